/*
 * Builds and drives a modal plots subdialog for a two-step cluster procedure, offering two cluster
 * chart check boxes and a variable-importance group whose controls depend on one another. init()
 * first creates every control in initVars(), then builds the tab order from those fields, then
 * lays them out in nested GridBagLayout panels and packs the window. After that,
 * itemStateChanged() cascades enabled states from the rank check box down to the confidence-level
 * controls. itemStateChanged() and the DocumentListener methods both gate the Continue button on
 * whether the percentage field holds any text. Each control is backed by an action built with a
 * resource key and the parent dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.two_step_cluster;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Plots Subdialog
 */
public class TwoStepClusterPlots extends BaseSubDialog implements ItemListener, DocumentListener {
	// Constant
	static final String IDS_PERCENTAGE_CHART_KEY = "IDS_PERCENTAGE_CHART"; //$NON-NLS$
	static final String IDS_PIE_CHART_KEY = "IDS_PIE_CHART"; //$NON-NLS$
	static final String IDS_RANK_KEY = "IDS_RANK"; //$NON-NLS$
	static final String IDS_CLUSTER_RADIO_KEY = "IDS_CLUSTER_RADIO"; //$NON-NLS$
	static final String IDS_VARIABLE_RADIO_KEY = "IDS_VARIABLE_RADIO"; //$NON-NLS$
	static final String IDS_CHI_SQUARE_RADIO_KEY = "IDS_CHI_SQUARE_RADIO"; //$NON-NLS$
	static final String IDS_SIGNIFICANCE_RADIO_KEY = "IDS_SIGNIFICANCE_RADIO"; //$NON-NLS$
	static final String IDS_CONFIDENCE_LEVEL_KEY = "IDS_CONFIDENCE_LEVEL"; //$NON-NLS$
	static final String IDS_OMIT_VARIABLES_KEY = "IDS_OMIT_VARIABLES"; //$NON-NLS$
	static final String CONFIDENCE_EDIT_KEY = "IDS_CONFIDENCE_EDIT"; //$NON-NLS$

	// Member variables
	/** Percentage (default 95)*/
	static final Integer PERCENTAGE = 95;
	private JPanel mRankPanel, mImpMeasurePanel, mImpPlotPanel;
	private JRadioButton mClusterRadio, mVarRadio;
	private JRadioButton mChiSquareRadio, mSignificanceRadio;
	// Group
	private SpssButtonGroup mMeasureRadioGroup, mRankRadioGroup, mClusterCheckBoxGroup;
	// Check boxs
	private JCheckBox mClustCentChart, mClustPieChart;
	private JCheckBox mRankOfVarImp, mConfidenceLevel, mOmitVar;
	private JLabel mPercentLabel;
	private IntTextField mPercentageText;
	private Font mFont;

	/**
	* SubDialog Contructor
	* @param parentDlg main dlg
	*/
	public TwoStepClusterPlots(BaseProcedureDialog parentDlg) {
		// The dialog title comes from the parent dialog's resources, and the window is then
		// positioned relative to its parent.
		super(parentDlg, parentDlg.getResString("IDS_TWO_STEP_CLUSTER_PLOTS_TITLE"), true); //$NON-NLS$
		setLocationRelativeTo(getParent());
	}

