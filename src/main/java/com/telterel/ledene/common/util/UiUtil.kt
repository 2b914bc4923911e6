/*
 * Extension helpers for Android views, text, Conductor controllers, transitions and activities,
 * most of which delegate to platform calls or to UIUtil. The ImageView helpers use -1 to mean "no
 * resource" or "no tint", and all of them pass through setTintedResourceOrHide, which decides
 * visibility. linkify turns HTML into clickable text and swaps each link span for one that reports
 * clicks and catches a missing handler app. The rest are small wrappers for threading, toasts, the
 * keyboard and status-bar styling.
 */
package com.telterel.ledene.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.bluelinelabs.conductor.Controller
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.common.imagefetcher.ImageFetcherData
import com.telterel.ledene.util.UIUtil
import com.telterel.ledene.utils.emptyToNull

/**
 * NEW_TASK together with CLEAR_TASK makes the started activity replace the existing task, and
 * addFlags returns the same Intent so the call can be chained.
 */
fun Intent.fromNewTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

//#####################
//## ImageView helpers
//#####################
fun ImageView.setTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes color: Int) = UIUtil.setTintedDrawable(this, drawableRes, color)

fun ImageView.setTintedDrawable(drawable: Drawable, @ColorRes color: Int) = UIUtil.setTintedDrawable(this, drawable, color)

/**
 * Passing -1 as the color tells setTintedResourceOrHide to skip tinting and use setImageResource.
 */
fun ImageView.setResourceOrHide(@DrawableRes resId: Int) = setTintedResourceOrHide(resId, -1)

/**
 * A resId of -1 sets the view to GONE and returns false; any other id sets it VISIBLE, tints it
 * only when color is not -1, and returns true. For example, (R.drawable.x, -1) shows the plain
 * drawable and returns true.
 */
fun ImageView.setTintedResourceOrHide(@DrawableRes resId: Int, @ColorRes color: Int): Boolean {
    val showIcon = resId != -1
    visibility = if (showIcon) View.VISIBLE else View.GONE
    return if (showIcon) {
        if (color != -1) {
            setTintedDrawable(resId, color)
        } else {
            setImageResource(resId)
        }
        true
    } else {
        false
    }
}

fun ImageView.setResourceOrInvisible(@DrawableRes resId: Int) = setTintedResourceOrInvisible(resId, -1)

/**
 * The return value here is the reverse of setTintedResourceOrHide: it is true only when the icon
 * was hidden. With resId -1 the view is first set to GONE and then to INVISIBLE, so it keeps its
 * layout space.
 */
fun ImageView.setTintedResourceOrInvisible(@DrawableRes resId: Int, @ColorRes color: Int): Boolean {
    if (!setTintedResourceOrHide(resId, color)) {
        visibility = View.INVISIBLE
        return true
    }
    return false
}

/**
 * Binds this view as the target of the app component's image fetcher and returns the fetcher data
 * for further setup.
 */
fun ImageView.fetcher(): ImageFetcherData = FCApp.getComponent().imageFetcher().into(this)

//#####################
//## TextView helpers
//#####################
var <T : TextView> T.string: String
    get() = text.toString()
    set(value) {
        text = value
    }

