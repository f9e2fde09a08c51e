/*
 * Routes document-management calls to one designated manager, either the workbook manager or the
 * output manager, chosen at construction from VersionInfo.workbookEnabled() and changeable later
 * through setDesignatedMgr. Callers reach the single instance through getManager(), and most
 * methods forward unchanged to mDesignatedMgr, so the delegate decides their behaviour. Switching
 * type closes the current delegate's "SpsswPackage" package and moves its document listeners and
 * version-check listener to the new delegate. It then initialises the new delegate's package if
 * its backend package is null, and updates the global workbook flag so that
 * getBaseDocPrefsRootPath and other workbookEnabled() checks follow the switch.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.PMMLContainer;
import com.qualara.java_client.core.documents.output.StatXMLContainer;
import com.qualara.java_client.core.documents.output.VariableDataProcessor;
import com.qualara.java_client.core.documents.output.ViZmlContainer;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgNewLocale;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.CaseMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.InteractorMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.SimulationFitStatsXMLMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.StatusMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.shared.export.table_look.TableProperties;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Vector;

/**
 * HierarchyDocumentManager delegates to either an OutputManager or a WorkbookManager.
 */
public class HierarchyDocumentManager implements IHierarchyDocumentManager<IHierarchyDocument,
        IHierarchyDocumentListener> {

    /**
     * The holder class is loaded, and the instance built, only on the first getManager() call; JVM
     * class initialisation makes that creation happen once even with concurrent callers.
     */
    private static class BaseDocumentMgrAdapterHolder {   // on demand holder idiom
        private final static HierarchyDocumentManager instance = new HierarchyDocumentManager();
    }

    public static HierarchyDocumentManager getManager() {
        return BaseDocumentMgrAdapterHolder.instance;
    }

    /**
     * The delegate that receives forwarded calls. It is typed with the raw interface, so results
     * such as getDesignatedDocument are cast back to IHierarchyDocument; getManagerType and
     * isBigEndianServer are the methods that guard against it being null.
     */
    private IHierarchyDocumentManager mDesignatedMgr;

    /**
     * Private, so the holder's instance is the only one; the first delegate follows the global
     * workbook flag, and unlike initManagerByType no package is initialised here.
     */
    private HierarchyDocumentManager() {
        if (VersionInfo.workbookEnabled()) {
            mDesignatedMgr = WorkbookManager.getWorkbookMgr();
        } else {
            mDesignatedMgr = OutputManager.getOutputManager();
        }
    }

    /**
     * Both methods act on whichever delegate is current; setDesignatedMgr calls closePackage
     * itself with the name "SpsswPackage" when it switches managers.
     */
    public void initializePackage(String documentName) {
        mDesignatedMgr.initializePackage(documentName);
    }

    public void closePackage(String documentName) {
        mDesignatedMgr.closePackage(documentName);
    }

    /**
     * Returns the current delegate itself, so a caller that keeps this reference still holds the
     * old manager after a later switch.
     */
    public IHierarchyDocumentManager getDesignatedMgr() {
        return mDesignatedMgr;
    }

    /**
     * Does nothing when the current delegate already reports mgrType. With no delegate set, one is
     * simply created and nothing is carried over. Example: the current delegate is OUTPUT and
     * WORKBOOK is requested, so the output package is closed, the workbook manager takes over the
     * listeners and version check, and the workbook flag becomes true.
     */
    public void setDesignatedMgr(IHierarchyDocumentManager.ManagerType mgrType) {
        if (mDesignatedMgr == null) {
            initManagerByType(mgrType);
        } else {
            if (mDesignatedMgr.getManagerType() != mgrType) {
                // The old package is closed before the new delegate is chosen, while
                // mDesignatedMgr still points at the old manager.
                mDesignatedMgr.closePackage("SpsswPackage");
                // Keeps a reference to the old manager, because initManagerByType overwrites
                // mDesignatedMgr.
                IHierarchyDocumentManager baseDocMgr = mDesignatedMgr;
                // Read before the switch; the old delegate's listeners are removed only after the
                // loop below has re-registered each one on the new delegate, so none are cleared
                // before they are copied over.
                Vector<IHierarchyDocumentListener> listeners = baseDocMgr.getAllDocumentListener();
                IVersionCheckListener versionCheck = baseDocMgr.getVersionCheck();
                // This may also initialise the new delegate's "SpsswPackage" if its backend
                // package is null.
                initManagerByType(mgrType);
                for (IHierarchyDocumentListener listener : listeners) {
                    mDesignatedMgr.addDocumentListener(listener);
                }
                baseDocMgr.removeAllDocumentListeners();
                // Carries the version-check listener across so that version checks keep reaching
                // it after the switch.
                mDesignatedMgr.setVersionCheck(versionCheck);
                // Keeps the global flag, which getBaseDocPrefsRootPath reads, in line with the new
                // type. This is reached only on a real switch, not on the first assignment while
                // mDesignatedMgr was null.
                VersionInfo.setWorkbookEnabled(mgrType == IHierarchyDocumentManager.ManagerType.WORKBOOK);
            }
        }
    }

    /**
     * Picks the delegate singleton for mgrType. UNSPECIFIED, or any other value, falls to default
     * and leaves mDesignatedMgr unchanged.
     */
    private void initManagerByType(IHierarchyDocumentManager.ManagerType mgrType) {
        switch (mgrType) {
        case WORKBOOK:
            mDesignatedMgr = WorkbookManager.getWorkbookMgr();
            break;
        case OUTPUT:
            mDesignatedMgr = OutputManager.getOutputManager();
            break;
        default:
            break;
        }
        // Skipped when default left the field null. The package is created only when the delegate
        // has no backend package, so a manager that already has one keeps it.
        if ( mDesignatedMgr != null ) {
            if (mDesignatedMgr.backendPkgIsNull()) {
                mDesignatedMgr.initializePackage("SpsswPackage");
            }
        }
    }

    /**
     * Listeners on the delegate are not touched here; removeDocumentListener removes them one at a
     * time, and setDesignatedMgr clears them on the old manager during a switch.
     */
    public void removeAllDocumentListeners() {
        // intentionally does nothing
    }

    /**
     * Opens an output file through the call that the delegate type supports: the output manager
     * opens it as a document and the workbook manager imports it. Any other delegate, or a null
     * one, gives null.
     */
    public IHierarchyDocument openOutputDocument(File outputFile, File documentDir, boolean makeActiveDoc) {
        if ( mDesignatedMgr instanceof OutputManager ) {
            return ((OutputManager)mDesignatedMgr).openDocument(outputFile, documentDir, makeActiveDoc);
        }
        if ( mDesignatedMgr instanceof WorkbookManager ) {
            return ((WorkbookManager)mDesignatedMgr).importOutput(outputFile, documentDir, makeActiveDoc);
        }
        return null;
    }

    public IHierarchyDocument openDocument(File documentFile) {
        return mDesignatedMgr.openDocument(documentFile);
    }

    public IHierarchyDocument openDocument(File documentFile, boolean makeActiveDoc) {
        return mDesignatedMgr.openDocument(documentFile, makeActiveDoc);
    }

    public IHierarchyDocument openDocument(File documentFile, File documentDir, String password, boolean makeActiveDoc) {
        return mDesignatedMgr.openDocument(documentFile, documentDir, password, makeActiveDoc);
    }

    public IHierarchyDocument openDocument(File documentFile, File documentDir, boolean makeActiveDoc) {
        return mDesignatedMgr.openDocument(documentFile, documentDir, makeActiveDoc);
    }

    public IHierarchyDocument restoreDocument(File documentFile, File documentDir, boolean makeActiveDoc) {
        return mDesignatedMgr.restoreDocument(documentFile, documentDir, makeActiveDoc);
    }

    public void closeDocument(IHierarchyDocument doc) {
        mDesignatedMgr.closeDocument(doc);
    }

    public void closeDocumentSilently(IHierarchyDocument doc) {
        mDesignatedMgr.closeDocumentSilently(doc);
    }

    /**
     * The casts are needed because mDesignatedMgr is a raw-typed interface.
     */
    public IHierarchyDocument getDesignatedDocument() {
        return (IHierarchyDocument)mDesignatedMgr.getDesignatedDocument();
    }

    public IHierarchyDocument getDesignatedDocument(boolean waitForDocumentOpen) {
        return (IHierarchyDocument)mDesignatedMgr.getDesignatedDocument(waitForDocumentOpen);
    }

    public IHierarchyDocument getDocumentAt(int index) {
        return (IHierarchyDocument)mDesignatedMgr.getDocumentAt(index);
    }

    public boolean designateDocument(IHierarchyDocument doc) {
        return mDesignatedMgr.designateDocument(doc);
    }

    public int getDocumentCount() {
        return mDesignatedMgr.getDocumentCount();
    }

    public void interruptProcessor() {
        mDesignatedMgr.interruptProcessor();
    }

    public void addDocumentListener(IHierarchyDocumentListener listener) {
        mDesignatedMgr.addDocumentListener(listener);
    }

    public void removeDocumentListener(IHierarchyDocumentListener listener) {
        mDesignatedMgr.removeDocumentListener(listener);
    }

    public Vector<IHierarchyDocumentListener> getAllDocumentListener() {
        return mDesignatedMgr.getAllDocumentListener();
    }

    /**
     * Echo-response bookkeeping lives in the delegate, so entries recorded before a manager switch
     * stay with the old manager.
     */
    public void addEchoResponseRequest(int id, Thread thread) {
        mDesignatedMgr.addEchoResponseRequest(id, thread);
    }

    /**
     * The two-argument form treats the rename as made by the user and passes true for
     * modified_by_user.
     */
    public boolean setDocumentName(IHierarchyDocument doc, String name) {
        return mDesignatedMgr.setDocumentName(doc, name, true);
    }

    public boolean setDocumentName(IHierarchyDocument doc, String name, boolean modified_by_user) {
        return mDesignatedMgr.setDocumentName(doc, name, modified_by_user);
    }

    public String getDocumentUniqueName(IHierarchyDocument doc) {
        return mDesignatedMgr.getDocumentUniqueName(doc);
    }

    public void abortVisualizations() {
        mDesignatedMgr.abortVisualizations();
    }

    public void notifyStatusEvent(String msg) {
        mDesignatedMgr.notifyStatusEvent(msg);
    }

    public void notifyInteractorMsgEvent(InteractorMsg interMsg) {
        mDesignatedMgr.notifyInteractorMsgEvent(interMsg);
    }

    public void notifyCaseCountEvent(CaseMsg msg) {
        mDesignatedMgr.notifyCaseCountEvent(msg);
    }

    public void notifyStatusMsgEvent(StatusMsg msg) {
        mDesignatedMgr.notifyStatusMsgEvent(msg);
    }

    public void notifyOutputLog(String log) {
        mDesignatedMgr.notifyOutputLog(log);
    }

    public void addEchoResponseInterrupted(long EchoResponseId, boolean manual) {
        mDesignatedMgr.addEchoResponseInterrupted(EchoResponseId, manual);
    }

    public boolean getEchoResponseInterruptedAndRemove(long EchoResponseId) {
        return mDesignatedMgr.getEchoResponseInterruptedAndRemove(EchoResponseId);
    }

    public HashMap<Integer, Thread> getEchoResponseItems() {
        return mDesignatedMgr.getEchoResponseItems();
    }

    public boolean processUserAlert(String msg, boolean isYesNoAlert, boolean allowCancellation) {
        return mDesignatedMgr.processUserAlert(msg, isYesNoAlert, allowCancellation);
    }

    public OmsManager getOmsManager() {
        return mDesignatedMgr.getOmsManager();
    }

    public void sendSyncResponseMsg() {
        mDesignatedMgr.sendSyncResponseMsg();
    }

    public void sendExportOutputResponseMsg(String errMsg) {
        mDesignatedMgr.sendExportOutputResponseMsg(errMsg);
    }

    public ExportOutputMgr getExportOutputMgr() {
        return mDesignatedMgr.getExportOutputMgr();
    }

    public void setExportOutputMgr(ExportOutputMgr exportOutputMgr) {
        mDesignatedMgr.setExportOutputMgr(exportOutputMgr);
    }

    public IHierarchyDocument getDocumentFromName(String docName) {
        return mDesignatedMgr.getDocumentFromName(docName);
    }

    public String generateUniqueDocumentName() {
        return mDesignatedMgr.generateUniqueDocumentName();
    }

    public boolean saveDocument(IHierarchyDocument outDoc, File file, boolean b) {
        return mDesignatedMgr.saveDocument(outDoc, file, b);
    }

    public IVersionCheckListener getVersionCheck() {
        return mDesignatedMgr.getVersionCheck();
    }

    public void setVersionCheck(IVersionCheckListener iVersionCheckListener) {
        mDesignatedMgr.setVersionCheck(iVersionCheckListener);
    }

    public void setOutputMode(Enum<?> outputmode) {
        mDesignatedMgr.setOutputMode(outputmode);
    }

    public void setFirstRun(boolean firstRun) {
        mDesignatedMgr.setFirstRun(firstRun);
    }

    public IpcProcessor getIpcProcessor() {
        return mDesignatedMgr.getIpcProcessor();
    }

    /**
     * Reports UNSPECIFIED instead of throwing when no delegate is set; most other forwarders would
     * throw NullPointerException in that case.
     */
    public ManagerType getManagerType() {
        return mDesignatedMgr == null ? ManagerType.UNSPECIFIED : mDesignatedMgr.getManagerType();
    }

    public void setSimulationFitStats(SimulationFitStatsXMLMsg stats) {
        mDesignatedMgr.setSimulationFitStats(stats);
    }

    public ByteBuffer getSimulationFitStatsXML() {
        return mDesignatedMgr.getSimulationFitStatsXML();
    }

    public StatXMLContainer getStatXMLContainer(Long tag) {
        return mDesignatedMgr.getStatXMLContainer(tag);
    }

    public boolean removeStatXMLContainer(Long tag) {
        return mDesignatedMgr.removeStatXMLContainer(tag);
    }

    public PMMLContainer getPMMLContainer(Long tag) {
        return mDesignatedMgr.getPMMLContainer(tag);
    }

    public boolean removePMMLContainer(Long tag) {
        return mDesignatedMgr.removePMMLContainer(tag);
    }

    public ViZmlContainer getViZml(Long tag) {
        return mDesignatedMgr.getViZml(tag);
    }

    public boolean removeViZml(Long tag) {
        return mDesignatedMgr.removeViZml(tag);
    }

    public VariableDataProcessor getVDP(long tag) {
        return mDesignatedMgr.getVDP(tag);
    }

    public VariableDataProcessor findVDP(long token) {
        return mDesignatedMgr.findVDP(token);
    }

    public void addVDP(long tag, VariableDataProcessor vdp) {
        mDesignatedMgr.addVDP(tag, vdp);
    }

    public boolean removeVDP(long vdp_tag) {
        return mDesignatedMgr.removeVDP(vdp_tag);
    }

    public void createVDP(long token, ByteBuffer buffer) {
        mDesignatedMgr.createVDP(token, buffer);
    }

    public void setPageSetupDefaults(IPageSetupInfo defaults) {
        mDesignatedMgr.setPageSetupDefaults(defaults);
    }

    public IPageSetupInfo getPageSetupDefaults() {
        return mDesignatedMgr.getPageSetupDefaults();
    }

    public void processNewLocaleMsg(SpsswMsgNewLocale msg) {
        mDesignatedMgr.processNewLocaleMsg(msg);
    }

    public boolean hasEchoResponseId(int reqId) {
        return mDesignatedMgr.hasEchoResponseId(reqId);
    }

    public void beginJob(String text) {
        mDesignatedMgr.beginJob(text);
    }

    public void endJob() {
        mDesignatedMgr.endJob();
    }

    public boolean backendPkgIsNull() {
        return mDesignatedMgr.backendPkgIsNull();
    }

    public void processViewerXMLMsg(ViewerXmlMsg vml_msg, HeaderItem parentHeader, TableProperties currentTableLook) {
        mDesignatedMgr.processViewerXMLMsg(vml_msg, parentHeader, currentTableLook);
    }

    /**
     * If no delegate is set, one is picked here from the workbook flag, so byte order can be asked
     * for before a manager type is chosen; unlike initManagerByType, this does not initialise a
     * package.
     */
    public boolean isBigEndianServer() {
        if ( mDesignatedMgr == null ) {
            if (VersionInfo.workbookEnabled()) {
                mDesignatedMgr = WorkbookManager.getWorkbookMgr();
            } else {
                mDesignatedMgr = OutputManager.getOutputManager();
            }
        }
        return mDesignatedMgr.isBigEndianServer();
    }

    public IHierarchyDocument newDocument() {
        return (IHierarchyDocument)mDesignatedMgr.newDocument();
    }

    public IHierarchyDocument newDocument(boolean setFocusOnDocument) {
        return (IHierarchyDocument)mDesignatedMgr.newDocument(setFocusOnDocument);
    }

    /**
     * Static and based on the global flag rather than the current delegate. For example, with
     * workbook enabled it returns "doc_types/workbook", and otherwise "doc_types/output".
     */
    static public String getBaseDocPrefsRootPath() {
        return "doc_types/" + (VersionInfo.workbookEnabled() ? "workbook" : "output");
    }

    /**
     * Handling of the wrapped server message, and the meaning of the boolean result, belong
     * entirely to the delegate.
     */
    public boolean processMessage(DataMsgWrapper wrap) {
        return mDesignatedMgr.processMessage(wrap);
    }

    public IHierarchyDocument newDocument(String name, boolean setFocusOnDocument) {
        return (IHierarchyDocument)mDesignatedMgr.newDocument(name, setFocusOnDocument);
    }
}
