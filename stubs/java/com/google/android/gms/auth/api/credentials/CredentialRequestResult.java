// Stand-in for Google Sign-In and Smart Lock (com.google.android.gms:play-services-auth / -auth-base): a service that
// can't be had here (no Google account, no Play services). Uses the real play-services-base/-basement/-tasks classes
// (GoogleApiClient, Api, Status, GoogleSignInOptions, GoogleSignInAccount, Task). Written from login/integrations/.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

public interface CredentialRequestResult extends Result {
    Credential getCredential();
}
