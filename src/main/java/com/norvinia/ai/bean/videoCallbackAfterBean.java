package com.norvinia.ai.bean;

/**
 * 视频通话结束后的处理结果
 */
public class videoCallbackAfterBean {
}
