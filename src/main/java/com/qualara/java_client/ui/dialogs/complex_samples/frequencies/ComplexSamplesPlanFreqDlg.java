/*
 * Reuses the complex samples plan dialog for frequencies: the constructor swaps in the frequency
 * title, and two overrides return fixed action key strings for this analysis.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.frequencies;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class ComplexSamplesPlanFreqDlg extends ComplexSamplesPlan {

	public ComplexSamplesPlanFreqDlg(JFrame parentFrame) {
		super(parentFrame);
		// set the dialog title
		setTitle(getResString("IDS_CS_FREQUENCY_TITLE")); //$NON-NLS-1$
	}

	public final String getIActionKey() {
		return "analyze_complex_samples_frequency"; //$NON-NLS-1$
	}

	public String getNextProcDlgActionKey() {
		return "analyze_complex_samples_frequency_main"; //$NON-NLS-1$
	}
}
