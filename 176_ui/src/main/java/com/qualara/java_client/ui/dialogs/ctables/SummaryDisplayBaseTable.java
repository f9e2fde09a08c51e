package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.canvas.tables.StatFormat;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * SummaryDisplayBaseTable provides cell formatting support for Summary.  For example 
 * for i18n, the label to be displayed is different from the underling statistic.
 */
public abstract class SummaryDisplayBaseTable extends PlainTable implements ITableStats
{
	/**
	 * Column identifier values.  This is not part of the Summary Statistic list table, but
	 * rather display columns added which relates to columns in statistics list table.
	 * For example the statistic column is eColumnStatName whereas its display counterpart
	 *  is eColumnStatLabel. 
	 */
	public enum DisplayColumnType
	{
	    eColumnStatName,
	    eColumnStatLabel,
	    eColumnStatFormat,
	    eColumnStatDecimals
	};
	
	private static final int DECIMAL_SPINNER_MIN = 0;
	private static final int DECIMAL_SPINNER_MAX = 16;
	
	private boolean mDirtyTable;

    public SummaryDisplayBaseTable()
    {
        super();
        JTableHeader h = getTableHeader();
        h.setFont(h.getFont().deriveFont(Font.BOLD));
        // Three extra pixels of row height leave room for the combo and spinner editors.
        setRowHeight(getRowHeight() + 3);
        getTableHeader().setReorderingAllowed(false);
    }
    
    /**
     * This method should map the columns to the new {@code DisplayColumnType} columns.
     * @param col The column index.
     * @return The column type.
     */
    public abstract DisplayColumnType getDisplayColumnTypes(final int col);
    
    /**
     * This method exposes a way for client to query which columns are of the particulars column types
     * used in hosting table.
     * @param type The column type as defined in {@code DisplayColumnType}.
     * @return The column index to the particular type.
     */
    public abstract int getColumnIndex(final DisplayColumnType type);
    
    /**
     * Every column except the first is editable; the decimals column only if the row
     * does not display the "Auto" format #StatFormatItem, in which case the decimal
     * cell is an empty field.
     */
    @Override
    public boolean isCellEditable(final int row, final int col)
    {
		DisplayColumnType type = getDisplayColumnTypes(col);
		if (type == DisplayColumnType.eColumnStatDecimals)
		{
			// Auto rows keep their decimals cell read-only, because the Auto format ignores the
			// decimal count.
			boolean flag = isAutoFormatRow(row);
			return !flag;
		}
		else
			return (col > 0);
    }
    
	@Override
	public Component prepareEditor(final TableCellEditor tce, final int row, final int col)
	{
		if (col == getColumnIndex(DisplayColumnType.eColumnStatFormat))
		{
			// The decimal count is read from the row before the combo is built; Auto rows use 0
			// because their decimal cell is blank and is not editable.
			Object oDecimal = getValueAt(row, getColumnIndex(DisplayColumnType.eColumnStatDecimals));
			oDecimal = isAutoFormatRow(row) ? Integer.valueOf(0) : oDecimal;
			// getCellEditorValue here is normally null, so updateFormatCombo keeps the current
			// selection and only refreshes the labels.
			updateFormatCombo(tce.getCellEditorValue(), row, oDecimal);
		}
        return super.prepareEditor(tce, row, col);
	}

