package oracle.rcu.api.client;

import java.util.Optional;

import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;

/**
 * RCU Java client API to perform create, drop and other schema artifact related
 * operations
 *
 */
public interface RCUClient {

	/**
	 * Executes RCU API operation to perform create, drop and other schema
	 * artifact related operations
	 * 
	 * @param operation,
	 *            Represents the RCU operation to be performed
	 * @return Optional<RCUOperationResult>
	 * @throws RCUException
	 */
	public Optional<RCUOperationResult> execute(RCUOperation operation) throws RCUException;
	
	/**
	 * Executes RCU API operation to query the schema related dependency for performing  
	 * create, drop and other schema artifact related operations
	 * 
	 * @param operation,
	 *            Represents the RCU operation to be performed
	 * @return Optional<RCUOperationResult>
	 * @throws RCUException
	 */
	public Optional<RCUOperationResult> query(RCUOperation operation) throws RCUException;

}
