package com.pelmeren.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelmeren.mobile.update.UpdateActivity;

import server.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final Backend SERVER = Backend.start();

    @Test
    public void launchSignedOutShowsTheSignInButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        View button = (View) Screens.text(screen, "Continue with Google").getParent();
        assertTrue(button.isClickable() && button.isEnabled());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNull(browser);
        button.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void updateScreenShowsTheCheckThenItsResult() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).create().get();
        View screen = activity.getWindow().getDecorView();
        assertNotNull(Screens.text(screen, "Acme update"));
        assertNotNull(Screens.text(screen, "Checking signed update…"));
        assertNotNull(Screens.text(screen, "Later"));
        activity.checkingState.setValue(false);
        activity.setStatusMessage("Fabrikam is up to date.");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.text(screen, "Fabrikam is up to date."));
        assertTrue(Screens.click(screen, "Later"));
        assertTrue(activity.isFinishing());
    }
}
