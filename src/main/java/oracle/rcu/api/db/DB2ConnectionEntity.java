package oracle.rcu.api.db;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * This class represents the database connection info entity for IBM DB2
 *
 */
public class DB2ConnectionEntity extends RCUDBConnectionEntity {

	/**
	 * constructor which accepts host, port and DB user name
	 * 
	 * @param host
	 * @param port
	 * @param databaseUser
	 */
	public DB2ConnectionEntity(String host, int port, String databaseUser) {
		// The password is left unset here and has to be supplied before any operation that needs
		// to log in.
		super(host, port, databaseUser);
	}

	/**
	 * constructor which accepts host, port, DB user name and password
	 * 
	 * @param host
	 * @param port
	 * @param databaseUser
	 * @param databasePassword
	 */
	public DB2ConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		super(host, port, databaseUser, databasePassword);
	}

	/**
	 * constructor which accepts connect string, DB user name and password
	 * 
	 * @param connectString
	 * @param databaseUser
	 * @param databasePassword
	 */
	public DB2ConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		super(connectString, databaseUser, databasePassword);
	}

	/**
	 * constructor which accepts connect string and DB user name
	 * 
	 * @param connectString
	 * @param databaseUser
	 */
	public DB2ConnectionEntity(String connectString, String databaseUser) {
		super(connectString, databaseUser);
	}

	/**
	 * returns the connect string for the database
	 * 
	 * @return String
	 */
	@Override
	public String getConnectString() {
		// A connect string given by the caller is returned unchanged; otherwise one is built as
		// host:port:databaseName, e.g. "dbhost:50000:RCUDB" for host dbhost, port 50000 and
		// database RCUDB.
		return StringUtil.isNotEmpty(super.getConnectString()) ? super.getConnectString()
				: this.getHost() + ":" + this.getPort() + ":" + this.getDatabaseName();
	}

	/**
	 * returns DB2 database type
	 * 
	 * @return DatabaseType
	 */
	@Override
	public RCUConstants.DatabaseType getDatabaseType() {
		// The returned type decides which database-specific handling the rest of the API applies
		// to this entity.
		return RCUConstants.DatabaseType.IBMDB2;
	}

}
