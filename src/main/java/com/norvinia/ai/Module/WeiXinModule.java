/*
 * Read-only set of the six values returned for starting a payment: app id, merchant id, prepay id,
 * nonce, timestamp and signature. The getters return them unchanged, all as strings, including the
 * timestamp.
 */
package com.norvinia.ai.Module;

/**
 * 微信支付下单签名
 */
public class WeiXinModule {
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
