/*
 * Builds a kernel ridge regression command from a dialog in which one dependent variable and one
 * or more independent variables are moved out of a source list, and a table lists kernels with
 * their alpha, gamma, coef0 and degree values. A mode combo switches the table between index 0,
 * where a single row is edited with a text editor, and index 1, where rows can be added, deleted
 * and reordered and cells are edited in a popup. Each mode keeps its own saved rows, which are
 * swapped in on a mode change and kept in the dialog data model. Gamma defaults to one over the
 * number of independent variables unless the user has set it; a flag tracks this for index 0 and a
 * list of row indices tracks it for index 1. init must create the controls before loadDialogState
 * restores the saved rows and attaches the mode listener.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Listens for list data events from both target lists, so that OK/Paste and the gamma defaults
 * follow their contents, and for item events from the mode combo, which trigger the table swap.
 */
public class KernelRidgeDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {
    
    /**
     * Model column indices; PARAM_NAME_SYNTAX is indexed by column minus one, so
     * ALPHA_COLUMN..DEGREE_COLUMN must stay 1..4 in this order.
     */
    private static final int KERNEL_COLUMN=0;
    private static final int ALPHA_COLUMN=1;
    private static final int GAMMA_COLUMN=2;
    private static final int COEFF_COLUMN=3;
    private static final int DEGREE_COLUMN=4;
    /**
     * Widths restored by showOrHideColumns when a hidden column becomes visible again.
     */
    private static final int MAX_COLUMN_WIDTH=120;
    private static final int MIN_COLUMN_WIDTH=80;
    private static final int PREFERRED_COLUMN_WIDTH=100;
    /**
     * Keyword for each parameter column, used as "KEYWORD=value" inside a /KERNEL clause.
     */
    private static final String[] PARAM_NAME_SYNTAX = new String[] { "ALPHA", "GAMMA", "COEF0", "DEGREE"};
    /**
     * Syntax keyword for each kernel, matched by position to the localized names in mKernelNames,
     * so both arrays must list the kernels in the same order; getVisibleColumns relies on the same
     * order.
     */
    private static final String[] KERNEL_NAME_SYNTAX = new String[] { "ADDITIVE_CHI2", "CHI2", "COSINE", "LAPLACIAN",
            "LINEAR", "POLYNOMIAL", "RBF", "SIGMOID" };
    
    /**
     * Data model keys under which both modes' table rows and both kinds of gamma-edited state
     * survive between dialog sessions.
     */
    private static final String KRR_SINGLE_TABLE_DATA_VECTOR_KEY = "KRR_SingleModelTableDataKey";
    private static final String KRR_MULTI_TABLE_DATA_VECTOR_KEY = "KRR_MultiModelTableDataKey";
    private static final String KRR_SINGLE_GAMMA_CHANGED_KEY = "KRR_SingleModelGammaChangedKey";
    private static final String KRR_MULTI_GAMMA_CHANGED_KEY = "KRR_MultiModelGammaChangedKey";
        
    private String[] mKernelNames;          // cache for IDS_KRR_KERNEL_NAME_ARRAY
    
    private TargetVariableList mDependentList;
    private TargetVariableList mIndependentList;
    private SrcVariableList mSrcVarList;
    private ArrowButton mDependentArrowButton;
    private ArrowButton mIndependentArrowButton;
    private JComboBox<String> mModeCombo;  
    private KernelTable mKernelTable;
    private TableArrowButton mUpArrowButton;
    private TableArrowButton mDownArrowButton;
    private AddDeleteButton mAddButton;
    private AddDeleteButton mDeleteButton;    
    /**
     * Mode whose rows the table currently shows. The combo already reports the new index when its
     * item event fires, so saveCurrentTableToVector uses this value to write the outgoing rows to
     * the right vector; onModeSelection updates it last.
     */
    private int mCurrentModeSelectionIndex=0;
    
    /**
     * Saved rows for mode index 0 and index 1; each row is a Vector of five strings in column
     * order.
     */
    private Vector<Vector<String>> mSingleModelTableDataVector;
    private Vector<Vector<String>> mMultiModelTableDataVector;
    
    /**
     * Indices of mode-1 rows whose gamma was set through the popup editor; updateDefaultForGamma
     * leaves those rows alone, and deleteSelectedRows and the move buttons renumber entries so
     * they keep pointing at the same rows.
     */
    private ArrayList<Integer> mGammaUserChangedRows;
    /**
     * Set when the text editor commits a gamma cell; while true, updateDefaultForGamma no longer
     * overwrites gamma in row 0 in mode index 0.
     */
    private boolean mIsGammaUserChanged=false;
            
