package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.doctro.DoctorpersonalActivity;
import com.norvinia.ai.View.activity.doctro.PriceHistoryActivity;
import com.norvinia.ai.View.activity.doctro.PriceSettingActivity;
import com.norvinia.ai.View.activity.doctro.QRCodeUrlActivity;
import com.norvinia.ai.View.activity.doctro.ShizhiActivity;
import com.norvinia.ai.View.activity.doctro.ZhichengActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The doctor's side, from the doctor's home after a doctor's login.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    private static DoctorHomeActivity home(String phone) {
        JsonObject doctor = ApiStub.smsLogin(phone);
        UserSessionManager.saveUser(doctor.toString());
        ApiStub.topActivity(DoctorHomeActivity.class);
        return Robolectric.buildActivity(DoctorHomeActivity.class).setup().get();
    }

    @Test
    public void theProfileShowsTheDoctorAndSavesANewTitle() throws Exception {
        DoctorHomeActivity home = home("13900000002");
        ApiStub.click(home.findViewById(R.id.iv_icon));
        DoctorpersonalActivity profile = AccountTest.open(AccountTest.next(home));
        ApiStub.await(() -> "主治医师".equals(AccountTest.text(profile, R.id.tv_zhicheng)));
        assertEquals("呼吸内科", AccountTest.text(profile, R.id.chosekeshi));
        assertEquals("东方医院", AccountTest.text(profile, R.id.tv_hospitalName));

        ApiStub.click(profile.findViewById(R.id.ll_zhicheng));
        Intent toTitles = AccountTest.next(profile);
        ZhichengActivity titles = AccountTest.open(toTitles);
        ApiStub.await(() -> AccountTest.tap(titles.getWindow().getDecorView(), "副主任医师"));
        Shadows.shadowOf(profile).receiveResult(toTitles, Shadows.shadowOf(titles).getResultCode(), Shadows.shadowOf(titles).getResultIntent());
        ApiStub.click(profile.findViewById(R.id.title_right));
        ApiStub.await(profile::isFinishing);
        assertEquals("pfsnalTitleEnum_2", ApiStub.server().user("13900000002").get("pfsnalTitleEnum").getAsString());

        DoctorpersonalActivity again = AccountTest.open(new Intent(home, DoctorpersonalActivity.class));
        ApiStub.await(() -> "副主任医师".equals(AccountTest.text(again, R.id.tv_zhicheng)));
    }

    @Test
    public void aNewPriceWaitsForReviewAndIsListedInTheHistory() throws Exception {
        home("13900000001");
        DoctorpersonalActivity profile = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DoctorpersonalActivity.class));
        ApiStub.await(() -> "￥30".equals(AccountTest.text(profile, R.id.ed_consult)));
        ApiStub.click(profile.findViewById(R.id.ll_consult));
        PriceSettingActivity price = AccountTest.open(AccountTest.next(profile));
        EditText number = price.findViewById(R.id.ed_number);
        number.setText("");
        ApiStub.click(price.findViewById(R.id.btn));
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        number.setText("35");
        ApiStub.click(price.findViewById(R.id.btn));
        ApiStub.await(price::isFinishing);

        ApiStub.click(price.findViewById(R.id.title_right));
        PriceHistoryActivity history = AccountTest.open(AccountTest.next(price));
        ApiStub.await(() -> AccountTest.hasText(history.getWindow().getDecorView(), "图文咨询价格由30元改为35元，审核中"));
    }

    @Test
    public void theReferralCodeNamesTheDoctor() throws Exception {
        home("13900000001");
        QRCodeUrlActivity code = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QRCodeUrlActivity.class));
        ApiStub.await(() -> "已邀请 0 人".equals(AccountTest.text(code, R.id.tv_number)));
        ApiStub.click(code.findViewById(R.id.btn_share));
        Intent share = Shadows.shadowOf(code).getNextStartedActivity();
        assertEquals(ApiStub.server().baseUrl() + "files/register?inviter=D1001",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?s).*?(http\\S+).*", "$1"));
    }

    @Test
    public void theAccountScreenLogsTheDoctorOut() throws Exception {
        DoctorHomeActivity home = home("13900000001");
        ApiStub.click(home.findViewById(R.id.title_right));
        ShizhiActivity account = AccountTest.open(AccountTest.next(home));
        ApiStub.await(() -> "王医生".equals(AccountTest.text(account, R.id.tv_name)));
        ApiStub.click(account.findViewById(R.id.button));
        AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoadingActivity.class.getName(), AccountTest.next(account).getComponent().getClassName());
        assertNull(UserSessionManager.getCurrentUser().getPartyId());
    }
}
