/*
 * Renders summary-table cells as text areas and grows table rows to fit them. A Vector value is
 * shown one element per line, and its row is set to (defaultRowHeight + 3) times the element
 * count; other values wrap, taking two lines when wider than the column. Heights already applied
 * are cached per row index, so a row is only resized when it must grow, and clearRowHeightHashMap
 * resets that cache. Bidi run direction and selection or focus colours are applied to each new
 * component.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class SummaryTableCellRenderer extends JTextArea implements TableCellRenderer{

    /**
     * Maps a row index to the pixel height last set on that row; rendering checks it so that
     * heights only rise.
     */
    private Map<Integer, Integer> mRowHeightMap = new HashMap<Integer, Integer>();
    private JTable mSummaryTable;
    private int mDefaultRowHeight;
    JTextArea label; 

    public SummaryTableCellRenderer(JTable summaryTable, int defaultRowHeight)  
    {  
     mSummaryTable = summaryTable;
     // Three pixels are added per line; for example, a default of 16 gives 19 px per line.
     mDefaultRowHeight = defaultRowHeight+3;
    }

    @Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
    	
    	 label = new JTextArea();
     
	 // Set the Bidi run direction of the cell text explicitly.
		 if (ComponentState.isBtdRtlOrLtr()) {
			if (ComponentState.getBTD() == 1) {
				label.getDocument().putProperty(TextAttribute.RUN_DIRECTION,	TextAttribute.RUN_DIRECTION_RTL);
		    } else {
			    label.getDocument().putProperty(TextAttribute.RUN_DIRECTION,	TextAttribute.RUN_DIRECTION_LTR);
		     }
		 }
		 
		 label.setText("");
		
		 String listOfValues = "";
		 if (value != null && value.getClass().equals(java.util.Vector.class)) {
		 	Vector columnContent = (Vector)value;
		    for( int counter = 0 ; counter < columnContent.size()  ; counter++){
				listOfValues += columnContent.get(counter).toString() + '\n';
			}
	
			// With run direction 1 and no bidi letters in the text, the cell is forced
			// left-to-right.
			if ((ComponentState.getBTD() == 1) && !ComponentState.containsBidiLetter(listOfValues))
				label.getDocument().putProperty(TextAttribute.RUN_DIRECTION,	TextAttribute.RUN_DIRECTION_LTR);
		
			label.setText(listOfValues);
			
			// Single-element lists keep the table's own height; three elements at 19 px per line
			// set the row to 57 px.
			if((!mRowHeightMap.containsKey(row)) && columnContent.size() > 1)   
			{
				int rowHeight = mDefaultRowHeight * columnContent.size();
				mSummaryTable.setRowHeight(row, rowHeight);
				mRowHeightMap.put(row, rowHeight);
			}
			
			// This compares the stored pixel height with the height needed for all lines, so the
			// row grows when the list has more elements than it was sized for.
			if(mRowHeightMap.containsKey(row) && Integer.parseInt(mRowHeightMap.get(row).toString()) < mDefaultRowHeight * columnContent.size())
			{
				int rowHeight = mDefaultRowHeight * columnContent.size();
				mSummaryTable.setRowHeight(row, rowHeight);
				mRowHeightMap.put(row, rowHeight);
			}
		} else  if(value != null) {
		
		    if(getFontMetrics(getFont()).stringWidth(value.toString()) > mSummaryTable.getColumnModel().getColumn(column).getWidth()){
				label.setRows(2);
			}
			
		    if ((ComponentState.getBTD() == 1) 
		    		&& (value instanceof String)&& !ComponentState.containsBidiLetter((String)value))
				label.getDocument().putProperty(TextAttribute.RUN_DIRECTION,	TextAttribute.RUN_DIRECTION_LTR);
			
			label.setText(value.toString());
			label.setLineWrap(true);
	
	        // A JTextArea reports 0 rows unless setRows was called, so text that fits gives 0 here
	        // and the lineHeight > 0 check leaves the row alone; wide text gives 2 × 19 = 38 px
	        // with the default above.
	        int lineHeight = mDefaultRowHeight * label.getRows();
	        
	        if(mRowHeightMap.containsKey(row))
	        {
		        if(Integer.parseInt(mRowHeightMap.get(row).toString()) < lineHeight)
		            mSummaryTable.setRowHeight(lineHeight);
	        } 
	        else if(lineHeight > 0)
	        {
	        		mSummaryTable.setRowHeight(row,lineHeight);
	        		mRowHeightMap.put(row, lineHeight);
	        }
	
		}

		if (hasFocus) {
		    label.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
		} else {
		    label.setBorder(UIManager.getBorder("Table.cellBorder"));	
		}
		if (hasFocus || isSelected) {
		    label.setBackground(table.getSelectionBackground());
		    label.setForeground(table.getSelectionForeground());
		} else {
		    label.setBackground(table.getBackground());
		    label.setForeground(table.getForeground());
        }
		
        return label;

	}

	/**
	 * Forgets every cached height, so the next render treats each row as unsized.
	 */
	public void clearRowHeightHashMap() {
		mRowHeightMap.clear();
	}
}
