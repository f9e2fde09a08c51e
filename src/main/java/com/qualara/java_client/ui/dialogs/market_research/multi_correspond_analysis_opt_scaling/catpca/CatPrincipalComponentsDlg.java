/*
 * Builds the main dialog for a CATPCA run and turns its state into command syntax. Variables move
 * from a source list into three target lists (analysis, supplementary, labeling), a text field
 * holds the solution dimensions, and option buttons open subdialogs for discretization, missing
 * values, options, output, save, bootstrap and object, category and loading plots. generateSyntax
 * reads the target lists directly and every subdialog setting from the shared DialogDataModel by
 * string key, then writes the subcommands in a fixed order ending with any dataset declarations
 * placed before the command. Per-variable weight, scaling level, degree and interior knots live as
 * decorations in the ScaleAndWeightListModel of the analysis and supplementary lists;
 * defineScaleAndWeight and defineScale set them, and the two formatters carry them through
 * saveDialogState and loadDialogState. okPastePressed checks saved and plotted dimensions against
 * the solution dimensions before the base class accepts the dialog.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;

/**
 * Principal Components Analysis 
 * (Dimension Reduction...)
 */
public class CatPrincipalComponentsDlg  extends CommonOneSetMainDlg implements FocusListener {

	/**
	 * Resource keys for the four view labels; ANALYSIS_VARIABLES and SUPPLEMENTARY_VARIABLES also
	 * serve as list identifiers and as model keys for the saved per-variable scale maps, and
	 * DIMENSIONS_IN_SOLUTION names the dimensions field's action.
	 */
	static final String DIMENSIONS_IN_SOLUTION = "IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON"; //$NON-NLS-1$
	static final String LABELING_VARIABLES = "IDS_CATPCA_LABELING_VARIABLES_COLON"; //$NON-NLS-1$
	static final String SUPPLEMENTARY_VARIABLES = "IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON"; //$NON-NLS-1$
	static final String ANALYSIS_VARIABLES = "IDS_CATPCA_ANALYSIS_VARIABLES_COLON"; //$NON-NLS-1$

	/**
	 * Opens the scale-and-weight subdialog for the analysis list; focusGained enables it only
	 * while that list has focus and a selection.
	 */
	private JButton mDefineScaleAndWeight;
	/**
	 * Opens the scale-only subdialog for the supplementary list; focusGained enables it only while
	 * that list has focus and a selection.
	 */
	private JButton mDefineScale;
	/**
	 * Formatter for the analysis list, shared by its list model and cell renderer; its variable
	 * map is what saveDialogState stores under ANALYSIS_VARIABLES.
	 */
	private ScaleAndWeightVarFormatter mAnalysisListVarFormatter;
	/**
	 * Formatter for the supplementary list, shared the same way; its map is stored under
	 * SUPPLEMENTARY_VARIABLES.
	 */
	private ScaleVarFormatter mSupplementaryListVarFormatter;
	
    /** Dialog constructor. */
	public CatPrincipalComponentsDlg (JFrame frameInstance) {
		super(frameInstance, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
        setTitle(getResString("IDS_CATPCA_TITLE")); //$NON-NLS-1$
        // pack runs before setLocationRelativeTo so the final size is known when the dialog is
        // placed relative to the parent frame.
        pack();
        setLocationRelativeTo(frameInstance);
	} // ctor
	
    /** @return dialog-specific help map ID */
    public String getDialogHelpID() {
    	return "idh_cpca"; //$NON-NLS-1$
    } // getDialogHelpID 

    /** @see CommonMainDlg#generateSyntax() */
    @SuppressWarnings("boxing")
	public String generateSyntax() {
        // The command is built in one pass. buf holds the body of the current subcommand and is
        // cleared with setLength(0) before each new one, str serves as a scratch list buffer and
        // later collects DATASET DECLARE commands, and tempSyntax holds only the approximations
        // declaration.
        DialogDataModel model = getDialogDataModel();
        StringBuffer syntaxBuf = SyntaxUtil.startSyntax();
        StringBuffer buf = new StringBuffer();
        StringBuffer str = new StringBuffer();
        StringBuffer tempSyntax = new StringBuffer();
        // Variable arrays stored by subdialogs are filtered against this map by id and names are
        // read from the map entry, so a stored variable that is no longer in any target list is
        // dropped from every list below.
        Map<Integer, ISpssVariable> allVariables = getAllVars();
        syntaxBuf.append(SyntaxUtil.getMainCommand("CATPCA"));
        syntaxBuf.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); //$NON-NLS-1$
        // VARIABLES names analysis variables first, then supplementary, then labeling, each group
        // separated by one space; an empty supplementary or labeling list adds nothing.
        syntaxBuf.append(mAnalysisVarsVarList.getVariablesStringList());
        String supleVars = mSuppleVarsVarList.getVariablesStringList();
        if(supleVars != null && supleVars.length() > 0) {
        	syntaxBuf.append(" ").append(supleVars); //$NON-NLS-1$
        }
        String labelVars = mLabelingVarsVarList.getVariablesStringList();
        if(labelVars != null && labelVars.length() > 0) {
        	syntaxBuf.append(" ").append(labelVars); //$NON-NLS-1$
        }
        syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/ANALYSIS=")); //$NON-NLS-1$ //$NON-NLS-2$
        // Each entry is "name(...) ", analysis variables first; for example analysis a with weight
        // 1 and supplementary b gives "a(WEIGHT=1,LEVEL=...) b(LEVEL=...) " after /ANALYSIS=.
        syntaxBuf.append(analysisListSyntax()).append(supplementaryListSyntax());
        // The discretization map is keyed by variable id and holds the display text chosen in the
        // Discretization subdialog; discSyntax turns that text into keywords.
        Map<Integer, Object> discValuesMap = model.getMap("IDS_CATPCA_DISC_VARIABLES");
        buf.setLength(0);
        if(discValuesMap != null && discValuesMap.size() > 0) {
        	// buf is replaced by the buffer discSyntax returns, so the later setLength(0) calls
        	// clear that buffer; /DISCRETIZATION is written only if at least one variable has a
        	// specified method.
        	buf = discSyntax(getAnalysisAndSuppleVars(), discValuesMap);
        	if(buf.length() > 0) {
	        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/DISCRETIZATION="));        	 //$NON-NLS-1$ //$NON-NLS-2$
	        	syntaxBuf.append(buf);
        	}
        }
        buf.setLength(0);
        // Analysis-variable missing settings are appended first and supplementary ones after them,
        // each from its own map keyed by variable id.
        Map<Integer, Object> mvExperimentAnalysisValues = model.getMap("IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON");
        if(mvExperimentAnalysisValues != null && mvExperimentAnalysisValues.size() > 0) {
        	buf.append(missingSyntax(getAnalysisVars(), mvExperimentAnalysisValues));
        }
        Map<Integer, Object> mvExperimentSuppValues = model.getMap("IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON");
        if(mvExperimentSuppValues != null && mvExperimentSuppValues.size() > 0) {
        	buf.append(missingSyntax(getSupplementaryVars(), mvExperimentSuppValues));
        }
        syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/MISSING=")); //$NON-NLS-1$ //$NON-NLS-2$
        // When neither missing-value map gives any text, every analysis and supplementary variable
        // gets PASSIVE,MODEIMPU, so /MISSING is never written empty.
        if(buf.length() > 0) {
        	syntaxBuf.append(buf);
        } else {
        	Map<Integer, ISpssVariable> analysisSupVariables = getAnalysisAndSuppleVars();
        	for(Integer id : analysisSupVariables.keySet()) {
        		syntaxBuf.append(analysisSupVariables.get(id).getName());
        		syntaxBuf.append("(");
        		syntaxBuf.append("PASSIVE,MODEIMPU");
        		syntaxBuf.append(") ");
        	}
        }
        
        buf.setLength(0);
        // Only the toString text of each stored object entry is used, so entries may be numbers or
        // range strings alike.
        Object[] objectList = model.getArray("BASIC_ACR_WIDGET_KEY");
        if(objectList != null && objectList.length > 0) {
        	buf.append("OBJECT(");
        	String temp = null;
        	for (Object object : objectList) {
        		temp = object.toString();
        		// An object range typed as "1-5" is written as "1TO5" in syntax.
        		if(temp.contains("-")){
        			temp = temp.replace("-", "TO");
        		}
        		buf.append(" ");
        		buf.append(temp);        		
			}
        	// Removes the character just after the first "(", which is the leading space added
        	// before the first object; "OBJECT( 1TO5 7" becomes "OBJECT(1TO5 7".
        	buf.delete(buf.indexOf("(")+1, buf.indexOf("(")+2);
        	// The space after ")" separates the OBJECT group from a following VARIABLE group.
        	buf.append(") ");
        }        
        // supleVars is dereferenced here without a null check, unlike the check above.
        if(supleVars.length() > 0) {
        	// Supplementary variables are repeated here as VARIABLE(...); with object entry 7 and
        	// supplementary c d the body reads "OBJECT(7) VARIABLE(c d)".
        	buf.append("VARIABLE(");
        	buf.append(supleVars);
        	buf.append(")");
        }
        if(buf.length() > 0 ) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/SUPPLEMENTARY=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(buf);
        }
        Integer configOptions = model.getInteger("IDS_CATPCA_OPTS_CONFIG_OPTIONS");
        // Zero, or a missing value, means no configuration file; 1 gives INITIAL and any other
        // value gives FIXED. The subcommand is written only when a file name is also set.
        if(configOptions != null && configOptions != 0) {
        	String temp = model.getString("IDS_CATPCA_OPTS_CONFIG_FILE_3DOT");
        	if(temp != null && temp.length() > 0) {
        		syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/CONFIGURATION=")); //$NON-NLS-1$ //$NON-NLS-2$
	        	if (configOptions.intValue() == 1) {
	        		syntaxBuf.append("INITIAL"); //$NON-NLS-1$
	        	} else {
	        		syntaxBuf.append("FIXED"); //$NON-NLS-1$
	        	}
	        	syntaxBuf.append("("); //$NON-NLS-1$
	        	syntaxBuf.append(CharacterUtil.smartQuote(temp));
	        	syntaxBuf.append(")");
        	}
        }
        
        syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/DIMENSION=")); //$NON-NLS-1$ //$NON-NLS-2$
        // /DIMENSION is always written with the field's raw text; getDimension and okPastePressed
        // parse the same text.
        syntaxBuf.append(mDimensionsEdit.getText());
        
