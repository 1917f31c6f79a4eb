/*
 * Shows one article from a FutureBean passed in the launch extras: the title bar gets a share
 * icon, an assist toggle and counter are filled from the bean, and a WebView loads the article
 * path. Assist and cancel requests go to the server, and the bean, counter and toggle change only
 * after the request succeeds. The WebView client records load errors in loadFailed, which the
 * progress callback reads to show a network error message when loading reaches 100. sonClick
 * handles the ids for assisting, sharing, opening the article link and opening the inquiry list.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvinia.ai.Module.FindParentModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.ShareUtils;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.ib_look)
    ImageButton ibLook;
    @BindView(R.id.ib_consult)
    ImageButton ibConsult;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rb)
    RadioButton rb;
    @BindView(R.id.iv_click)
    ImageView ivClick;
    @BindView(R.id.fl_rb)
    FrameLayout flRb;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    /**
     * Article shown on this screen; initParam sets it, later methods dereference it, and the
     * assist handlers keep its count and flag in step with the views.
     */
    private FindParentModule.FutureBean futureBean;
    /**
     * Read by onProgressChanged to decide whether a finished load shows the network error toast.
     */
    private boolean loadFailed;
    private String pageTitle;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle args) {
        super.initParam(args);
        // Requires a FutureBean under "AGENT"; if it is absent, futureBean is null and initView
        // fails on its first access.
        futureBean = (FindParentModule.FutureBean) args.getSerializable("AGENT");
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 1, 0);
        Drawable img = AppUtils.getDrawable2(R.drawable.news_details_fes);
        // setCompoundDrawables uses the drawable's current bounds, so they are set to its minimum
        // size first; without them the icon would not appear.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        // The text is cleared so the right title view shows only the share icon.
        right.setText("");
        right.setCompoundDrawables(null, null, img, null);

        // Only the exact string "true" checks the toggle; null, empty or any other value leaves it
        // unchecked.
        String whetherAssist = futureBean.getWhetherAssist();
        if (!TextUtils.isEmpty(whetherAssist)) {
            if ("true".equals(whetherAssist)) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        } else {
            rb.setChecked(false);
        }
        int countNum = futureBean.getCountNum();
        // Appending an empty string passes a String; setText with a bare int would be taken as a
        // string resource id.
        tvNumber.setText(countNum + "");

        // Comparing from the literal side keeps a null type from throwing; null or any other type
        // shows rlOne.
        if ("atcTypeEnum_0".equals(futureBean.getAtcTypeEnum())) {
            rlOne.setVisibility(View.GONE);
        } else {
            rlOne.setVisibility(View.VISIBLE);
        }


        return view;
    }

    @Override
    public void initData() {
        ivClick.setOnClickListener(this);
        ibLook.setOnClickListener(this);
        ibConsult.setOnClickListener(this);

        WebSettings webSettings = wv.getSettings();

        // Always fetches the page from the network, ignoring the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21; here it lets an HTTPS page load HTTP
        // content.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }
        });

        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Loading the URL in the same view and returning true keeps link navigation inside
                // this WebView instead of handing it to another app.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap favicon) {
                super.onPageStarted(webView, s, favicon);
                // Cleared at the start of every load so an earlier error does not trigger the
                // toast for this page.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                switch (s) {
                    default:
                        break;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Stays true until the next page load starts.
                loadFailed = true;
                pageTitle = "home";
            }
        });

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A load that hit an error partway, say at 40%, shows the toast when progress
                // reaches 100; a load with no error never does.
                if (newProgress == 100 && loadFailed) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.net_error));
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (view.getTitle().equals("找不到网页")) {

                    info.setText("找不到网页");
                    pageTitle = "找不到网页";
                    pageTitle = "home";
                } else {
                    // Any other title is stored as received; the cannot-open text maps to "home"
                    // instead.
                    switch (title) {
                        case "网页无法打开":
                            pageTitle = "home";
                            break;
                        default:
                            pageTitle = title;
                            break;
                    }
                }
            }
        });
        // The clients above are set before this call so the first load's error and progress
        // callbacks are seen.
        wv.loadUrl(futureBean.getArtPath());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets UMShareAPI finish a share started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sonClick(int id) {
        Bundle args;
        switch (id) {
            case R.id.iv_click:
                // The toggle's current state picks the request: checked means already assisted, so
                // it cancels; unchecked sends an assist.
                if (rb.isChecked()) {
                    String atcTypeEnum = futureBean.getAtcTypeEnum();

                    // An empty or null article type sends "assistTypeEnum_1", any other type sends
                    // "assistTypeEnum_0", together with the article id.
                    RetrofitClient.getFService().cancelAssist(TextUtils.isEmpty(atcTypeEnum) ? "assistTypeEnum_1" : "assistTypeEnum_0", futureBean.getArticleId())
                            .compose(new ResultTransformer<>())
                            .subscribe(new ProgressSubscriber(this, false) {
                                @Override
                                public void onNext(final Object o) {
                                    handleResult(((InfoModule) o));
                                }

                                // Runs only after the request succeeds; for example a count of 5
                                // becomes 4, the bean is marked "false" and the toggle is
                                // unchecked, so bean and views agree.
                                public void handleResult(InfoModule infoModule) {
                                    int i = futureBean.getCountNum() - 1;
                                    futureBean.setCountNum(i);
                                    futureBean.setWhetherAssist("false");
                                    tvNumber.setText(i + "");
                                    rb.setChecked(false);
                                }
                            });

                } else {
                    String atcTypeEnum = futureBean.getAtcTypeEnum();

                    RetrofitClient.getFService().clickAssist(TextUtils.isEmpty(atcTypeEnum) ? "assistTypeEnum_1" : "assistTypeEnum_0", futureBean.getArticleId())
                            .compose(new ResultTransformer<>())
                            .subscribe(new ProgressSubscriber(this, false) {
                                @Override
                                public void onNext(final Object o) {
                                    handleResult(((InfoModule) o));
                                }

                                public void handleResult(InfoModule infoModule) {
                                    // Mirror of the cancel case: a count of 5 becomes 6, and the
                                    // bean and toggle are both marked as assisted.
                                    int i = futureBean.getCountNum() + 1;
                                    futureBean.setCountNum(i);
                                    futureBean.setWhetherAssist("true");
                                    tvNumber.setText(i + "");
                                    rb.setChecked(true);
                                }
                            });
                }

                break;
            case R.id.title_right:
                // Shares the article path, title and description to WEIXIN, passing the launcher
                // icon resource.
                ShareUtils.share2(this, futureBean.getArtPath(), futureBean.getTitle(), futureBean.getArtDesc(), "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ib_look:
                args = new Bundle();
                // WebActivity receives the title under "AGENT" and the article link, not the
                // article path, under "HTML_URL".
                args.putString("AGENT", futureBean.getTitle());
                args.putString("HTML_URL", futureBean.getLink());
                AppUtils.navigateToWithArgs(mAct, WebActivity.class, false, args);
                break;
            case R.id.ib_consult:
                args = new Bundle();
                // Opens the inquiry list with a fixed SEARCH_IS value.
                args.putString("SEARCH_IS", "searchPlaceEnum_2");
                AppUtils.navigateToWithArgs(this, InquiryListActivity.class, false, args);
                break;
        }
    }

}
