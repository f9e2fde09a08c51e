/*
 * Builds Swing layouts with GridBagLayout and places a heading component over the title area of a
 * group panel's titled border. setupControlOnBorder gives the group panel a border whose title is
 * only blank space. It then uses addUsingGBL to put the heading component and the group panel into
 * the same grid cell of a new wrapper panel, which it returns. The fields hold gap and inset sizes
 * for dialog layouts.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.border.TitledBorder;

public class OptionsUtil {

    // Layout constants
    public static final int  COMPONENT_VERTICAL_GAP = 3;
    public static final int  COMPONENT_HORIZONTAL_GAP = 3;
    public static final int LABEL_TEXTFIELD_GAP = 20;
    public static final int LABEL_SPINNER_GAP = 4;
    public static final Insets DROPDOWN_INSETS = new Insets(DialogUtil.getGroupBoxInnerMargin(), COMPONENT_HORIZONTAL_GAP,
                    DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());

    /**
     * Overwrites the position, span, anchor and insets of the caller's gbc, then adds the
     * component. Fill and weights stay as the caller set them, so one gbc can be reused between
     * calls.
     */
    public static void addUsingGBL(Container container, JComponent component, GridBagConstraints gbc, int gridx, int gridy, int gridwidth, int gridheight, int anchor, Insets insets) {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.anchor = anchor;
        // A null insets argument gives zero padding on all sides.
        if(insets == null){
            gbc.insets = new Insets(0,0,0, 0);
        }
        else{
            gbc.insets = insets;
        }
        container.add(component, gbc);
    }

    /**
     * Add vertical space between the text field and text in spinner
     */
    public static void setSpinnerTextAlignment(JSpinner spinner){
        // Wraps the editor's existing border with 2 pixels of empty space at the bottom.
        spinner.getEditor().setBorder(BorderFactory.createCompoundBorder(spinner.getEditor().getBorder(), BorderFactory.createEmptyBorder(0, 0, 2, 0)));
    }

    public static JPanel setupControlOnBorder(JPanel groupPanel, JComponent comp){

        GridBagConstraints gbc = new GridBagConstraints();
        int oabComponentAnchor = 0;
        String compLabel = null;
        int oabGroupAnchor = 0;

        if (comp instanceof JLabel) {
            compLabel = new String(((JLabel) comp).getText());
        }

        JPanel outerAnchorBorder = new JPanel(new GridBagLayout());

        TitledBorder optionsPanelBorder = null;
        if (comp instanceof JLabel) {
            // Reserve room in the border title for the label placed over it
            StringBuffer titleStr = new StringBuffer("");
            // Builds a title of 2n−1 spaces for an n-character label, for example 13 spaces for
            // "Options". An empty label leaves the title empty.
            for (int c = 0; c < compLabel.length(); c++) {
                if (c == compLabel.length() - 1) {
                    titleStr.append(" ");
                } else {
                    titleStr.append("  ");
                }
            }
            optionsPanelBorder = new TitledBorder(titleStr.toString());
            comp.setFont(optionsPanelBorder.getTitleFont());
            comp.setForeground(optionsPanelBorder.getTitleColor());
        } else {
            // Other components get a one-space title.
            optionsPanelBorder = new TitledBorder(" ");
        }

        // An opaque component paints its own background over the border line behind it.
        comp.setOpaque(true);

        groupPanel.setBorder(optionsPanelBorder);

        // Component and group panel share cell (0,0) so the component sits over the border title
        oabComponentAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets compInsets = new Insets(5, 8, 0, 0);
        gbc.weighty = 0;
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.NONE;
        // GridBagLayout copies the constraints when a component is added, so the later changes to
        // gbc and compInsets don't affect this component.
        addUsingGBL(outerAnchorBorder, comp, gbc, 0, 0, 1, 1, oabComponentAnchor, compInsets);

        oabGroupAnchor = GridBagConstraints.PAGE_START;
        gbc.weighty = 1.0d;
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        compInsets.set(5, 0, 0, 0);
        // The group panel shares cell (0,0) with the component and fills it, leaving a 5-pixel top
        // inset.
        addUsingGBL(outerAnchorBorder, groupPanel, gbc, 0, 0, 1, 1, oabGroupAnchor, compInsets);

        return outerAnchorBorder;
    }

}
