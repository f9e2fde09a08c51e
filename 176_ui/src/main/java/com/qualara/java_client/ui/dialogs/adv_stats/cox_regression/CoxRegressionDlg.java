/*
 * Builds the Cox regression command text from the dialog's variable lists and from the results
 * that its sub-dialogs store in a shared DialogDataModel. The constructor shows the dialog.
 * setupOptionsButtonPanel creates the buttons that open the categorical, plots, save, options and
 * bootstrap sub-dialogs, and generateSyntax later reads their stored keys back to emit COXREG and
 * its subcommands. The mIsBootstrapOK flag is decided while the button panel is built, and both
 * generateSyntax and okPastePressed read it. When bootstrapping applies, the generated text wraps
 * the command: a bootstrap preamble comes before COXREG and a restore block comes after the
 * terminator.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.cox_regression;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.adv_stats.AbstractCoxDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class creates the actual Coxregression dialog box. It loads the UI, fires
 * up the required dialogs on different actions and generates Syntax after extracting
 * data from the list boxes and the sub-dialogs.
 */

public class CoxRegressionDlg extends AbstractCoxDialog {
	//  UI Components
	private JButton mPlotsButton;

	/**
	 * True only when VersionInfo allows bootstrapping and the dataset or caller checks in
	 * setupOptionsButtonPanel did not disable it; it is set there and read in generateSyntax and
	 * okPastePressed.
	 */
	private boolean mIsBootstrapOK;

	/**
	 * Sole constructor for the CoxRegression dialog. Sets the title of the dialog,
	 * and localize the components on itself. 
	 */
	public CoxRegressionDlg(JFrame parentFrame) {
		// The base class builds the components first, so the title and location below apply to
		// components that already exist.
		super(parentFrame);
		setTitle(getResString("IDS_COX_REGRESSION"));
		setLocationRelativeTo(getParent());
		
		// The dialog is shown as the last step of construction, after its title and position are
		// set.
		setVisible(true);
	}

