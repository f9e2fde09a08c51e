package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDacData;
import com.qualara.java_client.core.documents.data.data_access.excel.BaseExcelDataProxy;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelDataProxy;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelPreviewColInfo;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelXDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelXDataProxy;
import com.qualara.java_client.core.documents.data.data_access.excel.XlsCellRange;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.ui.DAC.resources.DacResBundle;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.TableUtilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Implements the specification wizard dialog for processing excel files
 *
 */
public class ReadExcelFileDialog extends BaseDialog implements ItemListener, IPreviewThreadListener {

	SpssFrame mParentFrame;
	DataAccessContainer mDac;
	BaseExcelDacData mExcelDacData;
	private boolean mOkToContinue;

	protected boolean mWasPasteSelected = false;	// will turn to true if user pasted syntax

	public static final int DEFAULT_TABLE_WIDTH = 400;

	private static final int PREVIEW_ROW_LIMIT = 199;
	private static final int PREVIEW_COL_LIMIT = 499;

	/*
	 * keep copies of user's previous selections in variables, so that they can be restored when the user
	 * requests a RESET button-press selection
	 */
	protected boolean mOldReadVarNamesFRomFirstRow;
	protected boolean mOldPercentOfValuesThatDetermineDataType;
	protected boolean mOldIgnoreHiddenRowsCols;
	protected boolean mOldRemoveLeadingSpaces;
	protected boolean mOldRemoveTrailingSpaces;

	// dialog level controls
	private Vector<ExcelSheetInfo> mSheetInfos = new Vector<>();

	FocusableLabel mFileTextAreaLabel;			// contains name of file
	private JLabel mWorksheetComboLabel = null;	// label for mWorksheetCombo
	private JComboBox mWorksheetCombo = null;	// combo containing names of worksheets in the file
	private JLabel mRangeEditLabel = null;		// label for mRangeEdit
	private StringTextField mRangeEdit = null;	// text field for specifying a range of cells

	protected JCheckBox mReadVarNamesFRomFirstRowCB;					// when selected this checkbox will cause the renderer to pick first row in the
																		// grid for variable names and read the data from the worksheet starting with the
																		// second row
	protected JCheckBox mIgnoreHiddenRowsColsCB;	// when selected this checkbox will cause the renderer to ignore rows and columns that have been hidden
	protected JCheckBox mRemoveLeadingSpacesCB;		// removes leading white spaces from the cell data when selected
	protected JCheckBox mRemoveTrailingSpacesCB;	// removes tailing white spaces from the cell data when selected

	private JCheckBox mPercentOfValuesThatDetermineDataTypeCB;			// when selected, the percentage entered in
																		// mPercentOfValuesDetermineDataTypeTextField is used
																		// to determine the data type of each column
	protected FloatTextField mPercentOfValuesDetermineDataTypeTextField;

	protected JLabel mPreviewLabel;		// label for table containing preview data

	protected JTable mPreviewTable;

	// will contain either mPreviewTable or a text page indicating this may take a while
	// (in the case where the user has loaded an Excel file)
	private JScrollPane mTableScroll;

	protected JScrollPane mPreviewTableScrollPane;

	FocusableTextArea mInfoText;		// information text area for preview table

	// user column / row selections
	private boolean mFullRangeSelected = false;		// flag notifying if selected range is full matrix
	private XlsCellRange mCellRange = new XlsCellRange();	// current range selected by user
    private String mSelectedSheetName = "";			// currently selected sheet

    int mOldColCount = -1;

	/**
	 * Constructor
	 *
	 * @param parentFrame
	 *            Parent frame
	 * @param dac
	 *            data access container of the Excel file
	 * @param excelDacData
	 *            Excel data of the data access component
	 * @param sheetInfos
	 *            worksheets of the file
	 * @throws ExceptionInInitializerError
	 */
	public ReadExcelFileDialog(SpssFrame parentFrame, DataAccessContainer dac, BaseExcelDacData excelDacData,
                               Vector<ExcelSheetInfo> sheetInfos) throws ExceptionInInitializerError {
		// The base class does its own layout through init(), which is overridden to do nothing.
		// myInit() runs super.init() later, once these fields are set.
		super(parentFrame, true, ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				DacResBundle.getImageFolder());

		mParentFrame = parentFrame;
		mDac = dac;
		mExcelDacData = excelDacData;
		mSheetInfos = sheetInfos;

		String strTitle = getResString("IDS_READ_EXCEL_DATA_DIALOG_TITLE");
		
		setTitle(strTitle);

		// do initializing
		myInit();	// called after local data is set up
		setDefaults();	// hook up listeners, ect.
	}

	/**
	 * Runs the Read Excel Range dialog.
	 *
	 * @param parentFrame - the document parent frame
	 * @param dac - the data access component
	 * @param sheet_infos - the worksheets of the file
	 * @return whether the dialog ran ok
	 */
	public static boolean runExcelRangeDialog(SpssFrame parentFrame, DataAccessContainer dac, 
											  Vector<ExcelSheetInfo> sheet_infos) {
        // pick out the type of Excel DAC to use
        BaseExcelDacData excelDacData = null;
        // Exactly one of these two checks is expected to match. If neither does, excelDacData
        // stays null and any later use of it will fail.
        if (dac != null && dac.getDacData() instanceof ExcelXDac.ExcelXDacData) {
                ExcelXDac.ExcelXDacData xData = (ExcelXDac.ExcelXDacData) dac.getDacData();
        	excelDacData = xData;
        } 
        if (dac != null && dac.getDacData() instanceof ExcelDac.ExcelDacData) {
                ExcelDac.ExcelDacData xlsData = (ExcelDac.ExcelDacData) dac.getDacData();
        	excelDacData = xlsData;
        }

        // set up the info for the dialog
		assert dac != null && dac.getDataSpec() != null;


		// initialize DAC and show dialog
		ReadExcelFileDialog excelDlg = null;

		try {
			excelDlg = new ReadExcelFileDialog(parentFrame, dac, excelDacData, sheet_infos);
			excelDlg.pack();

			// center on parent
			excelDlg.setLocationRelativeTo(excelDlg.getParent());

			// polish and show
			excelDlg.setComponentsEnabled(false, excelDlg.getViewPanel());
			// Everything except the scroll pane holding the wait message stays disabled until
			// previewThreadComplete enables it. This keeps the user from changing options while
			// the first scan is still running.
			excelDlg.setComponentsEnabled(false, excelDlg.getCmdButtonPanel());
			excelDlg.setComponentsEnabled(true, excelDlg.mTableScroll);

			// The first scan runs on a plain worker thread so the modal setVisible call below can
			// show the dialog. The listener is removed once the dialog closes, so a scan that
			// finishes late does not call back into a closed dialog.
			GetPreviewDataThread t = excelDlg.GetPreviewDataThread();
			t.addListener(excelDlg);

			// Go off to do some work to preview data
			Thread thread = new Thread(t);
			thread.start();

			// Modal: this call blocks until dispose() is called by OK, Paste or Cancel.
			excelDlg.setVisible(true);

			// remove listener
			t.removeListener(excelDlg);

			return excelDlg.isOkToContinue();

        } catch (ExceptionInInitializerError e) {
            String unknownErrorStr = UIToolResUtil
                    .getString(
                            ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                            "ERR_BAD_FILE_ERROR_MSG");
            SpssAlertOptionPane.showErrorMessageDialog(parentFrame, unknownErrorStr + "\n\"" + dac.getDataSpec() + "\"",
					VersionInfo.getAppVersionString());
            return false;
        }
	}
	
