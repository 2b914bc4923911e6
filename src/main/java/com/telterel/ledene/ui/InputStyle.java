/*
 * Maps input options to Android InputType bits, and toInputType ORs a set of them into one value.
 */
package com.telterel.ledene.ui;

import android.text.InputType;

public enum InputStyle {
    NoSuggestions(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS),
    CapitalizeWords(InputType.TYPE_TEXT_FLAG_CAP_WORDS),
    CapitalizeSentences(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES),
    PhoneNumber(InputType.TYPE_CLASS_PHONE),
    EmailAddress(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    public final int style;

    InputStyle(int style) {
        this.style = style;
    }

    public static int toInputType(Iterable<InputStyle> inputStyles) {
        // Starting from 0, an empty iterable yields 0. Listing a style twice changes nothing,
        // since OR-ing the same bit again has no effect.
        int result = 0;
        for (InputStyle s : inputStyles) {
            result = result | s.style;
        }
        return result;
    }
}
