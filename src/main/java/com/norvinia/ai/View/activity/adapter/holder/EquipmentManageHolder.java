/*
 * Fills one row of a swipeable device list and wires its three actions; unlike
 * EquipmentManageFiveHolder, it checks no mode. bindItem shows the device nickname and its unique
 * code, then sets the listeners. right_view reports the row position to the listener given at
 * construction. A tap on the SwipeMenuLayout asks to switch to this device; on confirm it saves
 * the watch id under WATCH_ID and finishes the activity with result code 3. The revise button
 * opens ReviseEquipmentActivity with the bean. All three listeners are reset on each bind.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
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

public class EquipmentManageHolder extends RecyclerItemHolder<EquipmentList.FutureBean> {
    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_revise)
    Button revise;
    @BindView(R.id.right_view)
    Button rightView;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.sml)
    SwipeMenuLayout sml;

    /**
     * Callback for right_view taps. It is the same listener type the EquipmentManageFiveAdapter
     * rows use, so both holders report positions the same way.
     */
    private EquipmentManageFiveAdapter.EquipmentClickListener listener;

    public EquipmentManageHolder(View itemView, EquipmentManageFiveAdapter.EquipmentClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(Activity context, EquipmentList.FutureBean bean) {
        if (PatchProxy.proxy(new Object[]{context, bean}, this, changeRedirect, false, 1064,
                new Class[]{Activity.class, EquipmentList.FutureBean.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindData(context, bean);
    }

    @Override
    public void bindItem(Activity context, final EquipmentList.FutureBean bean, final int position, boolean isFirst, boolean isLast, final List list, final RecyclerBaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{context, bean, new Integer(position), new Byte(isFirst ? (byte) 1 : (byte) 0),
                new Byte(isLast ? (byte) 1 : (byte) 0), list, adapter}, this, changeRedirect, false, 1065,
                new Class[]{Activity.class, EquipmentList.FutureBean.class, int.class, boolean.class, boolean.class,
                List.class, RecyclerBaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindItem(context, bean, position, isFirst, isLast, list, adapter);
        tvName.setText(StringUtils.emptyIfInvalid(bean.getWatchNickName()));
        // The phone view shows the device's unique code here, not a phone number, after passing it
        // through StringUtils.emptyIfInvalid.
        tvPhone.setText(StringUtils.emptyIfInvalid(bean.getUniqueCode()));

        rightView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1066, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The position comes from this bind's parameter, so it is the row's index when the
                // row was last bound.
                listener.onPositionSelected(position);
            }
        });

        // The tap is taken on the SwipeMenuLayout itself. Nothing changes until the user confirms
        // in the dialog.
        sml.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1067, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cancelling leaves WATCH_ID and the activity unchanged, because onCancel is
                // empty.
                DialogUtils.showTitledDeleteDialog(context, null, "确定切换本设备?", "取消", "确定", new DialogUtils.DialogListener() {
                    public static ChangeQuickRedirect changeRedirect;

                    @Override
                    public void onConfirm() {
                        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 1068, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Same sequence as in EquipmentManageFiveHolder: clear WATCH_ID, store
                        // this bean's watch id, then set result 3. The result is set before
                        // finish() so the caller receives it.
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
        });

        revise.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeRedirect, false, 1069, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A fresh Bundle is built on each click and carries the whole bean under AGENT, so
                // the revise screen gets the fields the row was bound with.
                Bundle b = new Bundle();
                b.putSerializable("AGENT",bean);
                AppUtils.navigateToWithArgs(context,ReviseEquipmentActivity.class,false,b);
            }
        });
    }
}
