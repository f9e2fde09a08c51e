/*
 * Builds the Save tab of the generalized linear model dialogs, where the user picks which computed
 * values to keep as new dataset variables, names them, and sets a category count for some rows.
 * The tab runs in one of two modes: `mGLM` true builds the fourteen-row GLM table, false the
 * eight-row GEE table, and both the keyword arrays and the row-index constants rely on that fixed
 * row order. Each time the tab comes forward, `aboutToShowTab` reads the distribution and model
 * type from the parent's type-of-model tab. `updateSaveTab` then restores the stored rows, enables
 * or disables them and relabels them for cumulative models. Before the procedure runs,
 * `isValidate` checks the checked rows, and `getSaveTabSyntax` and `getDeleteVarsSyntax` turn them
 * into command text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.EventObject;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**  The subdialog that contains the Save Tab for GLM and GEE procedures.
 *
 * This tab gets constructed either with GLM dialog (mGLM true) or GEE dialog (mGLM false).
 */
public class SaveTab extends BaseProcedureTab{


	/**
	 * Compared against the distribution index reported by the type-of-model tab; 0 is treated as
	 * binomial and 3 as multinomial when rows are enabled.
	 */
	private final int DISTRIBUTION_BINOMIAL_INDEX = 0;
	private final int DISTRIBUTION_MULTINOMIAL_INDEX = 3;
    /**
     * Used in two roles: as a row index, where row 3 is the predicted-category item enabled only
     * for certain models, and as a column index, where column 3 holds the number of categories
     * that `isValidate` checks.
     */
    private final int SAVE_ITEM_IDX = 3;
    /* following indices describe diagnostic values that set disabled in ordinal and multinomial models. */
    private final int COOKS_DISTANCE_IDX = 6;
    /**
     * Row indices of the GLM table layout built in `getSaveTableModel`; `updateSaveTab` disables
     * these rows for ordinal logistic, ordinal probit and multinomial models.
     */
    private final int LEVERAGE_VAL_IDX = 7;
    private final int RAW_RESID_IDX = 8;
    private final int PEARSON_RESID_IDX = 9;
    private final int STD_PEARSON_RESID_IDX = 10;
    private final int DEV_RESID_IDX = 11;
    private final int STD_DEV_RESID_IDX = 12;
    private final int LIKE_RESID_IDX = 13;

    /**
     * The GEE table has no Cook's distance or leverage rows, so its raw and Pearson residual rows
     * sit at 6 and 7 instead of 8 and 9.
     */
    private final int GEE_RAW_RESID_IDX = 6;
    private final int GEE_PEARSON_RESID_IDX = 7;

    /* default and disabled values for the number of categories */
	private final String DEFAULT_CATEGORIES = "25";
    /**
     * Category count that every row is created with; `setTableItemInfo` replaces it with
     * `DEFAULT_CATEGORIES` whenever it relabels a row.
     */
    public static final String DISABLED_CATEGORIES = "-1";


	// member vars
	private PlainTable mSaveTable;
	/**
	 * The two radio buttons share `mRadioButtonGrp`, so exactly one is selected. Add is the
	 * default set by `setDefaults`, and Replace makes `getDeleteVarsSyntax` emit a delete command.
	 */
	private JRadioButton mAddRadio;
	private JRadioButton mReplaceRadio;
	private SpssButtonGroup mRadioButtonGrp;
    private SaveTableModel mSaveTableModel;
    /**
     * Fixed for the tab's lifetime by the constructor; it decides the row set, the keyword array,
     * the help ID and which parent dialog class `mParent` is cast to.
     */
    private boolean mGLM = false;

	// Keywords of the /SAVE subcommand, one per table row
	private String[] saveSyntaxGLM = {"MEANPRED", "CIMEANPREDL", "CIMEANPREDU", "PREDVAL",
			"XBPRED", "XBSTDERROR", "COOK", "LEVERAGE",
			"RESID", "PEARSONRESID", "STDPEARSONRESID", "DEVIANCERESID", "STDDEVIANCERESID", "LIKELIHOODRESID"};
	/**
	 * GEE keywords in GEE row order. Entry i must describe row i of the GEE table, because
	 * `getSaveTabSyntax` indexes this array by row number.
	 */
	private String[] saveSyntaxGEE = {"MEANPRED", "CIMEANPREDL", "CIMEANPREDU", "PREDVAL",
			"XBPRED", "XBSTDERROR", "RESID", "PEARSONRESID"};
	

	//////////////////////////////////////////////////////////////////////////////
	//////                          static strings                   /////////////
	//////////////////////////////////////////////////////////////////////////////
	static final String ADD_SUFFIX_RADIO_BUTTON_KEY = "IDS_GLM_SAVE_ADD_SUFFIX_RADIO";
	/**
	 * Resource keys handed to `ToggleButtonAction` for the two radio buttons' labels.
	 */
	static final String REPLACE_EXISTING_VARIABLE_RADIO_BUTTON_KEY = "IDS_GLM_SAVE_REPLACE_EXISTING_VAR_RADIO";
	
	// column index for checking.
	static final int VAR_ROOT_COL_IND = 2;    

	/** 
	 * SaveTab constructor. Should be called by the containing dialog.
	 * @param  parent is the parent dialog of GLM or GEE.
	 * @param  bGLM  if True tab contains diagnostics needed for GLM
	 * else GEE is specified.
	 */
	public SaveTab(BaseTabbedDialog parent, boolean bGLM) 
	{
		// `initialize` reads `mGLM` while it builds the table, so the flag must be set before that
		// call.
		super(parent, true);
        mGLM = bGLM;
        initialize();
	}

    @Override
    public String getDialogHelpID() {
        // The help topic depends only on the mode: GLM keeps this ID and GEE switches to its own.
        String idh = "idh_idd_genlin_save";
        if(!mGLM)
            idh = "idh_idd_gee_save";
        return idh;
    }

	// creates delete command from table values
	public String getDeleteVarsSyntax() {
		// Returns an empty string unless Replace is selected and at least one checked, enabled row
		// names a variable that already exists in the active dataset.
		StringBuffer str = new StringBuffer();
		if (mReplaceRadio.isSelected()){
			// loop through table looking for selected vars to delete from active dataset.
			LocallyUniqueId adsid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(adsid);
			SaveTableModel stm = (SaveTableModel)mSaveTable.getModel();
			Vector vec = new Vector();
			for (int row=0;row<stm.getRowCount();row++) {
				SaveTableItem sti = (SaveTableItem)stm.getValue(row);
				// Only rows that are both checked and enabled count; a checked row that was later
				// disabled by a model change is ignored here, as in `getSaveTabSyntax` and
				// `isValidate`.
				if (sti.getSave() && sti.isEnabled()) {
                    String sname = sti.getVariableName();
					// check for existence of var name in active dataset
					int index = dataSrc.findVarIndex(sname);
					if (index > -1 )
						vec.add(sname);
				}
			}
			// build str for delete cmd
			if (vec.size()>0) {
				// With two existing names the result is "DELETE VARIABLES  MeanPredicted
				// PredictedValue.": the prefix ends in a space and each name adds another before
				// it.
				str.append("DELETE VARIABLES ");
				for (String s:(Vector<String>)vec)
					str.append(" ").append(s);
				str.append(".");
			}
		}
		return str.toString();
	}

