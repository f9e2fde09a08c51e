/*
 * Routes document, package, OMS, echo-response and container operations to one concrete document
 * manager held in a single field, so callers can use either the output manager or the workbook
 * manager through one object. The singleton picks its manager on first access from the global
 * workbook flag, and most methods forward their arguments unchanged to it. setDesignatedMgr can
 * swap the manager at run time. It closes the backend package while keeping OMS state, then moves
 * the document listeners, the version check, the OMS listeners and the OMS selectors to the new
 * manager. Finally it updates the workbook flag, so later readers of that flag, such as
 * getBaseDocPrefsRootPath, agree with the choice.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.IpcProcessor;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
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
 * Class to facilitate loosely coupled handling of document managers. It implements
 * IHierarchyDocumentManager and delegates to a designated IHierarchyDocumentManager, which is either the
 * OutputManager or the WorkbookManager.
 */
public class HierarchyDocumentManager implements IHierarchyDocumentManager<IHierarchyDocument, IHierarchyDocumentListener>
{
    /**
     * The concrete manager that receives the forwarded calls. It is assigned only by the
     * constructor, initManagerByType, and isBigEndianServer when it is null. Most forwarding
     * methods dereference it without a null check, so they rely on it being set.
     */
    private IHierarchyDocumentManager mDesignatedMgr;

