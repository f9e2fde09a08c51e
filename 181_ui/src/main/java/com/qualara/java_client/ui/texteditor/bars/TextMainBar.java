/*
 * Builds a floatable horizontal toolbar for the text editor with Undo, Redo, Find, PageUp and
 * PageDown buttons, and takes its title from the text editor bundle. setupEditToolbar fills the
 * bar. updateUI empties it and fills it again whenever the look and feel is reapplied.
 * refreshControls copies the Undo and Redo actions' current status from mActionMgr into their
 * enabled state.
 */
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

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class TextMainBar extends BaseTextBar
{

    public TextMainBar(TextActionMgr actionMgr, boolean hasFind)
    {
        // The title comes from the "EditToolbarTitle" key of the text editor bundle in the
        // UIToolResUtil locale.
        super(actionMgr, UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
                                                 "EditToolbarTitle"), SwingConstants.HORIZONTAL);
        final UIDefaults uiDefaults = UIManager.getLookAndFeelDefaults();
        // The border colours are read once from the look-and-feel defaults that are active when
        // the bar is constructed.
        setBorder(new RaisedToolBarBorder(uiDefaults.getColor("ToolBar.shadow"), uiDefaults.getColor("ToolBar.highlight")));

        setFloatable(true);

        setupEditToolbar(hasFind);
    }

    public void setupEditToolbar(boolean hasFind)
    {
        setRollover(true);
        setMargin(new Insets(0, 4, 0, 4));
        // The Cobalt and Carbon Light look and feels keep their own toolbar UI instead of MultiDockToolBarUI.
        if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") && !UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")){
            setUI(new MultiDockToolBarUI());
        }

        add(createButton("ToolBarUndo", "Undo"));
        add(createButton("ToolBarRedo", "Redo"));
  
        String id = "ToolBarFind";
        if (hasFind) 
        {
            add(createButton(id, "Find"));
        }
        else
        {
            // use the shared edit_find action, shown as an icon-only button
            JButton button = new JButton(ActionCatalog.getActionCatalog().getSpssAction("edit_find"));
            // Text and mnemonic from the shared action are cleared so the button shows only its
            // icon; the tooltip below replaces the text as the label.
            button.setText(null);
            button.setMnemonic('\0');
            button.setMargin(new Insets(0, 0, 0, 0));
            button.setToolTipText(UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
                                                          id + "_TOOLTIP"));

            // A non-focusable button does not take keyboard focus when it is clicked.
            button.setFocusable(false);

            // The icon is looked up under the "ToolBarFind" key of the same bundle; if nothing
            // resolves, the button keeps whatever icon the action supplied.
            URL imageURL = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()),
                                                     id);

            if (imageURL != null)
           {
                Icon buttonIcon = new ImageIcon(imageURL);
                button.setIcon(buttonIcon);
            }
            
            add(button);
        }
 
        add(createButton("ToolBarPageUp", "PageUp"));
        add(createButton("ToolBarPageDown", "PageDown"));

        addSeparator();

    }

    // Enable/disable undo/redo
    public void refreshControls()
    {
        // Undo button state
        BaseTextAction action = mActionMgr.getAction("Undo");

        // Each action's enabled flag is set from its own menu status check, called with a null
        // argument.
        action.setEnabled(action.getMenuItemEnableStatus(null));
             
        action = mActionMgr.getAction("Redo");

        action.setEnabled(action.getMenuItemEnableStatus(null));
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) 
    {
    }

    @Override
    public void updateUI()
    {
        super.updateUI();

        // JToolBar's constructor calls updateUI before this subclass's fields are set, so
        // mActionMgr is null on that first call and nothing is rebuilt.
        if (mActionMgr != null)
        {
            // Throw out old controls
            removeAll();

            // Rebuilds with hasFind set to true, so after a look-and-feel change the Find button
            // always comes from createButton, whatever the constructor received.
            setupEditToolbar(true);
        }
    }

} // end TextMainBar