	/**
	* ItemListener implementation
	* @param e ItemEvent
	*/
	public void itemStateChanged(ItemEvent e) {
		// The item, not the event source, is compared with the check boxes below, so programmatic
		// setSelected calls on them also run this logic.
		Object source = e.getItem();
		boolean bSelected = (e.getStateChange() == ItemEvent.SELECTED);
		// handle rank of variable importance
		if (source == mRankOfVarImp) {
			// The confidence state is read before anything is enabled, so the percentage controls
			// come back only if confidence was already ticked while rank was off.
			boolean bConfunLevel = mConfidenceLevel.isSelected();
			mConfidenceLevel.setEnabled(bSelected);
			mClusterRadio.setEnabled(bSelected);
			mVarRadio.setEnabled(bSelected);
			mChiSquareRadio.setEnabled(bSelected);
			mSignificanceRadio.setEnabled(bSelected);
			mPercentLabel.setEnabled(bSelected && bConfunLevel);
			mPercentageText.setEnabled(bSelected && bConfunLevel);
			mPercentageText.setOpaque(bSelected && bConfunLevel);
			mOmitVar.setEnabled(bSelected && bConfunLevel);
			// For example, with rank and confidence both ticked and an empty percentage field,
			// Continue is disabled; unticking rank always re-enables it, whatever the field holds.
			if (bSelected)
				enableContinue((bConfunLevel) ? (0 != mPercentageText.getText().length()) : true);
			else
				enableContinue(true);
		}
		// handle confidence level
		if (source == mConfidenceLevel) {
			// Checking isEnabled keeps the percentage controls off whenever rank is unticked,
			// since the rank handler disables this check box.
			boolean bEnabled = mConfidenceLevel.isEnabled();
			mPercentLabel.setEnabled(bSelected && bEnabled);
			mPercentageText.setEnabled(bSelected && bEnabled);
			mPercentageText.setOpaque(bSelected && bEnabled);
			mOmitVar.setEnabled(bSelected && bEnabled);
			// Continue is only held back while the percentage field is active and empty.
			if (bSelected && bEnabled)
				enableContinue(0 != mPercentageText.getText().length());
			else
				enableContinue(true);
		}
	}

	/**
	* DocumentListener implementation
	* @param e DocumentEvent
	*/
	public void insertUpdate(DocumentEvent e) {
		// Only emptiness is tested here, with no check on whether the confidence controls are
		// active.
		enableContinue(0 != mPercentageText.getText().length());
	}

	/**
	* DocumentListener implementation
	* @param e DocumentEvent
	*/
	public void changedUpdate(DocumentEvent e) {
		enableContinue(0 != mPercentageText.getText().length());
	}

	/**
	* DocumentListener implementation
	* @param e DocumentEvent
	*/
	public void removeUpdate(DocumentEvent e) {
		enableContinue(0 != mPercentageText.getText().length());
	}


	// Abstract override
	/**
	* @return the help ID of this dialog.
	*/
	public String getDialogHelpID() {
		// Fixed help topic identifier for this subdialog.
		return "idh_twostep_plots"; //$NON-NLS$
	}

	/**
	* Init dialog's swing resources
	*/
	protected void init() {
		super.init();

		// Init member variables
		initVars();

		// Set focus traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		// Get View panel
		JPanel viewPanel = getViewPanel();

		// Declare the constraints and insets
		GridBagConstraints gbc = new GridBagConstraints();
		// A single GridBagConstraints is reused for every add, so weight and fill set for one row
		// carry into the next unless reset, which is why they are reassigned row by row.
		Insets insets = DialogUtil.getStandardControlInsets();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;

		// Place members in viewPanel
		// Row 0
		DialogUtil.addUsingGBL(viewPanel, mClustCentChart, gbc, 0, 0, 2, 1, nAnchor, insets);
		// Row 1
		DialogUtil.addUsingGBL(viewPanel, mClustPieChart, gbc, 0, 1, 2, 1, nAnchor, insets);
		// Row 2
		mImpPlotPanel = setupImpPlotPanel();
		// Set icon
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The image path is the common image folder plus a file name looked up under a resource
		// key.
		URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
		JLabel icon = new JLabel();
		icon.setIcon(new ImageIcon(imageURL));
		JTextArea warningText = new JTextArea(getResString("ERR_SELECTION_WARNING"));
		warningText.setOpaque(false);
		warningText.setLineWrap(true);
		warningText.setWrapStyleWord(true);
		// Uses the font taken from the percentage label in initVars(), so the wrapped warning
		// matches the dialog's label text.
		warningText.setFont(mFont);
		warningText.setFocusable(false);
		// Two rows give the wrapped warning a fixed initial height for pack() to size against.
		warningText.setRows(2);

		// The importance panel takes all spare space in both directions when the dialog grows.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		gbc.fill = GridBagConstraints.BOTH;
		// Space between controls
		insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		// Fill two columns
		DialogUtil.addUsingGBL(viewPanel, mImpPlotPanel, gbc, 0, 2, 2, GridBagConstraints.RELATIVE, nAnchor, insets);
		// Row 3
		insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		// Reset so the icon keeps its natural size and does not absorb extra space.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, icon, gbc, 0, 3, 1, 1, nAnchor, insets);
		// The warning text, by contrast, stretches horizontally in the second column beside the
		// icon.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Place warning text in panel
		DialogUtil.addUsingGBL(viewPanel, warningText, gbc, 1, 3, 1, 1, nAnchor, insets);

		// Sizes the window to the preferred sizes of the laid-out content.
		pack();
	}

