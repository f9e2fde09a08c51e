/*
 * Collects one prediction value per regressor for a Bayesian linear regression and turns the
 * stored values into a PREDICT subcommand. The table lists each variable from the factor and
 * covariate models, factors first, next to an editable value column. saveState stores the table's
 * rows in the dialog model under one key. loadState rebuilds the rows for the current variables
 * and keeps stored values matched by name. getPredictDlgSyntax later reads the stored rows without
 * the dialog and emits values only for variables still in either list. Continue is allowed when
 * every value is filled or every value is empty.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * <code>BULRPredictSubDlg</code>
 * This dialog for the regressor values used for prediction
 * in Bayesian Linear Regression
 *
 */
public class BULRPredictSubDlg extends BaseSubDialog {

/** Vector Key for regression table status */
    private static final String BULR_PREDICT_TABLE_VECTOR_KEY = "IDS_BULR_PREDICT_TABLE_VECTOR";


    private JLabel mTableLabel;
    private JButton mTableResetButton;
    private RegressorTable mRegressorTable;

    protected VarListModel mFactorsModel;
    protected VarListModel mCovModel;
    /**
     * Each row is a two-element Vector holding the variable and then its value string; the same
     * object is written to and read back from the dialog model.
     */
    private Vector mRegressorVector; // Regressors Table status
    private ScanBaseDlg mScanBaseDlg;

    /**
     * @param parent <code>BaseProcedureDialog</code>
     * @param title String
     * @param factorsModel variables for regression
     * @param covariatesModel Covariates for regression
     */
    public BULRPredictSubDlg(BaseProcedureDialog parent, String title, VarListModel factorsModel, VarListModel covariatesModel) {
        // setupPanel relies on mTableResetButton, which initVars creates through init(), so it can
        // only run after the super call; pack follows setupPanel so the size reflects the 300 by
        // 200 scroller.
        super(parent, title, true);
        mFactorsModel = factorsModel;
        mCovModel = covariatesModel;
        // The parent must be a ScanBaseDlg; any other BaseProcedureDialog makes this cast throw
        // ClassCastException.
        mScanBaseDlg = (ScanBaseDlg)mParentDlg;
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
        setDefaults();
        setLocationRelativeTo(parent);
    }


    /**
     * overriden method to return help id for this
     * subdialog
     * @return String Help Id for dialog doc
     */
    @Override
	public String getDialogHelpID() {
        return "idh_bayesian_linear_predict";
    }


    /**
     * This creates the part of the syntax resulting from this subdialog.
     * @param model Dialog Model
     * @param factorsModel VarListModel containing factors
     * @param covariatesModel VarListModel containing covariates
     * @return String PREDICT subcommand syntax
     */
    public static String getPredictDlgSyntax(DialogDataModel model, VarListModel factorsModel, VarListModel covariatesModel) {
        StringBuffer syntax = new StringBuffer();
        StringBuffer regrssorSyntax = new StringBuffer();
        // The rows come from the model rather than a live table, so syntax can be built after the
        // dialog has closed; a null or empty vector yields no PREDICT text at all.
        Vector regressors = ( Vector )model.getObject( BULR_PREDICT_TABLE_VECTOR_KEY );
        Vector row = null;
        String sRegressor = null;
        if( ( regressors == null ) || ( 0 == regressors.size() ) )
            return "";

        // A row is skipped when its variable has left both lists or its value is empty; for rows
        // (x,"1.5") and (y,"2") with both variables listed, the result is a newline, the PREDICT
        // subcommand and " REGRESSORS=1.5 2".
        for( int i = 0; i < regressors.size(); i ++ ) {
            row = ( Vector ) regressors.get( i );
            if( isInTargetList( ( SpssVariable )row.get( 0 ), factorsModel, covariatesModel ) ) {
                sRegressor = ( String )row.get( 1 );
                if( ( sRegressor != null ) && ( sRegressor.length() > 0 ) ) {
                    regrssorSyntax.append( sRegressor );
                    if( i < regressors.size() - 1 ) {
                        regrssorSyntax.append( " ");
                    }
                }
            }
        }
        // When no value survives the filter nothing is emitted, which matches the all-empty table
        // that validateTable accepts.
        if( regrssorSyntax.length() > 0 ) {
            syntax.append( "\n" );
            syntax.append( SyntaxUtil.getSubCommand( "/PREDICT") );
            syntax.append( " REGRESSORS=" ).append( regrssorSyntax );
        }
        return syntax.toString();
    }


