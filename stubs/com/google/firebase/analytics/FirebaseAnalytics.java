// Stand-in for the analytics SDK: each event is written, with its bundle, to the log, tag
// "FirebaseAnalytics".
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void a(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
