/*
 * Tests password reset on GetPasswordActivity, which receives the phone number in the AGENT extra.
 * The success test registers a patient, requests an SMS code and reads it back from the ApiStub
 * server. It then enters a matching new password twice and checks through pwdUserLogin that the
 * new password logs in and the old one does not. The mismatch test expects a toast and a screen
 * left open.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.norvinia.ai.R;
import com.norvinia.ai.support.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GetPasswordActivityTest {

    @Before
    public void startServer() {
        ApiStub.server();
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        ApiStub.registerPatient("13800000021", "oldpass21", "sexEnum_1");
        ApiStub.topActivity(GetPasswordActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetPasswordActivity.class).putExtra("AGENT", "13800000021");
        GetPasswordActivity activity = Robolectric.buildActivity(GetPasswordActivity.class, intent).setup().get();
        ApiStub.await(() -> activity.findViewById(R.id.btn_password_forget) != null);

        ApiStub.click(activity.findViewById(R.id.btn_password_forget));
        // The code exists only once the request reaches the server, so it is waited for before
        // being read on the next line.
        ApiStub.await(() -> ApiStub.server().smsCodeFor("13800000021") != null);
        ((EditText) activity.findViewById(R.id.ed_password)).setText(ApiStub.server().smsCodeFor("13800000021"));
        ((EditText) activity.findViewById(R.id.ed_pwd_nwe)).setText("newpass21");
        ((EditText) activity.findViewById(R.id.ed_pwd_nwe_two)).setText("newpass21");
        ApiStub.click(activity.findViewById(R.id.btn_load));

        // The screen finishing is taken as the sign that the reset went through; the login checks
        // below then confirm it on the server.
        ApiStub.await(activity::isFinishing);
        String login = ApiStub.post("pwdUserLogin", "phone=13800000021&password=newpass21", null);
        assertEquals(1, JsonParser.parseString(login).getAsJsonObject().get("code").getAsInt());
        String old = ApiStub.post("pwdUserLogin", "phone=13800000021&password=oldpass21", null);
        // A code of 1 means a successful login, so the old password must now give any other code.
        assertTrue(JsonParser.parseString(old).getAsJsonObject().get("code").getAsInt() != 1);
    }

    @Test
    public void twoDifferentNewPasswordsAreRefusedBeforeAnyRequest() {
        // No patient is registered for this phone, and the toast is read straight after the click,
        // so the mismatch must be caught on the screen itself.
        ApiStub.topActivity(GetPasswordActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetPasswordActivity.class).putExtra("AGENT", "13800000022");
        GetPasswordActivity activity = Robolectric.buildActivity(GetPasswordActivity.class, intent).setup().get();
        ApiStub.await(() -> activity.findViewById(R.id.btn_load) != null);
        ((EditText) activity.findViewById(R.id.ed_password)).setText("123456");
        ((EditText) activity.findViewById(R.id.ed_pwd_nwe)).setText("newpass22");
        ((EditText) activity.findViewById(R.id.ed_pwd_nwe_two)).setText("newpass23");
        ApiStub.click(activity.findViewById(R.id.btn_load));

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
