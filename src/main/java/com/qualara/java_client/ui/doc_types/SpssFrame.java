/*
 * Supplies the shared window base for the document frames. It builds the menu bar from stored user
 * preferences, the toolbars from a toolbar preference cache, a status bar and a toolbar search
 * field, and keeps all of them in step with the frame's state. The constructor wires these parts
 * in a fixed order and registers window, focus, file-drop, locale and global mouse listeners,
 * which doDocumentClose later releases. Menu events come back through menuSelected, which
 * refreshes dynamic lists, check marks, labels and enable states from SpssAction queries before a
 * menu opens. Scripting callers reach menus by text path through invokeDialog, getMenuTable and
 * deleteMenuItem, which resolve paths against the menu tree cache each subclass supplies.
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
import com.qualara.java_client.ui.doc_types.doc_util.AddOnMenuFileReader;
import com.qualara.java_client.ui.doc_types.doc_util.FrameMenuBuildUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemPosComparator;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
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
import java.awt.event.MouseEvent;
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
import javax.swing.JSeparator;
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
import javax.swing.text.JTextComponent;

/**
 * The base constructor calls overridable methods such as buildMenuBar, buildToolBar,
 * getMenuTreeCache and docType, so subclass overrides run before the subclass's own field
 * initializers and must not depend on them.
 */
