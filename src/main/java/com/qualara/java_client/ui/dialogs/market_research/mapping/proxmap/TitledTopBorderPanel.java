/*
 * Lays out a panel in two GridBag rows: row 0 holds a title label followed by a gray horizontal
 * rule, and row 1 holds the subclass's view panel, which fills the rest. The constructor builds
 * the title row first and then calls setupViewPanel through setContent. As a result the abstract
 * method runs during construction, before subclass field initializers, so implementations must not
 * rely on those fields.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class TitledTopBorderPanel extends JPanel {

    public TitledTopBorderPanel(String titleText) {
        super();

        setLayout(new GridBagLayout());
        setTitleBorder(titleText);
        setContent();
    }

    /**
     * Called once from the constructor; the returned panel is stretched in both directions in row
     * 1.
     */
    public abstract JPanel setupViewPanel();

    // Add the title line at the top of this panel.
    private void setTitleBorder(String titleText) {

        // Place on the dialog:  add another panel with Gridbag pane to get the
        // title followed by a horizontal line.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int ltrbPadding = 5;
        int anchor = GridBagConstraints.LINE_START;
        // A copy is edited so the insets returned by DialogUtil stay unchanged; the edits below
        // accumulate on this one copy.
        Insets ltrbInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        JPanel labelLinePanel = new JPanel(new GridBagLayout());

        /*
         * Title and line
         */
        {
            // Set up the title label and the line panel
            JLabel lblTitle = new JLabel(titleText);
            JPanel pnlGroupMoreLeftLine = new JPanel(new GridBagLayout());
            // A one-pixel top-only border draws the rule; weightx 1.0 and horizontal fill stretch
            // it across the space after the label.
            pnlGroupMoreLeftLine.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));

            gridBagConstraints.weightx = 0.0d;
            gridBagConstraints.weighty = 0.0d;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            ltrbInsets.left = 3;
            DialogUtil.addUsingGBL(labelLinePanel, lblTitle, gridBagConstraints, 0,
                    0, 1, 1, anchor, ltrbInsets);

            gridBagConstraints.weightx = 1.0d;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            ltrbInsets.top = 4;
            ltrbInsets.right = 3;
            ltrbInsets.left = 2;
            DialogUtil.addUsingGBL(labelLinePanel, pnlGroupMoreLeftLine, gridBagConstraints,
                    1, 0, 1, 1, anchor, ltrbInsets);

            // Place this complete panel into this dialog
            gridBagConstraints.weightx = 1.0d;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            // By now the copy carries left 2, top 4 and right 3 from the rule, plus bottom 5, and
            // the title row is placed with those insets and weighty 0.
            ltrbInsets.bottom = ltrbPadding;
            DialogUtil.addUsingGBL(this, labelLinePanel, gridBagConstraints, 0, 0, 1,
                    1, GridBagConstraints.FIRST_LINE_START, ltrbInsets);
        }

    }

    private void setContent() {
        /*
         * Add the content
         */
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0d;
        // weighty 1.0 lets the content take the extra vertical space while the title row keeps its
        // natural height.
        gridBagConstraints.weighty = 1.0d;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, setupViewPanel(), gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    }

}
