/*
 * Tests TimeFormat's two date patterns, format1 with dashes and format2 with underscores, in the
 * system's default time zone. Both must parse a day to midnight of that day, write a date back to
 * the same text, give today from currentDateStr, and refuse the other pattern's separator.
 */
package com.os.falcon.dwh.utils.timeformat;

import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class TimeFormatTest {

    @Test
    void bothFormatsTurnRound() {
        // Midnight of the day in the system zone, the instant strToDate must give for both
        // patterns.
        long millis = LocalDate.of(2023, 6, 15).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(new Date(millis), TimeFormat.format1().strToDate("2023-06-15"));
        assertEquals(new Date(millis), TimeFormat.format2().strToDate("2023_06_15"));
        assertEquals("2023-06-15", TimeFormat.format1().dateToStr(new Date(millis)));
        // One hour past midnight still gives the same day, so the time of day is dropped.
        assertEquals("2023_06_15", TimeFormat.format2().millisToDateStr(millis + 3_600_000));
        assertEquals(LocalDate.of(2023, 6, 15), TimeFormat.format2().strToLocalDate("2023_06_15"));
    }

    @Test
    void currentDateStrIsToday() {
        // LocalDate.toString gives the dashed year-month-day form, which format1 must match;
        // format2 is the same text with underscores.
        assertEquals(LocalDate.now().toString(), TimeFormat.format1().currentDateStr());
        assertEquals(LocalDate.now().toString().replace('-', '_'), TimeFormat.format2().currentDateStr());
    }

    @Test
    void theOtherPatternIsRejected() {
        // Each format throws DateTimeParseException on the other's separator instead of reading
        // it.
        assertThrows(DateTimeParseException.class, () -> TimeFormat.format1().strToDate("2023_06_15"));
        assertThrows(DateTimeParseException.class, () -> TimeFormat.format2().strToLocalDate("2023-06-15"));
    }
}
