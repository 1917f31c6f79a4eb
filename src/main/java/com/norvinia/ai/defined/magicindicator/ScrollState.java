/*
 * Integer codes for a pager's idle, dragging and settling scroll states.
 */
package com.norvinia.ai.defined.magicindicator;

public interface ScrollState {  
    public static final int SCROLL_STATE_IDLE = 0;  
    public static final int SCROLL_STATE_DRAGGING = 1;  
    public static final int SCROLL_STATE_SETTLING = 2;  
}
