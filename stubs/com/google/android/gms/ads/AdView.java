// Stand-in for the ads SDK's banner view: a placeholder banner with the word "Ad". It serves no ad;
// a load reports loaded when the device has a connected network, else the network error code 2.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import b.b.b.b.a.b_2;
import b.b.b.b.a.d_2;

/**
 * Unlike the SDK's AdView, a ViewGroup that shows served ads, this is a TextView that only checks
 * the network.
 */
public class AdView extends TextView {
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private b_2 adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xFF, 0xB3, 0x00));
        setTextColor(Color.BLACK);
        setOnClickListener(v -> {
            if (adListener != null) {
                adListener.l();
            }
        });
    }

    public void setAdListener(b_2 listener) {
        adListener = listener;
    }

    // Reports after the caller returns, as the SDK does, so a listener set after a() still hears it.
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            ConnectivityManager connectivity =
                    (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                adListener.d();
            } else {
                adListener.a(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}
