/*
 * Builds a sub dialog holding a titled row-order panel with an ascending and a descending radio
 * button, ascending selected at start; init places that panel in the view panel, packs the dialog,
 * then sets a focus order of the radio group followed by the command buttons.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CrossTabsFormat extends BaseSubDialog
{
	/** IDS for components */
	final static String ASCENDING = "IDS_ASCENDING";
	/**
	 * Each key is passed with the parent dialog to a ToggleButtonAction that backs one radio
	 * button.
	 */
	final static String DECENDING = "IDS_DESCENDING";

	/**
	 * Created in setupOrderPanel and read by setFocusTraversalPolicy, so it is null until init has
	 * built the panel.
	 */
	private SpssButtonGroup mRadioButtonGroup;
	
	public CrossTabsFormat(BaseProcedureDialog parent)
	{
		super (parent, parent.getResString("IDS_FORMAT_TITLE"), true);
	}
	
/** Returns help context string for calling help.
* @return Help context string
*/ 
	public String getDialogHelpID()
	{
		return "idh_xtab_format";
	}
	
	
/** Initializes this sub dialog.
* */
	protected void init()
	{
		super.init();
		
	// add in main panel
		JPanel viewPanel =getViewPanel();
		// Must run before setFocusTraversalPolicy, because it creates mRadioButtonGroup, which the
		// focus order adds; reversed, a null would enter the focus list.
		JPanel p = setupOrderPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel,p,gbc,0,0,1,1,anchor,null);
		pack();
		
		//set focus traversal order
		setFocusTraversalPolicy(); 
	}
	
	/**
	 * Sets the traversal focus order
	 */
	private void setFocusTraversalPolicy()
	{
		// Set Focus Traversal Policy 
		Vector vec = new Vector();
		vec.add(mRadioButtonGroup);
		
		// The command buttons follow the radio group in the focus cycle, in the order they sit in
		// mCmdButtonPanel.
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++)
		{
			vec.add(mCmdButtonPanel.getComponent(i));
		}  	
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}
	
/** Create the row order panel
 * @return JPanel The row order panel 
 */
	private JPanel setupOrderPanel()
	{
		JPanel panel1 = new JPanel();
		panel1.setLayout(new GridBagLayout());
		TitledBorder border = new TitledBorder(getResString("IDS_ROW_ORDER"));
		panel1.setBorder(border);
		
		//Ascending order button
		ToggleButtonAction ascendingOrderAction = new ToggleButtonAction(mParentDlg, ASCENDING);
		JRadioButton ascendingOrder = new JRadioButton(ascendingOrderAction);
		// Starting with ascending selected means the group begins with exactly one choice made.
		ascendingOrder.setSelected(true);

		//Descending order button
		ToggleButtonAction decendingOrderAction = new ToggleButtonAction(mParentDlg, DECENDING);
		JRadioButton decendingOrder = new JRadioButton(decendingOrderAction);

		//Radio button Group
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(ascendingOrder);
		mRadioButtonGroup.add(decendingOrder);
		
//		 vertical case
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel1,ascendingOrder, gbc, 0, 0, 1, 1, anchor,insets);
		// Only the last row gets vertical weight, so spare height collects under the descending
		// button and both buttons stay at the top of the panel.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel1,decendingOrder, gbc, 0, 1, 1, 1, anchor,insets);
		
		return panel1;
	}
}
