/*
 * Provides the editor window for building a dialog specification: a canvas shows the
 * DialogDefinition, a properties panel edits whatever the canvas selects, and a floating
 * ToolPalette supplies controls. Specs are read from and written to package files (jars unpacked
 * and packed through temporary folders), read in place from deployed folders, and deployed by
 * writing the CLEF XML and re-registering the command in every open frame's menus. One modified
 * flag drives the Save action, the title asterisk and the prompts before opening, resetting or
 * closing. Sub-dialog editors reuse the class with fewer menus and tools, and neither load nor
 * store the recently-used list.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CustomCommandAction;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.BuilderCanvas;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui.PropertiesPanel;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolItem;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolPalette;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.tools.ToolType;
import com.qualara.java_client.ui.dialogs.base.utilities.MissingAddOnsDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.MinimizeWindowsAction;
import com.qualara.java_client.ui.doc_types.actions.WindowMenuAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.ThinMenuBarBorder;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.StreamCopier;
import com.qualara.uitools.util.TraceSettings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * The main builder frame
 */
@SuppressWarnings("serial")
public class BuilderFrame extends JFrame implements MenuListener {
	
	// File extensions
	private static final String UIPKG_EXTENSION = "spd";		// extension without the leading "."
	/**
	 * Dotted form of the package extension; the file filter and both save actions compare it
	 * case-insensitively against the end of a name with regionMatches.
	 */
	private static final String UIPKG_FILE_EXT = "." + UIPKG_EXTENSION;
	/**
	 * Suffix of the specification XML; a package entry or folder file ending with it, in any case,
	 * is taken as the spec to load.
	 */
	private static final String XML_FILE_EXT = ".xml";
	
	// These are static so they last for the session only
	private static int sMainSplitPosition = 350;
	/**
	 * Divider positions are static, so every builder frame in the JVM shares them; saveState
	 * stores the current position into the main or sub slot on close and setup reads the matching
	 * slot for the next frame.
	 */
	private static int sSubSplitPosition = 300;
	/**
	 * Set by saveState when a frame closes; only frames built without a definition move to it.
	 */
	private static Rectangle sLastBounds = null;	// last position on screen
	
	/**
	 * Compared with the dialog id in deploySpecification to tell whether an existing deployment
	 * folder belongs to the spec being edited; set from the package file name, the deployed folder
	 * name or the dialog id after deployment, and cleared by reset.
	 */
	private String mOpenSpecName = "";  // the name of the open spec
	/**
	 * When non-null, Save writes straight to this file; when null, Save opens a chooser. For a
	 * repository file it holds the repository path, not the local cache file.
	 */
	private File mSPDPath = null;		// the path of an open SPD file
	private DragPane mDragPane;
	private ToolPalette mToolPalette;
	private JToolBar mToolbar;
	private JPanel mTBPanelNorth;
	private BuilderCanvas mCanvas;
	private PropertiesPanel mPropsPanel;
	private SaveAction mSaveAction;
	/**
	 * Null in sub-dialog editors; its enabled state is refreshed each time the File menu opens, in
	 * menuSelected.
	 */
	private JMenuItem mMenuSaveItem;			// for on-the-fly enabling
	/**
	 * Changed only through setModified so the title and the toolbar Save button follow it.
	 */
	private boolean mIsModified = false;
	private JCheckBoxMenuItem mViewToolboxMenuItem;
	private JCheckBoxMenuItem mViewToolbarMenuItem;
	private JSplitPane mSplitPane;
	
	/**
	 * Index 0 is the most recent entry; addMRUItem puts new entries at the front after dropping
	 * any entry with the same name.
	 */
	private Vector<MRUSpec> mMRUSpecs = new Vector<MRUSpec>();	// most recently used specs
	
	/**
	 * Standalone editor with a fresh default definition, shown as soon as it is built.
	 */
	public BuilderFrame() throws HeadlessException {
		this(null);
	}
	
	
	/**
	 * Editors built with a definition stay hidden until showEditor is called; a definition flagged
	 * as a sub-dialog produces the reduced sub-dialog editor.
	 */
	public BuilderFrame(DialogDefinition dlgDef) throws HeadlessException {
		
		// The title can be set before setup because updateTitle reads only the definition passed
		// in and the modified flag, which is still false; setModified, by contrast, needs the
		// canvas.
		updateTitle(dlgDef);
		
		// Load icon image
		Image image = new ImageIcon(BuilderResUtil.getImageResource("uibuilder16.png")).getImage();		
		setIconImage(image);
		
		setup(dlgDef);
		
		// Closing is left to the window listener so doClose can veto it; with the default close
		// operation the window would go away even when the user cancels the unsaved-changes
		// prompt.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	    pack();
	    // Syncs the toolbar Save button with the modified flag, which starts false.
	    updateToolbarButtons();
	    if (dlgDef == null) {
	    	// Centered first, then moved to the bounds of the last builder frame closed earlier in
	    	// this session, if any; the palette is placed relative to the final position.
	    	setLocationRelativeTo(null);
	    	if (sLastBounds != null) {
		    	setBounds(sLastBounds);
	    	}
			mToolPalette.reposition(this);
	    }
	    if (dlgDef != null && dlgDef.isSubDialog()) {
	    	// These three tools are disabled so a sub-dialog cannot receive variable lists or its
	    	// own sub-dialog button.
	    	mToolPalette.enableButton(ToolType.SOURCE_VAR_LIST, false);
	    	mToolPalette.enableButton(ToolType.TARGET_VAR_LIST, false);
	    	mToolPalette.enableButton(ToolType.SUB_DIALOG_BUTTON, false);
	    }
	    // Show right away only when no definition was passed in; otherwise the caller uses showEditor
	    if (dlgDef == null) {
	    	setVisible(true);
	    	mToolPalette.setVisible(true);
	    	focusToolPalette();
	    }
		// Routes a close from the window decorations through doClose and saveState, the same path
		// as the Close menu item.
		addWindowListener();
	}

	/**
	 * Show the editor positioned relative to the given component, together with the tool palette.
	 * @param parent
	 */
	public void showEditor(Component parent) {
		// Positions the frame relative to parent, then the palette relative to the frame, and
		// shows both; the constructor does this itself only for standalone editors.
		setLocationRelativeTo(parent);
		mToolPalette.reposition(this);
    	setVisible(true);
    	mToolPalette.setVisible(true);
    	focusToolPalette();
	}

