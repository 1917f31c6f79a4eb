/*
 * Tests the start-up sequence: SpringActivity must start the advert screen FlexibleActivity, and
 * tapping its skip button must start the screen for whoever is stored. screenAfterTheAdvert runs
 * that sequence and returns the final screen's class name. With no stored user it is
 * LoadingActivity, and after UserSessionManager.saveUser it is MainActivity.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;

import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.support.ApiStub;
import com.norvinia.ai.tools.UserSessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() {
        ApiStub.server();
    }

    /**
     * The launcher fetches the advert, and skipping it leads to the screen for who is stored.
     */
    private String screenAfterTheAdvert() {
        ApiStub.topActivity(SpringActivity.class);
        SpringActivity spring = Robolectric.buildActivity(SpringActivity.class).setup().get();
        ApiStub.await(() -> Shadows.shadowOf(spring).peekNextStartedActivity() != null);
        Intent advert = Shadows.shadowOf(spring).getNextStartedActivity();
        // The launcher's first started screen must be the advert.
        assertEquals(FlexibleActivity.class.getName(), advert.getComponent().getClassName());

        ApiStub.topActivity(FlexibleActivity.class);
        // The advert screen is built from the launcher's intent, so it receives whatever extras
        // the launcher put in it.
        FlexibleActivity flexible = Robolectric.buildActivity(FlexibleActivity.class, advert).setup().get();
        ApiStub.await(() -> flexible.findViewById(R.id.tv_skip) != null);
        ApiStub.click(flexible.findViewById(R.id.tv_skip));
        ApiStub.await(() -> Shadows.shadowOf(flexible).peekNextStartedActivity() != null);
        return Shadows.shadowOf(flexible).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoOneLoggedInTheStartEndsOnTheLoginScreen() {
        assertEquals(LoadingActivity.class.getName(), screenAfterTheAdvert());
    }

    @Test
    public void aLoggedInPatientStartsStraightOnTheMainScreen() {
        // The user is stored before the launcher is built, so the start-up finds someone logged
        // in.
        UserSessionManager.saveUser("{\"partyId\":\"P1\",\"rongId\":\"rong_P1\",\"token\":\"rong_P1\",\"sexEnum\":\"sexEnum_1\"}");
        assertEquals(MainActivity.class.getName(), screenAfterTheAdvert());
    }
}
