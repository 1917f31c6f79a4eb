/*
 * Shows the result of a completed real-name verification: a head portrait, the real name and the
 * ID-card number. initView sets up the title bar and creates a RealNamePresenter with this
 * activity as its callback. initData then asks that presenter for the stored verification info,
 * and onSuccess fills the bound views when the response arrives. load reports success at once, so
 * the page appears before the data does.
 */
package com.norvinia.ai.View.activity.real;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.RealSuccessModule;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class RealSuccessActivity extends BaseActivity implements DataCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in initView and null until then, so initData depends on running after initView.
     */
    private RealNamePresenter presenter;
    @BindView(R.id.title_left)
    TextView         titleLeft;           //标题栏左侧
    @BindView(R.id.title_info)
    TextView         titleInfo;           //标题栏中间
    @BindView(R.id.title_right)
    TextView         titleRight;          //标题栏右侧
    @BindView(R.id.civ_head)
    CircleImageView  civHead;
    @BindView(R.id.tv_name)
    TextView         tvName;
    @BindView(R.id.tv_number)
    TextView         tvNumber;


    @Override
    public int loadStateBar() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_real_success;
    }


    @Override
    public LoadingPage.PageState load() {

        // No loading step happens here; the content is filled in later, asynchronously, by
        // onSuccess.
        return LoadingPage.PageState.SUCCEED;
    }


    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1577,
                new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // The layout's own title view is used and adjusted by correctTitle, with the right-hand
        // slot hidden and the left one forwarding clicks to this activity.
        setTitleVisbility(false);
        correctTitle(view.findViewById(R.id.title));

        infoTitle = AppUtils.getString2(R.string.title_real_name);
        titleInfo.setText(infoTitle);
        titleRight.setVisibility(View.INVISIBLE);
        titleLeft.setOnClickListener(this);
        presenter = new RealNamePresenter(this);
        return view;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1578, new Class[0], void.class).isSupported) {
            return;
        }
        presenter.prepareUpload(mAct);
    }

    @Override
    public void sonClick(int id) {

    }

    @Override
    public void onSuccess(Object model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 1579,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // Only prepareUpload is requested from this screen, so every success delivered here is a
        // RealSuccessModule.
        RealSuccessModule module = (RealSuccessModule) model;
        Glide.with(mAct).load(module.getHeadPortraitUrl()).into(civHead);
        tvName.setText(StringUtils.emptyIfInvalid(module.getRealName()));
        tvNumber.setText(StringUtils.emptyIfInvalid(module.getIdCardNum()));

    }

    @Override
    public void onError2(HttpException2 hex) {
    }
}