    /**
     * Private, so the only instance is the one created by the holder class. The choice reads
     * VersionInfo's workbook flag once, and later changes to that flag do not touch this field
     * until setDesignatedMgr runs. No backend package is initialized here, unlike in
     * initManagerByType.
     */
    private HierarchyDocumentManager()
    {
        // Pick the concrete manager: WorkbookManager when workbooks are enabled, otherwise OutputManager
        if (VersionInfo.workbookEnabled())
        {
            mDesignatedMgr = WorkbookManager.getWorkbookMgr();
        }
        else
        {
            mDesignatedMgr = OutputManager.getOutputManager();
        }
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so runs the constructor, on the
     * first call to getManager. Class initialization makes that creation happen once, even with
     * concurrent callers.
     */
    private static class BaseDocumentMgrAdapterHolder
    {
        private final static HierarchyDocumentManager instance = new HierarchyDocumentManager();
    }

    /**
     * The singleton
     * @return HierarchyDocumentManager
     */
    public static HierarchyDocumentManager getManager()
    {
        return BaseDocumentMgrAdapterHolder.instance;
    }

    /**
     * Package lifecycle calls are forwarded as is. The OMS-keeping variants below are the ones
     * setDesignatedMgr and initManagerByType use during a manager switch.
     */
    @Override
    public void initializePackage(String pkgName)
    {
        mDesignatedMgr.initializePackage(pkgName);
    }


    @Override
    public void closePackage(String pkgName)
    {
        mDesignatedMgr.closePackage(pkgName);
    }

    @Override
    public void closePackageKeepOMS(String pkgName)
    {
    	mDesignatedMgr.closePackageKeepOMS(pkgName);
    }
    
    @Override
    public void initializePackageWithOMS(String pkgName)
    {
    	mDesignatedMgr.initializePackageWithOMS(pkgName);
    }
    
    /**
     * Exposes the concrete manager itself, so callers can reach members outside the shared
     * interface. A reference obtained here points at the old manager once setDesignatedMgr
     * switches types.
     */
    public IHierarchyDocumentManager getDesignatedMgr()
    {
        return mDesignatedMgr;
    }

    /**
     * Sets the Designated Manager to either the OutputManager or the WorkbookManager depending on the ManagerType 
     * specified. If it initially is null then it initializes it else it first closes the backend package corresponding to the current manager, 
     * then it sets the next manager type. Document listeners, the version check, OMS listeners and OMS selectors
     * of the old manager are moved to the new designated manager.
     * @param managerType 
     */
    public void setDesignatedMgr(ManagerType managerType)
    {
        // First assignment: there are no listeners or OMS state to move, so the manager is simply
        // chosen and, if it has no backend package, initialized.
        if (mDesignatedMgr == null)
        {
            initManagerByType(managerType);
        }
        else if (mDesignatedMgr.getManagerType() != managerType)
        {
            // Requesting the current type does nothing. Otherwise the package is closed while its
            // OMS state is kept, before any state is read from the old manager.
            mDesignatedMgr.closePackageKeepOMS("SpsswPackage");
            // Everything is captured from the old manager before initManagerByType overwrites the
            // field. After that call, mDesignatedMgr refers to the new manager.
            IHierarchyDocumentManager oldManager = mDesignatedMgr;
            Vector<IHierarchyDocumentListener> documentListeners = oldManager.getAllDocumentListener();
            IVersionCheckListener vc = oldManager.getVersionCheck();
            Vector<IOmsEventListener> oldOMSListeners = oldManager.getOmsListeners();
            Vector<OmsObjectSelector> oldOMSSelectors = oldManager.getOmsManager().getSelectors();
            initManagerByType(managerType);
            // Listeners are registered on the new manager first and only then cleared from the old
            // one. The clearing is called on the old manager directly, because this class's
            // removeAllDocumentListeners has an empty body.
            for (IHierarchyDocumentListener listener : documentListeners)
            {
                mDesignatedMgr.addDocumentListener(listener);
            }
            oldManager.removeAllDocumentListeners();
            mDesignatedMgr.setVersionCheck(vc);
            // An empty listener vector is skipped, so the new manager's own OMS listeners are left
            // as they are. The selectors on the next line are handed over even when the vector is
            // empty.
            if (oldOMSListeners.size() > 0)
            {
                mDesignatedMgr.setOmsListeners(oldOMSListeners);
            }
            mDesignatedMgr.setOmsSelectors(oldOMSSelectors);
            // Updated last, so the global flag matches the new manager; getBaseDocPrefsRootPath
            // and isBigEndianServer read this flag. Example: switching to OUTPUT sets it false, so
            // the prefs path becomes doc_types/output.
            VersionInfo.setWorkbookEnabled(managerType == ManagerType.WORKBOOK);
        }
    }
    
    /**
     * Maps the type to the singleton of that manager class. UNSPECIFIED matches no case, so the
     * field keeps its previous value. The backend package is initialized with OMS only when the
     * manager reports none, so a manager that already has a package is not initialized a second
     * time.
     */
    private void initManagerByType(ManagerType managerType)
    {
        switch (managerType)
        {
            case OUTPUT:
                mDesignatedMgr = OutputManager.getOutputManager();
                break;
            case WORKBOOK:
                mDesignatedMgr = WorkbookManager.getWorkbookMgr();
                break;
        }
        if (mDesignatedMgr != null && mDesignatedMgr.backendPkgIsNull())
        {
        	mDesignatedMgr.initializePackageWithOMS("SpsswPackage");
        }
    }

	/**
	 * Empty body: calls made through this adapter leave the listeners on the concrete manager
	 * untouched.
	 */
	@Override
	public void removeAllDocumentListeners()
	{
		
	}

    @Override
    public IHierarchyDocument openOutputDocument(File documentFile, File layoutFile, boolean notifyListeners)
    {
        // Dispatches on the concrete class because the two managers load output differently: the
        // output manager opens it as one of its documents, while the workbook manager imports it.
        // Returns null when the field holds neither class or is null, since instanceof is false
        // for null.
        if (mDesignatedMgr instanceof OutputManager)
        {
            return ((OutputManager) mDesignatedMgr).openDocument(documentFile, layoutFile, notifyListeners);
        }
        else if(mDesignatedMgr instanceof WorkbookManager)
        {
            return ((WorkbookManager)mDesignatedMgr).importOutput(documentFile, layoutFile, notifyListeners);
        }
        return null;
    }

    @Override
    public IHierarchyDocument openDocument(File file)
    {
        return mDesignatedMgr.openDocument(file);
    }

    @Override
    public IHierarchyDocument restoreDocument(File file, File layout, boolean notifyListeners)
    {
    	return mDesignatedMgr.restoreDocument(file, layout, notifyListeners);
    }
    
    @Override
    public IHierarchyDocument openDocument(File file, boolean notifyListeners)
    {
    	return mDesignatedMgr.openDocument(file, notifyListeners);
    }
    
    @Override
    public IHierarchyDocument openDocument(File file, File layout, String formatType,boolean notifyListeners)
    {
    	return mDesignatedMgr.openDocument(file,layout,formatType,notifyListeners);
    }
    
    @Override
    public IHierarchyDocument openDocument(File file, File layout, boolean notifyListeners)
    {
    	return mDesignatedMgr.openDocument(file, layout, notifyListeners);
    }
    
    @Override
    public void closeDocument(IHierarchyDocument doc)
    {
        mDesignatedMgr.closeDocument(doc);
    }
    
    @Override
    public void closeDocumentSilently(IHierarchyDocument doc)
    {
    	mDesignatedMgr.closeDocumentSilently(doc);
    }
    
    @Override
    public IHierarchyDocument getDesignatedDocument()
    {
        return mDesignatedMgr.getDesignatedDocument();
    }

    @Override
    public IHierarchyDocument getDesignatedDocument(boolean returnDocCount)
    {
        return mDesignatedMgr.getDesignatedDocument(returnDocCount);
    }

    @Override
    public IHierarchyDocument getDocumentAt(int docIndex)
    {
        return mDesignatedMgr.getDocumentAt(docIndex);
    }

    @Override
    public boolean designateDocument(IHierarchyDocument doc)
    {
        return mDesignatedMgr.designateDocument(doc);
    }

    @Override
    public int getDocumentCount()
    {
        return mDesignatedMgr.getDocumentCount();
    }

    @Override
    public void interruptProcessor()
    {
        mDesignatedMgr.interruptProcessor();
    }

    @Override
    public void addDocumentListener(IHierarchyDocumentListener listener)
    {
        mDesignatedMgr.addDocumentListener(listener);
    }

    @Override
    public void removeDocumentListener(IHierarchyDocumentListener listener)
    {
        mDesignatedMgr.removeDocumentListener(listener);
    }

    @Override
    public Vector<IHierarchyDocumentListener> getAllDocumentListener()
    {
        return mDesignatedMgr.getAllDocumentListener();
    }

    @Override
    public void addEchoResponseRequest(int reqId, Thread reqThread)
    {
        mDesignatedMgr.addEchoResponseRequest(reqId, reqThread);
    }

    @Override
    public boolean setDocumentName(IHierarchyDocument doc, String name)
    {
        // The two-argument form forwards to the three-argument form of the manager with sendPkgMsg
        // set to true.
        return mDesignatedMgr.setDocumentName(doc, name,true);
    }
    
    @Override
    public boolean setDocumentName(IHierarchyDocument doc, String name, boolean sendPkgMsg)
    {
    	return mDesignatedMgr.setDocumentName(doc, name, sendPkgMsg);
    }

    @Override
    public String getDocumentUniqueName(IHierarchyDocument doc)
    {
        return mDesignatedMgr.getDocumentUniqueName(doc);
    }

    @Override
    public void abortVisualizations()
    {
        mDesignatedMgr.abortVisualizations();
    }

    @Override
    public void notifyStatusEvent(String status)
    {
        mDesignatedMgr.notifyStatusEvent(status);
    }

    @Override
    public void notifyInteractorMsgEvent(InteractorMsg interactorMsg)
    {
        mDesignatedMgr.notifyInteractorMsgEvent(interactorMsg);
    }

    @Override
    public void notifyCaseCountEvent(CaseMsg caseMsg)
    {
        mDesignatedMgr.notifyCaseCountEvent(caseMsg);
    }

    @Override
    public void notifyStatusMsgEvent(StatusMsg statusMsg)
    {
        mDesignatedMgr.notifyStatusMsgEvent(statusMsg);
    }

    @Override
    public void notifyOutputLog(String content)
    {
        mDesignatedMgr.notifyOutputLog(content);
    }

    @Override
    public void addEchoResponseInterrupted(long threadId, boolean interrupted)
    {
        mDesignatedMgr.addEchoResponseInterrupted(threadId, interrupted);
    }

    @Override
    public boolean getEchoResponseInterruptedAndRemove(long threadId)
    {
        return mDesignatedMgr.getEchoResponseInterruptedAndRemove(threadId); 
    }

    @Override
    public HashMap<Integer, Thread> getEchoResponseItems()
    {
        return mDesignatedMgr.getEchoResponseItems();
    }

    @Override
    public boolean processUserAlert(String alertHeading, boolean yesNo, boolean resume)
    {
        return mDesignatedMgr.processUserAlert(alertHeading, yesNo, resume);
    }

    @Override
    public OmsManager getOmsManager()
    {
        return mDesignatedMgr.getOmsManager();
    }
    
    @Override
    public void sendSyncResponseMsg()
    {
    	mDesignatedMgr.sendSyncResponseMsg();
    }
    
    @Override
    public void sendExportOutputResponseMsg(String response)
    {
    	mDesignatedMgr.sendExportOutputResponseMsg(response);
    }

    @Override
    public ExportOutputMgr getExportOutputMgr()
    {
    	return mDesignatedMgr.getExportOutputMgr();
    }
    
    @Override
    public void setExportOutputMgr(ExportOutputMgr mgr)
    {
    	mDesignatedMgr.setExportOutputMgr(mgr);
    }

    @Override
    public IHierarchyDocument getDocumentFromName(String name)
    {
        return mDesignatedMgr.getDocumentFromName(name);
    }

    @Override
    public String generateUniqueDocumentName()
    {
        return mDesignatedMgr.generateUniqueDocumentName();
    }

    @Override
    public String generateDocumentName()
    {
        return mDesignatedMgr.generateDocumentName();
    }

    @Override
    public boolean saveDocument(IHierarchyDocument doc, File file, boolean checkBusy)
    {
        return mDesignatedMgr.saveDocument(doc, file, checkBusy);
    }
    
    @Override
    public IVersionCheckListener getVersionCheck()
    {
    	return mDesignatedMgr.getVersionCheck();
    }
    
    @Override
    public void setVersionCheck(IVersionCheckListener versionCheck)
    {
    	mDesignatedMgr.setVersionCheck(versionCheck);
    }
    
    @Override
    public Vector<IOmsEventListener> getOmsListeners()
    {
    	// Read from the current OmsManager's list rather than forwarded as getOmsListeners;
    	// setDesignatedMgr uses this to capture the listeners before a switch.
    	return mDesignatedMgr.getOmsManager().getOmsListenerList();
    }
    
    @Override
    public void setOmsListeners(Vector<IOmsEventListener> oldOMSListeners)
    {
    	// Adds each listener, in order, to the current OmsManager without clearing it first. An
    	// empty vector adds nothing.
    	for (int i = 0; i < oldOMSListeners.size(); i++) 
    	{
        	mDesignatedMgr.getOmsManager().addOmsListener(oldOMSListeners.get(i));
        }    	
    }
    
    @Override
    public void setOmsSelectors(Vector<OmsObjectSelector> selectors)
    {
    	mDesignatedMgr.getOmsManager().setOmsSelectors(selectors);
    }

	@Override
	public void setOutputMode(Enum<?> mode)
	{
		mDesignatedMgr.setOutputMode(mode);
	}

	@Override
	public void setFirstRun(boolean firstRun)
	{
		mDesignatedMgr.setFirstRun(firstRun);
	}
	
	@Override
	public IpcProcessor getIpcProcessor()
	{
		return mDesignatedMgr.getIpcProcessor();
	}
	
	 @Override
	    public ManagerType getManagerType()
	    {
		 // A null field reports UNSPECIFIED instead of being dereferenced.
		 return mDesignatedMgr == null ? ManagerType.UNSPECIFIED : mDesignatedMgr.getManagerType();
		 
	    }
	 
	 @Override
	 public void setSimulationFitStats(SimulationFitStatsXMLMsg msg)
	 {
		 mDesignatedMgr.setSimulationFitStats(msg);
	 }
	 
	 @Override
	 public void appendContent(SimulationFitStatsXMLMsg msg)
	 {
		 mDesignatedMgr.appendContent(msg);
	 }
	 
	 @Override
	 public ByteBuffer getSimulationFitStatsXML()
	 {
		return mDesignatedMgr.getSimulationFitStatsXML();
	 }
	 
	 @Override
	 public StatXMLContainer getStatXMLContainer(Long id)
	 {
		 return mDesignatedMgr.getStatXMLContainer(id);
	 }
	 
	 @Override
	 public boolean removeStatXMLContainer(Long id)
	 {
		 return mDesignatedMgr.removeStatXMLContainer(id);
	 }
	 
	 @Override
	 public PMMLContainer getPMMLContainer(Long id)
	 {
		 return mDesignatedMgr.getPMMLContainer(id);
	 }
	 
	 @Override
	 public boolean removePMMLContainer(Long id)
	 {
		 return mDesignatedMgr.removePMMLContainer(id);
	 }
	 
	 @Override
	 public ViZmlContainer getViZml(Long id)
	 {
		 return mDesignatedMgr.getViZml(id);
	 }
	 
	 @Override
	 public boolean removeViZml(Long id)
	 {
		 return mDesignatedMgr.removeViZml(id);
	 }
	 
	 @Override
	 public VariableDataProcessor getVDP(long instanceId)
	 {
		 return mDesignatedMgr.getVDP(instanceId);
	 }

	 @Override
	 public VariableDataProcessor findVDP(long instanceId) {
		  return mDesignatedMgr.findVDP(instanceId);
	 }

	@Override
	public void addVDP(long instanceId, VariableDataProcessor vdp) {
		mDesignatedMgr.addVDP(instanceId, vdp);		
	}

	@Override
	public boolean removeVDP( long instanceId ) {
		return mDesignatedMgr.removeVDP( instanceId );
	}

	@Override
	public void createVDP(long instanceId, ByteBuffer byteBuffer) {
		mDesignatedMgr.createVDP(instanceId, byteBuffer);
	}

	@Override
	public void setPageSetupDefaults(IPageSetupInfo psInfo) {
		mDesignatedMgr.setPageSetupDefaults(psInfo);
	}

	@Override
	public IPageSetupInfo getPageSetupDefaults() {
		return mDesignatedMgr.getPageSetupDefaults();
	}
	
	@Override
	public void processNewLocaleMsg(SpsswMsgNewLocale localeMsg)
	{
		mDesignatedMgr.processNewLocaleMsg(localeMsg);
	}
	
	@Override
	public boolean hasEchoResponseId(int id)
	{
		return mDesignatedMgr.hasEchoResponseId(id);
	}
	
	@Override
	public void beginJob(String jobId)
	{
		mDesignatedMgr.beginJob(jobId);
	}

	@Override
	public void endJob()
	{
		mDesignatedMgr.endJob();
	}
	
	@Override
	public boolean backendPkgIsNull()
	{
		return mDesignatedMgr.backendPkgIsNull();
	}
	
	@Override
	public void processViewerXMLMsg(ViewerXmlMsg vizMsg, HeaderItem logItem, TableProperties tableLook) {
		mDesignatedMgr.processViewerXMLMsg(vizMsg, logItem, tableLook);
	}
	@Override
	public boolean isBigEndianServer() {
		// When the field is null, this repeats the constructor's choice from the workbook flag
		// before answering. Unlike initManagerByType, it initializes no backend package.
		if(mDesignatedMgr ==null){
			if (VersionInfo.workbookEnabled())
	        {
	            mDesignatedMgr = WorkbookManager.getWorkbookMgr();
	        }
	        else
	        {
	            mDesignatedMgr = OutputManager.getOutputManager();
	        }
		}
		return mDesignatedMgr.isBigEndianServer();
	}

    public static String getBaseDocPrefsRootPath()
    {
        // Built from the global flag, not from the field: it gives doc_types/workbook when
        // workbooks are enabled, otherwise doc_types/output.
        return "doc_types/" + (VersionInfo.workbookEnabled() ? "workbook" : "output");
    }
    
    @Override
    public IHierarchyDocument newDocument()
    {
        return mDesignatedMgr.newDocument();
    }

     @Override
    public IHierarchyDocument newDocument(boolean notifyListeners)
    {
        return mDesignatedMgr.newDocument(notifyListeners);
    }
    
    @Override
    public IHierarchyDocument newDocument(String commandLogFileName, boolean fromDialog)
    {
        return mDesignatedMgr.newDocument(commandLogFileName, fromDialog);
    }
    
    @Override
    public boolean processMessage(DataMsgWrapper dataMsg)
    {
        // Each message goes to whichever manager is current at call time, so after a switch later
        // messages reach the new manager.
        return mDesignatedMgr.processMessage(dataMsg);
    }
}
