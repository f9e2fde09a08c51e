/*
 * Collects bootstrap settings for mediation analysis in a Swing sub-dialog: sample count, an
 * optional random seed, a confidence level and two interval-method radio buttons. init builds the
 * controls through initVars, lays them out, sets defaults and packs. saveState copies the control
 * values into the private mBootstrapDataModel and stores it in the caller's model under
 * DIALOG_KEY, and loadState pushes a stored model back into the controls. The static syntax
 * builders read the same keys from any model to produce the /BOOTSTRAP CRITERIA clause and an
 * optional RESTORE. command. continuePressed checks the entries and stops at the first bad one
 * with a warning.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The same key strings name both the controls and their data-model entries, so the keys written by
 * saveDialogState must match those read by the static syntax builders.
 */
public class MaBootstrapDlg extends BaseSubDialog implements ItemListener {

	//---------------------------------------------------------------------------
    //
    //  Constants
    //
    //---------------------------------------------------------------------------
	public static String DIALOG_KEY=  "MA_BOOTSTRAPPING_DIALOG_KEY";
	
	/**
	 * Bootstrapping Keys: Status running on Cancel/Continue
	 */
	// checkbox
	private static String BS_SET_SEED_KEY = "IDS_MA_COMMON_BOOTSTRAP_SET_SEED_CHECK";
	// textfields
	private static String BS_NUM_SAMPLES_KEY = "MA_BS_NUM_SAMPLES_KEY";
	/**
	 * Seed text is written into the syntax only when the BS_SET_SEED_KEY entry is true.
	 */
	private static String BS_SEED_FIELD_KEY = "MA_BS_SEED_FIELD_KEY";
	/**
	 * The confidence-level text becomes the CILEVEL value in getBootstrapSyntax.
	 */
	private static String BS_LEVEL_KEY = "MA_BS_LEVEL_KEY";
	// radiobutton
	private static String BS_PERCENTILE_BUTTON_KEY = "IDS_MA_COMMON_BOOTSTRAP_PERCENTILE";
	/**
	 * Both radio keys are passed to createRadioButton and are also used as data-model keys for the
	 * selection booleans.
	 */
	private static String BS_BCA_BUTTON_KEY = "IDS_MA_COMMON_BOOTSTRAP_BCA";
		
	//---------------------------------------------------------------------------
    //
    //  Data Members -- Interface Controls
    //
    //---------------------------------------------------------------------------	
	private JLabel mNumOfSamplesLabel;
	/**
	 * Must be non-empty and nonzero to pass continuePressed, and its value also caps the allowed
	 * confidence level.
	 */
	private IntTextField mNumOfSamplesField;
	private JCheckBox mSetSeedCheck;
	private JLabel mSeedLabel;
	/**
	 * Enabled only while mSetSeedCheck is selected; initVars removes one of its focus listeners.
	 */
	private IntTextField mSeedField;
	private JLabel mLevelLabel;
	/**
	 * Built with the bounds 0.0 and 100.0; continuePressed applies a tighter upper bound derived
	 * from the sample count.
	 */
	private FloatTextField mLevelField;
	/**
	 * setDefaults selects this button and disables it along with mBCaButton.
	 */
	private JRadioButton mPercentitleButton;
	private JRadioButton mBCaButton;

	//---------------------------------------------------------------------------
	//
	//  Data Members -- Interface Controls
	//
	//---------------------------------------------------------------------------
	private SpssButtonGroup mPBBtnGroup;

	//---------------------------------------------------------------------------
	//
	//  Data Members -- Internal (Non-visual)
	//
	//---------------------------------------------------------------------------
	private DialogDataModel mBootstrapDataModel = new DialogDataModel();
	
	//---------------------------------------------------------------------------
	//
	//  Methods
	//
	//---------------------------------------------------------------------------	
	// 1. Constructor
	public MaBootstrapDlg(BaseProcedureDialog parentDlg) {
		// Takes its title and resource bundle from the common dialog resources for the current
		// locale.
		super(parentDlg,
			ResUtil.getCommonDlgString("IDS_COMMON_BOOTSTRAPPING_TITLE"),true,
			ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			CommonDlgResBundle.getImageFolder());

		setLocationRelativeTo(parentDlg);
	}
	
