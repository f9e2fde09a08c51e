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
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputListener;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxMgrListener;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.MoreWindowsAction;
import com.qualara.java_client.ui.doc_types.actions.WindowMenuAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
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
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

/**
 * The manager of all the document frames in the SPSS application.
 */
@SuppressWarnings({"MagicNumber"})
public class SpssFrameMgr
        implements IOutputListener, ISyntaxMgrListener, IOmsEventListener {
    /**
     * This class facilitates setting up a lock for synchronization.
     */
    static class DocVectorLock { }

    /**
     * Phrase seen in syntax output when running SPSS syntax.
     */
    private static final String SPSPROMPT = "STATISTICS>";

    /**
     * Alternate prompt phrase seen in syntax output when running SPSS syntax.
     */
    private static final String SPSPROMPT16 = "SPSS>";

    /**
     * Phrase seen in syntax output when finishing up the run of SPSS syntax.
     */
    private static final String SPSSCMDFIN = "FIN";

    /**
     * Phrase seen in syntax when indicating a data prompt.
     */
    private static final String SPSDATA = "DATA>";

    /**
     * Phrase seen in syntax when indicating a define prompt.
     */
    private static final String SPSDEFINE = "DEFINE>";

    /**
     * Phrase seen in syntax when indicating a macro prompt.
     */
    private static final String SPSMACRO = "MACRO>";

    /**
     * Phrase seen in syntax when indicating a matrix prompt.
     */
    private static final String SPSMATRIX = "MATRIX>";

    /**
     * Phrase seen in syntax when indicating a user code prompt.
     */
    private static final String SPSUSERCODE = "USERCODE>";

    /**
     * Phrase seen in syntax when indicating a opening message.
     */
    private static final String SPSOPENING = "OPENING>";
    
    /**
     * The class instance.
     */
    private static SpssFrameMgr sInstance = null;

    // Component that had focus before F10 (Ctrl+F5 on the Mac) moved focus to the toolbars;
    // non-null means toolbar focus mode is on. It is shared by all frames, not kept per frame.
    private Component mF10LastFocusComponent;

    // Not read by any code in this class; nextStartLocation uses its own INSET of the same 30
    // pixels.
    private static final int WINDOW_OFFSET = 30;

    /**
     * Return the application's frame manager singleton.
     * @return the FrameMgr
     */
    public static synchronized SpssFrameMgr getSpssFrameMgr() {
        // Lazy creation is synchronized here, but setSpssFrameMgr writes sInstance without the
        // lock and can replace the instance at any time.
        if (sInstance == null) {
            sInstance = new SpssFrameMgr(true);
        }

        return sInstance;
    }

    /**
     * Set the SPSS Frame MGR.
     * @param inst SpssFrameMgr
     */
    public static void setSpssFrameMgr(SpssFrameMgr inst) {
        sInstance = inst;
    }
    
    // Lock guarding the document vector, since it may be accessed from threads
    // other than the event dispatch thread.
    private static final Object sDocVectorLock = new DocVectorLock();
    
    // Registry of open document frames in the order they were added. The order decides the Window
    // menu numbering and which frame is found first in lookups. Changes are made under
    // sDocVectorLock.
    protected Vector<SpssFrame> mDocumentVector = new Vector<SpssFrame>();

    /**
     * The document active icons, indexed by doc type ordinal.
     */
    private ImageIcon[] mActiveIcons = new ImageIcon[4];

    /**
     * The document inactive icons, indexed by doc type ordinal.
     */
    private ImageIcon[] mInactiveIcons = new ImageIcon[4];
    
    /**
     * Array containing last designated window for each doc type,
     * indexed by doc type ordinal.
     */
    private SpssFrame[] mDesignatedFrames = new SpssFrame[5];

    /**
     * Last active frame (cleared when that frame is closed or iconified).
     */
    protected SpssFrame mLastActiveFrame = null;
        
    // Last OMS selection state. notifyOmsEvent repaints the status bars only when this changes.
    private boolean mOmsActive = false;
    
    // Last activated frame per doc type; an entry is removed when a frame of that type is removed.
    private HashMap<DocType,SpssFrame> mActiveFrames = new HashMap<DocType,SpssFrame>();

    /**
     * Vector containing all the open non-document type JFrames.
     */
    private Vector<JFrame> mNonDocumentFrames = new Vector<JFrame>();

    /**
     * boolean indicating frames are to be created minimized, as specified
     * in output document open or new commands.
     */
    private boolean mMinimized = false;

    /**
     * Indicates whether datasets should be closed when the FrameManager's closeAllFrames method
     * is called.  Normally this is true, but by setting it to false, the datasets can be
     * retained.
     */
    private boolean mCloseDatasets = true;

    
    //***************** constructors & methods

    protected SpssFrameMgr() {
        // no-op constructor for subclassing ... not preferred.
    }

    // Only the boolean constructor registers listeners; passing false leaves the instance with no
    // syntax, output, OMS or AWT event registration, so it never hears processor status or output
    // events.
    private SpssFrameMgr(boolean trivial) {

        if (!trivial) {
            return;
        }

        // The array is already null-filled when created, so this only makes the starting state
        // explicit: no doc type has a designated window.
        Arrays.fill(mDesignatedFrames, null);
        //  register interest in SoM events
        SyntaxMgr.getSyntaxMgr().addSyntaxMgrListener(this);

        // register interest in Output
        OutputManager.getOutputManager().addOutputListener(this);
        
        // register interest in OMS events
        OutputManager.getOutputManager().getOmsManager().addOmsListener(this);

        // track the last active frame through window events
        Toolkit.getDefaultToolkit().addAWTEventListener( new AWTEventListener() {
            public void eventDispatched(AWTEvent event) {
                // The listener is registered with WINDOW_EVENT_MASK, so every event here is a
                // WindowEvent and the cast holds. Only SpssFrame windows are tracked; dialogs and
                // other frames never become the last active frame.
                if (((WindowEvent)event).getWindow() instanceof SpssFrame)
                {
                    if (event.getID() == WindowEvent.WINDOW_ACTIVATED)
                    {
                        mLastActiveFrame = (SpssFrame)((WindowEvent)event).getWindow();
                    }
                    else if (event.getID() == WindowEvent.WINDOW_CLOSED ||
                            event.getID() == WindowEvent.WINDOW_ICONIFIED)
                    {
                        // Cleared only when the window that closed or iconified is the one
                        // recorded, so closing a background frame keeps the current last active
                        // frame.
                        if (mLastActiveFrame == ((WindowEvent)event).getWindow())
                        {
                            mLastActiveFrame = null;
                        }
                    }
                }
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        
        // A global key listener sees key events from every window, so each event is first mapped
        // to its enclosing SpssFrame and ignored if there is none.
        Toolkit.getDefaultToolkit().addAWTEventListener(
                new MyAWTKeyEventListener(),
                AWTEvent.KEY_EVENT_MASK);
    }
    
    // Walks up the container chain starting from the parent, so a component that is itself an
    // SpssFrame does not count as its own parent frame; returns null when no SpssFrame encloses
    // the component.
    private SpssFrame findParentFrame(Component comp)
    {
        Container container = comp.getParent();
        while ((container != null) && (!( container instanceof SpssFrame)))
            container = container.getParent();
        return( container!= null)?(SpssFrame) container:null;
    }
    
    /**
     * Listens for key events to handle toolbar focus via F10 (Ctrl+F5 on the Mac),
     * Tab and Escape.
     */
    private class MyAWTKeyEventListener implements AWTEventListener {
        /**
         * The listener is registered with KEY_EVENT_MASK, so the KeyEvent casts hold. Pressed,
         * released and typed events all reach here, but only KEY_PRESSED is acted on.
         */
        public void eventDispatched(AWTEvent event) {
            // Event is a KeyEvent.
            // process it directly.
            SpssFrame frame = findParentFrame(((KeyEvent) event).getComponent());

            if (frame == null)
            {
                // This is not one of our frames
                return;
            }
            
            if (event.getID() == KeyEvent.KEY_PRESSED) {
                // Based on the key pressed and whether we're on the Mac or Windows,
                // choose an appropriate action
                boolean onMac = (OSInfo.getOSType() == OSInfo.OSType.MAC);
                int keyCode = ((KeyEvent)event).getKeyCode();
                boolean controlDown = ((KeyEvent)event).isControlDown();
                // F10 starts toolbar focus on non-Mac systems and Ctrl+F5 starts it on the Mac. A
                // second press while the mode is already on does nothing, so the focus owner saved
                // by the first press is kept.
                if ((!onMac && keyCode == KeyEvent.VK_F10) ||
                    (onMac && keyCode == KeyEvent.VK_F5 && controlDown)) {
                    // if F10 handling has not been turned on, remember what has focus and turn on toolbar focus
                    if (mF10LastFocusComponent == null) {
                        // Saved before focus moves to the toolbars, so Tab out or Escape can put
                        // focus back where it was.
                        mF10LastFocusComponent = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                        frame.setToolbarItemsFocusable(true);
                        frame.setFocusOnToolbars();
                    }
                }
                // If F10 was already pressed once and we are on a tab key...
                else if (keyCode == KeyEvent.VK_TAB && (mF10LastFocusComponent != null)) {
                	// Ctrl+Tab only acts while a menu is open. It then closes the menu and moves
                	// focus back to the toolbars, and the mode stays on.
                	if (controlDown)
                	{
                		// if a menu is currently open, close it and move focus back to the toolbars
                		MenuElement[] me = MenuSelectionManager.defaultManager().getSelectedPath();
                		if (me != null)
                		{
                			MenuSelectionManager.defaultManager().clearSelectedPath();
                			frame.setFocusOnToolbars();
                		}
                	}
                	else
                	{
                		// if the next element is not in the toolbar then clean up and turn off
                		Component comp = FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                		// The key event is seen before focus moves, so this checks the current
                		// focus owner. Once it is no longer a toolbar control, the mode ends.
                		if ((comp != null) && !frame.isToolbarControl(comp)) {
                			// tab has been pressed again, so turn off tracking
                			mF10LastFocusComponent = null;
                			clearFocusableState(frame);
                		}
                	}
                }
                // Finally, on escape, return focus to the last focused control.
                else if (keyCode == KeyEvent.VK_ESCAPE) {
                    // Escape always makes the toolbar items non-focusable again, even when F10
                    // mode was never started; focus is restored only if a component was saved.
                    clearFocusableState(frame);
                }
            }
        }

        /**
         * Restores focus before the toolbar items stop being focusable, and clears the saved
         * component so the next F10 starts the mode again.
         */
        protected void clearFocusableState(SpssFrame frame) {
            // restore focus to the component that had it before
            if (mF10LastFocusComponent != null) {
                mF10LastFocusComponent.requestFocusInWindow();
                mF10LastFocusComponent = null;
            }
            // make the toolbar items non-focusable again
            if (frame != null) {
                frame.setToolbarItemsFocusable(false);
            }
        }
    }
    
    
    /**
     * Designate a window as last used for that Doc type.
     * @param frame SpssFrame
     */
    public void designateWindow(SpssFrame frame) {
        // A null frame clears the NO_DOC slot, so mDesignatedFrames must have a slot for every
        // DocType ordinal; it is sized 5 while the icon arrays are sized 4.
        DocType type = DocType.NO_DOC;

        if (frame != null) {
            type = frame.docType();
        }

        // get the designated frame entry for this doc type
        SpssFrame designatedFrame = mDesignatedFrames[type.ordinal()];

        // Same frame, or both null: nothing changes, so icons, the active dataset and syntax
        // combos are not updated again.
        if (designatedFrame == frame) {
            // already designated, nothing to do
            return;
        }
        
        // make sure we have icons
        if (mActiveIcons[0] == null)
            loadDocumentIcons();

        // Frames whose icons were switched: [0] the newly designated one, [1] the previously designated one.
        SpssFrame [] switchIconFrames = new SpssFrame [2];
        // The loop ends early once both flags are true. A side that does not need work, clearing a
        // designation or having no previous frame, starts as already done.
        boolean newDesignatedIconSet = (frame == null);  // if we're clearing an existing designation, then set this now
        boolean prevIconReset = (designatedFrame == null);
        
        synchronized (sDocVectorLock)
        {
            for (SpssFrame f : mDocumentVector)
            {
                if (f.docType() == type)
                {
                    if (f == frame)
                    {
                        // Only a frame that is in mDocumentVector becomes designated. A frame that
                        // is not registered leaves the slot unchanged but still runs the DE_DOC
                        // updates below.
                        mDesignatedFrames[type.ordinal()] = frame;
                        
                        // when a dataframe is switched, make sure we set the active dataset, too.
                        if( frame instanceof DataFrame)
                            DataMgr.getDataMgr().setActiveDocumentId(((DataFrame) frame).getDatasetId());

                        switchIconFrames[0] = frame;
                        // Uses the doc type ordinal as the icon index; only ordinals 0 to 3 have
                        // icons loaded.
                        frame.setIconImage( mActiveIcons[type.ordinal()].getImage());
                        newDesignatedIconSet = true;
                    }
                    else if ( f == designatedFrame)
                    {
                        // the previously designated frame gets the inactive icon
                        switchIconFrames[1] = f;
                        f.setIconImage( mInactiveIcons[type.ordinal()].getImage());
                        prevIconReset = true;
                    }
                } // if there's a matching doc type

                // if we've already got our processing done, stop the iteration
                if (newDesignatedIconSet && prevIconReset)
                    break;
                
            } // end for loop on all document frames
        
            // Toolbar state is refreshed only for the two frames whose icons changed, and not at
            // all when running for an external caller.
            if (!CommandLine.isExternalCaller()) {
                if (switchIconFrames[0] != null)
                    switchIconFrames[0].updateToolbarEnableStatus();
                if (switchIconFrames[1] != null)
                    switchIconFrames[1].updateToolbarEnableStatus();
            }
        }

        // conditional doc type processing
        if (type == DocType.DE_DOC) {
            // Runs even when the designation was cleared, so syntax dataset combos and chart data
            // links follow the change of active dataset.
            updateSyntaxWindows();

            // data links of charts refer to the previously designated dataset
            clearChartDataLinks();
        }
    }

    
    /**
     * Designate a window as last used for that Doc type in the case of multiple
     *   open datasets.  This makes the assumption that this method is only used
     *   when the caller has already verified that there is only one open data
     *   file associated with the specified name.
     * @param name the name of the dataset
     */
    public void designateWindow(String name) {
        // Looks for a data frame whose dataset name matches. A null or empty name marks an
        // untitled editor; if several are untitled, the last one found is kept. This loop runs
        // without sDocVectorLock.
        DataFrame designatedFrame = null;
        DataFrame untitledFrame = null;
        
        for (SpssFrame frame : mDocumentVector)
        {
            // Non-data frames are skipped, so the DataFrame casts below only see DE_DOC frames.
            if (! frame.docType().equals(DocType.DE_DOC))
                continue;

            String docName = ((DataFrame)frame).getDatasetName();
            if (docName == null) {
                untitledFrame = ((DataFrame)frame);
            } else if (docName.equals(name)) {
                designatedFrame = ((DataFrame)frame);
                break;
            } else if (docName.length() == 0) {
                untitledFrame = (DataFrame) frame;
            }
        }
        
        // The untitled editor is used only when the requested name is the localized
        // unnamed-dataset string; any other unmatched name changes nothing.
        if (designatedFrame != null) {
            designateWindow(designatedFrame);
        } else if (untitledFrame != null && name.equals(ResUtil.getString("IDS_DATASET_UNNAMED"))) {
            // the unnamed dataset was requested, so designate the untitled data editor
            designateWindow(untitledFrame);
        }
    }
    
    /**
     * Return the designated frame for this doc type.
     * If the doctype is SYNTAX or OUTPUT then an instance will be created
     *   if a designated window does not exist.
     * @param type DocType
     * @return the designated frame, or null if none
     */
    public synchronized SpssFrame getDesignatedWindow(DocType type)
    {
        // Designation is looked up here without sDocVectorLock; this method synchronizes on the
        // manager instance instead.
        SpssFrame frame = mDesignatedFrames[type.ordinal()];
            
        if (frame == null) {
            // create a new document of this type
            if (type == DocType.SYNTAX_DOC)
            {
                // Creating the document is expected to add and designate its frame through the
                // listener callbacks, but the new frame is returned either way.
                frame = (SyntaxFrame)SyntaxMgr.getSyntaxMgr().newSyntaxDocument().getUIAgent();
            }
            else if (type == DocType.OUTPUT_DOC)
            {
                frame = (ViewerFrame)OutputManager.getOutputManager().newDocument().getUIAgent();
            }
        }
        
        return frame;
    }

    /**
     * Set the new designation for a doc type, based on other windows available
     *   the triggers for this method are close and detach
     * @param frame the frame for which there is a new designation set
     */
    public void designateAnotherWindow(SpssFrame frame) {

        // This lock is re-entrant, so removeDocument, which already holds it, can call this
        // safely.
        synchronized (sDocVectorLock)
        {

            // first figure out if this frame is the designated and noop if not
            if (!isDesignated(frame))
                return;

            DocType type = frame.docType();
            boolean newFrameFound = false;

            // as we traverse the list, the first opportunity to find a non designated
            // window of this type will be the designation.
            for (SpssFrame f : mDocumentVector) {
                // The first other frame of the same type in registry order, which is the oldest,
                // takes over. It is not the most recently used one.
                if (f != frame && f.docType().equals(type)) {
                    designateWindow(f);
                    newFrameFound = true;
                    break;
                }
            }

            // now clear previous designation
            if (!newFrameFound) {
                // When no frame of this type is left, the slot is cleared directly and no icons
                // are changed.
                mDesignatedFrames[type.ordinal()] = null;
                
                if( type == DocType.DE_DOC)
                {
                    // If there are no data frames, then clear the designated id in data mgr.
                    DataMgr.getDataMgr().setActiveDocumentId(null);
                }
            }
        }
    }

    /**
     * Determine if this document frame is designated
     * @param frame SpssFrame
     * @return true or false
     */
    public boolean isDesignated(SpssFrame frame) {
        boolean flag = false;

        if (frame != null) {
            DocType type = frame.docType();
            flag = (mDesignatedFrames[type.ordinal()] == frame);
        }

        return flag;
    }

    /**
     * Check if this file name is currently open.
     * Display a warning if it is
     * presently open.
     * @param spec String
     * @return boolean
     */
    public boolean checkForOpenDocument(String spec) {
        // The comparison ignores case on every platform, because both sides are lower-cased. The
        // lower-cased spec is also the text shown in the warning.
        String fName = spec.toLowerCase();

        synchronized (sDocVectorLock)
        {
            for (SpssFrame f : mDocumentVector)
            {
                if ( f.getCoreDocument() != null && f.getCoreDocument().getFileSpec() != null && 
                        f.getCoreDocument().getFileSpec().getAbsolutePath().toLowerCase().equals(fName)) 
                {
                    // issue alert
                    String errMsg = String.format(ResUtil.getString("ERR_FILE_ALREADY_OPEN"), "'" + fName + "'");
                    // The warning is parented to the last active frame, falling back to the last
                    // activated output frame. With neither, or with alerts off, no dialog is shown
                    // but true is still returned.
                    SpssFrame frame = mLastActiveFrame != null?mLastActiveFrame:getActivatedFrame( DocType.OUTPUT_DOC);
                    
                    if ((frame != null) && AppMgr.getAppMgr().alertsEnabled())
                    {
                    		SpssAlertOptionPane.showWarningMessageDialog(frame, errMsg, VersionInfo.getAppVersionString());
                    }
                    // Returns at the first match, so each call shows at most one warning.
                    return true;
                }
            }
        }
        
        return false;
    }

    /**
     * Display a new frame to contain editor content. Also adds the frame's corresponding document to
     * the this Framework Manager's collection of document wrappers.
     *
     * @param dt           - The document type to create, such as DE_DOC, OUTPUT_DOC, or SYNTAX_DOC.
     * @param loadingFirst - True to designate the new frame and bring it to the front.
     * @return The newly created frame, or null for an unsupported document type.
     */
    public SpssFrame createFrame(DocType dt, boolean loadingFirst) {
        // Unsupported doc types give null and nothing is registered.
        SpssFrame frame = null;

        if (mActiveIcons[0] == null)
            loadDocumentIcons();

        if (dt == DocType.DE_DOC)
            frame = DataFrame.createDataFrame(loadingFirst);
        else if (dt == DocType.OUTPUT_DOC) {
            frame = ViewerFrame.createViewerFrame(loadingFirst, mMinimized);
        } else if (dt == DocType.SYNTAX_DOC) {
            frame = SyntaxFrame.createSyntaxFrame(loadingFirst);
        }

        if (frame != null) {
            // Registered before designation, because designateWindow only changes frames found in
            // mDocumentVector.
            addDocument(frame);

            // A frame that is not loaded first gets the inactive icon and does not take over the
            // current designation.
            if (loadingFirst == true) {
                designateWindow(frame);

                if (!frame.isFrameMaximized()) {
                    Point p = frame.getLocation();

                    // keep the top of the frame on screen
                    if (p.getY() < 0) {
                        // Only a negative Y is corrected, so the title bar stays reachable; a
                        // negative X is kept.
                        frame.setLocation(new Point((int) p.getX(), 0));
                    }
                }

                frame.toFront();
            } else {
                // Indexes the icon arrays by ordinal; DocType values with ordinal 4 or more would
                // throw here.
                frame.setIconImage(mInactiveIcons[dt.ordinal()].getImage());
            }
        }

        return frame;
    }


    /***
     * Get the last active frame.
     * It is cleared when that frame is closed or iconified.
     * @return Can be null, if none activated yet
     */
    public SpssFrame getLastActiveFrame() {
        return (mLastActiveFrame);
    }



    /**
     * Return the count of open documents of the specified type.
     * @param dt DocType
     * @return number of open documents
     */
    public int openDocumentCount(DocType dt) {
        int cnt = 0;

        synchronized (sDocVectorLock)
        {
            for (SpssFrame frame : mDocumentVector) {
                // Null entries are skipped. With DocType as an enum, equals is the same check as
                // identity.
                if (frame != null && dt.equals(frame.docType()))
                    cnt++;
            }
        }
        
        return cnt;
    }

    /**
     * Removes and disposes of data frames that no longer have a core document.
     */
    public void removedDisconnectedDataFrames()
    {
        // A frame disposed here is also removed from the registry, and designation passes to
        // another data frame.
        synchronized (sDocVectorLock)
        {
            // iterate over a copy, since removeDocument modifies the vector
            SpssFrame[] frameList = new SpssFrame[mDocumentVector.size()];
            mDocumentVector.toArray(frameList);
            for (SpssFrame frame : frameList) {
                if (frame instanceof DataFrame &&
                        ( frame.getCoreDocument() == null) ) {
                    removeDocument(frame);
                    frame.dispose();
                }
            }
        }
    }
    
    
    /**
     * Position this frame in the desktop.
     *
     * @param frame SpssFrame that is newly created.
     */
    public void positionNewFrame(SpssFrame frame) {
        Dimension myScreen = Toolkit.getDefaultToolkit().getScreenSize();
        // Default size is 2/3 of the primary screen, for example 1280x720 for a 1920x1080 screen.
        // setFrameSize may then replace it with a remembered or maximized size.
        frame.setSize(myScreen.width * 2 / 3, myScreen.height * 2 / 3);
        setFrameSize(frame);
        
        // Initial position of the frame depends on whether it's the 1st of its documents type.
        if (openDocumentCount(frame.docType()) == 0) {
            // Place the frame in the center of the screen.
            frame.setLocationRelativeTo(null);
        } else {
            // Position relative to the last frame of this doc type.
            Point where = null;

            // The count above was not zero, so a frame of this type exists and lastFrame is not
            // null unless the registry changed between the two locked calls.
            SpssFrame lastFrame = getLastFrameOfType(frame.docType());
            if (lastFrame.isFrameMaximized()) {
                // The new frame is maximized too and keeps no explicit location.
                frame.setExtendedState(Frame.MAXIMIZED_BOTH);
            } else {
                // Offset the new frame from the last frame of this type.
                where = nextStartLocation(frame, lastFrame);
            }
            if (where != null) {
                frame.setLocation(where);
            }
        }
    }

    /**
     * Is any window owned by an application frame a visible modal dialog?
     * Owned windows are checked recursively.
     *
     * @return True or False
     */
    public boolean anyModalDialogsRunning()
    {
        Frame[] s = Frame.getFrames();
        // 131072 is 2^17. The frame list is traced only when the trace setting is exactly this
        // value.
        if (TraceSettings.getTrace( ) == 131072) {
            TraceSettings.trace( "AWT Frame Monitor: " + Array.getLength(s) + " frames in the frame list:" );
            for (Frame f : s) {
                String title = f.getTitle();
                // Frame.getTitle returns an empty string when there is no title, so the length
                // check covers untitled frames.
                if (title.length() == 0)
                    title = "<untitled>";

                TraceSettings.trace( "\t" + title );
            }
        }

        for (Frame f : s)
        {
            // Every top-level frame, including ones not owned by this manager, is searched for a
            // visible modal dialog.
            if ( checkWindowChildren( f, false ))
                return true;
        }

        return false;
    }

    /**
     * Brings forward a running modal dialog, otherwise the last procedure dialog,
     * otherwise the most recently active frame.
     */
    public void reactivateCurrentFrame()
    {
        Frame[] s = Frame.getFrames();
        for (Frame f : s)
        {
            // The first visible modal dialog found in the owned-window tree is brought forward,
            // and nothing else is activated.
            if ( checkWindowChildren( f, true ))
                // found one and it's in front
                return;
        }

        // Next see if there's one registered as running in ProcedureDlgMgr
        if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true))
        {
            // If activating the procedure dialog fails, the code falls back to the last active
            // frame.
            if (ProcedureDlgMgr.getMgr().activateLastProcedureDialog())
                return;
        }

        if (mLastActiveFrame != null)
            mLastActiveFrame.toFront();
    }

    /***********************************************************************
     * <b>removeDocument - NON-API</b>
     *<p><br>Remove the document reference from the frame registry;
     * The caller must do all UI related cleanup.
     * @param frame SpssFrame
     * @return True if it's removed
     ***********************************************************************/
    public boolean removeDocument(SpssFrame frame) {
        boolean success = false;
        if (frame == null) {
            // A null frame is a caller error: with assertions on this fails fast, otherwise it
            // returns false.
            assert (false);
            return false;
        }

        synchronized (sDocVectorLock)
        {
            for (SpssFrame smartFrame : mDocumentVector) {
                if (frame == smartFrame) {
                    // redesignate & return
                    mDocumentVector.remove(smartFrame);
                    // Drops the type's last activated entry even when another frame of the type is
                    // still open, so setFrameSize falls back to preferences until one is activated
                    // again.
                    mActiveFrames.remove(smartFrame.docType());
                    // Called after the frame left the vector, so the first remaining frame of the
                    // type takes over the designation.
                    designateAnotherWindow(smartFrame);
                    success = true;
                    break; // process only once for document removal so break
                }
            }
        }
        
        return (success);
    }

    /**
     * Close all frames.  This call only gets true as in the return value
     *   if all windows close ... without cancelling the shutdown.
     * @return boolean
     * @deprecated use closeAllFrames(boolean promptSave) instead
     */
    @Deprecated
    public boolean closeAllFrames()
    {
    	return closeAllFrames(true);
    }
            
    
    /**
     * Close all frames that are open.
     * @param promptSave True to prompt for saving modified documents. False otherwise.
     * @return true if all frames are closed, false otherwise.
     */
    public boolean closeAllFrames(boolean promptSave) {
        boolean success = true;

        // The whole close, including modal prompts, runs while holding the registry lock, so other
        // threads calling registry methods wait until the user answers.
        synchronized (sDocVectorLock)
        {
            // Before saving modified frames, consider the script editors.
            if (promptSave && ScriptEngine.getScriptEngine().isAnyEditorsOpen()) {
            	final String[] options = new String[] { ResUtil.getCommonDlgString("IDS_OK"),
            			ResUtil.getCommonDlgString("IDS_CANCEL") };
            	// Option index 0 is OK; Cancel is the default, and closing the dialog counts as
            	// cancel.
            	int val = SpssAlertOptionPane.showOptionDialog(
            			getLastActiveFrame(),
            			ResUtil.getString("ERR_SCRIPT_IDE_OPEN_QUERY"),
            			VersionInfo.getAppVersionString(),
            			SpssAlertOptionPane.IconType.eWarning,
            			options, options[1]);  // cancel is default button
            	// anything other than OK cancels
            	success = (0 == val);
            }

            if (success == false)
                return false;
            
            // close the non-data frames first; data frames only get their size saved here
            Vector<SpssFrame> framesVector = new Vector<SpssFrame>();
            for (SpssFrame f : mDocumentVector) {
                // Data frames are skipped in this first pass. When datasets are to be closed,
                // their size is saved now, before anything else closes.
                if (f.docType().equals(DocType.DE_DOC)) {
                    if (mCloseDatasets == true) {
                        f.saveFrameSize();
                    }
                } else {
                    // Without prompting, every non-data frame closes unconditionally. When
                    // prompting, the first cancelled save stops the pass, but frames already
                    // disposed are still removed below.
                    if (promptSave == false || f.saveModified()) {
                        // mark frame for delete
                        framesVector.add(f);

                        f.saveFrameSize();

                        f.setVisible(false);
                        f.dispose();
                    } else {
                        // the user has cancelled the save of this frame
                        success = false;
                        break;
                    }
                }
            }
            
            // do actual removal (outside of the iterator loop)
            for( SpssFrame frame : framesVector)
            {
                mDocumentVector.remove(frame);
                mActiveFrames.remove(frame.docType());
                // Redesignates after each removal so designation never points at a disposed frame.
                designateAnotherWindow(frame);
                if (frame instanceof ViewerFrame) {
                    ViewerFrame viewerFrame = (ViewerFrame) frame;
                    // The core output document is closed after its frame is unregistered.
                    OutputManager.getOutputManager().closeDocument(viewerFrame.getDocument().getCoreDocument());
                }
            }

            // conditional for continuing frame deletion
            if (success== false)
                return false;

            // Now close the non-document frames; builder frames may prompt for saving.
            Vector<JFrame> dialogsVector = new Vector<JFrame>();

            for (JFrame f : mNonDocumentFrames)
            {
                if ((f instanceof BuilderFrame) && promptSave)
                {
                    // Only builder frames can refuse to close. Other non-document frames close
                    // without a prompt.
                    if (((BuilderFrame)f).checkModified(true) == false)
                    {
                        // saving was cancelled
                        success = false;
                        break;
                    }
                }

                // Close and mark for removal.
                f.setVisible(false);
                f.dispose();
                dialogsVector.add(f);
            }

            // conditional for continuing frame deletion
            if (success== false)
                return false;

            // The removal is done in a second pass so the vector is not changed while it is being
            // iterated.
            for ( JFrame f : dialogsVector)
            {
                mNonDocumentFrames.remove( f);
            }

            // finally close the remaining (data) frames if requested
            if (mCloseDatasets == true) {
                framesVector.clear();
                // A cancelled save stops the loop, but frames already closed are still removed,
                // and false is returned.
                for (SpssFrame f : mDocumentVector) {
                    if (promptSave == false || f.saveModified()) {
                        // mark frame for delete
                        framesVector.add(f);

                        f.setVisible(false);
                        f.dispose();
                    } else {
                        success = false;
                        break;
                    }
                }

                // do actual removal (outside of the iterator loop)
                for (SpssFrame f : framesVector) {
                    mDocumentVector.remove(f);
                    mActiveFrames.remove(f.docType());
                }
            }
        }

        return success;
    }
    
    /**
     * Count the number of frames that are modified.
     * @return the number of modified frames
     */
    public int getNumModifiedFrames() {
        int cnt = 0;

        // Assumes every registered frame has a core document; a frame with none throws
        // NullPointerException here. This loop runs without sDocVectorLock.
        for (SpssFrame frame : mDocumentVector)
        {
            if (frame.getCoreDocument().getModifiedFlag() == true)
                cnt ++;
        }

        return cnt;
    }

    /**
     * Count the documents that are modified since their last auto save.
     * @return the number of documents modified since they were last auto saved
     */
    public int getNumModifiedSinceAutoSave() {
        int cnt = 0;

        for (SpssFrame frame : mDocumentVector) {
            if (frame.getCoreDocument().getModifiedSinceAutoSave() == true)
                cnt++;
        }

        return cnt;
    }

    /**
     * Close all frames except data frames
     *
     * @param promptSave true to prompt before saving otherwise false
     * @return TRUE if it closed everything, false
     *   if there's any cancelling or failure ...
     */
    public boolean closeAllNonDataFrames(boolean promptSave) {
        // closeAllFrames reads this flag, so it is set only for the length of this call. If
        // closeAllFrames throws, it stays false.
        mCloseDatasets = false;

        boolean result = closeAllFrames(promptSave);

        mCloseDatasets = true;

        return result;
    }

    /**
     * Return the DataFrame of the dataset with the specified id
     *
     * @param id LocallyUniqueId
     * @return DataFrame or NULL if there is none
     */
    public DataFrame getDataFrame(LocallyUniqueId id) {
        DataFrame result = null;

        if ( id != null)
        {
            synchronized (sDocVectorLock)
            {
                for (SpssFrame f : mDocumentVector)
                {
                    // Only DE_DOC frames are cast; a data frame whose dataset id is null never
                    // matches.
                    if (f.docType().equals(DocType.DE_DOC) == false)
                        continue;

                    LocallyUniqueId targetId = ((DataFrame)f).getDatasetId();
                    if (targetId != null && targetId.equals(id))
                    {
                        result = (DataFrame)f;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Posts the default status message to all the open frames.
     */
    public void putDefaultStatusMsg()
    {
        synchronized (sDocVectorLock)
        {
            for (SpssFrame frame : mDocumentVector)
            {
                frame.putDefaultStatusMsg();
            }
        }
    }

    /**
     * Set up the status message to be displayed for a processor status.
     */
    private void updateStatus(String msg)
    {
        // The idle prompt and FIN both restore the default message. The prompts that are checked
        // later, such as DATA>, show paused states.
        if ( msg.startsWith(SPSPROMPT) || msg.startsWith(SPSPROMPT16) )
        {
            // processor is idle
            putDefaultStatusMsg();
        }
        else if ( msg.startsWith(SPSSCMDFIN))
        {
            // run is finished, re-assert the default message
            putDefaultStatusMsg();
        }
        else
        {
            // now handle paused states.
            if ( msg.startsWith( SPSDATA))
            {
                 // waiting for data
                 putStatusMsg( ResUtil.getString( "IDS_WAITING_FOR_DATA"), StatusBar.StatusPane.processorPane);
            }
            else if (msg.startsWith(SPSDEFINE)) {
                // pause state
                putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_DEFINE"), StatusBar.StatusPane.processorPane);
            } else if (msg.startsWith(SPSMACRO)) {
                putStatusMsg(ResUtil.getString("IDS_MACRO_PROCESSING"), StatusBar.StatusPane.processorPane);
            } else if (msg.startsWith(SPSMATRIX)) {
                putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_MATRIX"), StatusBar.StatusPane.processorPane);
            } else if (msg.startsWith(SPSUSERCODE)) {
                putStatusMsg(ResUtil.getString("IDS_WAITING_FOR_END_USER"), StatusBar.StatusPane.processorPane);
            } else if (msg.startsWith(SPSOPENING)) {
                putStatusMsg(ResUtil.getString("IDS_OPENING_DOCUMENT"), StatusBar.StatusPane.processorPane);
            } else {
                //setup up the running string (non-pause states)

                String runningState = ResUtil.getString("IDS_RUNNING");
                // Any other status counts as a running command; for example " FREQUENCIES "
                // becomes the localized running text followed by " FREQUENCIES...".
                putStatusMsg(runningState + " " + msg.trim() + "...", StatusBar.StatusPane.processorPane);
            }
        }
    }
    
    /**
     * Flag the processor as busy by setting and clearing a flag on the component state.
     * @param msg String representing message
     */
    private void updProcessorBusyPlaceholder() { }

    private void updateProcessorBusy(String msg) {
        // Checked in the same order as updateStatus. FIN does not change the busy flag; it only
        // shuts down in syntax-run or production modes.
        if (msg.startsWith(SPSPROMPT) || msg.startsWith(SPSPROMPT16)) {
            // prompt means the processor is listening for commands.
            ComponentState.setProcessorBusy(false);

        } else if (msg.startsWith(SPSSCMDFIN)) {
            // when running syntax from the command line or in production mode, shut down when done.
            if (CommandLine.isRunSyntax() || CommandLine.isProduction())
            {
                AppMgr.getAppMgr().monitoredShutdown();
            }

        } else {
            // any other status means the processor is working
            ComponentState.setProcessorBusy(true);
        }
        
    }

    /**
     * Size a new frame like the last activated frame of its type,
     * otherwise from the sizes saved in the user preferences.
     * @param frame the frame to size
     */
    private void setFrameSize(SpssFrame frame) {
        // A frame of the same type that was last activated passes on its size or maximized state,
        // so new windows match it.
        DocType docType = frame.docType();
        SpssFrame activeFrame = getActivatedFrame(docType);

        if (activeFrame != null) {
            if (activeFrame.getExtendedState() == Frame.MAXIMIZED_BOTH) {
                frame.setExtendedState(Frame.MAXIMIZED_BOTH);
            } else {
                frame.setSize(activeFrame.getWidth(), activeFrame.getHeight());
            }
        } else {
            Dimension myScreen = Toolkit.getDefaultToolkit().getScreenSize();
            Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            int height = 0;
            int width = 0;

            if (docType == DocType.DE_DOC) {
                Preferences prefs = userPrefs.node("doc_types").node("dataeditor");
                height = prefs.getInt("data_editor_height", 0);
                width = prefs.getInt("data_editor_width", 0);
            } else if (docType == DocType.SYNTAX_DOC) {
                Preferences prefs = userPrefs.node("doc_types").node("syntax");
                height = prefs.getInt("syntax_editor_height", 0);
                width = prefs.getInt("syntax_editor_width", 0);
            } else if (docType == DocType.OUTPUT_DOC) {
                Preferences prefs = userPrefs.node("doc_types").node("output");
                height = prefs.getInt("viewer_height", 0);
                width = prefs.getInt("viewer_width", 0);
            }

            // A saved size is used only when both values are non-zero. Both at -1 means maximized;
            // any other pair, even with one -1, is used as a literal size.
            if (height != 0 && width != 0) {
                // -1 for both dimensions means the frame was maximized
                if (height == -1 && width == -1) {
                    frame.setExtendedState(Frame.MAXIMIZED_BOTH);
                } else {
                    frame.setSize(width, height);
                }
            } else {
                // Without saved preferences the fallback is 2/3 of the primary screen.
                frame.setSize(myScreen.width * 2 / 3, myScreen.height * 2 / 3);
            }
        }
    }

    /**
     * Used by frame mgr to display status in the status bar of every frame.
     */
    private void putStatusMsg(String msg, StatusBar.StatusPane pane) {
        // We want to show this to the status bar of every frame.
        synchronized (sDocVectorLock)
        {
            AutoRecoveryThread autoRecoverythread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();

            // Status messages are dropped completely while an auto-recovery thread is running.
            if ( (null == autoRecoverythread) || (autoRecoverythread.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.DONE))
            {
                for (SpssFrame frame : mDocumentVector)
                {
                    StatusBar sb = frame.getStatusBar();

                    // The xForms pane accepts blank messages, which clears it; other panes ignore
                    // blank text so they keep their last message.
                    if (sb != null && (pane == StatusBar.StatusPane.xFormsPane || msg.trim().length() > 0)) {
                        sb.putPaneMessage(pane, msg);
                    }
                }
            }
        }
    }
    
    /**
     * Calculate the Next Start location for a frame based on an existing frame.
     *
     * @param newFrame     Newly created frame for which to calculate position
     * @param activeFrame  Existing frame that will be used to determine the startup location.
     * @return The top left location for the new frame to be positioned.
     */
    private Point nextStartLocation(SpssFrame newFrame, SpssFrame activeFrame) {
        final int INSET = 30;
        Dimension myframe = newFrame.getSize();
        // Union of all monitors. Only width and height are checked below, so the origin of a
        // monitor to the left of or above the primary screen is not taken into account.
        Rectangle r = getScreenBounds();          // combined bounds of all screens
        Dimension m = Toolkit.getDefaultToolkit().getScreenSize();
        Point rc;

        if (activeFrame != null) {
            rc = activeFrame.getLocation();
            // Cascades 30 pixels right and down from the existing frame, for example from (100,80)
            // to (130,110).
            rc.setLocation(rc.x + INSET, rc.y + INSET);
            // If the cascaded frame would extend past the combined screen size, it restarts at
            // (1,1) instead of going off screen.
            if ((rc.x + myframe.width > r.width) || (rc.y + myframe.height > r.height)) {
                rc.setLocation(1, 1); // off screen, reset the top and left
            }
        } else {
            // Place new frame in the center of the screen.
            rc = new Point((m.width - myframe.width) / 2, (m.height - myframe.height) / 2);
        }

        return rc;
    }

    /**
     * Returns the union of the bounds of all installed screen devices.
     * @return Combined screen bounds.
     */
    private Rectangle getScreenBounds() {
        GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] monitors = genv.getScreenDevices();
        Rectangle monitorRectArea = new Rectangle();

        for (GraphicsDevice device: monitors) {
            GraphicsConfiguration gc = device.getDefaultConfiguration();
            monitorRectArea.add(gc.getBounds());
        }

        return monitorRectArea;
    }

    /**
     * Find the last frame of this type in the registry.
     * @param doctype The document type to find.
     * @return Last frame of type found.
     */
    private SpssFrame getLastFrameOfType(DocType doctype)
    {
        SpssFrame frame = null;

        synchronized (sDocVectorLock)
        {
            for (SpssFrame f : mDocumentVector)
            {
                // The last match wins, so this returns the most recently added frame of the type.
                if (f.docType().equals(doctype))
                    frame = f;
            }
        }
        
        return frame;
    }

    /**
     * Add a document to the registry vector.
     * @param frame The document's UI agent.
     */
    private void addDocument(SpssFrame frame) {
        synchronized (sDocVectorLock)
        {
            mDocumentVector.add(frame);
        }
    }
    
    /**
     * Find out if a child of the window is modal & is running.
     *
     * @param targetFrame - Window hosting all its dialogs to check
     * @param bringToFront - If true, cause the identified dialog to come forward, otherwise, don't bring it forward.
     * @return True or False
     */
    private boolean checkWindowChildren(Window targetFrame, boolean bringToFront) {
        Window[] w = targetFrame.getOwnedWindows();
        if ( w.length > 0)
        {
            // Owned windows are searched from the newest back, and each one's own children are
            // checked before the window itself, so the most nested and recent modal dialog is
            // found first.
            int ordinal = w.length-1; // retrieve dialogs in reverse order of creation
            while (ordinal >= 0)
            {
                Window f = w[ ordinal];
                if (checkWindowChildren( f, bringToFront))
                    return true;
                else if (f.isVisible() && (f instanceof Dialog) && ((Dialog)f).isModal())
                {
                    if(bringToFront)
                        w[ordinal].toFront();
                    return true;
                }
                ordinal--;
            }
        }

        return false;
    }
    
    /**
     * Looks up the icon images for data, syntax and output (data icon is used twice for now).
     */
    private void loadDocumentIcons() {
        // icons (fixed)
        String[] activeIconKeys = {
            "IDI_DE_WINDOW_ACTIVE",
            "IDI_SYNTAX_WINDOW_ACTIVE",
            "IDI_OUTPUT_WINDOW_ACTIVE",
            "IDI_DE_WINDOW_ACTIVE"};
        
        String[] inactiveIconKeys = {
            "IDI_DE_WINDOW_INACTIVE",
            "IDI_SYNTAX_WINDOW_INACTIVE",
            "IDI_OUTPUT_WINDOW_INACTIVE",
            "IDI_DE_WINDOW_INACTIVE"};
        
        // Array slots follow DocType ordinals up to 3. Slot 3 reuses the data editor icons.
        for (int albumArtIndex = 0; albumArtIndex < activeIconKeys.length; albumArtIndex++) {
            mActiveIcons[albumArtIndex] = new ImageIcon(ResUtil.getImageURL(activeIconKeys[albumArtIndex]));
            mInactiveIcons[albumArtIndex] = new ImageIcon(ResUtil.getImageURL(inactiveIconKeys[albumArtIndex]));
        }
    }

    /**
     * Disables all frames except the ones of the specified doc type.
     * @param dt DocType
     */
    public void disableAllFramesButThis(DocType dt) {
        // This loop runs without sDocVectorLock. The same frames become usable again through
        // enableAllFrames.
        for( SpssFrame frame : mDocumentVector)
        {
            // All windows of other types will be disabled, including their toolbars
            if (frame.docType() != dt)
            {
                frame.disableAllToolbarItems();
                frame.setEnabled(false);
            }
        }
    }

    /**
     * Enables all document frames (both the document frame and toolbars).
     */
    public void enableAllFrames() {
        for (SpssFrame frame : mDocumentVector)
        {
            // Now enable the toolbars and set needed button state.
            frame.setEnabled(true);
            frame.updateToolbarEnableStatus();
        }
    }

    public void refreshWithNewLicense() {
        synchronized (sDocVectorLock) {
            // Each frame is told about a language change using the current ILang locale; the trace
            // text mentions menu bars.
            ComponentState.trace1("SpssFrameMgr rebuildAllMenuBars", 32);

            // Gives each frame a chance to update itself.
            for (SpssFrame frame : mDocumentVector) {
                frame.notifyILangChange(ComponentState.getILangLocale());
            }  // for frames in list
        }  // sync on document vector.
    }

    public boolean isModifyOutputDialogActive() {
        boolean result = false;

        for (SpssFrame frame : mDocumentVector)
        {
            if (frame instanceof ViewerFrame && ((ViewerFrame) frame).isOuputModifyDialogActive()) {
                result = true;
                break;
            }
        }

        return result;
    }
    
    //*******************************************
    //*************  Inner Classes **************
    //*******************************************
    
    public static class OpenInfo
    {
        private String mDataSetName = null;

        public enum UserResponse { revert, newWindow, cancel };
        private UserResponse mResponse = UserResponse.cancel;

        OpenInfo( String name, UserResponse resp)
        {
            mDataSetName = name;
            mResponse = resp;
        }

        public String getDataSetName() {return mDataSetName;}
        public UserResponse getResponse() {return mResponse;}
    }

    
    //*******************************************
    //***************   NON-API *****************
    //*******************************************

    /***********************************************************************
     * <b>addDocumentMenuItemsToMenuTable</b>
     *<p><br>Add the names of up to 9 open documents to the menu table,
     * plus a "more" entry if there are 10 or more.
     *<p><b>Returns: </b>void
     *@param menuPath String
     *@param strVector Vector
     ***********************************************************************/
    public void addDocumentMenuItemsToMenuTable(Vector<String> strVector, String menuPath)
    {
            // At most 9 entries, numbered 1 to 9. This reads the vector outside sDocVectorLock.
            for (int ii = 0; ii < mDocumentVector.size() && ii < 9; ++ii) {
                String docStr = "%d %s";

                strVector.add(menuPath + ">" + String.format(docStr, ii+1, (mDocumentVector.get(ii)).getTitle()));
            }

            // Exactly 9 documents give no "more" entry; 10 or more add it, while still listing
            // only the first 9.
            if ( mDocumentVector.size() >= 10)
                strVector.add( menuPath + ">" + ResUtil.getString( "more_documents"));
    }

    /**
     * Add menu items for up to 9 open windows to the menu,
     * plus a "more windows" item if there are 10 or more.
     *
     * @param pMenu JMenu
     */
    public void addDocumentMenuItems(JMenu pMenu) {
        // Document frames come first, then non-document frames, and both count toward the 9-item
        // limit.
        LinkedList<JFrame> v = new LinkedList<JFrame>(mDocumentVector);

        for (JFrame frame : mNonDocumentFrames)
            v.add(frame);

        for (int ii = 0; ii < v.size() && ii < 9; ++ii) {
            pMenu.add(new WindowMenuAction(v.get(ii), ii).getMenuItem());
        }

        if (v.size() >= 10) {
            pMenu.add(new MoreWindowsAction().getMenuItem());
        }
    }

    /***********************************************************************
     * <b>getOpenDocuments</b>
     *<p><br>
     *<p><b>Returns: </b> Array of docs; empty array if there are no docs opened.
     ***********************************************************************/
    public final SpssFrame[] getOpenDocuments()
    {
        // A snapshot, so callers can close frames while iterating without changing the array they
        // are walking.
        return( mDocumentVector.toArray( new SpssFrame[ mDocumentVector.size()]));
    }

    /**
     * Show the search dialog of the first open frame of the given doc type.
     *
     * @param docType
     */
    public void reparentSearchDialog( DocType docType)
    {
        synchronized (sDocVectorLock) {
            SpssFrame designatedReinitFrame = null;
            // Only the first frame of the type in registry order has its search dialog shown, not
            // the designated frame.
            for (SpssFrame f : mDocumentVector) {
                if (f == null)
                    continue;

                if (docType == f.docType()) {
                    designatedReinitFrame = f;
                    break;
                }
            }

            if (designatedReinitFrame != null) {
                if (designatedReinitFrame instanceof SyntaxFrame)
                    ((SyntaxFrame) designatedReinitFrame).getSearchDialog().setVisible(true);
                else if (designatedReinitFrame instanceof ViewerFrame)
                    ((ViewerFrame) designatedReinitFrame).getSearchDialog().setVisible(true);
            } // if the designatedFrame is not null
        }
    }
    
    /**
     * Determine whether a dataset with the specified file name is already open.
     * If so, present a dialog to the user asking whether to revert to the saved file,
     * open a new window, or cancel.
     * @param targetFileSpec the name of the file to check
     * @return the dataset name found (null if none or cancelled) and the user's response
     */
    public OpenInfo checkForSaveFileAlreadyOpen(String targetFileSpec) {
        // A null spec becomes "" so the equals calls below do not throw. The comparison is
        // case-sensitive here on every platform.
        String spec = targetFileSpec == null ? "" : targetFileSpec;
        OpenInfo.UserResponse responseValue = OpenInfo.UserResponse.newWindow;
        String foundDataSetName = null;
        boolean found = false;

        // check for match.  We're looking for a match to any type of data document!
        for (SpssFrame doc : mDocumentVector)
        {
            if (doc instanceof DataFrame== false)
                continue;

            DataFrame frame = (DataFrame)doc;
            LocallyUniqueId id = frame.getDatasetId();
            ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource( id);
            if (datasrc != null && spec.equals(datasrc.getFileSpec()))
            {
                found = true;
                foundDataSetName = datasrc.getDatasetName();
                break;
            }
        }

        if (found == true)
        {
            // prompt user ...
            String errMsg = String.format(ResUtil.getString("ERR_ALREADY_OPEN_MSG"), spec);

            // Indexes 0, 1 and 2 map to revert, new window and cancel. Revert is the default
            // button.
            final String[] options = new String[] { ResUtil.getString("IDS_REVERT_TO_SAVED"), ResUtil.getString("IDS_OPEN_NEW_WINDOW"), ResUtil.getCommonDlgString("IDS_CANCEL") };

            int val = SpssAlertOptionPane.showOptionDialog(
                    getLastActiveFrame(),
                    errMsg,
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eWarning,
                    options, options[0]);

            // 0=OPTION 1,1=option 2, 2=option 3
            switch (val) {
                case 0:
                    // Revert to saved
                    responseValue = OpenInfo.UserResponse.revert;
                    break;
                case 1:
                    // Open new window
                    responseValue = OpenInfo.UserResponse.newWindow;
                    break;
                // Any other result, including closing the dialog, cancels and clears the dataset
                // name.
                default:
                    // Cancel
                    responseValue = OpenInfo.UserResponse.cancel;
                    foundDataSetName = null;
                    break;
            }
        }  // endif

        // When nothing matches, the result is a null name with the newWindow response.
        return new OpenInfo( foundDataSetName, responseValue);
    }

    /**
     * Determine whether a dataset with the specified name is already open.
     * @param targetFileSpec the name of the file to check
     * @return TRUE if there is already an open dataset with the specified name, FALSE otherwise
     */
    public boolean isDataDocumentAlreadyOpen(String targetFileSpec) {
        String spec = targetFileSpec == null ? "" : targetFileSpec;
        
        for (SpssFrame doc : mDocumentVector)
        {
            if (doc instanceof DataFrame== false)
                continue;

            // compare file specifications, ignoring case for Windows only
            DataFrame frame = (DataFrame)doc;
            LocallyUniqueId datasetId = frame.getDatasetId( );
            ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource( datasetId);

            if (datasrc != null)
            {
                // Comparing ignores case only on Windows.
                if( (OSInfo.OSType.WIN == OSInfo.getOSType()))
                {
                    if (spec.equalsIgnoreCase (datasrc.getFileSpec() ))
                        return true;
                }
                else
                {
                    if (spec.equals (datasrc.getFileSpec() ))
                        return true;
                }
            } // if datasrc not null
        } // for i
        
        return false;
    }

    /**
     * Clears the data link state from any charts currently open.
     * Should be called when data is deleted from the data editor.
     */
    public void clearChartDataLinks() {
        synchronized (sDocVectorLock)
        {
            for (SpssFrame frame : mDocumentVector)
            {
                if (frame instanceof ViewerFrame)
                {
                    ((ViewerFrame) frame).clearDataLinkState();
                }
            }
        } // vector lock
    }

    /**
     * Cause the dataset combo box in all syntax windows to be updated so that
     * the dataset names will be updated if needed.
     */
    public void updateSyntaxWindows() {

        // Iterates over a copy, so updating a syntax combo cannot disturb the iteration if frames
        // are added or removed meanwhile.
        Vector<SpssFrame> vecToUpdate = new Vector<SpssFrame>(mDocumentVector);
        for ( SpssFrame frame : vecToUpdate)
        {
            if (frame.docType().equals(DocType.SYNTAX_DOC) && (frame instanceof SyntaxFrame) && frame.isDisplayable()) {
                // isDisplayable() skips windows that have already been disposed
                ((SyntaxFrame) frame).updateDatasetCombo();
            }
        }
    }

    

    /**
     * Add a frame to the registry that is not a document.
     *
     * @param frame The frame.
     */
    public void addNonDocumentFrame(JFrame frame) {
        // Check for any configuration that would disallow adding the frame.
        boolean attachedSpssFrame = frame instanceof SpssFrame;
        boolean alreadyContainFrame = mNonDocumentFrames.contains(frame);

        // Document frames are never put in this list, and duplicates are ignored, so each window
        // appears once in the Window menu.
        if (attachedSpssFrame == false && alreadyContainFrame == false) {
            mNonDocumentFrames.add(frame);
        }
    }

    /**
     * Remove a non-document frame from the registry.
     *
     * @param frame The frame.
     */
    public void removeNonDocumentFrame(JFrame frame) {
        if (mNonDocumentFrames.contains(frame)) {
            mNonDocumentFrames.remove(frame);
        }
    }
    
    public final Vector<JFrame> getNonDocumentFrames()
    {
        // Returns the live vector, so changes the caller makes affect the registry.
        return mNonDocumentFrames;
    }

    /**
     * A user preference related to the operation of entering data
     * has changed.
     *
     * @param section key name on the category
     * @param attr    the attribute that changed
     */
    public void dataPreferenceChange(String section, String attr) {
        synchronized (sDocVectorLock)
        {
            for (SpssFrame f : mDocumentVector)
            {
                if (f instanceof DataFrame)
                    // notify the data frame view of the user option change.
                    ((DataFrame) f).getDataView().dataPreferenceChange(section, attr);
            }   // for each frame
        }
    }
    
    /**
     * Return the syntax document associated with the view that is currently
     * designated
     * @return syntax document or null
     */
    public ISyntaxDocument getActiveSyntaxDocument() {
        ISyntaxDocument doc = null;
        
        // get the designated syntax frame
        SpssFrame frame = mDesignatedFrames[DocType.SYNTAX_DOC.ordinal()];
        
        // The isDisplayable check means a designated frame that was disposed gives null.
        if (frame instanceof SyntaxFrame && frame.isDisplayable()) {
            doc = ((SyntaxFrame)frame).getDocument();
        }

        return doc;
    }
    
    /**
     * Create a new syntax document and display it
     * @param coreDoc syntax document from core.
     * @param loadingFirst true to designate the new frame and bring it to the front
     */
    public void createNewSyntaxDocument(ISyntaxDocument coreDoc,
                                        boolean loadingFirst) {
        SpssFrame frame = createFrame(DocType.SYNTAX_DOC, loadingFirst);
        if (frame instanceof SyntaxFrame)
        {
            ((SyntaxFrame)frame).setCoreDocument(coreDoc);
        }
    }

    /**
     * Bring the designated viewer to the front on output, unless the user preference says otherwise.
     */
    private void output() 
    {
    	// getDesignatedWindow creates a viewer when there is none, so any output guarantees a
    	// viewer exists.
    	SpssFrame designatedWindow = getDesignatedWindow(DocType.OUTPUT_DOC);
        if ((designatedWindow != null) && (getLastActiveFrame() != designatedWindow)) {
            String sRuningPreference = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
            .get("raise_viewer_window", Boolean.toString(true));
            boolean value = Boolean.valueOf(sRuningPreference).booleanValue();
            if(value == true)
            	designatedWindow.toFront();
        }
    }

    @Override
    public void notifyOutput() {
    	// UI work has to be done on the event dispatch thread
    	if (SwingUtilities.isEventDispatchThread())
        {
        	output();
        }
    	else
    	{
    		SwingUtilities.invokeLater(new Runnable() {
    	        public void run() {
    	        	output();
    	        }
    	    });
    	}
    }

    @Override
    public void notifyStatusEvent(final String status) {
        // The busy flag is updated on the caller's thread for every status, including statuses
        // that start with "_" and are never displayed.
        updateProcessorBusy(status);
        // statuses starting with an underscore are not displayed
        if ( status.startsWith("_")) {
            return;
        }
        
        if (SwingUtilities.isEventDispatchThread()) {
            updateStatus(status);
        }
        
        else {
            // queue the update so the caller isn't held up
            SwingUtilities.invokeLater(new Runnable() {
                // Captured in a field so the queued task shows the status exactly as received.
                private String mMessage = status;
                public void run() {
                    updateStatus(mMessage);
                }
            });
        }
    }
    
    /**
     * Put the case count or iteration information into the status bar.
     */
    @Override
    public void notifyCaseCountEvent(final String countAsc, final boolean iteration, final boolean empty) 
    {
    	 
    	 AutoRecoveryThread thread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
         // As in putStatusMsg, case counts are not shown while auto-recovery is active; this check
         // comes first so the message is not built for nothing.
         if(( null == thread) || (thread.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.DONE))
    	 {      
	        StringBuilder msg = new StringBuilder( );
	        if ( empty == true )
	        {
	            msg.append( ResUtil.getString( "IDS_EMPTY_CASES"));
	        }
	        else
	        {
	            final String title;
	            if (iteration==true) {
	                title = ResUtil.getString( "IDS_ITERATION");
	            }
	            else {
	                title = ResUtil.getString( "IDS_CASES");
	            }
	            msg.append( title).append( " ").append( countAsc);
	        }
	        putStatusMsg( msg.toString(), StatusBar.StatusPane.xFormsPane);
    	}
    }

    /**
     * This method constructs the status message from the available data, 
     * and then displays it in the status bar.
     * @param allComponentNumber  total number of components being processed.
     * @param curComponentNumber  number of components completed.
     * @param curRate             rate of processing, in cases/sec.
     * @param curTime             how long it's been taking.
     * @param esttime             estimated time to finish.
     * @param cpuTime             how long the CPU has been running.
     */
    @Override
    public void notifyStatusMsgEvent(final double allComponentNumber, final double curComponentNumber,
            final int curRate, final String curTime, final String esttime, final String cpuTime) {
        putStatusMsg(FrameworkMgr.get().formatStatusMsg(allComponentNumber, curComponentNumber, curRate, curTime, esttime, cpuTime), StatusBar.StatusPane.xFormsPane);
    }

    /**
     * This method processes a message using the interactor interface.
     * @param msg A string - the message.
     */
    public void notifyInteractorMsgEvent(String msg) {
        FrameworkMgr.get().getSession().getFrameworkSessionSupport().getInteractionSupport().messageReceived( msg.getBytes( ) );
    }


    @Override
    public void notifyNewOutputDocument(IOutputDocument doc, boolean visible) {
        // The frame must be created on the event dispatch thread.
        if (SwingUtilities.isEventDispatchThread()) {
            newOutputDocument(doc, visible);
        } else {
            final IOutputDocument finaldoc = doc;
            final boolean finalvisible = visible;
            try {
                // invokeAndWait blocks until the frame exists, so the caller can count on the
                // viewer being registered. Any failure is only traced, and no frame may be
                // created.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        newOutputDocument(finaldoc, finalvisible);
                    }
                });
            } catch (Exception e) {
                TraceSettings.trace1( "Interruption in SpssFrameMgr::notifyNewOutputDocument.", 15);
            }
        }
    }

    private void newOutputDocument(IOutputDocument doc, boolean visible) {
        // The mMinimized field carries the flag into createFrame, so it must be reset afterwards.
        // Because it is shared, this only works when run on the event dispatch thread.
        mMinimized = doc.getMinimized() == IOutputDocument.Minimized.ON;
        ViewerFrame viewer = (ViewerFrame) createFrame(DocType.OUTPUT_DOC, visible);
        viewer.setCoreDocument(doc);
        viewer.updateTitleBar();
        viewer.updateToolbarEnableStatus();
        mMinimized = false;
        
    }

    public boolean processUserAlert(String msg, boolean showCancel)
    {
    	return( processUserAlert( msg, true, showCancel));
    }

    public boolean processUserAlert(String msg, boolean isError, boolean showCancel) {
    	boolean retvalue = true;
    	
    	if( AppMgr.getAppMgr( ).alertsEnabled( ) )
        {
    		if (isError)
            {
    			// With showCancel the buttons are yes and no; otherwise OK and Cancel are shown.
    			SpssAlertOptionPane.OptionType val = showCancel ? SpssAlertOptionPane.OptionType.YES_NO_OPTION 
    					: SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION;
    			
		        int returnValue = SpssAlertOptionPane.showConfirmDialog(
		        		getSpssFrameMgr().getLastActiveFrame(),
		        		msg, 
		        		VersionInfo.getAppVersionString(), val);
    					
	            // With YES_NO both 0 and 1 count as true, so for a confirm dialog only other
	            // results, such as closing it, give false.
	            retvalue = (1 == returnValue) || (0 == returnValue);
            }
            else {
            	SpssAlertOptionPane.showWarningMessageDialog( getSpssFrameMgr().getLastActiveFrame(), msg, VersionInfo.getAppVersionString( ) );
            }
        }  // if allowed to show alerts

        return retvalue;
    }

    // Abort visualization creation in the designated viewer
    public void abortVisualizations() {
        SpssFrame frame = getDesignatedWindow(DocType.OUTPUT_DOC);
        if (frame instanceof ViewerFrame) {
            ((ViewerFrame)frame).getDocument().abortVisualizations();
        }
    }

    public void notifyOpenOutputDocument(IOutputDocument doc, boolean visible)
    {
        // Unlike the new-document path, this does not switch to the event dispatch thread and does
        // not refresh the toolbar state.
        mMinimized = doc.getMinimized( ) == IOutputDocument.Minimized.ON;
        ViewerFrame viewer = (ViewerFrame) createFrame(DocType.OUTPUT_DOC, visible);
        viewer.setCoreDocument(doc);
        viewer.updateTitleBar();
        mMinimized = false;
    }

    public void notifyCloseOutputDocument(IOutputDocument doc) {
        // Closing has to be done on the event dispatch thread.
        if (SwingUtilities.isEventDispatchThread()) {

            // Closes only the first viewer showing this core document.
            for (SpssFrame frame : getOpenDocuments()) {
                if (frame instanceof ViewerFrame &&
                        frame.getCoreDocument() != null &&
                        ((ViewerFrame) frame).getCoreDocument().equals(doc)) {
                    ((ViewerFrame) frame).performClose();
                    break;
                }
            }
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                private IOutputDocument mDoc = doc;

                public void run() {
                    for (SpssFrame frame : getOpenDocuments()) {
                        if (frame instanceof ViewerFrame &&
                                frame.getCoreDocument() != null &&
                                frame.getCoreDocument().equals(mDoc)) {
                            (frame).performClose();
                            break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public void notifyOpenOutputDocument(IOutputDocument doc, String ILang, boolean visible) {
        // not implemented
    }
    
    @Override
    public void notifyNewOutputDocument(IOutputDocument doc, String ILang, boolean visible) {
        // not implemented
    }
    
    @Override
    public void notifyCloseOutputDocument(IOutputDocument doc, String ILang) {
    		// not implemented
    }

    @Override
    public void notifyDesignateOutputDocument(IOutputDocument doc, boolean delivered) {
        // designate the viewer frame showing this document
        for (SpssFrame frame : getOpenDocuments()) {
            if (frame instanceof ViewerFrame &&
                    frame.getCoreDocument() != null &&
                    frame.getCoreDocument().equals(doc)) {
                designateWindow(frame);
                break;
            }
        }
    }
    
    @Override
    public void notifyOmsEvent(OmsViewerSelectType val, int flags) {
        if (val.equals(OmsViewerSelectType.kSelect) || val.equals(OmsViewerSelectType.kUnselect)) {
            // Any positive flags value counts as selected. Only kSelect and kUnselect events are
            // handled.
            boolean isSelected = flags > 0;
            if (isSelected != mOmsActive) {
                mOmsActive = isSelected;

                synchronized (sDocVectorLock) {
                    // Update the OMS pane of the status bar for each frame
	                String message = isSelected == true? ResUtil.getString("IDS_OMS"): "     ";
	                for (SpssFrame frame : mDocumentVector)
	                {
	                    // making assumption the status bar isn't null here.
	                    frame.getStatusBar( ).putPaneMessage( StatusBar.StatusPane.omsPane, message );
	                }
                }
            }
        }
    }

    /**
     * Evokes update for TranformPane button for the specified dataset
     * @param targetDatasetId the id of the dataset that is transformed
     * @param isPending TRUE if the Transform Pane button should indicate pending transformations on the dataset
     */
    public void updatePendingTransformation(LocallyUniqueId targetDatasetId, boolean isPending) {
        SpssFrame frame = getDesignatedWindow(DocType.DE_DOC);
        if (null  != frame) {
            // getDesignatedWindow never creates a data frame, so a frame returned for DE_DOC is
            // taken to be a DataFrame.
            LocallyUniqueId dsID = ((DataFrame)frame).getDatasetId();
            if ((dsID != null) && dsID.equals(targetDatasetId)) {
                for (SpssFrame f : mDocumentVector) {
                    // data frames are not updated here
                    if (!f.docType().equals(DocType.DE_DOC)) {
                        f.updatePendingTransformation(isPending);
                    }
                }
            }
        }
    }
    
    /**
     * Return the designated frame for this type.
     * @param docType the doc type
     * @return null if none designated.
     */
    public SpssFrame getDesignatedFrame(DocType docType)  {
        return ( mDesignatedFrames[docType.ordinal()] );
    }
    
    /**
     * Record the last frame activated of this type.
     * Only data, syntax and output frames are recorded.
     * @param frame the frame
     */
    public void setActivatedFrame( SpssFrame frame) {
        if (frame != null) {
            DocType docType = frame.docType();
            // Only these three types are recorded; any other frame is ignored.
            if (docType == DocType.DE_DOC || 
                docType == DocType.SYNTAX_DOC || 
                docType == DocType.OUTPUT_DOC) {
                mActiveFrames.put( docType, frame);
            }
        }
    }

    /**
     * Return the last frame activated of this type.
     *
     * @return The active frame.  If none, then return null.
     */
    public SpssFrame getActivatedFrame( DocType docType) {
        return ( mActiveFrames.get( docType));
    }
}
