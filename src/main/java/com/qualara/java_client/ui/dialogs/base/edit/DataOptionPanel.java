/*
 * Builds the Data page of an options dialog and keeps it in step with a Preferences node. The page
 * covers when transformations are merged, the default numeric display width and decimals, the
 * random number generator, the century range, the measurement level threshold and a fuzz-bit
 * count. initVars creates the controls and initPanel arranges them in titled sub-panels. readPrefs
 * loads the stored values and only then attaches the item and document listeners, and savePrefs
 * writes the control state back. Spinner text is checked on every edit by per-spinner document
 * listeners and again by InputVerifiers and handleFocus, which report failures through alerts,
 * OptionsDlg.sErrorMessagesDialogs and OptionsDlg.setInvalidField. The static sSpinnerChanged flag
 * lets those document listeners and stateChanged share one editor text without overwriting what
 * the user is typing.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellingOptionsDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.documents.data.CustomizeVariableViewDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * controls specific to Data preferences page
 */
public class DataOptionPanel extends OptionPanel {

    /**
     * Shared by every instance. A spinner editor's document listener clears it before pushing
     * typed text into the model, so the stateChanged call that follows leaves the editor text
     * alone. stateChanged then sets it back to true, so arrow-button changes still rewrite the
     * editor text. Without the flag, stateChanged would call setText on the very document that is
     * still notifying its listeners, which Swing's AbstractDocument rejects with an
     * IllegalStateException.
     */
    public static boolean sSpinnerChanged = true;
    /**
     * Set by isValueValid to the result of the latest custom begin year check. It is public and
     * static, so it holds the latest result from any instance.
     */
    public static boolean sBeginYearInvalid = false;

    private JRadioButton mCalculateValImm;
    private JRadioButton mCalculateValBef;
    private SpssButtonGroup mDisplayButtonGrp;
    private JRadioButton mAutomaticRadio, mCustomRadio;
    private SpssButtonGroup mCenturyButtonGrp;
    /**
     * The two value labels always show the default range built in initVars, never the stored
     * begin_year. savePrefs stores their text when Automatic is selected.
     */
    private JLabel mAutobeginyearLbl,mAutoendyearLbl,mAutobeginyearvalLbl,mAutoendyearvalLbl;
    private JLabel mCusbeginyearLbl,mCusendyearLbl;
    /**
     * Every document change to this field recomputes mCusendyearvalTxt as the begin year plus
     * ENDYEAR.
     */
    private ContextEnabledTextField mCusbeginyearvalTxt;
    /**
     * Read-only, unfocusable field whose text is only ever set by code, in initVars, insertUpdate
     * and readPrefs.
     */
    private JTextField mCusendyearvalTxt;
    private JRadioButton mRandomComp;
    private JRadioButton mRandomLong;
    private SpssButtonGroup mRandomButtonGrp;
    private JSpinner mWidthSpinner;
    private JSpinner mDecimalSpinner;
    private JLabel mWidthLbl;
    private JLabel mDecimalLbl;
    private JLabel mExampleLbl;
    private JTextField mExampleValLbl;
    private JLabel mReadAssignLbl;
    private JLabel mReadUniqueLbl;
    private JSpinner mReadSpinner;
    /**
     * Kept as a field because isReadSpinnerValueValid reads the read spinner's editor text and
     * selects it directly.
     */
    private ContextEnabledTextField mSpinnerText;
	private JSpinner mRndTruncFuzzSpinner;
	private JLabel	 mRndTruncFuzzLbl;
	private JButton  mCustomButton;
    private JButton  mSpellingOptions;

	/**
	 * Stays null until the customize button is first used, then is loaded from PrefsMgr. savePrefs
	 * writes it back only when it is non-null and non-empty.
	 */
	private Vector<String> mVarViewAttrs;

    private static final int MINLIMIT = 1; // minimum value for width field
    private static final int MAXLIMIT = 40; // maximum limit of width field
    private static final int STEPSIZE = 1;
    /**
     * Default width of 8; together with INITDVAL of 2, the first example text reads 12345.67.
     */
    private static final int INITVAL = Integer.valueOf("8");

    private static final int MINDLIMIT = 0; // minimum value for decimal field
    private static final int MAXDLIMIT = 15; // maximum limit of decimal field
    private static final int STEPDSIZE   = 1;
    /**
     * stateChanged keeps width at least decimals plus 2 whenever decimals are non-zero, so the
     * largest decimal count of 15 needs a width of at most 17, well inside MAXLIMIT.
     */
    private static final int INITDVAL = Integer.valueOf("2");

	private static final int MINFBLIMIT = 0; // minimum value for fuzz bits field
    private static final int MAXFBLIMIT = 20; // maximum limit of fuzz bits field
    private static final int STEPFBSIZE   = 1;
    /**
     * Kept as a string because readPrefs passes it as the default to Preferences.get; initVars
     * parses it to 6 for the spinner model.
     */
    private static final String INITFBVAL = "6";

    private static final int MIN_READ_SPINNER_LIMIT = 1; // minimum value for the measurement level spinner
    private static final int MAX_READ_SPINNER_LIMIT = 999; // maximum limit for the measurement level spinner
    private static final int READ_SPINNER_STEPSIZE = 1;

    /**
     * Accepted custom begin year range, checked both while typing in insertUpdate and on focus
     * loss in isValueValid.
     */
    private static final int MINBEGINYEAR = 1582;
    private static final int MAXBEGINYEAR = 9900;
    /**
     * The end year is the begin year plus 99, so the range covers 100 consecutive years; for
     * example, 1950 gives 2049.
     */
    private static final int ENDYEAR = 99;

    /**
     * No controls exist after construction; initVars creates them and readPrefs fills them.
     */
    public DataOptionPanel(OptionsDlg optionDlg,
                           Preferences optionsPrefs,
                           String pageName)
    {
        super(optionDlg, optionsPrefs,pageName);
    }

    @Override
    public String getDialogHelpID ()
    {
        return "idh_pref_data";
    }

    @Override
    public void initVars ()
    {
   		// Left null so the Variable View column list is loaded only when the customize action
   		// first runs; savePrefs skips that preference while the list stays null.
   		mVarViewAttrs = null;	//lazy eval
        // transformation merge
        mCalculateValImm = DialogUtil.createRadioButton(mOptionDialog,"IDS_CALCULATE_LBLS",this);
        mCalculateValBef = DialogUtil.createRadioButton(mOptionDialog, "IDS_CALCULATEB4_LBLS",this);
        mDisplayButtonGrp = new SpssButtonGroup();
        mDisplayButtonGrp.add(mCalculateValImm);
        mDisplayButtonGrp.add(mCalculateValBef);
        // Only the initial selection; readPrefs replaces it with the button matching the stored
        // transformation_merge value.
        mCalculateValImm.setSelected(true);//default

        // default display format
        mWidthLbl = DialogUtil.createLabel(mOptionDialog, "IDS_DISPWIDTH_LBLS");
        mWidthSpinner = new JSpinner();
        // One preferred height is shared by all four spinners, and it is 4 pixels taller on Mac.
        int spinnerHeight = 20;
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            spinnerHeight += 4;
        }
        mWidthSpinner.setPreferredSize(new Dimension(40,spinnerHeight));
        mWidthSpinner.setModel(new SpinnerNumberModel(INITVAL,MINLIMIT,MAXLIMIT,STEPSIZE));
        // The spinner's editor is replaced by a text field. The verifier, the label association,
        // the document listener and the focus listener are all attached to this editor rather than
        // to the spinner, since focus and typing land in the editor.
        ContextEnabledTextField spinText = new ContextEnabledTextField();
        mWidthSpinner.setEditor(spinText);
        mWidthSpinner.getEditor().setInputVerifier(new WidthSpinnerVerifier());
        mWidthLbl.setLabelFor(mWidthSpinner.getEditor());
        OptionsUtil.setSpinnerTextAlignment(mWidthSpinner);
        mDecimalLbl = DialogUtil.createLabel(mOptionDialog, "IDS_DISPDECIMAL_LBLS");
        mDecimalSpinner = new JSpinner();
        mDecimalSpinner.setPreferredSize(new Dimension(40,spinnerHeight));
        mDecimalSpinner.setModel(new SpinnerNumberModel(INITDVAL,MINDLIMIT,MAXDLIMIT,STEPDSIZE));
        ContextEnabledTextField decimalText = new ContextEnabledTextField(20);
        mDecimalSpinner.setEditor(decimalText);
        mDecimalSpinner.getEditor().setInputVerifier(new DecimalSpinnerVerifier());
        mDecimalLbl.setLabelFor(mDecimalSpinner.getEditor());
        OptionsUtil.setSpinnerTextAlignment(mDecimalSpinner);

