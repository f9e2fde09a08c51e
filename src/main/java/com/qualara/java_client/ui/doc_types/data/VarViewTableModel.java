/*
 * Supplies the Swing table model for a grid of variable definitions. Each row is one variable of
 * the connected data source, followed by 40 blank rows. Each column is identified by an attribute
 * id held in mDisplayedAttributes: either a built-in id such as "name" or "width", or a custom
 * attribute id that starts with "@". getValueAt turns a row and column id into display values,
 * while setValueAt turns edits into undoable edit objects built with the SpssUndoManager, first
 * adding variables when a blank row is edited. connectData must supply a data source and
 * setUndoManager an undo manager before edits are made; disconnect clears the data source,
 * renderer and undo manager.
 */
package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.undo.ModifyVariableEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableViewCellEdit;
import com.qualara.java_client.ui.resources.AlignmentResources;
import com.qualara.java_client.ui.resources.MeasurementLevelResources;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.resources.RoleResources;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.undo.CompoundEdit;

public class VarViewTableModel extends AbstractTableModel {
	//
	// Constants

	public static final int	MAXMVVLLIMIT = 32767;
	/**
	 * Prefix that marks a column id as a custom variable attribute; the text after it is the
	 * attribute group name, and a '$' right after it marks a system attribute that setValueAt
	 * leaves alone.
	 */
	public static final String CUSTOM_ATTR_LEADER = "@";
	/**
	 * Action command put into the ActionEvent that is sent to the table's left-arrow action when a
	 * typed new variable name is rejected.
	 */
	private static final String BACK_ACTION_KEY = "selectPreviousColumnCell";
	
	// Number of predefined static columns.
	protected static final int NUM_STATIC_COLUMNS = 10;
	
	/**
	 * Fallback format used by getMaxValue for rows with no variable: type F, width 8, 2 decimals.
	 */
	private static final SPSS_Format DEF_FORMAT =
        new SPSS_Format(FormatType.F, (short)8, (byte)2);
	
	/**
	 * Localized header texts indexed by the VAR_* constants; columnIdToColumnName reads them and
	 * reloadColumnNames replaces the whole array, which is shared by every instance.
	 */
	protected static String [] COL_NAMES = { 
		ResUtil.getString("IDS_NAME"),
		ResUtil.getString("IDS_TYPE"),
		ResUtil.getString("IDS_WIDTH"),
		ResUtil.getString("IDS_DECIMALS"),
		ResUtil.getString("IDS_LABEL"),
		ResUtil.getString("IDS_VALUES"),
		ResUtil.getString("IDS_MISSING"),
		ResUtil.getString("IDS_COLUMNS"),
		ResUtil.getString("IDS_ALIGN"),
		ResUtil.getString("IDS_MEASURE"),
		ResUtil.getString("IDS_ROLE")
	};
	
	/**
	 * Positions in COL_NAMES, matching the order of its entries; columnIdToColumnName maps each
	 * built-in id to one of them.
	 */
	static final int VAR_NAME      = 0;
	static final int VAR_TYPE      = 1;
	static final int VAR_WIDTH     = 2;
	static final int VAR_PRECISION = 3;
	static final int VAR_LABEL     = 4;
	static final int VAR_VALUES    = 5;
	static final int VAR_MISSING   = 6;
	static final int VAR_COLUMNS   = 7;
	static final int VAR_ALIGN     = 8;
	static final int VAR_MEASURE   = 9;
	static final int VAR_ROLE      = 10;
	
	//
	// Members
	
	private ISpssDataSrc mDataSource = null;
	/**
	 * When true, setValueAt returns at once; isCellEditable does not look at this flag.
	 */
	private boolean mReadOnly = false;
	private DataTableCellRenderer mCellRenderer = new DataTableCellRenderer();
	private SpssUndoManager mUndoManager;
	
    /**
     * Cell (x is the column, y is the row) whose shown value getValueAt replaces with
     * mCellDisplayOverrideString; both fields null means there is no override.
     */
    private Point mCellDisplayOverrideLocation = null;
    private String mCellDisplayOverrideString = null;
    
    /**
     * Ordered column ids; the position of an id in this vector is its table column index.
     */
    private Vector<String> mDisplayedAttributes;
    
    //
	// Constructors
	
    public VarViewTableModel() {
    	// mDataSource is still null at this point, so this loads the preference default columns
    	// and fires a structure change.
    	updateDisplayedAttributes();
    }
    
	//
	// Methods
	
    public void connectData(LocallyUniqueId ds1) {
        mDataSource = DataMgr.getDataMgr().getDataSource(ds1);
    	// The rest of the method reads this source, so the lookup must find a data source for the
    	// id.
    	assert(mDataSource != null);
    	if (mCellRenderer == null) {
    		mCellRenderer = new DataTableCellRenderer();
    	}

    	// A non-empty "$VariableView2" attribute replaces the column list with a copy and rebuilds
    	// the table; otherwise the current columns are kept.
    	IDatasourceAttributes attributes = mDataSource.getAttributes();
        Vector attrValues = (attributes != null ? attributes.values("$VariableView2") : null);
        if ((attrValues != null) && (attrValues.size() > 0)) {
        	mDisplayedAttributes = (Vector<String>)attrValues.clone();
        	fireTableStructureChanged();
        }
    }
    
