/*
 * Builds a Swing table base for editing how each statistic is shown, with columns for name, label,
 * output format and decimal count. Subclasses map column positions to DisplayColumnType both ways,
 * and the base class uses that mapping for renderers, editability and editors. Editors are created
 * on first request and cached on their TableColumn: a text field for labels, a combo of
 * StatFormatItem entries for formats, and a 0–16 spinner for decimals. Editing decimals, or
 * starting a format edit, runs updateFormatCombo, which rebuilds the row's format choices for its
 * decimal count, writes the chosen item back to the model and sets the dirty flag. Every format
 * cell must hold a StatFormatItem, because several methods cast it without a check.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Superclass for table controls that display stat names, and formats.
 * Also provides basic layout, cell renderers, and editors.
 */
public abstract class SummaryDisplayBaseTable extends PlainTable implements ITableStats {
	// When selecting this spinner, only allow decimals from these values
	private boolean mDirtyTable;
	/**
	 * Bounds for the decimals spinner built in getCellEditor; they also cap the decimals fed to
	 * getFormatString, whose width is then 10 to 26.
	 */
	private static final int DECIMAL_SPINNER_MIN = 0;
	private static final int DECIMAL_SPINNER_MAX = 16;

	/**
	 * One entry of the format combo: a StatFormat paired with a decimal count. Its display text is
	 * computed once here and returned by toString, so the combo shows the masked sample without
	 * reformatting.
	 */
	public static class StatFormatItem {

		StatFormat mStatFormat;
		Integer mDecimals;
		String mStrRep;
		public StatFormatItem(StatFormat sf, int decimals) {
			mStatFormat = sf;
			mDecimals = decimals;
			mStrRep = getFormatForDialog(mStatFormat, mDecimals);
		}
		
		@Override
		public String toString() {
			return mStrRep;
		}

		/**
		 * The decimal count is narrowed to a byte, which the 0–16 spinner range fits. The five
		 * comprehensive formats get the StatFormat name and ": " before the sample, while every
		 * other format shows the sample alone.
		 */
		private static String getFormatForDialog(StatFormat sf, Integer dec) {

			String fs = getFormatString(sf, dec.byteValue());
			
			switch(sf){
				// The Comprehensive Column Formats show the SystemSyntax prefix as well as an example.
				case eSF_CCA:
				case eSF_CCB:
				case eSF_CCC:
				case eSF_CCD:
				case eSF_CCE:
					fs = StatFormat.getStatFormatAsString(sf) + ": " + fs;
					break;
			}
			return fs;
		}

	
		/**
		 * Builds a sample for a format by printing a fixed value and masking its digits. The width
		 * grows with the decimals, so 2 decimals gives width 12. Auto returns a resource string
		 * with no sample, and an unlisted format reaches the default branch and yields null.
		 */
		private static String getFormatString(StatFormat sf, byte decimals) {
			String strValue = null;
			short width = (short) (10 + decimals);
			FormatType eFormat;
			switch (sf) {
			case eSF_Auto:
				return UIToolResUtil.getString("IDS_AUTO_FORMAT");   
			case eSF_nnnn_paren: 
				eFormat = FormatType.F; 
				break;
			case eSF_nnnn_neg_paren: 
				eFormat = FormatType.F; 
				break;
			case eSF_nnnn_dot:
				eFormat = FormatType.DOT;  
				break;
			case eSF_nnnn_comma:
				eFormat = FormatType.COMMA; 
				break;
            case eSF_nnnn_dollar:
                eFormat = FormatType.DOLLAR; 
                break;
			case eSF_N_nnnn:
				eFormat = FormatType.F; 
				break;
			case eSF_nnnn:
				eFormat = FormatType.F; 
				break;
			case eSF_nnnn_pct:
				eFormat = FormatType.PERCENT; 
				break;
			case eSF_nnnn_pct_paren:
				eFormat = FormatType.PERCENT; 
				break;
			case eSF_CCA:
				eFormat = FormatType.CCA; 
				break;
			case eSF_CCB:
				eFormat = FormatType.CCB; 
				break;
			case eSF_CCC:
				eFormat = FormatType.CCC; 
				break;
			case eSF_CCD:
				eFormat = FormatType.CCD; 
				break;
			case eSF_CCE:
				eFormat = FormatType.CCE; 
				break;
			default:
				assert (false);
				return (strValue);
			}
			
			// After formatting, the paren variants wrap the sample in parentheses, the negative
			// one also appends a resource note, and eSF_N_nnnn prefixes "N=". If the formatter
			// yields "1,234.12" for COMMA, the text becomes "n,nnn.nn".
			strValue = valueToString(1234.1234567891236, eFormat, width, decimals);
			if (StatFormat.eSF_nnnn_neg_paren == sf)
				strValue = "(" + strValue + ")" + UIToolResUtil.getString("IDS_NEG_VALUE");
			else if (StatFormat.eSF_nnnn_paren == sf || StatFormat.eSF_nnnn_pct_paren == sf)
				strValue = "(" + strValue + ")";
			else if (StatFormat.eSF_N_nnnn == sf)
				strValue = "N=" + strValue;
			return strValue;
		}
		
