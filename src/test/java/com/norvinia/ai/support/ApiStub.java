package com.norvinia.ai.support;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * One API server stand-in for each Robolectric sandbox: RetrofitClient, loaded in the same
 * sandbox, reads its address from api.base.url when first used.
 */
public final class ApiStub {
    private static ApiServer server;

    private ApiStub() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());

        }
        return server;
    }

    /**
     * Posts a form to one endpoint of the stand-in and gives back its JSON answer.
     */
    public static String post(String name, String form, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + "zhjk/control/restful/" + name).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            if (token != null) {
                c.setRequestProperty("ACCESSTOKEN", token);
            }
            c.getOutputStream().write(form.getBytes("UTF-8"));
            return new String(c.getInputStream().readAllBytes(), "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * SMS-code login through the stand-in's own endpoints; gives back the user that it answers.
     */
    public static com.google.gson.JsonObject smsLogin(String phone) {
        post("sendVerificationCode", "phone=" + phone + "&codeType=codeTypeEnum_3", null);
        String login = post("ajaxUserLogin", "phone=" + phone + "&codeValue=" + server().smsCodeFor(phone), null);
        return com.google.gson.JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * A consultation the patient ordered from the doctor, and the payment platform's word that it is
     * paid; gives back the order that the stand-in answers.
     */
    public static com.google.gson.JsonObject paidOrder(String token, String doctorId, String orderTypeEnum, String subject) {
        String order = post("setOrderInfo", "doctorId=" + doctorId + "&orderTypeEnum=" + orderTypeEnum + "&subject=" + subject, token);
        com.google.gson.JsonObject orderInfo = com.google.gson.JsonParser.parseString(order).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("orderInfo");
        server().order(orderInfo.get("orderNo").getAsString()).addProperty("orderStatus", "orderStatusEnum_5");
        return orderInfo;
    }

    /**
     * A patient made through the stand-in's own endpoints: SMS-code login, then profile and password.
     */
    public static void registerPatient(String phone, String password, String sexEnum) {
        String token = smsLogin(phone).get("accessToken").getAsString();
        if (sexEnum != null) {
            post("updateParty", "sexEnum=" + sexEnum, token);
        }
        post("updateUserPassword", "newPassword=" + password + "&currentPassword=" + password, token);
    }

    /**
     * A new patient signed in, as the app saves the session; gives back the access token.
     */
    public static String signIn(String phone) {
        registerPatient(phone, "secret", "sexEnum_0");
        com.google.gson.JsonObject patient = smsLogin(phone);
        com.norvinia.ai.tools.UserSessionManager.saveUser(patient.toString());
        return patient.get("accessToken").getAsString();
    }

    /**
     * The host's part of a device: the running task, whose top the screens read, shows this activity.
     */
    public static void topActivity(Class<?> activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), activity);
        task.baseActivity = task.topActivity;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    /**
     * A tap after a second has passed, as a person would make it (the screens drop taps closer
     * together than that).
     */
    public static void click(android.view.View view) {
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
    }

    /**
     * Runs the main looper until the condition holds (the answers come back on other threads).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!met(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // time passes on the device as it does here
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A condition on a view that its screen has not built yet is not met yet. */
    private static boolean met(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (NullPointerException e) {
            return false;
        }
    }
}
