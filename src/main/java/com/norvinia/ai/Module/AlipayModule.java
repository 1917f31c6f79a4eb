/*
 * Carries the one order string from a response; it has no setter.
 */
package com.norvinia.ai.Module;

/**
 * 支付宝下单签名
 */
public class AlipayModule {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }
}
