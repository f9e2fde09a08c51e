package com.qualara.java_client.ui;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputListener;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxMgrListener;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.listener.IWorkbookDocumentListener;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.MoreWindowsAction;
import com.qualara.java_client.ui.doc_types.actions.WindowMenuAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * Manages all open documents. Provides respond logic to document creation, document change, document
 * closing ect.
 */
public class SpssFrameMgr implements IOutputListener, ISyntaxMgrListener, IOmsEventListener, IWorkbookDocumentListener
{
    private static final String SPSPROMPT = "STATISTICS>"; //$NON-NLS-1$
    private static final String SPSPROMPT16 = "SPSS>"; //$NON-NLS-1$
    private static final String SPSSCMDFIN = "FIN"; //$NON-NLS-1$ 
    private static final String SPSDATA      = "DATA>"; //$NON-NLS-1$
    private static final String SPSDEFINE    = "DEFINE>"; //$NON-NLS-1$
    private static final String SPSMACRO     = "MACRO>"; //$NON-NLS-1$
    private static final String SPSMATRIX    = "MATRIX>"; //$NON-NLS-1$
    private static final String SPSUSERCODE  = "USERCODE>"; //$NON-NLS-1$
    private static final String SPSOPENING   = "OPENING>"; //$NON-NLS-1$

	
    /**
     * This holds the component that had focus before the toolbar focus key was pressed. While it
     * is non-null, the frame counts as being in toolbar navigation mode, and Tab and Escape
     * restore focus from it.
     */
    private Component mF10LastFocusComponent;

    /** Provide a little offset for newly created windows */
    private static final int WINDOW_OFFSET = 30;

    /** Handle to the instance. */
    private static SpssFrameMgr sInstance = null;
    /**
     * Every reader or writer of mDocumentVector that must see a stable list synchronizes on this
     * one static object. The lock is static, so it is shared even when a substitute manager is
     * installed through setSpssFrameMgr.
     */
    static private final Object sDocVectorLock = new DocVectorLock();

    protected Vector<SpssFrame> mDocumentVector = new Vector<SpssFrame>();
    /**
     * The four icon slots are indexed by docType.ordinal(). loadDocumentIcons fills them in the
     * order data, syntax, output, workbook, so those four DocType constants must keep ordinals 0
     * to 3 in that order.
     */
    private ImageIcon[] mActiveIcons = new ImageIcon[4];
    private ImageIcon[] mInactiveIcons = new ImageIcon[4];
    /**
     * This is indexed by DocType.ordinal(). Each DocType, including NO_DOC, must have an ordinal
     * below the array length, or designateWindow and isDesignated will index out of range.
     */
    private SpssFrame[] mDesignatedFrames = new SpssFrame[6];
    protected SpssFrame mLastActiveFrame = null;
    protected SpssFrame mLastActiveFrameToPasteSyntax = null;	// only syntax & workbook frames.
    private boolean mOmsActive = false;

    private HashMap<DocType, SpssFrame> mActiveFrames = new HashMap<DocType, SpssFrame>();
    private Vector<JFrame> mNonDocumentFrames = new Vector<JFrame>();
    private boolean mMinimized = false;
    private boolean mCloseDatasets = true;

    /** 
     * Gets the frame manager instance.
     */
    public synchronized static SpssFrameMgr getSpssFrameMgr()
    {
        if (null == sInstance)
            sInstance = new SpssFrameMgr(true);
        return sInstance;
    }

    /**
     * 	Substitutes a custom frame manager instance.
     */
    public static void setSpssFrameMgr(SpssFrameMgr spssFrameMgr)
	{
		sInstance = spssFrameMgr;
	}

    /** Returns true iff 'Raise viewer window upon receipt of output' is checked in user options. */
    public static boolean wantRaiseViewerFrame() {
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("raise_viewer_window", true);  //$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
    }

