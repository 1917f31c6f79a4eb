/*
 * Lists the reference lines a badge can be aligned to on a pager title: the four edges of the
 * view, the four edges of its content, its two center lines and the centers of its edges.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Plain and CENTER anchors use the whole view's bounds; CONTENT anchors use the text or image
 * bounds.
 */
public enum BadgeAnchor {  
    /** 
     * PagerTitleView的左边. 
     */  
    LEFT,  
  
    /** 
     * PagerTitleView的顶部. 
     */  
    TOP,  
  
    /** 
     * PagerTitleView的右边. 
     */  
    RIGHT,  
  
    /** 
     * PagerTitleView的底部. 
     */  
    BOTTOM,  
  
    /** 
     * PagerTitleView内容(文字或图片)的左边. 
     */  
    CONTENT_LEFT,  
  
    /** 
     * PagerTitleView内容的顶部. 
     */  
    CONTENT_TOP,  
  
    /** 
     * PagerTitleView内容的右边. 
     */  
    CONTENT_RIGHT,  
  
    /** 
     * PagerTitleView内容的底部. 
     */  
    CONTENT_BOTTOM,  
  
    /** 
     * PagerTitleView的X中心线. 
     */  
    CENTER_X,  
  
    /** 
     * PagerTitleView的Y中心线. 
     */  
    CENTER_Y,  
  
    /** 
     * PagerTitleView左边的X中心线. 
     */  
    LEFT_EDGE_CENTER_X,  
  
    /** 
     * PagerTitleView顶部的Y中心线. 
     */  
    TOP_EDGE_CENTER_Y,  
  
    /** 
     * PagerTitleView右边的X中心线. 
     */  
    RIGHT_EDGE_CENTER_X,  
  
    /** 
     * PagerTitleView底部的Y中心线. 
     */  
    BOTTOM_EDGE_CENTER_Y,  
}
