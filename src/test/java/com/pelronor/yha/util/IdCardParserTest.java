/*
 * Pins down by example what IdCardParser accepts and reports: the check character, a real past
 * birth date in the 18- and 15-digit forms, and the sex taken from the sequence digit.
 */
package com.pelronor.yha.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardParserTest {
    private final IdCardParser parser = new IdCardParser();

    @Test
    public void checkCharacterMustMatchTheFirstSeventeenDigits() {
        // The weighted sum of the first seventeen digits is 167, and 167 mod 11 is 2, which the
        // standard ID check table maps to X; a lower-case x must pass too.
        assertTrue(parser.isValid("11010519491231002X"));
        assertTrue(parser.isValid("11010519491231002x"));
        assertTrue(parser.isValid("513229198803150014"));
        assertFalse(parser.isValid("110105194912310021"));
        assertFalse(parser.isValid("513229198803150015"));
        assertFalse(parser.isValid("51322919880315001"));
        assertFalse(parser.isValid(null));
    }

    @Test
    public void birthDateMustBeARealPastDay() {
        assertFalse(parser.isValid("513229198802300017"));
        assertFalse(parser.isValid("513229299901010018"));
        // The 15-digit form has a two-digit year and no check character.
        assertTrue(parser.isValid("513229880315001"));
        assertFalse(parser.isValid("513229881315001"));
    }

    @Test
    public void sexComesFromTheSequenceDigit() {
        assertEquals("男", parser.getSex("513229198803150014"));
        assertEquals("女", parser.getSex("11010519491231002X"));
        assertEquals("男", parser.getSex("513229880315001"));
        assertEquals("未知", parser.getSex("513229198803150015"));
    }
}