        mExampleLbl = DialogUtil.createLabel(mOptionDialog,"IDS_EXAMPLE_LBLS");

        // example value for Default display format
        mExampleValLbl = new JTextField();
        // A read-only, unfocusable text field with no border stands in for a label; being a text
        // field, it can be scrolled back to its first character with setCaretPosition.
        mExampleValLbl.setBorder(BorderFactory.createEmptyBorder()); //not visible
        mExampleValLbl.setCaretPosition(0);
        mExampleValLbl.setEditable(false);
        mExampleValLbl.setFocusable(false);
        // With INITVAL 8 and INITDVAL 2, getExampleText returns "12345.67".
        String s = getExampleText(INITVAL,INITDVAL);
        mExampleValLbl.setText(s);
        mExampleValLbl.setCaretPosition(0);  // ensure that the text is left-justified
        // random number generator
        mRandomComp = DialogUtil.createRadioButton(mOptionDialog,"IDS_RANDOMCOMP_LBLS",this);
        mRandomLong = DialogUtil.createRadioButton(mOptionDialog,"IDS_RANDOMLONG_LBLS",this);
        mRandomButtonGrp = new SpssButtonGroup();
        mRandomButtonGrp.add(mRandomComp);
        mRandomButtonGrp.add(mRandomLong);
        mRandomComp.setSelected(true);//default

		// Create sizable custom button for var view
		mCustomButton = new JButton(new CustomizeVarViewAction());
		mSpellingOptions = new JButton(new SpellingOptionsAction());

        // century range
        mAutomaticRadio = DialogUtil.createRadioButton(mOptionDialog,"IDS_AUTOMATIC_LBLS",this);
        mCustomRadio = DialogUtil.createRadioButton(mOptionDialog,"IDS_CUSTOM_LBLS",this);
        mCenturyButtonGrp = new SpssButtonGroup();
        mCenturyButtonGrp.add(mAutomaticRadio);
        mCenturyButtonGrp.add(mCustomRadio);
        // Custom is only the initial choice; readPrefs selects from the stored century_range,
        // whose default is Automatic.
        mCustomRadio.setSelected(true);//default

        mReadAssignLbl = DialogUtil.createLabel(mOptionDialog,"IDS_READASSIGN_LBL");
        mReadSpinner = new JSpinner();
        mReadSpinner.setPreferredSize(new Dimension(80,spinnerHeight));
        // Range 1 to 999 with step 1, starting at PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL. That
        // default must lie inside the range, or the SpinnerNumberModel constructor throws
        // IllegalArgumentException.
        mReadSpinner.setModel(new SpinnerNumberModel(PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL,MIN_READ_SPINNER_LIMIT,MAX_READ_SPINNER_LIMIT,READ_SPINNER_STEPSIZE));
        mReadSpinner.setFont(getFont());
        mSpinnerText = new ContextEnabledTextField();
        mReadSpinner.setEditor(mSpinnerText);
        mReadAssignLbl.setLabelFor(mReadSpinner.getEditor());
        OptionsUtil.setSpinnerTextAlignment(mReadSpinner);
        mReadSpinner.getEditor().setInputVerifier(new ReadSpinnerInputVerifier());

		mRndTruncFuzzLbl = DialogUtil.createLabel(mOptionDialog, "IDS_RND_TRUNC_FUZZ_LBL");
        mRndTruncFuzzSpinner = new JSpinner();
        mRndTruncFuzzSpinner.setPreferredSize(new Dimension(40,spinnerHeight));
        mRndTruncFuzzSpinner.setModel(new SpinnerNumberModel(Integer.parseInt(INITFBVAL),MINFBLIMIT,MAXFBLIMIT,STEPFBSIZE));
        ContextEnabledTextField fuzzText = new ContextEnabledTextField(20);
        mRndTruncFuzzSpinner.setEditor(fuzzText);
        mRndTruncFuzzLbl.setLabelFor(mRndTruncFuzzSpinner.getEditor());
        OptionsUtil.setSpinnerTextAlignment(mRndTruncFuzzSpinner);
        mRndTruncFuzzSpinner.getEditor().setInputVerifier(new RndTruncFuzzSpinnerVerifier());

        // custom century range
        String begyear = mOptionsPrefs.get("begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
        String endyear = String.format("%d",Integer.valueOf(begyear) + ENDYEAR);
        mCusbeginyearLbl = DialogUtil.createLabel(mOptionDialog,"IDS_CUSTOM_BEGYEAR_LBLS");
        // The begin year field gets TextInputVerifier, so focus leaves it only after isValueValid
        // passes.
        mCusbeginyearvalTxt = new ContextEnabledTextField(new FixedLengthDocument(4),begyear,6);
        mCusbeginyearLbl.setLabelFor(mCusbeginyearvalTxt);
        mCusbeginyearvalTxt.setInputVerifier(new TextInputVerifier());

        mCusendyearLbl = DialogUtil.createLabel(mOptionDialog,"IDS_CUSTOM_ENDYEAR_LBLS");
        mCusendyearvalTxt = new JTextField(new FixedLengthDocument(4),endyear,6);
        mCusendyearLbl.setLabelFor(mCusendyearvalTxt);
        mCusendyearvalTxt.setEditable(false);
        mCusendyearvalTxt.setFocusable(false);
        // default values
        begyear = PrefDefaults.DEF_CENTURY_RANGE_BEGIN;
        endyear = String.format("%d",Integer.valueOf(begyear) + ENDYEAR);

        mAutobeginyearLbl = DialogUtil.createLabel(mOptionDialog,"IDS_AUTO_BEGYEAR_LBLS");
        mAutoendyearLbl = DialogUtil.createLabel(mOptionDialog,"IDS_AUTO_ENDYEAR_LBLS");
        mAutobeginyearvalLbl = new JLabel(begyear);
        mAutoendyearvalLbl = new JLabel(endyear);

        // Entries go into mComponentOrder in this sequence: the two upper button groups and
        // editors, the century group and begin year field, the two buttons, the two lower spinner
        // editors, and finally every component of the dialog's command button panel.
        mComponentOrder.add(mDisplayButtonGrp);
        mComponentOrder.add(mWidthSpinner.getEditor());
        mComponentOrder.add(mDecimalSpinner.getEditor());
        mComponentOrder.add(mRandomButtonGrp);
        mComponentOrder.add(mCenturyButtonGrp);
        mComponentOrder.add(mCusbeginyearvalTxt);
        mComponentOrder.add(mCustomButton);
        mComponentOrder.add(mSpellingOptions);
        mReadSpinner.setFocusable(true);
        mComponentOrder.add(mReadSpinner.getEditor());
        mComponentOrder.add(mRndTruncFuzzSpinner.getEditor());
        for (Component comp : mOptionDialog.getCmdButtonPanel().getComponents())
        {
        	mComponentOrder.add(comp);
        }
        // Each spinner gets the panel as its change listener, a range-checking document listener
        // on its editor text, and the panel as a focus listener on the editor. The radio and year
        // listeners are attached later by addListeners, which readPrefs calls.
        mWidthSpinner.addChangeListener(this);
        spinText.getDocument().addDocumentListener(getDocumentListener(MINLIMIT,MAXLIMIT,mWidthSpinner));
        spinText.addFocusListener(this);
        mDecimalSpinner.addChangeListener(this);
        decimalText.getDocument().addDocumentListener(getDocumentListener(MINDLIMIT,MAXDLIMIT,mDecimalSpinner));
        decimalText.addFocusListener(this);
        mRndTruncFuzzSpinner.addChangeListener(this);
        fuzzText.getDocument().addDocumentListener(getDocumentListener(MINFBLIMIT,MAXFBLIMIT,mRndTruncFuzzSpinner));
        fuzzText.addFocusListener(this);

        mReadSpinner.addChangeListener(this);
        mSpinnerText.getDocument().addDocumentListener(getDocumentListener(MIN_READ_SPINNER_LIMIT, MAX_READ_SPINNER_LIMIT,mReadSpinner));
        mSpinnerText.addFocusListener(this);

    }

