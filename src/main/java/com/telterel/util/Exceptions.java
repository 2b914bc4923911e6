package com.telterel.util;

import org.slf4j.Logger;

/**
 * Runs code that declares checked exceptions from places that cannot throw them.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public interface CheckedThrower<T> {
        T call() throws Exception;
    }

    /**
     * For code that cannot fail in practice: an exception is rethrown unchecked.
     */
    public static <T> T dieOnException(CheckedThrower<T> thrower) {
        try {
            return thrower.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs an exception and returns the fallback instead.
     */
    public static <T> T logException(Logger logger, T fallback, CheckedThrower<T> thrower) {
        try {
            return thrower.call();
        } catch (Exception e) {
            logger.error("Exception caught, using fallback " + fallback, e);
            return fallback;
        }
    }
}
