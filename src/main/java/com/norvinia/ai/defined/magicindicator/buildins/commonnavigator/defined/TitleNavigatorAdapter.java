/*
 * Turns an array of titles into tabs for a pager indicator. Each tab is a ColorFlipPagerTitleView
 * with an optional left icon and a normal/selected color pair. Tapping a tab moves the bound
 * ViewPager to that tab's index. The indicator drawn with the tabs is a white
 * BezierPagerIndicator.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.defined;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.norvinia.ai.R;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import com.norvinia.ai.tools.AppUtils;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
	private String[] TITLE = null;

	/**
	 * Icon resource ids; when non-null there must be one entry for every title index.
	 */
	private int[] ing;
	private ViewPager vp = null;
	/**
	 * When non-empty this must hold at least two entries: index 0 is the normal color and index 1
	 * the selected one. Each entry goes through AppUtils.getColor2, as R.color.black does below.
	 */
	private int[] color;

	public TitleNavigatorAdapter(String[] t, ViewPager vp) {
		this.TITLE = t;
		this.vp = vp;
	}

	public TitleNavigatorAdapter(String[] t, ViewPager vp, int[] color) {
		this.TITLE = t;
		this.vp = vp;
		this.color = color;
	}

	public TitleNavigatorAdapter(String[] t, int[] ing, ViewPager vp, int[] color) {
		this.TITLE = t;
		this.ing = ing;
		this.vp = vp;
		this.color = color;
	}

	@Override
	public int getCount() {
		// A null title array, as the two shorter constructors never leave it, still yields zero
		// tabs rather than failing.
		return TITLE == null ? 0 : TITLE.length;
	}

	@Override
	public IPagerTitleView getTitleView(Context context, final int index) {
		ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
		// With no colors given, both states use black, so selection shows no color change.
		if (color == null || color.length == 0) {
			simplePagerTitleView.setNormalColor(AppUtils.getColor2(R.color.black));
			simplePagerTitleView.setSelectedColor(AppUtils.getColor2(R.color.black));
		} else {
			simplePagerTitleView.setNormalColor(AppUtils.getColor2(color[0]));
			simplePagerTitleView.setSelectedColor(AppUtils.getColor2(color[1]));
		}
		if (ing != null) {
			// A missing entry for this index throws; the icon is placed left of the text.
			int resId = ing[index];
			Drawable drawable = AppUtils.getDrawable2(resId);
			// 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			simplePagerTitleView.setCompoundDrawables(drawable, null, null, null);
		}
		simplePagerTitleView.setText(TITLE[index]);
		simplePagerTitleView.animate();
		// index is final so each listener keeps the position of its own tab.
		simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vp.setCurrentItem(index);
			}
		});
		return simplePagerTitleView;
	}
	
	@Override
	public IPagerIndicator getIndicator(Context context) {
		BezierPagerIndicator indicator = new BezierPagerIndicator(context);//贝塞尔
		indicator.setColors(AppUtils.getColor2(R.color.white));
		return indicator;
	}
}
