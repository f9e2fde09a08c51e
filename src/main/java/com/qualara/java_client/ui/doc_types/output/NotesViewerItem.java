package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.IOutputItem;

import java.awt.Dimension;

/**
 * A notes ViewerItem.
 *
 */
public class NotesViewerItem extends TableViewerItem{
    /**
     * Constructor
     * @param coreItem IOutputItem object from the core document
     * @param description description passed on to the table viewer item
     */
    public NotesViewerItem( IOutputItem coreItem , String description)
    {
        // The description is handed to the table viewer item unchanged.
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
        return ViewerDocument.ComponentType.notes;
    }
    
    
    /**
     * Returns the preferred size of the <code>Component</code>. If no preferred size is set, 
     * a default size is returned, otherwise the current size.
     */
    public Dimension getPreferredSize()
    {
        // Until a preferred size is set, 300 by 60 is used; afterwards the current size is
        // reported rather than the stored preferred size.
        if( ! isPreferredSizeSet() )
            return new Dimension( 300, 60 );
        
        return getSize();
    }
}
