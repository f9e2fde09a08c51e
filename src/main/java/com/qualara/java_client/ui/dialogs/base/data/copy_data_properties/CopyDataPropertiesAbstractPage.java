package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JSeparator;

/**
 * An abstract class for Copy Data Properties which contains functionality that
 * will be common across all the pages of COPY DATA PROPERTY dialog.
 */
public abstract class CopyDataPropertiesAbstractPage extends AbstractWizardPage {

	/**
	 * The title key is resolved through the dialog's bundle, so the dialog must be constructed
	 * before any page.
	 */
	public CopyDataPropertiesAbstractPage(String internalname, String titleKey, CopyDataPropertiesDlg dlg) 
	{		
		super(internalname, dlg.getResString(titleKey), dlg, true);
	}

	/**
	 * Returning null leaves navigation to the wizard's registration order.
	 */
	@Override
	public String getNextPage() {
		return null;
	}

	public boolean hasNextPage() {
		return true;
	}

	//initialize the dialog UI
	public void init() {
		initVars();

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;

		int gap = DialogUtil.getComponentGroupGap();
		Insets stdInsets = new Insets(gap, gap, gap, gap);
		DialogUtil.addUsingGBL(mWizardPage, setupPageHeader(), c,
				0, 0, 1, 1, GridBagConstraints.CENTER, stdInsets); // header
		// The same Insets object is reused, so zeroing top here affects every component added
		// after the header.
		stdInsets.top = 0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL; 
		DialogUtil.addUsingGBL(mWizardPage, new JSeparator(), c, 0, 1, 1, 1, 
				GridBagConstraints.CENTER, stdInsets);  // Separator on the top
		DialogUtil.addUsingGBL(mWizardPage, new JSeparator(), c, 0, 3, 1, 1, 
				GridBagConstraints.CENTER, stdInsets); // Separator at the bottom

		// Only the body row gets vertical weight, so extra height goes to the body and not to the
		// header or separators.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupPageBody(), c, 0, 2, 1, 1,
				GridBagConstraints.CENTER, stdInsets); // body
	}

	/**
	 * Every page reports itself as last, which lets Finish be used from any page; the finish page
	 * also reports no next page.
	 */
	public boolean isLastPage() {
		return true;
	}

	//Initialize variables
	protected abstract void initVars();

	//Set page header panel
	protected abstract JPanel setupPageHeader();

	//Set page body panel 
	protected abstract JPanel setupPageBody();

	//Set default selections
	protected abstract void setDefaults();

	protected CopyDataPropertiesDlg getDialog() {
		return (CopyDataPropertiesDlg) mWizardDialog;
	}

	protected URL getResImageURL(String key) {
		return mWizardDialog.getResImageURL(key);
	}

	protected String getResString(String key) {
		return mWizardDialog.getResString(key);
	}
}
