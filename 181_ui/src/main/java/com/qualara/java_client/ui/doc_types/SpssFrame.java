/*
 * Builds and runs the common window shell that every document frame extends: a menu bar filled
 * from per-document-type preferences through a shared menu cache, a toolbar panel rebuilt from
 * cached toolbar definitions, a status bar, and an optional toolbar search field with a pop-up
 * search dialog. The constructor builds these parts in a fixed order and then registers window,
 * global mouse, file-drop and locale listeners. Menu and toolbar events then drive status-bar help
 * text and the refresh of enable state, check marks and dynamic entries. Menus can also be
 * addressed by ">" paths, which scripted dialog invocation and menu deletion resolve against the
 * cache. doDocumentClose undoes the registrations and frees the parts, and subclasses supply the
 * document type, core document, menu cache, printable and edit operations.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.SpssWindowStates;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.controlbar.ToolbarDefaults;
import com.qualara.java_client.ui.controlbar.ToolbarFactory;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.controls.IconTextField;
import com.qualara.java_client.ui.controls.TextPrompt;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.dialogs.common.MenuScroller;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.search.SearchDialog;
import com.qualara.java_client.ui.dialogs.search.SearchTable;
import com.qualara.java_client.ui.doc_types.actions.ActivateDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.DesignateWindowAction;
import com.qualara.java_client.ui.doc_types.actions.MRUAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SaveAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxGotoBookmarkAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.java_client.ui.doc_types.actions.output.SelectLastOutputAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.doc_util.AddOnMenuFileReader;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemPosComparator;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.print.PrintOptions;
import com.qualara.java_client.ui.print.PrintUtilities;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DialogInvocationUtil;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuDragMouseListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.JTextComponent;

/**
 * <code>SpssFrame</code> is the abstract parent class from which all SPSS
 * Document Frames extend from.
 *
 */
