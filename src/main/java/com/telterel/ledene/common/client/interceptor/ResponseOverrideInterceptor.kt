/*
 * OkHttp interceptor that passes each request unchanged to the rest of the chain and returns
 * whatever response comes back.
 */
package com.telterel.ledene.common.client.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ResponseOverrideInterceptor : Interceptor {

    private val url = "https://api.example/apps/v1/subscriptions.getBannerData"
    private val responseCode = 200
    private val newResponseBody = """{
    "subscriptionId": 123,
    "subscriptionType": "stripe",
    "activeSubscription": true,
    "autoRenew": true,
    "billingRetry": true,
    "daysUntilCardExpiration": null,
    "dateCancelled": null,
    "billingAccountExternalId": "123",
    "dateExpires": "2019-05-10T13:03:29.301Z"
}"""

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // proceed runs the remaining interceptors and the network call; an IOException from it
        // propagates to the caller unchanged.
        return chain.proceed(chain.request())
    }

}
