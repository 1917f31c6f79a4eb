package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.abs;

/** 
 * 更加详细的PagerTitle描述，如左上右下的边界等
 */  
public interface IMeasurablePagerTitleView extends IPagerTitleView {  
    
    /** 
     * 返回title内容左边界
     */  
    int getContentLeft();  
  
    /** 
     * 返回title内容上边界
     */  
    int getContentTop();  
  
    /** 
     * 返回title内容右边界
     */  
    int getContentRight();  
  
    /** 
     * 返回title内容下边界
     */  
    int getContentBottom();  
}