	/**
	 * Returns the GetPreviewDataThread for dialog
	 * @return	GetPreviewDataThread for dialog
	 */
	private GetPreviewDataThread GetPreviewDataThread(){
		return new GetPreviewDataThread();
	}
	
	/**
	 * Utility function to disable component AND any children of the component (recursive)
	 *
	 * @param b
	 * @param c
	 */
	private void setComponentsEnabled(boolean b, Component c) {
		c.setEnabled(b);		// set our component's enabled state

		if (c instanceof Container) {
			Component[] arrComps = ((Container) c).getComponents();

			if ((arrComps != null) && (arrComps.length > 0)) {
				for (Component comp : arrComps) {
					setComponentsEnabled(b, comp);	// could be slow if large JTree or JTable
				}
			}
		}
	}

	/**
	 * Display an alert dialog with specified strings
	 *
	 * @param sErrMsg
	 *            The message to display in the alert
	 * @param sDataName
	 *            Appended under the message in the dialog - e.g. file name the error is related to
	 */
	private void showErrorMessage(Component c, String sErrMsg, String sDataName) {
	
		String sMsg = getResString(sErrMsg);
		if (sMsg != null) {
			sMsg = sMsg + "\n\"" + sDataName + "\"";
			
			SpssAlertOptionPane.showErrorMessageDialog((Window) c, sMsg,
					VersionInfo.getAppVersionString());
		}
		else {
			// something used in code is missing
			SpssAlertOptionPane.showErrorMessageDialog((Window) c, sErrMsg, 
					VersionInfo.getAppVersionString());
		}
	}

	/**
	 * Save the current "set" data so that we can "reset" it later
	 */
	private void saveResetOptions() {
		mOldReadVarNamesFRomFirstRow = mReadVarNamesFRomFirstRowCB.isSelected();
		mOldPercentOfValuesThatDetermineDataType = mPercentOfValuesThatDetermineDataTypeCB.isSelected();
		if (mExcelDacData instanceof ExcelXDac.ExcelXDacData) {
			mOldIgnoreHiddenRowsCols = mIgnoreHiddenRowsColsCB.isSelected();
		}
		mOldRemoveLeadingSpaces = mRemoveLeadingSpacesCB.isSelected();
		mOldRemoveTrailingSpaces = mRemoveTrailingSpacesCB.isSelected();
	}

	/**
	 * Restore user's started options before doing "preview" scan
	 */
	private void restoreSaveResetOptions() {
		// Reset always goes back to the first sheet and clears the range, and the percent value
		// goes back to 95, whatever was in it before.
		mWorksheetCombo.setSelectedIndex(0);
		mReadVarNamesFRomFirstRowCB.setSelected(mOldReadVarNamesFRomFirstRow);
		mPercentOfValuesThatDetermineDataTypeCB.setSelected(mOldPercentOfValuesThatDetermineDataType);
		mPercentOfValuesDetermineDataTypeTextField.setText("95");		// force back to this value

		if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
			mIgnoreHiddenRowsColsCB.setSelected(false);
			mIgnoreHiddenRowsColsCB.setEnabled(false);
		} else {
			mIgnoreHiddenRowsColsCB.setSelected(mOldIgnoreHiddenRowsCols);
			mIgnoreHiddenRowsColsCB.addItemListener(this);
		}
		mRemoveLeadingSpacesCB.setSelected(mOldRemoveLeadingSpaces);
		mRemoveTrailingSpacesCB.setSelected(mOldRemoveTrailingSpaces);

