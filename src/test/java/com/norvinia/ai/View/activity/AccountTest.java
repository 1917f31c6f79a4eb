/*
 * Robolectric tests that drive the patient's mine-tab screens, and a few linked ones, as a user
 * would. The tests check both the views and the state kept by ApiStub's server. The usual path is
 * this: a test taps a view, next takes the intent that screen started, open builds the activity
 * from it and waits until its content is in, and then text, hasText or the stub's records are
 * checked. signIn stores the MainActivity controller in mainScreen, and later steps call
 * pause().resume() on it to make the mine tab reload its user. For this reason signIn must come
 * before any use of mainScreen.
 */
package com.norvinia.ai.View.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctro.ChosekeshiActivity;
import com.norvinia.ai.View.activity.doctro.DoctorHomeActivity;
import com.norvinia.ai.View.activity.doctro.ZhichengActivity;
import com.norvinia.ai.View.activity.real.RealSuccessActivity;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The patient's account, from the mine tab: the health archive, the real-name check, the settings,
 * membership and the doctor's enrolment.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The field is replaced by each signIn call. After a second signIn, pause().resume() acts on
     * the newer main screen only.
     */
    private ActivityController<MainActivity> mainScreen;

    /**
     * Registers the phone with password "secret" and sex "sexEnum_1", stores the SMS login answer
     * as the session user, builds MainActivity and switches it to the mine tab. ApiStub is told
     * the class before it is built, as every builder in this test does.
     */
    private MainActivity signIn(String phone) {
        ApiStub.registerPatient(phone, "secret", "sexEnum_1");
        UserSessionManager.saveUser(ApiStub.smsLogin(phone).toString());
        ApiStub.topActivity(MainActivity.class);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    /**
     * The next screen that this one opens (the device's permission dialogs are passed over).
     */
    public static Intent next(Activity activity) {
        // The condition removes any permission-request intent from the head of the queue and
        // answers false, so it is true only when a real screen intent is waiting. That intent is
        // then taken off the queue on the return line.
        ApiStub.await(() -> {
            Intent intent = Shadows.shadowOf(activity).peekNextStartedActivity();
            if (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                Shadows.shadowOf(activity).getNextStartedActivity();
                return false;
            }
            return intent != null;
        });
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The unchecked cast means a caller expecting the wrong screen type fails with
     * ClassCastException where it assigns the result. The title bar's left view is awaited first,
     * so every opened screen has at least built its title.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ApiStub.topActivity(screen);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ApiStub.await(() -> activity.getWindow().getDecorView().findViewById(R.id.title_left) != null);
        // a base screen makes its own content on another thread: it is in once the loading view is gone
        android.view.View page = activity.findViewById(R.id.m_view);
        // Only screens whose m_view is a ViewGroup led by a LoadingPage wait a second time, until
        // that page's first child stops being visible. Other screens are returned at once.
        if (page instanceof android.view.ViewGroup && ((android.view.ViewGroup) page).getChildAt(0) instanceof com.norvinia.ai.defined.LoadingPage) {
            ApiStub.await(() -> ((android.view.ViewGroup) ((android.view.ViewGroup) page).getChildAt(0)).getChildAt(0).getVisibility() != android.view.View.VISIBLE);
        }
        return activity;
    }

    /**
     * The id must name a TextView present in the activity. Anything else fails with a cast or null
     * error.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theArchiveShowsTheProfileAndSavesItWithTheDiseaseHistory() throws Exception {
        MainActivity main = signIn("13800000301");
        main.findViewById(R.id.tv_archives).performClick();
        ArchivesActivity archive = open(next(main));
        assertEquals("女", text(archive, R.id.tv_sex));
        assertEquals("未认证", text(archive, R.id.tv_name));

        archive.findViewById(R.id.ll_disease).performClick();
        // The disease row starts its screen for a result, so the result-carrying record is taken
        // instead of calling next. It is needed later to hand the result back.
        ShadowActivity.IntentForResult toDisease = Shadows.shadowOf(archive).getNextStartedActivityForResult();
        DiseaseActivity disease = open(toDisease.intent);
        ((EditText) disease.findViewById(R.id.ed_disease)).setText("高血压");
        ApiStub.click(disease.findViewById(R.id.title_right));
        ApiStub.await(disease::isFinishing);
        // The result code and intent the disease screen set before finishing are handed back by
        // hand, which fills tv_disease on the archive.
        Shadows.shadowOf(archive).receiveResult(toDisease.intent, Shadows.shadowOf(disease).getResultCode(), Shadows.shadowOf(disease).getResultIntent());
        assertEquals("高血压", text(archive, R.id.tv_disease));

        ((EditText) archive.findViewById(R.id.ed_nike)).setText("老张");
        ApiStub.click(archive.findViewById(R.id.title_right));
        ApiStub.await(archive::isFinishing);
        // The saved profile is read from the stub's copy of the user, which shows what the archive
        // actually sent.
        JsonObject saved = ApiStub.server().user("13800000301");
        assertEquals("老张", saved.get("nickName").getAsString());
        assertEquals("sexEnum_1", saved.get("sexEnum").getAsString());
        assertEquals("高血压", saved.get("diseasesHistory").getAsString());

        // back on the mine tab, the saved profile shows
        mainScreen.pause().resume();
        ApiStub.await(() -> "老张".equals(text(main, R.id.tv_name)));

        // a profile with no approval value and a profession that no list holds opens and saves;
        // a picked picture that cannot be read is passed over
        ApiStub.server().user("13800000301").remove("approveEnum");
        ApiStub.server().user("13800000301").addProperty("profession", "木匠");
        mainScreen.pause().resume();
        // The new profession is awaited in the session, which shows that the resumed main screen
        // has reloaded the changed user before the archive is opened again.
        ApiStub.await(() -> "木匠".equals(UserSessionManager.getCurrentUser().getProfession()));
        main.findViewById(R.id.tv_archives).performClick();
        ArchivesActivity again = open(next(main));
        // With approveEnum removed, the approval label is empty instead of "未认证".
        assertEquals("", text(again, R.id.tv_name));
        withCameraAndStorage(again);
        ApiStub.click(again.findViewById(R.id.ll_head));
        ApiStub.click(again.findViewById(R.id.relative_chose_photo));
        Intent pick = next(again);
        // The picked address points at a media entry that the test never wrote, which is the
        // unreadable picture. Saving must still go through.
        Shadows.shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ApiStub.click(again.findViewById(R.id.title_right));
        ApiStub.await(again::isFinishing);
        assertEquals("木匠", ApiStub.server().user("13800000301").get("profession").getAsString());
    }

    @Test
    public void theRealNameCheckRefusesABadIdNumberThenSendsTheIdPhotosForReview() throws Exception {
        MainActivity main = signIn("13800000302");
        main.findViewById(R.id.tv_archives).performClick();
        ArchivesActivity archive = open(next(main));
        archive.findViewById(R.id.tv_name).performClick();
        RealNameActivity start = open(next(archive));
        ApiStub.click(start.findViewById(R.id.btn_identification));
        RealNameOneActivity one = open(next(start));
        ((EditText) one.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) one.findViewById(R.id.ed_number)).setText("110101199003071234");
        ApiStub.click(one.findViewById(R.id.btn_load));
        // The first ID number is refused on the client with a toast, and no idCardNum reaches the
        // stub.
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(ApiStub.server().user("13800000302").get("idCardNum"));

        ((EditText) one.findViewById(R.id.ed_number)).setText("11010119900307803X");
        ApiStub.click(one.findViewById(R.id.btn_load));
        RealNameTwoActivity two = open(next(one));
        withCameraAndStorage(two);
        // Both sides are taken the same way: the side's button, then the camera choice, then a
        // photo written by takePhoto.
        for (int side : new int[]{R.id.ib_front, R.id.ib_opposite}) {
            ApiStub.click(two.findViewById(side));
            ApiStub.click(two.findViewById(R.id.relative_chose_camera));
            takePhoto(two);
        }
        ApiStub.click(two.findViewById(R.id.btn_load));
        ApiStub.await(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // After both photos are sent, the stub keeps the check as "认证中" until it is reviewed.
        assertEquals("认证中", ApiStub.server().user("13800000302").get("approveEnum").getAsString());

        // once the operators pass it, the archive shows the state, which opens the result
        ApiStub.server().reviewRealName("13800000302", true);
        mainScreen.pause().resume();
        // The resume reloads the session user, and the new state is awaited there before the
        // archive is opened.
        ApiStub.await(() -> "认证通过".equals(UserSessionManager.getCurrentUser().getApproveEnum()));
        main.findViewById(R.id.tv_archives).performClick();
        ArchivesActivity again = open(next(main));
        ApiStub.await(() -> "认证通过".equals(text(again, R.id.tv_name)));
        again.findViewById(R.id.tv_name).performClick();
        RealSuccessActivity result = open(next(again));
        ApiStub.await(() -> "11010119900307803X".equals(text(result, R.id.tv_number)));
    }

    /**
     * The device's part: the camera and storage allowed, and the storage there.
     */
    static void withCameraAndStorage(Activity activity) throws Exception {
        // Grants camera and both storage permissions, marks external storage as mounted, and
        // creates the app's external cache directory and the storage root, so screens that write
        // photos find their folders.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.getExternalCacheDir().mkdirs();
        Environment.getExternalStorageDirectory().mkdirs();
    }

    /**
     * The camera's part: a picture written where the screen asked for it.
     */
    static void takePhoto(Activity activity) throws Exception {
        // Intents ahead of the capture request, such as permission requests, are discarded. The
        // capture intent must already be queued behind them.
        ApiStub.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent camera = Shadows.shadowOf(activity).getNextStartedActivity();
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction())) {
            camera = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // The path under "/external/" is joined to the storage root. For example,
        // /external/Pictures/a.jpg becomes Pictures/a.jpg under the root.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 64x40 picture saved as JPEG at quality 90 is enough for the screen to find a readable
        // file.
        Bitmap photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        // the FileProvider's "external" path is the storage root
        try (OutputStream stream = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external/".length())))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // The result carries no data, because the picture is already at the address the screen
        // chose.
        Shadows.shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void thePasswordIsChangedInTheSettingsWithAnSmsCode() throws Exception {
        MainActivity main = signIn("13800000303");
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = open(next(main));
        ApiStub.click(settings.findViewById(R.id.ll_account));
        AccountManageActivity account = open(next(settings));
        ApiStub.click(account.findViewById(R.id.ll_pwd));
        SettingPwdActivity password = open(next(account));
        ApiStub.click(password.findViewById(R.id.btn_password_forget));
        // The code sent to the phone is read from the stub once it exists. It goes into ed_pwd,
        // and the new password goes into ed_pwd_two.
        ApiStub.await(() -> ApiStub.server().smsCodeFor("13800000303") != null);
        ((EditText) password.findViewById(R.id.ed_pwd)).setText(ApiStub.server().smsCodeFor("13800000303"));
        ((EditText) password.findViewById(R.id.ed_pwd_two)).setText("changed303");
        ApiStub.click(password.findViewById(R.id.btn_load));

        ApiStub.await(password::isFinishing);
        // The new password is checked by a direct login to the stub, which must answer with code
        // 1.
        String login = ApiStub.post("pwdUserLogin", "phone=13800000303&password=changed303", null);
        assertEquals(1, JsonParser.parseString(login).getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void feedbackIsSentWithItsContactAndAPhoto() throws Exception {
        MainActivity main = signIn("13800000304");
        main.findViewById(R.id.tv_feedback).performClick();
        SuggestionFeedbackActivity feedback = open(next(main));
        ((EditText) feedback.findViewById(R.id.ed)).setText("希望增加夜间模式");
        ((EditText) feedback.findViewById(R.id.ed_number)).setText("13800000304");
        withCameraAndStorage(feedback);
        ApiStub.click(feedback.findViewById(R.id.iv));
        ApiStub.click(feedback.findViewById(R.id.relative_chose_camera));
        takePhoto(feedback);
        ApiStub.click(feedback.findViewById(R.id.btn));

        ApiStub.await(feedback::isFinishing);
        // The stub's first feedback record is the one this test sent.
        JsonObject sent = ApiStub.server().feedback().get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", sent.get("cbContent").getAsString());
        assertEquals("13800000304", sent.get("contactWay").getAsString());
        // image1 begins with the stub's base address, which shows that the photo was uploaded and
        // its address stored.
        assertTrue(sent.get("image1").getAsString().startsWith(ApiStub.server().baseUrl()));
    }

    @Test
    public void aDoctorInThePatientsRoleSwitchesToTheDoctorsHome() throws Exception {
        // This test skips signIn, so no registration happens and mainScreen stays unset. The
        // phone's user comes from the stub as it stands.
        UserSessionManager.saveUser(ApiStub.smsLogin("13900000001").toString());
        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = open(next(main));
        ApiStub.click(settings.findViewById(R.id.over_change));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        // Confirming the switch dialog opens the doctor's home and sets the session role to
        // partyRoleEnum_1.
        assertEquals(DoctorHomeActivity.class.getName(), next(settings).getComponent().getClassName());
        assertEquals("partyRoleEnum_1", UserSessionManager.getCurrentUser().getPartyRoleEnum());
    }

    @Test
    public void aMembershipCardMakesAMemberOnceAndIsThenRefused() throws Exception {
        MainActivity main = signIn("13800000305");
        main.findViewById(R.id.tv_associator).performClick();
        AssociatorActivity associator = open(next(main));
        ApiStub.click(associator.findViewById(R.id.btn));
        ActivationMemberActivity activation = open(next(associator));
        ((EditText) activation.findViewById(R.id.ed_name)).setText("VIP0001");
        ((EditText) activation.findViewById(R.id.ed_pwd)).setText("123456");
        ApiStub.click(activation.findViewById(R.id.btn_load));
        ApiStub.await(activation::isFinishing);
        // The stub keeps membership as the string "true", not as a boolean.
        assertEquals("true", ApiStub.server().user("13800000305").get("whetherMember").getAsString());
        // the session that the membership screen reads on its return knows it too
        assertEquals("true", UserSessionManager.getCurrentUser().getWhetherMember());

        // back on the mine tab, the membership shows with its end date
        mainScreen.pause().resume();
        ApiStub.await(() -> "true".equals(UserSessionManager.getCurrentUser().getWhetherMember()));
        main.findViewById(R.id.tv_associator).performClick();
        AssociatorActivity member = open(next(main));
        // The end date shown is one year on. For example, a run in year N expects a line starting
        // with "到期时间:" followed by N+1.
        assertTrue(text(member, R.id.tv_time).startsWith("到期时间:" + (java.time.LocalDate.now().getYear() + 1)));

        // the same card once more, by another patient
        signIn("13800000306");
        ApiStub.topActivity(ActivationMemberActivity.class);
        // The activation screen is built directly, without an intent, for the second patient.
        ActivationMemberActivity again = Robolectric.buildActivity(ActivationMemberActivity.class).setup().get();
        ApiStub.await(() -> again.findViewById(R.id.ed_name) != null);
        ((EditText) again.findViewById(R.id.ed_name)).setText("VIP0001");
        ((EditText) again.findViewById(R.id.ed_pwd)).setText("123456");
        ApiStub.click(again.findViewById(R.id.btn_load));
        ApiStub.await(() -> "该会员卡已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the screen must stay open.
        assertTrue(!again.isFinishing());
    }

    /**
     * Taps a date row, waits for its picker dialog, sets the year wheel's current item to the
     * given index and presses set.
     */
    private static void pickDateTime(Activity screen, int row, int yearsLater) {
        ApiStub.click(screen.findViewById(row));
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((com.norvinia.ai.defined.wheelViewTime.widget.TimeWheelView) picker.findViewById(R.id.new_year)).setCurrentItem(yearsLater);
        picker.findViewById(R.id.set).performClick();
    }

    @Test
    public void aMedicineReminderIsAddedShownOnItsDayAndDeleted() throws Exception {
        MainActivity main = signIn("13800000307");
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.ib_calendar).performClick();
        ApiStub.topActivity(CalendarActivity.class);
        // A controller is kept for the calendar so it can be paused and resumed later to reload
        // its list.
        ActivityController<CalendarActivity> calendarScreen = Robolectric.buildActivity(CalendarActivity.class, next(main)).setup();
        CalendarActivity calendar = calendarScreen.get();
        ApiStub.await(() -> "用药提醒".equals(text(calendar, R.id.title_info)));
        ApiStub.click(calendar.findViewById(R.id.title_right));
        CalendarRemindActivity remind = open(next(calendar));
        ((EditText) remind.findViewById(R.id.et_title)).setText("降压药");
        // The start takes wheel item 0 and the end takes item 1.
        pickDateTime(remind, R.id.ll_start_time, 0);
        pickDateTime(remind, R.id.ll_end_time, 1);
        ApiStub.click(remind.findViewById(R.id.title_right));
        ApiStub.await(remind::isFinishing);

        // back on the calendar, today's reminders show it; its row opens it, saved again as it is, and then deleted
        calendarScreen.pause().resume();
        RecyclerView list = calendar.findViewById(R.id.list);
        // Exactly one row must show, and its name must be the reminder just added.
        ApiStub.await(() -> list.getChildCount() == 1 && "降压药".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        // The first open saves the reminder unchanged. The second open uses btn_load, awaited
        // until shown, to delete it, and the list then empties.
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        CalendarRemindActivity resaved = open(next(calendar));
        ApiStub.await(() -> !text(resaved, R.id.tv_start_time).isEmpty());
        ApiStub.click(resaved.findViewById(R.id.title_right));
        ApiStub.await(resaved::isFinishing);
        list.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        CalendarRemindActivity edit = open(next(calendar));
        ApiStub.await(() -> edit.findViewById(R.id.btn_load).isShown());
        ApiStub.click(edit.findViewById(R.id.btn_load));
        ApiStub.await(edit::isFinishing);
        calendarScreen.pause().resume();
        ApiStub.await(() -> list.getChildCount() == 0);
    }

    /**
     * Depth-first search for a view whose whole text equals the given string. It stops at the
     * first match and returns false when none is found.
     */
    static boolean hasText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A tap on the row that shows this text (the nearest view that takes taps).
     */
    static boolean tap(View root, String text) {
        // From a TextView with exactly this text, the walk climbs parents while they are Views and
        // clicks the first one with a listener. If none has a listener, the search goes on with
        // the remaining siblings.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            for (View view = root; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                if (view.hasOnClickListeners()) {
                    return view.performClick();
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Because tap returns false until a matching row exists, it can be retried as a
                // wait condition while a list loads.
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aPatientLoggingInAsADoctorEnrolsWithHospitalDepartmentTitleAndPhotos() throws Exception {
        ApiStub.registerPatient("13800000308", "secret308", "sexEnum_0");
        ApiStub.topActivity(LoadingActivity.class);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The login screen's pager is awaited first. Page 1 holds the doctor's login, and its
        // fields are found on that page's view.
        ApiStub.await(() -> loading.findViewById(R.id.vp) != null);
        ViewPager pages = loading.findViewById(R.id.vp);
        pages.setCurrentItem(1);
        ApiStub.await(() -> pages.getCurrentItem() == 1);
        View doctorTab = pages.getChildAt(1);
        ((TextView) doctorTab.findViewById(R.id.ed_user)).setText("13800000308");
        ((TextView) doctorTab.findViewById(R.id.ed_password)).setText("secret308");
        doctorTab.findViewById(R.id.btn_load).performClick();
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign) != null);
        // The dialog's sign button leads to the enrolment screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign).performClick();
        EnterActivity enter = open(next(loading));

        ((EditText) enter.findViewById(R.id.tv_name)).setText("李医生");
        ((EditText) enter.findViewById(R.id.tv_phone)).setText("13800000308");
        ApiStub.click(enter.findViewById(R.id.ll_hospital));
        // The hospital list opens in a popup window, not an activity, so it is taken from the
        // application's latest popup.
        View hospitals = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) hospitals.findViewById(R.id.et_sertch)).setText("第二");
        // Typing "第二" filters the list, and the tap repeats until the matching hospital row can be
        // clicked.
        ApiStub.await(() -> tap(hospitals, "第二人民医院"));
        assertEquals("第二人民医院", text(enter, R.id.tv_hospital));

        ApiStub.click(enter.findViewById(R.id.ll_fices));
        Intent toDepts = next(enter);
        // The department and title screens are built from their intents so that the result each
        // sets on a tap can be handed back to the enrolment screen.
        ActivityController<ChosekeshiActivity> depts = Robolectric.buildActivity(ChosekeshiActivity.class, toDepts).setup();
        ApiStub.await(() -> tap(depts.get().getWindow().getDecorView(), "内科"));
        ApiStub.await(() -> tap(depts.get().getWindow().getDecorView(), "呼吸内科"));
        Shadows.shadowOf(enter).receiveResult(toDepts, Shadows.shadowOf(depts.get()).getResultCode(), Shadows.shadowOf(depts.get()).getResultIntent());
        ApiStub.click(enter.findViewById(R.id.ll_positional));
        Intent toTitles = next(enter);
        ActivityController<ZhichengActivity> titles = Robolectric.buildActivity(ZhichengActivity.class, toTitles).setup();
        ApiStub.await(() -> tap(titles.get().getWindow().getDecorView(), "主治医师"));
        Shadows.shadowOf(enter).receiveResult(toTitles, Shadows.shadowOf(titles.get()).getResultCode(), Shadows.shadowOf(titles.get()).getResultIntent());
        assertEquals("呼吸内科", text(enter, R.id.tv_fices));
        assertEquals("主治医师", text(enter, R.id.tv_positional));

        ApiStub.click(enter.findViewById(R.id.title_right));
        withCameraAndStorage(enter);
        ApiStub.click(enter.findViewById(R.id.ll_head));
        ApiStub.click(enter.findViewById(R.id.relative_chose_camera));
        takePhoto(enter);
        // After the head photo, the screen starts one more activity, which is answered with
        // RESULT_OK and an empty intent.
        ApiStub.await(() -> Shadows.shadowOf(enter).peekNextStartedActivity() != null);
        Shadows.shadowOf(enter).receiveResult(Shadows.shadowOf(enter).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        ApiStub.click(enter.findViewById(R.id.ll_certificate));
        ApiStub.click(enter.findViewById(R.id.relative_chose_camera));
        takePhoto(enter);
        ApiStub.click(enter.findViewById(R.id.title_right));

        // Once both photos are in, pressing title_right leads to the success screen.
        assertEquals(EnterSuccessActivity.class.getName(), next(enter).getComponent().getClassName());
        // once the operators sign the doctor, the doctor's login opens the doctor's home
        ApiStub.server().signDoctor("13800000308");
        // The login sends APPCLIENT=appTypeEnum_0, and its data must carry the enrolled name and
        // the department id the stub holds for the department chosen.
        String login = ApiStub.post("pwdUserLogin", "phone=13800000308&password=secret308&APPCLIENT=appTypeEnum_0", null);
        JsonObject doctor = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data");
        assertEquals("李医生", doctor.get("partyName").getAsString());
        assertEquals("K102", doctor.get("deptId").getAsString());
    }

    @Test
    public void theDepartmentsShowWhenTheirAnswerComesBeforeThePageIsBuilt() throws Exception {
        ApiStub.server();
        // a busy phone: the threads that build screens' pages are held for two seconds
        for (int i = 0; i < 5; i++) {
            // Five two-second tasks are put on the large pool, so any page built there waits
            // behind them.
            com.norvinia.ai.base.basic.ThreadPoolManager.getLargePool().execute(() -> {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        ApiStub.topActivity(ChosekeshiActivity.class);
        ChosekeshiActivity depts = Robolectric.buildActivity(ChosekeshiActivity.class).setup().get();
        // The department list must still appear with "内科" after the delay.
        ApiStub.await(() -> hasText(depts.getWindow().getDecorView(), "内科"));
    }

    /**
     * Waits until the latest showing dialog has the button, clicks it, and then waits for that
     * dialog to close. This makes a following confirm call find the next dialog, not the one just
     * closed.
     */
    private static void confirm(int button) {
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        ApiStub.await(() -> !dialog.isShowing());
    }

    @Test
    public void familyNumbersAreAddedWithTheirSmsCodeAndTheWatchIsHandedOver() throws Exception {
        MainActivity main = signIn("13800000309");
        // the watch bound and named, as the hub's binding does
        String token = UserSessionManager.getCurrentUser().getAccessToken();
        // The bind and naming calls go straight to the stub with the session's access token.
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00001&deviceFirmEnum=deviceFirmEnum_1", token);
        ApiStub.post("updateDeviceInfo", "watchId=W1001&watchNickName=爸爸的手表&watchPhone=13700000001", token);
        main.findViewById(R.id.rb_home).performClick();
        main.findViewById(R.id.ll_health).performClick();
        HousekeepActivity hub = open(next(main));
        // The hub must show the watch's name before its tiles are used.
        ApiStub.await(() -> "爸爸的手表".equals(text(hub, R.id.tv_name)));
        android.widget.GridView tiles = hub.findViewById(R.id.gv);
        ApiStub.await(() -> tiles.getChildCount() > 0);
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        tiles.performItemClick(tiles.getChildAt(0), 0, 0);
        FeelingCallActivity family = open(next(hub));

        ApiStub.click(family.findViewById(R.id.title_right));
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ed_user) != null);
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.ed_user)).setText("13800000310");
        add.findViewById(R.id.btn_password_forget).performClick();
        ApiStub.await(() -> ApiStub.server().smsCodeFor("13800000310") != null);
        ((EditText) add.findViewById(R.id.ed_password)).setText(ApiStub.server().smsCodeFor("13800000310"));
        // The SMS code is read from the stub and typed into the add dialog before it is sent.
        add.findViewById(R.id.btn_load).performClick();
        // a phone not seen before: the relative's profile
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != add && ShadowDialog.getLatestDialog().findViewById(R.id.ed_nike) != null);
        android.app.Dialog profile = ShadowDialog.getLatestDialog();
        ((EditText) profile.findViewById(R.id.ed_nike)).setText("妈妈");
        profile.findViewById(R.id.ed_sex).performClick();
        // The sex picker is confirmed with tv_sure, and the date picker with set.
        confirm(R.id.tv_sure);
        profile.findViewById(R.id.ed_date).performClick();
        confirm(R.id.set);
        profile.findViewById(R.id.btn_load).performClick();
        RecyclerView contacts = family.findViewById(R.id.rv);
        // The list reaches two rows once the relative is added, and the relative's profile is
        // checked in the stub.
        ApiStub.await(() -> contacts.getChildCount() == 2);
        assertEquals("妈妈", ApiStub.server().user("13800000310").get("nickName").getAsString());

        // the administrator hands the watch over to the relative
        contacts.getChildAt(0).findViewById(R.id.ib_del).performClick();
        confirm(R.id.btn_confirm);
        // After the first row's delete is confirmed, the wait continues until the second row can
        // be clicked before the handover is started from it.
        ApiStub.await(() -> contacts.getChildCount() == 2 && contacts.getChildAt(1).findViewById(R.id.rl).hasOnClickListeners());
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        contacts.getChildAt(1).findViewById(R.id.rl).performClick();
        confirm(R.id.btn_confirm);
        ApiStub.await(family::isFinishing);
        assertEquals("管理员移交成功!", ShadowToast.getTextOfLatestToast());
        // The stub's raw JSON must hold the relative's partyId directly followed by the "管理员"
        // role. This is a substring match, so the field order matters.
        assertTrue(ApiStub.post("getWatchContactInfo", "watchId=W1001&rows=10", token).contains("\"partyId\":\"" + ApiStub.server().user("13800000310").get("partyId").getAsString() + "\",\"contactOneEnum\":\"管理员\""));
    }
}
