/*
 * Extends LoginActivity with view-change notification, saved-state handling, a map of beans and an
 * intent builder. onCreate installs this activity's OnViewChangedNotifier while init_ and the
 * superclass onCreate run, and each setContentView overload then calls notifyViewChanged. init_
 * fetches the ActivityManager and restores three boolean flags, which onSaveInstanceState writes
 * under the same keys. onActivityResult sends request code 4541 to onConsentResult, and
 * IntentBuilder_ starts the activity from a Context or from either kind of fragment.
 */
package com.telterel.ledene.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("Registered")
public final class LoginActivity_ extends LoginActivity
    implements HasViews {
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public LoginActivity_() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is saved here and put back after super.onCreate, so the swap covers
    // only creation and an enclosing notifier is not lost.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so activityManager and the restored flags are already set
    // when the superclass onCreate starts.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
    // the result is assigned.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    activityManager = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
    restoreSavedInstanceState_(savedInstanceState);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // The notification comes after super.setContentView, so listeners see the new view tree, and
    // the two overloads below follow the same order.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static IntentBuilder_ intent(Context context) {
    return new IntentBuilder_(context);
  }

  public static IntentBuilder_ intent(Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
    return new IntentBuilder_(fragment);
  }

  /**
   * Returns null when nothing was stored for clazz. The lookup uses the exact Class key, so a bean
   * stored under a superclass is not found by a subclass key.
   */
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> clazz) {
    return (T) beans_.get(clazz);
  }

  public <T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // These keys must match the ones read in restoreSavedInstanceState_; if one side is renamed,
    // that flag is lost when the activity is recreated.
    savedInstanceState.putBoolean("receiveEmailsSelected", receiveEmailsSelected);
    savedInstanceState.putBoolean("onboardingAborted", onboardingAborted);
    savedInstanceState.putBoolean("displayedConsent", displayedConsent);
  }

  private void restoreSavedInstanceState_(Bundle savedInstanceState) {
    // On a fresh start there is no bundle, so the three fields keep their initial values.
    if (savedInstanceState == null) {
      return;
    }
    // getBoolean returns false for a missing key, so a bundle saved without these keys sets each
    // flag to false.
    receiveEmailsSelected = savedInstanceState.getBoolean("receiveEmailsSelected");
    onboardingAborted = savedInstanceState.getBoolean("onboardingAborted");
    displayedConsent = savedInstanceState.getBoolean("displayedConsent");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      // Only this request code is handled here; for every code the superclass call above has
      // already run.
      case 4541: {
        onConsentResult(resultCode);
        break;
      }
      default: {
        break;
      }
    }
  }

  public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
    private Fragment fragment_;

    private androidx.fragment.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, LoginActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), LoginActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), LoginActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The androidx fragment is checked first. This path passes no options bundle, while the
      // other two pass lastOptions.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
          fragment_.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          // A context that is not an Activity cannot receive a result, so it falls back to
          // startActivity and requestCode is not used.
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }
  }
}
