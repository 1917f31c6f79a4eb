/*
 * Supplies the navigator with a title count, one title view for each index from 0 to count-1, and
 * one indicator; CommonNavigator calls these on every rebuild.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * 导航器的数据：页签数、每个页签的标题视图和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
