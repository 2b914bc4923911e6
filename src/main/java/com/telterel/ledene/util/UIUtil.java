package com.telterel.ledene.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.telterel.ledene.R;
import com.google.common.collect.ImmutableList;

import io.reactivex.ObservableTransformer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

public class UIUtil {
    public static final int RESPONSIVENESS_TIMEOUT = 150; // milliseconds

    /**
     * SOURCE retention means lint checks these values at compile time only; nothing is enforced at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {EDGE_LEFT, EDGE_TOP, EDGE_RIGHT, EDGE_BOTTOM})
    public @interface ViewEdge {}
    /**
     * Single-bit flags so edges combine with |, e.g. EDGE_LEFT | EDGE_BOTTOM = 0x9. Bit n matches
     * compound drawable index n: left, top, right, bottom.
     */
    public static final int EDGE_LEFT = 0x1;
    public static final int EDGE_TOP = 0x2;
    public static final int EDGE_RIGHT = 0x4;
    public static final int EDGE_BOTTOM = 0x8;

    private UIUtil() {}

    /**
     * Sets the view to visible or gone, only touching it if the visibility actually changes.
     *
     * @param view The view to switch visibility on; may be null.
     * @param showView Whether view should be shown or not.
     *
     * @return showView, for convenience.
     */
    public static boolean setVisibility(View view, boolean showView) {
        int visibility = showView ? View.VISIBLE : View.GONE;
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
        return showView;
    }

    /**
     * Selects the specified item in a spinner.  If adding is not allowed, and the item is not
     * in the spinner list, the selection is unchanged.
     *
     * @param spinner
     * @param item
     * @param spinnerAdapter
     * @param allowAdding Whether to allow the spinner to modify the list to contain {@code item}
     *              by adding it to the list if necessary.
     * @return true if the item was found and selected, false otherwise (even if it was added)
     */
    public static <T> boolean selectItem(Spinner spinner, T item,
                                         ArrayAdapter<T> spinnerAdapter, boolean allowAdding) {
        int index = spinnerAdapter.getPosition(item);
        // getPosition returns -1 when no element equals item.
        if (index != -1) {
            spinner.setSelection(index);
            return true;
        } else {
            if (allowAdding) {
                // add() appends, so the new item sits at index getCount() - 1.
                spinnerAdapter.add(item);
                // Now select the newly added item
                spinner.setSelection(spinnerAdapter.getCount() - 1);
            }
            return false;
        }
    }

    /**
     * This method hides the soft keyboard on the screen.
     *
     * @param activity The activity.
     */
    @Deprecated
    public static void hideSoftKeyboard(Activity activity) {
        // Get the current view. If view is null, then create a temporary / arbitrary view.
        View mainView = activity.getCurrentFocus();
        if (mainView == null) {
            // Fallback keeps the View overload from dereferencing null when nothing has focus.
            mainView = new View(activity);
        }
        hideSoftKeyboard(mainView);
    }

