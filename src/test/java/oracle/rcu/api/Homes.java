/*
 * Builds and runs list-components queries for the tests, by default against the example home under
 * stubs/oracle_home. Each call makes a new operation and client, so calls share no state; find
 * then picks one component out of a returned list by its exact, case-sensitive id.
 */
package oracle.rcu.api;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;

/**
 * The example home and the component list query the tests start from
 */
class Homes {

    /**
     * Resolved against the JVM's working directory, so the tests must run from the project root
     * for this path to exist.
     */
    static final String EXAMPLE_HOME = new File("stubs/oracle_home").getAbsolutePath();

    static List<RCUComponent> list(RCUConstants.DatabaseType type, boolean selectDependents, String... ids) throws RCUException {
        return list(EXAMPLE_HOME, type, selectDependents, ids);
    }

    @SuppressWarnings("unchecked")
    static List<RCUComponent> list(String home, RCUConstants.DatabaseType type, boolean selectDependents, String... ids) throws RCUException {
        RCUOperation operation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
        operation.setDatabaseType(type);
        operation.addComponentIds(Arrays.asList(ids));
        operation.setSelectDependentsForComponents(selectDependents);
        return (List<RCUComponent>) RCUClientFactory.getInstance().getRCUClient(home).query(operation).get().getData();
    }

    static RCUComponent find(List<RCUComponent> components, String id) {
        // Gives null rather than throwing when no id matches, so a missing component surfaces
        // later as a NullPointerException in the caller.
        return components.stream().filter(c -> c.getId().equals(id)).findFirst().orElse(null);
    }
}