		/**
		 * Wraps the value in an OBS, formats it through CellValueFormatter with an SPSS_Format of
		 * the given type, width and decimals, then replaces every digit with 'n' and trims the
		 * padding that the width may add.
		 */
		public static String valueToString(double value, FormatType nFormatType, short nFormatWidth, byte nFormatDecimals) {
			String displayValue;
			OBS obs = new OBS(0.0);
			obs.setNum(value);
			displayValue = CellValueFormatter.obsToString(obs, new SPSS_Format(nFormatType, nFormatWidth, nFormatDecimals));
			
			// All digits are represented as 'n' for the cell format example
			int len = displayValue.length();
			// Each replace swaps all copies of that digit at once. The length stays the same
			// because one char replaces one char, so len stays valid for the loop.
			for (int i = 0; i < len; ++i) {
				char c = displayValue.charAt(i);
				if (Character.isDigit(c)){
					displayValue = displayValue.replace(c, 'n');
				}
			}
			return displayValue.trim();
		}

	}


	public enum DisplayColumnType {
		eColumnStatName,
		eColumnStatLabel,
		eColumnStatFormat,
		eColumnStatDecimals
	}


	/**
	 * Maps a column position to its role. Renderer setup, isCellEditable and getCellEditor all
	 * branch on this result.
	 */
	public abstract DisplayColumnType getDisplayColumnTypes(int col);
	/**
	 * The inverse of getDisplayColumnTypes. It locates the format and decimals cells for a row.
	 */
	public abstract int getColumnIndex(DisplayColumnType type);
	
	
	public SummaryDisplayBaseTable() {
		super();
		// set up bolding column headers
		JTableHeader header = getTableHeader();
		Font bold = header.getFont().deriveFont(Font.BOLD);
		header.setFont(bold);
		// Adds 3 pixels to each row, so the spinner and combo editors have room inside the cells.
		setRowHeight(getRowHeight()+3);
		
		// make header fixed
		getTableHeader().setReorderingAllowed(false);
	}

	/**
	 * Shared by all cells of a column, so every property it sets is reset on each call. Text goes
	 * black, or gray when the table is disabled, and the font follows the table.
	 */
	@SuppressWarnings("serial")
	class SummaryTableCellRenderer extends DefaultTableCellRenderer
	{
	    public SummaryTableCellRenderer() { super(); }
	 
	    /*
		 * Adds the necessary border lines to the rendered cells
		 * (non-Javadoc)
		 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
			
            // Get the default renderer
            Component renderer = super.getTableCellRendererComponent(
                    table, value, isSelected,  hasFocus,  row, column );

			
            // Set forground for table state
            Color foreground = table.isEnabled() ? Color.black : SystemColor.gray;
            setForeground(foreground);
            
           
            // The name column gets an etched border. On Auto format rows the decimals cell is
            // drawn blank, because decimals do not apply there.
            if( column == SummaryDisplayBaseTable.this.getColumnIndex(DisplayColumnType.eColumnStatName)) {
            	setBorder(BorderFactory.createEtchedBorder());
            }
            else if( column == SummaryDisplayBaseTable.this.getColumnIndex(DisplayColumnType.eColumnStatDecimals)) {
            	SummaryDisplayBaseTable sTable = (SummaryDisplayBaseTable) table;
            	if (sTable.isAutoFormatRow(row))
            		setText("");
            }
           
            setEnabled(table.isEnabled());
            setFont(table.getFont());
            setOpaque(true);

            return renderer;
        }
	}

	/**
	 * One spinner editor is cached per column, so the row is taken again each time editing
	 * starts. Each spinner change rebuilds that row's format combo with the new
	 * decimal count.
	 */
	private class SpinnerCellEditor extends AbstractCellEditor implements TableCellEditor, ChangeListener {

