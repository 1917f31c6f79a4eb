/*
 * Shows one city name in a list row and passes the row's city item to a CityClickListener when the
 * row is tapped. HospitalHolder hands this same listener type to the HospitalTwoAdapter that lists
 * a province's cities.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.HospitalAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;

public class HospitalTwoHolder extends RecyclerItemHolder<AccurateModule.ProvinceListBean.CityListBean> {
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Called with the bound city on each tap; it is used without a null check.
     */
    private HospitalAdapter.CityClickListener adapter;

    public HospitalTwoHolder(HospitalAdapter.CityClickListener adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(Activity context, AccurateModule.ProvinceListBean.CityListBean item) {
        super.bindData(context, item);
        tvStyle.setText(item.getGeoName());
        // Set again on every bind, so a recycled row always reports the city it currently shows.
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onClick(item);
            }
        });

    }
}
