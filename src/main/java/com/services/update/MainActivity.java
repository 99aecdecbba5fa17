/*
 * Home screen that shows the installed Google Play services version and its install and update
 * dates, and loads a banner ad. It routes taps on seven views to other screens, web pages, Play
 * Store settings or this app's store listing, and each of the seven logs a named analytics event
 * first. StoreActivity serves both the Play services card and the Play Store card, and the "from"
 * extra tells it which one was tapped.
 */
package com.services.update;

import a.b.k.l;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import b.b.b.b.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends l implements View.OnClickListener {
    /**
     * These are filled once in onCreate from the com.google.android.gms package info, and keep
     * their layout text if that package is missing.
     */
    public TextView versionNameView;
    public TextView installDateView;
    public TextView updateDateView;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Created with the activity and shared by every event this screen logs, so values put into it,
     * such as the ad error code, stay for later events.
     */
    public Bundle analyticsBundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        updateDateView = findViewById(R.id.tvUpdateDate);
        versionNameView = findViewById(R.id.tvVersionName);
        installDateView = findViewById(R.id.tvInstDate);
        // This must be set before the ad listener and onClick run, since both of them log through
        // it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AdView adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        findViewById(R.id.card_playservice).setOnClickListener(this);
        findViewById(R.id.card_playstore).setOnClickListener(this);
        findViewById(R.id.card_release).setOnClickListener(this);
        findViewById(R.id.card_things).setOnClickListener(this);
        findViewById(R.id.card_overview).setOnClickListener(this);
        findViewById(R.id.card_how_work).setOnClickListener(this);
        findViewById(R.id.toggle_icon).setOnClickListener(this);

        // No extra flags are needed, because versionName and both timestamps are part of the basic
        // PackageInfo.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo("com.google.android.gms", 0);
            String version = packageInfo.versionName;


            long updateTime = packageInfo.lastUpdateTime;
            long installTime = packageInfo.firstInstallTime;

            updateDateView.setText(String.format("%s", formatDate(updateTime)));
            installDateView.setText(String.format("%s", formatDate(installTime)));
            versionNameView.setText(String.format("%s", version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        adView.setAdListener(new b.b.b.b.a.b_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(int i) {
                analyticsBundle.putString("ErroeCode",""+i);
                firebaseAnalytics.a("MainOnAdFailedToLoad", analyticsBundle);

            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                firebaseAnalytics.a("MainOnAdLoaded", analyticsBundle);
            }

            @Override
            public void e() {

            }

            @Override
            public void l() {
                firebaseAnalytics.a("MainOnAdClicked", analyticsBundle);
            }
        });
    }

    /**
     * The pattern "d MMM yyyy" prints the day without padding, the abbreviated month name and the
     * four-digit year, using the device locale and default time zone; a new formatter is built on
     * each call.
     */
    public final String formatDate(Long timeMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Cases that break leave an intent for the shared startActivity at the end, while cases
        // that start something themselves, or do nothing, return early.
        switch (v.getId()) {
            case R.id.card_playstore:
                firebaseAnalytics.a("PlayStore", analyticsBundle);
                // The "from" extra selects the mode of StoreActivity: 1 here for Play Store, 0
                // below for Play services.
                intent = new Intent(this, StoreActivity.class).putExtra("from", 1);
                break;
            case R.id.card_playservice:
                firebaseAnalytics.a("PlayServices", analyticsBundle);
                intent = new Intent(this, StoreActivity.class).putExtra("from", 0);
                break;
            case R.id.card_release:
                firebaseAnalytics.a("ReleasEvent", analyticsBundle);
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://developers.google.com/android/guides/releases"));
                break;
            case R.id.card_things:
                firebaseAnalytics.a("ImortantTnings", analyticsBundle);
                try {
                    // This targets the Play Store app's settings activity by explicit class name;
                    // any failure, such as the store app being absent, shows an "error" toast
                    // instead.
                    Intent settingsIntent = new Intent("com.google.android.finsky.activities.SettingsActivity");
                    settingsIntent.setClassName("com.android.vending", "com.google.android.finsky.activities.SettingsActivity");
                    startActivity(settingsIntent);
                    return;
                } catch (Exception e1) {
                    Toast.makeText(MainActivity.this, "error", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.card_overview:
                firebaseAnalytics.a("Overview", analyticsBundle);
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://developers.google.com/android/guides/overview"));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case R.id.card_how_work:
                firebaseAnalytics.a("HowToWork", analyticsBundle);
                intent = new Intent(this, HowToWorkActivity.class);
                break;
            case R.id.toggle_icon:
                firebaseAnalytics.a("RatingUS", analyticsBundle);
                // openMarket starts its own activity, so this case returns rather than reaching
                // the startActivity below with a null intent.
                openMarket();
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Opens this app's own listing, since the id comes from getPackageName().
     */
    public void openMarket() {
        //Try Google play
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            //Market (Google play) app seems not installed, let's try to open a webbrowser
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

        }
    }
}
