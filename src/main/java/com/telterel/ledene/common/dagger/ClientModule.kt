/*
 * Builds the app-wide singletons for networking, JSON, preferences, broadcasting and analytics
 * from the Application passed in at construction. The OkHttpClient and ObjectMapper made here feed
 * other providers: FCClientModule takes the client, and the mapper goes to one tracker here and to
 * repositories in RoomModule. Every provider is Singleton-scoped, so Dagger calls each at most
 * once per component and reuses the result. Picasso is the exception to sharing: it gets its own
 * OkHttpClient with a disk cache attached.
 */
package com.telterel.ledene.common.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.cfg.MapperConfig
import com.fasterxml.jackson.databind.introspect.AnnotatedClass
import com.fasterxml.jackson.databind.introspect.BasicClassIntrospector
import com.fasterxml.jackson.databind.introspect.ClassIntrospector
import com.fasterxml.jackson.databind.introspect.POJOPropertiesCollector
import com.fasterxml.jackson.datatype.guava.GuavaModule
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.analytics.impl.BusboyAnalyticsTracker
import com.telterel.ledene.client.useragent.UserAgentInterceptor
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.GetOkHttpCacheAction
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.storage.ExternalStorageProvider
import com.telterel.ledene.common.util.NetworkHelper
import com.telterel.ledene.database.repo.QueuedEventRepo
import com.telterel.ledene.tags_list.usecase.GetTeamQuery
import com.telterel.ledene.workspaces.WorkspaceKeeper
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

@Module
class ClientModule(private val application: Application) {
    @Provides
    @Singleton
    internal fun provideHttpClient(): OkHttpClient {
        // Each of connect, read and write gets a 30-second limit, so a request that stalls in any
        // one phase fails with an IOException instead of hanging.
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        // Registered as an application interceptor, so it sees each call once, before any
        // redirects or retries.
        clientBuilder.addInterceptor(UserAgentInterceptor())
        return clientBuilder.build()
    }

    @Provides
    @Singleton
    internal fun provideObjectMapper(): ObjectMapper {
        // Treats "with"-prefixed methods as plain setters
        val mapper = object : ObjectMapper() {
            // Jackson asks the mapper for its introspector when it builds bean descriptions, so
            // this override changes how properties are collected for every type this mapper
            // handles.
            override fun defaultClassIntrospector(): ClassIntrospector {
                return object : BasicClassIntrospector() {
                    override fun constructPropertyCollector(
                            config: MapperConfig<*>,
                            ac: AnnotatedClass,
                            type: JavaType,
                            forSerialization: Boolean,
                            mutatorPrefix: String?
                    ): POJOPropertiesCollector {
                        // "with" is the default prefix for builder-style deserialization. Swapping
                        // it for an empty prefix makes Jackson take builder method names as
                        // property names unchanged, so a builder method name(value) binds the JSON
                        // key "name". Any other prefix, including null, passes through untouched.
                        return super.constructPropertyCollector(
                                config,
                                ac,
                                type,
                                forSerialization,
                                if ("with" == mutatorPrefix) "" else mutatorPrefix
                        )
                    }
                }
            }
        }
        // Adds support for Joda date/time types, Guava collections and Kotlin classes such as
        // constructor parameters and nullability.
        mapper.registerModule(JodaModule())
        mapper.registerModule(GuavaModule())
        mapper.registerModule(KotlinModule())
        // JSON keys with no matching property are skipped instead of throwing, so payloads
        // carrying extra fields still deserialize.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        return mapper
    }


    @Provides
    @Singleton
    internal fun provideSharedPreferences(): SharedPreferences {
        // Private preferences file named "default". StorageModule wraps this same instance in its
        // PreferenceProvider, so both read and write one store.
        return application.getSharedPreferences("default", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun provideExternalStorageManager(): ExternalStorageProvider {
        return ExternalStorageProvider(application)
    }


    @Provides
    @Singleton
    internal fun provideLocalBroadcastManager(): LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(application)
    }

    @Provides
    @Singleton
    internal fun provideEventBus(): EventBus {
        // A new EventBus rather than the library's default instance, so only subscribers
        // registered on this injected bus receive what is posted to it.
        return EventBus()
    }

    /**
     * Consumers must ask for this tracker with the BusboyTracker qualifier. It receives the client
     * from FCClientModule, the QueuedEventRepo from RoomModule and the mapper above.
     */
    @Provides
    @Singleton
    @BusboyTracker
    internal fun provideBusboyAnalytics(client: FullContactClient,
                                        authKeeper: AuthKeeper,
                                        networkHelper: NetworkHelper,
                                        queuedEventRepo: QueuedEventRepo,
                                        objectMapper: ObjectMapper
    ): AnalyticsTracker =
            BusboyAnalyticsTracker(client, authKeeper, networkHelper, queuedEventRepo, objectMapper)

    /**
     * Both trackers have the type AnalyticsTracker, so the qualifier is the only thing that lets
     * Dagger tell them apart.
     */
    @Provides
    @Singleton
    @AmplitudeTracker
    internal fun provideAmplitudeAnalytics(
            workspaceKeeper: WorkspaceKeeper,
            getTeamQuery: GetTeamQuery,
            context: Context): AnalyticsTracker =
            AppAnalyticsTracker(workspaceKeeper, getTeamQuery, context)


    @Provides
    @Singleton
    internal fun provideConnectivityManager(): ConnectivityManager {
        // Casting to a non-null type throws if getSystemService returns null, so a missing
        // connectivity service fails when it is injected rather than later.
        val ctx = application.applicationContext
        return ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Provides
    @Singleton
    internal fun providePicasso(
            context: Context,
            getOkHttpCacheAction: GetOkHttpCacheAction
    ): Picasso {
        // A separate client that keeps OkHttp's default timeouts instead of the 30-second ones
        // above. It adds the same user-agent interceptor and a cache from GetOkHttpCacheAction,
        // which is invoked only once because the provider is a singleton.
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(UserAgentInterceptor())
        httpClient.cache(getOkHttpCacheAction())
        val client = httpClient.build()
        return Picasso.Builder(context)
                .downloader(OkHttp3Downloader(client))
                .build()
    }


}
