/*
 * Shows and hides a popup view with a fade on the popup itself and an animation chosen by type on
 * its content. setOptions must run first. It takes the popup view from the options, hides it, uses
 * its child as the content view when there is exactly one, and loads the animations for
 * options.animType. show and showWithTexts make the popup visible and start both show animations.
 * hide starts the content's hide animation and makes the popup gone after a fixed delay.
 */
package com.norvinia.ai.defined;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.R;

public class PopupAnimator {
    public static final int ANIM_LEFT = 0;
    public static final int ANIM_TOP = 1;
    public static final int ANIM_RIGHT = 2;
    public static final int ANIM_BOTTOM = 3;
    /**
     * Set by show, showWithTexts and hide, and exposed through isShown and setShown. Setting it
     * alone does not change any visibility.
     */
    private boolean shown;
    private Activity activity;
    private Animation popShowAnim;
    private Animation popHideAnim;
    private Animation contentShowAnim;
    private Animation contentHideAnim;
    private DiaplayOptionsPop options;
    private View popView;
    private String firstText;
    private String secondText;
    private String thirdText;


    private long hideDuration;

    private View contentView;
    public static ChangeQuickRedirect changeRedirect;

    public PopupAnimator(Activity activity) {
        this.activity = activity;
    }

    public PopupAnimator setOptions(DiaplayOptionsPop options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this, changeRedirect, false, 2184, new Class[]{DiaplayOptionsPop.class}, PopupAnimator.class);
        if (result.isSupported) {
            return (PopupAnimator) result.result;
        } else {
            this.options = options;
            this.popView = options.popView;
            // A null popView passes here, but show and hide dereference it, so they need a
            // non-null one.
            if (popView != null) {
                popView.setVisibility(View.GONE);
                if (popView instanceof ViewGroup) {
                    // The content view is picked only when the popup is a ViewGroup with exactly
                    // one child. Otherwise setContentView must be called before show or hide,
                    // since both animate getContentView().
                    if (((ViewGroup) popView).getChildCount() == 1) {
                        setContentView(((ViewGroup) popView).getChildAt(0));
                    }
                }
            }

            initAnimations(options.animType);

            return this;
        }

    }

    public void show() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 2185, new Class[0], Void.TYPE).isSupported) {
            shown = true;
            popView.setVisibility(View.VISIBLE);
            popView.startAnimation(popShowAnim);
            getContentView().startAnimation(contentShowAnim);
        }

    }

    public void showWithTexts(String first, String second, String third) {
        if (!PatchProxy.proxy(new Object[]{first, second, third}, this, changeRedirect, false, 2186, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            // Unlike show, this stores the three texts first; the visibility and animation steps
            // that follow are the same.
            this.firstText = first;
            this.secondText = second;
            this.thirdText = third;
            shown = true;
            popView.setVisibility(View.VISIBLE);
            popView.startAnimation(popShowAnim);
            getContentView().startAnimation(contentShowAnim);
        }

    }

    public void hide() {
        if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 2187, new Class[0], Void.TYPE).isSupported) {
            shown = false;
            // The popup stays visible for 300 ms so the content hide animation started below can
            // play; then the runnable removes the popup's animation and hides it.
            popView.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeRedirect, false, 2189, new Class[0], Void.TYPE).isSupported) {
                        // popShowAnim fills after, so it stays attached to the view until it is
                        // cleared here.
                        popView.clearAnimation();
                        popView.setVisibility(View.GONE);
                    }

                }
            }, 300);
            getContentView().startAnimation(contentHideAnim);
        }

    }

    private void initAnimations(int type) {
        if (!PatchProxy.proxy(new Object[]{type}, this, changeRedirect, false, 2188, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // Each of the four types loads its own content animations here.
            switch (type) {
                case ANIM_LEFT:
                    this.contentShowAnim = AnimationUtils.loadAnimation(activity, R.anim.left_visible);
                    this.contentHideAnim = AnimationUtils.loadAnimation(activity, R.anim.left_gone);
                    break;
                case ANIM_TOP:
                    this.contentShowAnim = AnimationUtils.loadAnimation(activity, R.anim.top_visible);
                    this.contentHideAnim = AnimationUtils.loadAnimation(activity, R.anim.top_gone);
                    break;
                case ANIM_RIGHT:
                    this.contentShowAnim = AnimationUtils.loadAnimation(activity, R.anim.right_visible);
                    this.contentHideAnim = AnimationUtils.loadAnimation(activity, R.anim.right_gone);
                    break;
                case ANIM_BOTTOM:
                    this.contentShowAnim = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in);
                    this.contentHideAnim = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_out);
                    break;
            }

            // This reads the hide animation loaded just above, so the type must be one of those
            // four.
            hideDuration = contentHideAnim.getDuration();

            // The popup's own fade is built in code and is the same for every type: a fade-in over
            // 100 ms and a fade-out over 500 ms, both holding their end alpha.
            popShowAnim = new AlphaAnimation(0f, 1f);
            popHideAnim = new AlphaAnimation(1f, 0f);

            popShowAnim.setDuration(100);
            popShowAnim.setFillAfter(true);
            popHideAnim.setDuration(500);
            popHideAnim.setFillAfter(true);
        }

    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * Null until setOptions finds a single child or setContentView is called.
     */
    public View getContentView() {
        return contentView;
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }
}
