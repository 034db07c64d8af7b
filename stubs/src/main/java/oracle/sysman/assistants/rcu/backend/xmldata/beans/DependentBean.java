/*
 * Stand-in for the schema-creation backend's dependency bean (outside code that can't be had): a
 * component that another component depends on.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.beans;

public class DependentBean {

    private final String componentId;

    public DependentBean(String componentId) {
        this.componentId = componentId;
    }

    public String getComponentId() {
        return componentId;
    }
}
