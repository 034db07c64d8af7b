/*
 * Stand-in for the schema-creation backend's storage model (outside code that can't be had).
 */
package oracle.sysman.assistants.rcu.backend;

import java.util.List;

import oracle.sysman.assistants.common.storage.StorageTablespaceBean;

public class StorageModel {

    private final List<StorageTablespaceBean> tablespaces;

    StorageModel(List<StorageTablespaceBean> tablespaces) {
        this.tablespaces = tablespaces;
    }

    public StorageTablespaceBean getStorageTablespaceBean(String name) {
        for (StorageTablespaceBean tablespace : tablespaces) {
            if (tablespace.getName().equals(name)) {
                return tablespace;
            }
        }
        return null;
    }
}
