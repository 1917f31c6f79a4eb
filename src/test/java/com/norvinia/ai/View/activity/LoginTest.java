package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.guide.GuideActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoadingActivity loading;

    @Before
    public void openLoginScreen() {
        ApiStub.server();
        ApiStub.topActivity(LoadingActivity.class);
        loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ApiStub.await(() -> loading.findViewById(R.id.ed_user) != null);
    }

    private void type(int id, String text) {
        ((EditText) loading.findViewById(id)).setText(text);
    }

    private Intent awaitNextScreen() {
        ApiStub.await(() -> Shadows.shadowOf(loading).peekNextStartedActivity() != null);
        return Shadows.shadowOf(loading).getNextStartedActivity();
    }

    @Test
    public void patientPasswordLoginOpensTheMainScreen() {
        ApiStub.registerPatient("13800000011", "secret11", "sexEnum_1");
        type(R.id.ed_user, "13800000011");
        type(R.id.ed_password, "secret11");
        loading.findViewById(R.id.btn_load).performClick();

        assertEquals(MainActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertTrue(UserSessionManager.getCurrentUser().isAny());
    }

    @Test
    public void wrongPasswordIsRefused() {
        ApiStub.registerPatient("13800000012", "secret12", "sexEnum_1");
        type(R.id.ed_user, "13800000012");
        type(R.id.ed_password, "wrongpw");
        loading.findViewById(R.id.btn_load).performClick();

        ApiStub.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(loading).peekNextStartedActivity());
    }

    @Test
    public void smsCodeLoginOfANewPatientOpensTheGuide() {
        loading.findViewById(R.id.tv_caprice).performClick();
        type(R.id.ed_user, "13800000013");
        loading.findViewById(R.id.btn_password_forget).performClick();
        ApiStub.await(() -> ApiStub.server().smsCodeFor("13800000013") != null);
        type(R.id.ed_password, ApiStub.server().smsCodeFor("13800000013"));
        loading.findViewById(R.id.btn_load).performClick();

        assertEquals(GuideActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
        assertEquals("13800000013", UserSessionManager.getCurrentUser().getCellPhone());
    }

    @Test
    public void doctorLoginOpensTheDoctorHome() {
        ((ViewPager) loading.findViewById(R.id.vp)).setCurrentItem(1);
        ApiStub.await(() -> ((ViewPager) loading.findViewById(R.id.vp)).getCurrentItem() == 1);
        TextView user = (TextView) ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.ed_user);
        user.setText("13900000001");
        ((TextView) ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.ed_password)).setText("doctor01");
        ((ViewPager) loading.findViewById(R.id.vp)).getChildAt(1).findViewById(R.id.btn_load).performClick();

        assertEquals(DoctorHomeActivity.class.getName(), awaitNextScreen().getComponent().getClassName());
    }
}
