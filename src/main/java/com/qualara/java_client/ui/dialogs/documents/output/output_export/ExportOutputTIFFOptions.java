/*
 * Lets the user set the TIFF graph image size, from 1 to 200 with a default of 100, in one spinner
 * and passes it back to the owning export dialog. The parent's TIFF UI map supplies the stored
 * values that the base dialog loads. updateDataStructure writes the accepted size back into that
 * map, so the value is there the next time the dialog opens. The same text is also parsed into the
 * parent's TIFF graph export options and copied into its option-name map for display. Every read
 * and write goes through the spinner's text editor rather than the spinner model.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class ExportOutputTIFFOptions extends BaseExportDialog {

	/**
	 * Owning export dialog; it holds the TIFF option objects and maps that this dialog reads and
	 * updates.
	 */
	private ExportOutputDlg mParent;
	private JLabel mImageSizeLabel;
	private NumberSpinner mImageSizeSpinner;
		
	public ExportOutputTIFFOptions(ExportOutputDlg parent,String title,boolean bIsModel) {
		super(parent, title, bIsModel,false,CommonDlgResBundle.getDefaultResourceBundleName(),CommonDlgResBundle.getImageFolder()    );
		mParent = parent;
		this.setLocationRelativeTo(getParent());
		// The dialog is shown as soon as it is built, so callers get control back only after
		// setVisible returns.
		setVisible(true);				
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idh_tiff_options";
	}

	@Override
	public String getPreferenceName() {
		return "tiff_export_options";
	}

	/**
	 * Returns the parent's map itself, the same map updateDataStructure writes to, so a later
	 * opening starts from the last accepted size.
	 */
	@Override
	HashMap<Object, Object> getValuesToLoadSubDlg() {		
		return mParent.getTIFFUIMap();
	}

	@Override
	public HashMap<Object, Object> getPreferenceValues() {
		// The only entry is the raw editor text stored under "tiff_size", the one key
		// loadStateFromPref acts on.
		HashMap<Object,Object>map_of_prefvalues=new HashMap();
		map_of_prefvalues.put("tiff_size",((JTextField)(mImageSizeSpinner.getEditor())).getText());
		return map_of_prefvalues;
	}

	@Override
	public void loadStateFromPref(HashMap map_of_prefvalues) {
		// Any key other than "tiff_size" is skipped, so an empty map or a map without that key
		// leaves the current text unchanged.
		Iterator iter=map_of_prefvalues.keySet().iterator();
		while (iter.hasNext()) {
			String prefName = iter.next().toString();
			String state = map_of_prefvalues.get(prefName).toString();
			if (prefName.equals("tiff_size")){
			  ((JTextField)(mImageSizeSpinner.getEditor())).setText(state);	
			}
		}			
	}
	
	/**
	 * Integer.parseInt needs non-empty digit text; okContinuePressed rejects empty text and caps
	 * values above 200 before the size is used.
	 */
	@Override
	public void updateDataStructure() {		
		mParent.getMTIFFGraphExportOptions(). setGraphImageSize(Integer
				.parseInt(((JTextField) (mImageSizeSpinner.getEditor()))
						.getText()));
		LinkedHashMap<String,String> mHashMap_of_OptionValuesByName = mParent.getMTIFFOptionsHashMap();
		HashMap<Object,Object> mtiff_map_of_resr_values=mParent.getTIFFUIMap();
		// The display map is keyed by the first name in the TIFF option-names resource array, and
		// the value is the size text as typed.
		mHashMap_of_OptionValuesByName.put(getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES")[0], ((JTextField) (mImageSizeSpinner.getEditor())).getText());
		// Keeping the UI map in step lets getValuesToLoadSubDlg restore this size the next time
		// the dialog opens.
		mtiff_map_of_resr_values.put("tiff_size", ((JTextField) (mImageSizeSpinner.getEditor())).getText());
	}

	@Override
	public boolean exportData() {
		// nothing to export from this dialog
		return true;
	}

	@Override
	public void reset() {
		setDefaults();
	}
	
	@Override
	public boolean okContinuePressed() {
		// if the image size is empty, display an error msg
		JTextField imageTxtField = ((JTextField) (mImageSizeSpinner.getEditor()));
		// Empty text is refused with a warning, and focus goes back to the field so the user can
		// correct it.
		if (imageTxtField.getText().length() == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(this, 
						getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"),
						VersionInfo.getAppVersionString());
				imageTxtField.requestFocus();
			return false;
		}
		//see if it is greater than 200, display confirm dialog
		if (Integer.parseInt(imageTxtField.getText()) > 200) {

			// For text such as "250" the user is asked whether to continue. Yes replaces the text
			// with "200" and accepts, while No returns focus to the field and keeps the dialog
			// open.
			int selection = SpssAlertOptionPane.showConfirmDialog(this, 
					getResString("ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion, 
					SpssAlertOptionPane.OptionType.YES_NO_OPTION);
						
			if (selection == SpssAlertOptionPane.YES_OPTION) {
				imageTxtField.setText("200");
				return true;
			}
			imageTxtField.requestFocus();
			return false;
		}

		return true;
	}	

	/**
	 * Init members
	 */
	private void initVars() {
		
		/** create label */
		mImageSizeLabel = DialogUtil.createLabel(this,"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");

		/** create NumberSpinner control */
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100,
				1, 200, 1);		

		// The field gets the same 1 to 200 bounds as the spinner model, which starts at 100 with a
		// step of 1.
		IntTextField field = new IntTextField(1, 200, true);
		field.setAction( new TextFieldAction( this, "IMAGE_SIZE_KEY") );
		mImageSizeSpinner = new NumberSpinner(field, spinnerModel);		
		// Binding the label to the editor rather than the spinner means the label's mnemonic moves
		// focus straight into the text field.
		mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());
		
		setDefaults();
	}

	/**
	 * Writes the text directly instead of setting the model; reset uses the same path.
	 */
	private void setDefaults() {
		((JTextField)(mImageSizeSpinner.getEditor())).setText(String.valueOf(100));
	}	
	
	@Override
	protected void init() {
		// call super
		super.init();
		// get view panel
		final JPanel viewPanel = getViewPanel();
		// init ui
		initVars();
		// define Constraints instance
		final GridBagConstraints c = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final Insets insets = DialogUtil.getStandardControlInsets();
		
		c.weightx = 1.0d;
		c.weighty = 1.0d;		
		// The image-size panel fills the single grid cell at (0,0) and takes all extra space,
		// anchored top-left.
		DialogUtil.addUsingGBL(viewPanel, this.setUpImageSizePanel(), c, 0, 0, 1,
				1, anchor, insets);
		setFocusTraversalPolicy();
		pack();		
	}		
	
	/**
	 * Set up image size panel
	 * 
	 * @return JPanel object
	 */
	private JPanel setUpImageSizePanel() {
		final JPanel panel = new JPanel(new GridBagLayout());
		final GridBagConstraints c = new GridBagConstraints();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		final Insets insets = DialogUtil.getStandardControlInsets();
		
		c.fill = GridBagConstraints.NONE;			
		DialogUtil.addUsingGBL(panel, this.mImageSizeLabel, c, 0, 0, 1, 1,
				anchor, insets);
		// Only the spinner column gets horizontal weight, so extra width goes to the right of the
		// label.
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, this.mImageSizeSpinner, c, 1, 0, 1, 1,
				anchor, insets);		
		return panel;
	}	
	
	/**
	 * Tab order starts at the size editor and then visits each command-button panel component in
	 * its panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> v = new Vector<Component>();
		v.add(mImageSizeSpinner.getEditor());
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}
	
}
