/*
 * Drops schemas. A list-components query for MDS, OPSS and their dependents runs on a client that
 * knows only the Oracle home. The returned beans go unchanged into a drop operation with the
 * prefix DEV3, the same ids and prefix the common-password create sample used. The drop runs on a
 * second client with a connection entity and a database password; no schema passwords are set. Its
 * status is reported with the same three-way check and log printing as the create samples.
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

public class RCUAPISample4 {

	public static void main(String[] args) {

		try {

			String oracleHome = "/scratch/OracleHome";

			// Query Supported Components for specific components for RCU running on Oracle database 
			// and their dependencies
			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
			// The query lists only components supported on Oracle.
			rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);
			
			List<String> componentIds = new ArrayList<>();
			componentIds.add("MDS");
			componentIds.add("OPSS");
			
			// The query is filtered to these two ids, and the flag below adds their dependents.
			rcuListComponentsOperation.addComponentIds(componentIds);
			
			// Get dependent Components for MDS and OPSS
			rcuListComponentsOperation.setSelectDependentsForComponents(true);

			RCUClientFactory factory = RCUClientFactory.getInstance();	
			RCUClient rcuClient = factory.getRCUClient(oracleHome);
			Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);

			/* --- Supported Components fetched successfully ---*/
			if (result.isPresent()) {
				
				// The component list from the query is reused as the set of components to drop.
				List<RCUComponent> rcuComponentsToDrop = (List<RCUComponent>) result.get().getData();

				/* ---- Invoke RCU Drop Operation - for user selected components - Start ---- */
				RCUOperation rcuDropOperation = new RCUOperation(RCUConstants.Operation.RCU_DROP);
				// The drop gets the prefix DEV3, the prefix the create sample used for MDS and
				// OPSS.
				rcuDropOperation.setSchemaPrefix("DEV3");	
				// The beans are passed as returned, with no passwords or variables set on them.
				rcuDropOperation.addRCUComponents(rcuComponentsToDrop);

				/* --- Database Connection Entity Start --- */ 
				RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity("dbhost.example", 1521, "sys", "sysdba");
				dbConnectionEntity.setServiceName("dbservice.example");
				dbConnectionEntity.setDatabasePassword("Password for Database user".toCharArray());

				rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
				// The drop runs through execute on the client that carries the connection.
				result = rcuClient.execute(rcuDropOperation);

				/* --- Operation Complete ---*/
				if (result.isPresent()) {
					RCUOperationResult rcuOpResult = result.get();
					// An absent result, or an unmatched status, prints nothing.
					if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Drop Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Drop Operation Successful with warnings");
						List<LogRecord> warnErrorLogs = rcuOpResult.getWarnErrorLogs();
						if (warnErrorLogs != null && warnErrorLogs.size() > 0) {
							for (LogRecord logRec : warnErrorLogs) {
								System.out.println(logRec.getLoggerName() + " : " + logRec.getMessage());
							}
						}
						
					} else if (RCUConstants.Status.COMPLETED_WITH_ERROR.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Drop Operation Completed with errors");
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
			// Only RCUException is caught; any other exception escapes main.
			System.out.println("Failure : " + rcue.getMessage());
		}		
	}	
}
