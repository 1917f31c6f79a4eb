/*
 * Shows a QR code for a share link, plus a count fetched from the server, and shares that link to
 * WeChat. initData makes the first request and onResume repeats it. Each response overwrites
 * shareUrl, redraws the code when the URL is non-empty, and fills the count text. The share button
 * sends whatever shareUrl holds at that moment. onActivityResult passes results on to the share
 * SDK so it can complete its flow.
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.bean.ShareRegisterModule;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.QrCodeUtils;
import com.norvinia.ai.tools.ShareUtils;

public class QRCodeUrlActivity extends BaseActivity {
    public static ChangeQuickRedirect $globalPatchRedirect;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Starts as the "AGENT" value from initParam. After each load it is replaced by the server
     * URL, even an empty or null one.
     */
    private String shareUrl;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.iv_qr)
    ImageView ivQr;

    @Override
    public int loadStateBar() {
        return R.color.blue1e;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_qrcode_url;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle state) {
        if (!PatchProxy.proxy(new Object[]{state}, this, $globalPatchRedirect, false, 1298, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.initParam(state);
            shareUrl = state.getString("AGENT");
        }
    }

    @Override
    public View initView(View successView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{successView}, this, $globalPatchRedirect, false, 1299, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            assignTitle(1, 0, R.string.title_qr_code_url);
            // Clicks on this button are handled in sonClick under R.id.btn_share.
            btnShare.setOnClickListener(this);
            return successView;
        }
    }

    @Override
    public void initData() {
        loadShareInfo();
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1300, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // The info is reloaded on every resume once the page is built (initData makes the first
            // load), so the code and count refresh when the user comes back, for example after sharing.
            if (tvNumber != null) loadShareInfo();
        }
    }

    /**
     * Fetches the share data with a progress subscriber tied to this activity. The callback writes
     * to ivQr and tvNumber, so those views must already be bound.
     */
    private void loadShareInfo() {
        if (!PatchProxy.proxy(new Object[0], this, $globalPatchRedirect, false, 1301, new Class[0], Void.TYPE).isSupported) {
            (RetrofitClient.getFService())
                    .shareRegister()
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber(this) {
                        public static ChangeQuickRedirect $globalPatchRedirect;

                        @Override
                        public void onNext(Object info) {
                            showShareInfo((ShareRegisterModule) info);
                        }

                        public void showShareInfo(ShareRegisterModule shareRegisterModule) {
                            if (!PatchProxy.proxy(new Object[]{shareRegisterModule}, this, $globalPatchRedirect, false, 1304, new Class[]{ShareRegisterModule.class}, Void.TYPE).isSupported) {
                                String url = shareRegisterModule.getShareRegisterUrl();
                                // shareUrl is assigned before the emptiness check, so an empty
                                // server URL still replaces the earlier value.
                                shareUrl = url;
                                if (!TextUtils.isEmpty(url)) {
                                    // The code is drawn at 171 dp square, with the launcher icon
                                    // bitmap passed as the last argument. With an empty URL, the
                                    // previous image stays.
                                    Bitmap bitmap = QrCodeUtils.createQrCode(url, AppUtils.dpToPx(171.0D), AppUtils.dpToPx(171.0D), BitmapFactory.decodeResource(QRCodeUrlActivity.this.getResources(), R.drawable.ic_launcher));
                                    ivQr.setImageBitmap(bitmap);
                                }
                                String number = shareRegisterModule.getShareRegisterNum();
                                // A null count is shown as "0" in the formatted text.
                                tvNumber.setText(String.format(AppUtils.getString2(R.string.qr_code_url_number), number == null ? "0" : number));
                            }
                        }
                    });
        }
    }


    @Override
    public void sonClick(int id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, $globalPatchRedirect, false, 1302, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (id) {
                case R.id.btn_share:
                    // Shares shareUrl to WeChat with fixed title and description strings, an empty
                    // fourth text and the launcher mipmap. Before the first load returns, shareUrl
                    // still holds the initParam value.
                    ShareUtils.share2(this, shareUrl, "主健康惠生活", "康禾健康管家持续呵护您的健康", "", R.mipmap.ic_launcher, SHARE_MEDIA.WEIXIN);
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, $globalPatchRedirect, false, 1303, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            super.onActivityResult(requestCode, resultCode, data);
            // The share SDK needs the activity result forwarded to finish its callbacks. super
            // runs first so the base class sees the result too.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
