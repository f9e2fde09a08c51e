/*
 * Presents confidence-interval and missing-value settings for a means-comparison procedure as a
 * modal sub-dialog of a BaseProcedureDialog. init builds the controls in initVars, applies
 * defaults, lays them out in setupUI and only then builds the tab order, because the button group
 * placed in that order is created during layout. The interval field and both radio buttons carry
 * actions bound to the parent dialog under the key constants, and the parent's syntax generation
 * later reads those same keys. As a DocumentListener it keeps Continue enabled only while the
 * interval field holds text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CompareMeansOptions extends BaseSubDialog implements DocumentListener
{
    /**
     * Key shared with OneSampleTTestDlg.generateSyntax, which emits /MISSING=LISTWISE only when
     * the value stored under it is true.
     */
    public static final String sEXCLUDE_CASES_LISTWISE_KEY = "IDS_EXC_CASE_LIST_RADIO" ; //$NON-NLS-1$
    public static final String sCONF_INTERVAL              = "IDS_CONF_INTERVAL";
    /**
     * Key for the default radio; the parent emits /MISSING=ANALYSIS when this value is true or
     * when nothing is stored under it.
     */
    final static String       sEXCLUDE_CASES_ANALYSIS_KEY  = "IDS_EXC_CASE_ANA_RADIO";
    /**
     * Default interval, used both to seed the text field and by the parent when no interval value
     * is stored.
     */
    final static String       sConfIntervalDef             = new String("95");
    private SpssButtonGroup   mButtonGroup;
    private JRadioButton      mMissingAnalysisRadio ;
    private JRadioButton      mMissingListwiseRadio;
    private JLabel            mConfIntervalLabel;
    private FloatTextField    mConfIntervalText;
    private JLabel            mPercentLabel;
    /**
     * Kept so getDialogHelpID can tell which procedure opened this sub-dialog.
     */
    private String            mTitle;

    public CompareMeansOptions(BaseProcedureDialog parentDlg, String title)
    {
        super(parentDlg, title, true);
        mTitle = title;
    }

    /**
     * changedUpdate
     * 
     * @param e DocumentEvent
     */
    public void changedUpdate(DocumentEvent e)
    {
        // Empty text disables Continue; all three document callbacks apply this same test, so any
        // edit re-evaluates it.
        enableContinue (mConfIntervalText.getText().length() > 0);
    }

    /**
     * removeUpdate
     * 
     * @param e DocumentEvent
     */
    public void removeUpdate(DocumentEvent e)
    {
        enableContinue (mConfIntervalText.getText().length() > 0);
    }

    /**
     * insertUpdate
     * 
     * @param e DocumentEvent
     */
    public void insertUpdate(DocumentEvent e)
    {
        enableContinue (mConfIntervalText.getText().length() > 0);
    }
    
    public static String getDefConfidenceInterval()
    {
    	return sConfIntervalDef;
    }

    @Override
    public String getDialogHelpID()
    {
    	// The help ID is chosen by matching the constructor's title against resource strings;
    	// OneSampleTTestDlg passes the one-sample options title and so gets idh_ttss_opts, while
    	// an unrecognised title yields "none".
    	if(mTitle.equals(getResString("IDS_ISTT_OPTIONS_TITLE")))
            return "idh_ttin_opts";
    	else if(mTitle.equals(getResString("IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE")))
            return "idh_ttss_opts";
    	else
    		return "none";
    }

    protected void init()
    {
        super.init();

        initVars();
        setDefaults();
        // Layout has to precede the tab traversal set below, because setupUI creates mButtonGroup
        // and setTabTraversal would otherwise add a null entry.
        setupUI(getViewPanel());

        // Set up Tab Traversal
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }

    private void initVars()
    {
        mPercentLabel = new JLabel(getResString("IDS_ONE_SAMPLE_TTEST_PERCENT_SIGN"), 
        		javax.swing.SwingConstants.LEADING);

        // Bound to the parent dialog under sCONF_INTERVAL, the same key the parent's
        // generateSyntax reads for the CI value.
        TextFieldAction confIntervalAction = new TextFieldAction(mParentDlg, sCONF_INTERVAL);

        mConfIntervalText = new FloatTextField(0.01, 99.99, 2, true);
        mConfIntervalText.setAction(confIntervalAction);
        // Edits to the field drive the Continue check in the three document callbacks.
        mConfIntervalText.getDocument().addDocumentListener(this);
        mConfIntervalLabel = DialogUtil.createLabel(this, "IDS_CONFIDENCE_INTERVAL_COLON");
        mConfIntervalLabel.setLabelFor(mConfIntervalText);


        // Both radio actions are bound to the parent dialog with the key constants that the
        // parent's generateSyntax queries.
        ToggleButtonAction exclAnaAction = new ToggleButtonAction(mParentDlg, sEXCLUDE_CASES_ANALYSIS_KEY );
        mMissingAnalysisRadio = new JRadioButton(exclAnaAction);

        ToggleButtonAction exclListAction = new ToggleButtonAction(mParentDlg, sEXCLUDE_CASES_LISTWISE_KEY);
        mMissingListwiseRadio = new JRadioButton(exclListAction);
    }

    private void setDefaults()
    {
        // Excluding cases analysis by analysis is preselected, matching the parent's fallback when
        // no value is stored.
        mMissingAnalysisRadio.setSelected ( true );

        mConfIntervalText.setText(sConfIntervalDef);
        // The whole default text is selected so the first keystroke replaces 95 rather than
        // appending to it.
        mConfIntervalText.setSelectionStart(0);
        mConfIntervalText.setSelectionEnd(mConfIntervalText.getText().length());
        mConfIntervalText.requestFocus();
    }

    private Vector<Object> setTabTraversal()
    {
        Vector<Object> setVctr = new Vector<Object>();
        setVctr.add(mConfIntervalText);
        setVctr.add(mButtonGroup);
        // Command buttons follow the interval field and the radio group, in the panel's own order.
        for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++)
        {
            setVctr.add(this.mCmdButtonPanel.getComponent(i));
        }
        return setVctr;
    }

    private JPanel setupMissingValuesPanel()
    {
        JPanel pnl = new JPanel(true);
        pnl.setBorder(new TitledBorder (getResString("IDS_MISSING_VALUES")));
        pnl.setLayout(new GridBagLayout());

        GridBagConstraints gridC = new GridBagConstraints();
        gridC.weightx = 1.0;
        gridC.weighty = 0.0;
        gridC.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();

        int y = 0;

        DialogUtil.addUsingGBL(pnl, mMissingAnalysisRadio, gridC, 0, y++, 1, 1, anchor, insets);

        // Only the last row takes vertical weight, so extra height opens below the listwise radio
        // and both radios stay at the top.
        gridC.weighty = 1.0;
        DialogUtil.addUsingGBL(pnl, mMissingListwiseRadio, gridC, 0, y++, 1, 1, anchor, insets);

        return pnl;
    }

    private void setupUI(JPanel pnl)
    {
        GridBagConstraints gridC = new GridBagConstraints();
        gridC.weightx = 0.0;
        gridC.weighty = 0.0;
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(0,DialogUtil.getComponentGroupGap(), 0, 0);
        gridC.fill = GridBagConstraints.NONE;

        // Row 0 holds label, field and percent sign in columns 0 to 2; spare width is split one to
        // two between the filled field (weight 0.5) and the unfilled, left-anchored percent sign
        // (weight 1.0), while the label keeps its natural width.
        DialogUtil.addUsingGBL(pnl, mConfIntervalLabel, gridC, 0, 0, 1, 1, anchor, null);

        gridC.weightx = 0.5;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(0,DialogUtil.getComponentGroupGap(), 0, 0);
        gridC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(pnl, mConfIntervalText, gridC, 1, 0, 1, 1, anchor, insets);

        gridC.weightx = 1.0;
        gridC.weighty = 0.0;
        anchor = GridBagConstraints.LINE_START;
        insets.set(0,0,0,0);
        gridC.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pnl, mPercentLabel, gridC, 2, 0, 1, 1, anchor, null);


        gridC.weightx = 1.0;
        gridC.weighty = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gridC.fill = GridBagConstraints.BOTH;
        JPanel missingValuesPanel = setupMissingValuesPanel();
        // The group is built from the missing-values panel before that panel is added, and the tab
        // order set up in init depends on this field.
        mButtonGroup = DialogUtil.createButtonGroup(missingValuesPanel);
        // Spans all three columns of row 1 and is the only cell with vertical weight, so it
        // absorbs extra dialog height.
        DialogUtil.addUsingGBL(pnl, missingValuesPanel, gridC, 0, 1, 3, 1, anchor, insets);

    }
}
