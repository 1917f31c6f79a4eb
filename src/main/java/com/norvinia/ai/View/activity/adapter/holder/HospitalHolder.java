/*
 * Shows one province as a collapsed drop-down menu whose single tab carries the province name and
 * whose popup is a vertical list of that province's cities. Taps on a city are passed to the
 * CityClickListener that the constructor stores, through a nested HospitalTwoAdapter. Each bind
 * builds a new RecyclerView and content view and hands them to the DropDownMenu.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.HospitalAdapter;
import com.norvinia.ai.View.activity.adapter.HospitalTwoAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HospitalHolder extends RecyclerItemHolder<AccurateModule.ProvinceListBean> {
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.ddm)
    DropDownMenu ddm;

    /**
     * Not used by this holder itself; it is passed on to each nested HospitalTwoAdapter so that
     * city taps reach the owner of this holder.
     */
    private HospitalAdapter.CityClickListener adapter;

    public HospitalHolder(HospitalAdapter.CityClickListener adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindItem(Activity context, AccurateModule.ProvinceListBean item, int position, boolean selected, boolean checkable, List list, RecyclerBaseAdapter baseAdapter) {
        String title = item.getGeoName();
        // ll_parent is hidden on every bind, so the row shows only the drop-down menu.
        ll_parent.setVisibility(View.GONE);
        ArrayList<View> popupViews = new ArrayList<>();
        // A new city list is built on every bind, so a recycled holder never keeps the previous
        // province's cities.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(new HospitalTwoAdapter(adapter, item.getCityList(), context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Separates the city rows with dividers; the second argument is passed as 1.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        popupViews.add(recyclerView);

        // An empty FrameLayout that fills the width and wraps its height is handed to the menu as
        // its content view.
        View contentView = new FrameLayout(context);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // the province name is the only tab; its popup lists the cities
        ddm.setTabMode(1);
        ddm.setMenuMode(1);
        // Arrays.asList(title) gives a one-element tab list, matching the single RecyclerView in
        // popupViews.
        ddm.setDropDownMenu(Arrays.asList(title), popupViews, contentView);

    }
}