	/**
	 * Method that actually generates the Coxregression syntax
	 */
	public String generateSyntax() {
		// Get the results of the dialog from the dataModel
		DialogDataModel ddm = getDialogDataModel();

		// Start Syntax generation
		StringBuffer buf = SyntaxUtil.startSyntax();

		// Declare this here because it is used a lot.
		ISpssVariable statusVariable = ((ISpssVariable) mStatusList
				.getModel().getElementAt(0));

		// The status variable above is the first element of the status list, so that list must
		// hold at least one variable by the time syntax is generated.
		String timeVar = mTimeList.getVariablesStringList();
		// Covariate names are joined with a trailing space each, so covariates age and sex give
		// "age sex ".
		String coVariate = "";
		for (ISpssVariable aVar : mSetCovariateVariables) {
			coVariate += aVar.getName() + " ";
		}

		// Records that the preamble was emitted, so the matching restore syntax is appended after
		// the terminator only in that case.
		boolean bootstrapGenerated = false;
		DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel()
		.getObject(BootstrapDlg.DIALOG_KEY);

		// mIsBootstrapOK is tested first; because && short-circuits, the bootstrap button is
		// consulted only when the panel setup actually created and kept it enabled.
		if (mIsBootstrapOK && this.mBootstrappingButton.isEnabled()
				&& bootstrapModel != null) {

			bootstrapGenerated = true;
			// The variable list passed to the preamble is status, time, covariates and strata
			// joined by spaces; with status died, time t, covariates "age sex " and no strata, it
			// becomes "died t age sex  ".
			buf
			.append(BootstrapDlg
					.getBootstrapSyntax(
							"",
							statusVariable.getName()
							+ " "
							+ timeVar
							+ " "
							+ coVariate
							+ " "
							+ mStrataList.getVariablesStringList(),
							bootstrapModel));
		}
		// Give us the basic start for the syntax
		buf.append(SyntaxUtil.getMainCommand("COXREG"));

		// Give us the time variable..
		buf.append(SyntaxUtil.getMainCommandParamters(timeVar));

		// Give us the sub command "/STATUS="
		buf.append("\n").append(SyntaxUtil.getSubCommand("/STATUS="));

		// give us the status variable and the event value
		String eventKey = ddm.getString("EVENT_KEY");
		// Emits the status variable with the event value from EVENT_KEY in parentheses, for
		// example died(1).
		buf.append(statusVariable.getName()).append("(").append(eventKey)
		.append(")");

		// Strata are only added when the user has chosen some
		if (mStrataList.getModel().getSize() > 0) {
			// /STRATA = <VAR LIST> [BY <VAR LIST>]
			buf.append("\n").append(SyntaxUtil.getSubCommand("/STRATA="));
			// Appends the strata names as one space-separated list.
			buf.append(mStrataList.getVariablesStringList());
		}

		// Keys are variable names; only CoVariateAttributes values that are not set to the mean
		// add a pattern item, and their iteration order follows the HashMap, which Java leaves
		// unspecified.
		HashMap<String, Serializable> covariateValuesArray = (HashMap<String, Serializable>) ddm
		.getSerializableMap("IDS_COVARIATE_VALUES_ARRAY");
		StringBuffer patternOptions = new StringBuffer();
		if (covariateValuesArray != null) {
			for (Map.Entry<String, Serializable> obj : covariateValuesArray
					.entrySet()) {
				if (obj.getValue() instanceof CoxRegressionPlots.CoVariateAttributes) {
					CoxRegressionPlots.CoVariateAttributes coviariateAttr = (CoxRegressionPlots.CoVariateAttributes) obj
					.getValue();
					if (!coviariateAttr.isMean()) {
						patternOptions.append((String) obj.getKey());
						patternOptions.append("(");
						// String-typed values are quoted, so sex with value m gives "sex('m') "
						// while age with 40 gives "age(40) ".
						if (coviariateAttr.isStringType())
							patternOptions.append("'");
						patternOptions.append(coviariateAttr.getValue());
						if (coviariateAttr.isStringType())
							patternOptions.append("'");
						patternOptions.append(") ");
					}
				}
			}
		}

		// The separate-lines variable adds "BY name" only if it is still in the dialog's variable
		// set, giving, for example, "age(40) BY sex".
		String varKey = (String) ddm.getString("IDS_SEPARATE_LINES_FOR_DISPLAY");
		if (varKey != null) {
			for (ISpssVariable var : this.getVariableSet()) {
				if (var.getName().equals(varKey)) {
					patternOptions.append("BY "); //$NON-NLS-1$
					patternOptions.append(varKey);
					break;
				}
			}
		}
		// /PATTERN is written only when at least one fixed value or a BY variable was collected.
		if (patternOptions.length() > 0) {
			buf.append("\n").append(SyntaxUtil.getSubCommand("/PATTERN ")); //$NON-NLS-1$ //$NON-NLS-2$
			buf.append(patternOptions.toString());
		}
		// The same buffer is cleared and reused for each later subcommand.
		patternOptions.setLength(0);
		// Each entry is cast to String, so the stored array must hold only strings.
		Object[] contrastMethodArray = ddm
		.getArray("IDS_CATEGORIAL_VALUES_ARRAY");
		if (contrastMethodArray != null) {
			String[] contrastMethod = new String[contrastMethodArray.length];
			for (int i = 0; i < contrastMethodArray.length; i++) {
				contrastMethod[i] = (String) contrastMethodArray[i];
			}
			for (String contrast : contrastMethod) {
				boolean validContrast = true;
				// For "(sex)=Indicator", splitting on ")" gives "(sex" and "=Indicator", and
				// substring(1) yields "sex"; a contrast is dropped when that variable no longer
				// appears in the layered panel.
				if (contrast.contains(")=")) {
					String[] arrStr = contrast.split("\\)");
					validContrast = (CoxRegressionDlg.this
							.getVarCountInLayeredPanel(
							//arrStr[0] = "(<varName>"
							arrStr[0].substring(1, arrStr[0]
							                              .length()))) == 0 ? false
									: true;
				}
				if (validContrast) {
					buf.append("\n");
					buf.append(SyntaxUtil.getSubCommand("/CONTRAST ")); //$NON-NLS-1$ //$NON-NLS-2$
					// The method name shown in the UI is translated to its syntax keyword before
					// it is appended.
					buf.append(getReplacedContrastMethodString(contrast));
				}
			}
		} else {

			// With no stored contrasts, each covariate with a positive type gets a default
			// Indicator contrast of the form "(name)=Indicator".
			for (ISpssVariable var : this.mSetCovariateVariables) {
				if (var.getType() > 0) {
					String method = "(" + var.getName() + ")" + "=Indicator"; //$NON-NLS-1$ //$NON-NLS-2$

					buf.append(SyntaxUtil.getSubCommand("/CONTRAST")); //$NON-NLS-1$
					buf.append(method);
				}
			}
		}

		// Generate the /Method for all the layers
		Iterator iter = mLayeredListWidget.getVarListModels().iterator();
		// The layer counter indexes mMethodStr, so mMethodStr must have at least as many entries
		// as the layered widget has blocks.
		int layers = 0;
		String catUncatValue = this.getResString("IDS_COX_CAT_CAT_VALUE"); //$NON-NLS-1$
		while (iter.hasNext()) {
			String newMethod = mMethodStr[layers] + " ";
			VarListModel varListModel = (VarListModel) iter.next();
			int i = 0;
			for (; i < varListModel.getSize(); i++) {
				String varName = varListModel.getElementAt(i).getName();
				// Removes the parenthesised marker text from the IDS_COX_CAT_CAT_VALUE resource
				// from each name, so only the bare variable name reaches /METHOD.
				if (varName.contains("(" + catUncatValue + ")")) {
					varName = varName.replaceAll("\\(" + catUncatValue + "\\)",
							"");
				}
				newMethod += varName + " ";

			}
			// Only non-empty blocks emit /METHOD, but layers still advances for empty ones, which
			// keeps the method index aligned with the block index.
			if (i > 0) {
				buf.append("\n");
				buf.append(SyntaxUtil.getSubCommand("/METHOD="));
				buf.append(newMethod);
			}

			++layers;
		}

		patternOptions.setLength(0); // reset
		// Generate the /PLOT command
		Boolean boolVal = ddm.getBoolean("IDS_COX_PLOT_SURVIVAL");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append(" SURVIVAL");
		boolVal = ddm.getBoolean("IDS_COX_PLOT_HAZARD");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append(" HAZARDS");
		boolVal = ddm.getBoolean("IDS_COX_PLOT_LOG_MINUS_LOG");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append(" LML");
		boolVal = ddm.getBoolean("IDS_COX_PLOT_ONE_MINUS_SURVIVAL");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append(" OMS");
		if (patternOptions.length() > 0) {
			buf.append("\n").append(SyntaxUtil.getSubCommand("/PLOT"));
			buf.append(patternOptions.toString());
		}

		patternOptions.setLength(0); // reset
		// Generate the /SAVE command if necessary ...
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_FUNCTION");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("SURVIVAL "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_STD_ERROR");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("SE "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_LOG_MIN_LOG");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("LML "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_HAZARD_FUNCTION");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("HAZARD "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_PARTIAL_RESID");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("PRESID "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_DFBETA");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("DFBETA "); //$NON-NLS-1$
		boolVal = ddm.getBoolean("IDS_COX_REG_SAVE_X_BETA");
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("XBETA "); //$NON-NLS-1$
		if (patternOptions.length() > 0) {
			// delete trailing space
			patternOptions.deleteCharAt(patternOptions.length() - 1);
			buf.append("\n").append(
					SyntaxUtil.getSubCommand("/SAVE="));
			buf.append(patternOptions.toString());
		}

