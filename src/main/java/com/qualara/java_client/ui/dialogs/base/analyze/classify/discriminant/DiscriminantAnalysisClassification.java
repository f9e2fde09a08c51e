/*
 * Builds the classification options sub-dialog for discriminant analysis: prior-probability and
 * covariance-matrix radio pairs, display and plot check boxes, a replace option and an integer
 * limit field. init creates the controls, applies defaults, lays them out and then builds the tab
 * order, which needs the radio groups that layout creates. Item and document listeners keep the
 * dependent controls consistent: the limit check box needs the case check box, and the limit field
 * needs both. They also disable Continue while a selected limit has no value.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as the item listener for three controls and as the document listener for the
 * limit field, so every change ends in enableContinue.
 */
public class DiscriminantAnalysisClassification extends BaseSubDialog implements ItemListener, DocumentListener {

    public static final String LIMIT_VALUE = "IDS_CLASSIFICATION_LIMIT";
    private JRadioButton mRdoAllGroupEqual, mRdoGroupSize;
    private JCheckBox mChkCase, mChkLimit, mChkSummary, mChkLeave, mChkReplace;
    private JCheckBox mChkCombined, mChkSepGrp, mChkTerr;
    private JRadioButton mRdoWithinGroup, mRdoSepGrp;
    /**
     * Bound to the parent procedure dialog under LIMIT_VALUE rather than to this sub-dialog.
     */
    private IntTextField mTxtLimit;

    /**
     * Set only in addComponents, which wraps each titled radio panel in a group, and read by
     * setTabTraversal.
     */
    private SpssButtonGroup mGrpPrior, mGrpMatrix;

    public DiscriminantAnalysisClassification(BaseProcedureDialog parent, String title, boolean isModal) {
        super(parent, title, isModal);
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "IDH_DISC_CLA";
    }

    /**
     * Recomputes the enabled state of every dependent control from scratch, so the order in which
     * boxes were toggled does not matter.
     */
    public void itemStateChanged(ItemEvent ae) {
        // Selecting the separate-groups matrix disables the leave check box; selecting
        // within-groups re-enables it.
        if (mRdoSepGrp.isSelected()) {
            mChkLeave.setEnabled(false);
        } else {
            mChkLeave.setEnabled(true);
        }
        // The limit field is usable only when both the case and limit boxes are checked; opacity
        // follows the enabled state, so a disabled field is not painted as an input box.
        if (mChkCase.isSelected()) {
            mChkLimit.setEnabled(true);
            if (mChkLimit.isSelected()) {
                mTxtLimit.setEnabled(true);
                mTxtLimit.setOpaque(true);
            } else {
                mTxtLimit.setEnabled(false);
                mTxtLimit.setOpaque(false);
            }
        } else {
            mChkLimit.setEnabled(false);
            mTxtLimit.setEnabled(false);
            mTxtLimit.setOpaque(false);
        }
        // Runs last so the Continue check sees the states set above.
        enableContinue();
    }

    /**
     * Any edit of the limit text, including clearing it, re-evaluates whether Continue may be
     * pressed.
     */
    public void changedUpdate(DocumentEvent ev) {
        enableContinue();
    }

    public void insertUpdate(DocumentEvent ev) {
        enableContinue();
    }

    public void removeUpdate(DocumentEvent ev) {
        enableContinue();
    }

    /**
     * Order matters: controls must exist before defaults are applied, and addComponents must run
     * before setTabTraversal because it creates mGrpPrior and mGrpMatrix. Packing comes last so
     * the size reflects the final layout.
     */
    protected void init() {
        super.init();
        initVars();
        setDefaults();
        addComponents(getViewPanel());
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }

    private void initVars() {
        mRdoAllGroupEqual = new JRadioButton(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO"));
        mRdoGroupSize = new JRadioButton(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_COMPUTE_RADIO"));
        // This override replaces the action's own handling and only toggles the limit box; the
        // item listener registered below also updates the limit field.
        mChkCase = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_CASE_CHECK") {
            public void actionPerformed(ActionEvent e) {
                if (mChkCase.isSelected()) {
                    mChkLimit.setEnabled(true);
                } else {
                    mChkLimit.setEnabled(false);
                }
            }
        });
        mChkLimit = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_LIMIT_CHECK") {
            public void actionPerformed(ActionEvent e) {
                if (mChkLimit.isSelected()) {
                    mTxtLimit.setEnabled(true);
                } else {
                    mTxtLimit.setEnabled(false);
                }
            }
        });
        mTxtLimit = new IntTextField(1, 1661992959, true);
        // The second argument is the key under which the parent dialog handles this field.
        mTxtLimit.setAction(new TextFieldAction(mParentDlg, LIMIT_VALUE));

        mChkSummary = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_SUMMARY_CHECK"));
        mChkLeave = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_LEAVE_CHECK"));
        mChkReplace = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_REPLACE_CHECK"));

        mRdoWithinGroup = new JRadioButton(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_WITHINGGROUP_RADIO"));
        mRdoSepGrp = new JRadioButton(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_RADIO"));

        mChkCombined = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_COMBINEDGROUP_CHECK"));
        mChkSepGrp = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_CHECK"));
        mChkTerr = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_CLASSIFICATION_TERR_CHECK"));

        // Only these three controls drive dependent state; the other buttons need no listener
        // here.
        mRdoSepGrp.addItemListener(this);
        mTxtLimit.getDocument().addDocumentListener(this);
        mChkLimit.addItemListener(this);
        mChkCase.addItemListener(this);

        //Group the check boxes of the "Plots" section
        SpssButtonGroup btnGrpPlots = new SpssButtonGroup();
        btnGrpPlots.add(mChkCombined);
        btnGrpPlots.add(mChkSepGrp);
        btnGrpPlots.add(mChkTerr);

        SpssButtonGroup btnGrpDisplay = new SpssButtonGroup();
        btnGrpDisplay.add(mChkCase);
        btnGrpDisplay.add(mChkSummary);
        btnGrpDisplay.add(mChkLeave);
    }

    /**
     * Matches what itemStateChanged computes when the case box is unchecked, so the first listener
     * event changes nothing visible.
     */
    private void setDefaults() {
        mChkLimit.setEnabled(false);
        mTxtLimit.setEnabled(false);
        mTxtLimit.setOpaque(false);
        // These two radios have no item listener and are not grouped yet, so selecting them fires
        // no state recalculation.
        mRdoAllGroupEqual.setSelected(true);
        mRdoWithinGroup.setSelected(true);
    }

    /**
     * Two-column grid: prior probabilities and the display panel in column 0, the matrix and plots
     * panels in column 1, and the replace box on row 2. A right inset on the column-0 panels
     * separates the columns.
     */
    private void addComponents(JPanel panel) {
        GridBagConstraints gbc;
        JPanel tempPanel;
        gbc = new GridBagConstraints();
        JPanel pnlPrior = new JPanel(new GridBagLayout());
// Prior Probbilites Frame
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        pnlPrior = PanelFactory.getGridPanel(new JComponent[]{mRdoAllGroupEqual, mRdoGroupSize}, getResString("IDS_DISCRIMINANT_CLASSIFICATION_PRIOR"), 2);
        mGrpPrior = DialogUtil.createButtonGroup(pnlPrior);
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, pnlPrior, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

        tempPanel = PanelFactory.getGridPanel(new JComponent[]{mRdoWithinGroup, mRdoSepGrp}, getResString("IDS_DISCRIMINANT_CLASSIFICATION_MATRIX"), 2);
        mGrpMatrix = DialogUtil.createButtonGroup(tempPanel);
        // The shared constraints object carries values forward, so the extra horizontal padding is
        // reset to 0 before the plots panel is added.
        gbc.ipadx = 80;
        DialogUtil.addUsingGBL(panel, tempPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0));
        gbc.ipadx = 0;
        DialogUtil.addUsingGBL(panel, PanelFactory.getGridPanel(new JComponent[]{mChkCombined, mChkSepGrp, mChkTerr}, getResString("IDS_DISCRIMINANT_CLASSIFICATION_PLOTS"), 3), gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0));

        JPanel pnlCase = new JPanel(new GridBagLayout());
        // The case sub-panel uses natural sizes; the limit box is indented by the group gap plus 6
        // pixels so it reads as dependent on the case box.
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pnlCase, mChkCase, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(pnlCase, mChkLimit, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, DialogUtil.getComponentGroupGap() + 6, 0, 0));
        DialogUtil.addUsingGBL(pnlCase, mTxtLimit, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0));

        tempPanel = PanelFactory.getGridPanel(new JComponent[]{pnlCase, mChkSummary, mChkLeave}, getResString("IDS_DISPLAY_PANEL"), 3);

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, tempPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));
        // With zero vertical weight the replace row keeps its natural height and extra space goes
        // to the panels above.
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, mChkReplace, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, DialogUtil.getGroupBoxInnerMargin() - 2, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

    }

    /**
     * Radio groups are entered as single stops, followed by the check boxes and limit field in
     * visual order.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> trav = new Vector<Object>();
        trav.add(mGrpPrior);
        trav.add(mGrpMatrix);
        trav.add(mChkCase);
        trav.add(mChkLimit);
        trav.add(mTxtLimit);
        trav.add(mChkSummary);
        trav.add(mChkLeave);
        trav.add(mChkCombined);
        trav.add(mChkSepGrp);
        trav.add(mChkTerr);
        trav.add(mChkReplace);

//Adding continue cancel help buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            trav.add(mCmdButtonPanel.getComponent(i));
        }
        return trav;
    }

    private void enableContinue() {
        // Blank after trimming blocks Continue only when the limit box is checked; for example, a
        // checked limit with the text "  " trims to "" and disables Continue.
        if (mChkLimit.isSelected() && mTxtLimit.getText().trim().equals("")) {
            enableContinue(false);
        } else {
            enableContinue(true);
        }
    }
}