    /**********************************************************
     * check if var is in the target list
     * @param val Spssvariable
     * @param factorsModel VarListModel
     * @param covariatesModel VarListModel
     * @return boolean
     *********************************************************/
    public static boolean isInTargetList( SpssVariable val, VarListModel factorsModel, VarListModel covariatesModel) {
        int i;
        ISpssVariable var = null;
        boolean bInList = false;

        // Matching uses the variable name only, so a different variable object with the same name
        // counts as present; the covariate loop runs even after a factor match, and the result is
        // true if either list holds the name.
        for( i = 0; i < factorsModel.getSize(); i ++ ) {
            var = factorsModel.getElementAt( i );
            if( val.getName().equals( var.getName() ) ) {
                bInList = true;
                break;
            }
        }

        for( i = 0; i < covariatesModel.getSize(); i ++ ) {
            var = covariatesModel.getElementAt( i );
            if( val.getName().equals( var.getName() ) ) {
                bInList = true;
                break;
            }
        }

        return bInList;
    }

    @Override
    protected void init() {
        // super.init() runs first, then initVars builds the reset button that
        // createRegressorTablePanel later lays out.
        super.init();
        initVars();
    }

    private void setFocusTraversalPolicy() {
        Vector fpVector = new Vector(2);

        // Focus moves from the table straight to the command buttons, in the order they sit in
        // their panel.
        fpVector.add( mRegressorTable);

        int numComps = mCmdButtonPanel.getComponentCount();
        for ( int i = 0; i < numComps; i++) {
            fpVector.add( mCmdButtonPanel.getComponent(i));
        }
        DialogFocusTraversalPolicy fp =    new DialogFocusTraversalPolicy( fpVector, false);
        setFocusTraversalPolicy( fp);

    }

    private void setupPanel(JPanel mainPanel) {
        mainPanel.setLayout(new BorderLayout());
        mainPanel.add( createRegressorTablePanel(), BorderLayout.CENTER);
    }


    /**
     * Initialize vars
     */
    protected void initVars() {
        // Pressing the button blanks every value cell through onResetButton.
        ToggleButtonAction resetAction= new ToggleButtonAction(this, "IDS_BULR_PRIORS_RESET", "IDK_BULR_PRIORS_MEAN_RESET_KEY") {
            public void actionPerformed(ActionEvent ae) {
                onResetButton();
            }
        };
        mTableResetButton = new JButton( resetAction );
    }

    @Override
    protected void loadState(DialogDataModel model) {
        mRegressorVector = ( Vector ) model.getObject( BULR_PREDICT_TABLE_VECTOR_KEY );
        super.loadState(model);
        // The table is reloaded with one row per current variable, keeping stored values matched
        // by name; with nothing stored every value starts empty.
        mRegressorTable.reloadTable( mergeStoredRows( mRegressorVector ) );
    }

    /**
     * For stored [(age,"30")] and current variables [age, income], the result is [(age,"30"),
     * (income,"")]; stored rows whose variable is no longer listed are dropped, so the table
     * always gets one row per current variable, in getVariables order.
     */
    private Vector mergeStoredRows( Vector stored ) {
        // A null stored vector, as before anything was saved, gives every row an empty value.
        if( stored == null )
            stored = new Vector();
        Vector rows = new Vector();
        for( ISpssVariable var : getVariables() ) {
            String value = "";
            for( Object o : stored ) {
                Vector old = ( Vector ) o;
                if( var.getName().equals( ( ( ISpssVariable ) old.get( 0 ) ).getName() ) ) {
                    value = ( String ) old.get( 1 );
                    break;
                }
            }
            Vector row = new Vector();
            row.add( var );
            row.add( value );
            rows.add( row );
        }
        return rows;
    }