	/**
	 * Standalone entry point: records the command-line arguments, then builds the frame on the
	 * Swing event thread.
	 */
	public static void main(String[] args) {
		// The command line that the client's start reads
		com.qualara.java_client.core.common.CommandLine.initializeCommandLine(args);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new BuilderFrame();
			}
		});
	}
	
	/**
	 * Returns the extension without its dot; the save actions join it to the dialog id with "."
	 * for the default file name, so a dialog id "MyDlg" suggests "MyDlg.spd".
	 */
	public static String getBuilderPkgExtension() {
		return UIPKG_EXTENSION;
	}
	
	
	public boolean isModified() {
		return mIsModified;
	}
	
	/**
	 * Every change of the flag goes through here so the Save button and the "*" title prefix
	 * follow it; it reads the canvas, so it must not run before setup has built one.
	 */
	public void setModified(boolean isModified) {
		mIsModified = isModified;
		updateToolbarButtons();
		updateTitle(mCanvas.getDialogDefinition());
	}


	/**
	 * If the spec has been modified, asks whether to save it and saves on request.
	 * Called when this dialog is closing or is loading a new spec.
	 * @return false on cancel or if the save failed - caller must respect and not close
	 */
	public boolean saveModified() {
		// Unlike checkModified, this offers to save: Yes saves in place or through Save As, No
		// discards, and Cancel or closing the prompt returns false. An unmodified spec returns
		// true without prompting.
		boolean isOK = true;		// assume success
		if (isModified()) {
			if (getExtendedState() == Frame.ICONIFIED) {
				// The prompt is parented to this frame, so a minimized frame is restored first.
				setExtendedState(Frame.NORMAL);		// we must be visible
			}
			String spec = mCanvas.getDialogDefinition().getDialogId();
			String fmt = BuilderResUtil.getString("UI_BUILDER_SAVE_QUERY");
			String msg = String.format(fmt, spec);

			int save = SpssAlertOptionPane.showConfirmDialog(
					this,
					msg,
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
			if (save == SpssAlertOptionPane.CANCEL_OPTION || save == SpssAlertOptionPane.CLOSED_OPTION) {
				isOK = false;
			} else if (save == SpssAlertOptionPane.YES_OPTION) {
				try {
					if (mSPDPath != null) {
						// A spec already backed by a package is saved in place; otherwise Save As
						// prompts for a location. A cancelled chooser or a failed write leaves the
						// spec modified, so false is returned.
						new SaveAction(false).actionPerformed(null);
					} else {
						new SaveAsAction(false).actionPerformed(null);
					}
					isOK = !isModified();
				} catch (Exception e) {
					// An exception from either action also counts as failure, so the caller keeps
					// the window open.
					e.printStackTrace();
					isOK = false;
				}
			}
		}
		return isOK;
	}
	
	
	/**
	 * Open the file
	 * @param file
	 * @throws Exception
	 */
	public void openSPDFile(File file) throws Exception {
		// Loads the package into the editor, then records it at the top of the recently-used list.
		// The flag is cleared last because loading runs LayoutAction, which marks the spec
		// modified when the canvas layout was off. If reading fails the exception propagates
		// before the list or the flag change.
		readPackageFile(file);
		addMRUItem(file.getName(), file.getPath(), false);
		setModified(false);
	}
	
	
	/**
	 * Gives the definition to the properties panel and the canvas, then runs one forced layout
	 * pass through LayoutAction so the loaded controls are placed at once. That pass can set the
	 * modified flag, which is why file-loading callers clear it afterwards.
	 */
	public void editDialogDefinition(DialogDefinition dlgDef) {
		mPropsPanel.setDlgDef(dlgDef);
		mCanvas.setDialogDefinition(dlgDef);
		new LayoutAction(true).actionPerformed(null);
		updateTitle(dlgDef);
	}
	
	
	public void runMenuLocationDialog(DialogDefinition dlgDef) {
		// The properties panel is refreshed and the spec marked modified only when the menu
		// location dialog returns true; MenuLocationAction repeats these steps for the menu and
		// toolbar.
		if (MenuLocationDialog.runMenuLocationDialog(this, dlgDef.getCommandLocation())) {
	    	// Fake a selection so properties update
	    	mCanvas.fireSelectionChange(mPropsPanel.getSelectedObject());
	    	setModified(true);
		}
	}
	
	
	public void editSyntaxTemplate() {
		// Opens the syntax template dialog exactly as its menu item would; checkForSyntaxTemplate
		// uses it when deployment finds no template.
		new SyntaxDiagramAction(false).actionPerformed(null);
	}
	
	
	public DragPane getDragPane() {
		return mDragPane;
	}
	
	
	public BuilderCanvas getCanvas() {
		return mCanvas;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		// The palette is a separate window, so it is hidden and shown with the frame's enabled
		// state; re-enabling the frame shows it again even if the user had hidden it from the View
		// menu.
		mToolPalette.setVisible(isEnabled);
	}


	public void focusPropertiesPanel() {
		mPropsPanel.focusTable();
	}
	
	
	public void focusToolPalette() {
		// Always give the focus to something; select the first tool if none is selected
		ToolItem selTool = mToolPalette.getSelectedTool();
		if (selTool != null) {
			selTool.requestFocus();
		} else {
			mToolPalette.selectTool(mToolPalette.getToolItem(ToolType.SOURCE_VAR_LIST));
		}
	}
	
	
	public void launchControlEditor(PanelElementDefinition ped) {
		mPropsPanel.launchControlEditor(ped);
	}
	
	
	/**
	 * Replace the command in the menu trees of all open frames and register it in the ActionCatalog.
	 * @param dlgDef
	 * @param clefFilePath
	 */
	public static void updateFrames(DialogDefinition dlgDef, String clefFilePath) {
		// Build the command definition
		CommandLocation cl = dlgDef.getCommandLocation();
		// Builds a CustomCommandAction for the dialog id and CLEF file, titles it from the command
		// location, updates the command executor, replaces the item in every open frame's menu
		// bar, and finally registers the action in the ActionCatalog. deploySpecification calls it
		// after writing the XML.
		String dialogId = dlgDef.getDialogId();
		File clefFile = new File(clefFilePath);
		CustomCommandAction action = new CustomCommandAction(dialogId, clefFile);
		action.setName(cl.getCommandTitle());
		// Add the icon
		String iconName = cl.getIconName();
		// Only the icon's file name is kept and looked up beside the CLEF file: an icon name
		// "/home/u/img/run.png" with CLEF file "/ext/MyDlg/MyDlg.xml" resolves to
		// "/ext/MyDlg/run.png".
		if (iconName != null && iconName.length() > 0) {
			try {
				File iconFile = new File(iconName);
				String name = iconFile.getName();
				String iconPath = clefFile.getParent() + File.separator + name;
				ImageIcon icon = new ImageIcon(iconPath);
				action.setIcon(icon);
			} catch (Exception e) {
				// A missing or unreadable icon does not stop the command from being installed.
				e.printStackTrace();		// we can proceed
			}
		}
		
		// First remove it to accept new def in CE and CATALOG, then add all items
		CommandExecutor.get().replaceCommand(action, cl);
		// An existing container for this dialog id among the executor's custom items is reused;
		// otherwise one is built from the new action and location.
		CommandExecutor.MenuItemContainer mic = getMenuItemContainer(dialogId);
		if (mic == null) {
			mic = new CommandExecutor.MenuItemContainer(action, cl);
		}
		// Old items with this id or CLEF path are removed from every frame before adding, so a
		// redeployed spec does not appear twice in a menu.
		removeFromFrames(dialogId, clefFilePath);
		for (SpssFrame spssFrame : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
			JMenuBar mb = spssFrame.getJMenuBar();
			CommandExecutor.get().addMenuItem(mb, mic, spssFrame);
		}
		// Now catalog it
		ActionCatalog.getActionCatalog().registerAction(action);
	}
	
	
	/**
	 * Load a command action item by name
	 * @param commandID
	 * @return the matching container or null
	 */
	private static CommandExecutor.MenuItemContainer getMenuItemContainer(String commandID) {
		// Linear scan of the executor's custom menu items; returns the first whose action id
		// equals commandID exactly, or null when none matches.
		CommandExecutor.MenuItemContainer mic = null;
		for (CommandExecutor.MenuItemContainer item : CommandExecutor.get().getCustomMenuItems()) {
			if (item.getAction().getActionId().equals(commandID)) {
				mic = item;
				break;
			}
		}
		return mic;
	}
	
	
	/**
	 * Remove the command from all open frames. Note that this does NOT remove from the catalog registry,
	 * that must be done separately when we install.
	 * @param commandId
	 * @param path
	 */
	private static void removeFromFrames(String commandId, String path) {
		// For each open frame the top-level menus are tried in order and the scan stops at the
		// first menu where removeCommand removed something, so at most one matching item leaves
		// each frame.
		SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
		SpssFrame[] frames = frameMgr.getOpenDocuments();
		for (SpssFrame frame : frames) {
			JMenuBar mb = frame.getJMenuBar();
			int count = mb.getMenuCount();
			for (int i = 0; i < count; i++) {
				if (removeCommand(mb.getMenu(i), commandId, path)) {
					break;
				}
			}
		}
	}
	
	
	/**
	 * Delete the custom item from the specified menu
	 * @param menu
	 * @param commandId
	 * @param path
	 */
	private static boolean removeCommand(JMenu menu, String commandId, String path) {
		// Depth-first search of the menu and its submenus; an item matches when its
		// CustomCommandAction has the same id, or a CLEF file name equal to path ignoring case.
		// Only the first match is removed, and true is returned so callers stop searching.
		boolean isRemoved = false;
		for (Component comp : menu.getMenuComponents()) {
			if (comp instanceof JMenu) {
				JMenu subMenu = (JMenu)comp;
				if (removeCommand(subMenu, commandId, path)) {
					isRemoved = true;
					break;
				}
			} else if (comp instanceof JMenuItem) {
				JMenuItem item = (JMenuItem)comp;
				Action action = item.getAction();
				if (action instanceof CustomCommandAction) {
					CustomCommandAction cmd = (CustomCommandAction)action;
					if (cmd.getActionId().equals(commandId) || cmd.getClefFileName().equalsIgnoreCase(path)) {
						menu.remove(item);
						isRemoved = true;
						break;
					}
				}
			}
		}
		return isRemoved;
	}
	
	
	private void setup(DialogDefinition dlgDef) {
		// The main panel comes first because createToolbar adds into mTBPanelNorth; the tool
		// palette comes last because its constructor receives this frame.
		createMainPanel();
		mDragPane = new DragPane();
		setGlassPane(mDragPane);
		boolean isSub = ((dlgDef != null) && dlgDef.isSubDialog());
		mCanvas = new BuilderCanvas(this, dlgDef);
		// Without a passed definition the canvas creates its own, and that one drives the
		// properties panel, the menus and the toolbar.
		DialogDefinition activeDlgDef = (dlgDef == null) ? mCanvas.getDialogDefinition() : dlgDef;	
		mCanvas.setFont(new Font("SansSerif", Font.PLAIN, 12));
		mPropsPanel = new PropertiesPanel(activeDlgDef);
		// Registers the properties panel for the canvas's selection events so it follows what the
		// canvas selects.
		mCanvas.addSelectionListener(mPropsPanel);
		if (!isSub) {
			// Only main editors read the stored recently-used list; saveState writes it back only
			// for them.
			loadMRUMenuItems();
		}
		createMenubar(activeDlgDef);
		createToolbar(activeDlgDef);
		mSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(mCanvas), mPropsPanel);
		mSplitPane.setOneTouchExpandable(true);
		// The canvas, on top, takes two thirds of any extra height and the properties panel one
		// third.
		mSplitPane.setResizeWeight(.667);
		// Main and sub editors restore separate divider positions remembered for the session.
		mSplitPane.setDividerLocation(isSub ? sSubSplitPosition : sMainSplitPosition);
		if (isSub) {
			mSplitPane.setPreferredSize(new Dimension(500, 400));
		} else {
			mSplitPane.setPreferredSize(new Dimension(600, 500));
		}
		getContentPane().add(mSplitPane);
		mToolPalette = new ToolPalette(this);
	}
	
	private void createMenubar(DialogDefinition dlgDef) {
		// Menus are addressed by position: 0 File, 1 Edit, 2 View, then 3 Window and 4 Help in
		// main editors, or 3 Help in sub editors, which have no Window menu. A sub editor's File
		// menu holds only Close and its Edit menu lacks the menu location item.
		boolean isSub = (dlgDef != null && dlgDef.isSubDialog());
		JMenuBar mainMenuBar = new JMenuBar();
		JMenu menuBarItem = null;
		
		// <File>
		menuBarItem = new JMenu(ResUtil.getString("File"));
		menuBarItem.setMnemonic(ResUtil.getAccessKey("File"));
		mainMenuBar.add(menuBarItem);
		// <Edit>
		menuBarItem = new JMenu(ResUtil.getString("Edit"));
		menuBarItem.setMnemonic(ResUtil.getAccessKey("Edit"));
		mainMenuBar.add(menuBarItem);
		// <View>
		menuBarItem = new JMenu(ResUtil.getString("View"));
		menuBarItem.setMnemonic(ResUtil.getAccessKey("View"));
		mainMenuBar.add(menuBarItem);
		// <Window>
		JMenu windowsMenuBarItem = null;
		JMenu recMenu = null;
		if (!isSub) {
			windowsMenuBarItem = new JMenu(ResUtil.getString("Window"));
			windowsMenuBarItem.setMnemonic(ResUtil.getAccessKey("Window"));
			mainMenuBar.add(windowsMenuBarItem);
			// Recently Used
			recMenu = new JMenu(BuilderResUtil.getString("IDS_RECENTLY_USED"));
			recMenu.setMnemonic(BuilderResUtil.getAccessKey("IDK_RECENTLY_USED"));
		}
		// <Help>
		menuBarItem = new JMenu(ResUtil.getString("Help"));
		menuBarItem.setMnemonic(ResUtil.getAccessKey("Help"));
		mainMenuBar.add(menuBarItem);
		
		// Add menu items
		JMenu topMenu = mainMenuBar.getMenu(0);
		if (!isSub) {
			topMenu.add(new OpenAction(false));
			mMenuSaveItem = new JMenuItem(new SaveAction(false));
			topMenu.add(mMenuSaveItem);
			topMenu.add(new SaveAsAction(false));
			topMenu.addSeparator();
			topMenu.add(new ReadDeployedAction(false));
			topMenu.add(new DeployAction(false));
			topMenu.addSeparator();
			topMenu.add(new UndeployAction(false));
			topMenu.addSeparator();
			topMenu.add(new TestDlgAction(false));
			topMenu.addSeparator();
			topMenu.add(recMenu);
			topMenu.addSeparator();
		}
		topMenu.add(new CloseAction(false));
		topMenu = mainMenuBar.getMenu(1);
		topMenu.add(new SyntaxDiagramAction(false));
		if (!isSub) {
			topMenu.add(new MenuLocationAction(false));
		}
		topMenu.addSeparator();
		topMenu.add(new ResetAction(false));
		topMenu = mainMenuBar.getMenu(2);
		mViewToolboxMenuItem = new JCheckBoxMenuItem(new ViewToolboxAction(false));
		topMenu.add(mViewToolboxMenuItem);
		mViewToolbarMenuItem = new JCheckBoxMenuItem(new ViewToolbarAction(false));
		topMenu.add(mViewToolbarMenuItem);
		if (!isSub) {
			topMenu = mainMenuBar.getMenu(3);
			topMenu.add(new MinimizeWindowsAction());
			topMenu.addSeparator();
			// The frame manager fills in the open documents; updateWindowMenuDocuments replaces
			// them whenever the menu opens.
			SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItems(topMenu);
		}
		buildHelpMenu(mainMenuBar.getMenu(isSub ? 3 : 4));
		
		// Set
		setJMenuBar(mainMenuBar);
		
		// Special MenuBar border when shown in a frame
		Color shadow = UIManager.getLookAndFeelDefaults().getColor("MenuBar.shadow");
		mainMenuBar.setBorder(new ThinMenuBarBorder(shadow));

		// Listen for menu activation
		mainMenuBar.getMenu(0).addMenuListener(this);
		mainMenuBar.getMenu(1).addMenuListener(this);
		mainMenuBar.getMenu(2).addMenuListener(this);
		if (!isSub) {
			recMenu.addMenuListener(this);
			mainMenuBar.getMenu(3).addMenuListener(this);
		}
	}
	
	
	private void buildHelpMenu(JMenu menu) {
		JMenuItem helpTtem = new JMenuItem(new HelpAction(false));
		menu.add(helpTtem);
	}
	
	
	/**
	 * Reads keys mru_1 to mru_10 from the ui_builder/mru preference node. A value is a path
	 * followed by a marker: "/ext/MyDlg+" is a deployed spec named "MyDlg", "/home/u/specs/x.spd-"
	 * a local package named "x.spd". The name is the text after the last separator.
	 */
	private void loadMRUMenuItems() {
		mMRUSpecs.clear();
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().
			node("doc_types").node("ui_builder").node("mru");
		for (int i = 0; i < getMaxMRUItems(); i++) {
			String spec = uiPrefs.get("mru_" + (i + 1), "");
			// A missing key yields "", so values of one character or less are skipped.
			if (spec.length() > 1) {
				int len;
				String path;
				boolean isDeployed;
				// The last "+" in the value marks a deployed entry and everything before it is the
				// path; failing that the last "-" marks a local one, and a value with neither is
				// dropped.
				if ((len = spec.lastIndexOf("+")) > -1) {
					isDeployed = true;
					path = spec.substring(0, len);
				} else {
					isDeployed = false;
					if ((len = spec.lastIndexOf("-")) > -1) {
						path = spec.substring(0, len);
					} else {
						continue;	// no deployed/local marker
					}
				}
				len = path.lastIndexOf(File.separator);
				String name = (len > -1) ? path.substring(len + 1) : path;
				mMRUSpecs.add(new MRUSpec(name, path, isDeployed));
			}
		}
	}

	private void updateMRUMenuItems(JMenu mruMenu) {
		// Rebuilt on each opening so the menu reflects additions and removals since; items are
		// numbered from 1 in list order.
		mruMenu.removeAll();
		int count = 0;
		for (MRUSpec tdp : mMRUSpecs) {
			String s = tdp.getName();
			mruMenu.add(new BuilderMRUAction(s, ++count, tdp.isDeployed(), tdp.getFullPath()));
		}
	}
	
	
	private void addMRUItem(String name, String path, boolean isDeployed) {
		// Put it on top and remove any duplicate. Note that they can have a local file with
		// the same name as an installed spec
		removeMRUSpec(name);
		mMRUSpecs.add(0, new MRUSpec(name, path, isDeployed));
	}

	
	/**
	 * Removes only the first entry whose name matches exactly; the path and deployed state play no
	 * part, so a local and a deployed entry sharing a name displace each other.
	 */
	private void removeMRUSpec(String name) {
		int i = 0;
		for (MRUSpec spec : mMRUSpecs) {
			if (spec.getName().equals(name)) {	// based on name only
				mMRUSpecs.remove(i);
				break;
			}
			i++;
		}
	}

	
	private void saveMRU() {
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().
			node("doc_types").node("ui_builder").node("mru");
		try {
			// The node is cleared first so entries beyond the current list length do not survive
			// from an earlier save; a failed clear is printed and the new entries are still
			// written.
			uiPrefs.clear();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		int index = 0;
		String entry;
		for (MRUSpec tdp : mMRUSpecs) {
			// Keys are numbered from 1 in list order, matching what loadMRUMenuItems reads back.
			entry = "mru_" + (index + 1);
			String path;
			if (tdp.isDeployed()) {
				// Path may be empty if on the default path - if so use the extensions folder
				path = tdp.getFullPath();
				if (path == null || path.length() == 0) {
					// A deployed entry with an empty path, meaning the default extensions folder,
					// is stored with that folder spelled out, e.g. "<extensions folder>/MyDlg+",
					// so reloading gives a non-empty path.
					path = CommandExecutor.getUIExtensionsFolderPath() + File.separator + tdp.getName();
				}
				path += "+";
			} else {
				// Local entries get the "-" marker.
				path = tdp.getFullPath() + "-";
			}
			uiPrefs.put(entry, path);
			index++;
		}
	}
	

	private void createToolbar(DialogDefinition dlgDef) {
		// Toolbar buttons use their own action instances with the isToolbar variant, which sets a
		// tooltip rather than a name. Only the Save action is kept, so updateToolbarButtons can
		// enable it; a sub editor's toolbar has just the syntax and reset buttons.
		mToolbar = new JToolBar();
		boolean isSub = (dlgDef != null && dlgDef.isSubDialog());
		
		// Add actions from menubar
		if (!isSub) {
			JButton button = new JButton(new OpenAction(true));
			mToolbar.add(button);
			mSaveAction = new SaveAction(true);
			button = new JButton(mSaveAction);
			mToolbar.add(button);
			mToolbar.addSeparator();
			button = new JButton(new ReadDeployedAction(true));
			mToolbar.add(button);
			button = new JButton(new DeployAction(true));
			mToolbar.add(button);
			mToolbar.addSeparator();
		}
		if (!isSub) {
			JButton button = new JButton(new TestDlgAction(true));
			mToolbar.add(button);
			mToolbar.addSeparator();
		}
		JButton button = new JButton(new SyntaxDiagramAction(true));
		mToolbar.add(button);
		if (!isSub) {
			button = new JButton(new MenuLocationAction(true));
			mToolbar.add(button);
		}
		mToolbar.addSeparator();
		button = new JButton(new ResetAction(true));
		mToolbar.add(button);
		
		mTBPanelNorth.add(mToolbar);
	}
	
	
	private void addWindowListener() {
		// A close from the window decorations follows the same path as the Close menu item:
		// doClose may veto, then saveState runs before dispose.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				if (doClose()) {
					saveState();
					BuilderFrame.this.dispose();
				}
			}
		});
	}
	
	
	private void saveState() {
		// Sub-dialog editors never load the recently-used list, so saving theirs would wipe the
		// stored entries; only main editors call saveMRU. Each editor updates only its own divider
		// slot, and both kinds update sLastBounds.
		DialogDefinition dlgDef = mCanvas.getDialogDefinition();
		boolean isSub = (dlgDef != null && dlgDef.isSubDialog());
		if (!isSub) {
			sMainSplitPosition = mSplitPane.getDividerLocation();
			saveMRU();
		} else {
			sSubSplitPosition = mSplitPane.getDividerLocation();
		}
		sLastBounds = getBounds();
	}
	
	
	private boolean doClose() {
		// Sub-dialog editors close without any prompt and are not deregistered from the frame
		// manager; a main editor asks about unsaved changes and removes itself from the manager
		// before closing.
		boolean isSub = mCanvas.getDialogDefinition().isSubDialog();
		if (!isSub) {
			if (!checkModified(true)) {
				return false;
			}
			SpssFrameMgr.getSpssFrameMgr().removeNonDocumentFrame(BuilderFrame.this);
		}
		return true;
	}
	
	private void updateToolbarButtons() {
		// mSaveAction is null in sub-dialog editors, which have no Save button.
		if (mSaveAction != null) {
			mSaveAction.setEnabled(mIsModified);
		}
	}

	private void createMainPanel() {
		// The north panel holds the toolbar; setup later adds the split pane to the content pane
		// without a constraint, which places it in the BorderLayout center.
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mTBPanelNorth = new JPanel();
		mTBPanelNorth.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
		mainPanel.add(mTBPanelNorth, BorderLayout.NORTH);
		setContentPane(mainPanel);
	}
	
	private void updateTitle(DialogDefinition dlgDef) {
		// Builds e.g. "*<title> - MyDlg" for a modified spec with id "MyDlg", and uses the
		// untitled resource when the id is null or empty.
		String title = BuilderResUtil.getString("IDS_UIBUILDER_TITLE");
		String name = (dlgDef != null) ? dlgDef.getDialogId() : null;
		if (name == null || name.length() == 0) {
			name = BuilderResUtil.getString("IDS_UNTITLED");
		}
		if (name != null && name.length() > 0) {
			title += " - " + name;
		}
		
		if (isModified()) {
			title = "*" + title;
		}
		setTitle(title);
	}
	
	/**
	 * If isModified, this asks whether to close or discard the changes.
	 * @return true if not modified or the user responds OK
	 */
	public boolean checkModified(boolean isClosing) {
		// Offers only OK or Cancel, with no save; isClosing picks the close wording over the
		// discard wording. Any answer but OK, including closing the prompt, returns false, and an
		// unmodified spec returns true without asking.
		if (isModified()) {
			String msg = isClosing ? "IDS_CLOSE_CHANGES_QUERY" : "IDS_DISCARD_CHANGES_QUERY";
			int response = SpssAlertOptionPane.showConfirmDialog(
					this, BuilderResUtil.getString(msg), VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (response != SpssAlertOptionPane.OK_OPTION) {
				return false;					// disposed or cancelled
			}
		}
		return true;
	}
	

	private void testExecute() {
		// Runs the current definition through DialogExecutor's test with this frame as parent and
		// reports a false result as an error.
		DialogDefinition dlgDef = mCanvas.getDialogDefinition();
		DialogExecutor dlgExec = new DialogExecutor();
		if (!dlgExec.testDialog(this, dlgDef)) {
			SpssAlertOptionPane.showErrorMessageDialog(
					this, BuilderResUtil.getString("IDS_ERROR_EXECUTING_DLG"),
					VersionInfo.getAppVersionString());
		}
	}
	
	
	private void openDeployedSpecification() {
		// A cancelled choice or a path that is not a folder returns silently. Otherwise the first
		// XML file listed is loaded; File.list gives no ordering, so a folder with several XML
		// files may load any of them. The spec is then named after the folder, no package file
		// backs it so the next Save prompts for a location, and the flag is cleared after the
		// load's layout pass.
		try {
			String folderPath = OpenDeployedDlg.doOpenDeployedDlg(this);
			if (folderPath == null || folderPath.length() == 0) {
				return;
			}
			File folder = new File(folderPath);
			if (!folder.isDirectory()) {
				return;
			}
		
			String[] files = folder.list(new XmlFilter());
			if (files.length == 0) {
				SpssAlertOptionPane.showErrorMessageDialog(
						this,
						BuilderResUtil.getString("IDS_ERROR_OPENING_DLG") + folderPath,
						VersionInfo.getAppVersionString());
				return;
			}
			
			File xmlFile = new File(folderPath + File.separator + files[0]);
			setCurrentDefinition(xmlFile);
			mOpenSpecName = folder.getName();
			// A folder under the extensions folder is stored with an empty path, e.g. "/ext/MyDlg"
			// when the extensions folder is "/ext", and BuilderMRUAction rebuilds the path from
			// the extensions folder and the name when reopening. The test is a plain prefix match
			// on the path text.
			String path = folderPath.startsWith(SpecificationBuilder.getUIExtensionsFolderPath()) ? "" : folderPath;
			addMRUItem(mOpenSpecName, path, true);
			mSPDPath = null;
			setModified(false);
		} catch (Exception e) {
			e.printStackTrace();
			SpssAlertOptionPane.showErrorMessageDialog(
					this,
					BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"),
					VersionInfo.getAppVersionString());
		}
	}

	
	/**
	 * Deploy the spec from this builder. If required, prompt to replace and give warning if the same menu item
	 * may cause problems. If required, check and prompt to ensure that there is a menu location and a syntax
	 * template.
	 * Prompt if there are missing add-ons
	 * @param doChecks do checks described above
	 * @return true on success
	 */
	private boolean deploySpecification(boolean doChecks) {
		// Pending edits in the properties table are committed first so they reach the definition
		// before it is checked and written. With doChecks set, a missing syntax template, missing
		// menu location or missing add-on stops deployment and returns false, even when the user
		// chose to fix it, so deployment must be run again. Any exception after the checks is
		// shown with its message and also returns false.
		mPropsPanel.commitEdits();
		DialogDefinition dlgDef = mCanvas.getDialogDefinition();
		if (doChecks && !checkForSyntaxTemplate(dlgDef)) {
			return false;
		}
		if (doChecks && !checkForMenuLocation(dlgDef)) {
			return false;
		}
		if (doChecks && !MissingAddOnsDlg.checkForMissingAddOns(this, dlgDef)) {
			return false;
		}
		try {
			String folderPath = SpecificationWriter.getDeploymentFolder();
			if (folderPath == null) {
			    // With no deployment folder available, an error offers OK and Help; index 1 is the
			    // Help button, and deployment stops either way.
			    String[] buttons = new String[]{ResUtil.getCommonDlgString("IDS_OK"), ResUtil.getCommonDlgString("IDS_HELP")};
			    
			    int response = SpssAlertOptionPane.showOptionDialog(
			            this,
			            BuilderResUtil.getString("IDS_INSTALL_SPEC_ERROR"),
			            VersionInfo.getAppVersionString(),
			            SpssAlertOptionPane.IconType.eError,
			            buttons,
			            buttons[0]);
			    if (response == 1) {
			        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER");
			    }
			    return false;
			}
			
			// Each spec gets a folder named after its dialog id inside the deployment folder, e.g.
			// "<deploy>/MyDlg", created with any missing parents.
			String path = folderPath + File.separator + dlgDef.getDialogId();
			File folder = new File(path);
			if (!folder.exists()) {
				if (!folder.mkdirs()) {
					throw new Exception("Error creating deployment directory");
				}
			} else if (!mOpenSpecName.equals(dlgDef.getDialogId())) {	// ask before overwriting another spec
				String errMessage = BuilderResUtil.getString("IDS_OVERWRITE_SPEC_QUERY");
				int response = SpssAlertOptionPane.showConfirmDialog(
						this,
						errMessage,
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				if (response != SpssAlertOptionPane.YES_OPTION) {
					return false;
				}
			}
			
			// Menu command check
			String actionId = dlgDef.getCommandLocation().getCommandActionId();
			String commandPath = dlgDef.getCommandLocation().getCommandPath();
			String commandName = dlgDef.getCommandLocation().getCommandTitle();
			// hasMenuItem returns a name, used below as the folder of the spec that already owns
			// the same menu action, path and title, or null. After the user confirms,
			// removeDeployed may first offer to save that spec and then deletes its folder;
			// declining either prompt cancels deployment.
			String name = CommandExecutor.get().hasMenuItem(actionId, commandPath, commandName);
			if (name != null) {
				String errMessage = BuilderResUtil.getString("IDS_SAME_MENU_ITEM_WARNING");
				int response = SpssAlertOptionPane.showConfirmDialog(
						this,
						errMessage,
						VersionInfo.getAppVersionString(),
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				if (response != SpssAlertOptionPane.YES_OPTION) {
					return false;
				} else {
					String folder2 = folderPath + File.separator + name;
					if (!removeDeployed(folder2)) {	// user may cancel
						return false;
					}
				}
			}
			
			// Write the clef file
			String clefFile = path + File.separator + dlgDef.getDialogId() + XML_FILE_EXT;
			SpecificationWriter specWriter = new SpecificationWriter(dlgDef);
			if (!specWriter.writeClefStream(clefFile)) {
				// The writer's collected errors become the exception message, shown as a numbered
				// list by the catch block below.
				String errText = makeErrorText(specWriter);
				throw new Exception(errText);
			}
			updateFrames(dlgDef, clefFile);
			mOpenSpecName = dlgDef.getDialogId();
			// The path is emptied for a spec under the extensions folder before it is stored in
			// the list, then expanded again only for the confirmation message.
			path = path.startsWith(SpecificationBuilder.getUIExtensionsFolderPath()) ? "" : path;
			addMRUItem(mOpenSpecName, path, true);
			if (path.equals("")) {
				path = SpecificationBuilder.getUIExtensionsFolderPath() + File.separator + mOpenSpecName;
			}
			String msg = String.format(BuilderResUtil.getString("IDS_DIALOG_INSTALLED"), path);
			SpssAlertOptionPane.showInformationMessageDialog(
					this, msg, VersionInfo.getAppVersionString());
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			SpssAlertOptionPane.showErrorMessageDialog(
					this,
					BuilderResUtil.getString("IDS_ERROR_SAVING_DLG") + "\n\n" + e.getMessage(),
					VersionInfo.getAppVersionString());
		}
		return false;
	}
	
	
	/**
	 * Build the error text
	 * @param specWriter
	 * @return numbered list of the writer's errors
	 */
	@SuppressWarnings("unchecked")
	private String makeErrorText(SpecificationWriter specWriter) {
		// Numbers the writer's errors from 1, one per line: errors "a" and "b" give "1. a\n2.
		// b\n", and no errors give "". The writer's list is cast through a raw Vector.
		StringBuffer sb = new StringBuffer();
		int i = 1;
		for (String error : (Vector<String>) (Vector) specWriter.getErrors()) {
			sb.append(i++).append(". ").append(error).append("\n");
		}
		return sb.toString();
	}
	
	
	/**
	 * If there is no menu location, this prompts to edit it
	 * @param dlgDef
	 * @return true if there is a menu location
	 */
	private boolean checkForMenuLocation(DialogDefinition dlgDef) {
		// A location counts as missing when the command string built for the properties panel is
		// empty. Choosing Edit opens the location dialog but still returns false, so deployment
		// stops and must be started again after editing.
		if (dlgDef.getCommandLocation().getUserCommandString(mPropsPanel).length() == 0) {
			String[] buttons = new String[]{
				BuilderResUtil.getString("IDS_EDIT_LOCATION"),
				ResUtil.getCommonDlgString("IDS_CANCEL")};
			int response = SpssAlertOptionPane.showOptionDialog(
					this,
					BuilderResUtil.getString("IDS_NO_MENU_WARNING"),
					BuilderResUtil.getString("IDS_INSTALL_DIALOG"),
	                SpssAlertOptionPane.IconType.eWarning,
					buttons,
					buttons[0]);
			// 1 is Cancel
			if (response == 1) {
				return false;
			}
			runMenuLocationDialog(dlgDef);
			return false;
		}
		return true;
	}
	
	
	/**
	 * If there is no syntax template, this prompts to edit it
	 * @param dlgDef
	 * @return true if there is a syntax template
	 */
	private boolean checkForSyntaxTemplate(DialogDefinition dlgDef) {
		// Same pattern for the syntax template: an empty template string counts as missing, and
		// choosing Edit opens the syntax dialog but returns false.
		if (dlgDef.getDialogSyntax().length() == 0) {
			String[] buttons = new String[]{
				BuilderResUtil.getString("IDS_EDIT_SYNTAX_TEMPLATE"),
				ResUtil.getCommonDlgString("IDS_CANCEL")};
			int response = SpssAlertOptionPane.showOptionDialog(
					this,
					BuilderResUtil.getString("IDS_NO_TEMPLATE_WARNING"),
					BuilderResUtil.getString("IDS_INSTALL_DIALOG"),
	                SpssAlertOptionPane.IconType.eWarning,
					buttons,
					buttons[0]);
			// 1 is Cancel
			if (response == 1) {
				return false;
			}
			editSyntaxTemplate();
			return false;
		}
		return true;
	}
	
	
	/**
	 * Delete the specified folder and its files
	 * @param folderPath
	 * @return true on success
	 * @throws Exception
	 */
	private boolean removeDeployed(String folderPath) throws Exception {
		// The query dialog may first offer to save the deployed spec: if checkModified accepts
		// discarding current edits, its XML is loaded into this editor with patched paths, marked
		// unmodified and passed to Save As. If the user continues, its action, if registered,
		// leaves the executor, its items leave every open frame, the files directly inside the
		// folder are deleted and then the folder; a folder that cannot be deleted, for instance
		// because it still holds a subfolder, raises an exception. Returns false when not
		// continued.
		File folder = new File(folderPath);
		RemoveDeployedQueryDlg dlg = new RemoveDeployedQueryDlg(this, folder.getName());
		dlg.setVisible(true);
		if (dlg.getDoSave()) {
			if (checkModified(false)) {
				String clefPath = folderPath + File.separator + folder.getName() + XML_FILE_EXT;
				// This replaces what the editor shows with the deployed spec; deploySpecification
				// keeps its own reference to the definition it is deploying, so what it writes is
				// unaffected.
				setCurrentDefinition(new File(clefPath), true);
				setModified(false);
				new SaveAsAction(false).actionPerformed(null);
			}
		}
		if (dlg.isContinue()) {
			int len = folderPath.lastIndexOf(File.separator);
			// The command id is the folder's last path segment, e.g. "MyDlg" for "<deploy>/MyDlg",
			// and the spec file is expected at "<deploy>/MyDlg/MyDlg.xml".
			String name = (len > -1) ? folderPath.substring(len + 1) : folderPath;
			CommandExecutor.MenuItemContainer mic = getMenuItemContainer(name);
			if (mic != null) {
				CommandExecutor.get().removeCustomAction(mic.getAction());
			}
			String specPath = folderPath + File.separator + name + XML_FILE_EXT;
			removeFromFrames(name, specPath);
			folder = new File(folderPath);
			if (!folder.exists()) {
				return true;		// OK. Didn't exist
			}
			File[] files = folder.listFiles();
			for (File file : files) {
				file.delete();
			}
			if (!folder.delete()) {
				throw new Exception("Folder not deleted!");
			}
			return true;
		}
		return false;		// cancelled
	}
	
	
	/**
	 * Write to SPD file. If there is a PES file, write to a temp file and store that to the repository
	 * @param path
	 * @return true
	 */
	private boolean writeToSPDFile(String path) {
		// For a path the PES repository knows, the package is written to a temporary file, stored
		// into the repository, and the temporary file deleted; mSPDPath and the recently-used
		// entry then name the repository path. If no temporary file can be made, the path is
		// written directly as a plain file. The method returns true whatever happens, so callers
		// learn the outcome from the modified flag.
		File spdFile = new File(path);	// possible source
		PesFile pesFile = PES_Repository.getPesFile(spdFile.getAbsolutePath());
		if (pesFile != null) {
			mSPDPath = spdFile;
			File pesCache = spdFile;
			File tmpDir = new File(PrefsMgr.getPrefsMgr().getTempPath());
			try {
				spdFile = PASWFileUtil.createTempFile("pes", "", tmpDir);
			} catch (IOException e) {
				spdFile = pesCache;
				pesFile = null;
			}
		}
		// In the non-PES case the modified flag is cleared only when writePackageFile succeeds. In
		// the PES case it is cleared after storing, and only when the write succeeded.
		boolean isWritten = writePackageFile(spdFile.getAbsolutePath());
		if (isWritten && pesFile == null) {
			mSPDPath = new File(spdFile.getAbsolutePath());
			setModified(false);
		}
		// if it was a PES file...
		if (pesFile != null) {
			if (isWritten) {
				PES_Repository.StoreToPES(spdFile, pesFile, PES_Repository.MapFilterToMimeType("(*.spd)"), ComponentState.getCurrentCharset().displayName());
				mSPDPath = new File(path);
				// writePackageFile added the temporary file to the list; that entry is swapped for
				// one naming the repository path.
				removeMRUSpec(spdFile.getName());
				addMRUItem(mSPDPath.getName(), path, false);
				setModified(false);
			}
			// The temporary file is removed whether or not the write succeeded.
			spdFile.delete();
			PES_Repository.removeFromPesCache(spdFile);
		}
		return true;
	}
	
	
	/**
	 * Write to the package file
 	 * @param path
	 */
	private boolean writePackageFile(String path) {
		// Writes the definition's XML into a fresh temporary folder, packs every file of that
		// folder into a deflated jar at path, then reloads the editor from that path through
		// readPackageFile and records it in the recently-used list. Returns false when the folder
		// cannot be made, the writer fails or any exception occurs; the finally block deletes the
		// temporary files and the folder, deferring the folder to exit if it cannot be deleted at
		// once.
		boolean isOK = true;
		JarOutputStream jOut = null;
		File tempFolder = null;
		try {
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			tempFolder = PASWFileUtil.createTempFile("_uibuilder", ".tmp", new File(tempPath));
			// createTempFile reserves a unique name; deleting that file and making a directory of
			// the same name gives a folder used by this write alone.
			tempFolder.delete();
			if (!tempFolder.mkdir()) {
				return false;
			}
			tempFolder.deleteOnExit();
			
			DialogDefinition dlgDef = mCanvas.getDialogDefinition();
			String clefFile = tempFolder.getPath() + File.separator + dlgDef.getDialogId() + XML_FILE_EXT;
			new File(clefFile).deleteOnExit();
			SpecificationWriter specWriter = new SpecificationWriter(dlgDef);
			// Returning here still runs the finally block, so the temporary folder is removed and
			// nothing is written at path.
			if (!specWriter.writeClefStream(clefFile, true, true)) {
				return false;
			}
			
			// Opening with append false truncates any existing package at path before the jar is
			// written.
			FileOutputStream stream = new FileOutputStream(path, false);
			jOut = new JarOutputStream(stream);
			jOut.setMethod(ZipOutputStream.DEFLATED);
			saveToJar(jOut, tempFolder);
			
			File spdFile = new File(path);	// keep in Mru menu
			readPackageFile(spdFile);
			addMRUItem(spdFile.getName(), path, false);
		} catch (Exception e) {
			e.printStackTrace();
			isOK = false;
		} finally {
			if (tempFolder != null && tempFolder.exists()) {
				File[] files = tempFolder.listFiles();
				for (File file : files) {
					file.delete();
				}
				if (!tempFolder.delete()) {
					tempFolder.deleteOnExit();
				}
			}
			if (jOut != null) {
				try {
					jOut.flush();
					jOut.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return isOK;
	}
	
	

	/**
	 * Each file of the folder becomes one entry named by its bare file name, so the package is
	 * flat. Files are read whole into memory so the CRC can be set on the entry before its data is
	 * written; an empty file aborts the whole package with an exception.
	 */
	private void saveToJar(JarOutputStream jarOutputStream, File tempFolder)
		throws Exception {
		File[] files = tempFolder.listFiles();
		for (File file : files) {
			FileInputStream fileInputStream = new FileInputStream(file);
        	ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        	StreamCopier.copyStream(fileInputStream, byteOut);
        	byte[] buf = byteOut.toByteArray();
        	int bufSize = buf.length;
        	if (bufSize == 0) {
        		throw new Exception("Can't read input bytes");
        	}
        	CRC32 checksum = new CRC32();
        	checksum.update(buf);
        	JarEntry jarEntry = new JarEntry(file.getName());
        	jarEntry.setCompressedSize(bufSize);
        	jarEntry.setCrc(checksum.getValue());

			jarOutputStream.putNextEntry(jarEntry);

			jarOutputStream.write(buf);
			jarOutputStream.closeEntry();
		}
	}
	
	
	/**
	 * Unpacks the package into a fresh temporary folder, loads the XML entry with resource paths
	 * patched to that folder, and records the package as the open spec. The extracted files are
	 * left until exit rather than deleted now, because the patched help and properties paths point
	 * into this folder. Failures are traced and rethrown so the caller can report them.
	 */
	private void readPackageFile(File file) throws Exception {
		File tempFolder = null;
		try {
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			tempFolder = PASWFileUtil.createTempFile("_uibuilder", ".tmp", new File(tempPath));
			tempFolder.delete();
			if (!tempFolder.mkdir()) {
				throw new Exception("Cannot create temp folder");
			}
			tempFolder.deleteOnExit();

			File clefFile = null;
			FileInputStream fis = new FileInputStream(file);
			JarInputStream jis = new JarInputStream(fis);
			clefFile = readFromJar(tempFolder, clefFile, jis);
			jis.close();
			// A package without an XML entry fails here.
			if (clefFile == null || !clefFile.exists()) {
				throw new Exception("CLEF file does not exist");
			}
			
			setCurrentDefinition(clefFile, true);
			
			mOpenSpecName = file.getName();
			mSPDPath = file;
		} catch (Exception e) {
			TraceSettings.trace1("Error reading package file: " + e.getMessage(), TraceSettings.TRACE_GENERAL);
			throw e;
		} finally {
			if (tempFolder != null && tempFolder.exists()) {
				tempFolder.deleteOnExit();
			}
		}
	}
	
	
	/**
	 * Writes every entry into the temporary folder and returns the last entry whose name ends in
	 * ".xml" in any case, or the clefFile passed in if none does. A name shorter than four
	 * characters never matches, as regionMatches returns false for a negative offset.
	 */
	private File readFromJar(File tempFolder, File clefFile, JarInputStream jis)
		throws IOException {
		JarEntry jarEntry = jis.getNextJarEntry();
		while (jarEntry != null) {
			String name = jarEntry.getName();
			ByteBuffer buf = readEntry(jis);
			
			// The containment check below appends the separator so a sibling such as
			// "_uibuilder1.tmpX" does not pass as inside "_uibuilder1.tmp"; an entry named
			// "../x.xml" resolves outside and is skipped.
			File file = new File(tempFolder.getPath() + File.separator + name);
			// Skip entries that would be written outside the temp folder
			if (!file.getCanonicalPath().startsWith(tempFolder.getCanonicalPath() + File.separator)) {
				jis.closeEntry();
				jarEntry = jis.getNextJarEntry();
				continue;
			}
			FileOutputStream fos = new FileOutputStream(file);
			fos.write(buf.array());
			fos.close();
			jis.closeEntry();

			if (XML_FILE_EXT.regionMatches(true, 0, name, name.length() - XML_FILE_EXT.length(), XML_FILE_EXT.length())) {
				clefFile = file;
			}
			// Files registered here come after their folder, and deleteOnExit deletes in reverse
			// order of registration, so at exit the files go before the folder and the folder can
			// then be removed.
			file.deleteOnExit();
			jarEntry = jis.getNextJarEntry();
		}
		return clefFile;
	}
	
	
	/**
	 * Reads the XML without patching paths; used for deployed specs read in place.
	 */
	private void setCurrentDefinition(File file) throws Exception {
		setCurrentDefinition(file, false);
	}
	
	
	@SuppressWarnings("unchecked")
	private void setCurrentDefinition(File clefFile, boolean patchPaths) throws Exception {
		DialogDefinition dlgDef = CommandExecutor.get().readClefFileSpec(clefFile);
		if (dlgDef == null) {
			throw new Exception("Cannot read file specification");
		}
		
		if (patchPaths) {
			// Patch the paths of the resources including the subdialogs' helpfiles
			File parentFolder = clefFile.getParentFile();
			String filePath = dlgDef.getHelpFileName();
			if (filePath != null && filePath.length() > 0) {
				File file = new File(filePath);
				String name = file.getName();
				filePath = parentFolder.getCanonicalPath() + File.separator + name;
				dlgDef.setHelpFileName(filePath);				
			}
			filePath = dlgDef.getCustomPropertiesFile();
			if (filePath != null && filePath.length() > 0) {
				File file = new File(filePath);
				String name = file.getName();
				filePath = parentFolder.getCanonicalPath() + File.separator + name;
				dlgDef.setCustomPropertiesFile(filePath);				
			}
			for (PanelDefinition panel : (LinkedList<PanelDefinition>) (LinkedList) dlgDef.getPanels()) {
				for (int i = 0; i < panel.getElementCount(); i++) {
					PanelElementDefinition ped = panel.getPanelElement(i);
					if (ped instanceof SubDlgButtonDefinition) {
						SubDlgButtonDefinition sdbd = (SubDlgButtonDefinition)ped;
						DialogDefinition subDlgDef = sdbd.getDialogDefinition();
						filePath = subDlgDef.getHelpFileName();
						if (filePath != null && filePath.length() > 0) {
							File file = new File(filePath);
							String name = file.getName();
							filePath = parentFolder.getCanonicalPath() + File.separator + name;
							subDlgDef.setHelpFileName(filePath);
						}
					} 
				}
			}
		}
		editDialogDefinition(dlgDef);
	}
	
	
	private ByteBuffer readEntry(JarInputStream jarInputStream) {
		// Reads the current entry in 4096-byte chunks until the stream returns -1. An IOException
		// discards what was read, so the entry is written out as an empty file rather than partly.
		// The buffer wraps the whole array, so array() yields exactly the entry's bytes.
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];

		// Read the entry from the jar stream
		try {
			int len = jarInputStream.read(buf, 0, 4096);
			while (len != -1) {
				bOut.write(buf, 0, len);
				len = jarInputStream.read(buf, 0, 4096);
			}
		} catch (IOException e) {
			bOut.reset();
			e.printStackTrace();
		}
		
		byte[] bytes = bOut.toByteArray();
		return ByteBuffer.wrap(bytes);
	}
	

	/**
	 * Replaces the current menu items with the current document items.
	 * @param menu - the menu to be updated
	 */
	protected void updateWindowMenuDocuments(JMenu menu) {		
		// Remove all the document menu items
		JMenuItem item;
		// Items are removed from the bottom up until getItem returns null, which it does for a
		// separator: with Minimize, a separator and three document items, the documents go while
		// Minimize and the separator stay. The frame manager then appends the current documents.
		for (int i = menu.getItemCount() - 1; i >= 0; --i) {
			item = menu.getItem(i);
			if (item == null) {
				break;
			}
			menu.remove(item);
		}
		
		// Re-add document menu items to the end
		SpssFrameMgr.getSpssFrameMgr().addDocumentMenuItems(menu);
		
		// Refresh menu check item check statuses
		refreshMenuCheckStatus(menu);
	}
	
	/**
	 * Since some not currently enabled in drop down menu items may be enabled
	 * between times of dropping down menu, we need to refresh for check box
	 * style menu items. 
	 * @param menu - menu to be refreshed
	 */
	private void refreshMenuCheckStatus(JMenu menu) {
		// Only check-box items whose action is a WindowMenuAction are updated from that action;
		// other items keep their state.
		int mnuCount = menu.getItemCount();
		for (int i = 0; i < mnuCount; ++i) {
			JMenuItem item = menu.getItem(i);
			if (item instanceof JCheckBoxMenuItem) {
				JCheckBoxMenuItem checkMenu = (JCheckBoxMenuItem)item;
				Action action = item.getAction();
				if (action instanceof WindowMenuAction) {
					boolean isChecked = ((WindowMenuAction)action).getMenuItemCheckStatus();
					checkMenu.setSelected(isChecked);
				}
			}
		}
	}
		
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.MenuListener#menuCanceled(javax.swing.event.MenuEvent)
	 */
	public void menuCanceled(MenuEvent e) {
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.MenuListener#menuDeselected(javax.swing.event.MenuEvent)
	 */
	public void menuDeselected(MenuEvent e) {
	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.MenuListener#menuSelected(javax.swing.event.MenuEvent)
	 */
	public void menuSelected(MenuEvent e) {
		// Dispatches on the menu's visible text compared with the strings used to build the menus.
		// Opening File refreshes the Save item, the recently-used submenu rebuilds its items, View
		// re-reads whether the palette and toolbar are visible, and Window refreshes its document
		// list; sub-dialog editors only reach the View branch, and Edit matches no branch.
		Object source = e.getSource();
		if (!(source instanceof JMenu)) {
			return;
		}
		DialogDefinition dlgDef = mCanvas.getDialogDefinition();
		boolean isSub = (dlgDef != null && dlgDef.isSubDialog());
		JMenu menu = (JMenu)source;
		String name = menu.getText();
		if (!isSub && name.equals(ResUtil.getString("File"))) {
			mMenuSaveItem.setEnabled(isModified());
		} else if (!isSub && name.equals(BuilderResUtil.getString("IDS_RECENTLY_USED"))) {
			updateMRUMenuItems(menu);
		} else if (name.equals(ResUtil.getString("View"))) {
			mViewToolboxMenuItem.setState(mToolPalette.isVisible());
			mViewToolbarMenuItem.setState(mToolbar.isVisible());
		} else if (!isSub && name.equals(ResUtil.getString("Window"))) {
			updateWindowMenuDocuments(menu);
		}
	}
	
	
	/**
	 * Fixed for now 
	 * @return the maximum number of recently used items
	 */
	public int getMaxMRUItems() {
		// Bounds the keys loadMRUMenuItems reads, mru_1 to mru_10, and fits the mnemonics of
		// BuilderMRUAction, where item 10 uses the 0 key.
		return 10;
	}
	
	/**
	 * Canonicalize the given file if its canonical path differs from its path,
	 * e.g. if it contains a symbolic link or if the absolute path is in a short format.
	 * @param file The file to canonicalize.
	 * @return The Canonicalized file or, <code>null</code> if <code>file</code> is <code>null</code>,
	 * already canonical, or if there was an exception in canonicalizing <code>file</code>.
	 */
	public static File getCanonicalFileIfNotCanonical(File file) {
		// Returns a new File only when the canonical path differs: "/home/u/link/a.spd" whose link
		// leads to "/data/a.spd" gives "/data/a.spd", while an already canonical path, a null file
		// or an IOException gives null, so callers fall back to the original.
		File canonicalFile = null;
		try {
			if (file != null) {
				// Get the canonical path name.
				canonicalFile = new File(file.getCanonicalPath());
				
				// If the canonical File path is the same as the input
				// File path, canonicalFile is set to null. The caller should 
				// use the original File instead.
				if (canonicalFile.getPath().equals(file.getPath())) {
					canonicalFile = null;
				} else {
					// Create a new File because the canonical path really is different.  
					canonicalFile = new File(canonicalFile.getPath());
				}
			}
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return canonicalFile;
	}

	/**
	 * Check if we can write to the file.
	 * @param aFileToWriteTo - the file
	 * @return true if it's okay.
	 */
	public boolean canSaveTo(String aFileToWriteTo)
	{
		// Check to see if we have a read only file...
		DocUtil.eFileStat stat = DocUtil.getRemoteFileStat(aFileToWriteTo);
		// Only a file reported read-only is refused, with a message; a missing file or any other
		// status is allowed.
		if (stat.equals(DocUtil.eFileStat.File_Read_Only))
		{
			// No write access...
			String errText = ResUtil.getString("ERR_READ_ONLY_NO_ACCESS");
			SpssAlertOptionPane.showInformationMessageDialog(this, errText, VersionInfo.getAppVersionString());
			return false;
		}
		
		// Either it doesn't exist (so we can create it) or we can write to it...
		return true;
	}	

	/**
	 * One recently-used entry. The name is the key for duplicate removal; the full path is a
	 * package file path for local entries, and for deployed entries a folder path that is empty
	 * when the spec lives in the default extensions folder.
	 */
	class MRUSpec {
		private String mName;
		private String mFullPath;
		private boolean mIsDeployed;
		MRUSpec(String name, String fullPath, boolean isDeployed) {
			mIsDeployed = isDeployed;
			mName = name;
			mFullPath = fullPath;
		}
		public boolean isDeployed() {
			return mIsDeployed;
		}
		public String getName() {
			return mName;
		}
		public String getFullPath() {
			return mFullPath;
		}
	}
	
	/**
	 * Open a spec from the recently used list. Note that the spec might have been deleted
	 * so this protects against errors.
	 */
	class BuilderMRUAction extends AbstractAction {
		/**
		 * Menu entry for one recently-used spec, labelled with its number and name, e.g. "3
		 * MyDlg", plus a bracketed deployed marker for deployed specs.
		 */
		private String mSpecName;
		private String mSpecPath;
		private boolean mDeployed;
		BuilderMRUAction(String specName, int specNumber, boolean isDeployed, String specPath) {
			super(specNumber + " " + specName + (isDeployed ? " [" + 
					BuilderResUtil.getString("IDS_DEPLOYED") + "]" : ""));
			// Set mnemonic - item 10 uses '0'
			if (specNumber == 10) {
				putValue(Action.MNEMONIC_KEY, KeyEvent.VK_0);		// '0' on main keyboard
			} else {
				// VK_0 to VK_9 are consecutive key codes, so item 3 gets VK_0 + 3, the 3 key; item
				// 10 would run past 9, hence the special case.
				putValue(Action.MNEMONIC_KEY, KeyEvent.VK_0 + specNumber);
			}
			mSpecName = specName;
			mSpecPath = specPath;
			mDeployed = isDeployed;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Declining the discard prompt returns before anything changes. A deployed entry loads
			// "<folder>/<name>.xml" in place, the folder defaulting to the extensions folder when
			// the stored path is empty; a local entry reads its package. A missing file or any
			// exception removes the entry from the list and shows an error. On success the entry
			// moves to the top and the flag is cleared after the layout pass.
			boolean isOK = true;
			try {
				if (!checkModified(false)) {
					return;
				}
				// If it has a path, use it - otherwise deployed specs are in the UI extensions folder
				if (mDeployed) {
					String path = mSpecPath;
					if (path == null || path.length() == 0) {
						path = CommandExecutor.getUIExtensionsFolderPath() +
							File.separator + mSpecName;
					}
					File xmlFile = new File(path + File.separator + mSpecName + XML_FILE_EXT);
					if (xmlFile.exists()) {
						setCurrentDefinition(xmlFile);
					} else {
						isOK = false;
					}
				} else {
					File sdpFile = new File(mSpecPath);
					if (sdpFile.exists()) {
						readPackageFile(sdpFile);
					} else {
						isOK = false;
					}
				}
				if (isOK) {
					addMRUItem(mSpecName, mSpecPath, mDeployed);
					mOpenSpecName = mSpecName;
					setModified(false);
					getCanvas().repaint(100);	// draw cleanly
				}
			} catch (Exception ex) {
				isOK = false;
				ex.printStackTrace();
			}
			
			// If it could not be opened, remove from the list and warn
			if (!isOK) {
				removeMRUSpec(mSpecName);
				SpssAlertOptionPane.showErrorMessageDialog(
						BuilderFrame.this,
						BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"),
						VersionInfo.getAppVersionString());
			}
		}
	}
	
	/**
	 * XML file filter
	 */
	class XmlFilter implements FilenameFilter {
		/**
		 * Accepts names ending in ".xml" in any case; names shorter than four characters fail
		 * because regionMatches returns false for a negative offset.
		 */
		public boolean accept(File file, String name) {
			return XML_FILE_EXT.regionMatches(true, 0, name,
				name.length() - XML_FILE_EXT.length(), XML_FILE_EXT.length());
		}
	}
	
	
	/** 
	 * Accepts directories and UI package files.
	 */
	class UiPkgFilter extends FileFilter {
		/*
		 * (non-Javadoc)
		 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
		 */
		public boolean accept(File file) {
			// Directories are accepted so the chooser can navigate; other files must end in ".spd"
			// in any case.
			if (file.isDirectory()) {
				return true;
			}
			String filename = file.getName();
			return UIPKG_FILE_EXT.regionMatches(true, 0, filename,
					filename.length() - UIPKG_FILE_EXT.length(), UIPKG_FILE_EXT.length());
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.filechooser.FileFilter#getDescription()
		 */
		public String getDescription() {
			return BuilderResUtil.getString("IDS_PKG_FILE_DESC");
		}
	}
	
	/**
	 * Like the other actions here, the isToolbar variant sets only a tooltip, and the menu variant
	 * sets a name, mnemonic and, where a shortcut resource exists, an accelerator. This one opens
	 * the builder's help topic in the base help book.
	 */
	class HelpAction extends AbstractAction {
		public HelpAction(boolean isToolbar) {
			// Set action name for tooltip
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, ResUtil.getString("help_topics_TOOLTIP"));
			} else {
				putValue(Action.NAME, ResUtil.getString("help_topics"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("help_topics"));
				// Set keyboard accelerator launch
				KeyStroke key = ResUtil.getShortcut("help_topics");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
			// Set the action image icon
			URL url = ResUtil.getImageURL("help_topics");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		public void actionPerformed(ActionEvent e) {
		    StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER");
		}
	}

	class ViewToolbarAction extends AbstractAction {
		public ViewToolbarAction(boolean isToolbar) {
			// Set action name for tooltip
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_VIEW_TOOLBAR_DESC"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VIEW_TOOLBAR"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VIEW_TOOLBAR"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = BuilderResUtil.getShortcut("IDS_VIEW_TOOLBAR");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
		}

		public void actionPerformed(ActionEvent e) {
			// Toggles the toolbar; the View menu's check state is re-read from visibility in
			// menuSelected, not kept in this action.
			mToolbar.setVisible(!mToolbar.isVisible());
		}
	}

	class ViewToolboxAction extends AbstractAction {
		public ViewToolboxAction(boolean isToolbar) {
			// Set action name for tooltip
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_VIEW_TOOLBOX_DESC"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_VIEW_TOOLBOX"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_VIEW_TOOLBOX"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = BuilderResUtil.getShortcut("IDS_VIEW_TOOLBOX");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
		}

		public void actionPerformed(ActionEvent e) {
			// Toggles the palette window, which the frame's setEnabled also shows and hides.
			mToolPalette.setVisible(!mToolPalette.isVisible());
		}
	}

	/**
	 * Shares the close path of the window listener: doClose may veto, then the frame's state is
	 * saved before dispose.
	 */
	class CloseAction extends AbstractAction {
		public CloseAction(boolean isToolbar) {
			if (!isToolbar) {
				putValue(Action.NAME, ResUtil.getString("file_close"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("file_close"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = ResUtil.getShortcut("file_close");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
			// Set the action image icon
			URL url = ResUtil.getImageURL("file_close");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		public void actionPerformed(ActionEvent e) {
			if (doClose()) {
				saveState();
				BuilderFrame.this.dispose();
			}
		}
	}

	class UndeployAction extends AbstractAction {
		public UndeployAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_UNDEPLOY_SPEC_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_UNDEPLOY_SPEC"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_UNDEPLOY_SPEC"));
			}
		}

		public void actionPerformed(ActionEvent e) {
			// The user picks a deployed folder; removeDeployed then confirms, may offer to save it
			// as a package first, and deletes it. Failures are only printed.
			try {
				String folderPath = OpenDeployedDlg.doRemoveDeployedDlg(BuilderFrame.this);
				if (folderPath == null || folderPath.length() == 0) {
					return;
				}
				removeDeployed(folderPath);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	class DeployAction extends AbstractAction {
		public DeployAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION,
						BuilderResUtil.getString("IDS_SAVE_DEPLOYED_SPEC_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_SAVE_DEPLOYED_SPEC"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_SAVE_DEPLOYED_SPEC"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("export_spec.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Runs deployment with all pre-checks; the result is not used because
			// deploySpecification reports each outcome to the user itself.
			deploySpecification(true);
		}
	}

	class ReadDeployedAction extends AbstractAction {
		public ReadDeployedAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION,
						BuilderResUtil.getString("IDS_OPEN_DEPLOYED_SPEC_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_OPEN_DEPLOYED_SPEC"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_OPEN_DEPLOYED_SPEC"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("import_spec.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Unsaved edits must be discarded before a deployed spec replaces them.
			if (!checkModified(false)) {
				return;
			}
			openDeployedSpecification();
		}
	}

	class TestDlgAction extends AbstractAction {
		public TestDlgAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_TEST_DLG_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_TEST_DLG"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_TEST_DLG"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("test_dlg.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Commits a pending properties-table edit so the test run sees it.
			mPropsPanel.commitEdits();
			testExecute();
		}
	}

	class ResetAction extends AbstractAction {
		public ResetAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_RESET_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_RESET"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_RESET"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("reset.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Replaces the definition with a new empty one keeping the same parent. For a
			// sub-dialog, the parent's sub-dialog button holding this exact definition object is
			// repointed at the new one, searching only the parent's first panel. A main editor
			// also forgets its open spec and package file and clears the flag; a sub editor leaves
			// the flag as it was.
			if (!checkModified(false)) {
				return;
			}
			
			DialogDefinition dlgDef = mCanvas.getDialogDefinition();
			DialogDefinition resetDlgDef = new DialogDefinition(dlgDef.getParentDefinition(), AppType.STATS);
			if (dlgDef.isSubDialog()) {
				PanelDefinition panelDef = dlgDef.getParentDefinition().getPanels().get(0);
				for (int i = 0; i < panelDef.getElementCount(); i++) {
					PanelElementDefinition ped = panelDef.getPanelElement(i);
					if (ped instanceof SubDlgButtonDefinition) {
						SubDlgButtonDefinition sdbd = (SubDlgButtonDefinition)ped;
						if (sdbd.getDialogDefinition() == dlgDef) {
							sdbd.setDialogDefinition(resetDlgDef);
							break;
						}
					} 
				}
			}
			mCanvas.setDialogDefinition(resetDlgDef);
			mCanvas.invalidate();
			validate();
			mCanvas.repaint();
			
			if (!dlgDef.isSubDialog()) {		// not if SubDlg
				mOpenSpecName = "";
				mSPDPath = null;
				setModified(false);
			}
		}
	}

	class MenuLocationAction extends AbstractAction {
		public MenuLocationAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_MENU_LOCATION_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_MENU_LOCATION"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_MENU_LOCATION"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("properties.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Same steps as runMenuLocationDialog, for the current definition.
			DialogDefinition dlgDef = mCanvas.getDialogDefinition();
			if (MenuLocationDialog.runMenuLocationDialog(BuilderFrame.this, dlgDef.getCommandLocation())) {
		    	// Fake a selection so properties update
		    	mCanvas.fireSelectionChange(mPropsPanel.getSelectedObject());
		    	setModified(true);
			}
		}
	}
	
	/**
	 * Collects the control ids and sub-dialog ids of a dialog in panel order for the syntax
	 * template dialog. For a panel holding an element "chk1" and a radio group "rg" whose one item
	 * holds an element "txt", the list is ["chk1", "rg", "txt"]; radio items contribute only their
	 * contents.
	 */
	static public class DialogDefinitionHelper {
		ArrayList<String> mControlIds = new ArrayList<String>();
		
		public ArrayList<String> getControlIds(DialogDefinition dlgDef) {
			// Each call starts a new list, so one helper can serve several dialogs.
			mControlIds  = new ArrayList<String>();
			loadControlIds(dlgDef);
			return mControlIds;
		}
		
		/**
		 * Load up the controlIds and dialog ids, recursively.
		 * @param dlgDef
		 */
		private void loadControlIds(DialogDefinition dlgDef) {
			mControlIds  = new ArrayList<String>();
			loadMainPanelIds(dlgDef);
		}

		/**
		 * Load up the ids of each panel of the dialog.
		 * @param dlgDef
		 */
		@SuppressWarnings("unchecked")
		private void loadMainPanelIds(DialogDefinition dlgDef) {
			// Every panel of the dialog is walked in order; recursion through sub-dialog buttons
			// brings in the sub-dialogs' panels too.
			for (PanelDefinition panel : (LinkedList<PanelDefinition>) (LinkedList) dlgDef.getPanels()) {
				loadSubPanelIds(panel);
			}
		}

		
		/**
		 * Load up subpanels - may call recursively
		 * @param ped a panel or radio item
		 */
		private void loadSubPanelIds(PanelElementDefinition ped) {
			// Only panels and radio items have children here; anything else returns at once.
			// Source lists and static controls add nothing, a sub-dialog button adds its
			// sub-dialog's id rather than its own control id and then that dialog's panels, and
			// every other element adds its control id, descending into nested panels and each
			// radio group item.
			int count = 0;
			if (ped instanceof PanelDefinition) {
				count = ((PanelDefinition)ped).getElementCount();
			} else if (ped instanceof RadioItemDefinition) {
				count = ((RadioItemDefinition)ped).getElementCount();
			} else {
				return;
			}
			for (int i = 0; i < count; i++) {
				PanelElementDefinition ped2 = null;
				if (ped instanceof PanelDefinition) {
					ped2 = ((PanelDefinition)ped).getPanelElement(i);
				} else {
					ped2 = ((RadioItemDefinition)ped).getPanelElement(i);
				}
				if (ped2 instanceof SrcListDefinition || ped2 instanceof StaticCtrlDefinition) {					
					continue;		// no controlId
				} else if (ped2 instanceof SubDlgButtonDefinition) {
					DialogDefinition subDlgDef = ((SubDlgButtonDefinition)ped2).getDialogDefinition();
					mControlIds.add(subDlgDef.getDialogId());
					loadMainPanelIds(subDlgDef);		// recurse - but first get dialogId
				} else {
					mControlIds.add(ped2.getControlId());
					if (ped2 instanceof PanelDefinition) {
						loadSubPanelIds(ped2);		// recurse
					} else if (ped2 instanceof RadioGroupDefinition) {
						RadioGroupDefinition rgd = (RadioGroupDefinition)ped2;
						for (int k = 0; k < rgd.radioItemCount(); k++) {
							loadSubPanelIds(rgd.getRadioItem(k));	// recurse
						}
					}
				}
			}
		}
	}
	
	class SyntaxDiagramAction extends AbstractAction {
		SyntaxDiagramDlg mSyntaxDiagramDlg;
		public SyntaxDiagramAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_SYNTAX_DIAGRAM"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_SYNTAX_DIAGRAM"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("syntax_diagram.png")));			
		}

		public void actionPerformed(ActionEvent e) {
			// Always edits the main dialog's template, also from a sub-dialog editor, and offers
			// the control ids of the main dialog including its sub-dialogs.
			String syntax = getDialogSyntax();
			DialogDefinitionHelper dialogDefinitionHelper = new DialogDefinitionHelper();
			mSyntaxDiagramDlg = new SyntaxDiagramDlg(BuilderFrame.this, syntax, 
					dialogDefinitionHelper.getControlIds(getMainDialogDefinition()),
					SyntaxMgr.getStaticSyntaxCommands(), 
					SyntaxPrefManager.getSyntaxEditorPreferences(),
					new SyntaxDiagramDlgCallback());
			mSyntaxDiagramDlg.setVisible(true);
			if  (mSyntaxDiagramDlg.getModalResult()) {
		    	// Fake a selection so properties update
		    	mCanvas.fireSelectionChange(mCanvas.getSelectedObject());
		    	setModified(true);
			}
		}
		
		private String getDialogSyntax() {
			DialogDefinition dlgDef = getMainDialogDefinition();
			return dlgDef.getDialogSyntax();
		}
		
		private DialogDefinition getMainDialogDefinition() {
			DialogDefinition dialogDefinition = mCanvas.getDialogDefinition();
			if (dialogDefinition.isSubDialog())
				dialogDefinition = dialogDefinition.getParentDefinition();
			return dialogDefinition;
		}
		
		/**
		 * Callbacks from the syntax dialog: help opens the template help topic, and each syntax
		 * change is written into the main definition at once and marks the spec modified.
		 */
		private class SyntaxDiagramDlgCallback implements SyntaxDiagramDlg.SyntaxDiagramDlgCallback {
			/* (non-Javadoc)
			 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.SyntaxDiagramDlg.SyntaxDiagramDlgCallback#showHelp()
			 */
			public void showHelp() {
				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_IDD_UIBUILDER_SYNTEMPLATE");
			}
			
			/* (non-Javadoc)
			 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.SyntaxDiagramDlg.SyntaxDiagramDlgCallback#syntaxModifiedNotification()
			 */
			public void syntaxModifiedNotification() {
				DialogDefinition dialogDefinition = getMainDialogDefinition();
				dialogDefinition.setDialogSyntax(mSyntaxDiagramDlg.getSyntax());
				setModified(true);
			}
			
			/* (non-Javadoc)
			 * @see com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.SyntaxDiagramDlg.SyntaxDiagramDlgCallback#showInvalidSyntaxWarning()
			 */
			public boolean showInvalidSyntaxWarning() {
				int response = SpssAlertOptionPane.showConfirmDialog(BuilderFrame.this, BuilderResUtil.getString("IDS_INVALID_SYNTAX_WARNING"),VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				// Returns true when the user answers No to the invalid syntax warning, false for
				// Yes or for closing the prompt.
				return (response == SpssAlertOptionPane.NO_OPTION);
			}
		}
	}
	
	
	/**
	 * Runs the layouts and applies size changes - uses property states
	 */
	class LayoutAction extends AbstractAction {
		public LayoutAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_DO_LAYOUT_TIP"));
			} else {
				putValue(Action.NAME, BuilderResUtil.getString("IDS_DO_LAYOUT"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, BuilderResUtil.getAccessKey("IDK_DO_LAYOUT"));
			}
			// Set the action image icon
			putValue(Action.SMALL_ICON, new ImageIcon(
					BuilderResUtil.getImageResource("do_layout.png")));			
		}

		/*
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Forces layout on for one validate pass, then restores the previous setting, so a
			// canvas with layout off is laid out once without switching layout on for later edits.
			boolean wasOn = mCanvas.isLayoutOn();
			mCanvas.setLayoutOn(true);
			mCanvas.invalidate();
			validate();
			mCanvas.setLayoutOn(wasOn);
			if (!wasOn) {			// If it was off, then it's modified
				setModified(true);
			}
		}

	}	

	class SaveAsAction extends AbstractAction {
		public SaveAsAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("file_save_as_TOOLTIP"));
			} else {
				putValue(Action.NAME, ResUtil.getString("file_save_as"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("file_save_as"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = ResUtil.getShortcut("file_save_as");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
			// Set the action image icon
			URL url = ResUtil.getImageURL("file_save_as");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.AbstractAction#isEnabled()
		 */
		@Override
		public boolean isEnabled() {
			// Save As stays enabled whatever the modified flag says.
			return true;
		}

		/*
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Suggests the open package's file name, or the dialog id plus ".spd" when none is
			// open. The chosen folder is remembered for the next chooser, and ".spd" is appended
			// when the name lacks it in any case: "specs/MyDlg" becomes "specs/MyDlg.spd" while
			// "MyDlg.SPD" is kept. A read-only target stops the save.
			RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
					RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false,
					false, true);
			UiPkgFilter uiPkgFilter = new UiPkgFilter();
			chooser.setDialogTitle(BuilderResUtil.getString("IDS_SAVE_CLEF_DLG_TITLE"));
			chooser.addChoosableFileFilter(uiPkgFilter);
			chooser.setAcceptAllFileFilterUsed(false);
			chooser.setFileFilter(uiPkgFilter);
			DialogDefinition dlgDef = mCanvas.getDialogDefinition();
			String defaultName = "";
			if (mSPDPath != null) {
				defaultName = mSPDPath.getName();
			} else {
				defaultName = dlgDef.getDialogId() + "." + BuilderFrame.getBuilderPkgExtension();
			}
			((BasicFileChooserUI)chooser.getUI()).setFileName(defaultName);
			int returnVal = chooser.showSaveDialog(BuilderFrame.this);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				// Remember the folder
				FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
				String path = chooser.getSelectedFilePath();
				// If no extension, add .spd
				if (!UIPKG_FILE_EXT.regionMatches(true, 0, path, path.length() - UIPKG_FILE_EXT.length(), UIPKG_FILE_EXT.length())) {
					path = path + UIPKG_FILE_EXT;
				}
				if (canSaveTo(path))
				    writeToSPDFile(path);
			}
		}

	}

	class SaveAction extends AbstractAction {
		public SaveAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_SAVE_SPEC"));	
			} else {
				putValue(Action.NAME, ResUtil.getString("file_save"));
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("file_save"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = ResUtil.getShortcut("file_save");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
			// Set the action image icon
			URL url = ResUtil.getImageURL("file_save");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.AbstractAction#isEnabled()
		 */
		@Override
		public boolean isEnabled() {
			// Enabled exactly when the spec is modified, regardless of setEnabled calls.
			return isModified();
		}

		/*
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// With a package already open the save goes to it without prompting; otherwise the
			// chooser works as in Save As. mSPDPath is cleared before writing, so after a failed
			// plain write it stays null and the next Save prompts again.
			String path = null;
			if (mSPDPath != null) {
				path = mSPDPath.getAbsolutePath();
			} else {
				RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
						RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getOtherFilesDirectoryPath(), false, false, true);
				UiPkgFilter uiPkgFilter = new UiPkgFilter();
				chooser.setDialogTitle(BuilderResUtil.getString("IDS_SAVE_CLEF_DLG_TITLE"));
				chooser.addChoosableFileFilter(uiPkgFilter);
				chooser.setAcceptAllFileFilterUsed(false);
				chooser.setFileFilter(uiPkgFilter);
				DialogDefinition dlgDef = mCanvas.getDialogDefinition();
	            String defaultName = dlgDef.getDialogId() + "." + BuilderFrame.getBuilderPkgExtension();
				((BasicFileChooserUI)chooser.getUI()).setFileName(defaultName);
				int returnVal = chooser.showSaveDialog(BuilderFrame.this);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
					path = chooser.getSelectedFilePath();
					if (!UIPKG_FILE_EXT.regionMatches(true, 0, path, path.length() - UIPKG_FILE_EXT.length(), UIPKG_FILE_EXT.length())) {
						path = path + UIPKG_FILE_EXT;
					}
				}
			}
			if (path != null) {
				mSPDPath = null;
				if (canSaveTo(path))
					writeToSPDFile(path);
			}
		}
	}
	

	class OpenAction extends AbstractAction {
		public OpenAction(boolean isToolbar) {
			if (isToolbar) {
				putValue(Action.SHORT_DESCRIPTION, 
						BuilderResUtil.getString("IDS_OPEN_SPEC"));
			} else {
				// Set action name
				putValue(Action.NAME, ResUtil.getString("file_open") + "...");
				// Key is the mnemonic key
				putValue(Action.MNEMONIC_KEY, ResUtil.getAccessKey("file_open"));
				// Set keyboard accelerator launch - see KeyStroke
				KeyStroke key = ResUtil.getShortcut("file_open");
				if (key != null) {
					putValue(Action.ACCELERATOR_KEY, key);
				}
			}
			// Set the action image icon
			URL url = ResUtil.getImageURL("script");
			if (url != null) {
				putValue(Action.SMALL_ICON, new ImageIcon(url));
			}
		}

		/*
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			// Repository files are first retrieved to a local cache file, which is opened; the
			// recently-used entry and mSPDPath are then pointed at the chosen repository path so a
			// later Save hands that path to writeToSPDFile. A failed retrieval shows the
			// repository's status message; other errors show the bad-file message.
			if (!checkModified(false)) {
				return;
			}
			RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
					RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
			UiPkgFilter uiPkgFilter = new UiPkgFilter();
			chooser.setDialogTitle(BuilderResUtil.getString("IDS_OPEN_CLEF_DLG_TITLE"));
			chooser.addChoosableFileFilter(uiPkgFilter);
			chooser.setAcceptAllFileFilterUsed(false);
			chooser.setFileFilter(uiPkgFilter);
			int returnVal = chooser.showOpenDialog(BuilderFrame.this);
			if (returnVal == JFileChooser.APPROVE_OPTION) {
				try {
					FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
					File selectedFile = chooser.getSelectedFile();
					PesFile pesFile = PES_Repository.getPesFile(selectedFile.getAbsolutePath());
					if(pesFile!=null) {
						String statusMessage = PES_Repository.RetrieveFromPES(pesFile);
						selectedFile = pesFile.getCacheFile();
						if (selectedFile == null) {	// not successfully retrieved
							SpssAlertOptionPane.showWarningMessageDialog(BuilderFrame.this, statusMessage, VersionInfo.getAppVersionString());
							return;
						}
					}
					openSPDFile(selectedFile);
					if (pesFile != null) {
						File chosenFile = chooser.getSelectedFile();
						addMRUItem(chosenFile.getName(), chosenFile.getPath(), false);
						setModified(false);
						mSPDPath = chosenFile;
					}
				} catch (Exception e1) {
					e1.printStackTrace();
					SpssAlertOptionPane.showErrorMessageDialog(
							BuilderFrame.this,
							BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"),
							VersionInfo.getAppVersionString());
				}
			}
		}
	}
}
