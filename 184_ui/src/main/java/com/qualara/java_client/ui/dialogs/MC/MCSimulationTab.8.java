/*
 * Builds the AUTOFIT syntax fragment for a Monte Carlo simulation tab, clears the tab's tables,
 * lists and target combo on reset, and lays out its simulated-field and correlation sidebar panels
 * with GridBagLayout. The AUTOFIT text comes from the case-limit and fit-test radio buttons. reset
 * calls the base reset, then each panel's reset, then setDefaults, and clears the sidebar info
 * text last. The interval and custom-percentile controls follow both the enable flag passed to
 * enableTableOfPercentile and which of their radio buttons is selected.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MCSimulationTab extends BaseMCSimulationTab implements
ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {
    private JLabel mSimulatedFieldTableLabel;
    private SimulatedFieldTable mSimulatedFieldTable;
    @Override
    public String getAutofitNCasesSyntax() {
        // A selected case limit of "500" with Anderson-Darling chosen gives "\n /AUTOFIT
        // NCASES=500 FIT= AD". If the limit field is empty, the result falls back to ALL even when
        // the case-limit button is selected. The text is appended as typed, with no numeric check
        // here.
        StringBuffer syn = new StringBuffer("\n /AUTOFIT NCASES=");

        if(mNCasesButton.isSelected() && mLimitNCaseField.getText().length()>0)
            syn.append(mLimitNCaseField.getText() + " ");
        else
            syn.append("ALL ");

        // Any state other than Anderson-Darling being selected produces KS.
        if(mAndersonDarlingButton.isSelected())
            syn.append("FIT= AD");
        else
            syn.append("FIT= KS");

        return syn.toString();
    }

    @Override
    public void reset() {
        super.reset();
        resetSimulationPanel();
        resetCorrelationPanel();
        resetOptionPanel();
        resetDFunctionPanel();
        resetOutputPanel();

        // Defaults are applied only after every panel has been emptied.
        setDefaults();
        mSimulationPanel.setInforText("", null);
    }
    private void resetSimulationPanel() {
        // The view is cleared, then its model, and a data-changed event is fired so the table
        // redraws from the empty model. updateFitButtons runs last so the fit buttons match the
        // empty table.
        mSimulatedFieldTable.reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).reset();
        ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableDataChanged();
        updateFitButtons();
    }

    private void resetCorrelationPanel() {
        // The model is replaced only when it has rows. The new instance is installed in the table
        // so that the field and the table's model remain the same object.
        if (mCorrelationTableModel.getRowCount() > 0) {
            mCorrelationTableModel.removeAll();
            mCorrelationTableModel = new CorrelationTableModel();
            mCorrelationTable.setModel(mCorrelationTableModel);
        }

        mCorrExcludeMesg.setText("");
    }

    private void resetOptionPanel() {
        // The name list and the combo model are both emptied. The combo is disabled because it has
        // no targets left to offer.
        if(mTargetNames!=null) {
            mTargetNames.removeAllElements();
            mTargetComboModel.removeAllElements();
            mTargetCombo.setModel(mTargetComboModel);
            mTargetCombo.setEnabled(false);
        }
    }

    /**
     * Dropping to zero rows and then setting one row leaves exactly one blank row for entry.
     */
    private void resetDFunctionPanel() {
        ((DefaultTableModel) mCustomValueTable.getModel()).setRowCount(0);
        ((DefaultTableModel) mCustomValueTable.getModel()).setRowCount(1);
    }

    private void resetOutputPanel() {
        // After the rows are cleared, addEmptyRow is called again to give the table a fresh empty
        // row.
        mCustPercentModel.setRowCount(0);
        addEmptyRow();

        mFormatTableModel.setRowCount(0);
        // setListData with an empty array replaces the list's items. removeAll separately removes
        // any child components.
        mInputList.setListData(new Object[0]);
        mInputList.removeAll();
    }

    /**
     * Trace with vIsEn false: all three radios are disabled, so every dependent label, spinner and
     * table ends up disabled. With vIsEn true and the interval radio selected, the interval
     * controls are enabled. The custom-percentile controls stay off unless their own radio is
     * selected.
     */
    private void enableTableOfPercentile(boolean vIsEn) {
        mQuantitleCheck.setEnabled(vIsEn);
        // This block disables the interval and custom controls. The two blocks below then set
        // those same controls again from their own radios, so their result decides the final
        // state.
        if(mQuantitleCheck.isEnabled() && mQuantitleCheck.isSelected()) {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
        }

        mIntervaCheck.setEnabled(vIsEn);
        if(mIntervaCheck.isEnabled() && mIntervaCheck.isSelected()) {
            mIntervalLabel.setEnabled(true);
            mIntervalValue.setEnabled(true);
        } else {
            mIntervalLabel.setEnabled(false);
            mIntervalValue.setEnabled(false);
        }
        mCustPercenCheck.setEnabled(vIsEn);

        if(mCustPercenCheck.isEnabled() && mCustPercenCheck.isSelected()) {
            mCustPercentLabel.setEnabled(true);
            mCustPercentList.setEnabled(true);
            // The editor component exists only while a cell is being edited. It is toggled as well
            // so an open editor matches the table's enabled state.
            if (mCustPercentList.getEditorComponent() != null)
                mCustPercentList.getEditorComponent().setEnabled(true);
        } else {
            mCustPercentLabel.setEnabled(false);
            mCustPercentList.setEnabled(false);
            if (mCustPercentList.getEditorComponent() != null)
                mCustPercentList.getEditorComponent().setEnabled(false);
        }
    }

    /**
     * For example, 1234.5678 with vMaxFD 2 yields "1234.57" with no thousands separator. The
     * decimal mark comes from the default locale.
     */
    private String formatDouble(double vVal, int vMaxFD) {
        NumberFormat	nFormat = NumberFormat.getNumberInstance();
        nFormat.setGroupingUsed(false);
        nFormat.setMaximumFractionDigits(vMaxFD);
        return nFormat.format(vVal);
    }

    private JComboBox mTargetCombo;
    private JRadioButton mCorrRecalButton;
    private JRadioButton mCorrDontCalButton;
    private JButton mCorrResetButton;
    private CorrelationTableModel mCorrelationTableModel;
    private JTable mCorrelationTable;
    private JLabel mCorrelationTableLabel;
    private StringTextField mCorrExcludeMesg;
    private DefaultComboBoxModel mTargetComboModel;
    private Vector<String> mTargetNames = new Vector<String>();

    private JRadioButton mNCasesButton;
    private IntTextField mLimitNCaseField;
    private JRadioButton mAndersonDarlingButton;

    private PlainTable mCustomValueTable;

    private JRadioButton mQuantitleCheck;
    private JRadioButton mIntervaCheck;
    private JLabel mIntervalLabel;
    private NumberSpinner mIntervalValue;
    private JRadioButton mCustPercenCheck;
    private JLabel mCustPercentLabel;
    private JTable mCustPercentList;
    private DefaultTableModel mCustPercentModel;
    private InputCheckboxList mInputList;
    private DefaultTableModel mFormatTableModel;
    private SimulationSidebarSelectorPanel mSimulationPanel;
    private JButton mFitSelectedButton;
    private JPanel mSimulatedField;
    private JButton mFitAllButton;
    private JButton mFitDetaildButton;
    private JButton mSensitivityButton;
    private JPanel mCorrelations;

    private void setupSimulatedSidebarPanel() {
        // The table, its label and the four fit and sensitivity buttons are wrapped by
        // setupTablePanel. The result fills one grid cell with weight 1 both ways, so it takes all
        // the space. The left inset uses the group-box inner margin.
        mSimulatedField = PanelFactory.getEmptyPanel("");
        JPanel fieldTablePanel = MonteCarloSimulationDlg.setupTablePanel(mSimulatedFieldTable,
                mSimulatedFieldTableLabel, new JButton[] {
                    mFitAllButton, mFitSelectedButton,
                    mFitDetaildButton, mSensitivityButton
                });
        GridBagConstraints c = new GridBagConstraints();
        int align = GridBagConstraints.FIRST_LINE_START;
        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets intInsets = new Insets(2, indent, 2, 0);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        DialogUtil.addUsingGBL(mSimulatedField, fieldTablePanel, c, 0, 0,
                1, 1, align, intInsets);
        // The focus order is set after the components have been added to the panel.
        setSimulatedPanelFocusTraversalPolicy();
    }

    /**
     * Four rows are stacked in column 0: the recalculate radio, the don't-calculate radio, the
     * table panel and the exclusion message.
     */
    private void setupCorrelationsSidebarPanel() {
        mCorrelations = PanelFactory.getEmptyPanel("");
        GridBagConstraints c = new GridBagConstraints();
        int align = GridBagConstraints.FIRST_LINE_START;
        int verticalIndent = 3;
        int horizontalIndent = 3;
        Insets intInsets = new Insets(verticalIndent, horizontalIndent, verticalIndent, horizontalIndent);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1;
        c.weighty = 0;
        DialogUtil.addUsingGBL(mCorrelations, mCorrRecalButton, c, 0, 0, 1, 1,
                align, intInsets);
        c.weightx = 1;
        c.weighty = 0;
        // A bottom inset of 12 (3 × 4) separates the radio pair from the table.
        intInsets.set(verticalIndent, horizontalIndent,verticalIndent * 4,horizontalIndent);
        DialogUtil.addUsingGBL(mCorrelations, mCorrDontCalButton, c, 0, 1, 1, 1, align, intInsets);

        // The reset button is fixed at 100 pixels wide and keeps its preferred height.
        Dimension d = new Dimension(100, mCorrResetButton.getPreferredSize().height);
        mCorrResetButton.setPreferredSize(d);
        mCorrResetButton.setMinimumSize(d);

        JPanel correlationTablePanel = MonteCarloSimulationDlg.setupTablePanel(mCorrelationTable,
                mCorrelationTableLabel, new JButton[] { mCorrResetButton });
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        // The insets are top 12, left 3, bottom 6 and right 6. The right inset uses
        // verticalIndent, which equals horizontalIndent here since both are 3.
        intInsets.set(verticalIndent*4, horizontalIndent, verticalIndent*2, verticalIndent*2);
        DialogUtil.addUsingGBL(mCorrelations, correlationTablePanel, c, 0, 2, 1, 1, align, intInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        // The message row also has weighty 1, so extra height is split between the table row and
        // the message row.
        c.weighty = 1;
        intInsets.set(verticalIndent*4, horizontalIndent, verticalIndent*2, verticalIndent*2);
        DialogUtil.addUsingGBL(mCorrelations, mCorrExcludeMesg, c, 0, 3, 1, 1, align, intInsets);
        setCorrPanelFocusTraversalPolicy();
    }
}
