package oracle.rcu.api.operation;

import java.util.List;
import java.util.logging.LogRecord;

import oracle.rcu.api.constant.RCUConstants;

/**
 * Result of an RCU operation: its status, the warnings and errors logged while it ran and the
 * operation's data
 *
 */
public class RCUOperationResult {

	/**
	 * A list of RCUComponent for the list and execute operations, a Boolean for the consolidated
	 * schema check
	 */
	private Object data;
	private RCUConstants.Status status;
	/**
	 * Null until set. In the tests it holds only WARNING and SEVERE records.
	 */
	private List<LogRecord> warnErrorLogs;

	/**
	 * Callers cast this by operation. The tests compare it with true or false, or with the
	 * component list they passed in.
	 */
	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public RCUConstants.Status getStatus() {
		return status;
	}

	public void setStatus(RCUConstants.Status status) {
		this.status = status;
	}

	public List<LogRecord> getWarnErrorLogs() {
		return warnErrorLogs;
	}

	public void setWarnErrorLogs(List<LogRecord> warnErrorLogs) {
		this.warnErrorLogs = warnErrorLogs;
	}
}
