/*
 * Stand-in for the schema-creation backend's step validator (outside code that can't be had):
 * orders components by their dependencies and holds the SQL the client runs.
 */
package oracle.sysman.assistants.rcu.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.DependentBean;

public class StepValidator {

    private final List<ComponentInfoBean> components;

    StepValidator(List<ComponentInfoBean> components) {
        this.components = components;
    }

    /**
     * Fills orderedComponentIds with the given ids, each after the components it depends on and
     * otherwise in the given order. Returns whether every dependency is among the given ids.
     */
    public boolean isComponentDependenciesStepValidated(String[] componentIds, String[] orderedComponentIds) {
        List<String> ids = Arrays.asList(componentIds);
        List<String> ordered = new ArrayList<>();
        Set<String> placed = new HashSet<>();
        boolean valid = true;
        for (String id : componentIds) {
            valid &= place(id, ids, placed, ordered);
        }
        ordered.toArray(orderedComponentIds);
        return valid;
    }

    private boolean place(String id, List<String> ids, Set<String> placed, List<String> ordered) {
        boolean valid = true;
        if (placed.add(id)) {
            for (ComponentInfoBean bean : components) {
                if (bean.getComponentId().equals(id)) {
                    for (DependentBean dependent : bean.getDependents()) {
                        valid &= ids.contains(dependent.getComponentId()) && place(dependent.getComponentId(), ids, placed, ordered);
                    }
                }
            }
            ordered.add(id);
        }
        return valid;
    }

    /**
     * LIST_SCHEMAS_SQL_WITHOUT_PREFIX: the component id and the owner schema of every schema in
     * the connected database's schema registry
     */
    public String getSQL(String key) {
        return "LIST_SCHEMAS_SQL_WITHOUT_PREFIX".equals(key) ? "SELECT COMPONENT_ID, OWNER FROM SCHEMA_REGISTRY" : null;
    }
}
