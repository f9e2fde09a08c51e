/*
 * Options sub-dialog for mediation analysis, letting the user exclude or include user-missing
 * values, with read-only explanatory text around the two radio buttons. init creates the
 * components, selects the exclude radio, lays out one titled panel and sets the focus order. The
 * constructor then fills the explanation area, positions the dialog relative to its parent and
 * sizes it to a preferred width of 350 before packing.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class MAOptions extends BaseSubDialog  {

	/**
	 * Keys given to the ToggleButtonAction behind each radio button.
	 */
	public static final String EXCLUDE_RADIO_KEY = "IDS_MA_OPTIONS_EXCLUDE_RADIO";
	public static final String INCLUDE_RADIO_KEY = "IDS_MA_OPTIONS_INCLUDE_RADIO";
	
	private JRadioButton mExcludeRadio;
	private JRadioButton mIncludeRadio; 
	private SpssButtonGroup mUserGroup;
	private JTextArea mSpecifyArea;

	/**
	 * setTextOfArea writes to mSpecifyArea, which initVars creates, so initVars must have run
	 * before this line. The preferred width is fixed at 350 and the height is the current height
	 * plus 25.
	 */
	public MAOptions(BaseProcedureDialog parent, String title) {
		super(parent,title, true);
		setTextOfArea(title);
		setLocationRelativeTo(getParent());
		setPreferredSize(new Dimension(350, getHeight()+25));
		pack();
	}

	@Override
	public String getDialogHelpID() {		
		return "";
	}
	
	/**
	 * initVars runs before setDefaults and before the panel setup, because both of those use the
	 * radio buttons it creates.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Top panel
		JPanel userPanel = setupUserMIssingValuesPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, userPanel, gbc,0, 0, 1, 1, anchor, null);		

		// add tab order
		setFocusTraversalPolicy();
		pack();
	}

	/**
	 * Focus order: the radio group as one stop, then each child of the command button panel in
	 * container order.
	 */
	private void setFocusTraversalPolicy(){
		Vector vec = new Vector();
		// Add user missing components
		vec.add(mUserGroup);
		// Add commandbutton panel
		int noOfBtns = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < noOfBtns; i++) {
			vec.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}
	
	private void setTextOfArea(String dialogTitle) {		
		if(dialogTitle.equals(getResString("IDS_MA_OPTIONS_TITLE"))){
				mSpecifyArea.setText(getResString("IDS_MA_OPTIONS_SPECIFY_LABEL")); 		
		}
		else{
	
			mSpecifyArea.setText(getResString("IDS_MA_OPTIONS_SPECIFY_LABEL"));  	
		}
		
	}

	/**
	 * Rows: 0 the explanation area, 1 exclude, 2 include, 3 a wrapping note. The button group is
	 * made from the panel only after both radios have been added to it.
	 */
	private JPanel setupUserMIssingValuesPanel(){
		JPanel userPanel = new JPanel(new GridBagLayout());
		userPanel.setBorder(new TitledBorder(getResString("IDS_MA_OPTIONS_USER_MISSINGI_TITLE")));

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets stdInsets = DialogUtil.getStandardControlInsets();

		Insets radioSetInsets = stdInsets;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(userPanel, mSpecifyArea, gbc, 0, 0, 1, 1, anchor, stdInsets);

		
		
		gbc.fill =  GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(userPanel, mExcludeRadio, gbc, 0, 1, 1, 1, anchor, radioSetInsets);
		DialogUtil.addUsingGBL(userPanel, mIncludeRadio, gbc, 0, 2, 1, 1, anchor, radioSetInsets);		

		// The note is three rows high, not editable, not focusable, transparent and word-wrapped,
		// so it reads like label text and is skipped by Tab.
		JTextArea rowTextArea = new JTextArea(getResString("IDS_MA_OPTIONS_TEXT_AREA"));
		rowTextArea.setRows(3);
		rowTextArea.setEditable(false);		
		rowTextArea.setOpaque(false);
		rowTextArea.setFocusable(false);
		rowTextArea.setWrapStyleWord(true);
		rowTextArea.setLineWrap(true);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;		
		gbc.fill = GridBagConstraints.BOTH;
		int grpMargin = DialogUtil.getGroupBoxInnerMargin();
		// Keeps the standard insets except on the right, where the group box's inner margin is
		// used instead.
		Insets rowTextAreaInsets = new Insets(radioSetInsets.top, radioSetInsets.left, radioSetInsets.bottom, grpMargin);
		DialogUtil.addUsingGBL(userPanel, rowTextArea, gbc, 0, 3, 1, 1, anchor, rowTextAreaInsets);
	
		mUserGroup = DialogUtil.createButtonGroup(userPanel);	    

		return userPanel;
	}

	private void setDefaults(){
		mExcludeRadio.setSelected(true);
	}

	/**
	 * The explanation area starts empty; setTextOfArea fills it later in the constructor.
	 */
	private void initVars() {
		//user missing radiobutton
			
		ToggleButtonAction ta = new ToggleButtonAction(this, EXCLUDE_RADIO_KEY);
		mExcludeRadio = new JRadioButton(ta);
		
		ToggleButtonAction tb = new ToggleButtonAction(this, INCLUDE_RADIO_KEY);
		mIncludeRadio = new JRadioButton(tb);
		
		mSpecifyArea = new JTextArea();
		mSpecifyArea.setEditable(false);		
		mSpecifyArea.setFocusable(false);
		mSpecifyArea.setWrapStyleWord(true);
		mSpecifyArea.setLineWrap(true);
		mSpecifyArea.setOpaque(false);
		mSpecifyArea.setText("");	
	}
}
