/*
 * Provides the single shared API client, wiring together the HTTP client and JSON mapper from
 * ClientModule with a token action and a re-auth action.
 */
package com.telterel.ledene.common.dagger

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction
import com.telterel.ledene.login.usecases.ShowReauthScreenAction
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class FCClientModule {
    @Provides
    @Singleton
    internal fun provideFullContactClient(
            httpClient: OkHttpClient,
            objectMapper: ObjectMapper,
            analyticsTracker: Lazy<AnalyticsTracker>,
            accessTokenAction: GetAccessTokenAction,
            reauthAction: Lazy<ShowReauthScreenAction>
    ): FullContactClient {
        // The Lazy wrappers defer building the tracker and the re-auth action until the client
        // first calls get(). After that, each Lazy returns the same instance.
        return FullContactClient(httpClient, objectMapper, analyticsTracker, accessTokenAction, reauthAction)
    }
}
