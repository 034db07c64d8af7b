package oracle.rcu.api.db;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * Base of the database connection info entities: where the database is, who connects to it and
 * how
 *
 */
public abstract class RCUDBConnectionEntity {

	/**
	 * host:port/service or host:port:sid
	 */
	private static final Pattern CONNECT_STRING_FORM = Pattern.compile("([^:/]+):(\\d+)([/:])(.+)");

	/**
	 * Nothing here fills connectString from host and port. The two host-and-port constructors
	 * leave it null.
	 */
	private String host;
	private int port;
	private String databaseUser;
	private char[] databasePassword;
	private String connectString;
	private String serviceName;
	private String sid;
	private String databaseName;
	private boolean useSSL;
	private Map<String, Object> sslConnectionProperties = new HashMap<>();

	public RCUDBConnectionEntity(String host, int port, String databaseUser) {
		this.host = host;
		this.port = port;
		this.databaseUser = databaseUser;
	}

	public RCUDBConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		this(host, port, databaseUser);
		// The password array is stored by reference, not copied.
		this.databasePassword = databasePassword;
	}

	public RCUDBConnectionEntity(String connectString, String databaseUser) {
		this.connectString = connectString;
		this.databaseUser = databaseUser;
		// This is called from the constructor. A subclass override therefore runs before the
		// subclass's own field initializers.
		parseConnectString();
	}

	public RCUDBConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		this(connectString, databaseUser);
		this.databasePassword = databasePassword;
	}

	/**
	 * returns the database type of the entity
	 * 
	 * @return DatabaseType
	 */
	public abstract RCUConstants.DatabaseType getDatabaseType();

	/**
	 * Fills host, port and the service name from host:port/service, or host, port and the SID
	 * from host:port:sid. A connect string of another form leaves them as they are.
	 */
	protected void parseConnectString() {
		if (StringUtil.isNotEmpty(connectString)) {
			// The string is trimmed first, so surrounding spaces don't stop a match. Group 1 ends
			// at the first colon or slash, and group 4 takes all the rest. For example,
			// "dbhost:1521:orcl" gives host dbhost, port 1521 and SID orcl.
			Matcher matcher = CONNECT_STRING_FORM.matcher(connectString.trim());
			if (matcher.matches()) {
				host = matcher.group(1);
				// The pattern accepts any number of digits, so a port beyond int range, such as
				// 99999999999, makes parseInt throw NumberFormatException out of the constructor.
				port = Integer.parseInt(matcher.group(2));
				if ("/".equals(matcher.group(3))) {
					serviceName = matcher.group(4);
				} else {
					sid = matcher.group(4);
				}
			}
		}
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getDatabaseUser() {
		return databaseUser;
	}

	public char[] getDatabasePassword() {
		return databasePassword;
	}

	public void setDatabasePassword(char[] databasePassword) {
		this.databasePassword = databasePassword;
	}

	/**
	 * returns the connect string given by the caller, or null
	 * 
	 * @return String
	 */
	public String getConnectString() {
		return connectString;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getSid() {
		// Falls back to the database name. A service-name string with no database name set
		// therefore gives null here.
		return sid != null ? sid : databaseName;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}

	public boolean isUseSSL() {
		return useSSL;
	}

	public void setUseSSL(boolean useSSL) {
		this.useSSL = useSSL;
	}

	/**
	 * SSL connection properties, for example javax.net.ssl.trustStore; the map is live, so
	 * properties are added to it directly. Values may be char arrays.
	 * 
	 * @return Map<String, Object>
	 */
	public Map<String, Object> getSSLConnectionProperties() {
		return sslConnectionProperties;
	}
}
