package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Table listing the columns of a database table, used in the Specify
 * Relationships page of a DB Wizard.
 */
@SuppressWarnings("serial")
public class RelationShipTable extends PlainTable {
    private static final int FRAME_HEIGHT = 150;
    
    /**
     * The instance built by the full constructor is not itself the displayed table; it builds and
     * configures a separate table held here, and callers use getTable.
     */
    private RelationShipTable mTable;
    private DragPane mGlassPane;
    
    /*
     * Constructor.
     */
    public RelationShipTable(){
    }
	
    /**
     * Getter used to access the RelationShipTable constructed by the class. 
     * 
     * @return the RelationShipTable instance
     */
    public RelationShipTable getTable(){
            return this.mTable;
    }
    
    /**
     * Set the RelationShipTable instance to the table passed in
     */
    public void setTable(RelationShipTable table){
            this.mTable = table;
    }
	
    /**
     * Constructor. Prepare a default formatted table filled with columns from
     * a given list of column data.
     * 
     * @param _relationShipDataList array of column data info objects 
     * @param tableName the name of a database table
     * @param glassPane drag and drop target for our table
     */
	public RelationShipTable(ArrayList<RelationShipData> _relationShipDataList, String tableName, DragPane glassPane){ 	
            // Save glass pane info
            mGlassPane = glassPane;

            mTable = new RelationShipTable();
            RelationshipTableModel tableModel = new RelationshipTableModel(_relationShipDataList);
            mTable.setModel(tableModel);
            mTable.setName(tableName);

            // common table properties to be set now
            mTable.setTableHeader(null);
            mTable.setShowHorizontalLines(false);
            mTable.setShowVerticalLines(false);
            mTable.setRowSelectionAllowed(true);
            mTable.setColumnSelectionAllowed(true);
            // Column selection starts on column 0 so that a single cell is selectable from the
            // start.
            mTable.setColumnSelectionInterval(0,0);
            mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            mTable.setDefaultRenderer(Object.class, new RelationTableCellRenderer());
            mTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
           
            // Widths are computed after the model is set, since they are measured from its cell
            // values.
            int col0Width = getMaxColWidth(0);
            int col1Width = getMaxColWidth(1);
            // Min and max are set equal so each column is locked to the width of its longest
            // value.
            mTable.getColumnModel().getColumn(0).setMinWidth(col0Width);
            mTable.getColumnModel().getColumn(0).setMaxWidth(col0Width);
            mTable.getColumnModel().getColumn(1).setMinWidth(col1Width);
            mTable.getColumnModel().getColumn(1).setMaxWidth(col1Width);
            // Adds 10 pixels to the summed column widths for the frame edges.
            mTable.setSize(col0Width + col1Width + 10, FRAME_HEIGHT);
            mTable.setVisible(true);

            addTabActions();
            addDragSupport();
    }
    
