package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Cuts the selected item from SPSS.
 * 
 * It also applies to the Syntax Editor.
 */
public class CutAction extends SpssAction {

	/**
	 * Constructor.
	 * @param fullKey	Action key.
	 */
	public CutAction(String fullKey) {
		super(fullKey);
		configureAction(true);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();
		// The event source's parent container is used to find the top window, so the source must
		// be a Container.
		ITopWindow	iTop = getTopWindow(((Container)source).getParent());
		if (iTop instanceof SpssFrame) {
			((SpssFrame)iTop).doCut();
			// The milestone is recorded only after a cut has been issued.
			setDialogMilestone();
		} else {
			// Windows that are not SpssFrames cut through their viewer panel.
			ViewerPanel panel = iTop.getViewerPanel();
			if (panel != null) {
				panel.doCut();
				setDialogMilestone();
			}
		}
	}

	/**
	 * Determine if the menu item should be enabled.
	 * @param iTop	Top window.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow iTop) {
		// In the syntax editor the item is enabled only while there is a non-empty text selection.
		if (iTop instanceof SyntaxFrame) {
			SyntaxFrame top = (SyntaxFrame) iTop;
			return top.getSyntaxView().getSelectedText().length() > 0;
		}
		
		if (iTop instanceof DataFrame) {
			DataFrame top = (DataFrame)iTop;
			DataView view = top.getDataView();
			if (view != null) {
				int activeView = view.getActiveView();
				// Cutting is allowed only when the active view index is 0. Any other view disables
				// the item even if its cells could be copied.
				if (activeView != 0) {
					return false;
				}
				boolean	canCopy = false;
				JTable	activeTable = view.getDataTable(activeView);
				canCopy = DataSerializer.canCopy(activeTable);
				return canCopy;
			}
		} else if (iTop instanceof ViewerFrame) {
			// locked documents can't be cut in Smart Reader
			ViewerFrame top = (ViewerFrame) iTop;
			// A selection is also required.
			return (top.getDocument().getSelectedItemCount(true) > 0) && 
					!(top.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader());
		} else {
			// Other windows are enabled when their viewer document has a selected item, and a null
			// document disables the item.
			ViewerDocument top = iTop.getViewerDocument();
			if (top != null) {
				return top.getSelectedItemCount(true) > 0;
			}
		}
		return false;
	}
	
	public String getIActionKey() {
		return "edit_cut";
	}
}
