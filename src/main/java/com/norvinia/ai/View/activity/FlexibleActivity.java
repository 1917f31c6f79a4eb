/*
 * Shows a full-screen promotional image picked from a FlexibleModule that arrives in the start
 * bundle under "AGENT", and counts down on the skip label before moving on. initParam must fill
 * module before initView and sonClick read it. The countdown loops through countdownHandler and
 * countdownRunnable, which re-post message 3 once a second while remainingSeconds decreases. The
 * loop ends in skipToNextPage, also reached by tapping the skip label, which clears the handler
 * and routes by the current user and the stored "LOADING_STYLE". Tapping the image opens the
 * module's skip link in WebActivity when the link is non-empty.
 */
package com.norvinia.ai.View.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.FlexibleModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.ScreenUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

/**
 * @PackgePath com.norvinia.ai.View.activity
 * @describe 灵活布局
 */
public class FlexibleActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Set only in initParam and dereferenced without a null check in initView and sonClick, so the
     * bundle must hold a FlexibleModule under "AGENT" or those calls throw NullPointerException.
     */
    private FlexibleModule module;

    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_flexible;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        module = (FlexibleModule) bundle.getSerializable("AGENT");
    }

    @Override
    public View initView(View view) {
        setTitleVisbility(false);

        int screenHeight = ScreenUtils.getScreenHeight(this);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // The key is "width:height" in pixels, so a 1080 by 1920 screen gives "1080:1920" and
        // loads the matching link; any size not listed falls to the default branch.
        String screenW_H = screenWidth + ":" + screenHeight;

        FlexibleModule.ImageLinkAndroidBean imageLinkAndroid = module.getImageLinkAndroid();
        switch (screenW_H) {
            case "720:1280":
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_720_1280()).into(iv);
                break;
            case "480:854":
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_480_854()).into(iv);
                break;
            case "1080:1920":
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_1080_1920()).into(iv);
                break;
            case "1200:1920":
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_1200_1920()).into(iv);
                break;
            case "1080:1800":
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_1080_1800()).into(iv);
                break;
            default:
                // Unlisted screens load the 1080x1920 link as a Bitmap and resize the ImageView to
                // the full screen width, keeping the image's aspect ratio.
                Glide.with(FlexibleActivity.this).load(imageLinkAndroid.getAd_Android_1080_1920()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Height = h * screenWidth / w, multiplied before dividing so integer
                        // division loses less; a 1080x1920 bitmap on a 720-wide screen gives 1920
                        // * 720 / 1080 = 1280.
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        //根据比例算出高度
                        int i = h * ScreenUtils.getScreenWidth(FlexibleActivity.this) / w;
                        // The existing params object is changed in place rather than replaced
                        // through setLayoutParams.
                        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                        layoutParams.height = i;
                        layoutParams.width = ScreenUtils.getScreenWidth(FlexibleActivity.this);

                        iv.setImageBitmap(resource);
                    }
                });

                break;
        }


        return view;
    }

    //剩余时间
    private final int countdownSeconds = 3;
    //记录剩余时间
    private int remainingSeconds = countdownSeconds;

    //主动倒计时

    @Override
    public void initData() {
        // Starts the countdown at once; message 3 is the only what value the handler acts on.
        countdownHandler.sendEmptyMessage(3);
        iv.setOnClickListener(this);
        tvSkip.setOnClickListener(this);
    }

    @Override
    public void sonClick(int v) {
        switch (v) {
            case R.id.iv:
                String skipLink = this.module.getSkipLink();
                // An empty or null link makes the tap do nothing, and this branch leaves the
                // countdown running.
                if(!TextUtils.isEmpty(skipLink)){
                    Bundle bundle = new Bundle();
                    bundle.putString("AGENT", "活动");
                    bundle.putString("HTML_URL", skipLink);
                    AppUtils.navigateToWithArgs(mAct, WebActivity.class, false, bundle);
                }
                break;
            case R.id.tv_skip:
                skipToNextPage();
                break;
        }
    }

    /**
     * A named Runnable, so skipToNextPage can remove exactly this pending post.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownHandler.sendEmptyMessage(3);
        }
    };
    /**
     * Trace from remainingSeconds = 3: the label shows "3 跳过", "2 跳过", "1 跳过" one second apart,
     * then "0 跳过" followed at once by skipToNextPage, about three seconds after initData.
     */
    private Handler countdownHandler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 3:
                    if (remainingSeconds > 0) {
                        tvSkip.setText((remainingSeconds--) + " 跳过");
                        countdownHandler.postDelayed(countdownRunnable, 1000);
                    } else {
                        tvSkip.setText((remainingSeconds--) + " 跳过");
                        skipToNextPage();

                    }

                    break;

            }
        }
    };


    @Override
    public void onDestroy() {
        // Drops any queued tick so the handler cannot call skipToNextPage after the activity is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void skipToNextPage() {
        //移除主动倒计时
        countdownHandler.removeCallbacks(countdownRunnable);
        // Also clears queued message 3, so tapping skip mid-countdown cannot trigger a second
        // navigation from a tick already in the queue.
        countdownHandler.removeCallbacksAndMessages(null);
        // The returned user is dereferenced without a null check.
        User user = UserSessionManager.getCurrentUser();


        if (user.isAny()) {
            // 已登录
            RongConnector.connect(user.getToken());

            // Uses the user's Rong id as the push alias, the same id that is logged next.
            MiPushClient.setAlias(this, user.getRongId(), null);
            Logger.logDebugObject("USER_ID" + user.getRongId());

            // A missing preference defaults to "appTypeEnum_1" and opens MainActivity; a stored
            // value other than the two checked strings navigates nowhere and leaves this screen
            // showing.
            String loadingStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
            if ("appTypeEnum_1".equals(loadingStyle)) {
                AppUtils.navigateTo(this, MainActivity.class, true);
            } else if ("appTypeEnum_0".equals(loadingStyle)) {
                AppUtils.navigateTo(this, DoctorHomeActivity.class, true);
            }

        } else {
            // 未登录
            AppUtils.navigateTo(this, LoadingActivity.class, true);
        }
    }
}
