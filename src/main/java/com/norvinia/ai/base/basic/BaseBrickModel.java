/*
 * Serializable model base holding one int view position, settable and readable.
 */
package com.norvinia.ai.base.basic;

import java.io.Serializable;

public class BaseBrickModel implements Serializable {
    private int viewPos;

    public int getViewPos() {
        return viewPos;
    }

    public void setViewPos(int viewPos) {
        this.viewPos = viewPos;
    }
}
