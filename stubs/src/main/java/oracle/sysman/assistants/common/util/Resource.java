/*
 * Stand-in for the schema-creation backend's Resource (outside code that can't be had): resource
 * bundle look-ups. A text is formatted with MessageFormat only when it is given arguments.
 */
package oracle.sysman.assistants.common.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class Resource {

    public static String getMessage(ResourceBundle bundle, String key) {
        return bundle.getString(key);
    }

    public static String getMessage(ResourceBundle bundle, String key, Object[] arguments) {
        String text = bundle.getString(key);
        return arguments == null ? text : new MessageFormat(text, bundle.getLocale()).format(arguments);
    }

    public static String getMessage(ResourceBundle bundle, String key, String argument) {
        return getMessage(bundle, key, new Object[] { argument });
    }

    /**
     * "KEY: error", then the cause and the action on lines of their own, each formatted with its
     * own arguments.
     */
    public static String getErrorCauseAction(ResourceBundle bundle, String key, Object[] errorArguments, Object[] causeArguments,
            Object[] actionArguments) {
        return key + ": " + getMessage(bundle, key + "-ERROR", errorArguments) + "\n" + getMessage(bundle, key + "-CAUSE", causeArguments)
                + "\n" + getMessage(bundle, key + "-ACTION", actionArguments);
    }
}
