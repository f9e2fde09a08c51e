/*
 * Toolbar toggle that alternately hides and shows all syntax nodes in the viewer tree. Each click
 * selects the syntax nodes, hides or shows them according to mShow, and clears the selection. It
 * then swaps the button tooltip to describe the next click, flips mShow and logs a toolbar
 * milestone.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class ShowHideAllSyntaxAction extends SpssAction {

    /**
     * Starts false, so the first click hides syntax. The field lives on the action instance, not
     * on the window.
     */
    boolean mShow = false;
    
    public ShowHideAllSyntaxAction(String key) {
	super(key);
	configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent arg0) {
	Object src = arg0.getSource();
	// Only a JButton source is handled; any other source trips the assertion when assertions are
	// enabled, and otherwise returns silently.
	if (!(src instanceof JButton))
	{
	    assert(false);
	    return;
	}
	
	ITopWindow topWindow = getTopWindow((Component)arg0.getSource());
	if (topWindow != null)
	{
	    SelectSpssTreeNodes sn = new SelectSpssTreeNodes(topWindow);
	    sn.selectNodeType(IHierarchyViewerDocument.ComponentType.syntax);
	    String tooltip;
	    // Trace: mShow false hides syntax, sets the "show_all_syntax" tooltip and becomes true;
	    // the next click shows syntax and restores this action's own tooltip.
	    if (mShow)
	    {
		topWindow.getViewerTreePane().showSelections();
		tooltip = ResUtil.getTooltip(mActionId);
	    }
	    else
	    {
		topWindow.getViewerTreePane().hideSelections();
		tooltip = ResUtil.getTooltip("show_all_syntax");
	    }
	    topWindow.getViewerTreePane().getViewerTree().clearSelection();
	    ((JButton)src).setToolTipText(tooltip);
	    mShow = !mShow;
	    // Always tagged as toolbar, since only a JButton reaches this point.
	    setDialogMilestone(null, mActionId, SegmentConstants.ProcessName.TOOLBAR.getName());
	}
    }
}
