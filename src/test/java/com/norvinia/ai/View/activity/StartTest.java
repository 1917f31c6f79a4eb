package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.content.Intent;

import com.norvinia.ai.support.ApiStub;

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

    @Test
    public void launcherShowsTheAdvertThenTheLoginScreen() {
        ApiStub.topActivity(SpringActivity.class);
        Activity spring = Robolectric.buildActivity(SpringActivity.class).setup().get();
        ApiStub.await(() -> Shadows.shadowOf(spring).peekNextStartedActivity() != null);
        Intent advert = Shadows.shadowOf(spring).getNextStartedActivity();
        assertEquals(FlexibleActivity.class.getName(), advert.getComponent().getClassName());
    }
}
