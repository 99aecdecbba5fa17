/*
 * Screen titled "How to works" that shows the activity_howwork layout, loads a banner ad, and logs
 * analytics events when it opens and on the ad listener callbacks. One shared bundle goes with
 * every event it logs.
 */
package com.services.update;

import a.b.k.l;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.b.b.b.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HowToWorkActivity extends l {
    public FirebaseAnalytics firebaseAnalytics;
    public Bundle analyticsBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howwork);
        AdView adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analyticsBundle = new Bundle();
        // This logs the same "PlayServices" event name that MainActivity logs for its Play
        // services card, so the name alone does not tell the two apart.
        firebaseAnalytics.a("PlayServices", analyticsBundle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("How to works");
        a(toolbar);
        if (t() != null) {
            t().c(true);
        }
        adView.setAdListener(new b.b.b.b.a.b_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(int i) {
                // The error code stays in the shared bundle, so later loaded and clicked events
                // from this screen also carry the last code.
                analyticsBundle.putString("ErroeCode",""+i);
                firebaseAnalytics.a("HowToWorkOnAdFailedToLoad", analyticsBundle);
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                firebaseAnalytics.a("HowToWorkOnAdLoaded", analyticsBundle);
            }

            @Override
            public void e() {

            }

            @Override
            public void l() {
                firebaseAnalytics.a("HowToWorkOnAdClicked", analyticsBundle);
            }
        });
    }
}
