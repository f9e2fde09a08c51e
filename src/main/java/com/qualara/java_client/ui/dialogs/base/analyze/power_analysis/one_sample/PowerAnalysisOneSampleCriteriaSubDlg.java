/*
 * Builds the Criteria sub-dialog for a one-sample power analysis, where the user sets a
 * significance level and picks a nondirectional or directional test, and turns the saved model
 * values into a /CRITERIA subcommand. init creates the controls, lays them out and sets the focus
 * order. The constructor then applies defaults and only afterwards attaches the document listener.
 * From then on, each edit to the significance field re-evaluates whether Continue is enabled. The
 * static helpers read only the DialogDataModel, so they work without an open dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.one_sample;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

@SuppressWarnings("serial")
public class PowerAnalysisOneSampleCriteriaSubDlg extends BaseSubDialog implements DocumentListener
{
	/**
	 * Model and resource key for the significance level: it supplies the label text in setupPanel,
	 * and it is the key getSubDialogSyntax reads for SIGNIFICANCE=.
	 */
	public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	// lay out related constants
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Each level adds 20 pixels of left indent to the level above it.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

	private FloatTextField mSignificanceLevelField;

	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;

	/**
	 * setDefaults and addListeners use controls that initVars creates in init, so they need init
	 * to have run first. Defaults are set before the listener is attached, so filling in "0.05"
	 * does not trigger enableContinue.
	 */
	public PowerAnalysisOneSampleCriteriaSubDlg(BaseProcedureDialog aParent, String aResName, boolean isModal)
	{
		super(aParent, aResName, true);
		setDefaults();
		addListeners();
		setLocationRelativeTo(aParent);
		setSize(new Dimension(400, 200));
	}
	
	/**
	 * super.init runs before the controls are created and laid out. pack sizes the window from the
	 * finished layout, and only then is the focus order built.
	 */
	@Override
	protected void init()
	{
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	@Override
	public String getDialogHelpID()
	{
		return "idh_power_onesample_criteria";
	}

	/**
	 * Returns false when the model has no directional key. Otherwise it returns the stored flag,
	 * so an untouched dialog counts as nondirectional.
	 */
	public static boolean isTestDirectionDirectional(final DialogDataModel aModel)
	{
		Boolean retVal = false;
		if (aModel.containsBooleanKey("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"))
		{
			retVal = aModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO");
		}

		return retVal;
	}
	
	/**
	 * Builds the subcommand text from the model alone. An empty model gives the /CRITERIA prefix
	 * followed by " SIGNIFICANCE=.05 TEST=NONDIRECTIONAL". A model holding "0.01" and
	 * nondirectional=false gives " SIGNIFICANCE=0.01 TEST=DIRECTIONAL".
	 */
	public static String getSubDialogSyntax(final DialogDataModel aModel)
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		
		buffer.append(" SIGNIFICANCE=");
		buffer.append(((aModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL) != null) ? aModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL) : ".05"));
		
		Boolean bDirectionalTest;
		// Despite the variable name, this reads the NONDIRECTIONAL key: true, or no stored value,
		// yields NONDIRECTIONAL, and only an explicit false yields DIRECTIONAL.
		bDirectionalTest = ((aModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) ? aModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : true);
		buffer.append(" TEST=");
	    buffer.append(bDirectionalTest ? "NONDIRECTIONAL" : "DIRECTIONAL");
	    
	    return buffer.toString();
	}

	protected void initVars()
	{
		// The field is constructed with bounds 0.0 and 1.0, matching the range of a significance
		// level.
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		// This key string is the same one getSubDialogSyntax reads through
		// POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL. Keep the two in step.
		mSignificanceLevelField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));

		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		// Both radio buttons share one group, so they act as a single choice of test direction.
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
	}

	// add listeners very late in the process to avoid extra events
	private void addListeners()
	{
		mSignificanceLevelField.getDocument().addDocumentListener(this);
	}

	/**
	 * Runs after initVars has created the controls and before the document listener exists.
	 */
	private void setDefaults()
	{
		// non directional radio button is selected by default
		mSignificanceLevelField.setText("0.05");
		mTestDirectionNonDirectionalRB.setSelected(true);
	}

	/**
	 * Stacks the label-and-field row and the test direction panel in one column of an inner grid
	 * bag. It then places that inner panel at the top-left of the view. The same constraints
	 * object is reused, so each weight change must be undone before the next add.
	 */
	private void setupPanel( JPanel aPanel )
	{
		// GRID BAG things
		GridBagConstraints	constraints = new GridBagConstraints();
		int yPos = 0;
		int gap = DialogUtil.getComponentGroupGap();
		final Insets GROUP_INSETS = new Insets(gap/2, 0, gap/2, 0);

		constraints.weightx = 0;
		constraints.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;

		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70,26));
		
		JPanel significancePanel = new JPanel(new GridBagLayout());
		JLabel sigLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
		sigLabel.setLabelFor(mSignificanceLevelField);
		JPanel sigFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigFieldPanel.add(sigLabel);
		sigFieldPanel.add(mSignificanceLevelField);
		DialogUtil.addUsingGBL(significancePanel, sigFieldPanel, constraints, 0, yPos++, 1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(significancePanel, createTestDirectionPanel(), constraints, 0, yPos++, 1, 1, anchor, BASE_INSETS);
		
		
		// This empty filler in column 2 takes the inner panel's spare vertical space. weighty is
		// then reset so later components do not also stretch.
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(significancePanel, new JPanel(), constraints, 2, 0, 1, 1, anchor, BASE_INSETS);
		constraints.weighty = 0;
		
		
		DialogUtil.addUsingGBL(aPanel, significancePanel, constraints, 0, 0, 1, 1, anchor, BASE_INSETS);
		
		// A filler below the inner panel with both weights at 1 absorbs all extra space, which
		// keeps the controls pinned to the top-left when the dialog grows.
		constraints.weightx = 1;
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(aPanel, new JPanel(), constraints, 0, 1, 1, 1, anchor, BASE_INSETS);
		
	}
	
	/**
	 * Puts the two radio buttons in rows 0 and 1 of a titled panel. fill NONE keeps each button at
	 * its preferred size, and the FIRST_LINE_START anchor left-aligns them within the weighted
	 * column.
	 */
	private JPanel createTestDirectionPanel()
	{
		JPanel directionPanel = new JPanel(true);
		directionPanel.setLayout(new GridBagLayout());
		directionPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

		GridBagConstraints cons = new GridBagConstraints();
		
		cons.weightx = 1;
		cons.weighty = 0;
		DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		cons.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(directionPanel, mTestDirectionNonDirectionalRB, cons, 0, 0, 1, 1, anchor, BASE_INSETS);
		
		DialogUtil.addUsingGBL(directionPanel, mTestDirectionDirectionalRB, cons, 0, 1, 1, 1, anchor, BASE_INSETS);
		
		return directionPanel;
	}

	// explicit focus order: radio button, significance field, then the command buttons
	private void setFocusTraversalPolicy()
	{
		Vector<Component> v = new Vector<Component>();
		v.add(mTestDirectionNonDirectionalRB);
		v.add(mSignificanceLevelField);
		// The command buttons follow in their container order, after the two controls above.
		int count = mCmdButtonPanel.getComponentCount();

		for(int cnt = 0; cnt < count; cnt++ )
		{
			v.add(mCmdButtonPanel.getComponent(cnt));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy( v, false));
	}
	
	/**
	 * Only checks for non-empty text: "" disables Continue, while "0.1" or even "." enables it.
	 */
	private boolean canEnableContinue()
	{
		return mSignificanceLevelField.getText().length() > 0;
	}

	/**
	 * Insert, remove and attribute-change events all recompute the same condition, so Continue
	 * follows every edit to the field.
	 */
	@Override
	public void insertUpdate( DocumentEvent e )
	{
		enableContinue(canEnableContinue());
	}

	@Override
	public void removeUpdate( DocumentEvent e )
	{
		enableContinue(canEnableContinue());
	}

	@Override
	public void changedUpdate( DocumentEvent e )
	{
		enableContinue(canEnableContinue());
	}
}
