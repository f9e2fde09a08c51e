package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.case_filter.VarCaseFilter;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValueMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.dialogs.common.SelectTextColorDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.data.undo.ClearCellsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.ColorCellsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteDataRowsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteVariablesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnValuesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnVisibleEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableNameHeaderEdit;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.StringWrapper;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.BorderUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.undo.CompoundEdit;

import org.w3c.dom.Document;

/**
 * DataView is the GUI object that contains the components to
 * display the Data Editor.
 */
public class DataView extends JPanel implements ComponentListener,
ChangeListener, // change listener for tabbed pane
ISearchProxy, // find/replace dlg to backend
ILocaleListener, // copy of current SPSS locale that we notify on change
TableModelListener {
	/** Value of first tab for calls to setShowImputation */
	public static final int DATA_VIEW = 0;

	/**  Value of second tab for calls to setShowImputation */
	public static final int VARIABLE_VIEW = 1;

	/** Type of copied data, we use this later to determine if we copy with labels or values */
	private CopyType mCopyType = CopyType.COPY_WITH_NONE;

	//	---------------------------------------------------------------------------
	// 							PRIVATE MEMBERS
	//	---------------------------------------------------------------------------
	
	/** Value for SYSMIS - used to show on screen */
	private static final String SYSMIS_STRING = ResUtil.getComponentString("IDS_MISSING_OBS");

	/** Number of table panes.  We use this to iterate through them instead of hard coding the value everywhere */
	private static final int NUM_GRID_PANES = 4;

	/** Extra space (in pixels) added to the table row height */
	private static final int TABLE_ROW_HEIGHT_EXTRA_SPACE = 4;
	
	/** Value for Mac min table row height */
	private static final int MAC_MIN_TABLE_ROW_HEIGHT = 23;

	/** When the user selects a table cell this value records the selection mode */
	protected static SelectMode sPrevSelMode = SelectMode.CELL_SELECT;

	// -- Constants for the localizable Tab strings --
	/** Localization key for first tab -  Data View */   // key (may not match value)
	private static final String DATA_VIEW_STR = "IDS_DATA_VIEW";
	private static final String VAR_VIEW_STR = "IDS_VARIABLE_VIEW";

	// -- Strings for the tabs --
	/** The Data view tab string when it has    focus (bold)   */   // value
	private static String sStrDViewActive = null;
	/** The Data view tab string when it doesn't have focus  */   // value
	private static String sStrDViewInactive = null;
	/** The Variable view tab string when it has focus (bold)  */   // value
	private static String sStrVViewActive = null;
	/** The Variable view tab string when it doesn't have focus */   // value
	private static String sStrVViewInactive = null;
	
	/** SPSS locale copy */
	private Locale mCurrentSPSSLocale = (Locale)ComponentState.getSPSSLocale().clone();

	/** The parent frame of the controls and the location of the data */
	private DataFrame mParentFrame = null;

	//-- The Data table objects --
	/** Data Table Model */
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	/** Data Tables (2x2 Grid) */
	private DataViewTable[] mDataTables = new DataViewTable[NUM_GRID_PANES];
	/** Data Table Row Header Model */
	private DataTableRowHeaderModel mDataRowHeaderModel;
	/** Variable Table Row Header Model */
	private DataTableRowHeaderModel mVarRowHeaderModel;
	/**  Left table header (of two 1 x 2 tables) */
	private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];
	/** Variable Table Model */
	private VarViewTableModel mVarTableModel = new
	VarViewTableModel();
	/** Variable Table Row Header JTable */
	private SpssRowHeaderTable mVarHeaderTable;
	/** Variable Table */
	private VarViewTable mVarTable;
	//-- The (Data|Variable) TabbedPane object --
	/** tabbed pane for drawing the DataView tab and VariableView tab */
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(JTabbedPane.BOTTOM);
	/** Toolbar that just has the (Data|Variable) tab buttons */
	private DataEditBar mEditBar;
	/** Show or don't show grid lines */
	private boolean [] mGridsOn = new boolean[2]; // data view and var view
	/** Our special split pane */
	private CompositeSplitPane mSplitPane;
	/** Drag and drop header.  We just have one and add it to all columns */
	private DragTableColumnRenderer mColumnRenderer = null;
	/** Provides the formatters and editors */
	private FormatCellProvider mCellProvider = null;
	/** Flag indicating if all variables in current set are visible in both panes  */
	private boolean mAllVariablesVisible = true;
	/** flag to prevent re-entry by notifyDictionaryState... */
	private boolean mIsDictModEndPending = false;
	/** object responsible for validating strings being copied or pasted. */
	private EncodingValidator mEncodingValidator;
	/** flag to indicate if we are okay to check for cell editing. */
	private boolean mbCanCellEditCheck = true;
	/** object that observes changes to the backend and updates the client */
	private DatasetViewObserver mObserver = null;
	/** flag to indicate if the max row count msg has been displayed before */
	private boolean mMaxRowCountMsgDisplayed = false;
	/** flag to indicate whether digit group is on or off */
	private boolean mGroupDigits;
	/** flag to indicate whether lead zero is show or not */
	private boolean mLeadZero;
	/** flag indicating that a new variable row should be selected*/
	private boolean mSelectNewVarRow = false;
	/** variable name for identifying the caseid variable */
	public static final String CASE_ID_VAR_NAME = "CASEID_$";
	
	/**
	 * This list is static and shared by all data views, and names are compared case-insensitively.
	 */
	public static ArrayList<String> mLockedHiddenVariables = new ArrayList<String>();

	/** KeyEvent handler for the help key (F1) when shortcut keys in table aren't active.
	 * This is so that when the user hits F1 and hasn't used the shortcut keys to switch tabs, we still bring up help
	 */

	GlobalKeyHandler mKeyHandler = null;

	// -------------------------------------------------------------
	// 							INNER CLASSES
	// -------------------------------------------------------------

	/**
	 *  This inner class is used to get the data editor cell prompt for
	 *  entry.  It is mainly used by the DataTableModel.
	 */
	class DataCellEditor extends DefaultCellEditor {
		JTable mTable;
		
		public DataCellEditor(JTextField field, JTable table) {
			super(field);
			this.mTable = table;
			delegate = new MyEditorDelegate(field);
		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			// The editor font follows the top-left grid each time an edit starts, so font changes
			// apply to new edits.
			final Component ans = super.getTableCellEditorComponent(table, value, isSelected, row, column);
			((MyEditorDelegate)delegate).ed.setFont(mDataTables[0].getFont());
			// Under the Carbon Light look and feel, the editor gets a blue line border.
			if(UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
				((MyEditorDelegate)delegate).ed.setBorder(new LineBorder(new Color(15, 98, 254))); //#0f62fe
			}
			return ans;

		}

		protected class MyEditorDelegate extends DefaultCellEditor.EditorDelegate {
			private JTextField ed;

			private String mOrgValue;
			MyEditorDelegate(JTextField ed) {
				super();
				this.ed = ed;
			}

			public void setValue(Object value) {
				super.value = value;
				if (ed instanceof DataCellEdit) {
					DataCellEdit dce = (DataCellEdit)ed;
					try {
						int row = mTable.getSelectedRow();
						int col = mTable.getSelectedColumn();
						boolean isOutOfBounds = (value == null) ||
						!(mDataTableModel.getDataSource().columnCount() > col) ||
						!(DataViewTableModel.getDisplayableRowCount(row) >= row);
						// SYSMIS display text in a numeric column is not passed to the formatted
						// field; it is shown as plain text through setText.
						if (!isOutOfBounds && mDataTableModel.isDoubleCol(col)
								&& value.equals(DataViewTableModel.getSysmisString())) {
							value = null;
							isOutOfBounds = true;
						}
						else if (value instanceof Double && mDataTableModel.isDateCol(col))  {
							double dt = ((Double)value).doubleValue();
							ISpssDataSrc ds = mDataTableModel.getDataSource();
							SPSS_Format sf = ds.getVariable(col).getFormat();
							// Date doubles outside the legal range are shown as their raw text
							// instead of being converted to a Date.
							if (!DataViewTableModel.legalDateValue(ds, dt, sf)) {
								value = null;
								isOutOfBounds = true;
							}
							else {
								FormatType ft = sf.getFormatType();
								// Weekday and month formats store small ordinals, 1 to 7 and 1 to
								// 12, rather than epoch seconds, so they map to names; every other
								// date value becomes a java.util.Date.
								if (dt < 8.0D && ft == FormatType.WKDAY)
									value = CellValueFormatter.valueToWeekday((int)dt);
								else if (dt < 13.0D && ft == FormatType.MONTH)
									value = CellValueFormatter.valueToMonth((int)dt);
								else {
									value = new Date(ValueFormatter.convertDateDoubleToLong(dt));
								}
							}
						}//end else if

						if (!isOutOfBounds) {
							dce.setValue(value);
						}
						else {
							dce.setText(value != null ? value.toString():"");
						}
					}//end try
					catch (Exception e) {
						e.printStackTrace();
					}

					// force the caret to be visible otherwise it might not display in cases where we
					// have only one char.
					dce.getCaret().setVisible(true);
					dce.repaint();
				}
				else {
					ed.setText(value != null ? value.toString():"");
				}

				// The starting text is recorded after formatting, so stopCellEditing can tell
				// whether the user actually changed it.
				this.mOrgValue = ed.getText();
			}

			public boolean stopCellEditing() {
				if (editorComponent instanceof DataCellEdit) {
					// many edits are done at the Model level, which doesn't know the actual row
					// even though we are in that view.  Keep track of row and col here
					int currSelectedRow = mTable.getSelectedRow();
					int currSelectedCol = mTable.getSelectedColumn();
					
					DataCellEdit dce = (DataCellEdit)editorComponent;
					String newValue = dce.getText();
					Object editValue = null;

					// Numeric text is trimmed before comparing, so surrounding blanks do not count
					// as a change; string cells keep their blanks.
					if(mDataTableModel.isDoubleCol(currSelectedCol)) {
						newValue = newValue != null ? newValue.trim(): null;
					}
					
					// Nothing is parsed when the text is unchanged. This also means SYSMIS text
					// left as is in a numeric cell is not re-stored.
					if (!mOrgValue.equals(newValue)) {
						// verify editing is valid. get a formatter only if needed.
                        if(newValue != null && newValue.length() > 0){
                            try {
                            	// In left-to-right without the bidi option, the formatter always
                            	// validates. With it, only the cell formatter factory validates,
                            	// and any other factory accepts the raw text.
                            	if (!ComponentState.isBtdRtlOrLtr()) {
                            		editValue = dce.getFormatter().stringToValue(newValue);
                            	} else {
                                	if (dce.getFormatterFactory() instanceof DataCellEdit.CellFormatterFactory) {
                                		// the cell formatter factory validates the input
                                		editValue = dce.getFormatter().stringToValue(newValue);
                                	} else {// any other formatter factory, the input could be any text.
                                		editValue = newValue;
                                	}
                            	} // rtl or ltr margin
                            }
                            catch (ParseException pe) {
                                // do nothing, we handle this below
                            }
                        } else {
                            // handle length 0 empty string case.
                            if(dce.getMaxStringWidth() > -1){
                                editValue = "";
                            // empty numeric value - set to system missing
                            }else{
                                editValue = getDataSrc().getSystemMissing();
                            }
                        }
                        
						// A null editValue here means parsing failed. The edit is cancelled with a
						// beep, and true is returned so focus can still leave the cell.
						if (editValue != null) {
							delegate.setValue(editValue);
						}
						else {
							Toolkit.getDefaultToolkit().beep();
							cancelCellEditing();
							return true;
						}
					}

					// The super call reads the delegate value set above, so setValue must come
					// first.
					boolean bReturn = super.stopCellEditing();

					// The edit bar is refreshed only for real changes. The model column index is
					// passed so reordered views show the right variable.
					if (!mOrgValue.equals(newValue)) {
						if (currSelectedRow >= 0 && currSelectedCol >= 0) {
							mEditBar.currentCellChanged(currSelectedRow, mTable.convertColumnIndexToModel(currSelectedCol));
						}
						else {
							mEditBar.currentCellChanged(-1L, -1);
						}
					}
					return bReturn;
				}

				return true;
			}
		}
	}//end class DataCellEditor

	/**
	 *  global F1 help key presses are handled by this class.
	 *
	 */
	private class GlobalKeyHandler extends KeyAdapter implements AWTEventListener {
		/**
		 * called whenever the user presses on the keyboard.
		 * @param e  the key event associated with the key press
		 */
		public void keyPressed(KeyEvent e) {
			if (e.getID() == KeyEvent.KEY_PRESSED) {
				// A consumed F1 is ignored, so a component that showed its own help wins over this
				// global handler.
				if ((e.getKeyCode() == KeyEvent.VK_F1) && !e.isConsumed() && e.getSource() instanceof Component) {
					SpssFrame frame = findParentFrame((Component)e.getSource());
					if (frame != null) {
						if(frame instanceof DataFrame) {
							StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "data_editor");
							e.consume();
						}
						else if(frame instanceof ViewerFrame) {
							StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "output_navigator");  
							e.consume();
						}
					}//end if frame != null
				}//end if f1
			}
		}

		/**
		 * find the parent frame.
		 */
		private SpssFrame findParentFrame(Component source) {
			Container parent = source.getParent();

			// The search stops at a dialog, so F1 inside a dialog over the data editor falls
			// through to that dialog's own help.
			while(parent != null && !(parent instanceof SpssFrame)) {
				parent = parent.getParent();

				// if a dialog is in between then pop out of the loop.
				if(parent instanceof JDialog) {
					parent = null;
					break;
				}
			}

			// may be out of loop and parent is null.
			return parent != null ? (SpssFrame)parent : null;
		}

		/**
		 * Registered as an AWT-wide listener, this sees key events from every window; the event ID
		 * decides which KeyAdapter method runs.
		 */
		@Override
		public void eventDispatched(AWTEvent event) {
			// convert to key event.
			if (event.getID() == KeyEvent.KEY_PRESSED) {
				this.keyPressed((KeyEvent)event);
			}

			if(event.getID() == KeyEvent.KEY_RELEASED) {
				this.keyReleased((KeyEvent)event);
			}

			if(event.getID() == KeyEvent.KEY_TYPED) {
				this.keyTyped((KeyEvent)event);
			}
		}//end eventDispatched
	}

	// ----------------------------------------
	// 		CONSTRUCTORS
	// ----------------------------------------
	/**
	 * Constructor Creates a new DataView .
	 *
	 * @param  parentFrame  The parent onto which this viewer is paneled.
	 */
	public DataView(DataFrame parentFrame) {
		super(new GridBagLayout(), false);
		this.mParentFrame = parentFrame;
		// Both models share the frame's undo manager, so data and variable edits undo in one
		// sequence.
		mDataTableModel.setUndoManager(getUndoManager());
		mVarTableModel.setUndoManager(getUndoManager());
		mDataRowHeaderModel = new DataTableRowHeaderModel(mParentFrame, true);
		mVarRowHeaderModel = new DataTableRowHeaderModel(mParentFrame, false);
		Arrays.fill(mGridsOn, true);

		// use a blue focus border for the selected table cell.
		UIManager.put("Table.focusCellHighlightBorder", new BorderUIResource.LineBorderUIResource(Color.BLUE, 1));

		// just in case this isn't set yet.
		if (sStrDViewActive == null || sStrDViewActive.length() == 0) {
			loadTabStrings();
		}

		Preferences userProps = PrefsMgr.getPrefsMgr().getUIUserPrefs().
			node("options").node("general");
		// Digit grouping and leading zero are read before the views are built, so the first
		// renderers use them.
		mGroupDigits = userProps.get("digit_grouping", "No").equals("Yes");
		mLeadZero = userProps.get("lead_zero", "No").equals("Yes");

		this.addComponentListener(this);

		// create the two panes (data and variable)
		createDataView();
		createVariableView();

		GridBagConstraints gbcon = new GridBagConstraints();
		gbcon.gridx = 0;
		gbcon.gridy = 0;
		gbcon.gridwidth = 1;
		gbcon.gridheight = 1;
		gbcon.weightx = 1.0;
		gbcon.weighty = 1.0D;
		gbcon.fill = GridBagConstraints.BOTH;
		gbcon.anchor = GridBagConstraints.FIRST_LINE_START;
		gbcon.insets = new Insets(0, 0, 1, 0);
		this.add(mTabbedPane, gbcon);
		mTabbedPane.addChangeListener(this);

		// Listen for any edits to the table,
		mDataTableModel.addTableModelListener(this);

		mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());

		// The saved preferences are applied after both tabs exist, because they may switch tabs
		// and need all tables in place.
		loadPrefsSettings();
		mKeyHandler = new GlobalKeyHandler();
		// The global listener outlives this panel unless removed, and the dataset close path
		// removes it.
		Toolkit.getDefaultToolkit().addAWTEventListener(mKeyHandler, AWTEvent.KEY_EVENT_MASK);
	}

	// ----------------------------------------
	//				Public Methods
	// ----------------------------------------
	/**
	 * connects to a backend (spss server) dataeditor object
	 * @param  dlid             dataset id (locally unique id)
	 * @param  docTypeObserver  observer of the dataset
	 */
	public void connectData(LocallyUniqueId dlid,
			DatasetViewObserver docTypeObserver) {
		// For external callers nothing is connected, so the models stay without data.
		if (CommandLine.isExternalCaller())
			return;

		DataMgr dataMgr = DataMgr.getDataMgr();
		if (dataMgr.getDataSource(dlid) == null) {
			assert (false);
			return;
		}

		mObserver = docTypeObserver;
		mObserver.setDataView(this);
		ComponentState.addLocaleListener(this);
		// A data-free client connects only the variable side; the data grid and its row header are
		// never connected.
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataTableModel.connectData(dlid);
			mDataRowHeaderModel.connectData(dlid);
		}
		mVarTableModel.connectData(dlid);
		mVarRowHeaderModel.connectData(dlid);

		mEditBar.setDataset(dlid);

		updateUI();

		mVarTable.updateDisplayedAttributes();
		updateDatasetState(true);

		mParentFrame.addWindowListener(
				new WindowAdapter() {
					public void windowDeactivated(WindowEvent we) {
						// see if there is a dialog active. don't
						// commit data in this case.
						Window [] allWindows = JFrame.getWindows();
						boolean bFoundShowingDlg = false;

						for (Window w : allWindows) {
							if (w instanceof SpssAlertDialog) {
								if (w.isShowing()) {
									bFoundShowingDlg = true;
									break;
								}
							}
						}

						if (!bFoundShowingDlg) {
							commitEdit();
						}
					}
				}
		);
	}

	/**
	 * Builds the list of variable ids for the data columns
	 *
	 * @return    list of variable ids
	 */
	public ArrayList<Integer> getVariabIeDList() {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int index = 0; index < mDataTables[DATA_VIEW].getColumnCount(); index++) {
			ISpssVariable sv = getDataSrc().getVariable(index);
			if (sv != null) {
				list.add(Integer.valueOf(sv.getId().asInt()));
			}
		}
		return list;
	}

	/**  Method that informs the end user with a Max Active Data Editor row limit reached message.
	 *   The message is only displayed once.
	 */
	public void notifyMaxRowLimit() {
		if (!mMaxRowCountMsgDisplayed) {
			mMaxRowCountMsgDisplayed = true;
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String strMessage = ResUtil.getString("IDS_MAX_DE_ROWS_EXCEEDED");
					// The row-limit message is shown at most once per view; the flag is set before
					// queuing so repeated calls do not stack dialogs.
					strMessage = String.format(strMessage, Integer.valueOf(80000000));
					SpssAlertOptionPane.showInformationMessageDialog(mParentFrame,
							strMessage,
							VersionInfo.getAppVersionString());
				}
			});
		}
	}

	/**
	 * Accessor method.
	 * @return the data source object.
	 */
	public ISpssDataSrc getDataSrc() {
		if (mParentFrame == null) {
			return null;
		}

		LocallyUniqueId lui = mParentFrame.getDatasetId();
		return DataMgr.getDataMgr().getDataSource(lui);
	}

	/**
	 * getActiveViewIndex return the index of the currently paneled tab
	 *
	 * @return    getActiveViewIndex Int
	 */
	public int getActiveView() {
		if (null == mTabbedPane) {
			return DATA_VIEW;
		}
		return mTabbedPane.getSelectedIndex();
	}

	/**
	 * setActiveViewIndex.
	 *
	 * @param  tabIndex
	 */
	public void setActiveView(int tabIndex) {
		// Out-of-range indices and the current tab are ignored, so the frame is told only of real
		// switches.
		if ((tabIndex < DATA_VIEW) || (tabIndex > VARIABLE_VIEW) ||
				(tabIndex == mTabbedPane.getSelectedIndex())) {
			return;
		}
		mTabbedPane.setSelectedIndex(tabIndex);
		mParentFrame.activeViewChanged(tabIndex);
	}

	/** Set the Copy Type , Copy, Copy with Labels, Copy with variable name
	 * @param t Type of Copy
	 */
	public void setCopyType(CopyType t) {
		mCopyType = t;
	}
	/**
	 * Get the Copy Type
	 * @return mCopyType
	 */
	public CopyType getCopyType() {
		return mCopyType;
	}

	/**
	 * Returns whether the data source uses multiple imputation
	 *
	 * @param  i  the view
	 *
	 * @return the `showImputation' value
	 */
	public boolean getShowImputation(int i) {
		if ((i < DATA_VIEW) || (i > VARIABLE_VIEW)) {
			assert (false);
			return false;
		}
		return (getDataSrc() == null) ? false : getDataSrc().isMultipleImputation();
	}

	/**
	 * Sets the show imputation to the value passed in
	 *
	 * @param  i                The view.
	 * @param  showImputation  The `showImputation' value to set
	 */
	public void setShowImputation(int i, boolean showImputation) {
		if ((i < DATA_VIEW) || (i > VARIABLE_VIEW)) {
			assert (false);
			return;
		}

		if (mEditBar != null) {
			mEditBar.setShowImputation(showImputation);
			mParentFrame.setShowImputation(showImputation);
		}
	}

	/**
	 * Gets the grids on.
	 *
	 * @param  view
	 * @return
	 */
	public boolean getViewGridlines(int i) {
		if ((i < DATA_VIEW) || (i > VARIABLE_VIEW)) {
			assert (false);
			return false;
		}
		return mGridsOn[i];
	}

	/**
	 * Sets the grids on.
	 *
	 * @param  bOn
	 */
	public void setViewGridlines(int i, boolean bOn) {
		if ((i < DATA_VIEW) || (i > VARIABLE_VIEW)) {
			assert (false);
			return;
		}
		// An unchanged setting returns early, so the preference is written only on real changes.
		if (mGridsOn[i] == bOn) {
			return;
		}
		mGridsOn[i] = bOn;
		if (i == DATA_VIEW) {
			// All four panes draw grid lines from the same flag.
			for (JTable grid : mDataTables) {
				grid.setShowHorizontalLines(bOn);
				grid.setShowVerticalLines(bOn);
			}
		}
		else {
			mVarTable.setShowHorizontalLines(bOn);
			mVarTable.setShowVerticalLines(bOn);
		}

		// The new grid setting is saved at once, so it survives a restart.
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").
				putBoolean((i == DATA_VIEW) ? "dv_grids" : "vv_grids", mGridsOn[i]);
	}

	/**
	 * Gets the the TabbedPanel inside the DataView JPanel
	 * @return JTabbedPanel
	 */
	public GradientTabbedPane getTabbedPane() {
		return mTabbedPane;
	}


	/**
	 * selectVariable: select the first column and scroll that variable into view.
	 *
	 * @param  view            the view
	 * @param  firstVariable  the variable index
	 */
	public void selectAndScrollToVariable(int view, int firstVariable) {
		if ((view < DATA_VIEW) || (view > VARIABLE_VIEW) ||
				(firstVariable < 0)) {
			return;
		}

		if (view == DATA_VIEW) {
			mDataTables[0].selectAndScrollToVariable(firstVariable);
		}
		else {
			mVarTable.selectAndScrollToVariable(firstVariable);
		}
	}

	/**
	 * dataPreferenceChange: handle preference changes for the data editor
	 *
	 * @param  prefName   preference name having changed.
	 * @param  prefValue  new value of preference.
	 */
	public void dataPreferenceChange(String prefName, String prefValue) {
		if ("digit_grouping".equalsIgnoreCase(prefName)) {
			boolean bOn = "Yes".equalsIgnoreCase(prefValue);

			// see if value changed
			if (bOn != mGroupDigits) {
				// handle current change to preferences
				mGroupDigits = bOn;
				if (mCellProvider != null) {
					// Cached formatters were built with the old grouping setting, so they are
					// dropped before renderers are rebuilt.
					mCellProvider.clear();
				}

				CellValueFormatter.clearFormatCache();
				createColumnRenderers(true);
			} // didn't already have group digits on
		}

		else if ("lead_zero".equalsIgnoreCase(prefName)) {
			boolean isOn = "Yes".equalsIgnoreCase(prefValue);

			if (isOn != mLeadZero) {
				// handle current change to preferences
				mLeadZero = isOn;
				CellValueFormatter.setLeadZero(isOn);
				repaint();
			} // didn't already have lead zero on
		}


	}

	/**
	   * Sets the data column width.
	   *
	   * @param  col    the column index
	   * @param  width  the width in characters
	   */
	public void setDataColumnWidth(int col, short width) {
		setDataColumnWidth(col, width, false);
	}

	/**
	   * Sets the data column width.
	   * If locked is set to true, the column is made non-resizable.
	   * @param  columnHeader    the column index
	   * @param  colWidth  the width in characters
	   * @param locked whether or not to lock the column at this width. when locked is true, user can
	   * not resize column.
	   */
	public void setDataColumnWidth(int columnHeader, short colWidth, boolean locked) {
		if (columnHeader > -1 && columnHeader < mDataTableModel.getColumnCount()) {
			// Width in pixels is the character count times the width of 'A', plus both column
			// margins and 4 pixels. For 8 characters at 7 pixels with margin 1, that is 56+2+4 =
			// 62.
			int pixelswide = (getFontMetrics(getFont()).charWidth('A') *
					colWidth) +
					(mDataTables[0].getColumnModel().getColumnMargin() * 2) + 4;
			// In data-free mode each column takes the whole panel width.
			if (DataMgr.getDataMgr().isDataFreeClient()) {
				pixelswide = getSize().width;
			}
						
			for (int i = 0; i < NUM_GRID_PANES; i++) {
				if (columnHeader < mDataTables[i].getColumnModel().getColumnCount()) {
					TableColumn column = mDataTables[i].getColumnModel().getColumn(columnHeader);
					
					if (!locked) {
						column.setResizable(true);
						// An unlocked column may be dragged up to eight times its natural width,
						// and down to 2 pixels.
						column.setMaxWidth(pixelswide * 8);
						column.setMinWidth(2);
						column.setPreferredWidth(pixelswide);
						column.setWidth(pixelswide);
					}
					
					// hidden variables width is 0
					if (locked || isLockedHiddenVariable(mDataTableModel.getColumnName(columnHeader))) {
						column.setResizable(false);
						column.setPreferredWidth(0);
						column.setWidth(0);
						column.setMaxWidth(0);
						column.setMinWidth(0);
					}

					// repaint to see the changes.
					mDataTables[i].repaint();
				}
			}
		}
	}


	/**
	 * Gets the undo manager of the parent frame.
	 *
	 * @return    The objUndoManager value
	 */
	public SpssUndoManager getUndoManager() {
		return mParentFrame.getUndoManager();
	}

	// ----------------------------------------
	//				Protected Methods
	// ----------------------------------------
	/**
	 * canAddNewVariable - check if settings will allow a "new" variable to be added
	 * @return true if user has either as all or new else return false
	 */
	public boolean canAddNewVariable() {
		boolean ans = true;
		ISpssDataSrc ds = getDataSrc();
		Vector sets = ds.getVariableSetsInUse();
		// A new variable can be added only while the New Variables set is in use. If the user
		// agrees, that set is switched on; if not, false is returned.
		if (!sets.contains(ISpssDataSrc.NEWVARIABLES)) {
			//if New variables
			boolean bQueryResponse;
			String strMsg = ResUtil.getString("ERR_CANT_ADD_NEW_VAR");
			bQueryResponse = UIAlertRegistrar.getUIAlertRegistrar().
					getAlertHandler().showAlert(mParentFrame,
							strMsg,
							ISpssAlertHandler.CoreAlertIconType.eQuestion,
							true,
							ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);

			ans = bQueryResponse;
			if (ans) {
				sets.add(ISpssDataSrc.NEWVARIABLES);
				ds.setSelectedVariableSets(sets);
			}
		}
		return ans;
	}

	/**
	 * queryMoveNewVariable - query user to add variable to sets in use if needed
	 */
	public void queryVarSetsNewVariableName (String name) {
		ISpssDataSrc ds = getDataSrc();
		// Names not yet in the dictionary come from other edits and are ignored.
		if (ds.findVarIndex(name) == -1) {
			//not found, must be some other operation edit table or cell
			return;
		}
		Vector sets = ds.getVariableSetsInUse();
		if (sets.contains(ISpssDataSrc.ALLVARIABLES)) {
			//if all is set then we are fine
			return;
		}
		Vector vars = ds.getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
		for (Object objVarSet : vars) {
			IVariableSet varset = (IVariableSet)objVarSet;
			if (varset.isVariableInSet(name)) {
				// then they have this variable in a variable set in use, we are ok
				return;
			}
		}
		//else we need to ask user if they want to add to variable sets in use
		boolean bQueryResponse;
		String strMsg = ResUtil.getString("QUERY_ADD_TO_SETS_IN_USE");
		bQueryResponse = UIAlertRegistrar.getUIAlertRegistrar().
				getAlertHandler().showAlert(mParentFrame,
						strMsg,
						ISpssAlertHandler.CoreAlertIconType.eQuestion,
						true,
						ISpssAlertHandler.CoreAlertOptionType.YES_NO_OPTION);

		if (bQueryResponse) {
			// A yes adds the name to every defined variable set, not just those in use.
			Iterator iter = vars.iterator();
			while (iter.hasNext()) {
				IVariableSet varset = (IVariableSet)iter.next();
				varset.addVariableName(name);
			}
			ds.saveVariableSets(vars);
		}
		// The sets in use are re-applied even on a no, so the view refreshes.
		ds.setSelectedVariableSets(sets);
	}

	/**
	 * Check if we have any pending transformations and give a message if so
	 * @return false if user elects not to make the change, true if we can make the change
	 */
	public boolean canChangeCellValue() {
		boolean ans = false;

		// This flag blocks re-entry while the pending-transform prompt is open; a re-entrant call
		// returns false.
		if (mbCanCellEditCheck) {
			mbCanCellEditCheck = false;
			if (null != mParentFrame && mParentFrame.hasPendingTransforms()) {
				boolean bQueryResponse;
				String strMsg = ResUtil.getString("ERR_PENDING_TRANSFORMATIONS");
				bQueryResponse = UIAlertRegistrar.getUIAlertRegistrar().
						getAlertHandler().showAlert(mParentFrame,
								strMsg,
								ISpssAlertHandler.CoreAlertIconType.eQuestion,
								true,
								ISpssAlertHandler.CoreAlertOptionType.OK_CANCEL_OPTION);
				if (bQueryResponse) {
					// An OK runs EXECUTE to flush pending transforms before the edit proceeds.
					SyntaxMgr.getSyntaxMgr().executeSyntax("EXECUTE.");
					ans = true;
				}
			}
			else {
				ans = true;
			}
			mbCanCellEditCheck = true;
		}

		return ans;
	}

	// ----------------------------------------
	//				Overwritten Methods
	// ----------------------------------------


	/**
	 * stateChanged: (used by the listener to listen for tabbed pane changes. (either Data or Variable views)
	 * @param  e             The event object (required)
	 */
	public void stateChanged(ChangeEvent e) {

		int tabCount = mTabbedPane.getTabCount();
		final boolean bData = mTabbedPane.getSelectedIndex() == DATA_VIEW;
		AccessibleContext tabbedPaneAC = mTabbedPane.getAccessibleContext();

		// Titles and accessible names are set only for tabs that exist, since this also runs
		// during construction.
		if (tabCount > 0) {
			tabbedPaneAC.getAccessibleChild(DATA_VIEW).getAccessibleContext().
					setAccessibleName(ResUtil.getString(DATA_VIEW_STR));
			tabbedPaneAC.getAccessibleChild(DATA_VIEW).getAccessibleContext().
					setAccessibleDescription(ResUtil.getTooltip(DATA_VIEW_STR));

			// correctly set the focus date tabs once we have enabled them all.
			mTabbedPane.setTitleAt(DATA_VIEW, bData ? sStrDViewActive :
				sStrDViewInactive);
		}

		if (tabCount > 1) {
			tabbedPaneAC.getAccessibleChild(VARIABLE_VIEW).getAccessibleContext().
				setAccessibleName(ResUtil.getString(VAR_VIEW_STR));
			tabbedPaneAC.getAccessibleChild(VARIABLE_VIEW).getAccessibleContext().
				setAccessibleDescription(ResUtil.getTooltip(VAR_VIEW_STR));

			mTabbedPane.setTitleAt(VARIABLE_VIEW, bData ? sStrVViewInactive :
				sStrVViewActive);
		}

		// the user may go directly from a cell to the variable view.
		// since this is radically different than the cell view
		// commit anything that is active
		commitEdit();

		// save the view value in preferences.
		Preferences userProps = PrefsMgr.getPrefsMgr().getUIUserPrefs();

		userProps = userProps.node("doc_types/dataeditor");
		int nView = mTabbedPane.getSelectedIndex();
		// A data-free client always records the variable view, matching the forced start in
		// loadPrefsSettings.
		if(DataMgr.getDataMgr().isDataFreeClient()) {
			nView = VARIABLE_VIEW;
		}
		userProps.putInt("de_view", nView);

		mParentFrame.updateToolbarEnableStatus();
		
		// Focus is requested later so the tab switch finishes laying out first.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// handle the focus issue to the appropriate tables.
				if (bData) {
					if (mDataTables != null && mDataTables[DATA_VIEW] != null) {
						mDataTables[DATA_VIEW].requestFocusInWindow();
					}
				} else {
					if (mVarTable != null) {
						mVarTable.requestFocusInWindow();
					}
				}
			}
		});
	}

	/**
	 * getDocumentName
	 *
	 * @return    The appropriate name of the document
	 */
	public String getDocumentName() {
		return getDataSrc().getDatasetName();
	}

	/**
	 * findNext - return whether the data editor found a next item to search for.
	 * @param value String value to search for
	 * @param options search options, etc.
	 */
	public boolean findNext(String value, SearchOptions options) {
		if (!(options instanceof DataSearchOptions)) {
			return false;
		}// end if
		commitEdit();

		// call from data view and return the value.
		boolean bRet = false;
		if (getActiveView() == DATA_VIEW) {
			bRet = doFindNext(value, (DataSearchOptions)options);
		} else {
			bRet = mVarTable.findNext(value, (DataSearchOptions)options);
		}

		return bRet;
	}//end findNext

	/**
	 * replaceNext - return whether the data editor found a next item
	 * to replace on.
	 * @param value String value to search for
	 * @param newValue String new value to replace with
	 * @param options serach options, etc.
	 */
	public boolean replaceNext(String oldValue, String newValue,
			SearchOptions options) {
		if (!(options instanceof DataSearchOptions)) {
			return false;
		}// end if
		commitEdit();

		// call from data view and return the value.
		boolean bRet = false;
		if (getActiveView() == DATA_VIEW) {
			// On the first search the replace only primes the state; a find still runs, so the
			// first match is located before anything is replaced.
			boolean bNeedFindNext = ((DataSearchOptions)options).isFirstSearch();
			bRet = doReplace(oldValue, newValue, (DataSearchOptions)options);
			if (bRet || bNeedFindNext) {
				bRet = doFindNext(oldValue, (DataSearchOptions)options);
			}
		} else {
			bRet = mVarTable.replaceNext(oldValue, newValue,
					(DataSearchOptions)options);
		}

		return bRet;
	}//end replaceNext

	/**
	 * replaceAll - replace all appropriate values in the data editor
	 * @param oldValue old value to replace with the new value
	 * @param newValue new value to use as replacement
	 * @param options the options for performing the replace.  Must be of type DataSearchOptions.
	 * @return the number of values replaced in the variable view, 0 otherwise.
	 */
	public int replaceAll(String oldValue, String newValue, SearchOptions options) {
		int returnValue = 0;

		if (!(options instanceof DataSearchOptions)) {
			return returnValue;
		}// end if

		commitEdit();

		if (getActiveView() == DATA_VIEW) {

			// In the data view the backend does the replacing and reports back asynchronously, so
			// 0 is returned here.
			doReplaceAll(oldValue, newValue, (DataSearchOptions)options);
		} else {
			returnValue = mVarTable.replaceAll(oldValue, newValue,
					(DataSearchOptions)options);
		}
		return returnValue;
	}


	/**
	 * stopSearch - handle stopping a search for a value.
	 *
	 */
	public void stopSearch() {
		// search is only relevant in the data view
		if (getActiveView() == DATA_VIEW) {
			ISpssDataSrc ds = getDataSrc();
			if (ds == null) {
				return;
			}

			LocallyUniqueId dslid = ds.getDataSetId();
			DataMgr.getDataMgr().sendStopFindMsg(dslid, false);
		}
	}//end stopSearch

	/**
	 * Auxiliary function which updates the "Find" dialog box if it is open or
	 * makes it updates its presence otherwise
	 */
	public void updateSearchDialogControls() {
		if (mParentFrame != null) {
			mParentFrame.updateSearchDialogControls();
		}
	}//end updateSearchDialogControls

	/**
	 * updateTitleBar - causes the frame to be updated with its
	 * most recent display name.
	 *
	 */
	public void updateTitleBar() {
		if (mParentFrame != null) {
			mParentFrame.updateTitleBar();
		}
	}//end updateTitleBar

	/**
	 * doFindNext - perform the find by sending to backend
	 * @param value value to search for in the data editor.
	 * @param options serach options like match case, wrap, etc.
	 */
	public boolean doFindNext(String value, DataSearchOptions options) {
		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return false;
		}

		int nSelectedRow = mDataTables[0].getSelectedRow();
		int nSelectedCol = mDataTables[0].getSelectedColumn();

		// A search needs a current column inside the dictionary and a current row.
		if (nSelectedCol < 0 || nSelectedCol >= ds.columnCount() || nSelectedRow < 0) {
			String msg = ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR");
			String title = VersionInfo.getAppVersionString();
			JOptionPane.showMessageDialog(mParentFrame, msg, title,
					JOptionPane.INFORMATION_MESSAGE);
			return false;
		}

		// see if this is the first search.
		if (!options.isFirstSearch()) {
			// more items should be found after nSelectedRow
			// for selected area search, row selections should be increasing.
			long lastIndex = DataViewTableModel.getDisplayableRowCount((int)ds.rowCount());
			boolean bWrapped = options.getWrapped();

			if (options.getSearchArea() == SearchOptions.SearchArea.selected) {
				int nRowSels [] = options.getSelectedRows();
				if (bWrapped)
					lastIndex = options.getFocusedRow();
				else
					lastIndex = nRowSels[nRowSels.length - 1];
			} else // all
			{
				lastIndex = DataViewTableModel.getDisplayableRowCount((int)ds.rowCount());
				if (bWrapped)
					lastIndex = options.getFocusedRow();
			}

			// check for wrap
			if (nSelectedRow + 1 > lastIndex) {
				return false;
			}
			nSelectedRow++;
		}

		DataFindDlg dgReference = mParentFrame.getSearchDialog();
		// A backend search is marked as running; the found and stop callbacks clear it.
		dgReference.setInBackendSearch(true);

		// map search options values
		FindValueMsg.SearchType nType = FindValueMsg.SearchType.contains;
		DataSearchOptions.SearchType searchType = options.getSearchType();

		if (searchType == DataSearchOptions.SearchType.endsWith) {
			nType = FindValueMsg.SearchType.endsWith;
		}
		else if (searchType == DataSearchOptions.SearchType.exact) {
			nType = FindValueMsg.SearchType.exact;
		}
		else if (searchType == DataSearchOptions.SearchType.startsWith) {
			nType = FindValueMsg.SearchType.startsWith;
		} // end if

		// determine row start and end points.  On the first search over all
		// rows the end point is the start point, otherwise the focused row.
		// For a selected area the end point is just past the last selected row.
		long start = nSelectedRow;
		long end = -1;
		if ( options.getSearchArea() == SearchOptions.SearchArea.all ) {
			// On a first search over all rows, end equals start, and the backend treats this as a
			// full wrap back to the start.
			end = options.isFirstSearch() ? start: options.getFocusedRow();
		}
		else {
			int rows[] = options.getSelectedRows();
			// For a selected area the end is one past the last selected row, so it is exclusive.
			end = rows[rows.length - 1] + 1;
		}


		// convert the column name to the variable id.
		ISpssVariable sv = ds.getVariable(nSelectedCol);
		LocallyUniqueId varId = sv.getId();
		RowRange rows = new RowRange(start, end);
		DataMgr.getDataMgr().sendFindValueMsg(ds.getDataSetId(),
				varId, value, rows, options.getMatchCase(),
				mParentFrame.getViewValueLabels(),
				nType);

		return true;
	}

	/**
	 * doReplace - replace the value in the currently selected cell.
	 * @param value value to search for in the data editor.
	 * @param options serach options like match case, wrap, etc.
	 */
	private boolean doReplace(String value, String newValue, DataSearchOptions options) {
		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return false;
		}

		int nSelectedRow = mDataTables[0].getSelectedRow();
		int nSelectedCol = mDataTables[0].getSelectedColumn();

		if (nSelectedCol < 0 || nSelectedCol >= ds.columnCount() || nSelectedRow < 0) {
			String msg = ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR");
			String titleBar = VersionInfo.getAppVersionString();
			SpssAlertOptionPane.showWarningMessageDialog(mParentFrame, msg, titleBar);
			return false;
		}

		if (nSelectedRow >= 0 && nSelectedRow < DataViewTableModel.getDisplayableRowCount((int)ds.rowCount())) {
			ISpssVariable currentVar = ds.getVariable(nSelectedCol);
			OBS currentData;
			Object ditem = mDataTables[0].getValueAt(nSelectedRow, nSelectedCol);
			// Variables with a type greater than zero are strings and are compared as text.
			// Numeric cells must hold a Double; any other cell value cannot be replaced.
			if (currentVar.getType() > 0)
				currentData = new OBS(ditem.toString());
			else if (ditem instanceof Double)
				currentData = new OBS(((Double)ditem).doubleValue());
			else
				return false;

			String strSearchResult = CellValueFormatter.obsToString(currentData, currentVar.getFormat());
			String strToSearch = strSearchResult.trim();
			Pattern searchPattern = makeSearchPattern(options, value);
			Matcher matcher = searchPattern.matcher(strToSearch);

			if (matcher.find()) {
				// The replacement is quoted, so dollar signs and backslashes in it are taken
				// literally.
				String strReplacement = matcher.replaceAll(
						Matcher.quoteReplacement(newValue));
				// The OBS is emptied before parsing, so a failed parse cannot leave the old value
				// behind.
				currentData.setEmpty(true);
				if (!CellValueFormatter.stringToObs(strReplacement,
						currentVar.getFormat(), currentData)) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentFrame,
							ResUtil.getComponentString("ERR_INVALID_SEARCH_VALUE"),
							VersionInfo.getAppVersionString());
				} else {
					// since value changed, must ensure values in other controls are valid.
					mDataTables[0].setValueAt(strReplacement, nSelectedRow, nSelectedCol);
					mParentFrame.updateToolbarEnableStatus();
				}
				return true;
			} else
				return false;
		} else // invalid
			return false;
	}//end doReplace

	/**
	 * doReplaceAll - sends update to replace all values on the backend.
	 *
	 * @param searchValue value being matched and possibly replaced.
	 * @param replValue new value to be used for replacement.
	 * @optioins search options include match case, wrap and area.
	 */
	private void doReplaceAll(String searchValue, String replValue, DataSearchOptions options) {
		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return;
		}

		int nSelectedRow = mDataTables[0].getSelectedRow();
		int nSelectedCol = mDataTables[0].getSelectedColumn();

		if (nSelectedCol < 0 || nSelectedCol >= ds.columnCount() || nSelectedRow < 0) {
			String msg = ResUtil.getString("IDS_NOT_SEARCHABLE_ERROR");
			String title = VersionInfo.getAppVersionString();
			JOptionPane.showMessageDialog(mParentFrame, msg, title, JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		DataFindDlg dgReference = mParentFrame.getSearchDialog();
		dgReference.setInBackendSearch(true);

		// map search options values
		FindValueMsg.SearchType nType = FindValueMsg.SearchType.contains;
		DataSearchOptions.SearchType searchType = options.getSearchType();

		if (searchType == DataSearchOptions.SearchType.endsWith) {
			nType = FindValueMsg.SearchType.endsWith;
		} else if (searchType == DataSearchOptions.SearchType.exact) {
			nType = FindValueMsg.SearchType.exact;
		} else if (searchType == DataSearchOptions.SearchType.startsWith) {
			nType = FindValueMsg.SearchType.startsWith;
		}// end if

		// determine row start and end points.  Over all rows the end point
		// is the start point, for a selected area it is just past the last
		// selected (displayable) row.
		long start = nSelectedRow;
		long end = -1;
		if ( options.getSearchArea() == SearchOptions.SearchArea.all ) {
			// For replace-all over all rows, end equals start, which asks the backend to go round
			// the whole column.
			end = start;
		}
		else {
			int rows[] = options.getSelectedRows();
			end = Math.min(rows[rows.length - 1], DataViewTableModel.getDisplayableRowCount((int)ds.rowCount() - 1)) + 1;
		}

		// convert the column name to the variable id.
		ISpssVariable sv = ds.getVariable(nSelectedCol);
		LocallyUniqueId varId = sv.getId();
		RowRange rows = new RowRange(start, end);
		DataMgr.getDataMgr().sendReplaceValuesMsg(ds.getDataSetId(),
				varId, searchValue, replValue, rows,
				options.getMatchCase(), true, nType);
	}//end doReplaceAll

	/**
	 * makeSearchPattern - construct a pattern for matching search string that handles
	 * case insensitivity and regex chars intended as literals.
	 * @param options search options
	 * @param searchText text to search for
	 */
	private Pattern makeSearchPattern(DataSearchOptions options,
			String searchText) {
		String strPrefix = "";
		String strSuffix = "";

		DataSearchOptions.SearchType startType = options.getSearchType();

		if ((startType == DataSearchOptions.SearchType.startsWith) ||
				(startType == DataSearchOptions.SearchType.exact)) {
			strPrefix = "^";
		}
		if ((startType == DataSearchOptions.SearchType.endsWith) ||
				(startType == DataSearchOptions.SearchType.exact)) {
			strSuffix = "$";
		}

		// remove meaning of character literals.
		String strSearch = searchText.replace("\\", "\\\\");
		// These characters are turned into hex escapes so they match literally.
		strSearch = strSearch.replace(".", "\\x2E");
		strSearch = strSearch.replace("*", "\\x2A");
		strSearch = strSearch.replace("^", "\\x5E");
		strSearch = strSearch.replace("(", "\\x28");
		strSearch = strSearch.replace(")", "\\x29");
		strSearch = strSearch.replace("?", "\\x3F");
		strSearch = strSearch.replace("+", "\\x2B");
		strSearch = strSearch.replace("[", "\\x5B");
		strSearch = strSearch.replace("]", "\\x5D");
		strSearch = strSearch.replace("{", "\\x7B");
		strSearch = strSearch.replace("}", "\\x7D");
		strSearch = strSearch.replace("|", "\\x7C");
		strSearch = strSearch.replace("$", "\\x24");

		// handle mode
		String strPattern = "";
		if (options.getMatchCase() == false) {
			// Case-insensitive matching uses the Unicode flag, so letters outside ASCII also fold.
			strPattern = "(?i)(?u)" + strPrefix + strSearch + strSuffix;
		} else {
			strPattern = strPrefix + strSearch + strSuffix;
		}// end if

		return Pattern.compile(strPattern);
	}//end makeSearchPattern

	/**
	 * Handles notification of a charset change
	 *
	 * @param  strNewlocale  The name of the new charset
	 */
	public void notifyCharsetChange(final String strNewlocale) {
		// Locale and charset callbacks may come from other threads, so the work is moved onto the
		// event thread.
		if (SwingUtilities.isEventDispatchThread()) {
			notifyCharsetChangeImpl(strNewlocale);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyCharsetChangeImpl(strNewlocale);
				}
			});
		}
	}
	
	private void notifyCharsetChangeImpl(String strNewlocale) {
		mEncodingValidator.setEncoding(Charset.forName(strNewlocale));
	}

	/**
	 * Reloads the strings when the user switches the interface language
	 *
	 * @param  newlocale  The new locale object
	 */
	public void notifyILangChange(final Locale newlocale) {
		if (SwingUtilities.isEventDispatchThread()) {
			notifyILangChangeImpl(newlocale);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyILangChangeImpl(newlocale);
				}
			});
		}
	}
	
	private void notifyILangChangeImpl(final Locale newlocale) {
		loadTabStrings();
		// Calling stateChanged with null reapplies the tab titles in the new language.
		stateChanged(null); // we already know what tab will be selected
		mVarTable.reloadStrings();
		VarViewTableModel.reloadColumnNames();
		mVarTable.updateDisplayedAttributes();
		updateVarsInUse(false);
		mDataTables[0].registerShortcuts(); // data view
		mVarTable.registerShortcuts(); // var view
	};

	/**
	 * Handles notification from the locale change message
	 * from the locale manager usually due to a locail change in syntax
	 *
	 * @param  newlocale  The new locale
	 */
	public void notifySpssLocaleChange(final Locale newlocale) {
		if (SwingUtilities.isEventDispatchThread()) {
			notifyLocaleChangeImpl(newlocale);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					notifyLocaleChangeImpl(newlocale);
				}
			});

		}
	}
	
	private void notifyLocaleChangeImpl(final Locale newlocale) {
		// see if this is a new SPSS locale or the current locale again
		if (!mCurrentSPSSLocale.equals(newlocale)) {
			// update to the new locale and clear any cached formatting information
			mCurrentSPSSLocale = (Locale)newlocale.clone();
			if (mCellProvider != null) {
				mCellProvider.clear();
			}
			mDataTables[DATA_VIEW].getValueLabelEditor().reset();
			createColumnRenderers(false);
			mVarTable.addSpinners();
		}
	};

	public int getTopRow(DataViewTable grid){
		int topRow=-1;
		if ( grid.getParent() instanceof JViewport ){
			JViewport coT = (JViewport)grid.getParent();
			topRow = grid.rowAtPoint(coT.getViewRect().getLocation());
		}
		return topRow;
	}
	
	public int getLeftColumn(DataViewTable grid){
		int leftColumn=-1;
		if ( grid.getParent() instanceof JViewport ){
			JViewport coT = (JViewport)grid.getParent();
			leftColumn = grid.columnAtPoint(coT.getViewRect().getLocation());
		}
		return leftColumn;
	}

	/**
	 * updateMultipleImputationUI
	 *
	 */
	public void updateMultipleImputationUI() {
		// force refresh of multiple imputation buttons

		if (mEditBar != null) {
			mEditBar.updateImputationControls();
			mParentFrame.setShowImputation(getDataSrc().isMultipleImputation());
		}

		if (getDataSrc().isMultipleImputation()) {
			scrollToImputationDataset();
		}else {
			updateUI();
		}
	}

	private void scrollToImputationDataset(){
		//Select the 1st row of the selected imputation
		int imputation=getDataSrc().getImputationInfo().getCurrentImputedDataset();
		long startingRow = getDataSrc().getImputationInfo().getImputationStartingRowNumber(imputation);
		 	
		// With the divider on, the bottom-left pane is the one scrolled.
		DataViewTable grid=(isDividerOn())?mDataTables[2]:mDataTables[0];
		long offset=0;
		int top = getTopRow(grid);
		int leftColumn = getLeftColumn(grid);
		if ( leftColumn == -1 ) {
			leftColumn = 0;
		}
		
		if (top!=-1){
			int importationNo=getDataSrc().getImputationInfo().getImputationNumberFromRow(top);
			if (importationNo!=-1){
				// When already inside another imputation, its row offset is kept, so switching
				// keeps the same relative case in view.
				if (imputation!=importationNo){
					offset = top - getDataSrc().getImputationInfo().getImputationStartingRowNumber(importationNo);
				}
			}
		}
		long firstRow=startingRow+offset;
		doSelectCells(leftColumn, leftColumn, (int)firstRow, (int)firstRow);
		Rectangle r = grid.getCellRect((int)firstRow, leftColumn, true);
		// The view first scrolls to the last cell so the second scroll brings the target row to
		// the top, not merely into view.
		grid.scrollRectToVisible(grid.getCellRect(grid.getRowCount()-1,grid.getColumnCount()-1, true));
		grid.scrollRectToVisible(r);
	}

	/**
	 * updateVarsInUse
	 *
	 */
	public void updateVarsInUse(boolean bAdjustVarWidths) {
		ISpssDataSrc ds = getDataSrc();

		if (ds == null) {
			return;
		}

		// Row heights are reapplied so the header and variable tables stay aligned.
		if (bAdjustVarWidths) {
			// keep the var header table and var table row heights the same.
			mVarTable.setRowHeight(mVarTable.getRowHeight());
			mVarHeaderTable.setRowHeight(mVarTable.getRowHeight());
		}

		int nVisibleCount = 0;
		int mColumnCount = ds.columnCount();

		for (int c = 0; c < mColumnCount; c++) {
			boolean is = ds.isVariableInCurrentSet(c);
			if (is) {
				nVisibleCount++;
			}// end if

			if (bAdjustVarWidths) {
				if (is) {
					ISpssVariable sVar = ds.getVariable(c);
					setDataColumnWidth(c, sVar.getDisplayWidth());
				}// end if
				else {
					// need to update the varTable to ensure correct append.
					adjustVarTableWidth(c);
				}
			}
		}//end for

		// handle if all variables have been selected
		mAllVariablesVisible = (nVisibleCount == mColumnCount);

		// update the count of variables in use
		mEditBar.updateVarsInUse(nVisibleCount);
	}

	/**
	 * adjustVarTableWidth - show or hide the data column and variable row
	 * depending on whether the variable is in the current set.
	 * @param col the variable index
	 *
	 */
	private void adjustVarTableWidth(int col) {
		ISpssDataSrc ds = getDataSrc();
		if (!(ds == null) && !DataMgr.getDataMgr().isDataFreeClient()) {
			ISpssVariable sVar = ds.getVariable(col);
			boolean is = ds.isVariableInCurrentSet(col);

			for (SpssTable tState : mDataTables) {
				if (is) {
					setDataColumnWidth(col, sVar.getDisplayWidth());
				}// end if
				else {
					TableColumn currentColumn = tState.getColumnModel().getColumn(col);
					// A hidden variable's column is shrunk to zero width in every pane, and its
					// variable-view row to 1 pixel, so it is hidden without being removed.
					if (currentColumn.getMinWidth() > 0) {
						currentColumn.setMinWidth(0);
					}
					currentColumn.setPreferredWidth(0);
					currentColumn.setResizable(false);
				}//end else
			}

			// allow table to resize so it handles the visible / invisible ok
			// By resetting only the height of the current row.
			mVarHeaderTable.setRowHeight(col, is ? mVarHeaderTable.getRowHeight() : 1);
			mVarTable.setRowHeight(col, is ? mVarTable.getRowHeight() : 1);
		}// end if
	}//end adjustVarTableWidth

	/**
	 * getAllVariablesVisible
	 * if not all are visible, then we inhibit some functions to
	 * avoid script errors.
	 * @return true if all variables are visible and false otherwise.
	 */
	public boolean getAllVariablesVisible() {
		return mAllVariablesVisible;
	}

	/**
	 * showDivider - controls whether the divider is shown on the screen.
	 */
	public void showDivider(boolean bShow) {
		mSplitPane.showDivider(bShow);
	}

	/**
	 * isDividerOn - return whether the divider is on or off.
	 */
	public boolean isDividerOn() {
		return mSplitPane.isDividerOn();
	}

	/**
	 * getLastActiveViewport - return the viewport of the last active table.
	 */
	public JViewport getLastActiveViewport() {
		return mSplitPane.getLastActiveViewPort();
	}//end getLastActiveViewport

	/**
	 * getLastActiveTable - return the pointer to last focused table
	 */
	public JTable getLastActiveTable() {
		return mSplitPane.getLastActiveTable();
	}//end getLastActiveTable

	/**
	 * getDataTables - gets the current active data tables (ie. the active data grid (table) and the row header
	 * @return JTable[] - array that consists of 2 tables, the active data grid table and its corresonding row header counterpart
	 */
	public JTable[] getDataTables() {
		if (mTabbedPane.getSelectedIndex() == DATA_VIEW) {
			// The array order is the grid first, then its row header.
			return new JTable[] {mDataTables[DATA_VIEW], mDataHeaderTables[DATA_VIEW]};
		}
		return new JTable[] {mVarTable, mVarHeaderTable};
	}

	/**
	 * Gets a table for either data or variable view
	 * @param nView 0 for data view 1 for variable view and other values are invalid
	 * @return JTable for valid nView values and null otherwise.
	 */
	public JTable getDataTable(int nView) {
		if (nView == DATA_VIEW) {
			return mDataTables[0];
		}//end if is data view

		if (nView == VARIABLE_VIEW) {
			return mVarTable;
		}

		return null;
	}//end getDataTable

	public DataViewTable getDataViewTable() {
		return (DataViewTable)getDataTable(DATA_VIEW);
	}

	public VarViewTable getVarViewTable() {
		return (VarViewTable)getDataTable(VARIABLE_VIEW);
	}

	/**
	 * getColHeaderTables - the two top data tables that show column headers
	 */
	public JTable[] getColHeaderTables() {
		return new JTable[] {mDataTables[0], mDataTables[1]};
	}

	/**
	 * refreshDataRowCol - mark the current row and column in the row and column headers.
	 * @param row the current row
	 * @param col the current column
	 */
	public void refreshDataRowCol(int row, int col) {
		mDataHeaderTables[0].refreshCurrentRow(row);
		mDataHeaderTables[1].refreshCurrentRow(row);
		for (int i = 0; i < 2; i++) {
			TableCellRenderer renderer = mDataTables[i].getTableHeader().getDefaultRenderer();
			ISpssDataSrc ds = getDataSrc();
			if (col > -1 && ds != null && col < ds.columnCount()) {
				renderer = mDataTables[i].getTableHeader().getColumnModel().getColumn(col).getHeaderRenderer();
			}
			if (renderer instanceof DragTableColumnRenderer) {
				((DragTableColumnRenderer)renderer).setCurrentCol(mDataTables[i].getTableHeader(), col, i == 1);
			}
		}
	}

	public void doSelectRows(int firstRow, int lastRow) {
		mDataTables[0].getSelectionModel().setSelectionInterval(firstRow, lastRow);
		// A row selection also selects every column, so whole cases appear selected.
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(mDataTables[0].getColumnCount() - 1, 0);
		mDataHeaderTables[0].getSelectionModel().setSelectionInterval(firstRow, lastRow);
		mDataHeaderTables[1].getSelectionModel().setSelectionInterval(firstRow, lastRow);
	}

	public void doSelectColumns(int firstCol, int lastCol) {
		mDataTables[0].getSelectionModel().setSelectionInterval(mDataTables[0].getRowCount() - 1, 0);
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(firstCol, lastCol);
	}

	public void doSelectCells(int startCol, int endCol, int startRow, int endRow) {
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataTables[0].getSelectionModel().setSelectionInterval(startRow, endRow);
			mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(startCol, endCol);
		}
	}

	public void doSelectVarViewCell(int col, int row) {
		mVarTable.getSelectionModel().setSelectionInterval(row, row);
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(col, col);
	}

	public void doSelectVarViewRows(int firstRow, int lastRow) {
		mVarTable.getSelectionModel().setSelectionInterval(firstRow, lastRow);
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(mVarTable.getColumnCount() - 1, 0);
	}

	/**
	 * getSelectedVariables - first and last selected column and whether any column is selected.
	 * @return vector of (Long first, Long last, Boolean selected)
	 */
	public Vector<Object> getSelectedVariables() {
		boolean bSelected = false;
		long nFirst = 0L;
		long nLast = 0L;
		Vector<Object> vecResult = new Vector<Object>();
		// Only the first and last selected columns are reported, so a gap in the middle is not
		// visible to callers.
		int[] colSelections = mDataTables[0].getColumnSelections();
		if (colSelections != null && colSelections.length != 0) {
			bSelected = true;
			nFirst = colSelections[0];
			nLast = colSelections[colSelections.length - 1];
		}
		vecResult.add(Long.valueOf(nFirst));
		vecResult.add(Long.valueOf(nLast));
		vecResult.add(Boolean.valueOf(bSelected));
		return vecResult;
	}

	/**
	 * doCopy - copy the current selection to the clipboard.
	 */
	public void doCopy() {
		int nView = mTabbedPane.getSelectedIndex();
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		DataSerializer serializer = new DataSerializer();
		if (nView == DATA_VIEW) {
			DataSerializer.DEData data = serializer.serializeDataViewSelection(mDataTables[0]);
			if (data != null) {
				clipboard.addClipboardData(data.getDataFlavor(), data, false);
			}
		} else {
			DataSerializer.DEData data = serializer.serializeVariableViewSelection(mVarTable);
			if (data != null) {
				clipboard.addClipboardData(data.getDataFlavor(), data, false);
			}
		}
		// The plain-text flavors are added after the structured DEData flavor. The last call
		// passes true, which appears to finalise the clipboard set, so it must stay last.
		copyStringData(nView, clipboard);
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	private void copyStringData(int nView, AppClipboard clipboard) {
		String strVarNames = "";
		String strLabels = "";
		String strCopy;
		if (nView == DATA_VIEW) {
			mCopyType = getCopyType();
			String strData = getSelectedDataAsString(mDataTables[0], true);
			if (mCopyType == CopyType.COPY_WITH_VARIABLE) {
				strVarNames = getSelectedVariabeAsString(mDataTables[0]);
				strCopy = strVarNames + strData;
			} else if (mCopyType == CopyType.COPY_WITH_LABEL) {
				strLabels = getSelectedLabelAsString(mDataTables[0]);
				strCopy = strLabels + strData;
			} else {
				strCopy = strData;
			}

			// when the system and SPSS decimal separators differ, also keep a copy in the SPSS format
			if (!ComponentState.getSystemLocale().equals(ComponentState.getSPSSLocale())) {
				DecimalFormatSymbols sysSymbols = new DecimalFormatSymbols(ComponentState.getSystemLocale());
				DecimalFormatSymbols spssSymbols = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
				if (sysSymbols.getDecimalSeparator() != spssSymbols.getDecimalSeparator()) {
					String strSpssData = getSelectedDataAsString(mDataTables[0], false);
					String strDataView;
					if (mCopyType == CopyType.COPY_WITH_VARIABLE) {
						strDataView = strVarNames + strSpssData;
					} else if (mCopyType == CopyType.COPY_WITH_LABEL) {
						strDataView = strLabels + strSpssData;
					} else {
						strDataView = strSpssData;
					}
					if (strDataView == null) {
						strDataView = "";
					}
					clipboard.addClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR, new StringWrapper(strDataView), false);
				}
			}
		} else {
			strCopy = getSelectedDataAsString(mVarTable, true);
		}
		if (strCopy == null) {
			strCopy = "";
		}
		// This must be the final addClipboardData call because it is the only one passing true.
		clipboard.addClipboardData(AppClipboard.STRING_FLAVOR, strCopy, true);
	}

	private String getSelectedVariabeAsString(DataViewTable t) {
		StringBuffer sb = new StringBuffer();
		int[] arrCols = t.getSelectedColumns();
		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return null;
		}
		for (int c = 0; c < arrCols.length; c++) {
			String name = ds.getVariable(arrCols[c]).getName();
			if (c == 0) {
				sb.append(name);
			} else {
				sb.append("\t").append(name);
			}
		}
		sb.append("\n");
		return sb.toString();
	}

	private String getSelectedLabelAsString(DataViewTable t) {
		StringBuffer sb = new StringBuffer();
		int[] arrCols = t.getSelectedColumns();
		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return null;
		}
		for (int c = 0; c < arrCols.length; c++) {
			String label = ds.getVariable(arrCols[c]).getLabel();
			if (c == 0) {
				sb.append(label);
			} else {
				sb.append("\t").append(label);
			}
		}
		sb.append("\n");
		return sb.toString();
	}

	public void doCut() {
		doCopy();
		doDelete();
	}

	public void doPaste() {
		doPaste(false);
	}

	/**
	 * doPaste - paste the clipboard contents into the active view.
	 * @param bHasHeader true if the first row of a pasted string holds variable names.
	 */
	public void doPaste(boolean bHasHeader) {
		int nView = mTabbedPane.getSelectedIndex();
		if (!DataSerializer.canPaste(nView == DATA_VIEW ? mDataTables[0] : mVarTable)) {
			return;
		}

		boolean bPasted = false;
		// Any active edit is cancelled, not committed, so the half-typed value cannot overwrite
		// the pasted cells.
		cancelEdit();
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		DataSerializer serializer = new DataSerializer();
		if (nView == DATA_VIEW) {
			Object contents = null;
			// Structured flavors are tried from most to least specific: cells, then columns, then
			// rows. The first one available wins.
			if (clipboard.isFlavorAvailable(DataSerializer.DATA_CELL_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.DATA_CELL_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_ROW_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.DATA_ROW_FLAVOR);
			}
			if (contents instanceof DataSerializer.DEData) {
				bPasted = serializer.deserializeDataViewSelection(mDataTables[0], (DataSerializer.DEData)contents);
			}
			if (bPasted) {
				// After a structured paste into the data view, the cache is cleared so the next
				// paint refetches from the backend.
				mParentFrame.getDataSource().getCacheMgr().clearCache();
			}
		} else if (nView == VARIABLE_VIEW) {
			Object contents = null;
			if (clipboard.isFlavorAvailable(DataSerializer.VAR_CELL_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.VAR_CELL_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.VAR_ROW_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.VAR_ROW_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				contents = clipboard.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			}
			if (contents instanceof DataSerializer.DEData) {
				bPasted = serializer.deserializeVariableViewSelection(mVarTable, (DataSerializer.DEData)contents);
			} else {
				// If no structured variable data is present, pending data rows count as pasted,
				// which suppresses the plain-text fallback.
				bPasted = DataSerializer.dataRowsAvailable();
			}
		}

		// fall back to plain text
		if (!bPasted && clipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR)) {
			try {
				if (nView == DATA_VIEW) {
					pasteStringToDataTable(mDataTables[0], bHasHeader);
				} else {
					pasteStringToVarTable(mVarTable);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		mParentFrame.updateToolbarEnableStatus();
	}

	/**
	 * doDelete - delete the selected rows or variables, or clear the selected cells.
	 */
	public void doDelete() {
		commitEdit();
		if (mTabbedPane.getSelectedIndex() == DATA_VIEW) {
			int[] colSelections = mDataTables[0].getColumnSelections();
			int[] rowSelections = getValidRowHeaderSelns();
			int nRow = 0;
			int nCol = 0;
			// Precedence runs as follows: selected row headers delete cases, then a column
			// selection deletes variables, and otherwise the selected cells are cleared.
			if (rowSelections.length > 0) {
				nRow = mDataHeaderTables[0].getSelectedRow();
				new DeleteDataRowsEdit(getUndoManager(), mDataTables[0], mDataTableModel.getDataSource(),
						rowSelections);
			} else if (colSelections != null) {
				nCol = mDataTables[0].getSelectedColumn();
				// The selection is cleared before DeleteVariablesEdit runs, so the table does not
				// keep selected indices for columns that are about to disappear.
				mDataTables[0].clearSelection();
				new DeleteVariablesEdit(getUndoManager(), mVarTableModel, mDataTableModel.getDataSource(),
						colSelections, this);
			} else {
				nRow = mDataTables[0].getSelectedRow();
				nCol = mDataTables[0].getSelectedColumn();
				clearSelectedCellData(mDataTables[0]);
			}
			mDataTables[0].clearSelection();
			mDataHeaderTables[0].clearSelection();
			// Afterwards the selection collapses to the single cell that held focus before the
			// delete.
			doSelectCells(nCol, nCol, nRow, nRow);
		} else {
			boolean bDeleted = false;
			int[] selRows = mVarHeaderTable.getSelectedRows();
			if (selRows.length > 0) {
				new DeleteVariablesEdit(getUndoManager(), mVarTableModel, mDataTableModel.getDataSource(), selRows,
						this);
				bDeleted = true;
			} else {
				clearSelectedCellData(mVarTable);
			}
			if (bDeleted) {
				// This is read after the delete but before the header selection is cleared, so
				// focus returns to the same row index in column 0.
				int nSelectedRow = mVarHeaderTable.getSelectedRow();
				mVarTable.clearSelection();
				mVarHeaderTable.clearSelection();
				doSelectVarViewCell(0, nSelectedRow);
			}
		}
		if (mDataTables[0] != null) {
			mDataTables[0].repaint();
		}
	}

	/**
	 * doGridFont - let the user choose the font for the data editor grids.
	 */
	public void doGridFont() {
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		String fontFamilyName = userPrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
		int fontStyle = userPrefs.getInt("font_style", Font.PLAIN);
		int fontSize = userPrefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE);
		SPSSFontChooser chooser = new SPSSFontChooser(mParentFrame, true, fontFamilyName, fontStyle, fontSize);
		if (chooser.getReturnValue() == 0) {
			Font f = chooser.getSelectedFont();
			setFontForTables(f, false);
			int nLogicalSize = (int)FontUtil.physicalToLogicalSize(f.getSize2D());
			userPrefs.put("font_family", f.getFamily(ResUtil.getLocale()));
			userPrefs.putInt("font_style", f.getStyle());
			userPrefs.putInt("font_size", nLogicalSize);
		}
	}

	/**
	 * doHideColumn - hide the given columns; new variables can't be hidden.
	 * @param columns column indices to hide
	 */
	public void doHideColumn(final int[] columns) {
		final ISpssDataSrc ds = getDataSrc();
		// Activating the visible set can be slow, so it runs off the event thread; the hide edits
		// run in done(), back on the event thread.
		new SwingWorker<String, Object>() {
			protected String doInBackground() {
				ds.activateVisibleVariablesSet();
				return "Finished";
			}

			protected void done() {
				mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				SpssUndoManager undoMgr = ((DataViewTableModel)mDataTables[0].getModel()).getUndoManager();
				CompoundEdit ce = new CompoundEdit();
				// The compound edit is added before its parts, so a single undo restores every
				// column hidden here.
				undoMgr.addEdit(ce);
				int nNotHidden = 0;
				if (columns.length > 0) {
					for (int col : columns) {
						// New variables are left visible and counted, and one warning is shown for
						// them afterwards.
						if (!ds.isNewVariable(ds.getVariable(col))) {
							new TableColumnVisibleEdit(ds, undoMgr, col, true);
						} else {
							nNotHidden++;
						}
					}
				}
				ce.end();
				mParentFrame.updateToolbarEnableStatus();
				if (nNotHidden > 0) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentFrame,
							ResUtil.getString("ERR_NOT_HIDE_COLUMN_ERROR"), VersionInfo.getAppVersionString());
				}
			}
		}.execute();
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	/**
	 * doUnhideColumn - show the given columns again.
	 * @param columns column indices to show
	 */
	public void doUnhideColumn(final int[] columns) {
		getDataSrc().activateVisibleVariablesSet();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SpssUndoManager undoMgr = ((DataViewTableModel)mDataTables[0].getModel()).getUndoManager();
				ISpssDataSrc ds = getDataSrc();
				CompoundEdit ce = new CompoundEdit();
				undoMgr.addEdit(ce);
				if (columns.length > 0) {
					for (int col : columns) {
						ds.getVariable(col);
						// Columns already visible are skipped, so no undo step is recorded for
						// them.
						if (!mDataTables[0].isColumnVisible(col)) {
							new TableColumnVisibleEdit(ds, undoMgr, col, false);
						}
					}
				}
				ce.end();
				mParentFrame.updateToolbarEnableStatus();
			}
		});
	}

	public boolean hasColumnVisible(int[] columns) {
		boolean bRet = false;
		if (columns.length > 0) {
			bRet = mDataTables[0].hasColumnVisible(columns);
		}
		return bRet;
	}

	public boolean hasColumnInvisible(int[] columns) {
		boolean bRet = false;
		if (columns.length > 0) {
			bRet = mDataTables[0].hasColumnInvisible(columns);
		}
		return bRet;
	}

	public boolean isColumnVisible(int column) {
		boolean bRet = false;
		if (column > -1) {
			bRet = mDataTables[0].isColumnVisible(column);
		}
		return bRet;
	}

	/**
	 * editColumnHeaderAt - show an inline editor to rename the variable in the column header.
	 * @param columnIndex the column to rename
	 */
	public void editColumnHeaderAt(final int columnIndex) {
		if (columnIndex < 0) {
			return;
		}
		final JTableHeader header = mDataTables[0].getTableHeader();
		final TableColumn tcolumn = header.getColumnModel().getColumn(columnIndex);
		final JPopupMenu renamePopup = new JPopupMenu();
		final JTextField text = new JTextField();
		text.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
		text.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The old name is read when Enter is pressed, not when the popup opens.
				String name = ((DataViewTableModel.HeaderObj)tcolumn.getHeaderValue()).getName();
				new VariableNameHeaderEdit(mDataTables[0], name, text.getText(), columnIndex);
				renamePopup.setVisible(false);
				header.repaint();
			}
		});
		renamePopup.setBorder(new MatteBorder(0, 1, 1, 1, Color.DARK_GRAY));
		renamePopup.add(text);
		Rectangle headerRect = header.getHeaderRect(columnIndex);
		text.setText(tcolumn.getHeaderValue().toString());
		renamePopup.setPreferredSize(new Dimension(headerRect.width, headerRect.height - 1));
		renamePopup.show(header, headerRect.x, 0);
		text.requestFocusInWindow();
		text.selectAll();
	}

	/**
	 * commitEdit - stop any active cell edit, cancelling it if it can't be committed.
	 */
	public void commitEdit() {
		// Edits are committed before most operations. If stopCellEditing rejects the value, the
		// edit is cancelled so no table stays in edit mode. All four panes share one column and
		// selection model, so only the first editing pane is handled.
		for (DataViewTable table : mDataTables) {
			if (table.isEditing()) {
				if (!table.getCellEditor().stopCellEditing()) {
					table.getCellEditor().cancelCellEditing();
				}
				break;
			}
		}
		// The variable table is committed separately, after the data panes.
		if (mVarTable.isEditing() && !mVarTable.getCellEditor().stopCellEditing()) {
			mVarTable.getCellEditor().cancelCellEditing();
		}
	}

	/**
	 * cancelEdit - cancel any active cell edit.
	 */
	public void cancelEdit() {
		// Unlike commitEdit, every pane is checked here and nothing is validated or stored.
		for (DataViewTable table : mDataTables) {
			if (table.isEditing()) {
				table.getCellEditor().cancelCellEditing();
			}
		}
		if (mVarTable.isEditing()) {
			mVarTable.getCellEditor().cancelCellEditing();
		}
	}

	/**
	 * getCellRect - gets a rectangle representing the cell.
	 * @param col the column number
	 * @param row the row number
	 * @return Rectangle object based on the coordinates in the table and not the displayed area.
	 */
	public Rectangle getCellRect(int col, int row) {
		JTable t = getLastActiveTable();
		return t.getCellRect(row, col, true);
	}//end getCellRect

	/**
	 * scrollCellToVisible - automatically scroll into view the specified cell.
	 * @param col the column number
	 * @param row the row number
	 */
	public void scrollCellToVisible(int col, int row) {
		JTable t = getLastActiveTable();
		JViewport vp = getLastActiveViewport();
		if ( t == null || vp == null)  {
			return;
		}
		Rectangle cellRect = t.getCellRect(row, col, true);

		// convert to viewport coordinates
		Point pt = vp.getViewPosition();
		// The cell rectangle is shifted into viewport coordinates before scrolling.
		cellRect.setLocation(cellRect.x - pt.x, cellRect.y - pt.y);
		vp.scrollRectToVisible(cellRect);
	}//end scrollCellToVisible

	/**
	 * selectCell - set the current focused / selected cell.
	 * @param col the column number
	 * @param row the row number
	 */
	public void selectCell(int col, int row) {
		JTable t = getLastActiveTable();
		// default to data table 1 in this case.
		if (t == null) {
			t = mDataTables[0];
		}
		t.changeSelection(row, col, false, false);
	}//end selectCell

	/**
	 * selectCells - set the selected cells
	 * @param startCol start column
	 * @param endCol end column
	 * @param startRow start row
	 * @param endRow end row
	 */
	public void selectCells(int startCol, int endCol, int startRow, int endRow) {
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			JTable t = getLastActiveTable();
			t.getSelectionModel().setSelectionInterval(startRow, endRow);
			t.getColumnModel().getSelectionModel().setSelectionInterval(startCol, endCol);
		}
	}

	/**
	 * repositionFindDlg - when scrolling to cells, ensure the find dlg is not blocking the found cell.
	 * @param dgReference the reference to the find and replace dialog.
	 * @param col the column index of the cell to position
	 * @param row the row index of the cell to position.
	 */
	private void repositionFindDlg(DataFindDlg dgReference, int col, int row) {
		JTable t = getLastActiveTable();
		Rectangle r = t.getCellRect(row, col, true);

		// get the coordinates of the cell (top/left) and convert to screen coordinates.
		Point x = new Point(r.x, r.y);
		SwingUtilities.convertPointToScreen(x, t);

		// and see if we need to move the find dlg.
		dgReference.adjustPosition(new Rectangle(x.x, x.y,
								r.width, r.height));
	}//end repositionFindDlg

	/**
	 * cellValueFound - scroll to the cell and set the selection for the cell value
	 * found.
	 * @param nCol column of matched value
	 * @param nRow row of matched value
	 * @param strSearched the value that was searched for.
	 */
	void notifyCellValueFoundImpl(int nCol, long nRow, String strSearched) {
		DataFindDlg dgReference = mParentFrame.getSearchDialog();

		if (dgReference != null) {
			DataSearchOptions searchOptions = dgReference.getSearchOptions();

			// don't reset the background search flag if this is a replace all.
			boolean bReplaceAll = searchOptions.getReplaceAll();
			// During replace-all the backend search stays marked as running, and once the dialog
			// closes the callback stops here.
			if (!bReplaceAll) {
				dgReference.setInBackendSearch(false);
			}
			else if (!dgReference.isShowing()){
				return;
			}

			if (getActiveView() != DATA_VIEW) {
				setActiveView(DATA_VIEW);
			}

			// nRow is the position of the row.  if nRow < 0 then this was not found and
			// we are done.
			if (nRow > -1) {
				// setting wrapped insures that searches over selected don't "loop".
				if (nRow < searchOptions.getFocusedRow()) {
					searchOptions.setWrapped(true);
				}

				// Update dialog controls, but not for replace all!
				if (!bReplaceAll) {
					scrollCellToVisible(nCol, (int)nRow);
					if (dgReference.isVisible()) {
						repositionFindDlg(dgReference, nCol, (int)nRow);
					}
				}

				selectCells(nCol, nCol, (int)nRow, (int)nRow);
				repaint();
			}
			else {
				dgReference.setInBackendSearch(false);
                // restore the selections before finding
				if (!bReplaceAll) {
					// Not found restores the earlier selection and resets to a fresh first search.
					searchOptions.restoreSelections(mDataTables[0]);
					searchOptions.setFirstSearch(true);
					dgReference.showNotFoundMsg(strSearched);
				} else {
					dgReference.replaceAllResponse(searchOptions.getItemsSearched());
				}
			}
		}
	}//end notifyCellValueFoundImpl


	/**
	 * findStop - receive a stop from the backend.
	 * @param bStopped - success of stopping.
	 */
	void notifyStopFindImpl(boolean bStopped) {
		DataFindDlg dgReference = mParentFrame.getSearchDialog();
		DataSearchOptions searchOptions = dgReference.getSearchOptions();

		searchOptions.restoreSelections(mDataTables[0]);
		searchOptions.setFirstSearch(true);
		dgReference.setInBackendSearch(false);
		dgReference.setCursor(null);

		// notify user that the backend couldn't stop
		if (!bStopped) {
			String title = ResUtil.getString("ERR_NOSTOP_SEARCH_ERROR");
			final String msg = title;
			title = VersionInfo.getAppVersionString();
			JOptionPane.showMessageDialog(mParentFrame, msg, title, JOptionPane.INFORMATION_MESSAGE);
		}//end if we couldn't stop
	}//end notifyStopFindImpl

	/**
	 * replaceResultsAvailable - receive replace notification from the backend.
	 * @param replaceVals - vector of CellValue objects holding the values and rows
	 * replaced.
	 */
	void notifyReplaceResultImpl(Vector<CellValue> replaceVals) {
		DataFindDlg dgReference = mParentFrame.getSearchDialog();
		if (dgReference.isShowing() == false) {
			return;
		}

		DataSearchOptions searchOptions = dgReference.getSearchOptions();

		// make sure no one is going to stop this.
		dgReference.setInBackendSearch(false);

		// update based on the replacement values from the backend.
		searchOptions.setItemsSearched(replaceVals.size());

		// add the entries and move to the end point.
		TableColumnValuesEdit tcve = new TableColumnValuesEdit(mDataTables[0],
		        replaceVals);
		mParentFrame.updateToolbarEnableStatus();

		// update the user for the number of replacements.
		dgReference.replaceAllResponse(replaceVals.size());
	}//end notifyReplaceResultImpl

	/**
	 * notifyTrendsInfoImpl : update the use status of the parent frame.
	 */
	void notifyTrendsInfoImpl() {
		if (mParentFrame != null) {
			mParentFrame.updateUseStatus();
		}
	}

	/**
	 * notifyVariableCreated: called from the DatasetObserver interface when a variable
	 * has been added.
	 *
	 * @param  column
	 */
	void notifyVariableInsertedImpl(int column, ORIGINATOR_ID originator) {
		if (mParentFrame == null) {
			return;
		}

		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return;
		}

		int nCols = ds.columnCount();
		for (int nNewCol = column; nNewCol < nCols; nNewCol++) {
			createColumnRenderer(nNewCol);
			if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
				adjustVarTableWidth(nNewCol);
			}// end if
		}// end for

		if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			// fixup insert with flush and drag and drop.
			mVarRowHeaderModel.fireTableRowsInserted(0, nCols - 1);
			int nOffset = mVarTableModel.getRowCount() - nCols;
			ArrayList<Integer> varIdList = getVariabIeDList();
			mDataTables[0].updateVariableOrder(varIdList);
			mVarTableModel.fireTableRowsInserted(nOffset + column,
								nOffset + column);

			// if in var view and newVariableInserted - select its row.
			if (getActiveView() == VARIABLE_VIEW && mSelectNewVarRow) {
				selectRow(column);
				mSelectNewVarRow = false;
			}
		}
	}

	/**
	 * @param row the variable view row to select
	 */
	public void selectRow(final int row) {
		SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						mVarHeaderTable.clearSelection();
						mVarTable.clearSelection();
						mVarHeaderTable.setColumnSelectionInterval(0, 0);
						mVarHeaderTable.setRowSelectionInterval(row, row);
						mVarTable.setColumnSelectionInterval(0, mVarTableModel.getColumnCount() - 1);
						mVarTable.setRowSelectionInterval(row, row);
					}//end run to select row
				});
	}//end selectRow

	/**
	 * selectNewVarRow - set boolean to trigger new variable row selection.
	 * @param bSelectRow boolean flag for selecting new row
	 */
	public void selectNewVarRow(boolean bSelectRow) {
		mSelectNewVarRow = bSelectRow;
	}//end selectNewVarRow

	/**
	 * notifyVariablesCreated: called from the DatasetObserver interface when variables
	 * have been added.
	 */
	void notifyVariablesInsertedImpl(Vector<Integer> vecVarIndex, ORIGINATOR_ID originator) {
		if (mParentFrame == null || vecVarIndex.size() == 0) {
			return;
		}

		// minIndex determnes the minimur index.
		int minIndex = Integer.MAX_VALUE;
		for (Integer iVarIndex: vecVarIndex) {
			int c = iVarIndex.intValue();
			minIndex = Math.min(c, minIndex);
		}// end for

		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return;
		}
		
		int nCols = ds.columnCount();
		for (int nNewCol = minIndex; nNewCol < nCols; nNewCol++) {
			if (ds.getVariable(nNewCol) != null) {
				createColumnRenderer(nNewCol);
				adjustVarTableWidth(nNewCol);
			}// end if
		}

		ArrayList<Integer> varIdList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(varIdList);

		if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
			if (getActiveView() == VARIABLE_VIEW) {
				mVarTable.repaint(100);
				mVarHeaderTable.repaint(100);
			}
		}
	}// end notifyVariablesCreated

	/**
	 * notifyVariableModified: called from the DatasetObserver interface when a variable
	 * attribute has been changed.  This could done by the rename command, or a modification from
	 * the client user.
	 *
	 * @param varIndex
	 * @param originator
	 */
	void notifyVariableModifiedImpl(int varIndex, ORIGINATOR_ID originator) {
		if (mParentFrame == null) {
			return;
		}

		try {
			createColumnRenderer(varIndex);
			setDataColumnWidth(varIndex, getDataSrc().getVariable(varIndex).getDisplayWidth());

			if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) { // front end operations fireTableDataChanged()
				mDataTableModel.fireTableDataChanged();
				mVarTableModel.fireTableVariableChanged(varIndex);
			}
			else { // backend operations
				mVarTable.checkDisplayAttributes();
			}

			ArrayList<Integer> varIdList = getVariabIeDList();
			mDataTables[0].updateVariableOrder(varIdList);
		} catch (NullPointerException ne) {
		}
	}

	/**
	 * notifyDatasetAttributesModified
	 *
	 * @param atype
	 */
	public void notifyDatasetAttributesModified(ExtensionType atype) {
		if (atype.equals(ExtensionType.kDatasetAttributes)) {
			mVarTable.updateDisplayedAttributes();
		}
	}

	/**
	 * notifyVariablesDeleted: called from the DatasetObserver interface when
	 * variables have been removed. We need to remove columns from the table
	 * object and correctly reset the end with empty/unused columns.
	 *
	 * @param promoted
	 * @param demoted
	 * @param deleted
	 * @param originator
	 */
	void notifyVariablesDeletedImpl(int promoted, int demoted, int deleted,
			ORIGINATOR_ID originator) {
		if (mParentFrame == null) {
			return;
		}

		// added to avoid null pointer exception
		if (promoted != -1 && demoted != -1) {
			ISpssDataSrc ds = getDataSrc();
			if (ds == null) {
				return;
			}

			int nNewEndIndex = ds.columnCount();

			for (int i = promoted; i < nNewEndIndex; i++) {
				createColumnRenderer(i);
			}// end for

			for (int i = 0; i < 2; i++) {

				// Columns past the new end lose their renderer and editor and go back to 75 pixels
				// as empty placeholders.
				for (int nCol = nNewEndIndex; nCol < mDataTables[i].getColumnModel().
						getColumnCount(); nCol++) {
					TableColumn tc = mDataTables[i].getColumnModel().getColumn(nCol);
					tc.setCellRenderer(null);
					tc.setCellEditor(null);
					tc.setHeaderValue(mDataTables[i].getColumnName(nCol));
					tc.setPreferredWidth(75);
				}
			}

			// clear out the var column entries at the end not: column count is the
			// total col entires including the trailing unused columns.
			if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
				mVarTableModel.fireTableVariablesDeleted(promoted, demoted);
			}

			int nExtraCol = mDataTables[0].getColumnModel().getColumnCount();
			// Header refresh is limited to the range the deletion could have shifted.
			if (nExtraCol > deleted + demoted - promoted + 1) {
				nExtraCol = deleted + demoted - promoted + 1;
			}
			for (int i = promoted; i < nExtraCol; i++) {
				mDataTables[0].getColumnModel().getColumn(i).setHeaderValue(mDataTables[0].getColumnName(i));

				if ((i >= nNewEndIndex) || ds.getVariable(i) == null) {
					// Slots with no variable get the default width of 8 characters.
					setDataColumnWidth(i, (short) 8);
				}// end if
				else {
					setDataColumnWidth(i, ds.getVariable(i).getDisplayWidth());
				}// end else
			}// end for nExtraCol

			ArrayList<Integer> varIdList = getVariabIeDList();
			mDataTables[0].updateVariableOrder(varIdList);

			if (originator.equals(ORIGINATOR_ID.DATAMGR_ORIGINATOR)) {
				mDataTableModel.fireTableDataChanged();
			}
		}
	}

	/**
	 * notifyVariablesMoved : called from the DatasetObserver interface when
	 * variables has been moved to a new position.
	 *
	 * @param fromIndex
	 * @param toIndex
	 * @param maxIndex
	 */
	void notifyVariablesMovedImpl(int fromIndex, int toIndex, int maxIndex) {
		if (mParentFrame == null) {
			return;
		}

		// from < to : move down
		// from > to : move up
		// a single move like insert with flush can cause needed 'new' columns to be inserted.
		int minFrom = fromIndex < toIndex ? fromIndex : toIndex;
		int maxFrom = fromIndex > toIndex ? fromIndex : toIndex;
		// The range is widened to include maxIndex, because a move may also bring in new trailing
		// columns.
		minFrom = minFrom < maxIndex ? minFrom : maxIndex;
		maxFrom = maxIndex > maxFrom ? maxIndex : maxFrom;

		ISpssDataSrc ds = getDataSrc();
		if (ds == null) {
			return;
		}

		for (int i = minFrom; i < maxFrom + 1; i++) {
			if (ds.getVariable(i) != null) {
				createColumnRenderer(i);
				setDataColumnWidth(i, ds.getVariable(i).getDisplayWidth());
				mVarTableModel.fireTableVariableChanged(i);
			}
		}

		ArrayList<Integer> varIdList = getVariabIeDList();
		mDataTables[0].updateVariableOrder(varIdList);
		mDataTableModel.fireTableDataChanged();
	}

	/**
	 * notifyFilteredVar - called from the DatasetObserver interface when
	 * case filtering is turned on and off and we need to update the status bar
	 *
	 */
	void notifyFilterVarImpl(int column) {
		ISpssDataSrc sp = getDataSrc();

		if (sp == null) {
			return;
		}

		VarCaseFilter vcf = null;
		if (column != -1) {
			ISpssVariable spssVar = sp.getVariable(column);
			if (spssVar != null) {
				// A filter variable gives a VarCaseFilter with threshold 0; -1 removes filtering.
				vcf = new VarCaseFilter(sp, spssVar.getId(), 0D);
			}
		}

		sp.setCaseFilter(vcf);

		if (vcf != null) {
			mParentFrame.updateFilterStatus(true);
		}
		else // no filtering right now..
		{
			mParentFrame.updateFilterStatus(false);
		}
	}

	/**
	 * notifyNewRows : called from the DatasetObserver interface when new rows
	 * are added and we need to update the table model.
	 */
	void notifyNewRowsImpl(long firstRow, long lastRow) {
		mDataTableModel.notifyNewRows(firstRow, lastRow);
	}

	/**
	 * notifyResetUndo: reset the undo stack
	 */
	void notifyResetUndoImpl() {
		if (mParentFrame != null) {
			mParentFrame.getUndoManager().discardAllEdits();
		}
	}

	/**
	 * notifyRowCountEstablished: change the table model to show a different number of entries.
	 */
	void notifyRowCountEstablishedImpl() {
		if (this.getDataSrc() != null) {
			// maintain the selections after significant table model change
			int priorSelectedRows[] = mDataTables[0].getSelectedRows();
			int priorSelectedColumns[] = mDataTables[0].getSelectedColumns();

			// significant change forces a drastic reset.  We just don't
			// draw / paint a cell that is out of range.
			mDataTableModel.fireTableStructureChanged();
			mVarTableModel.fireTableStructureChanged();
			mVarRowHeaderModel.fireTableDataChanged();

			// reset the selected rows and columns
			if (priorSelectedRows != null && priorSelectedRows.length > 0) {
				// A saved row selection is kept only if its first row still exists, and its end is
				// clipped to the new row count.
				if (priorSelectedRows[0] < mDataTableModel.getRowCount()) {
					int nEndRow = Math.min(priorSelectedRows[priorSelectedRows.length - 1], mDataTableModel.getRowCount());
					mDataTables[0].getSelectionModel().setSelectionInterval(priorSelectedRows[0], nEndRow);
				}
			}
			if (priorSelectedColumns != null && priorSelectedColumns.length > 0) {
				mDataTables[0].getColumnModel().getSelectionModel().
				addSelectionInterval(priorSelectedColumns[0], priorSelectedColumns[priorSelectedColumns.length - 1]);
			}
		}
	}

	/**
	 * splitFileOn - called from the DatasetObserver interface when split file
	 * is turned on and off and we need to update the status bar
	 */
	void notifySplitFileImpl(boolean bOn) {
		if (mParentFrame != null) {
			mParentFrame.updateSplitFileStatus(bOn);
		}
	}

	/**
	 * Method that notifies the client of the need to close a dataset
	 *
	 * @param lui locally unique id used to identify the dataset to close
	 */
	void notifyCloseDataSetImpl(LocallyUniqueId lui) {
		if (mParentFrame == null) {
			return;
		}
		if (!lui.equals(mParentFrame.getDatasetId())) {
			assert (false);
			return;
		}

		// The order of teardown matters. Observers and listeners go first so no callback lands in
		// a half-torn view; the models disconnect before the frame is disposed; fields are nulled
		// last.
		mSplitPane.disconnect();
		DataMgr dmgr = DataMgr.getDataMgr();
		ISpssDataSrc ds = dmgr.getDataSource(lui);
		if (ds != null) {
			if (mObserver != null) {
				ds.removeObserver(mObserver);
			}
		}

		// inhibit notify callbacks.
		removeComponentListener(this);
		mTabbedPane.removeChangeListener(this);
		ComponentState.removeLocaleListener(this);

		// clear any data or chart objets referring to this data source.
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();

		// the row header tables need a cleanup call instead.
		for (SpssRowHeaderTable nextTable: mDataHeaderTables) {
			nextTable.disconnect();
		}

		// help clean up the data table and variable table objects
		if (mCellProvider != null) {
			mCellProvider.clear();
		}
		mEditBar.destroy();
		for (int i = 0; i < mDataTables[0].getColumnModel().getColumnCount(); i++) {
			TableColumn tc = mDataTables[0].getColumnModel().getColumn(i);
			tc.setCellEditor(null);
			tc.setCellRenderer(null);
			tc.setHeaderRenderer(null);
		}

		// disconnect the tables and their models.
		mDataTableModel.disconnect();
		mDataRowHeaderModel.disconnect();
		mVarTableModel.disconnect();
		mVarRowHeaderModel.disconnect();

		// clean up data editor frame window data
		mParentFrame.setVisible(false);

		// do a final cleanup.
		mParentFrame.doDocumentClose();
		mParentFrame.dispose(); // deregister & dispose of self

		// clean up member variables.
		mParentFrame = null;
		mCurrentSPSSLocale = null;
		mDataTableModel = null;
		mDataTables = null;
		mDataRowHeaderModel = null;
		mVarRowHeaderModel = null;
		mDataHeaderTables = null;
		mVarTableModel = null;
		mVarHeaderTable = null;
		mVarTable = null;
		mTabbedPane = null;
		mEditBar = null;
		mSplitPane = null;
		mColumnRenderer = null;
		mCellProvider = null;
		mEncodingValidator = null;
		mGridsOn = null;
		mObserver = null;

		// The global key listener is removed last, so F1 keeps working until the view is gone.
		Toolkit.getDefaultToolkit().removeAWTEventListener(mKeyHandler);
	} //end notifyCloseDataSetImpl


	/**
	 * notifyDataModifiedImpl - notify that a dataset has been modified.
	 */
	void notifyDataModifiedImpl(ORIGINATOR_ID mOrigin) {
		// notify only from backend originator
		if (mOrigin == ORIGINATOR_ID.SERVER_ORIGINATOR) {
			mParentFrame.updateTitleBar();
		}

		// clear any data or chart objets referring to this data source.
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
	}


	/**
	 * notifyStartOfDictionaryModsImpl
	 */
	void notifyStartOfDictionaryModsImpl() {
		// inform the model that it cannot be edited.
		mDataTableModel.setReadOnly(true);
		mVarTableModel.setReadOnly(true);
	}//end notifyStartOfDictionaryModsImpl


	/**
	 * notifyEndOfDictionaryModsImpl
	 */
	void notifyEndOfDictionaryModsImpl() {
		// inform the model that it can be edited again.
		mDataTableModel.setReadOnly(false);
		mVarTableModel.setReadOnly(false);

		// No refresh runs while the session is closing, because the dataset may already be gone.
		if(AppMgr.getAppMgr().isSessionClosing()) {
			return;
		}

		updateDatasetState(true);
	} //end notifyEndOfDictionaryModsImpl


	/**
	 * notifyFileNameImpl
	 *
	 * @param fileName
	 */
	void notifyFileNameImpl(String fileName, boolean isDirty) {
		// update the title bar if the file has been saved
		if (mParentFrame != null) {
			mParentFrame.updateTitleBar();
		}//end if mParentFrame is not null

		assert (mParentFrame != null);
	} //end notifyFileNameImpl


	/**
	 * Method that notifies the client of the need to set the weight variable status
	 */
	void notifyWeightVarImpl(int varIndex) {
		if (varIndex >= 0) {
			mParentFrame.updateWeightStatus(true);
		}
		else {
			mParentFrame.updateWeightStatus(false);
		}
	}

	/**
	 * setDirtyFlagImpl
	 *
	 * @param bDirty
	 */
	void setDirtyFlagImpl(boolean bDirty) {
		// update the title bar if the file has been saved
		if (mParentFrame != null) {
			mParentFrame.updateTitleBar();
			mParentFrame.updateToolbarEnableStatus();
		}

		// clear any data or chart objets referring to this data source.
		SpssFrameMgr.getSpssFrameMgr().clearChartDataLinks();
	}

	/**
	 * notifyPendingTransformation - notifies us that a dataset
	 * has pending transformations.
	 */
	void notifyPendingTransformationImpl(LocallyUniqueId dsname, boolean bExists) {
		boolean bActiveDS = dsname.equals(mParentFrame.getDatasetId());
		if (bActiveDS) {
			mParentFrame.activateDataFrame();
		} else {
			SpssFrameMgr.getSpssFrameMgr().updatePendingTransformation(dsname, bExists);
		}
	}//end notifyPendingTransformations

	/**
	 * notifyVariableSetsChange
	 */
	void notifyVariableSetsChangeImpl() {
		ISpssDataSrc ds = getDataSrc();

		if (ds == null) {
			return;
		}

		Vector sets = ds.getVariableSetsInUse();
		String all = ISpssDataSrc.ALLVARIABLES;
		String used = ISpssDataSrc.VISIBLEVARIABLES;
		String newvars = ISpssDataSrc.NEWVARIABLES;
		boolean usedInSet = false;
		boolean allInSet = false;
		boolean newInSet = false;

		Iterator iter = sets.iterator();
		while (iter.hasNext()) {
			String name = (String)iter.next();
			if (name.equals(all)) {
				allInSet = true;
			}
			else if (name.equals(newvars)) {
				newInSet = true;
			}
			else if (name.equals(used)) {
				usedInSet = true;
			}
			if (allInSet && newInSet)
				break;
		}

		// update the toolbar button
		boolean notAll = !allInSet || !newInSet;
		mParentFrame.
		setToolbarToggleButtonState("utilities_use_variable_sets",
				notAll);

		// update the number of variables in set status bar
		updateVarsInUse(true);
	}//end notifyVariableSetsChange

	void notifyImputationInfoImpl() {
		updateMultipleImputationUI();
	}

	void notifyImputationDisplayChangeImpl() {
		updateUI();
	}

	/**
	 * getDataRowCount - number of cases in the data view, number of variables in the variable view.
	 */
	public long getDataRowCount() {
		if (mParentFrame == null ) {
			return 0;
		}
		else {
			ISpssDataSrc ds = this.getDataSrc();
			if (ds == null) {
				return -1;
			}
			int iTab = mTabbedPane.getSelectedIndex();
			// Tab 0 reports displayable cases; the variable view reports the number of variables.
			return (iTab == 0 ? DataViewTableModel.getDisplayableRowCount((int)ds.rowCount()):ds.columnCount());
		}
	}

	public int getDataColumnCount() {
		int iTab = mTabbedPane.getSelectedIndex();
		if ( iTab == 0) {
			ISpssDataSrc ds = this.getDataSrc();
			if ( ds != null )
				return ds.columnCount();
			else
				return -1;
		} else
			return mVarTableModel.getColumnCount();
	}

	/**
	 * Update the editor views for any user interface changes.
	 */
	public void updateUI () {
		super.updateUI();
		if (SwingUtilities.isEventDispatchThread()) {
			createColumnRenderers(true);
		}
		else {
			SwingUtilities.invokeLater (new Runnable () {
				public void run() {
					createColumnRenderers(true);
				}
			});
		}
	}

	// -------------------------------------------------------------
	//				PROTECTED INTERFACE METHODS
	// -------------------------------------------------------------

	/**
	 * parseString2Array - convert a string of one or more rows with one or more tab characters
	 *   into an array of rows and columns.
	 * @param strToParse string data to be parsed into A[0][0], A[0][1], ..., A[row][col]
	 * @return two dimensional array of parsed strings.
	 */
	public static String[][] parseString2Array(String strToParse, boolean varValues) {
		// convert the string array.
		String nlChar = "\n";
		if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
			if(strToParse.contains("\r")) {
				nlChar = "\r";
			}
		}
		
		// On Mac a bare carriage return is used as the row separator when one is present.
		// Otherwise rows split on newline, and a trailing carriage return from CRLF text stays on
		// each row's last cell.
		String[] arrRows = strToParse.split(nlChar);
		String[][] arrCells = new String[arrRows.length][];
		int nMaxColLen = 0;
		for (int r = 0; r < arrRows.length; r++) {
			// split with -2 so trailing tabs that wouldn't show in pasted string still are picked up when split.
			arrCells[r] = arrRows[r].split("\t", -2);
			nMaxColLen = arrCells[r].length > nMaxColLen ? arrCells[r].length : nMaxColLen;
		}

		// pad extra
		for (int c = 0; c < nMaxColLen; c++) {
			// the column width is the max of the column over all rows; only row zero is padded
			int colWidth = 0;
			for (int r = 0; r < arrRows.length; r++) {
				try {
					// Rows shorter than nMaxColLen throw ArrayIndexOutOfBounds here; the catch
					// skips them so ragged rows count only where they have cells.
					colWidth = arrCells[r][c].length() > colWidth ? arrCells[r][c].length() : colWidth;

				}
				catch (Exception e) {
					// just in case there is a null string / entry.
				}
			}

			if (varValues) {
				try {
					// Header cells are padded so the first row's columns line up with the data
					// below.
					arrCells[0][c] = DataView.rightPadWithBlanks(arrCells[0][c], colWidth);
				}
				catch (Exception e) {
					// ignore, just in case there is a null array
				}
			}
		}

		return arrCells;
	}//end parseString2Array

	/**
	 * rightPadWithBlanks - utility function to right pad a string with blanks
	 */
	public static String rightPadWithBlanks(String s, int n) {
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < n) {
			sb.append(' ');
		}//end while
		return sb.toString();
	}//end rightPadWithBlanks

	// get Selected Data and pass it to the clipboard.
	/**
	 * getSelectedDataAsString - construct a string from the selected
	 *     data items in the data table and return it.
	 * @param t the table containing the data of interest
	 * @return the tab and newline delimited string of the data contained in the current selection of table t.
	 */
	public String getSelectedDataAsString(JTable t, boolean lookForDecSeparator) {

		ISpssDataSrc ds = this.getDataSrc();
		if (ds == null) {
			return null;
		}

		boolean bIsDataTable = (t instanceof DataViewTable);
		StringBuilder sb = new StringBuilder();
		int[] arrRows = t.getSelectedRows();
		int[] arrCols = t.getSelectedColumns();

		// cap the selections to the data source size.
		long m = arrCols.length;
		long n;
		if (bIsDataTable) {
			// The copy is capped at the data source size: the data view is limited by row and
			// column counts, while the variable view's rows are variables and are limited by
			// column count.
			n = arrRows.length > ds.rowCount() ? ds.rowCount() : arrRows.length;
			m = arrCols.length > ds.columnCount() ? ds.columnCount() : arrCols.length;
		}
		else {
			n = arrRows.length > ds.columnCount() ? ds.columnCount() : arrRows.length;
		}

		// trim the copy to the device coordinates we can support. use a copy objects so mine can be trimmed.
		if ((n > 0) && (n <= arrRows.length)) {
			int[] temp = new int[(int)n];
			System.arraycopy(arrRows, 0, temp, 0, (int)n);
			arrRows = temp;
		}

		if ((m > 0) && (m <= arrCols.length)) {
			int[] temp = new int[(int)m];
			System.arraycopy(arrCols, 0, temp, 0, (int)m);
			arrCols = temp;
		}

		// assume all cached data
		OBS[][] valueData = (OBS [][])null;
		Format[] formats = null;
		IValueLabelMap[] labelMap = null;

		// for data table, no need to cache data for variable views
		if (bIsDataTable) {
			// create a column data provider - this is an all or none utility that
			// if ask for anything not accessible
			ColumnDataProvider columnData = new ColumnDataProvider(ds);
			valueData = new OBS[arrCols.length][arrRows.length];
			for (int c = 0; c < arrCols.length && arrRows.length > 0; c++) {
				// Each column is read as a single range from the first to the last selected row,
				// so gaps in a non-contiguous row selection are fetched too and skipped later by
				// offset.
				valueData[c] = columnData.getColumnData(arrCols[c],
						arrRows[0], arrRows[arrRows.length - 1]);
			}

			// create a formatter for this copy, cache it in array and assign the appropriate value
			CellValueFormatter formatter = new CellValueFormatter(PrefsMgr.getLeadZeroPreferenceValue());
			formats = new Format[arrCols.length];
			// for value labels, always null if not view value labels
			boolean bViewValueLabels = mParentFrame.getViewValueLabels();
			if (bViewValueLabels) {
				labelMap = new IValueLabelMap[arrCols.length];
			}

			for (int c = 0; c < arrCols.length; c++) {
				// assimilate data
				if (arrCols[c] >= ds.columnCount()) {
					break;
				}

				ISpssVariable v = ds.getVariable(arrCols[c]);
				formats[c] = formatter.buildFormatter(v.getFormat());
				if (bViewValueLabels) {
					IValueLabelMap vlm = v.getValueLabels();
					if(vlm.size() > 0) {
						labelMap[c] = vlm;
					}
				}
			}
		}// end if bIsData table

		// build cell values by pulling from the data source.
		if (arrRows.length > 0 && arrCols.length > 0) {
			char nDecimalSep = 0;
			char nDefaultDecimalSep = 0;
			DecimalFormatSymbols sysSymbols = null;
			DecimalFormatSymbols spssSymbols = null;

			if (lookForDecSeparator) {
				sysSymbols = new DecimalFormatSymbols(ComponentState.getSystemLocale());
				spssSymbols = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
			}
			
			for (int r = 0; r < arrRows.length; r++) {
				// if not data (i.e. variable pane) aren't data limited.
				if (bIsDataTable && arrRows[r] >= ds.rowCount()) {
					break;
				}

				if (!bIsDataTable && arrRows[r] >= ds.columnCount()) {
					break;
				}

				if (r > 0) {
					sb.append("\n"); // r>0, commit new row
				}//end if
				for (int c = 0; c < arrCols.length; c++) {
					// data columns are limited to the data source column count.
					if (bIsDataTable && arrCols[c] >= ds.columnCount()) {
						break;
					}
					String item = null;

					// if we have data, get the value, format the value or pull the value label.
					if (bIsDataTable) {
						OBS cv = null;
						if (valueData != null) {
							// Rows were fetched as one block from arrRows[0] to the last selected
							// row, so the row index is taken relative to arrRows[0]; for rows {5,
							// 7} the cell for row 7 sits at index 2.
							cv = valueData[c][arrRows[r] - arrRows[0]]; // valueData offset;
						}
						else {
							// not worth caching
							cv = ds.getCacheMgr().
							getCellValue(arrRows[r],
									arrCols[c]);
						}

						item = null; // in case bit not available
						// A value label wins over the formatted value only when labels are shown
						// and this column actually has labels; labelMap is null otherwise.
						if (cv != null && labelMap != null && labelMap[c] != null) {
							if (cv.isString()) {
								// String values are trimmed before the label lookup, so padded
								// string cells still match their value label keys.
								cv.setString(cv.getString().trim());
							}// end if
							item = labelMap[c].get(cv);
						}// end if check for labels

						// if no item, then pull formatted data.
						if (item == null) {
							ISpssVariable sv = ds.getVariable(arrCols[c]);
							SPSS_Format sf = sv.getFormat();

							// Missing values, null cells and NaN in numeric formats are all copied
							// as an empty string rather than as a SYSMIS marker.
							if (cv == null || cv.isMissing(ds) ||
									(sf.getFormatType().isNumericFormat() && Double.isNaN(cv.getNum()))) {
								item = "";
							} // end if special or missing value
							else {
								// Date and time formats go through obsToString, because the cached
								// Format objects only handle plain numbers and strings.
								if (!sf.getFormatType().isDateOrTimeFormat()) {
									// only string.format() only with pure format objects
									item = formats[c].format(cv.isString() ? cv.getString().trim().replace('\n', ' '):
										Double.valueOf(cv.getNum()));
								} // end if format() only
								else {
									item = CellValueFormatter.obsToString(cv, sf);
								}// end else

								// Only plain numeric formats get their decimal separator swapped;
								// currency, date/time, DOT and COMMA formats keep their own
								// separators because those are part of the format itself.
								if (lookForDecSeparator &&
										sf.getFormatType().isNumericFormat() &&
										!sf.getFormatType().isCurrencyFormat() &&
										!sf.getFormatType().isDateOrTimeFormat() &&
										!sf.getFormatType().isDotFormat() &&
										!sf.getFormatType().isCommaFormat()) {
									// if this decimal separtor is different from system default, change it to system default
									nDecimalSep = spssSymbols.getDecimalSeparator();
									nDefaultDecimalSep = sysSymbols.getDecimalSeparator();
									if (nDecimalSep != nDefaultDecimalSep) {
										item = item.replace(nDecimalSep, nDefaultDecimalSep);
									}
										
								}
							} // end else not missing
						} // end if we have to pull the formatted data manually.
					} // end if isData
					else if (t instanceof VarViewTable) {
						item = ((VarViewTableModel)((VarViewTable)t).getModel()).getValueAsString(arrRows[r], arrCols[c]);
					} // end if var table

					// convert item to a string.
					if (item == null) {
						item = "";
					}

					String currItem = item.toString();
					if (c == 0) {
						sb.append(currItem); // currentcol == 0, don't commit tab
					}//end if
					else {
						sb.append("\t").append(currItem);
					}//end else
				}//end for
			}//end if r < length;
		}//end if there are rows and columns

		return sb.toString();
	}//end getSelectedDataAsString


	// -------------------------------------------------------------
	//							PRIVATE METHODS
	// -------------------------------------------------------------
	/**
	 * createColumnRenderers : method resposible for creating and setting up the column renderer
	 * on all grids on data creation as well as variable insert and delete.
	 */
	void createColumnRenderers(boolean bResetColumnWidth) {

		// Renderers are built only after a dataset is attached. A NullPointerException from a
		// not-yet-ready source stops the loop quietly.
		if (mParentFrame == null || mParentFrame.getDatasetId() == null) {
			return;
		}

		ISpssDataSrc ds = getDataSrc();
		try {
			for (int nCol = 0; nCol < ds.columnCount(); nCol++) {
				createColumnRenderer(nCol);
				if (bResetColumnWidth) {
					setDataColumnWidth(nCol, ds.getVariable(nCol).getDisplayWidth());
				}
			}//end for
		}
		catch (NullPointerException ex) {
			// the data source may not be available yet
		}
	}

	// -------------------------------------------------------------
	//						PRIVATE INNER CLASSES
	// -------------------------------------------------------------
	enum SelectMode {
		ROW_SELECT,
		COL_SELECT,
		CELL_SELECT
	}

	// -------------------------------------------------------------
	//							PRIVATE METHODS
	// -------------------------------------------------------------
	/**
	 * createColumnRenderer
	 *
	 * @param  nCol the column index
	 */
	private void createColumnRenderer(int nCol) {
		if (mParentFrame == null) {
			return;
		}

		if (DataMgr.getDataMgr().isDataFreeClient()) {
			return;
		}

		try {
			ISpssDataSrc ds = getDataSrc();
			if (ds != null) {
				ISpssVariable sVar = ds.getVariable(nCol);
				if (sVar != null) {

					// enforce data area headers - note that since we use the data table
					// for both data areas

					TableColumnModel cs = mDataTables[0].getColumnModel();

					// Automatic column creation is off, so missing TableColumns are added here to
					// match the model's count; the other panes see them through the shared column
					// model.
					while (cs.getColumnCount() < mDataTables[0].getModel().getColumnCount()) {
						mDataTables[0].addColumn(new TableColumn(cs.getColumnCount()));
					}

					TableColumn tc = mDataTables[0].getColumnModel().getColumn(nCol);

					// add the column header renderer if needed
					if (mColumnRenderer == null) {
						// individual column headers with drag is ok
						mColumnRenderer = new DragTableColumnRenderer(mDataTables[0], true);
						mColumnRenderer.setHorizontalAlignment(SwingConstants.CENTER);
					}
					tc.setHeaderRenderer(mColumnRenderer);

					// make sure we have a cell provider to create the formatter and editor
					if (mCellProvider == null) {
						mCellProvider = new FormatCellProvider(mParentFrame);
					}

					// add the cell formatter and cell editor
					tc.setCellRenderer(mCellProvider.getCellRenderer(sVar));
					TableCellEditor cf = null;

					// if we are supposed to view value labels and there are
					// value labels for this field
					// add a different renderer and editor
					if (mParentFrame.getViewValueLabels() &&
							sVar.getValueLabels().size() > 0) {
						cf = mDataTables[0].getValueLabelEditor();
					}

					// otherwise add the normal formatter
					if (cf == null) {
						cf = mCellProvider.getCellEditor(sVar);
					}
					tc.setCellEditor(cf);

					tc.setHeaderValue(((DataViewTableModel)mDataTables[0].getModel()).getColumnHeaderObj(nCol));
					// Header repaint is skipped during read-only dictionary updates and runs once
					// the updates end.
					if(!mDataTableModel.isReadOnly()) {
						// header is in intercell area.  addColumn(..) will dump the callback.
						mDataTables[0].getTableHeader().resizeAndRepaint();
						if (isDividerOn()) {
							mDataTables[1].getTableHeader().resizeAndRepaint();
						}
					}
				}// end if var is non null
			}// end if datasrc is non null;
		} //end try
		catch (Exception ex) {
			ex.printStackTrace();
		} // end catch
	} //end createColumnRenderer

	/**
	 * Method to load the preferences values
	 */
	private void loadPrefsSettings() {
		loadFontFromPrefs();
		// default to data view if not supported.

		Preferences mUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		mUserPrefs = mUserPrefs.node("doc_types/dataeditor");
		boolean bDataView = (mUserPrefs.getInt("de_view", DATA_VIEW) == DATA_VIEW);

		// always go to the variable view for data free client.
		if (!bDataView || DataMgr.getDataMgr().isDataFreeClient()) {
			setActiveView(VARIABLE_VIEW);
		}

		boolean dataGrids = mUserPrefs.getBoolean("dv_grids", true);
		boolean varGrids = mUserPrefs.getBoolean("vv_grids", true);
		if (!dataGrids) {
			for (JTable table : mDataTables) {
				table.setShowHorizontalLines(false);
				table.setShowVerticalLines(false);
			}
		}
		if (!varGrids) {
			mVarTable.setShowHorizontalLines(false);
			mVarTable.setShowVerticalLines(false);
		}
		mGridsOn[DATA_VIEW] = dataGrids;
		mGridsOn[VARIABLE_VIEW] = varGrids;
	}

	/**
	 * formatHTMLString: Creates an HTML marked style string for use in tabs.
	 *
	 * @param  s                The base string
	 * @param  boldValue        True/False value to set bold
	 * @param  itallicValue     True/False value to set italic
	 * @param  underlineValue   True/False value to set underline
	 * @return                  The HTML string with embedded font features
	 */
	private static String formatHTMLString(String s, boolean boldValue,
			boolean itallicValue, boolean underlineValue) {
		String temp = "<html>";
		if (boldValue) {
			temp += "<B>";
		}
		if (itallicValue) {
			temp += "<I>";
		}
		if (underlineValue) {
			temp += "<U>";
		}
		temp += s;
		if (boldValue) {
			temp += "</B>";
		}
		if (itallicValue) {
			temp += "</I>";
		}
		if (underlineValue) {
			temp += "</U>";
		}
		temp += "</html>";
		return temp;
	}


	/**
	 * Method to load tab strings
	 */
	private void loadTabStrings() {
		sStrDViewActive = formatHTMLString(ResUtil.getString(DATA_VIEW_STR), true, false, false);
		sStrDViewInactive = formatHTMLString(ResUtil.getString(DATA_VIEW_STR), false, false, false);
		sStrVViewActive = formatHTMLString(ResUtil.getString(VAR_VIEW_STR), true, false, false);
		sStrVViewInactive = formatHTMLString(ResUtil.getString(VAR_VIEW_STR), false, false, false);
	}

	private void updateDatasetState(final boolean bAdjustWidth) {
		// watch for re-entry caused by sub classes
		if (!mIsDictModEndPending) {

			mIsDictModEndPending = true;
			try {
				// must be done after all updates are done to picke up data
				// like pending transformations
				mVarTableModel.fireTableStructureChanged();
				mVarRowHeaderModel.fireTableDataChanged();
				updateVarsInUse(bAdjustWidth);

				for (int i = 0; i < NUM_GRID_PANES; i++) {
					mDataTables[i].revalidate();
					mDataTables[i].repaint();
				}
			}
			catch (Exception exc) {
				exc.printStackTrace();
			} //end catch

			mIsDictModEndPending = false;
		} // end if pending end of dictionary mods
	} // end udpateDataSet

	/**
	 * createDataView
	 */
	private void createDataView() {
		JPanel dataPanel = new JPanel(true);
		dataPanel.setLayout(new GridBagLayout());

		// basic grid ordering
		DataViewTable.Location[] locs = new DataViewTable.Location[] {
			DataViewTable.Location.eTopLeft,
			DataViewTable.Location.eTopRight,
			DataViewTable.Location.eBottomLeft,
			DataViewTable.Location.eBottomRight
		};

		// add the tables based on the model
		for (int i = 0; i < NUM_GRID_PANES; i++) {
			// normal positions
			mDataTables[i] = new DataViewTable(mDataTableModel,this,locs[i]);
			// Columns are managed by hand in createColumnRenderer, not rebuilt from the model.
			mDataTables[i].setAutoCreateColumnsFromModel(false);
			mDataTables[i].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			if (DataMgr.getDataMgr().isDataFreeClient()) {
				JTableHeader header = mDataTables[i].getTableHeader();
				if (header != null) {
					header.setMaximumSize(new Dimension(0, 0));
					header.setPreferredSize(new Dimension(0, 0));
				}
			}

			// listener for quickfilter state
			mDataTables[i].getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							mParentFrame.updateToolbarEnableStatus();
						}
					});

			mDataTables[i].getColumnModel().getSelectionModel().
			addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							mParentFrame.updateToolbarEnableStatus();
						}//end listen for changes and update quickfilter state
					});
		}//end for i through all tables

		// make the column header model the same.
		for (int i = 1; i < NUM_GRID_PANES; i++) {
			mDataTables[i].setColumnModel(mDataTables[0].getColumnModel());
			mDataTables[i].setSelectionModel(mDataTables[0].getSelectionModel());
		}

		// correctly layout the toolbar
		mEditBar = new DataEditBar(mDataTables[0]);
		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
			mEditBar.setBackground(new Color(235, 235, 235)); //#ebebeb
		}
		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			for (int i = 0; i < NUM_GRID_PANES; i++) {
				mDataTables[i].setDataEditBar(mEditBar);
			}
		}

		mTabbedPane.addTab(sStrDViewActive, null, dataPanel, null);
		mTabbedPane.getAccessibleContext().getAccessibleChild(DATA_VIEW).getAccessibleContext().
				setAccessibleName(ResUtil.getString(DATA_VIEW_STR));
		mTabbedPane.setFocusable(false);

		// add the row names panes
		for (int i = 0; i < 2; i++) {
			mDataHeaderTables[i] = new SpssRowHeaderTable(mDataRowHeaderModel,this);
			mDataHeaderTables[i].getTableHeader().setReorderingAllowed(false);
		}

		// make sure selection models are the same.
		mDataHeaderTables[1].setSelectionModel(mDataHeaderTables[0].
				getSelectionModel());

		if (!DataMgr.getDataMgr().isDataFreeClient()) {
			mDataHeaderTables[0].connectDataTable(mDataTables[0]);
			mDataHeaderTables[1].connectDataTable(mDataTables[2]);
		}

		JScrollPane topLeftScrollPane = getScrollPaneWithRowHeader(mDataTables[0], mDataHeaderTables[0], true);
		mSplitPane = new CompositeSplitPane(topLeftScrollPane,
				new JScrollPane(mDataTables[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS),
				getScrollPaneWithRowHeader(mDataTables[2], mDataHeaderTables[1], true),
				new JScrollPane(mDataTables[3], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
						JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS),
				mDataTables[0],
				mDataHeaderTables[0]);

		// install the current data editor toolbar as the first row of the panel grid
		GridBagConstraints gbcon = new GridBagConstraints();
		gbcon.gridx = 0;
		gbcon.gridy = 0;
		gbcon.gridwidth = 1;
		gbcon.gridheight = 1;
		gbcon.weightx = 1.0D;
		gbcon.weighty = 0.0D;
		gbcon.fill = GridBagConstraints.HORIZONTAL;
		gbcon.anchor = GridBagConstraints.FIRST_LINE_START;
		gbcon.insets = new Insets(0, 0, 0, 0);
		dataPanel.add(mEditBar, gbcon);

		// install the main spreadsheet into the main panel
		gbcon.gridy = 1;
		gbcon.weightx = 1.0D;
		gbcon.weighty = 1.0D;
		gbcon.fill = GridBagConstraints.BOTH;
		dataPanel.add(mSplitPane, gbcon);
	}

	/**
	 * createVariableView
	 */
	private void createVariableView() {
		// set up the table itself.
		mVarTable = new VarViewTable(mVarTableModel,this);
		mVarTable.setAutoCreateColumnsFromModel(false);
		mVarTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// set up the variable view layout
		JPanel varPanel = new JPanel(true);
		varPanel.setLayout(new GridBagLayout());
		// allocate and customize the spread sheet control
		String strVarView = ResUtil.getString(VAR_VIEW_STR);
		mTabbedPane.addTab(strVarView, null, varPanel, null);
		mTabbedPane.getAccessibleContext().getAccessibleChild(VARIABLE_VIEW).getAccessibleContext().
			setAccessibleName(strVarView);
		TableCellRenderer hRend = mVarTable.getTableHeader().getDefaultRenderer();
		if (hRend instanceof DefaultTableCellRenderer) {
			((DefaultTableCellRenderer)hRend).setHorizontalAlignment(SwingConstants.CENTER);
		}

		// set up the row name pane
		mVarHeaderTable = new SpssRowHeaderTable(mVarRowHeaderModel, this);

		// set up the scroll pane
		JScrollPane scrollPane = getScrollPaneWithRowHeader(mVarTable, mVarHeaderTable, false);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		mVarHeaderTable.connectDataTable(mVarTable);

		// add the scroll pane to the var panel
		GridBagConstraints gbcon = new GridBagConstraints();
		gbcon.gridx = 0;
		gbcon.gridy = 0;
		gbcon.gridwidth = 1;
		gbcon.gridheight = 1;
		gbcon.weightx = 1.0D;
		gbcon.weighty = 1.0D;
		gbcon.fill = GridBagConstraints.BOTH;
		gbcon.anchor = GridBagConstraints.FIRST_LINE_START;
		gbcon.insets = new Insets(0, 0, 0, 0);
		varPanel.add(scrollPane, gbcon);
	}

	/**
	 * getScrollPaneWithRowHeader
	 *
	 * @param  grid
	 * @param  rowHeader
	 * @return
	 */
	private JScrollPane getScrollPaneWithRowHeader(JTable grid, JTable rowHeader, boolean datafree) {
		JScrollPane pane = new JScrollPane(grid,
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		JViewport port = new JViewport();
		port.setView(rowHeader);
		int headerWidth = 80;
		// In data-free mode the data panes' row header collapses to zero width; the variable view
		// keeps 80 pixels.
		if (DataMgr.getDataMgr().isDataFreeClient() && datafree) {
			headerWidth = 0;
		}
		port.setPreferredSize(new Dimension(headerWidth, rowHeader.getPreferredSize().height));
		pane.setRowHeader(port);
		pane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowHeader.getTableHeader());
		return pane;
	}

	/**
	 * pasteStringToDataTable : wrapper to handle data view pasting.
	 * @param dt the data table which is the target for the clipboard paste operation.
	 * @param bHasHeader true if the pasted string has a header and false otherwise.
	 */
	private void pasteStringToDataTable(DataViewTable dt, boolean bHasHeader) {
		Object clipBoardContents = AppClipboard.getAppClipboard().
			getClipboardData(AppClipboard.STRING_FLAVOR);

		if (clipBoardContents instanceof String) {
			String value = (String)clipBoardContents;
			if (validateString(value)) {
				String [][] arrCells = parseString2Array(value, true);
				if (arrCells != null && arrCells.length > 0) {
					if (bHasHeader) {
						String [] headerEntries = arrCells[0];
						// With a header, row zero becomes the names and the rest is data; a
						// header-only paste leaves no data rows.
						String [][] dataEntries = new String[arrCells.length - 1][arrCells[0].length];
						for (int iIndex = 0; iIndex < dataEntries.length; iIndex++) {
							dataEntries[iIndex] = arrCells[iIndex + 1];
						}//end loop to retrieve data entries from parsed string array

						pasteDataStringCells(dt, dataEntries, headerEntries);
					} else {
						pasteDataStringCells(dt, arrCells);
					}

					ScriptingUtil.waitForBackend();
					mParentFrame.getDataSource().getCacheMgr().clearCache();
				}
			}//end if valid range
		}
	}

	/**
	 * pasteDataStringCells : force all of the clipboard values into the data view.
	 * @param dt the data table which is the target for the clipboard paste operation.
	 * @param a two dimensional array of parsed strings which can be pasted into the table.
	 */
	private void pasteDataStringCells(DataViewTable dt, String [][] a, String[] headerEntries) {
		//   define the basic table model and selection model
		DataViewTableModel model = (DataViewTableModel)dt.getModel();
		ISpssDataSrc ds = model.getDataSource();
		int[] selRows = dt.getSelectedRows();
		int[] selCols = dt.getSelectedColumns();

		//   find the size of the input.
		int nRows = a.length;
		int nCols = nRows > 0 ? a[0].length : 0;

		//   see if we can use the single row or column to fill the selections
		boolean fillSelections = ((nCols == 1) || (nRows == 1)) ?
		                         ((selRows.length > 1) || (selCols.length > 1)) : false;

		//   create and fill the column selection information to then place into the model.
		int nMinCol = selCols[0];
		int nMinRow = selRows[0];

		int nMaxCol = selCols[selCols.length - 1];
		int nMaxRow = selRows[selRows.length - 1];

		// allow (a row OR a column) since the data is infinite !!!
		if( nMinCol == nMaxCol) { nMaxCol = nMinCol + nCols - 1; }
		if( nMinRow == nMaxRow) { nMaxRow = nMinRow + nRows - 1; }

		// insert new variables if needed - don't check, if already checked.
		boolean isOK = true;

		// new variables are needed; ask the user if that is allowed
		if ((ds.columnCount() < nMaxCol) && !dt.getDataView().canAddNewVariable()) {
			return; // if they don't want to do that, then don't do it! (but then don't do anything below)
		}

		// begin compound edit if needed - store it locally so ends can be handled as needed
		SpssUndoManager undoMgr = ((DataViewTableModel)dt.getModel()).
				getUndoManager();
		CompoundEdit ce = new CompoundEdit();
		// All row inserts, variable inserts and value edits below are grouped under this one
		// compound edit; the finally block ends it on every path, including the early return.
		undoMgr.addEdit(ce);

		try {
			// make sure we have enough rows to insert the data at this point.
			if (nMaxRow >= ds.rowCount()) {
				// calculate if the addition fits or not.  if caching limits it, or # of rows
				// add that correct number of rows.
				int nMaxRowPlusOne = nMinRow +  (fillSelections ? selRows.length:nRows);

				// no compound edit for RowInsertEdit only action on the spss frame is actually excecuted if appropriate
				// so we are just checking the validity here and then calling from the table
				DataFrame df = (DataFrame)undoMgr.getSpssFrame();
				// checkDataLimit can refuse the growth. In that case no rows are inserted and the
				// method returns, leaving an empty compound edit.
				if (!df.checkDataLimit(true, nMaxRowPlusOne - ds.rowCount())) {
					isOK = false;
				} else {
					new RowInsertEdit(df, ds.rowCount(), nMaxRowPlusOne - ds.rowCount()); // takes care of self
				}
			}

			if (!isOK) {
				return;
			}

			// check the input. use vectors so the selections are variable s
			Object[][] fPasteSelections = (Object [][])null;
			if (fillSelections) {
				fPasteSelections = new Object[nCols][nRows];
			}

			// determine the final column for the operation - this is just the column being pasted or last column
			// either way we skip anything outside the range <start column>-<last column>
			int nLastColToSet = nCols;
			// When the selection is narrower than the pasted data, only the columns inside the
			// selection are written. For 5 pasted columns into a 2-column selection, nLastColToSet
			// is 2.
			if (nMaxCol < nMinCol + nCols) {
				nLastColToSet = nMaxCol - nMinCol + 1; // cast - only pasting this many columns into an otherwise selecdted range
			}
			int colsToPaint = Math.min(nLastColToSet, nCols);

			Vector<CellValue> cellVector = new Vector<CellValue>();
			// One OBS is reused and overwritten by stringToObs for each cell.
			// convertToSysmysIfNeeded may substitute a new object, and the CellValue keeps
			// whichever object was current.
			OBS obs = new OBS(); //reusable single OBS object
			for (int nCurrCol = 0; nCurrCol < colsToPaint; nCurrCol++) {
				// get the var info to create a var if needed
				if (nMinCol + nCurrCol >= ds.columnCount()) {

					// With a header row, each new variable is named from its header cell, made
					// unique by generateSPSSName, and given the raw header as its label.
					if (headerEntries != null && headerEntries.length > 0) {
						Vector<ISpssVariable> vecVars = new Vector<ISpssVariable>();
						ISpssVariable sv = new SpssVariable();
						// The type is inferred from the first data row only. 0 means numeric; any
						// other value is a string width.
						short nVarType = (short)determineTypeForStringValue(a[0][nCurrCol]);
						sv.setType(nVarType);
						sv.setName(VarNameValidator.generateSPSSName(ds, headerEntries[nCurrCol], 0));
						sv.setLabel(headerEntries[nCurrCol]);

						// A new numeric variable takes its width and decimals from the data
						// options preferences, 8 and 2 by default. Non-numeric preference text
						// would throw NumberFormatException here.
						if (nVarType == 0) {
							Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");

							String displayWidth = pref.get("display_format_width", "8");
							String displayDecimal = pref.get("display_format_decimal", "2");
							short nWidth = Short.valueOf(displayWidth).shortValue();
							byte nDec = Byte.valueOf(displayDecimal).byteValue();

							// numeric F format from the preferences
							sv.setFormat(new SPSS_Format(FormatType.F,
									nWidth, nDec));
							sv.setWriteFormat(new SPSS_Format(FormatType.F,
									nWidth, nDec));
							sv.setDisplayAlignment(DisplayAlignment.right);
							sv.setDisplayWidth(nWidth);

						} else {
							sv.setFormat(new SPSS_Format(FormatType.A,
									nVarType, (byte)0));
							sv.setWriteFormat(new SPSS_Format(FormatType.A,
									nVarType, (byte)0));
							sv.setDisplayAlignment(DisplayAlignment.left);
							sv.setDisplayWidth(nVarType);
						}

						sv.setMeasurementLevel(nVarType == 0 ? MeasurementLevel.unknown : MeasurementLevel.nominal);
						vecVars.add(sv);
						VariableInsertEdit vi = new VariableInsertEdit(this.getUndoManager(), ds, nMinCol + nCurrCol, vecVars);
					} else {
						// Without a header, the first missing column inserts enough variables to
						// bridge any gap from the current end up to nMinCol. Pasting at column 7
						// with 5 variables inserts 3.
						if (nCurrCol == 0) {// first variable to be added
							VariableInsertEdit vi = new VariableInsertEdit(this.getUndoManager(), ds, nMinCol + nCurrCol,
									nMinCol - ds.columnCount() + 1, determineTypeForStringValue(a[0][nCurrCol]));
						}
						else {
							VariableInsertEdit vi = new VariableInsertEdit(this.getUndoManager(), ds, nMinCol + nCurrCol, 1, determineTypeForStringValue(a[0][nCurrCol]));
						}
					}
				}

				//generate edits of pasted values
				ISpssVariable sVar = ds.getVariable(nMinCol + nCurrCol);
				for (int nCurrRow = 0; nCurrRow < nRows; nCurrRow++) {
					if (nCurrCol < a[nCurrRow].length) {
						Object v = a[nCurrRow][nCurrCol];
						if (fillSelections) {
							fPasteSelections[nCurrCol][nCurrRow] = v;
						} else if (nMinCol + nCurrCol <= nMaxCol && nMinRow + nCurrRow <= nMaxRow) {
							// we trust the format method.  We could do the RegEx here, but since we use several paste operations and (potentially) server side operations
							// it makes no sense to try to pre-determine what should be legal.

							if (CellValueFormatter.stringToObs(v.toString(),
							                                   sVar.getFormat(), obs)) {
								// Empty or whitespace-only text, and the SYSMIS display string in
								// a numeric column, become system-missing; in a string column they
								// become an empty string.
								obs = convertToSysmysIfNeeded(v, obs, nMinCol + nCurrCol);
								cellVector.add(new CellValue(nMinRow + nCurrRow,
								                             sVar.getId(),
								                             sVar.getType() == 0 ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String,
								                             obs));
							} // end if format is correct!
						}//end if fillSelections
					}//end if
				} //end for curr row

			} //end for curr col

			// only apply it if we are not filling by replication
			// handles OBS value object
			if (fillSelections) {
				// Fill mode writes through setValueAt per cell; otherwise all values go to the
				// backend in one TableColumnValuesEdit.
				pasteDataStringCellsToSelections(dt, selRows, selCols, fPasteSelections);
			} else {
				TableColumnValuesEdit tcve = new TableColumnValuesEdit(dt, cellVector);
			}
		}//end try for nominal operation
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			ce.end();
		}

	}//end pasteDataStringCells

	private void pasteDataStringCells(DataViewTable dt, String [][] a) {
		pasteDataStringCells(dt, a, null);
	}

	/**
	 * Method that handles the conversion from user entered string to the system missing value
	 * @param cellValue The String entered by the user into the cell
	 * @param obsValue The obsValue where the new value gets set into
	 * @param varIndex The index of the variable in which the data is being entered
	 * @return an OBS containing the new value for the cell
	 */
	private OBS convertToSysmysIfNeeded(Object cellValue, OBS obsValue, int varIndex) {
		// SYSMIS_STRING only counts in numeric columns; in a string column the same text is stored
		// literally.
		if (cellValue == null || cellValue.toString().trim().length() == 0 || (isDoubleCol(varIndex) && cellValue.toString().equals(SYSMIS_STRING))) {
			if (isDoubleCol(varIndex)) {
				obsValue = new OBS(getDataSrc().getSystemMissing());
			}
			else {
				obsValue = new OBS("");
			}
		}

		return obsValue;
	}

	/**
	 * Method that tests to see it a given column is of Double column type
	 * @param varIndex Index of the column to check
	 * @return True if it's a Double column, false if not
	 */
	private boolean isDoubleCol(int varIndex) {
		boolean isDoubleCol = true;

		ISpssVariable var = getDataSrc().getVariable(varIndex);

		// A variable whose type is greater than zero is a string of that width; type 0 and a null
		// variable are both treated as numeric.
		if (var != null && var.getType() > 0) {
			isDoubleCol = false;
		}
		return isDoubleCol;
	}

	private int determineTypeForStringValue(String value) {
		int type = 0;

		try {
			if (value != null) {
				OBS obs = new OBS();
				// The value is numeric if it parses under F15.2. Anything that fails, or throws,
				// is treated as a string.
				type = CellValueFormatter.stringToObs(value,
				       new SPSS_Format(FormatType.F, (short)15,
						       (byte)2),
				       obs) ? 0 : 1;
			}
		}
		catch (Exception e) {
			type = 1;
		}

		if (value != null && type != 0) {
			// A string's type is its length. An empty string that failed to parse as a number
			// still gets width 8.
			return value.length() > 0 ? value.length() : 8;
		}
		else {
			return 0;
		}
	}//end determineTypeForStringValue

	/**
	 * pasteDataStringCellsToSelections - handle a paste operation with fillSelections enabled.
	 * @param dt DataViewTable to fill
	 * @param selRows selected row indicies
	 * @param selCols selected column indicies
	 * @param data 2D array (col, row)
	 */
	private void
	pasteDataStringCellsToSelections(DataViewTable dt, int[] selRows,
	                                 int[] selCols, Object[][] data) {
		int iColIndex = 0;
		int nColumns = data.length;
		int nRows = data[0].length;
		// A single column with several rows is tiled down the selection only once. The rows past
		// the pasted length are left untouched instead of repeating, while single-row data repeats
		// in every selected row.
		boolean wrappingColumnData = (nColumns == 1) && (nRows > 1);

		DataViewTableModel model = (DataViewTableModel)dt.getModel();
		ISpssDataSrc ds = model.getDataSource();
		ColumnDataProvider columnData = new ColumnDataProvider(ds);

		for (int column : selCols) {
			// Just get the range of rows that we are going to update
			// instead of getting the entire column of data
			int startRow = selRows[0];
			int endRow = selRows[selRows.length - 1];
			// Existing cell values are fetched for the first-to-last selected row range and
			// indexed by the row's offset from the first selected row.
			OBS[] rowData = columnData.getColumnData(column, startRow, endRow);

			int iRowIndex= 0;
			for (int rowNumber=0; rowNumber < selRows.length; rowNumber++) {
				int row = selRows[rowNumber];

				if (!wrappingColumnData || iRowIndex < nRows) {
					// The modulo indexing repeats the source block across the selection. For a 1x2
					// source over 4 columns, the values alternate A, B, A, B.
					dt.setValueAt(data[iColIndex % nColumns][iRowIndex % nRows],
								rowData[row - startRow], row, column);
				}
				iRowIndex++;
			}//end on rows to paste into
			iColIndex++;
		}//end on cols to paste into
	}//end pasteDataStringCellsToSelections

	/**
	 * pasteStringToVarTable : force all of the clipboard values into the var view.
	 * @param vt the vartable responsible for the view.
	 */
	private void pasteStringToVarTable(JTable vt) {
		int startRow = vt.getSelectedRow();
		int startCol = vt.getSelectedColumn();

		Object clipBoardContents = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
		if (clipBoardContents instanceof String) {
			String value = (String)clipBoardContents;
			if (validateString(value)) {
				String [][] arrCells = parseString2Array(value, false);
				if (arrCells != null && arrCells.length > 0) {
					// validate input now -
					int rowLength = arrCells.length;
					int colLength = arrCells[0].length;

					CompoundEdit ce = new CompoundEdit();
					getUndoManager().addEdit(ce);
					try {
						// set the cell values directly.
						for (int r = 0; r < rowLength; r++) {
							if (arrCells[r] == null) {
								continue;
							} else if (arrCells[r].length <= 0) {
								continue;
							}

							// only set if we have ok values.
							boolean bOK = false;

							// var names must be legal
							String colId = mVarTableModel.columnIndexToColumnId(startCol + 0);
							// Only the first clipboard column is used and is written into the
							// selected column. A name column is checked for legality, and the
							// first illegal name stops the rest of the paste.
							if (colId != null) {
								if (colId.equals("name")) { // test var name to see if legal and not
									// reserved is okay.
									String newValue  = arrCells[r][0];
									Object oldValue =  mVarTableModel.getValueAt(startRow + r, startCol + 0);
									// Re-pasting a name that differs only in case from the
									// existing one skips validation.
									boolean bSame = (oldValue != null && oldValue.toString().equalsIgnoreCase(newValue));
									if (!bSame) {
										boolean bOk = DialogUtil.checkNewVarName(mParentFrame, getDataSrc(), newValue);
										if (!bOk) {
											break;
										}
									}
								}
								bOK = true;
							}

							if (bOK) {
								Object v = arrCells[r][0];
								vt.setValueAt(v, startRow + r, startCol + 0);
							}
						}
					}
					catch (Exception e) {
						TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
						return;
					} finally {
						// Every row setValueAt is inside this compound edit, so a single undo
						// reverts the whole paste.
						ce.end();           // make sure that one end() call is made for each entry to try block
					}

					Rectangle r1 = vt.getCellRect(startRow, startCol, true);
					// The repaint region spans from the anchor cell to one past the pasted extent,
					// so all written cells are covered.
					Rectangle r2 = vt.getCellRect(startRow + rowLength,
							startCol + colLength, true);
					vt.repaint(r1.union(r2));
				}
			}
		}
	}//end pasteStringToVarTable

	/**
	 * clearSelectedData : clear the actual data and not the entire state for the current cells.
	 * @param table - TableModel
	 */
	private void clearSelectedCellData (JTable table) {
		//   define the basic table model and selection model externval
		boolean bIsDataTableFocus = (mTabbedPane.getSelectedIndex() == 0);
		int[] selRows = table.getSelectedRows();
		int[] selCols = table.getSelectedColumns();

		// don't do anything if nothing selected.
		if (!(selRows == null) && !(selRows.length <= 0)) {
			if (!(selCols == null) && !(selCols.length <= 0)) {
				CompoundEdit compEdit = null;

				// in an exception trap to make sure the undo managaer is okay on error
				try {
					// need to commit delete rows.
					if (table instanceof DataViewTable && contiguousRowSelections(selRows, selCols)) {
						DeleteDataRowsEdit edit = new DeleteDataRowsEdit(this.getUndoManager(),
								mDataTables[0],
								mDataTableModel.getDataSource(),
								selRows);
					}
					else {
						// In the data view, clearing goes through ClearCellsEdit, which saves the
						// old values for undo. In the variable view, each cell is blanked with an
						// empty string inside a compound edit.
						if (bIsDataTableFocus) {
							// clear action now supports clearcells edit which will backup the cells to be cleared.
							ClearCellsEdit clearEdit = new ClearCellsEdit(mDataTables[0], getUndoManager(), selCols, selRows);
						}
						else {
							// compound edit is needed to combine cell changes and clear table operation.
							compEdit = new CompoundEdit();
							getUndoManager().addEdit(compEdit);

							// replacement code.
							for (int r : selRows) {
								for (int c : selCols) {
									// clear values via empty string
									table.setValueAt("", r, c);
								}
							}
						}// end else we have to call set directly.
					}
				}// end try
				finally {
					// clean up compound edit
					if (compEdit != null) {
						compEdit.end();
					}
				}

				// call focus changed so that the buttons will be appropriate instead
				// of replicating code in here
				mParentFrame.updateToolbarEnableStatus();
			}//end if okay configuration
		}// end
	}// end clearSelectedData

	/**
	 * contiguousRowSelections
	 *
	 * @param  arrRows
	 * @param  arrCols
	 * @return
	 */
	private boolean contiguousRowSelections(int[] arrRows, int[] arrCols) {
		ISpssDataSrc ds = getDataSrc();
		if (ds == null || arrRows == null || arrRows.length == 0 || arrCols == null || arrCols.length == 0) {
			return false;
		}
		int nColCount = ds.columnCount();
		// Rows count as whole-case selections only when at least every column is selected starting
		// at column 0 and the rows are consecutive. Clearing then deletes the cases instead of
		// blanking cells.
		if (arrCols.length < nColCount || arrCols[0] != 0) {
			return false;
		}
		// we selected all columns at least; check the rows are consecutive.
		int nNextRow = arrRows[0];
		for (int nRow : arrRows) {
			// The post-increment checks each row against the expected next value; {3, 4, 6} fails
			// at 6.
			if (nRow != nNextRow++) {
				return false;
			}
		}

		// all rows match expected next -> true
		return true;
	}

	/**
	 * redrawSplitWnd : force the split window to redraw the panes (scroll panes mostly) so they
	 * are not stepped on if we scroll.
	 */
	protected void redrawSplitWnd() {
		mSplitPane.forceRedraw();
	}

	/**
	 * updateToolbarEnableStatus
	 *
	 */
	protected void updateToolbarEnableStatus() {
		if (mParentFrame != null) {
			mParentFrame.updateToolbarEnableStatus();
		}//end if we are still connected to a frame
	}

	/**
	 * clearRowHeaderSelection - calles from the parent (data view table) to ensure that the row
	 * header visual selections don't hide the table selections.
	 * @param t the table being manipulated
	 */
	protected void clearRowHeaderSelection(JTable t) {
		if (t instanceof DataViewTable) {
			mDataHeaderTables[0].clearSelection();
		}//end if top left
		else if (t == mVarTable) {
			mVarHeaderTable.clearSelection();
		}//end if var table clear selection of header table too
	}//end clearRowHeaderSelection

	//  someone selected a row header.  Make sure it is onscreen and not
	//  on any possible overflow data (outside dataviewtable's row count ).
	private int[] getValidRowHeaderSelns() {
		int[] arrTrueSelections = this.mDataHeaderTables[0].getSelectedRows();
		Vector<Integer> vectorSelns = new Vector<Integer>();
		ISpssDataSrc ds=getDataSrc();
		if(ds==null){
			return new int[0];
		}

		int nMaxRows = DataViewTableModel.getDisplayableRowCount((int)ds.rowCount());
		for (int nSelection : arrTrueSelections) {
			// Row header selections at or past the displayable row count are dropped, so deleting
			// never targets rows that are only drawn as padding.
			if (nSelection < nMaxRows) {
				vectorSelns.add(Integer.valueOf(nSelection));
			}
		}

		int[] arrValidSeln = new int[vectorSelns.size()];
		for (int n = 0; n < vectorSelns.size(); n++) {
			arrValidSeln[n] = vectorSelns.get(n).intValue();
		}
		return arrValidSeln;
	}

	/**
	 * loadFontFromPrefs
	 *
	 */
	private void loadFontFromPrefs() {

		Preferences mUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		String fontFamilyName = mUserPrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
		int fontStyle = mUserPrefs.getInt("font_style", Font.PLAIN);
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			// On Mac this changes the shared default font size to 11 for every later reader, not
			// just for this view.
			PrefDefaults.DEF_DE_FONT_SIZE = 11;
		}
		int fontSize = mUserPrefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE);

		Font f = FontUtil.makeFont(fontFamilyName, fontStyle, fontSize);

		setFontForTables(f);

	} //end loadFontFromPrefs

	/**
	 * Set up the specified font for the table views
	 * @param f The Font to use
	 */
	private void setFontForTables(Font f) {
		setFontForTables(f, true);
	}

	/**
	 * Set up the specified font for the table views
	 * @param f The Font to use
	 * @param refreshColumnWidths Supply true if you want the col widths refreshed
	 */
	private void setFontForTables(Font f, boolean refreshColumnWidths) {
		commitEdit(); // Ensure no cells are currently being edited as modifying the grid/cells
		              // while in an edit moode causes problems

		setFont(f);
		// Row height is the font height plus 4 pixels, and at least 23 on Mac. A 16-pixel font
		// gives 20, or 23 on Mac.
		int rowHeight = mDataTables[0].getFontMetrics(f).getHeight() + TABLE_ROW_HEIGHT_EXTRA_SPACE;

		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			if (rowHeight < MAC_MIN_TABLE_ROW_HEIGHT) {
				rowHeight = MAC_MIN_TABLE_ROW_HEIGHT;
			}
		}

		for (int i = 0; i < mDataTables.length; i++) {
			mDataTables[i].setFont(f);
			mDataTables[i].setRowHeight(rowHeight);
			if (i < 2) {
				mDataTables[i].getTableHeader().setFont(f);
			}
		}

		mVarTable.setFont(f);
		mVarTable.setRowHeight(rowHeight);
		mVarTable.getTableHeader().setFont(f);
		if (refreshColumnWidths) {
			mVarTable.setColumnWidths();
		}

		mVarHeaderTable.setFont(f);
		mVarHeaderTable.setRowHeight(rowHeight);
		mVarHeaderTable.getTableHeader().setFont(f);

		for (int i = 0; i < 2; i++) {
			mDataHeaderTables[i].setFont(f);
			mDataHeaderTables[i].setRowHeight(rowHeight);
			mDataTables[i].getTableHeader().setFont(f);
		}

		// force changes due to font change.
		createColumnRenderers(true);
	} //end setFontForTables


	/**
	 * validateString call the clipboard encoding manager now
	 */
	public boolean validateString(String strToValidate) {
		boolean bValidEncoding = true;
		String msgKey = null;

		try {
			if (!mEncodingValidator.validateString(strToValidate)) {
				// Overflow and unmappable characters get different messages. Any exception is
				// reported as overflow, and the string is rejected.
				msgKey = mEncodingValidator.getResult().equals(CoderResult.OVERFLOW) ?
				         "ERR_CLIPBOARD_STRING_OVERFLOW_MSG" : "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG";
			} //end if string is invalid
		} //end try
		catch (Exception e) {
			msgKey = "ERR_CLIPBOARD_STRING_OVERFLOW_MSG";
		} //end catch


		if (msgKey != null) {
			String msg = ResUtil.getString(msgKey);
			JOptionPane.showMessageDialog(mParentFrame, msg,VersionInfo.getAppVersionString(), JOptionPane.ERROR_MESSAGE);
			bValidEncoding = false;
		} //end if string is unmappable

		return bValidEncoding;
	}

	/**
	 * componentResized
	 *
	 * @param  e 	ComponentEvent
	 */
	public void componentResized(ComponentEvent e) {
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			Dimension d = getSize();
			for (int i = 0; i < NUM_GRID_PANES; i++) {
				TableColumn column = mDataTables[i].getColumnModel().getColumn(0);
				column.setResizable(false);
				// In data-free mode the one column fills the width minus 20 pixels, and rows take
				// 90% of the height.
				column.setPreferredWidth(d.width - 20);
				mDataTables[i].setRowHeight((int)(d.height * 0.9));
			}
		}
	} //end componentResized

	/**
	 * componentMoved
	 *
	 * @param  e 	ComponentEvent
	 */
	public void componentMoved(ComponentEvent e) {} //end componentMoved

	/**
	 * componentHidden
	 *
	 * @param  e 	ComponentEvent
	 */
	public void componentHidden(ComponentEvent e) {} //end componentHidden

	/**
	 * componentShown
	 *
	 * @param  e 	ComponentEvent
	 */
	public void componentShown(ComponentEvent e) {} //end componentShown

	/**
	 * tableChanged
	 *
	 * @param  e 	TableModelEvent
	 */
	public void tableChanged(final TableModelEvent e) {
		// refresh the edit bar for the current cell.
		updateEditBar();
	}// end tableChanged

	public void updateEditBar() {
		// The edit bar update is queued so it reads the selection after the model change has been
		// handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mDataTables != null && mDataTables[0] != null) {
					int row = mDataTables[0].getSelectedRow();
					int col = mDataTables[0].getSelectedColumn();

					mEditBar.currentCellChanged(row, col);
				}
			}
		});
	}

	/**
	 * getCaseIDColIndex - returns the index of the caseid column
	 *
	 * @return - caseid col index or -1
	 */
	public int getCaseIDColIndex() {
		int nRet = -1;
		ISpssDataSrc ds = getDataSrc();
		nRet = ds.findVarIndex(CASE_ID_VAR_NAME);
		return nRet;
	}//end getCaseIDColIndex

	/**
	 * Method to create new XML document consists of document properties at the
	 * sub XML root level.
	 *
	 * @return    Document Object
	 */
	public Document createPropertiesXML() {
		return mDataTables[0].createPropertiesXML(null);
	}

	/**
	 * launchColorDlg - invokes function to call setColorDialog.
	 *
	 */
	public void launchColorDlg() {
		int currentlyActiveTable = this.getActiveView();
		SpssTable activeTable = (currentlyActiveTable == this.DATA_VIEW ?
				this.getDataViewTable() : this.getVarViewTable());
		int currRow = activeTable.getSelectedRow();
		int currCol = activeTable.getSelectedColumn();

		Color initialBKColor = null;
		Color initialFGColor = null;
		if ( currRow != -1 && currCol != -1 && currentlyActiveTable == this.DATA_VIEW) {
			// Formatting is keyed by the case id, not the view row, so colors stay with their
			// case.
			int rowCaseID = this.getDataViewTable().getRowCaseID(currRow, false);
			FormatInfo fmt = this.getDataViewTable().getFormatInfo(rowCaseID, currCol);
			initialBKColor =
			    ( fmt == null || (fmt != null && fmt.getBkColor() == null) ) ?
			    this.getDataViewTable().getBackground() : fmt.getBkColor();
			initialFGColor =
			    ( fmt == null || (fmt != null && fmt.getForegroundColor() == null) ) ?
			    this.getDataViewTable().getForeground() : fmt.getForegroundColor();
		}

		SelectTextColorDlg dlgTextColor = new SelectTextColorDlg(mParentFrame, initialBKColor, initialFGColor);
		dlgTextColor.setVisible(true);

		Color bkColor = dlgTextColor.getSelectedBKColor();
		Color foreGroundColor = dlgTextColor.getSelectedTextColor();
		if ( dlgTextColor.isOKSelected() ){
			doColorCells (bkColor);
			doColorText ( foreGroundColor );
		}

	}//end color select dialog launch

	/**
	 * doColorCells - creates the edit object so we can modify the background color of some cells.
	 * @param newBKColor - new background color for the cell.
	 */
	public void doColorCells (Color newBKColor) {
		SpssTable activeTable = (this.getActiveView() == this.DATA_VIEW ?
		                         this.getDataViewTable() : this.getVarViewTable());
		ColorCellsEdit colorCellsEdit = new ColorCellsEdit(getUndoManager(),
		        activeTable,
		        this.getDataViewTable(),
		        this.mDataTableModel.getDataSource(),
		        newBKColor,
		        true);
	}//end doColorCells

	/**
	 * doColorText - creates the edit object so we can modify the text color of some cells.
	 * @param newFGColor - new Foreground Color for the cell.
	 */
	public void doColorText (Color newFGColor) {
		SpssTable activeTable = (this.getActiveView() == this.DATA_VIEW ?
		                         this.getDataViewTable() : this.getVarViewTable());
		ColorCellsEdit colorTextEdit = new ColorCellsEdit(getUndoManager(),
		        activeTable,
		        this.getDataViewTable(),
		        this.mDataTableModel.getDataSource(),
		        newFGColor,
		        false);
	}//end doColorText

	/**
	 * hasCase tests for whether a case exists in the dataeditor for nCaseId.
	 * @param nCaseId the caseid to test for existence.
	 */
	public boolean hasCase(int nCaseId) {
		// Case ids are treated as dense from zero, so any id below the row count counts as
		// present.
		if (nCaseId < getDataSrc().rowCount()) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * getNumHiddenColumns - the number of locked hidden variables kept in
	 * mLockedHiddenVariables.
	 *
	 * @return - number of hidden variables
	 */
	public int getNumHiddenColumns() {
		return mLockedHiddenVariables.size();
	}

	public static boolean isLockedHiddenVariable(String varName) {
		boolean rc = false;
		for (String hiddenVarName : mLockedHiddenVariables) {
			// Hidden-variable names match case-insensitively; a null name never matches.
			if (varName != null && varName.equalsIgnoreCase(hiddenVarName)) {
				rc = true;
				break;
			}
		}//end for each hidden variable

		return rc;
	}// end isLockedHiddenVariable

     /**
      * Copy type, None, Variable, and labels
      *
      */
     public enum CopyType {
                 COPY_WITH_NONE,
                 COPY_WITH_VARIABLE,
                 COPY_WITH_LABEL
     }// end enum

}//end DataView
