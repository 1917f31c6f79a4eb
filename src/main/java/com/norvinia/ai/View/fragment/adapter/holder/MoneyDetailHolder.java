/*
 * Fills a money-detail row with a fixed type label, time and amount. The bound data is passed to
 * the superclass but not read here, so every row shows the same three strings.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class MoneyDetailHolder extends RecyclerItemHolder {

    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    public MoneyDetailHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Activity activity, Object data) {
        // A Robust patch that accepts bind replaces the whole method, including the superclass
        // call.
        if (patchRedirect != null) {
            Class[] argClasses = new Class[]{Activity.class, Object.class};
            if (PatchProxy.isSupport(new Object[]{activity, data}, this, patchRedirect, false,
                    1759, argClasses, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{activity, data}, this,
                        patchRedirect, false, 1759, argClasses, void.class);
                return;
            }
        }
        super.bind(activity, data);
        tvStyle.setText("微信转账");
        tvTime.setText("2017-12-12 11:11:30");
        tvSum.setText("+80");
    }

    /**
     * Robust patch hook for bind; while it is null, bind runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
}
