package com.qualara.java_client.ui.texteditor.bars;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.toolbar.MultiDockToolBarUI;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A toolbar consisting of buttons and controls for editing text.
 * 
 */
@SuppressWarnings("serial")
public class TextMainBar extends BaseTextBar
{
  
  /** Constructor for a Edit toolbar used in the Text Editor.
   * @param actionMgr the text action manager.
   * @param useFindDialog whether to use the Find dialog.
   */
  public TextMainBar(TextActionMgr actionMgr, boolean useFindDialog )
  {
    super(actionMgr, UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(),
        UIToolResUtil.getLocale()), "EditToolbarTitle"), 0); //$NON-NLS-1$
    
    UIDefaults uid = UIManager.getLookAndFeelDefaults();
    Border border = new RaisedToolBarBorder(uid.getColor("ToolBar.shadow"), uid.getColor("ToolBar.highlight")); //$NON-NLS-1$ //$NON-NLS-2$
    setBorder(border);
    setFloatable(true);
    
    setupEditToolbar(useFindDialog);
  }
  
  /*
   * Sets up the buttons of the edit toolbar.
   * 
   */
  public void setupEditToolbar(boolean useFindDialog)
  {
    setRollover(true);
    setMargin(new Insets(0, 4, 0, 4));
    
    // The toolbar can be docked to the edges of the window
    if (!(UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") ||  //$NON-NLS-1$
          UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel"))) //$NON-NLS-1$
    {
      setUI(new MultiDockToolBarUI());
    }

    // Undo
    add(createButton("ToolBarUndo", "Undo")); //$NON-NLS-1$ //$NON-NLS-2$

    // Redo
    add(createButton("ToolBarRedo", "Redo")); //$NON-NLS-1$ //$NON-NLS-2$

    // Find
    String sResourceId = "ToolBarFind";  //$NON-NLS-1$
    // The Find dialog uses the editor's own action; otherwise the shared application find action
    // from the ActionCatalog is used, with this toolbar's tooltip and icon.
    if( useFindDialog )
    {
    	add(createButton(sResourceId, "Find")); //$NON-NLS-1$
    }
    else
    {
    	// Build a JButton from the spss action in the ActionCatalog
    	JButton button = new JButton( ActionCatalog.getActionCatalog().getSpssAction("edit_find"));
    	// The catalog action would add its text and mnemonic; these are cleared so the button
    	// matches the icon-only buttons made by createButton.
    	button.setText( null );
        button.setMnemonic('\0');
        button.setMargin( new Insets(0, 0, 0, 0) );	
        button.setToolTipText( UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(),
            UIToolResUtil.getLocale()), sResourceId + "_TOOLTIP" ) );
        button.setFocusable( false );
        
        // get an image from the text editor's resources.
        URL imageURL = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(),
            UIToolResUtil.getLocale()), sResourceId);
        if (imageURL != null)
        {
        	button.setIcon(new ImageIcon( imageURL ));
        }
        add(button);
    }
    
    // Page Up
    add(createButton("ToolBarPageUp", "PageUp")); //$NON-NLS-1$ //$NON-NLS-2$

    // Page Down
    add(createButton("ToolBarPageDown", "PageDown")); //$NON-NLS-1$ //$NON-NLS-2$

    addSeparator();

  } // end method setupEditToolbar

// BEGIN ActionListener METHODS
  
  public void actionPerformed(ActionEvent event)
  {
    /*
     * This method isn't used since we add the Actions directly to the items in
     * the toolbar & menu.
     */
  }
  // END ActionListener METHODS
  
  /**
   * Refresh the toolbar after an operation. Set the enabled state of the undo and redo buttons.
   *  
   */
  public void refreshControls()
  {
    BaseTextAction undoAction = mActionMgr.getAction("Undo"); //$NON-NLS-1$
    // Null is passed as the update manager, so these enable checks must not depend on a frame.
    undoAction.setEnabled(undoAction.getMenuItemEnableStatus(null));

    BaseTextAction redoAction = mActionMgr.getAction("Redo"); //$NON-NLS-1$
    redoAction.setEnabled(redoAction.getMenuItemEnableStatus(null));

  } // end method refreshControls
  
} // end class TextMainBar
