/*
 * Gathers what the export dialog needs, then opens it modelessly. It records whether the export
 * starts from a selection, the distinct simple class names of graphic-type items involved, and
 * whether any item in the document is hidden. The graphic types are chart, graph board, model,
 * image, JSON chart and tree model items. The action is enabled whenever the document holds at
 * least one viewer item.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.dialogs.documents.output.output_export.ExportOutputDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.TreeModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Export output action
 */
public class ExportOutputAction extends SpssAction {
    public ExportOutputAction() {
        this("file_export_output"); //$NON-NLS-1$
    }
    
    public ExportOutputAction(String name) {
        super(name);
        configureAction(true);
    }
    
    public void actionPerformed(ActionEvent e) {
	    ITopWindow frame = getTopWindow((Component)e.getSource());	
	  	com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = frame.getViewerDocument();		
		OutputDocument outputDoc = (OutputDocument) doc.getCoreDocument();
		//is anything selected?
		boolean bIsSelection = false;
  		// The same true argument is passed to getSelectedItems, so indexes 0 through cnt-1 are
  		// read from that array.
  		int cnt = doc.getSelectedItemCount(true);
  		boolean itemHidden = false;
		ArrayList<String> charts = new ArrayList<String>();
  		if (cnt > 0) {
			bIsSelection = true;
			for (int i=0; i < cnt; i++) {
	    		ViewerItem[] items = doc.getSelectedItems(true);
				if (items[i] instanceof ChartViewerItem 
						|| items[i] instanceof GraphBoardViewerItem
						|| items[i] instanceof ModelViewerItem
						|| items[i] instanceof ImageViewerItem
						|| items[i] instanceof JsonChartViewerItem
						|| items[i] instanceof TreeModelViewerItem) {
					// Duplicates are skipped: for example, three selected charts and one image
					// yield two names.
					if (!charts.contains(items[i].getClass().getSimpleName()))
						charts.add(items[i].getClass().getSimpleName());
				}
			}
  		}
  		else {
  			//check if there are any charts in the output
            for (ViewerItem item : doc.getViewerItems()) {
				// With nothing selected, graphic types are collected from every item in the
				// document.
				if ((item instanceof ChartViewerItem 
						|| item instanceof GraphBoardViewerItem
						|| item instanceof ModelViewerItem
						|| item instanceof ImageViewerItem
						|| item instanceof JsonChartViewerItem 
						|| item instanceof TreeModelViewerItem) &&
						!charts.contains(item.getClass().getSimpleName())) {
					charts.add(item.getClass().getSimpleName());
				}
			}
  		}
        
  		//Check if there is any hidden items
        for (ViewerItem item : doc.getViewerItems()) {
			// Hidden items are checked across the whole document, even when there is a selection,
			// and the loop stops at the first one found.
			if (item.isHidden()){
				itemHidden = true;
				break;
			}			
		}
        
		new ExportOutputDlg((Window) frame, itemHidden, charts, 
				bIsSelection, outputDoc, false).setVisible(true);
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame) {
    	boolean enabled = false;
    	com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = frame.getViewerDocument();
    	int cnt = 0;
    	// A null document leaves the count at 0, so the action stays disabled.
    	if (null != doc)
    		cnt = doc.getViewerItems().size();
        if (cnt > 0) {
        	enabled = true;
        }
        
		return enabled;
	}
}
