/*
 * Tracks the client's output documents and answers the output-related messages that arrive from
 * the backend package. processMessage dispatches each message by its signature string. Combined
 * IPC bundles go to the IpcProcessor and then to BPFactory. Synchronous calls (file-spec checks,
 * template conversion, output-controller commands and export requests) are answered through the
 * backend package, and the controller commands in turn use the public create, open, decrypt, save,
 * name, designate and close methods. The document vector, the unique-name map and the designated
 * document are guarded by DOC_LOCK, while backend-package and echo state use this object's
 * monitor. Failures are recorded in mOutputErrorMsg as a Warning whose keys feed user alerts or
 * controller responses.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.DataReadThread;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.MsgReceiverThread;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCombined;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerRequest;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputControllerResponse;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgOutputDocument;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgPasswordError;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespClientFileSpec;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespConvertViZTemplate;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyncAck;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vizconverter.VizConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarInputStream;

/**
 * Both constructors add this object to the backend package's listeners, and the private one also
 * adds it to the package manager's listeners. Those components call back into processMessage,
 * initializePackage and closePackage, possibly from reader threads rather than the UI thread.
 */
public class OutputManager implements IOutputManager, IPackageListener {

    /**
     * Result codes for processExportRequest. Only EXPORT_OUTPUT_WAIT is tested here: it makes
     * processExportOutputRequestMsg return without sending a response.
     */
    public static final short EXPORT_OUTPUT_SUCCESS = 0;
    public static final short EXPORT_OUTPUT_FAILURE = 1;
    public static final short EXPORT_OUTPUT_WAIT = 2;

    /**
     * Monitor for mDocuments, mOutputDocNamesMap and mDesignatedOutputDocument. getDocumentLock
     * exposes it, so a caller can keep the collections stable across several calls. Java monitors
     * are reentrant, so the methods below that lock it can call each other while it is held.
     */
    private final DocLock DOC_LOCK = new DocLock();

    /* Last OUTPUT error. */
    private Warning mOutputErrorMsg = Warning.INVALID_WARNING;

    /* Backend package. */
    private BackendPkg mBackendPackage = null;

    /**
     * Object controlling management of all Omses.
     */
    private OmsManager mOmsManager = new OmsManager();

    /* Output Ipc manager. */
    private IpcProcessor mIpcProcessor = new IpcProcessor(this);

    /**
     * Array of output documents.
     */
    private Vector<IOutputDocument> mDocuments = new Vector<IOutputDocument>();

    /**
     * Designated output document.
     */
    private IOutputDocument mDesignatedOutputDocument = null;

    /**
     * Array of output listeners.
     */
    private Vector<IOutputListener> mOutputListeners = new Vector<IOutputListener>();

    /* Untitled output document name generation counter. */
    private int mUntitledCounter = 1;
    /**
     * Counter for unique names, kept separate from mUntitledCounter. It only ever increases, so a
     * number consumed by generateUniqueOutputDocumentName is never offered again, even after its
     * document closes.
     */
    private int mOuputDocumentNameCounter = 1;
    /* Page setup defaults in current session. */
    private IPageSetupInfo mPageSetupDefaults = new PageSetupInfo();

    /**
     * Hash map used to manage management of Echo messages.
     */
    private HashMap<Integer, Thread> mEchoResponseItems = new HashMap<Integer, Thread>();

    /**
     * These four caches map server-side ids to containers. Each get method creates and stores a
     * container on the first lookup of an id, and the matching remove method drops it. Until then,
     * every lookup of that id returns the same object.
     */
    private HashMap<Long, ViZmlContainer> mViZmlCache = new HashMap<Long, ViZmlContainer>();
    private HashMap<Long, VariableDataProcessor> mVDPCache = new HashMap<Long, VariableDataProcessor>();
    private HashMap<Long, PMMLContainer> mPMMLContainerCache = new HashMap<Long, PMMLContainer>();
    private HashMap<Long, StatXMLContainer> mStatXMLContainerCache = new HashMap<Long, StatXMLContainer>();

    /**
     * Replaced with a fresh instance by every export request that processExportOutputRequestMsg
     * handles; setExportOutputMgr can install one from outside.
     */
    private ExportOutputMgr mExportOutputMgr;

    /**
     * Each document's unique name, which backend commands use to address it. This is separate from
     * the display name passed to setDocName. Lookups through getOutputDocumentFromName compare
     * these names case-insensitively.
     */
    private HashMap<IOutputDocument, String> mOutputDocNamesMap = new HashMap<IOutputDocument, String>();
    /**
     * this listener will be notifier about version check result
     */
    private IVersionCheckListener mVersionCheckListener;
    /**
     * Last fit-stats message handed to setSimulationFitStats; getSimulationFitStatsXML returns its
     * content, or null when none has been set.
     */
    private SimulationFitStatsXMLMsg mSiFitStatsMsg;

    /**
     * Lazy holder for the single shared output manager. Only accessed from
     * getOutputManager, which does the thread look up.
     */
    private static class OutputManagerHolder {
        /**
         * Java initializes the holder class on first use, so the private constructor (which looks
         * up the backend package) runs once, on the first single-connection call to
         * getOutputManager.
         */
        static final OutputManager OUTPUT_MANAGER = new OutputManager();
    }


    /**
     * Lock object guarding access to the document collections.
     */
    private static class DocLock {
    }

    ;

    /**
     * Return the output manger based upon the thread id. If you just want to access the
     * thread id specific manger then make the call directly.  This should only be used when
     * you need to make the call and explicitly need to override the thread id check.
     *
     * @return Thread specific reference to the output manager.
     */
    public static OutputManager getOutputManager() {
        // With a single server connection, every thread shares the holder's instance. With several
        // connections, each reader thread's connection owns its own manager, so the answer depends
        // on which thread calls.
        if (!ServerConnectionMgr.isMultipleConnectionsRunning()) {
            return OutputManagerHolder.OUTPUT_MANAGER;
        } else {
            Thread current = Thread.currentThread();
            if (current instanceof DataReadThread) {
                return ((DataReadThread) current).getServerConnection().getOutputManager();
            } else if (current instanceof MsgReceiverThread) {
                return ((MsgReceiverThread) current).getServerConnection().getOutputManager();
            } else {
                // Any other thread gets null. The error trace is skipped in server-admin mode, but
                // null is still returned, so multi-connection callers on other threads must reach
                // their manager through their connection instead.
                if (!DataServerProxy.isServerAdmin()) {
                    ComponentState.trace1("ERROR: Unknown Thread in getOutputManager", 15);
                }
            }
            return null;
        }
    }

    /**
     * Getter method for OMS Manager
     *
     * @return OmsManager used to manage Oms objects.
     * @see OmsManager
     */
    public OmsManager getOmsManager() {
        return mOmsManager;
    }

    /**
     * Get a document lock here to prevent multiple ui threads and background threads
     * from colliding with document access.
     */
    public final DocLock getDocumentLock() {
        // Returns the same lock instance every time. Synchronizing on it blocks newDocument,
        // openDocument, closeDocument and the locked getters until it is released.
        return DOC_LOCK;
    }

    /**
     * If there are any listeners that are managing visualizations, notify those listeners to close
     * visualization and free any resources that are held by the visualization.
     */
    public void abortVisualizations() {
        // Asks each registered listener in turn to drop the visualizations it holds. Listeners
        // without visualizations are still called.
        for (IOutputListener eachListener : mOutputListeners) {
            eachListener.abortVisualizations();
        }
    }

    /**
     * Get the VDP for the specified id. If one does not exist then create a new one and add it
     * to the VDP cache.
     *
     * @param id The vdp id.
     * @return The VDP for the id
     */
    public VariableDataProcessor getVDP(long id) {
        // Get-or-create. The first call with id 7 builds new VariableDataProcessor(7) and caches
        // it, and later calls return that same object until removeVDP(7) is called.
        VariableDataProcessor ret = mVDPCache.get(id);
        if (ret == null) {
            TraceSettings.tracePerformance("Add VDP ref: " + id);
            ret = new VariableDataProcessor(id);
            mVDPCache.put(id, ret);
        }
        return ret;
    }