    /**
     * Creates the dialog.
     * 
     * @param frame
     */
    public KernelRidgeDlg(JFrame frame) {
        super(frame, false, 
                ProStatsResBundle.getDefaultResourceBundleName(), 
                ProStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_KRR_TITLE"));
        // Centers the dialog on its parent window.
        setLocationRelativeTo(this.getParent());  // center on parent
    }
    
    @Override
    public String getDialogHelpID() {
        return "idh_kernel_ridge";
    }
    
    /**
     * Assembles the command as the main KRR line with the dependent variable, then WITH and the
     * independent variables, then one /KERNEL line per table row, then /CRITERIA, optionally
     * /CROSSVALID and /PRINT, then /PLOT and /SAVE only when their options are set, and finally
     * the terminator.
     */
    @Override
    public String generateSyntax() {
        DialogDataModel mdl = getDialogDataModel();

        // Build the main part of the command string
        StringBuffer sbSyntax = SyntaxUtil.startSyntax();
        sbSyntax.append(SyntaxUtil.getMainCommand("KRR "));
        
        // Dependent variable
        String dependString = mDependentList.getVariablesStringList();
        sbSyntax.append(dependString);

        // Independent variables
        String withString = mIndependentList.getVariablesStringList();
        sbSyntax.append(" WITH ");
        sbSyntax.append(withString);
        sbSyntax.append("\n");
        
        // Kernel options
        String strUserParams = buildKernelSyntax();
        sbSyntax.append(strUserParams);

        // Append criteria options
        StringBuffer criteriaSub = SyntaxUtil.getSubCommand("/CRITERIA ");
        // The timer defaults to "5" when the data model holds no value for this key.
        String timeLimit = mdl.getString("IDS_KRR_TIMELIMIT") != null ? 
                mdl.getString("IDS_KRR_TIMELIMIT") : "5";
        criteriaSub.append("TIMER=").append(timeLimit);
        
        // bmodeIndex is true for mode index 0. bSingleModel is true only in index 1 when the table
        // describes a single model, meaning one row and no list of values. Cross-validation and
        // printing are therefore emitted only in index 1 when there are several rows or some
        // editable cell holds a space-separated list, e.g. one RBF row with ALPHA "0.1 1".
        boolean bmodeIndex = mModeCombo.getSelectedIndex() == 0 ? true: false;
        boolean bSingleModel = bmodeIndex ? false: (this.isSpecialModelSelection() ? true: false); 
        
        if(!bmodeIndex && !bSingleModel) {
            sbSyntax.append("\n");
            // Append crossvalid subcommand
            sbSyntax.append(SyntaxUtil.getSubCommand("/CROSSVALID "));
            String foldNum = mdl.getString("IDS_KRR_CROSSVALID") != null ? 
                    mdl.getString("IDS_KRR_CROSSVALID") : "5";
            sbSyntax.append("NFOLDS=").append(foldNum);
            
            // /CRITERIA as mentioned above
            sbSyntax.append("\n");
            sbSyntax.append(criteriaSub);
            
            // Append print subcommand
            sbSyntax.append("\n");
            sbSyntax.append(SyntaxUtil.getSubCommand("/PRINT "));
            // BEST is the default; VERBOSE is checked after COMPARE, so it wins when both options
            // are set.
            String pritOptionStr="BEST";
            Boolean doPrintModecompare = mdl.getBoolean("IDS_KRR_DISPLAY_COMPARE");
            if (doPrintModecompare != null && doPrintModecompare) {
                pritOptionStr = "COMPARE";
            }
            Boolean doPrintVerbose = mdl.getBoolean("IDS_KRR_DISPLAY_VERBOSE");
            if(doPrintVerbose != null && doPrintVerbose) {
                pritOptionStr = "VERBOSE";
            }
            
            sbSyntax.append(pritOptionStr);
        } else {    // append /CRITERIA subcommand only
            sbSyntax.append("\n");
            sbSyntax.append(criteriaSub);
        }

        // Append plot subcommand
        Boolean doObserved = mdl.getBoolean("IDS_KRR_PLOT_OBSERVED");
        Boolean doResiduals = mdl.getBoolean("IDS_KRR_PLOT_RESIDUAL");
        // OBSERVED and RESIDUAL are joined by a single space only when both are chosen; with
        // neither, no /PLOT line is written.
        if ((doObserved != null && doObserved) || (doResiduals != null && doResiduals)) {
            sbSyntax.append("\n");
            sbSyntax.append(SyntaxUtil.getSubCommand("/PLOT "));
            boolean addspaceFlag = false;
            if (doObserved != null && doObserved) {
                sbSyntax.append("OBSERVED");
                addspaceFlag = true;
            }
            if (doResiduals != null && doResiduals) {
                if (addspaceFlag) {
                    sbSyntax.append(" ");
                }
                sbSyntax.append("RESIDUAL");
            }
        }
        
        // Append save subcomnnad
        String strSave = KernelRidgeOptions.getSaveTableSyntax(mdl);
        // The options class returns an empty string when nothing is to be saved. When it returns
        // text, that text is appended directly after "/SAVE" with no separator added here.
        boolean bSaveTable = (strSave.length() > 0) ? true : false;
        if (bSaveTable) {
            sbSyntax.append("\n");
            sbSyntax.append(SyntaxUtil.getSubCommand("/SAVE"));
            sbSyntax.append(strSave);
        }
 
        sbSyntax.append(SyntaxUtil.terminateSyntax());
        
        return sbSyntax.toString();
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_kernel_ridge";
    }

    /**
     * Clears both target lists before setDefaults, which reloads the source list and rebuilds both
     * modes' saved rows and gamma-edited state from scratch.
     */
    @Override
    public void reset() {
        super.reset();
      
        mIndependentList.removeAll();
        mDependentList.removeAll();
        setDefaults();        
    }
    
    /**
     * Adding independent variables changes the 1/n gamma default, so gamma cells that have not
     * been edited are recomputed; changes to the dependent list only affect OK/Paste.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        if (e.getSource() == mIndependentList.getModel()) {
            mKernelTable.updateDefaultForGamma(null);
        }
        updateOKPaste();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        if (e.getSource() == mIndependentList.getModel()) {
            mKernelTable.updateDefaultForGamma(null);
        }
        updateOKPaste();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        updateOKPaste();
    }
   
    /**
     * initVars must run first, since setDefaults, layout and focus order all use the controls it
     * creates; pack comes last so the preferred sizes set during layout are applied.
     */
    @Override
    protected void init() {
        super.init();
        initVars(); 
        setDefaults();

        // label, list, buttons all in a "paper', i.e. flat panel
        JPanel panel = getViewPanel();
        setupComponents(panel);
        setFocusTraversalPolicy();
        pack();
    }
    
    /**
     * Restores both modes' rows and gamma state, then loads the table for the current combo index.
     * It passes true so the current table is not first written over the restored rows. The item
     * listener is attached only at the end, so combo selection changes before this point do not
     * trigger the save-and-swap.
     */
    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        
        Vector singleVec = (Vector) getDialogDataModel().getObject(KRR_SINGLE_TABLE_DATA_VECTOR_KEY);
        Vector multiVec = (Vector) getDialogDataModel().getObject(KRR_MULTI_TABLE_DATA_VECTOR_KEY);
        if(singleVec != null) {
            mSingleModelTableDataVector = singleVec;
        }
        if(multiVec != null) {
            mMultiModelTableDataVector = multiVec;
        }
        
        // getSafeBoolean may return null, and the instanceof test is false for null, so the flag
        // then keeps its current value.
        Boolean bChanged = this.getDialogDataModel().getSafeBoolean(KRR_SINGLE_GAMMA_CHANGED_KEY);
        if(bChanged instanceof Boolean) {
            mIsGammaUserChanged = bChanged.booleanValue();
        }
        
        ArrayList listChanged = (ArrayList) this.getDialogDataModel().getObject(KRR_MULTI_GAMMA_CHANGED_KEY);
        if(listChanged != null) {
            mGammaUserChangedRows = listChanged;
        }
        this.onModeSelection(true);
        mKernelTable.selectCell(0, 0);
        
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        
        mModeCombo.addItemListener(this);
    }
    
    /**
     * Writes the visible table into the vector of the selected mode, then stores both vectors and
     * the gamma state under the KRR keys for loadDialogState.
     */
    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        
        // save tabel to vector
        DefaultTableModel model = (DefaultTableModel) mKernelTable.getModel();
        // Vector.clone copies only the outer vector, so the stored rows are the row vectors the
        // model holds; loadTable later adds copies of them back.
        Vector vector = model.getDataVector();
        if(mModeCombo.getSelectedIndex() == 0) {
            mSingleModelTableDataVector = (Vector)vector.clone();
        }else {
            mMultiModelTableDataVector = (Vector)vector.clone();
        }
        
