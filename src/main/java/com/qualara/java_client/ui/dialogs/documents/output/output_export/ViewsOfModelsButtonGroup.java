/*
 * Builds a titled, vertical panel of three radio buttons for how model views are exported: print
 * setting, all views or visible views. Print setting is selected at first. The selection can be
 * read in three forms: an export-constant string, an IExportOptions.ModelViewOptions value, or
 * display text. A positive width switches the first button to a multi-line control of that width.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ViewsOfModelsButtonGroup   {

	private JRadioButton mPrintSetRadio;
	private JRadioButton mAllViewsRadio;
	private JRadioButton mVisibleViewsRadio;
	private SpssButtonGroup mVMButtonGroup;
	private JPanel mVMPanel;
	private BaseExportDialog mParent;
	/**
	 * Zero, set by the one-argument constructor, keeps a plain radio button; a positive value is
	 * the pixel width of the multi-line print-setting button.
	 */
	int mMultiWidth;

	public ViewsOfModelsButtonGroup(BaseExportDialog parent) {
		super();
		mParent=parent;
		mMultiWidth=0;
		initVars();
	}
	
	public ViewsOfModelsButtonGroup(BaseExportDialog parent,int wd) {
		super();
		mParent=parent;
		mMultiWidth=wd;
		initVars();
	}
	
	public JPanel getPanel(){
		return mVMPanel;
	}
	public SpssButtonGroup getButtonGroup(){
		return mVMButtonGroup;
	}
	
	/**
	 * The three getters test the buttons in the same order and use the visible-views result
	 * whenever neither of the first two is selected. Their index 0 to 2 matches the order of the
	 * buttons.
	 */
	public String getSelectedOption() {
		if (this.mPrintSetRadio.isSelected()) {
			return IExportOptionConstants.HTML_MODELVIEW_VALUES[0];
		} else if (this.mAllViewsRadio.isSelected()) {
			return IExportOptionConstants.HTML_MODELVIEW_VALUES[1];
		} else {
			return IExportOptionConstants.HTML_MODELVIEW_VALUES[2];
		}
	}	

	public IExportOptions.ModelViewOptions getSelectedOptionMV() {
		if (this.mPrintSetRadio.isSelected()) {
			return IExportOptions.ModelViewOptions.MVPrintSetting;
		} else if (this.mAllViewsRadio.isSelected()) {
			return IExportOptions.ModelViewOptions.MVExportAll;
		} else {
			return IExportOptions.ModelViewOptions.MVExportVisible;
		}
	}
	
	public String getSelectedOptionUI() {
		if (this.mPrintSetRadio.isSelected()) {
			// Print setting reports its resource text rather than the button's text, whichever
			// button class was created.
			return mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO");
		} else if (this.mAllViewsRadio.isSelected()) {
			return this.mAllViewsRadio.getText();
		} else {
			return this.mVisibleViewsRadio.getText();
		}
	}
	
	/**
	 * Sizes the multi-line button to the configured width and twice the all-views button's
	 * preferred height. For example, a 20-pixel radio with a width of 300 gives 300 by 40. It does
	 * nothing when the width is zero.
	 */
	public void setRadioButtonSize(){
		if (mMultiWidth>0){
			mPrintSetRadio.setMinimumSize(new Dimension(mMultiWidth,mAllViewsRadio.getPreferredSize().height*2));
			mPrintSetRadio.setPreferredSize(new Dimension(mMultiWidth,mAllViewsRadio.getPreferredSize().height*2));
		}
	}
	/**
	 * Initialize members
	 */
	private void initVars() {
		if (mMultiWidth>0){
			mPrintSetRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent,
					"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"),mMultiWidth);
		}
		else{
			mPrintSetRadio = new JRadioButton(new ToggleButtonAction(mParent,
					"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));
		}
		this.mAllViewsRadio = new JRadioButton(new ToggleButtonAction(mParent,
				"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO"));
		this.mVisibleViewsRadio = new JRadioButton(new ToggleButtonAction(mParent,
				"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO"));
		mVMButtonGroup = new SpssButtonGroup();
		this.mVMButtonGroup.add(this.mPrintSetRadio);
		this.mVMButtonGroup.add(this.mAllViewsRadio);
		this.mVMButtonGroup.add(this.mVisibleViewsRadio);
		this.mPrintSetRadio.setSelected(true);
		mVMPanel = PanelFactory.getBasicPanel(new JComponent[] {
		this.mPrintSetRadio, this.mAllViewsRadio,
		this.mVisibleViewsRadio }, PanelFactory.PanelType.yaxis,
		mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"));
		// Called last because it reads the all-views button's preferred height, so all three
		// buttons must already exist.
		setRadioButtonSize();
		
	}  
	
}
