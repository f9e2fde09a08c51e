/*
 * Defines PowerPoint export options: a checkbox for slide titles on tables and an image size
 * spinner limited to 1 to 200, starting at 100. loadOptions fills the controls from getOptions and
 * writes defaults back when values are missing. continuePressed validates the spinner's text
 * before saveOptions stores both values. When focus leaves either control, the parent job is
 * marked modified if its value differs from the stored one.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

class ProductionPPTOptionsDlg extends ProductionOptionsDlg implements FocusListener {

	ProductionPPTOptionsDlg(ProductionJobDlg parent, String title, boolean modal) {
		super(parent, title, modal);
	}
	
	@Override
	protected String getDialogHelpID() {
		return "idh_prod_expopt_ppt";
	}
	
    public void focusGained(FocusEvent e) {
        
    }

    public void focusLost(FocusEvent e) {
        // The stored Boolean is unboxed here, so it must be non-null.
        if (e.getSource() == mTableOptionCheck) {
        	if (mTableOptionCheck.isSelected() != getOptions().getTableSlideTitle()) {
        		mParent.setModified(true);
        	}
        } else if (e.getSource() == mImageSizeSpinner.getEditor()) {
        	// Compares with equals, so a stored null also counts as a change.
        	if (!mImageSizeSpinner.getValue().equals(getOptions().getImageSize())) {
        		mParent.setModified(true);
        	}
        }
    }
	
	public boolean continuePressed(){
		// Checks the editor's raw text, not the model value. Empty text, or a number outside
		// 1..200, shows a warning naming the range, resets the spinner to 100, refocuses it and
		// returns false so the dialog stays open. For example 250 is rejected and replaced by 100,
		// while 150 is saved and the dialog closes.
		if (((JTextField)mImageSizeSpinner.getEditor()).getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), SPINNER_MINIMUM_VALUE, SPINNER_MAXIMUM_VALUE),VersionInfo.getAppVersionString());
			mImageSizeSpinner.setValue(DEFAULT_SPINNER_VALUE);
			mImageSizeSpinner.requestFocus();
			return false;
		} else {
			// The editor is the IntTextField given to the spinner in initVars, and its text is
			// parsed as a decimal integer.
			int value = Integer.valueOf(((IntTextField)mImageSizeSpinner.getEditor()).getText()).intValue();
			if (!((value >= SPINNER_MINIMUM_VALUE) && (value <= SPINNER_MAXIMUM_VALUE))) {
				SpssAlertOptionPane.showWarningMessageDialog(this, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), SPINNER_MINIMUM_VALUE, SPINNER_MAXIMUM_VALUE),VersionInfo.getAppVersionString());
				mImageSizeSpinner.setValue(DEFAULT_SPINNER_VALUE);
				mImageSizeSpinner.requestFocus();
				return false;
			} else {
				saveOptions();
				return true;
			}
		}
	}
	
	@Override
	protected Vector<Object> getTraversal() {
		// Focus moves from the checkbox to the spinner, then to the command buttons the base class
		// appends.
		Vector<Object> traversal = new Vector<Object>();
		traversal.add(mTableOptionCheck);
		traversal.add(mImageSizeSpinner);
		return traversal;
	}

	@Override
	protected void loadOptions() {
		// Missing settings default to a checked title and a size of 100, and both defaults are
		// written back to the options.
		Boolean slideTitle = getOptions().getTableSlideTitle();
		if (slideTitle == null) {
			slideTitle = true;
			getOptions().setTableSlideTitle(slideTitle);
		}
		mTableOptionCheck.setSelected(slideTitle);
		
		Integer imageSize = getOptions().getImageSize();
		if (imageSize == null){
			imageSize = DEFAULT_SPINNER_VALUE;
			getOptions().setImageSize(imageSize);
		}
		mImageSizeSpinner.getModel().setValue(imageSize);
	}

	@Override
	protected void saveOptions() {
		getOptions().setTableSlideTitle(mTableOptionCheck.isSelected());
		// Stores the model value, cast to Integer because the model was built from int values.
		getOptions().setImageSize((Integer) (mImageSizeSpinner.getModel().getValue()));
	}

	@Override
	protected JPanel setupTableOptionPanel() {
		JPanel tableOptionPanel = new JPanel(true);
		
		tableOptionPanel.setLayout(new GridBagLayout());
		tableOptionPanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_TABLE_OPTIONS_TITLE")));
	
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		   
		int labelGap = DialogUtil.getComponentGroupGap();
		// The lone checkbox sits four gaps below the border and two gaps in from the left.
		Insets compInsets = new Insets(labelGap * 4, labelGap * 2, labelGap, 0);
		DialogUtil.addUsingGBL(tableOptionPanel, mTableOptionCheck, constraints, 0, 0, 1, 1, anchor, compInsets);

		return tableOptionPanel;
	}

	@Override
	protected JPanel setupImagePanel() {
		
		JPanel imagePanel = new JPanel(true);
		
		imagePanel.setLayout(new GridBagLayout());
		imagePanel.setBorder(new TitledBorder(getResString("IDS_PRODUCTION_IMAGE_OPTIONS_TITLE")));
		
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;

		int labelGap = DialogUtil.getComponentGroupGap();
		   
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Label and spinner share row 1, the label's top inset is 2 pixels larger than the
		// spinner's, and the spinner column takes the spare width.
		Insets compInsets = new Insets(labelGap* 4 + 4, labelGap * 2, labelGap*3, labelGap);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imagePanel, mImageSizeLabel, constraints, 0, 1, 1, 1, anchor, compInsets);
		
		compInsets.set(labelGap *4 + 2, labelGap * 2, labelGap*3, labelGap);
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imagePanel, mImageSizeSpinner, constraints, 1, 1, 1, 1, anchor, compInsets);

		return imagePanel;
	}

	@Override
	protected void initVars() {
		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_PRODUCTION_SLIDE_TITLE");
		mTableOptionCheck = new JCheckBox(action);
		mTableOptionCheck.addFocusListener(this);
		
		mImageSizeLabel = DialogUtil.createLabel(this, "IDS_PRODUCTION_IMAGE_SIZE");
		
		// These bounds match the range continuePressed checks.
		SpinnerNumberModel imageSizeModel = new SpinnerNumberModel(DEFAULT_SPINNER_VALUE, SPINNER_MINIMUM_VALUE, SPINNER_MAXIMUM_VALUE, SPINNER_STEP_SIZE_VALUE);
		IntTextField textField = new IntTextField(true);
		textField.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
		mImageSizeSpinner = new NumberSpinner(textField, imageSizeModel);
		// The listener is placed on the editor field to match the source check in focusLost;
		// setLabelFor lets the label's mnemonic move focus to the spinner.
		mImageSizeSpinner.getEditor().addFocusListener(this);
		mImageSizeLabel.setLabelFor(mImageSizeSpinner);
	}

	private JCheckBox mTableOptionCheck;
	private JSpinner mImageSizeSpinner;
	private JLabel mImageSizeLabel;
}
