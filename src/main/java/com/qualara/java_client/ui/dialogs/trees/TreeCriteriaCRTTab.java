/*
 * A tab in the tree-procedure dialog that offers three impurity radio buttons, each above a
 * read-only wrapping text area, and a numeric field for the minimum change in improvement.
 * initPanel builds the controls, disables them and lays them out. aboutToShowTab then reads the
 * dependent variables from the parent TreeDlg's data model and enables the controls by measurement
 * level. After that it asks getDefaultFocusComponent, on a later event-queue turn, which control
 * gets focus. validateTab delegates to isValidate, which rejects a missing, unparsable or
 * non-positive minimum change.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class TreeCriteriaCRTTab extends BaseProcedureTab implements FocusListener  {
	
	/**
	 * Default minimum change written by setDefaults; it parses to 0.0001, which is above zero and
	 * so passes isValidate.
	 */
	final static String MIN_CHANGE_VALUE = "0.0001";
	final static String GINI_RADIO_KEY = "IDS_TREE_CRI_CRT_GINI_RADIO";
	final static String TWOING_RADIO_KEY = "IDS_TREE_CRI_CRT_TWOING_RADIO";
	final static String ORDERED_TWOING_RADIO_KEY = "IDS_TREE_CRI_ORDER_RADIO";
	final static String MIN_CHANGE_IN_IMPROVEMENT = "";    
	
	private JRadioButton mGiniRadio;
	private JRadioButton mTwoingRadio;
	private JRadioButton mOrderedTwoingRadio;
	/**
	 * Built from the impurity panel in setupImpurityPanel and placed as one entry at the head of
	 * the focus order.
	 */
	private SpssButtonGroup mGroup;
	private FloatTextField mMinChangeText;
	private JTextArea mSplitArea;
	private JTextArea mCateArea;
	private JTextArea mSimilarArea;	

	public TreeCriteriaCRTTab (BaseTabbedSubDialog dialog) {
		super(dialog, true);
	}
	/**
	 * Selecting the whole field on focus lets typed input replace the old value.
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mMinChangeText)) {
			mMinChangeText.selectAll();
		}
	}
	/**
	 * No source check is needed, since initVars registers this listener only on mMinChangeText;
	 * clearing the selection drops the highlight left by focusGained.
	 */
	public void focusLost(FocusEvent e) {
		mMinChangeText.setSelectionStart(0);
		mMinChangeText.setSelectionEnd(0);
	} 
	
	/**
	 *  check the data validity
	 */
	public boolean isValidate() {
		boolean rc = true;
		boolean invalid;
		try {
			// The length test short-circuits, so empty text is rejected without parsing. Text such
			// as "abc" makes Double.valueOf throw, which the catch marks invalid. "0" parses but
			// fails the <=0 test, while "0.0001" passes.
			invalid = mMinChangeText.getText().length() < 1 || Double.valueOf(mMinChangeText.getText())<=0;
		} catch (NumberFormatException e) {
			invalid = true;
		}
		if (invalid) {	
			SpssAlertOptionPane.showInformationMessageDialog(mParent, 
					getResString("ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG"), VersionInfo.getAppVersionString());
			TreeDlg.setSelectionText(mMinChangeText);
			rc = false;			
		}
		return rc;
	}
	/**
	 * Get help topic for this dialog box
	 */
	public String getDialogHelpID() {
		return "idh_idd_criteria_crt"; //$NON-NLS-1$
	}
	
	/**
	 * Return the default focus component.
	 */
	public JComponent getDefaultFocusComponent() {
		// The cast requires the dialog's parent to be a TreeDlg; any other parent throws
		// ClassCastException.
		DialogDataModel dialogDataModel = ((TreeDlg)mParent.getParent()).getDialogDataModel();
		LocallyUniqueId dataSrcID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(dataSrcID);
		ISpssVariable[] vars =	dialogDataModel.getVarArray("IDS_TREE_DEPENDENT_VAR_LIST"); // get the selected var
		boolean nominalMode = false;
		boolean ordinalMode = false;
		// Each dependent variable whose measurement level prints as "nominal" sets nominalMode,
		// each "ordinal" one sets ordinalMode, and any other level is skipped. For example, one
		// nominal and one scale variable give nominalMode only.
		if(null != vars) { //check the measurement level of the selected var
			for (ISpssVariable var : vars) {
				if(!(var.getMeasurementLevel().toString().equals("nominal")))
					if(!(var.getMeasurementLevel().toString().equals("ordinal")))
						continue;
					else {
						ordinalMode = true;
					}
				else {
					nominalMode = true;
				}
			}
		}	
		// With neither mode the radios are disabled, so focus goes to the minimum-change field.
		if(nominalMode || ordinalMode) {
			// The ordered-twoing radio is returned only with a nominal variable and that radio
			// selected. Otherwise Gini is returned if selected, and twoing in every other case.
			if(nominalMode && mOrderedTwoingRadio.isSelected()) {
				return mOrderedTwoingRadio;
			}
			else {
				if(mGiniRadio.isSelected()) {
					return mGiniRadio;
				}
				else {
					return mTwoingRadio;
				}			
			}
		}
		else {
			return mMinChangeText;
		}	
	}	

	/**
	 * When about to show this tab, make sure the Impurity controls are enabled or
	 * disabled based on the measurement level of the dependent variable.
	 */
	protected void aboutToShowTab() {
		// The focus order is rebuilt on each show, so it picks up the command buttons present at
		// that time.
		setFocusTraversalPolicy();

		DialogDataModel dialogDataModel = ((TreeDlg)mParent.getParent()).getDialogDataModel();
		LocallyUniqueId dataSrcID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(dataSrcID);
		ISpssVariable[] vars = dialogDataModel.getVarArray("IDS_TREE_DEPENDENT_VAR_LIST"); // get the selected var
		boolean nominalMode = false;
		boolean ordinalMode = false;
		if(null != vars) { //check the measurement level of the selected var
			for (ISpssVariable var : vars) {
				if(!(var.getMeasurementLevel().toString().equals("nominal")))
					if(!(var.getMeasurementLevel().toString().equals("ordinal")))
						continue;
					else {
						ordinalMode = true;
					}
				else {
					nominalMode = true;
				}
			}
		}	
			
		// Gini and twoing, with their text areas, are enabled for either mode. Ordered twoing and
		// its area are enabled only when an ordinal variable is present, so a nominal-only
		// selection leaves them disabled.
		if(nominalMode || ordinalMode) {
			mGiniRadio.setEnabled(true);
			mSplitArea.setEnabled(true);
			mTwoingRadio.setEnabled(true);
			mCateArea.setEnabled(true);
			if (ordinalMode) {
				mOrderedTwoingRadio.setEnabled(true);
				mSimilarArea.setEnabled(true);
			}
			else {
				mOrderedTwoingRadio.setEnabled(false);
				mSimilarArea.setEnabled(false);
			}
		}
		else {
			// Gini is reselected while everything is disabled, so the group never holds a disabled
			// non-default choice.
			mGiniRadio.setEnabled(false);
			mGiniRadio.setSelected(true);
			mSplitArea.setEnabled(false);
			mTwoingRadio.setEnabled(false);
			mCateArea.setEnabled(false);
			mOrderedTwoingRadio.setEnabled(false);
			mSimilarArea.setEnabled(false);
		}
		mMinChangeText.setOpaque(true);
		// Deferring the request lets the tab finish showing before focus is moved.
		SwingUtilities.invokeLater(new Runnable() {
	           public void run() {
	               getDefaultFocusComponent().requestFocus();
	           }
	       }); 
	}

	protected boolean validateTab() {
	return isValidate();
}
	protected void initPanel() {
		super.initPanel();
		// initVars must run first, because setDefaults and the layout below dereference the fields
		// it creates.
		initVars();
		setDefaults();
		GridBagConstraints gbc = new GridBagConstraints();
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int gap = DialogUtil.getComponentGroupGap();
		Insets stds = DialogUtil.getStandardDialogInsets();
		// The impurity panel spans three columns of row 0 and takes all extra space (weight 1,
		// fill BOTH). Row 1 holds the label, the field and a trailing label at their natural
		// sizes.
		Insets insets = new Insets(stds.top, stds.left, gap, gap);
		gbc.weightx=1;
		gbc.weighty=1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBLOnSpssTab(this, setupImpurityPanel(), gbc, 0, 0, 3, 1, ANCHOR, insets);  
		
		JLabel ml = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_CRT_MIN_CHANGE");
		ml.setLabelFor(mMinChangeText);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// Row 1 sits gap-6 below the panel and is indented by twice the group gap.
		Insets stdsx = new Insets(gap - 6, gap*2, 0, 0); 
		DialogUtil.addUsingGBLOnSpssTab(this, ml, gbc, 0, 1, 1, 1, ANCHOR, stdsx);
		DialogUtil.addUsingGBLOnSpssTab(this, mMinChangeText, gbc, 1, 1, 1, 1, ANCHOR, stdsx);
		gbc.weightx = 0;
		JLabel tl = new JLabel(getResString("IDS_TREE_CRI_CRT_LARGE_VAL"));
		DialogUtil.addUsingGBLOnSpssTab(this,tl, gbc, 2, 1, 1, 1, ANCHOR, stdsx);
		
		setFocusTraversalPolicy();		
	}
	
	private void setFocusTraversalPolicy() {
		// The order is the button group, then the minimum-change field, then each JButton in the
		// command panel in component order; other components in that panel are skipped.
		Vector focusVector = new Vector();
		focusVector.add(mGroup);
		focusVector.add(mMinChangeText);
		JPanel buttons = mParent.getCmdButtonPanel();
		for (int i = 0; i < buttons.getComponentCount(); i++) {
			Component comp = buttons.getComponent(i);
			if (comp instanceof JButton)
				focusVector.add(comp);
		}
		setComponentOrder(focusVector);
	}

	private void setDefaults() {
		// Everything starts disabled until aboutToShowTab finds a nominal or ordinal dependent
		// variable.
		mMinChangeText.setText(MIN_CHANGE_VALUE);
		mGiniRadio.setSelected(true);
		//set all of them disabled
		mGiniRadio.setEnabled(false);
		mSplitArea.setEnabled(false);
		mTwoingRadio.setEnabled(false);
		mCateArea.setEnabled(false);
		mOrderedTwoingRadio.setEnabled(false);
		mSimilarArea.setEnabled(false);
	}
	
	private JPanel setupImpurityPanel() {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_CRT_IMPURITY_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;

		Insets stds = DialogUtil.getStandardControlInsets(); 
		gbc.weightx=1;
		gbc.weighty=0;
		gbc.fill = GridBagConstraints.HORIZONTAL;	
		// The grid rows are 0 Gini, 1 split area, 3 twoing, 4 category area, 6 ordered twoing and
		// 7 similar area. Each text area is indented eight left insets under its radio.
		DialogUtil.addUsingGBLOnSpssTab(p, mGiniRadio, gbc, 0, 0, 1, 1, ANCHOR, stds);
	
		final int gap = DialogUtil.getComponentGroupGap();
		Insets stdsx = new Insets(stds.top, 8*stds.left, 0, stds.right); 
		DialogUtil.addUsingGBLOnSpssTab(p, mSplitArea, gbc, 0, 1, 1, 1, ANCHOR, stdsx);
		stdsx.set(stds.top, 8*stds.left, stds.bottom, stds.right); 
		DialogUtil.addUsingGBLOnSpssTab(p, mTwoingRadio, gbc, 0, 3, 1, 1, ANCHOR, stds);
		stdsx.set(stds.top, 8*stds.left, 0, stds.right);
		DialogUtil.addUsingGBLOnSpssTab(p, mCateArea, gbc, 0, 4, 1, 1, ANCHOR, stdsx);
		stdsx.set(stds.top, 8*stds.left, stds.bottom, stds.right);
		DialogUtil.addUsingGBLOnSpssTab(p, mOrderedTwoingRadio, gbc, 0, 6, 1, 1, ANCHOR, stds);
		stdsx.set(stds.top, 8*stds.left, gap, stds.right);
		// Only the last row has vertical weight, so it absorbs the extra height and keeps the rows
		// above packed at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBLOnSpssTab(p, mSimilarArea, gbc, 0, 7, 2, 1, ANCHOR, stdsx);
		// The group is created after the radios are added to p.
		mGroup = DialogUtil.createButtonGroup(p); //button group
		
		return p;
	}

	private void initVars() {
		ToggleButtonAction ginia = new ToggleButtonAction(mParent, GINI_RADIO_KEY);
		mGiniRadio = new JRadioButton(ginia);
		ToggleButtonAction twoa = new ToggleButtonAction(mParent, TWOING_RADIO_KEY);
		mTwoingRadio = new JRadioButton(twoa);
		ToggleButtonAction ordera =  new ToggleButtonAction(mParent, ORDERED_TWOING_RADIO_KEY);
		mOrderedTwoingRadio = new JRadioButton(ordera);
		// The lower bound is 0 and setIncludeMinRange(false) excludes the bound itself, which
		// matches the strictly positive rule in isValidate.
		mMinChangeText = new FloatTextField(true);
		mMinChangeText.setMinVal(0.0); 
		mMinChangeText.setIncludeMinRange(false);
		TextFieldAction mctxta = new TextFieldAction(mParent, MIN_CHANGE_IN_IMPROVEMENT);
		mMinChangeText.setAction(mctxta);	
		mMinChangeText.addFocusListener(this);
		
		// The three text areas serve as wrapping captions. They are not editable, not focusable
		// and transparent, use the radio font, and wrap on words with a preferred size of 2 rows
		// by 50 columns.
		mSplitArea = new JTextArea(getResString("IDS_TREE_CRI_CRT_SPLIT_LABEL"));
		mSplitArea.setEditable(false);
		mSplitArea.setFont(mOrderedTwoingRadio.getFont());
		mSplitArea.setRows(2);
		mSplitArea.setFocusable(false);
		mSplitArea.setOpaque(false);
		mSplitArea.setWrapStyleWord(true);
		mSplitArea.setLineWrap(true);
		mSplitArea.setColumns(50);
		
		mCateArea = new JTextArea(getResString("IDS_TREE_CRI_CRT_CATE_LABEL"));
		mCateArea.setEditable(false);
		mCateArea.setFont(mOrderedTwoingRadio.getFont());
		mCateArea.setRows(2);
		mCateArea.setFocusable(false);
		mCateArea.setOpaque(false);
		mCateArea.setWrapStyleWord(true);
		mCateArea.setLineWrap(true);
		mCateArea.setColumns(50);
		
		mSimilarArea = new JTextArea(getResString("IDS_TREE_CRI_CRT_SIMIALR_LABEL"));
		mSimilarArea.setEditable(false);
		mSimilarArea.setFont(mOrderedTwoingRadio.getFont());
		mSimilarArea.setRows(2);
		mSimilarArea.setFocusable(false);
		mSimilarArea.setOpaque(false);
		mSimilarArea.setWrapStyleWord(true);
		mSimilarArea.setLineWrap(true);
		mSimilarArea.setColumns(50);
	}
}
