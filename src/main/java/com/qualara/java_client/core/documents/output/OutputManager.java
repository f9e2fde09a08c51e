package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.output.modify.OutputTableCells;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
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
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgEndGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExportOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgExtSyntaxSpecChange;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgModifiedCellsStyle;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgModifyOutput;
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
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespModifiedCellsStyle;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgRespModifyOutput;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgStartGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyncAck;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessage;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.IPCMessageType;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vizconverter.VizConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.jar.JarInputStream;

import javax.swing.SwingUtilities;

public class OutputManager implements IOutputManager
    {
    // members...
    private IOutputListener listener;
    /**
     * Lock object for the document list, the name map and the designated document. It is separate
     * from the monitor on this instance, which guards the backend package and the echo maps, so
     * holding one never needs the other.
     */
    private final DocLock DOC_LOCK = new DocLock();
    private Warning mOutputErrorMsg = Warning.INVALID_WARNING;
    private BackendPkg mBackendPackage = null;
    private OmsManager mOmsManager = new OmsManager();
    private IpcProcessor mIpcProcessor = new IpcProcessor(this);
    private Vector<IOutputDocument> mDocuments = new Vector<>();
    private IOutputDocument mDesignatedOutputDocument = null;
    private Vector<IOutputListener> mOutputListeners = new Vector<>();
    private int mUntitledCounter = 1;
    private int mOuputDocumentNameCounter = 1;
    private IPageSetupInfo mPageSetupDefaults = new PageSetupInfo();
    private HashMap<Integer, Thread> mEchoResponseItems = new HashMap<>();
    private HashMap<Long, Boolean> mEchoResponseInterrupteds = new HashMap<>();
    private HashMap<Long, ViZmlContainer> mViZmlCache = new HashMap<>();
    private HashMap<Long, VariableDataProcessor> mVDPCache = new HashMap<>();
    private HashMap<Long, PMMLContainer> mPMMLContainerCache = new HashMap<>();
    private HashMap<Long, StatXMLContainer> mStatXMLContainerCache = new HashMap<>();
    private HashMap<IOutputDocument, String> mOutputDocNamesMap = new HashMap<>();
    private ExportOutputMgr mExportOutputMgr;
    private IVersionCheckListener mVersionCheckListener;
    private SimulationFitStatsXMLMsg mSiFitStatsMsg;
    /**
     * Only processOutputControllerRequestMsg sets this, and its finally block resets it to OFF.
     * Documents created while that request runs inherit the minimized state the server asked for.
     */
    private IOutputDocument.Minimized mMinimized = IOutputDocument.Minimized.OFF; // Temporary while creating a minimized document
    private IHierarchyDocument.OutputDocType mActiveDocType = IHierarchyDocument.OutputDocType.VIEWER_SPV;

    /**
     * <p>
     * Access to the one and only OutputManager instance.</p>
     *
     * @return the OutputManager instance
     */
    public static OutputManager getOutputManager()
        {
        // single connection, just return the one and only
        if (!ServerConnectionMgr.isMultipleConnectionsRunning())
            {
            // With a single connection the lazily built holder instance is returned. The first
            // call runs the private constructor, which looks up the backend package.
            return OutputManagerHolder.OUTPUT_MANAGER;
            }
        else
            {
            // determine the associated connection and return its output mgr
            OutputManager outMgr = null;
            // With several connections the manager is found from the current thread's server
            // connection. Only DataReadThread and MsgReceiverThread carry one, so any other thread
            // gets null.
            Thread curThread = Thread.currentThread();
            if (curThread instanceof DataReadThread) // Thread started as a result of an importer service
                {
                outMgr = ((DataReadThread) (curThread)).getServerConnection().getOutputManager();
                }
            else
                {
                if (curThread instanceof MsgReceiverThread)  // Thread started as a result of multiple connections
                    {
                    outMgr = ((MsgReceiverThread) (curThread)).getServerConnection().getOutputManager();
                    }
                else // check for Server Admin
                    {
                    if (!DataServerProxy.isServerAdmin())
                        {
                        // we have found the Thread but are unable to determine its associated connection  
                        ComponentState.trace1("ERROR: Unknown Thread in getOutputManager", 0xF);
                        }
                    }
                }
            // This may be null when multiple connections are running, so callers on other threads
            // must handle a null manager.
            return outMgr;
            }
        }

    @Override
    public OmsManager getOmsManager()
        {
        return mOmsManager;
        }

    /**
     * <p>
     * Get the lock on the OutputManager instance to document structures, such
     * as the list of open documents.</p>
     *
     * @return the instance of the object that serves as the lock
     */
    public final DocLock getDocumentLock()
        {
        return DOC_LOCK;
        }

    @Override
    public void abortVisualizations()
        {
        for (IOutputListener listener : mOutputListeners)
            {
            listener.abortVisualizations();
            }
        }

    @Override
    public VariableDataProcessor getVDP(long uid)
        {
        // Get-or-create: a uid seen for the first time gets an empty processor that later messages
        // fill in.
        VariableDataProcessor vdp = mVDPCache.get(uid);
        if (vdp == null)
            {
            vdp = new VariableDataProcessor(uid);
            mVDPCache.put(uid, vdp);
            }
        return vdp;
        }

    /**
     * Find the VariableDataProcessor with the given uid
     * @param uid the uid of the VariableDataProcessor to find
     * @return the VariableDataProcessor or null if not found
     */
    @Override
    public VariableDataProcessor findVDP(long uid)
        {
        return mVDPCache.get(uid);
        }

    /**
     * Add the given VariableDataProcessor to the cache using the specified uid.
     *
     * @param uid of the VDP to add
     * @param vdp the VariableDataProcessor to add
     */
    @Override
    public void addVDP(long uid, VariableDataProcessor vdp)
        {
        mVDPCache.put(uid, vdp);
        }

    @Override
    public boolean removeVDP(long uid)
        {
        return (mVDPCache.remove(uid) != null);
        }

    @Override
    public void createVDP(long refID, ByteBuffer content)
        {
        // A refID that is already cached is left untouched, so a repeated content message does not
        // append its data a second time.
        VariableDataProcessor vdp = findVDP(refID);
        if (null == vdp)
            {
            vdp = new VariableDataProcessor(refID);
            mVDPCache.put(refID, vdp);
            // The length is set from the whole backing array of the buffer, not its remaining
            // bytes. The buffer must therefore be array-backed and hold exactly the compressed
            // content.
            vdp.setLength(content.array().length);
            vdp.appendCompressedData(content);
            }
        }

    @Override
    public ViZmlContainer getViZml(Long ref)
        {
        ViZmlContainer vlzdCon = mViZmlCache.get(ref);
        if (vlzdCon == null)
            {
            vlzdCon = new ViZmlContainer(ref);
            mViZmlCache.put(ref, vlzdCon);
            }
        return vlzdCon;
        }

    @Override
    public PMMLContainer getPMMLContainer(Long ref)
        {
        // Get-or-create keyed by ref. The entry stays until removePMMLContainer is called for the
        // same ref.
        PMMLContainer container = mPMMLContainerCache.get(ref);
        if (container == null)
            {
            TraceSettings.tracePerformance("Add PMMLContainer ref: " + ref);
            container = new PMMLContainer(ref);
            mPMMLContainerCache.put(ref, container);
            }
        return container;
        }

    @Override
    public StatXMLContainer getStatXMLContainer(Long ref)
        {
        // Get-or-create keyed by ref. The entry stays until removeStatXMLContainer is called for
        // the same ref.
        StatXMLContainer container = mStatXMLContainerCache.get(ref);
        if (container == null)
            {
            TraceSettings.tracePerformance("Add StatXMLContainer ref: " + ref);
            container = new StatXMLContainer(ref);
            mStatXMLContainerCache.put(ref, container);
            }
        return container;
        }

    /**
     * Add a viz to the vizcache, if it does not already exist!
     *
     * @param ref the ref id for the chart being created.
     * @param container the chart container.
     * @return true if added and false if a viz with this id already exists.
     */
    @Deprecated
    public boolean addViZml(Long ref, ViZmlContainer container)
        {
        // Unlike getViZml, an existing entry is never replaced. A duplicate ref is traced and
        // reported as false.
        boolean retVal = true;

        if (mViZmlCache.containsKey(ref))
            {
            retVal = false;
            ComponentState.trace1("ERROR: Attempting to add a ViZml of the same id!", 0x200);
            }
        else
            {
            mViZmlCache.put(ref, container);
            }
        return retVal;
        }

    @Override
    public boolean removeViZml(Long ref)
        {
        return (mViZmlCache.remove(ref) != null);
        }

    @Override
    public boolean removePMMLContainer(Long ref)
        {
        return (mPMMLContainerCache.remove(ref) != null);
        }

    @Override
    public boolean removeStatXMLContainer(Long ref)
        {
        return (mStatXMLContainerCache.remove(ref) != null);
        }

    @Override
    public boolean isBigEndianServer()
        {
        return mIpcProcessor.isBigEndianServer();
        }

    @Override
    public boolean hasEchoResponseId(int id)
        {
        synchronized (this)
            {
            return mEchoResponseItems.containsKey(id);
            }
        }

    @Override
    public boolean backendPkgIsNull()
        {
        return (mBackendPackage == null);
        }

    @Override
    public boolean getEchoResponseInterruptedAndRemove(long uid)
        {
        boolean retVal = false;

        synchronized (this)
            {
            // A missing uid reads as not interrupted, and the entry is removed in every case, so
            // each flag can be consumed only once.
            Boolean boolTemp = mEchoResponseInterrupteds.get(uid);
            if (boolTemp != null)
                {
                retVal = boolTemp;
                }
            mEchoResponseInterrupteds.remove(uid);
            }
        return retVal;
        }

    @Override
    public IPageSetupInfo getPageSetupDefaults()
        {
        IPageSetupInfo retVal = mPageSetupDefaults;
        // Callers get a clone of the default PageSetupInfo, so their edits do not change the
        // shared defaults. Any other implementation is returned as the shared instance.
        if (mPageSetupDefaults instanceof PageSetupInfo)
            {
            try
                {
                retVal = ((PageSetupInfo) mPageSetupDefaults).clone();
                }
            catch (CloneNotSupportedException ex)
                {
                // If cloning fails, the shared defaults object is returned instead of a copy.
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
                }
            }
        else
            {
            TraceSettings.trace1("Suspicious page setup info!", 0xF);
            }
        return retVal;
        }

    @Override
    public void setSimulationFitStats(SimulationFitStatsXMLMsg siFitStatsMsg)
        {
        mSiFitStatsMsg = siFitStatsMsg;
        }

    @Override
    public void appendContent(SimulationFitStatsXMLMsg msg)
        {
        // Content is only appended to a message that already exists and has content. If
        // setSimulationFitStats was never called, the content is dropped.
        if ((mSiFitStatsMsg != null) && (mSiFitStatsMsg.getContent() != null) && (msg != null) && msg.getContent() != null)
            {
            mSiFitStatsMsg.append(msg.getContent());
            }
        }

    @Override
    public ByteBuffer getSimulationFitStatsXML()
        {
        if (mSiFitStatsMsg != null)
            {
            return mSiFitStatsMsg.getContent();
            }
        else
            {
            return null;
            }
        }

    @Override
    public void setPageSetupDefaults(IPageSetupInfo psDefaults)
        {
        mPageSetupDefaults = psDefaults;
        }

    /**
     * Dispatches one server message by its signature string. It returns true when the message was
     * recognised and handled, and false for unknown messages. Any exception or assertion is logged
     * and also gives false.
     */
    @Override
    public boolean processMessage(DataMsgWrapper dataMsgWrapper)
        {
        boolean retVal = false;

        try
            {
            IDataMsg dataMsg = dataMsgWrapper.getDataMsg();

            //Combined message
            if (dataMsg.signature().equals("VSerializable::SpsswMsgCombined"))
                {
                SpsswMsgCombined combinedMsg = (SpsswMsgCombined) (dataMsg);
                // The iterator is reset so that every IPC message in the combined message is
                // handled, even if it was iterated before.
                combinedMsg.resetIterator();
                retVal = true;

                //Process the IPC messages...
                IPCMessage ipcMessage = combinedMsg.getNextIPCMessage();

                while (ipcMessage != null)
                    {
                    mIpcProcessor.processIPCMessage(ipcMessage);

                    //next IPC message...
                    ipcMessage = combinedMsg.getNextIPCMessage();
                    }

                //Process the OLang data messages...
                final Thread curThread = Thread.currentThread();
                // Server Admin never passes the raw data to the OLang factory. The statistics
                // portal passes it only from threads other than MsgReceiverThread.
                if (!DataServerProxy.isServerAdmin() && (!DataServerProxy.isStatisticsPortal() || !(curThread instanceof MsgReceiverThread)))
                    {
                    // Processing runs under the pivot table's static lock so it does not
                    // interleave with other table work that uses the same lock.
                    synchronized (LightPivotTable.getTableStaticLock())
                        {
                        BPFactory.get().ProcessMessage(((SpsswMsgCombined) (dataMsg)).getData());
                        }
                    }
                }
            else
                {
                //Synchronous message - differs from regular message objects only
                //in being able to return a synchronous response to the server.
                //You can distinguish whether the response is synchronous by the
                //message signature.
                if (dataMsg.signature().equals("VFramework::VSynchronousData"))
                    {
                    SyncDataMsg joinedMsg = (SyncDataMsg) dataMsg;
                    IDataMsg callMsg = joinedMsg.getCallMessage();
                    // This is not part of the else-if chain below. A file-spec query also falls
                    // through to the checks that follow, but they all need other signatures.
                    if (callMsg.signature().equals("VSerializable::SpsswMsgQueryClientFileSpec"))
                        {
                        //Query about a client file specification...
                        SpsswMsgQueryClientFileSpec fileMsg = (SpsswMsgQueryClientFileSpec) (callMsg);
                        processFileSpecRequestMsg(fileMsg.getFileSpec());
                        retVal = true;
                        }

                    //Process viz recreation template
                    if (callMsg.signature().equals("VSerializable::SpsswMsgQueryConvertViZTemplate"))
                        {
                        // Viz template conversion takes the whole synchronous wrapper, because the
                        // handler takes the call message from it again.
                        processVizTemplateMessage(joinedMsg);
                        retVal = true;
                        }
                    else //Process the message to the OUTPUT inquiry command
                        {
                        if ((callMsg instanceof SpsswMsgOutputControllerRequest) && (callMsg.signature().equals("VSerializable::SpsswMsgOutputControllerRequest")))
                            {
                            processOutputControllerRequestMsg((SpsswMsgOutputControllerRequest) callMsg);
                            retVal = true;
                            }
                        else //Process the message to the OUTPUT EXPORT command
                            {
                            if ((callMsg instanceof SpsswMsgExportOutput) && (callMsg.signature().equals("VSerializable::SpsswMsgExportOutput")))
                                {
                                processExportOutputRequestMsg((SpsswMsgExportOutput) callMsg);
                                retVal = true;
                                }
                            else //Process the message to the OUTPUT MODIFY command
                                {
                                if ((callMsg instanceof SpsswMsgModifyOutput) && (callMsg.signature().equals("VSerializable::SpsswMsgModifyOutput")))
                                    {
                                    final SpsswMsgModifyOutput modifyMsg = (SpsswMsgModifyOutput) callMsg;

                                    // Run the whole modify request, including its response, on the EDT
                                    SwingUtilities.invokeLater(new Runnable()
                                        {
                                        @Override
                                        public void run()
                                            {
                                            processModifyOutputRequestMsg(modifyMsg);
                                            }
                                        });
                                    retVal = true;
                                    }
                                else //Process the message to the OUTPUT MODIFY CELLS command
                                    {
                                    if ((callMsg instanceof SpsswMsgModifiedCellsStyle) && (callMsg.signature().equals("VSerializable::SpsswMsgModifiedCellsStyle")))
                                        {
                                        final SpsswMsgModifiedCellsStyle styleMsg = (SpsswMsgModifiedCellsStyle) callMsg;
                                        // The modified-cells request is answered on this thread,
                                        // but retVal stays false for this branch.
                                        processModifiedCellsStyle(styleMsg);
                                        }
                                    }
                                }
                            }
                        }
                    }
                else
                    {
                    //Process message to update OLang in use	
                    if (dataMsg.signature().equals("VSerializable::SpsswMsgNewLocale"))
                        {
                        SpsswMsgNewLocale locMsg = (SpsswMsgNewLocale) dataMsg;
                        processNewLocaleMsg(locMsg);
                        retVal = true;
                        }
                    else
                        {
                        //Process syntax error message
                        if (dataMsg.signature().equals("VSerializable::SpsswMsgSyntaxError"))
                            {
                            SpsswMsgSyntaxError error = (SpsswMsgSyntaxError) dataMsg;
                            processSyntaxErrorMsg(error);
                            retVal = true;
                            }
                        else
                            {
                            //Process password error message
                            if (dataMsg.signature().equals("VSerializable::SpsswMsgPasswordError"))
                                {
                                SpsswMsgPasswordError error = (SpsswMsgPasswordError) dataMsg;
                                processPasswordErrorMsg(error);
                                retVal = true;
                                }
                            else
                                {
                                //Process Extension syntax definition change message
                                if (dataMsg.signature().equals("VSerializable::SpsswMsgExtSyntaxSpecChange"))
                                    {
                                    SpsswMsgExtSyntaxSpecChange change = (SpsswMsgExtSyntaxSpecChange) dataMsg;
                                    processExtSyntaxSpecChangeMsg(change);
                                    retVal = true;
                                    }
                                else
                                    {
                                    //Process Genomic Start message
                                    if (dataMsg.signature().equals("VSerializable::SpsswMsgStartGenomicProcessing"))
                                        {
                                        SpsswMsgStartGenomicProcessing msg = (SpsswMsgStartGenomicProcessing) dataMsg;
                                        processGenomicStartMsg(msg);
                                        retVal = true;
                                        }
                                    else
                                        {
                                        //Process Genomic End message
                                        if (dataMsg.signature().equals("VSerializable::SpsswMsgEndGenomicProcessing"))
                                            {
                                            SpsswMsgEndGenomicProcessing msg = (SpsswMsgEndGenomicProcessing) dataMsg;
                                            processGenomicEndMsg(msg);
                                            retVal = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        catch (Exception ex)
            {
            // Exceptions are logged here, not thrown, so a bad message never stops the message
            // receiver loop.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }
        catch (AssertionError ae)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ae, true);
            }

        return retVal;
        }

    @Override
    public void initializePackage(String name)
        {
        if (name.equals("SpsswPackage"))
            {
            synchronized (this)
                {
                // Closing first drops the listener from any previous package instance, so the new
                // package is never listened to twice. closePackage also clears OMS state.
                closePackage(name);
                // Overwrite the backend package member with new instance
                mBackendPackage = (BackendPkg) PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
                if (mBackendPackage != null)
                    {
                    mBackendPackage.addPackageListener(this);
                    }
                }
            }
        }

    @Override
    public void initializePackageWithOMS(String name)
        {
        if (name.equals("SpsswPackage"))
            {
            synchronized (this)
                {
                // Same as initializePackage, except that the OMS selectors and listeners survive
                // the package swap.
                closePackageKeepOMS(name);
                mBackendPackage = (BackendPkg) PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
                if (mBackendPackage != null)
                    {
                    mBackendPackage.addPackageListener(this);
                    }
                }
            }
        }

    @Override
    public void closePackage(String name)
        {
        if (name.equals("SpsswPackage"))
            {
            synchronized (this)
                {
                if (mBackendPackage != null)
                    {
                    mBackendPackage.removePackageListener(this);
                    }
                mBackendPackage = null;
                // OMS state is tied to the package, so closing the package clears it.
                mOmsManager.clearOms();
                }
            }
        }

    @Override
    public void closePackageKeepOMS(String name)
        {
        if (name.equals("SpsswPackage"))
            {
            synchronized (this)
                {
                if (mBackendPackage != null)
                    {
                    mBackendPackage.removePackageListener(this);
                    }
                mBackendPackage = null;
                }
            }
        }

    @Override
    public Vector<IOmsEventListener> getOmsListeners()
        {
        return mOmsManager.getOmsListenerList();
        }

    @Override
    public void setOmsListeners(Vector<IOmsEventListener> omsListeners)
        {
        // Listeners are added to the OMS manager's existing list. The list is not replaced.
        for (int i = 0; i < omsListeners.size(); i++)
            {
            mOmsManager.addOmsListener(omsListeners.get(i));
            }
        }

    @Override
    public void setOmsSelectors(Vector<OmsObjectSelector> omsSelectors)
        {
        mOmsManager.setOmsSelectors(omsSelectors);
        }

    /**
     * Add a new output document with a unique name to the output maintenance
     * list.
     *
     * @return a reference to a new output document or NULL if it fails.
     */
    @Override
    public IOutputDocument newDocument()
        {
        return newDocument(true);
        }

    /**
     * Add a new output document with a unique name to the output maintenance
     * list.
     *
     * @param isViewerModel the viewer model type
     * @return a reference to a new output document or NULL if it fails.
     */
    @Override
    public IOutputDocument newDocument(boolean isViewerModel)
        {
        return newDocument(null, isViewerModel);
        }

    /**
     * Add a new output document with a specified name to the output maintenance
     * list.
     *
     * @param documentName Name of the document
     * @return a reference to a new output document or NULL if it fails.
     */
    public IOutputDocument newDocument(String documentName)
        {
        return newDocument(documentName, true);
        }

    /**
     * Add a new output document to the output maintenance list.
     *
     * @param documentName Name of the the new document.
     * @param isViewerModel the viewer model type.
     * @return a reference to the new output document or NULL if it fails
     */
    @Override
    public IOutputDocument newDocument(String documentName, boolean isViewerModel)
        {
        // Creates a new document. It becomes the designated document, and listeners hear about it
        // only after the lists are updated.
        OutputDocument doc = new OutputDocument(this);
        doc.setMinimized(mMinimized);
        doc.setModifiedFlag(false);

        //A new output document gets its own unique (window) name 
        //which stays with it. Its file name can be changed independently.
        doc.setDocName(generateDocumentName());

        // A requested name takes priority. Any document already holding it (case-insensitive) is
        // renamed and marked modified.
        if (documentName != null && documentName.length() > 0)
            {
            //Has this name already been taken...
            ensureUniqueDocName(documentName);
            }
        else
            {
            documentName = generateUniqueDocumentName();
            }

        //Save a reference to the document...
        synchronized (DOC_LOCK)
            {
            // The name map, the document list and the designated document change together under
            // DOC_LOCK, so readers never see a document that is in one structure but not the
            // others.
            mOutputDocNamesMap.put(doc, documentName);

            mDocuments.add(doc);
            mDesignatedOutputDocument = doc;
            }

        //Notify the default listener of this new document!
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyNewOutputDocument(doc, isViewerModel);
            }

        return doc;
        }

    /**
     * Add a new output document with a specified ID (Document Window Name in
     * REACT UI) to the output maintenance list.
     *
     * @param uniqueID Document ID name which is used as the Document Window
     * name in REACT UI Mode
     * @param bCreateNewDoc true if a new document name should be generated for
     * the document
     * @return a reference to the new output document or NULL if it fails
     */
    public IOutputDocument newDocumentWithID(String uniqueID, boolean bCreateNewDoc)
        {
        // Same as newDocument, except the window name is generated only when bCreateNewDoc is
        // true. Otherwise the document keeps whatever name OutputDocument gives it by default.
        OutputDocument doc = new OutputDocument(this);
        doc.setMinimized(mMinimized);
        doc.setModifiedFlag(false);

        //A new output document gets its own unique (window) name 
        //which stays with it. Its file name can be changed independently.
        //The doc name is only generated when requested.
        if (bCreateNewDoc)
            {
            doc.setDocName(generateDocumentName());
            }

        if (uniqueID != null && uniqueID.length() > 0)
            {
            //Has this name already been taken...
            ensureUniqueDocName(uniqueID);
            }
        else
            {
            uniqueID = generateUniqueDocumentName();
            }

        //Save a reference to the document...
        synchronized (DOC_LOCK)
            {
            mOutputDocNamesMap.put(doc, uniqueID);

            mDocuments.add(doc);
            mDesignatedOutputDocument = doc;
            }

        //Notify the default listener of this new document!
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyNewOutputDocument(doc, uniqueID, bCreateNewDoc);
            }

        return doc;
        }

    /**
     * Ensure the added output document has a unique name in the
     * mOutputDocNamesMap
     *
     * @param nameToCheck the name to compare with all other names
     */
    private void ensureUniqueDocName(String nameToCheck)
        {
        // Any document already holding the name is renamed to a generated one and marked modified,
        // so the name map never has two documents with the same name. The document that asked for
        // the name then takes it.
        IOutputDocument doc = getDocumentFromName(nameToCheck);
        if (doc != null)
            {
            //Found matching name -throw it out and get a new one!
            mOutputDocNamesMap.remove(doc);

            //Now generate a new name and apply it!
            String newDocName = generateUniqueDocumentName();
            mOutputDocNamesMap.put(doc, newDocName);
            ((OutputDocument) doc).setModifiedFlag(true);
            }
        }

    /**
     * Verify the specified file is in zip (jar) format.
     *
     * @param file The File of the document to test.
     * @return TRUE if it is an output document and FALSE if the file is not an
     * output document.
     */
    boolean isOutputDocument(File file)
        {
        // A file counts as an output document when it reads as a jar, meaning it has at least one
        // entry or a manifest. A null file or any read error gives false.
        boolean success = false;
        if (file != null)
            {
            InputStream fin = null;

            try
                {
                fin = new FileInputStream(file);
                // Only fin is closed in the finally block, and it is the stream under the jar
                // reader.
                JarInputStream jin = new JarInputStream(fin);

                if (jin.getNextJarEntry() != null)
                    {
                    success = true;
                    jin.closeEntry();
                    }
                else
                    {
                    if (jin.getManifest() != null)
                        {
                        success = true;
                        }
                    }
                }
            catch (Exception ex)
                {
                // any problem means it is not an output document
                success = false;
                }
            finally
                {
                try
                    {
                    if (fin != null)
                        {
                        fin.close();
                        }
                    }
                catch (IOException ioe)
                    {
                    CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ioe, true);
                    }
                }
            }
        return success;
        }

    @Override
    public IOutputDocument openDocument(File file)
        {
        return openDocument(file, true);
        }

    /**
     * Open an output document from the specified file.
     *
     * @param file Name of document to open
     * @return a reference to the new output document or NULL if it fails
     */
    @Override
    public IOutputDocument openDocument(File file, boolean isViewerModel)
        {
        return openDocument(file, file, isViewerModel);
        }

    /**
     * Open an output document from the specified file.
     *
     * @param spvFile The file of the SPSS output document to open.
     * @param viewerFile the viewer model specified file.
     * @param isViewerModel viewer model type indiator.
     * @return a reference to the new output document or NULL if it fails
     */
    @Override
    public IOutputDocument openDocument(File spvFile, File viewerFile, boolean isViewerModel)
        {
        IOutputDocument newDoc = openDocument(spvFile, viewerFile, null, isViewerModel);

        if (newDoc == null) //We're unsuccessful...
            {
            // mOutputErrorMsg can be set to INVALID_WARNING by a failed open below. That message
            // has an empty text, so the alert still shows, formatted from its key.
            String message = String.format(CoreResUtil.getString(mOutputErrorMsg.alertKey()), spvFile.getAbsolutePath());
            processUserAlert(message, true, false);
            }

        return newDoc;
        }

    /**
     * Open an output document from the specified file.
     *
     * @param spvFile The file of the SPSS output document to open
     * @param viewerFile the viewer model specified file
     * @param documentName Name of document to open
     * @param isViewerModel viewer model type indiator.
     * @return a reference to the new output document or NULL if it fails
     */
    @Override
    public IOutputDocument openDocument(File spvFile, File viewerFile, String documentName, boolean isViewerModel)
        {
        // spvFile is checked for existence, type and open state. viewerFile is the content that is
        // actually loaded, such as a decrypted temp copy or a file extracted from PES.
        boolean canOpen = false;
        IOutputDocument newDoc = null;
        String path;

        //Perform validation checks before opening specified document
        mOutputErrorMsg = null;

        // Verify if the file exists...
        if (spvFile.exists())
            {
            try
                {
                path = spvFile.getCanonicalPath();

                LinkedHashMap<String, DocType> docPaths = new LinkedHashMap<>();

                // Use CommandLine.parseFilename to ensure that any quotes and other extraneous characters
                // are stripped from the filename specified for OUTPUT OPEN.
                CommandLine.parseFilename(path, docPaths);
                // parseFilename keys its map by the stripped filename. A lookup with the raw
                // canonical path can return null, and in that case the SPO check is skipped.
                DocType docType = docPaths.get(path);

                // See if we are trying to open a .SPO file.
                if (docType == DocType.SPO_DOC && !isOutputDocument(spvFile))
                    {
                    mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
                    }
                else // Check to see if the document is already open...
                    if (getOutputDocument(path) != null)
                        {
                        mOutputErrorMsg = Warning.ALREADY_OPEN;
                        }
                    else // Verify the file can be opened, exists and is the file type SPV
                        if (spvFile.canRead())
                            {
                            // The viewer file is checked, not spvFile, because that is the content
                            // loaded into the document.
                            if (isOutputDocument(viewerFile))
                                {
                                //Opening from PES we need SPV extracted from PES
                                canOpen = true;
                                }
                            else
                                {
                                mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
                                }
                            }
                        else
                            {
                            mOutputErrorMsg = Warning.OPEN_FAILED;
                            }
                }
            catch (IOException e)
                {
                mOutputErrorMsg = Warning.FILE_MISSING;
                }
            }
        else
            {
            mOutputErrorMsg = Warning.FILE_MISSING;
            }

        //We succeeded...
        if (canOpen)
            {
            newDoc = new OutputDocument(this);

            newDoc.setMinimized(mMinimized);
            newDoc.setVersionCheckListener(mVersionCheckListener);

            // For opened documents the window name is the file's name, not a generated "Output N"
            // name.
            newDoc.setDocName(spvFile.getName());

            if (documentName != null && documentName.length() > 0)
                {
                //Has this name already been taken...
                ensureUniqueDocName(documentName);
                }
            else
                {
                documentName = generateUniqueDocumentName();
                }

            //First, let listeners know we are about to open a document...
            //this allows them to add listeners...
            synchronized (DOC_LOCK)
                {
                //Remember the name of the document...
                mOutputDocNamesMap.put(newDoc, documentName);
                
					 // In the React UI, listeners also get the unique document name.
					 if(VersionInfo.IsApplicationReactUI())
                 for (IOutputListener listener : mOutputListeners)
							{
							listener.notifyOpenOutputDocument(newDoc, documentName, isViewerModel);
							}
					 else
							for (IOutputListener listener : mOutputListeners)
							{
							listener.notifyOpenOutputDocument(newDoc, isViewerModel);
							}

                if (mDocuments.indexOf(newDoc) == -1)
                    {
                    // This must happen before openDocument below: the document has to be in the
                    // managed list for the load to work.
                    mDocuments.add(newDoc);   //We need the document in the document list for the open operation to succeed. 
                    }
                }

            //send the request!
            canOpen = newDoc.openDocument(spvFile, viewerFile);

            if (canOpen)
                {
                // Only a successful load makes the new document the designated one.
                mDesignatedOutputDocument = newDoc;

                //We have an open document - set it the most recently used list
                // Note:  For scripting we don't care!
                // For embedded OMS we also DON"T care and don't want other files from within the MRU to be manipulated!
                String uri = spvFile.getAbsolutePath();

                // Server Admin and the statistics portal never update the MRU list.
                if (!DataServerProxy.isServerAdmin() && !DataServerProxy.isStatisticsPortal())
                    {
                    PesFile pesFile = PES_Repository.getPesFile(uri);

                    // Files from the PES cache are recorded by their repository URI, not by the
                    // local cache path.
                    if (null != pesFile)
                        {
                        // The file is from PES cache, so set the PES link in the MRU
                        uri = pesFile.getUri();
                        }
                    else
                        { // The file is not contained in the PES cache, so set as normal MRU item.
                        try
                            {
                            uri = spvFile.getCanonicalPath(); // May be a *very* long path name
                            }
                        catch (IOException ioe)
                            {
                            uri = spvFile.getAbsolutePath(); // "Best Effort" (May have problems with 8.3 Names such as SimpleA~1.spv vs SimpleApp.spv)
                            }
                        }
                    MRUMgr.getMRUMgr().addOtherDocumentPath(uri);
                    }
                }
            else
                {
                //We have failed - discard the document...
                closeDocument(newDoc);
                newDoc = null;

                // The error is set to INVALID_WARNING, whose back-end text is empty. The server
                // response code checks for a non-empty error string, so a load failure here sends
                // no error text.
                mOutputErrorMsg = Warning.INVALID_WARNING;
                }
            }

        return newDoc;
        }

    /**
     * Open an output document from the specified file.
     *
     * @param file Name of document to open
     * @param documentName Name of the document
     * @param isViewerModel viewer model type indiator.
     * @return a reference to the new output document or NULL if it fails
     */
    public IOutputDocument openDocument(File file, String documentName, boolean isViewerModel)
        {
        boolean canOpen = false;
        IOutputDocument newDoc = null;
        String path;

        //Perform validation checks before opening specified document
        mOutputErrorMsg = null;

        // Verify if the file exists...
        if (file.exists())
            {
            try
                {
                path = file.getCanonicalPath();

                LinkedHashMap<String, DocType> docPaths = new LinkedHashMap<>();

                // Use CommandLine.parseFilename to ensure that any quotes and other extraneous characters
                // are stripped from the filename specified for OUTPUT OPEN.
                CommandLine.parseFilename(path, docPaths);
                DocType docType = docPaths.get(path);

                // See if we are trying to open a .SPO file.
                if (docType == DocType.SPO_DOC && !isOutputDocument(file))
                    {
                    mOutputErrorMsg = Warning.WRONG_FILE_TYPE;
                    }
                else // Check to see if the document is already open...
                    if (getOutputDocument(path) != null)
                        {
                        mOutputErrorMsg = Warning.ALREADY_OPEN;
                        }
                    else // Verify the file can be read
                        if (file.canRead())
                            {
                            canOpen = true;
                            }
                        else //unreadable...
                            {
                            mOutputErrorMsg = Warning.OPEN_FAILED;
                            }
                }
            catch (IOException e)
                {
                mOutputErrorMsg = Warning.FILE_MISSING;
                }
            }
        else
            {
            mOutputErrorMsg = Warning.FILE_MISSING;
            }

        //We succeeded...
        if (canOpen)
            {
            newDoc = new OutputDocument(this);

            newDoc.setMinimized(mMinimized);
            newDoc.setVersionCheckListener(mVersionCheckListener);

            newDoc.setDocName(file.getName());

            if (documentName != null && documentName.length() > 0)
                {
                //Has this name already been taken...
                ensureUniqueDocName(documentName);
                }
            else
                {
                documentName = generateUniqueDocumentName();
                }
                
            //First, let listeners know we are about to open a document...
            //this allows them to add listeners...
            synchronized (DOC_LOCK)
                {
                //Remember the name of the document...
                mOutputDocNamesMap.put(newDoc, documentName);
                
					 if(VersionInfo.IsApplicationReactUI())
                 for (IOutputListener listener : mOutputListeners)
							{
							listener.notifyOpenOutputDocument(newDoc, documentName, isViewerModel);
							}
					 else
							for (IOutputListener listener : mOutputListeners)
							{
							listener.notifyOpenOutputDocument(newDoc, isViewerModel);
							}

                if (mDocuments.indexOf(newDoc) == -1)
                    {
                    mDocuments.add(newDoc);   //We need the document in the document list for the open operation to succeed. 
                    }
                }

            //send the request!
            canOpen = newDoc.openDocument(file);

            if (canOpen)
                {
                mDesignatedOutputDocument = newDoc;

                //We have an open document - set it the most recently used list
                // Note:  For scripting we don't care!
                // For embedded OMS we also DON"T care and don't want other files from within the MRU to be manipulated!
                String uri = file.getAbsolutePath();

                if (!DataServerProxy.isServerAdmin() && !DataServerProxy.isStatisticsPortal())
                    {
                    PesFile pesFile = PES_Repository.getPesFile(uri);

                    if (null != pesFile)
                        {
                        // The file is from PES cache, so set the PES link in the MRU
                        uri = pesFile.getUri();
                        }
                    else
                        { // The file is not contained in the PES cache, so set as normal MRU item.
                        try
                            {
                            uri = file.getCanonicalPath(); // May be a *very* long path name
                            }
                        catch (IOException ioe)
                            {
                            uri = file.getAbsolutePath(); // "Best Effort" (May have problems with 8.3 Names such as SimpleA~1.spv vs SimpleApp.spv)
                            }
                        }
                    MRUMgr.getMRUMgr().addOtherDocumentPath(uri);
                    }
                }
            else
                {
                //We have failed - discard the document...
                closeDocument(newDoc);
                newDoc = null;

                mOutputErrorMsg = Warning.INVALID_WARNING;
                }
            }

        return newDoc;
        }

    /*
     *  Return whether a document name is in use
     *  @param name       document name
     */
    public boolean hasOutputDocument(String name)
        {
        // The check is case-sensitive, but getDocumentFromName matches names regardless of case.
        return mOutputDocNamesMap.containsValue(name);
        }

    /**
     * Decrypt the protected document into the unprotected file.
     *
     * If the password is mangled it is unmangled first. If the password
     * mangling is unspecified and decryption fails, the unmangled form of the
     * password is tried as well.
     *
     * @return true if the document was decrypted
     */
    public static boolean decryptDocument(File protectedFile, File unProtectedFile, String encryptPW, Enum<?> isEncryptPWMangled)
        {
        boolean isSuccessful = false;

        try
            {
            String newPW = encryptPW;
            if (isEncryptPWMangled == IHierarchyDocument.EncryptPW.MANGLED)
                {
                PassEncrypt encryptTool = new PassEncrypt();
                byte decryptedPW[] = encryptTool.decryptPrintableString(encryptPW.getBytes());
                // Unmangled bytes are read as ASCII, so any non-ASCII characters in the password
                // do not survive this step.
                newPW = new String(decryptedPW, "ASCII");
                }

            isSuccessful = OutputCrypt.decrypt(newPW, protectedFile.getCanonicalPath(), unProtectedFile.getCanonicalPath());

            //If decryption failed and the mangling is unspecified
            //try the unmangled password before we give up.
            if (isSuccessful == false && isEncryptPWMangled == IHierarchyDocument.EncryptPW.UNSPECIFIED)
                {
                PassEncrypt encryptTool = new PassEncrypt();
                byte decryptedPW[] = encryptTool.decryptPrintableString(encryptPW.getBytes());
                newPW = new String(decryptedPW, "ASCII");
                isSuccessful = OutputCrypt.decrypt(newPW, protectedFile.getCanonicalPath(), unProtectedFile.getCanonicalPath());
                }
            }
        catch (IOException ex)
            {
            isSuccessful = false;
            }
        return isSuccessful;
        }

    /**
     * Saves an output document to the specified file.
     *
     * @param newDoc The document to be saved.
     * @param file The file to save the document.
     * @param isViewerModel for studio
     * @return true if the document was saved and false if there is a problem.
     */
    @Override
    public boolean saveDocument(IOutputDocument newDoc, File file, boolean isViewerModel)
        {
        // The whole save runs under the instance monitor, so the temp-file step and the error code
        // are not interleaved with another save.
        synchronized (this)
            {
            boolean status = false;
            boolean canSave = false;
            boolean isReadOnly = false;

            //Perform the save only if valid document...
            mOutputErrorMsg = null;

            if (newDoc != null) //we have a candidate...
                {
                String uri = null;
                boolean fileSpecExists = false;
                // Determine if the file is from a PES Repository
                PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
                // A PES-cached file is saved to its repository URI, and the PES permissions decide
                // whether it is read-only.
                if (null != pesFile)
                    {
                    fileSpecExists = true;
                    isReadOnly = (pesFile.canReadFromPesFile() && !pesFile.canWriteToPesFile());
                    uri = pesFile.getUri();
                    file = new File(uri);
                    }
                else
                    {
                    try
                        {
                        uri = file.getCanonicalPath();
                        }
                    catch (IOException ioe)
                        {
                        //ignore
                        }
                    // A file spec counts as valid only when its canonical path can be resolved.
                    fileSpecExists = (uri != null);
                    // A file that does not exist cannot be read, so it is not treated as
                    // read-only.
                    isReadOnly = (file.canRead() && !file.canWrite());
                    }

                // A different open document at the same canonical path blocks the save. Saving a
                // document over its own file is allowed.
                IOutputDocument opendoc = getOutputDocument(uri);

                //It is not a legal operation to save on a read only doc or in use doc....                
                if (isReadOnly)
                    {
                    mOutputErrorMsg = Warning.READ_ONLY_FILE;
                    }
                else if (opendoc != null && opendoc != newDoc)
                    {
                    mOutputErrorMsg = Warning.FILE_IN_USE;
                    }
                //we need to be able to query and get/open a file specification...
					 if(mOutputErrorMsg == null)
						 {
						 if (!fileSpecExists)
							 {
							 mOutputErrorMsg = Warning.INVALID_SPEC;
							 }
						 else
							 {
							 canSave = true;// so we can proceed
							 }
						 }
                }
            else //document is invalid
                {
                mOutputErrorMsg = Warning.NAME_NOT_FOUND;
                }

            if (canSave)
                {
                // Store the document as encrypted, as needed 
                String pw = newDoc.getPassword();

                // Clear passwords are limited to 10 code points. A mangled password is longer and
                // is not checked. Example: a 12-character clear password fails with
                // SAVE_PASSWORD_TOO_LONG.
                if (pw.codePointCount(0, pw.length()) > 10 && !newDoc.getPasswordMangled())
                    {
                    //Set error message here and return...
                    mOutputErrorMsg = Warning.SAVE_PASSWORD_TOO_LONG;
                    // Returns early without a save attempt. The error is left in mOutputErrorMsg
                    // for the caller to read.
                    return false;
                    }

                if (newDoc.isPasswordProtected()) //Else save as a clear zip
                    {
                    try
                        {
                        // Save document in temp directory. AND THEN encrypt to spv file.
                        String tmpFilePath = PrefsMgr.getPrefsMgr().getTempPath();
                        File tmpDoc = PASWFileUtil.createTempFile("encrypt", ".spv", new File(tmpFilePath));
                        tmpDoc.deleteOnExit();
                        status = newDoc.saveDocument(tmpDoc, isViewerModel);

                        // Does the tmp file exist with stuff stored in it?
                        if (status)
                            {
                            status = newDoc.encryptDocument(file, tmpDoc);
                            tmpDoc.delete();
                            }
                        }
                    catch (IOException e)
                        {
                        CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                        return false;
                        }
                    }
                else //If not protected save everything
                    {
                    status = newDoc.saveDocument(file, isViewerModel);
                    }

                // Only a successful save adds the path to the MRU list. A failure sets
                // SAVE_FAILED.
                if (status == true)
                    {
                    // Successfully saved - add to MRU list
                    String uri = null;
                    PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
                    if (null != pesFile)
                        {
                        uri = pesFile.getUri();
                        }
                    else // The file is not contained in the PES cache, so set as normal MRU item.
                        {
                        try
                            {
                            uri = file.getCanonicalPath(); // May be a *very* long path name
                            }
                        catch (IOException ioe)
                            {
                            uri = file.getAbsolutePath(); // "Best Effort" (May have problems with 8.3 Names such as SimpleA~1.spv vs SimpleApp.spv)
                            }
                        }
                    MRUMgr.getMRUMgr().addOtherDocumentPath(uri);
                    }
                else
                    {
                    mOutputErrorMsg = Warning.SAVE_FAILED;
                    }
                }
            return status;
            }
        }

    /**
     * Close an output document. The document is removed from the list of
     * maintained document.
     *
     * @param doc The document to close.
     */
    @Override
    public void closeDocument(IOutputDocument doc)
        {
        // check if this document has already been closed
        if (mDocuments.contains(doc) == false)
            {
            // nothing to do if already closed
            return;
            }

        synchronized (DOC_LOCK)
            {
            assert (doc != null);

            // remove the document from the list and close the document. 
            mOutputDocNamesMap.remove(doc);

            if (doc.equals(mDesignatedOutputDocument))
                {
                mDocuments.remove(doc);
                doc.closeDocument();
                mDesignatedOutputDocument = null;
                if (mDocuments.size() != 0)
                    {
                    // The new designated document is always the oldest remaining one in list
                    // order.
                    IOutputDocument newDesignated = mDocuments.elementAt(0);
                    mDesignatedOutputDocument = newDesignated;
                    Iterator<IOutputListener> iter = mOutputListeners.iterator();
                    while (iter.hasNext())
                        {
                        IOutputListener listener = iter.next();
                        listener.notifyDesignateHierarchyDocument(newDesignated, true);
                        }
                    }
                // Notify only after designated doc change is complete
                Iterator<IOutputListener> iter = mOutputListeners.iterator();
                while (iter.hasNext())
                    {
                    IOutputListener listener = iter.next();
                    listener.notifyCloseHierarchyDocument(doc);
                    }
                }
            else if (mDocuments.remove(doc))
                {
                doc.closeDocument();

                Iterator<IOutputListener> iter = mOutputListeners.iterator();
                while (iter.hasNext())
                    {
                    IOutputListener listener = iter.next();
                    listener.notifyCloseHierarchyDocument(doc);
                    }
                }
            }
        }

    @Override
    public void closeDocumentSilently(IOutputDocument doc)
        {
        // check if this document has already been closed
        if (mDocuments.contains(doc) == false)
            {
            // nothing to do if already closed
            return;
            }

        synchronized (DOC_LOCK)
            {
            assert (doc != null);

            // remove the document from the list and close the document. 
            mOutputDocNamesMap.remove(doc);

            if (doc.equals(mDesignatedOutputDocument))
                {
                mDocuments.remove(doc);
                doc.closeDocument();
                mDesignatedOutputDocument = null;
                if (mDocuments.size() != 0)
                    {
                    mDesignatedOutputDocument = mDocuments.elementAt(0);
                    }
                }
            else if (mDocuments.remove(doc))
                {
                doc.closeDocument();
                }
            }
        }

    /**
     * Same steps and notifications as closeDocument.
     */
    public void softCloseDocument(IOutputDocument doc)
        {
        // check if this document has already been closed
        if (mDocuments.contains(doc) == false)
            {
            // nothing to do if already closed
            return;
            }

        synchronized (DOC_LOCK)
            {
            assert (doc != null);

            // remove the document from the list and close the document. 
            mOutputDocNamesMap.remove(doc);

            if (doc.equals(mDesignatedOutputDocument))
                {
                mDocuments.remove(doc);
                doc.closeDocument();
                mDesignatedOutputDocument = null;
                if (mDocuments.size() != 0)
                    {
                    IOutputDocument newDesignated = mDocuments.elementAt(0);
                    mDesignatedOutputDocument = newDesignated;
                    Iterator<IOutputListener> iter = mOutputListeners.iterator();
                    while (iter.hasNext())
                        {
                        IOutputListener listener = iter.next();
                        listener.notifyDesignateHierarchyDocument(newDesignated, true);
                        }
                    }
                // notify listeners of the close
                Iterator<IOutputListener> iter = mOutputListeners.iterator();
                while (iter.hasNext())
                    {
                    IOutputListener listener = iter.next();
                    listener.notifyCloseHierarchyDocument(doc);
                    }
                }
            else if (mDocuments.remove(doc))
                {
                doc.closeDocument();

                Iterator<IOutputListener> iter = mOutputListeners.iterator();
                while (iter.hasNext())
                    {
                    IOutputListener listener = iter.next();
                    listener.notifyCloseHierarchyDocument(doc);
                    }
                }
            }
        }

    /**
     * Get a reference to the designated document. If no document is opened it
     * will create a new unnamed document.
     *
     * @return a reference to the designated output document
     */
    @Override
    public IOutputDocument getDesignatedDocument()
        {
        // While the session is closing, no document is created on demand and null is returned.
        if (AppMgr.getAppMgr().isSessionClosing())
            {
            // return nothing
            return null;
            }

        synchronized (DOC_LOCK)
            {
            // If there are no outstanding documents... create a new document.
            // Also if we are in the REACT UI mode and have no designated document we create one.
            if (mDocuments.size() == 0 || (VersionInfo.IsApplicationReactUI() && mDesignatedOutputDocument == null))
                {
                newDocument();
                }

            return mDesignatedOutputDocument;
            }
        }

    /**
     * Gets a reference to the designated output document. If no document is
     * opened it will create a new unnamed document if bFromGUI is true.
     *
     * @param bFromGUI true if action is in response to a GUI command or
     * operation
     * @return a reference to the designated document
     */
    @Override
    public IOutputDocument getDesignatedDocument(boolean bFromGUI)
        {
        // Non-GUI callers get the current designated document as it is, which may be null; nothing
        // is created.
        if (bFromGUI == true)
            {
            return getDesignatedDocument();
            }
        else
            {
            // Return the designated document as is, possibly null
            return mDesignatedOutputDocument;
            }
        }

    /**
     * Set the output mode for content creation.
     *
     * @param mode the output document type
     */
    @Override
    public void setOutputMode(Enum<?> mode)
        {
        // The cast fails at runtime unless mode is an OutputDocType.
        mActiveDocType = (IHierarchyDocument.OutputDocType) mode;
        }

    /**
     * Set the designated document without notifying listeners.
     *
     * @param doc The document to make designated.
     */
    public void setDesignatedOutputDocument(IOutputDocument doc)
        {
        mDesignatedOutputDocument = doc;
        }

    /**
     * Set as the designated document. The designated document is the document
     * where tables are inserted.
     *
     * @param doc the document to make the designated document.
     * @return true if successful and false if the document is already the
     * designated document.
     */
    @Override
    public boolean designateDocument(IOutputDocument doc)
        {
        // Returns false when doc is already designated, and listeners are not notified in that
        // case.
        boolean status = true;

        assert (doc instanceof OutputDocument);
        assert (mDocuments.size() != 0);

        // doc must not be null; the asserts only check this when assertions are enabled.
        if (doc.equals(mDesignatedOutputDocument))
            {
            status = false;
            }
        else
            {
            mDesignatedOutputDocument = doc;
            Iterator<IOutputListener> iter = mOutputListeners.iterator();
            while (iter.hasNext())
                {
                IOutputListener listener = iter.next();
                listener.notifyDesignateHierarchyDocument(doc, true);
                }
            }

        return status;
        }

    // Set the designated document silently.
    // This does not generate any events to indicate the designated document change  
    public boolean designateDocumentSilently(IOutputDocument doc)
        {
        boolean status = true;

        assert (doc instanceof OutputDocument);
        assert (mDocuments.size() != 0);

        if (doc.equals(mDesignatedOutputDocument))
            {
            status = false;
            }
        else
            {
            // Designated without notifying listeners, unlike designateDocument.
            mDesignatedOutputDocument = doc;
            }
        return status;
        }

    /**
     * Bypass notification - designate the document without the
     * notification part...
     *
     * @param doc the document to designate
     */
    public void setDesignateDocument(IOutputDocument doc)
        {
        mDesignatedOutputDocument = doc;
        }

    /**
     * Determine if the output management is connected to the SPSSServer.
     *
     * @return TRUE if connected and FALSE if not.
     */
    @Override
    public synchronized boolean isConnected()
        {
        return (mBackendPackage != null);
        }

    /**
     * Retrieve the number of documents managed.
     *
     * @return the number of documents under management.
     */
    @Override
    public int getDocumentCount()
        {
        synchronized (DOC_LOCK)
            {
            return mDocuments.size();
            }
        }

    /**
     * The number of output documents open (the name the scripting interfaces use).
     */
    public int getOutputDocumentCount()
        {
        return getDocumentCount();
        }

    /**
     * The output document at the index (the name the scripting interfaces use); null when out of range.
     */
    public IOutputDocument getOutputDocument(int index)
        {
        return getDocumentAt(index);
        }

    /**
     * Get the name of the document
     *
     * @param doc The document to return the name of.
     * @return the name of the document.
     */
    @Override
    public String getDocumentUniqueName(IOutputDocument doc)
        {
        return mOutputDocNamesMap.get(doc);
        }

    /**
     * The unique name (e.g. "Document1") the manager assigned to the given output document; the
     * name the viewer shows after the document name and scripts use to address the document.
     *
     * @param doc the document to look up
     * @return the name of the document, or null when the manager does not hold it.
     */
    public String getOutputDocumentUniqueName(IOutputDocument doc)
        {
        return getDocumentUniqueName(doc);
        }

    /**
     * Get the document managed at the specified index position.
     *
     * @param index the index position to retrieve the document
     * @return a reference to the document at the specified index
     */
    @Override
    public IOutputDocument getDocumentAt(int index)
        {
        IOutputDocument doc = null;

        synchronized (DOC_LOCK)
            {
            // An index out of range gives null, not an exception.
            if (index > -1 && index < mDocuments.size())
                {
                doc = mDocuments.get(index);
                }
            }
        return doc;
        }

    /**
     * Get a document reference by the specified name.
     *
     * @param documentName the name of the document to find.
     * @return a reference to the managed document or null if it is not found.
     */
    @Override
    public IOutputDocument getDocumentFromName(String documentName)
        {
        IOutputDocument result = null;

        synchronized (DOC_LOCK)
            {
            // A null, empty or "*" name means the designated document, which may be null.
            if (documentName == null || documentName.length() < 1 || documentName.equals("*"))
                {
                // The keyword "*" indicates the current output document is to be implicitly implied
                result = mDesignatedOutputDocument;
                }
            else
                {
                // Find a matching name...
                Iterator<Map.Entry<IOutputDocument, String>> entries = mOutputDocNamesMap.entrySet().iterator();
                while (entries.hasNext())
                    {
                    Map.Entry<IOutputDocument, String> currentEntry = entries.next();
                    // Names match regardless of case; the first match in map iteration order wins.
                    if (documentName.compareToIgnoreCase(currentEntry.getValue()) == 0)
                        {
                        result = currentEntry.getKey();
                        break;
                        }
                    }
                }
            }

        return result;
        }

    /**
     * Finds an open document whose file spec has this canonical path. uri must not be null when
     * any document has a file spec. Unsaved documents never match.
     */
    public IOutputDocument getOutputDocument(String uri)
        {
        synchronized (DOC_LOCK)
            {
            for (int i = 0; i < mDocuments.size(); i++)
                {
                // getDocumentAt takes DOC_LOCK again; Java monitors are reentrant, so this nested
                // lock is fine.
                IOutputDocument doc = getDocumentAt(i);
                if (doc.getFileSpec() != null)
                    {
                    try
                        {
                        if (uri.equals(doc.getFileSpec().getCanonicalPath()))
                            {
                            return doc;
                            }
                        }
                    catch (IOException ioe)
                        {
                        //ignore
                        }

                    }
                }
            return null;
            }
        }

    @Override
    public ExportOutputMgr getExportOutputMgr()
        {
        return mExportOutputMgr;
        }

    @Override
    public void setExportOutputMgr(ExportOutputMgr exportOutputMgr)
        {
        mExportOutputMgr = exportOutputMgr;
        }

    // Sends an interrupt message to a busy processor. 
    @Override
    public void interruptProcessor()
        {
        // An interrupt is sent only when a processor is available and busy.
        if (mBackendPackage != null && ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy())
            {
            mBackendPackage.sendInterruptMsg();
            }
        }

    @Override
    public void sendCancelGenomicProcessingMsg(String genomicID)
        {
        if (mBackendPackage != null)
            {
            mBackendPackage.sendCancelGenomicProcessingMsg(genomicID);
            }
        }

    /**
     * Add a document listener. A listener will not be added if it is already
     * added.
     *
     * @param listener the listener to add
     */
    @Override
    public synchronized void addDocumentListener(IOutputListener listener)
        {
        // The newest listener is always stored in this field, even when it was already in the
        // list.
        this.listener = listener;
        if (!mOutputListeners.contains(listener))
            {
            mOutputListeners.add(listener);
            }
        }

    /**
     * Stop managing the specified listener.
     *
     * @param listener the listener to stop managing.
     */
    @Override
    public void removeDocumentListener(IOutputListener listener)
        {
        mOutputListeners.remove(listener);
        }

    /**
     * Retrieve all managed document listeners.
     *
     * @return the list of all managed document listeners.
     */
    @Override
    public Vector<IOutputListener> getAllDocumentListener()
        {
        return mOutputListeners;
        }

    /**
     * Add an item to the echo response list based on the specified echo id and
     * current thread.
     *
     * @param id the echo command response id
     * @param curThread the thread to add to the echo response list
     */
    @Override
    public void addEchoResponseRequest(int id, Thread curThread)
        {
        synchronized (this)
            {
            // A later request with the same id replaces the thread stored earlier.
            mEchoResponseItems.put(id, curThread);
            }
        }

    /**
     * Add an item to the echo interrupted list based on the specified echo uid
     * and interrupted state.
     *
     * @param uid the echo command response id
     * @param interrupted the echo's interrupted state
     */
    @Override
    public void addEchoResponseInterrupted(long uid, boolean interrupted)
        {
        synchronized (this)
            {
            mEchoResponseInterrupteds.put(uid, interrupted);
            }
        }

    /**
     * Process the new locale message from the server.
     *
     * @param newLocaleMsg the new locale message containing locale information
     * for SPSS to begin to use.
     */
    @Override
    public void processNewLocaleMsg(SpsswMsgNewLocale newLocaleMsg)
        {
        String language = newLocaleMsg.getLanguage();
        String country = newLocaleMsg.getRegion();
        String variant = newLocaleMsg.getSublanguage();
        String codePage = newLocaleMsg.getCodepage();

        //Update OLang language
        if (language.length() > 0)
            {
            Locale newLocale = new Locale(language, country, variant);
            ComponentState.setSPSSLocale(newLocale);
            }

        //Update charset encoding
        if (codePage.length() > 0)
            {
            ComponentState.setCharsetName(codePage);
            }
        }

    /**
     * Process the syntax error message from the server.
     *
     * @param syntaxErrorMsg the 'struct' containing the necessary information
     * to process the syntax error
     */
    public void processSyntaxErrorMsg(SpsswMsgSyntaxError syntaxErrorMsg)
        {
        SyntaxMgr.getSyntaxMgr().addSyntaxError(syntaxErrorMsg);
        }

    /**
     * Process the password error from the server.
     *
     * @param msg the 'struct'
     */
    public void processPasswordErrorMsg(SpsswMsgPasswordError msg)
        {
        SpsswMsgPasswordError.ErrorType error = msg.getType();

        // Under scripting, only a bad password is recorded, through the scripting flag; nothing is
        // shown. Otherwise only read-only and unsupported-command errors are shown.
        if (ScriptingUtil.isRunViaScripting())
            {
            switch (error)
                {
                case PASSWORD_BAD:
                    ScriptingUtil.setIsValidPassword(false);
                    break;

                default:
                    break;
                }
            }
        else
            {
            switch (error)
                {
                case READ_ONLY_FILE:
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_READ_ONLY_PASSWORD_FAILED"), "");
                    break;

                case UNSUPPORTED_COMMAND:
                    ErrorDispatcher.getErrorDispatcher().dispatchError(CoreResUtil.getString("ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED"), "");
                    break;

                default:
                    break;
                }
            }
        }

    /**
     * Process the Extension syntax definition change message from the server.
     *
     * @param msg the 'struct'
     */
    public void processExtSyntaxSpecChangeMsg(SpsswMsgExtSyntaxSpecChange msg)
        {
        SyntaxMgr.getSyntaxMgr().addExtSyntaxSpecChange(msg);
        }

    /**
     * Process the Genomic Start Processing message from the server.
     *
     * @param msg the 'struct'
     */
    public void processGenomicStartMsg(SpsswMsgStartGenomicProcessing msg)
        {
        try
            {
            GenomicsAnalysisCoreManager genAnaMgr = GenomicsAnalysisCoreManager.getInstance();

            if (genAnaMgr != null)
                {
                genAnaMgr.processGenomicStartMsg(msg);
                }
            }
        catch (Exception e)
            {
            // Failures are traced rather than thrown, so a genomics error does not reach the
            // message dispatcher.
            ComponentState.trace1("--> Handling Genomic Start Message failed " + e.getMessage(), 0x20000000);
            }

        }

    /**
     * Process the Genomic End Processing message from the server.
     *
     * @param msg the 'struct'
     */
    public void processGenomicEndMsg(SpsswMsgEndGenomicProcessing msg)
        {
        try
            {
            GenomicsAnalysisCoreManager genAnaMgr = GenomicsAnalysisCoreManager.getInstance();

            if (genAnaMgr != null)
                {
                genAnaMgr.processGenomicEndMsg(msg);
                }
            }
        catch (Exception e)
            {
            ComponentState.trace1("--> Handling Genomic End Message failed " + e.getMessage(), 0x20000000);
            }
        }

    /**
     * Determine if this is the initial run
     *
     * @param firstRun TRUE if this is the first run and FALSE if not.
     */
    @Override
    public void setFirstRun(boolean firstRun)
        {
        mIpcProcessor.setFirstRun(firstRun);
        }

    /**
     * Access to the ipc processor for reading server configuration
     *
     * @return the reference to the ipc processor
     */
    @Override
    public IpcProcessor getIpcProcessor()
        {
        return mIpcProcessor;
        }

    @Override
    public void setVersionCheck(IVersionCheckListener verCheckListener)
        {
        mVersionCheckListener = verCheckListener;
        }   // setVersionCheck

    @Override
    public IVersionCheckListener getVersionCheck()
        {
        return mVersionCheckListener;
        }   // getVersionCheck

    @Override
    public HashMap<Integer, Thread> getEchoResponseItems()
        {
        return mEchoResponseItems;
        }

    /**
     * Process a user alert and return the result of the alert to the caller.
     *
     * @param message the message to display to the user.
     * @param showCancel TRUE to show the cancel button and false to hide the
     * cancel button.
     * @param defaultOK TRUE will make ok the default choice.
     * @return the result of the first listener, or FALSE if there is no
     * listener.
     */
    @Override
    public boolean processUserAlert(String message, boolean showCancel, boolean defaultOK)
        {
        boolean result = false;
        if (mOutputListeners.size() > 0)
            {
            // Only the first listener answers the alert. With no listeners the answer is false.
            IOutputListener listener = mOutputListeners.get(0);
            result = listener.processUserAlert(message, showCancel, defaultOK);
            }
        return result;
        }

    @Override
    public void notifyStatusEvent(String message)
        {
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyStatusEvent(message);
            }
        }

    @Override
    public void notifyCaseCountEvent(CaseMsg cm)
        {
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyCaseCountEvent(cm.getCaseCount(), cm.getType().equals(IPCMessageType.IPCMSITR), cm.isIterationEnd());
            }
        }

    @Override
    public void sendSyncResponseMsg()
        {
        if (mBackendPackage != null)
            {
            SpsswMsgSyncAck msg = new SpsswMsgSyncAck();
            mBackendPackage.sendAsyncMessage(msg);
            }
        }

    @Override
    public void notifyStatusMsgEvent(StatusMsg sm)
        {
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyStatusMsgEvent(sm.getValue1(), sm.getValue2(), sm.getSplitId(), sm.getResourceId(), sm.getComponentId(), sm.getModuleId());
            }
        }

    @Override
    public void notifyOutputLog(String text)
        {
        // This may create a document on demand; nothing is logged while the session is closing.
        IOutputDocument doc = getDesignatedDocument();

        // add the text to the designated document
        if (doc != null)
            {
            doc.notifyOutputLog(text);
            }
        }

    @Override
    public void processViewerXMLMsg(ViewerXmlMsg viewerXMLMsg, HeaderItem hierTree, TableProperties props)
        {
        IOutputDocument doc = getDesignatedDocument();

        // nothing to do without a document and a tree
        if (doc == null || hierTree == null)
            {
            return;
            }

        if (viewerXMLMsg.isTableLookMessage())
            {
            //The tree contains a table look information. Here we save off the properties
            HierarchyDocuments.addTableProperty(viewerXMLMsg.getTableLookID() + "", props);
            }
        else
            {
            //Allow clients to handle the table...
            if (hierTree.getChildCount() > 0)
                {
                doc.addProcedure(hierTree, true);
                }
            }
        }

    /**
     * The private constructor which adds a backpackage reference to the
     * manager.
     */
    private OutputManager()
        {
        try
            {
            //Add reference to the backend package...
            IServerComm comm = DataServerProxy.getDataProxy().getServerConnection();
            final PackageMgr pkgMgr = PackageMgr.getPkgMgr(); // access the static singleton      
            mBackendPackage = (BackendPkg) pkgMgr.getPackage(comm, "SpsswPackage");
            if (mBackendPackage != null)
                {
                mBackendPackage.addPackageListener(this);
                }

            //Manage packages for this application...
            pkgMgr.addPkgMgrListener(this);
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            ErrorDispatcher.getErrorDispatcher().dispatchError((short) -11);
            }
        }

    /**
     * The constructor to pass in an instance of a BackendPackage.
     *
     * @param backendPkg an instance of a BackendPackage
     */
    public OutputManager(BackendPkg backendPkg)
        {
        if (backendPkg != null)
            {
            mBackendPackage = backendPkg;
            mBackendPackage.addPackageListener(this);
            }
        }

    /**
     * Generate a document name not used by any managed document.
     *
     * @return the output document name
     */
    @Override
    public String generateDocumentName()
        {
        boolean taken = true;
        String name = "";
        String documentName = CoreResUtil.getString("IDS_OUTPUT");
        while (taken)
            {
            name = documentName + String.valueOf(mUntitledCounter++);
            taken = false;

            // Verify that the name does not exist
            for (int index = 0; index < getDocumentCount(); index++)
                {
                // Window names are compared case-sensitively, unlike unique names.
                if (getDocumentAt(index).getDocName().compareTo(name) == 0)
                    {
                    taken = true;
                    break;
                    }
                }
            }

        return name;
        }

    /**
     * Generate a unique document name which is not used as a unique name by
     * any managed document.
     *
     * @return the output document unique name.
     */
    @Override
    public String generateUniqueDocumentName()
        {
        boolean taken = false;
        String name = "";
        String documentName = CoreResUtil.getString("IDS_DOCUMENT");
        while (!taken)
            {
            name = documentName + String.valueOf(mOuputDocumentNameCounter);
            mOuputDocumentNameCounter++;

            // Loop ends once the name is not in use
            taken = (getDocumentFromName(name) == null); //Not found returns NULL
            }

        return name;
        }

    /**
     * Process the file specification query request from the server.
     *
     * @param file the filespec in question
     */
    private void processFileSpecRequestMsg(String file)
        {
        File fileSpec = new File(file);

        //Message structure used to transmit information
        SpsswMsgRespClientFileSpec clientFileSpec = new SpsswMsgRespClientFileSpec();
        clientFileSpec.initialize();

        //The proposed filespec exists and is writable...
        boolean exists = false;
        boolean write = false;

        try
            {
            //Determine if the filespec exists
            exists = fileSpec.exists();

            //If the file exists determine if it is writable
            if (exists)
                {
                write = fileSpec.canWrite();
                }
            else // !exists 
                {
                File parentSpec = fileSpec.getParentFile();
                if (parentSpec != null)
                    {
                    //Determine platform type...
                    if (OSInfo.getOSType() == OSInfo.OSType.WIN)
                        {
                        //On Windows test writability by creating a hidden dummy file in the parent folder
                        write = true;
                        File tempSpec = null;

                        try
                            {
                            //Create dummy temporary file
                            tempSpec = new File(parentSpec.getPath() + "\\spss_dummy");
                            FileOutputStream os = new FileOutputStream(tempSpec);

                            Files.setAttribute(tempSpec.toPath(), "dos:hidden", Boolean.TRUE, LinkOption.NOFOLLOW_LINKS);

                            //Flush and close the file to safely delete
                            os.flush();
                            os.close();

                            // If the dummy file cannot be deleted now, it is deleted at exit.
                            boolean ok = tempSpec.delete();
                            if (!ok)
                                tempSpec.deleteOnExit();
                            }
                        catch (FileNotFoundException ex)
                            {
                            write = false;
                            }
                        catch (IOException ex)
                            {
                            write = false;
                            }
                        finally
                            {
                            // The dummy file is deleted even when creating or flagging it failed
                            // partway through.
                            if (tempSpec != null && tempSpec.exists())
                                {
                                boolean ok = tempSpec.delete();
                                if (!ok)
                                    tempSpec.deleteOnExit();
                                }
                            }

                        }
                    else //Elsewhere check the parent folder
                        {
                        if (parentSpec.canWrite())
                            {
                            write = true;
                            }
                        }
                    }
                }
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }

        //Send back the response...
        clientFileSpec.setValid(true);
        clientFileSpec.setExists(exists);
        clientFileSpec.setWrite(write);

        // mBackendPackage must not be null here, or the server waits with no response.
        mBackendPackage.sendSynchronousResponse(clientFileSpec);
        }

    /**
     * Process the output controller request message from the server.
     *
     * @param outputRequestMsg the request message to process
     */
    private void processOutputControllerRequestMsg(SpsswMsgOutputControllerRequest outputRequestMsg)
        {
        IOutputDocument doc = null;

        //Set minimized flag based on message
        mMinimized = outputRequestMsg.getMinimized();

        SpsswMsgOutputControllerResponse outputControllerResponse = new SpsswMsgOutputControllerResponse();
        outputControllerResponse.initialize();

        try
            {
            //Extract command...
            SpsswMsgOutputControllerRequest.OutputControllerCommand command = outputRequestMsg.getCommand();

            //Extract document name...
            String name = outputRequestMsg.getDocumentName();

            switch (command)
                {
                case kNEW: //Creating a new document

                    //Add a new document...
                    newDocument(name);
                    break;

                case kOPEN: //Open an existing document

                    String errString = null;
                    File fileSpec = new File(outputRequestMsg.getDocumentFilePath());

                    // Determine if the file is from a PES Repository
                    PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());

                    // A PES file is fetched into the local cache first, locked if the request asks
                    // for it, and then the cached copy is opened.
                    if (null != pesFile)
                        {
                        IHierarchyDocument.Lock lockFlag = outputRequestMsg.getLock();
                        errString = PES_Repository.RetrieveFromPES(pesFile, (lockFlag == IHierarchyDocument.Lock.ON ? true : false));
                        fileSpec = pesFile.getCacheFile();
                        }
                        
                    //Extract and handle password...
                    String pw = "";
                    File tmpViewerSpec = fileSpec;
                    IHierarchyDocument.EncryptPW isPWMangled = IHierarchyDocument.EncryptPW.UNSPECIFIED;

                    if (null == errString && OutputCrypt.isEncrypted(fileSpec.getCanonicalPath()))
                        {
                        pw = outputRequestMsg.getDocumentPassword();
                        isPWMangled = outputRequestMsg.getPasswordMangling();
                        
                        // Encrypted documents need a password. A clear password may have at most
                        // 10 code points, the same limit used when saving.
                        if (pw.length() < 1)
                            {
                            mOutputErrorMsg = Warning.OPEN_PASSWORD_EMPTY;
                            errString = getOutputErrorMsg();
                            }
                        else //determine the length of the string
                        if (pw.codePointCount(0, pw.length()) > 10 && isPWMangled == IHierarchyDocument.EncryptPW.CLEAR)
                            {
                            //Set error message here and return...
                            mOutputErrorMsg = Warning.OPEN_PASSWORD_TOO_LONG;
                            errString = getOutputErrorMsg();
                            }
                        else
                            {
                            // Prepare temp file to store decrypted document. 
                            String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();
                            try
                                {
                                // The decrypted content goes to a temp file that is deleted on
                                // exit. The original file is still the document's file spec.
                                tmpViewerSpec = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpDir));
                                tmpViewerSpec.deleteOnExit();
                                }
                            catch (IOException e)
                                {
                                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
                                // the open is reported as failed in the response
                                mOutputErrorMsg = Warning.OPEN_FAILED;
                                errString = getOutputErrorMsg();
                                }

                            boolean isSuccessful = errString == null && decryptDocument(fileSpec, tmpViewerSpec, pw, isPWMangled);
                            if (isSuccessful == false && errString == null)
                                {
                                mOutputErrorMsg = Warning.OPEN_PASSWORD_FAILED;
                                errString = getOutputErrorMsg();
                                }
                            }
                        }

                    if (errString == null)
                        {
                        //Open a specific document...open the existing document with given name
                        doc = openDocument(fileSpec, tmpViewerSpec, name, true);

                        if (doc == null)
                            {
                            errString = getOutputErrorMsg();
                            }
                        else
                            {
                            if (doc instanceof OutputDocument)
                                {
                                ((OutputDocument) doc).setType(outputRequestMsg.getType());
								                // Keep the password information on the document
								                doc.setPassword(pw, isPWMangled == IHierarchyDocument.EncryptPW.MANGLED);
                                }
                            }
                        }

                    // An empty error string means success, for example after a load failure that
                    // set INVALID_WARNING.
                    if (errString != null && errString.length() > 0) //No go or we failed to open it up...
                        {
                        outputControllerResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, errString, outputRequestMsg.getDocumentFilePath());
                        }

                    break;

                case kACTIVATE: //Select a document as designated

                    doc = getDocumentFromName(name);
                    if (doc != null)
                        {
                        designateDocument(doc);
                        }
                    else
                        {
                        outputControllerResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, Warning.NAME_NOT_FOUND.sbbKey(), name);
                        }

                    break;

                case kSAVE: //Save a document

                    //Find the named document we want to save...
                    doc = getDocumentFromName(name);
                    if (doc != null)
                        {
                        String filespec = outputRequestMsg.getDocumentFilePath();

                        File fileSpec1 = new File(filespec);
                        IHierarchyDocument.Lock lockFlag = outputRequestMsg.getLock();
                        // The original lock is saved so it can be restored if the save fails.
                        IHierarchyDocument.Lock origLock = doc.lock();
                        if (lockFlag != IHierarchyDocument.Lock.UNSPECIFIED)
                            {
                            doc.lock(lockFlag);
                            }
                        if (doc instanceof OutputDocument)
                            {
                            ((OutputDocument) doc).setType(outputRequestMsg.getType());
                            doc.setPassword(outputRequestMsg.getDocumentPassword(), outputRequestMsg.getPasswordMangling() == IHierarchyDocument.EncryptPW.MANGLED); //set the PW
                            }
                        doc.setStoreModel(outputRequestMsg.getStoreModel());

                        //Attempt to SAVE...
                        boolean retVal = saveDocument(doc, fileSpec1, false);

                        //Set error message and send now.
                        if (!retVal)
                            {
                            doc.lock(origLock); //restore the original lock on failure
                            outputControllerResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, getOutputErrorMsg(), fileSpec1.getAbsolutePath());
                            }
                        }
                    else // could not find the document...!
                        {
                        outputControllerResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kErrorSeverity, Warning.NAME_NOT_FOUND.sbbKey(), name);
                        }

                    break;

                case kDISPLAY: //Queries to show documents that are open

                    //Obtain the vector of names and set to clients...
                    int count = getDocumentCount();
                    Vector<SpsswMsgOutputDocument> vec = new Vector<>(count);

                    // This may create a document, so the listing is never empty unless the session
                    // is closing.
                    IOutputDocument activeDoc = getDesignatedDocument();

                    for (int index = 0; index < count; index++)
                        {
                        doc = getDocumentAt(index);
                        SpsswMsgOutputDocument temp = new SpsswMsgOutputDocument();
                        temp.initialize(doc.getUniqueDocumentName(), (doc.getFileSpec() != null) ? doc.getFileSpec().getCanonicalPath() : null, (doc == activeDoc), 
                                SpsswMsgOutputDocument.OutputDocumentType.kVIEWER);
                        vec.add(temp);
                        }
                    //Push out the response using the vector of names provided...
                    outputControllerResponse.setDocList(vec);

                    break;

                case kCLOSE: //Close document message

                    // "ALL" is matched regardless of case and closes every document without asking
                    // to save.
                    if (name.compareToIgnoreCase("ALL") == 0) //Close all documents
                        {

                        int index = 0;
                        // The designated document is closed last, so while the others close, the
                        // first-document fallback does not pass the designation around.
                        IOutputDocument doomedDoc = getDesignatedDocument(); //Close last

                        //Close all documents but the designated one....

                        synchronized (DOC_LOCK)
                            {
                            // index moves forward only when a document is skipped, because closing
                            // one shifts the rest down.
                            while (index < mDocuments.size())
                                {
                                doc = mDocuments.elementAt(index);

                                if (doc != doomedDoc)
                                    {
                                    //suppress prompt to save
                                    doc.setPromptToSaveFlag(false);
                                    closeDocument(doc);
                                    }
                                else //skip the designated document for now
                                    {
                                    index++;
                                    }
                                }
                            }
                        //Close the designated document last...
                        doomedDoc.setPromptToSaveFlag(false);
                        closeDocument(doomedDoc);
                        }
                    else // close one specific document
                        {
                        //Find the document given by name
                        doc = getDocumentFromName(name);
                        if (doc != null)
                            {
                            //suppress prompt to save
                            doc.setPromptToSaveFlag(false);
                            closeDocument(doc);
                            }
                        }

                    break;

                case kNAME: //Change name of an existing document in use

                    // kNAME renames the designated document, not a document picked by name.
                    if (name != null && name.length() > 0)
                        {
                        doc = getDesignatedDocument();

                        if (doc != null)
                            {
                            //We set the new name if different
                            if (setDocumentName(doc, name))
                                {
                                ((OutputDocument) doc).setModifiedFlag(true);
                                }
                            }
                        }

                    break;

                default:

                    outputControllerResponse.initialize(SpsswMsgOutputControllerResponse.OutputErrorSeverity.kInformativeSeverity, "OUTPUT unknown command.", "");
                    break;
                }
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }
        finally // Reset minimized flag
            {
            mMinimized = IOutputDocument.Minimized.OFF;
            }

        mBackendPackage.sendSynchronousResponse(outputControllerResponse);
        }

    /**
     * Set the unique name of a document and notify listeners of the change.
     *
     * @param doc the document to rename
     * @param name the new name of the document
     *
     * @return TRUE if the name changed and FALSE if it equals the current name.
     */
    @Override
    public boolean setDocumentName(IOutputDocument doc, String name)
        {
        return setDocumentName(doc, name, true); // Notify UI of doc name change
        }

    /**
     * Set the unique name of a document. Another document already using the
     * name gets a newly generated name.
     *
     * @param doc the document to rename
     * @param name the new name of the document
     * @param modifiedFlag true - notify UI of name change and false - do not
     * @return TRUE if the name changed and FALSE if it equals the current name.
     */
    @Override
    public boolean setDocumentName(IOutputDocument doc, String name, boolean modifiedFlag)
        {
        // The comparison is case-sensitive, so a change only in case counts as a rename. Any other
        // document holding the name is renamed first.
        if (name.compareTo(doc.getUniqueDocumentName()) != 0)
            {
            //Has this name already been taken...
            ensureUniqueDocName(name);

            //Remap the name...
            mOutputDocNamesMap.put(doc, name);

            // Notify listeners of the name change if requested
            if (modifiedFlag)
                {
                ((OutputDocument) doc).notifyDocumentNameChanged();
                }
            return true;
            }
        return false;
        }

    /**
     * Process the Export Output command from the server.
     *
     * @param spsswMsgExportOutput the object to a request given by the server to
     * process export output command
     */
    private void processExportOutputRequestMsg(SpsswMsgExportOutput spsswMsgExportOutput)
        {
        SpsswMsgRespExportOutput respExportMsg = new SpsswMsgRespExportOutput();
        // A new ExportOutputMgr replaces the stored one on each request, so a delayed response
        // goes through sendExportOutputResponseMsg for the latest export.
        mExportOutputMgr = new ExportOutputMgr();
        String responseXml = "";

        //Call the method that processes the Export Ouput request
        //The method will parse the Xml that was provided by the server       
        try
            {
            int status = mExportOutputMgr.processExportRequest(spsswMsgExportOutput.getDataXml());

            // Status 2 means the response is deferred; sendExportOutputResponseMsg must send it
            // later.
            if (status == 2)
                {
                return; //the response is sent later
                }

            responseXml = mExportOutputMgr.getResponseXml(true);
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }

        //If an exception was thrown then the xml string
        //would be zero length so build the failure response
        if (responseXml.length() == 0)
            {
            responseXml = mExportOutputMgr.getResponseXml(false);
            }

        try
            {
            //Set the returned xml string to the response' data xml property
            respExportMsg.initialize();
            respExportMsg.setDataXml(responseXml);

            //send back either a positive or negative response to the back-end server
            mBackendPackage.sendSynchronousResponse(respExportMsg);
            }
        catch (Exception e)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }

    /**
     * Process the Modify Output command from the server.
     *
     * @param spsswMsgModifyOutput the object to a request given by the server to
     * process modify output command
     */
    private void processModifyOutputRequestMsg(SpsswMsgModifyOutput spsswMsgModifyOutput)
        {
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Output Modify", "Start");

        SpsswMsgRespModifyOutput respMsg = new SpsswMsgRespModifyOutput();
        ModifyOutputMgr modifyOutputMgr = new ModifyOutputMgr();

        String responseXml = "";

        try
            {
            int status = modifyOutputMgr.processModifyRequest(spsswMsgModifyOutput.getDataXml());

            // Status 5 means the modify response is sent later by the modify manager; the End
            // event is not logged on that path.
            if (status == 5)
                {
                return; //the response is sent later
                }

            responseXml = modifyOutputMgr.getResponseXml(true);
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }

        if (responseXml.length() == 0)
            {
            responseXml = modifyOutputMgr.getResponseXml(false);
            }

        try
            {
            //Set the returned xml string to the response' data xml property
            respMsg.initialize();
            respMsg.setDataXml(responseXml);

            //Send back either a positive or negative response to the back-end server
            mBackendPackage.sendSynchronousResponse(respMsg);
            }
        catch (Exception e)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }

        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Output Modify", "End");
        }

    /**
     * Delayed processing of the Export Output command from the server. This
     * method sends the response for the export request to the server.
     *
     * @param responseXml String to be sent with the response message to the
     * server
     */
    @Override
    public void sendExportOutputResponseMsg(String responseXml)
        {
        SpsswMsgRespExportOutput respMsg = new SpsswMsgRespExportOutput();

        try
            {
            //Set the returned xml string to the response' data xml property
            respMsg.initialize();
            respMsg.setDataXml(responseXml);

            //Send back the response to the back-end server
            mBackendPackage.sendSynchronousResponse(respMsg);
            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            }
        }

    @Override
    public void notifyInteractorMsgEvent(InteractorMsg im)
        {
        Iterator<IOutputListener> iter = mOutputListeners.iterator();
        while (iter.hasNext())
            {
            IOutputListener listener = iter.next();
            listener.notifyInteractorMsgEvent(im.getInteractorMsg());
            }
        }

    /**
     * Get the back-end error message for the current error code.
     *
     * @return the current error code converted to a meaningful string
     */
    private String getOutputErrorMsg()
        {
        return mOutputErrorMsg.sbbKey();
        }

    /**
     * Process an inquiry of the server for a ViZ template in need of
     * conversion.
     *
     * @param outerMsg the object representing the outer framework for the inquiry
     * request from the server. The underlying data is expected to hold the
     * SpsswMsgQueryConvertViZTemplate data message.
     */
    private void processVizTemplateMessage(SyncDataMsg outerMsg)
        {
        try
            {
            //now we need to extract the template xml

            IDataMsg dataMsg = outerMsg.callMessage();

            // Anything other than a template query is ignored, and the server gets no response.
            if (!(dataMsg instanceof SpsswMsgQueryConvertViZTemplate))
                {
                return;
                }

            SpsswMsgQueryConvertViZTemplate msg = (SpsswMsgQueryConvertViZTemplate) dataMsg;

            //Extract the xml fragment
            String xmlFragment = msg.getTemplateXml();

            //Convert the template xml
            VizConverter converter = new VizConverter();
            String xml = converter.graphBoardConverterToXml(xmlFragment, ComponentState.getOLangLocale());

            //Send back the response with a converted XML document
            SpsswMsgRespConvertViZTemplate resp = new SpsswMsgRespConvertViZTemplate();
            resp.initialize();
            resp.setTemplateXml(xml);

            mBackendPackage.sendSynchronousResponse(resp);

            }
        catch (Exception ex)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
            // the waiting server still gets an (empty) response
            try
                {
                mBackendPackage.sendSynchronousResponse(new SpsswMsgRespConvertViZTemplate());
                }
            catch (Exception ex2)
                {
                CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex2, true);
                }
            }
        }

    private void processModifiedCellsStyle(SpsswMsgModifiedCellsStyle modCellsMsg)
        {
        SpsswMsgRespModifiedCellsStyle respModCellsStyleMsg = new SpsswMsgRespModifiedCellsStyle();

        // The styles are fetched outside the try, so a failure here sends no response.
        String modCellStyleXml = OutputTableCells.getModifiedCellStyles(modCellsMsg.getTableId());

        try
            {
            //Set the cell styles on the response
            respModCellsStyleMsg.initialize();
            respModCellsStyleMsg.setCellsStyles(modCellStyleXml);

            //send back the response to the back-end server
            mBackendPackage.sendSynchronousResponse(respModCellsStyleMsg);
            }
        catch (Exception e)
            {
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
            }
        }

    /**
     * Remove all document listeners.
     */
    @Override
    public void removeAllDocumentListeners()
        {
        mOutputListeners.clear();
        }

    @Override
    public IHierarchyDocument openOutputDocument(File docFile, File fileSpec, boolean isViewerModel)
        {
        return openDocument(docFile, fileSpec, isViewerModel);
        }

    /**
     * The one and only instance of the OutputManager.
     */
    private static class OutputManagerHolder
        {
        /**
         * The holder class delays building the singleton until first use, and class initialization
         * makes that thread-safe.
         */
        static final OutputManager OUTPUT_MANAGER = new OutputManager();
        }

    private static class DocLock
        {
        }

    /**
     * The enumerated data type for the output error messages shown to the user.
     */
    private enum Warning
        {

        ALREADY_OPEN("File '^1' already open.", "ERR_OUTPUT_ALREADY_OPEN"),
        WRONG_FILE_TYPE("File: '^1' The file is not a Viewer document.", "ERR_OUTPUT_WRONG_FILE_TYPE"),
        FILE_MISSING("Output FILE='^1' does not exist.", "ERR_OUTPUT_FILE_MISSING"),
        READ_ONLY_FILE("Cannot write to OUTFILE='^1'. File is read only.", "ERR_OUTPUT_READ_ONLY_FILE"),
        FILE_IN_USE("Cannot write to OUTFILE='^1'. File is open in another window.", "ERR_OUTPUT_FILE_IN_USE"),
        INVALID_SPEC("Invalid file specification for OUTFILE='^1'", "ERR_OUTPUT_INVALID_SPEC"),
        NAME_NOT_FOUND("Output document NAME='^1' does not exist.", "ERR_OUTPUT_NAME_NOT_FOUND"),
        SAVE_FAILED("Failed to save document. '^1'", "ERR_OUTPUT_SAVE_FAILED"),
        OPEN_FAILED("Failed to open document. '^1'", "ERR_OUTPUT_OPEN_FAILED"),
        INVALID_WARNING("", "ERR_OUTPUT_INVALID_WARNING"),
        OPEN_PASSWORD_EMPTY("Failed to open document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_EMPTY"),
        OPEN_PASSWORD_TOO_LONG("Failed to open document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG"),
        SAVE_PASSWORD_EMPTY("Failed to save document. Empty passwords are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_EMPTY"),
        SAVE_PASSWORD_TOO_LONG("Failed to save document. Passwords longer than 10 characters are not allowed. '^1'", "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG"),
        OPEN_PASSWORD_FAILED("The password entered is not correct. Make sure the Caps Lock key is off and use the correct capitalization.", "ERR_FILE_OPEN_PASSWORD_FAILED");
        
        /**
         * Access to the back-end error value.
         *
         * @return the back-end error value
         */
        public String sbbKey()
            {
            return sbb;
            }

        /**
         * Access to the corresponding core alert key.
         *
         * @return the core alert key associated to the back-end error value
         */
        public String alertKey()
            {
            return alert;
            }
        private final String sbb;
        private final String alert;

        /**
         * Private constructor to link the back-end error value with the core
         * alert key.
         *
         * @param sbbKey the back-end error value
         * @param alertKey the core alert key
         */
        private Warning(String sbbKey, String alertKey)
            {
            sbb = sbbKey;
            alert = alertKey;
            }
        }
    }
