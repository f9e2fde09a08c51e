/*
 * Keeps a process-wide registry of server connections keyed by caller-chosen IDs. A connection is
 * opened through the multi-server proxy the first time an ID is requested and is reused after
 * that. Per-ID timers disconnect a connection and drop it from the registry when they fire, and
 * resetting a timer postpones that. A one-time setup step initializes the command line and
 * registers an error listener that traces errors; both connection lookup and the export entry
 * points run it first. The export methods open an output document, select the requested items, and
 * either save a pruned copy or export the selected items in another format.
 */
package com.qualara.java_client.core.webapp;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemVisitor;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.error_handler.IErrorHandler;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.Visualization;

import java.io.File;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

public class ServerConnectionMgr {
    /**
     * Connection registry keyed by connection ID; every access synchronizes on this map.
     */
    private static final Map<String, ServerConnection> connections = new HashMap<String, ServerConnection>();
    /**
     * Disconnect timers keyed by connection ID, guarded by their own lock rather than the
     * connections lock; an entry is removed when its connection goes through
     * disconnectServerConnection.
     */
    private static final Map<String, SimpleTimer> timers = new HashMap<String, SimpleTimer>();
    /**
     * runOnce does its setup only while this is false; setMultipleConnectionsRunning(false) lets
     * the setup run again.
     */
    private static boolean multipleConnectionsRunning = false;
    /**
     * Stored and returned as-is; nothing in this class reads it.
     */
    private static int backendIdentifier = 0;
    /**
     * Held only for callers through setCert and getCert; the connection code here does not use it.
     */
    private static Certificate cert = null;
    /**
     * Created lazily by runOnce; the null check there keeps it from being registered twice even
     * when the setup runs again.
     */
    private static IErrorHandler sErrorHandler;

    /**
     * Returns the cached connection for the ID, or connects a new one and caches it. Returns null
     * for a null or empty ID or when the connect attempt fails. Setup and the limited core start
     * run before the ID check, so they happen even for an empty ID.
     */
    public static ServerConnection getServerConnection(String connectionID, ServerConnectionInfo connInfo) {
        runOnce();
        final AppMgr appMgr = (AppMgr) AppMgr.getAppMgr();
        appMgr.startLimitedCore();
        // When the ID is already cached, connInfo is not read at all, so it may differ from the
        // info used when the connection was created.
        if ((connectionID == null) || (connectionID.length() == 0)) {
            return null;
        }
        ServerConnection connection;
        synchronized (connections) {
            if (connections.containsKey(connectionID)) {
                TraceSettings.trace1("getServerConnection connectionID:" + connectionID + ", Number of active connections : " + connections.size(), 16777216);
                connection = connections.get(connectionID);
                return connection;
            }
        }
        // Create a new connection
        ServerObject serverObject = new ServerObject(connInfo.getAddress(), "non-description", connInfo.getPort());
        // The SSL flag maps to TLS 1.2 or to no SSL; no other protocol can be chosen here.
        serverObject.setSslProtocolType((connInfo.getUseSSL() ? ServerObject.SslProtocolType.TLSv1_2 : ServerObject.SslProtocolType.SslNotUsed));
        serverObject.setUserID(connInfo.getUserID());
        serverObject.setPassword(connInfo.getPassword());
        serverObject.setDomain(connInfo.getDomain());
        serverObject.setUseCredentials(true);
        DataServerProxy proxy = DataServerProxy.getServerProxyMulti();
        // The connection ID goes to the proxy as well, so the proxy tracks this server under the
        // same key as the registry.
        final boolean connected = proxy.connectServerMulti(serverObject, connectionID);
        // Only a successful connect is cached; a failure leaves the map unchanged and returns
        // null, so the next call with that ID tries again.
        if (connected) {
            connection = new ServerConnection(proxy);
            synchronized (connections) {
                connections.put(connectionID, connection);
            }
            TraceSettings.trace1("getServerConnection connectionID " + connectionID + ", Number of active connections : " + connections.size(), 16777216);
            return connection;
        }
        return null;
    }

    /**
     * After the first run the flag makes later calls do nothing; the command line is initialized
     * with an empty argument array.
     */
    private static void runOnce() {
        if (!multipleConnectionsRunning) {
            multipleConnectionsRunning = true;
            CommandLine.initializeCommandLine(new String[]{});
            if (sErrorHandler == null) {
                final ServerConnectionMgrErrorHandler errorHandler = new ServerConnectionMgrErrorHandler();
                sErrorHandler = errorHandler;
                ErrorDispatcher.getErrorDispatcher().addListener(sErrorHandler);
            }
        }
    }

