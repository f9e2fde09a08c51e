/*
 * Builds the one-way analysis-of-variance dialog and turns its state into command syntax. Users
 * move variables from a source list into a dependent list and a single-item factor list; the
 * dialog listens to both target lists so that every change re-evaluates whether OK and Paste are
 * enabled. The Contrasts, Post Hoc, Options and Bootstrap buttons open subdialogs on this dialog.
 * generateSyntax then combines the controls with keys read from the shared DialogDataModel to emit
 * ONEWAY followed by its subcommands. When bootstrapping is allowed and a bootstrap model is
 * stored, that command is wrapped in bootstrap syntax before it and restore syntax after it.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

//*** Start Of Class OneWayAnova
public class OneWayAnova extends BaseProcedureDialog implements ListDataListener
{
    // *** Start of class variables
    private SrcVariableList        mSrcVarList;
    /**
     * Variables moved here become the ONEWAY variable list and, when bootstrapping is active, the
     * first argument to the bootstrap syntax.
     */
    private TargetVariableList     mDepListVarList;
    /**
     * Its variable string is written after " BY " and passed to the bootstrap syntax as the
     * factor.
     */
    private TargetVariableList     mFactorVarList;

    /**
     * Each arrow button is registered with the source list and one target list, so it moves
     * variables in either direction between them.
     */
    private ArrowButton            mDepListArrowButton;
    private ArrowButton            mFactorListArrowButton;

    /**
     * When selected, it contributes OVERALL as the first keyword of the /ES subcommand.
     */
    private JCheckBox              mEffectSizeCheck;

    /**
     * Set in setupOptionsButtonPanel: true only when bootstrapping is allowed and the dataset is
     * not in MI mode. It gates both the check in okPastePressed and the bootstrap wrapping in
     * generateSyntax.
     */
    private boolean                mIsBootstrapOK;

    // *** End of class variables

    /**
     * Constructor
     * 
     * @param parent
     * @throws java.awt.HeadlessException
     */

    public OneWayAnova(JFrame parent) throws HeadlessException
    {
        // Passes the analyze resource bundle name and image folder to the base dialog; the title
        // below is then looked up by its resource key.
        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_ONE_WAY_ANOVA")); //$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    /**
     * Return the help string for this dialog
     */
    public String getDialogHelpID()
    {
        // Help topic key returned to the base dialog.
        return "idh_onew";
    }

    // Opens the bootstrap dialog instead when its strata variable list is still empty
    public boolean okPastePressed()
    {
    	// Returning false here skips the base OK/Paste handling for this press, so no syntax is
    	// produced until the bootstrap dialog has been shown.
    	if(mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this))
    	{
    		runBootstrapSubDialog();
    		return false;
    	}

    	
    	// In every other case the base class carries out OK/Paste.
    	return super.okPastePressed();
    }

    /**
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
     */
    public String generateSyntax()
    {
        // Syntax is built in a fixed order: bootstrap prefix, ONEWAY line, POLYNOMIAL, CONTRAST,
        // ES, STATISTICS, PLOT, MISSING, CRITERIA, POSTHOC, terminator, then bootstrap restore.
        String strRetVal = "";
        DialogDataModel dm = getDialogDataModel();

        strRetVal = SyntaxUtil.startSyntax().toString();
        
        // Check if the bootstrapped object has been added
        DialogDataModel bootstrapModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        
        // The prefix is written only when bootstrapping is enabled and the model holds an object
        // under BootstrapDlg.DIALOG_KEY; the restore step at the end uses the same test, so the
        // two are always paired.
        if(mIsBootstrapOK && bootstrapModel != null)
        {
	        // The same dependent and factor strings used for ONEWAY are given to the bootstrap
	        // syntax so both refer to the same variables.
	        String strDepVarList = mDepListVarList.getVariablesStringList();
	    	String strFactorVar = mFactorVarList.getVariablesStringList();
        	strRetVal += BootstrapDlg.getBootstrapSyntax(strDepVarList, strFactorVar, bootstrapModel);
        }


        // Build one way sytax
        strRetVal += SyntaxUtil.getMainCommand("ONEWAY").toString();
        // Each subcommand below ends with "\n"; the final newline is trimmed before the terminator
        // is added.
        strRetVal += SyntaxUtil.getMainCommandParamters(mDepListVarList.getVariablesStringList());
        // The factor list's string follows " BY ", so a factor named group yields a line ending in
        // " BY group".
        strRetVal += " BY " + mFactorVarList.getVariablesStringList() + "\n";

        // Check value of effect size checkbox
        StringBuilder sbEffectSize = new StringBuilder();
        // OVERALL is appended first; the contrast effect size added later is separated from it by
        // a space.
        if (mEffectSizeCheck.isSelected())
        {
            sbEffectSize.append("OVERALL");
        }

        // ********************************
        // Build the Polynomial subcommand
        // ********************************
        
        Boolean bPolynomial = dm.getBoolean("IDS_POLYNOMIAL_CHECK");
        
        // Every Boolean read from the model is checked for null first, and null counts as
        // unchecked.
        if (null != bPolynomial && bPolynomial)
        {
            // Get the polynomial degree
            String strPolynomialDeg = "1";
            // The combo value is a zero-based index, so it is raised by one: index 0 gives degree
            // 1 and index 2 gives degree 3. With no stored index the degree stays "1".
            Integer iTemp = dm.getInteger("IDS_DEGREE_COMBO");
            if ((null != iTemp))
            {
                strPolynomialDeg = Integer.toString(iTemp + 1);
            }
            
            strRetVal += SyntaxUtil.getSubCommand("/POLYNOMIAL=").toString();
            strRetVal += strPolynomialDeg + "\n";
        }
        
        // *****************************
        // Build the contrasts subcommand
        // *****************************
        
        String strTempContrasts = ""; //$NON-NLS-1$
        
        // None of the model keys read here are set by this class.
        Integer iLCount = dm.getInteger("IDS_LAYER_COUNT");
        
        // A missing layer count is treated as zero, so no /CONTRAST lines are written.
        int iLayerCount =  (null == iLCount) ? 0 : iLCount;
        
        for(int iCntr=0; iCntr<iLayerCount; iCntr++)
        {
            String strLNm = "IDS_LAYERS" + iCntr;
            // Each layer i is stored as a String array under "IDS_LAYERS" + i and becomes its own
            // /CONTRAST= line. For example, layer 0 holding {"1","-1","0"} writes the values "1 -1
            // 0 " followed by a newline.
            String [] strLValues = (String [])dm.getArray(strLNm);
            
            strTempContrasts += SyntaxUtil.getSubCommand("/CONTRAST=").toString();
            
            for(String strTemp : strLValues)
            {
                strTempContrasts += strTemp + " ";
            }
            
            strTempContrasts += "\n";
        }
        
        // The contrast lines are added to the syntax in one step, after all layers have been
        // built.
        if (strTempContrasts.length() > 0)
        {
            strRetVal += strTempContrasts; 
        }
        
        // The contrast effect size is considered only when at least one /CONTRAST line was
        // written.
        if(strTempContrasts.length() > 0)
        {
            Boolean bEffectSize = dm.getBoolean("IDS_CONTRAST_EFFECT_SIZE_CHECK");
            
            if (null != bEffectSize && bEffectSize)
            {
                Boolean bPooled = dm.getBoolean("IDS_POOLED_RADIO");
                
                if (sbEffectSize.length() > 0)
                {
                    sbEffectSize.append(" ");
                }
                
                sbEffectSize.append("CONTRAST(");
                // A pooled value of false or null gives CONTRAST(GROUP). With the overall box also
                // checked, the result reads "OVERALL CONTRAST(POOLED)" or "OVERALL
                // CONTRAST(GROUP)".
                sbEffectSize.append((null != bPooled && bPooled) ? "POOLED)" : "GROUP)");
            }
        }

        // /ES is written only if either the overall or the contrast effect size produced text.
        if (sbEffectSize.length() > 0)
        {
            strRetVal += SyntaxUtil.getSubCommand("/ES=").toString();
            strRetVal += sbEffectSize.toString() + "\n";
        }
        
        // ************************************
        // Build the statistics subcommand
        // ************************************
        
        String strTemp = "";
        
        // Descriptive
        Boolean bCheck = dm.getBoolean("IDS_DESCRIPTIVE_CHECK");
        
        // Statistics keywords are collected in a fixed order, each followed by a space, whatever
        // order the boxes were checked in.
        if (null != bCheck && bCheck)
        {
            strTemp += "DESCRIPTIVES ";
        }
        
        // Fixed and Random Effects
        bCheck = dm.getBoolean("IDS_FIXED_RANDOM_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "EFFECTS ";
        }
        
        // Homogeniety of Variance
        bCheck = dm.getBoolean("IDS_HOMOGENEITY_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "HOMOGENEITY ";
        }
        
        // Brown-Forsythe 
        bCheck = dm.getBoolean("IDS_BROWN_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "BROWNFORSYTHE ";
        }
        
        // Welch
        bCheck = dm.getBoolean("IDS_WELCH_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "WELCH ";
        }
        
        // /STATISTICS is written only when at least one statistic was chosen.
        if (strTemp.length() > 0)
        {
            strRetVal += SyntaxUtil.getSubCommand("/STATISTICS ").toString();
            strRetVal += strTemp + "\n";
        }
        
        // *************************************
        // Build the plot subcommand
        // *************************************
        
        Boolean bMeanPlot = dm.getBoolean("IDS_MEANS_PLOT_CHECK");
        
        // The means plot is a fixed subcommand with no arguments.
        if (null != bMeanPlot && bMeanPlot)
        {
            strRetVal += SyntaxUtil.getSubCommand("/PLOT MEANS").toString();
            strRetVal += "\n";
        }
        
        // ***************************************
        // Build the missing value subcommand
        // ***************************************
        
        Boolean bListwise = dm.getBoolean("IDS_LISTWISE_RADIO");
        
        // Listwise applies only when the flag is true; false or null falls through to ANALYSIS, so
        // a /MISSING subcommand is always written.
        if (null != bListwise && bListwise)
        {
            strRetVal += SyntaxUtil.getSubCommand("/MISSING LISTWISE").toString();
            strRetVal += "\n";
        }
        else
        {
            strRetVal += SyntaxUtil.getSubCommand("/MISSING ANALYSIS").toString();
            strRetVal += "\n";
        }
        
        // ***************************************
        // Build the criteria subcommand
        // ***************************************
        
        String strInterval = dm.getString("IDS_CONF_LEVEL_FIELD");
        
        // /CRITERIA is always written. The confidence text is inserted as stored, and 0.95 is used
        // when it is null or empty.
        strRetVal += SyntaxUtil.getSubCommand("/CRITERIA=CILEVEL(");
        strRetVal += (null == strInterval || 0 >= strInterval.length()) ? "0.95" : strInterval;
        strRetVal += ")\n";

        // strTemp is reused to collect the post hoc keywords.
        strTemp = "";
        
        // *******************************************
        // Build the posthoc subcommand
        // *******************************************
        
        bCheck = dm.getBoolean("IDS_SNK_CHECK");
        
        // Each post hoc box maps to one keyword, appended in this fixed order with a trailing
        // space. Several keywords differ from their key names, such as TUKEYSB giving BTUKEY and
        // HOCHBERGS giving GT2.
        if (null != bCheck && bCheck)
        {
            strTemp += "SNK ";
        }
        
        bCheck = dm.getBoolean("IDS_TUKEY_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "TUKEY ";
        }
        
        bCheck = dm.getBoolean("IDS_TUKEYSB_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "BTUKEY ";
        }
        
        bCheck = dm.getBoolean("IDS_DUNCAN_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "DUNCAN ";
        }
        
        bCheck = dm.getBoolean("IDS_SCHEFFE_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "SCHEFFE ";
        }
        
        bCheck = dm.getBoolean("IDS_LSD_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "LSD ";
        }
        
        bCheck = dm.getBoolean("IDS_BONFERRONI_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "BONFERRONI ";
        }
        
        bCheck = dm.getBoolean("IDS_SIDAK_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "SIDAK ";
        }
        
        bCheck = dm.getBoolean("IDS_GABRIEL_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "GABRIEL ";
        }
        
        bCheck = dm.getBoolean("IDS_REGWF_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "FREGW ";
        }
        
        bCheck = dm.getBoolean("IDS_REGWQ_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "QREGW ";
        }
        
        bCheck = dm.getBoolean("IDS_HOCHBERGS_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "GT2 ";
        }
        
        bCheck = dm.getBoolean("IDS_TAMHANES_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "T2 ";
        }
        
        bCheck = dm.getBoolean("IDS_DUNNETTS_T3_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "T3 ";
        }
        
        bCheck = dm.getBoolean("IDS_GAMES_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "GH ";
        }
        
        bCheck = dm.getBoolean("IDS_DUNNETTS_C_CHECK");
        
        if (null != bCheck && bCheck)
        {
            strTemp += "C ";
        }
        
        bCheck = dm.getBoolean("IDS_WALLER_CHECK");
        
        if (null != bCheck && bCheck)
        {
            // The Type I/Type II error ratio text is placed inside WALLER(...) exactly as stored.
            strTemp += "WALLER(" + dm.getString("IDS_TYPE_1_EDIT") + ") ";
        }
        
        bCheck = dm.getBoolean("IDS_DUNNETT_CHECK");
        
        // Each Dunnett direction flag is tested on its own, and every one that is true adds its
        // keyword: DUNNETT for two-sided, DUNNETTL for less than control, DUNNETTR for greater
        // than control.
        if (null != bCheck && bCheck)
        {
            bCheck = dm.getBoolean("IDS_2_SIDED_RADIO");
            
            if (null != bCheck && bCheck)
            {
                strTemp += "DUNNETT ";
            }
            
            bCheck = dm.getBoolean("IDS_LT_CONTROL_RADIO");
            
            if (null != bCheck && bCheck)
            {
                strTemp += "DUNNETTL ";
            }
            
            bCheck = dm.getBoolean("IDS_GT_CONTROL_RADIO");
            
            if (null != bCheck && bCheck)
            {
                strTemp += "DUNNETTR ";
            }
            
            Integer iCatIndex = dm.getInteger("IDS_CONTROL_CAT_COMBO");
            
            // Only combo index 0 adds "(1) "; any other index or a null leaves the Dunnett keyword
            // without a category. For example, two-sided with index 0 gives "DUNNETT (1) ".
            if (null != iCatIndex && 0 == iCatIndex)
            {
                strTemp += "(1) ";
            }
        }
        
        // ALPHA is considered only when at least one post hoc test was chosen, and in that case
        // /POSTHOC is always written.
        if (strTemp.length() > 0)
        {
            String strSigLevel = null;
            
            Boolean bUseSame = dm.getBoolean("IDS_USE_SAME_RADIO");
            
            // When the use-same flag is null, neither branch runs, strSigLevel stays null, and
            // ALPHA is left out.
            if (null != bUseSame)
            {
                if (bUseSame)
                {
                    // Calculate the sig level from the confidence level
                    String strConfidence = dm.getString("IDS_CONF_LEVEL_FIELD");
                    
                    strConfidence = (null != strConfidence && 0 < strConfidence.length()) ? strConfidence : "0.95";
                    
                    // The post hoc significance level is the complement of the confidence level
                    // when "use same" is chosen; a confidence of 0.95 yields 0.05. A missing or
                    // empty confidence string falls back to 0.95, like the CILEVEL default.
                    double dValue = 1.0 - Double.parseDouble(strConfidence);
                    // Double.parseDouble throws NumberFormatException if the confidence text is
                    // not a number, and that exception propagates out of generateSyntax.
                    strSigLevel = UIToolResUtil.removeLocale(DialogUtil.formatDouble(dValue));
                }
                else
                {
                    strSigLevel = dm.getString("IDS_SIG_LEVEL_EDIT");
                }
            }
            
            if (null != strSigLevel)
            {
                // ALPHA follows the last keyword's trailing space directly, so the line reads, for
                // example, "TUKEY ALPHA(0.05)".
                strTemp += "ALPHA(" + strSigLevel + ")";
            }
            
            strRetVal += SyntaxUtil.getSubCommand("/POSTHOC=").toString();
            strRetVal += strTemp + "\n";
        }

	    // Every subcommand ends in "\n", so this removes the last one and lets the terminator
	    // follow the final subcommand on the same line.
	    if (strRetVal.endsWith("\n"))
	    {
			    strRetVal = strRetVal.substring(0, strRetVal.length() -1);
	    }
	    
	    strRetVal += SyntaxUtil.terminateSyntax();

    	// The restore syntax is added after the terminator so that it follows the complete ONEWAY
    	// command.
    	if(mIsBootstrapOK && bootstrapModel != null)
        	strRetVal += BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY));
       
        return strRetVal;
    }

    /**
     * Return the action key of this dialog
     */

    public final String getIActionKey()
    {
        // Key that identifies this dialog's action to the rest of the client.
        return "analyze_comp_means_one_anova"; //$NON-NLS-1$
    }

    /**
     * Resets the dialog to its default state.
     */
    public void reset()
    {
        // This method will reset the variable lists, and reload
        // the source list with the original data;
        // After that, it will clear the checkbox controls, and set the focus
        // to the first item in the source list.
        super.reset();
        // Both target lists are emptied before the source list is reloaded, so variables are not
        // shown in both places.
        mDepListVarList.removeAll();
        mFactorVarList.removeAll();
        
        // Reload the source list
        mSrcVarList.loadFromActiveDataset();

        // setDefaults again selects the first source variable and clears the effect size box,
        // which is not part of the data model.
        setDefaults();

    }

    /**
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded(ListDataEvent arg0)
    {
        // All three list events re-evaluate the OK/Paste state, so adding, removing or replacing
        // variables in either target list updates the buttons.
        updateOkAndPaste();
    }

    /**
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent arg0)
    {
        updateOkAndPaste();
    }

    /**
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    public void contentsChanged(ListDataEvent arg0)
    {
        updateOkAndPaste();
    }

    /**
     * Loads the dialog state's with the active dataset's variables.
     * 
     * 
     */
    protected void loadDialogState()
    {
        // Load the variables into the dialog
        super.loadDialogState();
        // Focus and selection are set after the base class has loaded the variables, so index 0
        // refers to a loaded item.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Run the subdialog of type OneWayAnovaContrasts
     */
    protected void runContrastsSubDialog()
    {
        // Each subdialog receives this dialog as its parent. generateSyntax reads model keys such
        // as IDS_LAYER_COUNT that this class never sets itself.
        runSubDialog(new OneWayAnovaContrasts(this));
    }

    /**
     * Run the subdialog of type OneWayAnovaPostHoc
     */
    protected void runPostHocSubDialog()
    {
        runSubDialog(new OneWayAnovaPostHoc(this));
    }

    /**
     * Run the subdialog of type OneWayAnovaOptions
     */
    protected void runOptionsSubDialog()
    {
        runSubDialog(new OneWayAnovaOptions(this));
    }

    /**
     * Reached both from the bootstrap button and from okPastePressed when the strata list is
     * empty.
     */
    private void runBootstrapSubDialog()
    {
        runSubDialog(new BootstrapDlg(this));
    }
    
    // OK and Paste are enabled only when both the dependent and factor lists have variables
    protected void updateOkAndPaste()
    {

        // Both lists must be non-empty. For example, three dependents with no factor leaves OK and
        // Paste disabled.
        boolean bEnable = (mDepListVarList.getModel().getSize() > 0 && mFactorVarList.getModel().getSize() > 0);
        enableOkPaste(bEnable);

        return;
    }

    /**
     * Initialises the user-interface components of the dialog.
     *  
     */
    protected void init()
    {
        // Call the super method to use the default button layout.
        super.init();
        JPanel viewPanel = getViewPanel();

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // This single filter instance is added to the source, dependent and factor lists, so all
        // three apply the same filter.
        SpssVarFilter varFilter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(varFilter);
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setIdentifier("AnovaSrcList");

        // This one constraints object is reused for every add. Each add below first resets the
        // weight and fill values it needs, because earlier values carry over.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel lblSource = DialogUtil.createLabel(this, "IDS_ONE_WAY_ANOVA_SOURCE_LABEL");
        lblSource.setLabelFor(mSrcVarList);

        // Column 0 holds the source list, column 1 the arrow buttons, and column 2 the dependent
        // label and list (rows 0 to 1), the factor label and list (rows 2 to 3) and the effect
        // size box (row 4).
        DialogUtil.addUsingGBL(viewPanel, lblSource, gbc, 0, 0, 1, 1, anchor, null);
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets(0, 0, 0, 0);
        JScrollPane jspSourceVarList = new JScrollPane(mSrcVarList);
        Dimension sourceVarListSize = mSrcVarList.getMinimumSize();
        // The preferred size is the list's minimum size widened by 100 pixels.
        sourceVarListSize.width += 100;
        jspSourceVarList.setPreferredSize(sourceVarListSize);
        // Spanning four rows keeps the source list as tall as the right-hand column beside it.
        DialogUtil.addUsingGBL(viewPanel, jspSourceVarList, gbc, 0, 1, 1, 4, anchor, insets);

        // Add the dependent list arrow button

        mDepListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        int gridx = 1;

        anchor = GridBagConstraints.CENTER;

        gbc.weightx = 0;

        gbc.weighty = 1;

        gbc.fill = GridBagConstraints.NONE;

        Insets arrowInsets = DialogUtil.getArrowButtonInsets();

        // Placed in column 1, row 1, beside the dependent list.
        DialogUtil.addUsingGBL(viewPanel, mDepListArrowButton, gbc, gridx, 1, 1, 1, anchor, arrowInsets);

        // Add the dependent list label
        JLabel lblDepList = DialogUtil.createLabel(this, "IDS_DEP_LIST_COLON");
        gbc.weightx = 1;

        gbc.weighty = 0;
        anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, lblDepList, gbc, 2, 0, 1, 1, anchor, insets);

        // Add the dependent list variable selection control
        mDepListVarList = new TargetVariableList();
        mDepListVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDepListVarList.setIdentifier("AnovaDepVarList");
        mDepListVarList.addVarFilter(varFilter);
        mDepListVarList.setMaxLimitOfList(100);
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane jspDepList = new JScrollPane(mDepListVarList);
        // The minimum height is nine cell heights plus 2 pixels; with 18-pixel cells that is 164
        // pixels. The width is the standard list width plus 100.
        mDepListVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()
                +100, mDepListVarList.getFixedCellHeight()
                * 9+2));
        jspDepList.setPreferredSize(mDepListVarList.getMinimumSize());
        DialogUtil.addUsingGBL(viewPanel, jspDepList, gbc, 2, 1, 1, 1, anchor, insets);
        // Registering as a listener makes every change to the dependent list call
        // updateOkAndPaste.
        mDepListVarList.getModel().addListDataListener(this);
        lblDepList.setLabelFor(mDepListVarList);

        // Add the source list to the dependent list arrow button
        mDepListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        // Add the dependent list to the dependent list arrow button
        mDepListArrowButton.registerVariableList(mDepListVarList, SpssArrowButton.ButtonOrientation.left);

        int gap = DialogUtil.getComponentGroupGap();
        // The top gap separates the factor group from the dependent list above it.
        Insets groupInsets = new Insets(gap, 0, 0, 0);

        // Add the factors label
        JLabel lblFactors = DialogUtil.createLabel(this, "IDS_FACTOR_COLON");
        gbc.weightx = 1;
        gbc.weighty = 0;
        anchor = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(viewPanel, lblFactors, gbc, 2, 2, 1, 1, anchor, groupInsets);

        // A clone is used so that changing its left inset does not alter groupInsets, which the
        // factor label already uses.
        Insets modifiedInsets = (Insets) groupInsets.clone();
        
        // With groupInsets.left at 0, the check box ends up with a left inset of -7.
        modifiedInsets.left -= 7;
        
        // Add the effect size checkbox
        mEffectSizeCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_EFFECT_SIZE_CHECK"));
        
        // Row 4 places the check box below the factor list in row 3.
        DialogUtil.addUsingGBL(viewPanel, mEffectSizeCheck, gbc, 2, 4, 1, 1, anchor, modifiedInsets);

        // Add the factor list
        TargetVariableList.TargetListType listType = TargetVariableList.TargetListType.single_item;

        mFactorVarList = new TargetVariableList(listType);
        mFactorVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mFactorVarList.setIdentifier("AnovaFactorVarList");
        mFactorVarList.addVarFilter(varFilter);
        anchor = GridBagConstraints.FIRST_LINE_START;

        JScrollPane jspFactorsList = new JScrollPane(mFactorVarList);
        jspFactorsList.setPreferredSize(mFactorVarList.getMinimumSize());
        // Both scrollbars are disabled, so the factor list's viewport is exactly its minimum size.
        jspFactorsList.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jspFactorsList.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(viewPanel, jspFactorsList, gbc, 2, 3, 1, 1, anchor, insets);

        // Registering as a listener makes changes to the factor list update OK/Paste as well.
        mFactorVarList.getModel().addListDataListener(this);
        lblFactors.setLabelFor(mFactorVarList);

        // Add the factor list arrow button to the source list
        mFactorListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        int row = 2;
        anchor = GridBagConstraints.PAGE_END;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets buttonInsets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
        // The button spans rows 2 to 3 and is anchored to the bottom of that span, so it lines up
        // with the factor list in row 3.
        DialogUtil.addUsingGBL(viewPanel, mFactorListArrowButton, gbc, 1, row, 1, 2, anchor, buttonInsets);

        // Connect the arrow button to source and target lists
        mFactorListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFactorListArrowButton.registerVariableList(mFactorVarList, SpssArrowButton.ButtonOrientation.left);

        // Called only after every control exists, because setDefaults touches both the source list
        // and the effect size box.
        setDefaults();

        // setTabTraversal reads mOptionButtonPanel and mCmdButtonPanel, so those panels must
        // already hold their buttons when this runs.
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(dftp);

        pack();
        // Both target lists start empty at this point, so this first call disables OK and Paste.
        updateOkAndPaste();

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
     */

    protected JPanel setupOptionsButtonPanel()
    {
        // The buttons are added in the order Contrasts, Post Hoc, Options, then Bootstrap, and the
        // tab order later follows this panel order.
        JPanel panel = super.setupOptionsButtonPanel();

        ToggleButtonAction contrastAction = new ToggleButtonAction("IDS_COMMON_CONTRASTS_BUTTON")
        {
            public void actionPerformed(ActionEvent e)
            {
                runContrastsSubDialog();
            }
        };
        JButton commandButton = new JButton(contrastAction);
        addOptionsPanelButton(panel, commandButton);

        ToggleButtonAction postHocAction = new ToggleButtonAction("IDS_COMMON_POSTHOC_BUTTON")
        {
            public void actionPerformed(ActionEvent e)
            {
                runPostHocSubDialog();
            }
        };
        commandButton = new JButton(postHocAction);
        addOptionsPanelButton(panel, commandButton);

        ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
                runOptionsSubDialog();
            }
        };
        commandButton = new JButton(optionsAction);
        addOptionsPanelButton(panel, commandButton);

        // Add bootstrapping button if allowable
        mIsBootstrapOK = false;

        // mIsBootstrapOK is cleared first, so it ends up true only when this check succeeds and
        // the MI-mode test below does not clear it again.
        if (VersionInfo.allowBootstrapping())
        {
            mIsBootstrapOK = true;
            
            ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON")
            {
                public void actionPerformed(ActionEvent e)
                {
                    runBootstrapSubDialog();
                }
            };
            
            JButton bootstrapButton = new JButton(bootstrapAction);
            addOptionsPanelButton(panel, bootstrapButton);
            
			// Disable button if in MI Mode
			if(BootstrapDlg.isCurrentDatasetInMIMode())   		
            {
        		// In MI mode the button is still shown but disabled, and the flag is cleared so
        		// that neither okPastePressed nor generateSyntax handles bootstrapping.
        		bootstrapButton.setEnabled(false);
        		
        		// Still display the button, but don't run the dialog when OK is pressed
        		mIsBootstrapOK = false; 
            }
        }


        return panel;
    }

    /**
     * Sets the dialog's various default states.
     *  
     */
    private void setDefaults()
    {
        // Shared by init and reset. It selects the first source variable and clears the effect
        // size box.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);

        mEffectSizeCheck.setSelected(false);
    }

    /**
     * Set the tab order for the components.
     * 
     * @return Vector of the components in order.
     */
    private Vector<Object> setTabTraversal()
    {
        // The order of insertion is the tab order handed to DialogFocusTraversalPolicy.
        Vector vecFocusOrder = new Vector();

        // Add the items in the first column or when tabbing past the top right edge
        vecFocusOrder.add(mSrcVarList);
        vecFocusOrder.add(mDepListArrowButton);
        vecFocusOrder.add(mFactorListArrowButton);

        // Add the items in the second column or when tabbing past the bottom
        // right edge
        vecFocusOrder.add(mDepListVarList);
        vecFocusOrder.add(mFactorVarList);
        vecFocusOrder.add(mEffectSizeCheck);
        

        // Add the items in the option panel or when tabbing from the right edge
        // of the outer
        // dialog
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++)
        {
            // Only JButton components from the options panel are added to the tab order; every
            // component of the command panel is added.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
            {
                vecFocusOrder.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // Add the items in the command panel panel or when tabbing from the
        // bottom edge of the outer
        // dialog
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            vecFocusOrder.add(mCmdButtonPanel.getComponent(i));
        }

        return vecFocusOrder;
    }

}

// *** End Of Class OneWayAnova
