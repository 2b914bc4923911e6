package com.telterel.util.vcards;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the text of one vCard 3.0 (RFC 2426). Lines end in CRLF; values given to appendLine are
 * escaped, and a null or empty value writes no line.
 */
public class VCardBuilder {
    private static final String END_OF_LINE = "\r\n";

    private final StringBuilder builder = new StringBuilder("BEGIN:VCARD" + END_OF_LINE + "VERSION:3.0" + END_OF_LINE);

    public VCardBuilder appendLine(String propertyName, @Nullable String rawValue) {
        return appendLine(propertyName, null, rawValue, false, false);
    }

    /**
     * Each non-empty entry of parameterList becomes a TYPE parameter. vCard 3.0 has no
     * quoted-printable, so that flag changes nothing; needCharset adds CHARSET=UTF-8.
     */
    public VCardBuilder appendLine(String propertyName, @Nullable List<String> parameterList, @Nullable String rawValue,
                                   boolean needCharset, boolean reallyUseQuotedPrintable) {
        if (rawValue == null || rawValue.isEmpty()) {
            return this;
        }
        builder.append(propertyName);
        if (parameterList != null) {
            for (String parameter : parameterList) {
                if (parameter != null && !parameter.isEmpty()) {
                    builder.append(";TYPE=").append(parameter);
                }
            }
        }
        if (needCharset) {
            builder.append(";CHARSET=UTF-8");
        }
        builder.append(':').append(escapeCharacters(rawValue)).append(END_OF_LINE);
        return this;
    }

    /**
     * Appends an already formatted line as it is.
     */
    public VCardBuilder appendLineRaw(String line) {
        builder.append(line).append(END_OF_LINE);
        return this;
    }

    /**
     * Writes N and FN (both required in vCard 3.0) from the first StructuredName row: N holds
     * family;given;middle;prefix;suffix, FN the non-empty parts in reading order.
     */
    public VCardBuilder appendNameProperties(List<ContentValues> contentValuesList) {
        final ContentValues values = contentValuesList.isEmpty() ? new ContentValues() : contentValuesList.get(0);
        final String given = nullToEmpty(values.getAsString(StructuredName.GIVEN_NAME));
        final String family = nullToEmpty(values.getAsString(StructuredName.FAMILY_NAME));
        final String middle = nullToEmpty(values.getAsString(StructuredName.MIDDLE_NAME));
        final String prefix = nullToEmpty(values.getAsString(StructuredName.PREFIX));
        final String suffix = nullToEmpty(values.getAsString(StructuredName.SUFFIX));
        builder.append("N:").append(escapeCharacters(family)).append(';').append(escapeCharacters(given))
                .append(';').append(escapeCharacters(middle)).append(';').append(escapeCharacters(prefix))
                .append(';').append(escapeCharacters(suffix)).append(END_OF_LINE);
        final List<String> parts = new ArrayList<>();
        for (String part : new String[]{prefix, given, middle, family, suffix}) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        builder.append("FN:").append(escapeCharacters(String.join(" ", parts))).append(END_OF_LINE);
        return this;
    }

    /**
     * Escapes a text value per RFC 2426: backslash, comma and semicolon get a backslash, and line
     * breaks (CRLF, CR or LF) become "\n".
     */
    public String escapeCharacters(@Nullable String unescaped) {
        if (unescaped == null) {
            return "";
        }
        return unescaped.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;")
                .replace("\r\n", "\\n").replace("\r", "\\n").replace("\n", "\\n");
    }

    private static String nullToEmpty(@Nullable String value) {
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        return builder + "END:VCARD" + END_OF_LINE;
    }
}
