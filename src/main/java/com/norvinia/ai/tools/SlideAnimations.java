/*
 * Builds vertical TranslateAnimation objects whose offsets are fractions of the animated view's
 * own height, with no horizontal movement. Each factory returns a new instance unless the
 * changeRedirect hook reports isSupported, in which case the proxied object is returned instead.
 * Callers attach and start the animation themselves.
 */
package com.norvinia.ai.tools;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 项目动画
 *
 */
public class SlideAnimations {
    /**
     * Hook passed to PatchProxy.proxy by each factory below; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeRedirect;

    // Log打印
    private static final String TAG = SlideAnimations.class.getSimpleName();


    /**
     * 下落-向底部
     */
    public static TranslateAnimation createSlideDown() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3279, new Class[0], TranslateAnimation.class);
        if (proxyResult.isSupported) {
            return (TranslateAnimation) proxyResult.result;
        }

        // Y goes from 0 to 1.0 of the view's height, so a 200 px tall view ends 200 px below its
        // layout position; nothing sets fillAfter, so the view is drawn back in place when the
        // animation ends unless the caller hides it.
        TranslateAnimation hiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        hiddenAction.setDuration(500);
        return hiddenAction;

    }

    /**
     * 上拉-从底部
     */
    public static TranslateAnimation createSlideUp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3280, new Class[0], TranslateAnimation.class);
        if (proxyResult.isSupported) {
            return (TranslateAnimation) proxyResult.result;
        }

        // Reverse of createSlideDown: starts one full height below and ends at the layout
        // position, over the same 500 ms.
        TranslateAnimation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showAction.setDuration(500);
        return showAction;

    }

    /**
     * 消散-向上
     */
    public static TranslateAnimation createSlideOutUp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3281, new Class[0], TranslateAnimation.class);
        if (proxyResult.isSupported) {
            return (TranslateAnimation) proxyResult.result;
        }

        // Ends one height above the start (-1f) and runs 700 ms, longer than the other three
        // factories at 500 ms.
        TranslateAnimation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f);
        showAction.setDuration(700);
        return showAction;

    }

    /**
     * 开始-从顶部
     */
    public static TranslateAnimation createSlideInFromTop() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeRedirect, true, 3282, new Class[0], TranslateAnimation.class);
        if (proxyResult.isSupported) {
            return (TranslateAnimation) proxyResult.result;
        }

        // Starts one height above (-1) and ends at 0, the layout position; the int literals widen
        // to float for this constructor.
        TranslateAnimation showAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0);
        showAction.setDuration(500);
        return showAction;

    }

}
