/*
 * Declares the contract shared by the output and workbook document managers. It covers opening,
 * creating, naming, saving and closing documents, designating the current one, and listener
 * registration. It also covers echo-response tracking, OMS, export, page setup, job markers, and
 * per-id lookup of StatXML, PMML, ViZml and variable-data containers. The generic parameters let
 * an implementation fix its document and listener types, and HierarchyDocumentManager binds them
 * to the base interfaces. The interface extends the two package listener interfaces, which is
 * where initializePackage, closePackage and processMessage, overridden by the adapter but not
 * declared here, come from.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.PMMLContainer;
import com.qualara.java_client.core.documents.output.StatXMLContainer;
import com.qualara.java_client.core.documents.output.VariableDataProcessor;
import com.qualara.java_client.core.documents.output.ViZmlContainer;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.IPkgMgrListener;
import com.qualara.shared.export.table_look.TableProperties;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Vector;

/**
 * D is the document type that most document methods take and return, and L is the listener type.
 * openOutputDocument and restoreDocument return the base IHierarchyDocument instead.
 */
public interface IHierarchyDocumentManager<D extends IHierarchyDocument, L extends IHierarchyDocumentListener>
        extends IPkgMgrListener, IPackageListener {

    /**
     * The export codes run from 0 to 2 and the modify codes continue from 3 to 5, so no two
     * constants share a value and one short tells both groups apart.
     */
    short EXPORT_OUTPUT_SUCCESS = 0;
    short EXPORT_OUTPUT_FAILURE = 1;
    short EXPORT_OUTPUT_WAIT = 2;

    short MODIFY_OUTPUT_SUCCESS = 3;
    short MODIFY_OUTPUT_FAILURE = 4;
    short MODIFY_OUTPUT_WAIT = 5;

    void notifyOutputLog( String content );

    void notifyStatusMsgEvent( StatusMsg statusMsg );

    void notifyStatusEvent( String status );

    void notifyInteractorMsgEvent( InteractorMsg interactorMsg );

    void notifyCaseCountEvent( CaseMsg caseMsg );

    OmsManager getOmsManager();

    /**
     * Keyed by integer request id with a Thread value, matching the argument types of
     * addEchoResponseRequest.
     */
    HashMap<Integer, Thread> getEchoResponseItems();

    void sendSyncResponseMsg();

    void sendExportOutputResponseMsg( String response );

    ExportOutputMgr getExportOutputMgr();

    void setExportOutputMgr( ExportOutputMgr mgr );

    void setPageSetupDefaults( IPageSetupInfo psInfo );

    void processViewerXMLMsg( ViewerXmlMsg vizMsg, HeaderItem logItem, TableProperties tableLook );

    boolean processUserAlert( String alertHeading, boolean yesNo, boolean resume );

    VariableDataProcessor getVDP( long instanceId );

    boolean removeVDP( long instanceId );

    VariableDataProcessor findVDP( long instanceId );

    /**
     * Returns the ViZml container registered under the given id
     *
     * @param id
     *            The id of the container
     * @return ViZmlContainer
     */
    ViZmlContainer getViZml( Long id );

    boolean removeViZml( Long id );

    /**
     * Returns the PMML container registered under the given id
     * 
     * @param id
     *            The id of the container
     * @return PMMLContainer
     */
    PMMLContainer getPMMLContainer( Long id );

    boolean removePMMLContainer( Long id );

    void setSimulationFitStats( SimulationFitStatsXMLMsg simulationDataMsg );

    void appendContent( SimulationFitStatsXMLMsg simulationDataMsg );

    /**
     * Returns the simulation stats xml
     * 
     * @return the byte buffer containing xml
     */
    ByteBuffer getSimulationFitStatsXML();

    /**
     * Returns the StatXML container registered under the given id
     * 
     * @param id
     *            The id of the container
     * @return StatXMLContainer
     */
    StatXMLContainer getStatXMLContainer( Long id );

    boolean removeStatXMLContainer( Long id );

    void abortVisualizations();

    void addEchoResponseInterrupted( long threadId, boolean interrupted );

    boolean getEchoResponseInterruptedAndRemove( long threadId );

    D openDocument( File file );

    D getDesignatedDocument();

    D getDesignatedDocument( boolean returnDocCount );

    D getDocumentAt( int index );

    int getDocumentCount();

    D getDocumentFromName( String docName );

    /**
     * The adapter's version of this call is the one method that first chooses a manager when none
     * is set.
     */
    boolean isBigEndianServer();

    D newDocument();

    D newDocument( boolean notifyListeners );

    D newDocument( String docTitle, boolean notifyListeners );

    void closeDocument( D doc );

    void closeDocumentSilently( D doc );

    D openDocument( File documentFile, boolean notifyListeners );

    D openDocument( File documentFile, File layoutFile, String macroDocPath, boolean notifyListeners );

    D openDocument( File documentFile, File layoutFile, boolean notifyListeners );

    boolean designateDocument( D doc );

    void interruptProcessor();

    void addDocumentListener( L listener );

    void removeDocumentListener( L listener );

    Vector<L> getAllDocumentListener();

    void addEchoResponseRequest( int reqId, Thread reqThread );

    IpcProcessor getIpcProcessor();
    
    /**
     * @return ManagerType specification for Output, WorkbookManager or unspecified
     */
    ManagerType getManagerType();

    void removeAllDocumentListeners();

    /**
     * Returns the base document type rather than D, which lets the adapter return the result of
     * either manager. The adapter routes this call to openDocument on the output manager and to
     * importOutput on the workbook manager.
     */
    IHierarchyDocument openOutputDocument( File documentFile, File layoutFile, boolean notifyListeners );

    boolean setDocumentName( D doc, String name );

    /**
     * The adapter's two-argument setDocumentName forwards here with true.
     */
    boolean setDocumentName( D doc, String name, boolean sendPkgMsg );

    String getDocumentUniqueName( D doc );

    String generateUniqueDocumentName();

    String generateDocumentName();

    boolean saveDocument( D doc, File file, boolean checkBusyState );

    IVersionCheckListener getVersionCheck();

    void setVersionCheck( IVersionCheckListener versionCheck );

    /**
     * These three, together with the version check, are the state the adapter hands from the old
     * manager to the new one when it switches manager type.
     */
    Vector<IOmsEventListener> getOmsListeners();

    void setOmsListeners( Vector<IOmsEventListener> oldOMSListeners );

    void setOmsSelectors( Vector<OmsObjectSelector> selectors );

    /**
     * Paired with initializePackageWithOMS: the adapter closes with this before a switch, and
     * reinitializes with the other when the newly chosen manager reports no backend package.
     */
    void closePackageKeepOMS( String pkgName );

    void initializePackageWithOMS( String pkgName );

    void setOutputMode( Enum<?> mode );

    void setFirstRun( boolean b );

    void addVDP( long instanceId, VariableDataProcessor vdp );

    void createVDP( long info, ByteBuffer bb );

    IPageSetupInfo getPageSetupDefaults();

    public void processNewLocaleMsg( SpsswMsgNewLocale localeMsg );

    boolean hasEchoResponseId( int id );

    public void beginJob( String jobId );

    public void endJob();

    /**
     * The adapter tests this right after choosing a manager to decide whether
     * initializePackageWithOMS is needed.
     */
    boolean backendPkgIsNull();

    /**
     * Restores a document from the given files.
     *
     * @param documentFile
     *            The document file
     * @param layoutFile
     *            The layout file
     * @param notifyListeners
     *            Whether the document listeners are notified
     * @return the restored document
     */
    IHierarchyDocument restoreDocument( File documentFile, File layoutFile, boolean notifyListeners );

    /**
     * The adapter reports UNSPECIFIED when it holds no manager. Passed to the adapter's switch,
     * UNSPECIFIED selects no manager.
     */
    enum ManagerType{
    	WORKBOOK,
    	OUTPUT,
    	UNSPECIFIED
    };
}
