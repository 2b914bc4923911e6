/*
 * Abstract Conductor controller that passes its arguments Bundle and view teardown straight
 * through to RxRestoreViewOnCreateController.
 */
package com.telterel.ledene.common.ui;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.rxlifecycle2.RxRestoreViewOnCreateController;

public abstract class SaferRxRestoreViewOnCreateController extends RxRestoreViewOnCreateController {
    public SaferRxRestoreViewOnCreateController(final Bundle args) {
        super(args);
    }

    @Override protected void onDestroyView(View view) {
        super.onDestroyView(view);
    }
}
