/*
 * Final page of the date-and-time wizard's add-or-subtract path. It collects a result variable
 * name and an optional label, validates the name, and turns the choices made on
 * AddOrSubtractPage2Of3 into command syntax. init builds the fields and layout. aboutToShowPanel
 * then fetches the second page from the wizard model, writes a summary of the calculation into the
 * shared instruction area and installs this page's focus policy. Document and focus listeners
 * recheck the name on edits and focus changes, toggling the wizard's Finish button, and
 * mCheckResult carries the state of the replace-existing-variable prompt between focusLost,
 * showMessage and setFocus.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AddOrSubtractPage3Of3 extends com.qualara.java_client.ui.dialogs.common.AbstractWizardPage
								implements DocumentListener, FocusListener {
	
	final static String CREATE_KEY = "IDS_DNTW_CREATE_VARIABLE";
	final static String PASTE_KEY = "IDS_DNTW_PASTE_SYNTAX";
	
	final static String DNTW_ADD_OR_SUBTRACT_STEP_THREE_PAGEID = 	
								"DNTW_ADD_OR_SUBTRACT_STEP_THREE";
	
	private StringTextField mResultVariableText;
	private StringTextField mVariableText;
	private JRadioButton mCreateRadio;
	private JRadioButton mPasteSyntaxRadio;
	private SpssButtonGroup mGroup;
	/**
	 * Set in aboutToShowPanel. generateSyntax, showMessage and setFocus all read it, so they
	 * assume the page has already been shown.
	 */
	private AddOrSubtractPage2Of3 mAddOrSubtractPage2Of3;
	/**
	 * Prompt state. Every name edit sets it to 3. showMessage asks about replacing only while it
	 * is 1 or 3, and stores the dialog's answer. focusLost turns an answer of 0 into 5, and
	 * setFocus stops pulling focus back once it is 5.
	 */
	private int mCheckResult;
	/**
	 * Built in init but installed on the wizard dialog only in aboutToShowPanel, when this page
	 * becomes visible.
	 */
	private DialogFocusTraversalPolicy mPolicy;
		
	public AddOrSubtractPage3Of3(BaseWizardDialog wizardDialog) {
		super(DNTW_ADD_OR_SUBTRACT_STEP_THREE_PAGEID, 
			  wizardDialog.getResString("IDS_DNTW_STEP_THREE_OF_THREE_TITLE"), 
			  wizardDialog, true);
		
	}
	
	public String getDialogHelpID() {
	    return "idh_idd_dtwz_calculate3a";
	}
	
	
	/**
	 * Fires for the name field, the label field and both radio buttons, so moving among them
	 * rechecks the name and may send focus back to it.
	 */
	public void focusGained(FocusEvent arg0) {
		setFocus();
		setEnabledFinish();
	}	
	
	public void focusLost(FocusEvent arg0) {
		// Only leaving a non-empty name field triggers the validation messages and the replace
		// prompt.
		if(arg0.getSource().equals(mResultVariableText) && mResultVariableText.getText().length() > 0)
		{	
			showMessage(); 
			// replacement was confirmed: remember it and move on to the label field
			if(mCheckResult == 0)
			{
				mCheckResult = 5;
				mVariableText.grabFocus();
			}	
		}	
	}	
	
	
	/**
	 * Any edit resets mCheckResult to 3, so a changed name is asked about again even after an
	 * earlier replacement was confirmed.
	 */
	public void insertUpdate(DocumentEvent arg0) {
		setEnabledFinish();
		mCheckResult = 3;
	}

	public void removeUpdate(DocumentEvent arg0) { 
		setEnabledFinish();
		mCheckResult = 3;
	}

	public void changedUpdate(DocumentEvent arg0) {
		setEnabledFinish();
		mCheckResult = 3;
	}
	
		
	public boolean hasNextPage() {
		return false;
	} 

	public boolean isLastPage() {
		return true;	
	}
	
	public boolean isPasteSyntaxRadioEnabled() { 
		// When syntax is not allowed the radio is never created, and the page reports no paste.
		return(mPasteSyntaxRadio != null ? mPasteSyntaxRadio.isSelected() : false);
	}
		
	public void init() {
		// Order matters: initVars creates the fields that setDefaults selects, setupPanel lays out
		// and the focus policy lists.
		initVars();
		setDefaults();
		setupPanel();
		setFocusTraversalPolicy();
	}
	
	public String getNextPage() {
		return null;
	}
	
	public String generateSyntax() {
		StringBuffer sb = SyntaxUtil.startSyntax();
		 
		// The syntax opens with a comment line naming the wizard and the result variable.
		sb.append("* " + mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD") + ": ");
		sb.append(mResultVariableText.getText() + SyntaxUtil.terminateSyntax());
		
		String operation = mAddOrSubtractPage2Of3.getOperation();
		
		sb.append(SyntaxUtil.getMainCommand("COMPUTE"));
		sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()) + "=");
		// A duration-format source uses plain arithmetic, such as result = start + dur; this
		// branch treats anything but Addition as minus. Otherwise DATESUM is used, such as
		// DATESUM(start, -dur, "days", 'closest'), and it negates the duration only for
		// Subtraction.
		if(mAddOrSubtractPage2Of3.getDurationFormat())
		{
			sb.append(mAddOrSubtractPage2Of3.getDateName().getName());
			if(operation.equals("Addition"))
				sb.append(" + ");
			else
				sb.append(" - ");
			sb.append(mAddOrSubtractPage2Of3.getDurationName());
			sb.append(SyntaxUtil.terminateSyntax());	
		}
		else
		{
			sb.append("DATESUM(");
			sb.append(mAddOrSubtractPage2Of3.getDateName().getName()  + ", ");
			if(operation.equals("Subtraction"))
				sb.append("-");
			sb.append(mAddOrSubtractPage2Of3.getDurationName());
			
			String unitName = getUnitName(mAddOrSubtractPage2Of3.getSelectedIndexOfUnitCombo());
			
			sb.append(", \"" + unitName + "\", 'closest')");
			sb.append(SyntaxUtil.terminateSyntax());
		}
		
		sb.append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
		sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()));
		
		// embedded quotes are doubled so the label stays one quoted string
		if (mVariableText.getText().length() > 0) 
			sb.append(" \"" + mVariableText.getText().replace("\"", "\"\"") + "\"");	
		sb.append(SyntaxUtil.terminateSyntax());	
		
		final String VARIABLE_LEVEL = "VARIABLE LEVEL";
		sb.append(SyntaxUtil.getMainCommand(VARIABLE_LEVEL));
		sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()));
		// The measurement level and format are copied from the source date variable. An UNKNOWN
		// level instead yields SCALE, DATETIME20 and width 20.
		String level = mAddOrSubtractPage2Of3.getDateName().getMeasurementLevel().toString().toUpperCase();
		String formatLabel = getFormatLabel();
		
		boolean bUnknown = false;
		if(level.equals("UNKNOWN"))
			bUnknown = true;
		
		if(bUnknown)
		{
			sb.append("(SCALE)");
			sb.append(SyntaxUtil.terminateSyntax());
			sb.append(SyntaxUtil.getMainCommand("FORMATS"));
			sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText()));
			sb.append("(DATETIME20)");
		}
		else
		{
			sb.append("(" + level + ")");
			sb.append(SyntaxUtil.terminateSyntax());				
			
			sb.append(SyntaxUtil.getMainCommand("FORMATS"));			
			sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText().trim()));		
			sb.append("(" + formatLabel + ")");	
		}
		sb.append(SyntaxUtil.terminateSyntax());	
		
		final String VARIABLE_WIDTH = "VARIABLE WIDTH";
		sb.append(SyntaxUtil.getMainCommand(VARIABLE_WIDTH));
		
		// Outside the unknown case, the width comes from the trailing digits of the copied format
		// via getVariableWidth.
		if(bUnknown)
			sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText().trim() + "(20)"));
		else
			sb.append(SyntaxUtil.getMainCommandParamters(mResultVariableText.getText() + "("+ getVariableWidth(formatLabel) + ")"));
					
		sb.append(SyntaxUtil.terminateSyntax());
		
		// EXECUTE is appended only when SyntaxUtil.readTransformationMergePrefs returns true.
		if(SyntaxUtil.readTransformationMergePrefs())	{
			sb.append(SyntaxUtil.getMainCommand("EXECUTE"));
			sb.append(SyntaxUtil.terminateSyntax());
		}
		return sb.toString();

	}
	
	
	protected void aboutToShowPanel() {
		// The second page is looked up by name each time this page is shown, so the summary and
		// syntax reflect its latest choices.
		mAddOrSubtractPage2Of3 = (AddOrSubtractPage2Of3)mWizardDialog.
										getWizardModel().getPage("AddOrSubtractPage2Of3");
	
		StringBuffer sb = new StringBuffer();
		sb.append(mAddOrSubtractPage2Of3.getDateName().getName());
		
		if(mAddOrSubtractPage2Of3.getOperation().equals("Addition"))
			sb.append(" + ");
		else
			sb.append(" - ");
		
		sb.append(mAddOrSubtractPage2Of3.getDurationName());
		sb.append(" (");
		sb.append(mAddOrSubtractPage2Of3.getSelectedItemOfUnitCombo());
		sb.append(")");		
		
		String txt = sb.toString();
		
		mResultVariableText.grabFocus();
		// The first component of the shared label panel is cast to JTextArea; an empty panel is
		// left alone. With date d, duration n and unit Days, the summary's last line reads d + n
		// (Days).
		if(DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0)
		{
			JTextArea label = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			label.setText("");
			label.setText(mWizardDialog.getResString("IDS_DNTW_ENTER_NAME_LABEL") + "\n\n" +
						mWizardDialog.getResString("IDS_DNTW_CALCULATION_LABEL") + "\n" +
						txt); 
		}	
		
		setEnabledFinish();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow(); 
	}
	
	/**
	 * Takes up to four trailing characters, dropping leading letters, and parses the rest.
	 * DATETIME20 gives 20 and DATE11 gives 11. F8.0 gives 8, because a trailing 0 is checked
	 * before the decimal case. 23.2 is truncated and reduced by one to 22. A blank format yields
	 * an empty width.
	 */
	private String getVariableWidth(String format)	{
		if(format.trim().length() == 0)	return "";
		
		String width = format.substring(format.length() - 4, format.length());
		if(Character.isLetter(width.charAt(0)))	
			width = format.substring(format.length() - 3, format.length());
			
		if(Character.isLetter(width.charAt(0)))	
			width = format.substring(format.length() - 2, format.length());
		
		if(Character.isLetter(width.charAt(0)))	
			width = format.substring(format.length() - 1, format.length());
				
		if(width.endsWith("0"))
		{
			double d = new Double(width).doubleValue();
			int i = (int)d;
			width = String.valueOf(i);
		}	
		else if(width.indexOf(".") != -1)
		{	
			double d = new Double(width).doubleValue();
			int i = (int)d;
			width = String.valueOf(i - 1);
		}
		
		return width;
	}
	
	// Note: please maintain this method carefully; the
	//       arrangement depends on the combo box information.
	//       The following are the short names of the unit names.
   private String getUnitName(int selectedIndex)	{
		String dateName = null; 
		switch(selectedIndex)	{			
			case 0:
				dateName = "duration";			
				break;
			case 1:
				dateName = "years"; 
				break;
			case 2:
				dateName = "months"; 
				break;				
			case 3:
				dateName = "days"; 
				break;				
			case 4:
				dateName = "hours"; 
				break;				
			case 5:
				dateName = "minutes"; 
				break;
			case 6:
				dateName = "seconds"; 
				break;
			case 7:
				dateName = "quarters"; 
				break;
			case 8:
				dateName = "weeks"; 
				break;				
		}    
	    return dateName;			
} 
	
	private void setDefaults() {
		if (mCreateRadio != null) mCreateRadio.setSelected(true);
		// Pasting is disabled when CommandLine.isClementineCaller() returns true, and Create stays
		// selected.
		if (mPasteSyntaxRadio != null && CommandLine.isClementineCaller())
			mPasteSyntaxRadio.setEnabled(false);
		mResultVariableText.grabFocus();
		mResultVariableText.requestFocus();
	}
		
	private void initVars() {		   
		// Only the name field has a document listener, so label edits never change Finish or
		// mCheckResult.
		mResultVariableText = new StringTextField(16);		
		mResultVariableText.getDocument().addDocumentListener(this);	 
		mResultVariableText.addFocusListener(this);	
	
		mVariableText = new StringTextField(55);		
		mVariableText.addFocusListener(this);	
		
		// The radios and their group exist only when syntax is allowed. Every later use checks for
		// null or for VersionInfo.allowSyntax().
		if (VersionInfo.allowSyntax()) {
			mCreateRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, CREATE_KEY));
			mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, PASTE_KEY));
			
			mCreateRadio.addFocusListener(this);
			mPasteSyntaxRadio.addFocusListener(this);
			mGroup = new SpssButtonGroup();
			mGroup.add(mCreateRadio);
			mGroup.add(mPasteSyntaxRadio);
		}
	}
	
	private void setupPanel() {		
		
		mWizardPage = getPanel();				
		GridBagConstraints constraints = new GridBagConstraints();
		int default_yGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(default_yGap, 0, 0, 0);
		
		// Texts, Label  
		JPanel test = setupTextAndLabelPanel();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, test, constraints, 1, 0, 1, 2, 
								GridBagConstraints.LINE_START, insets);	
	}	
	
	private JPanel setupTextAndLabelPanel()
	{	
		JPanel result = new JPanel(new GridBagLayout());
		int default_yGap = DialogUtil.getComponentGroupGap(); 
		JLabel resultLabel, variableLabel;
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets = new Insets(default_yGap, 0, 0, 0);
			
		// label , text
		resultLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_RESULT_VARIABLE_LABEL");
		resultLabel.setLabelFor(mResultVariableText);
		variableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DNTW_VARIABLE_LABEL");
		variableLabel.setLabelFor(mVariableText);
		
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// first component  
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
					
		DialogUtil.addUsingGBL(result, resultLabel, 
								constraints, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, insets);		
		
		// A 250-pixel right inset keeps the name field narrower than the two-column label field
		// below it.
		Insets insets1 = new Insets(0, 0, 0, 250);
		DialogUtil.addUsingGBL(result, mResultVariableText,
								constraints, 0, 4, 1, 1, GridBagConstraints.NORTHWEST, insets1);
					
		DialogUtil.addUsingGBL(result, variableLabel,
								constraints, 0, 5, 1, 1, GridBagConstraints.NORTHWEST, insets);
		constraints.fill = GridBagConstraints.HORIZONTAL;	
		DialogUtil.addUsingGBL(result, mVariableText,
								constraints, 0, 6, 2, 1, GridBagConstraints.NORTHWEST, null);
		
		// When syntax is not allowed, an empty panel fills the row instead.
		JPanel executionPanel = VersionInfo.allowSyntax() ? setupExecutionPanel() : new JPanel(); 				
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(result, executionPanel, constraints, 0, 7, 2, 1, 
								GridBagConstraints.NORTHWEST, insets);
		
						
		return(result);						
	}	
	
	/**
	 * Description: creates and configures the Stats button panel with 
	 * 				a title of Execution.
	 * @return JPanel
	 */
	private JPanel setupExecutionPanel()  {
		// add the radio buttons to the panel
		JComponent[] jc = new JComponent[] { 
				mCreateRadio, mPasteSyntaxRadio};
		JPanel panel = PanelFactory.getBasicPanel(jc, PanelFactory.PanelType.xaxis, 
				mWizardDialog.getResString("IDS_DNTW_EXECUTION_TITLE"));
		
		// Replaces the group made in initVars. setFocusTraversalPolicy runs after layout, so this
		// new group is the one placed in the focus order.
		mGroup = DialogUtil.createButtonGroup(panel); 
		
		return(panel);
	}
	
	private boolean setEnabledFinish() {
	    String strVarname = mResultVariableText.getText();
	    	    
		if (strVarname.length() > 0) {
			// A validator code above zero rejects the name, except 100, which still enables
			// Finish. Zero or below passes.
			int nError = VarNameValidator.validateSPSSName(strVarname, true).asInt(); 	
					
			if (nError > 0 && nError != 100) {		
				mWizardDialog.enableFinish(false);
				return false;
			}
			else {
				mWizardDialog.enableFinish(true);
				return true;
			}
		}
		else
		{
			mWizardDialog.enableFinish(false);
			return false;
		}			
	}
	
	private void setFocusTraversalPolicy() {
		Vector<Object> v = new Vector<Object>();
		v.add(mResultVariableText);
		v.add(mVariableText);
		
		if (VersionInfo.allowSyntax())
				v.add(mGroup);
		
		Vector tabTraversal = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(v);
		mPolicy = new DialogFocusTraversalPolicy(tabTraversal, false);
	}	
			
	private void showMessage()
	{
		String name = mResultVariableText.getText();
		if(name.toCharArray().length > 0)
		{
			// Invalid names get an error, and names equal to the date or duration variable get a
			// notice. Only a clash with an existing data column reaches the replace prompt.
			if(!setEnabledFinish()) 
			{
				SpssAlertOptionPane.showErrorMessageDialog(mWizardDialog, 
											   	   mWizardDialog.getResString("ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE"), 
											   	   VersionInfo.getAppVersionString());
			}
			else if(name.equals(mAddOrSubtractPage2Of3.getDurationName()) ||
					name.equals(mAddOrSubtractPage2Of3.getDateName().getName()))					
			{
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, 
										   mWizardDialog.getResString("ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE"),
										   VersionInfo.getAppVersionString());
			}
			else if(!checkDuplicateVariable())
			{
				// The prompt appears only while the name is unconfirmed, and the answer is kept
				// for focusLost.
				if(mCheckResult == 1 || mCheckResult == 3)
				{
					mCheckResult = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, 
														 mWizardDialog.getResString("ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE"),
														 VersionInfo.getAppVersionString(),
														 SpssAlertOptionPane.IconType.eQuestion,
														 SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					
				}		
			}						
		}
	}	
	
	private boolean checkDuplicateVariable()
	{
		ISpssDataSrc dataSrc = null;	
		String varName = null;
		String text = mResultVariableText.getText();
		boolean isExist = false;

	    // Only the designated data window is searched, comparing case-sensitively against every
	    // column. If that window is not a DataFrame, the name counts as new.
	    SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);                 
	    if (frame instanceof DataFrame)  {
	        LocallyUniqueId data_src_id = ((DataFrame)frame).getDatasetId();
	        dataSrc = DataMgr.getDataMgr().getDataSource(data_src_id);

	        int numCols = dataSrc.columnCount();
	        for(int index = 0; index < numCols; index++ ) {	        	
	            varName = dataSrc.getVariable(index).getName();
	            if(text.equals(varName))	   
	            	isExist = true; 
	        } 
	    }
		if(isExist)
		{
			// A clash also disables Finish, so this check changes the wizard state as well as
			// returning a result.
			mWizardDialog.enableFinish(false);
			return false;
		}	
		else
			return true;
	} 
	
	private void setFocus()
	{
		String name = mResultVariableText.getText();
		if(name.toCharArray().length > 0)
		{
			boolean checkFinish = false;
			// Focus returns to the name, with its text selected, when the name is invalid, equals
			// a source variable, or clashes unconfirmed. The duplicate scan runs only when the
			// first two checks pass.
			if(!setEnabledFinish() || 
			   name.equals(mAddOrSubtractPage2Of3.getDurationName()) ||
			   name.equals(mAddOrSubtractPage2Of3.getDateName().getName()))	
			{	
				checkFinish = true;
			}
			if(checkFinish || (!checkDuplicateVariable() && mCheckResult != 5))
			{	
				mResultVariableText.grabFocus();
				mResultVariableText.setSelectionStart(0);
				mResultVariableText.setSelectionEnd(mResultVariableText.getText().length());
                mResultVariableText.requestFocus();
			}			
		}  
	}	
	
	private String getFormatLabel() {
		// The source variable's format code is rendered through SPSS_Format.toString().
		// generateSyntax uses the result both in FORMATS and to derive the width.
		int format = mAddOrSubtractPage2Of3.getDateName().getFormat().asInt();
		SPSS_Format spss_format = new SPSS_Format(format);
		return spss_format.toString();
	}	
}
