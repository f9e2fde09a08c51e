/*
 * Wraps a paragraph output item for the workbook viewer: the header base gets its description and
 * contents, a display name is chosen, and the shown text is HTML built from the plain contents.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.resources.ResUtil;

/**
 * Viewer representation of a Paragraph Item.
 */
public class ParagraphViewerItem extends WorkbookHeaderViewerItem
{
    /**
     * Constructs a viewer item representing a paragraph.
     *
     * @param item representative IOutputItem
     */
    public ParagraphViewerItem(IOutputItem item)
    {
        super(item, item.getDescription(), item.getContents());
        // A null or empty description falls back to the localized default paragraph name below.
        if (item.getDescription() != null &&
            item.getDescription().length() > 0)
        {
            setName(item.getDescription());
        }
        else
        {
            setName(ResUtil.getString("IDS_PARAGRAPH_NODE"));
        }
        // Contents are converted from plain text to HTML before being set as the displayed text.
        setText(item.makeHTMLFromPlainText(item.getContents()));
    }

    /** {@inheritDoc} */
    @Override
    public IHierarchyViewerDocument.ComponentType getComponentType()
    {
        // Marks this item as a paragraph so the viewer can tell it apart from other component
        // types.
        return IHierarchyViewerDocument.ComponentType.paragraph;
    }
}
