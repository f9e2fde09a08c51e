/*
 * Provides the options sub-dialog for control charts. It holds a number-of-sigmas field, a
 * minimum-subgroup-size field that exists only when the constructor flag is set, and a checkbox
 * for displaying subgroups. Document listeners on the text fields re-check after every edit that
 * the required fields are non-empty, and enable or disable Continue accordingly. Construction runs
 * initVars, lays out the view panel, packs, and only then builds the focus order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlOptions extends BaseSubDialog implements DocumentListener {

	/**
	 * Both text fields and the checkbox are bound to their actions through these resource keys.
	 */
	static final String NUMBER_OF_SIGMAS_TEXTFIELD = "IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD";
	static final String MIN_SUBGROUP_SIZE_TEXTFIELD = "IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE";
	/**
	 * These defaults are filled in before any document listener is attached, so setting them
	 * starts no Continue check.
	 */
	static final String NUMBER_OF_SIGMAS_TEXTFIELD_DEFAULT_VALUE = "3";
	static final String MIN_SUBGROUP_SIZE_TEXTFIELD_DEFAULT_VALUE = "2";
	static final String DISPLAY_SUBGROUPS_CHECKBOX = "IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX";

	/**
	 * This flag decides whether the subgroup field and label are created at all. When it is false,
	 * both stay null, and every method that uses them checks for that.
	 */
	private boolean mShowMinSubGrpSize;
	private FloatTextField mSigmasTextField;
	private IntTextField mSubgrpTextField;
	private JCheckBox mDisplayCheck;
	private String mDialogHelpId;
	private JLabel mSubgroupLabel;
	
	/**
	 * showMinSubGrp must be recorded before initialize runs, because initVars and setupViewPanel
	 * both branch on it.
	 */
	public ControlOptions(BaseProcedureDialog parent,  String title, boolean showMinSubGrp, String helpId) {
		super(parent, title, true);

		mShowMinSubGrpSize = showMinSubGrp;
		mDialogHelpId = helpId;

		initialize();
		setLocationRelativeTo(parent);
	}

	/**
	 * insertUpdate, removeUpdate and changedUpdate all re-evaluate Continue, so typing, deleting
	 * and attribute changes are treated alike.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	@Override
	public String getDialogHelpID() {
		return mDialogHelpId;
	}
	
	/**
	 * Call this only on a dialog built with showMinSubGrp true, because the label exists only
	 * then.
	 */
	public void setMinSubGroupLabelText(String str) {
		mSubgroupLabel.setText(str);
	}

	/**
	 * Only emptiness is checked here, not the value. For example, sigmas "3" with an empty
	 * subgroup field disables Continue, and without the subgroup field an empty sigmas field alone
	 * disables it.
	 */
	private void enableContinueButton() {
		if (mSubgrpTextField != null)
			enableContinue((mSigmasTextField.getText().length() > 0 
					&& mSubgrpTextField.getText().length() > 0));
		else 
			enableContinue(mSigmasTextField.getText().length() > 0);			
	}
	
	private void initialize() {    

		initVars();
		JPanel viewPanel = getViewPanel();

		// setup view panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, setupViewPanel(), gbc, 0, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, null);

		
		pack();		

		// setup FTP after pack()
		setFocusTraversalPolicy();
	}

	/**
	 * The order is: sigmas field, subgroup field if present, checkbox, then each command button in
	 * the order the button panel holds them.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Object> focusList = new Vector<Object>();		
		focusList.add(mSigmasTextField);
		if (mSubgrpTextField != null)
			focusList.add(mSubgrpTextField);			
		
		focusList.add(mDisplayCheck);

		// Command buttons
		int nCount = mCmdButtonPanel.getComponentCount();
		for (int i =0; i < nCount; i++)
			focusList.add(mCmdButtonPanel.getComponent(i));

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(focusList, false);
		setFocusTraversalPolicy(policy);
	}

	private void initVars() {
		mSigmasTextField = new FloatTextField(1.0, 9.0, 3, true);
		mSigmasTextField.setText(NUMBER_OF_SIGMAS_TEXTFIELD_DEFAULT_VALUE);
		mSigmasTextField.setColumns(3);
		// The listener is added after setText, so the default value causes no callback; later
		// edits go to enableContinueButton.
		mSigmasTextField.getDocument().addDocumentListener(this);
		mSigmasTextField.setAction(new TextFieldAction(this, NUMBER_OF_SIGMAS_TEXTFIELD));
		mSigmasTextField.setCaretPosition(0);
		
		if (mShowMinSubGrpSize) {
			// This field is built only in subgroup mode, and the label created below is paired
			// with it for accessibility.
			mSubgrpTextField = new IntTextField(2, 100, true);
			mSubgrpTextField.setText(MIN_SUBGROUP_SIZE_TEXTFIELD_DEFAULT_VALUE);
			mSubgrpTextField.setColumns(2);
			mSubgrpTextField.getDocument().addDocumentListener(this);
			mSubgrpTextField.setAction(new TextFieldAction(this, MIN_SUBGROUP_SIZE_TEXTFIELD));
			mSubgrpTextField.setCaretPosition(0);
			mSubgroupLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE_LABEL");
			mSubgroupLabel.setLabelFor(mSubgrpTextField);
		}
		ToggleButtonAction action = new ToggleButtonAction(this, DISPLAY_SUBGROUPS_CHECKBOX);
		mDisplayCheck = new JCheckBox(action);	
	}	

	/**
	 * The sigma row is always row 0. In subgroup mode the subgroup row is row 1 and the checkbox
	 * is row 2; otherwise the checkbox moves up to row 1.
	 */
	private JPanel setupViewPanel() {
		JPanel viewPanel = new JPanel(new GridBagLayout());
		JLabel sigmaLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_LABEL");
		sigmaLabel.setLabelFor(mSigmasTextField);

		JPanel sigmaPanel = new JPanel(new GridBagLayout());
		JPanel subGrpSzPanel = new JPanel(new GridBagLayout());

		GridBagConstraints sigmaTxtPanelGBC = new GridBagConstraints();
		sigmaTxtPanelGBC.weightx = 1.0;
		sigmaTxtPanelGBC.weighty = 1.0;
		sigmaTxtPanelGBC.fill = GridBagConstraints.NONE; 

		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets compGrpGapInsets = new Insets(2, 0, 0, 0);
		DialogUtil.addUsingGBL(sigmaPanel, sigmaLabel, sigmaTxtPanelGBC, 
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  compGrpGapInsets);
		// The same Insets object is changed between calls, so each control gets the top, left and
		// bottom gaps set just before it is added.
		compGrpGapInsets.set(0, componentGroupGap, 3, 0);
		DialogUtil.addUsingGBL(sigmaPanel, mSigmasTextField, sigmaTxtPanelGBC, 
				1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  compGrpGapInsets);
		// The sigma row itself gets no vertical weight in the outer panel, so extra height goes to
		// the checkbox row.
		sigmaTxtPanelGBC.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel,  sigmaPanel, sigmaTxtPanelGBC, 
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  null);

		if (mShowMinSubGrpSize) {
			sigmaTxtPanelGBC.weighty = 1.0;
			compGrpGapInsets.set(2, 0, 0, 0);
			DialogUtil.addUsingGBL(subGrpSzPanel, mSubgroupLabel, sigmaTxtPanelGBC, 
					0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  compGrpGapInsets);
			compGrpGapInsets.set(2, componentGroupGap, 3, 0);
			DialogUtil.addUsingGBL(subGrpSzPanel, mSubgrpTextField, sigmaTxtPanelGBC, 
					1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,  compGrpGapInsets);

			sigmaTxtPanelGBC.weighty = 0.0;
			DialogUtil.addUsingGBL(viewPanel,  subGrpSzPanel, sigmaTxtPanelGBC, 
					0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,  null);
			
			// weighty and fill are reset here because the previous row set weighty to 0 and fill
			// was still NONE. This gives the checkbox the spare height and the full width.
			sigmaTxtPanelGBC.weighty = 1.0;
			sigmaTxtPanelGBC.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(viewPanel, mDisplayCheck, sigmaTxtPanelGBC, 
					0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		} else {
			sigmaTxtPanelGBC.weighty = 1.0;
			sigmaTxtPanelGBC.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(viewPanel, mDisplayCheck, sigmaTxtPanelGBC, 
					0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		}

		return viewPanel;
	}
}
