/*
 * Loads data into the schemas of the components RCU lists for the Oracle database type. First it
 * queries that list using a client built from the Oracle home only. It then passes every returned
 * component to a data-load operation with schema prefix DEV5 and a wallet directory. That
 * operation runs through a second client that carries the database connection, and its status is
 * printed. Warning and error statuses also print each log record's logger name and message.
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
*
* This program can be used to load the data in RCU supported schemas using RCU API.
*
* Note:
* 1. This program assumes RCU supported database is already running and working fine.
* 2. In this program, sys user is used to load the data into schemas. Change the username & password as per your database.
*/
public class RCUAPISample6 {

	public static void main(String[] args) {

		try {
			String oracleHome = "/scratch/OracleHome";	//Change this value as per your environment

			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
        	rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);
        	rcuListComponentsOperation.setSelectDependentsForComponents(true);

        	RCUClientFactory factory = RCUClientFactory.getInstance();
        	// This first client has no connection details and is used only to list components.
        	RCUClient rcuClient = factory.getRCUClient(oracleHome);

        	// An empty Optional skips the data load and the method ends silently.
        	Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);

			if (result.isPresent()) {
            	// The returned data is cast to a component list, and the whole list is added to
            	// the load operation.
            	List<RCUComponent> supportedRCUComponents = (List<RCUComponent>) result.get().getData();

            	RCUOperation rcuDataLoad = new RCUOperation(RCUConstants.Operation.RCU_DATA_LOAD);
            	rcuDataLoad.setSchemaPrefix("DEV5");
        		rcuDataLoad.addRCUComponents(supportedRCUComponents);
				// The wallet directory is set on the operation itself, not on the connection
				// entity built below.
				rcuDataLoad.setWalletDir("/scratch/myWallet");

				//DB connection details
        		RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity(
        				"dbhost.example", 1521, "sys", "sysdba");
        		dbConnectionEntity.setServiceName("dbservice.example");
        		dbConnectionEntity.setDatabasePassword("Password for Database user".toCharArray());

                // The connected client replaces the listing client; the same factory instance
                // builds both.
                rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);              
                result = rcuClient.execute(rcuDataLoad);

                if(result.isPresent()) {
                	// Handle the success and failure conditions
                	RCUOperationResult rcuOpResult = result.get();
                	// Comparing with the constant first means a null status matches nothing. Any
                	// status outside these three produces no output.
                	if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Data Load Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Data Load Operation Successful with warnings");
						List<LogRecord> warnErrorLogs = rcuOpResult.getWarnErrorLogs();
						// Logs are printed only when the list is non-null and has at least one
						// record.
						if (warnErrorLogs != null && warnErrorLogs.size() > 0) {
							for (LogRecord logRec : warnErrorLogs) {
								System.out.println(logRec.getLoggerName() + " : " + logRec.getMessage());
							}
						}
					} else if (RCUConstants.Status.COMPLETED_WITH_ERROR.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Data Load Operation Completed with errors");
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
        	// Only RCUException is reported; other exceptions leave main uncaught.
        	System.out.println("Failure : "+ rcue.getMessage());
        }

	}
}