        // dialog data model
        DialogDataModel dataModel = this.getDialogDataModel();
        dataModel.putObject(KRR_SINGLE_TABLE_DATA_VECTOR_KEY, mSingleModelTableDataVector);
        dataModel.putObject(KRR_MULTI_TABLE_DATA_VECTOR_KEY, mMultiModelTableDataVector);
        dataModel.putBoolean(KRR_SINGLE_GAMMA_CHANGED_KEY, mIsGammaUserChanged);
        dataModel.putObject(KRR_MULTI_GAMMA_CHANGED_KEY, mGammaUserChangedRows);
    }
    
    /**
     * Only the table is checked here; the variable counts needed to run are enforced by keeping
     * OK/Paste disabled in updateOKPaste.
     */
    @Override
    protected boolean validateDialogDataModel(boolean gatherError) {
        return mKernelTable.validateTable();
    }
    
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel buttonPanel = super.setupOptionsButtonPanel();
        
        // Adds an Options button that opens KernelRidgeOptions, which supplies the timer,
        // cross-validation, print, plot and save values that generateSyntax reads from the data
        // model.
        ToggleButtonAction bottomButtonAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };
        
        JButton optionsButton = new JButton(bottomButtonAction);
        addOptionsPanelButton(buttonPanel, optionsButton);
        
        return buttonPanel;
    }
    
    /**
     * Returns true only when the table has exactly one row and no editable parameter cell splits
     * on spaces into more than one piece, i.e. a single fixed model. Example: "0.1 1 10" splits
     * into three pieces and makes it false. Hidden parameter cells are skipped, so leftover text
     * in them does not count.
     */
    private boolean isSpecialModelSelection() {
        boolean bSelectSingleModel = false;
        boolean bFindSpecialChar = false;
        int rowCount = mKernelTable.getModel().getRowCount();
        DefaultTableModel model = ((DefaultTableModel)mKernelTable.getModel());
        Vector vector = model.getDataVector();
        for(int i=0;i<vector.size(); i++) {
            for(int j=ALPHA_COLUMN;j<=DEGREE_COLUMN;j++) {
                if(mKernelTable.isCellEditable(i, j)
                    && ((String)(((Vector)vector.get(i)).get(j))).split(" ").length > 1) {
                    bFindSpecialChar = true;
                    break;
                }
            }
            if(bFindSpecialChar) {
                break;
            }
        }
        
        bSelectSingleModel = (rowCount == 1) && !bFindSpecialChar;
        return bSelectSingleModel;
    }
    
    /**
     * Writes the table into the outgoing mode's vector in place, by clearing it and refilling it.
     * The vector object stays the same, so a reference already stored in the data model sees the
     * new rows.
     */
    private void saveCurrentTableToVector() {
        Vector vector = mCurrentModeSelectionIndex == 1 ? mMultiModelTableDataVector : mSingleModelTableDataVector;
        DefaultTableModel model = (DefaultTableModel)this.mKernelTable.getModel();
        if(vector != null) {
            vector.removeAllElements();
            vector.addAll((Vector) model.getDataVector().clone());
        }
    }
    
    /**
     * Replaces every model row with a copy of each saved row, so later edits to the table do not
     * change the saved vector. If the saved vector is empty, the table is left as it is.
     */
    private void loadTable(boolean bMulti) { 
        final Vector vector = !bMulti ? mSingleModelTableDataVector : mMultiModelTableDataVector;
        DefaultTableModel model = (DefaultTableModel)this.mKernelTable.getModel();
        
        if(vector != null && vector.size() > 0) {
            model.setRowCount(0);
            for(Iterator iter=vector.iterator(); iter.hasNext();) {
                model.addRow((Vector)((Vector)iter.next()).clone());
            }
        }
    }
    
    private void setFocusTraversalPolicy() {
        // Focus order: source list, dependent arrow and list, independent arrow and list, mode
        // combo, table, the four table buttons, then every JButton in the options panel followed
        // by every JButton in the command panel.
        Vector vector = new Vector();
        vector.add(mSrcVarList);
        vector.add(mDependentArrowButton);
        vector.add(mDependentList);
        vector.add(mIndependentArrowButton);
        vector.add(mIndependentList);
        vector.add(mModeCombo);
        vector.add(mKernelTable);
        vector.add(mAddButton);
        vector.add(mDeleteButton);
        vector.add(mUpArrowButton);
        vector.add(mDownArrowButton);
        int buttonPanelComponentCount = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < buttonPanelComponentCount; i++) {
            Component comp = mOptionButtonPanel.getComponent(i);
            if (comp instanceof JButton) {
                vector.add(comp);
            }
        }

        int cmdPanelComponentCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < cmdPanelComponentCount; i++) {
            Component comp = mCmdButtonPanel.getComponent(i);
            if (comp instanceof JButton) {
                vector.add(comp);
            }
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
}
    
    private void runOptionsSubDialog() {
        // The last argument is true for mode index 0, so the options subdialog can tell which mode
        // is active.
        KernelRidgeOptions subDlg = new KernelRidgeOptions(this, 
                getResString("IDS_KRR_OPTIONS_TITLE"), true, 
                (mModeCombo.getSelectedIndex() == 0) ? true : false);
        runSubDialog(subDlg);
    }

    /**
     * OK/Paste is enabled only with exactly one dependent variable, at least one independent
     * variable, at least one table row, and at least one non-blank cell in the table.
     */
    private void updateOKPaste() {
        boolean enabled = true;
        if (mDependentList.getModel().getSize() != 1) {
            enabled = false;
        }
        else if (mIndependentList.getModel().getSize() < 1) {
            enabled = false;
        }
        else if (mKernelTable.getModel().getRowCount() <= 0) {
            enabled = false;
        }
        else if (mKernelTable.isAllEmpty()) {
            enabled = false; 
        }

        enableOkPaste(enabled);
    }
    
    /**
     * Also called from reset. Setting the combo to index 0 can fire the mode listener, which swaps
     * the table; resetTable then discards both vectors and reseeds the table with the default
     * linear row, so any swap done here has no lasting effect.
     */
    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        
        mModeCombo.setSelectedIndex(0);
        mKernelTable.resetTable();
        enableOkPaste(false);
        mKernelTable.selectCell(0, 0);
    }
    
    /**
     * Stacks the variable panel, a separator and the mode/table panel in one column; only the
     * bottom panel gets vertical weight, so extra height goes to the kernel table.
     */
    private void setupComponents(JPanel panel) {
        JPanel top = getTopPanel();
        JPanel bottom = getBottomPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(gap / 2, 0, gap / 2, 0);
        DialogUtil.addUsingGBL(panel, top, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        Insets separatorInsets = (Insets) insets.clone();
        separatorInsets.top = gap;
        DialogUtil.addUsingGBL(panel, new JSeparator(SwingConstants.HORIZONTAL), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, separatorInsets);

        gbc.weighty = 1;  // allow filler to expand

        DialogUtil.addUsingGBL(panel, bottom, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
   
    }
    
    /**
     * The mode label and combo sit on the first row; the table panel below takes all extra space
     * in both directions.
     */
    private JPanel getBottomPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        JPanel modePanel = new JPanel();
        JLabel label = DialogUtil.createLabel(this, "IDS_KRR_MODE_LABEL");
        label.setLabelFor(mModeCombo);
        modePanel.add(label);
        modePanel.add(mModeCombo);
        DialogUtil.addUsingGBL(panel, modePanel, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
        JPanel tablePanel = createKernelTablePanel();
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        insets = (Insets) insets.clone();
        insets.top = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(panel, tablePanel, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
        return panel;
    }
    
    /**
     * Grid columns: 0 holds the source list spanning rows 1 to 4, 1 holds the arrow buttons, and 2
     * holds the dependent list (row 1) and the independent list (row 3) with their labels above
     * them.
     */
    private JPanel getTopPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        // source list goes from top to bottom of panel
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);

        int minWidth = DialogUtil.getVarListWidth() + 10;  // larger than normal to account for scroll bar
        int minHeight = mSrcVarList.getFixedCellHeight() * 4;
        mSrcVarList.setMinimumSize(new Dimension(minWidth, minHeight));
        
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // labels
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_KRR_SOURCE_LIST_LABEL");
        sourceLabel.setLabelFor(mSrcVarList);
        
        // Add the components to the panel
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, sourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 4, GridBagConstraints.CENTER, null);
        
        // add dependent and arrow buttons
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        JLabel dependentLabel = DialogUtil.createLabel(this, "IDS_DEPENDENT");
        dependentLabel.setLabelFor(mDependentList);
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, dependentLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardControlInsets);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        JScrollPane dependentScroller = new JScrollPane(mDependentList);
        dependentScroller.setPreferredSize(mDependentList.getPreferredSize());
        dependentScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The dependent list takes a single item, so its scroller never shows scroll bars and is
        // sized to the list's preferred size.
        dependentScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        DialogUtil.addUsingGBL(panel, dependentScroller, gbc, 2, 1, 1, 1, GridBagConstraints.NORTH, standardControlInsets);
        
        mDependentArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mDependentList, ButtonOrientation.left);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDependentArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, standardControlInsets);
        
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // independent
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;

        JLabel independentLabel = DialogUtil.createLabel(this, "IDS_REG_LINEAR_INDEPENDENT_LABEL");
        independentLabel.setLabelFor(mIndependentList);
        JScrollPane independentScroller = new JScrollPane(mIndependentList);

        minWidth = DialogUtil.getVarListWidth();

        // 5 is the typical number of independent variables
        // and 2 is a bit enough for focus border

        minHeight = mIndependentList.getFixedCellHeight() * 5 + 2;
        mIndependentList.setMinimumSize(new Dimension(minWidth, minHeight));
        
        independentScroller.setPreferredSize(mIndependentList.getMinimumSize());

        DialogUtil.addUsingGBL(panel, independentLabel, gbc, 2, 2, 1, 1, GridBagConstraints.LINE_START, standardControlInsets);
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, independentScroller, gbc, 2, 3, 1, 1, GridBagConstraints.LINE_START, standardControlInsets);
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
                
        mIndependentArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mIndependentArrowButton.registerVariableList(mIndependentList, ButtonOrientation.left);
        DialogUtil.addUsingGBL(panel, mIndependentArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getArrowButtonInsets());

        return panel;
    }
    
    /**
     * Creates every control and the empty saved-row vectors. The mode combo must be created before
     * KernelTable, because the table's constructor installs cell editors based on the combo's
     * selected index.
     */
    private void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

        // Each target list notifies this dialog of content changes, which drives
        // intervalAdded/intervalRemoved.
        mDependentList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDependentList.setIdentifier("IDS_KRR_DEPENDENT");
        mDependentList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDependentList.addVarFilter(new SpssVarFilter(8, false));
        mDependentList.getModel().addListDataListener(this);

        mIndependentList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mIndependentList.setIdentifier("IDS_KRR_COVARIATES");
        mIndependentList.addVarFilter(new SpssVarFilter(8, false));
        mIndependentList.getModel().addListDataListener(this);
        
        mDependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mDependentArrowButton.registerVariableList(mDependentList, SpssArrowButton.ButtonOrientation.left);      
        
        mIndependentArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mIndependentArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mIndependentArrowButton.registerVariableList(mIndependentList, SpssArrowButton.ButtonOrientation.left); 
        
        String[] modeStrArr = getResStringArray("IDS_KRR_MODE_ARRAY");
        mModeCombo = new JComboBox<String>(modeStrArr);
        mModeCombo.setAction(new ComboboxAction(this, "IDS_KRR_MODE_COMBO"));
   
        String[] tableColumnHeader = new String[] { getResString("IDS_KRR_TBL_KERNEL_COLUMN"),
                getResString("IDS_KRR_TBL_ALPHA_COLUMN"), getResString("IDS_KRR_TBL_GAMMA_COLUMN"),
                getResString("IDS_KRR_TBL_COEFF_COLUMN"), getResString("IDS_KRR_TBL_DEGREE_COLUMN") };
        // The column class is taken from the value in row 0; all rows hold strings, so every
        // column reports String.
        DefaultTableModel defaultModel = new DefaultTableModel(tableColumnHeader, 0) {
            @Override
            public Class<?> getColumnClass(int column) {
                return getValueAt(0, column).getClass();
            }
        };
        mKernelTable = new KernelTable(defaultModel);
        mUpArrowButton = new TableArrowButton(ButtonOrientation.up);
        mDownArrowButton = new TableArrowButton(ButtonOrientation.down);
        mUpArrowButton.registerComponents(mKernelTable, ButtonOrientation.up);
        mDownArrowButton.registerComponents(mKernelTable, ButtonOrientation.down);
        // Add appends an empty row and delete removes the selected rows; both are enabled only in
        // mode index 1.
        mAddButton = new AddDeleteButton(true, "IDS_PLUS_IMAGE");
        mDeleteButton = new AddDeleteButton(false, "IDS_EXCLUDE_IMAGE");
        mAddButton.setPreferredSize(DialogUtil.getArrowButtonSize());
        mDeleteButton.setPreferredSize(DialogUtil.getArrowButtonSize());
        
        // Starts empty; resetTable, called from setDefaults, seeds each with one default row.
        this.mSingleModelTableDataVector = new Vector<Vector<String>>();
        mMultiModelTableDataVector = new Vector<Vector<String>>();
        mGammaUserChangedRows = new ArrayList<Integer>();
    }
    
    /**
     * The table scrolls in column 0 across rows 1 to 4, and the add, delete, up and down buttons
     * stack in column 1 beside it, one per row.
     */
    private JPanel createKernelTablePanel() {
        
        JPanel tablePanel = new JPanel(new GridBagLayout());
        JLabel label = DialogUtil.createLabel(this, "IDS_KRR_MODEL_TABLE_LABEL");
        JScrollPane scrollPane = new JScrollPane(mKernelTable);
        scrollPane.setPreferredSize(new Dimension(600, 100));
        label.setLabelFor(mKernelTable);
        GridBagConstraints gbc = new GridBagConstraints();
        int alignment = GridBagConstraints.FIRST_LINE_START;
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(tablePanel, label, gbc, 0, 0, 1, 1, alignment, insets);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(tablePanel, scrollPane, gbc, 0, 1, 1, 4, alignment, insets);
                
        gbc.weightx = 0;
        // 0 height
        gbc.weighty = 0;
        Insets bkinsets =  (Insets) DialogUtil.getArrowButtonInsets().clone();
        bkinsets.bottom = DialogUtil.getStandardButtonInsets().bottom;
        bkinsets.left = 2;
        bkinsets.right = 3;    // compatible space
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(tablePanel, mAddButton, gbc, 1, 1, 1, 1, alignment, bkinsets);
        insets = new Insets(0, bkinsets.left, bkinsets.bottom, 0);
        DialogUtil.addUsingGBL(tablePanel, mDeleteButton, gbc, 1, 2, 1, 1, alignment, insets);
        DialogUtil.addUsingGBL(tablePanel, mUpArrowButton, gbc, 1, 3, 1, 1, alignment, insets);
        DialogUtil.addUsingGBL(tablePanel, mDownArrowButton, gbc, 1, 4, 1, 1, alignment, insets);

        return tablePanel;
    }
    
    /**
     * Order matters: the outgoing rows are saved using the old mCurrentModeSelectionIndex before
     * the new mode's rows are loaded and the index is updated. Example: switching from 0 to 1
     * stores the visible row as the index-0 rows and shows the index-1 rows. The cell editors are
     * then swapped, and the row buttons are enabled only for index 1.
     */
    private void onModeSelection(final boolean bInit) {
        int index = mModeCombo.getSelectedIndex();
        if(!bInit) {
            saveCurrentTableToVector();
        }
        loadTable(index == 1);
        mKernelTable.refreshCellEditor();
        
        mDeleteButton.setEnabled(index == 1);
        mAddButton.setEnabled(index == 1);
        mDownArrowButton.setEnabled(index == 1);
        mUpArrowButton.setEnabled(index == 1);
        
        mCurrentModeSelectionIndex = index;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // A combo selection change also fires a DESELECTED event for the old item; only SELECTED
        // is handled, so the table is saved and swapped once.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            onModeSelection(false);
        }  
    }
    
    /**
     * Each row becomes "/KERNEL NAME(PARAM=value ...)", with only the editable parameters included
     * and no line break after the last row. Example: an RBF row with alpha "1.0" and gamma "0.5"
     * gives RBF(ALPHA=1.0 GAMMA=0.5). Values are copied as typed, so a list such as "0.1 1"
     * appears as ALPHA=0.1 1.
     */
    private String buildKernelSyntax() {
        StringBuilder sbKernelSyntax = new StringBuilder();
        Vector tblValue = ((DefaultTableModel)mKernelTable.getModel()).getDataVector();
        for(int i = 0; i < tblValue.size(); i++) {
            sbKernelSyntax.append(SyntaxUtil.getSubCommand("/KERNEL "));
            StringBuilder sbValue = new StringBuilder();
            for(int j=KERNEL_COLUMN; j<= DEGREE_COLUMN; j++) {
                if(j == KERNEL_COLUMN) {
                    String strKernel= ((String)((Vector)tblValue.get(i)).get(j));
                    int kernelIdx = Arrays.asList(mKernelNames).indexOf(strKernel);
                    // A kernel name not found in mKernelNames gives index -1, which throws here;
                    // validateTable stops a row with a blank kernel before this point.
                    sbValue.append(KERNEL_NAME_SYNTAX[kernelIdx]);
                    sbValue.append("(");
                }else {
                    if(mKernelTable.isCellEditable(i, j)) {
                        sbValue.append(PARAM_NAME_SYNTAX[j-1]);
                        sbValue.append("=");
                        sbValue.append((String)((Vector)tblValue.get(i)).get(j));
                        sbValue.append(" ");
                    }
                }
                
            }
            
            // trim removes the space left after the last parameter, so the closing parenthesis
            // follows the value directly.
            sbKernelSyntax.append(sbValue.toString().trim());
            sbKernelSyntax.append(")");  
            if(i < (tblValue.size() - 1)) {
                sbKernelSyntax.append("\n");
            }
        }
        
        return sbKernelSyntax.toString();
    }
    
    /**
     * Table whose editable columns depend on each row's kernel name; the kernel column uses a
     * combo editor, and the parameter columns use the text or popup editor chosen by
     * refreshCellEditor.
     */
    class KernelTable extends PlainTable {      
        /**
         * Index 0 holds the text-field editor for mode index 0 and index 1 the popup editor for
         * mode index 1; setupColumns replaces this array.
         */
        private DefaultCellEditor[] mAGCDCellEditors = new DefaultCellEditor[2];
        
        public KernelTable(TableModel defaultModel) {
            super(defaultModel);
            initTable();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Editability follows the kernel currently stored in the row, so choosing a kernel in
            // column 0 changes which parameter cells can be edited or rendered.
            Object kernelName = mKernelTable.getValueAt(row, KERNEL_COLUMN);
            return isColumnEditable(kernelName, column);
        }

        @Override
        public String getToolTipText(MouseEvent e) {
            // A tooltip with the full cell text is returned only when the rendered text is wider
            // than the cell; a RuntimeException while reading or casting the value leaves the tip
            // null.
            String tip = null;
            Point p = e.getPoint();
            int columnIndex = columnAtPoint(p);
            int rowIndex = rowAtPoint(p);

            Component comp = prepareRenderer(getCellRenderer(rowIndex, columnIndex), rowIndex, columnIndex);
            Rectangle cellRect = getCellRect(rowIndex, columnIndex, false);
            try {
                if (comp.getPreferredSize().width > cellRect.width) {
                    tip = UIToolResUtil.addLocale((String)getValueAt(rowIndex, columnIndex));
                }
            } catch (RuntimeException e1) {

            }

            return tip;
        }
        
        /**
         * The kernel column is always editable. A blank or unknown kernel name makes only that
         * column editable; a known name adds the columns from getVisibleColumns, e.g. index 5
         * enables all four parameters.
         */
        boolean isColumnEditable(Object kernelName, int column) {
            int kernelIdx = Arrays.asList(mKernelNames).indexOf(kernelName.toString());
            if(kernelIdx > -1) {
                int[] cols = getVisibleColumns(kernelIdx);
                return column == KERNEL_COLUMN || Arrays.stream(cols).anyMatch(col -> col == column);
            }else {
                return column == KERNEL_COLUMN;  
            }
        }
        
        /**
         * True only when every cell, kernel column included, is blank after trimming. Example: a
         * single row just added with the add button makes this true, which disables OK/Paste.
         */
        boolean isAllEmpty() {
            boolean bAllEmpt = true;
            for(int i=0;i<this.getRowCount();i++) {
                for(int j=0;j<this.getColumnCount();j++) {
                    Object value = this.getValueAt(i, j);
                    if(value.toString().trim().length() > 0) {
                        bAllEmpt = false;
                        break;                        
                    }
                }
            }
            return bAllEmpt;
        }
         
        /**
         * Choosing a kernel fills only the empty, now-editable parameter cells with defaults and
         * keeps values already typed. Example: switching linear (alpha "1.0") to polynomial keeps
         * alpha "1.0" and sets gamma to 1/n, coef0 to "1" and degree to "3". The fills call super,
         * so this kernel branch is not run again.
         */
        @Override
        public void setValueAt(Object aValue, int row, int column) {
            super.setValueAt(aValue, row, column); 
            if(column == KERNEL_COLUMN) {
                for(int i = ALPHA_COLUMN; i <= DEGREE_COLUMN; i++) {
                    if(isCellEditable(row, i) && ((String)this.getValueAt(row, i)).length() == 0) {
                        super.setValueAt(getDefaultValue(aValue, i), row, i);
                    }
                }
                repaint();
            }
        }
        
        /**
         * Index 4 is the linear kernel according to KERNEL_NAME_SYNTAX, which uses alpha only, so
         * the other parameters start blank.
         */
        void addADefaultRow() {
            Object[] newData = new Object[] { mKernelNames[4], "1.0", "", "", "" };    
            ((DefaultTableModel) getModel()).addRow(newData);
            requestFocusInWindow();
        }
        
        /**
         * A blank kernel leaves only the kernel cell editable until a name is chosen, at which
         * point setValueAt fills the parameter defaults; the new row's kernel cell is selected so
         * the user can pick one straight away.
         */
        void addAEmptyRow() {
            Object[] newData = new Object[] { "", "", "", "", "" };    
            ((DefaultTableModel) getModel()).addRow(newData);
            selectCell(mKernelTable.getRowCount()-1, 0);
            requestFocusInWindow();
        }
        
        /**
         * Restores the table to a single default linear row and resets both modes' saved rows to
         * that row as separate vectors, and clears all gamma-edited state.
         */
        void resetTable() {
            clearSelection();
            DefaultTableModel model = (DefaultTableModel) mKernelTable.getModel();
            // Clearing the model's data vector directly fires no removal event; the table is
            // notified by the row insert in addADefaultRow.
            model.getDataVector().removeAllElements();
            mSingleModelTableDataVector.clear();
            mMultiModelTableDataVector.clear();
            mGammaUserChangedRows.clear();
            mIsGammaUserChanged = false;
            
            String[] dftTbl = new String[] {mKernelNames[4], "1.0", "", "", "" };
            mSingleModelTableDataVector.add(new Vector(Arrays.asList(dftTbl)));
            mMultiModelTableDataVector.add(new Vector(Arrays.asList(dftTbl.clone())));
            
            addADefaultRow();
        } 
    
        /**
         * setRowSelectionInterval throws IllegalArgumentException when the row is outside the
         * table, so callers pass an existing row.
         */
        void selectCell(int row, int col) {
            mKernelTable.setRowSelectionInterval(row, row);
            mKernelTable.setColumnSelectionInterval(col, col);            
        }
        
        /**
         * Rows are removed from the highest index down, so the indices of earlier selected rows
         * stay valid. Example: deleting row 1 when rows [1, 3] have a user-set gamma leaves [2].
         */
        void deleteSelectedRows() {
            int[] selectedRows = this.getSelectedRows();
            DefaultTableModel model = (DefaultTableModel) getModel();    
            for (int i = selectedRows.length - 1; i >= 0; i--) {
                model.removeRow(selectedRows[i]);       
                // The deleted row's entries are dropped and entries for rows below it shift up.
                for(int j=mGammaUserChangedRows.size()-1;j>=0;j--) {
                    int changedRow = mGammaUserChangedRows.get(j).intValue();
                    if(changedRow == selectedRows[i]) {
                        mGammaUserChangedRows.remove(j);
                    } else if(changedRow > selectedRows[i]) {
                        mGammaUserChangedRows.set(j, changedRow - 1);
                    }
                }
            };
        }
        
        /**
         * Parameter columns each kernel uses, by position in the kernel name array; any unknown
         * index falls back to alpha only.
         */
        int[] getVisibleColumns(int kernelIdx) {
            int[] visibleColumns = null;
            switch(kernelIdx){
                case 0:    //additive_chi2      Show Alpha
                case 2:    //cosine      Show Alpha
                case 4:  //linear    Show Alpha
                    visibleColumns = new int[] { ALPHA_COLUMN };
                    break;
                case 1: //chi2       Show Alpha & Gamma
                case 3: //laplacian  Show Alpha & Gamma
                case 6:  //RBF        Show Alpha & Gamma
                    visibleColumns = new int[] { ALPHA_COLUMN, GAMMA_COLUMN };
                    break;
                case 5:  //polynominal     Show Alpha & Gamma & Coef0 & Degree
                    visibleColumns = new int[] { ALPHA_COLUMN, GAMMA_COLUMN, COEFF_COLUMN, DEGREE_COLUMN};
                    break;
                case 7:  //Show Alpha & Gamma & Coef0  sigmoid
                    visibleColumns = new int[] { ALPHA_COLUMN, GAMMA_COLUMN, COEFF_COLUMN };
                    break;
                default:
                    visibleColumns = new int[] { ALPHA_COLUMN };
            }
            
            return visibleColumns;
        }
        
        /**
         * Alpha and coef0 default to "1" and degree to "3"; gamma is handled below.
         */
        private String getDefaultValue(Object aValue, int column) {
             String strDefaultVal = "1";
             if (column == DEGREE_COLUMN) {
                 strDefaultVal = "3";     
             } else if (column == GAMMA_COLUMN) {
                 int kernelIdx = Arrays.asList(mKernelNames).indexOf(aValue.toString());
                 int indepCount = mIndependentList.getModel().getSize();
                 // Gamma defaults to 1/number of independent variables with up to 3 decimals and
                 // a dot separator, e.g. 3 variables give "0.333"; with no variables, or for kernels
                 // 0 and 1 (additive chi2 and chi2), it stays "1".
                 if(indepCount > 0) {
                     if((kernelIdx != 0) && (kernelIdx != 1)) {
                         DecimalFormat format = (DecimalFormat)NumberFormat.getInstance(Locale.ROOT);
                         format.setMaximumFractionDigits(3);
                         strDefaultVal = format.format((float)1/indepCount);
                     }
                 }
             }
             
             return strDefaultVal;
        }
        
        /**
         * Collapses unused parameter columns to zero width, and gives a used column the standard
         * widths back only when it is currently collapsed, so a width set by the user is kept.
         */
        private void showOrHideColumns(int kernelIdx) {
            int[] visibleColumns = getVisibleColumns(kernelIdx);
            
            for (int i=ALPHA_COLUMN;i<=DEGREE_COLUMN;i++) {
                boolean bVisible = false;
                for (int val : visibleColumns) {
                    if (i == val) {
                        bVisible = true;
                        break;
                    }
                }
                
                TableColumn col = mKernelTable.getColumnModel().getColumn(i);
                if(!bVisible) {
                    col.setMaxWidth(0);
                    col.setMinWidth(0);
                    col.setPreferredWidth(0);
                }else {
                    if(col.getPreferredWidth() == 0) {
                        col.setMaxWidth(MAX_COLUMN_WIDTH);
                        col.setMinWidth(MIN_COLUMN_WIDTH);
                        col.setPreferredWidth(PREFERRED_COLUMN_WIDTH);
                    }
                }
            }
        }
        
        /**
         * Overwrites gamma with the current default even when the cell is not empty, except where
         * the user has set it. Example: with 4 independent variables, an RBF row that has not been
         * edited gets "0.25", and a chi2 row gets "1".
         */
        void updateDefaultForGamma(Object aItemVal) {
            if(mCurrentModeSelectionIndex == 1) {
                for(int row=0;row<this.getRowCount();row++) {
                    // A kernel just chosen in the combo is passed in because the cell may still
                    // hold the old name; it is applied only to the row being edited in mode 1.
                    Object kernelName = (aItemVal != null && row == getEditingRow()) ? aItemVal :  getValueAt(row, KERNEL_COLUMN);
                    boolean bIsEditable = isColumnEditable(kernelName, GAMMA_COLUMN);
                    boolean bNeedUpdate = true;
                    for(Iterator iter =mGammaUserChangedRows.iterator(); iter.hasNext();) {
                        Integer changeIndex = (Integer) iter.next();
                        if(row == changeIndex.intValue()) {
                            bNeedUpdate = false;
                            break;
                        }
                    }
                    
                    // Rows whose kernel does not use gamma keep their cell unchanged.
                    if(bIsEditable && bNeedUpdate) {
                        super.setValueAt(getDefaultValue(kernelName, GAMMA_COLUMN), row, GAMMA_COLUMN);
                    }
                }
            }else {
                // In mode index 0 only row 0 exists, and it is updated only until its gamma has
                // been committed through the text editor.
                Object kernelName = aItemVal != null ? aItemVal : this.getValueAt(0, KERNEL_COLUMN);
                boolean bIsEditable = isColumnEditable(kernelName, GAMMA_COLUMN); 
                if(bIsEditable && !mIsGammaUserChanged) {
                    super.setValueAt(getDefaultValue(kernelName, GAMMA_COLUMN), 0, GAMMA_COLUMN);
                }
            }
        }
        
        /**
         * Checks only editable cells and only for blank text; the content of a value is not
         * checked here. The first blank cell shows a warning, gets selected and focused, and stops
         * validation with false.
         */
        boolean validateTable() {
            boolean bValid = true;
            DefaultTableModel model = (DefaultTableModel) getModel();
            String msg = null;
            
            for (int row = 0; row < model.getRowCount(); row++) {
                // Only editable cells, including the kernel cell, are checked, so the blank cells
                // of unused parameters do not block OK.
                for (int col = KERNEL_COLUMN; col < model.getColumnCount(); col++) {
                    if(!this.isCellEditable(row, col)) {
                        continue;
                    }
                    String value = (String)model.getValueAt(row, col);
                    if ((value == null) ||(value.length() == 0)) {   // check for empty
                        msg = getResString("ERR_KRR_MSG_EMPTY_VALUE_WARNING");
                    }
                    
                    if(msg != null) {
                        SPSSTextField.showWarningDialog(this, msg, UIToolResUtil.getString("IDS_WARNING_TITLE"));
                        setRowSelectionInterval(row, row);
                        setColumnSelectionInterval(col, col);
                        requestFocus();
                        return false;         // return false regardless
                    }
                }
            }
            return bValid;
        }
        
        private void initTable() {
            // Header columns cannot be reordered, which keeps the model indices used by the column
            // constants lined up with what the user sees; the header renderer adds bidi
            // preparation and left alignment.
            JTableHeader jtableHeader = getTableHeader();
            jtableHeader.setReorderingAllowed(false);
            jtableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                        boolean hasFocus, int row, int column) {

                    JLabel renderer;
                    if(ComponentState.isBtdRtlOrLtr() && value instanceof String && ((String)value).length() > 0) {
                        String btdedStr = ComponentState.prepareStringForBidiRendering((String)value);
                        renderer = (JLabel) super.getTableCellRendererComponent(table, btdedStr, isSelected,
                                hasFocus, row, column);
                    }else {
                        renderer = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                                column);
                    }
                    
                    renderer.setHorizontalAlignment(SwingConstants.LEFT);
                    renderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    renderer.setBackground(table.getTableHeader().getBackground());
                    renderer.setForeground(table.getTableHeader().getForeground());

                    return renderer;
                }
            });
            // Four extra pixels of row height leave room for the combo and text editors inside a
            // cell.
            this.setRowHeight(getRowHeight() + 4);

            this.setAutoscrolls(true);
            this.setCellSelectionEnabled(true);
            this.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                this.setGridColor(this.getGridColor().darker());
            }

            jtableHeader.setResizingAllowed(true);
            setupColumns();
            refreshCellEditor();
        }
        
        private void setupColumns() {
            
            // The kernel column gets a combo editor listing the localized kernel names.
            // mKernelNames is first loaded here, so anything that reads it depends on KernelTable
            // having been constructed in initVars.
            TableColumn tbc = columnModel.getColumn(0);
            tbc.setPreferredWidth(PREFERRED_COLUMN_WIDTH);
            tbc.setMinWidth(70);

            // editor for combo
            mKernelNames = getResStringArray("IDS_KRR_KERNEL_NAME_ARRAY");
            DefaultCellEditor kernelNameCellEditor = new DefaultCellEditor(new KernelCombo(mKernelNames)); 
            tbc.setCellEditor(kernelNameCellEditor);

            // renderer for Alpha, Gamma, Coeff, Degree
            TableValueRenderer tableValueRenderer = new TableValueRenderer();       
            // One renderer is shared by all four parameter columns; the editors are only created
            // here, and refreshCellEditor installs one of them on each parameter column.
            mAGCDCellEditors = new DefaultCellEditor[2];
            mAGCDCellEditors[0] = new TblValueCellEditor(new FloatTextField());
            mAGCDCellEditors[1] = new TablePopupEditor();
            for(int colIndex=ALPHA_COLUMN; colIndex <= DEGREE_COLUMN; colIndex++) {
                TableColumn tblColumn = columnModel.getColumn(colIndex);
                tblColumn.setCellRenderer(tableValueRenderer);
                tblColumn.setPreferredWidth(PREFERRED_COLUMN_WIDTH);
                tblColumn.setMinWidth(PREFERRED_COLUMN_WIDTH - 20);
            }
        }
        
        private void refreshCellEditor() {
            // Mode index 0 uses the double-click text editor and any other index uses the popup
            // editor.
            int index = mModeCombo.getSelectedIndex() == 0 ? 0 : 1;
            for(int colIndex=ALPHA_COLUMN; colIndex<=DEGREE_COLUMN; colIndex++) {
                columnModel.getColumn(colIndex).setCellEditor(this.mAGCDCellEditors[index]);
            }
        }
    } 
    
    class KernelCombo extends JComboBox<String> {
        /**
         * While the combo is editing, the cell still holds the old kernel, so the newly selected
         * item is passed on to compute the gamma default for the edited row.
         */
        KernelCombo(String[] items) {
            super(items);
            this.addItemListener(event -> {
                if(event.getStateChange() == ItemEvent.SELECTED) {
                    mKernelTable.updateDefaultForGamma(event.getItem());
                    updateOKPaste();
                }
            });
        }
    }
    
    /**
     * Renders parameter cells; cells not used by the row's kernel show no text, are drawn disabled
     * and, when not selected, get a light gray background.
     */
    static class TableValueRenderer extends JLabel implements TableCellRenderer {
        public TableValueRenderer() {
            setOpaque(true);
            setHorizontalAlignment(LEADING);
            setFocusable(true);
        }
        
        /**
         * Only String values replace the label text; a focused cell gets the look-and-feel focus
         * border, and other cells get a small empty border as padding.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (null == table)
                return this;

            if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                setBorder(new EmptyBorder(1, 2, 1, 2));
            }
             
            // don't render text for disabled cells
            boolean isCellEditable = table.isCellEditable(row, column);            
            if (obj instanceof String) {
                String text = UIToolResUtil.addLocale((String) obj);
                setText(isCellEditable ? text : "");
            }
            
            if (isSelected) {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            } else {
                setBackground(isCellEditable ? table.getBackground() : Color.lightGray);
                setForeground(table.getForeground());
            }

            setEnabled(table.isEnabled() && isCellEditable);
            setFont(table.getFont());

            return this;
        }
        
        /**
         * With bidi rendering on, non-empty text is prepared before display; other text is set
         * unchanged.
         */
        @Override
        public void setText(String text) {
            if(CommonState.isBtdRtlOrLtr() && text != null && text.length() > 0) {
                super.setText(CommonState.prepareStringForBidiRendering(text));
            }else {
                super.setText(text);
            }
        }
        
    }
    
    /**
     * Text editor for mode index 0; editing starts on a double click, and the column being edited
     * is remembered so that reading a gamma value sets mIsGammaUserChanged.
     */
    class TblValueCellEditor extends UIToolDialogUtil.TableValueCellEditor {
        private int mTheCol;
        
        public TblValueCellEditor(JTextField tf) {
            super(tf);
            this.setClickCountToStart(2);
        }

        @Override
        public Object getCellEditorValue() {
            // Any read of the editor value for the gamma column sets the flag, including a commit
            // that leaves the text as it was.
            if(mTheCol == GAMMA_COLUMN) {
                mIsGammaUserChanged = true;
            }            
            return ((JTextField) getComponent()).getText();
        }
        
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                int rowIndex, int colIndex) {
            
            Component comp = super.getTableCellEditorComponent(table, value, isSelected, rowIndex, colIndex);
            this.mTheCol = colIndex;
            return comp;
        }
    }
    
    /**
     * Editor for mode index 1: the cell field is read-only and unfocusable, and the real editing
     * happens in a KernelParamsSubDlg popup.
     */
    class TablePopupEditor extends DefaultCellEditor implements TableCellEditor {
        private KernelParamsSubDlg popup;
        private JTextField mField;
        private String currentText = "";
        private int theRow;
        private int theCol;
        
        public TablePopupEditor() {
            super(new JTextField());
            this.mField = (JTextField)this.getComponent();
            this.mField.setFocusable(false);
            this.mField.setEditable(false);
        }
        
        /**
         * Takes the popup's text only when its continue button was pressed; otherwise the text
         * captured when editing began is returned, leaving the cell unchanged. A committed gamma
         * also records the row so default updates skip it.
         */
        @Override
        public Object getCellEditorValue() {
            if(popup.wasContinuePressed()) {
                currentText = popup.getCurrentCellText();
                if(theCol == GAMMA_COLUMN) {
                    mGammaUserChangedRows.add(theRow);
                }
            }
            return currentText;
        }
        
        /**
         * The popup is opened later through invokeLater, after the table has installed the editor.
         * fireEditingStopped runs after setVisible returns and makes the table read
         * getCellEditorValue. currentText is set below before that runnable runs, so the popup
         * starts with the cell's value.
         */
        @Override
        public Component getTableCellEditorComponent(JTable table, Object obj, boolean isSelected, int row, int column) {
            if(mModeCombo.getSelectedIndex() == 1) {
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {                        
                        theRow = row;
                        theCol = column;
                        
                        KernelParamsSubDlg popup = getPopup();
                        popup.setCurrentCellText(currentText);
                        popup.setVisible(true);
                        fireEditingStopped();
                    }
                });
            }
            
            currentText = obj.toString();
            this.mField.setText(currentText);         
            return mField;
        }
        
        /**
         * The popup is created on first use and reused for later edits.
         */
        private KernelParamsSubDlg getPopup() {
            if(this.popup == null) {
                popup = new KernelParamsSubDlg(KernelRidgeDlg.this, getResString("IDS_KRR_KERNEL_PARAMS_TITLE"));                            
            }
            return popup;
        }
    }
    
    /**
     * Moves the selected table rows up or down by one; the direction comes from the orientation
     * given to the constructor.
     */
    class TableArrowButton extends ComponentsArrowButton {
        public TableArrowButton(ButtonOrientation bo) {
            super(bo);
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            if(this.mArrowOrientation == ButtonOrientation.up) {
                moveUpwards();
            }else {
                moveDownwards();
            }
        }
        
        /**
         * Move selected item upwards
         */
        private void moveUpwards() {
            this.moveRowBy(-1);
        }
        
        /**
         * Move selected item down wards
         */
        private void moveDownwards() {
            this.moveRowBy(1);
        }
        
        /**
         * Only the first selected row is checked against the table bounds before the block is
         * moved. The gamma-edited indices are then updated, the selection follows the moved rows,
         * and column 1 is selected.
         */
        private void moveRowBy(final int offset) {
            JComponent scrComp = this.getSrcHolderComponent();           
            if(scrComp instanceof JTable) {
                JTable table = (JTable)scrComp;
                DefaultTableModel model = (DefaultTableModel)table.getModel();
                int[] selectRows = table.getSelectedRows();
                if(selectRows.length == 0) {
                    return;
                }
                int targetRow = selectRows[0] + offset;
                int rowCount = model.getRowCount();
                if(targetRow < 0 || targetRow >= rowCount) {
                    return;
                }
                
                model.moveRow(selectRows[0], selectRows[selectRows.length - 1],
                        selectRows[0] + offset);
                updateGammaColumnChangedRows(selectRows[0], offset);
                table.setRowSelectionInterval(selectRows[0] + offset,
                        selectRows[selectRows.length - 1] + offset);
                table.setColumnSelectionInterval(1, 1);
                table.requestFocusInWindow();
            }
        }
        
        /**
         * Moving a row swaps it with its neighbor, so the moved row's entry shifts by offset and
         * the neighbor's entry shifts the other way. Example: moving row 2 up turns entry 2 into 1
         * and entry 1 into 2; other entries are unchanged.
         */
        private void updateGammaColumnChangedRows(int fromRow, int offset) {
            for(int i=0;i<mGammaUserChangedRows.size();i++) {
                int index = mGammaUserChangedRows.get(i).intValue();
                if(fromRow == index) { // the moved row
                    mGammaUserChangedRows.set(i, index + offset);
                }else if((index > fromRow && (index - fromRow == 1) && offset == 1)  || 
                    (index < fromRow && (fromRow - index == 1) && offset == -1)){ // move after/before the changed row            
                    mGammaUserChangedRows.set(i, index - offset);
                }
            }
        }
    }
    
    /**
     * The action adds an empty row or deletes the selected rows, then re-checks OK/Paste. The icon
     * comes from the common dialog resources; the rollover version is scaled one pixel larger and
     * the pressed version one pixel smaller, both from the icon height.
     */
    class AddDeleteButton extends JButton {
        public AddDeleteButton(boolean bAddButton,final String key) {
            this.setAction(new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if(bAddButton) {
                        mKernelTable.addAEmptyRow();
                    }
                    else {
                        mKernelTable.deleteSelectedRows(); 
                    }
                    updateOKPaste();
                }
            });
            
            String imgName = ResUtil.getCommonDlgString(key);
            ImageIcon imgIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(imgName));
            this.setIcon(imgIcon);
            
            final Image rolloverImg = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() + 1, imgIcon.getIconHeight() + 1, Image.SCALE_SMOOTH);
            this.setRolloverIcon(new ImageIcon(rolloverImg));
            
            final Image pressedImg = imgIcon.getImage().getScaledInstance(imgIcon.getIconHeight() - 1, imgIcon.getIconHeight() - 1, Image.SCALE_SMOOTH);
            this.setPressedIcon(new ImageIcon(pressedImg));
        }
    }
}
