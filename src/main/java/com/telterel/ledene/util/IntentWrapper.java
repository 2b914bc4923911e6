/*
 * Wraps a Context and an optional Intent so callers can launch an activity and get a boolean
 * result instead of catching ActivityNotFoundException. The constructor runs field injection
 * through FCApp's component, so that component must exist first. Callers chain setIntent, then
 * startActivity.
 */
package com.telterel.ledene.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telterel.ledene.FCApp;
import com.telterel.ledene.analytics.AnalyticsTracker;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IntentWrapper {
    private final static Logger log = LoggerFactory.getLogger(IntentWrapper.class);

    @Inject LocalBroadcastManager broadcastManager;
    @Inject AnalyticsTracker analyticsTracker;

    private final Context context;
    private Intent intent;

    public IntentWrapper(Context context) {
        this.context = context;
        injectDependencies();
    }

    private void injectDependencies() {
        FCApp.getComponent().inject(this);
    }

    public IntentWrapper setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    /**
     * Returns false both when no intent was set and when no activity handles it, and only the
     * second case is logged.
     */
    public boolean startActivity() {
        if (this.intent == null) {
            return false;
        }

        try {
            context.startActivity(this.intent);
            return true;
        } catch (ActivityNotFoundException e) {
            log.debug("Activity for intent not found", e);
        }
        return false;
    }
}