	/**
	 * Reads the checkbox state rather than the event, so any item event this dialog receives
	 * resyncs the seed label and field.
	 */
	public void itemStateChanged(ItemEvent event) {
		
		if(mSetSeedCheck.isSelected()) {
			mSeedLabel.setEnabled(true);
		    mSeedField.setEnabled(true);
		} else {
		    mSeedLabel.setEnabled(false);
		    mSeedField.setEnabled(false);
		}
		
	}
	
	public String getDialogHelpID() {
		return "idh_ma_criteria";
	}
	
	/**
	 * Controls are left as they are, because loadDialogState skips every key that is now absent.
	 */
	public void reset() {
		mBootstrapDataModel.clear();
	}

    /**
     * Copies the controls into the private model before storing it, so the stored model holds the
     * current entries.
     */
    @Override
    protected boolean saveState(DialogDataModel model) {

    	saveDialogState();
    	
    	model.putObject(DIALOG_KEY, mBootstrapDataModel);
    	return true;
    }
    /**
     * Keeps the current private model when the caller's model has no entry under DIALOG_KEY, then
     * pushes it into the controls.
     */
    @Override
    protected void loadState(DialogDataModel model) {
    	if(model.getObject(DIALOG_KEY) != null)
    		mBootstrapDataModel = (DialogDataModel)model.getObject(DIALOG_KEY);
    	loadDialogState();  
    	BaseProcedureDialog.addMissingVarsToSrcList();
    }

	/**
	 * Radio selections are stored as two separate booleans rather than as one choice.
	 */
	private void saveDialogState() {
	    //bootstrapping
		mBootstrapDataModel.putString(BS_NUM_SAMPLES_KEY, mNumOfSamplesField.getText());
		mBootstrapDataModel.putBoolean(BS_SET_SEED_KEY, mSetSeedCheck.isSelected());
		mBootstrapDataModel.putString(BS_SEED_FIELD_KEY, mSeedField.getText());
		mBootstrapDataModel.putString(BS_LEVEL_KEY, mLevelField.getText());
		mBootstrapDataModel.putBoolean(BS_PERCENTILE_BUTTON_KEY, mPercentitleButton.isSelected());
		mBootstrapDataModel.putBoolean(BS_BCA_BUTTON_KEY, mBCaButton.isSelected());
		
	}
	
	/**
	 * Each control is changed only when its key is present, so missing keys keep the values set by
	 * setDefaults.
	 */
	private void loadDialogState() {
		// ----Bootstrapping
		String numOfSamples = mBootstrapDataModel.getString(BS_NUM_SAMPLES_KEY);
		if (numOfSamples != null)
			mNumOfSamplesField.setText(numOfSamples);
		
		Boolean setSeed = mBootstrapDataModel.getBoolean(BS_SET_SEED_KEY);
		if (setSeed != null)
			mSetSeedCheck.setSelected(setSeed);
		
		String seedField = mBootstrapDataModel.getString(BS_SEED_FIELD_KEY);
		if (seedField != null)
			mSeedField.setText(seedField);		
		
		String level = mBootstrapDataModel.getString(BS_LEVEL_KEY);
		if (level != null)
			mLevelField.setText(level);
		
		Boolean percentile = mBootstrapDataModel.getBoolean(BS_PERCENTILE_BUTTON_KEY);
		if (percentile != null)
			mPercentitleButton.setSelected(percentile);
		
		Boolean bca = mBootstrapDataModel.getBoolean(BS_BCA_BUTTON_KEY);
		if (bca != null)
			mBCaButton.setSelected(bca);
	}
	
	/**
	 * depVar and indVar are ignored; the result depends only on the model.
	 */
	public static String getBootstrapSyntax(String depVar, String indVar, DialogDataModel dataModel) {
		return getBootstrapSyntax(dataModel);
	}

