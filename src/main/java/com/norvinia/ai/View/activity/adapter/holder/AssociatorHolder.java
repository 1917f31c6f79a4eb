/*
 * Fills a membership plan row from a single period string. bind maps the period to a code and the
 * code to a plan label. The description and the price shown are the same fixed text for every row.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.StringUtils;

public class AssociatorHolder extends RecyclerItemHolder<String> {
    /**
     * Robust patch slot, null until a patch for this class is loaded.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    public AssociatorHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Activity activity, String info) {
        if (PatchProxy.isSupport(new Object[]{activity, info}, this, changeQuickRedirect, false, 1040, new Class[]{Activity.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{activity, info}, this, changeQuickRedirect, false, 1040, new Class[]{Activity.class, String.class}, Void.TYPE);
            return;
        }//年  季  月
        super.bind(activity, info);
        // Starts at 0, so "月" reaches the monthly label without an assignment of its own.
        int showDataID = 0;
        // A null period makes the string switch throw NullPointerException.
        switch (info) {
            // "年" maps to 2, which shows the half-year label; "季" maps to 1 for the quarterly
            // label.
            case "年": {
                showDataID = 2;
            }
            break;
            case "季": {
                showDataID = 1;
            }
            break;
            case "月":
                break;
            // Any other period gives -1, which no case below handles, so tvOption keeps the text
            // it already had.
            default:
                showDataID = -1;
                break;
        }
        switch (showDataID) {
            case 0:
                tvOption.setText(StringUtils.emptyIfInvalid("月度VIP会员"));
                break;
            case 1:
                tvOption.setText(StringUtils.emptyIfInvalid("季度VIP会员"));
                break;
            case 2:
                tvOption.setText(StringUtils.emptyIfInvalid("半年VIP会员"));
                break;

        }
        tvInfo.setText(StringUtils.emptyIfInvalid("看病问医5折优惠！"));
        // The price is a fixed masked string, not taken from the item.
        tvMoney.setText(StringUtils.emptyIfInvalid("￥***"));
    }
}
