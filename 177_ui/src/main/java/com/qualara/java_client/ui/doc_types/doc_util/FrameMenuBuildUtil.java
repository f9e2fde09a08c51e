package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarsMenuSelectionListener;
import com.qualara.java_client.ui.controls.JMenuUnlicensed;
import com.qualara.java_client.ui.doc_types.actions.DummyAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Utilities to load and save menu structures between preferences, a
 * MenuItemCache and the menu bar.
 */
public class FrameMenuBuildUtil {
	public static enum ItemType {
		MENU, MENUITEM, SEPARATOR
	}

	/**
	 * Load the Content of User Menu Item to the preferences into the cache
	 * 
	 * @param menuCache
	 *            : The cache structure to load up
	 * @param prefs
	 *            : The preferences
	 * @param key
	 *            : The key to this preference
	 * @throws BackingStoreException
	 */
	public static void loadMenuPreferencesToCache(MenuItemCache menuCache,
			Preferences prefs, String key) throws BackingStoreException {
		// Read it.
		int cp = key.indexOf(';');
		// A key holding ';' names a menu node saved as "position;id"; the id after the first ';'
		// becomes the menu cache, and children are read from the node of the same key.
		if (cp >= 0) {
			MenuItemCache prefsmenuCache = loadAPrefToCache(menuCache,
					key.substring(cp + 1), ItemType.MENU);
			// A null result means the parent was not a MenuCache, so its children have nowhere to
			// attach and are skipped.
			if (prefsmenuCache == null) {
				return;
			}
			Preferences parentPrPref = prefs.node(key);
			ArrayList<String> prefvec = new ArrayList<String>();
			prefvec.addAll(Arrays.asList(parentPrPref.childrenNames()));
			prefvec.addAll(Arrays.asList(parentPrPref.keys()));

			// Child node names and plain keys both start with their position, so sorting them
			// together restores the saved menu order.
			Collections.sort(prefvec, MenuItemPosComparator.ASCENDING);
			for (String key2 : prefvec) {
				loadMenuPreferencesToCache(prefsmenuCache, parentPrPref, key2);
			}

		} else {
			// A plain key holds the item id as its value; a missing key yields an empty id rather
			// than null.
			String value = prefs.get(key, "");
			if ("separator".equals(value)) {
				loadAPrefToCache(menuCache, value, ItemType.SEPARATOR);
			} else {
				loadAPrefToCache(menuCache, value, ItemType.MENUITEM);
			}
		}

	}

	/**
	 * Save the Content of Cache to the preferences
	 * 
	 * @param menuItemCache
	 *            : The cache structure to save
	 * @param parentPrefs
	 *            : The parent preferences
	 * @param position
	 *            : The position of this item in its parent menu
	 */
	public static void saveSubMenuPreferences(MenuItemCache menuItemCache,
			Preferences parentPrefs, int position) {
		if (menuItemCache instanceof MenuCache) {
			Preferences prefs = FrameMenuBuildUtil.saveAMenuPref(menuItemCache,
					parentPrefs, position, ItemType.MENU);
			MenuCache menuCache = (MenuCache) menuItemCache;
			int itemCount = menuCache.getItemCount();
			// Children are saved with their own index as position, so reloading rebuilds the same
			// order.
			for (int i = 0; i < itemCount; ++i) {
				MenuItemCache subMenuItemCache = menuCache.getItem(i);
				FrameMenuBuildUtil.saveSubMenuPreferences(subMenuItemCache,
						prefs, i);
			}
		} else {
			FrameMenuBuildUtil.saveAMenuPref(menuItemCache, parentPrefs,
					position, ItemType.MENUITEM);
		}

	}

	/**
	 * Load the Content of Cache to the JMenuBar This will add all the menus and
	 * menu items loaded up to the JMenuBar
	 * 
	 * @param menuBar
	 *            The menuBar to be populated when parentItem is null.
	 * @param parentItem
	 *            If this is not null then all items are added to this menu
	 *            recursively
	 * @param menuItemCache
	 *            The Menu Item cache cached up before.
	 * @param add
	 *            Whether a menu for the cache itself is created
	 */
	public static void loadMenusFromCache(JMenuBar menuBar,
			JMenuItem parentItem, MenuItemCache menuItemCache, boolean add) {
		if (menuItemCache instanceof MenuCache) {
			// With add false the cache's own menu is not created and its children go straight into
			// parentItem, as for the top level.
			JMenuItem menuItem = (add) ? FrameMenuBuildUtil
					.loadAMenuFromCache(menuBar, parentItem,
							menuItemCache.getItemId(), ItemType.MENU)
					: parentItem;
			MenuCache menuCache = (MenuCache) menuItemCache;
			int itemCount = menuCache.getItemCount();
			for (int i = 0; i < itemCount; ++i) {
				MenuItemCache subMenuItemCache = menuCache.getItem(i);
				FrameMenuBuildUtil.loadMenusFromCache(menuBar, menuItem,
						subMenuItemCache, true);
			}
			// Remove the empty menus if empty after all the items
			// are added to it and it is not in the skip list
			// of empty items
			if ((menuItem instanceof JMenu) && (parentItem instanceof JMenu)
					&& menuItem != parentItem
					&& ((JMenu) menuItem).getItemCount() == 0
					&& !isMenuInitiallyEmpty(menuItemCache.getItemId()))
				((JMenu) parentItem).remove(menuItem);

		} else {
			FrameMenuBuildUtil.loadAMenuFromCache(menuBar, parentItem,
					menuItemCache.getItemId(), ItemType.MENUITEM);
		}

	}

