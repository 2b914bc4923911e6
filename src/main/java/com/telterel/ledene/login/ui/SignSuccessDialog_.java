/*
 * Subclass of SignSuccessDialog that ties the fragment lifecycle to AndroidAnnotations' view and
 * argument support. During onCreate it installs its own OnViewChangedNotifier and reads the
 * sign-in type from the fragment arguments, both before the parent's onCreate runs. onCreateView
 * keeps the root view so internalFindViewById can find children, and onViewCreated then tells
 * listeners that the views exist. startTimer is moved onto a background executor, and callers
 * create instances with arguments through FragmentBuilder_.
 */
package com.telterel.ledene.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telterel.ledene.R;
import com.telterel.ledene.analytics.Type;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignSuccessDialog_
    extends SignSuccessDialog
    implements HasViews
{

    public final static String SIGN_IN_TYPE_ARG = "signInType";
    private View contentView_;
    /**
     * Receives view-change listeners while it is the current notifier, and is fired once per
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap means that anything registered while init_ and the parent's onCreate run goes
        // to this fragment's notifier. Restoring the previous notifier afterwards leaves the
        // global one as it was for the caller.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are read before super.onCreate, so the parent's onCreate already sees
        // signInType.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held. The
        // cast is unchecked, so asking for the wrong view type fails at the caller.
        return ((contentView_ == null)?null:((T)contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view takes priority. The sign_in_success layout is inflated only when the
        // parent returns null. attachToRoot is false because the fragment system attaches the view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.sign_in_success, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the root releases the old view tree and makes internalFindViewById return null
        // until the next onCreateView.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the parent's onViewCreated, so they see any setup the
        // parent did.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SignSuccessDialog_.FragmentBuilder_ builder() {
        return new SignSuccessDialog_.FragmentBuilder_();
    }

    /**
     * Returns null for a class that was never stored. The cast is unchecked, and a later putBean
     * for the same class replaces the earlier bean.
     */
    public<T >T getBean(Class<T> beanInstanceClass) {
        return ((T)beans_.get(beanInstanceClass));
    }

    public<T >void putBean(Class<T> beanInstanceClass, T beanInstance) {
        beans_.put(beanInstanceClass, beanInstance);
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // If the key is missing, signInType keeps whatever value the parent gives it. If the
            // key is present but holds null, signInType is set to null.
            if (args_.containsKey(SIGN_IN_TYPE_ARG)) {
                signInType = ((Type) args_.getSerializable(SIGN_IN_TYPE_ARG));
            }
        }
    }

    @Override
    public void startTimer() {
        // The parent's startTimer body runs on a BackgroundExecutor thread with zero delay, not on
        // the calling thread. This override returns before the timer work has started.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {

                    SignSuccessDialog_.super.startTimer();
                } catch (Throwable e) {
                    // Any failure is passed to the process's default uncaught-exception handler
                    // instead of ending silently on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    /**
     * Collects values in the inherited args bundle. build() hands that bundle to a new
     * SignSuccessDialog_, and injectFragmentArguments_ reads it back in onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<SignSuccessDialog_.FragmentBuilder_, SignSuccessDialog>
    {


        @Override
        public SignSuccessDialog build() {
            SignSuccessDialog_ fragment_ = new SignSuccessDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SignSuccessDialog_.FragmentBuilder_ signInType(Type signInType) {
            // Stored under SIGN_IN_TYPE_ARG, the same key that injectFragmentArguments_ checks, so
            // the two must stay in step.
            args.putSerializable(SIGN_IN_TYPE_ARG, signInType);
            return this;
        }

    }
}