    public void disconnect() {
    	// connectData creates a new renderer, but setValueAt and addVariable read mDataSource, so
    	// both need connectData again after this.
    	mCellRenderer = null;
    	mUndoManager = null;
        mDataSource = null;
    }

    //
	// Getters and Setters
	
    public boolean isReadOnly() {
		return mReadOnly;
	}

	public void setReadOnly(boolean readOnly) {
		mReadOnly = readOnly;
	}

	public int getRowCount() {
		// 40 empty rows follow the variables
		return (mDataSource == null ? 40 : mDataSource.columnCount() + 40);
	}
	
	public int getColumnCount() {
		// One table column per displayed attribute id.
		return mDisplayedAttributes.size();
	}
	
	/**
	 * Looks up the column id, then chooses the value. An override set by setButtonCellOverrideText
	 * wins for its one cell. Otherwise built-in ids give strings or alignment, measure and role
	 * objects, and custom ids give an AttributeDisplayInfo. With no variable for the row, string
	 * columns give "" and alignment, measure and role give null.
	 */
	public Object getValueAt(int aRow, int aCol) {
		Object rets = null;
		String colAttr = columnIndexToColumnId(aCol);
		if (colAttr != null && colAttr.length() != 0) {
		    // Only the first character is compared, so any id beginning with "@" is treated as a
		    // custom attribute, including "@$" system attributes.
		    boolean attrValue = colAttr.charAt(0) == CUSTOM_ATTR_LEADER.charAt(0);
		    ISpssVariable dataVar = (mDataSource != null ? mDataSource.getVariable(aRow) : null);
		    if ((mCellDisplayOverrideLocation != null) &&
		            (mCellDisplayOverrideString != null) &&
		            (mCellDisplayOverrideLocation.y == aRow) &&
		            (mCellDisplayOverrideLocation.x == aCol)) {
		        if (attrValue) {
		            // For custom columns only the display text is replaced; the empty and array
		            // flags still come from the variable's attribute values.
		            AttributeDisplayInfo attrInfo = getAttributesDisplayInfo(dataVar, colAttr);
		            attrInfo.setDisplayText(mCellDisplayOverrideString);
		            rets = attrInfo;
		        }
		        else {
		            rets = mCellDisplayOverrideString;
		        }
		    }
		    else if (attrValue) {
		    	rets = getAttributesDisplayInfo(dataVar, colAttr);
		    }
		    else if (colAttr.equals("name")) {
		    	rets = (dataVar == null ? "" : dataVar.getName());
		    }
		    else if (colAttr.equals("type")) {
		    	rets = (dataVar == null ? "" : varTypeName(dataVar));
		    }
		    else if (colAttr.equals("width")) {
		    	rets = (dataVar == null ? "" : Integer.toString(dataVar.getFormat().getWidth()));
		    }
		    else if (colAttr.equals("decimals")) {
		    	rets = (dataVar == null ? "" : Integer.toString(dataVar.getFormat().getDecimals()));
		    }
		    else if (colAttr.equals("label")) {
		    	// Labels are shown with trailing whitespace removed.
		    	rets = (dataVar == null ? "" : CharacterUtil.rightTrim(dataVar.getLabel()));
		    }
		    else if (colAttr.equals("values")) {
		    	rets = (dataVar == null ? "" : formatVarValue(dataVar));
		    }
		    else if (colAttr.equals("missing")) {
		    	rets = (dataVar == null ? "" : formatMissing(dataVar));
		    }
		    else if (colAttr.equals("columns")) {
		    	rets = (dataVar == null ? "" : Integer.toString(dataVar.getDisplayWidth()));
		    }
		    else if (colAttr.equals("alignment")) {
		    	// Alignment, measure and role return the objects themselves; getValueAsString
		    	// turns them into localized text.
		    	rets = (dataVar == null ? null : dataVar.getDisplayAlignment());
		    }
		    else if (colAttr.equals("measure")) {
		    	rets = (dataVar == null ? null : dataVar.getMeasurementLevel());
		    }
		    else if (colAttr.equals("role")) {
		    	rets = (dataVar == null ? null : dataVar.getRole());
		    }
		    else {
		    	assert(false);
		    }
			
		}
	    return rets;
	}

	
	/**
	 * Converts getValueAt's result to text. Strings pass through, and alignment, measure and role
	 * go through their resource singletons; anything else, including AttributeDisplayInfo and
	 * null, gives "".
	 */
	public String getValueAsString (int aRow, int aCol) {
		String rets = "";
		Object o = getValueAt(aRow, aCol);
		if (o instanceof String)
			rets = (String)o;
		else if (o instanceof DisplayAlignment)
			rets = AlignmentResources.getInstance().getText(o);
		else if (o instanceof MeasurementLevel)
			rets = MeasurementLevelResources.getInstance().getText(o);
		else if (o instanceof Role)
			rets = RoleResources.getInstance().getText(o);
		return rets;
	}
	