    /**
     * Remove the specified VDP from the vdp open cache
     *
     * @param id The VDP id to remove
     * @return true if the cache was removed.
     */
    public boolean removeVDP(long id) {
        // Returns false when the id was never cached or was already removed, so a second remove of
        // the same id reports false.
        return (mVDPCache.remove(id) != null);
    }

    /**
     * Returns the ViZml Container that is associated with the vizml id.  If no vizml by the specified
     * id exists, create a placeholder container for it to be used later on.
     *
     * @param id The vizml id
     * @return A Visualization container that with the vizml id.
     */
    public ViZmlContainer getViZml(Long id) {
        // Same get-or-create pattern as getVDP. A container created here is only a placeholder for
        // an id the server has referred to, and addViZml will not replace it.
        ViZmlContainer ret = mViZmlCache.get(id);
        if (ret == null) {
            TraceSettings.tracePerformance("Add ViZml ref: " + id);
            ret = new ViZmlContainer(id);
            mViZmlCache.put(id, ret);
        }
        return ret;
    }

    /**
     * Get-or-create for PMML containers. The first lookup of an id stores new PMMLContainer(id),
     * and later lookups reuse it until removePMMLContainer.
     */
    public PMMLContainer getPMMLContainer(Long id) {
        PMMLContainer ret = mPMMLContainerCache.get(id);
        if (ret == null) {
            TraceSettings.tracePerformance("Add PMMLContainer ref: " + id);
            ret = new PMMLContainer(id);
            mPMMLContainerCache.put(id, ret);
        }
        return ret;
    }

    /**
     * Get-or-create for StatXML containers, with the same lifetime rules as getPMMLContainer.
     */
    public StatXMLContainer getStatXMLContainer(Long id) {
        StatXMLContainer ret = mStatXMLContainerCache.get(id);
        if (ret == null) {
            TraceSettings.tracePerformance("Add StatXMLContainer ref: " + id);
            ret = new StatXMLContainer(id);
            mStatXMLContainerCache.put(id, ret);
        }
        return ret;
    }

    /**
     * Add a vizml container
     *
     * @param id The viz ml id
     * @param add The container to add
     * @return boolean True on successful add and false on failure.
     */
    public boolean addViZml(Long id, ViZmlContainer add) {
        // Unlike getViZml, this never overwrites an entry. If getViZml has already created a
        // placeholder for the id, the supplied container is rejected, an error is traced, and
        // false is returned.
        if (mViZmlCache.containsKey(id)) {
            ComponentState.trace1("ERROR: Attempting to add a ViZml of the same id!", 512);
            return false;
        } else {
            mViZmlCache.put(id, add);
            return true;
        }
    }

    /**
     * Given a viz ml id remove that viz ml from the current list of viz mls.
     *
     * @param id The viz ml id to remove.
     * @return boolean true on successful remove and false otherwise.
     */
    public boolean removeViZml(Long id) {
        // False means the id had no entry; the cache is unchanged in that case.
        return (mViZmlCache.remove(id) != null);
    }

    /**
     * Remove the PMML id from the list of PMML containers
     *
     * @param id The PMML id to remove
     * @return True on successful remove, false otherwise.
     */
    public boolean removePMMLContainer(Long id) {
        // Removes only the cache entry; the container object itself is not touched.
        return (mPMMLContainerCache.remove(id) != null);
    }

    /**
     * Remove the StatXML id from the list of StatXML containers
     *
     * @param id The StatXML id to remove
     * @return True on successful remove, false otherwise.
     */
    public boolean removeStatXMLContainer(Long id) {
        return (mStatXMLContainerCache.remove(id) != null);
    }

    /**
     * Returns true if the server has big endian byte order.
     *
     * @return boolean Boolean telling us whether the server is bigEndian or not.
     */
    public boolean isBigEndianServer() {
        // The byte order comes from the IpcProcessor, which learns it from the server's IPC
        // traffic. The value read before any such traffic is whatever the processor holds
        // initially.
        return mIpcProcessor.isBigEndianServer();
    }

    /**
     * Return whether there is a current echo response request for a specified id.
     *
     * @param id The id to search for
     * @return True if there is echo response requeest for the id, false otherwise.
     */
    public boolean hasEchoResponseId(int id) {
        // Uses this object's monitor, like addEchoResponseRequest, so a lookup never interleaves
        // with an insertion into the echo map.
        synchronized (this) {
            return mEchoResponseItems.containsKey(id);
        }
    }