    /** 
     * Designates the given frame as the designated frame of its type.
     * 
     * @param proposedFrame The frame to designate.
     */
    public void designateWindow(final SpssFrame proposedFrame)
    {
        // See if the given frame is already designated
        DocType docType = (proposedFrame != null) ? proposedFrame.docType() : DocType.NO_DOC;
        // A null frame is looked up under DocType.NO_DOC. This lets a caller clear nothing and
        // return early when that slot is already null.
        SpssFrame currentDesignatedFrame = mDesignatedFrames[docType.ordinal()];
        if (currentDesignatedFrame == proposedFrame)
            return;

        // Load images if needed.
        if (mActiveIcons[0] == null)
            loadDocumentIcons();

        // Do the next step in a synchronized block to avoid dead locks and such
        boolean fAtLeastOneProposedFrame = false;	// went through the list and found proposedFrame
        boolean fAtLeastOneCurrentDesignatedFrame = false;	// through the list and found currentDesignatedFrame
        SpssFrame twoFrames[] = new SpssFrame[2]; // fill index 0 if proposedFrame is to be handled, index 1 if currentDesignatedFrame
        // A null proposed or current frame has nothing to find in the list. Its flag starts true
        // so the loop below can stop as soon as the other frame has been handled.
        if (proposedFrame == null) {
            fAtLeastOneProposedFrame = true;
        }
        if (currentDesignatedFrame == null) {
            fAtLeastOneCurrentDesignatedFrame = true;
        }
        // The slot change and both icon changes happen under the document lock, so another thread
        // walking the list never sees two frames of one type marked active.
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame.docType() == docType) {
                    if (curFrame == proposedFrame) {
                        // change the proposed to the current designated frames list
                        mDesignatedFrames[docType.ordinal()] = proposedFrame;
                        // Making a data frame designated also makes its dataset the active one in
                        // DataMgr. This keeps the two in step.
                        if (proposedFrame instanceof DataFrame)
                        	DataMgr.getDataMgr().setActiveDocumentId(((DataFrame) proposedFrame).getDatasetId());
                        // Set the icons
                        proposedFrame.setIconImage(mActiveIcons[docType.ordinal()].getImage());
                        twoFrames[0] = proposedFrame;
                        fAtLeastOneProposedFrame = true;
                    } else if (curFrame == currentDesignatedFrame) {
                        // Set the icons
                        currentDesignatedFrame.setIconImage(mInactiveIcons[docType.ordinal()].getImage());
                        twoFrames[1] = currentDesignatedFrame;
                        fAtLeastOneCurrentDesignatedFrame = true;
                    }
                }
                // Both frames have been found, so the rest of the list cannot change anything.
                if (fAtLeastOneProposedFrame && fAtLeastOneCurrentDesignatedFrame)
                	break;
            }
            
            // update frame toolbar states - if not running in external caller mode.
            if (CommandLine.isExternalCaller() == false)
            {
            	if (null != twoFrames[0])
            		twoFrames[0].updateToolbarEnableStatus();
            	if (null != twoFrames[1])
            		twoFrames[1].updateToolbarEnableStatus();
            }
        }
        // A new designated data frame changes which dataset the syntax and workbook combos should
        // show, and it invalidates the chart-to-data links. This runs outside the lock because
        // those calls walk the list themselves.
        if (docType == DocType.DE_DOC) {
            updateSyntaxAndWorkbookWindows();
            clearChartDataLinks();
        }
    }

    /** 
     * Designates the selected dataset window.
     * 
     * @param selectedDatasetName The key for the dataset window to designate.
     */
    public void designateWindow(final String selectedDatasetName)
    {
        // See if any frame has this name in it. Handle "Unnamed" datasets specially.
        SpssFrame frameToDesignate = null;
        SpssFrame unnamedFrame = null;
        // A null or empty dataset name marks the unnamed dataset. An exact match stops the search
        // at once, but an unnamed frame is only remembered in case no exact match turns up.
        for (SpssFrame curFrame : mDocumentVector) {
            if (false == curFrame.docType().equals(DocType.DE_DOC))
                continue;
            String frameDataSetName = ((DataFrame) curFrame).getDatasetName();
            if (frameDataSetName == null)
                unnamedFrame = curFrame;
            else {
	            if (frameDataSetName.equals(selectedDatasetName)) {
	                frameToDesignate = curFrame;
	                break;
	            } else if (frameDataSetName.length() == 0) {        // Remember in case we find no real match
	                unnamedFrame = curFrame;
	            }
            }
        }

        if (null != frameToDesignate) {
            designateWindow(frameToDesignate);
        }
        // Handle the "Unnamed" special case (no real window with this name)
        else if ((null != unnamedFrame) && (selectedDatasetName.equals(ResUtil.getString("IDS_DATASET_UNNAMED")))) { //$NON-NLS-1$
            designateWindow(unnamedFrame);
        }
    }

    /** Returns true iff a workbook frame is currently in memory. */
    public boolean hasWorkbookFrame() {
        for (SpssFrame curFrame : mDocumentVector) {
            if (curFrame instanceof WorkbookFrame)
                return true;
        }
        return false;
    }

    /** Returns true iff an output or syntax frame is currently in memory. */
    public boolean hasSyntaxOrOutputFrame() {
        for (SpssFrame curFrame : mDocumentVector) {
            if (curFrame instanceof SyntaxFrame || curFrame instanceof ViewerFrame)
                return true;
        }
        return false;
    }

    /**
     * Returns the designated frame to the calling entity. If no frame exists, this
     *    frame will be created.
     */
    public synchronized SpssFrame getDesignatedWindow(DocType docType)
    {
        // This synchronizes on the manager instance, not on the document lock. When the slot is
        // empty it creates a new syntax, output or workbook document, but it never creates a data
        // frame, so DE_DOC can still return null.
        SpssFrame retDoc =  mDesignatedFrames[docType.ordinal()];
        if (retDoc == null) {
			if (docType == DocType.SYNTAX_DOC)
				retDoc = (SyntaxFrame)SyntaxMgr.getSyntaxMgr().newSyntaxDocument().getUIAgent();
			else if (docType == DocType.OUTPUT_DOC)
				retDoc = (ViewerFrame)((IOutputDocument)HierarchyDocumentManager.getManager().newDocument()).getUIAgent();
            else if (docType == DocType.WORKBOOK_DOC)
                retDoc = (WorkbookFrame)((IWorkbookDocument)HierarchyDocumentManager.getManager().newDocument()).getUIAgent();
       }
        return retDoc;
    }

    /** 
     * Creates and returns a "Extended Document" Frame.
     * 
     * @return  SpssFrame The newly created agent.
     */
    public synchronized SpssFrame createNewWorkbookWindow()
    {
        SpssFrame retFrame =  null;
        retFrame = (WorkbookFrame) ((IWorkbookDocument)HierarchyDocumentManager.getManager().newDocument()).getUIAgent();
        return retFrame;
    }

    /** 
     * Designates an window as active for the specified window type. The given window will then
     * be registered as the active window in the system
     * 
     * @param doomedFrame The window to be destroyed. As a side effect of this call, we may wish
     * to redesignate a new window for the current window.
     */
    public void designateAnotherWindow(SpssFrame doomedFrame)
    {
        // Is this window designated?
        boolean foundReplacement = false;
        synchronized (sDocVectorLock)
        {
            // The designation test and the search for a replacement both run under the lock, so
            // the slot cannot change between them.
            if (isDesignated(doomedFrame) == false)
                return;

            // Try to get another window of same type and give it the duties.
            DocType docType = doomedFrame.docType();
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame == doomedFrame)
                    continue;
                DocType candidateType = curFrame.docType();
                if (candidateType.equals(docType)) {
                    // designateWindow takes the same lock again. This works because Java monitors
                    // are reentrant for the thread that already holds them.
                    designateWindow(curFrame);
                    foundReplacement = true;
                    break;
                }
            }

            // No replacement found so clear the designated window
            if (foundReplacement == false) {
                // Delete entry in slot
                mDesignatedFrames[docType.ordinal()] = null;
                if (docType == DocType.DE_DOC) {
                    DataMgr.getDataMgr().setActiveDocumentId(null);
                }
            }
        }
    }

    /**
     * @return true iff frame is designated
     */
    public boolean isDesignated(SpssFrame queryFrame)
    {
        return (queryFrame == null) ? false : mDesignatedFrames[queryFrame.docType().ordinal()] == queryFrame;
    }

    /** 
     * Checks to see if the given file is already open. If it is open, puts up alert dialog and returns
     *     true.
     * 
     * @param fileName  The name of the document to open
     * @return true If the document is already open.
     */
    public boolean checkForOpenDocument(String fileName)
    {
        // Compare file names case-insensitively.
        fileName = fileName.toLowerCase();

        // Search for all frames
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector)	{

                // Check to see if file name is the same
                File coreFile = null;
                if (curFrame.getCoreDocument() != null)
                {
                    coreFile = curFrame.getCoreDocument().getFileSpec();
                    if ((coreFile != null) && coreFile.getAbsolutePath().toLowerCase().equals(fileName))
                    {
                        String errMsg = String.format(ResUtil.getString("ERR_FILE_ALREADY_OPEN"), ("'" + fileName + "'")); //$NON-NLS-2$ //$NON-NLS-1$
                        // The alert is owned by the last active frame, or else by the last
                        // activated viewer. If neither exists, or alerts are off, no dialog is
                        // shown but the method still returns true.
                        SpssFrame modalWinOwner = null != mLastActiveFrame ? mLastActiveFrame : getActivatedFrame(DocType.OUTPUT_DOC);
                        if (modalWinOwner != null)
                            if (AppMgr.getAppMgr().alertsEnabled()) {
                            	SpssAlertOptionPane.showWarningMessageDialog(modalWinOwner, errMsg, VersionInfo.getAppVersionString());
                            }
                        
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Creates a new frame of the given type.
     * 
     * @param docType - type of the frame to create
     * @param viewVisible - true for view, false for scripting.
     * @return SpssFrame the newest frame to be created
     */
    public SpssFrame createFrame(DocType docType, boolean viewVisible)
    {

        // Load images if needed.
        if (mActiveIcons[0] == null)
            loadDocumentIcons();

        SpssFrame newFrame = null;

        // Create the document based on the type ...
        if (docType == DocType.DE_DOC)
        {
            // The four branches match the four document types with frames. Any other type leaves
            // newFrame null, and nothing is registered.
            newFrame = DataFrame.createDataFrame(viewVisible);
        }
        else if (docType == DocType.OUTPUT_DOC)
        {
            newFrame = ViewerFrame.createViewerFrame(viewVisible, mMinimized);
        }
        else if (docType == DocType.SYNTAX_DOC)
        {
            newFrame = SyntaxFrame.createSyntaxFrame(viewVisible);
        }
        else if (docType == DocType.WORKBOOK_DOC) {
            newFrame = WorkbookFrame.createWorkbookFrame(viewVisible, mMinimized);
        }

        // If created offset where created
        if (newFrame != null)
        {
            // A frame is registered before it is designated, because designateWindow only updates
            // frames it finds in the document list.
            addDocument(newFrame);

            if (viewVisible) {
                designateWindow(newFrame);
                if (!newFrame.isFrameMaximized()) {
                    Point curPt = newFrame.getLocation();
                    // A negative y is moved to 0 so the title bar stays reachable, while x is
                    // kept. For example, (200, -15) becomes (200, 0).
                    Point newPt = (curPt.getY() < 0) ? new Point((int) curPt.getX(), 0) : curPt;
                    newFrame.setLocation(newPt);
                }
                newFrame.toFront();
            } else {
                // Hidden frames, such as ones made for scripting, are never designated. They just
                // get the inactive icon.
                newFrame.setIconImage(mInactiveIcons[docType.ordinal()].getImage());
            }
        }
        return newFrame;
    }

    /**
     * Retrieves the last active frame.
     * 
     * @return SpssFrame the last active frame
     */
    public SpssFrame getLastActiveFrame()
        {	return mLastActiveFrame;
        } 

    /** Returns the count of documents open for the specified doc type */
    public int openDocumentCount(DocType docType)
    {
        // Do the synchronized segments
        int count = 0;
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame != null && docType.equals(curFrame.docType())) {
                    ++count;
                }
            }
        }
        return count;
    }

    /** Removes any datasets which are not fully integrated with the DataMgr. */
    public void removedDisconnectedDataFrames()
    {
        // Do the synchronized segments
        synchronized (sDocVectorLock) {
            // Make copy of frame list
            SpssFrame fArray[];
            // The list is copied because removeDocument changes mDocumentVector. Removing while
            // iterating the live vector would throw ConcurrentModificationException.
            fArray = new SpssFrame[mDocumentVector.size()];
            mDocumentVector.toArray(fArray);
            // Remove data frames without a core document
            for (SpssFrame curFrame :  fArray ) {
                if(curFrame instanceof DataFrame && curFrame.getCoreDocument() == null)	{
                    removeDocument(curFrame);
                    curFrame.dispose();
                }
            }
        }
    }

    /** Positions a new frame on the desktop based on default algo or user preferences */
    public void positionNewFrame(SpssFrame newFrame)
    {
        // Get screen width and height
        Toolkit toolKit = Toolkit.getDefaultToolkit();
        Dimension desktopSize = toolKit.getScreenSize();

        // Default to 2/3 size
        int frameWidth =  (desktopSize.width * 2) / 3;
        int frameHeight = (desktopSize.height * 2) / 3;

        // Set the new frame size
        newFrame.setSize(frameWidth, frameHeight);

        // Make sure frame size is appropriate
        setFrameSize(newFrame);

        // Now set the location
        setFrameLocation(newFrame);
    }

    /** Returns true iff any procedure or other modal dialogs are active at the moment. */
    public boolean anyModalDialogsRunning()
    {
        boolean retVal = false;

        // Get the list of frames
        Frame[] frameList = Frame.getFrames();

        // Print the window list if tracing enabled.
        if (TraceSettings.getTrace() == 131072) {
            TraceSettings.trace("AWT Frame Monitor: " + Array.getLength(frameList) + " frames in the frame list:"); //$NON-NLS-1$ //$NON-NLS-2$
            for (Frame curFrame : frameList) {
                String title = curFrame.getTitle();
                if (title.length() == 0)
                    title = "<untitled>"; //$NON-NLS-1$
                TraceSettings.trace("\t" + title); //$NON-NLS-1$
            }
        }

        // Iterate the frame list
        for (Frame curFrame : frameList) {
            // Check for a visible modal dialog owned by this frame.
            retVal = checkWindowChildren(curFrame, false);
            if (retVal)
                break;
        }
        return retVal;
    }

    /** Reactivates the current modal dialog - if any. */
    public void reactivateCurrentFrame()
    {
        // Get the list of frames
        Frame[] frameList = Frame.getFrames();

        // Iterate the frame list
        for (Frame curFrame : frameList) {
            // Check if procedure dialog is running, reactivate it.
            if (checkWindowChildren(curFrame, true) == true) {
                return;
            }
        }

        // Try to reactivate last procedure dialog
        if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true) == true) {
            if (ProcedureDlgMgr.getMgr().activateLastProcedureDialog() == true)
                return;
        }

        // Bring the last active frame to front
        if (mLastActiveFrame != null)
            mLastActiveFrame.toFront();
    }

    /**
     * Removes the spss frame from the vector.
     * 
     * @param doomedFrame The frame to remove.
     * 
     * @return true if the element was present in the vector
     */
    public boolean removeDocument(SpssFrame doomedFrame)
    {
        if (doomedFrame == null) {
        	// A null frame is a caller error. It trips the assert when assertions are on, and
        	// otherwise returns false.
        	assert(false);
            return false;
        }
        boolean isFound = false;
        synchronized (sDocVectorLock)
        {
            // Find and delete the frame
            for (SpssFrame curFrame : mDocumentVector) {
                if (doomedFrame != curFrame)
                    continue;
                // Removing inside the for-each is tolerated only because the loop breaks straight
                // away. Continuing to iterate after the remove would throw
                // ConcurrentModificationException.
                mDocumentVector.remove(curFrame);
                // This drops the activated entry for the whole doc type, even when the entry was a
                // different frame of that type.
                mActiveFrames.remove(curFrame.docType());

                // If active frame, try to designate another of same type.
                designateAnotherWindow(curFrame);
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    /**
     * Closes all the frames in the vector.
     * 
     * @return boolean true - if we were able to close the frames
     * @deprecated	prefer version taking boolean
     */
    @Deprecated
    public boolean closeAllFrames()
    {
        return closeAllFrames(true);
    }

    /**
     * Closes all the frames in the vector.
     * 
     * @param checkModified - should the document be checked for save changes before closing.
     * 
     * @return boolean true - if we were able to close the frames
     */
    public boolean closeAllFrames(boolean checkModified)
    {

        // Notify all frames to save changes
        boolean closeFlag = true;

        // Set up the final cleanup
        synchronized (sDocVectorLock)
        {
        	// Check for any scripting tools running and offer option to abort and close the editors.
        	if ( checkModified && 
        	     ScriptEngine.getScriptEngine().isAnyEditorsOpen() )
        	{
        		String actions[] = new String[] { ResUtil.getCommonDlgString("IDS_OK"),
        										  ResUtil.getCommonDlgString("IDS_CANCEL")};
        		int optionChoice = SpssAlertOptionPane.showOptionDialog(
        			getLastActiveFrame(),
        			ResUtil.getString("ERR_SCRIPT_IDE_OPEN_QUERY"),
        			VersionInfo.getAppVersionString(),
        			SpssAlertOptionPane.IconType.eWarning,
        			actions, actions[1]);
       			// Only OK (option 0) goes on with closing. Cancel, or closing the dialog, stops
       			// before any frame is touched.
       			closeFlag = (0 == optionChoice);	// don't close on 'cancel' (1) response
        	}
        	
        	if ( closeFlag )
        	{
	            // Make a list of frames to delete
	            Vector<SpssFrame> frameToRemove = new Vector<SpssFrame>();
	
	            // Iterate through list and get rid of all of them
	            for (SpssFrame curFrame : mDocumentVector) {
	            	// If a dataset, just make sure size is noted for saving in prefs so not lost.
	                if (curFrame.docType().equals(DocType.DE_DOC) )
	            	{
	                	// Data frames are never closed in this first pass. Their size is saved now
	                	// only when they will be closed later in this call. When mCloseDatasets is
	                	// false they are left alone.
	                	if ( mCloseDatasets )
	                		curFrame.saveFrameSize();
	            		continue;
	            	}
	
	            	// If modified, query user first ...
	                if (checkModified && !curFrame.saveModified()) {
	                    closeFlag = false;
	                    break;
	                }
	                // Frames are collected and taken out of the vector after the loop, because
	                // removing during the for-each would throw ConcurrentModificationException.
	                frameToRemove.add(curFrame);
	                curFrame.saveFrameSize();
	                curFrame.setVisible(false);
	                curFrame.dispose();
	            }
	
	            // Next clean out all the ones which live in the frameToRemove list.
	            for (SpssFrame curRemoveFrame : frameToRemove)
	            {
	                // Remove from the document lists.
	                mDocumentVector.remove(curRemoveFrame);
	                mActiveFrames.remove(curRemoveFrame.docType());

	                // Designate another frame if this was a designated frame.
	                designateAnotherWindow(curRemoveFrame);
	                
	                // Viewer frames also have their core document closed in the hierarchy manager,
	                // so the document does not outlive its window.
	                if ( curRemoveFrame instanceof BaseViewerFrame )
	                {
	                	BaseViewerFrame viewer = (BaseViewerFrame)curRemoveFrame;
	    	            HierarchyDocumentManager.getManager().closeDocument(viewer.getDocument().getCoreDocument());
	                }
	            }
	
	            // If we were stopped then get out.
	            if (closeFlag == false)
	                return false;
        	}
        	else
        		return false;
        	
        	// Now get rid of any frames of type non-document frame ..
        	// NOTE:  These can be frames such as custom dialog builders or alike
            Vector<JFrame> nDocFrames = new Vector<JFrame>();
            for (JFrame curFrame : mNonDocumentFrames) {
            	if ( curFrame instanceof BuilderFrame )
            	{
            		BuilderFrame bldrFrame = (BuilderFrame)curFrame;
	                // Only builder frames are asked about unsaved changes. Other non-document
	                // frames are hidden and disposed without a prompt.
	                if (checkModified && bldrFrame.checkModified(true) == false) {
	                    closeFlag = false;
	                    break;
	                }
            	}
                curFrame.setVisible(false);
                curFrame.dispose();
                nDocFrames.add(curFrame);
            }

            // If Cancel from inner then quit
            if (closeFlag == false)
                return false;

            // Get rid of the vector entries for the documents
            for (JFrame curFrame : nDocFrames)	{
                mNonDocumentFrames.remove(curFrame);
            }

            // Close the data frames too unless only non-data frames are being closed.
            if (mCloseDatasets) {
	            // Make a list of frames to delete
	            Vector<SpssFrame> dataFrameToRemove = new Vector<SpssFrame>();
	
	            // Iterate through list and get rid of all of them
	            for (SpssFrame curFrame : mDocumentVector) {
	                if (checkModified && !curFrame.saveModified()) {
	                    closeFlag = false;
	                    break;
	                }
	                dataFrameToRemove.add(curFrame);
	                curFrame.setVisible(false);
	                curFrame.dispose();
	            }
	
	            // Next clean out all the ones which live in the frameToRemove list.
	            for (SpssFrame curRemoveFrame : dataFrameToRemove)	{
	                // Remove from the document lists; designation not needed ...
	                mDocumentVector.remove(curRemoveFrame);
	                mActiveFrames.remove(curRemoveFrame.docType());
	            }
            }
        }
        return closeFlag;
    }

    /** 
     * Returns the number of currently open frames that have been modified. 
     * 
     * @return the number of frames which have been modified
     */
    public int getNumModifiedFrames()
    {
        // Count the modified documents
        int modCount = 0;
        for (SpssFrame curFrameBase : mDocumentVector)
        {
            // This assumes every registered frame has a core document. A frame without one makes
            // this throw.
            if (curFrameBase.getCoreDocument().getModifiedFlag())
                modCount++;
        }
        return modCount;
    }

    /** 
     * Returns the number of currently open frames that have been modified since last auto recovery point
     * 
     * @return the number of frames which have been modified
     */
    public int getNumModifiedSinceAutoSave()
    {
        // Count the documents modified since the last auto save
        int modCount = 0;
        for (SpssFrame curFrameBase : mDocumentVector)
        {
            if (curFrameBase.getCoreDocument().getModifiedSinceAutoSave())
                modCount++;
        }
        return modCount;
    }

    /**
     * Closes all frames except the Dataediting frames, used for recall file.
     *  
     * @return boolean true - if we were able to close the frames
     */
    public boolean closeAllNonDataFrames(boolean checkModified)
    {
    	// closeAllFrames reads mCloseDatasets as instance state, so the flag is cleared around the
    	// call and then set back.
    	mCloseDatasets = false;
    	boolean rc = closeAllFrames(checkModified);
    	mCloseDatasets = true;
    	return rc;
    }
    
    /**
     * Retrieves the requested data frame.
     * 
     * @param dataKey dataset id of the requested frame
     * 
     * @return DataFrame The requested dataframe
     */
    public DataFrame getDataFrame(LocallyUniqueId dataKey)
    {
        // See if any frame has the dataset id.
        DataFrame finalFrame = null;
        if (dataKey != null) {
            synchronized (sDocVectorLock)
            {
                // Only data frames carry a dataset id. Frames with a null id never match, and a
                // null key returns null without taking the lock.
                for (SpssFrame curFrame : mDocumentVector) {
                    if (curFrame.docType().equals(DocType.DE_DOC))
                    {
                        DataFrame subFrame = (DataFrame) curFrame;
                        LocallyUniqueId frameKey = subFrame.getDatasetId();
                        if (frameKey != null && frameKey.equals(dataKey)) {
                            finalFrame = subFrame;
                            break;
                        }
                    }
                }
            }
        }
        return finalFrame;
    }

    /**
     * Called to put the default message in the status frame when a transaction is complete.
     */
    public void putDefaultStatusMsg()
    {
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector) {
                curFrame.putDefaultStatusMsg();
            }
        }
    }

    /** 
     * Add the current document Frames to the Window menu, where a document frame
     *    should appear if open.
     * 
     * @param menuTable	Table for menu items.
     * @param menuBase	Window/Document menu entry prefix.
     */

    public void addDocumentMenuItemsToMenuTable(Vector<String> menuTable, String menuBase)
    {
        // The menu lists at most nine documents, numbered 1 to 9, and adds a "more" entry when
        // there are ten or more. For example, 12 documents give items 1 to 9 plus "more".
        for (int docIndex = 0; docIndex < mDocumentVector.size() && docIndex < 9; docIndex++) {
            menuTable.add(menuBase + ">" + String.format("%d %s", docIndex + 1, mDocumentVector.get(docIndex).getTitle())); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if (mDocumentVector.size() >= 10)
            menuTable.add(menuBase + ">" + ResUtil.getString("more_documents")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Updates the Window menu with the currently open documents. Build the list
     *  of documents he normal way the others are built and stick it on the
     *  menu.
     */

    public void addDocumentMenuItems(JMenu menu)
    {
        // Start with all the document frames
        LinkedList<JFrame> allFrames = new LinkedList<JFrame>(mDocumentVector);

        // Add in non document frames as well.
        for (JFrame curFrame : mNonDocumentFrames) {
            allFrames.add(curFrame);
        }

        // Add a new menu item for each
        for (int docIndex = 0; docIndex < allFrames.size() && docIndex < 9; docIndex++) {
            WindowMenuAction winMenuItem = new WindowMenuAction(allFrames.get(docIndex), docIndex);
            menu.add(winMenuItem.getMenuItem());
        }

        // Now add in more .. if needed
        if (allFrames.size() >= 10) {
            MoreWindowsAction moreMenu = new MoreWindowsAction();
            menu.add(moreMenu.getMenuItem());
        }
    }

    /**
     * Returns the list of open spss documents.
     */
    public final SpssFrame[] getOpenDocuments()
    {
        // This returns a snapshot array. Callers can close frames while iterating it without
        // disturbing mDocumentVector.
        SpssFrame getDocs[] = new SpssFrame[mDocumentVector.size()];
        mDocumentVector.toArray(getDocs);
        return getDocs;
    }

    /**
     * Shows the search dialog of the first frame of the specified document type.
     */
    public void reparentSearchDialog(DocType docType)
    {
        // Do the synchronized segments
        synchronized (sDocVectorLock)
        {
            // Only the first frame of the requested type shows its search dialog. Types other than
            // syntax and viewer do nothing.
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame == null || docType != curFrame.docType())
                    continue;
                if (curFrame instanceof SyntaxFrame)
                    ((SyntaxFrame) curFrame).getSearchDialog().setVisible(true);
                else if (curFrame instanceof ViewerFrame)
                    ((ViewerFrame) curFrame).getSearchDialog().setVisible(true);
                break;
            }
        }
    }

    /**
     * Reloads the dataset combo of every open syntax window, so each one lists the current
     * datasets and selects the active one.
     */
    public void updateSyntaxWindows()
    {
        for (SpssFrame curFrame : getOpenDocuments())
        {
            if (curFrame instanceof SyntaxFrame)
                ((SyntaxFrame) curFrame).updateDatasetCombo();
        }
    }

    /**
     * Result of checkForSaveFileAlreadyOpen: the dataset name to use and the user's response.
     */
    static public class OpenInfo
    {
        public enum UserResponse {
            revert,
            newWindow,
            cancel
        };

        private String mDataSetName = null;
        private UserResponse mResponse = UserResponse.cancel;

        /**
         * The fields default to cancel with no name, but this constructor always replaces both.
         */
        OpenInfo(String dataSetName, UserResponse responseType) {
            mDataSetName = dataSetName;
            mResponse = responseType;
        };

        public String getDataSetName() {
            return mDataSetName;
        }

        public UserResponse getResponse() {
            return mResponse;
        }
    };

    /**
     * Checks to see if the an attempt to save the current dataset to a new file
     *    location will interfier with another dataset if open.
     *    
     * @param fileSpec The new file spec to test
     * 
     * @return OpenInfo The dataset name and the user response. Options are: Revert, new window, and cancel.
     */
    public OpenInfo checkForSaveFileAlreadyOpen(String fileSpec)
    {
        // A null spec becomes "" so the equals call below cannot throw. It then only matches a
        // data source whose file spec is "".
        if (fileSpec == null)
            fileSpec = ""; //$NON-NLS-1$

        String openDataName = null;
        boolean foundFile = false;
        for (SpssFrame curFrame : mDocumentVector) {
            if (curFrame instanceof DataFrame) {
                LocallyUniqueId dataKey = ((DataFrame) curFrame).getDatasetId();
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataKey);
                // The match is exact and case-sensitive on every platform here, unlike
                // isDataDocumentAlreadyOpen.
                if (dataSrc != null && fileSpec.equals(dataSrc.getFileSpec())) {
                    foundFile = true;
                    openDataName = dataSrc.getDatasetName();
                    break;
                }
            } 
        }

        // Determine appropriate response
        OpenInfo.UserResponse userResponseType = OpenInfo.UserResponse.newWindow;
        String dataSrcName = null;
        if (foundFile) {
            // Query the user
            String queryStr = String.format(ResUtil.getString("ERR_ALREADY_OPEN_MSG"), fileSpec); //$NON-NLS-1$

            String actions[] = new String[] { ResUtil.getString("IDS_REVERT_TO_SAVED"),
                    ResUtil.getString("IDS_OPEN_NEW_WINDOW"),
                    ResUtil.getCommonDlgString("IDS_CANCEL")};
            int optionChoice = SpssAlertOptionPane.showOptionDialog(
                		getLastActiveFrame(),
                		queryStr,
                		VersionInfo.getAppVersionString(),
                		SpssAlertOptionPane.IconType.eWarning,
                		actions, actions[0]);
            // Option 0 is revert and option 1 is a new window, both carrying the open dataset's
            // name. Cancel, closing the dialog, or any other value gives cancel with a null name.
            switch (optionChoice) {
                case 0:
                    userResponseType = OpenInfo.UserResponse.revert;
                    dataSrcName = openDataName;
                    break;
                case 1:
                    userResponseType = OpenInfo.UserResponse.newWindow;
                    dataSrcName = openDataName;
                    break;
                default: {
                    userResponseType = OpenInfo.UserResponse.cancel;
                    break;
                }
            }
        }

        // Return the datasets name to use
        return new OpenInfo(dataSrcName, userResponseType);
    }

    /**
     * Checks to see if the an attempt to open the current dataset
     * 
     * @param fileSpec The new file spec to test
     * 
     * @return true iff the dataset is already open
     */
    public boolean isDataDocumentAlreadyOpen(String fileSpec)
    {
        if (fileSpec == null)
            fileSpec = ""; //$NON-NLS-1$
        for (SpssFrame curFrame : mDocumentVector) {
            if (curFrame instanceof DataFrame) {
                LocallyUniqueId dataKey = ((DataFrame) curFrame).getDatasetId();
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataKey);
                if (dataSrc != null) {
                    // File specs are compared case-insensitively only on Windows, and exactly on
                    // other systems.
                    if (OSInfo.OSType.WIN == OSInfo.getOSType()) {
                        if (fileSpec.equalsIgnoreCase(dataSrc.getFileSpec()) == true)
                            return true;
                    } else {
                        if (fileSpec.equals(dataSrc.getFileSpec()) == true)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clear chart to data link when data is DE_DOC is activated
     */
    public void clearChartDataLinks()
    {
        // Do the synchronized segments
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame instanceof ViewerFrame)
                    ((ViewerFrame)curFrame).clearDataLinkState();
           }
       }
    }
    
    /**
     * Rebuild the syntax and workbook document frames' dataset select combo box.
     */
    public void updateSyntaxAndWorkbookWindows()
    {
    	// Iterate a copy of the document list
    	Vector<SpssFrame> docList = new Vector<SpssFrame>(mDocumentVector);
    	for (SpssFrame curFrame : docList) {
            if (curFrame.docType().equals(DocType.SYNTAX_DOC)) {
                // Only frames that are still displayable are updated, so frames already disposed
                // but still listed are skipped.
                if (curFrame instanceof SyntaxFrame && curFrame.isDisplayable())
                    ((SyntaxFrame) curFrame).updateDatasetCombo();
            } else if (curFrame.docType().equals(DocType.WORKBOOK_DOC)) {
                if (curFrame instanceof WorkbookFrame && curFrame.isDisplayable())
                    ((WorkbookFrame) curFrame).updateDatasetCombo();		
            }
        }
    }
    
    /** 
     * Notified when the StatusBar is in Edit mode and app mode changes.
     */
    public void updateStatusBarAppMode(StatusBar.ApplicationMode mode)
    {
        for (SpssFrame curFrame : mDocumentVector)
        	curFrame.updateStatusBarAppMode(mode);
    }

    /** 
     * Adds a non document frame like the scripting frames. These are needed so they can find there
     * way into the Windows menu. Tracks both frames.
     * 
     * @param newFrame The  to add to the list.
     */
    public void addNonDocumentFrame(JFrame newFrame)
    {
        // SpssFrames are tracked through addDocument and must not also appear here. Adding the
        // same frame twice is ignored.
        if ((newFrame instanceof SpssFrame) ||  mNonDocumentFrames.contains(newFrame))
            return;
        mNonDocumentFrames.add(newFrame);
    }

    /**
     * Remove a non document frame like the scripting frames. Happens when the user closes
     *   the frame.
     * 
     * @param removedFrame The frame to remove from the list.
     */
    public void removeNonDocumentFrame(JFrame removedFrame)
    {
        if (mNonDocumentFrames.contains(removedFrame) == false)
            return;
        mNonDocumentFrames.remove(removedFrame);
    }

    /**
     * Retrieves the non document frame list. Specifically used by WindowMenu
     * 
     * @return Vector<JFrame> The list of non document frames.
     */
    public final Vector<JFrame> getNonDocumentFrames()
    {
        return mNonDocumentFrames;
    }

    /**
     * Forwards a data preference change to the data views of all data frames.
     *     
     * @param senderID	Identifies class notifying us of preference change.
     */
    public void dataPreferenceChange(String senderID, String preferenceName)
    {
        // Do the synchronized segments
        synchronized (sDocVectorLock)
        {
            for (SpssFrame curFrame : mDocumentVector) {
                if (curFrame instanceof DataFrame)
                    ((DataFrame) (curFrame)).getDataView().dataPreferenceChange(senderID, preferenceName);
            }
        }
    }

    /**
     * Get the currently designated Syntax document.
     * 
     * @return ISyntaxDocument The designated Syntax document. Return null if there is none.
     */
    public ISyntaxDocument getActiveSyntaxDocument()
    {
        ISyntaxDocument view = null;
        SpssFrame testFrame = mDesignatedFrames[DocType.SYNTAX_DOC.ordinal()];
        // A designated syntax frame that is no longer displayable is treated as no designated
        // syntax document.
        if (testFrame instanceof SyntaxFrame && testFrame.isDisplayable()) {
            view = ((SyntaxFrame) testFrame).getDocument();
        }
        return view;
    }

    /**
     * Create a new Syntax frame with passed in core document attached.
     * 
     *  @param	coreDoc	The syntax document for the new frame.
     */
    public void createNewSyntaxDocument(ISyntaxDocument coreDoc, boolean viewVisible)
    {
        SpssFrame newAgent = createFrame(DocType.SYNTAX_DOC, viewVisible);
        if (newAgent instanceof SyntaxFrame)
            ((SyntaxFrame)newAgent).setCoreDocument(coreDoc);
    }

    /** Communicates when an output notice is pending e.g., new chart to open */
    public void notifyOutput()
    {
        // All Swing work must happen on the event dispatch thread. Calls from other threads are
        // queued and return before the viewer is raised.
        if(SwingUtilities.isEventDispatchThread()) {
        	output();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                	output();
                }
            });
        }
    }
    
    private void output()
    {
        // getDesignatedWindow creates a viewer when none exists, so output always has a window to
        // go to.
        ViewerFrame designatedWinFrame = (ViewerFrame) getDesignatedWindow(DocType.OUTPUT_DOC);
        // The viewer is raised only when it is not already the last active frame and the user
        // option asks for it.
        if (designatedWinFrame != null && getLastActiveFrame() != designatedWinFrame)
        {
			if ( wantRaiseViewerFrame() )
				designatedWinFrame.toFront();
        }
    }
      
    /** 
     * Notification that a status event has occurred. 
     * 	
     * @param msg - status message; messages starting with "_" do not update the status bar.
     */
    public void notifyStatusEvent(final String msg)
    {
    	// Busy state is updated before the underscore filter, so messages starting with "_" still
    	// change it even though they never reach the status bar.
    	updateProcessorBusy(msg);

        // No status updates for these sort of things
    	if (null == msg || msg.startsWith("_")) //$NON-NLS-1$
    		return;
    	
        if(SwingUtilities.isEventDispatchThread()) {
        	updateStatus(msg);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
            	// The message is captured in a field for the queued runnable. The update then runs
            	// later on the event dispatch thread.
            	private String mMessage = msg;
                public void run() {
                	updateStatus(mMessage);
                }
            });
        }
    }
    
    /** 
     * Notification that a status message event caused by casecounts has occurred
     * 	
     * @param numCases 		- numCases to progress.
     * @param isIteration	- status messages have a different ui string loaded for iteration cases
     */
    /**
     * The list of genomic jobs changed: every open window's status bar says, in its help pane,
     * whether genomic jobs are still being processed.
     */
    public void notifyGenomicEvent()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                int jobs = com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager
                        .getInstance().getGenomicJobs().size();
                String msg = (jobs > 0) ? ResUtil.getString("PROCESSING_GENOMIC") : "";
                for (SpssFrame curFrame : getOpenDocuments()) {
                    StatusBar statusBar = (curFrame != null) ? curFrame.getStatusBar() : null;
                    if (statusBar != null)
                        statusBar.putPaneMessage(StatusBar.StatusPane.helpPane, msg);
                }
            }
        });
    }

    public void notifyCaseCountEvent(String numCases, boolean isIteration, boolean isEmptyCase)
    {
    	AutoRecoveryThread autoRecThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
        // Case counts are not shown while an auto-recovery thread exists and is not DONE, so its
        // messages are not overwritten.
        if ((null == autoRecThread) || (AutoRecoveryThread.AutoRecoveryThreadStatus.DONE  == autoRecThread.getThreadStatus()))
        {	
        	StringBuilder statMsg = new StringBuilder();
	        if ( isEmptyCase )
	        	statMsg.append(ResUtil.getString("IDS_EMPTY_CASES"));
	        else
	        {
		        if ( isIteration )
		        	statMsg.append(ResUtil.getString("IDS_ITERATION")).append(" ").append(numCases);
		        else
		        	statMsg.append(ResUtil.getString("IDS_CASES")).append(" ").append(numCases);
	        }
	        
	        putStatusMsg(statMsg.toString(), StatusBar.StatusPane.xFormsPane);
        }
    }
    
    /** 
     * Notification that more complete status message information is available
     * 	
     * @param numCases 		- numCases to progress.
     * @param num1, num2	- additional data, if available
     * @param name			- field name related to number
     * @param text			- additional text, like date, etc
     */
    public void notifyStatusMsgEvent(
    	double num1,
    	double num2,
    	int numCases,
    	String name,
    	String text1,
    	String text2)
    {
        // The formatting is delegated, and the result always goes to the transformations pane.
        putStatusMsg(FrameworkMgr.get().formatStatusMsg(num1, num2, numCases, name, text1, text2), StatusBar.StatusPane.xFormsPane);
    }

    /** 
     * Notification that an interactor message event has occurred
     * 	
     * @param msg - message from the backend.
     */
    public void notifyInteractorMsgEvent(String msg)
    { 
        FrameworkMgr.get().getSession().getFrameworkSessionSupport().getInteractionSupport()
                .messageReceived(msg.getBytes());
    }

    public void notifyNewOutputDocument(final IOutputDocument coreDoc, final boolean viewVisible) {
        if(SwingUtilities.isEventDispatchThread()) {
            newOutputDocument(coreDoc, viewVisible);
        } else {
            try {
                // invokeAndWait blocks the caller until the viewer frame exists. Interruption or
                // an exception from the runnable is only traced, so the caller cannot tell the
                // frame was not made.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        newOutputDocument(coreDoc, viewVisible);
                    }
                });
            } catch (Exception e) {
                TraceSettings.trace1("Interruption in SpssFrameMgr::notifyNewOutputDocument.", TraceSettings.TRACE_GENERAL);   //$NON-NLS-1$
            }
        }
    }
    
    /** 
     * Notification of a new output document with a file path; nothing to do here.
     * 
     * @param coreDoc The passed in core viewer that is being controlled by the frame.
     */
    public void notifyNewOutputDocument(final IOutputDocument coreDoc, final String filePath, final boolean viewVisible)
    {
	}
    
    /** 
     * Notification that a new non-active view has been created
     * 
     *  @param 	coreDoc 		- active document
     *  @param	viewVisible		- create visible or not
     */
    public void newOutputDocument(final IOutputDocument coreDoc, final boolean viewVisible) {
        // createFrame reads mMinimized when it builds the viewer, so it is set from the document
        // first and reset to false afterwards for later frames.
        mMinimized = coreDoc.getMinimized() == IOutputDocument.Minimized.ON;
        ViewerFrame newViewer = (ViewerFrame) createFrame(DocType.OUTPUT_DOC, viewVisible);
        // The core document must be attached before the title bar and toolbar are updated, because
        // both depend on it.
        newViewer.setCoreDocument(coreDoc);
        newViewer.updateTitleBar();	//cannot apply titlebar state if no coredoc.
        newViewer.updateToolbarEnableStatus();
        mMinimized = false;
    }
    
    /** 
     * Notification that a new non-active view has been created
     * 
     *  @param 	coreDoc 		- active document
     *  @param	viewVisible		- create visible or not
     *  @return ViewerDocument  - the viewer document associated with the current UIFrame.
     */
    public ViewerDocument createViewerFromDoc(final IOutputDocument coreDoc, final boolean viewVisible) {
        mMinimized = coreDoc.getMinimized() == IOutputDocument.Minimized.ON;
        ViewerFrame newViewer = (ViewerFrame) createFrame(DocType.OUTPUT_DOC, viewVisible);
        newViewer.setCoreDocument(coreDoc);
        newViewer.updateTitleBar();	//cannot apply titlebar state if no coredoc.
        newViewer.updateToolbarEnableStatus();
        mMinimized = false;
        return newViewer.getViewerDocument();
    }

	/**
	 *	Method permitting honoring view settings.
	 */
	public boolean processUserAlert(String msg, boolean isQuery) {
		return processUserAlert(msg, true, isQuery);
	}
	/**
	 * With alerts off, this returns true without showing anything.
	 */
	public boolean processUserAlert(String msg, boolean isYesNo, boolean isQuery)
	{
		// If set alert as turned on then display the message
		if (AppMgr.getAppMgr().alertsEnabled() == true) {
			if (isQuery) {
				// Yes/No
				SpssAlertOptionPane.OptionType typeOptions = isYesNo ?
					SpssAlertOptionPane.OptionType.YES_NO_OPTION : 
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION;
				int rc = SpssAlertOptionPane.showConfirmDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), 
						msg, 
						VersionInfo.getAppVersionString(),
						typeOptions);
				// Both button 0 and button 1 count as true. Only other return values, such as
				// closing the dialog, give false.
				return (SpssAlertOptionPane.YES_OPTION == rc || SpssAlertOptionPane.OK_OPTION == rc);
			}
			else {
				// usual behavior
				SpssAlertOptionPane.showWarningMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), 
						msg, 
						VersionInfo.getAppVersionString());
			}
		}
		
		return true;
	}
	
	/**
	 * Hook for frame framework backend to notify us when display of charts in Interactive Mode
	 *   should stop.
	 */
	public void abortVisualizations()
	{
		// getDesignatedWindow creates a viewer if none is designated, so this can open a window
		// just to abort nothing.
		SpssFrame targWindow = getDesignatedWindow(DocType.OUTPUT_DOC);
		if (targWindow instanceof ViewerFrame)
			(((BaseViewerFrame) targWindow).getDocument()).abortVisualizations();
	}

    /** Communicates when a new open output document request. */
    public void notifyOpenOutputDocument(final IOutputDocument coreDoc, final boolean viewVisible)
    {
    	// TODO: check active viewer to see if the document is already opened
        mMinimized = coreDoc.getMinimized() == IOutputDocument.Minimized.ON;
        ViewerFrame newViewer = (ViewerFrame)createFrame(DocType.OUTPUT_DOC, viewVisible);
        newViewer.setCoreDocument(coreDoc);
        newViewer.updateTitleBar();	//cannot apply titlebar state if no coredoc.
         
        mMinimized = false;
    }
    
    public void notifyOpenOutputDocument(final IOutputDocument coreDoc, final String filePath, final boolean viewVisible) {
	}
    
    /** Communicates when a new open workbook document notice. */
    public void notifyOpenWorkbookDocument(final IWorkbookDocument coreDoc, final boolean viewVisible)
    {
    	// TODO: check active viewer to see if the document is already opened
        WorkbookFrame newWorkbook = (WorkbookFrame) createFrame(DocType.WORKBOOK_DOC, viewVisible);
        newWorkbook.setCoreDocument(coreDoc);
        newWorkbook.updateTitleBar();
        
        mMinimized = false;
    }

    public void notifyOpenWorkbookDocument(
			IWorkbookDocument coreDoc, String filePath, boolean viewVisible) {
	}

    /** 
     * Closes the viewer frame showing the given document, on the event dispatch thread.
     * 
     *  @param 	doc 	- document being closed.
     */
    public void notifyCloseHierarchyDocument(final IHierarchyDocument doc)
    {
        if (SwingUtilities.isEventDispatchThread()) {
            // This iterates a snapshot, because performClose removes the frame from the live list.
            // Only the first matching viewer is closed.
            for (SpssFrame curFrame : getOpenDocuments())
            {
            	if ((curFrame instanceof ViewerFrame) &&
            		(curFrame.getCoreDocument() != null) &&
            		curFrame.getCoreDocument().equals(doc))
            	{	curFrame.performClose();
            		return;
            	}
            }
            return;
        }
        SwingUtilities.invokeLater(new Runnable() {
            private final IHierarchyDocument mDoc = doc;
            public void run() {
                for (SpssFrame curFrame : getOpenDocuments())
                {
                	if ((curFrame instanceof ViewerFrame) &&
                		(curFrame.getCoreDocument() != null) &&
                		curFrame.getCoreDocument().equals(mDoc))
                	{	curFrame.performClose();
                		break;
                	}
                }
            }
        });
    }
    
    /** 
     * Communicates that the active data client has changed 
     * 
     *  @param 	designate 	- document to designate.
     */
    
    public void notifyDesignateHierarchyDocument(IHierarchyDocument designate, boolean deleted)
    {
        // At most one frame shows a given document, so the first match is designated and the
        // search stops.
        for (SpssFrame curFrame : getOpenDocuments())
        {
        	if ((curFrame instanceof BaseViewerFrame) &&
        		(curFrame.getCoreDocument() != null) &&
        		curFrame.getCoreDocument().equals(designate))
        	{	designateWindow(curFrame);
        		break;	// at most one document represented
        	}
        }
    }
    
	/** Communicate active hierarchical job document; nothing to do here. */
	public void notifyActiveJobDocument(IHierarchyDocument doc) {
	}
	
    /**
     * Communicate that an oms event has occurred.
     * @param type	Type of oms event that has occurred
     */
    public void notifyOmsEvent(OmsViewerSelectType type, int numberOutputItems)
    {
        // For selection show that active oms is on
    	if (type.equals(OmsViewerSelectType.kSelect) || type.equals(OmsViewerSelectType.kUnselect))
        {
    		// The status pane is only rewritten when the active state actually flips. Five spaces
    		// blank the pane rather than leaving old text.
    		boolean showOmsActive = (numberOutputItems > 0);
            if (showOmsActive != mOmsActive) {
            	mOmsActive = showOmsActive;
	            synchronized (sDocVectorLock)
	            {
	                String omsMessageHdr =  showOmsActive ? ResUtil.getString("IDS_OMS")  : "     "; //$NON-NLS-2$//$NON-NLS-1$
	                for (SpssFrame curFrame : mDocumentVector) {
	                    curFrame.getStatusBar().putPaneMessage(StatusBar.StatusPane.omsPane, omsMessageHdr);
	                }
	            }
            }
        }
    }
    
    /** 
     * Check for pending transformation and set paste comment ui accordingly.
     */
    public void updatePendingTransformation(LocallyUniqueId dataKey, boolean active)
    {
    	// For DE_DOC, getDesignatedWindow returns null instead of creating a frame when no data
    	// frame is designated.
    	DataFrame targDataFrame = (DataFrame)getDesignatedWindow(DocType.DE_DOC);
    	if (null != targDataFrame) {
            LocallyUniqueId frameKey = targDataFrame.getDatasetId();
            // Only a change for the designated dataset is shown, and it goes to every non-data
            // frame, since data frames are skipped.
            if (frameKey != null && frameKey.equals(dataKey)) {
                for (SpssFrame curFrame : mDocumentVector) {
                    if (curFrame.docType().equals(DocType.DE_DOC) == false) {
                        (curFrame).updatePendingTransformation(active);
                    }
                }
            }
    	}
    			
    }

    /**
     * Get the current designated document frame.
     * 
     * @param	docType specifies doc type (data, viewer, syntax).
     * @return 	designated document frame, or null if none designated.
     */
    public SpssFrame getDesignatedFrame(DocType docType)
    	{ return mDesignatedFrames[docType.ordinal()];}

    /**
     * 	set activated frame
     */
    public void setActivatedFrame(SpssFrame frame)
    {	
        if (frame != null)
        {	DocType docType = frame.docType();
        	// Only the four frame-backed document types are recorded. Other types are ignored.
        	if ((docType == DocType.DE_DOC) || (docType == DocType.SYNTAX_DOC)
        				|| (docType == DocType.OUTPUT_DOC) || (docType == DocType.WORKBOOK_DOC))
        		mActiveFrames.put(docType, frame);
        	// Syntax and workbook frames are where pasted syntax goes, so the most recent one is
        	// kept separately.
        	if ((docType == DocType.SYNTAX_DOC) || (docType == DocType.WORKBOOK_DOC))
        		mLastActiveFrameToPasteSyntax = frame;
        }
    }
    /**
     * 	get last activated frame for a doctype
     * 
     */
    public SpssFrame getActivatedFrame(DocType docType)
    { 
    	return mActiveFrames.get(docType); 
    }
    /**
     * Updates the processor busy state from a status message.
     */
    private void updateProcessorBusy(String status)
    {
        if (null == status)
            return;

        // The processor is busy until a prompt is posted.
        if (status.startsWith(SPSPROMPT) || status.startsWith(SPSPROMPT16)) {
            ComponentState.setProcessorBusy(false);
        } else if (status.startsWith(SPSSCMDFIN)) {
        	if (CommandLine.isRunSyntax() || CommandLine.isProduction())
        	{
            	AppMgr.getAppMgr().monitoredShutdown();
        	}
        } else {
            ComponentState.setProcessorBusy(true);
        }
    }
    
    private void updateStatus(String status)
    {
	    String query;
        // Both prompt forms and FIN restore the default status text. The recognised waiting
        // prompts map to fixed messages.
        if (status.startsWith(SPSPROMPT) || status.startsWith(SPSPROMPT16))
            putDefaultStatusMsg();
        else if (status.startsWith(SPSSCMDFIN))
            putDefaultStatusMsg();
        else if (status.startsWith(SPSDATA))
    	    putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_DATA"), StatusBar.StatusPane.processorPane);
        else if (status.startsWith(SPSDEFINE))
        	putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_DEFINE"), StatusBar.StatusPane.processorPane);
        else if (status.startsWith(SPSMACRO))
        	putStatusMsg(ResUtil.getString("IDS_MACRO_PROCESSING"), StatusBar.StatusPane.processorPane);
        else if (status.startsWith(SPSMATRIX))
        	putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_MATRIX"), StatusBar.StatusPane.processorPane);
        else if (status.startsWith(SPSUSERCODE))
           	putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_USER"), StatusBar.StatusPane.processorPane);
        else if (status.startsWith(SPSOPENING))
           	putStatusMsg(ResUtil.getString("IDS_OPENING_DOCUMENT"), StatusBar.StatusPane.processorPane);
        else
        {
            query = ResUtil.getString("IDS_RUNNING"); //$NON-NLS-1$
            // Any other status is shown as a running command. For example, "  FREQUENCIES " gives
            // "<running label> FREQUENCIES...".
            putStatusMsg(query + " " + status.trim() + "...", StatusBar.StatusPane.processorPane); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    private void setFrameSize(SpssFrame newFrame)
    {
        DocType docType =  newFrame.docType();
        SpssFrame docFrame = getActivatedFrame(docType);

        // If we had a frame state to honor then use it
        if (docFrame != null) {
            // A new frame copies the last activated frame of its type, either fully maximized or
            // at the same width and height.
            if( (docFrame).getExtendedState() == java.awt.Frame.MAXIMIZED_BOTH )
                newFrame.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            else
                newFrame.setSize(docFrame.getWidth(), docFrame.getHeight());
        }
        // Try to set
        else
        {
            // Get screen width and height
            Toolkit toolKit = Toolkit.getDefaultToolkit();
            Dimension desktopSize = toolKit.getScreenSize();
            int mScreenWidth = desktopSize.width;
            int mScreenHeight = desktopSize.height;

            // Check the preferences
            Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            Preferences docPref;
            int frameHeight = 0;
            int frameWidth = 0;
            if (docType == DocType.DE_DOC) {
                docPref = pref.node("doc_types").node("dataeditor"); //$NON-NLS-2$//$NON-NLS-1$
                frameHeight = docPref.getInt("data_editor_height", 0); //$NON-NLS-1$
                frameWidth = docPref.getInt("data_editor_width", 0); //$NON-NLS-1$
            } else if (docType == DocType.SYNTAX_DOC) {
                docPref = pref.node("doc_types").node("syntax"); //$NON-NLS-2$//$NON-NLS-1$
                frameHeight = docPref.getInt("syntax_editor_height", 0); //$NON-NLS-1$
                frameWidth = docPref.getInt("syntax_editor_width", 0); //$NON-NLS-1$
            } else if (docType == DocType.OUTPUT_DOC) {
                docPref = pref.node("doc_types").node("output"); //$NON-NLS-2$//$NON-NLS-1$
                frameHeight = docPref.getInt("viewer_height", 0); //$NON-NLS-1$
                frameWidth = docPref.getInt("viewer_width", 0); //$NON-NLS-1$
            } else if (docType == DocType.WORKBOOK_DOC) {
                docPref = pref.node("doc_types").node("workbook"); //$NON-NLS-2$//$NON-NLS-1$
                // Workbook frames reuse the viewer size key names, but under their own workbook
                // node.
                frameHeight = docPref.getInt("viewer_height", 0); //$NON-NLS-1$
                frameWidth = docPref.getInt("viewer_width", 0); //$NON-NLS-1$
            }
            // A stored 0 in either dimension means no preference, so the two-thirds default is
            // used. -1 for both means the frame was saved maximized.
            if (frameHeight == 0 || frameWidth == 0) {
                // We have no preferences set so use the default
                newFrame.setSize((mScreenWidth * 2) / 3, (mScreenHeight * 2) / 3);
            } else {
                // We have values so put
                if (frameHeight == -1 && frameWidth == -1)
                    newFrame.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
                else
                    newFrame.setSize(frameWidth, frameHeight);
            }
        }
    }

    /**
     * Positions the frame. If there are no other open windows then we use the 
     *   user preferences, or the default (centered).
     * 
     * @param  newFrame  The frame to position.
     */
    private void setFrameLocation(SpssFrame newFrame)
    {
        // Use the last active frame to set basis of location
        DocType docType =  newFrame.docType();
        SpssFrame docFrame = getActivatedFrame(docType);
        Point desiredPoint = null;
        if (docFrame != null) {
            // Get last document frame
            SpssFrame lastWindow = getLastFrameOfType(docType);
            if (lastWindow.isFrameMaximized()) {
                // Set the maximized state first
                newFrame.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            } else {
                // Compute next location
                desiredPoint = nextStartLocation(newFrame, lastWindow);
            }

            // Now set where we want
            if (desiredPoint != null) {
                newFrame.setLocation(desiredPoint);
            }
        }
        // Try using the user preferences for the window location
        else
        {
            // Get screen width and height
            Toolkit toolKit = Toolkit.getDefaultToolkit();
            Dimension desktopSize = toolKit.getScreenSize();
            int mScreenWidth = desktopSize.width;
            int mScreenHeight = desktopSize.height;

            // Get all screens bounds (some users might have multiple monitors)
            Rectangle screenRect = getScreenBounds();

            // Get the size of the new frame
            Dimension frameSize = newFrame.getSize();

            // Check the preferences
            Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            Preferences docPref;
            int frameX = -1;
            int frameY = -1;
            if (docType == DocType.DE_DOC) {
                docPref = pref.node("doc_types").node("dataeditor"); //$NON-NLS-2$//$NON-NLS-1$
                frameX = docPref.getInt("data_editor_locationx", frameX); //$NON-NLS-1$
                frameY = docPref.getInt("data_editor_locationy", frameY); //$NON-NLS-1$
            } else if (docType == DocType.SYNTAX_DOC) {
                docPref = pref.node("doc_types").node("syntax"); //$NON-NLS-2$//$NON-NLS-1$
                frameX = docPref.getInt("syntax_editor_locationx", frameX); //$NON-NLS-1$
                frameY = docPref.getInt("syntax_editor_locationy", frameY); //$NON-NLS-1$
            } else if (docType == DocType.OUTPUT_DOC) {
                docPref = pref.node("doc_types").node("output"); //$NON-NLS-2$//$NON-NLS-1$
                frameX = docPref.getInt("viewer_locationx", frameX); //$NON-NLS-1$
                frameY = docPref.getInt("viewer_locationy", frameY); //$NON-NLS-1$
            } else if (docType == DocType.WORKBOOK_DOC) {
                docPref = pref.node("doc_types").node("workbook"); //$NON-NLS-2$//$NON-NLS-1$
                frameX = docPref.getInt("viewer_locationx", frameX); //$NON-NLS-1$
                frameY = docPref.getInt("viewer_locationy", frameY); //$NON-NLS-1$
            }
            // With no stored location, the frame is centered on the primary screen. For example, a
            // 1280x720 frame on 1920x1080 goes to (320, 180).
            if (frameX == -1 || frameY == -1) {
                // We have no preferences set so use the default
                frameX = (mScreenWidth - frameSize.width) / 2;
                frameY = (mScreenHeight - frameSize.height) / 2;
            } else {
                // We have values so see if they will fit on screen otherwise default
                Dimension doc = new Dimension(frameX + frameSize.width, frameY + frameSize.height);
                // The stored position must fit inside the width and height of the union of all
                // monitors. Otherwise the frame falls back to (1, 1).
                if (doc.width > screenRect.width || doc.height > screenRect.height) {
                    frameX = 1;
                    frameY = 1;
                }
            }

            // Create the point and set the location
            desiredPoint = new Point(frameX, frameY);
            newFrame.setLocation(desiredPoint);
        }
    }

    /** Puts the given message in the frames status bar field. */
    private void putStatusMsg(String statusMsg, StatusBar.StatusPane paneType) {
        synchronized (sDocVectorLock)
        {
            // Check to see if the auto recovery thread is running
        	AutoRecoveryThread autoRecThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
	        if ((null == autoRecThread) || (AutoRecoveryThread.AutoRecoveryThreadStatus.DONE  == autoRecThread.getThreadStatus()))
	        {	for (SpssFrame curFrame : mDocumentVector) {
	                StatusBar statFrame = curFrame.getStatusBar();
	                // Empty or blank messages are dropped for every pane except the
	                // transformations pane, where an empty message clears it. Frames without a
	                // status bar are skipped.
	                if (statFrame != null &&
	                	(paneType == StatusBar.StatusPane.xFormsPane ||
	                	statusMsg.trim().length() > 0))
	                	statFrame.putPaneMessage(paneType, statusMsg);
	            }
	        }
        }
    }

    /**
     * Get the location of the next window. We start at 30 pixels below and to the right
     *    of the last window of the same type.
     * 
     * @param newFrame The new frame to add to the collection
     * @param lastWindow The last window added to the collection (same type)
     * 
     * @return Point The selected point. (1,1) is returned if the window would go off the screen.
     */
    private Point nextStartLocation(SpssFrame newFrame, SpssFrame lastWindow)
    {
        // Get size of the new frame
        Dimension newFrameSize = newFrame.getSize();

        // Get all the screen sizes of possible multiple monitors
        Rectangle screenRect = getScreenBounds();

        // Only get screen size of primary screen
        Toolkit toolKit = Toolkit.getDefaultToolkit();
        Dimension desktopSize = toolKit.getScreenSize();

        // Compute the new desired point
        Point desiredPoint = null;
        if (lastWindow != null) {
            desiredPoint = lastWindow.getLocation();
            // Each new window cascades 30 pixels right and down from the last one of its type. For
            // example, (100, 50) becomes (130, 80).
            desiredPoint.setLocation(desiredPoint.x + WINDOW_OFFSET, desiredPoint.y + WINDOW_OFFSET);
            Dimension docSize = new Dimension(desiredPoint.x + newFrameSize.width, desiredPoint.y
                    + newFrameSize.height);

            // Move to the top left if going off the edge
            if (docSize.width > screenRect.width || docSize.height > screenRect.height  ) {
                desiredPoint.setLocation(1, 1);
            }
        } else {
            // We have no frames open so get default
            desiredPoint = new Point((desktopSize.width - newFrameSize.width) / 2,
                    (desktopSize.height - newFrameSize.height) / 2);
        }

        return desiredPoint;
    }

    /**
     * Computes the rect area of all active monitors. Users might have multiple monitors
     *  
     * @return  The rectangle that covers all the screens
     */
    private Rectangle getScreenBounds()
    {
        // Get all the screen devices
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gd = ge.getScreenDevices();

        // Rect to hold the bounds
        Rectangle screenRect = new Rectangle();

        // Add each monitor rect to the screen bounds rect
        for (GraphicsDevice curGd : gd) {
         	// The union starts as an empty rectangle at (0, 0), so the result always includes the
         	// origin even if no monitor covers it.
         	screenRect.add(curGd.getDefaultConfiguration().getBounds());
        }
        return screenRect;
    }

    /**
     * Constructor
     */
    protected SpssFrameMgr()
    {}

    /**
     * @param 	ignore	Used to disambiguate this from protected constructor for singleton.
     */
    private SpssFrameMgr(boolean ignore)
    {
        // Passing false gives a bare instance with no listeners, the same as the protected
        // constructor.
        if (ignore == false)
            return;

        // Initialize window array to null
        Arrays.fill(mDesignatedFrames, null);

        // Now become the SyntaxMgr and SyntaxDocument listener.
        SyntaxMgr.getSyntaxMgr().addSyntaxMgrListener(this);
        HierarchyDocumentManager.getManager().addDocumentListener(this);
        HierarchyDocumentManager.getManager().getOmsManager().addOmsListener(this);
        
        // A listener to watch for window focus changes. We need to be pretty sure that SpssFrame cases are all covered.
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            public void eventDispatched(AWTEvent event) {
                // The cast is safe because this listener is registered only for WINDOW_EVENT_MASK,
                // which delivers WindowEvents.
                if(((WindowEvent) event).getWindow() instanceof SpssFrame) {
                    if(event.getID() == WindowEvent.WINDOW_ACTIVATED) {
                        // This tracks the last activated SPSS frame globally. Activation of
                        // non-SPSS windows leaves it unchanged.
                        mLastActiveFrame = (SpssFrame) ((WindowEvent) event).getWindow();					
                    } else if((event.getID() == WindowEvent.WINDOW_CLOSED || event.getID() == WindowEvent.WINDOW_ICONIFIED) && 
                            (mLastActiveFrame == (SpssFrame) ((WindowEvent) event).getWindow())) {
                        mLastActiveFrame = null;
                    }
                }
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        
        // This is a global key listener, so every key event in the application passes through it.
        Toolkit.getDefaultToolkit().addAWTEventListener(new MyAWTKeyEventListener(), AWTEvent.KEY_EVENT_MASK);
    }
    private class MyAWTKeyEventListener implements AWTEventListener {

        public void eventDispatched(AWTEvent event) {
            // Keys from components outside any SpssFrame are ignored.
            SpssFrame sf = findParentFrame(((KeyEvent) event).getComponent());
    		//
    		//	F10 (ctrl+F5 on Mac) moves keyboard focus to the toolbars; tab, ctrl+tab
    		//	and escape adjust or leave that state.
    		//
    		if ( null == sf )
    			return;
    		
    		if (event.getID() == KeyEvent.KEY_PRESSED)
    		{
    			boolean isMac = (OSInfo.getOSType() == OSInfo.OSType.MAC);
    			int keyCode = ((KeyEvent)event).getKeyCode();
    			boolean isControlDown = ((KeyEvent)event).isControlDown();
	    		// The toolbar focus key is F10, or Ctrl+F5 on macOS.
	    		if (((!isMac && keyCode == KeyEvent.VK_F10) || (isMac && keyCode == KeyEvent.VK_F5 && isControlDown))) {
    				// Only the first press records the focus owner. Repeated presses while in
    				// toolbar mode are ignored, so the original focus is not lost.
    				if (mF10LastFocusComponent == null) {
            	        // Remember the focus owner so that we restore it later.
    	    			mF10LastFocusComponent = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();

                        sf.setToolbarItemsFocusable(true);
    	    			sf.setFocusOnToolbars();
	                }
    			}
    			else if (keyCode == KeyEvent.VK_TAB)
    			{
    				if (mF10LastFocusComponent != null) {
	    				if (isControlDown)
		    			{
		    				// Ctrl+Tab closes any open menu path and returns focus to the
		    				// toolbars.
		    				if ((MenuSelectionManager.defaultManager().getSelectedPath() != null))
		    				{
		    					MenuSelectionManager.defaultManager().clearSelectedPath();
		            	    	sf.setFocusOnToolbars();
		    				}
		    			}
		    			// Leaving the toolbars restores the previous focus state.
	    		        else {
	    		        	Component currentFocusComponent = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();

                            // Plain Tab that moves focus off the toolbar controls ends toolbar
                            // mode. The remembered component is cleared first, so focus is not
                            // pulled back.
                            if ((currentFocusComponent != null) && !(sf.isToolbarControl(currentFocusComponent))) {
	        		    	    mF10LastFocusComponent = null;
			        		    clearFocusableState(sf);
    	    	    		}
	    				} 
	    			}	
    			}
				else if (keyCode == KeyEvent.VK_ESCAPE)
    			{
					// Escape always leaves toolbar mode, restoring the remembered focus if there
					// is one.
					clearFocusableState(sf);
    			}
    		}
        }
        protected void clearFocusableState(SpssFrame sf)
        {
            if (null != mF10LastFocusComponent) {
    		    // Focus is restored before the toolbar items become non-focusable again.
    		    mF10LastFocusComponent.requestFocusInWindow();
                mF10LastFocusComponent = null;
            }
            if ( null != sf )
            	sf.setToolbarItemsFocusable(false);
        }
    }

    /** Returns the nearest SPSS frame containing the component, or null if none. */
	private SpssFrame findParentFrame(Component sourceComponent)	{
        // The search starts at the parent, so a component that is itself a top-level SpssFrame
        // yields null.
        Component ownerFrame = sourceComponent.getParent();
        while(ownerFrame != null && !(ownerFrame instanceof SpssFrame))
            ownerFrame = ownerFrame.getParent();
        return ownerFrame != null ? (SpssFrame) ownerFrame : null;
    }
    
    /**
     * Get the last frame of the specified type
     * 
     * @param docType The doc type to find.
     */
    private SpssFrame getLastFrameOfType(DocType docType)
    {
        SpssFrame lastFrame = null;
        synchronized (sDocVectorLock)
        {
            // The list is in insertion order, so the last match is the most recently added frame
            // of the type.
            for (SpssFrame curFrame : mDocumentVector) {
                DocType curType = curFrame.docType();
                if (curType.equals(docType)) {
                    lastFrame = curFrame;
                }
            }
        }
        return lastFrame;
    }

    /**
     * Adds a specified document to the document vector store.
     * 
     * @param frame The frame to add
     */
    private void addDocument(SpssFrame frame)
    {
        synchronized (sDocVectorLock)
        {
            mDocumentVector.add(frame);
        }
    }

    /**
     * Puts frame and its children front if either a procedure dialog or modal
     * 	 dialog is detected for the parent of this window
     * 
     * @param	potentialParent	Window to check
     * @param 	reactivate		true iff this window, its procedure dialog, or both are to be activated.
     * @return	true iff any window or children found active.
     */
    private boolean checkWindowChildren(Window potentialParent, boolean reactivate)
    {
        boolean retVal = false;

        // Get all the children of the parent
        Window[] frameChildren = potentialParent.getOwnedWindows();

        // Make sure we have some children
        if (frameChildren.length > 0) {

            // Do this backwards because most active modal dialogs appear in the back of the owned children.
            for (int childIter = frameChildren.length - 1; childIter >= 0; --childIter) {
                // Try to recurse the hierarchy
                retVal = checkWindowChildren(frameChildren[childIter], reactivate);

                // A child says we at least have a modal dialog active.
                if (retVal == true)
                    break;

                // See if we have the modal dialog. If we do then bring to front and quit
                if ((frameChildren[childIter].isVisible() == true)
                    && (frameChildren[childIter] instanceof Dialog)
                        && (((Dialog) frameChildren[childIter]).isModal() == true)) {
                    // Do an activate if asked to do so
                    if (reactivate == true) {
                        frameChildren[childIter].toFront();
                    }
                    // The first visible modal dialog ends the search, and it is raised only when
                    // reactivate is true.
                    return true;
                }
            }
        }
        return retVal;
    }

    /**
     * Loads the specified icons into the local collection.
     */
    private void loadDocumentIcons()
    {
        String strIDs[]= {	"IDI_DE_WINDOW_ACTIVE", //$NON-NLS-1$
        					"IDI_SYNTAX_WINDOW_ACTIVE", //$NON-NLS-1$
        					"IDI_OUTPUT_WINDOW_ACTIVE", //$NON-NLS-1$
        					"IDI_WORKBOOK_WINDOW_ACTIVE"};  //$NON-NLS-1$
        String strInactIDs[]= {	"IDI_DE_WINDOW_INACTIVE", //$NON-NLS-1$
        						"IDI_SYNTAX_WINDOW_INACTIVE", //$NON-NLS-1$
        						"IDI_OUTPUT_WINDOW_INACTIVE", //$NON-NLS-1$
        						"IDI_WORKBOOK_WINDOW_INACTIVE"}; //$NON-NLS-1$

        for (int i = 0; i < strIDs.length; i++) {
            // Slot i of both arrays must match the DocType ordinal that designateWindow and
            // createFrame use for the lookup.
            mActiveIcons[i] = new ImageIcon(ResUtil.getImageURL(strIDs[i]));
            mInactiveIcons[i] = new ImageIcon(ResUtil.getImageURL(strInactIDs[i]));
        }
    }

    /**
     * Disable/grey out any toolbar support for all spss frames except the one 
     * 	  of the given type (used for setBusy).
     * 
     * @param exceptHere	Specify the type of toolbar support to NOT disable.
     */
    public void disableAllFramesButThis(DocType exceptHere)
    {
        // Iterate the document vector and call set enable status
        for (SpssFrame curFrame : mDocumentVector) {
            // Every frame of a different type is disabled. Frames of the excepted type keep their
            // current state.
            if (curFrame.docType() != exceptHere) {
                curFrame.disableAllToolbarItems();
                curFrame.setEnabled(false);
            }
        }
    }

    /**
     * Returns any frames which have been disabled to a fully enabled state where for MDI
     *    support.
     */
    public void enableAllFrames()
    {
        // Iterate the document vector and call set enable status
        for (SpssFrame curFrame : mDocumentVector) {
            // Every frame is re-enabled, and its toolbar is then recomputed, because disabling
            // cleared it without regard to state.
            curFrame.setEnabled(true);
            curFrame.updateToolbarEnableStatus();
        }
    }

    /**
     * Rebuild the menu bar associated with all topworkbenchframes, such as following
     * a licensing change.
     */
    public void rebuildFrameMenus()
    {
        for (SpssFrame curFrame : getOpenDocuments())
            curFrame.rebuildMenuBar();
    }

    /**
     * 	Notifies all document frames of the current interface language locale,
     * 	e.g. after a licensing change.
     */
    public void refreshWithNewLicense()
	    { 	ComponentState.trace1("SpssFrameMgr rebuildAllMenuBars", 32); //$NON-NLS-1$
		synchronized (sDocVectorLock)
		{
	    	for (SpssFrame sf : mDocumentVector)
	    		sf.notifyILangChange(ComponentState.getILangLocale());
		}	
	}

    /** Returns true if any output 'modify table definition' dialogs are active; else false. */
    public boolean isModifyOutputDialogActive() {
        boolean retVal = false;
        for( SpssFrame curFrame : mDocumentVector ) {
            if(curFrame instanceof ViewerFrame) {
            	if (((ViewerFrame)curFrame).isOuputModifyDialogActive() == true) {
            		retVal = true;
            		break;
            	}
            } else {
            	if (curFrame instanceof WorkbookFrame) {
                	if (((WorkbookFrame)curFrame).isOuputModifyDialogActive() == true) {
                		retVal = true;
                		break;
                	}
                }
            }
        }
        return retVal;
    }

    public void notifyNewWorkbookDocument(final IWorkbookDocument coreDoc, final boolean viewVisible) {
        if(SwingUtilities.isEventDispatchThread()) {
            newWorkbookDocument(coreDoc, viewVisible);
        } else {
            try {
                // As for output documents, the caller blocks until the frame exists, and failures
                // are only traced.
                SwingUtilities.invokeAndWait(() -> newWorkbookDocument(coreDoc, viewVisible));
            } catch (Exception e) {
                TraceSettings.trace1("Interruption in SpssFrameMgr::notifyNewWorkbookDocument.", TraceSettings.TRACE_GENERAL);   //$NON-NLS-1$
            }
        }
    }

    private void newWorkbookDocument(final IWorkbookDocument coreDoc, final boolean viewVisible) {
        WorkbookFrame newWorkbook = (WorkbookFrame) createFrame(DocType.WORKBOOK_DOC, viewVisible);
        newWorkbook.setCoreDocument(coreDoc);
        newWorkbook.updateTitleBar();
        newWorkbook.updateToolbarEnableStatus();
        // mMinimized is reset here even though createFrame for workbooks read whatever value was
        // left from earlier calls.
        mMinimized = false;

        // The new workbook is made the designated document in the hierarchy manager before content
        // is added.
        HierarchyDocumentManager.getManager().designateDocument(coreDoc);

        // Add a default syntax cell
        coreDoc.addNewParagraphItemAfter(ParagraphItem.ParagraphType.SYNTAX_CELL, true, null);
    }

    /**
     * Class used just to provide protection for our static vector.
     */
    static class DocVectorLock
    {}

}
