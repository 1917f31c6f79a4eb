/*
 * Tests that TeachActivity's two-image guide is marked as seen on creation, that tapping the first
 * image hides it and shows the second, and that tapping the second closes the screen.
 */
package com.norvinia.ai.View.activity;

import android.app.Activity;
import android.view.View;

import com.norvinia.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeachActivityTest {

    @Test
    public void firstImageRevealsTheSecondWhichClosesTheGuide() {
        TeachActivity activity = Robolectric.buildActivity(TeachActivity.class).setup().get();
        // The default true is passed, so the assertion holds only if the activity actually wrote
        // false under flag.
        assertFalse(activity.getSharedPreferences("name", Activity.MODE_PRIVATE).getBoolean("flag", true));

        View one = activity.findViewById(R.id.iv_one);
        View two = activity.findViewById(R.id.iv_two);
        one.performClick();
        assertEquals(View.GONE, one.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());
        assertFalse(activity.isFinishing());
        two.performClick();
        assertTrue(activity.isFinishing());
    }
}
