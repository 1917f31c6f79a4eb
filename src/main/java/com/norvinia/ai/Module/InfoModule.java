/*
 * Plain mutable holder for a numeric code and two strings, read and written only through getters
 * and setters, with no checks and no defaults beyond Java's own.
 */
package com.norvinia.ai.Module;

import com.meituan.robust.ChangeQuickRedirect;

public class InfoModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String targetQty;
    private int code;
    private String future;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(String targetQty) {
        this.targetQty = targetQty;
    }

    public String getFuture() {
        return future;
    }

    public void setFuture(String future) {
        this.future = future;
    }
}
