/*
 * Implements PreferenceProvider by forwarding each call to one Android SharedPreferences object.
 * Reads go straight to it. Each write opens its own editor, makes one change and applies it, so
 * several put or remove calls are never grouped into one atomic change.
 */
package com.telterel.ledene.preferences;

import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesProvider implements PreferenceProvider {
    private final SharedPreferences preferences;

    public SharedPreferencesProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        // apply() updates the in-memory values at once, so a following get sees the new value. The
        // write to disk happens in the background and reports no failure to the caller.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Android documents that the returned set must not be modified.
        return preferences.getStringSet(key, defaultValue);
    }

    @Override
    public void putStringSet(String key, Set<String> stringSet) {
        preferences.edit().putStringSet(key, stringSet).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
