package com.qualara.launcher;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The local engine started from application.home, with its output read for the port it listens on.
 */
class LocalServerLauncherTest {

    @TempDir
    Path home;

    /** An engine that writes more to stderr than a pipe holds before its port line still gets launched. */
    @Test
    void anEngineThatFillsStderrBeforeItsPortLineIsLaunched() throws Exception {
        Path engine = home.resolve("spssengine");
        Files.writeString(engine, "#!/bin/sh\n"
            + "yes 'engine starting, loading extension modules and data source drivers' | head -c 200000 >&2\n"
            + "echo 'local sockets port number: 4321'\n");
        assertTrue(engine.toFile().setExecutable(true));
        String before = System.getProperty("application.home");
        System.setProperty("application.home", home.toString());
        try {
            LocalServerLauncher launcher = new LocalServerLauncher();
            assertTrue(assertTimeoutPreemptively(Duration.ofSeconds(30), launcher::launch), "launched");
            assertEquals(4321, launcher.getPort());
            assertEquals(0, launcher.waitForExit());
        } finally {
            if (before == null) System.clearProperty("application.home"); else System.setProperty("application.home", before);
        }
    }
}
