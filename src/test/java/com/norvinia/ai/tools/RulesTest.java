/*
 * Pins three rules of the app's tools on the Robolectric host. ID numbers are checked by length,
 * characters and check character. Calendar dates compare by day, and durations print as clock
 * time. A saved user session comes back from preferences until an empty one replaces it.
 */
package com.norvinia.ai.tools;

import com.norvinia.ai.Module.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void idCardsAreCheckedByTheirCheckCharacter() {
        // seventeen 1s weigh 100, 100 % 11 = 1, whose check character is "0"
        assertTrue(IdCardUtils.isValidIdCard("111111111111111110"));
        // The same digits with 1 in the check place fail, because the check character must be 0.
        assertFalse(IdCardUtils.isValidIdCard("111111111111111111"));
        // Seventeen characters, one short of a full number, fail.
        assertFalse(IdCardUtils.isValidIdCard("11111111111111111"));
        // A letter where a digit belongs fails.
        assertFalse(IdCardUtils.isValidIdCard("1111111111111111a0"));
        // a check character of X is accepted in either case
        assertEquals("x", IdCardUtils.getCheckCode(IdCardUtils.weightedSum(IdCardUtils.charsToIntArray("11010519491231002".toCharArray()))));
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002x"));
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002X"));
    }

    @Test
    public void datesCompareByCalendarDayAndDurationsShowAsClockTime() {
        Calendar morning = Calendar.getInstance();
        // Calendar.set with these fields keeps the current seconds and milliseconds, so only the
        // day, hour and minute are fixed.
        morning.set(2026, Calendar.DECEMBER, 16, 0, 5);
        Calendar evening = Calendar.getInstance();
        evening.set(2026, Calendar.DECEMBER, 16, 23, 55);
        Calendar nextDay = Calendar.getInstance();
        nextDay.set(2026, Calendar.DECEMBER, 17, 0, 1);
        assertTrue(DateUtils.isSameDay(morning.getTime(), evening.getTime()));
        assertFalse(DateUtils.isSameDay(evening.getTime(), nextDay.getTime()));
        assertEquals(Long.valueOf(23), DateUtils.diffTime(morning.getTime(), evening.getTime(), 10));

        // 3725 seconds is 3600 + 120 + 5, which is 1 hour, 2 minutes and 5 seconds.
        assertEquals("01:02:05", DateUtils.formatDuration(3725));
        // Zero gets its own hours-and-minutes form, not 00:00:00.
        assertEquals("00时00分", DateUtils.formatDuration(0));
        // 360000 seconds is 100 hours, yet the display stops at 99:59:59.
        assertEquals("99:59:59", DateUtils.formatDuration(360000));
    }

    @Test
    public void aSavedSessionIsRestoredUntilLogout() {
        // Preferences are cleared first, so a session from an earlier test does not count.
        PreferenceUtils.clear2();
        assertFalse(UserSessionManager.getCurrentUser().isAny());

        // saveUser takes the session as JSON and returns the user it stored.
        User saved = UserSessionManager.saveUser("{\"partyId\":\"P7\",\"rongId\":\"rong_P7\",\"accessToken\":\"t7\"}");
        assertTrue(saved.isAny());
        User restored = UserSessionManager.getCurrentUser();
        assertEquals("P7", restored.getPartyId());
        assertEquals("t7", restored.getAccessToken());
        // the network's thread reads the token while the session is saved again
        Thread saver = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                UserSessionManager.saveUser("{\"partyId\":\"P7\",\"rongId\":\"rong_P7\",\"accessToken\":\"t7\"}");
            }
        });
        saver.start();
        // Reads race the 200 saves, and every read must still see the token.
        while (saver.isAlive()) {
            assertEquals("t7", UserSessionManager.getCurrentUser().getAccessToken());
        }

        // Saving an empty object ends the session, and afterwards no user counts.
        UserSessionManager.saveUser("{}");
        assertFalse(UserSessionManager.getCurrentUser().isAny());
    }
}
