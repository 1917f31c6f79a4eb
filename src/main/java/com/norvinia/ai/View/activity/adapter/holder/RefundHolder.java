/*
 * Fills one refund row of a RecyclerView list. bind puts a string-resource label before fixed text
 * for the person and contact lines, and wires the apply button to a confirmation dialog. The data
 * argument goes to the base class and is not read here, so every row shows the same content.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.StringUtils;

public class RefundHolder extends RecyclerItemHolder {
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_apply)
    Button btnApply;

    public RefundHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, Object data) {
        super.bind(activity, data);
        String strPerson = AppUtils.getString2(R.string.refund_person) + StringUtils.emptyIfInvalid("小明");
        // AppUtils turns the combined label-and-name string into a spannable. The three numbers
        // and two colour resources are passed to it unchanged, so their effect depends on that
        // helper.
        tvPerson.setText(AppUtils.buildTwoSizeColoredSpannable(strPerson,
                6, 14, 14, R.color.black33, R.color.blue1e));
        tvPhone.setText(AppUtils.getString2(R.string.refund_contact)+StringUtils.emptyIfInvalid("130****0000"));
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets a null title and the refund info resource as its message.
                // activity is a final bind parameter so that the anonymous listener can capture it
                // after bind returns.
                DialogUtils.showTitledDeleteDialog(activity, null, AppUtils.getString2(R.string.refund_dialog_info),
                        "取消", "确定", new DialogUtils.DialogListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
}
