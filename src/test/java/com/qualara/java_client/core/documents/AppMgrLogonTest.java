package com.qualara.java_client.core.documents;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Behind the licence check, the client's UI starts and logs on as AppMgr.runClient does once
 * startCore has returned: the logon sequence takes the default server (the statistics backend
 * stand-in), and the empty dataset the backend starts its session with opens the data editor
 * window with its menu bar.
 */
class AppMgrLogonTest {

    @TempDir
    Path home;

    @Test
    void uiLogsOnToTheBackendAndGetsItsFirstDataset() throws Exception {
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            CommandLine.initializeCommandLine(new String[] {"-nologo"});
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true); // as Driver does: errors are traced, not shown
            app.setUIAgent(SpssMgr.getInstance());
            app.startLimitedCore();
            app.getUIAgent().setLookAndFeel(); // as runClientBefore does: the default look and feel

            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            logon.setDefaultServer(logon.AddServer(server) - 1, true);

            app.getUIAgent().startUI();
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            assertTrue(logon.loggedOn());
            assertTrue(DataServerProxy.getDataProxy().isRemoteConnection());

            long end = System.currentTimeMillis() + 30000;
            while (DataMgr.getDataMgr().getDataDocumentCount() == 0 && System.currentTimeMillis() < end)
                Thread.sleep(100);
            assertEquals(1, DataMgr.getDataMgr().getDataDocumentCount(), "the backend's first dataset is open in the data editor");
            AtomicReference<JMenuBar> menus = new AtomicReference<>();
            end = System.currentTimeMillis() + 10000;
            while (menus.get() == null && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows())
                        if (w instanceof DataFrame && w.isShowing())
                            menus.set(((DataFrame) w).getJMenuBar());
                });
            }
            assertNotNull(menus.get(), "the data editor window is shown with a menu bar");
            assertEquals("File", menus.get().getMenu(0).getText());
            for (java.awt.Component item : menus.get().getMenu(0).getMenuComponents())
                if (item instanceof javax.swing.JMenuItem)
                    assertNotNull(((javax.swing.JMenuItem) item).getText(), "each File menu item has its text");
            DataServerProxy.getDataProxy().disconnect();
        }
    }
}
