/*
 * Drives execute through RCUClientFactory for each operation. Each test checks the overall status,
 * the per-component statuses, the warning and error records and, through captured logs, the
 * arguments handed to the backend. Components come from Homes.list and are given passwords before
 * the run, and the ORACLE entity from oracle() is the usual target. The system properties
 * RCU_SSL_MODE and CONSOLIDATE_SCHEMA_MODE switch behaviour JVM-wide, so both are cleared after
 * every test to keep one test's mode out of the next.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUCustomVariable;
import oracle.rcu.api.client.impl.RCUClientImpl;
import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.constant.RCUConstants.Operation;
import oracle.rcu.api.constant.RCUConstants.Status;
import oracle.rcu.api.db.MySqlConnectionEntity;
import oracle.rcu.api.db.OracleConnectionEntity;
import oracle.rcu.api.db.RCUDBConnectionEntity;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;
import oracle.rcu.api.operation.RCUOperationResult;
import oracle.rcu.api.util.RCUClientUtil;
import oracle.sysman.assistants.rcu.Rcu;

class ExecuteTest {

    @AfterEach
    void modesOff() {
        System.clearProperty("RCU_SSL_MODE");
        System.clearProperty("CONSOLIDATE_SCHEMA_MODE");
    }

    private static OracleConnectionEntity oracle() {
        // The create test expects this entity's host, port and service name to appear in the
        // backend arguments in host:port/service form.
        OracleConnectionEntity entity = new OracleConnectionEntity("dbhost.example", 1521, "sys", "sysdba");
        entity.setServiceName("dbservice.example");
        entity.setDatabasePassword("db pw".toCharArray());
        return entity;
    }

    private static RCUOperation operation(Operation type, List<RCUComponent> components) {
        RCUOperation operation = new RCUOperation(type);
        // Every helper-built operation carries prefix DEV; tests that need no prefix clear it
        // afterwards.
        operation.setSchemaPrefix("DEV");
        operation.addRCUComponents(components);
        return operation;
    }

    private static RCUOperationResult run(RCUOperation operation, RCUDBConnectionEntity entity) throws RCUException {
        return RCUClientFactory.getInstance().getRCUClient(Homes.EXAMPLE_HOME, entity).execute(operation).get();
    }

    private static List<RCUComponent> withPasswords(List<RCUComponent> components) {
        // Every listed component gets the same schema password. WLS's additional schema
        // WLS_RUNTIME then gets its own, which create needs because an empty additional password
        // fails.
        components.forEach(c -> c.setSchemaPassword("schema pw".toCharArray()));
        RCUClientUtil.setRCUAdditionalSchemaPassword("WLS", "WLS_RUNTIME", "runtime pw".toCharArray(), components);
        return components;
    }

    private static String messages(RCUOperationResult result) {
        // Each record becomes level, space and message, with no separator between records, so the
        // asserts use contains on the whole string.
        return result.getWarnErrorLogs().stream().map(r -> r.getLevel() + " " + r.getMessage()).reduce("", String::concat);
    }

    @Test
    void createRunsEachComponentWithItsPasswordsAndOptions() throws Exception {
        List<RCUComponent> components = withPasswords(Homes.list(DatabaseType.ORACLE, true, "SOAINFRA", "WLS"));
        Homes.find(components, "MDS").setSchemaUserName("MY_MDS");
        Homes.find(components, "MDS").setTablespace("MY_MDS_DATA");
        RCUClientUtil.setRCUCustomVariableValue("SOAINFRA", "SOA_PROFILE_TYPE", "LARGE", components);

        try (LogCapture log = new LogCapture(RCUClientImpl.class)) {
            RCUOperationResult result = run(operation(Operation.RCU_CREATE, components), oracle());

            assertSame(Status.SUCCESS, result.getStatus());
            // The data is the same component list, and each status is written into the caller's
            // own component objects.
            assertEquals(components, result.getData());
            components.forEach(c -> assertSame(Status.COMPONENT_SUCCESS, c.getStatus(), c.getId()));
            // The arguments are logged as a comma-separated list, so each assert matches a run of
            // adjacent arguments, here the connect string built from host, port and service.
            assertTrue(log.text().contains("-createRepository, -connectString, dbhost.example:1521/dbservice.example, -databaseType, ORACLE"),
                    log.text());
            // MDS's own schema user and tablespace follow its -component argument, before the next
            // component begins.
            assertTrue(log.text().contains("-component, MDS, -schemaUserName, MY_MDS, -tablespace, MY_MDS_DATA, -component"), log.text());
            // Custom variable values are logged as name = value.
            assertTrue(log.text().contains("SOA_PROFILE_TYPE = LARGE"), log.text());
        }
    }

    @Test
    void dropNeedsNoSchemaPasswords() throws Exception {
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, true, "MDS", "OPSS");
        RCUOperationResult result = run(operation(Operation.RCU_DROP, components), oracle());
        assertSame(Status.SUCCESS, result.getStatus());
        components.forEach(c -> assertSame(Status.COMPONENT_SUCCESS, c.getStatus(), c.getId()));
    }

    @Test
    void generateScriptPassesTheScriptLocation() throws Exception {
        RCUOperation generate = operation(Operation.RCU_GENERATE_SCRIPT, Homes.list(DatabaseType.ORACLE, true, "OPSS"));
        generate.setScriptLocation("/tmp/rcuscripts");
        try (LogCapture log = new LogCapture(RCUClientImpl.class)) {
            assertSame(Status.SUCCESS, run(generate, oracle()).getStatus());
            assertTrue(log.text().contains("-scriptLocation, /tmp/rcuscripts"), log.text());
        }
    }

    @Test
    void dataLoadWithOnlyAWalletSucceedsWithWarnings() throws Exception {
        RCUOperation load = operation(Operation.RCU_DATA_LOAD, Homes.list(DatabaseType.ORACLE, true, "WLS"));
        load.setWalletDir("/tmp/wallet");
        RCUOperationResult result = run(load, oracle());

        // A wallet with no schema password still succeeds, but as SUCCESS_WARNING with two
        // records, one of them the wallet warning for WLS.
        assertSame(Status.SUCCESS_WARNING, result.getStatus());
        assertEquals(2, result.getWarnErrorLogs().size());
        assertTrue(messages(result).contains("WARNING Schema password for component WLS is left to wallet /tmp/wallet"), messages(result));
    }

    @Test
    void aMissingSchemaPasswordFailsOrIsReportedInValidateMode() throws Exception {
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, false, "MDS");
        // Listing MDS also yields STB. Only STB gets a password, so MDS is the component reported
        // empty.
        Homes.find(components, "STB").setSchemaPassword("stb pw".toCharArray());
        RCUOperation create = operation(Operation.RCU_CREATE, components);
        String text = "RCU-8302: Password validation failed.\nSchema password for component \"MDS\" was empty.\n"
                + "Set valid schema password for component \"MDS\" in RCU component bean.";

        // Without validate mode the first password failure is thrown as an RCUException carrying
        // the full multi-line text.
        RCUException e = assertThrows(RCUException.class, () -> run(create, oracle()));
        assertEquals(text, e.getMessage());

        create.setValidate(true);
        // With validate set, the same text comes back as the first SEVERE record with status
        // COMPLETED_WITH_ERROR, instead of an exception.
        RCUOperationResult result = run(create, oracle());
        assertSame(Status.COMPLETED_WITH_ERROR, result.getStatus());
        LogRecord severe = result.getWarnErrorLogs().get(0);
        assertEquals(Level.SEVERE, severe.getLevel());
        assertEquals(text, severe.getMessage());

        // A failure before the backend runs, after a failed run on the same thread, is this run's error
        RCUOperation noPrefix = operation(Operation.RCU_DROP, components);
        noPrefix.setSchemaPrefix(null);
        // A null prefix makes the backend exit with Rcu.EXIT_FAILURE, which becomes an OTHER
        // status carrying that code, so only the code is compared.
        assertEquals(Rcu.EXIT_FAILURE, run(noPrefix, oracle()).getStatus().getCode());
        result = run(create, null);
        assertSame(Status.COMPLETED_WITH_ERROR, result.getStatus());
        // Exact equality requires this to be the only record in the result, with nothing from the
        // earlier failed run.
        assertEquals("[SEVERE RCU Database Connection entity not provided for operation Create Repository. Provide a valid connection entity.]",
                "[" + messages(result) + "]");
    }

    @Test
    void otherMissingPasswordsFailWithTheirMessages() throws Exception {
        RCUOperation common = operation(Operation.RCU_CREATE, Homes.list(DatabaseType.ORACLE, false, "OPSS"));
        // With same-password mode on and no common password, the run fails with RCU-8301. Once a
        // common password is set, the same operation succeeds although no component has a
        // password.
        common.setUseSamePasswordForAllSchemaUsers(true);
        assertTrue(assertThrows(RCUException.class, () -> run(common, oracle())).getMessage().startsWith("RCU-8301: "));
        common.setCommonSchemaPassword("common pw".toCharArray());
        assertSame(Status.SUCCESS, run(common, oracle()).getStatus());

        List<RCUComponent> wls = Homes.list(DatabaseType.ORACLE, false, "WLS");
        wls.forEach(c -> c.setSchemaPassword("schema pw".toCharArray()));
        assertTrue(assertThrows(RCUException.class, () -> run(operation(Operation.RCU_CREATE, wls), oracle())).getMessage()
                .contains("Additional schema password for additional component \"WLS_RUNTIME\" of component \"WLS\" was empty."));

        List<RCUComponent> components = withPasswords(Homes.list(DatabaseType.ORACLE, false, "OPSS"));
        // Added through the live list, this PASSWORD variable has an empty string value and no
        // char array value, and it is reported as empty.
        Homes.find(components, "OPSS").getRCUCustomVariables().add(new RCUCustomVariable("SECRET", "Secret", "", "PASSWORD", "", "", ""));
        assertTrue(assertThrows(RCUException.class, () -> run(operation(Operation.RCU_GENERATE_SCRIPT, components), oracle())).getMessage()
                .contains("Password for custom variable \"SECRET\" was empty."));

        OracleConnectionEntity noPassword = oracle();
        // The drop still checks the database user's password, though it needs no schema passwords.
        noPassword.setDatabasePassword(null);
        assertTrue(assertThrows(RCUException.class, () -> run(operation(Operation.RCU_DROP, components), noPassword)).getMessage()
                .contains("Password for database user \"sys\" was empty."));
    }

    @Test
    void aComponentNotSupportedOnTheDatabaseTypeFailsAlone() throws Exception {
        List<RCUComponent> components = withPasswords(Homes.list(DatabaseType.ORACLE, false, "SOAINFRA"));
        MySqlConnectionEntity mysql = new MySqlConnectionEntity("dbhost.example:3306/rcudb", "root", "db pw".toCharArray());
        // SOAINFRA fails alone with COMPONENT_FAILED while STB succeeds, so the run ends
        // COMPLETED_WITH_ERROR instead of throwing.
        RCUOperationResult result = run(operation(Operation.RCU_CREATE, components), mysql);

        assertSame(Status.COMPLETED_WITH_ERROR, result.getStatus());
        assertSame(Status.COMPONENT_SUCCESS, Homes.find(components, "STB").getStatus());
        assertSame(Status.COMPONENT_FAILED, Homes.find(components, "SOAINFRA").getStatus());
        assertTrue(messages(result).contains("SEVERE Component SOAINFRA is not supported on database type MYSQL."), messages(result));
    }

    @Test
    void aMissingPrefixIsAFailedRun() throws Exception {
        RCUOperation drop = operation(Operation.RCU_DROP, Homes.list(DatabaseType.ORACLE, false, "OPSS"));
        drop.setSchemaPrefix(null);
        RCUOperationResult result = run(drop, oracle());
        assertEquals(Rcu.EXIT_FAILURE, result.getStatus().getCode());
    }

    @Test
    void aSchemaUserThatIsNotEditableIsLeftOutWithAWarning() throws Exception {
        List<RCUComponent> components = withPasswords(Homes.list(DatabaseType.ORACLE, false, "OPSS"));
        // STB's schema user is not editable, so the name is dropped with a logged warning and no
        // -schemaUserName reaches the backend.
        Homes.find(components, "STB").setSchemaUserName("MY_STB");
        try (LogCapture log = new LogCapture(RCUClientImpl.class)) {
            assertSame(Status.SUCCESS, run(operation(Operation.RCU_CREATE, components), oracle()).getStatus());
            assertTrue(log.text().contains("Ignoring specified schema user name \"MY_STB\" for component \"STB\""), log.text());
            assertFalse(log.text().contains("-schemaUserName"), log.text());
        }
    }

    @Test
    void sslModeChecksTheServerDNAndHandsOnTheProperties() throws Exception {
        System.setProperty("RCU_SSL_MODE", "true");
        RCUOperation drop = operation(Operation.RCU_DROP, Homes.list(DatabaseType.ORACLE, false, "OPSS"));
        OracleConnectionEntity ssl = oracle();
        ssl.setUseSSL(true);
        // A char array value is accepted here; the backend log later lists only the property key.
        ssl.getSSLConnectionProperties().put("javax.net.ssl.trustStorePassword", "ts pw".toCharArray());

        // With SSL on and no server DN the run fails with RCU-8305, whose text tells how to turn
        // the DN match off.
        RCUException noDN = assertThrows(RCUException.class, () -> run(drop, ssl));
        assertTrue(noDN.getMessage().startsWith("RCU-8305: Server DN validation failed."), noDN.getMessage());
        assertTrue(noDN.getMessage().endsWith("by setting \"oracle.net.ssl_server_dn_match\" SSL connection property to \"false\" in connection entity."));

        ssl.setServerDN("CN=db,O=example");
        try (LogCapture client = new LogCapture(RCUClientImpl.class); LogCapture backend = new LogCapture(Rcu.class)) {
            assertSame(Status.SUCCESS, run(drop, ssl).getStatus());
            assertTrue(client.text().contains("-useSSL, true, -serverDN, CN=db,O=example"), client.text());
            assertTrue(backend.text().contains("SSL connection properties: [javax.net.ssl.trustStorePassword]"), backend.text());
        }

        ssl.setServerDN(null);
        // With no DN set, setting the DN-match property to false is the other way the check
        // passes.
        ssl.getSSLConnectionProperties().put(RCUClientImpl.SERVER_DN_MATCH_PROP, "false");
        assertSame(Status.SUCCESS, run(drop, ssl).getStatus());

        MySqlConnectionEntity mysql = new MySqlConnectionEntity("dbhost.example:3306/rcudb", "root", "db pw".toCharArray());
        mysql.setUseSSL(true);
        // Switching the operation to MYSQL with SSL on fails before the run, since SSL is accepted
        // only for ORACLE and EBR.
        drop.setDatabaseType(DatabaseType.MYSQL);
        assertEquals("SSL connection is supported only for ORACLE and EBR database type.",
                assertThrows(RCUException.class, () -> run(drop, mysql)).getMessage());
    }

    @Test
    void consolidateSchemaModeSharesTheBaseComponentsSchema() throws Exception {
        // Without the mode, AUDIT's list leaves out SHARED. With it the list becomes STB, SHARED,
        // AUDIT, checked through the components' id-only toString.
        assertFalse(Homes.list(DatabaseType.ORACLE, false, "AUDIT").toString().contains("SHARED"));

        System.setProperty("CONSOLIDATE_SCHEMA_MODE", "true");
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, false, "AUDIT");
        assertEquals("[STB, SHARED, AUDIT]", components.toString());
        Homes.find(components, "STB").setSchemaPassword("stb pw".toCharArray());
        Homes.find(components, "SHARED").setSchemaPassword("shared pw".toCharArray());
        RCUOperation create = operation(Operation.RCU_CREATE, components);
        create.setPrepareForRDMU(true);

        try (LogCapture log = new LogCapture(RCUClientImpl.class)) {
            assertSame(Status.SUCCESS, run(create, oracle()).getStatus());
            assertTrue(log.text().contains("-prepareForRDMU, true"), log.text());
        }
        assertSame(Status.COMPONENT_SUCCESS, Homes.find(components, "AUDIT").getStatus());

        // Clearing SHARED's password and giving a wallet turns the same create into
        // SUCCESS_WARNING, with SHARED's password left to the wallet.
        Homes.find(components, "SHARED").setSchemaPassword(null);
        create.setWalletDir("/tmp/wallet");
        RCUOperationResult result = run(create, oracle());
        assertSame(Status.SUCCESS_WARNING, result.getStatus());
        assertTrue(messages(result).contains("Schema password for component SHARED is left to wallet /tmp/wallet"), messages(result));
    }
}
