/*
 * Menu node of the cache tree. It holds its children in order in a Vector and overrides the leaf
 * operations of MenuItemCache to add, insert, find and remove entries by id across the whole
 * subtree. Lookups and removals run depth-first and act on the first match, so with duplicate ids
 * only the first one in that order is affected.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import java.util.Vector;

public class MenuCache extends MenuItemCache
{
    private Vector<MenuItemCache> mMenuList = new Vector<MenuItemCache>();

    public MenuCache(String name)
    {
        super(name);
    }

    public boolean add(MenuItemCache item)
    {
        return mMenuList.add(item);
    }

    /**
     * Inserts item at the front when afterItem is null, otherwise right after the direct child
     * whose id is afterItem. When that id is found deeper in the subtree, or is this menu's own
     * id, its index here is -1 and item is appended at the end; when it is not found anywhere,
     * nothing is inserted.
     */
    public void insertAfter(MenuItemCache item, String afterItem)
    {
        if (afterItem == null)
        {
            mMenuList.insertElementAt(item, 0);     //Make this item first in the list
        }
        else
        {
            MenuItemCache after = find(afterItem);

            if (after != null)
            {
                int index = mMenuList.indexOf(after);
                
                if (index >= 0)
                    mMenuList.insertElementAt(item, index + 1);
                else
                    mMenuList.add(item);
            }
        }
    }

    public boolean remove(MenuItemCache item)
    {
        return mMenuList.remove(item);
    }

    public void clear()
    {
        mMenuList.clear();
    }

    public MenuItemCache getItem(int itemIndex)
    {
        return mMenuList.elementAt(itemIndex);
    }

    public int getItemCount()
    {
        return mMenuList.size();
    }

    //Add a node in the menu item cache for a menu item that was just added to the gui
    public void addMenuItem(String menuId, String menuItem, String afterMenuItem)
    {
        // find may return a leaf, whose insertAfter does nothing, so the new item is added only
        // when menuId names a menu.
        MenuItemCache menuIdItem = find(menuId);    //Find the menu id

        if (menuIdItem != null)                     //If it is found, insert the new menu item
        {
            menuIdItem.insertAfter(new MenuItemCache(menuItem), afterMenuItem);
        }
    }

    //Remove a node from the menu item cache for a menu item that was just removed from the gui
    public boolean removeMenuItem(String menuItem)     //Remove this menu item
    {
        // A direct child with the id is removed; otherwise each submenu is searched in turn, and
        // the first removal stops the search and returns true.
        boolean foundItem = false;

        for (MenuItemCache item : mMenuList)
        {
            if (item.getItemId().equals(menuItem))
            {
                foundItem = remove(item);
                break;
            }
            else if (item instanceof MenuCache)
            {
                if ((foundItem = item.removeMenuItem(menuItem)) == true)
                    break;
            }
        }

        return foundItem;
    }

    /**
     * Order matters: afterMenuItem must still be in the tree for the insertion to find its
     * position, so the old entry is removed only afterwards, leaving the new id in its place.
     */
    public void replaceMenuItem(String menuId, String menuItem, String afterMenuItem)
    {
        addMenuItem(menuId, menuItem, afterMenuItem);
        removeMenuItem(afterMenuItem);
    }

    /**
     * Returns the node whose id equals text: this menu, a direct child, or a match inside a nested
     * menu found depth-first; null when nothing matches.
     */
    public MenuItemCache find(String text)
    {
        MenuItemCache cache = super.find(text);

        if (cache != null)
        {
            return this;
        }
        else
        {
            for (MenuItemCache item : mMenuList)
            {
                if (text.equals(item.getItemId()))
                {
                    return item;
                }
                else if (item instanceof MenuCache)
                {
                    if ((cache = item.find(text)) != null)
                        break;
                }
            }
        }

        return cache;
    }

    /**
     * Prints this menu's id on one line, then each child's text followed by a space, then a
     * newline; nested menus add their own lines.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(super.toString() + "\n");

        for (MenuItemCache item : mMenuList)
        {
            buffer.append(item.toString()).append(" ");
        }

        buffer.append("\n");

        return buffer.toString();
    }
}
