/*
 * Declares typed reads and writes of key-value preferences by string key, plus removal. Each
 * getter returns the caller's default when no value is stored for that key.
 */
package com.telterel.ledene.preferences;

import java.util.Set;

public interface PreferenceProvider {
    /**
     * Shared key names, so code that reads and code that writes the same setting use the same
     * string.
     */
    String IS_LOGGED_IN = "IsLoggedIn";
    String SECTION_ORDER = "ContactItemOrder";
    String DUPLICATE_GROUP_COUNT = "duplicateGroupCount";

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    void putStringSet(String key, Set<String> stringSet);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    long getLong(String key, long defaultValue);

    void putLong(String key, long value);

    void remove(String key);
}
