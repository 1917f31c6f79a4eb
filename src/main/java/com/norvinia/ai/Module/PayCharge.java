package com.norvinia.ai.Module;

/**
 * 支付费用
 */
public class PayCharge {
}
