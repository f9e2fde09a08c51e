/*
 * Supplies the cell renderers and editors for the Monte Carlo simulation tab's tables: a
 * correlation matrix renderer, a spinner renderer and editor for decimal counts, a combo box
 * renderer and editor for field formats, and a float text field renderer. Each renderer reuses a
 * single component for every cell it paints, so state set for one cell stays until the next call
 * overwrites it. The field format editor reads the tab's format list when it is built.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.text.NumberFormat;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
															IFrequencyScannerListener, FocusListener,
																TableModelListener

{
    /**
     * Must be filled before a FieldFormatEditor is constructed, because that constructor copies it
     * into its combo box.
     */
    private String[] mTargetFormats; // available field formats offered by the field format editor
	
	//Renderer used as cellrenderer for the correlated variables
	class CorrMatrixCellRender extends DefaultTableCellRenderer
	{
		/**
		 * Uses the locale from UIToolResUtil, so decimal separators follow that setting rather
		 * than the JVM default.
		 */
		NumberFormat mForamt = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());

		public CorrMatrixCellRender() {
			super();
			setHorizontalAlignment(SwingConstants.RIGHT);
			mForamt.setGroupingUsed(false);
			mForamt.setMaximumFractionDigits(3);
		}

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
						
			JLabel tableCellRendererComponent = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
					column);
			// Column 0 holds the row labels and is painted like the header. Other cells are gray
			// when the model marks them read-only, or transparent over the table background when
			// editable.
			if(column == 0)
			{
				tableCellRendererComponent.setBackground(table.getTableHeader().getBackground());
				tableCellRendererComponent.setForeground(Color.black);
				tableCellRendererComponent.setOpaque(true);
			}else if(!table.getModel().isCellEditable(row, column))
			{
				setBackground(Color.gray);
				setForeground(table.getForeground());
				setOpaque(true);
			}else
			{
				setBackground(table.getBackground());
				setForeground(table.getForeground());
				setOpaque(false);
			}
			
			// Numeric text is reformatted with at most three fraction digits and no grouping, so
			// "0.123456" shows as "0.123" and "1234.5" as "1234.5". Text that does not parse as a
			// double is shown unchanged.
			if(value != null && column != 0 )
			{
				String number = value.toString();
				try
				{
					double doubleValue = Double.parseDouble(number);
					number = mForamt.format(doubleValue);
					
				}catch(NumberFormatException exc)
				{
				}
				this.setText(number);
			}
			
			return this;
		}
	}


	// Renderer for decimal cell
	
    public class DisplayDecimalRenderer implements TableCellRenderer {
       
    	SpinnerNumberModel model ;
    	JSpinner spinner ;
    	/**
    	 * The model's value, min, max and step are fixed here, and one spinner is shared by every
    	 * cell this renderer paints.
    	 */
    	public DisplayDecimalRenderer(int value, int min , int max , int step)
    	{
    		model = new SpinnerNumberModel(value,min,max,step);
    		spinner = new JSpinner(model);
    	}
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			// A null or empty value leaves the spinner showing whatever the previously painted
			// cell set.
			if(value != null && value.toString().length() > 0)
				spinner.setValue(Integer.parseInt( value.toString()));
		
			return spinner;
		}
    }

    
    // Editor for decimal cell
    class DisplayDecimalEditor extends AbstractCellEditor
    	implements TableCellEditor {
    	private IntTextField mNumField;
		private NumberSpinner mDecimalSpinner;

        DisplayDecimalEditor() {
    		// Limits the decimal count to 0 through 5 with a starting value of 2. The text field
    		// has the same bounds, so typed and spun values agree.
    		SpinnerNumberModel model = new SpinnerNumberModel(2, 0 , 5, 1);
    		mNumField = new IntTextField(0,5,true);
    		mNumField.setText("2");
    		mNumField.setHorizontalAlignment(SwingConstants.RIGHT);
    		mDecimalSpinner = new NumberSpinner(mNumField, model);
        }
    	
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			
			// Expects the cell value to be an integer string. Integer.parseInt throws
			// NumberFormatException for null, empty or non-numeric text.
			mNumField.setText( value.toString());
			mDecimalSpinner.setValue(Integer.parseInt(value.toString()));
			return mDecimalSpinner;
		}

		public Object getCellEditorValue() {
			
			// Returns the spinner's current value as an Integer, which the table then stores back
			// into the model.
			return (Integer) mDecimalSpinner.getValue();
		}
        public IntTextField getTextField(){return mNumField;}	
    }

    
	// Renderer for field format cell
	public class FieldFormatRenderer extends JComboBox implements TableCellRenderer
	{
		  private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
		  
		  public FieldFormatRenderer(String[] items) {
			    super(items);
			    setSelectedIndex(0);
			  }

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) 
		{
			// Selecting through the model sets the displayed format for this cell. A value that is
			// not in the list is passed straight to the model's setSelectedItem.
			getModel().setSelectedItem(value);
		    // Uses the look-and-feel focus border when the cell is selected or focused, and a
		    // 1-pixel empty border otherwise so the content does not shift.
		    if (isSelected || hasFocus) 
		    {
		        setBorder(UIManager.getBorder("Table.focusSelectedCellHighlightBorder"));
		    } 
		    else
		    {
		        setBorder(noFocusBorder);
		    }
			// For screen readers
				if(hasFocus)
					if(column == 1)
						if(getSelectedItem() != null)
						{
							// Only the focused cell in column 1 updates the accessible
							// description, so screen readers announce the chosen format.
							this.getAccessibleContext().setAccessibleDescription(getSelectedItem().toString());
						}
		    return this;
		}
	}
	
	// Column editor
	class FieldFormatEditor extends AbstractCellEditor
    	implements TableCellEditor {
        private JComboBox mCombo = new JComboBox();

        FieldFormatEditor() {
    	mCombo = new JComboBox (mTargetFormats);
        mCombo.setSelectedIndex(0);
        }
    	
		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) 
		{
			String fou =  "";
			// An empty cell string becomes null, which clears the combo box selection instead of
			// selecting a blank entry.
			if(value.toString().length() == 0)
				value = null;
			else
				fou = value.toString();
			mCombo.setSelectedItem(value);
			return mCombo;
		}
		
		public Object getCellEditorValue() {
			
			return (Object) mCombo.getSelectedItem();
		}
        public JComboBox getComboBox(){return mCombo;}	
	}

	/**
	 * Renderer that shows cell values in a float text field.
	 */
	class FloatFieldRenderer  extends DefaultTableCellRenderer
	{
		private FloatTextField mField = new FloatTextField();
		public FloatFieldRenderer(){
	        mField.setHorizontalAlignment(SwingConstants.RIGHT);

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{

			// When the value is null, the field keeps the text from the last cell it rendered.
			if(value != null)
				mField.setText(value.toString());
			this.setToolTipText(getResString("IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK"));
			return mField;
		}
	}
	
	
}
