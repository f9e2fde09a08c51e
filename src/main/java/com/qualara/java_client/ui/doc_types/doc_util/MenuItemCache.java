package com.qualara.java_client.ui.doc_types.doc_util;

/**
 * A leaf of the cache tree; the container methods are no-ops so callers can work on a node without
 * checking whether it is a menu.
 */
public class MenuItemCache
{
    private String mMenuId;     //Id of the menu or menu item

    public MenuItemCache(String menuId)
    {
        mMenuId = menuId;
    }

    public String getItemId()
    {
        return mMenuId;
    }

    public boolean add(MenuItemCache item)
    {
        return false;
    }

    public void insertAfter(MenuItemCache item, String afterItem) {}

    public boolean remove(MenuItemCache item)
    {
        return false;
    }

    public MenuItemCache getItem(int itemIndex)
    {
        return null;
    }

    public int getItemCount()
    {
        return 0;
    }

    //Add a node in the menu item cache for a menu item that was just added to the gui
    public void addMenuItem(String menuId, String menuItem, String afterMenuItem) {}

    //Remove a node from the menu item cache for a menu item that was just removed from the gui
    public boolean removeMenuItem(String menuItem)
    {
        return false;
    }

    public void replaceMenuItem(String menuId, String menuItem, String afterMenuItem) {}

    /**
     * text must not be null.
     */
    public MenuItemCache find(String text)
    {
        MenuItemCache cache = null;

        if (text.equals(mMenuId))
        {
            cache = this;
        }

        return cache;
    }

    public String toString()
    {
        return mMenuId;
    }
}
