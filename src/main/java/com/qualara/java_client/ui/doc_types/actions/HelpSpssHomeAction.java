/*
 * Help menu action that reads the home-page URL from the help resource bundle for the default
 * locale and opens it through UserMenuAction.launchCommand.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

public class HelpSpssHomeAction
  extends SpssAction
{
  public HelpSpssHomeAction()
  {
    super("help_spss_home_page");
    configureAction(false);
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    // The bundle is looked up on every click, so the URL follows whatever default locale is
    // current at that moment.
    ResourceBundle rb = 
      ResUtil.getBundle(HelpResBundle.getDefaultResourceBundleName(), 
      Locale.getDefault());
    String cmdLine = 
      ResUtil.getString(rb, "IDS_SPSS_HOME_URL");

    UserMenuAction.launchCommand(cmdLine);
  }
}
