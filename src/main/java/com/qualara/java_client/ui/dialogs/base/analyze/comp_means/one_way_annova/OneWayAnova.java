/*
 * Builds the one-way ANOVA procedure dialog and turns its settings into command syntax. The view
 * has a source variable list, a dependent list and a single-item factor list, with two arrow
 * buttons that move variables between the source and each target list. The Contrasts, Post Hoc,
 * Options and, when allowed, Bootstrap buttons open subdialogs, which store their choices in the
 * shared DialogDataModel under string keys. generateSyntax reads those keys and both target lists
 * to build a ONEWAY command with its subcommands. The dialog listens to both target list models so
 * that any change there re-evaluates whether OK and Paste are enabled, and mIsBootstrapOK gates
 * both the OK/Paste check and the bootstrap wrapping of the syntax.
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

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog registers itself as the ListDataListener of both target list models, so edits to
 * either list lead back to updateOkAndPaste.
 */
public class OneWayAnova extends BaseProcedureDialog implements ListDataListener {
    
    /**
     * Holds the candidate variables. It is filled from the active dataset in init and again in
     * reset.
     */
    private SrcVariableList mSrcVarList;
    /**
     * Dependent variables, capped at 100 entries in init. Its contents are written before BY in
     * the ONEWAY command.
     */
    private TargetVariableList mDepListVarList;
    /**
     * Built as a single_item target list. Its contents are written after BY.
     */
    private TargetVariableList mFactorVarList;
    private ArrowButton mDepListArrowButton;
    private ArrowButton mFactorListArrowButton;

    /**
     * False by default and reset to false on every setupOptionsButtonPanel call. It becomes true
     * only when VersionInfo.allowBootstrapping() is true and the current dataset is not in MI
     * mode. It controls both okPastePressed and the bootstrap syntax around ONEWAY.
     */
    private boolean mIsBootstrapOK; 

    /**
     * Creates new dialog
     */
    public OneWayAnova(JFrame frame) throws HeadlessException {
        super( frame, 
               false,
               AnalyzeResBundle.getDefaultResourceBundleName(),
               AnalyzeResBundle.getImageFolder());

        // The title comes from the resource bundle named in the super call, not from a literal
        // string.
        setTitle( getResString( "IDS_ONE_WAY_ANOVA" ));
        setLocationRelativeTo( getParent());

    }

    /**
     * Gets dialog help.
     */
    public String getDialogHelpID() {
        return "idh_onew";
    }

