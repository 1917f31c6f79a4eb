/*
 * Displays a web page whose URL comes in the launch bundle and picks one of two title bars: a text
 * bar showing the passed title, or a second bar with a back icon whose title is filled from the
 * page once it finishes loading. Both back controls step back through the WebView history before
 * closing the activity.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

import butterknife.BindView;

/**
 * 网页：打开HTML_URL；传了AGENT时用文字标题栏显示它，否则用带返回图标的标题栏
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.fl_default)
    FrameLayout fl_default;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.fl)
    RelativeLayout fl;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.title_two_left)
    ImageView titleTwoLeft;
    @BindView(R.id.title_two_info)
    TextView titleTwoInfo;
    @BindView(R.id.title_two_right)
    TextView titleTwoRight;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.wv)
    WebView wv;
    private String url;
    private String title;

    @Override
    public void initParam(Bundle bundle) {
        // Either key may be absent; a null or empty value then leaves the page blank or switches
        // to the second title bar.
        url = bundle.getString("HTML_URL");
        title = bundle.getString("AGENT");
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        // Hides the base title so that only this layout's own bars show.
        setTitleVisbility(false);
        boolean titled = !TextUtils.isEmpty(title);
        llTitle.setVisibility(titled ? View.VISIBLE : View.GONE);
        llTwo.setVisibility(titled ? View.GONE : View.VISIBLE);
        // Set even when title is null; that bar is hidden in that case anyway.
        titleInfo.setText(title);
        titleLeft.setOnClickListener(this);
        titleTwoLeft.setOnClickListener(this);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                // Fills only the second bar's title, so a passed title is never overwritten by the
                // page's own.
                if (TextUtils.isEmpty(title)) {
                    titleTwoInfo.setText(view.getTitle());
                }
            }
        });
        return view;
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url)) {
            wv.loadUrl(url);
        }
    }

    @Override
    public void sonClick(int id) {
        if (id == R.id.title_left || id == R.id.title_two_left) {
            // For example, after following two links, two taps go back two pages and a third tap
            // closes the screen.
            if (wv.canGoBack()) {
                wv.goBack();
            } else {
                finish();
            }
        }
    }
}
