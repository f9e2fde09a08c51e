/*
 * Represents a heading node of the output outline, holding a procedure name and a localized
 * heading text. It draws nothing, reports null sizes and refuses editing. Its expanded state is
 * stored as the collapsed flag of the ViewerItem that is the core item's UI agent.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.IHeaderItemUIAgent;

import java.awt.Dimension;
import java.awt.Graphics2D;

public class HeaderViewerItem extends ViewerItem implements IHeaderItemUIAgent
{
    private String mProcName = null;
    private String mLangName = null;

    /**
     * Constructor
     *
     * @param item     - item represented by this output item
     * @param procName - name of the heading
     * @param langName - heading text in this locale
     */
    public HeaderViewerItem(IOutputItem item, String procName, String langName)
    {
        super(item);

        mProcName = procName;
        mLangName = langName;

        setName(procName);
        // The core item's description is replaced by the procedure name, not the localized text.
        item.setDescription(procName);
    }

    public String getProcName()
    {
        return mProcName;
    }

    public String getLangName()
    {
        return mLangName;
    }

    /**
     * Gets the ComponentType represented by this item.
     * @return the item's component type
     */
    public ViewerDocument.ComponentType getComponentType()
    {
        return ViewerDocument.ComponentType.header;
    }

    @Override
    public void renderContents(Graphics2D g)
    {
    }

    @Override
    public boolean startEdit()
    {
        return false;
    }

    @Override
    public void endEdit()
    {
    }

    /**
     * Reads the collapsed flag of the core item's UI agent, which need not be this object.
     */
    public boolean isExpanded()
    {
        ViewerItem viewerItem = (ViewerItem)mCoreItem.getUIAgent();
        return !viewerItem.mIsCollapsed;
    }

    public void setExpanded(boolean expanded)
    {
        ViewerItem viewerItem = (ViewerItem)mCoreItem.getUIAgent();
        viewerItem.setCollapsed(!expanded);
    }

    /**
     * Returns null for both minimum and preferred size rather than a dimension.
     */
    @Override
    public Dimension getMinimumSize()
    {
        return null;
    }

    @Override
    public Dimension getPreferredSize()
    {
        return null;
    }
}
