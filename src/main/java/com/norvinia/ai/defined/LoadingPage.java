/*
 * Switches one FrameLayout between stacked full-size views for the loading, error, server-error,
 * empty and success states, driven by an int state. load() moves an idle page to loading and runs
 * StateLoader on a pool thread. StateLoader calls the subclass's requestState and posts the result
 * back to the main thread. setState posts a given state the same way. Every change is shown
 * through updateVisibility on the main thread, and the success view is built only when success is
 * first shown.
 */
package com.norvinia.ai.defined;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ThreadPoolManager;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.ViewUtils;

/**
 * 加载页面
 */
public abstract class LoadingPage extends FrameLayout {

    /**
     * IDLE and LOADING have no PageState; the other four values equal the PageState codes.
     */
    private static final int STATE_IDLE = 0; // 空闲
    private static final int STATE_LOADING = 1; // 加载中
    private static final int STATE_SERVER_ERROR = 2; // 服务器错误
    private static final int STATE_ERROR = 3; // 错误
    private static final int STATE_EMPTY = 4; // 数据为空
    private static final int STATE_SUCCEED = 5; // 数据加载成功

    /**
     * Written by load, reset, setState and StateLoader's posted task; updateVisibility reads it to
     * choose the visible child.
     */
    private int state; // 页面的状态

    private View succeedView; // 成功布局
    private View contentView; // 加载中布局
    private View errorView; // 错误布局
    private View serverErrorView; // 服务器错误布局
    private View emptyView; // 空布局

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public LoadingPage(Context context) {
        super(context);
        // initViews calls overridable create methods from this constructor, before subclass field
        // initializers run, so overrides must not rely on subclass fields.
        initViews();
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        setBackgroundColor(AppUtils.getColor2(R.color.bg_page));
        state = STATE_IDLE;


        // 创建加载中视图
        contentView = createContentView();
        if (contentView != null) {
            addView(contentView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // 创建加载错误视图
        errorView = createErrorView();
        if (errorView != null) {
            addView(errorView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // 创建服务器错误视图
        serverErrorView = createServerErrorView();
        if (serverErrorView != null) {
            addView(serverErrorView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // 创建数据为空视图
        emptyView = createEmptyView();
        if (emptyView != null) {
            addView(emptyView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }

        // 页面展示
        postUpdate();
    }

    // 需要被定制的实现类重写

    /**
     * 数据加载
     */
    public abstract void onLoad();

    /**
     * 创建加载成功视图
     *
     * @return 加载成功视图
     */
    public abstract View createSucceedView();

    /**
     * 页面加载情况的判断并设置
     */
    private void postUpdate() {
        AppUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateVisibility();
            }
        });
    }

    /**
     * 页面切换的具体实现
     */
    private void updateVisibility() {
        // 空闲和加载中，都展示加载中布局
        if (contentView != null) {
            contentView.setVisibility(
                    (state == STATE_IDLE || state == STATE_LOADING)
                            ? View.VISIBLE : View.INVISIBLE);
        }

        // 展示加载错误界面
        if (errorView != null) {
            errorView.setVisibility(
                    (state == STATE_ERROR) ? View.VISIBLE : View.INVISIBLE);
        }

        // 展示空布局状态
        if (emptyView != null) {
            emptyView.setVisibility(
                    (state == STATE_EMPTY) ? View.VISIBLE : View.INVISIBLE);
        }

        // 展示服务器错误状态
        if (serverErrorView != null) {
            serverErrorView.setVisibility(
                    (state == STATE_SERVER_ERROR) ? View.VISIBLE : View.INVISIBLE);
        }

        // 展示加载成功界面
        if (state == STATE_SUCCEED) {
            if (succeedView == null) {
                succeedView = createSucceedView();
                addView(succeedView, new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
            }
        }
        if (succeedView != null) {
            succeedView.setVisibility(
                    (state == STATE_SUCCEED) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 重置布局状态
     */
    public void reset() {
        state = STATE_IDLE;
        postUpdate();
    }

    /**
     * 判断布局状态为：加载错误/布局为空
     *
     * @return 为true，表明布局状态为：加载错误/布局为空；否则，返回false
     */
    public boolean isErrorOrEmpty() {
        return state == STATE_ERROR || state == STATE_EMPTY;
    }

    /**
     * 加载数据
     */
    public synchronized void load() {
        // 根据状态，重置布局
        if (isErrorOrEmpty() || state == STATE_SERVER_ERROR) {
            state = STATE_IDLE;
        }

        // 请求数据
        if (state == STATE_IDLE) {
            state = STATE_LOADING;
            StateLoader stateLoader = new StateLoader();
            ThreadPoolManager.getLargePool().execute(stateLoader);
        }

        postUpdate();
    }


    /**
     * 请求页面当前状态
     */
    public abstract PageState requestState();

    /**
     * 创建加载中视图
     *
     * @return 加载中视图
     */
    public View createContentView() {
        // Default views for each state; a subclass may override any of them to supply its own
        // view, or null for none.
        return ViewUtils.createLoadingView();
    }

    /**
     * 创建空视图
     *
     * @return 空视图
     */
    public View createEmptyView() {
        return AppUtils.inflateView(R.layout.loading_page_empty);
    }

    /**
     * 创建错误视图
     *
     * @return 错误视图
     */
    public View createErrorView() {
        return AppUtils.inflateView(R.layout.loading_page_error);
    }

    /**
     * 创建服务器错误视图
     *
     * @return 服务器错误视图
     */
    public View createServerErrorView() {
        return AppUtils.inflateView(R.layout.loading_server_error);
    }

    /**
     * 设置页面状态，并展示
     *
     * @param state 页面状态
     */
    public void setState(final PageState state) {
        AppUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The state change and redraw run on the main thread, so setState may be called
                // from a worker thread.
                LoadingPage.this.state = state.getCode();
                updateVisibility();
            }
        });
    }

    /**
     * 页面加载状态
     */
    public static enum PageState {
        /**
         * The codes reuse the private state constants, so getCode maps straight onto the state
         * field.
         */
        SERVER_ERO(STATE_SERVER_ERROR), ERROR(STATE_ERROR), EMPTY(STATE_EMPTY),
        SUCCEED(STATE_SUCCEED);

        int code;

        PageState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * 页面加载状态器
     */
    class StateLoader implements Runnable {
        @Override
        public void run() {
            // 请求页面状态
            final PageState state = requestState();
            AppUtils.runOnMainThread(new Runnable() {

                @Override
                public void run() {
                    LoadingPage.this.state = state.getCode();
                    if (LoadingPage.this.state == STATE_IDLE) {
                        LoadingPage.this.state = STATE_SUCCEED;
                    }
                    updateVisibility();
                }
            });

        }
    }
}
