/*
 * Declares three launch methods of the same shape, each taking a Context and a raw HashMap.
 */
package com.norvinia.ai.View.contract.info;

import android.content.Context;

import java.util.HashMap;

/**
 * 亲情号码的三步：验证、绑定、修改
 */
public interface ActionRouter {
    void launchPrimary(Context context, HashMap map);

    void launchSecondary(Context context, HashMap map);

    void launchTertiary(Context context, HashMap map);
}
