/*
 * Helpers shared by the message tests. account builds an account that every check accepts, with
 * created date 1, last login 2 and level 3. assertRejected needs the validator's wording, since it
 * looks for the fragment "field X of Y must" inside the exception message.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;
import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A valid account for the tests' messages, and the check that a constructor rejects a field.
 */
public class TestAccounts {

    public static SimpleAccountInfo account() throws DwhMessageException {
        // The two A/B testing values are null, which the constructor accepts and turns into empty
        // strings.
        return new SimpleAccountInfo("game", "Game", "android", "device", "account", 1L, 2L, "vi", "1.0.0", 3, null, null);
    }

    /**
     * The constructor throws, naming the field and the class that checked it.
     */
    public static void assertRejected(String field, Class<?> checker, Executable constructor) {
        String message = assertThrows(DwhMessageException.class, constructor).getMessage();
        // The message goes in as the failure text, so a wrong field or class shows the actual
        // message in the report.
        assertTrue(message.contains("field " + field + " of " + checker.getName() + " must"), message);
    }
}
