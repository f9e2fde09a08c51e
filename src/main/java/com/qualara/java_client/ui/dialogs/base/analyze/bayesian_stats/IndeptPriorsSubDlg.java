/*
 * Builds the priors subdialog for a Bayesian independent-samples test and turns its saved settings
 * into command syntax. The constructor, through the base dialog, creates the controls in initVars,
 * then setDefaults and addListeners run. Radio actions and document listeners call the on* helpers
 * to enable or disable dependent controls and canEnableContinue to gate the Continue button.
 * saveState and loadState move the two-by-two normal-prior table through the dialog data model
 * under one array key. The two static methods read that model, not the controls, so syntax can be
 * built without the dialog open.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Priors subdialog for the Bayesian independent-samples test.
 */
public class IndeptPriorsSubDlg extends BaseSubDialog implements DocumentListener
{
    /**
     * Data-model key for the normal-prior table, shared by saveState and loadState and by the
     * static getIndeptPriorSyntax. Element [0][*] holds the location values and [1][*] the scale
     * values.
     */
    private static final String NORMAL_TABLE_FIELDS_ARRAY = "IDS_NORMAL_FIELDS_ARRAY";

    //Priors subdialog controls
    private JRadioButton mVarianceKnownRadio;
    /**
     * Three data-variance choices that share mVAButtonGroup, so exactly one is selected; each
     * one's action re-runs all three on* handlers because selecting one silently deselects
     * another.
     */
    private JRadioButton mAssumeEqVRadio;
    private JRadioButton mAssumeUnequalRadio;
    private SpssButtonGroup mVAButtonGroup;

    /**
     * Group variance inputs, enabled only while "variance known" is selected.
     */
    private JLabel mGroup1VLabel;
    private JLabel mGroup2VLabel;
    private FloatTextField mGroup1VField;
    private FloatTextField mGroup2VField;


    /**
     * Prior-variance choices that matter only under equal variances; the degree-of-freedom and
     * scale fields below apply only to the inverse chi-square choice.
     */
    private JRadioButton mJeffreysRadio;
    private JRadioButton mInverseCSRadio;
    private SpssButtonGroup mJIButtonGroup;
    private JLabel mDegreeFreedomLabel;
    private JLabel mScaleParamLabel;
    private FloatTextField mDegreeFreedomField;
    private FloatTextField mScaleParamField;

    /**
     * Prior-mean choices, enabled only with known variance; the table is editable only when the
     * normal choice is also selected.
     */
    private JRadioButton mDiffuseRadio;
    private JRadioButton mNormalRadio;
    private SpssButtonGroup mDNButtonGroup;
    private NormalFieldsTable mNormalFieldsTable;

    /**
     * Information text, enabled only while unequal variances are assumed.
     */
    private FocusableTextArea mInfoArea;


    public IndeptPriorsSubDlg(BaseProcedureDialog parentDialog, String defaultTitle)
    {
        // The controls must already exist here, since setDefaults and addListeners dereference
        // fields that only initVars assigns.
        super(parentDialog, defaultTitle, true);
        setDefaults();
        addListeners();
        setLocationRelativeTo(parentDialog);
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_bayesian_independent_sample_priors";
    }

