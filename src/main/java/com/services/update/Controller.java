/*
 * Application subclass that, when the process starts, calls x32.a().a with this application and
 * two nulls.
 */
package com.services.update;

import android.app.Application;

import b.b.b.b.h.a.x32;

public class Controller extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        x32.a().a(this,null,null);
    }
}
