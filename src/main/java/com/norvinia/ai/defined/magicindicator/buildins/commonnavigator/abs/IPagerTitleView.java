package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs;

/**
 * onEnter and onLeave report how far a swipe in progress has got. onSelected and onDeselected
 * report the settled result. index always counts within totalCount.
 */
public interface IPagerTitleView {  
	 /** 
     * 内部的路标位置发生变化时调用
     * @param index 当前的index 
     * @param totalCount 总数 
     */  
    void onSelected(int index, int totalCount);  
  
    /** 
     * 内部的路标位置发生变化时调用
     * @param index 当前的index 
     * @param totalCount 总数 
     */  
    void onDeselected(int index, int totalCount);  
  
    /** 
     * 内部的路标位置发生变化时调用，处于正在进入时调用
     * @param index 当前的index 
     * @param totalCount 总数 
     * @param enterPercent 进入的位置百分比 
     * @param leftToRight 从左到右选中。如果为True
     */  
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);  
  
    /** 
     * 内部的路标位置发生变化时调用，处于正在离开时调用
     * @param index 当前的index 
     * @param totalCount 总数 
     * @param leavePercent 离开的位置百分比 
     * @param leftToRight 从左到右选中。如果为True
     */  
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);  
}
