/*
 * Pairs a Drawable with two strings, all given to the single constructor and replaceable through
 * setters; with no no-argument constructor, every instance is built from all three arguments.
 */
package com.norvinia.ai.Module;

import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;

public class MatterModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the Drawable object itself, not a resource ID, despite the field name.
     */
    private Drawable icon_id;
    private String monicker;
    private String info;


    public MatterModule(Drawable icon_id, String monicker, String info) {
        this.icon_id = icon_id;
        this.monicker = monicker;
        this.info = info;
    }

    public Drawable getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(Drawable icon_id) {
        this.icon_id = icon_id;
    }

    public String getMonicker() {
        return monicker;
    }

    public void setMonicker(String monicker) {
        this.monicker = monicker;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
