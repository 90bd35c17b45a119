/*
 * Provides the static field checks used by the log and account-info constructors. Each check
 * returns quietly when the value fits and otherwise throws DwhMessageException. The message names
 * the field, the value and the calling class, which callerClassName finds on the stack.
 * trimIfTooLong is the one method that never throws: it shortens a string instead.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;

public class DwhValidator {

    static public void checkStringNotEmpty(String input, String fieldName, int maxLength) throws DwhMessageException {
        // Accepts lengths 1 through maxLength inclusive; with maxLength 4, "VN" passes while null,
        // "" and "ABCDE" throw.
        if (input != null && input.length() <= maxLength && input.length() >= 1) return;

        // A null input is reported as 'null' with length 0.
        throw new DwhMessageException(String.format("Dwh Log invalid field : the string length of field %s of %s must be between 1 and " +
                        "%d character, input value '%s' has the length of %d", fieldName, callerClassName()
                , maxLength, input, input != null ? input.length() : 0));
    }

    /**
     * The class whose code ran the check, past the frames of DwhValidator itself.
     */
    private static String callerClassName() {
        // Walks outward from this frame and skips every DwhValidator frame, including
        // checkStringNullable calling checkStringNotEmpty. For a call from the SimpleAccountInfo
        // constructor, it reports SimpleAccountInfo; with no other class on the stack it returns
        // null.
        return StackWalker.getInstance().walk(frames -> frames.map(StackWalker.StackFrame::getClassName)
                .filter(name -> !name.equals(DwhValidator.class.getName())).findFirst().orElse(null));
    }

    static public void checkStringNullable(String input, String fieldName, int maxLength) throws DwhMessageException {
        // Null and "" pass with no further check; any other value must meet the 1..maxLength rule.
        if (input != null && (!"".equals(input))) {
            checkStringNotEmpty(input, fieldName, maxLength);
        }
    }

    static public String trimIfTooLong(String input, int maxLength) {
        // Keeps the first maxLength characters, so ("abcdef", 4) gives "abcd"; null and short
        // strings come back as given.
        if (input != null && input.length() > maxLength) {
            return input.substring(0, maxLength);
        } else {
            return input;
        }
    }

    static public void checkIntNonNegative(int input, String fieldName) throws DwhMessageException {
        // Zero passes; only negative values throw.
        if (input < 0) {
            throw new DwhMessageException(String.format("Dwh Log invalid field : the value of field %s of %s must be non-negative, input " +
                    "value '%d'", fieldName, callerClassName(), input));
        }
    }

    static public void checkLongNonNegative(long input, String fieldName) throws DwhMessageException {
        // The long version of the same rule, used for epoch timestamps; 0 passes.
        if (input < 0) {
            throw new DwhMessageException(String.format("Dwh Log invalid field : the value of field %s of %s must be non-negative, input " +
                    "value '%d'", fieldName, callerClassName(), input));
        }
    }

}
