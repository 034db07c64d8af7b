package oracle.rcu.api.resource;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.assistants.common.util.Resource;

/**
 * Container to manage localized messages.
 */
public class RCUClientResourceUtil {
    /**
     * The resource bundle for the repository utility
     */
    private static ResourceBundle s_bundle =
            ResourceBundle.getBundle(RCUClientResource.class.getName(), Locale.getDefault());

    /**
     * Returns the message.
     *
     * @param key Key for the message.
     * @return resource value
     */
    public static final String getMessage(String key) {
        // s_bundle is resolved once, when the class initializes, using the default locale at that
        // moment. Changing Locale.getDefault() afterwards does not change which bundle is used. If
        // the base bundle cannot be found, getBundle throws MissingResourceException, and class
        // initialization fails.
        return Resource.getMessage(s_bundle, key);
    }

    /**
     * Returns the message.
     *
     * @param key Key for the message.
     * @param arguments Arguments for message.
     * @return Resource value.
     */
    public static final String getMessage(String key, Object[] arguments) {
        // The arguments fill {0}, {1} and so on by position. Element 0 of the array replaces {0}.
        return Resource.getMessage(s_bundle, key, arguments);
    }

    /**
     * This method will format the message with properties given. It assumes there is only one argument in
     * message.
     *
     * @param key Key for the message.
     * @param argument Argument for message.
     * @return Resource value.
     */
    public static final String getMessage(String key, String argument) {
        // For keys with a single placeholder, such as the NO_COMMON_PASSWORD-free texts that use
        // only {0}.
        return Resource.getMessage(s_bundle, key, argument);
    }

    /**
     * Handles the messages in error-cause-action format.
     *
     * @param key Initial key for error, cause and action.
     * @param errorArguments Arguments for error message.
     * @param causeArguments Arguments for cause message.
     * @param actionArguments Arguments for action message.
     * @return resource message with error-cause-action format
     */
    public static final String getErrorCauseAction(
            String key,
            Object[] errorArguments, Object[] causeArguments, Object[] actionArguments
    ) {
        // key is the bare ID, for example "RCU-8301". The -ERROR, -CAUSE and -ACTION entries are
        // expected under that prefix. Each argument array applies only to its own part, so the
        // same value may have to be passed in more than one array.
        return Resource.getErrorCauseAction(s_bundle, key, errorArguments, causeArguments, actionArguments);
    }
}
