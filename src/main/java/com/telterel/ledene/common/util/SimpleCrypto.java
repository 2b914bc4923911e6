/*
 * Hashes text with MD5 and returns the digest as a hex string with two lowercase characters per
 * byte.
 */
package com.telterel.ledene.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SimpleCrypto {

    public static String md5(String text) {
        MessageDigest md;

        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Returns null instead of throwing when MD5 is unavailable, so callers must handle a
            // null result.
            return null;
        }

        md.update(text.getBytes());
        byte[] bytes = md.digest();

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte is split into its high and low nibble, and each nibble is masked to 0..15.
            // For example, byte 0xA5 (-91) shifts to -6, which masks to 10 and appends "a", and
            // the low nibble then appends "5".
            sb.append(Integer.toHexString((b >> 4) & 0x0f));
            sb.append(Integer.toHexString((b >> 0) & 0x0f));
        }
        return sb.toString();
    }
}
