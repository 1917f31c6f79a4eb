/*
 * Binds one contact of a watch into a list row and wires up the row's actions. bindItem reads the
 * contact's role, its notice flag and the holder's mode and content, and from these chooses which
 * views show. An over-limit entry becomes a single membership image; every other entry shows a
 * name, phone details, a role badge, a notice switch and a delete button. Toggling the switch
 * sends updateWatchContact, and the delete button runs confirmation dialogs that call
 * watchEquipmentRelief. In mode 2, tapping the row offers to hand administrator rights to that
 * contact through the InfoPresenter. The shared dataList and adapter arrive with each bind, and
 * one delete path edits and refreshes them.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.FamilyLoveModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.AssociatorActivity;
import com.norvinia.ai.View.activity.presenter.InfoPresenter;
import com.norvinia.ai.View.activity.adapter.FeelingCallAdapter;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FeelingCallHolder extends RecyclerItemHolder<FamilyLoveModule.FutureBean> {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.ib_del)
    ImageButton ibDel;
    /**
     * Used only by the mode-2 row tap to start the administrator handover; it is null when the
     * one-argument constructor is used.
     */
    private InfoPresenter infoPresenter;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    /**
     * Receives position 2 when an administrator confirms that rights must be handed over before
     * they can be deleted.
     */
    private FeelingCallAdapter.FeelingClickListener listener;
    /**
     * 1 by default. Mode 2 greys administrator rows, hides the delete button and turns a row tap
     * into the handover offer; any other value behaves like 1.
     */
    private int mode = 1;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.s_notice)
    Switch sNotice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    /**
     * When this equals "管理员", every row shows the delete button and notice area, and deleting
     * follows the administrator dialogs instead of the row's own message.
     */
    private String content = "";
    /**
     * These hold the layout's original text colours, captured on the first bind so later binds can
     * undo the grey that mode 2 applies to administrator rows.
     */
    private ColorStateList nameColors;
    private ColorStateList phoneColors;

    /**
     * Leaves listener and presenter null, mode at 1 and content empty. The mode-2 row tap and the
     * administrator dialogs, which use them, are then never reached.
     */
    public FeelingCallHolder(View itemView) {
        super(itemView);
    }

    /**
     * All arguments are kept for the life of the holder; mode2 and content2 decide the layout and
     * the click behaviour on every bind.
     */
    public FeelingCallHolder(View itemView, FeelingCallAdapter.FeelingClickListener listener2, InfoPresenter presenter, int mode2, String content2) {
        super(itemView);
        this.listener = listener2;
        this.infoPresenter = presenter;
        this.mode = mode2;
        this.content = content2;
    }

    @Override // com.norvinia.ai.base.basic.RecyclerItemHolder
    public void bindData(Activity mContext, FamilyLoveModule.FutureBean item) {
        // Unless a redirect installed in quickRedirect takes over the call, binding is left
        // entirely to the base class.
        if (PatchProxy.proxy(new Object[]{mContext, item}, this, quickRedirect, false, 1078, new Class[]{Activity.class, FamilyLoveModule.FutureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(mContext, item);
    }

    @Override // com.norvinia.ai.base.basic.RecyclerItemHolder
    public void bindItem(Activity mContext, FamilyLoveModule.FutureBean item, int position, boolean isChecked, boolean isEditMode, List dataList, RecyclerBaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{mContext, item, new Integer(position), new Byte(isChecked ? (byte) 1 : 0), new Byte(isEditMode ? (byte) 1 : 0), dataList, adapter}, this, quickRedirect, false, 1079, new Class[]{Activity.class, FamilyLoveModule.FutureBean.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, List.class, RecyclerBaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindItem(mContext, item, position, isChecked, isEditMode, dataList, adapter);
        // This role value steers the whole bind. The literal-first equals below accepts null, but
        // the String switch further down throws on a null role.
        String cellPhone = item.getContactOneEnum();
        // An over-limit entry replaces the contact layout with a membership image that opens
        // AssociatorActivity. It returns before any text, switch or delete wiring is done.
        if ("超限".equals(cellPhone)) {
            this.rl.setVisibility(View.GONE);
            this.ivMember.setVisibility(View.VISIBLE);
            this.ivMember.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect quickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 1080, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AppUtils.navigateTo(mContext, AssociatorActivity.class, false);
                }
            });
            return;
        }
        this.rl.setVisibility(View.VISIBLE);
        this.ivMember.setVisibility(View.GONE);
        String convertName = item.getPartyName();
        // Falls back to the nickname, passed through emptyIfInvalid, when the party name is null
        // or empty.
        if (TextUtils.isEmpty(convertName)) {
            this.tvName.setText(StringUtils.emptyIfInvalid(item.getNickName()));
        } else {
            this.tvName.setText(convertName);
        }
        // For example, phone "123", sexEnum "sexEnum_1" and age "70" give "123 | 女 | 70". Only
        // "sexEnum_0" gives 男 and any other non-empty value gives 女; an empty sex or age adds no
        // segment. A null phone appends the text "null".
        StringBuilder convertPhone = new StringBuilder();
        convertPhone.append(item.getCellPhone());
        String convertSex = item.getSexEnum();
        if (!TextUtils.isEmpty(convertSex)) {
            convertPhone.append(" | " + ("sexEnum_0".equals(convertSex) ? "男" : "女"));
        }
        String convertAge = item.getAge();
        if (!TextUtils.isEmpty(convertAge)) {
            convertPhone.append(" | " + convertAge);
        }
        this.tvPhone.setText(convertPhone);
        // The signed-in user's party ID, compared below so that a relative's own row can be told
        // apart from other rows.
        String partyId = UserSessionManager.getCurrentUser().getPartyId();
        String msg = "";
        this.tvInfo.setVisibility(View.VISIBLE);
        String statusIcon = item.getFenceMsgEnum();
        Drawable noticewrong = AppUtils.getDrawable2(R.drawable.feeling_call_weikai);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // here to the drawable's minimum size.
        noticewrong.setBounds(0, 0, noticewrong.getMinimumWidth(), noticewrong.getMinimumHeight());
        // Detaching the previous listener first stops the setChecked calls below from firing it
        // and sending an update for a state the server already has.
        this.sNotice.setOnCheckedChangeListener(null);
        // whetherEnum_0 turns the switch on; whetherEnum_1 or an empty value turns it off. Any
        // other non-empty value changes neither the switch nor the text.
        if (!TextUtils.isEmpty(statusIcon)) {
            if (statusIcon.equals("whetherEnum_0")) {
                this.sNotice.setChecked(true);
                Drawable noticeyi = AppUtils.getDrawable2(R.drawable.feeling_call_yici);
                noticeyi.setBounds(0, 0, noticeyi.getMinimumWidth(), noticeyi.getMinimumHeight());
                this.tvInfo.setCompoundDrawables(noticeyi, null, null, null);
                this.tvInfo.setText("已开启通知");
            } else if (statusIcon.equals("whetherEnum_1")) {
                this.sNotice.setChecked(false);
                this.tvInfo.setCompoundDrawables(noticewrong, null, null, null);
                this.tvInfo.setText("未开启通知");
            }
        } else {
            this.sNotice.setChecked(false);
            this.tvInfo.setCompoundDrawables(noticewrong, null, null, null);
            this.tvInfo.setText("未开启通知");
        }
        // The delete button and notice area start hidden on every bind, and only the role and
        // content checks below reveal them.
        this.ibDel.setVisibility(View.GONE);
        this.llNotice.setVisibility(View.GONE);
        // The colours are captured before any change and restored on every bind, so a row greyed
        // in mode 2 does not stay grey when it is bound to another contact.
        if (this.nameColors == null) {
            this.nameColors = this.tvName.getTextColors();
            this.phoneColors = this.tvPhone.getTextColors();
        }
        this.tvName.setTextColor(this.nameColors);
        this.tvPhone.setTextColor(this.phoneColors);
        // Only the administrator and relative roles change the badge, the delete message or
        // visibility. Other roles keep the defaults set above and an empty delete message.
        switch (cellPhone) {
            case "管理员":
                msg = "是否删除当前联系人？";
                this.tvRelation.setBackgroundResource(R.drawable.feeling_gly);
                // In mode 2, the administrator row is drawn with greyed text and the alternate
                // badge.
                if (this.mode == 2) {
                    this.tvName.setTextColor(AppUtils.getColor2(R.color.blackCC));
                    this.tvPhone.setTextColor(AppUtils.getColor2(R.color.blackCC));
                    this.tvRelation.setBackground(AppUtils.getDrawable2(R.drawable.feeling_glyh));
                }
                break;
            case "亲属":
                msg = "将自己从亲情电话里删除则自动解绑手表!";
                this.tvRelation.setBackgroundResource(R.drawable.feeling_qs);
                // A relative gets delete and notice controls only on their own row, where the
                // party IDs match; the info text is hidden there.
                if (partyId.equals(item.getPartyId())) {
                    this.ibDel.setVisibility(View.VISIBLE);
                    this.llNotice.setVisibility(View.VISIBLE);
                    this.tvInfo.setVisibility(View.GONE);
                } else {
                    this.llNotice.setVisibility(View.GONE);
                    this.ibDel.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Runs after the role switch so it takes precedence: with administrator content, every row
        // shows the delete and notice controls.
        if ("管理员".equals(this.content)) {
            this.ibDel.setVisibility(View.VISIBLE);
            this.llNotice.setVisibility(View.VISIBLE);
            this.tvInfo.setVisibility(View.GONE);
        }
        // Attached only after the switch state has been set. Each user toggle sends contactId with
        // whetherEnum_0 for on or whetherEnum_1 for off.
        this.sNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean inn) {
                if (PatchProxy.proxy(new Object[]{buttonView, new Byte(inn ? (byte) 1 : 0)}, this, quickRedirect, false, 1081, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                final boolean isChecked = inn;
                Logger.logDebugObject(inn + "");
                HashMap<String, Object> params = new HashMap<>();
                params.put("contactId", item.getContactId());
                if (isChecked) {
                    params.put("fenceMsgEnum", "whetherEnum_0");
                } else {
                    params.put("fenceMsgEnum", "whetherEnum_1");
                }
                // Only a successful result is handled here; it shows a toast, and the switch keeps
                // the position the user gave it.
                RetrofitClient.getFService().updateWatchContact(params).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(mContext) {
                    public static ChangeQuickRedirect quickRedirect;

                    @Override
                    public void onNext(Object result) {
                        handleResult((InfoModule) result);
                    }

                    public void handleResult(InfoModule info) {
                        if (PatchProxy.proxy(new Object[]{info}, this, quickRedirect, false, 1082, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // isChecked is the value captured at toggle time, so the toast reports the
                        // state that was sent.
                        if (isChecked) {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.feeling_yes));
                        } else {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.feeling_no));
                        }
                    }
                });
            }
        });
        // Outside mode 2 the delete button opens the dialogs; mode 2 skips ahead to the row-tap
        // handover below.
        if (this.mode != 2) {
            // Copied to a final local so the listener sees the role message chosen above.
            final String finalMsg = msg;
            this.ibDel.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect quickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 1083, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The list is read when the button is tapped, not at bind time, so its size
                    // and administrators reflect any deletions made since.
                    if ("管理员".equals(FeelingCallHolder.this.content)) {
                        // If the list holds a single contact, confirming unbinds the watch and
                        // closes the screen.
                        if (dataList.size() == 1) {
                            DialogUtils.showDeleteDialog(mContext, "将自己从亲情电话里删除则自动解绑手表!", null, null, new DialogUtils.DialogListener() {
                                public static ChangeQuickRedirect quickRedirect;

                                @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                public void onConfirm() {
                                    if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1084, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Passes empty strings as the last two arguments, unlike the
                                    // per-contact delete below, which passes the contact's party
                                    // ID.
                                    RetrofitClient.getFService().watchEquipmentRelief(item.getWatchId(), "", "").compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(mContext) {
                                        public static ChangeQuickRedirect quickRedirect;

                                        @Override
                                        public void onNext(Object result) {
                                            handleResult((InfoModule) result);
                                        }

                                        public void handleResult(InfoModule info) {
                                            if (PatchProxy.proxy(new Object[]{info}, this, quickRedirect, false, 1085, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            AppUtils.showToastMessage("删除设备成功！");
                                            // The stored watch ID is removed only when it names
                                            // the watch just unbound, so a different stored watch
                                            // stays.
                                            String watchId = PreferenceUtils.getString("WATCH_ID", "");
                                            if (item.getWatchId().equals(watchId)) {
                                                PreferenceUtils.remove2("WATCH_ID");
                                            }
                                            // Closes the current screen instead of refreshing the
                                            // list.
                                            mContext.finish();
                                        }
                                    });
                                }

                                @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                public void onCancel() {
                                }
                            });
                            return;
                        }
                        // The first administrator in the list decides which dialog is shown;
                        // without one, the generic dialog below is used.
                        Iterator<FamilyLoveModule.FutureBean> it = dataList.iterator();
                        while (it.hasNext()) {
                            FamilyLoveModule.FutureBean bean = it.next();
                            if ("管理员".equals(bean.getContactOneEnum())) {
                                // If the contact being deleted is that administrator, deletion is
                                // refused and confirming asks the listener to move to position 2.
                                // Otherwise, the dialog deletes only this contact.
                                if (item.getPartyId().equals(bean.getPartyId())) {
                                    DialogUtils.showDeleteDialog(mContext, "请将手表管理员权限移交给其它联系人", null, null, new DialogUtils.DialogListener() {
                                        public static ChangeQuickRedirect quickRedirect;

                                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                        public void onConfirm() {
                                            if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1086, new Class[0], Void.TYPE).isSupported) {
                                                return;
                                            }
                                            AppUtils.showToastMessage("请选择其它联系人!");
                                            FeelingCallHolder.this.listener.onPositionSelected(2);
                                        }

                                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                        public void onCancel() {
                                        }
                                    });
                                    return;
                                } else {
                                    DialogUtils.showDeleteDialog(mContext, "是否删除当前联系人？", null, null, new DialogUtils.DialogListener() {
                                        public static ChangeQuickRedirect quickRedirect;

                                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                        public void onConfirm() {
                                            if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1087, new Class[0], Void.TYPE).isSupported) {
                                                return;
                                            }
                                            RetrofitClient.getFService().watchEquipmentRelief(item.getWatchId(), "", item.getPartyId()).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(mContext) {
                                                public static ChangeQuickRedirect quickRedirect;

                                                @Override
                                                public void onNext(Object result) {
                                                    handleResult((InfoModule) result);
                                                }

                                                public void handleResult(InfoModule info) {
                                                    if (PatchProxy.proxy(new Object[]{info}, this, quickRedirect, false, 1088, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                                                        return;
                                                    }
                                                    AppUtils.showToastMessage("删除设备成功！");
                                                    String watchId = PreferenceUtils.getString("WATCH_ID", "");
                                                    if (item.getWatchId().equals(watchId)) {
                                                        PreferenceUtils.remove2("WATCH_ID");
                                                    }
                                                    // On success, the shared list is changed in place
                                                    // and the adapter refreshed, so the screen stays
                                                    // open, unlike the other delete paths.
                                                    dataList.remove(item);
                                                    adapter.notifyDataSetChanged();
                                                }
                                            });
                                        }

                                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                                        public void onCancel() {
                                        }
                                    });
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when content is not administrator, or when it is but the list holds
                    // more than one contact and none is an administrator. Shows the role message,
                    // which is empty for roles other than the two handled above.
                    DialogUtils.showDeleteDialog(mContext, finalMsg, null, null, new DialogUtils.DialogListener() {
                        public static ChangeQuickRedirect quickRedirect;

                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                        public void onConfirm() {
                            if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1089, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Same unbind and clean-up as the single-contact case: empty trailing
                            // arguments, the stored ID cleared only on a match, and the screen
                            // finished.
                            RetrofitClient.getFService().watchEquipmentRelief(item.getWatchId(), "", "").compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(mContext) {
                                public static ChangeQuickRedirect quickRedirect;

                                @Override
                                public void onNext(Object result) {
                                    handleResult((InfoModule) result);
                                }

                                public void handleResult(InfoModule info) {
                                    if (PatchProxy.proxy(new Object[]{info}, this, quickRedirect, false, 1090, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    AppUtils.showToastMessage("删除设备成功！");
                                    String watchId = PreferenceUtils.getString("WATCH_ID", "");
                                    if (item.getWatchId().equals(watchId)) {
                                        PreferenceUtils.remove2("WATCH_ID");
                                    }
                                    mContext.finish();
                                }
                            });
                        }

                        @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                        public void onCancel() {
                        }
                    });
                }
            });
            return;
        }
        // Mode 2: the delete button stays hidden even when administrator content made it visible
        // above.
        this.ibDel.setVisibility(View.GONE);
        this.rl.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 1091, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Looks for an administrator other than this contact, and the first one found
                // brings up the handover dialog. If this contact is the only administrator, or the
                // list has none, the tap does nothing.
                Iterator<FamilyLoveModule.FutureBean> it = dataList.iterator();
                while (it.hasNext()) {
                    FamilyLoveModule.FutureBean bean = it.next();
                    if ("管理员".equals(bean.getContactOneEnum()) && !item.getPartyId().equals(bean.getPartyId())) {
                        DialogUtils.showDeleteDialog(mContext, "是否将此手表管理员权限移交给此亲属？", null, null, new DialogUtils.DialogListener() {
                            public static ChangeQuickRedirect quickRedirect;

                            @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                            public void onConfirm() {
                                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1092, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // The handover request carries the watch ID and this contact's
                                // contact ID as slaveId, and the presenter carries it out.
                                HashMap map = new HashMap<>();
                                map.put("watchId", item.getWatchId());
                                map.put("slaveId", item.getContactId());
                                FeelingCallHolder.this.infoPresenter.launchTertiary(mContext, map);
                            }

                            @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                            public void onCancel() {
                            }
                        });
                        return;
                    }
                }
            }
        });
    }
}
