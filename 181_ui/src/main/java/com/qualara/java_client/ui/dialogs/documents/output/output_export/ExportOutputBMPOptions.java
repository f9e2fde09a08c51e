package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Dialog for the BMP export options
 * 
 */
public class ExportOutputBMPOptions extends BaseExportDialog
{
	
	/**
	 * Parent dialog whose BMP option objects and maps this dialog reads and writes; set once in
	 * the constructor.
	 */
	private final ExportOutputDlg 	mParent;
	private JLabel 					mImageSizeLabel;
    private NumberSpinner 			mImageSizeSpinner;

	
	
	/**
	 * Calls super class' constructor and shows the dialog
	 * @param parent ExportOutputDlg
	 * @param title String
	 * @param bModal boolean
	 */
    public ExportOutputBMPOptions(ExportOutputDlg parent, String title, boolean bModal)
	{
		super(parent, title, bModal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        mParent = parent;
		// The dialog is positioned and shown from the constructor, so building it blocks here when
		// bModal is true.
		setLocationRelativeTo(getParent());		
		setVisible(true);
	}
	
    /**
     * method to return help id
     */
    public String getDialogHelpID() {
	    
	    return "idh_idh_bmp_options";
    }
    
    
    @Override
    public String getPreferenceName() {
    	return "bmp_export_options";
    }
    
    
    @Override
    HashMap<Object, Object> getValuesToLoadSubDlg() 
    {
    	return mParent.getBMPUIMap();
    }
    
    
    @Override
    public HashMap<Object, Object> getPreferenceValues() {
    	
    	HashMap <Object,Object> map  = new HashMap<Object, Object>();
    	// Stores the editor text as typed rather than a parsed number, so an empty or out-of-range
    	// entry is saved unchanged.
    	map.put("bmp_size",((JTextField)mImageSizeSpinner.getEditor()).getText());
    	
    	return map;
    	
    }

	
	@Override
    public void loadStateFromPref(HashMap map) {
		
    	Set<Object> keySet = map.keySet();
    	for (Object o : keySet) {
    	   String key = o.toString();
    	   // Each value is converted with toString, so a null value in the map throws; keys other
    	   // than "bmp_size" are ignored.
    	   String value = map.get(key).toString();
    		
    		if(key.equals("bmp_size")) {
    			((JTextField)mImageSizeSpinner.getEditor()).setText(value);
    		} 
    	}
    	
    }
	
	
	/**
	 * This method updates the parent's export options and option maps
	 * from the dialog's controls
	 */
	public void updateDataStructure() {
		
		// These four strings are not used below; only the image size is written out.
		String option_selected = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
		String option_not_selected = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
		String option_yes = "Yes";
		String option_no = "No";
		
		// data structure to export to the data accessor
		mParent.getMBMPGraphExportOptions().setGraphImageSize(
				Integer.parseInt(((JTextField)mImageSizeSpinner.getEditor()).getText()));
		
		// LinkedHashMap to store file type options 
		LinkedHashMap optionsMap = mParent.getMBMPOptionsHashMap();
		// The "bmp_size" key must match the key read by loadStateFromPref and written by
		// getPreferenceValues.
		HashMap uiHashMap = mParent.getBMPUIMap();
		// Only the first name of the resource array is used, as the label for the image size
		// entry.
		String[] bmpOptionsKeys = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES");
		optionsMap.put(bmpOptionsKeys[0], 
				((JTextField)mImageSizeSpinner.getEditor()).getText());

		// The same text goes to three places: the export options as an int, the options map under
		// its display name, and the UI map.
		uiHashMap.put("bmp_size",((JTextField)mImageSizeSpinner.getEditor()).getText());


	}
	


	/**
	 * Nothing to export here; always succeeds
	 */
	@Override
    public boolean exportData() {
		
    	// The exported data is produced by the parent dialog; this dialog only collects options.
    	return true;
    }
    
	/**
	 * Resets values to defaults
	 *
	 */
	public void reset() {

		setDefaults();

	}


	/**
	 * Validates the image size when user pressed OK/Continue button
	 *
	 */
    public boolean okContinuePressed() {

		JTextField imgSizeTextField = (JTextField)mImageSizeSpinner.getEditor();
		// Empty text is rejected before parsing, because Integer.parseInt on an empty string
		// throws.
		if(imgSizeTextField.getText().length() == 0)
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"),
					VersionInfo.getAppVersionString());
			imgSizeTextField.requestFocus();
			return false;
		}

