/*
 * Robolectric tests for StoreActivity, which picks its content from the int extra "from". A value
 * of 0, or no extra at all, gives the Play services title and text; 1 gives the Play Store ones;
 * the clear-data entry also changes its target with it. The tests reuse MainActivityTest's
 * helpers. Where the source matters they open a fresh activity for each click, and they switch on
 * activity checks to reach each fallback intent.
 */
package com.services.update;

import static com.services.update.MainActivityTest.checkActivities;
import static com.services.update.MainActivityTest.checkAdEvents;
import static com.services.update.MainActivityTest.checkComponentOrError;
import static com.services.update.MainActivityTest.click;
import static com.services.update.MainActivityTest.lastEvent;
import static com.services.update.MainActivityTest.resolvable;
import static com.services.update.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    private static StoreActivity open(Intent intent) {
        return Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
    }

    private static StoreActivity open(int from) {
        // Builds an explicit intent to StoreActivity that carries the source as the "from" extra.
        return open(new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("from", from));
    }

    @Test
    public void titleAndTextFollowTheSourceAndUpReturnsToMain() {
        // An empty intent has no "from" extra, and the screen falls back to the Play services
        // title and text, the same as from 0.
        StoreActivity services = open(new Intent());
        assertEquals(services.getString(R.string.title_ply_Service), services.getActionBar().getTitle());
        assertEquals(services.getString(R.string.content_service_problems), text(services, R.id.tv_content));
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, services.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertTrue(shadowOf(services).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), services.getParentActivityIntent().getComponent().getClassName());

        StoreActivity store = open(1);
        assertEquals(store.getString(R.string.title_play_store), store.getActionBar().getTitle());
        assertEquals(store.getString(R.string.content_store_problems), text(store, R.id.tv_content));
    }

    @Test
    public void clearDataOpensPlayServicesDetailsOrItsMarketPage() {
        Intent details = click(open(0), R.id.tv_clear_data, "PlayServiceClearData");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.google.android.gms", details.getDataString());
        Intent market = click(open(1), R.id.tv_clear_data, "PlayStoreClearData");
        // Source 1 sends clear data to the market page for Play services rather than to a settings
        // screen.
        assertEquals("market://details?id=com.google.android.gms", market.getDataString());

        // From here unresolved starts fail, and only the two fallback targets are made resolvable,
        // so each click below must take its fallback path.
        checkActivities();
        resolvable(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        String web = "https://play.google.com/store/apps/details?id=com.google.android.gms";
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        // Source 0 falls back from the package details screen to the list of applications.
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                click(open(0), R.id.tv_clear_data, "PlayServiceClearData").getAction());
        // Source 1 falls back from the market scheme to the web store page.
        assertEquals(web, click(open(1), R.id.tv_clear_data, "PlayStoreClearData").getDataString());
    }

    @Test
    public void settingsEntriesStartTheirScreens() {
        StoreActivity activity = open(0);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, click(activity, R.id.tv_check_internet, "CheckInternet").getAction());
        // The date and reset entries start for a result, so their intents are read with
        // getNextStartedActivityForResult, which also gives the request code.
        activity.findViewById(R.id.tv_datetime).performClick();
        assertTrue(lastEvent().startsWith("DatAndTime "));
        IntentForResult date = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_DATE_SETTINGS, date.intent.getAction());
        assertEquals(0, date.requestCode);
        activity.findViewById(R.id.tv_reset).performClick();
        assertTrue(lastEvent().startsWith("ResetDevice "));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        Intent uninstall = click(activity, R.id.tv_uninstall_updates, "UnInstallUpdates");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uninstall.getAction());
        assertEquals("package:com.android.vending", uninstall.getDataString());
        // Same fallback as clear data: with checks on, the details screen for com.android.vending
        // fails and the application list opens.
        checkActivities();
        resolvable(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                click(activity, R.id.tv_uninstall_updates, "UnInstallUpdates").getAction());
    }

    @Test
    public void accountOpensGoogleSettingsOrShowsError() {
        checkComponentOrError(open(0), R.id.tv_account, "GoogleAccount", "com.google.android.gms",
                "com.google.android.gms.app.settings.GoogleSettingsLink");
    }

    @Test
    public void adLogsLoadedClickedAndFailedOffline() {
        checkAdEvents(StoreActivity.class, "StoreActivityonAdLoaded", "StoreActivityOnAdClicked",
                "StoreActivityOnAdFailedToLoad");
    }
}
