/*
 * Builds the Distance Correlation procedure dialog and turns its state into DISTANCE CORRELATION
 * command syntax. The user moves variables from a source list into an input list and a single-item
 * ID list with two arrow buttons. Listeners on both target list models re-check the Ok/Paste rule,
 * which needs 2 to 30 input variables. The Criteria, Print and Plot buttons open sub-dialogs.
 * generateSyntax then adds the main command, an optional /ID, and the criteria, plot and print
 * sections, in that order. init must create the lists before it lays them out, sets the tab order
 * or evaluates the Ok rule.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements the list and document listener interfaces only so that every change re-runs
 * enableOkButton; the focus callbacks do nothing.
 */
public class DistanceCorrelationDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, FocusListener {

    private SrcVariableList mSrcVarList;
    private TargetVariableList mInputVariables;
    private TargetVariableList mIDVariables;
    private ArrowButton mInputVariableArrow;   
    private ArrowButton mIDVariableArrow;
    private JButton mCriteriaOptionBtn;     
    private JButton mPrintOptionBtn; 
    private JButton mPlotOptionBtn;
    private JButton mMissingValuesBtn;     	   

    /**
     * Identifiers given to the three variable lists through setIdentifier.
     */
    private static final String DCR_SOURCE_LIST = "DCR_SOURCE_LIST";
    private static final String DCR_VARIABLE_INPUT_LIST = "DCR_VARIABLE_INPUT_LIST";
    private static final String DCR_VARIABLE_ID_LIST = "DCR_VARIABLE_ID_LIST";

    /**
     * Resource keys handed to ToggleButtonAction for the three option buttons.
     */
    private static final String DCR_CRITERIA_BUTTON = "IDS_DCR_CRITERIA_BUTTON";
    private static final String DCR_PLOT_BUTTON = "IDS_DCR_PLOT_BUTTON";
    private static final String DCR_PRINT_BUTTON = "IDS_DCR_PRINT_BUTTON";


