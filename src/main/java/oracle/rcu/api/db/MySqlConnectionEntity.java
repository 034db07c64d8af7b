package oracle.rcu.api.db;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * This class represents the database connection info entity for MySQL
 *
 */
public class MySqlConnectionEntity extends RCUDBConnectionEntity {

	public MySqlConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		super(host, port, databaseUser, databasePassword);
	}

	public MySqlConnectionEntity(String host, int port, String databaseUser) {
		super(host, port, databaseUser);
	}

	public MySqlConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		super(connectString, databaseUser, databasePassword);
	}

	public MySqlConnectionEntity(String connectString, String databaseUser) {
		super(connectString, databaseUser);
	}

	/**
	 * returns the connect string for the database
	 * 
	 * @return String
	 */
	@Override
	public String getConnectString() {
		// A connect string given by the caller wins; otherwise one is built as
		// host:port:databaseName, e.g. "dbhost:3306:rcudb".
		return StringUtil.isNotEmpty(super.getConnectString()) ? super.getConnectString()
				: this.getHost() + ":" + this.getPort() + ":" + this.getDatabaseName();
	}

	/**
	 * returns MySQL database type
	 * 
	 * @return DatabaseType
	 */
	@Override
	public RCUConstants.DatabaseType getDatabaseType() {
		// The returned type decides which database-specific handling the rest of the API applies
		// to this entity.
		return RCUConstants.DatabaseType.MYSQL;
	}

}
