/*
 * Bundles the settings for showing a popup (content view, animation type, resource id and share
 * flag), filled in through one of four constructors or through the setters.
 */
package com.norvinia.ai.Module;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public class DiaplayOptionsPop {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View popView;            // pop里面的布局
    public int animType;            // 启动动画类型
    public int popRsId ;            //rsource pop id
    private boolean isWxShare;        //如果是分享弹出选择面板设置为true
    /**
     * pop构造方法
     */
    public DiaplayOptionsPop(View popView, int animType, int popRsId) {
        this.popView = popView;
        this.animType = animType;
        this.popRsId = popRsId;
    }

    /**
     * popRsId keeps its default of 0, and isWxShare stays false.
     */
    public DiaplayOptionsPop(View popView, int animType) {
        this.popView = popView;
        this.animType = animType;
    }

    /**
     * popRsId stays 0 with this constructor.
     */
    public DiaplayOptionsPop(View popView, int animType, boolean isWxShare) {
        this.popView = popView;
        this.animType = animType;
        this.isWxShare = isWxShare;
    }

    /**
     * All fields keep Java defaults: popView is null, animType and popRsId are 0, and isWxShare is
     * false.
     */
    public DiaplayOptionsPop() {

    }

    /**
     * 设置pop动画
     */
    public DiaplayOptionsPop setAnimType(int animType){
        // Returning this lets calls chain, as in new
        // DiaplayOptionsPop().setPopView(v).setAnimType(1).
        this.animType = animType;
        return this;
    }

    public DiaplayOptionsPop setPopView(View popView){
        this.popView = popView;
        return this;
    }

    public boolean isWxShare() {
        return isWxShare;
    }

    /**
     * This returns void, so it cannot sit inside such a chain.
     */
    public void setWxShare(boolean wxShare) {
        isWxShare = wxShare;
    }
}