	/**
	 * Applies a cell edit from the table. A custom, non-system attribute becomes a
	 * ModifyVariableEdit on a cloned variable. Built-in columns first pass checks on the data view
	 * and the data limit. They may then add variables up to the edited row and record a
	 * VariableViewCellEdit, with a CompoundEdit around the work.
	 */
	public void setValueAt(Object value, int aRow, int aCol) {
    	if (mReadOnly)
    		return;
    	String colAttr = columnIndexToColumnId(aCol);
    	if (colAttr == null || colAttr.length() == 0) {
    		assert(false);
    	}
    	else {
    		boolean attrValue = colAttr.startsWith(CUSTOM_ATTR_LEADER);
    		if (attrValue && colAttr.length() > 1 &&
    				colAttr.charAt(1) == '$') {
    			// system attributes are not edited here
    		}
    		else {
    			// The old value is read before anything changes; it is used both to spot array
    			// attributes and to skip edits that would not change the cell.
    			Object oldValue = getValueAt(aRow, aCol);
	    		if (attrValue) {
	    			if (oldValue instanceof AttributeDisplayInfo &&
	    					((AttributeDisplayInfo)oldValue).isArray()) {
	    				// array attributes are not edited here
	    			}
	    			else {
	    				ISpssVariable dataVar = (mDataSource != null ? mDataSource.getVariable(aRow) : null);
	    				// setAttributeValue returns null when there is no variable, when nothing
	    				// would change, or when cloning fails, and then no edit is created.
	    				dataVar = setAttributeValue(dataVar, colAttr, value.toString());
	    				if (dataVar != null) {
	    					Vector cellToModify = new Vector();
	    					cellToModify.add(dataVar);
	    					// The edit receives the undo manager, the edited row and the modified
	    					// clone; the model keeps no reference to it.
	    					new ModifyVariableEdit(mUndoManager, new int[]{aRow}, cellToModify);
	    				}
	    			}
	    		}
	    		else {
			    	String strValue = value != null ? value.toString() : "";
			        // A null old value (alignment, measure or role on a row with no variable) with
			        // a typed "" or "0" is not treated as a change.
			        boolean doChange = !(oldValue == null && (strValue.equals("0") || strValue.equals("")));
			        // Also returns when the text equals the old string, e.g. typing 8 into a width
			        // cell that already shows 8; a non-String old value never matches.
			        if (!doChange || strValue.equals(oldValue))
						return;
					else {
						// a zero width, decimals or columns value on a new row is ignored
						if ((colAttr.equals("width") ||
							colAttr.equals("decimals") ||
							colAttr.equals("columns")) &&
							aRow >= mDataSource.columnCount() && 
							strValue.equals("0")) {
							return;
						}
						else {
							// The undo manager's frame is cast to DataFrame, and its data view
							// decides whether cell values may change and whether variables may be
							// added.
							DataFrame dataFrame = (DataFrame)mUndoManager.getSpssFrame();
							if (!dataFrame.getDataView().canChangeCellValue())
								return;
							if (aRow >= mDataSource.columnCount() && !dataFrame.getDataView().canAddNewVariable()) {
						    	return;
							}
							else if (!dataFrame.checkDataLimit(false, 1 + aRow - mDataSource.columnCount())) {
								return;
							}
							else {
								SpssUndoManager undoMgr = getUndoManager();
								// The compound edit is registered with the undo manager only on
								// the new-row path; on the other paths it is ended without being
								// registered.
								CompoundEdit compoundEdit = new CompoundEdit();
								//
								// name of a newly added variable
								String varName = null;
								if (aRow >= mDataSource.columnCount()) {
									// Passed to addRows as the column argument, so variables
									// created here never take the column-based makeVariable path.
									int cols = 0;
									// Only an edit to the name column supplies a name; for other
									// columns varName stays null and addRows creates the variable
									// through makeVariable.
									varName = (colAttr.equals("name") && value != null ? 
											value.toString() : null);
									//
									// an invalid new name moves the selection back one cell
									if (varName != null && 
											!DialogUtil.checkNewVarName(mUndoManager.getSpssFrame(), mDataSource, varName)) {
										// The left move is queued with invokeLater so it runs
										// after the current edit has finished. It fires the
										// table's left-arrow action with BACK_ACTION_KEY as the
										// command, and nothing is registered with the undo manager
										// in this case.
										Runnable r = new Runnable(){
										    public void run(){
												ActionListener a = 
													((DataFrame)mUndoManager.getSpssFrame()).
													getDataView().getDataTable(DataView.VARIABLE_VIEW).
													getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
												if (a != null)
													a.actionPerformed(new ActionEvent(
														((DataFrame)mUndoManager.getSpssFrame()).
														getDataView().getDataTable(DataView.VARIABLE_VIEW), 
														0, 
														BACK_ACTION_KEY));
										    }
										};
										SwingUtilities.invokeLater(r);
				                        return;
									}
									
									// The compound edit is registered with the undo manager before
									// the rows are inserted. Every edit closes it with end() below.
									undoMgr.addEdit(compoundEdit);
									// Example: editing row 7 of a 5-variable source inserts 3
									// variables so that the edited row exists.
									addRows(1 + aRow - mDataSource.columnCount(), cols, varName);
								}
								
								// TYPE, VALUES and MISSING are not set through a cell edit
								if (colAttr.equals("type") ||
									colAttr.equals("values") ||
									colAttr.equals("missing")) {
									// Closes the compound edit without a cell edit; any rows
									// inserted above remain part of it.
									compoundEdit.end();
								}
								else {
									// When varName is set, the new variable was created with the
									// typed name, so no separate cell edit is needed.
									if (varName == null) {
										new VariableViewCellEdit(this, value, aRow, colAttr);
										//
										// a renamed variable is reported to the variable sets
										if (colAttr.equals("name")) {
							            	// Only renames of existing variables reach this call;
							            	// a name typed on a blank row goes through addRows.
							            	dataFrame.getDataView().queryVarSetsNewVariableName(value.toString());
										}
									}
								
									compoundEdit.end();
								}
						    }
					
						}
					}
	    		}
	    	}
    	}
    }
	
