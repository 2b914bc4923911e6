/*
 * Inflates the login_field layout into this login view once, binds its input text field and then
 * runs setupViews. Each constructor registers the instance with its own OnViewChangedNotifier, so
 * the notify step in onFinishInflate reaches onViewChanged on this same object. The static build
 * methods construct the view and call onFinishInflate themselves, because a view created in code
 * never gets that callback from a layout inflater, and without it nothing would be inflated or
 * bound.
 */
package com.telterel.ledene.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.telterel.ledene.R;
import com.google.android.material.textfield.TextInputEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginField_
    extends LoginField
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call so that a second call, from build and then an
     * inflater, does not add the layout's children twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LoginField_(Context context) {
        super(context);
        init_();
    }

    public LoginField_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public LoginField_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static LoginField build(Context context, AttributeSet attrs, int defStyleAttr) {
        LoginField_ instance = new LoginField_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.login_field, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // Runs after binding, so the parent class's onFinishInflate already sees input set and
        // setupViews done.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's own notifier is
        // swapped in only briefly and the previous one restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static LoginField build(Context context, AttributeSet attrs) {
        LoginField_ instance = new LoginField_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static LoginField build(Context context) {
        LoginField_ instance = new LoginField_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "UnusedAssignment"
    })
    public void onViewChanged(HasViews hasViews) {
        input = ((TextInputEditText) hasViews.internalFindViewById(R.id.input));
        setupViews();
    }

}
