/*
 * Stand-in for the schema-creation backend's PropertyManager (outside code that can't be had):
 * its properties are the JVM's system properties, so -DRCU_SSL_MODE=true and
 * -DCONSOLIDATE_SCHEMA_MODE=true switch those modes on.
 */
package oracle.sysman.assistants.rcu.util;

public class PropertyManager {

    public static String getProperty(String name) {
        return System.getProperty(name);
    }
}
