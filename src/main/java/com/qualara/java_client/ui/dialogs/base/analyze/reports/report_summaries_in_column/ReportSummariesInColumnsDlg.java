/*
 * Collects the settings for a columnar summary report and turns them into command syntax. Numeric
 * variables move from the source list into the data columns, where each becomes a
 * DataColsListVariable carrying its own summary and format settings. Break variables go into a
 * second list whose entries show an ascending or descending suffix. Listener methods keep arrows
 * and sub-dialog buttons in step with selection and focus. okPastePressed checks widths and line
 * counts against the page layout, and generateSyntax then writes an optional SORT CASES command
 * and a REPORT command, reading break options from the data model under the variable name plus a
 * suffix.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportBreakFormat;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportTitles;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.ReportUtils;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.VarInfoBag;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implementation for the "Report Summaries in Columns" procedure in SPSS
 * 
 * 
 */
public class ReportSummariesInColumnsDlg extends BaseProcedureDialog implements ListSelectionListener, ListDataListener,
		FocusListener, ItemListener, ActionListener, IVarMoveHandler, IPlainListVarMoveHandler {

	/*
	 * Constant Definations - starts here
	 */
	private TargetVariableList mTargetVarDataList;

	/**
	 * Caps each target list at 100 entries through setMaxLimitOfList. The arrow handler in
	 * actionPerformed checks the same 100 as a literal, so both must change together.
	 */
	final static int LIST_LIMIT = 100;

	/**
	 * Resource key for the preview checkbox action. generateFormatSyntax reads the same key back
	 * from the dialog data model to choose PREVIEW(ON) or PREVIEW(OFF).
	 */
	final static String PREVIEW = "IDS_REPORTS_COLUMN_PREVIEW";

	/**
	 * Key of the data-already-sorted checkbox. generateSyntax reads it from the data model and
	 * writes SORT CASES only when it holds false and at least one break variable exists.
	 */
	final static String DATA_SORTED = "IDS_COLUMN_BREAK_DATA";

	/**
	 * Resource keys for the two sort radio buttons. The last word of a break entry's display text
	 * is compared with the IDS_COLUMN_BREAK_ASCENDING text to decide which button to select.
	 */
	private static final String REPORT_BREAK_ASCENDING_KEY = "IDS_COLUMN_BREAK_ASCENDING";
	private static final String REPORT_BREAK_DESCENDING_KEY = "IDS_COLUMN_BREAK_DESCENDING";

	/**
	 * Static, so this radio button is shared by every instance of the dialog, and initVars assigns
	 * a new one each time a dialog initializes. intervalAdded reads it to record the direction of
	 * a newly added break variable.
	 */
	private static JRadioButton mAscending;
	
	/**
	 * Set by the constructor to the first entry of the IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS
	 * array. Every DataColsListVariable built from a variable starts with this summary, and
	 * getSummaryForTotal maps that same first entry to SUM.
	 */
	public static String initialSummary;
	/*
	 * Constant Definations - ends here
	 */

	private JPanel viewPanel;

	/**
	 * Holds the ascending and descending radio buttons. Its border is swapped in valueChanged and
	 * focusGained to show whether the sort options apply to the current break selection.
	 */
	private JPanel mSortSequencePanel;

	/**
	 * Replaced by a fresh titled border whenever exactly one break variable is selected. This
	 * undoes the darkened title color that is set when several are selected.
	 */
	private TitledBorder mSortSequenceBorder;

	/**
	 * Source list loaded from the active dataset. Focusing it points the data arrow right, so the
	 * next data-arrow click moves its selection into the data columns.
	 */
	private SrcVariableList mSrcVarList;

	/**
	 * Break-columns list, shown through mFormatter. Arrow moves into it are checked by
	 * preMoveVariables, which refuses any name already among the data columns.
	 */
	private TargetVariableList mTargetVarBreakList;

	/**
	 * Name of the list entry that the last data summary, data format, break options or break
	 * format sub-dialog was opened for. It is exposed through getCurrentBreakSelection.
	 */
	private String mCurrentBreakColumnSelection;

	/*
	 * GUI Elements - starts here
	 */

	private JButton mDataColumnsFormatButton;

	/**
	 * Enabled only while exactly one data column is selected. The handler that opens its
	 * sub-dialog casts the selected value, so a selection is required.
	 */
	private JButton mDataColumnsSummaryButton;

	private JButton mDataColumnsInsertButton;

	/**
	 * Enabled only while exactly one break variable is selected. runBreakOptionSubDialog reads the
	 * name of the selected value.
	 */
	private JButton mBreakColumnsOptionButton;

	private JButton mBreakColumnsFormatButton;

	/**
	 * Works in both directions: right orientation moves source selections into the data columns,
	 * and left removes the selected data columns. focusGained sets the orientation from the
	 * focused list.
	 */
	private ComponentsArrowButton mDataArrowButton;

	/**
	 * Registered with both the source list and the break list. actionPerformed only resets the
	 * source drag type when this arrow fires; the move itself is not done there.
	 */
	private ArrowButton mBreakArrowButton;

	private JCheckBox mPreview;

	private JCheckBox mDataSorted;

	private JRadioButton mDescending;

	/**
	 * Groups the two sort buttons so that only one is selected. setTabTraversal adds the group as
	 * a single tab stop.
	 */
	private SpssButtonGroup mRadioButtomGroup;

	/**
	 * Maps each break variable name to "A" or "D", taken from the radio state when the variable
	 * was added. intervalRemoved uses it to find removed names whose stored break options must be
	 * cleared.
	 */
	private HashMap<String, String> mSortSequence = new HashMap<String, String>();

	/**
	 * Renders break-list entries and stores, per variable id, the " -- direction" text that
	 * generateSyntax reads back to write (A) or (D).
	 */
	private ReportListFormatter mFormatter;

	private SummaryVarFormatter mColumnFormatter;

	/**
	 * Counts the data-column entries that become $dummy variables in the syntax: inserted total
	 * columns and repeated variables. Insert Total is refused once the count reaches 10, and a
	 * repeated add is refused once its increment takes the count past 10. Removals decrement it.
	 */
	private int mDummyVarCount = 0;

	/*
	 * GUI Elements - ends here
	 */

	/**
	 * Construct an instance of the "Report Summaries in Columns" dialog.
	 * 
	 * @param parentFrame
	 *            - A handle to the parent frame.
	 */
	public ReportSummariesInColumnsDlg(JFrame parentFrame) {

		super(parentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());

		this.setTitle(getResString("IDS_ANALYSIS_REPORT_COLUMN")); // $NON-NLS-1$
		// initialSummary is static, so each new dialog overwrites it. DataColsListVariable
		// instances created afterwards, in any dialog, pick up this value.
		initialSummary=getResStringArray("IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS")[0];
	}

	/*** Begin interface ListSelectionListener ***/
	public void valueChanged(ListSelectionEvent e) {
		// Each list's selection drives the buttons that act on that list. The three blocks below
		// are independent checks on the event source.
		Object source = e.getSource();
		if (source == mTargetVarBreakList) {
			// Exactly one break variable enables the break buttons and the sort options and
			// disables the data-column buttons, since those sub-dialogs act on a single selected
			// entry.
			if (mTargetVarBreakList.getSelectedValues().length == 1) {
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(true);
				mBreakColumnsOptionButton.setEnabled(true);

				// A new border is created rather than recoloring the old one, so the title color
				// darkened in the multi-selection branch is dropped.
				mSortSequenceBorder = BorderFactory.createTitledBorder(getResString("IDS_BREAK_SORT")); // $NON-NLS-1$
				mSortSequencePanel.setBorder(mSortSequenceBorder);

				mAscending.setEnabled(true);
				mDescending.setEnabled(true);

				ISpssVariable var = (ISpssVariable) mTargetVarBreakList.getSelectedValue();
				if (var != null) {
					// get the list item
					String listItem = (String) mFormatter.getVarMap().get((Integer) var.getId().asInt());
					if (listItem != null) {
						// The display text ends with the localized direction word after its last
						// space. For example, " -- " followed by the ascending text selects
						// mAscending, and any other word selects mDescending. An entry that has no
						// map value yet leaves the radio state as it is.
						if (listItem.substring((listItem.lastIndexOf(" ") + 1)).equalsIgnoreCase(getResString("IDS_COLUMN_BREAK_ASCENDING"))) // $NON-NLS-1$//$NON-NLS-2$
							mAscending.setSelected(true);
						else
							mDescending.setSelected(true);
					}
				}

			} else if (mTargetVarBreakList.getSelectedValues().length > 1) {
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);

				// Several break selections cannot share one sort choice, so the sort options are
				// greyed out and the title is drawn in a darker background color.
				mSortSequenceBorder.setTitleColor(this.viewPanel.getBackground().darker());
				mAscending.setEnabled(false);
				mDescending.setEnabled(false);

			}
		}

		if (source == mTargetVarDataList) {
			// Data-column sub-dialogs need exactly one entry; zero or several selections disable
			// all four buttons.
			if (mTargetVarDataList.getSelectedValues().length == 1) {
				mDataColumnsFormatButton.setEnabled(true);
				mDataColumnsSummaryButton.setEnabled(true);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);

			} else if (mTargetVarDataList.getSelectedValues().length == 0 || mTargetVarDataList.getSelectedValues().length > 1) {
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);
			}

			// The data arrow stays enabled with any selection, so selected entries can be moved
			// back to the source.
			if (mTargetVarDataList.getSelectedValues().length == 0) {
				mDataArrowButton.setEnabled(false);
			} else {
				mDataArrowButton.setEnabled(true);
			}

		}
		if (source == mSrcVarList) {

			// The break and data arrows need a source selection to have something to move.
			if (mSrcVarList.getSelectedValues().length == 0) {
				mBreakArrowButton.setEnabled(false);
				mDataArrowButton.setEnabled(false);
			} else {
				mBreakArrowButton.setEnabled(true);
				mDataArrowButton.setEnabled(true);
			}

		}
	}

	/*** end interface ListSelectionListener ***/

	/*** Begin interface IVarMoveHandler ***/
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList destList) {
		// Vetoes a move into the break list when any moving variable has the same name as an entry
		// already in the data columns. One message is shown for the first clash and false is
		// returned. Moves to any other list are allowed.
		boolean result = true;
		if (destList == mTargetVarBreakList) {
			VarListModel srcListModel = mTargetVarDataList.getModel();
			int loop = srcListModel.getSize();
			for (ISpssVariable movingVar : vars) {

				// Names are compared exactly. For example, moving X while a data column named X
				// exists returns false, and nothing is moved.
				for (int jj = 0; jj < loop; jj++) {
					if (srcListModel.getElementAt(jj).getName().equals(movingVar.getName())) {
						result = false;
						SpssAlertOptionPane
								.showInformationMessageDialog(this, ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
										VersionInfo.getAppVersionString());
						return result;
					}
				}
			}
		}
		return result;
	}

	/*** end interface IVarMoveHandler ***/

	/*** Begin interface ListDataListener ***/
	public void intervalAdded(ListDataEvent e) {
		// Any addition to the data columns gives the report something to summarize, so OK and
		// Paste are enabled.
		VarListModel dataTargetListModel = mTargetVarDataList.getModel();
		if (e.getSource() == dataTargetListModel) {

			this.enableOkPaste(true);
		}

		if (e.getSource() == mTargetVarBreakList.getModel()) {

			// Records the direction from the current radio state for the entry at index0 of the
			// event, keyed by variable name.
			ISpssVariable lastAddedBreakVariable = mTargetVarBreakList.getModel().getElementAt(e.getIndex0());
			if (mAscending.isSelected()) {
				mSortSequence.put(lastAddedBreakVariable.getName(), "A");
			} else {
				mSortSequence.put(lastAddedBreakVariable.getName(), "D");
			}
		}
	}

	/**
	 * Keeps mSortSequence in step with the break list and clears the stored break options of
	 * variables that left it. Removals from the data columns update OK and Paste.
	 */
	public void intervalRemoved(ListDataEvent e) {
		VarListModel breakTargetListModel = mTargetVarBreakList.getModel();
		if (e.getSource() == breakTargetListModel) {

			HashMap<String, String> tempSortSequence = new HashMap<String, String>();

			// Rebuilds the map from the names still in the list, keeping the direction recorded
			// for each.
			for (int ii = 0; ii < breakTargetListModel.getSize(); ii++) {
				if (mSortSequence.containsKey(breakTargetListModel.getElementAt(ii).getName())) {
					tempSortSequence.put(breakTargetListModel.getElementAt(ii).getName(), mSortSequence.get(breakTargetListModel.getElementAt(ii).getName()));
				}
			}

			Set<String> keysToKeep = tempSortSequence.keySet();

			Set<String> allKeys = mSortSequence.keySet();

			// keySet() is a live view, so removeAll deletes the kept names from mSortSequence
			// itself and leaves only the removed ones to iterate. mSortSequence is replaced by the
			// rebuilt map afterwards.
			allKeys.removeAll(keysToKeep);

			Iterator<String> keysToBeDeleted = allKeys.iterator();

			// delete all the saved states of the variable
			LocallyUniqueId guid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(guid);

			while (keysToBeDeleted.hasNext()) {
				String name = keysToBeDeleted.next();

				// Options are cleared only when the name still exists in the active dataset or
				// when the CommandLine caller check returns true.
				if (dataSrc.findVarIndex(name) > -1 || CommandLine.isClementineCaller()) {
					// put null in place of the key value
					getDialogDataModel().putBoolean(name + "DISPLAY_CHECK", null);
					getDialogDataModel().putString(name + "SUBTOTAL_TEXT", null);
					getDialogDataModel().putBoolean(name + "SKIP_LINES", null);
					getDialogDataModel().putString(name + "SKIP_LINE_TEXT", null);
					getDialogDataModel().putBoolean(name + "BEGIN_NEXT", null);
					getDialogDataModel().putBoolean(name + "BEGIN_NEW", null);
					getDialogDataModel().putString(name + "BLANK_LINES_TEXT", null);
					getDialogDataModel().putString(name + "TEXT_AREA", null);
					getDialogDataModel().putBoolean(name + "OFFSET_FROM_LEFT", null);
					getDialogDataModel().putBoolean(name + "CENTERED_FROM_COLUMN", null);
					getDialogDataModel().putBoolean(name + "VALUES", null);
					getDialogDataModel().putBoolean(name + "VALUES_LABELS", null);
					getDialogDataModel().putString(name + "OFFSET_AMOUNT_TEXT", null);
					getDialogDataModel().putString(name + "COLUMN_WIDTH_TEXT", null);
					getDialogDataModel().putInteger(name + "COLUMN_JUSTIFICATION", null);
					// Also clears the value stored under the bare variable name.
					getDialogDataModel().putObject(name, null);
				}
			}
			// With no break variables left, the break sub-dialogs have nothing to act on.
			if (breakTargetListModel.getSize() == 0) {
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);
			}

			mSortSequence = tempSortSequence;

		}
		if (e.getSource() == mTargetVarDataList.getModel()) {
			// OK and Paste need at least one data column.
			int size = mTargetVarDataList.getModel().getSize();
			this.enableOkPaste(size > 0);
		}

	}

	public void contentsChanged(ListDataEvent e) {
		// Same rule as on removal: OK and Paste follow whether the data columns list is non-empty.
		if (e.getSource() == mTargetVarDataList.getModel()) {
			VarListModel dataTargetListModel = mTargetVarDataList.getModel();
			this.enableOkPaste(dataTargetListModel.getSize() > 0);
		}
	}

	/*** end interface ListDataListener ***/

	/*** Begin interface FocusListener ***/
	public void focusGained(FocusEvent e) {
		// Focus decides the data arrow direction and which sub-dialog buttons apply. Button states
		// are recomputed from the focused list's selection because focus can move without any
		// selection change.
		Object source = e.getSource();
		if (source == mSrcVarList) {
			// Right orientation makes the next data-arrow click move source selections into the
			// data columns.
			mDataArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			// Focusing the source list disables every sub-dialog button, since none of them acts
			// on source entries.
			mDataColumnsFormatButton.setEnabled(false);
			mDataColumnsSummaryButton.setEnabled(false);
			mBreakColumnsFormatButton.setEnabled(false);
			mBreakColumnsOptionButton.setEnabled(false);
			if (mSrcVarList.getSelectedValues().length == 0) {
				mBreakArrowButton.setEnabled(false);
				mDataArrowButton.setEnabled(false);
			} else {
				mBreakArrowButton.setEnabled(true);
				mDataArrowButton.setEnabled(true);

			}
		}

		if (source == mTargetVarDataList) {
			// Left orientation makes the next data-arrow click remove the selected data columns.
			mDataArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			if (mTargetVarDataList.getSelectedValues().length == 1) {
				mDataColumnsFormatButton.setEnabled(true);
				mDataColumnsSummaryButton.setEnabled(true);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);
				mDataArrowButton.setEnabled(true);
			} else if (mTargetVarDataList.getSelectedValues().length > 1) {
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);
			} else if (mTargetVarDataList.getSelectedValues().length == 0) {
				mDataArrowButton.setEnabled(false);
			}
		}

		if (source == mTargetVarBreakList) {
			// Mirrors the single-selection branch of valueChanged and also enables the break
			// arrow, so the selection can be moved back.
			if (mTargetVarBreakList.getSelectedValues().length == 1) {
				mBreakArrowButton.setEnabled(true);
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(true);
				mBreakColumnsOptionButton.setEnabled(true);

				mSortSequenceBorder = BorderFactory.createTitledBorder(getResString("IDS_BREAK_SORT")); // $NON-NLS-1$
				mSortSequencePanel.setBorder(mSortSequenceBorder);

				mAscending.setEnabled(true);
				mDescending.setEnabled(true);

				ISpssVariable var = (ISpssVariable) mTargetVarBreakList.getSelectedValue();
				if (var != null) {
					// get the list item
					String listItem = (String) mFormatter.getVarMap().get((Integer) var.getId().asInt());
					if (listItem != null) {
						if (listItem.substring((listItem.lastIndexOf(" ") + 1)).equalsIgnoreCase(getResString("IDS_COLUMN_BREAK_ASCENDING"))) // $NON-NLS-1$//$NON-NLS-2$
							mAscending.setSelected(true);
						else
							mDescending.setSelected(true);
					}
				}
			} else if (mTargetVarBreakList.getSelectedValues().length > 1) {
				// Several break entries can still be moved back, so the break arrow stays enabled.
				mBreakArrowButton.setEnabled(true);
				mDataColumnsFormatButton.setEnabled(false);
				mDataColumnsSummaryButton.setEnabled(false);
				mBreakColumnsFormatButton.setEnabled(false);
				mBreakColumnsOptionButton.setEnabled(false);

				// Change the sort sequence panel to disabled state
				mSortSequenceBorder.setTitleColor(this.viewPanel.getBackground().darker());
				mAscending.setEnabled(false);
				mDescending.setEnabled(false);
			}

		}
	}

	public void focusLost(FocusEvent e) {
	}

	/*** end interface FocusListener ***/

	/*** Begin interface ActionListener ***/

	public void actionPerformed(ActionEvent ae) {
		// Becomes 1 when a repeated variable is refused, which skips the selection and focus
		// update after the add loop.
		int iReturnCode = 0;
		if (ae.getSource() == mDataArrowButton) {
			// Right orientation means source to data columns; left means removing data-column
			// entries.
			if (mDataArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
				ISpssVariable[] srcList = mSrcVarList.getSelectedValues();
				for (ISpssVariable selectedVar : srcList) {
					// getType() above 0 marks a string variable. One string variable in the
					// selection cancels the whole move before either list is touched.
					if (selectedVar.getType() > 0) {
						SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG"), VersionInfo
								.getAppVersionString());
						return;
					}
				}

				VarListModel destListModel = mTargetVarDataList.getModel();
				ISpssVariable[] selectedVars = mSrcVarList.getSelectedValues();
				// Rejects the whole move when it would exceed 100 entries. For example, 98 entries
				// plus 3 selected gives 101 and shows the limit message.
				if (selectedVars.length + destListModel.getSize() > 100) {
					SpssAlertOptionPane.showInformationMessageDialog(this, String.format(ComponentState.getSPSSLocale(), ResUtil
							.getCommonDlgString("ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING"), 100), VersionInfo.getAppVersionString());
					return;
				}

				// Make a copy of the selection model before clearing it.
				mSrcVarList.clearSelection();
				// Both selections are cleared so that only the newly added entries end up
				// selected.
				mTargetVarDataList.clearSelection();

				// Add selected columns to the destination list.
				int startIndex = mTargetVarDataList.getModel().getSize();
				// The new entries will occupy indices startIndex to lastIndex. For example, with 4
				// entries and 2 selected variables they are indices 4 and 5.
				int lastIndex = startIndex + selectedVars.length - 1;

				for (ISpssVariable selectedVar : selectedVars) {
					boolean bDuplicate = false;
					// Each add wraps the variable in a new DataColsListVariable, so a variable
					// added twice gets two entries with separate summary and format settings.
					DataColsListVariable temp = new DataColsListVariable(selectedVar);
					for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
						DataColsListVariable var = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i);

						// A repeated name will be written as a $dummy variable, so it counts
						// toward mDummyVarCount.
						if (temp.getName().equals(var.getName())) {
							// increment the dummy variable count thereby
							// reducing the chances of overwriting.
							mDummyVarCount++;
							bDuplicate = true;
							break;
						}
					}
					// A repeat is refused only once the counter has passed 10. With the counter at
					// 10, a repeat raises it to 11, shows the message and is not added; new names
					// are still added.
					if ((mDummyVarCount > 10) && (bDuplicate)) {

						SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_INSERTTOTAL_INFORMATION_MESSAGE"), VersionInfo
								.getAppVersionString());

						iReturnCode = 1;

					} else
						destListModel.addElement(temp);
				}

				// Replace selection with newly added items.
				if (iReturnCode == 0) {
					mTargetVarDataList.addSelectionInterval(startIndex, lastIndex);
					mTargetVarDataList.ensureIndexIsVisible(lastIndex);
					final TargetVariableList varList = mTargetVarDataList;
					// The focus request is queued so that it runs after the current button event
					// has finished.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							varList.requestFocus();
						}
					});
				}
			} else {
				// Coming from right to left
				// Capture the selection model before deleting items.

				ISpssVariable[] selectedVars = mTargetVarDataList.getSelectedValues();
				// The selected entries were captured above, before removal changes the selection.
				// rowsIndices has one slot per removed entry.
				int length = selectedVars.length;
				int[] rowsIndices = new int[length];
				int count = 0;
				boolean setSelection = false;

				// Delete selected items
				for (int i = 0; i < length; i++) {
					DataColsListVariable listLoc = (DataColsListVariable) selectedVars[i];
					// Removal is by element, so the selected entry itself leaves the list, not
					// another entry with the same name.
					mTargetVarDataList.getModel().removeElement(listLoc);

					// Each total column drops the first element equal to the removed entry from
					// its own summary list.
					for (int j = 0; j < mTargetVarDataList.getModel().getSize(); j++) {
						DataColsListVariable var = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(j);
						if (var.getName().contains(getResString("IDS_COLUMN_DATA_TOTAL")) && var.getSummaryListModel() != null) {
							for (int k = 0; k < var.getSummaryListModel().getSize(); k++) {
								if (var.getSummaryListModel().getElementAt(k).equals(listLoc)) {
									var.getSummaryListModel().removeElement(var.getSummaryListModel().getElementAt(k));
									break;
								}
							}
						}
					}

					// The counter counts every entry beyond the first for each name, plus totals.
					// Removing a plain entry decrements it only when another entry of that name
					// remains; for example, with X listed twice and the counter at 1, removing one
					// X leaves X present and the counter drops to 0. Removing a total always
					// decrements.
					if (!listLoc.getName().contains(getResString("IDS_COLUMN_DATA_TOTAL"))) {
						for (int j = 0; j < mTargetVarDataList.getModel().getSize(); j++) {
							if (mTargetVarDataList.getModel().getElementAt(j).getName().equals(listLoc.getName())) {
								mDummyVarCount--;
								break;
							}
						}
					} else {
						mDummyVarCount--;
					}

					// Finds where each removed name sits in the source list so it can be selected
					// there. Total columns match nothing.
					for (int j = 0; j < mSrcVarList.getModel().getSize(); j++) {

						if (listLoc.getName().equals(mSrcVarList.getModel().getElementAt(j).getName())) {
							rowsIndices[count++] = j;
							setSelection = true;
						}

					}
				}

				// If any removed entry came from the source list, focus and selection move there;
				// otherwise focus stays on the data columns.
				if (setSelection) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mSrcVarList.requestFocus();
						}
					});
					mSrcVarList.setSelectedIndices(rowsIndices);
				} else {
					mSrcVarList.clearSelection();
					mTargetVarDataList.requestFocus();
				}
				// An empty data list leaves the data sub-dialogs nothing to act on.
				if (mTargetVarDataList.getModel().getSize() == 0) {
					mDataColumnsFormatButton.setEnabled(false);
					mDataColumnsSummaryButton.setEnabled(false);
				}
			}

		}

		if (ae.getSource() == mBreakArrowButton) {
			// A break-arrow click only sets the source list's drag type to eMoveOriginal.
			this.mSrcVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		}

		if (ae.getSource() == mAscending || ae.getSource() == mDescending) {
			// Clicking a sort button returns focus to the break list when it has a selection.
			// focusGained then runs again, and the buttons match that selection.
			if (mTargetVarBreakList.getModel().getSize() > 0 && !mTargetVarBreakList.isSelectionEmpty()) {
				mTargetVarBreakList.requestFocus();
			}
		}
	}

	/*** end interface ActionListener ***/

	/*** Begin Interface ItemListener ***/
	public void itemStateChanged(ItemEvent ie) {
		// Changes the selected break variable's display suffix when a sort button becomes
		// selected. generateSyntax later reads that suffix to write (A) or (D).
		Object source = ie.getSource();
		// Deselection events change nothing. The SELECTED event of the other button in the group
		// makes the update.
		boolean selection = (ie.getStateChange() == ItemEvent.SELECTED);

		if (source == mAscending) {
			// update the Variable List Display properties
			ISpssVariable var = (ISpssVariable) mTargetVarBreakList.getSelectedValue();
			// Without a selected break variable, the choice only sets the direction for variables
			// added later, through intervalAdded and the formatter's first render.
			if (selection && (var != null)) {
				// update the display text
				mFormatter.getVarMap().put((Integer) var.getId().asInt(), (" -- " + getResString("IDS_COLUMN_BREAK_ASCENDING")));
			}
		} else if (source == mDescending) {
			ISpssVariable var = (ISpssVariable) mTargetVarBreakList.getSelectedValue();
			if (selection && (var != null)) {
				// update the display text
				mFormatter.getVarMap().put((Integer) var.getId().asInt(), (" -- " + getResString("IDS_COLUMN_BREAK_DESCENDING")));
			}
		}
		// Repaints so the list shows the new suffix at once.
		mTargetVarBreakList.repaint();
	}

	/*** end interface ItemListener ***/

	public TargetVariableList getDataTargetList() {
		return this.mTargetVarDataList;
	}

	public String getCurrentBreakSelection() {
		return this.mCurrentBreakColumnSelection;
	}

	public String getCurrentBreakSelectionName() {
		// Requires a selected break variable; the selected value is cast to SpssVariable.
		return ((SpssVariable) mTargetVarBreakList.getSelectedValue()).getName();
	}

	public Boolean isCurrentBreakSelectedTypeInteger() {
		// True only for type 0. Positive types are the string variables that this dialog keeps out
		// of the data columns.
		return ((SpssVariable) mTargetVarBreakList.getSelectedValue()).getType() == 0 ? true : false;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_rptc"; //$NON-NLS-1$
	}

	@Override
	public String getIActionKey() {
		return "analyze_reports_summ_cols";
	}

	@Override
	public boolean okPastePressed() {
		// a total column needs a summary and at least two summarised entries
		boolean isMoreThanTwo = false;
		// Checks run in a fixed order: total columns, horizontal width, vertical height, column
		// offsets, break offsets, title and footer overlap, last break options, then
		// one-break-column settings. A hard failure shows a message and returns false. Warnings
		// ask OK or Cancel, and Cancel or closing the prompt returns false.
		boolean isLessThanTwo = false;
		DialogDataModel dataModel = this.getDialogDataModel();
		for (int ll = 0; ll < mTargetVarDataList.getModel().getSize(); ll++) {
			DataColsListVariable targetModelElement = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(ll);
			// Total columns are recognised by a name equal to the localized total text.
			if (targetModelElement.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL"))) {
				// check if the summary has been attached to the variable
				if (targetModelElement.getSummary() == null) {
					// Insert Total creates the column with a null summary, so a total that was
					// never given a summary stops here.
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COLUMN_TOTAL_WARNING"), VersionInfo
							.getAppVersionString());
					return false;
				}

				// Cases 4 to 6 have no break and fall into the default check as well. For example,
				// SUBTRACT over 3 columns sets isMoreThanTwo, and any function over 1 column sets
				// isLessThanTwo.
				switch (targetModelElement.getSummaryFunctionIndex()) {
				case 4:
				case 5:
				case 6: {
					// SUBTRACT, DIVIDE and PCT need exactly two values
					int modelSize = targetModelElement.getSummaryListModel().getSize();
					if (modelSize > 2)
						isMoreThanTwo = true;
					if (modelSize < 2)
						isLessThanTwo = true;
				}
				default: {
					if (targetModelElement.getSummaryListModel().getSize() < 2)
						isLessThanTwo = true;
				}
				}
				if (isMoreThanTwo || isLessThanTwo) {
					SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COLUMN_TOTAL_WARNING"), VersionInfo
							.getAppVersionString());
					return false;
				}

			}
		}

		// Right and left margin text from the layout settings in the data model; null when never
		// set.
		String rightTestPageWidthBreak = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_ENDS_IN_COLUMN_TEXT");
		String leftTestPageWidthBreak = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINE_BEGIN_TEXT");
		int totalColumnWidth = 0;
		int rightTestPageWidth = 0;
		// The left margin keeps column 1 unless a right margin is set.
		int leftTestPageWidth = 0;
		// Before overwriting initialise it to one.
		leftTestPageWidth = 1;
		// we have to add up all the column values and then check
		LocallyUniqueId guid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(guid);
		ISpssVariable varTemp = null;
		int i_nIndexTemp = -1;

		// The left margin is parsed only when the right margin text is non-empty.
		if (rightTestPageWidthBreak != null && rightTestPageWidthBreak.equals("") == false) {
			rightTestPageWidth = Integer.parseInt(rightTestPageWidthBreak);
			leftTestPageWidth = Integer.parseInt(leftTestPageWidthBreak);
		}

		if (rightTestPageWidth > 0) {
			// total width must fit between the page margins
			int nWidth = rightTestPageWidth - leftTestPageWidth + 1;
			// Usable width counts both margin columns; for example, left 1 and right 80 give 80.
			// Starting the total at -1 and adding width+1 per column counts one gap between
			// neighbours: columns of 8 and 10 give -1+9+11 = 19, that is 8+10+1.
			totalColumnWidth = -1;
			VarListModel dataTargetListModel = mTargetVarDataList.getModel();
			for (int jj = 0; jj < dataTargetListModel.getSize(); jj++) {
				DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel.getElementAt(jj);
				if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL"))) {
					totalColumnWidth += ReportUtils.iComputeDataColumnWidthAtOK(this, listVar) + 1;
				} else {
					totalColumnWidth += ReportUtils.iComputeTotalColumnWidthAtOk(this, mTargetVarDataList, listVar) + 1;
				}
			}
			//
			if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == false) {
				// Separate break columns each add their own width. With one break column, the
				// break variables share a single width.
				VarListModel dataTargetListModel_B = mTargetVarBreakList.getModel();
				for (int jj = 0; jj < dataTargetListModel_B.getSize(); jj++) {
					ISpssVariable listVar = dataTargetListModel_B.getElementAt(jj);

					totalColumnWidth += ReportUtils.iComputeBrkColumnWidthAtOK(this, listVar) + 1;
				}
			} else {
				totalColumnWidth += ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarBreakList) + 1;
			}

			// The message reports the needed width and the width available between the margins.
			if (totalColumnWidth > nWidth) {
				// show a warning

				SpssAlertOptionPane.showInformationMessageDialog(this, String.format(
						getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3"), totalColumnWidth, nWidth), VersionInfo.getAppVersionString());
				return false;
			}
		} else {
			// compute a width based on the columns and add it back.
			totalColumnWidth = -1;
			// Without a right margin, the width is summed the same way and then checked against
			// column 255.
			VarListModel dataTargetListModel = mTargetVarDataList.getModel();
			for (int jj = 0; jj < dataTargetListModel.getSize(); jj++) {
				DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel.getElementAt(jj);
				if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL"))) {
					totalColumnWidth += ReportUtils.iComputeDataColumnWidthAtOK(this, listVar) + 1;
				} else {
					totalColumnWidth += ReportUtils.iComputeTotalColumnWidthAtOk(this, mTargetVarDataList, listVar) + 1;
				}
			}
			//
			if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == false) {
				VarListModel dataTargetListModel_B = mTargetVarBreakList.getModel();
				for (int jj = 0; jj < dataTargetListModel_B.getSize(); jj++) {
					ISpssVariable listVar = dataTargetListModel_B.getElementAt(jj);

					totalColumnWidth += ReportUtils.iComputeBrkColumnWidthAtOK(this, listVar) + 1;
				}
			} else {
				totalColumnWidth += ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarBreakList) + 1;
			}
			rightTestPageWidth = leftTestPageWidth + totalColumnWidth;
			// The right margin is left + total, so the last used column is one less. For example,
			// left 1 and total 260 give 261; 260 > 255 fails, and 255 - 1 + 1 = 255 is reported as
			// available.
			if ((rightTestPageWidth - 1) > 255) {
				// show a warning

				SpssAlertOptionPane.showInformationMessageDialog(this, String.format(
						getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3"), totalColumnWidth, 255 - leftTestPageWidth + 1), VersionInfo
						.getAppVersionString());
				return false;
			}
		}

		String pageStartColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGIN_TEXT"); //$NON-NLS-1$
		String pageEndColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_ENDS_ON_LINE_TEXT"); //$NON-NLS-1$
		int nStartPage = pageStartColumn == null ? 1 : Integer.parseInt(pageStartColumn);
		int nEndPage = pageEndColumn == null ? 39 : Integer.parseInt(pageEndColumn);
		int nReportHeight = nEndPage - nStartPage + 1;

		// PAGE :: TOP MARGIN
		String titleLayer = "IDS_TITLES_LAYER_COUNT";

		int nTopMargin = 0;
		// Title lines count only once a title layer count is stored. One line is taken off when
		// ReportUtils finds the layers empty.
		Integer value = dataModel.getInteger(titleLayer);
		if (value != null) {
			nTopMargin = getTitleLayerVector().size();
			if (ReportUtils.bCheckLayerEmpty(getTitleLayerVector()) == true) {
				nTopMargin--;
			}
		}

		// PAGE :: BOTTOM MARGIN

		String lines_topMargin = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINES_AFTER_TEXT"); //$NON-NLS-1$
		// Blank lines after the titles; 0 when unset.
		int nLastLineCount = lines_topMargin == null ? 0 : Integer.parseInt(lines_topMargin);

		// PAGE :: DATA COLUMN LABELS
		// VAR_NAME One line COLUMN_LABELS two line
		int nDataColumnLabelHeight = 0;
		// The header height is the tallest column title over all data and break columns.
		VarListModel dataTargetListModel = mTargetVarDataList.getModel();
		for (int jj = 0; jj < dataTargetListModel.getSize(); jj++) {
			DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel.getElementAt(jj);
			String i_strDataColumnTitle = listVar.getFormatColumnTitle();
			String retVal = null;
			varTemp = null;
			i_nIndexTemp = -1;
			// A data column's offset flag is stored under its dataset variable's name. A total
			// column, or a name missing from the dataset, leaves the key null.
			i_nIndexTemp = dataSrc.findVarIndex(listVar.getName());
			if (i_nIndexTemp > -1)
				varTemp = dataSrc.getVariable(i_nIndexTemp);
			if (varTemp != null)
				retVal = varTemp.getName() + "OFFSET_FROM_RIGHT_LEFT"; //$NON-NLS-1$
			Boolean dataColumnOffsetValue = dataModel.getBoolean(retVal);
			int nNumberOfLinesInTitle = 0;

			// With a stored offset flag, a custom title is wrapped at width 8 and an empty title
			// at the column's computed width. Without the flag, the default title lines are
			// counted.
			if (dataColumnOffsetValue != null) {
				if (i_strDataColumnTitle != null && i_strDataColumnTitle.equals("") == false) {
					// nNumberOfLinesInTitle computed using the new line term
					nNumberOfLinesInTitle = ReportUtils.iCountLinesInStringWithWrap(i_strDataColumnTitle, 8);
				} else {
					// allocate for the default values
					int nColumnWidth = 0;
					if (listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL")) == false) {
						nColumnWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, listVar);
					} else {
						nColumnWidth = ReportUtils.iComputeTotalColumnWidthAtOk(this, mTargetVarDataList, listVar);
					}

					nNumberOfLinesInTitle = ReportUtils.iCountLinesInStringWithWrap(i_strDataColumnTitle, nColumnWidth);
				}
			} else {
				// up count based on default records
				nNumberOfLinesInTitle = iGetNumberOfLinesInDefaultTitleColumns(mTargetVarDataList, listVar);
			}

			if (nNumberOfLinesInTitle > nDataColumnLabelHeight) {
				nDataColumnLabelHeight = nNumberOfLinesInTitle;
			}
		}

		// Break Columns labels
		VarListModel breakTargetListModel = mTargetVarBreakList.getModel();
		for (int jj = 0; jj < breakTargetListModel.getSize(); jj++) {
			ISpssVariable listVar = breakTargetListModel.getElementAt(jj);
			Boolean breakColumnOffsetValue = dataModel.getBoolean(listVar.getName() + ("OFFSET_FROM_RIGHT_LEFT"));
			int nNumberOfLinesInTitle = 0;
			if (breakColumnOffsetValue != null) {
				String i_strBreakColumnTitle = dataModel.getString(listVar.getName() + ("TEXT_AREA"));
				if (i_strBreakColumnTitle != null && i_strBreakColumnTitle.equals("") == false) {
					nNumberOfLinesInTitle = ReportUtils.iCountLinesInStringWithWrap(i_strBreakColumnTitle, 8);
				} else {
					// default - count based on the list titles
					nNumberOfLinesInTitle = ReportUtils.iCountLinesInStringWithWrap(i_strBreakColumnTitle, ReportUtils.iComputeBrkColumnWidthAtOK(this, listVar));
				}
			} else {
				// up count based on default records
				nNumberOfLinesInTitle = iGetNumberOfLinesInDefaultTitleColumns(mTargetVarBreakList, listVar);
			}
			if (nNumberOfLinesInTitle > nDataColumnLabelHeight) {
				nDataColumnLabelHeight = nNumberOfLinesInTitle;
			}

			// With one break column, all break variables share one heading, so only the first is
			// counted.
			if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == true)
				break;
		}

		String blankLinesAfterSummaryColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_COLUMN_LINES_AFTER_TEXT"); //$NON-NLS-1$
		int nBlankLinesAfterSummaryColumn = blankLinesAfterSummaryColumn == null ? 0 : Integer.parseInt(blankLinesAfterSummaryColumn);
		// Underscoring the headings takes one extra line.
		int nUnderScore = ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE", this) == true ? 1 : 0;
		String blankLinesBeforeFooterLabel = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINES_BEFORE_TEXT"); //$NON-NLS-1$
		int nblankLinesBeforeFooterLabel = blankLinesBeforeFooterLabel == null ? 0 : Integer.parseInt(blankLinesBeforeFooterLabel);

		int nBetweenGroups = 0;
		titleLayer = "IDS_TITLES_LAYER_COUNT";
		value = dataModel.getInteger(titleLayer);
		if (value != null) {
			// Footer lines count only when the title layer count key is stored, minus one when the
			// footer layers are empty.
			nBetweenGroups = getFooterLayerVector().size();
			if (ReportUtils.bCheckLayerEmpty(getFooterLayerVector()) == true) {
				nBetweenGroups--;
			}
		}

		// With no footer lines, one blank line before the footer is still counted.
		if (nBetweenGroups == 0) {
			nblankLinesBeforeFooterLabel = 1;
		}

		// For example, titles 1, lines after 1, header 2, underscore 1, lines after summary 1,
		// summary 1, before footer 1 and footer 0 give 8, which fits the default height of 39.
		int nRequestedSupressedLines = nTopMargin + nLastLineCount + nDataColumnLabelHeight + nUnderScore + nBlankLinesAfterSummaryColumn + 1 // summaryHeight
				+ nblankLinesBeforeFooterLabel + nBetweenGroups;

		//
		if (nRequestedSupressedLines > nReportHeight) {
			// show a warning

			SpssAlertOptionPane.showInformationMessageDialog(this, String.format(
					getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4"), nRequestedSupressedLines, nReportHeight), VersionInfo
					.getAppVersionString());
			return false;
		}
		int columnWidth = 0;

		VarListModel dataTargetListModel2 = mTargetVarDataList.getModel();

		for (int jj = 0; jj < dataTargetListModel2.getSize(); jj++) {
			DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel2.getElementAt(jj);
			if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL"))) {
				columnWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, listVar);
			} else {
				columnWidth = ReportUtils.iComputeTotalColumnWidthAtOk(this, mTargetVarDataList, listVar);
			}

			// Offset text defaults to "0" in DataColsInfo; null or empty text counts as 0.
			String columnOffset = listVar.getFormatOffsetValue();
			int nColumnOffset = 0;
			if (columnOffset != null) {
				if (columnOffset.equals("") == false) {
					nColumnOffset = Integer.parseInt(columnOffset);
				}
			}

			// A plain column whose offset reaches its width reports the width, name and offset.
			// For example, width 8 with offset 8 fails.
			if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL")))
				if (nColumnOffset >= columnWidth) {
					// show a warning

					SpssAlertOptionPane.showInformationMessageDialog(this, String.format(
							getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5"), columnWidth, listVar.getName(), nColumnOffset), VersionInfo
							.getAppVersionString());
					return false;
				}
			// Plain columns have already returned on this condition, so only total columns reach
			// this message.
			if (nColumnOffset >= columnWidth) {
				// show a warning

				SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_COLS_COLUMN_WIDTH_TOTAL_WARNING"), VersionInfo
						.getAppVersionString());
				return false;
			}

			int nSummary = 0;

			// Plain columns need their summary width plus the offset; totals use the summary width
			// of their combined result.
			if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL")))
				nSummary = ReportUtils.iSummaryWidthForInColumnsDataColumn(this, listVar) + nColumnOffset;
			else
				nSummary = ReportUtils.iComputeSummaryWidthForTotalColumn(this, mTargetVarDataList, listVar);

			// Only columns narrower than 7 are checked. For example, width 6 with summary width 5
			// and offset 2 needs 7 and asks for confirmation.
			if (columnWidth < 7) {
				if (nSummary > columnWidth) {
					int i_nResult = SpssAlertOptionPane.showConfirmDialog(this,
							String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6"), listVar.getName()), VersionInfo
									.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					if ((i_nResult == SpssAlertOptionPane.CANCEL_OPTION) || (i_nResult == SpssAlertOptionPane.CLOSED_OPTION)) {
						return false;
					}
				}

			}
		}
		// warning for maximum width of break columns
		int breakColumnWidth = 0;
		// Now do the break columns

		int nIntent = 0;
		// With one break column, every break variable uses the shared width, and each level is
		// indented by the stored indent.
		if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == true) {
			breakColumnWidth = ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarBreakList);
			String iIntent_val = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_INDENT_EACH_TEXT"); //$NON-NLS-1$
			nIntent = iIntent_val == null ? 0 : Integer.parseInt(iIntent_val);

		}

		// Break Columns labels
		VarListModel breakTargetListModel2 = mTargetVarBreakList.getModel();
		int nIntentAddition = 0;
		// nIntentAddition grows by the indent after each break variable, so level k is indented k
		// times; with indent 2 the levels get 0, 2 and 4.
		for (int jj = 0; jj < breakTargetListModel2.getSize(); jj++) {
			ISpssVariable variable = breakTargetListModel2.getElementAt(jj);

			// Separate break columns are each checked against their own width.
			if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == false)
				breakColumnWidth = ReportUtils.iComputeBrkColumnWidthAtOK(this, variable);

			String columnOffset = dataModel.getString(variable.getName() + "OFFSET_AMOUNT_TEXT"); //$NON-NLS-1$
			int nColumnOffset = 0;
			if (columnOffset != null) {
				nColumnOffset = Integer.parseInt(columnOffset);
			}
			// total width should be supported by this
			if ((nColumnOffset + nIntentAddition) >= breakColumnWidth) {
				// For example, shared width 10, indent 2 and offset 7: the third variable needs
				// 7+4 = 11 columns and fails.
				String warningString = "";
				if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == true)
					warningString = String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7"), variable.getName());
				else
					warningString = String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5"), breakColumnWidth, variable.getName(),
							nColumnOffset);

				SpssAlertOptionPane.showInformationMessageDialog(this, warningString, VersionInfo.getAppVersionString());
				return false;
			}

			// check if the variable format should match the value
			if (variable.getType() == 0) {
				Boolean valuesOption = dataModel.getBoolean(variable.getName() + "VALUES"); //$NON-NLS-1$

				boolean bFlag = false;
				if (valuesOption != null && valuesOption == true)
					bFlag = true;

				if (bFlag == true) {
					String columnOffset2 = dataModel.getString(variable.getName() + "OFFSET_AMOUNT_TEXT"); //$NON-NLS-1$
					int nColumnOffset2 = 0;
					if (columnOffset2 != null) {
						if (columnOffset2.equals("") == false)
							nColumnOffset2 = Integer.parseInt(columnOffset2);
					}
					int format_width = variable.getFormat().getWidth();
					if ((breakColumnWidth - nIntentAddition - nColumnOffset2) < 7 && ((breakColumnWidth - nIntentAddition - nColumnOffset2) < format_width)) {
						int i_nResult;
						if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == true)
							i_nResult = SpssAlertOptionPane.showConfirmDialog(this, String.format(
									getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7"), variable.getName()), VersionInfo.getAppVersionString(),
									SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						else
							i_nResult = SpssAlertOptionPane.showConfirmDialog(this, String.format(getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6"),
									variable.getName()), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
						if ((i_nResult == SpssAlertOptionPane.CANCEL_OPTION) || (i_nResult == SpssAlertOptionPane.CLOSED_OPTION)) {
							return false;
						}
					}
				}
			}

			nIntentAddition += nIntent;
		}

		// check if the titles and footers given overlap in position
		Vector titles = new Vector();
		// When no titles are stored, a layer with the default page-number title in its third slot
		// matches the TITLE that generateSyntax writes.
		if (value == null) {
			String[] layers = new String[3];
			layers[0] = "";
			layers[1] = "";
			layers[2] = getResString("IDS_REPORT_PAGE_VALUE") + " " + ")PAGE";
			titles.add(layers);
		}
		// First check: the default page title when no titles are stored, otherwise the footer
		// layers.
		boolean bOverlap_startPageStart = ReportUtils.bCheckOverlap(this, rightTestPageWidth, leftTestPageWidth,
				value == null ? titles : this.getFooterLayerVector());
		boolean bOverlap_startPageStartStart = false;
		// The second check runs only if the first passed. With no stored titles, the default layer
		// is blanked; otherwise the stored title layers are checked.
		if (bOverlap_startPageStart == false) {
			if (titles.size() == 0) {
				String[] layers = new String[3];
				layers[0] = "";
				layers[1] = "";
				layers[2] = "";
				titles.add(layers);
			} else {
				String[] layers = new String[3];
				layers[0] = "";
				layers[1] = "";
				layers[2] = "";
				titles.set(0, layers);
			}
			bOverlap_startPageStartStart = ReportUtils.bCheckOverlap(this, rightTestPageWidth, leftTestPageWidth,
					value == null ? titles : this.getTitleLayerVector());
		}

		// Overlap is only a warning; OK continues.
		if (bOverlap_startPageStart == true || bOverlap_startPageStartStart == true) {
			// show a warning

			int i_nResult = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_ROWS_TITLE_FOOTNOTES_WARNING"), VersionInfo
					.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if ((i_nResult == SpssAlertOptionPane.CANCEL_OPTION) || (i_nResult == SpssAlertOptionPane.CLOSED_OPTION)) {
				return false;
			}
		}

		boolean bCheckVariableOptions = false;
		// Report all the break columns
		VarListModel breakTargetListModelVarL = mTargetVarBreakList.getModel();
		int nBreakSize = breakTargetListModelVarL.getSize();

		// generateSyntax writes no subtotal summary for the last break variable, so non-default
		// options on it lead to a prompt.
		if (nBreakSize != 0) {
			ISpssVariable lastSelectedBreakVariable = breakTargetListModelVarL.getElementAt(nBreakSize - 1);
			Boolean displayCheck = dataModel.getBoolean(lastSelectedBreakVariable.getName() + "DISPLAY_CHECK"); //$NON-NLS-1$
			// Checked only once its break options have been stored.
			if (displayCheck != null) {
				Boolean skipCheck = dataModel.getBoolean(lastSelectedBreakVariable.getName() + "SKIP_LINES"); //$NON-NLS-1$
				String skiplines = dataModel.getString(lastSelectedBreakVariable.getName() + "SKIP_LINE_TEXT"); //$NON-NLS-1$
				String blanklines = dataModel.getString(lastSelectedBreakVariable.getName() + "BLANK_LINES_TEXT"); //$NON-NLS-1$

				int skipLinesInt = Integer.parseInt(skiplines);
				int blankLinesInt = Integer.parseInt(blanklines);

				boolean bIsLast_displaySubT_checked = displayCheck;
				boolean bIsLast_skip_lines_checked = skipCheck;
				// the last break variable is expected to keep the default options:
				// skip lines checked with 1 line and no blank lines
				int i_skipLinesInt_defaultVal = 1;
				int i_blankLinesInt_defaultVal = 0;

				// The defaults are display subtotals off, skip lines on with 1 line, and 0 blank
				// lines; any difference warns. For example, skip lines set to 2 triggers the
				// prompt.
				if (bIsLast_displaySubT_checked == true || bIsLast_skip_lines_checked == false || skipLinesInt != i_skipLinesInt_defaultVal
						|| blankLinesInt != i_blankLinesInt_defaultVal) {
					bCheckVariableOptions = true;
				}

				if (bCheckVariableOptions == true) {
					// show a warning
					Object[] oString = { lastSelectedBreakVariable.getName() };
					int i_nResult = SpssAlertOptionPane.showConfirmDialog(this, String.format(getResString("ERR_COLUMN_LAST_VAR_OPTIONS_WARNING"),
							oString), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					if ((i_nResult == SpssAlertOptionPane.CANCEL_OPTION) || (i_nResult == SpssAlertOptionPane.CLOSED_OPTION)) {
						return false;
					}
				}
			}
		}

		// With one break column, the inner break variables share the first one's column. A custom
		// title, a zero offset or centered justification on any of them leads to a warning.
		if (ReportUtils.queryCheckboxStatus("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", this) == true) {
			boolean bFontJustif = false;
			boolean nOffset_fromleft = true;
			int break_colSize_s = this.mTargetVarBreakList.getModel().getSize();
			for (int yy = 0; yy < break_colSize_s && bFontJustif == false; yy++) {
				// the first break variable is skipped
				if (nOffset_fromleft == true) {
					// The first break variable is skipped; only the nested levels are examined.
					nOffset_fromleft = false;
					continue;
				}
				ISpssVariable breakVariable = breakTargetListModelVarL.getElementAt(yy);
				String textArea = dataModel.getString(breakVariable.getName() + "TEXT_AREA"); //$NON-NLS-1$
				// Variables whose break options were never stored are skipped.
				if (textArea != null) {
					String offset_amount_text = dataModel.getString(breakVariable.getName() + "OFFSET_AMOUNT_TEXT"); //$NON-NLS-1$
					int o_a_text = 0;
					if (offset_amount_text != null) {
						o_a_text = Integer.parseInt(offset_amount_text);

					}
					if (textArea.length() > 0) {
						bFontJustif = true;
						break;
					}
					if (o_a_text == 0) {
						bFontJustif = true;
						break;
					}
					String columnJustification = dataModel.getString(breakVariable.getName() + "COLUMN_JUSTIFICATION"); //$NON-NLS-1$
					if (columnJustification == null)
						continue;
					// Justification index 1 is centered, as in generateBreakSyntax.
					if (Integer.parseInt(columnJustification) == 1) {
						bFontJustif = true;
						break;
					}
				}
			}
			if (bFontJustif == true) {
				// show a warning
				int bReturnCode = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8"), VersionInfo
						.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if ((bReturnCode == SpssAlertOptionPane.CANCEL_OPTION) || (bReturnCode == SpssAlertOptionPane.CLOSED_OPTION)) {
					return false;
				}

			}
		}

		return true;
	}

	@Override
	public String generateSyntax() {
		// Writes an optional SORT CASES command followed by the REPORT command. The subcommand
		// order is FORMAT, MARGINS, TITLE and FOOTNOTE, VARIABLES, MISSING, then the BREAK and
		// SUMMARY pairs.
		DialogDataModel dataModel = this.getDialogDataModel();
		StringBuffer syntax = SyntaxUtil.startSyntax();
		VarListModel breakListModel = mTargetVarBreakList.getModel();
		int bCount = mTargetVarBreakList.getModel().getSize();
		Boolean data_already_sorted = dataModel.getBoolean(DATA_SORTED);
		// Break variables are sorted first unless the data are marked as already sorted; for
		// example, SORT CASES BY region (A) year (D).
		if (bCount > 0 && data_already_sorted == false) {
			String commandName = "SORT CASES ";
			String subCommandStr = "BY ";

			// add main command name
			syntax.append(SyntaxUtil.getMainCommand(commandName));
			syntax.append(SyntaxUtil.getMainCommandParamters(subCommandStr));

			for (int ii = 0; ii < bCount; ii++) {
				syntax.append(breakListModel.getElementAt(ii).getName()).append(" (");
				// The direction comes from the formatter's display text rather than from
				// mSortSequence, so what the list shows is what gets written.
				String listItem = mFormatter.getDisplayText(breakListModel.getElementAt(ii));

				// Both the full direction word and the short suffix are tested, so the text
				// matches whether labels or names are displayed.
				if (listItem.contains(getResString("IDS_ASCENDING")) || listItem.contains(getResString("IDS_BREAK_ASC_SUFFIX_CHAR")))
					syntax.append("A");

				if (listItem.contains(getResString("IDS_DESCENDING")) || listItem.contains(getResString("IDS_BREAK_DESC_SUFFIX_CHAR")))
					syntax.append("D");

				syntax.append(") ");
			}
			String checkString = syntax.toString();

			// Drops the space after the last ")" before the terminator.
			if (checkString.substring(syntax.length() - 1, syntax.length()).equals(" ")) {
				syntax.delete(syntax.length() - 1, syntax.length());
			}

			// add teminating syntax
			syntax.append(SyntaxUtil.terminateSyntax());
		}

		syntax.append(SyntaxUtil.getMainCommand("Report"));
		syntax.append(generateFormatSyntax(dataModel));
		syntax.append(generateMarginsSyntax(dataModel));

		// TITLE :: TITLE FOOTER
		String titleLayer = "IDS_TITLES_LAYER_COUNT";
		Integer value = dataModel.getInteger(titleLayer);
		// Stored titles and footnotes are written from the layer vectors, and empty output is
		// skipped. With none stored, a right-aligned page-number title is written.
		if (value != null) {
			String str = ReportUtils.generateTitleFootnoteSyntax(getTitleLayerVector(), "TITLE");
			if (str.equals("") == false)
				syntax.append(str);
			str = ReportUtils.generateTitleFootnoteSyntax(getFooterLayerVector(), "FOOTNOTE");
			if (str.equals("") == false)
				syntax.append(str);
		} else {
			syntax.append("\n");

			syntax.append(SyntaxUtil.getSubCommand("/TITLE=")).append("RIGHT ");
			syntax.append(CharacterUtil.smartQuote(getResString("IDS_REPORT_PAGE_VALUE") + " " + ")PAGE"));
		}

		// VARIABLES :: DATA COLUMNS LIST BOX LOGIC
		syntax.append(generateVariablesSyntax());

		Boolean excludeCheckValue = dataModel.getBoolean("IDS_REPORT_COLUMN_EXCLUDE"); //$NON-NLS-1$

		// Excluding missing values listwise maps to /MISSING=LIST.
		if (excludeCheckValue != null && excludeCheckValue == true) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/MISSING=LIST"));
		}

		// BREAK ::

		Boolean totalVariableCheck = dataModel.getBoolean("IDS_REPORT_COLUMN_OPTIONS_DISPLAY");
		bCount = mTargetVarBreakList.getModel().getSize();
		// A grand-total break is written when the total option is on, and also whenever there are
		// no break variables, so the REPORT always has at least one break.
		if ((totalVariableCheck != null && totalVariableCheck == true) || bCount == 0) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/BREAK (TOTAL)"));
			syntax.append(generateSummarySyntax(false, null));
		}

		if (totalVariableCheck != null && totalVariableCheck == true) {
			// The total label follows the summary written for the total break.
			syntax.append(" ").append(CharacterUtil.smartQuote(dataModel.getString("IDS_REPORT_COLUMN_LABEL_TEXT"))).append(" (1)");
		}

		for (int i = 0; i < bCount; i++) {
			ISpssVariable breakVariable = breakListModel.getElementAt(i);
			// Only the first break variable is flagged; with one break column it carries the
			// shared width.
			syntax.append(generateBreakSyntax(dataModel, breakVariable, i == 0 ? true : false));
			Boolean displaySubtotals = dataModel.getBoolean(breakListModel.getElementAt(i).getName() + ("DISPLAY_CHECK")); //$NON-NLS-1$
			// Subtotals are written for every break variable except the last, which gets the
			// summary below; its options are the ones okPastePressed warns about.
			if (displaySubtotals != null && displaySubtotals == true && (i != (bCount - 1))) {
				syntax.append(generateSummarySyntax(true, breakListModel.getElementAt(i)));

				String subtotalText = dataModel.getString(breakListModel.getElementAt(i).getName() + ("SUBTOTAL_TEXT")); //$NON-NLS-1$
				syntax.append(" ");
				syntax.append(CharacterUtil.smartQuote(subtotalText)).append(" (1)");

			}
		}

		// The last break level always receives a summary, with SKIP(0) because no break variable
		// is passed.
		if (bCount > 0)
			syntax.append(generateSummarySyntax(true, null));

		// Without breaks and without a total label, the default label is attached to the total
		// break.
		if (mTargetVarBreakList.getModel().getSize() > 0 || (totalVariableCheck != null && totalVariableCheck == true)) {
			// no text to be inserted
		} else {
			syntax.append(" ").append(CharacterUtil.smartQuote(getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT"))).append(" (1)");
		}

		// terminating syntax
		syntax.append(SyntaxUtil.terminateSyntax());

		return syntax.toString();
	}

	public void reset() {
		// Returns the dialog to its starting state: lists reloaded or emptied, sort set to
		// ascending, counters and maps cleared.
		super.reset();
		mSrcVarList.loadFromActiveDataset();
		mTargetVarDataList.removeAll();
		mTargetVarBreakList.removeAll();
		mDataColumnsFormatButton.setEnabled(false);
		mDataColumnsSummaryButton.setEnabled(false);
		mBreakColumnsFormatButton.setEnabled(false);
		mBreakColumnsOptionButton.setEnabled(false);
		mPreview.setSelected(false);
		mAscending.setEnabled(true);
		mAscending.setSelected(true);
		mDescending.setEnabled(true);
		mDataSorted.setSelected(false);
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		// Emptying the data list removes every dummy, so the counter restarts at 0.
		mDummyVarCount = 0;
		mTargetVarDataList.getModel().removeAll();

		// Clearing the formatter map makes each new break variable take its suffix from the radio
		// state on first render.
		mFormatter.getVarMap().clear();
		mSortSequence.clear();
	}

	/*
	 * super.pack() already adds the drag adapters, so they are removed and added again here to keep them from being registered twice.
	 */
	public void pack() {
		super.pack();
		if (this.getGlassPane() instanceof DragPane) {
			DialogUtil.removeDragAdapters((DragPane) this.getGlassPane(), this);
			DialogUtil.addDragAdapters((DragPane) this.getGlassPane(), this, this);
			// addDragAdapters has an empty body, so only the adapters added through DialogUtil
			// remain.
			addDragAdapters();
		}
	}

	public boolean isDragAllowed(JList fromList, JList toList, Object[] dragItems) {
		// Allows drags between the source list and a PlainList in either direction, and reordering
		// within one list. Drags between two different PlainLists are refused.
		return (fromList instanceof SrcVariableList && toList instanceof PlainList)
				|| (fromList instanceof PlainList && toList instanceof SrcVariableList) || fromList == toList;
	}

	public boolean preMoveVariables(Object[] variables, PlainList destList) {
		// Applies the arrow-button rules to drops onto the data columns. String variables refuse
		// the whole drop, and a repeated name is refused once the count would pass 10.
		if (destList.equals(mTargetVarDataList)) {
			// For all the draged variables chk whether thr is any alpha string
			// variable. If yes, then we will not allow to move that list.
			for (Object obj : variables) {
				if (obj instanceof ISpssVariable) {
					ISpssVariable var = (ISpssVariable) obj;
					if (var.getType() > 0) {
						SpssAlertOptionPane.showInformationMessageDialog(this, ResUtil.getCommonDlgString("ERR_FILTER_STRING_MSG"), VersionInfo
								.getAppVersionString());
						return false;
					}
				}
			}
			boolean bDuplicate = false;
			// Counts on a local copy, so a refused drop leaves mDummyVarCount unchanged;
			// getModifiedData makes the real increment.
			int dummy_count = mDummyVarCount;
			for (Object obj : variables) {
				if (obj instanceof ISpssVariable) {
					ISpssVariable selectedVar = (ISpssVariable) obj;
					for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
						DataColsListVariable var = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i);

						if (selectedVar.getName().equals(var.getName())) {
							// increment the dummy variable count thereby
							// reducing the chances of overwriting.
							dummy_count++;
							// bDuplicate stays true for the remaining variables of this drop.
							bDuplicate = true;
							break;
						}
					}
					if ((dummy_count > 10) && (bDuplicate)) {

						SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_INSERTTOTAL_INFORMATION_MESSAGE"),
								VersionInfo.getAppVersionString());
						return false;
					}
				}
			}
		}
		return true;
	}

	public Object[] getModifiedData(Object[] variables, JList fromList, PlainList toList) {
		// Wraps each dropped variable in a DataColsListVariable so that dropped entries carry
		// column settings, and counts repeated names into mDummyVarCount.
		Object tempArray[] = new Object[variables.length];
		int icount = 0;
		for (Object obj : variables) {
			if (obj instanceof ISpssVariable) {
				ISpssVariable var = (ISpssVariable) obj;
				DataColsListVariable dataColsVar = new DataColsListVariable(var);
				for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
					DataColsListVariable track = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i);
					if (dataColsVar.getName().equals(track.getName())) {
						// increment the dummy variable count thereby
						// reducing the chances of overwriting.
						mDummyVarCount++;
						break;
					}
				}
				tempArray[icount++] = dataColsVar;
			}
		}

		// The wrapped array is returned only when every dropped item was an ISpssVariable;
		// otherwise the original items are returned.
		if (icount == variables.length)
			return tempArray;
		else
			return variables;
	}

	/*
	 * Keeps only the variables that still exist in the stored variable lists and clears the saved break options of the break variables that were
	 * dropped.
	 */
	@Override
	protected boolean validateDialogDataModel(boolean allowAlert) {
		// The break list and the source list are the two stored variable arrays checked here.
		Set<String> keys = new HashSet<String>();
		keys.add("BREAK_COLS_LIST");

		ISpssVariable[] keyVars = null;

		keys.add(mSrcVarList.getIdentifier());
		Iterator<String> it = keys.iterator();
		HashMap<String, ISpssVariable[]> validVariables = new HashMap<String, ISpssVariable[]>();
		while (it.hasNext()) {
			String key = it.next();
			keyVars = getDialogDataModel().getVarArray(key);
			if (keyVars == null || keyVars.length <= 0) {
				continue;
			}
			Vector<ISpssVariable> tempVector = new Vector<ISpssVariable>();
			for (ISpssVariable var : keyVars) {
				// An entry whose id equals a newly constructed LocallyUniqueId is dropped from the
				// stored array.
				if (!var.getId().equals(new LocallyUniqueId()))
					tempVector.add(var);
				else {

					// Dropped break variables also lose their stored break options, using the same
					// suffixes that intervalRemoved clears.
					if (key.equals("BREAK_COLS_LIST")) {
						String id = var.getName();
						getDialogDataModel().putBoolean((id + "DISPLAY_CHECK"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "SUBTOTAL_TEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "SKIP_LINES"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "SKIP_LINE_TEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "BEGIN_NEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "BEGIN_NEW"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "BLANK_LINES_TEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "TEXT_AREA"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "OFFSET_FROM_LEFT"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "CENTERED_FROM_COLUMN"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "VALUES"), null); //$NON-NLS-1$
						getDialogDataModel().putBoolean((id + "VALUES_LABELS"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "OFFSET_AMOUNT_TEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putString((id + "COLUMN_WIDTH_TEXT"), null); //$NON-NLS-1$
						getDialogDataModel().putInteger((id + "COLUMN_JUSTIFICATION"), null); //$NON-NLS-1$

					}

				}
			}
			// A list left with no entries is stored as null.
			if (tempVector.size() > 0)
				validVariables.put(key, tempVector.toArray(new ISpssVariable[tempVector.size()]));
			else
				validVariables.put(key, null);
		}

		Set<String> keySet = validVariables.keySet();
		Iterator<String> validVariablesKeyIt = keySet.iterator();
		String tempKey = null;
		while (validVariablesKeyIt.hasNext()) {
			tempKey = validVariablesKeyIt.next();
			getDialogDataModel().putVarArray(tempKey, validVariables.get(tempKey));
		}
		// The model is always reported valid after pruning.
		return true;

	}

	@Override
	protected void loadDialogState() {
		// Always call the dialog super
		super.loadDialogState();

		// Restores the per-variable sort suffixes. setVarMap ignores null, so a first run keeps
		// the empty map.
		mFormatter.setVarMap(this.getDialogDataModel().getMap(mTargetVarBreakList.getIdentifier()));

		// The saved ColumnListModel replaces the model object, bringing back each column's summary
		// and format settings.
		ColumnListModel dataVarList = (ColumnListModel) this.getDialogDataModel().getSerializableObject("DATA_COLS_LIST"); //$NON-NLS-1$
		if (dataVarList != null) {
			mTargetVarDataList.setModel(dataVarList);
		}
		// Then drops the entries that the active dataset no longer supports.
		this.validateSerializableLists();

		// Always select first item in the source list on init.
		mSrcVarList.setSelectedIndex(0);
	}

	@Override
	protected void saveDialogState() {
		// Always call the dialog super
		super.saveDialogState();

		// Save the optional information
		this.getDialogDataModel().putMap(mTargetVarBreakList.getIdentifier(), mFormatter.getVarMap());

		ColumnListModel dataVarList = (ColumnListModel) mTargetVarDataList.getModel();
		// The formatter map above is stored under the break list identifier, where loadDialogState
		// reads it. The column list is stored only when it has at least one entry.
		if (dataVarList.getSize() > 0) {
			this.getDialogDataModel().putSerializableObject("DATA_COLS_LIST", dataVarList); //$NON-NLS-1$
		}
	}

	/*
	 * DataColsListVariable has only name value available. So, we are connecting with DataMgr and fetching the variable by name.
	 */
	@Override
	protected void validateSerializableLists() {
		// Walks backwards so removeElementAt does not shift indices not yet visited; for example,
		// removing index 3 of 5 leaves indices 0 to 2 in place.
		for (int index = ((mTargetVarDataList.getModel().getSize() - 1)); index >= 0; --index) {
			DataColsListVariable listVar = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(index);

			LocallyUniqueId guid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(guid);
			int i_nIndex = -1;
			ISpssVariable variableTemp = null;
			// Total columns have no dataset variable and are kept. Other entries are removed when
			// their name is gone from the active dataset or now names a string variable.
			if (!listVar.getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL"))) {
				i_nIndex = dataSrc.findVarIndex(listVar.getName());

				if (i_nIndex == -1)
					mTargetVarDataList.getModel().removeElementAt(index);
				else {
					variableTemp = dataSrc.getVariable(i_nIndex);
					// check if the type is of a string char variable and if so remove it from the list
					if (variableTemp.getType() > 0)
						mTargetVarDataList.getModel().removeElementAt(index);
				}
			}
		}

		// If anything is selected, the selection moves to the first entry.
		if (mTargetVarDataList.getSelectedIndex() != -1) {
			if (mTargetVarDataList.getModel().getSize() > 0)
				mTargetVarDataList.setSelectedIndex(0);
		}
		int size = mTargetVarDataList.getModel().getSize();
		// OK and Paste follow whether any data column survived.
		this.enableOkPaste(size > 0);

	}

	/*
	 * The dialog has three parts: the source list, the data columns list with its arrow button and buttons, and the break columns list with
	 * its arrow button, sort sequence and buttons.
	 */
	protected void init() {
		// initVars must run before setTabTraversal and the panel builders, which use the
		// components it creates.
		super.init();
		initVars();

		// reset the focus traversal to user setting
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		viewPanel = getViewPanel();

		JPanel srcVarPanel = setUpSourceListPanel();
		JPanel dataColumnsPanel = setUpDataColumnPanel();
		JPanel breakColumnsPanel = setUpBreakColumnPanel();

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());

		// The source list sits on the left spanning three rows; data columns are top right with
		// break columns below.
		DialogUtil.addUsingGBL(viewPanel, srcVarPanel, c, 0, 0, 1, 3, anchor, insets);
		insets.set(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(viewPanel, dataColumnsPanel, c, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(viewPanel, breakColumnsPanel, c, 1, 1, 1, 1, anchor, null);

		// This pack() call also resets the drag adapters through the override above.
		pack();
	}

	/*
	 * Adds the Options, Layout and Titles buttons.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Each added button opens a sub-dialog that takes this dialog as its owner.
		JPanel panel = super.setupOptionsButtonPanel();
		// Create and set up the "Options" button.
		ToggleButtonAction a1 = new ToggleButtonAction("IDS_REPORT_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
			public void
					actionPerformed(ActionEvent event) {
				runOptionSubDialog();
			}
		};
		JButton jb1 = new JButton(a1);
		addOptionsPanelButton(panel, jb1);

		ToggleButtonAction a2 = new ToggleButtonAction("IDS_REPORT_COMMON_LAYOUT_3DOT") { //$NON-NLS-1$
			public void
					actionPerformed(ActionEvent event) {
				runLayoutSubDialog();

			}
		};
		JButton jb2 = new JButton(a2);
		addOptionsPanelButton(panel, jb2);

		ToggleButtonAction a3 = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
			public void
					actionPerformed(ActionEvent event) {
				runTitlesSubDialog();
			}
		};

		JButton jb3 = new JButton(a3);
		addOptionsPanelButton(panel, jb3);

		return panel;
	}

	/**
	 * Counts the header lines of a column with no custom title: its label, or its name when the
	 * label is empty, or the total text for a total, wrapped at the column width, plus the summary
	 * line when a variable was resolved.
	 */
	private int iGetNumberOfLinesInDefaultTitleColumns(JList variableList, Object value) {
		ISpssVariable variable = null;
		int nFormatWidth = 0;
		// detect if it is a variable or a DataColsListVariable
		if (value instanceof ISpssVariable && !((ISpssVariable) value).getName().equals(this.getResString("IDS_COLUMN_DATA_TOTAL"))) {
			// A data-column entry is matched back to the dataset variable by name; if the name is
			// gone, variable stays null.
			if (value instanceof DataColsListVariable) {
				DataColsListVariable tempVar = (DataColsListVariable) value;
				LocallyUniqueId guid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(guid);
				int i_nIndex = dataSrc.findVarIndex(tempVar.getName());
				if (i_nIndex != -1)
					variable = dataSrc.getVariable(i_nIndex);

			} else
				variable = (ISpssVariable) value;
			// Real variables use the data-column width; totals and non-variables use the
			// total-column width in the else branch.
			nFormatWidth = ReportUtils.iComputeDataColumnWidthAtOK(this, variable);
		} else
			nFormatWidth = ReportUtils.iComputeTotalColumnWidthAtOk(this, variableList, value);

		// line has to be wrapped - get the default width we need to use here
		int nNumberOfLines = 0;
		String textToBeChecked = null;
		// Get the label vaue and break it depending on the newlines or display
		// the default
		String simpleText = null;
		if (variable == null)
			simpleText = getResString("IDS_COLUMN_DATA_TOTAL");
		else
			simpleText = variable.getLabel();
		if (simpleText == null || simpleText.length() <= 0) {
			if (variable != null) {
				textToBeChecked = variable.getName();
			} else
				textToBeChecked = "";
		} else {
			textToBeChecked = simpleText;
		}

		nNumberOfLines = ReportUtils.iCountLinesInStringWithWrap(textToBeChecked, nFormatWidth);

		// Only a resolved variable adds the second line.
		if (variable != null) {
			nNumberOfLines += iLinesInDefaulTitleSecondLineWrapped(variable, variableList, nFormatWidth);// there can
			// be annother
			// line

		}
		return nNumberOfLines;
	}

	/**
	 * Counts the lines of the summary caption under a default title. A DataColsListVariable with a
	 * summary check gets "> p" for Above and Below, "In a to b" for Inside, or the check value
	 * itself. Any other object counts the total text.
	 */
	private int iLinesInDefaulTitleSecondLineWrapped(Object var, JList targetList, int nColumnWidth) {
		String summaryTitleValue = this.getResString("IDS_COLUMN_DATA_TOTAL");
		if (var != null && var instanceof DataColsListVariable) {
			DataColsListVariable i_dataListVar = (DataColsListVariable) var;
			String summaryCheckValue = i_dataListVar.getSummaryCheckValue();
			if (summaryCheckValue != null && summaryCheckValue.equals("") == false) {
				String i_strSummaryCheckValue = summaryCheckValue;
				String[] i_percentValues = i_dataListVar.getPercentValues();
				if (i_strSummaryCheckValue.equals("Above") || i_strSummaryCheckValue.equals("Below"))
					summaryTitleValue = "> " + i_percentValues[0];
				else if (i_strSummaryCheckValue.equals("Inside"))
					summaryTitleValue = "In " + i_percentValues[0] + " to " + i_percentValues[1];
				else
					summaryTitleValue = i_strSummaryCheckValue;
			}
		}

		return ReportUtils.iCountLinesInStringWithWrap(summaryTitleValue, nColumnWidth);

	}

	/**
	 * Returns the stored title layers, each a three-slot string array. With no count stored (-1),
	 * a single layer holds the default page-number title in its third slot; with a count of 0, a
	 * single layer of nulls is returned.
	 */
	private Vector<String[]> getTitleLayerVector() {
		DialogDataModel dataModel = this.getDialogDataModel();
		String titleLayer = "IDS_TITLES_LAYER_COUNT";
		Integer value = dataModel.getInteger(titleLayer);
		int ntitleCount = -1;
		if (value != null) {
			ntitleCount = value.intValue();
		}
		Vector titles = new Vector();
		for (int ii = 0; ii < ntitleCount; ii++) {
			titleLayer = "IDS_TITLE_LAYERS" + ii;
			String[] layers = (String[]) dataModel.getArray(titleLayer);
			titles.add(layers);
		}
		if (ntitleCount == 0) {
			String[] layers = new String[3];
			titles.add(layers);
		} else if (ntitleCount == -1) {
			String[] layers = new String[3];
			layers[0] = "";
			layers[1] = "";
			layers[2] = getResString("IDS_REPORT_PAGE_VALUE") + " " + ")PAGE";
			titles.add(layers);
		}

		return titles;
	}

	/**
	 * Works like getTitleLayerVector for footers, except that a missing count is treated as 0 and
	 * gives one layer of nulls.
	 */
	private Vector<String[]> getFooterLayerVector() {
		DialogDataModel dataModel = this.getDialogDataModel();
		String titleLayer = "IDS_FOOTER_LAYER_COUNT";
		Integer value = dataModel.getInteger(titleLayer);
		int ntitleCount = 0;
		if (value != null) {
			ntitleCount = value.intValue();
		}
		Vector titles = new Vector();
		for (int ii = 0; ii < ntitleCount; ii++) {
			titleLayer = "IDS_FOOTER_LAYERS" + ii;
			String[] layers = (String[]) dataModel.getArray(titleLayer);
			titles.add(layers);
		}
		if (ntitleCount == 0) {
			String[] layers = new String[3];
			titles.add(layers);
		}

		return titles;
	}

	private void initVars() {
		// Builds every control and wires the listeners. The dialog itself is the listener, the
		// move handler and the drag handler.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.addFocusListener(this);
		mSrcVarList.addListSelectionListener(this);
		mSrcVarList.setDoubleClickEnabled(false);

		// Create the preview checkbox.
		ToggleButtonAction tba = new ToggleButtonAction(this, PREVIEW);
		mPreview = new JCheckBox(tba);
		mPreview.setSelected(false);

		// create Data Columns Target List
		mTargetVarDataList = new TargetVariableList();
		mTargetVarDataList.setIdentifier("DATA_COLS_LIST");
		this.mColumnFormatter = new SummaryVarFormatter(this.mTargetVarDataList);
		mTargetVarDataList.setCellRenderer(new CustomVarListCellRenderer(mColumnFormatter));
		// ColumnListModel wraps each inserted variable in a DataColsListVariable, so drops and
		// arrow moves both yield entries with column settings.
		mTargetVarDataList.setModel(new ColumnListModel(this.mTargetVarDataList));
		mTargetVarDataList.setMaxLimitOfList(LIST_LIMIT);// 100 is the target list limit
		mTargetVarDataList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTargetVarDataList.addListSelectionListener(this);
		mTargetVarDataList.addFocusListener(this);
		// intervalAdded and intervalRemoved rely on this registration to keep OK and Paste in
		// step.
		mTargetVarDataList.getModel().addListDataListener(this);

		mDataArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDataArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDataArrowButton.registerComponents(mTargetVarDataList, SpssArrowButton.ButtonOrientation.left);
		mDataArrowButton.addActionListener(this);

		// Removes every action listener, including any the button registered for itself, and adds
		// this dialog back, so actionPerformed alone handles data-arrow clicks.
		ActionListener[] ActionListenerList = mDataArrowButton.getActionListeners();
		for (ActionListener al : ActionListenerList)
			mDataArrowButton.removeActionListener(al);
		mDataArrowButton.addActionListener(this);

		// Create the Insert total function button.
		ToggleButtonAction insertAction = new ToggleButtonAction(this, "IDS_COLUMN_DATA_INSERT") {
			// Adds a total column named by the localized total text with a null summary, which
			// okPastePressed rejects until a summary is set. With the counter at 9, a total is
			// added and the counter becomes 10; the next click shows the limit message.
			public void actionPerformed(ActionEvent i_event) {
				DataColsListVariable dummyVar = null;
				// append the list model with this one.
				String totalVariableName = ReportSummariesInColumnsDlg.this.getResString("IDS_COLUMN_DATA_TOTAL");
				dummyVar = new DataColsListVariable(totalVariableName);
				dummyVar.setSummary(null);
				// check for the limit
				if (mDummyVarCount < 10) {
					mTargetVarDataList.getModel().addElement(dummyVar);
					mTargetVarDataList.setSelectedIndex(mTargetVarDataList.getModel().getSize() - 1);
					mDummyVarCount++;
					mDataArrowButton.setEnabled(true);

				} else {

					SpssAlertOptionPane.showInformationMessageDialog(ReportSummariesInColumnsDlg.this,
							ReportSummariesInColumnsDlg.this.getResString("ERR_INSERTTOTAL_INFORMATION_MESSAGE"),
							VersionInfo.getAppVersionString());

				}
			}
		};
		mDataColumnsInsertButton = new JButton(insertAction);
		mDataColumnsInsertButton.setEnabled(true);

		// Create the Summary Button for the All variable options in the TargetVariable List.
		ToggleButtonAction summaryAction = new ToggleButtonAction("IDS_COMMON_SUMMARY_3DOT") {
			public void actionPerformed(ActionEvent i_event) {
				runDataSummarySubDialog();
				// The button is re-enabled and refocused after the sub-dialog returns.
				mDataColumnsSummaryButton.setEnabled(true);
				mDataColumnsSummaryButton.requestFocusInWindow();
			}
		};
		mDataColumnsSummaryButton = new JButton(summaryAction);
		mDataColumnsSummaryButton.setEnabled(true);

		// Create the Format Button for the All variable options in the TargetVariable List.
		ToggleButtonAction formatAction = new ToggleButtonAction("IDS_COMMON_DATA_FORMAT_3DOT") {
			public void actionPerformed(ActionEvent i_event) {
				runDataFormatSubDialog();
			}
		};
		mDataColumnsFormatButton = new JButton(formatAction);
		mDataColumnsFormatButton.setEnabled(true);

		// create Break Columns List
		mTargetVarBreakList = new TargetVariableList();
		mTargetVarBreakList.setMaxLimitOfList(LIST_LIMIT);
		mTargetVarBreakList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		this.mFormatter = new ReportListFormatter();
		mTargetVarBreakList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));

		// This identifier names the stored variable array that validateDialogDataModel checks and
		// the key of the saved formatter map.
		mTargetVarBreakList.setIdentifier("BREAK_COLS_LIST");

		mTargetVarBreakList.getModel().addListDataListener(this);
		mTargetVarBreakList.addListSelectionListener(this);
		mTargetVarBreakList.addFocusListener(this);

		// Create the data sorted checkbox.
		ToggleButtonAction dataSorted = new ToggleButtonAction(this, DATA_SORTED);
		mDataSorted = new JCheckBox(dataSorted);

		mBreakArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mBreakArrowButton.addActionListener(this);
		mBreakArrowButton.registerVariableList(this.mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mBreakArrowButton.registerVariableList(mTargetVarBreakList, SpssArrowButton.ButtonOrientation.left);
		// Registers this dialog as the move handler, the role in which preMoveVariables checks
		// moves into the break list.
		mBreakArrowButton.setVarMoveHandler(this);

		// Create the break options Button for the single variable options in the breakVariable List.
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent i_event) {
				runBreakOptionSubDialog();
			}
		};
		mBreakColumnsOptionButton = new JButton(optionsAction);
		mBreakColumnsOptionButton.setEnabled(true);

		ToggleButtonAction breakFormatsAction = new ToggleButtonAction("IDS_COMMON_FORMAT_3DOT") {
			public void actionPerformed(ActionEvent i_event) {
				runBreakFormatSubDialog();
			}
		};
		mBreakColumnsFormatButton = new JButton(breakFormatsAction);
		mBreakColumnsFormatButton.setEnabled(true);

		// Create the ascending button.
		ToggleButtonAction ascendingAction = new ToggleButtonAction(this, REPORT_BREAK_ASCENDING_KEY);
		mAscending = new JRadioButton(ascendingAction);
		mAscending.setSelected(true);

		// Add the ascending listener.
		mAscending.addItemListener(this);
		// The item listener updates the display suffix; the action listener returns focus to the
		// break list.
		mAscending.addActionListener(this);

		// Create the descending button.
		ToggleButtonAction descendingAction = new ToggleButtonAction(this, REPORT_BREAK_DESCENDING_KEY);
		mDescending = new JRadioButton(descendingAction);
		mDescending.setSelected(false);

		// Add the descending listener.
		mDescending.addItemListener(this);
		mDescending.addActionListener(this);

		// The group makes the two sort buttons exclusive.
		mRadioButtomGroup = new SpssButtonGroup();
		mRadioButtomGroup.add(mAscending);
		mRadioButtomGroup.add(mDescending);

		// This dialog implements the PlainList move methods preMoveVariables(Object[], PlainList)
		// and getModifiedData.
		mPlainListVarMoveHandler = this;

	}

	/**
	 * Adding all the componets to focus traversal vector.
	 * 
	 * @return {@link Vector} with tab orders
	 */
	private Vector<Object> setTabTraversal() {
		// Tab order follows the layout: source, preview, data-column controls, break-column
		// controls, then option buttons and command buttons. The radio group is one stop for both
		// sort buttons.
		Vector<Object> tabSeq = new Vector<Object>();
		tabSeq.add(mSrcVarList);// 0
		tabSeq.add(mPreview);// 1
		tabSeq.add(mDataArrowButton);// 2
		tabSeq.add(mTargetVarDataList);// 3
		tabSeq.add(mDataColumnsInsertButton);// 4
		tabSeq.add(mDataColumnsSummaryButton);// 5
		tabSeq.add(mDataColumnsFormatButton);// 6
		tabSeq.add(mBreakArrowButton);// 7
		tabSeq.add(mTargetVarBreakList);// 8
		tabSeq.add(this.mRadioButtomGroup);// 9 //for both asc and dec
		tabSeq.add(mDataSorted);// 10
		tabSeq.add(mBreakColumnsOptionButton);// 11
		tabSeq.add(mBreakColumnsFormatButton);// 12

		// Only the JButton children of the options panel are included.
		for (int i = 0; i < mOptionButtonPanel.getComponentCount(); ++i) {
			if (mOptionButtonPanel.getComponent(i) instanceof javax.swing.JButton)
				tabSeq.add(mOptionButtonPanel.getComponent(i));
		}
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			tabSeq.add(mCmdButtonPanel.getComponent(i));
		return tabSeq;
	}

	private JPanel setUpSourceListPanel() {
		JPanel srcVarPanel = new JPanel();
		srcVarPanel.setLayout(new GridBagLayout());

		JScrollPane srcVarsScrollPane = new JScrollPane(mSrcVarList);
		srcVarsScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		GridBagConstraints gbcSource = new GridBagConstraints();
		int anchorSource = GridBagConstraints.FIRST_LINE_START;
		gbcSource.weightx = 1.0;
		gbcSource.weighty = 1.0;
		gbcSource.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(srcVarPanel, srcVarsScrollPane, gbcSource, 0, 0, 1, 2, anchorSource, null);

		gbcSource.weightx = 1.0;
		gbcSource.weighty = 0.0;
		gbcSource.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(srcVarPanel, mPreview, gbcSource, 0, 2, 1, 1, anchorSource, DialogUtil.getStandardControlInsets());

		return srcVarPanel;
	}

	private JPanel setUpDataColumnPanel() {
		final JPanel dataColumnsPanel = new JPanel();
		TitledBorder dataColBorder = BorderFactory.createTitledBorder(getResString("IDS_ANALYSIS_REPORT_COLUMN_DATA"));
		dataColumnsPanel.setBorder(dataColBorder);

		dataColumnsPanel.setLayout(new GridBagLayout());

		JPanel dataButtonsPanel = setUpDataButtonsPanel();

		JScrollPane dataScrollPane = new JScrollPane(mTargetVarDataList);
		// The data list is sized for six rows plus two pixels.
		mTargetVarDataList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarDataList.getFixedCellHeight() * 6 + 2));
		dataScrollPane.setPreferredSize(mTargetVarDataList.getMinimumSize());

		JLabel columnLabel = DialogUtil.createLabel(this, "IDS_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL");
		columnLabel.setLabelFor(mTargetVarDataList);

		GridBagConstraints gbcData = new GridBagConstraints();
		gbcData.weightx = 0.0;
		gbcData.weighty = 0.0;
		gbcData.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.CENTER;
		int anchorNorthwest = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(dataColumnsPanel, mDataArrowButton, gbcData, 0, 1, 1, 1, anchor, DialogUtil.getArrowButtonInsets());

		gbcData.weightx = 1.0;
		gbcData.weighty = 0.0;
		gbcData.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(dataColumnsPanel, columnLabel, gbcData, 1, 0, 1, 1, anchorNorthwest, null);

		gbcData.weightx = 1.0;
		gbcData.weighty = 1.0;
		gbcData.fill = GridBagConstraints.NONE;

		Insets lableCtrlGap = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(dataColumnsPanel, dataScrollPane, gbcData, 1, 1, 1, 1, anchorNorthwest, lableCtrlGap);

		gbcData.weightx = 1.0;
		gbcData.fill = GridBagConstraints.NONE;

		Insets controlGap = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin());

		DialogUtil.addUsingGBL(dataColumnsPanel, dataButtonsPanel, gbcData, 0, 2, 2, 1, anchorNorthwest, controlGap);

		return dataColumnsPanel;
	}

	private JPanel setUpDataButtonsPanel() {
		JPanel panelButtons = new JPanel();
		panelButtons.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		Insets controlGap = DialogUtil.getStandardButtonInsets();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panelButtons, mDataColumnsInsertButton, c, 0, 0, 1, 1, anchor, controlGap);

		DialogUtil.addUsingGBL(panelButtons, mDataColumnsSummaryButton, c, 1, 0, 1, 1, anchor, controlGap);

		c.weighty = 1.0;
		DialogUtil.addUsingGBL(panelButtons, mDataColumnsFormatButton, c, 1, 1, 1, 1, anchor, controlGap);

		UIToolDialogUtil.normalizeButtonWidths(panelButtons);

		return panelButtons;
	}

	private JPanel setUpBreakColumnPanel() {
		JPanel breakColumnsPanel = null;
		breakColumnsPanel = new JPanel();
		breakColumnsPanel.setLayout(new GridBagLayout());

		TitledBorder breakColBorder = null;
		breakColBorder = BorderFactory.createTitledBorder(getResString("IDS_COLUMN_BREAK"));
		breakColumnsPanel.setBorder(breakColBorder);

		GridBagConstraints c = new GridBagConstraints();
		Insets controlGap = DialogUtil.getStandardControlInsets();

		// Set up the sort sequence panel.
		mSortSequencePanel = setUpSortSequencePanel();

		// The buttons panel
		JPanel breakButtonsPanel = setUpBreakButtonsPanel();

		// The Break List and the Break Arrow Button together
		JPanel listAndArrowPanel = new JPanel();

		listAndArrowPanel.setLayout(new GridBagLayout());
		listAndArrowPanel.setMinimumSize(new Dimension(100, 400));

		// put scroll pane for mTargetVarBreakList
		JScrollPane breakScrollPane = new JScrollPane(mTargetVarBreakList);
		// The break list is sized for two rows plus two pixels.
		mTargetVarBreakList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarBreakList.getFixedCellHeight() * 2 + 2));
		breakScrollPane.setPreferredSize(mTargetVarBreakList.getMinimumSize());

		JLabel breakLabel = null;
		breakLabel = DialogUtil.createLabel(this, "IDS_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL");
		breakLabel.setLabelFor(mTargetVarBreakList);

		int anchor = GridBagConstraints.CENTER;
		int anchorNorthwest = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		Insets controlGapArrows = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(listAndArrowPanel, mBreakArrowButton, c, 0, 1, 1, 1, anchor, controlGapArrows);

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(listAndArrowPanel, breakLabel, c, 1, 0, 1, 1, anchorNorthwest, null);

		c.weightx = 0.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;

		Insets labelGap = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());

		// add breakScrollPane
		DialogUtil.addUsingGBL(listAndArrowPanel, breakScrollPane, c, 1, 1, 2, 1, anchorNorthwest, labelGap);

		DialogUtil.addUsingGBL(breakColumnsPanel, listAndArrowPanel, c, 0, 0, 2, 1, anchorNorthwest, controlGap);

		DialogUtil.addUsingGBL(breakColumnsPanel, mSortSequencePanel, c, 0, 1, 1, 1, anchorNorthwest, controlGap);

		DialogUtil.addUsingGBL(breakColumnsPanel, breakButtonsPanel, c, 1, 1, 1, 1, anchorNorthwest, labelGap);

		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(breakColumnsPanel, mDataSorted, c, 0, 2, 1, 1, anchorNorthwest, controlGap);

		return breakColumnsPanel;
	}

	private JPanel setUpBreakButtonsPanel() {

		JPanel panelButtons = new JPanel();
		panelButtons.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		Insets controlGap = DialogUtil.getStandardButtonInsets();
		int anchor = GridBagConstraints.PAGE_END;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panelButtons, mBreakColumnsOptionButton, c, 0, 1, 1, 1, anchor, controlGap);

		c.weighty = 0.0;
		DialogUtil.addUsingGBL(panelButtons, mBreakColumnsFormatButton, c, 0, 2, 1, 1, anchor, controlGap);

		UIToolDialogUtil.normalizeButtonWidths(panelButtons);

		return panelButtons;

	}

	// Sort Sequence - related components- set up the panel using GBCs
	private JPanel setUpSortSequencePanel() {
		JPanel panelSortSequence = new JPanel();
		panelSortSequence.setLayout(new GridBagLayout());
		panelSortSequence.setMinimumSize(new Dimension(50, 50));

		mSortSequenceBorder = BorderFactory.createTitledBorder(getResString("IDS_COLUMN_BREAK_SORT"));

		panelSortSequence.setBorder(mSortSequenceBorder);

		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		Insets controlGap = DialogUtil.getStandardControlInsets();

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panelSortSequence, mAscending, c, 0, 0, 1, 1, anchor, controlGap);

		// Use the weights to keep the descending button
		// aligned at the bottom of the pane.
		c.weighty = 1.0;
		DialogUtil.addUsingGBL(panelSortSequence, mDescending, c, 0, 1, 1, 0, anchor, controlGap);

		return panelSortSequence;
	}

	// All the methods to run various sub dialog windows
	private void runOptionSubDialog() {
		runSubDialog(new ReportColumnsOptions(this));
	}

	private void runLayoutSubDialog() {
		runSubDialog(new ReportColumnsLayout(this));
	}

	private void runTitlesSubDialog() {
		runSubDialog(new ReportTitles(this));
	}

	private void runDataSummarySubDialog() {
		// Entries whose name contains the total text open the total summary sub-dialog; other
		// entries first record their name in mCurrentBreakColumnSelection. Both paths require a
		// selected data column.
		if (((DataColsListVariable) mTargetVarDataList.getSelectedValue()).getName().contains(getResString("IDS_COLUMN_DATA_TOTAL"))) { //$NON-NLS-1$
			runSubDialog(new ReportColumnsDataTotalSummary(this));
		} else {
			mCurrentBreakColumnSelection = ((DataColsListVariable) mTargetVarDataList.getSelectedValue()).getName();
			runSubDialog(new ReportColumnsDataSummary(this, mCurrentBreakColumnSelection));
		}
	}

	private void runDataFormatSubDialog() {

		// The name is recorded before the sub-dialog opens, so getCurrentBreakSelection returns it
		// while that sub-dialog runs.
		mCurrentBreakColumnSelection = ((DataColsListVariable) mTargetVarDataList.getSelectedValue()).getName();
		runSubDialog(new ReportColumnsDataFormat(this, mCurrentBreakColumnSelection));
	}

	private void runBreakOptionSubDialog() {
		mCurrentBreakColumnSelection = ((SpssVariable) mTargetVarBreakList.getSelectedValue()).getName();
		runSubDialog(new ReportColumnsBreakOptions(this, mCurrentBreakColumnSelection));
	}

	private void runBreakFormatSubDialog() {
		mCurrentBreakColumnSelection = ((SpssVariable) mTargetVarBreakList.getSelectedValue()).getName();
		runSubDialog(new ReportBreakFormat(this, mCurrentBreakColumnSelection));
	}

	/**
	 * Supporting Method to generate Subcommand Format
	 * 
	 * @param dataModel
	 *            - the dialog data model
	 * 
	 * @returns String for format
	 * 
	 */
	private String generateFormatSyntax(DialogDataModel dataModel) {
		// Format
		StringBuffer formatString = new StringBuffer();
		// With nothing stored, the options come out as CHWRAP(ON) BRKSPACE(-1) SUMSPACE(0)
		// AUTOMATIC PREVIEW(OFF) CHALIGN(BOTTOM) CHDSPACE(1) UNDERSCORE(ON) ONEBREAKCOL(OFF)
		// PAGE(1), then MISSING with a quoted period, then LENGTH(1, 39) ALIGN(LEFT) TSPACE(1)
		// FTSPACE(1).
		formatString.append("\n").append(SyntaxUtil.getSubCommand("/FORMAT=CHWRAP(ON) "));
		formatString.append("BRKSPACE(-1)").append(" ");
		formatString.append("SUMSPACE(0)").append(" ");
		formatString.append("AUTOMATIC").append(" ");
		Boolean preview = dataModel.getBoolean(PREVIEW);
		// Only an explicit true turns preview on.
		if (preview != null && preview) {
			formatString.append("PREVIEW(ON)").append(" ");
		} else {
			formatString.append("PREVIEW(OFF)").append(" ");
		}
		Integer verticalAlign = dataModel.getInteger("IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO"); //$NON-NLS-1$
		int nVerticalAlign = verticalAlign == null ? 0 : verticalAlign.intValue();
		// Combo index 0 is bottom alignment; any other index is top.
		if (nVerticalAlign == 0) {
			formatString.append("CHALIGN(BOTTOM)").append(" ");
		} else {
			formatString.append("CHALIGN(TOP)").append(" ");
		}
		String lines_summaryColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_COLUMN_LINES_AFTER_TEXT"); //$NON-NLS-1$
		if (lines_summaryColumn == null)
			formatString.append("CHDSPACE(1)").append(" ");
		else
			formatString.append("CHDSPACE(").append(lines_summaryColumn).append(")").append(" ");

		Boolean underscoreColumnHeadings = dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE"); //$NON-NLS-1$
		// Underscoring is on unless it is explicitly stored as false.
		if (underscoreColumnHeadings != null && underscoreColumnHeadings == false) {
			formatString.append("UNDERSCORE(OFF)").append(" ");
		} else {
			formatString.append("UNDERSCORE(ON)").append(" ");
		}
		Boolean oneBreakColumn = dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN"); //$NON-NLS-1$
		if (oneBreakColumn != null && oneBreakColumn == true) {
			formatString.append("ONEBREAKCOL(ON)").append(" ");
			// The indent text is written as stored.
			formatString.append("INDENT(").append((dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_INDENT_EACH_TEXT"))).append(")").append(" ");
		} else {
			formatString.append("ONEBREAKCOL(OFF)").append(" ");
		}
		String extendedRow_and_blankAfterSummaryColumn = dataModel.getString("IDS_REPORT_COLUMN_NUMBER_PAGE_TEXT"); //$NON-NLS-1$
		if (extendedRow_and_blankAfterSummaryColumn == null)
			formatString.append("PAGE(1)").append(" ");
		else
			formatString.append("PAGE(").append(extendedRow_and_blankAfterSummaryColumn).append(")").append(" ");

		String missingString = dataModel.getString("IDS_REPORT_COLUMN_MISSING_VALUE_TEXT"); //$NON-NLS-1$
		if (missingString == null)
			formatString.append("MISSING").append(CharacterUtil.smartQuote(".")).append(" ");
		else
			formatString.append("MISSING").append(CharacterUtil.smartQuote(missingString)).append(" ");

		String pageStartColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGIN_TEXT"); //$NON-NLS-1$
		String pageEndColumn = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_ENDS_ON_LINE_TEXT"); //$NON-NLS-1$

		if (pageStartColumn == null || pageEndColumn == null)
			formatString.append("LENGTH(1, 39)").append(" ");
		else {
			formatString.append("LENGTH(").append(pageStartColumn).append(", ").append(pageEndColumn).append(")").append(" ");
		}

		Integer columnAlign = dataModel.getInteger("IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO"); //$NON-NLS-1$
		int nColumnAlign = columnAlign == null ? 0 : columnAlign.intValue();
		// An index outside 0 to 2 writes no ALIGN keyword.
		switch (nColumnAlign) {
		case 0:
			formatString.append("ALIGN(LEFT)").append(" ");
			break;
		case 1:
			formatString.append("ALIGN(CENTER)").append(" ");
			break;
		case 2:
			formatString.append("ALIGN(RIGHT)").append(" ");
			break;
		}

		String lastLineCount = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINES_AFTER_TEXT"); //$NON-NLS-1$
		if (lastLineCount == null)
			formatString.append("TSPACE(1)").append(" ");
		else
			formatString.append("TSPACE(").append(lastLineCount).append(")").append(" ");

		String footerLabelCount = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINES_BEFORE_TEXT"); //$NON-NLS-1$
		if (footerLabelCount == null)
			formatString.append("FTSPACE(1)").append(" ");
		else
			formatString.append("FTSPACE(").append(footerLabelCount).append(")").append(" ");

		return formatString.toString();
	}

	/**
	 * Supporting Method to generate Subcommand Margins
	 * 
	 * @param dataModel
	 *            - the dialog data model
	 * 
	 * @returns String for Margins
	 * 
	 */
	private String generateMarginsSyntax(DialogDataModel dataModel) {
		// MARGINS
		StringBuffer marginsString = new StringBuffer();
		// Writes MARGINS(left,right). The right margin is the stored value when positive;
		// otherwise it is derived from the column widths.
		marginsString.append("MARGINS(");

		int nLeftTestPageWidth = 1;
		String leftTestPageWidth = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_LINE_BEGIN_TEXT"); //$NON-NLS-1$
		// Before overwriting initialise it to one.
		if (leftTestPageWidth == null) {
			nLeftTestPageWidth = 1;
		} else
			nLeftTestPageWidth = Integer.parseInt(leftTestPageWidth);
		marginsString.append(nLeftTestPageWidth);
		marginsString.append(",");

		int nRightTestPageWidth = 0;
		String rightTestPageWidth = dataModel.getString("IDS_REPORT_COLUMN_LAYOUT_ENDS_IN_COLUMN_TEXT"); //$NON-NLS-1$
		if (rightTestPageWidth != null && rightTestPageWidth.equals("") == false) {
			nRightTestPageWidth = Integer.parseInt(rightTestPageWidth);
		}
		if (nRightTestPageWidth > 0) {
			marginsString.append(nRightTestPageWidth);
			marginsString.append(")");
		} else {

			// compute a width based on the columns and add it back.
			int totalColumnWidth = -2;
			// Starts at -2 and adds width+2 per column, leaving two blanks between neighbours; for
			// example, data columns of 8 and 10 with no breaks give -2+10+12 = 20.
			for (int jj = 0; jj < mTargetVarDataList.getModel().getSize(); jj++) {
				DataColsListVariable listTargetVar = (DataColsListVariable) mTargetVarDataList.getModel().getElementAt(jj);
				if (listTargetVar.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL")))
					totalColumnWidth += (ReportUtils.iComputeTotalColumnWidthAtOk(this, this.mTargetVarDataList, mTargetVarDataList.getModel().getElementAt(jj)) + 2);
				else
					totalColumnWidth += (ReportUtils.iComputeDataColumnWidthAtOK(this, mTargetVarDataList.getModel().getElementAt(jj)) + 2);
			}

			//
			if (dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN") != null
					&& dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN")) {
				totalColumnWidth += ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarBreakList) + 2;

			} else {
				for (int ii = 0; ii < mTargetVarBreakList.getModel().getSize(); ii++)
					totalColumnWidth += (ReportUtils.iComputeBrkColumnWidthAtOK(this, mTargetVarBreakList.getModel().getElementAt(ii)) + 2);
			}
			// add the margin end to this
			totalColumnWidth = Math.max(totalColumnWidth, getResString("IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT").length());
			// The width is first raised to at least the length of the default options label. A
			// width of 20 from left column 1 ends at column 20. The result is capped at 255, and a
			// value below 10 is written as "*".
			nRightTestPageWidth = (totalColumnWidth + nLeftTestPageWidth - 1);
			if (nRightTestPageWidth > 255)
				nRightTestPageWidth = 255;

			// left and right

			if (nRightTestPageWidth >= 10)
				marginsString.append(nRightTestPageWidth).append(")");
			else
				marginsString.append("*").append(")");
		}
		return marginsString.toString();
	}

	/**
	 * Supporting Method to generate Subcommand Variables
	 * 
	 * @returns String for variables
	 * 
	 */
	private String generateVariablesSyntax() {
		// Writes one /VARIABLES item per data column: its name or a $dummy name, a title, a
		// justification, an offset and the column width.
		StringBuffer variablesString = new StringBuffer();
		int nDummyCount = 0;
		variablesString.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES"));
		VarListModel dataTargetListModel = mTargetVarDataList.getModel();
		for (int jj = 0; jj < dataTargetListModel.getSize(); jj++) {
			DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel.getElementAt(jj);
			String strDummy = null;
			boolean bFlag = false;
			// Total columns with a summary list, and each repeat of an earlier name, become
			// dummies; the first occurrence keeps its real name.
			if (listVar.getName().contains(getResString("IDS_COLUMN_DATA_TOTAL")) && listVar.getSummaryListModel() != null)
				bFlag = true;
			else
				for (int i = 0; i < jj; i++) {
					if (listVar.getName().equals(((DataColsListVariable) dataTargetListModel.getElementAt(i)).getName())) {
						bFlag = true;
						break;
					}
				}
			if (bFlag == true) {
				// Dummies are numbered in list order with two digits, so the third is $dummy03 and
				// the twelfth $dummy12. generateSummarySyntax numbers its dummies by the same walk
				// over the list.
				strDummy = ++nDummyCount < 10 ? ("0" + nDummyCount) : ("" + nDummyCount); //$NON-NLS-1$ //$NON-NLS-2$
				variablesString.append(" $dummy").append(strDummy).append(" (DUMMY) ");
			} else
				variablesString.append(" ").append(listVar.getName()).append(" ");

			// Without a custom title, a total shows the total text, and other columns show their
			// label followed by a quoted caption for the summary.
			if (listVar.getFormatColumnTitle() == null || listVar.getFormatColumnTitle().equals("")) {
				// line has to be wrapped - get the default width we need to use
				// here
				if (listVar.getName().contains(getResString("IDS_COLUMN_DATA_TOTAL")) && listVar.getSummaryListModel() != null)
					variablesString.append(CharacterUtil.smartQuote(getResString("IDS_COLUMN_DATA_TOTAL"))).append(" ");
				else {
					variablesString.append(CharacterUtil.smartQuote(listVar.getLabel())).append(" ");
					// Percent summaries build the caption from their values, for example "> 25"
					// for Above 25 and "< 25" for Below 25. Inside formats entry 9 of
					// IDS_REPORT_SUMMARY_VALUES with both values.
					if (listVar.getSummaryCheckValue().equals("Above") || listVar.getSummaryCheckValue().equals("Below")
							|| listVar.getSummaryCheckValue().equals("Inside"))
						if (listVar.getSummaryCheckValue().equals("Above"))
							variablesString.append(CharacterUtil.smartQuote("> " + listVar.getPercentValues()[0])).append(" ");
						else if (listVar.getSummaryCheckValue().equals("Below"))
							variablesString.append(CharacterUtil.smartQuote("< " + listVar.getPercentValues()[0])).append(" ");
						else
							variablesString.append(CharacterUtil.smartQuote(String.format(getResStringArray("IDS_REPORT_SUMMARY_VALUES")[9],
									listVar.getPercentValues()[0], listVar.getPercentValues()[1]))).append(" ");
					else
						variablesString.append(CharacterUtil.smartQuote(this.getDataSummaryFunction(listVar.getSummaryCheckValue()))).append(" ");
				}
			} else {
				variablesString.append(ReportUtils.getFormatTitleString(listVar.getFormatColumnTitle()));
			}

			// Indices 0, 1 and 2 are left, center and right; DataColsInfo defaults to 2.
			switch (listVar.getColumnJustificationIndex()) {
			case 0:
				variablesString.append("(LEFT) ");
				break;
			case 1:
				variablesString.append("(CENTER) ");
				break;
			case 2:
				variablesString.append("(RIGHT) ");
				break;
			}

			// write the output to the buffer

			if (listVar.getFormatOffsetCheck() != null && !listVar.getFormatOffsetCheck().equals("RIGHT")) {
				// Any offset check other than "RIGHT" writes a centered offset. The else branch
				// writes the numeric offset, with null or empty written as 0.
				variablesString.append("(OFFSET(CENTER)) ");
			} else {
				String offsetColumnVal = listVar.getFormatOffsetValue();
				if (offsetColumnVal == null)
					variablesString.append("(OFFSET(0)) ");
				else if (offsetColumnVal.length() == 0)
					variablesString.append("(OFFSET(0)) ");
				else
					variablesString.append("(OFFSET(").append(offsetColumnVal).append(")) ");
			}
			if (listVar.getName().contains(getResString("IDS_COLUMN_DATA_TOTAL")) && listVar.getSummaryListModel() != null) {

				variablesString.append("(").append(ReportUtils.iComputeTotalColumnWidthAtOk(this, mTargetVarDataList, listVar)).append(")");
			} else {
				variablesString.append("(").append(ReportUtils.iComputeDataColumnWidthAtOK(this, listVar)).append(")");
			}
		}

		return variablesString.toString();
	}

	/**
	 * Supporting Method to generate Subcommand Break
	 * 
	 * @returns String for break
	 * 
	 */
	private String generateBreakSyntax(DialogDataModel dataModel, ISpssVariable variable, boolean bFirst) {
		// BREAK
		StringBuffer breakString = new StringBuffer();
		// With no options stored, a break reads /BREAK region (LABELS) (LEFT) (OFFSET(0))
		// (SKIP(1)) followed by the column width in parentheses.
		breakString.append("\n");
		breakString.append(SyntaxUtil.getSubCommand("/BREAK ")).append(variable.getName()).append(" ");
		Boolean valueLabels = dataModel.getBoolean(variable.getName() + ("VALUES")); //$NON-NLS-1$
		// Only a stored true under VALUES writes (VALUES); otherwise labels are shown.
		if (valueLabels != null && valueLabels == true) {
			breakString.append("(VALUES) ");
		} else {
			breakString.append("(LABELS) ");
		}

		String textArea = dataModel.getString(variable.getName() + "TEXT_AREA"); //$NON-NLS-1$
		if (textArea != null && textArea.equals("") == false)
			breakString.append(ReportUtils.getFormatTitleString(textArea));

		Integer columnJustification = dataModel.getInteger(variable.getName() + "COLUMN_JUSTIFICATION"); //$NON-NLS-1$
		if (columnJustification == null)
			breakString.append("(LEFT) ");
		else
			switch (columnJustification) {
			case 0:
				breakString.append("(LEFT) ");
				break;
			case 1:
				breakString.append("(CENTER) ");
				break;
			case 2:
				breakString.append("(RIGHT) ");
				break;
			}

		Boolean offsetFromLeft = dataModel.getBoolean(variable.getName() + ("OFFSET_FROM_LEFT")); //$NON-NLS-1$
		// Null means the offset option was never set. True writes the stored amount, and false
		// centers.
		if (offsetFromLeft == null) {
			breakString.append("(OFFSET(0)) ");
		} else if (offsetFromLeft) {
			breakString.append("(OFFSET(").append((dataModel.getString(variable.getName() + ("OFFSET_AMOUNT_TEXT")))).append(")) ");
		} else {
			breakString.append("(OFFSET(CENTER)) ");
		}

		Boolean skipLines = dataModel.getBoolean(variable.getName() + "SKIP_LINES"); //$NON-NLS-1$
		if (skipLines != null && skipLines == true) {
			breakString.append("(SKIP(").append((dataModel.getString(variable.getName() + "SKIP_LINE_TEXT"))).append(")) ");
		}

		Boolean pageBeginNext = dataModel.getBoolean(variable.getName() + ("BEGIN_NEXT")); //$NON-NLS-1$
		if (pageBeginNext != null && pageBeginNext == true) {
			breakString.append("(PAGE) ");
		}

		Boolean pageBeginNew = dataModel.getBoolean(variable.getName() + ("BEGIN_NEW")); //$NON-NLS-1$
		if (pageBeginNew != null && pageBeginNew == true) {
			breakString.append("(PAGE(RESET)) ");
		}

		// SKIP(1) is written only when the new-page option was never stored.
		if (pageBeginNew == null) {
			breakString.append("(SKIP(1)) ");
		}

		// With one break column, only the first break carries the shared width and the others
		// write none.
		if (dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN") != null
				&& dataModel.getBoolean("IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN")) {
			if (bFirst)
				breakString.append("(").append(ReportUtils.iComputeBrkColumnWidthWhenOneBreakColumn(this, mTargetVarBreakList)).append(")");
		} else
			breakString.append("(").append(ReportUtils.iComputeBrkColumnWidthAtOK(this, variable)).append(")");

		return breakString.toString();
	}

	/**
	 * Supporting Method to generate Subcommand Summary
	 * 
	 * @param boolean If in break panel, variable otherwise
	 * 
	 * @returns String for summary
	 * 
	 */
	private String generateSummarySyntax(boolean bIsBreakPanel, ISpssVariable breakvariable) {
		// Writes one /SUMMARY with a function for each data column. Dummies need ADD around the
		// function plus an explicit format; for example, a repeated X with Mean writes
		// ADD(MEAN(X)) ($dummy01(format)(decimals)), while a plain column writes for example
		// SUM(X).
		StringBuffer summaryString = new StringBuffer();
		int nDummyCount = 0;
		summaryString.append("\n");
		summaryString.append(SyntaxUtil.getSubCommand("/SUMMARY "));

		VarListModel dataTargetListModel = mTargetVarDataList.getModel();
		boolean sumToVar = false;

		// sumToVar lets SKIP be written once, after the first column, and only when break
		// variables exist.
		if (mTargetVarBreakList.getModel().getSize() > 0)
			sumToVar = true;
		// repeated columns and total columns are written as dummy variables
		for (int jj = 0; jj < dataTargetListModel.getSize(); jj++) {
			DataColsListVariable listVar = (DataColsListVariable) dataTargetListModel.getElementAt(jj);
			String strDummy = null;
			boolean bFlag = false;
			// Totals are always dummies; other columns are dummies only when an earlier entry has
			// the same name.
			if (!listVar.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL"))) {
				for (int i = 0; i < jj; i++) {
					if (listVar.getName().equals(((DataColsListVariable) dataTargetListModel.getElementAt(i)).getName())) {
						bFlag = true;
						break;
					}
				}
			} else {
				bFlag = true;
			}
			if (bFlag == true) {
				strDummy = ++nDummyCount < 10 ? ("0" + nDummyCount) : ("" + nDummyCount); //$NON-NLS-1$
				if (listVar.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL"))) {
					summaryString.append(generateSummaryForTotal(listVar));
					summaryString.append("($dummy").append(strDummy).append("(").append(getFormatSyntaxForTotal(listVar)).append(")(")
							.append(getDecimalSyntaxForTotal(listVar)).append(")) ");
				} else {
					summaryString.append("ADD(").append(generateSummaryForVariable(listVar)).append(") ");
					summaryString.append("($dummy").append(strDummy).append("(").append(getFormatSyntax(listVar)).append(")(")
							.append(getDecimalSyntax(listVar)).append(")) ");
				}
			} else {
				summaryString.append(generateSummaryForVariable(listVar)).append(" ");
			}

			if (bIsBreakPanel == true) {
				// need to figure out the summary for this
				if (jj == 0 && sumToVar == true) {
					// For a break level, that break variable's blank-lines option sets SKIP, with
					// 0 when unset. The final level passes null and gets SKIP(0).
					if (breakvariable != null) {
						String blankLines = getDialogDataModel().getString((breakvariable).getName() + "BLANK_LINES_TEXT"); //$NON-NLS-1$
						if (blankLines == null)
							summaryString.append("SKIP(0)").append(" ");
						else
							summaryString.append("SKIP(").append(blankLines).append(")").append(" ");
						sumToVar = false;
					} else {
						summaryString.append("SKIP(0)").append(" ");
						sumToVar = false;
					}
				}
			}
		}

		// Drops the trailing space.
		if (summaryString.toString().substring(summaryString.length() - 1, summaryString.length()).equals(" "))
			summaryString.delete(summaryString.length() - 1, summaryString.length());

		return summaryString.toString();
	}

	/**
	 * Supporting Method to generate Subcommand Summary for Total variable
	 * 
	 * @params DataColsListVariable
	 * 
	 * @returns String summary for Total column
	 * 
	 */
	private String generateSummaryForTotal(DataColsListVariable i_totalVar) {
		// Writes the total's function name by index, 0 ADD through 7 MULTIPLY, then one argument
		// per element of its summary list. Elements print as name:summary through
		// DataColsListVariable.toString; for example, ADD over X with the first summary function
		// and Y with the second gives ADD(SUM(X) MEAN(Y) ). An index outside 0 to 7 writes no
		// name.
		StringBuffer summaryForTotal = new StringBuffer();
		switch (i_totalVar.getSummaryFunctionIndex()) {
		case 0:// ADD
			summaryForTotal.append("ADD");
			break;
		case 1:// AVERAGE
			summaryForTotal.append("AVERAGE");
			break;
		case 2:// LEAST
			summaryForTotal.append("LEAST");
			break;
		case 3:// GREAT
			summaryForTotal.append("GREAT");
			break;
		case 4:// SUBTRACT
			summaryForTotal.append("SUBTRACT");
			break;
		case 5:// DIVIDE
			summaryForTotal.append("DIVIDE");
			break;
		case 6:// PCT
			summaryForTotal.append("PCT");
			break;
		case 7:// MULTIPLY
			summaryForTotal.append("MULTIPLY");
			break;

		}
		VarListModel totalVarList = i_totalVar.getSummaryListModel();
		summaryForTotal.append("(");
		for (int i = 0; i < totalVarList.getSize(); i++)
			summaryForTotal.append(getSummaryForTotal(totalVarList.getElementAt(i).toString()));
		summaryForTotal.append(") ");

		return summaryForTotal.toString();
	}

	/**
	 * Splits name:summary at the first colon and maps the summary, by its position in
	 * IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS, to a function. Matching ignores case.
	 */
	private String getSummaryForTotal(String i_totalVarSummary) {
		String[] summaryValues = getResStringArray("IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS");//$NON-NLS-1$

		StringBuffer summaryBuffer = new StringBuffer();
		// get the variable name
		String dataVarName = i_totalVarSummary.substring(0, i_totalVarSummary.indexOf(":"));
		// get the currect summary
		String currentVariableSum = i_totalVarSummary.substring(i_totalVarSummary.indexOf(":") + 1);
		if (currentVariableSum.equalsIgnoreCase(summaryValues[0])) {
			summaryBuffer.append("SUM(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[1])) {
			summaryBuffer.append("MEAN(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[2])) {
			summaryBuffer.append("MIN(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[3])) {
			summaryBuffer.append("MAX(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[4])) {
			summaryBuffer.append("VALIDN(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[5])) {
			summaryBuffer.append("STDDEV(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[7])) {
			summaryBuffer.append("KURTOSIS(").append(dataVarName).append(") ");
		}

		else if (currentVariableSum.equalsIgnoreCase(summaryValues[6])) {
			summaryBuffer.append("VARIANCE(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[8])) {
			summaryBuffer.append("SKEWNESS(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[9] + ">")) {
			// print the summary function with the percentage value
			String[] value = null;
			// Entry 9 with ">" appended is the percent-above form. Its value comes from the data
			// column of the same name whose check is Above.
			summaryBuffer.append("PGT(");
			for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
				DataColsListVariable var = ((DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i));
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Above")) {
					value = var.getPercentValues();
					break;
				}
			}
			if (value != null && value[0] != null)
				summaryBuffer.append(value[0]).append(")").append("(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[9] + "<") && !i_totalVarSummary.contains(summaryValues[9] + "<>")) {
			String[] value = null;
			summaryBuffer.append("PLT(");
			for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
				DataColsListVariable var = ((DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i));
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Below")) {
					value = var.getPercentValues();
					break;
				}
			}
			if (value != null && value[0] != null)
				summaryBuffer.append(value[0]).append(")").append("(").append(dataVarName).append(") ");
		} else if (currentVariableSum.equalsIgnoreCase(summaryValues[9] + "<>")) {
			String[] value = null;
			summaryBuffer.append("PIN(");
			for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
				DataColsListVariable var = ((DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i));
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Inside")) {
					value = var.getPercentValues();
					break;
				}
			}
			if (value != null && value[0] != null)
				summaryBuffer.append(value[0]).append(",").append(value[1]).append(")").append("(").append(dataVarName).append(") ");
		}

		return summaryBuffer.toString();
	}

	/**
	 * Statistics in the variable's own units use its format type, counts and shape statistics use
	 * F, and percent summaries use PCT. An unknown check value gives an empty string.
	 */
	private String getFormatSyntax(DataColsListVariable variable) {
		StringBuffer formatBuffer = new StringBuffer();
		String summary = variable.getSummaryCheckValue();

		if (summary.equals("Sum") || summary.equals("Mean") || summary.equals("Minimum") || summary.equals("Maximum") || summary.equals("StdDev")
				|| summary.equals("Variance"))
			formatBuffer.append(variable.getFormat().getFormatType());

		if (summary.equals("N"))
			formatBuffer.append("F");

		if (summary.equals("Kurtosis") || summary.equals("Skewness"))
			formatBuffer.append("F");

		if (summary.equals("Above") || summary.equals("Below"))
			formatBuffer.append("PCT");

		if (summary.equals("Inside"))
			formatBuffer.append("PCT");
		return formatBuffer.toString();
	}

	/**
	 * A total takes the format of its first summary element: the data column with that name whose
	 * summary matches the element's summary. The result is "" when none matches.
	 */
	private String getFormatSyntaxForTotal(DataColsListVariable variable) {
		String totalVarSummary = variable.getSummaryListModel().getElementAt(0).toString();
		// get the variable name
		String dataVarName = totalVarSummary.substring(0, totalVarSummary.indexOf(":"));
		// get the currect summary
		String currentVariableSum = totalVarSummary.substring(totalVarSummary.indexOf(":") + 1);
		String[] summaryValues = getResStringArray("IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS");
		for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
			DataColsListVariable var = ((DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i));
			if (var.getName().equals(dataVarName)) {
				if (var.getSummaryCheckValue().equals("Minimum") && currentVariableSum.equals(summaryValues[2]))
					return getFormatSyntax(var);
				if (var.getSummaryCheckValue().equals("Maximum") && currentVariableSum.equals(summaryValues[3]))
					return getFormatSyntax(var);
				if (var.getSummaryCheckValue().equals("StdDev") && currentVariableSum.equals(summaryValues[5]))
					return getFormatSyntax(var);
				if (var.getSummaryCheckValue().equals("Above") && currentVariableSum.equals(summaryValues[9] + ">"))
					return getFormatSyntax(var);
				if (var.getSummaryCheckValue().equals("Below") && currentVariableSum.equals(summaryValues[9] + "<"))
					return getFormatSyntax(var);
				if (var.getSummaryCheckValue().equals("Inside") && currentVariableSum.equals(summaryValues[9] + "<>"))
					return getFormatSyntax(var);
				if (var.getSummary().equalsIgnoreCase(currentVariableSum))
					return getFormatSyntax(var);
			}
		}
		return "";
	}

	/**
	 * Decimals follow the same grouping: the variable's own decimals, 0 for N, 2 for Kurtosis and
	 * Skewness, and 1 for percents.
	 */
	private String getDecimalSyntax(DataColsListVariable variable) {
		StringBuffer decimalBuffer = new StringBuffer();
		String summary = variable.getSummaryCheckValue();

		if (summary.equals("Sum") || summary.equals("Mean") || summary.equals("Minimum") || summary.equals("Maximum") || summary.equals("StdDev")
				|| summary.equals("Variance"))
			decimalBuffer.append(variable.getFormat().getDecimals());

		if (summary.equals("N"))
			decimalBuffer.append("0");

		if (summary.equals("Kurtosis") || summary.equals("Skewness"))
			decimalBuffer.append("2");

		if (summary.equals("Above") || summary.equals("Below"))
			decimalBuffer.append("1");

		if (summary.equals("Inside"))
			decimalBuffer.append("1");

		return decimalBuffer.toString();
	}

	/**
	 * Takes the most decimals over all summary elements, each matched to its data column as in
	 * getFormatSyntaxForTotal; for example, elements with 2 and 0 decimals give "2".
	 */
	private String getDecimalSyntaxForTotal(DataColsListVariable variable) {

		VarListModel summaryList = variable.getSummaryListModel();
		Integer value = 0;
		Integer totalValue = 0;
		for (int j = 0; j < summaryList.getSize(); j++) {
			String totalVarSummary = summaryList.getElementAt(j).toString();
			// get the variable name
			String dataVarName = totalVarSummary.substring(0, totalVarSummary.indexOf(":"));
			// get the currect summary
			String currentVariableSum = totalVarSummary.substring(totalVarSummary.indexOf(":") + 1);
			String[] summaryValues = getResStringArray("IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS");
			for (int i = 0; i < mTargetVarDataList.getModel().getSize(); i++) {
				DataColsListVariable var = ((DataColsListVariable) mTargetVarDataList.getModel().getElementAt(i));

				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Minimum") && currentVariableSum.equals(summaryValues[2])) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Maximum") && currentVariableSum.equals(summaryValues[3])) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("StdDev") && currentVariableSum.equals(summaryValues[5])) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Above") && currentVariableSum.equals(summaryValues[9] + ">")) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Below") && currentVariableSum.equals(summaryValues[9] + "<")) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equals("Inside") && currentVariableSum.equals(summaryValues[9] + "<>")) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
				if (var.getName().equals(dataVarName) && var.getSummaryCheckValue().equalsIgnoreCase(currentVariableSum)) {
					value = Integer.parseInt(getDecimalSyntax(var));
					break;
				}
			}
			if (value > totalValue) {
				totalValue = value;
			}
		}

		return totalValue.toString();
	}

	/**
	 * Maps the check value to a function and wraps the column name. Percent summaries add their
	 * values first; for example, Above 25 gives PGT(25)(X), and Inside 10 and 20 gives
	 * PIN(10,20)(X).
	 */
	private String generateSummaryForVariable(DataColsListVariable listVar) {
		StringBuffer summaryVariable = new StringBuffer();
		String summary = listVar.getSummaryCheckValue();

		if (summary.equals("Sum"))
			summaryVariable.append("SUM");
		if (summary.equals("Mean"))
			summaryVariable.append("MEAN");
		if (summary.equals("Minimum"))
			summaryVariable.append("MIN");
		if (summary.equals("Maximum"))
			summaryVariable.append("MAX");
		if (summary.equals("N"))
			summaryVariable.append("VALIDN");
		if (summary.equals("StdDev"))
			summaryVariable.append("STDDEV");
		if (summary.equals("Variance"))
			summaryVariable.append("VARIANCE");
		if (summary.equals("Kurtosis"))
			summaryVariable.append("KURTOSIS");
		if (summary.equals("Skewness"))
			summaryVariable.append("SKEWNESS");
		if (summary.equals("Above")) {
			summaryVariable.append("PGT");
			String[] percentValues = listVar.getPercentValues();
			summaryVariable.append("(").append(percentValues[0]).append(")");
		}
		if (summary.equals("Below")) {
			summaryVariable.append("PLT");
			String[] percentValues = listVar.getPercentValues();
			summaryVariable.append("(").append(percentValues[0]).append(")");
		}

		if (summary.equals("Inside")) {
			summaryVariable.append("PIN");
			String[] percentValues = listVar.getPercentValues();
			summaryVariable.append("(").append(percentValues[0]).append(",").append(percentValues[1]).append(")");
		}

		summaryVariable.append("(").append(listVar.getName()).append(")");

		return summaryVariable.toString();
	}

	/**
	 * Maps the check value to its caption in IDS_REPORT_SUMMARY_VALUES; Variance uses entry 7 and
	 * Kurtosis entry 6. An unknown value gives "".
	 */
	private String getDataSummaryFunction(String summary) {
		String dataSummaryFunction = "";
		String[] prefixStrings = getResStringArray("IDS_REPORT_SUMMARY_VALUES");

		if (summary.equals("Sum"))
			dataSummaryFunction = prefixStrings[0];
		else if (summary.equals("Mean"))
			dataSummaryFunction = prefixStrings[1];
		else if (summary.equals("Minimum"))
			dataSummaryFunction = prefixStrings[2];
		else if (summary.equals("Maximum"))
			dataSummaryFunction = prefixStrings[3];
		else if (summary.equals("N"))
			dataSummaryFunction = prefixStrings[4];
		else if (summary.equals("StdDev"))
			dataSummaryFunction = prefixStrings[5];
		else if (summary.equals("Variance"))
			dataSummaryFunction = prefixStrings[7];
		else if (summary.equals("Kurtosis"))
			dataSummaryFunction = prefixStrings[6];
		else if (summary.equals("Skewness"))
			dataSummaryFunction = prefixStrings[8];

		return dataSummaryFunction;
	}

	private void addDragAdapters() {
	}

	/**
	 * Supplies the break-list display text and keeps, per variable id, the " -- direction" text
	 * that valueChanged, itemStateChanged and generateSyntax read.
	 */
	private class ReportListFormatter implements ISpssVarFormatter {

		/**
		 * Keys are variable ids as ints; values are " -- " plus the localized direction word.
		 */
		private HashMap<Integer, Object> mVarMap = new HashMap<Integer, Object>();

		public ReportListFormatter() {
		}

		/**
		 * Adds a map entry on first render from the radio state, so a variable gets the direction
		 * that is selected when it first appears.
		 */
		public String getDisplayText(ISpssVariable srcVar) {
			// Every variable gets a display entry on first render. The entry follows the selected
			// sort option.
			if (!mVarMap.containsKey(srcVar.getId().asInt())) {

				if (mDescending.isSelected()) {
					this.mVarMap.put(srcVar.getId().asInt(), " -- " + ReportSummariesInColumnsDlg.this.getResString("IDS_COLUMN_BREAK_DESCENDING"));
				} else {

					this.mVarMap.put(srcVar.getId().asInt(), " -- " + ReportSummariesInColumnsDlg.this.getResString("IDS_COLUMN_BREAK_ASCENDING"));
				}
			}

			boolean showLabel = this.getVarList().getModel().getShowVarLabels();
			String srcVarName = srcVar.getName();
			String label = srcVar.getLabel();
			// Label mode gives "label [name] -- direction". Otherwise the text is the name plus
			// the short ascending or descending suffix, chosen from the last word of the stored
			// text.
			if (showLabel && (label.length() > 0))
				return label + " [" + srcVarName + "]" + mVarMap.get(Integer.valueOf(srcVar.getId().asInt()));
			else {
				String varName = srcVarName;
				String listItem = (String) mVarMap.get((Integer) srcVar.getId().asInt());
				String sAppString = ((listItem.substring((listItem.lastIndexOf(" ") + 1)).equalsIgnoreCase(ReportSummariesInColumnsDlg.this
						.getResString("IDS_COLUMN_BREAK_ASCENDING"))) ? (ReportSummariesInColumnsDlg.this.getResString("IDS_BREAK_ASC_SUFFIX_CHAR"))
						: (ReportSummariesInColumnsDlg.this.getResString("IDS_BREAK_DESC_SUFFIX_CHAR")));
				return varName + " " + sAppString;
			}
		}

		public boolean getShowIcons() {
			return true;
		}

		public TargetVariableList getVarList() {
			return mTargetVarBreakList;
		}

		public HashMap<Integer, Object> getVarMap() {
			return this.mVarMap;
		}

		/**
		 * A null map is ignored. Otherwise the old map is cleared and the given map object itself
		 * becomes the formatter's map.
		 */
		public void setVarMap(HashMap<Integer, Object> varMap) {
			if (varMap != null) {
				this.mVarMap.clear();
				this.mVarMap = varMap;
			}
		}

	}

	/**
	 * Plain holder of one data column's summary and format settings. It is kept apart from the
	 * variable so that ColumnListModel can write and read it field by field.
	 */
	@SuppressWarnings("serial")
	public static class DataColsInfo {

		private boolean mIsTotalSummaryDialogStateSaved = false;

		private String mSummary = "";

		private String mSummaryCheckValue = "";

		/**
		 * Two percent values: the bound for Above and Below, or both bounds for Inside.
		 */
		private String[] mPercentValues = new String[2];

		/**
		 * -1 until a total's function is chosen; 0 to 7 map to ADD through MULTIPLY in
		 * generateSummaryForTotal.
		 */
		private int mSummaryFunctionIndex = -1;

		private boolean mSummaryFunctionEnabled = false;

		private String mFmtColTitle = "";

		/**
		 * 2 is right justification in generateVariablesSyntax.
		 */
		private int mFmtColJustificationIndex = 2;

		private String mFmtColWidth = "";

		/**
		 * "RIGHT" means a numeric offset is written; any other value writes OFFSET(CENTER).
		 */
		private String mFmtOffsetCheck = "RIGHT";

		/**
		 * Offset text, parsed as an int by okPastePressed.
		 */
		private String mFmtOffsetValue = "0";

		/**
		 * @return the m_totalSummaryDialogStateSaved
		 */
		public boolean isSummaryDialogStateSaved() {
			return mIsTotalSummaryDialogStateSaved;
		}

		/**
		 * @param isSummaryDialogStateSaved
		 *            the m_totalSummaryDialogStateSaved to set
		 */
		public void setSummaryDialogStateSaved(boolean isSummaryDialogStateSaved) {
			this.mIsTotalSummaryDialogStateSaved = isSummaryDialogStateSaved;
		}

		/**
		 * @return the summary
		 */
		public String getSummary() {
			return mSummary;
		}

		/**
		 * @param summary
		 *            the summary to set
		 */
		public void setSummary(String summary) {
			this.mSummary = summary;
		}

		/**
		 * @return the summaryCheckValue
		 */
		public String getSummaryCheckValue() {
			return mSummaryCheckValue;
		}

		/**
		 * @param summaryCheckValue
		 *            the summaryCheckValue to set
		 */
		public void setSummaryCheckValue(String summaryCheckValue) {
			this.mSummaryCheckValue = summaryCheckValue;
		}

		/**
		 * @return the percentValues
		 */
		public String[] getPercentValues() {
			return mPercentValues;
		}

		/**
		 * @param percentValue0
		 * @param percentValue1
		 */
		public void setPercentValues(String percentValue0, String percentValue1) {
			this.mPercentValues[0] = percentValue0;
			this.mPercentValues[1] = percentValue1;
		}

		/**
		 * @return the summaryFunctionIndex
		 */
		public int getSummaryFunctionIndex() {
			return mSummaryFunctionIndex;
		}

		/**
		 * @param summaryFunctionIndex
		 *            the summaryFunctionIndex to set
		 */
		public void setSummaryFunctionIndex(int summaryFunctionIndex) {
			this.mSummaryFunctionIndex = summaryFunctionIndex;
		}

		/**
		 * @return the summaryFunctionEnabled
		 */
		public boolean isSummaryFunctionEnabled() {
			return mSummaryFunctionEnabled;
		}

		/**
		 * @param summaryFunctionEnabled
		 *            the summaryFunctionEnabled to set
		 */
		public void setSummaryFunctionEnabled(boolean summaryFunctionEnabled) {
			this.mSummaryFunctionEnabled = summaryFunctionEnabled;
		}

		/**
		 * @return the mFmtColTitle
		 */
		public String getFormatColTitle() {
			return mFmtColTitle;
		}

		/**
		 * @param colTitle
		 *            the mFmtColTitle to set
		 */
		public void setFormatColumnTitle(String colTitle) {
			this.mFmtColTitle = colTitle;
		}

		/**
		 * @return the mFmtColJustificationIndex
		 */
		public int getColumnJustificationIndex() {
			return mFmtColJustificationIndex;
		}

		/**
		 * @param mFmtColJustificationIndex
		 *            the mFmtColJustificationIndex to set
		 */
		public void setColumnJustificationIndex(int mFmtColJustificationIndex) {
			this.mFmtColJustificationIndex = mFmtColJustificationIndex;
		}

		/**
		 * @return the mFmtColWidth
		 */
		public String getFormatColumnWidth() {
			return mFmtColWidth;
		}

		/**
		 * @param mFmtColWidth
		 *            the mFmtColWidth to set
		 */
		public void setFormatColumnWidth(String mFmtColWidth) {
			this.mFmtColWidth = mFmtColWidth;
		}

		/**
		 * @return the mFmtOffsetCheck
		 */
		public String getFormatOffsetCheck() {
			return mFmtOffsetCheck;
		}

		/**
		 * @param mFmtOffsetCheck
		 *            the mFmtOffsetCheck to set
		 */
		public void setFormatOffsetCheck(String mFmtOffsetCheck) {
			this.mFmtOffsetCheck = mFmtOffsetCheck;
		}

		/**
		 * @return the mFmtOffsetValue
		 */
		public String getFormatOffsetValue() {
			return mFmtOffsetValue;
		}

		/**
		 * @param mFmtOffsetValue
		 *            the mFmtOffsetValue to set
		 */
		public void setFormatOffsetValue(String mFmtOffsetValue) {
			this.mFmtOffsetValue = mFmtOffsetValue;
		}

		/**
		 * Writes the fields in a fixed order. readVersionedObject must read them in the same
		 * order, so a new field has to be added to both at the same place.
		 */
		public void writeVersionedObject(ObjectOutputStream objectStream, int version) throws IOException {
			objectStream.writeBoolean(mIsTotalSummaryDialogStateSaved);
			objectStream.writeUTF(mSummary);
			objectStream.writeUTF(mSummaryCheckValue);
			objectStream.writeObject(mPercentValues);
			objectStream.writeInt(mSummaryFunctionIndex);
			objectStream.writeBoolean(mSummaryFunctionEnabled);
			objectStream.writeUTF(mFmtColTitle);
			objectStream.writeInt(mFmtColJustificationIndex);
			objectStream.writeUTF(mFmtColWidth);
			objectStream.writeUTF(mFmtOffsetCheck);
			objectStream.writeUTF(mFmtOffsetValue);
		}

		/**
		 * Mirrors writeVersionedObject field for field.
		 */
		public void readVersionedObject(ObjectInputStream objectStream, int version) throws IOException, ClassNotFoundException {

			mIsTotalSummaryDialogStateSaved = objectStream.readBoolean();
			mSummary = objectStream.readUTF();
			mSummaryCheckValue = objectStream.readUTF();
			mPercentValues = (String[]) objectStream.readObject();
			mSummaryFunctionIndex = objectStream.readInt();
			mSummaryFunctionEnabled = objectStream.readBoolean();
			mFmtColTitle = objectStream.readUTF();
			mFmtColJustificationIndex = objectStream.readInt();
			mFmtColWidth = objectStream.readUTF();
			mFmtOffsetCheck = objectStream.readUTF();
			mFmtOffsetValue = objectStream.readUTF();
		}

	}

	/**
	 * Entry of the data columns list; carries the summary and format settings of the column along with the variable.
	 */
	@SuppressWarnings("serial")
	public static class DataColsListVariable extends SpssVariable {

		/**
		 * Gives name:summary, the form that getSummaryForTotal splits at the first colon.
		 */
		private final String DISPLAY_TEXT_SUMM_FORMAT = "{0}:{1}";

		private final String DISPLAY_TEXT_FORMAT = "{0}";

		static final long serialVersionUID = 267714561L;

		/**
		 * For a total column, the entries it combines. It is held outside DataColsInfo, so
		 * ColumnListModel does not write it.
		 */
		private VarListModel mSummaryTargetListModel = null;

		private DataColsInfo mDataColsInfo = new DataColsInfo();

		/**
		 * Used for total columns, which have no dataset variable. The summary keeps the empty
		 * default from DataColsInfo until it is set.
		 */
		public DataColsListVariable(String name) {
			this.setName(name);
		}

		/**
		 * Copies the variable's dictionary data and starts with initialSummary and check value
		 * Sum, so a new column sums by default.
		 */
		public DataColsListVariable(ISpssVariable var) {
			this.setName(var.getName());
			this.setLabel(var.getLabel());
			this.setDisplayWidth(var.getDisplayWidth());
			this.setFormat(var.getFormat());
			this.setId(var.getId());
			OBS discreteMissing = new OBS();
			OBS rangeMissingLo = new OBS();
			OBS rangeMissingHi = new OBS();
			// The three OBS objects are passed to getMissingValues, then passed with its result to
			// setMissingValues.
			this.setMissingValues(var.getMissingValues(discreteMissing, rangeMissingLo, rangeMissingHi), discreteMissing, rangeMissingLo,
					rangeMissingHi);
			this.setValueLabels(var.getValueLabels());
			this.setAttributes(var.getAttributes());
			this.setSummary(initialSummary);
			this.setSummaryCheckValue("Sum");
		}

		public void setSummary(String summary) {
			this.mDataColsInfo.setSummary(summary);
		}

		public String getSummary() {
			return this.mDataColsInfo.getSummary();
		}

		public void setSummaryCheckValue(String summaryCheck) {
			this.mDataColsInfo.setSummaryCheckValue(summaryCheck);
		}

		public String getSummaryCheckValue() {
			return this.mDataColsInfo.getSummaryCheckValue();
		}

		public void setPercentValues(String min, String max) {
			this.mDataColsInfo.setPercentValues(min, max);
		}

		public String[] getPercentValues() {
			return this.mDataColsInfo.getPercentValues();
		}

		public void setSummaryFunctionIndex(int summaryFunctionIndex) {
			this.mDataColsInfo.setSummaryFunctionIndex(summaryFunctionIndex);
		}

		public int getSummaryFunctionIndex() {
			return this.mDataColsInfo.getSummaryFunctionIndex();
		}

		public void setSummaryListModel(VarListModel summaryList) {
			this.mSummaryTargetListModel = summaryList;
		}

		public VarListModel getSummaryListModel() {
			return this.mSummaryTargetListModel;
		}

		public void setSummaryFunctionEnabled(boolean summaryFunctionEnabled) {
			this.mDataColsInfo.setSummaryFunctionEnabled(summaryFunctionEnabled);
		}

		public boolean isSummaryFunctionEnabled() {
			return this.mDataColsInfo.isSummaryFunctionEnabled();
		}

		public void setFormatColumnTitle(String columnTitle) {
			this.mDataColsInfo.setFormatColumnTitle(columnTitle);
		}

		public String getFormatColumnTitle() {
			return this.mDataColsInfo.getFormatColTitle();
		}

		public void setColumnJustificationIndex(int columnJustificationIndex) {
			this.mDataColsInfo.setColumnJustificationIndex(columnJustificationIndex);
		}

		public int getColumnJustificationIndex() {
			return this.mDataColsInfo.getColumnJustificationIndex();
		}

		public void setFormatOffsetCheck(String formatOffsetCheck) {
			this.mDataColsInfo.setFormatOffsetCheck(formatOffsetCheck);
		}

		public String getFormatOffsetCheck() {
			return this.mDataColsInfo.getFormatOffsetCheck();
		}

		public void setFormatOffsetValue(String formatOffsetValue) {
			this.mDataColsInfo.setFormatOffsetValue(formatOffsetValue);
		}

		public String getFormatOffsetValue() {
			return this.mDataColsInfo.getFormatOffsetValue();
		}

		public void setFormatColumnWidth(String formatColumnWidth) {
			this.mDataColsInfo.setFormatColumnWidth(formatColumnWidth);
		}

		public String getFormatColumnWidth() {
			return this.mDataColsInfo.getFormatColumnWidth();
		}

		public void setSummaryDialogStateSaved(boolean isSummaryDialogStateSaved) {
			this.mDataColsInfo.setSummaryDialogStateSaved(isSummaryDialogStateSaved);
		}

		public boolean isSummaryDialogStateSaved() {
			return this.mDataColsInfo.isSummaryDialogStateSaved();
		}

		public DataColsInfo getDataColsInfo() {
			return mDataColsInfo;
		}

		public void setDataColsInfo(DataColsInfo dataColsInfo) {
			// Replaces the whole settings holder, as ColumnListModel does after reading it.
			this.mDataColsInfo = dataColsInfo;
		}

		/**
		 * For example, X with summary Mean gives X:Mean; with a null summary only the name is
		 * returned.
		 */
		public String toString() {
			String dataText = null;
			String dataSummaryName = getSummary();
			if (dataSummaryName != null) {
				dataText = MessageFormat.format(DISPLAY_TEXT_SUMM_FORMAT, this.getName(), dataSummaryName);
			} else
				dataText = MessageFormat.format(DISPLAY_TEXT_FORMAT, this.getName());

			return dataText;
		}
	}

	/*
	 * List model of the data columns; added variables are wrapped in DataColsListVariable and saved together with their column settings.
	 */
	@SuppressWarnings("serial")
	public static class ColumnListModel extends VarListModel implements SerializableObject {
		/**
		 * The no-argument form creates its own TargetVariableList as parent.
		 */
		public ColumnListModel() {
			super(new TargetVariableList());
		}

		public ColumnListModel(TargetVariableList parent) {
			super(parent);
		}

		@Override
		public boolean insertElementAt(ISpssVariable var, int index) {
			// Variables the parent list refuses return false with no change. Plain variables are
			// wrapped in a DataColsListVariable, while ones already wrapped keep their settings.
			// The added interval is then fired to the registered ListDataListeners.
			if (mVarList.canIncludeVariable(var)) {
				if (var instanceof DataColsListVariable) {
					mVariables.insertElementAt(var, index);
				} else {
					DataColsListVariable dataCols = new DataColsListVariable(var);
					mVariables.insertElementAt(dataCols, index);
				}
				this.fireIntervalAdded(this, index, index);
				return true;
			}
			return false;
		}

		/**
		 * @link com.qualara.shared.core_tools.utils.SerializableObject#getClassName
		 *       ()
		 */
		@Override
		public String getClassName() {
			// Must match the binary name of this nested class, with "$" before ColumnListModel.
			return "com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg$ColumnListModel";
		}

		/**
		 * Writes the entry count, then for each entry its dictionary data as a VarInfoBag followed
		 * by its DataColsInfo; readVersionedObject reads in the same order.
		 */
		@Override
		public boolean writeVersionedObject(ObjectOutputStream objectStream, int version) throws Exception {
			// write size of array followed by its contents
			int numVars = getSize();

			objectStream.writeInt(numVars);
			for (int ii = 0; ii < numVars; ++ii) {
				DataColsListVariable var = (DataColsListVariable) getElementAt(ii);

				// bag type to write since it is a pure data holder
				VarInfoBag varBag = new VarInfoBag(var);
				if (!varBag.writeVersionedObject(objectStream, version))
					return false;

				var.getDataColsInfo().writeVersionedObject(objectStream, version);
			}
			return true;
		}

		/**
		 * @link com.qualara.shared.core_tools.utils.SerializableObject#
		 *       readVersionedObject(java.io.ObjectInputStream, int)
		 */
		@Override
		public boolean readVersionedObject(ObjectInputStream objectStream, int version) throws Exception {
			// read size of array followed by its contents
			int numVars = objectStream.readInt();
			// Each bag becomes a variable, is wrapped, and gets the DataColsInfo read after it. A
			// bag that fails to read is skipped without reading its DataColsInfo.
			for (int ii = 0; ii < numVars; ++ii) {
				// list vars written as spss vars
				VarInfoBag varBag = new VarInfoBag();
				if (varBag.readVersionedObject(objectStream, version)) {
					ISpssVariable srcVar = DialogDataModel.varBagToVariable(varBag);
					DataColsListVariable var = new DataColsListVariable(srcVar);

					DataColsInfo dataColsInfo = new DataColsInfo();
					dataColsInfo.readVersionedObject(objectStream, version);

					var.setDataColsInfo(dataColsInfo);
					// insertElementAt keeps the entry as read, since it is already a
					// DataColsListVariable.
					insertElementAt(var, ii);
				}
			}
			return true;
		}

	}

}