    @Override
    public void initPanel()
    {
        super.initPanel();

        // Initialize GridBagConstraints object to be used (and reused)
        GridBagConstraints gbcons = new GridBagConstraints();
        // One constraints object is reused for all seven sub-panel placements; weights of 1 and
        // BOTH fill let each sub-panel stretch with the page.
        gbcons.weightx = 1.0;
        gbcons.weighty = 1.0;
        gbcons.fill = GridBagConstraints.BOTH;

        JPanel transformPanel = setupTransformPanel();
        JPanel displayPanel = setupDisplayPanel();
        JPanel randomPanel = setupRandomPanel();
        JPanel centuryPanel = setupCenturyPanel();
        JPanel readPanel = setupReadPanel();
		JPanel rndTruncPanel = setupRndTruncPanel();
        JPanel oddsEndsPanel = setupOddsAndEndsPanel();

        int compGroupGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(compGroupGap,0,0,0);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add panel to the left containing transform, display, and random boxes on single column
        OptionsUtil.addUsingGBL(this,transformPanel,gbcons,0,0,1,1,anchor,insets);
        OptionsUtil.addUsingGBL(this,displayPanel,gbcons,0,1,1,1,anchor,insets);
        OptionsUtil.addUsingGBL(this,randomPanel,gbcons,0,2,1,1,anchor,insets);

        // Add: Century range button group panel to the right (rows 0 and 1)
        insets.set(compGroupGap,compGroupGap,0,0);
        OptionsUtil.addUsingGBL(this,centuryPanel,gbcons,1,0,1,2,anchor,insets);

		// Add: Odds n' ends panel
        OptionsUtil.addUsingGBL(this, oddsEndsPanel, gbcons, 1, 2, 1, 1,anchor, insets);

        // Add: Read data panel at column=0 and row=3, and make it fill both columns by setting gridwidth
        gbcons.weightx = 1.0;
        // The full-width rows drop the left gap again.
        insets.set(compGroupGap,0,0,0);
        OptionsUtil.addUsingGBL(this,readPanel,gbcons,0,3,2,1,anchor,insets);
        // Add: Round truncate panel at column=0 and row=4, and make it fill both columns by setting gridwidth
        OptionsUtil.addUsingGBL(this, rndTruncPanel, gbcons, 0, 4, 2,1,anchor, insets);
    }

	/**
     * Validate all fields on this page
     */
    public boolean handleFocus ()
    {
        // Runs the five checks in order, and && stops at the first failure, so at most one alert
        // appears per call. Each failing check also calls OptionsDlg.setInvalidField(true).
        return isValueValid() && isWidthSpinnerValueValid() && isDecimalSpinnerValueValid()
            && isReadSpinnerValueValid() && isRndTruncFuzzSpinnerValueValid();
    }

    @Override
    public void itemStateChanged (ItemEvent e)
    {
        super.itemStateChanged(e);
        Object obj = e.getSource();
        // The handler acts on the event source only, not on SELECTED versus DESELECTED. Automatic
        // disables the custom year fields and makes them non-opaque; Custom enables them and makes
        // them opaque again.
        if (obj == mAutomaticRadio)
        {
            mCusbeginyearvalTxt.setEnabled(false);
            mCusbeginyearvalTxt.setOpaque(false);
            mCusendyearvalTxt.setEnabled(false);
            mCusendyearvalTxt.setOpaque(false);
        }
        if (obj == mCustomRadio)
        {
            mCusbeginyearvalTxt.setEnabled(true);
            mCusbeginyearvalTxt.setOpaque(true);
            mCusendyearvalTxt.setEnabled(true);
            mCusendyearvalTxt.setOpaque(true);
        }
    }

    @Override
    public void stateChanged(ChangeEvent e)
    {
        // Only width and decimal changes reach the shared tail of this method. Read and fuzz
        // changes sync their text and return, and any other source goes straight to the base
        // handler.
        JSpinner spinner = null;
        if (e.getSource() == mWidthSpinner)
        {
            spinner = mWidthSpinner;
        }
        else if (e.getSource() == mDecimalSpinner)
        {
            spinner = mDecimalSpinner;
        }
        else if (e.getSource() == mReadSpinner && sEnableApplyButton)
        {
            // Ensure that textfield shows widget's value
            if (e.getSource() == mReadSpinner)
            {
                JTextField tf = (JTextField)mReadSpinner.getEditor();
                if (sSpinnerChanged)
                {
                    // The text is rewritten only for arrow or programmatic changes; after typing,
                    // the document listener has already cleared sSpinnerChanged.
                    tf.setText(""+mReadSpinner.getValue());
                }
            }
            // The flag is reset here so that the next arrow click rewrites the editor text again.
            sSpinnerChanged = true;
            super.stateChanged(e);
            return;
        }
        else if (e.getSource() == mRndTruncFuzzSpinner)
        {
            // Ensure that textfield shows widget's value
            JTextField tf = (JTextField)mRndTruncFuzzSpinner.getEditor();
            if (sSpinnerChanged)
            {
                tf.setText(""+mRndTruncFuzzSpinner.getValue());
            }
            sSpinnerChanged = true;
            super.stateChanged(e);
            return;
        }

        else
        {
            super.stateChanged(e);
            return;
        }

        // Ensure that textfield shows widget's value
        JTextField tf = (JTextField)spinner.getEditor();
        // The same text sync as for the other spinners, applied to whichever of width or decimal
        // fired.
        if (sSpinnerChanged)
        {
            tf.setText(""+spinner.getValue());
        }
        sSpinnerChanged = true;
        // Both values are read from the models, which receive only numbers the document listeners
        // have accepted or values set by arrows and code.
        int width = Integer.parseInt(mWidthSpinner.getValue().toString());
        int dec = Integer.parseInt(mDecimalSpinner.getValue().toString());
        // Keeps one digit plus the decimal point ahead of the decimals. Width 3 with 2 decimals
        // has width minus decimals equal to 1, so width becomes 4; decimals typed up to 6 with
        // width 5 set width to 8. Each setValue fires a further change event that refreshes the
        // example, so this one returns early and sends focus back to the decimal editor.
        if (spinner == mDecimalSpinner)
        {
            if ((width-dec == 1) && (dec != 0))
            {
                mWidthSpinner.getModel().setValue(width+1);
                mDecimalSpinner.getEditor().requestFocus();
                return;
            }
            else if (dec>=width)
            {
                mWidthSpinner.getModel().setValue(dec+2);
                mDecimalSpinner.getEditor().requestFocus();
                return;
            }
        }
        // Lowering the width pulls the decimals down to width minus 2: width 4 with 3 decimals
        // gives 2 decimals and the example "1.23". A width of 1 forces 0 decimals, and with no
        // decimals any width from 1 is accepted.
        if (spinner == mWidthSpinner)
        {
            if ((width<=(dec+1)) && (dec != 0))
            {
                if(width>=2)
                {
                    mDecimalSpinner.getModel().setValue(width-2);
                    mWidthSpinner.getEditor().requestFocus();
                }
                else
                {
                    mDecimalSpinner.getModel().setValue(0);
                    mWidthSpinner.getEditor().requestFocus();
                }
                return;
            }
        }

        // Reached only when no correction was needed, so the example shows a consistent pair; for
        // example, width 12 with 1 decimal shows "1234567890.1".
        mExampleValLbl.setText(getExampleText(width,dec));
        mExampleValLbl.setCaretPosition(0);  // ensure that text is left-justified

        super.stateChanged(e);
    }

