/*
 * Options page for HTML production output, offering an image type combo and an image size spinner
 * bounded 1 to 200 beside an informational note about table options. initVars builds every
 * component from resource bundles and must run before the panel setup methods and loadOptions,
 * which read those fields. loadOptions copies the stored image format and size into the controls,
 * saveOptions writes them back, and continuePressed validates the size before saving. focusLost
 * compares each control with the stored option and flags the parent job dialog as modified when
 * they differ.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.production.ProductionOutput;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

class ProductionHTMLOptionsDlg extends ProductionOptionsDlg implements FocusListener {

	// ui comps
	private JLabel mImageLabel;
	private JTextArea mMessageArea;
	private JLabel mImageTypeLabel;
	private JComboBox			mImageTypeCombo;
	/**
	 * Runs parallel to the combo's display strings: combo index i picks extension i, which
	 * saveOptions turns into an image format.
	 */
	private String[]			mGraphicsFileExtnSupportedArray;
	private JSpinner			mImageSizeSpinner;
	private JLabel				mImageSizeLabel;

	ProductionHTMLOptionsDlg(ProductionJobDlg parent, String producttype, boolean isModal) {
		super(parent, producttype, isModal);
	}
	@Override
    protected String getDialogHelpID() {
		return  "idh_prod_expopt_html";
	}
	/**
	 * Nothing to do on gain; the method exists only to satisfy FocusListener.
	 */
	@Override
    public void focusGained(FocusEvent e) {	
		
	}
	/**
	 * Only the combo and the spinner's editor are registered with this listener, so those are the
	 * two sources checked; a match with the stored option leaves the modified flag untouched.
	 */
	public void focusLost(FocusEvent e) {
		if(e.getSource() == mImageTypeCombo){
			ProductionOutput.ImageFormat importFormat = getOptions().getImageFormat(); 
			if((getImageFormatIndex(importFormat)) != mImageTypeCombo.getSelectedIndex()){
				mParent.setModified(true);
			}
			
		}
		else if(	e.getSource() == mImageSizeSpinner.getEditor() )
		{
			Integer format = getOptions().getImageSize(); 
			if(format != mImageSizeSpinner.getValue() ){
				mParent.setModified(true);
			}
		}
	}
	/**
	 * Validates the text typed in the editor rather than the model value. Empty text, or a number
	 * outside 1 to 200, shows a warning carrying those bounds, resets the spinner to 100,
	 * refocuses the editor and returns false so the caller does not proceed. For example "250"
	 * gives nVal 250, which is above 200, so the warning appears and 100 is restored; "37" passes
	 * and the options are saved.
	 */
	@Override
	public boolean continuePressed() {
		String value = ((JTextField) mImageSizeSpinner.getEditor()).getText();
		int nVal = 0;

		if (value.length() == 0) {
			String msg = MessageFormat.format(
					UIToolResUtil.getString("ERR_WARNING_MESSAGE"), new Object[] { 1,
							200 });
			SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
			mImageSizeSpinner.setValue(100);
			mImageSizeSpinner.getEditor().requestFocus();
			return false;
		} else {
			nVal = Integer.valueOf(((IntTextField) mImageSizeSpinner.getEditor()).getText());
		}
		if ((nVal < 1) || (nVal > 200)) {
			String msg = MessageFormat.format(
					UIToolResUtil.getString("ERR_WARNING_MESSAGE"), new Object[] { 1,
							200 });
			SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
			mImageSizeSpinner.setValue(100);
			mImageSizeSpinner.getEditor().requestFocus();
			return false;
		}
		saveOptions();
		return true;
	}
	/**
	 * Keyboard focus order is the combo, then the spinner's editor; the message area is left out
	 * because initVars makes it non-focusable.
	 */
	@Override
    protected Vector<Object> getTraversal() 
	{	
		@SuppressWarnings("rawtypes")
		Vector v = new Vector();
		v.add(mImageTypeCombo);
       	v.add(mImageSizeSpinner.getEditor());

		
		return v;
	}
	@Override
    protected void loadOptions() 
	{

		// A NULL format is replaced with JPG and written back, so the options hold a real format
		// after loading.
		ProductionOutput.ImageFormat importFormat = getOptions().getImageFormat(); 
		
		if(importFormat == ProductionOutput.ImageFormat.NULL)
		{
			importFormat = ProductionOutput.ImageFormat.JPG;
			getOptions().setImageFormat( ProductionOutput.ImageFormat.JPG);	
		}
		mImageTypeCombo.setSelectedIndex(getImageFormatIndex(importFormat));
		
		// Likewise a missing size defaults to 100 and is stored back into the options.
		Integer format = getOptions().getImageSize(); 
		if(format == null)
		{
			format = 100;
			getOptions().setImageSize(format );	
		}
		// Set through the model so the editor text follows the new value.
		mImageSizeSpinner.getModel().setValue(format);		
		
	}
	@Override
    protected void saveOptions() 
	{
		// The cast holds because the spinner model was built from int arguments, so it holds
		// Integer values.
		getOptions().setImageSize( (Integer) mImageSizeSpinner.getModel().getValue());
		// The combo index indexes the extension array, so both resource arrays must have the same
		// length and order.
		getOptions().setImageFormat( getImageFormatFrom(mGraphicsFileExtnSupportedArray[mImageTypeCombo.getSelectedIndex()]));
		
	}
	/**
	 * Holds no controls, only an info icon and a wrapping note: the icon column keeps its size
	 * (weightx 0), while the note column takes the spare width (weightx 1, horizontal fill).
	 */
	@Override
    protected JPanel setupTableOptionPanel() {
		
		JPanel          tableOptionPanel;
		
		tableOptionPanel = new JPanel(true);
		tableOptionPanel.setLayout(new GridBagLayout());
		
		TitledBorder imageBorder = new TitledBorder( getResString("IDS_PRODUCTION_TABLE_OPTIONS_TITLE"));
		
		tableOptionPanel.setBorder(imageBorder);
		
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		int compgapY = DialogUtil.getComponentGroupGap();
		int compgapX = compgapY;
		// The icon is indented six group gaps from the left; with a gap of 5 that is 30 pixels,
		// and the top inset is four gaps.
		int indentX  = compgapX * 6;		
		Insets insets = new Insets(4 * compgapY, indentX, compgapY,0);
       
		DialogUtil.addUsingGBL(tableOptionPanel, mImageLabel, c, 0, 0, 1, 1, anchor, insets);	

		c.weighty = 1.0;
		c.weightx = 1.0;
		// Same insets object reset for the note: one gap on the left next to the icon, six gaps on
		// the right.
		insets.set(4 * compgapY, compgapX, compgapY, compgapX * 6);
		c.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(tableOptionPanel, mMessageArea, c, 1, 0, 1, 1, anchor, insets);	
		
        return tableOptionPanel;
	}

	/**
	 * Lays out a two-by-two grid with labels in column 0 and the combo and spinner in column 1.
	 * Only the combo stretches horizontally, and only the spinner row has weighty 1, so spare
	 * height collects under the last row and both rows stay at the top.
	 */
	@Override
	protected JPanel setupImagePanel() {
		
		JPanel imageOptionPanel;
		
		imageOptionPanel = new JPanel(true);
		imageOptionPanel.setLayout(new GridBagLayout());
		
		TitledBorder imageBorder = new TitledBorder(getResString("IDS_PRODUCTION_IMAGE_OPTIONS_TITLE"));
		
		imageOptionPanel.setBorder(imageBorder);		
		
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int compgapX;       
		int indentX;
		compgapX = DialogUtil.getComponentGroupGap();
		// Here the indent is a single group gap, doubled for the second row's top and bottom
		// insets.
		indentX  = compgapX * 1;
		
		Insets insets = new Insets(indentX + 4 , compgapX, 0, compgapX);
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imageOptionPanel, mImageTypeLabel, c, 0, 0, 1, 1, anchor, insets);				
		
		 
		insets.set(indentX + 4,compgapX, 0, indentX * 3);

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(imageOptionPanel, mImageTypeCombo, c, 1, 0, 1, 1, anchor, insets);
		
		insets.set(indentX * 2 + 4, compgapX, indentX * 2,compgapX);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imageOptionPanel, mImageSizeLabel, c, 0, 1, 1, 1, anchor, insets);				
		
		insets.set(indentX * 2 + 4, compgapX, indentX * 2,compgapX);

		c.weightx = 0.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(imageOptionPanel, mImageSizeSpinner, c, 1, 1, 1, 1, anchor,insets);		
		return imageOptionPanel;
	}
	/**
	 * Creates every component this page uses and wires the combo and spinner editor to this
	 * dialog's focus listener and actions.
	 */
	@Override
	protected void initVars() {
		
		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale());

		// The icon location is the common image folder plus a file name looked up in the bundle.
		URL imageUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle
				.getImageFolder()
				+ ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
		mImageLabel = new JLabel();
		mImageLabel.setIcon(new ImageIcon(imageUrl));
		mMessageArea = new JTextArea();
		mMessageArea.setRows(2);
		mMessageArea.setOpaque(false);
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		mMessageArea.setText(ProductionHTMLOptionsDlg.this
				.getResString("ERR_PRODUCTION_HTML_TABLE_OPTION_MESG"));
		// Not focusable, so tabbing skips the note, matching getTraversal.
		mMessageArea.setFocusable(false);
		
		
		mImageTypeLabel =  DialogUtil.createLabel(this, "IDS_PRODUCTION_IMAGE_TYPE");

		// Display names and file extensions come from two parallel bundle arrays; saveOptions
		// relies on their indices lining up.
		String[] comboStrArr = resBundle.getStringArray("IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO");
		String[] localeWiseFrmtExtnAry = resBundle.getStringArray("IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN");	
		
		mImageTypeCombo		= new JComboBox	(comboStrArr);			
		mGraphicsFileExtnSupportedArray  =	localeWiseFrmtExtnAry;
		
		// Width is pinned to 200 pixels while the height the look and feel wants is kept.
		mImageTypeCombo.setPreferredSize(new Dimension(200, mImageTypeCombo.getPreferredSize().height));
		
		mImageTypeCombo.addFocusListener(this);
		mImageTypeCombo.setAction(new ComboboxAction(this,"GRAPHICS_COMBO_KEY"));
		
		mImageTypeLabel.setLabelFor(mImageTypeCombo);	
		
		mImageSizeLabel =  DialogUtil.createLabel(this, "IDS_PRODUCTION_IMAGE_SIZE");	
		 		 
		// Starts at 100 with limits 1 and 200 and step 1, the same bounds continuePressed checks
		// on typed text.
		SpinnerNumberModel spinnerModel = new SpinnerNumberModel(100, 1, 200, 1);
		
		IntTextField img_size_field = new IntTextField(true);
		
        img_size_field.setAction(new TextFieldAction(this, "IMAGE_SIZE_KEY"));
		
		mImageSizeSpinner	= new NumberSpinner(	img_size_field, spinnerModel);				
		// Listening on the editor is what lets focusLost recognise the spinner by comparing the
		// source with getEditor().
		mImageSizeSpinner.getEditor().addFocusListener(this);
		
        mImageSizeLabel.setLabelFor(mImageSizeSpinner);
		

	}
	
}
