/*
 * Relays SDK callbacks for login and sharing, and turns a successful login response into an app
 * sign-in. onCreate and onNewIntent pass their intent to the shared API object from
 * BaseApplication, which calls back onReq or onResp on this activity. A successful auth response
 * sends its code to the server through wxUserLogin. The returned User either signs in through a
 * local broadcast or is sent to BindPhoneActivity. fetchUrlContent is a separate blocking HTTP GET
 * helper that no other code here calls.
 */
package com.norvinia.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.View.activity.BindPhoneActivity;
import com.norvinia.ai.View.activity.EnterActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.FileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Hot-patch hook read by PatchProxy at the top of each method; when the proxy reports
     * isSupported, the patch has handled the call and the original body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    private Bundle extras;
    private int retryCount;
    private String shareContent;
    private String shareUrl;
    private String shareTitle;
    /**
     * Holds the code from the latest successful SendAuth response, which is the value sent to the
     * login request.
     */
    private String authCode;
    private String nickname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a patch handles onCreate, super.onCreate is skipped as well, so the patch must cover
        // it.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 3910, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarMode(this, 102);
        // No content view is set; handleIntent parses the launching intent and calls onReq or
        // onResp on this activity.
        BaseApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, patchRedirect, false, 3911, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // Handles an intent delivered to an already running instance the same way as onCreate;
        // without this, a later response reaching this instance would never be dispatched.
        BaseApplication.getInstance().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, patchRedirect, false, 3912, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only denial, cancel and success are handled; any other error code just closes the
        // activity.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only an auth response carries a login code; any other successful response is
                // treated as a finished share, so the activity closes and a success toast is
                // shown.
                if (resp instanceof SendAuth.Resp) {
                    // The code is posted to the server, and ResultTransformer unwraps the reply
                    // before the progress subscriber receives it.
                    authCode = ((SendAuth.Resp) resp).code;
                    //向服务器请求用户信息
                    RetrofitClient.getFService().wxUserLogin(authCode)
                            .compose(new ResultTransformer<>())
                            .subscribe(new ProgressSubscriber(WXEntryActivity.this) {
                                public static ChangeQuickRedirect patchRedirect;

                                @Override
                                public void onCompleted() {
                                    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3917, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    super.onCompleted();
                                }

                                @Override
                                public void onNext(Object user) {
                                    // The payload is cast to User, so any other result type would
                                    // throw ClassCastException here.
                                    handleUserResult((User) user);
                                }

                                public void handleUserResult(User user) {
                                    if (PatchProxy.proxy(new Object[]{user}, this, patchRedirect, false, 3915, new Class[]{User.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // A null user skips both sign-in paths, but the activity still
                                    // finishes below.
                                    if (user != null) {
                                        // The binding flag is a string; only the exact value
                                        // "true" counts as bound, and null or any other value
                                        // leads to phone binding.
                                        if ("true".equals(user.getIsBinding())) {
                                            MobclickAgent.onProfileSignIn("WeiXin", user.getPartyId());
                                            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(WXEntryActivity.this);
                                            Intent intent = new Intent("ACTIVITY_FINISH");
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("AGENT", user);
                                            intent.putExtras(bundle);
                                            // sendBroadcastSync runs every matching receiver
                                            // before returning, so listeners get the User under
                                            // the "AGENT" key before this activity finishes.
                                            broadcastManager.sendBroadcastSync(intent);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            // The same "AGENT" key carries only the login id
                                            // string on this path, not the User object.
                                            bundle.putString("AGENT", user.getLoginId());
                                            AppUtils.navigateToWithArgs(WXEntryActivity.this,
                                                    BindPhoneActivity.class, true, bundle);
                                        }
                                    }
                                    // Runs on every path through handleUserResult, including a
                                    // null user.
                                    WXEntryActivity.this.finish();
                                }

                                @Override
                                public void onError(HttpException2 e) {
                                    if (PatchProxy.proxy(new Object[]{e}, this, patchRedirect, false, 3916, new Class[]{HttpException2.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The base subscriber's error handling runs first; error code
                                    // 7 then also shows a dialog.
                                    super.onError(e);
                                    if (e.code == 7) {
                                        DialogUtils.showContractDialog(WXEntryActivity.this,
                                                new DialogUtils.DialogListener() {
                                                    public static ChangeQuickRedirect patchRedirect;

                                                    @Override
                                                    public void onConfirm() {
                                                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3918, new Class[0], Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        // Confirm opens EnterActivity without finishing this
                                                        // activity; only Cancel closes it.
                                                        AppUtils.navigateTo(WXEntryActivity.this, EnterActivity.class, false);
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3919, new Class[0], Void.TYPE).isSupported) {
                                                            return;
                                                        }
                                                        WXEntryActivity.this.finish();
                                                    }
                                                });
                                    }
                                }
                            });
                } else {
                    finish();
                    AppUtils.showToastMessage("分享成功");
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Blocking GET with an 8-second connect timeout and a 5-second read timeout. The body is read
     * as UTF-8, and null is returned on any non-200 status or exception. Android throws
     * NetworkOnMainThreadException if this runs on the main thread.
     */
    public String fetchUrlContent(String urlStr) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{urlStr}, this, patchRedirect, false, 3913, new Class[]{String.class}, String.class);
        if (patchResult.isSupported) {
            // A patched implementation supplies the string that is returned.
            return (String) patchResult.result;
        }
        String content = null;
        URL url = null;

        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(8 * 1000);
            conn.setReadTimeout(5 * 1000);
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                InputStream inputStream = conn.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                String line = null;
                // readLine drops line terminators, so a body of "a\nb" becomes "ab".
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                content = sb.toString();
            } else {
                // On a non-200 status the content stays null and only the status code is logged.
                Log.e("123", "错误的Http Code编码" + conn.getResponseCode());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is still null when the status was not 200, and the connection is released
            // on every path, including exceptions.
            FileUtils.closeQuietly(reader);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return content;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (PatchProxy.proxy(new Object[]{baseReq}, this, patchRedirect, false, 3914, new Class[]{BaseReq.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requests started from the SDK are not processed; the activity just closes.
        finish();
    }
}