fun TextView.addTextChangedListeners(
        after: ((Editable) -> Unit)? = null,
        before: ((s: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
        on: ((s: CharSequence, start: Int, before: Int, count: Int) -> Unit)? = null
) {
    // Each call adds another SimpleTextWatcher, and no earlier watcher is removed.
    addTextChangedListener(SimpleTextWatcher(after, before, on))
}

fun TextView.linkify(@StringRes textResId: Int, listener: OnLinkClickListener? = null) = linkify(context.getString(textResId), listener)

/**
 * Resolves and links any tag in the HTML given, sends the link to your listener to handle.
 * Will also toss a Toast-style warning if no app on the device can open the link.
 */
fun TextView.linkify(resolvedText: String, listener: OnLinkClickListener? = null) {
    // Html.fromHtml turns the tags into spans, and the copy into a SpannableStringBuilder allows
    // those spans to be removed and replaced.
    text = Html.fromHtml(resolvedText)
    val spanned = SpannableStringBuilder(SpannedString(text))
    spanned.getSpans(0, spanned.length, URLSpan::class.java).let {
        // When there are no URLSpans, the fromHtml text stays as it is, but the view is still made
        // link-clickable below.
        if (it.isNotEmpty()) {
            // Swap every link span for one that notifies the listener and handles missing apps
            it.forEach { urlSpan ->
                val spanStart = spanned.getSpanStart(urlSpan)
                val spanEnd = spanned.getSpanEnd(urlSpan)
                spanned.removeSpan(urlSpan)
                // The replacement span keeps the same URL and range. The listener is notified
                // before the link opens, so it hears about the click even when no app can handle
                // it.
                spanned.setSpan(object : URLSpan(urlSpan.url) {
                    override fun onClick(widget: View) {
                        listener?.onClick(url)
                        try {
                            super.onClick(widget)
                        } catch (e: ActivityNotFoundException) {
                            // An ActivityNotFoundException is shown to the user as a toast that
                            // includes the URL instead of crashing.
                            context.toast(context.getString(R.string.unable_to_open_link_on_device, url))
                        }
                    }
                }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = spanned
        }
        linksClickable = true
        // Span onClick only fires when LinkMovementMethod handles the touch events.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Returns a new [x, y] array on each call.
 */
fun View.getLocationInWindow() = IntArray(2).also { getLocationInWindow(it) }

fun View.getLocationOnScreen() = IntArray(2).also { getLocationOnScreen(it) }

fun ViewGroup.inflate(@LayoutRes id: Int, attach: Boolean = true): View = LayoutInflater.from(context).inflate(id, this, attach)


fun TextView.clear() {
    text = ""
}

fun TextView.setTextOrHide(@StringRes text: Int?) {
    if (text != null) {
        visibility = View.VISIBLE
        setText(text)
    } else {
        visibility = View.GONE
    }
}

fun TextView.setTextOrHide(text: String?) {
    // The view is hidden when text is null or when emptyToNull() yields null for it.
    if (text != null && text.emptyToNull() != null) {
        visibility = View.VISIBLE
        setText(text)
    } else {
        visibility = View.GONE
    }
}

fun TextView.setTintedCompoundDrawable(
        @DrawableRes drawableRes: Int,
        @ColorRes tintRes: Int,
        edge: Int = 1
) {
    UIUtil.setTintedCompoundDrawable(this, drawableRes, tintRes, edge)
}

/**
 * The result is null whenever the controller's resources are null.
 */
fun Controller.getString(@StringRes resId: Int, vararg format: Any?) = resources?.getString(resId, *format)

/**
 * On the main thread the block runs synchronously; from any other thread it is posted and runs
 * later, through a new Handler made on each call.
 */
fun Controller.onUiThread(block: () -> Unit) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        block()
    } else {
        Handler(Looper.getMainLooper()).post { block() }
    }
}

//#####################
//## Transitions
//#####################
fun Transition.addListener(
        onStart: ((transition: Transition) -> Unit) = {},
        onResume: ((transition: Transition) -> Unit) = {},
        onCancel: ((transition: Transition) -> Unit) = {},
        onPause: ((transition: Transition) -> Unit) = {},
        onEnd: ((transition: Transition) -> Unit) = {}
): Transition = addListener(TransitionListener(onStart, onResume, onCancel, onPause, onEnd))

/**
 * Same as the Transition overload but returns TransitionSet, so chained calls keep the set type.
 * Every callback defaults to a no-op.
 */
fun TransitionSet.addListener(
        onStart: ((transition: Transition) -> Unit) = {},
        onResume: ((transition: Transition) -> Unit) = {},
        onCancel: ((transition: Transition) -> Unit) = {},
        onPause: ((transition: Transition) -> Unit) = {},
        onEnd: ((transition: Transition) -> Unit) = {}
): TransitionSet = addListener(TransitionListener(onStart, onResume, onCancel, onPause, onEnd))

//#####################
//## Extensions
//#####################

fun Context.isTablet() = resources.getBoolean(R.bool.tablet_mode)
/**
 * The value comes from the R.bool.tablet_mode resource, so it follows the resource qualifiers of
 * the current configuration.
 */
fun View.isTablet() = context.isTablet()
val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Shows the toast at once; the duration defaults to LENGTH_SHORT.
 */
fun Context.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, text, duration).show()

fun Context.toast(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, textRes, duration).show()

/**
 * Requests the IME to hide for this view's window token, with flags 0.
 */
fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Uses the focused view, or a new View when nothing has focus.
 */
fun Activity.hideSoftKeyboard() {
    (currentFocus ?: View(this)).hideSoftKeyboard()
}

fun Activity.setSystemBarsColor(@ColorInt colorId: Int, isLight: Boolean) {
    val window: Window = window
    // This flag must be set for the statusBarColor assignment below to take effect.
    window.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // The light-status-bar flag exists only from API 23. The flag is set or cleared with bit
    // operations so other system UI flags are kept.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val lSystemUiFlags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
                if (isLight) lSystemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else lSystemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    // colorId goes straight to statusBarColor, so it must be a color value, as @ColorInt marks,
    // not a resource id.
    window.statusBarColor = colorId
}
