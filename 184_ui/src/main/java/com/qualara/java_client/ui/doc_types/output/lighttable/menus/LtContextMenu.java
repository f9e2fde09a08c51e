/*
 * Builds the right-click popup for the light table editor from named actions held by the editor's
 * action manager, and refreshes which entries are enabled. The constructor stores the click point,
 * then adds What Is This, Copy, a Select submenu and Convert Table, with separators between
 * groups. addMenuItem sets each top-level action's enabled state as it is added, while
 * refreshMenuStatus re-reads enable status from the editor frame for entries already in the menu.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtActionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;

import java.awt.Point;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

public class LtContextMenu extends JPopupMenu {

	/**
	 * Passed to a WhatIsThisAction through setClickPoint in addMenuItem.
	 */
	private Point clickPoint; 
	
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    }
    
    public LtContextMenu(LtEditorInfo ltEdInfo, Point clickPoint) {
        //Call base class
        super();
        // Must be stored before the first addMenuItem call, since that call reads this field.
        this.clickPoint = clickPoint;
        
        addMenuItem(ltEdInfo, this, "WhatIsThis");
        addSeparator();
        
        addMenuItem(ltEdInfo, this, "Copy");
        addSeparator();
        
        //Add "Select" action
        final JMenu selectMenu = new JMenu(LtResUtil.getString("Select"));
        add(selectMenu);
        LtActionMgr actionMgr = ltEdInfo.getActionManager();
        // The three selection actions are added directly, so their enabled state is not set here;
        // refreshMenuStatus covers them through updateMenuEnableStatus on the submenu.
        selectMenu.add(actionMgr.getAction("SelectTable"));
        selectMenu.add(actionMgr.getAction("SelectDataCells"));
        selectMenu.add(actionMgr.getAction("SelectLabelCells"));
        addSeparator();
        
        // Add "Convert to Report Table" action
        addMenuItem(ltEdInfo, this, "ConvertTable");
    }
    
    public void refreshMenuStatus(LtEditorInfo ltEdInfo) {
        LtEditorFrame edFrame = ltEdInfo.getEditorFrame();

        for (MenuElement elem : this.getSubElements()) {
            // JMenu extends JMenuItem, so the submenu test has to come first or the Select submenu
            // would be handled as a plain item.
            if (elem instanceof JMenu) {
                LtEditorFrame.updateMenuEnableStatus((JMenu) elem, edFrame);
           } else if (elem instanceof JMenuItem) {
               Action act = ((JMenuItem) elem).getAction();
               // Items whose action is not an LtBaseAction keep their current enabled state.
               if (act instanceof LtBaseAction) {
                   LtBaseAction action = (LtBaseAction) act;
                   action.setEnabled(action.getMenuItemEnableStatus(edFrame));
               }
           }
        }
    }
    
    private void addMenuItem(LtEditorInfo ltEdInfo, JComponent component, String actionName){
    	// Add the named action
    	LtBaseAction action = ltEdInfo.getActionManager().getAction(actionName);
    	
    	// Only a JPopupMenu receives the action; for any other component the method adds nothing.
    	if( component instanceof JPopupMenu ) {
    		if( action instanceof WhatIsThisAction ) {
    			((WhatIsThisAction)action).setClickPoint(clickPoint);
    		}    		
    		action.setEnabled(action.getMenuItemEnableStatus(ltEdInfo.getEditorFrame()));
    		((JPopupMenu)component).add(action);
    	} 
    }
}