    /**
     * Handle insertions into the custom begin year field
     */
    @Override
    public void insertUpdate (DocumentEvent de)
    {
        // Runs for edits to both the begin and end year documents, since addListeners registers
        // the panel on each, but it always reads the begin field.
        String byear = mCusbeginyearvalTxt.getText();

        // Any earlier error for the begin year is dropped first, so the map holds only the result
        // of this check.
        if(OptionsDlg.sErrorMessagesDialogs.containsKey(mCusbeginyearvalTxt))
        {
            OptionsDlg.sErrorMessagesDialogs.remove(mCusbeginyearvalTxt);
        }

        try  // verify valid input, and update custom year
        {
            int year = Integer.parseInt(byear);
            // Values from 1582 to 9900 are accepted: 1582 sets the end year to 1681, and 9900 sets
            // it to 9999. Out-of-range text, or text that fails to parse (including an empty
            // field), records an error, asks for focus back and leaves the end year unchanged.
            if(year<MINBEGINYEAR || year>MAXBEGINYEAR)
            {
                OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt,getResString("ERR_CUSTOM_BEGYEAR"));
                mCusbeginyearvalTxt.requestFocusInWindow();
            }
            else
            {
                String endyear = Integer.toString(year + ENDYEAR);
                // The panel is detached from the end year document while writing it, so this
                // handler is not re-entered by its own update.
                mCusendyearvalTxt.getDocument().removeDocumentListener(this);  // avoid recursion
                mCusendyearvalTxt.setText(endyear);
                mCusendyearvalTxt.getDocument().addDocumentListener(this);
                mCusendyearvalTxt.setEditable(false);
            }
        }
        catch (NumberFormatException e)
        {
            OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt,getResString("ERR_NUMBERFORMAT"));
            // move focus back to the text field
            mCusbeginyearvalTxt.requestFocusInWindow();
        }
        super.insertUpdate(de);
    }

    /**
     * Handle removals from the custom begin year field
     */
    @Override
    public void removeUpdate (DocumentEvent e)
    {
        // Deletions are checked the same way; backspacing 1950 to 195 records the range error.
        insertUpdate(e);
        super.removeUpdate(e);
    }

    /**
     * Handle changes to the custom begin year field
     */
    @Override
    public void changedUpdate (DocumentEvent e)
    {
        // Attribute changes also rerun the begin year check.
        insertUpdate(e);
        super.changedUpdate(e);
    }

    /**
     * Read the data preference items from the preferences
     */
    @Override
    public void readPrefs ()
    {
        String value;
        int defaultValue;
        Preferences prefs = mOptionsPrefs;  // Just to make statements shorter

      /* first setup the transformations merge radio set  */


        // Get the value and use a util routine to find index
        value = prefs.get("transformation_merge",  // KEY
                                   PrefDefaults.DEF_TRANSFORMATION_MERGE_OPTION);  // DEFAULT
        // The stored option string is looked up in TRANSFORMATION_MERGE_OPTIONS_VALUES. savePrefs
        // writes element 0 when the first button is selected and element 1 otherwise, and the
        // index found here is used to select the matching button.
        int index = DialogUtil.getIndexOfItem(IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES,value);
        DialogUtil.setSelectedButton(mDisplayButtonGrp,index);

        /* Then setup default display format width  */
        defaultValue = INITVAL;
        // Both the editor text and the model are set. The document listener attached in initVars
        // already reacts to this setText, and setValue then fixes the model to the stored number.
        int savedValue = prefs.getInt("display_format_width",  // KEY
                                       defaultValue);                  // DEFAULT
        value = ""+savedValue;
        ((JTextField)mWidthSpinner.getEditor()).setText(value);
        mWidthSpinner.getModel().setValue(Integer.parseInt(value));

        /* Then setup default display format decimal  */
        defaultValue = INITDVAL;
        savedValue = prefs.getInt("display_format_decimal",  // KEY
                                       defaultValue);                    // DEFAULT
        value = ""+savedValue;
        ((JTextField)mDecimalSpinner.getEditor()).setText(value);
        mDecimalSpinner.getModel().setValue(Integer.parseInt(value));

        /* Then setup random number generator selection */
        value = prefs.get("random_number_gen", // KEY
                                   PrefDefaults.DEF_RANDOM_NUMBER_GENERATOR);  // DEFAULT
        index = DialogUtil.getIndexOfItem(IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES,value);
        DialogUtil.setSelectedButton(mRandomButtonGrp,index);

        /* Then set century range */
        value = prefs.get("century_range", // KEY
                                   "Automatic");  // DEFAULT
        index = DialogUtil.getIndexOfItem(IOptionConstants.CENTURY_RANGE_VALUES,value);
        DialogUtil.setSelectedButton(mCenturyButtonGrp,index);

        /* Then setup the measurement level value used when reading older data files */
        defaultValue = PrefDefaults.DEF_SCALE_MEASUREMENT_LEVEL;
        // Same pattern for the measurement level threshold: the editor text is set first, then the
        // model.
        savedValue = prefs.getInt("reading_pre_8_data_files", defaultValue);
        value = ""+savedValue;
        // Ensure that textfield shows widget's value
        ((JTextField) mReadSpinner.getEditor()).setText(value);
        mReadSpinner.getModel().setValue(Integer.parseInt(value));

        // Read as a string because the default is the string INITFBVAL. Preferences.putInt in
        // savePrefs stores decimal text, so both forms parse the same way.
        value = prefs.get("rnd_trunc_numeric_values_num_fuzz_bits", INITFBVAL) + "";
        // Ensure that textfield shows widget's value
        ((JTextField) mRndTruncFuzzSpinner.getEditor()).setText(value);
        mRndTruncFuzzSpinner.getModel().setValue(Integer.parseInt(value));

        /* Then set begin year */
        String begyear = prefs.get("begin_year", PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
        // Same derivation as in initVars: begin year plus 99.
        String endyear = String.format("%d",Integer.valueOf(begyear) + ENDYEAR);


        // index still holds the century_range lookup. A result of 0 fills and disables the custom
        // fields, and 1 fills them and leaves them enabled, so the custom fields show the stored
        // begin year either way.
        if (index==0) // automatic
        {
            mCusbeginyearvalTxt.setText(begyear);
            mCusendyearvalTxt.setText(endyear);
            mCusbeginyearvalTxt.setEnabled(false);
            mCusbeginyearvalTxt.setOpaque(false);
            mCusendyearvalTxt.setEnabled(false);
            mCusendyearvalTxt.setOpaque(false);
        }
        else if(index==1) // custom
        {
            mCusbeginyearvalTxt.setText(begyear);
            mCusendyearvalTxt.setText(endyear);
        }

        // On a first call, the radio and year listeners are attached only after the setSelected
        // and setText calls above, so those calls do not run itemStateChanged or insertUpdate.
        addListeners();

    }  // readPrefs

    /**
     * Set the data preference items to the preferences
     */
    @Override
    public void savePrefs ()
    {
        Preferences prefs = mOptionsPrefs;  // Just to make statements shorter

        // Each radio pair is stored as element 0 or 1 of the same value array that readPrefs
        // searches.
        if (mCalculateValImm.isSelected() == true)
        {
            prefs.put("transformation_merge",IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[0]);
        }
        else
        {
            prefs.put("transformation_merge",IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[1]);
        }

        // Spinner values come from the models, not the editor text, so text that was rejected and
        // never reached a model is not saved; the last accepted value is stored instead.
        prefs.putInt("display_format_width", Integer.parseInt(mWidthSpinner.getValue().toString()));
        prefs.putInt("display_format_decimal", ((Integer)mDecimalSpinner.getValue()).intValue());

        if (mRandomComp.isSelected() == true)
        {
            prefs.put("random_number_gen",IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[0]);
        }
        else
        {
            prefs.put("random_number_gen",IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[1]);
        }

        prefs.putInt("reading_pre_8_data_files", Integer.parseInt(mReadSpinner.getValue().toString()));
        prefs.putInt("rnd_trunc_numeric_values_num_fuzz_bits", ((Integer)mRndTruncFuzzSpinner.getValue()).intValue());

        // With Automatic selected, the saved begin and end years are the default range from the
        // automatic labels, not the custom fields.
        if (mAutomaticRadio.isSelected() == true)
        {
            prefs.put("century_range", IOptionConstants.CENTURY_RANGE_VALUES[0]);
            prefs.put("begin_year", mAutobeginyearvalLbl.getText());
            prefs.put("end_year", mAutoendyearvalLbl.getText());
        }
        else
        {
            prefs.put("century_range", IOptionConstants.CENTURY_RANGE_VALUES[1]);
            prefs.put("begin_year", mCusbeginyearvalTxt.getText());
            prefs.put("end_year", mCusendyearvalTxt.getText());
        }
        // Column preferences are written only after the customize action has loaded a non-empty
        // list; open data windows are then refreshed.
        if (mVarViewAttrs != null && mVarViewAttrs.size() > 0)
        {
        	PrefsMgr.getPrefsMgr().setDefaultVarViewDisplayColumns(mVarViewAttrs);
			updateDataDocsWithoutCustomOrder();
        }
    }  // savePrefs

	/*
	 * update any open data view docs without custom column order
	 */
	private void updateDataDocsWithoutCustomOrder()
	{
		// Walks every open document. Each DataFrame whose data source has no attribute set, or no
		// values under "$VariableView2", has the table at index 1 refreshed through
		// updateDisplayedAttributes; other data frames keep their current columns.
		for (SpssFrame frm : (SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()))
		{
			if(frm instanceof DataFrame)
			{
				DataFrame df = (DataFrame)frm;
				IDatasourceAttributes dsa =	DataMgr.getDataMgr().getDataSource( df.getDatasetId()).getAttributes();
				if(dsa==null || dsa.values("$VariableView2") == null)
				{
                    ((VarViewTable)df.getDataView().getDataTable(1)).updateDisplayedAttributes();
				}
			}

		}
	}

    @Override
    protected int getId ()
    {
        return 2;
    }

    /**
     * Called at the end of readPrefs. It registers the panel as item listener on all six radio
     * buttons and as document listener on both year fields; only the begin year field also gets
     * the focus listener.
     */
    private void addListeners()
    {
        mCalculateValImm.addItemListener(this);
        mCalculateValBef.addItemListener(this);
        mRandomComp.addItemListener(this);
        mRandomLong.addItemListener(this);
        mAutomaticRadio.addItemListener(this);
        mCustomRadio.addItemListener(this);
        mCusbeginyearvalTxt.getDocument().addDocumentListener(this);
        mCusbeginyearvalTxt.addFocusListener(this);
        mCusendyearvalTxt.getDocument().addDocumentListener(this);
    }

	/* group all usage of variable measurement level spinner */
    private JPanel setupReadPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_READ_PANEL")));
        panel.setLayout(new GridBagLayout());

        // Allocate GridBagConstraints object to be used (and reused)
        GridBagConstraints gbcons = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getGroupBoxInnerMargin();
        Insets stdCntlInsets = DialogUtil.getStandardControlInsets();

        // Initialize GridBagConstraints object to a single-cell spec
        gbcons.weightx = 0.0;
        gbcons.weighty = 0.0;
        gbcons.fill = GridBagConstraints.NONE;

        Insets insets = new Insets(gap,gap,gap,0);
        OptionsUtil.addUsingGBL(panel,mReadAssignLbl,gbcons,0,0,1,1,GridBagConstraints.LINE_START,insets);
        insets.set(0,stdCntlInsets.left,gap,0);
        insets.set(gap,4,gap,0);
        OptionsUtil.addUsingGBL(panel,mReadSpinner,gbcons,1,0,1,1,anchor,insets);

        // Explanatory text placed below the label and spinner and spanning both columns. It is
        // non-opaque, non-focusable and word-wrapped over 4 rows, so it reads like a multi-line
        // label.
        JTextArea ta = new JTextArea();
        ta.setRows(4);
        ta.setOpaque(false);
        ta.setFont(mReadAssignLbl.getFont());
        ta.setLineWrap(true);
        ta.setWrapStyleWord(true);
        ta.setText(getResString("IDS_READASSIGN_INFO_TEXT"));
        ta.setFocusable(false);
        gbcons.weightx = 1.0;
        gbcons.weighty = 1.0;
        insets.set(gap,gap,gap,0);
        gbcons.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(panel,ta,gbcons,0,1,2,1,anchor,insets);

        return panel;
   }

	private JPanel setupRndTruncPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RND_TRUNC_PANEL")));
        panel.setLayout(new GridBagLayout());
        // Allocate GridBagConstraints object to be used (and reused)
        GridBagConstraints gbcons = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getGroupBoxInnerMargin();

        // Initialize GridBagConstraints object to a single-cell spec
        gbcons.weightx = 0.0;
        gbcons.weighty = 0.0;
        gbcons.fill = GridBagConstraints.NONE;

        Insets insets = new Insets(gap,gap,gap,0);
        OptionsUtil.addUsingGBL(panel,mRndTruncFuzzLbl,gbcons,0,0,1,1,GridBagConstraints.LINE_START,insets);
        // Only the spinner cell gets horizontal weight, so extra width goes to its column and the
        // label keeps its natural size.
        gbcons.weightx = 1.0;
        insets.set(gap,4,gap,0);
        OptionsUtil.addUsingGBL(panel,mRndTruncFuzzSpinner,gbcons,1,0,1,1,anchor,insets);

        return panel;
	}

	/**
	 * create text that defines the example text
	 * @param width total display width, including the decimal point
	 * @param decimal number of decimal places
	 * @return example number of the given format
	 */
	private String getExampleText(int width, int decimal)
	{
	int  i;
	int pointOffset;
	int digitCount;
	int value = 1;

	// Builds digits cycling 1 to 9 then 0, and then inserts the point. For width 8 and decimal 2,
	// pointOffset is 6 and digitCount is 7, giving "1234567" and then "12345.67", eight characters
	// with two after the point. For width 5 and decimal 0, the result is "12345".
	if (decimal != 0)
	{
		pointOffset = width - decimal;  // digits before the decimal point, plus one
		digitCount = width - 1;  // one position is taken by the decimal point
	}
	else
	{
		digitCount = width; // whole number uses the full width
		pointOffset = 0;
	}
	StringBuffer s = new StringBuffer();
	String text = "1";
	// create the digits first
	for (i=0;i<digitCount;i++)
	{
		s.append(text);
		// Each next digit is the previous one plus 1, modulo 10, so 9 is followed by 0 and twelve
		// digits give "123456789012".
		value = Integer.parseInt(text);
		value = (value+1) % 10;
		text = "" + value;
	}
	// then insert the decimal point
	if (decimal != 0)
	{
		// Index pointOffset minus 1 leaves width minus decimal minus 1 digits before the point and
		// exactly decimal digits after it. The corrections in stateChanged keep width minus
		// decimal at 2 or more when decimal is non-zero, so this index is at least 1.
		s.insert(pointOffset-1,'.');
	}
	return s.toString();
	}

	/**
	 * document listener that validates the text of a spinner editor
	 * @param mindefval minimum allowed value
	 * @param maxdefval maximum allowed value
	 * @param spinner spinner whose editor text is validated
	 * @return the listener
	 */
	private DocumentListener getDocumentListener(final int mindefval, final int maxdefval, final JSpinner spinner)
	{
		return new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				// On each edit, clears sSpinnerChanged and drops the spinner's previous error
				// entry, then checks the text. A number in range is set on the model. Empty text
				// records ERR_NUMBERFORMAT without an alert. Non-numeric or out-of-range text
				// records an error, shows an alert, and returns focus to the editor with its text
				// selected, leaving the model unchanged.
				boolean showmsg = false;

				// Cleared first so that the stateChanged triggered by setValue below does not
				// write back into the document that is still notifying.
				sSpinnerChanged = false;
				int defvalue;
				final JTextField tf = ((JTextField)spinner.getEditor());

				if(OptionsDlg.sErrorMessagesDialogs.containsKey(spinner))
				{
					OptionsDlg.sErrorMessagesDialogs.remove(spinner);
				}

			    try  // verify valid input, and redefine spinner value
			    {
			    	// An empty editor, as happens between deleting the last digit and typing a new
			    	// one, only records ERR_NUMBERFORMAT; no alert is shown.
			    	if(tf.getText().length()==0){
						    	OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_NUMBERFORMAT"));
							showmsg = true;
							defvalue = maxdefval;
    				}
    				else{
								defvalue = Integer.parseInt(tf.getText());
				    	// The message key depends on the spinner: ERR_DISPWIDTH, ERR_DISPDECIMAL,
				    	// ERR_READ_SPINNER or ERR_RND_TRUNC_FUZZ_SPINNER. Typing 41 into the width
				    	// editor, for example, shows ERR_DISPWIDTH.
				    	if(spinner == mWidthSpinner){
				    		if(defvalue<mindefval || defvalue>maxdefval){
				    			showmsg = true;
				    			if(defvalue<mindefval){
						    			OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_DISPWIDTH"));
						    			SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this,getResString("ERR_DISPWIDTH"),VersionInfo.getAppVersionString());
			    					defvalue = mindefval;
			    				}
			    				else if(defvalue>maxdefval){
						    			OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_DISPWIDTH"));
						    			SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this,getResString("ERR_DISPWIDTH"),VersionInfo.getAppVersionString());
			    					defvalue = maxdefval;
			    				}
					      }
					    }
					    else if(spinner == mDecimalSpinner){
					    	if(defvalue>maxdefval || defvalue<mindefval){
				    			showmsg = true;
				    			if(defvalue<mindefval){
					    				OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_DISPDECIMAL"));
					    				SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this,getResString("ERR_DISPDECIMAL"),VersionInfo.getAppVersionString());
			    					defvalue = mindefval;
			    				}
			    				if(defvalue>maxdefval){
					    				OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_DISPDECIMAL"));
					    				SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this,getResString("ERR_DISPDECIMAL"),VersionInfo.getAppVersionString());
			    					defvalue = maxdefval;
			    				}
					      }


    					}
						  else if (spinner == mReadSpinner) {
								if (defvalue < mindefval || defvalue > maxdefval) {
									showmsg = true;
									if (defvalue < mindefval) {
										OptionsDlg.sErrorMessagesDialogs.put(spinner, getResString("ERR_READ_SPINNER"));
										SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this, getResString("ERR_READ_SPINNER"), VersionInfo.getAppVersionString());
										defvalue = mindefval;
									} else if (defvalue > maxdefval) {
										OptionsDlg.sErrorMessagesDialogs.put(spinner, getResString("ERR_READ_SPINNER"));
										SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this, getResString("ERR_READ_SPINNER"), VersionInfo.getAppVersionString());
										defvalue = maxdefval;
									}
								}
						  }
	                  else if (spinner == mRndTruncFuzzSpinner) {
		                      if (defvalue < mindefval || defvalue > maxdefval) {
			                          showmsg = true;
									  if (defvalue < mindefval) {
										  OptionsDlg.sErrorMessagesDialogs.put(spinner, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"));
										  SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"), VersionInfo.getAppVersionString());
										  defvalue = mindefval;
									  } else if(defvalue>maxdefval){
										  OptionsDlg.sErrorMessagesDialogs.put(spinner, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"));
										  SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"), VersionInfo.getAppVersionString());
										  defvalue = maxdefval;
									  }
		                  	   }
	                   }

					}
			  }
			    catch (NumberFormatException en)
			    {
			    	// Text such as "4x" ends up here; unlike the empty case, an alert is shown.
			    	OptionsDlg.sErrorMessagesDialogs.put(spinner,getResString("ERR_NUMBERFORMAT"));
			    	SpssAlertOptionPane.showInformationMessageDialog(DataOptionPanel.this,getResString("ERR_NUMBERFORMAT"),VersionInfo.getAppVersionString());
					showmsg = true;
					defvalue = maxdefval;
			    }

			    // Only an accepted value reaches the model; any failure leaves the last accepted
			    // value in place.
			    if(showmsg){
			    	spinner.getEditor().requestFocusInWindow();
			    	((JTextField)spinner.getEditor()).selectAll();
			    }
			    else{
			    	spinner.getModel().setValue(defvalue);
			    }
    		}

    		// Deletions are rechecked like insertions; backspacing 12 to 1 in the width editor
    		// sets the width to 1.
    		public void removeUpdate(DocumentEvent e)
		{
			insertUpdate(e);
		}

		    public void changedUpdate(DocumentEvent e){insertUpdate(e);}
		};

	}
	/*------------------------------------------
		setupTransformPanel() - setup the GUI components for the Transform panel
	------------------------------------------*/
	private JPanel setupTransformPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TRANFORM_PANEL")));
        panel.setLayout(new GridBagLayout());

        // Allocate GridBagConstraints object and use it to define a row-wise titled panel
        GridBagConstraints gbcons = new GridBagConstraints();
        // Only the bottom row gets vertical weight, so extra height collects below the second
        // radio button.
        gbcons.weightx = 1.0;           // label/compo x growth wt'd equally
        gbcons.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdCntlInsets = DialogUtil.getStandardControlInsets();

        OptionsUtil.addUsingGBL(panel,mCalculateValImm,gbcons,0,0,1,1,anchor,stdCntlInsets);

        gbcons.weighty = 1.0;  // make bottom row grow in ht
        OptionsUtil.addUsingGBL(panel,mCalculateValBef,gbcons,0,1,1,1,anchor,stdCntlInsets);

        return panel;
    }  // setupTransformPanel

	private JPanel setupDisplayPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_DISPLAY_PANEL")));
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbcons = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Two nested grids. The first holds the width label, width spinner, decimal label and
        // decimal spinner at fixed sizes. The second holds the example label and example text, and
        // only the text cell grows.
        JPanel numButtonLabPanel = new JPanel(new GridBagLayout ());
        gbcons.weightx = 0.0;  // keep between-column distances fixed
        gbcons.weighty = 0.0;  // and distance between top and bottom the same
        gbcons.fill = GridBagConstraints.NONE;  // keep width and height the same despite panel growth
        Insets stdCntlInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(),0,0);

        int row = 0;
        OptionsUtil.addUsingGBL(numButtonLabPanel,mWidthLbl,gbcons,0,row,1,1,GridBagConstraints.LINE_START,stdCntlInsets);
        gbcons.weightx = 0.0;   // keep Width Spinner
        stdCntlInsets.set(DialogUtil.getGroupBoxInnerMargin(),4,0,0);
        OptionsUtil.addUsingGBL(numButtonLabPanel,mWidthSpinner,gbcons,1,row,1,1,anchor,stdCntlInsets);
        gbcons.weightx = 0.0;    // keep Decimal Label
        stdCntlInsets.set(DialogUtil.getGroupBoxInnerMargin(),20,0,0);
        OptionsUtil.addUsingGBL(numButtonLabPanel,mDecimalLbl,gbcons,2,row,1,1,GridBagConstraints.LINE_START,stdCntlInsets);
        gbcons.weightx = 0.0;    // keep Decimal Spinner
        stdCntlInsets.set(DialogUtil.getGroupBoxInnerMargin(),4,0,0);
        OptionsUtil.addUsingGBL(numButtonLabPanel,mDecimalSpinner,gbcons,3,row,1,1,anchor,stdCntlInsets);

        JPanel exLabTextPanel = new JPanel(new GridBagLayout());
        gbcons.weightx = 0.0;  // keep example label fixed-size
        gbcons.weighty = 0.0;
        stdCntlInsets.set(DialogUtil.getComponentGroupGap(),DialogUtil.getGroupBoxInnerMargin(),0,0);
        OptionsUtil.addUsingGBL(exLabTextPanel,mExampleLbl,gbcons,0,row,1,1,anchor,stdCntlInsets);
        gbcons.weightx = 1.0;  // let example text field grow
        stdCntlInsets.set(DialogUtil.getComponentGroupGap(),10,DialogUtil.getGroupBoxInnerMargin(),0);
        OptionsUtil.addUsingGBL(exLabTextPanel,mExampleValLbl,gbcons,1,row,1,1,anchor,stdCntlInsets);

        stdCntlInsets.set(0,3,DialogUtil.getGroupBoxInnerMargin(),0);
        OptionsUtil.addUsingGBL(panel,numButtonLabPanel,gbcons,0,0,1,1,anchor,stdCntlInsets);
        // Only the example row takes vertical weight in the outer panel.
        gbcons.weighty = 1.0;
        stdCntlInsets.set(0,3,DialogUtil.getGroupBoxInnerMargin(),0);
        OptionsUtil.addUsingGBL(panel,exLabTextPanel,gbcons,0,1,1,1,anchor,stdCntlInsets);

        return panel;
    }

	private JPanel setupCenturyPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SETCENTURY_PANEL")));
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbcons = new GridBagConstraints();
        gbcons.weightx = 0.0;  // keep Automatic Radio fixed
        gbcons.fill = GridBagConstraints.NONE;  // keep width and height the same despite panel growth
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdCntlInsets = new Insets(DialogUtil.getStandardControlInsets().top,DialogUtil.getStandardControlInsets().left,0,0);

        // Row 0 holds the Automatic radio, and rows 1 and 2 its begin and end labels with their
        // values in column 2. row += 2 leaves row 3 empty, then row 4 holds the Custom radio and
        // rows 5 and 6 the custom labels with their fields in column 2. Column 1 holds nothing.
        int row = 0;  // initialize so can reuse this
        OptionsUtil.addUsingGBL(panel,mAutomaticRadio,gbcons,0,row,1,1,anchor,stdCntlInsets);

        ++row;
        stdCntlInsets.set(3,45,0,0);
        OptionsUtil.addUsingGBL(panel,mAutobeginyearLbl,gbcons,0,row,1,1,anchor,stdCntlInsets);
        ++row;
        OptionsUtil.addUsingGBL(panel,mAutoendyearLbl,gbcons,0,row,1,1,anchor,stdCntlInsets);

        --row;
        gbcons.weightx = 1.0;  // let the value column grow
        gbcons.fill = GridBagConstraints.VERTICAL;
        stdCntlInsets.set(3,20,0,DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(panel,mAutobeginyearvalLbl,gbcons,2,row,1,1,anchor,stdCntlInsets);

        ++row;
        gbcons.fill = GridBagConstraints.NONE;         // keep fixed height and width
        OptionsUtil.addUsingGBL(panel,mAutoendyearvalLbl,gbcons,2,row,1,1,anchor,stdCntlInsets);

        gbcons.weightx = 0.0;  // keep Custom Radio fixed
        row += 2;
        stdCntlInsets.set(DialogUtil.getStandardControlInsets().top,DialogUtil.getStandardControlInsets().left,0,0);
        OptionsUtil.addUsingGBL(panel,mCustomRadio,gbcons,0,row,1,1,anchor,stdCntlInsets);

        ++row;
        stdCntlInsets.set(3,45,0,0);
        OptionsUtil.addUsingGBL(panel,mCusbeginyearLbl,gbcons,0,row,1,1,anchor,stdCntlInsets);

        gbcons.weighty = 1.0;  // to fill to bottom of panel
        ++row;
        OptionsUtil.addUsingGBL(panel,mCusendyearLbl,gbcons,0,row,1,1,anchor,stdCntlInsets);

        gbcons.weightx = 1.0;  // let both value columns grow
        --row;
        gbcons.weighty = 0.0;  // and stay the same height
        stdCntlInsets.set(3,20,0,DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(panel,mCusbeginyearvalTxt,gbcons,2,row,1,1,anchor,stdCntlInsets);

        ++row;
        gbcons.weighty = 1.0;  // to fill to bottom of panel
        stdCntlInsets.set(3,20,DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin());
        OptionsUtil.addUsingGBL(panel,mCusendyearvalTxt,gbcons,2,row,1,1,anchor,stdCntlInsets);

        return panel;
    }

	private JPanel setupRandomPanel()
	{
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RANDOM_PANEL")));
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbcons = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdCntlInsets = DialogUtil.getStandardControlInsets();

        gbcons.weightx = 1.0;           // get both compos to grow
        gbcons.weighty = 0.0;
        gbcons.fill = GridBagConstraints.NONE;

        // Each radio button spans two grid rows, 0 to 1 and 2 to 3; vertical weight on the second
        // pushes extra height below it.
        OptionsUtil.addUsingGBL(panel,mRandomComp,gbcons,0,0,1,2,anchor,stdCntlInsets);

        gbcons.weighty = 1.0;
        OptionsUtil.addUsingGBL(panel,mRandomLong,gbcons,0,2,1,2,anchor,stdCntlInsets);

        return panel;
    }

	private JPanel setupOddsAndEndsPanel()
	{
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // Allocate GridBagConstraints object and use it to define a row-wise panel
        GridBagConstraints gbcons = new GridBagConstraints();
        gbcons.weightx = 0.1;           // components grow at same rate, to the limit of their max size)
        gbcons.weighty = 0.0;
        gbcons.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.WEST;
        int compGroupGap = DialogUtil.getComponentGroupGap();
        // The panel has no border. Both buttons share these insets with a doubled top gap, sit in
        // rows 0 and 2, and have their widths equalized once both are added.
        Insets insets = new Insets(compGroupGap * 2, compGroupGap +2, compGroupGap, compGroupGap);
        gbcons.fill = GridBagConstraints.NONE;

		// custom button
        OptionsUtil.addUsingGBL(panel, mCustomButton, gbcons, 0,0,1,1, anchor, insets);
        // spelling options button
        OptionsUtil.addUsingGBL(panel, mSpellingOptions, gbcons, 0,2,1,1, anchor, insets);

        DialogUtil.normalizeButtonWidths(panel);

        return panel;
    }

	private boolean isValueValid()
	{
		// The field is checked whichever century option is selected; readPrefs fills it from the
		// stored begin_year in both cases.
		sBeginYearInvalid = false;
		String value = mCusbeginyearvalTxt.getText();
		if(OptionsDlg.sErrorMessagesDialogs.containsKey(mCusbeginyearvalTxt))
		{
			OptionsDlg.sErrorMessagesDialogs.remove(mCusbeginyearvalTxt);
		}
		try
		{
			// Accepts 1582 to 9900; empty or non-numeric text reaches the catch with
			// ERR_NUMBERFORMAT. Each failure shows an alert and records the message.
			int defvalue = Integer.parseInt(value);
			if(defvalue<MINBEGINYEAR || defvalue>MAXBEGINYEAR)
			{
				SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,getResString("ERR_CUSTOM_BEGYEAR"),VersionInfo.getAppVersionString());
				OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt,getResString("ERR_CUSTOM_BEGYEAR"));
				sBeginYearInvalid = true;
			}
		}
		catch (NumberFormatException e)
		{
			SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog,getResString("ERR_NUMBERFORMAT"),VersionInfo.getAppVersionString());
			OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt,getResString("ERR_NUMBERFORMAT"));
			sBeginYearInvalid = true;
		}

		// On failure, the dialog is told a field is invalid and focus is requested back on the
		// begin year field.
		if(sBeginYearInvalid){
			OptionsDlg.setInvalidField(true);
			mCusbeginyearvalTxt.requestFocusInWindow();
		}
		return !sBeginYearInvalid;
	}

	private boolean isReadSpinnerValueValid() {
		boolean showmsg = false;
		String value = mSpinnerText.getText();
        JTextField tf = (JTextField) mReadSpinner.getEditor();
        String data = tf.getText();

		if (OptionsDlg.sErrorMessagesDialogs.containsKey(mSpinnerText)) {
			OptionsDlg.sErrorMessagesDialogs.remove(mSpinnerText);
		}
		// Empty text shows ERR_NUMBERFORMAT, and a parsed value from 1 to 999 passes. Text like
		// "-5" parses and then fails the range check.
		try {
			if (tf.getText().length() == 0) {
				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
				showmsg = true;
				mReadSpinner.getEditor().requestFocusInWindow();
				((JTextField) mReadSpinner.getEditor()).selectAll();
			} else {
				int defvalue = Integer.parseInt(tf.getText());
				if (defvalue < MIN_READ_SPINNER_LIMIT || defvalue > MAX_READ_SPINNER_LIMIT) {
					SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString("ERR_READ_SPINNER"), VersionInfo.getAppVersionString());
					OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt, getResString("ERR_READ_SPINNER"));
					showmsg = true;
					mSpinnerText.selectAll();
				}
			}
		} catch (NumberFormatException e) {
            // parseInt failures are split in two. Digit-only text such as "12345678901" overflows
            // int and is reported with ERR_READ_SPINNER, while text such as "12a" gets
            // ERR_NUMBERFORMAT.
            boolean isNumeric = isNumeric(data);
            if (isNumeric) {
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString("ERR_READ_SPINNER"), VersionInfo.getAppVersionString());
                OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt, getResString("ERR_READ_SPINNER"));
                showmsg = true;
            }
            else {
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
                OptionsDlg.sErrorMessagesDialogs.put(mCusbeginyearvalTxt, getResString("ERR_NUMBERFORMAT"));
                showmsg = true;
            }
		}

		if (showmsg) {
			OptionsDlg.setInvalidField(true);
		}

		return !showmsg;
	}

    /**
     * Returns true only when the text has at least one character and every character is 0 to 9: ""
     * gives false because the loop never sets result, and "007" gives true.
     */
    private boolean isNumeric(String data) {
        boolean result = false;
        char[] chars = null;
        if (data != null) {
            chars = data.toCharArray();
        }

        for (int i = 0; i < chars.length; i++) {
            if (chars[i] < '0' || chars[i] > '9') {
                result = false;
                break;
            }
            result = true;
        }
        return result;
    }

	private boolean isWidthSpinnerValueValid() {
        boolean valid = true;
        // Same three outcomes against 1 to 40: empty or non-integer text gives ERR_NUMBERFORMAT,
        // and an integer outside the range gives ERR_DISPWIDTH. Each failure alerts, refocuses the
        // editor, selects its text and marks the dialog invalid.
        try {
            JTextField tf = (JTextField) mWidthSpinner.getEditor();
            if (tf.getText().length() == 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
                mWidthSpinner.getEditor().requestFocusInWindow();
                ((JTextField) mWidthSpinner.getEditor()).selectAll();
                valid = false;
            } else {
                int defvalue = Integer.parseInt(tf.getText());
                if (defvalue < MINLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_DISPWIDTH"), VersionInfo.getAppVersionString());
                    mWidthSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mWidthSpinner.getEditor()).selectAll();
                    valid = false;
                } else if (defvalue > MAXLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_DISPWIDTH"), VersionInfo.getAppVersionString());
                    mWidthSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mWidthSpinner.getEditor()).selectAll();
                    valid = false;
                }
            }

        } catch (NumberFormatException e) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
            mWidthSpinner.getEditor().requestFocusInWindow();
            ((JTextField) mWidthSpinner.getEditor()).selectAll();
            valid = false;
        }

        if (!valid) {
            OptionsDlg.setInvalidField(true);
        }
        return valid;
    }

    private boolean isDecimalSpinnerValueValid() {
        boolean valid = true;
        // The same checks against 0 to 15 with ERR_DISPDECIMAL; "16" fails and "0" passes.
        try {
            JTextField tf = (JTextField) mDecimalSpinner.getEditor();
            if (tf.getText().length() == 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
                mDecimalSpinner.getEditor().requestFocusInWindow();
                ((JTextField) mDecimalSpinner.getEditor()).selectAll();
                valid = false;
            } else {
                int defvalue = Integer.parseInt(tf.getText());
                if (defvalue < MINDLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_DISPDECIMAL"), VersionInfo.getAppVersionString());
                    mDecimalSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mDecimalSpinner.getEditor()).selectAll();
                    valid = false;
                } else if (defvalue > MAXDLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_DISPDECIMAL"), VersionInfo.getAppVersionString());
                    mDecimalSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mDecimalSpinner.getEditor()).selectAll();
                    valid = false;
                }
            }

        } catch (NumberFormatException e) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
            mDecimalSpinner.getEditor().requestFocusInWindow();
            ((JTextField) mDecimalSpinner.getEditor()).selectAll();
            valid = false;
        }

        if (!valid) {
            OptionsDlg.setInvalidField(true);
        }
        return valid;
    }

	private boolean isRndTruncFuzzSpinnerValueValid()
	{
        boolean valid = true;
        // The same checks against 0 to 20 with ERR_RND_TRUNC_FUZZ_SPINNER; "21" fails and "6"
        // passes.
        try
        {
            JTextField tf = (JTextField) mRndTruncFuzzSpinner.getEditor();
            if (tf.getText().length() == 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"),VersionInfo.getAppVersionString());
                mRndTruncFuzzSpinner.getEditor().requestFocusInWindow();
                ((JTextField) mRndTruncFuzzSpinner.getEditor()).selectAll();
                valid = false;
            } else {
                int defvalue = Integer.parseInt(tf.getText());
                if (defvalue < MINFBLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"), VersionInfo.getAppVersionString());
                    mRndTruncFuzzSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mRndTruncFuzzSpinner.getEditor()).selectAll();
                    valid = false;
                } else if (defvalue > MAXFBLIMIT) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RND_TRUNC_FUZZ_SPINNER"), VersionInfo.getAppVersionString());
                    mRndTruncFuzzSpinner.getEditor().requestFocusInWindow();
                    ((JTextField) mRndTruncFuzzSpinner.getEditor()).selectAll();
                    valid = false;
                }
            }

        } catch (NumberFormatException e) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_NUMBERFORMAT"), VersionInfo.getAppVersionString());
            mRndTruncFuzzSpinner.getEditor().requestFocusInWindow();
            ((JTextField) mRndTruncFuzzSpinner.getEditor()).selectAll();
            valid = false;
        }

        if (!valid) {
            OptionsDlg.setInvalidField(true);
        }
        return valid;
    }

	/**
	 * Swing calls verify before focus leaves the fuzz editor; returning false keeps focus in the
	 * editor.
	 */
	private class RndTruncFuzzSpinnerVerifier extends InputVerifier
	{
        @Override
        public boolean verify (JComponent inComponent)
        {
            return isRndTruncFuzzSpinnerValueValid();
        }
	}

	/**
	 * Keeps focus in the decimal editor until isDecimalSpinnerValueValid passes.
	 */
	private class DecimalSpinnerVerifier extends InputVerifier
	{
        @Override
        public boolean verify (JComponent inComponent)
        {
            return isDecimalSpinnerValueValid();
        }
	}

	/**
	 * Keeps focus in the width editor until isWidthSpinnerValueValid passes.
	 */
	private class WidthSpinnerVerifier extends InputVerifier
	{
        @Override
        public boolean verify (JComponent inComponent)
        {
            return isWidthSpinnerValueValid();
        }
	}

	/**
	 * Keeps focus in the read spinner editor until isReadSpinnerValueValid passes.
	 */
	private class ReadSpinnerInputVerifier extends InputVerifier
	{
        @Override
        public boolean verify (JComponent inComponent)
        {
            return isReadSpinnerValueValid();
        }
	}

	/**
	 * Attached to the custom begin year field and delegates to isValueValid.
	 */
	private class TextInputVerifier extends InputVerifier
	{
        @Override
        public boolean verify (JComponent inComponent)
        {
            return isValueValid();
        }
	}

	/*
		*  customize variable view action;
		*/
	class CustomizeVarViewAction extends AbstractAction {
		/**
		 * The label comes from resources; a mnemonic is set only on platforms other than Mac, and
		 * only when the dialog supplies a key.
		 */
		public CustomizeVarViewAction(){
			super(getResString("IDS_CUSTOMIZE_VAR_VIEW"));
			if(OSCheck.getOSType() != OSInfo.OSType.MAC)
			{
				Integer acpress = mOptionDialog.getDlgAccessKey("IDK_CUSTOMIZE_VAR_VIEW_KEY");
				if(acpress != null) 
				{
					putValue(MNEMONIC_KEY, acpress);
				}	
			}	
		
		}
	
		public void actionPerformed(ActionEvent e)
		{
		    // The column list is loaded from PrefsMgr on the first click only; later clicks pass
		    // the list already held in mVarViewAttrs.
		    if (mVarViewAttrs == null)
		    {
		        mVarViewAttrs = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
		    }
			CustomizeVariableViewDlg varViewPrefsDlg = new CustomizeVariableViewDlg(mOptionDialog, mVarViewAttrs);
			varViewPrefsDlg.setVisible(true);
			// Only an OK result enables Apply and marks the page changed; savePrefs then writes
			// mVarViewAttrs.
			if (varViewPrefsDlg.isOkAction())
			{
				mOptionDialog.enableApplyAction(true);
				setOptionsChanged(true);
			}
		}
	}

    /*
     *  spelling options action dialog;
     */
    class SpellingOptionsAction extends AbstractAction {
        public SpellingOptionsAction(){
            super(getResString("IDS_SPELLING_OPTIONS"));
            if(OSCheck.getOSType() != OSInfo.OSType.MAC)
            {
                Integer acpress = mOptionDialog.getDlgAccessKey("IDK_SPELLING_OPTIONS_KEY");
                if(acpress != null)
                {
                    putValue(MNEMONIC_KEY, acpress);
                }
            }

        }

        public void actionPerformed(ActionEvent e)
        {
            SpellingOptionsDlg spellingOptionsDlg = new SpellingOptionsDlg(mOptionDialog);
            spellingOptionsDlg.setVisible(true);
            // Only an OK result enables Apply and marks the page changed; savePrefs writes nothing
            // for spelling options.
            if (spellingOptionsDlg.wasOKAction())
            {
                mOptionDialog.enableApplyAction(true);
                setOptionsChanged(true);
            }
        }
    }
}
