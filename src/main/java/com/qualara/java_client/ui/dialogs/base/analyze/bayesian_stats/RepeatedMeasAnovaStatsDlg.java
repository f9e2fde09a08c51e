/*
 * Builds the dialog for a Bayesian repeated-measures ANOVA and turns the user's choices into BAYES
 * REPEATED command syntax. The user moves variables from the source list into a repeated-measures
 * target list, and optionally moves one variable into a weight list, each with its own arrow
 * button. Both list models report changes to this class. OK and Paste are turned on only while the
 * target list holds at least two variables. generateSyntax builds the main command and the
 * /INFERENCE and /DESIGN parts itself. It takes the criteria, Bayes factor and plots parts from
 * static methods of the three sub-dialog classes, which read the shared dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements ListDataListener so that one set of handlers reacts to changes in both the target
 * list and the weight list.
 */
public class RepeatedMeasAnovaStatsDlg extends BayesianBaseDlg implements ListDataListener {
	// Weight variable list
	private TargetVariableList         mWeightVarList;
	/**
	 * This arrow moves variables between the source list and the weight list, apart from the main
	 * arrow button.
	 */
	private ArrowButton                mWeightArrowButton;
	private JButton                    mPlotsButton;	// Plots.... button
	
	/**
	 * The title and the position are set before setVisible, so the dialog first appears with both.
	 */
	public RepeatedMeasAnovaStatsDlg(JFrame mainFrame) {
		super(mainFrame);
		setTitle(getResString("IDS_BAYESIAN_REPEATEDMEAS_ANOVA_TITLE"));
		setLocationRelativeTo(getParent());
		setVisible(true);  // so we need to call setVisible(true) after we have created the dialog
	}
	
	@Override   public String getDialogHelpID() {return "idh_bayesian_repeated";}
	@Override   public String getIActionKey()   {return "analyze_bayesian_repeatedmeas_anova";}
	
	@Override
	public void intervalAdded(ListDataEvent e){
		// Weight-list events also come here, but the result depends only on the number of target
		// variables.
		enableOkPaste(canEnableContinue());
	}
	
	@Override
	public void intervalRemoved(ListDataEvent e){
		enableOkPaste(canEnableContinue());
	}
	
	@Override
	public void contentsChanged(ListDataEvent e){
		enableOkPaste(canEnableContinue());
	}
	
	//-- Generate dialog's syntax
	@Override
	public String generateSyntax() {
		DialogDataModel ddm = getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("BAYES REPEATED "));
		sb.append(mTargetVarList.getVariablesStringList());
		sb.append("\n");
		sb.append(RepeatedMeasAnovaCriteriaSubDlg.getCriteriaDlgSyntax(ddm));
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/INFERENCE"));
		// Specifies the main calculation(s) to perform.
		String analysis = "POSTERIOR";
		// The Bayes factor flag is checked first, so it wins if both keys are true. If neither key
		// is stored or set, the analysis stays POSTERIOR.
		Boolean bfactor = ddm.getBoolean("IDS_BAYES_FACTOR");
		Boolean both = ddm.getBoolean("IDS_USE_BOTH");
		if (bfactor != null && bfactor){
			analysis = "BAYESFACTOR";
		}
		else if (both != null && both){
			analysis = "BOTH";
		}
		sb.append(" ANALYSIS=").append(analysis);
		// If a weight variable is selected, generate a sub-command "/DESIGN ... REGWGT=",
		// otherwise, do not generate the sub_command
		if (mWeightVarList.getModel().getSize()>0){
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/DESIGN"));
			sb.append(" REGWGT=");	// syntax <REGWGT=variable>
			// The weight list is single-item, so element 0 is the only possible weight variable.
			sb.append(mWeightVarList.getModel().getElementAt(0).getName());
		}
		// Prior distribution options; only if DISTRIBUTION=... is not specifed.
		boolean onlyShowPosterior = ddm.containsBooleanKey("IDS_DISTRIBUTION") ? ddm.getBoolean("IDS_DISTRIBUTION"): true;
		// When IDS_DISTRIBUTION has never been stored, the default of true skips this part. The
		// Bayes factor syntax is added only when the key exists and holds false.
		if (!onlyShowPosterior){
			sb.append(RepeatedMeasAnovaBayesFactorSubDlg.getByesFactorSyntax(ddm));
		}
		// Plots only when the analysis is not Bayes factor alone
		if (!mBayesFactorRadio.isSelected()){
			// This reads the live radio rather than the data model. The target model is passed so
			// that the plots syntax can use the variables currently chosen.
			sb.append(RepeatedMeasAnovaPlotsSubDlg.getPlotsSyntax(ddm, mTargetVarList.getModel()));
		}
		
