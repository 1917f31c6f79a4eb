/*
 * Serializable holder of an icon resource id and a title, set through setters and read back by
 * getters, so it can travel in Bundle extras.
 */
package com.norvinia.ai.Module;

import java.io.Serializable;

/**
 * 发现页的一个入口或横幅：图标资源和标题
 */
public class AivModule implements Serializable {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
