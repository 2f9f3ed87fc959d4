package com.alvavio.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Days counted on from a start date, across the year end; a start in another format gives none.
 */
public class DateUtilTest {

    @Test
    public void nextDateRunsIntoTheNextYearAndAStartInAnotherFormatGivesNone() {
        assertEquals("2027-01-02", DateUtil.getNextDate("2026-12-18", 15, "yyyy-MM-dd"));
        assertNull(DateUtil.getNextDate("2026/12/18", 15, "yyyy-MM-dd"));
    }
}
