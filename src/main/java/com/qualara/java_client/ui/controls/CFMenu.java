package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import javax.swing.Action;
import javax.swing.JMenu;

/**
 * Menu that is created from an SpssAction.
 */
@SuppressWarnings("serial")
public class CFMenu extends JMenu
{
    /**
     * The action which this CFMenu is associated with 
     */
    SpssAction mSpssAction = null;
    
	
	/**
	 * Constructor CFMenu for Creating a menu item without a name 
	 * 
	 * @param anSpssAction
	 *            the SpssAction which this CFmenu is associated with
	 */
	public CFMenu(SpssAction anSpssAction)
	{
		this(anSpssAction, null);
	}

	/**
	 * Constructor CFMenu for Creating a menu item with the string name
	 * parameter
	 * 
     * @param anSpssAction
     *            the SpssAction which this CFmenu is associated with
	 * @param anActionName
	 *            the name of the action Name can used to override an existing
	 *            Name for a menu item
	 */
	public CFMenu(SpssAction anSpssAction, String anActionName)
	{
		// The name override below is written into the shared action itself, so every component
		// using that action shows the new name.
		super(anSpssAction);
		if (anActionName != null)
        {
			anSpssAction.putValue(Action.NAME, anActionName);
		}
		mSpssAction = anSpssAction;
	}

	/**
	 * @return the according action ID
	 */
	public String getActionID()
	{
		// This reads from getAction() and assumes it is still an SpssAction. If setAction installs
		// another type, the cast fails.
		return (((SpssAction)getAction()).getActionId());
	}
	
	/**
     * Method to get the text label that's used to display the menu.
     * 
	 * @return The menu's text label.
	 */
	public String getMenuName()
	{
		// This reads from the action passed to the constructor, which can differ from getAction()
		// if the action is later replaced.
		return((String) (mSpssAction.getValue(Action.NAME)));
	}
}