	@Override
	public TableCellEditor getCellEditor(final int row, final int col)
    {
    	// With no rows there is no cell value to seed a combo from, so no editor is given.
    	if (getRowCount() == 0)
    		return null;

    	TableCellEditor tce = null;
		TableColumn tc = getColumnModel().getColumn(col);
		
        // Editors are created once per column and cached on the TableColumn; later calls reuse
        // them, so the combo is seeded only from the first row and updateFormatCombo refills it
        // per row.
        if (tc.getCellEditor() != null)
        	{
        	tce = tc.getCellEditor();
        	
        	if (tce instanceof SpinnerCellEditor)
	        	{
	        	SpinnerCellEditor sce = (SpinnerCellEditor) tce;
	        	// A cached spinner editor is shared by all rows, so it is told which row it now
	        	// edits before its change events update that row's format.
	        	sce.setRow(row);
	        	}
        	}
        else
        	{
        	DisplayColumnType type = getDisplayColumnTypes(col);
        	
            if(type == DisplayColumnType.eColumnStatLabel)
            	tce = new DefaultCellEditor(new JTextField());
    		else if (type == DisplayColumnType.eColumnStatFormat)
    			{
    			// The combo starts with only the current value; its full list is filled by
    			// updateFormatCombo in prepareEditor.
    			Object[] obj = {getModel().getValueAt(row, col)};
        	    JComboBox comboBox = new JComboBox(obj);
        	    comboBox.addActionListener(new AbstractAction()
        	    	{
        			@Override
        			public void actionPerformed(ActionEvent e)
        			{
        				// Any combo action marks the table dirty, including the actions fired when
        				// updateFormatCombo refills the combo.
        				mDirtyTable = true;
        			}
			    	});
        	    
        	    tce = new DefaultCellEditor(comboBox);
    			}
			else if(type == DisplayColumnType.eColumnStatDecimals)
				tce = new SpinnerCellEditor(this, row, DECIMAL_SPINNER_MIN, DECIMAL_SPINNER_MIN, DECIMAL_SPINNER_MAX, 1);
            tc.setCellEditor(tce);
        	}

        return tce;
    }
	
	/**
	 * @param e The mouse event requesting the tooltip text.
	 * @return The tooltip text.
	 */
	@Override
    public String getToolTipText(MouseEvent e)
    {
        String result = null;
        int row = rowAtPoint(e.getPoint());
        int col = columnAtPoint(e.getPoint());
        if (row < 0 || col < 0)
            return null;
        Rectangle tcol = getTableHeader().getHeaderRect(col);
        double awidth = tcol.getWidth();
        Object o = getValueAt(row, col);
        // A tooltip appears only when the cell text is at least as wide as its column, that is
        // when the text may be clipped.
        Rectangle2D r2 = getFontMetrics(getFont()).getStringBounds(o.toString(), getGraphics());

        if (r2.getWidth() >= awidth)
            result = o.toString();

        return result == null ? null : result;
    }
	
	public boolean isDirtyTable()
	{
		return mDirtyTable;
	}
	
	public void setDirtyTable(boolean dirty)
	{
		mDirtyTable = dirty;
	}
	
	/**
	 * Installs the cell renderers; the statistic name column gets a renderer with the control background.
	 */
	public void setupCellRenderer()
	{
		SummaryTableCellRenderer tcr = new SummaryTableCellRenderer();
		SummaryTableCellRenderer tcr_name = new SummaryTableCellRenderer();
		tcr_name.setBackground(SystemColor.control);
		
		for (int i=0; i < getColumnCount(); i++)
		{
			TableColumn tc = getColumnModel().getColumn(i);
			
			if (getDisplayColumnTypes(i) == DisplayColumnType.eColumnStatName)
				tc.setCellRenderer(tcr_name);
			else
				tc.setCellRenderer(tcr);
		}
	}

