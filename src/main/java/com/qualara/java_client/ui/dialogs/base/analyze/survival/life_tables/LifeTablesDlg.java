/*
 * Builds the Life Tables dialog, where the user picks a time variable, a status variable and up to
 * two factor variables from the active dataset, enters a display-interval end and step, and gets
 * SURVIVAL command syntax from generateSyntax. State lives in three places: the four single-item
 * target lists, the two float text fields, and the shared DialogDataModel. The Define Event,
 * Define Range, Options and bootstrap sub-dialogs write their choices into that model under string
 * keys, and generateSyntax and the three formatter inner classes read them back. List-data, focus
 * and document listeners, plus the arrow buttons' pre-move hook, clear stale definitions, toggle
 * the Define buttons and recompute OK/Paste through canEnableOkPaste. Three static flags record
 * whether the status, factor and by-factor lists still wait for a value definition. init must run
 * initVars before setDefaults and the layout code, because both use the controls it creates.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog is itself the list-data, focus, document and variable-move listener for its controls,
 * so one object reacts to every list change, focus change, text edit and arrow move; initVars
 * makes all of these registrations.
 */
public class LifeTablesDlg extends BaseProcedureDialog implements
		ListDataListener, FocusListener, DocumentListener, IVarMoveHandler {
	
	/** Instance of DecimalFormatSymbols class to retrieve Decimal and Minus symbols */
	protected DecimalFormatSymbols mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());

	/**
	 * MIN_VALUE, MAX_VALUE and PRECISION_VALUE are passed as the first three arguments of both
	 * FloatTextField constructors, for the Through field and the By field.
	 */
	private final static double MIN_VALUE = 0.0001;
	private final static double MAX_VALUE = 99999.0;
	private final static int PRECISION_VALUE = 4;

	private JButton mOptionsButton;
	private JButton mBootstrappingButton;
	private JButton mDefineEventButton;
	private JButton mDefineRangeButton;
	private JButton mByFactorDefineButton;
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTimeList;
	private ArrowButton mTimeListArrow;
	private TargetVariableList mFactorList;
	private ArrowButton mFactorListArrow;
	private TargetVariableList mStatusList;
	private ArrowButton mStatusListArrow;
	private TargetVariableList mByFactorList;
	private ArrowButton mByFactorListArrow;
	
	/**
	 * Each interval field has a TextFieldAction built with the same key that generateSyntax later
	 * reads from the data model. Each field's document listener calls insertUpdate/removeUpdate,
	 * which recompute OK/Paste.
	 */
	private FloatTextField mByTextField;
	private FloatTextField mThroughTextField;
	/**
	 * This single GridBagConstraints is reused by every addUsingGBL call in setupDisplayTimePanel
	 * and setupViewPanel, so each weight, fill or size set there stays in effect for later calls
	 * until it is changed again.
	 */
	private GridBagConstraints mGridConstraints;
	/**
	 * Renderers for the status, factor and by-factor lists. The Define button actions also call
	 * their getDisplayText and test the result for the '?' placeholder to decide whether a
	 * definition was stored.
	 */
	private StatusListFormatter mFormatter;
	private FactorListFormatter mFactorFormatter;
	private FactorByListFormatter mFactorByFormatter;
	/**
	 * This flag controls both the bootstrap syntax in generateSyntax and the strata check in
	 * okPastePressed; it is set in setupOptionsButtonPanel.
	 */
	private boolean mIsBootstrapOK;

	// Identifiers
	final static String TIME_LIST = "LIFE_TABLES_TIME_LIST_IDENTIFIER";
	final static String STATUS_LIST = "LIFE_TABLES_STATUS_LIST_IDENTIFIER";
	final static String FACTOR_LIST = "LIFE_TABLES_FACTOR_LIST_IDENTIFIER";
	final static String FACTOR_BY_LIST = "LIFE_TABLES_FACTOR_BY_LIST_IDENTIFIER";

	/**
	 * These flags are static, so every LifeTablesDlg instance shares them. True means the matching
	 * list needs nothing more: it is empty, or its value or range has been defined. intervalAdded
	 * sets a flag false, the Define actions and intervalRemoved set it back, and canEnableOkPaste
	 * requires all three to be true.
	 */
	private static boolean sStatusValueEntered = true;
	private static boolean sFactorValueEntered = true;
	private static boolean sFactorByValueEntered = true;

	/**
	 * Creates Life Tables dialog window.
	 * @param owner javax.swing.JFrame.
	 */
	public LifeTablesDlg(JFrame owner) {
		// The title is set from the resource bundle that the superclass constructor has just been
		// given.
		super(owner, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_LIFE_TABLES_TITLE"));
	}

	/**
	 * Generate the syntax for this dialog.
	 * 
	 * @return string represeting the syntax.
	 */
	@Override
	public String generateSyntax ()
	{
	    // The command is built in one buffer, in this order: optional bootstrap command, SURVIVAL
	    // TABLE with factors, INTERVAL, STATUS, PRINT, optional PLOTS, optional COMPARE,
	    // terminator.
	    StringBuffer synString = SyntaxUtil.startSyntax ();
	    DialogDataModel bootstrapModel =
	        (DialogDataModel) getDialogDataModel ().getObject (BootstrapDlg.DIALOG_KEY);
	    // Bootstrap syntax is written only when mIsBootstrapOK is true and the bootstrap
	    // sub-dialog has stored its own model under BootstrapDlg.DIALOG_KEY. It receives all four
	    // lists' variables joined by spaces.
	    if (mIsBootstrapOK && bootstrapModel != null)
	    {
	        // Adds bootstrapping command
	        synString.append (
	            BootstrapDlg.getBootstrapSyntax (
	                "",
	                mStatusList.getVariablesStringList() + " " + mTimeList.getVariablesStringList() + " " + mFactorList.getVariablesStringList() + " " + mByFactorList.getVariablesStringList(), 
	                bootstrapModel));
	    }
	    
	    DialogDataModel dialogDataModel = getDialogDataModel();
		String minimum = dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM");    
		String maximum = dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
		
		// Example: time months, factor group with range 1 to 3, Through 60, By 12, status died
		// with single value 1, and no plots give SURVIVAL TABLE=months BY group(1 3)
		// /INTERVAL=THRU 60 BY 12 /STATUS=died(1) /PRINT=TABLE, split over lines and wrapped by
		// the SyntaxUtil helpers.
		synString.append(SyntaxUtil.getMainCommand("SURVIVAL")); 
		synString.append (SyntaxUtil.getMainCommandParamters ("TABLE=")); 
		synString.append(mTimeList.getVariablesStringList());
		
		// A factor is written only when its single-item list holds its one variable. Its range
		// comes from the unsuffixed Define Range keys and is not checked here, because
		// canEnableOkPaste already required sFactorValueEntered before OK could be pressed.
		if (mFactorList.getModel().getSize() == 1) 
		{		
			synString.append(" BY " + mFactorList.getVariablesStringList() +"("+minimum+" "+maximum+")");
		}
		
		String minimum1 = dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM_1");    
		String maximum1 = dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM_1");
		
		// The by-factor uses the _1 suffixed keys, which are what keep its range apart from the
		// first factor's range in the shared model.
		if (mByFactorList.getModel().getSize() == 1) 
		{
			synString.append(" BY " + mByFactorList.getVariablesStringList() +"("+minimum1+" "+maximum1+")");
		}		
		
		// The interval values are the strings stored as they are, not the locale-adjusted text the
		// formatters display. For example, Through 60 and By 12 give /INTERVAL=THRU 60 BY 12.
		synString.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL=THRU "));
		synString.append  ( dialogDataModel.getString("IDS_LIFE_TABLES_THROUGH") + " BY " + dialogDataModel.getString("IDS_LIFE_TABLES_BY") );
		
		synString.append("\n" + SyntaxUtil.getSubCommand("/STATUS="));
		
		// The single-value flag picks the form. For a single value, status 1 gives died(1). For
		// the range form, the minimum and the through value go inside one pair of parentheses, so
		// 1 through 3 gives died(1 3).
		if(dialogDataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE"))
		{
			synString.append (mStatusList.getVariablesStringList() +"("+dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE")+")");
		}
		else
		{
			synString.append (mStatusList.getVariablesStringList() +"("+dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE")+" "+dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH")+")");
		}			
		
		Boolean lifeTablesChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX");
		
		synString.append("\n" + SyntaxUtil.getSubCommand("/PRINT="));
		
		// A missing checkbox value (Options never opened) and a true value both give TABLE; only
		// an explicit false gives NOTABLE.
		if(lifeTablesChecked == null)
		{
			synString.append("TABLE");	
		}
		else if(!lifeTablesChecked)
		{
			synString.append("NOTABLE");	
		}
		else
		{
			synString.append("TABLE");
		}
		
		Boolean survivalChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX");
		
		Boolean hazardChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX");
		
		Boolean oneMinusChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX");
		
		Boolean logSurvivalChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX");
		
		Boolean densityChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX");
		
		// PLOTS is written only if at least one of the five plot options is true. A null value
		// counts as unchecked.
		if((survivalChecked != null && survivalChecked) || (hazardChecked != null && hazardChecked) || (oneMinusChecked != null && oneMinusChecked)
				|| (logSurvivalChecked != null && logSurvivalChecked) || (densityChecked != null && densityChecked) )
		{
			synString.append ("\n" + SyntaxUtil.getSubCommand ( "/PLOTS (" ));
			if(survivalChecked!=null && survivalChecked)
			{
				synString.append ("SURVIVAL ");
			}
				
			if(hazardChecked!=null && hazardChecked)
			{	
				synString.append ("HAZARD ");
			}
			if(oneMinusChecked!=null && oneMinusChecked)
			{	
				synString.append ("OMS ");
			}
			if(logSurvivalChecked!=null && logSurvivalChecked)
			{	
				synString.append ("LOGSURV ");
			}
			if(densityChecked!=null && densityChecked)
			{	
				synString.append ("DENSITY ");
			}
			// Each plot keyword is appended with a trailing space, and the guard above guarantees
			// at least one keyword, so removing the last character always removes a space. For
			// example, SURVIVAL and HAZARD give (SURVIVAL HAZARD)=months.
			int length = synString.length();
			synString.delete(length-1, length);
			// The plot target repeats the time variable and any factors, without their value
			// ranges.
			synString.append(")=" +mTimeList.getVariablesStringList());
			if (mFactorList.getModel().getSize() == 1) 
			{
				synString.append(" BY " + mFactorList.getVariablesStringList());
			}
			if (mByFactorList.getModel().getSize() == 1) 
			{
				synString.append(" BY " + mByFactorList.getVariablesStringList());
			}
		}
		
		Boolean pairwiseChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO");
		Boolean overallChecked = dialogDataModel.getBoolean("IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO");
		
		// COMPARE is written when the pairwise flag exists and either the pairwise or the overall
		// option is set. /CALCULATE PAIRWISE is added only for the pairwise choice.
		if(pairwiseChecked != null && (pairwiseChecked || overallChecked))
		{
			synString.append("\n" + SyntaxUtil.getSubCommand("/COMPARE=" ));
			synString.append(mTimeList.getVariablesStringList());
			if (mFactorList.getModel().getSize() == 1) 
			{
				synString.append(" BY " + mFactorList.getVariablesStringList());
			}
			if (mByFactorList.getModel().getSize() == 1) 
			{
				synString.append(" BY " + mByFactorList.getVariablesStringList());
			}
			if(pairwiseChecked)
			{
				synString.append("\n" + SyntaxUtil.getSubCommand( "/CALCULATE PAIRWISE"));
			}
		}
		
		synString.append (SyntaxUtil.terminateSyntax ());		
		return synString.toString ();
	}

	/**
	 * Returns IAction Key.
	 * 
	 * @return IAction Key.
	 */
	@Override
	public String getIActionKey() {
		return "analyze_survival_life_tables";
	}

	/**
	 * Returns the cshelp query for the dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_surv";
	}

	@Override
	public void reset() {
		super.reset();
		mTimeList.removeAll();
		mStatusList.removeAll();
		mFactorList.removeAll();
		mByFactorList.removeAll();
		mThroughTextField.setText("");
		mByTextField.setText("");
		setDefaults();
	}

	/**
	 * OK/Paste needs a time variable, a status variable, non-empty Through and By text, and all
	 * three static flags true; the factors are optional. Example: time and status chosen and
	 * fields set to 60 and 12, but the event not yet defined, so sStatusValueEntered is false and
	 * the buttons stay disabled.
	 */
	public boolean canEnableOkPaste() {
		boolean enabled = false;
		if (mTimeList.getModel().getSize() > 0			
				&& mThroughTextField.getText().length() > 0
				&& mByTextField.getText().length() > 0
				&& mStatusList.getModel().getSize() > 0
				&& sStatusValueEntered && sFactorValueEntered && sFactorByValueEntered) {
			enabled = true;
		}
		return enabled;
	}

	public boolean okPastePressed() {
		// canEnableOkPaste only enables OK once both fields hold text. If the step exceeds the
		// end, as with By 20 and Through 10, the user is warned and focus returns to By with its
		// text selected. By 12 with Through 60 passes.
		float f1 = Float.parseFloat(mByTextField.getText().toString());
		float f2 = Float.parseFloat(mThroughTextField.getText());
		if (f1 > f2) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_LIFE_TABLES_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX"),
							VersionInfo.getAppVersionString());
			mByTextField.requestFocus();
			mByTextField.selectAll();
			return false;
		}
		else if ( mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty (this) )
	    {
	        runSubDialog (new BootstrapDlg (this));
	        return false;
	    }
		return super.okPastePressed();
	}

	/**
	 * A status, factor or by-factor variable that has just arrived has no definition yet. Its
	 * Define button is enabled and its flag cleared, which blocks OK until the definition is made.
	 * Time-list changes reach only the OK/Paste recheck.
	 */
	public void intervalAdded(ListDataEvent ae) {
		if (ae.getSource() == mStatusList.getModel()) {
			mDefineEventButton.setEnabled(true);
			sStatusValueEntered = false;
		} 
		if (ae.getSource() == mFactorList.getModel()) {
			mDefineRangeButton.setEnabled(true);
		    sFactorValueEntered = false;
		} 
		if (ae.getSource() == mByFactorList.getModel()) {
			mByFactorDefineButton.setEnabled(true);
			sFactorByValueEntered = false;
		}
		
		enableOkPaste(canEnableOkPaste());
	}

	/**
	 * Emptying a list sets its flag back to true, so an empty optional factor list does not block
	 * OK. The stored keys are also nulled, so a variable added later starts from the '(? ?)'
	 * placeholder. An empty status list still blocks OK through the size test in canEnableOkPaste.
	 */
	public void intervalRemoved(ListDataEvent ae) {
		if (ae.getSource() == mStatusList.getModel()) {
			mDefineEventButton.setEnabled(false);
			sStatusValueEntered = true;
			getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", null);
			getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH", null);			
		}
		if (ae.getSource() == mFactorList.getModel()) {
			mDefineRangeButton.setEnabled(false);
			sFactorValueEntered = true;
			getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM", null);
			getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM", null);
		}
		if (ae.getSource() == mByFactorList.getModel()) {
			mByFactorDefineButton.setEnabled(false);
			sFactorByValueEntered = true;
			getDialogDataModel().putString("IDS_DEFINE_RANGE_MINIMUM_1", null);
			getDialogDataModel().putString("IDS_DEFINE_RANGE_MAXIMUM_1", null);
		}
		
		enableOkPaste(canEnableOkPaste());
	}

	public void contentsChanged(ListDataEvent ae) {
	}

	/**
	 * Only the focused list's Define button is enabled, and only when that list holds its
	 * variable; the other two are disabled. Focus on the source or time list disables all three.
	 */
	public void focusGained(FocusEvent fe) {
		if (fe.getSource() == mStatusList && mStatusList.getModel().getSize() == 1) {
			mDefineEventButton.setEnabled(true);
			mDefineRangeButton.setEnabled(false);
			mByFactorDefineButton.setEnabled(false);			
		} 
		if (fe.getSource() == mFactorList && mFactorList.getModel().getSize() == 1) {
			mDefineRangeButton.setEnabled(true);
			mDefineEventButton.setEnabled(false);
			mByFactorDefineButton.setEnabled(false);
		}
		if (fe.getSource() == mByFactorList && mByFactorList.getModel().getSize() == 1) {
			mByFactorDefineButton.setEnabled(true);
			mDefineEventButton.setEnabled(false);
			mDefineRangeButton.setEnabled(false);
		}
		if (fe.getSource() == mSrcVarList || fe.getSource() == mTimeList) {
			mDefineEventButton.setEnabled(false);
			mDefineRangeButton.setEnabled(false);
			mByFactorDefineButton.setEnabled(false);
		}

		// Focusing an interval field selects its whole text, so typing replaces the old value.
		if ((fe.getSource()).equals(mThroughTextField)) {
			mThroughTextField.selectAll();
		} else if ((fe.getSource()).equals(mByTextField)) {
			mByTextField.selectAll();
		}
	}

	public void focusLost(FocusEvent fe) {
	}

	/**
	 * Typing in or deleting from either interval field changes whether it is empty, so OK/Paste is
	 * rechecked. Attribute-only changes in changedUpdate cannot change that.
	 */
	public void insertUpdate(DocumentEvent de) {
		enableOkPaste(canEnableOkPaste());	
	}

	public void removeUpdate(DocumentEvent de) {
		enableOkPaste(canEnableOkPaste());  
	}

	public void changedUpdate(DocumentEvent de) {
	}

	/**
	 * Called before an arrow moves a variable into or out of the status, factor or by-factor list.
	 * The list's stored definition is cleared so a new variable never shows or generates the old
	 * one's values. Returning true always lets the move go ahead.
	 */
	public boolean preMoveVariables(ISpssVariable[] variables, VariableList list) {
		
		DialogDataModel dialogDataModel = getDialogDataModel();
		
		if(list.equals(mStatusList))
		{
			getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", null);
			getDialogDataModel().putBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", null);
			getDialogDataModel().putString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH", null);
		}
		else if(list.equals(mFactorList))
		{
			dialogDataModel.putString("IDS_DEFINE_RANGE_MINIMUM", null);
			dialogDataModel.putString("IDS_DEFINE_RANGE_MAXIMUM", null);
		}
		else if(list.equals(mByFactorList))
		{
			dialogDataModel.putString("IDS_DEFINE_RANGE_MINIMUM_1", null);
			dialogDataModel.putString("IDS_DEFINE_RANGE_MAXIMUM_1", null);
		}
		
		return true;
	}

	/**
	 * initVars must come first, because setDefaults and setupViewPanel use the lists, fields and
	 * buttons it creates. The focus order is built afterwards, once every control exists.
	 */
	protected void init() {
		super.init();
		// Initialize variables
		initVars();
		// Set defaults
		setDefaults();
		// Content pane
		setupViewPanel(getViewPanel());
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setFocusTraversalPolicy (), false));

		pack();
	}

	/**
	 * The source list is filled from the active dataset, OK/Paste starts disabled, and all three
	 * Define buttons stay off until a target list gains a variable and is focused.
	 */
	protected void setDefaults() {

		mSrcVarList.loadFromActiveDataset();
		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		mDefineEventButton.setEnabled(false);
		mDefineRangeButton.setEnabled(false);
		mByFactorDefineButton.setEnabled(false);
	}

	protected JPanel setupOptionsButtonPanel() {

		JPanel optionsPanel = super.setupOptionsButtonPanel();
		// The Options button calls runOptionsSubDialog, which records whether any factor is chosen
		// before LifeTablesOptions opens.
		ToggleButtonAction optionsAction = new ToggleButtonAction(this,
				"IDS_LIFE_TABLES_OPTIONS_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();
			}
		};
		// Add the button to the control
		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(optionsPanel, mOptionsButton);
		
		// Add the Bootstrap button, if applicable
	    mIsBootstrapOK = false;
	    if ( mIsBootstrapOK )
	    {
	        mIsBootstrapOK = true;

	        // Add the button to the control
	        ToggleButtonAction bootstrapAction =
	            new ToggleButtonAction ("IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE") {
	                public void actionPerformed (ActionEvent ae) { runSubDialog( new BootstrapDlg (LifeTablesDlg.this) ); }
	            };
	        mBootstrappingButton = new JButton ( bootstrapAction );
	        addOptionsPanelButton(optionsPanel, mBootstrappingButton);
	        // enable/disable button based on MI data
	        if (BootstrapDlg.isCurrentDatasetInMIMode())
	        {
	            mBootstrappingButton.setEnabled(false);
	            mIsBootstrapOK = false; // don't write bootstrap syntax
	        }
	    }
		
		return optionsPanel;
	}
	
	/**
	 * If restoring the saved lists fires intervalAdded, the flags would become false. They are
	 * forced back to true so restored selections, whose definitions come back with the model, do
	 * not block OK. OK/Paste is then recomputed from the restored state.
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		sStatusValueEntered = true;
	    sFactorValueEntered = true;
	    sFactorByValueEntered = true;
	    
		enableOkPaste(canEnableOkPaste());
		mSrcVarList.setSelectedIndex(0);
		
	}

	private void initVars() {

		// eMoveOriginal is passed to the source list constructor, and all four arrows register
		// this one source list as their right-facing side.
		mSrcVarList = new SrcVariableList(
				VariableList.VarMoveType.eMoveOriginal);
		// Add filter
		SpssVarFilter emptyFilter = new SpssVarFilter(8, false);
		// The same filter object is attached to the source list and to all four target lists.
		mSrcVarList.addVarFilter(emptyFilter);

		// Every target list is single_item and reports its model changes to
		// intervalAdded/intervalRemoved and its focus to focusGained; the status and factor lists
		// follow the same pattern below.
		mTimeList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mTimeList.setIdentifier(TIME_LIST);
		mTimeList.addVarFilter(emptyFilter);
		mTimeList.getModel().addListDataListener(this);
		mTimeList.addFocusListener(this);

		mStatusList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mStatusList.setIdentifier(STATUS_LIST);
		mStatusList.addVarFilter(emptyFilter);
		mStatusList.getModel().addListDataListener(this);
		mStatusList.addFocusListener(this);

		mFactorList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mFactorList.setIdentifier(FACTOR_LIST);
		mFactorList.addVarFilter(emptyFilter);
		mFactorList.getModel().addListDataListener(this);
		mFactorList.addFocusListener(this);

		mByFactorList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mByFactorList.setIdentifier(FACTOR_BY_LIST);
		mByFactorList.addVarFilter(emptyFilter);
		mByFactorList.getModel().addListDataListener(this);
		mByFactorList.addFocusListener(this);
		
		// Each formatter is wrapped in a CustomVarListCellRenderer, so a list's cell text is
		// recomputed from the data model whenever the list repaints.
		mFormatter = new StatusListFormatter();
		mStatusList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
		
		mFactorFormatter = new FactorListFormatter();
		mFactorList.setCellRenderer(new CustomVarListCellRenderer(mFactorFormatter));
		
		mFactorByFormatter = new FactorByListFormatter();
		mByFactorList.setCellRenderer(new CustomVarListCellRenderer(mFactorByFormatter));

		// Set up the arrows and link them to the variable lists.
		mTimeListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mTimeListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mTimeListArrow.registerVariableList(mTimeList,
				SpssArrowButton.ButtonOrientation.left);

		// mVarMoveHandler is assigned here and given only to the status, factor and by-factor
		// arrows. preMoveVariables therefore never runs for moves into or out of the time list,
		// which has no stored definition.
		mVarMoveHandler = this;
		mStatusListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mStatusListArrow.setVarMoveHandler(mVarMoveHandler);
		mStatusListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mStatusListArrow.registerVariableList(mStatusList,
				SpssArrowButton.ButtonOrientation.left);
		
		mFactorListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.setVarMoveHandler(mVarMoveHandler);
		mFactorListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mFactorListArrow.registerVariableList(mFactorList,
				SpssArrowButton.ButtonOrientation.left);

		mByFactorListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mByFactorListArrow.setVarMoveHandler(mVarMoveHandler);
		mByFactorListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		mByFactorListArrow.registerVariableList(mByFactorList,
				SpssArrowButton.ButtonOrientation.left);
		
		ToggleButtonAction defineEventAction = new ToggleButtonAction(this,
				"IDS_LIFE_TABLES_DEFINE_EVENT_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				runSubDialog(new LifeTablesDefineEvent(LifeTablesDlg.this));
				// After runSubDialog returns, the model is read again through the formatter. A '?'
				// in the text means no event value or range was stored, so the flag stays false.
				// The repaint shows the new text, for example died(1) instead of died(? ?).
				if(mFormatter.getDisplayText(mStatusList.getModel().getElementAt(0)).contains("?"))
				{
				   sStatusValueEntered = false;
				   enableOkPaste(canEnableOkPaste());
				}
				else
				{
				   sStatusValueEntered = true;
				   enableOkPaste(canEnableOkPaste());
				}
				mStatusList.repaint();
			}
		};
		// Add the button to the control
		mDefineEventButton = new JButton(defineEventAction);

		ToggleButtonAction defineRangeAction = new ToggleButtonAction(this,
				"IDS_LIFE_TABLES_DEFINE_RANGE_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				// The same AnalyzeDefineRange sub-dialog, with the same title, help ID and
				// arguments, serves both factor lists. The IDS_BUTTON flag, true here and false
				// for the by-factor button, is the only thing that differs between the two
				// launches.
				getDialogDataModel().putBoolean("IDS_BUTTON", true);
				runSubDialog(new AnalyzeDefineRange(LifeTablesDlg.this,
						getResString("IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE"),
								"idh_surv_def_rang", -999, 9999, false, false, false));
				// The factor's range is stored under the unsuffixed minimum/maximum keys. If
				// either is missing, the formatter shows '(? ?)' and OK stays blocked.
				if(mFactorFormatter.getDisplayText(mFactorList.getModel().getElementAt(0)).contains("?"))
				{
				   sFactorValueEntered = false;
				   enableOkPaste(canEnableOkPaste());
				}
				else
				{
				   sFactorValueEntered = true;
				   enableOkPaste(canEnableOkPaste());
				}
				mFactorList.repaint();
			}
		};
		// Add the button to the control
		mDefineRangeButton = new JButton(defineRangeAction);

		ToggleButtonAction byFactorDefineAction = new ToggleButtonAction(this,
				"IDS_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				getDialogDataModel().putBoolean("IDS_BUTTON", false);
				runSubDialog(new AnalyzeDefineRange(LifeTablesDlg.this,
						getResString("IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE"),
						"idh_surv_def_rang", -999, 9999, false, false, false));
				// The by-factor check reads the _1 keys through its own formatter, so setting one
				// factor's range never unblocks the other.
				if(mFactorByFormatter.getDisplayText(mByFactorList.getModel().getElementAt(0)).contains("?"))
				{
					sFactorByValueEntered = false;
				    enableOkPaste(canEnableOkPaste());
				 }
				 else
				 {
					 sFactorByValueEntered = true;
					 enableOkPaste(canEnableOkPaste());
				  }
				mByFactorList.repaint();
			}
		};
		// Add the button to the control
		mByFactorDefineButton = new JButton(byFactorDefineAction);

		// Both fields use the same bounds and precision. Each one's document listener and focus
		// listener are this dialog, which drives the OK/Paste recheck and select-all on focus.
		mThroughTextField = new FloatTextField(MIN_VALUE, MAX_VALUE, PRECISION_VALUE, true);
		mThroughTextField.setColumns(6);
		TextFieldAction throughAction = new TextFieldAction(this,
				"IDS_LIFE_TABLES_THROUGH");
		mThroughTextField.setAction(throughAction);
		mThroughTextField.getDocument().addDocumentListener(this);
		mThroughTextField.addFocusListener(this);

		mByTextField = new FloatTextField(MIN_VALUE, MAX_VALUE, PRECISION_VALUE, true);
		mByTextField.setColumns(6);
		TextFieldAction byAction = new TextFieldAction(this, "IDS_LIFE_TABLES_BY");
		mByTextField.setAction(byAction);
		mByTextField.getDocument().addDocumentListener(this);
		mByTextField.addFocusListener(this);

		mGridConstraints = new GridBagConstraints();
	}

	/**
	 * The panel lays out one row in grid columns 2 to 5: Through label, Through field, By label,
	 * By field. The fields are given weightx 1 so they take the extra width. Because
	 * mGridConstraints is shared, the method leaves weightx 1, weighty 1 and fill HORIZONTAL
	 * behind for its caller.
	 */
	private JPanel setupDisplayTimePanel() {

		JPanel jpanel = new JPanel(new GridBagLayout());
		jpanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LIFE_TABLES_OPTIONS_DISPLAY_TIME_INTERVAL")));
		JLabel throughLabel = DialogUtil.createLabel(this,
				"IDS_LIFE_TABLES_THROUGH");
		throughLabel.setLabelFor(mThroughTextField);
		JLabel byLabel = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_BY");
		byLabel.setLabelFor(mByTextField);

		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 1;
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		int iboxMargin = DialogUtil.getGroupBoxInnerMargin();
		int hgap = DialogUtil.getStandardControlInsets().left;
		// The same Insets object is changed with set before each add. This works only if
		// addUsingGBL copies the values when it is called.
		Insets groupBoxInsets = new Insets(iboxMargin, iboxMargin, 0, 0);

		mGridConstraints.fill = GridBagConstraints.NONE;
		mGridConstraints.weightx = 0;
		DialogUtil.addUsingGBL(jpanel, throughLabel, mGridConstraints, 2, 0, 1,
				1, labelAnchor, groupBoxInsets);
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		mGridConstraints.weightx = 1;
		groupBoxInsets.set(hgap, iboxMargin, iboxMargin, 0);

		DialogUtil.addUsingGBL(jpanel, mThroughTextField, mGridConstraints, 3,
				0, 1, 1, labelAnchor, groupBoxInsets);
		mGridConstraints.weightx = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		groupBoxInsets.set(iboxMargin, iboxMargin * 2, 0, 0);

		DialogUtil.addUsingGBL(jpanel, byLabel, mGridConstraints, 4, 0, 1, 1,
				labelAnchor, groupBoxInsets);
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		mGridConstraints.weightx = 1;
		groupBoxInsets.set(hgap, iboxMargin,iboxMargin, iboxMargin);

		DialogUtil.addUsingGBL(jpanel, mByTextField, mGridConstraints, 5, 0, 1,
				1, labelAnchor, groupBoxInsets);

		return jpanel;
	}

	/**
	 * Column 0 holds the source list over rows 1 to 10, column 1 the arrows, and column 2 each
	 * target's label, list and Define button. Time uses rows 0 and 1, the interval panel row 2
	 * spanning columns 1 and 2, status rows 3 to 5, factor rows 6 to 8, and by-factor rows 9 to
	 * 11.
	 */
	private void setupViewPanel(JPanel pnlContentPane) {

		JScrollPane sourceScrollPane = new JScrollPane(mSrcVarList);
		sourceScrollPane.setPreferredSize(this.mSrcVarList.getMinimumSize());

		JScrollPane timeScrollPane = new JScrollPane(mTimeList);
		timeScrollPane.setPreferredSize(mTimeList.getMinimumSize());
		// The single-item target lists show one variable, so their scroll bars are turned off and
		// each pane is sized from its list's minimum size.
		timeScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		timeScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		JLabel byFactorLabel = DialogUtil.createLabel(this,
				"IDS_LIFE_TABLES_BY_FACTOR");
		byFactorLabel.setLabelFor(mByFactorList);

		JLabel factorLabel = DialogUtil.createLabel(this,
				"IDS_LIFE_TABLES_FACTOR");
		factorLabel.setLabelFor(mFactorList);

		JLabel statusLabel = DialogUtil.createLabel(this,
				"IDS_LIFE_TABLES_STATUS");
		statusLabel.setLabelFor(mStatusList);

		JLabel timeLabel = DialogUtil.createLabel(this, "IDS_LIFE_TABLES_TIME");
		timeLabel.setLabelFor(mTimeList);

		JScrollPane byFactorScrollPane = new JScrollPane(mByFactorList);
		byFactorScrollPane.setPreferredSize(mByFactorList.getMinimumSize());
		byFactorScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		byFactorScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane statusScrollPane = new JScrollPane(mStatusList);
		statusScrollPane.setPreferredSize(mStatusList.getMinimumSize());
		statusScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		statusScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		JScrollPane factorScrollPane = new JScrollPane(mFactorList);
		factorScrollPane.setPreferredSize(mFactorList.getMinimumSize());
		factorScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		factorScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Layout specifics
		// Set up some common layout parameters.
		int vgap = DialogUtil.getGroupBoxInnerMargin();
		int varRightGap = DialogUtil.getArrowButtonInsets().left;
		int varBottomGap = DialogUtil.getComponentGroupGap();
		int hgap = DialogUtil.getStandardControlInsets().left;
		// The common grid constraints configuration.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		// Layout the components...
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		JLabel listLabel = DialogUtil.createLabel(this,
				"IDS_LIFE_TABLES_SRCLIST_LABEL");
		listLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(pnlContentPane, listLabel, mGridConstraints, 0,
				0, 1, 1, labelAnchor, null);
		// Lists here grow vertically and horizontally.
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 1;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pnlContentPane, sourceScrollPane,
				mGridConstraints, 0, 1, 1, 10, labelAnchor, null);
		// The arrow controls here don't grow either direction.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.PAGE_END;
		Insets staticInsets = new Insets(0, varRightGap, 0, 0);
		DialogUtil.addUsingGBL(pnlContentPane, mTimeListArrow,
				mGridConstraints, 1, 0, 1, 2, anchor, staticInsets);
		// The target lists grow horizontally.
		mGridConstraints.weightx = 1;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelAnchor = GridBagConstraints.FIRST_LINE_START;

		staticInsets.set(0, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, timeLabel, mGridConstraints, 2,
				0, 1, 1, labelAnchor, staticInsets);

		staticInsets.set(0, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, timeScrollPane,
				mGridConstraints, 2, 1, 1, 1, labelAnchor, staticInsets);

		// The interval panel sits under the time list and spans the arrow and list columns. Its
		// fill and weighty are reset here, because setupDisplayTimePanel has just changed the
		// shared constraints.
		JPanel jpm2 = setupDisplayTimePanel();
		mGridConstraints.fill = GridBagConstraints.BOTH;
		mGridConstraints.weighty = 1.0;
		staticInsets.set(varBottomGap, varRightGap, 0, vgap);

		DialogUtil.addUsingGBL(pnlContentPane, jpm2, mGridConstraints, 1, 2, 2,
				1, labelAnchor, staticInsets);
		// The arrow controls here don't grow either direction.
		mGridConstraints.weightx = 0;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;

		anchor = GridBagConstraints.PAGE_END;
		staticInsets.set(0, varRightGap, 0, 0);

		// Each arrow spans two rows and is anchored PAGE_END, so it lines up with the lower row,
		// which is the list rather than its label.
		DialogUtil.addUsingGBL(pnlContentPane, mStatusListArrow,
				mGridConstraints, 1, 3, 1, 2, anchor, staticInsets);
		// The target lists grow horizontally.
		mGridConstraints.weightx = 1;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
		labelAnchor = GridBagConstraints.FIRST_LINE_START;

		staticInsets.set(varBottomGap, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, statusLabel,
				mGridConstraints, 2, 3, 1, 1, labelAnchor, staticInsets);
		staticInsets.set(0, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, statusScrollPane,
				mGridConstraints, 2, 4, 1, 1, labelAnchor, staticInsets);
		// The button controls here don't grow either direction.
		mGridConstraints.fill = GridBagConstraints.NONE;
		
		staticInsets.set(hgap, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, mDefineEventButton,
				mGridConstraints, 2, 5, 1, 1, labelAnchor, staticInsets);

		anchor = GridBagConstraints.PAGE_END;
		mGridConstraints.weightx = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;

		staticInsets.set(0, varRightGap, 0, 0);
		DialogUtil.addUsingGBL(pnlContentPane, mFactorListArrow,
				mGridConstraints, 1, 6, 1, 2, anchor, staticInsets);

		mGridConstraints.weightx = 1;
		labelAnchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

		staticInsets.set(varBottomGap, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, factorLabel,
				mGridConstraints, 2, 6, 1, 1, labelAnchor, staticInsets);
		staticInsets.set(0, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, factorScrollPane,
				mGridConstraints, 2, 7, 1, 1, labelAnchor, staticInsets);
		// The button controls here don't grow either direction.
		mGridConstraints.fill = GridBagConstraints.NONE;
		
		staticInsets.set(hgap, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, mDefineRangeButton,
				mGridConstraints, 2, 8, 1, 1, labelAnchor, staticInsets);

		anchor = GridBagConstraints.PAGE_END;
		mGridConstraints.weightx = 0;
		staticInsets.set(0, varRightGap, 0, 0);
		DialogUtil.addUsingGBL(pnlContentPane, mByFactorListArrow,
				mGridConstraints, 1, 9, 1, 2, anchor, staticInsets);
		mGridConstraints.weightx = 1;
		labelAnchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

		staticInsets.set(varBottomGap, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, byFactorLabel,
				mGridConstraints, 2, 9, 1, 1, labelAnchor, staticInsets);
		staticInsets.set(0, varRightGap, 0, vgap);
		DialogUtil.addUsingGBL(pnlContentPane, byFactorScrollPane,
				mGridConstraints, 2, 10, 1, 1, labelAnchor, staticInsets);
		staticInsets.set(hgap, varRightGap, 0, vgap);
		mGridConstraints.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(pnlContentPane,
				mByFactorDefineButton, mGridConstraints, 2, 11, 1, 1,
				labelAnchor, staticInsets);
	}

	/**
	 * TARGET_SIZE tells LifeTablesOptions whether either factor list holds a variable. It is
	 * written on every open, so it reflects the lists at that moment.
	 */
	private void runOptionsSubDialog() {
		if (mFactorList.getModel().getSize() == 1 || mByFactorList.getModel().getSize() == 1) {
			getDialogDataModel().putBoolean("TARGET_SIZE", true);
		} 
		else {
			getDialogDataModel().putBoolean("TARGET_SIZE", false);
		}
		runSubDialog(new LifeTablesOptions(this));
	}

	/**
	 * The order follows the layout: source list, the four arrows, then each target with its fields
	 * or Define button, Options, the optional bootstrap button, and finally the command buttons in
	 * their panel's component order.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		Vector<Object> v = new Vector<Object>();
		v.add (mSrcVarList);
		v.add (mTimeListArrow);
		v.add (mStatusListArrow);
		v.add (mFactorListArrow);
		v.add (mByFactorListArrow);
		v.add (mTimeList);
		v.add (mThroughTextField);
		v.add (mByTextField);
		v.add (mStatusList);
		v.add (mDefineEventButton);
		v.add (mFactorList);
		v.add (mDefineRangeButton);
		v.add (mByFactorList);
		v.add (mByFactorDefineButton);
		v.add (mOptionsButton);
		if (VersionInfo.allowBootstrapping())
        {
            v.add (mBootstrappingButton);
        }
		
		// Command buttons are appended last, in the order mCmdButtonPanel holds them.
		for (int nbutton = 0; nbutton < mCmdButtonPanel.getComponentCount(); nbutton++)
		{
		    v.add (mCmdButtonPanel.getComponent (nbutton));
	    }
		
		return v;
	}
	
	/**
	 * Replaces '.' and '-' in the input string with the locale's decimal separator
	 * and minus sign and returns the trimmed result.
	 * 
	 * @param valueStr
	 *            Input string
	 * @return formatted string, or null if the input is null
	 */

	private String addLocale(String valueStr) {
		// Used only for display. The stored values stay in '.' and '-' form for the syntax.
		// Example: with a comma decimal separator, '1.5 ' becomes '1,5'. A null input gives null,
		// which the formatters treat as undefined.
		String str = null;
		if(valueStr != null){
			char ds = mSymbol.getDecimalSeparator();
			char gs = mSymbol.getMinusSign();
			String s1 = valueStr;
			if(ds != '.')
				s1 = valueStr.replace('.', mSymbol.getDecimalSeparator());
			if(gs != '-')
				s1 = s1.replace('-', mSymbol.getMinusSign());
			str = s1.trim();
		}
		return str;
	}
	
	/**
	 * Shows the by-factor variable with its range from the _1 keys. Example: minimum 1 and maximum
	 * 4 give name(1 4); if either key is missing, name(? ?).
	 */
	class FactorByListFormatter implements ISpssVarFormatter {
		/**
		 * Format the display text as necessary.
		 * 
		 * @param var
		 *            the variable to be formatted.
		 * @return formatted text to display
		 */
		public String getDisplayText(ISpssVariable var) {

			DialogDataModel dialogDataModel = getDialogDataModel();
			String minimum = dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM_1");    
			String maximum = dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM_1");
			// The local names are swapped relative to their keys (through holds the maximum, by
			// the minimum), but the output still puts the minimum first.
			String through = addLocale(maximum);
			String by = addLocale(minimum);
			if((by != null) && (through != null))
				return var.getName() + "("+by+" "+through+")";
			else 
			    return var.getName() + "(?"+" "+"?)";
			
		}

		/**
		 * Show the icon or not?
		 * 
		 * @return true if icon should be drawn before the display text
		 */
		public boolean getShowIcons() {
			return false;
		}

		public TargetVariableList getVarList() {
			return mByFactorList;
		}
	}

	/**
	 * Same display rule as the by-factor formatter, but it reads the unsuffixed range keys written
	 * for the first factor.
	 */
	class FactorListFormatter implements ISpssVarFormatter {
		
		public String getDisplayText(ISpssVariable var) {

			DialogDataModel dialogDataModel = getDialogDataModel();
			String minimum = dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM");    
			String maximum = dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
			String through = addLocale(maximum);
			String by = addLocale(minimum);
			if((by != null) && (through != null))
				return var.getName() + "("+by+" "+through+")";
			else 
			    return var.getName() + "(?"+" "+"?)";
			   
		}
		
		/**
		 * Show the icon or not?
		 * 
		 * @return true if icon should be drawn before the display text
		 */
		public boolean getShowIcons() {
			return false;
		}

		public TargetVariableList getVarList() {
			return mFactorList;
		}
	}

	/**
	 * Shows the status variable with its event definition. The single-value key and the range key
	 * are each used both as a Boolean flag and as a String value, through the model's typed
	 * getters.
	 */
	class StatusListFormatter implements ISpssVarFormatter {
		/**
		 * Format the display text as necessary.
		 * 
		 * @param var
		 *            the variable to be formatted.
		 * @return formatted display text
		 */
		public String getDisplayText(ISpssVariable var) {

			DialogDataModel dialogDataModel = getDialogDataModel();
			Boolean SetEventValue = dialogDataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE");
			Boolean RangeEventValue = dialogDataModel.getBoolean("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE");
			String status = dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE");
			String minimum = dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE");
			String through = dialogDataModel.getString("IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH");
			
			String through1 = addLocale(through);
			String by1 = addLocale(minimum);
			String status1 = addLocale(status);
			
			 // The single value wins if both flags are true. Example: single value 1 gives
			 // died(1); range 1 through 3 gives died(1 3); with neither flag set, died(? ?), which
			 // the Define Event action reads as undefined.
			 if(SetEventValue != null && SetEventValue) {
				 return var.getName() + "("+status1+")";
			 }
			 else if(RangeEventValue != null && RangeEventValue) {
				 return var.getName() + "("+by1+" "+through1+")";
			 }
			 else
			    return var.getName() + "(?"+" "+"?)";
		}

		/**
		 * Show the icon or not?
		 * 
		 * @return true if icon should be drawn before the display text
		 */
		public boolean getShowIcons() {
			return false;
		}

		public TargetVariableList getVarList() {
			return mStatusList;
		}
	}
}
