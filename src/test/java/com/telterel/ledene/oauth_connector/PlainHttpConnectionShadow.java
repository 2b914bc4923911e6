package com.telterel.ledene.oauth_connector;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AppAuth opens only https; the OAuth stand-in on loopback speaks plain http. Otherwise as AppAuth's own builder. */
@Implements(value = DefaultConnectionBuilder.class, isInAndroidSdk = false)
public class PlainHttpConnectionShadow {
  @Implementation
  protected HttpURLConnection openConnection(Uri uri) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
    c.setConnectTimeout(15000);
    c.setReadTimeout(10000);
    c.setInstanceFollowRedirects(false);
    return c;
  }
}