    @Override
    protected boolean saveState(DialogDataModel model) {
        if( mRegressorTable != null ) {
            // The DefaultTableModel's own row vector is stored directly, so the model holds the
            // rows the table edits, in the [variable, value] shape that getPredictDlgSyntax and
            // mergeStoredRows read.
            mRegressorVector = ((DefaultTableModel)mRegressorTable.getModel()).getDataVector();
            model.putObject( BULR_PREDICT_TABLE_VECTOR_KEY, mRegressorVector );
        }

        return super.saveState(model);
    }

    @Override
    public boolean continuePressed() {
	    // A disabled table is never checked; otherwise validateTable(false) warns about the first
	    // empty cell and keeps the dialog open.
	    if( !mRegressorTable.isEnabled() || mRegressorTable.validateTable( false ) ) {
		    return true;
	    }
	  return false;
    }

    private void onResetButton() {
        // Clearing every value leaves the table all-empty, which validateTable accepts and which
        // makes getPredictDlgSyntax emit no PREDICT text.
        for( int i = 0; i < mRegressorTable.getRowCount(); i ++ ) {
            mRegressorTable.setValueAt( "", i, 1 );
        }
    }

    private void setDefaults() {
        if( mRegressorVector != null )
            mRegressorVector.clear();
    }


    private JPanel createRegressorTablePanel() {
        String[] sCols = getResStringArray( "IDS_BULR_PREDICT_TABLE_COL_NAMES");

        JPanel regressorPanel = new JPanel( new GridBagLayout());
        mTableLabel = DialogUtil.createLabel( this, "IDS_BULR_PREDICT_TABLE_LABEL" );
        DefaultTableModel tableModel = new DefaultTableModel(sCols, 0) {
           @Override
		public Class getColumnClass(int column) {
                // A column's class is that of its first-row value, so column 0 reports the
                // variable's class and column 1 reports String, and the table picks renderers and
                // editors by those types.
                return getValueAt(0, column).getClass();
            }
        };

        ArrayList<ISpssVariable> vars = getVariables();
        // Each row starts with the variable and an empty value; loadState later replaces these
        // rows with the merged stored values.
        for( int i = 0; i < vars.size(); i ++ ) {
            Object[] data = new Object[2];
            data[0] = vars.get( i );
            data[1] = "";
            tableModel.addRow( data );
        }
        mRegressorTable = new RegressorTable( tableModel );
        JScrollPane scroller = new JScrollPane( mRegressorTable );
        scroller.setPreferredSize( new Dimension( 300, 200 ) );

        mTableLabel.setLabelFor(mRegressorTable);

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        gbc.weightx = 1.0;
        // The label fills row 0; the scroller sits at (0,1) and takes all extra width and height,
        // with the reset button to its right at (1,1) at its natural width.
        DialogUtil.addUsingGBL( regressorPanel, mTableLabel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST , stdInsets);

        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL( regressorPanel, mTableResetButton, gbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST , stdInsets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL( regressorPanel, scroller, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST , stdInsets);
        return regressorPanel;
    }

    /**
     * get list of factors and covariates
     * @return ArrayList
     */
    private ArrayList<ISpssVariable> getVariables() {
        // Factors come before covariates and a null model is skipped; a variable in both models
        // appears twice.
        ArrayList<ISpssVariable> vars = new ArrayList<ISpssVariable>();
        int size;

        if( mFactorsModel != null ) {
            size = mFactorsModel.getSize();
            for( int i = 0; i < size; i ++ ) {
                vars.add( mFactorsModel.getElementAt( i ) );
            }
        }

        if( mCovModel != null ) {
            size = mCovModel.getSize();
            for( int i = 0; i < size; i ++ ) {
                vars.add( mCovModel.getElementAt( i ) );
            }
        }

        return vars;
    }

    class RegressorTable extends BayesianBaseDlg.BaseTable {

        RegressorTable(TableModel model) {
            super(model);
            setupColumns();
        }

        @Override
		public boolean isCellEditable(int row, int col) {
            // Only the value column is editable; the variable column is for display.
            return( col == 1 );
        }


        @Override
		public TableCellEditor getCellEditor(int row, int col) {
            // The editor follows the row's variable: a string-format variable gets a plain text
            // editor, and any other variable gets a float editor built with NaN bounds; a new
            // editor is made on each call.
            Object value = getValueAt( row, 0 );
            TableCellEditor cellEditor = null;
			if( value instanceof ISpssVariable ) {
				if (((ISpssVariable) value).getFormat().getFormatType().isStringFormat()) {
					cellEditor = new BayesianBaseDlg.BaseValueCellEditor(new StringTextField());
				} else {
					cellEditor = new BayesianBaseDlg.FloatValueCellEditor(Double.NaN, Double.NaN, false);
				}
			} else if( value instanceof String ) {
                    cellEditor = new BayesianBaseDlg.BaseValueCellEditor( new StringTextField());
			}
            return cellEditor;
        }

        /**
         * Check if there is cell with empty value
         * @return boolean true if the table is valid
         */
        @Override
		protected boolean validateTable( boolean bSuppressDialog ) {
            String msg = null;
            // A table with no values at all is valid, meaning no prediction is requested.
            if( isAllEmpty() ) {
                return true;
            }

            // For values "1.2" and "", the loop flags row 1, selects its value cell and returns
            // false; with bSuppressDialog true, the warning, selection and focus change are
            // skipped but the result is the same.
            for( int i = 0; i < getRowCount(); i ++ ) {
                String value = ( String )getValueAt( i, 1 );
                if( 0 == value.length() ) {
                   msg = getResString( "ERR_MSG_EMPTY_VALUE_WARNING" );
                }

                if( msg != null ) {
                    if(!bSuppressDialog)
                    {
                        SPSSTextField.showWarningDialog( this, msg, UIToolResUtil.getString( "IDS_WARNING_TITLE" ) );
                        setRowSelectionInterval( i, i);
                        setColumnSelectionInterval( 1, 1 );
                        requestFocus();
                    }
                    break;
                }
            }
            return( msg == null );
        }

        /**
         * all cells are empty
         * @return boolean
         */
        private boolean isAllEmpty() {
            boolean bEmpty = true;

            for( int i = 0; i < getRowCount(); i ++ ) {
                String value = ( String )getValueAt( i, 1 );
                if( 0 < value.length() ) {
                   bEmpty = false;
                   break;
                }
            }
            return bEmpty;
        }

        /**
         * set up column properties
         */
        private void setupColumns() {
            TableColumn column;
            // Without columns there is nothing to configure, and getColumn would fail.
            if(columnModel.getColumnCount() == 0)
            {
                return;
            }

            column = columnModel.getColumn(0);
            // Column 0 shows the variable through the label renderer and column 1 shows the value
            // through the value renderer; the minimum widths keep both readable when the dialog
            // shrinks.
            column.setCellRenderer( new BayesianBaseDlg.VarLabelRenderer( true ) );

            column.setPreferredWidth(100);
            column.setMinWidth(60);

            BayesianBaseDlg.ValueRenderer valRend = new BayesianBaseDlg.ValueRenderer();

            column = columnModel.getColumn(1);
            column.setCellRenderer( valRend );
            column.setPreferredWidth(100);
            column.setMinWidth(40);

        }
    }
}
