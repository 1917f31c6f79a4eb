package com.norvinia.ai.View.activity.im;

import io.rong.callkit.BaseCallActivity;

/**
 * 实现电话弹窗界面
 */
public class CallActivity extends BaseCallActivity {
}
