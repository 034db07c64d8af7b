/*
 * Runs repository creation utility operations in silent mode from API beans instead of from the
 * command line. execute and query both validate an RCUOperation, look up the argument names its
 * operation accepts in the parsed command-line argument definitions, and turn the operation and
 * its components into a silent-mode argument array. Passwords, custom variables and, for execute
 * only, SSL properties go to a new Rcu through setters rather than through that array. After the
 * run, an RCUOperationResult is built from the exit code and the warnings and errors logged for
 * the calling thread. Validation fills validArgumentsList and walletDirArgValidAndProvided, and
 * every later step reads them, so validation has to run first within each call.
 */
package oracle.rcu.api.client.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.rcu.api.bean.RCUAdditionalSchema;
import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.db.EBRConnectionEntity;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.db.SQLServerConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.logging.RCUClientLogManager;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;
import oracle.rcu.api.operation.impl.ListComponentImpl;
import oracle.rcu.api.resource.RCUClientResourceID;
import oracle.rcu.api.resource.RCUClientResourceUtil;
import oracle.sysman.assistants.common.util.RCULogHolder;
import oracle.sysman.assistants.common.util.StringUtil;
import oracle.sysman.assistants.rcu.Rcu;
import oracle.sysman.assistants.rcu.backend.SilentRCUModel;
import oracle.sysman.assistants.rcu.backend.metadata.RCUCommandLineArgumentsParser;
import oracle.sysman.assistants.rcu.backend.xmldata.beans.ComponentInfoBean;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.Argument;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.Operation;
import oracle.sysman.assistants.rcu.backend.xmldata.jaxb.gen.RCUCommandLineArguments;
import oracle.sysman.assistants.rcu.util.ProcessExitAssistant;
import oracle.sysman.assistants.rcu.util.PropertyManager;

/**
 * Keeps one Oracle home and one connection entity for its whole life. Each execute or query call
 * builds its own Rcu, but the per-operation state in the fields below is replaced on every call.
 */
public class RCUClientImpl implements RCUClient {

    private static Logger logger = RCUClientLogManager.getLogger(RCUClientImpl.class.getName());

    /**
     * May be null; validation rejects a null entity for every operation except listing components
     * and listing mandatory components.
     */
    private RCUDBConnectionEntity rcuDBConnectionEntity = null;
    private String oracleHome = null;
    /**
     * Names of the arguments that the current operation's definition accepts, in definition order.
     * Each validation replaces it. If no definition matches, it is empty: only -silent and the
     * operation flag are emitted, and neither the database password nor custom variables are
     * passed.
     */
    private List<String> validArgumentsList = new ArrayList<>();
    /**
     * True only when the operation accepts walletDir and a non-empty wallet directory was given.
     * In that case a missing database, schema, additional-schema or password-variable value is
     * logged and skipped instead of failing the call.
     */
    boolean walletDirArgValidAndProvided = false;

    /**
     * Written for skipCleanupOnFailure, skipTablespaceDrop, skipTablespaceDropOnFailure and
     * unicodeSupport. The other flags are written as String.valueOf of a boolean, that is "true"
     * or "false".
     */
    private static final String YES = "Yes";
    private static final String NO = "No";
    
    /**
     * Key looked up in the SSL connection properties. On an Oracle connection, if this key is
     * absent or set to "true", a server DN must be given.
     */
    public static String SERVER_DN_MATCH_PROP = "oracle.net.ssl_server_dn_match";

    /**
     * Arguments that getCommandLineArguments writes per component rather than through
     * buildArgument, so the general loop skips them. "variables" is listed here but never becomes
     * an argument; custom variables reach Rcu through setVariable.
     */
    private static List<String> orderedArguments = new ArrayList<>();
    static {
    	orderedArguments.add("component");
    	orderedArguments.add("tablespace");
    	orderedArguments.add("tempTablespace");
    	orderedArguments.add("tablespaceProperties");
    	orderedArguments.add("tempTablespaceProperties");
    	orderedArguments.add("schemaUserName");
    	orderedArguments.add("variables");
    }
    /**
     *
     * API to create object of RCUClientImpl.
     *
     * @param oracleHome oracle home path where RCU is installed e.g. C:\Oracle\MiddleWare
     * @param rcuDBConnectionEntity connection details (host, port, username, password etc.) entity of type RCUDBConnectionEntity
     */
    public RCUClientImpl(String oracleHome, RCUDBConnectionEntity rcuDBConnectionEntity) {

        // Checked before initialize, so an empty home never ends up in the system properties.
        if (StringUtil.isEmpty(oracleHome)) {
            throw new IllegalArgumentException("Oracle Home path can not be null. Pass a valid path.");
        }
        this.oracleHome = oracleHome;
        this.rcuDBConnectionEntity = rcuDBConnectionEntity;

        // Sets JVM-wide system properties. Creating another client with a different home
        // overwrites them for every existing instance.
        initialize();
    }

