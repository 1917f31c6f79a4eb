/*
 * Pairs an int residueTime with a String orderId through plain accessors; residueTime reads 0
 * until set, so an unset value and a real zero look alike.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class ExpertTimeModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int residueTime;
    private String orderId;

    public int getResidueTime() {
        return residueTime;
    }

    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
