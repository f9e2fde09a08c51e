package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

/**
 * 
 * The Class ComplexSamplesPlanOrdinalRegressionDlg.
 *
 */
public class ComplexSamplesPlanOrdinalRegressionDlg extends ComplexSamplesPlan{

	/**
	 * Instantiates a new complex samples plan ordinal regression dlg.
	 * 
	 * @param parentFrame
	 *            the parent frame
	 */
	public ComplexSamplesPlanOrdinalRegressionDlg(JFrame parentFrame) {
		super(parentFrame);
		this.setTitle(getResString("IDS_CS_PLAN_ORDINAL_TITLE"));
	}

	@Override
	public final String getIActionKey() {
		return "analyze_complex_samples_ordinal_regr";
	}
	
	@Override
	public String getNextProcDlgActionKey(){
		// The plan dialog hands off to the dialog registered under this key, which is the key
		// OrdinalRegressionDlg reports from getIActionKey, so the two strings must stay equal.
		return "analyze_complex_samples_ordinal_regr_main";
	}
}
