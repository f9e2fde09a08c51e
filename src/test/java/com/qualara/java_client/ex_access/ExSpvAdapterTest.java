package com.qualara.java_client.ex_access;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.IAppMgr;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The external-access adapter for output (as the harness's SPV try uses it): it starts the client with
 * its UI-less agent, turns an OMS stream into an output document and writes the .spv; the client's
 * application manager is back in place afterwards.
 */
class ExSpvAdapterTest {

    @TempDir
    Path tmp;

    @Test
    void writesAnSpvFromAnOmsStream() throws Exception {
        // Taken before the adapter exists, so assertSame shows the adapter put the client's own
        // manager back.
        IAppMgr before = AppMgr.getAppMgr();
        ExSpvAdapter adapter = new ExSpvAdapter();
        File spv = tmp.resolve("oms.spv").toFile();

        // An empty OMS stream still gives an output document.
        assertTrue(adapter.writeSpvFile(ByteBuffer.allocate(0), spv.getPath(), false));

        try (ZipFile zip = new ZipFile(spv)) {
            // The .spv is read as a zip; an outputViewer entry marks the output document.
            assertTrue(zip.stream().anyMatch(e -> e.getName().startsWith("outputViewer")), "an output document");
        }
        assertSame(before, AppMgr.getAppMgr());
    }
}