    /**
     * API to execute RCU operation like auto create or drop schema.
     * This creates actual tablespace and schema users in database. The execution status is given in RCUOperationResult bean
     *
     * @param rcuOperation represents RCU operation with providing name of operation, schema an components details etc.
     * @return RCUOperationResult instance of class RCUOperationResult providing operation execution result or status.
     * @throws RCUException in case of error
     */
    @Override
    public Optional<RCUOperationResult> execute(RCUOperation rcuOperation) throws RCUException {

        // Both ways out of the try set a result or throw, so this method never returns an empty
        // Optional.
        Optional<RCUOperationResult> optionalResult = Optional.empty();
        try {
            // Exit status and logged errors are kept per thread id. Clearing them before anything
            // runs keeps what an earlier run on the same thread left from being reported for this one.
            clearOperationResultStatus();
            logger.log(Level.FINE, "Validating and initializing RCUOperation");
            // Passing false allows any operation name here, including the query-only ones. It also
            // fills the fields that the next steps read.
            validateRCUOperationAndInitialize(rcuOperation, false);
            logger.log(Level.FINE, "Executing operation : " + rcuOperation.getOperation().getDisplayName());

            // Reads validArgumentsList, so it must follow validation. Example: with connectString
            // accepted and one component X, the array is -silent, -<operation name>,
            // -connectString, <string>, -component, X.
            String[] params = getCommandLineArguments(rcuOperation);

            // A fresh Rcu per call, so passwords and variables set on it do not carry over to the
            // next call.
            Rcu rcu = new Rcu();

            // Can throw when a required password is missing and no wallet was given. In validate
            // mode that failure becomes a result status, not an exception.
            setPasswords(rcuOperation, rcu);
            setCustomVariables(rcuOperation, rcu);

            // SSL properties are applied only here; query never sets them.
            setSSLConnectionProperties(rcuOperation, rcu);

            // Outcome is not returned by this call. It is read afterwards from the per-thread exit
            // code and log holders.
            rcu.execute(params);

            logger.log(Level.FINE, "Executing Done.");

            RCUOperationResult rcuOperationResult = new RCUOperationResult();
            setOperationResultStatus(rcuOperationResult);

            // Copies each selected backend component's success flag onto the caller's matching
            // component.
            setRCUComponentStatus(rcu, rcuOperation, rcuOperationResult);

            optionalResult = Optional.of(rcuOperationResult);

        } catch (Exception e) {
            // Outside validate mode, every exception, including validation errors, is wrapped in
            // an RCUException.
            if (!rcuOperation.isValidate()) {
                e.printStackTrace();
                throw new RCUException(e.getMessage(), e);
            }
            // In validate mode the failure is reported through the result status instead of an exception.
            // A failure not logged where it was raised, such as a missing connection entity, is
            // logged here, so that the status reports it among this thread's errors.
            String msg = e.getMessage();
            // String.valueOf turns a null message into "null" for comparison. Example: a missing
            // schema password was already logged as SEVERE in setPasswords before it was thrown,
            // so it matches an existing error and is not logged again.
            if (RCULogHolder.getAllErrors(Thread.currentThread().getId()).stream().noneMatch(r -> String.valueOf(msg).equals(r.getMessage()))) {
                logger.log(Level.SEVERE, msg, e);
            }
            RCUOperationResult rcuOperationResult = new RCUOperationResult();
            // If the run was cut short with a positive exit code, that code wins over the logged
            // errors in the status.
            setOperationResultStatus(rcuOperationResult);
            optionalResult = Optional.of(rcuOperationResult);
        }

        return optionalResult;
    }

    /**
     * Matches the backend's selected component beans to the caller's components by id, ignoring
     * case. Matched components get COMPONENT_SUCCESS or COMPONENT_FAILED; unmatched components
     * keep their status. The result data is the operation's own component list, with statuses
     * updated in place.
     */
    private void setRCUComponentStatus(Rcu rcu, RCUOperation rcuOperation, RCUOperationResult opResult) {
        /* Set component status from backend result beans to RCUComponent beans */
        ComponentInfoBean[] compInfoBeans = rcu.getRCUModel().getOptionsModel().getCompSelectionModel().getSelectedComponentInfoBeans();
        if (compInfoBeans != null) {
            for (ComponentInfoBean bean : compInfoBeans) {
                logger.log(Level.FINE, "Component Id : " + bean.getComponentId() + " - Status : " + bean.getSuccess());
                for (RCUComponent comp : rcuOperation.getRCUComponents()) {
                    // Only the first component with a matching id is updated, because of the
                    // break.
                    if (comp.getId().equalsIgnoreCase(bean.getComponentId())) {
                        comp.setStatus(bean.getSuccess() ? RCUConstants.Status.COMPONENT_SUCCESS : RCUConstants.Status.COMPONENT_FAILED);
                        break;
                    }
                }
            }
        } else {
            logger.log(Level.FINE, "No backend component info beans to fetch status.");
        }

        opResult.setData(rcuOperation.getRCUComponents());
    }

