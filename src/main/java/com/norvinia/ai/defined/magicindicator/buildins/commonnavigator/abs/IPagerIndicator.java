package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs;

import com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Indicator contract: it first gets the title PositionData list through onPositionDataProvide,
 * then follows the pager through the same three callbacks as IPagerNavigator.
 */
public interface IPagerIndicator {  
   /** 
    *  用于提供给外面，看获得这些数据去干嘛
    * @param dataList 
    */  
   void onPositionDataProvide(List<PositionData> dataList);  
  
   /** 
    * callback when viewPager is scrolled. 
    * 
    * @param position 
    * @param positionOffset the percent, range from 0.0 to 1.0 
    * @param positionOffsetPixels the pixels 
    */  
   void onPageScrolled(int position, float positionOffset,  
                       int positionOffsetPixels);  
 
   /** 
    * callback when viewPager is selected. 
    * 
    * @param position 
    */  
   void onPageSelected(int position);  
   
   /** 
    * callback when viewPager's scroll state is changed. 
    * 
    * @param state 
    */  
   void onPageScrollStateChanged(int state);  
}
