/*
 * Stand-in for the schema-creation backend's component selection model (outside code that can't
 * be had): the components an operation was run on.
 */
package oracle.sysman.assistants.rcu.backend;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;

public class ComponentSelectionModel {

    private final List<ComponentInfoBean> components;
    private final List<ComponentInfoBean> selected = new ArrayList<>();

    ComponentSelectionModel(List<ComponentInfoBean> components) {
        this.components = components;
    }

    public ComponentInfoBean getComponentInfoBean(String componentId) {
        for (ComponentInfoBean bean : components) {
            if (bean.getComponentId().equals(componentId)) {
                return bean;
            }
        }
        return null;
    }

    public void select(ComponentInfoBean bean) {
        selected.add(bean);
    }

    /**
     * The selected components in the order they were selected, or null when none was
     */
    public ComponentInfoBean[] getSelectedComponentInfoBeans() {
        return selected.isEmpty() ? null : selected.toArray(new ComponentInfoBean[0]);
    }
}
