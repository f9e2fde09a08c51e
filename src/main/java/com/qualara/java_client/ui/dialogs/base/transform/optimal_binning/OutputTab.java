/*
 * Builds the output tab with three checkboxes for endpoints, descriptive statistics and model
 * entropy, where only endpoints is checked by default. getOutputTabSyntax turns the checked boxes
 * into a /PRINT subcommand, and the focus order over the three boxes is rebuilt each time the tab
 * is shown.
 */
package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class OutputTab extends BaseProcedureTab {
	private JCheckBox mEndpointsCheck;
	private JCheckBox mDescriptiveCheck;
	private JCheckBox mModelCheck;

	public OutputTab(BaseTabbedDialog dialog) {
		super(dialog, true);
	}

	@Override
	public void reset() {
		super.reset();
		// These are the same defaults initVars sets, so a reset returns the tab to its first-shown
		// state.
		mEndpointsCheck.setSelected(true);
		mDescriptiveCheck.setSelected(false);
		mModelCheck.setSelected(false);

	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_output_panel";
	}

	protected void initPanel() {
		super.initPanel();

		initVars();
		addComponents(this);
	}

	protected void aboutToShowTab() {
		super.aboutToShowTab();
		setFocusTraversalPolicy();
	}

	
	//	Returns the component that gets the focus when the tab is shown
	@Override
	protected JComponent getDefaultFocusComponent() 
	{
		return mEndpointsCheck;
	}
	
	
	// Keywords always come in a fixed order, whatever order the boxes were checked in. For
	// example, endpoints and entropy checked gives the SyntaxUtil prefix followed by " ENDPOINTS
	// ENTROPY", and no box checked gives the prefix followed by " NONE"; unlike the options
	// syntax, no newline is added.
	String getOutputTabSyntax() 
    {
		StringBuffer buf = new StringBuffer();
        buf.append(SyntaxUtil.getSubCommand("/PRINT"));
        //	Add the case of non checked
		if ((!mEndpointsCheck.isSelected()) && (!mDescriptiveCheck.isSelected()) && (!mModelCheck.isSelected()) )
		{
			buf.append(" NONE");
		}
		else
		{
			if ( mEndpointsCheck.isSelected() )
				buf.append(" ENDPOINTS");
			if ( mDescriptiveCheck.isSelected() )
                buf.append(" DESCRIPTIVES");
			if ( mModelCheck.isSelected() )
                buf.append(" ENTROPY");
		}
		return(buf.toString());       
	}

	private void initVars() 
	{
		ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK");
	    mEndpointsCheck = new JCheckBox(action);
	    action = new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK");
	    mDescriptiveCheck = new JCheckBox(action);
	    action = new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK");
	    mModelCheck = new JCheckBox(action);	    
	    
		// Only the endpoints checkbox is checked by default.
	    mEndpointsCheck.setSelected(true);
	}

	private void addComponents(JPanel parent) {
		JComponent[] displayComponents = new JComponent[3];

		displayComponents[0] = mEndpointsCheck;
		displayComponents[1] = mDescriptiveCheck;
		displayComponents[2] = mModelCheck;
		JPanel displayPanel = PanelFactory.getBasicPanel(displayComponents, PanelFactory.PanelType.yaxis, getResString("IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL"));
		// The button group returned here is not kept.
		DialogUtil.createButtonGroup(displayPanel);
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.FIRST_LINE_START;
		
		// Add the display group to the panel.
		int yOffset = 0;
		int pad = DialogUtil.getComponentGroupGap();
		Insets paddings = new Insets(pad, 0, 0, 0);		
		// The display panel is the only component, placed in row 0, and weighty 1 gives it any
		// spare vertical space.
		DialogUtil.addUsingGBL(parent, displayPanel, c, 0, yOffset, 1, 1, align, paddings);
	}
	
    private void setFocusTraversalPolicy()
    {
        Vector components = new Vector();
        
        components.add(mEndpointsCheck);
        components.add(mDescriptiveCheck);
        components.add(mModelCheck);
        setComponentOrder(components);
    }
} // end of class
