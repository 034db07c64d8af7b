package oracle.rcu.api.bean;

/**
 * An additional schema of an RCU component, which takes a password of its own
 *
 */
public class RCUAdditionalSchema {

	private String id;
	/**
	 * Stays null until setPassword is called. The caller's array is kept as given, not copied, so
	 * clearing it later also clears the password held here.
	 */
	private char[] password;

	public RCUAdditionalSchema(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public char[] getPassword() {
		return password;
	}

	public void setPassword(char[] password) {
		this.password = password;
	}
}
