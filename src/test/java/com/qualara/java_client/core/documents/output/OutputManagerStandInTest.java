package com.qualara.java_client.core.documents.output;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import org.junit.jupiter.api.Test;

/** A command run from syntax on the statistics backend stand-in comes back to the output viewer's document as a log item. */
class OutputManagerStandInTest {

    @Test
    void commandComesBackAsALogItem() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            assertTrue(DataServerProxy.getDataProxy().connect(server), "logged on");

            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("FREQUENCIES VARIABLES=age.\n"));
            String log = null;
            long end = System.currentTimeMillis() + 30000;
            // the document may still hold the log items of commands run before (tests share it)
            while ((log == null || !log.contains("FREQUENCIES")) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                IOutputDocument doc = OutputManager.getOutputManager().getDesignatedDocument();
                for (int i = 0; doc != null && i < doc.getRootItem().getChildCount(); i++)
                    if (doc.getRootItem().getChildItem(i) instanceof LogItem)
                        log = ((LogItem) doc.getRootItem().getChildItem(i)).getContents();
            }
            assertNotNull(log, "a log item in the output document");
            assertTrue(log.contains("FREQUENCIES"), log);
            DataServerProxy.getDataProxy().disconnect();
        }
    }
}
