/*
 * Sub-dialog that edits power-analysis criteria: a significance level text field and two
 * test-direction radio buttons. init creates the controls, lays them out, packs the dialog and
 * sets the tab order. The constructor then applies defaults of 0.05 and non-directional, and
 * attaches this object as a document listener on the field so that Continue is enabled only while
 * the field holds text. The static isTestDirectionDirectional lets other dialogs read the chosen
 * direction from the shared DialogDataModel without opening this dialog. It uses the same key as
 * the directional radio button's action.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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

public class PowerAnalysisIndependentCriteriaSubDlg extends BaseSubDialog implements DocumentListener
{
	public PowerAnalysisIndependentCriteriaSubDlg(BaseProcedureDialog parentDlg, String title, boolean extView)
	{
		super(parentDlg, title, true);
		// setDefaults and addListeners dereference controls that only initVars creates, so init
		// must already have run by the time these calls are reached.
		setDefaults();
		addListeners();
		setLocationRelativeTo(parentDlg);
		// This is applied last, so the fixed 450 by 200 size replaces whatever size pack produced
		// in init.
		setSize(new Dimension(450, 200));
	}
	
	public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	
	/**
	 * The insets are cloned so that they are a separate object from the one DialogUtil returns.
	 * Each indented level below adds 20 pixels to the left inset, so a base left of 5 gives 25 for
	 * level one and 45 for level two.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
			   BASE_INSETS.bottom, BASE_INSETS.right);
	private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20,
			   LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
	
	/**
	 * These fields are declared without initializers. A value assigned by an overridden init while
	 * the superclass constructor runs is therefore not cleared afterwards.
	 */
	private FloatTextField 	mSignificanceLevelField;
	private SpssButtonGroup	mTestDirectionRBGroup;
	private JRadioButton	mTestDirectionNonDirectionalRB;
	private JRadioButton	mTestDirectionDirectionalRB;

	public static boolean isTestDirectionDirectional(DialogDataModel dataModel)
   	{
   	   // Returns false when the model has no entry for the key, which matches the non-directional
   	   // button that setDefaults selects.
   	   return (new Boolean(dataModel.containsBooleanKey("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO") ? dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO") : false)).booleanValue();
   	}
	
   	public String getDialogHelpID()
   	{
   		return "idh_power_independent_criteria";
   	}
    
    public static String getSubDialogSyntax(DialogDataModel dataModel)
    {
    	StringBuffer syntaxBuff = new StringBuffer();
    	return syntaxBuff.toString();
    }
    
	/**
	 * Overridden init
	 */
	protected void init()
	{
		// The order matters. Controls must exist before setupPanel places them, and the focus
		// policy is built last because it reads the command button panel's components.
		super.init();
		this.initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}
	
	protected void initVars()
	{
		// Significance level
		mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
		mSignificanceLevelField.setAllowMinMax(false, false);
		mSignificanceLevelField.setColumns(8);
		mSignificanceLevelField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));
		
		// Test direction radio buttons
		mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
		mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
		mTestDirectionRBGroup = new SpssButtonGroup();
		mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
		mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
	}

	private void addListeners()
	{
		// Every insert, removal or attribute change in the field's document calls back into this
		// class, which re-evaluates the Continue button.
		mSignificanceLevelField.getDocument().addDocumentListener(this);
	}
	
	/**
	 * The constructor runs this before addListeners, so setting the text here does not trigger the
	 * Continue check.
	 */
	private void setDefaults()
	{
		// Significance level
		mSignificanceLevelField.setText("0.05");
		
		// Test direction
		mTestDirectionNonDirectionalRB.setSelected(true);
	}
	
	/**
	 * This does all the hard Layout work!
	 */
	private void setupPanel(JPanel viewPanel)
	{
		GridBagConstraints gbcPanel = new GridBagConstraints();
		int nVsep = DialogUtil.getComponentGroupGap();
		Insets sectionInsets = new Insets(nVsep/2, 0, nVsep/2, 0);
		
		// Vars for JPanel
		gbcPanel.weightx = 0;
		gbcPanel.weighty = 0;

    	int nAnchor = GridBagConstraints.FIRST_LINE_START;
		
		mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
		mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
		
    	JPanel contentsPanel = new JPanel(new GridBagLayout());
		JLabel sigLevelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
		sigLevelLabel.setLabelFor(mSignificanceLevelField);
		JPanel sigLevelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigLevelPanel.add(sigLevelLabel);
		sigLevelPanel.add(mSignificanceLevelField);
		DialogUtil.addUsingGBL(contentsPanel, sigLevelPanel, gbcPanel, 0, 0, 1, 1, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(contentsPanel, createTestDirectionPanel(), gbcPanel, 0, 1, 1, 1, nAnchor, BASE_INSETS);
		
		// Add a vertical spacer to push contents to top of panel
		gbcPanel.weighty = 1;
		DialogUtil.addUsingGBL(contentsPanel, new JPanel(), gbcPanel, 2,0,1,1, nAnchor, BASE_INSETS);
		// gbcPanel is reused for every add, so weighty is reset to stop later components from
		// claiming spare vertical space.
		gbcPanel.weighty = 0;
    																	    	
		// Add contents to the view panel & force all contents top and left
		DialogUtil.addUsingGBL(viewPanel, contentsPanel, gbcPanel, 0, 0, 1, 1, nAnchor, BASE_INSETS);

		// Add a spacer below the contents to take up the remaining space
		gbcPanel.weightx = 1;
		gbcPanel.weighty = 1;
		// This spacer takes weights of 1 while the contents panel was added with 0. All spare
		// width and height therefore goes to the spacer, and the contents stay at the top left.
		DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbcPanel, 0,1,1,1, nAnchor, BASE_INSETS);
	}
	
	/**
	 * Builds the panel for the test direction
	 */
	private JPanel createTestDirectionPanel()
	{
		JPanel directionPanel = new JPanel(true);
		directionPanel.setLayout(new GridBagLayout());
		directionPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
		
		GridBagConstraints gbcDir = new GridBagConstraints();
		// A weightx of 1, fill NONE and a first-line-start anchor keep each radio button at its
		// natural width, aligned left inside the titled box.
		gbcDir.weightx = 1;
		gbcDir.weighty = 0;
		
		Insets dirInsets = DialogUtil.getStandardControlInsets();
    	int nAnchor = GridBagConstraints.FIRST_LINE_START;
    	
    	gbcDir.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(directionPanel, mTestDirectionNonDirectionalRB, gbcDir, 0, 0, 1,1, nAnchor, BASE_INSETS);
		DialogUtil.addUsingGBL(directionPanel, mTestDirectionDirectionalRB, gbcDir, 0, 1, 1,1, nAnchor, BASE_INSETS);
		
		return directionPanel;
	}
	
	private void setFocusTraversalPolicy()
	{
		// Tab order is the significance field, then the non-directional button, then each
		// component of the command button panel in container order.
		Vector<Object> fcsOrder = new Vector<Object>();
		fcsOrder.add(mSignificanceLevelField);
		fcsOrder.add(mTestDirectionNonDirectionalRB);
		
		int nButtons = mCmdButtonPanel.getComponentCount();
		Component btn = null;
		for (int i = 0; i < nButtons; i++)
		{
			btn = mCmdButtonPanel.getComponent(i);
			fcsOrder.add(btn);
		}
		
   		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(fcsOrder, false));
	}

	/**
	 * Determines if the Continue button should be enabled or not.
	 */
	private boolean canEnableContinue()
	{
		// Only emptiness is checked, so any non-empty text enables Continue, including text made
		// only of spaces.
		return (mSignificanceLevelField.getText().length() > 0);
	}

    /**
     * All three document callbacks run the same recomputation, so typing, deleting and attribute
     * changes all keep Continue in step with the field.
     */
    public void insertUpdate(DocumentEvent arg0)
    {
    	enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent arg0)
    {
    	enableContinue(canEnableContinue());
    }

    public void changedUpdate(DocumentEvent arg0)
    {
    	enableContinue(canEnableContinue());
    }

}
