package com.telterel.ledene;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric starts this in place of FCApp (its test-application naming rule). It does what the
 * manifest's FirebaseInitProvider does on a device, which Robolectric does not run, then starts FCApp.
 */
public class TestFCApp extends FCApp {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
