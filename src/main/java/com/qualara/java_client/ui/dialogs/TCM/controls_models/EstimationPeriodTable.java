/*
 * A JTable over an EstimationPeriodModel that sizes, draws and edits an estimation period in one
 * of two layouts: for DATETIME observations, a single date, time or timestamp cell in column 1;
 * for CYCLIC observations, integer period cells in column 1 onward. Column 0 always gets a fixed
 * narrow width and no custom renderer or editor. The constructor applies the options, widths,
 * renderers and editors once. After that, tableChanged reapplies widths, renderers and editors on
 * every UPDATE event. Because refresh fires a structure change, which is also an UPDATE event,
 * rebuilt columns get their renderers and editors again.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.obvezo.core.property.descriptor.DefaultStructure;
import com.qualara.datamodel.Storage;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.Observations.OBSERVATIONS_TYPE;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class EstimationPeriodTable extends JTable implements MouseListener, MouseMotionListener, ActionListener

{
	private static final long serialVersionUID = 1L;
	
	private EstimationPeriodModel model;
	/**
	 * Stays false until the constructor finishes. Events fired while super(model) runs therefore
	 * skip the setup methods, which read the model field that is only assigned afterwards.
	 */
	private boolean initialized = false;

	public static final String DATE_TOOLTIP = "observationsTimes.date";
	public static final String TIME_TOOLTIP = "observationsTimes.time";
	public static final String DATE_TIME_TOOLTIP = "observationsTimes.dateTime";
	public static final String[] PERIOD_TOOLTIP = { "observationspPeriod.start", "observationspPeriod.end" };
	
	public EstimationPeriodTable(EstimationPeriodModel model) 
	{
		super(model);
		this.model = model;
		setOptions();
		setColumnsWith();
		setColumnsRender();
		setColumnsEditer();
		initialized = true;
	}

	public void tableChanged(TableModelEvent e) 
	{
		super.tableChanged(e);
		// A structure change from fireTableStructureChanged recreates the column objects and drops
		// their renderers and editors, so each UPDATE event installs them again.
		if (initialized && e.getType() == TableModelEvent.UPDATE)
		{
			setColumnsWith();
			setColumnsRender();
			setColumnsEditer();
		}
	}
	
	private void setOptions()
	{
		getTableHeader().setReorderingAllowed(false);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setCellSelectionEnabled(true);
		setRowHeight(20);
		addMouseMotionListener(this);
	}
	
	private void setColumnsWith()
	{		
		// Widths are counted in underscore widths so they scale with the table font.
		int charW = getFontMetrics( getFont() ).charWidth('_');
        int height = getRowHeight();
        int adjustedWidth = 0;
        int width = charW*30;
         
        Observations observations = model.getObservations();
        // Cyclic columns hold short integers, so they get a third of the default width.
        if(observations != null && observations.getType() == OBSERVATIONS_TYPE.CYCLIC)
        {
        	width = charW*10;
        }
        
		for(int i = 0; i < getColumnModel().getColumnCount(); i++)
		{
			TableColumn column = getColumnModel().getColumn(i);
			// Worked example: charW 7 with three cyclic columns gives 70 + 70 + 70 = 210, and the
			// viewport is 211 wide and 20 * rows tall. Setting min and max equal to the preferred
			// width stops the user from resizing columns.
			int w = (i == 0) ? charW*10 : width;
            column.setPreferredWidth(w);
            column.setMinWidth(w);
            column.setMaxWidth(w);
            adjustedWidth += w;
		}
		setPreferredScrollableViewportSize( new Dimension(adjustedWidth+1, height * getRowCount()) );	
	}
	
	private void setColumnsRender()
	{
		Observations observations = model.getObservations();
		if(observations == null)
		{
			return;
		}
		
		if(observations.getType() == OBSERVATIONS_TYPE.DATETIME)
		{			
			// The storage type comes from the first observation value only, so a DATETIME
			// observation needs a non-empty values list.
			DateTimeValue dateValue = observations.getValues().get(0).getDateTimeValue();
			Storage storageType = dateValue.getType();
			
			DateTimeTableCellRenderer cellRender = new DateTimeTableCellRenderer(storageType);
			getColumnModel().getColumn(1).setCellRenderer(cellRender);
		}
		else if(observations.getType() == OBSERVATIONS_TYPE.CYCLIC)
		{			
			int countColumn = getColumnModel().getColumnCount();
			for(int i = 1; i < countColumn; i++)
			{
				// Creates a new renderer for each column. It reads the outer model field at paint
				// time, so validation always reflects the model's current state.
				DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {
					private static final long serialVersionUID = 1L;

					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
					{
						super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
						if(value instanceof Integer)
						{
							// The model's default period value is shown as a blank cell but is
							// still validated and coloured.
							setText(value == EstimationPeriodModel.DEFAULT_PERIOD_VALUE ? "" : value.toString());
							if(model.validatePeriodValue((Integer)value, row, column))
							{
								setForeground(Color.BLACK);
							}
							else 
							{
								setForeground(Color.RED);
							}
						}							
						else
						{
							// A value that is not an Integer, such as the blank string
							// IntegerCellEditor returns, is drawn red as invalid.
							setForeground(Color.RED);
						}	
						return this;
					}					
				};
				
				getColumnModel().getColumn(i).setCellRenderer(cellRenderer);
			}
		}
		
	}
	
	private void setColumnsEditer()
	{
		Observations observations = model.getObservations();
		if(observations == null)
		{
			return;
		}

		if(observations.getType() == OBSERVATIONS_TYPE.DATETIME)
		{			
			DateTimeValue dateValue = observations.getValues().get(0).getDateTimeValue();
			Storage storageType = dateValue.getType();
			
			String tooltip = null;
			SimpleDateFormat formater = null;
			// The formatter chosen here must match the one the model uses for display, so that
			// text typed in the editor parses back into a Date.
			if (storageType == Storage.DATE)
			{
				tooltip = DATE_TOOLTIP;
				formater = EstimationPeriodModel.DATE_FORMATTER;
			}
			else if (storageType == Storage.TIME)
			{
				tooltip = TIME_TOOLTIP;
				formater = EstimationPeriodModel.TIME_FORMATTER;
			}
			else if (storageType == Storage.TIMESTAMP)
			{
				tooltip = DATE_TIME_TOOLTIP;
				formater = EstimationPeriodModel.DATE_TIME_FORMATTER;
			}		
			JTextField textField = new JTextField();
			DateCellEditor dateEditor = new DateCellEditor(textField, formater);
			getColumnModel().getColumn(1).setCellEditor(dateEditor);
		}
		else if(observations.getType() == OBSERVATIONS_TYPE.CYCLIC)
		{		
			// The number of cyclic editor columns comes from the first observation value's period
			// list, starting at column 1 after column 0.
			int periodLength = observations.getValues().get(0).getPeriodValues().size();
			for(int i = 0; i < periodLength; i++)
			{
				JTextField textField = new JTextField();
				IntegerCellEditor cellEditor = new IntegerCellEditor(textField);
				getColumnModel().getColumn(i+1).setCellEditor(cellEditor);
			}
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}
	
	
	public boolean isControlEnabled() {
		return isEnabled();
	}

	public void setControlEnabled(boolean enabled) {
		setEnabled(enabled);
	}

	public Object getControlValue()	{
		return model.getPropertyValue();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}

	@Override
	public void mouseDragged(MouseEvent e) {

	}

	@Override
	public void mouseMoved(MouseEvent e) 
	{
		
		int row = rowAtPoint( e.getPoint() );
		int col = columnAtPoint( e.getPoint()  );

		String longTip = null;
		// rowAtPoint and columnAtPoint return -1 outside the cells, and column 0 is excluded here.
		if(row >= 0 && col > 0)
		{
			Object value = null;
			Observations observations = model.getObservations();
			if(observations == null)
			{
				return;
			}

			if(observations.getType() == OBSERVATIONS_TYPE.DATETIME)
			{			
				DateTimeValue dateValue = observations.getValues().get(0).getDateTimeValue();
				Storage storageType = dateValue.getType();
				
				String tooltip = null;
				if (storageType == Storage.DATE)
				{
					tooltip = DATE_TOOLTIP;
				}
				else if (storageType == Storage.TIME)
				{
					tooltip = TIME_TOOLTIP;
				}
				else if (storageType == Storage.TIMESTAMP)
				{
					tooltip = DATE_TIME_TOOLTIP;
				}
			}
			else if(observations.getType() == OBSERVATIONS_TYPE.CYCLIC)
			{		
				longTip = PERIOD_TOOLTIP[row];
			}
		}
	}
	
	/**
	 * Draws Date cells as text formatted by the model, black when the model accepts the value and
	 * red when it does not. Any other value, including null, shows the ISO pattern for the storage
	 * type in gray as a placeholder.
	 */
	public class DateTimeTableCellRenderer extends DefaultTableCellRenderer
	{
		Storage mDateType;
		public DateTimeTableCellRenderer(Storage dateType)		
		{
			mDateType = dateType;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			if(value instanceof Date)
			{		
				setText(model.formatDateValue((Date)value, row, column));
				if (model.validateDateTimeValue((Date) value, row, column))
				{
					setForeground(Color.BLACK);
				}
				else
				{
					setForeground(Color.RED);
				}
			}
			else
			{
				setText(getDateTypeDefaultStringRepresentation());
				setForeground(Color.GRAY);
			}
			return this;
		}
		private String getDateTypeDefaultStringRepresentation()
		{
			String defaultValue = "";
			// A storage type other than DATE, TIME or TIMESTAMP leaves the placeholder empty.
			if (mDateType == Storage.DATE)
			{
				defaultValue = SpssDateFormatHelper.eDEFAULT_ISO_DATE.getSimpleDateFormatPattern();
			}
			else if (mDateType == Storage.TIME)
			{
				defaultValue = SpssDateFormatHelper.eDEFAULT_ISO_TIME.getSimpleDateFormatPattern();
			}
			else if (mDateType == Storage.TIMESTAMP)
			{
				defaultValue = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
			}			
			return defaultValue;
		}
	}
	
	public class IntegerCellEditor extends DefaultCellEditor
	{
		private JTextField textField;
		public IntegerCellEditor(JTextField textField) 
		{
			super(textField);
			this.textField = textField;		
		}
		/**
		 * Trimmed text that is not blank is parsed as an integer, and unparsable text becomes 1
		 * (for example, "abc" gives 1). Blank text is returned unchanged as a String, not as an
		 * Integer.
		 */
		public Object getCellEditorValue()
		{
			String textValue = textField.getText();
			if (textValue.trim().length() > 0)
			{
				Integer intValue;
				try
				{
					intValue = Integer.parseInt(textValue.trim());
				}
				catch (NumberFormatException err)
				{
					intValue = 1;
				}
				return intValue;
			}
			else
			{
				return textValue;
			}
		}

	}
	
	public class DateCellEditor extends DefaultCellEditor
	{
		private JTextField textField;
		private SimpleDateFormat formater;
		
		public DateCellEditor(JTextField textField, SimpleDateFormat formater) 
		{
			super(textField);
			this.textField = textField;		
			this.formater = formater;
		}
		/**
		 * Parses the trimmed text with the storage-specific formatter. Both blank and unparsable
		 * text yield null, so the cell then shows the gray placeholder.
		 */
		public Object getCellEditorValue()
		{
			String textValue = textField.getText();			
			if (textValue.trim().length() > 0)
			{
				try
				{
					Date date = formater.parse(textValue.trim());
					return date;
				}
				catch (ParseException err)
				{
					return null;
				}
			}
			else
			{
				return null;
			}
		}
		
		 public Component getTableCellEditorComponent(JTable table, Object value,
                 boolean isSelected,
                 int row, int column) 
		 {
			Component comp = super.getTableCellEditorComponent(table, value, isSelected, row,
                       column);
			// Without this line the field would start with Date.toString output, which the
			// formatter cannot parse back. The field is refilled with the same pattern the editor
			// parses.
			if(value instanceof Date)
			{
				textField.setText(formater.format(value));
			}
			return comp;
			 
		 }

	}
	
	public void setDateTimeObservations(String date)
	{
	}
	
	public void setCyclicObservations(String startPeriod, Integer periodCount, List<DefaultStructure> periods)
	{
	}
	
	public void refresh()
	{		
		// Triggers tableChanged with an UPDATE event, which rebuilds the columns and then
		// reapplies widths, renderers and editors.
		model.fireTableStructureChanged();
	}
	

}
