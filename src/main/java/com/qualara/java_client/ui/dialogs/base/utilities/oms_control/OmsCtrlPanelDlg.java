/*
 * Shows the output-management requests held by the OMS manager as rows of a table, and lets the
 * user build new requests or mark existing ones to end or be restored. Each row carries a status:
 * active, new or end. Active rows are loaded from the manager's selectors, and new rows are built
 * by createRequestObject from the type, identifier and subtype lists and the destination controls.
 * generateSyntax turns end rows into OMSEND commands and new rows into optional DATASET DECLARE
 * plus OMS commands, and adds OMSLOG or OMSEND LOG when the logging settings differ from the
 * manager's. The identifier and subtype lists come from omsgui.ini in the folder named by the
 * statistics.home system property, and listener callbacks keep button states in step with every
 * edit.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.oms_control;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.output.OMS.IOmsEventListener;
import com.qualara.java_client.core.documents.output.OMS.OmParsedColumn;
import com.qualara.java_client.core.documents.output.OMS.OmsColumns;
import com.qualara.java_client.core.documents.output.OMS.OmsDestinationFormat;
import com.qualara.java_client.core.documents.output.OMS.OmsManager;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.OMS.OmsOutputSpecification;
import com.qualara.java_client.core.documents.output.OMS.OmsViewerSelectType;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * One instance serves as the listener for its own lists, text documents, radio buttons, table
 * model, table keys, identifier focus and OMS manager events. The callbacks tell their sources
 * apart by comparing the event source with the fields, so a new control needs a matching branch in
 * the right callback.
 */
