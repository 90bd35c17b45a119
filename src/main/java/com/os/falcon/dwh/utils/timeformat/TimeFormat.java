/*
 * Converts between day-precision strings, epoch milliseconds, Date and LocalDate, using a
 * formatter that each subclass supplies through getFormat. The static accessors return one cached
 * instance per subclass, creating it on first request. Every conversion method asks getFormat for
 * the pattern. Formatting an Instant works only because the formatters carry the system default
 * zone.
 */
package com.os.falcon.dwh.utils.timeformat;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class TimeFormat {
	// one lazily created instance per format subclass
	private static final Map<Class<? extends TimeFormat>, TimeFormat> FORMAT_MAP = new HashMap<>();

	public static TimeFormat format1() {
		if (!FORMAT_MAP.containsKey(Format1.class)) {
			FORMAT_MAP.put(Format1.class, new Format1());
		}
		return FORMAT_MAP.get(Format1.class);
	}

	public static TimeFormat format2() {
		if (!FORMAT_MAP.containsKey(Format2.class)) {
			FORMAT_MAP.put(Format2.class, new Format2());
		}
		return FORMAT_MAP.get(Format2.class);
	}

	protected abstract DateTimeFormatter getFormat();

	public String currentDateStr() {
		return getFormat().format(Instant.now());
	}

	public String millisToDateStr(long millis) {
		return getFormat().format(Instant.ofEpochMilli(millis));
	}

	public Date strToDate(String str) {
		// Parsing gives only a LocalDate, so the day is set to midnight in the system default zone
		// before it becomes a Date.
		return Date.from(LocalDate.parse(str, getFormat()).atStartOfDay(ZoneId.systemDefault()).toInstant());

	}

	public String dateToStr(Date date) {
		return getFormat().format(date.toInstant());
	}

	public LocalDate strToLocalDate(String str) {
		return LocalDate.parse(str, getFormat());
	}

	protected TimeFormat() {
		super();
	}

}
