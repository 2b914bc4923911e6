// Stand-in for Google Sign-In and Smart Lock (com.google.android.gms:play-services-auth / -auth-base): a service that
// can't be had here (no Google account, no Play services). Uses the real play-services-base/-basement/-tasks classes
// (GoogleApiClient, Api, Status, GoogleSignInOptions, GoogleSignInAccount, Task). Written from login/integrations/.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The request to sign in, for startActivityForResult; it names the server client id the options ask a code for. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setPackage(context.getPackageName())
                .putExtra("serverClientId", options.getServerClientId());
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().clear().apply();
        return Tasks.forResult(null);
    }
}
