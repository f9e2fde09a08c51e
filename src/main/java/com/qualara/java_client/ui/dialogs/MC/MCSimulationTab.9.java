/*
 * Builds the output-option controls of a simulation dialog tab: a check-box list of inputs, chart
 * and table check boxes, a custom percentile table, a display-format table and a limit-range
 * table. initOutputVars creates every control and wires enable rules between them, so a check box
 * or radio button turns its dependent label, field or table on or off. The nested editor and
 * renderer classes each reuse one combo box, spinner or text field for every cell they serve,
 * loading the cell value on each call. The tab itself is also registered as the focus, action and
 * table-model listener on several of these controls. The limit-range model reads mLimitValues, so
 * the column 1 strings and that array must match.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class MCSimulationTab extends BaseMCSimulationTab implements
		ItemListener, ActionListener, IFrequencyScannerListener, FocusListener,
		TableModelListener 

{
	// Output components
	private JLabel mSimInputListLabel;
	/**
	 * Holds one JCheckBox per input; Space toggles the highlighted box and reports the change
	 * through updateSimulatedField.
	 */
	private InputCheckboxList mInputList;
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mSensitivityToChangeCheck;
	private JCheckBox mCreatTableCheck;
	private JRadioButton mQuantitleCheck;
	private JRadioButton mCustPercenCheck;

	private JLabel mIntervalLabel;
	private NumberSpinner mIntervalValue;
	private SpssButtonGroup mPercentitleGroup;
	private JLabel mCustPercentLabel;
	private JTable mCustPercentList;
	private DefaultTableModel mCustPercentModel;
	private JCheckBox  mOverlayResultCheck;
	private JCheckBox mContrToVariCheck;
	private JCheckBox mForOrdinalVar;
	private JLabel mInputStdDevLabel;
	private FloatTextField mInputStdDevField;
	private JRadioButton mIntervaCheck;
	private JCheckBox mScatterplots;
	private JCheckBox mDescrCheck;
	private JLabel mDescConfLabel;
	private FloatTextField mmDescConfField;
	private JLabel mFormatTableLabel;
	private JTable mFormatTable;
	private DefaultTableModel mFormatTableModel;
	private String[] mTargetFormats;
	private JLabel mLimitRangeTableLabel;
	private JTable mLimitRangeTable;
	private DefaultTableModel mLimitRangeTableModel;
	private String[] mLimitValues;
	private JCheckBox mCrosstabCheck;
	private FloatFieldEditor mFloatFieldEditor;

	/**
	 * Edits a cell with a single shared FloatTextField, so the same component serves every row and
	 * column it is installed on.
	 */
	class FloatFieldEditor extends DefaultCellEditor implements
			TableCellEditor {
		private FloatTextField mField;

		FloatFieldEditor(FloatTextField floatTextField) {
			super(floatTextField);
			mField = floatTextField;
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			// Text is loaded only for columns after the first with a non-null value; otherwise the
			// field keeps the text from its previous edit.
			if (column > 0 && value != null) {
				mField.setText(value.toString());
			}
			return mField;
		}

		/**
		 * Returns the raw text, so an edited cell stores a String rather than a number.
		 */
		public Object getCellEditorValue() {
			return mField.getText();
		}

	}

	//
	// Class DisplayDecimalEditor
	//
	class DisplayDecimalEditor extends AbstractCellEditor implements
			TableCellEditor 

	{
		/**
		 * Shared text field inside the spinner; the format table's key listener reaches it through
		 * getTextField to select its text.
		 */
		private IntTextField mNumField;
		private NumberSpinner mDecimalSpinner;

		DisplayDecimalEditor() {
			// Spinner starts at 2 and steps by 1 between 0 and 5, matching the text field's 0 to 5
			// bounds so typed and spun values agree.
			SpinnerNumberModel spm = new SpinnerNumberModel(2, 0, 5, 1);
			mNumField = new IntTextField(0, 5, true);
			mNumField.setText("2");
			mNumField.setHorizontalAlignment(SwingConstants.RIGHT);
			mDecimalSpinner = new NumberSpinner(mNumField, spm);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) 

		{
			// The cell value is parsed as an int, so it must be integer text; a cell holding "3"
			// sets both the field and the spinner to 3.
			mNumField.setText(value.toString());
			mDecimalSpinner
					.setValue(Integer.parseInt(value.toString()));
			return mDecimalSpinner;
		}

		public Object getCellEditorValue() {
			// Yields an Integer, so column 2 cells hold Integer values once edited.
			return (Integer) mDecimalSpinner.getValue();
		}

		public IntTextField getTextField() {
			return mNumField;

		}

	}

	//
	// Class FieldFormatRenderer
	//
	public class FieldFormatRenderer extends JComboBox implements
			TableCellRenderer 

	{
		/**
		 * One-pixel empty border used when the cell is neither selected nor focused, keeping the
		 * combo the same size in both states.
		 */
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

		/**
		 * A single combo paints every cell of its column; each paint call reselects that cell's
		 * value before returning it.
		 */
		public FieldFormatRenderer(String[] str_formats) {
			super(str_formats);
			this.setSelectedIndex(0);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			getModel().setSelectedItem(value);
			if (!isSelected && !hasFocus) {
				setBorder(noFocusBorder);
			} else {
				setBorder(UIManager
						.getBorder("Table.focusSelectedCellHighlightBorder"));
			}
			// Expose the selected format to accessibility tools
			if (hasFocus && column == 1 && getModel().getSelectedItem() != null) {
				getAccessibleContext().setAccessibleDescription(
						getModel().getSelectedItem().toString());
			}
			return this;
		}

	}

	//
	// Class FieldFormatEditor
	//
	class FieldFormatEditor extends AbstractCellEditor implements TableCellEditor {
		/**
		 * The constructor replaces this initial combo with one holding the supplied items.
		 */
		private JComboBox mCombo = new JComboBox();

		FieldFormatEditor(String[] str_formats) {
			mCombo = new JComboBox(str_formats);
			mCombo.setSelectedIndex(0);
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int row, int column) {
			String sel_value = "";
			// Empty text becomes null so the combo shows no selection instead of picking a list
			// item.
			if (value.toString().length() == 0) {
				value = null;

			} else
				sel_value = value.toString();
			mCombo.setSelectedItem(value);
			return mCombo;
		}

		public Object getCellEditorValue() {
			// Returns the chosen item from the supplied array, so the model stores those exact
			// strings, which the limit-range model compares with equals.
			return mCombo.getSelectedItem();
		}

		public JComboBox getComboBox() {
			return mCombo;
		}
	}

	//
	// Initialize the output variables
	//
	private void initOutputVars() 

	{
		// Creates all output controls; mParent and getResStringArray supply the localized labels
		// and item lists.
		mInputList = new InputCheckboxList();
		mInputList.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					// With no selected row the index is -1, and Space is then ignored.
					int SelectIndex = mInputList.getSelectedIndex();
					if (SelectIndex < 0) return;
					JCheckBox cb = null;
					// Every element of the list model is a JCheckBox, so the cast holds.
					cb = (JCheckBox) (mInputList.getModel()
							.getElementAt(SelectIndex));
					cb.setSelected(!cb.isSelected()); // Toggle select/unselect
															// state
					updateSimulatedField(cb.getName() != null ? cb.getName() : cb.getText(), cb.isSelected());
					repaint();
				}
			}
		});
		mSimInputListLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_SIM_TARGET_LABEL");
		mSimInputListLabel.setLabelFor(mInputList);
		mBoxPlotCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_BOXPLOT_CHECK", null);
		// Overlay results are available only while box plots are checked.
		mBoxPlotCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					mOverlayResultCheck.setEnabled(true);
				else
					mOverlayResultCheck.setEnabled(false);
			}
		});
		mBoxPlotCheck.addFocusListener(this);

		mOverlayResultCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_OVERLAY_CHECK", null);

		mTornadoCharts = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_TORNADO_CHECK", null);
		// The ordinal-variable option follows the tornado-chart check box.
		mTornadoCharts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					mForOrdinalVar.setEnabled(true);
				else
					mForOrdinalVar.setEnabled(false);
			}
		});
		mTornadoCharts.addFocusListener(this);

		mForOrdinalVar = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", null);

		mContrToVariCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", null);

		mSensitivityToChangeCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", null);
		// The standard-deviation label and field are usable only while sensitivity-to-change is
		// checked.
		mSensitivityToChangeCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected()) {
					mInputStdDevLabel.setEnabled(true);
					mInputStdDevField.setEnabled(true);
				} else {
					mInputStdDevLabel.setEnabled(false);
					mInputStdDevField.setEnabled(false);

				}
			}
		});

		mInputStdDevLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL");
		mInputStdDevField = new FloatTextField(0.01, 10.00, 2, true, true);
		// The action carries the resource key used for this value when the field's action fires.
		mInputStdDevField.setAction(new TextFieldAction(mParent,
				"IDS_MC_TORNADO_STDDEV_VALUE"));
		mInputStdDevField.setColumns(8);
		mInputStdDevField.setHorizontalAlignment(SwingConstants.RIGHT);
		mInputStdDevLabel.setLabelFor(mInputStdDevField);

		mScatterplots = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", null);
		mScatterplots.addFocusListener(this);

		mCreatTableCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", null);
		// The percentile-table controls follow this check box.
		mCreatTableCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (((JCheckBox) e.getSource()).isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mQuantitleCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_QUARTILE_CHECK", null);
		// Each of the three radio buttons reapplies enableTableOfPercentile with the create-table
		// state, so choosing a radio while that box is unchecked still passes false.
		mQuantitleCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mIntervaCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_INVERVAL_CHECK", null);
		mIntervaCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);
			}
		});

		mIntervalLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_INVERVAL_LABEL");
		// Spinner starts at 10 and steps by 1 within 2 to 100; the text field uses the same 2 to
		// 100 bounds.
		SpinnerNumberModel spm = new SpinnerNumberModel(10, 2, 100, 1);
		IntTextField field = new IntTextField(2, 100, true);
		field.setHorizontalAlignment(SwingConstants.RIGHT);
		mIntervalValue = new NumberSpinner(field, spm);
		mIntervalLabel.setLabelFor(mIntervalValue.getEditor());

		mCustPercenCheck = DialogUtil.createRadioButton(mParent,
				"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", null);
		mCustPercenCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mCreatTableCheck.isSelected())
					enableTableOfPercentile(true);
				else
					enableTableOfPercentile(false);

			}
		});

		// The group makes quartiles, intervals and custom percentiles mutually exclusive.
		mPercentitleGroup = new SpssButtonGroup();
		mPercentitleGroup.add(mQuantitleCheck);
		mPercentitleGroup.add(mIntervaCheck);
		mPercentitleGroup.add(mCustPercenCheck);

		mCustPercentLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL");
		// One column with a blank header and one starting row for custom percentile entries.
		mCustPercentModel = new DefaultTableModel(new String[] { " " }, 1);
		mCustPercentList = new PlainTable() {
			// Cells are editable only while the custom-percentile radio is both enabled and
			// selected; if either is off, no cell can be edited.
			public boolean isCellEditable(int row, int col) {
				if (mCustPercenCheck.isEnabled()
						&& mCustPercenCheck.isSelected())
					return true;
				else
					return false;
			}
		};

		mCustPercentList.setModel(mCustPercentModel);
		mCustPercentList.setFocusable(true);
		mCustPercentList.setRowHeight(22);
		mCustPercentList.setColumnSelectionAllowed(true);
		mCustPercentList.setRowSelectionAllowed(true);
		mCustPercentList.setCellSelectionEnabled(true);

		mCustPercentList.getTableHeader().setReorderingAllowed(false);
		mCustPercentList.getTableHeader().setResizingAllowed(false);

		mCustPercentLabel.setLabelFor(mCustPercentList);

		// The tab receives every change to the custom percentile model.
		mCustPercentList.getModel().addTableModelListener(this);

		mDescrCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_DESCRIB_CHECK", null);
		// The descriptives check box is handled by the tab's own actionPerformed.
		mDescrCheck.addActionListener(this);

		mDescConfLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL");
		mmDescConfField = new FloatTextField(50.00, 99.9, 2, true, true);
		mmDescConfField.setHorizontalAlignment(SwingConstants.RIGHT);
		mmDescConfField.setColumns(10);
		mmDescConfField.setAction(new TextFieldAction(mParent,
				"IDS_MC_DESC_CONF_VALUE"));
		// The label gives the confidence field its accessible name.
		mDescConfLabel.setLabelFor(mmDescConfField);

		mCrosstabCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", null);

		// Column names come from resources; the table starts with no rows, and only column 0 is
		// read-only.
		mFormatTableModel = new DefaultTableModel(
				getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME"), 0) 

		{

			public boolean isCellEditable(int row, int col) {
				if (col == 0)
					return false;
				else
					return true;
			}
		};

		mFormatTable = new PlainTable(mFormatTableModel);
		mFormatTable.setFocusable(true);

		mFormatTable.setRowHeight(22);
		mFormatTable.setColumnSelectionAllowed(true);
		mFormatTable.setRowSelectionAllowed(true);
		mFormatTable.setCellSelectionEnabled(true);

		mFormatTable.getTableHeader().setReorderingAllowed(false);
		mFormatTable.getTableHeader().setResizingAllowed(true);
		mFormatTable.setGridColor(Color.darkGray);

		mFormatTable.getTableHeader().setReorderingAllowed(false);
		// The header-styled renderer for column 0 is installed only when
		// ComponentState.isBtdRtlOrLtr() returns true; otherwise that column keeps the table's
		// default renderer.
		if (ComponentState.isBtdRtlOrLtr()) {

			mFormatTable.getColumnModel().getColumn(0)
					.setCellRenderer(new DefaultTableCellRenderer() {
						public Component getTableCellRendererComponent(
								JTable frm_table, Object value,
								boolean isSelected, boolean hasFocus, int row,
								int col) 

						{
							// With no table there is no header to copy colors from, so the
							// renderer returns itself unconfigured.
							if (null == frm_table)
								return this;
							JLabel l = null;
							// Non-empty strings pass through prepareStringForBidiRendering before
							// display; other values are shown as given.
							if (value != null && value instanceof String
									&& ((String) value).length() > 0) {
								l = (JLabel) super
										.getTableCellRendererComponent(
												frm_table,
												ComponentState
														.prepareStringForBidiRendering((String) value),
												isSelected, hasFocus, row, col);

							} else {
								l = (JLabel) super
										.getTableCellRendererComponent(
												frm_table, value, isSelected,
												hasFocus, row, col);
							}

							if (col == 0) {
								l.setHorizontalAlignment(SwingConstants.CENTER);
							} else {
								l.setHorizontalAlignment(SwingConstants.LEFT);

							}
							// Render the first column like a table header
							l.setBorder(UIManager
									.getBorder("TableHeader.cellBorder"));
							// Background and foreground are copied from the table header at paint
							// time, so they follow the header's current colors.
							l.setBackground(frm_table.getTableHeader()
									.getBackground());
							l.setForeground(frm_table.getTableHeader()
									.getForeground());
							return l;
						}

					});

		}

		// The same format list feeds both the editor and the renderer of column 1, so the painted
		// and edited combos offer identical items.
		mTargetFormats = getResStringArray("IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO");
		final FieldFormatEditor ffe = new FieldFormatEditor(mTargetFormats);
		mFormatTable.getColumnModel().getColumn(1).setCellEditor(ffe);
		mFormatTable.getColumnModel().getColumn(1).setCellRenderer(
				new FieldFormatRenderer(mTargetFormats));

		// Column 2 edits the decimal count through a spinner limited to 0 to 5.
		final DisplayDecimalEditor dde = new DisplayDecimalEditor();
		mFormatTable.getColumnModel().getColumn(2).setCellEditor(dde);

		mFormatTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL");
		mFormatTableLabel.setLabelFor(mFormatTable);

		// Space on column 1 or 2 starts editing that cell. Column 1 forwards the key to the combo
		// so the combo reacts to it. Column 2 selects all of the spinner's text so typing replaces
		// it; for example "2" is fully selected, and typing 4 leaves "4".
		mFormatTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int r = mFormatTable.getSelectedRow();
				int c = mFormatTable.getSelectedColumn();

				if (e.getKeyCode() == KeyEvent.VK_SPACE && (c == 1 || c == 2)) {
					mFormatTable.editCellAt(r, c);
					if (c == 1) {
						ffe.getComboBox().processKeyEvent(e);
						ffe.getComboBox().requestFocus();
					} else {
						int len = dde.getTextField().getText().length();
						dde.getTextField().setSelectionStart(0);
						dde.getTextField().setSelectionEnd(len);
						dde.getTextField().requestFocus();
					}
				}
			}
		});

		mLimitRangeTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL");

		// Columns come from resources and the table starts with no rows; the tab listens for
		// changes to this model.
		mLimitRangeTableModel = new DefaultTableModel(
				getResStringArray("IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME"), 0) 

		{
			// Editability depends on the item chosen in column 1 of the same row. Column 0 is
			// never editable and column 1 always is. For columns 2 and 3: item 0 allows neither,
			// item 3 allows both, item 1 allows only column 2, and any other value allows only
			// column 3. For example, a row holding mLimitValues[1] gives (row, 2) true and (row,
			// 3) false. This needs mLimitValues loaded and a non-null value in column 1.
			public boolean isCellEditable(int row, int col) {
				// Columns 2 and 3 are editable depending on the limit chosen in column 1
				if (col == 0)
					return false;
				else if (col == 2 || col == 3) {
					String limitValue = mLimitRangeTableModel.getValueAt(row, 1)
							.toString();
					if (limitValue.equals(mLimitValues[0]))
						return false;
					else if (limitValue.equals(mLimitValues[3]))
						return true;
					else if (limitValue.equals(mLimitValues[1])) {
						if (col == 2)
							return true;
						else
							return false;
					} else {
						if (col == 3)
							return true;
						else
							return false;
					}
				} else
					return true;
			}
		};

		mLimitRangeTableModel.addTableModelListener(this);

		mLimitRangeTable = new PlainTable(mLimitRangeTableModel);
		mLimitRangeTable.setFocusable(true);

		mLimitRangeTable.setRowHeight(22);
		mLimitRangeTable.setColumnSelectionAllowed(true);
		mLimitRangeTable.setRowSelectionAllowed(true);
		mLimitRangeTable.setCellSelectionEnabled(true);

		mLimitRangeTable.getTableHeader().setReorderingAllowed(false);
		mLimitRangeTable.getTableHeader().setResizingAllowed(true);
		mLimitRangeTable.setGridColor(Color.darkGray);

		mLimitRangeTable.getTableHeader().setReorderingAllowed(false);

		// One FloatFieldEditor instance serves both columns 2 and 3, so its field is reused across
		// them.
		mFloatFieldEditor = new FloatFieldEditor(new FloatTextField(5));
		mLimitValues = getResStringArray("IDS_MC_OUTPUT_LIMIT_VALUE_COMBO");
		// The limit combo editor and renderer share mLimitValues, so column 1 holds exactly the
		// strings the editability rule compares against.
		final FieldFormatEditor lttfe = new FieldFormatEditor(mLimitValues);
		mLimitRangeTable.getColumnModel().getColumn(1).setCellEditor(lttfe);
		mLimitRangeTable.getColumnModel().getColumn(1).setCellRenderer(
				new FieldFormatRenderer(mLimitValues));

		mLimitRangeTable.getColumnModel().getColumn(2).setCellEditor(
				mFloatFieldEditor);
		mLimitRangeTable.getColumnModel().getColumn(2)
				.setCellRenderer(new FloatFieldRender());

		// Column 3 shares the column 2 editor and uses its own FloatFieldRender instance.
		mLimitRangeTable.getColumnModel().getColumn(3).setCellEditor(
				mFloatFieldEditor);
		mLimitRangeTable.getColumnModel().getColumn(3)
				.setCellRenderer(new FloatFieldRender());

		// The label gives the limit-range table its accessible name.
		mLimitRangeTableLabel.setLabelFor(mLimitRangeTable);
	}

}
