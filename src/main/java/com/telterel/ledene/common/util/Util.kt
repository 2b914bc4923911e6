package com.telterel.ledene.common.util

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCPhoto
import com.telterel.ledene.utils.ensurePrefix
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * A photo whose value starts with this prefix counts as local in isLocal.
 */
const val LOCAL_FILE_PREFIX = "file://"

/**
 * Applies an underline to any search terms in this String
 */
fun String.underlined(query: String): CharSequence {
    // An empty query returns the plain String, not a spannable.
    if (query.isEmpty()) return this
    val spannable = SpannableString(this)
    val thisLower = this.toLowerCase()
    // Only the first match of each space-separated word is underlined. Matching ignores case, but
    // spans are placed on the original text.
    query.toLowerCase().split(' ').forEach {
        val searchIndex = thisLower.indexOf(it)
        if (searchIndex != -1) {
            // Lowercasing can change a string's length, so the end is clamped to the original
            // text's bounds.
            val end = (searchIndex + it.length).coerceIn(searchIndex..(spannable.length))
            spannable.setSpan(
                UnderlineSpan(),
                searchIndex,
                end,
                0
            )
        }
    }
    return spannable
}

/**
 * Adds a span of style [span] to the first occurrence of [string] in the [SpannableString]
 */
fun SpannableString.addSpan(string: String, span: Any, flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE): SpannableString = apply {
    // The string must occur in this text, because an index of -1 makes setSpan throw.
    val indexStart = this.indexOf(string)
    setSpan(
        span, indexStart, indexStart + string.length, flags
    )
}

/**
 * Adds a span of style [span] to the [SpannableString]
 */
fun SpannableString.addSpan(
    span: Any,
    flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE
): SpannableString = addSpan(this.toString(), span, flags)

/**
 * Adds a clickable link span applied to the first occurrence of [string] in the spannable
 */
fun SpannableString.addLinkSpan(string: String, uri: Uri, flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE): SpannableString =
    addSpan(
        string, object : ClickableSpan() {
            /**
             * Launches browser tab for the passed URI
             */
            override fun onClick(widget: View) {
                // NEW_TASK is required because the activity is started from the application
                // context, not an activity.
                val builder = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context = widget.context
                context.applicationContext.startActivity(builder)
                // Drops input already queued for the widget, so the tap is not handled again after
                // the link opens.
                widget.cancelPendingInputEvents()
            }

            /**
             * Update drawing state to remove underline from text
             */
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour set by super but removes its underline.
                ds.isUnderlineText = false
            }
        }, flags
    )

/**
 * Adds a clickable link span applied to the whole [SpannableString], see above
 */
fun SpannableString.addLinkSpan(uri: Uri, flags: Int = Spanned.SPAN_INCLUSIVE_INCLUSIVE): SpannableString = addLinkSpan(this.toString(), uri, flags)

fun EventBus.safeRegister(obj: Any) {
    // Register throws if obj is already registered, so repeated calls do nothing.
    if (!isRegistered(obj)) {
        register(obj)
    }
}
fun EventBus.safeUnregister(obj: Any) {
    if (isRegistered(obj)) {
        unregister(obj)
    }
}


/**
 * Zip together two objects of different types, applying a transform to the first element
 * @return a [Pair] or null if the transformed object was null
 */
infix fun <T, U : Any> T.zip(other: (T) -> U?): Pair<T, U>? {
    val transformed = other(this)
    // For example, 5 zip { it * 2 } gives Pair(5, 10), and 5 zip { null } gives null.
    return if (transformed == null) null else Pair(this, transformed)
}

fun Throwable.isFcExceptionWithCode(code: FcException.Code) = FcException.isFcExceptionWithCode(this, code)


/**
 * Return the given sub-directory of this [File].
 *
 * This will go ahead and create the directory as well if needed.
 *
 * @return The sub-directory that was requested.
 */
fun File.getSubDirectory(dir: String): File {
    return File(this, dir).let {
        if(!it.exists()){
            // This creates only the last directory level. The File is returned whether or not
            // mkdir succeeds.
            it.mkdir()
        }
        it
    }
}

/**
 * Check if this FCPhoto represents a local file
 */
fun FCPhoto.isLocal() = value?.startsWith(LOCAL_FILE_PREFIX) ?: false

/**
 * Return this file's absolute, fully qualified path in a url friendly format
 */
fun File.getLocalFilePath() = absolutePath.ensurePrefix(LOCAL_FILE_PREFIX)
