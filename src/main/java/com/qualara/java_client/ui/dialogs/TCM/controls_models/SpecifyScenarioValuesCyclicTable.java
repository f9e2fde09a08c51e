/*
 * A JTable over a SpecifyScenarioValuesCyclicTableModel with two customised columns, both located
 * through column indexes the model supplies. The scenario-value column is edited as a double. The
 * root-field column shows read or forecast text for empty cells and marks rows outside the
 * estimation period. The constructor installs renderers and editors once, and tableChanged
 * reinstalls them on every UPDATE event, including the structure change fired by refresh. A focus
 * listener commits an edit in progress when focus moves anywhere other than a text field.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *    Creates the Read/Forecast table for the
 *    Specify Scenario Values dialog.
 */
public class SpecifyScenarioValuesCyclicTable extends JTable implements MouseListener, MouseMotionListener, ActionListener
{
	private static final long serialVersionUID = 1L;
	
	ResourceBundle mResourceBundle;
	private SpecifyScenarioValuesCyclicTableModel model;
	/**
	 * Stays false until setup is done, so events fired during super(model) never reach
	 * setColumnsRender, which reads the model field that is still null at that point.
	 */
	private boolean initialized = false;

	public SpecifyScenarioValuesCyclicTable(ResourceBundle resourceBundle, SpecifyScenarioValuesCyclicTableModel model)
	{
		super(model);
		mResourceBundle = resourceBundle;
		this.model = model;
		setOptions();
		setColumnsRender();
		setColumnsEditor();
		initialized = true;

		addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				super.focusLost(e);

				// Cell editors use JTextField, so moving focus into an editor keeps the edit open.
				// Any other target, or null when focus leaves the window, stops editing.
				if (! (e.getOppositeComponent() instanceof JTextField) ) 
				{
					TCMUtilities.stopTableEditing(SpecifyScenarioValuesCyclicTable.this);
				}
			}
		});
	}

	public void tableChanged(TableModelEvent e)
	{
		super.tableChanged(e);
		if (initialized && e.getType() == TableModelEvent.UPDATE)
		{
			setColumnsRender();
			setColumnsEditor();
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
	
	public void stopTableEditing()
	{
		TCMUtilities.stopTableEditing(this);
	}

	private void setColumnsRender()
	{
		// The model supplies the column indexes, so renderers land on the correct columns even if
		// the model arranges them differently.
		getColumnModel().getColumn(model.getScenarioValueTableColIndex()).setCellRenderer(new TCMUtilities.ScenarioValueCellRenderer());
		getColumnModel().getColumn(model.getRootFieldTableColIndex()).setCellRenderer(new RootFieldCellRenderer(ReadForeCastType.READ));
	}

	private void setColumnsEditor()
	{
		getColumnModel().getColumn(model.getScenarioValueTableColIndex()).setCellEditor(new TCMUtilities.DoubleCellEditor(new JTextField()));
	}
	
	@Override
	public void mouseClicked(MouseEvent e)
	{

	}

	@Override
	public void mousePressed(MouseEvent e)
	{

	}

	@Override
	public void mouseReleased(MouseEvent e)
	{

	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
	}

	public boolean isControlEnabled()
	{
		return isEnabled();
	}

	public void setControlEnabled(boolean enabled)
	{
		setEnabled(enabled);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
	}

	@Override
	public void mouseDragged(MouseEvent e) 
	{

	}

	@Override
	public void mouseMoved(MouseEvent e) 
{
	}

	private String getLabel(String id)
	{
		String label = UIToolResUtil.getString(mResourceBundle, id);
		// Returns an empty string when the bundle has no entry, so the renderer never sets null
		// text.
		return (label == null) ? "" : label;
	}

	public enum ReadForeCastType {READ, FORECAST, READ_FORECAST};
	/**
	 *  Root field cell renderer - marks rows outside the estimation period with '*'
	 *  and shows read/forecast text for empty cells
	 */
	public class RootFieldCellRenderer extends DefaultTableCellRenderer
	{
		private ReadForeCastType mReadForeCastType;

		public RootFieldCellRenderer(ReadForeCastType readForeCastType)
		{
			super();
			mReadForeCastType = readForeCastType;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
				int column)
		{
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// Non-null values must be Strings, otherwise the cast throws a ClassCastException.
			if (value == null || ((String)value).trim().length() == 0)
			{
				value = getDefaultText(row);
			}
			else
			{
				if (value != null)
				{
					// A non-blank name outside the estimation period gets a trailing asterisk, for
					// example "Sales" becomes "Sales*".
					if (!model.isRowTimeWithinEstimationPeriod(row))
					{
						value = value + "*";
					}
				}

			}
			setText((String)value);
			return this;
		}

		private String getDefaultText(int row)
		{
			String defText = "";
			// An empty cell shows the read label inside the estimation period and the forecast
			// label outside it.
			if (model.isRowTimeWithinEstimationPeriod(row))
			{
				defText = getLabel("IDS_TCM_SCENARIO_DEFINITION_READ_TABLE_TEXT");
			}
			else
			{
				defText = getLabel("IDS_TCM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT");
			}

			return defText;
		}

	}

	public void refresh(){
		// The structure change rebuilds the columns, and the resulting UPDATE event reinstalls the
		// renderers and the editor.
		model.fireTableStructureChanged();
	}
}
