package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonDrawer;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;
import com.qualara.uitools.toolbar.RaisedToolBarBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class BaseToolbar extends JToolBar implements MouseListener {

    private ToolbarObject mToolbarObject;
    private SpssFrame mFrame;
    private static final String TEXT_CHAR = LtResUtil.getString("ToolbarTextColorSampleChar");

    public BaseToolbar(String name) {
        super(name, JToolBar.HORIZONTAL);
     
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        Color shadow = defaults.getColor("ToolBar.shadow");
        Color hilite = defaults.getColor("ToolBar.highlight");

        RaisedToolBarBorder newBorder = new RaisedToolBarBorder(shadow, hilite);
        String lafName = UIManager.getLookAndFeel().getName();
        if (!lafName.contains("CarbonLightLookAndFeel")) // apply RaisedToolBarBorder except on the Carbon light look and feel
        {
            setBorder(newBorder);
        }
    }

    //Create a button using a action from the SpssFrame.
    public AbstractButton createButton(ToolbarItem toolbarItem, SpssFrame frame) {
        AbstractButton toolButton = null;
        try {

            SpssAction action = frame.getToolbarAction(toolbarItem, true);

            if (action != null) {
                toolButton = new ToolbarButton(action);
                toolButton.setText(null);
                
                toolButton.setMnemonic('\u0000');

                toolButton.setMargin(new Insets(0, 0, 0, 0));
                toolButton.setFocusable(false);
                toolButton.putClientProperty("hideActionText", true);

                ImageIcon imIcon = this.getImageIcon(toolbarItem, frame);
                if (imIcon != null) {
                    toolButton.setIcon(imIcon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolButton;
    }

    public AbstractButton createToggleButton(ToolbarItem toolbarItem, SpssFrame frame) {
        AbstractButton toolButton = null;
        try {
            SpssAction action = frame.getToolbarAction(toolbarItem, true);
            if (action != null) {
                toolButton = new ToolbarToggleButton(action);
                toolButton.setText(null);
                toolButton.setMnemonic('\u0000');
               
                toolButton.setMargin(new Insets(0, 0, 0, 0));
                toolButton.setFocusable(false);
                toolButton.putClientProperty("hideActionText", true);

                ImageIcon imIcon = this.getImageIcon(toolbarItem, frame);
                if (imIcon != null) {
                    toolButton.setIcon(imIcon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolButton;
    }

    // Switches the button icons between large and small size
    public void showLargeButton(boolean toPress) {
        for (int i = 0; i < getComponentCount(); i++) {
            Component toolComp = getComponentAtIndex(i);

            if (toolComp instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) toolComp;
                SpssAction action = (SpssAction) button.getAction();
                if (action == null) {
                    continue;
                }
                String actionId = action.getActionId();

                ImageIcon icon = null;
                //first we check if it's a CF action and if so we load the CF icon.
                if(action instanceof CFCommandAction) {
                    String extensionId = ((CFCommandAction)action).getExtensionId();
                    if (toPress)
                        icon = FrameworkMgr.get().getLargeExtensionIcon(extensionId, actionId);
                    else
                        icon = FrameworkMgr.get().getExtensionIcon(extensionId, actionId);     
                }else {
                    ToolbarItem item = (ToolbarItem) button.getClientProperty(ToolbarItem.class);
                    String imageKey = item != null ? item.getImageKey() : actionId;
                    if (item != null && item.isUserDefinedImage()) {
                        icon = ToolbarsUtil.getUserImageIcon(imageKey, toPress ? IToolbarConstants.LARGE_IMAGE_SIZE : IToolbarConstants.SMALL_IMAGE_SIZE);
                    } else {
                        URL url = toPress ? ResUtil.getLargeImageURL(imageKey) : ResUtil.getImageURL(imageKey);
                        if (url != null) {
                            icon = new ImageIcon(url);
                        }
                    }
                }
                button.setIcon(icon);
                button.setDisabledIcon(null);
            }

        }
    }

    public void checkButton(String actionId, boolean check) {
        JToggleButton jButton = findCheckButton(actionId);
        if (jButton != null) {
            jButton.setSelected(check);
        }
    }

    public JToggleButton findCheckButton(String actionId) {
        JToggleButton checkButton = null;

        for (int i = 0; i < this.getComponentCount(); i++) {
            Component toolComp = this.getComponentAtIndex(i);

            if (toolComp instanceof AbstractButton) {
                AbstractButton button = (AbstractButton) toolComp;
                SpssAction action = (SpssAction) button.getAction();
                if (action == null) {
                    continue;
                }
                String curActionId = action.getActionId();
                if (curActionId.equals(actionId) && button instanceof JToggleButton) {
                    return (JToggleButton) button;

                }
            }
        }

        return checkButton;
    }

    public void setupToolbar(SpssFrame frame, ToolbarObject toolbarObject) {
        this.mFrame = frame;
        mToolbarObject = toolbarObject;

        this.setRollover(true);

        this.setMargin(new Insets(0, 4, 0, 4));

        if (!UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") && !UIManager.getLookAndFeel().getName().contains("AnalyticsLafLookAndFeel") && !UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            this.setUI(new MultiDockToolBarUI());
        }

        // Add the tool bar buttons
        List<ToolbarItem> toolbarItems = toolbarObject.getToolbarItems();
        if (toolbarItems == null || toolbarItems.size() == 0) {
            return;
        }

        for (ToolbarItem toolItem : toolbarItems) {
            if ("separator".equals(toolItem.getActionId())) {
                this.addSeparator();
            } else {
                AbstractButton toolComp = null;
                if (isToggleButton(toolItem.getActionId())) {
                    toolComp = createToggleButton(toolItem, frame);
                } else if (isColorButton(toolItem.getActionId())) {
                    toolComp = createColorButton(frame, toolItem, frame.isShowLargeButtonsToolbar());
                } else {
                    toolComp = createButton(toolItem, frame);
                }

                if (toolComp != null) {
                    if(toolItem.getActionId().equals("dialog_recall"))
                        toolComp.setFocusable(true);
                    toolComp.addMouseListener(this);
                    toolComp.putClientProperty(ToolbarItem.class, toolItem);
                    this.add(toolComp);
                }
            }
        }
        this.addMouseListener(this);
    }

    private AbstractButton createColorButton(SpssFrame frame, final ToolbarItem toolbarItem, boolean isLargeButton) {
        DropButton textDropButton = null;

        SpssAction action = frame.getToolbarAction(toolbarItem, true);
        if (action != null) {
            if (toolbarItem.getActionId().equals("edit_color_text")) {
                textDropButton = createTextDropButton(isLargeButton);
            } else {
                textDropButton = createFillDropButton(isLargeButton);
            }

            textDropButton.addActionListener(action);
            
            final DropButton finalButton = textDropButton;
            action.addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {

                    if (evt.getPropertyName().equals("enabled")) {
                        boolean enabled = ((Boolean) evt.getNewValue()).booleanValue();
                        finalButton.setEnabled(enabled);
                        finalButton.repaint();
                    }

                }
            });

        }

        return textDropButton;
    }

    public DropButton createTextDropButton(boolean isLargeButton) {

        TextButtonDrawer drawer = new TextButtonDrawer(TEXT_CHAR, Font.PLAIN);

        int iSize = isLargeButton ? 24 : 16;
        drawer.setFontSize(iSize);

        ToolbarColorButton textDropButton = new ToolbarColorButton(drawer, isLargeButton);
        LtEditorUtil.setDropButtonColors(textDropButton);
        textDropButton.setToolTipText(LtResUtil.getString("DropBtnTextColor"));
        textDropButton.setFocusable(false);
        return textDropButton;
    }

    public DropButton createFillDropButton(boolean isLargeButton) {

        FillButtonDrawer drawer = new FillButtonDrawer();

        ToolbarColorButton cellFillButton = new ToolbarColorButton(drawer, isLargeButton);
        LtEditorUtil.setDropButtonColors(cellFillButton);
        cellFillButton.setToolTipText(LtResUtil.getString("DropBtnFillColor"));
        cellFillButton.setFocusable(false);
        cellFillButton.setUserSelectedColor(Color.WHITE);

        return cellFillButton;
    }

    public void setActiveDatasetToolBar(SpssFrame frame) {
        this.mFrame = frame;
        mToolbarObject = null;
        this.setRollover(true);
        this.setMargin(new Insets(0, 4, 0, 4));
        this.addMouseListener(this);
    }

    public void closeToolBar() {
        mFrame = null;
        mToolbarObject = null;
        this.removeMouseListener(this);
    }

    private boolean isToggleButton(String actionId) {
        boolean result = false;

        if (actionId.equals("view_grid_lines") || actionId.equals("view_imputation")
                || actionId.equals("view_value_labels") || actionId.equals("utilities_use_variable_sets")
                || actionId.equals("syntax_honor_breakpoints")  || actionId.equals("window_split")
                || actionId.equals("edit_font_bold")) {
            result = true;
        }
        return result;
    }

    private boolean isColorButton(String actionId) {
        boolean result = false;

        if (actionId.equals("edit_color_cell")
                || actionId.equals("edit_color_text")) {
            result = true;
        }
        return result;
    }

    private ImageIcon getImageIcon(ToolbarItem toolbarItem, SpssFrame frame) {
        ImageIcon icon = null;
        if (toolbarItem.isUserDefinedImage()) {
            if (frame.isShowLargeButtonsToolbar()) {
                icon = ToolbarsUtil.getUserImageIcon(toolbarItem.getImageKey(), IToolbarConstants.LARGE_IMAGE_SIZE);
            } else {
                icon = ToolbarsUtil.getUserImageIcon(toolbarItem.getImageKey(), IToolbarConstants.SMALL_IMAGE_SIZE);
            }
        } else {
            SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(toolbarItem.getActionId());
            //first we check if it's a CF action and if so we load the CF icon.
            if(action instanceof CFCommandAction) {
                String extensionId = ((CFCommandAction)action).getExtensionId();
                if (frame.isShowLargeButtonsToolbar())
                    icon = FrameworkMgr.get().getLargeExtensionIcon(extensionId, toolbarItem.getActionId());
                else
                    icon = FrameworkMgr.get().getExtensionIcon(extensionId, toolbarItem.getActionId());     
            }else {
                URL url = null;
                if (frame.isShowLargeButtonsToolbar()) {
                    url = ResUtil.getLargeImageURL(toolbarItem.getImageKey());
                } else {
                    url = ResUtil.getImageURL(toolbarItem.getImageKey());
                }
                if (url != null) {
                    icon = new ImageIcon(url);
                }
            }
        }
        return icon;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {

        if (e.isPopupTrigger()) {
            showPopUp(e);
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {

        if (e.isPopupTrigger()) {
            showPopUp(e);
        }
    }

    private void showPopUp(MouseEvent e) {
        ToolbarContextMenu menu = new ToolbarContextMenu(mFrame);

        menu.show(e.getComponent(), e.getX(), e.getY());
    }

    public String getPreferencesNode() {
        return mToolbarObject.getPreferencesNode();
    }

    public static void drawDashedRect(Graphics g, int x, int y, int width, int height) {
        for (int i = x; i < x + width; i += 3) {
            g.drawLine(i, y, i + 1, y);
            g.drawLine(i, y + height - 1, i + 1, y + height - 1);
        }

        for (int i = y; i < y + height; i += 3) {
            g.drawLine(x, i, x, i + 1);
            g.drawLine(x + width - 1, i, x + width - 1, i + 1);
        }
    }

    class ToolbarButton extends JButton {

        public ToolbarButton(Action action) {
            super(action);
        }

        @Override
        public void paint(Graphics g) {
            super.paint(g);
            if (this.hasFocus()) {
                drawDashedRect(g, 2, 2, this.getWidth() - 4, this.getHeight() - 4);
            }
        }
    }

    class ToolbarToggleButton extends JToggleButton {

        public ToolbarToggleButton(Action action) {
            super(action);
        }

        @Override
        public void paint(Graphics g) {
            super.paint(g);
            if (this.hasFocus()) {
                drawDashedRect(g, 2, 2, this.getWidth() - 2, this.getHeight() - 2);
            }
        }
    }

    /*
   * Custom class for the color buttons 
     */
    class ToolbarColorButton extends DropButtonEx {

        private Dimension mDimension;

        ToolbarColorButton(DropButtonDrawer drawer, boolean isLargeButton) {
            super(drawer);

            if (isLargeButton) {
                mDimension = new Dimension(40, 35);
            } else {
                mDimension = new Dimension(30, 25);

            }

        }

        @Override
        public Dimension getPreferredSize() {
            return mDimension;
        }
    }
}
