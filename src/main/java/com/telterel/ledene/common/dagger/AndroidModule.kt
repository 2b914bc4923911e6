/*
 * Hands out objects taken from the single Application passed to the constructor. The
 * system-service providers take the Context provided here and cast the Object returned by
 * getSystemService to the requested type. Resources and StringProvider both read
 * application.resources.
 */
package com.telterel.ledene.common.dagger

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Android framework objects. The Application serves as the Context, so nothing here holds an
 * Activity.
 */
@Module
class AndroidModule(private val application: Application) {
    @Provides
    internal fun provideContext(): Context = application

    @Provides
    internal fun provideApplication(): Application = application

    @Provides
    internal fun provideResources(): Resources = application.resources

    /**
     * The only scoped binding in this module: one StringProvider per component, while every other
     * method runs again for each injection.
     */
    @Provides
    @Singleton
    internal fun provideStringProvider(): StringProvider = StringProvider(application.resources)

    @Provides
    internal fun provideJobScheduler(context: Context): JobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    @Provides
    internal fun provideNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    internal fun provideNotificationManagerCompat(context: Context): NotificationManagerCompat =
            NotificationManagerCompat.from(context)

    @Provides
    internal fun provideAlarmManagerCompat(context: Context): AlarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    internal fun provideClipboardManager(context: Context): ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
