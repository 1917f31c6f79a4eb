/*
 * Wraps the user list in one object. getList returns the stored list itself, and setList replaces
 * it.
 */
package com.norvinia.ai.bean;

import com.norvinia.ai.Module.User;

import java.util.List;

/**
 * 本地存下的聊天对象列表（JSON存在偏好设置中）
 */
public class UserBeanList {
    private List<User> list;

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }
}
