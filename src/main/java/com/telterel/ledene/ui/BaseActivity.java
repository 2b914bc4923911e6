/*
 * Shared base for screens that ties each activity to an EventBus and to injected services. Dagger
 * fills the fields before the lifecycle methods run. onResume registers the activity on the bus
 * and onPause unregisters it, so the logout and reauth handlers react only while it is in front.
 * Activity results and permission results are rebroadcast on the bus as ActivityResult and
 * PermissionResult objects, so any registered subscriber can act on them.
 */
package com.telterel.ledene.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telterel.ledene.common.ui.ControllerIntents;
import com.telterel.ledene.common.usecase.client.LogoutAction;
import com.telterel.ledene.common.util.AppForegroundStateTracker;
import com.telterel.ledene.login.ShowReauthPrompt;
import com.telterel.ledene.login.ui.LoginActivity_;
import com.telterel.ledene.model.Option;
import com.telterel.ledene.util.UIUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dagger.Lazy;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * Set by BaseActivity_MembersInjector. onStart, onResume and the result callbacks dereference
     * these fields, so injection must happen before they run.
     */
    protected EventBus eventBus;
    protected Lazy<AppForegroundStateTracker> appForegroundStateTracker;
    protected Lazy<LogoutAction> logoutAction;
    protected ControllerIntents controllerIntents;

    public void popFragment() {
        getSupportFragmentManager().popBackStack();
        UIUtil.hideSoftKeyboard(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // get() creates the tracker on first use, and later calls reuse that same instance.
        appForegroundStateTracker.get().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so this check keeps repeated
        // resumes harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering here means no bus event reaches this activity between the pause and the
        // next resume.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so that other subscribers on the bus can read it; data may be null.
        eventBus.post(new ActivityResult(requestCode, resultCode, data));
    }

    @Override
    public boolean onKeyUp(final int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    protected Option<Bundle> getArguments(Bundle savedInstanceState) {
        return Option.of(savedInstanceState).orNullable(getIntent().getExtras());
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int textId) {
        Toast.makeText(this, textId, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onShouldLogout(final ShouldLogoutEvent event) {
        // Clears the session through the lazily created action, then starts the login screen. The
        // flags end the current task, so the login screen is its only activity and back cannot
        // return here.
        logoutAction.get().invoke();
        startActivity(new Intent(this, LoginActivity_.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Subscribe
    public void onShouldShowReauthPrompt(ShowReauthPrompt reauthPrompt) {
        // Removing the sticky copy stops the same prompt from being handed to sticky subscribers
        // that register later.
        eventBus.removeStickyEvent(reauthPrompt);
        controllerIntents.startReauthPrompt(this, reauthPrompt.getScope(), reauthPrompt.getHeader());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If onPause has unregistered the activity, this registers it again so its logout and
        // reauth handlers are live before the result is posted.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        eventBus.post(new PermissionResult(requestCode, permissions, grantResults));
    }

    public static class ShouldLogoutEvent {
    }

    public static class KeyUpEvent {
        public final int keyCode;

        public KeyUpEvent(int keyCode) {
            this.keyCode = keyCode;
        }
    }

    /**
     * Bus payload that mirrors the arguments of onActivityResult; toString leaves out data.
     */
    public static class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        @Nullable public final Intent data;

        public ActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public String toString() {
            return ActivityResult.class.getSimpleName() + "(requestCode:" + requestCode + ", resultCode:" + resultCode + ")";
        }
    }

    /**
     * Bus payload for onRequestPermissionsResult. permissions and grantResults are parallel
     * arrays, and the stored arrays are the same objects the callback received, not copies.
     */
    public static class PermissionResult {
        public final int requestCode;
        @NonNull public final String[] permissions;
        @NonNull public final int[] grantResults;

        public PermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.grantResults = grantResults;
        }

        @Override
        public String toString() {
            return PermissionResult.class.getSimpleName() + "(requestCode:" + requestCode + ", permissions:" + Arrays.asList(permissions) +
                ", grantResults:" + Arrays.toString(grantResults) + ")";
        }
    }
}
