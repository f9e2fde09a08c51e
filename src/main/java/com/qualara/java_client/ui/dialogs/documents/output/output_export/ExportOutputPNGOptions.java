/*
 * Lets the user set PNG graph export options: an image size from 1 to 200 (default 100) and a
 * color depth chosen from a combo box (default is its last item). Settings move between a string
 * map and the controls through loadStateFromPref and getPreferenceValues, using the keys png_size
 * and png_color_depth_key. okContinuePressed checks the size text before accepting.
 * updateDataStructure writes the choices into the parent's PNGGraphExportOptions, summary map and
 * UI map.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

@SuppressWarnings("serial")
public class ExportOutputPNGOptions extends BaseExportDialog {
		
	private JLabel mImageSizeLabel;
	private JLabel mColorDepthLabel;
	
	private NumberSpinner mImageSizeSpinner;
	/**
	 * Combo position i is mapped to PNG_COLOR_DEPTH_VALUES[i] and to the color depth ladder in
	 * updateDataStructure, so the resource items, that array and the ladder must share one order.
	 */
	private JComboBox mColorDepthCombo;
	
	private ExportOutputDlg mParent;
	
	public ExportOutputPNGOptions(ExportOutputDlg parent, String title, boolean modal) {
		super(parent, title, modal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		
		mParent = parent;
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	public String getDialogHelpID() {
		return "idh_idh_png_options";
	}
	
	public String getPreferenceName() {
		return "png_export_options";
	}

	/**
	 * Size is saved as the raw editor text, not the spinner model value. A selected index of -1
	 * would make the array lookup throw.
	 */
	public HashMap<Object, Object> getPreferenceValues() {
		HashMap<Object, Object> values = new HashMap<Object, Object>();

		values.put("png_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());
		int selectedIndex = mColorDepthCombo.getSelectedIndex();
		values.put("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[selectedIndex]);
		return values;
	}
	
	HashMap<Object, Object> getValuesToLoadSubDlg() {
		return mParent.getPNGUIMap();
	}
	
	@SuppressWarnings("unchecked")
	public void loadStateFromPref(HashMap map) {
		String key, val;
		int index;
		Iterator itr = map.keySet().iterator();
		while(itr.hasNext()) {
			key = itr.next().toString();
			val = map.get(key).toString();
			if(key.equals("png_size")) {
				((JTextField) mImageSizeSpinner.getEditor()).setText(val);
			}
			else if(key.equals("png_color_depth_key")) {
				index = DialogUtil.getIndexOfItem(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES, val);
				mColorDepthCombo.setSelectedIndex(index);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	public void updateDataStructure() {
		PNGGraphExportOptions pngOptions = mParent.getMPNGGraphExportOptions();
		LinkedHashMap optionHash = mParent.getMPNGOptionsHashMap();
		HashMap optionUIHash = mParent.getPNGUIMap();
		
		pngOptions.setGraphImageSize(Integer.parseInt(((JTextField) mImageSizeSpinner.getEditor()).getText()));
		
		int selectedIndex = mColorDepthCombo.getSelectedIndex();
		
		String[] option_names = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");
		
		optionHash.put(option_names[0], ((JTextField) mImageSizeSpinner.getEditor()).getText());
		
		optionUIHash.put("png_size", ((JTextField) mImageSizeSpinner.getEditor()).getText());
		
		// Only indices 0 to 6 set a depth. Any other index leaves the previous depth on
		// pngOptions, while the two map writes below still use that index.
		if(selectedIndex == 0)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
		else if(selectedIndex == 1)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.BlackWhite);
		else if(selectedIndex == 2)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Grays);
		else if(selectedIndex == 3)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.SixteenColors);
		else if(selectedIndex == 4)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TwoFiftySixColors);			
		else if(selectedIndex == 5)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor24);
		else if(selectedIndex == 6)
			pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);
		
		// The summary shows the combo's displayed item text.
		optionHash.put(option_names[1], mColorDepthCombo.getItemAt(selectedIndex));
		
		optionUIHash.put("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[selectedIndex]);
	}
			
	public boolean exportData() {
		return true;
	}
	
	public void reset() {
		setDefaults();
	}

	/**
	 * Returning false keeps the dialog open and moves focus back to the size field. Example: "350"
	 * is over 200, so the user is asked; Yes rewrites the text to "200" and accepts, No rejects.
	 * Empty text gives a warning and is rejected. Values up to 200 pass unchecked here.
	 */
	public boolean okContinuePressed() {
		JTextField textField = (JTextField) mImageSizeSpinner.getEditor();
		if (textField.getText().length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG") ,
					VersionInfo.getAppVersionString());
			textField.requestFocus();
			return false;
		}
		else if (Integer.parseInt(textField.getText()) > 200) {
			// Accepting the prompt caps the size at the maximum
			if(SpssAlertOptionPane.showConfirmDialog(this, 
					getResString("ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG"), 
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION) {
				textField.setText("200");
				return true;
			}
			else {
				textField.requestFocus();
				return false;
			}
		}
		else
			return true;
	}
	
	private void initVars() {
		
		mImageSizeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
		// Spinner model: starts at 100, ranges from 1 to 200, and steps by 1. The editor field is
		// given the same 1 to 200 bounds.
		SpinnerNumberModel model = new SpinnerNumberModel(100, 1, 200, 1);
		IntTextField field = new IntTextField(1, 200, true);
		field.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
		mImageSizeSpinner = new NumberSpinner(field, model);
	    // Ties the label to the editor field rather than the spinner.
	    mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());
	    
	    mColorDepthLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL");	
		mColorDepthCombo = new JComboBox(getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO"));
		mColorDepthLabel.setLabelFor(mColorDepthCombo);
		
		setDefaults();
	}

	private void setDefaults() {
		((JTextField) mImageSizeSpinner.getEditor()).setText(String.valueOf(100));
		// The default depth is the last combo item, whatever count the resource array gives.
		mColorDepthCombo.setSelectedIndex(mColorDepthCombo.getItemCount() - 1);
	}
	
	protected void init() {
		super.init();
	
		JPanel viewPanel = getViewPanel();
		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int direction = GridBagConstraints.WEST;
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		// The second row's top inset comes from the group box inner margin instead of the standard
		// inset.
		Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin(), stdInsets.left,
									stdInsets.bottom, stdInsets.right);
		
		DialogUtil.addUsingGBL(viewPanel,
				mImageSizeLabel, gbc,
				0, 0, 1, 1,
				direction, stdInsets);
		DialogUtil.addUsingGBL(viewPanel,
				mImageSizeSpinner, gbc,
				1, 0, 1, 1,
				direction, stdInsets);
		DialogUtil.addUsingGBL(viewPanel,
				mColorDepthLabel, gbc,
				0, 1, 1, 1,
				direction, inset);
		// The combo gets both weights and no fill, so its cell takes the spare space while the
		// controls keep their preferred sizes on the west side.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, 
				mColorDepthCombo, gbc, 
				1, 1, 1, 1, 
				direction, inset);
		
		setFocusTraversalPolicy();
		pack();
	}
	
	@SuppressWarnings("unchecked")
	private void setFocusTraversalPolicy() {
		Vector vector = new Vector();
		int count;
		// Tab order starts at the spinner's editor field, then the combo, then each command button
		// in panel order.
		vector.add(mImageSizeSpinner.getEditor());
		vector.add(mColorDepthCombo);
		count = mCmdButtonPanel.getComponentCount();

		for(int i = 0 ; i < count ; i++) {
			vector.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
	}
}
