/*
 * Runs a modal dialog that sets one width for every data column of the light table. The
 * constructor picks a spinner for the editor's measurement system and prefills it with the current
 * common data-column width when there is one. When OK is pressed, OKAction converts the spinner
 * value to points and then through LtFontManager. It builds a new width array that leaves the
 * corner columns as they were, creates a SetColumnWidthsEdit from the old and new arrays, reloads
 * and redraws the table, and closes the dialog.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetColumnWidthsEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.Length;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SetDataCellWidthDlg extends LtBaseDialog {
	
	/**
	 * Each size has three constants, for points, inches and centimetres. The values agree at 72 pt
	 * per inch and 2.54 cm per inch, for example 54 pt = 0.75 in ≈ 1.91 cm and 200 pt ≈ 2.78 in ≈
	 * 7.06 cm.
	 */
	private static final int DEFAULT_VALUE_IN_PT = 54;
	
	private static final float DEFAULT_VALUE_IN_IN = 0.75f;
	
	private static final float DEFAULT_VALUE_IN_CM = 1.91f;
	
	private static final int MIN_IN_PT = 18;
	
	private static final float MIN_IN_IN = 0.25f;
	
	private static final float MIN_IN_CM = 0.64f;
	
	private static final int MAX_IN_PT = 200;
	
	private static final float MAX_IN_IN = 2.78f;
	
	private static final float MAX_IN_CM = 7.06f;
	
	private LtEditorInfo mEditorInfo;

	private NumberSpinner mNumberSpinner;
	
	private Action mOkAction;
    
	public SetDataCellWidthDlg(JFrame parent, ResourceBundle resMgr, String helpVolumeName, LtEditorInfo editorInfo) {
		super(parent, LtResUtil.getString("DataCellWidthDlgTitle"), true, resMgr, helpVolumeName);
		// This must be assigned before createProperSpinner runs, because that method and
		// getCurrentDataColumnWidth both read mEditorInfo.
		mEditorInfo = editorInfo;
		JLabel caption = new JLabel(LtResUtil.getString("WidthForAllCells"));
		
		String measurement = editorInfo.getMeasurementUnit();
		// The spinner type depends on getMeasurementStr, while the label beside it shows
		// getMeasurementUnit.
		mNumberSpinner = createProperSpinner(editorInfo.getMeasurementStr());
		
		JLabel lblMeasurement = new JLabel(measurement);
		
		mViewPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 8, 8));
		mViewPanel.add(caption);
		mViewPanel.add(mNumberSpinner);
		mViewPanel.add(lblMeasurement);
		
		pack();
		setLocationRelativeTo(parent);
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp (StatsHelp.Book.BASE,"idh_idd_columnwidth");
	}

	/**
	 * mOkAction is kept in a field so that updateOK can enable or disable the OK button while the
	 * spinner changes.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
	    mOkAction = new OKAction();
        JButton okBtn = new JButton(mOkAction);
        JButton cancelBtn = new JButton(createCancelAction());
        JButton helpBtn =  new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpBtn);	
        buttonPanel.add(okBtn);
    	buttonPanel.add(cancelBtn);
    	buttonPanel.add(helpBtn);
    	return buttonPanel;
	}

	class OKAction extends AbstractAction {
		OKAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e)
		{
			Object value = mNumberSpinner.getValue();
			
			// The spinner value is joined with the unit text to form a Length, which is then
			// converted to points whatever unit is on screen.
			String measurementStr = mEditorInfo.getMeasurementUnit();
			//because user could be changed as points and measurement Units are widths of cells
			//we need set widths to point format
			Object newWidth = BaseTableProperties.convertToUserUnitValue(
                    new Length(value + measurementStr), "points");
		
			if (newWidth != null) {
				int columnWidthInPoints = -1;
				// The conversion may return an Integer or a Double, and a Double is truncated. For
				// example, 1.91 cm becomes about 54.14 pt, so 54 is used. Any other type leaves
				// the width at -1, and the early return then keeps the dialog open without
				// redrawing.
				if(newWidth instanceof Integer)
					columnWidthInPoints = Integer.parseInt(newWidth.toString());
				else if(newWidth instanceof Double)
					columnWidthInPoints = (int)Double.parseDouble(newWidth.toString());
				if (columnWidthInPoints < 0) {
					return;
				}

				int newWidthPixels = LtFontManager.logicalToPhysicalSize(columnWidthInPoints);
                
				TableMeasurer measurer = mEditorInfo.getLightPivotTable().getTableMeasurer();
				
				int currColumnWidths[] = measurer.getColumnWidths();
                Dimension cornerDim = mEditorInfo.getLightPivotTable().getCornerCellDimensions();
				
				int newColumnWidths[] = new int[currColumnWidths.length];
				
				// Columns with an index below the corner width are row-header columns and keep
				// their widths. With a corner width of 2 and 5 columns, columns 0 and 1 are kept
				// and columns 2 to 4 get the new width.
				for(int col=0; col<currColumnWidths.length; col++) {
				    if(col < cornerDim.width)
          	             //do not change edge columns
					    newColumnWidths[col] = currColumnWidths[col];
				    else
					    newColumnWidths[col] = newWidthPixels;
                }
				// The old array is passed along with the new one, so the edit holds both the
				// before and after widths.
				new SetColumnWidthsEdit(mEditorInfo, measurer, currColumnWidths, newColumnWidths);	
			}
			// This also runs when the conversion returned null, so the table is redrawn and the
			// dialog closed with no edit.
			mEditorInfo.reloadAndRedrawTable();
			dispose();
		}
	}

	private NumberSpinner createProperSpinner(String measurement)
	{
		double defaultValue = DEFAULT_VALUE_IN_PT;
		NumberSpinner spinner = null;
		double currentWidth = -1;
		// The common width is in the measurer's units. It is turned back into points with
		// physicalToLogicalSize and then into the editor's unit. Only a Double result is used;
		// anything else leaves the built-in default in place.
		int currentColumn = getCurrentDataColumnWidth();
		String oldMeasurement = mEditorInfo.getMeasurementStr();
		if(currentColumn > 0) {
    		Object result = BaseTableProperties.convertToUserUnitValue(
	               new Length(LtFontManager.physicalToLogicalSize(currentColumn) + "pt"), oldMeasurement);
	        if(result instanceof Double)
	        	currentWidth = ((Double)result).doubleValue();
		}             
		if(measurement.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0])) {
			
			if (currentWidth >= 0)
				defaultValue = currentWidth;

			// The points spinner takes whole numbers, so a converted width such as 54.9 starts at
			// 54.
			spinner = new NumberSpinner((int)defaultValue, MIN_IN_PT, MAX_IN_PT, true, 1){
				protected void onNumberChanged(NumberSpinner spinner)
				{
					updateOK();
				}
				
			};
		}
		else if(measurement.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1])) {
			
			defaultValue = DEFAULT_VALUE_IN_IN;
			if (currentWidth >= 0)
				defaultValue = currentWidth;

			spinner = new NumberSpinner(defaultValue, MIN_IN_IN, MAX_IN_IN, 2, true, 0.01){
				protected void onNumberChanged(NumberSpinner spinner)
				{
					updateOK();
				}
				
			};
		}
		else if(measurement.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2])) {
			
			defaultValue = DEFAULT_VALUE_IN_CM;
			if (currentWidth >= 0)
				defaultValue = currentWidth;

			spinner = new NumberSpinner(defaultValue, MIN_IN_CM, MAX_IN_CM, 2, true, 0.01){
				protected void onNumberChanged(NumberSpinner spinner)
				{
					updateOK();
				}
				
			};
		}
		return spinner;
	}
	
    /**
     * OK is enabled only while the spinner's text field is not empty. This assumes the spinner's
     * editor is a JTextField.
     */
    private void updateOK() 
    {
    	JTextField tf = (JTextField)mNumberSpinner.getEditor(); 
		mOkAction.setEnabled(tf.getText().length() > 0);
    }
    
    //return -1 if columns have different widths for Data columns
    //otherwise the common width is returned
    private int getCurrentDataColumnWidth()
    {
    	int result = -1;
    	int widthArr[] = mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
    	Dimension cornerDim = mEditorInfo.getLightPivotTable().getCornerCellDimensions();
    	boolean widthIsTheSame = true;
    	// Every later column is compared with the first data column, at index cornerDim.width. For
    	// example, widths [40,40,60,60,60] with a corner width of 2 give 60, while [40,40,60,70]
    	// give -1.
    	for(int i = cornerDim.width + 1; i < widthArr.length; i++)
    	{
    		if(widthArr[i] != widthArr[cornerDim.width])
    		{
    			widthIsTheSame = false;
    			break;
    		}
    	}
    	if(widthIsTheSame)
    		result = widthArr[cornerDim.width];
    	return result;
    }

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2012.\n\n";
	}
}