    /**
     * Getter method for PageSetupInfo.
     *
     * @return A default pageSetupInfo object
     * @see IPageSetupInfo
     */
    public IPageSetupInfo getPageSetupDefaults() {
        // When the defaults are a PageSetupInfo, the caller receives a clone rather than the
        // session instance. Any other implementation, or a failed clone, hands back the stored
        // instance itself, and a trace is written for the non-PageSetupInfo case.
        IPageSetupInfo retVal = mPageSetupDefaults;
        if (mPageSetupDefaults instanceof PageSetupInfo) {
            try {
                retVal = ((PageSetupInfo) mPageSetupDefaults).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        } else {
            TraceSettings.trace1("Suspicious page setup info!", 15);
        }
        return retVal;
    }

    /**
     * Sets simulation fit stats for fit stats xml
     *
     * @param siFitStatsMsg SimulationFitStatsXMLMsg
     */
    public void setSimulationFitStats(SimulationFitStatsXMLMsg siFitStatsMsg) {
        // Stores the message reference as given; passing null makes getSimulationFitStatsXML
        // return null again.
        this.mSiFitStatsMsg = siFitStatsMsg;
    }

    public ByteBuffer getSimulationFitStatsXML() {
        if (mSiFitStatsMsg != null) {
            // Returns whatever buffer the message exposes; its position and limit are as the
            // message leaves them.
            return mSiFitStatsMsg.getContent();
        }
        return null;
    }

    /**
     * Setter method for PageSetupInfo.
     *
     * @param pageSetupInfo Sets the page setup information.
     * @see IPageSetupInfo
     */
    public void setPageSetupDefaults(IPageSetupInfo pageSetupInfo) {
        // Stores the reference, so getPageSetupDefaults clones this object from now on, provided
        // it is a PageSetupInfo.
        mPageSetupDefaults = pageSetupInfo;
    }

    /**
     * Process package messages.
     */
    public boolean processMessage(DataMsgWrapper data) {
        // The result is true only when the signature matched a type handled here. Exceptions and
        // assertion errors are printed rather than thrown, and the flag keeps the value it had
        // when the failure happened.
        boolean messageProcessed = false;
        try {
            IDataMsg msg = data.getDataMsg();

            // Incoming IPC messages are bundled up in a 
            // SpsswMsgCombined message.
            if (msg.signature().equals("VSerializable::SpsswMsgCombined")) {
                SpsswMsgCombined combMsg = (SpsswMsgCombined) msg;
                combMsg.resetIterator(); //Must always do this first!
                messageProcessed = true;

                // Each bundled IPC message goes to the IpcProcessor in the order the bundle yields
                // them. The loop stops at the first null from getNextIPCMessage.
                for (IPCMessage ipcMsg = combMsg.getNextIPCMessage();
                     ipcMsg != null;
                     ipcMsg = combMsg.getNextIPCMessage()) {
                    mIpcProcessor.processIPCMessage(ipcMsg);
                }
                Thread currentThread = Thread.currentThread();
                // After the IPC pass, the bundle's raw data also goes to BPFactory. This is
                // skipped in server-admin mode, and for the statistics portal when the current
                // thread is a MsgReceiverThread. Holding the LightPivotTable lock serializes this
                // call with other code that takes that lock.
                if (!DataServerProxy.isServerAdmin()) {
                    if (DataServerProxy.isStatisticsPortal() && currentThread instanceof MsgReceiverThread)
                        return messageProcessed;
                    synchronized (LightPivotTable.getTableLock()) {
                        BPFactory.get().ProcessMessage(combMsg.getData());
                    }
                }
                // Returns true once a combined bundle has been iterated, whether or not BPFactory
                // was called.
                return messageProcessed;
            }

            // Non-IPC front-end traffic is sent via synchronous data messages.
            if (msg.signature().equals("VFramework::VSynchronousData")) {
                // A synchronous message wraps the real request. Each handler below sends exactly
                // one synchronous response through the backend package, and the backend waits for
                // it.
                SyncDataMsg sync = (SyncDataMsg) msg;
                IDataMsg callMsg = sync.getCallMessage();
                //File Spec Request
                if (callMsg.signature().equals("VSerializable::SpsswMsgQueryClientFileSpec")) {
                    SpsswMsgQueryClientFileSpec fileSpecMsg = (SpsswMsgQueryClientFileSpec) callMsg;
                    processFileSpecRequestMsg(fileSpecMsg.getFileSpec());
                    messageProcessed = true;
                }

                if (callMsg.signature().equals("VSerializable::SpsswMsgQueryConvertViZTemplate")) {
                    // viz template msg
                    processVizTemplateMessage(sync);
                    messageProcessed = true;
                } else
                    //Output controller request
                    if (callMsg.signature().equals("VSerializable::SpsswMsgOutputControllerRequest")) {
                        SpsswMsgOutputControllerRequest ocr = (SpsswMsgOutputControllerRequest) callMsg;
                        processOutputControllerRequestMsg(ocr);
                        messageProcessed = true;
                    } else
                        //Export Output Request
                        if (callMsg.signature().equals("VSerializable::SpsswMsgExportOutput")) {
                            // If the wrapped call matches none of these signatures,
                            // messageProcessed stays false and no response is sent from here.
                            SpsswMsgExportOutput ocr = (SpsswMsgExportOutput) callMsg;
                            processExportOutputRequestMsg(ocr);
                            messageProcessed = true;
                        }
            }

            //New locale information.
            else if (msg.signature().equals("VSerializable::SpsswMsgNewLocale")) {
                // Locale updates arrive as plain asynchronous messages, so no response is sent for
                // them.
                SpsswMsgNewLocale localeMsg = (SpsswMsgNewLocale) msg;
                processNewLocaleMsg(localeMsg);
                messageProcessed = true;
            }

            // SyntaxErrorMsg
            else if (msg.signature().equals("VSerializable::SpsswMsgSyntaxError")) {
                // Syntax errors are handed to the syntax manager unchanged.
                SpsswMsgSyntaxError synErrMsg = (SpsswMsgSyntaxError) msg;
                processSyntaxErrorMsg(synErrMsg);
                messageProcessed = true;
            }

            // Password error
            else if (msg.signature().equals("VSerializable::SpsswMsgPasswordError")) {
                // Password errors are reported either to scripting or to the error dispatcher,
                // depending on how the session runs.
                processPasswordErrorMsg((SpsswMsgPasswordError) msg);
                messageProcessed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (AssertionError e) {
            e.printStackTrace();
        }

        return messageProcessed;
    }

    /**
     * Set references to the backend package.
     *
     * @param name Package name
     */
    public void initializePackage(String name) {

        // Only the backend package name triggers a reconnect. Closing first removes this listener
        // from any previously held package and clears the OMS state. It then looks the package up
        // again with a null server argument, whereas the private constructor passes the current
        // server connection.
        if (name.equals("SpsswPackage")) {
            synchronized (this) {  // In case closePackage() running in other thread.
                closePackage(name);

                // Set connection to backend.
                PackageMgr pkgMgr = PackageMgr.getPkgMgr();
                mBackendPackage = (BackendPkg)
                        pkgMgr.getPackage(null, "SpsswPackage");
                if (mBackendPackage != null) {
                    // If the lookup returns null, the manager stays disconnected and isConnected
                    // reports false.
                    mBackendPackage.addPackageListener(this);
                }
            }
        }
    }

    /**
     * Close reference to backend package, i.e., "SpsswPackage".
     *
     * @param name Package name
     */
    public void closePackage(String name) {

        // Clears the package reference and the OMS set under this object's monitor, the same
        // monitor initializePackage holds. Open documents and page-setup defaults stay as they
        // are.
        if (name.equals("SpsswPackage")) {
            synchronized (this) {  // In case initializePackage() run in other thread.
                if (mBackendPackage != null) {
                    mBackendPackage.removePackageListener(this);
                }
                mBackendPackage = null;
                mOmsManager.clearOms();		// clear OMSes
                // leave documents and page setup values alone.
            }
        }
    }

    /**
     * Create a new untitled output document
     */
    public IOutputDocument newDocument() {
        // The overloads default docName to null, which means a generated unique name, and
        // commandLine to true.
        return newDocument(true);
    }

    public IOutputDocument newDocument(boolean commandLine) {
        return newDocument(null, commandLine);
    }

    public IOutputDocument newDocument(String docName) {
        return newDocument(docName, true);
    }


    /**
     * The new document gets a display name from generateDocumentName and a unique name: either the
     * requested one or a generated one. Under DOC_LOCK it is mapped, appended and designated.
     * Listeners are notified only after the lock is released, each receiving the commandLine flag.
     */
    public IOutputDocument newDocument(String docName, boolean commandLine) {
        IOutputDocument retVal = null;
        OutputDocument newDoc = new OutputDocument(this);
        newDoc.setModifiedFlag(false);
        newDoc.setDocName(generateDocumentName());
        // A requested name that another document already holds is freed first by renaming that
        // document, so the new document can take exactly the requested name.
        if (docName != null && docName.length() > 0) {
            ensureUniqueDocName(docName);
        } else {
            docName = generateUniqueOutputDocumentName();
        }
        synchronized (DOC_LOCK) {
            //Lock the document access while modifying the document map
            //to ensure that we don't get collisions.
            mOutputDocNamesMap.put(newDoc, docName);
            mDocuments.add(newDoc);        // add it to the document array
            mDesignatedOutputDocument = newDoc;    // designate it
        }
        for (IOutputListener eachListener : mOutputListeners) {
            eachListener.notifyNewOutputDocument(newDoc, commandLine);
        }

        retVal = newDoc;

        return retVal;
    }

    /**
     * Looks up the holder case-insensitively, so asking for "output2" displaces a document named
     * "Output2". A requested name of "*" resolves to the designated document, which is then
     * renamed.
     */
    private void ensureUniqueDocName(String docName) {
        IOutputDocument doc = getOutputDocumentFromName(docName);
        if (doc != null) {
            mOutputDocNamesMap.remove(doc);
            // The displaced document receives a freshly generated unique name and is flagged as
            // modified, because its name changed.
            String newDocName = generateUniqueOutputDocumentName();
            mOutputDocNamesMap.put(doc, newDocName);
            OutputDocument docImpl = (OutputDocument) doc;
            docImpl.setModifiedFlag(true);
        }
    }

    /**
     * Before opening an output document with a given filespec, we need
     * to determine if the file is a valid output document.
     */
    boolean isOutputDocument(File fileSpec) {
        // A file counts as an output document when it reads as a JAR/ZIP archive with either a
        // first entry or a manifest. Any exception (a missing file, a non-archive) yields false,
        // and a null fileSpec also yields false. The file stream is closed in the finally block.
        boolean retVal = false;

        InputStream is = null;
        try {
            if (fileSpec != null) {
                is = new FileInputStream(fileSpec);
                JarInputStream jis = new JarInputStream(is); //Throws IOException

                // JarInputStream reads a leading META-INF/MANIFEST.MF during construction and does
                // not return it as an entry. An archive holding only a manifest therefore has no
                // next entry, and the getManifest check accepts it.
                if (jis.getNextJarEntry() != null) {
                    retVal = true;
                    jis.closeEntry();
                } else if (jis.getManifest() != null) {
                    retVal = true;
                }
            }
        } catch (Exception e) {
            /* do nothing, not a valid jar */
            retVal = false;
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return retVal;
    }

    public IOutputDocument openDocument(File fileSpec) {
        return openDocument(fileSpec, true);
    }

    /**
     * On failure, the warning's alert key is formatted with the absolute path and shown through
     * the first listener. Every null return from the three-argument overload leaves a Warning set,
     * including INVALID_WARNING when the document itself fails to load.
     */
    public IOutputDocument openDocument(File fileSpec, boolean commandLine) {
        IOutputDocument newDoc = openDocument(fileSpec, null, commandLine);
        if (newDoc == null) {
            String msg = String.format(CoreResUtil.getString(mOutputErrorMsg.alertKey()), fileSpec.getAbsolutePath());
            processUserAlert(msg, true, false);
        }
        return newDoc;
    }


    public IOutputDocument openDocument(File fileSpec, String docName) {
        return openDocument(fileSpec, docName, true);
    }


    /**
     * The checks run in order and the first failure picks the warning: the file exists, its
     * canonical path resolves, a file classified as SPO_DOC is an archive, no open document has
     * that path, the file is readable, and the file is an archive. For example, a file classified
     * otherwise that is already open reports ALREADY_OPEN before its format is checked.
     */
    public IOutputDocument openDocument(File fileSpec, String docName, boolean commandLine) {
        // Check that the file exists and is a readable output document
        mOutputErrorMsg = null;
        boolean validOpen = false;
        if (fileSpec.exists()) {
            try {
                String filename = fileSpec.getCanonicalPath();
                LinkedHashMap<String, DocType> files = new LinkedHashMap<String, DocType>();
                CommandLine.parseFilename(filename, files);
                DocType state = files.get(filename);
                if (state == DocType.SPO_DOC && !isOutputDocument(fileSpec))
                    mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
                else if (getOutputDocument(filename) != null)
                    mOutputErrorMsg = Warning.ALREADY_OPEN;
                else if (!fileSpec.canRead())
                    mOutputErrorMsg = Warning.OPEN_FAILED;
                else if (!isOutputDocument(fileSpec))
                    mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
                else
                    validOpen = true;
            } catch (IOException e) {
                // An IOException from canonicalizing the path is reported the same way as a
                // missing file.
                mOutputErrorMsg = Warning.FILE_MISSING;
            }
        } else
            mOutputErrorMsg = Warning.FILE_MISSING;

        OutputDocument newDoc = null;
        if (validOpen) {
            // The version-check listener is attached before newDoc.openDocument reads the file.
            newDoc = new OutputDocument(this);
            newDoc.setVersionCheckListener(mVersionCheckListener);
            newDoc.setDocName(fileSpec.getName());

            if (docName != null && docName.length() > 0) {
                ensureUniqueDocName(docName);
            } else {
                docName = generateUniqueOutputDocumentName();
            }
            // The document is mapped, listeners are notified, and it joins mDocuments before its
            // content loads. Unlike newDocument, this notification happens while DOC_LOCK is held.
            // If loading fails, closeDocument takes the document out again, so listeners see an
            // open followed by a close.
            synchronized (DOC_LOCK) {
                //Make sure that there is a synchronized block around this as
                //collections in the GUI are accesed in a different thread than
                //work in this backgound thread!
                mOutputDocNamesMap.put(newDoc, docName);
                for (IOutputListener eachListener : mOutputListeners) {
                    eachListener.notifyOpenOutputDocument(newDoc, commandLine);
                }
                if (mDocuments.indexOf(newDoc) == -1)
                    mDocuments.add(newDoc);        // add it to the document array
            }
            // The document becomes designated only after it loads successfully. A failed document
            // is therefore never designated, and closeDocument takes its non-designated branch.
            if (newDoc.openDocument(fileSpec)) {  // open document returns false on openDocument failure
                mDesignatedOutputDocument = newDoc;    // designate it with opened file spec
                // add recently used file
                String fileUri = fileSpec.getAbsolutePath();
                // The recently used list is skipped in server-admin and statistics-portal modes. A
                // repository file is recorded by its repository URI and a local file by its
                // canonical path, falling back to the absolute path.
                if (!DataServerProxy.isServerAdmin() &&
                        !DataServerProxy.isStatisticsPortal()) {
                    PesFile pesFile = PES_Repository.getPesFile(fileUri);
                    if (pesFile != null) {
                        fileUri = pesFile.getUri();
                    } else {
                        try {
                            fileUri = fileSpec.getCanonicalPath();
                        } catch(IOException e) {
                            fileUri = fileSpec.getAbsolutePath();
                        }
                    }
                    MRUMgr.getMRUMgr().addOtherDocumentPath(fileUri);
                }
            } else {        // fails in openDocument()
                closeDocument(newDoc);
                newDoc = null;
                // The document's own load failure leaves INVALID_WARNING. Its backend text is
                // empty, and its alert key is what the two-argument overload formats.
                mOutputErrorMsg = Warning.INVALID_WARNING;
            }
        }

        return newDoc;
    }

    /**
     * MANGLED passwords are first unmangled by PassEncrypt and read as ASCII. CLEAR passwords are
     * tried once as given. UNSPECIFIED passwords are tried as given, then, if that fails, once
     * more in unmangled form. The result is OutputCrypt.decrypt's answer for the last attempt. An
     * IOException while resolving the path gives false.
     */
    public boolean decryptDocument(File file, String password, IOutputDocument.EncryptPW encryptPw) {
        try {
            if (IOutputDocument.EncryptPW.MANGLED == encryptPw) {
                PassEncrypt passEncrypt = new PassEncrypt();
                byte[] byteArray = password.getBytes();
                byte[] decryptArray = passEncrypt.decryptPrintableString(byteArray);
                String decryptPassword = new String(decryptArray, "ASCII");
                password = decryptPassword;
            }
            boolean encrypted = OutputCrypt.decrypt(password, file.getCanonicalPath());
            if (!encrypted && (IOutputDocument.EncryptPW.UNSPECIFIED == encryptPw)) {
                // retry using mangled password
                PassEncrypt passEncrypt = new PassEncrypt();
                byte[] byteArray = password.getBytes();
                byte[] decryptArray = passEncrypt.decryptPrintableString(byteArray);
                String decryptPassword = new String(decryptArray, "ASCII");
                encrypted = OutputCrypt.decrypt(decryptPassword, file.getCanonicalPath());
            }
            return encrypted;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs under this object's monitor. It first resolves the target: a repository file maps to
     * its URI, and a local file to its canonical path. Then it rejects read-only targets, targets
     * open in a different document, and targets whose path cannot be resolved. Only after that
     * does the password check and the actual save run.
     */
    public boolean saveDocument(IOutputDocument doc, File fileSpec, boolean overwrite) {
        synchronized (this) {
            mOutputErrorMsg = null;
            boolean saveDocument = false;
            boolean continueVal = false;
            if (doc != null) {
                boolean parseFSpec = false;
                boolean readOnlyAlert = false;
                String filePath = null;

                PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
                if (pesFile != null) {
                    parseFSpec = true;
                    // A repository file is read-only when the repository allows reading but not
                    // writing. A local file is read-only when it is readable but not writable,
                    // which a missing file never is.
                    readOnlyAlert = pesFile.canReadFromPesFile() && !pesFile.canWriteToPesFile();
                    filePath = pesFile.getUri();
                    fileSpec = new File(filePath);
                } else {
                    try {
                        filePath = fileSpec.getCanonicalPath();
                    } catch (IOException e) {/*leave filePath null*/}
                    // If canonicalization threw, filePath stays null and the request ends as
                    // INVALID_SPEC, unless an earlier warning was already set.
                    parseFSpec = (filePath != null);
                    readOnlyAlert = (fileSpec.canRead() && !fileSpec.canWrite());
                }

                IOutputDocument docFS = getOutputDocument(filePath);

                if (readOnlyAlert)
                    mOutputErrorMsg = Warning.READ_ONLY_FILE;
                else if (docFS != null && docFS != doc)
                    mOutputErrorMsg = Warning.FILE_IN_USE;

                if (mOutputErrorMsg == null) {
                    if (parseFSpec)
                        continueVal = true;
                    else
                        mOutputErrorMsg = Warning.INVALID_SPEC;
                }
            } else
                mOutputErrorMsg = Warning.NAME_NOT_FOUND;
            if (continueVal) {

                //Check the password length
                String password = doc.getPassword();
                // The limit counts code points, not chars. An 11-character password made of
                // characters outside the Basic Multilingual Plane is 22 chars but 11 code points,
                // and is rejected. Ten such characters pass. Mangled passwords skip this check.
                if ((password.codePointCount(0, password.length()) > 10)
                        && (false == doc.getPasswordMangled())) {
                    mOutputErrorMsg = Warning.SAVE_PASSWORD_TOO_LONG;
                } else {
                    // The document writes itself. overwrite is passed through unchanged, and a
                    // false result becomes SAVE_FAILED.
                    saveDocument = doc.saveDocument(fileSpec, overwrite);
                    if (saveDocument) {
                        // save to MRU
                        // add recently used file
                        String fileUri = fileSpec.getAbsolutePath();
                        // Records the saved path in the recently used list with the same
                        // URI-or-canonical-path rule as openDocument, but without the server-admin
                        // or statistics-portal exclusion.
                        PesFile pesFile = PES_Repository.getPesFile(fileUri);
                        if (pesFile != null) {
                            fileUri = pesFile.getUri();
                        } else {
                            try {
                                fileUri = fileSpec.getCanonicalPath();
                            } catch(IOException e) {
                                fileUri = fileSpec.getAbsolutePath();
                            }
                        }
                        MRUMgr.getMRUMgr().addOtherDocumentPath(fileUri);
                    } else
                        mOutputErrorMsg = Warning.SAVE_FAILED;
                }
            }

            return saveDocument;
        }
    }

    /**
     * Closing a document that is not in the vector does nothing, so repeated closes are harmless.
     * Whichever branch runs, the document is removed, closed, and listeners are notified after its
     * unique name is dropped.
     */
    public void closeDocument(IOutputDocument doc) {
        if (!mDocuments.contains(doc)) {
            return;
        }
        synchronized (DOC_LOCK) {
            assert (doc != null);
            mOutputDocNamesMap.remove(doc);
            // Closing the designated document moves the designation to the first remaining
            // document, and listeners hear about the new designation before the close. With [A, B,
            // C] and B designated, closing B designates A and then reports B closed.
            if (doc.equals(mDesignatedOutputDocument)) {
                mDocuments.remove(doc);
                doc.closeDocument();
                mDesignatedOutputDocument = null;
                // When no documents remain, the designation stays null, and the next
                // getDesignatedDocument call creates a fresh document.
                if (mDocuments.size() != 0) {
                    mDesignatedOutputDocument
                            = mDocuments.elementAt(0);
                    for (IOutputListener eachListener : mOutputListeners)
                        eachListener.notifyDesignateOutputDocument(mDesignatedOutputDocument, true);
                }
                for (IOutputListener eachListener : mOutputListeners)
                    eachListener.notifyCloseOutputDocument(doc);
            } else {
                if (mDocuments.remove(doc)) {
                    doc.closeDocument();
                    for (IOutputListener eachListener : mOutputListeners)
                        eachListener.notifyCloseOutputDocument(doc);
                }
            }
        }
    }

    /**
     * Returns null while the session is closing. Otherwise it guarantees a result by creating and
     * designating a new document when none exists; that call re-enters DOC_LOCK, which is allowed
     * because the monitor is reentrant.
     */
    public IOutputDocument getDesignatedDocument() {
        if (AppMgr.getAppMgr().isSessionClosing()) {
            return null;
        }
        synchronized (DOC_LOCK) {
            if (mDocuments.size() == 0) {
                newDocument();
            }

            return mDesignatedOutputDocument;
        }
    }

    // notifies listeners of designated doc change
    public boolean designateDocument(IOutputDocument doc) {
        // The assertions apply only when the JVM runs with assertions enabled. Re-designating the
        // current document returns false and notifies nobody.
        assert (doc instanceof OutputDocument);
        assert (mDocuments.size() != 0);

        if (doc.equals(mDesignatedOutputDocument)) {
            return false;
        } else {
            mDesignatedOutputDocument = doc;
            for (IOutputListener eachListener : mOutputListeners)
                eachListener.notifyDesignateOutputDocument(doc, true);
            return true;
        }
    }

    /**
     * Shares this object's monitor with initializePackage and closePackage, so the answer reflects
     * a completed connect or disconnect.
     */
    public synchronized boolean isConnected() {
        return mBackendPackage != null;
    }

    public int getOutputDocumentCount() {
        synchronized (DOC_LOCK) {
            return mDocuments.size();
        }
    }

    /**
     * Returns null for a document that was never mapped or has already been closed.
     */
    public String getOutputDocumentUniqueName(IOutputDocument doc) {
        return mOutputDocNamesMap.get(doc);
    }

    public IOutputDocument getOutputDocument(int i) {
        synchronized (DOC_LOCK) {
            // Any index outside 0 to size minus 1 gives null instead of throwing.
            return (i > -1 && i < mDocuments.size()) ? mDocuments.get(i) : null;
        }
    }

    /**
     * A null, empty or "*" name means the designated document. Any other name is matched
     * case-insensitively against the unique names, so "output3" finds "Output3". Because
     * ensureUniqueDocName uses this same lookup, at most one document matches.
     */
    public IOutputDocument getOutputDocumentFromName(String name) {
        synchronized (DOC_LOCK) {
            IOutputDocument doc = null;
            if (name == null || name.length() == 0 || name.equals("*")) {
                doc = mDesignatedOutputDocument;
            } else {
                for (Iterator<Map.Entry<IOutputDocument, String>> itr = mOutputDocNamesMap.entrySet().iterator();
                     itr.hasNext(); ) {
                    Map.Entry<IOutputDocument, String> entry = itr.next();
                    if (name.compareToIgnoreCase(entry.getValue()) == 0) {
                        doc = entry.getKey();
                        break;
                    }
                }
            }
            return doc;
        }
    }


    /**
     * return the output document with the passed filePath. Else, return null;
     */
    public IOutputDocument getOutputDocument(String filePath) {
        // Compares canonical paths, so callers must pass a canonical path: a relative or
        // differently spelled path never matches. Documents without a file, and files whose path
        // cannot be canonicalized, are skipped.
        synchronized (DOC_LOCK) {
            IOutputDocument doc = null;

            for (int i = 0; i < mDocuments.size(); i++) {
                doc = getOutputDocument(i);
                File fileSpec = doc.getFileSpec();
                if (fileSpec != null) {
                    try {
                        String fileSpecPath = fileSpec.getCanonicalPath();
                        if (filePath.equals(fileSpecPath))
                            return doc;
                    } catch (IOException e) {
                    }
                }
            }
        }
        return null;
    }

    public ExportOutputMgr getExportOutputMgr() {
        return mExportOutputMgr;
    }

    public void setExportOutputMgr(ExportOutputMgr output) {
        mExportOutputMgr = output;
    }

    /**
     * An interrupt is sent only when a backend package is connected and the processor is both
     * available and busy; otherwise the call does nothing.
     */
    public void interruptProcessor() {
        if (mBackendPackage != null
                && ComponentState.getProcessorAvailable()) {
            if (ComponentState.getProcessorBusy()) {
                mBackendPackage.sendInterruptMsg();
            }
        }
    }

    /**
     * Add listener to output manager.
     */
    public synchronized void addOutputListener(IOutputListener listener) {
        // Duplicate listeners are ignored, so each listener is notified once per event.
        if (!mOutputListeners.contains(listener))
            mOutputListeners.add(listener);
    }

    /**
     * Remove listener from output manager.
     */
    public void removeOutputListener(IOutputListener listener) {
        // Removing a listener that was never added leaves the vector unchanged.
        mOutputListeners.remove(listener);
    }

    /**
     * Add echo response request.
     *
     * @param echoId Echo msg ID
     * @param thread Reference to waiting thread
     */
    public void addEchoResponseRequest(int echoId, Thread thread) {
        // Maps an echo id to the thread waiting for its reply. Putting the same id twice keeps
        // only the later thread.
        synchronized (this) {
            mEchoResponseItems.put(echoId, thread);
        }
    }

    /**
     * Process NewLocale message.
     *
     * @param newLocMsg SpsswMsgNewLocale
     */
    public void processNewLocaleMsg(SpsswMsgNewLocale newLocMsg) {
        // NewLocale msg contains all components regardless if useful.
        // Current code section only uses the interface language and encoding
        // We set the interface language and encoding if they make sense.
        String ol = newLocMsg.getLanguage();
        // Region, variant and codepage may be empty strings.
        String or = newLocMsg.getRegion();
        String ov = newLocMsg.getSublanguage();
        String ce = newLocMsg.getCodepage();

        // An empty language leaves the current locale alone. Locale accepts empty region and
        // variant, so language "en", region "US" and empty variant give en_US.
        if (ol.length() > 0) {
            Locale newLocale = new Locale(ol, or, ov);
            ComponentState.setSPSSLocale(newLocale);
        }

        // An empty codepage keeps the current charset name.
        if (ce.length() > 0) {
            ComponentState.setCharsetName(ce);
        }
    }

    //Process SyntaxErrorMsg
    public void processSyntaxErrorMsg(SpsswMsgSyntaxError synrMsg) {
        // The syntax manager receives the message object itself, not a copy of its text.
        SyntaxMgr.getSyntaxMgr().addSyntaxError(synrMsg);
    }

    public void processPasswordErrorMsg(SpsswMsgPasswordError passwordErrMsg) {
        // When running from a script, only PASSWORD_BAD has an effect: it marks the password as
        // invalid for the script. Other error types are ignored there. In interactive use, each
        // handled type goes to the error dispatcher.
        SpsswMsgPasswordError.ErrorType msgType = passwordErrMsg.getType();
        if (ScriptingUtil.isRunViaScripting()) {
            switch (msgType) {
                case PASSWORD_BAD:
                    ScriptingUtil.setIsValidPassword(false);
                    break;
            }
        } else {
            switch (msgType) {
                case PASSWORD_BAD:
                    // Uses the warning's backend text as the message, together with a fixed
                    // resource key.
                    ErrorDispatcher.getErrorDispatcher().dispatchError(Warning.OPEN_PASSWORD_FAILED.sbbKey(),
                            "ERR_OUTPUT_OPEN_PASSWORD_FAILED");
                    break;
                case READ_ONLY_FILE:
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_READ_ONLY_PASSWORD_FAILED"), "");
                    break;
                case UNSUPPORTED_COMMAND:
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED"), "");
                    break;
            }
        }
    }

    /**
     * Set the first run flag.
     */
    public void setFirstRun(boolean initialRun) {
        // Delegates to the IpcProcessor, which holds the first-run state.
        mIpcProcessor.setFirstRun(initialRun);
    }

    /**
     * Access to the IPC processor.
     */
    public IpcProcessor getIpcProcessor() {
        return mIpcProcessor;
    }

    /**
     * The listener is attached only to documents opened after this call, through openDocument.
     * Documents created with newDocument, or opened earlier, do not receive it.
     */
    public void setVersionCheck(IVersionCheckListener listener) {
        mVersionCheckListener = listener;
    }

    public IVersionCheckListener getVersionCheck() {
        return mVersionCheckListener;
    }

    ///////////////////// PRIVATE METHODS /////////////////////////////////

    HashMap<Integer, Thread> getEchoResponseItems() {
        // Returns the live map, not a copy. The accesses in this class synchronize on this
        // manager, and IpcProcessor-side code that uses the map must hold the same monitor.
        return mEchoResponseItems;
    }

    /**
     * Forwards a status string to every registered listener in registration order.
     */
    void notifyStatusEvent(String status) {
        for (IOutputListener eachListener : mOutputListeners)
            eachListener.notifyStatusEvent(status);
    }

    /**
     * The second argument is true only for the IPCMSITR message type; the count and the
     * iteration-end flag come directly from the message.
     */
    void notifyCaseCountEvent(CaseMsg caseMsg) {
        for (IOutputListener eachListener : mOutputListeners)
            eachListener.notifyCaseCountEvent(caseMsg.getCaseCount(),
                    caseMsg.getType().equals(IPCMessageType.IPCMSITR),
                    caseMsg.isIterationEnd());
    }

    /**
     * Passes the status message's six fields through unchanged to each listener.
     */
    void notifyStatusMsgEvent(StatusMsg statusMsg) {
        for (IOutputListener eachListener : mOutputListeners)
            eachListener.notifyStatusMsgEvent(statusMsg.getValue1(),
                    statusMsg.getValue2(), statusMsg.getSplitId(),
                    statusMsg.getResourceId(), statusMsg.getComponentId(),
                    statusMsg.getModuleId());
    }

    /**
     * Only the first registered listener answers alerts and decides the confirmation. With no
     * listeners, the alert is dropped and false is returned.
     */
    boolean processUserAlert(String message, boolean error, boolean newline) {
        boolean confirmed = false;
        if (mOutputListeners.size() > 0)
            confirmed = mOutputListeners.get(0).processUserAlert(message, error, newline);
        return confirmed;
    }

    /**
     * The acknowledgement is sent asynchronously, and nothing is sent when no backend package is
     * connected.
     */
    void sendSyncResponseMsg() {
        if (mBackendPackage != null) {
            SpsswMsgSyncAck spssMsgSyncAck = new SpsswMsgSyncAck();
            mBackendPackage.sendAsyncMessage(spssMsgSyncAck);
        }
    }

    // Private default constructor
    private OutputManager() {
        // Looks up the backend package for the current server connection; it may be absent, and
        // isConnected then reports false. This object is then registered with the package manager,
        // so later package events reach initializePackage and closePackage. Any exception is
        // printed and reported through the error dispatcher, leaving the manager disconnected.
        try {
            // Get current server connection.
            IServerComm server = DataServerProxy.getDataProxy().getServerConnection();

            // Get pkg mgr.
            PackageMgr pkgMgr = PackageMgr.getPkgMgr();

            // Get backend package. might be null.
            mBackendPackage = (BackendPkg)
                    pkgMgr.getPackage(server, "SpsswPackage");

            // Set listener for backend package.
            if (mBackendPackage != null) {
                mBackendPackage.addPackageListener(this);
            }

            // Set listener for package manager.
            pkgMgr.addPkgMgrListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorDispatcher.getErrorDispatcher()
                    .dispatchError((short) -11);
        }
    }

    /**
     * Constructor using the given backend package.
     */
    public OutputManager(BackendPkg backendPkg) {
        // Uses the supplied package directly. Unlike the private constructor, it does not register
        // with the package manager, and a null package leaves the manager disconnected.
        if (backendPkg != null) {
            mBackendPackage = backendPkg;
            mBackendPackage.addPackageListener(this);
        }
    }

    /* Generate untitled name for output document. */
    private String generateDocumentName() {
        // Display name made of the resource text plus a counter that post-increments: the first
        // call appends 1, the next appends 2. No uniqueness check is made, because unique names
        // come from generateUniqueOutputDocumentName.
        String uDoc = CoreResUtil.getString("IDS_OUTPUT");
        uDoc += String.valueOf(mUntitledCounter++);
        return uDoc;
    }

    /**
     * Tries the resource text plus the counter until the name is free under the case-insensitive
     * lookup. With the counter at 1 and the first name taken, the first try consumes 1, the second
     * returns the name ending in 2, and the counter is left at 3.
     */
    public String generateUniqueOutputDocumentName() {
        String uniqueName = CoreResUtil.getString("IDS_DOCUMENT");
        boolean nameGood = false;
        String newDocName = "";
        while (!nameGood) {
            newDocName = uniqueName + String.valueOf(mOuputDocumentNameCounter);
            mOuputDocumentNameCounter++;
            if (getOutputDocumentFromName(newDocName) == null)
                nameGood = true;
        }
        return newDocName;
    }


    /**
     * Answers a client file spec request from the backend.
     *
     * @param filename The file spec to check
     */
    private void processFileSpecRequestMsg(String filename) {
        // Builds the reply to a backend question about a path: whether it is valid, whether it
        // exists, and whether it can be written. All three flags start false, and an exception
        // leaves whatever had been set before it.
        File fileSpec = new File(filename);
        SpsswMsgRespClientFileSpec fileSpecMsg = new SpsswMsgRespClientFileSpec();
        fileSpecMsg.initialize();
        boolean valid = false;
        boolean exist = false;
        boolean writeperm = false;

        try {
            // valid becomes true once canonicalization completes without throwing.
            if (fileSpec.getCanonicalPath() != null)
                valid = true;
            exist = fileSpec.exists();
            if (exist)
                writeperm = fileSpec.canWrite();
            else {
                // A missing file is judged writable by its parent directory. A bare name with no
                // parent component leaves writeperm false.
                File parent = fileSpec.getParentFile();
                if (parent != null) {
                    // On Windows, write a file into the directory and
                    // remove it; if this does not fail, declare the
                    // directory as writable.
                    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                        writeperm = true;
                        try {
                            File testFile =
                                    new File(parent.getPath() + "\\spss_dummy");
                            FileOutputStream fs = new FileOutputStream(testFile);
                            fs.flush();
                            fs.close();
                            // The probe file's deletion result is not checked; write permission
                            // was already decided by whether the stream could be opened.
                            testFile.delete();
                        } catch (FileNotFoundException fe) {
                            writeperm = false;
                        } catch (IOException ie) {
                            writeperm = false;
                        }
                    } else {
                        // On other systems, the parent directory's own canWrite answer is used.
                        if (parent.canWrite())
                            writeperm = true;
                    }
                }
            }
        } catch (Exception c) {
            c.printStackTrace();
        }
        fileSpecMsg.setValid(valid);
        fileSpecMsg.setExists(exist);
        fileSpecMsg.setWrite(writeperm);

        // The reply is sent after the try block, so the waiting backend receives one even when an
        // exception occurred.
        mBackendPackage.sendSynchronousResponse(fileSpecMsg);
    }

    /**
     * Exactly one response per request. It stays a plain initialized response unless a branch
     * fills in an error or a document list. Exceptions are printed, and the response as built so
     * far is still sent.
     */
    private void processOutputControllerRequestMsg(SpsswMsgOutputControllerRequest msgMsg) {

        SpsswMsgOutputControllerResponse ocr = new SpsswMsgOutputControllerResponse();
        ocr.initialize();

        try {
            SpsswMsgOutputControllerRequest.OutputControllerCommand ocrc = msgMsg.getCommand();
            String outDocNm = msgMsg.getDocumentName();

            switch (ocrc) {
                case kNEW:
                    // NEW ignores its result; naming conflicts are resolved inside newDocument.
                    newDocument(outDocNm);
                    break;
                case kOPEN:
                    String errorMsg = null;
                    File fileSpec = new File(msgMsg.getDocumentFilePath());
                    // A repository file is first copied into its local cache file, and the open
                    // proceeds from that cache. A lock of ON asks the repository for write access,
                    // and a retrieval error string stops the open.
                    PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
                    if (pesFile != null) {
                        boolean writeOnOpen = (msgMsg.getLock() == IOutputDocument.Lock.ON);
                        errorMsg = PES_Repository.RetrieveFromPES(pesFile, writeOnOpen);
                        fileSpec = pesFile.getCacheFile();
                    }
                    String password = "";
                    IOutputDocument.EncryptPW passwordMangling = IOutputDocument.EncryptPW.UNSPECIFIED;
                    // Only files that OutputCrypt reports as encrypted need a password. An empty
                    // password, a clear password longer than 10 code points, or a failed
                    // decryption each set the warning and stop the open.
                    if ((null == errorMsg) && OutputCrypt.isEncrypted(fileSpec.getCanonicalPath())) {
                        password = msgMsg.getDocumentPassword();
                        passwordMangling = msgMsg.getPasswordMangling();
                        //Check for passwords with zero characters, we still need to decrypt the document
                        if (password.length() < 1) {
                            mOutputErrorMsg = Warning.OPEN_PASSWORD_EMPTY;
                            errorMsg = getOutputErrorMsg();
                        } else if (password.codePointCount(0, password.length()) > 10 && passwordMangling == IOutputDocument.EncryptPW.CLEAR) {
                            mOutputErrorMsg = Warning.OPEN_PASSWORD_TOO_LONG;
                            errorMsg = getOutputErrorMsg();
                        } else if (!decryptDocument(fileSpec, password, passwordMangling)) {
                            mOutputErrorMsg = Warning.OPEN_PASSWORD_FAILED;
                            errorMsg = getOutputErrorMsg();
                        }
                    }
                    if (null == errorMsg) {
                        // Goes through the overload that shows no UI alert. Failures reach the
                        // backend only through the response built below.
                        IOutputDocument doc = openDocument(fileSpec, outDocNm);
                        if (null == doc) {
                            errorMsg = getOutputErrorMsg();
                        } else if (doc instanceof OutputDocument) {
                            OutputDocument docF = (OutputDocument) doc;
                            docF.setType(msgMsg.getType());
                            // The opened document keeps the supplied password and whether it was
                            // mangled.
                            docF.setPassword(password, passwordMangling == IOutputDocument.EncryptPW.MANGLED);
                        }
                    }
                    if ((null != errorMsg) && (errorMsg.length() > 0))
                        ocr.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, errorMsg, msgMsg.getDocumentFilePath());
                    break;
                case kACTIVATE:
                    // An unknown name is reported back with the NAME_NOT_FOUND text.
                    IOutputDocument doc = getOutputDocumentFromName(outDocNm);
                    if (doc != null)
                        designateDocument(doc);
                    else
                        ocr.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, Warning.NAME_NOT_FOUND.sbbKey(), outDocNm);
                    break;
                case kDISPLAY:
                    // Each entry carries the document's display name, its canonical path (null
                    // when it has no file) and whether it is the designated document.
                    int docCnt = getOutputDocumentCount();
                    Vector<SpsswMsgOutputDocument> list = new Vector<SpsswMsgOutputDocument>(docCnt);
                    IOutputDocument designated = getDesignatedDocument();
                    int i = 0;
                    while (i < docCnt) {
                        IOutputDocument d = getOutputDocument(i);
                        SpsswMsgOutputDocument de = new SpsswMsgOutputDocument();
                        de.initialize(d.getOutputDocumentName(), (d.getFileSpec() != null) ? d.getFileSpec().getCanonicalPath() : null,
                                (d == designated), SpsswMsgOutputDocument.OutputDocumentType.kVIEWER);
                        list.add(de);
                        i++;
                    }
                    ocr.setDocList(list);
                    break;
                case kCLOSE:
                    // Closes every non-designated document first, with saving prompts disabled.
                    // The index advances only past the designated document, because each close
                    // shifts the later documents down. With [A, B*, C], A closes, B is skipped and
                    // C closes, then B closes last.
                    if (outDocNm.compareToIgnoreCase("ALL") == 0) {
                        IOutputDocument designatedOutputDocument = getDesignatedDocument();
                        synchronized (DOC_LOCK) {
                            int docIndex = 0;
                            while (docIndex < mDocuments.size()) {
                                IOutputDocument currDoc = mDocuments.elementAt(docIndex);
                                if (currDoc != designatedOutputDocument) {
                                    currDoc.setPromptToSaveFlag(false);
                                    closeDocument(currDoc);
                                } else {
                                    docIndex++;
                                }
                            }
                        }

                        designatedOutputDocument.setPromptToSaveFlag(false);
                        closeDocument(designatedOutputDocument);
                    } else {
                        doc = getOutputDocumentFromName(outDocNm);
                        if (doc != null) {
                            doc.setPromptToSaveFlag(false);
                            closeDocument(doc);
                        }
                    }
                    break;
                case kNAME:
                    // Renames the designated document, unless the requested name equals its
                    // display name exactly (case-sensitive). Any document already holding the name
                    // is renamed first; the document then reports its name change and is marked
                    // modified.
                    if (outDocNm != null && outDocNm.length() > 0) {
                        doc = getDesignatedDocument();
                        if (doc != null && outDocNm.compareTo(doc.getOutputDocumentName()) != 0) {
                            ensureUniqueDocName(outDocNm);
                            mOutputDocNamesMap.put(doc, outDocNm);
                            OutputDocument docImpl = (OutputDocument) doc;
                            docImpl.notifyDocumentNameChanged();
                            docImpl.setModifiedFlag(true);
                        }
                    }
                    break;
                case kSAVE:
                    // A requested lock is applied before saving and rolled back to the previous
                    // lock if the save fails. Type and password are updated only on a concrete
                    // OutputDocument, and an existing file is not overwritten.
                    doc = getOutputDocumentFromName(outDocNm);
                    if (doc != null) {
                        String file = msgMsg.getDocumentFilePath();
                        File toSave = new File(file);
                        IOutputDocument.Lock lockVal = msgMsg.getLock();
                        IOutputDocument.Lock oldLockVal = doc.lock();
                        if (lockVal != IOutputDocument.Lock.UNSPECIFIED) {
                            doc.lock(lockVal);
                        }

                        if (doc instanceof OutputDocument) {
                            OutputDocument docF = (OutputDocument) doc;
                            docF.setType(msgMsg.getType());
                            doc.setPassword(msgMsg.getDocumentPassword(), msgMsg.getPasswordMangling() == IOutputDocument.EncryptPW.MANGLED);
                        }
                        if (!saveDocument(doc, toSave, false)) {
                            doc.lock(oldLockVal);
                            ocr.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
                                    getOutputErrorMsg(), toSave.getAbsolutePath());
                        }
                    } else {
                        ocr.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity,
                                Warning.NAME_NOT_FOUND.sbbKey(), outDocNm);
                    }
                    break;
                default:
                    // Unrecognized commands get an informative-severity reply instead of an error.
                    ocr.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kInformativeSeverity, "OUTPUT unknown command.", "");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBackendPackage.sendSynchronousResponse(ocr);
    }


    private void processExportOutputRequestMsg(SpsswMsgExportOutput exportOutputMsg) {
        // run Export Output
        SpsswMsgRespExportOutput exportOutputRespMsg = new SpsswMsgRespExportOutput();
        // A new ExportOutputMgr is created for every request and replaces the previous one; other
        // code reads it through getExportOutputMgr.
        mExportOutputMgr = new ExportOutputMgr();
        String respXML = "";
        try {
            int ret = mExportOutputMgr.processExportRequest(exportOutputMsg.getDataXml());
            // On WAIT, no response is sent here; sendExportOutputResponseMsg can send one
            // separately.
            if (ret == EXPORT_OUTPUT_WAIT)
                return;
            respXML = mExportOutputMgr.getResponseXml(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the request threw, or produced an empty success response, the failure form of the
        // response XML is sent instead.
        if (respXML.length() == 0) {
            respXML = mExportOutputMgr.getResponseXml(false);
        }
        try {
            exportOutputRespMsg.initialize();
            exportOutputRespMsg.setDataXml(respXML);
            mBackendPackage.sendSynchronousResponse(exportOutputRespMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the given XML as the export response. It can be called outside
     * processExportOutputRequestMsg, for example after a WAIT result.
     */
    public void sendExportOutputResponseMsg(String xml) {
        SpsswMsgRespExportOutput exportOutputRespMsg = new SpsswMsgRespExportOutput();
        try {
            exportOutputRespMsg.initialize();
            exportOutputRespMsg.setDataXml(xml);
            mBackendPackage.sendSynchronousResponse(exportOutputRespMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the interactor message's payload to each registered listener in order.
     */
    public void notifyInteractorMsgEvent(InteractorMsg interactorMsg) {
        for (IOutputListener eachListener : mOutputListeners)
            eachListener.notifyInteractorMsgEvent(interactorMsg.getInteractorMsg());
    }

    /**
     * Returns the backend text of the last recorded warning, which is what the controller
     * responses send.
     */
    private String getOutputErrorMsg() {
        return mOutputErrorMsg.sbbKey();
    }

    private void processVizTemplateMessage(SyncDataMsg sync) {
        try {
            IDataMsg callMessage = sync.callMessage();
            // This handler runs only for that signature, so the type check simply returns in any
            // other case without sending a response.
            if (!(callMessage instanceof SpsswMsgQueryConvertViZTemplate))
                return;

            SpsswMsgQueryConvertViZTemplate query =
                    (SpsswMsgQueryConvertViZTemplate) callMessage;
            String xmlString = query.getTemplateXml();
            VizConverter converter = new VizConverter();
            // Converts the template XML using the output-language locale; the converted XML is
            // then sent as the synchronous response.
            String response = converter.graphBoardConverterToXml(xmlString, ComponentState.getOLangLocale());

            SpsswMsgRespConvertViZTemplate spssResp = new SpsswMsgRespConvertViZTemplate();
            spssResp.initialize();
            spssResp.setTemplateXml(response);
            mBackendPackage.sendSynchronousResponse(spssResp);

        } catch (Exception e) {
            e.printStackTrace();
            // the waiting server still gets an (empty) response
            try {
                mBackendPackage.sendSynchronousResponse(new SpsswMsgRespConvertViZTemplate());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    ///////////////////// INNER CLASSES  /////////////////////////////////
    /**
     * Enumeration of output warnings, each with a backend message
     * and an alert resource key.
     */
    private enum Warning {
        /**
         * Each warning pairs a backend text, sent in controller responses through sbbKey, with an
         * alert resource key. openDocument formats that key's resource text with the file's
         * absolute path.
         */
        ALREADY_OPEN("File '^1' already open.", "ERR_OUTPUT_ALREADY_OPEN"),
        WRONG_FILE_TYPE("File: '^1' The file is not a Viewer document.", "ERR_OUTPUT_WRONG_FILE_TYPE"),
        FILE_MISSING("Output FILE='^1' does not exist.", "ERR_OUTPUT_FILE_MISSING"),
        READ_ONLY_FILE("Cannot write to OUTFILE='^1'. File is read only.", "ERR_OUTPUT_READ_ONLY_FILE"),
        FILE_IN_USE("Cannot write to OUTFILE='^1'. File is open in another window.", "ERR_OUTPUT_FILE_IN_USE"),
        INVALID_SPEC("Invalid file specification for OUTFILE='^1'", "ERR_OUTPUT_INVALID_SPEC"),
        NAME_NOT_FOUND("Output document NAME='^1' does not exist.", "ERR_OUTPUT_NAME_NOT_FOUND"),
        SAVE_FAILED("Failed to save document. '^1'", "ERR_OUTPUT_SAVE_FAILED"),
        OPEN_FAILED("Failed to open document. '^1'", "ERR_OUTPUT_OPEN_FAILED"),
        /**
         * Its backend text is empty. It is both the initial value and the value set after a
         * document fails to load its own file.
         */
        INVALID_WARNING("", "ERR_OUTPUT_INVALID_WARNING"),
        OPEN_PASSWORD_EMPTY("Failed to open document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_EMPTY"),
        OPEN_PASSWORD_TOO_LONG("Failed to open document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG"),
        SAVE_PASSWORD_EMPTY("Failed to save document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_EMPTY"),
        SAVE_PASSWORD_TOO_LONG("Failed to save document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG"),
        OPEN_PASSWORD_FAILED("The password entered is not correct. Make sure the Caps Lock key is off and use the correct capitalization.", "ERR_FILE_OPEN_PASSWORD_FAILED");


        /**
         * Both strings are stored as given and exposed unchanged through sbbKey and alertKey.
         */
        private Warning(String backendKey, String alertKey) {
            sbb = backendKey;
            alert = alertKey;
        }

        private final String sbb;
        private final String alert;

        public String sbbKey() {
            return sbb;
        }

        public String alertKey() {
            return alert;
        }
    }


}
