/*
 * Opens the export dialog for a viewer's output and decides when that menu item is enabled. Both
 * the enable check and the action stop when there is no viewer document, or when the core document
 * is locked in a SmartReader build. The enable check also needs at least one viewer item before it
 * defers to the superclass. actionPerformed collects the simple class names of chart- and
 * image-like items, from the selection if anything is selected and otherwise from every item via
 * hasImageItem. It then checks for hidden or collapsed items and passes all of this to
 * ExportOutputDlg.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.dialogs.documents.output.output_export.ExportOutputDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GenericViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Handles the 'Export output...' object menu item context menu item.
 */

public class ItemExportAction extends OutputContextMenuAction {

    // ===================================================================
    // Constructors
    // ===================================================================

    /**
     * Constructor
     */
    public ItemExportAction() {
        this( "context_output_export" );
    }

    /**
     * Constructor for subclass by specifying the action command.
     * 
     * @param actionCommand
     *            the action command.
     */
    public ItemExportAction( String actionCommand ) {
        super( actionCommand );
    }

    // ===================================================================
    // Methods
    // ===================================================================

    /**
     * Decides whether or not a menu item should be enabled.
     * 
     * @return boolean - true: if the menu item is to be enabled
     */
    public boolean getMenuItemEnableStatus( ITopWindow topWindow ) {
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = topWindow.getViewerDocument();

        if (doc == null) {
            return false;
        } else {
        	if (doc.getCoreDocument().isLocked() && VersionInfo.isSmartReader() ) {
        		return false;
        	}
        	// An empty document leaves nothing to export, so the item stays disabled whatever the
        	// superclass would decide.
        	int itemCount = doc.getViewerItems().size();
            if (itemCount == 0) {
            	return false;
            }
        }

        // The superclass gets the final say only after the document, lock and item-count checks
        // have passed.
        return super.getMenuItemEnableStatus( topWindow );
    }

    /**
     * Implements <code>SpssAction</code> abstract method <code>actionPerformed</code>.
     */
    public void actionPerformed( ActionEvent pEvent ) {
    	// The event source is cast to Container, and the top window is looked up from its parent
    	// rather than from the source itself.
    	ITopWindow top = getTopWindow(((Container)pEvent.getSource()).getParent());
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewDoc = top.getViewerDocument();
        if ( viewDoc == null ) {
          	return;
        }
        
    	// The cast requires the viewer's core document to be an OutputDocument.
    	OutputDocument document = (OutputDocument) viewDoc.getCoreDocument();
    	if ( document.isLocked() && VersionInfo.isSmartReader() ) {
    		return;
    	}
        boolean selected = false;
        // The loop below reads vItems[0] through vItems[pos-1], so getSelectedItems(true) must
        // return at least as many entries as this count.
        int pos = viewDoc.getSelectedItemCount(true);
        ArrayList<String> itemTypes = new ArrayList<String>();
        if ( pos > 0 ) {
    		selected = true;
    		ViewerItem[] vItems = viewDoc.getSelectedItems(true);
    		for ( int i = 0; i < pos; i++ ) {
    			// Only these eight item types are recorded; other selected items are skipped. For
    			// example, selecting two charts and a table yields the single entry
    			// "ChartViewerItem".
    			if (vItems[i] instanceof ChartViewerItem || vItems[i] instanceof GraphBoardViewerItem || vItems[i] instanceof TreeModelViewerItem 
    					|| vItems[i] instanceof ModelViewerItem || vItems[i] instanceof ImageViewerItem || vItems[i] instanceof JsonChartViewerItem 
    					|| vItems[i] instanceof GenericViewerItem || vItems[i] instanceof JsonInteractiveViewerItem) {
	    			// The contains check keeps each class name in the list once.
	    			if (!itemTypes.contains(vItems[i].getClass().getSimpleName())) {
	    				itemTypes.add(vItems[i].getClass().getSimpleName());
	    			}
    			} 
    		}
    	} else {
    		Vector items = viewDoc.getViewerItems();
    		// With nothing selected, every item is scanned; false means hidden and collapsed items
    		// are not skipped. The boolean result is ignored, since only the names added to
    		// itemTypes are needed.
    		hasImageItem(items, false, itemTypes);
    	}
    	
    	// This scan covers all items, not just the selected ones, and stops at the first hidden or
    	// collapsed item.
    	boolean bHiddenItems = false;
    	for (ViewerItem item : viewDoc.getViewerItems()) {
    		if (item.isHidden() || item.isCollapsed()) {
    			bHiddenItems = true;
    			break;
    		}
    	}
    	
    	// The top window is cast to Window so that it can own the dialog.
    	new ExportOutputDlg((Window)top, bHiddenItems, itemTypes, selected, document, true).setVisible(true);
    }

    
    
    /**
     * Reports whether any image-like item exists, counting hidden and collapsed ones and
     * collecting no names.
     */
    public static boolean hasImageItem(Vector<ViewerItem> vItems) {
    	return hasImageItem(vItems, false, null);
    }

    /**
     * Checks for image-like items, skipping hidden or collapsed ones when <code>bHiddenItems</code> is set, and
     * collects the simple class names of the found items into <code>itemTypes</code> if it is not null.
     */
    public static boolean hasImageItem(Vector<ViewerItem> vItems, boolean bHiddenItems, ArrayList<String> itemTypes) {
    	boolean selectedImage = false;
    	for (ViewerItem item : vItems) {
    		if (item instanceof ChartViewerItem || item instanceof GraphBoardViewerItem || item instanceof TreeModelViewerItem 
    				|| item instanceof ModelViewerItem || item instanceof ImageViewerItem || item instanceof JsonChartViewerItem 
    				|| item instanceof GenericViewerItem || item instanceof JsonInteractiveViewerItem) {
    			// When bHiddenItems is false, every match counts. When it is true, a hidden or
    			// collapsed match is skipped, so a document whose only chart is collapsed returns
    			// false.
    			if (!bHiddenItems || !(item.isHidden() || item.isCollapsed())) {
    				selectedImage = true;
    				if (itemTypes != null) {
	    				if (!itemTypes.contains(item.getClass().getSimpleName())) {
	    					itemTypes.add(item.getClass().getSimpleName());
	    				}
    				}
    			}
    		} 
    	}
    	// True when at least one item passed both tests; an empty vector gives false.
    	return selectedImage;
    }
}
