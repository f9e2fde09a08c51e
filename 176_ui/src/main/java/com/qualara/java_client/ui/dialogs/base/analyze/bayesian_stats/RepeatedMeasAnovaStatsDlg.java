/*
 * Builds the Swing dialog for a Bayesian repeated-measures ANOVA. The user moves repeated-measure
 * variables into the target list, may add one weight variable, picks an analysis type, and can
 * open sub-dialogs for criteria, Bayes factor and plots. initVars wires the lists to the inherited
 * source list and arrow buttons, and setupPanel lays them out. generateSyntax reads both lists,
 * the analysis radios and the DialogDataModel to assemble the command text. Every change to either
 * list's model reaches the ListDataListener methods, which decide again whether OK and Paste are
 * enabled.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class RepeatedMeasAnovaStatsDlg extends BayesianBaseDlg implements ListDataListener {
	/**
	 * Single-item list holding the optional weight variable; when it is non-empty, its first
	 * element becomes the REGWGT value in the generated syntax.
	 */
	private TargetVariableList mWeightVarList;
	/**
	 * Serves only the weight list, moving variables between it and the source list, while the
	 * inherited arrow button serves the target list.
	 */
	private ArrowButton mWeightArrowButton;
	/**
	 * Created in setupOptionsButtonPanel rather than initVars, and enabled by onAnalysisRadio only
	 * while the Bayes factor radio is not selected.
	 */
	private JButton mPlotsButton;
	
	public RepeatedMeasAnovaStatsDlg(JFrame parent)
	{
		super(parent);
		setTitle(getResString("IDS_BAYESIAN_REPEATEDMEAS_ANOVA_TITLE"));
		setLocationRelativeTo(this.getParent());
		setVisible(true);
	}

	public String getDialogHelpID() {
		return "idh_bayesian_repeated";
	}

	public String getIActionKey() {
		return "analyze_bayesian_repeatedmeas_anova";
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Both the target and weight models report here, so moving a weight variable also triggers
		// a recheck, even though only the target count decides the result.
		enableOkPaste(canEnableContinue());
		
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(canEnableContinue());
		
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		enableOkPaste(canEnableContinue());
		
	}

	/**
	 * Subcommands are appended in a fixed order: main command with target variables, criteria,
	 * /INFERENCE, optional /DESIGN, optional Bayes factor settings, then optional plots, then the
	 * terminator.
	 */
	public String generateSyntax() 
	{
		DialogDataModel ddm = getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("BAYES REPEATED "));
		sb.append(mTargetVarList.getVariablesStringList());
		sb.append("\n");
		sb.append(RepeatedMeasAnovaCriteriaSubDlg.getCriteriaDlgSyntax(ddm));
		sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/INFERENCE"));
		Boolean burl =  ddm.getBoolean("IDS_BAYES_FACTOR");
		Boolean bboth =  ddm.getBoolean("IDS_USE_BOTH");
		String analysisType;
		// A null key counts as false, and the Bayes factor key is checked before the both key. If
		// neither key is stored, the result is POSTERIOR; if both are true, it is BAYESFACTOR.
		if(burl != null && burl)
		{
			analysisType = "BAYESFACTOR";
		} else if (bboth != null && bboth) {
			analysisType = "BOTH";
		} else {
			analysisType = "POSTERIOR";
		}
		sb.append(" ANALYSIS=");
		sb.append(analysisType);
		// The weight list is single_item, so index 0 is its only entry; with an empty list the
		// /DESIGN subcommand is left out entirely.
		if(mWeightVarList.getModel().getSize() > 0)
		{
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/DESIGN"));
			sb.append(" REGWGT=");
			sb.append(mWeightVarList.getModel().getElementAt(0).getName());
		}
		// When the distribution key was never stored, this defaults to true, so Bayes factor
		// settings are appended only when the key exists and is false.
		boolean bposterior = ddm.containsBooleanKey("IDS_BAYES_DISTRIBUTION")?ddm.getBoolean("IDS_BAYES_DISTRIBUTION"):true;
		if(!bposterior)
		{
			sb.append(RepeatedMeasAnovaBayesFactorSubDlg.getByesFactorSyntax(ddm));
		}
		// Plot syntax follows the live radio button state rather than the data model, matching the
		// enabling rule for the Plots button.
		if(!mBayesFactorRadio.isSelected())
		{
			sb.append(RepeatedMeasAnovaPlotsSubDlg.getPlotsSyntax(ddm, mTargetVarList.getModel()));
		}
		sb.append(SyntaxUtil.terminateSyntax());
		return sb.toString();
	}
	
	/**
	 * Both lists are emptied before setDefaults so the defaults apply to a dialog with no chosen
	 * variables; focus then returns to the source list.
	 */
	public void reset() {
		super.reset();
		mTargetVarList.removeAll();
		mWeightVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
	}

	protected void setDefaults() {
		super.setDefaults();
		// Starts disabled, and onAnalysisRadio enables it again whenever the distribution radio is
		// not selected.
		mBayesFactorButton.setEnabled(false);
	}
	
	protected void onAnalysisRadio()
	{
		// Posterior distribution alone needs no Bayes factor settings, and Bayes factor alone
		// needs no plots, so each button follows the opposite radio.
		mBayesFactorButton.setEnabled(!mDistributionRadio.isSelected());
		mPlotsButton.setEnabled(!mBayesFactorRadio.isSelected());
	}

	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = createSideButtonPanel(true);
		// The shared side panel includes a Priors button, which is removed here; Plots is appended
		// below the remaining buttons.
		panel.remove(mPriorsButton);
		ToggleButtonAction plotsAction = new ToggleButtonAction(this, "IDS_BULR_PLOTS_BUTTON")
		{

			@Override
			public void actionPerformed(ActionEvent arg0) {
				onPlotsButton();
			}
			
		};
		mPlotsButton = new JButton(plotsAction);
		Insets insets = DialogUtil.getStandardButtonInsets();
		// The gap above Plots equals the standard button's top plus bottom inset; for example,
		// insets of 4 and 4 give an 8-pixel strut.
		int width = insets.top + insets.bottom;
		panel.add(Box.createVerticalStrut(width));
		panel.add(mPlotsButton);
		return panel;
	}

	protected void initVars() {
		super.initVars();
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier("REPEATEDMEAS_ANOVA_TARGET_LIST");
		mTargetVarList.getModel().addListDataListener(this);
		// Minimum height fits six rows plus 2 pixels; for example, a cell height of 18 gives 110,
		// and setupPanel reuses this as the preferred size.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 6 + 2));
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mWeightVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mWeightVarList.getModel().addListDataListener(this);
		mWeightVarList.setIdentifier("REPEATEDMEAS_ANOVA_WEIGHT_VARIALE_LIST");
		mWeightArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Registered with both lists so the one button can move a variable into the weight list or
		// back to the source list.
		mWeightArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWeightArrowButton.registerVariableList(mWeightVarList, SpssArrowButton.ButtonOrientation.left);
	}

	protected void setFocusTraversalPolicy() {
		// Fixes the tab order: lists and arrows first, then the analysis radios and side buttons,
		// then each command button in panel order.
		Vector vectComp = new Vector<>();
		vectComp.add(mSrcVarList);
		vectComp.add(mArrowButton);
		vectComp.add(mWeightArrowButton);
		vectComp.add(mTargetVarList);
		vectComp.add(mWeightVarList);
		vectComp.add(mAnalysisGroup);
		vectComp.add(mCriteriaButton);
		vectComp.add(mBayesFactorButton);
		vectComp.add(mPlotsButton);
		for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			vectComp.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vectComp, false));
	}

	protected void setupPanel(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JLabel jl = DialogUtil.createLabel(this,"IDS_BAYESIAN_SOURCE_LABEL");
		jl.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, jl, gbc, 0, 0, 1, 1, anchor, null);
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list spans rows 1 to 5, so it runs beside the target list, the weight label,
		// the weight list and the analysis panel.
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 5, anchor, null);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets insets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		jl = DialogUtil.createLabel(this,"IDS_BAYESIAN_REPEATEDMEAS_VAR");
		jl.setLabelFor(mTargetVarList);
		DialogUtil.addUsingGBL(panel, jl, gbc, 2, 0, 1, 1, anchor, insets);
		
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mTargetVarList);
		scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		// The clone keeps the label's insets unchanged while the target list, weight list and
		// analysis panel get 20 extra pixels on the right.
		Insets insets_bottom = (Insets) insets.clone();
		insets_bottom.right += 20;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 1, 1, 1, anchor, insets_bottom);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_END;
		insets = DialogUtil.getArrowButtonInsets();
		// Only the horizontal arrow insets are kept; spanning rows 2 and 3 with PAGE_END aligns
		// the button with the weight list rather than its label.
		Insets insets_gap = new Insets(0, insets.left, 0, insets.right); 
		DialogUtil.addUsingGBL(panel, mWeightArrowButton, gbc, 1, 2, 1, 2, anchor, insets_gap);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, DialogUtil.getComponentGroupGap());
		jl = DialogUtil.createLabel(this,"IDS_BULR_WEIGHT");
		jl.setLabelFor(mWeightVarList);
		DialogUtil.addUsingGBL(panel, jl, gbc, 2, 2, 1, 1, anchor, insets);
		
		scrollPane = new JScrollPane(mWeightVarList);
		// The list holds at most one item, so the scroll bars are turned off.
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize(mWeightVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 3, 1, 1, anchor, insets_bottom);
		JPanel analysisPanel = createAnalysisPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Adds 5 pixels above the analysis panel on top of the insets used for the two lists.
		insets_bottom.top += 5;
		DialogUtil.addUsingGBL(panel, analysisPanel, gbc, 2, 4, 1, 1, anchor, insets_bottom);
	}

	protected void onCriteriaButton()
	{
		runSubDialog(new RepeatedMeasAnovaCriteriaSubDlg(this, getResString("IDS_BAYESIAN_REPEATEDMEAS_CRITERIA_SUBDLG_TITLE")));
	}

	protected void onBayesFactorButton()
	{
		runSubDialog(new RepeatedMeasAnovaBayesFactorSubDlg(this, getResString("IDS_BAYESIAN_REPEATEDMEAS_BF_SUBDLG_TITLE")));
	}
	
	private void onPlotsButton()
	{
		// Receives the target model so the plots sub-dialog can offer the chosen repeated
		// measures.
		runSubDialog(new RepeatedMeasAnovaPlotsSubDlg(this, getResString("IDS_BAYESIAN_REPEATEDMEAS_PLOTS_SUBDLG_TITLE"), mTargetVarList.getModel()));
	}
	
	private boolean canEnableContinue()
	{
		// At least two repeated measures are required; with zero or one variable, OK and Paste
		// stay disabled.
		return mTargetVarList.getModel().getSize() > 1;
	}
}
