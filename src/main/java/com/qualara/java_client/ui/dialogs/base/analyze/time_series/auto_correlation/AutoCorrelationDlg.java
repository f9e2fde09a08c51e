package com.qualara.java_client.ui.dialogs.base.analyze.time_series.auto_correlation;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class AutoCorrelationDlg extends BaseProcedureDialog
                                implements ListDataListener,
                                	       KeyListener,
                                	       ItemListener,
                                	       FocusListener
{   
	/**
	 * These boxes are static, so they are shared by every instance of the dialog and the last one
	 * created owns them.
	 */
	public static JCheckBox mAutoCorrCheck;
	public static JCheckBox mParAutoCorrCheck;

	//----------------------------------------------
	// Dialog specific string keys
	//----------------------------------------------
	final static String NATURAL_LOG_TRANSFORM_KEY = "IDS_AUTOCORR_NATURAL_LOG_TRANSFORM";
	final static String DIFFERENCE_COLON_KEY = "IDS_AUTOCORR_DIFFERENCE_COLON";
	final static String SEASONALLY_DIFFERENCE_COLON_KEY = "IDS_AUTOCORR_SEASONALLY_DIFFERENCE_COLON";
	final static String AUTOCORRELATIONS_CHECK_KEY = "IDS_AUTOCORR_AUTOCORRELATIONS";
	final static String PARTIAL_AUTOCORRELATIONS_CHECK_KEY = "IDS_AUTOCORR_PARTIAL_AUTOCORRELATIONS";
	final static String IDS_OPTIONS_KEY = "IDS_AUTOCORR_OPTIONS_3DOT";
	final static String DEFAULT_DIFFERENCE_TXTFLD_VALUE = "1";
	final static String DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE = "1";

	//----------------------------------------------
	// Class variables used by the dialog 
	//---------------------------------------------- 
	private SrcVariableList mSrcVarList;		// listbox of source variables
	private TargetVariableList mTargetVarList;	//listbox of target variables collections
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mArrowButton;		// arrow button to move variables
	private JLabel mVarLabel;			// label for tarList
	private JButton mOptionsButton;
	private JPanel mTransformPanel;
	private JPanel mDisplayPanel;
	private JCheckBox mNatLogTransCheck;
	private JCheckBox mDifferenceCheck;
	private JCheckBox mSeasonDiffCheck;
	private IntTextField mDiffIntTxtFld;
	private IntTextField mSeasonIntTxtFld;
	private JComponent mDisplayComponentArr[];
	private int mDateVarCount;
	private JLabel mTransformCurLabel;
	private Vector<SPSSTextField> mtxtFldVector;
	private ITrendsInfo mTrendsInfo;

    public AutoCorrelationDlg(JFrame parentFrm){
        super(parentFrm, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());  //modeless, don't wait for input

       	setTitle( getResString(AUTOCORRELATIONS_CHECK_KEY));  //set dialog title
    	this.setLocationRelativeTo(this.getParent());
    }

	/************************************************************/
	public void reset() {
		super.reset();
		// Targets are cleared before setDefaults so OK and Paste end up disabled for an empty
		// list.
		mTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		setDefaults();
		enableOkPaste(false);
    }
	
	public String getIActionKey() {
		return "analyze_time_series_autocorrelatios";
	}


	
	/************************************************************/
	public String generateSyntax(){
		// All variable names will be accumulated in the variables string
		String varString;

		//will contain generated syntax
		StringBuffer sbSyntax = SyntaxUtil.startSyntax();
		
		// Both display boxes share one SpssButtonGroup, so ACF is emitted whenever the
		// autocorrelation box is on; PACF is the main command only when it alone is off.
		if(mAutoCorrCheck.isSelected()){
			//set  ACF syntax
			sbSyntax.append(SyntaxUtil.getMainCommand("ACF"));
		}else
			//set PACF syntax
			sbSyntax.append(SyntaxUtil.getMainCommand("PACF"));
		
		//get variables list from target lsit
		varString = mTargetVarList.getVariablesStringList();

		//contain variables with data in the dialog
		sbSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
		sbSyntax.append(varString);

		DialogDataModel dialogModel = getDialogDataModel();

		//Add Transformer option in syntax
		Boolean natLogChecked = dialogModel.getBoolean(NATURAL_LOG_TRANSFORM_KEY);
		// Each subcommand begins on its own line; this break separates the VARIABLES list from the
		// first transform subcommand.
		sbSyntax.append("\n");

		if((natLogChecked != null) && (natLogChecked.booleanValue())){
			sbSyntax.append(SyntaxUtil.getSubCommand("/LN"));
			sbSyntax.append("\n");
		}else{
			sbSyntax.append(SyntaxUtil.getSubCommand("/NOLOG"));
			sbSyntax.append("\n");
		}

		Boolean diffChecked = dialogModel.getBoolean(DIFFERENCE_COLON_KEY);

		if((diffChecked != null) && (diffChecked.booleanValue())){
			sbSyntax.append(SyntaxUtil.getSubCommand("/DIFF=")).append(mDiffIntTxtFld.getText());
			sbSyntax.append("\n");
		}

		Boolean sdiffChecked = dialogModel.getBoolean(SEASONALLY_DIFFERENCE_COLON_KEY);
		// Seasonal differencing is written only while the box is enabled, which
		// seasonCheckEnableDisable allows only when the data source reports more than one date
		// variable; a stale selected state is ignored.
		if((sdiffChecked != null) && (sdiffChecked.booleanValue()) && mSeasonDiffCheck.isEnabled()){
			sbSyntax.append(SyntaxUtil.getSubCommand("/SDIFF=")).append(mSeasonIntTxtFld.getText());
			sbSyntax.append("\n");
		}

		//Contain the value of Max Number of Lags in options dialog
		String maxNumLagsTxtVal = dialogModel.getString("IDS_MAX");
		// A null value means the options dialog stored nothing, so the default lag count from
		// AutoCorrelationOptions is written instead.
		if(maxNumLagsTxtVal != null)
			sbSyntax.append(SyntaxUtil.getSubCommand("/MXAUTO ")).append(maxNumLagsTxtVal);

		//If there is default value/no value of Max Number of Lags in Options dialog
		if(maxNumLagsTxtVal == null)
			sbSyntax.append(SyntaxUtil.getSubCommand("/MXAUTO ")).append(AutoCorrelationOptions.MAX_NUMBER_OF_LAGS_DEFAULT_VALUE);
		
		//If Independence Model is selested/not selected in options dialog
		Boolean independence = dialogModel.getBoolean("IDS_INDEPENDENCE_MODEL");
		if((independence != null) && (independence.booleanValue()) && mAutoCorrCheck.isSelected()){
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/SERROR=IND"));
		}
		
		//when independence has not been set
		if(independence == null && mAutoCorrCheck.isSelected()){
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/SERROR=IND"));
		}
		
		//If in Options dialog Bartlett's aproximation is selected
		Boolean bartletts = dialogModel.getBoolean("IDS_BARTLETTS_APPROXIMATION");
		// Standard error subcommands only apply to the ACF output, so both SERROR branches also
		// require the autocorrelation box.
		if((bartletts != null) && (bartletts.booleanValue()) && mAutoCorrCheck.isSelected()){
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/SERROR=MA"));
		}

		//If periodic lags is selected
		Boolean periodicLags = dialogModel.getBoolean("IDS_DISPLAY_AUTOCORRELATIONS_AT_PERIODIC_LAGS");
		// Periodic lags depend on a defined periodicity, so /SEASONAL follows the same enabled
		// rule as the seasonal difference box.
		if((periodicLags != null) && (periodicLags.booleanValue()) && mSeasonDiffCheck.isEnabled()){
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/SEASONAL"));
		}

		//If Partial autocorrelation selected/not selected
		Boolean parAutocorr = dialogModel.getBoolean(PARTIAL_AUTOCORRELATIONS_CHECK_KEY);
		// The statement terminator is appended in exactly one of three branches: after /PACF when
		// both displays are chosen, when partial is explicitly false, or when autocorrelations are
		// off. If partial is unset in the model while autocorrelations are on, none of them runs
		// and no terminator is added.
		if(parAutocorr != null && (parAutocorr.booleanValue()) && mAutoCorrCheck.isSelected()){
			sbSyntax.append("\n");
			sbSyntax.append(SyntaxUtil.getSubCommand("/PACF"));
			sbSyntax.append(SyntaxUtil.terminateSyntax());
		}
		
		if(parAutocorr != null && (parAutocorr.booleanValue() == false))
			sbSyntax.append(SyntaxUtil.terminateSyntax());
		
		if(! mAutoCorrCheck.isSelected())
			sbSyntax.append(SyntaxUtil.terminateSyntax());
		
		return sbSyntax.toString();
	}
	
	/************************************************************/
	@Override
	public boolean okPastePressed() {
		
		//add text fields - difference, seasonally difference value and check the range
		//of their value to be between 1 and 99
		if(mtxtFldVector.size() > 0){
			// mtxtFldVector is rebuilt by enableDisableOkPaste: with one element it is the
			// difference field, with two the difference field first then the seasonal field.
			if(mtxtFldVector.size() == 1){
				//num of text fields is one - difference field
				IntTextField diffFld = (IntTextField) mtxtFldVector.get(0);
				//If the text value of difference field is between 1 and 99 - ok to proceed as it is valid
				if(Integer.parseInt(diffFld.getText()) > 0){
					return super.okPastePressed();
				}else{
					SpssAlertOptionPane.showInformationMessageDialog(AutoCorrelationDlg.this, getValueOutOfRangeMessage(1,99), VersionInfo.getAppVersionString());
					diffFld.requestFocus();
					return false;
				}
			}else if(mtxtFldVector.size() == 2){
				//num of text fields is 2 - difference and seasonal field
				IntTextField diffFld = (IntTextField) mtxtFldVector.get(0);
				IntTextField seasonFld = (IntTextField) mtxtFldVector.get(1);
				//If the text values of both fields are between 1 and 99 - ok to proceed as they are valid
				if((Integer.parseInt(diffFld.getText()) > 0) && (Integer.parseInt(seasonFld.getText()) > 0)){
					return super.okPastePressed();
				}else{
					//if diff field's value is not between 1 and 99 - its invalid
					if(!(Integer.parseInt(diffFld.getText()) > 0)){
						SpssAlertOptionPane.showInformationMessageDialog(AutoCorrelationDlg.this, getValueOutOfRangeMessage(1,99), VersionInfo.getAppVersionString());
						diffFld.requestFocus();
						return false;
					}
					//if season field's value is not between 1 and 99 - its invalid
					if(!(Integer.parseInt(seasonFld.getText()) > 0)){
						SpssAlertOptionPane.showInformationMessageDialog(AutoCorrelationDlg.this, getValueOutOfRangeMessage(1,99), VersionInfo.getAppVersionString());
						seasonFld.requestFocus();
						return false;
					}
				}
			}
		}
		// Reached when no text field is in use, so there is nothing to range check.
		return super.okPastePressed();
	}

	/************************************************************/
	public String getDialogHelpID() {
		return "idh_acfu";
	}
	
	//called when variables are added to the target list
	public void intervalAdded(ListDataEvent evt) {
		enableDisableOkPaste();
	}

	//called when variables are removed from the target list
	/* ****************************************************************************/	
	@Override
	public void intervalRemoved(ListDataEvent evt) {
		enableDisableOkPaste();
    }

	/* ****************************************************************************/	
	@Override
	public void contentsChanged(ListDataEvent evt) {
    }

	
	/* ****************************************************************************/	
	@Override
	public void keyTyped(KeyEvent e) {
    }

	/* ****************************************************************************/	
	@Override
	public void keyPressed(KeyEvent e) {
    }

	/* ****************************************************************************/	
	@Override
	public void keyReleased(KeyEvent e) {
		//when value in text field of difference/seasonally difference changes
		enableDisableOkPaste();
    }

	// Enable disable controls which are dependent on
	// the current state of the Difference check box
	/* ****************************************************************************/	
	@Override
	public void itemStateChanged(ItemEvent e) {
		//when difference check state changes
		if(e.getSource().equals(mDifferenceCheck)){
			if (mDifferenceCheck.isSelected()) {
			    mDiffIntTxtFld.setEnabled(true);
			    mDiffIntTxtFld.setEditable(true);

			} else {
				//difference checkbox is unchecked, disable the text field
			    mDiffIntTxtFld.setEnabled(false);
			    mDiffIntTxtFld.setEditable(false);
			}
			enableDisableOkPaste();
		}

		// This test uses getItem rather than getSource; for a check box both are the box itself.
		if(e.getItem().equals(mSeasonDiffCheck)){
			// when seasonally difference check state changes
			if(mSeasonDiffCheck.isSelected() && (mSeasonDiffCheck.isEnabled())){
				//seasonally diffrence is checked, enable text field
			    mSeasonIntTxtFld.setEnabled(true);
			    mSeasonIntTxtFld.setEditable(true);
			} else {
				//disable text field
			    mSeasonIntTxtFld.setEnabled(false);
			    mSeasonIntTxtFld.setEditable(false);
			}
			enableDisableOkPaste();
		}

		// Changing either display box can leave none selected, which disables OK and Paste.
		if(e.getSource().equals(mAutoCorrCheck) || e.getSource().equals(mParAutoCorrCheck)){
			enableDisableOkPaste();	
		}
    }

	/* ****************************************************************************/	
	@Override
	public void focusGained(FocusEvent fe) {
		// Selecting all text on focus lets a typed digit replace the current value rather than
		// append past the two-character limit.
		if(fe.getSource() == mDiffIntTxtFld)
			mDiffIntTxtFld.selectAll();
		if(fe.getSource() == mSeasonIntTxtFld)
			mSeasonIntTxtFld.selectAll();
    }

	/* ****************************************************************************/	
	@Override
	public void focusLost(FocusEvent fe) {
    }

	/* ****************************************************************************/	
	protected void init(){
		super.init();

		initVars();	// init the dialogs member variables
	
		// set default values for controls
		setDefaults();

		JPanel viewPanel = getViewPanel();
	
		createTransformPanel();

		mDisplayPanel = PanelFactory.getBasicPanel(mDisplayComponentArr, PanelFactory.PanelType.yaxis, getResString("IDS_AUTOCORR_DISPLAY"));		

		// lay out the source and target lists
		setupSrcTargetLists(viewPanel);
		
		setFocusTraversalPolicy();
		// mTrendsInfo must be set before seasonCheckEnableDisable, which reads the date variable
		// count from it.
		mTrendsInfo = getDataSource().getTrendsInfo();

		// Runs after setDefaults, which saw mDateVarCount as 0 and disabled the seasonal box; this
		// call applies the real count.
		seasonCheckEnableDisable();

		// open window in a size that fits all components
		pack();

	}

	protected void loadDialogState() {
    	super.loadDialogState();
    	// Restored state may leave no source selection; this selects the first variable again.
    	mSrcVarList.setSelectedIndex(0);
	}

	/* ****************************************************************************/	
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();
		
		// add options button
		ToggleButtonAction optionsAction = new ToggleButtonAction(this, IDS_OPTIONS_KEY
		        ) {
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();
			}
		};
		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(panel, mOptionsButton);
		
		return panel;
	}

	//--------------------------------------
	// End of public methods section
	//--------------------------------------
	/**
	 * Initialize the member variables
	 */
	private void initVars() {

		//----------------------------------------
		// the scrollable variable list
		//---------------------------------------
		mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal);
		//add filter to list
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mSrcScrollPane = new  JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		//-----------------------------------------------
		// The variable list displaying the variables
		// to analyze
		//-----------------------------------------------
		mTargetVarList = new TargetVariableList();
		//add filter to list
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetScrollPane = new  JScrollPane(mTargetVarList);
		//TargetVariableList model extends from DataModel. Here, registration is provided
		// on ListDataListener
		mTargetVarList.getModel().addListDataListener(this);
		// Caps the target list at 100 variables.
		mTargetVarList.setMaxLimitOfList(100); // limit max vars in target list

		Dimension space = mTargetScrollPane.getMinimumSize();
		// Adds 70 pixels above the minimum height so the target list shows more rows.
		space.height += 70;
		mTargetScrollPane.setPreferredSize(space);

		//----------------------------
		// arrow button between the lists
		//---------------------------
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList( mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		//-------------------------------------
		// Variable name label  
		//-------------------------------------
		mVarLabel = DialogUtil.createLabel(this, "IDS_AUTOCORR_VARIABLES_COLON");
		mVarLabel.setLabelFor(mTargetVarList); // set the mnemonic
		
		//------------------------------
		// transform panel
		//-----------------------------
		mTransformPanel = new JPanel();
		
		//------------------------------
		// display panel
		//-----------------------------
		mDisplayPanel = new JPanel();
		
		//-----------------------------------------
		//  Displays check box (Auto Corellations)
		//-----------------------------------------
		ToggleButtonAction autoCorrCheckAction = new ToggleButtonAction(this, AUTOCORRELATIONS_CHECK_KEY);
		// A button group will keep the state of the toggle button(s)
		// in synch with the button group.
		SpssButtonGroup autoCorrCheckButtonGroup = new SpssButtonGroup();
		mAutoCorrCheck = new JCheckBox(autoCorrCheckAction);
		mAutoCorrCheck.addItemListener(this);
		autoCorrCheckButtonGroup.add(mAutoCorrCheck);

		//-----------------------------------------
		// Displays check box (Pertial Auto Corellations)
		//-----------------------------------------
		ToggleButtonAction parAutoCorrCheckButtonGroup = new ToggleButtonAction(this,PARTIAL_AUTOCORRELATIONS_CHECK_KEY);
		mParAutoCorrCheck = new JCheckBox(parAutoCorrCheckButtonGroup);
		mParAutoCorrCheck.addItemListener(this);
		autoCorrCheckButtonGroup.add(mParAutoCorrCheck);
		
		mDisplayComponentArr = new JComponent[2];
		mDisplayComponentArr[0] = mAutoCorrCheck;
		mDisplayComponentArr[1] = mParAutoCorrCheck;
		
		//--------------------------------------------------
		//  Transform Check Box - (Natural Log Transform)
		//--------------------------------------------------
		ToggleButtonAction natLogTransCheckAction = new ToggleButtonAction(this, NATURAL_LOG_TRANSFORM_KEY);
		// A button group will keep the state of the toggle button(s)
		// in synch with the button group.
		SpssButtonGroup transFormCheckButtonGroup = new SpssButtonGroup();
		mNatLogTransCheck = new JCheckBox(natLogTransCheckAction);
		transFormCheckButtonGroup.add(mNatLogTransCheck);
		
		//--------------------------------------------------
		// Transform Check Box -  Difference 
		//--------------------------------------------------
		ToggleButtonAction differenceCheckAction = new ToggleButtonAction(this, DIFFERENCE_COLON_KEY);
		// A button group will keep the state of the toggle button(s)
		// in synch with the button group.
		mDifferenceCheck = new JCheckBox(differenceCheckAction);
		mDifferenceCheck.addItemListener(this);
		transFormCheckButtonGroup.add(mDifferenceCheck);
		
		//--------------------------------------------------
		// Transform Check Box - Seasonally Difference 
		//--------------------------------------------------
		ToggleButtonAction seasonDiffCheckAction = new ToggleButtonAction(this, SEASONALLY_DIFFERENCE_COLON_KEY);
		// A button group will keep the state of the toggle button(s)
		// in synch with the button group.
		mSeasonDiffCheck = new JCheckBox(seasonDiffCheckAction);
		transFormCheckButtonGroup.add(mSeasonDiffCheck);
		mSeasonDiffCheck.addItemListener(this);
		
		//Difference text box
		TextFieldAction diffTxtFld = new TextFieldAction(this, "IDS_DIFFERENCE_TXT_FLD");
		mDiffIntTxtFld = new IntTextField();
		// Limits each field to two numeric characters, giving an upper bound of 99 on
		// differencing.
		mDiffIntTxtFld.setDocument(new FixedLengthNumericDocument(
				2, true, false));
		mDiffIntTxtFld.setAction(diffTxtFld);
		mDiffIntTxtFld.addKeyListener(this);
		mDiffIntTxtFld.addFocusListener(this);
		
		//Seasonal difference text box
		TextFieldAction seasonDiffTxtFld = new TextFieldAction(this, "IDS_SEASONALLY_DIFFERENCE_TXT_FLD");
		mSeasonIntTxtFld = new IntTextField();
		mSeasonIntTxtFld.setDocument(new FixedLengthNumericDocument(
				2, true, false));
		mSeasonIntTxtFld.setAction(seasonDiffTxtFld);
		mSeasonIntTxtFld.addKeyListener(this);
		mSeasonIntTxtFld.addFocusListener(this);
		
		mTransformCurLabel = new JLabel(getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_COLON_NONE"));
		
		mtxtFldVector = new Vector<SPSSTextField>(); 
    }
	
	/**
	 * Returns null when the designated data window is not a DataFrame; init calls getTrendsInfo on
	 * the result without a check.
	 */
	private ISpssDataSrc getDataSource() {
		ISpssDataSrc dataSrc = null;
		  SpssFrame frm = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		  if(frm instanceof DataFrame)
		  {
			  LocallyUniqueId id = ((DataFrame)frm).getDatasetId();
			  dataSrc = DataMgr.getDataMgr().getDataSource(id);
		  }
		return dataSrc;
	}
	
	/* To disable / enable the season text field and season check box 
	 */
	private void seasonCheckEnableDisable() {
		
		// Must run after init has set mTrendsInfo; called again by DataObserver whenever trends
		// information changes.
		mDateVarCount = mTrendsInfo.getNDateVars();
		
		//If there are more than one date variables for periodicity
		if(mDateVarCount > 1){
			mSeasonDiffCheck.setEnabled(true);
			if(mSeasonDiffCheck.isSelected() && (mSeasonDiffCheck.isEnabled())){
				mSeasonIntTxtFld.setEnabled(true);
				mSeasonIntTxtFld.setEditable(true);
				enableDisableOkPaste();
			}else{
				mSeasonIntTxtFld.setEditable(false);
				mSeasonIntTxtFld.setEnabled(false);
				enableDisableOkPaste();
			}
			mTransformCurLabel.setText(getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_COLON")+ mTrendsInfo.getPeriod());
		}else{
			//At most one date variable for periodicity - disable the seasonal difference check box
			mSeasonDiffCheck.setEnabled(false);
			mSeasonIntTxtFld.setEditable(false);
			mSeasonIntTxtFld.setEnabled(false);
			mTransformCurLabel.setText(getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_COLON_NONE"));
			enableDisableOkPaste();
		}
	}  
	   
	/* Set focus traversal policy
	 */
	private void setFocusTraversalPolicy() {
		//-----------------------------------------------------------------------------
		// Set FocusTraversalPolicy
		//-----------------------------------------------------------------------------
		Vector<Component> v = new Vector<Component>();
		v.add(mSrcVarList);
		v.add(mArrowButton);
		v.add(mTargetVarList);
		v.add(mAutoCorrCheck);
		v.add(mParAutoCorrCheck);
		v.add(mNatLogTransCheck);
		v.add(mDifferenceCheck);
		v.add(mDiffIntTxtFld);
		v.add(mSeasonDiffCheck);	
		v.add(mSeasonIntTxtFld);
		v.add(mOptionsButton);
    
        //add OK,Paste,Reset,Cancel buttons
        int count = mCmdButtonPanel.getComponentCount();		
		for (int i=0; i<count; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
    	}
		
		
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
        //-----------------------------------------------------------------------------
	}
	
	private void enableDisableOkPaste(){
		//If no display check box is selected or no variable is moved to the target list
		if((! (mAutoCorrCheck.isSelected())) && (! (mParAutoCorrCheck.isSelected())) || (mTargetVarList.getModel().getSize() <= 0
                 ) ){
			enableOkPaste(false);
		} else {
			// The vector is rebuilt from scratch on every call so it lists exactly the text fields
			// currently in use, in difference then seasonal order, which okPastePressed relies on.
			if(mtxtFldVector.size() > 0)
				mtxtFldVector.removeAllElements();
			if(mDifferenceCheck.isSelected())	
				mtxtFldVector.add(mDiffIntTxtFld);
			if(mSeasonDiffCheck.isSelected() && (mSeasonDiffCheck.isEnabled()))
				mtxtFldVector.add(mSeasonIntTxtFld);
			
			if(mtxtFldVector.size() > 0){
				for(SPSSTextField txtFld : mtxtFldVector){
					//If one of the selected textfield is empty - dont enable the OK Paste
					if (txtFld.getText().trim().length() <= 0){
						enableOkPaste(false);
						return;
					}
				}
				enableOkPaste(true);
			}else
				enableOkPaste(true);
		}
	}
	
	/**
	 * Initialize all of the text fields and labels to the proper default value.
	 */
	private void setDefaults() {
		//Default for Source Variable List
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		
		//Default for displays check boxes
		mAutoCorrCheck.setSelected(true);
		mParAutoCorrCheck.setSelected(true);
		//------------------------------
		//Default for Transforms check boxes 
		//------------------------------
		mNatLogTransCheck.setSelected(false); 
		mDifferenceCheck.setSelected(false);
		// disable text field
		mDiffIntTxtFld.setEditable(false);
		mDiffIntTxtFld.setEnabled(false);
		mDiffIntTxtFld.setText(DEFAULT_DIFFERENCE_TXTFLD_VALUE);
		// disable text field
		mSeasonIntTxtFld.setEditable(false);
		mSeasonIntTxtFld.setEnabled(false);
		mSeasonIntTxtFld.setText(DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE);
		mSrcVarList.requestFocus();
		//OK ans Paste button states
		enableOkPaste(false);
		
		//----------------------------------------
		//Default for Seasonal difference:
		//----------------------------------------
		if(mDateVarCount > 1){
			mSeasonDiffCheck.setSelected(false);
			mSeasonDiffCheck.setEnabled(true);
		}else{
			mSeasonDiffCheck.setSelected(false);
			mSeasonDiffCheck.setEnabled(false);
		}
		
	}
	
	/**
	 * Run Options sub dialog.
	 */
	private void runOptionsSubDialog() {	
		runSubDialog(new AutoCorrelationOptions(this));
	}
	
	/**
	 * Place the transform areas of the user interface.
	 */
	private void createTransformPanel(){

		//------------------------------------------------
		// Create GridBagLayout in the transform panel
		// and add the check boxes and their
		// associated textfields.
		//------------------------------------------------
		GridBagConstraints c = new GridBagConstraints();
		mTransformPanel.setLayout(new GridBagLayout());
		
		mTransformPanel.setBorder(new TitledBorder(getResString("IDS_TIME_SERIES_TRANSFORM")));

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		
		int rowGapIp, columnGapIp;
		rowGapIp = DialogUtil.getComponentGroupGap();
		columnGapIp=DialogUtil.getGroupBoxInnerMargin();
		
		int anchor= GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, rowGapIp, rowGapIp, 0);	
		c.weightx = 0.0; //anchor left

		//row 1 - Natural does'nt contain textfield - so weight to 0.0
		DialogUtil.addUsingGBL(mTransformPanel, mNatLogTransCheck, c, 0, 0, 1, 1, anchor, insets);
		//row 2 - Difference check box - weight 0.0
		DialogUtil.addUsingGBL(mTransformPanel, mDifferenceCheck, c, 0, 1, 1, 1, anchor, insets);
		//row 3 - Season difference check box - weight 0.0
		DialogUtil.addUsingGBL(mTransformPanel, mSeasonDiffCheck, c, 0, 2, 1, 1, anchor, insets);

		// This value is overwritten on the next line before any use.
		insets.set(0, rowGapIp, 0, 0); 

		c.weightx = 1.0;
		insets.set(0, columnGapIp, columnGapIp, columnGapIp);
		//row 2: difference textfield
		DialogUtil.addUsingGBL(mTransformPanel, mDiffIntTxtFld, c, 1, 1, 1, 1,  anchor, insets);
		//row 3: seasonal difference textfield 
		DialogUtil.addUsingGBL(mTransformPanel, mSeasonIntTxtFld, c,1, 2, 1, 1,  anchor, insets);
		
		c.weightx = 0.0; //anchor left
		c.weighty = 1.0;
		insets.set(0, rowGapIp, columnGapIp, 0);

		//row 4: current periodicity label
		DialogUtil.addUsingGBL(mTransformPanel, mTransformCurLabel, c, 0, 3, 1, 1,  anchor, insets);
	} // end createTransformPanel
	
	//======================================================================
	// setupSrcTargetLists
	//======================================================================
	/***************************************************************************
	 * Sets up the src and target lists and control buttons
	 * options for the associated source/target.
	 * 
	 * @param panel- The JPanel on which to add these components.
	 */
	private void setupSrcTargetLists(JPanel panel){
		//-------------------------------------------------------------
		// Use panel with gridbag for source, target, and arrow button
		//-------------------------------------------------------------
		JPanel targetListPanel = new JPanel();
		targetListPanel.setLayout(new GridBagLayout());

		//Used for constraints when adding to source,target, and arrow button panel
		GridBagConstraints paddingGBC = new GridBagConstraints();
		paddingGBC.weightx = 1.0;
		paddingGBC.weighty = 1.0;
		paddingGBC.fill = GridBagConstraints.BOTH;

		//Add GroupBox which containg target list and transform panel
		int compGroupGap=DialogUtil.getComponentGroupGap();

		int anchor=GridBagConstraints.FIRST_LINE_START;

		Insets arrowButtonInsets=DialogUtil.getArrowButtonInsets();
		Insets insets =new Insets(0,0,0,arrowButtonInsets.right*2);
		DialogUtil.addUsingGBL(targetListPanel, mTargetScrollPane, paddingGBC,0,1,1,1,anchor,insets);
		
		//Add transform panel in groupbox
		insets =new Insets(compGroupGap,0,0,0);
		paddingGBC.fill = GridBagConstraints.HORIZONTAL;		
		paddingGBC.weighty = 0.0;
		DialogUtil.addUsingGBL(targetListPanel, mTransformPanel, paddingGBC,0,2,2,1,anchor,insets);

		paddingGBC.fill = GridBagConstraints.BOTH;
		insets =new Insets(0,0,compGroupGap,0);
		paddingGBC.weighty = 1.0;

		//Add Source Panel with label
		JPanel srcPanel = new JPanel(new GridBagLayout());
		srcPanel.setBorder(BorderFactory.createEmptyBorder());

		//label for source list
		JLabel label = DialogUtil.createLabel(this, "IDS_AUTOCORR_SRCLIST_LABEL");
		label.setLabelFor(mSrcVarList);

		//src buttons
		paddingGBC.fill = GridBagConstraints.NONE;
		paddingGBC.weighty = 0.0;
		paddingGBC.weightx = 0.0;		

		//label
		DialogUtil.addUsingGBL(srcPanel, label, paddingGBC,0,0,1,1,anchor,null);

        //src list
		paddingGBC.weightx = 1.0;
		paddingGBC.weighty = 1.0;		
		paddingGBC.fill =  GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(srcPanel, mSrcScrollPane, paddingGBC,0,1,1,1,anchor,null);

		//add src panel to right side source panel
		DialogUtil.addUsingGBL(panel, srcPanel, paddingGBC,0,0,1,2,anchor,insets);

		//Reset for arrow button 
		paddingGBC.weightx = 0.0;
		paddingGBC.weighty = 0.0;
		paddingGBC.fill = GridBagConstraints.NONE;

		// Bottom inset is five arrow-button bottoms less two group-box margins, lowering the
		// button toward the target list.
		insets =new Insets(arrowButtonInsets.top, arrowButtonInsets.left,
				arrowButtonInsets.bottom * 5 - (DialogUtil.getGroupBoxInnerMargin()*2), arrowButtonInsets.right);
				
		anchor = GridBagConstraints.CENTER;
		//Add arrow button
		DialogUtil.addUsingGBL(panel, mArrowButton, paddingGBC,1,1,1,1, anchor,insets);

		//Add Var label
		anchor= GridBagConstraints.LINE_START;
		paddingGBC.fill = GridBagConstraints.HORIZONTAL;		
		insets =new Insets(0,0,0, compGroupGap);
		DialogUtil.addUsingGBL(targetListPanel, mVarLabel, paddingGBC,0,0,1,1, anchor,insets);

		//Add the groupbox - target list and transform panel
		paddingGBC.weightx = 1.0;
		paddingGBC.weighty = 0.0;
		paddingGBC.fill = GridBagConstraints.BOTH;
		anchor=GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, targetListPanel, paddingGBC,2,0,1,3,anchor,null);

		//Add display panel
		insets =new Insets(0,0,0,5*(compGroupGap));
		paddingGBC.fill = GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(panel, mDisplayPanel,paddingGBC ,0,2,2,1,  anchor, insets);
	}
	
	/**
	 * Returns the out of range message for the "min" and "max" values.
	 * 
	 * @param min int
	 * @param max int
	 * @return String
	 */
	public static String getValueOutOfRangeMessage(int min, int max) {
		// The resource pattern receives min and max as its first and second arguments, for example
		// 1 and 99.
		return MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), Integer.valueOf(min), Integer.valueOf(max));	
	}

	protected DataViewObserverAdapter createDataSourceObserver()
	{
		return new DataObserver();
	}

	/**
	 * Observer for the data source
	 */
	public class DataObserver extends DataViewObserverAdapter
	{
		/**
		 * Refreshes the seasonal controls and periodicity label when the dataset's date
		 * information changes, then reselects the first source variable.
		 */
		public void notifyTrendsInfo() {
			seasonCheckEnableDisable();
			mSrcVarList.requestFocus();
			mSrcVarList.setSelectedIndex(0);
		}
	}
}
