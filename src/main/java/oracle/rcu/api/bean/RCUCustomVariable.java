package oracle.rcu.api.bean;

/**
 * A custom variable of an RCU component. PASSWORD and EXISTING_PASSWORD variables keep their
 * value as a char array, the others as a String.
 *
 */
public class RCUCustomVariable {

	private String name;
	private String displayName;
	private String value;
	/**
	 * Null until setCharArrayValue is called. A password therefore never has to pass through an
	 * immutable String. The caller's array is kept by reference.
	 */
	private char[] charArrayValue;
	private String type;
	private String operation;
	private String defaultValue;
	private String listOfValues;

	/**
	 * The constructor takes no char array. A password variable built with an empty value, like the
	 * SECRET variable in the tests, fails the run as an empty password.
	 */
	public RCUCustomVariable(String name, String displayName, String value, String type, String operation, String defaultValue,
			String listOfValues) {
		this.name = name;
		this.displayName = displayName;
		this.value = value;
		this.type = type;
		this.operation = operation;
		this.defaultValue = defaultValue;
		this.listOfValues = listOfValues;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public char[] getCharArrayValue() {
		return charArrayValue;
	}

	public void setCharArrayValue(char[] charArrayValue) {
		this.charArrayValue = charArrayValue;
	}

	public String getType() {
		return type;
	}

	/**
	 * The operation the variable applies to
	 * 
	 * @return String
	 */
	public String getOperation() {
		return operation;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * The allowed values, comma separated, or empty when any value is allowed
	 * 
	 * @return String
	 */
	public String getListOfValues() {
		return listOfValues;
	}
}