	/**
	 * Lower bound for numeric cell editors: 1 for width and columns, and 0 for any other column,
	 * including a negative or unknown index.
	 */
	public int getMinValue(int col) {
        String colAttr = (col >= 0 ? columnIndexToColumnId(col) : null);
        if (colAttr == null) {
        	return 0;
        }
        else if (colAttr.equals("width") ||
        		colAttr.equals("columns")) {
			return 1;
        }
        return 0;
    }
    /**
     * Upper bound for numeric cell editors. Width allows 40 for numeric formats, MAXMVVLLIMIT for
     * string formats and 16 otherwise; decimals allow 16 and columns 255. Any other column gives
     * 16, and an unknown column gives 0. A row with no variable uses DEF_FORMAT.
     */
    public int getMaxValue(int row, int col) {
        String colAttr = (col >= 0 ? columnIndexToColumnId(col) : null);
        if (colAttr == null) {
        	return 0;
        }
        int rets = 16;
        ISpssVariable dataVar = (mDataSource != null ? mDataSource.getVariable(row) : null);
        SPSS_Format cellFmt = (dataVar != null ? dataVar.getFormat() : null);
        // no dataVar (new variable case) is treated as F8.2
        if (cellFmt == null)
        	cellFmt = DEF_FORMAT;
        if (colAttr.equals("width")) {
        	rets = 
        		cellFmt.getFormatType().isNumericFormat() 	? 40 : 
        		cellFmt.getFormatType().isStringFormat() 	? MAXMVVLLIMIT : rets;
        }
        else if (colAttr.equals("decimals")) {
        	rets = 16;
        }
        else if (colAttr.equals("columns")) {
        	rets = 255;
        }
        return rets;
    }

	
    /**
     * Header text for a column index; an index outside the displayed columns gives "".
     */
    public String getColumnName(int col) {
        String colAttr = (col >= 0 ? columnIndexToColumnId(col) : null);
        if (colAttr == null) {
        	return "";
        }
        return VarViewTableModel.columnIdToColumnName(colAttr);
    }

    //
	// Overrides
	
    @Override
	public Class<?> getColumnClass(int col) {
        // Custom attribute columns report AttributeDisplayInfo, so a renderer registered for that
        // class can be chosen; other columns use the AbstractTableModel default of Object.
        String colAttr = columnIndexToColumnId(col);
        if (colAttr != null && colAttr.startsWith(CUSTOM_ATTR_LEADER)) {
            return AttributeDisplayInfo.class;
        }
        else {
        	return super.getColumnClass(col);
        }
	}

	/**
	 * Every cell starts as editable and only an existing variable can make it read-only. Width and
	 * decimals of date or time formats are locked, decimals of string or restricted numeric
	 * formats are locked, and values and missing are locked above MAXMVVLLIMIT. Blank rows are
	 * always editable, and mReadOnly is not checked here.
	 */
	public boolean isCellEditable(int row, int col) {
		boolean varModEditable = true;
		String colAttr = columnIndexToColumnId(col);
        ISpssVariable dataVar = (mDataSource != null ? mDataSource.getVariable(row) : null);
        if (dataVar != null && colAttr != null) {
			if (dataVar.getFormat().getFormatType().isDateOrTimeFormat()  &&
					(colAttr.equals("width") ||
							colAttr.equals("decimals"))) {
				varModEditable = false;
			}
			else {
				boolean isStringFormatType = dataVar.getFormat().getFormatType().isStringFormat();
				boolean isRestrictedFormatType = dataVar.getFormat().getFormatType().isRestrictedNumericFormat();
				//
				// decimals do not apply to string and restricted numeric formats
				if ((isStringFormatType || isRestrictedFormatType) &&
						colAttr.equals("decimals"))  {
					varModEditable = false;
				}
				else {
					// VALUES and MISSING can only be changed if the width is within limits
			        if (colAttr.equals("values") || 
			        		colAttr.equals("missing"))  {
			        	varModEditable = dataVar.getFormat().getWidth() <= MAXMVVLLIMIT;
			        }
				}
			}
		}
		return varModEditable;
	}
	
	public ISpssDataSrc getDataSource() {
	    return mDataSource;
	}

	
	//
	// Undo manager handling
	
	public void setUndoManager(SpssUndoManager aUndoMgr)  {
	    mUndoManager = aUndoMgr;
	}
	
	public SpssUndoManager getUndoManager()  {
	    return mUndoManager;
	}
	
	
	/**
	 * A column index of -1 is TableModelEvent.ALL_COLUMNS, so the event covers every column of the
	 * one row.
	 */
	public void fireTableVariableAdded(int aRowIndex) {
        fireTableChanged(new TableModelEvent(this, aRowIndex, aRowIndex, -1, TableModelEvent.INSERT));
    }
    
