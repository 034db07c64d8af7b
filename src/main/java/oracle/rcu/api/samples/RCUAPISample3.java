/*
 * Creates schemas for MDS, OPSS and their dependents, using one password for every schema. The
 * component ids are added to the list query as a List. The query runs on a client that knows only
 * the Oracle home. The beans it returns are passed unchanged to a create operation that is flagged
 * to use the same password for all schema users and is given a common password and a wallet
 * directory. That operation runs on a second client that carries a connection entity with a
 * database password, and its status and logs are reported the same way as in the other create
 * samples.
 */
package oracle.rcu.api.samples;

import java.util.ArrayList;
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

public class RCUAPISample3 {

	public static void main(String[] args) {

		try {

			String oracleHome = "/scratch/OracleHome";

			// Query Supported Components for specific components for RCU running on Oracle database 
			// and their dependencies
			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
			// The query lists only components supported on Oracle.
			rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);
			
			// Passing both ids at once filters the query to MDS and OPSS.
			List<String> componentIds = new ArrayList<>();
			componentIds.add("MDS");
			componentIds.add("OPSS");
			
			// addComponentIds takes a whole list, where the other sample adds one id per call.
			rcuListComponentsOperation.addComponentIds(componentIds);
			
			// Get dependent Components for MDS and OPSS
			rcuListComponentsOperation.setSelectDependentsForComponents(true);

			RCUClientFactory factory = RCUClientFactory.getInstance();	
			RCUClient rcuClient = factory.getRCUClient(oracleHome);
			Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);

			/* --- Supported Components fetched successfully ---*/
			if (result.isPresent()) {
				
				List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();

				/* ---- Invoke RCU Create Operation - with user selected schemas - Start ---- */
				RCUOperation rcuCreateOperation = new RCUOperation(RCUConstants.Operation.RCU_CREATE);
				// This flag and the common password below are used instead of setting a password
				// on each bean; the beans are not edited in this sample.
				rcuCreateOperation.setUseSamePasswordForAllSchemaUsers(true);
				
				// One common password for the schemas of all components
				rcuCreateOperation.setCommonSchemaPassword("Common password for all schemas".toCharArray());
				
				// Create gets a wallet directory as well as the common password.
				rcuCreateOperation.setWalletDir("/scratch/myWallet");				
				rcuCreateOperation.setSchemaPrefix("DEV3");	
				// Create gets the prefix DEV3; the drop sample uses the same prefix to remove
				// these schemas.
				rcuCreateOperation.addRCUComponents(selectedRCUComponents);

				/* --- Database Connection Entity Start --- */ 
				RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity("dbhost.example", 1521, "sys", "sysdba");
				// Host and port come from the constructor, so the service name is set separately.
				dbConnectionEntity.setServiceName("dbservice.example");
				dbConnectionEntity.setDatabasePassword("Password for Database user".toCharArray());

				// This second client carries the connection that create needs; the first client
				// only ran the query.
				rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
				result = rcuClient.execute(rcuCreateOperation);

				/* --- Operation Complete ---*/
				if (result.isPresent()) {
					RCUOperationResult rcuOpResult = result.get();
					// An empty Optional, or any status other than these three, prints nothing.
					if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful with warnings");
						List<LogRecord> warnErrorLogs = rcuOpResult.getWarnErrorLogs();
						if (warnErrorLogs != null && warnErrorLogs.size() > 0) {
							for (LogRecord logRec : warnErrorLogs) {
								System.out.println(logRec.getLoggerName() + " : " + logRec.getMessage());
							}
						}
						
					} else if (RCUConstants.Status.COMPLETED_WITH_ERROR.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Completed with errors");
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
			// Only RCUException is caught.
			System.out.println("Failure : " + rcue.getMessage());
		}		
	}	
}