	/** Init variable members*/
	private void initVars() {
		// Create RadioButton groups
		mMeasureRadioGroup = new SpssButtonGroup();
		mRankRadioGroup = new SpssButtonGroup();
		mClusterCheckBoxGroup = new SpssButtonGroup();

		// Create ToggleButtonAction
		// Cluster Chart
		ToggleButtonAction tmpAction = new ToggleButtonAction(mParentDlg, IDS_PERCENTAGE_CHART_KEY);
		// Both cluster charts share one button group, built the same way as the radio groups
		// below.
		mClustCentChart = new JCheckBox(tmpAction);
		mClusterCheckBoxGroup.add(mClustCentChart);
		// Pie Chart
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_PIE_CHART_KEY);
		mClustPieChart = new JCheckBox(tmpAction);
		mClusterCheckBoxGroup.add(mClustPieChart);
		// Rank Of Variable Importance: check box
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_RANK_KEY);
		mRankOfVarImp = new JCheckBox(tmpAction);
		// Only the rank and confidence check boxes are listened to, since they alone change other
		// controls' states.
		mRankOfVarImp.addItemListener(this);
		// Rank of Variables radio
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_CLUSTER_RADIO_KEY);
		mClusterRadio = new JRadioButton(tmpAction);
		// Each radio group starts with its first option selected but disabled, matching rank being
		// unticked initially.
		mClusterRadio.setSelected(true);
		mClusterRadio.setEnabled(false);
		mRankRadioGroup.add(mClusterRadio);
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_VARIABLE_RADIO_KEY);
		mVarRadio = new JRadioButton(tmpAction);
		mVarRadio.setEnabled(false);
		mRankRadioGroup.add(mVarRadio);
		// Importance Measure
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_CHI_SQUARE_RADIO_KEY);
		mChiSquareRadio = new JRadioButton(tmpAction);
		mChiSquareRadio.setSelected(true);
		mChiSquareRadio.setEnabled(false);
		mMeasureRadioGroup.add(mChiSquareRadio);
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_SIGNIFICANCE_RADIO_KEY);
		mSignificanceRadio = new JRadioButton(tmpAction);
		mSignificanceRadio.setEnabled(false);
		mMeasureRadioGroup.add(mSignificanceRadio);
		// Confidence Level
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_CONFIDENCE_LEVEL_KEY);
		mConfidenceLevel = new JCheckBox(tmpAction);
		mConfidenceLevel.setEnabled(false);
		mConfidenceLevel.setEnabled(false);
		mConfidenceLevel.addItemListener(this);
        mPercentLabel = DialogUtil.createLabel(this, "IDS_PERCENTAGE_COLON"); //$NON-NLS-1$
		mPercentLabel.setEnabled(false);
		// This font is stored for the warning text area created later in init().
		mFont = mPercentLabel.getFont();
		mPercentageText = new IntTextField(50, 99, true);
		// Seeds the field with the default of 95 from PERCENTAGE.
		mPercentageText.setText(PERCENTAGE.toString());
		// The document listener is attached after the initial text is set, so seeding does not
		// trigger enableContinue().
		mPercentageText.getDocument().addDocumentListener(this);
		// Setting an explicit copy of the current preferred size freezes it, so later text changes
		// do not resize the field in the layout.
		mPercentageText.setPreferredSize((Dimension)mPercentageText.getPreferredSize().clone());
		mPercentageText.setAction(new TextFieldAction(mParentDlg, CONFIDENCE_EDIT_KEY));
		mPercentageText.setEnabled(false);
		// The field is made non-opaque whenever it is disabled, here and in itemStateChanged(), so
		// its background only shows while it is usable.
		mPercentageText.setOpaque(false);
		// Associates the label with the field, so the label's mnemonic moves focus to it.
		mPercentLabel.setLabelFor(mPercentageText);
		// Omit Variabales
		tmpAction = new ToggleButtonAction(mParentDlg, IDS_OMIT_VARIABLES_KEY);
		mOmitVar = new JCheckBox(tmpAction);
		mOmitVar.setEnabled(false);
	}

	/**
	* Tab traversal for this dialog
	* @return a traversal vector
	*/
	private Vector<Object> setTabTraversal() {
		// Whole button groups are added as entries, not their individual radio buttons, and the
		// result is passed to DialogFocusTraversalPolicy.
		Vector<Object> tabVector = new Vector<Object>();
		tabVector.add(mClustCentChart);
		tabVector.add(mClustPieChart);
		tabVector.add(mRankOfVarImp);
		tabVector.add(mRankRadioGroup);
		tabVector.add(mMeasureRadioGroup);
		tabVector.add(mConfidenceLevel);
		tabVector.add(mPercentageText);
		tabVector.add(mOmitVar);
		// The dialog's command buttons come last, in their panel order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i) {
			tabVector.add(mCmdButtonPanel.getComponent(i));
		}
		return tabVector;
	}

	/**
	* Initializes the panel for "Plots" in Variable Importance.
	* @return panel holding the variable importance plot options.
	*/
	private JPanel setupImpPlotPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		// Titled border frames the rank check box and its dependent controls as one group.
		panel.setBorder(new TitledBorder(getResString("IDS_VARIABLE_PLOT")));

		// Create GridBagConstraints object & Insets
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		// Create Panels
		mRankPanel = setupRankPanel();
		mImpMeasurePanel = setupImpMeasurePanel();
		// Rank of Variable Importance
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mRankOfVarImp, gbc, 0, 0, 2, 1, nAnchor, insets);
		gbc.weighty = 1.0;

		gbc.fill = GridBagConstraints.BOTH;
		// The tripled left inset indents the dependent subpanels under the rank check box.
		insets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, DialogUtil.getComponentGroupGap(),
							DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(panel, mRankPanel, gbc, 0, 1, 1, 1, nAnchor, insets);
		// Importance Mesaure
		DialogUtil.addUsingGBL(panel, mImpMeasurePanel, gbc, 0, 2, 1, 1, nAnchor, insets);
		// Confidence Level
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, setupConfiOmitPanel(), gbc, 0, 3, 1, 1, nAnchor, insets);
		return panel;
	}


	/**
	* Initializes the panel shown for "Rank of Variable Importance"
	* @return panel with dialog controls added for "Rank of Variable Importance"
	*/
	private JPanel setupRankPanel() {
		return (PanelFactory.getGridPanel(new JComponent[] { mClusterRadio, mVarRadio }, getResString("IDS_RANK_VARIABLES"),
											2));
	}

	/**
	* Initializes the panel shown for "Importance Measure"in Variable Importance.
	* @return panel with dialog controls added for "Importance Measure"
	*/
	private JPanel setupImpMeasurePanel() {
		return (PanelFactory.getGridPanel(new JComponent[] { mChiSquareRadio, mSignificanceRadio },
												getResString("IDS_IMPORTANCE_MEASURE"), 2));
	}

	/**
	* Initializes the panel for Confidence Level and Omit Variables.
	* @return panel holding the options for Confidence Level and Omit Variables.
	*/
	private JPanel setupConfiOmitPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		// Create insets
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		// Confidence Level
		gbc.weightx = 1.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mConfidenceLevel, gbc, 0, 0, 1, 1, nAnchor, insets);
		// Percent Label and Text Filed
		gbc.fill = GridBagConstraints.NONE;
		// The left inset is scaled twelvefold to indent the percentage row under the confidence
		// check box; the same insets are reused for mOmitVar, so it gets that indent too.
		insets = new Insets(insets.top, insets.left * 12, insets.bottom, insets.right);
		gbc.weightx = 1.0;

		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, setupPercentagePanel(), gbc, 0, 1, 1, 1, nAnchor, insets);
		// Omit Variables
		gbc.weightx = 0.0;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mOmitVar, gbc, 0, 2, 1, 1, nAnchor, insets);
		return panel;
	}

	/**
	* Initializes the panel for Percentagem.
	* @return panel holding the percentage label and text field.
	*/
	private JPanel setupPercentagePanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		// Create insets
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		// Zero left inset aligns the label with the panel's edge, since the enclosing panel
		// already supplies the indent.
		insets = new Insets(insets.top, 0, insets.bottom, insets.right);
		// Label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, mPercentLabel, gbc, 0, 0, 1, 1, nAnchor, insets);
		// Text Field
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mPercentageText, gbc, 1, 0, 1, 1, nAnchor, insets);
		return panel;
	}
}