    /**
     * Add support for tab navigation for the table instance.
     */
    private void addTabActions(){
        AbstractAction tabOutAction = new AbstractAction(){

            public void actionPerformed(ActionEvent e) {
                handleTab(true);
            }

        };
        
        AbstractAction tabInAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                handleTab(false);
            }

        };
        
        // Built-in tab traversal is turned off so Tab and Shift+Tab reach the key bindings below
        // instead of the focus manager.
        mTable.setFocusTraversalKeysEnabled(false);
        
        mTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0), "tabOut");
        // Shift+Tab moves focus backwards; plain Tab moves forwards through the wizard's traversal
        // policy.
        mTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,KeyEvent.SHIFT_MASK), "tabIn");
        mTable.getActionMap().put("tabIn", tabInAction);
        mTable.getActionMap().put("tabOut", tabOutAction);
    }
    
    /**
     * Locate the NewQueryDlg instance in which the table lives by walking up
     * its parents.
     * 
     * @return NewQueryDlg instance if found
     */
    private NewQueryDlg findTheWizard(){
    	Component component = mTable;
    	// Walks up the parent chain; returns null when the table is not yet inside a NewQueryDlg,
    	// in which case tabbing does nothing.
    	while(component != null && !(component instanceof NewQueryDlg)){
    		component = component.getParent();
    	}
    	
    	if(component != null){
    		return (NewQueryDlg)component;
    	}
    	
    	return null;
    }
    
    /**
     * Handle the tab keys to shift focus among displayed components in the
     * wizard.
     * 
     * @param fwd	true if the focus should move right (or down)
     */
    private void handleTab(boolean fwd){
    	NewQueryDlg dialog = findTheWizard();
    	
    	if(dialog != null){
	    	FocusTraversalPolicy policy = dialog.getFocusTraversalPolicy();
	    	
	    	if(policy != null){
	    		Component comp = null;
	    		if(fwd){
	    			comp = policy.getComponentAfter(dialog, mTable);
	    		}
	    		else{
	    			comp = policy.getComponentBefore(dialog, mTable);
	    		}
	    		
	    		if(comp != null){
	    			comp.requestFocus();
	    		}
	    	}
    	}
    }
    
    /**
     * Add drag and drop support, i.e. dragging one table onto another table to
     * propose a join.
     */
    private void addDragSupport(){
        mGlassPane.setVisible(true);
        mTable.setDragEnabled(true);
        RelationShipTableDropListener dropListener = 
                new RelationShipTableDropListener(mTable, mTable); 
        // The drop listener is registered with the page utilities and with the glass pane, so
        // drops onto the table are received.
        RelationshipPageUtils.addDropListeners(dropListener);
        
        mGlassPane.addDropListener(dropListener);
        RelationshipTableDragAdapter dragAdapter = new RelationshipTableDragAdapter(mTable, 
                mGlassPane, mTable.getName());
        // The drag adapter is installed among the table's mouse listeners so that a mouse drag
        // starts a table drag.
        DialogUtil.modifyMouseInputListeners(mTable, dragAdapter);
    }
    
    /** 
     * Calculate the width, in pixels, of the table columns. The calculated
     * width is the minimum width needed to not truncate the string value
     * of the table cells of the given column index.
     * 
     * @param col  column index
     * @return    integer width value
     */
     private int getMaxColWidth(int col){
        int width = 0;
        JLabel label = new JLabel("");
        RelationshipTableModel model = (RelationshipTableModel)mTable.getModel();
        for(int i = 0; i < model.getRowCount(); i ++){
                // In bidi mode non-empty text is prepared for bidi rendering, but the direction
                // marks are removed again before measuring so they add no width.
                if (ComponentState.isBtdRtlOrLtr()){
                	if (model.getValueAt(i,col) != null &&
                	    model.getValueAt(i,col) instanceof String &&
                	    ((String)model.getValueAt(i,col)).length() > 0){
                		
                	    label.setText(ComponentState.prepareStringForBidiRendering(((String)model.getValueAt(i, col))));		
                	}
                	else{
                	    label.setText((String) model.getValueAt(i,col));	
                	}
                }
                else{
                	label.setText((String) model.getValueAt(i,col));
                }
                FontMetrics fm = label.getFontMetrics(label.getFont());
                // A null or empty cell measures as 0 width.
                int w = -1;
                if (ComponentState.isBtdRtlOrLtr() &&
                		label.getText() != null && label.getText().length() > 0){
                    w = fm.stringWidth(ComponentState.removeBidiDirectionMarks(label.getText()));
                }
                else{
                    w = label.getText() == null ? 0 : fm.stringWidth(label.getText());
                } 
                
                if(w > width)
                        width = w;
        }
        // 15 pixels of padding keep the longest value from being truncated by cell insets.
        // Example: longest text 85 gives width 100.
        width += 15;
        
        return width;
    }

	/**
	 * Renderer for cells in the table. Cells of the first column are rendered
	 * opaque; selected cells of the second column get no border and a white
	 * background.
	 */
	private class RelationTableCellRenderer extends DefaultTableCellRenderer {
		
	    public Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	    	
	    	Component comp = null;
	    	
	        if(ComponentState.isBtdRtlOrLtr() &&
	        		value != null && value instanceof String && 
	        		((String)value).length() > 0){
	        	
	            comp = super.getTableCellRendererComponent(table, 
	                    ComponentState.prepareStringForBidiRendering(((String)value)), 
	                    isSelected, hasFocus, row, column);
	        }
	        else{
	        	comp = super.getTableCellRendererComponent(table, value, 
	            		isSelected, hasFocus, row, column);
	        }
	    	
	        // In column 1 a selected cell drops the focus border and gets a white background, so
	        // selection does not show highlighted there.
	        if(column == 1){	
	    		if (table.isColumnSelected(column)) {
	    			((JComponent)comp).setBorder(null); 
	                comp.setBackground(Color.white);
	            }
	    		comp.setEnabled(true);
	    	}
	    	else{
	    		comp.setEnabled(true);
	            ((JComponent)comp).setOpaque(true);   
	    	}
	        
	    	return comp;  	         
	    }
	}
}
