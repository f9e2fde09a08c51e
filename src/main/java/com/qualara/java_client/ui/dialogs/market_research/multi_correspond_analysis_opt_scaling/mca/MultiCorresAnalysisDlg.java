/*
 * Builds the main dialog for multiple correspondence analysis and turns its state into a MULTIPLE
 * CORRES command. Three target lists (analysis, supplementary, labeling) are filled from a source
 * list, and a dimensions field and a define-weight button sit beside them. Seven option buttons
 * open subdialogs, which keep their settings in the shared DialogDataModel under string keys.
 * generateSyntax reads the lists, the dimensions field and those keys to assemble the main command
 * with its subcommands, puts any DATASET DECLARE lines in front, and appends attribute syntax for
 * output files found in PES_Repository. A ScaleAndWeightVarFormatter is shared by the analysis
 * list's model and renderer and holds the per-variable weights that loadDialogState and
 * saveDialogState move to and from the model. okPastePressed rejects subdialog dimensions larger
 * than the solution's before deferring to the superclass.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;

/**
 * Main dialog for the Multiple Correspondence Analysis optimal scaling dialog.
 */
public class MultiCorresAnalysisDlg extends 
                            com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg 
                            implements FocusListener{
		
	/**
	 * Resource keys that double as list identifiers and data-model keys; ANALYSIS_VARIABLES is
	 * also the key under which the analysis weight map is saved and restored, and
	 * DIMENSIONS_IN_SOLUTION names the action bound to the dimensions field.
	 */
	static final String DIMENSIONS_IN_SOLUTION = "IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON";     //$NON-NLS-1$
	static final String LABELING_VARIABLES = "IDS_MCA_LABELING_VARIABLES_COLON";             //$NON-NLS-1$
	static final String SUPPLEMENTARY_VARIABLES = "IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON";   //$NON-NLS-1$
	static final String ANALYSIS_VARIABLES        = "IDS_MCA_ANALYSIS_VARIABLES_COLON"; //$NON-NLS-1$
	
	/**
	 * Opens the weight subdialog through runDefineSubDialog; focusGained enables it only while the
	 * analysis list has focus and a selection.
	 */
	private JButton mDefineScaleAndWeight;
	
	// Analysis list doesn't use a typical SpssVarFormatter, so we need a special member variable to hold it
	private ScaleAndWeightVarFormatter mAnalysisListVarFormatter;
	
	/**
	 * Constructor
	 * 
	 * @param parent Parent frame
	 */
	public MultiCorresAnalysisDlg(JFrame parent ) 
	{
	    // The superclass builds the dialog from the market research resource bundle and image
	    // folder before the title is set here.
	    super( parent, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
	    
	    setTitle( getResString("IDS_MCA_TITLE") );
	    pack();
	    setLocationRelativeTo( parent );
	    // pack runs before setLocationRelativeTo so centring uses the final size, and the dialog
	    // is shown as soon as it is constructed.
	    setVisible(true);
	}
	
    @Override
    public String getDialogHelpID() {
        // Help topic identifier for this dialog.
        return "idh_mcan"; //$NON-NLS-1$
    }
	
	@Override
	public String generateSyntax() 
	{
		// The model holds every subdialog setting read below, keyed by the same strings the
		// subdialogs write.
		DialogDataModel dataModel = getDialogDataModel();
		StringBuffer finalSyntax = SyntaxUtil.startSyntax();
		StringBuffer syntaxBuffer = new StringBuffer();
		StringBuffer varSyntaxBuffer = new StringBuffer();
		// Union of analysis, supplementary and labeling variables keyed by id; each subdialog
		// array below is filtered through it, so a variable no longer in any main list is skipped
		// and its current name is used.
		Map <Integer, ISpssVariable> allVars = getAllVars();
		
		//Main Command. 
		finalSyntax.append(SyntaxUtil.getMainCommand("MULTIPLE CORRES")); //$NON-NLS-1$
		
		// VARIABLES lists analysis, then supplementary, then labeling variables; a separating
		// space is added only when a list is non-empty, so an empty list leaves no extra blank.
		finalSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); //$NON-NLS-1$
		finalSyntax.append(mAnalysisVarsVarList.getVariablesStringList());
		
		String suppleVarsString = mSuppleVarsVarList.getVariablesStringList();
		if (null != suppleVarsString && suppleVarsString.length() > 0)
		    finalSyntax.append(" ").append(suppleVarsString); //$NON-NLS-1$
		
		String labelingVarsString = mLabelingVarsVarList.getVariablesStringList();
		if (null != labelingVarsString && labelingVarsString.length() > 0)
		    finalSyntax.append(" ").append(labelingVarsString); //$NON-NLS-1$

		//Sub Command 1: ANALYSIS
		finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/ANALYSIS=")); //$NON-NLS-1$ //$NON-NLS-2$
		// Each analysis variable becomes name(WEIGHT=w) followed by a space, so the supplementary
		// names appended next are already separated; for analysis A weight 1, B weight 2 and
		// supplementary C this gives A(WEIGHT=1) B(WEIGHT=2) C.
		finalSyntax.append(analysisListSyntax());
		//Supplementary variables 
		finalSyntax.append(mSuppleVarsVarList.getVariablesStringList());
		
		//Sub Command 2: DISCRETIZATION
		Map <Integer, Object> discretizedMap = dataModel.getMap("IDS_MCA_DISC_VARIABLES"); //$NON-NLS-1$
		// The buffer is cleared here but may be replaced by the new buffer returned from
		// generateDiscretizationSyntax; the later setLength calls clear whichever buffer is
		// current.
		syntaxBuffer.setLength(0);
		if (discretizedMap != null && discretizedMap.size() > 0)
		{
			// Only analysis and supplementary variables are considered, so settings for labeling
			// variables never reach DISCRETIZATION.
			syntaxBuffer  = generateDiscretizationSyntax(getAnalysisAndSuppleVars(), discretizedMap);
			if (syntaxBuffer.length() > 0)
			{
				finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/DISCRETIZATION=")); //$NON-NLS-1$ //$NON-NLS-2$
				finalSyntax.append(syntaxBuffer);
			}	
		}
		
        //Sub Command 3: MISSING
        syntaxBuffer.setLength(0);
        // Settings from the analysis and supplementary missing-value maps are concatenated into
        // one buffer so that a single MISSING subcommand carries both.
        Map <Integer, Object> missingValMap_AnalysisVars = dataModel.getMap("IDS_MCA_MV_ANALYSIS_VARIABLES_COLON"); //$NON-NLS-1$
        if (missingValMap_AnalysisVars != null && missingValMap_AnalysisVars.size() > 0)
            syntaxBuffer.append(generateMissingSyntax(getAnalysisVars(), missingValMap_AnalysisVars));
        
        Map <Integer, Object> missingValMap_SuppleVars = dataModel.getMap("IDS_MCA_MV_SUPPLE_VARIABLES_COLON"); //$NON-NLS-1$
        if (missingValMap_SuppleVars != null && missingValMap_SuppleVars.size() > 0)
            syntaxBuffer.append(generateMissingSyntax(getSupplementaryVars(), missingValMap_SuppleVars));
        
        // MISSING is always written; with no custom settings, the default branch below fills it.
        finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=")); //$NON-NLS-1$ //$NON-NLS-2$
        // generate default syntax if there are no custom settings
        if (syntaxBuffer.length() > 0)
            finalSyntax.append(syntaxBuffer);
        else
        {
            // Default: every analysis and supplementary variable gets PASSIVE,MODEIMPU, e.g.
            // A(PASSIVE,MODEIMPU) B(PASSIVE,MODEIMPU) for variables A and B.
            Map <Integer, ISpssVariable> variables = getAnalysisAndSuppleVars();
            Set <Integer> lstIds = variables.keySet();
            Iterator <Integer> Iter = lstIds.iterator();
            while (Iter.hasNext())
            {
                finalSyntax.append(variables.get(Iter.next()).getName()).append("("); //$NON-NLS-1$
                finalSyntax.append("PASSIVE,MODEIMPU"); //$NON-NLS-1$
                finalSyntax.append(") "); //$NON-NLS-1$
            }
        }
        
		//Sub Command 4: SUPPLEMENTARY
		syntaxBuffer.setLength(0);
		// Case ranges from the basic widget, each item given by its toString text.
		Object [] acrIds = dataModel.getArray("BASIC_ACR_WIDGET_KEY"); //$NON-NLS-1$
		if (acrIds != null && acrIds.length > 0)
		{
		    syntaxBuffer.append("OBJECT("); //$NON-NLS-1$
		    String token;
		    for (Object obj : acrIds) 
		    {
		        // A hyphenated range is rewritten with TO, so the token 3-7 becomes 3TO7.
		        token = obj.toString();
		        if (token.contains("-")) //$NON-NLS-1$
		            token = token.replace("-", "TO"); //$NON-NLS-1$ //$NON-NLS-2$
		        syntaxBuffer.append(" ").append(token); //$NON-NLS-1$
		    }
		    // Every token was written with a leading space, so this removes the blank right after
		    // the opening parenthesis; items 1 and 3-7 give OBJECT( 1 3TO7 and then OBJECT(1 3TO7)
		    // .
		    syntaxBuffer.delete(syntaxBuffer.indexOf("(") + 1, syntaxBuffer.indexOf("(") + 2); //$NON-NLS-1$ //$NON-NLS-2$
		    syntaxBuffer.append(") "); //$NON-NLS-1$
		}
		// Supplementary variables reuse the same string written into VARIABLES.
		if (suppleVarsString.length() > 0)
		{
		    syntaxBuffer.append("VARIABLE("); //$NON-NLS-1$
		    syntaxBuffer.append(suppleVarsString);
		    syntaxBuffer.append(")"); //$NON-NLS-1$
		}
		// SUPPLEMENTARY is emitted only when case ranges, supplementary variables, or both were
		// found.
		if (syntaxBuffer.length() > 0)
		{
			finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/SUPPLEMENTARY=")); //$NON-NLS-1$ //$NON-NLS-2$
			finalSyntax.append(syntaxBuffer);
		}
		
		//Sub Command 5: CONFIGURATION
		Integer config_options = dataModel.getInteger("IDS_MCA_OPTS_CONFIG_OPTIONS");    //$NON-NLS-1$
		// A null or 0 option writes no CONFIGURATION; a configuration file name must also be
		// present.
		if (null != config_options && config_options != 0)
		{
		    String config_file = dataModel.getString("IDS_MCA_OPTS_CONFIG_FILE_3DOT");  //$NON-NLS-1$
		    if (null != config_file && config_file.length() > 0)
		    {
		        finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/CONFIGURATION="));  //$NON-NLS-1$ //$NON-NLS-2$
		        // Option 1 selects INITIAL and any other nonzero option selects FIXED, each
		        // followed by the file name quoted by smartQuote.
		        if(0 == (config_options - 1))
		            finalSyntax.append("INITIAL");  //$NON-NLS-1$
		        else
		            finalSyntax.append("FIXED");    //$NON-NLS-1$
		        finalSyntax.append("(");        //$NON-NLS-1$
		        finalSyntax.append(CharacterUtil.smartQuote(config_file));
		        finalSyntax.append(")");        //$NON-NLS-1$
		    }
		}
		
		//Sub Command 6: DIMENSION
		finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/DIMENSION=")); //$NON-NLS-1$ //$NON-NLS-2$
		// DIMENSION is always written as the raw text of the dimensions field, which initVars
		// limits to integers from 1 to 99999999.
		finalSyntax.append(mDimensionsEdit.getText());
		
		//Sub Command 7: NORMALIZATION
		Integer norm_options = dataModel.getInteger("IDS_MCA_OPTS_NORM_METHOD_OPTIONS");    //$NON-NLS-1$
		// A null or 0 option falls to the else branch and writes VPRINCIPAL; 1 to 3 map to
		// OPRINCIPAL, SYMMETRICAL and INDEPENDENT, 4 uses the custom value, and larger values
		// write no NORMALIZATION.
		if (null != norm_options && norm_options != 0)
		{
            switch (norm_options)
            {
                case 0:
                    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=VPRINCIPAL"));  //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                case 1:
                    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=OPRINCIPAL"));  //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                case 2:
                    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=SYMMETRICAL"));  //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                case 3:
                    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=INDEPENDENT"));  //$NON-NLS-1$ //$NON-NLS-2$
                    break;
                case 4:
                {
                    // With option 4 and an empty custom value, no NORMALIZATION subcommand is
                    // written at all.
                    String normalization_val = dataModel.getString("IDS_MCA_OPTS_NORM_CUSTOM_VAL");  //$NON-NLS-1$
                    if (null != normalization_val && normalization_val.length() > 0)
                    {
                        finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION="));   //$NON-NLS-1$ //$NON-NLS-2$
                        finalSyntax.append(normalization_val);
                    }
                }    
                    break;
            }   
		}
		//default
		else
		    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=VPRINCIPAL"));  //$NON-NLS-1$ //$NON-NLS-2$  
		
		//Sub Command 8: MAXITER
		String MAXITER = dataModel.getString("ITER_TEXT_FIELD_KEY"); //$NON-NLS-1$
		// A non-empty value is pasted verbatim; otherwise MAXITER defaults to 100.
		if (MAXITER != null && MAXITER.length() > 0)
		{
			finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MAXITER="));   //$NON-NLS-1$ //$NON-NLS-2$
			finalSyntax.append(MAXITER);
		}
		else
			finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/MAXITER=100"));  //$NON-NLS-1$ //$NON-NLS-2$
		
		//Sub Command 9: CRITITER
		String CRITITER = dataModel.getString("CONVERGENCE_TEXT_FIELD_KEY"); //$NON-NLS-1$
		// A non-empty value is pasted verbatim; otherwise CRITITER defaults to .00001.
		if (CRITITER != null && CRITITER.length() > 0)
		{
			finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/CRITITER="));   //$NON-NLS-1$ //$NON-NLS-2$
			finalSyntax.append(CRITITER);
		}
		else
			finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/CRITITER=.00001"));  //$NON-NLS-1$ //$NON-NLS-2$
		
		//Sub Command 10: PRINT
		//CORR and DISCRIM are printed by default when the options were never set
		syntaxBuffer.setLength(0);
		// The Boolean is tri-state: null means the Output subdialog was never opened, and it adds
		// CORR just as true does; only an explicit false omits it.
		Boolean temp_b = dataModel.getBoolean("IDS_MCA_OP_CORRE_TRANS_VALS"); //$NON-NLS-1$
		if (null != temp_b && temp_b == true) 
			syntaxBuffer.append("CORR ");   //$NON-NLS-1$
		else if (null == temp_b) 
			syntaxBuffer.append("CORR ");   //$NON-NLS-1$
		
		// Names are joined with trailing spaces, and the last space is deleted before the closing
		// parenthesis; variables A and C give DESCRIP(A C) .
		ISpssVariable [] vars = dataModel.getVarArray("IDS_MCA_OP_DESC_STATS"); //$NON-NLS-1$
		if (vars != null && vars.length > 0)
		{
			syntaxBuffer.append("DESCRIP("); //$NON-NLS-1$
			for (ISpssVariable var : vars ) 
			{
			    if (allVars.containsKey(var.getId().asInt()))
			    {
			        syntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
			        syntaxBuffer.append(" "); //$NON-NLS-1$
			    }
			}
			syntaxBuffer.delete(syntaxBuffer.length() - 1, syntaxBuffer.length());
			syntaxBuffer.append(") ");   //$NON-NLS-1$
		}

		// HISTORY appears only when explicitly set true, never by default.
		temp_b = dataModel.getBoolean("IDS_MCA_OP_ITERATION_HISTORY"); //$NON-NLS-1$
		if (null != temp_b && temp_b == true) 
			syntaxBuffer.append("HISTORY ");   //$NON-NLS-1$
		
		// DISCRIM follows the same tri-state rule as CORR: null or true include it, false omits
		// it.
		temp_b = dataModel.getBoolean("IDS_MCA_OP_DISC_MEARSURES"); //$NON-NLS-1$
		if (null != temp_b && temp_b == true) 
			syntaxBuffer.append("DISCRIM ");   //$NON-NLS-1$
		else if (null == temp_b) 
			syntaxBuffer.append("DISCRIM ");    //$NON-NLS-1$
		
		// OBJECT output nests the label-by variables in their own parentheses ahead of the
		// category variables; label L with categories A and B builds (L) A B and yields OBJECT((L)
		// A B) , while with neither list it is just OBJECT .
		temp_b = dataModel.getBoolean("IDS_MCA_OP_OBJECT_SCORES"); //$NON-NLS-1$
		if (null != temp_b && temp_b == true) 
		{
		    varSyntaxBuffer.setLength(0);
		    syntaxBuffer.append("OBJECT");   //$NON-NLS-1$
		    vars = dataModel.getVarArray("IDS_MCA_OP_OBJ_SCORES_LABEL_BY"); //$NON-NLS-1$
		    if (vars != null && vars.length > 0)
		    {
		        varSyntaxBuffer.append("(");  //$NON-NLS-1$
		        for (ISpssVariable var : vars ) 
		        {
		            if (allVars.containsKey(var.getId().asInt()))
		            {
		                varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
		                varSyntaxBuffer.append(" "); //$NON-NLS-1$
		            }
		        }
		        // The last space after the label-by names is removed before (L) and a separating
		        // space are appended.
		        varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
		        varSyntaxBuffer.append(") ");  //$NON-NLS-1$
		    }
		    vars = dataModel.getVarArray("IDS_MCA_OP_OBJ_SCORES_INCL_CATS"); //$NON-NLS-1$
		    if (vars != null && vars.length > 0)
		    {
		        for (ISpssVariable var : vars ) 
		        {
		            if (allVars.containsKey(var.getId().asInt()))
		            {
		                varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
		                varSyntaxBuffer.append(" "); //$NON-NLS-1$
		            }
		        }		        
		    }
		    
		    if (varSyntaxBuffer.length() > 0)
		    {
		        // Trailing space from the final category name is dropped before the group is
		        // wrapped in parentheses.
		        varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
		        syntaxBuffer.append("("); //$NON-NLS-1$
		        syntaxBuffer.append(varSyntaxBuffer);
		        syntaxBuffer.append(")");   //$NON-NLS-1$
		    }
		    syntaxBuffer.append(" ");   //$NON-NLS-1$
		}
		
		// OCORR appears only when explicitly true.
		temp_b = dataModel.getBoolean("IDS_MCA_OP_CORRE_ORIGINAL_VALS"); //$NON-NLS-1$
		if (null != temp_b && temp_b == true) 
			syntaxBuffer.append("OCORR ");   //$NON-NLS-1$
		
		// Category quantifications use the same join-and-trim pattern, e.g. QUANT(A B) .
		vars = dataModel.getVarArray("IDS_MCA_OP_CAT_QUANTS"); //$NON-NLS-1$
		if (vars != null && vars.length > 0)
		{
			syntaxBuffer.append("QUANT("); //$NON-NLS-1$  
			for (ISpssVariable var : vars ) 
	            if (allVars.containsKey(var.getId().asInt()))
	            {
	                syntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
	                syntaxBuffer.append(" "); //$NON-NLS-1$
	            }
			syntaxBuffer.delete(syntaxBuffer.length() - 1, syntaxBuffer.length());
			syntaxBuffer.append(") ");   //$NON-NLS-1$
		}
				
		// With nothing collected, PRINT=NONE is written explicitly.
		if (syntaxBuffer.length() > 0)
		{
		    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/PRINT="));   //$NON-NLS-1$ //$NON-NLS-2$
		    finalSyntax.append(syntaxBuffer);
		}
		else
		    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/PRINT=NONE"));   //$NON-NLS-1$ //$NON-NLS-2$
		
		//Sub Command 11: PLOT
		syntaxBuffer.setLength(0);
		// Label length used after each plot keyword: 20 by default, otherwise the parsed limit
		// field, and 0 when the label checkbox is explicitly false; text that is not an integer
		// makes parseInt throw.
		Integer int_temp = 20;
		String limit = dataModel.getString("LIMIT_TEXT_FIELD_KEY"); //$NON-NLS-1$ 
		if (limit != null && limit.length() > 0)    int_temp = Integer.parseInt(limit);
		temp_b = dataModel.getBoolean("IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL"); //$NON-NLS-1$
		if (null != temp_b && !temp_b.booleanValue())
		    int_temp = 0;
		
		// Both strings stay empty unless their checkbox is true and at least one listed variable
		// is still in allVars.
		String bp_selectedBiVar_string = ""; //$NON-NLS-1$
		String bp_triVar_label_string = ""; //$NON-NLS-1$
		varSyntaxBuffer.setLength(0);
        temp_b = dataModel.getBoolean("IDS_MCA_OBJ_SELECTED_VARS");  //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
        {
            vars = dataModel.getVarArray("IDS_MCA_OBJ_BI_TRI_VARS_SELECTED"); //$NON-NLS-1$
            if (vars != null && vars.length > 0)
            {
                for (ISpssVariable var : vars )
                    if (allVars.containsKey(var.getId().asInt()))
                    {
                        varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                        varSyntaxBuffer.append(" "); //$NON-NLS-1$
                    }
                if (varSyntaxBuffer.length() > 0)
                {
                    varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                    // Space-separated biplot variable names, for example A B.
                    bp_selectedBiVar_string = varSyntaxBuffer.toString();
                }
            }
        }
        
        varSyntaxBuffer.setLength(0);
        temp_b = dataModel.getBoolean("IDS_MCA_OBJ_VARIABLE");  //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
        {
            vars = dataModel.getVarArray("IDS_MCA_OBJ_LABEL_SELECTED"); //$NON-NLS-1$
            if (vars != null && vars.length > 0)
            {
                for (ISpssVariable var : vars )
                    if (allVars.containsKey(var.getId().asInt()))
                    {
                        varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                        varSyntaxBuffer.append(" "); //$NON-NLS-1$
                    }
                if (varSyntaxBuffer.length() > 0)
                {
                    varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                    // Label variables are wrapped with a trailing space, for example (L) ; the
                    // object and biplot plots both use this string.
                    bp_triVar_label_string = "(" + varSyntaxBuffer.toString() + ") ";   //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }

        temp_b = dataModel.getBoolean("IDS_MCA_OBJ_BIPLOT_STATE");  //$NON-NLS-1$
        // Biplot variables are wrapped in double parentheses and labels follow only when variables
        // were chosen; A B with label L and limit 20 gives BIPLOT((A B)) (L) (20) .
        if (null != temp_b && temp_b == true)
        {
            syntaxBuffer.append("BIPLOT");   //$NON-NLS-1$
            if (bp_selectedBiVar_string.length() > 0)
            {
                syntaxBuffer.append("((").append(bp_selectedBiVar_string).append(")) ");  //$NON-NLS-1$ //$NON-NLS-2$
                syntaxBuffer.append(bp_triVar_label_string);
            }
            
            syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
        }
		
		temp_b = dataModel.getBoolean("IDS_MCA_OBJ_OBJECT_POINTS_STATE"); //$NON-NLS-1$
		// Object points follow the tri-state rule: true gives e.g. OBJECT(L) (20) , null gives
		// OBJECT(20) , and false omits the plot.
		if (null != temp_b && temp_b == true) 
		{
            syntaxBuffer.append("OBJECT");   //$NON-NLS-1$
            syntaxBuffer.append(bp_triVar_label_string);
            syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (null == temp_b) 
		{
            syntaxBuffer.append("OBJECT");   //$NON-NLS-1$
			syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		varSyntaxBuffer.setLength(0);
		// Category plots list the surviving names and then the label length, e.g. CATEGORY(A B)
		// (20) .
		vars = dataModel.getVarArray("IDS_MCA_VAR_CATEGORY_PLOTS_COLON"); //$NON-NLS-1$
        if (vars != null && vars.length > 0)
        {
            for (ISpssVariable var : vars )
                if (allVars.containsKey(var.getId().asInt()))
                {
                    varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                    varSyntaxBuffer.append(" "); //$NON-NLS-1$
                }
            if (varSyntaxBuffer.length() > 0)
            {
                varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                syntaxBuffer.append("CATEGORY(");  //$NON-NLS-1$
                syntaxBuffer.append(varSyntaxBuffer);
                syntaxBuffer.append(") ");  //$NON-NLS-1$
                syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        varSyntaxBuffer.setLength(0);
        // Joint category plots follow the same pattern, e.g. JOINTCAT(A B) (20) .
        vars = dataModel.getVarArray("IDS_MCA_VAR_JOINT_CATEGORY_PLOTS"); //$NON-NLS-1$
        if (vars != null && vars.length > 0)
        {
            for (ISpssVariable var : vars )
                if (allVars.containsKey(var.getId().asInt()))
                {
                    varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                    varSyntaxBuffer.append(" "); //$NON-NLS-1$
                }
            if (varSyntaxBuffer.length() > 0)
            {
                varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                syntaxBuffer.append("JOINTCAT(");  //$NON-NLS-1$
                syntaxBuffer.append(varSyntaxBuffer);
                syntaxBuffer.append(") ");  //$NON-NLS-1$
                syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        String trans_dims = null;
        varSyntaxBuffer.setLength(0);
        vars = dataModel.getVarArray("IDS_MCA_VAR_TRANSFORMATION_PLOTS"); //$NON-NLS-1$
        if (vars != null && vars.length > 0)
        {
            for (ISpssVariable var : vars )
                if (allVars.containsKey(var.getId().asInt()))
                {
                    varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                    varSyntaxBuffer.append(" "); //$NON-NLS-1$
                }
            if (varSyntaxBuffer.length() > 0)
            {
                varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                syntaxBuffer.append("TRANS(");  //$NON-NLS-1$
                syntaxBuffer.append(varSyntaxBuffer);
                // The transformation plot dimension is placed inside TRANS after the names, so A B
                // with dimension 2 and limit 20 gives TRANS(A B(2)) (20) .
                trans_dims = dataModel.getString("IDS_MCA_VAR_DIMENSIONS"); //$NON-NLS-1$
                syntaxBuffer.append("(").append(trans_dims).append(")");  //$NON-NLS-1$ //$NON-NLS-2$
                syntaxBuffer.append(") ");  //$NON-NLS-1$
                syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            // Residual plots reuse the trimmed names collected for TRANS and are considered only
            // when transformation plot variables exist.
            temp_b = dataModel.getBoolean("IDS_MCA_VAR_INCL_RESID_PLOTS");  //$NON-NLS-1$
            if (null != temp_b && temp_b == true)
            {
                syntaxBuffer.append("RESID(");  //$NON-NLS-1$
                syntaxBuffer.append(varSyntaxBuffer);
                syntaxBuffer.append(") ");  //$NON-NLS-1$
                syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        varSyntaxBuffer.setLength(0);
        // Centroid projection is tri-state: true gives DISCRIM with an optional (A B) list then
        // (20), null gives DISCRIM(20), false omits it; temp_b is reassigned inside the true
        // branch, but the else-if tests the first value.
        temp_b = dataModel.getBoolean("IDS_MCA_VAR_PROJ_CENTROIDS_ONTO");  //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
        {
            syntaxBuffer.append("DISCRIM");  //$NON-NLS-1$
            temp_b = dataModel.getBoolean("IDS_MCA_VAR_USE_SELECTED_VARS");  //$NON-NLS-1$
            if (null != temp_b && temp_b == true)
            {
                vars = dataModel.getVarArray("IDS_MCA_VAR_PROJ_CENTROIDS_OF");  //$NON-NLS-1$
                if (vars != null && vars.length > 0)
                {
                    for (ISpssVariable var : vars )
                        if (allVars.containsKey(var.getId().asInt()))
                        {
                            varSyntaxBuffer.append(allVars.get(var.getId().asInt()).getName());
                            varSyntaxBuffer.append(" "); //$NON-NLS-1$
                        }
                    if (varSyntaxBuffer.length() > 0)
                    {
                        varSyntaxBuffer.delete(varSyntaxBuffer.length() -1, varSyntaxBuffer.length());
                        syntaxBuffer.append("(");  //$NON-NLS-1$
                        syntaxBuffer.append(varSyntaxBuffer);
                        syntaxBuffer.append(")");  //$NON-NLS-1$
                    }
                }
            }
            syntaxBuffer.append(" ");  //$NON-NLS-1$
            syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if (null == temp_b)
        {
            syntaxBuffer.append("DISCRIM");  //$NON-NLS-1$
            syntaxBuffer.append("(").append(int_temp).append(") ");  //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // Restricting dimensions writes NDIM(low,high), e.g. NDIM(1,3) ; the asserts act only when
        // assertions are enabled, and empty text otherwise makes parseInt throw.
        temp_b = dataModel.getBoolean("IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM");  //$NON-NLS-1$
		if (null != temp_b && temp_b == true)
		{
		    String restrict_num = dataModel.getString("IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM");  //$NON-NLS-1$
		    assert (null != restrict_num && restrict_num.length() > 0);
		    int restrict_num_low = Integer.parseInt(restrict_num);
			    
		    restrict_num = dataModel.getString("IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM");  //$NON-NLS-1$
		    assert (null != restrict_num && restrict_num.length() > 0);
		    int restrict_num_high = Integer.parseInt(restrict_num);
		    
		    syntaxBuffer.append("NDIM(");   //$NON-NLS-1$
		    syntaxBuffer.append(restrict_num_low).append(",").append(restrict_num_high);  //$NON-NLS-1$
		    syntaxBuffer.append(") ");   //$NON-NLS-1$
		}
		
		// With no plot collected, PLOT=NONE is written explicitly.
		if (syntaxBuffer.length() > 0)
		{
            finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/PLOT=")); //$NON-NLS-1$ //$NON-NLS-2$
            finalSyntax.append(syntaxBuffer);
		}
		else
		    finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/PLOT=NONE")); //$NON-NLS-1$ //$NON-NLS-2$

		
		
        //Sub Command 12: SAVE
		syntaxBuffer.setLength(0);
		// From here varSyntaxBuffer collects the DATASET DECLARE lines that are placed in front of
		// the main command.
		varSyntaxBuffer.setLength(0);
		temp_b = dataModel.getBoolean("IDS_MCA_SAVE_SAVE_OBJ_SCORES");      //$NON-NLS-1$
		if (null != temp_b && temp_b == true)
        {
            syntaxBuffer.append("OBJECT ");     //$NON-NLS-1$
            // getBoolean's result is unboxed here, so the key must be present whenever saving
            // object scores is checked.
            if (dataModel.getBoolean("IDS_MCA_SAVE_FIRST"))       //$NON-NLS-1$
            {
                String temp_s = dataModel.getString("IDS_MCA_SAVE_DIM_TEXT");    //$NON-NLS-1$
                if (temp_s != null && temp_s.length() > 0)
                    syntaxBuffer.append("(OBSCO(").append(temp_s).append(")) ");     //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        
        temp_b = dataModel.getBoolean("IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES");      //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
            syntaxBuffer.append("TRDATA ");     //$NON-NLS-1$
        
        if (syntaxBuffer.length() > 0)
        {
            // SAVE is written only if object scores or transformed variables were requested.
            finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/SAVE="));    //$NON-NLS-1$ //$NON-NLS-2$
            finalSyntax.append(syntaxBuffer);
        }

        // These hold file paths only for outputs written to files; an output sent to a new dataset
        // leaves its path null.
        String discretized_pesfile = null;
        String obj_score_pesfile = null;
        String transformed_pesfile = null;
        
        syntaxBuffer.setLength(0);
        // Discretized data goes either to a newly declared dataset or to a quoted file path inside
        // DISCRDATA( ).
        temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA");      //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
        {
            String temp_string;
            syntaxBuffer.append("DISCRDATA(");  //$NON-NLS-1$
            temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_DISC_NEWDATA");      //$NON-NLS-1$
            if (null != temp_b && temp_b == true)
            {
                temp_string = dataModel.getString("IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT");      //$NON-NLS-1$
                // The declaration is built before the name is checked, and the assert after it
                // only acts when assertions are enabled.
                varSyntaxBuffer.append(SyntaxUtil.getMainCommand("DATASET DECLARE ")).append(temp_string).append(".\n");    //$NON-NLS-1$ //$NON-NLS-2$
                if (temp_string == null || temp_string.length() <= 0)   assert (false);
            }
            else
            {
                discretized_pesfile = dataModel.getString("DESCTETIZED_DATA_FILETEXTFIELD_KEY"); //$NON-NLS-1$
                if (discretized_pesfile == null || discretized_pesfile.length() <= 0)   assert (false);
                
                temp_string = CharacterUtil.smartQuote(discretized_pesfile);
            }
            syntaxBuffer.append(temp_string);
            syntaxBuffer.append(")");   //$NON-NLS-1$
        }
        
        temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_OBJ_SCORES");      //$NON-NLS-1$ 
        if (null != temp_b && temp_b == true)
        {
            String temp_string;
            // The leading space separates this from DISCRDATA; if DISCRDATA is absent, the trim
            // before output removes it.
            syntaxBuffer.append(" OBJECT(");              //$NON-NLS-1$
            temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_OBJ_NEWDATA");      //$NON-NLS-1$
            if (null != temp_b && temp_b == true)
            {
                temp_string = dataModel.getString("IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT");      //$NON-NLS-1$
                varSyntaxBuffer.append(SyntaxUtil.getMainCommand("DATASET DECLARE ")).append(temp_string).append(".\n");    //$NON-NLS-1$ //$NON-NLS-2$
                if (temp_string == null || temp_string.length() <= 0)   assert (false);
            }
            else
            {
                obj_score_pesfile = dataModel.getString("OBJECT_SCORES_FILETEXTFIELD_KEY"); //$NON-NLS-1$
                if (obj_score_pesfile == null || obj_score_pesfile.length() <= 0)   assert (false);
                
                temp_string = CharacterUtil.smartQuote(obj_score_pesfile);
            }
            syntaxBuffer.append(temp_string);
            syntaxBuffer.append(")");   //$NON-NLS-1$
        }
        
        temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES");      //$NON-NLS-1$
        if (null != temp_b && temp_b == true)
        {
            String temp_string;
            // Transformed variables follow the same dataset-or-file choice inside TRDATA( ).
            syntaxBuffer.append(" TRDATA(");              //$NON-NLS-1$
            temp_b = dataModel.getBoolean("IDS_MCA_SAVE_CREATE_TRANS_NEWDATA");      //$NON-NLS-1$
            if (null != temp_b && temp_b == true)
            {
                temp_string = dataModel.getString("IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT");      //$NON-NLS-1$
                varSyntaxBuffer.append(SyntaxUtil.getMainCommand("DATASET DECLARE ")).append(temp_string).append(".\n");    //$NON-NLS-1$ //$NON-NLS-2$
                if (temp_string == null || temp_string.length() <= 0)   assert (false);
            }
            else
            {
                transformed_pesfile = dataModel.getString("TRANSFORM_VARS_FILETEXTFIELD_KEY"); //$NON-NLS-1$
                if (transformed_pesfile == null || transformed_pesfile.length() <= 0)   assert (false);
                
                temp_string = CharacterUtil.smartQuote(transformed_pesfile);
            }
            syntaxBuffer.append(temp_string);
            syntaxBuffer.append(")");   //$NON-NLS-1$
        }
        
        if (syntaxBuffer.length() > 0)
        {
            // OUTFILE is written only if at least one output was requested, with surrounding
            // blanks trimmed.
            finalSyntax.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE="));     //$NON-NLS-1$ //$NON-NLS-2$   
            finalSyntax.append(syntaxBuffer.toString().trim());
        }
        
		StringBuffer allSS = new StringBuffer();
		// Trimming removes the trailing spaces left by the subcommand fragments before the
		// terminator is added.
		allSS.append(finalSyntax.toString().trim());
		finalSyntax.setLength(0);
		finalSyntax.append(allSS.toString().trim()) ;
		finalSyntax.append(SyntaxUtil.terminateSyntax());
		
        String syntaxString;
		// DATASET DECLARE commands are placed ahead of the main command so the datasets exist
		// before OUTFILE names them.
		if (varSyntaxBuffer.length() > 0)
		{
		    syntaxString = varSyntaxBuffer.toString().trim() + "\n" + finalSyntax.toString();
		}
		else
		    syntaxString = finalSyntax.toString();
		
		// For each output saved to a file, attribute syntax held for that file in PES_Repository
		// is appended after the command.
		PesFile file = PES_Repository.getPesFile(discretized_pesfile);
		if(file != null)
		{
			String sTemp = file.getPerAttributesSyntax();
			if(sTemp != null)
				syntaxString += sTemp;
		}
	
		file = PES_Repository.getPesFile(obj_score_pesfile);
        if(file != null)
        {
            String sTemp = file.getPerAttributesSyntax();
            if(sTemp != null)
                syntaxString += sTemp;
        }

		file = PES_Repository.getPesFile(transformed_pesfile);
        if(file != null)
        {
            String sTemp = file.getPerAttributesSyntax();
            if(sTemp != null)
                syntaxString += sTemp;
        }

        return syntaxString;
		
	}

    
	@Override
	public String getIActionKey() 
	{
		// Key identifying this analysis action.
		return "analyze_data_reduction_opt_scaling_multi_corres"; //$NON-NLS-1$
	}
	
    @Override
    public void focusGained(FocusEvent e)      
    {
        // Focus on the source or supplementary list disables the define button, focus on the
        // analysis list enables it only with a selection, and any other source leaves it
        // unchanged.
        if (e.getSource() == mSrcVariableList) {
            mDefineScaleAndWeight.setEnabled(false);
        }
        else if (e.getSource() == mAnalysisVarsVarList) {
            boolean enabled = mAnalysisVarsVarList.getSelectedIndices().length > 0;
            mDefineScaleAndWeight.setEnabled(enabled);
        }
        else if (e.getSource() == mSuppleVarsVarList) {
            mDefineScaleAndWeight.setEnabled(false);
        }
    }

    /**
     * Does nothing, so the button keeps its state when focus moves to it and can still be clicked.
     */
    @Override
    public void focusLost(FocusEvent e)      
    {
    }
	
    @Override
    public void reset()
    {
        // setDefaults reloads the source list, resets dimensions to 2 and clears the weight map
        // after the superclass reset.
        super.reset();
        setDefaults();
        // The key is static, so it keeps its value across dialog instances until it is cleared
        // here.
        Discretization.EQUAL_INTERVAL_VALUE = "";
    }
    
	@Override
	public boolean okPastePressed() 
	{
	    // Subdialog dimensions must not exceed the solution's; with dimensions 2 and a save
	    // dimension of 3, a warning is shown, the dimensions field is focused and selected, and
	    // false stops OK and Paste.
	    DialogDataModel model = getDialogDataModel();
	    // Reject a subdialog dimension that is larger than the dimensions in the solution
	    Boolean saveFirst = model.getBoolean("IDS_MCA_SAVE_FIRST"); //$NON-NLS-1$
	    if (saveFirst != null) {
	        // Unboxed directly, so DIMENSION_FIELD_ENABLE must be set whenever IDS_MCA_SAVE_FIRST
	        // is.
	        boolean fieldEnabled = model.getBoolean("DIMENSION_FIELD_ENABLE"); //$NON-NLS-1$
	        if (saveFirst && fieldEnabled)
	        {
	            int mainDimension = Integer.parseInt(mDimensionsEdit.getText());
	            int saveDimension = Integer.parseInt(getDialogDataModel().getString("IDS_MCA_SAVE_DIM_TEXT")); //$NON-NLS-1$
	            if (saveDimension > mainDimension) {
	                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MCA_DIMENSIONS_OUT_OF_RANGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
	                mDimensionsEdit.requestFocusInWindow();
	                mDimensionsEdit.selectAll();
	                return false;
	            }
	        }
	    }
	    // The same check applies to the transformation plot dimension, but only when
	    // transformation plot variables are selected.
	    Boolean dimensionTextFieldStatus  = model.getBoolean("VARIABLEPLOTS_DIMENSION_TEXTFIELD_STATUS");  //$NON-NLS-1$
	    if (dimensionTextFieldStatus != null) {
	        boolean dimensionTextField_enableField = model.getBoolean("VARIABLEPLOTS_DIMENSION_TEXTFIELD_STATUS"); //$NON-NLS-1$
	        ISpssVariable [] vars = getDialogDataModel().getVarArray("IDS_MCA_VAR_TRANSFORMATION_PLOTS"); //$NON-NLS-1$
	        //Error Condition Rule: If dimension field is enabled, transformation plots are selected and their dimension is more than the dimension in the analysis
	        if (dimensionTextFieldStatus && dimensionTextField_enableField && (vars != null && vars.length > 0))
	        {
	            int mainDimension = Integer.parseInt(mDimensionsEdit.getText());
	            int saveDimension = Integer.parseInt(getDialogDataModel().getString("IDS_MCA_VAR_DIMENSIONS")); //$NON-NLS-1$
	            if (saveDimension > mainDimension) {
	                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MCA_DIMENSIONS_OUT_OF_RANGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
	                mDimensionsEdit.requestFocusInWindow();
	                mDimensionsEdit.selectAll();
	                return false;
	            }
	        }
	    }
	    // Only after both checks pass does the superclass handle OK or Paste.
	    return super.okPastePressed();
	}
	
	@Override
    public void intervalRemoved(ListDataEvent e)
    {
        // Update the variable lists kept for the subdialogs when variables are removed from the dialog.
        updateDialogDataModel("IDS_MCA_OP_QUANTIFIED_VARS", true, true, false); //$NON-NLS-1$
        // Each subdialog variable list in the model is pruned with its own flag combination; this
        // key alone uses false, false, true.
        updateDialogDataModel("IDS_MCA_OP_LABELING_VARS", false, false, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OP_CAT_QUANTS", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OP_DESC_STATS", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OP_OBJ_SCORES_INCL_CATS", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OP_OBJ_SCORES_LABEL_BY", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE", true, true, false); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OBJ_BI_TRI_VARS_SELECTED", true, true, false); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OBJ_LABEL_AVAILABLE", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_OBJ_LABEL_SELECTED", true, true, true); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_VAR_CATEGORY_PLOTS_COLON", true, true, false); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_VAR_JOINT_CATEGORY_PLOTS", true, true, false); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_VAR_TRANSFORMATION_PLOTS", true, true, false); //$NON-NLS-1$
        updateDialogDataModel("IDS_MCA_VAR_PROJ_CENTROIDS_OF", true, true, false); //$NON-NLS-1$
        
        // Subdialog keys are updated before the superclass handles the removal.
        super.intervalRemoved(e);
    }

	/**
	 * The LinkedHashMap keeps list order; an id found in a later list replaces the value but keeps
	 * its first position.
	 */
	protected Map <Integer, ISpssVariable> getAllVars()
    {
        Map <Integer, ISpssVariable> mapVars = new LinkedHashMap <Integer, ISpssVariable> ();
        mapVars.putAll(getAnalysisVars());
        mapVars.putAll(getSupplementaryVars());
        mapVars.putAll(getLabelingVars());
        return mapVars;
    }

    /**
     * Only analysis and supplementary variables, which are the ones discretization and
     * missing-value settings apply to.
     */
    protected Map <Integer, ISpssVariable> getAnalysisAndSuppleVars()
    {
        Map <Integer, ISpssVariable> mapVars = new LinkedHashMap <Integer, ISpssVariable> ();
        mapVars.putAll(getAnalysisVars());
        mapVars.putAll(getSupplementaryVars());
        return mapVars;
    }
    
    /**
     * Built from the list model in display order, keyed by the variable id as an int; the next two
     * methods do the same for their lists.
     */
    protected Map <Integer, ISpssVariable> getAnalysisVars()
    {
        Map <Integer, ISpssVariable> mapVars = new LinkedHashMap <Integer, ISpssVariable> ();
        VarListModel theModel = mAnalysisVarsVarList.getModel();
        int varCount = theModel.getSize();
        for (int i = 0; i < varCount; i++)
        {
            ISpssVariable var = theModel.getElementAt(i);
            mapVars.put(var.getId().asInt(), var);
        }
        return mapVars;
    }

    protected Map <Integer, ISpssVariable> getSupplementaryVars()
    {
        Map <Integer, ISpssVariable> mapVars = new LinkedHashMap <Integer, ISpssVariable> ();
        VarListModel theModel = mSuppleVarsVarList.getModel();
        int varCount = theModel.getSize();
        for (int i = 0; i < varCount; i++)
        {
            ISpssVariable var = theModel.getElementAt(i);
            mapVars.put(var.getId().asInt(), var);
        }
        return mapVars;
    }

    protected Map <Integer, ISpssVariable> getLabelingVars()
    {
        Map <Integer, ISpssVariable> mapVars = new LinkedHashMap <Integer, ISpssVariable> ();
        VarListModel theModel = mLabelingVarsVarList.getModel();
        int varCount = theModel.getSize();
        for (int i = 0; i < varCount; i++)
        {
            ISpssVariable var = theModel.getElementAt(i);
            mapVars.put(var.getId().asInt(), var);
        }
        return mapVars;
    }

    /**
     * Empty or non-numeric text in the dimensions field makes parseInt throw.
     */
    protected int getDimension()
    {
        return  Integer.parseInt(mDimensionsEdit.getText());
    }
    
	/**
	 * Load user interface for the dataModel.
	 */
    @Override
	protected void loadDialogState()
	{
		// unhook our listeners so we don't get spurious model change events in the ensuing step
		mAnalysisVarsVarList.getModel().removeListDataListener(this);
		// With these listeners detached, the superclass restore does not reach intervalRemoved and
		// so cannot prune the saved subdialog lists.
		mSuppleVarsVarList.getModel().removeListDataListener(this);
		mLabelingVarsVarList.getModel().removeListDataListener(this);

		super.loadDialogState();
		
		// The analysis list is emptied before the listeners return, so clearing it fires no
		// intervalRemoved; the saved weight map is then passed to the formatter.
		mAnalysisVarsVarList.getModel().removeAll();
		
	    // Reattach our listeners.
        mAnalysisVarsVarList.getModel().addListDataListener(this);
        mSuppleVarsVarList.getModel().addListDataListener(this);
        mLabelingVarsVarList.getModel().addListDataListener(this);
		
		// Analysis list is quite different from other lists -- and requires 
		// extra special attention. 
		DialogDataModel dataModel = getDialogDataModel();
		// The flag that initVars left false is switched on before the saved map is handed to the
		// formatter.
		mAnalysisListVarFormatter.setUpdateNameMap(true);
		
		// No map is stored on first use, so the formatter keeps the empty state set by
		// setDefaults.
		HashMap <Integer, Object> variables = dataModel.getMap(ANALYSIS_VARIABLES);
		if (null != variables)
		{
		    mAnalysisListVarFormatter.setVarMap(variables);
		}
		
		// Only for Clementine: when the stream is saved and reloaded the luids in the variable lists may change.
        // Therefore we must fix up the IDs.
		if (CommandLine.isClementineCaller())
		    fixupSubdialogIdMaps();

		// Ensure that a variable is selected in case the user clicks the cmd-button first.
		mSrcVariableList.setSelectedIndex(0);
	}
	
	/**
	 * Save user interface actions to the dataModel
	 */
    @Override
	protected void saveDialogState() 
	{
		// The weight map is stored under the analysis list identifier key, which loadDialogState
		// reads back.
		super.saveDialogState();
		
		// Analysis list is quite different from other lists -- and requires 
		// extra special attention. 
		getDialogDataModel().putMap(ANALYSIS_VARIABLES, mAnalysisListVarFormatter.getVarMapForSerialization());	
	}
	
    /**
     * When the stream is saved and reloaded the luids in the variable lists may change. Therefore we must fix up the IDs.
     */
    protected void fixupSubdialogIdMaps()
    {
        // The discretization map and both missing-value maps are keyed by variable id; each
        // present map is rewritten through updateLuids and stored back, and absent maps are
        // skipped.
        DialogDataModel dataModel = getDialogDataModel();
        
        // Discretization
        HashMap <Integer, Object> varMap = dataModel.getMap("IDS_MCA_DISC_VARIABLES");
        if (varMap != null)
        {
            varMap = SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_MCA_DISC_VARIABLES", varMap); //$NON-NLS-1$
            dataModel.putMap("IDS_MCA_DISC_VARIABLES", varMap); //$NON-NLS-1$
        }

        // Missing values
        varMap = dataModel.getMap("IDS_MCA_MV_ANALYSIS_VARIABLES_COLON"); //$NON-NLS-1$
        if (varMap != null)
        {
            varMap = SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_MCA_MV_ANALYSIS_VARIABLES_COLON", varMap); //$NON-NLS-1$
            dataModel.putMap("IDS_MCA_MV_ANALYSIS_VARIABLES_COLON", varMap); //$NON-NLS-1$
        }
        varMap = dataModel.getMap("IDS_MCA_MV_SUPPLE_VARIABLES_COLON"); //$NON-NLS-1$
        if (varMap != null)
        {
            varMap = SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_MCA_MV_SUPPLE_VARIABLES_COLON", varMap); //$NON-NLS-1$
            dataModel.putMap("IDS_MCA_MV_SUPPLE_VARIABLES_COLON", varMap); //$NON-NLS-1$
        }
    }
    
	@Override
    protected void init()
	{
		// initVars must run before setDefaults and setupViewPanel, because both use the lists,
		// field, button and formatter it creates.
		super.init();
		initVars();
		setDefaults();
		
		setupViewPanel( getViewPanel());
		
        // The tab order is fixed here once; a target list, and the define button with the analysis
        // list, joins only if it already has entries.
        Vector <Object> focusOrder = new Vector <Object> ();
        focusOrder.add(mSrcVariableList);
        focusOrder.add(mAnaVarsArrow);
        if (mAnalysisVarsVarList.getModel().getSize() > 0)
        {
            focusOrder.add(mAnalysisVarsVarList);
            focusOrder.add(mDefineScaleAndWeight);
        }
        focusOrder.add(mSuppleVarsArrow);
		if (mSuppleVarsVarList.getModel().getSize() > 0)
		    focusOrder.add(mSuppleVarsVarList);
		focusOrder.add(mLabelingVarsArrow);
		if (mLabelingVarsVarList.getModel().getSize() > 0)
		    focusOrder.add(mLabelingVarsVarList);
		focusOrder.add(mDimensionsEdit);
		focusOrder.add(mOptBtnDiscretize);
		focusOrder.add(mOptBtnMissing);
		focusOrder.add(mOptBtnOptions);
		focusOrder.add(mOptBtnOutput);
		focusOrder.add(mOptBtnSave);
		focusOrder.add(mOptBtnPlotsObject);
		focusOrder.add(mOptBtnPlotsVariable);
		// The command buttons come last in the traversal order.
		fillVectorWithPanelComponents(mCmdButtonPanel, focusOrder);
		
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
	
	@Override
    protected void setupViewPanel( JPanel viewPanel)
	{
        super.setupViewPanel( viewPanel);

        // Each label is tied to its control, and each list's identifier is set to the matching key
        // constant.
        JLabel analysisVarsLabel = createLabelFor("IDS_MCA_ANALYSIS_VARIABLES_COLON", mAnalysisVarsVarList); //$NON-NLS-1$
        mAnalysisVarsVarList.setIdentifier(ANALYSIS_VARIABLES);

        JLabel suppleVarsLabel = createLabelFor("IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON", mSuppleVarsVarList); //$NON-NLS-1$
        mSuppleVarsVarList.setIdentifier(SUPPLEMENTARY_VARIABLES);
        
        JLabel labelingVarsLabel = createLabelFor("IDS_MCA_LABELING_VARIABLES_COLON", mLabelingVarsVarList); //$NON-NLS-1$
        mLabelingVarsVarList.setIdentifier(LABELING_VARIABLES);
        
        JLabel dimensionsLabel = createLabelFor("IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON", mDimensionsEdit); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
	    int vgap = DialogUtil.getComponentGroupGap();
	    // Label insets take the standard left and right margins with the bottom margin at top and
	    // bottom; the top is raised to the standard top just before the first label is placed.
	    Insets labelInsets = new Insets(controlInsets.bottom, controlInsets.left, controlInsets.bottom, controlInsets.right);
        Insets buttonInsets = DialogUtil.getArrowButtonInsets();
	    
	    gbc.weightx = 0;
	    gbc.weighty = 0;
	    gbc.fill = GridBagConstraints.NONE;

	    // Add the define button under the analysis variables list
	    DialogUtil.addUsingGBL(viewPanel, mDefineScaleAndWeight, gbc, 2, 2, 2, 1, GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());

	    // Add the labels
	    labelInsets.top = controlInsets.top;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    int rowGap = 21;
	    // An empty panel fills row 5 of column 2 so the grid keeps a row there with the same row
	    // gap.
	    DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 2, 5, 2, 1, rowGap, labelInsets);
	    DialogUtil.addUsingGBL(viewPanel, analysisVarsLabel, gbc, 2, 0, 2, 1, rowGap, labelInsets);
	    labelInsets = new Insets(vgap, labelInsets.left, labelInsets.bottom, labelInsets.right);
	    DialogUtil.addUsingGBL(viewPanel, suppleVarsLabel, gbc, 2, 3, 2, 1, rowGap, labelInsets);
	    DialogUtil.addUsingGBL(viewPanel, labelingVarsLabel, gbc, 2, 6, 2, 1, rowGap, labelInsets);
	    // The dimensions label starts in column 1 and uses the arrow-button left inset, unlike the
	    // list labels in column 2.
	    DialogUtil.addUsingGBL(viewPanel, dimensionsLabel, gbc, 1, 8, 2, 1, rowGap, new Insets(vgap, buttonInsets.left, labelInsets.bottom, labelInsets.right));
	}
	
 
	
    @Override
    protected void runDefineSubDialog( ActionEvent e )
    {
        // A weight of 1 is the default for multiple selections; with exactly one selected variable
        // its current weight is read from the list model instead.
        if (e.getSource() == mDefineScaleAndWeight) {
            int currentWeight = 1;
            // Since the define button can be enabled for a multiple selections, pick up the current weight,
            // only in the case of a single selection.
            if (mAnalysisVarsVarList.getSelectedIndices().length == 1) {
                // The cast depends on initVars having installed a ScaleAndWeightListModel on the
                // analysis list.
                ScaleAndWeightListModel lm = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
                currentWeight = lm.getDecoration(lm.getElementAt(mAnalysisVarsVarList.getSelectedIndex()));
            }
            runSubDialog(new DefineVariableWeight( this, getResString("IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE"), true, currentWeight));
        }
    }
    
    /**
     * Apply the given weight to all selected analysis variables
     */
    protected void defineWeight(int weight)
    {
        // Every selected analysis variable gets the same weight; with no selection nothing
        // changes.
        int[] selectedIndices = mAnalysisVarsVarList.getSelectedIndices();
        ScaleAndWeightListModel lm = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
        for (int index : selectedIndices)
            lm.setWeightAt(index, weight);
    }
    
    /** 
     * Run the Discretization dialog
     */
    @Override
    protected void runDiscretizeSubDialog()
    {
        runSubDialog(new Discretization(this, getResString("IDS_MCA_DISCRETIZATION_TITLE"), true));
    }
    
    /** 
     * Run the Missing Values dialog
     */
    @Override
    protected void runMissingSubDialog()
    {
        runSubDialog(new MissingValues(this, getResString("IDS_MCA_MISSING_VALUES_TITLE"), true));
    }
    
    /** 
     * Run the options subdialog
     */
    @Override
    protected void runOptionsSubDialog() 
    {
        runSubDialog(new Options(this, getResString("IDS_MCA_OPTS_TITLE"), true));
    }
    
    /** 
     * Run the Output dialog
     */
    @Override
    protected void runOutputSubDialog()
    {
        runSubDialog(new Output(this, getResString("IDS_MCA_OUTPUT_TITLE"), true));
    }
    
    /** 
     * Run the Save dialog
     */
    @Override
    protected void runSaveSubDialog()
    {
        // Unlike the other subdialogs, Save gets only the parent and no title or flag.
        runSubDialog(new Save(this));
    }
    
    /**
     * Run the Object plot dialog
     */
    @Override
    protected void runPlotsObjectSubDialog()
    {
        runSubDialog(new ObjectPlots(this, getResString("IDS_MCA_OBJ_PLOTS_TITLE"), true)); 
    }
    
    /**
     * Run the Variable plot dialog
     */
    @Override
    protected void runPlotsVariableSubDialog()
    {
        runSubDialog(new VariablePlots(this, getResString("IDS_MCA_VAR_TITLE"), true)); 
    }
    
    /**
     * These hooks do nothing here, and getOptionsPlotPanel adds only the object and variable plot
     * buttons.
     */
    @Override
    protected void runPlotsCategorySubDialog() {}
    @Override
    protected void runPlotsLoadingSubDialog() {}
	
	private StringBuffer generateDiscretizationSyntax(Map <Integer, ISpssVariable> varMap, Map <Integer, Object> discretizationMap)
	{
		// Variables are visited in list order, and only those with a method entry not containing
		// the unspecified label are written, each as name(value) , e.g. A(RANKING) .
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		
		Set <Integer> keys = varMap.keySet();
		Iterator <Integer> iter = keys.iterator();
		while (iter.hasNext())
		{
			ISpssVariable var = varMap.get(iter.next());
			if (discretizationMap.containsKey(var.getId().asInt()))
			{
			    // Entries must be the display strings written by the discretization subdialog;
			    // getDiscretizationValue parses them back.
			    String method = ((String)discretizationMap.get(var.getId().asInt()));
			    
			    if (! method.contains(getResString("IDS_MCA_METHOD_UNSPECIFIED"))) { //$NON-NLS-1$
				syntaxBuffer.append(var.getName());
				syntaxBuffer.append("(");  //$NON-NLS-1$
				syntaxBuffer.append(getDiscretizationValue(method));
				syntaxBuffer.append(") "); //$NON-NLS-1$
			    }
			}
		}
		return syntaxBuffer;
	}
	
	private String getDiscretizationValue(String method)
	{
	    // Text matching none of the four forms falls to equal intervals, whose width is read from
	    // the model under the key held in the static Discretization.EQUAL_INTERVAL_VALUE.
	    String descretizationValue;
	    
		// Ranking and multiplying must match exactly, wrapped in parentheses, while normal and
		// uniform only need to contain their label; normal is tested first.
		if (method.equals("(" + getResString("IDS_OS_RANKING_DISPLAY_TEXT") + ")")) //$NON-NLS-1$ //$NON-NLS-2$
		{
		    descretizationValue = "RANKING"; //$NON-NLS-1$
		}
	    else if (method.equals("(" + getResString("IDS_OS_MULTIPLYING_DISPLAY_TEXT") + ")")) //$NON-NLS-1$ //$NON-NLS-2$
	    {
	        descretizationValue = "MULTIPLYING"; //$NON-NLS-1$
	    }
	    else if  (method.contains(getResString("IDS_OS_NORMAL_DISPLAY_TEXT")))  //$NON-NLS-1$
        {
	        // The category count is the text after the second space, minus the final character;
	        // for (X Y 7), the spaces at 2 and 4 give substring(5, 6) = 7 and
	        // GROUPING,NCAT=7,DISTR=NORMAL.
	        String ncat = method.substring(method.indexOf(" ", method.indexOf(" ")+1)+1,method.length()-1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	        descretizationValue = "GROUPING,NCAT="+ncat+",DISTR=NORMAL"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
	    else if  (method.contains(getResString("IDS_OS_UNIFORM_DISPLAY_TEXT")))  //$NON-NLS-1$
	    {
            // The count is parsed in the same way, e.g. GROUPING,NCAT=7,DISTR=UNIFORM.
            String ncat = method.substring(method.indexOf(" ", method.indexOf(" ")+1)+1,method.length()-1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            descretizationValue = "GROUPING,NCAT="+ncat+",DISTR=UNIFORM"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
	    else
	        descretizationValue = "GROUPING,EQINTV="+getDialogDataModel().getString(Discretization.EQUAL_INTERVAL_VALUE); //$NON-NLS-1$
	    
		return descretizationValue;
	}
	
	private StringBuffer generateMissingSyntax(Map <Integer, ISpssVariable> varMap ,Map <Integer, Object> mvMap)
	{
        // Variables are visited in list order, and only those with a stored entry are written.
        StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		
		Set <Integer> keys = varMap.keySet();
		Iterator <Integer> iter = keys.iterator();
		while (iter.hasNext())
		{
			ISpssVariable var = varMap.get(iter.next());
			if (mvMap.containsKey(var.getId().asInt()))
			{
			    String value = (String)mvMap.get(var.getId().asInt());
			    syntaxBuffer.append(var.getName());
                syntaxBuffer.append("(");  //$NON-NLS-1$
                // Each option is identified by two resource phrases joined by a space: exclude or
                // impute combined with mode or extra category, giving PASSIVE or ACTIVE with
                // MODEIMPU or EXTRACAT; anything else becomes LISTWISE.
                if (value.contains(getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + getResString("IDS_CATPCA_MV_MODE")))    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    syntaxBuffer.append("PASSIVE,MODEIMPU"); //$NON-NLS-1$
                else if (value.contains(getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + getResString("IDS_CATPCA_MV_EXTRA_CAT")))   //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                    syntaxBuffer.append("PASSIVE,EXTRACAT"); //$NON-NLS-1$
                else if (value.contains(getResString("IDS_CATPCA_MV_IMPUTE_MISING") + " " + getResString("IDS_CATPCA_MV_EXTRA_CAT")))   //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                    syntaxBuffer.append("ACTIVE,EXTRACAT"); //$NON-NLS-1$
                else if (value.contains(getResString("IDS_CATPCA_MV_IMPUTE_MISING") + " " + getResString("IDS_CATPCA_MV_MODE"))) //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
                    syntaxBuffer.append("ACTIVE,MODEIMPU"); //$NON-NLS-1$
                else 
                    syntaxBuffer.append("LISTWISE"); //$NON-NLS-1$
                syntaxBuffer.append(") "); //$NON-NLS-1$
			}
		}
		return syntaxBuffer;
	}
	
	private StringBuffer analysisListSyntax()
	{
		StringBuffer syntaxBuffer = new StringBuffer();
		// The cast depends on the model installed by initVars.
		ScaleAndWeightListModel model = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
		
		int numItems = model.getSize();
		int weight;
		ISpssVariable var;
		for (int i = 0; i < numItems; ++i)
		{
			var = model.getElementAt(i);
			syntaxBuffer.append(var.getName());
			// Every analysis variable gets an explicit weight from the model decoration, so the
			// default weight is still written, e.g. A(WEIGHT=1) .
			weight = model.getDecoration(var);
			syntaxBuffer.append("(WEIGHT="); //$NON-NLS-1$
			syntaxBuffer.append(weight);
			syntaxBuffer.append(") "); //$NON-NLS-1$
		}
		
		return syntaxBuffer;
	}
	
    private JLabel createLabelFor( String identifier, Component component )
    {
        JLabel label = DialogUtil.createLabel( this, identifier);
        // setLabelFor lets the label's mnemonic move focus to the given control.
        label.setLabelFor(component);

        return label;
    }
    
    private void initVars()
    {
        mSrcVariableList          = new SrcVariableList();
        mAnalysisVarsVarList      = new TargetVariableList();
        // Dragging moves the original variable rather than a copy.
        mAnalysisVarsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // The analysis list uses a custom ListModel, a formatter used by the model,
        // and a custom renderer that cooperate together.
        mAnalysisListVarFormatter = new ScaleAndWeightVarFormatter(mAnalysisVarsVarList);
        ScaleAndWeightListModel model = new ScaleAndWeightListModel(mAnalysisListVarFormatter);
        mAnalysisVarsVarList.setModel(model);
        mAnalysisVarsVarList.setCellRenderer(new CustomVarListCellRenderer(mAnalysisListVarFormatter));
        
        mSuppleVarsVarList        = new TargetVariableList();
        mSuppleVarsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mSuppleVarsVarList.setCellRenderer(new SimpleListCellRenderer());
        
        mLabelingVarsVarList        = new TargetVariableList();
        mLabelingVarsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mLabelingVarsVarList.setCellRenderer(new SimpleListCellRenderer());
        // The dimensions field accepts only integers from 1 to 99999999, which the parseInt calls
        // on its text rely on.
        mDimensionsEdit             = new IntTextField(1, 99999999, true);
        mDimensionsEdit.setAction(new TextFieldAction(this, DIMENSIONS_IN_SOLUTION ));
        
        mDefineScaleAndWeight = createButtonWithKey("IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT");  //$NON-NLS-1$
        // Clicks reach this dialog's action handling, which leads to runDefineSubDialog.
        mDefineScaleAndWeight.addActionListener(this);
        
        // Focus changes on these lists drive the define button's enabled state in focusGained.
        mSrcVariableList.addFocusListener(this);
        mAnalysisVarsVarList.addFocusListener(this);
        // The flag stays false until loadDialogState restores a saved map.
        mAnalysisListVarFormatter.setUpdateNameMap(false);
    }
    
    private void setDefaults()
    {
        // setDefaults runs at init and on reset: it reloads the source variables, sets 2
        // dimensions, refreshes OK and Paste, selects the first source variable when there is one,
        // and empties the weight map.
        mSrcVariableList.loadFromActiveDataset();
        mDimensionsEdit.setText("2"); //$NON-NLS-1$
        updateOkPaste();
        if (mSrcVariableList.getModel().getSize() > 0)
            mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocusInWindow();
        mAnalysisListVarFormatter.clear();
    }

	@Override
	protected JPanel getOptionsPlotPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int vpaddAll = 10; 
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        Insets insets = new Insets(0, buttonInsets.left, DialogUtil.getGroupBoxInnerMargin(), buttonInsets.right); 
        
		// A titled box holding only the object and variable plot buttons, stacked in rows 0 and 1.
		panel.setBorder( BorderFactory.createTitledBorder(getResString("IDS_MCA_PLOTS_TITLE")));
		
		// Listeners are attached here, so this method is what wires these two buttons to the
		// dialog.
		mOptBtnPlotsObject.addActionListener( this );
		mOptBtnPlotsVariable.addActionListener( this );
		
		DialogUtil.addUsingGBL( panel, mOptBtnPlotsObject, gbc, 0, 0, 1, 1, vpaddAll, insets);
        DialogUtil.addUsingGBL( panel, mOptBtnPlotsVariable, gbc, 0, 1, 1, 1, vpaddAll, insets);    
		
		return panel;
	}

    @Override
    protected void setupOptionButtons() {
        // Each option button takes its text from the resource key, and these fields feed the focus
        // order built in init.
        mOptBtnDiscretize  = createButtonWithKey("IDS_MCA_DISCRETIZE_3DOT"); //$NON-NLS-1$
        mOptBtnMissing  = createButtonWithKey("IDS_MCA_MISSING_3DOT"); //$NON-NLS-1$
        mOptBtnOptions  = createButtonWithKey("IDS_MCA_OPTIONS_3DOT"); //$NON-NLS-1$
        mOptBtnOutput  = createButtonWithKey("IDS_MCA_OUTPUT_3DOT"); //$NON-NLS-1$
        mOptBtnSave  = createButtonWithKey("IDS_MCA_SAVE_3DOT"); //$NON-NLS-1$
        mOptBtnPlotsObject  = createButtonWithKey("IDS_MCA_OBJECT_3DOT"); //$NON-NLS-1$
        mOptBtnPlotsVariable  = createButtonWithKey("IDS_MCA_VARIABLE_3DOT"); //$NON-NLS-1$
        
        // Disable the save dialog button when saving is not enabled in Modeler.
        if(!RemoteFileChooser.enableSaveInModeler())
            mOptBtnSave.setEnabled(false);
    }
}
