/*
 * Stand-in for the schema-creation backend's operation definitions (outside code that can't be
 * had): the operations of the operation definitions file.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

public class RCUCommandLineArguments {

    private final RCUOperations rcuOperations = new RCUOperations();

    public RCUOperations getRCUOperations() {
        return rcuOperations;
    }

    public static class RCUOperations {

        private final List<Operation> operations = new ArrayList<>();

        public List<Operation> getOperation() {
            return operations;
        }
    }
}
