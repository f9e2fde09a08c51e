/*
 * A Swing panel that shows a dataset in a bottom tab strip and keeps the surrounding UI in step
 * with it. Tab 0 is the Overview, and tab 1 is the data grid that the selection, coloring and
 * count logic target. Table model changes refresh the edit bar and the filtered-case count on the
 * event queue. Overview notifications pass through to DataOverview, and the Overview tab is
 * enabled only after the backend state is polled. A global key handler serves F1 help and Ctrl/Cmd
 * font zoom, and a custom cell editor formats values for editing and parses the edited text back.
 */
package com.qualara.java_client.ui.doc_types.data;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.IServerComm;
import com.qualara.java_client.core.server.messages.sysfilemsg.StatsbStatusResponse;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.core.server.packages.SysFilePkg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.common.SelectTextColorDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.doc_types.data.undo.ColorCellsEdit;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.GeneralNumberFormat;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.prefs.Preferences;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public class DataView extends JPanel implements ComponentListener, ChangeListener, ISearchProxy, ILocaleListener,
		TableModelListener {
	/**
	 * Owning frame. It supplies the core document for hasData, the status-bar count panes and the
	 * color dialog's parent, so it must be set before any of those run.
	 */
	private DataFrame mParentFrame = null;
	/**
	 * Source of the data source and of the per-column type checks (double, date) that the cell
	 * editor relies on.
	 */
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	/**
	 * Four slots, but only index 0 is read here, for selection, font and properties XML; only
	 * updateEditBar checks it for null.
	 */
	private DataViewTable[] mDataTables = new DataViewTable[4];

	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(JTabbedPane.BOTTOM);
	private DataEditBar mEditBar;
	/**
	 * Static, so one list is shared by every DataView; lookups against it ignore case.
	 */
	public static ArrayList<String> mLockedHiddenVariables = new ArrayList<String>(); // variables that are hidden
	/**
	 * Only tested for null: with no filter set, the case filter count pane is always hidden.
	 */
	private RowFilter<TableModel, Integer> mDataRowFilter;

	DataOverview mDataOverview;
	/**
	 * Number of cases passing the filter, shown in the status bar; 0 hides the count pane.
	 */
	private int mNoOfCasesSelected = 0;
	private StatusBar mStatusBarPanel;

	public enum CopyType {
		COPY_WITH_NONE, COPY_WITH_VARIABLE,
		COPY_WITH_LABEL
	}

	/**
	 * Moves, hides and shows need no handling; ComponentListener requires these methods.
	 */
	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}

	// TableModelListener - Listen to changes in the datatablemodel
	@Override
	public void tableChanged(final TableModelEvent e) {
		// The edit bar is refreshed on every model change, but the filtered count only while the
		// status bar reports an active filter.
		updateEditBar();
		if (getFilterStatus())
		{
			updateSelectedCaseCount();
		}
	}

	public void updateEditBar() {
		// Deferred to a later turn of the event queue, so the selection is read after the current
		// event, including this model change, has finished.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				// The tables may not exist yet when a model event arrives early.
				if (mDataTables != null && mDataTables[0] != null) {
					int selectedRow = mDataTables[0].getSelectedRow();
					int selectedColumn = mDataTables[0].getSelectedColumn();
					mEditBar.currentCellChanged(selectedRow, selectedColumn);
				}

			}

		});
	}

	/**
	 * Retrieves the position of the CASEID_$ variable
	 *
	 * @return a value >= 0 if found; otherwise -1
	 */
	public int getCaseIDColIndex() {
		return getDataSrc().findVarIndex("CASEID_$");
	}

	/**
	 * creates the properties xml for the data table
	 */
	public Document createPropertiesXML() {
		return mDataTables[0].createPropertiesXML(null);
	}

	public void launchColorDlg() {
		// before appearing, get currently selected cell (if any [-1]). if one is
		// selected, extract its background color
		// and text color
		int selectedIndex = mTabbedPane.getSelectedIndex();
		// Tab 1 is the data grid; any other tab, the Overview included, routes to the variable
		// view table.
		int selectionIndex = 1;
		SpssTable table = (selectedIndex == selectionIndex) ? getDataViewTable() : getVarViewTable();
		int selectedRow = table.getSelectedRow();
		int selectedColumn = table.getSelectedColumn();
		Color bkColor = null;
		Color fgColor = null;

		// Colors are prefilled only for a selected cell on the data tab; otherwise both stay null
		// for the dialog.
		if (selectedRow != -1 && selectedColumn != -1 && selectedIndex == selectionIndex) {
			// get case id for model call
			int rowCaseID;

			// Formatting is looked up by case ID, so the view row is mapped first; the view order
			// can differ from the case order.
			rowCaseID = getDataViewTable().getRowCaseID(selectedRow, false);

			FormatInfo formatInfo = getDataViewTable().getFormatInfo(rowCaseID, selectedColumn);

			// Missing values fall back to the table defaults; e.g. a cell with only a text color
			// set gets the table background plus its own foreground.
			bkColor = (formatInfo == null || formatInfo.getBkColor() == null) ? getDataViewTable().getBackground()
					: formatInfo.getBkColor();
			fgColor = (formatInfo == null || formatInfo.getForegroundColor() == null)
					? getDataViewTable().getForeground()
					: formatInfo.getForegroundColor();
		}

		// now display the dialog
		SelectTextColorDlg dlg = new SelectTextColorDlg(mParentFrame, bkColor, fgColor);

		dlg.setVisible(true);

		Color selectedBKColor = dlg.getSelectedBKColor();
		Color selectedTextColor = dlg.getSelectedTextColor();

		// Background is applied before text, and each call builds its own ColorCellsEdit against
		// the undo manager.
		if (dlg.isOKSelected()) {
			// process the color selections.
			doColorCells(selectedBKColor);

			doColorText(selectedTextColor);
		}
	}

	public void doColorCells(Color color) {
		// now, create undo/redo op, and add to undo buffer
		SpssTable table = (mTabbedPane.getSelectedIndex() == 1) ? getDataViewTable() : getVarViewTable();
		// The edit is not kept here; the trailing true marks a background change, where
		// doColorText passes false for text color.
		new ColorCellsEdit(getUndoManager(), table, getDataViewTable(),
				mDataTableModel.getDataSource(), color, true);
	}

	public void doColorText(Color color) {
		SpssTable table = (mTabbedPane.getSelectedIndex() == 1) ? getDataViewTable() : getVarViewTable();
		new ColorCellsEdit(getUndoManager(), table, getDataViewTable(),
				mDataTableModel.getDataSource(), color, false);
	}

	/**
	 * returns true if the given case index is below the row count
	 * 
	 * @param caseIndex
	 * @return
	 */
	public boolean hasCase(int caseIndex) {
		// Only the upper bound is compared; with 10 rows, index 9 gives true and 10 gives false.
		boolean result = caseIndex < getDataSrc().rowCount();
		return result;
	}

	/*
	 * ###########	Overview tab - DataView method implementations 	################
	 */

	/**
	 * Forwards an overview update request to the DataOverview
	 * 
	 * @param bt - the BackendInfoType
	 */
	public void requestOverviewUpdate(DataOverview.BackendInfoType bt, boolean bIsEventDriven) {
		mDataOverview.requestOverviewUpdate(bt, bIsEventDriven);
	}

	public void notifyEndNewDataset() {
		// The overview is told the dataset is complete before the tab state is recomputed from the
		// stored tab preference.
		mDataOverview.notifyEndNewDataset();
		int tabPreference = getSelectedTabPreference();

		enableOverviewTab();

		// if the Overview tab is preferred but cannot be enabled, switch to another tab
		if (!canEnableOverviewTab() && (tabPreference == 0)) {
			// Preference 0 means the Overview was wanted; a data-free client falls back to tab 2,
			// any other client to the data tab.
			mTabbedPane.setSelectedIndex(DataMgr.getDataMgr().isDataFreeClient() ? 2 : 1);
		}

	} // end notifyEndNewDataset

	/**
	 * Enables or disables the Overview tab and sets its tooltip
	 */
	private void enableOverviewTab() {
		// The check can poll the backend for up to 20 seconds while it starts up, so this can
		// block the calling thread.
		boolean canEnableOverviewTab = canEnableOverviewTab();
		mTabbedPane.setEnabledAt(0, canEnableOverviewTab());
		mTabbedPane.setToolTipTextAt(0, getOverviewTooltip(canEnableOverviewTab));
		stateChanged(null); // force update
	} // end enableOverviewTab

	/**
	 * Used to determine if the Overview Tab should be enabled and used to generate
	 * the Overview with data.
	 * 
	 * @return true if data present, the server supports the overview, the file is
	 *         neither imputed nor a matrix file and the backend is idle or running
	 */
	public boolean canEnableOverviewTab() {
		boolean result;
		ISpssDataSrc sysFile = getDataSrc();
		// Imputed files are recognised by an "Imputation_" variable, and matrix files by their
		// label text.
		boolean hasImputationVar = (sysFile.findVarIndex("Imputation_") != -1);
		boolean isMatrixFile = sysFile.getLabel().equals("MATRIX FILE");
		boolean statsbRunningState = false;
        IServerComm serverConnection = DataServerProxy.getDataProxy().getServerConnection();
        // Without a server connection the running state stays false, which keeps the Overview tab
        // disabled.
        if(serverConnection != null) {
            SysFilePkg sysPkg = (SysFilePkg)PackageMgr.getPkgMgr().getPackage(serverConnection, "DialogSubSysPkg");
            StatsbStatusResponse.BackendProcessState runningstate = sysPkg.getStatsbRunningState();
            long sleepIntervalInMS = 100;
            long totalSleepTimeInMS = 20000; // only allow a maximum of 20 seconds of polling for an IDLE or RUNNING response
            long elapsedSleepTimeInMS =0;

            // only continue to poll while the backend is still starting up
            while((runningstate == StatsbStatusResponse.BackendProcessState.STARTINGUP_0) && (hasData()==true) &&
                    ( elapsedSleepTimeInMS<totalSleepTimeInMS)) {
                try {
                    Thread.sleep(sleepIntervalInMS);
                } catch(Exception e) {
                    // ignore
                }
                elapsedSleepTimeInMS+=sleepIntervalInMS;
                runningstate = sysPkg.getStatsbRunningState();
                ComponentState.trace1("DataView runningstate=" + runningstate.toString(), 67108864);
            }
            // Only IDLE_1 or RUNNING_2 qualify; a backend still starting after the timeout yields
            // false.
            statsbRunningState = (runningstate == StatsbStatusResponse.BackendProcessState.IDLE_1) ||
                    (runningstate == StatsbStatusResponse.BackendProcessState.RUNNING_2);
        }
        // All five conditions must hold; e.g. a dataset with 0 rows fails on hasData whatever the
        // backend state.
        result = hasData() && serverSupportsOverview() && (hasImputationVar == false) && (isMatrixFile == false) && statsbRunningState;


        return result;
    } // end canEnableOverviewTab

	/**
	 * Returns the tooltip for a disabled Overview tab; otherwise null to remove
	 * any tooltip.
	 * 
	 * @param overviewTabEnabled
	 * @return
	 */
	public String getOverviewTooltip(boolean overviewTabEnabled) {
		String result;

		// A null tooltip removes any tooltip set earlier.
		result = overviewTabEnabled ? null : ResUtil.getString("IDS_OVERVIEW_OVERVIEW_TAB_DISABLED_INFO");
		return result;
	} // end getOverviewTooltip

	/**
	 * Used to determine if the DataFrame has data included
	 * 
	 * @return true if data available
	 */
	public boolean hasData() {
		// Data means at least one row in the frame's core document; a dataset with variables but
		// no cases counts as empty.
		return ((DataDocument) mParentFrame.getCoreDocument()).rowCount() > 0;
	} // end hasData

	/*** DataOverview methods **/

	public void notifyStartNewDataset() {
		mDataOverview.notifyStartNewDataset();
	} // end notifyStartNewDataset

	/**
	 * @param datasetName
	 * @param model       the VariableInfoModel for the response VAPROP data
	 */
	public void notifyNewVariableInfo(String datasetName, VariableInfoModel model) {
		mDataOverview.notifyNewVariableInfo(datasetName, model);
	} // end notifyNewVariableInfo

	public void notifyNewMissingValueSummaryData(String name, int varMissingCnt) {
		mDataOverview.notifyNewMissingValueSummaryData(name, varMissingCnt);
	} // end notifyNewMissingValueSummaryData

	/*** End - DataOverview methods ***/

	/*** Status pane methods ***/

	// Gets the number of variables being hidden
	public int getNumHiddenColumns() {
		// Counts the static list, so the number covers names hidden by every DataView, not just
		// this one.
		return mLockedHiddenVariables.size();
	} // end getNumHiddenColumns

	/**
	 * Linear scan ignoring case: "AGE" matches a stored "age", and a null name never matches.
	 */
	public static boolean isLockedHiddenVariable(String varName) {
		boolean result = false;
		Iterator<String> iter = mLockedHiddenVariables.iterator();

		while (iter.hasNext()) {
			String hiddenName = iter.next();
			if (varName != null && varName.equalsIgnoreCase(hiddenName)) {
				result = true;
				break;
			}
		}

		return result;

	}

	public DataOverview getDataOverview() {
		return mDataOverview;
	}

	private void updateCountPane() {

		int iSelectedRows = getDataViewTable().getSelectedRowCount();
		int iSelectedIndex = mTabbedPane.getSelectedIndex();
		// The pane appears only for more than one selected row on the data tab; the count is
		// passed on even when the pane is hidden.
		boolean showPane = iSelectedRows > 1 && iSelectedIndex == 1;

		mParentFrame.showStatusBarCountPane(showPane);
		mParentFrame.updateCountPane(iSelectedRows);
	}

	private void updateSelectedCaseCount() {
		// Runs on the event queue; the tab, filter and count are read when it executes, not when
		// it is queued.
		SwingUtilities.invokeLater(() -> {
			if (mTabbedPane != null) {
				int iSelectedIndex = mTabbedPane.getSelectedIndex();
				boolean showPane = mNoOfCasesSelected > 0 && iSelectedIndex == 1;
				boolean filterStatus = getFilterStatus();
				// All of these must hold: a filter object, a positive count, the data tab, and the
				// status bar showing the filter text.
				if (mDataRowFilter != null && showPane && filterStatus) {
					mParentFrame.showCaseFilterCount(true);
					mParentFrame.updateCaseFilterCount(mNoOfCasesSelected);
				} else {
					mParentFrame.showCaseFilterCount(false);
				}
			}
		});
	}

	public int getFilteredCaseCount() {
		return mNoOfCasesSelected;
	}

	public boolean getFilterStatus() {
		boolean ret = false;
		if(mStatusBarPanel != null) {
			// Filter state is read from the status bar: the filter pane's trimmed text must equal
			// the IDS_FILTERTEXT resource. Without a status bar the result is false.
			ret = mStatusBarPanel.getPane(StatusBar.StatusPane.filterPane).getText().trim().equals(ResUtil.getString("IDS_FILTERTEXT"));
		}
		return ret;
	}
	/*** End - Status pane methods ***/

	/*** Global key handling: help and font size ***/
	private class GlobalKeyHandler extends KeyAdapter implements AWTEventListener {

		/**
		 * Acts only on key presses that no other listener has consumed yet.
		 */
		@Override
		public void keyPressed(KeyEvent e) {
			boolean bConsumed = e.getID() == KeyEvent.KEY_PRESSED;

			if (bConsumed && !e.isConsumed()) {
				int iVK_KeyCode = e.getKeyCode();
				if (iVK_KeyCode == KeyEvent.VK_F1) {
					// The help topic depends on the type of the enclosing frame; keys from inside
					// a dialog find no frame and are left alone.
					if (e.getSource() instanceof Component) {
						SpssFrame frame = findParentFrame((Component) e.getSource());
						if (frame != null) {
							if (frame instanceof DataFrame) {
								StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "data_editor");
								e.consume();
							} else if (frame instanceof ViewerFrame) {
								StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "output_navigator");
								e.consume();
							} else if (frame instanceof WorkbookFrame) {
								// determine whether user is editing; if they are, don't call help
								ViewerItem item = ((WorkbookFrame) frame).getDocument().getFocusedViewerItem();

								// A syntax item in edit mode gets F1 itself: the method returns
								// without consuming, so no help opens.
								if (item instanceof SyntaxViewerItem) {
									SyntaxViewerItem syntaxItem = (SyntaxViewerItem) item;

									// if the syntax item is in edit mode, then don't pass event to help
									if (syntaxItem.isInEditMode()) {
										return;
									}
								}

								StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "output_workbook");
								e.consume();
							}
						}
					}
				} else if (iVK_KeyCode == KeyEvent.VK_MINUS) {
					// Ctrl or Cmd with minus shrinks the font, only inside a data frame, with a
					// floor of 8: size 9 becomes 8 and size 8 stays.
					if ((e.isMetaDown() || e.isControlDown()) && mDataTables.length > 0) {
						SpssFrame frame = findParentFrame((Component) e.getSource());
						if (frame != null && frame instanceof DataFrame) {
							Font currentFont = mDataTables[0].getFont();
							if (currentFont.getSize() > 8) {
								Font newFont = FontUtil.makeFont(currentFont.getName(),
										FontUtil.convertIndexToStyle(currentFont.getStyle()),
										currentFont.getSize() - 1, true);

								setFontForTables(newFont);

								// The new size is stored under the "doc_types/dataeditor" node as
								// "font_size", so it persists in the user preferences.
								Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
								prefs.node("doc_types/dataeditor").putInt("font_size", newFont.getSize());
								e.consume();
								cancelEdit();
							}
						}
					}

				} else if (iVK_KeyCode == KeyEvent.VK_PLUS || iVK_KeyCode == KeyEvent.VK_EQUALS) {

					// On Mac, growing needs Shift plus Cmd or Ctrl; elsewhere Cmd or Ctrl with
					// plus or equals is enough.
					boolean isMAC = OSInfo.getOSType().equals(OSInfo.OSType.MAC); // Mac also requires the shift key
					boolean macgrowfont = (isMAC && e.isShiftDown() && (e.isMetaDown() || e.isControlDown()));
					boolean pcgrowfont = (!isMAC && (e.isMetaDown() || e.isControlDown()));

					if ((macgrowfont || pcgrowfont) && mDataTables.length > 0) {
						SpssFrame frame = findParentFrame((Component) e.getSource());
						if (frame != null && frame instanceof DataFrame) {
							Font currentFont = mDataTables[0].getFont();
							// The ceiling is 72: size 71 grows to 72, and size 72 stays.
							if (currentFont.getSize() < 72) {
								Font newFont = FontUtil.makeFont(currentFont.getName(),
										FontUtil.convertIndexToStyle(currentFont.getStyle()),
										currentFont.getSize() + 1, true);

								setFontForTables(newFont);

								Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
								prefs.node("doc_types/dataeditor").putInt("font_size", newFont.getSize());
								e.consume();
								cancelEdit();

							}
						}
					}

				}

				else if (iVK_KeyCode == KeyEvent.VK_UP) {
					if ((!e.isMetaDown() && e.isControlDown()))
					{
					}
				} else if (iVK_KeyCode == KeyEvent.VK_DOWN) {
					if ((!e.isMetaDown() && e.isControlDown())) {
					}
				} else if (iVK_KeyCode == KeyEvent.VK_LEFT) {
					if ((!e.isMetaDown() && e.isControlDown())) {
					}

				} else if (iVK_KeyCode == KeyEvent.VK_RIGHT) {
					if ((!e.isMetaDown() && e.isControlDown())) {
					}
				}
			}
		}

		/**
		 * Walks up from the source's parent to the nearest SpssFrame; returns null when none
		 * exists or a JDialog is met on the way.
		 */
		private SpssFrame findParentFrame(Component source) {
			SpssFrame frame = null;
			Container parent = source.getParent();

			while (parent != null && !(parent instanceof SpssFrame)) {
				parent = parent.getParent();
				// stop search if key event originates from a dialog
				if (parent instanceof JDialog) {
					parent = null;
					break;
				}
			}

			if (parent != null) {
				frame = (SpssFrame) parent;
			}

			return frame;
		}

		// Forward global key events to the KeyAdapter handlers
		@Override
		public void eventDispatched(AWTEvent event) {
			// Each key event type goes to its KeyAdapter method; only keyPressed is overridden, so
			// released and typed events do nothing.
			if (event.getID() == KeyEvent.KEY_PRESSED) {
				keyPressed((KeyEvent) event);
			}

			if (event.getID() == KeyEvent.KEY_RELEASED) {
				keyReleased((KeyEvent) event);
			}

			if (event.getID() == KeyEvent.KEY_TYPED) {
				keyTyped((KeyEvent) event);
			}
		}
	}

	enum SelectMode {
		ROW_SELECT, COL_SELECT, CELL_SELECT
	}

	/*** start of cell editor for validation ***/
	class DataCellEditor extends DefaultCellEditor {
		/**
		 * Row and column for formatting and parsing come from this table's current selection, not
		 * from the arguments passed to the editor.
		 */
		JTable mTable;

		public DataCellEditor(JTextField textField, JTable table) {
			super(textField);
			mTable = table;
			// Replaces the inherited delegate, so every value shown or committed goes through the
			// setValue and stopCellEditing below.
			delegate = new MyEditorDelegate(textField);
		}
		
		/**
		 * Applies the data table font to the editor and, under the Carbon light look
		 * and feel, a blue line border.
		 */
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			Component retval = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			((MyEditorDelegate)this.delegate).mTextField.setFont(mDataTables[0].getFont());
			String currentLookAndFeelName = UIManager.getLookAndFeel().getName();
			if (currentLookAndFeelName.contains("CarbonLightLookAndFeel")) {
				((MyEditorDelegate) this.delegate).mTextField.setBorder(new LineBorder(new Color(15, 98, 254)));
			}
			return retval;
		}

		// converts values for display and parses edited text back into cell values
		protected class MyEditorDelegate extends DefaultCellEditor.EditorDelegate {
			private JTextField mTextField;
			/**
			 * Text shown when editing began; stopCellEditing compares against it to tell whether
			 * anything changed.
			 */
			private String mOrgValue;
			
			MyEditorDelegate(JTextField textField)
			{
				super();
				mTextField = textField;
			}
			
			public void setValue(Object value)
			{
				this.value = value;
				// Only DataCellEdit fields get typed formatting; any other field just shows the
				// value's string form.
				if( mTextField instanceof DataCellEdit )
				{
					DataCellEdit textField = (DataCellEdit)mTextField;
					try
					{
						int row = mTable.getSelectedRow();
						int column = mTable.getSelectedColumn();
						
						boolean bGeneralInvalid = false;
						// A null value, or a column past the data source's column count, is shown
						// as plain text instead of being formatted.
						if( value != null && mDataTableModel.getDataSource().columnCount() > column &&
							DataViewTableModel.getDisplayableRowCount(row) >= row ) {
						} else {
							bGeneralInvalid = true;
						}
						
						// Check for the special case of being a sysmis since it's not displayed as sysmis in the table
						if( !bGeneralInvalid && mDataTableModel.isDoubleCol(column) && value.equals(DataViewTableModel.getSysmisString()) )
						{
							bGeneralInvalid = true;
							value = null;
						}
						else if( value instanceof Double && mDataTableModel.isDateCol(column) )
						{
							Double dValue = (Double)value;
							SPSS_Format format = mDataTableModel.getDataSource().getVariable(column).getFormat();
							if( ! DataViewTableModel.legalDateValue(mDataTableModel.getDataSource(), dValue, format) )
							{
								bGeneralInvalid = true;
								value = null;
							}
							else 
							{
								FormatType formatType = format.getFormatType();
								if( dValue < 8 && formatType == FormatType.WKDAY )
								{
									value = CellValueFormatter.valueToWeekday(dValue.intValue());
								}
								else if( dValue < 13 && formatType == FormatType.MONTH )
								{
									value = CellValueFormatter.valueToMonth(dValue.intValue());
								}
								else
									value = new Date(ValueFormatter.convertDateDoubleToLong(dValue));
							} 
						}
						
						// Invalid values go in as raw text, bypassing the formatter; valid ones go
						// through the field's formatter.
						if (bGeneralInvalid)
						{
							textField.setText(value != null ? value.toString() : "");
						}
						else 
						{
							textField.setValue(value);
						}
					} catch(Exception e) { e.printStackTrace(); }
					// Reached even after an exception, so the caret is always shown for a
					// DataCellEdit.
					textField.getCaret().setVisible(true);
					textField.repaint();
				}
				else
				{
					mTextField.setText(value != null ? value.toString() : "");
				}
				// Recorded after formatting, so it holds the displayed text, not the raw value.
				mOrgValue = mTextField.getText();			
			}
			
		    public boolean stopCellEditing() {
				boolean retValue = true;
		    	if(editorComponent instanceof DataCellEdit)
		    	{
					int row = mTable.getSelectedRow();
					int column = mTable.getSelectedColumn();
					DataCellEdit textField = (DataCellEdit)editorComponent;
					String curValue  = textField.getText();
					
					// Trim whitespace for numerical values
					if( mDataTableModel.isDoubleCol(column) )
					{
						curValue = curValue != null ? curValue.trim() : curValue;
					}
					
					// Unchanged text skips parsing, but the inherited stopCellEditing below still
					// runs.
					if (!mOrgValue.equals(curValue))
					{
						Object value = null;
						if (curValue != null && curValue.length() > 0)
						{
							// Replace a leading hyphen with the locale's minus sign
							if (curValue.charAt(0) == '-') {
								GeneralNumberFormat generalNumberFormat = new GeneralNumberFormat(ComponentState.getSPSSLocale(), false);
								DecimalFormatSymbols symbols = generalNumberFormat.getDecimalFormatSymbols();
								char minusSign = symbols.getMinusSign();

								if (minusSign != '-') {
									curValue = minusSign + curValue.substring(1);
								}
							}

							try
							{ 
								// When this ComponentState check is false, the formatter parses
								// all input. Otherwise only fields with a CellFormatterFactory are
								// parsed, and the rest keep the raw string.
								if( !ComponentState.isBtdRtlOrLtr() )
								{
									value = textField.getFormatter().stringToValue(curValue);
								}
								else if( textField.getFormatterFactory() instanceof DataCellEdit.CellFormatterFactory )
								{
									// Use this for numbers
									value = textField.getFormatter().stringToValue(curValue);
								}
								else 
									// Use string for general/string types
									value = curValue;
							}
							catch(ParseException e)
							{
							}
						} 
						else 
						{
							// Empty input: empty string for string variables, system missing otherwise
							if( textField.getMaxStringWidth() > -1 )
							{
								value = "";
							}
							else
								value = getDataSrc().getSystemMissing();
						}
	
						// Rejected input cancels the edit, yet returns true, so the stop request
						// still reports success.
						if (value == null)
						{
							Toolkit.getDefaultToolkit().beep();
							cancelCellEditing();
							return true;
						}
	
						// Goes through MyEditorDelegate.setValue, which reformats the field text
						// and records that text as mOrgValue.
						delegate.setValue(value);
					}
		    		// The inherited stop commits the delegate's value to the table.
		    		retValue = super.stopCellEditing();
					if (!mOrgValue.equals(curValue))
					{
						if (row >= 0 && column >= 0)
						{
							// Only the column is converted to model order; the row passed to the
							// edit bar is still the view row.
							column = mTable.convertColumnIndexToModel(column);
							mEditBar.currentCellChanged(row, column);
						}
						else
						{
							// A missing selection clears the edit bar.
							mEditBar.currentCellChanged(-1L, -1); // clear
						}
					}
		    	}
		    	return retValue;
		    }
		
			
		}
	}
}
