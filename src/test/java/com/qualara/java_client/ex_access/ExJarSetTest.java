/*
 * Writes a jar holding one text entry into a temporary directory, points the statistics.home
 * property at that directory and calls ExJarSet.initializeJarSet. It then expects the thread's
 * context class loader to find the entry as a resource. Both the property and the context loader
 * are put back in finally, and the property is cleared if it was unset, so later tests keep their
 * own class loading.
 */
package com.qualara.java_client.ex_access;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jars of the statistics home are put where the client's class loading finds them. */
class ExJarSetTest {

    @TempDir
    Path home;

    @Test
    void aJarOfTheStatisticsHomeIsReachableOnACurrentRuntime() throws Exception {
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(home.resolve("ext.jar").toFile()))) {
            jar.putNextEntry(new JarEntry("exjarset/probe.txt"));
            jar.write("probe".getBytes(StandardCharsets.UTF_8));
        }
        String savedHome = System.getProperty("statistics.home");
        ClassLoader savedLoader = Thread.currentThread().getContextClassLoader();
        System.setProperty("statistics.home", home.toString());
        try {
            ExJarSet.initializeJarSet();

            // The context loader is read again after the call, so the entry is found only if the
            // loader current at this point can see the new jar.
            assertNotNull(Thread.currentThread().getContextClassLoader().getResource("exjarset/probe.txt"));
        } finally {
            Thread.currentThread().setContextClassLoader(savedLoader);
            if (savedHome == null) {
                System.clearProperty("statistics.home");
            } else {
                System.setProperty("statistics.home", savedHome);
            }
        }
    }
}