		// Generate the /OUTFILE command if necessary...
		String str = (String) ddm.getString("EXPORT_XML_FILE_PATH");
		patternOptions.setLength(0); // reset
		// /OUTFILE is emitted only for a non-empty path and takes the form PARAMETER('path').
		if (str != null && str.length() > 0) {
			buf.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));
			patternOptions.append("PARAMETER('");
			patternOptions.append(str).append("')");
			buf.append(patternOptions.toString());
		}

		// Generate the /PRINT command if necessary...
		patternOptions.setLength(0); // reset
		boolVal = ddm.getBoolean("IDS_COX_REG_OPT_CL_FOR_EXP"); // CI?
		if (boolVal != null && boolVal.booleanValue()) {
			// The confidence level string is inserted as it is stored, for example CI(95).
			patternOptions.append("CI(").append(
					ddm.getString("IDS_COX_REG_OPT_PROB_PERCENTAGE"))
					.append(") ");
		}
		boolVal = ddm.getBoolean("IDS_COX_REG_OPT_CORRELATION_OF_EST");// CORR?
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("CORR ");
		boolVal = ddm.getBoolean("IDS_COX_REG_OPT_AT_LAST_STEP");// SUMMARY?
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("SUMMARY ");
		boolVal = ddm.getBoolean("IDS_COX_REG_OPT_DISP_BASELINE_FUNC"); // BASELINE?
		if (boolVal != null && boolVal.booleanValue())
			patternOptions.append("BASELINE ");
		// As with /SAVE, the trailing space is trimmed and /PRINT= appears only when at least one
		// option was chosen.
		if (patternOptions.length() > 0) {
			// delete trailing space
			patternOptions.deleteCharAt(patternOptions.length() - 1);
			buf.append("\n").append(
					SyntaxUtil.getSubCommand("/PRINT="));
			buf.append(patternOptions.toString());
		}

		// Generate the /CRITERIA command...
		buf.append("\n").append(
				SyntaxUtil.getSubCommand("/CRITERIA=PIN("));
		// /CRITERIA is always written, and each missing or empty field falls back to its default;
		// with nothing set, the output is PIN(.05) POUT(.10) ITERATE(20).
		str = (String) ddm.getString("IDS_COX_REG_OPT_ENTRY_COLON"); // PIN
		// entry
		// probability?
		if (str != null && str.length() > 0) {
			buf.append(str).append(") POUT(");
		} else { // default
			buf.append(".05) POUT(");
		}
		str = (String) ddm.getString("IDS_COX_REG_OPT_REMOVAL_COLON"); // POUT
		// removal
		// probability?
		if (str != null && str.length() > 0) {
			buf.append(str).append(") ITERATE(");
		} else { // default
			buf.append(".10) ITERATE(");
		}
		str = (String) ddm.getString("IDS_COX_REG_OPT_MAX_ITERATIONS_COLON");
		if (str != null && str.length() > 0) {
			buf.append(str).append(")");
		} else
			buf.append("20)");

		// Terminate end of syntax.
		buf.append(SyntaxUtil.terminateSyntax().toString());

		// The restore block follows the terminator, so it runs after the COXREG command it wraps.
		if (bootstrapGenerated) {
			buf.append(BootstrapDlg
					.getRestoreSyntax((DialogDataModel) getDialogDataModel()
							.getObject(BootstrapDlg.DIALOG_KEY)));
		}

		return buf.toString();
	}

	/** Gets the iAction name, required for help. **/
	public String getIActionKey() {
		return "analyze_survival_cox_reg";
	}

	/** Gets the id for help. **/
	public String getDialogHelpID() {
		return "idh_coxr";
	}

	/** Method that is called when reset button is pressed on the dialog box.. **/
	public void reset() {
		// The base reset runs first, then the source list is reloaded from the active dataset and
		// its first entry is selected.
		super.reset();

		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
	}

	/** 
	 * Checks the bootstrap flag and the strata list. 
	 * If bootstrapping is enabled and the strata variable list is empty, opens the bootstrap dialog;
	 * otherwise processes ok/paste. 
	 */
	public boolean okPastePressed() {
		// True when bootstrapping survived the panel checks and its button is enabled.
		boolean widgetsDisabled = mIsBootstrapOK && this.mBootstrappingButton.isEnabled();

			// In that case an empty strata list, as reported by BootstrapDlg, opens the bootstrap
			// dialog instead, and returning false stops the base ok/paste handling.
			if (widgetsDisabled && BootstrapDlg.isStrataVariableListEmpty(this)){

			runSubDialog(new BootstrapDlg(this));
			return false;
		}
		return super.okPastePressed();
	}

	protected void initVars() {
		super.initVars();
		// The source list is filled only after the base initialisation has run.
		mSrcList.loadFromActiveDataset();
	}

	/** Method used to load dialog state. **/
	protected void loadDialogState() {
		super.loadDialogState();
		VarListModel vlmLeftList = mSrcList.getModel();

		// Walks backwards so that removeElementAt does not shift entries that have not been
		// visited yet; variables already placed in the time, status or strata lists leave the
		// source list.
		for (int j = vlmLeftList.getSize() - 1; j >= 0; j--) {
			ISpssVariable srcVar = (ISpssVariable) vlmLeftList.getElementAt(j);
			if (isVariableExist(mTimeList.getModel(),  srcVar)
					|| isVariableExist(mStatusList.getModel(), srcVar)
					|| isVariableExist(mStrataList.getModel(), srcVar))
				vlmLeftList.removeElementAt(j);
		}
	}

	/** Creates and adds the categorical, plots, save, options and bootstrapping buttons to the dialog box. **/
	protected JPanel setupOptionsButtonPanel() {

		// The base panel is built first, and these buttons are appended after its contents in the
		// order added here.
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		/**----------------------------------------------- Categorical Button------------------------------------------**/
		Action categoricalAction = new ToggleButtonAction(this,
				"IDS_COX_REG_CATEGORICAL_3DOT") {
			public void actionPerformed(ActionEvent ev) {
				CoxRegressionDlg.this.runCategoricalSubDialog();
			}
		};
		mCategoricalButton = new JButton(categoricalAction);
		addOptionsPanelButton(buttonPanel, mCategoricalButton);

		/**----------------------------------------------- Plots Button------------------------------------------**/
		Action plotsAction = new ToggleButtonAction(this,
				"IDS_COX_REG_PLOTS_3DOT") {
			public void actionPerformed(ActionEvent ev) {
				CoxRegressionDlg.this.runPlotsSubDialog();
			}
		};
		mPlotsButton = new JButton(plotsAction);
		addOptionsPanelButton(buttonPanel, mPlotsButton);

		/**----------------------------------------------- Save Button ------------------------------------------**/
		Action saveAction = new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
			public void actionPerformed(ActionEvent ev) {
				CoxRegressionDlg.this.runSaveSubDialog();
			}
		};
		mSaveButton = new JButton(saveAction);
		addOptionsPanelButton(buttonPanel, mSaveButton);

		/**----------------------------------------------- Options Button------------------------------------------**/
		Action optionsAction = new ToggleButtonAction(
				"IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent ev) {
				CoxRegressionDlg.this.runOptionsSubDialog();
			}
		};
		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(buttonPanel, mOptionsButton);

		// Cleared first, so the flag is true only on the branch that creates the bootstrap button.
		this.mIsBootstrapOK = false;

		if (VersionInfo.allowBootstrapping()) {
			mIsBootstrapOK = true;
			
			Action bootstrappingAction = new ToggleButtonAction(
					"IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				
				public void actionPerformed(ActionEvent ev) {
					CoxRegressionDlg.this
					.runSubDialog(new BootstrapDlg(CoxRegressionDlg.this));
				}
			};
			this.mBootstrappingButton = new JButton(bootstrappingAction);
			addOptionsPanelButton(buttonPanel, mBootstrappingButton);

			// In MI mode, or when the external caller reports a model-node file callback, the
			// button is disabled and the flag cleared, so neither generateSyntax nor
			// okPastePressed applies bootstrapping.
			if (BootstrapDlg.isCurrentDatasetInMIMode()
					|| (CommandLine.isClementineCaller()
							&& RemoteFileChooser.getFileBrowseCallback() != null && RemoteFileChooser
							.getFileBrowseCallback()
							.isFromModelerModelNode())) {
				this.mBootstrappingButton.setEnabled(false);
				this.mIsBootstrapOK = false;
			}
		}

		return buttonPanel;
	}

	/**
	 * Sets the tab Traversal Policy on the dialog box.. 
	 */
	protected void setTabTraversalPolicy() {
		// The order list sets the Tab sequence; components missing from it are not part of this
		// custom order.
		Vector<Component> order = new Vector<Component>();
		order.add(mSrcList);
		order.add(mArrowButtonForTimeList);
		order.add(mArrowButtonForStatusList);
		order.add(mTimeList);
		order.add(mStatusList);
		order.add(mDefineEventButton);
		Vector<Component> vecLayeredListWidgetComponents = mLayeredListWidget.getTraversalComponent();
		Component[] layeredListWidgetComponents = new Component[vecLayeredListWidgetComponents.size()];
		int i = 0;
		for (final Iterator<Component> iterator = vecLayeredListWidgetComponents.iterator(); iterator.hasNext();) {
			layeredListWidgetComponents[i] = iterator.next();
			i++;
		}
		// The layered widget must supply at least four components; they are interleaved as 0,
		// merge button, 1, method combo, 3, 2.
		order.add(layeredListWidgetComponents[0]);
		order.add(mMergeButton);
		order.add(layeredListWidgetComponents[1]);
		order.add(mMethodCombo);
		order.add(layeredListWidgetComponents[3]);
		order.add(layeredListWidgetComponents[2]);
		order.add(mArrowButtonForStrataList);
		order.add(mStrataList);
		order.add(mCategoricalButton);
		order.add(mPlotsButton);
		order.add(mSaveButton);
		order.add(mOptionsButton);
		// Uses the same VersionInfo test as the button's creation, so the bootstrap button is
		// listed only when it was built.
		if (VersionInfo.allowBootstrapping())
			order.add( this.mBootstrappingButton );
		// The command buttons (OK, Paste and the rest) come last in the Tab order.
		order.addAll(Arrays.asList( mCmdButtonPanel.getComponents() ));

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order,
				false));
	}

	/**
	 * Runs the categorical sub-dialog, then the base class handling.
	 */
	protected void runCategoricalSubDialog() {
		// The categorical sub-dialog runs before the base class handling, so the base step sees
		// its stored results.
		runSubDialog(new CoxRegressionCategorical(this));
		super.runCategoricalSubDialog();
	}

	/**
	 * Starts the Plots sub-dialog.
	 */
	private void runPlotsSubDialog() {
		runSubDialog(new CoxRegressionPlots(this));
	}

	/** 
	 * Instantiates the new sub dialog from the currently displaying dialog 
	 */
	protected void runSaveSubDialog() {
		runSubDialog(new CoxRegressionSave(this));
	}

	/** 
	 * Replaces the contrast method string 
	 * @param strContrast the contrast method 
	 * @return the replaced contrast method 
	 */
	private String getReplacedContrastMethodString(String strContrast) {
		String resultStr = "";
		// The UI labels and syntax keywords are parallel arrays: the i-th label maps to the i-th
		// keyword, so the resource array needs the same order and at most seven entries.
		String[] methodsInUI = this.getResStringArray("IDS_COX_CAT_CONTRAST_ARRAY");
		String methodsInSyntax[] = { "Indicator", "Simple", "Difference",	"Helmert", "Repeated", "Polynomial", "Deviation" };
		for (int i = 0; i < methodsInUI.length; i++) {
			if (strContrast.contains(methodsInUI[i])) {
				// Each match replaces the first occurrence within the original string, and a later
				// match overwrites an earlier result; "(sex)=" followed by the first label becomes
				// "(sex)=Indicator".
				resultStr = strContrast.replaceFirst(methodsInUI[i],methodsInSyntax[i]);
			}
		}
		// When no label occurs in the input, the initial empty string is returned.
		return resultStr;
	}
}
