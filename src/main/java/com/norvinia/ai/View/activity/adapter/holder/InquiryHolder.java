/*
 * Fills a doctor list row: portrait, name, a member badge, department and title, hospital,
 * specialty, an availability icon, and a price. Which price and availability pair is shown depends
 * on the searchPlace string passed to the constructor. Tapping the row opens DoctorDetailActivity
 * with the doctor's party id and that same searchPlace.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.DoctorList;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.DoctorDetailActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;

public class InquiryHolder extends RecyclerItemHolder<DoctorList.FutureBean> {
    /**
     * Selects which price and availability fields are read, and is forwarded to the detail screen;
     * it must not be null, because equals is called on it.
     */
    private String searchPlace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;

    public InquiryHolder(View itemView, String searchPlace) {
        super(itemView);
        this.searchPlace = searchPlace;
    }

    @Override
    public void bindData(Activity context, DoctorList.FutureBean item) {
        super.bindData(context, item);
        // Glide shows the drawable tx until the portrait URL has loaded.
        Glide.with(context).load(item.getHeadPortraitUrl()).placeholder(R.drawable.tx).into(civHead);
        String name = item.getName();
        tvName.setText(name);
        String acceptsMembers = item.getAcceptsMembers();
        // The badge is shown only for the exact string "true"; an empty value, null or any other
        // text such as "True" hides it.
        if (!TextUtils.isEmpty(acceptsMembers)) {
            if ("true".equals(acceptsMembers)) {
                tvVip.setVisibility(View.VISIBLE);
            } else {
                tvVip.setVisibility(View.GONE);
            }
        } else {
            tvVip.setVisibility(View.GONE);
        }
        String deptName = item.getDeptName();
        // An empty or null department falls back to "暂无科室"; with an empty department and a title
        // description "X", the line reads "暂无科室 | X".
        tvStyle.setText((TextUtils.isEmpty(deptName) ? "暂无科室" : deptName) + " | " + item.getPfsnalTitleEnumDes());
        String hospitalName = item.getHospitalName();
        // Empty hospital and specialty values fall back to fixed placeholder texts.
        tvRank.setText(TextUtils.isEmpty(hospitalName) ? "暂无医院" : hospitalName);
        String specialBusineEs = item.getSpecialBusineEs();
        tvSpecialty.setText(TextUtils.isEmpty(specialBusineEs) ? "暂无擅长" : specialBusineEs);
        String price = "";
        String type = "";
        // "searchPlaceEnum_2" reads the inquiry price and inquiry online flag, and
        // "searchPlaceEnum_1" reads the video pair. Any other value leaves both strings empty.
        if (searchPlace.equals("searchPlaceEnum_2")) {
            price = item.getInquiryPrice();
            type = item.getInquiryOnline();
        } else if (searchPlace.equals("searchPlaceEnum_1")) {
            price = item.getVideoPrice();
            type = item.getVideoOnline();
        }
        // An empty type leaves the state icon as it is. "1" and "0" each select their own
        // drawable. Any other non-empty value sets a null background, which removes the icon.
        if (!TextUtils.isEmpty(type)) {
            Drawable drawable = null;
            if ("1".equals(type)) {
                drawable = AppUtils.getDrawable2(R.drawable.doctor_list_zaixoa);
            } else if ("0".equals(type)) {
                drawable = AppUtils.getDrawable2(R.drawable.doctor_list_manglu);
            }
            ivState.setBackground(drawable);

        }
        // Only the exact strings "0.0" and "0" show "限时免费" ("free for a limited time"). Any other
        // value is shown after the yuan sign, so "25" becomes "￥25" and "0.00" becomes "￥0.00".
        if ("0.0".equals(price)||"0".equals(price)) {
            tvMoney.setText("限时免费");
        } else {
            tvMoney.setText("￥" + price);

        }
        // The click listener is set on every bind, so the detail screen receives the current
        // item's party id under "DOCTOR_ID" and searchPlace under "SEARCH_IS".
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorDetailActivity.class);
                intent.putExtra("DOCTOR_ID", item.getPartyId());
                intent.putExtra("SEARCH_IS", searchPlace);
                context.startActivity(intent);
            }
        });

    }
}