    /**
     * Opens the bootstrap subdialog instead of proceeding when bootstrapping
     * is active and no strata variables have been chosen.
     */
    public boolean okPastePressed() {
        // Returning false skips the base OK/Paste handling completely. The user sees the bootstrap
        // subdialog instead and has to press OK or Paste again afterwards.
        if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)){
            runBootstrapSubDialog();
            return false;
        }
        return super.okPastePressed();
    }

    /**
     * Generates syntax for the One-Way Anova Dialog
     */
    public String generateSyntax() {
        DialogDataModel dialogDataModel = getDialogDataModel();
        String syntax = SyntaxUtil.startSyntax().toString();
        // This is null when nothing is stored under BootstrapDlg.DIALOG_KEY. In that case neither
        // the bootstrap prefix nor the restore suffix is emitted, even if mIsBootstrapOK is true.
        DialogDataModel bootstrapModel =  ( DialogDataModel )getDialogDataModel().getObject( BootstrapDlg.DIALOG_KEY );    	

        // Bootstrap syntax must come before the ONEWAY command, and it receives the same dependent
        // and factor strings that ONEWAY uses.
        if ( (mIsBootstrapOK) && (bootstrapModel != null) ) {
        	String depVars = mDepListVarList.getVariablesStringList();
        	String factorVars = mFactorVarList.getVariablesStringList();
        	syntax += BootstrapDlg.getBootstrapSyntax(depVars, factorVars, bootstrapModel);
        }
        
        syntax += (SyntaxUtil.getMainCommand("ONEWAY").toString());
        syntax += SyntaxUtil.getMainCommandParamters(mDepListVarList.getVariablesStringList());
        // The first command line ends here, with the dependent variables, then " BY ", then the
        // factor variable.
        syntax += " BY " + mFactorVarList.getVariablesStringList() + "\n";
        
        //-------- Get contrast parameters
        Boolean polynomialChecked = dialogDataModel.getBoolean("IDS_POLYNOMIAL_CHECK");
        if (polynomialChecked != null && polynomialChecked.booleanValue()) {
            Integer degree = dialogDataModel.getInteger("IDS_DEGREE_COMBO");
            String degreeText = "1";
            // The combo stores a zero-based index, so index 0 gives POLYNOMIAL=1 and index 2 gives
            // POLYNOMIAL=3. When no index is stored, the degree defaults to 1.
            if (degree != null) degreeText = Integer.toString(degree.intValue() + 1);
            syntax += SyntaxUtil.getSubCommand("/POLYNOMIAL=").toString() + degreeText + "\n";
        }
        
        String contrastsText = "";
        int layerCount = 0;
        // When IDS_LAYER_COUNT is absent the count stays 0, so the loop does not run and no
        // /CONTRAST line is written.
        Integer layerCountValue = dialogDataModel.getInteger("IDS_LAYER_COUNT"); 
        if (layerCountValue != null) layerCount = layerCountValue.intValue(); 
        for (int layer = 0; layer < layerCount; layer++) {
        	// Each layer is stored under its own key, IDS_LAYERS0, IDS_LAYERS1 and so on. Each
        	// layer becomes a separate /CONTRAST line. For example, a layer holding {"1","-1","0"}
        	// produces the subcommand prefix followed by "1 -1 0 " and a newline.
        	String[] layerContrasts = (String[])dialogDataModel.getArray("IDS_LAYERS" + layer);
        	contrastsText += SyntaxUtil.getSubCommand("/CONTRAST=").toString();
        	for (String term: layerContrasts) contrastsText += term + " ";
        	contrastsText += "\n";
        }
    	if (contrastsText.length() > 0) syntax += contrastsText;
        
        //-------- Get "Statistics..." parameters
        String statistics = "";

        // Statistics keywords are appended in this fixed order, each followed by a space. A key
        // that is missing counts as unchecked.
        Boolean descriptiveChecked = dialogDataModel.getBoolean("IDS_DESCRIPTIVE_CHECK"); 
        if (descriptiveChecked != null && descriptiveChecked.booleanValue()) statistics += "DESCRIPTIVES ";

        Boolean fixedRandomChecked = dialogDataModel.getBoolean("IDS_FIXED_RANDOM_CHECK"); 
        if (fixedRandomChecked != null && fixedRandomChecked.booleanValue()) statistics += "EFFECTS ";

        Boolean homogeneityChecked = dialogDataModel.getBoolean("IDS_HOMOGENEITY_CHECK"); 
        if (homogeneityChecked != null && homogeneityChecked.booleanValue()) statistics += "HOMOGENEITY ";

        Boolean brownChecked = dialogDataModel.getBoolean("IDS_BROWN_CHECK"); 
        if (brownChecked != null && brownChecked.booleanValue()) statistics += "BROWNFORSYTHE ";

        Boolean welchChecked = dialogDataModel.getBoolean("IDS_WELCH_CHECK"); 
        if (welchChecked != null && welchChecked.booleanValue()) statistics += "WELCH ";

        // /STATISTICS is written only when at least one statistics box is checked. For example,
        // with Descriptive and Welch checked it gets "DESCRIPTIVES WELCH ".
        if (statistics.length() > 0) syntax += SyntaxUtil.getSubCommand("/STATISTICS ").toString() + statistics + "\n";

        //-------- Get means plot parameter
        Boolean meansPlotChecked = dialogDataModel.getBoolean("IDS_MEANS_PLOT_CHECK"); 
        if (meansPlotChecked != null && meansPlotChecked.booleanValue()) syntax += SyntaxUtil.getSubCommand("/PLOT MEANS").toString() + "\n";

        //-------- Get missing parameter
        Boolean listwiseChecked = dialogDataModel.getBoolean("IDS_LISTWISE_RADIO"); 
        // Exactly one MISSING subcommand is always emitted. ANALYSIS is used whenever the listwise
        // key is false or absent.
        if (listwiseChecked != null && listwiseChecked.booleanValue()) syntax += SyntaxUtil.getSubCommand("/MISSING LISTWISE").toString() + "\n";
        else syntax += SyntaxUtil.getSubCommand("/MISSING ANALYSIS").toString() + "\n";
        
        //-------- Get "PostHoc" paremeters
        String posthoc = "";
        // Post hoc keywords build up in this fixed order, each with a trailing space. The order of
        // these blocks therefore sets the order of the keywords in the output.
        Boolean snkChecked = dialogDataModel.getBoolean("IDS_SNK_CHECK"); 
        if (snkChecked != null && snkChecked.booleanValue()) posthoc += "SNK ";

        Boolean tukeyChecked = dialogDataModel.getBoolean("IDS_TUKEY_CHECK"); 
        if (tukeyChecked != null && tukeyChecked.booleanValue()) posthoc += "TUKEY ";

        Boolean tukeySbChecked = dialogDataModel.getBoolean("IDS_TUKEYSB_CHECK"); 
        if (tukeySbChecked != null && tukeySbChecked.booleanValue()) posthoc += "BTUKEY ";

        Boolean duncanChecked = dialogDataModel.getBoolean("IDS_DUNCAN_CHECK"); 
        if (duncanChecked != null && duncanChecked.booleanValue()) posthoc += "DUNCAN ";

        Boolean scheffeChecked = dialogDataModel.getBoolean("IDS_SCHEFFE_CHECK");
        if (scheffeChecked != null && scheffeChecked.booleanValue()) posthoc += "SCHEFFE ";

        Boolean lsdChecked = dialogDataModel.getBoolean("IDS_LSD_CHECK"); 
        if (lsdChecked != null && lsdChecked.booleanValue()) posthoc += "LSD ";

        Boolean bonferroniChecked = dialogDataModel.getBoolean("IDS_BONFERRONI_CHECK"); 
        if (bonferroniChecked != null && bonferroniChecked.booleanValue()) posthoc += "BONFERRONI ";

        Boolean sidakChecked = dialogDataModel.getBoolean("IDS_SIDAK_CHECK"); 
        if (sidakChecked != null && sidakChecked.booleanValue()) posthoc += "SIDAK ";

        Boolean gabrielChecked = dialogDataModel.getBoolean("IDS_GABRIEL_CHECK"); 
        if (gabrielChecked != null && gabrielChecked.booleanValue()) posthoc += "GABRIEL ";

        Boolean regwfChecked = dialogDataModel.getBoolean("IDS_REGWF_CHECK"); 
        if (regwfChecked != null && regwfChecked.booleanValue()) posthoc += "FREGW ";

        Boolean regwqChecked = dialogDataModel.getBoolean("IDS_REGWQ_CHECK"); 
        if (regwqChecked != null && regwqChecked.booleanValue()) posthoc += "QREGW ";

        Boolean hochbergsChecked = dialogDataModel.getBoolean("IDS_HOCHBERGS_CHECK"); 
        if (hochbergsChecked != null && hochbergsChecked.booleanValue()) posthoc += "GT2 ";

        Boolean tamhanesChecked = dialogDataModel.getBoolean("IDS_TAMHANES_CHECK"); 
        if (tamhanesChecked != null && tamhanesChecked.booleanValue()) posthoc += "T2 ";

        Boolean dunnettsT3Checked = dialogDataModel.getBoolean("IDS_DUNNETTS_T3_CHECK"); 
        if (dunnettsT3Checked != null && dunnettsT3Checked.booleanValue()) posthoc += "T3 ";

        Boolean gamesChecked = dialogDataModel.getBoolean("IDS_GAMES_CHECK"); 
        if (gamesChecked != null && gamesChecked.booleanValue()) posthoc += "GH ";

        Boolean dunnettsCChecked = dialogDataModel.getBoolean("IDS_DUNNETTS_C_CHECK"); 
        if (dunnettsCChecked != null && dunnettsCChecked.booleanValue()) posthoc += "C ";

        Boolean wallerChecked = dialogDataModel.getBoolean("IDS_WALLER_CHECK"); 
        if (wallerChecked != null && wallerChecked.booleanValue()) {
            String ratio = dialogDataModel.getString("IDS_TYPE_1_EDIT");
            // The ratio text from the edit field goes in as entered. For example, "100" becomes
            // "WALLER(100) ".
            posthoc += "WALLER(" + ratio + ") ";
        } 

        Boolean dunnettChecked = dialogDataModel.getBoolean("IDS_DUNNETT_CHECK"); 
        if (dunnettChecked != null && dunnettChecked.booleanValue()) {
	        // The three Dunnett radio keys are checked one by one, and every key that is true adds
	        // its own keyword. None of them is read unless the Dunnett box is checked.
	        Boolean twoSidedChecked = dialogDataModel.getBoolean("IDS_2_SIDED_RADIO"); 
	        if (twoSidedChecked != null && twoSidedChecked.booleanValue()) posthoc += "DUNNETT ";

	        Boolean ltControlChecked = dialogDataModel.getBoolean("IDS_LT_CONTROL_RADIO"); 
	        if (ltControlChecked != null && ltControlChecked.booleanValue()) posthoc += "DUNNETTL ";

	        Boolean gtControlChecked = dialogDataModel.getBoolean("IDS_GT_CONTROL_RADIO"); 
	        if (gtControlChecked != null && gtControlChecked.booleanValue()) posthoc += "DUNNETTR ";

	        // TODO: May need to check for blank category from dropdown?
	        Integer controlCat = dialogDataModel.getInteger("IDS_CONTROL_CAT_COMBO");
	        // Only combo index 0 appends "(1) " after the Dunnett keyword. Any other index, or no
	        // stored index, adds no category argument.
	        if (controlCat != null && controlCat.intValue() == 0) {
	        	posthoc += "(1) ";
	        }
        }
        
        // ALPHA is added only when at least one post hoc test produced text and a significance
        // string is stored. For example, SNK and TUKEY with "0.05" give "SNK TUKEY ALPHA(0.05)".
        if (posthoc.length() > 0) {
        	String sigLevel = dialogDataModel.getString("IDS_SIG_LEVEL_EDIT");
        	if (sigLevel != null) {
        		posthoc += "ALPHA(" + sigLevel + ")";
        	}
        	syntax += SyntaxUtil.getSubCommand("/POSTHOC=").toString() + posthoc + "\n";
        }
        // Every subcommand above ends with "\n", and MISSING is always written, so this strip
        // always removes one newline. That keeps the terminator on the same line as the last
        // subcommand.
        if ( syntax.endsWith("\n") ) {
            syntax = syntax.substring( 0, syntax.length() - 1 );
        }
        syntax += SyntaxUtil.terminateSyntax();
        
        // If Bootstrapping, append the bootstrap restore syntax
        if ( (mIsBootstrapOK) && (bootstrapModel != null) ) {
        	// Restore syntax goes after the terminated ONEWAY command, so it follows the whole
        	// procedure that the bootstrap prefix set up.
        	syntax += BootstrapDlg.getRestoreSyntax( ( DialogDataModel )getDialogDataModel().getObject( BootstrapDlg.DIALOG_KEY ) ); 
        }
        
        return syntax;
    }

    /**
     * Returns the action key of this dialog.
     */
    public final String getIActionKey() {
        return "analyze_comp_means_one_anova";
    }

    
    /**
     * The base reset runs first. Then both target lists are emptied, the source list is reloaded
     * from the active dataset and focus goes back to its first item.
     */
    public void reset() {
        super.reset();
        mDepListVarList.removeAll();
        mFactorVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        setDefaults();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded(ListDataEvent event) {
        // All three list-model callbacks do the same thing: they recompute the OK/Paste state from
        // the current list sizes.
        updateOkAndPaste();
    }
    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent event) {
        updateOkAndPaste();
    }
    /**
     * 
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent) 
     */
    public void contentsChanged(ListDataEvent event) {
        updateOkAndPaste();
    }

    /**
     * When dialog is opened, we set focus on first item of the source list.
     */
    protected void loadDialogState() {
        // The base state is loaded first, and focus and selection are set only after it has
        // finished.
        super.loadDialogState();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Invokes <b>Contrasts</b> subdialog
     */
    protected void runContrastsSubDialog() {
        // A new subdialog object is created on every button press, with this dialog as its owner.
        runSubDialog(new OneWayAnovaContrasts( this )); 
    }

    /**
     * Invokes <b>Post Hoc</b> subdialog.
     */
    protected void runPostHocSubDialog() {
        runSubDialog(new OneWayAnovaPostHoc( this )); 
    }

    /**
     * Invokes <b>Options</b> subdialog.
     */
    protected void runOptionsSubDialog() {
        runSubDialog(new OneWayAnovaOptions( this )); 
    }

    /**
     * Invokes <b>Bootstrap</b> subdialog.
     */
    private void runBootstrapSubDialog() {
        runSubDialog(new BootstrapDlg( this ));
    }

    /**
     * Enables OK and Paste only when both the dependent list and the
     * factor list contain variables.
     */
    protected void updateOkAndPaste() {
        // Both counts must be non-zero. For example, three dependents with an empty factor list
        // leaves OK and Paste disabled.
        enableOkPaste(mDepListVarList.getModel().getSize() > 0
                        && mFactorVarList.getModel().getSize() > 0); 
    }

    /**
     * Builds the dialog's variable lists and arrow buttons.
     */
    protected void init() {
        // Base initialisation runs before any of this dialog's components are built.
        super.init();

        final String TMP_COMPONENT_IDENTIFIER = "AnovaSrcList";
        JPanel viewPanel = getViewPanel();
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal);
        // This one filter instance is shared by the source list and both target lists.
        SpssVarFilter filter = new SpssVarFilter( 8, false );
        mSrcVarList.addVarFilter( filter );
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setIdentifier( TMP_COMPONENT_IDENTIFIER );

        // This single constraints object is reused for every add. Weights and fill carry over
        // until they are changed again. For example, the factor scroll pane inherits weighty 0 and
        // fill HORIZONTAL from the factor label setup.
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        JLabel srcLabel = DialogUtil.createLabel( this, "IDS_ONE_WAY_ANOVA_SOURCE_LABEL" );
        srcLabel.setLabelFor( mSrcVarList );
        DialogUtil.addUsingGBL( viewPanel, srcLabel, c, 0, 0, 1, 1, 
                                                      anchor, null );

        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets( 0, 0, 0, 0);
        JScrollPane srcScrollPane = new JScrollPane( mSrcVarList );       
        // Preferred size is set to the list's minimum size, so the scroll pane starts at the
        // smallest size the list allows.
        srcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize());
        // Column 0 holds the source list from row 1 to row 3. Column 1 holds the arrows, and
        // column 2 holds the target labels and lists.
        DialogUtil.addUsingGBL( viewPanel, srcScrollPane, c, 0, 1, 1, 3, 
                                                           anchor, insets ); 


        mDepListArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );

        anchor = GridBagConstraints.CENTER;
        c.weightx = 0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.NONE;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        // The dependent arrow sits in column 1, row 1, centred beside the dependent list.
        DialogUtil.addUsingGBL( viewPanel, mDepListArrowButton, c, 1, 1, 1, 1, 
                                                           anchor, arrowInsets ); 

        anchor = GridBagConstraints.LINE_START;
        JLabel depLabel = DialogUtil.createLabel( this, "IDS_DEP_LIST_COLON" );
        c.weightx = 1.0;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( viewPanel, depLabel, c, 2, 0, 1, 1, 
                                                      anchor, insets );
        // Dependent target list
        mDepListVarList = new TargetVariableList(  );
        mDepListVarList.setDragType(  VariableList.VarMoveType.eMoveOriginal );
        mDepListVarList.setIdentifier( "AnovaDepVarList" );
        mDepListVarList.addVarFilter( filter );
        // The dependent list accepts at most 100 variables.
        mDepListVarList.setMaxLimitOfList( 100 );

        anchor = GridBagConstraints.FIRST_LINE_START;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        JScrollPane depScrollPane = new JScrollPane( mDepListVarList ); 
        // The minimum height is six rows plus 2 pixels. For example, a cell height of 18 gives
        // 110.
        mDepListVarList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(),
                        6 * mDepListVarList.getFixedCellHeight() + 2 ) );       
        depScrollPane.setPreferredSize( mDepListVarList.getMinimumSize() );
        DialogUtil.addUsingGBL( viewPanel, depScrollPane, c, 2, 1, 1, 1, 
                                                           anchor, insets );
        
        // adding listener to get the count, so as enable OkPaste in-case of non-0 count
        mDepListVarList.getModel().addListDataListener( this );
        depLabel.setLabelFor( mDepListVarList );
        
        // Setting dependent arrow button
        mDepListArrowButton.registerVariableList( mSrcVarList, 
                SpssArrowButton.ButtonOrientation.right );
        mDepListArrowButton.registerVariableList( mDepListVarList, 
                SpssArrowButton.ButtonOrientation.left );

        // Adding factor label
        int vgap = DialogUtil.getComponentGroupGap();
        // The extra top inset separates the factor group from the dependent list above it.
        Insets factorLabelInsets = new Insets( vgap, 0, 0, 0);
        
        JLabel factorLabel = DialogUtil.createLabel( this, "IDS_FACTOR_COLON" );
        c.weightx = 1.0;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL( viewPanel, factorLabel, c, 2, 2, 1, 1, 
                                                      anchor, factorLabelInsets );
        // factor target list
        TargetVariableList.TargetListType listType = TargetVariableList.TargetListType.single_item;

        // The single_item type is used only for the factor list, which holds one variable.
        mFactorVarList = new TargetVariableList( listType );
        mFactorVarList.setDragType( VariableList.VarMoveType.eMoveOriginal );
        mFactorVarList.setIdentifier( "AnovaFactorVarList" );
        mFactorVarList.addVarFilter( filter );
        
        anchor = GridBagConstraints.FIRST_LINE_START;
        JScrollPane factorScrollPane = new JScrollPane( mFactorVarList ); 
                
        // Both scroll bars are switched off, and the preferred size follows the list's minimum
        // size.
        factorScrollPane.setPreferredSize( mFactorVarList.getMinimumSize() );
        factorScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER );
        factorScrollPane.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER );

        DialogUtil.addUsingGBL( viewPanel, factorScrollPane, c, 2, 3, 1, 1, 
                                                           anchor, insets );
        // adding listener to get the count, so as enable OkPaste in-case of non-0 count
        mFactorVarList.getModel().addListDataListener( this );
        factorLabel.setLabelFor( mFactorVarList );


        mFactorListArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );

        anchor = GridBagConstraints.PAGE_END;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        // The arrow's horizontal insets are kept while the vertical insets are dropped to zero.
        insets = new Insets( 0, arrowInsets.left, 
                 0, arrowInsets.right );
        // The factor arrow spans rows 2 and 3 and is anchored at PAGE_END, so it lines up with the
        // factor list and not the factor label.
        DialogUtil.addUsingGBL( viewPanel, mFactorListArrowButton, c, 1, 2, 1, 2, 
                       anchor, insets ); 

        // Setting Factor arrow button
        mFactorListArrowButton.registerVariableList(mSrcVarList, 
                SpssArrowButton.ButtonOrientation.right);
        
        mFactorListArrowButton.registerVariableList(mFactorVarList, 
                SpssArrowButton.ButtonOrientation.left);

        // The focus policy is built from setTabTraversal, which reads mOptionButtonPanel and
        // mCmdButtonPanel. Those panels must therefore already be filled at this point.
        setDefaults();

        // Set the tab order of the componenets
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false ) );
        
        // Packing happens after every component has been added. The following updateOkAndPaste
        // call then sets the starting OK/Paste state from the two list sizes.
        pack();
        updateOkAndPaste();
    }

    /**
     * Adds the Contrasts, Post Hoc, Options and, when allowed, Bootstrap buttons.
     */
    protected JPanel setupOptionsButtonPanel() {
        JPanel panel = super.setupOptionsButtonPanel();
        
        // Each button wraps a ToggleButtonAction keyed by a resource string, and its
        // actionPerformed opens the matching subdialog.
        ToggleButtonAction buttonAction = new ToggleButtonAction( "IDS_COMMON_CONTRASTS_BUTTON" )
        {
            public void actionPerformed( ActionEvent e ) {
                runContrastsSubDialog();
            }
        };
        JButton button = new JButton( buttonAction );
        OneWayAnova.this.addOptionsPanelButton( panel, button );
        
        buttonAction = new ToggleButtonAction( "IDS_COMMON_POSTHOC_BUTTON" )
        {
            public void actionPerformed( ActionEvent e ) {
                runPostHocSubDialog();
            }
        };
        button = new JButton( buttonAction );
        OneWayAnova.this.addOptionsPanelButton( panel, button );
        
        buttonAction = new ToggleButtonAction( "IDS_COMMON_OPTIONS_3DOT" )
        {
            public void actionPerformed( ActionEvent e ) {
                runOptionsSubDialog();
            }
        };
        button = new JButton( buttonAction );
        OneWayAnova.this.addOptionsPanelButton( panel, button );
        
        // The flag is set to false first, so that it is true only when bootstrapping is allowed.
        mIsBootstrapOK = false;  // Enabled only if this version allows bootstrapping
        if (VersionInfo.allowBootstrapping()) {
        	mIsBootstrapOK = true;
	        buttonAction = new ToggleButtonAction( "IDS_COMMON_BOOTSTRAPPING_BUTTON" )
	        {
	            public void actionPerformed( ActionEvent e ) {
	                runBootstrapSubDialog();
	            }
	        };
	        button = new JButton( buttonAction );
	        OneWayAnova.this.addOptionsPanelButton( panel, button );
        
	        // In MI mode the Bootstrap button is still added but disabled, and the flag goes back
	        // to false. Bootstrap syntax and the strata check are then both skipped.
	        if (BootstrapDlg.isCurrentDatasetInMIMode())  {
	        	button.setEnabled(false);
	        	mIsBootstrapOK = false;
	        }
        }
        
        return panel;
    }
    /**
     * Sets the defaults values
     */
    private void setDefaults() {
        // This is the same focus and selection step that loadDialogState runs after its base call.
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Sets the tab order of the components.
     */
    private Vector<Object> setTabTraversal() {
        // Tab order is the source list, the dependent arrow, the factor arrow, the dependent list,
        // then the factor list.
        Vector<Object> traverseOrder = new Vector<Object>();

        traverseOrder.add( mSrcVarList );
        traverseOrder.add( mDepListArrowButton );
        traverseOrder.add( mFactorListArrowButton );
        traverseOrder.add( mDepListVarList ); 
        traverseOrder.add( mFactorVarList );
        
        for ( int i = 0; i < mOptionButtonPanel.getComponentCount(); i++ ) {
            // From the options panel only JButton components are added, so any other child is
            // skipped.
            if ( mOptionButtonPanel.getComponent( i ) instanceof JButton ) {
                traverseOrder.add( mOptionButtonPanel.getComponent( i ) );
            }
        }

        for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) {
            // Every command panel component is added in panel order, with no type check.
            traverseOrder.add( mCmdButtonPanel.getComponent( i ) );
        }
        
        return traverseOrder;
    }
}
