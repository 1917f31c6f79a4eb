/*
 * Holds one title's edges in pixels; horizontalCenter rounds down through integer division, e.g.
 * left 10 and right 25 give 17.
 */
package com.norvinia.ai.defined.magicindicator.buildins.commonnavigator.model;

/**
 * 一个页签标题在导航器中的位置
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
