/*
 * Sub-dialog that collects correspondence-analysis statistics options as check boxes, plus a
 * permutations check box that turns on a numeric maximum-dimension field. init builds the controls
 * in initVars, lays them out in setUpUI, and then builds a focus order from the laid-out panel by
 * component index, so those three steps must run in that order. Check box changes and edits to the
 * field both call enableContinue, which keeps Continue off while permutations are selected and the
 * field is empty. On Continue and in loadState, the entered dimension is checked against a maximum
 * read from the parent dialog's data model (2 when absent) and set back to that maximum if it is
 * larger.
 */
package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own permutation check box (item events) and to the permutation field (focus and
 * document events); the listeners are registered in initVars.
 */
public class CorrespondenceStatistics extends BaseSubDialog implements ItemListener, FocusListener, DocumentListener
{
    //statistics
    public static final String		TABEL_KEY					= "IDS_CORR_TABLE";
    public static final String		ROW_PTS_KEY					= "IDS_ROW_POINTS";
    public static final String		COL_PTS_KEY					= "IDS_COL_POINTS";
    public static final String		ROW_PROF_KEY				= "IDS_ROW_PROFILE";
    public static final String		COL_PROF_KEY				= "IDS_COL_PROFILE";

    /**
     * Key of the permutations check box, whose selection gates the field, the Continue rule and
     * the dimension check.
     */
    public static final String		PERMUTATION_KEY				= "IDS_PERMUTATIONS_CORR";

    //confidence statistics
    public static final String		ST_ROW_PTS_KEY				= "IDS_STAT_ROW_POINTS";
    public static final String		ST_COL_PTS_KEY				= "IDS_STAT_COL_POINTS";
    
    
    public static final String		PERMUTATION_TEXT_KEY		= "IDS_PERMUTATION2432423";

    /**
     * Initial field text, set by setDefaults; it does not exceed the fallback maximum of 2.
     */
    private static final String		PERM_DEAFULT_VALUE      	= "1";

    private JPanel          		mMainPanel;
    private JCheckBox       		mPermutationsCheckBox;
    /**
     * Field for the maximum permutation dimension; it is enabled and opaque only while the
     * permutations check box is selected.
     */
    private ContextEnabledTextField mPermuationField;

    private JCheckBox       		mStatRowPointsCheckBox, mStatColPointsCheckBox;

    private JLabel mPermuationLabel;

    /**
     * @param parent
     *        the parent dialog
     * @param title
     *        the title for menu and top of dialog
     * @param modal
     *        modal or not modal
     *          
     */
    public CorrespondenceStatistics(BaseProcedureDialog parent, String title, boolean modal)
    {
        super(parent, title, modal);
        setLocationRelativeTo(getParent());
    }

    public void focusGained(FocusEvent e)
    {
        // Selecting the whole text on focus lets the user's typing replace the old value.
        if (e.getSource().equals(mPermuationField))
        {
            mPermuationField.selectAll();
        }
    }

    public void focusLost(FocusEvent e)
    {
    }

    @Override
    public String getDialogHelpID()
    {
        String idh = "idh_cors_stat";
        return idh;
    }

    @Override
    public boolean continuePressed()
    {
        // Base handling runs first; the value returned here comes only from the dimension check
        // below.
        super.continuePressed();

        String maxDim = null;
        // Fallback maximum, used when the parent model has no value for the dimension key.
        int maxDimInt = 2;

        if (mPermutationsCheckBox.isSelected())
        {
            // The cast requires the parent dialog to be a CorrespondenceAnalysisDlg.
            maxDim = ((CorrespondenceAnalysisDlg) mParentDlg).getDialogDataModel().getString("IDS_DIMENSION_KEY123");

            if (maxDim != null)
            {
                maxDimInt = Integer.parseInt(maxDim);
            }

            // Parsed as a double; Double.parseDouble throws NumberFormatException on text it
            // cannot read. With a maximum of 2 and field text "3", 3.0 > 2, so a warning is shown,
            // the field is reset to "2", and false is returned so the dialog stays open.
            Double dubValue = Double.valueOf(Double.parseDouble(this.mPermuationField.getText()));

            // error check for the max allowedable dimension and the given dimension 
            if (dubValue > maxDimInt)
            {
                String errorMsg = getResString("ERR_STAT_DIM_MSG"); //$NON-NLS-1$
                showDialog(errorMsg);

                this.mPermuationField.setText(new Integer(maxDimInt).toString());
                return false;
            }
        }

        return true;
    }

    /**
     * Enables the permutation dimension field together with its check box
     */

    public void itemStateChanged(ItemEvent e)
    {
        // Mirrors the check box state into the label, the field and the field's opacity.
        this.mPermuationLabel.setEnabled(this.mPermutationsCheckBox.isSelected());
        this.mPermuationField.setEnabled(this.mPermutationsCheckBox.isSelected());
        this.mPermuationField.setOpaque(this.mPermutationsCheckBox.isSelected());

        // A non-empty field is required only while permutations are selected; otherwise Continue
        // is always enabled.
        if (this.mPermutationsCheckBox.isSelected())
        {
            enableContinue(this.mPermuationField.getText().length() > 0);
        }
        else
        {
            enableContinue(true);
        }
    }

