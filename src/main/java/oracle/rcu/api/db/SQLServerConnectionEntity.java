/*
 * Describes a SQL Server connection with a Unicode-support flag. getConnectString returns a stored
 * connect string when one is set, and otherwise builds host:port:databaseName. Constructors only
 * pass their arguments to RCUDBConnectionEntity.
 */
package oracle.rcu.api.db;

import oracle.rcu.api.constant.RCUConstants;
import oracle.sysman.assistants.common.util.StringUtil;

/**
 * This class represents the database connection info entity for SQL Server
 *
 */
public class SQLServerConnectionEntity extends RCUDBConnectionEntity {

	/**
	 * Starts true for every constructor and changes only through setUnicodeSupport.
	 */
	private boolean unicodeSupport = true;

	public SQLServerConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		super(host, port, databaseUser, databasePassword);
	}

	public SQLServerConnectionEntity(String host, int port, String databaseUser) {
		super(host, port, databaseUser);
	}

	public SQLServerConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		super(connectString, databaseUser, databasePassword);
	}

	public SQLServerConnectionEntity(String connectString, String databaseUser) {
		super(connectString, databaseUser);
	}

	/**
	 * returns the connect string for the database
	 * 
	 * @return String
	 */
	@Override
	public String getConnectString() {
		// With no stored connect string, host sqlhost, port 1433 and database rcudb give
		// "sqlhost:1433:rcudb".
		return StringUtil.isNotEmpty(super.getConnectString()) ? super.getConnectString()
				: this.getHost() + ":" + this.getPort() + ":" + this.getDatabaseName();
	}

	/**
	 * returns SQL Server database type
	 * 
	 * @return DatabaseType
	 */
	@Override
	public RCUConstants.DatabaseType getDatabaseType() {
		return RCUConstants.DatabaseType.SQLSERVER;
	}

	public boolean isUnicodeSupport() {
		return unicodeSupport;
	}

	public void setUnicodeSupport(boolean unicodeSupport) {
		this.unicodeSupport = unicodeSupport;
	}

}
