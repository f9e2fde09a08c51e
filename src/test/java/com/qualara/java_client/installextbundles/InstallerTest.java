/*
 * Each test starts the installer as a separate program against a throw-away installation in a
 * temporary folder. It then checks the extensions folder on disk. A file that is not a bundle, or
 * a jar without a manifest, must leave the folder empty. A valid bundle must put its code file
 * into the folder and a copy of the bundle under hello_ext. The installer's exit code is 0 in
 * every case, so the folder contents are the only sign of success or refusal.
 */
package com.qualara.java_client.installextbundles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The command-line installer, started as its own program: it installs an extension bundle into the
 * installation's extensions folder and refuses a file that is no bundle.
 */
class InstallerTest {

    @TempDir
    Path tmp;

    @Test
    void installsABundleAndRefusesABrokenOne() throws Exception {
        // The same folder is passed to the child as statistics.home, std_deployment.home and
        // application.home.
        Path home = Files.createDirectories(tmp.resolve("install"));
        // The extensions folder is created up front because Files.list throws on a missing
        // directory; this way the empty check works even when nothing was installed.
        Path extensions = Files.createDirectories(home.resolve("extensions"));

        // A bundle's manifest names its code files; Code-Files points at the HELLO_EXT.py entry,
        // which is expected under extensions after the install.
        Manifest mf = new Manifest();
        Attributes a = mf.getMainAttributes();
        a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        a.putValue("Name", "hello_ext");
        a.putValue("Version", "1.0.0");
        a.putValue("Product-Version", "1.0.0");
        a.putValue("Code-Files", "HELLO_EXT.py");
        File bundle = tmp.resolve("hello_ext.spe").toFile();
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(bundle), mf)) {
            jar.putNextEntry(new JarEntry("HELLO_EXT.py"));
            jar.write("print('hello')\n".getBytes(StandardCharsets.UTF_8));
        }
        File broken = tmp.resolve("broken.spe").toFile();
        Files.write(broken.toPath(), "not a bundle".getBytes(StandardCharsets.UTF_8));

        // The broken file goes first, so the empty-folder check cannot be upset by the later good
        // install. An exit code of 0 here shows that a refusal still ends the program normally.
        assertEquals(0, runInstaller(home, broken));
        try (var listing = Files.list(extensions)) {
            assertEquals(0, listing.count());
        }

        assertEquals(0, runInstaller(home, bundle));
        // The code file lands directly in extensions, while the bundle itself is copied into a
        // subfolder.
        assertEquals("print('hello')\n", Files.readString(extensions.resolve("HELLO_EXT.py")));
        assertTrue(Files.isRegularFile(extensions.resolve("hello_ext").resolve("hello_ext.spe")));
    }

    /**
     * Starts Installer's main in a new JVM with the running JDK's java and this test's class path,
     * pointing user.home at tmp/user and passing -source. It returns the exit code and fails the
     * test if the child runs past 120 seconds.
     */
    private int runInstaller(Path home, File source) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        ProcessBuilder pb = new ProcessBuilder(List.of(java,
                "-Duser.home=" + tmp.resolve("user"), "-Dstatistics.home=" + home,
                "-Dstd_deployment.home=" + home, "-Dapplication.home=" + home,
                "-cp", System.getProperty("java.class.path"),
                Installer.class.getName(), "-source", source.getPath()));
        // Output and errors go to one log file, which each run overwrites, so it holds only the
        // last run.
        pb.redirectErrorStream(true).redirectOutput(tmp.resolve("installer.log").toFile());
        Process p = pb.start();
        assertTrue(p.waitFor(120, TimeUnit.SECONDS));
        return p.exitValue();
    }

    /** A zip bundle without a manifest is refused like a broken file, and the installer still ends normally. */
    @Test
    void refusesABundleWithoutAManifest() throws Exception {
        Path home = Files.createDirectories(tmp.resolve("install"));
        Path extensions = Files.createDirectories(home.resolve("extensions"));
        File bundle = tmp.resolve("no_manifest.spe").toFile();
        // Without a manifest argument, JarOutputStream writes no META-INF/MANIFEST.MF, so only the
        // code entry is present.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(bundle))) {
            jar.putNextEntry(new JarEntry("HELLO_EXT.py"));
            jar.write("print('hello')\n".getBytes(StandardCharsets.UTF_8));
        }

        assertEquals(0, runInstaller(home, bundle));
        try (var listing = Files.list(extensions)) {
            assertEquals(0, listing.count());
        }
    }
}
