/*
 * Writes a text, a null text, an unsigned int and part of an int array into one HopiBuffer, flips
 * it and reads them back in the same order, while the refused puts and reads show which id each
 * limit throws.
 */
package com.melvaza.hopi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The wire limits both ends rely on. */
class HopiBufferTest
{
    @Test
    void textAndArraysKeepTheirLimitsOnBothSides() throws Exception
    {
        HopiBuffer w = new HopiBuffer();
        w.putText("abc", 4); // a limit counts one unit more than the text may have
        w.putText(null, 4);
        w.putUint(0xfffffffeL);
        // Writes only the first two of the three values, matching the count of 2 the reader asks
        // for below.
        w.putIntArray(new int[] { 7, 8, 9 }, 2, 3);
        assertEquals(5000086, assertThrows(HopiException.class, () -> w.putText("abcd", 4)).getId());
        assertEquals(5000086, assertThrows(HopiException.class, () -> w.putIntArray(new int[3], 3, 2)).getId());
        // A count of 2 taken from an array of one element fails with 5000087, not with the limit's
        // 5000086.
        assertEquals(5000087, assertThrows(HopiException.class, () -> w.putIntArray(new int[1], 2, 2)).getId());
        w.flip();

        assertEquals("abc", w.getText(4));
        assertNull(w.getText(4));
        assertEquals(0xfffffffeL, w.getUint());
        int[] two = new int[2];
        w.getIntArray(two, 2);
        assertArrayEquals(new int[] { 7, 8 }, two);
        // Nothing follows the two ints, so the three refused puts above wrote nothing into the
        // buffer.
        assertEquals(5000025, assertThrows(HopiException.class, w::getInt).getId());

        HopiBuffer r = new HopiBuffer();
        r.putText("abc", 4);
        r.flip();
        // The limit holds when reading too: "abc" written under 4 is refused when read under 3.
        assertEquals(5000086, assertThrows(HopiException.class, () -> r.getText(3)).getId());
    }
}
