/*
 * Provides the abstract base JFrame that document windows extend. It builds a localized menu bar
 * from per-frame user preferences, loads toolbars and a status bar into a BorderLayout main panel,
 * and turns menu and toolbar hover and selection events into status-bar help text and enable or
 * check refreshes. The constructor must run in a fixed order: preference paths, undo manager and
 * status bar, menu bar, toolbars, main panel, then listeners, because each step reads what the
 * earlier ones set. Window events feed SpssFrameMgr activation and a close path that either closes
 * the whole session data or tears the frame down through doDocumentClose, after which most fields
 * are null and methods guard on them. It also serves scripting: '>'-joined menu paths are resolved
 * against the cached menu tree to invoke dialogs, list menus or delete items, and window geometry
 * is exposed through ITopWindow accessors.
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
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.script.base.exception.InvalidMenuPathException;
import com.qualara.java_client.core.script.base.exception.NonInvokableActionException;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.controlbar.ToolbarFactory;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.controlbar.UserTool;
import com.qualara.java_client.ui.dialogs.common.MenuScroller;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import com.qualara.java_client.ui.doc_types.doc_util.AddOnMenuFileReader;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemPosComparator;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.print.PrintOptions;
import com.qualara.java_client.ui.print.PrintUtilities;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DialogInvocationUtil;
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
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuDragMouseListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Encapsulates all things common to all document types, other than
 * subwindows like dialogs and error windows
 */