@SuppressWarnings("serial")
public class OmsCtrlPanelDlg extends BaseProcedureDialog
implements ListSelectionListener, ItemListener, DocumentListener, TableModelListener, KeyListener, FocusListener, IOmsEventListener {

	/**
	 * Control IDs for property access
	 */
	private static final String	LABEL_BUTTON							= "IDS_LABELS_BUTTON";
	/**
	 * Keys handed to the PlainList and ToggleButtonAction constructors in initVars to identify
	 * each control; renaming one changes how that control is looked up outside this class.
	 */
	private static final String	IDENTIFIER_LIST 						= "IDENTIFIER_LIST";
	private static final String	OUTPUT_TYPE_LIST 						= "OUTPUT_TYPE_LIST";
	private static final String	EXCLUDE_VIEWER_CHECK 					= "IDS_OMS_EXCLUDE_VIEWER_CHECK";
	private static final String	FOLDER_BROWSE_BUTTON 					= "IDS_OMS_FOLDER_BROWSE_BUTTON";
	private static final String	FILE_BROWSE_BUTTON 						= "IDS_OMS_FILE_BROWSE_BUTTON";
	private static final String	IDS_OMS_OBJECT_NAME_RADIO               = "IDS_OMS_OBJECT_NAME_RADIO";
	private static final String	IDS_OMS_FILE_RADIO            			= "IDS_OMS_FILE_RADIO";
	private static final String	ADD_BUTTON                           	= "IDS_OMS_ADD_BUTTON";
	private static final String	LOGGING_BUTTON                       	= "IDS_OMS_LOGGING_BUTTON";
	private static final String	DELETE_BUTTON                           = "IDS_OMS_DELETE_BUTTON";
	private static final String	END_ALL_BUTTON                          = "IDS_OMS_END_ALL_BUTTON";
	private static final String	END_BUTTON                              = "IDS_OMS_END_BUTTON";
	/**
	 * The options button reuses a shared options key, not one of the OMS-specific keys above.
	 */
	private static final String	IDS_OMS_OPTION_BUTTON                 	= "IDS_COMMON_OPTIONS_3DOT";
	/**
	 * These two are package-visible rather than private, so other classes in this package can use
	 * them.
	 */
	static final String IDS_OMS_DATASET_RADIO                 			= "IDS_OMS_DATASET_RADIO";
	static final String	LABEL_TEXT                          			= "IDS_LABEL_TEXT";
	
	/**
	 * Static, so one value is shared by every instance of this dialog. The Add action sets it to
	 * true, and showBrowseFileDialog then forces the OXML filter whatever format is stored. No
	 * code in this class sets it back to false.
	 */
	static boolean isNewRowAdded = false;
	
	/**
	 * Localized display names filled in by initVars. Rows store these translated strings rather
	 * than keywords, so generateSyntax, isSelectedType and getSyntaxSelectType compare against the
	 * current locale's text.
	 */
	private String                   IDS_ALL;
	private String                   IDS_MODELS;
	private String                   IDS_TREES;
	private String                   IDS_WARNINGS;
	private String                   IDS_HEADINGS;
	private String                   IDS_TEXTS;
	private String                   IDS_TABLES;
	private String                   IDS_LOGS;
	private String                   IDS_CHARTS;
	/**
	 * Destination format display names built in initVars, with XLS at index 0, XLSX at index 1 and
	 * the rest sorted. The FILE_FORMAT_COMBO integer in the data model is used as an index into
	 * this array.
	 */
	public  String                   mComboArray[];
	private PlainList                mOutputTypeList;
	private PlainList                mIdentifierList;
	private JList                    mSubTypeList;
	private StringTextField          mIdField;
	private JButton                  mLabelButton;
	private StringTextField          mLabelField;
	private JRadioButton             mNoneRadio;
	private JRadioButton             mFileRadio;
	private JRadioButton             mObjectNameRadio;
	private JRadioButton             mDataSetRadio;
	private JLabel                   mFolderLabel;
	private JScrollPane              mSubTypeScrollPane;
	private FileTextField            mFileText;
	private FileTextField            mFolderText;
	private StringTextField          mDatasetText;
	private JCheckBox                mExcludeCheck;
	private JButton                  mFileBrowseButton;
	private JButton                  mFolderBrowseButton;
	private PlainTable               mRequestTable;
	/**
	 * Every output type name, sorted. Its size of eight is compared with selection counts, so
	 * selecting all eight types is stored as the All text instead of a list.
	 */
	private ArrayList<String>        mOutputList;
	private JButton                  mAddButton;
	private JButton                  mEndButton;
	private JButton                  mEndAllButton;
	private JButton                  mDelButton;
	private JButton                  mLoggingButton;
	private JButton                  mOptionButton;
	/**
	 * Backing model of the request table, and the single source of truth for which rows exist and
	 * what status each has.
	 */
	private OmsTableModel            mRequestTableModel;
	/**
	 * Rebuilt by enableLabelFields on each identifier change and then installed on mSubTypeList,
	 * replacing the model created from the full subtype list in initVars.
	 */
	private DefaultListModel         mSubTypeListModel;
	/**
	 * Orders strings ignoring case and treats any non-string pair as equal. Because TreeSets use
	 * it to detect duplicates, names that differ only in case collapse to a single entry: "Tables"
	 * and "TABLES" keep whichever was added first.
	 */
	private Comparator<Object>       mComparator;
	/**
	 * True when every identifier in the list is selected. createRequestObject then stores the All
	 * text as the commands instead of naming each identifier.
	 */
	private boolean                  mAllIdentifiersSelected           = false;
	/**
	 * English defaults that initVars replaces with resource strings. Every status check in this
	 * class uses equals against these fields, so rows must be given these exact instances' text.
	 */
	private String                   ACTIVE_STATUS_TEXT                = "active";
	private String                   NEW_STATUS_TEXT                   = "new";
	private String                   END_STATUS_TEXT                   = "end";
	/**
	 * Polls whether the dialog is still showing, so the OMS listener can be removed once it is
	 * hidden.
	 */
	private Timer                    mTimer;

	/**
	 * constructor
	 *
	 * @param parentFrame
	 */
	public OmsCtrlPanelDlg(JFrame parentFrame) {
		
		super(parentFrame, false, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle.getImageFolder());
		setTitle(getResString("IDS_OMS_CONTROL_TITLE"));
		// Registration happens only here in the constructor. Once the timer below removes the
		// listener, no code in this class adds it back.
		OutputManager.getOutputManager().getOmsManager().addOmsListener(this);
		// Every 5000 ms the timer checks visibility. Once the dialog is hidden, it stops itself,
		// drops its reference and unregisters the dialog, so a hidden dialog stops receiving OMS
		// events within about five seconds.
		mTimer = new Timer(5000, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (!OmsCtrlPanelDlg.this.isVisible()) {
					mTimer.stop();
					mTimer = null;
					OutputManager.getOutputManager().getOmsManager().removeOmsListener(OmsCtrlPanelDlg.this);
				}
			}
		});
		mTimer.start();
	}

	/**
	 * check validity
	 *
	 * @return
	 */
	@Override
	public boolean okPastePressed() {
		// Counts rows by status for the summary. End rows are counted both as ended and as active,
		// so two active rows and one end row report Active 3, End 1, Create 0.
		List<OmsRequest> requests = mRequestTableModel.getRequestObjects();
		int numActives = 0;
		int numNews = 0;
		int numEnds = 0;
		for (OmsRequest req : requests) {
			if (req.getStatus().equals(ACTIVE_STATUS_TEXT)) {
				numActives++;
			}
			else if (req.getStatus().equals(NEW_STATUS_TEXT)) {
				numNews++;
			}
			else if (req.getStatus().equals(END_STATUS_TEXT)) {
				numEnds++;
				numActives++;
			}
		}

		// An enabled Add button means the entry controls hold a request that was never added. The
		// confirmation comes first, and cancelling it returns false before any summary is built.
		if (mAddButton.isEnabled()) {
			if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_OMS_LIST_COLUMN"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
				return false;
			};
		}

		DialogDataModel dataModel = getDialogDataModel();
		boolean logActivity = false;

		// The key is absent until the logging state has been stored, so a null is treated as
		// logging off.
		if (dataModel.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK") != null) {
			logActivity = (dataModel.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK")).booleanValue();
		}
		StringBuffer sb = new StringBuffer();
		sb.append(getResString("IDS_OMS_SUMMARY_LABEL"));
		sb.append("\n\n");
		sb.append(getResString("IDS_OMS_ACTIVE_SUMMARY_LABEL")).append(numActives).append("\n");
		sb.append(getResString("IDS_OMS_END_SUMMARY_LABEL")).append(numEnds).append("\n");
		sb.append(getResString("IDS_OMS_CREATE_SUMMARY_LABEL")).append(numNews).append("\n");

		if (logActivity) {
			sb.append(getResString("IDS_OMS_LOGGING_SUMMARY_LABEL")).append(getResString("IDS_OMS_LOGGING_ENABLED")).append("\n");
		}
		else {
			sb.append(getResString("IDS_OMS_LOGGING_SUMMARY_LABEL")).append(getResString("IDS_OMS_LOGGING_DISABLED")).append("\n");
		}

		sb.append("\n");
		sb.append(getResString("IDS_OMS_SUMMARY_NOTE_LABEL"));

		// Only OK on this summary returns true; Cancel returns false and leaves the dialog open
		// with its rows unchanged.
		int res = SpssAlertOptionPane.showConfirmDialog(this, sb.toString(),
														getResString("IDS_OMS_SUMMARY_TITLE"),
														SpssAlertOptionPane.IconType.eNone,
														SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		return res == JOptionPane.OK_OPTION;
	}

	/**
	 * gets the dialog help ID
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_full_oms_gui";
	}

	/**
	 * gets the i action key
	 */
	@Override
	public String getIActionKey() {
		return "utilities_oms_control_panel";
	}

	/**
	 * when value changed
	 */
	@SuppressWarnings("unchecked")
	public void valueChanged(ListSelectionEvent evt) {
		// Events fired while the selection is still changing are ignored, so each callback below
		// sees only the final selection.
		if (evt.getValueIsAdjusting()) {
			return;
		}

		Object source = evt.getSource();

		// A change in output types or subtypes can change whether Add is allowed. The label
		// controls follow whether any identifier is selected.
		if (source.equals(mOutputTypeList) || source.equals(mSubTypeList)) {
			enableAddButton();
			mLabelButton.setEnabled(!mIdentifierList.isSelectionEmpty());
			mLabelField.setEnabled(!mIdentifierList.isSelectionEmpty());
			mLabelField.setOpaque(!mIdentifierList.isSelectionEmpty());
		}
		else if (source.equals(mIdentifierList)) {
			if (!evt.getValueIsAdjusting()) {
				// Compares the list size with the number of selected indices. For example, 12
				// identifiers with all 12 selected gives true, and 11 selected gives false.
				mAllIdentifiersSelected = (mIdentifierList.getModel().getSize() == (mIdentifierList.getSelectedIndices()).length);
			}

			// Refreshes the label controls and rebuilds the subtype list for the new identifier
			// selection.
			enableLabelFields();
		}
		else if (source.equals(mRequestTable.getSelectionModel())) {
			if (!evt.getValueIsAdjusting()) {
				int selection = mRequestTable.getSelectedRow();

				// Maps the selected row's status to button state. An end row turns the End button
				// into Restore, an active row shows End, and a new row disables End and enables
				// Delete. Delete is enabled only for new rows here, and End only for rows from the
				// manager.
				if (selection > -1) {
					String reqStatus = (mRequestTableModel.getRow(selection)).getStatus();

					if (reqStatus.equals(END_STATUS_TEXT)) {
						mEndButton.setText(getResString("IDS_OMS_RESTORE_BUTTON"));
						mEndButton.setEnabled(true);
						mDelButton.setEnabled(false);
					}
					else if (reqStatus.equals(ACTIVE_STATUS_TEXT)) {
						mEndButton.setText(getResString("IDS_OMS_END_BUTTON"));
						mEndButton.setEnabled(true);
						mDelButton.setEnabled(false);
					}
					else if (reqStatus.equals(NEW_STATUS_TEXT)) {
						mEndButton.setText(getResString("IDS_OMS_END_BUTTON"));
						mEndButton.setEnabled(false);
						mDelButton.setEnabled(true);
					}
				}
			}
		}
	}

	/**
	 * on focus
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mIdentifierList)) {
		}
	}

	/**
	 * focus lost
	 */
	public void focusLost(FocusEvent e) {
	}

	/**
	 * enable fields
	 */
	@SuppressWarnings("unchecked")
	private void enableLabelFields() {
		// The label button and field are usable only while at least one identifier is selected;
		// the field is also drawn opaque only then.
		mLabelButton.setEnabled(!mIdentifierList.isSelectionEmpty());
		mLabelField.setEnabled(!mIdentifierList.isSelectionEmpty());
		mLabelField.setOpaque(!mIdentifierList.isSelectionEmpty());
		enableAddButton();

		// Each getCellData row is [key, identifier text]. For each selected identifier, the loop
		// below scans every row and keeps the subtypes of the last row whose identifier matches
		// ignoring case. The TreeSet then merges the subtypes of all selected identifiers into one
		// sorted list without duplicates.
		Object data[][] = getCellData();

		Object ids[] = mIdentifierList.getSelectedValues();
		Vector<String> subTypes;
		// Cleared before refilling, so when no identifier is selected the subtype list ends up
		// empty.
		mSubTypeListModel.clear();
		Set<String> tempSubTypes = new TreeSet<String>(mComparator);
		for (Object identifier : ids) {
			String str = identifier.toString();
			subTypes = null;

			for (Object[] element : data) {
				if ((element[1].toString().trim()).equalsIgnoreCase(str)) {
					subTypes = getSubTypes(element[0].toString());
				}
			}

			if (subTypes != null) {
				for (String subType : subTypes) {
					tempSubTypes.add(subType);
				}
			}
		}

		for (String subType : tempSubTypes) {
			mSubTypeListModel.addElement(subType);
		}
		// Installs the rebuilt model, so the list shows only the subtypes of the selected
		// identifiers from now on.
		mSubTypeList.setModel(mSubTypeListModel);
	}

	/**
	 * on insert update
	 */
	public void insertUpdate(DocumentEvent e) {
		// Every edit to the file, folder, dataset or label text re-checks the Add button, so it
		// enables as soon as a required field becomes non-empty. The three document callbacks
		// behave the same.
		enableAddButton();
	}

	/**
	 * on remove update
	 */
	public void removeUpdate(DocumentEvent e) {
		enableAddButton();
	}

	/**
	 * on change update
	 */
	public void changedUpdate(DocumentEvent e) {
		enableAddButton();
	}

	/**
	 * on table change
	 */
	public void tableChanged(TableModelEvent e) {
		// Walks rows in table order and stops at the first active row after enabling End All. New
		// and end rows met before it enable OK/Paste. For example, rows [end, active] first
		// disable End All at the end row, then enable it again at the active row. Rows [new]
		// enable OK/Paste and Delete and disable End.
		List<OmsRequest> requests = mRequestTableModel.getRequestObjects();

		for (OmsRequest req : requests) {
			if (req.getStatus().equals(ACTIVE_STATUS_TEXT)) {
				mEndAllButton.setEnabled(true);
				break;
			}
			else if (req.getStatus().equals(NEW_STATUS_TEXT)) {
				enableOkPaste(true);
				mDelButton.setEnabled(true);
				mEndButton.setEnabled(false);
			}
			else if (req.getStatus().equals(END_STATUS_TEXT)) {
				enableOkPaste(true);
				mEndAllButton.setEnabled(false);
			}
		}
	}

	/**
	 * when state changed
	 */
	public void itemStateChanged(ItemEvent evt) {
		// Runs for the destination radios and the exclude check. Each radio enables only its own
		// text field and browse button, and the options button is enabled for any destination
		// except None.
		enableAddButton();
		boolean enable = mFileRadio.isSelected();
		boolean isObjectNameRadioSelected = mObjectNameRadio.isSelected();
		boolean isDataSetRadioSelected = mDataSetRadio.isSelected();
		mOptionButton.setEnabled(enable || isObjectNameRadioSelected || isDataSetRadioSelected);
		mFileText.setEnabled(enable);
		mFileText.setOpaque(enable);
		mFileBrowseButton.setEnabled(enable);
		mFolderLabel.setEnabled(isObjectNameRadioSelected);
		mFolderText.setEnabled(isObjectNameRadioSelected);
		mFolderText.setOpaque(isObjectNameRadioSelected);
		mFolderBrowseButton.setEnabled(isObjectNameRadioSelected);
		mDatasetText.setEnabled(isDataSetRadioSelected);
		mDatasetText.setOpaque(isDataSetRadioSelected);
	}

	/**
	 * on key type
	 */
	public void keyTyped(KeyEvent arg0) {
	}

	/**
	 * on key press
	 */
	public void keyPressed(KeyEvent arg0) {
		// Tab moves focus to the next component under the policy set in setTabTraversalOrder.
		if (arg0.getKeyChar() == '\t') {
			getFocusTraversalPolicy().getComponentAfter(this, (Component)arg0.getSource()).requestFocus();
		}
		else if (arg0.getKeyCode() == KeyEvent.VK_DELETE) {
			int selection = mRequestTable.getSelectedRow();

			if (selection > -1) {
				mRequestTableModel.removeRequest(selection);

				//Delete
				mDelButton.setEnabled(false);
			}
		}
	}

	/**
	 * when key released
	 */
	public void keyReleased(KeyEvent arg0) {
	}

	/**
	 * when oms event happen
	 */
	public void notifyOmsEvent(OmsViewerSelectType type, int handle) {
		// Events are ignored while the dialog is hidden. A select or unselect event rebuilds the
		// rows that came from the manager, and a log event refreshes the logging keys.
		if (!isVisible())
			return;

		if ((type == OmsViewerSelectType.kSelect) || (type == OmsViewerSelectType.kUnselect)) {
			int rowCount = mRequestTableModel.getRowCount();

			// Walks from the last row down so removing a row does not shift the indexes still to
			// be visited. New rows are kept, and active and end rows are reloaded from the manager
			// below.
			for (int i = rowCount - 1; i >= 0; i--) {
				OmsRequest req = mRequestTableModel.getRow(i);

				if (req.getStatus().equals(ACTIVE_STATUS_TEXT) ||
						req.getStatus().equals(END_STATUS_TEXT)) {
					mRequestTableModel.removeRequest(i);
				}
			}

			loadRequestObjects();
		}
		else if (type == OmsViewerSelectType.kLog) {
			updateLogState();
		}
	}

	/**
	 * reset the component
	 */
	@Override
	public void reset() {
		// Unlike loadDialogState, this also empties the request table before reloading it, so rows
		// the user added are discarded.
		super.reset();
		setDefaults();
		mRequestTableModel.clear();
		loadRequestObjects();
		mOutputTypeList.clearSelection();
		mIdentifierList.clearSelection();
		mSubTypeList.clearSelection();
		mEndButton.setText(getResString("IDS_OMS_END_BUTTON"));
		mEndButton.setEnabled(false);
	}

	/**
	 * generates syntax
	 *
	 * @param request
	 *
	 * @return
	 */
	public String generateGraphicsImagesSyntax(OmsRequest request) {
		// The image format is the first of JPG, PNG, BMP, EMF or VML found in the row's images
		// text. For example, "Included. Format=PNG. size=100%" gives IMAGEFORMAT=PNG. OXML
		// destinations also get a second line that asks for charts, trees and models as images.
		StringBuffer buf = new StringBuffer();
		Destination destinationFormat = request.getDestinationFormat();
		if (request.isImage()) {
			String image = request.getImages();
			buf.append(" IMAGES=YES IMAGEFORMAT=");
			if (image.contains("JPG")){
				buf.append("JPG");
			}
			else if (image.contains("PNG")){
				buf.append("PNG");
			} 
			else if (image.contains("BMP")){
				buf.append("BMP");
			}
			else if (image.contains("EMF")){
				buf.append("EMF");
			}
			else if (image.contains("VML")){
				buf.append("VML");
			}
			
			buf.append(" CHARTSIZE=").append(request.getChartSize());
			
			if ( request.isImageMaps()) {
				buf.append(" IMAGEMAP=YES");
			}

			if ( destinationFormat.getFileFormat() == Destination.FileFormat.eOXML) {
				buf.append("\n   CHARTFORMAT=IMAGE TREEFORMAT=IMAGE MODELFORMAT=IMAGE");
			}
		}
		else {
			buf.append(" IMAGES=NO");
		}		
		return buf.toString();
	}
	/**
	 * generate syntax
	 */
	@SuppressWarnings("unchecked")
	@Override
	public String generateSyntax() {
		// Builds the syntax from the request rows in table order, after an optional logging
		// command.
		StringBuffer sb = SyntaxUtil.startSyntax();
		List<OmsRequest> requests = mRequestTableModel.getRequestObjects();
		DialogDataModel dataModel = getDialogDataModel();
		Boolean isLoggingActivity = dataModel.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK");

		// Logging syntax is written only when the checkbox key exists and logChanged reports a
		// difference from the manager's state. Logging on gives OMSLOG with the file and an XML or
		// TEXT format, and logging off gives OMSEND LOG.
		if ((isLoggingActivity != null) && logChanged()) {
			if (isLoggingActivity.booleanValue()) {
				sb.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_SYNTAX_TITLE")).append(".").append("\n");
				sb.append(SyntaxUtil.getMainCommand("OMSLOG ")).append(SyntaxUtil.getMainCommandParamters("FILE=")).append(CharacterUtil.smartQuote((dataModel.getString("LOGGING_FILE_TEXT")))).append("\n");
				sb.append(SyntaxUtil.getSubCommand("/FORMAT="));

				// Unboxed without a null check; updateLogState stores this key whenever it runs.
				if (dataModel.getBoolean("IDS_OMS_LOGGING_XML_RADIO")) {
					sb.append("XML");
				}
				else {
					sb.append("TEXT");
				}

				sb.append(SyntaxUtil.terminateSyntax());
			}
			else {
				sb.append("* OMSEND.");
				sb.append("\n");
				sb.append("OMSEND LOG.\n");
			}
		}

		// Each end row gives an OMSEND for its tag, and each new row gives a full OMS command.
		// Active rows add only a single space, so they change nothing the manager already has.
		for (OmsRequest request : requests) {
			Destination destinationFormat;

			if (request.getStatus().equals(END_STATUS_TEXT)) {
				sb.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE")).append(".");
				sb.append("\n").append(SyntaxUtil.getMainCommand("OMSEND"));
				sb.append(SyntaxUtil.getMainCommandParamters("TAG=[")).append(CharacterUtil.smartQuote(request.getId())).append("]");
				sb.append(SyntaxUtil.terminateSyntax());
			}

			if (request.getStatus().equals(NEW_STATUS_TEXT)) {
				destinationFormat = request.getDestinationFormat();
				sb.append("* ").append(getResString("IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE")).append(".");
				sb.append("\n");

				// A dataset destination first declares the dataset, ahead of the OMS command that
				// names it in OUTFILE.
				if (destinationFormat.getFormatType() == Destination.DestFormat.eDataSet) {
					sb.append(SyntaxUtil.getMainCommand("DATASET DECLARE ")).append(SyntaxUtil.getMainCommandParamters(destinationFormat.toString())).append(SyntaxUtil.terminateSyntax());
				}

				sb.append(SyntaxUtil.getMainCommand("OMS"));

				// SELECT ALL is chosen from the types stored in the request being written.
				if (request.getTypes().trim().equals(IDS_ALL)) {
					sb.append("\n").append(SyntaxUtil.getSingleParameterSubCommand("SELECT", "ALL", true));
				}
				else {
					sb.append("\n").append(SyntaxUtil.getSingleParameterSubCommand("SELECT", getSyntaxSelectType(request.getTypes()), true));
				}

				// Commands and subtypes are comma-separated in the row. Each item is trimmed,
				// quoted by smartQuote and joined with spaces. For example, "A, B" gives
				// COMMANDS=[ then A and B each quoted, then ]. The All text and an empty value
				// both produce no keyword.
				StringBuffer commandsBuffer = new StringBuffer();
				StringBuffer subtypesBuffer = new StringBuffer();
				String commandsReq = request.getCommands();
				if ((commandsReq.length() > 0) && !commandsReq.equals(IDS_ALL)) {
					String commands[] = (commandsReq.trim()).split(",");
					commandsBuffer.append(" COMMANDS=[");

					for (String element:commands) {
						commandsBuffer.append(CharacterUtil.smartQuote(element.trim())).append(" ");
					}

					// Removes the space that follows the last quoted item before closing the
					// bracket.
					commandsBuffer.deleteCharAt(commandsBuffer.length() - 1);
					commandsBuffer.append(']');
				}

				String subtypesReq = request.getSubtypes();
				if ((subtypesReq.length() > 0) && !subtypesReq.equals(IDS_ALL)) {
					String subTypes[] = (subtypesReq.trim()).split(",");
					subtypesBuffer.append(" SUBTYPES=[");

					for (String element:subTypes) {
						subtypesBuffer.append(CharacterUtil.smartQuote(element.trim())).append(" ");
					}
					subtypesBuffer.deleteCharAt(subtypesBuffer.length() - 1);
					subtypesBuffer.append(']');
				}

				String labels = request.getLabels();
				int labelsLength = labels.length();
				// Subtypes are appended to the commands buffer, so one /IF carries both. /IF is
				// written when either is present or when labels exist.
				commandsBuffer.append(subtypesBuffer);
				if ((commandsBuffer.length() > 0) || (labelsLength > 0)) {
					sb.append(SyntaxUtil.getSubCommand("/IF"));
					sb.append(commandsBuffer);
				}

				if (labelsLength > 0) {
					sb.append(" LABELS=[");
					// Labels that already start and end with double quotes, or that end with a
					// single quote without starting with one, are written as they are. Anything
					// else is passed through smartQuote as one value.
					if (((labels.charAt(0) == '"') && (labels.charAt(labelsLength - 1) == '"')) ||
						((labels.charAt(0) != '\'') && (labels.charAt(labelsLength - 1) == '\'')))
					{
						sb.append(labels);
					}
					else {
						sb.append(CharacterUtil.smartQuote(labels));
					}

					sb.append("]");
				}

				// A line break is added before /DESTINATION only when the text does not already
				// end with one, so no blank line appears.
				char lastChar = sb.charAt(sb.length() - 1);

				if (lastChar == '\n') {
					sb.append("").append(SyntaxUtil.getSubCommand("/DESTINATION"));
				}
				else {
					sb.append("\n").append(SyntaxUtil.getSubCommand("/DESTINATION"));
				}

				// Used only by the SAV format as its NUMBERED value, and replaced by the row's own
				// number when it has one.
				String number = "TableNumber_";

				if (request.getNumber() != null) {
					number = request.getNumber();
				}

				String destPath = destinationFormat.getDestPath();

				// FORMAT is written only for a destination other than None that has a non-empty
				// path. OXML and HTML also get the image keywords, SPV chooses static or pivot
				// tables, and XLSX and XLSM both produce FORMAT=XLSX.
				if (destinationFormat.getFormatType() != Destination.DestFormat.eNone) {
					if ((destPath != null) && (destPath.length() > 0)) {
						if (destinationFormat.getFileFormat() == Destination.FileFormat.eOXML) {
							sb.append(" FORMAT=OXML");
							
							sb.append(generateGraphicsImagesSyntax(request));
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eHTML) {
							sb.append(" FORMAT=HTML");
							
							sb.append(generateGraphicsImagesSyntax(request));
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eSAV) {
							sb.append(" FORMAT=SAV NUMBERED=").append(number);
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eSVWSOXML) {
							sb.append(" FORMAT=SVWSOXML");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eTEXT) {
							sb.append(" FORMAT=TEXT");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eTABTEXT) {
							sb.append(" FORMAT=TABTEXT");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eSPV) {
							sb.append(" FORMAT=SPV");
							
							if (request.isStaticTables()) {
								sb.append(" TABLES=STATIC");
							}
							else {
								sb.append(" TABLES=PIVOTTABLE");
							}
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eXLS) {
							sb.append(" FORMAT=XLS");
						}
						else if ((destinationFormat.getFileFormat() == Destination.FileFormat.eXLSX) ||
								 (destinationFormat.getFileFormat() == Destination.FileFormat.eXLSM))
						{
							sb.append(" FORMAT=XLSX");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.ePDF) {
							sb.append(" FORMAT=PDF");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eSPW) {
							sb.append(" FORMAT=SPW");
						}
						else if (destinationFormat.getFileFormat() == Destination.FileFormat.eDOC) {
							sb.append(" FORMAT=DOC");
						}						
					}
				}

				// File and dataset destinations are written as OUTFILE, and a folder destination
				// as OUTPUTSET=SUBTYPES with FOLDER. With no path, no target keyword is written.
				if ((destPath != null) && (destPath.length() > 0)) {
					sb.append("\n  ");

					if (destinationFormat.getFormatType() == Destination.DestFormat.eFile) {
						sb.append(" OUTFILE=").append(CharacterUtil.smartQuote(destPath));
					}

					if (destinationFormat.getFormatType() == Destination.DestFormat.eFolder) {
						sb.append(" OUTPUTSET=SUBTYPES FOLDER=").append(CharacterUtil.smartQuote(destPath));
					}

					if (destinationFormat.getFormatType() == Destination.DestFormat.eDataSet) {
						sb.append(" OUTFILE=").append(CharacterUtil.smartQuote(destPath));
					}
				}

				// Rows store "Yes" or "No" here; a "No" excludes the output from the viewer.
				if (request.getViewer().contains("No")) {
					sb.append(" VIEWER=NO");
				}

				// Sequence columns are written as stored. Dimension names that already contain a
				// double quote are written as stored too, and any others are quoted by smartQuote
				// as a single value.
				if (request.getColumnForm() == OmsRequest.ColumnForm.eSEQUENCE) {
					sb.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS SEQUENCE=[")).append(request.getColumns()).append("]");
				}

				if (request.getColumnForm() == OmsRequest.ColumnForm.eDIMNAMES) {
					if (request.getColumns().contains("\"")) {
						sb.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS DIMNAMES=[")).append(request.getColumns()).append("]");
					}
					else {
						sb.append("\n").append(SyntaxUtil.getSubCommand("/COLUMNS DIMNAMES=[")).append(CharacterUtil.smartQuote((request.getColumns()))).append("]");
					}
				}

				String id = request.getId();

				// Ids that are blank or start with "$" get no /TAG subcommand.
				if ((id.trim().length() > 0) && !id.startsWith("$")) {
					sb.append("\n").append(SyntaxUtil.getSubCommand("/TAG=")).append(CharacterUtil.smartQuote(id));
				}

				sb.append(SyntaxUtil.terminateSyntax());
			}
			else {
				sb.append(" ");
			}
		}

		return sb.toString();
	}

	/**
	 * get the select type text
	 *
	 * @param types
	 *
	 * @return
	 */
	private String getSyntaxSelectType(String types) {
		// Splits the stored type names on spaces and maps each localized name back to its syntax
		// keyword. For example, the Charts and Tables names give "CHARTS TABLES". Unknown names
		// are traced and skipped.
		String selectTypes = types.trim();

		if (selectTypes == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		StringTokenizer strToken = new StringTokenizer(selectTypes, " ", false);

		while (strToken.hasMoreTokens()) {
			String requestType = strToken.nextToken();

			if (requestType.equals(getResString("IDS_OMS_OUTPUT_CHART"))) {
				sb.append("CHARTS ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_LOG"))) {
				sb.append("LOGS ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_TABLE"))) {
				sb.append("TABLES ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_TEXT"))) {
				sb.append("TEXTS ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_HEADING"))) {
				sb.append("HEADINGS ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_WARNING"))) {
				sb.append("WARNINGS ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_TREE"))) {
				sb.append("TREES ");
			}
			else if (requestType.equals(getResString("IDS_OMS_OUTPUT_MODEL"))) {
				sb.append("MODELS ");
			}
			else {
				TraceSettings.trace1("Unknown OMS type: (" + requestType + ")", TraceSettings.TRACE_GENERAL);
			}

		}

		return sb.toString().trim();
	}

	/**
	 * check if type index present or not in mOutputTypeList
	 * 
	 * @param index
	 * @param type
	 * @return
	 */
	private boolean isSelectedType(int index, String type) {
		// Recognizes only TABLES, MODELS, LOGS and CHARTS; any other type string returns false.
		// The index must be a valid position in the output type list.
		String item = (String)(mOutputTypeList.getModel()).getElementAt(index);
		if (type.equals("TABLES")) {
			return item.equals(IDS_TABLES);
		}
		else if (type.equals("MODELS")) {
			return item.equals(IDS_MODELS);
		}
		else if (type.equals("LOGS")) {
			return item.equals(IDS_LOGS);
		}
		else if (type.equals("CHARTS")) {
			return item.equals(IDS_CHARTS);
		}
		return false;
	}

	/**
	 * true when no table, text, warning, heading or log type is selected
	 * @return
	 */
	private boolean onlyGraphSelected() {
		// Returns false as soon as a table, text, warning, heading or log type is selected. So an
		// empty selection, or one holding only charts, trees or models, returns true.
		boolean status = true;
		int selectedIndices[] = mOutputTypeList.getSelectedIndices();
		for (int index: selectedIndices) {
			String item = (String)(mOutputTypeList.getModel()).getElementAt(index);
			if (item.equals(IDS_TABLES) || 
				item.equals(IDS_TEXTS) ||
				item.equals(IDS_WARNINGS) ||
				item.equals(IDS_HEADINGS)) {
				status = false;
				break;
			}
			if (item.equals(IDS_LOGS)) {
				status = false;
				break;
			}
		}
		
		return status;
	}
	
	/**
	 * has log property changed
	 *
	 * @return
	 */
	private boolean logChanged() {
		// Compares the dialog's logging checkbox, file and XML choice with the manager's current
		// log path and format, and returns true if any of the three differ. The file text counts
		// only when the checkbox is on and is otherwise compared as an empty string.
		DialogDataModel dataModel = getDialogDataModel();
		Boolean checkedLogBoolean = dataModel.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK");
		boolean checkedLog = (checkedLogBoolean != null) && (checkedLogBoolean).booleanValue();
		String logFileText = checkedLog ? dataModel.getString("LOGGING_FILE_TEXT") : "";
		boolean xmlRadio = (dataModel.getBoolean("IDS_OMS_LOGGING_XML_RADIO")).booleanValue();
		OmsManager mgr = OutputManager.getOutputManager().getOmsManager();
		String logPath = mgr.getLogPath();
		boolean okCheckedLog = (logPath != null) && (logPath.length() > 0);
		boolean oldXmlRadio = mgr.isXmlLogFormat();

		return (checkedLog != okCheckedLog) || !logFileText.equals(logPath) || (xmlRadio != oldXmlRadio);
	}

	/**
	 * load dialog state
	 */
	@Override
	protected void loadDialogState() {
		// The data model is cleared before updateLogState, which then refills the logging keys
		// from the manager; in the other order the cleared model would lose them. Rows are
		// reloaded from the manager's selectors.
		super.loadDialogState();
		setDefaults();
		getDialogDataModel().clear();
		mLabelField.setText("");
		enableOkPaste(false);
		loadRequestObjects();
		updateLogState();
	}

	/**
	 * initialize UI components
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void init() {
		// initVars must run before the panel setup methods, because those panels place controls it
		// creates. Defaults, the identifier list and tab order come after the layout is built.
		super.init();
		initVars();

		final JPanel viewPanel = getViewPanel();
		JPanel requestDisplayPanel = setupRequestPanel();
		JPanel requestEntryPanel = setupAddOptionPanel();
		JPanel outputTypePanel = setupListPanel();
		JPanel outputDestinationPanel = setupDestinationPanel();

		GridBagConstraints constraints = new GridBagConstraints();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Layout: the request table spans both columns at the top and takes the extra height. The
		// new-request strip sits below it. The type lists occupy the left column across two rows,
		// and the destination label and panel sit on the right.
		DialogUtil.addUsingGBL(viewPanel, requestDisplayPanel, constraints, 0, 0, 2, 1, anchor, standardInsets);
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, requestEntryPanel, constraints, 0, 1, 2, 1, anchor, standardInsets);
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, outputTypePanel, constraints, 0, 2, 1, 2, anchor, standardInsets);
		JLabel label = new JLabel(getResString("IDS_OMS_OUTPUT_DESTINATION"));
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, label, constraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, outputDestinationPanel, constraints, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		setDefaults();
		initOutputList();
		loadAllList();
		setTabTraversalOrder();
		pack();
	}

	/**
	 * Puts components in order of tab traversal
	 */
	@SuppressWarnings("unchecked")
	private void setTabTraversalOrder() {
		// The four destination radios go into one button group, which is added as a single
		// traversal stop. The base dialog's command buttons come last.
		Vector comps = new Vector();
		comps.add(mRequestTable);
		comps.add(mEndButton);
		comps.add(mEndAllButton);
		comps.add(mDelButton);
		comps.add(mLoggingButton);
		comps.add(mAddButton);
		comps.add(mOptionButton);
		comps.add(mOutputTypeList);
		comps.add(mIdentifierList);
		comps.add(mSubTypeList);

		SpssButtonGroup destinationGroup = new SpssButtonGroup();
		destinationGroup.add(mNoneRadio);
		destinationGroup.add(mFileRadio);
		destinationGroup.add(mObjectNameRadio);
		destinationGroup.add(mDataSetRadio);
		comps.add(destinationGroup);

		comps.add(mFileText);
		comps.add(mFileBrowseButton);
		comps.add(mFolderText);
		comps.add(mFolderBrowseButton);
		comps.add(mDatasetText);
		comps.add(mExcludeCheck);
		comps.add(mIdField);
		comps.add(mLabelButton);
		comps.add(mLabelField);

		Component[] buttons = mCmdButtonPanel.getComponents();
		List<Component> buttonList = Arrays.asList(buttons);
		comps.addAll(buttonList);

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}

	/**
	 * load request objects
	 */
	@SuppressWarnings("unchecked")
	private void loadRequestObjects() {
		// The End All button follows whether the manager reports OMS as active. Each selector is
		// appended as an active row, and End needs both that state and a selected row.
		boolean ended = OutputManager.getOutputManager().getOmsManager().isOmsActive();
		mEndAllButton.setEnabled(ended);

		// The manager's selectors come back untyped and are cast to a typed vector, which the
		// unchecked suppression allows.
		for (OmsObjectSelector sel : (Vector<OmsObjectSelector>) (Vector) OutputManager.getOutputManager().getOmsManager().getSelectors()) {
			addSelectorToTable(sel);
		}

		mEndButton.setEnabled(ended && (mRequestTable.getSelectedRow() > -1));
	}

	/**
	 * add sel to table
	 *
	 * @param sel
	 */
	@SuppressWarnings("unchecked")
	private void addSelectorToTable(OmsObjectSelector sel) {
		// Converts a manager selector into an active row, turning its bitmask, command, subtype
		// and label vectors, output specification, column form and image settings into the display
		// strings that rows built by createRequestObject also use.
		OmsRequest request = new OmsRequest();
		request.setStatus(ACTIVE_STATUS_TEXT);
		request.setId(sel.getOmsTag());
		List<OmsObjectSelector.SelectOption> selectedTypes = getSelectedTypes(sel.getSelectedTypes());
		StringBuffer ids = new StringBuffer();
		// All eight types selected are shown as the All text. Otherwise the localized names are
		// joined, each followed by a space.
		if (selectedTypes.size() == mOutputList.size()) {
			ids.append(IDS_ALL);
		}
		else {
			for (OmsObjectSelector.SelectOption opt : selectedTypes) {
				ids.append(getSelectType(opt)).append(" ");
			}
		}

		request.setTypes(ids.toString());
		Vector<String> commandsVect = sel.getIfOptions().getCommands();
		String commands = "";

		for (String str : commandsVect) {
			commands += str + ",";
		}

		String finalCommands;
		// Removes the trailing comma. For example, commands A and B become "A,B". No commands at
		// all become the All text.
		if (commands.length() > 0) {
			finalCommands = removeLastCharacter(commands);
		}
		else {
			finalCommands = IDS_ALL;
		}

		request.setCommands(finalCommands);

		Vector<String> subtypesVect = sel.getIfOptions().getSubtypes();
		String subTypes = "";

		for (String str : subtypesVect) {
			subTypes += str + ",";
		}

		if (subTypes.length() > 0) {
			subTypes = removeLastCharacter(subTypes);
		}

		// A selector whose only type is Tables and that has no subtypes shows the All text for
		// subtypes.
		if (ids.toString().trim().equals(IDS_TABLES) && (subTypes.length() == 0)) {
			subTypes = IDS_ALL;
		}

		request.setSubtypes(subTypes);

		Vector<String> labelsVect = sel.getIfOptions().getNames();
		String labels = "";

		for (String str : labelsVect) {
			labels += str + ",";
		}

		if (labels.length() > 0) {
			labels = removeLastCharacter(labels);
		}

		request.setLabels(labels.trim());

		// The destination shown depends on the output type: the OUTFILE expression, the folder, or
		// the tag when there is no output target.
		if (sel.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTFILE) {
			request.setDestination(sel.getOutputSpec().getDestOutFileExpression());
		}

		if (sel.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTPUTSET) {
			request.setDestination(sel.getOutputSpec().getDestFolder());
		}

		if (sel.getOutputSpec().getOutputType() == OmsOutputSpecification.OutputType.kOUTPUTTYPENONE) {
			request.setDestination(sel.getOmsTag());
		}

		// getFormat knows only six formats, so other destination formats show as an empty string.
		request.setFormat(getFormat(sel.getDestFormat()));

		OmsColumns.COLUMNSFORM form = sel.getColumns().getColumnsForm();

		// Dimension names are each wrapped in double quotes and followed by a space. That is why
		// generateSyntax leaves values containing a quote as they stand.
		if (form == OmsColumns.COLUMNSFORM.kDIMNAMES) {
			Vector<String> columnNames = sel.getColumns().getColDimName();
			String columnString = "";

			for (String str : columnNames) {
				columnString += "\"" + str + "\" ";
			}

			request.setColumns(columnString);
		}

		if (form == OmsColumns.COLUMNSFORM.kSEQUENCE) {
			Vector<OmParsedColumn> columnNames = sel.getColumns().getColSequence();
			String columnString = "";

			for (OmParsedColumn col : columnNames) {
				columnString += col.getColumnToken() + " ";
			}

			request.setColumns(columnString);
		}

		request.setViewer(sel.getDestIsViewer() ? "Yes" : "No");
		
		request.setNumber(sel.getNumColName());

		// Image details are filled in only when the selector specifies an image format; otherwise
		// the row's image columns keep whatever defaults the row has.
		if (sel.getImageFormatSpecified()) {
			String img = getImgFormat(sel.getImageFormat());
			request.setImages("Included. Format=" + img + ". size=" + (sel.getChartSizeString()) + "%");
			request.setImagesDe("image");
		}

		mRequestTableModel.addRequest(request);
	}

	/**
	 * init the variables
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private void initVars() {
		// Status and type texts must be localized before any row is built, because rows and status
		// checks use these strings.
		ACTIVE_STATUS_TEXT = getResString("IDS_ACTIVE");
		NEW_STATUS_TEXT = getResString("IDS_NEW");
		END_STATUS_TEXT = getResString("IDS_END");
		IDS_ALL = getResString("IDS_OMS_OUTPUT_ALL");
		IDS_MODELS = getResString("IDS_OMS_OUTPUT_MODEL");
		IDS_TREES = getResString("IDS_OMS_OUTPUT_TREE");
		IDS_WARNINGS = getResString("IDS_OMS_OUTPUT_WARNING");
		IDS_HEADINGS = getResString("IDS_OMS_OUTPUT_HEADING");
		IDS_TEXTS = getResString("IDS_OMS_OUTPUT_TEXT");
		IDS_TABLES = getResString("IDS_OMS_OUTPUT_TABLE");
		IDS_LOGS = getResString("IDS_OMS_OUTPUT_LOG");
		IDS_CHARTS = getResString("IDS_OMS_OUTPUT_CHART");
		initOutputList();
		mOutputTypeList = new PlainList(OUTPUT_TYPE_LIST);
		mOutputTypeList.addListSelectionListener(this);
		mIdentifierList = new PlainList(IDENTIFIER_LIST);
		mIdentifierList.addListSelectionListener(this);
		mIdentifierList.addFocusListener(this);
		
		// Builds the initial full subtype list shown before any identifier is selected.
		Vector<String> subTypesVect = getAllSubTypes();
		Vector<String> modifiedSubTypes = new Vector<String>();

		for (int i = 0; i < subTypesVect.size(); i++) {
			String temp = subTypesVect.elementAt(i);
			// Each ini entry is reduced to the text after "=", as getSubTypes does. For example
			// "a=Pivot" gives "Pivot".
			modifiedSubTypes.addElement(temp.substring(temp.indexOf("=") + 1, temp.length()));
			// The comparator is assigned only inside this loop. When the ini file yields no
			// subtypes it stays null, and the TreeSets in enableLabelFields and loadAllList fall
			// back to natural String order.
			mComparator = new Comparator<Object>()
			{
				public int compare(Object o1, Object o2) {
					
					if ((o1 instanceof String) && (o2 instanceof String)){
						return o1.toString().compareToIgnoreCase(o2.toString());
					}

					return 0;
				}
			};
			Collections.sort(modifiedSubTypes, mComparator);
		}
		
		mSubTypeList = new JList(modifiedSubTypes);
		mSubTypeListModel = new DefaultListModel();
		mSubTypeList.addListSelectionListener(this);
		mSubTypeScrollPane = new JScrollPane(mSubTypeList);
		mSubTypeScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mIdField = new StringTextField();
		// After the label sub-dialog, the LIST_ACTION array is rebuilt as space-separated
		// double-quoted labels. Labels starting with a quote go through unSmartQuote first. For
		// example, x and y become "x" "y".
		ToggleButtonAction lBtnAction = new ToggleButtonAction(this, LABEL_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				runLabelsubDialog();
				DialogDataModel dataModel = OmsCtrlPanelDlg.this.getDialogDataModel();
				Object labels[] = dataModel.getArray("LIST_ACTION");

				if (labels != null) {
					StringBuffer sb = new StringBuffer();
					for (Object label:labels) {
						String str = label.toString();
						if ((str.length() > 0) && ((str.charAt(0) == '\'') || (str.charAt(0) == '"'))) {
							str = CharacterUtil.unSmartQuote(str);
						}
						
						sb.append("\"").append(str).append("\" ");
					}

					mLabelField.setText(sb.toString().trim());
				}
			}
		};
		mLabelButton = new JButton(lBtnAction);
		mFolderLabel = new JLabel(getResString("IDS_OMS_FOLDER"));
		mLabelField = new StringTextField();
		mLabelField.setDocument(new FixedLengthDocument(30000));
		mLabelField.setAction(new TextFieldAction(this, LABEL_TEXT));
		mLabelField.getDocument().addDocumentListener(this);
		// The None radio has no action of its own; only the item listener reacts to it.
		mNoneRadio = new JRadioButton(getResString("IDS_OMS_NONE_RADIO"));
		mNoneRadio.addItemListener(this);
		ToggleButtonAction fileRadioAction = new ToggleButtonAction(this, IDS_OMS_FILE_RADIO);
		mFileRadio = new JRadioButton(fileRadioAction);
		mFileRadio.addItemListener(this);
		ToggleButtonAction objectNameRadioAction = new ToggleButtonAction(this, IDS_OMS_OBJECT_NAME_RADIO);
		mObjectNameRadio = new JRadioButton(objectNameRadioAction);
		mObjectNameRadio.addItemListener(this);
		ToggleButtonAction datasetRadioAction = new ToggleButtonAction(this, IDS_OMS_DATASET_RADIO);
		mDataSetRadio = new JRadioButton(datasetRadioAction);
		mDataSetRadio.addItemListener(this);
		mFileText = new FileTextField();
		mFileText.setColumns(10);
		mFileText.setFocusable(true);
		mFileText.getDocument().addDocumentListener(this);
		mFolderText = new FileTextField();
		mFolderText.setColumns(10);
		mFolderText.setFocusable(true);
		mFolderText.getDocument().addDocumentListener(this);
		mDatasetText = new StringTextField(10);
		mDatasetText.getDocument().addDocumentListener(this);
		ToggleButtonAction excludeViewerCheckAction = new ToggleButtonAction(this, EXCLUDE_VIEWER_CHECK);
		mExcludeCheck = new JCheckBox(excludeViewerCheckAction);
		mExcludeCheck.addItemListener(this);
		ToggleButtonAction fileBrowseButtonAction = new ToggleButtonAction(this, FILE_BROWSE_BUTTON)
		{
			@Override
			public void actionPerformed(ActionEvent evt) {
				showBrowseFileDialog();
			}
		};
		mFileBrowseButton = new JButton(fileBrowseButtonAction);
		ToggleButtonAction folderBrowseButtonAction = new ToggleButtonAction(this, FOLDER_BROWSE_BUTTON)
		{
			@Override
			public void actionPerformed(ActionEvent evt) {
				showBrowseFolderDialog();
			}
		};
		mFolderBrowseButton = new JButton(folderBrowseButtonAction);

		// Fourteen headers: a blank one for the icon column, then each column name in bold HTML.
		List list = new ArrayList();
		String sStatus = getResString("IDS_OMS_TABLE_HEADER_STATUS");
		String sId = getResString("IDS_OMS_TABLE_HEADER_ID");
		String sOutputType = getResString("IDS_OMS_TABLE_HEADER_TYPES");
		String sCommands = getResString("IDS_OMS_TABLE_HEADER_COMMANDS");
		String sSubTypes = getResString("IDS_OMS_TABLE_HEADER_SUBTYPES");
		String sLabels = getResString("IDS_OMS_TABLE_HEADER_LABELS");
		String sDestination = getResString("IDS_OMS_TABLE_HEADER_DEST");
		String sFormat = getResString("IDS_OMS_TABLE_HEADER_FORMAT");
		String sColumns = getResString("IDS_OMS_TABLE_HEADER_COLUMN");
		String sViewer = getResString("IDS_OMS_TABLE_HEADER_VIEWER");
		String sNumbered = getResString("IDS_OMS_TABLE_HEADER_NUMBER");
		String sImages = getResString("IDS_OMS_TABLE_HEADER_IMAGES");
		String sImageDe = getResString("IDS_OMS_TABLE_HEADER_IMAGEDE");

		list.add(" ");
		list.add("<HTML><B>" + sStatus + "</B></HTML>");
		list.add("<HTML><B>" + sId + "</B></HTML>");
		list.add("<HTML><B>" + sOutputType + "</B></HTML>");
		list.add("<HTML><B>" + sCommands + "</B></HTML>");
		list.add("<HTML><B>" + sSubTypes + "</B></HTML>");
		list.add("<HTML><B>" + sLabels + "</B></HTML>");
		list.add("<HTML><B>" + sDestination + "</B></HTML>");
		list.add("<HTML><B>" + sFormat + "</B></HTML>");
		list.add("<HTML><B>" + sColumns + "</B></HTML>");
		list.add("<HTML><B>" + sViewer + "</B></HTML>");
		list.add("<HTML><B>" + sNumbered + "</B></HTML>");
		list.add("<HTML><B>" + sImages + "</B></HTML>");
		list.add("<HTML><B>" + sImageDe + "</B></HTML>");

		mRequestTableModel = new OmsTableModel();
		(mRequestTableModel).setColumnNames(list);
		mRequestTable = new PlainTable(mRequestTableModel);
		mRequestTable.addKeyListener(this);
		mRequestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mRequestTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mRequestTableModel.addTableModelListener(this);
		mRequestTable.getSelectionModel().addListSelectionListener(this);

		// Reordering is turned off, so screen columns keep the model order that the widths and the
		// icon renderer below are tied to.
		String[] headerToolTips = getResStringArray("IDS_OMS_TOOLTIP_LIST");
		OmsToolTipHeader header = new OmsToolTipHeader(mRequestTable.getColumnModel());
		header.setToolTipStrings(headerToolTips);
		header.setReorderingAllowed(false);
		mRequestTable.setTableHeader(header);

		// Column 0 holds icons and uses the custom renderer.
		ImageColumnRenderer imageRenderer = new ImageColumnRenderer();
		(mRequestTable.getColumnModel().getColumn(0)).setCellRenderer(imageRenderer);

		if (imageRenderer instanceof DefaultTableCellRenderer) {
			(((DefaultTableCellRenderer)imageRenderer)).setHorizontalAlignment(SwingConstants.CENTER);
		}

		TableColumnModel tcm = mRequestTable.getColumnModel();

		// Preferred widths by column index. Index 13, the last header, is widest, and columns
		// without a case get 80.
		for (int colIndex = 0; colIndex < mRequestTableModel.getColumnCount(); colIndex++) {
			TableColumn objColumn = tcm.getColumn(colIndex);

			switch (colIndex) {
				case 0:
					objColumn.setPreferredWidth(25);
					break;

				case 1:
					objColumn.setPreferredWidth(50);
					break;

				case 2:
					objColumn.setPreferredWidth(40);
					break;

				case 3:
					objColumn.setPreferredWidth(60);
					break;

				case 4:
					objColumn.setPreferredWidth(110);
					break;

				case 5:
					objColumn.setPreferredWidth(110);
					break;

				case 6:
					objColumn.setPreferredWidth(110);
					break;

				case 7:
					objColumn.setPreferredWidth(110);
					break;

				case 13:
					objColumn.setPreferredWidth(140);
					break;

				default:
					objColumn.setPreferredWidth(80);
					break;
			}
		}

		// Add validates first. The new row is appended, the entry controls go back to defaults,
		// and isNewRowAdded is set. With only one row, row 0 is selected. Otherwise the row after
		// the previous selection is selected, which is row 0 when nothing was selected (currPos
		// -1).
		ToggleButtonAction addButtonAction = new ToggleButtonAction(this, ADD_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				if (validateData()) {
					int currPos = mRequestTable.getSelectedRow();

					OmsRequest request = createRequestObject();
					mRequestTableModel.addRequest(request);
					setDefaults();
					isNewRowAdded = true;
					int rows = mRequestTable.getRowCount() - 1;
					(OmsCtrlPanelDlg.this.mRequestTable).setColumnSelectionInterval(1, 1);
					if (rows == 0) {
						(OmsCtrlPanelDlg.this.mRequestTable).setRowSelectionInterval(rows, rows);
					} else {
						(OmsCtrlPanelDlg.this.mRequestTable).setRowSelectionInterval(currPos + 1,currPos + 1);
					}
					(OmsCtrlPanelDlg.this.mRequestTable).requestFocus();
				}
			}
		};
		mAddButton = new JButton(addButtonAction);
		// The button text decides the action. While it reads End, the row becomes an end row and
		// the text becomes Restore; otherwise the row becomes active again. The update event also
		// runs tableChanged.
		ToggleButtonAction endButtonAction = new ToggleButtonAction(this, END_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				int selection = mRequestTable.getSelectedRow();

				if (selection > -1) {
					OmsRequest req = mRequestTableModel.getRow(selection);

					if (mEndButton.getText().equals(OmsCtrlPanelDlg.this.getResString("IDS_OMS_END_BUTTON"))) {
						req.setStatus(END_STATUS_TEXT);
						mEndButton.setText(OmsCtrlPanelDlg.this.getResString("IDS_OMS_RESTORE_BUTTON"));
					}
					else {
						req.setStatus(ACTIVE_STATUS_TEXT);
						mEndButton.setText(OmsCtrlPanelDlg.this.getResString("IDS_OMS_END_BUTTON"));
					}

					mRequestTableModel.fireTableRowsUpdated(selection, selection);
				}
			}
		};
		mEndButton = new JButton(endButtonAction);
		// Every row that is not new becomes an end row. End All and End are then disabled until
		// the selection or table state enables them again.
		ToggleButtonAction  endAllButtonAction = new ToggleButtonAction(this, END_ALL_BUTTON)
		{
			@Override
			public void actionPerformed(ActionEvent evt)
			{
				for (OmsRequest req : mRequestTableModel.getRequestObjects()) {
					if (!req.getStatus().equals(NEW_STATUS_TEXT)) {
						req.setStatus(END_STATUS_TEXT);
					}
				}

				mRequestTableModel.fireTableDataChanged();
				mEndAllButton.setEnabled(false);
				mEndButton.setText(OmsCtrlPanelDlg.this.getResString("IDS_OMS_RESTORE_BUTTON"));
				mEndButton.setEnabled(false);
			}
		};
		mEndAllButton = new JButton(endAllButtonAction);
		ToggleButtonAction deleteButtonAction = new ToggleButtonAction(this, DELETE_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				int selection = mRequestTable.getSelectedRow();

				if (selection >= 0) {
					mRequestTableModel.removeRequest(selection);
					mDelButton.setEnabled(false);
				}
			}
		};
		mDelButton = new JButton(deleteButtonAction);
		ToggleButtonAction loggingButtonAction = new ToggleButtonAction(this, LOGGING_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				runLoggingSubDialog();
			}
		};
		mLoggingButton = new JButton(loggingButtonAction);
		ToggleButtonAction optionButtonAction = new ToggleButtonAction(IDS_OMS_OPTION_BUTTON) {
			@Override
			public void actionPerformed(ActionEvent evt) {
				runOptionSubDialog();
			}
		};
		mOptionButton = new JButton(optionButtonAction);
		enableOkPaste(false);
		mDelButton.setEnabled(false);

		// After the sort, XLS stays at index 0 and XLSX at index 1, while the other nine are
		// ordered by their localized text. The indexes of those nine therefore depend on the
		// locale, so code must look them up with getFormatComboIndex rather than use fixed
		// numbers.
		mComboArray = new String[11];
		mComboArray[0] = getResString("IDS_OMS_FORMAT_XLS");
		mComboArray[1] = getResString("IDS_OMS_FORMAT_XLSX");
		mComboArray[2] = getResString("IDS_OMS_FORMAT_OXML");
		mComboArray[3] = getResString("IDS_OMS_FORMAT_HTML");
		mComboArray[4] = getResString("IDS_OMS_FORMAT_SPSS");
		mComboArray[5] = getResString("IDS_OMS_FORMAT_TXT");
		mComboArray[6] = getResString("IDS_OMS_FORMAT_TAB");
		mComboArray[7] = getResString("IDS_OMS_FORMAT_SPV");
		mComboArray[8] = getResString("IDS_OMS_FORMAT_PDF");
		mComboArray[9] = getResString("IDS_OMS_FORMAT_SPW");
		mComboArray[10] = getResString("IDS_OMS_FORMAT_DOC");
		Arrays.sort(mComboArray,2,11);
	}

	/**
	 * update the log state
	 */
	private void updateLogState() {
		// Logging counts as on when the manager has a non-empty log path. The text and XML radio
		// keys are always opposite.
		DialogDataModel dataModel = getDialogDataModel();
		OmsManager mgr = OutputManager.getOutputManager().getOmsManager();
		String logPath = mgr.getLogPath();
		dataModel.putBoolean("IDS_OMS_LOG_ACTIVITY_CHECK", Boolean.valueOf(((logPath != null) && (logPath.length() > 0))));
		dataModel.putBoolean("IDS_OMS_LOGGING_XML_RADIO", Boolean.valueOf(mgr.isXmlLogFormat()));
		dataModel.putBoolean("IDS_OMS_LOGGING_TEXT_RADIO", Boolean.valueOf(!mgr.isXmlLogFormat()));
		dataModel.putString("LOGGING_FILE_TEXT", logPath);
	}

	/**
	 * get the format
	 *
	 * @param addr
	 *
	 * @return
	 */
	private String getFormat(OmsDestinationFormat addr) {
		// Only OXML, HTML, SAV, SVWSOXML, TEXT and TABTEXT are mapped; any other value returns an
		// empty string.
		String format = "";

		if (addr == OmsDestinationFormat.kOXML) {
			format = "OXML";
		}
		else if (addr == OmsDestinationFormat.kHTML) {
			format = "HTML";
		}
		else if (addr == OmsDestinationFormat.kSAV) {
			format = "SAV";
		}
		else if (addr == OmsDestinationFormat.kSVWSOXML) {
			format = "SVWSOXML";
		}
		else if (addr == OmsDestinationFormat.kTEXT) {
			format = "TEXT";
		}
		else if (addr == OmsDestinationFormat.kTABTEXT) {
			format = "TABTEXT";
		}
		
		return format;
	}

	/**
	 * get image format from inner format
	 *
	 * @param format
	 *
	 * @return
	 */
	private String getImgFormat(OmsObjectSelector.ImageFormat format) {
		// Only JPG, PNG, BMP and EMF are mapped; any other value returns an empty string.
		String f = "";

		if (format == OmsObjectSelector.ImageFormat.kJPG) {
			f = "JPG";
		}
		else if (format == OmsObjectSelector.ImageFormat.kPNG) {
			f = "PNG";
		}
		else if (format == OmsObjectSelector.ImageFormat.kBMP) {
			f = "BMP";
		}
		else if (format == OmsObjectSelector.ImageFormat.kEMF) {
			f = "EMF";
		}

		return f;
	}

	/**
	 * removes last character
	 *
	 * @param str
	 *
	 * @return
	 */
	private String removeLastCharacter(String str) {
		// An empty string is returned unchanged, so callers need not check the length first.
		if (str.length() != 0) {
			return str.substring(0, str.length() - 1);
		}

		return str;
	}

	/**
	 * setup the add option panel. i.e. Request object description
	 *
	 * @return
	 */
	private JPanel setupAddOptionPanel() {
		JPanel extensionsPanel = new JPanel(new GridBagLayout());
		// A disabled, non-focusable text area whose disabled color is set to its normal foreground
		// reads as a wrapping label instead of greyed-out text.
		JTextArea requestLabel = new JTextArea(getResString("IDS_OMS_REQUEST_LABEL"));
		requestLabel.setOpaque(false);
		requestLabel.setEditable(false);
		requestLabel.setFocusable(false);
		requestLabel.setWrapStyleWord(true);
		requestLabel.setLineWrap(true);
		requestLabel.setDisabledTextColor(requestLabel.getForeground());
		requestLabel.setEnabled(false);

		FocusableLabel extensionsLabel;

		// macOS uses its own variant of the request tip text.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			extensionsLabel = new FocusableLabel(getResString("IDS_OMS_REQUEST_TIP_MAC"));
		}
		else {
			extensionsLabel = new FocusableLabel(getResString("IDS_OMS_REQUEST_TIP"));
		}

		GridBagConstraints constraints = new GridBagConstraints();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0;

		DialogUtil.addUsingGBL(extensionsPanel, setupNewRequestPanel(), constraints, 0, 0, 2, 1, anchor, standardInsets);

		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(extensionsPanel, requestLabel, constraints, 0, 1, 1, 2, anchor, standardInsets);	
		DialogUtil.addUsingGBL(extensionsPanel, extensionsLabel, constraints, 0, 3, 1, 1, anchor, standardInsets);

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;

		Insets addButtonInsets = new Insets(0, 3, 6, 3);
		DialogUtil.addUsingGBL(extensionsPanel, mAddButton, constraints, 1, 1, 1, 1, anchor, addButtonInsets);
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(extensionsPanel, mOptionButton, constraints, 1, 2, 1, 1, anchor, addButtonInsets);
		DialogUtil.normalizeButtonWidths(extensionsPanel);

		return extensionsPanel;
	}

	/**
	 * setup new request panel
	 *
	 * @return
	 */
	private JPanel setupNewRequestPanel() {
		// The label sits between two separators that share the extra width, which centres it on a
		// horizontal rule.
		JPanel newRequestPanel = new JPanel(new GridBagLayout());
		JSeparator leftSep = new JSeparator(SwingConstants.HORIZONTAL);
		JSeparator rightSep = new JSeparator(SwingConstants.HORIZONTAL);
		JLabel newRequestLabel = new JLabel(getResString("IDS_OMS_NEW_REQUEST"));

		GridBagConstraints constraints = new GridBagConstraints();
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		constraints.weightx = 1.0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(newRequestPanel, leftSep, constraints, 0, 0, 1, 1, anchor, standardInsets);
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(newRequestPanel, newRequestLabel, constraints, 1, 0, 1, 1, anchor, standardInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newRequestPanel, rightSep, constraints, 2, 0, 1, 1, anchor, standardInsets);

		return newRequestPanel;
	}

	/**
	 * set the defaults
	 */
	private void setDefaults() {
		// Resets the entry controls: None destination, all destination fields disabled and
		// emptied, Add and label controls disabled. List selections are left for reset to clear.
		mSubTypeList.setEnabled(false);
		mNoneRadio.setSelected(true);
		mFileText.setEnabled(false);
		mFileText.setOpaque(false);
		mFolderText.setEnabled(false);
		mFolderText.setOpaque(false);
		mFileBrowseButton.setEnabled(false);
		mFolderBrowseButton.setEnabled(false);
		mDatasetText.setEnabled(false);
		mDatasetText.setOpaque(false);
		mFolderLabel.setEnabled(false);
		mAddButton.setEnabled(false);
		mExcludeCheck.setSelected(false);
		mLabelButton.setEnabled(false);
		mLabelField.setEnabled(false);
		mLabelField.setOpaque(false);
		mFileText.setText("");
		mFolderText.setText("");
		mDatasetText.setText("");
		mIdField.setText("");
		mLabelField.setText("");
	}

	/**
	 * get the selected types list
	 *
	 * @param mask
	 *
	 * @return
	 */
	private List<OmsObjectSelector.SelectOption> getSelectedTypes(int mask) {
		// Tests each option's bit in the mask in a fixed order: charts, texts, logs, warnings,
		// tables, headings, trees, models. For example, a mask holding the chart and table bits
		// gives [kCHARTS, kTABLES].
		List<OmsObjectSelector.SelectOption> temp = new ArrayList<OmsObjectSelector.SelectOption>();

		if ((mask & OmsObjectSelector.SelectOption.kCHARTS.value()) == OmsObjectSelector.SelectOption.kCHARTS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kCHARTS);
		}

		if ((mask & OmsObjectSelector.SelectOption.kTEXTS.value()) == OmsObjectSelector.SelectOption.kTEXTS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kTEXTS);
		}

		if ((mask & OmsObjectSelector.SelectOption.kLOGS.value()) == OmsObjectSelector.SelectOption.kLOGS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kLOGS);
		}

		if ((mask & OmsObjectSelector.SelectOption.kWARNINGS.value()) == OmsObjectSelector.SelectOption.kWARNINGS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kWARNINGS);
		}

		if ((mask & OmsObjectSelector.SelectOption.kTABLES.value()) == OmsObjectSelector.SelectOption.kTABLES.value()) {
			temp.add(OmsObjectSelector.SelectOption.kTABLES);
		}

		if ((mask & OmsObjectSelector.SelectOption.kHEADINGS.value()) == OmsObjectSelector.SelectOption.kHEADINGS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kHEADINGS);
		}

		if ((mask & OmsObjectSelector.SelectOption.kANSWERTREES.value()) == OmsObjectSelector.SelectOption.kANSWERTREES.value()) {
			temp.add(OmsObjectSelector.SelectOption.kANSWERTREES);
		}

		if ((mask & OmsObjectSelector.SelectOption.kMODELS.value()) == OmsObjectSelector.SelectOption.kMODELS.value()) {
			temp.add(OmsObjectSelector.SelectOption.kMODELS);
		}

		return temp;
	}

	/**
	 * get the request obj panel
	 *
	 * @return
	 */
	private JPanel setupRequestPanel() {
		final int COMPONENT_EDGE_WIDTH = 2;
		JPanel newRequestPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		final int alignment = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		int groupInset = DialogUtil.getComponentGroupGap();
		JLabel table = DialogUtil.createLabel(this, "IDS_OMS_REQUEST_LABEL_COLON");
		table.setLabelFor(mRequestTable);
		DialogUtil.addUsingGBL(newRequestPanel, table, constraints, 0, 0, 1, 1, alignment, standardInsets);
		// End All and Delete sit half a group gap lower. The same Insets object is then given a
		// top of twice the gap for the Logging button, which also takes the extra height.
		Insets leftInset = new Insets(groupInset / COMPONENT_EDGE_WIDTH, standardInsets.left, standardInsets.bottom, standardInsets.right);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane scrollPane = new JScrollPane(mRequestTable);
		scrollPane.setPreferredSize(new Dimension(100, 100));
		DialogUtil.addUsingGBL(newRequestPanel, scrollPane, constraints, 0, 1, 1, 4, alignment, standardInsets);
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(newRequestPanel, mEndButton, constraints, 1, 1, 1, 1, alignment, standardInsets);
		DialogUtil.addUsingGBL(newRequestPanel, mEndAllButton, constraints, 1, 2, 1, 1, alignment, leftInset);
		DialogUtil.addUsingGBL(newRequestPanel, mDelButton, constraints, 1, 3, 1, 1, alignment, leftInset);
		constraints.weighty = 1.0;
		leftInset.top = groupInset * COMPONENT_EDGE_WIDTH;
		DialogUtil.addUsingGBL(newRequestPanel, mLoggingButton, constraints, 1, 4, 1, 1, alignment, leftInset);
		DialogUtil.normalizeButtonWidths(newRequestPanel);

		return newRequestPanel;
	}

	/**
	 * setup the dest panel
	 *
	 * @return
	 */
	private JPanel setupDestinationPanel() {
		// The destination controls sit in a grey-bordered box. Each radio sits on a row with its
		// text field and browse button, and the folder label is indented by one group gap.
		JPanel newRequestPanel = new JPanel(new GridBagLayout());
		newRequestPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		mFolderLabel.setLabelFor(mFolderText);

		// first column
		GridBagConstraints constraints = new GridBagConstraints();
		final int alignment = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		constraints.weightx = 0;
		constraints.weighty = 0;

		// add radio input types
		DialogUtil.addUsingGBL(newRequestPanel, mNoneRadio, constraints, 0, 0, 1, 1, alignment, standardInsets);
		DialogUtil.addUsingGBL(newRequestPanel, mFileRadio, constraints, 0, 1, 1, 1, alignment, standardInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newRequestPanel, mFileText, constraints, 1, 1, 1, 1, alignment, standardInsets);
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(newRequestPanel, mFileBrowseButton, constraints, 2, 1, 1, 1, alignment, standardInsets);
		DialogUtil.addUsingGBL(newRequestPanel, mObjectNameRadio, constraints, 0, 2, 3, 1, alignment, standardInsets);

		int padding = DialogUtil.getComponentGroupGap();
		Insets folderInsets = new Insets(standardInsets.top, padding, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(newRequestPanel, mFolderLabel, constraints, 0, 3, 1, 1, alignment, folderInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newRequestPanel, mFolderText, constraints, 1, 3, 1, 1, alignment, standardInsets);
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(newRequestPanel, mFolderBrowseButton, constraints, 2, 3, 1, 1, alignment, standardInsets);
		JPanel datasetPanel = new JPanel(new GridBagLayout());
		DialogUtil.addUsingGBL(datasetPanel, mDataSetRadio, constraints, 0, 0, 1, 1, alignment, standardInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(datasetPanel, mDatasetText, constraints, 1, 0, 1, 1, alignment, standardInsets);
		DialogUtil.addUsingGBL(newRequestPanel, datasetPanel, constraints, 0, 4, 3, 1, alignment, new Insets(padding, 0, standardInsets.bottom, standardInsets.right));
		constraints.weighty = 1.0;
		// The exclude check is indented by half the folder indent.
		folderInsets.left = folderInsets.left / 2;
		DialogUtil.addUsingGBL(newRequestPanel, mExcludeCheck, constraints, 0, 5, 2, 1, alignment, folderInsets);

		return newRequestPanel;
	}

	/**
	 * get the list panel
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private JPanel setupListPanel() {
		JPanel requestToBuildPanel = new JPanel(new GridBagLayout());
		final int alignment = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		Insets inter_component = DialogUtil.getStandardControlInsets();

		JLabel outputLabel = DialogUtil.createLabel(this, "IDS_OMS_OUTPUT_TYPES");
		outputLabel.setLabelFor(mOutputTypeList);
		// The output type list is filled from mOutputList, so it shows the same eight names in the
		// same sorted order.
		DefaultListModel outputModel = (DefaultListModel)mOutputTypeList.getModel();
		for (String output:mOutputList) {
			outputModel.addElement(output);
		}
		DialogUtil.addUsingGBL(requestToBuildPanel, outputLabel, constraints, 0, 0, 1, 1, alignment, inter_component);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane outputTypeList = new JScrollPane(mOutputTypeList);
		outputTypeList.setPreferredSize(new Dimension(50, 150));
		DialogUtil.addUsingGBL(requestToBuildPanel, outputTypeList, constraints, 0, 1, 1, 1, alignment, inter_component);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel identifierLabel = DialogUtil.createLabel(this, "IDS_OMS_COMMAND_IDENTIFIERS");
		identifierLabel.setLabelFor(mIdentifierList);
		DialogUtil.addUsingGBL(requestToBuildPanel, identifierLabel, constraints, 1, 0, 1, 1, alignment, inter_component);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane commandIdentifierList = new JScrollPane(mIdentifierList);
		commandIdentifierList.setPreferredSize(new Dimension(70, 150));
		commandIdentifierList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(requestToBuildPanel, commandIdentifierList, constraints, 1, 1, 1, 1, alignment,
							   inter_component);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel outputSubTypeLabel = DialogUtil.createLabel(this, "IDS_OMS_TABLE_SUBTYPE");
		outputSubTypeLabel.setLabelFor(mSubTypeList);
		DialogUtil.addUsingGBL(requestToBuildPanel, outputSubTypeLabel, constraints, 2, 0, 1, 1, alignment, inter_component);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		mSubTypeScrollPane.setPreferredSize(new Dimension(100, 150));
		DialogUtil.addUsingGBL(requestToBuildPanel, mSubTypeScrollPane, constraints, 2, 1, 1, 1, alignment, inter_component);
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		JLabel referenceLabel = DialogUtil.createLabel(this, "IDS_OMS_ID");
		referenceLabel.setLabelFor(mIdField);
		DialogUtil.addUsingGBL(requestToBuildPanel, referenceLabel, constraints, 0, 2, 1, 1, alignment, inter_component);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(requestToBuildPanel, mIdField, constraints, 0, 3, 1, 1, alignment, inter_component);
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(requestToBuildPanel, mLabelButton, constraints, 1, 3, 1, 1, alignment, inter_component);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(requestToBuildPanel, mLabelField, constraints, 2, 3, 1, 1, alignment, inter_component);
		
		return requestToBuildPanel;
	}

	/**
	 * get vector of all sub types
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Vector<String> getAllSubTypes() {
		// Returns the sorted values of the Subtypes section. The result is empty when the file
		// cannot be loaded or lacks either the Command_Subtypes or the Subtypes section.
		Vector<String> subTypes = new Vector<String>();

		final String fileName = System.getProperty("statistics.home") + File.separatorChar + "omsgui.ini";
		IniHandler ini = IniHandler.loadIniFile(fileName, true, "");

		if (ini != null) {
			boolean commandSubTypeSectionPresent = (ini.getPrivateProfileSection("Command_Subtypes") != null);

			if (!commandSubTypeSectionPresent) {
				return subTypes;
			}

			String subTypesSection = "Subtypes";
			HashMap<String, IniHandler.KeyValuePair> subTypeSec = ini.getPrivateProfileSection(subTypesSection);

			if (subTypeSec == null) {
				return subTypes;
			}

			for (String key : subTypeSec.keySet()) {
				subTypes.add(subTypeSec.get(key).toString());
			}

			Collections.sort(subTypes);
		}

		return subTypes;
	}

	/**
	 * get cell data
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Object[][] getCellData() {
		// Each Commands entry gives a [trimmed key, value] row, which refineData then reshapes. An
		// empty array is returned when the file is absent or the Subtypes, Command_Subtypes or
		// Commands section is missing.
		final String iniFile = System.getProperty("statistics.home") + File.separatorChar + "omsgui.ini";
		Object[][] data = null;

		if (new File(iniFile).exists()) {
			IniHandler ini = IniHandler.loadIniFile(iniFile, true, "");

			if ((ini != null) && (ini.getPrivateProfileSectionNames() != null)) {
				String subTypesSection = "Subtypes";
				HashMap<String, IniHandler.KeyValuePair> subTypeSec = ini.getPrivateProfileSection(subTypesSection);

				if (subTypeSec == null) {
					return new Object[0][2];
				}

				String cmdSubTypeSection = "Command_Subtypes";
				boolean commandSubTypeSectionPresent = (ini.getPrivateProfileSection(cmdSubTypeSection) != null);

				if (!commandSubTypeSectionPresent) {
					return new Object[0][2];
				}

				HashMap<String, IniHandler.KeyValuePair> commandsTypeSec = ini.getPrivateProfileSection("Commands");

				if (commandsTypeSec == null) {
					return new Object[0][2];
				}

				Iterator<String> iter = commandsTypeSec.keySet().iterator();
				data = new Object[commandsTypeSec.size()][2];
				int col = 0;
				int row = 0;

				while (iter.hasNext()) {
					String key = iter.next();
					data[row][col] = key.trim();
					col++;
					data[row][col] = commandsTypeSec.get(key);
					row++;
					col = 0;
				}
			}
		}

		// refineData reads data.length, so when the ini file is absent or unreadable data is still
		// null and an empty array is returned instead.
		return (data == null) ? new Object[0][2] : refineData(data);
	}

	/**
	 * refine the data
	 *
	 * @param data
	 *
	 * @return
	 */
	private Object[][] refineData(Object[][] data) {
		// Splits each value on "=". Three parts give [first two joined, third], for example
		// "a=b=c" gives ["ab", "c"]. Two parts give them as they are, for example "a=b" gives
		// ["a", "b"]. Any other count leaves both cells of that row null.
		int length = data.length;
		Object[][] newData = new Object[length][2];
		int col = 0;

		for (int row = 0; row < length; row++) {
			String[] temp = data[row][1].toString().split("=");

			if (temp.length == 3) {
				newData[row][col] = temp[0] + temp[1];
				col++;
				newData[row][col] = temp[2];
			}

			if (temp.length == 2) {
				newData[row][col] = temp[0];
				col++;
				newData[row][col] = temp[1];
			}

			col = 0;
		}

		return newData;
	}

	/**
	 * gets the subTypes
	 *
	 * @param key
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Vector<String> getSubTypes(String key) {
		// Looks up the key in Command_Subtypes and drops the value's first and last characters. It
		// splits the rest on ";", resolves each token in the Subtypes section, and keeps the text
		// after its first "=". The result is empty when the file or section is missing.
		final String iniFile = System.getProperty("statistics.home") + File.separatorChar + "omsgui.ini";
		Vector<String> subTypes = new Vector<String>();

		if (new File(iniFile).exists()) {
			IniHandler ini = IniHandler.loadIniFile(iniFile, true, "");

			if ((ini == null) || (ini.getPrivateProfileSection("Command_Subtypes") == null)) {
				return subTypes;
			}

			String value = (ini.getPrivateProfileString("Command_Subtypes", key)).toString();
			value = value.substring(1, value.length() - 1);

			StringTokenizer st1 = new StringTokenizer(value, ";");
			HashMap<String, IniHandler.KeyValuePair> subTypeSec = ini.getPrivateProfileSection("Subtypes");

			while (st1.hasMoreTokens()) {
				String token = (subTypeSec.get(st1.nextToken().trim())).toString();
				subTypes.add(token.substring(token.indexOf("=") + 1, token.length()).trim());
			}
		}

		return subTypes;
	}

	/**
	 * load all list
	 */
	@SuppressWarnings("unchecked")
	private void loadAllList() {
		// Listeners are removed while the model is refilled, so filling it does not run
		// valueChanged or the focus handler, and they are added back at the end. The TreeSet
		// removes identifiers that differ only in case.
		DefaultListModel listModel = ((DefaultListModel)mIdentifierList.getModel());
		mIdentifierList.removeListSelectionListener(this);
		mIdentifierList.removeFocusListener(this);
		listModel.clear();
		Set<String> data = new TreeSet<String>(mComparator);
		Object[][] obj = getCellData();

		for (Object[] element : obj) {
			data.add(element[1].toString().trim());
		}

		for (String identifier:data) {
			listModel.addElement(identifier);
		}

		if (mAllIdentifiersSelected) {
			// Restores the all-selected state across a reload.
			mIdentifierList.setSelectionInterval(0, listModel.getSize());
		}

		mIdentifierList.addFocusListener(this);
		mIdentifierList.addListSelectionListener(this);
	}

	/**
	 * run label sub dialog
	 */
	private void runLabelsubDialog() {
		OmsLabelSubDialog oms_Label_SubDialog = new OmsLabelSubDialog(this);
		runSubDialog(oms_Label_SubDialog);
	}

	/**
	 * run option sub dialog
	 */
	private void runOptionSubDialog() {
		OmsOptionSubDialog OMS_Option_SubDialog = new OmsOptionSubDialog(this);
		runSubDialog(OMS_Option_SubDialog);
	}

	/**
	 * run log sub dialog
	 */
	private void runLoggingSubDialog() {
		// Only an accepted logging sub-dialog that leaves the settings different from the
		// manager's enables OK/Paste.
		OmsLoggingSubDialog omsLogging = new OmsLoggingSubDialog(this);

		if (runSubDialog(omsLogging)) {
			DialogDataModel dataModel = getDialogDataModel();

			if ((dataModel.getBoolean("IDS_OMS_LOG_ACTIVITY_CHECK") != null) && logChanged()) {
				enableOkPaste(true);
			}
		}
	}

	/**
	 * launch browse dialog box
	 */
	private void showBrowseFileDialog() {
		// The format index comes from the stored combo value, or from SAV for a dataset
		// destination, or OXML otherwise. isNewRowAdded then overrides it with OXML. The chosen
		// format picks the filter text and the extension that getFileChooser appends.
		String fileTypeFilter = "";
		DialogDataModel dataModel = getDialogDataModel();
		int selOptionList;
		
		if (dataModel.getInteger("FILE_FORMAT_COMBO") != null) {
			selOptionList = (dataModel.getInteger("FILE_FORMAT_COMBO")).intValue();
		}
		else if (mDataSetRadio.isSelected()) {
			selOptionList = getFormatComboIndex("SPSS");
		}
		else {
			selOptionList = getFormatComboIndex("OXML");
		}

		if(isNewRowAdded){
			selOptionList = getFormatComboIndex("OXML");
		}
		
		String lastExtension;

		if (isSelectedFormat("OXML", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_OXML_FILE_FILTER");
			lastExtension = getResString("IDS_OMS_OXML_FILE_EXTENSION");
		}
		else if (isSelectedFormat("HTML", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_HTML_FILE_FILTER");
			lastExtension = getResString("IDS_OMS_HTML_FILE_EXTENSION");
		}
		else if (isSelectedFormat("SPSS", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_SAV_FILE_FILTER");
			lastExtension = getResString("IDS_OMS_SAV_FILE_EXTENSION");
		}
		else if (isSelectedFormat("TXT", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_TEXT_FILE_FILTER");
			lastExtension = getResString("IDS_OMS_TEXT_FILE_EXTENSION");
		}
		else if (isSelectedFormat("TAB", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_TAB_FILE_FILTER");
			lastExtension = getResString("IDS_OMS_TAB_FILE_EXTENSION");
		} 
		else if (isSelectedFormat("SPV", selOptionList)) {
			fileTypeFilter = CoreResUtil.getString("IDS_OUTPUT_FILE_FILTER");
			lastExtension = CoreResUtil.getString("IDS_OUTPUT_FILE_FILTER_EXTENSION");
		} 
		else if (isSelectedFormat("XLS", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_XLS_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_XLS_FILES_EXTENSION");
		}
		else if (isSelectedFormat("XLSX", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_XLSX_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_XLSX_FILES_EXTENSION");
		}
		else if (isSelectedFormat("XLSM", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_XLSM_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_XLSM_FILES_EXTENSION");
		}
		else if (isSelectedFormat("PDF", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_PDF_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_PDF_FILES_EXTENSION");
		}
		else if (isSelectedFormat("SPW", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_SPW_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_SPW_FILES_EXTENSION");
		}
		else if (isSelectedFormat("DOC", selOptionList)) {
			fileTypeFilter = getResString("IDS_OMS_DOC_FILES_FILTER");
			lastExtension = getResString("IDS_OMS_DOC_FILES_EXTENSION");
		}		
		else {
			fileTypeFilter = "";
			lastExtension = "";
		}

		getFileChooser(fileTypeFilter, lastExtension);
	}

	/**
	 * browse folder dialog
	 */
	private void showBrowseFolderDialog() {
		// The chooser starts in the data files directory and handles remote connections through
		// the data proxy.
		boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
		RemoteFileChooser fc = new OpenFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, 
													  RemoteFileChooser.ChooserOption.Generic,
				                                      FileLocationsUtil.getDataFilesDirectoryPath(), 
				                                      remoteConnection);
		
		fc.setDialogTitle(getResString("IDS_OMS_FOLDER_BROWSE_TITLE"));
		fc.setSelectedFile(fc.getCurrentDirectory());

		// no approve button mnemonic on Mac OS
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) { 			
			// The approve button mnemonic is set everywhere except macOS.
			fc.setApproveButtonMnemonic(getDlgAccessKey("IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY").intValue());
		}
		
		int returnVal = fc.showDialog(this ,getResString("IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT"));
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			String imageFileName = fc.getSelectedFilePath();
			mFolderText.setText(imageFileName);
		}
		else {
			TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL);		
		}
		
		// UIManager defaults are shared by every later file chooser, so the three labels that
		// OpenFolderChooser.installStrings changed are replaced here.
		UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));
		UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
		UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));		
	}
	
	/**
	 * A folder chooser that labels its fields for picking a folder by writing three UIManager
	 * entries when its strings are installed.
	 */
	class OpenFolderChooser extends RemoteFileChooser {
		public OpenFolderChooser(ChooserType type, ChooserOption option, String defaultPath, boolean remoteConnection) {
			super(type, option, defaultPath, remoteConnection, false, false, false);
		}

		@Override
		protected void installStrings() {
			super.installStrings();
			UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));
			UIManager.getDefaults().put("FileChooser.fileNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));
		}
	}

	/**
	 * Returns the position of the localized format name in mComboArray, or -1 when that name is
	 * not in the array. An unrecognized type key returns 0, the XLS slot.
	 */
	private int getFormatComboIndex(String fileType) {
		List<String> list = Arrays.asList(mComboArray);
		if (fileType.equals("OXML")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_OXML"));
		}
		else if (fileType.equals("HTML")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_HTML"));
		}
		else if (fileType.equals("SPSS")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_SPSS"));
		}
		else if (fileType.equals("TXT")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_TXT"));
		}
		else if (fileType.equals("TAB")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_TAB"));
		}
		else if (fileType.equals("SPV")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_SPV"));
		}
		else if (fileType.equals("XLS")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_XLS"));
		}
		else if (fileType.equals("XLSX")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_XLSX"));
		}
		else if (fileType.equals("XLSM")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_XLSM"));
		}
		else if (fileType.equals("PDF")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_PDF"));
		}
		else if (fileType.equals("SPW")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_SPW"));
		}
		else if (fileType.equals("DOC")) {
			return list.indexOf(getResString("IDS_OMS_FORMAT_DOC"));
		}
		else
			return 0;
	}
	
	/**
	 * True only for the plain text and tab-delimited entries, as found by their current positions
	 * in mComboArray.
	 */
	private boolean isTextFormat(int selOptionList) {
		List<String> list = Arrays.asList(mComboArray);
		if (selOptionList == list.indexOf(getResString("IDS_OMS_FORMAT_TXT"))) {
			return true;
		}
		
		if (selOptionList == list.indexOf(getResString("IDS_OMS_FORMAT_TAB"))) {
			return true;
		}

		return false;
	}
	
	/**
	 * The index must lie within mComboArray, since the entry is read before the type is checked.
	 */
	private boolean isSelectedFormat(String fileType, int index) {
		String value = mComboArray[index];
		
		if (fileType.equals("OXML")) {
			return value.equals(getResString("IDS_OMS_FORMAT_OXML"));
		}
		else if (fileType.equals("HTML")) {
			return value.equals(getResString("IDS_OMS_FORMAT_HTML"));
		}
		else if (fileType.equals("SPSS")) {
			return value.equals(getResString("IDS_OMS_FORMAT_SPSS"));
		}
		else if (fileType.equals("TXT")) {
			return value.equals(getResString("IDS_OMS_FORMAT_TXT"));
		}
		else if (fileType.equals("TAB")) {
			return value.equals(getResString("IDS_OMS_FORMAT_TAB"));
		}
		else if (fileType.equals("SPV")) {
			return value.equals(getResString("IDS_OMS_FORMAT_SPV"));
		}
		else if (fileType.equals("XLS")) {
			return value.equals(getResString("IDS_OMS_FORMAT_XLS"));
		}
		else if (fileType.equals("XLSX")) {
			return value.equals(getResString("IDS_OMS_FORMAT_XLSX"));
		}
		else if (fileType.equals("XLSM")) {
			return value.equals(getResString("IDS_OMS_FORMAT_XLSM"));
		}
		else if (fileType.equals("PDF")) {
			return value.equals(getResString("IDS_OMS_FORMAT_PDF"));
		}
		else if (fileType.equals("SPW")) {
			return value.equals(getResString("IDS_OMS_FORMAT_SPW"));
		}
		else if (fileType.equals("DOC")) {
			return value.equals(getResString("IDS_OMS_FORMAT_DOC"));
		}
		else
			return false;
	}

	/**
	 * gets the file chooser
	 *
	 * @param fileTypeFilter
	 * @param lastExtension
	 */
	private void getFileChooser(String fileTypeFilter, String lastExtension) {
		// Opens a save chooser limited to one filter, adding the all-files filter only on macOS.
		// On approval it stores the chosen folder as the data files directory and writes the path
		// into the file field.
		boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
		String defaultFilePath;
		if (getResString("IDS_OMS_SAV_FILE_EXTENSION").equalsIgnoreCase(lastExtension)) {
            defaultFilePath = FileLocationsUtil.getDataFilesDirectoryPath();
        }
        else {
            defaultFilePath = FileLocationsUtil.getDataFilesDirectoryPath();
        }

		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
                                                     RemoteFileChooser.ChooserOption.Generic,
                                                     defaultFilePath, 
                                                     remoteConnection);
          
		fc.getAcceptAllFileFilter();
		fc.setDialogTitle(getResString("IDS_OMS_FILE_BROWSE_TITLE"));
		fc.setSelectedFile(null);
		RefFileFilter fileFilter = new RefFileFilter(fileTypeFilter, lastExtension);		
		fc.resetChoosableFileFilters();
		fc.addChoosableFileFilter(fileFilter);		
		fc.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);		
		fc.setFileFilter(fileFilter);
		
		int returnVal = fc.showSaveDialog(this);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
		    if (getResString("IDS_OMS_SAV_FILE_EXTENSION").equalsIgnoreCase(lastExtension)) {
                FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
            } 
		    else {
                FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
            }

            String selFile = fc.getSelectedFilePath();
            int len = selFile.length();

			// Appends the extension unless the path already ends with it, ignoring case. For
			// example, with an extension ".ext", "report" becomes "report.ext" and "REPORT.EXT" is
			// kept. A path shorter than the extension gives a negative offset, which regionMatches
			// rejects, so the extension is appended.
			if (!lastExtension.regionMatches(true, 0, selFile, (len - lastExtension.length()), lastExtension.length())) {
				selFile += lastExtension;
			}

			mFileText.setText(selFile);
		}
		else {
			TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL);
		}
	}

	/**
	 * creates the request object
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private OmsRequest createRequestObject() {
		// Builds a new row from the entry controls. The destination starts as None with OXML, and
		// both are replaced below according to the radios and the stored options.
		OmsRequest request = new OmsRequest();
		Destination dest = new Destination(Destination.DestFormat.eNone, Destination.FileFormat.eOXML, null, null);
		request.setStatus(NEW_STATUS_TEXT);

		if (mIdField.getText().length() == 0) {
			request.setId("");
		}
		else {
			request.setId(mIdField.getText());
		}	
		
		Object selectedOutput[] = mOutputTypeList.getSelectedValues();
		StringBuffer selectTypes = new StringBuffer();

		// Selecting all eight output types stores the All text instead of listing them.
		if (selectedOutput.length == mOutputList.size()) {
			selectTypes.append(IDS_ALL);
		}
		else {
			for (Object o : selectedOutput) {
				selectTypes.append(o).append(" ");
			}
		}

		request.setTypes(selectTypes.toString());

		if (mAllIdentifiersSelected) {
			request.setCommands(IDS_ALL);
		}
		else {
			Object cmds[] = mIdentifierList.getSelectedValues();
			StringBuffer commands = new StringBuffer();

			for (Object cmd : cmds) {
				commands.append(cmd).append(", ");
			}

			// Identifiers are joined with ", ", then trimmed, and the last comma is removed. For
			// example, A and B give "A, B, ", then "A, B,", then "A, B".
			request.setCommands(removeLastCharacter(commands.toString().trim()));
		}
		
		// Subtypes are stored as the All text only when Tables is selected, at least one
		// identifier is selected, and every listed subtype is selected. Otherwise the chosen
		// subtypes are joined with ", ".
		int[] selectedIndices = mOutputTypeList.getSelectedIndices();
		boolean isSelectedType = false;
		for (int index : selectedIndices) {
			if (isSelectedType(index, "TABLES") && (mIdentifierList.getSelectedIndices().length > 0)) {isSelectedType = true;}
		}

		Object subtypes[] = mSubTypeList.getSelectedValues();
		StringBuffer subTypes = new StringBuffer();
		String subTypeFinal = "";

		if (isSelectedType && (subtypes.length == mSubTypeList.getModel().getSize())) {
			subTypeFinal = IDS_ALL;
		}
		else {
			for (Object subType : subtypes) {
				subTypes.append(subType).append(", ");
			}

			subTypeFinal = subTypes.toString().trim();

			if (subTypeFinal.length() > 0) {
				subTypeFinal = removeLastCharacter(subTypeFinal);
			}
		}

		request.setSubtypes(subTypeFinal);
		request.setLabels(mLabelField.getText());

		// With no destination, the id text, or a single space, fills the destination column.
		if (mNoneRadio.isSelected()) {
			dest.setFormatType(Destination.DestFormat.eNone);

			if (mIdField.getText().length() > 0) {
				request.setDestination(mIdField.getText());
			}
			else {
				request.setDestination(" ");
			}
		}
		else if (mFileRadio.isSelected()) {
			dest.setFormatType(Destination.DestFormat.eFile);
			dest.setDestPath(mFileText.getText());
			request.setDestination(dest.toString());
		}
		else if (mObjectNameRadio.isSelected()) {
			dest.setFormatType(Destination.DestFormat.eFolder);
			dest.setDestPath(mFolderText.getText());
			request.setDestination(dest.toString());
		}
		else if (mDataSetRadio.isSelected()) {
			dest.setFormatType(Destination.DestFormat.eDataSet);
			dest.setDestPath(mDatasetText.getText());
			request.setDestination(dest.toString());
		}

		DialogDataModel dataModel = getDialogDataModel();
		
		// The stored combo value wins over the OXML default, but a dataset destination always uses
		// SAV.
		int selOptionList = getFormatComboIndex("OXML");
		if (dataModel.getInteger("FILE_FORMAT_COMBO") != null) {
			selOptionList = (dataModel.getInteger("FILE_FORMAT_COMBO")).intValue();
		}
		
		String format = "";
		
		if (mDataSetRadio.isSelected()) {
			selOptionList = getFormatComboIndex("SPSS");
		}

		if (isSelectedFormat("OXML", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_OXML");
			dest.setFileFormat(Destination.FileFormat.eOXML);
		}
		else if (isSelectedFormat("HTML", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_HTML");
			dest.setFileFormat(Destination.FileFormat.eHTML);
		}
		else if (isSelectedFormat("SPSS", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_SPSS");
			dest.setFileFormat(Destination.FileFormat.eSAV);
		}
		else if (isSelectedFormat("TXT", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_TXT");
			dest.setFileFormat(Destination.FileFormat.eTEXT);
		}
		else if (isSelectedFormat("TAB", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_TAB");
			dest.setFileFormat(Destination.FileFormat.eTABTEXT);
		}
		else if (isSelectedFormat("SPV", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_SPV");
			dest.setFileFormat(Destination.FileFormat.eSPV);
		}
		else if (isSelectedFormat("XLS", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_XLS");
			dest.setFileFormat(Destination.FileFormat.eXLS);
		}
		else if (isSelectedFormat("XLSX", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_XLSX");
			dest.setFileFormat(Destination.FileFormat.eXLSX);
		}
		else if (isSelectedFormat("XLSM", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_XLSM");
			dest.setFileFormat(Destination.FileFormat.eXLSM);
		}
		else if (isSelectedFormat("PDF", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_PDF");
			dest.setFileFormat(Destination.FileFormat.ePDF);
		}
		else if (isSelectedFormat("SPW", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_SPW");
			dest.setFileFormat(Destination.FileFormat.eSPW);
		}
		else if (isSelectedFormat("DOC", selOptionList)) {
			format = getResString("IDS_OMS_FORMAT_DOC");
			dest.setFileFormat(Destination.FileFormat.eDOC);
		}

		request.setFormat(format);

		request.setDestinationFormat(dest);

		Boolean isNoneRadio = dataModel.getBoolean("IDS_OMS_TABLE_NONE_RADIO");
		Boolean isAllRadio = dataModel.getBoolean("IDS_OMS_ALL_DIMENSION_RADIO");
		Boolean isListPosRadio = dataModel.getBoolean("IDS_OMS_LIST_POSITION_RADIO");
		Boolean isListDimRadio = dataModel.getBoolean("IDS_OMS_LIST_DIMENSION_RADIO");

		// When the options sub-dialog never stored any column radio, the column text is a single
		// space and the form keeps its default. The three list-style choices take effect only when
		// Tables is among the selected types.
		if ((isNoneRadio == null) && (isAllRadio == null) && (isListPosRadio == null) && (isListDimRadio == null)) {
			request.setColumns(" ");
		}
		else if (isNoneRadio) {
			request.setColumnForm(OmsRequest.ColumnForm.eCOLUMNS);
			request.setColumns(" ");
		}
		else if (isAllRadio) {
			selectedIndices = mOutputTypeList.getSelectedIndices();
			for (int index : selectedIndices) {
				if (isSelectedType(index, "TABLES")) {
					request.setColumnForm(OmsRequest.ColumnForm.eSEQUENCE);
					request.setColumns("RALL CALL LALL");
				}
			}
		}
		else if (isListPosRadio) {
			selectedIndices = mOutputTypeList.getSelectedIndices();
			for (int index : selectedIndices) {
				if (isSelectedType(index, "TABLES")) {
					request.setColumnForm(OmsRequest.ColumnForm.eSEQUENCE);
					request.setColumns(dataModel.getString("IDS_LIST_POS_TEXT"));
				}
			}
		}
		else if (isListDimRadio) {
			selectedIndices = mOutputTypeList.getSelectedIndices();
			for (int index : selectedIndices) {
				if (isSelectedType(index, "TABLES")) {
					request.setColumnForm(OmsRequest.ColumnForm.eDIMNAMES);
					request.setColumns(dataModel.getString("IDS_LIST_DIMENSION_TEXT"));
				}
			}
		}

		if (mExcludeCheck.isSelected()) {
			request.setViewer("No");
		}
		else {
			request.setViewer("Yes");
		}
		
		// The NUMBERED value is kept only for SAV output; other formats store a single space.
		if (selOptionList == getFormatComboIndex("SPSS")) {
            request.setNumber(dataModel.getString("TABLE_NUMBER_ACTION"));
		}
        else {
            request.setNumber(" ");
		}
		
		Boolean staticTablesBool = dataModel.getBoolean("IDS_OMS_STATIC_TABLES_CHECK");
		boolean staticTables = ((staticTablesBool != null) && staticTablesBool.booleanValue());
		if (staticTables) {
			request.setStaticTables(true);
		}
		else {
			request.setStaticTables(false);
		}
		
		Boolean imagesBool = dataModel.getBoolean("IDS_OMS_INCLUDE_IMAGES_CHECK");
		boolean includeImage = ((imagesBool != null) && imagesBool.booleanValue());
		
		if(includeImage) {
			request.setImage(true);
				
			int imgFormat = 0;
			if (dataModel.getInteger("IMAGE_FORMAT_COMBO") != null) {
				imgFormat = (dataModel.getInteger("IMAGE_FORMAT_COMBO")).intValue();
			}
			
			String imageValue = "";
			
			// Indexes 0 to 4 map to JPG, PNG, BMP, EMF and VML. Any other index leaves the format
			// text empty.
			switch (imgFormat) {
			case 0:
				imageValue = "JPG";
				break;
			case 1:
				imageValue = "PNG";
				break;
			case 2:
				imageValue = "BMP";
				break;
			case 3:
				imageValue = "EMF";
				break;
			case 4:
				imageValue = "VML";
				break;
			}
			
			Boolean imageMapsBool = dataModel.getBoolean("IDS_OMS_INCLUDE_IMAGEMAPS_CHECK");
			boolean imageMaps = ((imageMapsBool != null) && imageMapsBool.booleanValue());
			
			if (imageMaps) {
				request.setImageMaps(true);
			} else {
				request.setImageMaps(false);
			}
						
			String imageSize = dataModel.getString("IDS_OMS_IMAGE_SIZE_TEXT");
			// The image size text must hold an integer, since parseInt throws on anything else.
			request.setChartSize(Integer.parseInt(imageSize));
			
			request.setImages("Included. Format=" + imageValue + ". size=" + imageSize + "%");
		}
		else {
			request.setImages(" ");
		}
		
		if(includeImage)
		{
			request.setImagesDe("Image");		
		}
		else
		{
			request.setImagesDe(" ");
		}
			
		return request;
	}

	/**
	 * enable the add button
	 */
	private void enableAddButton() {
		// Decides whether Add is enabled. When Tables is selected with identifiers, a subtype or
		// label must also be present. Unless Exclude is checked, the chosen File, Folder or
		// Dataset field must be non-empty, so with None and Exclude unchecked this first branch
		// never enables Add.
		int[] selectedIndices = mOutputTypeList.getSelectedIndices();
		
		int selected = 0;
		boolean hasTables = false;
		for (int index : selectedIndices) {
			if (isSelectedType(index, "TABLES") && !mIdentifierList.isSelectionEmpty()) {hasTables = true;}
			else if (isSelectedType(index, "LOGS")) {selected++;}
		}
		
		boolean enable = false;
		// Subtypes can be picked only while Tables is selected together with at least one
		// identifier.
		mSubTypeList.setEnabled(hasTables);
		if (!mOutputTypeList.isSelectionEmpty() && !mIdentifierList.isSelectionEmpty()) {
			if (mExcludeCheck.isSelected()) {
				enable = !hasTables || !mSubTypeList.isSelectionEmpty() || mLabelField.getText().length() > 0;
			}
			else {
				if (!hasTables || !mSubTypeList.isSelectionEmpty() || mLabelField.getText().length() > 0) {
					if (mFileRadio.isSelected()) {
						enable = mFileText.getText().length() > 0;
					}
					else if (mObjectNameRadio.isSelected()) {
						enable = mFolderText.getText().length() > 0;
					}
					else if (mDataSetRadio.isSelected()) {
						enable = mDatasetText.getText().length() > 0;
					}
				}
			}
		}
		else if (selected != 0 ){
			if (mOutputTypeList.getSelectedIndices().length == 1) {
				
				//handling the condition for checking empty of file path and folder.
				if(mFileRadio.isSelected()){
					enable = mFileText.getText().length() > 0;
				}
				else if(mObjectNameRadio.isSelected()){
					enable = mFolderText.getText().length() > 0;
				}
				else if(mDataSetRadio.isSelected()){
					enable = mDatasetText.getText().length() > 0;
				}
				
				enable |= mExcludeCheck.isSelected();
			}
		}
		mAddButton.setEnabled(enable);
	}

	/**
	 * validate the data
	 *
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private boolean validateData() {
		// Returns false when any check fails, after showing a warning or moving focus to the field
		// at fault. getSelectedIndex gives the lowest selected index, so the Tables checks look
		// only at the first selected type in list order.
		boolean isValid = true;

		if (mDataSetRadio.isSelected()) {
			if (DatasetNameValidator.validateDatasetName(mDatasetText.getText(), this) == 0) {
				mDatasetText.requestFocus();
				mDatasetText.selectAll();
				return false;
			}
			
			int output_selected_index = mOutputTypeList.getSelectedIndex();
			if (!isSelectedType(output_selected_index, "TABLES")) {
				isValid = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_DATASET"), VersionInfo.getAppVersionString());
			}
		}
		else if (mFileRadio.isSelected()) {
			String filePath = mFileText.getText();
			if ((filePath != null) && (filePath.length() > 0)) {
				boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
				if (!FileValidator.validatePath(this, filePath, true, remoteConnection)) {
					mFileText.requestFocus();
					return false;
				}
			}			
		}
		else if (mObjectNameRadio.isSelected()) {
			String fileName = mFolderText.getText();
			if ((fileName != null) && (fileName.length() > 0)) {
				// Uses a backslash when the text has no forward slash. A dummy file name is
				// appended so validatePath checks the folder as the parent of a file.
				int sepIndex = (fileName.indexOf('/') == -1) ? '\\' : '/';				
				String tmpPath = fileName + String.valueOf((char)sepIndex);
				boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();

				if (!FileValidator.validatePath(this, tmpPath + "xxx", true, remoteConnection)) {
					mFolderText.requestFocus();
					return false;
				}
			}
		}
				
		DialogDataModel dataModel = getDialogDataModel();		
		
		if (isValid && (dataModel.getInteger("FILE_FORMAT_COMBO") != null)) {
			// The SAV format is accepted only when the first selected type is Tables. A text
			// format is rejected when only graphic types are selected.
			Boolean isSPSSBool = dataModel.getInteger("FILE_FORMAT_COMBO") == getFormatComboIndex("SPSS");
			int output_selected_index = mOutputTypeList.getSelectedIndex();
			if (!isSelectedType(output_selected_index, "TABLES") && (isSPSSBool != null) && isSPSSBool.booleanValue()) {
				isValid = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_DATASET"), VersionInfo.getAppVersionString());
			}
			
			if (onlyGraphSelected() && (isTextFormat(dataModel.getInteger("FILE_FORMAT_COMBO")))) {
				isValid = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_COMBINATION"), VersionInfo.getAppVersionString());
			}
		}
				
		List<OmsRequest> list = mRequestTableModel.getRequestObjects();
		String id = mIdField.getText();

		// Non-blank ids must differ exactly from every existing row's id; the comparison is
		// case-sensitive.
		if (isValid && (id.trim().length() != 0)) {
			for (OmsRequest req : list) {
				if (req.getId().equals(id)) {					
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OMS_ID"), VersionInfo.getAppVersionString());
					isValid = false;
					mIdField.selectAll();
					mIdField.requestFocus();
					break;
				}
			}
		}

		return isValid;
	}

	/**
	 * init the outputlist
	 */
	private void initOutputList() {
		// Holds all eight output type names, sorted by their localized text. initVars and init
		// both call it, and each call builds a new list.
		mOutputList = new ArrayList<String>();
		mOutputList.add(getResString("IDS_OMS_OUTPUT_CHART"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_LOG"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_TABLE"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_TEXT"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_HEADING"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_WARNING"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_TREE"));
		mOutputList.add(getResString("IDS_OMS_OUTPUT_MODEL"));
		Collections.sort(mOutputList);
	}

	/**
	 * get the select type
	 *
	 * @param opt
	 *
	 * @return
	 */
	private String getSelectType(OmsObjectSelector.SelectOption opt) {
		// The reverse of getSelectedTypes' options: it maps each option to its localized name, and
		// any other option gives an empty string.
		String selectType = "";

		if (opt == OmsObjectSelector.SelectOption.kCHARTS) {
			selectType = IDS_CHARTS;
		}

		if (opt == OmsObjectSelector.SelectOption.kLOGS) {
			selectType = IDS_LOGS;
		}

		if (opt == OmsObjectSelector.SelectOption.kTABLES) {
			selectType = IDS_TABLES;
		}

		if (opt == OmsObjectSelector.SelectOption.kTEXTS) {
			selectType = IDS_TEXTS;
		}

		if (opt == OmsObjectSelector.SelectOption.kHEADINGS) {
			selectType = IDS_HEADINGS;
		}

		if (opt == OmsObjectSelector.SelectOption.kWARNINGS) {
			selectType = IDS_WARNINGS;
		}

		if (opt == OmsObjectSelector.SelectOption.kANSWERTREES) {
			selectType = IDS_TREES;
		}

		if (opt == OmsObjectSelector.SelectOption.kMODELS) {
			selectType = IDS_MODELS;
		}

		return selectType;
	}

	/**
	 * a cell renderer
	 *
	 */
	private class ImageColumnRenderer extends DefaultTableCellRenderer implements TableCellRenderer {
		/**
		 * A fresh etched label is built for each cell, and the icon is shown only while the row is
		 * selected, so unselected rows show a blank cell. Cell values in this column must be
		 * ImageIcon or null.
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {			
			JLabel label = new JLabel();
			label.setBorder(BorderFactory.createEtchedBorder());
			label.setOpaque(true);

			if (isSelected) {
				label.setIcon((ImageIcon)value);
			}

			return label;
		}
	}
}
