/*
 * Drives a fixed sequence of repository operations through the RCU client API from a command-line
 * program. main turns flag/value argument pairs into a Properties object. runAllOperations then
 * hands that object, with the Oracle home and database type, to a validating create, a real
 * create, a drop and a script generation, in that order. Each of these methods first runs a
 * component-list query on a client built from the Oracle home alone, sets passwords and custom
 * variables on the returned components, then executes the real operation on a second client that
 * also carries a database connection. A separate data-load method runs one operation on two
 * threads at once.
 */
package oracle.rcu.api.samples;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import java.util.logging.LogRecord;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.constant.RCUConstants.Operation;
import oracle.rcu.api.constant.RCUConstants.Status;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;
import oracle.rcu.api.util.RCUClientUtil;

/**
 * Runs the RCU API sample operations with settings taken from the command line arguments.
 */

public class RCUAPISampleAll {
    
    /**
     * Prints usage and returns when there are no arguments or when any argument contains "help" in
     * any case. Otherwise it parses the arguments and runs the operations, reporting any exception
     * by its stack trace and message so that nothing escapes main.
     */
    public static void main(String[] args) {
        try{
            boolean showHelp = false;
            if(args != null && args.length > 0) {
                for (String arg : args) {
                    // The test is a substring match on every argument, values included, so a path
                    // such as /opt/helpdesk also switches to the usage text and no operation runs.
                    if(arg.toLowerCase().contains("help")) {
                        showHelp = true;
                    }
                }
            }
            else {
                // Null or empty args take this branch, so running with no arguments only prints
                // usage.
                showHelp = true;
            }
            if(showHelp) {
                StringBuffer sbf = new StringBuffer();
                sbf.append("To run rcu api sample tests, provide the following requrired arguments in the same order\n");
                // The parser reads flag/value pairs wherever they appear, so the order shown is
                // not enforced. Flags not listed here, such as -dbr or -DB_TYPE, are also accepted
                // through the fallback in convertArgsToProps.
                sbf.append("-oh <oracle_home> -dbh <DB_HOST> -dbp <DB_PORT> -dbsn <DB_SERVICE_NAME> -dbu <DB_SYS_USER> -dbpwd <DB_PWD> -operation <RCU_OPERATION> -comps <COMPONENT_IDS> -prefix <SCHEMA_PREFIX> -wallet <WALLET_DIR>");
                sbf.append("\n");
                sbf.append("Example: ");
                sbf.append("-oh /scratch/ohome/ -dbh dbhost1.example -dbp 1521 -dbsn dbservice1.example -dbu sys -dbpwd changeme1 -operation RCU_CREATE -comps STB,WLS,OPSS -prefix D2 -wallet <WALLET_DIR>");
                System.out.println(sbf.toString());
                return;
            }
            Properties prp = convertArgsToProps(args);
            runAllOperations(prp);
        } catch (Exception e) {
            // Catching Exception also covers runtime failures such as a NumberFormatException from
            // a bad port, so the run ends with a printed failure. Because runAllOperations runs
            // its steps one after another, an exception in one step skips all later steps.
            e.printStackTrace();
            System.out.println("Failure : " + e.getMessage());
        }
    }

    private static void runAllOperations(Properties prp) throws RCUException {
        // DB_TYPE defaults to the name of DatabaseType.ORACLE, and the value is upper-cased before
        // valueOf, so the case of the flag's value does not matter for names that match a
        // constant.
        DatabaseType databaseType = DatabaseType.valueOf(prp.getProperty("DB_TYPE", DatabaseType.ORACLE.getName()).toUpperCase());
        String oracleHome = prp.getProperty("ORACLE_HOME");
        // The validating create runs first with the same prefix and components as the real create
        // that follows. The drop and the script generation then read the same properties again.
        doValidateCreate(oracleHome, databaseType, prp);
        doCreate(oracleHome, databaseType, prp);
        doDrop(oracleHome, databaseType, prp);
        doGenerateScript(oracleHome, databaseType, prp);
    }
    
