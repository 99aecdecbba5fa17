/*
 * Robolectric tests for HowToWorkActivity. The first opens the screen and checks its action-bar
 * title and up arrow, the analytics event logged on opening, and that the parent intent points
 * back to MainActivity. The second runs MainActivityTest.checkAdEvents with this screen's three ad
 * event names.
 */
package com.services.update;

import static com.services.update.MainActivityTest.checkAdEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HowToWorkActivityTest {
    @Test
    public void opensWithTitleUpArrowAndLogsItsEvent() {
        HowToWorkActivity activity = Robolectric.buildActivity(HowToWorkActivity.class).setup().get();
        assertEquals("How to works", activity.getActionBar().getTitle());
        // Masks out the other display flags, so only the up-arrow bit is compared.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertTrue(events.get(0).msg.startsWith("PlayServices "));
        // clickMenuItem returns true only when the activity handled the home item.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void adLogsLoadedClickedAndFailedOffline() {
        checkAdEvents(HowToWorkActivity.class, "HowToWorkOnAdLoaded", "HowToWorkOnAdClicked", "HowToWorkOnAdFailedToLoad");
    }
}