	/**
	 * Function that loads up a preferences item to the cache
	 * 
	 * @param menuCache
	 *            The parent cache
	 * @param value
	 *            The value of the preference item.
	 * @param type
	 *            The type of this item menu vs. menu item
	 * @return The menuCache of the referenced menu if the item is a menu.
	 */
	public static MenuItemCache loadAPrefToCache(MenuItemCache menuCache,
			String value, ItemType type) {
		MenuCache subMenu = null;
		// Items can only be added under a MenuCache; for any other parent nothing is added and
		// null is returned.
		if (menuCache instanceof MenuCache) {
			MenuCache parentMenu = (MenuCache) menuCache;
			if (type == ItemType.MENU) {
				subMenu = new MenuCache(value);
				parentMenu.add(subMenu);
			} else if (type == ItemType.MENUITEM) {
				// Separators are stored like items, with "separator" as their id, and recognised
				// by that id when loaded.
				parentMenu.add(new MenuItemCache(value));
			} else if (type == ItemType.SEPARATOR) {
				parentMenu.add(new MenuItemCache(value));
			}
		}
		return subMenu;
	}

	/**
	 * Utility method that checks if the license is valid
	 * 
	 * @param actionId
	 *            The actionId to check
	 * @return Valid License flag
	 */
	public static boolean isValidLicense(String actionId) {
		boolean validLicense = false;
		SpssAction menuAction = ActionCatalog.getActionCatalog().getSpssAction(
				actionId);
		if (menuAction != null) {
			validLicense = (LicenseManager.Status.VALID == LicenseManager
					.getLicenseManager().getStatus(
							menuAction.getLicenseOption()));
			// For "file_exit" the result is always true once the action exists, so Exit is never
			// shown as unlicensed.
			if (actionId.equals("file_exit"))
				validLicense = (validLicense) ? true : true;
		}
		return validLicense;
	}

	/**
	 * Function that saves the content of the menu pref depending on the type of
	 * Menu Item
	 * 
	 * @param menuCache
	 *            The cache structure to save down
	 * @param parentPrefs
	 *            The preferences
	 * @param position
	 *            The position the item appears in the menu. This is as well the
	 *            key of the preference
	 * @param type
	 *            The type of the item we are going to save. This determines
	 *            whether we are saving to preference item or obtaining a
	 *            preference node
	 * @return The newly created preference node if the item is a MENU item,
	 *         else null
	 */
	protected static Preferences saveAMenuPref(MenuItemCache menuCache,
			Preferences parentPrefs, int position, ItemType type) {
		String key = menuCache.getItemId();
		Preferences prefs = null;
		if (type == ItemType.MENUITEM) {
			parentPrefs.put(String.valueOf(position), key);
		} else if (type == ItemType.MENU) {
			// Menus become child nodes keyed "position;id" so the loader can tell them from plain
			// items and recover the order; items are stored as position -> id.
			prefs = parentPrefs.node(position + ";" + key);
		}
		return prefs;
	}