    /**
     * API to query/fetch information like list of component or whether given schema name is consolidated.
     * This does not create any actual tablespace or schema. The response (query result) is returned in the RCUOperationResult bean
     *
     * @param rcuOperation represents RCU operation with providing name of operation, schema an components details etc.
     * @return RCUOperationResult instance of class RCUOperationResult providing query result in the data field.
     * @throws RCUException in case of error
     */
    @Override
    public Optional<RCUOperationResult> query(RCUOperation rcuOperation) throws RCUException {
        // Unlike execute, query has no validate-mode handling: any failure is thrown as an
        // RCUException.
        Optional<RCUOperationResult> optionalResult = Optional.empty();
        try {
            clearOperationResultStatus();
            logger.log(Level.FINE, "Validating and initializing RCUOperation");
            // Passing true limits the call to the three query operations, so one of the branches
            // below matches.
            validateRCUOperationAndInitialize(rcuOperation, true);
            logger.log(Level.FINE, "Querying operation : " + rcuOperation.getOperation().getName());
            String[] params = getCommandLineArguments(rcuOperation);

            Rcu rcu = new Rcu();

            setPasswords(rcuOperation, rcu);
            setCustomVariables(rcuOperation, rcu);

            // No SSL properties are set before this run.
            rcu.execute(params);

            logger.log(Level.FINE, "Querying Done.");

            RCUOperationResult rcuOperationResult = new RCUOperationResult();
            setOperationResultStatus(rcuOperationResult);

            // The type of the result data depends on the operation: a List of RCUComponent for the
            // two list operations, and a Boolean for the consolidated-schema check.
            if (RCUConstants.Operation.RCU_LIST_COMPONENTS.equals(rcuOperation.getOperation())) {
                // The cast expects a SilentRCUModel. Any other model type raises a
                // ClassCastException, which the catch below wraps in an RCUException.
                List<ComponentInfoBean> componentInfoBeanList = ((SilentRCUModel) rcu.getRCUModel()).getRCUComponents();
                ListComponentImpl listCompImpl = new ListComponentImpl(rcu.getRCUModel());
                List<RCUComponent> rcuComponents =
                        listCompImpl.getOrderedRCUComponents(componentInfoBeanList, rcuOperation.getDatabaseType().getName(), rcuOperation.getComponentIds(),
                                rcuOperation.isSelectDependentsForComponents());
                rcuOperationResult.setData(rcuComponents);
            } else if (RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS.equals(rcuOperation.getOperation())) {
                List<ComponentInfoBean> componentInfoBeanList = ((SilentRCUModel) rcu.getRCUModel()).getRCUComponents();
                ListComponentImpl listCompImpl = new ListComponentImpl(rcu.getRCUModel());
                List<RCUComponent> rcuComponents = listCompImpl.getAllMandatoryRCUComponents(componentInfoBeanList, rcuOperation.getDatabaseType().getName());
                rcuOperationResult.setData(rcuComponents);
            } else if (RCUConstants.Operation.RCU_IS_CONSOLIDATED_SCHEMA.equals(rcuOperation.getOperation())) {
                List<ComponentInfoBean> componentInfoBeanList = ((SilentRCUModel) rcu.getRCUModel()).getRCUComponents();
                ListComponentImpl listCompImpl = new ListComponentImpl(rcu.getRCUModel());
                // Uses the client's connection entity, which validation has already required to be
                // non-null for this operation.
                boolean isConsolidatedSchema = listCompImpl.isConsolidatedSchema(componentInfoBeanList, rcuDBConnectionEntity, rcuOperation.getSchemaName());
                rcuOperationResult.setData(isConsolidatedSchema);
            }
            optionalResult = Optional.of(rcuOperationResult);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RCUException(e.getMessage(), e);
        }

        return optionalResult;
    }

    private void validateRCUOperationAndInitialize(RCUOperation rcuOperation, boolean isQueryType) throws RCUException {

        RCUConstants.Operation operation = rcuOperation.getOperation();
        // Checked first because every later check and the argument lookup read the operation.
        if (operation == null) {
            throw new RCUException("RCU Operation name not provided. Provide a valid Operation Name.");
        }

        if (isQueryType) {
            if (!(RCUConstants.Operation.RCU_LIST_COMPONENTS.equals(operation) || RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS.equals(operation) ||
                    RCUConstants.Operation.RCU_IS_CONSOLIDATED_SCHEMA.equals(operation))) {
                throw new RCUException("Specified RCU Operation " + operation.getDisplayName() + " is not valid query type operation.");
            }
        }

        // Only the two list operations can run without a connection; every other operation needs
        // the entity.
        if (!(RCUConstants.Operation.RCU_LIST_COMPONENTS.equals(operation) || RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS.equals(operation)) &&
                rcuDBConnectionEntity == null) {

            throw new RCUException("RCU Database Connection entity not provided for operation " + operation.getDisplayName()
                    + ". Provide a valid connection entity.");
        }

        // The three query operations need the operation's database type to pick and order
        // components. Other operations may leave it null.
        if (((RCUConstants.Operation.RCU_LIST_COMPONENTS.equals(operation) || RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS.equals(operation)) ||
                (RCUConstants.Operation.RCU_IS_CONSOLIDATED_SCHEMA.equals(operation))) && rcuOperation.getDatabaseType() == null) {
            throw new RCUException("Database type specified in RCU  operation is either empty or invalid. Provide valid database type.");
        }

        // Uses the operation's database type, not the entity's. A null type counts as neither
        // ORACLE nor EBR, so with SSL mode on and useSSL set, it is rejected as well.
        if (!RCUConstants.DatabaseType.ORACLE.equals(rcuOperation.getDatabaseType()) && !RCUConstants.DatabaseType.EBR.equals(rcuOperation.getDatabaseType())
                && Boolean.parseBoolean(PropertyManager.getProperty("RCU_SSL_MODE")) && (rcuDBConnectionEntity != null) &&
                rcuDBConnectionEntity.isUseSSL()) {
            throw new RCUException("SSL connection is supported only for ORACLE and EBR database type.");
        }

        // Replaces the previous call's list, so the argument, password and variable steps use this
        // operation's definition.
        validArgumentsList = getValidArguments(operation.getName());
        // Computed after the list is replaced, because it depends on whether this operation
        // accepts walletDir.
        walletDirArgValidAndProvided = validArgumentsList.contains("walletDir") && StringUtil.isNotEmpty(rcuOperation.getWalletDir());
    }