	// Generates command text for "/save" part of SAVE sub command (GLM or GEE procedures) 
	public String getSaveTabSyntax() {
		// Works from the model currently installed in the table, which after `updateSaveTab` may
		// be the restored copy rather than `mSaveTableModel`.
		SaveTableModel stm = (SaveTableModel)(mSaveTable.getModel());
		StringBuffer str = new StringBuffer();
		for (int row=0;row<stm.getRowCount();row++) {
			SaveTableItem sti = (SaveTableItem)stm.getValue(row);
			// Row numbers pick the keyword, so the table's row order must stay aligned with
			// `saveSyntaxGLM` or `saveSyntaxGEE`.
			if (sti.getSave() && sti.isEnabled()) {
				if (mGLM) 
					str.append(" ").append(saveSyntaxGLM[row]);
				else
					str.append(" ").append(saveSyntaxGEE[row]);

				// The category count is written only for rows whose categories are enabled. Under
				// the shown code those are rows 0, 1, 2, 4 and 5 when a cumulative model is
				// selected.
				String catNum = sti.getNumCategories();
				String cats = "";
				if (sti.getCatsEnabled())
					cats = ":"+catNum;
                // A user-changed name is always written along with any categories. For example,
                // row 0 renamed to "P" with "25" categories gives " MEANPRED(P:25)". The default
                // name with categories gives " MEANPRED(:25)", and the default name without
                // categories gives " MEANPRED".
                String s = sti.getVariableName();
                if (!s.equals(sti.getDefaultVariableName()))
                    str.append("("+s+cats+")");
                // default name: only the number of categories goes in parens
                else if (cats.length() > 0)
                    str.append("("+cats+")");

            }

		}
		
		// Add SAVE subcommand with '/' separation of pieces.
		if(str.length()!= 0) {
			// The subcommand prefix is added only when at least one keyword was written; with
			// nothing checked the method returns an empty string.
			str.insert(0, SyntaxUtil.getSubCommand("/SAVE"));
		}
		return str.toString();
	}
			


	/**  Put model back to original state */
	public void reset(){
		// `setDefaults` selects Add again, and a newly built default model discards all checks,
		// renamed variables and category counts.
		super.reset();
		setDefaults();
        // Replacing the field also changes the fallback `updateSaveTab` uses when the dialog data
        // model holds no stored rows.
        mSaveTableModel = getSaveTableModel();
           // we need to get the data back in.
		mSaveTable.setModel(mSaveTableModel);
        fitTableToTab();
	}

    @Override
	public boolean validateTab(){
		// Delegates to `isValidate`, which may show dialogs and change the radio selection as a
		// side effect.
		boolean bValid = isValidate();
		return bValid;
	}

	/**
	 * Checks each checked, enabled row in order and stops at the first illegal name, duplicate
	 * name or bad category count. In each of those cases it warns, moves the focus to the cell and
	 * returns false. Names that already exist in the dataset under Add are gathered instead, and
	 * the user is asked once at the end.
	 */
	public boolean isValidate () {
		boolean bValid = true;
		SaveTableModel stm = (SaveTableModel) mSaveTable.getModel();
		
		// Remembers the cell of the first existing-name conflict, so that declining the final
		// prompt puts the user there.
		int firstI = -1;
		int firstJ = -1;
		StringBuffer strBuff = new StringBuffer("");
		try {
			// Collects names of all checked, enabled rows seen so far. This makes the duplicate
			// test catch a name that repeats an earlier row's name.
			Vector vec = new Vector();	
			int rowCount = mSaveTable.getModel().getRowCount();

			for (int i=0; i<rowCount; i++) {
				SaveTableItem sti = (SaveTableItem)stm.getValue(i);
				
				// Unchecked or disabled rows are skipped entirely, so their names and counts are
				// never validated and can hold anything.
				if (sti.getSave() && sti.isEnabled())
				{

					// Loop through columns
				    for (int j=0; j<mSaveTable.getModel().getColumnCount(); j++) 
				    {
				    	// Variable name column
				    	if (j==VAR_ROOT_COL_IND)
				    	{
					           // stop cell editing if active. Requires a selected cell.
				           	TableCellEditor bce = mSaveTable.getCellEditor();
				           	// Commits any edit in progress, so the value read from the model below
				           	// is the text the user just typed and not the value from before
				           	// editing.
				           	if (bce != null) {
					              	bce.stopCellEditing();
					              	mSaveTable.getSelectionModel().clearSelection();
				           	}
				        	// `toString` is applied to the cell value; a null there throws, and
				        	// the outer catch turns that into the generic invalid-value message.
				        	String str = mSaveTable.getModel().getValueAt(i,j).toString();
				        	
				        	// Check for LEGAL name
				        	boolean bLegal = isLegalValue(str) ;
				        	// `isLegalValue` has already shown its own warning when the name is
				        	// illegal, so only the selection moves here.
				        	if (!bLegal)
				        	{
				        		changeSelection(i, j);				        	
				        		return false;
				        	}
				        	
				        	// Check for any duplicate item also present in the same column
				        	vec.add(str);
				        	// The current name is added before the check, so the test fails as
				        	// soon as this row repeats any earlier checked row's name.
				        	boolean bDupItemAlreadyInCol = isDuplicateValue(vec);
				        	if (bDupItemAlreadyInCol)
				        	{
								SpssAlertOptionPane.showWarningMessageDialog(mParent,
										getResString("ERR_GLM_SAVE_DUPLICATE_VALUE_MSG"),
										VersionInfo.getAppVersionString());
								changeSelection(i, j);				        	
				        		return false;
				        	}  
				        	
				        	// If 'Add' radio is selected check if entered value exists in dataset
				        	if (mAddRadio.isSelected()){
				        		// Default names are never checked against the dataset under Add;
				        		// only names the user changed can produce the existing-variable
				        		// prompt.
				        		if (!str.equals(sti.getDefaultVariableName())) {
				        			// A conflict is not an immediate failure: the name is appended
				        			// on its own line to `strBuff` for the confirmation message,
				        			// and validation of the remaining rows continues.
				        			boolean bExists = existsInDataset(str);
				        			if (bExists) 
				        			{
				        				strBuff.append(str).append("\n");
				        				bValid = false;
				        				if (firstI == -1)
				        				{
				        					firstI = i;
				        					firstJ = j;
				        				}
				        			}
				        			
				        		}
				        	}
				    	}
				    	else if (j==SAVE_ITEM_IDX)
				    	{
				    		// Number of categories column
						           // stop cell editing if active. Requires a selected cell.
					           	TableCellEditor bce = mSaveTable.getCellEditor();
					           	if (bce != null) {
						              	bce.stopCellEditing();
						              	mSaveTable.getSelectionModel().clearSelection();
					           	}
					           	// The count is checked only where categories are enabled, so the
					           	// "-1" that rows start with never triggers this check.
					           	if (sti.getCatsEnabled())
					           	{
			        				String str = mSaveTable.getModel().getValueAt(i,j).toString();
			        				// The text must parse as an integer of at least 1. For example
			        				// "0", "-3", "2.5" and "" all show the same
			        				// number-of-categories warning and stop validation.
			        				try {
			        					Integer catNum = new Integer(str);
			        					// Values too large for an int fail parsing and reach the
			        					// `NumberFormatException` branch below rather than this
			        					// range test.
			        					if (catNum.intValue() < 1)
			        					{
			        						SpssAlertOptionPane.showWarningMessageDialog(mParent, 
			        								getResString("ERR_GLM_SAVE_NUM_CATEGORIES_ERR_MSG"),
			        								VersionInfo.getAppVersionString());
			        						changeSelection(i, j);				        	
			        						return false;			    				                					
			        					}

			        				}
			        				catch (NumberFormatException nfe)
			        				{
			        					SpssAlertOptionPane.showWarningMessageDialog(mParent, 
			        							getResString("ERR_GLM_SAVE_NUM_CATEGORIES_ERR_MSG"),
			        							VersionInfo.getAppVersionString());
			        					changeSelection(i, j);				        	
			        					return false;			    				                					
			        				}
					           	}
				    			
				    	}
						
				    } // End j loop through columns
				} // End if any save is true
			}     // end i loop through rows

		}
		catch(Exception ex){
			// Any other exception during the scan shows a general invalid-value message and marks
			// the tab invalid; the existing-name prompt below can still run afterwards.
			SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_GLM_SAVE_VALID_VALUE_MSG"),
					VersionInfo.getAppVersionString());
			bValid = false;
		}
		// With `strBuff` holding "Pred\nResid\n", the resource message is formatted with that list
		// and offered as a yes/no question.
		if (strBuff.toString().length() > 0)
		{
			String message = String.format(getResString("ERR_GLM_SAVE_EXISTING_VAR_NAME_MSG"), strBuff.toString());
			int opt = SpssAlertOptionPane.showConfirmDialog(mParent, message,
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.YES_NO_OPTION);
			// Yes switches the tab to Replace, so `getDeleteVarsSyntax` will remove those existing
			// variables before the save recreates them.
			if (opt == SpssAlertOptionPane.YES_OPTION)
			{
				mReplaceRadio.setSelected(true);
				bValid = true;
			}
			else {
				// No leaves Add selected and sends the user to the first conflicting name cell so
				// they can rename it.
				changeSelection(firstI, firstJ);				        	
				return false;					
			}
		}

