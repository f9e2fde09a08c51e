package com.qualara.java_client.core.common;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.documents.IAppMgr;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client starts from Driver, plugs in its UI (SpssMgr) and stops at the licence check: the native licensing library is not on this machine, so it exits with its own "unknown error" status. */
class DriverTest {

    @TempDir
    Path dir;

    @Test
    void startsWithItsUiAndStopsAtTheLicenceCheck() throws Exception {
        File home = dir.resolve("home").toFile();
        File app = dir.resolve("app").toFile();
        assertTrue(home.mkdirs() && app.mkdirs());
        Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.awt.headless=true", "-Duser.home=" + home, "-Dapplication.home=" + app,
            "-cp", System.getProperty("java.class.path"), Driver.class.getName())
            .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertTrue(client.waitFor(120, TimeUnit.SECONDS), "the client ends by itself");
        assertEquals(IAppMgr.ExitStatus.JC_UNKNOWN_ERROR.getErrorCode(), client.exitValue());
        String out = new String(java.nio.file.Files.readAllBytes(dir.resolve("out.txt")));
        assertTrue(out.contains("SPSSLic"), "the licence check is where the start ends: " + out);
        assertFalse(out.contains("UI Agent Class could not be loaded"), out);
    }
}
