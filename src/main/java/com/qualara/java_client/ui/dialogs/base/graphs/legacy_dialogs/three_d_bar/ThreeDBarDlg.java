package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Implementation of the Define 3-D Bar Dialog, an extension of BaseGatingDialog
 */

public class ThreeDBarDlg extends BaseGatingDialog implements ItemListener { // class ThreeDBarDlg

    // IActionKeys
    private static final String I_ACTION_KEY = "graphs_legacy_dialogs_three_d_bar";
    /**
     * Each of these keys names the follow-on dialog for one X/Z axis combination; there is no key
     * for variables on both axes or cases on both axes, since those combinations cannot continue.
     */
    private static final String NEXT_PROC_KEY_XG_ZG = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group";
    private static final String NEXT_PROC_KEY_XG_ZV = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables";
    private static final String NEXT_PROC_KEY_XV_ZG = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group";
    private static final String NEXT_PROC_KEY_XG_ZC = "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases";
    private static final String NEXT_PROC_KEY_XV_ZC = "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases";
    private static final String NEXT_PROC_KEY_XC_ZG = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group";
    private static final String NEXT_PROC_KEY_XC_ZV = "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables";

    // Help IDs
    private static final String HID_3DBAR_GATING_DIALOG = "idh_idd_3d_gating_dialog";

    // UI Control Variables
    private JRadioButton mXGroupsRadio;
    private JRadioButton mXVariablesRadio;
    private JRadioButton mXIndividualRadio;
    private JRadioButton mZGroupsRadio;
    private JRadioButton mZVariablesRadio;
    private JRadioButton mZIndividualRadio;
    private ThreeDBarAxisPanel  mLabelPanel;
    private SpssButtonGroup mXAxisGroup;
    private SpssButtonGroup mZAxisGroup;