	//----------------------------------------------------------------------------------------------------------------------
	// Generates the syntax for the bootstrap dialog
	//----------------------------------------------------------------------------------------------------------------------
	public static String getBootstrapSyntax(DialogDataModel dataModel) {
		// Pieces are appended in a fixed order: SEED= with a trailing space when the seed is on,
		// then CILEVEL= when the level is non-empty, then NSAMPLES= with its own leading space
		// when non-empty, then the closing parenthesis.
		StringBuffer esStatement = new StringBuffer("");
		
		//Bootstrapping
		esStatement.append(SyntaxUtil.getCommand("/BOOTSTRAP ", false));
		esStatement.append(SyntaxUtil.getCommand("CRITERIA(", false));
		
		// Set Seed
		Boolean setSeed = dataModel.getBoolean(BS_SET_SEED_KEY);
		
		if(setSeed != null && setSeed) {
			esStatement.append(SyntaxUtil.getCommand ("SEED=" + dataModel.getString(BS_SEED_FIELD_KEY) + " ", false));
		}
		
		// Confidence level numeric field
		String level = dataModel.getString(BS_LEVEL_KEY);
		if (level!=null && level.length()>0) {
			esStatement.append(SyntaxUtil.getCommand("CILEVEL=" + level, false));
		}
		
		// Number of bootstrap samples numeric field
		String numSamples =dataModel.getString(BS_NUM_SAMPLES_KEY);
		if (numSamples!=null && numSamples.length()>0) {
			esStatement.append(SyntaxUtil.getCommand(" NSAMPLES=" + numSamples, false));
		}
		
		esStatement.append(")");
		
		// Records a usage milestone every time the syntax is generated.
		MilestoneMgr.addMilestoneForAllUser(null, "utilities_bootstrap", "UIMilestone");
		return esStatement.toString();
	}

	/*
	 * E.g.: "/BOOTSTRAP CRITERIA(CILEVEL=95 NSAMPLES=500)"
	 */
	public static String getBootstrapDefaultSyntax() {
		// Fixed text that matches the setDefaults values of level 95 and 500 samples, with no
		// seed.
		return "/BOOTSTRAP CRITERIA(CILEVEL=95 NSAMPLES=500)";
	}
	
	/**
	 * Returns an empty string unless the seed checkbox entry is true, so callers can append the
	 * result unconditionally.
	 */
	public static String getRestoreSyntax(DialogDataModel dataModel) {
		String esStatement = "";
		Boolean setSeed = dataModel.getBoolean(BS_SET_SEED_KEY);
		
		if(setSeed != null && setSeed) {
			esStatement = SyntaxUtil.getCommand("RESTORE.").toString();
		}
		
		return esStatement;
	}
	
	/**
	 * Checks run in order: sample count, then the seed when enabled, then that a level is present,
	 * then the level against a bound from the sample count. Each failure shows a warning, selects
	 * the offending field and returns false.
	 */
	public boolean continuePressed() {
		boolean isValid = true;

		//BS Number of Samples
		boolean isBSNumOfSampleValid = mNumOfSamplesField.getText().length() != 0 && 
							Integer.parseInt(mNumOfSamplesField.getText()) != 0;
		// Empty text or a parsed value of 0 fails this check.
		if(!isBSNumOfSampleValid) {
			SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_COMMON_BOOTSTRAP_NUM_SAMPLES"),
					VersionInfo.getAppVersionString());
			setSelectionText(mNumOfSamplesField, 0);
			return false;
		}
		
