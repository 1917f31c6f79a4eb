/*
 * Keeps the current user cached in a static field, backed by JSON stored in preferences. Saving
 * writes the JSON and immediately reloads the cache. Logging out stores an empty object, which
 * loading turns into a User flagged false, and then broadcasts logout.
 */
package com.norvinia.ai.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.norvinia.ai.Module.User;

//用户Utils
public class UserUtils {

    /**
     * Shared cache, filled by loadUserSp and refreshed on every save.
     */
    public static User user;

    /**
     * 取出用户信息
     *
     * @return User{}
     */
    public static User loadUserSp() {
        String userJson = PreferenceUtils.getString("SP_USER_LOGIN", "{}");
        Gson gson = new Gson();

        try {
            user = gson.fromJson(userJson, User.class);
            // Stored text of two characters or fewer, such as the default "{}", is treated as no
            // user: a fresh User is flagged false instead of keeping the parsed object.
            if (userJson.length() <= 2) {
                user = new User();
                user.setAny(false);
            } else {
                user.setAny(true);
            }
            return user;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存用户信息
     *
     * @return User{}
     */
    public static User saveUserJson(String json) {
        // The reload below replaces the static cache with the newly saved data.
        PreferenceUtils.remove2("SP_USER_LOGIN");
        PreferenceUtils.saveString("SP_USER_LOGIN", json);

        return loadUserSp();
    }

    /**
     * 是否已经登錄
     */
    public static boolean isAny() {
        // The cache is filled lazily on first use.
        if (user == null) {
            loadUserSp();
        }
        return user.isAny();
    }

    /**
     * 退出登录，并置为游客状态
     */
    public static void LoginOut(Context context){

        // Storing "{}" makes the next load flag the user false, and the broadcast lets listeners
        // react to the logout.
        saveUserJson("{}");
        UIHelper.sendLogoutBroad(context);
    }
}