	/**
	 * Function that loads up a Menu item from the cache
	 * 
	 * @param menuBar
	 *            The menuBar. This only applicable if the type of menu load is
	 *            MENU and we are updating the menu bar directly
	 * @param prState
	 *            The parent Item
	 * @param value
	 *            The value of the menu item
	 * @param type
	 *            The type of the item to be loaded
	 * @return The menu item or null when a menu Item is not possible to be
	 *         created
	 */
	protected static JMenuItem loadAMenuFromCache(JMenuBar menuBar,
			JMenuItem prState, String value, ItemType type) {
		JMenuItem currMenuItem = null;
		// A null id creates nothing and returns null.
		if (value == null) {
			return currMenuItem;
		}
		SpssAction action = null;
		if (prState == null) {
			// An id containing ';' is a user-defined menu and is built from UserMenuAction instead
			// of the catalog.
			if (value.contains(";")) {
				currMenuItem = new JMenu(new UserMenuAction(value));
			} else {
				if (type == ItemType.MENU) {
					action = ActionCatalog.getActionCatalog().getSpssAction(
							value);
					if (action == null || action.showMenu()) {
						currMenuItem = new JMenu(new DummyAction(value));
					}
				}
			}
			// Every top-level menu that was created is added to the menu bar.
			if (currMenuItem != null)
				try {
					menuBar.add(currMenuItem);
				} catch (NullPointerException ex) {
					ComponentState.trace1("Error adding main menu: " + value,
							15);
				}
		} else if (prState instanceof JMenu) {
			JMenu parMenu = (JMenu) prState;
			if (type == ItemType.MENU) {
				if (value.contains(";")) {
					currMenuItem = new JMenu(new UserMenuAction(value));
				} else {
					action = ActionCatalog.getActionCatalog().getSpssAction(
							value);
					// The menu is also built when the license is invalid, so unlicensed menus stay
					// visible regardless of showMenu.
					if (action == null
							|| (isValidLicense(value) && action.showMenu())
							|| !isValidLicense(value)) { // license check,
															// catch default
															// case
						currMenuItem = new JMenu(new DummyAction(value));
						if (value.equals("view_toolbar")) {
							((JMenu) currMenuItem)
									.addMenuListener(new ToolbarsMenuSelectionListener());
						}
					}
				}

				if (currMenuItem != null) {
					try {
						JMenu checkMenu = parMenu;
						// Under "Analyze", submenus get two trailing spaces when the
						// ADVANCED_STATS option is not validly licensed.
						if (checkMenu.getAction() instanceof DummyAction
								&& ((DummyAction) checkMenu.getAction())
										.getActionId().equals("Analyze")
								&& LicenseManager.getLicenseManager().getStatus(
										LicenseOption.ADVANCED_STATS) != LicenseManager.Status.VALID) {
							currMenuItem.setText(currMenuItem.getText() + "  ");
						}
						parMenu.add(currMenuItem);
					} catch (NullPointerException ex) {
						ComponentState.trace1("Error adding submenu: " + value,
								15);
					}
				}
			} else if (type == ItemType.MENUITEM) {
				action = ActionCatalog.getActionCatalog().getSpssAction(value);

				// A separator is added only after at least one component and only if the last
				// component is a menu or menu item, so no leading or doubled separators appear.
				if (value.equals("separator")) {
					// add if last was menu or menuitem
					boolean separatorAdded = false;
					int count = parMenu.getMenuComponentCount();

					if (count > 0) {
						Component lastMenuComponent = parMenu
								.getMenuComponent(count - 1);
						if (!(lastMenuComponent instanceof JMenu
								|| lastMenuComponent instanceof JMenuItem))
							separatorAdded = true;
					}
					if (separatorAdded == false && count > 0)
						parMenu.addSeparator();
				} else if (action != null && isValidLicense(value)) {
					if (action.showMenu()) {
						try {
							parMenu.add(action.getMenuItem());
						} catch (NullPointerException ex) {
							// Add to trace ...
							ComponentState.trace1(
									"Error adding catalogged menu item: "
											+ value,
									15);
						}
					}
				} else if (action != null && !isValidLicense(value)) {
					// An action without a valid license is still listed, wrapped in
					// JMenuUnlicensed.
					JMenuUnlicensed unlicensedMI = new JMenuUnlicensed(action);
					parMenu.add(unlicensedMI);
				} else {
					// Ids not in the catalog are taken as user items of the form "actionId;...";
					// an index of 0 or less means no usable prefix and the entry is ignored.
					int index = value.lastIndexOf(";");
					if (index > 0) {
						String menuAction = value.substring(0, index);

						// add separator if it exists
						if (menuAction.equals("separator")) {
							parMenu.addSeparator();
						} else if (menuAction.length() != 0) {
							// got userActionMenuItem
							action = ActionCatalog.getActionCatalog().getSpssAction(
									menuAction);
							if (action == null || action.showMenu()) {
								try {
									parMenu.add(FrameMenuBuildUtil
											.getUserMenuItemActionId(menuAction));
								} catch (NullPointerException ex) {
									// Add to trace ...
									ComponentState.trace1(
											"Error adding user menu item: "
													+ menuAction,
											15);
								}
							}
						}
					}
				}
			}
		}

		return currMenuItem;
	}

	/**
	 * Function that returns the menu item of a user menu action.
	 * 
	 * @param actionId
	 *            The action id of the user menu item
	 * @return The JMenuItem of the user menu action
	 */
	protected static JMenuItem getUserMenuItemActionId(String actionId) {
		return new UserMenuAction(actionId).getMenuItem();
	}

	/**
	 * Checks whether the menu is one that may be empty when the menus are
	 * loaded and therefore is kept even without items.
	 * 
	 * @param prefsKey
	 *            The menu id
	 * @return true if the menu may initially be empty
	 */
	protected static boolean isMenuInitiallyEmpty(String prefsKey) {
		// These menus are filled at run time (recent files, toolbars, bookmarks), so they must
		// survive being empty when loaded.
		return (prefsKey.equals("file_MRUD")
				|| prefsKey.equals("file_MRUF")
				|| prefsKey.equals("view_toolbar") || prefsKey
						.equals("syntax_goto_bookmark"));
	}
}