		//BS Seed
		if(mSetSeedCheck.isSelected()) {
			// Accepted seeds are any nonzero integer up to 2000000000, negatives included. Text
			// that does not parse, such as a value beyond int range, becomes 0 and fails. For
			// example 2000000001 is rejected and 2000000 is accepted.
			boolean isBSSeedSpecified = false;
			// Check if a seed value was specified.
			isBSSeedSpecified = mSeedField.getText().length() > 0;
			int randomSeed = 0;
			if(isBSSeedSpecified) {
				try { randomSeed = Integer.parseInt(mSeedField.getText());}
				catch(NumberFormatException e) {randomSeed = 0;}
				// a seed of 0 or above 2000000000 is invalid
				isBSSeedSpecified = randomSeed != 0 && randomSeed <= 2000000000;
			}
			if(!isBSSeedSpecified) {
				SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_COMMON_BOOTSTRAP_RANDOM_SEED"),
						VersionInfo.getAppVersionString());
				setSelectionText(mSeedField, 0);
				return false;
			}
		}
		
		
		// BS Level
		double value = 0;
		// Level text that does not parse is treated as 0 rather than rejected at this step.
		if(mLevelField.getText().length() > 0) {
			try {value = Double.parseDouble(mLevelField.getText());}
			catch (NumberFormatException e) {value = 0;}
		} else {
			SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_COMMON_BOOTSTRAP_CONF_LEVEL"), VersionInfo.getAppVersionString());
			setSelectionText(mLevelField, 0);
			return false;
		}
		
		// The bound is 100 * (1 - 2 / (n + 1)). For n = 500 it is about 99.60, so 99.7 is rejected
		// and 95 passes. For n = 9 it is 80, so the default 95 is rejected.
		int numSamples = Integer.parseInt(mNumOfSamplesField.getText());
		double maxDivisor = 1 + numSamples;
		double maxDivend = 2;
		double maxLevel = 100 * (1 - (maxDivend/maxDivisor));
		if (maxLevel < value) {
			// The level is divided by 100 and shown as a locale percentage with at most two
			// fraction digits, so 99.7 becomes 0.997 and prints as 99.7% in an English locale.
			NumberFormat formatter = NumberFormat.getPercentInstance(ComponentState.getSPSSLocale());
			formatter.setMaximumFractionDigits(2);
			Double percentageValue = Double.valueOf(value / 100.0);
			String formattedValue = formatter.format(percentageValue.doubleValue());

			String mesg = String.format(getResString("ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3"), formattedValue);
			SpssAlertOptionPane.showWarningMessageDialog(this, mesg, VersionInfo.getAppVersionString());
			
			// Focus goes to the sample field, not the level field, because raising the sample
			// count raises the bound.
			setSelectionText(mNumOfSamplesField, 0);
			return false;
		}

		return isValid;
	}

		
	/**
	 * Builds a fresh model and fills it from the persistent state stored under DIALOG_KEY.
	 */
	public static DialogDataModel getBootstrapModel() {
		DialogDataModel bootsrapDataModel =  new DialogDataModel();
		ProcedureDlgMgr.getMgr().loadPersistentState(DIALOG_KEY, bootsrapDataModel);
		return bootsrapDataModel;
	}
	
	/**
	 * Returns false unless the version allows multiple imputation. Otherwise the active dataset
	 * counts as imputed when its source says so or when it has a variable named Imputation_, since
	 * findVarIndex returns a non-negative index only when the variable is found.
	 */
	public static boolean isCurrentDatasetInMIMode() {
		
		boolean isMultipleImputationData = false;
		
		if(VersionInfo.allowMultipleImputation()) {
			LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDatasetId);
			isMultipleImputationData = dataSource!=null&&dataSource.isMultipleImputation();
			
			// a variable named Imputation_ also marks multiple imputation data
			if(!isMultipleImputationData && dataSource != null) {
				isMultipleImputationData = dataSource.findVarIndex("Imputation_")>= 0; 
			}
		}
		
		
		return isMultipleImputationData;
	}

	//===========================================================================
    /**
     * Creates and positions the components on the control panel
     */
	protected void init() {
    	// build and position components 
    	super.init();
    	
    	// Must run before the layout code, which adds the controls it creates.
    	initVars();
    	   	
    	JPanel viewPanel = getViewPanel();
    	viewPanel.setLayout(new GridBagLayout());
    	GridBagConstraints gbc = new GridBagConstraints();
    	// Uses a three-column grid where a blank label in column 2 with weightx 1 takes the spare
    	// width, keeping the real controls packed to the left.
    	int align = GridBagConstraints.LINE_START;
    	
    	//----First Group: Number of Samples
    	//col 0, row 0
    	gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
    	int innerMargin = DialogUtil.getGroupBoxInnerMargin();
    	Insets insets = new Insets(0,0,innerMargin -3,4);
    	DialogUtil.addUsingGBL(viewPanel, mNumOfSamplesLabel, gbc, 0, 0, 1, 1, align, insets);

    	//col 1, row 0
    	gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0,4,innerMargin -3,4);
		DialogUtil.addUsingGBL(viewPanel, mNumOfSamplesField, gbc, 1, 0, 1, 1, align, insets);
		
		//col2, row 0
    	gbc.weightx = 1;
		gbc.weighty = 0;
    	DialogUtil.addUsingGBL(viewPanel, new JLabel(" "), gbc, 2, 0, 1, 1, align, insets);
    	
    	//---Second Group: Set Seed Panel
    	//col 0, row 1
    	gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
    	insets.set(4,0,innerMargin -3, innerMargin);
    	// Spans all three columns so the checkbox stretches across the sample-count row above it.
    	DialogUtil.addUsingGBL(viewPanel, mSetSeedCheck, gbc, 0, 1, 3, 1, align, insets);
    	
    	//--Set Seed sub Panel
    	JPanel setSeedPanel = new JPanel();
    	
    	//Col 0, Row 0
    	gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
    	insets.set(0,innerMargin,innerMargin,0);
    	DialogUtil.addUsingGBL(setSeedPanel, mSeedLabel, gbc, 0, 0, 1, 1, align, insets);
    	    	
    	//Col 1, row 0
    	gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0,0,innerMargin -3,innerMargin * 10);
		DialogUtil.addUsingGBL(setSeedPanel, mSeedField, gbc, 1, 0, 1, 1, align, insets);
		    	    	
    	//col2, row 0
    	gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(setSeedPanel, new JLabel(" "), gbc, 2, 0, 1, 1, align, insets); 	   
    	
    	// Add setSeedPanel to dialog 
    	// col 0, row 2
		insets.set(0, innerMargin * 3, innerMargin, 0);
    	// The seed sub-panel is indented under the checkbox by a left inset of three inner margins
    	// and reuses the weight and fill left from the previous add.
    	DialogUtil.addUsingGBL(viewPanel, setSeedPanel, gbc, 0, 2, 3, 1, align, insets);
    	
    	// col 0, row 3
    	gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(innerMargin - 3,2,innerMargin -3,innerMargin);
    	// The confidence panel fills its cell both ways across all three columns.
    	DialogUtil.addUsingGBL(viewPanel,setupConfidenceIntervalPanel() , gbc, 0, 3, 3, 1, align, insets);
    	
    	// Focus setup reads mCmdButtonPanel, which super.init must already have built. setDefaults
    	// runs before pack, and a later loadState overrides these defaults.
    	setFocusTraversalPolicy();
    	setDefaults();
    	pack();
    }

    
    private void initVars() {
	//---------------------
	// Number of Samples row
	//---------------------
	   mNumOfSamplesLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL");
	   mNumOfSamplesField = new IntTextField(true);
	   mNumOfSamplesField.setAction(new TextFieldAction(this, BS_NUM_SAMPLES_KEY));
	   mNumOfSamplesField.setColumns(6);
	   mNumOfSamplesField.setHorizontalAlignment(JTextField.RIGHT);
	   mNumOfSamplesLabel.setLabelFor(mNumOfSamplesField);
	   
	//------------------
	// Set seed check box
	//--------------------
	   mSetSeedCheck = DialogUtil.createCheckBox(this, BS_SET_SEED_KEY, null);
	   // Keeps the seed label and field enabled in step with the checkbox.
	   mSetSeedCheck.addItemListener(this);   	   
	
	//--------------------
	// Seed numeric field
	//--------------------
	  mSeedLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_SEED_LABEL");
	  mSeedField = new IntTextField(true);
	  mSeedField.setAction(new TextFieldAction(this, BS_SEED_FIELD_KEY));
	  mSeedField.setColumns(10);
	  mSeedField.setHorizontalAlignment(JTextField.RIGHT);
	  mSeedLabel.setLabelFor(mSeedField);
	  
	  // drop the field's own focus listener from the seed field
	  for(FocusListener focusListener : mSeedField.getFocusListeners()) {
		  if(focusListener instanceof IntTextField) {
			  mSeedField.removeFocusListener(focusListener);
			  break;
		  }
	  }

	//------------------------
	// Confidence Level Fields
	//------------------------
	
	   mLevelLabel = DialogUtil.createLabel("IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL");
	   mLevelField = new FloatTextField(0.0, 100.0, 2, true);
	   mLevelField.setAction(new TextFieldAction(this, BS_LEVEL_KEY));
	   mLevelField.setColumns(8);
	   mLevelField.setHorizontalAlignment(JTextField.RIGHT);
	   mLevelField.setIncludeMaxRange(false);
	   mLevelLabel.setLabelFor(mLevelField);

	//------------------
	// Radio buttons
	//------------------

	    mPercentitleButton = DialogUtil.createRadioButton(this, BS_PERCENTILE_BUTTON_KEY,null);
	    mBCaButton = DialogUtil.createRadioButton(this, BS_BCA_BUTTON_KEY, null);
	    
	    // add to button group
		mPBBtnGroup = new SpssButtonGroup();
		mPBBtnGroup.add(mPercentitleButton);
		mPBBtnGroup.add(mBCaButton);
    }
    
    private JPanel setupConfidenceIntervalPanel() {
    	
    	// A titled empty panel that holds only the confidence-level row.
    	JPanel confidenceIntervalPanel = PanelFactory.getEmptyPanel(
    		getResString("IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE"));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	int align = GridBagConstraints.LINE_START;
    	int innerMargin = DialogUtil.getGroupBoxInnerMargin();
    	Insets insets = new Insets(innerMargin - 3, innerMargin, innerMargin - 3, innerMargin);
    	
    	//Col 0, Row 0
    	gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL(confidenceIntervalPanel, mLevelLabel, gbc, 0, 0, 1, 1, align, insets);
    	    	
    	//Col 1, row 0
    	gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A wide right inset of fifteen inner margins keeps the level field narrow.
		insets.set(innerMargin - 3, innerMargin, innerMargin - 3, innerMargin*15);
		DialogUtil.addUsingGBL(confidenceIntervalPanel, mLevelField, gbc, 1, 0, 1, 1, align, insets);
    	
    	//Col 2, row 0
    	gbc.weightx = 1;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(confidenceIntervalPanel, new JLabel(" "), gbc, 2, 0, 1, 1, align, insets); 	   
		
		return confidenceIntervalPanel;
		
    }
    
    private void setDefaults() {
    	// Defaults are 500 samples, the seed off with 2000000 preset, a level of 95, and
    	// percentile selected. Both radio buttons are disabled, so the method cannot be changed.
    	mNumOfSamplesField.setText("500");
    	mSetSeedCheck.setSelected(false);
    	mSeedField.setText("2000000");
    	mLevelField.setText("95");    	
    	mPercentitleButton.setSelected(true);
    	mPercentitleButton.setEnabled(false);
    	
    	mNumOfSamplesLabel.setEnabled(true);
    	mNumOfSamplesField.setEnabled(true);
    	mSetSeedCheck.setEnabled(true);
    	mSeedLabel.setEnabled(false);
    	mSeedField.setEnabled(false);
    	mLevelLabel.setEnabled(true);
    	mLevelField.setEnabled(true);
    	
    	mBCaButton.setEnabled(false);
    	
    }
    
    private void setFocusTraversalPolicy() {
    	
    	// Focus moves through the fields in visual order, then to the radio group, then to each
    	// command button in the order its panel holds them.
    	Vector focusSequence = new Vector();
    	focusSequence.add(mNumOfSamplesField);
    	focusSequence.add(mSetSeedCheck);
    	focusSequence.add(mSeedField);
    	focusSequence.add(mLevelField);
    	focusSequence.add(mPBBtnGroup);
    	
    	Component buttons[] = mCmdButtonPanel.getComponents();
        for (Component button : buttons){
        	focusSequence.add(button);
        }
    	
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusSequence, false));
    }
    
    private void setSelectionText(final JTextField control, final int start) {
		// The focus request is deferred to the event queue so it runs after the current event,
		// such as a warning dialog, has finished. The selection is set at once from start to the
		// end of the text, so a start of 0 selects the whole entry.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				control.requestFocusInWindow();
			}
		});
		
		control.setSelectionStart(start);
		control.setSelectionEnd(control.getText().length());
	}
}
