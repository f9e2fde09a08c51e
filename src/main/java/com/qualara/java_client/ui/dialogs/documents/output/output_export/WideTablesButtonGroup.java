/*
 * Builds a titled, vertical panel of three radio buttons for how wide tables are exported: wrap,
 * shrink or extend. Wrap is selected at first. Callers read the choice as an export-constant
 * string, an IExportOptions.WideTablesOptions value, or the selected button's text. They place the
 * panel with getPanel and can reach the group through getButtonGroup.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class WideTablesButtonGroup   {

	private JRadioButton mWrapRadio;
	private JRadioButton mShrinkRadio;
	private JRadioButton mExtendRadio;
	private SpssButtonGroup mWTButtonGroup;
	private JPanel mWTPanel;
	private BaseExportDialog mParent;

	public WideTablesButtonGroup(BaseExportDialog parent) {
		super();
		mParent=parent;
		initVars();
	}

	public JPanel getPanel(){
		return mWTPanel;
	}
	public SpssButtonGroup getButtonGroup(){
		return mWTButtonGroup;
	}

	/**
	 * Index 0, 1 or 2 follows the button order wrap, shrink, extend; any state where neither wrap
	 * nor shrink is selected maps to extend.
	 */
	public String getSelectedOption() {
		if (this.mWrapRadio.isSelected()) {
			return IExportOptionConstants.WORD_WIDETABLE_VALUES[0];
		} 
		else if (this.mShrinkRadio.isSelected()) {
			return IExportOptionConstants.WORD_WIDETABLE_VALUES[1];
		}  
		else {
			return IExportOptionConstants.WORD_WIDETABLE_VALUES[2];
		}
	}

	/**
	 * Uses the same test order as getSelectedOption, so the string and enum forms always name the
	 * same choice.
	 */
	public IExportOptions.WideTablesOptions getSelectedOptionMV() {
		if (this.mWrapRadio.isSelected()) {
			return IExportOptions.WideTablesOptions.WT_Wrap;
		} 
		else if (this.mShrinkRadio.isSelected()) {
			return IExportOptions.WideTablesOptions.WT_Shrink;
		}  
		else {
			return IExportOptions.WideTablesOptions.WT_Extend;
		}
	}

	/**
	 * Returns the text of the selected button, which comes from its resource-keyed action, with
	 * extend again as the fallback.
	 */
	public String getSelectedOptionUI() {
		if (this.mWrapRadio.isSelected()) {
			return this.mWrapRadio.getText();
		} 
		else if (this.mShrinkRadio.isSelected()) {
			return this.mShrinkRadio.getText();
		}  
		else {
			return this.mExtendRadio.getText();
		}
	}
	/**
	 * Initialize members
	 */
	private void initVars() {
		this.mWrapRadio = new JRadioButton(new ToggleButtonAction(mParent,
				"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO"));
		this.mShrinkRadio = new JRadioButton(new ToggleButtonAction(mParent,
				"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO"));
		this.mExtendRadio = new JRadioButton(new ToggleButtonAction(mParent,
				"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO"));
		mWTButtonGroup = new SpssButtonGroup();
		this.mWTButtonGroup.add(this.mWrapRadio);
		this.mWTButtonGroup.add(this.mShrinkRadio);       
		this.mWTButtonGroup.add(this.mExtendRadio);
		// Wrap is the default, and the three getters report it until the user picks another
		// button.
		this.mWrapRadio.setSelected(true);
		// Buttons are stacked in the same order the getters test them, under a resource-supplied
		// group title.
		mWTPanel = PanelFactory.getBasicPanel(new JComponent[] {
		this.mWrapRadio, this.mShrinkRadio,
		this.mExtendRadio }, PanelFactory.PanelType.yaxis,
		mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"));

	}  
}
