/*
 * Shows a white, black-bordered preview box holding one ThreeDBarLabel and passes axis label
 * arrays on to it. The box is 185 pixels high, and its preferred width is 250 on Mac and 200
 * elsewhere.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Implementation of the Define 3-D Bar Axis Panel, an extension of javax.swing.JPanel
 */

public class ThreeDBarAxisPanel extends javax.swing.JPanel { // class ThreeDBarAxisPanel

    /**
     * Created in the constructor; every label update goes through it.
     */
    private ThreeDBarLabel       m3DBarLabel;

    public ThreeDBarAxisPanel(BaseDialog parentDlg) {
        super(new GridBagLayout());
        m3DBarLabel = new ThreeDBarLabel(parentDlg);
        setBackground(Color.white);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            setPreferredSize(new Dimension(250, 185));
        else
        setPreferredSize(new Dimension(200, 185));
        setBorder(BorderFactory.createLineBorder(Color.black, 1));

        GridBagConstraints gbcLeft = new GridBagConstraints();
        gbcLeft.fill = GridBagConstraints.BOTH;
        gbcLeft.weightx = 1.0;
        gbcLeft.weighty = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int rightMargin = DialogUtil.getComponentGroupGap();
        int bottom = DialogUtil.getGroupBoxInnerMargin();
        // No top gap; the group gap on the left and right and the inner margin at the bottom.
        Insets axisLabelInsets = new Insets(0, rightMargin, bottom, rightMargin);

        // Cell 0,0 with BOTH fill and weights of 1.0, so the label takes the whole panel except
        // the insets.
        DialogUtil.addUsingGBL(this, m3DBarLabel, gbcLeft, 0, 0, 1, 1, anchor, axisLabelInsets);
    }

    public void setXAxisLabels(String[] labels) {
        m3DBarLabel.setXAxisLabels(labels);
        // The setter only stores the array, so without this repaint the old labels stay on screen.
        m3DBarLabel.repaint();
    }

    public void setZAxisLabels(String[] labels) {
        m3DBarLabel.setZAxisLabels(labels);
        m3DBarLabel.repaint();
    }

} // class ThreeDBarAxisPanel
