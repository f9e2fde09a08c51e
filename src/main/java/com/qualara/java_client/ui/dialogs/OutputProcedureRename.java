/*
 * Builds OUTPUT MODIFY syntax that, for the last output of the given command, sets the heading
 * text to title and the outline label to newProcedure. The two-argument form uses title for both.
 */
package com.qualara.java_client.ui.dialogs;

public class OutputProcedureRename {

  public static String getRenameSyntax(String command, String title) {
    return getRenameSyntax(command, title, title);
  }
 
  public static String getRenameSyntax(String command, String title, String newProcedure) 
  {
    String commandSpecifier = "  /IF COMMANDS=[\"" + command + "(LAST)\"]\n";
    
    String output_modify = "OUTPUT MODIFY\n";
    output_modify += "  /SELECT HEADINGS\n";
    output_modify += commandSpecifier;
    output_modify += "  /TEXTS  TEXT='" + title + "'\n";
    output_modify += "  /SELECT OUTLINEHEADERS\n"; 
    output_modify += commandSpecifier;
    output_modify += "  /OBJECTPROPERTIES OUTLINELABEL='" + newProcedure + "'.\n";
    
    return output_modify;
  }
  
}
