package oracle.rcu.api.exception;

/**
 * Thrown by RCUClient operations when there is an error
 * 
 * 
 */
public class RCUException extends Exception {

	public RCUException(String message) {
		super(message);
	}

	public RCUException() {
		super();
	}

	/**
	 * Keeps the underlying cause so that callers can see the original failure.
	 */
	public RCUException(String message, Throwable cause) {
		super(message, cause);
	}

}
