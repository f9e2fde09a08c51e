/*
 * Plan dialog for the complex-samples general linear procedure: the shared plan dialog with its
 * own title and action key.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class ComplexSamplesPlanGLMDlg extends ComplexSamplesPlan {

	public ComplexSamplesPlanGLMDlg(JFrame theParent) {
		super(theParent);
		setTitle(getResString("IDS_CS_PLAN_GLM_TITLE"));
	}
	
	  public final String getIActionKey() { 
	      return "analyze_complex_samples_gen_linear"; //$NON-NLS-1$
	  }
	  
	  /**
	   * Names the main procedure dialog that follows this plan step.
	   */
	  public String getNextProcDlgActionKey(){
	  	return "analyze_complex_samples_glm_main";	  	
	  }

	
}
