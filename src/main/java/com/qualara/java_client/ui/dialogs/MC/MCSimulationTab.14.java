/*
 * Supplies the Swing table model, cell editors and cell renderers for a symmetric correlation
 * matrix of named variables and for the display-format and decimal settings tables.
 * CorrelationTableModel keeps three pieces of state: a header vector whose index 0 is a blank
 * column for names, a flat list of CorrelationEntry cells keyed by row and column name, and a
 * sorted map that fixes the order of the names. Table row r stands for the name at header index
 * r+1, and every read or write looks up the matching entry by those two names. Each edit writes
 * both mirror cells and raises the enclosing tab's mCorrelationModified flag.
 * setCorrelationEntries or addOneRow must run before editing or resetAll, because they create the
 * entry list the other methods use.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

// The correlation table model of MCSimulationTab and the table cell editors and renderers
// used for the correlation and display settings.
public class MCSimulationTab extends BaseMCSimulationTab implements
		ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

	
	/**
	 * Set to true by every accepted cell edit in CorrelationTableModel.setValueAt; nothing in this
	 * code clears it.
	 */
	private boolean mCorrelationModified;
	
	// the table model for correlation table
	class CorrelationTableModel extends DefaultTableModel {
		/**
		 * Index 0 holds an empty string for the name column, and indices 1..n hold the variable
		 * names in sorted order.
		 */
		private Vector<String> mColNames = new Vector<String> ();
		/**
		 * Holds one entry per ordered pair of row and column names, so both the A/B and the B/A
		 * cell are stored.
		 */
		private ArrayList<CorrelationEntry> mCorrEntryList = null;
		/**
		 * The keys set the alphabetical order that updateTable lays out; the integer values are
		 * insertion counters and are never read here.
		 */
		private TreeMap<String, Integer> mSortedVarNameMap = null;

		public CorrelationTableModel() {
			super ();
		}
		
		/**
		 * With n names there are n+1 columns but only n rows, because the leading blank header is
		 * not a row.
		 */
		public int getRowCount () {
			if ( null == mColNames )
				return 0;
			return mColNames.size()-1;
		}
		
		public int getColumnCount () {
			return mColNames.size();
		}
		
		public String getColumnName( int column ) {
			if ( column < 0 || column >= mColNames.size() )
				return "";
			return mColNames.get( column );
		}
		
		public Vector<String> getColumnNames () {
			return mColNames;
		}
		
		/**
		 * Edits to the name column are ignored. A numeric edit updates both mirror entries so the
		 * matrix stays symmetric: with headers ["", A, B, C], editing row 2, column 1 sets both
		 * C/A and A/C.
		 */
		public void setValueAt(Object value, int row, int col) {		
			if ( col > 0 ) {
				String rowName = mColNames.get( row+1 );
				String colName = mColNames.get( col );
				setValue( rowName, colName, value );
				setValue( colName, rowName, value );
				fireTableDataChanged();
				mCorrelationModified = true;
			}
		}

		/**
		 * Out-of-range cells return null. Column 0 returns the row's name; any other column
		 * returns the stored entry, or null when no entry matches.
		 */
		public Object getValueAt(int row, int col) {
			if ( row < 0 || col < 0 || mColNames == null 
					|| mColNames.size() == 0 || row >= mColNames.size()-1
					|| col >= mColNames.size())
				return null;
			
			if ( col == 0 ) {
				return mColNames.get( row+1 );
				
			} else {
				String rowName = mColNames.get( row+1 );
				String colName = mColNames.get( col );
				return findValue( rowName, colName );
			}		
		}
		
		public Class<?> getColumnClass(int column) {
			if ( column == 0 )
				return String.class;
			else
				return Double.class;
		}
		
		/**
		 * Keeps the passed list object itself, so later removals and additions change the caller's
		 * list. Only column names seed the name map, and duplicate names collapse to one row.
		 */
		public void setCorrelationEntries ( ArrayList<CorrelationEntry> entries ) {
			mCorrEntryList = entries;
			mSortedVarNameMap = new TreeMap<String, Integer>();
			int i = 0;
			for ( CorrelationEntry entry : mCorrEntryList ) {
				mSortedVarNameMap.put( entry.getColFieldName(), i++ );
			}
			
			updateTable();
			fireTableDataChanged();
		}
		
		/**
		 * Removes the name and every entry in which it is the row or the column. An unknown name
		 * or an empty model leaves everything unchanged, and removing the last name clears the
		 * whole model.
		 */
		public void removeOneRow( String name ) {
			if ( null == mSortedVarNameMap || mSortedVarNameMap.size() <= 0 )
				 return;
			
			// find the row
			int i = mColNames.indexOf( name );
			if ( i < 0 )
				return;
			
			// For example, B at index 2 in ["", A, B] is table row 1.
			int row = i - 1;	// from 0 to number of rows -1
			mSortedVarNameMap.remove( name );
			mColNames.remove( name );
			
			// remove related correlation entries
			if ( mSortedVarNameMap.size() > 0 ) {
				ArrayList<CorrelationEntry> newEntries = new ArrayList<CorrelationEntry>();
				for ( int j = 0; j < mCorrEntryList.size(); j++ ) {
					CorrelationEntry entry = mCorrEntryList.get( j );
					if ( entry.getColFieldName().equals( name ) || 
							entry.getRowFiledName().equals( name )) {
						continue;
					} else {
						newEntries.add( entry );
					}
				}
				
				mCorrEntryList.clear();
				mCorrEntryList.addAll( newEntries );
				
				// A structure change is also fired because the name's column disappears along with
				// its row.
				fireTableRowsDeleted( row, row );
				fireTableStructureChanged();
			} else {
				removeAll ();
			}
		}
		
		/**
		 * The first name creates the map, the blank header and the entry list. A later new name is
		 * added to the map, and updateTable rebuilds the columns in sorted order and adds its
		 * default entries. A name already present only triggers a data-changed event.
		 */
		public void addOneRow( String name ) {
			if ( mSortedVarNameMap == null ) {
				mSortedVarNameMap = new TreeMap<String, Integer>();
				mSortedVarNameMap.put( name, mSortedVarNameMap.size() );
				mColNames.add( 0, "" );	  // there will always be one fake column entry
				mColNames.add( 1, name );
				if ( mCorrEntryList == null )
					mCorrEntryList = new ArrayList<CorrelationEntry>();
				fireTableStructureChanged();
			} else {
				int i = mColNames.indexOf( name );
				if ( i < 0 ) {
				  mSortedVarNameMap.put( name, mSortedVarNameMap.size() );
				  mColNames.clear ();
				  updateTable( );
				}
			}
			
			fireTableDataChanged();
		}
		
		/**
		 * Sets every off-diagonal entry to 0.0 and leaves diagonal entries, whose row and column
		 * names match, as they were. The entry list must already exist.
		 */
		public void resetAll ( ) {
			for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
			  CorrelationEntry entry = mCorrEntryList.get(i);
			  if ( ! entry.getColFieldName().equals( entry.getRowFiledName() ) ) {
				  entry.setValue( 0.0 );
				  mCorrEntryList.set( i, entry );
			  }
			}
			
			fireTableDataChanged();
		}
		
		/**
		 * The map object is kept but emptied, so a later addOneRow takes its rebuild branch and
		 * updateTable produces ["", name].
		 */
		public void removeAll ( ) {
			mColNames.clear ();
			if ( mCorrEntryList != null )
			  mCorrEntryList.clear();
			if ( null != mSortedVarNameMap )
			  mSortedVarNameMap.clear ();
			
			fireTableDataChanged ();
		}
		
		public boolean hasRow ( String name ) {
			if ( mColNames == null || mColNames.size() == 0 )
				return false;
			return mColNames.contains( name );
		}
		
		/**
		 * Only cells strictly below the diagonal are editable. Row 2, column 1 gives 0 < 2 and is
		 * editable; row 1, column 2 gives 1 < 1 and is not, and neither is the diagonal cell row
		 * 1, column 2.
		 */
		public boolean isCellEditable( int row, int col ) {
			// the first column is field name, and it could not be edited
			if ( col != 0 && (col-1) < row )
				return true;
			
			return false;
		}
		
		// the row -> variable name, the col -> variable name
		private Double findValue ( String row, String col ) {
			if ( mCorrEntryList == null )
				return null;
			for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
				CorrelationEntry entry = mCorrEntryList.get(i);
				if ( entry.getColFieldName().equals( col ) && 
						entry.getRowFiledName().equals( row )) {
					return new Double( entry.getValue() );
				}
			}
			return null;
		}
		
		/**
		 * Parses the value's text as a double and updates every matching entry, not just the
		 * first. Non-numeric text raises NumberFormatException, which is caught here, so the
		 * entries keep their old values.
		 */
		private void setValue ( String row, String col, Object value ) {
			try {
				for ( int i = 0; i < mCorrEntryList.size(); i++ ) {
					CorrelationEntry entry = mCorrEntryList.get(i);
					if ( entry.getColFieldName().equals( col ) && 
							entry.getRowFiledName().equals( row )) {
						entry.setValue( Double.parseDouble( value.toString() ) );
						mCorrEntryList.set( i, entry );
					}
							
				}
			} catch (NumberFormatException ex ) {
				
			}
		}
		
		/**
		 * Rebuilds the headers from the sorted keys and gives the parent model n rows that hold
		 * each name and 1.0 on the diagonal; this model's getValueAt reads the entry list instead.
		 * It then fills in any missing pair.
		 */
		private void updateTable()
		{
		  int col = 0;
		  mColNames.clear();
		  mColNames.add(col++, "");
		  
		  // get the sorted variable names
		  Iterator<String> itor = mSortedVarNameMap.keySet().iterator();
		  while ( itor.hasNext() ) {
			String noun = itor.next();
			mColNames.add(col++, noun );
		  }
		  
		  Object[][] data = new Object[mColNames.size()-1][];
		    
		  for (int row = 0; row < mColNames.size()-1; row++) {
		    data[row] = new Object[mColNames.size()];
		    data[row][0] = mColNames.get(row+1);
		    data[row][row+1] = new Double(1.0);
		  }
		  
		  // set the header name
		  String[] header = new String[mColNames.size()];
		  mColNames.copyInto( header );
		  setDataVector( data, header );
		  
		  if ( null == mCorrEntryList )
		    mCorrEntryList = new ArrayList<CorrelationEntry>();
		  
		  // fill the correlation entries:
		  // the row displayed is n-1 to m while the col is 1(not 0) to m
		  for ( int row = 0; row < mSortedVarNameMap.size(); row++ ) {
		    // With names A and B, row 0 yields A/A = 1.0 and A/B = 0.0, and row 1 yields B/A = 0.0
		    // and B/B = 1.0, unless those entries already exist.
		    for ( int col2 = 1; col2 < mColNames.size(); col2++ ) {
		      String rowName = mColNames.get( row + 1 );
		      String colName = mColNames.get( col2 );
		      // add missing entries: 1 on the diagonal, 0 elsewhere
		      if ( findValue( rowName, colName ) == null )
		    	  mCorrEntryList.add( new CorrelationEntry( rowName, colName, (row==col2-1)?1.0:0.0 ) );
			}
		  }
		}
	}
	
	// the cell editor for the field text
	class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {
		private FloatTextField mField;
		
		FloatFieldEditor( FloatTextField fld ) {
			super( fld );
			mField = fld;
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
			// A null value or column 0 leaves whatever text the field already held.
			if ( column > 0 && value != null ) {
				// initial value
				mField.setText( value.toString() );
			}
			
			return mField;
			
		}
		
		/**
		 * Returns the raw text rather than a number; CorrelationTableModel.setValue parses it
		 * later.
		 */
		public Object getCellEditorValue() {
			return mField.getText();
		}		
	}
	
	class CorrMatrixCellRender extends DefaultTableCellRenderer
	{
		/**
		 * Uses the UIToolResUtil locale with no grouping and at most three fraction digits, so
		 * 0.12345 shows as 0.123.
		 */
		NumberFormat mForamt = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		
		public CorrMatrixCellRender()
		{
			setHorizontalAlignment( SwingConstants.RIGHT );
			mForamt.setGroupingUsed(false);
			mForamt.setMaximumFractionDigits(3);
		}
		
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			// With no table, the renderer is returned without being configured.
			if(null == table)		return this;
			
			JLabel cellRenderer = (JLabel) super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);
			// the first column (the field names)
			if ( column == 0  ) {
				// The name column is painted like the header so it reads as a row label.
				cellRenderer.setBackground( table.getTableHeader().getBackground() );
				cellRenderer.setForeground( Color.black );
				cellRenderer.setOpaque(true);
				
			} else {
				// for the correlation cell colors
				if ( ! table.getModel().isCellEditable( row, column ) ) {
					setBackground( Color.gray );
					setForeground( table.getForeground() );
					setOpaque( true );
				} else {
					setBackground( table.getBackground() );
					setForeground( table.getForeground() );
					setOpaque( false );
				}
			}
			
			if( value != null && column != 0) {
				String text = value.toString();
				try {
					double d = Double.parseDouble( text );
					// The value -Double.MAX_VALUE is shown as "."; text that does not parse as a
					// number is shown unchanged.
					if ( d != -Double.MAX_VALUE )
					   text = mForamt.format( d );	// for fixed format
					else
						text = ".";
				} catch ( NumberFormatException e ) {
					// ignore
				}
				
				setText( text );
			}

			return this;
		}		
	}
	
	// the display decimal table related classes
	public class DisplayDecimalRenderer implements TableCellRenderer {
		SpinnerNumberModel model;
		JSpinner spinner;

		/**
		 * A single spinner is shared by every cell, and each render call sets its value.
		 */
		public DisplayDecimalRenderer(int current, int min, int max, int step) {
			// initializes the spinnerNumberModel with the values from the parameters.
			model = new SpinnerNumberModel(current, min, max, step);
			spinner = new JSpinner(model);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			// based on the current value of the cell we set the number of the spinner.
			if (value == null || value.toString().length() <= 0)
			  return spinner;
			
			// The cell text must be an integer string.
			int num = Integer.parseInt(value.toString());
			spinner.setValue(num);

			return spinner;
		}
	}

	class DisplayDecimalEditor extends javax.swing.AbstractCellEditor implements TableCellEditor {
		private IntTextField mNumField;
		private NumberSpinner mDecimalSpinner;

		DisplayDecimalEditor() {
			// The spinner starts at 2 and allows 0 to 5 in steps of 1, and the text field starts
			// with the same default.
			SpinnerNumberModel model = new SpinnerNumberModel(2, 0, 5, 1);
			
			mNumField = new IntTextField(0, 5, true);
			mNumField.setText("2");
			mNumField.setHorizontalAlignment(SwingConstants.RIGHT);
			
			mDecimalSpinner = new NumberSpinner(mNumField, model);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// The field and the spinner are both set from the cell, so the value must be non-null
			// integer text.
			mNumField.setText(value.toString());
			mDecimalSpinner.setValue(Integer.parseInt(value.toString()));
			
			return mDecimalSpinner;
		}

		public Object getCellEditorValue() {
			// Hands back the spinner's value as an Integer.
			return (Integer) mDecimalSpinner.getValue();
		}
		
		public IntTextField getTextField() { return mNumField; }
	}
	
	// the renderer for the field format column
	public class FieldFormatRenderer extends JComboBox implements
	TableCellRenderer {
		/**
		 * Used when the cell is neither selected nor focused.
		 */
		private javax.swing.border.Border noFocusBorder;

		public FieldFormatRenderer(String [] items) {
			super(items);
			noFocusBorder = new EmptyBorder(1, 1, 1, 1);
			setSelectedIndex(0);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean cellHasFocus,
				int row, int column) {
			
		  
			// Shows the cell value as the combo box's current choice.
			this.getModel().setSelectedItem(value);
			if (isSelected || cellHasFocus) {
				setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
			} else {
				setBorder(noFocusBorder);
			}

			// The accessible description is updated only for the focused cell in column 1.
			if (cellHasFocus
					&& column == 1
					&& this.getModel().getSelectedItem() != null)
				getAccessibleContext().setAccessibleDescription(
						this.getModel().getSelectedItem().toString());

			return this;
		}
	}
	
	// the editor for the field format column
	class FieldFormatEditor extends javax.swing.AbstractCellEditor 
	implements javax.swing.table.TableCellEditor {
		
		/**
		 * This initial combo box is replaced in the constructor.
		 */
		private JComboBox mCombo = new JComboBox();
	
		FieldFormatEditor(String [] items) {		
			mCombo = new JComboBox( items );
			mCombo.setSelectedIndex(0);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// Empty text becomes a null selection, which clears the combo box.
			if (value.toString().length() == 0) {
			       value = null;
			} else {
			    value.toString();
			}
				mCombo.setSelectedItem(value);

			return mCombo;
		}

		public Object getCellEditorValue() {
			return mCombo.getSelectedItem();
		}
		
		public JComboBox getComboBox() { return mCombo; }
	}
	
	// the renderer for the float field
	class FloatFieldRender extends DefaultTableCellRenderer implements TableCellRenderer {
		
		/**
		 * Only non-null values in columns 2 and 3 are restyled. Other cells get the renderer back
		 * with whatever state it held from the previous call.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			if(null == table )		return this;
			if ( value == null || column != 2 && column != 3 )
				return this;
			
			// set the cell editable check highlight
			boolean cellIsEditable = table.isCellEditable( row, column );
			setBackground( table.getTableHeader().getBackground() );
			if ( cellIsEditable ) {
				setForeground( table.getForeground() );
				setOpaque( false );
			} else {
				// Read-only cells show gray text on an opaque background in the header colour.
				setForeground( Color.gray );
				setOpaque( true );
			}
			
			if ( hasFocus ) {
				// handle the border case
				javax.swing.border.Border newBorder = null;
				if (isSelected) {
					newBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
				}
				if (newBorder == null) {
					newBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
				}
				setBorder(newBorder);
			} else {
				// noFocusBorder is the border inherited from DefaultTableCellRenderer.
				setBorder(noFocusBorder);
			}
			
			setEnabled( cellIsEditable );
			
			String text = value.toString();
			try {
				double d = Double.parseDouble( text );
				// Formats with at most two fraction digits and no grouping, so "3.14159" shows as
				// 3.14; text that does not parse is shown as it is.
				if ( text.length() > 0 ) {
					final NumberFormat format = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
					format.setGroupingUsed(false);
					format.setMaximumFractionDigits(2);
					text = format.format( d );
				}
			} catch ( NumberFormatException e ) {
				// do nothing
			}
			
			setText( text );
			
			return this;
		}
		
	}

}