    /**
     * Lookup only: it never connects, returns null for unknown IDs and leaves timers alone.
     */
    public static ServerConnection getServerConnection(String connectionID) {
        ServerConnection connection;
        synchronized (connections) {
            connection = connections.get(connectionID);
        }
        return connection;
    }

    /**
     * Drops the registry entry without disconnecting and leaves any timer for the ID in place; an
     * UnsupportedOperationException from remove is ignored.
     */
    public static void removeServerConnection(String connectionID) {
        synchronized (connections) {
            try {
                connections.remove(connectionID);
            } catch (UnsupportedOperationException uoe) {

            }
        }
    }

    /**
     * Schedules a disconnect after delay for the ID. One SimpleTimer per ID is created on first
     * use and reused on later calls. When the task runs it calls disconnectServerConnection, which
     * also removes this timer entry.
     */
    public static void setServerConnectionTimeout(final String connectionID, long delay) {
        synchronized (timers) {
            SimpleTimer timer = timers.get(connectionID);
            if (null == timer) {
                final TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID, 16777216);
                        disconnectServerConnection(connectionID);
                    }

                };
                // Only the first call for an ID creates and registers its timer.
                timer = new SimpleTimer();
                timers.put(connectionID, timer);
            }
            // Each call builds a new task, so every scheduling gets its own disconnect action.
            final TimerTask dcTimerTask = new TimerTask() {
                @Override
                public void run() {
                    TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID, 16777216);
                    disconnectServerConnection(connectionID);
                }
            };
            timer.setTimer(dcTimerTask, delay);
            TraceSettings.trace1("Number of active timers : " + timers.size(), 16777216);
        }
    }

    /**
     * Returns false when no timer was ever set for the ID or it was removed by a disconnect.
     * Otherwise it returns what SimpleTimer.resetTimer reports for a new disconnect task.
     */
    public static boolean resetServerConnectionTimeout(final String connectionID) {
        synchronized (timers) {
            final SimpleTimer timer = timers.get(connectionID);
            if (null == timer) {
                return false;
            }
            return timer.resetTimer(new TimerTask() {
                @Override
                public void run() {
                    TraceSettings.trace1("disconnect Timer task for connectionID : " + connectionID, 16777216);
                    disconnectServerConnection(connectionID);
                }
            });
        }
    }

    /**
     * Removes the connection and timer entries under their separate locks, then disconnects
     * outside both locks, so a slow disconnect does not hold up other lookups. Timer tasks also
     * call this.
     */
    public static void disconnectServerConnection(final String connectionID) {
        ServerConnection connection;
        synchronized (connections) {
            connection = connections.remove(connectionID);
        }
        synchronized (timers) {
            timers.remove(connectionID);
        }
        // Null when the ID was never connected or was already removed, which makes the call a
        // no-op.
        if (connection != null)
            connection.disconnect();
    }

    public static boolean isMultipleConnectionsRunning() {
        return multipleConnectionsRunning;
    }

    /**
     * Clearing the flag makes the next getServerConnection or exportSPW run setup again; the error
     * listener is still added only once.
     */
    public static void setMultipleConnectionsRunning(boolean multipleConnectionsRunning) {
        ServerConnectionMgr.multipleConnectionsRunning = multipleConnectionsRunning;
    }

    static public void setBackendIdentifier(int identifier) {

        backendIdentifier = identifier;
    }

    static public int getBackendIdentifier() {
        return backendIdentifier;
    }

    /**
     * Opens documentFile, selects the items at itemPaths and applies any given table looks, then
     * writes exportFile. SPW output deletes unselected items and saves the document. Every other
     * type, including null options, goes to the exporter restricted to selected items. The
     * document is closed afterward, but only if no exception is thrown before that point.
     */
    @SuppressWarnings("null")
    public static void exportSPW(File documentFile, File exportFile, int[][] itemPaths, Visualization[] tableLooks, DocumentExportOptions docExportOptions, GraphExportOptions graphExportOptions) {
        runOnce();
        final AppMgr appMgr = (AppMgr) AppMgr.getAppMgr();
        appMgr.startLimitedCore();
        OutputManager outputMgr = new OutputManager(null);
        IOutputDocument document = outputMgr.openDocument(documentFile, false);

        setItems(document, itemPaths, tableLooks);
        // Pruning changes the opened document in memory before it is saved under the new file
        // name.
        if (docExportOptions != null && docExportOptions.getDocumentType() == IExportOptions.ExportDocumentType.SPW) {
            OutputDocumentPruner pruner = new OutputDocumentPruner();
            document.visitItems(pruner);
            pruner.deleteUnselected(document);
            document.saveDocument(exportFile, false);
        } else {
            document.export(docExportOptions, graphExportOptions, exportFile.getAbsolutePath(), IExportOptions.ObjectToExport.Selected, false);
        }
        outputMgr.closeDocument(document);
    }

    /**
     * Same flow as the Visualization overload, but here tables carries pivot table state that is
     * loaded into light table items.
     */
    @SuppressWarnings("null")
    public static void exportSPW(File documentFile, File exportFile, int[][] itemPaths, LightPivotTable[] tables, DocumentExportOptions docExportOptions, GraphExportOptions graphExportOptions) {
        runOnce();
        final AppMgr appMgr = (AppMgr) AppMgr.getAppMgr();
        appMgr.startLimitedCore();
        OutputManager outputMgr = new OutputManager(null);
        IOutputDocument document = outputMgr.openDocument(documentFile, false);

        setItems(document, itemPaths, tables);
        if (docExportOptions != null && docExportOptions.getDocumentType() == IExportOptions.ExportDocumentType.SPW) {
            OutputDocumentPruner pruner = new OutputDocumentPruner();
            document.visitItems(pruner);
            pruner.deleteUnselected(document);
            document.saveDocument(exportFile, false);
        } else {
            document.export(docExportOptions, graphExportOptions, exportFile.getAbsolutePath(), IExportOptions.ObjectToExport.Selected, false);
        }
        outputMgr.closeDocument(document);
    }

    /**
     * itemPaths and tableLooks are paired by index. The assert checks equal length only when
     * assertions are enabled. Every item on a path is selected, whether or not it is a table.
     */
    private static void setItems(IOutputDocument doc, int[][] itemPaths, Visualization[] tableLooks) {
        assert (itemPaths.length == tableLooks.length);
        for (int i = 0; i < itemPaths.length; ++i) {
            IOutputItem item = doc.getItemFromPath(itemPaths[i]);
            item.setSelected(true);
            // Only TableItems with a non-null look are restyled; a failure is printed and the loop
            // goes on to the next item.
            if ((tableLooks[i] != null) && (item instanceof TableItem)) {
                try {
                    ((TableItem) item).setAppliedTableLook(false);
                    ((TableItem) item).applyTableLook(tableLooks[i].getSpecification());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the other overload, tables are used in order by the light table items only, not by
     * path index. For example, paths to a header and then two light tables fill those tables from
     * tables[0] and tables[1].
     */
    private static void setItems(IOutputDocument doc, int[][] itemPaths, LightPivotTable[] tables) {
        int tableCount = 0;
        for (int i = 0; i < itemPaths.length; ++i) {
            IOutputItem item = doc.getItemFromPath(itemPaths[i]);
            item.setSelected(true);
            // The bounds check comes first, and tableCount advances only when the first two tests
            // pass. A null entry therefore still uses up its slot: with tables {null, t}, the
            // first light table is skipped and the second gets t. Light tables beyond
            // tables.length are selected but not filled. Each table is serialized from its handle
            // and deserialized into the item.
            if ((tables.length > tableCount) && (item instanceof LightTableItem) && (tables[tableCount++] != null)) {
                try {
                    ((LightTableItem) item).deserialize(tables[tableCount - 1].getPivotTable().Serialize(tables[tableCount - 1].getTableHandle()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Registered by runOnce; it only traces the error text and does not rethrow.
     */
    private static class ServerConnectionMgrErrorHandler implements IErrorHandler {
        @Override
        public void handleError(ErrorEventMsg eventMessage) {
            TraceSettings.trace1("ERROR: " + eventMessage.getErrorString(), 16777216);
        }
    }

    public static void setCert(Certificate _cert) {
        cert = _cert;
    }

    public static Certificate getCert() {
        return cert;
    }

    /**
     * Sample driver. It connects with host and port from system properties, lists a server
     * directory and runs one syntax job. It then exports six items of the result document and
     * disconnects.
     */
    public static void main(String[] args) {
        final String connectionID = "fubarConnection";
        String address, userID, password, domain;
        address = System.getProperty("qualara.server.host", "127.0.0.1");
        userID = "sampleuser";
        password = "";
        domain = "SPSS";

        // An empty password falls back to the user.password system property.
        if (password.length() == 0)
            password = System.getProperty("user.password");

        TraceSettings.loadTrace(16777216);
        // The port comes from Integer.getInteger with a default of 3019, and SSL is off.
        ServerConnection serverConn = ServerConnectionMgr.getServerConnection(connectionID, new ServerConnectionInfo(address, Integer.getInteger("qualara.server.port", 3019), false, userID, password, domain));
        File[] files = serverConn.getServerFileList("c:\\");
        for (File file : files) {
            // In the trace, directories are marked with "*" and files with "%".
            TraceSettings.trace1(">>" + file.getAbsolutePath() + (file.isDirectory() ? "*" : "%"), 16777216);
        }
        String showVars = "show $VARS.";
        String freq = "GET\n    FILE='C:\\bankloan.sav'\n    LOCK=NO.\n\nUSE ALL.\nCOMPUTE filter_$=(uniform(1)<=.10).\nVARIABLE LABEL filter_$ 'Approximately10% of the cases (SAMPLE)'.\nFORMAT filter_$ (f1.0).\nFILTER  BY filter_$.\nEXECUTE.\nlist.\n.";
        String scatter1 = "GET\n     FILE='C:\\Survey.sav'\n     LOCK=NO.\n\n FREQUENCIES VARIABLES=race\n  /PIECHART FREQ\n  /ORDER=ANALYSIS.\n .";
        SyntaxExecutionParameters execParms = new SyntaxExecutionParameters(false, "en", "en_US", 10000L, "C:\\somefile.spw", "SPW");
        serverConn.sendSyntax(scatter1, execParms);
        // Each path has two levels: index 0, then entries 0 to 5 below it.
        int[][] itemPaths = new int[6][];
        itemPaths[0] = new int[]{0, 0};
        itemPaths[1] = new int[]{0, 1};
        itemPaths[2] = new int[]{0, 2};
        itemPaths[3] = new int[]{0, 3};
        itemPaths[4] = new int[]{0, 4};
        itemPaths[5] = new int[]{0, 5};

        // All looks are null, so setItems only selects the items and restyles none of them.
        Visualization[] vizs = new Visualization[6];
        vizs[0] = null;
        vizs[1] = null;
        vizs[2] = null;
        vizs[3] = null;
        vizs[4] = null;
        vizs[5] = null;
        DocumentExportOptions docOpts;
        // Only the PDF flag is set, so only the PDF export runs. Each branch uses the same source
        // document and item paths.
        boolean exportPDF = true;
        boolean exportRTF = false;
        boolean exportXLS = false;
        boolean exportSPW = false;
        if (exportPDF) {
            docOpts = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.PDF, "");
            ServerConnectionMgr.exportSPW(new File("C:\\somefile.spw"), new File("c:\\somefile_output.pdf"), itemPaths, vizs, docOpts, null);
        }
        if (exportRTF) {
            docOpts = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.WordRTF, "");
            ServerConnectionMgr.exportSPW(new File("C:\\somefile.spw"), new File("c:\\somefile_output.doc"), itemPaths, vizs, docOpts, null);
        }
        if (exportXLS) {
            docOpts = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.Excel, "");
            ServerConnectionMgr.exportSPW(new File("C:\\somefile.spw"), new File("c:\\somefile_output.xls"), itemPaths, vizs, docOpts, null);
        }
        if (exportSPW) {
            docOpts = ExportOptionDefaults.getDefaultExportOptions(IExportOptions.ExportDocumentType.SPW, "");
            ServerConnectionMgr.exportSPW(new File("C:\\somefile.spw"), new File("c:\\somefile_output.spw"), itemPaths, vizs, docOpts, null);
        }
        TraceSettings.trace1("about to disconnect", 16777216);
        ServerConnectionMgr.disconnectServerConnection(connectionID);
    }

    /**
     * Works in two phases: visit collects candidates and deleteUnselected removes them afterward,
     * so the tree is not changed while visitItems walks it. Header items are never collected
     * themselves.
     */
    private static class OutputDocumentPruner implements IOutputItemVisitor {

        private ArrayList<IOutputItem> toBeDeleted = new ArrayList<IOutputItem>();

        @Override
        public void visit(IOutputItem item) {
            if (!(item instanceof HeaderItem) && !item.isSelected()) {
                toBeDeleted.add(item);
            }
        }

        /**
         * After each deletion, a header parent left with no children is deleted too, unless it is
         * the root. Only the direct parent is checked, so emptying one header does not delete its
         * own parent header.
         */
        public void deleteUnselected(IOutputDocument document) {
            for (IOutputItem item : toBeDeleted) {
                IOutputItem parent = item.getParentItem();
                document.deleteItem(item);
                if (parent != document.getRootItem() && (parent instanceof HeaderItem)) {
                    if (((HeaderItem) parent).getChildCount() == 0) {
                        document.deleteItem(parent);
                    }
                }
            }
        }

    }

}
