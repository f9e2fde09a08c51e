package com.qualara.java_client.ui.doc_types.workbook.syntax.edit;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.BaseSyntaxAction;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Specifies the syntax context menu
 */
public class SyntaxContextMenu extends JPopupMenu {

	SyntaxEditActionMgr mActionMgr;

	/**
	 * Enabled states are computed once here, so the menu must be rebuilt for each popup to reflect
	 * the current selection.
	 */
	public SyntaxContextMenu(WorkbookSyntaxTextPane textPane) {
		super();
		mActionMgr = new SyntaxEditActionMgr(textPane);

		addMenuItem(this,"Cut");
		addMenuItem(this,"Copy");
		addMenuItem(this,"Paste");
		addMenuItem(this,"Delete");
	}

	/**
	 * Adds the action with the given id to a popup menu or menu.
	 * 
	 * @param parentObj the menu to add the item to
	 * @param menuItemId the action id
	 */
	private void addMenuItem(JComponent parentObj,String menuItemId){
		BaseSyntaxAction action = mActionMgr.getAction(menuItemId);
		// Passes a null frame; the syntax actions read only the text pane.
		action.setEnabled(action.getMenuItemEnableStatus(null));
		if (parentObj instanceof JPopupMenu){
			if(action.showMenu())
				((JPopupMenu) parentObj).add(action);
		} else if (parentObj instanceof JMenu){
			if(action.showMenu())
				((JMenu) parentObj).add(action);
		}
	}
}