    /**
     * Builds properties from every adjacent pair of arguments. Because i advances by one, values
     * are also tried as keys. For "-oh /x -dbh h", pair 0 sets ORACLE_HOME=/x, pair 1 sets a
     * property "/x" to "-dbh" through the fallback, and pair 2 sets dbh=h. With fewer than two
     * arguments, the result is empty.
     */
    private static Properties convertArgsToProps(String[] args) {
        Properties prop = new Properties();
        if(args != null && args.length > 1) {
            for(int i=0; i<args.length-1; i++) {
                String key = args[i];
                String value = args[i+1];
                // Flags compare ignoring case, so -OH and -oh both fill ORACLE_HOME, and a
                // repeated flag keeps its last value because setProperty overwrites. Unknown keys
                // fall through to the last branch with every hyphen removed, so
                // "-SELECT_DEPENDENTS false" becomes SELECT_DEPENDENTS=false. That is how dbr,
                // DB_TYPE, COMMON_SCHEMA_PASSWORD and the READ_* wallet flags reach the rest of
                // the class.
                if(key.equalsIgnoreCase("-oh")) 
                    prop.setProperty("ORACLE_HOME",value);
                else if(key.equalsIgnoreCase("-dbh")) 
                    prop.setProperty("dbh",value);
                else if(key.equalsIgnoreCase("-dbp")) 
                    prop.setProperty("dbp",value);
                else if(key.equalsIgnoreCase("-dbsn")) 
                    prop.setProperty("dbsn",value);
                else if(key.equalsIgnoreCase("-dbu")) 
                    prop.setProperty("dbu",value);
                else if(key.equalsIgnoreCase("-dbpwd")) 
                    prop.setProperty("dbpwd",value);
                else if(key.equalsIgnoreCase("-operation")) 
                    prop.setProperty("RCU_OPERATION",value);
                else if(key.equalsIgnoreCase("-comps")) 
                    prop.setProperty("COMPONENT_IDS",value);
                else if(key.equalsIgnoreCase("-prefix")) 
                    prop.setProperty("SCHEMA_PREFIX",value);
                else if(key.equalsIgnoreCase("-wallet")) 
                    prop.setProperty("WALLET_DIR",value);
                else if(key.equalsIgnoreCase("-sl")) 
                    prop.setProperty("SCRIPT_LOCATION",value);
                else
                    prop.setProperty(key.replace("-", ""),value);
            }
        }
        return prop;
    }
    
    /**
     * Builds the Oracle connection from dbh, dbp, dbsn, dbu and dbr, with the role defaulting to
     * sysdba. Each call creates a new entity, so every operation that calls it gets its own
     * connection object built from the same properties.
     */
    private static RCUDBConnectionEntity getDBConnectionEntity(Properties prp) {

        String dbh = prp.getProperty("dbh");
        // A missing or non-numeric -dbp makes parseInt throw NumberFormatException before any
        // connection object exists.
        int dbp = Integer.parseInt(prp.getProperty("dbp"));
        String dbsn = prp.getProperty("dbsn");
        String dbu = prp.getProperty("dbu");
        String dbr = prp.getProperty("dbr", "sysdba");
        String dbpwd = prp.getProperty("dbpwd");
        RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity(dbh, dbp, dbu, dbr);
        dbConnectionEntity.setServiceName(dbsn);
        // Boolean.parseBoolean is true only for "true" in any case, so a value such as "yes" still
        // supplies the password from dbpwd.
        boolean readDbPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_DB_PASSWORD_FROM_WALLET", "false"));
        System.out.println("Read db password from wallet : " + readDbPasswordFromWallet);
        if(!readDbPasswordFromWallet) {
            // With the wallet flag off, dbpwd is required: if it was never passed, getProperty
            // returns null and toCharArray throws NullPointerException.
            dbConnectionEntity.setDatabasePassword(dbpwd.toCharArray());
        }
        return dbConnectionEntity;
    }

