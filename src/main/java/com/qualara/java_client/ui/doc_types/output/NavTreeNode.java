/*
 * A navigation-tree node that holds a viewer item, its component type and a display name. toString
 * returns the name, so any tree that renders nodes by toString shows that name. The item and the
 * name can be replaced later, but the type is fixed at construction.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;

public class NavTreeNode {
    private ViewerItem mItem = null;
    private IHierarchyViewerDocument.ComponentType mType;
    private String mName = "";

    public NavTreeNode(ViewerItem item, IHierarchyViewerDocument.ComponentType type, String navigatorString) {
        mItem = item;
        mType = type;
        mName = navigatorString;
    }

    public ViewerItem getItem() {
        return mItem;
    }

    public void setItem(ViewerItem temp) {
        mItem = temp;
    }

    public IHierarchyViewerDocument.ComponentType getType() {
        return mType;
    }

    public String toString() {
        return mName;
    }

    public void setName(String n) {
        mName = n;
    }

    public String getName() {
        return mName;
    }
}