    public void fireTableVariableChanged(int aRowIndex) {
        fireTableChanged(new TableModelEvent(this, aRowIndex, aRowIndex, -1, TableModelEvent.UPDATE));
    }
    
    /**
     * Both row indexes are inclusive.
     */
    public void fireTableVariablesDeleted(int aStartRowIndex, int aEndRowIndex) {
        fireTableChanged(new TableModelEvent(this, aStartRowIndex, aEndRowIndex, -1, TableModelEvent.DELETE));
    }
    
    /**
     * Sets the text shown in place of the cell value at the given location.
     * An invalid location or an empty label clears the override.
     * 
     * @param loc
     * @param label
     */
    public void setButtonCellOverrideText(Point loc, String label) {
        if (loc == null || loc.x < 0 || loc.y < 0 || label == null || label.length() == 0) {
            mCellDisplayOverrideLocation = null;
            mCellDisplayOverrideString = null;
        }
        else {
            // The Point is stored by reference, so if the caller changes it later, the override
            // moves with it.
            mCellDisplayOverrideLocation = loc;
            mCellDisplayOverrideString = label;
        }
    }

    public Vector<String> getDisplayedAttributes() {
        // Returns the live vector, not a copy.
        return mDisplayedAttributes;
    }

    public void setDisplayedAttributes(Vector<String> displayedAttributes) {
        // Keeps a copy, so later changes to the caller's vector do not change the columns; the
        // structure event then rebuilds headers and columns.
        this.mDisplayedAttributes = (Vector<String>)displayedAttributes.clone();
        fireTableStructureChanged();
    }

    /**
     * Returns null for any index outside the displayed columns; callers treat null as an unknown
     * column.
     */
    public String columnIndexToColumnId(int col) {
        if (col >= 0 && col < mDisplayedAttributes.size()) {
            return mDisplayedAttributes.get(col);
        }
        else {
            return null;
        }
    }
    
    /**
     * Linear search for the first matching id; gives -1 when the id is not displayed.
     */
    public int columnIdToColumnIndex(String colId) {
        int indx = 0;
        int retval = -1;
        for (String attrId:mDisplayedAttributes) {
            if (attrId.equals(colId)) {
                retval = indx;
                break;
            }
            indx++;
        }
        return retval;
    }

    /**
     * Rereads the header strings from ResUtil; COL_NAMES is static, so the new text applies to
     * every instance the next time a header is built.
     */
    public static void reloadColumnNames() {
    	COL_NAMES = new String[]{ 
        		ResUtil.getString("IDS_NAME"),
        		ResUtil.getString("IDS_TYPE"),
        		ResUtil.getString("IDS_WIDTH"),
        		ResUtil.getString("IDS_DECIMALS"),
        		ResUtil.getString("IDS_LABEL"),
        		ResUtil.getString("IDS_VALUES"),
        		ResUtil.getString("IDS_MISSING"),
        		ResUtil.getString("IDS_COLUMNS"),
        		ResUtil.getString("IDS_ALIGN"),
        		ResUtil.getString("IDS_MEASURE"),
        		ResUtil.getString("IDS_ROLE")
        	};
    }
    
    
    public static String columnIdToColumnName(String colAttr) {
    	String rets = "";
    	if (colAttr != null && colAttr.length() != 0) {
    		boolean attrValue = colAttr.startsWith(CUSTOM_ATTR_LEADER);
    		if (attrValue) {
	    		rets = colAttr.substring(1);
    		}
    		else if (colAttr.equals("name")) {
    			rets = COL_NAMES[VAR_NAME];
    		}
    		else if (colAttr.equals("type")) {
    			rets = COL_NAMES[VAR_TYPE];
    		}
    		else if (colAttr.equals("width")) {
    			rets = COL_NAMES[VAR_WIDTH];
    		}
    		else if (colAttr.equals("decimals")) {
    			rets = COL_NAMES[VAR_PRECISION];
    		}
    		else if (colAttr.equals("label")) {
    			rets = COL_NAMES[VAR_LABEL];
    		}
    		else if (colAttr.equals("values")) {
    			rets = COL_NAMES[VAR_VALUES];
    		}
    		else if (colAttr.equals("missing")) {
    			rets = COL_NAMES[VAR_MISSING];
    		}
    		else if (colAttr.equals("columns")) {
    			rets = COL_NAMES[VAR_COLUMNS];
    		}
    		else if (colAttr.equals("alignment")) {
    			rets = COL_NAMES[VAR_ALIGN];
    		}
    		else if (colAttr.equals("measure")) {
    			rets = COL_NAMES[VAR_MEASURE];
    		}
    		else if (colAttr.equals("role")) {
    			rets = COL_NAMES[VAR_ROLE];
    		}
    	}
    	return rets;
    }
    
    public int getNameColumn() {
        // These lookups give -1 when the column is hidden, so callers must check before using the
        // index.
        return columnIdToColumnIndex("name");
    }

    public int getTypeColumn() {
        return columnIdToColumnIndex("type");
    }

    public int getWidthColumn() {
        return columnIdToColumnIndex("width");
    }

    public int getDecimalsColumn() {
        return columnIdToColumnIndex("decimals");
    }

    public int getLabelColumn() {
        return columnIdToColumnIndex("label");
    }