    /**
     * Controls are not built here; they are created in init(), so itemStateChanged must not be
     * reached before init() has run initVars().
     */
    public ThreeDBarDlg(JFrame parent) throws HeadlessException {
        super(parent, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());

        setTitle(getResString("IDS_3D_BAR_CHARTS_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Detected a radio button state change for the Define 3-D Bar Dialog, fired from ItemListener
     */

    public void itemStateChanged(ItemEvent e)
    {
        // Enable or disable the continue button based on the rule:
        // individual cases cannot be assigned as values for both the z and x axis
        // variables cannot be assigned as values for both the z and x axis
        if ((mXIndividualRadio.isSelected() && mZIndividualRadio.isSelected()) || 
            (mXVariablesRadio.isSelected() && mZVariablesRadio.isSelected()) )
        {
            // Same rule as continuePressed(); the two checks must be kept in step or the button
            // state and the actual outcome will disagree.
            enableContinue(false);
        } // if
        else
        {
            enableContinue(true);
        } // else

        // Exactly one of the blocks below matches, because each button group allows one selection
        // per axis, so the nulls are always replaced before the setters run.
        String xLabels[] = null;
        String zLabels[] = null;

        if (mXGroupsRadio.isSelected() && mZGroupsRadio.isSelected())
        {
            xLabels = new String[2];
            xLabels[0] = getResString( "IDS_3D_BAR_CAT1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_CAT2_LABEL");
            zLabels = new String[2];
            zLabels[0] = getResString( "IDS_3D_BAR_CATA_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_CATB_LABEL");
        } // if

        if (mXGroupsRadio.isSelected() && mZVariablesRadio.isSelected())
        {
            xLabels = new String[2];
            xLabels[0] = getResString( "IDS_3D_BAR_CAT1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_CAT2_LABEL");
            zLabels = new String[2];
            zLabels[0] = getResString( "IDS_3D_BAR_VAR1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_VAR2_LABEL");
        } // if

        if (mXGroupsRadio.isSelected() && mZIndividualRadio.isSelected())
        {
            xLabels = new String[2];
            xLabels[0] = getResString( "IDS_3D_BAR_CAT1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_CAT2_LABEL");
            // A cases axis gets three labels and a groups or variables axis gets two;
            // ThreeDBarLabel draws ticks only for lengths 2 and 3.
            zLabels = new String[3];
            zLabels[0] = getResString( "IDS_3D_BAR_CASE1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_CASE2_LABEL");
            zLabels[2] = getResString( "IDS_3D_BAR_CASE3_LABEL");
        } // if

        if (mXVariablesRadio.isSelected() && mZGroupsRadio.isSelected())
        {
            xLabels = new String[2];
            xLabels[0] = getResString( "IDS_3D_BAR_VAR1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_VAR2_LABEL");
            zLabels = new String[2];
            zLabels[0] = getResString( "IDS_3D_BAR_CAT1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_CAT2_LABEL");
        } // if

        if (mXVariablesRadio.isSelected() && mZIndividualRadio.isSelected())
        {
            xLabels = new String[2];
            xLabels[0] = getResString( "IDS_3D_BAR_VAR1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_VAR2_LABEL");
            zLabels = new String[3];
            zLabels[0] = getResString( "IDS_3D_BAR_CASE1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_CASE2_LABEL");
            zLabels[2] = getResString( "IDS_3D_BAR_CASE3_LABEL");
        } // if

        if (mXIndividualRadio.isSelected() && mZGroupsRadio.isSelected())
        {
            // On the X axis the middle case label is swapped for an ellipsis label, while the Z
            // axis shows all three case labels.
            xLabels = new String[3];
            xLabels[0] = getResString( "IDS_3D_BAR_CASE1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_3DOT_LABEL");
            xLabels[2] = getResString( "IDS_3D_BAR_CASE3_LABEL");
            zLabels = new String[2];
            zLabels[0] = getResString( "IDS_3D_BAR_CAT1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_CAT2_LABEL");
        } // if

        if (mXIndividualRadio.isSelected() && mZVariablesRadio.isSelected())
        {
            xLabels = new String[3];
            xLabels[0] = getResString( "IDS_3D_BAR_CASE1_LABEL");
            xLabels[1] = getResString( "IDS_3D_BAR_3DOT_LABEL");
            xLabels[2] = getResString( "IDS_3D_BAR_CASE3_LABEL");
            zLabels = new String[2];
            zLabels[0] = getResString( "IDS_3D_BAR_VAR1_LABEL");
            zLabels[1] = getResString( "IDS_3D_BAR_VAR2_LABEL");
        } // if

        if (mXVariablesRadio.isSelected() && mZVariablesRadio.isSelected())
        {
            // Empty arrays make ThreeDBarLabel draw the general "not allowed" message instead of
            // axes.
            xLabels = new String[0];
            zLabels = new String[0];
        } // if

        if (mXIndividualRadio.isSelected() && mZIndividualRadio.isSelected())
        {
            // Single-element arrays select the cases-specific message in ThreeDBarLabel; only the
            // length matters, and the empty content is never drawn.
            xLabels = new String[1];
            xLabels[0] = "";
            zLabels = new String[1];
            zLabels[0] = "";
        } // if

        mLabelPanel.setXAxisLabels(xLabels);
        mLabelPanel.setZAxisLabels(zLabels);
    } // itemStateChanged

    /**
     * Required override, returns the action key of this dialog.
     */
    public String getIActionKey(){
        return I_ACTION_KEY;
    }

    // Provides the help ID that is to be used when triggered from a source other than 
    // a button in the dialog
    public String getDialogHelpID() {
        return HID_3DBAR_GATING_DIALOG;
    }

    /**
     *  Override to define specific next 3d proc panel depending on the selected
     *  Z and X axis variables
     */
    public String getNextProcDlgActionKey() {
        // Returns "" for the two disallowed combinations; continuePressed() blocks those before
        // this key would be used.
        String nextProc = "";
        if (mXGroupsRadio.isSelected() && mZGroupsRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XG_ZG;
        }
        if (mXGroupsRadio.isSelected() && mZVariablesRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XG_ZV;
        }
        if (mXGroupsRadio.isSelected() && mZIndividualRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XG_ZC;
        }
        if (mXVariablesRadio.isSelected() && mZGroupsRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XV_ZG;
        }
        if (mXVariablesRadio.isSelected() && mZIndividualRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XV_ZC;
        }
        if (mXIndividualRadio.isSelected() && mZGroupsRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XC_ZG;
        }
        if (mXIndividualRadio.isSelected() && mZVariablesRadio.isSelected()) {
            nextProc = NEXT_PROC_KEY_XC_ZV;
        }
        return nextProc;
    }

    /**
     * Override to determine whether the selected axis combination allows continuing
     */
    public boolean continuePressed() {
        // && binds tighter than ||, so this reads as (both individual) or (both variables),
        // matching itemStateChanged.
        if (mXIndividualRadio.isSelected() && mZIndividualRadio.isSelected() ||
            mXVariablesRadio.isSelected() && mZVariablesRadio.isSelected())
            return false;
        return true;
    }

    /** 
     * Overrides init() to provide specific Define 3-D Bar Dialog initialization.
     */
    protected void init() {

        // super.init() must run first, since the view panel and the standard buttons used below
        // come from the base class.
        super.init();

        // Rename the default Continue "button" to Define
        renameContinueAction("IDS_DEFINE");

        JPanel viewPanel = getViewPanel();
        // initialize dialog members
        initVars();

        GridBagConstraints gbcLeft = new GridBagConstraints();

        gbcLeft.weightx = 1.0;
        gbcLeft.weighty = 1.0;
        gbcLeft.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The component group margin for the image panel
        int groupGap = DialogUtil.getComponentGroupGap();
        Insets inset = DialogUtil.getStandardControlInsets();
        // The constructor takes (top, left, bottom, right), so the standard insets' bottom and
        // right values are swapped here; top is overwritten just below.
        Insets insetRight = new Insets(inset.top, inset.left, inset.right, inset.bottom);

        // Setup the two group boxes for the x-axis and z-axis radio buttons
        DialogUtil.addUsingGBL(viewPanel, setupXaxisPanel(), gbcLeft, 0, 0, 1, 1, anchor, inset);
        // Both group boxes share column 0 and fill their cells; the label panel spans both rows in
        // column 1.
        DialogUtil.addUsingGBL(viewPanel, setupZaxisPanel(), gbcLeft, 0, 1, 1, 1, anchor, inset);
        // Place the 3-D Bar label to the right of both group boxes
        insetRight.top = groupGap + 7;
        int anchorRight = GridBagConstraints.FIRST_LINE_START;
        // NONE keeps the label panel at its fixed preferred size instead of stretching with the
        // dialog.
        gbcLeft.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mLabelPanel, gbcLeft, 1, 0, 1, 2, anchorRight, insetRight);

        // Must come after initVars(), because the traversal order refers to the button groups it
        // creates.
        setTabTraversalOrder();

        // Set the dialog size based on the max control size and the components contained therein
        pack();
    } // init

    /*
     * Set the tab traversal order for the dialog
     */
    private void setTabTraversalOrder() {
        // The two button groups each take one tab stop, followed by the buttons in platform order:
        // Help, Cancel, Define on Mac, and the reverse elsewhere.
        Vector tabOrder = new Vector<>();
        tabOrder.add(mXAxisGroup);
        tabOrder.add(mZAxisGroup);
        // Add default order for button.  Platform dependent so check here
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            tabOrder.add(mHelpButton);
            tabOrder.add(mCancelButton);
            tabOrder.add(mDefineButton);
        } else {
            tabOrder.add(mDefineButton);
            tabOrder.add(mCancelButton);
            tabOrder.add(mHelpButton);
        }
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(tabOrder, false);
        this.setFocusTraversalPolicy(policy);
    }

    /**
     * Sets up the panel that contains the x-axis values radio buttons, and their label
     * 
     * @return The panel containing the x-axis values radio buttons, and their label JPanel
     */

    private JPanel setupXaxisPanel() {

        JPanel xAxisPanel = new JPanel(new GridBagLayout());

        // Setup the group box label
        xAxisPanel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_X_AXIS_BORDER_TITLE")));

        GridBagConstraints gbcLeft = new GridBagConstraints();

        // The components are stacked atop each other in the panel, and the last one grows to
        // fill the bottom
        gbcLeft.weightx = 1.0; // take up all available horizontal space in the panel
        gbcLeft.weighty = 0.0; // keep the components stacked together vertically
        gbcLeft.fill = GridBagConstraints.HORIZONTAL; // stretch component to fill the space allocated
        int anchorLeft = GridBagConstraints.FIRST_LINE_START;
        Insets inset = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(xAxisPanel, mXGroupsRadio, gbcLeft, 0, 0, 1, 1, anchorLeft, inset);
        DialogUtil.addUsingGBL(xAxisPanel, mXVariablesRadio, gbcLeft, 0, 1, 1, 1, anchorLeft, inset);
        gbcLeft.weighty = 1.0; // take up all available vertical space in the panel
        DialogUtil.addUsingGBL(xAxisPanel, mXIndividualRadio, gbcLeft, 0, 2, 1, 1, anchorLeft, inset);

        return xAxisPanel;

    } // setupXaxisPanel

    /**
     * Sets up the panel that contains the z-axis values radio buttons, and their label
     * 
     * @return The panel containing the z-axis values radio buttons, and their label JPanel
     */

    private JPanel setupZaxisPanel() {

        JPanel zAxisPanel = new JPanel(new GridBagLayout());

        // Setup the group box label
        zAxisPanel.setBorder(new TitledBorder(getResString("IDS_3D_BAR_Z_AXIS_BORDER_TITLE")));
        // Repeats the layout already set in the constructor; the panel is still empty at this
        // point, so nothing is lost.
        zAxisPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbcLeft = new GridBagConstraints();

        // The components are stacked atop each other in the panel, and the last one grows to
        // fill the bottom
        gbcLeft.weightx = 1.0; // take up all available horizontal space in the panel
        gbcLeft.weighty = 0.0; // keep the components stacked together vertically
        gbcLeft.fill = GridBagConstraints.HORIZONTAL; // stretch component to fill the space allocated
        int anchorLeft = GridBagConstraints.FIRST_LINE_START;
        Insets inset = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(zAxisPanel, mZGroupsRadio, gbcLeft, 0, 0, 1, 1, anchorLeft, inset);
        DialogUtil.addUsingGBL(zAxisPanel, mZVariablesRadio, gbcLeft, 0, 1, 1, 1, anchorLeft, inset);
        gbcLeft.weighty = 1.0; // take up all available vertical space in the panel
        DialogUtil.addUsingGBL(zAxisPanel, mZIndividualRadio, gbcLeft, 0, 2, 1, 1, anchorLeft, inset);

        return zAxisPanel;

    } // setupZaxisPanel

    // Initialize the UI components
    private void initVars() {
        // Created first so that the label panel already exists when selecting the defaults fires
        // itemStateChanged.
        mLabelPanel = new ThreeDBarAxisPanel(this);
        mXGroupsRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_GROUPS_RADIO", null);
        mXVariablesRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_VARIABLES_RADIO", null);
        mXIndividualRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_INDIV_RADIO", null);
        mZGroupsRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_GROUPS_RADIO", null);
        mZVariablesRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_VARIABLES_RADIO", null);
        mZIndividualRadio = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_INDIV_RADIO", null);
        mXGroupsRadio.addItemListener(this);
        mXVariablesRadio.addItemListener(this);
        mXIndividualRadio.addItemListener(this);
        mZGroupsRadio.addItemListener(this);
        mZVariablesRadio.addItemListener(this);
        mZIndividualRadio.addItemListener(this);

        // Listeners are attached before grouping and before the defaults are set, so the default
        // selection also sets the initial labels and the Continue state.
        mXAxisGroup = new SpssButtonGroup();
        mXAxisGroup.add(mXGroupsRadio);
        mXAxisGroup.add(mXVariablesRadio);
        mXAxisGroup.add(mXIndividualRadio);
        mZAxisGroup = new SpssButtonGroup();
        mZAxisGroup.add(mZGroupsRadio);
        mZAxisGroup.add(mZVariablesRadio);
        mZAxisGroup.add(mZIndividualRadio);
        // Select the default radio buttons
        setDefaults();

    } // initVars

    /** Initialize the dialog based on default values. */
    private void setDefaults() {
        // Default is groups on both axes, which is an allowed combination and shows two-by-two
        // category labels.
        mXAxisGroup.setSelected(mXGroupsRadio.getModel(), true);
        mZAxisGroup.setSelected(mZGroupsRadio.getModel(), true);
    }

} // class ThreeDBarDlg
