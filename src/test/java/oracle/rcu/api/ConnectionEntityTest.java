/*
 * Checks which database type each connection entity subclass reports, and how host, port and name
 * parts relate to its connect string in both directions. Entities built from host and port must
 * produce the string, and entities built from a string must be split back into its parts. A
 * descriptor-form string is asserted to give lower-cased host, service and server DN.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.db.DB2ConnectionEntity;
import oracle.rcu.api.db.EBRConnectionEntity;
import oracle.rcu.api.db.MySqlConnectionEntity;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.db.SQLServerConnectionEntity;

class ConnectionEntityTest {

    @Test
    void connectStringsAreBuiltForEachDatabaseType() {
        OracleConnectionEntity oracle = new OracleConnectionEntity("dbhost", 1521, "sys", "sysdba");
        oracle.setServiceName("orclpdb");
        // The slash form is expected while a service name is set; the test clears it before
        // setting the SID to get the colon form.
        assertEquals("dbhost:1521/orclpdb", oracle.getConnectString());
        oracle.setServiceName(null);
        oracle.setSid("orcl");
        assertEquals("dbhost:1521:orcl", oracle.getConnectString());

        RCUDBConnectionEntity[] others = { new DB2ConnectionEntity("dbhost", 50000, "db2inst1"),
                new MySqlConnectionEntity("dbhost", 3306, "root"), new SQLServerConnectionEntity("dbhost", 1433, "sa") };
        // No SID is set here, and getSid falls back to the database name, so each expected string
        // is host, the entity's port and rcudb joined by colons.
        for (RCUDBConnectionEntity entity : others) {
            entity.setDatabaseName("rcudb");
            assertEquals("dbhost:" + entity.getPort() + ":rcudb", entity.getConnectString());
        }
        assertEquals(DatabaseType.IBMDB2, others[0].getDatabaseType());
        assertEquals(DatabaseType.MYSQL, others[1].getDatabaseType());
        assertEquals(DatabaseType.SQLSERVER, others[2].getDatabaseType());
        assertEquals(DatabaseType.EBR, new EBRConnectionEntity("dbhost", 1521, "sys").getDatabaseType());
    }

    @Test
    void connectStringsAreParsed() {
        // This string matches the base pattern with a slash, so rcudb becomes the service name,
        // the SID stays null, and the string is returned as given.
        RCUDBConnectionEntity service = new MySqlConnectionEntity("dbhost.example:3306/rcudb", "root", "pw".toCharArray());
        assertEquals("dbhost.example", service.getHost());
        assertEquals(3306, service.getPort());
        assertEquals("rcudb", service.getServiceName());
        assertNull(service.getSid());
        assertEquals("dbhost.example:3306/rcudb", service.getConnectString());

        RCUDBConnectionEntity sid = new EBRConnectionEntity("dbhost:1521:orcl", "sys", "sysdba");
        assertEquals(1521, sid.getPort());
        assertEquals("orcl", sid.getSid());
        assertNull(sid.getServiceName());
        assertEquals("sysdba", ((EBRConnectionEntity) sid).getDatabaseRole());

        // This descriptor does not match the host:port pattern. The values asserted below come
        // from the ORACLE entity's own handling: lower-cased host, service and DN, and a Normal
        // role when none is passed.
        OracleConnectionEntity descriptor = new OracleConnectionEntity("(DESCRIPTION=(ADDRESS=(PROTOCOL=tcps)(HOST=DbHost)(PORT=2484))"
                + "(CONNECT_DATA=(SERVICE_NAME=OrclPdb))(SECURITY=(SSL_SERVER_CERT_DN=\"CN=db,O=example\")))", "sys");
        assertEquals("dbhost", descriptor.getHost());
        assertEquals(2484, descriptor.getPort());
        assertEquals("orclpdb", descriptor.getServiceName());
        assertEquals("cn=db,o=example", descriptor.getServerDN());
        assertEquals("Normal", descriptor.getDatabaseRole());
    }
}
