/*
 * Checks that a store created from a folder set in the loaded config keeps a transaction's changes
 * once its scope returns and drops all of them when the scope throws. It also checks that stores
 * of two consumers do not see each other's data. A second test checks that FileUtils.deleteFolder
 * removes a folder but does not follow a symbolic link into a folder outside it.
 */
package com.qualara.ae.persistence.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.data.DataSource;
import com.qualara.ae.security.Consumer;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.io.FileUtils;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file store keeps what a transaction did once its scope returns, and nothing of a scope that throws. */
class FileStoreProviderTest {

    /**
     * JUnit makes a new empty temporary folder for each test, so data stored by one run never
     * reaches the next.
     */
    @TempDir
    Path root;

    @Test
    void keepsCommittedWorkAndDropsFailedWork() {
        Properties p = new Properties();
        p.setProperty("root.folder.path", root.toString());
        // The config is loaded before the provider builds the consumer's store, so the store is
        // set to this test's temporary folder.
        Config.load(p);
        StoreProvider store = new FileStoreProvider().createForConsumer(new Consumer("acme"));

        store.<Void>getTransaction().run(s -> {
            s.getDataSourceStore().addPaths("sales", new String[] {"/data/sales.csv"});
            s.getDataSourceStore().getDataSource("sales").getSystemAttributes().put("description", "Monthly sales");
            return null;
        });
        // The path is added inside the scope before it throws; assertThrows also proves that run
        // passes the scope's exception on unchanged.
        assertThrows(IllegalStateException.class, () -> store.<Void>getTransaction().run(s -> {
            s.getDataSourceStore().addPaths("sales", new String[] {"/data/more.csv"});
            throw new IllegalStateException("rolled back");
        }));

        DataSource sales = store.<DataSource>getTransaction().run(s -> s.getDataSourceStore().getDataSource("sales"));
        assertEquals("Monthly sales", sales.getSystemAttributes().get("description"));
        // Only the first file is listed, because the add of /data/more.csv was in the scope that
        // threw. List.copyOf copies the paths while the transaction is still open.
        assertEquals(List.of("/data/sales.csv"),
            store.<List<String>>getTransaction().run(s -> List.copyOf(s.getDataSourceStore().getDataSourcePaths(sales))));
        // A new provider for consumer "other" finds no "sales" source, even though it uses the
        // same loaded config.
        assertNull(new FileStoreProvider().createForConsumer(new Consumer("other")).<DataSource>getTransaction()
            .run(s -> s.getDataSourceStore().getDataSource("sales")), "each consumer has a store of its own");
    }

    @Test
    void deletingAFolderLeavesTheFilesOfAFolderItLinksToOutsideIt() throws Exception {
        Path outside = Files.createDirectories(root.resolve("shared"));
        Path kept = Files.writeString(outside.resolve("keep.txt"), "kept");
        Path folder = Files.createDirectories(root.resolve("work"));
        Files.writeString(folder.resolve("scratch.txt"), "scratch");
        // The link sits inside the folder being deleted but points at "shared", which lies outside
        // it.
        Files.createSymbolicLink(folder.resolve("link"), outside);

        assertTrue(FileUtils.deleteFolder(folder.toFile()));

        assertFalse(Files.exists(folder));
        assertTrue(Files.exists(kept), "the linked folder's file is not the folder's to delete");
    }
}
