package com.norvinia.ai.defined.magicindicator.abs;

/** 
 * PagerNavigator接口，作为所有是Navigator的顶级接口
 */  
public interface IPagerNavigator {  
  
    /** 
     * 当绑定到magicIndicator时调用
     */  
    void onAttachToMagicIndicator();  
  
    /** 
     * 从magicIndicator上解绑时调用
     */  
    void onDetachFromMagicIndicator();  
  
    /** 
     * 在onPageScrolled时调用
     * @param position 当前页面，及你选中的页面
     * @param positionOffset 当前页面偏移的百分比 
     * @param positionOffsetPixels 当前页面偏移的像素位置
     */  
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);  
  
    /** 
     * 在onPageSelected时调用 
     * @param position 当前选中页面的position 
     */  
    void onPageSelected(int position);  
  
    /** 
     * 在onPageScrollStateChanged时调用 
     * @param state 新的状态: SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING. 
     */  
    void onPageScrollStateChanged(int state);  
  
    /** 
     * 通知刷新 
     */  
    void notifyDataSetChanged();  
}
