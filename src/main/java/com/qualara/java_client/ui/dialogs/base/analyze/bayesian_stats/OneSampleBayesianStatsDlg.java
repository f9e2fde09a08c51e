package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import javax.swing.JFrame;

/**
 * Analyze > Bayesian Statistics > One Sample Normal: the normal data dialog for one sample.
 */
public class OneSampleBayesianStatsDlg extends BayesianNormalStatsDlg {

	public OneSampleBayesianStatsDlg(JFrame parentFrame) {
		super(parentFrame);
		// Replaces the title set by the base constructor; only the title and the action key differ
		// from BayesianNormalStatsDlg.
		this.setTitle(getResString("IDS_BAYESIAN_ONE_SAMPLE_NORMAL"));
	}

	@Override
	public String getIActionKey() {
		return "analyze_bayesian_one_sample";
	}
}
