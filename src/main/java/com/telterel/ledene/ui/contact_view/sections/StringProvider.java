/*
 * Forwards plain, formatted and plural string lookups by resource id to the Android Resources it
 * was built with, so callers depend on this object instead of on Resources.
 */
package com.telterel.ledene.ui.contact_view.sections;

import android.content.res.Resources;

public class StringProvider {
    private final Resources resources;

    public StringProvider(Resources resources) {
        this.resources = resources;
    }

    public String getString(int id) {
        return resources.getString(id);
    }

    public String getString(int id, Object... args) {
        return resources.getString(id, args);
    }

    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }
}
