/*
 * Plan dialog for complex-samples logistic regression: the shared plan dialog given its own title
 * and action key.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression;

import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;

import javax.swing.JFrame;

public class ComplexSamplesPlanLogisticRegressionDlg extends ComplexSamplesPlan {

	public ComplexSamplesPlanLogisticRegressionDlg(JFrame theParent) {
		super(theParent);
		setTitle(getResString("IDS_CS_PLAN_LOGISTIC_TITLE"));
	}
	
	  public final String getIActionKey() { 
	      return "analyze_complex_samples_logit_regr"; //$NON-NLS-1$
	  }
	  
	  /**
	   * Action key of the main logistic regression dialog opened after this plan step.
	   */
	  public String getNextProcDlgActionKey(){
	  	return "analyze_complex_samples_logit_regr_main";	  	
	  }

}
