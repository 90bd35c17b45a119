/*
 * Supplies the underscore-separated version of the year-month-day pattern, also bound to the
 * system default time zone.
 */
package com.os.falcon.dwh.utils.timeformat;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class Format2 extends TimeFormat{
    @Override
    protected DateTimeFormatter getFormat() {
        return DateTimeFormatter.ofPattern("yyyy_MM_dd").withZone(ZoneId.systemDefault());
    }
}
