package com.telterel.ledene.client.useragent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends {@link UserAgent#USER_AGENT} as the User-Agent header of every request, replacing any
 * other value.
 */
public class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", UserAgent.USER_AGENT).build());
    }
}
