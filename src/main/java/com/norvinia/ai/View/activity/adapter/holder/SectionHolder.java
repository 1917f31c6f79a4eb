/*
 * Binds one department type into a list row and picks one of two layouts. A type whose name
 * differs from the all label becomes a DropDownMenu. Its popup is a vertical RecyclerView of that
 * type's departments. The all label shows a plain clickable row instead. The OnDeptClickListener
 * given to the constructor is passed into each SectionStyleTwoAdapter built in bind and is also
 * called by the all row, so both paths report to the same callback.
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

import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.SectionAdapter;
import com.norvinia.ai.View.activity.adapter.SectionStyleTwoAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.dropMenu.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SectionHolder extends RecyclerItemHolder<InquiryFilter.DeptTypeListBean> {
    @BindView(R.id.ddm)
    DropDownMenu ddm;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_style)
    TextView tv_style;
    /**
     * Shared by the popup adapter and the all row.
     */
    private SectionAdapter.OnDeptClickListener listener;

    public SectionHolder(SectionAdapter.OnDeptClickListener listener, View itemView) {
        super(itemView);

        this.listener = listener;

    }

    @Override
    public void bind(final Activity activity, final InquiryFilter.DeptTypeListBean item,
                     int position, boolean isSelected, boolean isOpened, List items,
                     RecyclerBaseAdapter clickListener) {
        // The type name decides the layout and also becomes the only tab title of the menu.
        String s = item.getTypeName();
        // every type except "all" opens a drop-down list of its departments
        if (!"全部".equals(s)) {
            // Each branch sets the visibility of both ll_parent and ddm, because a recycled holder
            // may have shown the other layout last time.
            ll_parent.setVisibility(View.GONE);
            ddm.setVisibility(View.VISIBLE);
            List<View> popupViews = new ArrayList<>();
            // A new RecyclerView, adapter and divider decoration are built on every bind, one set
            // per row, from item's department list.
            RecyclerView categoryView = new RecyclerView(activity);
            categoryView.setAdapter(new SectionStyleTwoAdapter(listener, item.getDeptList(), activity));
            categoryView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            categoryView.addItemDecoration(new DividerItemDecoration(activity, 1));
            popupViews.add(categoryView);

            // An empty FrameLayout with full width and wrap-content height is passed to
            // setDropDownMenu as the menu's content view.
            FrameLayout mContainerView = new FrameLayout(activity);
            mContainerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ddm.setTabMode(1);
            ddm.setMenuMode(1);
            // Arrays.asList(s) gives a one-element tab list to go with the single popup view added
            // above.
            ddm.setDropDownMenu(Arrays.asList(s), popupViews, mContainerView);
        } else {
            ll_parent.setVisibility(View.VISIBLE);
            ddm.setVisibility(View.GONE);
            tv_style.setText(s);
            ll_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing null instead of a department tells the listener that the all entry
                    // was tapped.
                    listener.onClick(null);

                }
            });
        }
    }
}
