/*
 * Base controller that exposes its lifecycle as an RxJava stream. A behavior subject created for
 * this controller feeds lifecycle(), which hides the subject so callers can only subscribe, never
 * emit. Both bind methods build transformers from that same subject.
 */
package com.bluelinelabs.conductor.rxlifecycle2;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class RxController extends Controller {
  private final BehaviorSubject<ControllerEvent> lifecycleSubject = ControllerLifecycleSubjectHelper.create(this);

  public RxController() { 
    // Delegates with a null bundle, so both constructors reach the same super call.
    this(null);
  }

  public RxController(Bundle bundle) { 
    super(bundle);
  }

  public final Observable<ControllerEvent> lifecycle() {
    return lifecycleSubject.hide();
  }

  public final <T> LifecycleTransformer<T> bindUntilEvent(ControllerEvent event) {
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    return RxControllerLifecycle.bindController(lifecycleSubject);
  }
}
