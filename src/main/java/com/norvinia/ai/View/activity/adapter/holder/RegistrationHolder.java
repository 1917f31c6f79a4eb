/*
 * Fills one registration card in a RecyclerView. bind loads the head image, sets fixed name,
 * title, address and date text, and makes the whole card open BespeakStateActivity. The bound data
 * reaches only the base class, so each card shows the same text.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.BespeakStateActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class RegistrationHolder extends RecyclerItemHolder{

    @BindView(R.id.cv)
    CardView cv;

    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_positional)
    TextView tvPositional;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public RegistrationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, Object data) {
        super.bind(activity, data);
        // The tx drawable is set as the placeholder for the circular head view while Glide handles
        // the load.
        Glide.with(activity).
                load("")
                .placeholder(R.drawable.tx)

                .into(civHead);
        tvName.setText(StringUtils.emptyIfInvalid("王医生"));
        tvPositional.setText(StringUtils.emptyIfInvalid("肿瘤科 丨 主任医生"));
        tvHospital.setText(StringUtils.emptyIfInvalid("示例市示例区示例路1号楼"));
        tvDate.setText(StringUtils.emptyIfInvalid("预约时间：2018-1-22"));

        // The listener goes on the CardView rather than on one text field, so a tap anywhere on
        // the card navigates.
        cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false flag is passed unchanged to AppUtils.navigateTo. activity must be
                // final so that the click listener can still use it when the card is tapped.
                AppUtils.navigateTo(activity, BespeakStateActivity.class, false);
            }
        });
    }

}
