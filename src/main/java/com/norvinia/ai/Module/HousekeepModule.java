/*
 * Immutable pair of an icon resource id and a display name, both fixed by the constructor.
 */
package com.norvinia.ai.Module;

/**
 * 健康管家中的一个功能入口：图标资源和名称
 */
public class HousekeepModule {
    private int icon_id;
    private String name;

    public HousekeepModule(int icon_id, String name) {
        this.icon_id = icon_id;
        this.name = name;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public String getName() {
        return name;
    }
}
