/*
 * Text-free refresh header for a PtrFrameLayout that shows only a SmileyLoadingView and drives it
 * from the frame's PtrUIHandler callbacks. The constructors run initView, which inflates the
 * header_loading layout and stores the smiley. During a drag, onUIPositionChange sets the smiley's
 * paint alpha from the pull percent. Prepare and reset make it visible, begin starts its
 * animation, and complete stops it and sets alpha to 0 once the smiley reports that its animation
 * is over.
 */
package com.norvinia.ai.defined.loading.refreshHead;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.loading.SmileyLoadingView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 头布局，不带文字
 */
public class SmileyLoadingViewHeader extends FrameLayout implements PtrUIHandler {

    /**
     * Robust patch hook; each non-constructor method passes it to PatchProxy.proxy and returns
     * without running its body when isSupported is true.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The only child view this class uses; every callback changes its visibility, alpha or
     * animation.
     */
    private SmileyLoadingView loadingView;

    public SmileyLoadingViewHeader(Context context) {
        this(context, null);
    }

    public SmileyLoadingViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attributes and style 0, so
     * initView runs once per instance.
     */
    public SmileyLoadingViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SmileyLoadingViewHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2505, new Class[0], void.class).isSupported) {
            return;
        }
        // Uses the header_loading layout, which needs only a loading_view id; if it is missing,
        // loadingView is null and the callbacks throw NullPointerException.
        View header = View.inflate(getContext(), R.layout.header_loading, null);
        loadingView = (SmileyLoadingView) header.findViewById(R.id.loading_view);
        addView(header);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        //重置时显示加载控件
        if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 2506, new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
            return;
        }
        // Visibility alone is restored; alpha stays at 0 after a completed refresh until
        // onUIPositionChange raises it.
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        //下拉刷新准备状态
        if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 2507, new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
            return;
        }
        // Unlike the text headers, prepare only makes the smiley visible, since there is no label
        // to update.
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        //释放刷新状态
        if (PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 2508, new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccess) {
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 2509, new Class[]{PtrFrameLayout.class, boolean.class}, void.class).isSupported) {
            return;
        }
        loadingView.stop();
        // Once the smiley signals that its animation is complete, alpha goes to 0, keeping it
        // hidden until the next drag.
        loadingView.setOnAnimPerformCompletedListener(new SmileyLoadingView.OnAnimPerformCompletedListener() {
            @Override
            public void onAnimPerformCompleted() {
                // this is the anonymous listener here, so the patch hook gets the listener object,
                // not the header.
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2512, new Class[0], void.class).isSupported) {
                    return;
                }
                loadingView.setPaintAlpha(0);
            }
        });
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        //根据下拉进度改变透明度
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), status, ptrIndicator}, this, patchRedirect, false, 2510, new Class[]{PtrFrameLayout.class, boolean.class, byte.class, PtrIndicator.class}, void.class).isSupported) {
            return;
        }
        // Linear alpha from pull percent, capped at 255: 0.25 gives (int) 63.75 = 63, and 1.0 or
        // above gives 255.
        loadingView.setPaintAlpha(ptrIndicator.getCurrentPercent() >= 1.f ? 255 : (int) (255 * ptrIndicator.getCurrentPercent()));
    }

    private void startFadeInAnimation() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2511, new Class[0], void.class).isSupported) {
            return;
        }
        // Fades the smiley in from 0 to full opacity over 150 ms with an accelerating curve;
        // fillAfter keeps the end state.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0.f, 1.f);
        fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        fadeInAnimation.setDuration(150);
        fadeInAnimation.setFillAfter(true);
        loadingView.startAnimation(fadeInAnimation);
    }
}
