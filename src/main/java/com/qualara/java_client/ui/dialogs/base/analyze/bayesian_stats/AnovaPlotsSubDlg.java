/*
 * Builds a sub-dialog in which each category of every factor variable from the parent scan dialog
 * becomes a table row with a plot check box, plus a check box for variance of error terms. The
 * constructor builds the layout, resets the defaults and sets the focus order. saveState stores
 * the factor list and the table's row vector in the DialogDataModel, and loadState reloads the
 * table from that vector. The static getPlotsSyntax later reads the stored vector and boolean to
 * build a /PLOT subcommand, or returns an empty string when the Bayes factor option is on.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class AnovaPlotsSubDlg extends BaseSubDialog {
	// Constants
	private static final String ANOVA_PLOTS_TABLE_VECTOR_KEY = "IDS_ANOVA_PLOTS_TABLE_VECTOR_KEY";
	/**
	 * Key under which saveState stores the factor variables as a var array.
	 */
	public static final String ANOVA_PLOTS_FACTOR_VAR_ARRAY_KEY = "ANOVA_PLOTS_FACTOR_VAR_ARRAY_KEY";
	
	// Controls
	private JLabel mPlotCatsTableLabel;
    /**
     * Rows are {category String, Boolean plotted}, with column 0 for the category and column 1 for
     * the check box.
     */
    private BayesianBaseDlg.BaseTable mPlotCatsTable;
    private JCheckBox mVarianceETCheck;
    
    // Member vars
    private boolean mIsBayesFactorSelected;
    private VarListModel mFactorsModel;
    private ScanBaseDlg mScanBaseDlg;
    private Vector mPlotVector;

    public AnovaPlotsSubDlg(BaseProcedureDialog parentDlg, String dialogName,
    						boolean isBayesFactorSelected,
    						VarListModel factorsModel) {
    	super(parentDlg, dialogName, true);
    	mIsBayesFactorSelected = isBayesFactorSelected;
    	mFactorsModel = factorsModel;
   		// The parent must be a ScanBaseDlg, or this cast throws; it supplies the scanned variables
   		// and their category lists when the table is built.
   		mScanBaseDlg = (ScanBaseDlg)mParentDlg;
   		// setupPanel must run before setDefaults, because setDefaults enables the label and table
   		// that setupPanel creates.
   		setupPanel(getViewPanel());
   		setDefaults();
   		pack();
   		setFocusTraversalPolicy();
   		setLocationRelativeTo(parentDlg);
    }
    
    public String getDialogHelpID() {
    	return "idh_bayesian_anova_plots";
    }
    
    protected void init() {
    	super.init();
    	initVars();
    }
    
    protected void initVars() {
    	// The check box has to exist before setupPanel lays it out and setDefaults clears it.
    	mVarianceETCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_ONEWAY_ANOVA_PLOTS_VARIANCE_ERROR_TERMS"));
    }
    
    protected void loadState(DialogDataModel ddm) {
    	super.loadState(ddm);
    	// The stored vector replaces the current one, and the table is reloaded only when both it
    	// and the vector exist.
    	mPlotVector = (Vector)ddm.getObject(ANOVA_PLOTS_TABLE_VECTOR_KEY);
    	if (mPlotVector != null && mPlotCatsTable != null) {
    		mPlotCatsTable.reloadTable(mPlotVector);
    	}
    }
    
    protected boolean saveState(DialogDataModel ddm) {
    	// Save out the factors model
    	ddm.putVarArray(ANOVA_PLOTS_FACTOR_VAR_ARRAY_KEY, BULRPriorsSubDlg.getVarArray(mFactorsModel));
   		
    	// Save factors and categories table to model
   		if (mPlotCatsTable != null) {
    		DefaultTableModel tModel = (DefaultTableModel)mPlotCatsTable.getModel(); 
    		// getDataVector gives the model's own Vector of row Vectors, which
    		// getPlotTableSyntaxValues reads back as {category, Boolean} pairs.
    		mPlotVector = tModel.getDataVector();
    		ddm.putObject(ANOVA_PLOTS_TABLE_VECTOR_KEY, mPlotVector);
    	}
    	return super.saveState(ddm);
    }
    
    private JPanel createPlotTablePanel() {
		JPanel tablePanel = new JPanel(new BorderLayout());
	    mPlotCatsTableLabel = DialogUtil.createLabel(this, "IDS_ONEWAY_ANOVA_PLOTS_TABLE_LABEL");
	    String[] colNames = getResStringArray("IDS_ONEWAY_ANOVA_PLOTS_COLUMN_NAMES");
		DefaultTableModel tModel = new DefaultTableModel(colNames, 0) {
	        public Class getColumnClass(int column){
	            // The column class is taken from the first row, so column 1 reports Boolean and
	            // JTable draws and edits it as a check box.
	            return getValueAt(0, column).getClass();
	        }
		};
		mPlotCatsTable = new PlotsTable(tModel);
		mPlotCatsTableLabel.setLabelFor(mPlotCatsTable);
		
	    // Factors model
		ArrayList factors = new ArrayList();
    	// A null factors model gives an empty table.
    	if (mFactorsModel != null) {
	    	int numFactors = mFactorsModel.getSize();
	    	for (int i=0; i<numFactors; i++) {
	    		factors.add(mFactorsModel.getElementAt(i));
	    	}
	    }
    	Iterator factIt = factors.iterator();
    	while (factIt.hasNext()) {
			ISpssVariable var = (ISpssVariable)factIt.next();
			// Rows follow the factor-list order, with each factor's categories in the order that
			// getCatsList returns them.
			ScannedVariable scannedVar = mScanBaseDlg.findScannedVariable(var);
	        ArrayList catList = mScanBaseDlg.getCatsList(scannedVar);
	        Iterator catIt = catList.iterator();
	        while(catIt.hasNext()){
            	String currentCat = (String)catIt.next();
            	// Every category starts unplotted.
            	Object rowVect[] = {currentCat, Boolean.valueOf(false)};
            	tModel.addRow(rowVect);
            }
	    }
		
		JScrollPane tableScrollPane = new JScrollPane(mPlotCatsTable);
        Dimension tableDim = new Dimension(200,200);
        tableScrollPane.setPreferredSize(tableDim);
        
        // Label the table
    	mPlotCatsTableLabel.setLabelFor(mPlotCatsTable);
		tablePanel.add(mPlotCatsTableLabel, BorderLayout.NORTH);
		tablePanel.add(tableScrollPane, BorderLayout.CENTER);
		
		// The first row is selected only when rows exist, so an empty table gets no selection.
		if (mPlotCatsTable.getRowCount() > 0) {
			mPlotCatsTable.setRowSelectionInterval(0, 0);
		}
		return tablePanel;
	}
    
	public static String getPlotsSyntax(DialogDataModel ddm, boolean isBayesFactorSelected) {
    	StringBuffer plotsSS = new StringBuffer();
    	
    	// With the Bayes factor option on, no /PLOT subcommand is written at all.
    	if (isBayesFactorSelected) {
    		return "";
    	}
    	
    	plotsSS.append("\n");
    	plotsSS.append(SyntaxUtil.getSubCommand("/PLOT"));
    	
		// ERRORVAR defaults to FALSE when the data model has no value under the check box's key.
		Boolean varianceErrorT = false;
    	if (ddm.containsBooleanKey("IDS_ONEWAY_ANOVA_PLOTS_VARIANCE_ERROR_TERMS")) {
    		varianceErrorT = ddm.getBoolean("IDS_ONEWAY_ANOVA_PLOTS_VARIANCE_ERROR_TERMS").booleanValue();
    	}
    	
    	String plotTableSyntax = getPlotTableSyntaxValues(ddm);
    	// MEANS is omitted when no checked row yields a value; ERRORVAR is always written.
    	if (plotTableSyntax.length() > 0) {
    		plotsSS.append(" MEANS=").append(plotTableSyntax);
    	}
	    // For example, with two checked rows "A:1" and "A:2" and the check box set, this produces
	    // "/PLOT MEANS=1 2 ERRORVAR=TRUE" after the subcommand prefix.
	    plotsSS.append(" ERRORVAR=").append(varianceErrorT.booleanValue() ? "TRUE" : "FALSE");
    	
    	return plotsSS.toString();
    }
    
    private static String getPlotTableSyntaxValues(DialogDataModel ddm) {
    	Vector plotVector = (Vector)ddm.getObject(ANOVA_PLOTS_TABLE_VECTOR_KEY);
    	// The key is absent until saveState has run with a built table.
    	if (plotVector == null) {
    		return "";
    	}
    	
    	StringBuffer sb = new StringBuffer();
    	for (int i=0; i<plotVector.size(); i++) {
    		Vector rowVector = (Vector)plotVector.get(i);
    		Boolean isPlotted = (Boolean)rowVector.get(1);
    		if (isPlotted.booleanValue()) {
    			String category = (String)rowVector.get(0);
    			// Only the text after the last colon is emitted, so "Group:3" gives "3" and a
    			// category without a colon adds nothing.
    			int index = category.lastIndexOf(':');
    			if (index > -1) {
    				String boundValue = category.substring(index+1);
    				sb.append(boundValue);
    			}
    		}
    		// The separator is appended after every row, and the final trim removes the trailing
    		// one.
    		sb.append(" ");
    	}
    	
    	return sb.toString().trim();
    }
    
    private void setDefaults() {
    	mVarianceETCheck.setSelected(false);
    	
    	// All of the plot controls are disabled while the Bayes factor option is selected,
    	// matching getPlotsSyntax, which then writes nothing.
    	boolean enabled = !mIsBayesFactorSelected;
    	mPlotCatsTableLabel.setEnabled(enabled);
    	mPlotCatsTable.setEnabled(enabled);
    	mVarianceETCheck.setEnabled(enabled);
    	
    	// Any held row vector is emptied in place, so the same Vector object stays referenced.
    	if (mPlotVector != null) {
    		if (mPlotVector.size() > 0) {
    			mPlotVector.clear();
    		}
    	}
    }
    
    private void setupPanel(JPanel panel) {
    	GridBagConstraints gbc = new GridBagConstraints();
    	
    	// Plot Table
    	JPanel labeledTable = createPlotTablePanel();
    	
    	// Layout
    	Insets leftBlockInsets = DialogUtil.getStandardControlInsets();
    	
    	gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;    	
        gbc.weighty = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The table panel sits in grid row 0 and the check box in row 1, both anchored to the
        // top-left and filling horizontally.
        DialogUtil.addUsingGBL(panel, labeledTable, gbc, 0, 0, 1, 1, anchor, leftBlockInsets);
        DialogUtil.addUsingGBL(panel, mVarianceETCheck, gbc, 0, 1, 1, 1, anchor, leftBlockInsets);
    }
    
    private void setFocusTraversalPolicy() {
        Vector compOrder = new Vector();
        compOrder.add(mPlotCatsTable);
        compOrder.add(mVarianceETCheck);
 
        // Add in the command buttons
        int numButtons = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<numButtons; i++) {
        	compOrder.add(mCmdButtonPanel.getComponent(i));
        }
        // This call goes to the inherited setter with a policy argument, not to this no-argument
        // method. Focus moves from the table to the check box and then through the command buttons
        // in panel order.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compOrder, false));
    }
    
    /** Table for driving ANOVA Plots sub dialog 
     */
    class PlotsTable extends BayesianBaseDlg.BaseTable {
    
        PlotsTable(TableModel model) {
            super(model);
            setupColumns();            
            
            JTableHeader header = getTableHeader();
            // Column reordering is blocked because the renderers and isCellEditable depend on the
            // check box staying at index 1.
            header.setReorderingAllowed(false);
            // header cells are drawn like the table header, with bidi-prepared text
            header.setDefaultRenderer(new DefaultTableCellRenderer() {
                public Component getTableCellRendererComponent(JTable _table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                	// Without a table there is no header to copy colours from, so the renderer
                	// returns itself unchanged.
                	if(null == _table) {
                		return this;
                	}
                    
                    JLabel label = null;
                    // Bidi preparation applies only to non-empty String headers when
                    // ComponentState reports that mode; other values pass through as given.
                    if(ComponentState.isBtdRtlOrLtr() && null != value && value instanceof String && ((String)value).length() > 0) {
                        String strValue = (String)value;
                        strValue = ComponentState.prepareStringForBidiRendering(strValue);
                        label = (JLabel)super.getTableCellRendererComponent(_table, strValue, isSelected, hasFocus, row, column);
                    } else {
                        label = (JLabel)super.getTableCellRendererComponent(_table, value, isSelected, hasFocus, row, column);
                    }
                    
                    // The check box header is centred over its column, and the category header is
                    // left-aligned.
                    if(column == 1) {
                        label.setHorizontalAlignment(SwingConstants.CENTER);
                    } else {  
                        label.setHorizontalAlignment(SwingConstants.LEFT);
                    }
                    
                    label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    label.setBackground(_table.getTableHeader().getBackground());
                    label.setForeground(_table.getTableHeader().getForeground());  
                    
                    return label;
                }
            });
        }
        
        /**
         * @see javax.swing.JTable#isCellEditable(int, int)
         */
        public boolean isCellEditable(int row, int column) {
            // Only the check box column can be edited, and only while the Bayes factor option is
            // off, so category names stay read-only.
            return (!mIsBayesFactorSelected && column == 1);
        }
        
        private void setupColumns() {
            // Variable Columm
            TableColumn tc = columnModel.getColumn(0);
            // Category cells are drawn by VarLabelRenderer, and column 1 by CheckBoxCellRenderer.
            tc.setCellRenderer(new BayesianBaseDlg.VarLabelRenderer());
            tc.setPreferredWidth(50);
            tc.setMinWidth(40);
            
            // Check box column
            tc = columnModel.getColumn(1);
            tc.setCellRenderer(new BayesianBaseDlg.CheckBoxCellRenderer());
            // The check box column cannot shrink below its preferred 50 pixels, while the category
            // column can narrow to 40.
            tc.setPreferredWidth(50);
            tc.setMinWidth(50); 
        }
    }
}