    /**
     * Builds the arguments in a fixed order: -silent, the operation flag, the general arguments in
     * definition order, then one group per component. Each component's options directly follow its
     * own -component pair. Example: components X with tablespace T, and Y, give -component X
     * -tablespace T -component Y.
     */
    private String[] getCommandLineArguments(RCUOperation rcuOperation) throws RCUException {

        String operationName = rcuOperation.getOperation().getName();
        logger.log(Level.FINE, "Building arguments for operation : " + operationName);
        List<String> argumentsList = new ArrayList<>();

        argumentsList.add(getArgumentName("silent"));
        // The operation's name from its definition becomes a flag, so it must match a name the
        // backend parser knows.
        argumentsList.add(getArgumentName(operationName));

        for (String argName : validArgumentsList) {
            // Per-component arguments are skipped here and written in the loop below.
            if (!orderedArguments.contains(argName)) {
                buildArgument(argName, rcuOperation, argumentsList);
            }
        }

        logger.log(Level.FINE, "Building ordered arguments for operation.");

        if (validArgumentsList.contains("component")) {

            for (RCUComponent rcuComponent : rcuOperation.getRCUComponents()) {

                // A component with an empty id adds no -component pair, but its other non-empty
                // options are still appended.
                if (StringUtil.isNotEmpty(rcuComponent.getId())) {
                    argumentsList.add(getArgumentName("component"));
                    argumentsList.add(rcuComponent.getId());
                }

                if (validArgumentsList.contains("schemaUserName") && StringUtil.isNotEmpty(rcuComponent.getSchemaUserName())) {
                    // A name set on a component whose schema user is not editable is dropped with
                    // a warning rather than an error.
                    if (rcuComponent.isSchemaUserEditable()) {
                        argumentsList.add(getArgumentName("schemaUserName"));
                        argumentsList.add(rcuComponent.getSchemaUserName());
                    } else {
                        logger.log(Level.WARNING, RCUClientResourceUtil.getMessage(RCUClientResourceID.SCHEMAUSER_NOT_EDITABLE_WARNING, new String[] { rcuComponent
                                .getSchemaUserName(), rcuComponent.getId() }));
                    }
                }

                if (validArgumentsList.contains("tablespace") && StringUtil.isNotEmpty(rcuComponent.getTablespace())) {
                    argumentsList.add(getArgumentName("tablespace"));
                    argumentsList.add(rcuComponent.getTablespace());
                }

                if (validArgumentsList.contains("tempTablespace") && StringUtil.isNotEmpty(rcuComponent.getTempTablespace())) {
                    argumentsList.add(getArgumentName("tempTablespace"));
                    argumentsList.add(rcuComponent.getTempTablespace());
                }

                if (validArgumentsList.contains("tablespaceProperties")) {
                    // Builds comma-joined key=value pairs. An empty map, or one whose entries all
                    // have an empty key or value, gives "", and then no argument is added.
                    String value = this.getKeyValuePair(rcuComponent.getTablespaceProperties());
                    if (StringUtil.isNotEmpty(value)) {
                        argumentsList.add(getArgumentName("tablespaceProperties"));
                        argumentsList.add(value);
                    }
                }

                if (validArgumentsList.contains("tempTablespaceProperties")) {
                    String value = this.getKeyValuePair(rcuComponent.getTemporaryTablespaceProperties());
                    if (StringUtil.isNotEmpty(value)) {
                        argumentsList.add(getArgumentName("tempTablespaceProperties"));
                        argumentsList.add(value);
                    }
                }
            }
        }

        logger.log(Level.FINE, "Argument List : " + argumentsList);

        // Converted to an array because Rcu.execute takes command-line style arguments.
        return argumentsList.toArray(new String[argumentsList.size()]);
    }

    /**
     * Passes passwords to Rcu directly, so they never appear in the argument list that is logged.
     * A missing password throws, after being logged as SEVERE, unless walletDirArgValidAndProvided
     * is set.
     */
    private void setPasswords(RCUOperation rcuOperation, Rcu rcu) throws Exception {
        String operationName = rcuOperation.getOperation().getName();
        logger.log(Level.FINE, "Reading password(s) for operation : " + operationName);

        // The database password is needed only when the operation accepts a connect string.
        if (validArgumentsList.contains("connectString")) {
            logger.log(Level.FINE, "Reading database password...");
            char[] dbPassword = rcuDBConnectionEntity.getDatabasePassword();
            if (StringUtil.isNotEmpty(dbPassword)) {
                rcu.setDBPassword(dbPassword);
                logger.log(Level.FINE, "Got database password from bean.");
            } else if (!walletDirArgValidAndProvided) {
                String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_DB_USER_PASSWORD, null, new String[] { rcuDBConnectionEntity.getDatabaseUser() },
                        new String[] { rcuDBConnectionEntity.getDatabaseUser() });
                logger.log(Level.SEVERE, msg);
                throw new Exception(msg);
            } else {
                logger.log(Level.FINE, "As the database password not provided in bean and wallet " + rcuOperation.getWalletDir() +
                        " is specified, it may contain the required password.");
            }
        }