    public int getValuesColumn() {
        return columnIdToColumnIndex("values");
    }

    public int getMissingColumn() {
        return columnIdToColumnIndex("missing");
    }

    public int getColumnsColumn() {
        return columnIdToColumnIndex("columns");
    }
  
    public int getAlignColumn() {
        return columnIdToColumnIndex("alignment");
    }


    public int getMeasureColumn() {
        return columnIdToColumnIndex("measure");
    }
    
    
    public void updateDisplayedAttributes() {
        // Cleared first so that the fallback at the end applies when neither attribute supplies
        // columns.
        mDisplayedAttributes = null;
        if (mDataSource != null) {
            IDatasourceAttributes attributes = mDataSource.getAttributes();
            Vector attrValues = (attributes != null ? attributes.values("$VariableView2") : null);
            if ((attrValues != null) && (attrValues.size() > 0)) {
                mDisplayedAttributes = (Vector<String>)attrValues.clone();
            }
            else if (attributes != null) {
                Vector<String> customAttrs = attributes.values("$de.displayedattributes");
                if ((customAttrs != null) && (customAttrs.size() > 0)) {
                    Vector<String> displayedAttrs = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
                    for(String attr:customAttrs) {
                        displayedAttrs.add(CUSTOM_ATTR_LEADER + attr);    
                    }
                    mDisplayedAttributes = displayedAttrs;
                }
            }
        }
        if (mDisplayedAttributes == null) {
            mDisplayedAttributes = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
        }
        
        // Fires even when the columns did not change, so the table always rebuilds its columns.
        fireTableStructureChanged();
    }
    
    //
    // Other methods 
    
    /**
     * Adds variables up to the given row of this view.
     * @param aRow
     * @param aCol
     * @return true if new variables were added
     */
    public boolean addVariable(int aRow, int aCol, String varName) {
        // Returns false when the row already holds a variable. Example: with 5 variables, aRow 7
        // adds 7 - 5 + 1 = 3 rows.
        int startRow = mDataSource.columnCount();
        if (aRow < startRow) {
            return false;
        }
        addRows(aRow - startRow + 1, aCol, varName);
        return true;
    }

    /**
     * Adds variables to the data source through undoable edits.
     * @param aRows
     * @param aCol
     */
	private void addRows(long aRows, int aCol, String varName) {
		// Without a name, one variable is built through makeVariable. The column is passed only
		// when isBtdRtlOrLtr is true and aCol is above 0; otherwise 0 is passed. That variable
		// goes to a VariableInsertEdit at the last row to fill. With a name, the edit receives the
		// current count as start and the row count.
		int startRow = mDataSource.columnCount();
		if (varName == null) {
			ISpssDataSrc.ReturnIndex dratVar = new ISpssDataSrc.ReturnIndex();
			Vector varsToInsert = new Vector();
			ISpssVariable dataVar = 
				ComponentState.isBtdRtlOrLtr() && aCol > 0 ? 
					mDataSource.makeVariable(aCol, dratVar) :
					mDataSource.makeVariable(0, dratVar);
			varsToInsert.add(dataVar);
			// Index of the last new row: aRows 3 on a 5-variable source gives 3 + 5 - 1 = 7.
			startRow = (int)aRows + mDataSource.columnCount() - 1;
			if (ComponentState.isBtdRtlOrLtr() && aCol > 0) {
				new VariableInsertEdit(mUndoManager, mDataSource, startRow, varsToInsert).setLastColType(aCol);
			}
			else {
				new VariableInsertEdit(mUndoManager, mDataSource, startRow, varsToInsert);
			}
		}
		else {
			new VariableInsertEdit(mUndoManager, mDataSource, startRow, (int)aRows, aCol, varName);
		}
	}

    /**
     * The tests run in order and the first match sets the text; AHEX is tested before the string
     * test so it always gets the blank type. A format that matches no test gives "".
     */
    protected String varTypeName(ISpssVariable dataVar) {
        String rets = "";
        FormatType dt = dataVar.getFormat().getFormatType();
        //
        // AHEX has a blank type
        if (dt == FormatType.AHEX) {
        	rets = "";
        }
        // string types
        else if (dt.isStringFormat()) {
            rets = ResUtil.getString("IDS_STRING");                    				    
        }
        else if (dt.isDateOrTimeFormat()) {
            rets = ResUtil.getString("IDS_DATE");                    				    	                
        }
        else if (dt.isCurrencyFormat()) {
            // DOLLAR gets its own label; every other currency format shows the custom currency
            // label.
            rets = ResUtil.getString(dt.equals(FormatType.DOLLAR) ?  "IDS_DOLLAR" : "IDS_CUSTOM");                    				    	                            
        }
        else if (dt.equals(FormatType.COMMA)) {
            rets = ResUtil.getString("IDS_COMMA");                    				    	                            
        }
        else if (dt.equals(FormatType.DOT)) {
            rets = ResUtil.getString("IDS_DOT");                    				    	                            
        }
        else if (dt.equals(FormatType.E)) {
            rets = ResUtil.getString("IDS_SCIENTIFIC");                    				    	                                        
        } 
        else if (dt.isRestrictedNumericFormat()) {
        	rets = ResUtil.getString("IDS_RESTRICTED_NUMERIC");
        }
        else if (dt.equals(FormatType.PERCENT)) {
        	rets = ResUtil.getString("IDS_PERCENT");
        }
        else if (isDataEditorFormatType(dt)) {
            rets = ResUtil.getString("IDS_NUMERIC");                    				    	                                        	        	
        }
        return rets;
    }
    
