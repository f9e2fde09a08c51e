/*
 * Builds a modal sub-dialog with two statistics checkboxes and a two-way missing-value choice. The
 * caller supplies the title and the help id, so this dialog is not tied to one procedure. init
 * creates the controls, selects test-by-test as the default, stacks the titled statistics box
 * above the missing-value box and sets the tab order. The class registers no listeners of its own,
 * so selections change only the state of its controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NonParametricTestsOptions extends BaseSubDialog {
	
	public static final String DESCRIPTIVE_KEY = "IDS_NTO_DESCRIPTIVE";
	public static final String QUARTILES_KEY = "IDS_NTO_QUARTILES";
	public static final String TEST_BY_TEST_KEY = "IDS_NTO_TEST_BY_TEST";
	public static final String LISTWISE_KEY = "IDS_NTO_LISTWISE";
		
	private JCheckBox mDescriptiveCheck;
	private JCheckBox mQuartilesCheck;	
	private SpssButtonGroup mGroup;
	private JRadioButton mTestByTestRadio;
	private JRadioButton  mListwiseRadio;
	//This variable will store help file id
	private String mHelpFile;
	public NonParametricTestsOptions(BaseProcedureDialog parent, String strTitle, String helpFile) {
		super (parent, "", true, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(strTitle);
		//Replacing dialog help file name with passed fileID.This will be displayed on click of help button.
		mHelpFile = helpFile;
	}

	public String getDialogHelpID() {
		return  mHelpFile;
	}

	protected void init() {
		super.init();
		initVars();
		setDefaults();

		JPanel viewPanel = this.getViewPanel();	
		JPanel upperPanel = setupStatisticsPanel();
		JPanel lowerPanel = setupMisingValuePanel(); 
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx =1.0;
		c.weighty =1.0;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.NORTHWEST;
		int gap = DialogUtil.getComponentGroupGap();
		// The bottom inset of one group gap separates the two titled boxes.
		DialogUtil.addUsingGBL(viewPanel, upperPanel, c, 0,0,1,1,c.anchor, new Insets(0,0,gap,0));
		DialogUtil.addUsingGBL(viewPanel, lowerPanel, c, 0,1,1,1,c.anchor, null);
		setFocusTraversalPolicy();
		this.pack();
	}
	
	protected void initVars() {
		mDescriptiveCheck = new JCheckBox(new ToggleButtonAction(this, DESCRIPTIVE_KEY));
		mQuartilesCheck = new JCheckBox(new ToggleButtonAction(this, QUARTILES_KEY));
		mGroup = new SpssButtonGroup ();
		mTestByTestRadio = new JRadioButton(new ToggleButtonAction(this,TEST_BY_TEST_KEY ));
		mGroup.add(mTestByTestRadio);
		mListwiseRadio= new JRadioButton(new ToggleButtonAction(this,LISTWISE_KEY));
		mGroup.add(mListwiseRadio);
	}
	
	/**
	 * Places the two checkboxes side by side in a box titled with the statistics resource text.
	 */
	private JPanel setupStatisticsPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(this.getResString("IDS_NTO_STATISTICS")));
		GridBagConstraints c = new GridBagConstraints();
		Insets margin = DialogUtil.getStandardControlInsets();
	
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(panel, mDescriptiveCheck, c, 0, 0, 1, 1, c.anchor, margin);
		// The second checkbox takes the spare width, keeping the first at its natural size on the
		// left.
		c.weightx = 1;
		DialogUtil.addUsingGBL(panel, mQuartilesCheck, c, 1, 0, 1, 1, c.anchor, margin);
		DialogUtil.createButtonGroup(panel);

		return panel;
	}
	
	/**
	 * Stacks the two missing-value radios vertically in their own titled box.
	 */
	private JPanel setupMisingValuePanel(){
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(this.getResString("IDS_NTO_MISSINGVALUE")));
		GridBagConstraints c = new GridBagConstraints();
		Insets margin = DialogUtil.getStandardControlInsets();
	
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(panel, mTestByTestRadio, c, 0, 0, 1, 1, c.anchor, margin);
		// The last radio takes the spare height so both radios stay at the top of the box.
		c.weighty = 1;
		DialogUtil.addUsingGBL(panel, mListwiseRadio, c, 0, 1, 1, 1, c.anchor, margin);
		return panel;
	}
	
	private void setFocusTraversalPolicy() {
		Vector<Object> vector = new Vector<Object>();
		vector.add(mDescriptiveCheck);
		vector.add(mQuartilesCheck);
		// The radio group is one tab stop, followed by each command button in panel order.
		vector.add(mGroup);	
        // Add the command buttons.
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            vector.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy( vector, false ));
	}	 
	
	/**
	 * Test-by-test starts selected; because both radios share mGroup, listwise starts unselected.
	 */
	private void setDefaults() {
		mTestByTestRadio.setSelected(true);
	}
}
