/*
 * Inflates the onboarding_screen_header layout into this header view once and wires its close view
 * to onClose. Constructors register the instance with a private OnViewChangedNotifier;
 * onFinishInflate then inflates and notifies, which runs onViewChanged to attach the click
 * listener. The build methods call onFinishInflate directly because a view constructed in code
 * does not get that callback from an inflater.
 */
package com.telterel.ledene.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telterel.ledene.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OnboardingScreenHeader_
    extends OnboardingScreenHeader
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call, so a repeat call only reaches the parent's
     * onFinishInflate and does not inflate the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OnboardingScreenHeader_(Context context) {
        super(context);
        init_();
    }

    public OnboardingScreenHeader_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public OnboardingScreenHeader_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static OnboardingScreenHeader build(Context context, AttributeSet attrs, int defStyleAttr) {
        OnboardingScreenHeader_ instance = new OnboardingScreenHeader_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            FrameLayout.inflate(getContext(), R.layout.onboarding_screen_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier just for the registration, then puts the previous notifier
        // back so other views keep theirs.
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
        // Unchecked cast: if T does not match the view found, the ClassCastException appears where
        // the caller assigns the result.
        return ((T) findViewById(id));
    }

    public static OnboardingScreenHeader build(Context context, AttributeSet attrs) {
        OnboardingScreenHeader_ instance = new OnboardingScreenHeader_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static OnboardingScreenHeader build(Context context) {
        OnboardingScreenHeader_ instance = new OnboardingScreenHeader_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_close = hasViews.internalFindViewById(R.id.close);
        // findViewById returns null when the layout has no close id; the check then leaves the
        // header without a close action instead of failing.
        if (view_close!= null) {
            view_close.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    OnboardingScreenHeader_.this.onClose();
                }

            }
            );
        }
    }

}
