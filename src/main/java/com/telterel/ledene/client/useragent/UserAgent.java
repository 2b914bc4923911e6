/*
 * Builds a User-Agent string once, when the class loads. It holds a fixed app version and build
 * number, the Android release and a device name taken from Build.
 */
package com.telterel.ledene.client.useragent;

import android.os.Build;

public class UserAgent {

    public static final String USER_AGENT = String.format("FullContact/%s (%s) OS/Android %s Device/%s",
            "21.12.0", 34141, Build.VERSION.RELEASE, getDeviceName());

    /**
     * Avoids repeating the maker's name. If MANUFACTURER is "Maker" and MODEL is "X1", the result
     * is "Maker X1". If MODEL is already "Maker X1", it is returned as is. The startsWith check is
     * case-sensitive, while the "unknown" check is not.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.equalsIgnoreCase("unknown") || Build.MODEL.startsWith(manufacturer)) {
            return Build.MODEL;
        } else {
            return manufacturer + " " + Build.MODEL;
        }
    }
}
