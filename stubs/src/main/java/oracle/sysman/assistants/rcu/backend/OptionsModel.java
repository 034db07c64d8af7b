/*
 * Stand-in for the schema-creation backend's options model (outside code that can't be had).
 */
package oracle.sysman.assistants.rcu.backend;

import java.util.List;

import oracle.sysman.assistants.common.storage.StorageTablespaceBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;

public class OptionsModel {

    private final List<ComponentInfoBean> components;
    private final List<StorageTablespaceBean> tablespaces;
    private ComponentSelectionModel compSelectionModel;
    private StorageModel storageModel;

    OptionsModel(List<ComponentInfoBean> components, List<StorageTablespaceBean> tablespaces) {
        this.components = components;
        this.tablespaces = tablespaces;
        initializeXMLAndSelectionModels();
    }

    /**
     * Builds the selection and storage models anew over what was read; nothing is selected.
     */
    public void initializeXMLAndSelectionModels() {
        compSelectionModel = new ComponentSelectionModel(components);
        storageModel = new StorageModel(tablespaces);
    }

    public ComponentSelectionModel getCompSelectionModel() {
        return compSelectionModel;
    }

    public StorageModel getStorageModel() {
        return storageModel;
    }
}
