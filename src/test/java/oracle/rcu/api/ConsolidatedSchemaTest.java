/*
 * Runs the consolidated-schema query against a live database reached through the MariaDB JDBC
 * driver. The connection settings come from system properties with fixed fallbacks. Before all
 * tests a SCHEMA_REGISTRY table is recreated with two rows, SHARED owned by DEV_SHARED and MDS
 * owned by DEV_MDS, and the table is dropped after all tests. The class therefore needs a
 * reachable server.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.db.MySqlConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;

/**
 * The consolidated-schema check against the MariaDB server that .ci/run starts
 */
class ConsolidatedSchemaTest {

    /**
     * Each setting can be overridden on the JVM command line; the same values build both the JDBC
     * URL and the entity's connect string.
     */
    private static final String HOST = System.getProperty("rcu.test.db.host", "127.0.0.1");
    private static final String PORT = System.getProperty("rcu.test.db.port", "3306");
    private static final String DATABASE = System.getProperty("rcu.test.db.name", "rcutest");
    private static final String USER = System.getProperty("rcu.test.db.user", "rcutest");
    private static final String PASSWORD = System.getProperty("rcu.test.db.password", "rcutest");

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection("jdbc:mariadb://" + HOST + ":" + PORT + "/" + DATABASE, USER, PASSWORD);
    }

    @BeforeAll
    static void createRegistry() throws SQLException {
        try (Connection connection = connect()) {
            // Dropping first lets a table left by an aborted run be replaced instead of making the
            // CREATE fail.
            connection.createStatement().execute("DROP TABLE IF EXISTS SCHEMA_REGISTRY");
            connection.createStatement().execute("CREATE TABLE SCHEMA_REGISTRY (COMPONENT_ID VARCHAR(30) NOT NULL, OWNER VARCHAR(128) NOT NULL)");
            PreparedStatement insert = connection.prepareStatement("INSERT INTO SCHEMA_REGISTRY (COMPONENT_ID, OWNER) VALUES (?, ?)");
            for (String[] row : new String[][] { { "SHARED", "DEV_SHARED" }, { "MDS", "DEV_MDS" } }) {
                insert.setString(1, row[0]);
                insert.setString(2, row[1]);
                insert.executeUpdate();
            }
        }
    }

    @AfterAll
    static void dropRegistry() throws SQLException {
        try (Connection connection = connect()) {
            connection.createStatement().execute("DROP TABLE SCHEMA_REGISTRY");
        }
    }

    private static Object check(String schemaName, String password) throws RCUException {
        // Builds the host:port/database form, which the base entity parses into host, port and a
        // service name.
        return check(new MySqlConnectionEntity(HOST + ":" + PORT + "/" + DATABASE, USER, password.toCharArray()), schemaName);
    }

    private static Object check(MySqlConnectionEntity entity, String schemaName) throws RCUException {
        RCUOperation operation = new RCUOperation(RCUConstants.Operation.RCU_IS_CONSOLIDATED_SCHEMA);
        operation.setSchemaName(schemaName);
        // This operation's result data is a Boolean held as Object, so the asserts compare it
        // directly with true and false.
        return RCUClientFactory.getInstance().getRCUClient(Homes.EXAMPLE_HOME, entity).query(operation).get().getData();
    }

    @Test
    void aSchemaOfTheSchemaBaseParentIsConsolidated() throws Exception {
        assertEquals(true, check("DEV_SHARED", PASSWORD));
        // The lower-case name gets an answer instead of the unknown-schema exception, and MDS is
        // not the schema base parent, so the result is false.
        assertEquals(false, check("dev_mds", PASSWORD));
        MySqlConnectionEntity fromHostAndPort = new MySqlConnectionEntity(HOST, Integer.parseInt(PORT), USER, PASSWORD.toCharArray());
        fromHostAndPort.setDatabaseName(DATABASE);
        // An entity built from host and port plus a database name, with no connect string, reaches
        // the same answer.
        assertEquals(true, check(fromHostAndPort, "DEV_SHARED"));
    }

    @Test
    void anUnknownOrEmptySchemaOrAWrongPasswordFails() {
        assertEquals("Unable to find the component id for specified schema name NOBODY",
                assertThrows(RCUException.class, () -> check("NOBODY", PASSWORD)).getMessage());
        // For an empty name only the start of the message is fixed; a wrong password brings the
        // driver's Access denied text inside the RCUException.
        assertTrue(assertThrows(RCUException.class, () -> check("", PASSWORD)).getMessage().startsWith("Schema name is null or empty."));
        RCUException denied = assertThrows(RCUException.class, () -> check("DEV_SHARED", "wrong"));
        assertTrue(denied.getMessage().contains("Access denied"), denied.getMessage());
    }
}