		mRangeEdit.setText("");
	}

	/** {@inheritDoc} */
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	/** Sets up the panel with the command buttons of the dialog */
	protected JPanel setupCmdButtonPanel() {
		JPanel pnlButton = new JPanel(true);

		Insets iInsets = DialogUtil.getStandardButtonInsets();
		boolean bButtonBelow = DialogUtil.areCommandButtonsBelow();

		Action act = new ReadExcelFileDialog.OKAction();
		JButton btnOK = new JButton(act);

		act = new ReadExcelFileDialog.PasteAction();
		JButton btnPaste = new JButton(act);

		act = new ReadExcelFileDialog.ResetAction();
		JButton btnReset = new JButton(act);

		act = new ReadExcelFileDialog.CancelAction();
		JButton btnCancel = new JButton(act);

		act = new ReadExcelFileDialog.HelpAction();
		JButton btnHelp = new JButton(act);
		DialogUtil.setupMacHelpButton(btnHelp);

		final int iWidth = iInsets.left + iInsets.right;		// space between buttons
		final int iHeight = iInsets.top + iInsets.bottom;

		// The buttons are RTL agnostic. Do the layout of the buttons without reference to it's orientation
		if (bButtonBelow) {	// Gnome, KDE, or MAC
			pnlButton.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				// Mac
				pnlButton.setLayout(new GridBagLayout());

				GridBagConstraints gbc = new GridBagConstraints();

				final Insets margins = new Insets(0, iWidth, 0, 0);
				final int at_left = GridBagConstraints.FIRST_LINE_START;
				final int at_right = GridBagConstraints.FIRST_LINE_END;

				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;

				int pos = 0;

				DialogUtil.addUsingGBL(pnlButton, btnHelp, gbc, pos++, 0, 1, 1, at_left, null);

				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(pnlButton, btnCancel, gbc, pos++, 0, 1, 1, at_right, margins);

                // Paste appears only when syntax is allowed. Buttons are placed from left to right
                // with OK at the far right, which is the Mac order.
                if (VersionInfo.allowSyntax()) {
                    DialogUtil.addUsingGBL(pnlButton, btnPaste, gbc, pos++, 0, 1, 1, at_right, margins);
                }

				DialogUtil.addUsingGBL(pnlButton, btnReset, gbc, pos++, 0, 1, 1, at_right, margins);

				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(pnlButton, btnOK, gbc, pos++, 0, 1, 1, at_right, margins);
			}
			else {
				// Gnome & KDE land
				pnlButton.setLayout(new FlowLayout(FlowLayout.CENTER, iWidth, 0));

				pnlButton.add(btnOK);
                if (VersionInfo.allowSyntax()) {
                    pnlButton.add(btnPaste);
                }
				pnlButton.add(btnReset);
				pnlButton.add(btnCancel);
				pnlButton.add(btnHelp);
			}
		}
		else {
			pnlButton.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			pnlButton.setLayout(new BoxLayout(pnlButton, BoxLayout.Y_AXIS));


			// Side layout (buttons on the right): Paste and Reset are not added.
			pnlButton.add(Box.createVerticalStrut(iHeight * 2));
			pnlButton.add(btnOK);

			pnlButton.add(Box.createVerticalStrut(iHeight));
			pnlButton.add(btnCancel);

			pnlButton.add(Box.createVerticalStrut(iHeight));
			pnlButton.add(btnHelp);

			pnlButton.add(Box.createVerticalStrut(iHeight));
		}

		getRootPane().setDefaultButton(btnOK);
		
		// group the buttons to ensure same size and brevity of text
		DialogUtil.createCmdButtonGroup(pnlButton);  
		return pnlButton;
	}

	/** ID of context sensitive help topic */
	public String getDialogHelpID() {
        return "idh_idd_xlscellrange";
	}

	/** {@inheritDoc} Overridden so that init can be done in myInit(). */
	@Override
	protected void init() {
	}

	/**
	 * Initialize the components and view hierarchy for dialog
	 */
	protected void myInit() {
		// The base view and button panels must exist before the components are added below.
		super.init();	// must be the first call

		initVars();

		JPanel pnlSpss = getViewPanel();

		// create top level layout panel
		JPanel pnlTop = setupMainPanel();

		// setup MAIN view panel
		GridBagConstraints cons = new GridBagConstraints();
		cons.fill = GridBagConstraints.BOTH;
		cons.weightx = 1.0;
		cons.weighty = 1.0;

		DialogUtil.addUsingGBL(pnlSpss, pnlTop, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// The traversal order uses mCmdButtonPanel, so the base init must already have built the
		// buttons.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		mFileTextAreaLabel.requestFocusInWindow();

		pack();		// remove extra space
	}

	/**
	 * sets up the UI components for the main panel
	 *
	 * @return the main panel
	 */
	@SuppressWarnings({"JavaDoc", "SpellCheckingInspection"})
	private JPanel setupMainPanel() {
		JPanel pnlMain = new JPanel(true);
		pnlMain.setLayout(new GridBagLayout());


		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets iStd = DialogUtil.getStandardControlInsets();		// get global settings
		Insets iAdj = new Insets(iStd.top + 4, iStd.left, iStd.bottom, iStd.right);

		int iAnchor = GridBagConstraints.FIRST_LINE_START;

		// put the label at (0,0) - should be anchored on left

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int pos = 0;

		// mFile Text Area Label - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mFileTextAreaLabel, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		JPanel sheetRange = setupWorksheetRangePanel();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// worksheet / range panel - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, sheetRange, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		//-------- checkboxes and percent field ---------------------

		// put checkboxes at (0, 2)

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		pos = 2;

		// mReadVarNamesFRomFirstRowCB - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mReadVarNamesFRomFirstRowCB, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		// mPercentOfValuesThatDetermineDataTypeCB - Should span 1 position
		DialogUtil.addUsingGBL(pnlMain, mPercentOfValuesThatDetermineDataTypeCB, gbc, 0, pos, 1, 1, iAnchor, iAdj);

		// mPercentOfValuesDetermineDataTypeTextField - span 1 position
		DialogUtil.addUsingGBL(pnlMain, mPercentOfValuesDetermineDataTypeTextField, gbc, 1, pos++, 1, 1, iAnchor,
				iAdj);

		// mIgnoreHiddenRowsColsCB - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mIgnoreHiddenRowsColsCB, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		// mRemoveLeadingSpacesCB - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mRemoveLeadingSpacesCB, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		// mRemoveTrailingSpacesCB - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mRemoveTrailingSpacesCB, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		//-------- Preview table --------------------------------

		// mPreviewLabel - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, mPreviewLabel, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		// mTableScroll - should span 2 positions
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(pnlMain, mTableScroll, gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		//-------- Information text area --------------------------
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		// mInfoText Area - should span 2 positions
		DialogUtil.addUsingGBL(pnlMain, TCMUtilities.createInfoPanel(mInfoText), gbc, 0, pos++, 2, 1, iAnchor, iAdj);

		return pnlMain;
	}

	/**
	 * sets up the UI components for the worksheet / range panel
	 *
	 * @return the worksheet / range panel
	 */
	@SuppressWarnings({"JavaDoc", "SpellCheckingInspection"})
	private JPanel setupWorksheetRangePanel() {
		JPanel pnlWS = new JPanel(true);
		pnlWS.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets iStd = DialogUtil.getStandardControlInsets();		// get global settings
		Insets iAdj = new Insets(iStd.top + 4, iStd.left, iStd.bottom, iStd.right);

		int iAnchor = GridBagConstraints.FIRST_LINE_START;

		// put the label at (0,1), put field at (1)

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// mWorksheetCombo Label - should span 1 position
		DialogUtil.addUsingGBL(pnlWS, mWorksheetComboLabel, gbc, 0, 1, 1, 1, iAnchor, iAdj);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// mWorksheetCombo - should span 1 position
		DialogUtil.addUsingGBL(pnlWS, mWorksheetCombo, gbc, 1, 1, 1, 1, iAnchor, iAdj);

		// put the label at (0,2), put field at (1)

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// mRangeEditLabel - should span 1 position
		DialogUtil.addUsingGBL(pnlWS, mRangeEditLabel, gbc, 0, 2, 1, 1, iAnchor, iAdj);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// mRangeEdit - should span 1 position
		DialogUtil.addUsingGBL(pnlWS, mRangeEdit, gbc, 1, 2, 1, 1, iAnchor, iAdj);

		return pnlWS;
	}

	/**
	 * Initialize components contained in dialog
	 */
	private void initVars() {
		// top area: dialog path
		mFileTextAreaLabel = new FocusableLabel(mDac.getDataSpec());
		
		// top area: worksheet to extract data from
		mWorksheetComboLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_WORKSHEET_CB");
		mWorksheetCombo = new JComboBox<>();
		mWorksheetCombo.setEnabled(true);
		mWorksheetCombo.setEditable(false);
		mWorksheetComboLabel.setLabelFor(mWorksheetCombo);
		fillWorksheetCombo();
		
		// top area: manage range
		mRangeEditLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD");
		mRangeEdit = new StringTextField();
		mRangeEditLabel.setLabelFor(mRangeEdit);

		// top area: Read the first record to see if they are variable names?
		mReadVarNamesFRomFirstRowCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_READ_VAR_NAMES_FIRST_ROW_CHECKBOX");
		
		// top area: checkbox determines how data type is picked
		mPercentOfValuesThatDetermineDataTypeCB = DialogUtil.createCheckBox(this,
				"IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER");
		mPercentOfValuesThatDetermineDataTypeCB.setSelected(true);		// make it selected by default

		// The field accepts values from just above 50 up to 100 (the lower bound is excluded), and
		// 95 is the default.
		mPercentOfValuesDetermineDataTypeTextField = new FloatTextField(50.0, 100.00, 6);
		mPercentOfValuesDetermineDataTypeTextField.setText("95");
		mPercentOfValuesDetermineDataTypeTextField.setIncludeMinRange(false);		// range (50 .. 100]
		mPercentOfValuesDetermineDataTypeTextField.setPreferredSize(new Dimension(75, 25));
		mPercentOfValuesDetermineDataTypeTextField.setMinimumSize(new Dimension(75, 25));

		// top area: hidden rows / columns and white space removal options

		mIgnoreHiddenRowsColsCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX");
        mRemoveLeadingSpacesCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX");
        mRemoveTrailingSpacesCB =DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX");

		// center data draw area: preview table - add to scroll panel

		mPreviewLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL");
		
		mPreviewTable = new JTable();
		mPreviewTable.setMinimumSize(new Dimension(DEFAULT_TABLE_WIDTH, 130));
		mPreviewTable.setColumnSelectionAllowed(true);
		mPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mPreviewTable.getTableHeader().setReorderingAllowed(false);
		mPreviewLabel.setLabelFor(mPreviewTable);

		if (OSCheck.getOSType() == OSInfo.OSType.MAC) mPreviewTable.setGridColor(mPreviewTable.getGridColor().darker());

		StringBuilder sMsg = new StringBuilder();
		sMsg.append("\n\n\n" + getResString("IDS_READ_EXCEL_PLEASE_WAIT") + mDac.getDataSpec());

		JTextArea waitMsg = new JTextArea(sMsg.toString());
		waitMsg.setLineWrap(true);
		waitMsg.setEditable(false);

		mTableScroll = new JScrollPane(waitMsg);
		mTableScroll.setPreferredSize(mPreviewTable.getMinimumSize());

		// bottom area: information area
		mInfoText = new FocusableTextArea(getResString("IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT"), null);
	}

	/**
	 * Determines if the dialog was closed with OK or Paste
	 *
	 * @return OK pressed flag
	 */
	public boolean wasOkPressed() {
		return mOkToContinue;
	}
	
	/**
	 * Determines if ok was pressed or paste is set to true
	 * @return	true if the ok button was pressed or paste is set to true - else false 
	 */
	public boolean isOkToContinue(){
		return mOkToContinue;
	}
	
	/**
	 * Indicates user selected the paste button
	 * @return	true if the paste button was selected else false
	 */
	public boolean isPaste(){
		return mWasPasteSelected;
	}

	/**
	 * Determines if the dialog ok option or the paste option was selected 
	 * @return	true if ok option or paste option was selected
	 */
	public boolean isPasteOrRun(){
		return mWasPasteSelected || mOkToContinue;
	}

	/**
	 * save selected options, etc. to the Excel DAC.
	 */
	private void saveSelectionsToExcelDac() {
		mExcelDacData.setCellRange(getCellRange()); // Excel range we should extract cells from
		mExcelDacData.setFullRangeSelected(isFullRangeSelected());
		mExcelDacData.setReadVarNames(isReadVarNamesSelected());

		// now for Excel specific data
		mExcelDacData.setSheetName(getSelectedSheetName());
		mExcelDacData.setIsIgnoreHiddenRowsCols(mIgnoreHiddenRowsColsCB.isSelected());
		
		// checkbox determines how data type is picked
		mExcelDacData.setDataTypeMinSelected(isPercentOfValuesThatDetermineDataTypeSelected());
		if (mPercentOfValuesDetermineDataTypeTextField.getText() != null &&
				mPercentOfValuesDetermineDataTypeTextField.getText().length() > 0) {
			mExcelDacData.setPercentOfValuesThatDetermineDataType(new Double(mPercentOfValuesDetermineDataTypeTextField
					.getText()));
		}
		mExcelDacData.getCaseDescriptor().setStripLeadingSpaces(mRemoveLeadingSpacesCB.isSelected());
		mExcelDacData.getCaseDescriptor().setStripTrailingSpaces(mRemoveTrailingSpacesCB.isSelected());
	}

	/**
	 * Gets the cell range for the currently selected worksheet
	 *
	 * @return the cell range for the currently selected worksheet; null if no sheet is selected
	 */
	private XlsCellRange getSelectedSheetRange() {
		int iIndx = mWorksheetCombo.getSelectedIndex();
		if (mSheetInfos.size() == 0 || iIndx < 0 || iIndx >= mSheetInfos.size()) return null;
		return mSheetInfos.get(iIndx).getCellRng(); // get range of active sheet data
	}

	/**
	 * Utility method that handles filling the mWorksheetCombo combo with items
     * we want to use generic in case the ExcelDac or ExcelXDac changes
	 */
	private void fillWorksheetCombo() {
		mWorksheetCombo.removeAllItems();

		if (mSheetInfos != null) {
			for (ExcelSheetInfo sh_info : mSheetInfos) {
				String sName = sh_info.getSheetName();
				XlsCellRange rng = sh_info.getCellRng();

				// do string adjust for BIDI
				String sShName = String.format("%s [%s]", sName, rng.toString());
				if (ComponentState.isBtdRtlOrLtr()) {
					sShName = ComponentState.prepareStringForBidiRendering(sShName);
				}
				
				mWorksheetCombo.addItem(sShName);
			}
		}
	}

	/**
	 * method called when user presses the ok button
     * Checks user-entered range and sets data item.
	 *
	 * @return went ok
	 */
	private boolean continuePressed() {
		// If they have entered an invalid range, then let them know and do nothing.
		if (!validateRange()) {
			SpssAlertOptionPane.showWarningMessageDialog(
	                  				this,
	                  				String.format(getResString("ERR_INVALID_CELL_RANGE_MSG"),
	                  						mRangeEdit.getText()),
	                  				VersionInfo.getAppVersionString());

			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			return false;
		}

		// If they have selected a range outside the dimensions of the available
		// data (eg. D2:Q12, when D2:I12 contains data), then let them know and fail.
		XlsCellRange activeRange = getSelectedSheetRange();
		// A range that is not full must lie inside the sheet's used range. If no sheet is
		// selected, the range is also rejected.
		if (!mFullRangeSelected && (activeRange == null || !mCellRange.isSubset(activeRange))) {
			SpssAlertOptionPane.showWarningMessageDialog(
                                this,
                                String.format(getResString("ERR_BAD_CELL_RANGE_MSG"),
                                        mRangeEdit.getText()),
                                VersionInfo.getAppVersionString());

			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			return false;
		}

		// Loading from sheet: save sheet selection
		int iSh_idx = mWorksheetCombo.getSelectedIndex();
		assert iSh_idx > -1;
		mSelectedSheetName = mSheetInfos.get(iSh_idx).getSheetName();

		return true;
	}

	public boolean isFullRangeSelected() {
		return mFullRangeSelected;
	}

	public XlsCellRange getCellRange() {
		return mCellRange;
	}

	/**
	 * Validates the contents of mRangeEdit
	 *
	 * @return true if range edit is cleared or is a valid Excel-style cell range
	 */
	private boolean validateRange() {
		// empty range?
		String sRng = mRangeEdit.getText().toUpperCase();   // proxy Excel approach of treating all as uppercase

		// Side effect: the range is reset and parsed again, and mFullRangeSelected is set from
		// whether the field is empty. An empty field counts as valid and means the full sheet.
		mCellRange.reset();		// get ready for input
		mFullRangeSelected = (sRng.length() == 0);
		return (sRng.length() == 0) || mCellRange.ExcelCellRngToCellRect(sRng);
	}

	/**
	 * Utility to manage updating the global cell range for the current dialog
	 *
	 * @param evt
	 * @param bPasteOption - whether it is a paste (or okay) operation
	 */
	private void processOkPasteAction(ActionEvent evt, boolean bPasteOption) {
		/*
		 * If the button does not have the focus, then just update the preview and leave
		 */
		if ((evt.getSource() instanceof JButton) && (!((JButton) evt.getSource()).hasFocus())) {
			if (mPercentOfValuesDetermineDataTypeTextField.hasFocus()) {	// if percent text field, update preview data
				updatePreviewData();
			}
            else if (mRangeEdit.hasFocus()) {                 // updates preview data if valid range
                if (continuePressed()) {
                    updatePreviewData();
                }
            }
			return;	// just get out
		}

		// If continuePressed fails, it has already shown a warning and the dialog stays open.
		if (!continuePressed()) {
			return;
		}
		saveSelectionsToExcelDac();

		mOkToContinue = true;
		mDac.setIsPaste(bPasteOption);
		mWasPasteSelected = bPasteOption;		// save paste selection
		dispose();
	}

    /**
     * Called to update the preview data (table)
     */
	private void updatePreviewData() {
		// sanity check on parms
		if (mPercentOfValuesDetermineDataTypeTextField.getText() == null ||
				mPercentOfValuesDetermineDataTypeTextField.getText().length() < 1) {
			return;
		}

		int iIndx = mWorksheetCombo.getSelectedIndex();
		assert iIndx > -1;

		// was a valid cell range selected?
		validateRange();	// side-affects mCellRange

		// this is the range we will scan on active sheet
		XlsCellRange scan_range = new XlsCellRange(mCellRange.getLeft(), mCellRange.getTop(), mCellRange.getRight(),
				mCellRange.getBottom());

		// after scan, we let caller know if this range is full matrix
		boolean bWasFullRament = mFullRangeSelected;

		// if scan range is default, then it is far easier to just load the active
		// worksheet's range as it would usually be the result
		if ((scan_range.getLeft() == 0) && (scan_range.getRight() == 0) &&
				(scan_range.getBottom() == 0) && (scan_range.getTop() == 0)) {
			if (mSheetInfos.get(iIndx).getCellRng().getRight() - mSheetInfos.get(iIndx).getCellRng()
					.getLeft() > PREVIEW_COL_LIMIT ||
					mSheetInfos.get(iIndx).getCellRng().getBottom() - mSheetInfos.get(iIndx).getCellRng()
							.getTop() > PREVIEW_ROW_LIMIT) {
				scan_range.setBottom(mSheetInfos.get(iIndx).getCellRng().getBottom());
				scan_range.setLeft(mSheetInfos.get(iIndx).getCellRng().getLeft());
				scan_range.setRight(mSheetInfos.get(iIndx).getCellRng().getRight());
				scan_range.setTop(mSheetInfos.get(iIndx).getCellRng().getTop());
				if (mSheetInfos.get(iIndx).getCellRng().getRight() - mSheetInfos.get(iIndx)
						.getCellRng().getLeft() > PREVIEW_COL_LIMIT) {
					// Example: for a sheet spanning columns 0 to 800, the right edge is set to 0 +
					// 499, so 500 columns are previewed.
					scan_range.setRight(mSheetInfos.get(iIndx).getCellRng().getLeft() + PREVIEW_COL_LIMIT);
					bWasFullRament = false;
				}
				if (mSheetInfos.get(iIndx).getCellRng().getBottom() - mSheetInfos.get(iIndx)
						.getCellRng().getTop() > PREVIEW_ROW_LIMIT) {
					scan_range.setBottom(mSheetInfos.get(iIndx).getCellRng().getTop() + PREVIEW_ROW_LIMIT);
					bWasFullRament = false;
				}
			}
		}
		else {
			if (scan_range.getRight() - scan_range.getLeft() > PREVIEW_COL_LIMIT ||
					scan_range.getBottom() - scan_range.getTop() > PREVIEW_ROW_LIMIT) {
				if (scan_range.getRight() - scan_range.getLeft() > PREVIEW_COL_LIMIT) {
					scan_range.setRight(scan_range.getLeft() + PREVIEW_COL_LIMIT);
					bWasFullRament = false;
				}
				if (scan_range.getBottom() - scan_range.getTop() > PREVIEW_ROW_LIMIT) {
					scan_range.setBottom(scan_range.getTop() + PREVIEW_ROW_LIMIT);
					bWasFullRament = false;
				}
			}
		}

		// load data for preview table - this may take a while if large spreadsheet - always start from beginning of file
		Vector vData = null;
		Vector vCols = null;
		boolean bWasLoaded = false;

		// The proxy is picked by DAC type here, but by the class of mExcelDacData elsewhere. If
		// neither type matches, nothing is loaded and the table is left unchanged.
		if (mDac.getDacType().equals(DacType.DAC_XLS)) {
			ExcelDataProxy proxy = ExcelDataProxy.getExcelProxy();
			bWasLoaded = proxy.getPreviewRecordsFromFile(mDac, mSheetInfos.get(iIndx).getSheetName(), mSheetInfos
							.get(iIndx).getSheetIdx(), scan_range, bWasFullRament, isReadVarNamesSelected(),
					mIgnoreHiddenRowsColsCB.isSelected(), isPercentOfValuesThatDetermineDataTypeSelected() ?
							new Double(mPercentOfValuesDetermineDataTypeTextField.getText()) : 100.00);

			if (bWasLoaded) {
				vData = new Vector();
				vCols = proxy.getPreviewColInfo();
			}
		}
		else if (mDac.getDacType().equals(DacType.DAC_XLSX)) {
			BaseExcelDataProxy proxy = ExcelXDataProxy.getExcelXProxy();
			bWasLoaded = proxy.getPreviewRecordsFromFile(mDac, mSheetInfos.get(iIndx).getSheetName(), mSheetInfos
							.get(iIndx).getSheetIdx(), scan_range, bWasFullRament, isReadVarNamesSelected(),
					mIgnoreHiddenRowsColsCB.isSelected(), isPercentOfValuesThatDetermineDataTypeSelected() ?
							new Double(mPercentOfValuesDetermineDataTypeTextField.getText()) :
							100.00);

			if (bWasLoaded) {
				vData = new Vector();
				vCols = proxy.getPreviewColInfo();
			}
		}

		if (bWasLoaded) {
			for (int i = 0; i < vCols.size(); i++) {
				VariableDescriptor descriptor = new VariableDescriptor(((ExcelPreviewColInfo) vCols.get(i)).getVarName());
				
				// A type of 0 means numeric. Among numeric types, the format code chooses the
				// icon: comma, dollar, date/time, dot, or scale by default. Any other type is
				// treated as a string.
				switch (((ExcelPreviewColInfo) vCols.get(i)).getVarSPSSType()) {
				case 0:					// a number
					
					// Use the SPSS Format codes for the graphic dislay types
					switch (((ExcelPreviewColInfo) vCols.get(i)).getVarSPSSFormatType()){
										
					case 3:
						descriptor.setVarType(VariableDescriptor.VarType.eComma);
						break;
						
					case 4:
						descriptor.setVarType(VariableDescriptor.VarType.eDollar);
						break;
					
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
					case 26:
					case 27:
					case 28:
					case 29:
					case 30:
					case 38:
					case 39:
					case 42:
					case 43:
					case 85:
					case 86:
						descriptor.setVarType(VariableDescriptor.VarType.eDateTime);
						break;

					case 32:
						descriptor.setVarType(VariableDescriptor.VarType.eDot);
						break;

					default:
						// default Graphic type is scale
						descriptor.setVarType(VariableDescriptor.VarType.eNumeric);
						break;
					}
					break;
				default:					// a string (anytype)
					descriptor.setVarType(VariableDescriptor.VarType.eString);
					break;
				}
				vData.add(descriptor);
			}

			mExcelDacData.setVariableDescriptors(vData);
			updateVarDescriptorData();

			// Selects the first row so the preview has a selection after every reload.
			mPreviewTable.getSelectionModel().setSelectionInterval(0, 0);			// select first row
		}
	}

	/**
	 * Updates the variable descriptors with the selected column vectors
	 */
	public void updateVarDescriptorData() {
        BaseExcelDataProxy proxy;
        if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
            proxy = ExcelDataProxy.getExcelProxy();
        } else {
            proxy = ExcelXDataProxy.getExcelXProxy();
        }
        // The descriptors are updated in place. Their data is cleared first so that values from an
        // earlier scan are not carried over.
        Vector<VariableDescriptor> var_vec = mExcelDacData.getVariableDescriptors();
        Vector rawData = proxy.getPreviewRawData();

		for (VariableDescriptor descriptor : var_vec) {
			descriptor.clearData();
		}

		for (int i = 0; i < rawData.size(); i++) {
			for (int j = 0; j < ((Vector) rawData.get(i)).size(); j++) {
				String sData = (String) ((Vector) rawData.get(i)).get(j);
				// Raw column j is matched to descriptor j by position. This assumes every raw row
				// has no more cells than there are descriptors.
				if (var_vec.get(j).getVarType().equals(VariableDescriptor.VarType.eDateTime)) {
					try {
						double tempDate = Double.parseDouble(sData);
						// Values below 1 are read as a fraction of a day and shown as a time of
						// day. Values of 1 or more are formatted as MM/dd/yyyy. Text that is not
						// numeric is passed through unchanged.
						if (tempDate < 1) {						    
						    var_vec.get(j).addData(parseExcelTime(sData));
						} else {
						    Date date = parseExcelDate(tempDate);
						    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
						    var_vec.get(j).addData(formatter.format(date));						    
						}
					} catch (NumberFormatException ex) {
						var_vec.get(j).addData(sData);
					}
				} else {
					if (!var_vec.get(j).getVarType().equals(VariableDescriptor.VarType.eString)){
						// Empty cells in columns that are not string columns are shown as "." (the
						// missing-value marker). Empty cells in string columns stay empty.
						if (sData.length() == 0) {
							sData = ".";
						}
					}
					// Space stripping is done here on the preview only. That is why changing these
					// two checkboxes just rebuilds the descriptors and does not start a new scan.
					if (this.mRemoveLeadingSpacesCB.isSelected()) {
						sData = sData.replaceAll("^\\s+", "");
					}
					if (this.mRemoveTrailingSpacesCB.isSelected()) {
						sData = sData.replaceAll("\\s+$", "");
					}
					var_vec.get(j).addData(sData);
				}
			}
		}
		mExcelDacData.setVariableDescriptors(var_vec);
		updateTable(false);
	}	

	/**
	 * Gets UI Date object from Excel Date String 
	 * 
	 * @param excelDateFlt 	The double representing Excel interpretation of Date
	 * @return			The converted Java Date object representing the Excel Date
	 */
	private Date parseExcelDate(double excelDateFlt) {

		Calendar javaDate = new GregorianCalendar();

		// XLS values are converted from seconds to days and shifted by a fixed day offset
        if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
            final int kYr_1900 = 1900;
            final int kDdaysToAppend = 0;
            final double kDaysToSubtract = 115860.0f;
            // For xls, the value is treated as seconds: it is divided by 86400 to get days, and
            // then 115860 days are subtracted. The result is used as a day-of-month offset from
            // January 1900, and the calendar is lenient, so it rolls over into later months and
            // years. Example: 10010304000 s is 115860 days, which gives offset 0 and therefore 1
            // January 1900.
            javaDate.set(kYr_1900, Calendar.JANUARY, ((int) (Math.floor(excelDateFlt / 60 / 60 / 24 - kDaysToSubtract) +
                    kDdaysToAppend)), 0, 0, 0);
        }
        else {
            final int kYr_1900 = 1900;
            final int kDdaysToAppend = 0;
            final int kExElBugDay = 60; // Excel believes that February 29, 1900 existed so days after it are one off
            // For xlsx, the value is a day serial counted from January 0, 1900. Serials above 60
            // are moved back one day to undo the extra 29 February 1900. Example: serial 61
            // becomes day 60 of January, which is 1 March 1900.
            javaDate.set(kYr_1900, Calendar.JANUARY, ((int) (Math.floor(excelDateFlt)) + ((int) (Math.floor(excelDateFlt)) <=
                    kExElBugDay ? kDdaysToAppend : kDdaysToAppend - 1)), 0, 0, 0);

        }
		Date date = javaDate.getTime();
		return date;
	}
	 
	/**
	 * Gets display-oriented screen prep in from Excel of its time date
	 * @param str		The string form of Excel's time
	 * @return				The formatted time; empty if it could not be parsed
	 */
	 private String parseExcelTime(String str) {
		 
		 String timeStr = "";
		 
		try {
			double tempTime = Double.parseDouble(str);
			// Converts a day fraction to clock parts, rounded to the nearest second. Example: 0.75 gives
			// 18 hours, so 6:00:00 PM.
			double timeNumFlt = tempTime * 24;
			long totalSec = Math.round(timeNumFlt * 60 * 60);
			short hour = (short) (totalSec / 3600);
			short min = (short) ((totalSec / 60) % 60);
			short sec = (short) (totalSec % 60);
			boolean isPM = hour >= 12;
			
			// adjust hour as follows:
			// 0:xx -> 12:xx AM
			// 12:xx -> 12:xx PM
			if (hour >= 12) {
				hour = (short) (hour % 12);
			} else {
			    isPM = false;
			}
			// An input of exactly midnight (all parts zero) is shown as 12:00:00 AM, not 0:00:00.
			if (hour == min && min == sec && sec == 0) {
				hour = 12;
			}
			timeStr = String.format("%d:%02d:%02d %s", hour, min, sec, isPM ? "PM" : "AM");
		} catch (RuntimeException e) {
			// unparsable time: leave the result empty
		}
		return timeStr;
	 }

	/**
	 * method called when any checkbox or combo is clicked
	 */
	@Override
	public void itemStateChanged(ItemEvent evt)
	{
		Object oItem = evt.getItem();
		// Checkboxes that change how the data is read trigger a full scan. The space options only
		// rebuild the cached preview.
		if (oItem.equals(mReadVarNamesFRomFirstRowCB)) {
			updatePreviewData();
		}
        else if (oItem.equals(mIgnoreHiddenRowsColsCB)) {
			updatePreviewData();
		}
        else if (oItem.equals(mPercentOfValuesThatDetermineDataTypeCB)) {
			updatePreviewData();
		}
        else if (oItem.equals(mRemoveLeadingSpacesCB)) {
			updateVarDescriptorData();
		}
        else if (oItem.equals(mRemoveTrailingSpacesCB)) {
			updateVarDescriptorData();
		}
        else if (evt.getSource().equals(mWorksheetCombo) && evt.getStateChange() == ItemEvent.SELECTED) {
			mRangeEdit.setText("");
			updatePreviewData();
		}
	}
	
	/**
	 * Updates the table
	 * @param keepColSizes 
	 * @return true if table updated
	 */
	private boolean updateTable(boolean keepColSizes){
		return updateTable(keepColSizes, false);
	}

	/**
	 * updates the preview table with a new variable descriptor vector
	 *
	 * @param keepColSizes whether to keep the current column widths
	 * @param autoFit unused
	 * @return whether table was updated
	 */
	private boolean updateTable(boolean keepColSizes, boolean autoFit) {
		int[] info = null;
		// The flag is read in reverse: column widths are saved and restored only when keepColSizes
		// is false.
		if (!keepColSizes) info = TableUtilities.saveColSizes(mPreviewTable);
		int selectedCol = mPreviewTable.getSelectedColumn();

		Vector vars = mExcelDacData.getVariableDescriptors();
		DefaultTableModel dtm = new DefaultTableModel(){
			@Override
			public boolean isCellEditable(int row, int col) { return false; }};

		// get row count for table (highest row count of a column)
		TreeSet<Integer> rowCount = new TreeSet<>();
		for (Object o : vars) {
			rowCount.add(((VariableDescriptor) o).getVarData().size());
		}
		
		// handle case with no data to show in table
		if (rowCount.size() < 1) {
			// With no descriptors, the model is cleared to zero columns so that no empty column is
			// left over.
			dtm.setColumnCount(0);  // must do this, otherwise there will be a blank column
			dtm.setRowCount(0);

			mPreviewTable.setModel(dtm);
			mPreviewTable.getTableHeader().resizeAndRepaint();
			dtm.fireTableDataChanged();
			return true;
		}

		// add empty column with numbers as row headers
		dtm.setRowCount(rowCount.last());

        // Column 0 holds row numbers starting at 1 and is drawn with the header background, like a
        // row header. This is why data column i is stored at model column i + 1, and why header
        // renderers use vars.get(i - 1).
        int nColCount = 1;
		for (int i = 0; i < nColCount; i++) {
			int counter = 0;
			dtm.addColumn("     ");
			for (int j = 0; j < dtm.getRowCount(); j++) {
				counter = counter + 1;
				dtm.setValueAt(counter, j, i);  // fill column with row numbers
			}
		}

		for (int i = 0; i < vars.size(); i++) {
			VariableDescriptor var = (VariableDescriptor) vars.get(i);
			dtm.addColumn(var.getModifiedVarName());
			Vector tempColData = var.getVarData();
			for (int j = 0; j < tempColData.size(); j++) {
				dtm.setValueAt(tempColData.get(j), j, i + nColCount);
			}
		}
		mPreviewTable.setModel(dtm);

		mPreviewTable.getColumnModel().getColumn(0).setMinWidth(0); // set row headers column with width of 0 for now
		mPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
		mPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);

        mPreviewTable.getTableHeader().resizeAndRepaint();
		mPreviewTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
            @Override
			public Component getTableCellRendererComponent(JTable table, Object value,
                                                           boolean isSelected, boolean hasFocus, int row, int column) {
                String ret = null;

                if (null == table) return this;

                Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                c.setBackground(table.getTableHeader().getBackground());
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                return c;
            }
        });

		dtm.fireTableDataChanged();

		for (int i = nColCount; i < mPreviewTable.getColumnCount(); i++) {
			TableColumn col = mPreviewTable.getColumnModel().getColumn(i);

            col.setHeaderRenderer(
                    new IconTableHeaderColumnRenderer(mPreviewTable, null, (VariableDescriptor) vars.get(i - 1)));
        }

		if (!keepColSizes) {
			TableUtilities.restoreColSizes(mPreviewTable, info);
			if (selectedCol != -1) mPreviewTable.getColumnModel().getSelectionModel()
                    .setSelectionInterval(selectedCol, selectedCol);
		}
		// set column widths to fill entire table if the column count changed
		if (mPreviewTable.getColumnCount() != mOldColCount) setDefaultTableColWidths();
        mOldColCount = mPreviewTable.getColumnCount(); // update for next time

		return true;
	}

	/**
	 * used to invoked the methods that set the default table columns widths
	 */
	private void setDefaultTableColWidths() {
		// set column wisths to occupy the entire table
		// get the total widths of all the columns excluding the rows headers column
		int totalWidth = 0;
		for (int i = 1; i < mPreviewTable.getColumnCount(); i++) {
			TableColumn col = mPreviewTable.getColumnModel().getColumn(i);
			totalWidth += col.getWidth();
		}

		// if the total widths of all the columns is less than the table width then size the
		// columns to fit their headers
		if (totalWidth < (mPreviewTable.getWidth() != 0 ? mPreviewTable.getWidth() : DEFAULT_TABLE_WIDTH)) {
			final ReadExcelFileDialog fdlg = this;

			// set all the column widths of the table so as long as this is called in the event thread
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					int[] minColumnWidths = fdlg.calculateMinColumnHeaderSizes(mPreviewTable);

					for (int i = 1; i < minColumnWidths.length; i++) {
						TableColumn col = mPreviewTable.getColumnModel().getColumn(i);
						int prefWidth = minColumnWidths[i];
							// below code needed to update geometry
						col.setPreferredWidth(prefWidth);
						col.setWidth(prefWidth);
					}

					mPreviewTable.getTableHeader().resizeAndRepaint();
				}
			};

			SwingUtilities.invokeLater(doRun);
		} // end if
	}

	/**
	 * calculate the minimum column header sizes for the specified table
	 * @param table
	 * @return An array of the column widths
	 */
	protected int[] calculateMinColumnHeaderSizes(JTable table) {
		final int PADDING = 15;
		// Column 0 (row numbers) is left at width 0. Each other column is made wide enough for the
		// scale icon plus its header text plus 15 pixels of padding.
		int[] widths = new int[table.getColumnCount()];

		if (table != null) {
			for (int i = 1; i < table.getColumnCount(); i++) {
				Component c;
				if ((c = (Component) table.getTableHeader().getDefaultRenderer()) instanceof DefaultTableCellRenderer) {
					// obtain the label component used to render column headers and calculate
					// minimum size
					String headerText = table.getColumnName(i);
					((DefaultTableCellRenderer) c).getTableCellRendererComponent(table, headerText, false, false, 0, i);
					Icon icon = ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eScaleIdx.ordinal()];
					if (icon != null) widths[i] = icon.getIconWidth();
					String text;
					if ((text = ((JLabel) c).getText()) != null) {
						FontMetrics fn;
						if ((fn = c.getFontMetrics(c.getFont())) != null) widths[i] += fn.stringWidth(text) + PADDING;
					}
				} // end if
				// Fallback used when the header renderer is not a DefaultTableCellRenderer or did
				// not give a width.
				if (widths[i] == 0) {
					FontMetrics fn;
					if ((fn = c.getFontMetrics(c.getFont())) != null) widths[i] = fn.stringWidth(table.getColumnName(i)) + PADDING;
				} // end if

			} // end for
		}

		return widths;
	} // end calculateMinColumnHeaderSizes

	/** sets the default control values and hooks up the item, action and focus listeners */
	private void setDefaults() {
		// Selecting the sheet before adding the listener keeps this first selection from starting
		// a scan on the event thread while the worker thread is already scanning.
		mWorksheetCombo.setSelectedIndex(0);
		mWorksheetCombo.addItemListener(this);

		mRangeEdit.setText("");
		
		// checkbox determines how data type is picked
		mPercentOfValuesThatDetermineDataTypeCB.addItemListener(this);

		mPercentOfValuesDetermineDataTypeTextField.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent evt) {
				mPercentOfValuesDetermineDataTypeTextField.requestFocus();
				if (isPercentOfValuesThatDetermineDataTypeSelected() &&
						mPercentOfValuesDetermineDataTypeTextField.checkRange(true)) {
					updatePreviewData();
				}
			}
		});

		mPercentOfValuesDetermineDataTypeTextField.addFocusListener(new FocusListener() {
            @Override
			public void focusGained(FocusEvent e) {
			}
            @Override
			public void focusLost(FocusEvent e) {
				// Temporary focus losses, such as switching windows, do not refresh the preview.
				// The value must also pass range validation.
				if (!e.isTemporary() && isPercentOfValuesThatDetermineDataTypeSelected() &&
						mPercentOfValuesDetermineDataTypeTextField.checkRange(true)) {
					updatePreviewData();
				}
			}
		});

        mRangeEdit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mRangeEdit.requestFocus(); // force focus
                if (continuePressed()) {
                    updatePreviewData();
                }
            }
        });

		// ignoring hidden rows / columns is only available for xlsx; white spaces removal gets handled here

		if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
			mIgnoreHiddenRowsColsCB.setSelected(false);
			mIgnoreHiddenRowsColsCB.setEnabled(false);
		} else {
			mIgnoreHiddenRowsColsCB.setSelected(true);
			mIgnoreHiddenRowsColsCB.addItemListener(this);
		}
		mRemoveLeadingSpacesCB.setSelected(false);
		mRemoveLeadingSpacesCB.addItemListener(this);
		mRemoveTrailingSpacesCB.setSelected(false);
		mRemoveTrailingSpacesCB.addItemListener(this);
	}

	// set selected check boxes, etc based on type of information inside the column
	private void setDefaultsPostPreviewData() {
		String sRow1 = null;
		String sRow2 = null;

        BaseExcelDataProxy proxy;
		if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
			proxy = ExcelDataProxy.getExcelProxy();
			sRow1 = proxy.getPreviewRecord();
			sRow2 = proxy.getPreviewRecord();
		}
		if (mExcelDacData instanceof ExcelXDac.ExcelXDacData) {
			proxy = ExcelXDataProxy.getExcelXProxy();
			sRow1 = proxy.getPreviewRecord();
			sRow2 = proxy.getPreviewRecord();
		}

		boolean bFirstLineNameOrig = false;
		if (sRow1 != null & sRow2 != null) bFirstLineNameOrig = ReadTextDataWizardDlg.isFirstLineVariableNames(
				sRow1, sRow2);
		// The listener is added only after the detected value has been set, so this set does not
		// start an extra scan. Reading two records here uses up the proxy's record cursor.
		mReadVarNamesFRomFirstRowCB.setSelected(bFirstLineNameOrig);
		mReadVarNamesFRomFirstRowCB.addItemListener(this);
		if(bFirstLineNameOrig){
			updatePreviewData();
		}
	}	
	 
	/**
	 * Need to specify how the objects added to the view tab order.
     * We do this so the components of the dialog get added in the order we want instead of the order
     * that they are added to the dialog.
     * The dialog and the focus traversal policy is responsible for the RTL display of the dialog
	 */
	@SuppressWarnings("unchecked")
    private Vector<Object> setTabTraversal()
	{
		Vector<Object> vComponents = new Vector<>();
		
		vComponents.add(mWorksheetCombo);
		vComponents.add(mRangeEdit);
		vComponents.add(mReadVarNamesFRomFirstRowCB);
		vComponents.add(mPercentOfValuesThatDetermineDataTypeCB);
		vComponents.add(mPercentOfValuesDetermineDataTypeTextField);
		vComponents.add(mIgnoreHiddenRowsColsCB);
		vComponents.add(mRemoveLeadingSpacesCB);
		vComponents.add(mRemoveTrailingSpacesCB);
		vComponents.add(mPreviewTable);
		vComponents.add(mInfoText);
		// The command buttons come last in the tab order, in the order they were laid out, which
		// depends on the platform.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) 
			vComponents.add(mCmdButtonPanel.getComponent(i));

		return vComponents;
	}

	public boolean isReadVarNamesSelected() {
		return mReadVarNamesFRomFirstRowCB.isSelected();
	}
	
	public boolean isPercentOfValuesThatDetermineDataTypeSelected() {
		return mPercentOfValuesThatDetermineDataTypeCB.isSelected();
	}
	
	public String getSelectedSheetName() {
		return mSelectedSheetName;
	}
	
	// Thread notifying listener, method will be signaled when thread completes
	/** {@inheritDoc} */
	@Override
	public void previewThreadComplete(Runnable thisThread) {
		// try to keep from halting up dialog 
		while (!wasDialogShown()) { 
			try {
				Thread.sleep(500);
			}
			catch (InterruptedException ex) {
				// continue looping
				ex.printStackTrace();
			}
		} 
		
		// All component changes after the background scan are moved onto the event dispatch
		// thread. If updateTable fails, ExceptionInInitializerError is thrown there, on the event
		// thread, and not in runExcelRangeDialog's catch.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (updateTable(true)) {
			    	  
			    	  // Must run after updateTable, because it reads the first two preview records
			    	  // to decide whether the first row holds variable names. When it turns that
			    	  // option on, it also triggers a second scan.
			    	  setDefaultsPostPreviewData();  

			    	  // The reset snapshot is taken only after the automatic first-row detection,
			    	  // so Reset goes back to the detected state, not to the constructor defaults.
			    	  saveResetOptions();
			    	  // Replaces the "please wait" text area in the scroll pane with the real
			    	  // preview table.
			    	  mTableScroll.getViewport().removeAll();
			    	  mTableScroll.getViewport().add(mPreviewTable);
			    	  setComponentsEnabled(true, getViewPanel());
			    	  setComponentsEnabled(true, getCmdButtonPanel());
			    	  // Ignoring hidden rows and columns applies only to xlsx. For xls the box is
			    	  // forced off and disabled. For xlsx the listener is added again, which can
			    	  // leave this dialog registered more than once (once here, once in
			    	  // setDefaults, and once per Reset).
			    	  if (mExcelDacData instanceof ExcelDac.ExcelDacData) {
			    	        mIgnoreHiddenRowsColsCB.setSelected(false);
			    	        mIgnoreHiddenRowsColsCB.setEnabled(false);
			    	  } else {
			    	        mIgnoreHiddenRowsColsCB.setSelected(true);
			    	        mIgnoreHiddenRowsColsCB.addItemListener(ReadExcelFileDialog.this);
			    	  }
			    	  mWorksheetCombo.requestFocusInWindow();
				  } 
				  else {
			    	  throw new ExceptionInInitializerError();
			      }
			}
		});
	}
	
	/**
	 * Defines the thread that does our preview data work
	 * 
	 */
	public class GetPreviewDataThread implements Runnable {
		// thread to preview data
		
		private List<IPreviewThreadListener> listeners = Collections.synchronizedList(new ArrayList<IPreviewThreadListener>());
		
		public void doWork() {
			ReadExcelFileDialog.this.updatePreviewData();
		}
		
		/**
		 * Adds the thread completion listener for work done in a separate thread
		 * @param listener	The listener implementing the Preview Data Thread completion
		 */
		public void addListener(IPreviewThreadListener listener) {
			listeners.add(listener);
		}
		
		/**
		 * Removes the thread completion listener for work done in a separate thread
		 * @param listener	The listener implementing the Preview Data Thread completion
		 */
		public void removeListener(IPreviewThreadListener listener) {
			listeners.remove(listener);
		}

		/**
		 * Notifies the listeners of the thread completion
		 */
		private final void notifyListeners() {
			// The list is locked while iterating. The call it makes (previewThreadComplete) sleeps
			// until the dialog is shown, so removeListener on the event thread waits for it until
			// then.
			synchronized (listeners) {
				for (IPreviewThreadListener listener : listeners) {
					listener.previewThreadComplete(this);
				}
			}
		}
		
		@Override
		public void run() {
			// The scan runs off the event thread, and listeners are told about it only after it
			// finishes.
			doWork();
			notifyListeners();
		}
	}

	/**
	 * implements close action for the dialog.
	 */
	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			// Cancel leaves mOkToContinue false, so runExcelRangeDialog returns false.
			mDac.setIsPaste(false);      // exit/cancel clears the paste flag
			dispose();
		}
	}
	
	/** action to process the help button on the dialog */
	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			doHelp();
		}
	}
	
	/**
	 * implements reset action for the dialog.
	 */
	class ResetAction extends AbstractAction
	{
		ResetAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_RESET"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			// restore user's values they had before preview scan
			restoreSaveResetOptions();
			// Rescans using the restored options; the paste flag is cleared so Reset does not
			// leave a pending paste.
			updatePreviewData();

			mDac.setIsPaste(false);
		}
	}

	/**
	 * implements paste action for the dialog.
	 */
	class PasteAction extends AbstractAction
	{
		PasteAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			processOkPasteAction(e, true);
		}
	}
	
	/*
	 * implements OK action for dialog.
	 */
    class OKAction extends AbstractAction
	{
		OKAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			processOkPasteAction(e, false);
		}
	}
}
