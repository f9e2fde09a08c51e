package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.CustomAttributeArrayDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Dialog listing the custom attributes of one variable as name/value rows. Edits stay in the table
 * rows until Continue replaces the variable's whole attribute set with them.
 */
public class DefineVariablePropertiesAttributesSubDialog 
		extends BaseSubDialog 
		implements IButtonEditListener, FocusListener, ListSelectionListener 
	{
	/* Constants */
	static final String IDS_DVP_ATTRIBUTES_ADD_BUTTON    = "IDS_DVP_ATTRIBUTES_ADD_BUTTON";    //$NON-NLS-1$
	static final String IDS_DVP_ATTRIBUTES_DELETE_BUTTON = "IDS_DVP_ATTRIBUTES_DELETE_BUTTON"; //$NON-NLS-1$

	/* Attributes */
	private JButton mAddButton;
	private JButton mDeleteButton;
	private JLabel mSpssVariableNameLabel;
	private PlainTable mCustomAttributeTable;

	/** The spss variable object, should be initialized in the constructor */
	private ISpssVariable mSpssVariable;

	/** The table model should be set in initVars()*/
	private CustomVarAttributeTableModel mCustomVarAttributeTableModel;
    
	/** This vector contains all the rows in the table */
	private Vector<CustomVariableAttributes> mTableData; 

	/** Customized cell editor for self control */
	private CustomAttributeCellEditor mCustomAttributeCellEditor;
	private SpssVariableNameCellEditor mVarNameCellEditor;

	/* Constructor */
	public DefineVariablePropertiesAttributesSubDialog(BaseProcedureDialog ownerDlg, ISpssVariable spssVariable) {
		// The base constructor runs init(), which builds the label and table, so both exist before
		// the name and rows are filled in below.
		super(ownerDlg, ownerDlg.getResString( "IDS_DVP_ATTRIBUTES_TITLE" ), true ); //$NON-NLS-1$

		mSpssVariable = spssVariable;
		mSpssVariableNameLabel.setText( mSpssVariable.getName() );
		loadTableWithCustomAttribute();

		// Packing again here lets the dialog size take account of the loaded rows and the variable
		// name.
		pack();
	}	

	/**
     * Event handler to be called for buttons with the associated command ID.
     * 
     * @param commandID
     *            - the command ID associated with the button editor press.
     */
	public void buttonPressed( long commandID, int activeRow ) {
		// Uses the selected row rather than activeRow, so nothing happens when no row is selected.
		int nSelectedRow = mCustomAttributeTable.getSelectedRow();
		if ( nSelectedRow >= 0 ) {
			CustomVariableAttributes curElement = mTableData.get(nSelectedRow);
			String varAttributeName = curElement.getMCustomVarAttributeName(); 
			// Rows with no name yet cannot open the values dialog. This matches the rule that
			// unnamed rows are never saved.
			if ( varAttributeName.length() > 0 ) { // to display a custom attribute which can be edited
				// Any text edit in progress is committed first. Otherwise the values dialog would
				// open on a value vector that the pending edit could still replace.
				stopCellEditing();
				CustomAttributeArrayDlg attrValuesDlg = new CustomAttributeArrayDlg( 
					mParentDlg, 
					curElement.getMCustomVarAttributeValues(), 
					varAttributeName );
				attrValuesDlg.setVisible( true );
				// The values dialog edits the row's vector, so the row can switch between one
				// value, the array text and empty. The whole table is refreshed to show that.
				mCustomVarAttributeTableModel.fireTableDataChanged();
			}
		}
	}

	/**
     * Continue button event handler for this sub dialog .
     * 
     * @return boolean - true if the continue processing is successful
     */
	public boolean continuePressed() {
		boolean bOk = false;
		// Nothing is saved, and the dialog stays open, when the active editor rejects its value.
		if ( stopCellEditing() ) {
			saveCustomAttributeInVariable();
			bOk = super.continuePressed();
		}
		return bOk;
	}
		
	/**
     * @return String - the help topic ID
     */
	public String getDialogHelpID() { 
		return "idh_idd_custom_attrs_dlg"; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained( FocusEvent e ) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost( FocusEvent e ) {
	}

	/**
	 * Runs on row and column selection changes, because of where it is registered in initVars.
	 * When a selected row is locked, delete is disabled and the name editor is made read only.
	 */
	public void valueChanged( ListSelectionEvent e ) {
		if ( e.getValueIsAdjusting() ) { 
			return;
		}
		boolean bEditable = true;
		int[] rows = mCustomAttributeTable.getSelectedRows();
		for ( int row : rows ) {
			// attributes whose name starts with "$" cannot be deleted or renamed
			String sColName = mCustomAttributeTable.getValueAt( row, 0 ).toString();
			// toString() would already have thrown on a null name, so this null check never fires.
			// Names are never null for rows built by this class.
			if ( sColName != null && sColName.startsWith( "$" ) ) { //$NON-NLS-1$
				bEditable = false;
				break; 
			}
		}
		mDeleteButton.setEnabled( bEditable );
		mVarNameCellEditor.setReadOnly( ! bEditable );
	}

	/**
     * Initialize the dialog elements.
     */	
	protected void init() {
		super.init();
		final JPanel dlgPanel = getViewPanel();

		// initVars must run first, because the layout below adds the table, label and buttons that
		// it creates.
		initVars();

		GridBagConstraints gblc = new GridBagConstraints();

		gblc.weightx=0.0;
		gblc.weighty=0.0;
		gblc.fill=GridBagConstraints.NONE;
		
		int nGapBetwn = DialogUtil.getComponentGroupGap();
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		Insets bInsets  = new Insets(            0, controlInsets.left, nGapBetwn, 0 ); //eBottom

		// label on upper left corner
		JLabel varListAlignAttrsltLabel = DialogUtil.createLabel( 
			this.mParentDlg, 
			"IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL" ); //$NON-NLS-1$
		varListAlignAttrsltLabel.setLabelFor( mCustomAttributeTable );

		DialogUtil.addUsingGBL( 
			dlgPanel, 
			varListAlignAttrsltLabel, 
			gblc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets );
		
		// variable name user clicked
		DialogUtil.addUsingGBL( 
			dlgPanel, 
			mSpssVariableNameLabel, 
			gblc, 1, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, controlInsets );
		
		// custom attributes grid
		gblc.weightx=1.0;
		gblc.weighty=1.0;
		gblc.fill=GridBagConstraints.BOTH;
		
		JScrollPane attrScrollPane = new JScrollPane( mCustomAttributeTable );
		// The scroll pane starts at the table's minimum size, 300x200, rather than the size of all
		// its rows.
		attrScrollPane.setPreferredSize( mCustomAttributeTable.getMinimumSize() );
		attrScrollPane.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		
		DialogUtil.addUsingGBL( 
			dlgPanel, 
			attrScrollPane, 
			gblc, 0, 1, 2, 2, GridBagConstraints.FIRST_LINE_START, bInsets );
		
		// add and delete command buttons
		// Don't fully fill the cell, requires we change these constraints
		gblc.weightx=0.0;
		gblc.weighty=0.0;
		gblc.fill=GridBagConstraints.NONE;

		// Set insets so early buttons have spacing between next button
		bInsets.left=nGapBetwn;

		DialogUtil.addUsingGBL(
			dlgPanel, 
			mAddButton, 
			gblc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, bInsets );

		// last button takes the spare vertical space so the buttons stay at the top
		gblc.weighty=1.0;
		DialogUtil.addUsingGBL(
			dlgPanel,
			mDeleteButton,
			gblc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, bInsets );

		// Needs both buttons already added to the panel.
		DialogUtil.normalizeButtonWidths( dlgPanel );
		
		setTabTraversalOrder();
		
		pack();
	}

	/**
	 * Gives this list as the focus order explicitly, starting at the table. It runs again for
	 * every row loaded, so it must stay cheap and side-effect free.
	 */
	private void setTabTraversalOrder(){ 
		Vector<Component> kbdFocusVector = new Vector<Component>();

		// attribute table first, so it will have the initial focus
		kbdFocusVector.add( mCustomAttributeTable );
		// add and delete button
		kbdFocusVector.add( mAddButton );
		kbdFocusVector.add( mDeleteButton );
		// the command buttons at the bottom
		kbdFocusVector.addAll( Arrays.asList( mCmdButtonPanel.getComponents() ) );

		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( kbdFocusVector, false ) );
	}

	private void initVars() {
		mSpssVariableNameLabel = new JLabel(); // the text will be filled up later
		
		mTableData = new Vector<CustomVariableAttributes>();
		mCustomVarAttributeTableModel = new CustomVarAttributeTableModel(); 
		mCustomAttributeTable = new PlainTable( mCustomVarAttributeTableModel );		

		mCustomAttributeTable.setDefaultRenderer( Object.class, new CustomAttributeCellRenderer() );
		
		// The value column's editor (column 1) has its read-only state reset for each cell in
		// getTableCellEditorComponent.
		mCustomAttributeCellEditor = new CustomAttributeCellEditor( 0 );
		TableColumn valColumn = mCustomAttributeTable.getColumnModel().getColumn(1);
		mCustomAttributeCellEditor.setReadOnlyEdit( false );
		valColumn.setCellEditor( mCustomAttributeCellEditor );
		mCustomAttributeCellEditor.addButtonListener( this );
		mCustomAttributeTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION );

		// The listener goes on both the row and the column selection models, so a click on any
		// cell, in another row or another column, is reported here.
		mCustomAttributeTable.getSelectionModel().addListSelectionListener( this );
		mCustomAttributeTable.getColumnModel().getSelectionModel().addListSelectionListener( this ); // for delete button select action and cell editor
		
		TableColumn nameColumn = mCustomAttributeTable.getColumnModel().getColumn(0);
		StringTextField nameText = new StringTextField( );
		mVarNameCellEditor = new SpssVariableNameCellEditor( nameText, this, mCustomAttributeTable );
		nameColumn.setCellEditor( mVarNameCellEditor );
		
		mCustomAttributeTable.getColumnModel().getColumn(0).setMinWidth(100);
		mCustomAttributeTable.getColumnModel().getColumn(1).setPreferredWidth(200);		
		mCustomAttributeTable.setMinimumSize( new Dimension( 300, 200 ) );
		mCustomAttributeTable.setAutoResizeMode( JTable.AUTO_RESIZE_LAST_COLUMN );
		mCustomAttributeTable.setRowSelectionAllowed( false );
		// Four extra pixels per row leave room for the value editor's button.
		mCustomAttributeTable.setRowHeight( mCustomAttributeTable.getRowHeight() + 4 );
		mCustomAttributeTable.addFocusListener( this );

		// set Header font to Bold
		mCustomAttributeTable.getTableHeader().setFont( mCustomAttributeTable.getFont().deriveFont( Font.BOLD ) );

		ToggleButtonAction addAction = new ToggleButtonAction( this, IDS_DVP_ATTRIBUTES_ADD_BUTTON ) {			
			public void actionPerformed( ActionEvent e ) {
				// A failed commit of the current edit blocks the add, so no invalid row is left
				// behind.
				if( stopCellEditing() ) {
					mCustomVarAttributeTableModel.addNewElement();
					final int rowCount = mCustomAttributeTable.getRowCount();
					if ( rowCount > 0 ) {
						// Editing is started after the current event finishes. Otherwise the
						// button click would take focus back from the new cell editor.
						SwingUtilities.invokeLater( new Runnable() {
							public void run() {
								mCustomAttributeTable.changeSelection( rowCount-1, 0, false, false );
								mCustomAttributeTable.editCellAt( rowCount-1, 0 );
								mCustomAttributeTable.requestFocusInWindow();
							}
						} );
					}
				}
			}
		};
		
		mAddButton = new JButton( addAction );
		mAddButton.addFocusListener( this );

		ToggleButtonAction deleteAction = new ToggleButtonAction( this, IDS_DVP_ATTRIBUTES_DELETE_BUTTON ) {			
			public void actionPerformed( ActionEvent e ) {
				if ( stopCellEditing() ) {
					int[] iSelected = mCustomAttributeTable.getSelectedRows();
					// Single selection mode means only iSelected[0] is used for the message, and
					// at most one row is removed.
					if ( iSelected.length > 0 ) {
						String sVarAttrName = (String)mCustomAttributeTable.getValueAt( iSelected[0], 0 );
						String sSpssVarName;
						sSpssVarName = mSpssVariable.getName();
						String sDlgText = MessageFormat.format( 
							getResString("ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING"), //$NON-NLS-1$
							sVarAttrName, 
							sSpssVarName );
						int iRespone = SpssAlertOptionPane.showConfirmDialog(
							mParentDlg,
							sDlgText, 
							VersionInfo.getAppVersionString(),
							SpssAlertOptionPane.IconType.eWarning, 
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						// The numbers 3 and -1 are the return codes for cancel and close, as the
						// inline comment states. Any other response deletes the row.
						if( iRespone != SpssAlertOptionPane.CANCEL_OPTION  && iRespone != SpssAlertOptionPane.CLOSED_OPTION ) { // not cancelled or closed
							mCustomVarAttributeTableModel.deleteElement( iSelected );
							
							int nRowCount = mCustomAttributeTable.getRowCount();
							// Moves editing to the row that took the deleted row's place. This is
							// skipped when the deleted row was one of the last two rows.
							if ( iSelected[0] < nRowCount -1 ) {
								mCustomAttributeTable.changeSelection( iSelected[0], 0, false, false );
								mCustomAttributeTable.editCellAt( iSelected[0], 0 );
							}
						}
					}
				}
			}
		};
			
		mDeleteButton = new JButton( deleteAction );
		mDeleteButton.addFocusListener( this );
	}
	
	/**
	 * Returns true when no cell is being edited. Otherwise it returns the editor's own verdict on
	 * committing the value.
	 */
	private boolean stopCellEditing() {
		boolean b = true;
		if ( mCustomAttributeTable.getCellEditor() != null ) {
			b = mCustomAttributeTable.getCellEditor().stopCellEditing();	
		}	
		return b;
	}
	
	private void loadTableWithCustomAttribute() {	
		IDatasourceAttributes dsAttrs = mSpssVariable.getAttributes();
		if ( dsAttrs != null ) {
			// The TreeMap sorts the rows by attribute name. A variable with no attributes object
			// loads an empty table.
			Map<String, Vector<String>> mapAttrs = new TreeMap<String, Vector<String>>( dsAttrs.attributes() );
			int nAttrCount = mapAttrs.size();
			// The table shares the rows' value vectors with the map. Edits through the array
			// dialog therefore change those vectors in place.
			CustomVarAttributeTableModel tableModel = (CustomVarAttributeTableModel)mCustomAttributeTable.getModel();
			Set<String> keySet = mapAttrs.keySet();
			for( String key : keySet ) { 
				tableModel.addNewElement( key, mapAttrs.get(key) );
			}
			if ( nAttrCount > 0 ) {
				mCustomAttributeTable.changeSelection( 0, 0, false, false ); 
			}
		}		
	}
	
	private void saveCustomAttributeInVariable() { // rows with an empty name are skipped
		// Builds a new attribute set, so deleted rows are removed from the variable. Names that
		// appear twice keep the last row's values.
		DatasourceAttributes dsAttrs = new DatasourceAttributes(); 
		for ( CustomVariableAttributes onlyAttr :mTableData ) {
			String sAttrName = onlyAttr.getMCustomVarAttributeName();
			if ( sAttrName.length() > 0 ) {
				dsAttrs.put( sAttrName, onlyAttr.getMCustomVarAttributeValues() );
			}
		}
		mSpssVariable.setAttributes( dsAttrs );
	}
	
	// Inner class for customer attribute dropdown cell editor, 
	// Triggers a customer attribute array subdialog
	class CustomAttributeCellEditor extends ButtonEditCtrl {
		public CustomAttributeCellEditor( int style ) {			
			super( style );
		}
		/**
		 * Sets the read-only state and text colour of the value editor.
		 * 
		 * @param table - the enclosing table.
		 * @param value - the cell value.
		 * @param isSelected - true if this cell is currently selected.
		 * @param rowIndex - the row index.
		 * @param colIndex - the column index.
		 */
		public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int rowIndex, int colIndex ) {
			Component result = super.getTableCellEditorComponent( table, value, isSelected, rowIndex, colIndex );
			if ( colIndex == 1 ) {
				// A row with several values shows the array text, which must not be edited inline;
				// the button is the way to change it. A "$" name also locks the value.
				boolean bReadOnly = value.toString().equals( getResString( "IDS_DVP_ATTRIBUTES_ARRAY" ) ); //$NON-NLS-1$
				//check the attribute name to determine if we need read only
				String attrName = mCustomAttributeTable.getValueAt( rowIndex, 0 ).toString();
				boolean bLocked = ( attrName != null && attrName.startsWith("$") ); //$NON-NLS-1$
				setReadOnlyEdit( bReadOnly || bLocked );
				// mTextField is inherited from ButtonEditCtrl. Locked rows show grey text, the
				// same as the renderer.
				mTextField.setForeground( bLocked ? SystemColor.gray : SystemColor.black ); 
			}
			return result;
		}		
	}
	
	// Inner class for the cell renderer, greys out attributes whose name starts with "$"
	class CustomAttributeCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col ) {			
			Component rendered = super.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, col );		
			String attrName = mCustomAttributeTable.getValueAt( row, 0 ).toString();
			boolean bSystemDefName = ( attrName != null && attrName.startsWith("$") ); //$NON-NLS-1$
			((JLabel)rendered).setForeground( bSystemDefName ? SystemColor.gray : SystemColor.black ); 
			// Keeps the table background even on selected cells, so only the text colour marks a
			// row.
			setBackground( table.getBackground() );
		    // Returns this renderer, the same object the superclass call configured, because the
		    // superclass returns itself.
		    return this;
		}
	}
		
	/**
	 * Inner class for the custom attribute table model.
	 * contains all the data of table
	 */
	class CustomVarAttributeTableModel extends AbstractTableModel {
		private String[] mColumnNames;
				
		public CustomVarAttributeTableModel() {
			mColumnNames = new String[] { 
				getResString( "IDS_DVP_ATTRIBUTES_NAME" ), //$NON-NLS-1$
				getResString( "IDS_DVP_ATTRIBUTES_VALUE" ) //$NON-NLS-1$
			};	
		}
		// appends an empty row
		public void addNewElement() {	
			CustomVariableAttributes newElement = new CustomVariableAttributes();
			mTableData.add( newElement );
			int nNewRow = mTableData.size() - 1;
			fireTableRowsInserted( nNewRow, nNewRow );
		}
		
		public void addNewElement( String sCustomVarAttributeName, Vector<String> values ) {
			CustomVariableAttributes newElement = new CustomVariableAttributes();
			newElement.setMCustomVarAttributeName( sCustomVarAttributeName );
			newElement.setMCustomVarAttributeValues( values );

			mTableData.add( newElement );
			int nNewRow = mTableData.size() - 1;
			fireTableRowsInserted( nNewRow, nNewRow );
			
			// Called once per loaded row, so loading N attributes rebuilds the focus order N
			// times.
			setTabTraversalOrder(); // every row adding leads to this method call
		}
		
		public void deleteElement( int[] rows ) { 
			// Removes rows from the end backwards, so earlier indices stay valid. For example,
			// removing rows {1,3} takes out 3 first, then 1.
			for( int j = rows.length - 1; j >= 0; j-- ) { 
				mTableData.remove( rows[j] );
			}
			fireTableDataChanged();				
		}
		
		public int getRowCount() { 
			return mTableData.size();
		}
		
		public int getColumnCount() { 			
			return mColumnNames.length;
		}
		
		public String getColumnName( int col ) { 
		    return mColumnNames[ col ];
		}
		
		public Object getValueAt( int row, int col ) { 
	    	CustomVariableAttributes curElement = mTableData.get(row);
			if ( col == 0 ) {
				return curElement.getMCustomVarAttributeName();
			} else { 
				// remove last cell editor and reset the needed one
				mCustomAttributeTable.getColumnModel().getColumn(1).setCellEditor( mCustomAttributeCellEditor ); 
				Vector<String> values = curElement.getMCustomVarAttributeValues();
		    	if( values.size() == 0 ) {
		    		return ""; //$NON-NLS-1$
		    	} else if ( values.size() == 1 ) {
					return values.get(0);
				}
				return getResString( "IDS_DVP_ATTRIBUTES_ARRAY" ); //$NON-NLS-1$
			}
		}
		
		public boolean isCellEditable( int row, int col ) {
			CustomVariableAttributes curElement = mTableData.get(row);
			
			String sAttrName = curElement.getMCustomVarAttributeName();
			// Only the name of a "$" row is locked. Its value column stays editable here and is
			// locked instead by the value editor.
			return !( sAttrName != null && sAttrName.length()>0 && (sAttrName.charAt(0) == '$') && col == 0 );
		} 
		
		public Class<?> getColumnClass( int col ) { 
		    // Reads row 0, so it throws on an empty table.
		    return getValueAt(0, col).getClass();
		}
		
		public void setValueAt( Object value, int row, int col ){
			CustomVariableAttributes curElement = mTableData.get(row);
			if ( col == 0 ) {
				curElement.setMCustomVarAttributeName( value.toString() );
			} else {
				// A row with several values is left unchanged by inline edits. Those values change
				// only through the array dialog.
				if( curElement.getMCustomVarAttributeValues().size() <= 1 ) { // single value, change it
					Vector<String> values = new Vector<String>();
					values.add( value.toString() );
		 			curElement.setMCustomVarAttributeValues( values );
				}
			}			
		}
	}
	
	class CustomVariableAttributes { 
		private String mCustomVarAttributeName;
		private Vector<String> mCustomVarAttributeValues;
		
		public CustomVariableAttributes() {
			this.mCustomVarAttributeName = ""; //$NON-NLS-1$
			this.mCustomVarAttributeValues = new Vector<String>();
		}
		
		public CustomVariableAttributes( String mCustomVarAttributeName, Vector<String> mCustomVarAttributeValues ){
			this.mCustomVarAttributeName = mCustomVarAttributeName;
			this.mCustomVarAttributeValues = mCustomVarAttributeValues;
		}
		
		public String getMCustomVarAttributeName() {
			return mCustomVarAttributeName;
		}
		
		public void setMCustomVarAttributeName( String mCustomVarAttributeName ) {
			this.mCustomVarAttributeName = mCustomVarAttributeName;
		}
		
		public Vector<String> getMCustomVarAttributeValues() {
			return mCustomVarAttributeValues;
		}

		public void setMCustomVarAttributeValues(
				Vector<String> mCustomVarAttributeValues ) {
			this.mCustomVarAttributeValues = mCustomVarAttributeValues;
		}		
	}
}