    public DistanceCorrelationDlg(JFrame parentFrame) {
        // Passes false and the analyze resource bundle name to the base dialog; the title below is
        // read from that bundle.
        super(parentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(), null);
        setTitle(getResString("IDS_DCR_TITLE"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String generateSyntax() {
        StringBuffer sbCommand = SyntaxUtil.startSyntax();
        DialogDataModel ddm = getDialogDataModel();
        sbCommand.append(SyntaxUtil.getMainCommand("DISTANCE CORRELATION"));
        // The input variables go into the main command as VARIABLE= followed by the list's string
        // form.
        String inputvar = mInputVariables.getVariablesStringList();
        sbCommand.append(SyntaxUtil.getMainCommandParamters("VARIABLE=" + inputvar));
       
        // /ID is optional. An empty ID list drops the whole subcommand, so no bare VARIABLE= is
        // written.
        if(mIDVariables !=null && !mIDVariables.getVariablesStringList().isEmpty() ) {
              String idVariable = mIDVariables.getVariablesStringList();
              sbCommand.append("\n").append(SyntaxUtil.getSubCommand("/ID"));
              sbCommand.append (" ").append("VARIABLE=").append(idVariable);
        }
        
        // Criteria syntax comes from a static call that takes no model from this dialog; an empty
        // result adds nothing.
        String criteriaSyntax = DistanceCorrelationCriteria.generateCriteriaSyntax();
        	if(!criteriaSyntax.isEmpty()) {
        		sbCommand.append(criteriaSyntax);
        	}
        	// Plot settings are kept as a nested DialogDataModel under the plot dialog's key. When
        	// none is stored, plotsyntax stays empty and the plot section is skipped.
        	DialogDataModel ahmdm = (DialogDataModel) getDialogDataModel().getObject(DistanceCorrelationPlot.DIALOG_KEY);
			 String plotsyntax ="";
			 if(null != ahmdm) {
				 plotsyntax = DistanceCorrelationPlot.generatePlotSyntax(ahmdm);
			 }
        	if(!plotsyntax.isEmpty()) {
        		sbCommand.append(plotsyntax);
        	}
        	
        	// Print options are read from this dialog's own model. The result always contains
        	// /PRINT, because defaults are used when nothing is checked.
        	String printSyntax = generatePrintSyntax(ddm);
        	if (printSyntax.length() > 0) {
        		sbCommand.append(printSyntax);
        	}
        	sbCommand.append(SyntaxUtil.terminateSyntax());
        return sbCommand.toString();
    }

    @Override
    public String getIActionKey() {
        return "analyze_distance_correlation";
    }
    @Override
    public String getDialogHelpID() {
        return "idh_distcorrltn";
    }
    @Override
    public void focusGained(FocusEvent e) {
    }
    @Override
    public void focusLost(FocusEvent e) {
    }
    @Override
    public void insertUpdate(DocumentEvent e) {   enableOkButton(); }
    @Override
    public void removeUpdate(DocumentEvent e) {   enableOkButton(); }
    @Override
    public void changedUpdate(DocumentEvent e) {   enableOkButton(); }
    
    @Override
    public void intervalAdded(ListDataEvent e) {enableOkButton();}
    @Override
    public void intervalRemoved(ListDataEvent e) {enableOkButton();}
    @Override
    public void contentsChanged(ListDataEvent e) { enableOkButton(); }
    
    @Override
    protected void loadDialogState() {
    	   // Once the base class restores the saved state, the Ok/Paste state is recomputed from
    	   // the restored input list and the first source variable is selected.
    	   super.loadDialogState();
        enableOkButton();
        mSrcVarList.setSelectedIndex(0);
    }
    @Override
    protected void init() {
        // initVars must run first, because enableOkButton, setUpViewPanel and setTabTraversalOrder
        // all dereference the lists and arrows it creates. pack comes last so the size reflects
        // the finished layout.
        super.init();
        initVars();
        setDefaults();
        enableOkButton();
        setUpViewPanel(getViewPanel());
        setTabTraversalOrder();
        pack();
    }

    /**
     * Lays out three grid columns: the source list in column 0, the arrows in column 1, and the
     * labels and target lists stacked in column 2.
     */
    private void setUpViewPanel(JPanel viewPanel){
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int ancr = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        //Setup label above source variable list
        JLabel srcLbl = DialogUtil.createLabel(this, "IDS_DCR_SOURCE_LIST_LABEL");
        srcLbl.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(viewPanel, srcLbl, gbc, 0, 0, 1, 1, ancr, null);

        /*
         Setup source variable list (left side)
        */
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets(0, 0, 0, 0);

        JScrollPane sp = new JScrollPane(mSrcVarList);
        sp.setPreferredSize(mSrcVarList.getMinimumSize());
        // The source pane spans rows 1 to 4, so it stays as tall as both target lists and the ID
        // label between them.
        DialogUtil.addUsingGBL(viewPanel, sp, gbc, 0, 1, 1, 4, ancr, insets);

        /*
         Setup variable arrow buttons
        */
        ancr = GridBagConstraints.CENTER;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets = DialogUtil.getArrowButtonInsets();
        // The arrows sit in rows 1 and 3 so that each lines up with the target list it feeds.
        DialogUtil.addUsingGBL(viewPanel, mInputVariableArrow, gbc, 1, 1, 1, 1, ancr, insets);
        DialogUtil.addUsingGBL(viewPanel, mIDVariableArrow, gbc, 1, 3, 1, 1, ancr, insets);        

        /*
         Setup labels above input and ID variable lists
        */
        gbc.weightx = 1.0;
        ancr = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(0, 0, 0, 0);
        JLabel dependentVariableLbl = DialogUtil.createLabel(this, "IDS_DCR_INPUT_VARIABLE_LABEL");
        dependentVariableLbl.setLabelFor(mInputVariables);
        // The labels take rows 0 and 2, directly above the lists in rows 1 and 3.
        DialogUtil.addUsingGBL(viewPanel, dependentVariableLbl, gbc, 2, 0, 1, 1, ancr, insets);

        JLabel idVariableLbl = DialogUtil.createLabel(this, "IDS_DCR_ID_VARIABLE_LABEL");
        idVariableLbl.setLabelFor(mIDVariables);
        DialogUtil.addUsingGBL(viewPanel, idVariableLbl, gbc, 2, 2, 1, 1, ancr, insets);
        
        /*
         Setup the input and ID variable lists
        */
        ancr = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        JScrollPane tp = new JScrollPane(mInputVariables);
        // The minimum height is seven rows plus 2 pixels. For example, a cell height of 18 gives
        // 18*7+2 = 128 pixels, and the pane's preferred size copies it.
        mInputVariables.setMinimumSize(
            new Dimension(DialogUtil.getVarListWidth(),
                mInputVariables.getFixedCellHeight() * 7 + 2));
        tp.setPreferredSize(mInputVariables.getMinimumSize());
        DialogUtil.addUsingGBL(viewPanel, tp, gbc, 2, 1, 1, 1, ancr, insets);
       
        JScrollPane tp2 = new JScrollPane(mIDVariables);
        tp2.setPreferredSize(mIDVariables.getMinimumSize());
        // The ID list holds a single item, so both scrollbars are turned off.
        tp2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        tp2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(viewPanel, tp2, gbc, 2, 3, 1, 1, ancr, insets);

    }

    private void initVars() {
        mSrcVarList = new SrcVariableList();
        mSrcVarList.addVarFilter(new SpssVarFilter(4, false, false));
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setIdentifier(DCR_SOURCE_LIST);

        mInputVariables = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mInputVariables.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Hooks the input model to this dialog so the 2–30 rule tracks every move.
        mInputVariables.getModel().addListDataListener(this);
        mInputVariables.setIdentifier(DCR_VARIABLE_INPUT_LIST);
        mInputVariables.addVarFilter(new SpssVarFilter(2, false));
        mInputVariables.addVarFilter(new SpssVarFilter(1, false));
        // Input variable arrow button.
        mInputVariableArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Registers the source list with the right orientation and the input list with the left.
        // Both arrows share the same source list.
        mInputVariableArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mInputVariableArrow.registerVariableList(mInputVariables, SpssArrowButton.ButtonOrientation.left);
        
       // mIDVariables
        mIDVariables = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mIDVariables.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mIDVariables.getModel().addListDataListener(this);
        mIDVariables.setIdentifier(DCR_VARIABLE_ID_LIST);
        mIDVariables.addVarFilter(new SpssVarFilter(2, false));
        mIDVariables.addVarFilter(new SpssVarFilter(1, false));
        // ID variable arrow button.
        mIDVariableArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);   
        mIDVariableArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mIDVariableArrow.registerVariableList(mIDVariables, SpssArrowButton.ButtonOrientation.left);
        
        
    }

    private void setDefaults() {  
        if(mSrcVarList.getModel().getSize() >= 0 ) {
            // Selects the first source variable and gives the source list focus, so keyboard use
            // starts there.
            mSrcVarList.setSelectedIndex(0);  mSrcVarList.requestFocus();
        }
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds Criteria, Print and Plot in that order after the base buttons. Each action opens a
        // fresh sub-dialog instance on every click.
        JPanel btnPanelM = super.setupOptionsButtonPanel();
        ToggleButtonAction mCriteriaBtnAction = new ToggleButtonAction(this, DCR_CRITERIA_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent evt) {
                runCriteriaSubDlg();
            }
        };
        mCriteriaOptionBtn = new JButton(mCriteriaBtnAction);
        addOptionsPanelButton(btnPanelM, mCriteriaOptionBtn);

        ToggleButtonAction mPrintBtnAction = new ToggleButtonAction(this, DCR_PRINT_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent evt) {
                runPrintSubDlg();
            }
        };
        mPrintOptionBtn = new JButton(mPrintBtnAction);
        addOptionsPanelButton(btnPanelM, mPrintOptionBtn);

        ToggleButtonAction mPlotBtnAction = new ToggleButtonAction(this, DCR_PLOT_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent evt) {
                runPlotSubDlg();
            }
        };
        mPlotOptionBtn = new JButton(mPlotBtnAction);
        addOptionsPanelButton(btnPanelM, mPlotOptionBtn);
        
