/*
 * Tests the watch features of the health hub, HousekeepActivity, against the ApiStub server. It
 * covers binding by a scanned code; the heart-rate, steps, sleep, atrial-fibrillation and ECG
 * screens with their records and reports; device management; the fence and rescue maps; and the
 * health tab's reports. Each test signs in, usually binds a watch through byQRBindEquipment, adds
 * readings with server().reading under a watch id and a time, then opens screens from recorded
 * intents. In this server's data a code such as K1A00006 gives a watch named 手表0006 whose readings
 * are stored under W1006.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.support.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The watch and its readings, from the home tab's 健康管家.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchTest {

    /**
     * Types the code into the scanner's ed_code field in place of a camera scan, then hands the
     * scanner's result back to the hub with receiveResult, since Robolectric does not pass results
     * between activities the test builds itself.
     */
    private static void scan(HousekeepActivity hub, String code) throws Exception {
        ApiStub.click(hub.findViewById(R.id.ib_add));
        Intent toScan = AccountTest.next(hub);
        SweepZbarActivity scanner = AccountTest.open(toScan);
        ((EditText) scanner.findViewById(R.id.ed_code)).setText(code);
        ApiStub.click(scanner.findViewById(R.id.btn_sure));
        Shadows.shadowOf(hub).receiveResult(toScan, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
    }

    /** The health hub on the user's watch of that name, as the home tab opens it. */
    private static HousekeepActivity hub(String watchName) {
        ApiStub.topActivity(HousekeepActivity.class);
        HousekeepActivity hub = Robolectric.buildActivity(HousekeepActivity.class).setup().get();
        // The hub counts as ready once tv_name shows the given watch, which needs the user's bound
        // watch to have loaded.
        ApiStub.await(() -> watchName.equals(AccountTest.text(hub, R.id.tv_name)));
        return hub;
    }

    /** An ECG record as the watch sends it: the HRV state, its summary and the three indices. */
    private static JsonObject ecg(String hrv, String resume, String biologicalAge, String pressureIndex, String fatigueIndex) {
        JsonObject ecg = new JsonObject();
        ecg.addProperty("HRVEnum", hrv);
        ecg.addProperty("resume", resume);
        ecg.addProperty("biologicalAge", biologicalAge);
        ecg.addProperty("pressureIndex", pressureIndex);
        ecg.addProperty("fatigueIndex", fatigueIndex);
        return ecg;
    }

    /** The screen's ruler dragged to the left by a number of its marks (8 dp apart). */
    private static void dragRuler(android.app.Activity screen, int marks) {
        android.view.View ruler = screen.findViewById(R.id.rulerView_height);
        float gap = 8 * screen.getResources().getDisplayMetrics().density;
        ruler.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 300, 10, 0));
        // Only a down and a move are sent, so the value is read mid-drag. The move ends marks *
        // gap + 1 px left of x = 300; for example, 10 marks at density 1 move to x = 219, one
        // pixel past the last mark.
        ruler.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 300 - marks * gap - 1, 10, 0));
    }

    private static void tapTile(HousekeepActivity hub, int position) {
        GridView tiles = hub.findViewById(R.id.gv);
        // Waits until the grid has a child at this position, since performItemClick is given that
        // view.
        ApiStub.await(() -> tiles.getChildCount() > position);
        // Lets 1.1 seconds of main-looper time pass before the click, so work the hub posted with
        // a delay up to that long has run.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // The position is passed as both the position and the row id.
        tiles.performItemClick(tiles.getChildAt(position), position, position);
    }

    @Test
    public void aWatchBoundByItsCodeShowsItsHeartRatesOfTheMonth() throws Exception {
        ApiStub.signIn("13800000601");
        // Camera permission is granted up front because scan opens the scanner screen.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_health).performClick();
        Intent toHub = AccountTest.next(main);
        ApiStub.topActivity(HousekeepActivity.class);
        ActivityController<HousekeepActivity> hub = Robolectric.buildActivity(HousekeepActivity.class, toHub).setup();
        ApiStub.await(() -> hub.get().findViewById(R.id.gv) != null);
        tapTile(hub.get(), 0);
        // With no watch bound yet, the first tile shows a toast asking to bind a device first.
        assertEquals("请先绑定设备！", ShadowToast.getTextOfLatestToast());

        scan(hub.get(), "http://watch.example/bind?appNo=K1X99999");
        // An unknown code is refused by the server with a toast; the next scan uses a known code,
        // and the hub's name switches to that watch.
        ApiStub.await(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        scan(hub.get(), "http://watch.example/bind?appNo=K1A00003");
        ApiStub.await(() -> "手表0003".equals(AccountTest.text(hub.get(), R.id.tv_name)));

        // heart rate asks for the watch's number first
        tapTile(hub.get(), 5);
        // The wait repeats until the latest dialog exists and AccountTest.tap succeeds on its
        // confirm text.
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        WatchBindActivity naming = AccountTest.open(AccountTest.next(hub.get()));
        ((EditText) naming.findViewById(R.id.ed_name)).setText("爸爸的手表");
        ((EditText) naming.findViewById(R.id.ed_number)).setText("13700000001");
        ApiStub.click(naming.findViewById(R.id.btn_bind));
        ApiStub.await(naming::isFinishing);
        // Pausing and resuming the hub runs its resume path, which is where the new watch name is
        // expected to show up.
        hub.pause().resume();
        ApiStub.await(() -> "爸爸的手表".equals(AccountTest.text(hub.get(), R.id.tv_name)));

        // the watch measures; its heart rates of the month show in the records
        JsonObject rate = new JsonObject();
        rate.addProperty("heartRateValue", "72");
        ApiStub.server().reading("W1003", "heartRate", rate, LocalDateTime.now().minusHours(1));
        rate.addProperty("heartRateValue", "108");
        ApiStub.server().reading("W1003", "heartRate", rate, LocalDateTime.now());
        tapTile(hub.get(), 5);
        HeartRateActivity heart = AccountTest.open(AccountTest.next(hub.get()));
        ApiStub.click(heart.findViewById(R.id.title_right));
        RecordActivity records = AccountTest.open(AccountTest.next(heart));
        // Both readings must be listed, 108 under the fast label and 72 under the normal one.
        ApiStub.await(() -> AccountTest.hasText(records.getWindow().getDecorView(), "过快 108次/分钟") && AccountTest.hasText(records.getWindow().getDecorView(), "正常 72次/分钟"));

        // the day's report judges the day's average
        ApiStub.click(heart.findViewById(R.id.tv_report));
        HeartRateReportActivity report = AccountTest.open(AccountTest.next(heart));
        // The two readings average (72 + 108) / 2 = 90, which the report must call normal.
        ApiStub.await(() -> "心率正常".equals(AccountTest.text(report, R.id.tv_state)));
    }

    @Test
    public void theFenceOfAWatchBoundByScanningOnTheHubEditsThatWatch() throws Exception {
        String token = ApiStub.signIn("13800000607");
        // K1A00014 is bound through the API first, so the hub opens on 手表0014, and the scanned
        // K1A00015 must replace it.
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00014&deviceFirmEnum=deviceFirmEnum_1", token);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        HousekeepActivity hub = hub("手表0014");
        scan(hub, "http://watch.example/bind?appNo=K1A00015");
        ApiStub.await(() -> "手表0015".equals(AccountTest.text(hub, R.id.tv_name)));
        // the device list is matched against the new watch once its answer is in
        ApiStub.await(() -> "W1015".equals(hub.boundDevice.getWatchId()));
        ApiStub.click(hub.findViewById(R.id.ib_electron));
        ReviseEquipmentActivity edit = AccountTest.open(AccountTest.next(hub));
        assertEquals("手表0015", AccountTest.text(edit, R.id.ed_nike));
    }

    @Test
    public void oneWatchAndThenSeveralAreUnboundFromTheDeviceManagement() throws Exception {
        String token = ApiStub.signIn("13800000602");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00004&deviceFirmEnum=deviceFirmEnum_1", token);
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00005&deviceFirmEnum=deviceFirmEnum_1", token);
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00009&deviceFirmEnum=deviceFirmEnum_1", token);
        ApiStub.topActivity(HousekeepActivity.class);
        HousekeepActivity hub = Robolectric.buildActivity(HousekeepActivity.class).setup().get();
        // Any non-empty name means the hub has loaded one of the three watches.
        ApiStub.await(() -> !AccountTest.text(hub, R.id.tv_name).isEmpty());
        ApiStub.click(hub.findViewById(R.id.title_right));
        EquipmentManageActivity devices = AccountTest.open(AccountTest.next(hub));
        RecyclerView list = devices.findViewById(R.id.rv);
        // Three bound watches must give three rows. Row 1 below is the second bound code,
        // K1A00005, whose watch id is W1005.
        ApiStub.await(() -> list.getChildCount() == 3);
        // Clicking the row's right_view unbinds that single watch, which the server check below
        // confirms.
        ApiStub.click(list.getChildAt(1).findViewById(R.id.right_view));
        ApiStub.await(() -> list.getChildCount() == 2);
        assertTrue(ApiStub.post("getHealthManagerInfo", "", token).contains("W1009"));
        assertTrue(!ApiStub.post("getHealthManagerInfo", "", token).contains("W1005"));
        ApiStub.click(devices.findViewById(R.id.title_right));
        // a row ticked and then unbound on its own leaves no tick on the row that takes its place
        ApiStub.await(() -> list.getChildCount() == 2);
        ApiStub.click(list.getChildAt(0).findViewById(R.id.cb));
        ApiStub.click(list.getChildAt(0).findViewById(R.id.right_view));
        ApiStub.await(() -> list.getChildCount() == 1);
        assertTrue(!((android.widget.CheckBox) list.getChildAt(0).findViewById(R.id.cb)).isChecked());
        ApiStub.click(devices.findViewById(R.id.title_right));
        ApiStub.click(devices.findViewById(R.id.btn_del));
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // After the bulk removal the empty view must show with no rows left, and the server's
        // future list must be empty.
        ApiStub.await(() -> devices.findViewById(R.id.rl_null).getVisibility() == android.view.View.VISIBLE && list.getChildCount() == 0);
        assertTrue(ApiStub.post("getHealthManagerInfo", "", token).contains("\"future\":[]"));
    }

    @Test
    public void theHealthTabsBloodPressureReportJudgesTheDaysReadings() throws Exception {
        String token = ApiStub.signIn("13800000603");
        // A code with deviceFirmEnum_2 binds a different kind of device; its readings are stored
        // under W1002.
        ApiStub.post("byQRBindEquipment", "uniqueCode=860000000000002&deviceFirmEnum=deviceFirmEnum_2", token);
        JsonObject pressure = new JsonObject();
        pressure.addProperty("highPressure", "152");
        pressure.addProperty("lowPressure", "96");
        ApiStub.server().reading("W1002", "bloodPressure", pressure, LocalDateTime.now());

        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_health).performClick();
        android.widget.ListView reports = main.findViewById(R.id.lv);
        // The reports list must have at least three rows, since row 2 is tapped below.
        ApiStub.await(() -> reports.getChildCount() > 2);
        // the day is picked on the tab's calendar
        Runnable calendar = () -> {
            for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (tab instanceof com.norvinia.ai.View.fragment.HealthNewFragment) {
                    ApiStub.click(tab.getView().findViewById(R.id.ib_calendar));
                }
            }
        };
        calendar.run();
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.mp) != null);
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        // Confirming the first calendar at once keeps whatever day it starts on; the report then
        // finds the 152/96 reading stored at the current time.
        first.findViewById(R.id.btn).performClick();
        // Row 2 of the tab's list is the blood-pressure report here.
        reports.performItemClick(reports.getChildAt(2), 2, 2);
        ExaminingReportActivity report = AccountTest.open(AccountTest.next(main));
        ApiStub.await(() -> AccountTest.hasText(report.getWindow().getDecorView(), "血压偏高，请低盐饮食并按时服药"));

        // opened again, a day tapped in the month's third row (Monday first) shows and is the one confirmed
        calendar.run();
        // Waits for a new dialog object, since the first one stays the latest until the second
        // appears.
        ApiStub.await(() -> ShadowDialog.getLatestDialog() != first);
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        com.norvinia.ai.defined.calendar.view.MonthPager pager = second.findViewById(R.id.mp);
        // The month view is the calendar adapter's page at the pager's current item, the month the
        // dialog opens on.
        android.view.View month = ((com.norvinia.ai.defined.calendar.adapter.CalendarAdapter) pager.getAdapter()).getPage(pager.getCurrentItem());
        java.time.LocalDate firstDay = java.time.LocalDate.now().withDayOfMonth(1);
        // Goes back from the month's first day to that week's Monday and forward two weeks, giving
        // the first cell of the third row. If the first falls on a Wednesday, getValue() is 3, so
        // it steps back two days before adding the weeks.
        java.time.LocalDate row = firstDay.minusDays(firstDay.getDayOfWeek().getValue() - 1).plusWeeks(2);
        // When that Monday is today, the day beside it is tapped instead, so the tapped day is
        // never today.
        int column = row.equals(java.time.LocalDate.now()) ? 1 : 0;
        java.time.LocalDate day = row.plusDays(column);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // Touches the middle of the cell: x is column + 0.5 of seven equal columns, and y is
            // 2.5 of six equal rows, the centre of the third row. Column 0 gives x = width / 14.
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, (column + 0.5f) * month.getWidth() / 7, 2.5f * month.getHeight() / 6, 0));
        }
        // Built without zero padding, so a single-digit month or day appears as one digit, which
        // the date label must match.
        String picked = day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
        assertEquals(picked, ((android.widget.TextView) second.findViewById(R.id.tv_date)).getText().toString());
        second.findViewById(R.id.btn).performClick();
        reports.performItemClick(reports.getChildAt(2), 2, 2);
        // The confirmed day reaches the report screen as its AGENT extra.
        assertEquals(picked, AccountTest.next(main).getStringExtra("AGENT"));
    }

    @Test
    public void theHealthTestOpensItsReportFromTheHealthTab() throws Exception {
        ApiStub.signIn("13800000607");
        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_health).performClick();
        android.widget.ListView reports = main.findViewById(R.id.lv);
        ApiStub.await(() -> reports.getChildCount() > 0);
        // Row 0 of the health tab's list opens the health test.
        reports.performItemClick(reports.getChildAt(0), 0, 0);
        HealthTestActivity test = AccountTest.open(AccountTest.next(main));
        ApiStub.click(test.findViewById(R.id.iv_one));
        HealthTestReportActivity report = AccountTest.open(AccountTest.next(test));
        // Passes once the report has set a background on iv_six.
        assertNotNull(report.findViewById(R.id.iv_six).getBackground());
    }

    @Test
    public void theDaysStepsAreListedAndTheDailyTargetIsSetOnTheRuler() throws Exception {
        String token = ApiStub.signIn("13800000604");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00006&deviceFirmEnum=deviceFirmEnum_1", token);
        HousekeepActivity hub = hub("手表0006");
        tapTile(hub, 2);
        JsonObject walked = new JsonObject();
        walked.addProperty("steps", "5230");
        walked.addProperty("cal", "180");
        // The reading is added after the tile is tapped but before StepCountActivity is built, so
        // the new screen's requests can see it.
        ApiStub.server().reading("W1006", "steps", walked, LocalDateTime.now());
        StepCountActivity steps = AccountTest.open(AccountTest.next(hub));
        ApiStub.await(() -> steps.findViewById(R.id.ca_pb) != null);
        // the month's records list the day's steps
        ApiStub.click(steps.findViewById(R.id.title_right));
        RecordActivity records = AccountTest.open(AccountTest.next(steps));
        ApiStub.await(() -> AccountTest.hasText(records.getWindow().getDecorView(), "5230步"));
        ApiStub.click(steps.findViewById(R.id.ca_pb));
        SettingStepActivity target = AccountTest.open(AccountTest.next(steps));
        ApiStub.await(() -> "8000.0".equals(AccountTest.text(target, R.id.tv_pace_number)));
        // ten marks to the left: ten steps of 200 more
        dragRuler(target, 10);
        assertEquals("10000.0", AccountTest.text(target, R.id.tv_pace_number));
        ApiStub.click(target.findViewById(R.id.btn));
        ApiStub.await(target::isFinishing);
        // The greedy regex replaces the whole answer with the digits of targetQty. If the field
        // were missing, the answer would stay unchanged and the assertion would fail.
        assertEquals("10000", ApiStub.post("getPassometerInfo", "watchId=W1006&flag=flag_0", token)
                .replaceAll(".*\"targetQty\":\"(\\d+)\".*", "$1"));
    }

    @Test
    public void aWatchIsRenamedWithItsFenceMessageFromTheDeviceList() throws Exception {
        String token = ApiStub.signIn("13800000605");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00007&deviceFirmEnum=deviceFirmEnum_1", token);
        EquipmentManageActivity devices = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EquipmentManageActivity.class));
        RecyclerView list = devices.findViewById(R.id.rv);
        ApiStub.await(() -> list.getChildCount() == 1);
        ApiStub.click(list.getChildAt(0).findViewById(R.id.btn));
        ReviseEquipmentActivity edit = AccountTest.open(AccountTest.next(devices));
        ((EditText) edit.findViewById(R.id.ed_nike)).setText("妈妈的手表");
        ((EditText) edit.findViewById(R.id.ed_number)).setText("13700000002");
        ((android.widget.Switch) edit.findViewById(R.id.s_receive)).setChecked(true);
        // title_right saves the edits. The server must then hold the new nickname and, with the
        // receive switch on, fenceMsgEnum whetherEnum_0.
        ApiStub.click(edit.findViewById(R.id.title_right));
        ApiStub.await(edit::isFinishing);
        // deviceHome for W1007 returns the watch's stored settings, which are checked by
        // substring.
        String watch = ApiStub.post("deviceHome", "watchId=W1007", token);
        assertTrue(watch.contains("\"watchNickName\":\"妈妈的手表\"") && watch.contains("\"fenceMsgEnum\":\"whetherEnum_0\""));
    }

    @Test
    public void atrialFibrillationAndSleepShowTheWatchsLatestReadings() throws Exception {
        String token = ApiStub.signIn("13800000606");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00008&deviceFirmEnum=deviceFirmEnum_1", token);
        JsonObject atrial = new JsonObject();
        atrial.addProperty("hrList", "72,80,76,120,70,74");
        atrial.addProperty("heartData", "86");
        atrial.addProperty("status", "2");
        // With status 2 the screen must label the reading as suspected atrial fibrillation and
        // show heartData 86 as its number.
        ApiStub.server().reading("W1008", "atrial", atrial, LocalDateTime.now());
        HousekeepActivity hub = hub("手表0008");
        tapTile(hub, 8);
        AtrialActivity af = AccountTest.open(AccountTest.next(hub));
        ApiStub.await(() -> "86".equals(AccountTest.text(af, R.id.tv_number)));
        assertTrue(AccountTest.hasText(af.getWindow().getDecorView(), "疑似房颤"));
        ApiStub.click(af.findViewById(R.id.title_right));
        RecordActivity records = AccountTest.open(AccountTest.next(af));
        ApiStub.await(() -> AccountTest.hasText(records.getWindow().getDecorView(), "心率：86 疑似房颤"));
        ApiStub.click(af.findViewById(R.id.ib_report));
        AtrialReportActivity report = AccountTest.open(AccountTest.next(af));
        ApiStub.await(() -> AccountTest.hasText(report.getWindow().getDecorView(), "检测到疑似房颤，请尽快就医"));

        // last night's sleep: two and a half hours of deep sleep
        JsonObject sleep = new JsonObject();
        sleep.addProperty("sleepTime", "27000");
        // deepTime 9000 s divided by 3600 gives the 2.5 h shown below; sleepTime 27000 s is 7.5 h.
        sleep.addProperty("deepTime", "9000");
        sleep.addProperty("noSleepTime", "1800");
        ApiStub.server().reading("W1008", "sleep", sleep, LocalDateTime.now());
        tapTile(hub, 6);
        SleepActivity night = AccountTest.open(AccountTest.next(hub));
        ApiStub.await(() -> AccountTest.hasText(night.getWindow().getDecorView(), "2.5h\n深睡"));
        ApiStub.click(night.findViewById(R.id.title_right));
        RecordActivity nights = AccountTest.open(AccountTest.next(night));
        ApiStub.await(() -> AccountTest.hasText(nights.getWindow().getDecorView(), "睡眠质量：好      7 h"));
        ApiStub.click(night.findViewById(R.id.tv_report));
        SleepReportActivity nightReport = AccountTest.open(AccountTest.next(night));
        ApiStub.await(() -> AccountTest.hasText(nightReport.getWindow().getDecorView(), "2.5h\n深睡时长"));
    }

    @Test
    public void theLatestEcgShowsItsStateAndPlaysItsWave() throws Exception {
        String token = ApiStub.signIn("13800000608");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00010&deviceFirmEnum=deviceFirmEnum_1", token);
        JsonObject ecg = ecg("HRVEnum_3", "情绪紧张，注意休息", "41", "62", "35");
        // The wave is a byte ramp, each byte i * 7 cut to 8 bits, Base64-encoded into the record's
        // wave field.
        byte[] wave = new byte[52 * 3 * 4];
        for (int i = 0; i < wave.length; i++) {
            wave[i] = (byte) (i * 7);
        }
        ecg.addProperty("wave", java.util.Base64.getEncoder().encodeToString(wave));
        ApiStub.server().reading("W1010", "ecg", ecg, LocalDateTime.now());
        HousekeepActivity hub = hub("手表0010");
        tapTile(hub, 7);
        ElectrocardioMeasureActivity measure = AccountTest.open(AccountTest.next(hub));
        // HRVEnum_3 must show as the anxious state, and the record's resume text must appear as is
        // in tv_info.
        ApiStub.await(() -> "焦虑".equals(AccountTest.text(measure, R.id.tv_state)));
        assertEquals("情绪紧张，注意休息", AccountTest.text(measure, R.id.tv_info));
        com.norvinia.ai.defined.heartbeat.HeartBeatView heart = measure.findViewById(R.id.heartView);
        // A non-zero start time on the view's trace shows the wave has begun playing.
        ApiStub.await(() -> heart.trace.getStartTime() != 0);
        ApiStub.click(measure.findViewById(R.id.tv_report));
        ElectrocardioReportActivity report = AccountTest.open(AccountTest.next(measure));
        ApiStub.await(() -> AccountTest.hasText(report.getWindow().getDecorView(), "情绪欠佳，请注意休息、放松心情"));
    }

    @Test
    public void aMonthOfEcgRecordsListsEachMeasurement() throws Exception {
        String token = ApiStub.signIn("13800000609");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00011&deviceFirmEnum=deviceFirmEnum_1", token);
        JsonObject ecg = ecg("HRVEnum_2", "状态良好", "35", "20", "15");
        // One record is at 08:00 on the first of this month; the other is one day before the
        // first, so it falls in the previous month.
        ApiStub.server().reading("W1011", "ecg", ecg, LocalDateTime.now().withDayOfMonth(1).withHour(8));
        ApiStub.server().reading("W1011", "ecg", ecg("HRVEnum_3", "焦虑", "50", "60", "55"), LocalDateTime.now().withDayOfMonth(1).minusDays(1));
        HousekeepActivity hub = hub("手表0011");
        tapTile(hub, 7);
        ElectrocardioMeasureActivity measure = AccountTest.open(AccountTest.next(hub));
        ApiStub.click(measure.findViewById(R.id.title_right));
        ElectrocardioActivity records = AccountTest.open(AccountTest.next(measure));
        ApiStub.await(() -> AccountTest.hasText(records.getWindow().getDecorView(), "良好\nHRV状态"));
        assertTrue(AccountTest.hasText(records.getWindow().getDecorView(), "35\n生理年龄"));
        // last month's record is not this month's
        assertTrue(!AccountTest.hasText(records.getWindow().getDecorView(), "50\n生理年龄"));
    }

    /** The ECG device's screen: without a licence the algorithm refuses, so samples draw the wave but give no heart rate. */
    @Test
    public void theEcgDeviceScreenOnlyDrawsTheWaveWithoutALicence() throws Exception {
        // This ElectrocardioActivity lives in the electrocardio package and is a different class
        // from the records screen of the same simple name, so it is written out in full.
        com.norvinia.ai.View.activity.electrocardio.ElectrocardioActivity device = AccountTest.open(
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.norvinia.ai.View.activity.electrocardio.ElectrocardioActivity.class));
        assertEquals("心电分析未获授权，只显示波形", ShadowToast.getTextOfLatestToast());
        // Samples are fed straight into onEvent: 512 * 10 = 5120 of them, the first 20 of every
        // 512 at 1500 and the rest at 0.
        device.onEvent(0x02, 200, null);
        for (int i = 0; i < 512 * 10; i++) {
            device.onEvent(0x80, i % 512 < 20 ? 1500 : 0, null);
        }
        ShadowLooper.idleMainLooper();
        // Without the licence, the samples must still leave the heart rate at --.
        assertEquals("--", AccountTest.text(device, R.id.tv_heartrate));
        ApiStub.click(device.findViewById(R.id.btn_start));
        // Starting a measurement with Bluetooth off must give a toast.
        assertEquals("请先打开蓝牙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFenceSavedOnTheMapIsReadBackInTheSameUnit() throws Exception {
        String token = ApiStub.signIn("13800000610");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00012&deviceFirmEnum=deviceFirmEnum_1", token);
        com.norvinia.ai.support.Gps gps = com.norvinia.ai.support.Gps.install();
        EquipmentManageActivity devices = AccountTest.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EquipmentManageActivity.class));
        RecyclerView list = devices.findViewById(R.id.rv);
        ApiStub.await(() -> list.getChildCount() == 1);
        ApiStub.click(list.getChildAt(0).findViewById(R.id.btn));
        ReviseEquipmentActivity edit = AccountTest.open(AccountTest.next(devices));
        ApiStub.click(edit.findViewById(R.id.tv_location));
        Intent toMap = AccountTest.next(edit);
        EquipmentMapActivity map = AccountTest.open(toMap);
        ApiStub.click(map.findViewById(R.id.btn_confirm));
        // Confirming before any fix gives the locating toast; the fix comes on the next line.
        assertEquals("正在定位，请稍候", ShadowToast.getTextOfLatestToast());
        gps.fix(39.9087, 116.3975);
        // eight marks of 0.1 km more on the ruler
        dragRuler(map, 8);
        // Showing 1.3 km after eight marks of 0.1 km means the ruler started at 0.5 km.
        assertEquals("1.3km", AccountTest.text(map, R.id.tv_pace_number));
        ApiStub.click(map.findViewById(R.id.btn_confirm));
        ApiStub.await(map::isFinishing);
        // The map's result is handed to the edit screen by hand, as Robolectric does not deliver
        // it between these activities.
        Shadows.shadowOf(edit).receiveResult(toMap, Shadows.shadowOf(map).getResultCode(), Shadows.shadowOf(map).getResultIntent());
        assertEquals("纬度39.9087，经度116.3975", AccountTest.text(edit, R.id.tv_location));

        ApiStub.click(edit.findViewById(R.id.tv_location));
        EquipmentMapActivity again = AccountTest.open(AccountTest.next(edit));
        // Reopening must show 1.3km again, so the radius saved in one unit is read back in that
        // unit rather than rescaled.
        assertEquals("1.3km", AccountTest.text(again, R.id.tv_pace_number));
    }

    @Test
    public void theRescueMapShowsTheWatchWhereItLastWasAndCallsIt() throws Exception {
        String token = ApiStub.signIn("13800000611");
        ApiStub.post("byQRBindEquipment", "uniqueCode=K1A00013&deviceFirmEnum=deviceFirmEnum_1", token);
        JsonObject where = new JsonObject();
        where.addProperty("gpsLatitude", "31.2304");
        where.addProperty("gpsLongitude", "121.4737");
        where.addProperty("gpsAddress", "上海市黄浦区人民广场");
        // The watch's last location, with its address text, is stored under W1013.
        ApiStub.server().reading("W1013", "location", where, LocalDateTime.now());
        com.norvinia.ai.support.Gps gps = com.norvinia.ai.support.Gps.install();
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.CALL_PHONE);
        HousekeepActivity hub = hub("手表0013");
        tapTile(hub, 1);
        com.norvinia.ai.View.activity.map.RescueActivity rescue = AccountTest.open(AccountTest.next(hub));
        // The phone's own position is a separate fix near the watch; the address shown must be the
        // watch's stored one.
        gps.fix(31.2200, 121.4600);
        ApiStub.await(() -> "上海市黄浦区人民广场".equals(AccountTest.text(rescue, R.id.tv_address)));
        // tv_name on the rescue map shows the watch's phone number from the server's data.
        assertEquals("13700000013", AccountTest.text(rescue, R.id.tv_name));
        ApiStub.click(rescue.findViewById(R.id.ll_call));
        // The call dialog's confirm button starts the call, which needs CALL_PHONE, granted above.
        AccountTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        Intent call = AccountTest.next(rescue);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000013", call.getDataString());
    }
}
