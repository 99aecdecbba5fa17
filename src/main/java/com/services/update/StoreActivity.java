/*
 * Troubleshooting screen with two modes, chosen by the integer "from" extra: 0 shows the Play
 * services title and text, and any other value shows the Play Store ones. Six tappable views each
 * log an analytics event and then open a settings screen, an app details page or a store listing.
 * When the target cannot be started, each has either a fallback or a caught error. A banner ad is
 * loaded, and its callbacks are logged through the same shared bundle.
 */
package com.services.update;

import a.b.k.l;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.b.b.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class StoreActivity extends l implements View.OnClickListener {
    /**
     * This stays 0 when the intent carries no extras, and Bundle.getInt also returns 0 when "from"
     * is absent, so Play services mode is the default.
     */
    public int source;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Shared by every event logged here; the ad error code put into it stays for later events.
     */
    public Bundle analyticsBundle = new  Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            source = getIntent().getExtras().getInt("from");
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvContent = findViewById(R.id.tv_content);
        // Only 0 picks Play services; 1 and every other value fall through to the Play Store
        // texts.
        if (source == 0) {
            toolbar.setTitle(getResources().getString(R.string.title_ply_Service));
            tvContent.setText(R.string.content_service_problems);
        } else {
            toolbar.setTitle(getResources().getString(R.string.title_play_store));
            tvContent.setText(R.string.content_store_problems);
        }

        a(toolbar);
        if (t() != null) {
            t().c(true);
        }

        findViewById(R.id.tv_clear_data).setOnClickListener(this);
        findViewById(R.id.tv_check_internet).setOnClickListener(this);
        findViewById(R.id.tv_datetime).setOnClickListener(this);
        findViewById(R.id.tv_account).setOnClickListener(this);
        findViewById(R.id.tv_uninstall_updates).setOnClickListener(this);
        findViewById(R.id.tv_reset).setOnClickListener(this);

        AdView adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
        adView.setAdListener(new b.b.b.b.a.b_2()  {
            @Override
            public void a() {

            }

            @Override
            public void a(int i) {
                analyticsBundle.putString("ErroeCode",""+i);
                firebaseAnalytics.a("StoreActivityOnAdFailedToLoad", analyticsBundle);
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                firebaseAnalytics.a("StoreActivityonAdLoaded", analyticsBundle);
            }

            @Override
            public void e() {

            }

            @Override
            public void l() {
                firebaseAnalytics.a("StoreActivityOnAdClicked", analyticsBundle);
            }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_clear_data:
                // In Play services mode this opens the system app details page of
                // com.google.android.gms; otherwise it opens the store listing of that same
                // package, not the Play Store app.
                if (source == 0) {
                    firebaseAnalytics.a("PlayServiceClearData", analyticsBundle);
                    openPlayServicesSettings();
                } else {
                    firebaseAnalytics.a("PlayStoreClearData", analyticsBundle);
                    openPlayStore();
                }
                break;
            case R.id.tv_check_internet:
                firebaseAnalytics.a("CheckInternet", analyticsBundle);
                try {
                    // Any failure to start the wireless settings screen is only printed, and the
                    // user stays on this screen.
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_datetime:
                firebaseAnalytics.a("DatAndTime", analyticsBundle);
                try {
                    // The date settings screen is started for a result with request code 0, the
                    // same code the reset case uses.
                    intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_account:
                firebaseAnalytics.a("GoogleAccount", analyticsBundle);
                try {
                    // Open the Google settings screen of Play services
                    Intent settingsIntent = new Intent();
                    // The target is named by explicit package and class, so it resolves only where
                    // that component exists; otherwise the catch shows a short "error" toast.
                    settingsIntent.setComponent(new ComponentName(
                            "com.google.android.gms",
                            "com.google.android.gms.app.settings.GoogleSettingsLink"));
                    startActivity(settingsIntent);
                    return;
                } catch (Exception e1) {
                    Toast.makeText(StoreActivity.this, "error", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_uninstall_updates:
                firebaseAnalytics.a("UnInstallUpdates", analyticsBundle);
                // This opens the app details page of com.android.vending; this code itself
                // uninstalls nothing.
                openAppDetailsSettings();
                break;
            case R.id.tv_reset:
                firebaseAnalytics.a("ResetDevice", analyticsBundle);
                try {
                    // This opens the top-level system settings screen, not a reset action, with
                    // request code 0.
                    intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a "package:" URI for com.google.android.gms; if no app details screen handles it, it
     * falls back to the list of installed applications.
     */
    public void openPlayServicesSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.google.android.gms"));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    /**
     * Tries the market scheme first and, when no app handles it, the web listing for the same
     * package id.
     */
    public void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.gms")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.google.android.gms")));
        }
    }


    /**
     * Works like openPlayServicesSettings but for com.android.vending; Uri.fromParts builds the
     * same "package:" form that the other method parses from a string.
     */
    public void openAppDetailsSettings() {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", "com.android.vending", null));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }
}
