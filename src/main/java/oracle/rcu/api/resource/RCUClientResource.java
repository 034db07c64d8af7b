/*
 * Supplies the default English message table that RCUClientResourceUtil loads through
 * ResourceBundle.getBundle by this class's name. The _de, _es, _fr and _it tables sit beneath it,
 * so a key missing from one of them resolves here. Each row pairs a String key with a text whose
 * {0} and {1} take the caller's arguments. Most keys are an RCUClientResourceID code plus one of
 * three suffixes, which yields an error, a cause and an action text for each code.
 */
package oracle.rcu.api.resource;

import java.util.ListResourceBundle;

/**
 * Having no locale ending, this is the root bundle, and getBundle returns it when the default
 * locale matches none of the language tables.
 */
public class RCUClientResource extends ListResourceBundle {

    /**
     * Joined to a code to form a key, e.g. "RCU-8300" + "-ERROR" is "RCU-8300-ERROR"; both parts
     * are constants, so the join happens at compile time.
     */
    private static final String ERROR_SUFFIX = "-ERROR";
    /**
     * Cause keys carry what was empty, so most cause texts take a name in {0}.
     */
    private static final String CAUSE_SUFFIX = "-CAUSE";
    /**
     * The locale tables declare their own copies of these three suffixes, so a change here must be
     * repeated in each of them.
     */
    private static final String ACTION_SUFFIX = "-ACTION";

    /**
     * ListResourceBundle reads this table lazily, when the bundle is first searched, and builds
     * its key map from the rows.
     */
    @Override
    public Object[][] getContents() {
        // The field is already set here, because instance initializers run during construction,
        // before getBundle hands the bundle out.
        return contents;
    }

    /**
     * Nineteen rows: the bare-key warning, then error, cause and action rows for each of six
     * codes. Row order does not affect lookup, but each key must be a String and should appear
     * once, since a repeated key keeps only one of its texts.
     */
    public final Object[][] contents = {
            {
                    RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING,
                    "Ignoring specified schema user name \"{0}\" for component \"{1}\" as" +
                            " it is not allowed to override default schema user name."
            },
            { RCUClientResourceID.NO_DB_USER_PASSWORD + ERROR_SUFFIX, "Password validation failed." },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + CAUSE_SUFFIX,
                    "Password for database user \"{0}\" was empty."
            },
            {
                    RCUClientResourceID.NO_DB_USER_PASSWORD + ACTION_SUFFIX,
                    "Set the valid password for database user \"{0}\" in connection entity."
            },
            { RCUClientResourceID.NO_COMMON_PASSWORD + ERROR_SUFFIX, "Password validation failed." },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + CAUSE_SUFFIX,
                    "Common password for all schemas was empty."
            },
            {
                    RCUClientResourceID.NO_COMMON_PASSWORD + ACTION_SUFFIX,
                    "Set valid common password in RCU operation bean."
            },
            { RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ERROR_SUFFIX, "Password validation failed." },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Schema password for component \"{0}\" was empty."
            },
            {
                    RCUClientResourceID.NO_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Set valid schema password for component \"{0}\" in RCU component bean."
            },
            { RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ERROR_SUFFIX, "Password validation failed." },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + CAUSE_SUFFIX,
                    "Additional schema password for additional component \"{0}\" of component \"{1}\" was empty."
            },
            {
                    RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD + ACTION_SUFFIX,
                    "Set valid additional schema password for additional component \"{0}\" of component \"{1}\" in RCU component bean."
            },
            { RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ERROR_SUFFIX, "Password validation failed." },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + CAUSE_SUFFIX,
                    "Password for custom variable \"{0}\" was empty."
            },
            {
                    RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD + ACTION_SUFFIX,
                    "Set valid password for custom variable \"{0}\" in RCU component bean."
            },
            { RCUClientResourceID.NO_SERVER_DN + ERROR_SUFFIX, "Server DN validation failed." },
            {
                    RCUClientResourceID.NO_SERVER_DN + CAUSE_SUFFIX,
                    "Server DN value was not set in connection entity."
            },
            {
                    RCUClientResourceID.NO_SERVER_DN + ACTION_SUFFIX,
                    "Server DN match can be skipped by setting \"{0}\" SSL connection property to \"{1}\"" +
                            " in connection entity."
            }
    };
}
