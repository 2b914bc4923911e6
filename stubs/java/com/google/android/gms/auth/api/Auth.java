// Stand-in for Google Sign-In and Smart Lock (com.google.android.gms:play-services-auth / -auth-base): a service that
// can't be had here (no Google account, no Play services). Uses the real play-services-base/-basement/-tasks classes
// (GoogleApiClient, Api, Status, GoogleSignInOptions, GoogleSignInAccount, Task). Written from login/integrations/.
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/**
 * The Credentials API (Smart Lock for passwords) of a service that keeps no credentials: a GoogleApiClient with
 * CREDENTIALS_API connects at once (nothing to bind to), a request answers SIGN_IN_REQUIRED (no saved credential)
 * and a save answers CANCELED (not saved); neither status has a resolution.
 */
public final class Auth {
    private Auth() {}

    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API =
            new Api<>("Auth.CREDENTIALS_API", new ClientBuilder(), new Api.ClientKey<>());

    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.CANCELED, "Credentials are not saved here"));
        }

        @Override
        public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
            Status status = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "No saved credentials");
            return PendingResults.immediatePendingResult((CredentialRequestResult) new CredentialRequestResult() {
                @Override
                public Credential getCredential() {
                    return null;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }
    };

    private static final class ClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
            // The settings, options and failed-connection listener are ignored, so no connection
            // failure is ever reported, whereas the real Credentials client reports a failed bind
            // through that listener.
            return new LocalClient(new Handler(looper), callbacks);
        }
    }

    /** A client with no service behind it: connecting succeeds, reported on the client's looper as a bound service would. */
    private static final class LocalClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        LocalClient(Handler handler, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.handler = handler;
            this.callbacks = callbacks;
        }

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            handler.post(() -> {
                connected = true;
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                callbacks.onConnected(null);
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        /**
         * This is false even between connect and the posted callback; a real bound client reports
         * true while it binds.
         */
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks signOut) { signOut.onSignOutComplete(); }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        /**
         * This says Play services is not required, where the real Play services clients answer
         * true.
         */
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
