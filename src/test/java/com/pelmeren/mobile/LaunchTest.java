/*
 * Launches MainActivity with no session cookie and checks that it reports signed out and offers an
 * enabled, clickable sign-in button.
 */
package com.pelmeren.mobile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final Backend SERVER = Backend.start();

    @Test
    public void launchSignedOutShowsTheSignInButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isSignedIn());
        // The label is a TextView inside the button, so its parent is the view that takes the
        // click.
        View button = (View) Screens.text(activity.getWindow().getDecorView(), "Continue with Google").getParent();
        assertTrue(button.isClickable() && button.isEnabled());
    }
}
