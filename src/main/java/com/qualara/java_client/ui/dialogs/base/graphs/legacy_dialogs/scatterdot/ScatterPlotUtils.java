/*
 * Static helpers that turn scatter-plot dialog state into fragments of command syntax, plus one
 * that fills a text field from a remote file chooser. The generators are independent and keep no
 * state. Callers concatenate the returned strings, which begin with a space or a newline so they
 * can be appended directly. An empty string means the clause is left out. Flags come from
 * DialogDataModel by key, and a null flag acts like false everywhere except the MISSING choice.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

public class ScatterPlotUtils {
    
    /**
     * Builds the " BY ..." tail for the two marker/label lists and returns "" when both lists are
     * null or both are empty. A mix of null and empty also yields "", because each append is
     * guarded separately. Only the second list adds a keyword: (NAME) when the display-chart flag
     * is true, (IDENTIFY) when it is false or absent. For example, lists "gender" and "id" with
     * the flag set give " BY gender BY id (NAME)".
     */
    static String generateMarkersLabelCasesSyntax(DialogDataModel model, TargetVariableList tvl1, TargetVariableList tvl2){
        
        StringBuffer sBuffer = new StringBuffer();
        //if both are null, return empty string
        if ((tvl1==null && tvl2==null))  {
            return sBuffer.toString();
        } else if ( ((tvl1 != null && tvl1.getVariablesStringList().equals("")) &&
                (tvl2 != null && tvl2.getVariablesStringList().equals(""))) ){
            //if both are empty
            return sBuffer.toString();
        }
        
        
        if (tvl1!=null &&  (!tvl1.getVariablesStringList().equals(""))) {
            sBuffer.append(" BY "+tvl1.getVariablesStringList());
        }
        if (tvl2!=null &&  (!tvl2.getVariablesStringList().equals(""))) {
            sBuffer.append(" BY "+tvl2.getVariablesStringList());
            // The model is only consulted when the second list has variables, so model may be null
            // if tvl2 is null or empty.
            Boolean b = model.getBoolean("IDS_OPT_SUBDLG_DISPLAY_CHART_CHECK");
            if(b != null && b.booleanValue()) {
                sBuffer.append(" (NAME)");
            } else {
                sBuffer.append(" (IDENTIFY)");
            }
        }
        return sBuffer.toString();
    }
    
    /**
     * Both lists are dereferenced without null checks, so callers must pass real lists even when
     * they are empty. The column clause is emitted before the row clause. For example, columns "a
     * b" not nested and no rows give a newline, the /PANEL subcommand text from SyntaxUtil, then "
     * COLVAR=a b COLOP=CROSS".
     */
    static String generatePanelSyntax(TargetVariableList rowsTVL,
            boolean bIsRowNested, TargetVariableList colsTVL, boolean bIsColNested) {
        StringBuffer sBuffer = new StringBuffer();
        // With no variables in either list the result is "" and no PANEL subcommand is written.
        if (rowsTVL.getModel().getSize()>0 || colsTVL.getModel().getSize()>0) {
            sBuffer.append(
                    "\n" + SyntaxUtil.getSubCommand("/PANEL"));
            if (colsTVL.getModel().getSize() > 0){
                sBuffer.append(" COLVAR="
                        + colsTVL.getVariablesStringList());
                if (bIsColNested){
                    sBuffer.append(" COLOP=NEST");
                } else {
                    sBuffer.append(" COLOP=CROSS");
                }
            }
            if (rowsTVL.getModel().getSize() > 0) {
                sBuffer.append(" ROWVAR="
                        + rowsTVL.getVariablesStringList());
                if (bIsRowNested){
                    sBuffer.append(" ROWOP=NEST");
                } else {
                    sBuffer.append(" ROWOP=CROSS");
                }
            }
        }
        return sBuffer.toString();
    }
    
    /**
     * Convenience form that always uses the plain TEMPLATE keyword rather than TEMPLATE FILE.
     */
    static String generateTemplateSyntax(boolean canUseTemplate, String currentFile){
        return generateTemplateSyntax(canUseTemplate, currentFile, false);
    }
    
    /**
     * Returns "" when canUseTemplate is false. Otherwise it returns a newline followed by the
     * TEMPLATE or TEMPLATE FILE subcommand, whose value is currentFile passed through
     * CharacterUtil.smartQuote.
     */
    static String generateTemplateSyntax(boolean canUseTemplate, String currentFile, boolean isTemplateFile){
        StringBuffer generatedSyntax = new StringBuffer();
        if (canUseTemplate) {
            generatedSyntax.append("\n");
            generatedSyntax.append(SyntaxUtil.getSingleValueSubCommand((isTemplateFile ? "TEMPLATE FILE" : "TEMPLATE"),
                    CharacterUtil.smartQuote(currentFile), false));
        }
        return generatedSyntax.toString();
    }
    
    /**
     * The result always starts with a newline and always contains a MISSING subcommand. LISTWISE
     * is chosen when the listwise flag is true or missing, and VARIABLEWISE only when the flag is
     * explicitly false. " REPORT" is appended after it when the display-groups flag is true.
     */
    static String generateOptionsSyntax(DialogDataModel model) {
        StringBuffer generatedSyntax = new StringBuffer();
        generatedSyntax.append("\n");
        
        Boolean b = model.getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
        if (b != null) {
            if (b.booleanValue()){
                generatedSyntax.append(SyntaxUtil.getSingleValueSubCommand("MISSING", "LISTWISE", false));
            } else {
                generatedSyntax.append(SyntaxUtil.getSingleValueSubCommand("MISSING", "VARIABLEWISE", false));
            }
        } else {
            generatedSyntax.append(SyntaxUtil.getSingleValueSubCommand("MISSING", "LISTWISE", false));            
        }
        b = model.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        if (b != null && b.booleanValue()) {
            generatedSyntax.append(" REPORT");
        }
        return generatedSyntax.toString();
    }
    
    /**
     * The chooser is modal to the given dialog. The text field changes only on approval, so
     * cancelling keeps whatever path was there before.
     */
    static void openTemplateFilesDialog(BaseProcedureDialog mBaseProcedureDialog, JTextField navigationTextField) {
        GraphsRemoteFileChooser fc = new GraphsRemoteFileChooser(mBaseProcedureDialog);
        int returnVal = fc.showOpenDialog(mBaseProcedureDialog);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            navigationTextField.setText(fc.getSelectedFilePath());
        }
    }

}
