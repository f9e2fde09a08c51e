package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;
import javax.swing.Action;

/*
 *
 * Menu action to open the IBM SPSS purchase page.
 */
public class BuyNowAction extends SpssAction {

    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public BuyNowAction() {
        // "Buy Now" serves as both the action id and the literal display name, so it is shown
        // untranslated.
        super("Buy Now");
		putValue(Action.NAME, "Buy Now");
        configureAction(true);
	}

    /*---------------------------------------------------------------------------------------*
     * actionPerformed
     *---------------------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent ae) {
        // Open the IBM website in the user's default browser.
        BrowserLaunch browserLaunch = BrowserLaunch.getBrowserLaunch();
        // The address is fixed and does not depend on locale or license.
        browserLaunch.openURL("https://myibm.ibm.com/");
	}
}
