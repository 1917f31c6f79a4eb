/*
 * Provides a base screen that puts each subclass's own layout inside a shared shell
 * (R.layout.main) with a title bar and a LoadingPage. onCreate reads parameters from the saved
 * state or the intent extras, sets the orientation, inflates the shell, and wires the LoadingPage
 * callbacks to createLoadedView and load. It then applies the status bar style and starts the
 * first load. Static fields track the most recently created, foreground and last paused
 * activities, plus a list of live instances that clearActivity uses. Clicks are throttled to one
 * per second before they reach sonClick, and onResume/onPause report page start and end to the
 * analytics agent.
 */
package com.norvinia.ai.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.ViewUtils;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Set in every onCreate, so it points at the most recently created instance, not necessarily
     * the visible one; the static helpers such as showSoftInputFromWindow act on it.
     */
    protected static BaseActivity mAct;
    /**
     * Holds an arbitrary object in a static field so one screen can hand it to another through
     * setMedium and getMedium.
     */
    protected static Object medium;
    protected static BaseActivity mForegroundActivity = null;
    protected static BaseActivity mLastActivity = null;
    /**
     * Holds the instances that have been resumed at least once and not yet destroyed;
     * clearActivity searches this list.
     */
    private static final List<BaseActivity> mActivities = new LinkedList<BaseActivity>();
    public abstract int getLayout();// 获取xml文件
    public abstract View initView(View mView);// 初始化View中的实例
    public abstract void initData();// 初始化数据

    public abstract void sonClick(int id);// 事件点击处理
    public abstract LoadingPage.PageState load();// 界面加载

    /**
     * 界面styleBar 返回0或1选择状态栏样式 返回颜色值表示状态栏以颜色填充
     */
    public abstract int loadStateBar();

    /**
     * The LoadingPage that fills mFl; its success view comes from createLoadedView.
     */
    private LoadingPage mContentView;

    private FrameLayout mFl;
    protected View titleV;
    protected TextView left, info, right;
    protected FrameLayout right_fl;
    protected FrameLayout left_fl;// title
    protected String infoTitle;

    private View mView;
    /**
     * Uptime in milliseconds of the last click that fastClick let through; starting at 0 lets the
     * first click pass once uptime exceeds one second.
     */
    private long lastClick = 0L;// 防快速点击标记


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAct = this;
        PushAgent.getInstance(this).onAppStart();
        // Saved state takes priority over the launch intent, so on recreation initParam sees the
        // saved bundle rather than the original extras.
        if (savedInstanceState != null) {
            initParam(savedInstanceState);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            initParam(getIntent().getExtras());
        }

        // The orientation is set only here, so setAllowScreenRoate changes it only if it is called
        // before this onCreate runs.
        if (isAllowScreenRoate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        vParent = getLayoutInflater().inflate(R.layout.main, null);

        mFl = (FrameLayout) vParent.findViewById(R.id.m_view);
        titleV = vParent.findViewById(R.id.title);
        left = (TextView) vParent.findViewById(R.id.title_left);
        info = (TextView) vParent.findViewById(R.id.title_info);
        right = (TextView) vParent.findViewById(R.id.title_right);
        right_fl = (FrameLayout) vParent.findViewById(R.id.title_fl_right);
        left_fl = (FrameLayout) vParent.findViewById(R.id.title_fl_left);

        left.setOnClickListener(this);

        // Each callback goes through the activity that owns this page, so the page builds its
        // view and state from that activity.
        mContentView = new LoadingPage(mAct) {

            @Override
            public View createSucceedView() {
                return BaseActivity.this.createLoadedView();
            }

            @Override
            public PageState requestState() {
                return BaseActivity.this.load();
            }

            @Override
            public void onLoad() {
                BaseActivity.this.netErrorListener();
            }
        };

        mFl.addView(mContentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The LoadingPage must already be attached before the window content is set and load() is
        // called, because load asks this activity for its state and view.
        setContentView(vParent);

        //初始化 状态栏
        initStateBar();
        mContentView.load();

    }

    private void initStateBar(){
        // 0 and 1 select a fixed mode; any other return value is passed on as the fill colour for
        // the status bar.
        int statep = this.loadStateBar();

        switch (statep) {
            case 0:
                AppUtils.setStatusBarMode(mAct, 103);
                break;
            case 1:
                AppUtils.setStatusBarMode(mAct, 102);
                break;
            default://填充颜色
                AppUtils.setStatusBarModeWithColor(mAct, 103, statep);
                break;
        }
    }

    /**
     * Only true has an effect: it resets mFl to plain FrameLayout MATCH_PARENT params, which
     * setTitleVisbility uses when it hides the title.
     */
    public void setmViewIndent(boolean none) {
        if (none) {
            mFl.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        }
    }

    private View vParent;

    /**
     * Receives either the saved state or the intent extras from onCreate; empty by default so that
     * subclasses can override it.
     */
    public void initParam(Bundle bundle) {
    }

    public void setTitleVisbility(boolean show)  {
        if (show) {
            titleV.setVisibility(View.VISIBLE);
        } else {
            setmViewIndent(true);
            titleV.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the title extend under the status bar. Its height is 40dp plus the status bar height,
     * and the top padding equals the status bar height. Example: if the bar is 72 px and
     * dpToPx(40.0) gives 120, the view is 192 px tall with 72 px of top padding. The side padding
     * of 8 is in raw pixels.
     */
    public void correctTitle(View titleView)  {
        int barheight = AppUtils.getStatusBarHeight(mAct);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40.0) + barheight);
        titleView.setLayoutParams(lp);
        titleView.setPadding(8, barheight, 8, 0);
    }

    /**
     * Same calculation as correctTitle, for a title that sits in a FrameLayout.
     */
    public void correctTitleFl(View titleView)  {
        int barheight = AppUtils.getStatusBarHeight(mAct);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40.0) + barheight);
        titleView.setLayoutParams(lp);
        titleView.setPadding(8, barheight, 8, 0);
    }

    /**
     * Called by the LoadingPage when loading succeeds. It inflates the subclass layout, binds
     * ButterKnife to it, lets initView build the view, then runs initData. The view returned by
     * initView, not the inflated one, becomes the page content.
     */
    public View createLoadedView() {
        if (this.getLayout() != 0) {
            mView = getLayoutInflater().inflate(this.getLayout(),
                    null);
        }

        ButterKnife.bind(this, mView);
        View view = this.initView(mView);
        this.initData();
        return view;
    }

    /**
     * Lets a subclass switch the LoadingPage to another state, for example after its data arrives.
     */
    public void refreshPage(LoadingPage.PageState pageState) {
        mContentView.setState(pageState);
    }

    /**
     * 每个参数传0表示隐藏 传1表示显示 传的是字符串资源id表示显示该文字
     */
    public void assignTitle(int leftName, int rightName, int infoName) {
        // Any value other than 0 or 1 is passed to setText(int), so it must be a string resource
        // id. A value of 0 only makes the view invisible and keeps its layout space.
        if (left != null) {
            switch (leftName) {
                case 0:
                    left.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    left.setVisibility(View.VISIBLE);
                    break;
                default:
                    left.setText(leftName);
                    left.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (right != null) {
            switch (rightName) {
                case 0:
                    right.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    right.setVisibility(View.VISIBLE);
                    break;
                default:
                    right.setText(rightName);
                    right.setVisibility(View.VISIBLE);
                    break;

            }
            // Registered even when the right button is hidden, so a later change to its visibility
            // needs no second call.
            right.setOnClickListener(this);
        }
        if (info != null) {
            switch (infoName) {
                case 0:
                    info.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    info.setVisibility(View.VISIBLE);
                    break;
                default:
                    String str = AppUtils.getString2(infoName);
                    // onResume and onPause use a non-empty infoTitle as the analytics page name
                    // instead of the top activity's class name.
                    infoTitle = str;
                    info.setText(infoName);
                    info.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }


    /**
     * 显示键盘
     * @param content
     */
    public static void showSoftInputFromWindow(EditText content) {
        // Works on the window of mAct, the latest created activity, which must be the one that
        // holds this EditText.
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        content.requestFocus();
        mAct.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 弹出焦点中的input
     */
    public void showInputMethod() {
        // Without a focused view there is nothing to show the keyboard for.
        if (getCurrentFocus() == null) {
            return;
        }
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(getCurrentFocus(), 0);

    }

    /**
     * 隐藏焦点中的软键盘
     */
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a touch outside the focused view hides the soft keyboard, and then
        // the event is dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ViewUtils.isTouchOutside(ev, v)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions go to the window first and fall back to onTouchEvent when no view handles
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public void finishSelf() {
        finish();
    }

    /**
     * 防快速点击
     *
     * @return true 请求通过，false 拦截
     */
    public boolean fastClick() {

        boolean reload = false;
        long currentTime = SystemClock.uptimeMillis();
        if (currentTime - lastClick > 1000) {
            lastClick = currentTime;
            reload = true;
        }
        return reload;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * Defaults to portrait; true switches onCreate to landscape.
     */
    private boolean isAllowScreenRoate = false;

    public void setAllowScreenRoate(boolean isAllow) {
        isAllowScreenRoate = isAllow;
    }

    /**
     * LoadingPage calls this through onLoad; it does nothing here.
     */
    private void netErrorListener() {
    }

    public static void setmLastActivity(BaseActivity mLastActivity) {
        BaseActivity.mLastActivity = mLastActivity;
    }

    public static BaseActivity getmAct() {
        return mAct;
    }

    public static Object getMedium() {
        return medium;
    }

    public static void setMedium(Object medium) {
        BaseActivity.medium = medium;
    }

    /**
     * Matches by getLocalClassName, so passing one instance finishes every tracked instance of
     * that class, including the one passed. Passing no arguments finishes nothing.
     */
    public static void clearActivity(Activity... activitys) {
        if (mActivities == null) {
            return;
        }
        for (Activity activity : mActivities) {
            boolean isExit = false;
            for (Activity activityback : activitys) {
                if (activity.getLocalClassName().equals(
                        activityback.getLocalClassName())) {
                    isExit = true;
                    break;
                }
            }
            if (isExit && activity != null) {
                activity.finish();
            }
        }
    }

    public static BaseActivity getLastActivity() {
        return mLastActivity;
    }

    @Override
    public void onClick(View v) {
        // A click blocked by fastClick reaches neither the back handling nor sonClick.
        if (fastClick()) {
            int id = v.getId();
            switch (id) {
                case R.id.title_left:
                    // The back button finishes the screen, but sonClick still receives its id
                    // afterwards.
                    finishSelf();
                    break;

                default:// 其他点击交给子类sonClick处理
                    break;
            }
            this.sonClick(id);
        }
    }

    private boolean isActVisible = false;

    @Override
    public void onResume() {
        // The foreground reference is set before super.onResume so code that runs during the
        // resume already sees this activity.
        mForegroundActivity = this;
        isActVisible = true;

        // The activity is added once, on its first resume, and removed again in onDestroy.
        if (!mActivities.contains(mForegroundActivity)) {
            mActivities.add(mForegroundActivity);
        }
        super.onResume();

        if (!TextUtils.isEmpty(infoTitle)) {
            MobclickAgent.onPageStart("用户端-" + infoTitle);
        } else {
            // Without a title, the page is named after the short class name of the task's top
            // activity.
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ComponentName componentName = am.getRunningTasks(1).get(0).topActivity;
            MobclickAgent.onPageStart("用户端-" + componentName.getShortClassName());
        }
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        isActVisible = false;

        // Clearing the foreground and recording this as the last activity happen before
        // super.onPause, mirroring onResume.
        mForegroundActivity = null;
        setmLastActivity(this);
        super.onPause();

        if (!TextUtils.isEmpty(infoTitle)) {
            // Page end must use the same name as the matching onPageStart in onResume, so the same
            // title-or-class-name rule is applied.
            MobclickAgent.onPageEnd("用户端-" + infoTitle);
        } else {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            ComponentName componentName = am.getRunningTasks(1).get(0).topActivity;
            MobclickAgent.onPageEnd("用户端-" + componentName.getShortClassName());
        }

        MobclickAgent.onPause(this);

    }

    @Override
    public void onDestroy() {
        // Removing the instance here keeps mActivities from holding destroyed screens, so
        // clearActivity only finishes live ones.
        mActivities.remove(this);
        super.onDestroy();
    }

    /**
     * True between onResume and onPause.
     */
    public boolean isActVisible() {
        return isActVisible;
    }
}
