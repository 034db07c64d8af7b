/*
 * Stand-in for the schema-creation backend's valid-if bean (outside code that can't be had): the
 * database types a component is supported on.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.beans;

import java.util.Arrays;

public class ValidIfSetBean {

    private final String dbType;

    public ValidIfSetBean(String dbType) {
        this.dbType = dbType;
    }

    /**
     * The database types, comma separated
     */
    public String getDBType() {
        return dbType;
    }

    public boolean supports(String databaseType) {
        return databaseType != null && Arrays.asList(dbType.toUpperCase().split(",")).contains(databaseType.toUpperCase());
    }
}
