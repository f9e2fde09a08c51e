package com.qualara.pivottable.dialogs;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.TableHelpLauncher;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog to select data cell width.
 */
public class SetDataCellWidthDlg extends PTBaseDialog {

	/**
	 * Fields below are set in the constructor; mOkAction is set later by setupCmdButtonPanel.
	 */
	private PTInfo mEditorInfo;
	private NumberSpinner mNumberSpinner;
	private String mUnit;

	private Action mOkAction;

	
	// Default values
	private static final int DEFAULT_VALUE_IN_PT = 54;
	/**
	 * Each unit's default, minimum and maximum are kept roughly equal across units: 54 pt is 0.75
	 * in and about 1.91 cm.
	 */
	private static final float DEFAULT_VALUE_IN_IN = .75f;
	private static final float DEFAULT_VALUE_IN_CM = 1.91f;
	
	// Minimum values
	private static final int MIN_IN_PT = 18;
	private static final float MIN_IN_IN = .25f;
	private static final float MIN_IN_CM = .64f;
	
	// Maximum values
	private static final int MAX_IN_PT = 200;
	private static final float MAX_IN_IN = 2.78f;
	private static final float MAX_IN_CM = 7.06f;

	
	/**
	 *  Set data cell width dialog constructor.
	 */
	public SetDataCellWidthDlg(JFrame parent, ResourceBundle resourceBundle, String oHelpURL, PTInfo editorInfo) {
		
		super(parent, PTResUtil.getString("DataCellWidthDlgTitle"), true, resourceBundle, oHelpURL);
		mEditorInfo = editorInfo;
		
		JLabel widthLabel = new JLabel(PTResUtil.getString("WidthForAllCells"));
		
		mUnit = EditorUtil.getMeasurementUnit(mEditorInfo);

		mNumberSpinner = createProperSpinner(EditorUtil.getMeasurementStr(mEditorInfo));

		JLabel unitLabel = new JLabel(mUnit);

		mViewPanel.setLayout(new FlowLayout(FlowLayout.LEADING, 8, 8));
		mViewPanel.add(widthLabel);
		mViewPanel.add(mNumberSpinner);
		mViewPanel.add(unitLabel);

		pack();
		setLocationRelativeTo(parent);
	}
	
	/**
	 * Invoke online help for data cells
	 */
	public void doHelp() {
		
		TableHelpLauncher.showHelp(0, "idh_idd_columnwidth");
	}
	
	/**
	 * Setup OK, Cancel and Help button panel
	 */
	protected JPanel setupCmdButtonPanel() {
		
		JPanel commandButtonPanel = new JPanel();
		commandButtonPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		commandButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

		mOkAction = new OKAction();
		JButton okButton = new JButton(mOkAction);
		
		JButton cancelButton = new JButton(createCancelAction());
		JButton helpButton   = new JButton(createHelpAction());
		EditorUtil.setupMacHelpButton(helpButton);
		
		commandButtonPanel.add(okButton);
		commandButtonPanel.add(cancelButton);
		commandButtonPanel.add(helpButton);
		return commandButtonPanel;
	}

