/*
 * Holds Oracle connection details on top of RCUDBConnectionEntity, adding a database role and a
 * server certificate DN. getConnectString returns a stored connect string when one is set, and
 * otherwise builds one from host, port and either service name or SID. parseConnectString reads
 * host, port, service name, SID and DN out of a parenthesized descriptor string through
 * extractValue, and hands any other form to the parent. Constructors without a role argument set
 * the role to "Normal".
 */
package oracle.rcu.api.db;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * This class represents the database connection info entity for Oracle
 *
 */
public class OracleConnectionEntity extends RCUDBConnectionEntity {

	/**
	 * Set to "Normal" by every constructor that takes no role; the setter may replace it with any
	 * value, including null.
	 */
	private String databaseRole;
	/**
	 * Filled only by setServerDN or by parseConnectString when the descriptor holds a quoted
	 * ssl_server_cert_dn value.
	 */
	private String serverDN;

	/**
	 * Tokens are lowercase and carry no spaces because parseConnectString lowercases the string
	 * and strips its whitespace before searching.
	 */
	private static final String DESCRIPTION_TOKEN = "description";
	private static final String HOST_TOKEN = "host=";
	private static final String PORT_TOKEN = "port=";
	private static final String SERVICE_NAME_TOKEN = "service_name=";
	private static final String SID_TOKEN = "sid=";
	private static final String SERVER_CERT_DN_TOKEN = "ssl_server_cert_dn=";

	public OracleConnectionEntity(String host, int port, String databaseUser) {
		super(host, port, databaseUser);
		this.databaseRole = "Normal";
	}

	public OracleConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		super(host, port, databaseUser, databasePassword);
		this.databaseRole = "Normal";
	}

	public OracleConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		super(connectString, databaseUser, databasePassword);
		this.databaseRole = "Normal";
	}

	public OracleConnectionEntity(String connectString, String databaseUser) {
		super(connectString, databaseUser);
		this.databaseRole = "Normal";
	}

	public OracleConnectionEntity(String host, int port, String databaseUser, String databaseRole) {
		super(host, port, databaseUser);
		this.databaseRole = databaseRole;
	}

	public OracleConnectionEntity(String host, int port, String databaseUser, char[] databasePassword,
			String databaseRole) {
		super(host, port, databaseUser, databasePassword);
		this.databaseRole = databaseRole;
	}

	public OracleConnectionEntity(String connectString, String databaseUser, char[] databasePassword,
			String databaseRole) {
		super(connectString, databaseUser, databasePassword);
		this.databaseRole = databaseRole;
	}

	public OracleConnectionEntity(String connectString, String databaseUser, String databaseRole) {
		super(connectString, databaseUser);
		this.databaseRole = databaseRole;
	}

	/**
	 * returns Oracle Connect string
	 * 
	 * @return String
	 */
	@Override
	public String getConnectString() {
		String connectString = super.getConnectString();

		if (StringUtil.isEmpty(connectString)) {
			// A service name wins over a SID, for example host db1, port 1521, service orcl gives
			// "db1:1521/orcl", while an empty service name with SID xe gives "db1:1521:xe".
			connectString = this.getHost() + ":" + this.getPort()
					+ (StringUtil.isNotEmpty(this.getServiceName()) ? "/" + this.getServiceName()
							: ":" + this.getSid());

		}
		return connectString;
	}

	/**
	 * returns Oracle database type
	 * 
	 * @return DatabaseType
	 */
	@Override
	public RCUConstants.DatabaseType getDatabaseType() {
		return RCUConstants.DatabaseType.ORACLE;
	}

	public String getDatabaseRole() {
		return databaseRole;
	}

	public void setDatabaseRole(String databaseRole) {
		this.databaseRole = databaseRole;
	}

	public String getServerDN() {
		return serverDN;
	}

	public void setServerDN(String serverDN) {
		this.serverDN = serverDN;
	}

	/**
	 * Reads host, port, service name, SID and server certificate DN from a
	 * descriptor-style connect string; other forms are parsed by the parent
	 */
	@Override
	protected void parseConnectString() {
		String conStr = super.getConnectString();
		if (StringUtil.isNotEmpty(conStr)) {
			// After this step "(HOST = Db1)" becomes "(host=db1)", so matching ignores case and
			// spacing, but every extracted value is lowercased too.
			conStr = conStr.toLowerCase().replaceAll("\\s", "");
			if (conStr.contains(DESCRIPTION_TOKEN)) {
				String value = extractValue(conStr, HOST_TOKEN);
				if (StringUtil.isNotEmpty(value)) {
					super.setHost(value);
				}
				value = extractValue(conStr, PORT_TOKEN);
				if (StringUtil.isNotEmpty(value)) {
					// Integer.parseInt throws NumberFormatException if the port text is not
					// numeric.
					super.setPort(Integer.parseInt(value));
				}
				value = extractValue(conStr, SERVICE_NAME_TOKEN);
				if (StringUtil.isNotEmpty(value)) {
					super.setServiceName(value);
				}

				value = extractValue(conStr, SID_TOKEN);
				if (StringUtil.isNotEmpty(value)) {
					super.setSid(value);
				}
				value = extractValue(conStr, SERVER_CERT_DN_TOKEN);
				// The DN is kept only when it contains a quote; substring drops the first and last
				// characters, so "'cn=db'" becomes cn=db.
				if (StringUtil.isNotEmpty(value) && (value.contains("\"") || value.contains("'"))) {
					this.setServerDN(value.substring(1, value.length() - 1));
				}

			} else {
				// Connect strings without "description" go to the parent's parsing unchanged.
				super.parseConnectString();
			}
		} else {
			super.parseConnectString();
		}
	}

	/**
	 * Returns the text between the first occurrence of the token and the next ")" after it, for
	 * example "(host=db1)(port=1521)" with "port=" gives "1521". Returns "" when the token is
	 * absent. If no ")" follows the token, endIndex is -1 and substring throws
	 * StringIndexOutOfBoundsException.
	 */
	private String extractValue(String conStr, String token) {
		String value = "";
		int endIndex = -1;
		int index = conStr.indexOf(token);
		if (index != -1) {
			endIndex = conStr.indexOf(")", index + token.length());
			value = conStr.substring(index + token.length(), endIndex);
		}
		return value;
	}

}
