/*
 * Names every message key stem, so the code and all locale tables refer to one message by the same
 * constant.
 */
package oracle.rcu.api.resource;

/**
 * Unique message IDs.
 */
public class RCUClientResourceID {

    /* ---------------------------------------------------------------------  */
    /* -------------------------RCUClient messages--------------------------- */
    /* ---------------------------------------------------------------------  */

    public static final String SCHEMAUSER_NOT_EDITABLE_WARNING = "SCHEMAUSER_NOT_EDITABLE_WARNING";

    /**
     * Codes RCU-8300 to RCU-8305 are never keys alone; the bundles append -ERROR, -CAUSE or
     * -ACTION, e.g. RCU-8305-ACTION.
     */
    public static final String NO_DB_USER_PASSWORD = "RCU-8300";
    public static final String NO_COMMON_PASSWORD = "RCU-8301";
    public static final String NO_SCHEMA_USER_PASSWORD = "RCU-8302";
    public static final String NO_ADD_SCHEMA_USER_PASSWORD = "RCU-8303";
    public static final String NO_CUSTOMVARIABLE_PASSWORD = "RCU-8304";
    public static final String NO_SERVER_DN = "RCU-8305";
}
