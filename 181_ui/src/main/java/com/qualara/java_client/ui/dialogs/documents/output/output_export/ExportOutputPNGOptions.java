/*
 * Shows a modal-capable dialog for PNG export settings (image size and color depth) and copies
 * them into the parent export dialog's objects. When the dialog opens, values come from the
 * parent's PNG UI map or from saved preferences through loadStateFromPref. On OK,
 * okContinuePressed checks the size and updateDataStructure writes both settings to the parent's
 * PNGGraphExportOptions, its display options map and its UI map. The color depth is stored as a
 * display string in the options map but as a PNG_COLOR_DEPTH_VALUES entry in the UI map and
 * preferences.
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
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class ExportOutputPNGOptions extends BaseExportDialog {

	private JLabel mImageSizeLabel;
	private JLabel mColorDepthLabel;
	private NumberSpinner mImageSizeSpinner;
	private JComboBox mColorDepthCombo;
	private final ExportOutputDlg 	mParent;

	
    /**
     * The parent is kept as both the Swing owner and the source of the shared export maps.
     */
    public ExportOutputPNGOptions(ExportOutputDlg parent, String title, boolean bModal)
	{
        super(parent, title, bModal, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        mParent = parent;
		setLocationRelativeTo(getParent());		
		// Showing the dialog is the last step; when bModal is true, a Swing dialog blocks here
		// until it is closed.
		setVisible(true);
	}
	
    
    public String getDialogHelpID() {
	    
	    return "idh_idh_png_options";
    }
    
    
    @Override
    public String getPreferenceName() {
    	return "png_export_options";
    }
    
    
    @Override
    public HashMap<Object, Object> getPreferenceValues() {
    	HashMap <Object,Object> map  = new HashMap<Object, Object>();
    	map.put("png_size",((JTextField)mImageSizeSpinner.getEditor()).getText());
    	// The combo index is used directly as an index into PNG_COLOR_DEPTH_VALUES, so the combo
    	// items and that array must stay in the same order.
    	int selectedColorDepth = mColorDepthCombo.getSelectedIndex();
    	map.put("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[selectedColorDepth]);
    	return map;
    }
    
    
    @Override
    HashMap<Object, Object> getValuesToLoadSubDlg() {
    	return mParent.getPNGUIMap();
    }
    
    
    @Override
    public void loadStateFromPref(HashMap map) {
    	Set<Object> keySet = map.keySet();
    	// Keys other than the two PNG keys are ignored, so a map holding other settings loads
    	// without error.
    	for (Object o : keySet) {
    	   String key = o.toString();
    	   String value = map.get(key).toString();
    		
    		if(key.equals("png_size")) {
    			((JTextField)mImageSizeSpinner.getEditor()).setText(value);
    		} else if(key.equals("png_color_depth_key")) {
    			
    			int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES, value);
    			// An index past the combo's last item falls back to the first entry; for example,
    			// with two items a saved value at index 3 selects index 0.
    			if(index > mColorDepthCombo.getItemCount()-1) {
    				mColorDepthCombo.setSelectedIndex(0);
    			} else {
    				mColorDepthCombo.setSelectedIndex(index);
    			}
    			
    		} 
    	}
    }
    
    
    /**
	 * This method updates the parent's export options and option maps
	 * from the dialog's controls
	 */
	public void updateDataStructure() {
	
		PNGGraphExportOptions diagramPngExportOptions = mParent.getMPNGGraphExportOptions();
		LinkedHashMap optionsMap = mParent.getMPNGOptionsHashMap();
		HashMap uiHashMap = mParent.getPNGUIMap();
		// Integer.parseInt relies on the size text having already been checked as non-empty by
		// okContinuePressed.
		diagramPngExportOptions.setGraphImageSize(
				Integer.parseInt(((JTextField)mImageSizeSpinner.getEditor()).getText()));
		// get selected Color Depth
		int nSelectedColorDepth = mColorDepthCombo.getSelectedIndex();
		
		// put image size option to the option maps
		String[] pngOptionsKeys = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");
		optionsMap.put(pngOptionsKeys[0], ((JTextField)mImageSizeSpinner.getEditor()).getText());
		uiHashMap.put("png_size",((JTextField)mImageSizeSpinner.getEditor()).getText());
		
		// Only index 1 selects Grays; index 0 and any other index map to Current.
		if(nSelectedColorDepth == 0)
			diagramPngExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
		else
			if(nSelectedColorDepth == 1)
				diagramPngExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Grays);
			else
				diagramPngExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
		
		// The display map gets the combo item text. For example, with index 1 it stores the
		// combo's second item under pngOptionsKeys[1], while the UI map below stores
		// PNG_COLOR_DEPTH_VALUES[1].
		optionsMap.put(pngOptionsKeys[1], mColorDepthCombo.getItemAt(nSelectedColorDepth));
		
		 uiHashMap.put("png_color_depth_key",IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[nSelectedColorDepth]);

	}
	
	/**
	 * Nothing to export here; always succeeds
	 */
	@Override
    public boolean exportData() {
	    // The actual export is carried out elsewhere; returning true lets the dialog close.
	    return true;
    }
    

	/**
	 * Resets values to defaults
	 *
	 */
	public void reset() {

		// Resetting restores size 100 and the first color depth entry.
		setDefaults();

	}


	/**
	 * Validates the image size when user pressed OK/Continue button
	 *
	 */
    public boolean okContinuePressed() {

		JTextField imgSizeTextField = (JTextField)mImageSizeSpinner.getEditor();
		// An empty size shows a warning and keeps the dialog open, with focus back on the size
		// field.
		if(imgSizeTextField.getText().length() == 0)
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG"),
					VersionInfo.getAppVersionString());
			imgSizeTextField.requestFocus();
			return false;
		}

		// A size above 200 asks for confirmation. A reply of 1 clamps the text to "200" and
		// accepts; for example, 250 becomes 200. Any other reply keeps the dialog open.
		if(Integer.parseInt(imgSizeTextField.getText()) > 200)
		{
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
	 * Initializes image size label and spinner ctrl, color depth combo and their label
	 *
	 */
	private void initVars() {
    	// label for Image Size text field
		mImageSizeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL");
		
		// spinner Model for image size
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100, 1, 200, 1);
		
		// number spinner
		IntTextField tempIntTextField = new IntTextField(1, 200, true);
		tempIntTextField.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
		// The spinner starts at 100, steps by 1 and is bounded to 1..200; the IntTextField editor
		// uses the same bounds.
		mImageSizeSpinner = new NumberSpinner(tempIntTextField, spinnerModel);
		
		mImageSizeLabel.setLabelFor(mImageSizeSpinner.getEditor());
		
		mColorDepthLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL");
		mColorDepthCombo = new JComboBox(getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO_NEW"));
		mColorDepthLabel.setLabelFor(mColorDepthCombo);
		// setDefaults runs last because it needs both the spinner editor and the combo to exist.
		setDefaults();
	}
	
   /**
	 * sets the default values to controls of the dialog
	 */
	private void setDefaults()
	{
	    // image size
	    final int defaultImageSize = 100;
	    ((JTextField)mImageSizeSpinner.getEditor()).setText(String.valueOf(defaultImageSize));
	    mColorDepthCombo.setSelectedIndex(0);
	}
	
	/**
	 * Initializes variables, ctrls and layout the controls on panel
	 *
	 */
	protected void init() {

		// super.init() runs first so the view panel and command button panel exist before the
		// controls are added.
		super.init();
		
		JPanel panel = getViewPanel();
				
		// The controls must be created before the layout code below uses them.
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets miscCrtlInset = new Insets( 
				insets.top, 
				insets.left, 
				insets.bottom, 
				insets.right);
		
		// The color depth row uses the group box inner margin as its top inset instead of the
		// standard top inset.
		Insets groupBoxCrtlInset = new Insets( 
				DialogUtil.getGroupBoxInnerMargin(), 
				insets.left, 
				insets.bottom, 
				insets.right);
		

		DialogUtil.addUsingGBL(panel, mImageSizeLabel, gbc, 
				0, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, miscCrtlInset);

		DialogUtil.addUsingGBL(panel, mImageSizeSpinner, gbc, 
				1, 0, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, miscCrtlInset);

		DialogUtil.addUsingGBL(panel, mColorDepthLabel, gbc, 
				0, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, groupBoxCrtlInset);
		// Fill and the weights are changed only just before the combo is added, so the combo's
		// cell takes the extra space.
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		DialogUtil.addUsingGBL(panel, mColorDepthCombo, gbc, 
				1, 1, 1, 1, 
				GridBagConstraints.FIRST_LINE_START, groupBoxCrtlInset);

		
		
		// The focus order is set after the controls exist and after super.init() has filled
		// mCmdButtonPanel.
		setFocusTraversalPolicy();

		// The dialog is packed only after all controls are laid out.
		pack();

	}

	/**
	 * Sets the focus traversal order of ctrls on the panel
	 *
	 */
	private void setFocusTraversalPolicy() {
		
		Vector<Object> v = new Vector<Object>();

		//Image Size text field
		JTextField widthtextfiled = (JTextField)mImageSizeSpinner.getEditor();
		v.add(widthtextfiled);
		
		// Tab order runs from the size editor to the combo, then through the command buttons in
		// panel order.
		v.add(mColorDepthCombo);
		
		// command buttons
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		
		// Passes the ordered list of components to the dialog's focus traversal policy.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

	}

}
