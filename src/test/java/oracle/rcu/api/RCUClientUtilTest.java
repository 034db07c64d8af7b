/*
 * Checks RCUClientUtil's setters for schema passwords, additional-schema passwords and custom
 * variable values on a component list from the example home. Each setter returns whether it set
 * anything, and the tests read the value back from the same component objects in the list.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.util.RCUClientUtil;

class RCUClientUtilTest {

    @Test
    void setsPasswordsAndVariablesOnListedComponents() throws Exception {
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, true, "SOAINFRA", "WLS");

        // Lower-case mds still reaches MDS, so the component id is matched without regard to case.
        assertTrue(RCUClientUtil.setSchemaPassword("mds", "mds pw".toCharArray(), components));
        assertArrayEquals("mds pw".toCharArray(), Homes.find(components, "MDS").getSchemaPassword());
        assertFalse(RCUClientUtil.setSchemaPassword("OPSS", "x".toCharArray(), components));

        assertTrue(RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "wls_runtime", "rt pw".toCharArray(), components));
        assertArrayEquals("rt pw".toCharArray(), Homes.find(components, "WLS").getRCUAdditionalSchemas().get(0).getPassword());
        // WLS has no additional schema named OTHER, so nothing is set and the result is false.
        assertFalse(RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "OTHER", "x".toCharArray(), components));

        assertTrue(RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", components));
        assertEquals("LARGE", Homes.find(components, "SOAINFRA").getRCUCustomVariables().get(0).getValue());
        assertFalse(RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "x", components));
    }

    @Test
    void anEmptyValueLeavesAPasswordVariableUnset() throws Exception {
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, false, "OPSS");
        // Declared with type PASSWORD, which the asserts below show sends the value to the
        // char-array field rather than the string value.
        RCUCustomVariable secret = new RCUCustomVariable("SECRET", "Secret", "", "PASSWORD", "createRepository", "", "");
        Homes.find(components, "OPSS").getRCUCustomVariables().add(secret);

        // An empty value is refused and leaves the char array null.
        assertFalse(RCUClientUtil.setRCUCustomVariableValue("OPSS", "SECRET", "", components));
        assertNull(secret.getCharArrayValue());
        // The lower-case name still finds SECRET; the char array takes the value while getValue
        // stays the empty string.
        assertTrue(RCUClientUtil.setRCUCustomVariableValue("OPSS", "secret", "s3cret", components));
        assertArrayEquals("s3cret".toCharArray(), secret.getCharArrayValue());
        assertEquals("", secret.getValue());
    }
}
