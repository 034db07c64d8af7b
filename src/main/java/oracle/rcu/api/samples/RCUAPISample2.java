/*
 * Creates schemas for a narrowed component set. The list-components query is limited to SOAINFRA
 * and OPSS, with their dependent components selected as well, and it runs on a client bound only
 * to the Oracle home. Two SOAINFRA custom variables are then set on the returned beans, and those
 * beans go to a create operation that has a wallet directory. That operation runs on a second
 * client whose connection entity is built from a single host:port:service string. No schema or
 * database password is set anywhere in this code. The status and log handling matches the other
 * create sample.
 */
package oracle.rcu.api.samples;

import java.util.List;
import java.util.Optional;
import java.util.logging.LogRecord;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;
import oracle.rcu.api.util.RCUClientUtil;

public class RCUAPISample2 {

	public static void main(String[] args) {

		try {

			String oracleHome = "/scratch/OracleHome";

			// Query Supported Components for specific components for RCU running on Oracle database 
			// and their dependencies
			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
			// The database type restricts the query to components supported on Oracle.
			rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);
			
			// Get only two components SOAINFRA and OPSS supported
			rcuListComponentsOperation.addComponentId("SOAINFRA");
			// Each addComponentId call adds one id to the query's filter; together they restrict
			// the result to SOAINFRA and OPSS.
			rcuListComponentsOperation.addComponentId("OPSS");
			
			// Get dependent Components for SOAINFRA and OPSS
			rcuListComponentsOperation.setSelectDependentsForComponents(true);

			RCUClientFactory factory = RCUClientFactory.getInstance();	
			// The query needs no connection, so this client gets only the Oracle home.
			RCUClient rcuClient = factory.getRCUClient(oracleHome);
			Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);

			/* --- Supported Components fetched successfully ---*/
			if (result.isPresent()) {
				
				// Because dependents were requested, this list may hold more than the two named
				// components.
				List<RCUComponent> selectedRCUComponents = (List<RCUComponent>) result.get().getData();

				for (RCUComponent component : selectedRCUComponents) {
					
					// Set the custom variable values of the SOAINFRA component
					if ("SOAINFRA".equalsIgnoreCase(component.getId())) {
						// Only SOAINFRA variables are changed. Matching is case-insensitive, and
						// variables with other names keep their values.
						for(RCUCustomVariable variable : component.getRCUCustomVariables()) {
							if("SOA_PROFILE_TYPE".equalsIgnoreCase(variable.getName())) {
								// This variable is set to LARGE.
								variable.setValue("LARGE");
							} else if("HEALTHCARE_INTEGRATION".equalsIgnoreCase(variable.getName())) {
								// This variable is set to YES.
								variable.setValue("YES");
							}
						}
						
					}
				}	
				
				// Or use RCUClientUtil to set the custom variable value
				RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", selectedRCUComponents);
				// This is the same change as the loop, addressed by component id and variable
				// name.
				RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "HEALTHCARE_INTEGRATION", "YES", selectedRCUComponents);

				/* ---- Invoke RCU Create Operation - with user selected schemas - Start ---- */
				RCUOperation rcuCreateOperation = new RCUOperation(RCUConstants.Operation.RCU_CREATE);
				// Create gets the prefix DEV2, which keeps these schema names apart from the DEV1
				// and DEV3 runs.
				rcuCreateOperation.setSchemaPrefix("DEV2");	
				// Create is given a wallet directory, and this sample sets no passwords in code.
				rcuCreateOperation.setWalletDir("/scratch/myWallet");
				// The edited beans, including dependents, are what create acts on.
				rcuCreateOperation.addRCUComponents(selectedRCUComponents);

				/* --- Database Connection Entity Start --- */ 
				RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity("dbhost.example:1521:dbservice", "sys", "sysdba");

				// This entity came from a single host:port:service string and has no database
				// password set.
				rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
				// The operation is executed, not queried; its result is checked below as in the
				// query step.
				result = rcuClient.execute(rcuCreateOperation);

				/* --- Operation Complete ---*/
				if (result.isPresent()) {
					RCUOperationResult rcuOpResult = result.get();
					// An absent result, or an unmatched status, produces no output.
					if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful with warnings");
						// Warning records are printed only when the list is present and non-empty.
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
			// Only RCUException is caught here.
			System.out.println("Failure : " + rcue.getMessage());
		}		
	}
}
