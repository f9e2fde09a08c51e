package com.qualara.java_client.ui.command.executor;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CommandAction;
import com.qualara.java_client.ui.command.CustomCommandAction;
import com.qualara.java_client.ui.dialogs.base.custom_gui.DialogExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.MissingAddOnsDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.DummyAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.DomUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CommandExecutor {
	/**
	 * Utility holder for all necessary menu information (action which applies the
	 * menu item, Spss menu id, offset of menu item, and whether separators
	 * precedes and/or follows the menu item.
	 */
	public static class MenuItemContainer {
		private CommandAction mAction;
		private String mSpssMenu;
		private boolean mSepBefore;
		private boolean mSepAfter;
		private String mOffset;

		public MenuItemContainer(CommandAction action, String spssMenu, String offset, boolean sepBefore,
				boolean sepAfter) {
			mAction = action;
			mSpssMenu = spssMenu;
			mOffset = offset;
			mSepBefore = sepBefore;
			mSepAfter = sepAfter;
		}

		/** The kind of window whose menus get the item (all by default). */
		private com.qualara.uitools.ui_builder.definition.CommandLocation.InstallToFrame mInstallToFrame =
				com.qualara.uitools.ui_builder.definition.CommandLocation.InstallToFrame.all;
		private Integer mMenuVersion = null;
		private String mInsertAfter = null;
		private String mMainMenuName = null;
		private boolean mUserGlobal = false;
		private boolean mSpssNative = false;

		/**
		 * An item placed as the location says: its menu path, offset (a negative offset appends),
		 * separators, window kind, version, the item it follows and the global custom menu flag.
		 */
		public MenuItemContainer(CommandAction action, com.qualara.uitools.ui_builder.definition.CommandLocation location) {
			this(action, location.getCommandPath(),
					location.getMenuItemOffset() < 0 ? "" : String.valueOf(location.getMenuItemOffset()), //$NON-NLS-1$
					location.getSeparator() == com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator.above
							|| location.getSeparator() == com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator.both,
					location.getSeparator() == com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator.below
							|| location.getSeparator() == com.qualara.uitools.ui_builder.definition.CommandLocation.CommandSeparator.both);
			if (location.getInstallToFrame() != null)
				mInstallToFrame = location.getInstallToFrame();
			mMenuVersion = location.getVersionNumber();
			mInsertAfter = location.getPreviousItemActionId();
			mUserGlobal = location.isInstallToGlobalCustomMenu();
		}

		/** An item of an extension's menu definition, with all of its placement attributes. */
		public MenuItemContainer(CommandAction action, String spssMenu, String offset, boolean sepBefore,
				boolean sepAfter, com.qualara.uitools.ui_builder.definition.CommandLocation.InstallToFrame installToFrame,
				Integer menuVersion, String insertAfter, String mainMenuName, boolean userGlobal) {
			this(action, spssMenu, offset, sepBefore, sepAfter);
			if (installToFrame != null)
				mInstallToFrame = installToFrame;
			mMenuVersion = menuVersion;
			mInsertAfter = insertAfter;
			mMainMenuName = mainMenuName;
			mUserGlobal = userGlobal;
		}

		public com.qualara.uitools.ui_builder.definition.CommandLocation.InstallToFrame getInstallToFrame() {
			return mInstallToFrame;
		}

		public Integer getMenuVersion() {
			return mMenuVersion;
		}

		/** The action id of the item this one is placed after; null when placed by offset. */
		public String getInsertAfter() {
			return mInsertAfter;
		}

		public String getMainMenuName() {
			return mMainMenuName;
		}

		public boolean isUserGlobal() {
			return mUserGlobal;
		}

		/** True for an item of the product's own extensions (not a user's). */
		public boolean isSpssNative() {
			return mSpssNative;
		}

		public void setIsSpssNative(boolean spssNative) {
			mSpssNative = spssNative;
		}

		/** True when the item belongs in the menus of a window of the given kind. */
		public boolean isForDocType(com.qualara.java_client.core.documents.DocType docType) {
			switch (mInstallToFrame) {
			case data:
				return docType == com.qualara.java_client.core.documents.DocType.DE_DOC;
			case syntax:
				return docType == com.qualara.java_client.core.documents.DocType.SYNTAX_DOC;
			case ouput:
				return docType == com.qualara.java_client.core.documents.DocType.OUTPUT_DOC;
			default:
				return true;
			}
		}

		public CommandAction getAction() {
			return mAction;
		}

		public String getOffset() {
			return mOffset;
		}

		public boolean isSepAfter() {
			return mSepAfter;
		}

		public boolean isSepBefore() {
			return mSepBefore;
		}

		public String getSpssMenu() {
			return mSpssMenu;
		}
	}

	/**
	 * A separator that a custom menu item put into a menu (above or below it); it knows that item,
	 * so the separator can be moved or removed with it.
	 */
	public static class SpssCustomSeparator extends javax.swing.JPopupMenu.Separator {
		private final MenuItemContainer mParentContainer;

		public SpssCustomSeparator(MenuItemContainer parentContainer) {
			mParentContainer = parentContainer;
		}

		public MenuItemContainer getParentMenuItemContainer() {
			return mParentContainer;
		}
	}

	private static final String EXT_FOLDER_PATH = "ext" + File.separator + "lib"; //$NON-NLS-1$ //$NON-NLS-2$

	private static CommandExecutor sInstance = null;
	private Vector<MenuItemContainer> mMenuItems = new Vector<MenuItemContainer>();
	private final Object LOCK_MENU_ITEMS = new Object();
	private Properties mProperties = null;
	private List<MenuItemContainer> mCustomMenuItems = Collections.synchronizedList(new LinkedList<MenuItemContainer>());

	private final Object LOCK_CUSTOM_MENU_ITEMS = new Object();

	/** Collection of Menu Path to ActionIdentifier */
	private HashMap<String, String> mCustomMenuActions = new HashMap<String, String>();

	/**
	 * Factory method to return the singleton command extension mechanism.
	 * 
	 * @return behavior extension mechanism
	 */
	public static synchronized CommandExecutor get() {
		if (sInstance == null) {
			sInstance = new CommandExecutor();

			// Scan for command extensions...
			sInstance.scanCommands(true);
		}
		return sInstance;
	}

	public void addCustomCommands(SpssFrame frame) {
		addCustomCommands(frame.getJMenuBar());
	}

	public void addCustomCommands(JMenuBar jmbar) {
		// Append all custom menu items to the Custom menu
		synchronized (LOCK_MENU_ITEMS) {
			Iterator<MenuItemContainer> itor = mMenuItems.iterator();
			while (itor.hasNext()) {
				MenuItemContainer cntr = itor.next();
				addMenuItem(jmbar, cntr);
			}
		}
		addCustomMenuItems(jmbar);
	}

	public boolean hasCommand(String targetMenu, String actionId, String offset) {
		synchronized (LOCK_MENU_ITEMS) {
			for (MenuItemContainer mic : mMenuItems) {
				if (mic.getSpssMenu().equals(targetMenu) && mic.getAction().getActionId().equals(actionId)
						&& offset.equals(mic.getOffset())) {
					return true;
				}
			}
		}
		return false;
	}

	/** Replaces the registered item of the action by one placed as the location says. */
	public void replaceCommand(CommandAction action, com.qualara.uitools.ui_builder.definition.CommandLocation location) {
		removeCustomAction(action);
		MenuItemContainer container = new MenuItemContainer(action, location);
		synchronized (LOCK_MENU_ITEMS) {
			mMenuItems.add(container);
		}
	}

	public void replaceCommand(CommandAction action, String targetMenu, String offset, boolean sepBefore,
			boolean sepAfter) {
		// Register the new action (replacing the old)
		removeCustomAction(action);

		MenuItemContainer container = new MenuItemContainer(action, targetMenu, offset, sepBefore, sepAfter);
		synchronized (LOCK_MENU_ITEMS) {
			mMenuItems.add(container);
		}
	}

	public void removeCustomAction(CommandAction action) {
		String clefFileToRemove = ""; //$NON-NLS-1$
		if (action instanceof CustomCommandAction) {
			clefFileToRemove = ((CustomCommandAction) action).getClefFileName();
		}
		synchronized (LOCK_MENU_ITEMS) {
			for (MenuItemContainer mic : mMenuItems) {
				CommandAction act = mic.getAction();
				// This stops after the first match. An entry matched either by action id or by the
				// same CLEF file name (case-insensitive) is removed, and only that one.
				if (act.getActionId().equals(action.getActionId())) {
					mMenuItems.remove(mic);
					break;
				}
				// See if we should also be removing the associated
				// dialog/ui/action
				else if (act instanceof CustomCommandAction) {
					String clefFileName = ((CustomCommandAction) act).getClefFileName();
					if (clefFileName.equalsIgnoreCase(clefFileToRemove)) {
						mMenuItems.remove(mic);
						break;
					}
				}
			}
		}
	}

	/**
	 * @param actionId
	 * @param targetMenu
	 * @param name
	 * @return id of the existing menu item, or null if no matching menu item was
	 *         found
	 */
	public String hasMenuItem(String actionId, String targetMenu, String name) {
		synchronized (LOCK_MENU_ITEMS) {
			for (MenuItemContainer mic : mMenuItems) {
				// Returns the id of another action in the same menu with the same name, ignoring
				// case. The caller's own action id is skipped.
				if (!mic.getAction().getActionId().equals(actionId)) {
					if (mic.getSpssMenu().equals(targetMenu)) {
						if (mic.getAction().getName().equalsIgnoreCase(name)) {
							return mic.getAction().getActionId();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * True when the action itself is already registered in that menu under that name (ignoring
	 * case); unlike hasMenuItem, which looks for another action with the name.
	 */
	public boolean isMenuItemExist(String actionId, String targetMenu, String name) {
		synchronized (LOCK_MENU_ITEMS) {
			for (MenuItemContainer mic : mMenuItems) {
				if (mic.getAction().getActionId().equals(actionId) && mic.getSpssMenu().equals(targetMenu)
						&& mic.getAction().getName() != null && mic.getAction().getName().equalsIgnoreCase(name)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Executes the file as a user dialog.
	 * 
	 * @param parent
	 * @param actionId
	 *            the action identifier for the dialog to display
	 * @param clefFile
	 * @return true if the dialog code was successfully opened.
	 */
	public boolean executeCustomDialog(JFrame parent, String actionId, File clefFile) {
		boolean result = false;
		if (clefFile.exists() && !clefFile.isDirectory() && isCLEF(clefFile)) {
			DialogDefinition ds = readClefFileSpec(clefFile);
			if (ds != null && ds.getDialogId().equals(actionId)) {
				if (!MissingAddOnsDlg.checkForMissingAddOns(parent, ds)) {
					return false;
				}
				DialogExecutor exec = new DialogExecutor();
				result = exec.runDialog(parent, ds);
			}
		}
		return result;
	}

	/**
	 * @param clefFile
	 * @return specification, or null if an error occurred during parsing
	 */
	public DialogDefinition readClefFileSpec(File clefFile) {
		try {
			Document clefDocument = buildDOM(clefFile);
			if (clefDocument == null) {
				return null;
			}
			String commandPath = clefFile.getParentFile().getPath();
			SpecificationBuilder builder = new SpecificationBuilder(clefDocument, commandPath);
			return builder.getSpecification();
		} catch (Exception t) {
			t.printStackTrace();
		} catch (AssertionError t) {
			t.printStackTrace();
		}
		return null;
	}

	public static String getUIExtensionsFolderPath() {
		return SpecificationBuilder.getUIExtensionsFolderPath();
	}

	public static String[] getSecondaryExtensionFolders() {
		return SpecificationBuilder.getSecondaryExtensionFolders();
	}

	public static String getAppdataCustomDialogDirectory() {
		return SpecificationBuilder.getAppdataCustomDialogDirectory();
	}

	/** The folder of the custom dialogs deployed for all users of the installation. */
	public static String getAppdataCustomDialogDirectoryForAllUsers() {
		return SpecificationBuilder.getAppdataCustomDialogDirectoryForAllUsers();
	}

	public Vector<MenuItemContainer> getCustomMenuItems() {
		// Returns the live vector. Callers that iterate it should hold no assumptions against
		// concurrent changes made by the scan threads.
		return mMenuItems;
	}

	public Vector<MenuItemContainer> getNonAnalyzeCustomMenuItems() {
		Vector<MenuItemContainer> nonAnalyzeMenuItems = new Vector<MenuItemContainer>();
		synchronized (LOCK_MENU_ITEMS) {
			for (MenuItemContainer mic : mMenuItems) {
				if (!mic.mSpssMenu.toLowerCase(Locale.ENGLISH).startsWith("analyze")) { //$NON-NLS-1$
					if (!CommandLine.isClementineCaller() || !mic.getAction().getActionId().equals("cognos_import")) { //$NON-NLS-1$
						nonAnalyzeMenuItems.add(mic);
					}
				}
			}
		}
		return nonAnalyzeMenuItems;
	}

	public static boolean isClefFolder(File clefFolder) {
		boolean containsClef = false;
		File[] commands = clefFolder.listFiles(new XmlFilter());
		// Throws if the folder is not listable, because listFiles then returns null.
		for (File command : commands) {
			if (SpecificationBuilder.isCLEF(command)) {
				containsClef = true;
				break;
			}
		}
		return containsClef;
	}

	public boolean hasVariableList(File folder) {
		return SpecificationBuilder.hasVariableList(folder);
	}

	/**
	 * Scans the commands directories under the UIExtensions directory of the
	 * installation folder to add command extensions.
	 */
	public void scanCommands(boolean scanCF) {
		// Clearing first means a rescan rebuilds the list. The appdata and CF scans run only when
		// the main UIExtensions folder exists.
		synchronized (LOCK_MENU_ITEMS) {
			mMenuItems.clear();
		}

		String[] commandsPathes = getSecondaryExtensionFolders();
		for (String second : commandsPathes) {
			File secondFile = new File(second);
			if (secondFile.isDirectory()) {
				checkFolders(secondFile);
			}
		}
		String commandsPath = getUIExtensionsFolderPath();
		File commandsDir = new File(commandsPath);
		if (commandsDir.exists() && commandsDir.isDirectory()) {
			checkFolders(commandsDir);

			String customDialogDirPath = getAppdataCustomDialogDirectory();
			commandsDir = new File(customDialogDirPath);
			if (commandsDir.exists() && commandsDir.isDirectory()) {
				checkFolders(commandsDir);
				scanCFPath(scanCF && !CommandLine.isExternalCaller());
			}
		}
	}

	public void registerMenuItem(MenuItemContainer container) {
		synchronized (LOCK_MENU_ITEMS) {
			mMenuItems.add(container);
		}
	}

	public void unregisterMenuItem(String actionId) {
		synchronized (LOCK_MENU_ITEMS) {
			Iterator<MenuItemContainer> it = mMenuItems.iterator();
			while (it.hasNext()) {
				MenuItemContainer cntr = it.next();
				if (cntr.getAction().getActionId().equals(actionId)) {
					it.remove();
				}
			}
		}
	}

	/**
	 * @return hierarchy of menu label (container label on top, nested item labels
	 *         under)
	 */
	public Vector<String> getMenuLabelHierarchy(JComponent parentMenu, String actionId) {
		Vector<String> menuPath = null;
		menuPath = retrieveMenuLabelHierarchy(parentMenu, actionId);
		if (menuPath == null || menuPath.isEmpty()) {
			menuPath = null;
		}
		return menuPath;
	}

	/** Adds the item to the menu bar of the window, when the item is meant for that kind of window. */
	public void addMenuItem(JMenuBar jmbar, MenuItemContainer cntr, SpssFrame frame) {
		if (frame == null || cntr.isForDocType(frame.docType()))
			addMenuItem(jmbar, cntr);
	}

	public void addMenuItem(JMenuBar jmbar, MenuItemContainer cntr) {
		// Entry point for both file-scanned and programmatic items. With addIfExists false the
		// same action can be inserted again if this is called twice for one menu bar, so callers
		// must call it once per menu bar.
		doAddMenuItem(jmbar, cntr, false);
	}

	private void doAddMenuItem(JMenuBar jmbar, MenuItemContainer container, boolean addIfExists) {
		try {
			// If CF command then verify license is Ok
			boolean cfCommand = container.getAction() instanceof CFCommandAction;
			if (cfCommand) {
				CFCommandAction action = (CFCommandAction) container.getAction();
				if (LicenseManager.getLicenseManager().getStatus(action.getLicenseOption()) != LicenseManager.Status.VALID) {
					TraceSettings.trace1("**** Invalid license for " + container.getAction().getActionId(), TraceSettings.TRACE_GENERAL); //$NON-NLS-1$
					return;
				}
			}

			// Retrieve the Spss menu from the command spss menu
			String menuName = container.getSpssMenu();
			// Only the last dot-separated segment is looked up, so "analyze.Custom" searches for a
			// menu whose action id is "Custom". findMenu searches depth-first through the whole
			// bar, so a same-named menu elsewhere can match first.
			int dotIndex = menuName.lastIndexOf("."); //$NON-NLS-1$
			if (dotIndex > -1) {
				menuName = menuName.substring(dotIndex + 1);
			}

			// Place the menu on the appropriate menu of the menubar
			JMenu targetMenu = null;
			try {
				targetMenu = findMenu(jmbar, menuName);
			} catch (Exception e) {
				TraceSettings.trace1("*** ==> Error placing menu item: " + container.getAction().getActionId(), //$NON-NLS-1$
						15);
				e.printStackTrace();
			}
			// Non-CF items with no target menu are parked in mCustomMenuItems. They only appear
			// once addCustomCommands calls addCustomMenuItems, which runs after the loop over
			// mMenuItems.
			if (targetMenu == null) {
				if (cfCommand) {
					targetMenu = buildMenu(jmbar, container);
				} else {
					// Add the command to the top level menu (we'll
					// rebuild later)
					synchronized (LOCK_CUSTOM_MENU_ITEMS) {
						mCustomMenuItems.add(container);
					}
					return;
				}
			}

			int offsetInt;
			if (container.getOffset().length() > 0) {
				// A non-numeric offset throws NumberFormatException here. The outer catch only
				// prints it, so the item is silently not added.
				offsetInt = Integer.valueOf(container.getOffset());
			} else {
				offsetInt = targetMenu.getItemCount();
			}

			// Append the menu at the specified offset
			int index = Math.max(0, Math.min(offsetInt, targetMenu.getItemCount()));
			if (container.isSepBefore()) {
				targetMenu.getPopupMenu().insert(new SpssCustomSeparator(container), index++);
			}
			// Skip CF commands that are already present at this position
			if (addIfExists && index < targetMenu.getItemCount()) {
				Component comp = targetMenu.getMenuComponent(index);
				if ((comp instanceof JMenuItem) && (((JMenuItem) comp).getAction() instanceof CFCommandAction)) {
					CFCommandAction existingCfcAction = (CFCommandAction) (((JMenuItem) comp).getAction());
					if (existingCfcAction.getActionId().equals(container.getAction().getActionId())) {
						return;
					}
				}
			}
			targetMenu.insert(container.getAction(), index++);
			if (container.isSepAfter()) {
				targetMenu.getPopupMenu().insert(new SpssCustomSeparator(container), index);
			}
			// This records the menu path only for items actually placed. Items sent to the Custom
			// menu, or skipped as duplicates, are never recorded in mCustomMenuActions.
			loadCustomMenuPath(container, targetMenu);
		} catch (Exception t) {
			t.printStackTrace();
		}
	}

	/**
	 * @return Collection of Menu Path
	 */
	public Set<String> getCustomMenuPathes() {
		return mCustomMenuActions.keySet();
	}

	/**
	 * @param path
	 * @return ActionId
	 */
	public String getCustomActionId(String path) {
		return mCustomMenuActions.get(path);
	}

	/**
	 * Append On Menu Path End User Selected Command Name
	 * 
	 * @param container
	 * @param targetMenu
	 */
	private void loadCustomMenuPath(MenuItemContainer container, JMenu targetMenu) {
		StringBuilder menuPath = new StringBuilder();
		Object itor = targetMenu;
		if (null == itor) {
			return;
		}
		int index;
		// This walks up the Swing parents, prepending each JMenu label and a ">" between levels,
		// until the parent is neither a JMenu nor a JPopupMenu. For example, Edit>Options>MyItem.
		LOOP: while (true) {
			String cusntomMenuItem;
			if (itor instanceof JMenu) {
				cusntomMenuItem = ((JMenu) itor).getText();
			} else {
				// This branch is reached for a JPopupMenu. It assumes spssMenu contains a dot:
				// with none, indexOf gives -1 and substring throws, which the caller's catch
				// swallows.
				index = container.getSpssMenu().indexOf("."); //$NON-NLS-1$
				cusntomMenuItem = container.getSpssMenu().substring(0, index);
			}
			menuPath.insert(0, cusntomMenuItem);
			itor = ((Component) itor).getParent();
			index = 0;
			if ((itor instanceof JMenu) || (itor instanceof JPopupMenu)) {
				index = 1;
			}
			if (0 == index) {
				break LOOP;
			}
			menuPath.insert(0, ">"); //$NON-NLS-1$
		}// Loop
		menuPath.append(">"); //$NON-NLS-1$
		menuPath.append(container.getAction().getName());
		mCustomMenuActions.put(menuPath.toString(), container.getAction().getActionId());
	}

	/**
	 * Builds the menu tree for the supplied container.
	 * 
	 * @param jmbar
	 * @param container
	 * @return the menu for the actual container menu item
	 */
	private JMenu buildMenu(JMenuBar jmbar, MenuItemContainer container) {
		JMenu targetMenu = null;
		JComponent parentMenu = jmbar;
		// Each dot-separated segment may carry "#n" to give the insert position of a created menu.
		// For example, "File#2.Export" inserts File at index 2, clamped to the child count. A
		// non-numeric suffix is logged and the whole segment, '#' included, is used as the name.
		String[] menuNames = container.getSpssMenu().split("\\."); //$NON-NLS-1$
		for (String name : menuNames) {
			int pindex = name.indexOf('#');
			int index = -1;
			if (pindex > -1) {
				try {
					index = Integer.valueOf(name.substring(pindex + 1));
					name = name.substring(0, pindex);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			targetMenu = findMenu(parentMenu, name);
			if (targetMenu == null) {
				DummyAction action = new DummyAction(name, false);
				CommandAction commandAction = container.getAction();
				if (commandAction instanceof CFCommandAction) {
					CFCommandAction cfca = (CFCommandAction) commandAction;
					FrameworkMgr mgr = FrameworkMgr.get();
					// Without a FrameworkMgr this level is skipped. parentMenu stays unchanged, so
					// later segments are created one level higher.
					if (null != mgr) {
						mgr.configureCFAction(action, cfca.getExtensionId(), name);
					} else {
						continue;
					}
				}

				targetMenu = new JMenu(action);
				// Add the menu to the parent
				int ccount;
				if (parentMenu instanceof JMenu) {
					ccount = ((JMenu) parentMenu).getMenuComponentCount();
				} else {
					ccount = parentMenu.getComponentCount();
				}
				// parentMenu may be the menu bar or a JMenu. Their child counts come from
				// different calls, because a JMenu keeps its items in its popup.
				parentMenu.add(targetMenu, index > -1 ? Math.min(index, ccount) : ccount);
			}
			parentMenu = targetMenu;
		}
		return targetMenu;
	}

	private void addCustomMenuItems(JMenuBar jmbar) {
		// Append all custom menu items to the Custom menu
		synchronized (LOCK_CUSTOM_MENU_ITEMS) {
			// Everything in this method holds LOCK_CUSTOM_MENU_ITEMS, so a concurrent
			// doAddMenuItem cannot queue items mid-rebuild. The list is cleared at the end, so
			// each queued item is added to one menu bar only.
			if (mCustomMenuItems.isEmpty()) {
				return;
			}
			JMenu customMenu = getCustomMenu(jmbar);
			// First add any items whose offset has been explicitly set
			Integer index;
			MenuItemContainer cntr;
			TreeMap<Integer, MenuItemContainer> offsetItems = new TreeMap<Integer, MenuItemContainer>();
			// Only items whose second-to-last path segment is "Custom" and that have an offset are
			// placed by position. In a TreeMap, two items with the same offset keep only the last
			// one, and that lost item is also skipped by the second pass.
			for (MenuItemContainer mic : mCustomMenuItems) {
				if (mic.getOffset().length() != 0) {
					String menuId = getMenuId(mic);
					if (menuId != null && menuId.equals("Custom")) { //$NON-NLS-1$
						offsetItems.put(Integer.valueOf(mic.getOffset()), mic);
					}
				}
			}

			Iterator<Map.Entry<Integer, MenuItemContainer>> itor = offsetItems.entrySet().iterator();
			while (itor.hasNext()) {
				Map.Entry<Integer, MenuItemContainer> e = itor.next();
				index = e.getKey();
				cntr = e.getValue();
				// Offsets are not clamped here. An offset beyond the current item count makes
				// insertSeparator or insert throw IllegalArgumentException, and nothing catches it
				// in this method.
				int i = index.intValue();
				if (cntr.isSepBefore()) {
					customMenu.insertSeparator(i++);
				}
				customMenu.insert(cntr.getAction(), i++);
				if (cntr.isSepAfter()) {
					customMenu.insertSeparator(i++);
				}
			}

			// Now add everything else
			int i = customMenu.getMenuComponentCount();
			Iterator<MenuItemContainer> itr1 = mCustomMenuItems.iterator();
			while (itr1.hasNext()) {
				cntr = itr1.next();
				String menuId = getMenuId(cntr);
				if (menuId != null && menuId.equals("Custom") && cntr.getOffset().length() != 0) { //$NON-NLS-1$
					continue;
				}
				if (cntr.isSepBefore()) {
					customMenu.insertSeparator(i++);
				}
				customMenu.insert(cntr.getAction(), i++);
				if (cntr.isSepAfter()) {
					customMenu.insertSeparator(i++);
				}
			}
			mCustomMenuItems.clear();
		}
	}

	/**
	 * @param container
	 * @return the Spss menu id in the hierarchy, i.e., level 1
	 */
	private String getMenuId(MenuItemContainer container) {
		// First retrieve the Spss menu from the command spss menu
		String menuPath = container.getSpssMenu();
		// Returns the segment before the last dot. For example, "a.Custom.x" gives "Custom". With
		// fewer than two dots the result is null.
		int index2 = menuPath.lastIndexOf("."); //$NON-NLS-1$
		int index1 = menuPath.lastIndexOf(".", index2 - 1); //$NON-NLS-1$
		return (index1 > -1) ? menuPath.substring(index1 + 1, index2) : null;
	}

	/**
	 * @param jmbar
	 * @return the Custom menu component
	 */
	private JMenu getCustomMenu(JMenuBar jmbar) {
		JMenu customMenu = findMenu(jmbar, "Custom"); //$NON-NLS-1$
		if (customMenu == null) {
			DummyAction action = new DummyAction("Custom"); //$NON-NLS-1$
			customMenu = new JMenu(action);
			// Custom is placed just before a Utilities menu, or at the end of the bar if there is
			// none.
			int ui = findUtilitiesIndex(jmbar);
			jmbar.add(customMenu, ui);
		}
		return customMenu;
	}

	private int findUtilitiesIndex(JMenuBar jmbar) {
		int result = jmbar.getMenuCount();
		for (int i = 0; i < jmbar.getMenuCount(); i++) {
			JMenu m = jmbar.getMenu(i);
			Action a = m.getAction();
			if (a instanceof DummyAction) {

				String s = ((DummyAction) a).getActionId();
				if ((s != null) && s.equalsIgnoreCase("Utilities")) { //$NON-NLS-1$
					result = i;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Depth-first, case-insensitive match on the action id of DummyAction or UserMenuAction menus.
	 * The first match found in component order wins.
	 */
	private JMenu findMenu(JComponent menu, String name) {
		if (name == null) {
			return null;
		}
		JMenu result = null;
		Component[] comps;
		if (menu instanceof JMenu) {
			comps = ((JMenu) menu).getMenuComponents();
		} else {
			comps = menu.getComponents();
		}
		for (Component comp : comps) {
			if (comp instanceof JMenu) {
				JMenu m = (JMenu) comp;
				Action a = m.getAction();
				if (a instanceof DummyAction) {

					String s = ((DummyAction) a).getActionId();
					if ((s != null) && (s.equalsIgnoreCase(name))) {
						result = m;
					}
				} else if (a instanceof UserMenuAction) {

					String s = ((UserMenuAction) a).getActionId();
					if ((s != null) && (s.equalsIgnoreCase(name))) {
						result = m;
					}
				}
				if (result == null) {
					result = findMenu(m.getPopupMenu(), name);
				}
				if (result != null) {
					break;
				}
			}
		}
		return result;
	}

	private Vector<String> retrieveMenuLabelHierarchy(JComponent parentMenu, String actionId) {
		if (actionId == null) {
			return null;
		}

		Vector<String> labels = null;
		Component[] comps;
		if (parentMenu instanceof JMenu) {
			comps = ((JMenu) parentMenu).getMenuComponents();
		} else {
			comps = parentMenu.getComponents();
		}
		for (Component comp : comps) {
			if (comp instanceof JMenu) {
				JMenu m = (JMenu) comp;
				// This goes through the public wrapper, which turns empty results into null, so an
				// empty submenu does not stop the search.
				labels = getMenuLabelHierarchy(m.getPopupMenu(), actionId);
				if (labels != null) {
					labels.add(0, m.getText());
					break;
				}
			} else if (comp instanceof JMenuItem) {
				JMenuItem mi = (JMenuItem) comp;
				Action a = mi.getAction();
				if (a instanceof SpssAction) {

					String s = ((SpssAction) a).getActionId();

					// Hit!
					if ((s != null) && s.equalsIgnoreCase(actionId)) {
						labels = new Vector<String>();
						labels.add(mi.getText());
						break;
					}
				}
			}
		}
		return labels;
	}

	private void checkFolders(File commandsDir) {
		// Scan for CLEF files and create the UI and action definitions
		File[] commands = commandsDir.listFiles();
		// listFiles returns null when the path is missing or not a directory, and this loop would
		// then throw. Only the first CLEF XML file in each subfolder is processed.
		for (File command : commands) {
			if (command.isDirectory()) {
				File[] files = command.listFiles(new XmlFilter());
				File clefFile = null;
				for (File xmlFile : files) {
					if (isCLEF(xmlFile)) {
						clefFile = xmlFile;
						break;
					}
				}

				if (clefFile != null) {
					// Handle the files in a CLEF command...
					processCLEFCommands(clefFile);
				}
			}
		}
	}

	private void scanCFPath(boolean useSwingWorker) {
		long startTime = System.currentTimeMillis();

		// In the background path, CF menu items are added to the already open frames later on the
		// EDT. The timing logged below then covers only the thread start, not the scan.
		if (useSwingWorker) {
			Runnable runOnNonGUIThread = new Runnable() {

				@Override
				public void run() {
					doCFPathScan();

					// Add CF menu items to the open document(s) after
					// scanning in the background thread
					Runnable runOnGUIThread = new Runnable() {

						@Override
						public void run() {
							addCFMenuItems();
						}
					};
					SwingUtilities.invokeLater(runOnGUIThread);
				}
			};

			Thread auxThread = new Thread(runOnNonGUIThread, "CF Load Thread"); //$NON-NLS-1$
			auxThread.start();

		} else {
			doCFPathScan();
		}
		long endTime = System.currentTimeMillis();
		final String msg = String.format("Time to load CF extensions: %d", endTime - startTime); //$NON-NLS-1$
		TraceSettings.trace1(msg, 16);
	}

	private void addCFMenuItems() {
		SpssFrame[] openedDocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		for (SpssFrame openedDoc : openedDocs) {
			JMenuBar jmb = openedDoc.getJMenuBar();
			synchronized (LOCK_MENU_ITEMS) {
				for (MenuItemContainer container : mMenuItems) {
					if (container.getAction() instanceof CFCommandAction) {
						doAddMenuItem(jmb, container, true);
					}
				}
			}
		}
	}

	private void doCFPathScan() {
		String extensionPath = System.getProperty("common_deployment.home"); //$NON-NLS-1$
		if (extensionPath != null && extensionPath.length() > 0) {
			File extensionFolder = new File(extensionPath + File.separator + EXT_FOLDER_PATH);
			if (extensionFolder.exists()) {
				File[] folder = extensionFolder.listFiles();
				// All modules from every folder are loaded before any extensions, so an extension
				// can rely on a module from another folder.
				for (File folderItem : folder) {
					if (folderItem.isDirectory()) {
						FrameworkMgr.get().loadModules(folderItem);
						final String msg = folderItem.getAbsolutePath() + ": loadModule XML"; //$NON-NLS-1$
						TraceSettings.trace1(msg, 16);
					}
				}
				for (File folderItem : folder) {
					if (folderItem.isDirectory()) {
						FrameworkMgr.get().loadExtensions(folderItem);
						final String msg = folderItem.getAbsolutePath() + ": Extension XML"; //$NON-NLS-1$
						TraceSettings.trace1(msg, 16);
					}
				}
			}
		} else {
			final String msg = "System.getProperty( \"common_deployment.home\" ) doesn't exist!!!!"; //$NON-NLS-1$
			TraceSettings.trace1(msg, 16);
		}
	}

	private boolean isCLEF(File xmlFile) {
		return SpecificationBuilder.isCLEF(xmlFile);
	}

	private void processCLEFCommands(File xmlFile) {
		Document document = buildDOM(xmlFile);
		if (document != null) {
			traverse(document, xmlFile);
		}
	}

	/**
	 * Loads the supplied XML file into a W3C DOM Document,
	 * 
	 * @param xmlFile
	 * @return DOM Document version of the CLEF
	 */
	private Document buildDOM(File xmlFile) {
		Document document = null;
		FileInputStream in = null;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The parser is namespace-aware and skips comments and ignorable whitespace. Any
			// failure is printed, and the method returns null instead of throwing.
			factory.setNamespaceAware(true);
			factory.setIgnoringElementContentWhitespace(true);
			factory.setIgnoringComments(true);
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			DocumentBuilder builder = factory.newDocumentBuilder();

			in = new FileInputStream(xmlFile);
			document = builder.parse(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return document;
	}

	private void traverse(Document document, File xmlFile) {
		// Only the document's first child is checked. A leading processing instruction or doctype
		// would make the "Extension" test fail.
		Node n = document.getFirstChild();
		if (n.getNodeName().equals("Extension")) { //$NON-NLS-1$
			String commandPath = xmlFile.getParentFile().getPath();
			Element resElem;

			// Need to retrieve the resources so the labels and
			// descriptions can be extracted from them
			resElem = DomUtil.getElementByName(n, "Resources", false); //$NON-NLS-1$
			if (resElem != null) {
				// mProperties is shared state. It is valid only while this file is being
				// processed, and getLabel, getDescription and getIcon depend on it being non-null.
				mProperties = SpecificationBuilder.extractResources(resElem, commandPath);
			} else {
				mProperties = new Properties();
			}

			// Staightly build an action and register the action in
			// the catalog and update the access paths
			Element uiElem = DomUtil.getElementByName(n, "UserInterface", false); //$NON-NLS-1$
			if (uiElem != null) {
				processUINode(uiElem, xmlFile);
			}

			mProperties = null;
		}
	}

	private void processUINode(Element node, File xmlFile) {
		// Retrieve the action (and therefore get the id attribute
		// that goes on the node)
		Element elem = DomUtil.getElementByName(node, "MenuItem", true); //$NON-NLS-1$
		if (elem != null) {
			String actionId = elem.getAttribute("action"); //$NON-NLS-1$
			if ("".equals(actionId)) { //$NON-NLS-1$
				// Nothing to do without an action
				return;
			}
			// Retrieve the flags for display
			boolean showIcon;
			String strShowIcon = elem.getAttribute("showIcon"); //$NON-NLS-1$
			showIcon = strShowIcon.equals("true"); //$NON-NLS-1$

			boolean showLabel;
			String strShowLabel = elem.getAttribute("showLabel"); //$NON-NLS-1$
			// showLabel defaults to true when the attribute is absent, while showIcon defaults to
			// false.
			showLabel = "".equals(strShowLabel) || strShowLabel.equals("true"); //$NON-NLS-1$ //$NON-NLS-2$

			// Retrieve the action definition in the node
			Element actionElem = DomUtil.getElementByNameAndAttribute(node.getOwnerDocument(), "Action", "id", //$NON-NLS-1$ //$NON-NLS-2$
					actionId);
			if (actionElem == null) {
				return;
			}
			String label = getLabel(actionElem);
			String tooltip = getDescription(actionElem);
			Icon icon = getIcon(actionElem, xmlFile);

			// Retrieve the node id out of the node...
			Element nodeElem = DomUtil.getElementByName(node.getParentNode(), "Node", false); //$NON-NLS-1$
			if (nodeElem == null) {
				return;
			}
			String nodeId = nodeElem.getAttribute("id"); //$NON-NLS-1$

			// Abort if there is already an action with this identifier
			if (hasAction(nodeId)) {
				return;
			}

			// Setup a pseudo command (trigger id is the same as the
			// node id)
			CustomCommandAction action = new CustomCommandAction(nodeId, xmlFile);
			if (showLabel && !"".equals(label)) { //$NON-NLS-1$
				action.setName(label);
			}
			if (!"".equals(tooltip)) { //$NON-NLS-1$
				action.setTooltip(tooltip);
			}
			if (showIcon && icon != null) {
				action.setIcon(icon);
			}

			// Register the action with the catalog...
			ActionCatalog.getActionCatalog().registerAction(action);

			// Setup the menu item (stash it into the collection of
			// MenuItemContainers)
			setupMenuItem(elem, action);
		}
	}

	private boolean hasAction(String actionId) {

		synchronized (LOCK_MENU_ITEMS) {
			Iterator<MenuItemContainer> itor = mMenuItems.iterator();
			while (itor.hasNext()) {
				MenuItemContainer cntr = itor.next();
				if (cntr.getAction().getActionId().equals(actionId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Adds this command/node/menu (embedded in the MenuItem child) to the set of
	 * accessible trigger points in the Spss Menus.
	 * 
	 * @param menuNode
	 * @param action
	 */
	private void setupMenuItem(Element menuNode, CustomCommandAction action) {
		String spssMenu = menuNode.getAttribute("spssMenu"); //$NON-NLS-1$
		String offset = menuNode.getAttribute("offset"); //$NON-NLS-1$
		boolean sepBefore = menuNode.getAttribute("separatorBefore").equals("true"); //$NON-NLS-1$ //$NON-NLS-2$
		boolean sepAfter = menuNode.getAttribute("separatorAfter").equals("true"); //$NON-NLS-1$ //$NON-NLS-2$

		// Add the info to the collection (this will later be used to
		// add the action to the appropriate Spss menu)
		MenuItemContainer container = new MenuItemContainer(action, spssMenu, offset, sepBefore, sepAfter);

		synchronized (LOCK_MENU_ITEMS) {
			mMenuItems.add(container);
		}
	}

	private String getLabel(Element action) {
		String result = null;
		String key = action.getAttribute("labelKey"); //$NON-NLS-1$
		if (key.length() > 0) {
			result = mProperties.getProperty(key);
		}
		if (null == result) {
			result = action.getAttribute("label"); //$NON-NLS-1$
		}
		return result;
	}

	private String getDescription(Element action) {
		String result = null;
		String key = action.getAttribute("descriptionKey"); //$NON-NLS-1$
		if (key.length() > 0) {
			result = mProperties.getProperty(key);
		}
		if (null == result) {
			result = action.getAttribute("description"); //$NON-NLS-1$
		}
		return result;
	}

	private Icon getIcon(Element actionElem, File xmlfile) {
		ImageIcon icon = null;
		String imagePath = null;

		String key = actionElem.getAttribute("imagePathKey"); //$NON-NLS-1$
		if (key.length() > 0) {
			imagePath = mProperties.getProperty(key);
		}
		if (null == imagePath) {
			imagePath = actionElem.getAttribute("imagePath"); //$NON-NLS-1$
		}

		// The image path is resolved relative to the CLEF file's folder, and the icon is built
		// only if the file exists.
		if (!"".equals(imagePath)) { //$NON-NLS-1$
			String path = xmlfile.getParentFile().getPath() + File.separator + imagePath;
			File file = new File(path);
			if (file.exists() && !file.isDirectory()) {
				icon = new ImageIcon(path);
			}
		}
		return icon;
	}

	private CommandExecutor() {
		// force all instantiations to use the static method.
	}

	static class XmlFilter implements FilenameFilter {
		@Override
		public boolean accept(File pathname, String name) {
			// The match is case-insensitive on the ".xml" suffix and uses the default locale for
			// upper-casing.
			return name.toUpperCase().endsWith(".XML"); //$NON-NLS-1$
		}

	}
}
