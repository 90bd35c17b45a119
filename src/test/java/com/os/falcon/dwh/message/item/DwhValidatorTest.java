/*
 * Tests DwhValidator's helpers. trimIfTooLong cuts a string down to a maximum length and returns
 * null for null. Each check method throws DwhMessageException with a fixed message that holds the
 * field name, the limit and the value. The class named in the message is the class that called the
 * check, here the test class. That is why message constructors in other tests are named as the
 * checker.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DwhValidatorTest {

    @Test
    void trimIfTooLongCutsOnlyWhatIsOver() {
        // Only the part over the limit goes: "abcdef" with a limit of 4 gives "abcd", and a string
        // within the limit comes back whole.
        assertEquals("abcd", DwhValidator.trimIfTooLong("abcdef", 4));
        assertEquals("abc", DwhValidator.trimIfTooLong("abc", 4));
        assertNull(DwhValidator.trimIfTooLong(null, 4));
    }

    @Test
    void failuresNameTheFieldAndTheClassThatRanTheCheck() throws Exception {
        // The name of this test class appears because the validator names whichever class called
        // it.
        String of = " of " + DwhValidatorTest.class.getName() + " must";
        // The length must be from 1 to the maximum, both included. "abcd" against 3 reports the
        // value and its length, 4.
        assertEquals("Dwh Log invalid field : the string length of field name" + of + " be between 1 and 3 character, "
                        + "input value 'abcd' has the length of 4",
                assertThrows(DwhMessageException.class, () -> DwhValidator.checkStringNotEmpty("abcd", "name", 3)).getMessage());
        assertEquals("Dwh Log invalid field : the value of field count" + of + " be non-negative, input value '-1'",
                assertThrows(DwhMessageException.class, () -> DwhValidator.checkIntNonNegative(-1, "count")).getMessage());
        assertEquals("Dwh Log invalid field : the value of field date" + of + " be non-negative, input value '-2'",
                assertThrows(DwhMessageException.class, () -> DwhValidator.checkLongNonNegative(-2, "date")).getMessage());

        // checkStringNullable lets null and the empty string through, and anything longer meets
        // the same limit and message as checkStringNotEmpty.
        DwhValidator.checkStringNullable(null, "note", 3);
        DwhValidator.checkStringNullable("", "note", 3);
        DwhValidator.checkStringNullable("abc", "note", 3);
        assertEquals("Dwh Log invalid field : the string length of field note" + of + " be between 1 and 3 character, "
                        + "input value 'abcd' has the length of 4",
                assertThrows(DwhMessageException.class, () -> DwhValidator.checkStringNullable("abcd", "note", 3)).getMessage());
    }
}
