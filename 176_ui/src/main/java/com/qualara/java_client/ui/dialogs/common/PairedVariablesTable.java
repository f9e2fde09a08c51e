/*
 * A three-column table for choosing variable pairs: column 0 shows a centered row number, and
 * columns 1 and 2 show the paired variables with an icon and a name or label taken from the source
 * list. Cells are not editable, so content changes only through setValueAt calls from code, and
 * the table starts with one placeholder row ("1", "", ""). Clicking column 0 switches to whole-row
 * selection and clicking another column switches to single-cell selection, which shapes the
 * selected-column count that removal code sees.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

public class PairedVariablesTable extends PlainTable implements ListSelectionListener {
	/**
	 * Source list consulted for variable icons and for whether labels are shown.
	 */
	private SrcVariableList mSrcVarList;

    public PairedVariablesTable(SrcVariableList srcList, String [] columns) {
        this(srcList,new ArrayList<String>(Arrays.asList(columns)));
    }

	public PairedVariablesTable(SrcVariableList srcList, ArrayList<String> columns) {
		super();
		mSrcVarList = srcList;
        init(columns);
    }

    /**
     * Expects three names, one per model column.
     */
    private void init(ArrayList<String> columnNames) {
    	
        Vector<String> _columnName = new Vector<String>();
        _columnName.add(columnNames.get(0));
        _columnName.add(columnNames.get(1));
        _columnName.add(columnNames.get(2));
        
        Vector<Vector<Object>> dummyData = new Vector<Vector<Object>>();
        
        // Every model cell is read-only, so the table never opens a cell editor.
        setModel(new DefaultTableModel(dummyData, _columnName) {
        	@Override
        	public boolean isCellEditable(int row, int col){
            	return false;
            };
        });
        
        //table에 빈 row를 생성해 준다.
		String message = "1";
		Object[] columnData= {message, "",""};
		((DefaultTableModel)this.getModel()).addRow(columnData);
        
		DefaultTableColumnModel columnModel = (DefaultTableColumnModel) getColumnModel();
        // Each column gets its own renderer instance, so the centered alignment set while
        // rendering column 0 does not carry over to the variable columns.
        columnModel.getColumn(0).setCellRenderer(new PlaiinTableCellRenderer());
        columnModel.getColumn(1).setCellRenderer(new PlaiinTableCellRenderer());
        columnModel.getColumn(2).setCellRenderer(new PlaiinTableCellRenderer());
        
        FontMetrics metric = this.getFontMetrics(this.getFont());
        
        // Columns are addressed by fixed indices 0, 1 and 2, so header reordering is off to keep
        // view and model columns aligned.
        this.getTableHeader().setReorderingAllowed(false);
        
        for(int i = 0; i < columnNames.size(); i++){
        	// Preferred width is the header text width plus 30 pixels.
        	int width = metric.stringWidth(columnNames.get(i));
        	columnModel.getColumn(i).setPreferredWidth(width + 30);
        }
        
        
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        addMouseListener(new MyMouseAdapater());
    }

    class MyMouseAdapater extends MouseAdapter{
	    @Override
	    public void mouseClicked(MouseEvent e) {
	    	// A click in a variable column turns on cell selection so one cell can be picked; a
	    	// click in column 0 restores row selection.
	    	if(PairedVariablesTable.this.getSelectedColumn() != 0){
	    		PairedVariablesTable.this.setRowSelectionAllowed(false);
	    		PairedVariablesTable.this.setCellSelectionEnabled(true);
	    		PairedVariablesTable.this.repaint();
	    	}else{
	    		PairedVariablesTable.this.setCellSelectionEnabled(false);
	    		PairedVariablesTable.this.setRowSelectionAllowed(true);
	    		PairedVariablesTable.this.repaint();
	    	}
	    }
	}
    
    class PlaiinTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer{
    	int mIndex;
    	PlaiinTableCellRenderer(){
            // Reads the variable-list display preference once, falling back to the labels default,
            // and keeps its index among the option values.
            String  sDisplayMode = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
            		.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);

            mIndex = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_DISPLAY_VALUES, sDisplayMode);
    	}
    	
    	@Override
    	public Component getTableCellRendererComponent(JTable  table,  
				   Object cellValue,  boolean isSelected,  boolean hasFocus, int row,   int column){
    		
    		if(null == table)
    			return this;
    		
    		// Empty strings mark unfilled cells; they go through the default renderer with no
    		// icon.
    		if(column == 1 || column == 2){
    			
    			if(cellValue instanceof String){
        			this.setIcon(null);
        			
        			Component comp = null;
        			if(ComponentState.isBtdRtlOrLtr() && (((String)cellValue).length()>0)){
        				cellValue = ComponentState.prepareStringForBidiRendering((String)cellValue);
        				comp = super.getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, column);
        			}
        			else
        				comp = super.getTableCellRendererComponent(table,  cellValue, isSelected, hasFocus, row, column);

        			if(isSelected){
        				if(this.hasFocus()){
    						this.setBackground(table.getSelectionBackground());
    						this.setForeground(table.getSelectionForeground());
        				}else{
    						this.setBackground(table.getSelectionBackground());
    						this.setForeground(table.getSelectionForeground());
        				}
        			}else{
        				this.setBackground(table.getBackground());
        			}
        			// Without table focus, a selected empty cell falls back to the table
        			// background and shows no highlight.
        			if(!table.hasFocus()){
        				this.setBackground(table.getBackground());
        			}
        			
        			
        			return comp;
        		}
    			
    			// Any non-string value here is treated as a variable: its icon comes from the
    			// source list, and its text is "label [name]" when the list model shows labels,
    			// otherwise just the name.
    			ISpssVariable srcVar = (ISpssVariable)cellValue;
    			this.setIcon(mSrcVarList.getIcon((ISpssVariable)cellValue));
    			String varName = srcVar.getName();
    			String varLabel = srcVar.getLabel();
    			boolean bShowVarLabels = mSrcVarList.getModel().getShowVarLabels();
    			if(bShowVarLabels){
    				this.setText(varLabel + " [" + varName + "]"); //$NON-NLS-1$
    			}else{
    				this.setText(varName);
    			}
    			
    		}else if(column == 0){
    			//가운데 정렬
    			this.setText((String)cellValue);
    			this.setHorizontalAlignment(SwingConstants.CENTER);
    		}
    		
    		//디자인에 따른 컬러 정보.
    		this.setOpaque(true);
    		// Selected cells use the table's selection colors and others the normal colors; both
    		// focus cases set the same colors.
    		if(isSelected){
				if(this.hasFocus()){
    				this.setBackground(table.getSelectionBackground());
        			this.setForeground(table.getSelectionForeground());
				}else{
    				this.setBackground(table.getSelectionBackground());
        			this.setForeground(table.getSelectionForeground());
				}
			}else{
				this.setBackground(table.getBackground());
    			this.setForeground(table.getForeground());
			}
    		
    		return this;
    	}
    	@Override
    	public void setText(String sText){
    		// When ComponentState.isBtdRtlOrLtr() is true, non-empty text passes through bidi
    		// preparation first; null or empty text goes through unchanged, and tooltips below
    		// follow the same rule.
    		if( ComponentState.isBtdRtlOrLtr() && (sText != null && sText.length()>0)){
    			sText = ComponentState.prepareStringForBidiRendering(sText);
    			super.setText(sText);
    		}else
    			super.setText(sText);
    	}
    	
    	@Override
    	public void setToolTipText(String text){
    		if( ComponentState.isBtdRtlOrLtr() && (text != null && text.length()>0)){
    			text = ComponentState.prepareStringForBidiRendering(text);
    			super.setToolTipText(text);
    		}else
    			super.setToolTipText(text);
    	}
    	
    }

}