		// Non-numeric text still throws here; a value of 0 or below passes this check unchanged.
		if(Integer.parseInt((imgSizeTextField).getText()) > 200)
		{
			// Any answer other than 1 keeps the dialog open; answer 1 clamps the size to 200 and
			// accepts it.
			if(SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.YES_NO_OPTION) != 1)
			{
				imgSizeTextField.requestFocus();
				return false;
			}
			else
				imgSizeTextField.setText("200");
		}

		return true;
	}

	/**
	 * Initializes image size label and spinner ctrl
	 *
	 */
	private void initVars() {
    	
		// label for Image Size text field
		mImageSizeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
		
		// spinner Model for image size
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100, 1, 200, 1);
		
		// number spinner
		IntTextField tempIntTextField = new IntTextField(1, 200, true);
		// The editor limits typed input to 1..200, the same range as the spinner model.
		tempIntTextField.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
		mImageSizeSpinner = new NumberSpinner(tempIntTextField, spinnerModel);
		
		// The label targets the text editor, not the spinner, so its mnemonic moves focus into the
		// text field.
		mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());
		
		// Must run after the spinner exists, because setDefaults writes to its editor.
		setDefaults();
	}
	
    /**
	 * sets the default values to the dialog
	 */
	private void setDefaults()
	{
	    // image size
	    final int defaultImageSize = 100;
	    ((JTextField)mImageSizeSpinner.getEditor()).setText(String.valueOf(defaultImageSize));
	}
	
	/**
	 * Initializes variables, ctrls and layout the controls on panel
	 *
	 */
	protected void init() {
		
		// The base class builds the view panel and command buttons that are used below.
		super.init();
		
		JPanel panel = getViewPanel();
		
		// The controls must be created before they are laid out and before the focus order is set.
		initVars();

		
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets crtlInset = new Insets(insets.top, insets.left, insets.bottom, insets.right);
		
		
		DialogUtil.addUsingGBL(panel, setUpImageSizePanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, crtlInset);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Runs after the base init so that mCmdButtonPanel is already filled with its buttons.
		setFocusTraversalPolicy();
		pack();
	}
	
	/**
	 * method to create the panel for bmp options
	 * @return JPanel 
	 */
	private JPanel setUpImageSizePanel()
	{
		
		int row = 0;
		
		JPanel imgDSizePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets groupBoxCrtlInset = new Insets( 
				insets.top, 
				insets.left, 
				insets.bottom, 
				insets.right);
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imgDSizePanel, mImageSizeLabel, gbc, 
				0, row, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, groupBoxCrtlInset);
		// The spinner column takes the extra width, which keeps the label at its natural size.
		gbc.weightx = 1.0D;

		DialogUtil.addUsingGBL(imgDSizePanel, mImageSizeSpinner, gbc, 
				1, row, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, groupBoxCrtlInset);
		
		
		return imgDSizePanel;
		
	}

	/**
	 * Sets the focus traversal order of ctrls on the panel
	 *
	 */
	private void setFocusTraversalPolicy() {
		
		Vector<Object> v = new Vector<Object>();

		//Image Size text field
		JTextField widthtextfiled = (JTextField)mImageSizeSpinner.getEditor();
		// The editor is added instead of the spinner, so Tab moves straight into the text field.
		v.add(widthtextfiled);
		
		// command buttons
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

	}






}
