/*
 * Plan-selection dialog for complex-samples ratios: reuses ComplexSamplesPlan, takes its title
 * from resources, and returns its own action key and the key of the ratios main dialog.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ratios;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class ComplexSamplesPlanRatioDlg extends ComplexSamplesPlan 
{
	public ComplexSamplesPlanRatioDlg(JFrame ipFrame) 
	{
		super(ipFrame);
		setTitle(getResString("IDS_CS_TITLE"));
	}

	public final String getIActionKey()
	{
		return "analyze_complex_samples_ratios";
	}
	
	public String getNextProcDlgActionKey()
	{
		return "analyze_complex_samples_ratios_main";
	}
}
