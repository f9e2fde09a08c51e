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
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This class makes the Main Toolbar for TextEditor. It contains some commonly used 
 * TextActions, i.e. undo, redo, find, pageup, pagedown.
 * 
 */
public class TextMainBar extends BaseTextBar {

    /**
     * This class generates the Main toolbar for the Text editor.
     * 
     * @param actionMgr the TextActionMgr
     * @param useResourceFind true to use the editor's own Find action, false to
     *            use the shared "edit_find" action
     */
    public TextMainBar(TextActionMgr actionMgr, boolean useResourceFind) {
        // The title passed to JToolBar comes from the "EditToolbarTitle" resource.
        super(actionMgr, UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), "EditToolbarTitle"),
                SwingConstants.HORIZONTAL);
        UIDefaults lookAndFeel = UIManager.getLookAndFeelDefaults();
        setBorder(new RaisedToolBarBorder(lookAndFeel.getColor("ToolBar.shadow"), lookAndFeel
                .getColor("ToolBar.highlight")));
        setFloatable(true);
        setupEditToolbar(useResourceFind);
    }


    public void setupEditToolbar(boolean useResourceFind) {
        setRollover(true);

        setMargin(new Insets(0, 4, 0, 4));
        // Unlike TextFormatBar, this UI is installed whatever the look-and-feel.
        setUI(new MultiDockToolBarUI());
        // Button Undo
        add(createButton("ToolBarUndo", "Undo"));
        // Button Redo
        add(createButton("ToolBarRedo", "Redo"));
        
        String findTTName = "ToolBarFind";
        // Both branches use the "ToolBarFind" tooltip and icon keys, so the two Find buttons look
        // the same.
        if( useResourceFind ) {
            add(createButton(findTTName, "Find"));
        } else {
            // Add SPSS Action
            JButton btn = new JButton(ActionCatalog.getActionCatalog().getSpssAction("edit_find"));
            btn.setText(null);
            btn.setMnemonic(KeyEvent.VK_UNDEFINED);
            btn.setMargin(new Insets(0, 0, 0, 0));
            ResourceBundle resourceBundle = UIToolResUtil.getBundle(TextEditorResBundle
                    .getDefaultResourceBundleName(), UIToolResUtil.getLocale());
            btn.setToolTipText(UIToolResUtil.getString(resourceBundle, findTTName + "_TOOLTIP"));
            btn.setFocusable(false);

            URL imgUrl = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle
                    .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), findTTName);
            if (imgUrl != null) {
                btn.setIcon(new ImageIcon(imgUrl));
            }
            add(btn);
        }
        // Button PageUp
        add(createButton("ToolBarPageUp", "PageUp"));
        // Button PageDown
        add(createButton("ToolBarPageDown", "PageDown"));
        addSeparator();
    }

    /**
     * Updates the enabled state of the Undo and Redo actions.
     */
    public void refreshControls() {
        BaseTextAction action;
        action = mActionMgr.getAction("Undo");
        // A null frame is passed because the Undo and Redo state is checked without a frame.
        action.setEnabled(action.getMenuItemEnableStatus(null));
        action = mActionMgr.getAction("Redo");
        action.setEnabled(action.getMenuItemEnableStatus(null));
    }

    /**
     * Buttons here are driven by their Actions, so this listener does nothing.
     */
    public void actionPerformed(ActionEvent ev) {
    }
}
