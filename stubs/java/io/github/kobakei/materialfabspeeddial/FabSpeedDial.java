// Stand-in for MaterialFabSpeedDial (io.github.kobakei:materialfabspeeddial): not served here. Written from the
// callers in contact_list/ui/MultiListController.kt.
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating action button that opens a column of mini buttons, each with its label, one for each visible item of
 * its menu (top to bottom in the menu's order). Tapping the main button opens or closes the column; tapping an item's
 * button or label closes it and tells the item click listeners.
 */
public class FabSpeedDial extends FrameLayout {

    public interface OnStateChangeListener {
        void onStateChange(boolean open);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(FloatingActionButton fab, TextView label, int itemId);
    }

    private final LinearLayout items;
    private final FloatingActionButton mainFab;
    private final List<OnStateChangeListener> stateChangeListeners = new ArrayList<>();
    private final List<OnMenuItemClickListener> menuItemClickListeners = new ArrayList<>();
    private boolean open;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    /**
     * The library's own XML attributes (menu, main icon, colors, rotation angle, touch guard) are
     * not read in this stub: attrs only reach FrameLayout, and the add icon and 45-degree turn are
     * fixed.
     */
    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.END);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setGravity(Gravity.END);
        items.setVisibility(GONE);
        column.addView(items);

        mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> setOpen(!open));
        LinearLayout.LayoutParams fabParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fabParams.gravity = Gravity.END;
        column.addView(mainFab, fabParams);
    }

    /** Replaces the items with those of the menu. */
    public void setMenu(Menu menu) {
        items.removeAllViews();
        int gap = dp(8);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            label.setTextColor(Color.DKGRAY);
            label.setPadding(gap, dp(4), gap, dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(4));
            label.setBackground(background);
            label.setElevation(dp(2));
            row.addView(label);

            FloatingActionButton fab = new FloatingActionButton(getContext());
            fab.setSize(FloatingActionButton.SIZE_MINI);
            fab.setImageDrawable(item.getIcon());
            LinearLayout.LayoutParams fabParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            fabParams.setMargins(gap, 0, dp(4), 0);
            row.addView(fab, fabParams);

            int itemId = item.getItemId();
            OnClickListener click = v -> {
                closeMenu();
                for (OnMenuItemClickListener l : new ArrayList<>(menuItemClickListeners)) l.onMenuItemClick(fab, label, itemId);
            };
            fab.setOnClickListener(click);
            label.setOnClickListener(click);

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rowParams.gravity = Gravity.END;
            rowParams.bottomMargin = gap;
            items.addView(row, rowParams);
        }
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListeners.add(listener);
    }

    public void addOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListeners.add(listener);
    }

    public void closeMenu() {
        setOpen(false);
    }

    /** Shows the main button (closed). */
    public void show() {
        mainFab.show();
    }

    /** Closes the menu and hides the main button. */
    public void hide() {
        closeMenu();
        mainFab.hide();
    }

    private void setOpen(boolean open) {
        if (this.open == open) return;
        this.open = open;
        items.setVisibility(open ? VISIBLE : GONE);
        mainFab.setRotation(open ? 45 : 0);
        for (OnStateChangeListener l : new ArrayList<>(stateChangeListeners)) l.onStateChange(open);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
