/*
 * Shows a CyclicPeriodModel as a Swing table. Its cycle columns colour each value by the model's
 * validation and edit through text fields that parse to Long. The constructor installs renderers
 * and editors on columns 1 and up. A structure change rebuilds the columns, so refresh fires that
 * change and then installs them again. An edited cell's text goes from IntegerCellEditor through
 * JTable into the model's setValueAt, which clamps the value and stores it.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Sample Table for Seasonal Periods:
 *
  		Jan-Jun
 
       | Jan | Mar | June |.... k
 start aj,   am,   ajun
 end   bj    bm,   bjun

 */
@SuppressWarnings("serial")
public class CyclicPeriodTable extends JTable implements MouseListener, MouseMotionListener, ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * The same object as the table's model, kept typed so the renderers can call
     * validatePeriodValueForColumn.
     */
    private CyclicPeriodModel model;
    private boolean initialized = false;
    

    // Tooltips strings.
    public static final String DATE_TOOLTIP = "observationsTimes.date";
    public static final String TIME_TOOLTIP = "observationsTimes.time";
    public static final String DATE_TIME_TOOLTIP = "observationsTimes.dateTime";
    public static final String[] PERIOD_TOOLTIP = {"observationspPeriod.start", "observationspPeriod.end"};

    
    /**
     * Renderers and editors are installed for the columns that exist at construction time, and again on refresh.
     */
    public CyclicPeriodTable(CyclicPeriodModel model_) {
    	super(model_);
        model = model_;
        setOptions();
        setColumnsRender();
        setColumnsEditor();
        initialized = true;

    }

    public void tableChanged(TableModelEvent e) {
    	super.tableChanged(e);
    }
    

    private void setOptions() {
        // Columns shouldn't be shifted.
        getTableHeader().setReorderingAllowed(false);

        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellSelectionEnabled(true);

        setRowHeight(20);

        // Only the motion listener is registered, and mouseDragged and mouseMoved do nothing.
        addMouseMotionListener(this);
    }

 

    /**
     * Renders the period values of the cycle columns, showing invalid values in red.
     */
    private void setColumnsRender()	{

    	// Column 0 is skipped, so the row labels keep the default renderer.
    	int numCols = this.getColumnModel().getColumnCount();

    	for (int col = 1; col < numCols; col++) {
            DefaultTableCellRenderer currentRenderer = new DefaultTableCellRenderer() {

            private static final long serialVersionUID = 1L;
            public Component getTableCellRendererComponent(JTable table,
                                                               Object value,
                                                               boolean isSelected,
                                                               boolean hasFocus,
                                                               int row,
                                                               int column) {

                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                
                if (value instanceof Long) {
                    // A value that is EstimationPeriodModel.DEFAULT_PERIOD_VALUE shows as blank,
                    // but it is still validated for its colour.
                    setText(value == EstimationPeriodModel.DEFAULT_PERIOD_VALUE?"":value.toString());
                    boolean validValue = model.validatePeriodValueForColumn((Long) value, column); 
                    if (validValue)
                    	setForeground(Color.BLACK);
                    else
                    	setForeground(Color.RED);
                }
                else  {// must be an error message
                    // Cells whose value is not a Long, such as a cycle with no entry, are drawn in
                    // red with the default text.
                    setForeground(Color.RED);
                }
                
                return this;
            }
        };
        getColumnModel().getColumn(col).setCellRenderer(currentRenderer);

    	}
    }

    private void setColumnsEditor() {
    	 
        // Bounded by the model's column count; column 0 gets no editor, since the model never lets
        // it be edited.
        for (int col = 1; col < model.getColumnCount(); col++) {
            JTextField m_ed = new JTextField();
            getColumnModel().getColumn(col).setCellEditor(new IntegerCellEditor(m_ed));
    	
        }
    }

    //****************************************** Editors and Renderers
    //******************************************************************

    public class IntegerCellEditor extends DefaultCellEditor {

    	private JTextField textField;

		public IntegerCellEditor(JTextField textField_) {
		    super(textField_);
		    textField = textField_;
		}

		/**
		 * Blank text returns the text itself, which the model's setValueAt cannot parse, so the
		 * cell stays unchanged. Non-numeric text returns null, which getLongValue turns into 1.
		 * Example: "15" gives 15L.
		 */
		public Object getCellEditorValue() {
		
		    String value = textField.getText();
		     if (value.trim().length() > 0) {
		 	    Long val = null;
			    try{
				   val = Long.parseLong(value);
			    }catch(NumberFormatException ex){
			       return null;
			   }
			   return val;
		     } else {
		        return value;
		     }
		  }
    	}

 
    //************** MouseClicked for table
    //*****************************************
    public void mouseClicked(MouseEvent e) {

    }

    @Override
    public void mousePressed(MouseEvent e) {}

    @Override
    public void mouseReleased(MouseEvent e) {}

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e) {}
    
    public boolean isControlEnabled() {
    	return this.isEnabled();
    }
    
    public void setControlEnabled(boolean bv) {
    	this.setEnabled(bv);
    }


	@Override
	public void actionPerformed(ActionEvent e) {

	}

	@Override
	public void mouseDragged(MouseEvent e) {

	}

	@Override
	public void mouseMoved(MouseEvent e) {
	}
	
	/**
	 * Delegates to TCMUtilities with this table.
	 */
	public void stopTableEditing() {
		TCMUtilities.stopTableEditing(this);
	}

	/**
	 * A structure change makes JTable rebuild its columns, so the renderers and editors set in the
	 * constructor are lost and are installed again here.
	 */
	public void refresh() {
		// notify model table structure has changed.
		model.fireTableStructureChanged();	
		// Must come after the structure event, because that event replaces the column objects that
		// would otherwise hold the new renderers and editors.
		setColumnsRender();
		setColumnsEditor();
	}

	
  }
