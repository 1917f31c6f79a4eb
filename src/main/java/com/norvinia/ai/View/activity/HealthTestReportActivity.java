/*
 * Shows a static health test report screen. The base activity inflates
 * activity_health_test_report, and load reports success at once, so nothing is fetched. initView
 * sets the title, and initData fills image views with fixed drawable backgrounds. The overridden
 * methods with bodies first offer the call to PatchProxy, and a patch that supports it replaces
 * the body.
 */
package com.norvinia.ai.View.activity;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class HealthTestReportActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DisplayMetrics displayMetrics;
    private int imageHeight;
    private int imageWidth;
    /**
     * Ten image slots are bound from the layout by the generated binding; only ivOne to ivSix
     * receive a drawable in initData.
     */
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.iv_night)
    ImageView ivNight;
    @BindView(R.id.iv_nine)
    ImageView ivNine;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_seven)
    ImageView ivSeven;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.iv_ten)
    ImageView ivTen;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    private final Rect rect = new Rect();
    private BitmapRegionDecoder regionDecoder;

    @Override
    public int loadStateBar() {
        // Returns 0 where the heart rate screens return a colour resource id.
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_health_test_report;
    }

    @Override
    public LoadingPage.PageState load() {
        // Nothing is loaded asynchronously, so the page is reported as succeeded straight away.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 446,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            // A patched implementation's returned view replaces the normal setup.
            return (View) result.result;
        }
        assignTitle(1, 0, R.string.title_health_test_report);
        return view;
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 447, new Class[0], Void.TYPE).isSupported) {
            // Each image is set through setBackgroundResource, so it is drawn as the view's
            // background rather than as its image source.
            this.ivOne.setBackgroundResource(R.drawable.health_test_one);
            this.ivTwo.setBackgroundResource(R.drawable.health_test_two);
            this.ivThree.setBackgroundResource(R.drawable.health_test_three);
            this.ivFour.setBackgroundResource(R.drawable.health_test_four);
            this.ivFive.setBackgroundResource(R.drawable.health_test_five);
            this.ivSix.setBackgroundResource(R.drawable.health_test_six);
        }
    }

    @Override
    public void sonClick(int viewId) {
    }
}
