package oracle.rcu.api.factory;

import oracle.rcu.api.client.RCUClient;
import oracle.rcu.api.client.impl.RCUClientImpl;
import oracle.rcu.api.db.RCUDBConnectionEntity;

/**
 *
 * Factory to create RCU Client APIs
 *
 */
public class RCUClientFactory {

	/**
	 * Created eagerly at class load, so every getInstance call returns the same factory.
	 */
	private static RCUClientFactory rcuClientFactory = new RCUClientFactory();

	private RCUClientFactory() {
	}

	/**
	 * returns RCUClientFactory instance
	 * 
	 * @return RCUClientFactory
	 */
	public static RCUClientFactory getInstance() {
		return rcuClientFactory;
	}

	/**
	 * Creates RCUClient for the given Oracle Home without a connection entity
	 * 
	 * @param oracleHome
	 * @return RCUClient
	 */
	public RCUClient getRCUClient(String oracleHome) {
		// A null connection entity is passed on to the client implementation, which then has no
		// connection details from this factory.
		return getRCUClient(oracleHome, null);
	}

	/**
	 * Creates RCUClient with Oracle Home & RCUDBConnectionEntity instance
	 * 
	 * @param oracleHome
	 * @param rcuDBconnectionEntity
	 * @return RCUClient
	 */
	public RCUClient getRCUClient(String oracleHome, RCUDBConnectionEntity rcuDBconnectionEntity) {
		// Every call builds a new client; clients are neither cached nor shared.
		return new RCUClientImpl(oracleHome, rcuDBconnectionEntity);
	}
}
