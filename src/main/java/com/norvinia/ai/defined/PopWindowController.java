/*
 * Shows and hides a pop-up view taken from a DiaplayOptionsPop. init hides the root view, picks
 * its only child when there is exactly one, and loads a pair of slide animations for that child
 * chosen by the animation type. showPop makes the root visible, fades it in and slides the child
 * in. hidePop slides the child out and, 300 ms later, hides the root unless it was shown again in
 * the meantime. The isShowing flag is shared by these calls and the delayed task, and init must
 * run before showing or hiding because both use the root view and its child.
 */
package com.norvinia.ai.defined;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.R;

public class PopWindowController {

    // 动画
    /**
     * 左进左出
     */
    public static final int ANIMATION_LEFT = 0;
    /**
     * 上进上出
     */
    public static final int ANIMATION_TOP = 1;
    /**
     * 右进右出
     */
    public static final int ANIMATION_RIGHT = 2;
    /**
     * 下进下出
     */
    public static final int ANIMATION_BOTTOM = 3;

    private Animation exitPopAnim; // 出场动画
    /**
     * Alpha fade from 0 to 1 over 100 ms, started on the root view by both showPop overloads.
     */
    private Animation entrePopAnim; // 进场动画

    /**
     * Child slide animations, loaded as a pair by createAnim according to animType.
     */
    private Animation entreChildAnim;
    private Animation exitChildAnim;

    // 退场动画的动画持续时间
    private long animDuration;

    /*是否正在显示*/
    private boolean isShowing;

    private View mPopView;
    private View mPopViewChild ;

    private Activity mContext;

    public PopWindowController(Activity context) {
        mContext = context;
    }


    /**
     * Keeps the options and hides the root view. The child is picked only when the root is a
     * ViewGroup with exactly one child; otherwise the child field keeps its previous value, which
     * is null on a new controller. Returns this so calls can be chained.
     */
    public PopWindowController init(DiaplayOptionsPop options) {

        this.options = options;
        mPopView = options.popView;


        if (mPopView != null) {
            mPopView.setVisibility(View.GONE);

            // 如果根view的孩子数量为0或者大于1我们是没办法拿到要显示的视图的
            if (mPopView instanceof ViewGroup && ((ViewGroup) mPopView).getChildCount() == 1) {
                setmPopViewChild(((ViewGroup) mPopView).getChildAt(0));
            }


        }

        // animType is expected to be one of the four ANIMATION_ constants, since no other value
        // loads child animations.
        createAnim(options.animType);

        return this;
    }


    /**
     * 显示PopWindow
     */
    public void showPop() {
        // Set before the view is shown so that a hide task still pending from an earlier hidePop
        // sees it and returns.
        isShowing = true;
        mPopView.setVisibility(View.VISIBLE);
        mPopView.startAnimation(entrePopAnim);
        getmPopViewChild().startAnimation(entreChildAnim);
    }

    private String battUrl;

    private String title ;
    private String description ;

    /**
     * 显示PopWindow
     */
    public void showPop(String battUrl,String title , String description) {
        // Stores the three values, then runs the same steps as showPop().
        this.battUrl = battUrl;
        this.title = title;
        this.description = description;

        isShowing = true;
        mPopView.setVisibility(View.VISIBLE);
        mPopView.startAnimation(entrePopAnim);
        getmPopViewChild().startAnimation(entreChildAnim);
    }


    private DiaplayOptionsPop options;

    /**
     * 隐藏PopWindow
     */
    public void hidePop() {
        // Cleared first so that the delayed task below can tell whether showPop ran again within
        // the 300 ms.
        isShowing = false;
        // 延迟一段时间后清除动画并隐藏根view
        mPopView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: hidePop at t=0 and showPop at t=100 ms leave isShowing true, so at
                // t=300 ms the root stays visible.
                if (isShowing) {
                    return;
                }

                mPopView.clearAnimation();
                mPopView.setVisibility(View.GONE);

            }
        }, 300L);
        // Starts at once while the root is still visible; the 300 ms delay above gives it that
        // long to play before the root is hidden.
        getmPopViewChild().startAnimation(exitChildAnim);

    }



    /**
     * 创建动画
     */
    private void createAnim(int animType) {

        // Each of the four types loads its own child animations.
        switch (animType) {
            // Case 0 is the ANIMATION_LEFT value.
            case 0:
                entreChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.left_visible);
                exitChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.left_gone);
                break;

            case ANIMATION_TOP:
                entreChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.top_visible);
                exitChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.top_gone);
                break;

            case ANIMATION_RIGHT:
                entreChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.right_visible);
                exitChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.right_gone);
                break;

            case ANIMATION_BOTTOM:
                entreChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in);
                exitChildAnim = AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_out);
                break;
        }

        animDuration = exitChildAnim.getDuration();

        // The root fade-in lasts 100 ms, and fill-after keeps the final alpha so the root stays
        // opaque once it ends.
        entrePopAnim = new AlphaAnimation(0.0f, 1.0f);
        exitPopAnim = new AlphaAnimation(1.0f, 0.0f);
        entrePopAnim.setDuration(100);
        entrePopAnim.setFillAfter(true);
        exitPopAnim.setDuration(500);
        exitPopAnim.setFillAfter(true);
    }



    /**
     * 返回PopWindow当前状态，true为正在显示，false则为未显示
     */
    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Changes only the flag and starts no animation or visibility change, but a pending hide task
     * reads it.
     */
    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public View getmPopViewChild() {
        return mPopViewChild;
    }

    /**
     * init sets this when the root has exactly one child, and showPop and hidePop animate whatever
     * view is set here.
     */
    public void setmPopViewChild(View mPopViewChild) {
        this.mPopViewChild = mPopViewChild;
    }
}