        return btnPanelM;
    }
    @Override
    public void reset() {
        super.reset();
        // Empties both target lists, then reloads the source list from the active dataset and
        // reapplies the default selection.
        mInputVariables.removeAll();
        mIDVariables.removeAll();
        mSrcVarList.loadFromActiveDataset();
        setDefaults();
    }
    
    private void enableOkButton(){
        // The size is the number of input variables. For example, 1 disables Ok/Paste, 2 and 30
        // enable them, and 31 disables them again.
        int size = mInputVariables.getModel().getSize();
        if ((size >= 2) && (size <= 30)) {
            enableOkPaste(true);
        } else {
            enableOkPaste(false);
        }
    }
    
    private void runCriteriaSubDlg() {
        BaseSubDialog dlg = new DistanceCorrelationCriteria(this);
        runSubDialog(dlg);
    }

    private void runMissingValuesSubDlg() {
        BaseSubDialog dlg = new DistanceCorrelationMValues(this);
        runSubDialog(dlg);
    }

    private void runPlotSubDlg() {
        // Plot and Print receive the input list's model, so they work from the variables chosen
        // now.
        BaseSubDialog dlg = new DistanceCorrelationPlot(this, mInputVariables.getModel());
        runSubDialog(dlg);
    }
    private void runPrintSubDlg() {
        BaseSubDialog dlg = new DistanceCorrelationPrint(this,mInputVariables.getModel());
        runSubDialog(dlg);
    }
    
    /**
     * Builds the /PRINT subcommand and an optional DISTMATRIX(...) group. A missing Boolean in the
     * model counts as unchecked.
     */
    private String generatePrintSyntax(DialogDataModel model) {
		boolean isdistmatrix = false;
		StringBuffer sbPrint = new StringBuffer();
        Boolean printDetailsCheckBox = model.getBoolean("IDS_DCR_PRINT_DETAILS_CHECKBOX");
        Boolean distCorrelationCoeffCheckBox = model.getBoolean("IDS_DCR_DIST_CORR_COF_CHECKBOX");
        Boolean estimatesOfDistVarianceCheckBox = model.getBoolean("IDS_DCR_DIST_COV_ESTIMATES_CHECKBOX");
        Boolean distributionsOfDistVarCheckBox  = model.getBoolean("IDS_DCR_DIST_MET_SIGN_ESTIMATES_CHECKBOX");
        Boolean distanceMatrixCheckBox = model.getBoolean("IDS_DCR_DIST_MAT_CHECKBOX");
        
        // If any option is checked, a bare /PRINT is written and the checked keywords follow. If
        // none is checked, the default DETAILS DISTCORRCOEFF CORREST is written.
        if ((printDetailsCheckBox!=null && printDetailsCheckBox) || (distCorrelationCoeffCheckBox!=null && distCorrelationCoeffCheckBox) || (estimatesOfDistVarianceCheckBox!=null && estimatesOfDistVarianceCheckBox) || 
        		(distributionsOfDistVarCheckBox!=null && distributionsOfDistVarCheckBox) || (distanceMatrixCheckBox!=null && distanceMatrixCheckBox)) {
            
        	sbPrint.append("\n").append(SyntaxUtil.getSubCommand("/PRINT"));
        } else {
        	sbPrint.append("\n").append(SyntaxUtil.getSubCommand("/PRINT"));
        	sbPrint.append(SyntaxUtil.getSubCommand("DETAILS"));
        	sbPrint.append(SyntaxUtil.getSubCommand("DISTCORRCOEFF"));
        	sbPrint.append(SyntaxUtil.getSubCommand("CORREST"));
        	
        }
        
        // Checked keywords are appended in a fixed order: DETAILS, DISTCORRCOEFF, CORREST,
        // DISTVAR.
        if(printDetailsCheckBox !=null &&printDetailsCheckBox) {
        	sbPrint.append(SyntaxUtil.getSubCommand("DETAILS"));
        }
        
        if(distCorrelationCoeffCheckBox !=null &&distCorrelationCoeffCheckBox) {
        	sbPrint.append(SyntaxUtil.getSubCommand("DISTCORRCOEFF"));
        }
        
        if(estimatesOfDistVarianceCheckBox !=null &&estimatesOfDistVarianceCheckBox) {
        	sbPrint.append(SyntaxUtil.getSubCommand("CORREST"));
        }
        
        if(distributionsOfDistVarCheckBox !=null &&distributionsOfDistVarCheckBox) {
        	sbPrint.append(SyntaxUtil.getSubCommand("DISTVAR"));
        }
        
        if(distanceMatrixCheckBox !=null && distanceMatrixCheckBox) {
        	// The configure variables come from the Configure sub-dialog's nested model.
        	// DISTMATRIX( is opened here only when that list is non-empty, and isdistmatrix
        	// records that it is open.
        	DialogDataModel dlgModel = (DialogDataModel) getDialogDataModel().getObject(DistanceCorrelationConfigure.DIALOG_KEY);
            ISpssVariable[] arrVariables = ((null != dlgModel) ? dlgModel.getVarArray("DCRPC_SELECTED_VARIABLE_LIST_KEY") : null);
            if ((null != arrVariables) && (arrVariables.length > 0)) {
            	sbPrint.append(SyntaxUtil.getSubCommand("DISTMATRIX("));
            	int varCount = arrVariables.length;
            	isdistmatrix =true;
            	sbPrint.append("CONFIGURE=");
            	// Names are joined by single spaces with none at the end. For example, x, y, z
            	// give CONFIGURE=x y z.
            	for (int i = 0; i < varCount; i++) {
            		ISpssVariable var = arrVariables[i];
            		if (i < (varCount - 1)) {
            			sbPrint.append(var.getName()).append(" ");
            		} else {
            			sbPrint.append(var.getName());
            		}
            	}
            }
        	
        }
        
        Boolean distanceSaveFile = model.getBoolean("IDS_DCR_SAVE_MAT_AS_FILE_CHECKBOX");
        // Reads the same key as distanceMatrixCheckBox, so saving needs the distance matrix option
        // checked too.
        Boolean outputDistanceMatrixCheckBox  = model.getBoolean("IDS_DCR_DIST_MAT_CHECKBOX");
       
        if ((distanceSaveFile!=null && distanceSaveFile) && (outputDistanceMatrixCheckBox!=null && outputDistanceMatrixCheckBox)) {
        	StringBuffer sbSaveFile = new StringBuffer();
        	 String fileName = null;
        	String outputPath = model.getString("IDS_DCR_OUTPUT_FILE_DIRECTORY");
        	
            // If DISTMATRIX( is already open, SAVE follows the CONFIGURE list after a leading
            // space. Otherwise the group is opened here, with no CONFIGURE.
            if (isdistmatrix) {
            	sbSaveFile.append(" SAVE=").append("TRUE");
            } else {
            	sbPrint.append(SyntaxUtil.getSubCommand("DISTMATRIX("));
            	sbSaveFile.append("SAVE=").append("TRUE");
              }
            
            // Adds the quoted output directory as OUTFILE on a new line. The closing parenthesis
            // then ends the DISTMATRIX group in either branch.
            sbSaveFile.append("\n").append(SyntaxUtil.getSubCommand(" OUTFILE="+CharacterUtil.smartQuote(outputPath)));
            sbSaveFile.append(")");
            if( ! sbSaveFile.toString().isEmpty() ) {
            	sbPrint.append(sbSaveFile);
            }
            
        }
     
        // Closes the DISTMATRIX( opened for CONFIGURE when no save section was added to close it.
        // This applies when the save flag is stored as false or is absent.
        if (!(distanceSaveFile!=null && distanceSaveFile) && (isdistmatrix) && (outputDistanceMatrixCheckBox!=null && outputDistanceMatrixCheckBox)) {
        	// With this step, each DISTMATRIX( gets exactly one closing parenthesis. A checked
        	// matrix with no configure variables and no save writes no DISTMATRIX at all.
        	sbPrint.append(")");
        }
       
        return sbPrint.toString();
	}
   
    // Sets the tab traversal order of the components on the dialog.
    private void setTabTraversalOrder(){
        // Tab order runs from the source list through each arrow and its target, then Criteria,
        // Print and Plot, then the command buttons. It reads buttons from setupOptionsButtonPanel
        // and mCmdButtonPanel, so both must exist before it runs.
        Vector<Component> tabComps = new Vector<Component>();
        tabComps.add(mSrcVarList);
        tabComps.add(mInputVariableArrow);
        tabComps.add(mInputVariables);
        tabComps.add(mIDVariableArrow);
        tabComps.add(mIDVariables);
        tabComps.add(mCriteriaOptionBtn);
        tabComps.add(mPrintOptionBtn);
        tabComps.add(mPlotOptionBtn);
       
        tabComps.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabComps, false));
    }
}
