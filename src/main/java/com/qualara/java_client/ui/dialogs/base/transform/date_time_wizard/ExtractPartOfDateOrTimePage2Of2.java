/*
 * Builds the last page of a date and time wizard that creates a new variable holding one part,
 * such as the year or weekday, extracted from an input date or time variable. init creates the
 * controls once. Each time the page is shown, aboutToShowPanel reads the input variable and chosen
 * unit from the first page, and fills the output format list only for the date and time units.
 * Edits and focus changes on the result name toggle the wizard's Finish button, warn about an
 * invalid name or one equal to the input, and ask before replacing an existing dataset variable,
 * with mCheckResult carrying state between these checks. generateSyntax then emits the COMPUTE,
 * label, level, format and width commands for the new variable.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Date & Time Wizard. The second page, specifies:
//
//  - output variable name
//  - variable label
//  - output format (if output units are Date or Time)
//  - Create / Paste syntax radio buttons
//
public class ExtractPartOfDateOrTimePage2Of2 extends AbstractWizardPage
    implements DocumentListener, // for result variable edit box and edit box
    FocusListener,
    ListSelectionListener {
    // --------------+
    // CONSTANTS     |
    // --------------+

    // The page keys
    static final String DNTW_EXTRACT_PART_STEP_TWO_PAGEID  = "DNTW_EXTRACT_PART_STEP_TWO_PAGEID";  //$NON-NLS-1$
    

	/**
	 * Resource keys for the two execution radio buttons; initVars passes them to
	 * ToggleButtonAction.
	 */
	static final String CREATE_KEY = "IDS_DNTW_CREATE_VARIABLE"; //$NON-NLS-1$
    static final String PASTE_KEY = "IDS_DNTW_PASTE_SYNTAX"; //$NON-NLS-1$
    // --------------+
    // GUI           |
    // --------------+

    private StringTextField mResultVariableText;
    private StringTextField mVariableText;
    private JRadioButton mCreateRadio;
    private JRadioButton mPasteSyntaxRadio;
    private SpssButtonGroup mGroup;
    private DefaultListModel mListModel;
    private SerializableList mOutFormatList;
    private JScrollPane mOutFormatPane;
    private JLabel mInputVariableLabel;
    private JLabel mUnitExtractedLabel;
    private JLabel mOutPutFormatLabel;

    // --------------+
    // Other         |
    // --------------+
    private ExtractPartOfDateOrTimePage1Of2 mExtractPartOfDateOrTimePage1Of2;
    /**
     * Starts at 0, is set to 3 by any edit of the result name, to 5 after focusLost sees 0, and
     * otherwise holds the confirm dialog's answer; showMessage asks again only on 1 or 3, and
     * setFocus stops pulling focus back for a duplicate name on 5.
     */
    private int mCheckResult;

    // the focus traversal policy for the dialog
    DialogFocusTraversalPolicy mPolicy;

    // units to extract
    private String[] mUnitsToExtract;

    /**
     * Constructor
     *
     * @param wizardDialog the parent wizard dialog
     */
    public ExtractPartOfDateOrTimePage2Of2(BaseWizardDialog wizardDialog) {
        super(DNTW_EXTRACT_PART_STEP_TWO_PAGEID,
                wizardDialog.getResString("IDS_DNTW_STEP_TWO_OF_TWO_TITLE"), //$NON-NLS-1$
                wizardDialog, true);
    }

    /**
     * Gets the keyword that is appended to help id
     *
     * @return the appropriate keyword for the dialog's help id
     */
    public String getDialogHelpID() {
        return "idh_idd_dtwz_get_part2"; //$NON-NLS-1$
    }

	/**
	 * Returns a map between the Unit To Extract (ex. Date)
	 * and its SPSS syntax (ex. DATE).
	 * 
	 * @return unit format map
	 */
    public Map<String, String> getSyntaxUnitFormatMap() {
    	// The localized names must come from the resource array loaded in initVars, so init has to
    	// run before this; the array needs at least twelve entries in the order used here.
    	Map<String,String> unitFormatMap = new HashMap<String,String>();
    	
    	// the localized unit names come from the resource array in this order
    	unitFormatMap.put(mUnitsToExtract[0], "YEAR"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[1], "MONTH"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[2], "MDAY"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[3], "HOUR"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[4], "MINUTE"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[5], "SECOND"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[6], "QUARTER"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[7], "WEEK"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[8], "DATE"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[9], "TIME"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[10], "WKDAY"); //$NON-NLS-1$
    	unitFormatMap.put(mUnitsToExtract[11], "JDAY"); //$NON-NLS-1$
    	// The second group maps each keyword to a default output format; DATE and TIME have no
    	// entry because their format comes from the output format list instead.
    	unitFormatMap.put("YEAR", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("MONTH", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("MDAY", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("HOUR", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("MINUTE", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("SECOND", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("QUARTER", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("WEEK", "F8.0"); //$NON-NLS-1$
    	unitFormatMap.put("WKDAY", "WKDAY3"); //$NON-NLS-1$
    	unitFormatMap.put("JDAY", "F5.0"); //$NON-NLS-1$
    	
		return unitFormatMap;
	}
    
    //-------------------------------------------------------------------------+
    // Interface: ListSelectionListener    implementation                      |
    //-------------------------------------------------------------------------+

    /**
     * Listener for the output format list
     */
    public void valueChanged(ListSelectionEvent ev) {
        // A date or time unit needs a selected format before Finish is enabled, so a selection
        // change re-runs the check.
        setEnabledFinish();
    }
    //-------------------------------------------------------------------------+
    // Interface: FocusListener        implementation                          |
    //-------------------------------------------------------------------------+

    /**
     * Implements FocusListener:focusGained
     *
     * @param ev focus event
     */
    public void focusGained(FocusEvent ev) {
        // Runs for focus on any listened control, so leaving an unusable result name for another
        // control pulls focus back to it before Finish is re-evaluated.
        setFocus();
        setEnabledFinish();
    }

    /**
     * Implements FocusListener:focusLost
     *
     * @param ev focus event
     */
    public void focusLost(FocusEvent ev) {
        // Only the result name field triggers the warnings; focus leaving the label field or the
        // radios does nothing here.
        if (ev.getSource().equals(mResultVariableText)) {
            if (mResultVariableText.getText().length() > 0
                ) {
                showMessage();
                // After showMessage, a value still 0 becomes 5 so the duplicate-name check in
                // setFocus lets focus move on, and focus goes to the label field.
                if (mCheckResult == 0) {
                    mCheckResult = 5;
                    mVariableText.requestFocus();
                }
            }
        }
    }

    //-------------------------------------------------------------------------+
    // Interface: DocumentListener     implementation                          |
    //-------------------------------------------------------------------------+

    /**
     * Implements DocumentListener:insertUpdate
     *
     * @param de DocumentEvent
     */
    public void insertUpdate(DocumentEvent de) {
        // Any typing re-validates the name and sets mCheckResult to 3, so the replace confirmation
        // is asked again for the new text.
        setEnabledFinish();
        mCheckResult = 3;
    }

    /**
     * Implements DocumentListener:removeUpdate
     *
     * @param de DocumentEvent
     */
    public void removeUpdate(DocumentEvent de) {
        // Same handling as insertUpdate for deletions.
        setEnabledFinish();
        mCheckResult = 3;
    }

    /**
     * Implements DocumentListener:changedUpdate
     *
     * @param de DocumentEvent
     */
    public void changedUpdate(DocumentEvent de) {
        // Same handling as insertUpdate for attribute changes.
        setEnabledFinish();
        mCheckResult = 3;
    }

    //-------------------------------------------------------------------------+
    // Implements AbstractWizardPage                                           |
    //-------------------------------------------------------------------------+

    /**
     * Does this page have a next page?
     *
     * @return true if there is a next page
     */
    public boolean hasNextPage() {
        return false;
    }

    /**
     * This page is the last page.
     *
     * @return true if this is the last page
     */
    public boolean isLastPage() {
        return true;
    }

    /**
     * The next page
     *
     * @return null
     */
    public String getNextPage() {
        return null;
    }

    /**
     * Initialization.
     */
    public void init() {
        // The order matters: setDefaults, setupPanel and setFocusTraversalPolicy all use controls
        // that initVars creates, and the radios stay null when syntax is not allowed.
        initVars();
        setDefaults();
        setupPanel();
        setFocusTraversalPolicy();
    }

    /**
     * Indicates if Paste Syntax radio button is activated
     *
     * @return true if Paste is the current execution mode
     */
    public boolean isPasteSyntaxRadioEnabled() {
        // False when the radios were never created because syntax is not allowed.
        return mPasteSyntaxRadio != null && mPasteSyntaxRadio.isSelected();
    }

    /**
     * Emits, in order, a comment line naming the wizard and the result, then COMPUTE
     * result=XDATE.UNIT(input), VARIABLE LABELS, VARIABLE LEVEL, FORMATS and VARIABLE WIDTH, each
     * ended by terminateSyntax, plus EXECUTE when the merge preference is set.
     */
    public String generateSyntax() {
        StringBuffer syntaxStr = SyntaxUtil.startSyntax();
		 syntaxStr.append(
				 	"* " //$NON-NLS-1$
		 			+ mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD")	//$NON-NLS-1$
		 			+ ": "  //$NON-NLS-1$
		 			+ mResultVariableText.getText() 
		 			+ SyntaxUtil.terminateSyntax()
				);
        
        // print out the COMPUTE syntax
		 syntaxStr.append(SyntaxUtil.getMainCommand("COMPUTE")); //$NON-NLS-1$
		 syntaxStr.append(SyntaxUtil.getMainCommandParamters(                                    
				 mResultVariableText.getText() + "=")                                          //$NON-NLS-1$
		             );
		 // the XDATE function name
		 syntaxStr.append("XDATE."); //$NON-NLS-1$
		 // the unit to extract expressed in form necessary for the XDATE function
		 String unitToExtract = mExtractPartOfDateOrTimePage1Of2.getUnitToExtract();
		 // Turns the localized unit from the first page into its XDATE keyword, e.g. the first
		 // array entry becomes YEAR, giving XDATE.YEAR(input).
		 String SPSSUnit = getSyntaxUnitFormatMap().get(unitToExtract);
		 syntaxStr.append(SPSSUnit);
		 // input variable
		 syntaxStr.append("(" + mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		 		 
		 syntaxStr.append(SyntaxUtil.terminateSyntax());

        // print out the VARIABLE LABELS syntax
        syntaxStr.append(SyntaxUtil.getMainCommand("VARIABLE LABELS")); //$NON-NLS-1$
        syntaxStr.append(SyntaxUtil.getMainCommandParamters(
                mResultVariableText.getText()));
        // With an empty label only the variable name is written after VARIABLE LABELS.
        if (mVariableText.getText().length() > 0) {
            // embedded quotes are doubled so the label stays one string
            syntaxStr.append(" \"").append(mVariableText.getText().replace("\"", "\"\"")).append("\""); //$NON-NLS-1$ //$NON-NLS-2$
        }
        syntaxStr.append(SyntaxUtil.terminateSyntax());

        // print out the VARIABLE LEVEL syntax
        syntaxStr.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL")); //$NON-NLS-1$
        syntaxStr.append(SyntaxUtil.getMainCommandParamters(                    
                mResultVariableText.getText()));
        
        // the level of the input variable becomes the measurement level of the output;
        // an unknown level becomes SCALE
        String measurementLevel = 
	        	mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getMeasurementLevel().toString().toUpperCase();
        
        syntaxStr.append("(");
        syntaxStr.append(
        		 measurementLevel.equalsIgnoreCase("unknown") ? 
                 "SCALE" : measurementLevel);        
        syntaxStr.append(")");
        
        syntaxStr.append(SyntaxUtil.terminateSyntax());

        // print out the FORMATS syntax
        syntaxStr.append(SyntaxUtil.getMainCommand("FORMATS")); //$NON-NLS-1$
        syntaxStr.append(SyntaxUtil.getMainCommandParamters(                    
                mResultVariableText.getText() + "(")); //$NON-NLS-1$
    	String outputVarFormat;
        // For DATE and TIME the format comes from the item selected in the output list, looked up
        // in the dialog's shared format map; every other unit uses its fixed format from
        // getSyntaxUnitFormatMap, e.g. WKDAY gives WKDAY3.
        if(SPSSUnit.equals("DATE") ||
		    	SPSSUnit.equals("TIME"))
        	outputVarFormat = 
        		DateAndTimeWizardDlg.mSyntaxFormatMap.get(mOutFormatList.getSelectedValue());
        else
        	outputVarFormat = 
        		getSyntaxUnitFormatMap().get(SPSSUnit);
                        
        syntaxStr.append(outputVarFormat)
        		 .append(")");                                                       //$NON-NLS-1$
        
        syntaxStr.append(SyntaxUtil.terminateSyntax());
               
        // output format (and the width of the resulting variable)
        syntaxStr.append(SyntaxUtil.getMainCommand("VARIABLE WIDTH"));                
        // The width is taken from the format text, e.g. F8.0 gives 8 and WKDAY3 gives 3, producing
        // a line such as result(8).
        syntaxStr.append(SyntaxUtil.getMainCommandParamters(
        			mResultVariableText.getText() + "(" +
        			getVariableWidth(outputVarFormat) + ")"));
        syntaxStr.append(SyntaxUtil.terminateSyntax());
     
        // EXECUTE is appended only when SyntaxUtil.readTransformationMergePrefs returns true.
        if (SyntaxUtil.readTransformationMergePrefs()) {
            syntaxStr.append(SyntaxUtil.getMainCommand("EXECUTE"));
            syntaxStr.append(SyntaxUtil.terminateSyntax());
        }
        return syntaxStr.toString();
    }

    //-------------------------------------------------------------------------+
    // Other methods from AbstractWizardPage                                   |
    //-------------------------------------------------------------------------+

    /**
     * {@inheritDoc}
     */
    protected void aboutToShowPanel() {
        // The first page is fetched again on every showing, so a change made there after going
        // back is picked up before the labels, list and syntax use it.
        mExtractPartOfDateOrTimePage1Of2 = (ExtractPartOfDateOrTimePage1Of2) mWizardDialog.getWizardModel().getPage(
                "ExtractPartOfDateOrTimePage1Of2"); //$NON-NLS-1$

        // input variable, unit extracted
        mInputVariableLabel.setText(""); //$NON-NLS-1$
        mUnitExtractedLabel.setText(""); //$NON-NLS-1$
        mInputVariableLabel.setText(mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getName());
        mUnitExtractedLabel.setText(mExtractPartOfDateOrTimePage1Of2.getUnitToExtract());

        StringBuffer buffer = new StringBuffer();
        buffer.append(mWizardDialog.getResString("IDS_DNTW_INPUT_VARIABLE_LABEL")); //$NON-NLS-1$
        buffer.append("               "); //$NON-NLS-1$
        buffer.append(mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getName());

        String inputString = buffer.toString();

        buffer = new StringBuffer();
        buffer.append(mWizardDialog.getResString("IDS_DNTW_UNIT_EXTRACTED_LABEL")); //$NON-NLS-1$
        buffer.append("               "); //$NON-NLS-1$
        buffer.append(mExtractPartOfDateOrTimePage1Of2.getUnitToExtract());

        String outputString = buffer.toString();

        // The dialog's shared label panel shows a summary of the input variable and unit; its
        // first component must be a JTextArea for the cast to hold.
        if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
            JTextArea textArea = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
            textArea.setText("");

            textArea.setText("\n\n" + inputString + "\n" + outputString);
        }
        
        // output format
        mListModel.removeAllElements();
        // Index 8 of the unit array is the date unit and index 9 the time unit, matching the DATE
        // and TIME entries in getSyntaxUnitFormatMap.
        if (!(mExtractPartOfDateOrTimePage1Of2.getUnitToExtract().equals(mUnitsToExtract[8]))
                && !(mExtractPartOfDateOrTimePage1Of2.getUnitToExtract().equals(mUnitsToExtract[9]))) {

            // output format only applies to date and time units
            mOutPutFormatLabel.setEnabled(false);
            mOutFormatList.setEnabled(false);
        }
        else {
            mOutPutFormatLabel.setEnabled(true);
            // The time unit lists the duration patterns; the date unit falls to the else branch
            // and lists the date output patterns.
            if (mExtractPartOfDateOrTimePage1Of2.getUnitToExtract().equals(mUnitsToExtract[9])) {

                // show duration output formats
                for (Integer dataFormat : DateAndTimeWizardDlg.PATTERNS_OP_DURATION_VALUES) {
                    mListModel.addElement(dataFormat);
                }
                mOutFormatList.setModel(mListModel);
                Dimension listSize = mOutFormatList.getMinimumSize();
                listSize.width = 180;
                listSize.height = 120;
                mOutFormatPane.setPreferredSize(listSize);
                mOutFormatList.setEnabled(true);
            }
            else {
                // show date output formats
                for (Integer dataFormat : DateAndTimeWizardDlg.DNTW_PATTERNS_OUTPUT_VALUES) {
                    mListModel.addElement(dataFormat);
                }
                mOutFormatList.setModel(mListModel);
                Dimension listSize = mOutFormatList.getMinimumSize();
                listSize.width = 180;
                listSize.height = 120;
                mOutFormatList.setMinimumSize(listSize);
                mOutFormatPane.setPreferredSize(listSize);
                mOutFormatList.setEnabled(true);

            }
        }

        // The list contents just changed, so Finish is re-checked, and this page's traversal
        // policy is installed before its default component gets focus.
        setEnabledFinish();
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        Component component = mPolicy.getDefaultComponent(mWizardDialog);
        component.requestFocusInWindow();
    }

    /**
     * Converts the variable format type to variable Width
     *
     * @param strVarWidth string containing the width value
     * @return the width as String
     */
    private String getVariableWidth(String strVarWidth) {

        // check for the variable and width
        String width = strVarWidth.substring(strVarWidth.length() - 4, strVarWidth.length());
        // Trims letters from the front of the last four characters until a digit or dot leads,
        // e.g. F8.0 gives 8.0, DATE11 gives 11, and WKDAY3 gives 3; the input needs at least four
        // characters.
        if (Character.isLetter(width.charAt(0))) {
            width = strVarWidth.substring(strVarWidth.length() - 3, strVarWidth.length());
        }
        if (Character.isLetter(width.charAt(0))) {
            width = strVarWidth.substring(strVarWidth.length() - 2, strVarWidth.length());
        }
        if (Character.isLetter(width.charAt(0))) {
            width = strVarWidth.substring(strVarWidth.length() - 1, strVarWidth.length());
        }

        // for the format where output is of '8.0' format, the variable
        // width will also be '8', we dont need to minus 1.
        if (width.endsWith("0")) { //$NON-NLS-1$
            // A value ending in 0 keeps its whole part, e.g. 8.0 gives 8 and 5.0 gives 5.
            width = String.valueOf(new Double(width).intValue());
        }
        else if (width.indexOf(".") != -1) { //$NON-NLS-1$
            // Any other value with a dot loses one from its whole part, e.g. 8.2 gives 7; a value
            // with no dot, such as 11, is returned as it is.
            width = String.valueOf(new Double(width).intValue() - 1);
        }
        return width;
    }

    /**
     * Create is the default execution mode each time init runs.
     */
    private void setDefaults() {
        if (mCreateRadio != null) {
            mCreateRadio.setSelected(true);
        }
        if (mPasteSyntaxRadio != null) {
            // Pasting syntax is disabled when the CommandLine caller check is true.
            if (CommandLine.isClementineCaller())
                mPasteSyntaxRadio.setEnabled(false);
        }
    }

    /**
     * Creates the controls and registers this page as their listener; the label field has a focus
     * listener but no document listener, so editing the label neither re-validates nor re-arms the
     * replace confirmation.
     */
    private void initVars() {
        mResultVariableText = new StringTextField(16);
        mResultVariableText.getDocument().addDocumentListener(this);
        mResultVariableText.addFocusListener(this);

        mVariableText = new StringTextField(55);
        mVariableText.addFocusListener(this);

        // The radio buttons and their group exist only when VersionInfo.allowSyntax is true; later
        // code checks for null.
        if (VersionInfo.allowSyntax()) {
            mCreateRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, CREATE_KEY));

            mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, PASTE_KEY));
            mGroup = new SpssButtonGroup();
            mGroup.add(mCreateRadio);
            mGroup.add(mPasteSyntaxRadio);
            mCreateRadio.addFocusListener(this);
            mPasteSyntaxRadio.addFocusListener(this);
        }

        // The list and its model are created empty; aboutToShowPanel fills the model each time the
        // page is shown, and the renderer draws the Integer pattern ids held in it.
        mListModel = new DefaultListModel();
        mOutFormatList = new SerializableList("IDS_SERIALIZABLE_LIST");
        mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
        mOutFormatPane = new JScrollPane(mOutFormatList);

        Dimension listSize = mOutFormatList.getMinimumSize();
        listSize.width = 180;
        listSize.height = 120;
        mOutFormatPane.setPreferredSize(listSize);
        mOutFormatList.addListSelectionListener(this);
        mOutFormatList.addFocusListener(this);

        // input variable, unit extracted and output format labels
        mInputVariableLabel = new JLabel("mInputVariableLabel"); //$NON-NLS-1$
        mUnitExtractedLabel = new JLabel("mUnitExtractedLabel"); //$NON-NLS-1$

        mOutPutFormatLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_OUTPUT_FORMAT_LABEL"); //$NON-NLS-1$

        // get the units to extract
        mUnitsToExtract = mWizardDialog.getResStringArray("IDS_DNTW_UNITS_TO_EXTRACT");		
    }

    /**
     * Places the single nested panel, which holds every control, in the page panel with weight so
     * it takes up spare space.
     */
    private void setupPanel() {
        mWizardPage = getPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        Insets i = new Insets(0, gap, 0, 0);
        int align = GridBagConstraints.FIRST_LINE_START;
        JPanel textAndLabelPanel = setupTextAndLabelPanel();
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.fill = gbc.HORIZONTAL;
        DialogUtil.addUsingGBL(mWizardPage, textAndLabelPanel, gbc, 1, 0, 1, 1, align, i);
    }

    /**
     * Builds a two-column grid: labels on row 1, the result name and format list on row 2, the
     * label caption on row 4, the label field across both columns on row 5, and the execution
     * panel across both columns on row 6.
     */
    private JPanel setupTextAndLabelPanel() {
        JPanel textAndLabelPanel = new JPanel();
        textAndLabelPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        Insets i = new Insets(gap, 0, 0, 0);
        int align = GridBagConstraints.FIRST_LINE_START;

        JLabel resultVariableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_RESULT_VARIABLE_LABEL"); //$NON-NLS-1$
        resultVariableLabel.setLabelFor(mResultVariableText);
        JLabel variableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_VARIABLE_LABEL"); //$NON-NLS-1$
        variableLabel.setLabelFor(mVariableText);
        
        mOutPutFormatLabel.setLabelFor(mOutFormatPane);
        
        // Result Variable label
        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        gbc.fill = gbc.HORIZONTAL;
        // gbc and the Insets object are reused and changed in place, so each control gets whatever
        // fill and weights were set last before its add.
        DialogUtil.addUsingGBL(textAndLabelPanel, resultVariableLabel, gbc, 0, 1, 1, 1, align, null);

        // output format label
        i.set(0, gap, 0, 0);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(textAndLabelPanel, mOutPutFormatLabel, gbc, 1, 1, 1, 1, align, i);
        
        // Result Variable text box
        gbc.weightx = 1.0;
        gbc.fill = gbc.HORIZONTAL;
        i.set(gap, gap, 0, 0);
        DialogUtil.addUsingGBL(textAndLabelPanel, mResultVariableText, gbc, 0, 2, 1, 1, align, null);

        // output format list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = gbc.BOTH;
        i.set(0, gap, 0, 0);
        DialogUtil.addUsingGBL(textAndLabelPanel, mOutFormatPane, gbc, 1, 2, 1, 1, align, i);

        // Variable label

        gbc.weightx = 0.0;
        i.set(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(textAndLabelPanel, variableLabel, gbc, 0, 4, 1, 1, align, i);

        gbc.weightx = 1.0;
        i.set(gap, gap, 0, 0);
        DialogUtil.addUsingGBL(textAndLabelPanel, mVariableText, gbc, 0, 5, 2, 1, align, null);

        // An empty panel takes the execution row when syntax is not allowed, since the radios are
        // null then.
        JPanel executionPanel = new JPanel();
        if (VersionInfo.allowSyntax()) {
            executionPanel = setupExecutionPanel();
        }
        gbc.fill = gbc.HORIZONTAL;
        gbc.weighty = 1.0d;
        i.set(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(textAndLabelPanel, executionPanel, gbc, 0, 6, 2, 1, align, i);

        return textAndLabelPanel;
    }

    /**
     * Puts Create and Paste Syntax side by side in a titled panel; it runs only when the radios
     * exist.
     */
    private JPanel setupExecutionPanel() {
        JPanel executionPanel = new JPanel();
        executionPanel.setLayout(new GridBagLayout());
        executionPanel.setLayout(new GridBagLayout());
        executionPanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_DNTW_EXECUTION_TITLE")));

        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        int align = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 0.0d;
        gbc.weighty = 1.0d;
        DialogUtil.addUsingGBL(executionPanel, mCreateRadio, gbc, 0, 0, 1, 1, align, null);

        Insets i = new Insets(0, gap, 0, 0);
        gbc.weightx = 1.0d;
        DialogUtil.addUsingGBL(executionPanel, mPasteSyntaxRadio, gbc, 1, 0, 1, 1, align, i);
        return executionPanel;
    }

    /**
     * Shows at most one message: an error for an invalid name, information when it equals the
     * input variable, or an OK/Cancel question when it matches an existing dataset variable and
     * mCheckResult is 1 or 3.
     */
    private void showMessage() {
        String variableName = mResultVariableText.getText();
        if (variableName.length() > 0) {
            if (!setEnabledFinish()) {
                SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog,
                        mWizardDialog.getResString("ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE"), // message
                        VersionInfo.getAppVersionString());
            }
            else {
                // The comparison with the input name is case-sensitive, unlike the duplicate
                // search in checkDuplicateVariable.
                if (variableName.equals(mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getName())) {
                    SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
                            mWizardDialog.getResString("ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE"), // message
                            VersionInfo.getAppVersionString());
                }
                else if (!checkDuplicateVariable() && (mCheckResult == 1 || mCheckResult == 3)) {
                    // The answer is kept in mCheckResult, so it decides whether focusLost moves on
                    // and whether the question is asked again.
                    mCheckResult = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                            mWizardDialog.getResString("ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE"), // Message
                            VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.IconType.eQuestion,
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                }
            }
        }
    }

    /**
     * Returns false when the result name matches, ignoring case, a variable in the designated data
     * window's dataset, and true when it does not or when that window is not a DataFrame.
     */
    private boolean checkDuplicateVariable() {
        String varName = mResultVariableText.getText();
        boolean replaceDuplicate = false; // initial value is false
        SpssFrame activeWindow;
        DataFrame dataFrame;
        LocallyUniqueId dataSetID;
        ISpssDataSrc dataSrc;
        // Searches the dataset of the designated data editor window, not necessarily the focused
        // window.
        activeWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if (activeWindow instanceof DataFrame) {
            dataFrame = (DataFrame) activeWindow;
            dataSetID = dataFrame.getDatasetId();
            dataSrc = DataMgr.getDataMgr().getDataSource(dataSetID);
            int nVars = dataSrc.columnCount();
            for (int i = 0; i < nVars; i++) {
                if (varName.equalsIgnoreCase(dataSrc.getVariable(i).getName())) {
                    replaceDuplicate = true;
                }
            }
        }
        // On a match, Finish is set the same way as in setEnabledFinish, so choosing to replace a
        // variable can still finish.
        if (replaceDuplicate == true) {
            if (mOutFormatList.isEnabled()) {
                mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
            }
            else {
                mWizardDialog.enableFinish(true);
            }
            return false;
        }
        return true;
    }

    /**
     * Sends focus back to the result name with its text selected when the name is invalid, equals
     * the input variable, or duplicates a dataset variable while mCheckResult is not 5; an empty
     * name never pulls focus.
     */
    private void setFocus() {
        String variableName = mResultVariableText.getText();
        if (variableName.length() > 0) {
            // invalid, or the same as the input variable
            boolean unusableName = true;
            if (setEnabledFinish() == true
                    && !variableName.equals(mExtractPartOfDateOrTimePage1Of2.getDateOrTime().getName())) {
                unusableName = false;
            }
            // The duplicate check runs only when the first test fails, and it can also change the
            // Finish state.
            if (unusableName == true || (!checkDuplicateVariable() && mCheckResult != 5)) {
                mResultVariableText.grabFocus();
                mResultVariableText.setSelectionStart(0);
                mResultVariableText.setSelectionEnd(mResultVariableText.getText().length());
                mResultVariableText.requestFocus();

            }
        }
    }

    /**
     * Returns whether the name passes validation, but enables Finish only if the format list is
     * disabled or has a selection; e.g. a valid name with the date unit and no format selected
     * returns true with Finish disabled.
     */
    private boolean setEnabledFinish() {
        String variableName = mResultVariableText.getText();
        if (variableName.length() > 0) {
            int validateCode = VarNameValidator.validateSPSSName(variableName, true).asInt();
            // validation code 100 does not block the name
            if (validateCode > 0 && validateCode != 100) {
                mWizardDialog.enableFinish(false);
                return false;
            }
            else {
                // The list is enabled only for the date and time units, so this is where a missing
                // format blocks Finish.
                if (mOutFormatList.isEnabled()) {
                    mWizardDialog.enableFinish(!mOutFormatList.isSelectionEmpty());
                }
                else {
                    mWizardDialog.enableFinish(true);
                }
                return true;
            }
        }
        else {
            mWizardDialog.enableFinish(false);
            return false;
        }
    }

    /**
     * Tab order starts with the result name, then the label field, then the radio group when it
     * exists; the dialog must be a DateAndTimeWizardDlg, which appends its own controls through
     * getTabTraversal.
     */
    private void setFocusTraversalPolicy() {
        Vector controls = new Vector();
        controls.add(mResultVariableText);
        controls.add(mVariableText);
        if (mGroup != null) {
            controls.add(mGroup);
        }
        controls = ((DateAndTimeWizardDlg) mWizardDialog).getTabTraversal(controls);
        // The policy is only built here; aboutToShowPanel installs it on the dialog each time the
        // page is shown.
        mPolicy = new DialogFocusTraversalPolicy(controls, false);
    }
}
