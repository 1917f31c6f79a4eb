/*
 * Displays an order row and opens the order detail screen when the row is tapped. bind casts the
 * item to OrderListModule.PartyInfoBean and fills the shop name, time, item count and total with
 * fixed strings passed through StringUtils.emptyIfInvalid. It then sets listeners on the action
 * button and the row container. Tapping the container navigates to OrderDetailActivity with no
 * extra arguments, starting from the activity that bound the row.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.OrderDetailActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class OrderHolder extends RecyclerItemHolder {
    @BindView(R.id.tv_trade_name)
    TextView tvTradeName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv)
    GridView gv;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    public OrderHolder(View view) {
        super(view);
    }

    @Override
    public void bind(final Activity activity, Object data) {
        // When a Robust patch accepts bind, the cast, the text setup and both listeners are
        // skipped.
        if (patchRedirect != null) {
            Class[] argClasses = new Class[]{Activity.class, Object.class};
            if (PatchProxy.isSupport(new Object[]{activity, data}, this, patchRedirect, false,
                    1761, argClasses, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{activity, data}, this,
                        patchRedirect, false, 1761, argClasses, void.class);
                return;
            }
        }
        super.bind(activity, data);
        // Data of any other type throws ClassCastException here, before any view is touched; a
        // null item passes the cast.
        OrderListModule.PartyInfoBean bean = (OrderListModule.PartyInfoBean)data;
        tvTradeName.setText(StringUtils.emptyIfInvalid("乐康东城店"));
        tvTime.setText(StringUtils.emptyIfInvalid("昨天20:40"));
        tvNumber.setText(StringUtils.emptyIfInvalid("共2件"));
        tvTotal.setText(StringUtils.emptyIfInvalid("￥27"));
        btn.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View view) {

            }
        });
        // The activity is captured from bind, so navigation starts from the screen that bound this
        // row.
        llParent.setOnClickListener(new View.OnClickListener() {

            // Own patch hook for this listener, separate from the holder's field checked in bind.
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onClick(View v) {
                if (patchRedirect != null) {
                    Class[] argClasses = new Class[]{View.class};
                    if (PatchProxy.isSupport(new Object[]{v}, this, patchRedirect,
                            false, 1762, argClasses, void.class)) {
                        PatchProxy.accessDispatchVoid(new Object[]{v}, this,
                                patchRedirect, false, 1762, argClasses, void.class);
                        return;
                    }
                }
                AppUtils.navigateTo(activity, OrderDetailActivity.class, false);
            }
        });
    }

    /**
     * Robust patch hook for bind; while it is null, bind runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
}
