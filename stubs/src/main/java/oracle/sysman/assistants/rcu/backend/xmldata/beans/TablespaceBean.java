/*
 * Stand-in for the schema-creation backend's tablespace bean (outside code that can't be had): a
 * default tablespace that a component names.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.beans;

public class TablespaceBean {

    private final String tablespaceName;
    private final String tablespaceType;

    public TablespaceBean(String tablespaceName, String tablespaceType) {
        this.tablespaceName = tablespaceName;
        this.tablespaceType = tablespaceType;
    }

    public String getTablespaceName() {
        return tablespaceName;
    }

    public String getTablespaceType() {
        return tablespaceType;
    }
}