        // Schema passwords are needed only for create and data-load operations.
        if (RCUConstants.Operation.RCU_CREATE.equals(rcuOperation.getOperation()) || RCUConstants.Operation.RCU_DATA_LOAD.equals(rcuOperation.getOperation())) {

            // With one shared password, the per-component and additional-schema passwords are not
            // read.
            if (rcuOperation.isUseSamePasswordForAllSchemaUsers()) {
                logger.log(Level.FINE, "Reading common schema password...");
                char[] password = rcuOperation.getCommonSchemaPassword();
                if (StringUtil.isNotEmpty(password)) {
                    logger.log(Level.FINE, "Got common schema password for all schemas from bean.");
                    rcu.setCommonSchemaPassword(password);
                } else if (!walletDirArgValidAndProvided) {
                    String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_COMMON_PASSWORD, null, null, null);
                    logger.log(Level.SEVERE, msg);
                    throw new Exception(msg);
                } else {
                    logger.log(Level.FINE, "As common password for all schemas not provided in bean and wallet " + rcuOperation.getWalletDir() +
                            " is specified, it may contain the required password.");
                }
            } else {
                logger.log(Level.FINE, "Reading schema password(s)...");
                for (RCUComponent rcuComp : rcuOperation.getRCUComponents()) {
                    // In consolidate mode, a non-standalone component gets no password of its own;
                    // the base-component loop below fills it in.
                    if (Boolean.parseBoolean(PropertyManager.getProperty("CONSOLIDATE_SCHEMA_MODE")) && !rcuComp.isStandaloneComponent()) {
                        logger.log(Level.FINE, "Not a standalone component so not expecting schema password. Comp id : " + rcuComp.getId());
                        continue;
                    }
                    char[] password = rcuComp.getSchemaPassword();
                    if (StringUtil.isNotEmpty(password)) {
                        logger.log(Level.FINE, "Got schema password from bean for comp id : " + rcuComp.getId());
                        rcu.setSchemaPassword(rcuComp.getId(), new String(password));
                    } else if (!walletDirArgValidAndProvided) {
                        String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_SCHEMA_USER_PASSWORD, null, new String[] { rcuComp.getId() },
                                new String[] { rcuComp.getId() });
                        logger.log(Level.SEVERE, msg);
                        throw new Exception(msg);
                    } else {
                        logger.log(Level.FINE, "As password for component ID \"" + rcuComp.getId() + "\" not provided in bean and wallet " + rcuOperation
                                .getWalletDir() + " is specified, it may contain the required password.");
                    }
                    // Positions are 1-based and advance only when a password is set. Example:
                    // additional schemas A (has a password), B (none, wallet given) and C (has a
                    // password) are set at positions 1 and 2.
                    int index = 1;
                    for (RCUAdditionalSchema rcuAddSchema : rcuComp.getRCUAdditionalSchemas()) {
                        password = rcuAddSchema.getPassword();
                        if (StringUtil.isNotEmpty(password)) {
                            logger.log(Level.FINE, "Got additional schema password from bean for comp id : " + rcuComp.getId() +
                                    "- additional schema id : " + rcuAddSchema.getId());
                            rcu.setAddSchemaPassword(rcuComp.getId(), index++, new String(password));
                        } else if (walletDirArgValidAndProvided) {
                            logger.log(Level.FINE,
                                    "As password for Additional Schema ID \"" + rcuAddSchema.getId() + "\" of Component ID \"" + rcuComp.getId() +
                                            "\" not provided in bean and wallet " + rcuOperation.getWalletDir() + " is specified, it may contain the required " +
                                            "password.");
                        } else {
                            String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_ADD_SCHEMA_USER_PASSWORD, null,
                                    new String[] { rcuAddSchema.getId(), rcuComp.getId() }, new String[] { rcuAddSchema.getId(), rcuComp.getId() });
                            logger.log(Level.SEVERE, msg);
                            throw new Exception(msg);
                        }
                    }
                }

                // Runs after all standalone passwords are known. It gives each non-standalone
                // component, and each of its additional schemas, the base component's schema
                // password. A base id with no match in the component list, or a base whose password
                // is left to the wallet, leaves the component unset.
                for (RCUComponent rcuComp : rcuOperation.getRCUComponents()) {
                    if (Boolean.parseBoolean(PropertyManager.getProperty("CONSOLIDATE_SCHEMA_MODE")) && !rcuComp.isStandaloneComponent()) {
                        logger.log(Level.FINE, "Not a standalone component so going "
                                + " to set the parent/base schema password to component : " + rcuComp.getId());
                        for (RCUComponent rc : rcuOperation.getRCUComponents()) {
                            // Base ids are matched case-sensitively, unlike the case-insensitive
                            // matching in setRCUComponentStatus.
                            if (rc.getId().equals(rcuComp.getSchemaBaseComponentId()) && StringUtil.isNotEmpty(rc.getSchemaPassword())) {
                                rcu.setSchemaPassword(rcuComp.getId(), new String(rc.getSchemaPassword()));
                                // Every additional schema of the dependent component gets the base
                                // password, numbered from 1.
                                int index = 1;
                                for (RCUAdditionalSchema rcuAddSchema : rcuComp.getRCUAdditionalSchemas()) {
                                    rcu.setAddSchemaPassword(rcuComp.getId(), index++, new String(rc.getSchemaPassword()));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when the operation accepts variables. Values come from getCustomVariableValue, and
     * a null or empty value is not passed to Rcu.
     */
    private void setCustomVariables(RCUOperation rcuOperation, Rcu rcu) throws RCUException {
        if (validArgumentsList.contains("variables")) {
            logger.log(Level.FINE, "Setting custom variable values...");
            for (RCUComponent rcuComponent : rcuOperation.getRCUComponents()) {
                List<RCUCustomVariable> variables = rcuComponent.getRCUCustomVariables();
                if ((variables != null) && (variables.size() > 0)) {
                    logger.log(Level.FINE, "Setting custom variable values of component : " + rcuComponent.getId());
                    for (RCUCustomVariable var : variables) {
                        // Can throw for a password-type variable without a value when no wallet
                        // was given.
                        String variableValue = getCustomVariableValue(var, rcuOperation);
                        if (StringUtil.isNotEmpty(variableValue)) {
                            rcu.setVariable(var.getName(), variableValue);
                            // The values of password-type variables are masked in the log; other
                            // values are logged in full.
                            if ("PASSWORD".equals(var.getType()) || "EXISTING_PASSWORD".equals(var.getType())) {
                                logger.log(Level.FINE, "Setting password type custom variable : " + var.getName() + " =****");
                            } else {
                                logger.log(Level.FINE, "Setting custom variable : " + var.getName() + " = " + variableValue);
                            }
                        }
                    }
                } else {
                    logger.log(Level.FINE, "No Custom variables to set for component : " + rcuComponent.getId());
                }
            }
        } else {
            logger.log(Level.FINE, "Custom variables are not supported for operation : " + rcuOperation.getOperation().getName());
        }
    }

    /**
     * Acts only for operations other than the two list operations, and only when SSL mode is on
     * and the entity asks for SSL. It first checks the server DN rule for Oracle entities, then
     * passes the properties to Rcu as one comma-joined string.
     */
    private void setSSLConnectionProperties(RCUOperation rcuOperation, Rcu rcu) throws RCUException {
        if (!RCUConstants.Operation.RCU_LIST_COMPONENTS.equals(rcuOperation.getOperation()) &&
                !RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS.equals(rcuOperation.getOperation()) &&
                Boolean.parseBoolean(PropertyManager.getProperty("RCU_SSL_MODE")) && (rcuDBConnectionEntity != null) &&
                rcuDBConnectionEntity.isUseSSL()) {
        	
        	if (rcuDBConnectionEntity instanceof OracleConnectionEntity) {
        		String serverDNMatch = (String)rcuDBConnectionEntity.getSSLConnectionProperties().get(SERVER_DN_MATCH_PROP);
        		// Example: if ssl_server_dn_match is absent or "true" and there is no server DN,
        		// the call throws. If it is "false", the properties are passed without a server
        		// DN.
        		if (((StringUtil.isEmpty(serverDNMatch)) || ("true".equalsIgnoreCase(serverDNMatch))) && 
						 (StringUtil.isEmpty(((OracleConnectionEntity)rcuDBConnectionEntity).getServerDN()))) {
            		String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_SERVER_DN, null, null,
                            new String[] { SERVER_DN_MATCH_PROP, "false" });
            		logger.log(Level.SEVERE, msg);
            		// Stop execution.
            		throw new RCUException(msg); 
            	}
        	}
        	// Example: properties a="x", b=null and c as char[] {'y'} become "a=x,c=y", in the
        	// map's iteration order.
        	StringBuffer connProp = new StringBuffer();
        	Object value;
            for (Map.Entry<String, Object> entry : rcuDBConnectionEntity.getSSLConnectionProperties().entrySet()) {
                // If value is char array then convert to string object
                value = entry.getValue();
                if (value != null) {
                    if (StringUtil.isNotEmpty(connProp.toString())) {
                        connProp.append(",");
                    }
                    value = (value instanceof char[]) ? new String((char[])value) : value;
                    
                    connProp.append(entry.getKey()).append("=").append(value);
                }
            }
            // If every value is null, no SSL property string is set.
            if (StringUtil.isNotEmpty(connProp.toString())) {
                rcu.setSSLConnProperties(connProp.toString());
            }
        }

    }

    /**
     * Turns a definition name into a command-line flag, for example "silent" into "-silent".
     */
    private String getArgumentName(String name) {
        return "-" + name;
    }

    /**
     * Password-type variables are read from the char array. When that is empty and a wallet was
     * given, this returns null, and the caller then skips the variable. Other types return their
     * plain value, which may itself be null or empty.
     */
    private String getCustomVariableValue(RCUCustomVariable rcuCustomVariable, RCUOperation rcuOperation) throws RCUException {
        String value = null;
        String type = rcuCustomVariable.getType();
        if ("PASSWORD".equals(type) || "EXISTING_PASSWORD".equals(type)) {
            logger.log(Level.FINE, "Custom variable of type " + type);
            if (StringUtil.isNotEmpty(rcuCustomVariable.getCharArrayValue())) {
                value = new String(rcuCustomVariable.getCharArrayValue());
            } else if (!walletDirArgValidAndProvided) {
                String msg = RCUClientResourceUtil.getErrorCauseAction(RCUClientResourceID.NO_CUSTOMVARIABLE_PASSWORD, null, new String[] { rcuCustomVariable.getName() },
                        new String[] { rcuCustomVariable.getName() });
                logger.log(Level.SEVERE, msg);
                throw new RCUException(msg);
            } else {
                logger.log(Level.FINE, "As password for Custom Variable \"" + rcuCustomVariable.getName() + "\" not provided in bean and wallet " + rcuOperation
                        .getWalletDir() + " is specified, it may contain the required password.");
            }
        } else {
            value = rcuCustomVariable.getValue();
        }
        return value;
    }

    /**
     * Adds the flag-value pair for one general argument name. Names not handled here add nothing.
     * Connection arguments are added only when the entity is non-null and, where needed, of the
     * required subclass. Boolean flags are written with their value every time they are accepted.
     */
    private void buildArgument(String argumentName, RCUOperation rcuOperation, List<String> argumentsList) {

        if ("connectString".equals(argumentName)) {
            if (rcuDBConnectionEntity != null) {
                String connStr = rcuDBConnectionEntity.getConnectString();
                if (StringUtil.isNotEmpty(connStr)) {
                    argumentsList.add(getArgumentName("connectString"));
                    argumentsList.add(connStr);
                }
            }
        } else if ("databaseType".equals(argumentName)) {
            // The type comes from the connection entity, not from the operation. The SSL check in
            // validation uses the operation's type.
            if (rcuDBConnectionEntity != null) {
                argumentsList.add(getArgumentName("databaseType"));
                argumentsList.add(rcuDBConnectionEntity.getDatabaseType().getName());
            }
        } else if ("dbUser".equals(argumentName)) {
            if (rcuDBConnectionEntity != null) {
                String dbUser = rcuDBConnectionEntity.getDatabaseUser();
                if (StringUtil.isNotEmpty(dbUser)) {
                    argumentsList.add(getArgumentName("dbUser"));
                    argumentsList.add(dbUser);
                }
            }
        } else if ("dbRole".equals(argumentName)) {
            if (rcuDBConnectionEntity != null && (rcuDBConnectionEntity instanceof OracleConnectionEntity)) {
                String dbRole = ((OracleConnectionEntity) rcuDBConnectionEntity).getDatabaseRole();
                if (StringUtil.isNotEmpty(dbRole)) {
                    argumentsList.add(getArgumentName("dbRole"));
                    argumentsList.add(dbRole);
                }
            }
        } else if ("edition".equals(argumentName)) {
            if (rcuDBConnectionEntity != null && (rcuDBConnectionEntity instanceof EBRConnectionEntity)) {
                String edition = ((EBRConnectionEntity) rcuDBConnectionEntity).getEdition();
                if (StringUtil.isNotEmpty(edition)) {
                    argumentsList.add(getArgumentName("edition"));
                    argumentsList.add(edition);
                }
            }
        } else if ("unicodeSupport".equals(argumentName)) {
            // Added only for SQL Server entities, and then always as Yes or No.
            if (rcuDBConnectionEntity != null && (rcuDBConnectionEntity instanceof SQLServerConnectionEntity)) {
                boolean unicodeSupport = ((SQLServerConnectionEntity) rcuDBConnectionEntity).isUnicodeSupport();
                argumentsList.add(getArgumentName("unicodeSupport"));
                argumentsList.add(unicodeSupport ? YES : NO);
            }
        } else if ("schemaPrefix".equals(argumentName)) {
            String schemaPrefix = rcuOperation.getSchemaPrefix();
            if (StringUtil.isNotEmpty(schemaPrefix)) {
                argumentsList.add(getArgumentName("schemaPrefix"));
                argumentsList.add(schemaPrefix);
            }
        } else if ("useSamePasswordForAllSchemaUsers".equals(argumentName)) {
            argumentsList.add(getArgumentName("useSamePasswordForAllSchemaUsers"));
            argumentsList.add(String.valueOf(rcuOperation.isUseSamePasswordForAllSchemaUsers()));
        } else if ("skipCleanupOnFailure".equals(argumentName)) {
            argumentsList.add(getArgumentName("skipCleanupOnFailure"));
            argumentsList.add(rcuOperation.isSkipCleanupOnFailure() ? YES : NO);
        } else if ("skipTablespaceDropOnFailure".equals(argumentName)) {
            argumentsList.add(getArgumentName("skipTablespaceDropOnFailure"));
            argumentsList.add(rcuOperation.isSkipTablespaceDropOnFailure() ? YES : NO);
        } else if ("selectDependentsForComponents".equals(argumentName)) {
            argumentsList.add(getArgumentName("selectDependentsForComponents"));
            argumentsList.add(String.valueOf(rcuOperation.isSelectDependentsForComponents()));
        } else if ("skipTablespaceDrop".equals(argumentName)) {
            argumentsList.add(getArgumentName("skipTablespaceDrop"));
            argumentsList.add(rcuOperation.isSkipTablespaceDrop() ? YES : NO);
        } else if ("honorOMF".equals(argumentName)) {
            argumentsList.add(getArgumentName("honorOMF"));
            argumentsList.add(String.valueOf(rcuOperation.isHonorOMF()));
        } else if ("encryptTablespace".equals(argumentName)) {
            argumentsList.add(getArgumentName("encryptTablespace"));
            argumentsList.add(String.valueOf(rcuOperation.isEncryptTablespace()));
        } else if ("scriptLocation".equals(argumentName)) {
            String scriptLoc = rcuOperation.getScriptLocation();
            if (StringUtil.isNotEmpty(scriptLoc)) {
                argumentsList.add(getArgumentName("scriptLocation"));
                argumentsList.add(scriptLoc);
            }
        } else if ("compInfoXMLLocation".equals(argumentName)) {
            String compInfoXmlLoc = rcuOperation.getCompInfoXMLLocation();
            if (StringUtil.isNotEmpty(compInfoXmlLoc)) {
                argumentsList.add(getArgumentName("compInfoXMLLocation"));
                argumentsList.add(compInfoXmlLoc);
            }
        } else if ("storageXMLLocation".equals(argumentName)) {
            String storageXmlLoc = rcuOperation.getStorageXMLLocation();
            if (StringUtil.isNotEmpty(storageXmlLoc)) {
                argumentsList.add(getArgumentName("storageXMLLocation"));
                argumentsList.add(storageXmlLoc);
            }
        } else if ("walletDir".equals(argumentName)) {
            String walletDir = rcuOperation.getWalletDir();
            if (StringUtil.isNotEmpty(walletDir)) {
                argumentsList.add(getArgumentName("walletDir"));
                argumentsList.add(walletDir);
            }
        } else if ("validate".equals(argumentName)) {
            // Written even when false, so the backend always gets an explicit validate flag.
            argumentsList.add(getArgumentName("validate"));
            argumentsList.add(String.valueOf(rcuOperation.isValidate()));
        } else if ("prepareForRDMU".equals(argumentName)) {
            // Depends on consolidate mode, like the password handling for non-standalone
            // components.
            if (Boolean.parseBoolean(PropertyManager.getProperty("CONSOLIDATE_SCHEMA_MODE"))) {
                argumentsList.add(getArgumentName("prepareForRDMU"));
                argumentsList.add(String.valueOf(rcuOperation.isPrepareForRDMU()));
            }
        } else if ("useSSL".equals(argumentName)) {
            // When emitted, the value is always "true", because the condition requires isUseSSL.
            if (Boolean.parseBoolean(PropertyManager.getProperty("RCU_SSL_MODE")) && (rcuDBConnectionEntity != null) &&
                rcuDBConnectionEntity.isUseSSL()) {
                argumentsList.add(getArgumentName("useSSL"));
                argumentsList.add(String.valueOf(rcuDBConnectionEntity.isUseSSL()));
            }
        } else if ("serverDN".equals(argumentName)) {
            // Needs the same SSL conditions as useSSL, plus an Oracle entity and a non-empty DN.
            if (Boolean.parseBoolean(PropertyManager.getProperty("RCU_SSL_MODE")) && (rcuDBConnectionEntity != null) &&
                rcuDBConnectionEntity.isUseSSL() && (rcuDBConnectionEntity instanceof OracleConnectionEntity)) {
                String serverDN = ((OracleConnectionEntity) rcuDBConnectionEntity).getServerDN();
                if (StringUtil.isNotEmpty(serverDN)) {
                    argumentsList.add(getArgumentName("serverDN"));
                    argumentsList.add(serverDN);
                }
            }
        }

    }

    /**
     * Derives the tool's home paths from the Oracle home. Example: the home /u01/mw gives RCU_HOME
     * /u01/mw/oracle_common and DTD_LOCATION /u01/mw/oracle_common/rcu/config, using
     * File.separator.
     */
    private void initialize() {

        String oracleCommonHome = oracleHome + File.separator + "oracle_common";

        System.setProperty("RCU_HOME", oracleCommonHome);
        System.setProperty("SQLPLUS_HOME", oracleCommonHome);
        System.setProperty("ORACLE_HOME", oracleCommonHome);
        System.setProperty("NG_ORACLE_HOME", oracleHome);
        System.setProperty("DTD_LOCATION", oracleCommonHome + File.separator + "rcu" + File.separator + "config");

        System.setProperty("RCU_API_MODE", "true");
    }

    /**
     * Finds the operation definition by exact, case-sensitive name in the parsed argument
     * definitions and collects its argument names. Returns an empty list if the parser gives no
     * definitions or no name matches.
     */
    private List<String> getValidArguments(String operationName) {
        // This local list shadows the field; the caller assigns the result to the field.
        List<String> validArgumentsList = new ArrayList<>();
        // Get the arguments for specified operation
        logger.log(Level.FINE, "Getting all supported RCU Operations...");
        RCUCommandLineArguments commandLineArguments = RCUCommandLineArgumentsParser.getInstance().getRCUCommandLineArguments();

        if (commandLineArguments != null) {

            List<Operation> allRCUOperations = commandLineArguments.getRCUOperations().getOperation();
            Operation operationDef = null;
            for (Operation opr : allRCUOperations) {
                if (opr.getName().equals(operationName)) {
                    operationDef = opr;
                    break;
                }
            }
            if (operationDef != null) {
                for (Argument arg : operationDef.getRCUArguments().getArgument()) {
                    validArgumentsList.add(arg.getName());
                }
            }
        }
        return validArgumentsList;
    }

    /**
     * Exit codes and logged messages are kept per thread id, so clearing them affects only the
     * calling thread's run.
     */
    private void clearOperationResultStatus() {
        long threadId = Thread.currentThread().getId();
        ProcessExitAssistant.clearExitStatusCode(threadId);
        RCULogHolder.clear(threadId);
    }

    /**
     * Picks the status in this order: a positive exit code, then any logged error, then any
     * warning, and otherwise SUCCESS. Example: exit code 0, one warning and no errors gives
     * SUCCESS_WARNING with the logs attached. A zero or negative code falls through to the log
     * checks.
     */
    private void setOperationResultStatus(RCUOperationResult result) {
        long threadId = Thread.currentThread().getId();

        int exitStatusCode = ProcessExitAssistant.getExitStatusCode(threadId);

        if (exitStatusCode > 0) {
            result.setStatus(RCUConstants.Status.createOtherStatus(exitStatusCode));
        } else if (!RCULogHolder.getAllWarnAndErrors(threadId).isEmpty()) {
            if (!RCULogHolder.getAllErrors(threadId).isEmpty()) {
                result.setStatus(RCUConstants.Status.COMPLETED_WITH_ERROR);
            } else {
                result.setStatus(RCUConstants.Status.SUCCESS_WARNING);
            }
            // Logs are attached only in the warning or error case, not with an exit-code status or
            // a plain success.
            result.setWarnErrorLogs(RCULogHolder.getAllWarnAndErrors(threadId));
        } else {
            result.setStatus(RCUConstants.Status.SUCCESS);
        }
    }

    /**
     * Skips entries whose key or value is empty. Example: a="1", b="" and c="2" give "a=1,c=2", in
     * the map's iteration order.
     */
    private String getKeyValuePair(Map<String, String> propMap) {
        StringBuffer pairStrBuf = new StringBuffer();
        for (Map.Entry<String, String> entry : propMap.entrySet()) {
            if (StringUtil.isNotEmpty(entry.getKey()) && StringUtil.isNotEmpty(entry.getValue())) {
                if (StringUtil.isNotEmpty(pairStrBuf.toString())) {
                    pairStrBuf.append(",");
                }
                pairStrBuf.append(entry.getKey()).append("=").append(entry.getValue());
            }
        }
        return pairStrBuf.toString();
    }

}