		sb.append(SyntaxUtil.terminateSyntax());
		return sb.toString();
	}
	
	public void reset() {
		// Both lists are cleared before setDefaults, so the restored defaults and the disabled
		// Bayes factor button match an empty dialog. Focus then returns to the source list.
		super.reset();
		mTargetVarList.removeAll();
		mWeightVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
	}
	
	// extends set default-use POSTRIOR radio to set defaults
	@Override
	protected void setDefaults() {
		super.setDefaults();
		// This matches onAnalysisRadio, which turns the button on only when the distribution radio
		// is not selected.
		mBayesFactorButton.setEnabled(false);
	}
	
	// Called when any of the analysis type is selected. That is, POSTERIOR, BF or BOTH
	@Override
	protected void onAnalysisRadio(){
		// For example, choosing the Bayes factor radio turns on the Bayes factor button and turns
		// off Plots. Choosing the distribution radio turns off the Bayes factor button and turns
		// on Plots. Any other choice turns on both.
		boolean enable = !mDistributionRadio.isSelected();
		mBayesFactorButton.setEnabled(enable);
		mPlotsButton.setEnabled(!mBayesFactorRadio.isSelected());
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel sideButtonPanel = createSideButtonPanel(true);
		sideButtonPanel.remove(mPriorsButton);	// no Priors.. button for Bayesian ANOVA
		// The action's handler is overridden so that a click opens the Plots sub-dialog. The
		// resource key supplies the button text.
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_BULR_PLOTS_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				onPlotsButton();
			}
		};
		mPlotsButton = new JButton(action);
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		// A strut as tall as the standard top and bottom button insets separates Plots from the
		// buttons above it, as the last item in the panel.
		int verticalGap = btnInsets.top + btnInsets.bottom;
		sideButtonPanel.add(Box.createVerticalStrut(verticalGap));
		sideButtonPanel.add(mPlotsButton);
		return sideButtonPanel;
	}
	
	@Override
	protected void initVars() {
		super.initVars();
		// Specific for the RepeatedMeas. ANOVA dialog
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier("REPEATEDMEAS_ANOVA_TARGET_LIST");
		// Listening on the target model keeps the OK/Paste state in step with the number of target
		// variables.
		mTargetVarList.getModel().addListDataListener(this);
		// The height allows six rows plus two pixels. setupPanel uses this minimum size as the
		// scroll pane's preferred size.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 6 + 2));
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		// single item weight variable list with its own arrow button
		mWeightVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mWeightVarList.getModel().addListDataListener(this);
		mWeightVarList.setIdentifier("REPEATEDMEAS_ANOVA_WEIGHT_VARIALE_LIST");
		mWeightArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The weight arrow is registered with the source list on its right side and the weight
		// list on its left side, so it moves variables between only those two lists.
		mWeightArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWeightArrowButton.registerVariableList(mWeightVarList, SpssArrowButton.ButtonOrientation.left);
	}
	
	@Override
	protected void setFocusTraversalPolicy() {
		//-- setup focus traversal policy for this dialog
		Vector<Object> focusComponent = new Vector<Object>();
		// The order of this vector sets the tab order: source list, both arrows, both lists, the
		// analysis group and the sub-dialog buttons. The command buttons follow in their panel
		// order.
		focusComponent.add(mSrcVarList);
		focusComponent.add(mArrowButton);
		focusComponent.add(mWeightArrowButton);
		focusComponent.add(mTargetVarList);
		focusComponent.add(mWeightVarList);
		focusComponent.add(mAnalysisGroup);
		focusComponent.add(mCriteriaButton);
		focusComponent.add(mBayesFactorButton);
		focusComponent.add(mPlotsButton);
		// command button focus
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
			focusComponent.add(mCmdButtonPanel.getComponent(i));
		}
		
		DialogFocusTraversalPolicy cpdFTPolicy = new DialogFocusTraversalPolicy(focusComponent, false);
		setFocusTraversalPolicy(cpdFTPolicy);
	}
	
	@Override
	protected void setupPanel(JPanel panel) {
		// One constraints object is reused for every component. Each block resets weights and fill
		// before adding, so the order of these settings decides each component's layout.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		final int labelAnchor = GridBagConstraints.FIRST_LINE_START;
		// SRC var label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_SOURCE_LABEL");
		srcListLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, srcListLabel, gbc, 0, 0, 1, 1, labelAnchor, null);
		// SRC variable list
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane srcSp = null;
		srcSp = new JScrollPane(mSrcVarList);
		srcSp.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, srcSp, gbc, 0, 1, 1, 5, labelAnchor, null);
		// -- arrow buttons
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowBtn = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowBtn);
		// -- Target Var List label
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets tvlMargins = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		JLabel repeatedMeasListLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_REPEATEDMEAS_VAR");
		repeatedMeasListLabel.setLabelFor(mTargetVarList);
		DialogUtil.addUsingGBL(panel, repeatedMeasListLabel, gbc, 2, 0, 1, 1, labelAnchor, tvlMargins);
		//--Target Var List
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane tvlSp = null;
		tvlSp = new JScrollPane(mTargetVarList);
		tvlSp.setPreferredSize(mTargetVarList.getMinimumSize());
		Insets listMargins = (Insets) tvlMargins.clone();
		// Cloning keeps the label's tvlMargins unchanged while the lists get 20 extra pixels on
		// the right.
		listMargins.right += 20;
		DialogUtil.addUsingGBL(panel, tvlSp, gbc, 2, 1, 1, 1, labelAnchor, listMargins);
		
		// -- Weight arrow button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets margins = DialogUtil.getArrowButtonInsets();
		// Only the horizontal arrow insets are kept, with zero top and bottom.
		Insets weightMargins = new Insets(0, margins.left, 0, margins.right);
		DialogUtil.addUsingGBL(panel, mWeightArrowButton, gbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, weightMargins);
		
		// -- Weight var label
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int vexGap = DialogUtil.getGroupBoxInnerMargin();
		Insets effectTop = new Insets(vexGap, 0, 0, DialogUtil.getComponentGroupGap());
		JLabel weightListLabel = DialogUtil.createLabel(this, "IDS_BULR_WEIGHT");
		weightListLabel.setLabelFor(mWeightVarList);
		DialogUtil.addUsingGBL(panel, weightListLabel, gbc, 2, 2, 1, 1, labelAnchor, effectTop);
		//--Weight Var List
		JScrollPane weightSp = null;
		weightSp = new JScrollPane(mWeightVarList);
		// Both scroll bars are turned off because the weight list shows at most one item.
		weightSp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    weightSp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		weightSp.setPreferredSize(mWeightVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, weightSp, gbc, 2, 3, 1, 1, labelAnchor, listMargins);
		// -- Analysis Group
		JPanel analysisPanel = createAnalysisPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Five extra pixels on top separate the analysis panel from the weight list above it.
		listMargins.top += 5;
		DialogUtil.addUsingGBL(panel, analysisPanel, gbc, 2, 4, 1, 1, labelAnchor, listMargins);
	}
	
	@Override
	protected void onCriteriaButton(){
		// Each button opens its own sub-dialog class. generateSyntax later asks the same class for
		// its part of the syntax from the data model.
		runSubDialog(new RepeatedMeasAnovaCriteriaSubDlg(this, getResString("IDS_BAYESIAN_REPEATEDMEAS_CRITERIA_SUBDLG_TITLE")));
	}
	
	@Override
	protected void onBayesFactorButton(){
		runSubDialog(new RepeatedMeasAnovaBayesFactorSubDlg(this, getResString("IDS_BAYESIAN_REPEATEDMEAS_BF_SUBDLG_TITLE")));
	}
	
	private void onPlotsButton(){
		// The target model is passed so that the plots sub-dialog works with the variables chosen
		// at this moment.
		runSubDialog(new RepeatedMeasAnovaPlotsSubDlg(this,
				getResString("IDS_BAYESIAN_REPEATEDMEAS_PLOTS_SUBDLG_TITLE"), mTargetVarList.getModel()));
	}
	
	private boolean canEnableContinue(){
		boolean result;
		// at least two items in target variables.
		result = mTargetVarList.getModel().getSize()>1;
		return result;
	}
}
