/*
 * Backs the multivariate GLM procedure dialog, where the user moves variables from a source list
 * into dependent, fixed factor, covariate and single-item WLS weight lists, and then turns those
 * lists plus the sub-dialog settings into GLM command syntax. The model, contrast, plot, post hoc,
 * EM means, save, options and bootstrap sub-dialogs all read and write one shared DialogDataModel
 * under string keys. Each target list model reports its changes to this class as a
 * ListDataListener, which enables OK/Paste, toggles the post hoc button, adjusts the save keyword
 * map and then prunes stale data model entries through validateDialogDataModel. generateSyntax
 * walks the lists and those keys in a fixed order to build the command text, and the inner
 * Combinations class expands fixed factors into every interaction for the default full factorial
 * design.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.multivariate;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonContrast;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonEMMeans;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonModel;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonOptions;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonPlots;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonPostHoc;
import com.qualara.java_client.ui.dialogs.adv_stats.GLMCommonSave;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class MultivariateDlg extends BaseProcedureDialog implements ListDataListener  {

	/**
	 * Marker term for the grand mean in the EM means target list; validateDialogDataModel keeps it
	 * no matter which factors exist, and getOptionsDlgSyntax writes it straight after TABLES
	 * because it already carries its own parentheses.
	 */
	public static final String OVERALL = "(OVERALL)";
	
	/**
	 * Identifiers given to the target lists through setIdentifier; FIX_FACTOR_LIST is also read as
	 * a data model key by getValidVarsFromPostHocSubDialog.
	 */
	static final String DEP_VAR_LIST       = "IDS_DEP_VAR_LIST";
	static final String FIX_FACTOR_LIST    = "IDS_FIX_FACTOR_LIST";
	static final String COVARIATE_LIST     = "IDS_COVARIATE_LIST";
	static final String WLSWEIGHT_LIST     = "IDS_WLSWEIGHT_LIST";
	/**
	 * Resource keys handed to ToggleButtonAction for the option panel buttons built in
	 * setupOptionsButtonPanel.
	 */
	static final String MODEL_BUTTON         = "IDS_COMMON_MODEL_BUTTON";
	static final String CONTRAST_BUTTON      = "IDS_COMMON_CONTRASTS_BUTTON";
	static final String PLOTS_BUTTON         = "IDS_COMMON_PLOTS_BUTTON";
	static final String POST_HOC_BUTTON      = "IDS_COMMON_POSTHOC_BUTTON";
	static final String EM_MEANS_BUTTON      = "IDS_COMMON_EMMEANS_BUTTON";
	static final String SAVE_BUTTON          = "IDS_COMMON_SAVE_BUTTON";
	static final String OPTIONS_BUTTON       = "IDS_COMMON_OPTIONS_3DOT";
	
	/**
	 * Upper bound on entries applied only to the dependent variable list; the other target lists
	 * get no limit here.
	 */
	private static final int TARGET_LIST_MAX_LIMIT = 200;

	private ArrowButton           mFixFactorListArrow;
	private ArrowButton           mDepVarListArrow;
	private ArrowButton           mCovarListArrow;
	private ArrowButton           mWlsWtListArrow;

	private SrcVariableList       mSrcVarList;

	private TargetVariableList    mDepVarList;
	private TargetVariableList    mFixFactorList;
	private TargetVariableList    mCovarList;
	private TargetVariableList    mWlsWtList;

	private JScrollPane mDepVarListScroll;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mCovarScrollPane;
	private JScrollPane mFixScrollPane;
	private JScrollPane mWlsWtListScroll;

	/**
	 * Kept as a field because the list listeners enable and disable it and generateSyntax adds
	 * post hoc syntax only while it is enabled; it is created in setupOptionsButtonPanel.
	 */
	private JButton                     mPostHocButton;
	/**
	 * Null until the model sub-dialog has been opened once; runPostHocSubDlg and
	 * validateDialogDataModel treat null as full factorial.
	 */
	private GLMCommonModel              mGLMCommonModel;

	/**
	 * Maps save checkbox keys to /SAVE keywords in insertion order; the weighted entries exist
	 * only while a WLS weight is set, and re-putting an existing key keeps its first position, so
	 * keyword order follows first insertion.
	 */
	private LinkedHashMap<String, String>  mSavemap;

	// Bootstap variables
	private boolean mIsBootstrapOK;

	/**
	 * Passes the advanced statistics resource bundle and image folder to the base dialog, then
	 * takes the window title from that bundle.
	 */
	public MultivariateDlg(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_MULTIVARIATE"));
	}

	@Override
	public String getDialogHelpID() {
		return "idh_glm_multivariate";
	}
	
	/**
	 * Retrieve all names in the fixed factor target list, in syntax form.
	 * if there are no names in the list, return an empty string.
	 */
	public String getFixedFactorList() {
		return mFixFactorList.getVariablesStringList();
	}

	/**
	 * Returns the terms to use as the factor part of /DESIGN. When the custom model flag is set,
	 * it returns the custom terms built only from fixed factors. Otherwise, or when that yields
	 * nothing, it expands the fixed factor names into all interactions. For example, factors A and
	 * B give A, B, A*B, and factors A, B, C give seven terms (2^3 - 1).
	 */
	public Vector<String> getFactorCombinations() {
		Vector<String> retVal = new Vector<String>();
		Boolean custModel  = getDialogDataModel().getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
		if (custModel != null && custModel.booleanValue())
			retVal = getCustomModelFactorVarList();
		if (retVal.size() != 0)
			return retVal;

		int size = mFixFactorList.getModel().getSize();
		for (int i = 0; i < size; i++) {
			ISpssVariable element = mFixFactorList.getModel().getElementAt(i);
			retVal.add(element.getName());
		}

		// Only one to eight factors are expanded (eight give 255 terms); nine or more come back as
		// plain names with no interactions, and zero factors give an empty vector.
		if (retVal.size() > 0 && retVal.size() <= 8) {
			Combinations comb = new Combinations();
			retVal = comb.generateCombinations(retVal);
		}

		return retVal;
	}

	/**
	 * Splits the syntax-form variable string on spaces, so an empty fixed factor list yields an
	 * empty vector.
	 */
	public Vector<String> getFixFactorVarList() {
		StringTokenizer st;
		String varsStr = mFixFactorList.getVariablesStringList();
		Vector<String> fixFactorVars = new Vector<String>();
		st = new StringTokenizer(varsStr, " ");
		while(st.hasMoreTokens())
			fixFactorVars.add(st.nextToken());
		return fixFactorVars;
	}

	/**
	 * Full factorial uses exactly the current fixed factor names; the custom variant below uses
	 * stored model terms.
	 */
	public Vector<String> getFullFactorialFixFactorVarList() {
		return getFixFactorVarList();
	}

	public Vector<String> getCustomFactorialFixFactorVarList() {
		return getCustomModelFactorVarList();
	}

	/**
	 * Keeps a stored model term only when every '*'-separated part is a current fixed factor name,
	 * so terms that mention a covariate are dropped. For example, with factors A and B and
	 * covariate X, the terms A, A*B and A*X give A and A*B.
	 */
	protected Vector<String> getCustomModelFactorVarList(){
		DialogDataModel dtm = getDialogDataModel();
		Vector<String> retVal = new Vector<String>();
		Vector<String> fixedFactorList = getFixFactorVarList();
		Object[] terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
		if (terms != null) {
			for(Object term : terms) {
				String terma = term.toString();
				StringTokenizer st = new StringTokenizer(terma, "*");
				int size = st.countTokens();
				for (int k = 0; k < size; k++) {
					String nextToken = st.nextToken();
					if (fixedFactorList.contains(nextToken)) {
						// Reaching the last token means every earlier token matched, because any
						// miss breaks out of the loop before this point.
						if (k >= size -1)
							retVal.add(terma);
					}
					else {
						break;
					}
				}				
			}
		}
		return retVal;
	}

	// ListDataListener implementation

	@Override
	public void intervalAdded(ListDataEvent e) {

		if (e.getSource() == mDepVarList.getModel()) {
			// OK and Paste stay disabled until the dependent list holds two or more variables.
			enableOkPaste(mDepVarList.getModel().getSize() >= 2);
		}
		if (e.getSource() == mCovarList.getModel()) {
			mPostHocButton.setEnabled(false);
		}
		if (e.getSource() == mWlsWtList.getModel()) {
			mSavemap.put("IDS_PRE_WEIGHTED", "WPRED");
			mSavemap.put("IDS_RES_WEIGHTED", "WRESID");
		}
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// nothing to implement
	}

	/**
	 * Runs after any target list loses entries. It re-checks the dependent count, re-enables post
	 * hoc only once the covariate list is empty, trims the stored contrast and post hoc selections
	 * to the variables still in the fixed factor list, drops the weighted save options when the
	 * weight is removed, and finally prunes the rest of the data model.
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		DialogDataModel dtm = getDialogDataModel();
		if (e.getSource() == mDepVarList.getModel()) {
			enableOkPaste(mDepVarList.getModel().getSize() >= 2);
		}
		if (e.getSource() == mCovarList.getModel()) {
			if (mCovarList.getModel().getSize() == 0)
				mPostHocButton.setEnabled(true);
		}
		VarListModel mdl = mFixFactorList.getModel();
		if (e.getSource() == mFixFactorList.getModel()) {
			ISpssVariable[] srcVars = dtm.getVarArray("IDS_SRC_LIST");
			ArrayList<ISpssVariable> varsArray = new ArrayList<ISpssVariable>();
			// A missing or empty stored array is left as it is; when none of its names remain
			// among the fixed factors, the key is set to null. Survivors are matched by name and
			// kept in fixed factor list order.
			if (srcVars != null && srcVars.length > 0) {
				for(int i = 0; i < mdl.getSize(); i++) {
					String oName = mdl.getElementAt(i).getName();
					for (ISpssVariable var : srcVars) {
						if (oName.equals(var.getName())) {
							varsArray.add(var);
							break;
						}
					}
				}

				if (varsArray.size() == 0)
					dtm.putVarArray("IDS_SRC_LIST", null);
				else
					dtm.putVarArray("IDS_SRC_LIST", varsArray.toArray(new ISpssVariable[varsArray.size()]));
			}
		}

		// Runs for removals from every list, not only the fixed factor list; when the factors are
		// unchanged, the same post hoc set is simply stored again.
		ISpssVariable[] phocVars = dtm.getVarArray("IDS_POSTHOC_TARGET_LIST");
		ArrayList<ISpssVariable> varsArray = new ArrayList<ISpssVariable>();
		if (phocVars != null) {
			for(int i = 0; i < mdl.getSize(); i++) {
				String oName = mdl.getElementAt(i).getName();
				for (ISpssVariable var : phocVars) {
					if (oName.equals(var.getName())) {
						varsArray.add(var);
						break;
					}
				}
			}
			// For example, with post hoc targets A and B, removing factor A stores just B;
			// removing both resets the whole post hoc sub-dialog state instead of storing an empty
			// array.
			if (varsArray.size() == 0)
				resetPostHocSubDialog();
			else
				dtm.putVarArray("IDS_POSTHOC_TARGET_LIST", varsArray.toArray(new ISpssVariable[varsArray.size()]));
		}

		if (e.getSource() == mWlsWtList.getModel()) {
			mSavemap.remove("IDS_PRE_WEIGHTED");
			mSavemap.remove("IDS_RES_WEIGHTED");
		}

		validateDialogDataModel();
	}

	@Override
	public void reset() {
		super.reset();

		// clean up lists, put all variables back into var list then set selection.
		mDepVarList.removeAll();
		mFixFactorList.removeAll();
		mCovarList.removeAll();
		mWlsWtList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		setDefaults();
	}

	@Override
	public String generateSyntax() {
		StringBuffer retval = SyntaxUtil.startSyntax();
		String cmdName = new String();
		DialogDataModel dtm = getDialogDataModel();
        DialogDataModel bs_model = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        boolean isBootstrap = false;
        // bootstrap syntax goes first
        if (mIsBootstrapOK && bs_model != null) {
        	isBootstrap = true;
            retval.append(BootstrapDlg.getBootstrapSyntax(
                    mDepVarList.getVariablesStringList(),
                    mFixFactorList.getVariablesStringList() + " " + mCovarList.getVariablesStringList() + " " + mWlsWtList.getVariablesStringList(),
                    bs_model));
        }

		cmdName = "GLM";
		retval.append(SyntaxUtil.getMainCommand(cmdName));
		retval.append(SyntaxUtil.getMainCommandParamters(mDepVarList.getVariablesStringList()));
		if (mFixFactorList.getModel().getSize() > 0) {
			retval.append(" BY ");
			retval.append(mFixFactorList.getVariablesStringList());
		}
		if (mCovarList.getModel().getSize() > 0) {
			retval.append(" WITH ");
			retval.append(mCovarList.getVariablesStringList());
		}
		retval.append("\n");
		
		String wls = mWlsWtList.getVariablesStringList();
        if (!wls.equals("")){
        	retval.append(SyntaxUtil.getSubCommand("/REGWGT="));
        	retval.append(wls).append("\n");
        }

		String contrastss = GLMCommonContrast.getGLMContrastSyntax(this, dtm);
		if (!contrastss.equals(""))
			retval.append(contrastss);

		retval.append(SyntaxUtil.getSubCommand("/METHOD="));
		// The combo holds a zero-based index, so index 0 gives SSTYPE(1) and index 2 gives
		// SSTYPE(3); with no stored value the default is SSTYPE(3).
		if (dtm.getInteger("IDS_SUM_OF_SQUARE_COMBO") != null)
			retval.append("SSTYPE(")
			.append(dtm.getInteger("IDS_SUM_OF_SQUARE_COMBO") + 1)
			.append(")\n");
		else
			retval.append("SSTYPE(3)\n");

		// A null flag counts as include; only an explicitly stored false writes EXCLUDE.
		Boolean intercept = dtm.getBoolean("IDS_INCLUDE_INTERCEPT");
		retval.append(SyntaxUtil.getSubCommand("/INTERCEPT="));
		if (intercept != null && !intercept)
			retval.append("EXCLUDE\n");
		else
			retval.append("INCLUDE\n");

		// reusable common objects
		//
		// save
		String save = "";
		String subcrit = "";
		String outfileSyntax = "";
		String oflie = "";
		String outfile = null;
		boolean createNewDS = false;
		//
		// save
		subcrit = "";
		// Refills the fixed save entries before each use, so the map holds those eight entries
		// plus the two weighted ones while a weight is set. For example, with predicted and Cook's
		// distance checked, the result is "/SAVE=PRED COOK".
		getSaveCheckMap();
		for(Map.Entry<String, String> entry : mSavemap.entrySet()) {
			Boolean chk = dtm.getBoolean(entry.getKey());
			if (chk != null && chk)
				subcrit += entry.getValue() + " ";
		}
		subcrit = subcrit.trim();
		if (subcrit.length() > 0 )
			save += SyntaxUtil.getSubCommand("/SAVE=").toString() +
			subcrit + "\n";

		// The /OUTFILE header is built only when the coefficient statistics box is checked. The
		// dataset choice and the file choice can each add their own COVB line; the file path is
		// quoted with smartQuote, while the dataset name is inserted as typed.
		Boolean chk = dtm.getBoolean("IDS_CREATE_COEFFICIENT_STATS");
		if (chk != null && chk) {
			outfileSyntax = "/OUTFILE=";
			StringBuffer outDS = SyntaxUtil.getSubCommand(outfileSyntax);
			// dataset
			chk = dtm.getBoolean("IDS_CREATE_NEW_DATASET");
			if (chk != null && chk) {
				oflie = dtm.getString("IDS_DATASET_NAME_EDIT");
				outfileSyntax = "COVB(" + oflie + ")";
				outDS.append(outfileSyntax).append("\n");
				// Remembered so that DATASET DECLARE for this name is put ahead of the GLM
				// command, and so that the optional DATASET ACTIVATE can be added at the end.
				createNewDS = true;
			}
			chk = dtm.getBoolean("IDS_WRITE_NEW_DATA_FILE");
			if (chk != null && chk) {
				outfile = dtm.getString("IDS_FILE_PATH");
				outfileSyntax = "COVB(" + CharacterUtil.smartQuote(outfile) + ")";
				outDS.append(outfileSyntax).append("\n");
			}				
			outfileSyntax = outDS.toString();
		}					
		retval.append(save);
		retval.append(outfileSyntax);

		// The listeners keep this button enabled only while there are no covariates, so post hoc
		// syntax appears only for models without covariates.
		if (mPostHocButton.isEnabled())
			retval.append(GLMCommonPostHoc.getPostHocDlgSyntax(this, dtm));

		String plotss = GLMCommonPlots.getCommonPlotDlgSyntax(dtm);
		if (!plotss.equals("")) {
			retval.append(SyntaxUtil.getSubCommand("/PLOT="))
			.append(plotss).append("\n");
		}
		retval.append(getOptionsDlgSyntax(dtm));

		// /DESIGN is written only when there is at least one factor or covariate. Stored terms are
		// used when either custom flag is set; otherwise covariates come first, then the factor
		// combinations. For example, covariate X with factors A and B, not custom, gives
		// "/DESIGN=X A B A*B".
		if (mFixFactorList.getModel().getSize() > 0 || mCovarList.getModel().getSize() > 0) {
			retval.append("\n");
			String designVars = mCovarList.getVariablesStringList();
			retval.append(SyntaxUtil.getSubCommand("/DESIGN="));
			StringBuffer customDesignStr = new StringBuffer();
			Boolean custModel  = dtm.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
			Boolean custTerm  = dtm.getBoolean(AbstractModelSubDialog.MODEL_BUILD_CUSTOM_TERM_KEY);
			if (custModel != null && custModel.booleanValue()) {
				Object[] terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
				if(terms != null){
					for(Object term  : terms)
						customDesignStr.append(term.toString()).append(" ");
				}
			}
			if (custTerm != null && custTerm.booleanValue()) {
				Object[] terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
				if(terms != null){
					for(Object term : terms)
						customDesignStr.append(term.toString()).append(" ");
				}
			}

			if (customDesignStr.length() > 0) {
				retval.append(customDesignStr.toString().trim());
			}
			else {
				if (designVars.length() > 0) {
					retval.append(designVars);
				}
				Vector<String> combs = getFactorCombinations();
				int size = combs.size();
				StringBuffer combStr = new StringBuffer("");
				for (int k = 0; k < size; k++) {
					combStr.append(combs.get(k)).append(" ");
				}
				if (combStr.length() > 0) {
					retval.append(" ").append(combStr.toString().trim());
				}
				else {
					retval.append(combStr.toString().trim());
				}
			}
		}
		retval.append(SyntaxUtil.terminateSyntax());

		// add at top
		if (createNewDS) {
			StringBuffer sb = new StringBuffer();
			sb.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
			sb.append(SyntaxUtil.getMainCommandParamters(oflie));
			sb.append(SyntaxUtil.terminateSyntax());
			sb.append(retval);
			retval = sb;
		}
		// outfile is set only when writing to a file is chosen; the attribute syntax is appended
		// only when the repository returns a file entry and it has attributes.
		PesFile pes = PES_Repository.getPesFile(outfile);
		if (pes != null) {
			String attrs = pes.getPerAttributesSyntax();
			if (attrs != null)
				retval.append(attrs);
		}
		// append bootstrap syntax
		if (isBootstrap && bs_model != null)
			retval.append(BootstrapDlg.getRestoreSyntax(bs_model));
		
        //new dataset command
        if (createNewDS && CommandLine.isClementineCaller() && RemoteFileChooser.enableSaveInModeler()){
            retval.append ("\nDATASET ACTIVATE " + oflie);
            retval.append (SyntaxUtil.terminateSyntax());
        }
		return retval.toString();
	}

	/**
	 * Builds the EM means, print, diagnostic plot and criteria subcommands. Each stored term gets
	 * its own /EMMEANS line; the overall term is written as "TABLES(OVERALL)" and others are
	 * wrapped, as in "TABLES(A)". Main effects only (no '*', not overall) get COMPARE ADJ when the
	 * compare box is checked, where combo index 0, 1, 2 picks LSD, BONFERRONI, SIDAK. For example,
	 * term A with covariate X and index 1 gives "TABLES(A) WITH(X=MEAN) COMPARE ADJ(BONFERRONI)".
	 */
	public String getOptionsDlgSyntax(DialogDataModel dtm) {
		String[] valKeys = { "LSD", "BONFERRONI", "SIDAK"};

		StringBuffer evalsyntax = new StringBuffer();
		Object[] compVars = dtm.getArray("IDS_OPTIONS_TARGET_LIST");
		String tables = "";
		if (compVars != null) {
			for(Object var : compVars) {
				evalsyntax.append(SyntaxUtil.getSubCommand("/EMMEANS="));
				String terma = var.toString();
				if (terma.contains("(OVERALL)"))
					tables += "TABLES"+terma+" ";
				else
					tables += "TABLES("+terma+") ";
				// Added inside the term loop, so every EM means line carries its own WITH clause,
				// with each covariate fixed at its mean, such as "WITH(X=MEAN Y=MEAN)".
				if (mCovarList.getModel().getSize() > 0) {
					tables += "WITH(";
					for(int i = 0; i < mCovarList.getModel().getSize(); i++) {
						tables += mCovarList.getModel().getElementAt(i).getName()+"=MEAN ";
					}
					tables = tables.trim() + ") ";
				}
				if (!terma.contains("*") && !terma.contains("(OVERALL)")) {
					Boolean chk = dtm.getBoolean("IDS_GLM_COMPARE_MAIN_EFFECTS");
					if (chk != null && chk)
						tables += "COMPARE ADJ(" +
						valKeys[dtm.getInteger("IDS_CONFIDENCE_INTERVAL_COMBO")] +
						")";
				}
				tables += "\n";
				evalsyntax.append(tables);
				// Cleared after each line so the next term starts fresh.
				tables = "";
			}
		}
		// Keywords follow the display map's insertion order, not the order in which boxes were
		// checked.
		LinkedHashMap<String, String> disMap = getDisplayMap();
		String displayss = "";
		for(Map.Entry<String, String> entry : disMap.entrySet()) {
			Boolean chk = dtm.getBoolean(entry.getKey());
			if (chk != null && chk)
				displayss += entry.getValue() + " ";
		}
		displayss = displayss.trim();
		if (displayss.length() > 0 )
			evalsyntax.append(SyntaxUtil.getSubCommand("/PRINT=")).append(displayss).append("\n");

		// This /PLOT is separate from the profile plot /PLOT written in generateSyntax, so both
		// can appear in one command.
		displayss = "";
		Boolean splotChk = dtm.getBoolean("IDS_SPREAD_VS_LEVEL_PLOT");
		if (splotChk != null && splotChk)
			displayss += "SPREADLEVEL ";
		Boolean chk = dtm.getBoolean("IDS_RESIDUAL_PLOT");
		if (chk != null && chk)
			displayss += "RESIDUALS ";
		if (displayss.length() > 0 )
			evalsyntax.append(SyntaxUtil.getSubCommand("/PLOT=")).append(displayss).append("\n");
		// A stored significance level is inserted as typed; with none stored, ALPHA(.05) is used.
		String sig = dtm.getString("IDS_SIGNIFICANCE_LEVEL_EDIT");
		evalsyntax.append(SyntaxUtil.getSubCommand("/CRITERIA="));
		if (sig != null)
			evalsyntax.append("ALPHA(").append(sig).append(")");
		else
			evalsyntax.append("ALPHA(.05)");
		return evalsyntax.toString();
	}

	public Boolean isWLSListEmpty() {
		return mWlsWtList.getModel().getSize() == 0;
	}
	
	public VarListModel getFixedFactorListModel() {
		return mFixFactorList.getModel();
	}

	public VarListModel getCovarListModel() {
		return mCovarList.getModel();
	}

	@Override
	public String getIActionKey() {
		return "analyze_gen_linear_multivariate";
	}
	@Override
	public boolean okPastePressed() {
		// for a custom model, check that it has terms and that every factor and covariate is used;
		// returning false keeps the dialog open

		DialogDataModel dtm = getDialogDataModel();
		Boolean custModel  = dtm.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
		Boolean custTerm  = dtm.getBoolean(AbstractModelSubDialog.MODEL_BUILD_CUSTOM_TERM_KEY);
		if ((custModel != null && custModel.booleanValue()) || 
				(custTerm != null && custTerm.booleanValue())) {

			if (dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY).length == 0) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MODEL_NOT_SPECIFIED_MESSAGE"),
						VersionInfo.getAppVersionString());
				return false;
			}

			if (mFixFactorList.getModel().getSize() > 0 || mCovarList.getModel().getSize() > 0) {
				String unusedVars = "";
				for (int i = 0; i < mFixFactorList.getModel().getSize(); i++){
					ISpssVariable elem = mFixFactorList.getModel().getElementAt(i);
					if (!isVariablePresentInModel(elem.getName()))
						unusedVars += elem.getName() + " ";
				}
				for (int i = 0; i < mCovarList.getModel().getSize(); i++){
					ISpssVariable elem = mCovarList.getModel().getElementAt(i);
					if (!isVariablePresentInModel(elem.getName()))
						unusedVars += elem.getName() + " ";
				}

				// For example, unused A and X build "A X ", which becomes "A, X" for the message.
				unusedVars = unusedVars.trim().replace(" ", ", ");
				// ask whether to continue with the unused variables
				if (!unusedVars.equals("")){
					String msg;
					msg = String.format(getResString("ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE"), unusedVars);
					int val = 
							SpssAlertOptionPane.showConfirmDialog(this, msg, 
									VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					return val == JOptionPane.OK_OPTION;
				}
			}
            
            // bootstrapping 
            if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)){
                //start bootstrap sub-dialog
                runSubDialog(new BootstrapDlg(this));
                return false;
            }
		}
		return true;
	}

	/**
	 * Checks by name whether a variable occurs in any stored model term. Terms with '*' or '(' are
	 * split on '*' and then on '('. The last piece loses its ')' and is trimmed, so "B(A)" yields
	 * B and A, and "A*B" yields A and B. Plain terms must match the whole variable name.
	 */
	public boolean isVariablePresentInModel(String var) {
		boolean retVal = false;
		DialogDataModel dtm = getDialogDataModel();
		Object[] terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
		if (terms != null) {
			for(Object term : terms) {
				String terma = term.toString();
				if (terma.contains("*") || terma.contains("(")) {
					StringTokenizer st = new StringTokenizer(terma, "*");
					int size = st.countTokens();
					for (int k = 0; k < size; k++) {
						StringTokenizer st1 = new StringTokenizer(st.nextToken(), "(");
						while(st1.hasMoreTokens()) {
							String token = st1.nextToken();
							if (!st1.hasMoreTokens())
								token = token.replace(")", "").trim();
							if (token.equals(var))
								return true;
						}
					}
				}
				else {
					if (terma.equals(var))
						return true;
				}
			}
		}
		return retVal;
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		setupViewPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}	

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttons = super.setupOptionsButtonPanel();

		ToggleButtonAction btn = new ToggleButtonAction(MODEL_BUTTON){
			 
			public void actionPerformed(ActionEvent e) {
				runModelSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));

		btn = new ToggleButtonAction(CONTRAST_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runContrastSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));

		btn = new ToggleButtonAction(PLOTS_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runPlotsSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));

		//post hoc button
		btn = new ToggleButtonAction(POST_HOC_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runPostHocSubDlg();
			}
		};
		mPostHocButton = new JButton(btn);
		this.addOptionsPanelButton(buttons, mPostHocButton);

		btn = new ToggleButtonAction(EM_MEANS_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runEMMeansSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));

		btn = new ToggleButtonAction(SAVE_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runSaveSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));

		btn = new ToggleButtonAction(OPTIONS_BUTTON){
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDlg();
			}
		};
		this.addOptionsPanelButton(buttons, new JButton(btn));
        // Add a bootstrapping button to the options panel.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()){
            mIsBootstrapOK = true;
            
            ToggleButtonAction a = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed(ActionEvent arg0) {
                    runSubDialog(new BootstrapDlg(MultivariateDlg.this));  
                }          
            };
            JButton aButton = new JButton(a);
            this.addOptionsPanelButton(buttons, aButton);
            
            if (BootstrapDlg.isCurrentDatasetInMIMode()){
                aButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
		return buttons;
	}

	/**
	 * Creates the source list from the active dataset and the four target lists, registering this
	 * dialog on each target model so that the interval callbacks fire. The dependent, covariate
	 * and weight lists get a variable filter; the fixed factor list gets none. Each arrow pairs
	 * the source list (right orientation) with one target list (left orientation). setDefaults
	 * runs last, once every list exists.
	 */
	protected void initVars() {

		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		mDepVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mDepVarList.setMaxLimitOfList(TARGET_LIST_MAX_LIMIT);
		mDepVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDepVarList.getModel().addListDataListener(this);
		mDepVarListScroll = new JScrollPane(mDepVarList);
		// minimum list size is typically 3 rows. When list has more, scroll pane shows a scroll bar
		mDepVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mDepVarList.getFixedCellHeight() * 3) + 2 ));
		mDepVarListScroll.setPreferredSize(mDepVarList.getMinimumSize());
		mDepVarList.setIdentifier(DEP_VAR_LIST);
		// The same filter settings are used for the covariate and weight lists below.
		SpssVarFilter depvarFilter = new SpssVarFilter(8, false);
		mDepVarList.addVarFilter(depvarFilter);

		mFixFactorList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFixFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFixFactorList.getModel().addListDataListener(this);
		mFixScrollPane = new JScrollPane(mFixFactorList);
		mFixFactorList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mFixFactorList.getFixedCellHeight() * 3) + 2 ));
		mFixScrollPane.setPreferredSize(mFixFactorList.getMinimumSize());
		mFixFactorList.setIdentifier(FIX_FACTOR_LIST);

		mCovarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovarList.getModel().addListDataListener(this);
		mCovarScrollPane = new JScrollPane(mCovarList);
		mCovarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mCovarList.getFixedCellHeight() * 3) + 2 ));
		mCovarScrollPane.setPreferredSize(mCovarList.getMinimumSize());
		mCovarList.setIdentifier(COVARIATE_LIST);		
		SpssVarFilter covarFilter = new SpssVarFilter(8, false);
		mCovarList.addVarFilter(covarFilter);

		// one-item target list for the WLS weight
		mWlsWtList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mWlsWtList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mWlsWtList.getModel().addListDataListener(this);
		mWlsWtListScroll = new JScrollPane(mWlsWtList);
		// Being a single-item list, the weight list gets no scroll bars, and its preferred size
		// follows the list's minimum size.
		mWlsWtListScroll.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
		mWlsWtListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mWlsWtListScroll.setPreferredSize(mWlsWtList.getMinimumSize());
		mWlsWtList.setIdentifier(WLSWEIGHT_LIST);
		SpssVarFilter wlsVarFilter = new SpssVarFilter(8, false);
		mWlsWtList.addVarFilter(wlsVarFilter);

		mDepVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);

		mFixFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mFixFactorList, SpssArrowButton.ButtonOrientation.left);

		mCovarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mCovarList, SpssArrowButton.ButtonOrientation.left);

		mWlsWtListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mWlsWtList, SpssArrowButton.ButtonOrientation.left);

		// Must exist before any list event reaches the interval callbacks, which put into and
		// remove from this map.
		mSavemap = new LinkedHashMap<String, String>();
		setDefaults();		
	}

	/**
	 * Target lists start empty, so OK/Paste begins disabled; the first source variable is selected
	 * and the source list takes focus.
	 */
	protected void setDefaults() {
		enableOkPaste(false);
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		validateDialogDataModel();
	}

	/**
	 * Focus runs from the source list, through the four arrows, to the four target lists, then to
	 * only the JButton components of the option panel and every component of the command panel.
	 */
	private void setFocusTraversalPolicy() {
		// Set up the focus traversal policy for this dialog
		Vector<Component> widgetVector = new Vector<Component>();

		widgetVector.add(mSrcVarList);
		widgetVector.add(mDepVarListArrow);
		widgetVector.add(mFixFactorListArrow);
		widgetVector.add(mCovarListArrow);
		widgetVector.add(mWlsWtListArrow);
		widgetVector.add(mDepVarList);
		widgetVector.add(mFixFactorList);
		widgetVector.add(mCovarList);
		widgetVector.add(mWlsWtList);
		
		int count = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < count; i ++) {
			if (mOptionButtonPanel.getComponent(i) instanceof JButton)
				widgetVector.add(mOptionButtonPanel.getComponent(i));
		}		
		// add command buttons to focus vector
		count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i ++) {
			widgetVector.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(widgetVector, false));
	}

	// begin layout methods
	private void setupViewPanel(JPanel view) {
		JLabel depVarLabel = DialogUtil.createLabel(this, "IDS_MULTIVARIATE_DEPENDENT_VARIABLE");
		depVarLabel.setLabelFor(mDepVarList);
		JLabel fixFactorLabel = DialogUtil.createLabel(this, "IDS_MULTIVARIATE_FIXED_FACTOR");
		fixFactorLabel.setLabelFor(mFixFactorList);
		JLabel covarLabel = DialogUtil.createLabel(this, "IDS_MULTIVARIATE_COVARIATE");
		covarLabel.setLabelFor(mCovarList);
		JLabel wlsWtLabel = DialogUtil.createLabel(this, "IDS_MULTIVARIATE_WLSWEIGHT");
		wlsWtLabel.setLabelFor(mWlsWtList);

		GridBagConstraints gridbagConstraints = new GridBagConstraints();

		// source list
		JLabel sourceVarLabel = DialogUtil.createLabel(this, "IDS_MULTIVARIATE_SOURCE_LIST_LABEL");
		sourceVarLabel.setLabelFor(mSrcVarList);
		gridbagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(view, sourceVarLabel, gridbagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		// The source list and target lists take the stretch weight, while arrows get zero weight
		// and keep their size.
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		final int labelHeight = 23;
		final Insets srcPadding = DialogUtil.getArrowButtonInsets();
		final int padding = DialogUtil.getComponentGroupGap();
		final Insets frontInset = new Insets(0,srcPadding.left, 0, srcPadding.right);
		DialogUtil.addUsingGBL(view, mSrcScrollPane, gridbagConstraints, 0, 1, 1, 8, labelHeight, null);

		Insets sidePadding = DialogUtil.getStandardControlInsets();
		Insets offsetPadding;

		int buttonHeight = 10;
		// dependent variable arrow
		gridbagConstraints.weightx = 0;
		gridbagConstraints.weighty = 0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(view, mDepVarListArrow, gridbagConstraints, 1, 1, 1, 1, buttonHeight, srcPadding);
		// add dependent variable label
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		final int depLabelHeight = 23;
		DialogUtil.addUsingGBL(view, depVarLabel, gridbagConstraints, 2, 0, 1, 1, depLabelHeight, sidePadding);
		//
		// dep var list
		//
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, mDepVarListScroll, gridbagConstraints, 2, 1, 1, 1, depLabelHeight, sidePadding);

		//
		// fix factor arrow
		//
		buttonHeight = 10;
		gridbagConstraints.weightx = 0;
		gridbagConstraints.weighty = 0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(view, mFixFactorListArrow, gridbagConstraints, 1, 3, 1, 1, buttonHeight, srcPadding);
		// 
		// fix factor label
		//
		final int column1Pos = 2;
		final int fixLabelHeight = 23;
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Later labels get a group-gap top inset to separate each label/list pair from the list
		// above it.
		offsetPadding = new Insets(padding, sidePadding.left, sidePadding.bottom, sidePadding.right);
		DialogUtil.addUsingGBL(view, fixFactorLabel, gridbagConstraints, column1Pos, 2, 1, 1, fixLabelHeight, offsetPadding);
		//
		// fix factor list
		//
		gridbagConstraints.weighty = 1;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, mFixScrollPane, gridbagConstraints, column1Pos, 3, 1, 1, fixLabelHeight, sidePadding);

		buttonHeight = 10;
		// covariate arrow
		gridbagConstraints.weightx = 0;
		gridbagConstraints.weighty = 0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(view, mCovarListArrow, gridbagConstraints, 1, 5, 1, 1, buttonHeight, srcPadding);
		// covariate label
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		final int covariateLabelHeight = 23;
		DialogUtil.addUsingGBL(view, covarLabel, gridbagConstraints, 2, 4, 1, 1, covariateLabelHeight, offsetPadding);
		//
		// covariate list
		//
		gridbagConstraints.weighty = 1;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, mCovarScrollPane, gridbagConstraints, 2, 5, 1, 1, covariateLabelHeight, sidePadding);

        // WLS Weight (decrease separation between weight label and weight var list)
		buttonHeight = 20;
		// WLS weight arrow and label
		gridbagConstraints.weightx = 0;
		gridbagConstraints.weighty = 0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(view, mWlsWtListArrow, gridbagConstraints, 1, 7, 1, 1, buttonHeight, frontInset);
		final int wlsWtLabelHeight = 23;
        // The weight label's bottom inset is 9 less than the other labels', pulling it closer to
        // the one-row weight list.
        final Insets wlsWtLabelInset = new Insets(offsetPadding.top, offsetPadding.left, offsetPadding.bottom-9, offsetPadding.right);
		DialogUtil.addUsingGBL(view, wlsWtLabel, gridbagConstraints, column1Pos, 6, 1, 1, wlsWtLabelHeight, wlsWtLabelInset);
		//
		// WLS weight list
		//
		final int wlsWtListHeight = 20;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagConstraints.weightx = 1;
		DialogUtil.addUsingGBL(view, mWlsWtListScroll, gridbagConstraints, column1Pos, 7, 1, 1, wlsWtListHeight, sidePadding);
	}

	/**
	 * Builds a new model sub-dialog each time with the current factor and covariate models and
	 * keeps it in the field for later full factorial checks; the data model is pruned again only
	 * when the sub-dialog reports success.
	 */
	private void runModelSubDlg() {
		mGLMCommonModel = 
				new GLMCommonModel(this,
						getResString("IDS_MULTIVARIATE_MODEL_TITLE"),
						mFixFactorList.getModel(), mCovarList.getModel(),
						null, "IDS_MULTIVARIATE_FULL_FACTORIAL");
		if (runSubDialog(mGLMCommonModel)) {
			validateDialogDataModel();
		}
	}

	/**
	 * Contrasts are offered on the fixed factor model alone.
	 */
	private void runContrastSubDlg() {
		GLMCommonContrast contrastDlg = new GLMCommonContrast(this,
				getResString("IDS_MULTIVARIATE_CONTRASTS_TITLE"),
				null,
				mFixFactorList.getModel(),
				null);
		runSubDialog(contrastDlg);
	}

	private void runPlotsSubDlg() {
		GLMCommonPlots plotDialog =
				new GLMCommonPlots(this,
						getResString("IDS_MULTIVARIATE_PROFILEPLOTS_TITLE"),
						null,
						mFixFactorList.getModel(),
						null);
		runSubDialog(plotDialog);
	}

	/**
	 * The model counts as custom only when the model sub-dialog has been opened and full factorial
	 * is not selected in it; the stored terms are passed so post hoc can work from them.
	 */
	private void runPostHocSubDlg() {
		DialogDataModel dtm = getDialogDataModel();
		Object[] terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
		List<Object> customTerms = Arrays.asList(terms);
		boolean isCustom = false;
		if (mGLMCommonModel != null)
			isCustom = !mGLMCommonModel.isFullFactorialSelected();
		GLMCommonPostHoc aPostHocSubDlg = new GLMCommonPostHoc(mFixFactorList.getModel(),
				customTerms,
				isCustom,
				this);
		runSubDialog(aPostHocSubDlg);
	}

	private void runEMMeansSubDlg() {
		GLMCommonEMMeans emMeansDlg =  new GLMCommonEMMeans(this);
		runSubDialog(emMeansDlg);
	}

	private void runSaveSubDlg() {
		GLMCommonSave saveDlg =  new GLMCommonSave(this);		
		runSubDialog(saveDlg);
	}

	private void runOptionsSubDlg() {
		GLMCommonOptions diag = new GLMCommonOptions(this);
		runSubDialog(diag);
	}

	/**
	 * Puts the eight fixed save keywords into the shared map; the weighted keywords are managed by
	 * the list listeners instead.
	 */
	private void getSaveCheckMap() {
		mSavemap.put("IDS_PRE_UNSTANDARDIZED", "PRED");
		mSavemap.put("IDS_STANDARD_ERROR", "SEPRED");
		mSavemap.put("IDS_RES_UNSTANDARDIZED", "RESID");
		mSavemap.put("IDS_RES_STANDARDIZED", "ZRESID");
		mSavemap.put("IDS_STUDIENTIZED", "SRESID");
		mSavemap.put("IDS_DELETED", "DRESID");
		mSavemap.put("IDS_COOKS_DISTANCE", "COOK");
		mSavemap.put("IDS_LEVERAGE_VALUES", "LEVER");
	}

	/**
	 * Built fresh on each call; its insertion order sets the keyword order of /PRINT.
	 */
	private LinkedHashMap<String, String> getDisplayMap() {
		LinkedHashMap<String, String> dispmap = new LinkedHashMap<String, String>();

		dispmap.put("IDS_DISCRIPTIVE_STATITICS", "DESCRIPTIVE");
		dispmap.put("IDS_ESTIMATE_OF_EFFECT_SIZE", "ETASQ");
		dispmap.put("IDS_OBSERVED_POWER", "OPOWER");
		dispmap.put("IDS_UNIVARIATE_PARAMETER_ESTIMATES", "PARAMETER");
		dispmap.put("IDS_MULTIVARIATE_SSCP_MATRICES", "TEST(SSCP)");
		dispmap.put("IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT", "RSSCP");
		dispmap.put("IDS_MULTIVARIATE_TRANSFORM_MATRIX", "TEST(MMATRIX)");
		dispmap.put("IDS_HOMOGENEITY_TESTS", "HOMOGENEITY");
		dispmap.put("IDS_LACK_OF_FIT", "LOF");
		dispmap.put("IDS_GENERAL_ESTIMABLE_FUNCTION", "GEF");

		return dispmap;
	}

	/**
	 * First, check whether variables referenced in dialog data model are still in their respective
	 * target lists. Prunes from dialog data model as needed.
	 */
	public void validateDialogDataModel() {
		// get list of variables in source, build vector to reference to get rid of removed source list items

		String fixFac = mFixFactorList.getVariablesStringList();
		String covVar = mCovarList.getVariablesStringList();

		StringTokenizer st;
		Vector<String> fixFacVars = new Vector<String>();
		Vector<String> covVarVars = new Vector<String>();
		st = new StringTokenizer(fixFac, " ");
		while(st.hasMoreTokens())
			fixFacVars.add(st.nextToken());

		st = new StringTokenizer(covVar, " ");
		while(st.hasMoreTokens())
			covVarVars.add(st.nextToken());

		DialogDataModel dtm = getDialogDataModel();

		// mean  and plots    make sure no categorical variable might have been removed
		Vector<Object> var_col = new Vector<Object>();
		// EM means terms survive only when every part is a current fixed factor, or the term is
		// the overall marker. For example, with factors A and B, the stored terms (OVERALL), A and
		// A*C leave (OVERALL) and A. Covariates are not accepted here.
		Object[] terms = dtm.getArray("IDS_OPTIONS_TARGET_LIST");
		if(terms != null) {
			boolean validTerm = true;
			for(Object term : terms) {
				String terma = term.toString();
				validTerm = true;
				st = new StringTokenizer(terma, "*");
				int size = st.countTokens();
				for (int k = 0; k < size; k++) {
					StringTokenizer st1 = new StringTokenizer(st.nextToken(), "(");
					while (st1.hasMoreTokens()) {
						String token = st1.nextToken();
						if (!st1.hasMoreTokens())
							token = token.replace(")", "").trim();
						if (fixFacVars.contains(token) || 
								terma.equals(OVERALL))
							continue;
						// term is not valid
						validTerm = false;
						break;
					}
				}
				if (validTerm)
					var_col.add(terma);
			}
		}
		// An array is always written back, empty when nothing was stored or nothing survived.
		dtm.putArray("IDS_OPTIONS_TARGET_LIST", var_col.toArray());

		// plots vars
		var_col = new Vector<Object>();
		// Profile plot terms are kept only when every '*' part is a fixed factor, the same rule as
		// getCustomModelFactorVarList.
		terms = dtm.getArray("IDS_REP_MEA_PLOT_TARGET_LIST");
		if(terms != null) {
			for(Object term : terms) {
				String terma = term.toString();
				st = new StringTokenizer(terma, "*");
				int size = st.countTokens();
				for (int k = 0; k < size; k++) {
					String nextToken = st.nextToken();
					if (fixFacVars.contains(nextToken)) {
						if (k >= size -1)
							var_col.add(terma);
					}
					else {
						break;
					}
				}
			}	
		}
		dtm.putArray("IDS_REP_MEA_PLOT_TARGET_LIST", var_col.toArray());

		// fix var contrast
		ISpssVariable[] srcVars = dtm.getVarArray("IDS_SOURCE_LIST");
		int srcSize = 0;
		if (srcVars != null && srcVars.length > 0)
			srcSize = srcVars.length;
		ISpssVariable[] newSrcVars = null;
		if (srcSize != 0) {
			// The new array is sized to the current fixed factor count and filled in the stored
			// order.
			newSrcVars = new ISpssVariable[mFixFactorList.getModel().getSize()];
		}
		// set up map between luid's and varnames
		HashMap<Integer, Object> oldluidCompMap = GLMCommonContrast.loadLuidKeyMap(dtm, "IDS_SOURCE_LIST", false);
		HashMap<Integer, Object> newluidCompMap = new HashMap<Integer, Object>(); 

		if (srcSize != 0) {
			int ind =0;
			for(int i = 0; i < srcSize; i++) {
				ISpssVariable oVar = srcVars[i];
				if (oVar instanceof ISpssVariable) {
					if (!fixFacVars.contains(oVar.getName()))
						continue;
					newSrcVars[ind++] = oVar;
					newluidCompMap.put(oVar.getId().asInt(), oldluidCompMap.get(oVar.getId().asInt()));
				}
			}
		}						

		// store the contrast source variables that are still fixed factors
		dtm.putVarArray("IDS_SOURCE_LIST", newSrcVars);
		GLMCommonContrast.saveLuidKeyMap(dtm, newluidCompMap, "IDS_SOURCE_LIST", null);

		// factors used in model
		var_col = new Vector<Object>();
		boolean validTerm = true;
		// Model terms survive when each part, including names nested in parentheses, is a fixed
		// factor or covariate. For example, with factors A and B and covariate X, the terms A, A*X
		// and B(C) leave A and A*X.
		terms = dtm.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
		if(terms != null) {
			for(Object term : terms) {
				validTerm = true;
				String terma = term.toString();
				st = new StringTokenizer(terma, "*");
				int size = st.countTokens();
				for (int k = 0; k < size; k++) {
					StringTokenizer st1 = new StringTokenizer(st.nextToken(), "(");
					while (st1.hasMoreTokens()) {
						String token = st1.nextToken();
						if (!st1.hasMoreTokens())
							token = token.replace(")", "").trim();
						if (fixFacVars.contains(token) || covVarVars.contains(token))
							continue;
						validTerm = false;
						break;
					}	
				}
				if (validTerm)
					var_col.add(terma);
			}
		}
		dtm.putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, var_col.toArray());

		LocallyUniqueId activeDsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(activeDsId);
		// post hoc remove categorical variables that have already been removed
		ISpssVariable[] compVars = dtm.getVarArray("IDS_POSTHOC_TARGET_LIST");
		ArrayList<ISpssVariable> phcVars = new ArrayList<ISpssVariable>();
		if (compVars != null) {
			for(ISpssVariable maVar : compVars) {
				String maVarn = maVar.getName();
				if (!fixFacVars.contains(maVarn))
					continue;
				// if not full factorial, and var not in the term show just removed, continue
				if (mGLMCommonModel != null ? !mGLMCommonModel.isFullFactorialSelected() : false) {
					if (!var_col.contains(maVarn))
						continue;
				}
				phcVars.add(maVar);
			}
		}
		// store the remaining post hoc variables
		int size = phcVars.size();
		ISpssVariable[] newCompVars = new ISpssVariable[size];
		for(int i = 0; i < size; i++) {
			newCompVars[i] = phcVars.get(i);
		}
		dtm.putVarArray("IDS_POSTHOC_TARGET_LIST", newCompVars);
	}
	
	private void resetPostHocSubDialog() {
		// Clears the post hoc targets and restores the defaults: all 21 method flags false except
		// the last, which is set true, an error ratio of "100" and category combo index 1.
		DialogDataModel dtm = getDialogDataModel();
		dtm.putVarArray("IDS_POSTHOC_TARGET_LIST", null);
		final String[] phcMeth = {"IDS_WALLER_DUNCAN", "IDS_GABRIEL", "IDS_HOCHBERGSGT2",
				"IDS_TURKEYSB", "IDS_SNK", "IDS_REGWQ", "IDS_REGWF", "IDS_SCHEFFE",
				"IDS_SIDAK", "IDS_BONFERRONI", "IDS_LSD", "IDS_TAMHANES_T2","IDS_DUNNETTS_T3",
				"IDS_DUNNETTS_C","IDS_GAMES_HOWELL","IDS_TURKEY","IDS_DUNCAN","IDS_DUNNETT",
				"IDS_LTCONTROL","IDS_GTCONTROL","IDS_TWOSIDED"};
		
        for (int i = 0; i < phcMeth.length; i++) {
			dtm.putBoolean(phcMeth[i], false);
			if (i == phcMeth.length-1) {
				dtm.putBoolean(phcMeth[i], true);
			}
		}
        dtm.putString("IDS_ERROR_RATIO_EDIT",  "100");
        dtm.putInteger("IDS_CATEGORY_COMBO", 1);
	}
	
	/**
	 * Returns the variables stored under the given key whose names match a variable stored under
	 * the fixed factor list key, keeping the stored order.
	 */
	private ArrayList<ISpssVariable> getValidVarsFromPostHocSubDialog(String dataModelKey){
		ISpssVariable[] oldPostHocVarsArray = getDialogDataModel().getVarArray(dataModelKey);
		ISpssVariable[] currFixedFactorVarsArray =  getDialogDataModel().getVarArray(FIX_FACTOR_LIST);
		ArrayList<ISpssVariable> retVal = new ArrayList<ISpssVariable>();

		if (oldPostHocVarsArray != null){
			for (ISpssVariable oldVar : oldPostHocVarsArray){
				boolean oldVarFound = false;
				for (ISpssVariable currVar : currFixedFactorVarsArray){
					if (currVar.getName().equals(oldVar.getName())){
						oldVarFound = true;
						break;
					}
				}
				if (oldVarFound)
					retVal.add(oldVar);
			}
		}

		return retVal;
	}

	/**
	 * Serves two roles: the public no-argument instance is the entry point for
	 * generateCombinations, while the private constructor makes an iterator over all k-element
	 * subsets of an array, produced in lexicographic index order.
	 */
	public class Combinations {
		private Object[] objects;
		private int numInGroup;
		private int[] index;
		private boolean isDone = false;

		public Combinations() {}
		
		private Combinations(Object[] objects, int num) {
			this.objects = objects;
			numInGroup = num;
			// Starts at indices 0 to k-1, the first combination.
			index = new int[numInGroup];
			for (int i = 0; i < numInGroup; i++) {
				index[i] = i;
			}
		}

		public boolean isDone() {
			return isDone;
		}

		/**
		 * Advances the rightmost index that can still grow, then resets every index after it to
		 * consecutive values. For n=4 and k=2 the sequence is [0,1], [0,2], [0,3], [1,2], [1,3],
		 * [2,3], after which no index can move and isDone is set.
		 */
		private void moveIndex() {
			int movableIndex = indexBelowMax();
			if (movableIndex >= 0) {
				index[movableIndex]++;
				for (int i = movableIndex + 1; i < numInGroup; i ++) {
					index[i] = index[i-1] + 1;
				}
			}
			else isDone = true;
		}
		
		/**
		 * Returns the current combination before advancing, so the last combination is still
		 * returned on the call that sets isDone; after that the method returns null.
		 */
		public Object  nextElement() {
			if (isDone) return null;
			Object[] retVal = new Object[numInGroup];
			for (int i = 0; i < numInGroup; i++) {
				retVal[i] = objects[index[i]];
			}
			moveIndex();
			return retVal;
		}

		/**
		 * Position i may reach at most n - k + i; for example, with n=4 and k=2 the limits are 2
		 * and 3. The scan goes right to left so the rightmost movable position is found.
		 */
		private int indexBelowMax() {
			for (int i = numInGroup - 1; i >= 0; i--) {
				if (index[i] < objects.length - numInGroup + i)
					return i;
			}
			return -1;
		}

		/**
		 * Runs one iterator per subset size from 1 to n and joins each subset with '*'. The result
		 * is ordered by size and then by input order, for example A, B, C, A*B, A*C, B*C, A*B*C,
		 * which is 2^n - 1 terms; an empty input gives an empty vector.
		 */
		public Vector<String> generateCombinations(Vector<String> input) {
			Vector<String> ret = new Vector<String>();
			Object[] objs = input.toArray();
			for (int i = 0; i < objs.length; i++) {
				Combinations combGen = new Combinations(objs, i + 1);
				while(!combGen.isDone()) {
					Object[] elems = (Object[])combGen.nextElement();
					StringBuffer buff = new StringBuffer("");
					for(Object elem : elems) {
						if (buff.length() > 0)
							buff.append("*");
						buff.append(elem.toString());
					}
					ret.add(buff.toString());
				}
			}
			return ret;
		}
	}
}
