/*
 * Application entry point that builds the app-wide dependency graph and runs one-time startup in
 * onCreate. Logging is configured first. A failure there is held until the crash reporter, which
 * comes from the graph, is ready, and is then reported. The graph is kept in a static field read
 * through getComponent, so it is null until onCreate assigns it. A trim-memory callback at the
 * UI-hidden level or above tells the injected foreground tracker that the app went to the
 * background.
 */
package com.telterel.ledene;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.telterel.ledene.common.dagger.AndroidModule;
import com.telterel.ledene.common.dagger.AppComponent;
import com.telterel.ledene.common.dagger.BillingModule;
import com.telterel.ledene.common.dagger.ClientModule;
import com.telterel.ledene.common.dagger.DaggerAppComponent;
import com.telterel.ledene.common.dagger.FCClientModule;
import com.telterel.ledene.common.dagger.StorageModule;
import com.telterel.ledene.common.logging.CrashlyticsManager;
import com.telterel.ledene.common.logging.LoggingManager;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.push.notifications.EnsureNotificationChannelsAction;
import com.squareup.leakcanary.LeakCanary;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.TimeZone;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FCApp extends Application {
  private Logger logger = LoggerFactory.getLogger(FCApp.class);

  private static AppComponent component;
  public static AppComponent getComponent() {
    return component;
  }

  @Inject AppForegroundStateTracker appForegroundStateTracker;
  @Inject CrashlyticsManager crashlyticsManager;
  @Inject EnsureNotificationChannelsAction ensureNotificationChannelsExist;

  @Override
  public void onCreate() {
    super.onCreate();
    // Caught instead of thrown so startup goes on; it can only be reported once crashlyticsManager
    // has been injected below.
    RuntimeException loggingSetupException = null;
    try {
      LoggingManager.INSTANCE.configureLogging(this);
    } catch (RuntimeException ex) {
      loggingSetupException = ex;
    }

    component = makeComponent();
    // Fills the @Inject fields; every use of them in this method has to come after this call.
    component.inject(this);

    crashlyticsManager.initialize();
    crashlyticsManager.setupLogger();

    if (loggingSetupException != null) {
      crashlyticsManager.logException(loggingSetupException);
    }

    JodaTimeAndroid.init(this);
    // Sets Joda's default zone from the device's current default time zone, which needs
    // JodaTimeAndroid.init to have run first.
    DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));

    ensureNotificationChannelsExist.invoke();

    // Sends errors RxJava cannot deliver to a subscriber to the logger instead of RxJava's default
    // handling.
    RxJavaPlugins.setErrorHandler(throwable -> logger.error("RxJava couldn't handle error", throwable));
  }

  /**
   * Prints the stack trace, then passes the throwable on to the given handler; with a null handler
   * only the print happens.
   */
  private static void handleUncaughtException (Thread.UncaughtExceptionHandler uncaughtExceptionHandler, Thread thread, Throwable e) {
    e.printStackTrace();
    if (uncaughtExceptionHandler != null) {
      uncaughtExceptionHandler.uncaughtException(thread, e);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);

    // A trim level of UI hidden or above counts as going to background, except inside LeakCanary's analyzer process.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !LeakCanary.isInAnalyzerProcess(this)) {
      appForegroundStateTracker.wentToBackground();
    }
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex is installed in attachBaseContext so extra dex files are loaded before onCreate or
    // other code touches their classes.
    MultiDex.install(this);
  }

  /**
   * Builds the graph from five modules, three of which take this application as their context.
   */
  private AppComponent makeComponent() {
    return DaggerAppComponent.builder()
            .androidModule(new AndroidModule(this))
            .clientModule(new ClientModule(this))
            .storageModule(new StorageModule(this))
            .fCClientModule(new FCClientModule())
            .billingModule(new BillingModule())
            .build();
  }

}
