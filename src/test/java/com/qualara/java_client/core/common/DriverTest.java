package com.qualara.java_client.core.common;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.documents.IAppMgr;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client starts from Driver and, with no UI in the build, stops with its own "UI not plugged" status. */
class DriverTest {

    @TempDir
    Path dir;

    @Test
    void startsAndReportsThatTheUiIsNotPlugged() throws Exception {
        File home = dir.resolve("home").toFile();
        File app = dir.resolve("app").toFile();
        assertTrue(home.mkdirs() && app.mkdirs());
        Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Djava.awt.headless=true", "-Duser.home=" + home, "-Dapplication.home=" + app,
            "-cp", System.getProperty("java.class.path"), Driver.class.getName())
            .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertTrue(client.waitFor(120, TimeUnit.SECONDS), "the client ends by itself");
        assertEquals(IAppMgr.ExitStatus.UI_NOT_PLUGGED.getErrorCode(), client.exitValue());
    }
}
