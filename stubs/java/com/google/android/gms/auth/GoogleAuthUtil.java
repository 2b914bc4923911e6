// Stand-in for Google Sign-In and Smart Lock (com.google.android.gms:play-services-auth / -auth-base): a service that
// can't be had here (no Google account, no Play services). Uses the real play-services-base/-basement/-tasks classes
// (GoogleApiClient, Api, Status, GoogleSignInOptions, GoogleSignInAccount, Task). Written from login/integrations/.
package com.google.android.gms.auth;

import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {}

    /** Forgets a cached token. This stand-in hands out no tokens and caches none, so there is nothing to forget. */
    public static void clearToken(Context context, String token) throws GoogleAuthException, IOException {
    }
}
