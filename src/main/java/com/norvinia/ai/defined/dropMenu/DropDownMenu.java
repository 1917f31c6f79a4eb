/*
 * Builds a filter bar: a row of tabs above a content area, with each tab bound to the popup view
 * at the same index. setDropDownMenu reads tabMode and menuMode only while it builds the views, so
 * both setters must be called before it. Tapping a tab calls switchMenu, which shows that tab's
 * popup and the mask and highlights the tab. Tapping the open tab again, tapping the mask, or
 * calling closeMenu hides them. currentTab holds the open index, or -1 when closed, and every
 * method that shows, hides or relabels a tab reads it.
 */
package com.norvinia.ai.defined.dropMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选菜单：上方一排标签，点标签在内容上方展开对应的弹出视图，再点或closeMenu收起；
 * menuMode为1时弹出视图插在标签下方把内容往下推，tabMode为1时标签按内容宽度靠左排列
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabBar;
    private final FrameLayout containerView;
    private final FrameLayout popupContainer;
    private final View maskView;
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Index of the open tab, or -1 when no popup is shown; isShowing, setTabText and closeMenu all
     * test it.
     */
    private int currentTab = -1;
    private int tabMode;
    private int menuMode;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setBackgroundColor(Color.WHITE);
        // The tab bar height is 44 dp converted to pixels, e.g. 88 px at density 2.
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
        containerView = new FrameLayout(context);
        // A height of 0 with weight 1 lets the content fill whatever height the tab bar leaves.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // The popup holder is attached to the layout only in setDropDownMenu, where menuMode picks
        // its parent.
        popupContainer = new FrameLayout(context);
        popupContainer.setVisibility(GONE);
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setMenuMode(int menuMode) {
        this.menuMode = menuMode;
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs and popups pair by index, so the two lists must be the same length.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        tabBar.removeAllViews();
        tabs.clear();
        containerView.removeAllViews();
        popupContainer.removeAllViews();
        // Detaching the popup holder from its previous parent lets this method run again, because
        // Android refuses to add a view that already has a parent.
        if (popupContainer.getParent() != null) {
            ((android.view.ViewGroup) popupContainer.getParent()).removeView(popupContainer);
        }
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.DKGRAY);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            // A tabMode of 1 sizes each tab to its text, packed from the left; any other value
            // gives each tab an equal share of the width through weight 1.
            tabBar.addView(tab, tabMode == 1 ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabs.add(tab);
            View popup = popupViews.get(i);
            // Every popup starts hidden, and switchMenu later shows only one of them.
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (menuMode == 1) {
            // Index 1 puts the popups between the tab bar and the content, so an open popup pushes
            // the content down; the mask is not added to the layout in this mode.
            addView(popupContainer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            // Otherwise the mask and then the popups are stacked over the content; adding them in
            // this order draws the popup above the mask.
            containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            containerView.addView(popupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // A rebuild always starts with every menu closed.
        currentTab = -1;
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes it instead of reopening it.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        // Popups and tabs are walked together, which relies on the equal sizes checked in
        // setDropDownMenu. Only the chosen index is shown and tinted blue while the rest are
        // hidden and grey, so switching between tabs needs no close first.
        for (int i = 0; i < popupContainer.getChildCount(); i++) {
            popupContainer.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            tabs.get(i).setTextColor(i == index ? Color.parseColor("#FF1E88E5") : Color.DKGRAY);
        }
        popupContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
    }

    /**
     * 改当前展开的标签的文字
     */
    public void setTabText(String text) {
        // With no menu open the call does nothing.
        if (currentTab >= 0) {
            tabs.get(currentTab).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTab >= 0;
    }

    public void closeMenu() {
        // Returns early when already closed, so repeated calls have no effect.
        if (currentTab < 0) {
            return;
        }
        // Only the open tab's colour is reset, since switchMenu tints just that one.
        tabs.get(currentTab).setTextColor(Color.DKGRAY);
        popupContainer.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }
}
