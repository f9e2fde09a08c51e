package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.OptionLocator;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Intermediate abstract class for all framework actions.
 */
@SuppressWarnings("serial")
public abstract class SpssAction extends AbstractAction implements Cloneable {
	protected String mActionId = null;
	protected ProcedureDialogLoader.ProcDialogListener mProcDialogListener;

	/**
	 * Creates a new <code>SpssAction</code> with the specified
	 * <code>IAction</code>.
	 * 
	 * @param iActionKey
	 *            Action key.
	 */
	public SpssAction(String iActionKey) {
		mActionId = iActionKey;
	}

	public String getActionId() {
		return mActionId;
	}

	public LicenseOption getLicenseOption(){
		return OptionLocator.getOption(getActionId());
	}
	
	/**
	 * Get Frame associated with this component.
	 * 
	 * @param iComp
	 *            Component from which to find containing <code>SpssFrame</code>.
	 * @return Containing <code>SpssFrame</code> if found, <code>null</code> if
	 *         nothing was found.
	 */
	public SpssFrame getFrame(Component iComp) {
		SpssFrame frame = null;

		// Walks up the hierarchy, crossing from popup menus to their invoker since a popup's
		// parent is not the owning frame; returns null at the top.
		while (iComp != null && !(iComp instanceof SpssFrame)) {
			if (iComp instanceof JPopupMenu) {
				iComp = ((JPopupMenu) iComp).getInvoker();
			} else {
				iComp = iComp.getParent();
			}
		}

		if (iComp != null) {
			frame = (SpssFrame) iComp;
		}
		return frame;
	}

    public ITopWindow getTopWindow(Component iComp)
    {
        ITopWindow window = null;
        
        while ( iComp != null && !(iComp instanceof ITopWindow) )
        {
            if ( iComp instanceof JPopupMenu )
                iComp = ((JPopupMenu)iComp).getInvoker();
            else
                iComp = iComp.getParent();    
        }
        
        if ( iComp != null )
            window = (ITopWindow)iComp;
        return window;
    }
    
	/**
	 * Get JFrame associated with this component. Used for MessageBox creation
	 * when no (Spss)Frame is available
	 * 
	 * @param iComp
	 *            Component from which to find containing <code>JFrame</code>.
	 * @return Containing <code>JFrame</code> if
     *         found, <code>null</code> if nothing was found.
     */
    public JFrame getJFrame(Component iComp)
    {

        while (iComp != null && !(iComp instanceof JFrame)) {
            if (iComp instanceof JPopupMenu)
                iComp = ((JPopupMenu) iComp).getInvoker();
            else
                iComp = iComp.getParent();
        }

        // The loop ends either on a JFrame or on null, so the cast never fails.
        return (JFrame) iComp;
	}

	/**
	 * Gets the menu item associated with this action.
	 * 
	 * @return Menu item associated with this action.
	 */
	public JMenuItem getMenuItem() {
		// A new menu item is created on every call.
		return new JMenuItem(this);
	}

	/**
	 * Gets the checked state of the menu item associated with this action.
	 * Default implementation is false.
	 * 
	 * @param iFrame
	 *            <code>SpssFrame</code> associated with this menu item.
	 * @return Checked state of the menu item associated with this action.
	 */
	public boolean getMenuItemCheckStatus(SpssFrame iFrame) {
		return false;
	}

	/**
	 * Gets the enabled state of the menu item associated with this action.
	 * Default implementation is true.
	 * 
	 * @param window
	 *            <code>ITopWindow</code> used to decide the enable status.
	 * @return Enabled state of the menu item associated with this action.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow window) {
		return true;
	}

	/**
	 * Updates the text of the given <code>JMenuItem</code> for this
	 * action. Default implementation does nothing.
	 * 
	 * @param iMenuItem
	 *            <code>JMenuItem</code> to update.
	 */
	public void updateMenuText(JMenuItem iMenuItem) {
	}

	/**
	 * Produces a copy of this <code>SpssAction</code> object.
	 * 
	 * @return A duplicate of this object, except for its Swing
	 *         <code>PropertyChangeListener</code>s, which are set to null.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Shallow copy: fields such as mActionId and mProcDialogListener are shared with the
		// original.
		SpssAction copy = (SpssAction) super.clone();

		/*
		 * PropertyChangeSupport cannot be cloned, nor can listeners be added to
		 * the clone
		 */
		copy.changeSupport = null;
		return copy;
	}

	/**
	 * Loads icon, label, mnemonic and shortcut from resources keyed by the action id; any failure
	 * is printed and leaves the remaining properties unset.
	 */
	protected void configureAction(boolean loadIcon) {
		try {
			if (loadIcon) {
				URL imageUrl = ResUtil.getImageURL(mActionId);

				if (imageUrl != null) {
					putValue(Action.SMALL_ICON, new ImageIcon(imageUrl));
				}
			}

			String label = ResUtil.getString(mActionId);

			if (label != null) {
				putValue(Action.NAME, label);
			}

			// Mnemonics are not set on Mac.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				Integer mnemonic = ResUtil.getAccessKey(mActionId);

				if (mnemonic != null) {
					putValue(Action.MNEMONIC_KEY, mnemonic);
				}
			} else {
				// On Mac these two actions get only their "_MAC" shortcut and return early; all
				// other Mac actions fall through to the normal shortcut.
				if (mActionId.equals("edit_clear") || mActionId.equals("edit_delete")) {
					// add these two specific shortcut support for MAC
					KeyStroke keyStroke = ResUtil.getShortcut(mActionId + "_MAC");

					if (keyStroke != null) {
						this.putValue(Action.ACCELERATOR_KEY, keyStroke);
					}
					return;

				}
			}

			KeyStroke keyStroke = ResUtil.getShortcut(mActionId);

			if (keyStroke != null) {
				putValue(Action.ACCELERATOR_KEY, keyStroke);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public void enableToolTip() {
		String tip = ResUtil.getTooltip(mActionId);
		if (tip != null) {
			putValue(Action.SHORT_DESCRIPTION, tip);
		}
	
	}

  public boolean showMenu()
  {
  	return true;
  }
	
	public ProcedureDialogLoader.ProcDialogListener getProcDialogListener()
	{
		return mProcDialogListener;
	}

	public void setProcDialogListener(ProcedureDialogLoader.ProcDialogListener procDialogListener)
	{
		this.mProcDialogListener = procDialogListener;
	}

	public boolean careMeasurementLevel(){
		return false;
	}
	
	public boolean careDVP(){
		return false;
	}
  
	/**
	 * Uses reflection so only subclasses that declare getIActionKey record a milestone; the others
	 * are silently skipped.
	 */
	protected void setDialogMilestone ()
	{
		String classname = this.getClass().getSimpleName();
		MilestoneMgr.MilestoneName mid = MilestoneMgr.getMilestoneNameInDialog(classname);
		
		Method method = null;
        Object ret = null;
        try {
			// subclasses that report milestones provide getIActionKey()
			method = this.getClass().getMethod("getIActionKey");
			ret = method.invoke(this);
			String strSubMid = (String)ret;// milestone id is the same as action id.
			
			if (mid != null)
			{
				// With a known dialog milestone the action id is recorded under it; otherwise it
				// is recorded as "UIWithoutMilestone" unless listed as ignored.
				MilestoneMgr.addMilestoneForTrialUser (mid, strSubMid, "UIMilestone");
			}
			else if (!MilestoneMgr.findInIgnoreAction(strSubMid))
			{
				MilestoneMgr.addMilestoneForTrialUser (null, strSubMid, "UIWithoutMilestone");
			}
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}
}
