/*
 * Modal-style dialog for building a field selection filter: the user picks include or exclude mode
 * plus either a top-N field count or a minimum importance, and the choice is pushed into the
 * parent ModelViewerFrame. The constructor builds the controls through setup, then packs, centres
 * and shows the dialog, so every control exists before it appears. Radio clicks switch which
 * spinner is enabled, and radio or spinner changes enable the OK button. generateSyntax applies
 * the selection to the frame and records whether it counts as a cancel, while okPastePressed and
 * loadDialogState carry spinner values and enabled flags across uses through the dialog data
 * model.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.WindowsButtonGroup;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog to generate field selection filter
 */
public class GenerateFieldSelectionDlg extends BaseProcedureDialog
    implements ActionListener, ChangeListener {

    // parent frame
    private ModelViewerFrame mParentFrame;

    // controls
    private JRadioButton mIncludeRadio;
    private JRadioButton mExcludeRadio;
    private JRadioButton mNumFieldsRadio;
    private JRadioButton mImportanceRadio;
    private JSpinner mNumFieldSpner;
    private JSpinner mImportanceSpner;

    /**
     * Starts true so a dialog closed without generateSyntax running reports a cancel;
     * generateSyntax clears it and sets it back when the frame rejects a value.
     */
    private boolean mIsCancel = true;

    /**
     * Keys in the dialog data model, one value key and one enabled-state key per spinner, written
     * by okPastePressed and read by loadDialogState.
     */
    private static final String sNumFieldSpinnerId = "NumFieldId";
    private static final String sImportanceSpinnerId = "ImportanceId";
    private static final String sNumFieldSpinnerState = "NumFieldState";
    private static final String sImportanceSpinnerState = "ImportanceState";


    /**
     * Constructor
     */
    public GenerateFieldSelectionDlg(ModelViewerFrame parentFrame)
    {
        super(parentFrame,true, ComponentResBundle.getDefaultResourceBundleName(), "");
        setTitle(ResUtil.getString("FIELD_SEL_GENERATE_TITLE"));
        mParentFrame = parentFrame;
        // setup must fill the content before pack so pack sizes the finished layout, and
        // setVisible comes last so the dialog shows fully built and centred.
        setup();
        pack();
        this.setLocationRelativeTo(mParentFrame);
        setVisible(true);
    }

    /**
     * Applies the chosen selection to the parent frame; returns "failed"
     * when the frame rejects it.
     */
    public String generateSyntax()
    {
        mIsCancel = false;
        // The include or exclude mode is passed on whichever limit is chosen, and before either
        // limit is applied.
        mParentFrame.setIsIncludeFields(mIncludeRadio.isSelected());
        if (mNumFieldsRadio.isSelected()) {
            Object o = mNumFieldSpner.getValue();
            // The count spinner's model was built from int values, so it yields Integer; any other
            // type skips the frame call and the method still returns null.
            if (o instanceof Integer) {
                // A false return from the frame means the count was rejected, so the dialog
                // reports "failed" and counts as cancelled.
                if (!mParentFrame.setTopFields(((Integer)o).intValue())) {
                    mIsCancel = true;
                    return "failed";
                }
            }
        }
        // The two limit radios share one button group, so normally only one of these branches does
        // any work.
        if (mImportanceRadio.isSelected()) {
            Object o = mImportanceSpner.getValue();
            // The importance model was built from double values, so its value arrives as a Double.
            if (o instanceof Double) {
                if (!mParentFrame.setImportanceFields(((Double)o).doubleValue())) {
                    mIsCancel = true;
                    return "failed";
                }
            }
        }
        // null signals that the selection was applied.
        return null;
    }

    public String getIActionKey()
    {
        return "GenerateFieldSelectionDlg";
    }

    /**
     * gets the id for dialog help
     */
    public String getDialogHelpID()
    {
        return "idh_generate_field_selection_importance";
    }

    /**
     * Implements ActionListener.  when a radio button is clicked, the
     * spinners are enabled or disabled accordingly
     */
    public void actionPerformed(ActionEvent e)
    {
        // Every radio click enables OK, including include and exclude, which fall through both
        // branches below and leave the spinner states as they are.
        enableOkPaste(true);
        Object src = e.getSource();

        if (src == mNumFieldsRadio) {
            mNumFieldSpner.setEnabled(true);
            mImportanceSpner.setEnabled(false);
        }
        else if (src == mImportanceRadio) {
            mNumFieldSpner.setEnabled(false);
            mImportanceSpner.setEnabled(true);
        }
    }

    /**
     * Implements ChangeListener.  when the spinner values change, the ok/paste
     * button will enable
     */
    public void stateChanged(ChangeEvent e)
    {
        enableOkPaste(true);
    }

    /*
     * overrides getResString
     */
    public String getResString(String key)
    {
        return ResUtil.getString(key);
    }

    /*
     * overrides canBeRecalled
     */
    protected boolean canBeRecalled()
    {
        return false;
    }

    /**
     * is it a cancel
     */
    public boolean isCancel()
    {
        return mIsCancel;
    }

    /**
     * Saves the spinner values and enabled states into the dialog data model.
     */
    protected boolean okPastePressed()
    {
        boolean ret = true;
        DialogDataModel ddm = getDialogDataModel();
        // The base dialog state is saved first, then the two spinner values and their enabled
        // flags; the method always returns true, so saving never blocks OK.
        BaseProcedureDialog.saveState(ddm, this);
        ddm.putObject(sNumFieldSpinnerId, mNumFieldSpner.getValue());
        ddm.putObject(sImportanceSpinnerId, mImportanceSpner.getValue());
        ddm.putBoolean(sNumFieldSpinnerState, mNumFieldSpner.isEnabled());
        ddm.putBoolean(sImportanceSpinnerState, mImportanceSpner.isEnabled());
        return ret;
    }

    /**
     * Restores the spinner values and enabled states from the dialog data model.
     */
    protected void loadDialogState()
    {
        super.loadDialogState();
        DialogDataModel ddm = getDialogDataModel();
        // Restores the base state before the spinner keys; a key with no stored entry leaves the
        // default from setup, such as 10 or 0.5.
        BaseProcedureDialog.loadState(ddm, this, BaseProcedureDialog.NameLabelOption.no_override);

        Object o = ddm.getObject(sNumFieldSpinnerId);
        if (o != null) {
            mNumFieldSpner.setValue(o);
        }
        o = ddm.getObject(sImportanceSpinnerId);
        if (o != null) {
            mImportanceSpner.setValue(o);
        }
        // Enabled flags are restored straight from the stored booleans rather than worked out from
        // which limit radio is selected.
        Boolean b = ddm.getBoolean(sNumFieldSpinnerState);
        if (b != null) {
            mNumFieldSpner.setEnabled(b.booleanValue());
        }
        b = ddm.getBoolean(sImportanceSpinnerState);
        if (b != null) {
            mImportanceSpner.setEnabled(b.booleanValue());
        }
    }

    /**
     * Removes the paste and reset buttons from the default button panel.
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel cmdBtnPanel = super.setupCmdButtonPanel();
        // Only OK and the remaining default buttons stay, since paste and reset are taken out of
        // the inherited panel.
        cmdBtnPanel.remove(getPasteButton());
        cmdBtnPanel.remove(getResetButton());
        return cmdBtnPanel;
    }

    /**
     * setup controls
     */
    private void setup()
    {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        panel.setLayout(new GridBagLayout());

        GridBagConstraints con = new GridBagConstraints();
        con.fill = GridBagConstraints.HORIZONTAL;
        con.weightx = 0;
        con.weighty = 0;
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(4,5,4,5);

        JLabel gernLabel = new JLabel(ResUtil.getString("FIELD_SEL_GENERATE_MODE"));
        mIncludeRadio = new JRadioButton(
                new ToggleButtonAction(this,
                        "IDS_FIELD_SEL_GENERATE_INCLUDE"));
        mExcludeRadio = new JRadioButton(
                new ToggleButtonAction(this,
                        "IDS_FIELD_SEL_GENERATE_EXCLUDE"));
        mNumFieldsRadio = new JRadioButton(
                new ToggleButtonAction(this,
                        "IDS_FIELD_SEL_GENERATE_TOP_NUMBER"));
        mImportanceRadio = new JRadioButton(
                new ToggleButtonAction(this,
                        "IDS_FIELD_SEL_GENERATE_GREATER_THAN"));

        mNumFieldSpner = new JSpinner();
        // Top-N count starts at 10, may go from 1 up to Integer.MAX_VALUE, and steps by 1; the int
        // arguments make its values Integer.
        mNumFieldSpner.setModel(new SpinnerNumberModel(10, 1, Integer.MAX_VALUE, 1));
        mImportanceSpner = new JSpinner();
        // Importance threshold starts at 0.5 within 0.0 to 1.0 and steps by 0.1; the double
        // arguments make its values Double, which generateSyntax expects.
        mImportanceSpner.setModel(new SpinnerNumberModel(0.5, 0.0, 1.0, 0.1));
        // Both spinners get a fixed width of 50 pixels and keep their default height.
        mNumFieldSpner.setPreferredSize(new Dimension(50, mNumFieldSpner.getPreferredSize().height));
        mImportanceSpner.setPreferredSize(new Dimension(50, mImportanceSpner.getPreferredSize().height));

        ButtonGroup bg1 = new WindowsButtonGroup();
        bg1.add(mIncludeRadio);
        bg1.add(mExcludeRadio);
        // Defaults are include mode and top-N count, so the importance spinner starts disabled to
        // match.
        mIncludeRadio.setSelected(true);
        mImportanceSpner.setEnabled(false);

        ButtonGroup bg2 = new WindowsButtonGroup();
        bg2.add(mNumFieldsRadio);
        bg2.add(mImportanceRadio);
        mNumFieldsRadio.setSelected(true);

        con.weightx = 0;
        con.weighty = 0;
        JPanel tmp = new JPanel();
        FlowLayout fl = new FlowLayout(FlowLayout.LEFT);
        fl.setHgap(10);
        fl.setVgap(0);
        tmp.setLayout(fl);
        tmp.add(gernLabel);
        tmp.add(mIncludeRadio);
        tmp.add(mExcludeRadio);
        // Row 0 holds the mode label and radios across two columns; rows 1 and 2 hold each limit
        // radio with its spinner in column 1.
        DialogUtil.addUsingGBL(panel, tmp, con, 0, 0, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mNumFieldsRadio, con, 0, 1, 1, 1, anchor, new Insets(4, 5, 4, 50));
        DialogUtil.addUsingGBL(panel, mNumFieldSpner, con, 1, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mImportanceRadio, con, 0, 2, 1, 1,
                                GridBagConstraints.LAST_LINE_END, new Insets(4, 5, 4, 40));
        // Only the last cell gets weight, so spare space gathers below and to its right and the
        // rows stay packed at the top left.
        con.weighty = 1.0;
        con.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mImportanceSpner, con, 1, 2, 1, 1, anchor, insets);

        // OK starts enabled, so the defaults can be accepted without touching any control.
        enableOkPaste(true);
        // Listeners are attached only after the default selections and enabled states are set.
        addListeners();
        add(panel);
    }

    /**
     * add action listeners to components.
     */
    private void addListeners()
    {
        mIncludeRadio.addActionListener(this);
        mExcludeRadio.addActionListener(this);
        mNumFieldsRadio.addActionListener(this);
        mImportanceRadio.addActionListener(this);
        mNumFieldSpner.addChangeListener(this);
        mImportanceSpner.addChangeListener(this);
    }
}
