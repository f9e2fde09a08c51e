package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.OptionLocator;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * The abstraction of SPSS' menu actions
 */

abstract public class SpssAction extends AbstractAction implements Cloneable
{
	/**
	 * Resource key used to look up the name, icon, mnemonic, shortcut, tooltip and license option.
	 */
	protected String mActionId = null;
	
	protected ProcedureDialogLoader.ProcDialogListener mProcDialogListener;

    public SpssAction(String id) {
        super();
        mActionId = id;
    }

    public String getActionId() {
        return mActionId;
    }
    
    public LicenseOption getLicenseOption() {
    	return OptionLocator.getOption(getActionId());
    }

    public SpssFrame getFrame(Component obj) 
    {
    	// Walks up the component tree, jumping from a popup menu to its invoker, until an
    	// SpssFrame is found; returns null if none exists.
    	while (obj != null && !(obj instanceof SpssFrame)) {
    		if (obj instanceof JPopupMenu) {
    			obj = ((JPopupMenu) obj).getInvoker();
    		}
    		else {
    	        obj = obj.getParent();	    			
    		}
    	}
    	if (obj != null) {
    		return (SpssFrame) obj;
    	}
    	else {
    		return null;
    	}
    }

    public ITopWindow getTopWindow(Component obj) 
    {
    	// Same walk as getFrame but stops at any ITopWindow.
    	while (obj != null && !(obj instanceof ITopWindow)) {
            if (obj instanceof JPopupMenu)
            {
                obj = ((JPopupMenu)obj).getInvoker();
            }
            else
            {
                obj = obj.getParent();
            }
    	}
    	if (obj != null) {
    		return (ITopWindow) obj;
    	}
    	else {
    		return null;
    	}
    }
    
    public JFrame getJFrame(Component obj) 
    {
    	while (obj != null && !(obj instanceof JFrame)) {
    		if (obj instanceof JPopupMenu) {
    			obj = ((JPopupMenu) obj).getInvoker();
    		}
    		else {
    	        obj = obj.getParent();	    			
    		}
    	}
        // Null when no JFrame is found on the way up.
        return (JFrame) obj;
    }


    public JMenuItem getMenuItem() 
    {
        JMenuItem menuItem = new JMenuItem(this);
        return menuItem;
    }

    /**
     * Returns the indication whether a check box menu item should be displayed as checked.
     * 
     * @param frame The frame to check on.
     * @return A boolean where TRUE causes the check box to be displayed as checked.
     */
    public boolean getMenuItemCheckStatus(SpssFrame frame) {
    	return false;
    }

    /**
     * Returns the indication whether a menu item should be enabled or disabled.
     * 
     * @param frame The frame to check on.
     * @return boolean TRUE if the menu item should be enabled, FALSE if it should be disabled.
     */
    public boolean getMenuItemEnableStatus(ITopWindow frame) {

    	return true;
    }
    
    /**
     * Updates the menu item text.
     * 
     * Derived implementations can override this method to allow specific fine-tuning
     * of the menu item text.
     * 
     * @param abstractAction The menu item to update.
     */
    public void updateMenuText(JMenuItem abstractAction) 
    {
    }
    
    public Object clone() throws CloneNotSupportedException
    {
    	SpssAction action = null;
    	
    	action = (SpssAction)super.clone();
    	// Clearing the property-change support keeps the clone from sharing listeners with the
    	// original.
    	action.changeSupport = null;
    	return action;
    }
    
    /**
     * Method to load up proper icons and text to the action based on the
     * action-id assigned. The icons/text and short-cut keys are loaded from 
     * the resource file.
     * @param displayIcon Indicates whether to display an icon or not.
     */
    protected void configureAction(boolean displayIcon)
    {
		// Any resource failure is only printed, so the action stays usable with whatever values
		// were already set.
		try 
		{
			URL res;
			String propString;
			KeyStroke keyStroke;
			ImageIcon icon;
			Integer keyObj;

			// Add the icon and menu item name.
			if (displayIcon) {
				res = ResUtil.getImageURL(mActionId);
				if (res != null) {
					icon = new ImageIcon(res);
					putValue(Action.SMALL_ICON, icon);
				}
			}
			propString = ResUtil.getString(mActionId);
			if (propString != null) {
				putValue(Action.NAME, propString);
			}
			
			// Add the access key.
			if (OSInfo.getOSType() !=  OSInfo.OSType.MAC) {
	            keyObj = ResUtil.getAccessKey(mActionId);
	            if (keyObj != null) {
	    			putValue(Action.MNEMONIC_KEY, keyObj);
	            }
			}
	        keyStroke = ResUtil.getShortcut(mActionId);
                if (keyStroke != null) 
                    putValue(Action.ACCELERATOR_KEY, keyStroke);
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
    }

    public void enableToolTip() {
        String tooltip = ResUtil.getTooltip(mActionId);
        if (tooltip != null) 
            putValue(Action.SHORT_DESCRIPTION, tooltip);
        
    }
    
    /**
     * Called to determine if the action should display in a menu.
     * By default, an action displays in a menu.
     *  
     * @return boolean TRUE if the action should display in a menu, FALSE if it should not appear in a menu.
     */
    public boolean showMenu() {
    	return true;
    }

	public ProcedureDialogLoader.ProcDialogListener getProcDialogListener() {
		return mProcDialogListener;
	}

	public void setProcDialogListener(ProcedureDialogLoader.ProcDialogListener procDialogListener) {
		mProcDialogListener = procDialogListener;
	}
	
	/**
	 * Whether the caller should base enable/disable of this action on 
	 * the measurement level of the selected data. 
	 * <br>
	 * <br>Always returns FALSE for base class.
	 * 
	 * @return boolean
	 */
	public boolean careMeasurementLevel() {
		return false;
	}
	
	/**
	 * Whether the caller should base enable/disable of this action on 
	 * whether DVP is enabled.
	 *  
	 * <br>
	 * <br>Always returns FALSE for base class.
	 * 
	 * @return boolean
	 */
	public boolean careDVP() {		
		return false;
	}

	/**
	 * Records a milestone for this action, taken from the menu.
	 */
	protected void setDialogMilestone() {
		setDialogMilestone(null, getActionId(), SegmentConstants.ProcessName.MENU.getName());
	}

	/**
	 * Records a milestone for this action. Without a name the milestone named for the action
	 * class is used; an action without one is recorded unless it is on the ignore list.
	 */
	protected void setDialogMilestone(MilestoneMgr.MilestoneName name, String actionKey, String processName) {
		if (name == null) {
			name = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
		}
		if (actionKey == null) {
			return;
		}
		String eventName = name != null ? SegmentConstants.EventName.UI_MILESTONE.getName()
				: SegmentConstants.EventName.UI_WITHOUT_MILESTONE.getName();
		if (name != null) {
			MilestoneMgr.addMilestoneForAllUser(name, actionKey, eventName, processName);
		} else if (!MilestoneMgr.findInIgnoreAction(actionKey)) {
			MilestoneMgr.addMilestoneForAllUser(null, actionKey, eventName, processName);
		}
	}
}
