/*
 * Shows a single picture page for an item passed in as an AivModule. initParam reads the item from
 * the bundle; initView hides the base title bar and sets up the custom title row. initData picks a
 * background drawable by the item's title and shows that title in the header. Because initData
 * dereferences agent, it depends on initParam having received a bundle with an AGENT entry.
 */
package com.norvinia.ai.View.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.AivModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class ActActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Item read from the AGENT bundle entry; its title selects both the image and the header text.
     */
    private AivModule agent;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    private View titleView;


    @Override
    public int getLayout() {
        return R.layout.activity_watches;
    }

    @Override
    public LoadingPage.PageState load() {
        // The page state is fixed at SUCCEED; nothing is fetched here.
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle params) {
        if (PatchProxy.proxy(new Object[]{params}, this, patchRedirect, false, 1424, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.initParam(params);
        // A missing AGENT entry leaves agent null, which makes initData fail when it reads the
        // title.
        agent = (AivModule) params.getSerializable("AGENT");

    }

    @Override
    public View initView(View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 1425, new Class[]{View.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        setTitleVisbility(false);
        titleView = view.findViewById(R.id.title);
        titleRight.setVisibility(View.INVISIBLE);
        // The activity itself handles clicks on the left title; sonClick below has no body.
        titleLeft.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String title = agent.getTitle();
        // A switch on a String throws NullPointerException for a null title, and a title matching
        // no case leaves iv's background as the layout set it.
        switch (title) {
            case "A1智能手表":
                iv.setBackgroundResource(R.drawable.find_a1);
                break;
            case "腕表升级":
                iv.setBackgroundResource(R.drawable.home_sbsj);
                break;
            case "会员尊享服务":
                iv.setBackgroundResource(R.drawable.home_huiyuan);
                break;
            case "互联网医院":
                iv.setBackgroundResource(R.drawable.home_bgc);
                break;
            case "主惠健康":
                iv.setBackgroundResource(R.drawable.home_jksh);
                break;
            case "K1智能手表":
                iv.setBackgroundResource(R.drawable.find_znsbk);
                break;
            case "糖奈尔":
                iv.setBackgroundResource(R.drawable.find_tnen);
                break;
            case "颐指护士":
                iv.setBackgroundResource(R.drawable.find_yzhsn);
                break;
            case "名医顾问":
                iv.setBackgroundResource(R.drawable.find_zjmy);
                break;
            case "卫心医生":
                iv.setBackgroundResource(R.drawable.find_s_wxysbgbg);

                break;
        }
        // infoTitle is not declared here; it is set before the header text, so both hold the same
        // title.
        infoTitle = title;
        titleInfo.setText(infoTitle);

    }


    @Override
    public void sonClick(int id) {

    }

    @Override
    public int loadStateBar() {
        return 0;
    }

}
