/*
 * A Swing table for editing scenario values against date/time rows, with one column for a date
 * held as a millisecond Long, one for a numeric scenario value and one showing read or forecast
 * text. When the model's info reports an interval column, each of these three columns moves one
 * position to the right. Renderers and editors are attached after construction and attached again
 * on every UPDATE event from the model. This is needed because a structure change, which refresh
 * triggers, makes JTable rebuild its columns and drop the custom renderers and editors.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

public class SpecifyScenarioValuesDateTimeTable extends JTable implements MouseListener, MouseMotionListener, ActionListener {
	
	@Override
	public void mouseDragged(final MouseEvent arg0) {
	}

	@Override
	public void mouseMoved(final MouseEvent arg0) {
	}

	private static final long serialVersionUID = 1L;

	public enum ReadForeCastType {
		READ, FORECAST, READ_FORECAST
	}

	ResourceBundle mResourceBundle;

	private SpecifyScenarioValuesDateTimeTableModel model;
	
	/**
	 * Guards tableChanged during super(dateTimeTableModel), which already sends a table event
	 * while the model field is still null; without the flag, setColumnsRender would dereference
	 * null.
	 */
	private boolean initialized = false;

	public SpecifyScenarioValuesDateTimeTable(final ResourceBundle bundle, SpecifyScenarioValuesDateTimeTableModel dateTimeTableModel) {
		super(dateTimeTableModel);
		// Keep a reference.
		mResourceBundle = bundle;
		model = dateTimeTableModel;

		setOptions();
		setColumnsRender();
		setColumnsEditor();
		initialized = true;
		
		// Editing stops when focus leaves the table, unless it moves into a JTextField such as the
		// ones the cell editors use, so typing in an editor does not end the edit.
		addFocusListener(new FocusAdapter() {
				
				@Override
				public void focusLost(FocusEvent e) {
					super.focusLost(e);
					Component oppositeComponent = e.getOppositeComponent();
					if (!(oppositeComponent instanceof JTextField)) {
						TCMUtilities.stopTableEditing(SpecifyScenarioValuesDateTimeTable.this);
					}
				}
			});
		
	}

	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		// Header-structure changes also arrive as UPDATE events, so this branch re-attaches
		// renderers and editors to freshly rebuilt columns.
		if(initialized && e.getType() == TableModelEvent.UPDATE) {
			setColumnsRender();
			setColumnsEditor();
		}
	}

	private void setOptions() {

		getTableHeader().setReorderingAllowed(false);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		setCellSelectionEnabled(true);

		setRowHeight(20);

		addMouseMotionListener(this);
	}

	private void setColumnsRender() {
		//All three columns have their own renderer.
		DateTimeTableCellRenderer dateTimeTableCellRenderer = new DateTimeTableCellRenderer();
		
		// Example: with an interval column the date, value and read/forecast columns are 1, 2 and
		// 3; without one they are 0, 1 and 2.
		boolean hasInterval = model.getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn();
		
		getColumnModel().getColumn(hasInterval ? 1 : 0).setCellRenderer(dateTimeTableCellRenderer);
		getColumnModel().getColumn(hasInterval ? 2 : 1).setCellRenderer(new TCMUtilities.ScenarioValueCellRenderer());
		getColumnModel().getColumn(hasInterval ? 3 : 2).setCellRenderer(new RootFieldCellRenderer(ReadForeCastType.READ));
	}

	private void setColumnsEditor() {
		boolean hasInterval = model.getSpecifyScenarioValuesDateTimeTableInfo().hasIntervalColumn();
		
		// New editor instances are built on each call, so each DateCellEditor picks up the model's
		// current formatter.
		getColumnModel().getColumn(hasInterval ? 1 : 0).setCellEditor(new DateCellEditor(new JTextField()));

		getColumnModel().getColumn(hasInterval ? 2 : 1).setCellEditor(new TCMUtilities.DoubleCellEditor(new JTextField()));
	}

	@Override
	public void mouseClicked(final MouseEvent e) {
	}

	@Override
	public void mousePressed(final MouseEvent e) {
	}

	@Override
	public void mouseReleased(final MouseEvent e) {
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
	}

	@Override
	public void mouseExited(final MouseEvent e) {
	}

	public boolean isControlEnabled() {
		return this.isEnabled();
	}

	public void setControlEnabled(final boolean b) {
		this.setEnabled(b);
	}

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		
	}

	public class DateTimeTableCellRenderer extends DefaultTableCellRenderer {

		@Override
		public java.awt.Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {

			final JLabel retval = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// A Long is shown in black as a date formatted by the model; any other value,
			// including null, shows the model's example pattern in gray as a hint.
			if (value instanceof Long) {
				//Convert the long to a date
				Date datevalue = new Date((Long) value);
				
				if (datevalue != null) {
					retval.setText(model.formatDateValue(datevalue));
				}
				retval.setForeground(Color.BLACK);
				
			} else {
				retval.setText(model.getUserExampleDateTimePattern());
				retval.setForeground(Color.GRAY);
			}

			return this;
		}
	}

	public class RootFieldCellRenderer extends DefaultTableCellRenderer {

		private ReadForeCastType mReadForeCastType;

		public RootFieldCellRenderer(final ReadForeCastType readforecasttype) {

			// Reference the value for later use.
			mReadForeCastType = readforecasttype;
		}

		@Override
		public java.awt.Component getTableCellRendererComponent(final JTable table, Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {

			final JLabel retval = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// Blank or null text is replaced by the read or forecast label for the row; non-blank
			// text is shown as-is, with "*" appended when the row lies outside the estimation
			// period, so "12" becomes "12*".
			if (value == null || ((String) value).trim().length() == 0) {
				
				value = getDefaultText(row);
				
			} else {

				// Rows outside the estimation period are marked
				if (value != null && !model.isRowTimeWithinEstimationPeriod(row)) {
					value = (String) value + "*";
				}
			}
			retval.setText((String) value);

			return this;
		}
		
		private String getDefaultText(final int row) {
			String text = ""; //$NON-NLS-1$

			// The label depends only on whether the row's time falls within the estimation period.
			if (model.isRowTimeWithinEstimationPeriod(row)) {
				text = getLabel("IDS_TCM_SCENARIO_DEFINITION_READ_TABLE_TEXT"); //$NON-NLS-1$
			} else {
				text = getLabel("IDS_TCM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT"); //$NON-NLS-1$
			}

			return text;
		}
		

	}

	public class DateCellEditor extends DefaultCellEditor {

		private JTextField mTextField;

		private SimpleDateFormat mForamatter;

		public DateCellEditor(final JTextField tf) {
			super(tf);
			this.mTextField = tf;
			// The formatter is fetched once, when the editor is created, and is used both to
			// format the initial text and to parse the result.
			mForamatter = model.getDateTimeFormatter();
			
		}

		@Override
		public Object getCellEditorValue() {

			String value = mTextField.getText();

			// Trimmed text is parsed into a Date; blank text or text the formatter rejects gives
			// null instead of an error.
			if (value.trim().length() > 0) {
				try {
					return mForamatter.parse(value.trim());
				} catch (final ParseException e) {
					// Unparseable text yields no value
				}

			}
			return null;
		}

		@Override
		public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {

			final Component retval = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			Date datevalue = null;
			
			//First convert the value to a date if it is a long value
			if (value instanceof Date) {
				datevalue = (Date)value;
			} else if (value instanceof Long) {
				datevalue = new Date((Long)value);
			}
			
			if (datevalue != null) {
				mTextField.setText(mForamatter.format(datevalue));
			}

			return retval;
		}
		
	}
	
	//HELPERS
	private String getLabel(String labelkey) {
		String label = UIToolResUtil.getString(mResourceBundle, labelkey);

		// A missing resource maps to an empty label so renderers never set null text.
		if (label == null)
			label = ""; //$NON-NLS-1$

		return label;
	}
	
	public void refresh() {
		// This fires a header-row UPDATE, which makes the table rebuild its columns and then,
		// through tableChanged, re-attach the renderers and editors.
		model.fireTableStructureChanged();
	}

}
