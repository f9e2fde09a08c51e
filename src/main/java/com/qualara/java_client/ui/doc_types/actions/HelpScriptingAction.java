/*
 * Adds a help menu entry that opens the scripting guide PDF found under the directory in the
 * statistics.home system property. The entry is shown only when the spssdxcfg.ini file in that
 * directory has a section named PYTHON. showMenu runs that check once, through static flags, so
 * every instance shares the one cached answer.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.IniHandler;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

public class HelpScriptingAction
  extends SpssAction
{
  /**
   * Static, so the ini file is read at most once per JVM, whichever instance asks first.
   */
  private static boolean sInitialized = false;
  private static boolean sProgrammabilityInstalled = false;

  public HelpScriptingAction()
  {
    super("help_prog_scripting");
    configureAction(false);
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    String scriptingPDFFilePath =
      "lang" + File.separator + "en" + File.separator + "help" + File.separator + "programmability" + File.separator + "PASW Statistics Scripting Guide.pdf";
    String statNode = System.getProperty("statistics.home");
    // A trailing separator is added if missing, so "C:\Stats" becomes "C:\Stats\lang\en\..."
    // rather than "C:\Statslang...".
    if (!statNode.endsWith(File.separator))
      statNode = statNode + File.separator;
    scriptingPDFFilePath = statNode +
      scriptingPDFFilePath;
    String pathToScriptingPDF = scriptingPDFFilePath;
    // On Windows the path is wrapped in quotes because the PDF file name contains spaces.
    if (OSInfo.getOSType() == OSInfo.OSType.WIN)
      pathToScriptingPDF = "\"" + pathToScriptingPDF + "\"";
    UserMenuAction.launchCommand(pathToScriptingPDF);
  }

  public boolean showMenu()
  {
    if (!sInitialized)
      checkForProgrammability();
    return sProgrammabilityInstalled;
  }

  private void checkForProgrammability() {
    // Set before the check runs, so a missing PYTHON section is also cached and the file is not
    // read again.
    sInitialized = true;
    sProgrammabilityInstalled = false;

    String statNode = System.getProperty("statistics.home");
    if (!statNode.endsWith(File.separator))
      statNode = statNode + File.separator;
    String eclipseIni = statNode + "spssdxcfg.ini";

    LinkedList sectionNames = IniHandler.loadIniFile(eclipseIni, false, ComponentState.getCurrentCharsetName()).getPrivateProfileSectionNames();

    Iterator it = sectionNames.iterator();

    while (it.hasNext()) {
      String key = (String)it.next();
      // Matching ignores case, so a section named "python" also turns the entry on.
      if (key.equalsIgnoreCase("PYTHON"))
      {
        sProgrammabilityInstalled = true;
        break;
      }
    }

    // Drops the cached ini data once the single check is done.
    IniHandler.unCacheIniFile(eclipseIni);
  }
}
