/*
 * Builds a dialog for a process capability chart: the user picks one of three data layouts, moves
 * variables from a source list into that layout's target lists, enters lower and upper
 * specification limits with an optional target, and may attach a chart template file. The dialog
 * then turns these inputs into an SPCHART command with a /CPCHART subcommand. Every list,
 * text-field, radio and checkbox event ends in checkEnableOkPaste, which enables OK and Paste only
 * when the chosen layout has what it needs. updateTargetListControls keeps only the chosen
 * layout's controls enabled. Further settings such as the sigma count and the Options flags are
 * read by key from the shared DialogDataModel, with defaults when a key is absent. saveDialogState
 * and loadDialogState carry the limit and span text across openings through that same model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.improved_control_charts;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.ControlStatistics;
import com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts.ControlsUtil;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

@SuppressWarnings("serial")
public class ProcessCapabilityDlg extends BaseProcedureDialog implements ListDataListener, ActionListener, ItemListener, DocumentListener {
	public static final String TARGET_FIELD_KEY = "IDS_PROCESS_CAP_TARGET_FIELD";
	
	/**
	 * Identifier strings passed to setIdentifier on each of the four target lists; each list gets
	 * its own value.
	 */
	private static final String UNIT_WITH_SUB_PROCESS_LIST_IDENTIFIER="UNIT_WITH_SUB_PROCESS_LIST_IDENTIFIER";
	private static final String UNIT_WITH_SUB_DEFINE_LIST_IDENTIFIER="UNIT_WITH_SUB_DEFINE_LIST_IDENTIFIER";
	private static final String GROUP_SAMPLE_LIST_IDENTIFIER="GROUP_SAMPLE_LIST_IDENTIFIER";
	private static final String UNIT_PROCESS_LIST_IDENTIFIER="UNIT_PROCESS_LIST_IDENTIFIER";

	/**
	 * Keys under which saveDialogState stores the raw text of the upper, lower, target and span
	 * fields and from which loadDialogState restores it.
	 */
	private static final String UPPER_LIMIT_FIELED="PROCESS_CAPABILITY_UPPER_LIMIT_FIELED";
	private static final String LOWER_LIMIT_FIELED="PROCESS_CAPABILITY_LOWER_LIMIT_FIELED";
	private static final String TARGET_LIMIT_FIELED="PROCESS_CAPABILITY_TARGET_LIMIT_FIELED";
	private static final String CASE_SPAN_FIELED="PROCESS_CAPABILITY_CASE_SPAN_FIELED";

	
	// "Unit with sub-groups defined" controls
	private JLabel mSubProcessLabel;
	/**
	 * Single-item list for the measured variable in the "unit with subgroups defined" layout;
	 * generateSyntax puts its first element before " BY ".
	 */
	private TargetVariableList mSubProcessMeasList;
	private JLabel mSubGroupLabel;
	/**
	 * Single-item list for the subgroup variable; its first element follows " BY " in the /CPCHART
	 * value.
	 */
	private TargetVariableList mSubgroupList;
	
	// "Subgroups" controls
	private JLabel mSubSampleLabel;
	/**
	 * Multi-item list for the "subgroups" layout, where each variable is one sample column;
	 * checkEnableOkPaste requires at least two of them.
	 */
	private TargetVariableList mSubSampleTargetList;
	
	// "Unit without sub-groups defined" controls
	private JLabel mUnitProcessLabel;
	/**
	 * Single-item list for the "unit without subgroups" layout; this layout also uses the span
	 * field.
	 */
	private TargetVariableList mUnitProcessMeasList;
	
	// "Source" controls
	private SrcVariableList mSrcList;
	
	// command button panel controls
	private JButton mTitleButton;
	/**
	 * Opens ControlStatistics; the MR-bar choice is offered only when the unit layout is selected.
	 */
	private JButton mStatisticsButton;
	private JButton mOptionButton;

	// chart template file button and arrow buttons
	private JButton mFileButton;
	/**
	 * Each arrow button moves variables between the shared source list and one target list.
	 */
	private ArrowButton mSubProcessArrowButton;
	private ArrowButton mSubDefineArrowButton;
	private ArrowButton mSubSampleArrowButton;
	private ArrowButton mUnitProcesArrowButton;
	/**
	 * When checked, this enables the file button and path field, adds /TEMPLATE to the syntax, and
	 * makes a non-empty path a condition for OK/Paste.
	 */
	private JCheckBox mApplyChartCheck;
	
	// "Specification limits" controls
	private JLabel mUpperFieldLabel;
	/**
	 * Upper and lower limits must both be filled in before OK/Paste are enabled; the target field
	 * may stay empty.
	 */
	private FloatTextField mUpperField;
	private JLabel mLowerFieldLabel;
	private FloatTextField mLowerField;
	private JLabel mTargetFieldLabel;
	private FloatTextField mTargetField;
	
	// span controls for units without sub-groups
	private JLabel mSpanFieldLabel;
	/**
	 * Span for the unit layout; it is written as /SPAN and starts at "2".
	 */
	private IntTextField mSpanField;
	
	// chart template file path
	private FileTextField mFilePath;
	
	// radio buttons to select the data organization
	private JRadioButton mUnitWithGroupButton;
	/**
	 * The three radio buttons share one button group, so at most one layout is selected;
	 * setDefaults selects the first.
	 */
	private JRadioButton mGroupButton;
	private JRadioButton mUnitButton;
	
	private RemoteFileChooser mFileChooser;

	/**
	 * Only the title and location are set here; the controls are built in init.
	 */
	public ProcessCapabilityDlg(JFrame frame) {
		super(frame, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());

		/* Set Dialog Title and set Dialog location. */
		setTitle(getResString("IDS_GRAPHS_CONTROLS_PROCESS_CAPABILITY_TITLE"));
		// Centres the dialog on the owning frame.
		setLocationRelativeTo(getParent());
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_gbsg";
	}
	
	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_process_capability";
	}
	
	/*****************************************************************************************************
	 **                             METHODS OVERRIDDEN FROM OUR PARENT CLASS                            **
	 *****************************************************************************************************/

	@Override
	public void paint(Graphics g) {
		/* Change the FilePath so it is shortened if it is not going to fit.  Since the file path has
		 * been set before visibility has been set to true, the FilePath shows what would be necessary
		 * to display it in its preferred size and even with ending ellipsis needs to be shortened. */
		mFilePath.setText(mFilePath.getText());
		// Runs the normal paint after the path text has been reassigned, then validates so the
		// layout picks up the field's new size.
		super.paint(g);
		super.validate();
	}
	
	@Override
	public String generateSyntax() {
		// The data model holds values that generateSyntax reads by key; any key that is absent
		// falls back to a literal default below.
		DialogDataModel dataModel = getDialogDataModel();

		StringBuffer sbSyntax = SyntaxUtil.startSyntax();
		sbSyntax.append(SyntaxUtil.getCommand("SPCHART", true));
		// The /CPCHART value comes from getSyntaxForRadioButton, for example "weight BY batch" in
		// the unit-with-subgroups layout.
		sbSyntax.append(" /CPCHART=" + getSyntaxForRadioButton());
		sbSyntax.append("\n /LSL="+mLowerField.getText());
		sbSyntax.append("\n /USL="+mUpperField.getText());
		// /TARGET is written only when the field has text; LSL and USL are always written, because
		// OK/Paste stay disabled while either is empty.
		if(mTargetField.getText().length()>0)
			sbSyntax.append("\n /TARGET="+mTargetField.getText());

		// The template path is quoted with smartQuote and is emitted only when the checkbox is
		// ticked.
		if(mApplyChartCheck.isSelected()){
			sbSyntax.append("\n"+SyntaxUtil.getSubCommand("/TEMPLATE=")+CharacterUtil.smartQuote(mFilePath.getText()));
		}
		
		sbSyntax.append(GraphsUtil.generateTitlesSubDialogSyntax(dataModel));
		
		sbSyntax.append(SyntaxUtil.getSubCommand("\n /SIGMAS="));
		// With no stored sigma count, the line becomes " /SIGMAS=3".
		String numSigma=dataModel.getString("IDS_NUM_SIGMAS");
		if(numSigma!=null)
			sbSyntax.append(numSigma);
		else
			sbSyntax.append("3");
		
		// /MINSAMPLE is written only in the unit-with-subgroups layout, with 2 used when no
		// minimum subgroup size is stored.
		if(this.mUnitWithGroupButton.isSelected()){
			String minimum=dataModel.getString("IDS_MIN_SUBGROUP_SIZE");
			if(minimum!=null)
				sbSyntax.append("\n /MINSAMPLE="+minimum);
			else
				sbSyntax.append("\n /MINSAMPLE=2");
		}
		
		// Option
		sbSyntax.append("\n"+SyntaxUtil.getSubCommand("/NORMAL="));
		Boolean capInd=dataModel.getBoolean("IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_CAPABILITY");
		Boolean perInd=dataModel.getBoolean("IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_PERFORMANCE");
		// A null flag counts as false, so two unset flags give "/NORMAL=NONE"; capability true
		// with performance unset gives "CAPABILITY".
		if(capInd!=null && capInd && perInd!=null && perInd)
			sbSyntax.append("BOTH");
		else if(capInd!=null && capInd)
			sbSyntax.append("CAPABILITY");
		else if(perInd!=null && perInd)
			sbSyntax.append("PERFORMANCE");
		else
			sbSyntax.append("NONE");
		
		sbSyntax.append("\n"+SyntaxUtil.getSubCommand("/REFERENCE="));
		Boolean slInd=dataModel.getBoolean("IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_SPEC_LIMIT");
		Boolean sigmaInd=dataModel.getBoolean("IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_MIN_SIGMA");
		// Same pattern as /NORMAL: both flags true give "SL SIGMAS", and neither gives "NONE".
		if(slInd!=null && slInd && sigmaInd!=null && sigmaInd)
			sbSyntax.append("SL SIGMAS");
		else if(slInd!=null && slInd)
			sbSyntax.append("SL");
		else if(sigmaInd!=null && sigmaInd)
			sbSyntax.append("SIGMAS");
		else
			sbSyntax.append("NONE");
		
		String capsigmaSub="";
		// In the unit layout the estimator is always MRBAR; in the other layouts it is built from
		// the stored statistics flags.
		if(mUnitButton.isSelected()){
			capsigmaSub+="MRBAR";
		}else{
			Boolean isRBar = dataModel.getBoolean("IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO");// r bar
			if (isRBar!=null && isRBar.booleanValue()){
				capsigmaSub+="RBAR";
			}
			Boolean isSbar = dataModel.getBoolean("IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO");// s bar
			if (isSbar!=null &&  isSbar.booleanValue()){
				capsigmaSub+="SBAR";
			}
			Boolean isSubgrp = dataModel.getBoolean("IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO");// sub variance
			if (isSubgrp!=null && isSubgrp.booleanValue()){
				capsigmaSub+="WITHIN";
			}	
		}
		// If no estimator flag is true, the /CAPSIGMA subcommand is left out entirely.
		if(capsigmaSub.length()>0)
			sbSyntax.append("\n"+SyntaxUtil.getSubCommand("/CAPSIGMA=")+capsigmaSub);
		
		// Statistics sub-dialog
		sbSyntax.append(ControlsUtil.getStatisticsDialogSyntax(dataModel));
		// Statistics sub-dialog syntax is appended last, just before the command terminator.
		sbSyntax.append(SyntaxUtil.terminateSyntax());
				
		return sbSyntax.toString();
	}

	@Override
	protected boolean okPastePressed() {
		// Starts false, so if either limit is empty or a limit fails to parse, the base OK/Paste
		// handling is not reached.
		boolean result = false;
		try {
			double upper=Double.POSITIVE_INFINITY;
			double lower=Double.NEGATIVE_INFINITY;
			
			// Both limits are parsed only when both have text. Equal limits pass; for example,
			// upper 5 and lower 8 fails, shows a warning and puts the focus on the lower field
			// with its text selected.
			if(mUpperField.getText().length()>0 && mLowerField.getText().length()>0){
				upper=Double.parseDouble(mUpperField.getText());
				lower=Double.parseDouble(mLowerField.getText());
				if(upper >= lower){
					result = true;
				}else{
					result = false;
					SpssAlertOptionPane.showWarningMessageDialog(
							this,
							getResString("ERR_GRAPHS_CONTROLS_STATS_LOWER_SHOULD_BE_LESS_THAN_UPPER_MESSAGE"),
							VersionInfo.getAppVersionString());

								
					mLowerField.requestFocus();
					mLowerField.selectAll();
				}
			}
			
			// The target must lie within [lower, upper], ends included. With lower 2 and upper 10,
			// a target of 12 or 1 is rejected and 10 is accepted.
			if(result && mTargetField.getText().length()>0){
				double target=Double.parseDouble(mTargetField.getText());
				if(target > upper || target < lower){
					result = false;
					SpssAlertOptionPane.showWarningMessageDialog(
							this,
							getResString("ERR_GRAPHS_CONTROLS_STATS_TARGET_INVALID_MESSAGE"),
							VersionInfo.getAppVersionString());

					mTargetField.requestFocus();
					mTargetField.selectAll();
				}
			}
		} catch (NumberFormatException e) {
			// do nothing
		}
		// The base class runs only after the local checks pass; its result becomes the return
		// value.
		if(result){
			result = super.okPastePressed();
		}
		
		return result;
	}
	
	@Override
	public void reset() {
		// The display is cleared first, then the defaults are restored, and the data model is
		// cleared last, so values stored by sub-dialogs are gone and generateSyntax falls back to
		// its defaults.
		super.reset();
		
		/* Reset any variables that are displayed */
		mSubProcessMeasList.removeAll();
		mSubgroupList.removeAll();
		mSubSampleTargetList.removeAll();
		mUnitProcessMeasList.removeAll();
		// Reloads the source list from the active dataset, so variables removed from the target
		// lists reappear there.
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		
		setDefaults();
		
		getDialogDataModel().clear();
	}
	
	
	/*****************************************************************************************************
	 **                             IMPLEMENTTED LISTENER METHODS                                       **
	 *****************************************************************************************************/
	/* A variable has been added to a target variable list so enable or disable command push buttons. */
	public void intervalAdded(ListDataEvent event) {
		// Adding or removing a target variable can change whether the layout's minimum count is
		// met, so the button state is recomputed.
		checkEnableOkPaste();
	}
			
	/* A variable has been removed from a target variable list so enable or disable command push buttons. */
	public void intervalRemoved(ListDataEvent event) {
		checkEnableOkPaste();
	}
			
	/**
	 * Content edits within a list do not change its size, so they have no effect on OK/Paste.
	 */
	public void contentsChanged(ListDataEvent event) {}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Every edit to the limit, target or span text rechecks OK/Paste; the upper, lower and
		// span fields are what the check depends on.
		checkEnableOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}
	
	/**
	 * The file button opens the template chooser, and a layout radio switches which target
	 * controls are enabled. Either way the button state is recomputed, because the required inputs
	 * depend on the layout.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source==mFileButton){
			showOpenDialog();
		}else if(source==mUnitWithGroupButton || source==mGroupButton || source==mUnitButton){
			updateTargetListControls();
		}		
        checkEnableOkPaste();
	}
	
	/**
	 * Enables the label, arrow button and list of the selected layout and disables those of the
	 * other two; the span controls are enabled only for the unit layout. If no radio is selected,
	 * nothing changes.
	 */
	private void updateTargetListControls(){
		if(mUnitWithGroupButton.isSelected()){
			mSubProcessLabel.setEnabled(true);
			mSubProcessArrowButton.setEnabled(true);
			mSubProcessMeasList.setEnabled(true);
			mSubGroupLabel.setEnabled(true);
			mSubDefineArrowButton.setEnabled(true);
			mSubgroupList.setEnabled(true);
			
			mSubSampleLabel.setEnabled(false);
			mSubSampleArrowButton.setEnabled(false);
			mSubSampleTargetList.setEnabled(false);
			
			mUnitProcesArrowButton.setEnabled(false);
			mUnitProcessLabel.setEnabled(false);
			mUnitProcessMeasList.setEnabled(false);
			
			mSpanFieldLabel.setEnabled(false);
			mSpanField.setEnabled(false);
		}else if(mGroupButton.isSelected()){
			mSubSampleLabel.setEnabled(true);
			mSubSampleArrowButton.setEnabled(true);
			mSubSampleTargetList.setEnabled(true);
			
			mSubProcessLabel.setEnabled(false);
			mSubProcessArrowButton.setEnabled(false);
			mSubProcessMeasList.setEnabled(false);
			mSubGroupLabel.setEnabled(false);
			mSubDefineArrowButton.setEnabled(false);
			mSubgroupList.setEnabled(false);

			mUnitProcesArrowButton.setEnabled(false);
			mUnitProcessLabel.setEnabled(false);
			mUnitProcessMeasList.setEnabled(false);
			
			mSpanFieldLabel.setEnabled(false);
			mSpanField.setEnabled(false);
		}else if (mUnitButton.isSelected()){
			mUnitProcesArrowButton.setEnabled(true);
			mUnitProcessLabel.setEnabled(true);
			mUnitProcessMeasList.setEnabled(true);
			
			mSpanFieldLabel.setEnabled(true);
			mSpanField.setEnabled(true);
			
			mSubProcessLabel.setEnabled(false);
			mSubProcessArrowButton.setEnabled(false);
			mSubProcessMeasList.setEnabled(false);
			mSubGroupLabel.setEnabled(false);
			mSubDefineArrowButton.setEnabled(false);
			mSubgroupList.setEnabled(false);
			
			mSubSampleLabel.setEnabled(false);
			mSubSampleArrowButton.setEnabled(false);
			mSubSampleTargetList.setEnabled(false);
		}
	}

	/**
	 * Ticking the template checkbox enables the file button and path; unticking disables them but
	 * keeps the path text.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
        if (source == mApplyChartCheck) {
            boolean enabled = mApplyChartCheck.isSelected();
            mFileButton.setEnabled(enabled);
            mFilePath.setEnabled(enabled);
        }
        checkEnableOkPaste();
	}
	
	@Override
	protected void loadDialogState() {
		// The base state is restored first; the four text fields are then set from the model, and
		// a null value leaves the field's current text unchanged.
		super.loadDialogState();

		DialogDataModel dataModel = getDialogDataModel();

		String strVal=dataModel.getString(UPPER_LIMIT_FIELED);
		if(strVal!=null)
			mUpperField.setText(strVal);
		strVal=dataModel.getString(LOWER_LIMIT_FIELED);
		if(strVal!=null)
			mLowerField.setText(strVal);
		strVal=dataModel.getString(TARGET_LIMIT_FIELED);
		if(strVal!=null)
			mTargetField.setText(strVal);
		strVal=dataModel.getString(CASE_SPAN_FIELED);
		if(strVal!=null)
			mSpanField.setText(strVal);
		
		// After restoring, the first source variable is selected and the enabled controls and
		// OK/Paste state are brought in line with the restored radio selection.
		mSrcList.setSelectedIndex(0);
		updateTargetListControls();
		checkEnableOkPaste();
	}
	
	@Override
	protected void saveDialogState() {
		// The upper, lower and span text are always stored, even when empty. An empty target is
		// not written, so the model keeps whatever target string it held before.
		super.saveDialogState();

		DialogDataModel dataModel = getDialogDataModel();
		
		dataModel.putString(UPPER_LIMIT_FIELED, mUpperField.getText());
		dataModel.putString(LOWER_LIMIT_FIELED, mLowerField.getText());
		if(mTargetField.getText().length()>0)
			dataModel.putString(TARGET_LIMIT_FIELED, mTargetField.getText());
		dataModel.putString(CASE_SPAN_FIELED, mSpanField.getText());
	}
	
	/*****************************************************************************************************
	 **                             PROTECTED AND PRIVATE INTERNAL ROUTINES                             **
	 *****************************************************************************************************/
	
	/* Create and place controls onto the dialog.  This function is called once only. 
	 * Now call the methods to create the Source variable list, the target variable list, 
	 * the command button panel, the option button panel, and the view panel custom controls. */
	@Override
	protected void init() {
		// Order matters: controls are created in initVars before setupViewPanel places them and
		// before setTabTraversalOrder lists them. setDefaults then needs the finished controls,
		// and pack sizes the dialog last.
		super.init();
		
		// init all member vars
		initVars();
		
		// setupViewPanel
		setupViewPanel(getViewPanel());
		
		/* Set up a focus manager for all the controls that will get the focus */
		setTabTraversalOrder();

		/* Set the defaults for the dialog here. */		
		setDefaults();

		/* Now size the dialog.  Get the size necessary to display all the components.
		 * Set the component to be that size. */
		pack();
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds three sub-dialog buttons to the options panel that the base class provides; each
		// opens its sub-dialog through runSubDialog with this dialog as owner.
		JPanel buttonPanel=super.setupOptionsButtonPanel();

		mTitleButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent e) {
		        final TitlesSubDialog subDlg = new TitlesSubDialog(ProcessCapabilityDlg.this);		        
		        runSubDialog(subDlg);
			}                
		});
		addOptionsPanelButton(buttonPanel, mTitleButton);
		
		mOptionButton = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				final String dialogTitle=getResString("IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_TITLE");
        		final OptionSubDlg subDlg = new OptionSubDlg(ProcessCapabilityDlg.this,dialogTitle);
		        runSubDialog(subDlg);
			}                
		});
		addOptionsPanelButton(buttonPanel, mOptionButton);
		

		mStatisticsButton = new JButton(new ToggleButtonAction("IDS_COMMON_STATS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				// The MR-bar option is offered only in the unit layout, which matches
				// generateSyntax writing /CAPSIGMA=MRBAR only for that layout.
				boolean enableMRbar=false;
				if(mUnitButton.isSelected())
					enableMRbar=true;
				runSubDialog(new ControlStatistics(ProcessCapabilityDlg.this,
						getResString("IDS_QCONTROL_PROCESS_CAP_STATS_SUB_TITLE"),
						true,
						false,
						"idh_gcxs_stat",
						enableMRbar));
			}                
		});
		addOptionsPanelButton(buttonPanel, mStatisticsButton);

		return buttonPanel;
	}
	
	private void initVars(){
		// init src list
		mSrcList = new SrcVariableList();
		// Fills the source list from the active dataset; reset calls this again to rebuild it.
		mSrcList.loadFromActiveDataset();
		
		// apply chart template zone
		mApplyChartCheck = DialogUtil.createCheckBox(this, "IDS_QCONTROL_PROCESS_CAP_APPLY_TEMPLATE_CHECK", null);
		mApplyChartCheck.addItemListener(this);
		
		mFileButton = DialogUtil.createButton(this, "IDS_QCONTROL_PROCESS_CAP_APPLY_TEMPLATE_FILE_BUTTON", null);
		// The file button also has this dialog as an action listener, so actionPerformed routes
		// its clicks to showOpenDialog.
		mFileButton.setAction(new ToggleButtonAction(this, "IDS_QCONTROL_PROCESS_CAP_APPLY_TEMPLATE_FILE_BUTTON"));
		mFileButton.addActionListener(this);
		
		mFilePath = new FileTextField(true);
		mFilePath.setAction(new TextFieldAction(this, "IDS_QCONTROL_PROCESS_CAP_APPLY_TEMPLATE_FILEPATH"));
		// The path field cannot be edited and has no border or background; its text changes only
		// through the file chooser or setDefaults.
		mFilePath.setEditable(false);
		mFilePath.setOpaque(false);
		mFilePath.setBorder(BorderFactory.createEmptyBorder());
		
		// Spec limit zone
		mUpperFieldLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_SPEC_LIMIT_UPPER");
		mUpperField=new FloatTextField();
		// Document listeners on the upper and lower fields recheck OK/Paste after every keystroke.
		mUpperField.getDocument().addDocumentListener(this);
		mUpperFieldLabel.setLabelFor(mUpperField);
		
		mLowerFieldLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_SPEC_LIMIT_LOWER");
		mLowerField=new FloatTextField();
		mLowerField.getDocument().addDocumentListener(this);
		mLowerFieldLabel.setLabelFor(mLowerField);
		
		mTargetFieldLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_SPEC_LIMIT_TARGET");
		mTargetField=new FloatTextField();
		TextFieldAction action = new TextFieldAction(this, TARGET_FIELD_KEY);
		mTargetField.setAction(action);
		mTargetField.getDocument().addDocumentListener(this);
		mTargetFieldLabel.setLabelFor(mTargetField);
		
		// Data organization zone
		mUnitWithGroupButton=DialogUtil.createRadioButton(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_WITH_SUB_RADIO", null);
		mGroupButton=DialogUtil.createRadioButton(this, "IDS_QCONTROL_PROCESS_CAP_DATA_SUB_RADIO", null);
		mUnitButton=DialogUtil.createRadioButton(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_RADIO", null);
		
		// Grouping makes the three layout radios mutually exclusive. Each also reports to
		// actionPerformed so the enabled controls follow the selection.
		SpssButtonGroup btnGrp = new SpssButtonGroup();
		btnGrp.add(mUnitWithGroupButton);
		btnGrp.add(mGroupButton);
		btnGrp.add(mUnitButton);
		
		mUnitWithGroupButton.addActionListener(this);
		mGroupButton.addActionListener(this);
		mUnitButton.addActionListener(this);
		
		// data org target lists
		SpssVarFilter varFilter = new SpssVarFilter(8, true, false);
		mSubProcessLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_WITH_SUB_PROCESS_LABEL");
		// Dragging from a target list moves the original variable rather than a copy.
		mSubProcessMeasList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		mSubProcessMeasList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubProcessMeasList.setIdentifier(UNIT_WITH_SUB_PROCESS_LIST_IDENTIFIER);
		mSubProcessMeasList.addVarFilter(varFilter);
		mSubProcessMeasList.getModel().addListDataListener(this);
		mSubProcessLabel.setLabelFor(mSubProcessMeasList);

		mSubGroupLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_WITH_SUB_GROUP_DEFINED_LABEL");
		mSubgroupList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		mSubgroupList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubgroupList.setIdentifier(UNIT_WITH_SUB_DEFINE_LIST_IDENTIFIER);
		mSubgroupList.addVarFilter(varFilter);
		mSubgroupList.getModel().addListDataListener(this);
		mSubGroupLabel.setLabelFor(mSubgroupList);
		
		mSubSampleLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_DATA_SUB_SAMPLES_LABEL");
		mSubSampleTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mSubSampleTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubSampleTargetList.getModel().addListDataListener(this);
		mSubSampleTargetList.addVarFilter(varFilter);
		mSubSampleTargetList.setIdentifier(GROUP_SAMPLE_LIST_IDENTIFIER);
		mSubSampleLabel.setLabelFor(mSubSampleTargetList);
		
		mUnitProcessLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_PROCESS_LABEL");
		mUnitProcessMeasList = new TargetVariableList(TargetVariableList.TargetListType.single_item);		
		mUnitProcessMeasList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mUnitProcessMeasList.getModel().addListDataListener(this);
		mUnitProcessMeasList.addVarFilter(varFilter);
		mUnitProcessMeasList.setIdentifier(UNIT_PROCESS_LIST_IDENTIFIER);
		mUnitProcessLabel.setLabelFor(mUnitProcessMeasList);
		
		// arrow buttons, register them
		mSubProcessArrowButton=new ArrowButton();
		// Each arrow button is registered with the source list on its right side and one target
		// list on its left, and moves variables between the two.
		mSubProcessArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mSubProcessArrowButton.registerVariableList(mSubProcessMeasList, SpssArrowButton.ButtonOrientation.left);
		
		mSubDefineArrowButton=new ArrowButton();
		mSubDefineArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mSubDefineArrowButton.registerVariableList(mSubgroupList, SpssArrowButton.ButtonOrientation.left);
		
		mSubSampleArrowButton=new ArrowButton();
		mSubSampleArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mSubSampleArrowButton.registerVariableList(mSubSampleTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mUnitProcesArrowButton=new ArrowButton();
		mUnitProcesArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mUnitProcesArrowButton.registerVariableList(mUnitProcessMeasList, SpssArrowButton.ButtonOrientation.left);
		
		// span
		mSpanFieldLabel=DialogUtil.createLabel(this, "IDS_QCONTROL_PROCESS_CAP_DATA_UNIT_SPAN_LABEL");
		// The span field gets a document listener, because an empty span disables OK/Paste in the
		// unit layout.
		mSpanField=new IntTextField(2, 100, true);
		mSpanField.getDocument().addDocumentListener(this);
		mSpanFieldLabel.setLabelFor(mSpanField);
	}
	
	private void setDefaults(){
		// Also run by reset. It selects the first source variable, selects the unit-with-subgroups
		// layout and updates the enabled controls to match.
		mSrcList.setSelectedIndex(0);
		
		// By default, "unit with subgroups defined" is selected.
		mUnitWithGroupButton.setSelected(true);
		updateTargetListControls();
		
		// Default span=2
		mSpanField.setText("2");
		
		// By default, apply chart template is not checked.
		mApplyChartCheck.setSelected(false);
		mFileButton.setEnabled(false);
		mFilePath.setEnabled(false);
		mFilePath.setText("");
	}

	// return the syntax according to which datatype is chosen.
	private String getSyntaxForRadioButton(){
		// Builds the /CPCHART value for the selected layout. For example, "x BY g" for unit with
		// subgroups, "a b c " with a trailing space for three sample columns, or "x\n /SPAN=2" for
		// the unit layout. Element 0 is read without a size check, which relies on
		// checkEnableOkPaste having required a variable.
		String task="";
		if (mUnitWithGroupButton.isSelected()) // unit with subgroup defined
			task=mSubProcessMeasList.getModel().getElementAt(0).getName()+" BY "+mSubgroupList.getModel().getElementAt(0).getName();
		else if (mGroupButton.isSelected()){ // subgroups
			int count=mSubSampleTargetList.getModel().getSize();
			for(int i=0;i<count;i++)
				task+=mSubSampleTargetList.getModel().getElementAt(i).getName()+" ";
		}else if(mUnitButton.isSelected()){ // unit without subgroup defined
			task=mUnitProcessMeasList.getModel().getElementAt(0).getName()+"\n /SPAN="+mSpanField.getText();
		}
		return task;
	}
	
	// layout the components on the main panel.
	private void setupViewPanel(JPanel viewPanel) {
		// Lays out a two-by-two grid: source list at (0,0), template panel at (0,1), data
		// organization at (1,0) and specification limits at (1,1). Only the bottom row takes extra
		// vertical space.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int componentGap = DialogUtil.getMainButtonGap();
		Insets insets = new Insets(4, 0, componentGap, componentGap);

		/* add the source list in the upper left corner. */		
		JScrollPane scrollPane = new JScrollPane(mSrcList);
		Dimension size = mSrcList.getMinimumSize();
		// Makes the source pane 30 pixels wider than the list's minimum width, at the same height.
		scrollPane.setPreferredSize(new Dimension(size.width+30, size.height));
		DialogUtil.addUsingGBL(viewPanel, scrollPane, gbc, 0, 0, 1, 1, anchor, insets);

		/* add the template panel below the source list, and the data org panel
		 * at the top of the second column */
		gbc.weightx = 0.0;
		// The same GridBagConstraints and Insets objects are reused, so each placement sets every
		// weight and inset it depends on before the add call.
		gbc.weighty = 1.0;
		insets.set(componentGap, 0, componentGap, componentGap);		
		DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(0, componentGap, componentGap, componentGap);
		DialogUtil.addUsingGBL(viewPanel, setupDataOrgPanel(), gbc, 1, 0, 1, 1, anchor, insets);

		/* Add the specification limit panel below the data org panel. */
		JPanel specLimitPanel = setupSpecificationLimitPanel();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(componentGap, componentGap, componentGap, componentGap);
		DialogUtil.addUsingGBL(viewPanel, specLimitPanel, gbc, 1, 1, 1, 1, anchor, insets);
	}
	
	private JPanel setupSpecificationLimitPanel(){
		// Upper and lower limits sit in rows 0 and 1 with their labels in column 0. The target
		// label and field occupy columns 2 and 3, spanning both rows, and only the target field
		// takes extra width.
		JPanel panel =  PanelFactory.getEmptyPanel(getResString("IDS_QCONTROL_PROCESS_CAP_SPEC_LIMIT_PANEL_TITLE"));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		int groupMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets labelInsets = new Insets(groupMargin, groupMargin, groupMargin, 2);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.fill= GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mUpperFieldLabel, gbc, 0, 0, 1, 1, anchor, labelInsets);
		// The right inset of groupMargin*3 after the upper and lower fields separates them from
		// the target column.
		labelInsets.set(groupMargin, 2, groupMargin, groupMargin*3);
		gbc.fill= GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mUpperField, gbc, 1, 0, 1, 1, anchor, labelInsets);
		
		labelInsets.set(groupMargin, groupMargin, groupMargin, 2);
		gbc.fill= GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mLowerFieldLabel, gbc, 0, 1, 1, 1, anchor, labelInsets);
		labelInsets.set(groupMargin,2,groupMargin,groupMargin*3);
		gbc.fill= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLowerField, gbc, 1, 1, 1, 1, anchor, labelInsets);
		
		labelInsets.set(groupMargin,groupMargin*3,groupMargin,2);
		gbc.fill= GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mTargetFieldLabel, gbc, 2, 0, 1, 2, anchor, labelInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		labelInsets.set(groupMargin,2,groupMargin,groupMargin);
		gbc.fill= GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(panel, mTargetField, gbc, 3, 0, 1, 2, anchor, labelInsets);
		
		return panel;
	}
	
	// layout the panel to select template file.
	private JPanel setupTemplatePanel() {
		// The shared panel factory receives the checkbox, file button and path field in this
		// order.
		JComponent[] comps = new JComponent[3];
		comps[0] = mApplyChartCheck;
		comps[1] = mFileButton;
		comps[2] = mFilePath;
		JPanel panel = PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_QCONTROL_PROCESS_CAP_APPLY_TEMPLATE_PANEL_TITLE"));
		return panel;
	}
	
	// layout the panel for data organization.
	private JPanel setupDataOrgPanel(){
		// Lays out the three layouts one above the other in rows 0 to 11. Each radio spans two
		// columns, each arrow button sits in column 0 and spans two rows, and each label sits
		// above its list in column 1. The span label and field close the panel in row 11.
		JPanel panel =  PanelFactory.getEmptyPanel(getResString("IDS_QCONTROL_PROCESS_CAP_DATA_ORG_PANEL_TITLE"));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int componentGap = DialogUtil.getComponentGroupGap();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(componentGap, 0, componentGap, 0);
		
		// radio button
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, 4, 4, componentGap);
		DialogUtil.addUsingGBL(panel, mUnitWithGroupButton, gbc, 0, 0, 2, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, componentGap*3, 4, componentGap);
		DialogUtil.addUsingGBL(panel, mSubProcessArrowButton, gbc, 0, 1, 1, 2, GridBagConstraints.PAGE_END, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(4, 0, 0, componentGap);
		DialogUtil.addUsingGBL(panel, mSubProcessLabel, gbc, 1, 1, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 4, componentGap);
		JScrollPane scrollPane = new JScrollPane(mSubProcessMeasList);
		// The single-item lists have no scroll bars and are sized to their minimum size; that same
		// size is reused for the other single-item panes.
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		Dimension size = mSubProcessMeasList.getMinimumSize();
		scrollPane.setPreferredSize(size);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 2, 1, 1, anchor, insets);		

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, componentGap*3, componentGap, componentGap);
		DialogUtil.addUsingGBL(panel, mSubDefineArrowButton, gbc, 0, 3, 1, 2, GridBagConstraints.PAGE_END, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(4, 0, 0, componentGap);
		DialogUtil.addUsingGBL(panel, mSubGroupLabel, gbc, 1, 3, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, componentGap, componentGap);
		scrollPane = new JScrollPane(mSubgroupList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize(size);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 4, 1, 1, anchor, insets);		

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(componentGap, 4, 4, 0);
		DialogUtil.addUsingGBL(panel, mGroupButton, gbc, 0, 5, 2, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, componentGap*3, componentGap, 0);
		DialogUtil.addUsingGBL(panel, mSubSampleArrowButton, gbc, 0, 6, 1, 2, GridBagConstraints.CENTER, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, 0, 0, componentGap);
		DialogUtil.addUsingGBL(panel, mSubSampleLabel, gbc, 1, 6, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, componentGap, componentGap);
		scrollPane = new JScrollPane(mSubSampleTargetList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The sample-column list is three times as tall as a single-item list and gets a vertical
		// scroll bar when needed, because it can hold several variables.
		scrollPane.setPreferredSize(new Dimension(size.width, size.height*3));
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 7, 1, 1, anchor, insets);	
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, 4, 4, componentGap);
		DialogUtil.addUsingGBL(panel, mUnitButton, gbc, 0, 8, 2, 1, anchor, insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, componentGap*3, 4, componentGap);
		DialogUtil.addUsingGBL(panel, mUnitProcesArrowButton, gbc, 0, 9, 1, 2, GridBagConstraints.PAGE_END, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, 0, 0, componentGap);
		DialogUtil.addUsingGBL(panel, mUnitProcessLabel, gbc, 1, 9, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 4, componentGap);
		scrollPane = new JScrollPane(mUnitProcessMeasList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setPreferredSize(size);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 1, 10, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, componentGap*3, componentGap, 4);
		DialogUtil.addUsingGBL(panel, mSpanFieldLabel, gbc, 0, 11, 1, 1, anchor, insets);
		gbc.weightx = 0.0;
		// The span row takes all the extra vertical space, which keeps the rows above it packed to
		// the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(4, 0, componentGap, componentGap);
		DialogUtil.addUsingGBL(panel, mSpanField, gbc, 1, 11, 1, 1, anchor, insets);
		
		return panel;
	}
	
	// This method is used to judge and set OK button & Paste button state.
	private void checkEnableOkPaste() {
		// Starts true, and each check below can only turn it false. For example, in the subgroups
		// layout with one variable, OK/Paste stay disabled until a second variable is added.
		boolean enableOkPaste=true;

		/* There must be at least one item in the measure according to the data org. */	
		if(mUnitWithGroupButton.isSelected()){
			enableOkPaste=mSubProcessMeasList.getModel().getSize()>0 
						&& mSubgroupList.getModel().getSize()>0;
		}else if (mGroupButton.isSelected()){
			enableOkPaste=mSubSampleTargetList.getModel().getSize()>1; // at least two columns are selected.
		}else if (mUnitButton.isSelected()){
			// The unit layout needs a measurement variable and non-empty span text.
			enableOkPaste=mUnitProcessMeasList.getModel().getSize()>0 && mSpanField.getText().length()>0;
		}
		
		// If template is selected, need to specify a template file.
		if(enableOkPaste && mApplyChartCheck.isSelected()){
			// A ticked template checkbox with no chosen path disables OK/Paste.
			enableOkPaste=mFilePath.getText().length()>0;
		}

		// need to specify specification limits
		if(enableOkPaste){
			// Both limits must be non-empty. Their numeric order is checked later, in
			// okPastePressed.
			enableOkPaste=mUpperField.getText().length()>0 && mLowerField.getText().length()>0;
		}

        enableOkPaste(enableOkPaste);
	}
				
	/**
	 * Setup a focus manager for all the controls that will get the focus.
	 * The Tab Sequence will be used for this 
	 */
	private void setTabTraversalOrder() {
		/* The controls are gotten and set manually in the order that we want the focus to cycle through
		 * the controls */
		Vector<Component> compsToFocusOn = new Vector<Component>();
		// Focus moves from the source list through the layouts top to bottom, then the template
		// controls, the limits and the sub-dialog buttons, then the options panel, then the
		// command panel.
		compsToFocusOn.add(mSrcList);
		
		compsToFocusOn.add(mUnitWithGroupButton);
		compsToFocusOn.add(mSubProcessArrowButton);
		compsToFocusOn.add(mSubProcessMeasList);
		compsToFocusOn.add(mSubDefineArrowButton);
		compsToFocusOn.add(mSubgroupList);
		compsToFocusOn.add(mGroupButton);
		compsToFocusOn.add(mSubSampleArrowButton);
		compsToFocusOn.add(mSubSampleTargetList);
		compsToFocusOn.add(mUnitButton);
		compsToFocusOn.add(mUnitProcesArrowButton);
		compsToFocusOn.add(mUnitProcessMeasList);
		compsToFocusOn.add(mSpanField);
		
		compsToFocusOn.add(mApplyChartCheck);
		compsToFocusOn.add(mFileButton);
		compsToFocusOn.add(mFilePath);
		
		compsToFocusOn.add(mUpperField);
		compsToFocusOn.add(mLowerField);
		compsToFocusOn.add(mTargetField);
		
		/* Add the sub-dialog push buttons to the Tab Sequence */
		compsToFocusOn.add(mTitleButton);
		compsToFocusOn.add(mOptionButton);
		compsToFocusOn.add(mStatisticsButton);
		
		/* Insert the Option push button panel controls */
		Component[] panelComps = mOptionButtonPanel.getComponents();
		// From the options panel only JButton children are added; every command panel component is
		// added.
		for(Component panelComp : panelComps) {
			if(panelComp instanceof JButton) {
				compsToFocusOn.add(panelComp);
			}
		}
		
		/* Insert the command button panel controls */
		panelComps = mCmdButtonPanel.getComponents();
		compsToFocusOn.addAll(Arrays.asList(panelComps));
		
		// Replaces the default traversal with the fixed sequence collected above.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compsToFocusOn,false));
	}

	/**
	 * Display the file chooser dialog and put the selected chart template file into the file path field.
	 */
	private void showOpenDialog() {
		// A new chooser is created for each call.
		GraphsRemoteFileChooser fileChooser=new GraphsRemoteFileChooser(this);
		fileChooser.setDialogTitle(getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
		int result = fileChooser.showOpenDialog(this);
		// Only an approved choice replaces the path and rechecks OK/Paste; cancelling leaves the
		// current path as it was.
		if(result == JFileChooser.APPROVE_OPTION) {
			mFilePath.setText(fileChooser.getSelectedFilePath());
			checkEnableOkPaste();
		}
	}
	
	private void enableCompOnOtherStatRadio() {
			// other variables
			mSubProcessMeasList.setEnabled(true);
	}
}