    @Deprecated
    public static void hideSoftKeyboard(View mainView) {
        Context context = mainView.getContext();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mainView.getWindowToken(), 0);
    }

    /**
     * This method shows the soft keyboard on the screen.
     *
     * @param activity The activity.
     */
    public static void showSoftKeyboard(Activity activity) {
        // Get the current view. If view is null, then create a temporary / arbitrary view.
        View mainView = activity.getCurrentFocus();
        if (mainView == null) {
            // Fallback keeps the View overload from dereferencing null when nothing has focus.
            mainView = new View(activity);
        }
        showSoftKeyboard(mainView);
    }

    public static void showSoftKeyboard(View mainView) {
        // early exit on null views
        if (mainView == null) {
            return;
        }

        final Context context = mainView.getContext();
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mainView, 1); // SHOW_IMPLICIT
    }

    /**
     * Sets the given text to the target TextView; if the text is {@code null} or an empty string, the
     * TextView is hidden, else it is shown.
     *
     * @param textView The TextView to display the text.
     * @param text The string or CharSequence to display; if {@code null} or the empty string, the
     *             target TextView will be hidden.
     * @return Whether or not the target TextView is shown, for convenience.
     */
    @Deprecated
    public static boolean setTextOrHide(TextView textView, CharSequence text) {
        // Only null or "" count as absent, so whitespace-only text still shows the view. The text
        // is set even when the view is hidden.
        boolean isTextPresent = (text != null && !text.toString().isEmpty());
        textView.setVisibility(isTextPresent ? View.VISIBLE : View.GONE);
        textView.setText(text);
        return isTextPresent;
    }

    /**
     * Sets the drawable on the target ImageView, or hides the view if there is none.
     *
     * @param imageView The ImageView to display the drawable.
     * @param resId The resource identifier of the drawable; if not positive, the target ImageView
     *              is set to gone and no image is set.
     * @return Whether or not the target ImageView is shown, for convenience.
     */
    @Deprecated
    public static boolean setDrawableOrHide(ImageView imageView, @DrawableRes int resId) {
        // -1 is the "no tint" sentinel checked by the overload below.
        return setDrawableOrHide(imageView, resId, -1);
    }

    @Deprecated
    public static boolean setDrawableOrHide(ImageView imageView, @DrawableRes int resId, int tintColor) {
        // Resource ids are positive, so 0 or below means none. In that case the view is hidden,
        // but its previous image is left in place.
        boolean isDrawablePresent = (resId > 0);
        imageView.setVisibility(isDrawablePresent ? View.VISIBLE : View.GONE);
        if (isDrawablePresent) {
            // -1 means no tint
            if (tintColor != -1) {
                // tintColor is passed on as a color resource id, not an ARGB value.
                setTintedDrawable(imageView, resId, tintColor);
            } else {
                imageView.setImageResource(resId);
            }
        }
        return isDrawablePresent;
    }

    /**
     * Wraps {@link DrawableCompat#wrap} for version compatibility and {@link DrawableCompat#setTint}
     * (note this call mutates the drawable for both).
     *
     * @param context The app or activity context.
     * @param drawableId The drawable to return.
     * @param colorResId The color to tint it.
     */
    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorResId) {
        // Each call loads the drawable from resources, and tintDrawable mutates it before it is
        // returned.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int color = ContextCompat.getColor(context, colorResId);
        tintDrawable(drawable, color);
        return drawable;
    }

    public static void setTintedDrawable(ImageView imageView, @DrawableRes int drawableId, @ColorRes int colorResId) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), drawableId);
        setTintedDrawable(imageView, drawable, colorResId);
    }

    public static void setTintedDrawable(ImageView imageView, Drawable drawable, @ColorRes int colorResId) {
        int color = ContextCompat.getColor(imageView.getContext(), colorResId);
        tintDrawable(drawable, color);
        imageView.setImageDrawable(drawable);
    }

    public static void setTintedCompoundDrawable(TextView textView, @DrawableRes int drawableId, @ColorRes int colorResId, @ViewEdge int edges) {
        Drawable drawable = getTintedDrawable(textView.getContext(), drawableId, colorResId);
        setCompoundDrawable(textView, drawable, edges);
    }

    public static void setCompoundDrawable(TextView textView, Drawable drawable, @ViewEdge int edges) {
        // Index 0..3 is left, top, right, bottom. Edges missing from the mask keep their current
        // drawable.
        Drawable[] currentDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(
            ((edges & EDGE_LEFT) != 0) ? drawable : currentDrawables[0],
            ((edges & EDGE_TOP) != 0) ? drawable : currentDrawables[1],
            ((edges & EDGE_RIGHT) != 0) ? drawable : currentDrawables[2],
            ((edges & EDGE_BOTTOM) != 0) ? drawable : currentDrawables[3]
        );
    }

    public static void tintCompoundDrawables(TextView textView, @ColorRes int colorResId, @ViewEdge int edges) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // Only null-free slots whose bit is in the mask are tinted, e.g. edges 0x5 tints indexes 0
        // and 2.
        for (int i = 0; i < 4; i++) {
            if ((compoundDrawableIndexToEdge(i) & edges) != 0 && drawables[i] != null) {
                int color = ContextCompat.getColor(textView.getContext(), colorResId);
                tintDrawable(drawables[i], color);
            }
        }
        // Reapplies all four drawables so the tinted ones are set again, with intrinsic bounds.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static Drawable tintDrawable(Context context, @DrawableRes int drawableId, @ColorRes int colorResId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        int color = ContextCompat.getColor(context, colorResId);
        tintDrawable(drawable, color);
        return drawable;
    }

    /**
     * Wraps {@link DrawableCompat#wrap} for version compatibility and {@link DrawableCompat#setTint}
     * (note the drawable is mutated first).
     *
     * @param drawable The drawable to tint.
     * @param color The color in ARGB format (the format of android.graphics.Color).
     */
    public static void tintDrawable(Drawable drawable, @ColorInt int color) {
        // mutate() so the tint does not leak into other users of the same drawable state
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
    }

    public static LayoutInflater getInflater(View topView) {
        final Context context = topView.getContext();
        return LayoutInflater.from(context);
    }

    private static int compoundDrawableIndexToEdge(int index) {
        // Index to edge bit: 0 gives 0x1 (left), 3 gives 0x8 (bottom).
        return 1 << index;
    }

    public static <T> ObservableTransformer<T, T> bindMenuItem(MenuItem item) {
        // Same behaviour with no other items to disable.
        return bindMenuItem(item, ImmutableList.of());
    }

    /**
     * Returns an ObservableTransformer that shows an indeterminate progress view on {@code item}
     * and disables it and {@code others} while subscribed, restoring them on termination.
     *
     * @param item the item to which to apply an indeterminate progress visual
     * @param others additional items which should be disabled while {@code item} is shown as in
     *               progress
     */
    public static <T> ObservableTransformer<T, T> bindMenuItem(MenuItem item, List<MenuItem> others) {
        return observable -> {
            // One map per composed stream. It records each other item's enabled state at
            // subscribe, so termination can restore it rather than enabling everything.
            HashMap<MenuItem, Boolean> previousStates = new HashMap<>();
            return observable.doOnSubscribe(subscription -> {
                item.setActionView(R.layout.indeterminate_progress_actionview);
                item.setEnabled(false);
                for (MenuItem otherItem : others) {
                    // item is skipped here because it is handled separately; recording it would
                    // let the restore loop undo setEnabled(true).
                    if (otherItem == item) continue;
                    previousStates.put(otherItem, otherItem.isEnabled());
                    otherItem.setEnabled(false);
                }
            }).doOnTerminate(() -> {
                item.setActionView(null);
                // item is always re-enabled, whatever its state was before subscribe.
                item.setEnabled(true);
                for (MenuItem otherItem : others) {
                    if (otherItem == item) continue;
                    // Items disabled before subscribe stay disabled after termination.
                    otherItem.setEnabled(previousStates.get(otherItem));
                }
            });
        };
    }
}
