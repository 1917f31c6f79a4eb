/*
 * Fills one doctor row of a registration list. bind loads the head image, sets fixed name, title,
 * hospital and specialty text, and shows both the morning and afternoon buttons as full. The data
 * argument reaches only the base class, so every row looks the same.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class ReservationRegisteredHolder extends RecyclerItemHolder{
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_positional)
    TextView tvPositional;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.btn_forenoon)
    Button btnForenoon;
    @BindView(R.id.btn_afternoon)
    Button btnAfternoon;
    public ReservationRegisteredHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, Object data) {
        super.bind(activity, data);

        // The tx drawable is the placeholder shown in the circular head view while Glide handles
        // the load.
        Glide.with(activity).
                load("")
                .placeholder(R.drawable.tx)

                .into(civHead);

        tvName.setText(StringUtils.emptyIfInvalid("张医生"));
        tvPositional.setText(StringUtils.emptyIfInvalid("肿瘤科 丨 主任医生"));
        tvHospital.setText(StringUtils.emptyIfInvalid("北京附属医院 丨 三级甲等"));
        tvSpecialty.setText(StringUtils.emptyIfInvalid("手足口、早产小儿发热、接生..."));
        // Both slot buttons take the blackCC colour from AppUtils.getColor2. The colour and the
        // full-slot labels below are applied together on every bind, so a recycled row never keeps
        // other text or colour.
        btnForenoon.setTextColor(AppUtils.getColor2(R.color.blackCC));
        btnAfternoon.setTextColor(AppUtils.getColor2(R.color.blackCC));
        // The labels read morning (full) and afternoon (full).
        btnForenoon.setText("上午（已满）");
        btnAfternoon.setText("下午（已满）");
        // Setting a listener on each bind replaces any listener left on the button from the row
        // this holder showed before.
        btnForenoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnAfternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
