/*
 * Stand-in for the schema-creation backend's StringUtil (outside code that can't be had): empty
 * checks of Strings and char arrays.
 */
package oracle.sysman.assistants.common.util;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isEmpty(char[] value) {
        return value == null || value.length == 0;
    }

    public static boolean isNotEmpty(char[] value) {
        return !isEmpty(value);
    }
}
