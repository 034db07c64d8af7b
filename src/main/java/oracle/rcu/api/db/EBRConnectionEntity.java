/*
 * Describes an Oracle connection that also carries an edition name. Every constructor passes
 * straight to OracleConnectionEntity, so role defaulting, connect-string building and descriptor
 * parsing are all inherited. Only the reported database type and the extra edition field differ.
 */
package oracle.rcu.api.db;

import oracle.rcu.api.constant.RCUConstants;

/**
 * This class represents the database connection info entity for Oracle EBR
 *
 */
public class EBRConnectionEntity extends OracleConnectionEntity {

	/**
	 * No constructor sets the edition, so it stays null until setEdition is called.
	 */
	private String edition;

	public EBRConnectionEntity(String host, int port, String databaseUser) {
		super(host, port, databaseUser);
	}

	public EBRConnectionEntity(String host, int port, String databaseUser, char[] databasePassword) {
		super(host, port, databaseUser, databasePassword);
	}

	public EBRConnectionEntity(String host, int port, String databaseUser, char[] databasePassword,
			String databaseRole) {
		super(host, port, databaseUser, databasePassword, databaseRole);
	}

	public EBRConnectionEntity(String host, int port, String databaseUser, String databaseRole) {
		super(host, port, databaseUser, databaseRole);
	}

	public EBRConnectionEntity(String connectString, String databaseUser, char[] databasePassword, String databaseRole) {
		super(connectString, databaseUser, databasePassword, databaseRole);
	}

	public EBRConnectionEntity(String connectString, String databaseUser, char[] databasePassword) {
		super(connectString, databaseUser, databasePassword);
	}

	public EBRConnectionEntity(String connectString, String databaseUser, String databaseRole) {
		super(connectString, databaseUser, databaseRole);
	}

	public EBRConnectionEntity(String connectString, String databaseUser) {
		super(connectString, databaseUser);
	}

	public String getEdition() {
		return edition;
	}

	public void setEdition(String edition) {
		this.edition = edition;
	}

	/**
	 * Reports EBR rather than ORACLE, so code that branches on the database type can tell this
	 * edition-aware connection apart, even though its connect string is handled exactly as for a
	 * plain Oracle connection.
	 */
	@Override
	public RCUConstants.DatabaseType getDatabaseType() {
		return RCUConstants.DatabaseType.EBR;
	}

}
