/*
 * Stand-in for the schema-creation backend's custom variable bean (outside code that can't be
 * had): one <CustomVariable> element of the component file.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.beans;

import org.w3c.dom.Element;

public class CustomVariableBean {

    private final Element element;

    public CustomVariableBean(Element element) {
        this.element = element;
    }

    public String getCustomVariableName() {
        return element.getAttribute("name");
    }

    public String getDisplayName() {
        return element.getAttribute("display");
    }

    public String getCustomVariableType() {
        return element.getAttribute("type");
    }

    public String getCustomVariableOperation() {
        return element.getAttribute("operation");
    }

    public String getCustomVariableDefaultValue() {
        return element.getAttribute("default");
    }

    public String getCustomVariableListOfValues() {
        return element.getAttribute("values");
    }
}
