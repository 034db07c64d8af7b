/*
 * Runs two RCU operations in order: a query, with only the Oracle home, for the components the
 * Oracle database type offers, then a generate-script operation that takes that whole list. The
 * script step uses schema prefix DEV5, a script directory and a second client built with database
 * connection details. The query must run first because its result supplies the components for the
 * second step. Each outcome is printed by status. For warning and error statuses, the logger name
 * and message of each log record are printed as well.
 */
package oracle.rcu.api.samples;

import java.util.List;
import java.util.Optional;
import java.util.logging.LogRecord;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;

/**
 * This program can be used to generate the scripts for RCU supported schemas using RCU API.
 *
 * Note:
 * 1. This program assumes RCU supported database is already running and working fine.
 * 2. In this program, sys user is used to connect to the database. Change the username & password as per your database.
 */
public class RCUAPISample5 {

	public static void main(String[] args) {
		
		try {
			String oracleHome = "/scratch/OracleHome";	//Change this value as per your environment

			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
        	rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);
        	rcuListComponentsOperation.setSelectDependentsForComponents(true);
        
        	RCUClientFactory factory = RCUClientFactory.getInstance();
        	// This client is built from the Oracle home alone and is used only for the component
        	// query.
        	RCUClient rcuClient = factory.getRCUClient(oracleHome);

        	// query returns an Optional; when it is empty, the generate step is skipped entirely
        	// and nothing is printed.
        	Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation); 

        	if (result.isPresent()) {
            	List<RCUComponent> supportedRCUComponents = (List<RCUComponent>) result.get().getData();
            	
            	RCUOperation rcuGenerateScriptOperation = new RCUOperation(RCUConstants.Operation.RCU_GENERATE_SCRIPT);
            	rcuGenerateScriptOperation.setSchemaPrefix("DEV5");
        		rcuGenerateScriptOperation.addRCUComponents(supportedRCUComponents);
				rcuGenerateScriptOperation.setScriptLocation("/scratch/rcuscripts");	
        		
				//DB connection details
        		RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity(
        				"dbhost.example", 1521, "sys", "sysdba");
        		// The service name is set after construction, and the password follows as a char
        		// array, before the connected client is created.
        		dbConnectionEntity.setServiceName("dbservice.example");
        		dbConnectionEntity.setDatabasePassword("Password for Database user".toCharArray());
        		
                // This replaces the first client with one from the same factory that also carries
                // the connection, and it runs execute rather than query.
                rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);              
                result = rcuClient.execute(rcuGenerateScriptOperation);
                
                if(result.isPresent()) {
                	// Handle the success and failure conditions
                	RCUOperationResult rcuOpResult = result.get();
                	// The constant is the receiver of equals, so a null status matches no branch.
                	// Any status other than these three prints nothing.
                	if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Generate Script Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Generate Script Operation Successful with warnings");
						List<LogRecord> warnErrorLogs = rcuOpResult.getWarnErrorLogs();
						// A null or empty log list is skipped, so only the status line is printed.
						if (warnErrorLogs != null && warnErrorLogs.size() > 0) {
							for (LogRecord logRec : warnErrorLogs) {
								System.out.println(logRec.getLoggerName() + " : " + logRec.getMessage());
							}
						}
					} else if (RCUConstants.Status.COMPLETED_WITH_ERROR.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Generate Script Operation Completed with errors");
						List<LogRecord> warnErrorLogs = rcuOpResult.getWarnErrorLogs();
						if (warnErrorLogs != null && warnErrorLogs.size() > 0) {
							for (LogRecord logRec : warnErrorLogs) {
								System.out.println(logRec.getLoggerName() + " : " + logRec.getMessage());
							}
						}
					}
                }
        	}

        } catch (RCUException rcue) {
        	// Only RCUException is caught here; any other exception propagates out of main.
        	System.out.println("Failure : "+ rcue.getMessage());
        }

	}
}
