/*
 * Common base for the text editor's Swing actions. The constructor stores the action id and text
 * pane, then reads the display name, mnemonic and accelerator for that id from the text editor
 * resource bundle. Subclasses override the menu hooks (enable, check, visibility, menu item) and
 * actionPerformed. The defaults here give an enabled, unchecked menu item that does nothing when
 * run. An output item can be bound later through setItem for actions that write back to it.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.OptionLocator;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

public class BaseTextAction extends AbstractAction {
    
	protected String mActionId = null;
	protected SpssTextPane mTextPane;
	/**
	 * Null until setItem is called; subclasses such as the alignment actions test for null before
	 * using it.
	 */
	protected TextViewerItem mItem;
    
	public BaseTextAction(String aActionId, SpssTextPane aTextPane) {		
		
    	super();
        
    	mActionId = aActionId;
    	mTextPane = aTextPane;
    	mItem = null;
        
    	// note: configureAction(true) also loads the action's icon
    	configureAction(false);
    }
    
	public String getActionId(){
    	return mActionId;
    }
    
	public LicenseOption getLicenseOption() {
        return OptionLocator.getOption(getActionId());
    }
    
	/**
	 * Climbs parent links to the nearest JFrame, jumping from a popup menu to its invoker so a
	 * context-menu item still finds the frame it was opened from. Returns null when no JFrame is
	 * reached.
	 */
	public JFrame getFrame(Component aComponent) {
        JFrame jFrame = null;
        while (aComponent != null && (!(aComponent instanceof JFrame))) {
            if (aComponent instanceof JPopupMenu) {
                JPopupMenu pm = (JPopupMenu) aComponent;
                aComponent = pm.getInvoker();
            } else {
                aComponent = aComponent.getParent();
            }
        }
        if (aComponent != null) {
            jFrame = (JFrame) aComponent;
        }
        return jFrame;
    }
    
	public boolean showMenu(){
    	
    	return true;
    }
    
    public JMenuItem getMenuItem(){
    	
    	return new JMenuItem(this);
    }
    
    public boolean getMenuItemCheckStatus(TextEditorFrame aTextFrame){
    	
    	return false;
    }
    
	public boolean getMenuItemEnableStatus(TextEditorFrame aTextFrame){
    	
    	return true;
    }
    
	public void updateMenuText(JMenuItem aMenuItem){
    }
    
	public void actionPerformed(ActionEvent aEvent){
    }
    
	public SpssAction clone() throws CloneNotSupportedException {
        SpssAction result = (SpssAction)super.clone();
        
        return result;
    }
    
	public void setItem(TextViewerItem aOutputItem) {
		
		mItem = aOutputItem;
	}

	public TextViewerItem getItem() {
		
		return mItem;
	}
	
	/**
	 * Every lookup uses the text editor bundle for the current locale, keyed by the action id; the
	 * accelerator key appends "_SHORTCUT", so for Bold it is "Bold_SHORTCUT". A missing value
	 * leaves that property unset. Any exception, such as a shortcut resource that is not a
	 * KeyStroke, is printed and skips the remaining steps.
	 */
	protected void configureAction(boolean aGetIcons){
    	
		try {
			if (aGetIcons) {
	            URL url = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()), mActionId);
	            
	            if (url != null) {
	                ImageIcon icon = new ImageIcon(url);
	                putValue(Action.SMALL_ICON, icon);
	            }
			}
            
	        // set the name
	        String name = UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()), mActionId);
	        
	        if (name != null) {
	            putValue(Action.NAME, name);
	        }
            
	        // set the mnemonic key
	        Integer ak = UIToolResUtil.getAccessKey(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()), mActionId);
	        
	        if (ak != null) {
	            putValue(Action.MNEMONIC_KEY, ak);
	        }
            
	        KeyStroke shortcut = (KeyStroke)UIToolResUtil.getObject(mActionId +
	        		"_SHORTCUT", UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()));

	        if (shortcut != null) {
	            putValue(Action.ACCELERATOR_KEY, shortcut);
		    }
            
	    } catch (Exception aEx) {
	        aEx.printStackTrace();
	    }
    }
    
    /**
     * The constructor does not call this, so an action has a tooltip only if a caller invokes it.
     * The text comes from ResUtil rather than the text editor bundle.
     */
    public void enableToolTip() {
        String toolTip = ResUtil.getTooltip(mActionId);
        
        if (toolTip != null) {
        	putValue(Action.SHORT_DESCRIPTION, toolTip);
        }
    }
}
