/*
 * Stand-in for the schema-creation backend's argument definitions parser (outside code that can't
 * be had): reads Operations.xml from the config folder that DTD_LOCATION names.
 */
package oracle.sysman.assistants.rcu.backend.metadata;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Element;

import oracle.sysman.assistants.rcu.backend.SilentRCUModel;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.Argument;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.Operation;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.RCUCommandLineArguments;

public class RCUCommandLineArgumentsParser {

    private static final RCUCommandLineArgumentsParser instance = new RCUCommandLineArgumentsParser();

    public static RCUCommandLineArgumentsParser getInstance() {
        return instance;
    }

    /**
     * The definitions of the current config folder, read anew on each call; null when the file
     * is missing.
     */
    public RCUCommandLineArguments getRCUCommandLineArguments() {
        File file = new File(System.getProperty("DTD_LOCATION", "."), "Operations.xml");
        if (!file.isFile()) {
            return null;
        }
        try {
            RCUCommandLineArguments definitions = new RCUCommandLineArguments();
            for (Element element : ComponentInfoBean.children(SilentRCUModel.readXML(file), "Operation")) {
                Operation operation = new Operation(element.getAttribute("name"));
                for (Element argument : ComponentInfoBean.children(element, "Argument")) {
                    operation.getRCUArguments().getArgument().add(new Argument(argument.getAttribute("name")));
                }
                definitions.getRCUOperations().getOperation().add(operation);
            }
            return definitions;
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
