/*
 * Stand-in for the schema-creation backend's component bean (outside code that can't be had): one
 * <Component> element of the component file, and whether the last operation on it succeeded.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.beans;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ComponentInfoBean {

    private final Element element;
    private final ValidIfSetBean validIfSetBean;
    private final ArrayList<DependentBean> dependents = new ArrayList<>();
    private final List<String> additionalSchemaUsers = new ArrayList<>();
    private final List<CustomVariableBean> customVariables = new ArrayList<>();
    private final List<TablespaceBean> tablespaces = new ArrayList<>();
    private boolean success;

    public ComponentInfoBean(Element element) {
        this.element = element;
        validIfSetBean = new ValidIfSetBean(element.getAttribute("dbTypes"));
        for (Element child : children(element, "Dependent")) {
            dependents.add(new DependentBean(child.getAttribute("id")));
        }
        for (Element child : children(element, "AdditionalSchema")) {
            additionalSchemaUsers.add(child.getAttribute("id"));
        }
        for (Element child : children(element, "CustomVariable")) {
            customVariables.add(new CustomVariableBean(child));
        }
        for (Element child : children(element, "Tablespace")) {
            tablespaces.add(new TablespaceBean(child.getAttribute("name"), child.getAttribute("type")));
        }
    }

    public static List<Element> children(Element element, String tagName) {
        List<Element> children = new ArrayList<>();
        NodeList nodes = element.getElementsByTagName(tagName);
        for (int i = 0; i < nodes.getLength(); i++) {
            children.add((Element) nodes.item(i));
        }
        return children;
    }

    public String getComponentId() {
        return element.getAttribute("id");
    }

    public String getDisplay() {
        return element.getAttribute("display");
    }

    public boolean getSchemaUserEditable() {
        return Boolean.parseBoolean(element.getAttribute("userEditable"));
    }

    public boolean getSchemaPrefixable() {
        return Boolean.parseBoolean(element.getAttribute("prefixable"));
    }

    public boolean isMandatorySelected() {
        return Boolean.parseBoolean(element.getAttribute("mandatory"));
    }

    public boolean isGroupingComponent() {
        return Boolean.parseBoolean(element.getAttribute("grouping"));
    }

    public boolean isSchemaBaseParent() {
        return Boolean.parseBoolean(element.getAttribute("schemaBaseParent"));
    }

    public String getSchemaBaseComponentId() {
        return element.hasAttribute("schemaBase") ? element.getAttribute("schemaBase") : null;
    }

    public ValidIfSetBean getValidIfSetBean() {
        return validIfSetBean;
    }

    public ArrayList<DependentBean> getDependents() {
        return dependents;
    }

    public int getNumAdditionalSchemaUsers() {
        return additionalSchemaUsers.size();
    }

    public String getAdditionalSchemaUser(int index) {
        return additionalSchemaUsers.get(index);
    }

    public List<CustomVariableBean> getCustomVariables() {
        return customVariables;
    }

    public List<TablespaceBean> getTablespaces() {
        return tablespaces;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
