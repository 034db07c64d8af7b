/*
 * Runs the sample programs' main methods and checks what they print, swapping System.out for a
 * buffer and restoring it afterwards. Sample-all runs in process with the README arguments against
 * the example home. The numbered samples take no arguments and need the example home linked at a
 * fixed path. The language test starts a separate JVM so that a German user.language governs the
 * messages.
 */
package oracle.rcu.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.rcu.api.samples.RCUAPISample1;
import oracle.rcu.api.samples.RCUAPISample2;
import oracle.rcu.api.samples.RCUAPISample3;
import oracle.rcu.api.samples.RCUAPISample4;
import oracle.rcu.api.samples.RCUAPISample5;
import oracle.rcu.api.samples.RCUAPISample6;
import oracle.rcu.api.samples.RCUAPISampleAll;

/**
 * The sample programs, run as the README runs them
 */
class SamplesTest {

    /**
     * -comps gives STB,WLS,OPSS, which sample-all reports back as [STB, OPSS, WLS], an order
     * different from the argument.
     */
    private static final String[] README_ARGUMENTS = { "-oh", Homes.EXAMPLE_HOME, "-dbh", "dbhost.example", "-dbp", "1521", "-dbsn",
            "dbservice.example", "-dbu", "sys", "-dbpwd", "changeme1", "-comps", "STB,WLS,OPSS", "-prefix", "DEV", "-sl", "/tmp/rcuscripts" };

    /**
     * Lets main methods, which throw checked exceptions, be passed as method references.
     */
    private interface Main {
        void run(String[] args) throws Exception;
    }

    private static String printed(Main main, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            main.run(args);
        } finally {
            System.setOut(out);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    void sampleAllValidatesCreatesDropsAndGeneratesScripts() throws Exception {
        String printed = printed(RCUAPISampleAll::main, README_ARGUMENTS);
        assertTrue(printed.contains("Supported rcu component for create : [STB, OPSS, WLS]"), printed);
        assertTrue(printed.contains("Validation completed..."), printed);
        // Counts Success... on a line of its own: with limit -1 the split keeps trailing empty
        // parts, so parts minus one is the number of matches; "a\nSuccess...\nb" gives 2 parts, 1
        // match; three are required.
        assertEquals(3, printed.split("\nSuccess\\.\\.\\.\n", -1).length - 1, printed);
    }

    @Test
    void theNumberedSamplesRunAgainstTheLinkedExampleHome() throws Exception {
        // Fails with the link instruction as its message when the example home is not reachable at
        // /scratch/OracleHome.
        assertTrue(new File("/scratch/OracleHome/oracle_common/rcu/config/ComponentInfo.xml").isFile(),
                "link the example home as the README says: ln -sfn \"$PWD/stubs/oracle_home\" /scratch/OracleHome");
        assertEquals("RCU Create Operation Successful", printed(RCUAPISample1::main).trim());
        assertTrue(printed(RCUAPISample2::main).startsWith("RCU Create Operation Successful with warnings"));
        assertEquals("RCU Create Operation Successful", printed(RCUAPISample3::main).trim());
        assertEquals("RCU Drop Operation Successful", printed(RCUAPISample4::main).trim());
        assertEquals("RCU Generate Script Operation Successful", printed(RCUAPISample5::main).trim());
        assertTrue(printed(RCUAPISample6::main).startsWith("RCU Data Load Operation Successful with warnings"));
    }

    @Test
    void messagesComeInTheLanguageOfTheJvm() throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Duser.language=de",
                "-cp", System.getProperty("java.class.path"), RCUAPISampleAll.class.getName()));
        command.addAll(Arrays.asList(README_ARGUMENTS));
        command.addAll(Arrays.asList("-READ_SCHEMA_PASSWORD_FROM_WALLET", "true"));
        // Merging stderr into stdout lets the single read loop below see all output, and the child
        // cannot stall on an unread error pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at end of stream, which ends the loop; with a non-empty buffer it does
        // not return 0.
        for (int n; (n = process.getInputStream().read(buffer)) > 0;) {
            output.write(buffer, 0, n);
        }
        process.waitFor();
        String printed = new String(output.toByteArray(), StandardCharsets.UTF_8);
        // The child is expected to fail password validation, and the message must be the German
        // text chosen by its user.language.
        assertTrue(printed.contains("Failure : RCU-8302: Kennwortvalidierung nicht erfolgreich.\nSchemakennwort f"), printed);
        assertTrue(printed.contains("Komponente \"STB\""), printed);
    }
}
