/*
 * Stand-in for the schema-creation backend's SSLPropertiesUtil (outside code that can't be had).
 */
package oracle.sysman.assistants.common.util;

import java.util.Map;
import java.util.Properties;

public class SSLPropertiesUtil {

    /**
     * Turns char array values into Strings, in place, so that a JDBC driver can read them.
     */
    public static void formatSSLPropertiesValue(Properties properties) {
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            if (entry.getValue() instanceof char[]) {
                entry.setValue(new String((char[]) entry.getValue()));
            }
        }
    }
}