    /**
     * Lists the components named by COMPONENT_IDS and gives each one the schema password, the
     * WLS_RUNTIME additional schema password and the SOAINFRA custom variables. It then executes
     * an RCU_CREATE with the wallet directory, prefix and dependents flag. Nothing happens when
     * the list query returns an empty Optional, and a non-success status only skips the success
     * message.
     */
    private static void doCreate(String oracleHome, DatabaseType databaseType, Properties prp) throws RCUException {
        System.out.println("###################### Create Repository Operation ######################");

        // The list query needs no database connection, which is why it goes through a client made
        // from the Oracle home alone.
        RCUOperation rcuListComponentsOperation = new RCUOperation(Operation.RCU_LIST_COMPONENTS);
        rcuListComponentsOperation.setDatabaseType(databaseType);
        String compIdsStr = prp.getProperty("COMPONENT_IDS", null);
        // An absent or empty -comps adds no IDs. "STB,WLS,OPSS" splits into three IDs, and any
        // spaces after the commas stay part of the IDs because the split is on the comma alone.
        if(compIdsStr != null && compIdsStr.length() > 0) {
            List<String> componentIds = Arrays.asList(compIdsStr.split(","));
            rcuListComponentsOperation.addComponentIds(componentIds);
        }
        // SELECT_DEPENDENTS defaults to true. The same value is set again on the create operation,
        // so the query and the execution use one setting.
        boolean selectDependents = Boolean.parseBoolean(prp.getProperty("SELECT_DEPENDENTS", "true"));
        System.out.println("Select Dependents : " + selectDependents);
        rcuListComponentsOperation.setSelectDependentsForComponents(selectDependents);

        RCUClientFactory factory = RCUClientFactory.getInstance();
        RCUClient rcuClient = factory.getRCUClient(oracleHome);
        Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);
        if(result.isPresent()) {
            @SuppressWarnings("unchecked")
            List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();
            System.out.println("Supported rcu component for create : " + selectedRCUComponents);
            
            //Read wallet directory
            String walletDir = prp.getProperty("WALLET_DIR", null);
            System.out.println("WalletDir : " + walletDir);

            //Set schema passwords
            boolean readSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read schema password from wallet : " + readSchemaPasswordFromWallet);
            // Every selected component gets the same fixed schema password unless schema passwords
            // come from the wallet.
            if(!readSchemaPasswordFromWallet) {
                for (RCUComponent component : selectedRCUComponents) {
                    component.setSchemaPassword("changeme1".toCharArray());
                }
            }

            //Set additional schema password
            boolean readAddSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_ADDSCHEMA_PASSWORD_FROM_WALLET", "false"));
            if(!readAddSchemaPasswordFromWallet) {
                // The returned boolean is only printed, so a false result does not stop the
                // create.
                boolean status = RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "WLS_RUNTIME", "changeme1".toCharArray(), selectedRCUComponents);
                System.out.println("Add Schema - WLS, WLS_RUNTIME, changeme1 : " + status);
            }

