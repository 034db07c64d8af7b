/*
 * Checks the list-components and mandatory-components queries against the example home and against
 * homes built in a JUnit temporary folder. Those homes reuse the example home's Operations.xml and
 * Storage.xml and get a hand-written ComponentInfo.xml, so each test decides exactly which
 * components and dependencies exist. The assertions cover which ids come back, that each
 * dependency comes before its dependent, the storage data a component carries, and the errors for
 * an unknown id, a missing component file and a non-query operation.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.rcu.api.bean.RCUComponent;
import oracle.rcu.api.bean.RCUDatafile;
import oracle.rcu.api.constant.RCUConstants;
import oracle.rcu.api.constant.RCUConstants.DatabaseType;
import oracle.rcu.api.exception.RCUException;
import oracle.rcu.api.factory.RCUClientFactory;
import oracle.rcu.api.operation.RCUOperation;

class ListComponentsTest {

    /**
     * Keeps the order of the query result, which several tests assert on.
     */
    private static List<String> ids(List<RCUComponent> components) {
        return components.stream().map(RCUComponent::getId).collect(Collectors.toList());
    }

    /** A home's config folder with the example home's operations and storage files, and no component file */
    private static Path configWithoutComponents(Path home) throws IOException {
        // Same folder layout as the example home, so a client opened on this home finds the copied
        // files where it expects them.
        Path config = Files.createDirectories(home.resolve("oracle_common/rcu/config"));
        Path example = new File(Homes.EXAMPLE_HOME, "oracle_common/rcu/config").toPath();
        Files.copy(example.resolve("Operations.xml"), config.resolve("Operations.xml"), StandardCopyOption.REPLACE_EXISTING);
        Files.copy(example.resolve("Storage.xml"), config.resolve("Storage.xml"), StandardCopyOption.REPLACE_EXISTING);
        return config;
    }

    @Test
    void listsRequestedComponentsWithDependenciesInDependencyOrder() throws Exception {
        // Asking for SOAINFRA and OPSS with dependents also brings in MDS and STB, four ids in
        // all.
        List<RCUComponent> components = Homes.list(DatabaseType.ORACLE, true, "SOAINFRA", "OPSS");

        List<String> ids = ids(components);
        // Sorted before comparing because only membership is fixed here; order is checked by the
        // loop below.
        assertEquals(Arrays.asList("MDS", "OPSS", "SOAINFRA", "STB"), ids.stream().sorted().collect(Collectors.toList()));
        for (RCUComponent component : components) {
            for (String dependency : component.getDependentRCUComponentIds()) {
                // indexOf gives -1 for an absent id, so this line checks order only; that every
                // dependency is present rests on the sorted comparison above.
                assertTrue(ids.indexOf(dependency) < ids.indexOf(component.getId()), component + " before " + dependency);
            }
        }

        RCUComponent soainfra = Homes.find(components, "SOAINFRA");
        // These values come from the example home's storage and component files, so editing those
        // files changes what this test expects.
        assertEquals("SOAINFRA_DATA", soainfra.getRCUTablespace().getName());
        assertTrue(soainfra.getRCUTablespace().isBigfile());
        assertEquals("RCU_TEMP", soainfra.getRCUTemporaryTablespace().getName());
        RCUDatafile datafile = soainfra.getRCUTablespace().getRCUDatafiles().get(0);
        assertEquals("soainfra_data.dbf", datafile.getFileName());
        assertEquals(100, datafile.getSize());
        assertEquals(Arrays.asList("SOA_PROFILE_TYPE", "HEALTHCARE_INTEGRATION"),
                soainfra.getRCUCustomVariables().stream().map(v -> v.getName()).collect(Collectors.toList()));
        assertEquals(Arrays.asList(DatabaseType.ORACLE, DatabaseType.EBR, DatabaseType.SQLSERVER, DatabaseType.IBMDB2),
                soainfra.getSupportedDatabaseTypes());
    }

    @Test
    void withoutDependentsOnlyRequestedAndMandatoryComponentsAreListed() throws Exception {
        // With selectDependents false, asking for WLS gives WLS plus the mandatory STB, and STB
        // comes first.
        assertEquals(Arrays.asList("STB", "WLS"), ids(Homes.list(DatabaseType.ORACLE, false, "WLS")));
        // A second, separate query; each list call builds a fresh operation and client.
        assertEquals("WLS_RUNTIME", Homes.find(Homes.list(DatabaseType.ORACLE, false, "WLS"), "WLS").getRCUAdditionalSchemas().get(0).getId());
    }

    @Test
    void listsMandatoryComponents() throws Exception {
        RCUOperation operation = new RCUOperation(RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS);
        List<?> mandatory = (List<?>) RCUClientFactory.getInstance().getRCUClient(Homes.EXAMPLE_HOME).query(operation).get().getData();
        // Compares the list's toString, so this depends on a component printing as its id.
        assertEquals("[STB]", mandatory.toString());
    }

    @Test
    void withoutIdsEveryComponentOfTheTypeButGroupingAndSchemaBaseParentsIsListed() throws Exception {
        // No ids means every component of the type, in the query's own order, which is asserted
        // exactly; for MYSQL, SOAINFRA is left out, the same type for which asking for SOAINFRA by
        // id fails below.
        assertEquals(Arrays.asList("STB", "MDS", "SOAINFRA", "OPSS", "WLS", "AUDIT"), ids(Homes.list(DatabaseType.ORACLE, false)));
        assertEquals(Arrays.asList("STB", "MDS", "OPSS", "WLS", "AUDIT"), ids(Homes.list(DatabaseType.MYSQL, false)));
    }

    @Test
    void anIdUnknownForTheTypeFails() {
        // The whole message is compared, so any change to its wording breaks this test.
        RCUException unknown = assertThrows(RCUException.class, () -> Homes.list(DatabaseType.ORACLE, true, "NOSUCH"));
        assertEquals("Invalid component id, NOSUCH", unknown.getMessage());
        // SOAINFRA exists in the home but is rejected for the MYSQL type.
        assertThrows(RCUException.class, () -> Homes.list(DatabaseType.MYSQL, true, "SOAINFRA"));
    }

    @Test
    void aHomeOfItsOwnGivesItsOwnComponents(@TempDir Path home) throws Exception {
        Path config = configWithoutComponents(home);
        RCUOperation operation = new RCUOperation(RCUConstants.Operation.RCU_LIST_MANDATORY_COMPONENTS);

        // Fails while ComponentInfo.xml is absent, and the message has to name that file.
        RCUException missing = assertThrows(RCUException.class,
                () -> RCUClientFactory.getInstance().getRCUClient(home.toString()).query(operation));
        assertTrue(missing.getMessage().contains("ComponentInfo.xml"), missing.getMessage());

        // After the file is written, the same home works with the same operation, so the earlier
        // failure is not remembered for this home.
        Files.write(config.resolve("ComponentInfo.xml"), ("<Components>"
                + "<Component id=\"CORE\" dbTypes=\"ORACLE\" mandatory=\"true\"><Tablespace name=\"STB_DATA\" type=\"PERMANENT\"/></Component>"
                + "<Component id=\"EXTRA\" dbTypes=\"ORACLE\"/></Components>").getBytes(StandardCharsets.UTF_8));
        List<?> mandatory = (List<?>) RCUClientFactory.getInstance().getRCUClient(home.toString()).query(operation).get().getData();
        assertEquals("[CORE]", mandatory.toString());
        assertEquals("STB_DATA", ((RCUComponent) mandatory.get(0)).getRCUTablespace().getName());
        // CORE declares only a PERMANENT tablespace, so it has no temporary tablespace and the
        // getter gives null.
        assertNull(((RCUComponent) mandatory.get(0)).getRCUTemporaryTablespace());
    }

    @Test
    void aDependencySharedByTwoRequestedComponentsIsListedOnce(@TempDir Path home) throws Exception {
        // CORE is mandatory, BASE depends on CORE, and APP1 and APP2 both depend on BASE: a
        // diamond in which BASE must be listed once.
        Files.write(configWithoutComponents(home).resolve("ComponentInfo.xml"), ("<Components>"
                + "<Component id=\"CORE\" dbTypes=\"ORACLE\" mandatory=\"true\"><Tablespace name=\"STB_DATA\" type=\"PERMANENT\"/></Component>"
                + "<Component id=\"BASE\" dbTypes=\"ORACLE\"><Dependent id=\"CORE\"/><Tablespace name=\"MDS_DATA\" type=\"PERMANENT\"/></Component>"
                + "<Component id=\"APP1\" dbTypes=\"ORACLE\"><Dependent id=\"BASE\"/><Tablespace name=\"OPSS_DATA\" type=\"PERMANENT\"/></Component>"
                + "<Component id=\"APP2\" dbTypes=\"ORACLE\"><Dependent id=\"BASE\"/><Tablespace name=\"WLS_DATA\" type=\"PERMANENT\"/></Component>"
                + "</Components>").getBytes(StandardCharsets.UTF_8));

        List<String> ids = ids(Homes.list(home.toString(), DatabaseType.ORACLE, true, "APP1", "APP2"));
        // Exactly four ids; a repeated BASE or CORE would lengthen the sorted list and fail here.
        assertEquals(Arrays.asList("APP1", "APP2", "BASE", "CORE"), ids.stream().sorted().collect(Collectors.toList()));
        // Only CORE before BASE and BASE before each app is required; the two apps may come in
        // either order.
        assertTrue(ids.indexOf("CORE") < ids.indexOf("BASE") && ids.indexOf("BASE") < ids.indexOf("APP1")
                && ids.indexOf("BASE") < ids.indexOf("APP2"), ids.toString());
    }

    @Test
    void executeOperationsAreNoQueries() {
        // RCU_CREATE is an execute operation, so query refuses it with an RCUException instead of
        // running it.
        RCUException e = assertThrows(RCUException.class, () -> RCUClientFactory.getInstance().getRCUClient(Homes.EXAMPLE_HOME)
                .query(new RCUOperation(RCUConstants.Operation.RCU_CREATE)));
        assertTrue(e.getMessage().contains("is not valid query type operation"), e.getMessage());
    }
}