    /**
	 * The TYPE column of the Variable View uses values defined by SPSS.  This methods
	 * returns true if the parameter is one of the values defined by SPSS.
	 * 
	 * @param	aType   the value to test
	 * @return	true if one of the values defined by SPSS.
	 */
	boolean isDataEditorFormatType( FormatType aType ) {
	    // In varTypeName this is the last test, so only types not caught by the earlier tests get
	    // the numeric label here, e.g. F or N.
	    return (aType == FormatType.N ||
				aType == FormatType.A ||
				aType == FormatType.COMMA ||
				aType == FormatType.DOLLAR ||
				aType == FormatType.F ||
				aType == FormatType.E ||
				aType == FormatType.DATE ||
				aType == FormatType.TIME ||
				aType == FormatType.DATETIME ||
				aType == FormatType.ADATE ||
				aType == FormatType.JDATE ||
				aType == FormatType.DTIME ||
				aType == FormatType.WKDAY ||
				aType == FormatType.MONTH ||
				aType == FormatType.MOYR ||
				aType == FormatType.QYR ||
				aType == FormatType.WKYR ||
				aType == FormatType.DOT ||
				aType == FormatType.CCA ||
				aType == FormatType.CCB ||
				aType == FormatType.CCC ||
				aType == FormatType.CCD ||
				aType == FormatType.CCE ||
				aType == FormatType.EDATE ||
				aType == FormatType.SDATE ||
				aType == FormatType.YMDHMS ||
				aType == FormatType.MTIME
			);
	}

	/**
	 * The first entry depends on the iteration order of the entry set, and the ellipsis is added
	 * even when there is only one label. Example: if the renderer shows the key as 1 and the label
	 * is Yes, the cell reads {1, Yes}...
	 */
	private String formatVarValue (ISpssVariable dataVar) {
		String varValue = "";
		// shows the first value label followed by "..."
		IValueLabelMap vlbls = dataVar.getValueLabels();
		if (vlbls == null || vlbls.size() <= 0) {
			varValue = ResUtil.getString("IDS_NONE");
		}
		else {
			Set lblsMapSet = vlbls.getValueLabelEntries();
			Iterator lblsMapIter = lblsMapSet.iterator();
			if (lblsMapIter.hasNext()) {
				Map.Entry lblEntry= (Map.Entry)lblsMapIter.next();
				OBS currLabelKeyOBS = (OBS)lblEntry.getKey();
				String currLabelTitle = (String)lblEntry.getValue();
				// The variable's format is given to the renderer before the value, and the
				// renderer's text becomes the displayed key.
				mCellRenderer.setCellFormat(dataVar);
				mCellRenderer.setValue(CellValueFormatter.obsToString(currLabelKeyOBS, dataVar.getFormat()));
				varValue = "{" + mCellRenderer.getText() + ", " + currLabelTitle + "}...";				
			}
		}
		return varValue;
	}
	
	private String formatMissing(ISpssVariable dataVar) {
        // Output slots filled by getMissingValues; the returned rule says how many of them hold
        // values.
        OBS aOBS = new OBS();
        OBS aOBS2 = new OBS();
        OBS aOBS3 = new OBS();
		String rets = "";
		// Discrete rules join one to three values with ", ", range shows "low - high", and
		// range_plus adds one discrete value after the range. Example: range_plus with 90, 99 and
		// -1 reads "90 - 99, -1".
		ISpssVariable.Rule missingType = dataVar.getMissingValues(aOBS, aOBS2, aOBS3);
		if (missingType.equals(ISpssVariable.Rule.none)) {
			rets = ResUtil.getString("IDS_NONE");
		}
		else {
			// The variable's format is set on the renderer once, and every value below is rendered
			// with it.
			mCellRenderer.setCellFormat(dataVar);
			if (missingType.equals(ISpssVariable.Rule.one) ||
					missingType.equals(ISpssVariable.Rule.two) ||
					missingType.equals(ISpssVariable.Rule.three)) {
				assert(!aOBS.isEmpty());
				mCellRenderer.setValue(CellValueFormatter.obsToString(aOBS, dataVar.getFormat()));
				rets = mCellRenderer.getText();
				if (missingType.equals(ISpssVariable.Rule.two) ||
						missingType.equals(ISpssVariable.Rule.three)) {
					assert(!aOBS2.isEmpty());
					mCellRenderer.setValue(CellValueFormatter.obsToString(aOBS2, dataVar.getFormat()));
					rets = rets + ", " + mCellRenderer.getText();
					if (missingType.equals(ISpssVariable.Rule.three)) {
						assert(!aOBS3.isEmpty());
						mCellRenderer.setValue(CellValueFormatter.obsToString(aOBS3, dataVar.getFormat()));
						rets = rets + ", " + mCellRenderer.getText();
					}
				}
			}
			else if (missingType.equals(ISpssVariable.Rule.range)||
					missingType.equals(ISpssVariable.Rule.range_plus)) {
				assert(!aOBS.isEmpty());
				// numeric range bounds may be shown as LO or HI
				mCellRenderer.setValue(obsWithLowHighToString(aOBS, dataVar.getFormat()));
				rets = mCellRenderer.getText() + " - ";
				assert(!aOBS2.isEmpty());
				mCellRenderer.setValue(obsWithLowHighToString(aOBS2, dataVar.getFormat()));
				rets = rets + mCellRenderer.getText();
				if (missingType.equals(ISpssVariable.Rule.range_plus)) {
					assert(!aOBS3.isEmpty());
					// The extra discrete value of range_plus is never shown as LO or HI.
					mCellRenderer.setValue(CellValueFormatter.obsToString(aOBS3, dataVar.getFormat()));
					rets = rets + ", " + mCellRenderer.getText();
				}
			}
			else {
			    assert(false);
			}
		}
		return rets;
	}
	
