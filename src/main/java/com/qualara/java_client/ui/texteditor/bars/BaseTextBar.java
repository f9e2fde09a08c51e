/*
 * Builds the editor's toolbar controls: buttons and combo boxes wired to named actions from a
 * shared TextActionMgr, with tooltips and icons from the text editor's resource bundle. Subclasses
 * pass the action manager to the constructor and then call the create methods while laying out
 * their bars. Each action button keeps the action's behavior and enabled state but drops its text
 * and mnemonic. It takes its tooltip and icon from keys derived from a button name. Drop buttons
 * report clicks to this toolbar's own actionPerformed, which each subclass must supply.
 */
package com.qualara.java_client.ui.texteditor.bars;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * The abstract ToolBar take care of the generating the ToolBarButtons. It is
 * inherited by both TextFormatBar and TextMainBar.
 * 
 */
public abstract class BaseTextBar extends JToolBar implements ActionListener {
    /**
     * Shared with subclasses, which look up actions here by name and, in TextFormatBar, reach the
     * text pane through it.
     */
    protected TextActionMgr mActionMgr;

    public BaseTextBar(TextActionMgr actionMgr, String title, int orientation) {
        super(title, orientation);
        mActionMgr = actionMgr;
    }

    /**
     * The combo starts with no selection (index -1) and editable; callers may switch editing off
     * afterwards. The white matte border is 2 pixels on the left and 1 on the right.
     */
    protected JComboBox createComboBox(String[] items, Dimension comboSize) {
        JComboBox combo = new JComboBox(items);
        combo.setSelectedIndex(-1);
        combo.setEditable(true);
        combo.setBorder(BorderFactory.createMatteBorder(0, 2, 0, 1, Color.WHITE));
        return combo;
    }

    /**
     * buttonName is the resource key prefix: "ToolBarUndo" gives the tooltip key
     * "ToolBarUndo_TOOLTIP" and the image key "ToolBarUndo". The text and mnemonic are cleared so
     * only the icon shows. Being non-focusable, the button does not take keyboard focus when
     * clicked.
     */
    protected JButton createButton(String buttonName, String action) {
        JButton button = new JButton(mActionMgr.getAction(action));

        button.setText(null);
        button.setMnemonic(KeyEvent.VK_UNDEFINED);
        button.setMargin(new Insets(0, 0, 0, 0));
        ResourceBundle resourceBundle = UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale());
        button.setToolTipText(UIToolResUtil.getString(resourceBundle, buttonName + "_TOOLTIP"));
        button.setFocusable(false);

        URL imgUrl = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), buttonName);
        // With no image under the key, the button keeps whatever icon the action supplied.
        if (imgUrl != null) {
            button.setIcon(new ImageIcon(imgUrl));
        }
        return button;
    }

    /**
     * Unlike createButton, toolName is used as the tooltip key as is, with no "_TOOLTIP" suffix,
     * and clicks go to this toolbar's actionPerformed.
     */
    protected DropButton createDropButton(DropButtonDrawer drawer, String toolName) {
        UIToolResUtil.getImageResource("smallDown.gif");

        DropButton dropButton = new DropButton(drawer);
        ResourceBundle resourceBundle = UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale());
        dropButton.setToolTipText(UIToolResUtil.getString(resourceBundle, toolName));

        dropButton.setFocusable(false);
        dropButton.addActionListener(this);
        return dropButton;
    }

    /**
     * Same setup as createButton but yields a toggle, whose selected state callers set themselves.
     */
    protected JToggleButton createToggleButton(String buttonName, String action) {
        JToggleButton toggleButton = new JToggleButton(mActionMgr.getAction(action));

        toggleButton.setText(null);
        toggleButton.setMnemonic(KeyEvent.VK_UNDEFINED);
        toggleButton.setMargin(new Insets(0, 0, 0, 0));

        ResourceBundle resourceBundle = UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale());
        String toolTip = UIToolResUtil.getString(resourceBundle, buttonName + "_TOOLTIP");
        toggleButton.setToolTipText(toolTip);

        toggleButton.setFocusable(false);

        URL imgUrl = UIToolResUtil.getImageURL(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), buttonName);
        if (imgUrl != null) {
            toggleButton.setIcon(new ImageIcon(imgUrl));
        }
        return toggleButton;
    }
}