@SuppressWarnings({"unchecked", "serial"})
public abstract class SpssFrame extends JFrame implements MenuListener,
                                                          MenuDragMouseListener,
                                                          ChangeListener,
                                                          ContainerListener,
                                                          ICoreDocumentUIAgent,
                                                          ILocaleListener,
                                                          ITopWindow {

    // Content pane installed by createMainPanel, with the toolbar panel at NORTH and the status
    // bar at SOUTH; notifyILangChangeImpl swaps the status bar in and out of it, and
    // doDocumentClose empties and nulls it.
    protected JPanel mMainPanel = null;
    protected JMenuBar mMainMenuBar = null;
    protected JPanel  mTBPanelNorth = null;
    protected StatusBar mStatusBarPanel = null;
    // Created lazily by the first call to append and grown by later calls, so it stays null until
    // something is appended.
    protected StringBuffer mDebugInfo = null;
    // Toolbar definitions that refreshToolbar rebuilds from and that setToolbarVisible and
    // getToolbarVisible read; both iterate it directly, so it must be set through
    // setToolbarPrefCache before they run.
    protected List<ToolbarObject> mToolbarPrefCache = null;
    // Preference path of this frame type's menus, always mRootPrefPath followed by "/menus";
    // loadMenuBarPreferences reads from it and saveMenuBarPreferences deletes and rewrites it.
    protected String mRootMenuPrefPath = null;
    // Preference path "doc_types/" plus the frame id, under which buildMenuBar looks for the menus
    // node and saveToolBarPreferences keeps the toolbars node; a frame id "abc" gives
    // "doc_types/abc".
    protected String mRootPrefPath = null;
    // Created by setupUndoManager during construction; doDocumentClose discards its edits and
    // drops it, so getUndoManager returns null after close.
    protected  SpssUndoManager  mUndoManager ;
    // Handed out by getPrintOptions; set to null in doDocumentClose.
    protected  PrintOptions mPrintOptions = new PrintOptions();
    // Per-frame toolbar actions keyed by action id, filled lazily by getToolbarAction with clones
    // so that enable state, icons and tooltips set here do not alter the catalog's shared
    // instances. It is cleared when toolbars are rebuilt for a new language and nulled on close,
    // and every method using it checks for null first.
    protected HashMap<String, SpssAction> mToolbarActionMap = new HashMap<String, SpssAction>();
    // Last pending-transformation state shown in the status bar; only updatePendingTransformation
    // changes it, and only on a real change.
    protected boolean mPendingTransforms = false;
    // System event queue, fetched on the first window-closing event and then used to peek for
    // further closing events already queued.
    private EventQueue mEvents = null;
    // Current tooltip setting for toolbar actions; getToolbarAction applies it to new actions and
    // setShowTooltipsToolbar applies a change to all cached ones.
    protected boolean mShowTooltipsToolbar = true;
    // Read by updateToolbarEnableStatus when it reloads pooling icons and by refreshSearchToolbar
    // when it sizes the search field.
    protected boolean mShowLargeButtonsToolbar = false;
    // Toolbars that have left mTBPanelNorth, kept by componentAdded and componentRemoved;
    // refreshToolbar and clearFloatingToolBars dispose the JDialog that holds each one.
    protected Set<BaseToolbar> mFloatingToolbars = new HashSet<BaseToolbar>();
    
    // Separator between levels in the menu path strings built by getMenuTable and parsed by
    // getActionFromString and getMenuActionFromString, as in "A>B>C".
    private static final String MENU_ELEMENT_DEMLIMITER = ">"; //$NON-NLS-1$
    // Suffix a leaf title may carry; path lookups and deletions accept a name with or without it,
    // so a path element "Open" also matches a title "Open...".
    private static final String MENU_ITEM_POSTFIX = "..."; //$NON-NLS-1$
    // Split limit for String.split; any negative limit keeps trailing empty strings, so "A>B>"
    // splits into three elements with an empty last one, which then matches no title and makes the
    // lookup fail.
    private static final int NEGATIVE_THREASHOLD_VALUE = -2;

    // Frame id given to the constructor; it forms mRootPrefPath and is returned by getFrameId.
    private String mFrameID;
    private FileDrop mFileDrop;
    // Plain flag with no logic of its own, set and read through setIsPrinting and isPrinting.
    private boolean mIsPrinting;
    // Sum of the widths of all screen devices, computed once in the constructor and used as the
    // upper bound in setLeft.
    private int mTotalWidth;
    // Pop-up dialog for the toolbar search field, created in createSearchComps; the mouse and
    // focus listeners hide it, and resetSearchDialog and closeSearchDialog dispose it and null the
    // field.
    private SearchDialog mSearchDialog;
    // Wraps mIconText and supplies its prompt text; the listeners reach the search field through
    // its text component to clear it.
    private TextPrompt mTextPrompt;
	private IconTextField mIconText = null;
    // Kept in a field only so doDocumentClose can unregister the listener from the Toolkit.
    private AWTEventListener mTextPromptListener = null;
    // Registered unconditionally in the constructor, so doDocumentClose removes it without a null
    // check.
    private AWTEventListener mSearchPressListener = null;
    // Thread started when a BaseViewerFrame gains focus; doDocumentClose stops and drops it.
    private ViewerFrame.npsDisplayThread mNpsThread = null;
    // Created and placed on the toolbar panel by createMainPanel only when WelcomeInfo reports a
    // trial license; stays null otherwise.
    JButton mBuyNowBtn;
    protected static final String sBuyNow = "https://buy.example/"; //$NON-NLS-1$
    
    /**
     * Constructor - Creates a new instance of SpssFrame object.
     */
    public SpssFrame() throws HeadlessException {
        // Delegates with an empty title and an empty frame id.
        this("", ""); //$NON-NLS-1$  //$NON-NLS-2$
    }

    /**
     * Constructor - Creates a new instance of SpssFrame object.
     *
     * @param frameTitle title displayed in the frame's title bar
     */
    public SpssFrame(String frameTitle, String frameId) throws HeadlessException {
        super(frameTitle);
        // The preference paths are derived from the frame id before any build step runs, since
        // buildMenuBar below reads them.
        mRootPrefPath = "doc_types/" + frameId;   //$NON-NLS-1$
        mRootMenuPrefPath = mRootPrefPath + "/" + "menus";  //$NON-NLS-1$  //$NON-NLS-2$
        this.mFrameID = frameId;
        mIsPrinting = false;
        // The frame cannot be shrunk below 500 by 300 pixels.
        setMinimumSize(new Dimension(500, 300));
        // Swing disposes the frame after the window listeners have handled a closing event; the
        // teardown of listeners and parts happens in doDocumentClose, reached from the
        // windowClosing handler below.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        mTBPanelNorth = new JPanel();
        // The frame listens to its own toolbar panel so that toolbars removed from it or added
        // back to it are tracked in mFloatingToolbars.
        mTBPanelNorth.addContainerListener(this);        

		// The toolbar panel background is chosen by the look-and-feel name; createMainPanel and
		// refreshToolbar make the same choice, so a change here should be mirrored there.
		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235, 235, 235));
		else if (UIManager.getLookAndFeel().getName().contains("FlatLaf"))
			mTBPanelNorth.setBackground(new Color(43, 45, 48));
		else
            mTBPanelNorth.setBackground(new Color(235, 235, 235));
            
        // The build order matters: the status bar must exist before createMainPanel adds it, and
        // the menu bar and toolbars must exist before the next two calls attach listeners to them.
        setupUndoManager();
        setupStatusBar();
        buildMenuBar();
        buildToolBar();
        createMainPanel();
        addMenuBarListeners(mMainMenuBar);
        addToolBarListeners();

        /*
         * Window events are captured here.
         */
        WindowAdapter windowEventHandler
                = new WindowAdapter() {
                    // Runs each time the frame gains window focus; the same adapter also handles
                    // activation and closing below.
                    @Override
                    public void windowGainedFocus(WindowEvent event) {
                        /*
                         * When the application gains focus then check
                         * an active prompt to see if text has changed.
                         */

                    	/*
                    	 * Start the NPS dialogue when a viewer frame gains focus
                    	 */                    	
                     	if(SpssFrame.this instanceof BaseViewerFrame && !UserInfoUtil.isOnceNpsDialogShowed()) {

                        	// A new thread is started on every focus gain of a viewer frame until
                        	// UserInfoUtil reports the dialog as shown once; the reference to any
                        	// earlier thread is replaced.
                        	mNpsThread = new ViewerFrame.npsDisplayThread(SpssFrame.this);
                            mNpsThread.start(); 
                        }

                        if (mTextPrompt != null) {
                            // Only frames that built a search field have a prompt to check.
                            mTextPrompt.checkForPrompt();
                        }
                    }

                    @Override
                    public void windowActivated(WindowEvent event) {
                        // doActivate designates this window and refreshes toolbar state; the frame
                        // manager records this frame as activated only when it returns true, which
                        // subclasses can change by overriding it.
                        if (doActivate()) {
                            SpssFrameMgr.getSpssFrameMgr().setActivatedFrame(SpssFrame.this);
                        }
                    }

                    @Override
                    public void windowDeactivated(WindowEvent event) {
                        /*
                         * fixes JMenuItems being highlighted after deactivation
                         */
                        MenuSelectionManager.defaultManager().clearSelectedPath();
                    }

                    @Override
                    public void windowClosing(WindowEvent event) {
                        // The id is WINDOW_CLOSING, used below to look for further closing events.
                        int eventID = event.getID();

                        if (SpssFrame.this.mEvents == null) {
                            SpssFrame.this.mEvents = Toolkit.getDefaultToolkit().getSystemEventQueue();
                        }

                        // If another closing event is already queued, this close is treated as
                        // part of a group closing together, and closeGroup closes the whole
                        // session data instead of this frame alone.
                        if (SpssFrame.this.mEvents.peekEvent(eventID) != null) {
                            closeGroup(eventID);
                        } else {
                            // canClose returns true in this class; subclasses can override it to
                            // veto the close.
                            if (canClose()) {
                                SpssFrame.this.toFront();
                                SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
                                // Closing the last data document, or the last open document of any
                                // kind, closes the session data instead of just this frame; while
                                // the processor is busy that close is abandoned.
                                if ((SpssFrame.this instanceof DataFrame && DataMgr.getDataMgr().getDataDocumentCount() == 1)
                                        || spssFrameMgr.getOpenDocuments().length == 1) {
                                    if (ComponentState.getProcessorBusy()) {
                                        return;
                                    }
                                    AppMgr.getAppMgr().closeSessionData(false);
                                } else {
                                    // Otherwise only this frame is torn down, the last active
                                    // frame is repainted, and a delayed garbage collection runs on
                                    // a background thread.
                                    SpssFrame.this.performClose();
                                    SpssFrame spssFrame = spssFrameMgr.getLastActiveFrame();
                                    if (spssFrame != null) {
                                        spssFrame.repaint();
                                    }
                                    SpssFrame.this.collectGarbage();
                                }
                            }
                        }
                    }
                };
        
        // This listener is registered with the global Toolkit and is removed in doDocumentClose.
        // Until then it runs for every mouse press in the application.
        mSearchPressListener =
        		new AWTEventListener() {

					@Override
					public void eventDispatched(AWTEvent event) {
						// Sees mouse events from every window in the application, not only this
						// frame, because it is registered with the Toolkit.
						if (event instanceof MouseEvent) {
						    MouseEvent mevent = (MouseEvent)event;
						    if (mevent.getID() == MouseEvent.MOUSE_PRESSED) {   // Only mouse pressed event
							// The press point is converted from the source component's coordinates
							// to this frame's.
							Point pressPoint = SwingUtilities.convertPoint(mevent.getComponent(), mevent.getPoint(), SpssFrame.this);
							// The press point is resolved to the deepest component under it so
							// that a press on the search field itself does not dismiss the search.
							Object eventObj = SwingUtilities.getDeepestComponentAt(SpssFrame.this, pressPoint.x, pressPoint.y);
							// The search is dismissed only if the dialog exists, the press is not
							// on the search field, and the press lies outside the dialog's screen
							// bounds; dismissal clears the field text and hides the dialog.
							if (mSearchDialog!=null && eventObj != mIconText &&
									!mSearchDialog.getBounds().contains(mevent.getLocationOnScreen())) {
								/* 
								 * Delete text
								 */
								mTextPrompt.getTextComponent().setText("");

								/*
								 * Hide search dialog
								 */
								mSearchDialog.setVisible(false);
							}
						   }
						 }
					}
        };
        // MOUSE_EVENT_MASK delivers presses, releases, clicks, enters and exits; the listener
        // itself keeps only presses.
        Toolkit.getDefaultToolkit().addAWTEventListener(mSearchPressListener, AWTEvent.MOUSE_EVENT_MASK);
        
        // The same adapter is added as window listener and as window focus listener, because
        // windowGainedFocus arrives as a focus event while activation and closing arrive as window
        // events.
        addWindowListener(windowEventHandler);
        addWindowFocusListener(windowEventHandler);
        
        /*
         * Put current status message (e.g. "Ready") in status bar
         */
        putDefaultStatusMsg();  // note: must be done after add to mMainPanel
        
        // When OMS is active at construction time the frame starts with its OMS pane message set.
        if (HierarchyDocumentManager.getManager().getOmsManager().isOmsActive()) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.omsPane, ResUtil.getString("IDS_OMS")); //$NON-NLS-1$
        }

        // setup drag and drop for the frame
        mFileDrop = new FileDrop(this,
                new FileDrop.Listener() {
			// Files dropped on the frame are all handed to AppMgr to open, whatever their type.
			public void filesDropped(File[] files) {
                        AppMgr.getAppMgr().openFiles(files);
                    }
                });
        // listen for iLangChanges
        ComponentState.addLocaleListener(this);

        // The document version check is installed once, by the first frame constructed; later
        // frames find it set and leave it.
        if (HierarchyDocumentManager.getManager().getVersionCheck() == null) {
            HierarchyDocumentManager.getManager().setVersionCheck(new DocumentVersionCheckAdaptor());
        }
        
        // Fills mTotalWidth, which setLeft uses as its bound.
        getScreensTotalWidth();  
        
        // On macOS setups flagged by OSInfo the frame starts non-resizable and is then handed to
        // BaseDialog.makeResizableOnWorker.
        if (OSInfo.isMacOSWithFullScreenIssue() ) { 
        	setResizable(false);
        	BaseDialog.makeResizableOnWorker(this);
        }
        
        // Runs only if building the toolbars above already created mTextPrompt; the listener then
        // clears and hides the search for any click outside the search field, and the component
        // listener keeps the dialog placed under the field as the frame moves or resizes.
        if (mTextPrompt != null) {
        	mTextPromptListener = new AWTEventListener() {
				@Override
				public void eventDispatched(AWTEvent event) {
					// Reacts to clicks, while the other global listener reacts to presses, so a
					// click outside the field dismisses the search even if the press alone did
					// not.
					if (event.getID() == MouseEvent.MOUSE_CLICKED) {
						JTextComponent textComp = mTextPrompt.getTextComponent();
						MouseEvent me = (MouseEvent)event;
						// The click point is converted from the source component's coordinates to
						// the text component's before it is tested.
						if (mSearchDialog != null && !textComp.contains(SwingUtilities.convertPoint(me.getComponent(), me.getPoint(), textComp))) {
							/*
                         	 * Delete text
                         	 */
                        	mTextPrompt.getTextComponent().setText("");

                        	/*
                         	 * Hide Search Dialog
                         	 */
                        	mSearchDialog.setVisible(false);
						}
					}
				}
        	};
        	// Like the mouse-press listener above, this listener is kept in a field so that
        	// doDocumentClose can unregister it from the Toolkit.
        	Toolkit.getDefaultToolkit().addAWTEventListener(mTextPromptListener, AWTEvent.MOUSE_EVENT_MASK);
        	// Keeps the search dialog aligned with the field whenever the frame is resized or
        	// moved; show and hide events need no action.
        	addComponentListener( new ComponentListener( ) {
					@Override
					public void componentResized(ComponentEvent arg0) {
						updateSearchPaneLocation();
					}
					@Override
					public void componentMoved(ComponentEvent arg0) {
						updateSearchPaneLocation();
					}
					@Override
					public void componentShown(ComponentEvent arg0) {
					}      			
					@Override
					public void componentHidden(ComponentEvent arg0) {
					}
        	});
        }
    }
    
    // Strips every focus, document, mouse and key listener from the search field, including any
    // the field installed itself, then disposes the dialog and drops both references; it does
    // nothing when no dialog exists.
    private void closeSearchDialog() {

        if (mSearchDialog != null) {
            /*
             * Remove focus listeners
             */
            FocusListener[] fl = mIconText.getFocusListeners();
            for (FocusListener l : fl) {
                mIconText.removeFocusListener(l);
            }
            /*
             * Remove document listeners
             */
            DocumentListener[] dl = ((AbstractDocument) mIconText.getDocument()).getDocumentListeners();
            for (DocumentListener l : dl) {
                mIconText.getDocument().removeDocumentListener(l);
            }

            /*
             * Remove mouse listeners
             */
            MouseListener[] ml = mIconText.getMouseListeners();
            for (MouseListener l : ml) {
                mIconText.removeMouseListener(l);
            }
            /*
             * Remove key listeners
             */
            KeyListener[] kl = mIconText.getKeyListeners();
            for (KeyListener l : kl) {
                mIconText.removeKeyListener(l);
            }
            
            // Disposal comes after the field is detached, and both fields are nulled so the global
            // mouse listeners see no dialog afterwards.
            mSearchDialog.dispose();
            
            mIconText = null;
            mSearchDialog = null;
        }
    }

    /**
     * Closes the document.
     *
     */
    public void performClose() {
        // Subclasses that need extra teardown override doDocumentClose rather than this entry
        // point.
        doDocumentClose();
    }

    /** 
     * This method does all the work required to perform the actual close of a 
     * document.
     * 
     * subclasses can override this method to remove the listeners they have 
     * added, remove and dispose of subcomponents
     *
     */
    public synchronized void doDocumentClose() {
        // All steps share one try block, so an exception in any step is printed and the steps
        // after it are skipped; the method locks this frame, as notifyILangChangeImpl and
        // createMainPanel do.
        try {
            // remove this document as listener of locale changes
            ComponentState.removeLocaleListener(this);

            // Unregistering from the frame manager keeps this frame out of later getOpenDocuments
            // results, such as those refreshMenuBar walks.
            SpssFrameMgr.getSpssFrameMgr().removeDocument(this);

            if ( mFileDrop != null ) {
            	mFileDrop.dispose( );
            	mFileDrop = null;
            }

            // Listeners come off before removeAll so that every nested menu and item is still
            // reachable when they are detached.
            if (mMainMenuBar != null) {
                removeMenuBarListeners(mMainMenuBar);
                mMainMenuBar.removeAll();
                mMainMenuBar = null;
            }
            
            // getPrintOptions returns null from here on.
            mPrintOptions = null;

            // Removes every window listener, including the closing and activation handler added in
            // the constructor.
            WindowListener[] listenerList = getWindowListeners();
            if (listenerList != null) {
                for (WindowListener listener : listenerList) {
                    removeWindowListener(listener);
                }
            }
            
            // Removes every component listener, including the one that repositions the search
            // dialog.
            ComponentListener[] compLstnrs = getComponentListeners();
            if (compLstnrs != null) {
                for (ComponentListener listener : compLstnrs) {
                    removeComponentListener(listener);
                }
            }
            
            // Both listeners that the constructor registered with the Toolkit are unregistered
            // here.
            if (mTextPromptListener != null)
            	Toolkit.getDefaultToolkit().removeAWTEventListener(mTextPromptListener);
            // Both Toolkit listeners must be removed here, since the Toolkit keeps them, and so
            // this frame, reachable after disposal.
            Toolkit.getDefaultToolkit().removeAWTEventListener(mSearchPressListener);
            
            WindowFocusListener[] focusList = getWindowFocusListeners();
            if (focusList != null) {
                for (WindowFocusListener fl : focusList) {
                    removeWindowFocusListener(fl);
                }
            }

            // Detached while the toolbars are still in the panel, since the panel is emptied
            // further down.
            removeToolBarListeners();
            
            // Removed toolbars are cleared before the docked ones are closed.
            clearFloatingToolBars();

            if (mToolbarPrefCache != null) {
                mToolbarPrefCache.clear();
            }
            mToolbarPrefCache = null;

			// SelectLastOutputAction instances get their own performClose before the map is
			// cleared and nulled; with a null map, getToolbarAction, updateToolbarEnableStatus and
			// setShowTooltipsToolbar do nothing.
			if (mToolbarActionMap != null) {
				for (String key : mToolbarActionMap.keySet()) {
					SpssAction action = mToolbarActionMap.get(key);
					if (action instanceof SelectLastOutputAction) {
						((SelectLastOutputAction) action).performClose();
					}
				}

				mToolbarActionMap.clear();
				mToolbarActionMap = null;
			}

            // Each docked toolbar is closed, and the container listener comes off before removeAll
            // so those removals are not recorded in mFloatingToolbars.
            if (null != mTBPanelNorth) {
                int componentCount = mTBPanelNorth.getComponentCount();
                for (int i = 0; i < componentCount; i++) {
                    Component c = mTBPanelNorth.getComponent(i);
                    if (c instanceof BaseToolbar) {
                        BaseToolbar btb = (BaseToolbar) c;
                        btb.closeToolBar();
                    }
                }
                mTBPanelNorth.removeContainerListener(this);
                mTBPanelNorth.removeAll();
                mTBPanelNorth = null;
            }

            // Pending undo edits are discarded before the manager is dropped.
            if (mUndoManager != null) {
                mUndoManager.discardAllEdits();
            }
            mUndoManager = null;

            if (mStatusBarPanel != null) {
                mStatusBarPanel.removeAll();
                mStatusBarPanel = null;
            }

            if (mMainPanel != null) {
                mMainPanel.removeAll();
                mMainPanel = null;
            }
            
            // The root pane is emptied and nulled, which buildMenuBar checks to skip installing a
            // new menu bar on a closed frame.
            if (rootPane != null) {
                rootPane.removeAll();
                rootPane.remove(rootPane);
                rootPane = null;
            }

            // Close search dialog
            closeSearchDialog();
            // closeSearchDialog above has already detached the field; the prompt is emptied and
            // dropped here.
            if (mTextPrompt != null) {
            	mTextPrompt.removeAll();
            }
            mTextPrompt = null;
            
            // The thread is stopped only if one was started.
            if(mNpsThread != null)
            	mNpsThread.stopNps();
            mNpsThread = null;

            // Finally removes whatever remains in the frame itself.
            this.removeAll();

        } catch (Exception e) {
        	// Any failure in the teardown is printed and not rethrown, so callers such as the
        	// windowClosing handler go on.
        	e.printStackTrace();
        }
    }
    
    /**
     * This checks to see if the document can be closed.
     *
     * @return true if the document can be closed
     */
    protected boolean canClose() {
        // The base frame never vetoes a close; subclasses override this to ask the user or refuse.
        return true;
    }

    /**
     * This checks to see if the document has been modified and if so asks the
     * user if it should be saved.
     *
     * @return true if modifications have been saved or false if the user
     *         cancels the close operation
     */
    public boolean saveModified() {
        // The base frame has nothing to save and reports success; subclasses override it.
        return true;
    }

    /**
     * This puts the default status message in the status bar.
     */
    public void putDefaultStatusMsg () {
        // Expects the status bar to exist, which the constructor ensures by calling setupStatusBar
        // first; besides the default message it refreshes the encoding text and shows WORKBOOK or
        // CLASSIC mode depending on VersionInfo.workbookEnabled.
        mStatusBarPanel.putDefaultStatusMsg();
        // Update Encoding Text in Status Panel
        mStatusBarPanel.updateStatusBarEncodingText();
        //Update application Mode
        mStatusBarPanel.updateStatusBarAppMode(VersionInfo.workbookEnabled() ? StatusBar.ApplicationMode.WORKBOOK : StatusBar.ApplicationMode.CLASSIC);
    }

    /**
     * Rebuild the menu bar if the document has one.
     * <p>
     * Removes the old menu bar listeners, creates a new menu bar, and adds the
     * menu bar listeners. Does not rebuild the tool bar.
     *
     * @see #buildMenuBar()
     */
    public void rebuildMenuBar() {
        // Does nothing when the frame has no menu bar, as after doDocumentClose; buildMenuBar
        // assigns a new bar to mMainMenuBar, so listeners come off the old bar and go onto the new
        // one.
        if (null != mMainMenuBar) {
            removeMenuBarListeners(mMainMenuBar);
            buildMenuBar();
            addMenuBarListeners(mMainMenuBar);
        }
    }

    // //////////// abstract methods //////////////
    
    /**
     * Get the document type associated with this frame instance. This method
     * should return the constant <tt>DocType.NO_DOC</tt> if the frame does not
     * fall into one of the other categories (<tt>DATA_DOC</tt>,
     * <tt>OUTPUT_DOC</tt>, <tt>SYNTAX_DOC</tt>).
     *
     * @return the document type identifier
     */
    public DocType docType() {
        // refreshToolbar builds only cached toolbars whose doc types include this value, so
        // subclasses that return another type get a different toolbar set.
        return DocType.NO_DOC;
    }

    /**
     * Get the core document object. This is the "hook" that allows the core
     * engine to do things with HDT, such as close a document, activate it, etc.
     *
     * @return the core document object associated with this frame
     */
    @Override
    public abstract ICoreDocument getCoreDocument();


    /**
     * For programatic cases where the Find/Replace dialog is already in use before the focus is brought onto a 
     * <tt>SyntaxFrame</tt> we want to set its currentOwner to the <tt>SyntaxFrame</tt> and thus enabling "Find Next", Replace, and Replace All buttons.
     */
    public abstract void resetFindAndReplaceDialog();


    /**
     * This is a convenience method that checks for our status bar panel null
     * before updating the help text.
     *
     * @param helpText the text to update the help text panel with
     *
     */
    public void updateStatusBarHelpText(String helpText) {
        // Status bar helpers check for null because the status bar is dropped on close and
        // replaced on language changes.
        if (null != mStatusBarPanel) {
            mStatusBarPanel.updateStatusBarHelpText(helpText);
        }
    }

    /**
     * This is a convenience method that checks for our status bar panel null
     * before updating the help text.
     *
     * @param stbButton
     */
    public void updateStatusBarHelpText(AbstractButton stbButton) {
        // Same null check as the text variant; the status bar derives the help text from the
        // button.
        if (null != mStatusBarPanel) {
            mStatusBarPanel.updateStatusBarHelpText(stbButton);
        }
    }

    /**
     * Loads menu preferences from the non-volatile preferences storage for the
     * specified the menu bar and fills the menu bar from the cache.
     * <p>
     * If the cache is still empty, the menu preferences are first brought up to
     * date with newer menu items and loaded into the cache. The menu bar is then
     * built from the cache and empty menus are removed.
     *
     *
     * @param menuPrefPath
     * @param menuBar
     * @param cache
     * @throws BackingStoreException
     * @see MenuCache
     * @see MenuItemCache
     */
    @SuppressWarnings({"deprecation", "unchecked"})
    public void loadMenuBarPreferences(String menuPrefPath, JMenuBar menuBar, MenuItemCache cache) throws BackingStoreException {

        // Child nodes are sorted with MenuItemPosComparator so top-level menus are processed and
        // cached in position order; node names this method creates take the form position;id, as
        // in "2;analyze_bayesian".
        Preferences menuRootPref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(menuPrefPath);
        String[] mainMenuItemsInPrefs = menuRootPref.childrenNames();

        // sort the main menus by their position
        Arrays.sort(mainMenuItemsInPrefs, 0, mainMenuItemsInPrefs.length, MenuItemPosComparator.ASCENDING);

        // Migration and cache loading run only while the cache is empty, so they happen once per
        // cache; later calls build the bar straight from the filled cache.
        if (cache.getItemCount() == 0)     // try to load from prefs only if cache is not filled yet
        {
            // process all the main menu items and create the submenu preferences
            int size = mainMenuItemsInPrefs.length;
            for (int i = 0; i < size; i++) {
                String mainmenu = mainMenuItemsInPrefs[i];

                // A stored Analyze menu is upgraded in place: entries missing from older saved
                // layouts are appended or written, so they appear without resetting the user's
                // layout.
                if (mainmenu.endsWith(";Analyze")) //$NON-NLS-1$
                {
                    Preferences analyzeRegPrefs = menuRootPref.node(mainmenu);
                    // A top-level Analyze entry under key "24" holding analyze_roc_curve is
                    // removed; the classify submenu below gets the ROC entries instead.
                    String anyValue = analyzeRegPrefs.get("24", null); //$NON-NLS-1$
                    if (anyValue != null && anyValue.equals("analyze_roc_curve")) {
                        analyzeRegPrefs.remove("24");  //$NON-NLS-1$
                    }
                    ArrayList insertAnalyze = new ArrayList();
                    insertAnalyze.addAll(Arrays.asList(analyzeRegPrefs.childrenNames()));
                    // Both flags stay true unless a matching child node is seen, in which case the
                    // default submenus after the loop are not created.
                    boolean missingBays = true;
                    boolean missingPower = true;
                    Iterator analyzeReg = insertAnalyze.iterator();
                    String key = null;
                    while (analyzeReg.hasNext()) {

                        key = (String) analyzeReg.next();

                        // A power-analysis child node only needs to be detected here; its contents
                        // are not checked.
                        if (key.endsWith("analyze_power_analysys")) //$NON-NLS-1$
                        {
                            missingPower = false;
                            continue;
                        }
                        // If the descriptive-statistics submenu has no percentiles entry, keys "2"
                        // through "9" are written with a fixed list, replacing whatever those keys
                        // held.
                        if (key.endsWith("analyze_desc_stat")) //$NON-NLS-1$
                        {
                            Preferences descdeleted = analyzeRegPrefs.node(key);
                            String[] childKeys = descdeleted.keys();
                            boolean missingnewMenu = true;
                            String value = null;
                            int i2 = 0;
                            String[] n = childKeys;
                            int i3 = n.length;
                            while (i2 < i3) {
                                value = n[i2];
                                if (descdeleted.get(value, "") //$NON-NLS-1$
                                        .endsWith("analyze_desc_stat_percentiles")) //$NON-NLS-1$
                                {
                                    missingnewMenu = false;
                                    break;
                                }
                                i2++;
                            }
                            if (missingnewMenu) {
                                descdeleted.put("2", "analyze_desc_stat_percentiles");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("3", "analyze_desc_stat_explore");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("4", "analyze_desc_stat_crosstab");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("5", "analyze_desc_stat_ratio");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("6", "analyze_desc_stat_p_p");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("7", "analyze_desc_stat_q_q");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("8", "analyze_desc_stat_blant_altman");  //$NON-NLS-1$  //$NON-NLS-2$
                                descdeleted.put("9", "analyze_desc_stat_chisquare");  //$NON-NLS-1$  //$NON-NLS-2$
                            }
                            continue;
                        }
                        // If the Bayesian submenu lacks the repeated-measures entry, it is
                        // appended under a key equal to the current key count, so with keys "0" to
                        // "8" it goes under "9".
                        if (key.endsWith("analyze_bayesian")) //$NON-NLS-1$
                        {
                            missingBays = false;
                            Preferences bayesRegPrefs = analyzeRegPrefs.node(key);
                            String[] childKeys = bayesRegPrefs.keys();
                            boolean missingnewMenu = true;
                            String value = null;
                            String[] n = childKeys;
                            int i6 = n.length;
                            int i5 = 0;
                            while (i5 < i6) {
                                value = n[i5];
                                if (bayesRegPrefs.get(value, "").endsWith("analyze_bayesian_repeatedmeas_anova")) //$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    missingnewMenu = false;
                                    break;
                                }
                                i5++;
                            }
                            if (missingnewMenu) {
                                bayesRegPrefs.put(String.valueOf(childKeys.length), "analyze_bayesian_repeatedmeas_anova");  //$NON-NLS-1$
                            }
                            continue;
                        } else if (key.endsWith("analyze_classify")) //$NON-NLS-1$
                        {
                            // When neither ROC entry exists, a separator and both ROC entries go
                            // under the next three keys; with keys "0" to "5" they land at "6",
                            // "7" and "8".
                            Preferences classRegPrefs = analyzeRegPrefs.node(key);
                            String[] childKeys = classRegPrefs.keys();
                            boolean missingnewMenu = true;
                            String value = null;
                            String[] n = childKeys;
                            int i6 = n.length;
                            for (int i5 = 0; i5 < i6; i5++) {
                                value = n[i5];
                                if ((classRegPrefs.get(value, "").endsWith("analyze_roc_curve")) || (classRegPrefs.get(value, "").endsWith("analyze_classify_roc_analysis"))) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                {
                                    missingnewMenu = false;
                                    break;
                                }
                            }
                            if (missingnewMenu) {
                                classRegPrefs.put(String.valueOf(childKeys.length), "separator");  //$NON-NLS-1$
                                classRegPrefs.put(String.valueOf(childKeys.length + 1), "analyze_roc_curve"); //$NON-NLS-1$
                                classRegPrefs.put(String.valueOf(childKeys.length + 2), "analyze_classify_roc_analysis"); //$NON-NLS-1$
                            }
                            continue;
                        } else if (key.endsWith("analyze_regression")) //$NON-NLS-1$
                        {
                            // The scan has no break because one pass must detect both the quantile
                            // entry and the kernel ridge entry.
                            Preferences alRegPrefs = analyzeRegPrefs.node(key);
                            String[] childKeys = alRegPrefs.keys();
                            boolean missingnewMenu = true;
                            boolean isMissingSepartor = true;
                            String value = null;
                            String[] n = childKeys;
                            int i6 = n.length;
                            int i5 = 0;
                            while (i5 < i6) {
                                value = n[i5];

                                if (alRegPrefs.get(value, "").endsWith("analyze_regression_quantile")) //$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    missingnewMenu = false;
                                } else if (alRegPrefs.get(value, "").endsWith("analyze_regression_kernel_ridge")) //$NON-NLS-1$ //$NON-NLS-2$
                                {
                                    isMissingSepartor = false;
                                }
                                i5++;
                            }
                            // With 10 keys the quantile entry goes under "10", a separator under
                            // "11" and optimal scaling under "12".
                            if (missingnewMenu) {
                                alRegPrefs.put(String.valueOf(childKeys.length), "analyze_regression_quantile");  //$NON-NLS-1$
                                alRegPrefs.put(String.valueOf(childKeys.length + 1), "separator");  //$NON-NLS-1$
                                alRegPrefs.put(String.valueOf(childKeys.length + 2), "analyze_regression_optimal_scaling");  //$NON-NLS-1$
                            }

                            // Outside the student version, the kernel ridge entries are appended
                            // after the current last key, so they follow any entries just added
                            // above.
                            if (!VersionInfo.isStudentVersion()) {
                                if (isMissingSepartor) {
                                    // keys() is read again so the count includes what was just
                                    // written; continuing the example, the separator goes under
                                    // "13" and kernel ridge under "14".
                                    int ridgeIndex = alRegPrefs.keys().length;
                                    alRegPrefs.put(String.valueOf(ridgeIndex), "separator");  //$NON-NLS-1$
                                    alRegPrefs.put(String.valueOf(ridgeIndex + 1), "analyze_regression_kernel_ridge");  //$NON-NLS-1$
                                }
                            }
                            continue;
                        } else if (key.endsWith("analyze_survival")) //$NON-NLS-1$
                        {
                            // The shared-frailty entry is appended under the next free key when no
                            // key of the survival submenu holds it.
                            Preferences alRegPrefs = analyzeRegPrefs.node(key);
                            String[] childKeys = alRegPrefs.keys();
                            boolean missingnewMenu = true;
                            String value = null;
                            String[] n = childKeys;
                            int i6 = n.length;
                            for (int i5 = 0; i5 < i6; i5++) {
                                value = n[i5];
                                if (alRegPrefs.get(value, "") //$NON-NLS-1$
                                        .endsWith("analyze_survival_parametric_models_shared_frailty")) //$NON-NLS-1$
                                {
                                    missingnewMenu = false;
                                }
                            }
                            if (missingnewMenu) {
                                alRegPrefs.put(String.valueOf(childKeys.length), "analyze_survival_parametric_models_shared_frailty");  //$NON-NLS-1$
                            }
                        }
                    }

                    // A missing Bayesian submenu is created as node "2;analyze_bayesian" with ten
                    // entries under keys "0" to "9".
                    if (missingBays) {
                        Preferences baysianPref = analyzeRegPrefs.node("2;analyze_bayesian");  //$NON-NLS-1$
                        baysianPref.put("0", "analyze_bayesian_one_sample");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("1", "analyze_bayesian_one_sample_bi");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("2", "analyze_bayesian_one_sample_po");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("3", "analyze_bayesian_related_sample");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("4", "analyze_bayesian_indept_sample");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("5", "analyze_bayesian_pearson_corre");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("6", "analyze_bayesian_univariate_regression");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("7", "analyze_bayesian_oneway_anova");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("8", "analyze_bayesian_log_linear");  //$NON-NLS-1$  //$NON-NLS-2$
                        baysianPref.put("9", "analyze_bayesian_repeatedmeas_anova");  //$NON-NLS-1$  //$NON-NLS-2$
                    }
                    // A missing power-analysis submenu is created as node
                    // "0;analyze_power_analysys" with four nested submenus; index++ gives
                    // positions 1, 2 and 3 to the nodes after compare-means at 0.
                    if (missingPower) {
                        Preferences powerPrefs = analyzeRegPrefs.node("0;analyze_power_analysys");  //$NON-NLS-1$
                        Preferences compareMeanPrefs = powerPrefs.node("0;analyze_power_analysys_compare_means");  //$NON-NLS-1$

                        compareMeanPrefs.put("0", "analyze_power_analysys_compare_means_one_ttest");  //$NON-NLS-1$  //$NON-NLS-2$
                        compareMeanPrefs.put("1", "analyze_power_analysys_compare_means_paired_ttest");  //$NON-NLS-1$  //$NON-NLS-2$
                        compareMeanPrefs.put("2", "analyze_power_analysys_compare_means_independent_ttest");  //$NON-NLS-1$  //$NON-NLS-2$
                        compareMeanPrefs.put("3", "analyze_power_analysys_compare_means_one_way");  //$NON-NLS-1$  //$NON-NLS-2$
                        int index = 1;

                        Preferences comparePrefs = powerPrefs.node(index++ + ";analyze_power_analysys_compare_proportions");  //$NON-NLS-1$
                        comparePrefs.put("0", "analyze_power_analysys_compare_proportions_onesample_binomial");  //$NON-NLS-1$  //$NON-NLS-2$
                        comparePrefs.put("1", "analyze_power_analysys_compare_proportions_related_binomial");  //$NON-NLS-1$  //$NON-NLS-2$
                        comparePrefs.put("2", "analyze_power_analysys_compare_proportions_independent_binomial");  //$NON-NLS-1$  //$NON-NLS-2$

                        Preferences powerCorelPrefs = powerPrefs.node(index++ + ";analyze_power_analysys_corellations");  //$NON-NLS-1$
                        powerCorelPrefs.put("0", "analyze_power_analysys_compare_proportions_pearson");  //$NON-NLS-1$  //$NON-NLS-2$
                        powerCorelPrefs.put("1", "analyze_power_analysys_correlations_spearman");  //$NON-NLS-1$  //$NON-NLS-2$
                        powerCorelPrefs.put("2", "analyze_power_analysys_compare_proportions_partial_pearson");  //$NON-NLS-1$  //$NON-NLS-2$

                        Preferences powerUnivaPrefs = powerPrefs.node(index++ + ";analyze_power_analysys_univariate_regression");  //$NON-NLS-1$
                        powerUnivaPrefs.put("0", "analyze_power_analysys_univariate_regression_linear");  //$NON-NLS-1$  //$NON-NLS-2$
                    }

                }

                // An empty Help node is deleted and skipped, so it never reaches the cache;
                // otherwise the support, feedback and report-issue entries are reconciled.
                if (mainmenu.endsWith(";Help")) //$NON-NLS-1$
                {
                    Preferences helpRegPrefs = menuRootPref.node(mainmenu);
                    String[] childKeys = helpRegPrefs.keys();
                    if (childKeys.length == 0) {
                        helpRegPrefs.removeNode();
                        continue;
                    }
                    boolean missingnewMenu = true;
                    String value = null;
                    String[] n = childKeys;
                    int i6 = n.length;
                    int i5 = 0;
                    while (i5 < i6) {
                        value = n[i5];
                        if (helpRegPrefs.get(value, "").endsWith("help_spss_support")) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            missingnewMenu = false;
                            break;
                        }
                        i5++;
                    }
                    if (missingnewMenu) {
                        // The support entry is written under key "1" when absent, replacing
                        // whatever key "1" held.
                        helpRegPrefs.put("1", "help_spss_support");  //$NON-NLS-1$  //$NON-NLS-2$
                    }
                    missingnewMenu = true;
                    n = childKeys;
                    i6 = n.length;
                    i5 = 0;
                    while (i5 < i6) {

                        String k = n[i5];
                        // An existing feedback entry is removed when UserInfoUtil.isPaid is false;
                        // the entry is added only for paid users when isSmartReader is false.
                        if (helpRegPrefs.get(k, "").endsWith("help_give_feedback")) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            missingnewMenu = false;
                            if (!UserInfoUtil.isPaid()) {
                                helpRegPrefs.remove(k);
                            }
                            break;
                        }
                        i5++;
                    }

                    // The key comes from the key count read before any change, so with 5 original
                    // keys a new feedback entry goes under "5".
                    String key = String.valueOf(childKeys.length);
                    if (!VersionInfo.isSmartReader()) {
                        if (UserInfoUtil.isPaid()) {
                            if (missingnewMenu) {
                                helpRegPrefs.put(key, "help_give_feedback");  //$NON-NLS-1$
                            }
                        }
                    }


                    missingnewMenu = true;
                    // The key count is read again after the edits above, so the report-issue entry
                    // is placed after them.
                    key = String.valueOf(helpRegPrefs.keys().length);

                    n = childKeys;
                    i6 = n.length;
                    for (i5 = 0; i5 < i6; i5++) {
                        value = n[i5];
                        if (helpRegPrefs.get(value, "").endsWith("help_report_issue")) //$NON-NLS-1$ //$NON-NLS-2$
                        {
                            missingnewMenu = false;
                        }
                    }
                    if (missingnewMenu) {
                        helpRegPrefs.put(key, "help_report_issue");  //$NON-NLS-1$
                    }

                }

                // An empty View node is deleted and skipped; otherwise view_data is written under
                // key "12" when the menu has view_variables but no view_data, unless isSmartReader
                // is true.
                if (mainmenu.endsWith(";View")) //$NON-NLS-1$
                {
                    Preferences viewregPrefs = menuRootPref.node(mainmenu);
                    String[] childKeys = viewregPrefs.keys();
                    if (childKeys.length == 0) {
                        viewregPrefs.removeNode();
                        continue;
                    }
                    boolean needAdd = true;
                    boolean hasDataView = false;
                    boolean hasVariables = false;
                    String value = null;
                    for (String k : childKeys) {
                        value = viewregPrefs.get(k, "");
                        if (value.endsWith("view_data")) //$NON-NLS-1$
                            hasDataView = true;
                        if (value.endsWith("view_variables")) //$NON-NLS-1$
                            hasVariables = true;

                        // The flags accumulate over all keys, so after the loop needAdd reflects
                        // every entry: view_variables alone gives true, and any view_data entry
                        // gives false.
                        needAdd = (hasDataView==false && hasVariables) ? true : false;
                    }
                    if(!VersionInfo.isSmartReader()) {
                    	if(needAdd) {
                    		viewregPrefs.put("12", "view_data");
                    	}
                    }
                }

                // Each top-level menu is loaded into the cache after its fixes, so the cache holds
                // the upgraded layout.
                FrameMenuBuildUtil.loadMenuPreferencesToCache(cache, menuRootPref, mainmenu);

            }
        }

        // The bar is filled from the cache on every call, whether or not preferences were read
        // this time, and top-level menus left without items are then dropped.
        FrameMenuBuildUtil.loadMenusFromCache(menuBar, null, cache, true);

        // sanitize the menu as requested...
        removeEmptyMenuBarMenus(menuBar);
    }


    /**
     * Get a reference to the menu tree cache.
     *
     * @return A MenuItemCache object.
     */
    public abstract MenuItemCache getMenuTreeCache();

    /**
     * Set the menu tree cache to the specified MenuCache object.
     *
     * @param cache The new MenuCache value.
     */
    public abstract void setMenuTreeCache(MenuCache cache);

    /**
     * Sets the toolbar pref cache.
     *
     * @param toolbarPrefCache A List<ToolbarObject> object.
     */
    public void setToolbarPrefCache(List<ToolbarObject> toolbarPrefCache) {
        // Replaces the cache reference as given; the list is not copied.
        mToolbarPrefCache = toolbarPrefCache;
    }
    
    public boolean isPrinting() { 
    	return mIsPrinting; 
    }
    
    public void setIsPrinting(boolean isPrinting) { 
    	mIsPrinting = isPrinting; 
    }

    public void notifyCharsetChange(String charset) {
    }

    public void notifyILangChange( final Locale newLocale ) {
        // Locale changes can be reported from any thread, but the rebuild touches Swing
        // components, so it always runs on the event dispatch thread, at once when already there
        // and otherwise queued with invokeLater.
        if ( SwingUtilities.isEventDispatchThread( ) )  {
            notifyILangChangeImpl( newLocale );
        }
        else {
            SwingUtilities.invokeLater(
                    new Runnable() {
                @Override
                        public void run( ) {
                            notifyILangChangeImpl( newLocale );
                        }
                    }
            );
        }
    }

    // A frame whose menu bar is not yet built ignores the change; otherwise menus, toolbars and
    // status bar are rebuilt in the new language, the find/replace and search dialogs are
    // discarded so they are recreated with new text, and the title and search field are refreshed.
    private synchronized void notifyILangChangeImpl( Locale newLocale ) {
        /*
         * only refresh the Menu and Toolbar if Mainmenubar is there.
         * due to some initialization (some frames will set the locale after calling the constructor)
         */
        if ( mMainMenuBar != null ) {
            removeMenuBarListeners( mMainMenuBar );
            buildMenuBar();
            addMenuBarListeners( mMainMenuBar );
            if (mTBPanelNorth != null) {
                // The panel and the cached actions are cleared before buildToolBar so the new
                // toolbars get new actions in the new language instead of reusing old ones.
                mTBPanelNorth.removeAll();
            }
            if (mToolbarActionMap != null) {
                mToolbarActionMap.clear();
            }            
            buildToolBar();
            
            if (mStatusBarPanel != null) {
                // The old status bar is taken out of the main panel and the new one is put in at
                // SOUTH.
                mMainPanel.remove( mStatusBarPanel );
            }
            setupStatusBar();
            if (mStatusBarPanel != null) {
                mMainPanel.add( mStatusBarPanel, BorderLayout.SOUTH );
            }
            
    		// Dispose of dialog, so it will be recreated the next time it is shown.
            resetFindAndReplaceDialog();
            resetSearchDialog();
            updateTitleBar( );
            refreshSearchToolbar();
        }
    }

    /**
     * Disposes of the search dialog.
     */
    private void resetSearchDialog() {
    	// Only the dialog is dropped; refreshSearchToolbar later creates a new field and fetches a
    	// new dialog.
    	if (mSearchDialog != null) {
    		mSearchDialog.dispose();
    		mSearchDialog = null;
    	}
    }
    
    
    public void notifySpssLocaleChange(Locale newLocale) {
    }
    
	/* (non-Javadoc)
	 * @see java.awt.event.ContainerListener#componentAdded(java.awt.event.ContainerEvent)
	 */
	@Override
	public void componentAdded(ContainerEvent e) {
		// A toolbar added back to mTBPanelNorth is no longer tracked as removed; events from other
		// containers are ignored.
		if ((e.getComponent() == mTBPanelNorth) && (e.getChild() instanceof BaseToolbar)) {
			mFloatingToolbars.remove(e.getChild());
		}
		
	}
	/* (non-Javadoc)
	 * @see java.awt.event.ContainerListener#componentRemoved(java.awt.event.ContainerEvent)
	 */
	@Override
	public void componentRemoved(ContainerEvent e) {
		// Every toolbar leaving mTBPanelNorth is recorded, including those taken out by removeAll
		// in refreshToolbar and notifyILangChangeImpl.
		if ((e.getComponent() == mTBPanelNorth) && (e.getChild() instanceof BaseToolbar)) {
			mFloatingToolbars.add((BaseToolbar) e.getChild());
		}
	}
    
    /**
     * Gets a reference to the toolbar pref cache.
     *
     * @return A List<ToolbarObject> object.
     */
    public List<ToolbarObject> getToolbarPrefCache() {
        // Returns the list itself, so callers that edit it change what refreshToolbar builds.
        return mToolbarPrefCache;
    }

    public boolean isShowLargeButtonsToolbar() {
    	return mShowLargeButtonsToolbar;
    }

    /**
     * Set the large button option on (true) or off (false), for toolbar items.
     * Changes will be applied on the next refresh.
     *
     * @param largeButtons Setting., If true, large buttons will be used, ie.24x24
     * icons, otherwise 16x16 icons will be used.
     */
    public void setShowLargeButtonsToolbar(boolean largeButtons) {
    	// Only stores the flag; updateToolbarEnableStatus and refreshSearchToolbar read it when
    	// they next run.
    	mShowLargeButtonsToolbar = largeButtons;
    }

    /**
     * Set the showToolTips option on (true) or off (false), for toolbar items.
     * Changes are applied immediately for all JButton type toolbar items.
     * Applying the change to JCheckbox and JComboBox, etc. will happen on a
     * Toolbar refresh.
     *
     * @param showToolTips Setting. If true, tooltips will be shown when the
     * cursor is over the control, otherwise no tooltips will be shown.
     */
    public void setShowTooltipsToolbar(boolean showToolTips) {
        // Acts only when the value changes and the action map exists; with a null map, as after
        // close, the flag itself stays unchanged. Turning tips off clears SHORT_DESCRIPTION on
        // every cached action, and turning them on calls enableToolTip on each.
        if (mToolbarActionMap != null && mShowTooltipsToolbar != showToolTips) {
            mShowTooltipsToolbar = showToolTips;
            Collection<SpssAction> spssActionList = mToolbarActionMap.values();
            if (mShowTooltipsToolbar) {
                for (SpssAction action : spssActionList) {
                    action.enableToolTip();
                }
            } else {
                for (SpssAction action : spssActionList) {
                    action.putValue(SpssAction.SHORT_DESCRIPTION, null);
                }
            }
        }
    }

    /**
     * Destroys the old toolbars and recreates them from the
     * cache of toolbar preferences.
     */
    public void refreshToolbar() {
        // Clean current toolbar.
        for (Iterator<BaseToolbar> itr = mFloatingToolbars.iterator(); itr.hasNext();) {
            // Every tracked toolbar is dropped from the set, and the first JDialog among its
            // ancestors, if any, is disposed.
            BaseToolbar ftbar = itr.next();
            // The walk climbs parents until it meets a JDialog or runs out; a toolbar with no
            // JDialog ancestor is only removed from the set.
            Container dialogTb = ftbar.getParent();
            while (dialogTb != null) {
                if (dialogTb instanceof JDialog) {
                    ((JDialog)dialogTb).dispose();
                    break;
                }
                dialogTb = dialogTb.getParent();
            }
            itr.remove();
        }
        // removeAll fires componentRemoved for each docked toolbar, which adds them to
        // mFloatingToolbars, so the set is cleared right after.
        mTBPanelNorth.removeAll();
        mFloatingToolbars.clear();

        // Load toolbars from Preferences.
        for (ToolbarObject tbObj : mToolbarPrefCache) {
            // A cached toolbar is built only if it is visible, lists this frame's docType, and
            // either has items or is the search node, which passes even with no items.
            if (tbObj.isVisible()) {
                if ((ToolbarDefaults.isSearchPrefNode(tbObj.getPreferencesNode()) || (tbObj.getToolbarItems().size() > 0))
                        && (tbObj.getDocTypes().contains(docType()))) {
                    BaseToolbar bt = new BaseToolbar(tbObj.getName());
                    bt.setupToolbar(this, tbObj);
                    mTBPanelNorth.add(bt);
                }
            }
        }

        // Set background color for docked Toolbars.
		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235, 235, 235));
		else if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
            mTBPanelNorth.setBackground(UIManager.getColor("defaultBgColor")); //$NON-NLS-1$
        else if (UIManager.getLookAndFeel().getName().contains("FlatLaf"))
    	    mTBPanelNorth.setBackground(new Color(43, 45, 48));
        else
            mTBPanelNorth.setBackground(new Color(235, 235, 235));

        // The search toolbar was just rebuilt, so its search field must be created and added
        // again.
        refreshSearchToolbar();

        // Revalidation lays out the new toolbars and repaint shows them at once.
        mTBPanelNorth.revalidate();
        mTBPanelNorth.repaint();
        // The buttons are new components, so the change listeners that drive help text are
        // attached again.
        addToolBarListeners();
    }

    /**
     * Getter for the main panel statusBarPanel attribute of the SpssFrame object
     *
     * @return The statusBarPanel value
     */
    public StatusBar getStatusBar() {
        return mStatusBarPanel;
    }
    
    // //////////// MenuDragMouseListener interface implementation //////////////
    @Override
    public void menuDragMouseDragged(MenuDragMouseEvent e) {
    }

    // Sets the status bar to default
    //
    @Override
    public void menuSelected(MenuEvent e) {
        // The menu's action id picks the refresh: View, Edit, File and Tools refresh check marks
        // and texts, Window also rebuilds its document list, the MRU ids, run_active_dataset and
        // syntax_goto_bookmark rebuild their items, and user menus get none of these.
        JMenu mb = (JMenu) e.getSource();

        /*
         * Update help text
         * For Mac OSX we get notified before the menu is completely posted. We
         * shouldn't bother updating menu help text here, we'll get a
         * MenuDragMouse event if the user parks the mouse on an item. For Win
         * and Linux we'll update help text here.
         */
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            // On other systems the menu's own help text appears as soon as the menu is selected.
            updateStatusBarHelpText(mb);
        }
        
        if ( mb.getAction( ) instanceof UserMenuAction ) {
        	/*
        	 * We don't have to per-check these types of menus.
        	 */
        }
        else {
            /* Enable the menus based on their context,
             * consistent with the way we do it for toolbar objects.
             */
            if (null != mb.getAction()) {
                // Menus whose action is not an SpssAction get no type-specific refresh but still
                // reach updateMenuEnableStatus below.
                SpssAction frameSpecAction = mb.getAction() instanceof SpssAction ? (SpssAction) mb.getAction() : null;
                if (null != frameSpecAction) {
                    String coreASensitivity = frameSpecAction.getActionId();

                    if ("View".equals(coreASensitivity) || "Edit".equals(coreASensitivity)) {
                        refreshMenuCheckStatus(mb);
                        refreshMenuText(mb);
                    }
                    else if ("Window".equals(coreASensitivity)) {
                        updateWindowMenuDocuments(mb);
                        refreshMenuCheckStatus(mb);
                        refreshMenuText(mb);
                    }
                    else if ("file_MRUD".equals(coreASensitivity)) {
                        updateDataMRUMenu(mb);
                    }
                    else if ("run_active_dataset".equals(coreASensitivity)) {
                        updateActiveDatasetMenu(mb);
                    }
                    else if ("file_MRUF".equals(coreASensitivity)) {
                        updateFileMRUMenu(mb);
                    }
                    else if ("File".equals(coreASensitivity)) {
                        refreshMenuCheckStatus(mb);
                        refreshMenuText(mb);
                    }
                    else if ("Tools".equals(coreASensitivity)) {
                        refreshMenuCheckStatus(mb);
                        refreshMenuText(mb);
                    }
                    else if ("syntax_goto_bookmark".equals(coreASensitivity)) {
                    	updateSyntaxGotoBookmarkMenu(mb);
                    }
                }
            }
        }

        /* Enable the menuitems based on each item's state,
         * consistent with the way we do it for toolbar objects.
         */
        updateMenuEnableStatus(mb);

    }

    /* (non-Javadoc)
    * @see javax.swing.event.MenuDragMouseListener#menuDragMouseReleased(javax.swing.event.MenuDragMouseEvent)
    */
    @Override
    public void menuDragMouseReleased( MenuDragMouseEvent e ) {
        // Clears the help text when a drag ends in the menu.
        updateStatusBarHelpText( ( String) null );
    }

    /* (non-Javadoc)
    * @see javax.swing.event.MenuDragMouseListener#menuDragMouseExited(javax.swing.event.MenuDragMouseEvent)
    */
    @Override
    public void menuDragMouseExited( MenuDragMouseEvent e ) {
        // Clears the help text when the pointer leaves an item during a drag.
        updateStatusBarHelpText( ( String) null );

    }

    /* (non-Javadoc)
    * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
    */
    @Override
    public void menuDeselected( MenuEvent e ) {
        // When an external caller drives the application, the help text is left as it is.
        if ( !CommandLine.isExternalCaller( ) ) {
            updateStatusBarHelpText( ( String) null );
        }
    }

    /* (non-Javadoc)
    * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
    */
    @Override
    public void stateChanged( ChangeEvent e ) {
        // Shared by menu items and toolbar buttons: an armed menu item or a rolled-over button
        // shows its help text, and any other state clears it; moving the mouse off a toolbar
        // button fires a change with rollover false, which clears the text.
        Component source = (Component)e.getSource( );
        if ( source instanceof JMenuItem ) {
            updateStatusBarHelpText( ( ( JMenuItem) source).isArmed( ) ? ( JMenuItem) source : null );
        }
        else if ( source instanceof AbstractButton ) {
            updateStatusBarHelpText( ( ( AbstractButton) source).getModel( ).isRollover( ) ? ( AbstractButton) source : null );
        }
        else {
          updateStatusBarHelpText( ( String) null ); // shouldn't ever see this
        }
    }

    /* (non-Javadoc)
    * @see javax.swing.event.MenuDragMouseListener#menuDragMouseEntered(javax.swing.event.MenuDragMouseEvent)
    */
    @Override
    public void menuDragMouseEntered( MenuDragMouseEvent e ) {
        // An item entered during a drag shows its help text, which is how macOS gets item help.
        updateStatusBarHelpText( ( JMenuItem) e.getSource( ) );
    }

    /* (non-Javadoc)
    * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
    */
    @Override
    public void menuCanceled( MenuEvent e ) {
        // A cancelled menu clears the help text like a deselected one.
        updateStatusBarHelpText( ( String) null );
    }

    // get/set methods //////////////

    public void append(String s) {
        // The first call creates the buffer from s, and later calls append to it.
        if (mDebugInfo == null) {
            mDebugInfo = new StringBuffer(s);
        } else {
            mDebugInfo.append(s);
        }
    }

    public SpssUndoManager getUndoManager() {
        return mUndoManager;
    }

    // Called from the constructor; the undo manager is bound to this frame and given a limit of 10
    // through setLimit.
    protected void setupUndoManager() {
        mUndoManager = new SpssUndoManager(this);
        mUndoManager.setLimit(10);
    }

    public void updateStatusBarAppMode(StatusBar.ApplicationMode aMode) {
        // Unlike the help-text helpers this one has no null check, so it expects the status bar to
        // exist.
        mStatusBarPanel.updateStatusBarAppMode(aMode);
    }

    /**
     * Makes sure that the state of each of the main menu items is correct
     * <p>
     * Determines which menu items should be enabled or disabled based on the current
     * state of the session. While the modify output dialog is active, all menu
     * items are disabled.
     *
     */
    public void updateMenuEnableStatus(JMenu mb) {
        // Only direct items carrying an SpssAction are updated; separators come back as null and
        // are skipped. The action's enable state is always refreshed, but while the modify output
        // dialog is active the menu item is forced off regardless.
        int itemCount = mb.getItemCount();
        for (int iItem = 0; iItem < itemCount; iItem++) {
            JMenuItem menuItem = mb.getItem(iItem);
            if ( menuItem != null ) {
                    Action m_Action = menuItem.getAction();
                    if (m_Action instanceof SpssAction) {
                    SpssAction spssAction = (SpssAction) m_Action;
                        boolean enableStatus = spssAction.getMenuItemEnableStatus(this);
                        spssAction.setEnabled(enableStatus);
                    // if modify output dialog is active, disable frame menus
                    if (!SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
                      menuItem.setEnabled(spssAction.isEnabled());
                    }
                    else {
                      menuItem.setEnabled(false);
                    }
                    }
                }                
        }
        // update the toolbar button status at the same time as the menu status
        updateToolbarEnableStatus();
    }

    public void updateToolbarEnableStatus() {
        // Skipped while the modify output dialog is active or after close; on the event dispatch
        // thread it updates enable state and, for ProcedureAction pooling icons, reloads the large
        // or small icon matching the toolbar setting, while off that thread it queues an
        // enable-only update.
        if (mToolbarActionMap != null && !SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {            
            if (SwingUtilities.isEventDispatchThread()) {
                try { 
                for (String key : mToolbarActionMap.keySet()) {
                    SpssAction action = mToolbarActionMap.get(key);
                    if (null != action) {
                        action.setEnabled(action.getMenuItemEnableStatus(this));
                        if (action instanceof ProcedureAction && ((ProcedureAction) action).isPoolingIcon(action.getActionId())) {
                        	// If no image URL exists for the id, the action keeps its current
                        	// icon.
                        	URL url = isShowLargeButtonsToolbar() ? ResUtil.getLargeImageURL(action.getActionId()) : ResUtil.getImageURL(action.getActionId());
                            if (url != null) {
                            	action.putValue(Action.SMALL_ICON, new ImageIcon(url));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            	// A failure in one action is printed and ends the pass, leaving later actions
            	// unrefreshed until the next call.
            	e.printStackTrace();
      		  }
            } else {
            	SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
			            // The map is checked again inside the queued task because the frame may
			            // have closed before the task runs.
			            if (mToolbarActionMap != null) {
			            	try {
				                for (String key : mToolbarActionMap.keySet()) { 
					                SpssAction action = mToolbarActionMap.get(key);
					                if (null != action) {
					                    action.setEnabled(action.getMenuItemEnableStatus(SpssFrame.this));	
					                }
				                }
			            	} catch (Exception e) {
			            		e.printStackTrace();
			            	}
			        	}
					}
            		
            	});
            }
        }
    }

    /**
     * method to let the UI know of
     * a pending transformation operation
     * @param isPending
     */
    public void updatePendingTransformation(boolean isPending) {
        // Acts only on a change of state and only while no auto-recovery thread is running, that
        // is none exists or it reports DONE; otherwise the call is ignored and mPendingTransforms
        // keeps its old value, so a later call with the same argument tries again.
        if ( isPending != mPendingTransforms ) {
          AutoRecoveryThread autoRecoverThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
          if ( ( null == autoRecoverThread) || ( AutoRecoveryThread.AutoRecoveryThreadStatus.DONE == (autoRecoverThread).getThreadStatus() ) ) {
            mPendingTransforms = isPending;
            // The pane gets the resource text when pending and a run of blanks when not, which
            // overwrites the earlier message.
            String xFormMsg =  mPendingTransforms ? ResUtil.getString( "IDS_STAT_TRANS_PENDING" )  : "      "; //$NON-NLS-1$ //$NON-NLS-2$
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.xFormsPane, xFormMsg);
            // Painting through the status bar's own Graphics shows the message at once instead of
            // waiting for the next repaint.
            Graphics g = mStatusBarPanel.getGraphics();
            if (g != null) {
              // on some configurations the status bar has not been
              // realized so there's no need to try to update it at this time
              mStatusBarPanel.update(g);
            }
          }
        }
    }

    /** returns true if the Transform command has been executed and we haven't updated the data yet
     * @return mPendingTransforms
     */
    public boolean hasPendingTransforms() {
        return mPendingTransforms;
    }

    public abstract SpssPrintable getPrintable();

    // Returns null after doDocumentClose has dropped the options.
    public PrintOptions getPrintOptions() {
        return mPrintOptions;
    }

     /**
     * Method that looks up an instance of SpssAction icon (to be used for toolbars)
     * based on a supplied String id.
     * (BTW because this action may be manipulated in the case of a user configuring
     * a toolbar then instead of keeping just one instance for all users of a
     * particular toolbar, each toolbar that is installed by a user will get
     * its own cloned copy).
     *
     */
  public SpssAction getToolbarAction (ToolbarItem item, boolean createIfMissing ) {

    // User-defined tools get a fresh UserMenuAction on every call and are never stored in
    // mToolbarActionMap; other ids are looked up in the map and, when createIfMissing is set and
    // FrameMenuBuildUtil.isValidLicense accepts the id, created and stored.
    String actionId = item.getActionId();
    SpssAction inArgAction = null;
    if ( item.isUserDefinedTool() ) {
      UserTool tool = ToolbarsUtil.getUserDefinedTool (actionId);
      if (tool != null) {
        inArgAction = new UserMenuAction (tool.getActionId());
        if (mShowTooltipsToolbar) {
          inArgAction.enableToolTip();
        }
      }
    }
    else {
      if (mToolbarActionMap!=null) {
        inArgAction = mToolbarActionMap.get(actionId);
        if (inArgAction == null && createIfMissing) {
          if (FrameMenuBuildUtil.isValidLicense(actionId)) {
            try {
              // need to handle a special case here where there is no action yet associated with this tool
              if( actionId.equals("utilities_designate_window")) {
                // These two ids get dedicated actions instead of catalog clones: designate-window
                // always, and file_save only in a ViewerFrame.
                inArgAction = new DesignateWindowAction();
              }
              else if (this instanceof ViewerFrame && actionId.equals("file_save") != false) {
            	  inArgAction = new SaveAction();
              }
              else {
                // Catalog actions are cloned so each frame's toolbar owns its instance; if the
                // catalog has no action for the id, the exception is caught and printed, nothing
                // is stored, and null is returned.
                inArgAction = (SpssAction) ActionCatalog.getActionCatalog().getSpssAction(actionId).clone();
              }

              if ( mShowTooltipsToolbar) {
                inArgAction.enableToolTip();
              }
              // Stored only after the tooltip setting is applied, so a cached action already
              // matches mShowTooltipsToolbar.
              mToolbarActionMap.put(actionId, inArgAction);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    }

    // Returns null when the map is null, the id is unknown or unlicensed, or createIfMissing is
    // false and nothing is cached.
    return inArgAction;
  }

  /**
   * method to let the UI know to select the next row or column output
   * @param section
   */
	public void gotoTableRows(TableViewerItem.TableSection section) {}
  
  /**
   * Checks if either the next row or column output objects are selectable in the print preview area
   * @param section
   * @return
   */
  public boolean isNavigateEnabled(TableViewerItem.TableSection section) { 
      // The base frame has no table sections to navigate, so navigation is always reported as
      // disabled.
      return false;
  }

	public abstract void doCopy();

	public abstract void doPaste();

	// The base frame does nothing for paste special; subclasses that support it override this.
	public void doPasteSpecial() {
	}

	public abstract void doCut();

	public abstract void doDelete();

	public abstract void doGridFont();

	public abstract void saveFrameSize();

    protected boolean doActivate () {
        // Designates this frame in the frame manager and refreshes toolbar enable state; the
        // window listener records the frame as activated only when this returns true.
        SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
        updateToolbarEnableStatus();
        return true;
    }

    /**
     * Adds all of a JMenuBar's MenuListeners and JMenuItems'
     * MenuListeners / ChangeListeners. Note that we don't add
     * listeners to top-level JMenuItems as there are no MenuDrag
     * events if there are no sub-menus. This is consistent with
     * other UI realized SPSS frames, such as output viewer.
     *
     */
    public void addMenuBarListeners(JMenuBar mb) {

        // A null bar is ignored, so callers may pass mMainMenuBar even after close.
        if (null == mb) {
            return;
        }

        for (int i = 0; i < mb.getMenuCount(); i++) {
            JMenu jMenu = mb.getMenu(i);
            addMenuListeners(jMenu);
        }
    }

    /**
     * Remove a JMenuBar's MenuListeners and JMenuItems'
     * MenuDragMouseListeners/ChangeListeners
     *
     * @param mb A JMenuBar object.
     */
    public void removeMenuBarListeners(JMenuBar mb) {
        if (null == mb) {
            return;
        }

        for (int i = 0; i < mb.getMenuCount(); i++) {
            JMenu jMenu = mb.getMenu(i);
            removeMenuListeners(jMenu);
        }
    }

    // Recurses into every nested JMenu, so each menu at any depth gets this frame as MenuListener
    // and each leaf item gets drag and change listeners; Swing keeps duplicate registrations,
    // which is why callers remove listeners before adding them again to a rebuilt bar.
    public void addMenuListeners(JMenu jMenu) {
        if (null == jMenu) {
            return;
        }

        int nItemsInMenu = jMenu.getMenuComponentCount();
        for (int j = 0; j < nItemsInMenu; j++) {
            Component jMenuItem = jMenu.getMenuComponent(j);
            if (jMenuItem instanceof JMenu) {
                addMenuListeners((JMenu) jMenuItem);
            } else if (jMenuItem instanceof JMenuItem) {
                ((JMenuItem) jMenuItem).addMenuDragMouseListener(this);
                ((JMenuItem)jMenuItem).addChangeListener( this );
            }
        }
        jMenu.addMenuListener(this);
    }

    /**
     * Remove a JMenu's MenuListeners and its sub-menu JMenuItems'
     * MenuDragMouseListeners/ChangeListeners
     *
     * @param jMenu A JMenu object.
     */
    public void removeMenuListeners(JMenu jMenu) {
        // Mirrors addMenuListeners over the same tree, so it must run while the menus still hold
        // their items.
        if (null == jMenu) {
            return;
        }

        int nItemsInMenu = jMenu.getMenuComponentCount();
        for (int j = 0; j < nItemsInMenu; j++) {
            Component jMenuItem = jMenu.getMenuComponent(j);
            if (jMenuItem instanceof JMenu) {
                removeMenuListeners((JMenu) jMenuItem);
            } else if (jMenuItem instanceof JMenuItem) {
                ((JMenuItem) jMenuItem).removeMenuDragMouseListener(this);
                ((JMenuItem) jMenuItem).removeChangeListener(this);
            }
        }
        jMenu.removeMenuListener(this);
    }

    public void setToolBarVisible( boolean visible ) {
        // Hides or shows the whole toolbar panel, docked toolbars and any search field included.
        mTBPanelNorth.setVisible( visible );
    }

    // The old panel leaves the content pane and the new one goes in at NORTH; the container
    // listener from the constructor stays on the old panel and is not added to the new one.
    public void setToolBarPanel( JPanel tbPanel ) {
        remove( mTBPanelNorth );
        mTBPanelNorth = tbPanel;
        add( mTBPanelNorth, BorderLayout.NORTH );
    }

    /**
     * Getter for the main panel tbPanelNorth attribute of the SpssFrame object
     *
     * @return The tbPanelNorth value
     */
    public JPanel getToolBarPanel() {
        // Same panel as getmTBPanelNorth; null after doDocumentClose.
        return mTBPanelNorth;
    }

    @Override
    public BaseViewerPanel getViewerPanel() {
        // The base frame has no viewer panel; viewer frames override this.
        return null;
    }

    /**
     * Adds change listeners to the toolbar buttons
     */
    protected void addToolBarListeners() {
        // Only direct AbstractButton children of each docked toolbar get this frame as
        // ChangeListener, which stateChanged turns into help text on rollover.
        Component[] panels = mTBPanelNorth.getComponents();
        for (int i = 0; i < panels.length; i++) {
            if (panels[i] instanceof BaseToolbar) {
                BaseToolbar tb = (BaseToolbar) panels[i];
                int newcompcount = tb.getComponentCount();
                for (int k = 0; k < newcompcount; ++k) {
                    Component comp = tb.getComponent(k);
                    if (comp instanceof AbstractButton) {
                        ((AbstractButton) comp).addChangeListener(this);
                    }
                }
            }
        }
    }
    
   /**
    * Sets the Focusable flag for every tool bar control, to the value indicated by <code>focusable</code>
    * @param focusable
    */
   public void setToolbarItemsFocusable( boolean focusable ) {
       // Applies to direct children of docked toolbars that are buttons, check boxes, combo boxes
       // or toggle buttons, and re-enables focus traversal keys on each whatever the focusable
       // value.
       for ( Component comp : mTBPanelNorth.getComponents()  ) {
           if ( comp instanceof BaseToolbar ) {
               BaseToolbar toolbar = (BaseToolbar)comp;
               int count = toolbar.getComponentCount();
               for ( int i = 0; i < count; ++i ) {
                   Component toolbarComp = toolbar.getComponent(i);
                   if ( toolbarComp instanceof JButton || toolbarComp instanceof JCheckBox ||
                           toolbarComp instanceof JComboBox || toolbarComp instanceof JToggleButton ) {
                       toolbarComp.setFocusable( focusable );
                       toolbarComp.setFocusTraversalKeysEnabled( true );
                    }
               }
           }
       }
   }

   /**
    * If the first control on each toolbar is enabled, then give it the focus.
    */
   public void setFocusOnToolbars( ) {
       for ( Component comp : mTBPanelNorth.getComponents()  ) {
           if ( comp instanceof BaseToolbar ) {
               BaseToolbar bToolbar = (BaseToolbar)comp;
               // getComponent(0) expects every docked toolbar to hold at least one component.
               Component controlComp = bToolbar.getComponent(0);
               if ( controlComp != null ) {
                   if ( controlComp.isEnabled( ) ) {
                       controlComp.requestFocusInWindow( );
                   }
               }
           }
       }
   }

   public boolean isToolbarControl( Component controlComp ) {
       // Compares by identity against direct children of docked toolbars; the break leaves only
       // the inner loop, but once found the result stays true.
       boolean gotIt = false;
       for ( Component comp : mTBPanelNorth.getComponents()  ) {
           if ( comp instanceof BaseToolbar ) {
               BaseToolbar toolbar = (BaseToolbar)comp;
               int count = toolbar.getComponentCount();
               for ( int i = 0; i < count; ++i ) {
                   Component toolbarComp = toolbar.getComponent(i);
                   if (toolbarComp != null ) {
                       if ( toolbarComp == controlComp ) {
                           gotIt = true;
                           break;
                       }
                    }
               }
           }           
       }
       return gotIt;
   }

    /**
     * Removes the toolbar change listeners
     */
    protected void removeToolBarListeners() {
        // Checks the panel for null because it runs during doDocumentClose and after language
        // rebuilds.
        if (mTBPanelNorth != null) {
            Component[] panels = mTBPanelNorth.getComponents();
            for (int i = 0; i < panels.length; i++) {
                if (panels[i] instanceof BaseToolbar) {
                    BaseToolbar tb = (BaseToolbar) panels[i];
                    int newcompcount = tb.getComponentCount();

                    for (int k = 0; k < newcompcount; ++k) {
                        Component comp = tb.getComponent(k);
                        if (comp instanceof AbstractButton) {
                            ((AbstractButton) comp).removeChangeListener(this);
                        }

                    }
                }
            }
        }
    }
    
    /**
     * Clear floating toolbars.
     */
    protected void clearFloatingToolBars() {
        // Disposes the JDialog around each tracked toolbar, then empties the set.
        for (Iterator<BaseToolbar> itr = mFloatingToolbars.iterator(); itr.hasNext();) {
                BaseToolbar tb = itr.next();

                Container ancestor = tb.getParent();
                while (ancestor != null) {
                    if (ancestor instanceof JDialog) {
                    	((JDialog) ancestor).dispose();
                        break;
                    }
                    ancestor = ancestor.getParent();
                }
                itr.remove();
            }
        mFloatingToolbars.clear();
    }

    // Locks the frame like doDocumentClose; expects mTBPanelNorth to exist and adds the status bar
    // only if setupStatusBar has already run, which the constructor ensures.
    protected synchronized void createMainPanel() {
        // The second argument false turns off double buffering for this panel.
        mMainPanel = new JPanel (new BorderLayout(), false);
        mMainPanel.setOpaque( true );

        mMainPanel.add(mTBPanelNorth, BorderLayout.NORTH);

		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235, 235, 235));
		else if (UIManager.getLookAndFeel().getName().contains("FlatLaf"))
			mTBPanelNorth.setBackground(new Color(43, 45, 48));
		else
			mTBPanelNorth.setBackground(new Color(235, 235, 235));
		
        if (mStatusBarPanel != null) {
            mMainPanel.add(mStatusBarPanel, BorderLayout.SOUTH);
        }
        
        // Under a trial license a buy button is appended to the toolbar panel; white text is set
        // except under the CarbonLight look and feel.
        if (WelcomeInfo.isTrialLicense()) {
	        ResourceBundle resource = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    		mBuyNowBtn = new JButton(ResUtil.getString(resource, "IDS_WELCOME_DIALOG_BUY_NOW"));
        	mBuyNowBtn.setBackground(Color.BLUE);
    		if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
    			mBuyNowBtn.setForeground(Color.WHITE);
    		mBuyNowBtn.setOpaque(true);
    		mBuyNowBtn.setBorderPainted(false);
    		mTBPanelNorth.add(mBuyNowBtn);
    		mBuyNowBtn.addActionListener(e -> openBrowserToPage(sBuyNow));
        }

        // The panel replaces the frame's content pane, so later add and remove calls on the frame
        // act on it.
        setContentPane(mMainPanel);
    }

    private void openBrowserToPage(String pageURL) {
    	// Opens the page through BrowserLaunch.
    	BrowserLaunch.getBrowserLaunch().openURL(pageURL);
    }
    
    /**
     * Getter of the Property mMenuBar
     *
     * @return A JMenuBar object.
     */
    public JMenuBar getMainMenuBar () {
        return mMainMenuBar;
    }

    //rebuild the menues for all frame of the same type
    protected void refreshMenuBar() {
        // Rebuilds the menu bar of every open frame of the same document type from this frame's
        // cache, custom commands included.
        JMenuBar currentMenuBar = null;
        // Rebuilds the bar of every open frame with the same docType from this frame's cache, then
        // adds listeners, custom commands and drops empty menus; it expects every matching frame
        // to still have a menu bar.
        for (SpssFrame frame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
            if (frame.docType() == docType()) {
                currentMenuBar = frame.getMainMenuBar();
                currentMenuBar.removeAll();
                FrameMenuBuildUtil.loadMenusFromCache(currentMenuBar, null, getMenuTreeCache(), true);
                frame.addMenuBarListeners(frame.getMainMenuBar());
                setupAddOnMenu(currentMenuBar);

                CommandExecutor.get().addCustomCommands(frame);
                removeEmptyMenuBarMenus(currentMenuBar);
                frame.validate();
                frame.repaint();
            }
        }
    }

    // Collects first and removes afterwards so removals don't shift indices during the scan; with
    // menus A, B (empty) and C, all three are checked and only B is removed.
    private void removeEmptyMenuBarMenus(JMenuBar menubar) {
        Vector<JMenu> removelist = new Vector<>();
        for (int i = 0; i < menubar.getMenuCount(); i++) {
            if (menubar.getMenu(i).getItemCount() == 0) {
                removelist.addElement(menubar.getMenu(i));
            }
        }
        for (Component obj : removelist) {
            menubar.remove(obj);
        }
    }

    // Does nothing unless the target frame has this frame's docType; the target's bar is cleared
    // and repainted and then refilled from this frame's cache.
    protected void refreshMenuBarFor(SpssFrame aDocFrame) {
        JMenuBar currentMenuBar = null;
        if (aDocFrame.docType() == docType()) {
            currentMenuBar = aDocFrame.getMainMenuBar();
            currentMenuBar.removeAll();
            currentMenuBar.repaint();
            FrameMenuBuildUtil.loadMenusFromCache(currentMenuBar, null, getMenuTreeCache(), true);
            aDocFrame.addMenuBarListeners(aDocFrame.getMainMenuBar());
            setupAddOnMenu(currentMenuBar);
            CommandExecutor.get().addCustomCommands(this);
            removeEmptyMenuBarMenus(currentMenuBar);
            aDocFrame.validate();
            aDocFrame.repaint();
        }
    }

    /**
     * Loads menu bar from cache or preferences
     * <p>
     * the method first creates the menu bar, makes sure the menu preferences
     * for the type of document for which this frame exists are complete,
     * loads the menus from them and then adds the script, add-on, new feature
     * and custom menu items.
     */
    protected void buildMenuBar() {
        // A new bar is made on every call, so callers holding the old bar remove its listeners
        // first; when rootPane is null, as after doDocumentClose, the new bar stays empty and is
        // not installed.
        mMainMenuBar = new JMenuBar();  

        if (rootPane == null ) {
            return;
        }

        setJMenuBar( mMainMenuBar );

        // The thin border uses the look and feel's MenuBar.shadow color and is skipped under
        // CarbonLight.
        if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            UIDefaults defaults = UIManager.getLookAndFeelDefaults();
            
            ThinMenuBarBorder menubarBorder = new ThinMenuBarBorder(
                defaults.getColor("MenuBar.shadow") ); //$NON-NLS-1$

            mMainMenuBar.setBorder( menubarBorder );
        }
        
        try {
            Preferences otherappsPref = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            // When the other_apps node does not exist yet, the user-defined tools map is first
            // loaded from system preferences.
            if (!otherappsPref.nodeExists("other_apps")) //$NON-NLS-1$
            {

                ToolbarsUtil.loadUserDefinedToolsMapFromSysPrefs();
            }

            Preferences docTypesPrefs = otherappsPref.node(mRootPrefPath);
            boolean needRebulidPrefs = true;
            // Stored menus are kept only if the menus node exists, holds more than 8 top-level
            // menus and passes hasAllCheckedMenuItems; otherwise saveMenuBarDefaultPreferences
            // writes the defaults first.
            if(docTypesPrefs.nodeExists("menus") && hasEnoughMenus(docTypesPrefs) && hasAllCheckedMenuItems(docTypesPrefs)) { //$NON-NLS-1$
            	needRebulidPrefs = false;
            }
            
            if(needRebulidPrefs) {
            	saveMenuBarDefaultPreferences();
      		}
            
            loadMenuBarPreferences(mRootMenuPrefPath, mMainMenuBar,getMenuTreeCache());
            
			// Script, add-on, new-feature and custom entries are layered onto the loaded menus,
			// and the scrollers are set last so they see the final item counts.
			setupNewScriptMenu(mMainMenuBar);

            setupAddOnMenu(mMainMenuBar);
            
			addNewFeatureMenu(mMainMenuBar);

            CommandExecutor.get().addCustomCommands(this);
            
            adjustMenuBarToScreenSize(mMainMenuBar);
      

        } catch (BackingStoreException bse) {
            // A preference failure is printed and leaves the bar with whatever was built before
            // it; other exceptions are handled the same way.
            bse.printStackTrace();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
    private void adjustMenuBarToScreenSize(JMenuBar mainMenuBar) {
        // Screens at most 720 pixels high allow MAX_MENU_ITEM_COUNT_LOW items per menu and others
        // MAX_MENU_ITEM_COUNT; only menus over the limit get a scroller, with the visible count
        // reduced by 4.
        double height = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        int nItemsAllowed = (height <= 720.0) ? 
        		MenuScroller.MAX_MENU_ITEM_COUNT_LOW : MenuScroller.MAX_MENU_ITEM_COUNT;
        for (int i = 0, len = mainMenuBar.getMenuCount(); i < len; i++) {
            final JMenu menu = mainMenuBar.getMenu(i);
            if (menu != null && menu.getItemCount() > nItemsAllowed) {
                // allow for 4 scroll buttons
                MenuScroller.setScrollerFor(menu, nItemsAllowed - 4, 
                    100, 4, 0);
            }
        }
    }

    /*
     * tricky solution for finding the analyze menu which might have been localized
     */
    public JMenu getExAnalyzeMenu() {
        // Matches menu text against the localized "Analyze" resource, so the menu is found in any
        // UI language; returns null when no top-level menu matches.
        JMenu menuBarItem = null;
        int gLength = mMainMenuBar.getMenuCount();
        String analyze = ResUtil.getString("Analyze");
        for (int i = 0; i < gLength; i++) {

            JMenu candidate = mMainMenuBar.getMenu(i);
            if (candidate.getText().equals(analyze)) {
                menuBarItem = candidate;
                break;
            }
        }
        return menuBarItem;
    }

    protected void setupAddOnMenu(JMenuBar mainMenuBar) {

        // The add-on menu is currently disabled.
        boolean addOnMenuDisabled = true;
        if (addOnMenuDisabled) {
            return;
        }
        // Add-ons are only offered in English.
        if (!PrefsMgr.getILangTag().equals("en")) //$NON-NLS-1$
        {
            return;
        }

        if (VersionInfo.isStudentVersion()) {
            return;
        }


        JMenu addonParentMenu = null;
        int ngDefRocCount = -1;
        int index = 0;
        int ngParrentDefRocCount = mainMenuBar.getComponentCount();
        String menuBarLabel = ResUtil.getString("Utilities");
        String menuBarItemAcCommand = null;
        while (index < ngParrentDefRocCount) {
            menuBarItemAcCommand = ((JMenu) mainMenuBar.getComponent(index)).getActionCommand();
            if (menuBarItemAcCommand.equals(menuBarLabel)) {
                ngDefRocCount = index + 1;
                addonParentMenu = new JMenu(ResUtil.getString("Add-ons"));
                addonParentMenu.setMnemonic(ResUtil.getAccessKey("Add-ons").intValue());

                mainMenuBar.add(addonParentMenu, ngDefRocCount);

                AddOnMenuFileReader.addMenuTreeForAddOns(addonParentMenu);

                Vector<String> rocData = getDeletedAddOnItem();

                for (String element : rocData) {
                    deleteMenuItemFromMenu(addonParentMenu, element);
                }
                break;
            }
            index++;
        }

        // Doing the clean up job
        if (addonParentMenu != null) {
            if (addonParentMenu.getItemCount() == 0) {
                mainMenuBar.remove(ngDefRocCount);
            }
        }


    }

    protected void buildToolBar() {
        // ToolbarFactory fills the given panel for this frame.
        ToolbarFactory.loadToolbar(this, mTBPanelNorth);
    }

    // Returns the first docked toolbar whose preference node equals prefNode; a null prefNode
    // never matches, so null is returned.
    protected BaseToolbar getToolbar(String prefNode) {
        BaseToolbar toolbar = null;
        for (Component c : getToolBarPanel().getComponents()) {
            if (c instanceof BaseToolbar) {
                BaseToolbar tb = (BaseToolbar) c;
                if (tb.getPreferencesNode().equals(prefNode)) {
                    toolbar = tb;
                    break;
                }
            }
        }
        return toolbar;
    }

    // Only frames whose getSearchToolbarKey names a docked toolbar get a search field; each call
    // makes a new field and prompt, fetches a dialog from SearchDialog.getInstance, and appends
    // the prompt's text component to that toolbar.
    protected void refreshSearchToolbar() {
    	BaseToolbar bt = getToolbar(getSearchToolbarKey());
    	if (bt != null) {

    		createSearchComps(mShowLargeButtonsToolbar);
    		bt.add(mTextPrompt.getTextComponent());
            
    	}
    }

    /**
     * Get Search Toolbar Key name
     * @return
     */
    private String getSearchToolbarKey() {
    	// Each of the four frame types has its own search toolbar node; other frames get null, so
    	// refreshSearchToolbar adds no search field for them.
    	String searchTbKey = null;
    	if (this instanceof DataFrame) {
    		searchTbKey = "tbde2";
    	} else if (this instanceof SyntaxFrame) {
    		searchTbKey = "tbsyn3";
    	} else if (this instanceof ViewerFrame) {
    		searchTbKey = "tbout3";
    	} else if (this instanceof WorkbookFrame) {
    		searchTbKey = "tbworkbook2";
    	}
    	return searchTbKey;
    }

    /**
     * Create search components and registers listeners
     * @param showLargeButtons
     */
	private void createSearchComps(boolean showLargeButtons) {
    	// The search field replaces any earlier one in mIconText; the old one keeps its listeners
    	// until closeSearchDialog or garbage collection.
    	ImageIcon searchIcon = new ImageIcon(ResUtil.getImageURL("search"));

    	mIconText = new IconTextField(showLargeButtons);
        // Thirteen columns set the field's width.
        mIconText.setColumns(13);

		ResourceBundle resource = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        mIconText.setToolTipText(ResUtil.getString(resource,"IDS_SEARCH_TIPS"));
        mIconText.setPrefixIcon(searchIcon);
        // The field is made 4 pixels taller than its preferred height.
        mIconText.setPreferredSize(new Dimension(mIconText.getPreferredSize().width, mIconText.getPreferredSize().height + 4));

        mTextPrompt = new TextPrompt(ResUtil.getString("IDS_TOOLBAR_SEARCH_PROMPT"), mIconText);
        
        // The dialog is given this frame as owner and the new field.
        mSearchDialog = SearchDialog.getInstance(this, mIconText);
        
        mIconText.addFocusListener( new FocusListener( ) {

            /**
             * When the search field gains focus, collapse any selection to
             * the caret position.
             */
            @Override
            public void focusGained( FocusEvent e ) {
                int position = mIconText.getCaretPosition( );
                mIconText.select( position, position );
            }

            /**
             * When focus moves out of the search field to anything other than
             * the search dialog's components or this frame, close the search
             * dialog and clear the search field.
             */
            @Override
            public void focusLost( FocusEvent e ) {
            	// The opposite component is null when focus leaves the application; null fails
            	// every instanceof test, so the search is then cleared and hidden.
            	Component comp = e.getOppositeComponent();
            	if (mSearchDialog.isVisible() &&
            		!(comp instanceof JTextArea) && !(comp instanceof SearchTable) && !(comp instanceof SpssFrame)) {
	            	/* 
                     * Delete text
                     */
                    mTextPrompt.getTextComponent().setText( "" ); //$NON-NLS-1$

                    /*
                     * Hide search dialog
                     */
                    mSearchDialog.setVisible( false );
            	}
            }
        });
		// Installs the listener that opens the dialog, which depends on the UI language.
		handleDifferentLanguages();
    }
  
    
    
    /**
     * Depending on languages support diffent ways for showing Search window up.
     */
    private void handleDifferentLanguages() {
    	
		// The tags "ja", "zh_CN", "zh_TW", "ko" and "ru" select the mouse-press behavior; every
		// other tag, compared exactly, uses the document listener.
		boolean isDBCS = false; //Double byte character set - Asian languages
		String lang = PrefsMgr.getILangTag();
    	if (lang.equals("ja")||lang.equals("zh_CN")||lang.equals("zh_TW")||lang.equals("ko")||lang.equals("ru")) {
    		isDBCS = true;
    	}
		if (!isDBCS) {
	    	// For other languages every insertion, removal or attribute change in the field shows
	    	// the dialog, and clearing the field hides it again.
	    	mIconText.getDocument().addDocumentListener(new DocumentListener() {
	    		@Override
				public void insertUpdate(DocumentEvent e) {
	    			showOrHideSearchPane(true);
	    		}
	    		@Override
				public void removeUpdate(DocumentEvent e) {
					showOrHideSearchPane(true);
	    		}
	    		@Override
				public void changedUpdate(DocumentEvent e) {
					showOrHideSearchPane(true);
	    		}
	    	});
		} else {
			// For the listed languages the dialog opens on a mouse press in the field and is not
			// hidden when the field is emptied.
			mIconText.addMouseListener(new MouseAdapter() {
	   			@Override
				public void mousePressed(MouseEvent ev) {
	   				showOrHideSearchPane(false);
	   			}
		   	});
		}
    }
    
    /**
     * Show or hide search window.
     * @param bHideOnEmptyText
     */
    private void showOrHideSearchPane(boolean bHideOnEmptyText) {
		JTextComponent comp = mTextPrompt.getTextComponent();
    	// When hidden, the dialog is placed and shown, and two nested invokeLater calls move focus
    	// back to this frame and the field only after events already queued, including those from
    	// showing the dialog, have run.
    	if (!mSearchDialog.isVisible()) {
   			updateSearchPaneLocation();
   			mSearchDialog.setVisible(true);
    		SwingUtilities.invokeLater(() -> {
    			SwingUtilities.invokeLater(() -> {
    				requestFocus();
    				comp.requestFocusInWindow();
    			});
    		});        
		} else if (bHideOnEmptyText) {
			if (comp.getText().length() == 0) {
				mSearchDialog.setVisible(false);
			}
		}
    }
    
    /**
     * Recalculate search window location.
     */
	private void updateSearchPaneLocation() {
		// Called from resize and move events, which can arrive before a dialog exists or after it
		// was dropped.
		if (mSearchDialog == null) {
			return;
		}
		JTextComponent comp = mTextPrompt.getTextComponent();
		Point loc = comp.getLocation();
		// The dialog's right edge is aligned with the frame's right edge: with frame bounds ending
		// at x = 1200 and a dialog 300 pixels wide it is placed at x = 900, and its top goes one
		// field-height below the converted field location.
		double x = getBounds().getMaxX();
		SwingUtilities.convertPointToScreen(loc, comp);
		mSearchDialog.setLocation((int)x - mSearchDialog.getWidth(),
								  (int)(loc.y + comp.getBounds().getHeight()));
	}
    
    /**
     * Creates the status bar.
     *
     */
    protected void setupStatusBar() {
        // Replaces any earlier status bar reference; callers swapping it in the main panel must
        // remove the old one first.
        mStatusBarPanel = new StatusBar(this);
    }

    /**
     * Updates the title bar.
     * <p>
     * Subclasses override this method to update the title text if it's been
     * changed.
     * </p>
     */
    protected void updateTitleBar() {
    }

    /**
       * Populates the preferences of individual menu bar components.
       * <p>
       * Before it saves the menu bar preferences, it removes all items from
       * the specific location in the preferences file.
     * 
     * @throws BackingStoreException 
       *
       */
    protected void saveMenuBarPreferences() throws BackingStoreException {
        // The menus node is removed and recreated so entries no longer in the cache don't survive;
        // each top-level cache item is then saved with its index as position.
        Preferences UserMenuPref = null;
        Preferences docTypesPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        docTypesPrefs.node(mRootMenuPrefPath).removeNode();
        UserMenuPref = docTypesPrefs.node(mRootMenuPrefPath);

        int index = 0;
        MenuItemCache rootMenu = getMenuTreeCache();
        int mainMenuCount = rootMenu.getItemCount();

        //for all the submenus save the preferences
        while (index < mainMenuCount) {
            FrameMenuBuildUtil.saveSubMenuPreferences (rootMenu.getItem(index), UserMenuPref, index);
            index++;
        }
    }

    protected void saveToolBarPreferences() throws BackingStoreException {
        Preferences docTypesPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // clear removes the keys of the toolbars node but not its child nodes; ToolbarFactory then
        // writes the cached toolbar definitions.
        Preferences ToolBarPref = docTypesPrefs.node(mRootPrefPath + "/" + "toolbars");  //$NON-NLS-1$  //$NON-NLS-2$
        ToolBarPref.clear();

        ToolbarFactory.saveCmdsToPersistentStorage(mToolbarPrefCache);
    }

    protected abstract void saveMenuBarDefaultPreferences() throws BackingStoreException;

    protected abstract void addDeletedAddOnItem(final String deletedAddonpath);

    protected abstract Vector<String>  getDeletedAddOnItem();

    public abstract void clearDeletedAddOnItems();

    protected void copyMenuItemFromInstaller(Preferences UserMenuPref,
            Preferences SubMenuPref, String childWElement) throws BackingStoreException {
        // Copies every key of child node childWElement from UserMenuPref into SubMenuPref,
        // replacing equal keys; does nothing when UserMenuPref is null or has no such child.
        if (UserMenuPref != null && UserMenuPref.nodeExists(childWElement)) {
            Preferences sourceNode = UserMenuPref.node(childWElement);
            String[] keys = sourceNode.keys();
            for (String key:keys) {
                SubMenuPref.put(key, sourceNode.get(key, ""));
            }
        }
    }

    // Check-box and radio items must carry an SpssAction, since the cast is unconditional; their
    // state is set from getMenuItemCheckStatus for this frame.
    protected void refreshMenuCheckStatus(JMenu menus) {
        int cCount = menus.getItemCount();
        for (int i = 0; i < cCount; i++) {
            JMenuItem anItem = menus.getItem(i);
            if (anItem instanceof JCheckBoxMenuItem) {
                SpssAction checkBoxAction = (SpssAction) anItem.getAction();
                ((JCheckBoxMenuItem)anItem).setState(checkBoxAction.getMenuItemCheckStatus(this));

            } else if( anItem instanceof JRadioButtonMenuItem ) {
            SpssAction checkBoxAction = (SpssAction) anItem.getAction();
            ((JRadioButtonMenuItem)anItem).setSelected(checkBoxAction.getMenuItemCheckStatus(this));
          }
        }
    }

    // Each SpssAction item has its text updated by its action and its tooltip set to the action's
    // SHORT_DESCRIPTION; a null description leaves the old tooltip in place.
    protected void refreshMenuText(JMenu menu) {
        int cCount = menu.getItemCount();
        for (int i = 0; i < cCount; i++) {
            JMenuItem anItem = menu.getItem(i);
            if (anItem != null) {
                if (anItem.getAction() instanceof SpssAction) {
                    SpssAction updatingAction = (SpssAction) anItem.getAction();                    
                    updatingAction.updateMenuText(anItem);
                    String tipText = (String)updatingAction.getValue(Action.SHORT_DESCRIPTION);
                    if (tipText != null) {
                        anItem.setToolTipText(tipText);
                    }                    
                }
            }

        }
    }

    protected void updateActiveDatasetMenu(JMenu menu) {
        // Rebuilt each time the menu opens; entries are numbered from 1, an empty dataset name is
        // replaced by the unnamed resource, and the active dataset is shown as a checked check-box
        // item.
        menu.removeAll();

        DataMgr dataMgr = DataMgr.getDataMgr();
        int count = dataMgr.dataSourceCount();
        LocallyUniqueId activeId = dataMgr.getActiveDocumentId();

        for (int i = 0; i < count; i++) {
            ISpssDataSrc dataSrc = dataMgr.getDataSource(i);
            String sourceName = dataSrc.getDatasetName();
            if (sourceName.length() == 0) {
                sourceName = ResUtil.getString("IDS_DATASET_UNNAMED");
            }

            Action spssAction = new ActivateDatasetAction(i + 1, sourceName, dataSrc.getFileSpec());
            if (activeId.equals(dataSrc.getDataSetId())) {
                JCheckBoxMenuItem cbo = new JCheckBoxMenuItem(spssAction);
                cbo.setState(true);
                menu.add(cbo);
            } else {
                menu.add(spssAction);
            }
        }
    }
    
    protected void updateSyntaxGotoBookmarkMenu(JMenu menu) {
        menu.removeAll();
        
        ArrayList<BookmarkInfo> bookmarks = null;
        
        // Only a SyntaxFrame has bookmarks; for other frames the menu is left empty.
        if (this instanceof SyntaxFrame) {
        	bookmarks = ((SyntaxFrame)this).getSyntaxView().getBookmarkInfos();
            // With no bookmarks a single entry built from a null BookmarkInfo stands in for the
            // list.
            if (null != bookmarks && 0 < bookmarks.size()) {
                for (BookmarkInfo info : bookmarks) {
                    menu.add(new SyntaxGotoBookmarkAction(info));
                }
            } else {
                	/*
                	 *  There are no bookmarks...
                	 */
                menu.add(new SyntaxGotoBookmarkAction((BookmarkInfo)null));
            }
        }
    }
    
    protected void updateDataMRUMenu(JMenu menu) {
        // Rebuilt each time the menu opens, so it always shows MRUMgr's current data documents,
        // numbered from 1.
        menu.removeAll();

        String fileName = null;
        String fileSpec = null;
        MRUMgr mruManager = MRUMgr.getMRUMgr();
        int count = mruManager.getDataDocCount();

        for (int i = 0; i < count; i++) {
            fileName = mruManager.getDataDoc(i, false);
            fileSpec = mruManager.getDataDoc(i, true);
            menu.add(new MRUAction(i + 1, fileName, fileSpec, true));
        }

        boolean enable = false;
        // With no entries the menu gets one disabled item carrying the menu's own text.
        if (count == 0) {
            menu.add(menu.getText()).setEnabled(enable);
        }
    }

    protected void updateFileMRUMenu(JMenu menu) {
        // Same as updateDataMRUMenu, but for MRUMgr's other documents and with the data flag
        // false.
        menu.removeAll();

        String fileName = null;
        String fileSpec = null;
        MRUMgr mruManager = MRUMgr.getMRUMgr();
        int count = mruManager.getOtherDocCount();

        for (int i = 0; i < count; i++) {
            fileName = mruManager.getOtherDoc(i, false);
            fileSpec = mruManager.getOtherDoc(i, true);
            menu.add(new MRUAction(i + 1, fileName, fileSpec, false));
        }

        boolean enable = false;
        if (count == 0) {
            menu.add(menu.getText()).setEnabled(enable);
        }
    }

    protected void updateWindowMenuDocuments(JMenu menu) {
        // Items are removed from the bottom up until a separator, for which JMenu.getItem returns
        // null; items above it stay, and with no separator every item is removed and delIndex
        // stays 0.
        int delIndex = 0;
        int nMenuItems = menu.getItemCount();

        //loop from bottom to find the separator
        for (int i = nMenuItems - 1; i >= 0; i--) {
            JMenuItem menuItem = menu.getItem(i);
            if (menuItem == null) {
                delIndex = i;
                break;
            } else {
                menu.remove(menuItem);
            }
        }

        // The frame manager appends one item per open document after the separator.
        SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItems(menu);

        // now update New properties
        nMenuItems = menu.getItemCount();
        // Only the entries after the separator are new, so only they get listeners and an enable
        // refresh; with the separator at index 5 the loop starts at 6.
        for (int i = delIndex + 1; i < nMenuItems; i++) {
            JMenuItem menuItem = menu.getItem(i);
            menuItem.addChangeListener(this);
            menuItem.addMenuDragMouseListener(this);
            Action menuAction = menuItem.getAction();
            if (menuAction instanceof SpssAction) {
                SpssAction spAction = (SpssAction) menuAction;
                boolean enableStatus = spAction.getMenuItemEnableStatus(this);
                spAction.setEnabled(enableStatus);
            }
        }
        return;
    }

    private void closeGroup(int typeID) {
        // Peeks the queue again; if a closing event is still pending, the whole session data is
        // closed instead of this frame alone.
        if (mEvents != null) {

            AWTEvent e = mEvents.peekEvent(typeID);

            if (e != null) // has been asked to close a group of events
            {
                AppMgr.getAppMgr().closeSessionData(false);
            }
        }
    }

     @Override
    public void setVisible(boolean visible) {
        // In automated or production runs the frame is always hidden whatever is asked;
        // setUIVisible bypasses this rule.
        if (CommandLine.isAutomated() ||
            CommandLine.isProduction()) {
            super.setVisible(false);
        }
        else {
            super.setVisible(visible);
        }
    }

    /*
     * Shows or hides the frame regardless of the run mode checked in setVisible.
     */
    public void setUIVisible( boolean b ) {
      // Calls the JFrame version directly, so the run-mode rule in setVisible does not apply.
      super.setVisible( b );
    }

    public void setHeight(int height) throws IllegalArgumentException {
        // Accepts 0 up to the screen height reported by Toolkit; anything else throws
        // IllegalArgumentException.
        if (height >= 0 && height <= Toolkit.getDefaultToolkit().getScreenSize().height) {
            setSize(getWidth(), height);
            validate();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setWidth(int width) throws IllegalArgumentException {
        // Accepts 0 up to the screen width reported by Toolkit; anything else throws
        // IllegalArgumentException.
        if (width >= 0 && width <= Toolkit.getDefaultToolkit().getScreenSize().width) {
            setSize(width, getHeight());
            validate();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setTop(int top) throws IllegalArgumentException {
        // Bounded by the Toolkit screen height, like setHeight.
        if (top >= 0 && top <= Toolkit.getDefaultToolkit().getScreenSize().height) {
            setLocation(getX(), top);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setLeft(int left) throws IllegalArgumentException {
        // Unlike the other setters the bound is mTotalWidth, the summed width of all screens, so
        // with two 1920-pixel displays a left of 3000 is accepted.
        if (left >= 0 && left <= mTotalWidth) {
            setLocation(left, getY());
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setWindowState(SpssWindowStates state) {
        // Any other state leaves the frame as it is.
        switch (state) {
            case SpssMinimized: {
                setExtendedState(JFrame.ICONIFIED);
                break;
            }
            case SpssMaximized: {
                setExtendedState(JFrame.MAXIMIZED_BOTH);
                break;
            }
            case SpssNormal: {
                setExtendedState(JFrame.NORMAL);
                break;
            }
            default:
                break;
        }
    }

    public void printDoc() {
        // PrintUtilities gets this frame and the subclass's printable.
        PrintUtilities.print(this, getPrintable());
    }

    public void printDocNoDialog() {
        SpssPrintable printable = getPrintable();
        // printInit runs before printing starts, and AppMgr monitors the printing thread.
        printable.printInit( );
        AppMgr.getAppMgr().monitorThread(PrintUtilities.printNoDialog(printable));
    }

    public boolean getUIVisible() {
        return isVisible();
    }

    @Override
    public int getHeight() {
        // Overridden to report the frame's current size.
        return (int) (this.getSize().getHeight());
    }

    @Override
    public int getWidth() {
        return (int) (this.getSize().getWidth());
    }

    public int getTop() {
        return (int) (this.getLocation().getY());
    }

    public int getLeft() {
        return (int) (this.getLocation().getX());
    }

    public SpssWindowStates getWindowState() {
        // ICONIFIED is matched exactly, so a frame both iconified and maximized reports
        // SpssMaximized through the bit test; any other state is SpssNormal.
        int state = this.getExtendedState();
        SpssWindowStates wState = SpssWindowStates.SpssNormal;
        if (state == JFrame.ICONIFIED) {
            wState = SpssWindowStates.SpssMinimized;
        } else if ((state & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH) {
            wState = SpssWindowStates.SpssMaximized;
        }
        return wState;
    }

    public String getTitleText() {
        String title = getTitle();
        // Only one leading asterisk is removed, so "*Doc" becomes "Doc" and "**Doc" becomes
        // "*Doc".
        if (title.startsWith("*")) //$NON-NLS-1$
        {
            title = title.substring(1);
        }
        return title;
    }
    
    public String invokeDialog(String cmd, boolean newWindow, boolean paste, boolean sync) throws InvalidMenuPathException, NonInvokableActionException { 
        // cmd may be an action id or a ">" menu path; if neither resolves, the custom-command id
        // for cmd is tried, and failing that InvalidMenuPathException is thrown.
        final SpssAction action = getActionFromString(cmd, this);
        final String[] retSyntax = new String[1];
        /*
         * Source object for the synthetic event
         * depends on the apply to flag value
         */
        final Container pseudoEventSource;
        SpssAction action2 = action;
        
        if (action2 == null) {
            // maybe it's a custom action in the customizable menu...
            action2 = ActionCatalog.getActionCatalog().getSpssAction(CommandExecutor.get().getCustomActionId(cmd));
            if ( null == action2) {
                throw new InvalidMenuPathException ( );
            }
        }
        // isInvokableDialogAction accepts every action, so this exception is not raised as the
        // code stands.
        if (!isInvokableDialogAction(action2)) {
            throw new NonInvokableActionException ( );
        }

        // The synthetic event's source is a new, empty Container when newWindow is true, and this
        // frame's toolbar panel otherwise.
        if (newWindow) {
        	pseudoEventSource = new Container();
        } else {
        	pseudoEventSource = getToolBarPanel();
        }
        final boolean execPaste = paste;
        final boolean synchronous = sync;
        final SpssAction finalAction = action2;
        // When not synchronous the dialog runs on a new thread and the method returns without
        // waiting, so it returns whatever that thread has stored by then.
        if (!synchronous) {
            new Thread(new Runnable(){
                @Override
				public void run() {
                    retSyntax[0] = invokeDialogEx(execPaste, false, pseudoEventSource, finalAction);
                }
            }).start();
        } else {
        	retSyntax[0] = invokeDialogEx(execPaste, true, pseudoEventSource, finalAction);
        }
        return retSyntax[0];
    }

    private String invokeDialogEx(boolean execPaste, boolean sync, Container pseudoEventSource, SpssAction action) {
    	final SpssAction finalAction = action;
    	final Container finalPseudoEventSource = pseudoEventSource;
        Runnable runnable = new Runnable() {
            @Override
			public void run() {
            	// The runnable fires the action as if it had been chosen, with an ACTION_PERFORMED
            	// event whose command is the action id; DialogInvocationUtil runs it with the sync
            	// and paste flags and returns the resulting string.
            	ActionEvent ae = new ActionEvent(finalPseudoEventSource, ActionEvent.ACTION_PERFORMED, finalAction.getActionId ( ) );
                finalAction.actionPerformed(ae);
            }
        };

        return DialogInvocationUtil.invokeDialog(runnable,sync, execPaste);
    }
    
	void loadDynamicMenus(Vector<String> retVector, String value, String key) {
		MRUMgr mruManager = MRUMgr.getMRUMgr(); 
        // Adds one path per MRU entry below value, numbered from 1, so value "P" and a first data
        // document "a" give "P>1 a"; keys other than the two MRU ids add nothing.
        if (key.equals("file_MRUD")) { //$NON-NLS-1$
            int count = mruManager.getDataDocCount();
            for (int index = 0; index < count; ++index) { 
                retVector.add(value + MENU_ELEMENT_DEMLIMITER +
                                  String.format("%d %s", index+1, mruManager.getDataDoc(index, false))); //$NON-NLS-1$
            }
        } 

        else if (key.equals("file_MRUF")) { //$NON-NLS-1$
            int count = mruManager.getOtherDocCount();
            for (int index = 0; index < count; ++index) { 
                retVector.add(value + MENU_ELEMENT_DEMLIMITER + String.format("%d %s", index+1, mruManager.getOtherDoc(index, false))); //$NON-NLS-1$
            }
        }
         
	}
	
	// Walks the cache depth first and appends a path for every entry except separators; an id with
	// ";" after its first character is labelled by the text before its last ";", so "a;b;c" gives
	// "a;b", and other ids use the catalog action's NAME or the resource string.
	void loadMenuTable(Vector<String> retVector, String menuPath, MenuItemCache menu) {
		int count = menu.getItemCount();
		if (count>0) {
			for (int index = 0; index < count; ++index) { 
				MenuItemCache item = menu.getItem(index);				
				if (!item.getItemId().equals("separator")) { // filter unwanted loop for separator. 
					String key = item.getItemId();
					String value; 
					if (key.lastIndexOf(";")>0) {
						value = key.substring(0, key.lastIndexOf(";"));
					} else {
						SpssAction act = ActionCatalog.getActionCatalog().getSpssAction(item.getItemId());
						if (act == null) {
							value = ResUtil.getString(key); 
						} else {
							value = (String)act.getValue(Action.NAME);
						}
					}
	                String currentPath = menuPath+MENU_ELEMENT_DEMLIMITER+value;
	                retVector.add(currentPath);
	                
	                // MRU submenus and run_active_dataset are not recursed; the MRU ids get
	                // current file entries from loadDynamicMenus, which has no branch for
	                // run_active_dataset, so nothing is listed under it.
	                if (key.equals("file_MRUD") || key.equals("file_MRUF") || key.equals("run_active_dataset")) {
	                	loadDynamicMenus(retVector, currentPath, key);
	                } else {
	                	loadMenuTable(retVector, currentPath, item);
	                }
				}
			}
		}
	}
	
	// Lists every menu path of this frame: each top-level label, then its entries, with Add-ons
	// and Window filled from their own sources, followed by all custom command paths.
	public Vector<String> getMenuTable() {
		int count = getMenuTreeCache().getItemCount();
		Vector<String> retVector = new Vector<String>();
		for (int index = 0; index < count; ++index) {
          MenuItemCache menuItem = getMenuTreeCache().getItem(index);
          String key = menuItem.getItemId();
          retVector.add(ResUtil.getString(key));
          if (key.equals("Add-ons")) {
        	  AddOnMenuFileReader.loadMenuListForAddOns(retVector, key);
          }  else  if (key.equals("Window")) {
        	  SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItemsToMenuTable(retVector, ResUtil.getString(key));
          }  else {
        	  loadMenuTable(retVector, ResUtil.getString(key), menuItem);
          } 
         }
		
		for (String customPath : CommandExecutor.get().getCustomMenuPathes()) {
        	retVector.add(customPath);
        }	
        
        return 	retVector;
	}

    /**
     * Remove a menu item from an open frame. They can be temporary or requested
     * to be deleted permanently. All of the menus are stored as preferences.
     * These are loaded during the startup and used whenever required. They
     * can be immediately reflected by changing the preferences.
     *
     * The method is called by the command executor. The parameters are decoded
     * by the command executor.
     *
     */
    public void deleteMenuItem(String itemToRemove, boolean temporary) throws InvalidMenuPathException {
    	// A null path is ignored without an error.
    	if(itemToRemove == null) {
    		return;
    	}

    	boolean removed = false;
		boolean isAddonInRoot = false;
		String actionCmd = "";
		String commandName = "";
		String removingAddon = "";
		// Add-on paths are checked against the full menu table; any other path must resolve to a
		// menu id via getMenuActionFromString, or InvalidMenuPathException is thrown.
		if (itemToRemove.startsWith("Add-ons")) {
			if (!getMenuTable().contains(itemToRemove)) {
				throw new InvalidMenuPathException();
			}
		} else {
			actionCmd = getMenuActionFromString(itemToRemove, this);
			 /*
	    	 * Cases
	    	 *  - remove File
	    	 *  - remove file/new/syntax
	    	 *  - remove Data>sort>dedup
	    	 *  - wildchar not supported Data>sort>*
	    	 */
			if (actionCmd == null || actionCmd.length() == 0) {
				 throw new InvalidMenuPathException();
			}
		}

        JMenuBar menuBar = getMainMenuBar();
		JMenu rootMenu = null;
        int count = menuBar.getComponentCount();
		// Each top-level menu is tried in turn: an exact match on its action command removes the
		// whole menu; otherwise the "Top>" prefix is stripped and the rest is searched
		// recursively, so "A>B" under top menu "A" becomes "B".
		for (int i = 0; i < count; i++) {
            rootMenu = (JMenu) getMainMenuBar().getComponent(i);
			commandName = rootMenu.getActionCommand();
        	 /*
        	  * Cases
	    	  * remove File
	    	  * remove Add-ons>Syntax & Graphics tool>Gpl Visualization
	    	  * Loading of add-ons has done under root menu only. So removing need to be from root menu
	    	  */
			if (commandName != null && commandName.equals(itemToRemove)) {
				menuBar.remove(rootMenu);
				removed = true;
				isAddonInRoot = true;
				removingAddon = commandName;
                break;
			}
			removingAddon = itemToRemove.replace(commandName + ">", ""); //$NON-NLS-1$ //$NON-NLS-2$
        	/*
        	 * Cases
	    	 * remove File>New>Data 
        	 * Removing should happen in a recursion way from top down to down
        	 */
			removed = deleteMenuItemFromMenu(rootMenu, removingAddon);
			/*
		     * No more iterations required since the item was already removed from the menu.
		     */
		    if (removed) {
		    	break;
		    }
		}
		// When nothing was removed, a warning dialog is shown instead of throwing, and the toolbar
		// is not refreshed.
		if (removed == false && !isAddonInRoot) { //Show error and the path doesn't exist
  			SpssAlertOptionPane.showWarningMessageDialog(this,
            ResUtil.getString("IDS_MENU_PATH_NOT_EXIST"),
            VersionInfo.getAppVersionString());
		} else {
			// With temporary set, add-on deletions are recorded through addDeletedAddOnItem and
			// other items are removed from the shared menu cache, rebuilding the bar only if the
			// cache reports a removal; with temporary clear and an Add-ons top menu, recorded
			// add-on deletions are cleared.
			if (temporary) {
				/*
				 * add-ons need special handling
				 */
				if (isAddonInRoot == false && commandName != null && commandName.equals("Add-ons")) {
					addDeletedAddOnItem(removingAddon);
                } else {
					// Write to preferences
					boolean hasRemvoed =  getMenuTreeCache().removeMenuItem(actionCmd);
					if (hasRemvoed) {
						refreshMenuBarFor(this);
					}
				}
			} else {
				/*
				 * Restore the deleted add-ons
				 */
				if (isAddonInRoot == false && commandName != null && commandName.equals("Add-ons")) {
					clearDeletedAddOnItems();
				}
			}
			// Runs after every successful removal, whichever branch was taken.
			refreshToolbar();
		}
	}

	// Removes the first item whose action command equals the target, ignoring case, with or
	// without "..."; otherwise it descends into submenus after stripping their "Name>" prefix, so
	// target "B>C" does not match submenu "B" and the search goes on inside B for "C".
	private boolean deleteMenuItemFromMenu(JMenu menuItem, String removingAddon) {
		boolean found = false;

		if (menuItem == null) {
			return false;
		}

		int count2 = menuItem.getItemCount();
		String commandFromMenu;
		for (int j = 0; j < count2; j++) {
			JMenuItem action = menuItem.getItem(j);
			if (action != null) {
				commandFromMenu = action.getActionCommand();
				if (commandFromMenu != null 
					&& (commandFromMenu.equalsIgnoreCase(removingAddon)
					|| commandFromMenu.equalsIgnoreCase(removingAddon + MENU_ITEM_POSTFIX))) {
					// A submenu whose command equals the target is removed whole, children
					// included.
					menuItem.remove(action);
					found = true;
					break;
				} else if (action instanceof JMenu) {
					// descend into the sub menu
					commandFromMenu = removingAddon.replace(commandFromMenu + ">", ""); //$NON-NLS-1$
					found = deleteMenuItemFromMenu((JMenu) action,
							commandFromMenu);
					if (found) {
						break;
					}
				}
			}
		}
		return found;
	}

    public void setToolbarVisible (String groupId, boolean visible) throws BackingStoreException{
    	 // Every cached toolbar whose name matches groupId, ignoring case, gets the flag;
    	 // preferences are saved before the rebuild, and an unmatched name still triggers both.
    	 List<ToolbarObject> toolbarCache = mToolbarPrefCache;
         for (ToolbarObject tb : toolbarCache) {
            if (tb.getName().equalsIgnoreCase(groupId)) {
            	tb.setVisible(visible);
            }
         }
         saveToolBarPreferences();
         /*
          *  Refresh Toolbar
          */
         refreshToolbar();
    }

	public boolean getToolbarVisible(String groupId) {
		// Returns the flag of the last matching toolbar, or false when no name matches.
		boolean getVisibility = false;
		List<ToolbarObject> toolbarCache = mToolbarPrefCache;
		for (ToolbarObject tb : toolbarCache) {
			if (tb.getName().equalsIgnoreCase(groupId)) {
				getVisibility = tb.isVisible();
			}
		}
		return getVisibility;
	}

    // A new thread waits about one second on its own Runnable, which nothing notifies, then asks
    // OutOfMemoryErrorHandler to run garbage collection; an interrupt skips the collection and is
    // traced.
    private void collectGarbage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                  synchronized (this) {
                    this.wait(1000); 
                  }
                  OutOfMemoryErrorHandler.runGC();
                } catch (final InterruptedException ex) {
                    TraceSettings.trace1("System.gc() interrupted", 15); //$NON-NLS-1$           	
                }
                catch (Exception exp) {
                	exp.printStackTrace();
                }
            }
        }).start();
    }

   // First tries actionStr as an action id; otherwise it splits the string on ">" and walks the
   // frame's menu cache, matching each element against a child's localized title, ignoring case.
   // Submenus match by exact title and leaves also with "..." added; only a path ending on a leaf
   // resolves, and that leaf's id is then looked up in the catalog.
   private static SpssAction getActionFromString (String actionStr, SpssFrame frame) {

    if (actionStr == null) {
        return null;
    }
    if (actionStr.length() == 0) {
        return null;
    }
    final String DELIM = MENU_ELEMENT_DEMLIMITER;
    SpssAction action = null;

    // the string may be an action id itself
    ActionCatalog actionCat = ActionCatalog.getActionCatalog();
    action = actionCat.getSpssAction(actionStr);
    if (action != null) {
        return action; // found it
    }

    int menuIdx = 0;
    boolean found = false;
    boolean bLookingForAction = true;
    actionStr = actionStr.trim();
    // Leading and trailing blanks were trimmed first, so " A>B " splits into "A" and "B"; blanks
    // around the ">" stay and prevent a match.
    String[] menu = actionStr.split(DELIM, NEGATIVE_THREASHOLD_VALUE); // negative value keeps trailing empty strings

    MenuItemCache currRoot = frame.getMenuTreeCache();
    while (!found && menuIdx < menu.length) {
        String currName = menu[ menuIdx++ ];
        bLookingForAction = true;
        // When currRoot is a leaf while path elements remain, the loop stops and null is returned,
        // so "A>B>C" with B a leaf fails.
        if (currRoot instanceof MenuCache) {
            for (int i = 0; i < currRoot.getItemCount(); i++) {
                MenuItemCache currChild = currRoot.getItem(i);
                String currentTitle = ResUtil.getString(currChild.getItemId());
                boolean menuFound = false;
                if (currentTitle == null) {
                  ComponentState.trace1("could not retrieve the text for childMenuItem" //$NON-NLS-1$
                          + currChild.getItemId(), 32768);
                } else if (currChild instanceof MenuCache) {
                  menuFound = currentTitle.equalsIgnoreCase(currName);
                  if ( menuFound ) {
                    currRoot = currChild;
                    bLookingForAction = false;
                    break;
                  }
                } else {
                  menuFound = currentTitle.equalsIgnoreCase(currName)
                          || currentTitle.equalsIgnoreCase(currName + MENU_ITEM_POSTFIX);
                  if ( menuFound ) {
                    currRoot = currChild;
                    bLookingForAction = false;
                    if ( menuIdx >= menu.length ) {
                      found = true;
                    }
                    break;
                  }
                }
            }
            // No child matched this element, so the path does not exist.
            if ( bLookingForAction && ! found ) {
              return null;
            }
        }
        else {
          break;
        }
    }
    if (found) {
        return actionCat.getSpssAction(currRoot.getItemId());
    }
    return null;
   }
   
   
   // Like getActionFromString but returns an id and matches differently: each child's item id is
   // split on "-" if it has one and on ";" otherwise, and its first part is compared with the path
   // element, ignoring case; ids with neither character never match.
   private static String getMenuActionFromString (String actionStr, SpssFrame frame) {

	    if (actionStr == null) {
	        return null;
	    }
	    if (actionStr.length() == 0) {
	        return null; 
	    }
	    final String DELIM = MENU_ELEMENT_DEMLIMITER;

	    // the string may be an action id itself
	    ActionCatalog actionCat = ActionCatalog.getActionCatalog();
	    SpssAction action = actionCat.getSpssAction(actionStr);
	    if (action != null) {
	        return action.getActionId(); // found it
	    }
	    
	    int menuIdx = 0;
	    boolean found = false;
	    boolean bLookingForAction = true;
	    actionStr = actionStr.trim();
	    String[] menu = actionStr.split(DELIM, NEGATIVE_THREASHOLD_VALUE); // negative value keeps trailing empty strings
	    
	    MenuItemCache currRoot = frame.getMenuTreeCache();
	    while (!found && menuIdx < menu.length) {
	        String currName = menu[ menuIdx++ ];
	        bLookingForAction = true;
	        if (currRoot instanceof MenuCache) { 
	            for (int i = 0; i < currRoot.getItemCount(); i++) {
	                MenuItemCache currChild = currRoot.getItem(i);
	                String currentTitle = ResUtil.getString(currChild.getItemId());
	                if ((currentTitle == null) && (currChild.getItemId ( ) == null)) {
	                  ComponentState.trace1("could not retrieve the text for childMenuItem" //$NON-NLS-1$
	                          + currChild.getItemId(), 32768);
	                } else {
	                    // the first part of the item id is compared with the path element
	                    String[] idParts = null;
	                    if ( currChild.getItemId().contains("-") ) {  //$NON-NLS-1$
	                        idParts = currChild.getItemId().split("-");  //$NON-NLS-1$
	                    } else if ( currChild.getItemId().contains(";") ) {  //$NON-NLS-1$
	                        idParts = currChild.getItemId().split(";");  //$NON-NLS-1$
	                    }
	                    if (idParts != null && idParts.length > 0 && idParts[0].equalsIgnoreCase(currName)) {
	                        currRoot = currChild;
	                        bLookingForAction = false;
	                        // found is set only when the last element hits a leaf; a path ending
	                        // on a submenu still succeeds through the !bLookingForAction test
	                        // below and returns the submenu's id.
	                        if (!(currChild instanceof MenuCache) && menuIdx >= menu.length) {
	                            found = true;
	                        }
	                        break;
	                    }
	                }
	            }
	            if ( bLookingForAction && ! found ) {
	              return null;
	            }
	        }
	        else {
	          // A leaf reached with path elements still left makes the whole path fail.
	          return null;
	        }
	    }
	    if (found || !bLookingForAction) {
	        return currRoot.getItemId();
	    }
	    return null;
	   }

    private boolean isInvokableDialogAction(SpssAction anAction) {
    	// Logs the action name and accepts every action.
    	TraceSettings.trace1( "Action is invokable: " + anAction.getValue(AbstractAction.NAME), 32768); //$NON-NLS-1$
        return true;
    }

    /**
     * Getter of the Property FrameID. 
     * FrameID is used in registering the type of frame in the 
     * ActionCatalog.. Actions common to all or many of the frames
     * are registered in the ActionCatalog and and each frame need
     * to look up the ActionCatalog by using it's own frament ID to get to
     * the actions relavent to it.
     *
     * @return The FrameID value
     */
    public String getFrameId() {
        // The id given to the constructor, unchanged for the frame's life.
        return this.mFrameID;
    }
    
    // True only with more than 8 top-level menu nodes, that is at least 9.
    private boolean hasEnoughMenus(Preferences docTypesPrefs) throws BackingStoreException {
    	boolean retVal = false;
    	String[] menusList = docTypesPrefs.node("menus").childrenNames();
    	if(menusList != null && menusList.length > 8) {
    		retVal = true;
    	}
    	return retVal;
    }
    
    // Checks that stored menus are complete: File needs a child node ending ";file_open" and an
    // entry file_print, Edit the entries edit_undo and edit_options, and Analyze a child ending
    // ";analyze_desc_stat" holding analyze_desc_stat_mvn; any missing piece returns false, which
    // makes buildMenuBar write the defaults.
    private boolean hasAllCheckedMenuItems(Preferences docTypesPrefs) throws BackingStoreException {
    	Preferences menuPrefs = docTypesPrefs.node("menus");
		Preferences menuFilePref = null;
		Preferences menuEditPref = null;
		Preferences menuAnalyzePref = null;

		String[] menuNames = menuPrefs.childrenNames();
		// The scan stops once all three menus are found; if several nodes end with the same
		// suffix, the last one seen before that point is used.
		for (String menuName : menuNames) {
			if (menuName.endsWith(";File")) {
				menuFilePref = menuPrefs.node(menuName);
			} else if (menuName.endsWith(";Edit")) {
				menuEditPref = menuPrefs.node(menuName);
			} else if (menuName.endsWith(";Analyze")) {
				menuAnalyzePref = menuPrefs.node(menuName);
			}

			if (menuFilePref != null && menuEditPref != null && menuAnalyzePref != null) {
				break;
			}
		}
		
		if(!(menuFilePref != null && menuEditPref != null && menuAnalyzePref != null)) {
			return false;
		}

		/* Check File menu */
		boolean hasFileOpenMenu = false, hasFilePrintMenu = false;

		String[] fileSubMenuNames = menuFilePref.childrenNames();
		for (String subMenuName : fileSubMenuNames) {
			if (subMenuName.endsWith(";file_open")) {
				hasFileOpenMenu = true;
				break;
			}
		}
		if(hasFileOpenMenu == false) {
			return false;
		}

		// Check if Print menu item is present
		String[] prefKeys = menuFilePref.keys();
		for (String prefKey : prefKeys) {
			String value = menuFilePref.get(prefKey, null);
			if (value != null && value.equals("file_print")) {
				hasFilePrintMenu = true;
			}
			if (hasFilePrintMenu) {
				break;
			}
		}
		if (hasFilePrintMenu == false) {
			return false;
		}

		/* Check Edit menu */
		boolean hasEditUndoMenu = false, hasEditOptionsMenu = false;
		prefKeys = menuEditPref.keys();
		for (String prefKey : prefKeys) {
			String value = menuEditPref.get(prefKey, null);
			if (value != null && value.equals("edit_undo")) {
				hasEditUndoMenu = true;
			} else if (value != null && value.equals("edit_options")) {
				hasEditOptionsMenu = true;
			}

			if (hasEditUndoMenu && hasEditOptionsMenu) {
				break;
			}
		}
		if (!(hasEditUndoMenu && hasEditOptionsMenu)) {
			return false;
		}

		/* Check Analyze menu */
		boolean hasAnalyzeMvnMenu = false, hasMenu = false;
		String[] subAnalyzeMenu = menuAnalyzePref.childrenNames();
		for (String subMenuName : subAnalyzeMenu) {
			if (subMenuName.endsWith(";analyze_desc_stat")) {
				hasMenu = true;

				prefKeys = null;
				Preferences analyzeDescStatPref = menuAnalyzePref.node(subMenuName);
				prefKeys = analyzeDescStatPref.keys();
				for (String prefKey : prefKeys) {
					String value = analyzeDescStatPref.get(prefKey, "");
					if (value.equals("analyze_desc_stat_mvn")) {
						hasAnalyzeMvnMenu = true;
						break;
					}
				}

				if (hasAnalyzeMvnMenu == false) {
					return false;
				}

				break;
			}
		}
		if (hasMenu == false) {
			return false;
		}

		return true;
    }
    
	// Turns off every cached toolbar action; the next updateToolbarEnableStatus recomputes their
	// state.
	public void disableAllToolbarItems() {
		if (mToolbarActionMap != null) {
			for (String key : mToolbarActionMap.keySet()) {
				SpssAction action = mToolbarActionMap.get(key);
				if (null != action) {
					action.setEnabled(false);
				}
			}
		}
	} 

	
	// Returns the index of the first submenu whose action command equals the localized text of
	// menuId, or -1; inserting at this index places an item just before that submenu.
	private int getMenuIndex(JMenu menu, String menuId) {
		int index = -1;
		for (int i = 0, len =  menu.getMenuComponentCount(); i < len; ++i) {
			if ((menu.getMenuComponent(i) instanceof JMenu)
					&& ((JMenu) menu.getMenuComponent(i)).getActionCommand().equals(ResUtil.getString(menuId))) {
				index = i;
				break;
			}
		}
		return index;
	}
	 
	// Returns one past the index of the first matching item, or -1; JMenu extends JMenuItem, so
	// submenus match too, and inserting at the result places an item right after the match while
	// result - 1 places it before.
	private int getMenuItemIndex(JMenu menu, String menuId) {
		int index = -1;
		for (int i = 0, len = menu.getMenuComponentCount(); i < len; ++i) {
			if ((menu.getMenuComponent(i) instanceof JMenuItem)
					&& ((JMenuItem) menu.getMenuComponent(i)).getActionCommand().equals(ResUtil.getString(menuId))) {
				index = i + 1;
				break;
			}
		}
		return index;
	}

	// Adds entries that stored menus may lack, matching menus by localized label and leaving
	// existing entries alone; each insertion point comes from getMenuIndex or getMenuItemIndex,
	// and a missing anchor means the item is appended.
	protected void addNewFeatureMenu(JMenuBar mainMenuBar) {
		int menuCount = mainMenuBar.getComponentCount();
		for (int i = 0; i < menuCount; ++i) {
			JMenu menu = (JMenu)mainMenuBar.getComponent(i);
			String menuName = menu.getActionCommand();
			if (menuName.equals(ResUtil.getString("File"))) {
				if (getMenuItemIndex(menu, "file_welcome") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
					JMenuItem welcomeMenu = new JMenuItem(actionCat.getSpssAction("file_welcome"));
		            // The welcome item goes just before the data MRU submenu.
		            int index = getMenuIndex(menu, "file_MRUD");  
		            if (index >= 0) { 
		            	menu.add(welcomeMenu, index);
		            } else {
		            	menu.add(welcomeMenu, menu.getItemCount());
		            }
				}
				if (getMenuItemIndex(menu, "file_enable_autorecovery") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
		            JCheckBoxMenuItem autoRecoverMenu = new JCheckBoxMenuItem(actionCat.getSpssAction("file_enable_autorecovery"));
		            int index = getMenuIndex(menu, "file_info");
		            if (index >= 0) { 
		            	menu.add(autoRecoverMenu, index);
		            } else {
		            	menu.add(autoRecoverMenu, menu.getItemCount());
		            }
				}
				if (getMenuItemIndex(menu, "file_open_restore_point") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
					JMenuItem restoreMenu = new JMenuItem(actionCat.getSpssAction("file_open_restore_point"));
					// The open-restore-point item goes just after the import-data submenu.
					int index = getMenuIndex(menu, "file_import_data");
		            if (index >= 0) {
		            	menu.add(restoreMenu, index + 1);
		            } else {
		            	menu.add(restoreMenu, menu.getItemCount());
		            }
				}
				if (getMenuItemIndex(menu, "file_save_restore_point") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
					JMenuItem saverRestoreMenu = new JMenuItem(actionCat.getSpssAction("file_save_restore_point"));
					// The save-restore-point item goes right after save-all-data, or after save-as
					// when the first is absent.
					int index = getMenuItemIndex(menu, "file_save_all_data");
					if (index < 0) {
						index = getMenuItemIndex(menu, "file_save_as");
					}
		            if (index >= 0) {
		            	menu.add(saverRestoreMenu, index);
		            } else {
		            	menu.add(saverRestoreMenu, menu.getItemCount());
		            }
				}
				// When licenses may be switched, a separator and the license item go right after
				// the other-files MRU submenu; with that submenu at index 7 they land at 8 and 9.
				if (VersionInfo.allowSwitchLicense() && getMenuItemIndex(menu, "file_manage_license") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
					JMenuItem licenseMenu = new JMenuItem(actionCat.getSpssAction("file_manage_license"));
					int index = getMenuIndex(menu, "file_MRUF");
					if (index >= 0) {
						menu.add(new JSeparator(), index + 1);
						menu.add(licenseMenu, index + 2);
					} else {
						menu.add(new JSeparator(), menu.getItemCount());
						menu.add(licenseMenu, menu.getItemCount());
					}
				}

			}
			if (menuName.equals(ResUtil.getString("Edit"))) {
				// Removes the edit_copy_special item itself: getMenuItemIndex returns one past it,
				// so index - 1 is its own position.
				int index = getMenuItemIndex(menu, "edit_copy_special");
				if (index >= 0) { 
					menu.remove(index - 1);
				}
			}
			if (menuName.equals(ResUtil.getString("Analyze"))) {
				int index = getMenuIndex(menu, "analyze_scale");
				if (index >= 0) {
					JMenu analyzeMenu = (JMenu)menu.getMenuComponent(index);
					// The weighted-kappa item goes just before the multidimensional-unfolding
					// item.
					if (getMenuItemIndex(analyzeMenu, "analyze_scale_weighted_kappa") < 0) { 
						int itemIndex = getMenuItemIndex(analyzeMenu, "analyze_scale_mult_unfolding");
						ActionCatalog actionCat = ActionCatalog.getActionCatalog();
						JMenuItem itemMenu = new JMenuItem(actionCat.getSpssAction("analyze_scale_weighted_kappa"));
						if (itemIndex >= 0) { 
							analyzeMenu.add(itemMenu, itemIndex - 1);
						} else {
							analyzeMenu.add(itemMenu, analyzeMenu.getItemCount());
						}
					}
				}
				index = getMenuIndex(menu, "analyze_comp_means");
				if (index >= 0) {
					JMenu comparemMeansMenu = (JMenu)menu.getMenuComponent(index);
					// With 6 items before, the separator is appended at 6 and the three z-test
					// items land at 7, 8 and 9.
					int itemIndex = getMenuItemIndex(comparemMeansMenu, "analyze_comp_means_one_ztest");
					if (itemIndex < 0) {
						int itemCount = comparemMeansMenu.getItemCount();
						comparemMeansMenu.addSeparator();
						JMenuItem oneSampleMenu = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_one_ztest"));
						++itemCount;
						comparemMeansMenu.add(oneSampleMenu, itemCount);
						JMenuItem independentSample = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_indep_ztest"));
						++itemCount;
						comparemMeansMenu.add(independentSample, itemCount);
						JMenuItem paredSampleMenu = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_paired_ztest"));
						++itemCount;
						comparemMeansMenu.add(paredSampleMenu, itemCount);
					}
				}
			}

			if (menuName.equals(ResUtil.getString("Help"))) {
				// The search item goes just before help_topics.
				if (getMenuItemIndex(menu, "search") < 0) {
					ActionCatalog actionCat = ActionCatalog.getActionCatalog();
					JMenuItem saverRestoreMenu = new JMenuItem(actionCat.getSpssAction("search"));
					int index = getMenuItemIndex(menu, "help_topics");
					if (index >= 0) {
						menu.add(saverRestoreMenu, index - 1);
					} else {
						menu.add(saverRestoreMenu, menu.getItemCount());
					}
				}
			}
		} // end of for loop
	}

	// Runs only when scripting is allowed; the new-script entry goes right after file_new_workbook
	// in the File>New submenu. With Python scripting installed it is a submenu with the Python
	// item first and, on Windows only, the Basic item; otherwise it is a single item.
	protected void setupNewScriptMenu(JMenuBar mainMenuBar) {
		if (!VersionInfo.allowScripting()) {
			return;
		}

		int index = -1;
		int menuCount = mainMenuBar.getComponentCount();
		for (int i = 0; i < menuCount; ++i) {
			JMenu menu = (JMenu)mainMenuBar.getComponent(i);
			String menuName = menu.getActionCommand();
			if (menuName.equals(ResUtil.getString("File"))) {
				int index2 = getMenuIndex(menu, "file_new");
				if (index2 >= 0) {
					JMenu fileNewMenu = (JMenu)menu.getMenuComponent(index2);
					int index3 = getMenuItemIndex(fileNewMenu, "file_new_workbook");
					if (index3 >= 0) {
						JMenuItem file_new_script_menu = null;
						/*
						 *  If we have any script language other than baisic we can visit 
						 *  a sub menu.
						 */
						if (ScriptLanguageMgr.getInstance().isPythonScriptInstalled()) {
							file_new_script_menu = new JMenu(ResUtil.getString("file_new_script"));
							// Mnemonics are set on every system except macOS.
							if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
								file_new_script_menu.setMnemonic(
										ResUtil.getAccessKey("file_new_script").intValue());
							}
							int idx = 0;
							/*
							 *  Python should appear above Basic.
							 */ 
							file_new_script_menu.add(
									new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("file_new_script_python3")), idx++);

							if (OSInfo.OSType.WIN == OSInfo.getOSType()) {
								file_new_script_menu.add(
										new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("file_new_script_basic")), idx++);
							}
						}
						else {
							/*
							 *  If we have basic only as language then do the legacy approach.
							 */
							file_new_script_menu = 
									new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("file_new_script"));
						}
						fileNewMenu.add(file_new_script_menu, index3);

					}
				}
			}
		}


	}
	
	public boolean isFrameMaximized() {
		int state = this.getExtendedState();
		// True whenever both maximized bits are set, even if other state bits are also set.
		return ((state & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH);
	}
	
	// The base frame does nothing here; subclasses may override it.
	public void minimized(boolean lazyJVM) { }
	 
	// Sums the current display-mode width of every screen device; it runs once from the
	// constructor, so screens added later are not counted.
	private void getScreensTotalWidth() { 
        mTotalWidth = 0;
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        for (GraphicsDevice device : env.getScreenDevices()) {
        	DisplayMode dm = device.getDisplayMode();
        	mTotalWidth += dm.getWidth();  
        }
	}
	
	// A DataFrame whose data view reports active view 0 is on the overview tab; any other frame,
	// or a null view, gives false.
	public static boolean isDataFrameOverviewTab(SpssFrame frame) { 
		if (frame instanceof DataFrame) {
			DataView dv = ((DataFrame)frame).getDataView();
			if (dv != null && dv.getActiveView() == 0) {
				return true;
			}
		}
		return false;
	}
	 
	@SuppressWarnings("serial")
	private void addAltKeySupport() { 
		 // Releasing the alt key expands the first menu
		 Action expandThatFirstMenuAction = new AbstractAction() {
		 @Override
		 public void actionPerformed(ActionEvent e) {
			 rootPane.getJMenuBar().getMenu(0).doClick();
		 }
		 }; 
		 rootPane.getActionMap().put("expand_that_first_menu", expandThatFirstMenuAction);
		 rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).
		 put(KeyStroke.getKeyStroke(KeyEvent.VK_ALT, 0, true),"expand_that_first_menu");
	}

	// Same panel as getToolBarPanel.
	public JPanel getmTBPanelNorth() {
		return mTBPanelNorth;
	}
	//Status bar helpers for the subclasses.
	public void showStatusBarCountPane(Boolean aBool) { 
		// These status bar helpers check for a status bar first, so after doDocumentClose nulls it
		// they do nothing.
		if ( mStatusBarPanel != null ) {
			mStatusBarPanel.showStatusBarCount(aBool);
		}
	}
	 
	public void updateCountPane(Integer aVal) {
		if ( mStatusBarPanel != null ) {
			mStatusBarPanel.updateStatusBarCountText(aVal);
		}
	}
	
	public void updateCaseFilterCount(Integer aVal) {
		if ( mStatusBarPanel != null ) {
			mStatusBarPanel.updateFilterCaseCounter(aVal);
	}
	}
	public void showCaseFilterCount(Boolean aBool) { 
		if ( mStatusBarPanel != null ) {
			mStatusBarPanel.showCaseFilterCount(aBool); 
	}	
	}
}