public abstract class SpssFrame extends JFrame implements
        MenuListener,
        MenuDragMouseListener,
        ChangeListener,
        ContainerListener,
        ICoreDocumentUIAgent,
        ILocaleListener,
        ITopWindow {
    /**
     * Content pane set by createMainPanel, holding the toolbar panel in NORTH and the status bar
     * in SOUTH; notifyILangChangeImpl swaps the status bar inside it, and doDocumentClose empties
     * it and sets it to null.
     */
    protected JPanel mMainPanel = null;
    /**
     * Replaced by a new instance on every buildMenuBar call, including after a UI language change;
     * notifyILangChangeImpl also tests it for null to tell whether the frame has been closed,
     * since doDocumentClose clears it.
     */
    protected JMenuBar mMainMenuBar = null;

    // Panel for toolbars
    protected JPanel mTBPanelNorth = null;

    // Status bar
    protected StatusBar mStatusBarPanel = null;

    /**
     * Created lazily by append on its first call and extended by later calls.
     */
    protected StringBuffer mDebugInfo = null;

    // toolbar preferences
    protected List<ToolbarObject> mToolbarPrefCache = null;

    // Prefs
    protected String mRootMenuPrefPath = null;
    /**
     * Set in the constructor to "doc_types/" plus the frame id, e.g. id "syntax" gives
     * "doc_types/syntax"; menus are stored under its "menus" child and toolbars under its
     * "toolbars" child.
     */
    protected String mRootPrefPath = null;
    /**
     * Created by setupUndoManager with a limit of ten edits; doDocumentClose discards its edits
     * and nulls it, so getUndoManager returns null on a closed frame.
     */
    protected SpssUndoManager mUndoManager;

    /**
     * One instance per frame; doDocumentClose sets it to null, so getPrintOptions returns null
     * after close.
     */
    protected PrintOptions mPrintOptions = new PrintOptions();
    /**
     * Maps an action id to this frame's own SpssAction for toolbar buttons; getToolbarAction fills
     * it on demand, a language change clears it so actions are built again, and close sets it to
     * null, which its readers check before use.
     */
    protected HashMap<String, SpssAction> mToolbarActionMap = new HashMap<String, SpssAction>();

    /**
     * Fetched on the first windowClosing and reused by closeGroup to peek for further queued
     * closing events.
     */
    private EventQueue eq = null;   // system event queue, used when closing

    /**
     * Changed only through updatePendingTransformation, which leaves it unchanged while an
     * auto-recovery thread is still running.
     */
    protected boolean mPendingTransforms = false; // set when unapplied
                                                  // transforms exist; used
                                                  // to maintain pending
                                                  // transforms indicator
                                                  // on status bar

    // show tooltips at Toolbar buttons and large button Icons at Toolbar
    protected boolean mShowTooltipsToolbar = true;

    /**
     * Read by updateToolbarEnableStatus to choose large or small icon URLs for pooling procedure
     * actions.
     */
    protected boolean mShowLargeButtonsToolbar = false;
    // Set of BaseToolbar objects, which are floating changed from a docked state.
    protected Set<BaseToolbar> mFloatingToolbars = new HashSet<BaseToolbar>();

    /**
     * Separator between menu levels in script-facing paths such as "Analyze>Regression>Linear";
     * used both to split incoming paths and to build the paths in getMenuTable.
     */
    private static final String MENU_ELEMENT_DEMLIMITER = ">";
    /**
     * Suffix tolerated on item text when deleteMenuItemFromMenu compares a path segment, so
     * "Linear" also matches "Linear...".
     */
    private static final String MENU_ITEM_POSTFIX = "...";
    /**
     * String.split keeps trailing empty strings for any negative limit, so "File>Open>" yields
     * three parts with an empty last one, which then fails to match any menu.
     */
    private static final int NEGATIVE_THREASHOLD_VALUE = -2;
    /**
     * Id given at construction; it also forms the preference root path.
     */
    private String mFrameID;
    /**
     * Drop target forwarding dropped files to AppMgr.openFiles; disposed and nulled on close.
     */
    private FileDrop mFileDrop;
    /**
     * Set through setIsPrinting and read through isPrinting; this class only stores it.
     */
    private boolean mIsPrinting;
    /**
     * Sum of the display widths of all screens, computed once in the constructor and used as the
     * upper bound in setLeft.
     */
    private int mTotalWidth;


    /**
     * Creates a frame with empty title and id, so its preference root is just "doc_types/".
     */
    public SpssFrame() throws HeadlessException {
        this("", "");
    }

    /**
     * Build order matters: the preference paths must be set before buildMenuBar reads them, the
     * toolbar panel and status bar must exist before createMainPanel places them, and listeners
     * are attached only after the menu bar and toolbars exist to be walked.
     */
    @SuppressWarnings("deprecation")
	public SpssFrame(String title, String frameID) throws HeadlessException {
        super(title);
        mRootPrefPath = "doc_types/" + frameID;
        mRootMenuPrefPath = mRootPrefPath + "/" + "menus";
        mFrameID = frameID;
        mIsPrinting = false;
        // Keeps the frame from being resized below 500 by 300 pixels.
        setMinimumSize(new Dimension(500, 300));

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        mTBPanelNorth = new JPanel();
        // Lets componentAdded and componentRemoved track toolbars docked into or dragged out of
        // this panel.
        mTBPanelNorth.addContainerListener(this);
        // Light grey toolbar strip under that look and feel; createMainPanel and refreshToolbar
        // repeat this because they re-add or rebuild the panel.
        if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")){
            mTBPanelNorth.setBackground(new Color(235 ,235 ,235));
        }
        setupUndoManager();
        // Must run before createMainPanel, which adds the status bar only when it is not null.
        setupStatusBar();

        // buildMenuBar catches and prints its own exceptions, so a preferences failure leaves a
        // partly filled bar instead of aborting construction.
        buildMenuBar();
        // ToolbarFactory fills mTBPanelNorth; each toolbar added fires componentAdded, which keeps
        // it out of the floating set.
        buildToolBar();

        createMainPanel();

        // Walked after building so every menu and item present now gets this frame as listener.
        addMenuBarListeners(mMainMenuBar);
        // Change listeners on toolbar buttons drive the rollover help text in stateChanged.
        addToolBarListeners();

        // One adapter serves window and focus events alike; it is registered for both kinds below.
        WindowAdapter listener = new WindowAdapter() {
            
            public void windowGainedFocus(WindowEvent evt) {
            	// For viewer frames, each focus gain starts ViewerFrame.npsDisplayThread until
            	// UserInfoUtil reports it already shown once.
            	if(SpssFrame.this instanceof ViewerFrame && !UserInfoUtil.isOnceNpsDialogShowed()) {
            		new ViewerFrame.npsDisplayThread((ViewerFrame) SpssFrame.this).start();
            	}
            }
            
            public void windowActivated(WindowEvent we) {
                // doActivate designates this window and refreshes its toolbar before SpssFrameMgr
                // records it as the activated frame.
                if (doActivate()) {
                    SpssFrameMgr.getSpssFrameMgr().setActivatedFrame(SpssFrame.this);
                }
            }
            
            public void windowDeactivated(WindowEvent we) {
                // Clears any open menu path when the window is deactivated, so a popped-up menu
                // does not stay open over another window.
                MenuSelectionManager mgr = MenuSelectionManager.defaultManager();
                mgr.clearSelectedPath();
            }
            
            @SuppressWarnings("deprecation")
            public void windowClosing(WindowEvent we) {
                // When another event with the same id is already queued, several windows are
                // closing at once, so closeGroup closes the session data instead of closing this
                // frame by itself.
                int id = we.getID();
                if (eq == null) {
                    eq = Toolkit.getDefaultToolkit().getSystemEventQueue();
                }
                AWTEvent evt = eq.peekEvent(id);
                if (evt != null) {
                    closeGroup(id);
                } else {
                    // canClose lets subclasses veto the close; the base version always returns
                    // true.
                    if (canClose()) {
                        toFront();
                        SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
                        // If this is the last data window, or the only open document of any kind,
                        // the whole session data is closed instead of just this frame; while the
                        // processor is busy nothing happens at all and the window stays open.
                        if ((SpssFrame.this instanceof DataFrame &&
                                DataMgr.getDataMgr().getDataDocumentCount() == 1)
                                || mgr.getOpenDocuments().length == 1) {
                            if (ComponentState.getProcessorBusy()) {
                                return;
                            }
                            // this is the only data window open, do a
                            // close group open session data
                            AppMgr.getAppMgr().closeSessionData(false);
                            return;
                        }
                        // Otherwise only this frame is torn down, the last active frame is
                        // repainted, and a delayed garbage collection is started.
                        performClose();
                        SpssFrame lastActiveSpssFrame = mgr.getLastActiveFrame();
                        if (lastActiveSpssFrame != null) {
                            lastActiveSpssFrame.repaint();
                        }
                        collectGarbage();
                    }
                }
            }
        };
        // Registered both ways so activation, closing and focus-gain events all reach the same
        // adapter.
        addWindowListener(listener);
        addWindowFocusListener(listener);

        // Requires mStatusBarPanel, which setupStatusBar created earlier in this constructor.
        putDefaultStatusMsg();

        OutputManager om = OutputManager.getOutputManager();
        // Shows the OMS indicator in its own pane when OMS is already active as the frame opens.
        if (om.getOmsManager().isOmsActive()) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.omsPane, ResUtil.getString("IDS_OMS"));
        }

        // Files dropped anywhere on the frame are passed to AppMgr.openFiles as one array.
        mFileDrop = new FileDrop(this, new FileDrop.Listener() {
            public void filesDropped(File[] files) {
                AppMgr.getAppMgr().openFiles(files);
            }
        });

        // listen for locale (UI language) changes
        ComponentState.addLocaleListener(this);
        // Installs a shared DocumentVersionCheckAdaptor on OutputManager only when none is set, so
        // later frames reuse the first one.
        if (OutputManager.getOutputManager().getVersionCheck() == null) {
            OutputManager.getOutputManager().setVersionCheck(new DocumentVersionCheckAdaptor());
        }
        // Fills mTotalWidth across all screens so setLeft can accept positions on secondary
        // displays.
        getScreensTotalWidth();
        if (OSInfo.isMacOSBigSurOrLater()) {
            this.setResizable(false);
            BaseDialog.makeResizableOnWorker(this);
        }
    }

    // ///////////////////////////////
    // ///// Public methods /////
    // ///////////////////////////////
    public void performClose() {
        // windowClosing calls this rather than doDocumentClose directly, so subclasses can
        // override the close step.
        doDocumentClose();
    }

    /**
     * Tears the frame down in a fixed order: it unregisters from locale notifications and
     * SpssFrameMgr first so no callback reaches a half-closed frame, then detaches menu, window,
     * toolbar and container listeners before nulling the components. Fields are nulled as it goes,
     * which is what later null guards test; any exception is printed and the rest of the teardown
     * is skipped.
     */
    public synchronized void doDocumentClose() {
        try {
            ComponentState.removeLocaleListener(this);
            SpssFrameMgr spssframemgr = SpssFrameMgr.getSpssFrameMgr();
            spssframemgr.removeDocument(this);
            if (mFileDrop != null) {
                mFileDrop.dispose();
                mFileDrop = null;
            }
            // Listeners are removed before removeAll so the menus are still there to be walked.
            if (mMainMenuBar != null) {
                removeMenuBarListeners(mMainMenuBar);
                mMainMenuBar.removeAll();
                mMainMenuBar = null;
            }
            mPrintOptions = null;
    
            // Removes every window listener, including the close adapter, so later window events
            // no longer run this frame's close logic.
            WindowListener[] listeners = getWindowListeners();
            for (WindowListener l : listeners) {
                removeWindowListener(l);
            }
            removeToolBarListeners();
            mToolbarPrefCache = null;
    
            // SelectLastOutputAction instances get their own performClose before the map is
            // dropped.
            if (mToolbarActionMap != null) {
                Set<String> keys = mToolbarActionMap.keySet();
                for (String key : keys) {
                    SpssAction action = mToolbarActionMap.get(key);
                    if (action instanceof SelectLastOutputAction) {
                        SelectLastOutputAction selAc = (SelectLastOutputAction) action;
                        selAc.performClose();
                    }
                }
                mToolbarActionMap = null;
            }
    
            // Each docked toolbar is closed and the container listener detached before the panel
            // reference is released.
            if (mTBPanelNorth != null) {
                int count = mTBPanelNorth.getComponentCount();
    
                for (int i = 0; i < count; i++) {
                    if (mTBPanelNorth.getComponent(i) instanceof BaseToolbar) {
                        BaseToolbar tb = (BaseToolbar) mTBPanelNorth.getComponent(i);
                        tb.closeToolBar();
                    }
                }
                mTBPanelNorth.removeContainerListener(this);
                mTBPanelNorth = null;
            }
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
            if (rootPane != null) {
                rootPane.removeAll();
                rootPane.remove(rootPane);
                rootPane = null;
            }
            removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** asks user to save relevant edits */
    public boolean saveModified() {
        // The base frame has nothing to save, so it reports success; subclasses may override this.
        return true; // success
    }

    public void putDefaultStatusMsg() {
        // Used at construction and whenever the status bar should return to its default message.
        mStatusBarPanel.putDefaultStatusMsg();
        // update the encoding label since this might change depending on the
        // active document
        mStatusBarPanel.updateStatusBarEncodingText();
    }

    public DocType docType() {
        // Base frames belong to no document type; refreshToolbar matches this value against each
        // toolbar's doc types.
        return DocType.NO_DOC;
    }

    public abstract ICoreDocument getCoreDocument();
    public abstract void resetSearchDialog();

    public void updateStatusBarHelpText(String s) {
        // Null-guarded because the status bar is gone after doDocumentClose.
        if (mStatusBarPanel != null) {
            mStatusBarPanel.updateStatusBarHelpText(s);
        }
    }

    public void updateStatusBarHelpText(AbstractButton comp) {
        // Same guard as the String overload; the status bar takes its help text from the component
        // itself.
        if (mStatusBarPanel != null) {
            mStatusBarPanel.updateStatusBarHelpText(comp);
        }
    }

    /**
     * Loads the user's menu layout under menuRoot into the cache and then into rootBar. While
     * rootMenu is still empty, each top-level preference node, in MenuItemPosComparator order, is
     * first upgraded (missing Analyze and Help entries are written into the preferences) and then
     * copied into the cache; a cache that already has items is used as it is. Finally menus are
     * built from the cache and top-level menus without items are dropped.
     */
    public void loadMenuBarPreferences(String menuRoot,
            JMenuBar rootBar,
            MenuItemCache rootMenu)
            throws BackingStoreException {
        PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Preferences usrPrefs = prefsMgr.getUIUserPrefs();
        Preferences root = usrPrefs.node(menuRoot);
        String[] childNodes = root.childrenNames();
        // get the nodes in order of user menu order (i.e. "nn;Name")
        Arrays.sort(childNodes, 0, childNodes.length, MenuItemPosComparator.ASCENDING);
        // Preference upgrades and cache loading run only while the cache is empty; a filled cache
        // goes straight to building.
        if (rootMenu.getItemCount() == 0) {
            // Get childNodes from preferences
            for (String key : childNodes) {
            	// Upgrades an Analyze node in place: drops a stale key 24 pointing to the ROC
            	// item, then adds the Bayesian, Power Analysis, ROC and quantile regression
            	// entries that are missing.
            	if(key.endsWith(";Analyze")){
            		Preferences menuNode = root.node(key);
            		String rocStr = menuNode.get("24", null);
            		if(rocStr != null && rocStr.equals("analyze_roc_curve")){
            			menuNode.remove("24"); // "analyze_roc_curve" had been moved to the Classify submenu
            		}
            		
            		// Submenus are child nodes named "nn;id" and their items are keys holding item
            		// ids, so submenus are matched by node-name suffix and items by stored value.
            		List<String> submenuList = new ArrayList<String>();
            		submenuList.addAll(Arrays.asList(menuNode.childrenNames()));
            		String[] submenuLevel2;
            		boolean missAnalyzeBayesianMenu = true, missAnalyzePowerAnalysisMenu = true;
            		for (String submenuName : submenuList) {
            			if(submenuName.endsWith("analyze_power_analysys")){
            				missAnalyzePowerAnalysisMenu = false;
							continue; // Power Analysis menu is already there
						}
            			else if (submenuName.endsWith("analyze_bayesian")) {
            				missAnalyzeBayesianMenu = false;
            				Preferences bayesianMenuNode = menuNode.node(submenuName);
            				// Keys of a submenu are item positions, so their count is the next
            				// free position, e.g. keys 0 to 8 give 9 for an appended item.
            				submenuLevel2 = bayesianMenuNode.keys();
							boolean missRepeatedmeasAnovaMenu = true;
							for (String menuKey : submenuLevel2) {
								String menuName = bayesianMenuNode.get(menuKey, "");
								if(menuName.endsWith("analyze_bayesian_repeatedmeas_anova")){
									missRepeatedmeasAnovaMenu = false;
									break;
								}
							}
							if(missRepeatedmeasAnovaMenu){
								// Appends the repeated-measures item at the next free position.
								bayesianMenuNode.put(String.valueOf(submenuLevel2.length), "analyze_bayesian_repeatedmeas_anova");
							}
        				} else if(submenuName.endsWith("analyze_classify")){
        					// check whether ROC menu has been added
            				Preferences classifyMenuNode = menuNode.node(submenuName);
							submenuLevel2 = classifyMenuNode.keys();
							boolean missROCMenu = true;
							for (String menuKey : submenuLevel2) {
								String menuName = classifyMenuNode.get(menuKey, "");
								if(menuName.endsWith("analyze_roc_curve") || menuName.endsWith("analyze_classify_roc_analysis")){
									missROCMenu = false;
									break;
								}
							}
							if(missROCMenu){
								// For a Classify submenu with keys 0 to 6 this writes a separator
								// at 7, the ROC curve at 8 and ROC analysis at 9.
								classifyMenuNode.put(String.valueOf(submenuLevel2.length), "separator");
								classifyMenuNode.put(String.valueOf(submenuLevel2.length+1), "analyze_roc_curve");
								classifyMenuNode.put(String.valueOf(submenuLevel2.length+2), "analyze_classify_roc_analysis");
							}
        				} else if(submenuName.endsWith("analyze_regression")){
        					// check whether Quantile Regression and Optimal Scaling menu have been added
            				Preferences regressionMenuNode = menuNode.node(submenuName);
							submenuLevel2 = regressionMenuNode.keys();
							boolean missQuantileRegressionMenu = true;
							for (String menuKey : submenuLevel2) {
								String menuName = regressionMenuNode.get(menuKey, "");
								if(menuName.endsWith("analyze_regression_quantile")){
									missQuantileRegressionMenu = false;
									break;
								}
							}
							if(missQuantileRegressionMenu){
								// For a Regression submenu with keys 0 to 4, quantile regression
								// goes to 5, a separator to 6 and optimal scaling to 7.
								regressionMenuNode.put(String.valueOf(submenuLevel2.length), "analyze_regression_quantile");
								regressionMenuNode.put(String.valueOf(submenuLevel2.length+1), "separator");
								regressionMenuNode.put(String.valueOf(submenuLevel2.length+2), "analyze_regression_optimal_scaling");
							}
						}
        				
					}
            		
            		if(missAnalyzeBayesianMenu){
						// A missing Bayesian submenu is created whole at position 2 with ten
						// items; node() creates the preference node when it does not exist.
						Preferences bayesianMenuNode = menuNode.node("2;" + "analyze_bayesian");
						bayesianMenuNode.put("0", "analyze_bayesian_one_sample");
						bayesianMenuNode.put("1", "analyze_bayesian_one_sample_bi");
						bayesianMenuNode.put("2", "analyze_bayesian_one_sample_po");
						bayesianMenuNode.put("3", "analyze_bayesian_related_sample");
						bayesianMenuNode.put("4", "analyze_bayesian_indept_sample");
						bayesianMenuNode.put("5", "analyze_bayesian_pearson_corre");
						bayesianMenuNode.put("6", "analyze_bayesian_univariate_regression");
						bayesianMenuNode.put("7", "analyze_bayesian_oneway_anova");
						bayesianMenuNode.put("8", "analyze_bayesian_log_linear");
						bayesianMenuNode.put("9", "analyze_bayesian_repeatedmeas_anova");
            		}
					// A missing Power Analysis submenu is created at position 0 with four nested
					// submenus, each keyed from 0.
					if (missAnalyzePowerAnalysisMenu) {
						// Add the Power Analysis menu
						Preferences powerMenuNode = menuNode.node("0;" + "analyze_power_analysys");
						
						Preferences submenuNode = powerMenuNode.node("0;" + "analyze_power_analysys_compare_means");
						submenuNode.put("0", "analyze_power_analysys_compare_means_one_ttest");
						submenuNode.put("1", "analyze_power_analysys_compare_means_paired_ttest");
						submenuNode.put("2", "analyze_power_analysys_compare_means_independent_ttest");
						submenuNode.put("3", "analyze_power_analysys_compare_means_one_way");
						
						submenuNode = powerMenuNode.node("1;" + "analyze_power_analysys_compare_proportions");
						submenuNode.put("0", "analyze_power_analysys_compare_proportions_onesample_binomial");
						submenuNode.put("1", "analyze_power_analysys_compare_proportions_related_binomial");
						submenuNode.put("2", "analyze_power_analysys_compare_proportions_independent_binomial");
						
						submenuNode = powerMenuNode.node("2;" + "analyze_power_analysys_corellations");
						submenuNode.put("0", "analyze_power_analysys_compare_proportions_pearson");
						submenuNode.put("1", "analyze_power_analysys_correlations_spearman");
						submenuNode.put("2", "analyze_power_analysys_compare_proportions_partial_pearson");
						
						submenuNode = powerMenuNode.node("3;" + "analyze_power_analysys_univariate_regression");
						submenuNode.put("0", "analyze_power_analysys_univariate_regression_linear");
					}
                }

                // just applying this fix to Help menu for now, but if the problem exists elsewhere we should
                // apply the fix there too
                if (key.endsWith(";Help")) {
                    // An empty Help node is deleted and skipped, so no Help menu reaches the
                    // cache; otherwise support, feedback and report-issue entries are added or
                    // removed according to licence state.
                    Preferences menuNode = root.node(key);
                    // Keys are captured once here; the searches below scan this snapshot, not
                    // entries written along the way.
                    String[] menuPrefKeys = menuNode.keys();
                    // an empty Help node is dropped
                    if (menuPrefKeys.length == 0) {
                    	menuNode.removeNode();
                    	continue;
                    }
                    boolean missSpsssupport = true, missGiveFeedback = true, missReportIssue = true;
                    for (int i = 0; i < menuPrefKeys.length; i++) {
                    	String menuName = menuNode.get(menuPrefKeys[i], "");
                    	if (menuName.endsWith("help_spss_support")) {
                    		missSpsssupport = false;
                    		break;
                    	}
                    }
                    
                    // A missing support entry is written under key 1, whatever that key held
                    // before.
                    if (missSpsssupport) {
                    	menuNode.put("1", "help_spss_support");
                    }
                    
                    // An existing feedback entry is removed for unpaid users, so only paid users
                    // keep it.
                    for (int i = 0; i < menuPrefKeys.length; i++) {
                    	String menuName = menuNode.get(menuPrefKeys[i], "");
                    	if (menuName.endsWith("help_give_feedback")) {
                    		missGiveFeedback = false;
                    		if (!UserInfoUtil.isPaid()) {
                    			menuNode.remove(menuPrefKeys[i]);
                    		}
                    		break;
                    	}
                    }
                    
                    // Next position after the original keys, e.g. keys 0 to 4 give "5".
                    String keyValue = String.valueOf(menuPrefKeys.length);
                    // check whether Give Feedback menu has been added
                    if (!VersionInfo.isSmartReader() && UserInfoUtil.isPaid() && missGiveFeedback) {
            			menuNode.put(keyValue, "help_give_feedback");
            		}
                    
                    for (String menuPrefKey : menuPrefKeys) {
                    	String menuName = menuNode.get(menuPrefKey, "");
                    	if (menuName.endsWith("help_report_issue")) {
                    		missReportIssue = false;
                    		break;
                    	}
                    }
                    
                    // Recounted after the writes above, so with keys 0 to 4 plus feedback appended
                    // at 5, report issue lands at 6.
                    String reportIssueKey = String.valueOf(menuNode.keys().length);
                    if (missReportIssue) {
                    	menuNode.put(reportIssueKey, "help_report_issue");
                    }
                }
                // Copies this top-level node, upgraded or not, into the cache.
                FrameMenuBuildUtil.loadMenuPreferencesToCache(rootMenu, root, key);

            }
        }

        // Builds JMenus from the cache into rootBar, then removes top-level menus that ended up
        // with no items.
        FrameMenuBuildUtil.loadMenusFromCache(rootBar, null, rootMenu, true);
        removeEmptyMenuBarMenus(rootBar);
    }

    /**
     * Per-frame menu tree that loadMenuBarPreferences fills and that the path resolvers,
     * getMenuTable and saveMenuBarPreferences walk.
     */
    public abstract MenuItemCache getMenuTreeCache();

    public abstract void setMenuTreeCache(MenuCache menuTree);

    /**
     * @param list
     *            the toolbarPrefCache to set
     */
    public void setToolbarPrefCache(List<ToolbarObject> list) {
        mToolbarPrefCache = list;
    }

    public boolean isPrinting() {
        return mIsPrinting;
    }

    public void setIsPrinting(boolean p) {
        mIsPrinting = p;
    }

    public void notifyCharsetChange(String newJavaCharset) {
        // override if you want to know about the char set change
        // after local notify of locale change
    }

    public void notifyILangChange(final Locale locale) {
        // Locale callbacks may arrive off the event dispatch thread; the rebuild always runs on
        // it, at once when already there.
        if (SwingUtilities.isEventDispatchThread()) {
            notifyILangChangeImpl(locale);
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    notifyILangChangeImpl(locale);
                }
            };
            SwingUtilities.invokeLater(r);
        }
    }

    /**
     * Rebuilds all localized UI in place: a new menu bar with listeners, toolbars from an emptied
     * action map so toolbar actions are created again, a fresh status bar in SOUTH, then the
     * search dialog and title. Skipped once the frame is closed, since doDocumentClose nulls
     * mMainMenuBar.
     */
    private synchronized void notifyILangChangeImpl(Locale locale) {
        if (mMainMenuBar != null) {
            // Listeners come off the old bar before buildMenuBar replaces mMainMenuBar and the old
            // reference is lost.
            removeMenuBarListeners(mMainMenuBar);
            buildMenuBar();
            addMenuBarListeners(mMainMenuBar);
            if (mTBPanelNorth != null) {
                mTBPanelNorth.removeAll();
            }
            if (mToolbarActionMap != null) {
                mToolbarActionMap.clear();
            }
            buildToolBar();
            if (mStatusBarPanel != null) {
                // The old status bar leaves mMainPanel before setupStatusBar replaces the field.
                mMainPanel.remove(mStatusBarPanel);
            }
            setupStatusBar();
            if (mStatusBarPanel != null) {
                mMainPanel.add(mStatusBarPanel, BorderLayout.SOUTH);
            }
            resetSearchDialog();
            updateTitleBar();
        }
    }

    /**
     * Called after local Locale is localized and SPSSLocale calls back to notify the
     * app UI that it has been localized (so we can update settings needed by ICU)
     * overide to receive notice of locale change
     */
    public void notifySpssLocaleChange(Locale locale) {
        // override if you want to know about the locale change
    }

    /**
     * Invoked when a component has been added to the container.
     */
    @Override
    public void componentAdded(ContainerEvent e) {
        // Between JPanel and BaseToolbar of the mTBPanelNorth.
        if ((e.getComponent() == mTBPanelNorth) && (e.getChild() instanceof BaseToolbar)) {
            // A toolbar added back to the toolbar panel is docked again, so it leaves the floating
            // set.
            mFloatingToolbars.remove(e.getChild());
        }
    }

    /**
     * Invoked when a component has been removed from the container.
     */
    @Override
    public void componentRemoved(ContainerEvent e) {
        if ((e.getComponent() == mTBPanelNorth) && (e.getChild() instanceof BaseToolbar)) {
            // A toolbar leaving the toolbar panel, e.g. dragged out to float, is tracked so
            // refreshToolbar can dispose the window holding it.
            mFloatingToolbars.add((BaseToolbar) e.getChild());
        }
    }

    /**
     * @return the toolbarPrefCache
     */
    public List<ToolbarObject> getToolbarPrefCache() {
        return mToolbarPrefCache;
    }

    /**
     * @return the mShowLargeButtonsToolbar
     */
    public boolean isShowLargeButtonsToolbar() {
        return mShowLargeButtonsToolbar;
    }

    /**
     * @param showLargeButtonsToolbar
     *            the mShowLargeButtonsToolbar to set
     */
    public void setShowLargeButtonsToolbar(boolean showLargeButtonsToolbar) {
        mShowLargeButtonsToolbar = showLargeButtonsToolbar;
    }

    /**
     * @param show
     *            set showtooltips at Toolbar buttons
     */
    public void setShowTooltipsToolbar(boolean show) {
        // Acts only on a real change while the frame is open; with a null map the flag itself
        // stays unchanged.
        if (mToolbarActionMap != null && mShowTooltipsToolbar != show) {
            mShowTooltipsToolbar = show;

            Collection<SpssAction> actionColl = mToolbarActionMap.values();
            if (mShowTooltipsToolbar) {
                for (SpssAction action : actionColl) {
                    // Cached actions get tooltips back; getToolbarAction also enables them on
                    // actions created later while the flag is on.
                    action.enableToolTip();
                }
            } else {
                for (SpssAction action : actionColl) {
                    // Clearing SHORT_DESCRIPTION removes the tooltip from each cached toolbar
                    // action.
                    action.putValue(Action.SHORT_DESCRIPTION, null);
                }
            }
        }
    }

    /**
     * Remove old toolbar, then create new toolbar (and add)
     */

    public void refreshToolbar() {
        // A floating toolbar sits in its own dialog; the walk up its parents finds that JDialog
        // and disposes it before the toolbar is forgotten.
        Iterator<BaseToolbar> it = mFloatingToolbars.iterator();
        while (it.hasNext()) {
            BaseToolbar toolbar = it.next();
            // Need to dispose it.
            Container one = toolbar.getParent();
            while (one != null) {
                if (one instanceof JDialog) {
                    ((JDialog) one).dispose();
                    break;
                }
                one = one.getParent();
            }
            it.remove();
        }
        // Rebuilds from mToolbarPrefCache, which must be set, showing a toolbar only if it is
        // visible, has at least one item and lists this frame's docType.
        mTBPanelNorth.removeAll();
        mFloatingToolbars.clear();
        for (ToolbarObject toolbarObj : mToolbarPrefCache) {
            if (toolbarObj.isVisible() && (toolbarObj.getToolbarItems().size() > 0)
                    && toolbarObj.getDocTypes().contains(docType())) {
                BaseToolbar win = new BaseToolbar(toolbarObj.getName());
                win.setupToolbar(this, toolbarObj);
                mTBPanelNorth.add(win);
            }
        }
        if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")){
            mTBPanelNorth.setBackground(new Color(235 ,235 ,235));
        }else if(UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")){
        	// Under the Cobalt look and feel the strip takes the defaultBgColor UI default.
        	mTBPanelNorth.setBackground(UIManager.getColor("defaultBgColor"));
        }
        mTBPanelNorth.revalidate();
        mTBPanelNorth.repaint();

        // The newly built buttons need this frame's change listener again for rollover help text.
        addToolBarListeners();
    }

    public StatusBar getStatusBar() {
        return (mStatusBarPanel);
    }

    // ///////////////////////////////////////
    // ///// MenuBarListener interface /////
    // ///////////////////////////////////////
    public void menuDragMouseDragged(MenuDragMouseEvent e) {
    }

    public void menuSelected(MenuEvent e) {
        // Dispatches on the menu's action id: View, File and Tools refresh checks and text, Window
        // also rebuilds its document list, the MRU, active-dataset and bookmark menus are rebuilt
        // from current state, and every selected menu then gets its enable states refreshed.
        JMenu menu = (JMenu) e.getSource();

        // This is taken care of already in MenuDragMouseListener.menuDragMouseEntered
        // for Windows and Linux
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            updateStatusBarHelpText(menu);
        }

        // Tool menus and menus without an action skip the id-specific refresh but still reach the
        // enable refresh below.
        if ((menu.getAction() instanceof UserMenuAction) || menu.getAction() == null) {
            // nothing to do - special carve out for tool menus
        }
        else if (menu.getAction() instanceof SpssAction) {
            String id = ((SpssAction) menu.getAction()).getActionId();
            if ("View".equals(id)) {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            } else if ("Window".equals(id)) {
                updateWindowMenuDocuments(menu);
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            } else if ("file_MRUD".equals(id)) {
                updateDataMRUMenu(menu);
            } else if ("run_active_dataset".equals(id)) {
                updateActiveDatasetMenu(menu);
            } else if ("file_MRUF".equals(id)) {
                updateFileMRUMenu(menu);
            } else if ("File".equals(id)) {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            } else if ("Tools".equals(id)) {
                refreshMenuCheckStatus(menu);
                refreshMenuText(menu);
            }
            // bookmarks
            else if ("syntax_goto_bookmark".equals(id)) {
                updateSyntaxGotoBookmarkMenu(menu);
            }
            else {
                // do nothing for all other menu ids
            }
        }

        // Runs for every selected menu and, through updateMenuEnableStatus, refreshes the toolbar
        // as well.
        updateMenuEnableStatus(menu);
    }

    public void menuDragMouseReleased(MenuDragMouseEvent e) {
        // Passing null clears the help text; the cast selects the String overload.
        updateStatusBarHelpText((String) null);
    }

    public void menuDragMouseExited(MenuDragMouseEvent e) {
        updateStatusBarHelpText((String) null);
    }

    public void menuDeselected(MenuEvent e) {
        // External callers keep the help text when a menu closes.
        if (!CommandLine.isExternalCaller()) {
            updateStatusBarHelpText((String) null);
        }
    }

    // ///////////////////////////////////////
    // ///// ChangeListener interface /////
    // ///////////////////////////////////////
    public void stateChanged(ChangeEvent e) {
        // An armed menu item or a rolled-over button shows its help text; any other state clears
        // it with null.
        Component comp = (Component) e.getSource();
        if (comp instanceof JMenuItem) {
            updateStatusBarHelpText(((JMenuItem)comp).isArmed() ? (JMenuItem)comp : null);
        }  else if (comp instanceof AbstractButton){
            AbstractButton btn = (AbstractButton)comp;
            updateStatusBarHelpText(btn.getModel().isRollover() ? btn : null);
        } else {
            updateStatusBarHelpText((String) null);
        }
    }

    public void menuDragMouseEntered(MenuDragMouseEvent e) {
        JMenuItem item = (JMenuItem) e.getSource();
        updateStatusBarHelpText(item);
    }

    public void menuCanceled(MenuEvent e) {
        updateStatusBarHelpText((String) null);
    }

    public void append(String string) {
        if (mDebugInfo == null) {
            mDebugInfo = new StringBuffer(string);
        } else {
            mDebugInfo.append(string);
        }
    }

    public SpssUndoManager getUndoManager() {
        return mUndoManager;
    }

    protected void setupUndoManager() {
        mUndoManager = new SpssUndoManager(this);
        mUndoManager.setLimit(10);  // remember 10 undo's
    }

    /**
     * Refreshes the direct items of one menu, not items inside its submenus: each SpssAction is
     * re-evaluated for this frame, and while SpssFrameMgr reports the modify-output dialog active
     * the item is disabled even if its action is enabled. Separators, which getItem returns as
     * null, and items without an SpssAction are left alone.
     */
    public void updateMenuEnableStatus(JMenu menu) {
        int cnt = menu.getItemCount();
        int i = 0;
        while (i < cnt) {
            JMenuItem menuItem = menu.getItem(i);
            if (menuItem != null) {
                Action menuAction = menuItem.getAction();
                if (menuAction instanceof SpssAction) {
                    SpssAction action = (SpssAction) menuAction;
                    action.setEnabled(action.getMenuItemEnableStatus(this));
                    if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
                        menuItem.setEnabled(false);
                    } else {
                        menuItem.setEnabled(action.isEnabled());
                    }
                }
            }
            ++i;
        }
        updateToolbarEnableStatus();
    }

    public void updateToolbarEnableStatus() {
        // Toolbar states follow the same per-frame check as menus; nothing changes while the map
        // is null or the modify-output dialog is up.
        if (mToolbarActionMap == null || SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {
            return;
        }
        // On the event thread it also swaps icons of pooling procedure actions; off it, only the
        // enable states are refreshed later on the event thread.
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                Set<String> actionSet = mToolbarActionMap.keySet();
                for (String key : actionSet) {
                    SpssAction action = mToolbarActionMap.get(key);
                    if (action != null) {
                        action.setEnabled(action.getMenuItemEnableStatus(this));
                        if (action instanceof ProcedureAction) {
                            ProcedureAction procedureAction = (ProcedureAction) action;
                            if (procedureAction.isPoolingIcon(action.getActionId())) {
                                URL imgLoc;
                                // Icon size follows mShowLargeButtonsToolbar; a null URL leaves
                                // the current icon in place.
                                if (isShowLargeButtonsToolbar()) {
                                    // use large button
                                    imgLoc = ResUtil.getLargeImageURL(action.getActionId());
                                } else {
                                    // use small Button
                                    imgLoc = ResUtil.getImageURL(action.getActionId());
                                }
                                if (imgLoc != null) {
                                    action.putValue(Action.SMALL_ICON, new ImageIcon(imgLoc));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the frame may have closed before this deferred run.
                    if (mToolbarActionMap != null) {
                        try {
                            Set<String> actionSet = mToolbarActionMap.keySet();
                            for (String key : actionSet) {
                                SpssAction action = mToolbarActionMap.get(key);
                                if (action != null) {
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

    public void updatePendingTransformation(boolean newValue) {
        // Only a real change is applied, and only when no auto-recovery thread exists or it
        // reports DONE; otherwise the request is dropped and the field keeps its old value, so a
        // repeated call can take effect later.
        if (newValue != mPendingTransforms) {
            AutoRecoveryThread antr = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
            if (null == antr || antr.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.DONE) {
                mPendingTransforms = newValue;
                // Blanks replace the message when nothing is pending.
                String msgStr = (mPendingTransforms) ? ResUtil.getString("IDS_STAT_TRANS_PENDING") : "      ";
                mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.xFormsPane, msgStr);
                // Paints the status bar at once through its Graphics instead of waiting for a
                // repaint; getGraphics is null while the component is not displayable.
                Graphics graphics = mStatusBarPanel.getGraphics();
                if (graphics != null) {
                    mStatusBarPanel.update(graphics);
                }
            }
        }
    }

    public boolean hasPendingTransforms() {
        return mPendingTransforms;
    }

    public abstract SpssPrintable getPrintable();

    public PrintOptions getPrintOptions() {
        return mPrintOptions;
    }

    /**
     * Returns the toolbar action for an item. User-defined tools get a new UserMenuAction on each
     * call and are never cached. Other ids are looked up in this frame's map and, if absent while
     * create is true and the licence is valid, built and cached: a DesignateWindowAction, a
     * SaveAction for file_save in viewer frames, or else a clone of the catalog action. Returns
     * null after close or when nothing could be built.
     */
    public SpssAction getToolbarAction(ToolbarItem toolbarItem, boolean create) {
        String actionID = toolbarItem.getActionId();
        SpssAction action = null;
        if (toolbarItem.isUserDefinedTool()) {
            UserTool tool = ToolbarsUtil.getUserDefinedTool(actionID);

            if (tool != null) {
                action = new UserMenuAction(tool.getActionId());
                if (mShowTooltipsToolbar) {
                    action.enableToolTip();
                }
            }
        } else {
            if (mToolbarActionMap == null)
                return null;
            action = (SpssAction) mToolbarActionMap.get(actionID);
            if (action == null && create && FrameMenuBuildUtil.isValidLicense(actionID)) {
                try {
                    if (actionID.equals("utilities_designate_window")) {
                        action = new DesignateWindowAction();
                    } else if (this instanceof ViewerFrame && actionID.equals("file_save")) {
                        action = (SpssAction) new SaveAction();
                    } else {
                        // Cloning gives each frame its own action object, so per-frame enable and
                        // tooltip changes do not touch the catalog instance; a failure here is
                        // printed and leaves null.
                        action = (SpssAction) ActionCatalog.getActionCatalog().getSpssAction(actionID).clone();
                    }
                    if (mShowTooltipsToolbar) {
                        action.enableToolTip();
                    }
                    mToolbarActionMap.put(actionID, action);
                } catch (Exception e) {
                    e.printStackTrace(); // should not happen - reveal bug
                }
            }
        }
        return (action);
    }

    public void gotoTableRows(TableViewerItem.TableSection section) {
    }

    public boolean isNavigateEnabled(TableViewerItem.TableSection screenMode) {
        // Base frames have no table navigation.
        return false;
    }

    public abstract void doCopy();

    public abstract void doPaste();

    public void doPasteSpecial() {
    }

    public abstract void doCut();

    public abstract void doDelete();

    public abstract void doGridFont();

    public abstract void saveFrameSize();

    // ///////////////////////////////
    // ///// Protected methods /////
    // ///////////////////////////////
    protected boolean doActivate() {
        // Designates this frame in SpssFrameMgr and refreshes its toolbar; returning true lets
        // windowActivated record it as the activated frame.
        SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
        updateToolbarEnableStatus();
        return true;
    }

    /** gets all menu bars and adds drag and select listeners */
    public void addMenuBarListeners(JMenuBar menuBar) {
        if (menuBar == null)
            return;
        // Only top-level menus are visited here; addMenuListeners recurses into each.
        int menusCount = menuBar.getMenuCount();
        int menuCount = 0;
        while (menuCount < menusCount) { // for each top-level menu
            // recursively walk through , gathering everything up
            addMenuListeners(menuBar.getMenu(menuCount++));
        }
    }

    public void removeMenuBarListeners(JMenuBar menuBar) {
        if (menuBar == null) {
            return;
        }
        int menusCount = menuBar.getMenuCount();
        int menuCount = 0;
        while (menuCount < menusCount) { // for each top-level menu
            // recursively walk through , gathering everything up
            removeMenuListeners(menuBar.getMenu(menuCount++));
        }
    }

    // gets all menuitems and adds drag and select listeners
    public void addMenuListeners(JMenu m) {
        if (m == null)
            return;
        int menuItemCount = m.getMenuComponentCount();
        Component comp = null;
        int i = 0;
        while (i < menuItemCount) {
            comp = m.getMenuComponent(i);
            // JMenu extends JMenuItem, so submenus are tested first: they recurse and get a
            // MenuListener, while plain items get the drag and change listeners.
            if (comp instanceof JMenu)
                addMenuListeners((JMenu) comp);
            else if (comp instanceof JMenuItem) {
                 ((JMenuItem) comp).addMenuDragMouseListener(this);
                 ((JMenuItem) comp).addChangeListener(this);
            }
            ++i;
        }
        m.addMenuListener(this); // set this beast as a listener
    }

    /**
     * Mirror of addMenuListeners, walking the same tree so each listener added there is removed.
     */
    public void removeMenuListeners(JMenu m) {
        if (m == null) {
            return;
        }
        int count = m.getMenuComponentCount();
        Component comp = null;
        for (int i = 0; i < count; i++) {
            comp = m.getMenuComponent(i);
            if (comp instanceof JMenu) {
                removeMenuListeners((JMenu) comp);
            } else if (comp instanceof JMenuItem) {
                ((JMenuItem) comp).removeMenuDragMouseListener(this);
                ((JMenuItem) comp).removeChangeListener(this);
            }
        }
        m.removeMenuListener(this);
    }

    public void setToolBarVisible(boolean vis) {
        mTBPanelNorth.setVisible(vis);
    }

    public void setToolBarPanel(JPanel toolBarPanel) {
        // JFrame forwards add and remove to its content pane, mMainPanel after createMainPanel, so
        // the new panel takes the NORTH slot.
        remove(mTBPanelNorth);
        mTBPanelNorth = toolBarPanel;
        add(mTBPanelNorth, BorderLayout.NORTH);
    }

    public JPanel getToolBarPanel() {
        return mTBPanelNorth;
    }

    public ViewerPanel getViewerPanel() {
        return (null);  // default implementation
    }

    protected boolean canClose() {
        return (true);
    }

    protected void addToolBarListeners() {
        // Only direct button children of docked toolbars are wired; floating toolbars are no
        // longer inside this panel.
        for (Component comp : mTBPanelNorth.getComponents()) {
            if (comp instanceof BaseToolbar) {
                BaseToolbar bar = (BaseToolbar) comp;
                for (int i = 0; i < bar.getComponentCount(); i++) {
                    Component item = bar.getComponent(i);
                    if (item instanceof AbstractButton) {
                        ((AbstractButton) item).addChangeListener(this);
                    }
                }
            }
        }

    }

    public void setToolbarItemsFocusable(boolean focusable){
    	// Changes focusability of buttons, check boxes, combo boxes and toggle buttons on docked
    	// toolbars while keeping focus traversal keys on.
    	for (Component comp : mTBPanelNorth.getComponents()) {
            if (comp instanceof BaseToolbar) {
                BaseToolbar bar = (BaseToolbar) comp;
                for (int i = 0; i < bar.getComponentCount(); i++) {
                    Component item = bar.getComponent(i);
                    if(item instanceof JButton || item instanceof JCheckBox 
                    		|| item instanceof JComboBox || item instanceof JToggleButton){
                    	item.setFocusable(focusable);
                    	item.setFocusTraversalKeysEnabled(true);
                    }
                }
            }
        }
    }
    
    public void setFocusOnToolbars() {
    	// Requests focus for the first component of each docked toolbar when it is enabled.
    	for (Component comp : mTBPanelNorth.getComponents()) {
            if (comp instanceof BaseToolbar) {
                BaseToolbar bar = (BaseToolbar) comp;
                Component item = bar.getComponent(0);
                if(item != null && item.isEnabled()) {
                	item.requestFocusInWindow();
                }
            }
    	}
    }
    
    public boolean isToolbarControl(Component currentFocused) {
    	// True when the component is a direct child of any docked toolbar; the break ends only the
    	// inner scan, but the flag stays set.
    	boolean foundElement = false;
    	for (Component comp : mTBPanelNorth.getComponents()) {
            if (comp instanceof BaseToolbar) {
                BaseToolbar bar = (BaseToolbar) comp;
                for (int i = 0; i < bar.getComponentCount(); i++) {
                    Component item = bar.getComponent(i);
                    if(item != null && item == currentFocused ){
                    	foundElement = true;
                    	break;
                    }
                }
            }
    	}
    	return foundElement;
    }

    protected void removeToolBarListeners() {
        if (mTBPanelNorth != null) {
            for (Component comp : mTBPanelNorth.getComponents()) {
                if (comp instanceof BaseToolbar) {
                    BaseToolbar bar = (BaseToolbar) comp;
                    for (int i = 0; i < bar.getComponentCount(); i++) {
                        Component item = bar.getComponent(i);
                        if (item instanceof AbstractButton) {
                            ((AbstractButton) item).removeChangeListener(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the main panel with the toolbar panel on top and the status bar at the bottom.
     */
    protected synchronized void createMainPanel() {
        // Not double-buffered (second argument false); BorderLayout puts the toolbar panel NORTH
        // and the status bar SOUTH, leaving CENTER free.
        mMainPanel = new JPanel(new BorderLayout(), false);
        mMainPanel.setOpaque(true);

        mMainPanel.add(mTBPanelNorth, BorderLayout.NORTH);
        if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")){
            mTBPanelNorth.setBackground(new Color(235,235,235));
        }
        if (mStatusBarPanel != null) {
            mMainPanel.add(mStatusBarPanel, BorderLayout.SOUTH);
        }
        setContentPane(mMainPanel);
    }

    /**
     * @return the mMainMenuBar
     */
    public JMenuBar getMainMenuBar() {
        return mMainMenuBar;
    }
    
    protected void refreshMenuBar() {
        // Rebuilds the menu bar of every open frame with the same docType from this frame's menu
        // cache, re-attaching listeners, custom commands and empty-menu pruning, so a menu change
        // made through one window appears in all its siblings.
        SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
        SpssFrame[] openDocuments = spssFrameMgr.getOpenDocuments();

        for (SpssFrame openDocument : openDocuments) {
            if (openDocument.docType() == this.docType()) {
                // removeAll discards the old menus, and the listeners attached to them go with
                // them.
                openDocument.getMainMenuBar().removeAll();
                FrameMenuBuildUtil.loadMenusFromCache(openDocument.getMainMenuBar(), null, this.getMenuTreeCache(), true);
                openDocument.addMenuBarListeners(openDocument.getMainMenuBar());
                
                //If previously Add-ons menu hide itself because empty we should show it.
                setupAddOnMenu(openDocument.getMainMenuBar());
                // The custom commands are added to each rebuilt frame.
                CommandExecutor.get().addCustomCommands(openDocument);
                removeEmptyMenuBarMenus(openDocument.getMainMenuBar());

                openDocument.validate();
                openDocument.repaint();
            }
        }
    }

    private void removeEmptyMenuBarMenus(JMenuBar menuBar) {
        // Collects first and removes afterwards, since removing while indexing would shift later
        // menus and skip one.
        Vector<JMenu> childToRemove = new Vector<JMenu>();
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            if (menuBar.getMenu(i).getItemCount() == 0) {
                childToRemove.addElement(menuBar.getMenu(i));
            }
        }
        for (JMenu menu : childToRemove) {
            menuBar.remove(menu);
        }
    }

    /**
     * In the case menu was loading. like addonMenu.
     *
     * @param openDocument
     */
    protected void refreshMenuBarFor(final SpssFrame openDocument) {
        // Same rebuild as refreshMenuBar, applied to one frame and only when it shares this
        // frame's docType.
        if (openDocument.docType() == this.docType()) {
            openDocument.getMainMenuBar().removeAll();
            openDocument.getMainMenuBar().repaint();
            FrameMenuBuildUtil.loadMenusFromCache(openDocument.getMainMenuBar(), null, this.getMenuTreeCache(), true);
            openDocument.addMenuBarListeners(openDocument.getMainMenuBar());

            setupAddOnMenu(openDocument.getMainMenuBar());
            CommandExecutor.get().addCustomCommands(this);

            removeEmptyMenuBarMenus(openDocument.getMainMenuBar());

            openDocument.validate();
            openDocument.repaint();
        }
    }

    protected void buildMenuBar() {
        // A new bar is created even without a root pane, but once doDocumentClose has nulled
        // rootPane it is neither attached nor filled.
        mMainMenuBar = new JMenuBar();
        if (this.rootPane == null) {
            return;
        }

        setJMenuBar(mMainMenuBar);
        // Outside the CarbonLight look and feel, a thin border in the MenuBar.shadow colour
        // replaces the default one.
        if(!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")){
            // Remove the 3d border
            UIDefaults def = UIManager.getLookAndFeelDefaults();
            ThinMenuBarBorder border = new ThinMenuBarBorder(def.getColor("MenuBar.shadow"));
            mMainMenuBar.setBorder(border);
        }
        try {
            PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
            Preferences usrPrefs = prefsMgr.getUIUserPrefs();

            // load the user defined tools only if the "other_apps" node does not exist yet
            if (!usrPrefs.nodeExists("other_apps")) {
                ToolbarsUtil.loadUserDefinedToolsMapFromSysPrefs();
            }

            // get the menu bar preferences node
            Preferences menuBarRoot = usrPrefs.node(mRootPrefPath);
            // Stored menus are replaced with defaults when the "menus" node is missing, has 8 or
            // fewer top-level menus, or lacks any core item checked by hasAllCheckedMenuItems.
            if (!menuBarRoot.nodeExists("menus") || !hasEnoughMenus(menuBarRoot)
                    || !hasAllCheckedMenuItems(menuBarRoot)) {
                saveMenuBarDefaultPreferences();
            }
            // After loading come script entries under File>New, add-ons, new-feature items and
            // custom commands, and scrollers last so they see final item counts.
            loadMenuBarPreferences(mRootMenuPrefPath, mMainMenuBar, getMenuTreeCache());
            setupNewScriptMenu(mMainMenuBar); // This sets up menu items for
            // launching different types of
            // new script windows.
            setupAddOnMenu(mMainMenuBar); // This sets up menu items for
            // different add-ons.

            addNewFeatureMenu(mMainMenuBar);
            CommandExecutor cmdExec = CommandExecutor.get();
            cmdExec.addCustomCommands(this); // add any custom command menus

            adjustMenuBarToScreenSize(mMainMenuBar);
        } catch (BackingStoreException e) {
            e.printStackTrace(); // should not happen
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Attaches a menu scroller to every top-level menu that has more than
     * MenuScroller.MAX_MENU_ITEM_COUNT items.
     *
     * @param mnuBar
     */
    private void adjustMenuBarToScreenSize(JMenuBar mnuBar) {
        Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        int menuCount = mnuBar.getMenuCount();
        for (int i = 0; i < menuCount; i++) {
            // for each top-level menu
            JMenu menu = mnuBar.getMenu(i);
            if (menu != null) {
                // Only menus with more than MenuScroller.MAX_MENU_ITEM_COUNT items get a scroller.
                if (menu.getItemCount() > MenuScroller.MAX_MENU_ITEM_COUNT) {
                    MenuScroller.setScrollerFor(menu, // assign the menu scroller
                            MenuScroller.MAX_MENU_ITEM_COUNT - 4, // to this menu
                            1,
                            4,
                            0);
                }
            }
        }
    }

    public JMenu getExAnalyzeMenu() {
        // Finds the top-level menu whose text equals the localized "Analyze" string; null when
        // there is none.
        JMenu mnuAnalyze = null;
        String name = ResUtil.getString("Analyze");
        for (int i = 0; i < mMainMenuBar.getMenuCount(); i++) {
            JMenu mnu = mMainMenuBar.getMenu(i);
            if (mnu.getText().equals(name)) {
                mnuAnalyze = mnu;
                break;
            }
        }
        return mnuAnalyze;
    }

    protected void setupAddOnMenu(JMenuBar menus) {
        // the Add-ons menu is currently switched off
        if (0 == 0) {
            return;
        }
        if (!PrefsMgr.getILangTag().equals("en")) {
            return;
        }
        if (VersionInfo.isStudentVersion()) {
            return;
        }

        JMenu addonsMenu = null;
        int addOnIndex = -1;
        for (int i = 0, count = menus.getComponentCount(); i < count; i++) {
            if (((JMenu) menus.getComponent(i)).getActionCommand().equals(ResUtil.getString("Utilities"))) {
                addOnIndex = i + 1;
                addonsMenu = new JMenu(ResUtil.getString("Add-ons"));
                addonsMenu.setMnemonic(ResUtil.getAccessKey("Add-ons").intValue());
                menus.add(addonsMenu, addOnIndex);
                AddOnMenuFileReader.addMenuTreeForAddOns(addonsMenu);
                // remove menu items which have been intentionally deleted by user
                for (String path : getDeletedAddOnItem()) {
                    deleteMenuItemFromMenu(addonsMenu, path);
                }
                break;
            }
        }

        // If no add-on items were added, remove the Add-ons menu created above.
        if (addonsMenu != null) {
            if (addonsMenu.getItemCount() == 0) {
                menus.remove(addOnIndex);
            }
        }
    }

    protected void buildToolBar() {
        // Fills mTBPanelNorth from the factory; used at construction and after a language change.
        ToolbarFactory.loadToolbar(this, mTBPanelNorth);
    }

    protected void setupStatusBar() {
        // A new StatusBar on each call; callers place it in mMainPanel themselves, as
        // createMainPanel and notifyILangChangeImpl do.
        mStatusBarPanel = new StatusBar(this);

    }

    protected void updateTitleBar() {
        // Do nothing
    }

    /** save changes to prefs tree */
    protected void saveMenuBarPreferences() throws BackingStoreException {
        // Writes the cache back as the whole layout: the old menus node is removed first so menus
        // deleted from the cache do not linger, then each top-level menu is saved with its index.
        PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Preferences root = prefsMgr.getUIUserPrefs();

        root.node(mRootMenuPrefPath).removeNode(); // remove the menubar node
        // add in the top level menus
        Preferences menuRoot = root.node(mRootMenuPrefPath);
        int menuCount = getMenuTreeCache().getItemCount();
        for (int i = 0; i < menuCount; i++) {
            // for each top level menu, save it's preferences
            FrameMenuBuildUtil.saveSubMenuPreferences(getMenuTreeCache().getItem(i), menuRoot, i);
        }
    }

    /**
     * Save the toolbar preferences to the persistent store
     */
    protected void saveToolBarPreferences() throws BackingStoreException {
        // Clear and recreate the toolbar preference nodes
        PrefsMgr prefsMgr = PrefsMgr.getPrefsMgr();
        Preferences root = prefsMgr.getUIUserPrefs();
        // Preferences.clear removes the keys of this frame's toolbars node before ToolbarFactory
        // saves the cache.
        root.node(mRootPrefPath + "/" + "toolbars").clear();
        ToolbarFactory.saveCmdsToPersistentStorage(mToolbarPrefCache);

    }

    protected abstract void saveMenuBarDefaultPreferences() throws BackingStoreException;

    protected abstract void addDeletedAddOnItem(String value);

    protected abstract Vector<String> getDeletedAddOnItem();
    public abstract void clearDeletedAddOnItems();

    protected void copyMenuItemFromInstaller(Preferences installPrefs, Preferences core, String nodeStr)
            throws BackingStoreException {
        // Copies each key and value of the installer's nodeStr child into core, overwriting equal
        // keys; nothing happens when installPrefs is null or lacks that child.
        if (installPrefs == null || !installPrefs.nodeExists(nodeStr)) {
            return;
        }
        String key;
        Preferences installerMenuItem = installPrefs.node(nodeStr);
        for (String keyName : installerMenuItem.keys()) {
            key = keyName;
            String value = installerMenuItem.get(keyName, "");
            core.put(key, value);
        }
    }

    protected void refreshMenuCheckStatus(JMenu menu) {
        // Sets check or radio state of direct items from their action; such items must carry an
        // SpssAction, or the cast fails.
        int i = 0;
        int cnt = menu.getItemCount();
        while (i < cnt) {
            JMenuItem menuItem = menu.getItem(i);
            if (menuItem instanceof JCheckBoxMenuItem) {
                ((JCheckBoxMenuItem) menuItem).setState(((SpssAction) menuItem.getAction()).getMenuItemCheckStatus(this));
            } else if (menuItem instanceof JRadioButtonMenuItem) {
                ((JRadioButtonMenuItem) menuItem)
                            .setSelected(((SpssAction) menuItem.getAction()).getMenuItemCheckStatus(this));
            }
            ++i;
        }
    }

    protected void refreshMenuText(JMenu menu) {
        // Lets each SpssAction rewrite its item text; the tooltip changes only when the action has
        // a short description, otherwise the old one stays.
        int cnt = menu.getItemCount();
        int i = 0;

        while (i < cnt) {
            JMenuItem menuItem = menu.getItem(i++);
            if ((menuItem != null) && (menuItem.getAction() instanceof SpssAction)) {
                SpssAction action = (SpssAction) menuItem.getAction();
                action.updateMenuText(menuItem);
                String tip = (String) action.getValue(Action.SHORT_DESCRIPTION);
                if (tip != null) {
                    menuItem.setToolTipText(tip);
                }

            }
        }
    }

    protected void updateActiveDatasetMenu(JMenu menu) {
        // Rebuilt from scratch each time the menu opens: entries are numbered from 1, unnamed
        // datasets get the localized unnamed label, and the active dataset appears as a checked
        // check-box item.
        menu.removeAll();
        DataMgr dataMgr = DataMgr.getDataMgr();
        int datasCount = dataMgr.dataSourceCount();
        ISpssDataSrc src = null;
        String name = null;
        LocallyUniqueId activeId = dataMgr.getActiveDocumentId();
        for (int i = 0; i < datasCount; i++) {
            src = dataMgr.getDataSource(i);
            name = src.getDatasetName();
            if (name.length() == 0) {
                name = ResUtil.getString("IDS_DATASET_UNNAMED");
            }
            ActivateDatasetAction da = new ActivateDatasetAction(i + 1, name, src.getFileSpec());
            LocallyUniqueId currId = src.getDataSetId();
            if (activeId.equals(currId)) {
                JCheckBoxMenuItem cbm = new JCheckBoxMenuItem(da);
                cbm.setState(true);
                menu.add(cbm);
            } else {
                menu.add(da);
            }
        }
    }

    protected void updateSyntaxGotoBookmarkMenu(JMenu menu) {
        // Cleared first; outside syntax frames the menu stays empty, and a syntax frame with no
        // bookmarks shows one entry built with a null bookmark.
        menu.removeAll();
        if (this instanceof SyntaxFrame) {
			SyntaxFrame sf = (SyntaxFrame) this;
			ArrayList<BookmarkInfo> bookmarks = sf.getSyntaxView().getBookmarkInfos();
			if (bookmarks != null && bookmarks.size() > 0) {
				for (BookmarkInfo bookmark : bookmarks)
					menu.add(new SyntaxGotoBookmarkAction(bookmark));
			} else {
				menu.add(new SyntaxGotoBookmarkAction((BookmarkInfo) null));
			}
		}
    }
    
    /**
     * refreshes the data mru menu
     */
    protected void updateDataMRUMenu(JMenu menu) {
        // Entries are numbered from 1 and carry both forms of each name that getDataDoc returns;
        // with none, one disabled item repeating the menu's own text is shown.
        menu.removeAll();
        MRUMgr mruMgr = MRUMgr.getMRUMgr();
        int count = mruMgr.getDataDocCount();
        int i = 0;
        while (i < count) {
            MRUAction action = new MRUAction(i + 1, mruMgr.getDataDoc(i, false), mruMgr.getDataDoc(i, true), true);
            menu.add(action);
            ++i;
        }
        if (count == 0) {
            menu.add(menu.getText()).setEnabled(false);
        }
    }

    /**
     * updates the mru menu
     */
    protected void updateFileMRUMenu(JMenu menu) {
        // Same as the data list but for other recent files, with false as the last MRUAction
        // argument.
        menu.removeAll();
        MRUMgr mruMgr = MRUMgr.getMRUMgr();
        int count = mruMgr.getOtherDocCount();
        for (int i = 0; i < count; i++) {
            MRUAction action = new MRUAction(i + 1, mruMgr.getOtherDoc(i, false), mruMgr.getOtherDoc(i, true), false);
            menu.add(action);
        }
        if (count == 0) {
            menu.add(menu.getText()).setEnabled(false);
        }
    }

    /**
     * updates the windows menu
     */
    protected void updateWindowMenuDocuments(JMenu menu) {
        // Remove the document menu items, which come after an element with null value,
        // and re-create them
        int clearIndex = 0;
        int index = 0;
        // While removing we need to go backward
        for (index = menu.getItemCount() - 1; index >= 0; index--) {
            // getItem returns null for a separator, so the backward scan removes document entries
            // until it reaches one; e.g. items Minimize, separator, doc1, doc2 lose doc2 and doc1
            // and clearIndex becomes 1.
            JMenuItem m = menu.getItem(index);
            if (m == null) {
                clearIndex = index;
                break;
            } else {
                menu.remove(m);
            }
        }

        // SpssFrameMgr appends one entry per open document; only the entries after clearIndex get
        // this frame's listeners and enable state.
        SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItems(menu);
        // Add the listeners to the menu items.
        for (index = clearIndex + 1; index < menu.getItemCount(); index++) {
            JMenuItem menuItem = menu.getItem(index);
            menuItem.addChangeListener(this);
            menuItem.addMenuDragMouseListener(this);
            Action menuAction = menuItem.getAction();
            if (menuAction instanceof SpssAction) {
                SpssAction action = (SpssAction) menuAction;
                action.setEnabled(action.getMenuItemEnableStatus(this));
            }
        }
    }

    /*
     * closes the session data if more events with the passed id are pending
     */
    @SuppressWarnings("deprecation")
	private void closeGroup(int id) {
        // Peeks again at call time: session data is closed only if another event with the same id
        // is still queued.
        if (eq != null) {
            AWTEvent evt = eq.peekEvent(id);
            if (evt != null) {
                AppMgr mgr = AppMgr.getAppMgr();
                mgr.closeSessionData(false);
            }
        }
    }

    public void setVisible(boolean b) {
        // Automated and production runs keep frames hidden whatever b is; setUIVisible bypasses
        // this rule.
        if (CommandLine.isAutomated() || CommandLine.isProduction()) {
            super.setVisible(false);
        } else {
            super.setVisible(b);
        }
    }

    /**
     * ITopWindow interface methods
     *
     * @param opt
     */
    public void setUIVisible(boolean opt) {
        super.setVisible(opt);
    }

    public void setHeight(int y) throws IllegalArgumentException {
        // Accepts 0 up to the primary screen height reported by Toolkit; anything outside throws
        // before resizing.
        if (y < 0 || y > Toolkit.getDefaultToolkit().getScreenSize().height) {
            throw new IllegalArgumentException();
        }
        setSize(getWidth(), y);
        this.validate();
    }

    public void setWidth(int x) throws IllegalArgumentException {
        // Same range check against the primary screen width.
        if (x < 0 || x > Toolkit.getDefaultToolkit().getScreenSize().width) {
            throw new IllegalArgumentException();
        }
        setSize(x, getHeight());
        this.validate();
    }

    /**
     * if y is invalid, throws an IllegalArgumentException
     *
     * @param y
     */
    public void setTop(int y) throws IllegalArgumentException {
        // Top is checked against the primary screen height only, unlike setLeft, which allows the
        // width of all screens.
        if (y < 0 || y > Toolkit.getDefaultToolkit().getScreenSize().height) {
            throw new IllegalArgumentException();
        }
        setLocation(getX(), y);
    }

    /**
     * if x is an invalid designation, throws IllegalArgumentException
     *
     * @param x
     */
    public void setLeft(int x) throws IllegalArgumentException {
        // Left may span all screens side by side, e.g. two 1920-pixel displays allow 0 to 3840.
        if (x < 0 || x > mTotalWidth) {
            throw new IllegalArgumentException();
        }
        setLocation(x, getY());
    }

    public void setWindowState(SpssWindowStates state) {
        switch (state) {
            case SpssMinimized:
                setExtendedState(Frame.ICONIFIED);
                break;
            case SpssMaximized:
                setExtendedState(Frame.MAXIMIZED_BOTH);
                break;
            case SpssNormal:
                setExtendedState(Frame.NORMAL);
                break;
        }
    }

    public void printDoc() {
        SpssPrintable spssPrintable = getPrintable();
        PrintUtilities.print(this, spssPrintable);
    }

    public void printDocNoDialog() {
        SpssPrintable spssPrintable = getPrintable();
        // printInit runs on the calling thread before printing starts on a thread that AppMgr
        // monitors.
        spssPrintable.printInit();
        Thread t = PrintUtilities.printNoDialog(spssPrintable);
        AppMgr.getAppMgr().monitorThread(t);
    }

    public boolean getUIVisible() {
        return isVisible();
    }

    public int getHeight() {
        Dimension d = getSize();
        return (int) d.getHeight();
    }

    public int getWidth() {
        Dimension d = getSize();
        return (int) d.getWidth();
    }

    public int getTop() {
        Point p = getLocation();
        return (int) p.getY();
    }

    public int getLeft() {
        Point p = getLocation();
        return (int) p.getX();
    }

    public SpssWindowStates getWindowState() {
        int state = getExtendedState();
        SpssWindowStates retval = SpssWindowStates.SpssNormal;
        // ICONIFIED must match exactly; otherwise both maximized bits (6 is MAXIMIZED_HORIZ plus
        // MAXIMIZED_VERT) must be set, so a state of 7 reports maximized and a one-axis maximize
        // reports normal.
        if (state == Frame.ICONIFIED) {
            retval = SpssWindowStates.SpssMinimized;
        } else if ((state & Frame.MAXIMIZED_BOTH) == 6) {
            retval = SpssWindowStates.SpssMaximized;
        }
        return retval;
    }

    public String getTitleText() {
        String title = getTitle();
        // Only one leading asterisk is dropped, e.g. "*Output1" gives "Output1".
        if (title.startsWith("*")) {
            title = title.substring(1);
        }
        return title;
    }

    /**
     * Method to call when invoking a dialog via the external interface. The
     * frame will invoke the requested dialog as if the user selected the
     * corresponding Menu item or Toolbar button. If runsync is <i>false</i>
     * the call returns before the dialog is launched and the result is null.
     *
     * @param menuText
     *            id or menu path of menuitem or toolbar button to invoke
     * @param calledByXI
     *            if true, a pseudo container is used as the event source
     *            instead of the toolbar panel
     * @param execPasteSyntax
     *            passed on to the dialog invocation
     * @param runsync
     *            whether to wait for the dialog
     * @return a syntax string
     * @throws InvalidMenuPathException
     *             if the menuitem text does not match one that the system knows
     *             about
     */
    public String invokeDialog(String menuText, boolean calledByXI, boolean execPasteSyntax, boolean runsync)
            throws InvalidMenuPathException, NonInvokableActionException {
        // A one-element array lets the background thread store the result; in the asynchronous
        // case it is read without waiting for that thread.
        final String[] retSyntax = new String[1]; // use return value as an out parameter

        // Resolves menuText first as an action id or localized '>' menu path, then as a custom
        // command id; failing both throws InvalidMenuPathException.
        SpssAction action = getActionFromString(menuText, this);
        if (action == null) {
        	action = ActionCatalog.getActionCatalog().getSpssAction(
                    CommandExecutor.get().getCustomActionId(menuText));
        	if (null == action) {
        		throw new InvalidMenuPathException();
        	}
		}
        if (!isInvokableDialogAction(action)) {
            throw new NonInvokableActionException();
        }

        Container pseudoEventSource = null;
        final Container pseudoEventSource1;
        // External-interface calls get a bare Container as event source; others use the toolbar
        // panel so actions that look for a containing toolbar find one.
        if (calledByXI) {
            pseudoEventSource = new Container(); // a pseudo container object
        } else {
            pseudoEventSource = getToolBarPanel(); // Used for actions checking for containing ToolBars
        }
        pseudoEventSource1 = pseudoEventSource;
        final SpssAction finalAction = action;
        if (!runsync) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    retSyntax[0] = invokeDialogEx(execPasteSyntax, false, pseudoEventSource1, finalAction);
                }
            }).start();
        } else {
            retSyntax[0] = invokeDialogEx(execPasteSyntax, true, pseudoEventSource1, finalAction);
        }
        return retSyntax[0];
    }

    private String invokeDialogEx(final boolean execPasteSyntax, final boolean runsync,
            final Container pseudoEventSource1, final SpssAction action1) {
        Runnable audit = new Runnable() {
            @Override
            public void run() {
                // The action receives an ACTION_PERFORMED event whose command is its own id, as if
                // chosen from a menu or toolbar.
                ActionEvent evt = new ActionEvent(pseudoEventSource1, ActionEvent.ACTION_PERFORMED, action1.getActionId());
                action1.actionPerformed(evt);
            }
        };
        // DialogInvocationUtil applies runsync and execPasteSyntax and returns the syntax string.
        return DialogInvocationUtil.invokeDialog(audit, runsync, execPasteSyntax);
    }

    void loadDynamicMenus(Vector<String> list, String path, String id) {
        MRUMgr mruMgr = MRUMgr.getMRUMgr();
        // Lists recent files below path, numbered from 1, e.g. "File>Recent Data>1 name"; any
        // other id, including run_active_dataset, adds nothing.
        if (id.equals("file_MRUD")) {
            int count = mruMgr.getDataDocCount();
            for (int i = 0; i < count; i++) {
                list.add(path + MENU_ELEMENT_DEMLIMITER + String.format("%d %s", i + 1, mruMgr.getDataDoc(i, false)));
            }
        } else if (id.equals("file_MRUF")) {
            int count = mruMgr.getOtherDocCount();
            for (int i = 0; i < count; i++) {
                list.add(path + MENU_ELEMENT_DEMLIMITER + String.format("%d %s", i + 1, mruMgr.getOtherDoc(i, false)));
            }
        }
    }

    // Recursive helper method for getMenuTable
    void loadMenuTable(Vector<String> list, String path, MenuItemCache item) {
        // Depth-first: each non-separator child is added as path plus '>' plus its name before its
        // own children, so parents precede their children in the list.
        int count = item.getItemCount();
        if (count > 0) {
            String delimiter = MENU_ELEMENT_DEMLIMITER;
            for (int i = 0; i < count; i++) {
                // Load all of the children of each menu Item. Do a deep walk to find leaf
                // menu items.
                MenuItemCache child = item.getItem(i);
                // Separators don't have any data.
                if (!child.getItemId().equals("separator")) {
                    String id = child.getItemId();
                    String mnuName = "";
                    // ids containing ';' carry the menu name before the last ';'
                    if (id.lastIndexOf(";") > 0) {
                        mnuName = id.substring(0, id.lastIndexOf(";"));
                    } else {
                        // Ids without an inner ';' take the catalog action's NAME, or the resource
                        // string when the catalog has no action for them.
                        SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction(child.getItemId());
                        if (spssAction == null) {
                            mnuName = ResUtil.getString(id);
                        } else {
                            mnuName = (String) spssAction.getValue(Action.NAME);
                        }
                    }
                    String fullPath = path + delimiter + mnuName;
                    // Add the current element to the table
                    list.add(fullPath);
                    // Dynamic menus list their live entries instead of cached children.
                    if (id.equals("file_MRUD") || id.equals("file_MRUF") || id.equals("run_active_dataset")) {
                        loadDynamicMenus(list, fullPath, id);
                    } else {
                        // Add the children of the current element to the table
                        loadMenuTable(list, fullPath, child);
                    }
                }
            }
        }
    }

    // Return list of menu elements in the menu bar that are top levels.
    public Vector<String> getMenuTable() {
        // Builds the '>' path list used by scripting: each top-level menu's localized name, then
        // its contents, with Add-ons read by the add-on file reader and Window from the
        // open-document list; custom command paths are appended last.
        int count = getMenuTreeCache().getItemCount();
        Vector<String> menuTable = new Vector<String>();
        for (int i = 0; i < count; i++) {
            MenuItemCache item = getMenuTreeCache().getItem(i);
            String id = item.getItemId();

            // Add the menu item id to the table.
            menuTable.add(ResUtil.getString(id));
            if (id.equals("Add-ons")) {
                AddOnMenuFileReader.loadMenuListForAddOns(menuTable, id);
            } else if (id.equals("Window")) {
                SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItemsToMenuTable(menuTable, ResUtil.getString(id));
            } else {
                loadMenuTable(menuTable, ResUtil.getString(id), item);
            }
        }

        // Add custom menu paths to the MenuTable
        Vector<String> customMenuPathes = CommandExecutor.get().getCustomMenuPathes();
        for (String path : customMenuPathes) {
            menuTable.add(path);
        }

        return menuTable;
    }

    /**
     * Method used by the external interface to remove any menuitem listed in
     * the output of getMenuTable It first checks if the menu item is a member of
     * the list. Then it removes all associated reference to the menuItem via
     * the menuTableCache then removes the menuItem from the menu array of the
     * containing window
     *
     * @param path
     *            path
     * @param removeFromPrefs
     *            boolean to indicate whether changes should be added to user
     *            preferences
     * @throws InvalidMenuPathException
     */
    public void deleteMenuItem(String path, boolean removeFromPrefs) throws InvalidMenuPathException {
        // A null path is ignored without error.
        if (path == null) {
            return;
        }
        boolean result = false;
        boolean found = false;
        String retValStr2 = "";
        String returnStr = "";
        String activeCommand = "";

        // Add-ons paths must appear in getMenuTable; any other path must resolve to an action id
        // through getMenuActionFromString, or InvalidMenuPathException is thrown.
        if (path.startsWith("Add-ons")) {
            Vector<String> menuPath = getMenuTable();
            if (!menuPath.contains(path)) {
                throw new InvalidMenuPathException();
            }
        } else {
            activeCommand = (String) getMenuActionFromString(path, this);
            if (activeCommand == null || activeCommand.length() == 0) {
                throw new InvalidMenuPathException();
            }
        }
        JMenuBar menuBar = getMainMenuBar();

        int numCompo = menuBar.getComponentCount();

        // Scans top-level menus: a path equal to a menu's action command removes the whole menu;
        // otherwise the "Menu>" prefix is stripped, e.g. "Analyze>Regression>Linear" becomes
        // "Regression>Linear" under Analyze, and the search recurses. Under a menu whose prefix
        // does not match, the path is passed unchanged.
        for (int i = 0; i < numCompo; i++) {
            JMenu menu = (JMenu) getMainMenuBar().getComponent(i); // get the ith menu
            returnStr = menu.getActionCommand();
            if (returnStr != null && returnStr.equals(path)) {
                menuBar.remove(menu);
                retValStr2 = returnStr;
                found = true;
                break;
            }
            retValStr2 = path.replace(returnStr + MENU_ELEMENT_DEMLIMITER, "");
            result = deleteMenuItemFromMenu(menu, retValStr2);
            if (result) {
                break;
            }
        }

        // When nothing was removed a warning is shown; nothing is thrown.
        if (!result && !found) {
            SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil.getString("IDS_MENU_PATH_NOT_EXIST"),
                    VersionInfo.getAppVersionString());
        } else {
            // With removeFromPrefs, an Add-ons item is remembered as deleted and anything else is
            // removed from the cache, followed by a rebuild of this frame's bar; without it,
            // removing an Add-ons item clears the deleted list.
            if (removeFromPrefs) {
                if ((!found) && returnStr != null && returnStr.equals("Add-ons")) {
                    addDeletedAddOnItem(retValStr2); // if item is not found then try removing item from array list.
                }
                // Remove menu item from cache.
                else if (this.getMenuTreeCache().removeMenuItem(activeCommand)) {
                    this.refreshMenuBarFor(this);
                }
            } else {
                if (!found && returnStr != null && returnStr.equals("Add-ons")) {
                    this.clearDeletedAddOnItems();
                }
            }
            // Toolbars are rebuilt whenever something was removed.
            refreshToolbar();
        }

    }

    private boolean deleteMenuItemFromMenu(JMenu jmenu, String path) {
        // Removes the first direct item whose command equals the path ignoring case, with or
        // without the "..." suffix; otherwise each submenu is searched with its own "command>"
        // prefix stripped, e.g. "Regression>Linear" becomes "Linear" inside Regression. Returns
        // true at the first removal.
        boolean retVal = false;
        if (jmenu == null) {
            return false;
        }
        for (int index = 0; index < jmenu.getItemCount(); index++) {
            JMenuItem menuItem = jmenu.getItem(index);
            if (menuItem != null) {
                String command = menuItem.getActionCommand();
                if (command != null && (command.equalsIgnoreCase(path) || command.equalsIgnoreCase(path + MENU_ITEM_POSTFIX))) {
                    jmenu.remove(menuItem);
                    return true;
                } else if (menuItem instanceof JMenu) {
                    String retValStr2 = path.replace(command + MENU_ELEMENT_DEMLIMITER, "");
                    retVal = deleteMenuItemFromMenu((JMenu) menuItem, retValStr2);
                    if (retVal) {
                        return retVal;
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * Set the toolbar visible or not (based on flag) so that change is
     * reflected in preferences
     *
     * @param name
     *            name of the toolbar
     * @param flag
     *            value of the hidden or visible status
     * @throws BackingStoreException
     */
    public void setToolbarVisible(String name, boolean flag) throws BackingStoreException {
        // Every toolbar whose name matches ignoring case is changed, then preferences are saved
        // and toolbars rebuilt.
        for (ToolbarObject object : mToolbarPrefCache) {
            if (object.getName().equalsIgnoreCase(name)) {
                object.setVisible(flag);
            }
        }
        saveToolBarPreferences();
        refreshToolbar();
    }

    /**
     * Get the value of the toolbar visible or not. Used for scripting
     *
     * @param name
     *            name of the toolbar
     * @return a boolean with a visible value or false if the toolbar does not exist
     */
    public boolean getToolbarVisible(String name) {
        boolean toolbarValue = false;
        // The last matching toolbar decides; no match gives false.
        for (ToolbarObject object : mToolbarPrefCache) {
            if (object.getName().equalsIgnoreCase(name)) {
                toolbarValue = object.isVisible();
            }
        }
        return toolbarValue;
    }

    // ///////////////////////////////
    // ///// Private methods /////
    // ///////////////////////////////

    /**
     * This is called explicitly when the Frame closes.
     */
    private void collectGarbage() {
        // Waits on the runnable's own monitor, which nothing notifies, so the full second passes
        // before the garbage collection request.
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // wait a second for the closed window to clear
                    // so GC will be effective
                    synchronized (this) {
                        this.wait(1000);
                    }
                    OutOfMemoryErrorHandler.runGC();
                } catch (InterruptedException ie) {
                    TraceSettings.trace1("System.gc() interrupted", 15);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Resolves an action id or a localized path such as "File>Open". The path is walked through
     * the menu cache one segment at a time, matching localized names ignoring case; submenus
     * descend, and a leaf matches its name or its name plus "..." but counts as found only on the
     * last segment. Any unmatched segment returns null.
     */
    private static SpssAction getActionFromString(String menuPath, SpssFrame window) {
        // If the action string is null or empty return null.
        if (menuPath == null || menuPath.length() == 0) {
            return null;
        }

        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
        SpssAction action = actionCatalog.getSpssAction(menuPath);
        // First check if this is a menu item.
        if (action != null) {
            return action; // The string corresponds to a menuitem
        }

        // The delimiter character for separating menu nodes.
        String delimiter = MENU_ELEMENT_DEMLIMITER;
        // Trimmed before splitting so surrounding spaces do not stick to the first or last
        // segment.
        String[] pathList = menuPath.trim().split(delimiter, NEGATIVE_THREASHOLD_VALUE);

        boolean found = false; // Has a menu item in the path been determined.
        boolean partialMatch = false;
        int pathIndex = 0;
        MenuItemCache menuAction = window.getMenuTreeCache(); // Top level menu tree

        // "found" means if the right menu is already found
        // "pathIndex" This index for name they will match with menu name in order
        while (!found && pathIndex < pathList.length) {
            partialMatch = false;
            String match = pathList[pathIndex++]; // the current string to match
            String matchMenuName = null;
            // If a leaf matched before the last segment, menuAction is no longer a MenuCache, so
            // the remaining segments pass without matching, found stays false and null is
            // returned.
            if (menuAction instanceof MenuCache) {
                for (int childMenuItem = 0; childMenuItem < menuAction.getItemCount(); childMenuItem++) {
                    MenuItemCache childMenu = menuAction.getItem(childMenuItem);
                    matchMenuName = ResUtil.getString(childMenu.getItemId());
                    // If could not retrieve text for the menu item
                    if (matchMenuName == null) {
                        // Trace error
                        ComponentState.trace1("could not retrieve the text for childMenuItem" + childMenu.getItemId(),
                                32768);
                    }
                    // Is this a menu
                    else if (childMenu instanceof MenuCache) {
                        // Mark the sub menu as found match
                        if (matchMenuName.equalsIgnoreCase(match)) {
                            partialMatch = true;
                            menuAction = childMenu;
                            break;
                        }
                    }
                    // a menu item (leaf node) reached if it's the last in the pathList ie
                    // the largest index
                    // other wise return null (invalid path)
                    else {
                        if (matchMenuName.equalsIgnoreCase(match) || matchMenuName.equalsIgnoreCase(match + "...")) {
                            partialMatch = true;
                            menuAction = childMenu;
                            if (pathIndex >= pathList.length) {
                                found = true;
                            }
                            break;
                        }
                    }
                }
                // if no complete match found, return null
                if (!partialMatch) {
                    return null;
                }
            }
        }

        if (found) {
            String actionId = menuAction.getItemId();
            action = actionCatalog.getSpssAction(actionId);
            return action;
        } else {
            return null; // no match found
        }
    }

    /**
     * Like getActionFromString but returns an action id and matches each segment against the part
     * of the item id before its first '-' or ';' rather than the localized text; ids with neither
     * character never match. A path ending at a submenu also succeeds and yields that submenu's
     * id, while one that runs past a leaf returns null.
     */
    private static String getMenuActionFromString(String menuPath, SpssFrame window) {
        // If the action string is null or empty return null.
        if (menuPath == null || menuPath.length() == 0) {
            return null;
        }

        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
        SpssAction action = actionCatalog.getSpssAction(menuPath);
        // First check if this is a menu item.
        if (action != null) {
            return action.getActionId(); // The string corresponds to a menuitem
        }

        // The delimiter character for separating menu nodes.
        String delimiter = MENU_ELEMENT_DEMLIMITER;
        String[] pathList = menuPath.trim().split(delimiter, NEGATIVE_THREASHOLD_VALUE);

        boolean found = false; // Has a menu item in the path been determined.
        boolean partialMatch = false;
        int pathIndex = 0;
        MenuItemCache menuAction = window.getMenuTreeCache(); // Top level menu tree

        // "found" means if the right menu is already found
        // "pathIndex" This index for name they will match with menu name in order
        while (!found && pathIndex < pathList.length) {
            partialMatch = false;
            String match = pathList[pathIndex++]; // the current string to match
            String matchMenuName = null;
            if (menuAction instanceof MenuCache) {
                for (int childMenuItem = 0; childMenuItem < menuAction.getItemCount(); childMenuItem++) {
                    MenuItemCache childMenu = menuAction.getItem(childMenuItem);
                    String menuText = ResUtil.getString(childMenu.getItemId());
                    matchMenuName = childMenu.getItemId();
                    String[] testStr = null;
                    // If neither the text nor the id of the menu item is available
                    if (menuText == null && matchMenuName == null) {
                        // Trace error
                        ComponentState.trace1("could not retrieve the text for childMenuItem" + childMenu.getItemId(),
                                32768);
                        continue;
                    }
                    // An id such as "a-b" splits into "a" and "b", and testStr[0] is compared with
                    // the segment.
                    if (matchMenuName.contains("-")) {
                        testStr = matchMenuName.split("-");
                    } else if (matchMenuName.contains(";")) {
                        testStr = matchMenuName.split(";");
                    }
                    if (testStr == null || testStr.length <= 0 || !(testStr[0].equalsIgnoreCase(match))) {
                        continue;
                    }
                    matchMenuName = match;// text
                    // Is this a menu
                    if (childMenu instanceof MenuCache) {
                        // Mark the sub menu as found match
                        if (matchMenuName.equalsIgnoreCase(match)) {
                            partialMatch = true;
                            menuAction = childMenu;
                            break;
                        }
                    }
                    // a menu item (leaf node) reached if it's the last in the pathList ie
                    // the largest index
                    // other wise return null (invalid path)
                    else {
                        if (matchMenuName.equalsIgnoreCase(match) || matchMenuName.equalsIgnoreCase(match + "...")) {
                            partialMatch = true;
                            menuAction = childMenu;
                            if (pathIndex >= pathList.length) {
                                found = true;
                            }
                            break;
                        }
                    }
                }
                // if no complete match found, return null
                if (!partialMatch) {
                    return null;
                }
            } else {
                // not a menuCache
                return null;
            }
        }

        if (found || partialMatch) {
            String actionId = menuAction.getItemId();
            return actionId;
        } else {
            return null; // no match found
        }
    }

    private boolean isInvokableDialogAction(SpssAction action) {
        TraceSettings.trace1("Action is invokable: " + action.getValue(Action.NAME),
                32768);
        return true;
    }

    public String getFrameId() {
        return mFrameID;
    }

    /**
     * Checks whether there are enough menu items.
     *
     * @param menuRoot a Preferences node that has children menu bar node.
     * @return true if it has over 8 menu bar nodes.
     * @throws BackingStoreException
     */
    private boolean hasEnoughMenus(Preferences menuRoot) throws BackingStoreException {
        String menusName = "menus";
        // More than 8 child nodes under "menus" counts as enough; exactly 8 returns false and
        // makes buildMenuBar write defaults.
        Preferences menusRoot = menuRoot.node(menusName);

        boolean enoughMenus = false;
        String[] menus = menusRoot.childrenNames();

        // there must be more than 8 menu bar items
        if (menus != null && menus.length > 8) {
            enoughMenus = true;
        }
        return enoughMenus;
    }

    /**
     * Checks whether the all default check marked menu items exists or not.
     *
     * @param menuRoot a Preferences node that has children menu bar node.
     * @return true if all of them exist
     * @throws BackingStoreException
     */
    private boolean hasAllCheckedMenuItems(Preferences menuRoot) throws BackingStoreException {
        String menusName = "menus";
        Preferences menusRoot = menuRoot.node(menusName);

        Preferences fileMenuRoot = null;
        Preferences editMenuRoot = null;
        Preferences analyzeMenuRoot = null;

        String[] menus = menusRoot.childrenNames();

        for (String menu : menus) {
            // Top-level nodes are matched by name suffix in the "nn;Name" form; the scan stops
            // once all three are found.
            if (menu.endsWith(";File")) {
                fileMenuRoot = menusRoot.node(menu);
            } else if (menu.endsWith(";Edit")) {
                editMenuRoot = menusRoot.node(menu);
            } else if (menu.endsWith(";Analyze")) {
                analyzeMenuRoot = menusRoot.node(menu);
            }

            if (fileMenuRoot != null && editMenuRoot != null && analyzeMenuRoot != null) {
                break;
            }
        }

        if (fileMenuRoot == null || editMenuRoot == null || analyzeMenuRoot == null) {
            return false;
        }

        boolean hasOpen = false;
        boolean hasPrint = false;
        boolean hasUndo = false;
        boolean hasOptions = false;
        boolean hasDescStat = false;

        // file_open must be a submenu node of File and analyze_desc_stat a submenu node of
        // Analyze, while file_print, edit_undo and edit_options are item values stored under keys.
        String[] fileMenus = fileMenuRoot.childrenNames();
        for (String node : fileMenus) {
            if (node.endsWith(";file_open")) {
                hasOpen = true;
                break;
            }
        }

        if (!hasOpen) {
            return false;
        }

        String[] menuKeys = fileMenuRoot.keys();
        for (String key : menuKeys) {
            String menuName = fileMenuRoot.get(key, null);
            if ((menuName != null) && (menuName.equals("file_print"))) {
                hasPrint = true;
            }

            if (hasPrint) {
                break;
            }
        }

        if (!hasPrint) {
            return false;
        }

        menuKeys = editMenuRoot.keys();
        for (String key : menuKeys) {
            String menuName = editMenuRoot.get(key, null);
            if ((menuName != null) && (menuName.equals("edit_undo"))) {
                hasUndo = true;
            } else if ((menuName != null) && (menuName.equals("edit_options"))) {
                hasOptions = true;
            }

            if (hasUndo && hasOptions) {
                break;
            }
        }

        if (!hasUndo || !hasOptions) {
            return false;
        }

        String[] analyzeMenus = analyzeMenuRoot.childrenNames();
        for (String node : analyzeMenus) {
            if (node.endsWith(";analyze_desc_stat")) {
                hasDescStat = true;
                break;
            }
        }

        if (!hasDescStat) {
            return false;
        }

        return true;
    }

    /*
     * The method disable all of the icons in current toolbar.
     */
    public void disableAllToolbarItems() {
        // Actions stay cached, so the next updateToolbarEnableStatus can enable them again.
        if (mToolbarActionMap != null) {
            Set<String> keys = mToolbarActionMap.keySet();
            for (String key : keys) {
                SpssAction action = mToolbarActionMap.get(key);
                if (action != null) {
                    action.setEnabled(false);
                }
            }
        }
    }

    /**
     * Get the menu item index for a provided submenu item which calls to a particular menu command
     *
     * @param jm
     *            JMenu
     * @param menuCommand
     * @return index
     */
    private int getMenuIndex(JMenu jm, String menuCommand) {
        // Component index of the submenu whose action command equals the localized text of
        // menuCommand, or -1; separators count as components, so the index fits add(item, index).
        int index = -1;
        for (int i = 0; i < jm.getMenuComponentCount(); i++) {
            if (jm.getMenuComponent(i) instanceof JMenu) {
                JMenu item = (JMenu) jm.getMenuComponent(i);
                if (item.getActionCommand().equals(ResUtil.getString(menuCommand))) {
                    return i;
                }
            }
        }
        return index;
    }

    /**
     * Returns the position after the menu item for the given menu command, or -1 if there is none.
     *
     * @param jm
     * @param menuCommand
     * @return index
     */
    private int getMenuItemIndex(JMenu jm, String menuCommand) {
        // Returns one past the matching item, so inserting there places the new item below it;
        // JMenu extends JMenuItem, so submenus match too.
        int index = -1;

        for (int i = 0; i < jm.getMenuComponentCount(); i++) {
            if (jm.getMenuComponent(i) instanceof JMenuItem) {
                JMenuItem item = (JMenuItem) jm.getMenuComponent(i);
                if (item.getActionCommand().equals(ResUtil.getString(menuCommand))) {
                    return i + 1;
                }
            }
        }
        return index;
    }

    /**
     * Adds new text menu items (and matching dialogs) into File, Edit and Analyze menus for new features.
     */
    protected void addNewFeatureMenu(JMenuBar myMenuBar) {
        // Adds newer items to menus built from older preferences, each only when no item with the
        // same localized command is present.
        for (int cnt = 0; cnt < myMenuBar.getComponentCount(); cnt++) {
            JMenu topLevelMenu = (JMenu) myMenuBar.getComponent(cnt);
            String topLevelMenuName = topLevelMenu.getActionCommand();

            if (topLevelMenuName.equals(ResUtil.getString("File"))) {
                if (getMenuItemIndex(topLevelMenu, "file_welcome") < 0) {
                    JMenuItem item;
                    ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                    item = new JMenuItem(actionCatalog.getSpssAction("file_welcome"));
                    // Welcome goes just above the file_MRUD submenu, or at the end when that
                    // submenu is missing.
                    int menuIndex = getMenuIndex(topLevelMenu, "file_MRUD");
                    if (menuIndex >= 0) {
                        topLevelMenu.add(item, menuIndex);
                    } else {
                        topLevelMenu.add(item, topLevelMenu.getItemCount());
                    }
                }
                
                if (getMenuItemIndex(topLevelMenu, "file_enable_autorecovery") < 0) {
                    JCheckBoxMenuItem item;
                    ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                    item = new JCheckBoxMenuItem(actionCatalog.getSpssAction("file_enable_autorecovery"));
                    // Auto-recovery sits just above the file_info submenu, or at the end.
                    int menuIndex = getMenuIndex(topLevelMenu, "file_info");
                    if (menuIndex >= 0) {
                        topLevelMenu.add(item, menuIndex);
                    } else {
                        topLevelMenu.add(item, topLevelMenu.getItemCount());
                    }
                }
                if (getMenuItemIndex(topLevelMenu, "file_open_restore_point") < 0) {
                    JMenuItem item;
                    ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                    item = new JMenuItem(actionCatalog.getSpssAction("file_open_restore_point"));
                    int menuIndex = getMenuIndex(topLevelMenu, "file_import_data");
                    if (menuIndex >= 0) {
                        // Placed directly after the file_import_data submenu.
                        topLevelMenu.add(item, menuIndex + 1);
                    } else {
                        topLevelMenu.add(item, topLevelMenu.getItemCount());
                    }
                }
                if (getMenuItemIndex(topLevelMenu, "file_save_restore_point") < 0) {
                    JMenuItem item;
                    ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                    item = new JMenuItem(actionCatalog.getSpssAction("file_save_restore_point"));
                    // Placed after file_save_all_data, falling back to after file_save_as, then to
                    // the end.
                    int menuIndex = getMenuItemIndex(topLevelMenu, "file_save_all_data");
                    if (menuIndex < 0) {
                        menuIndex = getMenuItemIndex(topLevelMenu, "file_save_as");
                    }
                    if (menuIndex >= 0) {
                        topLevelMenu.add(item, menuIndex);
                    } else {
                        topLevelMenu.add(item, topLevelMenu.getItemCount());
                    }
                }
            }

            if (topLevelMenuName.equals(ResUtil.getString("Edit"))) {
                if (getMenuItemIndex(topLevelMenu, "search") < 0) {
                    JMenuItem item;
                    ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                    item = new JMenuItem(actionCatalog.getSpssAction("search"));
                    int menuIndex = getMenuItemIndex(topLevelMenu, "edit_find");
                    if (menuIndex >= 0) {
                        // getMenuItemIndex returns one past Find, so subtracting one inserts
                        // Search directly above it; e.g. Find at 5 gives 6, and Search goes to 5.
                        topLevelMenu.add(item, menuIndex - 1);
                    } else {
                        topLevelMenu.add(item, topLevelMenu.getItemCount());
                    }
                }
            }

            if (topLevelMenuName.equals(ResUtil.getString("Analyze"))) {
                int menuIndex = getMenuIndex(topLevelMenu, "analyze_scale");
                if (menuIndex >= 0) {
                    JMenu subtopLevelMenu = (JMenu) topLevelMenu.getMenuComponent(menuIndex);
                    if (getMenuItemIndex(subtopLevelMenu, "analyze_scale_weighted_kappa") < 0) {
                        JMenuItem item;
                        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                        menuIndex = getMenuItemIndex(subtopLevelMenu, "analyze_scale_mult_unfolding");
                        item = new JMenuItem(actionCatalog.getSpssAction("analyze_scale_weighted_kappa"));
                        if (menuIndex >= 0) {
                            // Weighted kappa goes directly above the analyze_scale_mult_unfolding
                            // item.
                            subtopLevelMenu.add(item, menuIndex - 1);
                        } else {
                            subtopLevelMenu.add(item, subtopLevelMenu.getItemCount());
                        }
                    }
                }
                menuIndex = getMenuIndex(topLevelMenu, "analyze_comp_means");
                int count = 0;
                if (menuIndex >= 0) {
                    JMenu subtopLevelMenu = (JMenu) topLevelMenu.getMenuComponent(menuIndex);
                    if (getMenuItemIndex(subtopLevelMenu, "analyze_comp_means_one_ztest") < 0) {
                        // The separator is appended at index count, so the z-tests follow it; e.g.
                        // 7 items put the separator at 7 and the tests at 8, 9 and 10.
                        count = subtopLevelMenu.getItemCount();
                        subtopLevelMenu.addSeparator();
                        JMenuItem item;
                        ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                        item = new JMenuItem(actionCatalog.getSpssAction("analyze_comp_means_one_ztest"));
                        subtopLevelMenu.add(item, ++count);
                        item = new JMenuItem(actionCatalog.getSpssAction("analyze_comp_means_indep_ztest"));
                        subtopLevelMenu.add(item, ++count);
                        item = new JMenuItem(actionCatalog.getSpssAction("analyze_comp_means_paired_ztest"));
                        subtopLevelMenu.add(item, ++count);
                    }
                }
            }
        }
    }

    /**
     * setupNewScriptMenu adds menu items to the File->New menu for creating a
     * new empty script window.
     */
    protected void setupNewScriptMenu(JMenuBar menus) {
        // Without scripting nothing is added; otherwise script entries go into File>New right
        // after file_new_output, as a submenu with Python 3 and, on Windows, Basic when Python
        // scripting is installed, else as one item.
        if (!VersionInfo.allowScripting()) {
            return; // Not allowed to show any scripting options for this product.
        }
        // This is much like the other instances where we need to find a particular Menu in the main menu bar.
        for (int count = 0; count < menus.getComponentCount(); count++) {
            JMenu topLevel = (JMenu) menus.getComponent(count);
            if (topLevel.getActionCommand().equals(ResUtil.getString("File"))) {
                int fileIndex = getMenuIndex(topLevel, "file_new");
                if (fileIndex >= 0) {
                    JMenu fileNew = (JMenu) topLevel.getMenuComponent(fileIndex);
                    int fileNewOutput = getMenuItemIndex(fileNew, "file_new_output");
                    if (fileNewOutput >= 0) {
                        JMenuItem temp;

                        if (ScriptLanguageMgr.getInstance().isPythonScriptInstalled()) {
                            ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();

                            temp = new JMenu(ResUtil.getString("file_new_script"));

                            // Mnemonic for menus does not work properly on Mac, but WinX and Linux.
                            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                                temp.setMnemonic(ResUtil.getAccessKey("file_new_script").intValue());
                            }

                            int i = 0;
                            temp.add(new JMenuItem(actionCatalog.getSpssAction("file_new_script_python3")), i++); // Python 3

                            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                                temp.add(new JMenuItem(actionCatalog.getSpssAction("file_new_script_basic")), i++); // Basic
                            }
                        } else {
                            ActionCatalog actionCatalog = ActionCatalog.getActionCatalog();
                            temp = new JMenuItem(actionCatalog.getSpssAction("file_new_script"));
                        }

                        fileNew.add(temp, fileNewOutput);
                    }
                }
            }
        }
    }

    public boolean isFrameMaximized() {
        int state = getExtendedState();
        // Both maximized bits must be set; a one-axis maximize counts as not maximized.
        if ((state & Frame.MAXIMIZED_BOTH) == Frame.MAXIMIZED_BOTH) {
            return true;
        }
        return false;
    }
    public void minimized(boolean isIconyfied) {
    }
    
    private void getScreensTotalWidth(){
    	// Adds the current display-mode width of every screen, e.g. 1920 plus 1280 gives 3200.
    	mTotalWidth = 0;
    	GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gs = ge.getScreenDevices();  
        for (GraphicsDevice gd : gs)   
        {  
                DisplayMode dm = gd.getDisplayMode();  
                mTotalWidth += dm.getWidth();
        }
    }

    // Releasing the Alt key opens the first menu of the menu bar.
    private void addAltKeySupport() {
        AbstractAction expandFirstMenu = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                rootPane.getJMenuBar().getMenu(0).doClick();
            }
        };
        rootPane.getActionMap().put("expand_that_first_menu", expandFirstMenu);
        rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_ALT, 0, true), "expand_that_first_menu");
    }
    
}
