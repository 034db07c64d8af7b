/*
 * Stand-in for the schema-creation backend's operation definition (outside code that can't be
 * had): an operation and the arguments it accepts, in order.
 */
package oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

public class Operation {

    private final String name;
    private final RCUArguments rcuArguments = new RCUArguments();

    public Operation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public RCUArguments getRCUArguments() {
        return rcuArguments;
    }

    public static class RCUArguments {

        private final List<Argument> arguments = new ArrayList<>();

        public List<Argument> getArgument() {
            return arguments;
        }
    }
}
