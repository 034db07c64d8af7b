/*
 * Stand-in for the schema-creation backend (outside code that can't be had). It contacts no
 * database and creates nothing: it reads the home's component and storage files, checks what an
 * operation was handed and reports it the way a run of the backend does, through the component
 * beans' success flags, the thread's warning and error records and the thread's exit code.
 */
package oracle.sysman.assistants.rcu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.assistants.common.util.RCULogFilter;
import oracle.sysman.assistants.common.util.RCULogHolder;
import oracle.sysman.assistants.common.util.StringUtil;
import oracle.sysman.assistants.rcu.backend.ComponentSelectionModel;
import oracle.sysman.assistants.rcu.backend.RCUModel;
import oracle.sysman.assistants.rcu.backend.SilentRCUModel;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;
import oracle.sysman.assistants.rcu.util.ProcessExitAssistant;

public class Rcu {

    /**
     * The exit code of a run that could not start: above the three operation status codes
     */
    public static final int EXIT_FAILURE = 3;

    private static final List<String> QUERY_OPERATIONS = Arrays.asList("listComponents", "listMandatoryComponents", "isConsolidatedSchema");
    private static final List<String> EXECUTE_OPERATIONS = Arrays.asList("createRepository", "dropRepository", "generateScript", "dataLoad");

    private static final Logger logger = Logger.getLogger(Rcu.class.getName());
    static {
        logger.setFilter(new RCULogFilter());
    }

    private final SilentRCUModel model = new SilentRCUModel();
    private char[] dbPassword;
    private char[] commonSchemaPassword;
    private final Map<String, String> schemaPasswords = new HashMap<>();
    private final Map<String, String> addSchemaPasswords = new HashMap<>();
    private final Map<String, String> variables = new HashMap<>();
    private final Properties sslConnProperties = new Properties();

    /**
     * Starts a fresh record for the calling thread: no earlier run's records or exit code.
     */
    public Rcu() {
        long threadId = Thread.currentThread().getId();
        RCULogHolder.clear(threadId);
        ProcessExitAssistant.clearExitStatusCode(threadId);
    }

    public RCUModel getRCUModel() {
        return model;
    }

    public void setDBPassword(char[] dbPassword) {
        this.dbPassword = dbPassword;
    }

    public void setCommonSchemaPassword(char[] commonSchemaPassword) {
        this.commonSchemaPassword = commonSchemaPassword;
    }

    public void setSchemaPassword(String componentId, String password) {
        schemaPasswords.put(componentId, password);
    }

    public void setAddSchemaPassword(String componentId, int index, String password) {
        addSchemaPasswords.put(componentId + "#" + index, password);
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    /**
     * key=value pairs separated by commas
     */
    public void setSSLConnProperties(String properties) {
        for (String pair : properties.split(",")) {
            String[] keyValue = pair.split("=", 2);
            sslConnProperties.setProperty(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
    }

    /**
     * Reads -silent, -operation and -name value pairs, then the component file
     * (-compInfoXMLLocation or ComponentInfo.xml) and the storage file (-storageXMLLocation or
     * Storage.xml) of the config folder. An execute operation then selects each -component in
     * order, and a component is done when it is known, supported on -databaseType and, for
     * createRepository and dataLoad, has a schema password.
     */
    public void execute(String[] args) throws Exception {
        String operation = null;
        Map<String, String> options = new HashMap<>();
        List<String> componentIds = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String name = args[i].substring(1);
            if ("silent".equals(name)) {
                continue;
            }
            if (operation == null) {
                operation = name;
            } else if (i + 1 < args.length) {
                String value = args[++i];
                if ("component".equals(name)) {
                    componentIds.add(value);
                }
                options.put(name, value);
            }
        }

        String config = System.getProperty("DTD_LOCATION", ".");
        model.load(configFile(options.get("compInfoXMLLocation"), config, "ComponentInfo.xml"),
                configFile(options.get("storageXMLLocation"), config, "Storage.xml"));

        if (QUERY_OPERATIONS.contains(operation)) {
            return;
        }
        if (!EXECUTE_OPERATIONS.contains(operation)) {
            fail("Unknown operation: " + operation);
            return;
        }
        if (StringUtil.isEmpty(options.get("schemaPrefix"))) {
            fail("No schema prefix given for " + operation + ".");
            return;
        }
        if (componentIds.isEmpty()) {
            fail("No component given for " + operation + ".");
            return;
        }
        if (Boolean.parseBoolean(options.get("useSSL"))) {
            logger.log(Level.FINE, "SSL connection properties: " + sslConnProperties.stringPropertyNames());
        }

        String databaseType = options.get("databaseType");
        String walletDir = options.get("walletDir");
        boolean needsSchemaPassword = "createRepository".equals(operation) || "dataLoad".equals(operation);
        boolean commonPassword = Boolean.parseBoolean(options.get("useSamePasswordForAllSchemaUsers"))
                && StringUtil.isNotEmpty(commonSchemaPassword);
        ComponentSelectionModel selection = model.getOptionsModel().getCompSelectionModel();
        for (String componentId : componentIds) {
            ComponentInfoBean bean = selection.getComponentInfoBean(componentId);
            if (bean == null) {
                logger.log(Level.SEVERE, "Component " + componentId + " is not in the component file.");
                continue;
            }
            selection.select(bean);
            boolean passwordMissing = needsSchemaPassword && !schemaPasswords.containsKey(componentId) && !commonPassword;
            if (!bean.getValidIfSetBean().supports(databaseType)) {
                logger.log(Level.SEVERE, "Component " + componentId + " is not supported on database type " + databaseType + ".");
            } else if (passwordMissing && StringUtil.isEmpty(walletDir)) {
                logger.log(Level.SEVERE, "No schema password for component " + componentId + ".");
            } else {
                if (passwordMissing) {
                    logger.log(Level.WARNING, "Schema password for component " + componentId + " is left to wallet " + walletDir
                            + ", which this stand-in does not read.");
                }
                bean.setSuccess(true);
            }
        }
    }

    private static File configFile(String location, String config, String defaultName) {
        return StringUtil.isNotEmpty(location) ? new File(location) : new File(config, defaultName);
    }

    private static void fail(String message) {
        logger.log(Level.SEVERE, message);
        ProcessExitAssistant.setExitStatusCode(Thread.currentThread().getId(), EXIT_FAILURE);
    }
}
