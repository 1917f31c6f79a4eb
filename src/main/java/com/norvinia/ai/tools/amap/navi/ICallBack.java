/*
 * Callback notified once a task completes, identified by an integer id.
 */
package com.norvinia.ai.tools.amap.navi;

public abstract interface ICallBack
{
    // 结束
    void onCompleted(int id);
}
