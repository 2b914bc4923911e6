// Stand-in for Google Sign-In and Smart Lock (com.google.android.gms:play-services-auth / -auth-base): a service that
// can't be had here (no Google account, no Play services). Uses the real play-services-base/-basement/-tasks classes
// (GoogleApiClient, Api, Status, GoogleSignInOptions, GoogleSignInAccount, Task). Written from login/integrations/.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

/**
 * No Google account is reached. The sign-in intent is answered by whoever plays the user (a test, a run): the
 * answer's extras "email" and, optionally, "serverAuthCode" make the account; without a code given, the code
 * carries the email ("4/" + email), which is how the replacement server learns who signed in. An answer without an
 * email is a cancelled sign-in. The signed-in account is kept in the app's shared preferences until signOut.
 */
public final class GoogleSignIn {
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";
    private static final String PREFS = "GoogleSignIn";

    /** The application whose preferences keep the signed-in account, from the last getClient. */
    private static volatile Context appContext;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(appContext, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(EXTRA_EMAIL, null);
        return email == null ? null : account(email, prefs.getString(EXTRA_SERVER_AUTH_CODE, null));
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        String code = data.getStringExtra(EXTRA_SERVER_AUTH_CODE);
        if (code == null) code = "4/" + email;
        if (appContext != null) {
            prefs(appContext).edit().putString(EXTRA_EMAIL, email).putString(EXTRA_SERVER_AUTH_CODE, code).apply();
        }
        return Tasks.forResult(account(email, code));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static GoogleSignInAccount account(String email, String serverAuthCode) {
        return new GoogleSignInAccount(3, null, null, email, null, null, serverAuthCode,
                System.currentTimeMillis() / 1000 + 3600, email, new ArrayList<>(), null, null);
    }
}
