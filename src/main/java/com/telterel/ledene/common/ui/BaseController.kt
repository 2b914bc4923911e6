package com.telterel.ledene.common.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.telterel.ledene.FCApp
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.common.util.safeRegister
import com.telterel.ledene.common.util.safeUnregister
import com.telterel.ledene.common.util.toast
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import mu.KLogging
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseController<T : BaseViewModel>(args: Bundle? = null) : RxController(args) {

    // State
    private var injected = false
    private var viewEventSent = false
    protected var wasDetached = false

    lateinit var eventBus: EventBus
        protected set
    lateinit var busboyTracker: AnalyticsTracker
        protected set
    lateinit var appTracker: AnalyticsTracker
        protected set

    // ViewModel functions (need implementation in subclass)
    abstract var viewModel: T

    // DI functions (need implementation in subclass)
    abstract fun inject(component: AppComponent)

    // Lifecycle hooks for subclass
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup): View
    protected open fun onFirstLaunch() {}

    // Subclass should return a screen event to track initial view
    protected open fun getScreenViewEvent(): TrackerEvent? {
        return null
    }

    /* Subclass behavior */

    protected open fun getOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /* Measure Load Time */

    // Start load time of initial view in the same session
    private var startLoadTime = NOT_LOADED
    /**
     * First write wins: once startLoadTime holds a real value, later calls are ignored until it is
     * back at NOT_LOADED, so only the earliest start time in the session is measured.
     */
    private fun setStartLoadTime(l: Long) {
        if (this.startLoadTime == NOT_LOADED) {
            this.startLoadTime = l
        }
    }

    // Load time of initial view in the same session
    private var loadTime = NOT_LOADED
    private fun setLoadTime(l: Long) {
        if (this.loadTime == NOT_LOADED) {
            this.loadTime = l
        }
    }

    /* Core Lifecycle */

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        // Injection must come first, because eventBus is a lateinit that safeRegister reads just
        // below, and getViewModel may rely on injected state.
        inject(FCApp.getComponent())
        setStartLoadTime(System.currentTimeMillis())
        // onDestroy checks this flag so it never calls getViewModel on a controller whose view was
        // never created.
        injected = true

        // Ensure orientation
        activity?.requestedOrientation = getOrientation()
        eventBus.safeRegister(this)

        return createView(inflater, container).apply {
            // A null savedViewState means this view is not being rebuilt from saved state, so
            // onFirstLaunch runs once per fresh creation.
            if (savedViewState == null) {
                onFirstLaunch()
            }
        }
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)

        // Start load time of initial view in the same session
        outState.putLong(KEY_START_LOAD_TIME, startLoadTime)

        // Load time of initial view in the same session
        outState.putLong(KEY_LOAD_TIME, loadTime)

        // Was a view event sent yet?
        outState.putBoolean(KEY_VIEW_EVENT_SENT, viewEventSent)

        // Optionally save instance state of viewModel too!
        saveViewModelState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveViewModelState(outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)

        setStartLoadTime(savedViewState.getLong(KEY_START_LOAD_TIME, NOT_LOADED))
        setLoadTime(savedViewState.getLong(KEY_LOAD_TIME, NOT_LOADED))

        // Was a view event sent yet?
        viewEventSent = savedViewState.getBoolean(KEY_VIEW_EVENT_SENT)

        // Optionally restore instance state of viewModel too!
        restoreViewModelState(savedViewState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreViewModelState(savedInstanceState)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Track entrance into view if necessary
        if (isInitialViewTracked() && wasDetached) {
            trackView()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        wasDetached = true
    }

    override fun onDestroyView(view: View) {
        // Pairs with the registration in onCreateView, so the controller stops getting bus events
        // while it has no view.
        eventBus.safeUnregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // On destroy of view model
        if (injected) {
            viewModel.onDestroy()
        }
    }

    /* Life cycle helper functions */

    fun ViewGroup.controlWith(controller: Controller) {
            // The root is set only when the child router has none, so calling this again on the
            // same container keeps the existing back stack.
            getChildRouter(this, null).apply {
                if (!this.hasRootController()) {
                    setRoot(RouterTransaction.with(controller))
                }
            }
    }

    fun ViewGroup.controlWith(transaction: RouterTransaction, popsLast: Boolean = false) {
            getChildRouter(this, null).apply {
                if (!this.hasRootController()) {
                    this.setPopsLastView(popsLast)
                    setRoot(transaction)
                }
            }
    }

    fun closeSelf() {
        // popCurrentController returns false when this is the last controller on its router. Only
        // then, and only for a controller with no parent, is the activity finished.
        if (router.backstackSize > 0 && !router.popCurrentController()) {
            if (parentController == null) {
                activity?.finish()
            }
        }
    }

    /* Helper functions */

    fun showMessage(stringId: Int, length: Int = 0) {
        onUiThread {
            applicationContext?.let {
                it.toast(stringId, length)
            }
        }
    }

    fun showMessage(message: String, length: Int = 0) {
        onUiThread {
            applicationContext?.let {
                it.toast(message, length)
            }
        }
    }

    /**
     * Returns null when resources are unavailable, such as when the controller is not attached to
     * an activity.
     */
    fun getString(resId: Int, vararg format: Any) = resources?.getString(resId, *format)

    /**
     * When the overlay controller layer closes, either this or a child
     * controller receives the onOverlayClosed callback and checks whether it should track a view event or not.
     * @param overlay The overlay controller that was presented
     * @return true if view event tracked, false if ignored
     */
    open fun onOverlayClosed(overlay: Controller): Boolean {

        // If this has child routers, find the last child controller, and send the event to it, if
        // it is a BaseController
        childRouters.forEach {
            // Child routers are tried in order, and the first child controller that tracks a view
            // stops the search. This controller tracks its own view only if none did.
            val lastChildController = it.backstack.lastOrNull()?.controller as? BaseController<*>
            if (lastChildController != null) {
                if (lastChildController.onOverlayClosed(overlay)) {
                    return true
                }
            }
        }

        if (isInitialViewTracked()) {
            trackView()
            return true
        }

        return false
    }

    /* Helper functions to track different events */

    /**
     * Tracks a Contact Action for analytics
     * @param isBatchAction if true, consider this a batch action upon contact. If false,
     * consider this to be a single contact action
     * @param contactActionType the type of contact action that is being taken
     */
    fun trackContactAction(isBatchAction: Boolean = false, contactActionType: ContactActionType? = null): TrackerEvent {
        val event = TrackerEvent(Event.ContactAction).apply {
            trackSource()
            trackWorkspaceType()

            // Exactly one of the batch or single properties is added to every contact action
            // event.
            if (isBatchAction) add(Property.actionBatch())
            else add(Property.actionSingle())

            contactActionType?.let { add(Property.contactActionType(it)) }
        }

        event.track(appTracker)

        return event
    }

    // Will save load time that will automatically be measured
    protected fun trackInitialView() =
            getScreenViewEvent()?.trackLoadTime()?.trackAsInitialView() ?: false

    protected fun trackInitialViewWithoutLoadTime() =
            getScreenViewEvent()?.trackAsInitialView() ?: false

    protected fun isInitialViewTracked() = viewEventSent

    /**
     * Helper function to send a tracker event and optionally saving the current screen
     */
    fun TrackerEvent.track(tracker: AnalyticsTracker) {
        tracker.track(this)
        // Only Screen events update the tracker's current screen; other events are only tracked.
        if (this.event is Screen) {
            tracker.currentScreen = this.event
        }
    }

    private fun trackView() {
        getScreenViewEvent()?.track(appTracker)
    }

    /**
     * Sends the initial view event at most once per controller. viewEventSent is saved and
     * restored with the view state, so a rebuilt view does not count a second initial view.
     */
    private fun TrackerEvent.trackAsInitialView(): Boolean {
        if (viewEventSent) return false
        appTracker.track(this)
        viewEventSent = true
        if (this.event is Screen) {
            appTracker.currentScreen = this.event
        }
        return true
    }

    private fun TrackerEvent.trackLoadTime() = this.apply { add(Property.loadTime(measureLoadTime())) }

    /**
     * Returns NOT_LOADED (-1) when no start time was recorded. Otherwise the end time is also kept
     * only once, so repeated calls give the same result: a start of 1000 and a first call at 1450
     * both give 450, even if a later call comes at 2000.
     */
    private fun measureLoadTime() : Long {
        if (startLoadTime == NOT_LOADED) return NOT_LOADED

        setLoadTime(System.currentTimeMillis())
        return loadTime - startLoadTime
    }

    /* Save ViewModel state during each life cycle hook */

    protected fun saveViewModelState(outState: Bundle) {
        // View model state is written both with the view state and with the instance state, so it
        // survives either kind of save.
        try {
            val viewModelBundle = viewModel.saveState()
            if (viewModelBundle != null) {
                outState.putBundle(KEY_VIEWMODEL_BUNDLE, viewModelBundle)
            }
        } catch (ispex: UninitializedPropertyAccessException) {
            // Do nothing if not injected yet
        }
    }

    protected fun restoreViewModelState(bundle: Bundle) {
        try {
            // Nothing is restored when no view model bundle was saved, and getViewModel is then
            // never called.
            val viewModelBundle = bundle.getBundle(KEY_VIEWMODEL_BUNDLE)
            if (viewModelBundle != null) {
                viewModel.restoreState(viewModelBundle)
            }
        } catch (ispex: UninitializedPropertyAccessException) {
            // Do nothing if not injected yet
        }
    }

    /* Helpers to bind life cycle events and make sure returning items on UI Thread */

    fun <T, C : RxController> Single<T>.bindToController(controller: C): Single<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindToLifecycle<T>())

    protected fun <T, C : RxController> Single<T>.bindUntil(controller: C, event: ControllerEvent): Single<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindUntilEvent<T>(event))

    protected fun <T, C : RxController> Maybe<T>.bindToController(controller: C): Maybe<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindToLifecycle<T>())

    protected fun <T, C : RxController> Maybe<T>.bindUntil(controller: C, event: ControllerEvent): Maybe<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindUntilEvent<T>(event))

    fun <T, C : RxController> Observable<T>.bindToController(controller: C): Observable<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindToLifecycle<T>())

    protected fun <T, C : RxController> Observable<T>.bindUntil(controller: C, event: ControllerEvent): Observable<T> =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindUntilEvent<T>(event))

    fun <C : RxController> Completable.bindToController(controller: C): Completable =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindToLifecycle<Any>())

    protected fun <C : RxController> Completable.bindUntil(controller: C, event: ControllerEvent): Completable =
            this.observeOn(AndroidSchedulers.mainThread())
                    .compose(controller.bindUntilEvent<Any>(event))

    @Subscribe fun dummySubscriber(event: DummyEvent) {
        // Lets EventBus registration succeed for subclasses without @Subscribe methods
    }
    class DummyEvent

    companion object : KLogging() {

        // Start load time of initial view in the same session
        private const val KEY_START_LOAD_TIME = "start_load_time"
        private const val KEY_LOAD_TIME = "load_time"

        // Was a view event sent yet?
        private const val KEY_VIEW_EVENT_SENT = "view_event_sent"

        // ViewModel
        private const val KEY_VIEWMODEL_BUNDLE = "viewmodel_state"

        // Initial values
        private const val NOT_LOADED = -1L
    }
}
