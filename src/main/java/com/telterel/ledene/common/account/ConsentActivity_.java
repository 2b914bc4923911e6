/*
 * Subclasses ConsentActivity with AndroidAnnotations wiring. onCreate reads the intent extras into
 * the activity, runs the parent's onCreate, then sets the consent_screen layout. Every
 * setContentView call fires the view-changed notifier, whose callback onViewChanged finds the
 * agree, decline and close buttons, attaches click handlers and calls initLayout. IntentBuilder_
 * builds the launching intent with the same extra keys that injectExtras_ reads, and setIntent
 * re-reads those extras when a new intent arrives. A small class-keyed map lets callers store and
 * fetch helper objects.
 */
package com.telterel.ledene.common.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.telterel.ledene.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings({"all","unchecked","cast"})
public final class ConsentActivity_ extends ConsentActivity implements HasViews, OnViewChangedListener {
    public static final String SOURCE_EXTRA = "source";
    public static final String SET_REQUESTED_FLOW_EXTRA = "requested_flow";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    // Keyed by class, so each class holds at most one bean; a second putBean with the same key
    // replaces the first.
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current static one, so the listener registration
        // inside init_ lands on onViewChangedNotifier_. The previous notifier is put back right
        // after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so source and the requested flow are already
        // set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; onViewChanged still runs because setContentView
        // notifies onViewChangedNotifier_ directly.
        setContentView(R.layout.consent_screen);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong type T fails with ClassCastException where the caller
        // assigns the result, not here.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    public static ConsentActivity_.IntentBuilder_ intent(Context context) {
        return new ConsentActivity_.IntentBuilder_(context);
    }

    public static ConsentActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ConsentActivity_.IntentBuilder_(fragment);
    }

    public static ConsentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new ConsentActivity_.IntentBuilder_(fragment);
    }

    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never stored; the cast to T is unchecked.
        return (T) beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void  onViewChanged(HasViews hasViews) {
        // A view may be missing from the layout, so each click handler is attached only when its
        // lookup returns non-null.
        View viewById = hasViews.internalFindViewById(R.id.userAgree);
        View viewById2 = hasViews.internalFindViewById(R.id.userDecline);
        View viewById3 = hasViews.internalFindViewById(R.id.close);
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConsentActivity_.this.userAgreed();
                }
            });
        }
        if (viewById2 != null) {
            viewById2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConsentActivity_.this.userDeclined();
                }
            });
        }
        if (viewById3 != null) {
            // The close button does the same as decline: it calls userDeclined.
            viewById3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConsentActivity_.this.userDeclined();
                }
            });
        }
        // Runs on every content-view change, after the handlers are bound, so it may run more than
        // once if the layout is set again.
        initLayout();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras bundle, neither field is touched, and the requested flow keeps whatever
        // value it had.
        if (extras_!= null) {
            if (extras_.containsKey(SOURCE_EXTRA)) {
                source = ((String) extras_.getString(SOURCE_EXTRA));
            }
            if (extras_.containsKey(SET_REQUESTED_FLOW_EXTRA)) {
                setRequestedFlow(extras_.getString(SET_REQUESTED_FLOW_EXTRA));
            } else {
                // When extras exist but lack the flow key, the flow is reset to null, unlike
                // source, which keeps its previous value.
                setRequestedFlow(null);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so that source and the requested flow follow the new intent.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, ConsentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ConsentActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ConsentActivity_.class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks the launcher in priority order: the androidx fragment, then the platform
            // fragment, then an Activity context. A plain Context cannot receive results, so it
            // falls back to startActivity, and requestCode is ignored there.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Writes under SOURCE_EXTRA, the key injectExtras_ reads, so the value reaches the source
         * field.
         */
        public ConsentActivity_.IntentBuilder_ source(String source) {
            return super.extra(SOURCE_EXTRA, source);
        }

        public ConsentActivity_.IntentBuilder_ setRequestedFlow(String setRequestedFlow) {
            return super.extra(SET_REQUESTED_FLOW_EXTRA, setRequestedFlow);
        }

    }

}
