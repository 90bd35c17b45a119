/*
 * Supplies a dash-separated year-month-day formatter, bound to the system default time zone, for
 * the TimeFormat conversions.
 */
package com.os.falcon.dwh.utils.timeformat;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public class Format1 extends TimeFormat{

    @Override
    protected DateTimeFormatter getFormat() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault());
    }
}