            //Set custom variables
            boolean status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, SOA_PROFILE_TYPE, LARGE : " + status);
            status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "HEALTHCARE_INTEGRATION", "YES", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, HEALTHCARE_INTEGRATION, YES : " + status);
            boolean readCustVarPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_CUSTOM_VAR_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read custom variable password from wallet : " + readCustVarPasswordFromWallet);
            // SUPER_PASS follows its own wallet flag, separate from the schema-password flag, so
            // the two sources can be mixed in one run.
            if(!readCustVarPasswordFromWallet) {
                status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "changeme2", selectedRCUComponents);
                System.out.println("Custom Variable - SOAINFRA, SUPER_PASS, changeme2 : " + status);
            }

            //Do operations
            RCUOperation rcuCreateOperation = new RCUOperation(Operation.RCU_CREATE);

            //Need wallet directory for create operation
            rcuCreateOperation.setWalletDir(walletDir);

            //Set schema prefix for create operation
            String prefix = prp.getProperty("SCHEMA_PREFIX", null);
            // The prefix is null when -prefix is omitted and is passed on unchanged.
            rcuCreateOperation.setSchemaPrefix(prefix);
            
            //Set select dependents for create operation 
            rcuCreateOperation.setSelectDependentsForComponents(selectDependents);
            
            //Add schemas to be created
            rcuCreateOperation.addRCUComponents(selectedRCUComponents);

            //Set common password for all schemas if flag is true
            boolean commonSchemaPassword = Boolean.parseBoolean(prp.getProperty("COMMON_SCHEMA_PASSWORD", "false"));
            System.out.println("Common Schema Password : " + commonSchemaPassword);
            // The flag is always set, true or false, and it decides whether the shared password
            // below is supplied.
            rcuCreateOperation.setUseSamePasswordForAllSchemaUsers(commonSchemaPassword);
            
            boolean readCommonSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_COMMON_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read common schema password from wallet : " + readCommonSchemaPasswordFromWallet);
            // The shared password is supplied only when the flag is on and the wallet is not its
            // source. It reuses the dbpwd value, so it also needs -dbpwd or toCharArray throws
            // NullPointerException.
            if(commonSchemaPassword && !readCommonSchemaPasswordFromWallet) {
                rcuCreateOperation.setCommonSchemaPassword(prp.getProperty("dbpwd").toCharArray());
            }
            
            //Set connection info for all rcu operations
            rcuClient = factory.getRCUClient(oracleHome, getDBConnectionEntity(prp));
            result = rcuClient.execute(rcuCreateOperation);
            if(result.isPresent()) {
                // Only SUCCESS is reported. Any other status, or an empty result, prints nothing
                // here.
                if(Status.SUCCESS == result.get().getStatus()) {
                    System.out.println("Success...");
                }
            }
        }
    }

    /**
     * Lists the components, sets only the SUPER_PASS custom variable on them and executes an
     * RCU_DROP with the prefix, components, dependents flag and wallet directory. No schema or
     * additional-schema passwords are set before the drop.
     */
    private static void doDrop(String oracleHome, DatabaseType databaseType, Properties prp) throws RCUException {
        System.out.println("###################### Drop Repository Operation ######################");

        RCUOperation rcuListComponentsOperation = new RCUOperation(Operation.RCU_LIST_COMPONENTS);
        rcuListComponentsOperation.setDatabaseType(databaseType);
        // The component IDs are parsed the same way as in the create, so the same arguments select
        // the same components for both operations.
        String compIdsStr = prp.getProperty("COMPONENT_IDS", null);
        if(compIdsStr != null && compIdsStr.length() > 0) {
            List<String> componentIds = Arrays.asList(compIdsStr.split(","));
            rcuListComponentsOperation.addComponentIds(componentIds);
        }
        boolean selectDependents = Boolean.parseBoolean(prp.getProperty("SELECT_DEPENDENTS", "true"));
        System.out.println("Select Dependents : " + selectDependents);
        rcuListComponentsOperation.setSelectDependentsForComponents(selectDependents);

        RCUClientFactory factory = RCUClientFactory.getInstance();
        RCUClient rcuClient = factory.getRCUClient(oracleHome);
        Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);
        if(result.isPresent()) {
            @SuppressWarnings("unchecked")
            List<RCUComponent> rcuComponentsToDrop = (List<RCUComponent>) result.get().getData();
            System.out.println("Selected rcu component for drop : " + rcuComponentsToDrop);

            //Set custom variables
            boolean readCustVarPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_CUSTOM_VAR_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read custom variable password from wallet : " + readCustVarPasswordFromWallet);
            if(!readCustVarPasswordFromWallet) {
                boolean status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "changeme2", rcuComponentsToDrop);
                System.out.println("Custom Variable - SOAINFRA, SUPER_PASS, changeme2 : " + status);
            }

            RCUOperation rcuDropOperation = new RCUOperation(Operation.RCU_DROP);
            
            //Set schema prefix for drop operation
            String prefix = prp.getProperty("SCHEMA_PREFIX", null);
            // The drop reads the same SCHEMA_PREFIX as the create, so both operations in
            // runAllOperations receive the same prefix.
            rcuDropOperation.setSchemaPrefix(prefix);
            
            //Add schemas to be dropped
            rcuDropOperation.addRCUComponents(rcuComponentsToDrop);
            
            //Set select dependents for drop operation
            rcuDropOperation.setSelectDependentsForComponents(selectDependents);
            
            //Set wallet location
            String walletDir = prp.getProperty("WALLET_DIR", null);
            System.out.println("WalletDir : " + walletDir);
            rcuDropOperation.setWalletDir(walletDir);

            //Set connection info for all rcu operations
            rcuClient = factory.getRCUClient(oracleHome, getDBConnectionEntity(prp));
            result = rcuClient.execute(rcuDropOperation);
            if(result.isPresent()) {
                if(Status.SUCCESS == result.get().getStatus()) {
                    System.out.println("Success...");
                }
            }
        }
    }

    /**
     * Lists the components, sets the SOAINFRA custom variables and executes an RCU_GENERATE_SCRIPT
     * with the wallet directory, prefix, dependents flag and SCRIPT_LOCATION. Unlike the create,
     * it sets no schema or additional-schema passwords on the components.
     */
    private static void doGenerateScript(String oracleHome, DatabaseType databaseType, Properties prp) throws RCUException {
        System.out.println("###################### Generate Script Operation ######################");              
        RCUOperation rcuListComponentsOperation = new RCUOperation(Operation.RCU_LIST_COMPONENTS);
        rcuListComponentsOperation.setDatabaseType(databaseType);
        String compIdsStr = prp.getProperty("COMPONENT_IDS", null);
        if(compIdsStr != null && compIdsStr.length() > 0) {
            List<String> componentIds = Arrays.asList(compIdsStr.split(","));
            rcuListComponentsOperation.addComponentIds(componentIds);
        }
        boolean selectDependents = Boolean.parseBoolean(prp.getProperty("SELECT_DEPENDENTS", "true"));
        System.out.println("Select Dependents : " + selectDependents);
        rcuListComponentsOperation.setSelectDependentsForComponents(selectDependents);

        RCUClientFactory factory = RCUClientFactory.getInstance();
        RCUClient rcuClient = factory.getRCUClient(oracleHome);
        Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);
        if(result.isPresent()) {
            @SuppressWarnings("unchecked")
            List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();
            System.out.println("Supported rcu component for create : " + selectedRCUComponents);

            //Set custom variables
            boolean status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, SOA_PROFILE_TYPE, LARGE : " + status);
            status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "HEALTHCARE_INTEGRATION", "YES", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, HEALTHCARE_INTEGRATION, YES : " + status);
            boolean readCustVarPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_CUSTOM_VAR_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read custom variable password from wallet : " + readCustVarPasswordFromWallet);
            if(!readCustVarPasswordFromWallet) {
                status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "changeme2", selectedRCUComponents);
                System.out.println("Custom Variable - SOAINFRA, SUPER_PASS, changeme2 : " + status);
            }

            //Read wallet directory
            String walletDir = prp.getProperty("WALLET_DIR", null);
            System.out.println("WalletDir : " + walletDir);

            RCUOperation rcuGenScriptOperation = new RCUOperation(Operation.RCU_GENERATE_SCRIPT);

            //Need wallet directory for script generation
            rcuGenScriptOperation.setWalletDir(walletDir);

            //Set schema prefix
            String prefix = prp.getProperty("SCHEMA_PREFIX", null);
            rcuGenScriptOperation.setSchemaPrefix(prefix);
            
            //Set select dependents for generate script operation
            rcuGenScriptOperation.setSelectDependentsForComponents(selectDependents);
            
            //Add schemas to generate scripts for
            rcuGenScriptOperation.addRCUComponents(selectedRCUComponents);

            // SCRIPT_LOCATION is filled only by -sl, so without that flag the location passed is
            // null.
            String scriptLoc = prp.getProperty("SCRIPT_LOCATION", null);
            rcuGenScriptOperation.setScriptLocation(scriptLoc);

            RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity("dbhost2.example", 1521, "sys", "sysdba");
            dbConnectionEntity.setServiceName("dbservice2.example");
            boolean readDbPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_DB_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read db password from wallet : " + readDbPasswordFromWallet);
            if(!readDbPasswordFromWallet) {
                dbConnectionEntity.setDatabasePassword("changeme1".toCharArray());
            }
            //Set connection info for all rcu operations
            rcuClient = factory.getRCUClient(oracleHome, getDBConnectionEntity(prp));
            result = rcuClient.execute(rcuGenScriptOperation);
            if(result.isPresent()) {
                if(Status.SUCCESS == result.get().getStatus()) {
                    System.out.println("Success...");
                }
            }
        }
    }
    
    /**
     * Loads data for the listed components with an RCU_DATA_LOAD, set up like the create except
     * that schema passwords come from dbpwd and the shared password is a fixed string. It then
     * runs that one operation object twice at once, on a new thread and on the calling thread,
     * with a single shared connection entity. The method does not wait for the thread, so it can
     * return while the thread is still running, and the output of the two runs can interleave.
     */
    private static void doDataLoad(String oracleHome, DatabaseType databaseType, Properties prp) throws RCUException {
        System.out.println("###################### Data Load Operation ######################");        
        RCUOperation rcuListComponentsOperation = new RCUOperation(Operation.RCU_LIST_COMPONENTS);
        rcuListComponentsOperation.setDatabaseType(databaseType);
        String compIdsStr = prp.getProperty("COMPONENT_IDS", null);
        if(compIdsStr != null && compIdsStr.length() > 0) {
            List<String> componentIds = Arrays.asList(compIdsStr.split(","));
            rcuListComponentsOperation.addComponentIds(componentIds);
        }
        boolean selectDependents = Boolean.parseBoolean(prp.getProperty("SELECT_DEPENDENTS", "true"));
        System.out.println("Select Dependents : " + selectDependents);
        rcuListComponentsOperation.setSelectDependentsForComponents(selectDependents);

        RCUClientFactory factory = RCUClientFactory.getInstance();
        RCUClient rcuClient = factory.getRCUClient(oracleHome);
        Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);
        if(result.isPresent()) {
            @SuppressWarnings("unchecked")
            List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();
            System.out.println("Supported rcu component : " + selectedRCUComponents);
            
            //Read wallet directory
            String walletDir = prp.getProperty("WALLET_DIR", null);
            System.out.println("WalletDir : " + walletDir);

            //Set schema passwords
            boolean readSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read schema password from wallet : " + readSchemaPasswordFromWallet);
            if(!readSchemaPasswordFromWallet) {
                for (RCUComponent component : selectedRCUComponents) {
                    // Schema passwords here come from dbpwd, so a missing -dbpwd throws
                    // NullPointerException once any component is selected and the wallet flag is
                    // off.
                    component.setSchemaPassword(prp.getProperty("dbpwd").toCharArray());
                }
            }

            //Set additional schema password
            boolean readAddSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_ADDSCHEMA_PASSWORD_FROM_WALLET", "false"));
            if(!readAddSchemaPasswordFromWallet) {
                boolean status = RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "WLS_RUNTIME", "changeme1".toCharArray(), selectedRCUComponents);
                System.out.println("Add Schema - WLS, WLS_RUNTIME, changeme1 : " + status);
            }

            //Set custom variables
            boolean status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, SOA_PROFILE_TYPE, LARGE : " + status);
            status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "HEALTHCARE_INTEGRATION", "YES", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, HEALTHCARE_INTEGRATION, YES : " + status);
            boolean readCustVarPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_CUSTOM_VAR_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read custom variable password from wallet : " + readCustVarPasswordFromWallet);
            if(!readCustVarPasswordFromWallet) {
                status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "changeme2", selectedRCUComponents);
                System.out.println("Custom Variable - SOAINFRA, SUPER_PASS, changeme2 : " + status);
            }

            //Do operations
            RCUOperation rcuDataLoadOperation = new RCUOperation(Operation.RCU_DATA_LOAD);

            //Need wallet directory for data load
            rcuDataLoadOperation.setWalletDir(walletDir);

            //Set schema prefix for data load operation
            String prefix = prp.getProperty("SCHEMA_PREFIX", null);
            rcuDataLoadOperation.setSchemaPrefix(prefix);
            
            //Set select dependents for data load operation
            rcuDataLoadOperation.setSelectDependentsForComponents(selectDependents);
            
            //Add schemas to be loaded
            rcuDataLoadOperation.addRCUComponents(selectedRCUComponents);

            //Set common password for all schemas if flag is true
            boolean commonSchemaPassword = Boolean.parseBoolean(prp.getProperty("COMMON_SCHEMA_PASSWORD", "false"));
            System.out.println("Common Schema Password : " + commonSchemaPassword);
            rcuDataLoadOperation.setUseSamePasswordForAllSchemaUsers(commonSchemaPassword);
            
            boolean readCommonSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_COMMON_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read common schema password from wallet : " + readCommonSchemaPasswordFromWallet);
            if(commonSchemaPassword && !readCommonSchemaPasswordFromWallet) {
                // When the flag is on, the shared password here is a fixed string rather than
                // dbpwd as in the create.
                rcuDataLoadOperation.setCommonSchemaPassword("changeme1".toCharArray());
            }

            //Set connection info for all rcu operations
            RCUDBConnectionEntity dbConnectionEntity = getDBConnectionEntity(prp);
            
            //Run the same operation concurrently on a second thread
            Thread th = new Thread(new Runnable() {

                @Override
                public void run() {
                    RCUClient rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
                    try {
                        Optional<RCUOperationResult> result = rcuClient.execute(rcuDataLoadOperation);
                        if(result.isPresent()) {
                            // Warnings and errors are printed only when the list is non-null. The
                            // "Size1" and "Success1" labels separate this thread's output from the
                            // calling thread's.
                            if(result.get().getWarnErrorLogs() != null) {
                                System.out.println("Size1 : " + result.get().getWarnErrorLogs().size() +" code : "+result.get().getStatus());
                                for(LogRecord rec : result.get().getWarnErrorLogs()) {
                                    System.out.println(rec.getLoggerName() + " : " + rec.getMessage());
                                }
                            }
                            if(Status.SUCCESS.equals(result.get().getStatus())) {
                                System.out.println("Success1...!!!!");
                            }
                        }
                    } catch (RCUException e) {
                        // run cannot throw a checked exception, so an RCUException on the thread
                        // is printed here and never reaches main.
                        e.printStackTrace();
                    }
                }
            });
            // The thread starts before the calling thread's own execute, and nothing joins it, so
            // the two runs overlap.
            th.start();
            
            rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
            // This executes the same operation object the thread is executing, with the same
            // connection entity.
            result = rcuClient.execute(rcuDataLoadOperation);
            if(result.isPresent()) {
                if(result.get().getWarnErrorLogs() != null) {
                    System.out.println("Size : " + result.get().getWarnErrorLogs().size() +" code : "+result.get().getStatus());
                    for(LogRecord rec : result.get().getWarnErrorLogs()) {
                        System.out.println(rec.getLoggerName() + " : " + rec.getMessage());
                    }
                }
                if(Status.SUCCESS.equals(result.get().getStatus())) {
                    System.out.println("Success...!!!!");
                }
            }
        }
    }

    /**
     * Builds the same create setup as doCreate but sets validate on it before executing. A status
     * code below 3 prints completion, and any other code prints a failure with that code. The
     * method returns normally either way, so runAllOperations goes on to the real create.
     */
    private static void doValidateCreate(String oracleHome, DatabaseType databaseType, Properties prp) throws RCUException {
        System.out.println("###################### Validate Create Repository Operation ######################");

        RCUOperation rcuListComponentsOperation = new RCUOperation(Operation.RCU_LIST_COMPONENTS);
        rcuListComponentsOperation.setDatabaseType(databaseType);
        String compIdsStr = prp.getProperty("COMPONENT_IDS", null);
        if(compIdsStr != null && compIdsStr.length() > 0) {
            List<String> componentIds = Arrays.asList(compIdsStr.split(","));
            rcuListComponentsOperation.addComponentIds(componentIds);
        }
        boolean selectDependents = Boolean.parseBoolean(prp.getProperty("SELECT_DEPENDENTS", "true"));
        System.out.println("Select Dependents : " + selectDependents);
        rcuListComponentsOperation.setSelectDependentsForComponents(selectDependents);

        RCUClientFactory factory = RCUClientFactory.getInstance();
        RCUClient rcuClient = factory.getRCUClient(oracleHome);
        // If the query returns an empty Optional, the validation is skipped without output.
        Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);
        if(result.isPresent()) {
            @SuppressWarnings("unchecked")
            List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();
            System.out.println("Supported rcu component for create : " + selectedRCUComponents);
            
            //Read wallet directory
            String walletDir = prp.getProperty("WALLET_DIR", null);
            System.out.println("WalletDir : " + walletDir);

            //Set schema passwords
            boolean readSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read schema password from wallet : " + readSchemaPasswordFromWallet);
            if(!readSchemaPasswordFromWallet) {
                for (RCUComponent component : selectedRCUComponents) {
                    component.setSchemaPassword("changeme1".toCharArray());
                }
            }

            //Set additional schema password
            boolean readAddSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_ADDSCHEMA_PASSWORD_FROM_WALLET", "false"));
            if(!readAddSchemaPasswordFromWallet) {
                boolean status = RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "WLS_RUNTIME", "changeme1".toCharArray(), selectedRCUComponents);
                System.out.println("Add Schema - WLS, WLS_RUNTIME, changeme1 : " + status);
            }

            //Set custom variables
            boolean status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, SOA_PROFILE_TYPE, LARGE : " + status);
            status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "HEALTHCARE_INTEGRATION", "YES", selectedRCUComponents);
            System.out.println("Custom Variable - SOAINFRA, HEALTHCARE_INTEGRATION, YES : " + status);
            boolean readCustVarPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_CUSTOM_VAR_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read custom variable password from wallet : " + readCustVarPasswordFromWallet);
            if(!readCustVarPasswordFromWallet) {
                status = RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SUPER_PASS", "changeme2", selectedRCUComponents);
                System.out.println("Custom Variable - SOAINFRA, SUPER_PASS, changeme2 : " + status);
            }

            //Do operations
            RCUOperation rcuCreateOperation = new RCUOperation(Operation.RCU_CREATE);

            //Need wallet directory for create operation
            rcuCreateOperation.setWalletDir(walletDir);

            //Set schema prefix for create operation
            String prefix = prp.getProperty("SCHEMA_PREFIX", null);
            rcuCreateOperation.setSchemaPrefix(prefix);
            
            //Set validate
            rcuCreateOperation.setValidate(true);
            
            //Set select dependents for create operation 
            rcuCreateOperation.setSelectDependentsForComponents(selectDependents);
            
            //Add schemas to be created
            rcuCreateOperation.addRCUComponents(selectedRCUComponents);

            //Set common password for all schemas if flag is true
            boolean commonSchemaPassword = Boolean.parseBoolean(prp.getProperty("COMMON_SCHEMA_PASSWORD", "false"));
            System.out.println("Common Schema Password : " + commonSchemaPassword);
            rcuCreateOperation.setUseSamePasswordForAllSchemaUsers(commonSchemaPassword);
            
            boolean readCommonSchemaPasswordFromWallet = Boolean.parseBoolean(prp.getProperty("READ_COMMON_SCHEMA_PASSWORD_FROM_WALLET", "false"));
            System.out.println("Read common schema password from wallet : " + readCommonSchemaPasswordFromWallet);
            if(commonSchemaPassword && !readCommonSchemaPasswordFromWallet) {
                rcuCreateOperation.setCommonSchemaPassword(prp.getProperty("dbpwd").toCharArray());
            }

            //Set connection info for all rcu operations
            rcuClient = factory.getRCUClient(oracleHome, getDBConnectionEntity(prp));
            result = rcuClient.execute(rcuCreateOperation);
            if(result.isPresent()) {
                // The code is compared with 3 here, while the other operations compare the status
                // with SUCCESS.
                if(result.get().getStatus().getCode() < 3) {
                    System.out.println("Validation completed...");
                } else {
                    System.out.println("Validation Failed... Status - " +result.get().getStatus().getCode());
                }
            }
        }
    }
}
