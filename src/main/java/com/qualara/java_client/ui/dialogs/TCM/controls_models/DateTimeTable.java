/*
 * Shows a DateTimeTableModel as a Swing table whose column 1 holds date/time values. The renderer
 * formats Long millisecond values through the model, and shows the model's example pattern in gray
 * when a cell holds no Long. DateCellEditor fills its text field with the formatted value and
 * parses the edited text back to a Date with the model's formatter. The renderer and editor are
 * installed at construction and again after each UPDATE event, which also covers refresh.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Sample Table for Begin/End Date/Time Ranges:
 *
  
                Observations Time Range
         Date             Time          Time Range
         2010/01/01       00:00:00
            to              to             to
         2011/10/10       02:15:00        00:02:15

 */
@SuppressWarnings("serial")
public class DateTimeTable extends JTable implements MouseListener, MouseMotionListener, ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Typed reference to the model, used for the column count, the formatter and the display
     * helpers.
     */
    private DateTimeTableModel model;
    /**
     * Stays false while the JTable constructor runs, so tableChanged does not install editors
     * before model is assigned.
     */
    private boolean initialized = false;
    
 
    public DateTimeTable(DateTimeTableModel model_) {
    	super(model_);
        model = model_;
        setOptions();
        setColumnsRender();
        setColumnsEditor();
        initialized = true;

    }

    public void tableChanged(TableModelEvent e) {
    	super.tableChanged(e);
        // Set Render and Editor again, only after the first time.
        if (initialized && e.getType() == TableModelEvent.UPDATE) {
            setColumnsRender();
            setColumnsEditor();
        }
       
    }

    private void setOptions() {
        // Columns shouldn't be shifted.
        getTableHeader().setReorderingAllowed(false);

        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setCellSelectionEnabled(true);

        setRowHeight(20);


        addMouseMotionListener(this);


    }

  	public void stopTableEditing() {
		// commit any pending edit in the table
		TCMUtilities.stopTableEditing(this);
	}

    /**
     * Renders the date/time values of the value column using the model's format.
     */
    private void setColumnsRender()	{
		
		// Only column 1 gets the date renderer; other columns keep the JTable defaults.
		DateTimeTableCellRenderer currentRenderer = new DateTimeTableCellRenderer();
		this.getColumnModel().getColumn(1).setCellRenderer(currentRenderer);

    }

    private void setColumnsEditor() {
    	 
        for (int col = 1; col < model.getColumnCount(); col++) {
            JTextField m_ed = new JTextField();
            // Each editor takes the model's formatter when it is built, so rebuilding the editor
            // picks up whatever formatter the model returns at that time.
            this.getColumnModel().getColumn(1).setCellEditor(new DateCellEditor(m_ed));
    	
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
		 * Blank text returns the text itself; non-numeric text returns null.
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
    
    public class DateCellEditor extends DefaultCellEditor {

    	private JTextField mTextField;
    	private SimpleDateFormat mForamatter;

    	
		public DateCellEditor(JTextField textField_) {
		    super(textField_);
		    mTextField = textField_;
			// Fetched once, so this editor keeps using this formatter even if the model later
			// returns another.
			mForamatter = model.getDateTimeFormatter();
		}
				
		/**
		 * Trims the text before parsing; blank or unparseable text yields null rather than an
		 * exception, so the edit still completes.
		 */
		public Object getCellEditorValue() {
			
		    String dateString = mTextField.getText();
		     if (dateString.trim().length() > 0) {
		 	    Date parsedDate = null;
			    try{
			    	parsedDate = mForamatter.parse(dateString.trim());
			    }catch(ParseException ex){
			       return null;
			   }
			   return parsedDate;
		     } else {
		        return null;
		     }
		  }
		
		/**
		 * Fills the field from a Date, or from a Long read as milliseconds since the epoch, so the
		 * user edits text in the model's format; any other value keeps the text set by the super
		 * call.
		 */
		public Component getTableCellEditorComponent(JTable table,
                Object value,
                boolean isSelected,
                int row,
                int column) {
		  // The super call sets up the editor component (value, font, colors).
		  Component comp = super.getTableCellEditorComponent(
		    table, value, isSelected, row, column);
		 
		  Date objDateValue = null;
		  if (value instanceof Date) 
			  objDateValue = (Date) value;
		  else if (value instanceof Long)
			  objDateValue  = new Date(((Long) value).longValue());
		  if (objDateValue != null)
			  this.mTextField.setText(mForamatter.format(objDateValue));
		  
		  return comp;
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
	 * Fires a structure change whose header-row event reaches tableChanged as an UPDATE, so the
	 * renderer and editor are reinstalled there.
	 */
	public void refresh() {
		// notify model table structure has changed.
		model.fireTableStructureChanged();	
	}

		
	public class DateTimeTableCellRenderer extends DefaultTableCellRenderer	{

		public Component getTableCellRendererComponent(JTable table,
		                                               Object value,
		                                               boolean isSelected,
		                                               boolean hasFocus,
		                                               int row,
		                                               int column) {
		
		    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		
		    // A Long is read as milliseconds since the epoch, formatted by the model and drawn in
		    // black; any other value, null included, shows the expected pattern in gray.
		    if (value instanceof Long) {
		    	Date objDateValue = new Date(((Long) value).longValue());
		    	if (objDateValue != null) {
		            setText(model.formatDateValue(objDateValue));
		    	}
		        setForeground(Color.BLACK);
		    }
		    else  {// no value yet: show the expected pattern
		        setText(model.getUserExampleDateTimePattern());
		        setForeground(Color.GRAY);
		    }
		
		    return this;
		}
	}
    }