		return bValid;
	}

	// enable/disable items according to distribution type
	public void updateSaveTab(int distType, String modelType) {
		// Called with the type-of-model tab's current selections each time this tab is shown. It
		// restores the rows, sets each row's enabled state for the distribution and model type,
		// and then relabels rows for cumulative models.
		BaseTabbedDialog parent = (BaseTabbedDialog)mParent;
		DialogDataModel dm = parent.getDialogDataModel();
		if (dm != null) {
			// set models from what's in stored data
			SaveTableModel stm = null;
			// Reads the rows stored by `saveTabState` under the same key; the two methods must
			// keep using identical keys.
			SerializableObject[] sob = dm.getSerializableArray("IDS_GLM_SAVE_TABLE_MODEL");
			if (sob != null) {
				Vector newVec = new Vector();
				// Each stored item is cloned so the table edits its own copies; elements that are
				// not `SaveTableItem` are dropped, and an item that fails to clone is skipped.
				for (final SerializableObject ob: sob) {
					try {
						if (ob instanceof SaveTableItem)
							newVec.add(((SaveTableItem)ob).clone());
					} catch (CloneNotSupportedException cne) {}
				}
				// A stored array always produces a model, even an empty one; only when nothing is
				// stored does the default model built at construction or reset get used.
				stm = new SaveTableModel(newVec, mSaveTable, mGLM);
			}
			// last resort, use default.
			if (stm == null)
				stm = mSaveTableModel;

			if (stm != null){
				// The predicted-category row is enabled for distribution index 0 or 3, or for any
				// of the five listed model-type keys; the key comparison ignores case.
				int idx = SAVE_ITEM_IDX;
				// Only enable the predicted category item for binomial or multinomial distributions,
				// Ordinal Logistic, Ordinal Probit, Binary Logistic, Binary Probit, or Interval Censored.
				// Otherwise disable it
				if( distType == DISTRIBUTION_BINOMIAL_INDEX ||
						distType == DISTRIBUTION_MULTINOMIAL_INDEX ||
						modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC")||
						modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT")||
						modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC") ||
						modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_BIN_PROBIT") ||
	                    modelType.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL") ) {
	                // Enable
	                enableItem(stm, idx, true);
				}
				else {
	                // Disabled
					enableItem(stm, idx, false);
				}

	            // Leverage Value and Cook's Distance, only for GLM procedures,
	            // and Raw Residual, Pearson Residual
				enableItem(stm, COOKS_DISTANCE_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));
				// In GEE mode rows 6 and 7 are first disabled by the Cook's-distance and leverage
				// calls above. The raw and Pearson residual calls below then run later, so their
				// states win for those rows.
				enableItem(stm, LEVERAGE_VAL_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));
				// Raw and Pearson residuals exist in both modes; the mode picks their row index,
				// and they are disabled only for ordinal logistic, ordinal probit or multinomial
				// models.
				enableItem(stm, (mGLM ? RAW_RESID_IDX : GEE_RAW_RESID_IDX), !isOrdLogisticProbitMultinomial(distType, modelType));
				enableItem(stm, (mGLM ? PEARSON_RESID_IDX : GEE_PEARSON_RESID_IDX), !isOrdLogisticProbitMultinomial(distType, modelType));
	            // For Std. Pearson Residual, Dev. Residual, Std. Dev. Residual, and Likelihood of Residual, only for GLM procedures
				enableItem(stm, STD_PEARSON_RESID_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));
				// In GEE mode these GLM-only rows (10 to 13) lie past the eight GEE rows;
				// `enableItem` only writes a trace message if the model returns null for such a
				// row.
				enableItem(stm, DEV_RESID_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));
				enableItem(stm, STD_DEV_RESID_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));
				enableItem(stm, LIKE_RESID_IDX, (mGLM && !isOrdLogisticProbitMultinomial(distType, modelType)));

				// Installing the model makes the table show the restored items with their new
				// enabled states.
				mSaveTable.setModel(stm);
			}
			// Update names and number of categories from what's set visible.
	        updateGridContents(stm);
		}
		// Column widths are reapplied because installing a new model can rebuild the table's
		// columns.
		fitTableToTab();

	}

    /**
     * Utility for setting state of an item.
     * @param model table model holding the item
     * @param idx row of the item
     * @param enbl new enabled state
     */
    private void enableItem(SaveTableModel model, int idx, boolean enbl) {
		// The row index must match the table layout built by `getSaveTableModel`; a missing item
		// changes nothing and only produces a trace message.
		SaveTableItem  sti = (SaveTableItem)model.getValue(idx);
		if (sti != null)
			sti.setEnabled(enbl);
		else {
            // Logged rather than thrown, so a row missing from a shorter layout does not stop the
            // remaining updates.
            TraceSettings.trace1("Missing model item in SaveTab", TraceSettings.TRACE_GENERAL);
        }
	}

    /***
     * Returns True if procedure contained in the tab has an ordinal logistic, probit or multinomial
     * model.
     * The caller could be either the GLM or GEE dialog.
     * @param distType selected distribution index
     * @param typeOfModel selected model type key
     * @return  Value of logical statement.
     */
    private boolean isOrdLogisticProbitMultinomial(int distType, String typeOfModel) {
        // Distribution index 3 alone is enough, whatever the model type; the model-type keys
        // compare without regard to case.
        return (distType == DISTRIBUTION_MULTINOMIAL_INDEX ||
                typeOfModel.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC") ||
			    typeOfModel.equalsIgnoreCase("IDS_GLM_TYPEOFMODEL_ORD_PROBIT"));
    }

    /**
     *   Utility updates the names and options of the table cell according to # categories.
     *
     */
    private void updateGridContents(SaveTableModel stm) {
        // Casting `mParent` by `mGLM` relies on the tab being built with the flag that matches the
        // dialog that owns it. The other class would fail the cast.
        boolean bCumPred = false;
        /* update names if multinomial or ordinal is selected */
        if (mGLM)
            bCumPred = (((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isMultinomialSelected() ||
                        ((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isOrdinalLogisticSelected() ||
                        ((GeneralizedLinearModelsDlg) mParent).mTypeOfModelTab.isOrdinalProbitSelected() );
        else
            bCumPred = (((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isMultinomialSelected() ||
                        ((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isOrdinalLogisticSelected() ||
                        ((GeneralizedEstimatingEquationsDlg) mParent).mTypeOfModelTab.isOrdinalProbitSelected() );

        // For multinomial or ordinal models, rows 0 to 2 become cumulative predicted probability
        // and its interval bounds, and rows 0, 1, 2, 4 and 5 take a category count. Row 3 is left
        // untouched in both branches.
        if (bCumPred)
        {
            setTableItemInfo(stm, 0, "IDS_GLM_SAVE_CUM_PRED_PROBABILITY", "IDS_GLM_SAVE_CUM_PRED_PROBABILITY_VARNAME", true);
            setTableItemInfo(stm, 1, "IDS_GLM_SAVE_CI_CUM_PRED_LOWER", "IDS_GLM_SAVE_CI_CUM_PRED_LOWER_VARNAME", true);
            setTableItemInfo(stm, 2, "IDS_GLM_SAVE_CI_CUM_PRED_UPPER", "IDS_GLM_SAVE_CI_CUM_PRED_UPPER_VARNAME", true);
            setTableItemInfo(stm, 4, "IDS_GLM_SAVE_XB_PREDICTED_ITEM", "IDS_GLM_SAVE_XB_PREDICTED_VARNAME", true);
            setTableItemInfo(stm, 5, "IDS_GLM_SAVE_XB_STDERROR_ITEM", "IDS_GLM_SAVE_XB_STDERROR_VARNAME", true);
        }
        else
        {  // this allows changing back from previous selection and changes only the names.
            setTableItemInfo(stm, 0, "IDS_GLM_SAVE_MEAN_PREDICTED_ITEM", "IDS_GLM_SAVE_MEAN_PREDICTED_VARNAME", false);
            setTableItemInfo(stm, 1, "IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_ITEM", "IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_VARNAME", false);
            setTableItemInfo(stm, 2, "IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_ITEM", "IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_VARNAME", false);
            setTableItemInfo(stm, 4, "IDS_GLM_SAVE_XB_PREDICTED_ITEM", "IDS_GLM_SAVE_XB_PREDICTED_VARNAME", false);
            setTableItemInfo(stm, 5, "IDS_GLM_SAVE_XB_STDERROR_ITEM", "IDS_GLM_SAVE_XB_STDERROR_VARNAME", false);
        }

    }

    /**
     *   Utility for setting or resetting table cell contents
     * @param stm table model
     * @param idx row to update
     * @param strItemKey resource key of the item text
     * @param strNameKey resource key of the default variable name
     * @param enableCats whether the number of categories is enabled
     */
    private void setTableItemInfo(SaveTableModel stm, int idx, String strItemKey, String strNameKey, boolean enableCats) {
        // Rows past the end of the model are skipped, so a short restored model is tolerated.
        if (stm != null && stm.getSize() > idx) {
            SaveTableItem sti =  (SaveTableItem)stm.getValue(idx);
            sti.setItemToSave(getResString(strItemKey));
            // Only a name still equal to the old default follows the new default. For example, a
            // row named "MeanPredicted" switches to the cumulative name, while a user-typed
            // "MyPred" is kept.
            if (sti.getVariableName().equals(sti.getDefaultVariableName()))
                sti.setVariableName(getResString(strNameKey));
            // The default is updated after the comparison above; reversing these two steps would
            // make every custom name look like a default and lose the relabeling.
            sti.setDefaultVariableName(getResString(strNameKey));
            sti.setCatsEnabled(enableCats);
            // Both the initial "-1" and an existing "25" become "25", while a user-entered count
            // such as "10" survives relabeling in either direction.
            if (sti.getNumCategories().equals(DEFAULT_CATEGORIES) || sti.getNumCategories().equals(DISABLED_CATEGORIES))
                sti.setNumCategories(DEFAULT_CATEGORIES);
        }
    }
    @Override
    protected JComponent getDefaultFocusComponent() {
        // The save table gets the focus when the tab opens.
        return mSaveTable;
    }

    protected void saveTabState(DialogDataModel dm) {
		// Stores the table's current items so that `updateSaveTab` can rebuild them the next time
		// the tab is shown.
		super.saveTabState(dm);
		
		// save the table model
		Vector vec = ((SaveTableModel)mSaveTable.getModel()).getTableData();
		SerializableObject[] sob = new SerializableObject[vec.size()];
		try {
			// `toArray` fills the presized array with the items, so the stored array has one
			// element per row; a failure is only printed and does not stop the dialog.
			dm.putSerializableArray("IDS_GLM_SAVE_TABLE_MODEL", (SerializableObject[])vec.toArray(sob));
		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 *  Override to intercept tab coming forward so we can update enable/disable.
	 */
	protected void aboutToShowTab() {
		// The distribution and model type are read afresh on every showing, so changes made on the
		// type-of-model tab are applied when the user returns here.
		super.aboutToShowTab();
		((BaseTabbedDialog)mParent).getDialogDataModel();
		// get typeOfModel and distribution state from the type of model tab
		int distType;
		String modelType;
        // The mode flag decides which dialog class supplies the type-of-model tab; both expose the
        // same two readings.
        if (mGLM) {
            distType = ((GeneralizedLinearModelsDlg) mParent).getTypeOfModelTab().getDistributionSelectedIndex();
            modelType = ((GeneralizedLinearModelsDlg) mParent).getTypeOfModelTab().getSelectedModelType();
        } else {
            distType = ((GeneralizedEstimatingEquationsDlg) mParent).getTypeOfModelTab().getDistributionSelectedIndex();
            modelType = ((GeneralizedEstimatingEquationsDlg) mParent).getTypeOfModelTab().getSelectedModelType();
        }
        // Must run before selecting the first cell, because it may install a different model into
        // the table.
        updateSaveTab(distType, modelType);
        // Puts the table's selection on its first cell each time the tab is shown.
        mSaveTable.selectFirstCell();

	}


    ///////////////////////////////////////////////////////
     //    Private utility methods
    ///////////////////////////////////////////////////////
	private boolean isLegalValue(String val) {
		boolean bLegal = true;
		// A positive code other than 100 counts as illegal and shows the matching warning from
		// `DialogUtil`; zero, negative codes and 100 pass.
		int ret = VarNameValidator.validateSPSSName(val, true).asInt();
		// When the name is illegal, the warning is shown here, so callers only need to move the
		// selection.
		if( (ret > 0) && ( ret != 100) ){
			DialogUtil.showBadSpssVarNameWarning(ret, mParent);
			bLegal = false;
		}
		return bLegal;
	}
	
	private boolean isDuplicateValue (Vector<String> vec) 
	{
		
		// Compares every pair of collected names with exact, case-sensitive string equality. For
		// example, "Pred" and "pred" are not duplicates, while two "Pred" entries are.
		Object obj[] = vec.toArray();
		for (int i=0; i<= vec.toArray().length-1; i++)
			for (int j=i+1; j<= vec.toArray().length-1; j++)
				if (obj[i].toString().equals(obj[j].toString()))
					return true;
		
		return false;
	}
	
	private boolean existsInDataset(String str) {
		// Uses the same active-dataset lookup as `getDeleteVarsSyntax`, so an existing name found
		// here is one that the delete command would list.
		ProcedureDlgMgr pdlgMgr = ProcedureDlgMgr.getMgr();
        LocallyUniqueId adsid = pdlgMgr.getActiveDatasetId();
        ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(adsid);
        // Any index from 0 upward means the variable exists; a missing name yields a negative
        // index.
        int index = ds.findVarIndex(str);
        return (index >= 0);
	}    
	
    private void changeSelection(final int r, final int c)
    {
        // Deferred until the current event, including any warning dialog just closed, has
        // finished, so the selection and the focus are not taken away again.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Selects exactly this cell, clearing any previous selection instead of toggling
                // or extending it.
                mSaveTable.changeSelection(r, c, false, false);
               	// The null event makes the table's overridden `editCellAt` select the whole text
               	// at once, so the user can type over the bad value.
               	mSaveTable.editCellAt(r, c, null);
               	mSaveTable.requestFocusInWindow();
            }
        });
    }
  	private void setFocusTraversalPolicy() {
        // put order in vector.
        Vector vec = new Vector();
        // Focus order is the table, then the radio group, then every `JButton` in the parent's
        // command-button panel in that panel's component order.
        vec.add(mSaveTable);
        vec.add(mRadioButtonGrp);
        // get button child of button panel
        JPanel cbp = mParent.getCmdButtonPanel();
        // Other components in the command panel are skipped; only buttons join the traversal
        // order.
        for (int i=0; i < cbp.getComponentCount(); i++) {
            Component comp = cbp.getComponent(i);
            if (comp instanceof JButton)
                vec.add(comp);
        }
        setComponentOrder(vec);

  	}
   
	private void fitTableToTab() {
		// Deferred to the event queue so the widths apply after the table has installed the
		// columns of any new model.
		final PlainTable varTable = mSaveTable;
        // Assumes four columns; the widths are 40 for the checkbox, 350 for the item, 150 for the
        // name and 110 for the category count.
        SwingUtilities.invokeLater(new Runnable() {
  			public void run() {
				TableColumnModel tcm = ((JTable)varTable).getColumnModel();
				tcm.getColumn(0).setPreferredWidth(40);
				tcm.getColumn(1).setPreferredWidth(350);
				tcm.getColumn(2).setPreferredWidth(150);
				tcm.getColumn(3).setPreferredWidth(110);
				((JTable)varTable).revalidate();
  			}
		});

	}

    private void initialize() {
        // The table, model and radio buttons are created first, because the layout code below
        // places them.
        initVars();
        // Scrollbars are turned off, so the 300-pixel preferred height has to hold all the rows.
        JScrollPane scrollPane = new JScrollPane(mSaveTable,
                                                 JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                                                 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        // Only the height of the preferred size is forced; the width comes from whatever `getSize`
        // reports at this point.
        Dimension scrDim = scrollPane.getSize();
        scrDim.height = 300;
        scrollPane.setPreferredSize(scrDim);

        // The table sits in grid row 0 and takes all extra space both ways; the existing-variable
        // panel in row 1 grows only horizontally.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int pad = DialogUtil.getComponentGroupGap();
        Insets pdTabInset = DialogUtil.getStandardDialogInsets();
        Insets insets = new Insets(pdTabInset.top, pdTabInset.left, 0, pdTabInset.right);

        DialogUtil.addUsingGBL(this, scrollPane, gbc, 0,0, 1,1, GridBagConstraints.FIRST_LINE_START, insets);

        // The bottom panel gets no vertical weight, so extra height goes to the table; `pad`
        // separates it from the table above.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set( pad, pdTabInset.left, pdTabInset.bottom, pdTabInset.right);
        DialogUtil.addUsingGBL(this, setupExistingVarPanel(), gbc, 0,1,  1,1, GridBagConstraints.FIRST_LINE_START, insets);

        // Add is selected only after both radio buttons have been added to the panel.
        setDefaults();

        // Set last, because it reads the parent's command-button panel and the components built
        // above.
        setFocusTraversalPolicy();
    }

    /**
     * Creates the radio buttons and the save table.
     */
    private void initVars() {

        // Each radio button takes its label from a `ToggleButtonAction` built from the parent and
        // a resource key.
        ToggleButtonAction actAddSuffix = new ToggleButtonAction(mParent,
                ADD_SUFFIX_RADIO_BUTTON_KEY);
        mAddRadio = new JRadioButton(actAddSuffix);
        ToggleButtonAction actReplaceExisting = new ToggleButtonAction(mParent,
                REPLACE_EXISTING_VARIABLE_RADIO_BUTTON_KEY);
        mReplaceRadio = new JRadioButton(actReplaceExisting);

        mRadioButtonGrp = new SpssButtonGroup();
        mRadioButtonGrp.add(mAddRadio);
        mRadioButtonGrp.add(mReplaceRadio);

        // Overrides `editCellAt` so that starting an edit selects all of the cell's text and, in
        // BiDi mode, sets the text direction of the name column.
        mSaveTable = new PlainTable()
        {
            // Override to select the entire contents of the cell being edited
            public boolean editCellAt(int row, int column, EventObject e)
            {
                // The base call runs first so that `getEditorComponent` returns the editor just
                // installed; without an edit it returns null and nothing else happens.
                boolean bStatus = super.editCellAt(row, column, e);
                Component component = this.getEditorComponent();
                if (component != null &&  component instanceof JTextComponent)
                {
                    /* set direction if BiDi only for column with names */
                    if ( ComponentState.isBtdRtlOrLtr() && column == 2 && (JTextComponent)component != null &&
                            ((JTextComponent) component).getDocument() != null)
                    {
                        // A BTD value of 1 sets right-to-left run direction on the name editor's
                        // document; any other value under BiDi sets left-to-right.
                        if (ComponentState.getBTD() == 1/*RTL*/)  {
                            ((JTextComponent)component).getDocument().
                                    putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        } else {
                            ((JTextComponent)component).getDocument().
                                    putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }
                    }

                    // A null event means a programmatic edit, as from `changeSelection`, so the
                    // text is selected right away.
                    if (e == null)
                    {
			         ((JTextComponent)component).selectAll();
                    }
                    else
                    {
                			// For mouse or key starts, selection waits until the triggering event
                			// has been processed, so that event does not reset the caret and undo
                			// it.
                			final Component finalComponent = component;
                		    SwingUtilities.invokeLater(new Runnable()
                		    {
                		        public void run()
                		        {
				                    ((JTextComponent)finalComponent).selectAll();
                		        }
                		    });
                    }
                }

                return bStatus;
            }
        };

		// Rows are built before the column titles are set; both must be in place before the model
		// is installed below.
		mSaveTableModel = getSaveTableModel();
        // `COLUMN_NAMES` is a static array, so these localized titles apply to every
        // `SaveTableModel` instance, whichever mode built it.
        SaveTableModel.COLUMN_NAMES[0] = getResString("IDS_GLM_SAVE_TABLE_COLUMN_SAVE");
        SaveTableModel.COLUMN_NAMES[1] = getResString("IDS_GLM_SAVE_TABLE_COLUMN_ITEM_TO_SAVE");
        SaveTableModel.COLUMN_NAMES[2] = getResString("IDS_GLM_SAVE_TABLE_COLUMN_VARIABLE_NAME");
        SaveTableModel.COLUMN_NAMES[3] = getResString("IDS_GLM_SAVE_TABLE_COLUMN_CATEGORIES");
	
		// Cell selection is enabled with single selection, so one cell at a time can be selected
		// and edited.
		mSaveTable.setModel(mSaveTableModel);
        mSaveTable.setColumnSelectionAllowed(true);
        mSaveTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSaveTable.setRowSelectionAllowed(true);
		mSaveTable.setCellSelectionEnabled(true);
		// Automatic resizing is off so that the fixed widths from `fitTableToTab` take effect.
		mSaveTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Every column without its own renderer draws through `SaveTableRenderer`, which grays
		// items by enabled and checked state; column 0 is replaced below.
		mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
		
		JTableHeader th = mSaveTable.getTableHeader();
		// Column reordering is disabled because the code addresses columns by fixed index (0 to 3)
		// throughout.
		th.setReorderingAllowed(false);   // no drag of columns
		
		//Install default renderer for headers
		th.setDefaultRenderer(new DefaultTableCellRenderer() {

		    public Component getTableCellRendererComponent(JTable table,
                                                           final Object value, boolean isSelected, boolean hasFocus,
                                                           int row, int column) {
			if (null == table)
				return this;

			JLabel l = null;
            {
                /* set direction in case of BiDi */
                if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
                    // Non-empty string titles are passed through the BiDi preparation when BiDi
                    // mode is on; other values are rendered as given.
                    l = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus,
                        row, column);
                } else {
                    l = (JLabel) super.getTableCellRendererComponent(table, value,
                            	 isSelected, hasFocus, row, column);
                }
		       // The checkbox column's title is centered over the box, and the other titles are
		       // left-aligned.
		       if (0 == column )
			        l.setHorizontalAlignment(SwingConstants.CENTER);
		        else
			   	    l.setHorizontalAlignment(SwingConstants.LEFT); 
                l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                l.setBackground(table.getTableHeader().getBackground());
                l.setForeground(table.getTableHeader().getForeground());
            }

		    return l;
		}        
		});
		

		TableColumnModel tcm = mSaveTable.getColumnModel();
		// set column renderer
		TableColumn c0 =  tcm.getColumn(0);
		
		// The first column renders its Boolean value as a centered checkbox instead of as text.
		c0.setCellRenderer(new CheckBoxRenderer());

        // These actions move focus to the next or previous component, so Tab leaves the table
        // instead of moving between cells.
        Action TabKeyOut = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                kfm.focusNextComponent();
            } };

        Action ShiftTabKeyOut = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                kfm.focusPreviousComponent();
            } };

        // Ends an active edit when the focus leaves the table, so an edited value is not left in
        // an open editor when the user moves on.
        mSaveTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Bound only while the table itself has focus; Tab and Shift+Tab map to the two
        // focus-moving actions registered just below.
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),"tabOut");
        mSaveTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK),"tabIn");
        mSaveTable.getActionMap().put("tabIn", ShiftTabKeyOut) ;
        mSaveTable.getActionMap().put("tabOut", TabKeyOut) ;

    }
	
	/**
	 * Builds the default rows in the fixed order that the index constants and keyword arrays
	 * expect. GLM has 14 rows and GEE has 8, all unchecked, with categories "-1" and categories
	 * disabled.
	 */
	private SaveTableModel getSaveTableModel() {

		
		boolean enabledState = false;
		
		Vector vec = new Vector();		// serializable items

		// create each item and add to vec
		String cats = "-1";  // default to -1
		// The fifth constructor argument sets each item's display flag to the mode flag `mGLM`.
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_MEAN_PREDICTED_ITEM"),
				getResString("IDS_GLM_SAVE_MEAN_PREDICTED_VARNAME"), cats, mGLM, false));
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_ITEM"), 
				getResString("IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_VARNAME"), cats, mGLM, false));
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_ITEM"), 
				getResString("IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_VARNAME"), cats, mGLM, false));
		SaveTableItem sti;
		vec.addElement( (sti=new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_PREDICTED_CATEGORY_ITEM"), 
				getResString("IDS_GLM_SAVE_PREDICTED_CATEGORY_VARNAME"), cats, mGLM, false)));
		// The predicted-category row starts disabled; `updateSaveTab` enables it only for the
		// qualifying distributions and models.
		sti.setEnabled(false);
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_XB_PREDICTED_ITEM"), 
				getResString("IDS_GLM_SAVE_XB_PREDICTED_VARNAME"), cats, mGLM, false));
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_XB_STDERROR_ITEM"), 
				getResString("IDS_GLM_SAVE_XB_STDERROR_VARNAME"), cats, mGLM, false));
		
		// Cook's distance and leverage exist only in GLM mode, which shifts the later GLM rows by
		// two compared with GEE.
		if (mGLM) {
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_COOKS_DISTANCE_ITEM"),
					getResString("IDS_GLM_SAVE_COOKS_DISTANCE_VARNAME"), cats, mGLM, false));
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_LEVERAGE_ITEM"),
					getResString("IDS_GLM_SAVE_LEVERAGE_VARNAME"), cats, mGLM, false));
		}
		
		// Raw and Pearson residuals become rows 8 and 9 in GLM mode and rows 6 and 7 in GEE mode,
		// matching the two sets of index constants.
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_RAW_RESIDUAL_ITEM"),
				getResString("IDS_GLM_SAVE_RAW_RESIDUAL_VARNAME"), cats, mGLM, false));					
		vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_PEARSON_RESIDUAL_ITEM"),
				getResString("IDS_GLM_SAVE_PEARSON_RESIDUAL_VARNAME"), cats, mGLM, false));
		
		// The last four residual rows, 10 to 13, are GLM-only; the GEE table ends after the
		// Pearson residual.
		if (mGLM) {
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_STD_PEARSON_RESIDUAL_ITEM"), 
					getResString("IDS_GLM_SAVE_STD_PEARSON_RESIDUAL_VARNAME"), cats, mGLM, false));
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_DEV_RESIDUAL_ITEM"), 
					getResString("IDS_GLM_SAVE_DEV_RESIDUAL_VARNAME"), cats, mGLM, false));
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_STD_DEV_RESIDUAL_ITEM"), 
					getResString("IDS_GLM_SAVE_STD_DEV_RESIDUAL_VARNAME"), cats, mGLM, false)); 
			vec.addElement(new SaveTableItem(enabledState, getResString("IDS_GLM_SAVE_LIKELIHOOD_ITEM"),
					getResString("IDS_GLM_SAVE_LIKELIHOOD_VARNAME"), cats, mGLM, false)); 
		}

		// The model is also handed the table and the mode flag.
		return new SaveTableModel(vec, mSaveTable, mGLM);
	}

	private void setDefaults() {
		// Only the radio choice is reset here; the table contents are rebuilt separately by
		// `reset`.
		mAddRadio.setSelected(true);		
	}
	

	private JPanel setupExistingVarPanel() {
		JPanel  panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		// The titled panel groups the Add and Replace choices for names that already exist, with
		// an icon and a wrapped explanation below them.
		panel.setBorder(new TitledBorder(getResString("IDS_GLM_SAVE_EXISTING_VARIABLE_WITH_SAME_NAME")));

		Locale locale = ResUtil.getLocale();
		ResourceBundle resourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), locale);

		// The icon path joins the common image folder with a file name read from the common dialog
		// resource bundle for the current locale.
		URL imgURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + 
        		ResUtil.getString(resourceBundle,"IDS_INFO_DOT_IMAGE"));
		JLabel infoLabel = new JLabel();
		infoLabel.setIcon(new ImageIcon(imgURL));
		JTextArea txtDescription = new JTextArea();
		txtDescription.setRows(3);
		txtDescription.setOpaque(false);
        Font font = mAddRadio.getFont();         // text must look exactly like RadioButton text
		txtDescription.setFont(font);
		txtDescription.setLineWrap(true);
		txtDescription.setWrapStyleWord(true);
		txtDescription.setText(getResString("IDS_GLM_SAVE_EXISTING_VARIABLE_DESC"));
		txtDescription.setFocusable(false );
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx=1.0;
		gbc.weighty=0.0;
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// Both radio buttons span two grid columns, so they line up above the icon and description
		// pair in row 2.
		DialogUtil.addUsingGBL(panel, mAddRadio, gbc, 0, 0,  2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);
		DialogUtil.addUsingGBL(panel, mReplaceRadio, gbc, 0, 1,  2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);

		gbc.weightx=0.0;
		Insets insets = new Insets( 3, controlInsets.left, controlInsets.bottom, controlInsets.right);
		// The icon column has no horizontal weight, so the wrapped description in column 1 takes
		// all the extra width.
		DialogUtil.addUsingGBL(panel, infoLabel, gbc, 0, 2,  1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		gbc.weighty=1.0;
		gbc.weightx=1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set( 0, 0,  DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		// The description is not focusable and is transparent, so it reads as a label and is
		// skipped by keyboard traversal.
		DialogUtil.addUsingGBL(panel, txtDescription, gbc, 1, 2,  1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return panel;
	}

	//////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////
	//              INNER CLASSES                                   //
	//////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////////////////
	// 					CheckBox renderer class							///
	/////////////////////////////////////////////////////////////////////
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer { 

		/**
		 * Border shown when the cell has no focus, in place of the focus highlight.
		 */
		Border mEmptyBorder =  BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
        	
		public CheckBoxRenderer() {  	
			super();
			setBorder(null);
			setLayout(new FlowLayout(FlowLayout.CENTER, 0,0));
			// Starts with the focus highlight border; each render then picks the highlight or the
			// empty border depending on focus.
			setBorder( mHighLightBorder); 
			this.setBorderPainted(true);
			this.setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object obj,
				boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Returns itself when called without a table, since there is nothing to read colors or
			// editability from.
			if (null == table)
				return this;

			//maybe not the faster, but the safest way to color the entire row through only the cell renderer
			if (isSelected) {
					setForeground(table.getSelectionForeground());
					setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}

			setHorizontalAlignment(SwingConstants.CENTER );
			// Only the focused cell gets the highlight border, matching the other columns'
			// renderer.
			if (hasFocus)
				setBorder( mHighLightBorder); 
			else
				setBorder(mEmptyBorder); 


			// A null value shows as unchecked; any non-null value is cast to `Boolean`.
			setSelected((obj != null &&((Boolean) obj).booleanValue()));
			// The box looks disabled exactly when the model reports the cell as not editable.
			setEnabled(table.isCellEditable(row, column));
			return this;
		}

	}

	/////////////////////////////////////////////////////////////////////
	// 			Save Table  renderer class for other cells				///
	/////////////////////////////////////////////////////////////////////
	class SaveTableRenderer extends DefaultTableCellRenderer
	{
	    /**
	     * Holds the checked state read from column 0 during the last render; if that value is not
	     * a `Boolean`, the previous row's state is used.
	     */
	    boolean mSave;
		Border mEmptyBorder =  BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		public Component getTableCellRendererComponent(
	                                       JTable table, Object value,
	                                       boolean isSelected, boolean hasFocus,
	                                       int row, int column)
	    {
	        if (null == table)
	            return this;

	        Component c;
            {
                /* set direction in case of BiDi */
                if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
                    c = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus,
                        row, column);
                } else {
                    c = super.getTableCellRendererComponent(table, value,
                            	 isSelected, hasFocus, row, column);
                }

                {
                    // Looks up the row's item through the model, so the colors follow the item's
                    // enabled and checked flags, not the cell text.
                    SaveTableItem sti = (SaveTableItem)((SaveTableModel)table.getModel()).getValue(row);
                    if (column == 1) {  // map column enablement with itself.
                        if (sti.isEnabled()) {
                            c.setForeground(Color.black);
                            if (c.hasFocus()  && c instanceof JLabel)
                                ((JLabel)c).setBorder( mHighLightBorder);
                        }
                        else {
                            c.setForeground(Color.gray);
                            if (c instanceof  JLabel)
                                ((JLabel)c).setBorder(mEmptyBorder);
                        }
                    } else if (column == 2) { // Name column
                        // The name and category columns are black only when the row is both
                        // checked and enabled; otherwise they are gray with an empty border.
                        Object o = table.getValueAt(row,0);
                        // A non-Boolean checkbox value leaves `mSave` unchanged from the last
                        // render.
                        if (o instanceof Boolean)
                            mSave = ((Boolean)o).booleanValue();
                        if (mSave && sti.isEnabled()) {
                            c.setForeground(Color.black);
                            if (c.hasFocus() && c instanceof JLabel)
                                ((JLabel)c).setBorder(mHighLightBorder);
                        }
                        else {
                            c.setForeground(Color.gray);
                            if (c instanceof JLabel)
                                ((JLabel)c).setBorder(mEmptyBorder);
                        }
                    } else if (column == 3) { // Category column follows pattern of names
                        Object o = table.getValueAt(row,0);
                        if (o instanceof Boolean)
                            mSave = ((Boolean)o).booleanValue();
                        if (mSave && sti.isEnabled()) {
                            c.setForeground(Color.black);
                            if (c.hasFocus() && c instanceof JLabel)
                                ((JLabel)c).setBorder(mHighLightBorder);
                        }
                        else {
                            c.setForeground(Color.gray);
                            if (c instanceof JLabel)
                                ((JLabel)c).setBorder(mEmptyBorder);
                        }
                    }
                    else
                        c.setForeground(Color.black);

                    // The selection background is used only when the selected cell's component has
                    // focus; an unselected cell always takes the table background.
                    if (isSelected) {
                        if (c.hasFocus())
                            c.setBackground(table.getSelectionBackground());
                    } else {
                     c.setBackground(table.getBackground());
                    }
                }
            }

	        return c;
	    }
	}

    //  the storage class for the rows of the save table
    public static class SaveTableItem implements SerializableObject, Cloneable {
        boolean mSave = false;      // state of checkbox
        boolean mEnable = true;    // indicates this item should be drawn enabled
        boolean mDisplay = true;    // indicates this item should be visible in the category list
        String mItemToSave = "";    // item to be saved (eg, Cooks Distance)
        String mDefVariableName = "";    // default name of variable
        String mVariableName = "";  // the name that the user has assigned for this var
                                    // may be the same as mDefVariableName
        String mNumCategories = ""; // string the user entered for the number of categories
        boolean mCatsEnabled = false;   // indicates whether the number of categories item is to be enabled

        /**
         * The no-argument constructor starts with the display flag false, unlike the field default
         * of true; `mEnable` keeps its default of true.
         */
        public SaveTableItem() {
            super();
            mSave = false;
            mItemToSave = "";
            mVariableName = "";
            mDefVariableName = "";
            mNumCategories = "";
            // Every item is created enabled; only later `setEnabled` calls disable rows.
            mDisplay = false;
            mCatsEnabled = false;
        }
        public SaveTableItem(boolean bChk, String s, String defVarName,
                             String cats, boolean display, boolean enableCats) {
            mSave = bChk;
            mItemToSave = s;
            mVariableName = defVarName;         // always set defVar and Var the same at first
            mDefVariableName = defVarName;
            mNumCategories = cats;
            mDisplay = display;
            mCatsEnabled = enableCats;
        }

        public boolean getSave()
        {
            return mSave;
        }
        public void setSave(boolean bNewState)
        {
            mSave = bNewState;
        }

        public boolean isEnabled()
        {
            return mEnable;
        }
        public void setEnabled(boolean bNewState)
        {
            mEnable = bNewState;
        }

        public String getItemToSave()
        {
            return mItemToSave;
        }
        public void setItemToSave(String s)
        {
            mItemToSave = s;
        }

        public String getVariableName()
        {
            return mVariableName;
        }

        public String getDefaultVariableName()
        {
            return mDefVariableName;
        }
        public void setVariableName(String s)
        {
            mVariableName = s;
        }

        public void setDefaultVariableName(String s)
        {
            mDefVariableName = s;
        }

        public String getNumCategories() {
            return mNumCategories;
        }
        public void setNumCategories(String cats) {
            mNumCategories = cats;
        }

        public boolean getDisplay()
        {
            return mDisplay;
        }

        public boolean getCatsEnabled() {
            return mCatsEnabled;
        }
        public void setCatsEnabled(boolean val) {
            mCatsEnabled = val;
        }

        /**
         * Shallow clone that also copies the default variable name.
         * @return new SaveTableItem
         * @throws CloneNotSupportedException
         */
        protected SaveTableItem clone() throws CloneNotSupportedException {
            // `super.clone` copies every field, so the copy starts with the same flags and
            // strings. Strings are immutable, so sharing them between copies is harmless.
            SaveTableItem ob = (SaveTableItem)super.clone();
            ob.setDefaultVariableName(mDefVariableName);
            return ob;
        }

        ///////////////////////////////////////////////////////////////////////
        //   Begin SerializableObject related methods
        ///////////////////////////////////////////////////////////////////////

        public String getClassName() {
            // Returns the binary name of this nested class, with `$` separating the outer and
            // inner class names.
            return "com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.SaveTab$SaveTableItem";
        }
        /**
         * Writes four booleans and then four strings, and the version argument is not consulted;
         * `readVersionedObject` must read the same fields in exactly this order.
         */
        public boolean writeVersionedObject( ObjectOutputStream out, int ver) throws Exception {
            out.writeBoolean(mSave);
            out.writeBoolean(mEnable);
            out.writeBoolean(mDisplay);
            out.writeBoolean(mCatsEnabled);
            out.writeUTF(mItemToSave);
            out.writeUTF(mDefVariableName);
            out.writeUTF(mVariableName);
            out.writeUTF(mNumCategories);

            return true;
        }
        /**
         * Reads the fields in the same order they were written: save, enable, display, category
         * flag, item, default name, name and count. Changing the order on either side would assign
         * stored values to the wrong fields.
         */
        public boolean readVersionedObject(ObjectInputStream in, int ver)
                                throws Exception {
            mSave = in.readBoolean();
            mEnable = in.readBoolean();
            mDisplay = in.readBoolean();
            mCatsEnabled = in.readBoolean();
            mItemToSave = in.readUTF();
            mDefVariableName = in.readUTF();
            mVariableName = in.readUTF();
            mNumCategories = in.readUTF();
            return true;
        }
    }

}
