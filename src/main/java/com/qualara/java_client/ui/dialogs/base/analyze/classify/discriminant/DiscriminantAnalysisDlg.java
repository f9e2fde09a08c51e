package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class DiscriminantAnalysisDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, FocusListener {

	/************************************************************************/
	/*              Members                                                 */
	/************************************************************************/

	public static final String USE_STEPWISE_METHOD_KEY = "IDS_DISCRIMINANT_STEPWISE_RADIO";

	// Sub-dialogs
	private final int STATISTICS 		= 0;
	private final int METHOD 			= 1;
	private final int CLASSIFICATION 	= 2 ;
	private final int SAVE   			= 3 ;
	private final int DEFINE_RANGE   	= 4 ;
	private final int VALUE   			= 5 ;

	// First column
	private SrcVariableList				mLstSrcVar;
	private JScrollPane 				mScrollSrcVar;

	// Second column
	private ArrowButton 				mArrGroupVariable;  	//Grouping Variable:
	private JLabel 						mLblGroupVariable;
	private TargetVariableList 			mLstGroupVariable;
	private JScrollPane 				mScrollGroupVariable;
	private JButton 					mBtnDefineRange;		//define range

	private JLabel 						mLblIndependents;		//Independent
	private TargetVariableList 			mLstIndependents;
	private JScrollPane 				mScrollindependents;
	private ArrowButton 				mArrIndependents;
	private JPanel 						mPanelRdo;
	private JRadioButton 				mRdoIndedendent;
	private JRadioButton 				mRdoStepwise;

	private JLabel 						mLblSelectionVariable; 	//Selection
	private TargetVariableList 			mLstSelectionVariable;
	private CorrespondenceSpssVarFormatter mFormatterGrouping;
	private CorrespondenceSpssVarFormatter mFormatterSelection;
	private GroupListModel mMdlGroupVariable;
	private SelectionListModel mMdlSelectionVariable;
	private JScrollPane 				mScrollSelectionVariable;
	private ArrowButton 				mArrSelectionVariable;
	private JButton 					mBtnValue;				 //value

	// Buttons panel
	private JButton 					mBtnStatistics; 	//Discriminant Analysis Statistics(STATISTICS)
	private JButton 					mBtnMethod; 		//Discriminant Analysis Stepwise Method(METHOD)
	private JButton 					mBtnClassify; 		//Discriminant Analysis Classification(CLASSIFICATION)
	private JButton 					mBtnSave; 			//Discriminant Analysis Save(SAVE)

	private JButton 					mBootstrapButton; 	// Bootstrapping SubDialog

	private SpssButtonGroup 			mbtnGrp;

	private boolean						mSetRange;			// Range subdialog is perfomed and OK is pressed.
	private boolean 					mSetValue;			// Value subdialog is perfomed and OK is pressed.
	private boolean 					mIsBootstrapOK;		// Whether Bootstrap is available

	/************************************************************************/
	/*          Constructor & Overrides                                     */
	/************************************************************************/

	/**
	 * Constructor
	 *
	 *
	 * @param owner The frame that owns this field; never null
	 */
	public DiscriminantAnalysisDlg (JFrame owner) {

		super (owner, false,  AnalyzeResBundle1.getDefaultResourceBundleName(),  AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_DISCRIMINANT_TITLE"));
		setLocationRelativeTo(this.getParent());

	}

	/**
	 * Get the SPSS syntax for this dialog from the JComponents contained in
	 * this dialog.
	 *
	 * @return Syntax to run this dialog; never null
	 */
	@Override
	public String generateSyntax() {

		StringBuffer syntax = SyntaxUtil.startSyntax();

		// For bootstrap button
		boolean isBootstrapSyntaxAdded = false;
		DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
		// Bootstrap syntax is emitted only when bootstrapping is licensed, the button is enabled
		// and its subdialog has stored a model; the flag records this for the restore step at the
		// end.
		if (mIsBootstrapOK && mBootstrapButton.isEnabled() && bootstrapModel != null) {
			isBootstrapSyntaxAdded = true;

			syntax.append(BootstrapDlg.getBootstrapSyntax(mLstGroupVariable.getVariablesStringList(),
														  mLstIndependents.getVariablesStringList(),
														  bootstrapModel));
		}

		StringBuffer buffTemp 		= new StringBuffer();
		StringBuffer buffStatistics = new StringBuffer();
		StringBuffer buffPriors 	= new StringBuffer();
		StringBuffer buffClassify 	= new StringBuffer();

		// Get data for the Dialog
		DialogDataModel dataModel = getDialogDataModel();
		syntax.append(SyntaxUtil.getMainCommand("DISCRIMINANT"));

		/* GROUPS:Using common subdialog DEFINE RANGE*/
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/GROUPS="));
		syntax.append(mLstGroupVariable.getVariablesStringList());
		syntax.append("(");
		// The range comes from the Define Range subdialog; OK stays disabled until that subdialog
		// has set it, so both bounds are present here.
		syntax.append(dataModel.getString("IDS_DEFINE_RANGE_MINIMUM"));
		syntax.append(" ");
		syntax.append(dataModel.getString("IDS_DEFINE_RANGE_MAXIMUM"));
		syntax.append(")");

		/* VARIABLES: */
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES="));
		syntax.append(mLstIndependents.getVariablesStringList());

		/* SELECT:Using common subdialog VALUE */
		if ((null != mLstSelectionVariable.getVariablesStringList())
				&& (mLstSelectionVariable.getVariablesStringList().length() > 0)) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/SELECT="));
			syntax.append(mLstSelectionVariable.getVariablesStringList());
			syntax.append("(");
			syntax.append(dataModel.getString("IDS_VALUE"));
			syntax.append(")");
		}

		/* ANALYSIS */
		syntax.append("\n").append(SyntaxUtil.getSubCommand("/ANALYSIS ALL"));

		// For *.pes files
		String strFullpath = null;
		// A non-empty export path adds /OUTFILE=MODEL and is kept in strFullpath for the PES
		// lookup after the terminator.
		if ((null != dataModel.getString("EXPORT_XML_FILE_PATH"))
				&& (dataModel.getString("EXPORT_XML_FILE_PATH").length()) > 0 ) {

			syntax.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE=MODEL("));
			strFullpath = dataModel.getString("EXPORT_XML_FILE_PATH");
			syntax.append(CharacterUtil.smartQuote(strFullpath));
			syntax.append(")");
		}

		/* SAVE */
		if (null != dataModel.getBoolean("IDS_DISCRIMINANT_SAVE_PREDICTED_CHECK")) {
			buffTemp.delete(0, buffTemp.length());
			if (dataModel.getBoolean("IDS_DISCRIMINANT_SAVE_PREDICTED_CHECK")) {
				buffTemp.append("CLASS ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_SAVE_SCORES_CHECK")) {
				buffTemp.append("SCORES ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_SAVE_PROBABILITIES_CHECK")) {
				buffTemp.append("PROBS ");
			}
			// /SAVE is written only when at least one keyword was chosen, so an empty keyword list
			// is never emitted.
			if (buffTemp.length()>0) {
				syntax.append("\n").append(SyntaxUtil.getSubCommand("/SAVE="));
				syntax.append(buffTemp.toString());
			}
		}

		/* STATISTICS->Descriptives Common */
		if (null != dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_MEANS_CHECK")) {
			buffStatistics.delete(0, buffStatistics.length());
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_MEANS_CHECK")) {
				buffStatistics.append("MEAN STDDEV ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_ANOVA_CHECK")) {
				buffStatistics.append("UNIVF ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_BOX_CHECK")) {
				buffStatistics.append("BOXM ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_FISHER_CHECK")) {
				buffStatistics.append("COEFF ");
			}
			// The unstandardized-coefficients choice is stored under a key shared with the linear
			// regression dialog.
			if (dataModel.getBoolean("IDS_REG_BL_SAVE_UNSTANDARDIZE_CHECK")) {// Equal to the Linear Regression
				buffStatistics.append("RAW ");
			}

			/* STATISTICS->Others - Matrices-Within-groups correlation */
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_WGCORRELATION_CHECK")) {
				buffStatistics.append("CORR ");
			}

			/* STATISTICS->Others - Within groups */
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_WGCOVARIANCE_CHECK")) {
				buffStatistics.append("COV ");
			}

			/* STATISTICS->Others - Separate-groups covariance */
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_SGCOVARIANCE_CHECK")) {
				buffStatistics.append("GCOV ");
			}

			/* STATISTICS->Others - Total */
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STATISTICS_TOTALCOVARIANCE_CHECK")) {
				buffStatistics.append("TCOV ");
			}
		}

		/* STEPWISE:Using Stepwise Method Subdialog */
		if (dataModel.getBoolean(USE_STEPWISE_METHOD_KEY)) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/METHOD="));
			buffTemp.delete(0, buffTemp.length());
			// A null entry here means the method subdialog has never been confirmed, so the else
			// branch writes a fixed default criterion set instead of reading the radio states.
			if (null != dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_WILKS_RADIO")) {
				// Criteria-Wilks' lambda
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_WILKS_RADIO")) {
					syntax.append("WILKS ");
				}
				//Criteria-Unexplained variance
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_UNEXPLAINED_RADIO")) {
					syntax.append("MINRESID ");
				}
				//Criteria-Mahalanobis distance
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_MAHALANOBIS_RADIO")) {
					syntax.append("MAHAL ");
				}
				//Criteria-Smallest F ratio
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_FRATIO_RADIO")) {
					syntax.append("MAXMINF ");
				}
				//Criteria-Rao's V
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_RAOS_RADIO")) {
					syntax.append("RAO ");
					// /VIN starts a new subcommand right after RAO, so no other criterion keyword
					// may follow it on the /METHOD line.
					syntax.append("\n").append(SyntaxUtil.getSubCommand("/VIN="));
					syntax.append(dataModel.getString("IDS_STEPWISE_ROAS"));
				}

				//Criteria-Use F value
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_FVALUE_RADIO")) {
					// Criteria value for Entry
					syntax.append("\n").append(SyntaxUtil.getSubCommand("/FIN="));
					syntax.append(dataModel.getString("IDS_STEPWISE_FENTRY"));
					// Criteria value for Removal
					syntax.append("\n").append(SyntaxUtil.getSubCommand("/FOUT="));
					syntax.append(dataModel.getString("IDS_STEPWISE_FREMOVAL"));
				}

				//Criteria-Use F probability
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_USEFPROBABILITY_RADIO")) {
					// Criteria value for Entry
					syntax.append("\n").append(SyntaxUtil.getSubCommand("/PIN="));
					syntax.append(dataModel.getString("IDS_STEPWISE_PENTRY"));
					// Criteria value for Removal
					syntax.append("\n").append(SyntaxUtil.getSubCommand("/POUT="));
					syntax.append(dataModel.getString("IDS_STEPWISE_PREMOVAL"));
				}
				//Display-for each pair of groups
				if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_PAIRWISE_CHECK")) {
					// FPAIR is added to the statistics buffer rather than to /METHOD, because
					// /STATISTICS is written only after this whole block.
					buffStatistics.append("FPAIR ");
				}
			} else {
				// These fixed entry and removal values and /HISTORY are the stepwise defaults used
				// until the method subdialog has been opened; /HISTORY goes into buffClassify so
				// the summary block below can replace it.
				syntax.append("WILKS ");
				syntax.append("\n").append(SyntaxUtil.getSubCommand("/FIN=3.84"));
				syntax.append("\n").append(SyntaxUtil.getSubCommand("/FOUT=2.71"));
				buffClassify.append("\n").append(SyntaxUtil.getSubCommand("/HISTORY"));
			}
		}

		/* Prior probabilities */
		buffPriors.append("\n").append(SyntaxUtil.getSubCommand("/PRIORS "));
		// Before the classification subdialog has been confirmed, priors default to EQUAL.
		if (null != dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO")) {
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO")) {
				buffPriors.append("EQUAL ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_COMPUTE_RADIO")) {
				buffPriors.append("SIZE ");
			}
		} else {
			buffPriors.append("EQUAL ");
		}

		/* Stepwise summary / HISTORY */
		if (null != dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_SUMMARY_CHECK")) {
			// Once the summary check has been stored, its choice replaces the default /HISTORY
			// placed in buffClassify by the stepwise branch above.
			buffClassify.delete(0, buffClassify.length());
			if (dataModel.getBoolean("IDS_DISCRIMINANT_STEPWISE_SUMMARY_CHECK")) {
				buffClassify.append("\n").append(SyntaxUtil.getSubCommand("/HISTORY"));
			} else {
				buffClassify.append("\n").append(SyntaxUtil.getSubCommand("/HISTORY=NONE"));
			}
		}

		/* Append PRIORS and HISTORY */
		syntax.append(buffPriors);
		// PRIORS and HISTORY must be written before the buffers are cleared below, since the same
		// buffers are reused for PLOT and CLASSIFY.
		syntax.append(buffClassify);

		/* Reset buffers for reuse */
		buffClassify.delete(0, buffClassify.length());
		buffPriors.delete(0, buffPriors.length());
		buffTemp.delete(0, buffTemp.length());

		// CLASSIFICATION - Plots
		if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO") != null) {
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_COMBINEDGROUP_CHECK")) {
				buffTemp.append("COMBINED ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_CHECK")) {
				buffTemp.append("SEPARATE  ");
			}
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_TERR_CHECK")) {
				buffTemp.append("MAP ");
			}
			if (buffTemp.length() > 0) {
				// buffPriors now collects /PLOT subcommands, not priors; it is appended after
				// /STATISTICS.
				buffPriors.append("\n").append(SyntaxUtil.getSubCommand("/PLOT="));
				buffPriors.append(buffTemp.toString());
			}

			//Displays-Summary table
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_SUMMARY_CHECK")) {
				buffStatistics.append("TABLE ");
			}

			//Displays-leave-one-out classification
			if ( dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_LEAVE_CHECK")
					&& !dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_RADIO")) {
				buffStatistics.append("CROSSVALID ");
			}

			//Display Casewise results
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_CASE_CHECK")) {
				buffPriors.append("\n").append(SyntaxUtil.getSubCommand("/PLOT=CASES"));
				if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_LIMIT_CHECK")) {
					buffPriors.append("(");
					buffPriors.append(dataModel.getString("IDS_CLASSIFICATION_LIMIT"));
					buffPriors.append(")");
				}
			}

			// CLASSIFY
			buffClassify.append("\n").append(SyntaxUtil.getSubCommand("/CLASSIFY=NONMISSING "));
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_RADIO")) {
				buffClassify.append("SEPARATE");
			} else {
				buffClassify.append("POOLED");
			}
			// Replace missing values with mean radio
			if (dataModel.getBoolean("IDS_DISCRIMINANT_CLASSIFICATION_REPLACE_CHECK")) {
				buffClassify.append(" MEANSUB");
			}
		} else { // Default
			buffClassify.append("\n").append(SyntaxUtil.getSubCommand("/CLASSIFY=NONMISSING POOLED"));
		}

		/* Syntax for STATISTICS */
		if (buffStatistics.length() > 0) {
			syntax.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS="));
			syntax.append(buffStatistics.toString());
		}

		/* Syntax for PLOT */
		if (buffPriors.length() > 0) {
			syntax.append(buffPriors.toString());
		}

		/* Syntax for CLASSIFY */
		if (buffClassify.length() > 0) {
			syntax.append(buffClassify.toString());
		}

		// Generate the Terminator
		syntax.append(SyntaxUtil.terminateSyntax());

		// For *.pes files
		PesFile pesFile = PES_Repository.getPesFile(strFullpath);
		if (null != pesFile) {
			String pesAttrs = pesFile.getPerAttributesSyntax();
			if (null != pesAttrs) {
				syntax.append(pesAttrs);
			}
		}

		// The restore syntax is written only when the bootstrap prefix was written at the start,
		// so the two always come as a pair.
		if (isBootstrapSyntaxAdded) {
			DialogDataModel dialogDataModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
			syntax.append(BootstrapDlg.getRestoreSyntax(dialogDataModel));
		}

		return syntax.toString();
	}//generateSyntax()

	@Override
	public String getIActionKey() {
		return "analyze_classify_discriminant";
	}

	@Override
	public String getDialogHelpID() {
		return "IDH_DISC";
	}

	/**
	 * Handles ItemEvent.
	 *
	 * @param e The ItemEvent to handle; never null
	 *
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		// The Method subdialog applies only to stepwise entry, so its button follows the stepwise
		// radio.
		if (mRdoStepwise.isSelected()) {
			mBtnMethod.setEnabled(true);
		} else {
			mBtnMethod.setEnabled(false);
		}

		enableBootstrappingButton();
	}//itemStateChanged

	/**
	 * Check if paste button is pressed
	 * @return true if dialog should be closed; false if dialog should be left open
	 */
	@Override
	public boolean okPastePressed() {

		// Open the bootstrap dialog while its strata variable list is empty
		if (mIsBootstrapOK && mBootstrapButton.isEnabled() && BootstrapDlg.isStrataVariableListEmpty(this)) {
			runBootstrapSubDialog();
			return false;
		} else {
			return super.okPastePressed();
		}
	}

	/**
	 * This method gets called when the contents of the list changes between an
	 * event and an action listener, such as a selection occurs on the list of
	 * variables.
	 *
	 * @param ListDataEvent e The ListDataEvent object that was triggered when an
	 *                        user action occurred.
	 */
	@Override
	public void contentsChanged(ListDataEvent e)
	{
	}

	/**
	 * This method gets called when the contents of the list has have additional
	 * elements added.
	 *
	 * <li>If variable is moved from the Source list, or added from subsequent
	 * user actions in the target list and its the only element in the target
	 * list, needs to populate the enable the mBtnDefineRange.</li>
	 *
	 *
	 * @param ListDataEvent e The ListDataEvent object that was triggered when an
	 * user action occurred.
	 */
	@Override
	public void intervalAdded(ListDataEvent e)
	{

		// The size check of 1 limits this to the first variable entering the single-item grouping
		// list, so Define Range is enabled only once a grouping variable exists.
		if(e.getSource().equals(mMdlGroupVariable)&&(mLstGroupVariable.getModel().getSize()== 1)) {//check this is added to the grouping list
			mBtnDefineRange.setEnabled(true);
		}
		if(e.getSource().equals(mMdlSelectionVariable)&&(mLstSelectionVariable.getModel().getSize()== 1)) {
			mBtnValue.setEnabled(true);
			// A newly added selection variable starts without a value, so OK stays disabled until
			// the Value subdialog confirms one through setValue.
			mSetValue=false;
		}
		enableOkButton();
		enableBootstrappingButton();

	}

	/**
	 * This method gets called when the contents of the list have been removed
	 * or altered as the result of an event. <li>When the target grouping variable
	 * list is empty mBtnDefineRange needs to be disable.</li>
	 *
	 *
	 * @param ListDataEvent e The ListDataEvent object that was triggered when an
	 * user action occurred.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		// Both lists are checked on every removal, whichever list fired the event, so an empty
		// list always has its button disabled and its stored range or value cleared.
		if (mLstGroupVariable.getModel().getSize() ==0){
			mBtnDefineRange.setEnabled(false);
			// Clearing the stored minimum and maximum keeps a later grouping variable from
			// inheriting the old range in the /GROUPS syntax.
			resetGroupingComponent();
			mSetRange=false;
		}
		if (mLstSelectionVariable.getModel().getSize() ==0){
			mBtnValue.setEnabled(false);
			resetSelectionComponent();
			// An empty selection list needs no value, so the flag is set true here; only a newly
			// added selection variable clears it, which keeps OK enabled when no selection
			// variable is used.
			mSetValue=true;
		}
		enableOkButton();
		enableBootstrappingButton();
	}

	/**
	 * This method gets called when the user has selected a range in the
	 * AnalyzeDefineRange Dlg and clicked the continue button.<li>set the display
	 * value for the first element of the grouping variable list.</li>
	 *
	 *
	 * @param start The range minimum
	 * @param end   The range maximum
	 */
	public void setRange(String start, String end){
		// The stored text has the form "(min max)", for example "(1 5)", which the grouping
		// formatter splits on spaces for display.
		String str = "("+start+" "+end+")";
		((GroupListModel) mLstGroupVariable.getModel()).setElementPropertyAt(0, str);
		mSetRange=true;
		enableOkButton();
	}

	/**
	 * This method gets called when the user has entered a value in the
	 * value sub-dialog and clicked the continue button.<li>set the display
	 * value for the first element of the selection variable list.</li>
	 *
	 *
	 * @param value The selection value
	 */
	public void setValue(String value){
		// The stored text has the form "=value", for example "=2", matching the "=? " placeholder
		// set when the variable is added.
		String str = "="+value;
		((SelectionListModel) mLstSelectionVariable.getModel()).setElementPropertyAt(0, str);
		mSetValue=true;
		enableOkButton();
	}

	/**
	 * Override this method to handle focus events. When the focus is on the
	 * target list, the Define Range Button should be enabled.
	 *
	 * @param FocusEvent e The FocusEvent object.
	 */
	@Override
	public void focusGained(FocusEvent e)	{

		// Define Range and Value are enabled only while their own list has focus and is not empty;
		// focus on any other component disables them.
		if(e.getSource() == mLstGroupVariable){
			mBtnDefineRange.setEnabled(mLstGroupVariable.getModel().getSize()>0);
		}
		if (e.getSource() != mLstGroupVariable) {
			mBtnDefineRange.setEnabled(false);
		}
		if(e.getSource() == mLstSelectionVariable){
			mBtnValue.setEnabled(mLstSelectionVariable.getModel().getSize()>0);
		}
		if (e.getSource() != mLstSelectionVariable) {
			mBtnValue.setEnabled(false);
		}
	}

	/**
	 * Focus loss needs no handling.
	 *
	 * @param FocusEvent e The FocusEvent object.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}

	@Override
	public void reset() {
		super.reset();
		setDefaults();

		// The stored property maps are cleared along with the formatters so that a reset does not
		// bring back old ranges or values on the next load.
		getDialogDataModel().putMap(mLstGroupVariable.getIdentifier(), null);
		getDialogDataModel().putMap(mLstSelectionVariable.getIdentifier(), null);
		mFormatterGrouping.getVarMap().clear();
		mFormatterSelection.getVarMap().clear();
	}

	@Override
	protected void init() {

		super.init();

		initVars();

		setDefaults();

		addComponents(getViewPanel());

		this.setFocusTraversalPolicy (new DialogFocusTraversalPolicy (setTabTraversal(),false));

		pack(); 	// pack the dialog to display all items

	} // end init()

	@Override
	protected JPanel setupOptionsButtonPanel() {

		JPanel buttonPanel = super.setupOptionsButtonPanel();

		//Statistics
		ToggleButtonAction statisticsAction = new ToggleButtonAction ("IDS_COMMON_STATS_3DOT") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(STATISTICS);
			}
		};
		mBtnStatistics = new JButton (statisticsAction);

		//Method
		ToggleButtonAction methodAction = new ToggleButtonAction (this, "IDS_DISCRIMINANT_METHOD_BUTTON") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(METHOD);
			}
		};
		mBtnMethod = new JButton (methodAction);

		//Classify
		ToggleButtonAction ClassifyAction = new ToggleButtonAction (this, "IDS_DISCRIMINANT_CLASSIFY_BUTTON") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(CLASSIFICATION);
			}
		};
		mBtnClassify = new JButton (ClassifyAction);

		//Save
		ToggleButtonAction saveAction = new ToggleButtonAction (this, "IDS_DISCRIMINANT_SAVE_BUTTON") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(SAVE);
			}
		};
		mBtnSave = new JButton (saveAction);

		// Init 'Bootstrap' button
		mIsBootstrapOK = false;
		// Bootstrapping depends on the product version and is turned off for datasets in MI mode;
		// mIsBootstrapOK records the result for syntax generation and OK handling.
		if (VersionInfo.allowBootstrapping()) {
			mIsBootstrapOK = true;

			ToggleButtonAction bootstrapAction = new ToggleButtonAction ("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				@Override
				public void actionPerformed(ActionEvent e) {
					runBootstrapSubDialog();
				}
			};

			mBootstrapButton = new JButton (bootstrapAction);

			if (BootstrapDlg.isCurrentDatasetInMIMode()) {
				mBootstrapButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}

		// Add in order: Statistics->Method->Classify->Save
		addOptionsPanelButton (buttonPanel, mBtnStatistics);
		addOptionsPanelButton (buttonPanel, mBtnMethod);
		addOptionsPanelButton (buttonPanel, mBtnClassify);
		addOptionsPanelButton (buttonPanel, mBtnSave);
		// The bootstrap button exists only when bootstrapping is allowed, so it is added only when
		// it was created.
		if (null != mBootstrapButton) {
			addOptionsPanelButton (buttonPanel, mBootstrapButton);
		}

		return buttonPanel;
	}

	/**
	 * Load JComponents from the properties file or dialog data model.
	 * The JComponents in the main dialog and the JComponents in the subdialog are considered.
	 */
	@Override
	protected void loadDialogState() {
		// call the super's method first
		super.loadDialogState();

		// The formatters must get their maps before display, because getDisplayText reads the map
		// entry of every listed variable.
		mFormatterGrouping.setVarMap(getDialogDataModel().getMap(mLstGroupVariable.getIdentifier()));
		mFormatterSelection.setVarMap(getDialogDataModel().getMap(mLstSelectionVariable.getIdentifier()));

		// A restored single grouping or selection variable is taken to carry its confirmed range
		// or value, so OK can be enabled at once.
		if (mLstGroupVariable.getModel().getSize()==1) {
			mSetRange = true;
		}
		if (mLstSelectionVariable.getModel().getSize()==1) {
			mSetValue = true;
		}
		enableOkButton();
		mLstSrcVar.setSelectedIndex(0);
		mLstSrcVar.requestFocus();

		enableBootstrappingButton();
	}

	/**
	 * Save JComponents into the properties file or dialog data model.
	 */
	@Override
	protected void saveDialogState() {
		// call the super's method first
		super.saveDialogState();

		getDialogDataModel().putMap(mLstGroupVariable.getIdentifier(), mFormatterGrouping.getVarMapForSerialization());
		getDialogDataModel().putMap(mLstSelectionVariable.getIdentifier(), mFormatterSelection.getVarMapForSerialization());
	}

	/************************************************************************/
	/*              Private and Protected methods                           */
	/************************************************************************/

	private void runSubDialog (int feature) {
		// Based on the button pressed, take the corresponding action
		switch (feature) {
		case STATISTICS: {
			DiscriminantAnalysisStatistics subDialog =
					new DiscriminantAnalysisStatistics (DiscriminantAnalysisDlg.this,
							getResString("IDS_DISCRIMINANT_STATISTICS_TITLE"), true);

			runSubDialog (subDialog);
			break;
		}
		case METHOD: {

			DiscriminantAnalysisStepwiseMethod subDialog =
					new DiscriminantAnalysisStepwiseMethod (DiscriminantAnalysisDlg.this,
							getResString("IDS_DISCRIMINANT_STEPWISE_TITLE"), true );

			runSubDialog (subDialog);
			break;
		}
		case CLASSIFICATION: {
			DiscriminantAnalysisClassification subDialog =
					new DiscriminantAnalysisClassification (DiscriminantAnalysisDlg.this,
																getResString("IDS_DISCRIMINANT_CLASSIFICATION_TITLE"), true );

			runSubDialog (subDialog);
			break;
		}
		case SAVE: {
			DiscriminantAnalysisSave subDialog =
					new DiscriminantAnalysisSave (DiscriminantAnalysisDlg.this,
							getResString("IDS_DISCRIMINANT_SAVE_TITLE"), true );

			runSubDialog (subDialog);
			break;
		}
		case DEFINE_RANGE: {

			// Common dialog creates and run the sub-dialog
			AnalyzeDefineRange subDialog =
					new AnalyzeDefineRange (DiscriminantAnalysisDlg.this,
																getResString("IDS_DISCRIMINANT_DEFINE_RANGE_TITLE"),
																"IDH_DISC_RANGE",
																-999, 9999, false, false, false);

			runSubDialog (subDialog);

			// If the sub-dialog was confirmed, update the minimum and maximum
			// from the dialog data model
			DialogDataModel model = getDialogDataModel();
			// The continue flag is a static field of the common range dialog, read right after the
			// modal run returns.
			boolean isOK = AnalyzeDefineRange.isContinueButtonPressed;
			if (isOK) {
				setRange(model.getString("IDS_DEFINE_RANGE_MINIMUM"), model.getString("IDS_DEFINE_RANGE_MAXIMUM"));
			}
			break;
		}
		case VALUE: {
			DiscriminantAnalysisValue subDialog =
					new DiscriminantAnalysisValue (DiscriminantAnalysisDlg.this,
							getResString("IDS_DISCRIMINANT_VALUE_TITLE"), true );

			runSubDialog (subDialog);
			break;
		}
		default:
			// Undefined
			break;

		}
	}

    private void initVars()
    {
    	mSetRange = false;
    	// With no selection variable no value is needed, so the value flag starts true while the
    	// range flag starts false.
    	mSetValue = true;

    	/*
		 * Source variable list. The available variables from the data file are
		 *  listed here and are displayed in the original order.
		 */
		mLstSrcVar = new SrcVariableList (VariableList.VarMoveType.eMoveOriginal);
		mScrollSrcVar = new JScrollPane (mLstSrcVar);
		mScrollSrcVar.setPreferredSize(mLstSrcVar.getMinimumSize());
		mLstSrcVar.addFocusListener(this);
		// Only variables the filter admits appear in the source list; the filter arguments are
		// used as given.
		mLstSrcVar.addVarFilter(new SpssVarFilter(8, false));
		mLstSrcVar.setIdentifier("IDS_DISCRIMINANT_SOURCE_VARIABLE");

		/*
		 * The Grouping Variables list now contains type variable/property panel
		 * using the CorrespondenceSpssVarFormatter model
		 */
		mLstGroupVariable = new TargetVariableList (TargetVariableList.TargetListType.single_item);
		mLstGroupVariable.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mScrollGroupVariable = new JScrollPane (mLstGroupVariable);
		mScrollGroupVariable.setPreferredSize(mLstGroupVariable.getMinimumSize());
		mScrollGroupVariable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mScrollGroupVariable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mFormatterGrouping = new CorrespondenceSpssVarFormatter(mLstGroupVariable);
		mMdlGroupVariable = new GroupListModel(mFormatterGrouping);
		mLstGroupVariable.setModel(mMdlGroupVariable);
		mLstGroupVariable.setCellRenderer(new CustomVarListCellRenderer(mFormatterGrouping));
		mLstGroupVariable.setIdentifier("IDS_DISCRIMINANT_GROUPING_VARIABLE");
		mLstGroupVariable.addFocusListener(this);

		/*
		 * Independents variable list
		 */
		mLstIndependents = new TargetVariableList (TargetVariableList.TargetListType.normal);
		mLstIndependents.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mScrollindependents = new JScrollPane (mLstIndependents);
		mScrollindependents.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mScrollGroupVariable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mLstIndependents.setIdentifier("IDS_DISCRIMINANT_INDEPENDENT_VARIABLE");
		mLstIndependents.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mLstIndependents.getFixedCellHeight() * 3 + 2));
		mScrollindependents.setPreferredSize(mLstIndependents.getMinimumSize());
		mLstIndependents.addFocusListener(this);

		/*
		 * Selection Variable list
		 */
		mLstSelectionVariable = new TargetVariableList (TargetVariableList.TargetListType.single_item);
		mLstSelectionVariable.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mScrollSelectionVariable = new JScrollPane (mLstSelectionVariable);
		mScrollSelectionVariable.setPreferredSize(mLstSelectionVariable.getMinimumSize());
		mScrollSelectionVariable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mScrollSelectionVariable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mFormatterSelection = new CorrespondenceSpssVarFormatter(mLstSelectionVariable);
		mMdlSelectionVariable = new SelectionListModel(mFormatterSelection);
		mLstSelectionVariable.setModel(mMdlSelectionVariable);
		mLstSelectionVariable.setCellRenderer(new CustomVarListCellRenderer(mFormatterSelection));
		mLstSelectionVariable.setIdentifier("IDS_DISCRIMINANT_SELECTION_VARIABLE");
		mLstSelectionVariable.addFocusListener(this);

		/*
		 * Labels
		 */
		mLblGroupVariable = DialogUtil.createLabel(this, "IDS_GROUPING_VARIABLES_COLON");//Grouping Variable:
		mLblIndependents = DialogUtil.createLabel(this, "IDS_DISCRIMINANT_INDEPENDENTS_LABEL");//Indendent
		mLblSelectionVariable = DialogUtil.createLabel(this, "IDS_DISCRIMINANT_SELECTION_LABEL"); //Selection

		// Button of Define-Range
		ToggleButtonAction defineRangeAction = new ToggleButtonAction(this, "IDS_KINDEPENDENT_RANGE_BUTTON") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(DEFINE_RANGE);
			}
		};
		mBtnDefineRange = new JButton (defineRangeAction);

		// Button of Value
		ToggleButtonAction valueAction = new ToggleButtonAction (this, "IDS_DISCRIMINANT_VALUE_BTN") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runSubDialog(VALUE);
			}
		};
		mBtnValue = new JButton (valueAction);

		//ArrowButtons
		mArrGroupVariable = new ArrowButton (SpssArrowButton.ButtonOrientation.right);
		mArrGroupVariable.registerVariableList(mLstSrcVar, SpssArrowButton.ButtonOrientation.right);
		mArrGroupVariable.registerVariableList(mLstGroupVariable, SpssArrowButton.ButtonOrientation.left);

		mArrIndependents = new ArrowButton (SpssArrowButton.ButtonOrientation.right);
		mArrIndependents.registerVariableList(mLstSrcVar, SpssArrowButton.ButtonOrientation.right);
		mArrIndependents.registerVariableList(mLstIndependents, SpssArrowButton.ButtonOrientation.left);

		mArrSelectionVariable = new ArrowButton (SpssArrowButton.ButtonOrientation.right);
		mArrSelectionVariable.registerVariableList(mLstSrcVar, SpssArrowButton.ButtonOrientation.right);
		mArrSelectionVariable.registerVariableList(mLstSelectionVariable, SpssArrowButton.ButtonOrientation.left);

		// Buttons of Independents
		mRdoIndedendent = new JRadioButton (new ToggleButtonAction (this, "IDS_DISCRIMINANT_ENTER_INDEPENDENTS_TOGETHER_RADIO"));
		mRdoStepwise = new JRadioButton ( new ToggleButtonAction(this, "IDS_DISCRIMINANT_STEPWISE_RADIO"));

		// Add ItemListeners
		mRdoIndedendent.addItemListener(this);
		mRdoStepwise.addItemListener(this);
		// List-data events from all three target lists drive the OK, Define Range, Value and
		// bootstrap button states.
		mLstSelectionVariable.getModel().addListDataListener(this);
		mLstGroupVariable.getModel().addListDataListener(this);
		mLstIndependents.getModel().addListDataListener(this);

		// Group panel for radio buttons
		mPanelRdo = PanelFactory.getGridPanel(new JComponent[] { mRdoIndedendent, mRdoStepwise }, "", 2);
		// The radio buttons share a group, so exactly one of entering together or stepwise is
		// selected.
		mbtnGrp = DialogUtil.createButtonGroup(mPanelRdo);

		// Label For Compoments
		mLblGroupVariable.setLabelFor(mLstGroupVariable);
		mLblIndependents.setLabelFor(mLstIndependents);
		mLblSelectionVariable.setLabelFor(mLstSelectionVariable);
    }

	private void setDefaults() {
	 	// Load from the ActiveDataset
	 	mLstSrcVar.loadFromActiveDataset();
	 	mLstSrcVar.setSelectedIndex(0);
	 	mLstSrcVar.requestFocus();
	 	mLstGroupVariable.removeAll();
	 	mLstIndependents.removeAll();
	 	mLstSelectionVariable.removeAll();

	 	mBtnDefineRange.setEnabled(false);
	 	mBtnValue.setEnabled(false);
	 	mBtnMethod.setEnabled(false);

	 	mRdoIndedendent.setSelected(true);

	 	mArrGroupVariable.setEnabled(true);
	 	mArrIndependents.setEnabled(true);
	 	mArrSelectionVariable.setEnabled(true);

	 	mArrGroupVariable.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	 	mArrIndependents.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	 	mArrSelectionVariable.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}

	private void addComponents (JPanel panelMain)
	{
		GridBagConstraints cGbl = new GridBagConstraints();

		// Label-SOURCE
		JLabel lblSource = DialogUtil.createLabel(this, "IDS_DISCRIMINANT_SOURCE_LIST_LABEL");
		cGbl.weightx = 0;
		cGbl.weighty = 0.0;
		cGbl.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panelMain, lblSource, cGbl, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// list-SOURCE
		cGbl.weightx = 1.0;
		cGbl.weighty = 1.0;
		cGbl.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panelMain, mScrollSrcVar, cGbl, 0, 1, 1, 5,
				GridBagConstraints.FIRST_LINE_START, null);

		// button-GroupVariable
		cGbl.weightx = 0;
		cGbl.weighty = 0.0;
		cGbl.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panelMain, mArrGroupVariable, cGbl, 1, 0, 1, 2,
				GridBagConstraints.PAGE_END, 
				new Insets(0, DialogUtil.getArrowButtonInsets().left, 0,
						DialogUtil.getArrowButtonInsets().right));

		// label-GroupVariable
		cGbl.weightx = 1.0;
		cGbl.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panelMain, mLblGroupVariable, cGbl, 2, 0, 1, 1,
							   GridBagConstraints.FIRST_LINE_START, null);

		// list-GroupVariable
		DialogUtil.addUsingGBL(panelMain, mScrollGroupVariable, cGbl, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// button-DefineRange(Using define range common dialog)
		cGbl.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(panelMain, mBtnDefineRange, cGbl, 2, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets );

		cGbl.weighty = 1.0;
		cGbl.fill = GridBagConstraints.BOTH;

		// Groupbox1 3rows*2columns(Label-Indenpent;arrorwbutton-Indenpent;list-Indenpents;
		//Boxmargin-RadioButton(Enter indenpents togather;stepwise))
		JPanel panel = setupIndependentsTargetVarsListPanel();
		DialogUtil.addUsingGBL(panelMain, panel, cGbl, 1, 4, 2, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		// Groupbox2 2rows*1columns(arrorwbutton-Value;label & list-selection;
		//								button-Value)
		cGbl.weighty = 0.0;
		cGbl.fill = GridBagConstraints.HORIZONTAL;
		JPanel panel2 = setupSelectionTargetVarsListPanel();
		DialogUtil.addUsingGBL(panelMain, panel2, cGbl, 1, 5, 2, 1,
				GridBagConstraints.FIRST_LINE_START, null);
	}// addComponents

	/**
	 * Setup the Independents target variable panel.
	 * @return JPanel
	 */
	private JPanel setupIndependentsTargetVarsListPanel()
	{
		JPanel panelGrp = new JPanel(true);
		panelGrp.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		//button-Independents
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;

		DialogUtil.addUsingGBL(panelGrp, mArrIndependents, constraints, 0, 1, 1, 1,
				GridBagConstraints.CENTER, new Insets(0, DialogUtil
						.getArrowButtonInsets().left, 0, DialogUtil
						.getArrowButtonInsets().right));

		//label-Independents
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panelGrp, mLblIndependents, constraints, 1, 0, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);

		//target list-Independents
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panelGrp, mScrollindependents, constraints, 1, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, null);

		//RadioButtons
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panelGrp, mPanelRdo, constraints, 1, 2, 1,
				1, GridBagConstraints.FIRST_LINE_START, null);

		return panelGrp;
	}// setupIndependentsTargetVarsListPanel

	/**
	 * Setup the selection target variable panel.
	 * @return JPanel
	 */
	private JPanel setupSelectionTargetVarsListPanel()
	{
		JPanel panelGrp = new JPanel(true);
		panelGrp.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		//arrow button-selection
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;

		DialogUtil.addUsingGBL(panelGrp, mArrSelectionVariable, constraints, 0, 0, 1, 2,
				GridBagConstraints.PAGE_END, new Insets(0, DialogUtil
						.getArrowButtonInsets().left, 0, DialogUtil
						.getArrowButtonInsets().right));

		//label-selection
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panelGrp, mLblSelectionVariable, constraints, 1, 0,
				1, 1, GridBagConstraints.FIRST_LINE_START, null);

		//target list-selection
		constraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panelGrp, mScrollSelectionVariable, constraints, 1, 1,
				1, 1, GridBagConstraints.FIRST_LINE_START, null);

		//button-Value
		constraints.weightx = 0.0;
		Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		// The Value button is moved up by 5 pixels on Mac only.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			insets.top -= 5;
		}
		DialogUtil.addUsingGBL(panelGrp, mBtnValue, constraints, 2, 1, 1, 2,
				GridBagConstraints.FIRST_LINE_START, insets);

		return panelGrp;
	}// setupSelectionTargetVarsListPanel

	private Vector<Object> setTabTraversal()
	{
		Vector<Object> vTFComponent = new Vector<Object>();
		vTFComponent.add(mLstSrcVar);
		vTFComponent.add(mArrGroupVariable);
		vTFComponent.add(mArrIndependents);
		vTFComponent.add(mLstGroupVariable);
		vTFComponent.add(mBtnDefineRange);
		vTFComponent.add(mLstIndependents);
		vTFComponent.add(mbtnGrp);
		vTFComponent.add(mArrSelectionVariable);
		vTFComponent.add(mLstSelectionVariable);
		vTFComponent.add(mBtnValue);
		vTFComponent.add(mBtnStatistics);
		vTFComponent.add(mBtnMethod);
		vTFComponent.add(mBtnClassify);
		vTFComponent.add(mBtnSave);
		// The bootstrap button is added only under the same version check that created it.
		if(VersionInfo.allowBootstrapping()){
			vTFComponent.add(mBootstrapButton);
		}

		// The command buttons go last in the tab order, after all option buttons.
		for(int i = 0;i < mCmdButtonPanel.getComponentCount();i++){
			vTFComponent.add(mCmdButtonPanel.getComponent(i));
		}
		return vTFComponent;
	}

	/**
	 * Enable or disable the OK/Paste buttons depending on whether the range and
	 * value are set and the independents list is not empty.
	 */
	private void enableOkButton() {
		//Enable ok button if the range is set, there is at least 1 independent and the value is set
		if (mSetRange&&(mLstIndependents.getModel().getSize()>0)&&mSetValue) {
			enableOkPaste(true);
		} else {
			enableOkPaste(false);
		}
	}

	/**
 	 * This method gets called when the user select clear button and then delete the properties of the
 	 * target variable list for groupingvariable.reset the minimun and maximum
 	 *
 	 *
 	 */
 	private void resetGroupingComponent()
 	{
	 	DialogDataModel ddModel = getDialogDataModel();
	 	ddModel.putString("IDS_DEFINE_RANGE_MINIMUM", null);
	 	ddModel.putString("IDS_DEFINE_RANGE_MAXIMUM", null);
	}

	/**
 	 * This method gets called when the user select clear button and then delete the properties of the
 	 * target variable list for Selectionvariable.reset the Value
 	 *
 	 *
 	 */
 	private void resetSelectionComponent()
 	{
	 	DialogDataModel ddModel = getDialogDataModel();
	 	ddModel.putString("IDS_VALUE", null);
	}

	private void runBootstrapSubDialog() {
		BootstrapDlg subDialog = new BootstrapDlg(DiscriminantAnalysisDlg.this);
		runSubDialog(subDialog);
	}

	/**
	 * Enable the bootstrapping button according to group/strata variables
	 */
	private void enableBootstrappingButton() {

		if (null != mBootstrapButton) {
			// Bootstrapping is unavailable with MI datasets, with a selection variable or with
			// stepwise entry.
			if (BootstrapDlg.isCurrentDatasetInMIMode() || mLstSelectionVariable.getModel().getSize() > 0
					|| mRdoStepwise.isSelected()) {
				mBootstrapButton.setEnabled(false);
			} else {
				mBootstrapButton.setEnabled(true);
			}
		}
	}

	/**
	 * Format the IDS_GROUPING_VARIABLES according to defintions.
	 * For example, to translate the (1 ?) to (1 5).
	 *
	 *
	 */
	private class CorrespondenceSpssVarFormatter extends SpssVarFormatter {

		public CorrespondenceSpssVarFormatter(TargetVariableList list) {
			super(list);
		}

		/**
		 * Gets the display text for a variable.
		 *
		 * @param var Variable associated with the text returned.
		 * @return Display text for the variable.
		 */
		@Override
		public String getDisplayText(ISpssVariable var) {
			String definedRangeContent = "";//define retrun string
			// Every listed variable must already have a map entry, set by the list models when it
			// was added or restored by loadDialogState.
			String strMap = getVarMap().get(var.getId().asInt()).toString();//get properties string from data model
			String strAttr = "";

			// A range is shown in parentheses; localize each of its tokens
			if (strMap.contains("(")) {
				// The outer parentheses are removed and each token localized, so "(1 ?)" shows as
				// "(1 ?)" with its tokens localized and single-spaced.
				StringTokenizer strTokens = new StringTokenizer(strMap.substring(1,strMap.length() - 1)," ");
				while(strTokens.hasMoreTokens()) {
					String newData = strTokens.nextToken();

					definedRangeContent += UIToolResUtil.addLocale(newData) + " ";
				}

				definedRangeContent  = definedRangeContent.trim();
				strAttr = "(" + definedRangeContent + ")";
			} else {
				// Selection entries such as "=2" have no parentheses and are localized as one
				// string.
				strAttr = UIToolResUtil.addLocale(strMap);
			}

			return var.getName() + strAttr;
		}
	}

	/**
	 * List model for target variable list box, containing CorrespondenceSpssVarFormatter model
	 *
	 */
	private class SelectionListModel extends CustomVarListModel {

		public SelectionListModel(SpssVarFormatter customVarFormatter) {
			super(customVarFormatter);
		}

		/**
		 * Insert an ISpssVariableObject at a specified index, fires a ListDataEvent.
		 * @param var ISpssVariableObject variable object to insert
		 * @param index int index at which to insert the test object
		 */
		@Override
		public boolean insertElementAt(ISpssVariable var, int index) {

			// set the placeholder property until the value is defined.
			mVarFormatter.getVarMap().put(var.getId().asInt(), "=? ");
			return super.insertElementAt(var, index);
		}

		/**
		 * Add an ISpssVariableObject to the end of the list, fires a ListDataEvent.
		 * @param var SPSSVariable variable object to add.
		 */
		@Override
		public boolean addElement(ISpssVariable var) {

			mVarFormatter.getVarMap().put(var.getId().asInt(), "=? ");
			return super.addElement(var);
		}

		/**
		 * Changes the value of an existing selection variable, fires a ListDataEvent.
		 *
		 * @param index   int - target index for item, zero based
		 * @param value -- new string value
		 *
		 */
		public void setElementPropertyAt(int index, String value) {

			// Indexes outside the list throw instead of being ignored, so callers must add the
			// variable before setting its property.
			if ((index >=0)  && (index < mVariables.size())) {
				ISpssVariable var = getElementAt(index);
				mVarFormatter.getVarMap().put(var.getId().asInt(), value);
					fireContentsChanged(var, index, index);
			} else {
				throw new ArrayIndexOutOfBoundsException(index);
			}
		}

		/**
		 * Fires a contents-changed ListDataEvent.
		 *
		 * @param source the changed object
		 * @param index0 first changed index
		 * @param index1 last changed index
		 *
		 */
		@Override
		public void fireContentsChanged(Object source, int index0, int index1) {
			super.fireContentsChanged(source, index0, index1);
		}
	}


	/**
	 * List model for target variable list box, containing CorrespondenceSpssVarFormatter model
	 *
	 */
	private class GroupListModel extends CustomVarListModel {

		public GroupListModel(SpssVarFormatter customVarFormatter) {
			super(customVarFormatter);
		}

		/**
		 * Insert an ISpssVariableObject at a specified index, fires a ListDataEvent.
		 * @param var ISpssVariableObject variable object to insert
		 * @param index int index at which to insert the test object
		 */
		@Override
		public boolean insertElementAt(ISpssVariable var, int index) {

			// set the placeholder property until the range is defined.
			mVarFormatter.getVarMap().put(var.getId().asInt(), "(? ?)");
			return super.insertElementAt(var, index);
		}

		/**
		 * Add an ISpssVariableObject to the end of the list, fires a ListDataEvent.
		 * @param var SPSSVariable variable object to add.
		 */
		@Override
		public boolean addElement(ISpssVariable var) {

			mVarFormatter.getVarMap().put(var.getId().asInt(), "(? ?)");
			return super.addElement(var);
		}

		/**
		 * Changes the value of an existing group variable, fires a ListDataEvent.
		 *
		 * @param index   int - target index for item, zero based
		 * @param value -- new string value
		 *
		 */
		public void setElementPropertyAt(int index, String value) {

			// Indexes outside the list throw; setRange writes index 0, so the grouping variable
			// must be present.
			if ((index >=0)  && (index < mVariables.size())) {
				ISpssVariable var = getElementAt(index);
				mVarFormatter.getVarMap().put(var.getId().asInt(), value);
					// The change event makes the list redraw the row with the new range text.
					fireContentsChanged(var, index, index);
			} else {
				throw new ArrayIndexOutOfBoundsException(index);
			}
		}

		/**
		 * Fires a contents-changed ListDataEvent.
		 *
		 * @param source the changed object
		 * @param index0 first changed index
		 * @param index1 last changed index
		 *
		 */
		@Override
		public void fireContentsChanged(Object source, int index0, int index1) {
			super.fireContentsChanged(source, index0, index1);
		}
	}
}