		private JSpinner mSpinner;
		private SummaryDisplayBaseTable mTable;
		/**
		 * One editor instance serves the whole column, so this row is replaced each time editing
		 * starts. stateChanged then rebuilds the combo of the row being edited.
		 */
		private int mRow;

		public SpinnerCellEditor(SummaryDisplayBaseTable table, 
                int row, int startValue, 
                int minValue, int maxValue, int step) {
			super();

			mSpinner = new NumberSpinner(startValue, minValue, maxValue, true, step);
			
			// align the text to the leading edge and remove its left margin
			JComponent comp = mSpinner.getEditor();
			if (comp instanceof JSpinner.DefaultEditor) {
				JSpinner.DefaultEditor spinner = (JSpinner.DefaultEditor)comp;
				spinner.getTextField().setHorizontalAlignment(JTextField.LEADING);
				Insets ins = spinner.getTextField().getMargin();
				ins.left = 0;
				spinner.getTextField().setMargin(ins);
			}
			
			mSpinner.addChangeListener(this);
			mTable = table;
			mRow = row;
		}

		// Implement the TableCellEditor interface.
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int r, int c) {
			mRow = r;
			try {
				// A non-empty string is parsed, an Integer is used directly, and anything else,
				// including text that fails to parse, sets the spinner to 0.
				if (value instanceof String && value.toString().length()>0) {
					mSpinner.setValue(Integer.valueOf(value.toString()));
				} else if (value instanceof Integer) {
					mSpinner.setValue(value);
				} else {
					mSpinner.setValue(Integer.valueOf(0));
				}
			} catch (NumberFormatException e) {
				mSpinner.setValue(Integer.valueOf(0));
			}
			
			// set its font to be the same as this table's:
			mSpinner.setFont(SummaryDisplayBaseTable.this.getFont());
			return mSpinner;
		}

		// Implement the CellEditor interface.
		public Object getCellEditorValue() {
			return mSpinner.getValue();
		}

		// Implement the ChangeListener interface.
		public void stateChanged(ChangeEvent e) {
			// The spinner value goes in both as the current value and as the new decimals. Because
			// that value is non-null, updateFormatCombo selects by the row's stored format rather
			// than by the old combo index.
			mTable.updateFormatCombo(getCellEditorValue(), mRow, getCellEditorValue());
		}
	}
	