public abstract class SpssFrame extends JFrame implements MenuListener,
		MenuDragMouseListener, ChangeListener, ContainerListener,
		ICoreDocumentUIAgent, ILocaleListener, ITopWindow {

	/**
	 * Content pane of the frame, using BorderLayout with the toolbar panel in NORTH and the status
	 * bar in SOUTH; notifyILangChangeImpl swaps the status bar inside it.
	 */
	protected JPanel mMainPanel = null;

	/**
	 * A new instance is created by every buildMenuBar call; doDocumentClose sets it to null, and
	 * rebuildMenuBar and notifyILangChangeImpl do nothing while it is null.
	 */
	protected JMenuBar mMainMenuBar = null;

	/**
	 * Holds the docked BaseToolbar instances; this frame listens to it as a ContainerListener so
	 * toolbars leaving it can be tracked in mFloatingToolbars.
	 */
	protected JPanel mTBPanelNorth = null;

	protected StatusBar mStatusBarPanel = null;

	protected StringBuffer mDebugInfo = null;

	// The toolbar preferences cache
	//
	protected List<ToolbarObject> mToolbarPrefCache = null;

	/**
	 * The menu node under the frame's preference root, for example "doc_types/data/menus" when
	 * prefsPath is "data".
	 */
	protected String mRootMenuPrefPath = null;

	/**
	 * Preference root of this frame type, for example "doc_types/data" for prefsPath "data"; menus
	 * and toolbars are stored beneath it.
	 */
	protected String mRootPrefPath = null;

	protected SpssUndoManager mUndoManager;

	protected PrintOptions mPrintOptions = new PrintOptions();

	/**
	 * Only stored and returned here; setIsPrinting is the single writer in this class.
	 */
	private boolean mIsPrinting;

	/**
	 * Toolbar actions cached by action id so each toolbar button of this frame shares one action;
	 * getToolbarAction fills it, notifyILangChangeImpl empties it, and doDocumentClose sets it to
	 * null.
	 */
	protected HashMap<String, SpssAction> mToolbarActionMap = new HashMap<String, SpssAction>();

	/**
	 * Last pending-transforms state shown on the status bar; updatePendingTransformation only
	 * repaints when the new state differs.
	 */
	protected boolean mPendingTransforms = false;

	/**
	 * The system event queue, fetched on the first window-closing event and used to look for
	 * further queued closing events.
	 */
	private EventQueue mEvents = null;

	/**
	 * When false, toolbar actions have their SHORT_DESCRIPTION cleared so buttons show no tooltip.
	 */
	protected boolean mShowTooltipsToolbar = true;

	protected boolean mShowLargeButtonsToolbar = false;

	/**
	 * Toolbars that have been removed from mTBPanelNorth; refreshToolbar disposes the dialogs that
	 * hold them before rebuilding.
	 */
	protected Set<BaseToolbar> mFloatingToolbars = new HashSet<BaseToolbar>();

	private FileDrop mFileDrop;

	private static final String MENU_ELEMENT_DEMLIMITER = ">";

	private static final String MENU_ITEM_POSTFIX = "...";

	private static final int NEGATIVE_THREASHOLD_VALUE = -2;

	/**
	 * Sum of the display widths of all screens, computed once in the constructor and used as the
	 * upper bound in setLeft.
	 */
	private int mTotalWidth;

	/**
	 * Prompt wrapper around the toolbar search field; stays null until refreshSearchToolbar finds
	 * this frame's search toolbar.
	 */
	private TextPrompt mTextPrompt;

	/**
	 * Popup of search results tied to the search field; created once by createSearchComps and
	 * disposed on a language change.
	 */
	private SearchDialog mSearchDialog;

	/**
	 * Registered with the default Toolkit, which keeps it for the life of the application, so
	 * doDocumentClose must remove it explicitly.
	 */
	private AWTEventListener mMouseClickListener;

	/**
	 * The prefsPath passed to the constructor, without the "doc_types/" prefix.
	 */
	private String mFrameID;

	public SpssFrame() throws HeadlessException {
		// Empty title and preference path give a preference root of "doc_types/".
		this("", "");
	}

	/**
	 * <p>
	 * SpssFrame is the base class for all the document types, such as the
	 * Viewer, the Editor, and the Syntax Editor
	 * 
	 * <p>
	 * The SpssFrame contains Menubar, control bars(toolbars). The MenuBar is
	 * fixed for each document type, the toolbar are documents defined popup
	 * toolbars.
	 * 
	 * <p>
	 * In general, this object contains reusable objects only, such as
	 * mMainMenuBar and etc.
	 * 
	 */
	public SpssFrame(String title, String prefsPath)
			throws HeadlessException {
		super(title);

		// Both paths are derived once here; for prefsPath "syntax" the menus live under
		// "doc_types/syntax/menus".
		mRootPrefPath = "doc_types/" + prefsPath;
		mRootMenuPrefPath = mRootPrefPath + "/" + "menus";
		mFrameID = prefsPath;
		
		mIsPrinting = false;

		setMinimumSize(new Dimension(500, 300));
		// Disposal is the default action, but the window listener below decides whether only this
		// document or the whole session is closed.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		mTBPanelNorth = new JPanel();
		// Registered before any toolbar is added, so componentAdded and componentRemoved see every
		// toolbar that enters or leaves the panel.
		mTBPanelNorth.addContainerListener(this);

		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235,235,235));
		
		// Order matters: the undo manager and status bar exist before the menus and toolbars are
		// built, and createMainPanel places the already filled toolbar panel and status bar, so
		// calling it earlier would leave them out.
		setupUndoManager();

		setupStatusBar();

		buildMenuBar();

		buildToolBar();

		createMainPanel();

		// Listeners are attached only after the menus and toolbars exist, because both methods
		// walk the components already present.
		addMenuBarListeners(mMainMenuBar);
		addToolBarListeners();

		WindowAdapter windowListener = new WindowAdapter() {
			@Override
			public void windowGainedFocus(WindowEvent e) {
				super.windowGainedFocus(e);
				// Viewer frames start the npsDisplayThread on each focus gain until UserInfoUtil
				// reports the dialog as shown once.
				if ((SpssFrame.this instanceof BaseViewerFrame)
						&& !UserInfoUtil.isOnceNpsDialogShowed()) {
					new ViewerFrame.npsDisplayThread(SpssFrame.this).start();
				}
				if (mTextPrompt != null) {
					mTextPrompt.checkForPrompt();
				}
			}

			@Override
			public void windowActivated(WindowEvent e) {
				super.windowActivated(e);

				// doActivate also designates this window and refreshes toolbar enable states; a
				// subclass that returns false keeps the frame manager from recording it as active.
				if (doActivate()) {
					SpssFrameMgr.getSpssFrameMgr().setActivatedFrame(
							SpssFrame.this);
				}
			}

			@Override
			public void windowDeactivated(WindowEvent e) {
				super.windowDeactivated(e);

				// Clear any open menu selection path.
				//
				MenuSelectionManager.defaultManager().clearSelectedPath();
			}

			@Override
			public void windowClosing(WindowEvent e) {
				// The id is that of the closing event; a second queued event with the same id
				// means another close request is already waiting.
				int id = e.getID();
				
				if (mEvents == null) {
					mEvents = Toolkit.getDefaultToolkit()
							.getSystemEventQueue();
				}
				
				// With another closing event pending, closeGroup closes the session data instead
				// of this document alone.
				if (mEvents.peekEvent(id) != null) {
					closeGroup(id);	
				} else if (canClose()) {			
					toFront();
					
					SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
					
					// Closing the last data document of a DataFrame, or the only open document of
					// any kind, closes the whole session data rather than this frame; both
					// branches return before collectGarbage.
					if (((SpssFrame.this instanceof DataFrame) && DataMgr
							.getDataMgr().getDataDocumentCount() == 1)
							|| (spssFrameMgr
							.getOpenDocuments().length == 1)) {
						
						// If the processor is busy don't attempt the close
						// from the UI
						//
						if (ComponentState.getProcessorBusy()) {
							// While the processor is busy the close request is ignored and the
							// window stays open.
							return;
						}						
							
						AppMgr.getAppMgr().closeSessionData(false);
						return;
					} else {
						// Any other frame closes only its own document; the last active frame is
						// then repainted.
						performClose();

						// Repaint the last active frame after closing this one
						SpssFrame lastActiveFrame = SpssFrameMgr
								.getSpssFrameMgr().getLastActiveFrame();
						if (lastActiveFrame != null) {
							lastActiveFrame.repaint();
						}
					}
					
					// Garbage collection is scheduled only after a single-document close.
					collectGarbage();
				}
			}
		};

		addWindowListener(windowListener);

		addWindowFocusListener(windowListener);

		// Needs mStatusBarPanel, so it must follow setupStatusBar.
		putDefaultStatusMsg();

		// When OMS is active at creation, its status pane shows the IDS_OMS text.
		if (HierarchyDocumentManager.getManager().getOmsManager().isOmsActive()) {
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.omsPane,
					ResUtil.getString("IDS_OMS"));
		}

		// Files dropped anywhere on the frame are handed to AppMgr to open; the FileDrop is
		// disposed in doDocumentClose.
		mFileDrop = new FileDrop(this, new FileDrop.Listener() {
			public void filesDropped(File[] files) {
				AppMgr.getAppMgr().openFiles(files);
			}
		});

		// Makes this frame receive notifyILangChange and the other locale callbacks until
		// doDocumentClose removes it.
		ComponentState.addLocaleListener(this);

		// The first frame created installs a shared DocumentVersionCheckAdaptor; later frames keep
		// the existing one.
		if(HierarchyDocumentManager.getManager().getVersionCheck() == null)
		{
			HierarchyDocumentManager.getManager().setVersionCheck(new DocumentVersionCheckAdaptor());
		}
		
		// Screen widths are summed once here, so displays added later do not change the setLeft
		// bound.
		getScreensTotalWidth();
		
		// Work around the Mac OS full screen issue where the maximize button
		// is disabled when the extended state is set to "MAXIMIZED_BOTH"
		//
		if(OSInfo.isMacOSWithFullScreenIssue()){
			setResizable(false);
			BaseDialog.makeResizableOnWorker(this);
		}
		
		// Registered for all mouse events of the application, but only clicks are handled, and
		// only once both search components exist.
		mMouseClickListener = new AWTEventListener() {
			@Override
			public void eventDispatched(AWTEvent event) {
				if(event.getID() == MouseEvent.MOUSE_CLICKED
						&& mTextPrompt != null && mSearchDialog != null){
					MouseEvent me = (MouseEvent)event;
					JTextComponent textComponent = mTextPrompt.getTextComponent();
					// The click point is converted into the search field's coordinates; a click
					// anywhere outside the field clears it and hides the results dialog.
					Point sp = SwingUtilities.convertPoint(me.getComponent(), me.getPoint(), textComponent);
					if(!textComponent.contains(sp)){
						textComponent.setText("");
						mSearchDialog.setVisible(false);			
					}
				}
			}
		};
		// MOUSE_EVENT_MASK delivers presses, releases and clicks from every window, not just this
		// frame.
		Toolkit.getDefaultToolkit().addAWTEventListener(mMouseClickListener, AWTEvent.MOUSE_EVENT_MASK);
		
		// Keeps the search results dialog aligned with the frame as it is moved or resized; shown
		// and hidden events are ignored.
		addComponentListener(new ComponentListener() {
			@Override
			public void componentShown(ComponentEvent e) {
				
			}
			
			@Override
			public void componentResized(ComponentEvent e) {
				updateSearchPaneLocation();			
			}
			
			@Override
			public void componentMoved(ComponentEvent e) {
				updateSearchPaneLocation();
			}
			
			@Override
			public void componentHidden(ComponentEvent e) {
				
			}
		});
	}

	/**
	 * Performs a close operation on the frame's document.
	 * 
	 * Derived classes may override this method to release their own objects.
	 * 
	 */
	public void performClose() {
		// Subclasses that override this should still reach doDocumentClose to release the shared
		// listeners and components.
		doDocumentClose();
	}

	/**
	 * Releases the listeners, menus, toolbars and panels held by the frame.
	 */
	public synchronized void doDocumentClose() {
		// Teardown order: deregister from locale and frame-manager notifications, drop global
		// listeners and drag-and-drop, then menus, window listeners, toolbars, undo history and
		// panels.
		try {
			ComponentState.removeLocaleListener(this);
			SpssFrameMgr.getSpssFrameMgr().removeDocument(this);

			if (mMouseClickListener != null) {
				Toolkit.getDefaultToolkit().removeAWTEventListener(mMouseClickListener);
				mMouseClickListener = null;
			}

			if (mFileDrop != null) {
				mFileDrop.dispose();
				mFileDrop = null;
			}

			if (mMainMenuBar != null) {
				removeMenuBarListeners(mMainMenuBar);
				mMainMenuBar.removeAll();
				mMainMenuBar = null;
			}

			mPrintOptions = null;

			// Removes every window listener, including the constructor's, so later closing events
			// are no longer handled by this class.
			WindowListener[] windowListeners = getWindowListeners();
			for (WindowListener listener : windowListeners) {
				removeWindowListener(listener);
			}

			// Runs before mTBPanelNorth is set to null, because removeToolBarListeners reads that
			// field and returns early when it is null.
			removeToolBarListeners();
			mToolbarPrefCache = null;

			if (mToolbarActionMap != null) {
				for (String key : mToolbarActionMap.keySet()) {
					SpssAction action = mToolbarActionMap.get(key);
					// Only SelectLastOutputAction instances in the toolbar cache get a
					// performClose call.
					if (action instanceof SelectLastOutputAction) {
						((SelectLastOutputAction) action).performClose();
					}
				}
				mToolbarActionMap = null;
			}

			if (mTBPanelNorth != null) {
				int count = mTBPanelNorth.getComponentCount();
				for (int i = 0; i < count; i++) {
					Component component = mTBPanelNorth.getComponent(i);
					// Each docked BaseToolbar is closed individually; toolbars floating outside
					// the panel are not visited here.
					if (component instanceof BaseToolbar) {
						((BaseToolbar) component).closeToolBar();
					}
				}
				mTBPanelNorth.removeContainerListener(this);
				mTBPanelNorth = null;
			}

			if (mUndoManager != null) {
				// Pending edits are discarded so the undo history does not outlive the document.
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

			// rootPane is set to null, so a later buildMenuBar on this frame returns before
			// attaching or loading a menu bar.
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

	/**
	 * Gives the user the opportunity to save his/her session state prior to
	 * closing a document.
	 * 
	 * This method should be overridden in derived classes.
	 * 
	 * @return boolean whether the close should proceed
	 * 
	 */
	public boolean saveModified() {

		// The base frame has no unsaved state, so closing may always proceed.
		return true;
	}

	/**
	 * Puts the default message back onto the default status pane of the
	 * StatusBar and refreshes the encoding and application mode panes.
	 * 
	 * This method should be overridden for complex frames.
	 * 
	 */
	public void putDefaultStatusMsg() {
		// Assumes mStatusBarPanel is not null, which holds from the constructor until
		// doDocumentClose.
		mStatusBarPanel.putDefaultStatusMsg();

		mStatusBarPanel.updateStatusBarEncodingText();
		// The app mode pane shows WORKBOOK when VersionInfo reports workbook mode enabled,
		// otherwise CLASSIC.
		mStatusBarPanel
				.updateStatusBarAppMode(VersionInfo.workbookEnabled() ? StatusBar.ApplicationMode.WORKBOOK
						: StatusBar.ApplicationMode.CLASSIC);
	}

	/**
	 * <p>
	 * Rebuilds the menu bar.
	 */
	public void rebuildMenuBar() {
		// Listeners come off the old bar before it is replaced, so its items no longer refer to
		// this frame; a closed frame is left alone.
		if (mMainMenuBar != null) {
			removeMenuBarListeners(mMainMenuBar);
			buildMenuBar();
			addMenuBarListeners(mMainMenuBar);
		}
	}

	/**
	 * Returns the doucment type represented by the frame.
	 * 
	 * Overridden by derived classes.
	 * 
	 * @return DocType
	 * 
	 */
	public DocType docType() {
		// Subclasses return their own type; refreshMenuBar, refreshMenuBarFor and refreshToolbar
		// compare against it.
		return DocType.NO_DOC;
	}

	/**
	 * Returns the  Document represented by the frame.
	 * 
	 * Must be overridden by derived classes.
	 * 
	 * @return ICoreDocument
	 * 
	 */
	public abstract ICoreDocument getCoreDocument();

	public abstract void resetFindAndReplaceDialog();

	/**
	 * Changes the status bar help text.
	 * 
	 * 
	 * 
	 * @param statusText
	 *            String
	 */
	public void updateStatusBarHelpText(String statusText) {
		// Null-checked because the status bar is released in doDocumentClose while menu events may
		// still arrive.
		if (mStatusBarPanel != null) {
			mStatusBarPanel.updateStatusBarHelpText(statusText);
		}
	}

	/**
	 * Changes the status bar help text.
	 * 
	 * 
	 * 
	 * @param abstractButton
	 *            AbstractButton
	 */
	public void updateStatusBarHelpText(AbstractButton abstractButton) {
		if (mStatusBarPanel != null) {
			mStatusBarPanel.updateStatusBarHelpText(abstractButton);
		}
	}

	/**
	 * loadMenuBarPreferences
	 * 
	 * @param menuPrefPath
	 *            String
	 * @param menuBar
	 *            JMenuBar
	 * @throws BackingStoreException
	 */
	public void loadMenuBarPreferences(String menuPrefPath, JMenuBar menuBar,
			MenuItemCache menuBarCache) throws BackingStoreException {
		// Each child of the menu node is a top-level menu named "position;id"; inside, submenus
		// are further child nodes and menu items are keys whose values are action ids.
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(menuPrefPath);
		String[] menuNames = prefs.childrenNames();

		// Sorted with MenuItemPosComparator.ASCENDING so menus load in their stored position
		// order.
		Arrays.sort(menuNames, 0, menuNames.length,
				MenuItemPosComparator.ASCENDING);

		// Preferences are read and patched only when the cache is empty; a filled cache is used as
		// is.
		if (menuBarCache.getItemCount() == 0) {

			// rebuild menu bar from preference store
			for (String menuName : menuNames) {
				// The Analyze node is patched in the preference store itself, so added items
				// persist and are present when the node is copied into the cache below.
				if (menuName.endsWith(";Analyze")) {
					// Remove a stale roc_curve entry stored under key 24.
					//
					Preferences menuNode = prefs.node(menuName);

					// A roc_curve entry under key 24 of the Analyze node is dropped; the classify
					// submenu check below adds ROC items there instead.
					String id = menuNode.get("24", null);
					if (id != null && id.equals("analyze_roc_curve")) {
						menuNode.remove("24");
					}

					// add missing Analyze sub menu items
					ArrayList<String> menuNameSubChildren = new ArrayList<String>();
					menuNameSubChildren.addAll(Arrays.asList(menuNode
							.childrenNames()));
					boolean addBayesianItems = true;
					boolean addPowerAnalysisItems = true;

					for (String menuNode_child : menuNameSubChildren) {
						// Child names carry a position prefix, so they are matched with endsWith
						// rather than equals.
						if (menuNode_child.endsWith("analyze_power_analysys")) {
							// power analysis items are already there
							addPowerAnalysisItems = false;
						} else if (menuNode_child
								.endsWith("analyze_bayesian")) {
							// reuse Bayesian item if it is already there
							addBayesianItems = false;
							// An existing Bayesian submenu gets the repeated-measures item
							// appended if no key already holds it.
							boolean addRepeatedMeas = true;
							Preferences bayesian_node = menuNode
									.node(menuNode_child);
							String[] keys = bayesian_node.keys();
							for (String subkey : keys) {
								String subkeyval = bayesian_node.get(subkey, "");
								if (subkeyval.endsWith("analyze_bayesian_repeatedmeas_anova")) {
									addRepeatedMeas = false;
									break;
								}
							}
							if (addRepeatedMeas) {
								// The new key is the key count, which assumes keys run 0 to n-1:
								// with nine keys "0" to "8" the item lands under "9".
								bayesian_node
										.put(String.valueOf(keys.length), "analyze_bayesian_repeatedmeas_anova");
							}
						} else if (menuNode_child
										.endsWith("analyze_classify")) {
							Preferences menu = menuNode.node(menuNode_child);
							String[] keys = menu.keys();
							// If either ROC id is already present, none of the three entries below
							// is added.
							boolean addProfilePlot = true;
							for (String subkey : keys) {
								String subkeyval = menu.get(subkey, "");
								if (subkeyval.endsWith("analyze_roc_curve") || subkeyval
												.endsWith("analyze_classify_roc_analysis")) {
									addProfilePlot = false;
									break;
								}
							}
							if (addProfilePlot) {
								// With six keys "0" to "5", the separator goes under "6",
								// analyze_roc_curve under "7" and analyze_classify_roc_analysis
								// under "8".
								menu.put(String.valueOf(keys.length), "separator");
								menu.put(String.valueOf(keys.length + 1),
												"analyze_roc_curve");
								menu.put(String.valueOf(keys.length + 2),
												"analyze_classify_roc_analysis");
							}
						} else if (menuNode_child
										.endsWith("analyze_regression")) {
							Preferences regression_node = menuNode
									.node(menuNode_child);
							String[] keys = regression_node.keys();
							boolean addQuantile = true;
							// Both flags are decided in one pass over the regression node's
							// values.
							boolean addKernelRegression = true;
							for (String subkey : keys) {
								String subkeyval = regression_node.get(subkey, "");

								if (subkeyval.endsWith("analyze_regression_quantile")) {
									addQuantile = false;
								} else if (subkeyval
										.endsWith("analyze_regression_kernel_ridge")) {
									addKernelRegression = false;
								}
							}
							if (addQuantile) {
								// With four keys the quantile item takes "4", a separator "5" and
								// optimal scaling "6".
								int saveLastNumber = keys.length;
								regression_node.put(
												String.valueOf(saveLastNumber),
												"analyze_regression_quantile");
								saveLastNumber = saveLastNumber + 1;
								regression_node.put(
												String.valueOf(saveLastNumber),
												"separator");
								saveLastNumber = saveLastNumber + 1;
								regression_node
										.put(String
												.valueOf(saveLastNumber),
												"analyze_regression_optimal_scaling");
							}
							// no Kernel Ridge for Student Version
							if (!VersionInfo.isStudentVersion()
									&& addKernelRegression) {
								// The key count is read again because the quantile block may have
								// added keys: four keys grow to seven, so the separator takes "7"
								// and kernel ridge "8".
								int saveLastNumber = regression_node.keys().length;
								regression_node.put(
												String.valueOf(saveLastNumber),
												"separator");
								saveLastNumber = saveLastNumber + 1;
								regression_node
										.put(String
												.valueOf(saveLastNumber),
												"analyze_regression_kernel_ridge");
							}
						}
					}

					// With no Bayesian submenu found, one is created at position 2 with ten items
					// under keys "0" to "9".
					if (addBayesianItems) {
						// add bayesian item if not found in preferences
						Preferences mropti2 = menuNode
								.node("2;analyze_bayesian");
						mropti2.put("0", "analyze_bayesian_one_sample");
						mropti2.put("1", "analyze_bayesian_one_sample_bi");
						mropti2.put("2", "analyze_bayesian_one_sample_po");
						mropti2.put("3",
								"analyze_bayesian_related_sample");
						mropti2.put("4",
								"analyze_bayesian_indept_sample");
						mropti2.put("5",
								"analyze_bayesian_pearson_corre");
						mropti2.put("6",
								"analyze_bayesian_univariate_regression");
						mropti2.put("7",
								"analyze_bayesian_oneway_anova");
						mropti2.put("8",
								"analyze_bayesian_log_linear");
						mropti2.put("9",
								"analyze_bayesian_repeatedmeas_anova");
					}

					// With no power-analysis submenu found, one is created at position 0 with four
					// nested submenus at positions 0 to 3.
					if (addPowerAnalysisItems) {
						// add power analysis
						Preferences mropti2 = menuNode
								.node("0;analyze_power_analysys");
						Preferences mropti2_2 = mropti2
								.node("0;analyze_power_analysys_compare_means");
						mropti2_2 
								.put("0",
										"analyze_power_analysys_compare_means_one_ttest");
						mropti2_2
								.put("1",
										"analyze_power_analysys_compare_means_paired_ttest");
						mropti2_2
								.put("2",
										"analyze_power_analysys_compare_means_independent_ttest");
						mropti2_2
								.put("3",
										"analyze_power_analysys_compare_means_one_way");

						int index = 1;
						Preferences mropti2_3 = mropti2
								.node(index
										+ ";analyze_power_analysys_compare_proportions");
						mropti2_3
								.put("0",
										"analyze_power_analysys_compare_proportions_onesample_binomial");
						mropti2_3
								.put("1",
										"analyze_power_analysys_compare_proportions_related_binomial");
						mropti2_3
								.put("2",
										"analyze_power_analysys_compare_proportions_independent_binomial");

						index = 2;
						Preferences mropti2_4 = mropti2
								.node(index
										+ ";analyze_power_analysys_corellations");
						mropti2_4
								.put("0",
										"analyze_power_analysys_compare_proportions_pearson");
						mropti2_4
								.put("1",
										"analyze_power_analysys_correlations_spearman");
						mropti2_4
								.put("2",
										"analyze_power_analysys_compare_proportions_partial_pearson");

						index = 3;
						Preferences mropti2_5 = mropti2
								.node(index
										+ ";analyze_power_analysys_univariate_regression");
						mropti2_5
								.put("0",
										"analyze_power_analysys_univariate_regression_linear");
					}
				}

				// The Help node, when present, is patched for support, feedback and report-issue
				// items.
				if (menuName.endsWith(";Help")) {
					// if help menu is there from before
					Preferences mropti2 = prefs.node(menuName);
					String[] allKeys = mropti2.keys();

					// if it is an empty help menu, delete the menu node
					// and skip it.
					if (allKeys.length == 0) {
						// An empty Help node is deleted, and continue also skips loading it into
						// the cache.
						mropti2.removeNode();
						continue;
					} else {
						int key = 0;

						// add the support menu item if not there in
						// the preferences
						boolean addReportIssue = true;
						for (String subkey : allKeys) {
							String subkeyval = mropti2.get(subkey, "");

							if (subkeyval.endsWith("help_spss_support")) {
								addReportIssue = false;
								break;
							}
						}
						// A missing support item is written under key "1".
						if (addReportIssue) {
							key = 1;
							mropti2.put(String.valueOf(key), "help_spss_support");
						}

						// add give feedback to menu if not there in the
						// preferences; remove it for unpaid users
						boolean addFeedback = true;
						for (String subkey : allKeys) {
							String subkeyval = mropti2.get(subkey, "");
							if (subkeyval.endsWith("help_give_feedback")) {
								addFeedback = false;
								// An existing feedback item is removed for users whom UserInfoUtil
								// does not report as paid.
								if (!UserInfoUtil.isPaid()){
									mropti2.remove(subkey);
								}
								break;
							}
						}

						// Uses the key count from before this method's changes: with five original
						// keys, feedback goes under "5"; it is added only for paid users outside
						// smart-reader mode.
						key = allKeys.length;
						if (!VersionInfo.isSmartReader()){
							if (UserInfoUtil.isPaid() && addFeedback) {
								mropti2.put(String.valueOf(key), "help_give_feedback");
							}
						}

						// add report issue if not there in the preferences
						key = mropti2.keys().length;
						boolean addIssue = true;
						for (String subkey : allKeys) {
							String subkeyval = mropti2.get(subkey, "");

							if (subkeyval.endsWith("help_report_issue")) {
								addIssue = false;

							}

						}
						if (addIssue) {
							mropti2.put(String.valueOf(key), "help_report_issue");
						}

					}
				}

				// Each menu node, patched or not, is copied into the cache in sorted order.
				FrameMenuBuildUtil.loadMenuPreferencesToCache(menuBarCache, prefs, menuName);
			}
		}

		// The bar is always built from the cache, then top-level menus that ended up with no items
		// are dropped.
		FrameMenuBuildUtil.loadMenusFromCache(menuBar, null, menuBarCache, true);
		removeEmptyMenuBarMenus(menuBar);
	}

	public abstract MenuItemCache getMenuTreeCache();

	public abstract void setMenuTreeCache(MenuCache menuTreeCache);

	public void setToolbarPrefCache(List<ToolbarObject> toolbarPrefCache) {
		this.mToolbarPrefCache = toolbarPrefCache;
	}

	public boolean isPrinting() {
		return mIsPrinting;
	}

	public void setIsPrinting(boolean isPrinting) {
		this.mIsPrinting = isPrinting;
	}

	public void notifyCharsetChange(String localeString) {
	}

	/**
	 * Locale changes may arrive off the event dispatch thread; the rebuild always runs on it.
	 */
	public void notifyILangChange(final Locale newLocale) {
		if (SwingUtilities.isEventDispatchThread()) {
			notifyILangChangeImpl(newLocale);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyILangChangeImpl(newLocale);
				}
			});
		}
	}

	/**
	 * Rebuilds menus, toolbars and the status bar so all labels come from the new language
	 * resources; nothing happens once the frame is closed.
	 */
	private synchronized void notifyILangChangeImpl(Locale newLocale) {
		if (mMainMenuBar != null) {
			removeMenuBarListeners(mMainMenuBar);
			buildMenuBar();
			addMenuBarListeners(mMainMenuBar);

			if (mTBPanelNorth != null) {
				mTBPanelNorth.removeAll();
			}

			if (mToolbarActionMap != null) {
				// Emptied so the rebuilt toolbars do not take actions from the old cache.
				mToolbarActionMap.clear();
			}

			buildToolBar();

			if (mStatusBarPanel != null) {
				// The old status bar is removed from the main panel and a fresh one is added to
				// the south slot.
				mMainPanel.remove(mStatusBarPanel);
			}

			setupStatusBar();

			if (mStatusBarPanel != null) {
				mMainPanel.add(mStatusBarPanel, BorderLayout.SOUTH);
			}

			resetFindAndReplaceDialog();
			
			resetSearchDialog();
			
			updateTitleBar();
			
			refreshSearchToolbar();
		}

	}

	/**
	 * The results dialog is disposed and recreated lazily by createSearchComps on the next
	 * refreshSearchToolbar.
	 */
	private void resetSearchDialog() {
		if(mSearchDialog != null){
			mSearchDialog.dispose();
			mSearchDialog = null;
		}
		
	}

	public void notifySpssLocaleChange(Locale newLocale) {
	}

	/**
	 * A toolbar that returns to the north panel is no longer floating.
	 */
	public void componentAdded(ContainerEvent evt) {
		if (evt.getComponent() == mTBPanelNorth) {
			if (evt.getChild() instanceof BaseToolbar) {
				mFloatingToolbars.remove(evt.getChild());
			}
		}

	}

	/**
	 * A toolbar leaving the north panel is recorded as floating so refreshToolbar can dispose the
	 * dialog that holds it.
	 */
	public void componentRemoved(ContainerEvent evt) {
		if (evt.getComponent() == mTBPanelNorth) {
			if (evt.getChild() instanceof BaseToolbar) {
				mFloatingToolbars.add((BaseToolbar) evt.getChild());
			}
		}
	}

	/**
	 * @return the toolbarPrefCache
	 */
	public List<ToolbarObject> getToolbarPrefCache() {
		return mToolbarPrefCache;
	}

	public boolean isShowLargeButtonsToolbar() {
		return mShowLargeButtonsToolbar;
	}

	public void setShowLargeButtonsToolbar(boolean largeButtons) {
		mShowLargeButtonsToolbar = largeButtons;
	}

	/**
	 * Acts only when the setting changes and the toolbar cache still exists; new actions created
	 * later follow mShowTooltipsToolbar in getToolbarAction.
	 */
	public void setShowTooltipsToolbar(boolean showTooltips) {

		if (mToolbarActionMap != null
				&& mShowTooltipsToolbar != showTooltips) {

			this.mShowTooltipsToolbar = showTooltips;

			Collection<SpssAction> spssActionList = mToolbarActionMap.values();

			if (this.mShowTooltipsToolbar) {
				for (SpssAction spssAction : spssActionList) {
					spssAction.enableToolTip();
				}
			} else {
				for (SpssAction spssAction : spssActionList) {
					// Clearing SHORT_DESCRIPTION hides the tooltip; enableToolTip puts it back
					// when the setting is turned on.
					spssAction.putValue(Action.SHORT_DESCRIPTION, null);
				}
			}
		}

	}

	/**
	 * Discards all toolbars, docked and floating, and rebuilds the docked set from
	 * mToolbarPrefCache.
	 */
	public void refreshToolbar() {
		Iterator<BaseToolbar> it = mFloatingToolbars.iterator();

		while (it.hasNext()) {
			BaseToolbar baseToolbar = it.next();
			Container containerToBeDisposed = baseToolbar.getParent();

			// Walks up the parents until the nearest JDialog, which is disposed; a toolbar with no
			// dialog ancestor is just dropped from the set.
			while (containerToBeDisposed != null) {
				if (containerToBeDisposed instanceof JDialog) {
					JDialog jdialog = (JDialog) containerToBeDisposed;
					jdialog.dispose();
					containerToBeDisposed = null;
				} else {
					if (containerToBeDisposed != null) {
						containerToBeDisposed = containerToBeDisposed
								.getParent();
					}
				}
			}

			it.remove();
		}

		// removeAll fires componentRemoved for each docked toolbar, which adds it to
		// mFloatingToolbars, so the set is cleared again right after.
		mTBPanelNorth.removeAll();
		mFloatingToolbars.clear();

		for (ToolbarObject toolbarObject : mToolbarPrefCache) {
			// A toolbar is built only if it is visible, lists this frame's docType, and is either
			// the search toolbar or has at least one item.
			if (toolbarObject.isVisible()
					&& (ToolbarDefaults.isSearchPrefNode(toolbarObject
							.getPreferencesNode()) || toolbarObject
							.getToolbarItems().size() > 0)
					&& toolbarObject.getDocTypes().contains(docType())) {

				BaseToolbar toolbar = new BaseToolbar(toolbarObject.getName());

				toolbar.setupToolbar(this, toolbarObject);

				mTBPanelNorth.add(toolbar);
			}
		}
		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235,235,235));
		else if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
			mTBPanelNorth.setBackground(UIManager.getColor("defaultBgColor"));
		
		// The search field is recreated and appended to the new search toolbar, if this frame has
		// one.
		refreshSearchToolbar();
		
		mTBPanelNorth.revalidate();
		mTBPanelNorth.repaint();

		// New buttons need the change listener that drives the status-bar help text.
		addToolBarListeners();
	}

	public StatusBar getStatusBar() {
		return mStatusBarPanel;
	}

	public void menuDragMouseDragged(MenuDragMouseEvent e) {
	}

	/**
	 * MenuListener
	 * 
	 * @param event
	 *            MenuEvent
	 */
	public void menuSelected(MenuEvent event) {
		// Refreshes what is specific to the opening menu by action id (check marks, labels, window
		// list, recent files, datasets, bookmarks), then always updates enable states for its
		// items and the toolbar.
		JMenu menu = (JMenu) event.getSource();

		// Show the menu's help text in the status bar, except on Mac
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// On Mac the menu's help text is not pushed to the status bar.
			updateStatusBarHelpText(menu);
		}

		Action action = menu.getAction();

		// User-defined menus and menus without an action skip the id-specific refresh.
		if (!(action instanceof UserMenuAction) && action != null) {
			if (action instanceof SpssAction) {
				String id = ((SpssAction) action).getActionId();

				if ("View".equals(id)
						|| "Edit".equals(id)) {
					refreshMenuCheckStatus(menu);
					refreshMenuText(menu);
				} else if ("Window".equals(id)) {

					// only update the text if changing the menu's
					// documents.
					//
					updateWindowMenuDocuments(menu);
					// The Window menu first gets its document list rebuilt, so check marks and
					// labels apply to the new items.
					refreshMenuCheckStatus(menu);
					refreshMenuText(menu);
				} else if ("file_MRUD".equals(id)) {
					updateDataMRUMenu(menu);
				} else if ("run_active_dataset".equals(id)) {
					updateActiveDatasetMenu(menu);
				} else if ("file_MRUF".equals(id)) {
					updateFileMRUMenu(menu);
				} else if ("File".equals(id)){
					refreshMenuCheckStatus(menu);
					refreshMenuText(menu);
				} else if ("Tools".equals(id)){
					refreshMenuCheckStatus(menu);
					refreshMenuText(menu);
				} else if ("syntax_goto_bookmark".equals(id)){
					updateSyntaxGotoBookmarkMenu(menu);
				}
			}
		}

		// Update enablition status for the menu items.
		//
		updateMenuEnableStatus(menu);
	}

	/**
	 * MenuDragMouseListener
	 * 
	 * @param e
	 *            MenuDragMouseEvent
	 */
	public void menuDragMouseReleased(MenuDragMouseEvent e) {
		// The cast selects the String overload of updateStatusBarHelpText.
		updateStatusBarHelpText((String)null);
	}

	/**
	 * MenuDragMouseListener
	 * 
	 * @param e
	 *            MenuDragMouseEvent
	 */
	public void menuDragMouseExited(MenuDragMouseEvent e) {
		updateStatusBarHelpText((String)null);
	}

	/**
	 * MenuListener
	 * 
	 * @param e
	 *            MenuEvent
	 */
	public void menuDeselected(javax.swing.event.MenuEvent e) {
		// When the caller is external, the help text is left as it is on deselection.
		if (!CommandLine.isExternalCaller()) {
			updateStatusBarHelpText((String) null);
		}
	}

	/**
	 * ChangeListener
	 * 
	 * @param e
	 *            ChangeEvent
	 */
	public void stateChanged(javax.swing.event.ChangeEvent e) {
		// Armed menu items and rolled-over buttons show their help text; any other change clears
		// it.
		Component source = (Component) e.getSource();

		if (source instanceof JMenuItem) {
			JMenuItem menuItem = (JMenuItem) source;

			if (menuItem.isArmed()) {
				updateStatusBarHelpText((JMenuItem) source);
			} else {
				updateStatusBarHelpText((AbstractButton) null);
			}
		} else if (source instanceof AbstractButton) {
			if (((AbstractButton) source).getModel().isRollover()) {
				updateStatusBarHelpText((AbstractButton) source);
			} else {
				updateStatusBarHelpText((AbstractButton) null);
			}
		} else {
			updateStatusBarHelpText((String) null);
		}
	}

	/**
	 * MenuDragMouseListener
	 * 
	 * @param e
	 *            MenuDragMouseEvent
	 */
	public void menuDragMouseEntered(MenuDragMouseEvent e) {
		// Dragging onto a menu item shows that item's help text.
		updateStatusBarHelpText((JMenuItem) e.getSource());
	}

	/**
	 * MenuListener
	 * 
	 * @param event
	 *            MenuEvent
	 */
	public void menuCanceled(javax.swing.event.MenuEvent event) {
		updateStatusBarHelpText((String) null);
	}

	public void append(String text) {
		if (mDebugInfo == null) {
			// The buffer is created from the first appended text and grown afterwards.
			mDebugInfo = new StringBuffer(text);
		} else {
			mDebugInfo.append(text);
		}
	}

	/**
	 * getUndoManager
	 * 
	 * @return SpssUndoManager
	 */
	public SpssUndoManager getUndoManager() {
		return mUndoManager;
	}

	protected void setupUndoManager() {
		// Keeps at most ten undoable edits for this frame.
		mUndoManager = new SpssUndoManager(this);
		mUndoManager.setLimit(10);
	}

	/**
	 * Updates the application mode pane of the status bar
	 * 
	 * @param mode
	 *            the mode specified by an StatusBar.ApplicationMode
	 * 
	 */
	public void updateStatusBarAppMode(StatusBar.ApplicationMode mode) {
		// Assumes mStatusBarPanel is not null.
		mStatusBarPanel.updateStatusBarAppMode(mode);
	}

	/**
	 * Disables all menu items in the window's MenuBar which are not useful in
	 * the current context.
	 * 
	 */
	public void updateMenuEnableStatus(JMenu menu) {
		// Enable state comes from each SpssAction for this frame; while a modify-output dialog is
		// active, the items are disabled even if their actions are enabled.
		int itemCount = menu.getItemCount();

		JMenuItem subItem = null;
		Action subAction = null;

		SpssAction spssAction = null;

		for (int i = 0; i < itemCount; i++) {
			subItem = menu.getItem(i);

			// could be separator item
			//
			if (null == subItem) {
				// getItem returns null for separators.
				continue;
			}

			subAction = subItem.getAction();

			if (subAction instanceof SpssAction) {
				spssAction = (SpssAction) subAction;
				
				if (spssAction != null) {
					spssAction.setEnabled(spssAction.getMenuItemEnableStatus(this));
					
					if (SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()){
						subItem.setEnabled(false);						
					} else {
						subItem.setEnabled(spssAction.isEnabled());
					}
				}

			}
		}
		
		// The toolbar is refreshed too, so buttons match the menu state.
		updateToolbarEnableStatus();
	}

	public void updateToolbarEnableStatus() {
		
		// Nothing happens after close or while a modify-output dialog is active.
		if (mToolbarActionMap != null 
				&& !SpssFrameMgr.getSpssFrameMgr().isModifyOutputDialogActive()) {

			if (SwingUtilities.isEventDispatchThread()) {

				try {
					for (String key : mToolbarActionMap.keySet()) {
						SpssAction action = mToolbarActionMap.get(key);

						if (action != null) {
							action.setEnabled(action.getMenuItemEnableStatus(this));

							if (action instanceof ProcedureAction) {
								// Only on the dispatch thread: a ProcedureAction reporting a
								// pooling icon has its icon reloaded, large or small as the
								// toolbar setting requires; a missing image URL leaves the icon as
								// it is.
								if (((ProcedureAction) action).isPoolingIcon(action.getActionId())) {
									// Reset the icon
									//
									URL imageUrl = isShowLargeButtonsToolbar() ? ResUtil.getLargeImageURL(action.getActionId())
													: ResUtil.getImageURL(action.getActionId());

									if (imageUrl != null) {
										action.putValue(Action.SMALL_ICON, new ImageIcon(imageUrl));
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {	// not on the event dispatch thread
				// Off the dispatch thread only the enable states are refreshed, later, and the
				// cache is checked again because the frame may have closed meanwhile.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						if (mToolbarActionMap != null) {
							try {
								for (String key : mToolbarActionMap.keySet()) {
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
	}

	/**
	 * Trace that the transforms pending state of the active dataset has been
	 * changed.
	 * 
	 * @param newPendingState -
	 *            The new pending state.
	 */
	public void updatePendingTransformation(boolean newPendingState) {
		if (newPendingState != mPendingTransforms) {
			AutoRecoveryThread autoRecoveryThread = AutoRecoveryMgr
					.getAutoRecoveryMgr().getAutoRecoveryThread();

			// While an auto-recovery thread exists and is not DONE, the change is ignored and
			// mPendingTransforms stays unchanged, so a later call with the same value applies it.
			if (null != autoRecoveryThread
					&& autoRecoveryThread.getThreadStatus() != AutoRecoveryThread.AutoRecoveryThreadStatus.DONE) {
				// Auto recovery is still running, leave the pending
				// transformation status on the status bar unchanged.
				//
				return;
			}

			mPendingTransforms = newPendingState;

			String indicator = null;

			if (mPendingTransforms) {
				indicator = ResUtil.getString("IDS_STAT_TRANS_PENDING");
			} else {
				// When nothing is pending, the pane gets a string of six spaces instead of the
				// resource text.
				indicator = "      ";
			}

			mStatusBarPanel.putPaneMessage(
					StatusBar.StatusPane.xFormsPane, indicator);

			// Paints the status bar at once through its Graphics; when none is available yet the
			// pane updates on the next normal repaint.
			Graphics g = mStatusBarPanel.getGraphics();
			if (g != null) {
				mStatusBarPanel.update(g);
			}
		}
	}

	/**
	 * hasPendingTransforms
	 * 
	 * @return mPendingTransforms
	 */
	public boolean hasPendingTransforms() {
		return mPendingTransforms;
	}

	/**
	 * Returns a SpssPrintable implementation for printing.
	 * 
	 * Must be redefined by derived classes.
	 * 
	 * @return SpssPrintable
	 * 
	 */
	public abstract SpssPrintable getPrintable();

	public PrintOptions getPrintOptions() {
		return mPrintOptions;
	}

	/**
	 * Returns null when the frame is closed, when creation is not allowed or the license check
	 * fails, or when creating the action throws.
	 */
	public SpssAction getToolbarAction(ToolbarItem toolbarItem,
			boolean allowCreation) {
		String id = toolbarItem.getActionId();

		SpssAction action = null;

		// User tools build a fresh UserMenuAction on every call and are never cached.
		if (toolbarItem.isUserDefinedTool()) {
			//
			// User tool -- no cache hit
			//
			UserTool tool = ToolbarsUtil.getUserDefinedTool(id);

			if (tool != null) {
				action = new UserMenuAction(tool.getActionId());

				if (mShowTooltipsToolbar) {
					action.enableToolTip();
				}
			}
		} else {
			if (mToolbarActionMap == null) {
				return null;
			}

			//
			// Use cache if possible
			//
			action = mToolbarActionMap.get(id);

			// Cache miss: an action is created only if allowCreation is set and FrameMenuBuildUtil
			// accepts the id's license.
			if (action == null) {
				if (allowCreation
						&& FrameMenuBuildUtil.isValidLicense(id)) {
					try {
						// Two ids get dedicated classes: designate window everywhere, and
						// file_save in a ViewerFrame; every other id clones the catalog action.
						if (id.equals("utilities_designate_window")) {
							action = new DesignateWindowAction();
						} else if (this instanceof ViewerFrame && id.equals("file_save")){
							action = new SaveAction();
						} else {
							action = (SpssAction) ActionCatalog
									.getActionCatalog().getSpssAction(id)
									.clone();
						}

						if (mShowTooltipsToolbar) {
							action.enableToolTip();
						}

						// Cached under the id so later toolbar items with the same id share this
						// action.
						mToolbarActionMap.put(id, action);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}

		return action;
	}

	/**
	 * Navigate to specific table rows.
	 * 
	 * @param section
	 */
	public void gotoTableRows(TableViewerItem.TableSection section) {

	}

	/**
	 * check if can navigate through cells, valid for viewer frame and related
	 * scripting command
	 * 
	 * @param section
	 * @return whether navigation is enabled
	 */
	public boolean isNavigateEnabled(TableViewerItem.TableSection section) {
		
		// The base frame has no tables, so navigation is never enabled.
		return false;
	}
	
	/**
	 * Overridden by derived classes.
	 * 
	 * This is the Copy method called by Edit Menu
	 * 
	 */
	public abstract void doCopy();

	/**
	 * Overridden by derived classes.
	 * 
	 * This is the Paste method called by Edit Menu
	 * 
	 */
	public abstract void doPaste();

	/**
	 * Overridden by derived classes.
	 * 
	 * This is the Paste Special method called by Edit Menu
	 * 
	 */
	public void doPasteSpecial() {

	}

	public abstract void doCut();

	/**
	 * Overridden by derived classes.
	 * 
	 * This is the Delete method called by Edit Menu
	 * 
	 */
	public abstract void doDelete();

	/**
	 * Overridden by derived classes.
	 * 
	 * This is the Font method called by Edit Menu for custom table
	 * 
	 */
	public abstract void doGridFont();

	// Done by the derived classes
	public abstract void saveFrameSize();

	/**
	 * calls the frame manager to make this SpssFrame the active frame
	 * 
	 * @return boolean
	 */
	protected boolean doActivate() {
		// Designates this window in the frame manager and refreshes toolbar states before it is
		// recorded as active.
		SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
		updateToolbarEnableStatus();

		return true;
	}

	/**
	 * A null bar is ignored; otherwise every top-level menu is handled recursively.
	 */
	public void addMenuBarListeners(JMenuBar jMenuBar) {
		if (jMenuBar == null) {
			return;
		}
		for (int i = 0; i < jMenuBar.getMenuCount(); i++) {
			addMenuListeners(jMenuBar.getMenu(i));
		}
	}

	public void removeMenuBarListeners(JMenuBar jMenuBar) {
		if (jMenuBar == null) {
			return;
		}

		for (int i = 0; i < jMenuBar.getMenuCount(); i++) {
			removeMenuListeners(jMenuBar.getMenu(i));
		}
	}

	/**
	 * Submenus recurse, leaf items get drag and change listeners, and each menu registers the menu
	 * listener after its children; other components such as separators are skipped.
	 */
	public void addMenuListeners(JMenu jMenu) {
		if (jMenu == null) {
			return;
		}

		int count = jMenu.getMenuComponentCount();

		Component subMenu = null;
		for (int i = 0; i < count; i++) {
			subMenu = jMenu.getMenuComponent(i);

			if (subMenu instanceof JMenu) {
				addMenuListeners((JMenu) subMenu);
			} else if (subMenu instanceof JMenuItem) {
				// Add a listener for each item on the list
				//
				((JMenuItem) subMenu).addMenuDragMouseListener(this);
				((JMenuItem) subMenu).addChangeListener(this);
			}
		}

		jMenu.addMenuListener(this);
	}

	/**
	 * Mirrors addMenuListeners so a rebuilt or closed menu bar keeps no references to this frame.
	 */
	public void removeMenuListeners(JMenu jMenu) {
		if (jMenu == null) {
			return;
		}

		int count = jMenu.getMenuComponentCount();
		Component subMenu = null;

		for (int i = 0; i < count; i++) {
			subMenu = jMenu.getMenuComponent(i);

			if (subMenu instanceof JMenu) {
				removeMenuListeners((JMenu) subMenu);
			} else if (subMenu instanceof JMenuItem) {
				// Remove a listener for each item on the list
				//
				((JMenuItem) subMenu).removeMenuDragMouseListener(this);
				((JMenuItem) subMenu).removeChangeListener(this);
			}
		}

		jMenu.removeMenuListener(this);
	}

	/**
	 * Sets the tool bar visiblity if on or off.
	 * 
	 * @param toBeShown
	 *            boolean - to be shown, if true.
	 */
	public void setToolBarVisible(boolean toBeShown) {
		mTBPanelNorth.setVisible(toBeShown);
	}

	/**
	 * JFrame forwards remove and add to the content pane, so the new panel takes the NORTH slot of
	 * mMainPanel; the container listener is not moved to it.
	 */
	public void setToolBarPanel(JPanel toolBarPanel) {
		remove(mTBPanelNorth);

		mTBPanelNorth = toolBarPanel;
		add(mTBPanelNorth, BorderLayout.NORTH);
	}

	public JPanel getToolBarPanel() {
		return mTBPanelNorth;
	}

	/**
	 * getViewerPanel
	 * 
	 * @return com.qualara.java_client.ui.doc_types.output.ViewerPanel
	 */
	public com.qualara.java_client.ui.doc_types.output.BaseViewerPanel getViewerPanel() {
		return null;
	}

	/**
	 * canClose
	 * 
	 * This method is called whenever the frame is called to be closed.
	 * 
	 * @return boolean
	 */
	protected boolean canClose() {

		//
		// return true for SpssFrame based classes to close. Derived classes
		// may override this method.
		//
		return true;
	}

	/**
	 * Only direct AbstractButton children of each docked BaseToolbar get the change listener;
	 * nested components are not visited.
	 */
	protected void addToolBarListeners() {
		JPanel toolbarPanel = mTBPanelNorth;

		boolean acceptableComponent = false;

		for (Component component : toolbarPanel.getComponents()) {
			acceptableComponent = false;

			if (component instanceof BaseToolbar) {
				BaseToolbar tb = (BaseToolbar) component;
				int childCount = tb.getComponentCount();

				for (int i = 0; i < childCount; i++) {
					Component toolbarChild = tb.getComponent(i);

					acceptableComponent = false;

					// Only add change listener for buttons
					if (toolbarChild instanceof AbstractButton) {
						acceptableComponent = true;
					}

					if (acceptableComponent) {
						((AbstractButton) toolbarChild).addChangeListener(this);
					}
				}
			}
		}
	}

	/**
	 * This is different than setting the toolbar visible or invisible. This
	 * makes the toolbar controls part of focus traversal, so that the
	 * toolbars can be accessed through the keyboard.
	 * 
	 * @param focusable
	 */
	@SuppressWarnings("deprecation")
	public void setToolbarItemsFocusable(boolean focusable) {
		// Only buttons, check boxes, combo boxes and toggle buttons directly inside docked
		// toolbars change focusability.
		JPanel toolbarPanel = mTBPanelNorth;

		boolean acceptableComponent = false;

		for (Component component : toolbarPanel.getComponents()) {
			acceptableComponent = false;

			if (component instanceof BaseToolbar) {
				BaseToolbar tb = (BaseToolbar) component;
				int childCount = tb.getComponentCount();

				for (int i = 0; i < childCount; i++) {
					Component toolbarChild = tb.getComponent(i);

					acceptableComponent = false;

					if (toolbarChild instanceof JButton) {
						acceptableComponent = true;
					} else if (toolbarChild instanceof JCheckBox) {
						acceptableComponent = true;
					} else if (toolbarChild instanceof JComboBox) {
						acceptableComponent = true;
					} else if (toolbarChild instanceof JToggleButton) {
						acceptableComponent = true;
					}

					if (acceptableComponent) {
						toolbarChild.setFocusable(focusable);
						toolbarChild.setFocusTraversalKeysEnabled(true);
					}
				}
			}
		}
	}

	public void setFocusOnToolbars() {
		for (Component component : mTBPanelNorth.getComponents()) {

			if (component instanceof BaseToolbar) {
				BaseToolbar tb = (BaseToolbar) component;

				// Only the first child of each docked toolbar is asked for focus, and only if it
				// is enabled.
				Component focusableChild = tb.getComponent(0);

				if (focusableChild != null && focusableChild.isEnabled()) {
					// use requestFocusInWindow rather then requestFocus where
					// possible. See javadocs of Component.requestFocus
					//
					focusableChild.requestFocusInWindow();
				}
			}
		}
	}

	/**
	 * Compares by identity against the direct children of the docked toolbars; floating toolbars
	 * are not searched.
	 */
	public boolean isToolbarControl(Component component) {
		boolean isToolbarControl = false;
		
		for (Component topComponent : mTBPanelNorth.getComponents()) {
			if (topComponent instanceof BaseToolbar) {
				BaseToolbar baseToolbar = (BaseToolbar) topComponent;
				int childCount = baseToolbar.getComponentCount();
				
				for (int i = 0; i < childCount; i++) {
					Component controlComponent = baseToolbar.getComponent(i);
					if (controlComponent != null 
							&& controlComponent == component) {
						
						isToolbarControl = true;
						break;
					}
				}
			}
		}
		
		return isToolbarControl;
	}
	
	protected void removeToolBarListeners() {
		JPanel toolbarPanel = mTBPanelNorth;

		// Safe to call after close, when the panel field is null.
		if (toolbarPanel == null) {
			return;
		}

		for (Component component : toolbarPanel.getComponents()) {
			boolean acceptableComponent = false;

			if (component instanceof BaseToolbar) {
				BaseToolbar tb = (BaseToolbar) component;
				int childCount = tb.getComponentCount();

				for (int i = 0; i < childCount; i++) {
					Component toolbarChild = tb.getComponent(i);

					acceptableComponent = false;

					// Only buttons carry the change listener
					//
					if (toolbarChild instanceof AbstractButton) {
						acceptableComponent = true;
					}

					if (acceptableComponent) {
						((AbstractButton) toolbarChild).removeChangeListener(this);
					}
				}
			}
		}
	}

	/**
	 * createMainPanel
	 */
	protected synchronized void createMainPanel() {
		// The second argument turns off double buffering for this panel.
		mMainPanel = new JPanel(new BorderLayout(), false);
		mMainPanel.setOpaque(true);

		mMainPanel.add(mTBPanelNorth, BorderLayout.NORTH);
		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))
			mTBPanelNorth.setBackground(new Color(235,235,235));
		
		// The status bar is placed only if setupStatusBar has already run.
		if (mStatusBarPanel != null) {
			mMainPanel.add(mStatusBarPanel, BorderLayout.SOUTH);
		}

		// Replaces the JFrame's default content pane.
		setContentPane(mMainPanel);
	}

	/**
	 * Return the actual menu bar
	 * 
	 * @return JMenuBar mMainMenuBar
	 */
	public JMenuBar getMainMenuBar() {
		return mMainMenuBar;
	}

	/**
	 * Reloads the menu bar of every open frame with the same docType from this frame's menu tree
	 * cache.
	 */
	protected void refreshMenuBar() {
		SpssFrame frame = null;

		for (int i = 0; i < SpssFrameMgr.getSpssFrameMgr()
				.getOpenDocuments().length; i++) {
			frame = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()[i];

			if (frame.docType() == docType()) {
				// Clearing first and loading again replaces the whole menu tree; listeners go onto
				// the new items only.
				frame.getMainMenuBar().removeAll();

				FrameMenuBuildUtil.loadMenusFromCache(frame.getMainMenuBar(),
						null, getMenuTreeCache(), true);

				frame.addMenuBarListeners(frame.getMainMenuBar());

				setupAddOnMenu(frame.getMainMenuBar());
				
				CommandExecutor.get().addCustomCommands(frame);

				removeEmptyMenuBarMenus(frame.getMainMenuBar());

				frame.validate();
				frame.repaint();
			}
		}

	}

	/**
	 * Empty menus are collected first and removed afterwards, so removal does not shift the
	 * indexes still being scanned.
	 */
	private void removeEmptyMenuBarMenus(JMenuBar menuBar) {
		Vector<JMenu> emptyMenus = new Vector<JMenu>();
		for (int i = 0; i < menuBar.getMenuCount(); i++) {
			if (menuBar.getMenu(i).getItemCount() == 0) {
				emptyMenus.addElement(menuBar.getMenu(i));
			}
		}

		for (int j = 0; j < emptyMenus.size(); j++) {
			menuBar.remove(emptyMenus.elementAt(j));
		}
	}

	/**
	 * Same reload as refreshMenuBar, for one frame, and only if it has this frame's docType.
	 */
	protected void refreshMenuBarFor(SpssFrame frame) {
		if (frame.docType() == docType()) {
			frame.getMainMenuBar().removeAll();
			frame.getMainMenuBar().repaint();

			FrameMenuBuildUtil.loadMenusFromCache(frame.getMainMenuBar(), null,
					getMenuTreeCache(), true);

			frame.addMenuBarListeners(frame.getMainMenuBar());

			setupAddOnMenu(frame.getMainMenuBar());
			
			CommandExecutor.get().addCustomCommands(this);

			removeEmptyMenuBarMenus(frame.getMainMenuBar());

			frame.validate();
			frame.repaint();
		}
	}

	/**
	 * buildMenuBar
	 */
	protected void buildMenuBar() {

		// A new bar is created even on a closed frame, but it is filled and attached only while
		// rootPane exists.
		mMainMenuBar = new JMenuBar();

		if (rootPane == null) {
			return;
		}

		setJMenuBar(mMainMenuBar);
		
		// Looks whose name contains CarbonLightLookAndFeel keep their own menu-bar border; the
		// others get a thin border in the MenuBar.shadow color.
		if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			UIDefaults defaults =  UIManager.getLookAndFeelDefaults();
			ThinMenuBarBorder bd = new ThinMenuBarBorder(defaults.getColor("MenuBar.shadow"));
			mMainMenuBar.setBorder(bd);
		}

		try {
			Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

			// check if the user-defined tools are set up
			//
			if (!uiPrefs.nodeExists("other_apps")) {
				// User-defined tools are loaded from system preferences when the user node lacks
				// them.
				ToolbarsUtil.loadUserDefinedToolsMapFromSysPrefs();
			}

			Preferences myPrefs = uiPrefs.node(mRootPrefPath);

			// Save the default menus if the menu prefs node is missing, has
			// fewer than 9 sub-nodes, or lacks required menu items
			//
			if (!myPrefs.nodeExists("menus")
					|| !hasEnoughMenus(myPrefs)
					|| !hasAllCheckedMenuItems(myPrefs)) {
				
				// Defaults are written when the menus node is missing, has fewer than nine
				// top-level menus, or lacks any of the checked items, so a damaged store is
				// replaced before loading.
				saveMenuBarDefaultPreferences();
			}

			// Items are inserted below in order (script menu, add-ons, new feature items, custom
			// commands) so each insertion sees the menus loaded from preferences.
			loadMenuBarPreferences(mRootMenuPrefPath, mMainMenuBar,
					getMenuTreeCache());

			setupNewScriptMenu(mMainMenuBar);			
			setupAddOnMenu(mMainMenuBar);
			addNewFeatureMenu(mMainMenuBar);
			
			CommandExecutor.get().addCustomCommands(this);
			
			// Runs last so the item counts include everything inserted above.
			adjustMenuBarToScreenSize(mMainMenuBar);
		} catch (BackingStoreException ex) {
			// Failures are printed, leaving whatever part of the menu bar was already built.
			ex.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void adjustMenuBarToScreenSize(JMenuBar menuBar) {
		// Screens at most 720 pixels high use MenuScroller's lower item limit.
		int maxItemCount = (Toolkit.getDefaultToolkit().getScreenSize()
				.getHeight() <= 720) ? MenuScroller.MAX_MENU_ITEM_COUNT_LOW
				: MenuScroller.MAX_MENU_ITEM_COUNT;

		int count = menuBar.getMenuCount();
		for (int i = 0; i < count; i++) {
			JMenu menu = menuBar.getMenu(i);
			
			// menu may be null
			//
			if (menu != null && menu.getItemCount() > maxItemCount)
				MenuScroller.setScrollerFor(menu, maxItemCount - 4, 100, 4, 0);
		}
	}

	/**
	 * Matches top-level menus by their displayed text against the localized Analyze string;
	 * returns null when none matches.
	 */
	public JMenu getExAnalyzeMenu() {
		JMenu analyzeMenu = null;
		String analyzeStr = ResUtil.getString("Analyze");
		JMenu menu;

		for (int i = 0; i < mMainMenuBar.getMenuCount(); i++) {
			menu = mMainMenuBar.getMenu(i);
			if (menu.getText().equals(analyzeStr)) {
				analyzeMenu = menu;
				break;
			}
		}

		return analyzeMenu;
	}

	protected void setupAddOnMenu(JMenuBar menuBar) {
		// The Add-ons menu is disabled
		//
		if (true) {
			return;
		}

		if (!PrefsMgr.getILangTag().equals("en")) {
			return;
		}

		if (VersionInfo.isStudentVersion()) {
			return;
		}

		JMenu addOnMenu = null;
		int index = -1;

		for (int i = 0, len = menuBar.getComponentCount(); i < len; i++) {
			JMenu topLevelMenu = (JMenu) menuBar.getComponent(i);
			String menuStr = topLevelMenu.getActionCommand();

			String utilitiesString = ResUtil.getString("Utilities");

			boolean bRet = menuStr.equals(utilitiesString);

			if (bRet) {
				index = i + 1;

				String addOnString = ResUtil.getString("Add-ons");
				addOnMenu = new JMenu(addOnString);
				addOnMenu.setMnemonic(ResUtil.getAccessKey("Add-ons")
						.intValue());

				menuBar.add(addOnMenu, index);

				// Read the file pick up all menu items
				//
				AddOnMenuFileReader.addMenuTreeForAddOns(addOnMenu);

				// We will remember the menu items from the cache
				//
				Vector<String> removeVector = getDeletedAddOnItem();

				for (String str : removeVector) {
					deleteMenuItemFromMenu(addOnMenu, str);
				}

				break;
			}
		}

		if (addOnMenu != null && addOnMenu.getItemCount() == 0) {
			// Trash the menu if it is empty of content
			//
			menuBar.remove(index);
		}

	}

	/**
	 * buildToolBar
	 */
	protected void buildToolBar() {

		// ToolbarFactory fills mTBPanelNorth from the toolbar preferences; the panel must already
		// exist.
		ToolbarFactory.loadToolbar(this, mTBPanelNorth);
	}

	/**
	 * Returns the first docked toolbar whose preference node equals the given name, or null; a
	 * null name never matches.
	 */
	protected BaseToolbar getToolbar(String prefsNodeName) {
		BaseToolbar toolbar = null;

		for (Component component : getToolBarPanel().getComponents()) {
			if (component instanceof BaseToolbar) {
				BaseToolbar baseToolbar = (BaseToolbar) component;

				if (baseToolbar.getPreferencesNode().equals(prefsNodeName)) {
					toolbar = baseToolbar;
					break;
				}
			}
		}

		return toolbar;
	}

	/**
	 * The field is recreated on every call and appended as the last component of the search
	 * toolbar.
	 */
	protected void refreshSearchToolbar() {
		BaseToolbar toolbar = getToolbar(getSearchToolbarKey());
		
		if(toolbar != null){
			createSearchComps(mShowLargeButtonsToolbar);
			toolbar.add(mTextPrompt.getTextComponent());
		}
	}

	/**
	 * Frame types not listed get null, so getToolbar finds nothing and they have no search field.
	 */
	private String getSearchToolbarKey() {
		String searchKey = null;
		
		if (DataFrame.class.isInstance(this)) {
			searchKey = "tbde2";
		} else if (SyntaxFrame.class.isInstance(this)) {
			searchKey = "tbsyn3";
		} else if (ViewerFrame.class.isInstance(this)) {
			searchKey = "tbout3";
		} else if(WorkbookFrame.class.isInstance(this)) {
			searchKey = "tbworkbook2";
		}
		
		return searchKey;
	}

	private void createSearchComps(boolean mShowLargeButtonsToolbar) {
		ImageIcon searchIcon = new ImageIcon(ResUtil.getImageURL("search"));
		final IconTextField sf = new IconTextField(mShowLargeButtonsToolbar); // search
		// Thirteen columns wide, with the preferred height raised by four pixels.
		sf.setColumns(13);
		sf.setToolTipText(ResUtil
				.getString(ResUtil
						.getBundle(CommonDlgResBundle
								.getDefaultResourceBundleName(), ResUtil
								.getLocale()), "IDS_SEARCH_TIPS"));
		sf.setPrefixIcon(searchIcon);

		sf
				.setPreferredSize(new Dimension(sf.getPreferredSize().width,
						sf.getPreferredSize().height + 4));
		mTextPrompt = new TextPrompt(ResUtil
				.getString("IDS_TOOLBAR_SEARCH_PROMPT"), sf);
		
		// The results dialog is created once per frame and reused by later calls until
		// resetSearchDialog disposes it.
		if (mSearchDialog == null) {
			mSearchDialog = SearchDialog.getInstance(this, sf);
		}
		
		sf.addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// Collapses any selection to the caret when the field gains focus.
				int caretPosition = sf.getCaretPosition();
				sf.select(caretPosition, caretPosition);
			}

			@Override
			public void focusLost(FocusEvent e) {
				// Losing focus to anything except the result table or a SpssFrame clears the field
				// and hides a visible results dialog.
				Component sourceComponent = e.getOppositeComponent();
				if(mSearchDialog.isVisible() && 
						!(sourceComponent instanceof SearchTable) &&
						!(sourceComponent instanceof SpssFrame)){
					mTextPrompt.getTextComponent().setText("");
					mSearchDialog.setVisible(false);
				}
				
			}
		});
		
		// Every document change shows or hides the results dialog.
		sf.getDocument().addDocumentListener(new DocumentListener() {
			
			@Override
			public void removeUpdate(DocumentEvent e) {
				showOrHideSearchPane();
			}
			
			@Override
			public void insertUpdate(DocumentEvent e) {
				showOrHideSearchPane();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				showOrHideSearchPane();
			}
		});
	}

	/**
	 * Shows the dialog on the first change while it is hidden; while it is visible, only an empty
	 * field hides it.
	 */
	private void showOrHideSearchPane() {
		JTextComponent textComponent = mTextPrompt.getTextComponent();
		
		if (!mSearchDialog.isVisible()) {
			updateSearchPaneLocation();

			mSearchDialog.setVisible(true);
			// Focus goes to the frame first and then, one event later, back to the field, so
			// typing continues after the dialog appears.
			SwingUtilities.invokeLater(() -> {
				requestFocus();
				SwingUtilities.invokeLater(textComponent::requestFocusInWindow);
			});

		} else if (textComponent.getText().length() == 0) {
			mSearchDialog.setVisible(false);
		}
	}

	/**
	 * Right-aligns the dialog with the frame and puts it just below the field; for a frame right
	 * edge at 1200 and a 300-wide dialog, x is 900, and a field at screen y 80 that is 24 high
	 * gives y 104.
	 */
	private void updateSearchPaneLocation() {
		if (mTextPrompt == null || mSearchDialog == null) {
			return;
		}
		JTextComponent textComponent = mTextPrompt.getTextComponent();
		Point location = textComponent.getLocation();
		double xLocation = getBounds().getMaxX();

		SwingUtilities.convertPointToScreen(location, textComponent);

		mSearchDialog.setLocation((int) xLocation - mSearchDialog.getWidth(),
				(int) (location.y + textComponent.getBounds().getHeight()));
	}

	protected void setupStatusBar() {
		// A new status bar each time; callers must place it in the main panel themselves.
		mStatusBarPanel = new StatusBar(this);
	}

	/**
	 * Forces the document's title bar to be updated.
	 * 
	 * This should be over ridden by UI dervied classes.
	 * 
	 */
	protected void updateTitleBar() {

	}

	/**
	 * Create a Preferences node for the menu bar preferences and save them.
	 * 
	 * @throws BackingStoreException
	 */
	protected void saveMenuBarPreferences() throws BackingStoreException {
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

		// The node is deleted and recreated so menus no longer in the cache leave no stale
		// entries.
		prefs.node(mRootMenuPrefPath).removeNode();
		Preferences menuPrefs = prefs.node(mRootMenuPrefPath);

		int itemCount = getMenuTreeCache().getItemCount();

		MenuItemCache item;

		for (int i = 0; i < itemCount; i++) {
			item = getMenuTreeCache().getItem(i);
			// Each top-level cache item is written with its index as position.
			FrameMenuBuildUtil.saveSubMenuPreferences(item, menuPrefs, i);
		}
	}

	/**
	 * Create a Preferences node for the toolbar preferences and save them.
	 * 
	 * @throws BackingStoreException
	 */
	protected void saveToolBarPreferences() throws BackingStoreException {

		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();

		Preferences toolbarPrefs = prefs.node(mRootPrefPath + "/"
				+ "toolbars");

		// Preferences.clear removes the keys of the toolbars node, not its child nodes; the
		// factory then writes the cache.
		toolbarPrefs.clear();

		ToolbarFactory.saveCmdsToPersistentStorage(mToolbarPrefCache);
	}

	protected abstract void saveMenuBarDefaultPreferences()
			throws BackingStoreException;

	protected abstract void addDeletedAddOnItem(String path);

	protected abstract Vector<String> getDeletedAddOnItem();

	public abstract void clearDeletedAddOnItems();

	/**
	 * 
	 * copyMenuItemFromInstaller
	 * 
	 * @param here
	 *            Preferences
	 * @param newPrefs
	 *            Preferences
	 * @param itemToCopy
	 *            String
	 * @throws BackingStoreException
	 */
	protected void copyMenuItemFromInstaller(Preferences here,
			Preferences newPrefs, String itemToCopy)
			throws BackingStoreException {

		// Nothing is copied when the source node is null or has no child named itemToCopy.
		if (here == null || !here.nodeExists(itemToCopy)) {
			return;
		}

		Preferences myFilePrefs = here.node(itemToCopy);
		String[] myFileitems = myFilePrefs.keys();

		for (String str : myFileitems) {
			// Copies each key and value; keys already in newPrefs are overwritten.
			newPrefs.put(str, myFilePrefs.get(str, ""));
		}
	}

	/**
	 * refreshMenuCheckStatus
	 * 
	 * @param menu
	 *            JMenu
	 */
	protected void refreshMenuCheckStatus(JMenu menu) {
		JMenuItem subItem = null;

		boolean checkState = false;
		int count = menu.getItemCount();

		for (int i = 0; i < count; i++) {
			subItem = menu.getItem(i);

			if (subItem instanceof JCheckBoxMenuItem) {
				// Check-box and radio items must carry an SpssAction, since the action is cast
				// without a check.
				checkState = ((SpssAction) subItem.getAction())
						.getMenuItemCheckStatus(this);

				((JCheckBoxMenuItem) subItem).setState(checkState);
			} else if (subItem instanceof JRadioButtonMenuItem) {
				checkState = ((SpssAction) subItem.getAction())
						.getMenuItemCheckStatus(this);

				((JRadioButtonMenuItem) subItem).setSelected(checkState);
			}
		}

		return;
	}

	/**
	 * refreshMenuText
	 * 
	 * @param menu
	 *            JMenu
	 */
	protected void refreshMenuText(JMenu menu) {
		JMenuItem subItem = null;

		int count = menu.getItemCount();

		for (int i = 0; i < count; i++) {
			subItem = menu.getItem(i);

			// Text is refreshed for every item with an SpssAction; the tooltip is set only when
			// the action has a short description.
			if (subItem != null && subItem.getAction() instanceof SpssAction) {
				SpssAction action = (SpssAction) subItem.getAction();
				
				action.updateMenuText(subItem);

				String tooltip = (String) action
						.getValue(Action.SHORT_DESCRIPTION);
				
				if (tooltip != null) {
					subItem
							.setToolTipText((String) action
									.getValue(Action.SHORT_DESCRIPTION));
				}
			}
		}
	}

	protected void updateActiveDatasetMenu(JMenu menu) {
		// Rebuilt on every open, numbered from 1 in data-source order.
		menu.removeAll();

		DataMgr dataMgr = DataMgr.getDataMgr();
		String title;
		int dataSourceCount = dataMgr.dataSourceCount();
		ISpssDataSrc spssDataItem;
		LocallyUniqueId activeId = dataMgr.getActiveDocumentId();

		for (int i = 0; i < dataSourceCount; i++) {
			spssDataItem = dataMgr.getDataSource(i);

			title = spssDataItem.getDatasetName();

			// A dataset with an empty name is shown with the IDS_DATASET_UNNAMED text.
			if (title.length() == 0) {
				title = ResUtil.getString("IDS_DATASET_UNNAMED");
			}

			Action action = new ActivateDatasetAction(i + 1, title,
					spssDataItem.getFileSpec());

			// The active dataset appears as a checked check-box item; all others are plain items.
			if (activeId.equals(spssDataItem.getDataSetId())) {
				JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(action);
				menuItem.setState(true);
				menu.add(menuItem);
			} else {
				menu.add(action);
			}
		}
	}

	protected void updateSyntaxGotoBookmarkMenu(JMenu menu) {
		menu.removeAll();
		
		// Only a SyntaxFrame lists bookmarks; other frames leave the menu empty.
		if(this instanceof SyntaxFrame) {
			ArrayList<BookmarkInfo> bookmarkList = 
					((SyntaxFrame) this).getSyntaxView().getBookmarkInfos();
			
			if(bookmarkList != null && bookmarkList.size() > 0) {
				Iterator<BookmarkInfo> iterator = bookmarkList.iterator();
					
				while(iterator.hasNext()) {
					BookmarkInfo bookmarkInfo = iterator.next();
					
					menu.add(new SyntaxGotoBookmarkAction(bookmarkInfo));
				}
			} else {
				// With no bookmarks, a single action built from a null bookmark fills the menu.
				menu.add(new SyntaxGotoBookmarkAction((BookmarkInfo) null));				
			}
		}			
	}
	
	protected void updateDataMRUMenu(JMenu menu) {
		final MRUMgr mruMrg = MRUMgr.getMRUMgr();
		menu.removeAll();

		int docCount = mruMrg.getDataDocCount();

		// Recent data files are numbered from 1; each MRUAction gets both forms returned by
		// getDataDoc.
		for (int i = 0; i < docCount; i++) {
			menu.add(new MRUAction(i + 1, mruMrg.getDataDoc(i, false), mruMrg
					.getDataDoc(i, true), true));
		}

		// An empty list shows one disabled item carrying the menu's own text.
		if (docCount == 0) {
			JMenuItem item = menu.add(menu.getText());
			item.setEnabled(false);
		}
	}

	protected void updateFileMRUMenu(JMenu menu) {
		final MRUMgr mruMrg = MRUMgr.getMRUMgr();
		menu.removeAll();

		int docCount = mruMrg.getOtherDocCount();

		// Same numbering and empty-list handling as updateDataMRUMenu, using the other-documents
		// list.
		for (int i = 0; i < docCount; i++) {
			menu.add(new MRUAction(i + 1, mruMrg.getOtherDoc(i, false), mruMrg
					.getOtherDoc(i, true), false));
		}

		if (docCount == 0) {
			JMenuItem item = menu.add(menu.getText());
			item.setEnabled(false);
		}
	}

	protected void updateWindowMenuDocuments(JMenu menu) {
		int menuItemcount = menu.getItemCount();

		JMenuItem item;
		int separatorPos = 0;

		// Removes items from the bottom up until the first separator, which getItem reports as
		// null.
		for (int i = menuItemcount - 1; i >= 0; i--) {
			// testing item == null
			//
			item = menu.getItem(i);

			if (item == null) {
				// found a separator
				//
				separatorPos = i;
				break;
			}

			menu.remove(item);
		}

		// The frame manager appends the current document entries after the separator.
		SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItems(menu);

		menuItemcount = menu.getItemCount();

		// New entries need the help-text listeners and a fresh enable state, since
		// addMenuListeners ran before they existed.
		for (int i = separatorPos + 1; i < menuItemcount; i++) {
			item = menu.getItem(i);
			item.addChangeListener(this);
			item.addMenuDragMouseListener(this);

			Action itemAction = item.getAction();
			if (itemAction instanceof SpssAction) {
				SpssAction action = (SpssAction) itemAction;
				action.setEnabled(action.getMenuItemEnableStatus(this));
			}
		}

	}

	private void closeGroup(int keyID) {
		// Checks the queue again before closing all session data.
		if (mEvents != null && mEvents.peekEvent(keyID) != null) {
			AppMgr.getAppMgr().closeSessionData(false);
		}
	}

	/**
	 * setVisible
	 * 
	 * Wrapper for setVisible so the frame stays hidden in automated and
	 * production mode
	 * 
	 * @param visible
	 *            boolean
	 */
	public void setVisible(boolean visible) {

		// In automated or production mode the frame is always kept hidden, whatever the argument.
		if (CommandLine.isAutomated() || CommandLine.isProduction()) {
			super.setVisible(false);
		} else {
			super.setVisible(visible);
		}
	}

	/**
	 * Shows or hides the frame regardless of the command line mode.
	 * 
	 * @param visible
	 *            boolean
	 */
	public void setUIVisible(boolean visible) {
		// Bypasses the command-line mode check.
		super.setVisible(visible);
	}

	/**
	 * setHeight
	 * 
	 * @param height
	 *            int
	 * @throws IllegalArgumentException
	 */
	public void setHeight(int height) throws IllegalArgumentException {
		// Accepted heights run from 0 to the primary screen height inclusive; anything else
		// throws.
		if (height < 0
				|| height > Toolkit.getDefaultToolkit().getScreenSize().height) {
			throw new IllegalArgumentException();
		}

		setSize(getWidth(), height);

		validate();
	}

	/**
	 * setWidth
	 * 
	 * @param width
	 *            int
	 * @throws IllegalArgumentException
	 */
	public void setWidth(int width) throws IllegalArgumentException {
		// Accepted widths run from 0 to the primary screen width inclusive.
		if (width < 0
				|| width > Toolkit.getDefaultToolkit().getScreenSize().width) {
			throw new IllegalArgumentException();
		}

		setSize(width, getHeight());

		validate();

	}

	/**
	 * setTop
	 * 
	 * @param top
	 *            int
	 * @throws IllegalArgumentException
	 */
	public void setTop(int top) throws IllegalArgumentException {
		// The top bound is the primary screen height, unlike setLeft.
		if (top < 0
				|| top > Toolkit.getDefaultToolkit().getScreenSize().height) {
			throw new IllegalArgumentException();
		}

		setLocation(getX(), top);
	}

	/**
	 * setLeft
	 * 
	 * @param left
	 *            int
	 * @throws IllegalArgumentException
	 */
	public void setLeft(int left) throws IllegalArgumentException {
		// The left bound is the summed width of all screens, so with two 1920-wide screens any
		// value up to 3840 is accepted.
		if (left < 0 || left > mTotalWidth) {
			throw new IllegalArgumentException();
		}

		setLocation(left, getY());
	}

	/**
	 * setWindowState
	 * 
	 * @param state
	 *            SpssWindowStates
	 */
	public void setWindowState(SpssWindowStates state) {
		// Maps each SpssWindowStates value to the matching JFrame extended state.
		switch (state) {
		case SpssMinimized: {
			setExtendedState(JFrame.ICONIFIED);
		}
			break;
		case SpssMaximized: {
			setExtendedState(JFrame.MAXIMIZED_BOTH);
		}
			break;
		case SpssNormal: {
			setExtendedState(JFrame.NORMAL);
		}
			break;
		}
	}

	public void printDoc() {
		PrintUtilities.print(this, getPrintable());
	}

	public void printDocNoDialog() {
		SpssPrintable printable = getPrintable();

		// printInit runs before printNoDialog, whose result is handed to AppMgr.monitorThread.
		printable.printInit();
		AppMgr.getAppMgr().monitorThread(
				PrintUtilities.printNoDialog(printable));
	}

	/**
	 * getUIVisible
	 * 
	 * @return boolean
	 */
	public boolean getUIVisible() {
		return isVisible();
	}

	/**
	 * getHeight
	 * 
	 * @return int
	 */
	public int getHeight() {
		// Reads through getSize, so the result matches the frame's current bounds.
		return (int) getSize().getHeight();
	}

	/**
	 * getWidth
	 * 
	 * @return int
	 */
	public int getWidth() {
		return (int) getSize().getWidth();
	}

	/**
	 * getTop()
	 * 
	 * @return int
	 */
	public int getTop() {
		return (int) getLocation().getY();
	}

	/**
	 * getLeft()
	 * 
	 * @return int
	 */
	public int getLeft() {
		return (int) getLocation().getX();
	}

	/**
	 * getWindowState
	 * 
	 * @return SpssWindowStates
	 */
	public SpssWindowStates getWindowState() {
		int state = getExtendedState();
		SpssWindowStates stateEnum = SpssWindowStates.SpssNormal;

		// ICONIFIED is 1 and MAXIMIZED_BOTH is 6; a maximized window that is iconified has state
		// 7, fails the equality test and is reported as SpssMaximized.
		if (state == JFrame.ICONIFIED) {
			stateEnum = SpssWindowStates.SpssMinimized;
		} else if ((state & JFrame.MAXIMIZED_BOTH) == JFrame.MAXIMIZED_BOTH) {
			stateEnum = SpssWindowStates.SpssMaximized;
		}

		return stateEnum;
	}

	/**
	 * getTitleText
	 * 
	 * @return the title without any leading modified marker
	 */
	public String getTitleText() {
		String title = getTitle();

		// A leading asterisk is removed: "*Untitled" becomes "Untitled".
		if (title.startsWith("*")) {
			title = title.substring(1);
		}

		return title;
	}

	/**
	 * invokeDialog Given the string representation of the menu path for a
	 * dialog/window, invokes that dialog/window
	 * 
	 * @param invokeString
	 *            String String representation to the menu path.
	 */
	public String invokeDialog(String invokeString, boolean newContainer,
			boolean fromPaste, boolean syncFlag)
			throws InvalidMenuPathException, NonInvokableActionException {
		final SpssAction actionToBePerformed;
		final String[] retSyntax = new String[1];
		// The string may be an action id or a ">"-separated menu path; failing both, it is looked
		// up as a custom command id.
		SpssAction myAction = getActionFromString(invokeString, this);

		if (null == myAction) {
			myAction = ActionCatalog.getActionCatalog()
					.getSpssAction(CommandExecutor.get().getCustomActionId(invokeString));
					
			if (null == myAction) {
				throw new InvalidMenuPathException();
			}
		}

		if (!isInvokableDialogAction(myAction)) {
			throw new NonInvokableActionException();
		}

		Container toolBarPanel;
		// With newContainer the action event comes from a fresh empty Container instead of the
		// toolbar panel.
		if (newContainer) {
			toolBarPanel = new Container();
		} else {
			toolBarPanel = getToolBarPanel();
		}

		final Container pseudoEventSource = toolBarPanel;
		actionToBePerformed = myAction;

		// Without the sync flag the dialog is launched from a separate
		// thread; otherwise it runs here so the returning syntax is captured
		//
		if (syncFlag == false) {
			// Without syncFlag the dialog runs on a new thread and the array is read right after
			// the thread starts, so the returned syntax is normally null; only the synchronous
			// branch waits for the result.
			new Thread(new Runnable() {
				public void run() {
					retSyntax[0] = invokeDialogEx(fromPaste, false,
							pseudoEventSource, actionToBePerformed);
				}
			}).start();
		} else {
			retSyntax[0] = invokeDialogEx(fromPaste, true, pseudoEventSource,
					actionToBePerformed);
		}

		return retSyntax[0];
	}

	private String invokeDialogEx(final boolean fromPaste,
			final boolean isSync, final Container pseudoEventSource,
			final SpssAction actionToBePerformed) {

		// The action is fired from a synthetic ACTION_PERFORMED event whose command is the action
		// id.
		return DialogInvocationUtil.invokeDialog(new Runnable() {

			@Override
			public void run() {

				ActionEvent ae = new ActionEvent(pseudoEventSource,
						ActionEvent.ACTION_PERFORMED,
						actionToBePerformed.getActionId());

				actionToBePerformed.actionPerformed(ae);

			}

		}, isSync, fromPaste);
	}

	/**
	 * Wrapper method to get the path for the context menu path strings
	 * 
	 * @param menuId
	 * @param prefix
	 * @param pathsVector
	 * 
	 */
	void loadDynamicMenus(Vector<String> pathsVector, String prefix,
			String menuId) {
		// Only the two recent-file lists add entries; any other id adds nothing.
		final MRUMgr mruMgr = MRUMgr.getMRUMgr();

		if (menuId.equals("file_MRUD")) {
			for (int i = 0, docCount = mruMgr.getDataDocCount(); i < docCount; i++) {
				// Each entry is the prefix plus the numbered name, for example "File>Recent" and
				// "a.sav" give "File>Recent>1 a.sav".
				pathsVector.add(prefix + MENU_ELEMENT_DEMLIMITER +
						String.format("%d %s",(i+1),mruMgr.getDataDoc(i, false)));
			}
		} else if (menuId.equals("file_MRUF")) {
			for (int i = 0, docCount = mruMgr.getOtherDocCount(); i < docCount; i++) {
				pathsVector.add(prefix + MENU_ELEMENT_DEMLIMITER + 
						String.format("%d %s",(i+1),mruMgr.getOtherDoc(i, false)));
			}
		}
	}

	/**
	 * Appends one ">"-joined path per item and recurses into submenus, so the list holds every
	 * level, not just leaves.
	 */
	void loadMenuTable(Vector<String> pathsVector, String prefix,
			MenuItemCache subMenu) {
		SpssAction action = null;
		MenuItemCache item;

		String subMenuText;

		int count = subMenu.getItemCount();

		if (count > 0) {
			for (int i = 0; i < count; i++) {
				item = subMenu.getItem(i);

				// Separators yield no path.
				if (item.getItemId().equals("separator")) {
					continue;
				}

				String menuId = item.getItemId();

				// An id with a ";" after its first character supplies its own label, the text
				// before the last ";".
				if (menuId.lastIndexOf(";") > 0) {
					// the item id carries its own label before the last ';'
					subMenuText = menuId.substring(0, menuId.lastIndexOf(";"));
				} else {
					// Otherwise the label is the catalog action's NAME, or the resource string for
					// the id when the catalog has no action.
					action = ActionCatalog.getActionCatalog()
							.getSpssAction(item.getItemId());

					if (action == null) {
						subMenuText = ResUtil.getString(menuId);
					} else {
						subMenuText = (String) action
								.getValue(Action.NAME);
					}

				}

				String menuPath = prefix + MENU_ELEMENT_DEMLIMITER
						+ subMenuText;
				pathsVector.add(menuPath);

				// Dynamic menus are listed from their current contents
				//
				if (!menuId.equals("file_MRUD") && !menuId.equals("file_MRUF")
						&& !menuId.equals("run_active_dataset")) {
					// Ordinary submenus recurse with the new path as prefix.
					loadMenuTable(pathsVector, menuPath, item);
				} else {
					// Dynamic menus are listed from their current contents rather than the cache;
					// run_active_dataset adds no entries there.
					loadDynamicMenus(pathsVector, menuPath, menuId);
				}
			}
		}
	}

	/**
	 * getMenuTable
	 * 
	 * @return Vector of menu path strings
	 */
	public Vector<String> getMenuTable() {
		// Top-level names are localized; Add-ons and Window get their entries from their own
		// sources, and custom command paths are appended last.
		MenuItemCache item = null;

		int myCount = getMenuTreeCache().getItemCount();

		Vector<String> myPaths = new Vector<String>();

		for (int i = 0; i < myCount; i++) {
			item = getMenuTreeCache().getItem(i);
			String topLevelMenuString = item.getItemId();
			String topLevelName = ResUtil.getString(topLevelMenuString);

			myPaths.add(topLevelName);
			
			if (topLevelMenuString.equals("Add-ons")) {
				AddOnMenuFileReader.loadMenuListForAddOns(myPaths,topLevelMenuString);
			} else if (topLevelMenuString.equals("Window")) {
				// Window menu
				//
				SpssFrameMgr.getSpssFrameMgr()
						.addDocumentMenuItemsToMenuTable(myPaths, topLevelName);
				
			} else {
				loadMenuTable(myPaths, topLevelName, item);
			}

		}

		for (String customCommand : CommandExecutor.get().getCustomMenuPathes()) {
			myPaths.add(customCommand);
		}
		
		return myPaths;
	}

	/**
	 * deleteMenuItem
	 * 
	 * @param itemName
	 *            String
	 * @param isRemoveAPI
	 *            boolean
	 * @throws InvalidMenuPathException
	 */
	public void deleteMenuItem(String itemName, boolean isRemoveAPI)
			throws InvalidMenuPathException {
		if (itemName == null) {
			return;
		}

		boolean found = false;
		JMenu topLevelMenu;
		JMenuBar menuBar = null;
		String topLevelMenuString = "";
		String menuStr = "";
		// Remove the top level menu
		//
		boolean topLevelMenuDeleted = false;
		String itemId = "";

		// Add-ons paths must appear in getMenuTable; any other path must resolve to an action id,
		// otherwise InvalidMenuPathException is thrown.
		if (itemName.startsWith("Add-ons")) {
			// contains a Add-ons top level menu
			Vector<String> menuTable = getMenuTable();
			if (!menuTable.contains(itemName)) {
				throw new InvalidMenuPathException();
			}
		} else {
			itemId = getMenuActionFromString(itemName, this);
			if (itemId == null || itemId.length() == 0) {
				throw new InvalidMenuPathException();
			}
		}

		menuBar = getMainMenuBar();
		int size = menuBar.getComponentCount();

		for (int i = 0; i < size; i++) {
			// A top-level menu whose action command equals the whole name is removed outright.
			topLevelMenu = (JMenu) getMainMenuBar().getComponent(i);
			topLevelMenuString = topLevelMenu.getActionCommand();

			if (topLevelMenuString != null
					&& topLevelMenuString.equals(itemName)) {
				// delete a top level menu from the menu bar
				//
				menuBar.remove(topLevelMenu);
				menuStr = topLevelMenuString;
				found = true;
				topLevelMenuDeleted = true;
			} else {
				// Otherwise the top-level prefix is stripped: "Analyze>Scale>Item" becomes
				// "Scale>Item" for the Analyze menu and is searched inside it.
				menuStr = itemName.replace(topLevelMenuString
						+ MENU_ELEMENT_DEMLIMITER, ""); // for sub menu/menu
				// item delete
				found = deleteMenuItemFromMenu(topLevelMenu, menuStr);

			}

			if (found) {
				break;
			}
		}

		// A valid path that is not on the current bar produces a warning dialog instead of an
		// exception.
		if (!found && !topLevelMenuDeleted) {

			// we cannot delete the path because we didn't find it in menuBar

			SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil
					.getString("IDS_MENU_PATH_NOT_EXIST"), VersionInfo
					.getAppVersionString());
		} else {
			// For a removal call, Add-ons items are recorded as deleted, and other items are
			// removed from the menu tree cache, rebuilding the bar when that succeeds.
			if (isRemoveAPI) {
				if (!topLevelMenuDeleted && topLevelMenuString != null
						&& topLevelMenuString.equals("Add-ons")) {
					addDeletedAddOnItem(menuStr);
				} else {
					if (getMenuTreeCache().removeMenuItem(itemId)) {
						refreshMenuBarFor(this);
					}
				}
			} else {
				// For other calls, an Add-ons deletion clears the recorded add-on deletions.
				if (!topLevelMenuDeleted && topLevelMenuString != null
						&& topLevelMenuString.equals("Add-ons")) {
					clearDeletedAddOnItems();
				}
			}
			
			// The toolbars are rebuilt after any successful deletion.
			refreshToolbar();
		}
	}

	/**
	 * deleteMenuItemFromMenu
	 * 
	 * @param jMenu
	 *            JMenu
	 * @param itemName
	 *            String
	 * @return whether a menu item was deleted
	 */
	private boolean deleteMenuItemFromMenu(JMenu jMenu, String itemName) {
		JMenuItem menuItem = null;

		boolean found = false;

		if (jMenu == null) {
			return false;
		}
		// Retrieves the number of components (usually all
		// JMenuItems)
		// including Separators, in this menu.
		int count = jMenu.getItemCount();
		// check each menu item to see if it
		// has the same name
		String menuStr;

		// Matches are case-insensitive and accept a trailing "...", so "Frequencies" removes an
		// item labeled "Frequencies...".
		for (int i = 0; i < count; i++) {
			menuItem = jMenu.getItem(i);

			if (menuItem != null) {
				menuStr = menuItem.getActionCommand();

				if (menuStr != null
						&& (menuStr.equalsIgnoreCase(itemName) || menuStr
								.equalsIgnoreCase(itemName
										+ MENU_ITEM_POSTFIX))) {

					// Only the first match is removed.
					found = true;
					jMenu.remove(menuItem);
					break;
				}

				// A non-matching submenu is searched with its own label stripped from the path:
				// inside "Scale", "Scale>Item" becomes "Item".
				if (menuItem instanceof JMenu) {
					// try deleting on the same level sub menu next
					menuStr = itemName.replace(menuStr
							+ MENU_ELEMENT_DEMLIMITER, "");
					found = deleteMenuItemFromMenu((JMenu) menuItem, menuStr);
					if (found) {
						break;
					}
				}

			}
		}

		return found;
	}

	/**
	 * setToolbarVisible
	 * 
	 * @param name
	 *            String
	 * @param val
	 *            boolean
	 * @throws BackingStoreException
	 */
	public void setToolbarVisible(String name, boolean val)
			throws BackingStoreException {

		// Every toolbar whose name matches ignoring case changes; the cache is saved and the
		// toolbars rebuilt.
		for (ToolbarObject toolbarObject : mToolbarPrefCache) {
			if (toolbarObject.getName().equalsIgnoreCase(name)) {
				toolbarObject.setVisible(val);

			}
		}

		saveToolBarPreferences();

		// now update the toolbar
		//
		refreshToolbar();
	}

	/**
	 * getToolbarVisible
	 * 
	 * @param name
	 *            String
	 * @return boolean
	 */
	public boolean getToolbarVisible(String name) {
		// Returns false when no toolbar matches; with several matches the last one decides.
		boolean bTest = false;

		for (ToolbarObject toolbarObject : mToolbarPrefCache) {
			if (toolbarObject.getName().equalsIgnoreCase(name)) {
				bTest = toolbarObject.isVisible();
			}
		}

		return bTest;
	}

	/**
	 * call java's garbage collector after waiting a little to allow things to
	 * settle.
	 * 
	 */
	private void collectGarbage() {

		// Waits one second on the runnable's own monitor, then runs the handler's garbage
		// collection; an interrupt is only traced.
		new Thread(new Runnable() {
			public void run() {
				try {
					synchronized (this) {
						wait(1000);
					}
					OutOfMemoryErrorHandler.runGC();
				} catch (InterruptedException e) {
					TraceSettings.trace1("System.gc() interrupted", TraceSettings.TRACE_GENERAL);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * Finds the action for a menu path or an action id. Used to locate the
	 * action of a menu item to be invoked.
	 * 
	 * returns a SpssAction
	 * 
	 * @param menuText
	 *            String
	 */
	private static SpssAction getActionFromString(String menuText,
			SpssFrame frame) {

		// A direct action id wins; otherwise the path is walked through the menu tree cache by
		// localized labels and must end exactly on a leaf item, else null is returned.
		String searchKeys[] = null;
		SpssAction action = null;

		if (menuText != null) {
			if (menuText.length() == 0) {
				return null;
			} else {
				ActionCatalog catalog = ActionCatalog.getActionCatalog();
				action = catalog.getSpssAction(menuText);

				// hit action directly
				if (action != null) {
					return action;
				}

				// find it through menu path tree
				boolean barReached = false;
				boolean match;

				// Only the whole string is trimmed and the negative limit keeps trailing empty
				// parts, so spaces around ">" stay in each key and must match the labels exactly.
				searchKeys = menuText.trim().split(">", -2);

				int index = 0;

				MenuItemCache element = frame
						.getMenuTreeCache();

				// For "File>Open>Data" the keys are File, Open and Data, matched one level at a
				// time.
				while ((barReached != true) && (index < searchKeys.length)) {

					String menuStr = searchKeys[index++];

					// Reaching a leaf before the last key ends the walk with no result.
					if (!(element instanceof MenuCache)) {
						element = null;

						barReached = false;
						break;
					}

					match = false;

					for (int i = 0; i < element.getItemCount(); i++) {
						MenuItemCache childMenuItem = element.getItem(i);

						// Children whose label cannot be resolved are traced and skipped.
						String text = ResUtil.getString(childMenuItem
								.getItemId());

						if (text == null) {
							ComponentState
									.trace1(
											"could not retrieve the text for childMenuItem"
													+ childMenuItem.getItemId(),
											32768);
							continue;
						}

						String compStr = text;
						// Submenus must match the key exactly, ignoring case.
						if (childMenuItem instanceof MenuCache) {
							if (compStr.equalsIgnoreCase(menuStr)) {
								match = true;
								element = childMenuItem;
								break;

							}
						} else {
							// Leaf items also match when the label is the key plus "...", so
							// "Data" finds "Data...".
							if (compStr.equalsIgnoreCase(menuStr)
									|| compStr.equalsIgnoreCase(menuStr
											+ "...")) {
								// A leaf counts only when it matches the last key.
								if (index >= searchKeys.length) {
									barReached = true;
								}

								match = true;
								element = childMenuItem;
								break;
							}
						}
					}

					// A level with no matching child returns null.
					if (match != true) {
						return null;
					}
				}

				if (barReached) {
					action = catalog.getSpssAction(element.getItemId());
				} else {
					return null;
				}
			}
		} else
			return null;

		return action;
	}

	/**
	 * Finds the action id for a menu path or an action id. Used to locate the
	 * menu item to be removed via the remove command.
	 * 
	 * returns the action id, or null if not found
	 * 
	 * @param menuText
	 *            String
	 */
	private static String getMenuActionFromString(String menuText,
			SpssFrame frame) {

		// Unlike getActionFromString, matches on item ids and can also return the id of a submenu
		// when the path ends on one.
		String searchKeys[] = null;

		if (menuText != null && menuText.length() != 0) {

			SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(
					menuText);

			// hit action directly
			if (action != null) {
				return action.getActionId();
			}

			// find it through menu path tree
			boolean barReached = false;
			boolean match = false;

			// Same splitting as getActionFromString.
			searchKeys = menuText.trim().split(">", -2);

			int index = 0;

			MenuItemCache element = frame.getMenuTreeCache();

			while ((barReached != true) && (index < searchKeys.length)) {

				String menuStr = searchKeys[index++];

				// A path continuing past a leaf returns null.
				if (!(element instanceof MenuCache)) {
					return null;
				}

				match = false;

				for (int i = 0; i < element.getItemCount(); i++) {
					MenuItemCache childMenuItem = element.getItem(i);

					String itemId = childMenuItem.getItemId();

					if (ResUtil.getString(itemId) == null
							&& itemId == null) {
						ComponentState.trace1(
								"could not retrieve the text for childMenuItem"
										+ childMenuItem.getItemId(),
								ComponentState.TRACE_EXCEPTIONS);
						continue;
					}

					// Take off - or ;
					String[] idParts = null;
					// The id is split on "-" if it contains one, otherwise on ";"; the part before
					// the first separator must equal the key ignoring case, and ids with neither
					// separator never match.
					if (itemId.contains("-")) {
						idParts = itemId.split("-");
					} else if (itemId.contains(";")) {
						idParts = itemId.split(";");
					}

					if (idParts == null || idParts.length == 0
							|| (!idParts[0].equalsIgnoreCase(menuStr))) {
						continue;
					}

					String compStr = menuStr;
					if (childMenuItem instanceof MenuCache) {
						if (compStr.equalsIgnoreCase(menuStr)) {
							match = true;
							element = childMenuItem;
							break;
						}
					} else {
						if (compStr.equalsIgnoreCase(menuStr)
								|| compStr.equalsIgnoreCase(menuStr + "...")) {
							if (index >= searchKeys.length) {
								barReached = true;
							}

							match = true;
							element = childMenuItem;
							break;
						}
					}
				}

				if (match != true) {
					return null;
				}
			}

			// Returns the id of the last matched element, whether leaf or submenu.
			if (barReached) {
				return element.getItemId();

			} else if (match) {
				return element.getItemId();
			}
		}

		return null;
	}

	private boolean isInvokableDialogAction(SpssAction action) {
		boolean rval = false;

		TraceSettings.trace1("Action is invokable: " + action.getValue("Name"),
				TraceSettings.TRACE_EXCEPTIONS);

		rval = true;

		return rval;
	}

	public String getFrameId(){
		return mFrameID;
	}
	
	/**
	 * True only when the menus node has at least nine child menus.
	 */
	private boolean hasEnoughMenus(Preferences myPrefs)
			throws BackingStoreException {
		boolean enough = false;
		Preferences pref = myPrefs.node("menus");
		String[] menus = pref.childrenNames();
		if (menus != null && menus.length > 8) {
			enough = true;
		}
		return enough;

	}
	
	/**
	 * Checks that File, Edit and Analyze exist and hold core entries: File needs a file_open child
	 * and a file_print item, Edit needs edit_undo and edit_options items, and Analyze needs an
	 * analyze_desc_stat child.
	 */
	private boolean hasAllCheckedMenuItems(Preferences myPrefs)
		throws BackingStoreException {
		Preferences pref = myPrefs.node("menus");
		
		String[] menuNames = pref.childrenNames();
		Preferences fileMenu = null;
		Preferences editMenu = null;
		Preferences analyzeMenu = null;
		for (String name : menuNames) {
			if (name.endsWith(";File")) {
				fileMenu = pref.node(name);
			} else if (name.endsWith(";Edit")) {
				editMenu = pref.node(name);
			} else if (name.endsWith(";Analyze")) {
				analyzeMenu = pref.node(name);
			}
			
			if (fileMenu != null && editMenu != null
					&& analyzeMenu != null) {
				
				break;
			}
		}
		
		if (fileMenu == null || editMenu == null
				|| analyzeMenu == null) {
			
			return false;
		}
		
		// check if file menu contain open menu item
		boolean hasOpen = false;
		// Submenus such as file_open are child nodes named "position;id", so they are matched by
		// suffix.
		for(String str: fileMenu.childrenNames()) {
			
			if(str.endsWith(";file_open")) {
				hasOpen = true;
				
				break;
			}
		}
		
		if (!hasOpen)
			return false;
		
		// check if file menu contain print menu item
		boolean hasPrint = false;
		// Plain items are keys whose values are action ids, so they are matched by value.
		for(String str: fileMenu.keys()) {
			String value = fileMenu.get(str, null);
			if (value!= null && value.equals("file_print"))
				hasPrint = true;
			if (hasPrint)
				break;
			
		}
		
		if (!hasPrint)
			return false;
		
		// check if edit menu contain undo and options menu items
		boolean hasUndo = false;
		boolean hasOptions = false;
		
		for(String str: editMenu.keys()) {
			String value = editMenu.get(str, null);
			if (value != null && value.equals("edit_undo"))
				hasUndo = true;
			else if (value != null && value.equals("edit_options"))
				hasOptions = true;
			
			if (hasUndo && hasOptions)
				break;
		}
		
		if (!hasUndo || !hasOptions)
			return false;
		
		// check if analyze menu contain descriptive statistics
		boolean hasDescStat = false;
		for(String name: analyzeMenu.childrenNames()) {
			if (name.endsWith(";analyze_desc_stat")) {
				hasDescStat = true;
				
				break;
			}
		}
		
		if (!hasDescStat)
			return false;
		
		return true;
	}

	/**
	 * Disables every cached toolbar action until the next enable refresh.
	 */
	public void disableAllToolbarItems() {
	
		if (mToolbarActionMap != null) {
			for (String key : mToolbarActionMap.keySet()) {
				SpssAction action = mToolbarActionMap.get(key);

				if (action != null) {						
					action.setEnabled(false);
				}
			}
		}		
		
	}
	
	/**
	 * Search the index of a child menu with the given name as label in the parent menu, the lable is generic identifier key using for getting its string in the Resource bundle.
	 * 
	 * @param menu
	 * @param menuName - generic identifier key
	 * @return index of the submenu, -1 if not found.
	 */
	private int getMenuIndex(JMenu menu, String menuName)
	{
		// Compares the submenu's action command with the resource string for menuName, and returns
		// the submenu's own index, unlike getMenuItemIndex.
		int retVal = -1;
		
		int count = menu.getMenuComponentCount();
		
		for(int i = 0; i < count; i ++)
		{
			if( menu.getMenuComponent(i) instanceof JMenu )
			{
				if( ((JMenu)menu.getMenuComponent(i)).getActionCommand().equals(ResUtil.getString(menuName)) )
				{
					retVal = i;
					break;
				}
			}
		}
		
		return retVal;
	}

	/**
	 * Search the index of a child menu item with the given name as label in the parent menu, the lable is generic identifier key using for getting its string in the Resource bundle.
	 * 
	 * @param menu
	 * @param menuName - generic identifier key
	 * @return index after the menu item, -1 if not found.
	 */
	private int getMenuItemIndex(JMenu menu, String menuName)
	{
		// Submenus are JMenuItems too, so they can match; the index returned is one past the
		// match, so inserting there places an item right after it.
		int retVal = -1;
		
		int count = menu.getMenuComponentCount();
		
		for(int i = 0; i < count; i ++)
		{
			if( menu.getMenuComponent(i) instanceof JMenuItem )
			{
				if( ((JMenuItem)menu.getMenuComponent(i)).getActionCommand().equals(ResUtil.getString(menuName)) )
				{
					retVal = i + 1;
					break;
				}
			}
		}
		
		return retVal;
	}
	
	/**
	 * Adds items that older stored menus lack, each only when its label is not already present, so
	 * repeated builds do not duplicate them.
	 */
	protected void addNewFeatureMenu(JMenuBar menuBar)
	{
		for(int i = 0, len = menuBar.getComponentCount(); i < len; i ++)
		{
			JMenu topLevelMenu = (JMenu)menuBar.getComponent(i);
			String menuText = topLevelMenu.getActionCommand();
			
			if (menuText.equals(ResUtil.getString("File"))) {
				int itemIndex = getMenuItemIndex(topLevelMenu, "file_welcome");
				
				if (itemIndex < 0) {
					JMenuItem menuItem = new JMenuItem(
							ActionCatalog.getActionCatalog().getSpssAction(
									"file_welcome"));
					// Inserted at the recent-data submenu's index, just before it; without that
					// submenu it goes at the end.
					itemIndex = getMenuIndex(topLevelMenu, "file_MRUD");
					if (itemIndex >= 0) {
						topLevelMenu.add(menuItem, itemIndex);
					} else {
						topLevelMenu
								.add(menuItem, topLevelMenu.getItemCount());
					}
				}
				
				// Only when license switching is allowed: a separator goes right after the
				// recent-files submenu and the license item after the separator.
				if (VersionInfo.allowSwitchLicense()) {
					itemIndex = getMenuItemIndex(topLevelMenu,
							"file_manage_license");
					if (itemIndex < 0) {
						JMenuItem menuItem = new JMenuItem(ActionCatalog
								.getActionCatalog().getSpssAction(
										"file_manage_license"));
						itemIndex = getMenuIndex(topLevelMenu, "file_MRUF");
						if (itemIndex >= 0) {
							topLevelMenu.add(new JSeparator(), itemIndex + 1);
							topLevelMenu.add(menuItem, itemIndex + 2);
						} else {
							topLevelMenu.add(new JSeparator(), topLevelMenu
									.getItemCount());
							topLevelMenu.add(menuItem, topLevelMenu
									.getItemCount() + 1);
						}
					}
				}
				
				itemIndex = getMenuItemIndex(topLevelMenu, "file_enable_autorecovery");
				
				if (itemIndex < 0){
					JMenuItem menuItem = new JCheckBoxMenuItem(
							ActionCatalog.getActionCatalog().getSpssAction(
									"file_enable_autorecovery"));
					// Inserted just before the file_info submenu, or at the end.
					itemIndex = getMenuIndex(topLevelMenu, "file_info");
					if (itemIndex >= 0) {
						topLevelMenu.add(menuItem, itemIndex);
					} else {
						topLevelMenu.add(menuItem, topLevelMenu.getItemCount());
					}
				}
								
				itemIndex = getMenuItemIndex(topLevelMenu, "file_open_restore_point");
				
				if (itemIndex < 0){
					JMenuItem menuItem = new JMenuItem(
							ActionCatalog.getActionCatalog().getSpssAction(
									"file_open_restore_point"));
					// Inserted right after the file_import_data submenu, or at the end.
					itemIndex = getMenuIndex(topLevelMenu, "file_import_data");
					if (itemIndex >= 0) {
						topLevelMenu.add(menuItem, itemIndex + 1);
					} else {
						topLevelMenu.add(menuItem, topLevelMenu.getItemCount());
					}
				}
				
				itemIndex = getMenuItemIndex(topLevelMenu, "file_save_restore_point");
				if (itemIndex < 0){
					JMenuItem menuItem = new JMenuItem(
							ActionCatalog.getActionCatalog().getSpssAction(
									"file_save_restore_point"));
					// Inserted right after save-all-data, or after save-as when that is missing,
					// or at the end.
					itemIndex = getMenuItemIndex(topLevelMenu, "file_save_all_data");
					if (itemIndex < 0) {
						itemIndex = getMenuItemIndex(topLevelMenu, "file_save_as");
					}
					if (itemIndex >= 0) {
						topLevelMenu.add(menuItem, itemIndex );
					} else {
						topLevelMenu.add(menuItem, topLevelMenu.getItemCount());
					}
				}
			} else if (menuText.equals(ResUtil.getString("Edit"))) {
				int edit_copy_special_index = getMenuItemIndex(topLevelMenu,
						"edit_copy_special");
				if (edit_copy_special_index >= 0) {
					// The index points one past copy-special, so minus one removes that item
					// itself: an item at 5 gives 6, and 5 is removed.
					topLevelMenu.remove(edit_copy_special_index - 1);
				}
			} else if (menuText.equals(ResUtil.getString("Analyze"))) {
				int scaleIndex = getMenuIndex(topLevelMenu, "analyze_scale");
				
				if (scaleIndex >= 0)
				{
					JMenu scaleMenu = (JMenu)topLevelMenu.getMenuComponent(scaleIndex);
					
					int tmp = getMenuItemIndex(scaleMenu, "analyze_scale_weighted_kappa");
					
					if (tmp < 0)
					{
						// The returned index minus one is the unfolding item's own position, so
						// weighted kappa goes just before it, or at the end when unfolding is
						// missing.
						tmp = getMenuItemIndex(scaleMenu, "analyze_scale_mult_unfolding");
						JMenuItem menuItem = new JMenuItem(
								ActionCatalog.getActionCatalog().getSpssAction("analyze_scale_weighted_kappa"));
						if (tmp >= 0)
						{
							scaleMenu.add(menuItem, tmp - 1);
						}
						else
						{
							scaleMenu.add(menuItem, scaleMenu.getItemCount());
						}
					}
				}
				
				int meanIndex = getMenuIndex(topLevelMenu, "analyze_comp_means");
				
				if (meanIndex >= 0)
				{
					JMenu meanMenu = (JMenu)topLevelMenu.getMenuComponent(meanIndex);
					
					int tmp = getMenuItemIndex(meanMenu, "analyze_comp_means_one_ztest");
					
					if (tmp < 0)
					{
						// With eight items the separator lands at 8 and the three z-test items at
						// 9, 10 and 11.
						int pos = meanMenu.getItemCount();
						
						meanMenu.addSeparator();
						
						JMenuItem menuItem = new JMenuItem(
								ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_one_ztest"));
						pos++;
						meanMenu.add(menuItem, pos);
						
						menuItem = new JMenuItem(
								ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_indep_ztest"));
						pos++;
						meanMenu.add(menuItem, pos);
						
						menuItem = new JMenuItem(
								ActionCatalog.getActionCatalog().getSpssAction("analyze_comp_means_paired_ztest"));
						pos++;
						meanMenu.add(menuItem, pos);
					}
				}
			}
			else if (menuText.equals(ResUtil.getString("Help")))
			{
				// Search goes just before help_topics when present, otherwise at the end.
				int indexTopic = getMenuItemIndex(topLevelMenu, "search");
				
				if (indexTopic < 0)
				{
					JMenuItem menuItem = new JMenuItem(
							ActionCatalog.getActionCatalog().getSpssAction("search"));
					
					indexTopic = getMenuItemIndex(topLevelMenu, "help_topics");
					if (indexTopic >= 0)
					{
						topLevelMenu.add(menuItem, indexTopic - 1);
					}
					else
					{
						topLevelMenu.add(menuItem, topLevelMenu.getItemCount());
					}
				}
			}
		}
	}
		
	/**
	 * Only when scripting is allowed, and only in a File menu whose New submenu has a workbook
	 * item; the script entry goes right after that item.
	 */
	protected void setupNewScriptMenu(JMenuBar menuBar) {
		if (!VersionInfo.allowScripting())
			return;

		int fileMenuIndex = -1;

		for (int i = 0, len = menuBar.getComponentCount(); i < len; i++) {
			JMenu topLevelMenu = (JMenu) menuBar.getComponent(i);

			String menuStr = topLevelMenu.getActionCommand();
			String fileStr = ResUtil.getString("File");

			if (!menuStr.equals(fileStr))
				continue;

			int newMenuIndex = getMenuIndex(topLevelMenu, "file_new");
			if (newMenuIndex < 0)
				continue;

			JMenu newMenu = (JMenu) topLevelMenu.getMenuComponent(newMenuIndex);
			JMenuItem newScriptItem = null;
			
			int workbookItemIndex = getMenuItemIndex(newMenu, "file_new_workbook");
			
			if (workbookItemIndex < 0)
				continue;

			// With the script language installed, the entry is a submenu with a python3 item plus,
			// on Windows, a basic item; otherwise it is a single item.
			if (ScriptLanguageMgr.getInstance().isPythonScriptInstalled()) {
				newScriptItem = new JMenu(ResUtil.getString("file_new_script"));

				// No mnemonic is set on Mac.
				if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
					newScriptItem.setMnemonic(ResUtil.getAccessKey(
							"file_new_script").intValue());
				}

				int child_index = 0;

				JMenuItem pythonMenuItem = new JMenuItem(
						ActionCatalog.getActionCatalog().getSpssAction(
								"file_new_script_python3"));
				newScriptItem.add(pythonMenuItem, child_index++);

				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					JMenuItem vbScriptMenuItem = new JMenuItem(ActionCatalog
							.getActionCatalog().getSpssAction(
									"file_new_script_basic"));
					newScriptItem.add(vbScriptMenuItem, child_index++);
				}
			} else {
				newScriptItem = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("file_new_script"));
			}

			newMenu.add(newScriptItem, workbookItemIndex);
		}
	}
	
	public boolean isFrameMaximized(){
		// Tests both maximize bits, so a window maximized in only one direction does not count.
		return ( getExtendedState() & JFrame.MAXIMIZED_BOTH ) == JFrame.MAXIMIZED_BOTH;
	}
	
	public void minimized(boolean bMinimized){
		// empty implementation, sub-classes may override this
	}
	
	private void getScreensTotalWidth()
	{
		mTotalWidth = 0;
		
		GraphicsEnvironment g_env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] g_devices = g_env.getScreenDevices();
		for(int i = 0; i < g_devices.length; i ++)
		{
			GraphicsDevice g_device = g_devices[i];
			DisplayMode dm = g_device.getDisplayMode();
			// Adds each device's current display width, for example 1920 plus 1280 gives 3200.
			mTotalWidth += dm.getWidth();
		}
	}
	
	private void addAltKeySupport(){
		Action action = new AbstractAction(){

			@Override
			public void actionPerformed(ActionEvent action) {
				rootPane.getJMenuBar().getMenu(0).doClick();
			}
		};
		
		rootPane.getActionMap().put("expand_that_first_menu", action);
		rootPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ALT, 0, true),
				"expand_that_first_menu");
	}
}
