/*
 * The second and final page of a wizard that turns a string variable into a date or time variable.
 * Each time it is shown, it copies the input variable, the input format, the label and the
 * candidate output formats from the step-one page. The user names the result variable and picks an
 * output format. Document and list-selection listeners re-check those inputs to enable or disable
 * Finish, and getGeneratedSyntax turns the choices into a block of command syntax. init must run
 * before the page is shown, because it creates every control that the other methods use.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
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
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.font.TextAttribute;
import java.text.Bidi;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registered as the document listener of the result-name field, so every edit to that name
 * re-evaluates whether Finish is enabled.
 */
class CreateDateFromStringStep2WizardPage extends AbstractWizardPage implements DocumentListener
{  
	/**
	 * Read-only display of the input variable chosen on step one; its text is spliced into the
	 * generated syntax.
	 */
	private StringTextField mInputVarText;
    private StringTextField mResVarText;
    /**
     * Read-only field whose date ID, not its displayed text, selects the input conversion in
     * getGeneratedSyntax.
     */
    private InputDateFormatTextField mInputFormatText;
    private StringTextField mVariableText;
    /**
     * Lists Integer output-format IDs drawn from step one; its selection is mapped to a syntax
     * format string.
     */
    private SerializableList mOutFormatList;
    private JScrollPane mOutFormatPane;
    /**
     * Both radio buttons and the button group are created only when VersionInfo.allowSyntax() is
     * true, so they stay null otherwise.
     */
    private JRadioButton mCreateVarRadio;
    private JRadioButton mPasteSyntaxRadio;
    private SpssButtonGroup mButtongrp;
    private DefaultListModel mOutFormatModel;
    /**
     * Built by setFoucsTraversalPolicy during init and installed on the dialog each time the page
     * is shown.
     */
    private DialogFocusTraversalPolicy mPolicy;
    
    /**
     * Key passed to the SerializableList constructor for the output-format list.
     */
    public static final String OUTPUT_FORMAT_LIST_KEY = "IDS_OUTPUT_FORMAT_LIST_FOR_STR";

    CreateDateFromStringStep2WizardPage(BaseWizardDialog dlg)
    {
        // Registers this page under the ID "CDTWSTEP2OF2", with its title read from the dialog's
        // resources.
        super("CDTWSTEP2OF2", dlg.getResString("IDS_CDNTW2_TITLE"), dlg, true);        
    }

    public void init()
    {
    	// Order matters: initVars creates the fields, and setDefaults, setUpWizard and the focus
    	// policy all dereference them.
    	initVars();
    	setDefaults();
    	setUpWizard();  
    	setFoucsTraversalPolicy();
    }

    public String getDialogHelpID() 
    {
        return "idh_idd_dtwz_from_string2";
    }
    
