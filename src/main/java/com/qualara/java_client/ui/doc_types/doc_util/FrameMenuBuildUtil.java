/*
 * Moves a menu layout between three forms: a Preferences tree, an in-memory MenuItemCache tree and
 * a Swing menu bar. In Preferences, a menu is a child node named "position;menuId" and a plain
 * item is a key, the position, mapped to its id. saveSubMenuPreferences writes that layout from
 * the cache, and loadMenuPreferencesToCache reads it back, sorting by the position prefix so the
 * order survives. loadMenusFromCache then walks the cache depth-first, creating Swing menus and
 * items through the action catalog, skipping entries that are unlicensed or whose action hides its
 * menu, and pruning submenus left empty.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarsMenuSelectionListener;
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

public class FrameMenuBuildUtil
{
    /**
     * Kind of entry being loaded or saved; SEPARATOR arises only on loading, where it is stored
     * the same way as an item.
     */
    public enum ItemType {MENU, MENUITEM, SEPARATOR};

    /* Class cannot be instantiated */
    private FrameMenuBuildUtil() {}

    /**
     * Reads one entry named menuId under menuPrefs into menuCache, recursing into menus. A name
     * with ';', such as "2;file", is a child node: the part after the first ';' becomes a new
     * MenuCache id, and the node's children and keys are merged, sorted by position and loaded
     * into it in turn. Any other name is a key whose value is an item id or "separator".
     */
    public static void loadMenuPreferencesToCache(MenuItemCache menuCache,
                                                   Preferences menuPrefs, String menuId) throws BackingStoreException
    {
        MenuItemCache currentMenuCache = null;

        int indexOfSemicolon = menuId.indexOf(';');

        if (indexOfSemicolon >= 0)  //Menu
        {
            currentMenuCache = loadAPrefToCache(menuCache, menuId.substring(indexOfSemicolon + 1), ItemType.MENU);

            // Null when menuCache is a plain item, which cannot hold children, so the whole
            // subtree is skipped.
            if (currentMenuCache == null)
                return;

            Preferences currentMenuPrefs = menuPrefs.node(menuId);
            ArrayList<String> allMenuItems = new ArrayList<String>();
            allMenuItems.addAll(Arrays.asList(currentMenuPrefs.childrenNames()));       //JIC there are still any sub-menus
            allMenuItems.addAll(Arrays.asList(currentMenuPrefs.keys()));                //Items directly in this menu

            // Keys are bare positions such as "3" and nodes carry "3;id"; the comparator reads
            // both by the number before ';', so items and submenus interleave in their saved
            // order.
            Collections.sort(allMenuItems, MenuItemPosComparator.ASCENDING);

            for (String item : allMenuItems)
            {
                loadMenuPreferencesToCache(currentMenuCache, currentMenuPrefs, item);   //If a node, recursion.  Else menu item leaf.
            }
        }
        else                //Menu item
        {
            // A missing key yields "", which is stored as an item with an empty id.
            String menuItemName = menuPrefs.get(menuId, "");

            if ("separator".equals(menuItemName))
            {
                loadAPrefToCache(menuCache, menuItemName, ItemType.SEPARATOR);
            }
            else
            {
                loadAPrefToCache(menuCache, menuItemName, ItemType.MENUITEM);
            }
        }
    }

    /**
     * Writes currentItem under parentPrefs at the given position and recurses through a menu's
     * children, using each child's index as its position. A menu "edit" at position 1 holding
     * "copy" and "paste" becomes node "1;edit" with keys "0"="copy" and "1"="paste".
     */
    public static void saveSubMenuPreferences(MenuItemCache currentItem, Preferences parentPrefs, int position)
    {
        if (currentItem instanceof MenuCache)
        {
            Preferences currentPrefs = saveAMenuPref(currentItem, parentPrefs, position, ItemType.MENU);

            MenuCache currentMenuCache = (MenuCache)currentItem;
            int count = currentMenuCache.getItemCount();

            for (int index = 0; index < count; index++)
            {
                saveSubMenuPreferences(currentMenuCache.getItem(index), currentPrefs, index);
            }
        }
        else
        {
            saveAMenuPref(currentItem, parentPrefs, position, ItemType.MENUITEM);
        }
    }

    /**
     * Builds Swing components from menuCache under parentItem, where null means the menu bar. With
     * needsCurrentMenu false the cache node itself gets no component and its children attach
     * straight to parentItem, which is how a root holding the top-level menus is applied; each
     * child is called with true.
     */
    public static void loadMenusFromCache(JMenuBar menuBar, JMenuItem parentItem, MenuItemCache menuCache, boolean needsCurrentMenu)
    {
        if (menuCache instanceof MenuCache)
        {
            JMenuItem currentMenuItem = parentItem;

            if (needsCurrentMenu)
                currentMenuItem = loadAMenuFromCache(menuBar, parentItem, menuCache.getItemId(), ItemType.MENU);

            int count = menuCache.getItemCount();

            for (int index = 0; index < count; index++)
            {
                loadMenusFromCache(menuBar, currentMenuItem, menuCache.getItem(index), true);
            }

            // After its children are placed, a submenu left with no items, because all were
            // filtered out by license or visibility, is removed from its parent unless
            // isMenuInitiallyEmpty lists it; top-level menus are never pruned here because their
            // parent is null.
            if (currentMenuItem instanceof JMenu && parentItem instanceof JMenu && currentMenuItem != parentItem)
            {
                if (((JMenu)currentMenuItem).getItemCount() == 0)
                {
                    if (!isMenuInitiallyEmpty(menuCache.getItemId()))
                        ((JMenu)parentItem).remove(currentMenuItem);
                }
            }
        }
        else
        {
            loadAMenuFromCache(menuBar, parentItem, menuCache.getItemId(), ItemType.MENUITEM);
        }
    }

    /**
     * Appends one entry to menuCache when it is a MenuCache and does nothing otherwise. It returns
     * the new MenuCache only for MENU, so the caller can fill it; items and separators return
     * null.
     */
    public static MenuItemCache loadAPrefToCache(MenuItemCache menuCache, String menuPref, ItemType type)
    {
        MenuCache currentItem = null;

        if (menuCache instanceof MenuCache)
        {
            MenuCache cacheRef = (MenuCache)menuCache;

            if (type == ItemType.MENU)
            {
                currentItem = new MenuCache(menuPref);
                cacheRef.add(currentItem);
            }
            else if (type == ItemType.MENUITEM)
            {
                cacheRef.add(new MenuItemCache(menuPref));
            }
            else if (type == ItemType.SEPARATOR)
            {
                cacheRef.add(new MenuItemCache(menuPref));      //This is setting to "separator", to keep the spot in the menu
            }
        }

        return currentItem;
    }

    /**
     * True when the catalog has an action for menuId and its license option is VALID; "file_exit"
     * passes whatever the license status but still needs a catalog action, and ids unknown to the
     * catalog are false.
     */
    public static boolean isValidLicense(String menuId)
    {
    	boolean bResult = false;
		
		SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction(menuId);
		if (spssAction != null)
		{
		    LicenseManager licnsMngr = LicenseManager.getLicenseManager();
			if (LicenseManager.Status.VALID == licnsMngr.getStatus(spssAction.getLicenseOption()))
		   		bResult = true;
			if (menuId.equals("file_exit"))
				bResult = true;
		}
    	return bResult;
    }
    
    /**
     * Writes one entry: an item as key position with value menuId, or a menu as child node
     * "position;menuId", which is returned so its children can be written under it; items return
     * null. For position 2 and id "file" the node is "2;file", which loadMenuPreferencesToCache
     * splits back at the first ';'.
     */
    static protected Preferences saveAMenuPref(MenuItemCache menuItem, Preferences parentPrefs, int position, ItemType type)
    {
        Preferences currentPrefs = null;
        String menuId = menuItem.getItemId();

        if (type == ItemType.MENUITEM)
        {
            parentPrefs.put(String.valueOf(position), menuId);
        } 
        else if (type == ItemType.MENU)
        {
            currentPrefs = parentPrefs.node(position + ";" + menuId);
        }

        return currentPrefs;
    }

    /**
     * Creates and attaches the Swing component for one cached id. Under a null parent only JMenus
     * are made, and they go onto the menu bar; under a JMenu, submenus, separators and items are
     * added to it. Only a created JMenu is returned, so children can attach to it; items and
     * separators return null.
     */
    static protected JMenuItem loadAMenuFromCache(JMenuBar menuBar, JMenuItem parentItem, String menuId, ItemType type)
    {
        JMenuItem currentMenuItem = null;

        if (menuId == null)         //Shouldn't be the case, but just in case
            return currentMenuItem;

        SpssAction spssAction = null;

        if (parentItem == null)
        {
            // An id holding ';' is a user-defined menu and bypasses the catalog and license
            // checks.
            if (menuId.contains(";"))         //User has added menu item
            {
                currentMenuItem = new JMenu(new UserMenuAction(menuId));
            }
            else if (type == ItemType.MENU)     //It's a top-level menu (e.g. File, Edit, ...)
            {
                // Create a JMenu for the top level item
                // Some menu items are not supposed to appear in the menu
                spssAction = ActionCatalog.getActionCatalog().getSpssAction(menuId);
                // Top-level menus check only visibility, not license, and ids unknown to the
                // catalog are still created.
                if( (spssAction == null) || spssAction.showMenu() )
                {
                    currentMenuItem = new JMenu(new DummyAction(menuId));
                }
            }

            // Every top-level menu that was created is added to the menu bar.
            if (currentMenuItem != null)        //Only add if it is something
            {
                try
                {
                    menuBar.add(currentMenuItem);       //Add it to the menu bar
                }
                catch (NullPointerException e)
                {
                    ComponentState.trace1("Error adding main menu: " + menuId, ComponentState.TRACE_GENERAL);
                }
            }
        }
        else if (parentItem instanceof JMenu)
        {
            JMenu parentMenu = (JMenu)parentItem;

            if (type == ItemType.MENU)
            {
                if (menuId.contains(";"))
                {
                    currentMenuItem = new JMenu(new UserMenuAction(menuId));
                }
                else
                {
                    spssAction = ActionCatalog.getActionCatalog().getSpssAction(menuId);
                    // Ids unknown to the catalog still get a submenu; known ones need a valid
                    // license and a visible menu.
                    if( (spssAction == null) ||
                        (isValidLicense(menuId) && spssAction.showMenu()))
                    {
                        currentMenuItem = new JMenu(new DummyAction(menuId));
                        if (menuId.equals("view_toolbar"))
                        {
                            ((JMenu) currentMenuItem).addMenuListener(new ToolbarsMenuSelectionListener());
                        }
                    }                  
                }

                if (currentMenuItem != null)        //Only add if it is something
                {
                    try
                    {
                    	// Submenus of Analyze get two trailing spaces when Advanced Statistics is not licensed
                    	if(parentMenu.getAction() instanceof DummyAction )
                    	{
                    		if( ((DummyAction)parentMenu.getAction()).getActionId().equals("Analyze") )
                    		{
                    			if(LicenseManager.getLicenseManager().getStatus(LicenseOption.ADVANCED_STATS) != LicenseManager.Status.VALID)
                    			{
                    				currentMenuItem.setText(currentMenuItem.getText() + "  ");
                    			}
                    		}
                    	}
                        parentMenu.add(currentMenuItem);       //Add it to its parent
                    }
                    catch (NullPointerException e)
                    {
                        ComponentState.trace1("Error adding submenu: " + menuId, ComponentState.TRACE_GENERAL);
                    }
                }
            }
            else if (type == ItemType.MENUITEM)     //Menu item leaf, add to parent menu
            {
                if (menuId.equals("separator"))
                {
                    int componentCnt;
                    boolean lastComponentIsMenu = false;

                    if ((componentCnt = parentMenu.getMenuComponentCount()) > 0)
                    {
                        // True when the last entry is neither a JMenu nor a JMenuItem, such as an
                        // existing separator.
                        lastComponentIsMenu = !(parentMenu.getMenuComponent(componentCnt - 1) instanceof JMenu) &&
                                              !(parentMenu.getMenuComponent(componentCnt - 1) instanceof JMenuItem);
                    }

                    // A separator is added only when the menu already has entries and the last one
                    // is a menu or item, so this path never adds a leading or doubled separator.
                    if (lastComponentIsMenu == false && componentCnt > 0)
                    {
                        parentMenu.addSeparator();
                    }
                }
                else if (isValidLicense(menuId) )      //Get the normal item from the command catalog (checking licensing)
                {
                    spssAction = ActionCatalog.getActionCatalog().getSpssAction(menuId);
                    if( (spssAction!= null) && (spssAction.showMenu() ) ) 
                    {
	                    try
	                    {
	                        parentMenu.add(spssAction.getMenuItem());
	                    }
	                    catch (NullPointerException e)
	                    {
	                        ComponentState.trace1("Error adding catalogged menu item: " + menuId, ComponentState.TRACE_GENERAL);
	                    }
                    }                    
                }
                else if (menuId.lastIndexOf(";") > 0)      //User-entered menu item
                {
                    // User items carry a suffix after the last ';': "abc;3" gives item "abc". An
                    // id whose only ';' is at index 0 never reaches here, and an empty prefix adds
                    // nothing.
                    String item = menuId.substring(0, menuId.lastIndexOf(";"));

                    if (item.equals("separator"))
                    {
                        // A "separator" prefix adds a separator directly, without the last-entry
                        // check used for plain "separator" ids.
                        parentMenu.addSeparator();      //Don't use the default item name "Separator" for separators
                    }
                    else if (item.length() != 0)               //Non-separator user menu item
                    {
                		// Catalog actions that hide their menu are skipped; any other name becomes
                		// a UserMenuAction item.
                		spssAction = ActionCatalog.getActionCatalog().getSpssAction(item);
                		if(spssAction == null || spssAction.showMenu()) 
                		{
                            try
                            {
                                parentMenu.add(getUserMenuItemActionId(item));
                            }
                            catch (NullPointerException e)
                            {
                                ComponentState.trace1("Error adding user menu item: " + item, ComponentState.TRACE_GENERAL);
                            }                			
                		}                    	
                    }
                }
            }
        }

        return currentMenuItem;
    }

    /**
     * Wraps the id in a new UserMenuAction and returns that action's menu item.
     */
    static protected JMenuItem getUserMenuItemActionId(String menuId)
    {
        UserMenuAction userAction = new UserMenuAction(menuId);
        return userAction.getMenuItem();
    }

    /**
     * Ids of submenus that loadMenusFromCache keeps even when they end up with no items after
     * loading.
     */
    static protected boolean isMenuInitiallyEmpty(String menuId)
    {
        return (
                menuId.equals("file_MRUD") ||
                menuId.equals("file_MRUF") ||
                menuId.equals("view_toolbar") ||
                menuId.equals("syntax_goto_bookmark")
               );
    }
}
