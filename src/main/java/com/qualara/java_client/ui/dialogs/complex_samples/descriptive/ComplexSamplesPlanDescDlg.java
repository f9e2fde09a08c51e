package com.qualara.java_client.ui.dialogs.complex_samples.descriptive;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

/**
 * Plan dialog for complex samples descriptives (Analyze > Complex Samples > Descriptives): the
 * shared plan dialog, continuing with the descriptives dialog.
 */
public class ComplexSamplesPlanDescDlg extends ComplexSamplesPlan {

	public ComplexSamplesPlanDescDlg(JFrame parentFrame) {
		super(parentFrame);
		setTitle(getResString("IDS_CS_DESC_TITLE"));
	}

	/**
	 * Final, so subclasses keep this key.
	 */
	public final String getIActionKey() {
		return "analyze_complex_samples_desc";
	}

	/** Action key of the descriptives dialog opened after this plan dialog. */
	public String getNextProcDlgActionKey() {
		return "analyze_complex_samples_desc_main";
	}
}