	/** Create the spinner we're going to use, trying to keep in line with 
	 *  the output measurement system preference.
	 */
	private NumberSpinner createProperSpinner(String measureSystem) {

		NumberSpinner ret = null;
		
		// First look for a current value.  If found, show it, converted to 
		// match the default measurement system as needed
		int valMode = 0; // 0 keep; 1 use default
		// Null means no cell style exists or it has no width; a percentage width cannot be shown
		// in an absolute unit, so both cases fall back to the unit's default value.
		Length current = getCurrentCellWidth();
		if (current == null || current.isPercentage()) valMode = 1;
		
		// Index 0 is treated as points, 1 as inches and 2 as centimetres, matching the unit
		// constants used below. A measurement string matching none of them leaves the result null.
		if (measureSystem.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0])) {
			
			int curr = 0;
			if (valMode == 0) {
				double val = current.getValueInUnits(UnitType.PT, current.getValue());
				// Points use an integer spinner, so the converted value is rounded up; for example
				// 54.2 pt shows as 55.
				curr = (int) Math.ceil(val);
			} else {
				curr = DEFAULT_VALUE_IN_PT;
			}
			// pt
			ret = new NumberSpinner(curr, MIN_IN_PT,
					MAX_IN_PT, true, 1) {
				protected void onNumberChanged(NumberSpinner ns) {
					updateOK();
				}
			};
		} else if (measureSystem.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1])) {
			float curr = 0;
			if (valMode == 0) {
				// Inches and centimetres keep two decimals and step by 0.01.
				curr = current.getValueInUnits(UnitType.IN, current.getValue());
			} else {
				curr = DEFAULT_VALUE_IN_IN;
			}
			
			// inches
			ret = new NumberSpinner(curr, MIN_IN_IN,
					MAX_IN_IN, 2, true, 0.01) {
				protected void onNumberChanged(NumberSpinner ns) {
					updateOK();
				}
			};
		} else if (measureSystem.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2])) {
			float curr = 0;
			if (valMode == 0) {
				curr = current.getValueInUnits(UnitType.CM, current.getValue());
			} else {
				curr = DEFAULT_VALUE_IN_CM;
			}
			// cm
			ret = new NumberSpinner(curr, MIN_IN_CM,
					MAX_IN_CM, 2, true, 0.01) {
				protected void onNumberChanged(NumberSpinner ns) {
					updateOK();
				}
			};
		}
		// Null when the measurement string matched no known system; the constructor then adds a
		// null spinner.
		return ret;
	}

	/**
	 * Disable or enable OK button based on the current state of number spinne
	 */
	private void updateOK(){
		// This assumes the spinner's editor is a JTextField; any other editor type fails the cast.
		JTextField tf = (JTextField) mNumberSpinner.getEditor();
		// OK is disabled only while the text is empty; range checks are left to the spinner.
		mOkAction.setEnabled(tf.getText().length()>0);
	}
	
	/**
	 * Set the given width on all data cells of the table.
	 */
	public static void setCellWidth(PTInfo editorInfo, Length length) {

		GraphSpecification graphSpec =
				BaseTableProperties.findFirstDescendantOfType(editorInfo.getVisualizationSpecification(),
																GraphSpecification.class);
		// Add to undo stack
		editorInfo.getUndoManager().addSpecUndo();

		// If the graph spec doesn't have a cell style set, create one
		StyleSpecification cellStyle = graphSpec.getCellStyle();
		// A missing cell style is created and attached first so the default width has somewhere to
		// live.
		if (cellStyle == null) {

			cellStyle = new StyleSpecification();
			graphSpec.setCellStyle(cellStyle);
		}

		// Selected all columns: set the default width for all columns
		cellStyle.setWidth(length);

		// Set column width for all set cell props
		ArrayList<SetCellPropertiesSpecification> specs =
						BaseTableProperties.findSetCellPropertiesSpecsForCol(graphSpec);
		
		// Per-column cell property specs override the default, so each is updated too, or those
		// columns would keep their old widths.
		for (SetCellPropertiesSpecification spec : specs) {
			BaseTableProperties.setColumnWidthForSetCellProp(graphSpec, spec, length);
		}

	}
	
	/**
	 * Get the currently-set custom width, or return null if none.
	 */
	private Length getCurrentCellWidth() {
		
		Length ans = null;

		GraphSpecification graphSpec =
			BaseTableProperties.findFirstDescendantOfType(
									mEditorInfo.getVisualizationSpecification(),
									GraphSpecification.class);
		
		// Assumes the visualization holds a GraphSpecification; a missing one throws here.
		StyleSpecification style = graphSpec.getCellStyle();
		if (style != null) {
			ans = style.getWidth();
		}
		
		return ans;
	}

	/**
	 * Applies the width, redraws the table and closes the dialog, in that order.
	 */
	class OKAction extends AbstractAction {

		OKAction() {
			putValue(Action.NAME, PTResUtil.getString("PropertyOK"));
		}

		public void actionPerformed(ActionEvent e) {
			// The width is built as text made of the spinner value followed by the unit label, so
			// the unit must be a suffix that Length can parse.
			setCellWidth(mEditorInfo, new Length((mNumberSpinner.getValue().toString() + mUnit)));
			PTCanvas.refreshCanvas(mEditorInfo);
			dispose();
		}
	}
}