    @Override
    protected void init()
    {
        // Order matters: the controls must be created before setupPanel lays them out, and pack
        // must size the dialog before the focus order is set.
        super.init();
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    @Override
    protected boolean saveState(DialogDataModel dm)
    {
        // Copies only the two value columns (1 and 2) of both rows; column 0 holds the fixed row
        // labels and is rebuilt by initVars.
        String locValue1 = (String)mNormalFieldsTable.getValueAt(0,1);
        String locValue2 = (String)mNormalFieldsTable.getValueAt(0,2);
        String scaleValue1 = (String)mNormalFieldsTable.getValueAt(1,1);
        String scaleValue2 = (String)mNormalFieldsTable.getValueAt(1,2);

        String[][] normalVals = new String[2][2];
        normalVals[0][0] = locValue1;
        normalVals[0][1] = locValue2;

        normalVals[1][0] = scaleValue1;
        normalVals[1][1] = scaleValue2;

        dm.putArray(NORMAL_TABLE_FIELDS_ARRAY, normalVals);

        // The table cells are stored before the base class saves the rest and returns its result,
        // so the array key is present whatever that result is.
        return super.saveState(dm);

    }

    @Override
    protected void loadState(DialogDataModel dm)
    {
        // The base state is restored first so that the radio selections read below are the loaded
        // ones.
        super.loadState(dm);
        String[][] normalVals = (String[][])dm.getArray(NORMAL_TABLE_FIELDS_ARRAY);

        // When no array was stored, the table keeps its current cells, which are empty strings
        // after initVars.
        if (normalVals != null)
        {
            mNormalFieldsTable.setValueAt(normalVals[0][0],0,1);
            mNormalFieldsTable.setValueAt(normalVals[0][1],0,2);
            mNormalFieldsTable.setValueAt(normalVals[1][0],1,1);
            mNormalFieldsTable.setValueAt(normalVals[1][1],1,2);
        }

        // Enablement is recomputed from the restored selections, in the same order the radio
        // actions use; the inverse chi-square fields and the table also require their radio to be
        // enabled, so a choice that is selected but disabled leaves its inputs disabled.
        onVarianceKnown(mVarianceKnownRadio.isSelected());
        onAssumeEq(mAssumeEqVRadio.isSelected());
        onAssumeUnEq(mAssumeUnequalRadio.isSelected());
        onInverseCS(mInverseCSRadio.isEnabled() && mInverseCSRadio.isSelected());
        mNormalFieldsTable.setEnabled(mNormalRadio.isEnabled() && mNormalRadio.isSelected());
    }


    /**
     * Returns " DATAVAR=" followed by both group variances, for example " DATAVAR=2.5 4" when
     * variance is known and the fields hold 2.5 and 4; if the flag is missing or false, or either
     * value is null or empty, it returns an empty string.
     */
    public static String getPriorsDataVarSyntax(DialogDataModel dm)
    {
        String retVal = "";

        Boolean varianceKnown = dm.containsBooleanKey("IDS_INDEPT_VARIANCE_KNOWN") ? dm.getBoolean("IDS_INDEPT_VARIANCE_KNOWN") : false;
        String group1Variance = dm.getString("IDS_IDEPT_GROUP1_VARIANCE");
        String group2Variance = dm.getString("IDS_IDEPT_GROUP2_VARIANCE");

        if (varianceKnown && group1Variance!=null &&
            group1Variance.length()>0&& group2Variance!=null &&
            group2Variance.length()>0)
        {
            retVal=" DATAVAR="+group1Variance+" "+group2Variance;
        }

        return retVal;

    }
    public static String getIndeptPriorSyntax(DialogDataModel dm)
    {
        StringBuffer retVal = new StringBuffer();

        // A flag missing from the model falls back to the literal default shown, so with an empty
        // model only the unequal choice, Jeffreys, inverse chi-square and the diffuse mean read as
        // true.
        Boolean varianceKnown = dm.containsBooleanKey("IDS_INDEPT_VARIANCE_KNOWN") ? dm.getBoolean("IDS_INDEPT_VARIANCE_KNOWN") : false;
        Boolean assumeEqual=dm.containsBooleanKey("IDS_INDEPT_ASSUME_VARIANCE")?dm.getBoolean("IDS_INDEPT_ASSUME_VARIANCE"): false;
        Boolean assumeUnequal = dm.containsBooleanKey("IDS_INDEPT_ASSUME_UNEQUAL") ? dm.getBoolean("IDS_INDEPT_ASSUME_UNEQUAL") : true;

        boolean  jeffreysSelected=dm.containsBooleanKey("IDS_INDEPT_VARIANCE_JEFFREYS")?dm.getBoolean("IDS_INDEPT_VARIANCE_JEFFREYS"):true;
        boolean  invChiSqSelected=dm.containsBooleanKey("IDS_INDEPT_VARIANCE_INVERSE")?dm.getBoolean("IDS_INDEPT_VARIANCE_INVERSE"):true;

        String degreeFreedom = dm.getString("IDS_INDEPT_DEGREE_FREEDOM");
        String scaleParam = dm.getString("IDS_INDEPT_SCALE_PARAM");

        // EQUALDATAVAR is written in every case. Traced on an empty model: assumeEqual is false
        // and assumeUnequal is true, giving " EQUALDATAVAR=FALSE VARDIST=DIFFUSE", and no MEANDIST
        // because varianceKnown is false.
        retVal.append(" EQUALDATAVAR=" + (assumeEqual? "TRUE":"FALSE"));

        if (assumeEqual)
        {
            retVal.append(" VARDIST=");
            // Jeffreys is tested first, so it wins when both flags read true; with Jeffreys false,
            // inverse chi-square true, degrees of freedom "3" and scale "1.5", the text is "
            // VARDIST=INVCHISQ(3 1.5)".
            if (jeffreysSelected) {
                retVal.append("JEFFREYS");
            } else if (invChiSqSelected)
            {
                retVal.append("INVCHISQ(").append(degreeFreedom).append(" ").append(scaleParam).append(")");
            }
        }
        if (assumeUnequal)
        {
            // unequal variances always use the diffuse distribution
            retVal.append(" VARDIST=DIFFUSE");

        }

        boolean diffuseMeanNormal = dm.containsBooleanKey("IDS_INDEPT_MEAN_DIFFUSE") ? dm.getBoolean("IDS_INDEPT_MEAN_DIFFUSE") : true;

        if (varianceKnown) //the mean distribution is only written when the variance is known
        {
            if (diffuseMeanNormal) {
                retVal.append(" MEANDIST=DIFFUSE");
            }
            else
            {
                // A null array writes no MEANDIST at all; otherwise the four cells go out as
                // location1 location2 scale1 scale2, for example " MEANDIST=NORMAL(0 1 2 3)".
                String[][] normalVals = (String[][])dm.getArray(NORMAL_TABLE_FIELDS_ARRAY);

                if (normalVals != null)
                {
                String locValue1 = normalVals[0][0];
                String locValue2 = normalVals[0][1];
                String scaleValue1 = normalVals[1][0];
                String scaleValue2 = normalVals[1][1];

                    retVal.append(" MEANDIST=");
                    retVal.append("NORMAL(");
                    retVal.append(locValue1).append(" ").append(locValue2).append(" ").append(scaleValue1).append(" ").append(scaleValue2);
                    retVal.append(")");
                }
            }
        }
        return retVal.toString();
    }


    /**
     * Returns false only when the table exists, is enabled and fails a non-silent check, which
     * also shows the warning and selects the bad cell; a disabled table, as with a diffuse prior
     * mean, is not checked.
     */
    public boolean continuePressed()
    {
        boolean retVal = true;
        //Validate the table cells only while the table is enabled.
        boolean normalTableOk = (mNormalFieldsTable == null ||
                                 !mNormalFieldsTable.isEnabled() ||
                                 (mNormalFieldsTable != null && mNormalFieldsTable.validateTable(false) ));

        retVal = normalTableOk;

        return retVal;
    }
    /**
     * Creates every control and wires its action. Radio actions are bound to this subdialog, while
     * the text-field actions are bound to the parent dialog.
     */
    protected void initVars()
    {
        mVarianceKnownRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_VARIANCE_KNOWN")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                onVarianceKnown(mVarianceKnownRadio.isSelected());
                onAssumeEq(mAssumeEqVRadio.isSelected());
                onAssumeUnEq(mAssumeUnequalRadio.isSelected());
                enableContinue(canEnableContinue());

            }
        }

        );

        mGroup1VLabel=  DialogUtil.createLabel(this, "IDS_IDEPT_GROUP1_VARIANCE");
        // The lower bound 0.0 is marked exclusive, and the NaN upper bound is also passed with its
        // range flag turned off; the same settings are repeated for all four float fields.
        mGroup1VField = new FloatTextField(0.0, Double.NaN, 5, true);
        mGroup1VField.setIncludeMinRange(false);
        mGroup1VField.setIncludeMaxRange(false);
        mGroup1VField.setColumns(8);
        mGroup1VField.setAction(new TextFieldAction(mParentDlg,"IDS_IDEPT_GROUP1_VARIANCE"));
        mGroup1VLabel.setLabelFor(mGroup1VField);

        mGroup2VLabel=  DialogUtil.createLabel(this, "IDS_IDEPT_GROUP2_VARIANCE");
        mGroup2VField = new FloatTextField(0.0, Double.NaN, 5, true);
        mGroup2VField.setIncludeMinRange(false);
        mGroup2VField.setIncludeMaxRange(false);
        mGroup2VField.setColumns(8);
        mGroup2VField.setAction(new TextFieldAction(mParentDlg,"IDS_IDEPT_GROUP2_VARIANCE"));
        mGroup2VLabel.setLabelFor(mGroup2VField);

        mAssumeEqVRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_ASSUME_VARIANCE")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                onVarianceKnown(mVarianceKnownRadio.isSelected());
                onAssumeEq(mAssumeEqVRadio.isSelected());
                onAssumeUnEq(mAssumeUnequalRadio.isSelected());
                 enableContinue(canEnableContinue());
            }
        });

        mAssumeUnequalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_ASSUME_UNEQUAL")
        {
              @Override
              public void actionPerformed(ActionEvent e)
            {
                onVarianceKnown(mVarianceKnownRadio.isSelected());
                onAssumeEq(mAssumeEqVRadio.isSelected());
                onAssumeUnEq(mAssumeUnequalRadio.isSelected());

                enableContinue(canEnableContinue());
             }
         }
        );
        mVAButtonGroup = new SpssButtonGroup();
        mVAButtonGroup.add(mVarianceKnownRadio);
        mVAButtonGroup.add(mAssumeEqVRadio);
        mVAButtonGroup.add(mAssumeUnequalRadio);


        mJeffreysRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_VARIANCE_JEFFREYS"));


        mInverseCSRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_VARIANCE_INVERSE")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                onInverseCS(mInverseCSRadio.isSelected());
                enableContinue(canEnableContinue());
            }
        });
        mJIButtonGroup = new SpssButtonGroup();
        mJIButtonGroup.add(mJeffreysRadio);
        mJIButtonGroup.add(mInverseCSRadio);

        mDegreeFreedomLabel=  DialogUtil.createLabel(this, "IDS_INDEPT_DEGREE_FREEDOM");
        mDegreeFreedomField = new FloatTextField(0.0, Double.NaN, 5, true);

        mDegreeFreedomField.setIncludeMinRange(false);
        mDegreeFreedomField.setIncludeMaxRange(false);
        mDegreeFreedomField.setAction(new TextFieldAction(mParentDlg,"IDS_INDEPT_DEGREE_FREEDOM"));
        mDegreeFreedomField.setColumns(8);
        mDegreeFreedomLabel.setLabelFor(mDegreeFreedomField);

        mScaleParamLabel=  DialogUtil.createLabel(this, "IDS_INDEPT_SCALE_PARAM");
        mScaleParamField = new FloatTextField(0.0, Double.NaN, 5, true);
        mScaleParamField.setIncludeMinRange(false);
        mScaleParamField.setIncludeMaxRange(false);
        mScaleParamField.setColumns(8);
        mScaleParamField.setAction(new TextFieldAction(mParentDlg,"IDS_INDEPT_SCALE_PARAM"));

        mScaleParamLabel.setLabelFor(mScaleParamField);


        mDiffuseRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_MEAN_DIFFUSE")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Both mean radios set the table from the normal radio's state, so clicking either
                // one leaves the table matching the current choice.
                mNormalFieldsTable.setEnabled(mNormalRadio.isSelected());
            }
        });

         mNormalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_INDEPT_MEAN_NORMAL")
         {
             @Override
             public void actionPerformed(ActionEvent e)
             {
                 mNormalFieldsTable.setEnabled(mNormalRadio.isSelected());
             }
         });

         mDNButtonGroup = new SpssButtonGroup();
         mDNButtonGroup.add(mDiffuseRadio);
         mDNButtonGroup.add(mNormalRadio);


        String[] names = getResStringArray("IDS_INDEPT_MEAN_COLUMN_NAMES");

        // Every column's class is taken from row 0's value, so the model must have at least one
        // row whenever a cell is rendered or edited; both rows are added just below, and all three
        // row-0 values are Strings.
        DefaultTableModel dtm = new DefaultTableModel(names, 0)
        {
            public Class<?> getColumnClass(int columnIndex)
            {
                return getValueAt(0, columnIndex).getClass();
            }

        };

        mNormalFieldsTable = new NormalFieldsTable(dtm);


        // Row 0 is the location row and row 1 the scale row, matching the cell editors in
        // NormalFieldsTable and the [0]/[1] order in saveState. The empty value cells fail
        // validateTable until they are filled.
        Object[] row1 =
        {
            getResString("IDS_INDEPT_LOC_PARAM"),
            "",
            ""
        };

        Object[] row2 =
        {
           getResString("IDS_INDEPT_SCALE_PARAM"),
           "",
           ""
        };

        dtm.addRow(row1);
        dtm.addRow(row2);

    }

    /**
     * Default state: unequal variances, Jeffreys and the diffuse mean are selected, so the
     * variance fields, the inverse chi-square inputs and the table start disabled and the info
     * area starts enabled.
     */
    private void setDefaults()
    {
        onVarianceKnown(false);

        mAssumeUnequalRadio.setSelected(true);
        onAssumeEq(false);
        onAssumeUnEq(true);
        mJeffreysRadio.setSelected(true);
        mDiffuseRadio.setSelected(true);
        mNormalRadio.setSelected(false);
        mNormalFieldsTable.setEnabled(false);
    }

    private void setupPanel(JPanel vp)
    {
        GridBagConstraints gbc = new GridBagConstraints();

        int space = DialogUtil.getComponentGroupGap();
        Insets indent2 = new Insets(0, 0, space, 0);

        // The three panels stack in one column; only the prior-mean panel, added last, gets
        // vertical weight and BOTH fill, so it alone takes any extra height for its table.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(vp, createDataVariancePanel(), gbc, 0, 0, 1, 1, anchor, indent2);
        DialogUtil.addUsingGBL(vp, createPVPanel(), gbc, 0, 1, 1, 1, anchor, indent2);
        JPanel pm = createPMPanel();

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(vp, pm, gbc, 0, 3, 1, 1, anchor, indent2);
    }

    private JPanel createPVPanel()
    {
        JPanel pvPanel;
        Insets gInset = DialogUtil.getStandardControlInsets();

        // PANEL Prior Variance Panel

        pvPanel = new JPanel(new GridBagLayout());
        pvPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INDEPT_PRIOR_VARIANCE_TITLE")));

        // The parameter labels are indented 20 pixels past the standard insets so they sit under
        // the inverse chi-square radio they depend on.
        Insets indentI2 = (Insets)gInset.clone();
        indentI2.left += 20;

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(pvPanel, mJeffreysRadio, gbc, 0, 0, 2, 1, anchor, gInset);

        DialogUtil.addUsingGBL(pvPanel, mInverseCSRadio, gbc, 0, 1, 2, 1, anchor, gInset);

        DialogUtil.addUsingGBL(pvPanel, mDegreeFreedomLabel, gbc, 0, 2, 1, 1, anchor, indentI2);
        DialogUtil.addUsingGBL(pvPanel, mDegreeFreedomField, gbc, 1, 2, 1, 1, anchor, gInset);

        DialogUtil.addUsingGBL(pvPanel, mScaleParamLabel, gbc, 0, 3, 1, 1, anchor, indentI2);
        DialogUtil.addUsingGBL(pvPanel, mScaleParamField, gbc, 1, 3, 1, 1, anchor, gInset);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        //Info area describing diffuse distributions
        ResourceBundle dlgResBundle =  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The info icon's file name is read from the common dialog resource bundle and resolved
        // against the common image folder.
        URL dialogIconPath = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(dlgResBundle, "IDS_INFO_DOT_IMAGE"));
        mInfoArea = new FocusableTextArea(getResString("IDS_INDEPT_DIFFUSE_INFO_LABEL"), new ImageIcon(dialogIconPath));
        // The info area spans both grid columns and, after weightx and fill are set, stretches
        // horizontally with the panel.
        DialogUtil.addUsingGBL(pvPanel, mInfoArea, gbc, 0, 4, 2, 1, anchor, null);


        return pvPanel;
    }


    // Create the prior mean panel.
    private JPanel createPMPanel()
    {

        JPanel panel;
        Insets gInset = DialogUtil.getStandardControlInsets();

        panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INDEPT_PRIOR_MEAN_TITLE")));

        Insets indentI2 = (Insets)gInset.clone();
        indentI2.left += 20;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(panel, mDiffuseRadio, gbc, 0, 0, 2, 1, anchor, gInset);
        DialogUtil.addUsingGBL(panel, mNormalRadio, gbc, 0, 1, 2, 1,anchor, gInset);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The fixed 330x65 preferred size fits the two rows, and the 60-pixel minimum keeps them
        // visible when the dialog is made smaller.
        JScrollPane sp = new JScrollPane(mNormalFieldsTable);
        sp.setPreferredSize(new Dimension(330,65));
        sp.setMinimumSize(new Dimension(330,60));
        DialogUtil.addUsingGBL(panel, sp, gbc, 1, 5, 1, 1, anchor, indentI2);

        return panel;
    }


    /**
     * The table needs both known variance and a selected normal prior, so this also turns it off
     * when variance becomes unknown.
     */
    private void onVarianceKnown(boolean newVal)
    {
        mGroup1VLabel.setEnabled(newVal);
        mGroup1VField.setEnabled(newVal);
        mGroup2VLabel.setEnabled(newVal);
        mGroup2VField.setEnabled(newVal);
        mDiffuseRadio.setEnabled(newVal);
        mNormalRadio.setEnabled(newVal);
        mNormalFieldsTable.setEnabled(newVal && mNormalRadio.isSelected());
    }

    private void onAssumeEq(boolean newVal)
    {
        mJeffreysRadio.setEnabled(newVal);
        mInverseCSRadio.setEnabled(newVal);
        // The inverse chi-square inputs need both equal variances and the inverse radio; passing
        // only the combined value keeps them disabled when equal variances are dropped.
        onInverseCS(newVal && mInverseCSRadio.isSelected());
    }


    private void onAssumeUnEq(boolean newVal)
    {
        mInfoArea.setEnabled(newVal);
    }


    private void onInverseCS(boolean newVal)
    {
        mDegreeFreedomLabel.setEnabled(newVal);
        mDegreeFreedomField.setEnabled(newVal);
        mScaleParamLabel.setEnabled(newVal);
        mScaleParamField.setEnabled(newVal);
    }


    private JPanel createDataVariancePanel()
    {
        JPanel dvPanel;
        Insets gInset = DialogUtil.getStandardControlInsets();

        // PANEL Data Variance Panel

        dvPanel = new JPanel(new GridBagLayout());
        dvPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INDEPT_DATA_VARIANCE_TITLE")));
        Insets indentI2 = (Insets)gInset.clone();
        indentI2.left += 20;

        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(dvPanel, mVarianceKnownRadio, gbc, 0, 0, 2, 1, anchor, gInset);


        DialogUtil.addUsingGBL(dvPanel, mGroup1VLabel, gbc, 0, 1, 1, 1, anchor, indentI2);
        DialogUtil.addUsingGBL(dvPanel, mGroup1VField, gbc, 1, 1, 1, 1, anchor, gInset);

        DialogUtil.addUsingGBL(dvPanel, mGroup2VLabel, gbc, 0, 2, 1, 1, anchor, indentI2);
        DialogUtil.addUsingGBL(dvPanel, mGroup2VField, gbc, 1, 2, 1, 1, anchor, gInset);


        DialogUtil.addUsingGBL(dvPanel, mAssumeEqVRadio, gbc, 0, 3, 2, 1, anchor, gInset);

        // Weight goes only to the last radio, so spare panel space collects at its cell and the
        // rows above keep their packed positions.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(dvPanel, mAssumeUnequalRadio, gbc, 0, 4, 2, 1, anchor, gInset);

        return dvPanel;
    }

    /**
     * Checks only that required text fields are non-empty, not their values and not the table.
     * Example: variance known with group 1 "1" and group 2 "" gives false before the inverse
     * chi-square check is reached.
     */
    private boolean canEnableContinue()
    {
       boolean retVal = true;

       if (mVarianceKnownRadio.isSelected()) //both group variances are required when the variance is known
       {
            retVal =  mGroup1VField.getText().length()>0 && mGroup2VField.getText().length()>0;
       }

       if (retVal) //then check the inverse chi-squared options
       {
           // The inverse chi-square fields count only while that radio is both enabled and
           // selected, so text left in them under unequal variances does not block Continue.
           if (mInverseCSRadio.isEnabled() && mInverseCSRadio.isSelected())
           {
               retVal = mDegreeFreedomField.getText().length()>0 && mScaleParamField.getText().length() >0;
           }
       }

        return retVal;
    }


    private void addListeners()
    {
        // Listening to each field's document re-evaluates Continue on every keystroke, not only
        // when the field loses focus.
        mGroup1VField.getDocument().addDocumentListener(this);
        mGroup2VField.getDocument().addDocumentListener(this);

        mDegreeFreedomField.getDocument().addDocumentListener(this);
        mScaleParamField.getDocument().addDocumentListener(this);

        // Any table edit also re-runs canEnableContinue; the cell values themselves are checked
        // later, in continuePressed.
        mNormalFieldsTable.getModel().addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                enableContinue(canEnableContinue());
            }
        });

    }

    private void setFocusTraversalPolicy()
    {
        // Tab order follows the on-screen layout from top to bottom. Each button group is listed
        // as one entry, and the command buttons are appended last in their panel's component
        // order.
        Vector order = new Vector();

        order.add(mVAButtonGroup);
        order.add(mGroup1VField);
        order.add(mGroup2VField);
        order.add(mJeffreysRadio);
        order.add(mInverseCSRadio);
        order.add(mDegreeFreedomField);
        order.add(mScaleParamField);

        order.add(mInfoArea);

        order.add(mDNButtonGroup);
        order.add(mNormalFieldsTable);

        int numButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButtons; i++)
        {
            order.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));

    }

    /**
     * All three document callbacks do the same thing, so insertions, removals and attribute
     * changes each refresh the Continue state.
     */
    public void insertUpdate(DocumentEvent dE)
    {
        enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent dE)
    {
        enableContinue(canEnableContinue());
    }

    public void changedUpdate(DocumentEvent dE)
    {
        enableContinue(canEnableContinue());
    }



    //--------------------------------------------
    // CellRenderer for the row labels.
    //--------------------------------------------
   class RowLabelRenderer extends JLabel implements TableCellRenderer
   {
       /**
        * Opaque with the table-header background so the label column looks like a header instead
        * of an editable cell.
        */
       RowLabelRenderer()
       {
           setOpaque(true);
           setHorizontalAlignment(LEADING);
           setBackground(UIManager.getColor("TableHeader.background"));
       }

       public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
       {
           // With no table there is nothing to copy enabled state or font from, so the component
           // is returned unchanged.
           if(null == table)
           {
               return this;
           }
           // A null value keeps the text from the previous cell this shared renderer drew.
           if(value != null)
           {
               setText(value.toString());
           }

           // Mirroring the table's enabled state greys out the row labels together with the value
           // cells.
           setEnabled(table.isEnabled());
           setFont(table.getFont());

           return this;
       }

       public void setText(String s)
       {
           String t = s;

           // Bidirectional preparation is applied only when ComponentState reports that mode and
           // the text is non-empty; null and empty strings pass through unchanged.
           if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0)
           {
               t = ComponentState.prepareStringForBidiRendering(s);
           }

           super.setText(t);

       }

   }

    //--------------------------------------------
    // the Table class.
    //--------------------------------------------
    class NormalFieldsTable extends BayesianBaseDlg.BaseTable
    {
        /**
         * One editor for each row, indexed by row number, not by column.
         */
        TableCellEditor[] mCellEditors = new TableCellEditor[2];

        NormalFieldsTable(TableModel model)
        {
            super(model);
            // Row selection is turned off; validateTable still selects a single cell to point at a
            // bad value.
            setRowSelectionAllowed(false);
            setupColumns();
            setFillsViewportHeight(true);
            // Location cells get NaN for both bounds with their range flag false, so negative
            // location values are accepted.
            mCellEditors[0] = new BayesianBaseDlg.FloatValueCellEditor(Double.NaN, Double.NaN, false);
            // Row 1 (scale) cells reject values below 0 here, and validateTable also rejects
            // exactly zero in row 1, so every scale must be strictly positive when
            // the table is checked on Continue.
            mCellEditors[1] = new BayesianBaseDlg.FloatValueCellEditor(0.0, Double.NaN, false);
        }

        @Override
        public TableCellEditor getCellEditor(int row, int col)
        {
            // Any row other than 0 gets the scale editor; the table has only rows 0 and 1.
            return row==0? mCellEditors[0]: mCellEditors[1];
        }


        /**
         * Validates the value cells of the table: none may be empty and the
         * values in the scale row must not be zero.
         *
         * @param silent whether or not to suppress warning messages.
         * @return true if the table values are all valid, false otherwise.
         */
        @Override
        protected boolean validateTable(boolean silent)
        {
            // The loop returns false at the first bad cell, so rv is returned only after every
            // cell has passed.
            boolean rv = true;
            DefaultTableModel model = (DefaultTableModel)getModel();
            String msg = null;

            for(int row = 0; row < model.getRowCount(); row++)
            {
                for (int col = 1; col <= 2; col++)
                {
                    // The cast requires String cell values; initVars stores empty strings, and
                    // loadState stores Strings read back from the saved array.
                    String tblTxt = (String)model.getValueAt(row, col);
                    if (tblTxt.length() == 0) //if blank
                    {
                         msg = getResString("ERR_MSG_EMPTY_VALUE_WARNING");
                    }
                    else
                    {
                        // Only the scale row is checked for zero, and parseDouble throws on text that
                        // is not a number, so the cell editors must keep the cells numeric.
                        if (row==1 //scale values must not be zero
                            && Double.parseDouble(tblTxt) == 0)
                        {
                            // Entries such as "0" or "0.0" both parse to zero and trigger the
                            // greater-than message formatted with the bound 0.
                            msg = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_GREATER_THAN"), new Object[]
                            { Integer.valueOf(0) });
                        }
                    }
                    if (msg != null)
                    {
                        if (!silent)
                        {
                            // When not silent, the warning is shown and then the offending cell is
                            // selected and the table takes focus, so the user lands on the value
                            // to correct.
                            SPSSTextField.showWarningDialog(this, msg, UIToolResUtil.getString("IDS_WARNING_TITLE"));
                            setRowSelectionInterval(row, row);
                            setColumnSelectionInterval(col, col);
                            mNormalFieldsTable.requestFocus();
                        }
                        return false;
                    }
                }
            }

            return rv;
        } //validateTable(...)

        private void setupColumns()
        {
            // Column 0 shows the row labels with the header-style renderer and is wider (180) than
            // the value columns.
            TableColumn column = columnModel.getColumn(0);
            column.setCellRenderer(new RowLabelRenderer());
            column.setPreferredWidth(180);

            column = columnModel.getColumn(1);
            // Columns 1 and 2 share a single ValueRenderer instance, each with a 100-pixel
            // preferred width and a 50-pixel minimum.
            BayesianBaseDlg.ValueRenderer floatRenderer = new BayesianBaseDlg.ValueRenderer();
            column.setCellRenderer(floatRenderer);
            column.setPreferredWidth(100);
            column.setMinWidth(50);

            column = columnModel.getColumn(2);
            column.setCellRenderer(floatRenderer);


            column.setCellRenderer(floatRenderer);
            column.setPreferredWidth(100);
            column.setMinWidth(50);
        }

    } //end class NormalFieldsTable
}
