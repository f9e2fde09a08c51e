package com.qualara.java_client.ui.doc_types.workbook.syntax.actions;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.OptionLocator;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

/**
 * Base syntax command action class.
 */
public class BaseSyntaxAction extends AbstractAction{

	protected String mActionId = null;

	protected WorkbookSyntaxTextPane mTextPane;

	protected SyntaxViewerItem mItem;

	public BaseSyntaxAction(String actionId, WorkbookSyntaxTextPane textPane) {
		super();
		this.mActionId = actionId;
		this.mTextPane = textPane;
		mItem = null; // it will be set lazily
		// Runs with the icon flag false, so the name, mnemonic and shortcut are read from the text
		// editor bundle by this action id before any menu item is built.
		configureAction(false);
	}

	public String getActionId() {
		return mActionId;
	}

	public LicenseOption getLicenseOption() {
		return OptionLocator.getOption(getActionId());
	}
	
    public JFrame getFrame(Component c){
    	JFrame frame = null;
        //try to determine component with a frame in its component 'stack'
        while ((c != null) && (!(c instanceof JFrame))){
            // A popup menu is not a child of its invoker, so the walk jumps to the invoker to keep
            // climbing toward the owning frame.
            if (c instanceof JPopupMenu)
                c = ((JPopupMenu)c).getInvoker();
            else
                c = c.getParent();
        }
        // Returns null when no ancestor is a JFrame, e.g. for a component not yet added to a
        // window.
        if (c != null)
            frame = (JFrame)c;
        return frame;
    }
	
	public JMenuItem getMenuItem() {
		JMenuItem menuItem = new JMenuItem(this);
		return menuItem;
	}
	
	/**
	 * Define this method to provide a way to notify the
	 * the TextEditorMenuBar what is the check status of
	 * the action after the menu bas is initialized.
	 * This MUST be called by all classes that implement
	 * TextEditorMenuItem and when any of the check status
	 * of a TextEditorMenuItem changes.
	 * 
	 * @return false if no Custom check status needs to be set.
	 */
	public boolean getMenuItemCheckStatus(TextEditorFrame frame){
		return false;
	}
	
	/**
	 * Define this method to provide a way to notify the
	 * the TextEditorMenuBar what is the enable status of
	 * the action after the menu bas is initialized.
	 * This MUST be called by all classes that implement
	 * TextEditorMenuItem and when any of the enable status
	 * of a TextEditorMenuItem changes.
	 * 
	 * @return The enable status of this action.
	 */
	public boolean getMenuItemEnableStatus(TextEditorFrame frame){
		return true;
	}
	
	public void updateMenuText(JMenuItem mi) {
	}
	
    /**
     * The cast succeeds only if this instance is also a SpssAction; otherwise it throws
     * ClassCastException.
     */
    public SpssAction clone() throws CloneNotSupportedException {
    	return (SpssAction)super.clone();
    }
    
    public void setItem(SyntaxViewerItem item) {
    	mItem = item;
    }

    public SyntaxViewerItem getItem(){
    	return mItem;
    }
    
	/**
	 * Each property is set only when the bundle has a value for this id; any lookup failure is
	 * printed and leaves the action with whatever was already set.
	 */
	protected void configureAction(boolean bDisplayIcon) {
		try {
			//Initialize property values
			String name = UIToolResUtil.getString(UIToolResUtil.getBundle(
					TextEditorResBundle.getDefaultResourceBundleName(),
					UIToolResUtil.getLocale()), mActionId);
			if (name != null) {
				putValue(AbstractAction.NAME, name);
			}

			Integer accessKey = UIToolResUtil.getAccessKey(UIToolResUtil.getBundle(
					TextEditorResBundle.getDefaultResourceBundleName(),
					UIToolResUtil.getLocale()), mActionId);
			if (accessKey != null) {
				putValue(AbstractAction.MNEMONIC_KEY, accessKey);
			}

			// The shortcut key is the action id plus "_SHORTCUT", e.g. "Copy_SHORTCUT" for the
			// copy action.
			KeyStroke keyStroke = (KeyStroke) UIToolResUtil.getObject(mActionId + "_SHORTCUT",
					UIToolResUtil.getBundle(
							TextEditorResBundle.getDefaultResourceBundleName(),
							UIToolResUtil.getLocale()));
			if (keyStroke != null) {
				putValue(AbstractAction.ACCELERATOR_KEY, keyStroke);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Enable a tooltip ONLY when creating the menu item. This
	 * will ensure getToolTipText() doesn't get called in
	 * other places rather than creating a menu item.
	 */
	public void enableToolTip(){
		String toolTipText = ResUtil.getTooltip(mActionId);
		if (toolTipText != null){
			this.putValue(SHORT_DESCRIPTION,toolTipText);
		}
	}
	
	/**
	 * Does nothing; subclasses override it to act on the text pane.
	 */
	public void actionPerformed(ActionEvent e){
	}
	
	/**
	 * a flag to define if this cation needs to show up in
	 * the menu bar or context menu.
	 * 
	 * @return true if the action is shown in a menu
	 */
	public boolean showMenu() { 
		return true; 
	}	

}
