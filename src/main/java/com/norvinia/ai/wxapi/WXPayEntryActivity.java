/*
 * Activity that receives the payment callback intent, passes it to the application's shared API
 * object for parsing, and acts on the resulting response.
 */
package com.norvinia.ai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.norvinia.ai.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付的结果页：微信支付结束后由微信打开，把结果以"com.tencent.mm"本地广播交给等待中的PayDialog，
 * 由它向服务器查询订单是否已支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the running activity is reused.
        setIntent(intent);
        BaseApplication.getInstance().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are broadcast, and the broadcast carries no result code, so
        // receivers must look up the outcome themselves; every response closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.tencent.mm"));
        }
        finish();
    }
}
