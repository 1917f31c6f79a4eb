/*
 * Each call takes only its inputs (a Context plus either a username and password or a parameter
 * map) and returns nothing. Results must come back through a callback held by the implementation.
 */
package com.norvinia.ai.api.user;

import android.content.Context;

import java.util.HashMap;

/**
 * 登录相关请求：结果交给构造时传入的DataCallback
 */
public interface UserService {
    void getUserData(Context context, String username, String pwd);

    void getCheckUser(Context context, HashMap<String, Object> params);

    void getSMS(Context context, HashMap<String, Object> params);

    void wxUserLogin(Context context, HashMap<String, Object> params);

    void wxBindingUserLogin(Context context, HashMap<String, Object> params);

    void updateUserPassword(Context context, HashMap<String, Object> params);

    void pwdUserLogin(Context context, HashMap<String, Object> params);
}