    public String getGeneratedSyntax() 
    {
    	StringBuffer stringBuffer = SyntaxUtil.startSyntax();
    	
    	// Title        
    	stringBuffer.append("* ").append(mWizardDialog.getResString("IDS_DATE_AND_TIME_WIZARD")).append(": ")
    			.append(mResVarText.getText()).append(SyntaxUtil.terminateSyntax());       
    	
    	// Syntax
        Map mSyntaxFormatMap = DateAndTimeWizardDlg.mSyntaxFormatMap;
    	// The input date ID is looked up in the shared format map; the marker "NO_FORMAT" means
    	// the string must be taken apart by hand in getComputeSyntax instead of being read with
    	// one format.
    	String str = (String)mSyntaxFormatMap.get(mInputFormatText.getDateID());    	

    	// main syntax        
        stringBuffer.append(SyntaxUtil.getMainCommand("COMPUTE"));
        
        // With a direct format the result is "res=number(inVar, fmt)", so the whole string is
        // parsed in one call.
        if(!str.equals("NO_FORMAT"))
        	stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())).append("=number(").append(mInputVarText.getText()).append(", ").append(str).append(")");
        else
        	stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())).append("=").append(getComputeSyntax());	        
        
        stringBuffer.append(SyntaxUtil.terminateSyntax());
        
        stringBuffer.append(SyntaxUtil.getMainCommand("VARIABLE LABELS"));
        // The label text is quoted with CharacterUtil.smartQuote so that it can be used as a
        // quoted string literal.
        stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())).append(" ").append(CharacterUtil.smartQuote(mVariableText.getText()));
        stringBuffer.append(SyntaxUtil.terminateSyntax());
        
        
        stringBuffer.append(SyntaxUtil.getMainCommand("VARIABLE LEVEL "));
        stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())).append(" (SCALE)");
        stringBuffer.append(SyntaxUtil.terminateSyntax());        
        
        // The selected list entry is an Integer ID, and the same shared map turns it into the
        // format string that is written after FORMATS.
        String strOutFormat = (String)mSyntaxFormatMap.get(mOutFormatList.getSelectedValue());	
        
        stringBuffer.append(SyntaxUtil.getMainCommand("FORMATS"));
        stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText())).append(" (").append(strOutFormat).append(")");
        stringBuffer.append(SyntaxUtil.terminateSyntax());         
        
        
        // Extracts the trailing width from the format string by trimming the window from four to
        // one characters while its first character is a letter. For example, a string "ABC10"
        // gives "C10" (letter), then "10", so ip is "10". The string must have at least four
        // characters for the first substring.
        String ip = strOutFormat.substring(strOutFormat.length()-4,strOutFormat.length()); // get last 4 chars
        if(Character.isLetter(ip.charAt(0)))
            ip = strOutFormat.substring(strOutFormat.length()-3,strOutFormat.length());    // get last 3 chars
		if(Character.isLetter(ip.charAt(0)))
            ip = strOutFormat.substring(strOutFormat.length()-2,strOutFormat.length());    // get last 2 chars
		if(Character.isLetter(ip.charAt(0)))
		    ip = strOutFormat.substring(strOutFormat.length()-1,strOutFormat.length());    // get last 1 chars
		// For a width with decimals such as "8.2" (from a string like "XY8.2"), the integer part 8
		// minus one gives 7 as the VARIABLE WIDTH value.
		if(ip.indexOf(".") != -1)
			ip = String.valueOf(new Double(ip).intValue() - 1);
		
		stringBuffer.append(SyntaxUtil.getMainCommand("VARIABLE WIDTH "));
		stringBuffer.append(SyntaxUtil.getMainCommandParamters(mResVarText.getText() + "("+ ip + ")" ));
		stringBuffer.append(SyntaxUtil.terminateSyntax());
        
        // EXECUTE is appended only when the transformation-merge preference read by SyntaxUtil is
        // set.
        if(SyntaxUtil.readTransformationMergePrefs())
        {
        	stringBuffer.append(SyntaxUtil.getMainCommand("EXECUTE"));
        	stringBuffer.append(SyntaxUtil.terminateSyntax());
        }	      
        
        return stringBuffer.toString();
    }

    public boolean isLastPage()
    {
        return true;
    }

    public boolean hasNextPage()
    {
        return false;
    }

    public String getNextPage()
    {
        return null;
    }

    /**
     * False when the radio button was never created because syntax is not allowed.
     */
    public boolean isPasteSyntaxRadioEnabled()
    {
        return mPasteSyntaxRadio != null && mPasteSyntaxRadio.isSelected();
    }

    protected void aboutToShowPanel()
    {
        // The shared dialog gets this page's focus order on each show, because other pages install
        // their own.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
        
        // The dialog's static label panel is expected to hold a JTextArea first; its text is
        // replaced with this page's instructions.
        if(DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0){
	        JTextArea ta = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
	        ta.setText("");
	    	ta.setText(mWizardDialog.getResString("IDS_CDNTW_CREATE_DATE_WITH_STRING"));
        }
    	
        // The step-one page is fetched by its ID, and the output-format model is rebuilt every
        // time so it reflects the formats that page currently offers.
        final CreateDateFromStringStep1WizardPage prev = (CreateDateFromStringStep1WizardPage) mWizardDialog.getWizardModel()
                .getPage("CDTWSTEP1OF2");
        mOutFormatModel.clear();
        for (Integer format : prev.getOutPutFormat()) 
        {
            mOutFormatModel.addElement(format);
        }
        
        // Run direction is set only when ComponentState.getBTD() returns 0, and it follows the
        // direction of the first character. A name that begins with a right-to-left letter makes
        // the field RTL; anything else makes it LTR.
        if(ComponentState.getBTD() == 0){
	        String inputVarName = prev.getInputVariable();
	        if(inputVarName != null && inputVarName.length() > 0){
	        	Bidi inputVarNameDir = new Bidi(Character.toString(inputVarName.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);            
	        	if(inputVarNameDir.isRightToLeft())
	        		mInputVarText.getDocument().putProperty( TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL );
	        	else
	        		mInputVarText.getDocument().putProperty( TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR );
	        }		        
	       	
	        String inputVarLabel = prev.getVariableLabel();
	        if(inputVarLabel != null && inputVarLabel.length() > 0){
	        	Bidi inputVarLabelDir = new Bidi(Character.toString(inputVarLabel.charAt(0)), Bidi.DIRECTION_RIGHT_TO_LEFT);	
	        	if(inputVarLabelDir.isRightToLeft())        
	        		mVariableText.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
	        	else
	        		mVariableText.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
	        }
        }	        
        
        // Fields are refreshed from step one on every show, so going back and changing the input
        // is picked up here.
        mInputVarText.setText(prev.getInputVariable());        
        mInputFormatText.setDateID(prev.getInputFormat());       
        mVariableText.setText(prev.getVariableLabel());
                
        // The index is captured now, before the deferred task clears the selection, and is later
        // used only to scroll.
        final int index = mOutFormatList.getSelectedIndex();        
        
        // Deferred to the event queue, so it runs after the list has been repopulated. It
        // preselects the output format whose ID equals the input format ID, if the list holds it;
        // the selection change then re-runs setEnabledFinish through the list listener.
        SwingUtilities.invokeLater(new Runnable()
 		{
 		  public void run()
 		  {
 			 mOutFormatList.clearSelection();	   		     	   
 	   		 mOutFormatList.setSelectedValue(prev.getInputFormat(), true);
 	   		 mOutFormatList.ensureIndexIsVisible(index);	   		
 		  }
 		});                   
       
        mResVarText.requestFocus();
        // Sets the Finish state for the refreshed values right away; the deferred selection may
        // change it again.
        setEnabledFinish();
    }
    
    /**
     * Builds a date.dmy or time.hms expression from 1-based substr slices of the left-trimmed
     * input. For YYYYMMDD, the day is read from positions 7–8, the month from 5–6 and the year
     * from 1–4. A date ID not handled below yields an empty buffer.
     */
    private StringBuffer getComputeSyntax()
    {
    	StringBuffer strbuf = new StringBuffer("");
    	if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.YYYYMMDD){
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),7,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),5,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),1,4),f4.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.YYMMDD){
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),5,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),3,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),1,2),f2.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.DDMMYYYY){
    		// In the DD/MM-first layouts, the year is read from position 5 to the end of the
    		// string, with no length given.
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),3,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),5),f4.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.DDMMYY){
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),3,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),5),f2.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.MMDDYYYY){
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),3,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),5),f4.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.MMDDYY){
    		strbuf.append("date.dmy(number(substr(ltrim(").append(mInputVarText.getText()).append("),3,2),f2.0), number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2),f2.0), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),5,4),f4.0))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.HHMM){
    		// HHMM reads the hours from positions 1–2 and the minutes from position 3 onward;
    		// time.hms receives no seconds argument.
    		strbuf.append("time.hms(number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2), f2), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),3), f2))");
    	}
    	else if(mInputFormatText.getDateID() == DateAndTimeWizardDlg.HHMMSS){
    		// HHMMSS reads the seconds from position 5 to the end with format f5, so trailing
    		// fractional digits are allowed.
    		strbuf.append("time.hms(number(substr(ltrim(").append(mInputVarText.getText()).append("),1,2), f2), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),3,2), f2), number(substr(ltrim(")
    			.append(mInputVarText.getText()).append("),5), f5))");
    	}
    	return strbuf;
    }

    /**
     * Finish and Back both run the same checks, so invalid input blocks leaving the page in either
     * direction.
     */
    public boolean validate()
    {
        return doValidate();
    }

    public boolean validateOnBack()
    {
        return doValidate();
    }

    /**
     * The checks run in a fixed order, and only the first failure shows a message. A clash with an
     * existing variable is only a confirmation: OK accepts it, and any other answer blocks.
     */
    private boolean doValidate()
    {
    	boolean isError = false;
    	if( !isVarNameValid())
    	{
    		showDialog(mWizardDialog.getResString("ERR_CDNTP_RES_MSG"));
    		isError = true;
    	}
    	else if(mOutFormatList.isSelectionEmpty())
    	{
    		showDialog(mWizardDialog.getResString("ERR_CDNTW2_FORMAT_REQUIRED"));
        	isError = true;
    	}
    	else if(!isResultVariableSameAsInput())
    	{
    		showDialog(mWizardDialog.getResString("ERR_CDNTW2_SAME_NAME"));
        	isError = true;
    	}    	
    	else if (isResultVariableAlreadyExist())
    	{
    		int ret = showMessage(mWizardDialog.getResString("ERR_CDNTW2_ALREADY_EXIST"));
    		if(ret != JOptionPane.OK_OPTION) {
    			isError = true;
    		}
    	}
    	// Returns true when no check failed or when the user confirmed reuse of an existing name.
    	return isError ? false : true;
    }
    
    /**
     * An empty name passes here on purpose; setEnabledFinish blocks an empty name separately, so
     * no warning is shown while the field is blank.
     */
    private boolean isVarNameValid()
    {
        String varName = this.mResVarText.getText();
        // If variable name is empty - don't show error (just disable Ok/Apply)
        if (varName.length() == 0) {
        	return true;
        }
        int val = VarNameValidator.validateSPSSName(varName, true /*strict*/).asInt();
        // Anything > 0 means the name is invalid, except 100
        if (val > 0) {
        	// A positive validator code of exactly 100 is still accepted; every other positive
        	// code rejects the name.
        	return (val == 100);
        } 
        else
        	return true;
    }

    /**
     * Recomputes whether Finish is allowed. It needs a non-empty, valid result name, a selected
     * output format, and a name that differs from the input variable.
     */
    private boolean setEnabledFinish()
    {
    	boolean ret = true;
    	String val = mResVarText.getText();
    	if(val == null || val.length() == 0)
            ret = false;
    	// This is a plain if, not an else-if, so an empty name still runs the remaining checks,
    	// but ret stays false.
    	if( !isVarNameValid())
            ret = false;
    	else if(mOutFormatList.isSelectionEmpty())
            ret = false;
    	else if(!isResultVariableSameAsInput())
    		ret = false;
    	// This final call overrides the enableFinish call that isResultVariableSameAsInput may
    	// have made as a side effect.
    	mWizardDialog.enableFinish(ret);
    	return ret;
    }
    
    /**
     * Compares the result name with step one's input variable, ignoring case. On a match it
     * enables Finish whenever an output format is selected and returns false; otherwise it returns
     * true.
     */
    private boolean isResultVariableSameAsInput(){
    	CreateDateFromStringStep1WizardPage prev = (CreateDateFromStringStep1WizardPage) mWizardDialog.getWizardModel().getPage("CDTWSTEP1OF2");
    	boolean isSame = false;
    	String val = mResVarText.getText();
    	
    	if(prev.getInputVariable() != null && prev.getInputVariable().compareToIgnoreCase(val) == 0)
    	{
    		isSame = true;    		
    	}
    	if(isSame){
    		mWizardDialog.enableFinish(mOutFormatList.isSelectionEmpty() ? false : true);
    		return false;
    	}
    	return true;
    }
    
    /**
     * Case-insensitive comparison against every variable in the designated data window's dataset. It
     * returns false when that window is not a DataFrame.
     */
    private boolean isResultVariableAlreadyExist()
    {
    	String val = mResVarText.getText();    		 
    	boolean ret = false;    	
    	// Only the designated data-editor window is examined; its dataset is resolved through
    	// DataMgr by ID.
    	SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	if((spssFrame instanceof DataFrame)) 
    	{
    		LocallyUniqueId id = ((DataFrame) spssFrame).getDatasetId();    		
    		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
    		int noOfCol = dataSrc.columnCount();    		
    		for (int i = 0; i < noOfCol; i++)
    		{    
    			// The scan continues past a match, and the result is the same because ret only
    			// ever becomes true.
    			if (val.equalsIgnoreCase(dataSrc.getVariable(i).getName())) 
                {
                    ret = true;
                }
    		}
    	}    	
  
    	// When the name exists, Finish is still enabled if a format is selected, because the clash
    	// is handled by the confirmation in doValidate.
    	if(ret){
    		mWizardDialog.enableFinish(mOutFormatList.isSelectionEmpty() ? false : true);
    		return true;
    	}
       	return false;
    }
    
    private void setDefaults()
    {
    	// The radio buttons exist only when syntax is allowed, so they are touched only under the
    	// same check.
    	if (VersionInfo.allowSyntax())
        {
            mCreateVarRadio.setSelected(true);

            // Pasting syntax is not available when called from Clementine
            if (CommandLine.isClementineCaller())
            {
                mPasteSyntaxRadio.setEnabled(false);
            }
        }    	
    	// The input variable and format come from step one and are shown read-only, with no
    	// editable background.
    	mInputVarText.setEditable(false);
    	mInputVarText.setOpaque(false);  
    	mInputFormatText.setOpaque(false);
    	mInputFormatText.setEditable(false);  	
    	mResVarText.grabFocus();    	
    }
    
    private void showDialog(String inMsg)
    {
        // Non-blocking for the logic: the caller decides the outcome; this only shows a warning
        // titled with the application version.
        SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, inMsg, VersionInfo.getAppVersionString());
    }
    
    private int showMessage(String message)
    {
    	// Returns the chosen option, which doValidate compares with JOptionPane.OK_OPTION.
    	return SpssAlertOptionPane.showConfirmDialog(mWizardDialog, message, VersionInfo.getAppVersionString(), 
    			SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);  	    	
    }
    
    /**
     * Delegates entirely to the default rendering and returns itself as the label.
     */
    class MyCellRenderer extends DefaultListCellRenderer
	{	 
	  public Component getListCellRendererComponent(JList list,
	                                            Object obj,
	                                            int index,
	                                            boolean isSelected,
	                                            boolean hasFocus)
	  {  	 	
	
	    super.getListCellRendererComponent(list, obj, index, isSelected, hasFocus);
	    JLabel label = this;	      
	    return label;
	  }
	}
    
    private void setUpWizard()
    {
    	//Label fields
    	JLabel labelPanel = new JLabel(mWizardDialog.getResString("IDS_CDNTW2_COMPLETE_STRING"));
        
        final JLabel inputVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_INPUT_VAR");
        final JLabel inputFormatLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_IN_FORMAT");
        final JLabel resVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_RES_VAR");
        final JLabel outFormatLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_OUT_FORMAT");        
        final JLabel varLabelLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_VAR_LABEL");
        
        varLabelLabel.setLabelFor(mVariableText);        
        inputVarLabel.setLabelFor(mInputVarText);
        inputFormatLabel.setLabelFor(mInputFormatText);
        resVarLabel.setLabelFor(mResVarText);
        outFormatLabel.setLabelFor(mOutFormatList);  
            
        // Define GridBagConstraints layout.
        GridBagConstraints gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Place labelPanel in the wizardPanel.
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 0.0;
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        // The intro label sits at grid column 1, row 0, spanning two columns and stretching
        // horizontally.
        DialogUtil.addUsingGBL(mWizardPage, labelPanel, gridBagCons, 1, 0, 2,
                1, anchor, insets);
        
        /** Add InputPanel & OutputPanel */
        gridBagCons.fill = GridBagConstraints.BOTH;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 1.0;
        gridBagCons.fill = GridBagConstraints.BOTH;
        insets = new Insets(DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(), 0, DialogUtil
                        .getComponentGroupGap());
        // The input and output panel fills row 1 and is the only row here with vertical weight 1,
        // apart from the execution panel.
        DialogUtil.addUsingGBL(mWizardPage, setUpListPanel(), gridBagCons, 1,
                1, 1, 1, anchor, insets);
        
        /** Add variableTextfield */
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 0.0;
        insets = new Insets(DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(), 0, 0);
        // The variable-label caption goes in row 2, and its text field spans two columns in row 3.
        DialogUtil.addUsingGBL(mWizardPage, varLabelLabel, gridBagCons, 1, 2,
                1, 1 , anchor, insets);
        
        gridBagCons.fill = GridBagConstraints.BOTH;
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 0.0;
        insets = new Insets(0, DialogUtil
                        .getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(mWizardPage, mVariableText, gridBagCons, 1, 3,
                2, 1, anchor, insets);
        
        /** Execution panel */
        insets = new Insets(DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(), 0, 0);
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 1.0;
        // The execution panel takes row 4; it is empty when syntax is not allowed, but the row is
        // still added.
        DialogUtil.addUsingGBL(mWizardPage, setUpExecutionPanel(),
                gridBagCons, 1, 4, 2, 1, anchor, insets);
    }
    
    /**
     * Lays out a two-by-two block of caption and control pairs: the input variable and result name
     * in column 0, and the input format and output-format list in column 1. The right inset adds
     * 15 pixels to the group gap to separate the columns.
     */
    private JPanel setUpListPanel()
    {
    	JPanel listPanel = new JPanel(new GridBagLayout());
    	
    	final JLabel inputVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_INPUT_VAR");
        final JLabel inputFormatLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_IN_FORMAT");
        final JLabel resVarLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_RES_VAR");
        final JLabel outFormatLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_OUT_FORMAT");
        
        final JLabel varLabelLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW2_VAR_LABEL");
        varLabelLabel.setLabelFor(mVariableText);
                
        inputVarLabel.setLabelFor(mInputVarText);
        inputFormatLabel.setLabelFor(mInputFormatText);
        resVarLabel.setLabelFor(mResVarText);
        outFormatLabel.setLabelFor(mOutFormatList);  
        
    	// Define GridBagConstraints layout.
        GridBagConstraints gridBagCons = new GridBagConstraints();
        gridBagCons.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // Place inputVarLabel in the panel.
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 0.0;
        Insets insets = new Insets(0, 0, 0, DialogUtil
                .getComponentGroupGap() + 15);
        DialogUtil.addUsingGBL(listPanel, inputVarLabel, gridBagCons, 0, 0, 1, 1, anchor,
                insets);
        
        // Place mInputVarText in the panel.
        insets = new Insets(0, 0, 0, DialogUtil
                .getComponentGroupGap() + 15);
        DialogUtil.addUsingGBL(listPanel, mInputVarText, gridBagCons, 0,
                1, 1, 1, anchor, insets);
        
        // Place inputFormatLabel in the panel.
        DialogUtil.addUsingGBL(listPanel, inputFormatLabel, gridBagCons, 1, 0, 1, 1, anchor, insets);
        
        // Place mInputFormatText in the panel.
        DialogUtil.addUsingGBL(listPanel, mInputFormatText, gridBagCons, 1, 1, 1, 1, anchor, insets);
        
        // Place ResVarLabel in the panel.
        insets = new Insets(
                DialogUtil.getComponentGroupGap(), 0, 0,
                DialogUtil.getComponentGroupGap() + 15);
        DialogUtil.addUsingGBL(listPanel, resVarLabel, gridBagCons, 0, 2, 1,
                1, anchor, insets);
        
        // Place mResVarText in the panel.
        insets = new Insets(0, 0, 0, DialogUtil
        		.getComponentGroupGap() + 15);
        DialogUtil.addUsingGBL(listPanel, mResVarText, gridBagCons, 0, 3, 1,
                1, anchor, insets);
        
        // Place OutFormatLabel in the panel.
        insets = new Insets(
                DialogUtil.getComponentGroupGap(), 0, 0,
                DialogUtil.getComponentGroupGap() + 15);
        DialogUtil.addUsingGBL(listPanel, outFormatLabel, gridBagCons, 1, 2,
                1, 1, anchor, insets);
        
        // Place outFormatPane in the panel.
        insets = new Insets(0, 0, 0, DialogUtil
                .getComponentGroupGap() + 15);
        // Only the output-format scroll pane grows in both directions, so extra space goes to the
        // list.
        gridBagCons.fill = GridBagConstraints.BOTH;
        gridBagCons.weightx = 1.0;
        gridBagCons.weighty = 1.0;
        DialogUtil.addUsingGBL(listPanel, mOutFormatPane, gridBagCons, 1, 3,
                1, 1 , anchor, insets);
        
    	return listPanel;
    }    
        
    /**
     * When syntax is not allowed, this returns a bare panel with no border or buttons.
     */
    private JPanel setUpExecutionPanel()
    {
    	JPanel executionPanel = new JPanel(new GridBagLayout());
    	
    	if (VersionInfo.allowSyntax())
        {       
    		// Set border around the panel.
            executionPanel.setBorder(BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_CDNTW2_EXECUTION")));
            
            // Define GridBagConstraints layout.
            GridBagConstraints gridBagCons = new GridBagConstraints();
            gridBagCons.fill = GridBagConstraints.HORIZONTAL;
            int anchor = GridBagConstraints.FIRST_LINE_START;
            
            // Place mCreateVarRadio in the panel.
            Insets insets = DialogUtil.getStandardControlInsets();
            gridBagCons.weightx = 0.0;
            gridBagCons.weighty = 0.0;
            DialogUtil.addUsingGBL(executionPanel, mCreateVarRadio, gridBagCons, 0, 0, 1,
                    1, anchor, insets);
            
            // Place mPasteSyntaxRadio in the panel.
            gridBagCons.weightx = 1.0;
            gridBagCons.weighty = 1.0; 
            DialogUtil.addUsingGBL(executionPanel, mPasteSyntaxRadio, gridBagCons, 1, 0, 1,
            		1, anchor, insets);
        }
    	return executionPanel;
    }
    
    /**
     * Tab order follows the visual order: input, format, result name, output list, label, then the
     * radio group when it exists. The dialog, assumed to be a DateAndTimeWizardDlg, then adjusts
     * the list before the policy is built.
     */
    private void setFoucsTraversalPolicy()
    {
    	Vector v = new Vector();
    	v.add(mInputVarText);
    	v.add(mInputFormatText);
    	v.add(mResVarText);
    	v.add(mOutFormatList);
    	v.add(mVariableText);
    	
    	if (VersionInfo.allowSyntax()) {
    		v.add(mButtongrp);
    	}    	
    	    	
    	v = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(v);
    	mPolicy = new DialogFocusTraversalPolicy(v, false);    	
    }
    
    private void initVars()
    {
    	mInputVarText = new StringTextField(15);    	
    	mResVarText = new StringTextField(15); 
    	// Every edit to the result name reaches setEnabledFinish through the three
    	// DocumentListener methods.
    	mResVarText.getDocument().addDocumentListener(this);
        mInputFormatText = new InputDateFormatTextField(15);
        mVariableText = new StringTextField();
        
        mOutFormatList = new SerializableList(OUTPUT_FORMAT_LIST_KEY);
        mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
        mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
        mOutFormatPane = new JScrollPane(mOutFormatList);
        // The preferred size is the list's minimum size plus 80 pixels of width and 200 of height,
        // because the list is empty at this point.
        Dimension dim = mOutFormatList.getMinimumSize();
	    dim.width  += 80; 
	    dim.height += 200; 
	    mOutFormatPane.setPreferredSize(dim);
        
    	if (VersionInfo.allowSyntax())
        {
            mCreateVarRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_CDNTW2_CRT_VAR"));
            mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_CDNTW2_PASTE_SYNTAX"));

            mButtongrp = new SpssButtonGroup();
            mButtongrp.add(mCreateVarRadio);
            mButtongrp.add(mPasteSyntaxRadio);
        } 
    	
    	// The list starts with an empty model and is filled only in aboutToShowPanel.
    	mOutFormatModel = new  DefaultListModel();
    	mOutFormatList.setModel(mOutFormatModel);
    	mOutFormatList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
    	// Single selection matches the single format string that getGeneratedSyntax reads from
    	// getSelectedValue.
    	mOutFormatList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    	mOutFormatList.getSelectionModel().addListSelectionListener(
                new ListSelectionListener()
                {
                	public void valueChanged(ListSelectionEvent e)
                    {
                        // Intermediate events during a drag are ignored, so Finish is recomputed
                        // once per settled selection.
                        if (!e.getValueIsAdjusting())
                        {
                        	setEnabledFinish();                            
                        }
                    }
                });
    }    
    
    /**
     * Text field that keeps a date ID and shows its localized name. An ID of -1 shows the generic
     * date-or-time prompt instead.
     */
    class InputDateFormatTextField extends StringTextField
    {
        /** The date format ID shown by this field, or -1 if none. */
        int mDateID = -1;

        InputDateFormatTextField(int columns)
        {
            // Starts with no date ID, so the prompt text is shown until setDateID is called.
            this(columns, -1);
        }

        /**
         * Construct this field with the given width and initial date format ID.
         * 
         * @param columns
         *            the number of columns
         * @param dateID
         *            this field's initial date format ID
         */
        InputDateFormatTextField(int columns, int dateID)
        {
            // The super call must come first; setDateID then sets the visible text during
            // construction.
            super(columns);

            setDateID(dateID);
        }

        // stores the date format ID and displays its localized string
        public void setDateID(int dateID)
        {
            mDateID = dateID;
            // Non-negative IDs are looked up as Integer keys in the dialog's shared localized-name
            // map.
            String strDate = mDateID >= 0 ? 
            		DateAndTimeWizardDlg.mDateKeyToLocalizedStringMap.get(new Integer(mDateID)) : mWizardDialog.getResString("IDS_DNTW_DATE_OR_TIME_FORMAT");
                    
            setText(strDate);
        }

        public int getDateID()
        {
            return mDateID;
        }        
    }
	
	/**
	 * All three document callbacks do the same thing, so any change to the result name updates the
	 * Finish button.
	 */
	public void insertUpdate(DocumentEvent e) 
	{
    	setEnabledFinish();
    }

	public void removeUpdate(DocumentEvent e) 
	{
    	setEnabledFinish();
    }
	
	public void changedUpdate(DocumentEvent e) 
	{
    	setEnabledFinish(); 
    }
}