	//
	// Numeric values equal to the data source's low/high bounds are shown as LO/HI
	private String obsWithLowHighToString(OBS anObs, SPSS_Format aFmt) {
    	String s = null;    
		// Only numeric formats are checked; for other formats the value is always formatted
		// normally.
		if (aFmt.getFormatType().isNumericFormat()) {
            ISpssDataSrc vmg = getDataSource();
            double dinst = vmg.getObslo();
            double dsyst = vmg.getObshi();
            // Exact double comparison against the data source's low and high values.
            if (dinst == anObs.getNum()) 
            	s = "LO";
            else if (dsyst == anObs.getNum())
            	s = "HI";
		}
    	if (s == null)
    		s = CellValueFormatter.obsToString(anObs, aFmt);
    	return s;
	}
	
	
	/**
	 * Returns a clone of the variable with the attribute group set to a single value, or null when
	 * there is no variable, nothing would change, or cloning fails. setValueAt filters out array
	 * attributes beforehand, so the group holds zero or one value here.
	 */
	private ISpssVariable setAttributeValue (ISpssVariable dataVar,
    		String colAttr, String newValue) {
    	assert(colAttr != null && colAttr.length() > 0 &&
    			colAttr.charAt(0) == CUSTOM_ATTR_LEADER.charAt(0));
    	ISpssVariable rets = null;
    	Vector attrValues = null;
		if(dataVar != null) {
			String attrGroup = colAttr.substring(1);
	    	attrValues = dataVar.getAttributeValues(attrGroup);
			if (attrValues == null) {
				attrValues = new Vector<String>();
			}
			//  nothing to change
			if (attrValues.size() == 0 && 
					(newValue == null || newValue.length() == 0) ||
					(newValue != null && attrValues.size() == 1 &&
							attrValues.get(0).equals(newValue))) {
				return null;
			}
			//
			// the change is made on a clone of the variable
			try {
				// The change goes into a clone so that ModifyVariableEdit receives a separate
				// variable to apply.
				rets = dataVar.clone();
			}
			catch (CloneNotSupportedException e) {
				e.printStackTrace();
				return null;
			}
			//
			if (attrValues.size() == 1) {
				// A single existing value is replaced; an empty group gets the new value appended.
				attrValues.remove(0);
			}
			attrValues.add(newValue);
			rets.getAttributes().put(attrGroup, attrValues);
		}
		return rets;
	}

	/**
	 * With no variable or no values, the info has empty text and both flags false. One value gives
	 * that value, or the empty-attribute text with isEmpty set when the value is "". Two or more
	 * values give the array text with isArray set, which setValueAt uses to refuse the edit.
	 */
	private AttributeDisplayInfo getAttributesDisplayInfo (ISpssVariable dataVar, String colAttr) {
		AttributeDisplayInfo attrInfo = new AttributeDisplayInfo();
    	String attrToDisplay = "";
    	Vector attrValues = null;
		if(dataVar != null && colAttr != null &&
				colAttr.charAt(0) == CUSTOM_ATTR_LEADER.charAt(0)) {
	    	attrValues = dataVar.getAttributeValues(colAttr.substring(1));
	    	if (attrValues != null) {
		    	if (attrValues.size() == 1) {
		    		attrToDisplay = (String)attrValues.get(0);
		    		if (attrToDisplay.length() == 0) {
		    			// empty
		    			attrToDisplay = ResUtil.getString("IDS_EMPTY_ATTRIBUTE");
		    			attrInfo.setIsEmpty(true);
		    		}
		    	}
		    	else if (attrValues.size() > 1) {
		    		// array
	    			attrToDisplay = ResUtil.getString("IDS_ARRAY_ATTRIBUTE");
	    			attrInfo.setIsArray(true);
		    	}
	    	}
		}
		attrInfo.setDisplayText(attrToDisplay);
    	return attrInfo;
	}
	//
	// class AttributeDisplayInfo

	class AttributeDisplayInfo {		
		private String mDisplayText = "";
		private boolean mIsEmpty = false; 
		private boolean mIsArray = false;
		public String getDisplayText() {
			return mDisplayText;
		}
		public void setDisplayText(String displayText) {
			mDisplayText = displayText;
		}
		public boolean isEmpty() {
			return mIsEmpty;
		}
		public void setIsEmpty(boolean isEmpty) {
			mIsEmpty = isEmpty;
		}
		public boolean isArray() {
			return mIsArray;
		}
		public void setIsArray(boolean isArray) {
			mIsArray = isArray;
		}
	}
	
}
