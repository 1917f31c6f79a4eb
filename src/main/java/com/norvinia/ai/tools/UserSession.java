/*
 * Keeps the logged-in user as a JSON string in preferences, plus a parsed copy in the static
 * cachedUser. saveUser replaces the stored JSON and reparses it through loadUser. clearUser stores
 * an empty object and then sends a logout broadcast.
 */
package com.norvinia.ai.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.norvinia.ai.bean.DoctrouserBean;

public class UserSession {
    public static DoctrouserBean cachedUser = null;

    public static DoctrouserBean loadUser() {
        String loginData = PreferenceUtils.getString("SP_USER_LOGIN", "{}");
        try {
            // Missing data defaults to "{}", which Gson turns into a bean with default fields
            // rather than null. If parsing throws, cachedUser keeps its earlier value.
            cachedUser = new Gson().fromJson(loginData, DoctrouserBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedUser;
    }

    public static DoctrouserBean saveUser(String userSessionJson) {
        PreferenceUtils.remove2("SP_USER_LOGIN");
        PreferenceUtils.saveString("SP_USER_LOGIN", userSessionJson);
        return loadUser();
    }

    /**
     * Reads storage only while nothing is cached. After clearUser the cache holds an empty bean,
     * so this call does not reload.
     */
    public static void ensureUserLoaded() {
        if(cachedUser == null)
            loadUser();
    }

    public static void clearUser(Context context) {
        saveUser("{}");
        LoginBroadcaster.sendLogoutBroadcast(context);
    }
}