	/**
	 * Set up the default renderer.
	 */
	public void setupCellRenderer() {
	
		// Two separate renderer instances exist because the name column needs the control-colored
		// background. DefaultTableCellRenderer keeps that color as its unselected background. Call
		// this after the columns exist, since it walks the current column model.
		SummaryTableCellRenderer strng = new SummaryTableCellRenderer();
		SummaryTableCellRenderer stat = new SummaryTableCellRenderer();
		stat.setBackground(SystemColor.control);
		
		for (int j=0; j<getColumnCount(); j++) {
			TableColumn column = getColumnModel().getColumn(j);
			
			if (getDisplayColumnTypes(j) == DisplayColumnType.eColumnStatName) {
				column.setCellRenderer(stat);
			}
			else {
				column.setCellRenderer(strng);
			}
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		// Decimals cells are editable only when the row's format is not Auto. Every other column
		// is editable except position 0.
		return (getDisplayColumnTypes(column) == DisplayColumnType.eColumnStatDecimals ? !isAutoFormatRow(row) : column > 0);
	}
	
	@Override
	public Component prepareEditor(TableCellEditor editor, int row, int column) {
		// Before the format combo opens, its items are rebuilt for the row's decimal count. Auto
		// rows use 0 decimals. The combo's current item is passed as the editor value, so the
		// selection comes from the row's stored format.
		if (column == getColumnIndex(DisplayColumnType.eColumnStatFormat)) {
			Object newDecimals = getValueAt(row, getColumnIndex(DisplayColumnType.eColumnStatDecimals));
			if (isAutoFormatRow(row)) {
				newDecimals = 0;
			}
			updateFormatCombo(editor.getCellEditorValue(),row, newDecimals);
		}
		return super.prepareEditor(editor, row, column);
	}
	
	/**
	 * @see javax.swing.JTable#getCellEditor(int, int)
	 */
	@Override
	public TableCellEditor getCellEditor( int row, int col ) {
		
		TableCellEditor editor = null;
		// With no rows there is nothing to edit and no row to seed a combo, so null is returned.
		if( getRowCount() == 0 ) return null;
		
		TableColumn column = getColumnModel().getColumn(col);

		// The first editor made for a column is stored on it and reused for every row. A column
		// that already has an editor keeps it, and no new one is built.
		if (column.getCellEditor() != null) {
			editor = column.getCellEditor();
		} else {
			DisplayColumnType type = getDisplayColumnTypes(col);
			if (type == DisplayColumnType.eColumnStatLabel) {
				editor = new DefaultCellEditor(new JTextField());
			}
			else if( type == DisplayColumnType.eColumnStatFormat)  { // Create Format combo:
				// The combo starts with only the clicked cell's item. The full list is filled
				// later by updateFormatCombo from prepareEditor or the spinner.
				Object sfItem = getModel().getValueAt(row, col);
				Object[] comboItemArray = new Object[1];
				comboItemArray[0] = sfItem;
				JComboBox comboCellEditor = new JComboBox(comboItemArray);
				editor = new DefaultCellEditor(comboCellEditor);
			}
			else if( type == DisplayColumnType.eColumnStatDecimals) { // Create Decimals spinner editor:
				editor = new SpinnerCellEditor(this, row, 0, DECIMAL_SPINNER_MIN, DECIMAL_SPINNER_MAX, 1);
			}
			// A name column with no editor caches null here, so the next call for it builds
			// nothing again.
			column.setCellEditor(editor);
		}
		
		return editor;
	}

	/**
	 * Updates the table with format options for the given row's number of decimals.
	 * @param dec the current editor value; null keeps the current selection
	 * @param decObj the new number of decimals in the given row
	 */
	@SuppressWarnings("unchecked")
	public void updateFormatCombo(Object dec, int row, Object decObj) {
		// Fetching the editor this way also creates and caches the combo if no format edit has
		// happened yet. decObj must be an Integer, and the format cell must hold a StatFormatItem.
		TableCellEditor editor = getCellEditor(row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
		if (editor instanceof javax.swing.DefaultCellEditor) {
			JComboBox combo = (JComboBox) ((DefaultCellEditor)editor).getComponent();
			Integer newDecSel = (Integer) decObj;
			StatFormatItem originalItem = (StatFormatItem) getValueAt(row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
			StatFormat originalFormat = originalItem.mStatFormat;
			// The selection is chosen in this order: the previous combo index when dec is null,
			// then the new item with the row's original format, then dec itself. For example, a
			// row with a comma format at 2 decimals, moved to 3, ends up with the comma item built
			// for 3 decimals.
			int index = -1;
			if(dec == null)
				index = combo.getSelectedIndex();				// remember selected one
			
			combo.removeAllItems();
			
			StatFormatItem sel = null;	// Track current if have one
			StatFormat[] formats = StatFormat.values();
			StatFormatItem item;
			for (StatFormat format : formats) {
				item = new StatFormatItem(format, newDecSel);
				combo.addItem(item);
				if( originalFormat == format) {
					sel = item;
				}
			}
			if (index > -1) {
				combo.setSelectedIndex(index);
			} else if (sel != null) {
				combo.setSelectedItem(sel);
			} else {
				combo.setSelectedItem(dec);
			}
			// Writing the selection back to the model keeps the cell and the combo in step even
			// when no edit is committed, and any rebuild marks the table dirty.
			setValueAt( combo.getSelectedItem(), row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
			mDirtyTable = true;
		}
	}

	/** Whether a format or decimals were edited since the table was last marked clean. */
	public boolean isDirtyTable() {
		return mDirtyTable;
	}

	public void setDirtyTable(boolean dirty) {
		mDirtyTable = dirty;
	}
	
	public boolean isAutoFormatRow(int row){
		StatFormatItem item = (StatFormatItem) getValueAt( row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
		// A row counts as Auto only when its stored item's format is eSF_Auto.
		return StatFormat.eSF_Auto == item.mStatFormat;
	}

}