	/**
	 * Updates the format cell combo dropdown by resetting its content (read: elements).
	 * @param value The selected value.
	 * @param row The row where the update is occurring.
	 * @param param The number of decimals used to build the format items.
	 */
	public void updateFormatCombo(final Object value, final int row, final Object param)
	{
		TableCellEditor tce = getCellEditor(row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
		
		if (tce instanceof DefaultCellEditor)
		{
			JComboBox combo = (JComboBox) ((DefaultCellEditor) tce).getComponent();
			Integer decimals = (Integer)param;
	
			StatFormat sfNewFormatCurrSelStatFormat = ((StatFormatItem) getValueAt(row, getColumnIndex(DisplayColumnType.eColumnStatFormat))).mStatFormat;
			// A null value (a call from prepareEditor) keeps the combo's current index, since the
			// items are rebuilt at the same positions; any other value forces the selection to be
			// taken from the cell's format or from the value itself.
			int selectedIdx = (value == null) ? combo.getSelectedIndex() : -1;
			// The items are rebuilt because each label embeds the decimal count; the old items
			// show stale patterns once the count has changed.
			combo.removeAllItems();
	
			StatFormatItem sfSelected = null;
	
			for (StatFormat sf : StatFormat.values())
			{
				StatFormatItem sfd = new StatFormatItem(sf, decimals);
				combo.addItem(sfd);
	
				// Matching is done on the StatFormat, not on the item, because the rebuilt items
				// are new objects that never equal the old ones.
				if (sfNewFormatCurrSelStatFormat == sf) // Check if we're still pointing to same item
					sfSelected = sfd;
			}

			if (selectedIdx > -1)
				combo.setSelectedIndex(selectedIdx);
			else if (sfSelected != null) // Any change of selection?
				combo.setSelectedItem(sfSelected); // No we still points to same format item
			else
				combo.setSelectedItem(value);
	
			Object oFormat = combo.getSelectedItem();
			// The chosen item is written back so the cell text follows the new decimal count even
			// when the editor is not open.
			setValueAt(oFormat, row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
		}
	}
	
	/*
	 * @return true if the row's format cell holds the "Auto" format.
	 */
	public boolean isAutoFormatRow(final int row)
	{
		StatFormatItem sfi = (StatFormatItem) getValueAt(row, getColumnIndex(DisplayColumnType.eColumnStatFormat));
		return (sfi.mStatFormat == StatFormat.eSF_Auto);
	}

	/**
	 *StatFormatItem is the data entry for the format column in the summary dropdown menu
	 */
	public static class StatFormatItem
	{
	    StatFormat mStatFormat;
	    Integer mDecimals;
	    String mStrRep;
	
	    public StatFormatItem(final StatFormat sf, final int decimals)
	    {
	    	mStatFormat = sf;
	    	mDecimals = decimals;
	    	mStrRep = getFormatForDialog(mStatFormat, mDecimals);
	    }
	
	    public String toString()
	    {
	        return mStrRep;
	    }
	    
	    private static String getFormatForDialog(final StatFormat sf, final Integer decimals)
	    {
	    	// The decimal count is narrowed to a byte; the spinner limits it to 0 through 16, so
	    	// the narrowing never changes the value.
	    	String fmtstr = getFormatString(sf, decimals.byteValue());
	    	
	    	switch(sf)
	    	{
		    	case eSF_CCA:
		    	case eSF_CCB:
		    	case eSF_CCC:
		    	case eSF_CCD:
		    	case eSF_CCE:    	
		    	{
					// The currency formats are prefixed with their name, because the masked
					// pattern alone would look the same for each of them.
					String strPrefix = StatFormat.getStatFormatAsString(sf) + ": ";
					fmtstr = strPrefix + fmtstr;
		    		break;
		    	}
	    		
	    		default:
	    			break;
	    	}
	    	
	    	return fmtstr;
    	}

	    private static String getFormatString(final StatFormat eStatFormat, final byte byDecimals)
	    {
	    	String sRet = null;
	    	FormatType fotmattype = null;
	    	// The width passed to the formatter is the decimal count plus 10, so the sample value
	    	// always has room for its integer part and separators; for example 2 decimals gives
	    	// width 12.
	    	short sDecimals = (short) (byDecimals + 10);
	
	    	switch (eStatFormat)
	    	{
	    		case eSF_CCA:
	    			fotmattype = FormatType.CCA;
	    			break;
	    			
	    		case eSF_CCB:
	    			fotmattype = FormatType.CCB;
	    			break;
	    			
	    		case eSF_CCC:
	    			fotmattype = FormatType.CCC;
	    			break;
	    			
	    		case eSF_CCD:
	    			fotmattype = FormatType.CCD;
	    			break;
	    			
	    		case eSF_CCE:
	    			fotmattype = FormatType.CCE;
	    			break;
	    			
	    		case eSF_nnnn:
	    		case eSF_nnnn_neg_paren:
	    		case eSF_nnnn_paren:
	    		case eSF_N_nnnn:
	    			fotmattype = FormatType.F;
	    			break;
	    			
	    		case eSF_nnnn_comma:
	    			fotmattype = FormatType.COMMA;
	    			break;
	    			
	    		case eSF_nnnn_pct:
	    		case eSF_nnnn_pct_paren:
	    			fotmattype = FormatType.PERCENT;
	    			break;
	    			
	    		case eSF_nnnn_dollar:
	    			fotmattype = FormatType.DOLLAR;
	    			break;
	    			
	    		case eSF_nnnn_dot:
	    			fotmattype = FormatType.DOT;
	    			break;
	    			
	    		// Auto has no sample pattern and shows only its resource label.
	    		case eSF_Auto:
	    			return UIToolResUtil.getString("IDS_AUTO_FORMAT");
	    			
	    		default:
	    			assert(false);
	    			return sRet;
	    	}
	
	    	// The fixed sample value is formatted and then every digit is masked, so the dropdown
	    	// shows the pattern of a format (such as "n,nnn.nn") rather than a number.
	    	String formattedString = valueToString(1234.1234567891236, fotmattype, sDecimals, byDecimals);
	
	    	if (StatFormat.eSF_nnnn_neg_paren == eStatFormat ||
	    		StatFormat.eSF_nnnn_paren == eStatFormat ||
	    		StatFormat.eSF_nnnn_pct_paren == eStatFormat)
        		{
	    		formattedString = "(" + formattedString + ")";
	    		
	    		if (StatFormat.eSF_nnnn_neg_paren == eStatFormat)
	    			{
		    		String sNeg = UIToolResUtil.getString("IDS_NEG_VALUE");
		    		formattedString += sNeg;
	    			}
        		}
	    	else
	    		if (StatFormat.eSF_N_nnnn == eStatFormat)
	        		formattedString = "N=" + formattedString;

	    	sRet = formattedString;
	    	return sRet;
	    }
	    
	    public static String valueToString(final double number, final FormatType formatType, final short len, final byte dec)
	    {
			final OBS obsdata = new OBS(0.0);
			obsdata.setNum(number);
			
	        String sRet = CellValueFormatter.obsToString(obsdata, new SPSS_Format(formatType, len, dec));
	    	
	        // Replace every digit of the formatted number with 'n'
	        
	        int iLen = sRet.length();
	        
	        for (int i = 0; i < iLen; i++)
	        	{
	            char cCur = sRet.charAt(i);
	
	            if (Character.isDigit(cCur))
	                {
	                // String.replace swaps every occurrence of that digit at once; the length
	                // stays the same, so the loop index remains valid while the string is rebuilt.
	                sRet = sRet.replace(cCur, 'n');
	                }
	        	}
	    	
	        // Trimming removes the padding that the fixed width adds in front of a right-aligned
	        // number.
	        return sRet.trim();
	    }
	}
	
	/**
	 * SpinnerCellEditor provides a spinner editor for the decimal place.
	 */
	private class SpinnerCellEditor extends AbstractCellEditor implements TableCellEditor, ChangeListener
	{
		private JSpinner mSpinner;
		private SummaryDisplayBaseTable mTable;
		private int mRow;
		
   		public SpinnerCellEditor(SummaryDisplayBaseTable table, int row, int value, int min, int max, int stepsize)
   		{
   		    mSpinner = new NumberSpinner(value, min, max, true, stepsize);
   		    
   		    // Align spinner value to the leading edge
   		    
	   	    JComponent comp = mSpinner.getEditor();
	        
	   	    if (comp instanceof JSpinner.DefaultEditor)
	   	    	{
	   	    	JSpinner.DefaultEditor de = (JSpinner.DefaultEditor) comp;
	   	    	de.getTextField().setHorizontalAlignment(JTextField.LEADING);
	   	    	
	   	    	Insets spinnertextmargin = de.getTextField().getMargin();
	   	    	spinnertextmargin.left = 0;
	   	    	de.getTextField().setMargin(spinnertextmargin);
	   	    	}
   		    
   		    mSpinner.addChangeListener(this);
   		    mTable = table;
   		    mRow = row;
   		}
   		
   		/*
   		 * Returns a spinner set to the field value
   		 */
   		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col)
   		{
   		    try
   		    	{
   		    	// A non-empty String is parsed and an Integer is taken as is; any other value
   		    	// starts the spinner at 0.
   		    	if ((value instanceof String) && ((String)value).length() > 0)
   		    		mSpinner.setValue(Integer.valueOf(value.toString()));
   		    	else if (value instanceof Integer)
   		    		mSpinner.setValue(value);
   		    	else
   		    		mSpinner.setValue(0);
   		    	}
   		    catch (NumberFormatException e)
   		    	{
   		    	mSpinner.setValue(0);
   		    	}
   		    
   		    mSpinner.setFont(getFont());
   		    return mSpinner;
   		}
   		
   		/*
   		 * @return Returns the value displayed in the spinner
   		 */
   		public Object getCellEditorValue()
   		{
   		    return mSpinner.getValue();
   		}
   		
   		/**
   		 * @param e A ChangeEvent object is created when a JSpinner is edited to update its value.
   		 */
   		public void stateChanged(ChangeEvent e)
   		{
   			// Every spin rebuilds the format combo for the edited row with the new decimal count,
   			// so the format labels follow as the user spins.
   			mTable.updateFormatCombo(getCellEditorValue(), mRow, getCellEditorValue());
   			mDirtyTable = true;
   		}

		public void setRow(int iRow)
		{
			mRow = iRow;
		}
	}

	/**
	 * Renderer that manages cell content and provides support for BTD 
     */
	class SummaryTableCellRenderer extends DefaultTableCellRenderer
	{
	    Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

	    /**
	     * Returns the DefaultTableCellRenderer control used to render the cell value.
	     * Used to change text color and border depending on focus and enabled state.
	     * 
	     * In addition, runs the bidirectional string processing for LTR/RTL/BTD. 
	     * 
	     * @param table The table being rendered.
	     * @param value The cell value to render.
	     * @param isSelected True if the cell is selected.
	     * @param hasFocus True if the cell has focus.
	     * @param row The row index where the cell is located.
	     * @param column The column index where the cell is located.
	     */
	    public Component getTableCellRendererComponent(final JTable table, final Object value, 
	    	final boolean isSelected, final boolean hasFocus, final int row, final int column)
	    {
	    	if (null == table){
	    		return this;
	    	}
	    	Component result;
	    	Object aux_o0 = null; //BTD Auxiliary variable used for bidirectional processing of table cell content
	    	
	    	//For LTR/RTL/BTD run the bidirectional processing for table cell content.
	    	if (ComponentState.isBtdRtlOrLtr() &&
	    	    value != null && value instanceof String && ((String)value).length() > 0)
	    	{
	    		aux_o0 = ComponentState.prepareStringForBidiRendering((String)value); //String value processor for bidirectional strings 
	    		result = super.getTableCellRendererComponent(table, aux_o0, isSelected, hasFocus, row, column);
	    	}
	    	else
	    	    {
	    	    result = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	    	    }

	    	if (table.isEnabled())
	    		setForeground(Color.black);
	    	else
	    		setForeground(SystemColor.gray);

	    	// The statistic name column gets an etched border, or the focus border, so it looks
	    	// like a header cell rather than an editable field.
	    	if (column == getColumnIndex(DisplayColumnType.eColumnStatName))
	    	{
	    		if (hasFocus)
	    			setBorder(mHighLightBorder);
	    		else
	    			setBorder(BorderFactory.createEtchedBorder());
	    	}
	    	else
	    		if (column == getColumnIndex(DisplayColumnType.eColumnStatDecimals))
		    	{
		    		// Auto rows show an empty decimals cell, matching isCellEditable, which blocks
		    		// editing there.
		    		if (((SummaryDisplayBaseTable) table).isAutoFormatRow(row))
		    			this.setText("");
		    	}

	    	setEnabled(table.isEnabled());
	    	setFont(table.getFont());
	    	setOpaque(true);
	    	return result;
	    }

	    /**
	     * Applies the bidirectional string processing for LTR/RTL/BTD before setting the text.
	     * 
	     * @see javax.swing.JLabel#setText(java.lang.String)
	    */
	    @Override
	    public void setText(String str_text)
	    {
	    	if (ComponentState.isBtdRtlOrLtr() && str_text != null && str_text.length() > 0)
	    	    super.setText(ComponentState.prepareStringForBidiRendering(str_text));
	    	else
	    	    super.setText(str_text);
	    }

	    /**
	     * Sets the tool tip text, applying the bidirectional string processing for LTR/RTL/BTD.
	     */
	    @Override
	    public void setToolTipText(String text)
	    {
	    	if (ComponentState.isBtdRtlOrLtr() && text != null && text.length() > 0)
	    	    super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
	    	else
	    	    super.setToolTipText(text);
	    }
	}
}
