package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;

/**
 * A warnings ViewerItem: the pivot table of warnings a procedure produces.
 *
 */
public class WarningViewerItem extends TableViewerItem{
    /**
     * Constructor
     * @param coreItem IOutputItem object from the core document
     * @param description description passed on to the table viewer item
     */
    public WarningViewerItem( IOutputItem coreItem , String description)
    {
        super(coreItem, description);

        // Visibility follows the core item's flag.
        setVisible( coreItem.getVisible() );
    }

    /**
     * Get the type of the component, this is used so other classes can identify the object
     * @return ComponentType for identification
     */
    public ViewerDocument.ComponentType getComponentType()
    {
        // Reports warning rather than the type inherited from the table item.
        return ViewerDocument.ComponentType.warning;
    }
}
