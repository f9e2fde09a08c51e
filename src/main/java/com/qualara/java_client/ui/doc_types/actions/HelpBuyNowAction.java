package com.qualara.java_client.ui.doc_types.actions;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;

/**
 * Action class for opening browser at IBM SPSS Statistics page.
 */
public class HelpBuyNowAction extends SpssAction {

	/**
	 * SPSS Statistics link
	 */
	private final URI tabURIs = URI.create("https://myibm.ibm.com/dashboard/?utm_medium=web&utm_source=webpage&utm_campaign=trial&utm_id=SPSSTrialTD");//$NON-NLS-1$

	/**
	 * Default constructor.
	 */
	public HelpBuyNowAction() {
		super("help_buy_now");//$NON-NLS-1$
		// Passes true where the PDF documentation action passes false.
		configureAction(true);
	}

	/**
	 * Opens the SPSS Statistics page.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		openLink();
	}

	/**
	 * Open URL in a standard browser
	 */
	private void openLink() {
		try {
			// Any failure, including a platform without desktop browse support, is only printed
			// and the action does nothing.
			Desktop.getDesktop().browse(tabURIs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
