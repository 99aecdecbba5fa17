/*
 * Robolectric tests for MainActivity, plus static helpers that the other screens' tests reuse.
 * Analytics events go to the log, so lastEvent reads the newest line under that tag, and click
 * checks that a click logged the expected event before it returns the started intent.
 * checkActivities makes starts that resolve to no activity fail, and resolvable registers
 * exceptions to that, so tests can reach each fallback and error path. checkAdEvents runs AdView
 * through its online and offline outcomes.
 */
package com.services.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.TextView;

import b.b.b.b.h.a.x32;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The last analytics event written to the log: its name, a space and its bundle. */
    static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        // Throws when nothing has been logged under the tag yet, since the index is then -1.
        return logs.get(logs.size() - 1).msg;
    }

    /** Lets an activity of another app take the intent, for when activities are checked. */
    static void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "Other";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** Makes starting an activity that nothing takes throw, as on a device. */
    static void checkActivities() {
        // Set on the application, so it stays on for the rest of the test: every later click that
        // nothing resolves fails to start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view, checks the event it logs and returns the activity it starts, if any. */
    static Intent click(Activity activity, int id, String event) {
        activity.findViewById(id).performClick();
        // Passing lastEvent() as the message shows the actual event if the check fails. The
        // trailing space stops a name from matching a longer name that starts the same way.
        assertTrue(lastEvent(), lastEvent().startsWith(event + " "));
        // Takes the oldest started intent not yet read, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void appStartsFromManifestAndOpensMainScreen() {
        assertTrue(app instanceof Controller);
        // The application's start-up must have set up the ads entry point, which keeps the
        // application context, here the app itself.
        assertSame(app, x32.a().context);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.card_playservice).isShown());
    }

    @Test
    public void showsPlayServicesVersionAndDatesOrKeepsLayoutText() {
        MainActivity absent = open();
        assertEquals("Version unknown", text(absent, R.id.tvVersionName));
        assertEquals("Install date unknown", text(absent, R.id.tvInstDate));

        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionName = "24.1.2";
        info.firstInstallTime = 1673784000000L; // 15 Jan 2023, noon UTC
        info.lastUpdateTime = 1709640000000L; // 5 Mar 2024, noon UTC
        shadowOf(app.getPackageManager()).installPackage(info);
        MainActivity activity = open();
        assertEquals("24.1.2", text(activity, R.id.tvVersionName));
        // Noon UTC keeps the same calendar day in any time zone within twelve hours of UTC, so
        // these dates hold whatever the default zone is.
        assertEquals("15 Jan 2023", text(activity, R.id.tvInstDate));
        assertEquals("5 Mar 2024", text(activity, R.id.tvUpdateDate));
    }

    @Test
    public void cardsLogTheirEventAndOpenTheirScreens() {
        MainActivity activity = open();
        Intent services = click(activity, R.id.card_playservice, "PlayServices");
        assertEquals(StoreActivity.class.getName(), services.getComponent().getClassName());
        // getIntExtra gives the -1 default when the extra is missing, so 0 proves that the card
        // put its source in.
        assertEquals(0, services.getIntExtra("from", -1));
        Intent store = click(activity, R.id.card_playstore, "PlayStore");
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("from", -1));
        Intent release = click(activity, R.id.card_release, "ReleasEvent");
        assertEquals(Intent.ACTION_VIEW, release.getAction());
        assertEquals("https://developers.google.com/android/guides/releases", release.getDataString());
        Intent overview = click(activity, R.id.card_overview, "Overview");
        assertEquals("https://developers.google.com/android/guides/overview", overview.getDataString());
        Intent howTo = click(activity, R.id.card_how_work, "HowToWork");
        assertEquals(HowToWorkActivity.class.getName(), howTo.getComponent().getClassName());
    }

    @Test
    public void settingsCardOpensStoreSettingsOrShowsError() {
        checkComponentOrError(open(), R.id.card_things, "ImortantTnings", "com.android.vending",
                "com.google.android.finsky.activities.SettingsActivity");
    }

    /** Clicks the view: it must start the given component, and show "error" when that can't start. */
    static void checkComponentOrError(Activity activity, int id, String event, String pkg, String cls) {
        // This first click comes before checkActivities, while Robolectric records every start, so
        // it sees the intended component.
        Intent started = click(activity, id, event);
        assertEquals(pkg, started.getComponent().getPackageName());
        assertEquals(cls, started.getComponent().getClassName());

        checkActivities();
        // Now that unresolved starts fail, the same click starts nothing, and the app shows the
        // error toast instead.
        assertNull(click(activity, id, event));
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensMarketPageElseWebPage() {
        MainActivity activity = open();
        Intent market = click(activity, R.id.toggle_icon, "RatingUS");
        assertEquals("market://details?id=com.services.update", market.getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.services.update";
        // Only the web page is made resolvable, so once checks are on the market intent fails and
        // the app must fall back to the web address.
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        checkActivities();
        assertEquals(web, click(activity, R.id.toggle_icon, "RatingUS").getDataString());
    }

    /** Opens the screen, checks its ad's loaded and click events, then its failure event offline. */
    static void checkAdEvents(Class<? extends Activity> screen, String loaded, String clicked, String failed) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The ad's load report is posted to the main looper, so this relies on setup() having run
        // that posted task before it returns.
        assertTrue(lastEvent().startsWith(loaded + " "));
        click(activity, R.id.adView, clicked);
        // With no active network, AdView reports error code 2 on its next load.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A fresh instance is needed for a new load. The expected text is the event name, a space,
        // and Bundle's string form of its single ErroeCode extra.
        Robolectric.buildActivity(screen).setup();
        assertEquals(failed + " Bundle[{ErroeCode=2}]", lastEvent());
    }

    @Test
    public void adLogsLoadedClickedAndFailedOffline() {
        checkAdEvents(MainActivity.class, "MainOnAdLoaded", "MainOnAdClicked", "MainOnAdFailedToLoad");
    }
}
