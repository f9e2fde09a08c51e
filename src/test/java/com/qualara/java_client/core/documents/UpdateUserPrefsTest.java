package com.qualara.java_client.core.documents;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * With working preferences, a client start copies the saved preferences to the process's working node
 * and the save at its end copies them back: an option set in one run (as the Options dialog's OK writes
 * it) is in force in the next run of the same user, and neither copy is tried again once it is made.
 */
class UpdateUserPrefsTest {

    @TempDir
    Path home;

    @Test
    void anOptionSetInOneRunIsReadInTheNext() throws Exception {
        // The two runs are separate JVMs with the same home, so only what the first run saved can
        // reach the second.
        String first = run("write");
        String second = run("read");
        assertTrue(second.contains("var_list_sort=alphabetical"), second);
        // The exception is looked for in the output of both runs.
        assertFalse((first + second).contains("TransformerConfigurationException"), first + second);
    }

    private String run(String what) throws Exception {
        Path out = home.resolve(what + ".txt");
        Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Duser.home=" + home, "-Dapplication.home=" + home, "-cp", System.getProperty("java.class.path"),
            Run.class.getName(), what).redirectErrorStream(true).redirectOutput(out.toFile()).start();
        boolean ended = client.waitFor(120, TimeUnit.SECONDS);
        // A hung run is killed so that it does not outlive the test.
        if (!ended)
            client.destroyForcibly();
        assertTrue(ended, "the run ends");
        return Files.readString(out);
    }

    /** One run of the client's preferences: its start (as Driver begins it), then the option written or read. */
    public static class Run {
        public static void main(String[] args) throws Exception {
            CommandLine.initializeCommandLine(new String[0]);
            new UpdateUserPrefs(true); // working preferences, as Driver starts them for a user who keeps them
            if (args[0].equals("write")) {
                PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").put("var_list_sort", "alphabetical");
                // Without this save the option stays in the working node, and the next run does
                // not see it.
                UpdateUserPrefs.savePreferences(); // as the client's shutdown does
            } else {
                // This prints an empty value when the option was not carried over.
                System.out.println("var_list_sort=" + PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("var_list_sort", ""));
            }
        }
    }

    /** A table look path stored empty is sent as None, and the other startup SET pairs still go out with it. */
    @Test
    void aTableLookStoredEmptyIsSentAsNone() throws Exception {
        Preferences tables = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables"); // the user's lasting preferences: put back after
        String before = tables.get("table_look_path", null);
        // The case under test is an empty string, not a removed key.
        tables.put("table_look_path", "");
        try {
            String set = new ExecStartupPreferences(65535).getStartupExecPrefs();
            // The leading space is there because the SET pairs are separated by spaces.
            assertTrue(set.contains(" TLook=None"), set);
            assertTrue(set.contains(" TFit="), set);
        } finally {
            // The earlier value is restored, or the key removed if there was none, and then
            // flushed so the lasting store matches.
            if (before == null) tables.remove("table_look_path"); else tables.put("table_look_path", before);
            tables.flush();
        }
    }
}
