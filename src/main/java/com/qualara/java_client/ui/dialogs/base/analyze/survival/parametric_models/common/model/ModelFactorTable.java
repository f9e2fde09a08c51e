/*
 * Shows the factor rows of a ModelFactorTableModel in a Swing table whose columns 1 and 2 use
 * button editors. Pressing a button, or Space while editing, opens a category-selection or
 * initial-value sub-dialog for that row's variable. When Continue is pressed, the dialog's result
 * is written back to the model. The constructor wires things in a fixed order: key bindings and
 * per-column renderers, a listener that selects inserted rows, the button editors, then the header
 * renderer. Row add, insert and remove calls pass to the model, and selection changes go to the
 * TableCallback.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.define_cat_values.ModelDefineCategoryInitialValuesSubDialog;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.select_cat.SelectCategorySubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

public class ModelFactorTable extends JTable {

	/**
	 * Column indices that get button editors. initTable also addresses column 2 directly, so the
	 * model needs at least three columns.
	 */
	public final static int SELECT_CAT_COL = 1;
	public final static int DEFINE_INITAL_VALUES_COL = 2;

	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	private BaseProcedureDialog mParentDialog;
	private ModelFactorTableModel mModelFactorTableModel;
	private TableCallback mTableCallback;
	private boolean mEnableSizeColumn = true;
	private boolean mEnableMeansColumn = true;
	private String mDefineInitialValuesDialogTitle;
	private String mSelectCategorysForDialogTitle;
	private MainPageInfo mMainPageInfo;



	public ModelFactorTable(BaseProcedureDialog parentDialog, ModelFactorTableModel modelFactorTableModel, TableCallback tableCallback,
			String defineInitialValuesDialogTitle, String selectCats, MainPageInfo mainPageInfo) {
		super( modelFactorTableModel );
		mParentDialog = parentDialog;
		mModelFactorTableModel = modelFactorTableModel;
		mTableCallback = tableCallback;
		mDefineInitialValuesDialogTitle = defineInitialValuesDialogTitle;
		mSelectCategorysForDialogTitle = selectCats;
		mMainPageInfo = mainPageInfo;
		initTable();
		updateListeners();
		setupColumns();
		setupHeader();
	}


	/**
	 * Uses single selection with cell selection, binds Tab and Shift+Tab to move focus out of the
	 * table, and gives columns 0 to 2 a MyTableCellRenderer. Column renderers take precedence over
	 * the Object default set later in setupColumns, so that default only reaches other columns.
	 */
	void initTable() {

		// commit a running edit when the table loses focus
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRowSelectionAllowed(true);
		setCellSelectionEnabled(true);

		// TAB / SHIFT+TAB move the focus out of the table instead of between cells
		AbstractAction nextAction = new AbstractAction() {
			//@Override
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};

		AbstractAction previousAction = new AbstractAction() {
			//@Override
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};

		getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
		getActionMap().put("tabIn", previousAction);
		getActionMap().put("tabOut", nextAction);


		setShowGrid(true);

		javax.swing.table.TableColumnModel colModel = getColumnModel();
		colModel.getColumn(0).setCellRenderer(new MyTableCellRenderer());
		colModel.getColumn(1).setCellRenderer(new MyTableCellRenderer());
		colModel.getColumn(2).setCellRenderer(new MyTableCellRenderer());
	}

	/**
	 * Header labels are centred and bold, and drawn disabled while the model has no variables,
	 * which matches the model allowing no edits then. Columns cannot be dragged, so view column
	 * indices stay equal to the model indices that SELECT_CAT_COL and DEFINE_INITAL_VALUES_COL
	 * name.
	 */
	void setupHeader() {
		JTableHeader header = getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);
		header.setDefaultRenderer(
				new DefaultTableCellRenderer() {
					//@Override
					public Component getTableCellRendererComponent(JTable table,
							Object value, boolean isSelected, boolean hasFocus, int row,
							int column) {
						if(null == table) {
							return this; // no table, just return the default cell
						}

						boolean enabled = mModelFactorTableModel.getNumVariables() > 0;

						JLabel label = (JLabel)super.getTableCellRendererComponent(table,
								value, isSelected, hasFocus, row, column);

						label.setHorizontalAlignment(CENTER);
						Border border = UIManager.getBorder( "TableHeader.cellBorder" );
						label.setBorder(border);
						label.setBackground(table.getTableHeader().getBackground());
						label.setForeground(table.getTableHeader().getForeground());
						Font headerFont = table.getTableHeader().getFont().deriveFont(Font.BOLD);

						label.setFont(headerFont);
						label.setEnabled(enabled);

						return label;
					}
				}
		);
	}




	/**
	 * On every INSERT event the listener selects the first inserted row, skipping rows outside the
	 * current row count. setModel calls this again so a new model gets the listener too.
	 */
	private void updateListeners(){

		// table model listener
		getModel().addTableModelListener( new TableModelListener() {

			public void tableChanged( TableModelEvent event ) {

				if ( event.getType() == TableModelEvent.INSERT ) {
					int row = event.getFirstRow();
					if ( row >= 0 && row < getModel().getRowCount() ) {
						selectRow( row );
					}
				}
			}
		});

	}

	/**
	 * Sets SpssFocusCellRenderer as the Object default. Each button column gets its own
	 * MyButtonEditCtrl, whose listener opens that column's sub-dialog, and the Space-key handler
	 * is added last.
	 */
	private void setupColumns(){
		SpssFocusCellRenderer renderer = new SpssFocusCellRenderer();
		renderer.setOpaque( true );
		setDefaultRenderer(Object.class, renderer);

		//Set up cell controls/editors
		columnModel.getColumn(SELECT_CAT_COL);

		ButtonEditCtrl selectCatValueCtrl = new MyButtonEditCtrl(
				SELECT_CAT_COL);

		columnModel.getColumn(SELECT_CAT_COL).setCellEditor(selectCatValueCtrl);
		selectCatValueCtrl.addButtonListener( new SelectCategoryButtonListener());


		ButtonEditCtrl defineInitialValuesCtrl = new MyButtonEditCtrl(
				DEFINE_INITAL_VALUES_COL);

		columnModel.getColumn(DEFINE_INITAL_VALUES_COL).setCellEditor(defineInitialValuesCtrl);
		defineInitialValuesCtrl.addButtonListener( new DefineInitialValuesButtonListener());


		// key listener!
		addKeyListener(new MyTableKeyHandler());

	}


	//@Override
	public boolean isCellEditable(int row, int column) {
		return mModelFactorTableModel.isCellEditable( row, column );
	}

	public void resetToDefault() {
		mModelFactorTableModel.setDefaultRowDatas();
	}

	/**
	 * Clearing the selection first leaves the new last row, chosen by the insert listener, as the
	 * only selection.
	 */
	protected void addNewEntry() {
		getSelectionModel().clearSelection();
		mModelFactorTableModel.addNewEntry();
	}

	/**
	 * A negative row does nothing. Otherwise numberOfRows blank rows go in at row, and the insert
	 * listener selects the first of them.
	 */
	protected void doInsert(int row, int numberOfRows) {
		ListSelectionModel selModel = getSelectionModel();

		if(row >= 0) {
			selModel.clearSelection();
			mModelFactorTableModel.insertNewEntriesAt(row, numberOfRows);
		}
	}

	public void removeRow(int row) {
		mModelFactorTableModel.removeGroupRow(row);
	}

	public void removeRows(Integer[] rowsToRemove) {
		mModelFactorTableModel.removeGroupRows(rowsToRemove);
	}

	//@Override
	public boolean editCellAt(int row, int column, EventObject e) {
		boolean ret = super.editCellAt(row, column, e);
		Component editor = getEditorComponent();
		if(editor != null) {
			if (editor instanceof JTextComponent) {
				((JTextComponent) editor).selectAll();
			}
		}
		return ret;
	}

	//@Override
	public void setModel(TableModel model) {
		super.setModel(model);
		updateListeners();
	}

	/**
	 * Registers the table on its own selection model so valueChanged runs when the selection
	 * changes.
	 */
	protected void initSelectionListener() {
		if ( getSelectionModel() != null ) {
			getSelectionModel().addListSelectionListener(ModelFactorTable.this);
		}
	}

	//@Override
	public void valueChanged( ListSelectionEvent e )
	{
		// Instead of JTable's own handling, reports the change to the callback and repaints every
		// cell.
		mTableCallback.processSelectionChange();
		repaint();
	}


	/**
	 * Selects all columns of the row, then clears anchor and lead on both selection models. A
	 * later event-queue turn sets them to column 0 and this row, once the current event is done.
	 */
	private void selectRow(int row){

		setColumnSelectionInterval(0, getColumnCount()-1);
		setRowSelectionInterval(row, row);

		// clear the selection anchors & lead
		getColumnModel().getSelectionModel().setAnchorSelectionIndex(-1);
		getColumnModel().getSelectionModel().setLeadSelectionIndex(-1);
		getSelectionModel().setAnchorSelectionIndex(-1);
		getSelectionModel().setLeadSelectionIndex(-1);

		// set the anchor/lead later on the event queue, after the selections have been cleared
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){

				// make the first column the anchor/lead:
				getColumnModel().getSelectionModel().setAnchorSelectionIndex(0);
				getSelectionModel().setAnchorSelectionIndex(row);
				getColumnModel().getSelectionModel().setLeadSelectionIndex(0);
				getSelectionModel().setLeadSelectionIndex(row);
			}
		});

	}





	public ModelFactorTableModel.RowData getRowDataAt(int row) {
		return mModelFactorTableModel.getRowDataAt(row);
	}

	/**
	 * Sums the integers parsed from each row's first-column text, skipping null or blank text;
	 * rows "2", "" and "6" give 8. Text that is not an integer makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public int calculateGroupSizeTotal() {
		int total = 0;
		for(int currRow=0; currRow<getRowCount(); currRow++) {
			String value = getRowDataAt(currRow).getVarName();
			if(value != null && value.trim().length() > 0) {
				total += Integer.parseInt(value);
			}
		}
		return total;
	}

	/**
	 * Divides each non-empty first-column value by calculateGroupSizeTotal and keeps the minimum;
	 * values 2 and 6 give 2/8 = 0.25. -1 marks that nothing has been seen yet, and it is returned
	 * when every row is empty. A zero total yields an infinite or NaN ratio, not an exception.
	 */
	public double calculateSmallestProportion() {
		double smallestProp = -1;
		double currentProp;
		int sizeTotal = calculateGroupSizeTotal();

		for(int currRow=0; currRow<getRowCount(); currRow++) {
			String initialValue = getRowDataAt(currRow).getVarName();
			if(initialValue != null && initialValue.length() > 0) {
				if(smallestProp == -1) {
					smallestProp = (double)Integer.parseInt(initialValue) / (double)sizeTotal;
				} else {
					currentProp = (double)Integer.parseInt(initialValue) / (double)sizeTotal;
					smallestProp = Math.min(smallestProp, currentProp);
				}
			}
		}

		return smallestProp;
	}

	/**
	 * Same pass as calculateSmallestProportion but keeping the maximum; values 2 and 6 give 6/8 =
	 * 0.75, and -1 means no row had a value.
	 */
	public double calculateLargestProportion() {
		double largestProp = -1;
		double currentProp;
		int sizeTotal = calculateGroupSizeTotal();

		for(int currRow=0; currRow<getRowCount(); currRow++) {
			String initialValue = getRowDataAt(currRow).getVarName();
			if(initialValue != null && initialValue.length() > 0) {
				if(largestProp == -1) {
					largestProp = (double)Integer.parseInt(initialValue) / (double)sizeTotal;
				} else {
					currentProp = (double)Integer.parseInt(initialValue) / (double)sizeTotal;
					largestProp = Math.max(largestProp, currentProp);
				}
			}
		}

		return largestProp;
	}



	/**
	 * Text editor that starts on a single click and selects its whole content whenever it gains
	 * focus.
	 */
	static class ValueCellEditor extends DefaultCellEditor {
		ValueCellEditor(final ContextEnabledTextField txtField) {
			super(txtField);

			final ContextEnabledTextField textField = (ContextEnabledTextField)this.getComponent();
			setClickCountToStart( 1 );
			textField.addFocusListener( new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					textField.selectAll();
				}
			});

		}

	}

	class SelectCategoryButtonListener implements IButtonEditListener {
		public void buttonPressed( long row, int col ) {

			launchSelectCategorySubDialogForRow(row);

		}
	}

	class DefineInitialValuesButtonListener implements IButtonEditListener {
		public void buttonPressed( long row, int col ) {

			launchDefineInitialValuesSubDialogForRow(row);
		}
	}


	/**
	 * Commits any running edit, then opens the initial-values sub-dialog with the row variable's
	 * name added to the title. Only on Continue does it store the texts getCatInitialValueText
	 * returns for false and true as the row's initial-value label and syntax. Selection then moves
	 * to column 2 of that row.
	 */
	private void launchDefineInitialValuesSubDialogForRow(long row) {
		getCellEditor().stopCellEditing();

		ModelDefineCategoryInitialValuesSubDialog defineCatInitialValuesSubDialog = new ModelDefineCategoryInitialValuesSubDialog(
				mParentDialog, mDefineInitialValuesDialogTitle + ((ModelFactorTableModel)getModel()).getVariableAt(row).getName(), ((ModelFactorTableModel)getModel()).getVariableAt(row), mMainPageInfo);


		defineCatInitialValuesSubDialog.setVisible(true);


		if(defineCatInitialValuesSubDialog.wasContinuePressed()) {

			String initialValueLabel = defineCatInitialValuesSubDialog.getCatInitialValueText(false);
			String initialValueSyntax = defineCatInitialValuesSubDialog.getCatInitialValueText(true);

			((ModelFactorTableModel)getModel()).setInitialValueLabelAt( (int)row, initialValueLabel);

			((ModelFactorTableModel)getModel()).setInitialValueSyntaxAt((int)row, initialValueSyntax);

			clearSelection();
			changeSelection( (int)row, 2, false, false );
		}
	}

	/**
	 * Same flow for categories: commit the edit and open SelectCategorySubDialog for the row's
	 * variable. On Continue, store the string form of the chosen categories as the row's
	 * last-category value and select column 1.
	 */
	private void launchSelectCategorySubDialogForRow(long row) {
		getCellEditor().stopCellEditing();

		SelectCategorySubDialog selectCategorySubDialog = new SelectCategorySubDialog(
				mParentDialog, mSelectCategorysForDialogTitle + ((ModelFactorTableModel)getModel()).getVariableAt(row).getName(), ((ModelFactorTableModel)getModel()).getVariableAt(row), mMainPageInfo, true);


		selectCategorySubDialog.setVisible(true);


		if(selectCategorySubDialog.wasContinuePressed()) {

			String updatedLastCategoryList = selectCategorySubDialog.getSelectedCategoryNameStringRepresentation();

			((ModelFactorTableModel)getModel()).setLastCategoryValue((int)row, updatedLastCategoryList);
			clearSelection();
			changeSelection( (int)row, 1, false, false );
		}
	}


	private class MyButtonEditCtrl extends ButtonEditCtrl {

		private MyButtonEditCtrl(int columnNum) {
			super(columnNum, true);
		}



		//@Override
		protected String getTextForValue(Object value) {
			String txt = super.getTextForValue(value);



			return txt;
		}

	}



	/**
	 * Label renderer that uses the String value as both text and tooltip. It is enabled only for
	 * editable cells, uses the selection foreground when selected, and always has a red
	 * background.
	 */
	class MyTableCellRenderer2 extends JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {

			String text = value != null ? (String)value : "";

			setText( text );
			setToolTipText( text );

			setEnabled(ModelFactorTable.this.isCellEditable(row, column));
			Color foreground = getForegroundColor(isSelected);
			Color background  = Color.RED;
			setForeground(foreground);
			setBackground(background);

			return this;
		}



		public Color getForegroundColor(boolean isSelected){
			Color foreground = getForeground();

			if ( isSelected )
				foreground = ModelFactorTable.this.getSelectionForeground();
			return foreground;
		}

		/**
		 * Gives the selection background for a selected cell or for the selection model's anchor
		 * row, and otherwise the label's current background.
		 */
		public Color getBackgroundColor(int row, boolean isSelected){
			Color background = getBackground();


			if ( isSelected )
				background = ModelFactorTable.this.getSelectionBackground();

			else if ( ModelFactorTable.this.getSelectionModel().getAnchorSelectionIndex() == row  )
				background = ModelFactorTable.this.getSelectionBackground();



			return background;
		}
	}


	/**
	 * When bidi handling is on, a non-empty string is passed through prepareStringForBidiRendering
	 * before the base renderer. The label's text and tooltip are then set to the value itself,
	 * with a null or blank value shown as "(Default)".
	 */
	private class MyTableCellRenderer extends DefaultTableCellRenderer {
		//@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			if(null == table) {
				return this; // no table, just return the default cell
			}



			// prepare the text for right-to-left / left-to-right rendering when bidi handling is on
			JLabel label = null;
			if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
				label = (JLabel)super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value) , isSelected, hasFocus, row, column);
			}
			else {
				label =
					(JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}


			String value2 = (value != null ? (String)value : "");
			if (value2.trim().length() == 0) {
				value2 = "(Default)";
			}

			label.setText(value2);
			label.setToolTipText(value2);
			return label;
		}
	}


	/**
	 * Cell editor around a FloatTextField bounded by minValue and maxValue. The three-argument
	 * form leaves the maximum outside the range, and the last value passed to FloatTextField is
	 * true only for a non-negative minimum.
	 */
	public static class FloatValueCellEditor extends UIToolDialogUtil.TableValueCellEditor {
		public FloatValueCellEditor(double minValue, double maxValue, boolean includeMinInRange) {
			this(minValue, maxValue, includeMinInRange, false);
		}

		public FloatValueCellEditor(double minValue, double maxValue, boolean includeMinInRange,boolean includeMaxInRange) {
			super(new FloatTextField(minValue, maxValue, 5, (minValue >= 0.0)));

			FloatTextField txtField = (FloatTextField)getComponent();
			txtField.setIncludeMinRange(includeMinInRange);
			txtField.setIncludeMaxRange(includeMaxInRange);
		}
	}



	/**
	 * Space during an edit opens the sub-dialog that belongs to the selected cell's column, for
	 * the selected row. Other keys and columns are ignored here.
	 */
	class MyTableKeyHandler extends KeyAdapter {

		//@Override
		public void keyPressed(KeyEvent keyEvent){

			if ( keyEvent.getKeyCode() == KeyEvent.VK_SPACE && ModelFactorTable.this.isEditing() ) {

				int row = ModelFactorTable.this.getSelectedRow();
				int col = ModelFactorTable.this.getSelectedColumn();

				if ( col == SELECT_CAT_COL  ) {
					launchSelectCategorySubDialogForRow(row);
				}
				else if ( col == DEFINE_INITAL_VALUES_COL ) {
					launchDefineInitialValuesSubDialogForRow(row);
				}


			}

		}


	}





}
