package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

public class ProxmapBaseTab extends BaseProcedureTab {

	public ProxmapBaseTab(final BaseDialog parent, final boolean hasScroll){
		super(parent,hasScroll);
	}
	/**
	 * Resets the state of this tab.
	 */
	@Override
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * Produces the syntax listing the items of the given list.
	 *
	 * @return the syntax.
	 */
	String getPlainListVarsSyntax(PlainList plainList) {
		StringBuilder cmd = new StringBuilder();
		DefaultListModel model = (DefaultListModel)plainList.getModel();
		// A disabled or empty list contributes nothing to the syntax.
		if (plainList.isEnabled() && model.getSize() > 0) {
			for (int nInd = 0; nInd < model.getSize(); nInd++) {
				cmd.append(model.get(nInd)).append(" ");
			}
		}
		// trim() drops the trailing space left by the loop.
		return cmd.toString().trim();
	}
	JButton createDefineTransformationButton(){
		// Action for define tranformaton button
		final ToggleButtonAction transformationAction = new ToggleButtonAction(mParent, "IDS_PROXMAP_MODEL_DEFINE") {
			public void actionPerformed(ActionEvent evt) {
				onDefineTransformationButton();
			}
		};
		return new JButton(transformationAction);
	}
	void setEnableStateOKPaste(){
		this.getParentDlg().setEnableStateOKPaste();
	}
	LeidenProxmapDlg getParentDlg(){
		// Valid only when the tab was created with a LeidenProxmapDlg parent; any other parent
		// makes the cast throw.
		return (LeidenProxmapDlg)mParent;
	}
	/**
	 * Setup the default state for this tab.
	 */
	protected void setDefaults(){
	}
	/**
	 * Returns true if all pre-conditions for enabling OK and Paste
	 * have been met.
	 * @return true if OK and Paste buttons can be enabled.
	 */
	protected boolean canEnableOKPaste(){
		return true;
	}
	protected void addListeners(){

	}

	/**
	 * If proximity case applies it checks that the number of rows on the
	 * active dataset equals the number of columns on the target variable list.
	 */
	protected boolean validateVarCount(int targetSize, TargetVariableList targetList){
		boolean valid = true;
		// The square check applies only to proximity data; other data types always pass.
		if (getParentDlg().isProximityDataType()){
			// if the data type is proximities, then compare number of source categories to
			// number of data columns selected
			if (getParentDlg().getNumberCases() != targetSize ){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_PROXMAP_DATAVAR_NOT_SQUARE_WARNING"),
						VersionInfo.getAppVersionString());
				targetList.requestFocusInWindow();
				valid = false;
			}
		}
		return valid;
	}
	protected boolean runSubDialog(BaseSubDialog dlg){
		dlg.setVisible(true);
		// Blocks until the sub-dialog closes when it is modal; the result tells whether Continue
		// was pressed.
		return dlg.wasContinuePressed();
	}
	protected void onDefineTransformationButton(){}
	/**
	 * Shows a warning and moves the focus to the given control.
	 * To be used by the dialogs attached to the transformation model.
	 * @param parent dialog
	 * @param control control to focus on after the alert
	 * @return always false
	 */
	static boolean alertEmptyEdit(JDialog parent, JComponent control){
		SpssAlertOptionPane.showWarningMessageDialog(
				parent,
				UIToolResUtil.getString("IDS_DEF_WARNING_TITLE"),
				VersionInfo.getAppVersionString());
		control.requestFocusInWindow();

		// Returns false so callers can write "return alertEmptyEdit(...)" from a validation
		// method.
		return false;
	}	
	/**
	 * A non-editable table with a bold, left-aligned header, used by the
	 * transformation dialogs.
	 */

	static class TransformationTable extends PlainTable {


		public TransformationTable(final TableModel selectedTableModel){
			super(selectedTableModel);
			initTable();
		}
		/**
		 * Initialize a table 
		 *
		 * @param strings The column headings.
		 */
		public TransformationTable(final String[] strings){
			super(new DefaultTableModel(strings, 0) {
				@Override
				public Class<?> getColumnClass(final int column)  //This is necessary to deal with Boolean display
				{
					// Column class is taken from row 0, so Boolean values render as check boxes;
					// with no rows this call fails.
					return getValueAt(0, column).getClass();
				}

			});
			initTable();
		}
		/**
		 * This precludes the user from editing the table.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int colIndex){
			return false;
		}
		private void initTable(){
			final JTableHeader header = this.getTableHeader();

			header.setReorderingAllowed(false);  //no moving of title headers!
			final DefaultTableCellRenderer headerRenderer = new DefaultTableCellRenderer()

			/**
			 * Renderer for the table headers:
			 * left aligned, header cell border,
			 * colors matched to the table header,
			 * bold font.
			 */
			{
				@Override
				public Component getTableCellRendererComponent(final JTable table,
						final Object value, final boolean isSelected, final boolean hasFocus,
						final int row, final int column){

					JLabel l;

					// Non-empty string headers are prepared for bidirectional rendering when that
					// mode is active.
					if (ComponentState.isBtdRtlOrLtr() && (value instanceof String) && ((String) value).length() > 0){
						l = (JLabel)super.getTableCellRendererComponent(table,
								ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
					}else {
						l = (JLabel) super.getTableCellRendererComponent(table,value, isSelected, hasFocus, row, column);
					}

					l.setHorizontalAlignment(SwingConstants.LEFT );
					Border border = null;
					border = UIManager.getBorder("TableHeader.cellBorder");
					l.setBorder(border);
					// Header colors are copied from the real header so the renderer matches it.
					l.setBackground(table.getTableHeader().getBackground());
					l.setForeground(table.getTableHeader().getForeground());
					// set font 
					l.setFont(l.getFont().deriveFont(Font.BOLD));

					return l;
				}

			};

			header.setDefaultRenderer(headerRenderer);

			setDefaultRenderer(Object.class, new DefaultTableCellRenderer(){
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value,
						boolean isSelected, boolean hasFocus, int row, int column) {

					super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
							row, column);
					// Body cells use the header font, without the bold applied to headers.
					setFont(table.getTableHeader().getFont());
					setEnabled(table.isEnabled());
					return this;
				}
			});

			// Adds 4 pixels to the default row height, e.g. 16 becomes 20.
			setRowHeight(getRowHeight()+4);  //provide a little breating room vertically

			setAutoscrolls(true);

			setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				this.setGridColor(this.getGridColor().darker());  // make grid lines not wan 
			}
			header.setResizingAllowed(true);  // allow resizing of columns

			// Assumes at least two columns; fewer would throw from getColumn.
			this.getColumnModel().getColumn(0).setPreferredWidth(5);
			this.getColumnModel().getColumn(1).setPreferredWidth(100);
		}
	}
}
