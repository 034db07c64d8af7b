/*
 * Creates schemas in two phases. First, a list-components query runs on a client built from the
 * Oracle home alone and returns component beans. Passwords are then set on those same beans, which
 * are handed to a create operation run by a second client that also holds a database connection
 * entity. The query must run first because create uses the objects it returns. The result is
 * reported by status, and warning or error log records are printed; an RCUException from any step
 * ends the run with its message.
 */
package oracle.rcu.api.samples;

import java.util.List;
import java.util.Optional;
import java.util.logging.LogRecord;

import oracle.rcu.api.bean.RCUAdditionalSchema;
import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;
import oracle.rcu.api.util.RCUClientUtil;

public class RCUAPISample1 {

	public static void main(String[] args) {

		try {
			
			String oracleHome = "/scratch/OracleHome";

			/* ---- Query Supported Components for RCU running on Oracle database - Start ---- */
			RCUOperation rcuListComponentsOperation = new RCUOperation(RCUConstants.Operation.RCU_LIST_COMPONENTS);
			// Only components supported on this database type are listed.
			rcuListComponentsOperation.setDatabaseType(RCUConstants.DatabaseType.ORACLE);

			RCUClientFactory factory = RCUClientFactory.getInstance();	
			// This client has no connection details and is used only for the component query.
			RCUClient rcuClient = factory.getRCUClient(oracleHome);
			Optional<RCUOperationResult> result = rcuClient.query(rcuListComponentsOperation);

			/* --- Supported Components fetched successfully - Start ---*/
			if (result.isPresent()) {

				// For a list-components query the data is read as the component list. These same
				// objects are edited below and then passed to create, so the values set on them
				// are the ones create receives.
				List<RCUComponent> supportedRCUComponents = (List<RCUComponent>) result.get().getData();

				RCUAdditionalSchema additionalSchema;
				for (RCUComponent component : supportedRCUComponents) {
					
					// Set the passwords for each of the components.
					if ("OPSS".equalsIgnoreCase(component.getId())) {						
						// OPSS is the only component given its own schema password.
						component.setSchemaPassword("Password for OPSS schema".toCharArray());
						
					} else if ("WLS".equalsIgnoreCase(component.getId())) {						
						// Takes the first additional schema of the WLS component, so this relies
						// on WLS having at least one.
						additionalSchema = component.getRCUAdditionalSchemas().get(0);
						additionalSchema.setPassword("Password WLS_RUNTIME".toCharArray());	
						component.setSchemaPassword("Common Password for all schemas".toCharArray());
						
					} else {
						// Every component other than OPSS and WLS gets the shared password text.
						component.setSchemaPassword("Common Password for all schemas".toCharArray());						
					}
				}
				
				// Or use RCUClientUtil to set the password for each component.
				RCUClientUtil.setSchemaPassword("OPSS", "Password for OPSS schema".toCharArray(), supportedRCUComponents);
				// These calls name the component by id and, for WLS, the additional schema by
				// name, instead of walking the list by hand.
				RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "WLS_RUNTIME", "Password for WLS_RUNTIME schema".toCharArray(), supportedRCUComponents);
									
				/* ---- Invoke RCU Create Operation - with user selected schemas - Start ---- */
				RCUOperation rcuCreateOperation = new RCUOperation(RCUConstants.Operation.RCU_CREATE);
				// Create gets the prefix DEV1; the other samples use DEV2 and DEV3.
				rcuCreateOperation.setSchemaPrefix("DEV1");	
				rcuCreateOperation.addRCUComponents(supportedRCUComponents);

				/* --- Database Connection Entity Start --- */ 
				RCUDBConnectionEntity dbConnectionEntity = new OracleConnectionEntity("dbhost.example", 1521, "sys", "sysdba");
				// This constructor takes host and port separately, so the service name is set on
				// its own; the sample that passes one host:port:service string skips this step.
				dbConnectionEntity.setServiceName("dbservice.example");
				dbConnectionEntity.setDatabasePassword("Password for Database user".toCharArray());

				// A new client is built from the factory with the connection entity and replaces
				// the query client, because create needs the database.
				rcuClient = factory.getRCUClient(oracleHome, dbConnectionEntity);
				// The query used query(), but this operation uses execute().
				result = rcuClient.execute(rcuCreateOperation);

				/* --- Operation Complete - Start ---*/
				if (result.isPresent()) {
					RCUOperationResult rcuOpResult = result.get();
					// An empty result, or any status other than these three, prints nothing.
					if (RCUConstants.Status.SUCCESS.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful");
					} else if (RCUConstants.Status.SUCCESS_WARNING.equals(rcuOpResult.getStatus())) {
						System.out.println("RCU Create Operation Successful with warnings");
						// The log list is checked for null and emptiness before it is printed.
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
			// Only RCUException is caught; any other exception escapes main.
			System.out.println("Failure : " + rcue.getMessage());
		}
	}
}
