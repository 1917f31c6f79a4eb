/*
 * Fills one row of a device management list and wires its controls, reading the adapter's mode
 * text to decide what the row allows. bindItem shows the device name, phone and fence location. It
 * shows a checkbox, in ACTION_SELECT or ACTION_ALL mode, only for entries with contactOneEnum_0
 * and deviceFirmEnum_1, and writes each selection back into the shared list entry. Tapping the row
 * outside ACTION_SELECT asks for confirmation, stores this device's watch id under WATCH_ID and
 * finishes the activity with result code 3. The edit button opens ReviseEquipmentActivity, and
 * right_view hands the row position to the listener.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.ReviseEquipmentActivity;
import com.norvinia.ai.View.activity.adapter.EquipmentManageFiveAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.List;

public class EquipmentManageFiveHolder extends RecyclerItemHolder<EquipmentList.FutureBean> {
    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn)
    ImageButton btn;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.right_view)
    Button right_view;

    /**
     * Receives the row position when right_view is pressed. It is set once in the constructor and
     * used by every later bind of this holder.
     */
    private EquipmentManageFiveAdapter.EquipmentClickListener listener;

    public EquipmentManageFiveHolder(View itemView, EquipmentManageFiveAdapter.EquipmentClickListener listener){
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(Activity context, EquipmentList.FutureBean bean) {
        if (PatchProxy.proxy(new Object[]{context, bean}, this, changeRedirect, false, 1056,
                new Class[]{Activity.class, EquipmentList.FutureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(context, bean);
    }

    @Override
    public void bindItem(Activity context, final EquipmentList.FutureBean bean, final int position, boolean isFirst, boolean isLast, final List list, RecyclerBaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{context, bean, new Integer(position), new Byte(isFirst ? (byte) 1 : (byte) 0),
                new Byte(isLast ? (byte) 1 : (byte) 0), list, adapter}, this, changeRedirect, false, 1057,
                new Class[]{Activity.class, EquipmentList.FutureBean.class, int.class, boolean.class, boolean.class,
                List.class, RecyclerBaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindItem(context, bean, position, isFirst, isLast, list, adapter);

        tvName.setText(StringUtils.emptyIfInvalid(bean.getWatchNickName()));

        String watchPhone = bean.getWatchPhone();
        // Only null triggers the em_phone_null replacement. An empty phone string still goes to
        // emptyIfInvalid as it is.
        tvPhone.setText(StringUtils.emptyIfInvalid(watchPhone==null?AppUtils.getString2(R.string.em_phone_null):watchPhone));
        // The firm check is written constant-first, so a null firm value simply fails the test.
        // The adapter is cast to EquipmentManageFiveAdapter, so this holder works only under that
        // adapter.
        if(((EquipmentManageFiveAdapter) adapter).getText().equals("ACTION_SELECT") && bean.getContactOneEnum().equals("contactOneEnum_0") && "deviceFirmEnum_1".equals(bean.getDeviceFirmEnum())){
            cb.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked, so that on a reused row the state change
            // fires this bind's listener. It then writes to list.get(position), not to the entry
            // the row showed before.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeRedirect, false,
                            1058, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Writes through the list at the bound position, so the selection is kept in
                    // the shared model entry rather than in the view.
                    EquipmentList.FutureBean bean = (EquipmentList.FutureBean) list.get(position);
                    bean.setSeletor(isChecked);
                }
            });
            // A reused row shows this entry's own selection, not the tick of the row it held.
            cb.setChecked(bean.isSeletor());
        }else {
            cb.setVisibility(View.GONE);
        }
        // In select-all mode each qualifying entry is marked selected in the model as its row is
        // bound, and its box is shown ticked.
        if(((EquipmentManageFiveAdapter) adapter).getText().equals("ACTION_ALL") && bean.getContactOneEnum().equals("contactOneEnum_0") && "deviceFirmEnum_1".equals(bean.getDeviceFirmEnum())){
            EquipmentList.FutureBean obj = (EquipmentList.FutureBean) list.get(position);
            obj.setSeletor(true);
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(true);
        }
        // Location text appears only when fenceStatusEnum is onoffEnum_0 and fenceLocation is
        // non-empty. An empty status, any other status, or an empty location all fall back to
        // em_location_null.
        String fenceStatusEnum = bean.getFenceStatusEnum();
        if(!TextUtils.isEmpty(fenceStatusEnum)){
            if ("onoffEnum_0".equals(fenceStatusEnum)){
                String fenceLocation = bean.getFenceLocation();
                tvLocation.setText(!TextUtils.isEmpty(fenceLocation)? fenceLocation :AppUtils.getString2(R.string.em_location_null));
            }else {
                tvLocation.setText(AppUtils.getString2(R.string.em_location_null));
            }
        }else {
            tvLocation.setText(AppUtils.getString2(R.string.em_location_null));
        }
        // The listener captures this bind's bean and context. It is replaced on every rebind, so a
        // tap acts on the entry the row currently shows.
        flParent.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1059, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // In ACTION_SELECT mode a tap on the row does nothing. In any other mode it asks
                // for confirmation before switching the device.
                if(!((EquipmentManageFiveAdapter) adapter).getText().equals("ACTION_SELECT")) {
                    DialogUtils.showTitledDeleteDialog(context, null, AppUtils.getString2(R.string.em_change_info), "取消", "确定", new DialogUtils.DialogListener() {
                        public static ChangeQuickRedirect changeRedirect;

                        @Override
                        public void onConfirm() {
                            if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 1060, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // The old WATCH_ID entry is removed and this device's id saved.
                            // setResult comes before finish() so the caller receives code 3, with
                            // no data Intent.
                            PreferenceUtils.remove2("WATCH_ID");
                            PreferenceUtils.saveString("WATCH_ID", bean.getWatchId());
                            context.setResult(3, null);
                            context.finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        // Only entries with contactOneEnum_0 get the edit button. putSerializable requires
        // FutureBean to be Serializable to be stored under AGENT.
        if(bean.getContactOneEnum().equals("contactOneEnum_0")){
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1061, new Class[]{View.class},
                            Void.TYPE).isSupported) {
                        return;
                    }
                    Bundle b = new Bundle();
                    b.putSerializable("AGENT",bean);
                    AppUtils.navigateToWithArgs(context,ReviseEquipmentActivity.class,false,b);
                }
            });
        }else {
            btn.setVisibility(View.GONE);
        }

        right_view.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1062, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // position is the value captured at bind time, so the listener gets the index the
                // row had when last bound.
                listener.onPositionSelected(position);
            }
        });
    }
}
