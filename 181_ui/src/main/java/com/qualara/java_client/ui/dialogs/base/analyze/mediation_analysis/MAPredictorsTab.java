/*
 * Builds the Predictors tab of the mediation analysis dialog: a source variable list from which
 * arrow buttons move variables into a single-item primary predictor list, a factors list and a
 * covariates list. The source list reuses the model of the response tab's source list, so that tab
 * must exist before this one is built. The constructor runs initVars, then setDefaults, then the
 * grid layout in initialize1. The baseline button is enabled only while the predictor list holds a
 * variable. OK/Paste enabling goes through the parent dialog, which can ask enableOkPaste, and
 * getBaseLineSyntax turns the last baseline dialog's choices into a syntax fragment.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MAPredictorsTab extends BaseProcedureTab implements ItemListener,
		FocusListener,DocumentListener {

	/**
	 * Each factory builds the up/down panel that moves the selected entry within its own target
	 * list; the panels are placed in column 3 of the tab's grid.
	 */
	private ListTravArrowButtonFactory mArrowButtonFactors;
	private ListTravArrowButtonFactory mArrowButtonCovariates;

	private JPanel mFactorUpAndDownArrowButtonPanel;
	private JPanel mCovariatesUpAndDownArrowButtonPanel;

	private ArrowButton mFactorArrowButton;
	private ArrowButton mCovariatesArrowButton;
	private ArrowButton mPredictorVariableArrowButton;
	/**
	 * Shares its list model with the response tab's source list, so what is moved out here is also
	 * gone from that list.
	 */
	private SrcVariableList mVariableSrcList;
	private JScrollPane mSrcScrollPane;

	private TargetVariableList mFactorTargetVarList;
	private TargetVariableList mCovariatesTargetVarList;
	/**
	 * Created as a single_item list, so it holds at most one variable: the primary predictor that
	 * enableOkPaste and the baseline button both depend on.
	 */
	private TargetVariableList mPredictorTargetVarList;
	
	private JScrollPane mPredcitorTargetVarListScrollPane;
	private JScrollPane mFactorTargetVarListScrollPane;
	private JScrollPane mCovariatesTargetVarListScrollPane;
	
	private JLabel mPrimaryPredLabel;

	/**
	 * Identifiers given to the target lists through setIdentifier so that the rest of the dialog
	 * can tell the lists apart.
	 */
	final static String FACTORS_TARGET_LIST_KEY = "FACTORS_TARGET_LIST";
	/**
	 * Preferred pixel size of the factors and covariates scroll panes. Their lists also get a
	 * larger minimum height from their cell height in initVars.
	 */
	private static final int LIST_HEIGHT = 50;
	private static final int LIST_WIDTH = 150;

	final static String COVARIATES_TARGET_LIST_KEY = "COVARIATES_TARGET_LIST"; 
	final static String OFFSET_TARGET_LIST_KEY = "OFFSET_TARGET_LIST";	
	public static final String INTERACTION_KEY = "IDS_INTERACTION_KEY";
	
	private JSeparator mSeparator;
	private JButton mSetBaseLineLevelBtn;
	private ListSelectionListener mListSelListnerAction;
	private JCheckBox mInteractionChkBox;
	/**
	 * Holds only the most recently opened baseline dialog, because runSetBaseLineLevel replaces it
	 * on each click; getBaseLineSyntax reads this one.
	 */
	private MASetBaseLineDialog mBaseLineDialog;
	private JButton mOptionsButton;

	/**
	 * The parent must be a MediationAnalysisBaseDlg whose response tab is already built, because
	 * initVars casts mParent and reads that tab's source list.
	 */
	public MAPredictorsTab(BaseTabbedDialog baseTabbedDialog) {
		super(baseTabbedDialog, true);
		initialize1();
	}

	/**
	 * Alternative layout that puts the predictor panel, factors list, a separator and covariates
	 * list in column 1 and the baseline button and two nav panels in column 3. It relies on the
	 * same initVars and setDefaults order as initialize1.
	 */
	private void initialize() {
		initVars();
		setDefaults();

		Insets insets;

		JLabel label;
		JComponent[] comps;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets stdInsets = UIToolDialogUtil.getStandardDialogInsets();

		// Predictor variable panel
		insets = new Insets(stdInsets.top, stdInsets.left,stdInsets.bottom, 0);
		// Overwrites the insets built on the line above, so the predictor panel gets no top or
		// left inset.
		insets.set(0, 0, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(this, setupOffsetPanel(), gbc, 1, 1, 1, 1,anchor, insets);

		// Source listbox
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(this, setupListPanel(), gbc, 0, 0, 1, 12, anchor, new Insets(stdInsets.top, stdInsets.left,stdInsets.bottom, 0));

		// Factor target listbox
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		ImageIcon factorsIcon = new ImageIcon(ResUtil.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
				+ getResString("IDS_GLM_PREDICT_FACTOR_IMG")));

		label = DialogUtil.createLabel(mParent,	"IDS_MA_PREDICT_FACTOR_LABEL");
		label.setIcon(factorsIcon);
		label.setLabelFor(mFactorTargetVarList);

		comps = new JComponent[] { mFactorArrowButton, label,
				mFactorTargetVarListScrollPane,
				mFactorUpAndDownArrowButtonPanel };
		insets = new Insets(stdInsets.top, 0, 0, stdInsets.right);

		DialogUtil.addUsingGBL(this, setupTargetlistPanel(comps), gbc, 1, 3, 1,	1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getComponentGroupGap();
		// These insets are set here but replaced before the next component is added, which uses
		// standard control insets.
		insets.set(gap, gap * 7, gap, gap);

		// Separator
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(this, mSeparator, gbc, 1, 4, 2, 1, anchor,
				DialogUtil.getStandardControlInsets());
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		ImageIcon covarIcon = new ImageIcon(ResUtil
				.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
						+ getResString("IDS_GLM_PREDICT_COVARIATES_IMG")));

		label = DialogUtil.createLabel(mParent,	"IDS_MA_PREDICT_COVARIATES_LABEL");
		label.setIcon(covarIcon);
		label.setLabelFor(mCovariatesTargetVarList);

		comps = new JComponent[] { mCovariatesArrowButton, label,
				mCovariatesTargetVarListScrollPane,
				mCovariatesUpAndDownArrowButtonPanel };
		insets = new Insets(gap, 0, 0, stdInsets.right);

		DialogUtil.addUsingGBL(this, setupTargetlistPanel(comps), gbc, 1, 5, 1, 1,	anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(gap, 0, gap, gap);
		DialogUtil.addUsingGBL(this, mSetBaseLineLevelBtn, gbc, 3, 1, 1, 1,	anchor, insets);

		DialogUtil.addUsingGBL(this, setUpNavButtons(mCovariatesUpAndDownArrowButtonPanel), gbc, 3, 3, 1, 1, anchor, insets);
		
		DialogUtil.addUsingGBL(this, setUpNavButtons(mFactorUpAndDownArrowButtonPanel), gbc, 3, 5, 1, 1, anchor, insets);
	}

	/**
	 * Lays the tab out as a grid: column 0 holds the source list spanning 12 rows. Column 1 holds
	 * the predictor panel in row 0, factors in row 1, the Options button in row 2 and covariates
	 * in row 3. Column 3 holds the baseline/interaction side panel and the two up/down panels
	 * level with their lists.
	 */
	private void initialize1() {
		// initVars must come first because setDefaults and every setup method below use the
		// components it creates.
		initVars();
		setDefaults();

		Insets insets;

		JLabel label;
		JComponent[] comps;

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		final int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets stdInsets = UIToolDialogUtil.getStandardDialogInsets();

		// Source listbox
		insets = new Insets(stdInsets.top, stdInsets.left,stdInsets.bottom, 0);

		// The source list gets weight 1 in both directions, so it takes extra space as the dialog
		// is resized.
		DialogUtil.addUsingGBL(this, setupListPanel(), gbc, 0, 0, 1, 12, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// A top inset of 20 pixels pushes the predictor panel down below the top of the source
		// list's label row.
		insets.set(20,0, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(this, setupOffsetPanel1(), gbc, 1, 0, 1, 1,anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		label = DialogUtil.createLabel(mParent,	"IDS_MA_PREDICT_FACTOR_LABEL");
		label.setLabelFor(mFactorTargetVarList);

		comps = new JComponent[] { mFactorArrowButton, label,
				mFactorTargetVarListScrollPane,
				mFactorUpAndDownArrowButtonPanel };
		// The same insets object is passed again for the covariates panel below, so both target
		// panels get a 5-pixel top gap.
		insets.set(5,0, stdInsets.bottom, stdInsets.right);

		DialogUtil.addUsingGBL(this, setupTargetlistPanel(comps), gbc, 1, 1, 1,	1, anchor, insets);

		label = DialogUtil.createLabel(mParent,	"IDS_MA_PREDICT_COVARIATES_LABEL");
		label.setLabelFor(mCovariatesTargetVarList);

		comps = new JComponent[] { mCovariatesArrowButton, label,
				mCovariatesTargetVarListScrollPane,
				mCovariatesUpAndDownArrowButtonPanel };

		DialogUtil.addUsingGBL(this, setupTargetlistPanel(comps), gbc, 1, 3, 1, 1,	anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// The side panel's 30-pixel top inset and the nav panels' 20-pixel top inset line their
		// contents up with the list areas beside them rather than with the labels.
		insets.set(30, 0, 0, 0);

		DialogUtil.addUsingGBL(this, setupSidePanel(), gbc, 3, 0, 1, 1,	anchor, insets);
		
		insets.set(20, 0, 0, 0);
		
		DialogUtil.addUsingGBL(this, setUpNavButtons(mFactorUpAndDownArrowButtonPanel), gbc, 3, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(this, setUpNavButtons(mCovariatesUpAndDownArrowButtonPanel), gbc, 3, 3, 1, 1, anchor, insets);
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		final int anchr = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		// The left inset is seven group gaps; with a gap of 5 pixels this indents the Options
		// button 35 pixels, past the arrow-button column of the target panels.
		insets.set(gap,gap * 7, gap, gap);
		DialogUtil.addUsingGBL(this, mOptionsButton, gbc, 1, 2, 1, 1,anchr, insets);
	}
	
	/**
	 * Creates every component used by the layout methods and wires the arrow buttons. Each arrow
	 * button is registered with the source list as its right-hand list and with one target list as
	 * its left-hand list, so it moves variables between exactly that pair.
	 */
	private void initVars() {
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		
		// Both lists now display the same model object, so moves made through either list show up
		// in the other.
		mVariableSrcList.setModel(((MediationAnalysisBaseDlg)mParent).mResponseTab.getSrcVariableList().getModel());
		
		mSrcScrollPane = new JScrollPane(mVariableSrcList);
		mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
		mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		mFactorTargetVarList = new TargetVariableList();
		mFactorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorTargetVarList.setIdentifier(FACTORS_TARGET_LIST_KEY);
		// The minimum height is six rows plus 2 pixels; with a 16-pixel cell height that is 16 * 6
		// + 2 = 98 pixels.
		mFactorTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFactorTargetVarList.getFixedCellHeight() * 6 + 2));
		mFactorTargetVarListScrollPane = new JScrollPane(mFactorTargetVarList);
		mFactorTargetVarListScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));


		mCovariatesTargetVarList = new TargetVariableList();
		mCovariatesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Restricts which variables the covariates list accepts, using the filter's own encoding
		// of the arguments.
		mCovariatesTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
		mCovariatesTargetVarList.setIdentifier(COVARIATES_TARGET_LIST_KEY);
		mCovariatesTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),mCovariatesTargetVarList.getFixedCellHeight() * 6 + 2));
		mCovariatesTargetVarListScrollPane = new JScrollPane(mCovariatesTargetVarList);
		mCovariatesTargetVarListScrollPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));

		mPredictorTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mPredictorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mPredictorTargetVarList.setIdentifier(OFFSET_TARGET_LIST_KEY);
		mPredictorTargetVarList.addVarFilter(new SpssVarFilter(4, false, false));
		// Runs on each selection change of the predictor list and enables the baseline button only
		// while that list has at least one entry. aboutToShowTab repeats the same check when the
		// tab is shown.
		mListSelListnerAction = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (mPredictorTargetVarList.getModel().getSize()>0){
					mSetBaseLineLevelBtn.setEnabled(true);
				}else{
					mSetBaseLineLevelBtn.setEnabled(false);
				}
				
			}
		};
		mPredictorTargetVarList.addListSelectionListener(mListSelListnerAction);
		
		
		mPredcitorTargetVarListScrollPane = new JScrollPane(mPredictorTargetVarList);
		// Scroll bars are turned off and the pane is sized to the list's minimum size, because a
		// single-item list never needs to scroll.
		mPredcitorTargetVarListScrollPane.setPreferredSize(mPredictorTargetVarList.getMinimumSize());
		mPredcitorTargetVarListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mPredcitorTargetVarListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mFactorArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mFactorTargetVarList,SpssArrowButton.ButtonOrientation.left);

		mCovariatesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mVariableSrcList,SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mCovariatesTargetVarList,SpssArrowButton.ButtonOrientation.left);

		mPredictorVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mPredictorVariableArrowButton.registerVariableList(mVariableSrcList,SpssArrowButton.ButtonOrientation.right);
		mPredictorVariableArrowButton.registerVariableList(mPredictorTargetVarList,SpssArrowButton.ButtonOrientation.left);

		mArrowButtonFactors = new ListTravArrowButtonFactory(mFactorTargetVarList, false);
		mFactorUpAndDownArrowButtonPanel = mArrowButtonFactors.getArrowButtonPanel();

		mArrowButtonCovariates = new ListTravArrowButtonFactory(mCovariatesTargetVarList, false);
		mCovariatesUpAndDownArrowButtonPanel = mArrowButtonCovariates.getArrowButtonPanel();

		mPrimaryPredLabel = DialogUtil.createLabel(mParent, "IDS_MA_PREDICT_LABEL");
		mPrimaryPredLabel.setLabelFor(mPredictorTargetVarList);
				
		// The baseline button opens a new baseline dialog on each click through
		// runSetBaseLineLevel.
		ToggleButtonAction tb = new ToggleButtonAction(mParent, "IDS_MA_SET_BASELINE_BTN") {

			public void actionPerformed(ActionEvent event) {
				runSetBaseLineLevel();
			}
		};
		
		mSetBaseLineLevelBtn = new JButton(tb);
		mSeparator = new JSeparator();

		ToggleButtonAction interactionAction = new ToggleButtonAction(mParent, INTERACTION_KEY);
		mInteractionChkBox = new JCheckBox(interactionAction);
		
		// Opens a fresh options dialog on each click, titled from a resource string. No reference
		// to it is kept in this tab.
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent e) {
				new MAOptions((BaseProcedureDialog)MAPredictorsTab.this.mParent, MAPredictorsTab.this.getResString("IDS_MA_OPTIONS_TITLE"));
			}
		};
		
		mOptionsButton = new JButton(optionsAction);		
	}
	
	/**
	 * Starts with the baseline button disabled because the predictor list is still empty at this
	 * point. This call must follow initVars, which creates the button.
	 */
	private void setDefaults() {
		mSetBaseLineLevelBtn.setEnabled(false);
	}

	/**
	 * Each call replaces the stored dialog, so only the latest dialog's levels reach
	 * getBaseLineSyntax.
	 */
	private void runSetBaseLineLevel(){
		mBaseLineDialog = new MASetBaseLineDialog((BaseProcedureDialog)mParent, "", true, this);
	}
	
	/**
	 * When the tab is shown it selects the first source variable if there is one, re-syncs the
	 * baseline button with the predictor list's contents, and asks the parent dialog to refresh
	 * OK/Paste.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		if (mVariableSrcList.getModel().getSize() > 0) {
			mVariableSrcList.setSelectedIndex(0);
		}
		if (mPredictorTargetVarList.getModel().getSize()>0){
			mSetBaseLineLevelBtn.setEnabled(true);
		}else{
			mSetBaseLineLevelBtn.setEnabled(false);
		}
		updateOkPaste();
	}

	/**
	 * Returns null if the baseline dialog was never opened. Otherwise it returns both levels, each
	 * followed by a space; for a baseline level 1 and exposure level 2 it yields "BLEVEL=1
	 * ELEVEL=2 ".
	 */
	public String getBaseLineSyntax(){
		String str = null;
		if (mBaseLineDialog!=null) {
			str = "";
			str += ("BLEVEL=" + mBaseLineDialog.getBaseLineLevel() + " ");
			str += ("ELEVEL=" + mBaseLineDialog.getExposureLevel() + " ");
		}
		return str;
	}
	
	/**
	 * Predictor panel used by initialize: the label sits in column 1 above the list, and the arrow
	 * button sits in column 0, spanning two rows.
	 */
	private JPanel setupOffsetPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor;

		anchor = GridBagConstraints.FIRST_LINE_START;
		
		int gap = DialogUtil.getComponentGroupGap();

		DialogUtil.addUsingGBL(panel, mPrimaryPredLabel, gbc, 1, 1, 1, 1, anchor, null);
		
		Insets insets = new Insets(gap, 15, 2, 20);
		DialogUtil.addUsingGBL(panel, mPredictorVariableArrowButton, gbc, 0, 1, 1, 2, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		insets.set(0, 0, 0, 3 * gap+4);
		// Null insets are passed here, so the list pane gets no extra spacing from the insets set
		// just above.
		DialogUtil.addUsingGBL(panel, mPredcitorTargetVarListScrollPane, gbc, 1, 2, 1, 1, anchor, null);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		return panel;
	}

	/**
	 * Item events are accepted but ignored; this tab reacts to none.
	 */
	public void itemStateChanged(ItemEvent e) {
	}
	
	/**
	 * Wraps the source list with its label above it. The list's weighty of 1 lets it grow
	 * vertically inside the 12-row cell it gets in the tab.
	 */
	private JPanel setupListPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor;

		// ------------- Label Section --------------
		anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		JLabel label = DialogUtil.createLabel(mParent, "IDS_MA_PREDICT_VARIABLES_LABEL");
		label.setLabelFor(mVariableSrcList);
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);

		// ------------- List Section --------------
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Stacks the baseline button above the interaction checkbox; it is placed in column 3, row 0
	 * of the tab, level with the predictor panel.
	 */
	private JPanel setupSidePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor;

		// ------------- Button Section --------------
		anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(panel, mSetBaseLineLevelBtn, gbc, 0, 0, 1, 1, anchor, insets);
		
		// ------------- Checkbox Section --------------
		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, mInteractionChkBox, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Predictor panel used by initialize1: the arrow button is centred in column 0 of row 1, level
	 * with the list, and the label sits in column 1 of row 0 above the list. Only the list column
	 * has horizontal weight, so it alone widens.
	 */
	private JPanel setupOffsetPanel1() {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor;

		anchor = GridBagConstraints.CENTER;
		
		Insets insets = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL(panel, mPredictorVariableArrowButton, gbc, 0, 1, 1, 1, anchor, insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, mPrimaryPredLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, mPredcitorTargetVarListScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		return panel;
	}

	/**
	 * Expects at least three components: [0] arrow button, [1] label, [2] list scroll pane. Any
	 * fourth entry, such as the up/down panel, is ignored here and placed separately through
	 * setUpNavButtons. The arrow goes beside the list, the label above it, and only the list gets
	 * weight so it fills the panel.
	 */
	private JPanel setupTargetlistPanel(JComponent[] components) {
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor;

		// Add arrowButton
		anchor = GridBagConstraints.CENTER;
		Insets insets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(panel, components[0], gbc, 0, 1, 1, 1, anchor, insets);

		// Add label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, components[1], gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Add list
		anchor = GridBagConstraints.LAST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, components[2], gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;

		return panel;
	}

	/*
	 * Wraps the passed panel in a panel using GBL and returns the instance
	 */
	private JPanel setUpNavButtons(JPanel up_down_panel) {

		JPanel innerPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(innerPanel, up_down_panel, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		return innerPanel;
	}
	
	/**
	 * The parent decides OK/Paste state; the cast requires mParent to be a
	 * MediationAnalysisBaseDlg.
	 */
	private void updateOkPaste() {
		((MediationAnalysisBaseDlg)mParent).updateOKPaste();
	}
	
	/**
	 * OK/Paste may be enabled only when a primary predictor has been chosen. The factors and
	 * covariates lists may stay empty.
	 */
	public boolean enableOkPaste(){
		
		if(mPredictorTargetVarList.getModel().getSize() < 1 ){
			return false;
		}
		
		return true;
		
	}
	/**
	 * These getters return the live target lists themselves, so callers see and can change their
	 * current contents.
	 */
	public TargetVariableList getPredictorVariable(){
		return mPredictorTargetVarList;	
	}
	public TargetVariableList getFactorsList(){
		return mFactorTargetVarList;	
	}
	public TargetVariableList getCovariatesList(){
		return mCovariatesTargetVarList;	
	}

	/**
	 * Each document change, whether an insert, a removal or an attribute change, only triggers the
	 * parent's OK/Paste refresh.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateOkPaste();		
	}	
	public void removeUpdate(DocumentEvent e) {
		updateOkPaste();		
	}	
	public void changedUpdate(DocumentEvent e) {
		updateOkPaste();		
	}

	
}
