/*
 * Checked exception carrying only a message, declared by the log constructors whose field checks
 * can fail.
 */
package com.os.falcon.dwh.exception;

public class DwhMessageException extends Exception {

    public DwhMessageException(String s) {
        super(s);
    }
}
