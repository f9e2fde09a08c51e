package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;

/**
 * Represents the Launch-Learning-Hub action in the help menu.
 */
public class LaunchLearningHubAction extends SpssAction {
    
    public LaunchLearningHubAction() {
        super("help_learning_hub");
        
        configureAction(true) ;
    }
    
    /**
     * Open the learning hub web page.
     * @param t_Event  Used to access the "source" of the event.
     */
    @Override
    public void actionPerformed( final ActionEvent t_Event )
    {
        // The page opens in the browser chosen by BrowserLaunch; nothing is shown inside the
        // application.
        launchWebPage("https://www.vendor.example/products/statistics/resources");
      }

    private void launchWebPage(String pageUrl) {
        
         BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
        
        bl.openURL(pageUrl);
    }
}