        Integer normICode = model.getInteger("IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS");
        // A null or zero code both give VPRINCIPAL, so case 0 below is never reached. Case 4
        // writes nothing when the custom value is empty.
        if(normICode == null || normICode == 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=VPRINCIPAL")); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
	        // Codes map to 1 OPRINCIPAL, 2 SYMMETRICAL, 3 INDEPENDENT and 4 custom value; a code
	        // below 0 or above 4 matches no case and writes no /NORMALIZATION.
	        switch(normICode) {
	        	case 0:// Variable Principal
	        		syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=VPRINCIPAL"));		 //$NON-NLS-1$ //$NON-NLS-2$
	        		break;
	        	case 1:// Object Principal
	        		syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=OPRINCIPAL"));		 //$NON-NLS-1$ //$NON-NLS-2$
	        		break;
	        	case 2:// Symmetrical
	        		syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=SYMMETRICAL"));		 //$NON-NLS-1$ //$NON-NLS-2$
	        		break;
	        	case 3:// Independent
	        		syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION=INDEPENDENT"));		 //$NON-NLS-1$ //$NON-NLS-2$
	        		break;
	        	case 4:// Custom value
	        		String normWeightVal = model.getString("IDS_CATPCA_OPTS_NORM_CUSTOM_VAL");
	        		if(normWeightVal != null && normWeightVal.length() > 0) {
	        			syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/NORMALIZATION="));		 //$NON-NLS-1$ //$NON-NLS-2$
	        			syntaxBuf.append(normWeightVal);
	        		}
	        		break;
	        }
        }
        String iter = model.getString("ITER_TEXT_FIELD_KEY");
        // An empty value and an explicit "100" give the same output: the default of 100 is always
        // written.
        if(iter != null && iter.length() > 0 && !iter.equals("100")) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/MAXITER=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(iter);
        } else {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/MAXITER=100")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Any non-empty convergence text is written as typed, including ".00001"; only empty or
        // missing text falls back to the default.
        String critIter = model.getString("CONVERGENCE_TEXT_FIELD_KEY");
        if(critIter != null && critIter.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/CRITITER=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(critIter);
        } else {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/CRITITER=.00001")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        buf.setLength(0);
        // When the helper appends nothing, for example with bootstrap on, /ROTATION is left out
        // entirely rather than written empty.
        generateRotationSyntax(buf, model);
        if (buf.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/ROTATION=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(buf);
        }
        
        buf.setLength(0);
        // With bootstrap off the body stays empty and /RESAMPLE=NONE is written, so /RESAMPLE
        // always appears.
        generateBootstrapSyntax(buf, model);
        if (buf.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/RESAMPLE=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(buf);
        } else {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/RESAMPLE=NONE")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        buf.setLength(0);

        
        // A null flag means the Output subdialog was never opened, so the default print items CORR
        // and LOADING are written. An explicit false leaves them out.
        Boolean printCorrBoolean = model.getBoolean("IDS_CATPCA_OP_CORRE_TRANS_VALS");
        if(printCorrBoolean != null && printCorrBoolean != false) {
        	buf.append("CORR ");
        } else if(printCorrBoolean == null){
        	buf.append("CORR ");
        }
        // Example: DESCRIP chosen for a and c where only a is still in a target list gives
        // "DESCRIP(a) " after the trailing space is trimmed.
        ISpssVariable[] printVarDesc = model.getVarArray("IDS_CATPCA_OP_DESC_STATS");
        if(printVarDesc != null && printVarDesc.length > 0) {
        	buf.append("DESCRIP(");
        	for (Object printVarObj : printVarDesc) {
        		if(allVariables.containsKey(((ISpssVariable)printVarObj).getId().asInt())) {
        			buf.append(allVariables.get(((ISpssVariable)printVarObj).getId().asInt()).getName());
        			buf.append(" ");
				}
			}
        	// Drops the trailing space after the last name. If no chosen variable is still in the
        	// dialog, this removes the "(" instead.
        	buf.delete(buf.length()-1, buf.length());
        	buf.append(") ");
        }
        // Unlike CORR and LOADING, a null history flag writes nothing; HISTORY needs an explicit
        // true.
        Boolean iterHistBoolean = model.getBoolean("IDS_CATPCA_OP_ITERATION_HISTORY");
        if(iterHistBoolean != null && iterHistBoolean != false) {
        	buf.append("HISTORY ");
        }
        Boolean printCompLoad = model.getBoolean("IDS_CATPCA_OP_COMPONENTS_LOADING");
        if(printCompLoad != null && printCompLoad != false) {
        	Boolean sortSizeBoolean = model.getBoolean("IDS_CATPCA_OP_SORTED_BY_SIZE");
        	buf.append("LOADING");
        	// sortSizeBoolean is unboxed here, so it must be set whenever component loadings are
        	// on.
        	buf.append(sortSizeBoolean ? "(SORT) ": "(NOSORT) ");
        } else if(printCompLoad == null) {
        	buf.append("LOADING ");
        }
        Boolean printObjScore = model.getBoolean("IDS_CATPCA_OP_OBJECT_SCORES");
        if(printObjScore != null && printObjScore != false) {
        	str.setLength(0);
        	buf.append("OBJECT ");
        	// Example: label-by id and included categories a b give str "(id) a b" after trimming,
        	// so buf gets "OBJECT ((id) a b) ".
        	ISpssVariable[] objScoreLabelBy = model.getVarArray("IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY");
        	if(objScoreLabelBy != null && objScoreLabelBy.length > 0) {
        		str.append("(");
	        	for (Object objectLabelVar : objScoreLabelBy) {
	        		if(allVariables.containsKey(((ISpssVariable)objectLabelVar).getId().asInt())) {
	        			str.append(allVariables.get(((ISpssVariable)objectLabelVar).getId().asInt()).getName());
	        			str.append(" ");
					}
				}
	        	// Same trailing-space trim; if no label-by variable matched, this removes the "("
	        	// just added.
	        	str.delete(str.length()-1, str.length());
	        	str.append(") ");
	        }
        	ISpssVariable[] objScoreInclCats = model.getVarArray("IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS");
        	if(objScoreInclCats != null && objScoreInclCats.length > 0) {
	        	for (Object objScoreIncClCatsObj : objScoreInclCats) {
	        		if(allVariables.containsKey(((ISpssVariable)objScoreIncClCatsObj).getId().asInt())) {
	        			str.append(allVariables.get(((ISpssVariable)objScoreIncClCatsObj).getId().asInt()).getName());
	        			str.append(" ");
					}
				}
	        }
        	// The label-by group and the category names share one inner buffer, so both end up
        	// inside a single extra pair of parentheses after OBJECT.
        	if(str.length() > 0) {
        		str.delete(str.length()-1, str.length());
            	buf.append("(");
            	buf.append(str);
            	buf.append(") ");
        	}
        }
        // OCORR is written only on an explicit true; a null flag adds nothing.
        Boolean corrOrigVals = model.getBoolean("IDS_CATPCA_OP_CORRE_ORIGINAL_VALS");
        if(corrOrigVals != null && corrOrigVals != false) {
        	buf.append("OCORR ");
        }
        // QUANT follows the same pattern as DESCRIP: names of variables still in a target list,
        // one space apart, inside parentheses.
        ISpssVariable[] catQuantVars = model.getVarArray("IDS_CATPCA_OP_CAT_QUANTS");
        if(catQuantVars != null && catQuantVars.length > 0) {
        	buf.append("QUANT(");
        	for (Object catQuantVar : catQuantVars) {
        		if(allVariables.containsKey(((ISpssVariable)catQuantVar).getId().asInt())) {
        			buf.append(allVariables.get(((ISpssVariable)catQuantVar).getId().asInt()).getName());
        			buf.append(" ");
				}
			}
        	buf.delete(buf.length()-1, buf.length());
        	buf.append(") ");
        }
        Boolean varAccForBoolean = model.getBoolean("IDS_CATPCA_OP_VARIANCE_ACC_FOR");
        if(varAccForBoolean != null && varAccForBoolean != false) {
        	buf.append("VAF ");
        }
        // Because CORR and LOADING are added for null flags, /PRINT=NONE is reached only when both
        // flags are stored as false and no other print item is chosen; trim drops the trailing
        // space of the last item.
        if(buf.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/PRINT=")); //$NON-NLS-1$ //$NON-NLS-2$
            syntaxBuf.append(buf.toString().trim());
        } else {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/PRINT=NONE")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        buf.setLength(0);
        // The plot label limit defaults to 20. Turning off variable or value labels forces 0,
        // which overrides any typed value.
        int labelLimit = 20;
        String maxLabel = model.getString("LIMIT_TEXT_FIELD_KEY");
        if(maxLabel != null && maxLabel.length() > 0) {
        	// Integer.parseInt throws NumberFormatException on non-numeric text in the limit
        	// field.
        	labelLimit = Integer.parseInt(maxLabel);
        }
        Boolean lblPlotVarLbl = model.getBoolean("IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL");
        if(lblPlotVarLbl != null && lblPlotVarLbl.booleanValue() == false) {
        	labelLimit = 0;
        }
        // Names of the bi/triplot variables, space separated with no trailing space; written only
        // when the selected-variables option is true, and used inside BIPLOT and TRIPLOT.
        String objectPointLabels = "";
        str.setLength(0);
        Boolean selectedVarsState = model.getBoolean("IDS_CATPCA_OBJ_SELECTED_VARS");
    	if(selectedVarsState != null && selectedVarsState != false) {
	    	ISpssVariable objDetailBiTriPlotAvailableVar[] = model.getVarArray("IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED");
	    	if(objDetailBiTriPlotAvailableVar != null && objDetailBiTriPlotAvailableVar.length > 0) {
	        	for (Object detailDisObjectVar : objDetailBiTriPlotAvailableVar) {
	        		if(allVariables.containsKey(((ISpssVariable)detailDisObjectVar).getId().asInt())) {
	        			str.append(allVariables.get(((ISpssVariable)detailDisObjectVar).getId().asInt()).getName());
	        			str.append(" ");
					}
				}
	        	if(str.length() > 0) {
	        		str.delete(str.length()-1, str.length());
		        	objectPointLabels = str.toString();
	        	}	        	
			}
    	}        
    	
    	// Carries its own parentheses and trailing space, for example "(id) ", so it can be
    	// appended as is after BIPLOT, OBJECT and TRIPLOT.
    	String objectVar = "";
    	str.setLength(0);
    	Boolean objectVariableBoolean = model.getBoolean("IDS_CATPCA_OBJ_VARIABLE");
    	if(objectVariableBoolean != null && objectVariableBoolean != false) {
    		ISpssVariable objectVariables[] = model.getVarArray("IDS_CATPCA_OBJ_LABEL_SELECTED");
	    	if(objectVariables != null && objectVariables.length > 0) {
	        	for (Object detailDisObjectVar : objectVariables) {
	        		if(allVariables.containsKey(((ISpssVariable)detailDisObjectVar).getId().asInt())) {
	        			str.append(allVariables.get(((ISpssVariable)detailDisObjectVar).getId().asInt()).getName());
	        			str.append(" ");
					}
				}
	        	if(str.length() > 0) {
		        	str.delete(str.length()-1, str.length());
		        	objectVar = "(" + str.toString() + ") ";
	        	}	        	
			}
    	}
    	
    	// Biplot
    	Boolean objectDetailbiPlotState = model.getBoolean("IDS_CATPCA_OBJ_BIPLOT_STATE");
        // Example: centroids, point labels "a b", label variables "(id) " and limit 20 give
        // "BIPLOT(CENTR(a b) ) (id) (20) ".
        if(objectDetailbiPlotState != null && objectDetailbiPlotState != false) {
        	buf.append("BIPLOT(");
        	Boolean objectCenteroids = model.getBoolean("IDS_CATPCA_OBJ_CENTROIDS");
        	// Only an explicit false picks LOADING; null or true picks CENTR.
        	if(objectCenteroids != null && objectCenteroids == false) {
        		buf.append("LOADING");
        	} else {
        		buf.append("CENTR");
        	}
        	if(objectPointLabels.length() > 0) {
        		buf.append("(").append(objectPointLabels).append(") ");
        	}        	
        	buf.append(") ");
        	buf.append(objectVar);
        	buf.append("(").append(labelLimit).append(") ");
        }
        
        // Object Points        
        Boolean objectPointState = model.getBoolean("IDS_CATPCA_OBJ_OBJECT_POINTS_STATE");
        // A null flag still writes "OBJECT(limit) " without label variables, so /PLOT=NONE needs
        // this flag stored as false and nothing else chosen.
        if(objectPointState != null && objectPointState != false) {
        	buf.append("OBJECT ");
        	buf.append(objectVar);
        	buf.append("(").append(labelLimit).append(") ");
        } else if(objectPointState == null) {
        	buf.append("OBJECT");
        	buf.append("(").append(labelLimit).append(") ");
        }
        
        // Triplot
    	Boolean objectTriPlotState = model.getBoolean("IDS_CATPCA_OBJ_TRIPLOT_STATE");
        // Example: point labels "a b", label variables "(id) " and limit 20 give "TRIPLOT(a b(id)
        // ) (20) "; with neither source only "TRIPLOT(20) " is written.
        if(objectTriPlotState != null && objectTriPlotState != false) {
        	buf.append("TRIPLOT");
        	// The TRIPLOT variable list is written only when at least one label source gives
        	// names.
        	if(objectPointLabels.length() > 0 || objectVar.length() > 0) {
        		buf.append("(");
        		buf.append(objectPointLabels);
        		buf.append(objectVar);
        		buf.append(") ");
        	}        	
        	buf.append("(").append(labelLimit).append(") ");
        }
        str.setLength(0);
        // str keeps its trailing space here, so names a and b with limit 20 give "CATEGORY(a b )
        // (20) ".
        ISpssVariable[] catCategoryVars = model.getVarArray("IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON");
        if(catCategoryVars != null && catCategoryVars.length > 0) {
        	for (Object catVar : catCategoryVars) {
        		if(allVariables.containsKey(((ISpssVariable)catVar).getId().asInt())) {
        			str.append(allVariables.get(((ISpssVariable)catVar).getId().asInt()).getName());
        			str.append(" ");
				}
			}
        	if(str.length() > 0) {
        		buf.append("CATEGORY(");
        		buf.append(str);
        		buf.append(") (").append(labelLimit).append(") ");        		
        	}
		}
    	str.setLength(0);
        // Joint category names are trimmed, so a and b with limit 20 give "JOINTCAT(a b) (20) ".
        ISpssVariable[] catJointCategoryVars = model.getVarArray("IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS");
        if(catJointCategoryVars != null && catJointCategoryVars.length > 0) {
        	for (Object catVar : catJointCategoryVars) {
        		if(allVariables.containsKey(((ISpssVariable)catVar).getId().asInt())) {
        			str.append(allVariables.get(((ISpssVariable)catVar).getId().asInt()).getName());
        			str.append(" ");
				}
			}
        	if(str.length() > 0) {
        		buf.append("JOINTCAT(");
        		buf.append(str.toString().trim());
        		buf.append(") (").append(labelLimit).append(") ");
        	}
		}

        // Component Loadings
    	Boolean loadComponentLoadings = model.getBoolean("IDS_CATPCA_LOAD_DISP_COMP_LOADINGS");
        if(loadComponentLoadings != null && loadComponentLoadings != false) {
        	// Examples with limit 20: no selected variables and no centroids give "LOADING(20) ";
        	// centroids with no variable lists give "LOADING((CENTR)) (20) "; selected a and
        	// centroid variable b give "LOADING(a (CENTR (b ))) (20) ".
        	buf.append("LOADING");
        	// brakeState records that a "(" was opened for a variable list or centroids, so the
        	// matching ")" is added at the end.
        	boolean brakeState = false;
        	// Set only when at least one selected loading variable is still in a target list; it
        	// decides whether the centroid clause opens one or two parentheses.
        	boolean atleabeOneSelectedVar = false;
        	Boolean showSelectedVarBool = model.getBoolean("IDS_CATPCA_LOAD_SELECTED_VARS");
            if (showSelectedVarBool != null && showSelectedVarBool != false) {
            	ISpssVariable loadSelVars[] = model.getVarArray("IDS_CATPCA_LOAD_SELECTED");
            	if(loadSelVars != null && loadSelVars.length > 0) {
            		buf.append("(");
            		brakeState = true;
            		for (Object loadSelVarObj : loadSelVars) {
            			if(allVariables.containsKey(((ISpssVariable)loadSelVarObj).getId().asInt())) {
            				buf.append(allVariables.get(((ISpssVariable)loadSelVarObj).getId().asInt()).getName());
            				buf.append(" ");
            				atleabeOneSelectedVar = true;
    					}
    				}
            	}
            } 
            
            Boolean showCentroidBool = model.getBoolean("IDS_CATPCA_LOAD_INCLUDE_CENTROIDS");
            if(showCentroidBool != null && showCentroidBool != false) {
            	// Without selected loading variables no "(" has been opened yet, so the centroid
            	// clause has to open both levels itself.
            	if(atleabeOneSelectedVar == true) {
            		buf.append("(CENTR");
            	} else {
            		buf.append("((CENTR");
            	}        
            	brakeState = true;
            	// showCentroidBool is reused for the centroid-selection flag; the multiple-nominal
            	// check below reads this value.
            	showCentroidBool = model.getBoolean("IDS_CATPCA_LOAD_CENTR_SELECTED_VARS");
            	if(showCentroidBool != null && showCentroidBool != false) {
            		ISpssVariable loadCentrSelectedVars[] = model.getVarArray("IDS_CATPCA_LOAD_CENTR_SELECTED");
            		if(loadCentrSelectedVars != null && loadCentrSelectedVars.length > 0) {
	            		buf.append(" (");
	            		for (Object loadCentrVarsObj : loadCentrSelectedVars) {
	            			if(allVariables.containsKey(((ISpssVariable)loadCentrVarsObj).getId().asInt())) {
	            				buf.append(allVariables.get(((ISpssVariable)loadCentrVarsObj).getId().asInt()).getName());
	            				buf.append(" ");
	    					}
	    				}
	            		buf.append(")");
            		}
            	}
            	buf.append(")");
            }
            // brakeState closes the outer parenthesis opened either for the variable list or by
            // "((CENTR".
            buf.append(brakeState ? ") ": "");
            buf.append("(").append(labelLimit).append(") ");
            
            // For multiple nominal
            
            boolean isMNOMVariable = isVariableMultiNominal();
            
            // An extra plain LOADING plot is added only when a multiple nominal variable exists
            // and that flag is null.
            if(showCentroidBool == null && isMNOMVariable) {
            	buf.append("LOADING");
            	buf.append("(" + labelLimit +") ");
            }
            
        }
        // VAF is written with a leading space and sits among the /PLOT items, apart from the VAF
        // print item above.
        Boolean varAccForBolean = model.getBoolean("IDS_CATPCA_LOAD_VARIANCE_ACC_FOR");
        if(varAccForBolean != null && varAccForBolean != false) {
        	buf.append(" VAF ");
        }
        
        // Projected Centroids
        str.setLength(0);
        // Example: of a and onto b c with limit 20 give "PROJCENTR(a b c ) (20) "; an empty onto
        // list writes no PROJCENTR even when the of list matched.
        ISpssVariable[] pcProjCentrOfVar = model.getVarArray("IDS_CATPCA_CAT_PROJ_CENTROIDS_OF");
        if(pcProjCentrOfVar != null && pcProjCentrOfVar.length > 0) {
        	for (Object pcProjCentrOfObj : pcProjCentrOfVar) {
        		if(allVariables.containsKey(((ISpssVariable)pcProjCentrOfObj).getId().asInt())) {
        			str.append(allVariables.get(((ISpssVariable)pcProjCentrOfObj).getId().asInt()).getName());
        			str.append(" ");
				}
			}
        	if(str.length() > 0) {
        		// Projected centroids need both lists; the "onto" names are added to the same
        		// buffer after the "of" names.
        		ISpssVariable pcProjCentrOntoVar[] = model.getVarArray("IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO");
        		if(pcProjCentrOntoVar != null && pcProjCentrOntoVar.length > 0) {
        			for (Object pcProjCentrOntoObj : pcProjCentrOntoVar) {
        		        if(allVariables.containsKey(((ISpssVariable)pcProjCentrOntoObj).getId().asInt())) {
        		        	str.append(allVariables.get(((ISpssVariable)pcProjCentrOntoObj).getId().asInt()).getName());
        		        	str.append(" ");
        		        }
        		    }
        			buf.append("PROJCENTR(");
        			buf.append(str);
	        		buf.append(") (").append(labelLimit).append(") ");
        		}
	    	}
		}
        
        // Transformation plots
        str.setLength(0);
        // Example: transformation variables a b with limit 20 give "TRANS(a b) (20) ", and with
        // residuals on also "RESID(a b ) (20) ".
        ISpssVariable[] pcTransformationVlas = model.getVarArray("IDS_CATPCA_CAT_TRANSFORMATION_PLOTS");
        if(pcTransformationVlas != null && pcTransformationVlas.length > 0) {
        	for (Object transFormVarObj : pcTransformationVlas) {
        		if(allVariables.containsKey(((ISpssVariable)transFormVarObj).getId().asInt())) {
        			str.append(allVariables.get(((ISpssVariable)transFormVarObj).getId().asInt()).getName());
        			str.append(" ");
				}
			}
        	if(str.length() > 0) {
	        	buf.append("TRANS(");
	        	buf.append(str.toString().trim());
	        	buf.append(") (").append(labelLimit).append(") ");
        	}
        	// Residual plots reuse the transformation variable list and are written even if that
        	// list matched no variable.
        	Boolean inclResidPlots = model.getBoolean("IDS_CATPCA_CAT_INCL_RESID_PLOTS");
        	if(inclResidPlots != null && inclResidPlots != false) {
        		buf.append("RESID(");
        		buf.append(str.toString());
        		buf.append(") (").append(labelLimit).append(") ");
        	}
		}
    	
        // Plot Dimension
        Boolean dimRangeBoolean = model.getBoolean("IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM");
        // Example: lowest 1 and highest 2 give "NDIM(1,2) "; parsing first means the numbers are
        // written without any surrounding spaces from the fields.
        if(dimRangeBoolean != null && dimRangeBoolean != false) {
        	String lowDim = model.getString("IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM");
        	// Asserts only run with -ea; otherwise empty text reaches parseInt and throws.
        	assert (lowDim != null && lowDim.length() > 0);
        	int lowestDim = Integer.parseInt(lowDim);
        	String highDim = model.getString("IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM");
        	assert (highDim != null && highDim.length() > 0);
        	int highestDim = Integer.parseInt(highDim);
        	buf.append("NDIM(");
        	buf.append(lowestDim).append(",").append(highestDim);
        	buf.append(") ");
        }
        
        // All objects plots
        generateAdditionalSyntax(buf, model);        
        if (buf.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/PLOT=")); //$NON-NLS-1$ //$NON-NLS-2$
        	syntaxBuf.append(buf);
        } else {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/PLOT=NONE")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        buf.setLength(0);
        str.setLength(0);
        // Flags for output written into the active dataset; each keyword ends in a space and the
        // whole list follows /SAVE= unchanged.
        Boolean activeDS = model.getBoolean("IDS_CATEG_COMP_SAVE_ACTIVE_DATASET");
        if ( activeDS != null && activeDS != false ) {
	        	buf.append("APPROX ");
	        }
	        Boolean transDS = model.getBoolean("IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES");
	        if ( transDS != null && transDS != false ) {
	        	buf.append("OBJECT ");
	        	// IDS_CATEG_COMP_SAVE_FIRST and IDS_CATEG_SAVE_DIM_TEXT drive both OBSCO and TRA;
	        	// with dimension text 2 this branch writes "OBJECT (OBSCO(2)) ". okPastePressed
	        	// checks the same dimension against the solution.
	        	Boolean approxNewDataSet = model.getBoolean("IDS_CATEG_COMP_SAVE_FIRST");
	        	// approxNewDataSet is unboxed with no null check, so the flag must be set whenever
	        	// object scores are saved.
	        	if ( approxNewDataSet ){
	        	String appDim = model.getString("IDS_CATEG_SAVE_DIM_TEXT");
	        	buf.append("(OBSCO("+appDim+")) ");
	        	}
	        }
	        Boolean appDS = model.getBoolean("IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES");
	        if ( appDS != null && appDS != false ) {
	        	buf.append("TRDATA ");
	        	Boolean transNewDataSet = model.getBoolean("IDS_CATEG_COMP_SAVE_FIRST");
	        	// Same unboxed flag as for object scores; null here throws NullPointerException.
	        	if ( transNewDataSet ){
		        	String appDim = model.getString("IDS_CATEG_SAVE_DIM_TEXT");
		        	buf.append("(TRA("+appDim+")) ");
	        	}
	        }
	        Boolean transBT = model.getBoolean("IDS_CATEG_COMP_SAVE_BT_LOADINGS");
	        if ( transBT != null && transBT != false ) {
	        	buf.append("LDELLAREA ");
	        }
	        Boolean appBT = model.getBoolean("IDS_CATEG_COMP_SAVE_BT_OBJECT");
	        if ( appBT != null && appBT != false ) {
	        	buf.append("OBELLAREA ");
	        }
	        Boolean objCatBT = model.getBoolean("IDS_CATEG_COMP_SAVE_BT_CAT");
	        if ( objCatBT != null && objCatBT != false ) {
	        	buf.append("CTELLAREA ");
	        }
	        if (buf.length() > 0) {
	        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/SAVE=")); //$NON-NLS-1$ //$NON-NLS-2$
	        	syntaxBuf.append(buf);
	        }
        
        // Each name is set only when its output goes to a file rather than a new dataset; the PES
        // lookups after the command use these names.
        String approxImageName = null;
        String discImageName = null;
        String objectImageName = null;
        String transImageName = null;
        String btImageName = null;
        buf.setLength(0);
        Boolean approxDS = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS");
        if ( approxDS != null && approxDS != false ) {
        	// Either a dataset name or a quoted file name goes inside APPROX(...); the dataset
        	// case also queues a DATASET DECLARE for that name.
        	buf.append("APPROX(");
        	Boolean approxDatabaseSelected = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA");
        	if ( approxDatabaseSelected != null && approxDatabaseSelected != false ) {
        		String datasetName = model.getString("IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT");
        		tempSyntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
        		tempSyntax.append(SyntaxUtil.getMainCommandParamters(datasetName));
        		tempSyntax.append(SyntaxUtil.terminateSyntax());
        		// The assert comes after the name is used, so a null name is already in the
        		// declaration before it is checked.
        		assert (datasetName != null && datasetName.length() > 0);
        		buf.append(datasetName);
        	} else {
        		String writeFileName = model.getString("IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE");
        		assert (writeFileName != null && writeFileName.length() > 0);
        		approxImageName = writeFileName;
        		buf.append(CharacterUtil.smartQuote(writeFileName));
        	}
        	buf.append(")");	
        }
        
        Boolean discDS = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA");
        if ( discDS != null && discDS != false ) {
        	// This and the later /OUTFILE items start with a space, so the trim before writing
        	// removes the leading space when APPROX is absent.
        	buf.append(" DISCRDATA(");
        	Boolean discDatabaseSelected = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA");
        	if ( discDatabaseSelected != null && discDatabaseSelected != false ) {
        		String datasetName = model.getString("IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT");
        		// The declaration goes into str, which collects the declarations written before
        		// the command.
        		str.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
        		str.append(SyntaxUtil.getMainCommandParamters(datasetName));
        		str.append(SyntaxUtil.terminateSyntax());
        		assert (datasetName != null && datasetName.length() > 0);
        		buf.append(datasetName);
        	} else {
        		String writeFileName = model.getString("IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE");
        		assert (writeFileName != null && writeFileName.length() > 0);
        		discImageName = writeFileName;
        		buf.append(CharacterUtil.smartQuote(writeFileName));
        	}
        	buf.append(")");	
        }
        
        Boolean objectDS = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES");
        if ( objectDS != null && objectDS != false ) {
        	buf.append(" OBJECT(");
        	Boolean objectDatabaseSelected = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA");
        	if ( objectDatabaseSelected != null && objectDatabaseSelected != false ) {
        		String datasetName = model.getString("IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT");
        		str.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
        		str.append(SyntaxUtil.getMainCommandParamters(datasetName));
        		str.append(SyntaxUtil.terminateSyntax());
        		assert (datasetName != null && datasetName.length() > 0);
        		buf.append(datasetName);
        	} else {
        		String writeFileName = model.getString("IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE");
        		assert (writeFileName != null && writeFileName.length() > 0);
        		objectImageName = writeFileName;
        		buf.append(CharacterUtil.smartQuote(writeFileName));
        	}
        	buf.append(")");	
        }
        
        Boolean transDS1 = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES");
        if ( transDS1 != null && transDS1 != false ) {
        	buf.append(" TRDATA(");
        	Boolean transDatabaseSelected = model.getBoolean("IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA");
        	if ( transDatabaseSelected != null && transDatabaseSelected != false ) {
        		String datasetName = model.getString("IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT");
        		str.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
        		str.append(SyntaxUtil.getMainCommandParamters(datasetName));
        		str.append(SyntaxUtil.terminateSyntax());
        		assert (datasetName != null && datasetName.length() > 0);
        		buf.append(datasetName);
        	} else {
        		String writeFileName = model.getString("IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE");
        		assert (writeFileName != null && writeFileName.length() > 0);
        		transImageName = writeFileName;
        		buf.append(CharacterUtil.smartQuote(writeFileName));
        	}
        	buf.append(")");	
        }
        Boolean btDS = model.getBoolean("IDS_CATEG_COMP_SAVE_BT_COORDINATES");
        if ( btDS != null && btDS != false ) {
        	buf.append(" ELLCOORD(");
        	Boolean transDatabaseSelected = model.getBoolean("IDS_CATEG_COMP_SAVE_BT_NEWDATA");
        	if ( transDatabaseSelected != null && transDatabaseSelected != false ) {
        		String datasetName = model.getString("IDS_CATEG_COMP_SAVE_BT_DATASET_EDIT");
        		str.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
        		str.append(SyntaxUtil.getMainCommandParamters(datasetName));
        		str.append(SyntaxUtil.terminateSyntax());
        		assert (datasetName != null && datasetName.length() > 0);
        		buf.append(datasetName);
        	} else {
        		String writeFileName = model.getString("IDS_CATEG_COMP_SAVE_BT_FILE_EDIT");
        		assert (writeFileName != null && writeFileName.length() > 0);
        		btImageName = writeFileName;
        		buf.append(CharacterUtil.smartQuote(writeFileName));
        	}
        	buf.append(")");	
        }
        // The approximations declaration sits in tempSyntax and is added after the other
        // declarations, so it comes last in the prefix even though its keyword leads the /OUTFILE
        // list.
        str.append(tempSyntax);
        
        if(buf.length() > 0) {
        	syntaxBuf.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE=")); //$NON-NLS-1$ //$NON-NLS-2$
        	// Example: discretized data to dataset d1 and object scores to dataset d2 give
        	// "DISCRDATA(d1) OBJECT(d2)" after trimming.
        	syntaxBuf.append(buf.toString().trim());
        }   
        // Trimming before the terminator drops the trailing spaces that each subcommand builder
        // leaves behind.
        syntaxBuf = new StringBuffer(syntaxBuf.toString().trim());
        syntaxBuf.append(SyntaxUtil.terminateSyntax());

        // dataset declarations go before the main command
        String genSyntax = (str.length() > 0) ? str.toString().trim() + "\n" + syntaxBuf.toString() : syntaxBuf.toString() ;
		// append the attribute syntax of any file being written
		PesFile aPes = PES_Repository.getPesFile(approxImageName);
		if ( aPes!= null ){
			String persyntax = aPes.getPerAttributesSyntax();
			if ( persyntax != null )
				genSyntax = genSyntax + persyntax;
		}
		PesFile dPes = PES_Repository.getPesFile(discImageName);
		if ( dPes!= null ){
			String persyntax = dPes.getPerAttributesSyntax();
			if ( persyntax != null )
				genSyntax = genSyntax + persyntax;
		}
		PesFile oPes = PES_Repository.getPesFile(objectImageName);
		if ( oPes!= null ){
			String persyntax = oPes.getPerAttributesSyntax();
			if ( persyntax != null )
				genSyntax = genSyntax + persyntax;
		}
		PesFile transPes = PES_Repository.getPesFile(transImageName);
		if ( transPes!= null ){
			String persyntax = transPes.getPerAttributesSyntax();
			if ( persyntax != null )
				genSyntax = genSyntax + persyntax;
		}
		PesFile btPes = PES_Repository.getPesFile(btImageName);
		if ( btPes!= null ){
			String persyntax = btPes.getPerAttributesSyntax();
			if ( persyntax != null )
				genSyntax = genSyntax + persyntax;
		}
		
		
		return genSyntax;
    } // generateSyntax
    
    public String getIActionKey(){
    	return "analyze_data_reduction_opt_scaling_cat_principal";
    }

	/**
	 * Only one define button is active at a time: the one for the focused target list, and only
	 * when something in it is selected.
	 */
	public void focusGained(FocusEvent e) {
		// Focus on the labeling list changes neither button, since initVars registers this
		// listener only on the source, analysis and supplementary lists.
		if (e.getSource() == mSrcVariableList) {
			mDefineScaleAndWeight.setEnabled(false);
			mDefineScale.setEnabled(false);
		} else if (e.getSource() == mAnalysisVarsVarList) {
			mDefineScale.setEnabled(false);
			int selIdxs[] = mAnalysisVarsVarList.getSelectedIndices();
			mDefineScaleAndWeight.setEnabled(selIdxs.length > 0);
		} else if (e.getSource() == mSuppleVarsVarList) {
			mDefineScaleAndWeight.setEnabled(false);
			int selIdxs[] = mSuppleVarsVarList.getSelectedIndices();
			mDefineScale.setEnabled(selIdxs.length > 0);
		}
		
	}

	public void focusLost(FocusEvent e) {
	}
	
	/** @see com.qualara.java_client.ui.dialogs.common.SpssMainDialog#reset () */
	public void reset () {
		// The formatter maps hold the per-variable scale and weight data that saveDialogState
		// stores, so they are emptied along with the lists; setDefaults then reloads the source
		// list and puts 2 back in the dimensions field.
		super.reset();
		mAnalysisListVarFormatter.clear();
		mSupplementaryListVarFormatter.clear();
		setDefaults();
		// Clears the shared static field so later discretization syntax does not pick up a key
		// from an earlier run.
		Discretization.EQUAL_INTERVAL_VALUE = "";
	} // reset
	
	/** @see com.qualara.java_client.ui.dialogs.common.SpssMainDialog#okPastePressed () */
	public boolean okPastePressed () {
		// Blocks OK/Paste when the dimension saved with the first option, or the multiple nominal
		// plot dimension, is larger than the number of solution dimensions; focus goes back to the
		// dimensions field.
		DialogDataModel model = getDialogDataModel();
		Boolean approxDS = model.getBoolean("IDS_CATEG_COMP_SAVE_FIRST");
		if ( approxDS != null ){
			// Unboxed from the model; a missing key throws NullPointerException here.
			boolean fieldEnableStatus =  model.getBoolean("CATPCA_DIMENSION_FIELD_ENABLE");
        	if(approxDS.booleanValue() && fieldEnableStatus) {
				// Example: solution dimensions 2 and saved dimension text 3 show the warning and
				// return false; text 2 passes.
				int solDim = Integer.parseInt(mDimensionsEdit.getText());
				String appDim = model.getString("IDS_CATEG_SAVE_DIM_TEXT");
				// Both values go through Integer.parseInt, so non-numeric text throws instead of
				// showing the warning.
				if(Integer.parseInt(appDim) > solDim) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE"), 
						VersionInfo.getAppVersionString());
						mDimensionsEdit.requestFocusInWindow();
						mDimensionsEdit.selectAll();
						return false;
				}
	       }
		}
		String plotDimensionVal = model.getString("IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON");
		if(plotDimensionVal != null && plotDimensionVal.length() > 0 ) {
			// Unboxed like the flag above, so the status key must be stored whenever a multiple
			// nominal dimension value is.
			boolean plotDimensionStatus = model.getBoolean("CATEGORYPLOTS_DIMENSION_TEXTFIELD_STATUS");
			int multiNomValue = Integer.parseInt(plotDimensionVal);
			int solutionDim = Integer.parseInt(mDimensionsEdit.getText());
			// This check applies only when transformation plot variables are stored, the field is
			// enabled, and the entered value exceeds the solution dimensions.
			ISpssVariable[] catPcPlotsVarList = model.getVarArray("IDS_CATPCA_CAT_TRANSFORMATION_PLOTS");
			if( catPcPlotsVarList != null && catPcPlotsVarList.length > 0 && plotDimensionStatus && 
					(multiNomValue > solutionDim) ) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE"), 
						VersionInfo.getAppVersionString());
					mDimensionsEdit.requestFocusInWindow();
					mDimensionsEdit.selectAll();
					return false;
			}
		}
		// When neither check fails, the base class decides whether OK or Paste goes ahead.
		return super.okPastePressed();
	}
	
	/* WIDGET LISTENERS */
	
	/** @see ListDataListener#intervalRemoved(ListDataEvent) */
	public void intervalRemoved(ListDataEvent e) {
		// Quantified variables
		updateDialogDataModel("IDS_CATPCA_OP_QUANTIFIED_VARS", true, true, false);
		
		// Labeling variables
		updateDialogDataModel("IDS_CATPCA_OP_LABELING_VARS", false, false, true);
		
		// Quantifications variables
		updateDialogDataModel("IDS_CATPCA_OP_CAT_QUANTS", true, true, true);
		
		// Descriptive statistics
		updateDialogDataModel("IDS_CATPCA_OP_DESC_STATS", true, true, true);
		
		// Category quantifications/labels
		updateDialogDataModel("IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS", true, true, true);
		
		// label cases by
		updateDialogDataModel("IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY", true, true, true);
		
		// Each call refreshes one stored list key with its own flag triple; a new subdialog list
		// key needs a call here too, or its stored variables are not refreshed when variables
		// leave the target lists.
		updateDialogDataModel("IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE", true, true, false);
		updateDialogDataModel("IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED", true, true, false);
		
		updateDialogDataModel("IDS_CATPCA_OBJ_LABEL_AVAILABLE", true, true, true);
		updateDialogDataModel("IDS_CATPCA_OBJ_LABEL_SELECTED", true, true, true);
		
		updateDialogDataModel("IDS_SOURCE_LIST", true, true, false);
		
		updateDialogDataModel("IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON", true, true, false);
		updateDialogDataModel("IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS", true, true, false);
		updateDialogDataModel("IDS_CATPCA_CAT_TRANSFORMATION_PLOTS", true, true, false);
		updateDialogDataModel("IDS_CATPCA_CAT_PROJ_CENTROIDS_OF", true, true, false);
		updateDialogDataModel("IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO", true, true, false);
		
		updateDialogDataModel("IDS_CATPCA_LOAD_AVAILABLE", true, true, true);
		updateDialogDataModel("IDS_CATPCA_LOAD_SELECTED", true, true, true);
		updateDialogDataModel("IDS_CATPCA_LOAD_CENTR_AVAILABLE", true, true, true);
		updateDialogDataModel("IDS_CATPCA_LOAD_CENTR_SELECTED", true, true, true);
		// These list keys are refreshed in the model before the superclass handles the removal, so
		// subdialog lists drop variables that have left the target lists.
		super.intervalRemoved(e);
	}

	@Override
	protected void updateOkPaste() {
		// The Loading plots button is disabled when every variable in both target lists is
		// multiple nominal; otherwise it is enabled when either list is non-empty.
		super.updateOkPaste();
		// Index 0 holds multiple nominal variables and index 1 all others, from both lists
		// together; analysis a and supplementary b both multiple nominal disable the button, while
		// adding c at any other level enables it.
		List<Map<Integer, ISpssVariable>> resultList = getMultiNominalVars();
		boolean isMultiNominalState = false;
        if ( resultList.get(0).size() > 0 && resultList.get(1).size() <= 0 )
            isMultiNominalState = true; 
        if ( isMultiNominalState ) 
        	mOptBtnPlotsLoading.setEnabled(false);
        else
        	mOptBtnPlotsLoading.setEnabled((mAnalysisVarsVarList.getModel().getSize() > 0) || 
                (mSuppleVarsVarList.getModel().getSize() > 0)); 
	}
	
	@SuppressWarnings("boxing")
	protected List<Map<Integer, ISpssVariable>> getMultiNominalVars() {
		// Both maps keep list order, analysis list first; the casts rely on initVars giving both
		// lists a ScaleAndWeightListModel.
		Map<Integer, ISpssVariable> resultMap = new LinkedHashMap<Integer, ISpssVariable>();
		Map<Integer, ISpssVariable> otherResultMap = new LinkedHashMap<Integer, ISpssVariable>();
		ScaleAndWeightListModel varModel = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
		int varListSize = varModel.getSize();
		for(int i=0; i<varListSize; i++) {
			ISpssVariable aVar = varModel.getElementAt(i);
			VariableScaleDecoration dec = varModel.getDecoration(aVar);
			if(dec.getOptimalScalingLevel() == OptimalScalingLevel.eMULTIPLE_NOMINAL) {
				resultMap.put(aVar.getId().asInt(), aVar);
			} else {
				otherResultMap.put(aVar.getId().asInt(), aVar);
			}
		}
		varModel = (ScaleAndWeightListModel)mSuppleVarsVarList.getModel();
		varListSize = varModel.getSize();
		for(int i=0; i<varListSize; i++) {
			ISpssVariable aVar = varModel.getElementAt(i);
			VariableScaleDecoration dec = varModel.getDecoration(aVar);
			if(dec.getOptimalScalingLevel() == OptimalScalingLevel.eMULTIPLE_NOMINAL) {
				resultMap.put(aVar.getId().asInt(), aVar);
			} else {
				otherResultMap.put(aVar.getId().asInt(), aVar);
			}
		}
		List<Map<Integer, ISpssVariable>> finalResultList = new ArrayList<Map<Integer,ISpssVariable>>(2);
		finalResultList.add(resultMap);
		finalResultList.add(otherResultMap);
		return finalResultList;
	}
	
	protected Map<Integer, ISpssVariable> getAllVars() {
		// Keyed by variable id, so a variable in more than one list appears once and keeps its
		// first position; the value comes from the last list that holds it.
		Map<Integer, ISpssVariable> resultVars = new LinkedHashMap<Integer, ISpssVariable>();
		resultVars.putAll(getAnalysisVars());
		resultVars.putAll(getSupplementaryVars());
		resultVars.putAll(getLabelingVars());
		return resultVars;
	}
	
	protected Map<Integer, ISpssVariable> getAnalysisAndSuppleVars() {
		// Analysis entries come first, so the /DISCRETIZATION list and the default /MISSING list
		// name analysis variables before supplementary ones.
		Map<Integer, ISpssVariable> resultVars = new LinkedHashMap<Integer, ISpssVariable>();
		resultVars.putAll(getAnalysisVars());
		resultVars.putAll(getSupplementaryVars());
		return resultVars;
	}
	
	protected Map<Integer, ISpssVariable> getAnalysisVars() {
		// Keyed by id in list order; this order becomes the order of names in /MISSING and the
		// filters in generateSyntax.
		Map<Integer, ISpssVariable> resultVars = new LinkedHashMap<Integer, ISpssVariable>();
		VarListModel varModel = mAnalysisVarsVarList.getModel();
		int varListSize = varModel.getSize();
		for(int i=0; i<varListSize; i++) {
			ISpssVariable aVar = varModel.getElementAt(i);
			resultVars.put(aVar.getId().asInt(), aVar);
		}
		return resultVars;
	}

	protected Map<Integer, ISpssVariable> getSupplementaryVars() {
		Map<Integer, ISpssVariable> resultVars = new LinkedHashMap<Integer, ISpssVariable>();
		VarListModel varModel = mSuppleVarsVarList.getModel();
		int varListSize = varModel.getSize();
		for(int i=0; i<varListSize; i++) {
			ISpssVariable aVar = varModel.getElementAt(i);
			resultVars.put(aVar.getId().asInt(), aVar);
		}
		return resultVars;
	}
	
	protected Map<Integer, ISpssVariable> getLabelingVars() {
		Map<Integer, ISpssVariable> resultVars = new LinkedHashMap<Integer, ISpssVariable>();
		VarListModel varModel = mLabelingVarsVarList.getModel();
		int varListSize = varModel.getSize();
		for(int i=0; i<varListSize; i++) {
			ISpssVariable aVar = varModel.getElementAt(i);
			resultVars.put(aVar.getId().asInt(), aVar);
		}
		return resultVars;
	}
	
	protected int getDimension() {
		// Returns -1 when the dimensions field is empty.
		int result = -1;
		if (mDimensionsEdit.getText().length() > 0) {
			// Integer.parseInt throws NumberFormatException if the field holds non-numeric text.
			result = Integer.parseInt(mDimensionsEdit.getText());
		}
		return result;
	}
	
	@SuppressWarnings("boxing")
	protected void loadDialogState() {
		// Listeners are removed while the superclass reloads the lists, so events fired during the
		// load do not reach this dialog; the lists are then cleared again and the listeners added
		// back.
		mAnalysisVarsVarList.getModel().removeAll();
		mSuppleVarsVarList.getModel().removeAll();
		DialogDataModel model = getDialogDataModel();
        mAnalysisVarsVarList.getModel().removeListDataListener(this);
        mSuppleVarsVarList.getModel().removeListDataListener(this);
        mLabelingVarsVarList.getModel().removeListDataListener(this);
		super.loadDialogState();
		mAnalysisVarsVarList.getModel().removeAll();
        mSuppleVarsVarList.getModel().removeAll();

        mAnalysisVarsVarList.getModel().addListDataListener(this);
        mSuppleVarsVarList.getModel().addListDataListener(this);
        mLabelingVarsVarList.getModel().addListDataListener(this);

        // The saved per-variable scale and weight maps are restored only after the lists are
        // rebuilt.
        mAnalysisListVarFormatter.setUpdateNameMap(true);
        // The stored maps are cast to HashMap, so the model must return that type for these keys;
        // saveDialogState writes them with putMap under the same keys.
        HashMap var_map = (HashMap)model.getMap(ANALYSIS_VARIABLES);
        if (var_map != null){
        	mAnalysisListVarFormatter.setVarMap(var_map);
        }
        mSupplementaryListVarFormatter.setUpdateNameMap(true);
        var_map = (HashMap)model.getMap(SUPPLEMENTARY_VARIABLES);
        if (var_map != null) {
        	mSupplementaryListVarFormatter.setVarMap(var_map);
        }

        // Only when the caller reports isClementineCaller are the variable ids in these subdialog
        // maps remapped with updateLuids.
        if (CommandLine.isClementineCaller()) {
        	fixupSubdialogIdMaps();
        }
        
		// Throws if the source list is empty, unlike setDefaults, which checks the size first.
		mSrcVariableList.setSelectedIndex(0);
	} // loadDialogState
	
	@SuppressWarnings("boxing")
	protected void saveDialogState() {
		// Base state is saved first, then the two formatter maps under the keys loadDialogState
		// reads back.
		super.saveDialogState();
        DialogDataModel model = getDialogDataModel();
  	    model.putMap(ANALYSIS_VARIABLES, mAnalysisListVarFormatter.getVarMapForSerialization());
  	    model.putMap(SUPPLEMENTARY_VARIABLES, mSupplementaryListVarFormatter.getVarMapForSerialization());
	} // saveDialogState

    protected void fixupSubdialogIdMaps(){
        // Only the three maps keyed by variable id, discretization and the two missing-value maps,
        // are rewritten; each is replaced by what updateLuids returns for it.
        DialogDataModel model = getDialogDataModel();
        HashMap valueMap = (HashMap)model.getMap("IDS_CATPCA_DISC_VARIABLES");
        if ( valueMap != null ) {
	       	model.putMap("IDS_CATPCA_DISC_VARIABLES", SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_CATPCA_DISC_VARIABLES", valueMap));
        }
        valueMap = (HashMap)model.getMap("IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON");
        if ( valueMap != null ) {
	       	model.putMap("IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON", SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON", valueMap));
        }
        valueMap = (HashMap)model.getMap("IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON");
        if ( valueMap != null ) {
	       	model.putMap("IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON", SpssVarFormatter.updateLuids(getDialogDataModel(), "IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON", valueMap));
        }
    }
    
	/** Set initial values and field status to widgets. */
	protected void init() {
		// initVars must run before setDefaults and setupViewPanel, which use the lists, field and
		// buttons it creates.
		super.init();
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		
		// The order here is the keyboard focus order of the dialog.
		Vector<Component> componentList = new Vector<Component>();
		componentList.add(mSrcVariableList);
		componentList.add(mAnaVarsArrow);
		componentList.add(mSuppleVarsArrow);
		componentList.add(mLabelingVarsArrow);
		componentList.add(mAnalysisVarsVarList);
		componentList.add(mDefineScaleAndWeight);
		componentList.add(mSuppleVarsVarList);
		componentList.add(mDefineScale);
		componentList.add(mLabelingVarsVarList);
		componentList.add(mDimensionsEdit);
		componentList.add(mOptBtnDiscretize);
		componentList.add(mOptBtnMissing);
		componentList.add(mOptBtnOptions);
		componentList.add(mOptBtnOutput);
		componentList.add(mOptBtnSave);
		componentList.add(mOptBtnBootstrap);
		componentList.add(mOptBtnPlotsObject);
		componentList.add(mOptBtnPlotsCategory);
		componentList.add(mOptBtnPlotsLoading);
		// Components of the command button panel follow the view components in the focus order.
		fillVectorWithPanelComponents(mCmdButtonPanel, componentList);
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentList, false));
	} // init
	
	protected void setupViewPanel(JPanel aViewPanel) {
		super.setupViewPanel(aViewPanel);
		JLabel analysisVarsLabel = createLabelFor(ANALYSIS_VARIABLES, mAnalysisVarsVarList);
		// Each list gets the same key as its label, and the analysis and supplementary keys double
		// as model keys for the saved formatter maps.
		mAnalysisVarsVarList.setIdentifier(ANALYSIS_VARIABLES);
		
		JLabel suppVarsLabel = createLabelFor(SUPPLEMENTARY_VARIABLES, mSuppleVarsVarList);
		mSuppleVarsVarList.setIdentifier(SUPPLEMENTARY_VARIABLES);
		JLabel labelingVarsLabel = createLabelFor(LABELING_VARIABLES, mLabelingVarsVarList);
		mLabelingVarsVarList.setIdentifier(LABELING_VARIABLES);

		// The dimensions label is linked to mDimensionsEdit through createLabelFor, like the three
		// list labels.
		JLabel dimensionInSolutionLabel = createLabelFor(DIMENSIONS_IN_SOLUTION, mDimensionsEdit);
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		int anc = GridBagConstraints.LINE_START;
		Insets labelMargins = DialogUtil.getStandardControlInsets();
		int vertGap = DialogUtil.getComponentGroupGap();
        Insets insets2 = DialogUtil.getArrowButtonInsets();

		// add all these components to aViewPanel

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets baseComboInsets = DialogUtil.getStandardButtonInsets();
        DialogUtil.addUsingGBL(aViewPanel, mDefineScaleAndWeight, gbc, 2, 2, 2, 1, anc, baseComboInsets);
        DialogUtil.addUsingGBL(aViewPanel, mDefineScale, gbc, 2, 5, 2, 1, anc, baseComboInsets);
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(aViewPanel, analysisVarsLabel, gbc, 2, 0, 2, 1, anc, labelMargins);
        Insets nonFirstRowInsets = new Insets(vertGap, labelMargins.left, labelMargins.bottom, labelMargins.right);  // adjust top margin for non-first row
        DialogUtil.addUsingGBL(aViewPanel, suppVarsLabel, gbc, 2, 3, 2, 1, anc, nonFirstRowInsets);
        DialogUtil.addUsingGBL(aViewPanel, labelingVarsLabel, gbc, 2, 6, 2, 1, anc, nonFirstRowInsets);
        DialogUtil.addUsingGBL(aViewPanel, dimensionInSolutionLabel, gbc, 1, 8, 2, 1, anc, new Insets(vertGap, insets2.left, nonFirstRowInsets.bottom, nonFirstRowInsets.right));

	} // setupViewPanel

    protected void runDefineSubDialog(ActionEvent e) {
		if (e.getSource() == mDefineScaleAndWeight) {
			VariableScaleDecoration dec = null;
			// Existing settings are passed in only for a single selection; with several selected
			// the subdialog starts with none.
			if (mAnalysisVarsVarList.getSelectedIndices().length == 1) {
				ScaleAndWeightListModel model = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
				dec = model.getDecoration(model.getElementAt(mAnalysisVarsVarList.getSelectedIndex()));
			}
			runSubDialog(new DefineScaleAndWeight(this, getResString("IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE"), //$NON-NLS-1$ 
			                                      true, dec));
		} else if (e.getSource() == mDefineScale) {
			VariableScaleDecoration dec = null;
			if (mSuppleVarsVarList.getSelectedIndices().length == 1) {
				ScaleAndWeightListModel model = (ScaleAndWeightListModel)mSuppleVarsVarList.getModel();
				dec = model.getDecoration(model.getElementAt(mSuppleVarsVarList.getSelectedIndex()));
			}
			// The supplementary list's decoration is passed the same way: only for a single
			// selection, otherwise null.
			runSubDialog(new DefineScale(this, getResString("IDS_CATPCA_DEFINE_SCALE_TITLE"), true, dec));
		}
	}
	
	// applies weight and scaling settings to the selected analysis variables
	protected void defineScaleAndWeight(int weight, OptimalScalingLevel aLevel, int degreeValue, int interiorKnotsValue) {
		// Applies the same four values to every selected index; with nothing selected the loop
		// does nothing and the models are unchanged.
		int selIdxs[] = mAnalysisVarsVarList.getSelectedIndices();
		ScaleAndWeightListModel model = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
		for (int index : selIdxs) {
			model.setWeightAt(index, weight);
			model.setOptimalScalingLevelAt(index, aLevel);
			model.setDegreeAt(index, degreeValue);
			model.setInteriorKnotsAt(index, interiorKnotsValue);
		}
	} // defineScaleAndWeight
	
	protected void defineScale (OptimalScalingLevel aLevel, int degreeValue, int interiorKnotsValue) {
		// Supplementary variables carry no weight, so only level, degree and knots are set, and
		// supplementaryListSyntax writes no WEIGHT.
		int selIdxs[] = mSuppleVarsVarList.getSelectedIndices();
		ScaleAndWeightListModel model = (ScaleAndWeightListModel)mSuppleVarsVarList.getModel();
		for (int index : selIdxs) {
			model.setOptimalScalingLevelAt(index, aLevel);
			model.setDegreeAt(index, degreeValue);
			model.setInteriorKnotsAt(index, interiorKnotsValue);
		}
	} // defineScale
	
	protected JPanel getOptionsPlotPanel () {
		// The three plot buttons are stacked in one titled group, and this dialog is registered as
		// their action listener here.
		JPanel plotsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anc = GridBagConstraints.CENTER;
		Insets justSides = DialogUtil.getStandardButtonInsets();
        Insets insets = new Insets(0, justSides.left, DialogUtil.getGroupBoxInnerMargin(), justSides.right);
		plotsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_PLOTS_TITLE"))); //$NON-NLS-1$
		mOptBtnPlotsObject.addActionListener(this);
		mOptBtnPlotsCategory.addActionListener(this);
		mOptBtnPlotsLoading.addActionListener(this);
        DialogUtil.addUsingGBL(plotsPanel, mOptBtnPlotsObject, gbc, 0, 0, 1, 1, anc, insets);
        DialogUtil.addUsingGBL(plotsPanel, mOptBtnPlotsCategory, gbc, 0, 1, 1, 1, anc, insets);
        DialogUtil.addUsingGBL(plotsPanel, mOptBtnPlotsLoading, gbc, 0, 2, 1, 1, anc, insets);
		return plotsPanel;
	} // getOptionsPlotPanel

	protected void setupOptionButtons () {
		// All nine option buttons are created from resource keys; init adds them to the focus
		// order and getOptionsPlotPanel lays out the three plot buttons.
		mOptBtnDiscretize =  createButtonWithKey("IDS_CATPCA_DISCRETIZE_3DOT");  //$NON-NLS-1$
		mOptBtnMissing = createButtonWithKey("IDS_CATPCA_MISSING_3DOT");    //$NON-NLS-1$
		mOptBtnOptions = createButtonWithKey("IDS_CATPCA_OPTIONS_3DOT");    //$NON-NLS-1$         
		mOptBtnOutput = createButtonWithKey("IDS_CATPCA_OUTPUT_3DOT");  //$NON-NLS-1$           
		mOptBtnSave = createButtonWithKey("IDS_CATPCA_SAVE_3DOT");  //$NON-NLS-1$
		mOptBtnBootstrap = createButtonWithKey("IDS_CATPCA_BOOTSTRAP"); //$NON-NLS-1$
		mOptBtnPlotsObject = createButtonWithKey("IDS_CATPCA_OBJECT_3DOT");  //$NON-NLS-1$            
		mOptBtnPlotsCategory = createButtonWithKey("IDS_CATPCA_CATEGORY_3DOT"); //$NON-NLS-1$
		mOptBtnPlotsLoading = createButtonWithKey("IDS_CATPCA_LOADING_3DOT"); //$NON-NLS-1$
		// The Save button starts disabled when enableSaveInModeler returns false.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mOptBtnSave.setEnabled(false);
		}
	} // setupOptionButtons
	
	protected void runDiscretizeSubDialog () {
		// Each run method builds a fresh subdialog owned by this dialog and hands it to
		// runSubDialog; Save and Bootstrap take no title argument.
		runSubDialog(new Discretization(this, getResString("IDS_CATPCA_DISCRETIZATION_TITLE"), true));  //$NON-NLS-1$
	} // runDiscretizeSubDialog

	protected void runMissingSubDialog () {
		runSubDialog(new MissingValues(this, getResString("IDS_CATPCA_MISSING_VALUES_TITLE"), true));  //$NON-NLS-1$
	} // runMissingSubDialog
	
	protected void runOptionsSubDialog () {
		runSubDialog(new Options(this, getResString("IDS_CATPCA_OPTS_TITLE"), true));    //$NON-NLS-1$
	} // runOptionsSubDialog

	protected void runOutputSubDialog () {
		runSubDialog(new Output(this, getResString("IDS_CATPCA_OUTPUT_TITLE"), true));    //$NON-NLS-1$
	} // runOutputSubDialog
	
	protected void runSaveSubDialog () {
		runSubDialog(new Save(this));
	} // runSaveSubDialog
	
	protected void runBootstrapSubDialog () {
		runSubDialog(new Bootstrap(this));
	} // runBootstrapSubDialog

	protected void runPlotsObjectSubDialog () {
		runSubDialog(new ObjectPlots(this, getResString("IDS_CATPCA_OBJ_PLOTS_TITLE"), true));   //$NON-NLS-1$
	} // runPlotsObjectSubDialog

	protected void runPlotsVariableSubDialog () {
	} // runPlotsVariableSubDialog

	protected void runPlotsCategorySubDialog () {
		runSubDialog(new CategoryPlots(this, getResString("IDS_CATPCA_CAT_TITLE"), true)); //$NON-NLS-1$
	} // runPlotsCategorySubDialog

	protected void runPlotsLoadingSubDialog () {
		runSubDialog(new LoadingPlots(this, getResString("IDS_CATPCA_LOAD_TITLE"),  //$NON-NLS-1$
								 true));
	} // runPlotsLoadingSubDialog
	
	// private helpers
	
	private StringBuffer discSyntax(Map<Integer, ISpssVariable> analysisVariableMap, Map<Integer, Object> discretizeValueMap) {
		// Writes one "name(method) " entry for each variable with a stored method, and skips
		// variables whose entry contains the unspecified-method text.
		StringBuffer resultBuf = SyntaxUtil.startSyntax();
	    for (Iterator<Integer> itr = analysisVariableMap.keySet().iterator(); itr.hasNext();) {
            Integer anInt = itr.next();
            ISpssVariable temVar = analysisVariableMap.get(anInt);
            // The value is looked up by variable id, so variables without a stored method add
            // nothing.
            if (discretizeValueMap.containsKey(temVar.getId().asInt())) {
                String temStr = (String)discretizeValueMap.get(temVar.getId().asInt());
                // The unspecified text is matched as a substring, so any entry containing it is
                // skipped.
                if (temStr.contains(getResString("IDS_CATPCA_METHOD_UNSPECIFIED"))) {
                	continue;
                }
                resultBuf.append(temVar.getName());
                resultBuf.append("(");
                resultBuf.append(getDiscretizationValue(temStr));
                resultBuf.append(") ");
            }
	    }
	    return resultBuf;
	} // discSyntax
	
    private String getDiscretizationValue(String discSyntax){
        // The stored entry is display text in parentheses. Ranking and multiplying must match
        // exactly, while normal and uniform take the text after the second space, without the
        // closing ")", as NCAT. Anything else is treated as equal intervals.
        String str = "GROUPING,EQINTV=";
        if (discSyntax.equals("(" + getResString("IDS_OS_RANKING_DISPLAY_TEXT") + ")")) {
            str = "RANKING";
        } else if (discSyntax.equals("(" + getResString("IDS_OS_MULTIPLYING_DISPLAY_TEXT") + ")")) {
            str = "MULTIPLYING";
        } else if (discSyntax.contains(getResString("IDS_OS_NORMAL_DISPLAY_TEXT"))) {
            // Example: stored text "(X Y 7)" has its second space before 7, so the substring runs
            // from 7 to before ")" and gives "GROUPING,NCAT=7,DISTR=NORMAL".
            String temp = discSyntax.substring(discSyntax.indexOf(" ", discSyntax.indexOf(" ")+1)+1,discSyntax.length()-1);
            str = "GROUPING,NCAT=" + temp + ",DISTR=NORMAL";
        } else if (discSyntax.contains(getResString("IDS_OS_UNIFORM_DISPLAY_TEXT"))) {
            String temp = discSyntax.substring(discSyntax.indexOf(" ", discSyntax.indexOf(" ")+1)+1,discSyntax.length()-1);
            str = "GROUPING,NCAT=" + temp + ",DISTR=UNIFORM";
        } else {
            str = "GROUPING,EQINTV=";
            // EQUAL_INTERVAL_VALUE is used as a model key to look up the interval width, not as
            // the value itself.
            str += getDialogDataModel().getString(Discretization.EQUAL_INTERVAL_VALUE);
        }
        return str;
    } // getDiscretizationValue
    
    private StringBuffer missingSyntax (Map<Integer, ISpssVariable> analysisVarMap, Map<Integer, Object> mvExperimentValueMap) {
    	// Maps the stored display text to an ACTIVE/PASSIVE mode plus a treatment; unmatched text
    	// gives LISTWISE. The final trailing space is removed.
    	StringBuffer resultBuf = SyntaxUtil.startSyntax();
        for (Iterator<Integer> itr = analysisVarMap.keySet().iterator(); itr.hasNext();) {
            Integer anInt = itr.next();
            ISpssVariable temVar = analysisVarMap.get(anInt);
            if (mvExperimentValueMap.containsKey(temVar.getId().asInt())) {
                String temStr = (String)mvExperimentValueMap.get(temVar.getId().asInt());
                resultBuf.append(temVar.getName());
                resultBuf.append("(");
                // Checks run in order and the first substring match wins, exclude variants before
                // impute variants; e.g. a match on the exclude text plus the mode text writes
                // "a(PASSIVE,MODEIMPU) ".
                if (temStr.contains(getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + getResString("IDS_CATPCA_MV_MODE"))) {
                    resultBuf.append("PASSIVE,MODEIMPU");
                } else if (temStr.contains(getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + getResString("IDS_CATPCA_MV_EXTRA_CAT"))) {
                    resultBuf.append("PASSIVE,EXTRACAT");
                } else if (temStr.contains(getResString("IDS_CATPCA_MV_EXCLUDE_MISING") + " " + getResString("IDS_CATPCA_MV_RANDOM_CAT"))) {
                    resultBuf.append("PASSIVE,RANDIMPU");
                } else if (temStr.contains(getResString("IDS_CATPCA_MV_IMPUTE_MISING") + " " + getResString("IDS_CATPCA_MV_EXTRA_CAT"))) {
                    resultBuf.append("ACTIVE,EXTRACAT");
                } else if (temStr.contains(getResString("IDS_CATPCA_MV_IMPUTE_MISING") + " " + getResString("IDS_CATPCA_MV_MODE"))) {
                    resultBuf.append("ACTIVE,MODEIMPU");
                } else if (temStr.contains(getResString("IDS_CATPCA_MV_IMPUTE_MISING") + " " + getResString("IDS_CATPCA_MV_RANDOM_CAT"))) {
                    resultBuf.append("ACTIVE,RANDIMPU");
                } else {
                	resultBuf.append("LISTWISE");
                }
                resultBuf.append(") ");
            }
	    }
        if (resultBuf.length() > 0) {
        	resultBuf.deleteCharAt(resultBuf.length() - 1);
        }
        return resultBuf;

	} // missingSyntax
    private void generateRotationSyntax (StringBuffer buf, DialogDataModel model) {
    	
		// No rotation is written while bootstrap is on.
		Boolean bValue = model.containsBooleanKey("IDS_CATPCA_BOOTSTRAP_PERFORM") ? model.getBoolean("IDS_CATPCA_BOOTSTRAP_PERFORM") : false; 
		if (bValue) {
    		return;
		}
        // Keywords are appended with no separator; with varimax true, none false and Kaiser true
        // the body reads "VARIMAX KAISER".
        Boolean rotationDlgRotNone = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_NONE");
        if ( rotationDlgRotNone != null && rotationDlgRotNone != false ) {
            buf.append("NOROTATE");
        }
        Boolean rotationDlgVarimax = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_VARIMAX");
        if ( rotationDlgVarimax != null && rotationDlgVarimax != false ) {
            buf.append("VARIMAX");
        }
        Boolean rotationDlgOblimin = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_OBLIMIN");
        if ( rotationDlgOblimin != null && rotationDlgOblimin == true ) {
        	// OBLIMIN is written only with a non-empty delta; a true flag with empty delta adds
        	// nothing, and PROMAX treats its kappa the same way.
        	String equalEntry = model.getString("IDS_CATPCA_OPTS_ROTATION_DELTA");
        	if(equalEntry !=null && equalEntry.length() > 0) {
        		buf.append("OBLIMIN(" + equalEntry + ")");
        	}
        }
        Boolean rotationDlgQuartimax = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_QUARTIMAX");
        if ( rotationDlgQuartimax!= null && rotationDlgQuartimax != false ) {
            buf.append("QUARTIMAX");
        }
        Boolean rotationDlgEquimax = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_EQUIMAX");
        if ( rotationDlgEquimax!= null && rotationDlgEquimax != false ) {
            buf.append("EQUAMAX");
        }
        Boolean rotationDlgPromax = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_PROMAX");
        if ( rotationDlgPromax!= null && rotationDlgPromax != false ) {
            String delEntry = model.getString("IDS_CATPCA_OPTS_ROTATION_KAPPA");
        	if(delEntry !=null && delEntry.length() > 0) {
        		buf.append("PROMAX(" + delEntry + ")");
        	}
        }
        Boolean rotationDlgKaiserBool = model.getBoolean("IDS_CATPCA_OPTS_ROTATION_KAISER");
        // KAISER or NOKAISER is added only when "none" is explicitly false; a null flag writes no
        // Kaiser keyword.
        if(rotationDlgRotNone!= null && rotationDlgRotNone == false)
        	buf.append(rotationDlgKaiserBool != null && rotationDlgKaiserBool.booleanValue() ? " KAISER" : " NOKAISER");
	} // generateRotationSyntax
    
    /**
     * Returns true when any analysis or supplementary variable has the MNOM level.
     */
    private boolean isVariableMultiNominal() {
    	boolean isMNOMVariable = false;
        ScaleAndWeightListModel analysisVarsModel = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();
        int varsSize = analysisVarsModel.getSize();
        for(int i=0; i<varsSize; i++) {
            ISpssVariable nextVar = analysisVarsModel.getElementAt(i);
            VariableScaleDecoration varDec = analysisVarsModel.getDecoration(nextVar);
            OptimalScalingLevel oslev = varDec.getOptimalScalingLevel();
            // Compares the level's syntax text with "MNOM", whereas getMultiNominalVars compares
            // the enum value eMULTIPLE_NOMINAL.
            String levStr = oslev.getSyntax();
            if (levStr.equals("MNOM")) {
            	isMNOMVariable = true;
            	break;
            }
        }
        // Returns as soon as an analysis variable matches, so the supplementary list is scanned
        // only when none did.
        if(isMNOMVariable) {
        	return isMNOMVariable;
        }
        ScaleAndWeightListModel suppsVarsModel = (ScaleAndWeightListModel)mSuppleVarsVarList.getModel();
        int supplesize = suppsVarsModel.getSize();
        for(int i=0; i<supplesize; i++) {
            ISpssVariable nextVar = suppsVarsModel.getElementAt(i);
            VariableScaleDecoration varDec = suppsVarsModel.getDecoration(nextVar);
            OptimalScalingLevel oslev = varDec.getOptimalScalingLevel();
            String levStr = oslev.getSyntax();
            if (levStr.equals("MNOM")) {
            	isMNOMVariable = true;
            	break;
            }
        }
        return isMNOMVariable;
    }

    /**
     * Example: variable a with weight 1, degree 2 and 2 interior knots gives
     * "a(WEIGHT=1,LEVEL=...,DEGREE=2,INKNOT=2) "; with either value 0 both are left out.
     */
    private StringBuffer analysisListSyntax () {
	    StringBuffer resultBuf = new StringBuffer();

	    ScaleAndWeightListModel model = (ScaleAndWeightListModel)mAnalysisVarsVarList.getModel();

	    int listSize = model.getSize();
	    for (int i=0; i<listSize; i++) {
	    	ISpssVariable nextVar = model.getElementAt(i);
	    	resultBuf.append(nextVar.getName());
	        VariableScaleDecoration decoration = model.getDecoration(nextVar);
	         
	        resultBuf.append("(WEIGHT=");  // apparently, it always gets WEIGHT=
	        resultBuf.append(decoration.getWeight());
	        resultBuf.append(",LEVEL=");
	        resultBuf.append(decoration.getOptimalScalingLevel().getSyntax());
	        // Degree and knots are written for analysis variables only when both are nonzero; for
	        // supplementary variables each is written on its own.
	        if ((decoration.getDegree() != 0) && (decoration.getInteriorKnots() != 0)) {
	            resultBuf.append(",DEGREE=");
	            resultBuf.append(decoration.getDegree());
	            resultBuf.append(",INKNOT=");
	            resultBuf.append(decoration.getInteriorKnots());  
	        } // nonzero degree != 0 && nonzero interior knots
	        resultBuf.append(") ");
	    } // for each var in analysis list
	    return resultBuf;
    } // analysisListSyntax
	
    private StringBuffer supplementaryListSyntax () {
        // Example: variable b with degree 2 and 0 interior knots gives "b(LEVEL=...,DEGREE=2) ",
        // since each value is checked on its own.
        StringBuffer resultBuf = new StringBuffer();

        ScaleAndWeightListModel model = (ScaleAndWeightListModel)mSuppleVarsVarList.getModel();

        int listSize = model.getSize();
        for (int i=0; i<listSize; i++) {
            ISpssVariable nextVar = model.getElementAt(i);
            resultBuf.append(nextVar.getName());
            VariableScaleDecoration decoration = model.getDecoration(nextVar);
             
            resultBuf.append("(LEVEL=");
            resultBuf.append(decoration.getOptimalScalingLevel().getSyntax());
            if (decoration.getDegree() != 0) {
                resultBuf.append(",DEGREE=");
                resultBuf.append(decoration.getDegree());
            } // nonzero degree != 0 
            if (decoration.getInteriorKnots() != 0) {
                resultBuf.append(",INKNOT=");
                resultBuf.append(decoration.getInteriorKnots());  
            } // nonzero interior knots
            resultBuf.append(") ");
        } // for each var in supple list
        return resultBuf;
    } // supplementaryListSyntax
    
	private JLabel createLabelFor (String resourceKey, Component target) {
		// setLabelFor ties the label to its component, so the label's mnemonic moves focus to that
		// list or field.
		JLabel result = DialogUtil.createLabel(this, resourceKey);
		result.setLabelFor(target);
		return result;
	} // createLabelFor

	private void initVars() {
		// Each scaled list gets one formatter shared by its list model and its cell renderer; no
		// model is set here for the labeling list, which only gets a plain renderer.
		mSrcVariableList = new SrcVariableList();
		mAnalysisVarsVarList = new TargetVariableList ();
		mAnalysisListVarFormatter = new ScaleAndWeightVarFormatter (mAnalysisVarsVarList, this);
		VarListModel listModel = new ScaleAndWeightListModel (mAnalysisListVarFormatter);
		mAnalysisVarsVarList.setModel(listModel);
		mAnalysisVarsVarList.setCellRenderer(new CustomVarListCellRenderer (mAnalysisListVarFormatter));
		mSuppleVarsVarList = new TargetVariableList();
		mSupplementaryListVarFormatter = new ScaleVarFormatter (mSuppleVarsVarList, this);
		listModel = new ScaleAndWeightListModel (mSupplementaryListVarFormatter);
		mSuppleVarsVarList.setModel(listModel);
		mSuppleVarsVarList.setCellRenderer(new CustomVarListCellRenderer (mSupplementaryListVarFormatter));
		mLabelingVarsVarList = new TargetVariableList();
		mLabelingVarsVarList.setCellRenderer(new SimpleListCellRenderer());  // Target labeling list is not completely identical as this case is not involved with variable info
		// The dimensions field takes integers from 1 to 99999999.
		mDimensionsEdit = new IntTextField (1, 99999999, true);
		// The field's action carries DIMENSIONS_IN_SOLUTION as its key.
		mDimensionsEdit.setAction(new TextFieldAction(this, DIMENSIONS_IN_SOLUTION));
		mDefineScaleAndWeight = createButtonWithKey("IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT");
		mDefineScaleAndWeight.addActionListener(this);
		mDefineScale = createButtonWithKey("IDS_CATPCA_DEFINE_SCALE_3DOT");
		mDefineScale.addActionListener(this);
		// Only these three lists report focus, which is what focusGained uses to switch the define
		// buttons.
		mSrcVariableList.addFocusListener(this);
		mAnalysisVarsVarList.addFocusListener(this);
		mSuppleVarsVarList.addFocusListener(this);
		// Name-map updating stays off until loadDialogState turns it on.
		mAnalysisListVarFormatter.setUpdateNameMap(false);
		mSupplementaryListVarFormatter.setUpdateNameMap(false);
	} // initVars

	/** Set initial values and field status to widgets. */
	@SuppressWarnings("boxing")
	private void setDefaults() {
		// The source list is reloaded from the active dataset each time defaults are applied,
		// including after reset.
		mSrcVariableList.loadFromActiveDataset();
        mDimensionsEdit.setText("2");
        // The loading button is disabled first; updateOkPaste then enables it when either target
        // list is non-empty and not all of its variables are multiple nominal.
        mOptBtnPlotsLoading.setEnabled(false);
		updateOkPaste();
        if (mSrcVariableList.getModel().getSize() > 0) {
        	mSrcVariableList.setSelectedIndex(0); 
        }
        mSrcVariableList.requestFocusInWindow();
	} // setDefaults

	/**
	 * Generate bootstrap subcommand.
	 * @param buf
	 * @param model
	 */
	private void generateBootstrapSyntax(StringBuffer buf, DialogDataModel model) {
		// Example: 1000 samples, confidence 95, balanced and Procrustes give "BOOTSTRAP (1000 95
		// BALANCED PROCRU)"; bBootStrap is reused for each later flag.
		Boolean bBootStrap = model.getBoolean("IDS_CATPCA_BOOTSTRAP_PERFORM");
		String sTmp;
        if ( bBootStrap != null && bBootStrap != false ) {
        	buf.append("BOOTSTRAP");
        	sTmp = model.getString("IDS_CATPCA_BOOTSTRAP_NUMBER_SAMPLES");
        	if(sTmp != null && sTmp.length() > 0) {
        		buf.append(" (" + sTmp + " ");
        	}
        	sTmp = model.getString("IDS_CATPCA_BOOTSTRAP_CONF_LEVEL");
        	if(sTmp != null && sTmp.length() > 0) {
        		buf.append(sTmp);
        	}
        	 bBootStrap = model.getBoolean("IDS_CATPCA_BOOTSTRAP_BALANCED");
             if ( bBootStrap != null && bBootStrap != false )
             	buf.append(" BALANCED");
             
             bBootStrap = model.getBoolean("IDS_CATPCA_BOOTSTRAP_UNBALANCED");
             if ( bBootStrap != null && bBootStrap != false )
             	buf.append(" UNBALANCED");
             
             bBootStrap = model.getBoolean("IDS_CATPCA_BOOTSTRAP_PROCRUSTES");
             if ( bBootStrap != null && bBootStrap != false )
             	buf.append(" PROCRU");
             
             bBootStrap = model.getBoolean("IDS_CATPCA_BOOTSTRAP_REFLECTION");
             if ( bBootStrap != null && bBootStrap != false )
             	buf.append(" REFLEC");
             
             buf.append(")");
        	
 		}
	} // generateBootstrapSyntax
	
	/**
	 * Generate the additional syntax.
	 * @param buf
	 * @param model
	 */
	@SuppressWarnings("boxing")
	private void generateAdditionalSyntax(StringBuffer buf,  DialogDataModel model) {
		
		StringBuffer str = new StringBuffer();

		Boolean bVal;
		String sVal;
		Integer operator, thresholdIdx;
		
		// Areas 0, 1 and 2 map to LDELLAREA, OBELLAREA and CTELLAREA. The text key joins the index
		// twice with the chosen threshold index, for example area 1 with threshold 0 gives
		// "...AREA110".
		for (int i = 0; i <= 2; i++) {
			bVal = model.getBoolean("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + "_STATUS" + i);
			if (bVal != null && bVal) {
				// The threshold text read next only decides whether the area is written; the
				// number written comes from the separate VALUE key.
				thresholdIdx = model.getInteger("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + "_IDX" + i);
				sVal = model.getString("IDS_CATPCA_BOOTSTRAP_THRESHOLD_AREA" + i + i + thresholdIdx);
				if(sVal != null && sVal.length() > 0) {
					operator = model.getInteger("IDS_CATPCA_BOOTSTRAP_OPERATOR" + i);
					// Example: area 0 with threshold index 1, operator 1 and value 0.5 gives
					// "LDELLAREA(<STDEV 0.5) ".
					sVal = model.getString("IDS_CATPCA_BOOTSTRAP_VALUE" + i);
					str.append(i == 0 ? "LDELLAREA(" : i == 1 ? "OBELLAREA("
							: "CTELLAREA(");
					// Operator 1 gives "<" and anything else gives ">". A null operator or
					// threshold index throws when unboxed.
					str.append(operator == 1 ? "<" : ">");
					str.append(thresholdIdx == 1 ? "STDEV " : "AREA ");
					str.append(sVal).append(") ");
				}
			}
		}
		
		// Example: a point count of 40 gives "NELLPNT(40)", written last and with no trailing
		// space.
		bVal = model.getBoolean("IDS_CATPCA_BOOTSTRAP_NUMBER_POINTS_STATUS");
		if (bVal != null && bVal) {
			sVal = model.getString("IDS_CATPCA_BOOTSTRAP_NUMBER_POINTS");
			if(sVal != null && sVal.length() > 0) {
				str.append("NELLPNT(").append(sVal).append(")");
			}
		}
		if (str.length() > 0) {
			// A leading space keeps these items apart from any plot keywords already in buf.
			buf.append(" ").append(str);
		}
	} // generateAdditionalSyntax
} // class CatPrincipalComponentsDlg
