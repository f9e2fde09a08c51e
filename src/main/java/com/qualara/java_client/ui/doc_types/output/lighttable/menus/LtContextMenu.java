package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

/**
 *	LtContextMenu
 *	
 *	The standard LightPivotTable context menu; also the base class
 *	of LtTraysContextMenu.
 */
public class LtContextMenu extends JPopupMenu
{
	
	static String copyright() {
		return "\n\n(C) Copyright Example Software 1989, 2011.\n\n";
	}           
	
	private LtEditorInfo mPvtInfo;
	private Point clickPoint;

	
	
	/**
	 * Only stores the fields and adds no items; subclasses use it to fill the menu themselves. The
	 * area argument is ignored.
	 */
	public LtContextMenu(final LtEditorInfo mPvtInfo, Point clickPoint, int area){
		this.clickPoint = clickPoint;
        this.mPvtInfo = mPvtInfo;
	}        



	/**
	 *	Constructor
	 *	
	 *	@param mPvtInfo			info object reference
	 *	@param clickPoint		click point
	 */
	public LtContextMenu(final LtEditorInfo mPvtInfo, final Point clickPoint)
	{
		this.clickPoint = clickPoint;
		this.mPvtInfo = mPvtInfo;

		// The area code under the click decides which groups of items are added below.
		int area = mPvtInfo.getLightPivotTable().getAreaType(clickPoint);
		

		// Over the trays area the menu is left empty, since LtTraysContextMenu builds that one.
		if (area == 9)  // TRAYS_AREA
			return;

		// Areas 4, 5 and 6 start with WhatIsThis, which the addMenuItem call gives the click
		// point.
		if (area == 6 || area == 5 || area == 4)   // Context menu over dimension labels
		{
			addMenuItem(this, "WhatIsThis");
			this.addSeparator();
		}

		addMenuItem(this, "Cut");
		addMenuItem(this, "Copy");
		addMenuItem(this, "Paste");
		addMenuItem(this, "Clear");
		this.addSeparator();
		// Only one of these branches runs, so each area gets at most one selection or
		// hide-dimension item here. Any other area code gets none of them.
		if (area==7 || area==1 || area==3 || area==2){
			this.addMenuItem(this, "ContextSelectTable");
		}else if (area == 4){
			addMenuItem(this, "HideDimension");
		} else if ((area == 6) || (area == 5)) {   // label of dimension
			JMenu selectMenu = new JMenu(LtResUtil.getString("Select"));
			this.add(selectMenu);
			addMenuItem(selectMenu, "SelectTable");
			addMenuItem(selectMenu, "SelectFirstDataCell");
			addMenuItem(selectMenu, "SelectDataCells");
			addMenuItem(selectMenu, "SelectLabelCells");

			addMenuItem(this, "HideDimension");
			addMenuItem(this, "ContextHideCategory");
			this.addSeparator();
			addMenuItem(this, "UnGroup");
			addMenuItem(this, "Group");
		} 

		

		this.addSeparator();

		JMenu graphsMenu = new JMenu(LtResUtil.getString("CreateGraph"));
		this.add(graphsMenu);
		addMenuItem(graphsMenu, "CreateBar");
		addMenuItem(graphsMenu, "CreateDot");
		addMenuItem(graphsMenu, "CreateLine");
		addMenuItem(graphsMenu, "CreateArea");
		addMenuItem(graphsMenu, "CreatePie");

		this.addSeparator();

		addMenuItem(this, "TableProperties");
		addMenuItem(this, "CellProperties");
		addMenuItem(this, "TableLooks");

		// Hide is offered only for areas 1, 2 and 3.
		if ((area == 1) || (area == 3) || (area == 2))
			addMenuItem(this, "Hide");

		
		// Area 3 gets RenumberFootnotes alone; every other area gets the three footnote actions
		// instead.
		if (area==3)
			addMenuItem(this, "RenumberFootnotes");
		else{
			addMenuItem(this, "ContextInsertFootnote");
			addMenuItem(this, "ContextDeleteFootnotes");
			addMenuItem(this, "ContextHideFootnotes");
		}


		this.addSeparator();

        // Check box state is read from the action when the menu is built, not updated later by
        // refreshMenuStatus.
        addCheckBoxMenuItem(this, "PivotingTrays");
        addCheckBoxMenuItem(this, "Toolbar");
		


	}        // end constructor


	
	/**
	 * Updates enable/disable status of menu items and the appearance
	 * of the menu itself, at the moment of right-clicking (opens context
	 * menu).
	 * 
	 * @param mPvtInfo editor info of the current document
	 */
	public void refreshMenuStatus(final LtEditorInfo mPvtInfo){
    	// Re-evaluates enable status against the given document's frame, since menu actions are
    	// shared and may point at another document.
    	LtEditorFrame mainFrame = mPvtInfo.getEditorFrame();
		
		// Only direct children are visited; submenus are handed to LtEditorFrame to update their
		// own items.
		for (MenuElement mElement : this.getSubElements()) {

        	if (mElement instanceof JMenu) {   // update enable/disable status of menu
    			LtEditorFrame.updateMenuEnableStatus((JMenu) mElement, mainFrame);
			}

        	// update references to objects based on the current document
        	else if (mElement instanceof JMenuItem) {
            	Action action = ((JMenuItem) mElement).getAction();

        		// Items whose action is not an LtBaseAction, or that have no action, are skipped.
        		if(action instanceof LtBaseAction) {
        			LtBaseAction mAction = (LtBaseAction) action;
        			mAction.setEnabled(mAction.getMenuItemEnableStatus(mainFrame));
        		}
        	}
        }  // end for each menu in menu
	}



	
	/**
     *	Add a menu item to the given component (should be either a
     *	JPopupMenu or JMenu).
     *
     *	@param component	JPopupMenu or JMenu
     *	@param s			action name
     */
	protected void addMenuItem(final JComponent component, final String s){
        // The same action object is shared with other menus, so the enable state set here applies
        // to them too.
        LtBaseAction mAction = mPvtInfo.getActionManager().getAction(s);
        
        if (component instanceof JPopupMenu){
        	// Only the popup path sets the click point, so WhatIsThis is only told where it was
        	// invoked when it is added directly to a popup.
        	if(mAction instanceof WhatIsThisAction)
        		((WhatIsThisAction)mAction).setClickPoint(clickPoint);
        	mAction.setEnabled(mAction.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
        	mAction.updateMenuItemText();
        	((JPopupMenu) component).add(mAction);
        	
        }else if (component instanceof JMenu){
            mAction.setEnabled(mAction.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
        	mAction.updateMenuItemText();
        	((JMenu) component).add(mAction);
        }
        
    }  // end addMenuItem(Component objectToAddItemTo, String menuItemActionName)



    /**
     *	Add a check box menu item to the given component (should
     *	be either a JPopupMenu or JMenu).
     *
     *	@param component	JPopupMenu or JMenu
     *	@param s			action name
     */
	protected void addCheckBoxMenuItem(final JComponent component, final String s)
	{
		LtBaseAction mAction = mPvtInfo.getActionManager().getAction(s);
		JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(mAction);
		menuItem.setState(mAction.getMenuItemCheckStatus(mPvtInfo.getEditorFrame()));
		menuItem.setEnabled(mAction.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
		// Components other than JPopupMenu or JMenu are silently ignored, although the action has
		// already been looked up and its item built.
		if (component instanceof JPopupMenu){
			((JPopupMenu) component).add(menuItem);
        }
        else if (component instanceof JMenu){
			((JMenu) component).add(menuItem);
        }

	}   // end addCheckBoxMenuItem(Component objectToAddItemTo, String menuItemActionName)
	
	

}   // end class LtContextMenu




/*____ eof LtContextMenu.java ___*/
