package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonGroup;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class represents the button panel for Blandt-Altman dialog.
 */
public class BlantAltmanButtonGroup {

    /**
     * The up, down and side buttons start disabled; only the table's updateArrows enables them,
     * based on the current selection.
     */
    private ArrowButton mUpArrowButton;	// top arrow
    private ArrowButton mDownArrowButton;	// lower arrow
    private JButton mInterButton;			// middle side button

    /**
     * One constraints object and one Insets object are reused for every add, so a value set for
     * one button carries over to the ones added after it.
     */
    private GridBagConstraints mConstraints;
    private Insets mInsets;

    /**
     * Constructor 
     * 
     */
    public BlantAltmanButtonGroup() {
        initVars();
    }

    /**
     * Create and initialise the button panel
     * 
     * @return   a panel containing the configured buttons
     */
    public JPanel getArrowButtonPanel() {
        // The grid rows start at 2 rather than 0; GridBagLayout ignores empty rows, so this offset
        // has no visible effect.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setLayout(new GridBagLayout());
        int LEFT_ANCHOR = GridBagConstraints.FIRST_LINE_START;
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();

        // add arrow buttons to a panel
        mInsets.set(innerMargin, innerMargin, 0, innerMargin);
        DialogUtil.addUsingGBL(panel, mUpArrowButton, mConstraints, 0, 2, 1, 1, LEFT_ANCHOR, mInsets);
        // From here on, weighty is 1.0, so the down and side buttons take up the leftover vertical
        // space. The up button keeps its natural height.
        mConstraints.weighty = 1.0;
        // The up button has no bottom inset, which keeps it tight against the down button. The
        // later buttons get a margin on all four sides.
        mInsets.set(innerMargin, innerMargin, innerMargin, innerMargin);
        DialogUtil.addUsingGBL(panel, mDownArrowButton, mConstraints, 0, 3, 1, 1, LEFT_ANCHOR, mInsets);
        DialogUtil.addUsingGBL(panel, mInterButton, mConstraints, 0, 4, 1, 1, LEFT_ANCHOR, mInsets);
        // Each call builds a new panel but adds the same button instances to it, so a button can
        // appear in only one returned panel at a time.
        return panel;
    }

    /**
     * Get the configured arrow button up
     * @return up arrow button
     */
    public ArrowButton getUpArrowButton() {
        return mUpArrowButton;
    }

    /**
     * Get the configured middle swap button
     * @return middle swap button
     * 
     */
    public JButton getSideButton() {
        return mInterButton;
    }

    /**
     * Get the configured arrow button down
     * @return lower arrow button
     */
    public ArrowButton getDownArrowButton() {
        return mDownArrowButton;
    }

    /**
     * Configure all the buttons
     */
    private void initVars() {

        // initialize buttons
        mUpArrowButton = new ArrowButton();
        // Both arrow buttons start disabled, so nothing moves until a selection enables them.
        mUpArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.up);
        mUpArrowButton.setEnabled(false);

        mDownArrowButton = new ArrowButton();
        mDownArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.down);
        mDownArrowButton.setEnabled(false);

        // get button image
        URL imgURL = ResUtil.getCommonDlgImageResource(ResUtil
                .getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE"));
        // set inter button image
        mInterButton = new JButton();
        // The image URL comes from a resource key. The icon is built from it as is, with no
        // fallback if the lookup fails.
        mInterButton.setIcon(new ImageIcon(imgURL));
        mInterButton.setEnabled(false);

        mUpArrowButton.getAccessibleContext().setAccessibleDescription(
                ResUtil.getCommonDlgString("TXT_MOVE_UP_MESSAGE"));
        mUpArrowButton.setToolTipText(ResUtil.getCommonDlgString("MOVE_UP_IMAGE_TOOLTIP"));
        mDownArrowButton.setToolTipText(ResUtil.getCommonDlgString("MOVE_DOWN_IMAGE_TOOLTIP"));
        mInterButton.setToolTipText(ResUtil.getCommonDlgString("MOVE_SWAP_IMAGE_TOOLTIP"));
        mDownArrowButton.getAccessibleContext().setAccessibleDescription(
                ResUtil.getCommonDlgString("TXT_MOVE_DOWN_MESSAGE"));

        // GBL constraints
        mConstraints = new GridBagConstraints();
        // weightx of 1.0 lets the buttons' column take any extra width.
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
        mInsets = new Insets(0, 0, 0, 0);
        
        // put them in a group
        ListTravArrowButtonGroup gp = new ListTravArrowButtonGroup();
        // The up, down and side buttons are grouped in the order they are laid out.
        gp.add(mUpArrowButton);
        gp.add(mDownArrowButton);
        gp.add(mInterButton);

    }
}