    /**
     * Every edit to the field rechecks whether it is non-empty.
     */
    public void insertUpdate(DocumentEvent e)
    {

        enableContinue(this.mPermuationField.getText().length() > 0);
    }

    public void removeUpdate(DocumentEvent e)
    {

        enableContinue(this.mPermuationField.getText().length() > 0);
    }

    public void changedUpdate(DocumentEvent e)
    {

        enableContinue(this.mPermuationField.getText().length() > 0);
    }

    protected void init()
    {
        super.init();

        JPanel mainPanel = getViewPanel();
        // initVars must run before setUpUI because the layout adds the controls it creates;
        // setFocusTraversalPolicy needs mMainPanel, which setUpUI assigns.
        initVars();
        setUpUI(mainPanel);
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Applies the same limit as continuePressed but silently. Integer.parseInt throws
     * NumberFormatException on text that is not an integer. With a maximum of 3 and field text
     * "5", the field becomes "3".
     */
    protected void loadState(DialogDataModel data)
    {
        super.loadState(data);

        String maxDim = null;
        int maxDimInt = 2;

        if (mPermutationsCheckBox.isSelected())
        {
            maxDim = ((CorrespondenceAnalysisDlg) mParentDlg).getDialogDataModel().getString("IDS_DIMENSION_KEY123");

            if (maxDim != null)
            {
                maxDimInt = Integer.parseInt(maxDim);
            }

            // error check for the max allowedable dimension and the given dimension 
            if (Integer.parseInt(this.mPermuationField.getText()) > maxDimInt)
            {
                this.mPermuationField.setText(new Integer(maxDimInt).toString());
            }
        }
    }

    private void setFocusTraversalPolicy()
    {

        // The focus order follows the seven components that setUpUI adds: indices 0–2 are the
        // table, row-point and column-point boxes. The permutation panel at index 3 is replaced by
        // its check box and field. Indices 4 up to count-2 are the two profile boxes. The last
        // component, the confidence panel, is replaced by its two check boxes. The command buttons
        // come last.
        Vector<Component> focusOrder = new Vector<>();
        int count = mMainPanel.getComponentCount();

        for (int i = 0; i < 3; i++)
        {
            focusOrder.addElement(mMainPanel.getComponent(i));
        }

        focusOrder.addElement(this.mPermutationsCheckBox);
        focusOrder.addElement(this.mPermuationField);

        for (int i = 4; i < count - 1; i++)
        {
            focusOrder.addElement(mMainPanel.getComponent(i));
        }

        focusOrder.addElement(this.mStatRowPointsCheckBox);
        focusOrder.addElement(this.mStatColPointsCheckBox);

        int count1 = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < count1; i++)
        {
            focusOrder.addElement(mCmdButtonPanel.getComponent(i));
        }

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    private void setUpUI(JPanel mainPanel)
    {
        JCheckBox tableCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.TABEL_KEY));
        JCheckBox rowPointsCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.ROW_PTS_KEY));
        JCheckBox colPointsCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.COL_PTS_KEY));
        JCheckBox rowProfilesCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.ROW_PROF_KEY));
        JCheckBox colProfilesCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.COL_PROF_KEY));

        // The table and both point statistics start selected.
        tableCheckBox.setSelected(true);
        rowPointsCheckBox.setSelected(true);
        colPointsCheckBox.setSelected(true);

        // Groups the six statistics check boxes, including the permutation check box created in
        // initVars.
        SpssButtonGroup grp = new SpssButtonGroup();
        grp.add(tableCheckBox);
        grp.add(rowPointsCheckBox);
        grp.add(colPointsCheckBox);
        grp.add(mPermutationsCheckBox);
        grp.add(rowProfilesCheckBox);
        grp.add(colProfilesCheckBox);

        GridBagConstraints gbcMain = new GridBagConstraints();
        gbcMain.weightx = 0.0;
        gbcMain.weighty = 0.0;
        gbcMain.fill = GridBagConstraints.NONE;
        final int statAnchor = GridBagConstraints.FIRST_LINE_START;
        int topGap = DialogUtil.getComponentGroupGap();
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        //mainPanel
        DialogUtil.addUsingGBL(mainPanel, tableCheckBox, gbcMain, 0, 0, 1, 1, statAnchor, controlInsets);
        DialogUtil.addUsingGBL(mainPanel, rowPointsCheckBox, gbcMain, 0, 1, 1, 1, statAnchor, controlInsets);
        DialogUtil.addUsingGBL(mainPanel, colPointsCheckBox, gbcMain, 0, 2, 1, 1, statAnchor, controlInsets);
        gbcMain.weightx = 1.0;
        // The permutation panel spans two columns with no outer insets, because its inner controls
        // carry their own insets.
        DialogUtil.addUsingGBL(mainPanel, setUpPermutationPanel(), gbcMain, 0, 3, 2, 1, statAnchor, null);
        DialogUtil.addUsingGBL(mainPanel, rowProfilesCheckBox, gbcMain, 0, 4, 1, 1, statAnchor, controlInsets);
        DialogUtil.addUsingGBL(mainPanel, colProfilesCheckBox, gbcMain, 0, 5, 1, 1, statAnchor, controlInsets);

        // Insets for the confidence statistics group box.
        Insets confStats = new Insets(topGap, topGap - 6, 5, 0);

        gbcMain.weightx = 1.0;
        gbcMain.weighty = 1.0; // give any extra space to the confidence statistics panel
        gbcMain.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, setUpConfiStatsPanel(), gbcMain, 0, 6, 1, 1, statAnchor, confStats);

        // Kept so setFocusTraversalPolicy can read components by index.
        mMainPanel = mainPanel;
    }

    /**
     * @return a panel with the confidence statistics check boxes
     */
    private JPanel setUpConfiStatsPanel()
    {
        return PanelFactory.getBasicPanel(new JComponent[] { mStatRowPointsCheckBox, mStatColPointsCheckBox }, 
			PanelFactory.PanelType.xaxis, getResString("IDS_CONF_STATS"));
    }

    /**
     * @return the panel with permuatations and dimension number
     */
    private JPanel setUpPermutationPanel()
    {
        JPanel permutationsPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbdsc = new GridBagConstraints();
        gbdsc.fill = GridBagConstraints.HORIZONTAL;
        final int dsAnchor = GridBagConstraints.FIRST_LINE_START;

        int topGap = DialogUtil.getComponentGroupGap();

        // Inset for the controls
        Insets ins99 = DialogUtil.getStandardControlInsets();

        gbdsc.weightx = 0.0;
        gbdsc.weighty = 0.0;
        DialogUtil.addUsingGBL(permutationsPanel, mPermutationsCheckBox, gbdsc, 0, 0, 1, 1, dsAnchor, ins99);

        gbdsc.fill = GridBagConstraints.NONE;
        gbdsc.weighty = 0.0;
        // The label is indented under the check box by topGap+40 pixels.
        Insets ins00 = new Insets(0, topGap + 40, 0, 0);
        DialogUtil.addUsingGBL(permutationsPanel, this.mPermuationLabel, gbdsc, 0, 1, 1, 1, dsAnchor, ins00);
        // The large right inset keeps the horizontally filling field narrow.
        ins00 = new Insets(0, topGap, 0, topGap + 50);
        gbdsc.fill = GridBagConstraints.HORIZONTAL;
        gbdsc.weightx = 1;
        DialogUtil.addUsingGBL(permutationsPanel, this.mPermuationField, gbdsc, 1, 1, 1, 1, dsAnchor, ins00);

        return permutationsPanel;
    }

    private void initVars()
    {
        mPermutationsCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.PERMUTATION_KEY));
        mPermuationLabel = DialogUtil.createLabel(this, "IDS_MAX_DIMENSION_PER");
        mPermuationField = new ContextEnabledTextField();
        mPermuationField.setDocument(new FixedLengthNumericDocument(29, true, false));
        mPermuationField.setAction(new TextFieldAction(this, "IDS_UPPER_BOUND"));
        mPermuationField.setColumns(2);
        // Focus, document and item events from these controls are all handled by this dialog.
        mPermuationField.addFocusListener(this);
        mPermuationField.getDocument().addDocumentListener(this);
        mPermuationLabel.setLabelFor(this.mPermuationField);
        mPermutationsCheckBox.addItemListener(this);

        mPermuationField.setAction(new TextFieldAction(this.mParentDlg, CorrespondenceStatistics.PERMUTATION_TEXT_KEY));

        mStatRowPointsCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.ST_ROW_PTS_KEY));
        mStatColPointsCheckBox = new JCheckBox(new ToggleButtonAction(this, CorrespondenceStatistics.ST_COL_PTS_KEY));

        // The confidence check boxes form a group of their own, separate from the statistics
        // group.
        SpssButtonGroup grp = new SpssButtonGroup();
        grp.add(this.mStatRowPointsCheckBox);
        grp.add(this.mStatColPointsCheckBox);

        // The permutation check box starts unselected, so the disabled field set here matches what
        // itemStateChanged would produce.
        setDefaults();
    }

    private void setDefaults()
    {
        this.mPermuationLabel.setEnabled(false);
        this.mPermuationField.setEnabled(false);
        this.mPermuationField.setOpaque(false);
        this.mPermuationField.setText(PERM_DEAFULT_VALUE);
    }

    /**
     *  the error dialog
     *  @param err
     *         the error string
     */
    private void showDialog(String err)
    {
        // The application version string serves as the warning's title.
        String appName = VersionInfo.getAppVersionString();
        SpssAlertOptionPane.showWarningMessageDialog(this, err, appName);
    }

}
