/*
 * Runs a dialog for importing an Excel worksheet: the user picks a sheet and an optional cell
 * range, the row holding variable names, type-detection and trimming options, and watches a
 * preview table. runExcelRangeDialog shows the dialog with its controls disabled and loads the
 * first preview on a GetPreviewDataThread. previewThreadComplete then swaps in the table and
 * enables the controls. Each option change refetches through updatePreviewData or
 * updatePreviewDataNew, which turn the proxy's column info into VariableDescriptor objects for
 * updateVarDescriptorData and updateTable. OK and Paste validate with continuePressed, then
 * saveSelectionsToExcelDac writes the choices into the shared BaseExcelDacData.
 */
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
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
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
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The dialog is its own ItemListener for the option checkboxes and the worksheet combo. It is also
 * the preview-thread listener that is told when the background load ends.
 */
public class ReadExcelFileDialog extends BaseDialog implements ItemListener, IPreviewThreadListener {

	public static final int DEFAULT_TABLE_WIDTH = 400;
	/**
	 * Largest allowed difference between the bottom and top row indexes of a preview request, so a
	 * clamped preview spans 200 rows inclusive. For example, top 0 and bottom 1000 is cut to
	 * bottom 199.
	 */
	private static final int PREVIEW_ROW_LIMIT = 199;
	/**
	 * Largest allowed difference between the right and left column indexes of a preview request,
	 * so a clamped preview spans 500 columns inclusive. For example, left 0 and right 999 becomes
	 * right 499.
	 */
	private static final int PREVIEW_COL_LIMIT = 499;
	/**
	 * Set only by processOkPasteAction after validation succeeds; closing through Cancel leaves it
	 * false.
	 */
	private boolean mOkToContinue;
	protected boolean mWasPasteSelected = false;
	SpssFrame mParentFrame;
	DataAccessContainer mDac;
	BaseExcelDacData mExcelDacData;
	/**
	 * Snapshot fields filled by saveResetOptions after the first preview load and read back by
	 * restoreSaveResetOptions when Reset is pressed.
	 */
	protected boolean mOldReadVarNamesFRomFirstRow;
	protected boolean mOldPercentOfValuesThatDetermineDataType;
	protected boolean mOldIgnoreHiddenRowsCols;
	protected boolean mOldRemoveLeadingSpaces;
	protected boolean mOldRemoveTrailingSpaces;
	/**
	 * Sheet list whose order matches the combo entries; the combo's selected index is used
	 * directly as an index into this vector.
	 */
	private Vector<ExcelSheetInfo> mSheetInfos = new Vector<ExcelSheetInfo>();
	FocusableLabel mFileTextAreaLabel;
	private JLabel mWorksheetComboLabel = null;
	private JComboBox mWorksheetCombo = null; // combo box with the worksheet names
	private JLabel mRangeEditLabel = null;
	private StringTextField mRangeEdit = null; // allows you to type in a range next to the label
	protected JCheckBox mReadVarNamesFRomFirstRowCB; // check box for choosing first row of data as var names
	protected JCheckBox mIgnoreHiddenRowsColsCB; // check box for ignoring hidden rows and columns
	protected JCheckBox mRemoveLeadingSpacesCB;
	protected JCheckBox mRemoveTrailingSpacesCB;
	private JCheckBox mPercentOfValuesThatDetermineDataTypeCB; // check box for entering the threshold for data type detection
	protected FloatTextField mPercentOfValuesDetermineDataTypeTextField;
	protected JLabel mPreviewLabel;
	protected JTable mPreviewTable;
	private JScrollPane mTableScroll;
	protected JScrollPane mPreviewTableScrollPane;
	FocusableTextArea mInfoText;
	/**
	 * True when the range field is empty, which means the whole sheet; recomputed by every
	 * validateRange call.
	 */
	private boolean mFullRangeSelected = false;
	/**
	 * Range parsed from the range field, reset and refilled in place by validateRange and handed
	 * to the dac data on OK.
	 */
	private XlsCellRange mCellRange = new XlsCellRange();
	private String mSelectedSheetName = "";
	/**
	 * Column count of the last table built; a change makes updateTable apply default widths. It
	 * starts at -1, so the first build always counts as a change.
	 */
	int mOldColCount = -1;

	private JRadioButton mAreVarsIncludedYesRadio;
	private JLabel mLineNumberThatContainsVarNamesLabel;
	private IntSpinnerField varNamesRowNo;
	private JRadioButton mAreVarsIncludedNoRadio;
	private SpssButtonGroup execlImportButtonGrp;
	/**
	 * Sheet range with its top moved to the variable-names row. Each preview refresh rebuilds it
	 * and continuePressed checks it, so it stays null until a refresh has run.
	 */
	private XlsCellRange tempCR;
	/**
	 * Zero-based index of the variable-names row, that is the spinner value minus one; row 3 gives
	 * 2.
	 */
	private int varStartRowNo = 0;

	/**
	 * Resource keys handed to ToggleButtonAction to label the two radio buttons.
	 */
	static final String YES_RADIO = "IDS_READ_EXCEL_YES_RADIO";
	static final String NO_RADIO = "IDS_READ_EXCEL_NO_RADIO";
	
	private JButton okButton;
	private JButton pasteButton;
	

	/**
	 * The inputs are stored before myInit because initVars reads mDac and mSheetInfos. setDefaults
	 * runs last, so the first combo selection is made before the dialog listens to the combo.
	 */
	public ReadExcelFileDialog(SpssFrame parent,
			DataAccessContainer dac,
			BaseExcelDacData excelDacData, 
			Vector<ExcelSheetInfo> sheetInfos
			) throws ExceptionInInitializerError {
		super(parent, true,
				ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(),
						ResUtil.getLocale()),
						DacResBundle.getImageFolder());

		mParentFrame = parent;
		mDac = dac;
		mExcelDacData = excelDacData;
		mSheetInfos = sheetInfos;

		this.setTitle(getResString("IDS_READ_EXCEL_DATA_DIALOG_TITLE"));
		this.myInit();
		setDefaults();

	}
	
	/**
	 * Convenience function to run the dialog and return the ok status
	 * @return true if the OK button was pressed
	 */
	static public boolean runExcelRangeDialog(SpssFrame parent,
			DataAccessContainer dac, 
			Vector<ExcelSheetInfo> sheetInfos
			)  {

		// Picks the format-specific data object from the dac. If the dac holds neither type,
		// excelDacData stays null.
		BaseExcelDacData excelDacData = null;
		if(dac != null && dac.getDacData() instanceof ExcelXDac.ExcelXDacData) {
			excelDacData = (ExcelXDac.ExcelXDacData) dac.getDacData();
		}
		if(dac != null && dac.getDacData() instanceof ExcelDac.ExcelDacData){
			excelDacData = (ExcelDac.ExcelDacData) dac.getDacData();
		}

		// Checked only when assertions are enabled; the error branch below also reads dac.
		assert(dac != null && dac.getDataSpec() != null);

		ReadExcelFileDialog dlg = null;
		try
		{
			dlg = new ReadExcelFileDialog(parent,
					dac,
					excelDacData, 
					sheetInfos);

			dlg.pack();
			dlg.setLocationRelativeTo(dlg.getParent());

			// Everything except the table scroll pane, which holds the please-wait text, stays
			// disabled until previewThreadComplete enables the view and button panels again.
			dlg.setComponentsEnabled(false, dlg.getViewPanel());
			dlg.setComponentsEnabled(false, dlg.getCmdButtonPanel());
			dlg.setComponentsEnabled(true,dlg.mTableScroll);
			// The preview loads on a separate thread so the dialog can appear while the file is
			// being read.
			GetPreviewDataThread pdt = dlg.GetPreviewDataThread();
			pdt.addListener(dlg);
			new Thread(pdt).start();

			// The result is read only after setVisible returns. By then OK or Paste has set
			// mOkToContinue and disposed the dialog; Cancel leaves it false.
			dlg.setVisible(true);

			// Removing the listener waits for any running notification, because both operations
			// lock the same synchronized list.
			pdt.removeListener(dlg);
			return dlg.isOkToContinue();
		}
		catch(ExceptionInInitializerError iEx)
		{
			// An ExceptionInInitializerError raised while building the dialog is shown as a
			// bad-file message followed by the quoted data spec. The import is then treated as
			// cancelled.
			String errMsg = UIToolResUtil
			.getString(ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(),
			ResUtil.getLocale()),
			"ERR_BAD_FILE_ERROR_MSG");
			
			SpssAlertOptionPane.showErrorMessageDialog(parent, errMsg + "\n" + 
					"\"" + dac.getDataSpec() + "\"", 
					VersionInfo.getAppVersionString());
			return false;
		}
		
	}

	/**
	 * Factory for the inner Runnable, so the thread object is bound to this dialog instance and
	 * calls its updatePreviewData.
	 */
	private GetPreviewDataThread GetPreviewDataThread() {
		return new GetPreviewDataThread();
	}

	//Enables or disables a component and all of its children
	private void setComponentsEnabled(boolean enb, Component c)
	{
		  // Recurses depth-first through every nested container, so a panel and all of its
		  // descendants change together; a plain component just gets setEnabled.
		  c.setEnabled(enb);
		  if (c instanceof Container) {
		      Component[] com = ((Container)c).getComponents();
		      if (com != null && com.length > 0){
		          for(Component e : (Component[])com)
		        	  setComponentsEnabled(enb,e);
		       }
		    }
	}

	/**
	 * Looks up msgKey as a resource text. When found, the message is that text plus the argument
	 * in quotes on a new line; otherwise the key itself is shown. par must be a Window for the
	 * cast to succeed.
	 */
	private void showErrorMessage(Component par, String msgKey, String msgFmt )
	{
		String format = getResString(msgKey);
		if( format != null ) {
			String msg = format + "\n" + "\"" + msgFmt + "\"";
			SpssAlertOptionPane.showErrorMessageDialog((Window) par, msg, VersionInfo.getAppVersionString());
			return;
		}
		SpssAlertOptionPane.showErrorMessageDialog((Window) par, msgKey, VersionInfo.getAppVersionString());
	}

	/**
	 * Records the state reached after the first preview as the Reset baseline. The ignore-hidden
	 * flag is stored only for .xlsx data, because for .xls that checkbox is forced off.
	 */
	private void saveResetOptions(){

		mOldReadVarNamesFRomFirstRow = mAreVarsIncludedYesRadio.isSelected();
		mOldPercentOfValuesThatDetermineDataType = mPercentOfValuesThatDetermineDataTypeCB.isSelected();
		if(mExcelDacData instanceof ExcelXDac.ExcelXDacData) mOldIgnoreHiddenRowsCols = mIgnoreHiddenRowsColsCB.isSelected();
		mOldRemoveLeadingSpaces = mRemoveLeadingSpacesCB.isSelected();
		mOldRemoveTrailingSpaces = mRemoveTrailingSpacesCB.isSelected();
	}

	/**
	 * Restores the options saved by saveResetOptions and resets the remaining controls to their defaults.
	 */
	private void restoreSaveResetOptions(){

		 // Selecting the first sheet fires the combo listener when the selection actually changes,
		 // which clears the range and reloads. ResetAction reloads again afterwards in either
		 // case.
		 mWorksheetCombo.setSelectedIndex(0);
		 mAreVarsIncludedYesRadio.setSelected(mOldReadVarNamesFRomFirstRow);
		 // The names row, the percentage text and the range text go back to the fixed values 1, 95
		 // and empty, not to snapshot values.
		 varNamesRowNo.setValue(1);
		 mPercentOfValuesThatDetermineDataTypeCB.setSelected(mOldPercentOfValuesThatDetermineDataType);
		 mPercentOfValuesDetermineDataTypeTextField.setText("95");
		 // .xls data keeps the ignore-hidden option off and disabled. .xlsx data gets the snapshot
		 // value, and the dialog is registered again as that checkbox's listener.
		 if(mExcelDacData instanceof ExcelDac.ExcelDacData){
			 mIgnoreHiddenRowsColsCB.setSelected(false);
			 mIgnoreHiddenRowsColsCB.setEnabled(false);
		 }else{
			 mIgnoreHiddenRowsColsCB.setSelected(mOldIgnoreHiddenRowsCols);
			 mIgnoreHiddenRowsColsCB.addItemListener(this);
		 }
		 mRemoveLeadingSpacesCB.setSelected(mOldRemoveLeadingSpaces);
		 mRemoveTrailingSpacesCB.setSelected(mOldRemoveTrailingSpaces);
		 mRangeEdit.setText("");
		 // Restores the spinner bounds 1 to 200 used by the model created in initVars, which the
		 // worksheet listener also resets.
		 varNamesRowNo.setMin(1);
		 varNamesRowNo.setMaximum(200);
	}
	
	@Override
	public void doHelp() {
		// Opens the base help book at the page named by getDialogHelpID.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	
	protected JPanel setupCmdButtonPanel() {

		// Builds the command buttons in one of three arrangements. On Mac with buttons below, it
		// uses a grid with Help at the leading edge. Elsewhere with buttons below, it uses a
		// centred row. With buttons at the side, it uses a vertical stack holding only OK, Cancel
		// and Help.
		JPanel cmdPanel = new JPanel(true);

		Insets ins = DialogUtil.getStandardButtonInsets();
		boolean stackedButtons = DialogUtil.areCommandButtonsBelow();

		OKAction okAction = new OKAction();
		okButton = new JButton(okAction);
		// Paste and Reset are always created even when not placed, so fireOnUserEntry can enable
		// or disable pasteButton without a null check.
		pasteButton = new JButton(new PasteAction());
		JButton resetButton = new JButton(new ResetAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		
		DialogUtil.setupMacHelpButton(helpButton);

		if (stackedButtons) { // below
			cmdPanel.setBorder(new EmptyBorder(
					DialogUtil.getMainButtonGap(), 0, 0, 0));
			int xSpace = ins.left + ins.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				// The combined left and right button insets become the left gap before each button
				// after Help.
				Insets insets = new Insets(0, xSpace, 0, 0);
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				int x = 0;
				int anch = GridBagConstraints.FIRST_LINE_START;
				// Help takes the first cell with no horizontal weight. The later cells carry
				// weight and end anchoring, which pushes Cancel, Paste, Reset and OK toward the
				// trailing side.
				DialogUtil.addUsingGBL(cmdPanel, helpButton, gbc, x, 0, 1, 1, anch, null);
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				x++;
				anch = GridBagConstraints.FIRST_LINE_END;
				DialogUtil.addUsingGBL(cmdPanel, cancelButton, gbc, x, 0, 1, 1, anch, insets);
				// Paste is placed only when VersionInfo.allowSyntax() is true, in both of the
				// below-view layouts.
				if(VersionInfo.allowSyntax()){
					x++; 
					DialogUtil.addUsingGBL(cmdPanel, pasteButton, gbc, x, 0, 1, 1, anch, insets);
				}
				x++;
				DialogUtil.addUsingGBL(cmdPanel, resetButton, gbc, x, 0, 1, 1, anch, insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				x++;
				DialogUtil.addUsingGBL(cmdPanel, okButton, gbc, x, 0, 1, 1, anch,	insets);
			} else {
				cmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, xSpace, 0));
				cmdPanel.add(okButton);
				if(VersionInfo.allowSyntax())cmdPanel.add(pasteButton);
				cmdPanel.add(resetButton);
				cmdPanel.add(cancelButton);
				cmdPanel.add(helpButton);
			}

		} else { // on the side
			cmdPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int ySpace = ins.top + ins.bottom;
			cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
			// A double strut sets the stack off from the top. Paste and Reset are not added in
			// this arrangement.
			cmdPanel.add(Box.createVerticalStrut(ySpace * 2));
			cmdPanel.add(okButton);
			cmdPanel.add(Box.createVerticalStrut(ySpace));
			cmdPanel.add(cancelButton);
			cmdPanel.add(Box.createVerticalStrut(ySpace));
			cmdPanel.add(helpButton);
			cmdPanel.add(Box.createVerticalStrut(ySpace));
		}
		// set default button, arrange via a button panel
		getRootPane().setDefaultButton(okButton);
		DialogUtil.createCmdButtonGroup(cmdPanel);
			
		return cmdPanel;
	}

	public String getDialogHelpID() {
		return "idh_idd_xlscellrange";
	}

	/**
	 * Left empty. The setup runs in myInit, which the constructor calls after mDac and mSheetInfos
	 * are stored, because initVars reads both.
	 */
	protected void init(){
		// initialization is done in myInit
		return;
	}
	
	protected void myInit() {	
		// The base setup runs first. initVars then creates every control before setupMainPanel
		// places them, since the panel builders only add fields that already exist.
		super.init();

		initVars();


		JPanel viewPanel = this.getViewPanel();

		JPanel mainPanel = setupMainPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		int anch = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0,0, 1,1, anch, null);

		// Tab order comes from setTabTraversal, which also reads mCmdButtonPanel, so the command
		// panel must exist by this point.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
						this.setTabTraversal(), false));
		// Initial focus is requested for the file-name label at the top of the view.
		mFileTextAreaLabel.requestFocusInWindow();

		this.pack();
	}

	/**
	 * Lays the view out as a two-column grid with one item per row: file name (0), sheet and range
	 * (1), variable-names box (2), percentage checkbox and field side by side (3), three option
	 * checkboxes (4 to 6), preview label (7), preview pane (8) and info text (9).
	 */
	private JPanel setupMainPanel() {

		JPanel comp = new JPanel(true);
		comp.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets ins =  DialogUtil.getStandardControlInsets();
		// Labels and controls get four extra pixels above the standard inset.
		Insets lblIns = new Insets(ins.top+4, ins.left, ins.bottom, ins.right);

		int anch = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(comp, mFileTextAreaLabel, gbc, 0,0, 2,1, anch, lblIns);

		JPanel wsRangePanel = setupWorksheetRangePanel();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(comp, wsRangePanel, gbc, 0,1, 2,1, anch, lblIns);
		
		anch = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(comp, setupAreVarNamesAtTopPanel(), gbc, 0,2, 2,1, anch, lblIns);

		anch = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(comp, mPercentOfValuesThatDetermineDataTypeCB, gbc, 0,3, 1,1, anch, lblIns);
		DialogUtil.addUsingGBL(comp, mPercentOfValuesDetermineDataTypeTextField, gbc, 1,3, 1,1, anch, lblIns);
		DialogUtil.addUsingGBL(comp, mIgnoreHiddenRowsColsCB, gbc, 0,4, 2,1, anch, lblIns);
		DialogUtil.addUsingGBL(comp, mRemoveLeadingSpacesCB, gbc, 0,5, 2,1, anch, lblIns);
		DialogUtil.addUsingGBL(comp, mRemoveTrailingSpacesCB, gbc, 0,6, 2,1, anch, lblIns);
		DialogUtil.addUsingGBL(comp, mPreviewLabel, gbc, 0, 7, 2, 1, anch, lblIns);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// Only the preview pane and the info panel take vertical weight, so extra height goes to
		// them.
		DialogUtil.addUsingGBL(comp, mTableScroll, gbc, 0,8, 2,1, anch, lblIns);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(comp, TCMUtilities.createInfoPanel(
                mInfoText), gbc, 0, 9, 2, 1, anch, lblIns);
	
		
	return comp;

	}

	 private JPanel setupAreVarNamesAtTopPanel() {
	        // Groups the Yes radio, an indented row holding the row-number label and spinner, and
	        // the No radio under a titled border. The spinner row is shifted 20 pixels right so it
	        // sits under Yes.
	        JPanel comp = new JPanel(new GridBagLayout());
	        comp.setBorder(new TitledBorder(getResString("IDS_READ_EXCEL_ARE_VAR_NAMES_AT_TOP")));
	        GridBagConstraints gbc = new GridBagConstraints();

	        int anch = GridBagConstraints.FIRST_LINE_START;
	        gbc.weightx = 1;
	        gbc.weighty = 0;
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        Insets borderinsets = DialogUtil.getStandardControlInsets();
	        DialogUtil.addUsingGBL(comp, mAreVarsIncludedYesRadio, gbc, 0, 0, 1, 1, anch, borderinsets);
	        JPanel temppanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	        temppanel.add(mLineNumberThatContainsVarNamesLabel);
	        temppanel.add(varNamesRowNo);
	        DialogUtil.addUsingGBL(comp, temppanel, gbc, 0, 1, 1, 1, anch, new Insets(borderinsets.top, borderinsets.left+20, borderinsets.bottom, borderinsets.right));
	        // Giving the last row vertical weight keeps the rows above it packed at the top of the
	        // box.
	        gbc.weighty = 1;
	        DialogUtil.addUsingGBL(comp, mAreVarsIncludedNoRadio, gbc, 0, 2, 1, 1, anch, borderinsets);
	        return comp;
	    }
	private JPanel setupWorksheetRangePanel() {

		// Two rows: the sheet label with the combo, and the range label with the range field. Only
		// the controls stretch horizontally.
		JPanel comp = new JPanel(true);
		comp.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anch;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets ins =  DialogUtil.getStandardControlInsets();
		Insets lblIns = new Insets(ins.top+4, ins.left, ins.bottom, ins.right);

		anch = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(comp, mWorksheetComboLabel,gbc, 0,1, 1,1, anch, lblIns);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(comp, mWorksheetCombo,gbc, 1,1, 1,1, anch, lblIns);
		anch = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(comp, mRangeEditLabel, gbc, 0,2, 1,1, anch, lblIns);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(comp, mRangeEdit,gbc, 1,2, 1,1, anch, lblIns);

		return comp;
	}

	/**
	 * initialize all of the variables required for this dialog
	 */
	private void initVars() {
		
		// The dac's data spec is shown as the first line of the dialog.
		mFileTextAreaLabel = new FocusableLabel(mDac.getDataSpec());
		mWorksheetComboLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_WORKSHEET_CB");
		mWorksheetCombo = new JComboBox();
		mWorksheetCombo.setEnabled(true);
		mWorksheetCombo.setEditable(false);
		mWorksheetComboLabel.setLabelFor(mWorksheetCombo);
		// The combo is filled here, before setDefaults attaches the dialog as its listener, so
		// adding entries does not trigger reloads through itemStateChanged.
		fillWorksheetCombo();

		mRangeEditLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_RANGE_TEXT_FIELD");
		mRangeEdit = new StringTextField(); // allows you to type in a range next to the label

		mRangeEditLabel.setLabelFor(mRangeEdit);

		mPercentOfValuesThatDetermineDataTypeCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER");
		// Percentage-based type detection starts on, with 95 as the threshold text. When the
		// option is off, preview requests pass 100.0 instead.
		mPercentOfValuesThatDetermineDataTypeCB.setSelected(true);
		mPercentOfValuesDetermineDataTypeTextField = new FloatTextField(50.0, 100.0, 6);
		mPercentOfValuesDetermineDataTypeTextField.setText("95");
		mPercentOfValuesDetermineDataTypeTextField.setIncludeMinRange(false);
		mPercentOfValuesDetermineDataTypeTextField.setPreferredSize(new Dimension(75,25));
		mPercentOfValuesDetermineDataTypeTextField.setMinimumSize(new Dimension(75,25));
		
		mIgnoreHiddenRowsColsCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_IGNORE_HIDDEN_ROWS_COLS_CHECKBOX");
		mRemoveLeadingSpacesCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_REMOVE_LEADING_SPACES_CHECKBOX");
		mRemoveTrailingSpacesCB = DialogUtil.createCheckBox(this, "IDS_READ_EXCEL_DATA_REMOVE_TRAILING_SPACES_CHECKBOX");
		mPreviewLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_DATA_PREVIEW_TABLE_LABEL");
		mPreviewTable = new JTable();
		mPreviewTable.setMinimumSize(new Dimension(DEFAULT_TABLE_WIDTH,130));
		mPreviewTable.setColumnSelectionAllowed(true);
		// With auto-resize off, columns keep their own widths and the scroll pane scrolls sideways
		// instead of squeezing up to 500 columns into view.
		mPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mPreviewTable.getTableHeader().setReorderingAllowed(false);
		mPreviewLabel.setLabelFor(mPreviewTable);
		// On Mac the grid lines are drawn one shade darker.
		if(OSCheck.getOSType() == OSInfo.OSType.MAC){ 
			mPreviewTable.setGridColor(mPreviewTable.getGridColor().darker());
		}
		
		// Placeholder shown in the scroll pane while the background load runs;
		// previewThreadComplete replaces it with mPreviewTable. The leading blank lines push the
		// text down.
		JTextArea listTitle = new JTextArea("\n\n\n" + getResString("IDS_READ_EXCEL_PLEASE_WAIT") + mDac.getDataSpec());          
		listTitle.setLineWrap(true);          
		listTitle.setEditable(false);         
		mTableScroll = new JScrollPane(listTitle);
		// Sized to the table's minimum, so the placeholder takes the same space the table will
		// later fill.
		mTableScroll.setPreferredSize(mPreviewTable.getMinimumSize());

		mInfoText = new FocusableTextArea(getResString("IDS_READ_EXCEL_DATA_PREVIEW_INFO_TEXT"), null);
		
		mAreVarsIncludedYesRadio = new JRadioButton(new ToggleButtonAction(this, YES_RADIO));
		mAreVarsIncludedNoRadio = new JRadioButton(new ToggleButtonAction(this, NO_RADIO));
		mLineNumberThatContainsVarNamesLabel = DialogUtil.createLabel(this, "IDS_READ_EXCEL_LINE_NUM_THAT_CONTAINS_VARS_LABEL");
		// The spinner model allows 1 to 200 in steps of 1. The text field is built with 1 and
		// Integer.MAX_VALUE, so typed values are checked against the model bounds in
		// fireOnUserEntry.
		SpinnerNumberModel numberModel = new SpinnerNumberModel(1, 1, 200, 1);
		IntTextField textField = new IntTextField(1, Integer.MAX_VALUE, true);
		varNamesRowNo = new IntSpinnerField(textField, numberModel);
		execlImportButtonGrp = new SpssButtonGroup();
		execlImportButtonGrp.add(mAreVarsIncludedNoRadio);
		execlImportButtonGrp.add(mAreVarsIncludedYesRadio);
		
		// Choosing Yes enables the row spinner again; choosing No forces row 1 and disables the
		// spinner. Each listener reloads the preview on any state change of its button.
		mAreVarsIncludedYesRadio.addItemListener((e) -> 
														{
															if(mAreVarsIncludedYesRadio.isSelected()){
																varNamesRowNo.setEnabled(true);
															}
															updatePreviewData();
														});
		mAreVarsIncludedNoRadio.addItemListener((e) -> 
														{
															if(mAreVarsIncludedNoRadio.isSelected()){
																varNamesRowNo.setValue(1);
																varNamesRowNo.setEnabled(false);
															}
															updatePreviewData();
														});
		// Selecting Yes fires the listener registered just above, so a preview reload already runs
		// here.
		mAreVarsIncludedYesRadio.setSelected(true);
	}
	
    public boolean wasOkPressed() {

        return mOkToContinue;
    }

	public boolean isOkToContinue() {
		return mOkToContinue;
	}

	public boolean isPaste(){
		return mWasPasteSelected;
	}

	/**
	 * True when OK or Paste closed the dialog. Paste sets both flags, so for closes through
	 * processOkPasteAction this equals mOkToContinue.
	 */
	public boolean isPasteOrRun() {


		return mWasPasteSelected | mOkToContinue;
	}


	/**
	 * takes the values from the view and sets the dac data
	 */
	private void saveSelectionsToExcelDac() {
		// Relies on continuePressed having run first: it refreshes mCellRange and
		// mFullRangeSelected through validateRange and sets mSelectedSheetName. tempCR comes from
		// the last preview refresh.
		this.mExcelDacData.setCellRange(getCellRange() );
		this.mExcelDacData.setTempCellRange(tempCR );
		this.mExcelDacData.setFullRangeSelected(isFullRangeSelected());
		this.mExcelDacData.setReadVarNames(isReadVarNamesSelected());
		this.mExcelDacData.setSheetName(getSelectedSheetName());
		this.mExcelDacData.setIsIgnoreHiddenRowsCols(this.mIgnoreHiddenRowsColsCB.isSelected() );
		this.mExcelDacData.setDataTypeMinSelected(isPercentOfValuesThatDetermineDataTypeSelected() );
		// An empty percentage field leaves the stored percentage unchanged. Non-empty text is
		// parsed as a double, so it has to be numeric.
		if (mPercentOfValuesDetermineDataTypeTextField.getText() != null && 
				mPercentOfValuesDetermineDataTypeTextField.getText().length() > 0) {
			
			this.mExcelDacData.setPercentOfValuesThatDetermineDataType(
							new Double(mPercentOfValuesDetermineDataTypeTextField.getText()));
		}
		this.mExcelDacData.getCaseDescriptor().setStripLeadingSpaces(mRemoveLeadingSpacesCB.isSelected() );
		this.mExcelDacData.getCaseDescriptor().setStripTrailingSpaces(mRemoveTrailingSpacesCB.isSelected() );
		// Stores the row from getRetValue, which gives 1 when the spinner holds no Integer.
		this.mExcelDacData.setVariableNamesRow(varNamesRowNo.getRetValue());
		
	}

	/**  
	 * Finds the worksheet selected in the combo box and returns its cell range.
	 * @return  the range of the data in the selected worksheet, or null if there is none
	 */
	private XlsCellRange getSelectedSheetRange() {
		// Returns null for an empty sheet list or an index outside it, for example -1 when nothing
		// is selected.
		int selInd = mWorksheetCombo.getSelectedIndex();
		if (mSheetInfos.size() == 0 || selInd < 0 || selInd >= mSheetInfos.size()) {
			return null;
		}
		
		 return (mSheetInfos.get(selInd)).getCellRng();
	}

	/**
	 * fills the worksheet combo box with the sheet names and their ranges
	 */
	private void fillWorksheetCombo() {
		String worksheetEntry;
		XlsCellRange cellRng;
		// Each entry is the sheet name followed by its range in brackets. Combo indexes follow
		// mSheetInfos order, and the other methods rely on that alignment.
		mWorksheetCombo.removeAllItems();
		if (mSheetInfos != null) {
			Iterator<ExcelSheetInfo> it = mSheetInfos.iterator();
			while(it.hasNext()) {
				ExcelSheetInfo curWsInfo = (ExcelSheetInfo) it.next();
				String wsName = curWsInfo.getSheetName();
				cellRng = curWsInfo.getCellRng();
				worksheetEntry = String.format("%s [%s]", wsName, cellRng.toString());
				// In bidirectional text mode the entry is prepared for bidi rendering before it is
				// added.
				if (ComponentState.isBtdRtlOrLtr()) {
					mWorksheetCombo.addItem(ComponentState.prepareStringForBidiRendering(worksheetEntry));
				} else {
					mWorksheetCombo.addItem(worksheetEntry);
				}
			}
		}
	}

	/**
	 * validates the entered range and remembers the selected sheet name
	 */	
	private boolean continuePressed() {
		
		// Runs three checks in order; on a failure each shows a warning and returns false. First,
		// the range text must parse. Second, the parsed range must lie within the selected sheet's
		// range unless the field is empty. Third, the variable-names row must not lie below the
		// sheet's last row.
		if (!validateRange()) {
			SpssAlertOptionPane.showWarningMessageDialog(this, String.format(getResString("ERR_INVALID_CELL_RANGE_MSG"), mRangeEdit.getText()), VersionInfo.getAppVersionString());
			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			return false;
		}
		XlsCellRange sheetRange = getSelectedSheetRange();
		// If neither of above cases, it's a bad range 
		if ((mFullRangeSelected == true) || (sheetRange != null && mCellRange.isSubset(sheetRange))) {
			// Validate Range against sheet range 
		} else {
			SpssAlertOptionPane.showWarningMessageDialog(this, String.format(getResString("ERR_BAD_CELL_RANGE_MSG"), mRangeEdit.getText()), VersionInfo.getAppVersionString());
			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			return false;
		}
		// tempCR holds the sheet range from the last refresh, so a refresh must have run before
		// this check. With a sheet bottom of 10, row 15 gives 14, and since 10 < 14 the warning
		// appears; row 11 gives 10 and passes.
		if(tempCR.getBottom() < varNamesRowNo.getRetValue()-1){
			SpssAlertOptionPane.showWarningMessageDialog(this,
					String.format(getResString("ERR_BAD_CELL_RANGE_MSG"), tempCR.toString()), 
					VersionInfo.getAppVersionString());

			return false;
		}
		// The sheet name is remembered for saveSelectionsToExcelDac only after every check has
		// passed.
		int selInd = mWorksheetCombo.getSelectedIndex();
		assert selInd > -1;
		mSelectedSheetName = (String)((mSheetInfos.get(selInd)).getSheetName());
		
		return true;
	}

	public boolean isFullRangeSelected() {return mFullRangeSelected;}

    public XlsCellRange getCellRange() {return mCellRange;}

	private boolean validateRange() {
	        
		// Uppercases the typed range before parsing. An empty field means the whole sheet and
		// always validates; otherwise the parse result decides. mCellRange is reset first, so
		// earlier bounds do not carry over.
		String rng = mRangeEdit.getText().toUpperCase();
		mCellRange.reset();
		mFullRangeSelected = (rng.length() == 0) ? true : false;
		return (rng.length() == 0) || (mCellRange.ExcelCellRngToCellRect(rng));
	}
	
	
	private void processOkPasteAction(ActionEvent ae, boolean isPaste) {
		// A button event whose button lacks focus comes from pressing Enter in a field, because OK
		// is the default button. In that case only the focused field is acted on and the dialog
		// stays open.
		if (ae.getSource() instanceof JButton) {
			if (!((JButton) ae.getSource()).hasFocus()) {
				// the user pressed return on a field, update the table if all is well
				if (mPercentOfValuesDetermineDataTypeTextField.hasFocus()) {
					updatePreviewData();
				} else if (mRangeEdit.hasFocus()) {
					// Enter in the range field validates before reloading, so an invalid range
					// only produces the warning.
					if (continuePressed()) {
						updatePreviewData();
					}
				}
				return;
			}
		}
		// When validation fails, continuePressed has shown a warning and the dialog stays open.
		if (!continuePressed()) {
			return;
		}
		// The choices go into the dac data before the flags are set and the dialog is disposed, so
		// runExcelRangeDialog sees saved values once setVisible returns.
		saveSelectionsToExcelDac();
		mOkToContinue = true;
		// Paste is recorded on the dac as well as in mWasPasteSelected.
		mDac.setIsPaste(isPaste);
		mWasPasteSelected = isPaste;
		dispose();
	}
	 
    /**
     * Updates preview data for:
     * Line Number with Variable Names
     */
    private void updatePreviewData() {
        // Returns without change while the percentage field is null or empty, because its text is
        // parsed as a double further down when the percentage option is on.
        if (mPercentOfValuesDetermineDataTypeTextField.getText() == null) {
            return;
        }
        if(mPercentOfValuesDetermineDataTypeTextField.getText().length() < 1){
            return;
        }
        // The combo's selected index picks the sheet in mSheetInfos; the method assumes a
        // selection exists.
        int selInd = mWorksheetCombo.getSelectedIndex();
        assert selInd > -1;
        // Reparses the range field so that mCellRange and mFullRangeSelected match the current
        // text.
        validateRange();
		boolean isFullRange;
		// tempCR ends up as the whole sheet range with its top replaced by the zero-based names
		// row. For example, a sheet with top 0 and bottom 80 and names on row 4 gives top 3 and
		// bottom 80.
		tempCR = new XlsCellRange(mCellRange.getLeft(), mCellRange.getTop(),mCellRange.getRight(), mCellRange.getBottom());
		tempCR.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
		tempCR.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
		tempCR.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
		tempCR.setTop(mSheetInfos.get(selInd).getCellRng().getTop());
		
        //Line Number with Variable Names
        tempCR.setTop(varNamesRowNo.getRetValue()-1);
       	// cr is the range actually requested. It starts as the parsed range and is widened or
       	// clamped below.
       	XlsCellRange cr = new XlsCellRange(mCellRange.getLeft(), mCellRange.getTop(),mCellRange.getRight(), mCellRange.getBottom());
       	varStartRowNo  = varNamesRowNo.getRetValue() - 1;

       	isFullRange = mFullRangeSelected;
		// Limit the preview to the first 200 rows and 500 columns
		if(varStartRowNo != 0){
			// Any names row other than the first turns off the full-range flag, because the
			// request then starts below the sheet's top.
			isFullRange = false;
		}
		// An all-zero range comes from an empty range field. With names on row 1 and a small
		// sheet, cr goes to the proxy unchanged together with the full-range flag. With a later
		// names row, cr is first replaced by the sheet range so that its top can be offset.
		if (cr.getLeft() == 0 && cr.getRight() == 0 &&
			cr.getBottom() == 0 && cr.getTop() == 0) {
			if(varStartRowNo>0){
				cr.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
				cr.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
				cr.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
				cr.setTop(mSheetInfos.get(selInd).getCellRng().getTop());
			}
           	// A sheet wider than PREVIEW_COL_LIMIT or taller than PREVIEW_ROW_LIMIT is clamped
           	// from its own left and top. For example, left 0 and right 999 gives right 499 (500
           	// columns), and top 0 and bottom 1000 gives bottom 199 (200 rows).
           	if ((mSheetInfos.get(selInd).getCellRng().getRight() - mSheetInfos.get(selInd).getCellRng().getLeft()) > PREVIEW_COL_LIMIT ||
			  	(mSheetInfos.get(selInd).getCellRng().getBottom() - mSheetInfos.get(selInd).getCellRng().getTop()) > PREVIEW_ROW_LIMIT) {
               	cr.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
               	cr.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
               	cr.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
               	cr.setTop(mSheetInfos.get(selInd).getCellRng().getTop());
				if ((mSheetInfos.get(selInd).getCellRng().getRight() - mSheetInfos.get(selInd).getCellRng().getLeft()) > PREVIEW_COL_LIMIT) {
					cr.setRight(PREVIEW_COL_LIMIT + mSheetInfos.get(selInd).getCellRng().getLeft());
					isFullRange = false;
				}
				if ((mSheetInfos.get(selInd).getCellRng().getBottom() - mSheetInfos.get(selInd).getCellRng().getTop()) > PREVIEW_ROW_LIMIT) {
					cr.setBottom(PREVIEW_ROW_LIMIT + mSheetInfos.get(selInd).getCellRng().getTop());
					isFullRange = false;
				}
			}
		}
		else
		{
            // A typed range is clamped the same way, measured from its own left column and top
            // row.
            if ((cr.getRight() - cr.getLeft()) > PREVIEW_COL_LIMIT ||
			(cr.getBottom() - cr.getTop()) > PREVIEW_ROW_LIMIT) {
				if ((cr.getRight() - cr.getLeft()) > PREVIEW_COL_LIMIT) {
					cr.setRight(PREVIEW_COL_LIMIT + cr.getLeft());
					isFullRange = false;
				}
				if ((cr.getBottom() - cr.getTop()) > PREVIEW_ROW_LIMIT) {
					cr.setBottom(PREVIEW_ROW_LIMIT + cr.getTop());
					isFullRange = false;
				}
			}
		}

        boolean dataOk = false;
        Vector vardescs = null;
        Vector excelColInfo = null ;
        // Only the .xls and .xlsx dac types fetch data. For any other type dataOk stays false and
        // the preview is left as it was.
        if (mDac.getDacType().equals(DacType.DAC_XLS)) { //old excel
            ExcelDataProxy proxy = ExcelDataProxy.getExcelProxy();
            // Shifts the request down so the names row becomes the first row read. Names on row 3
            // give varStartRowNo 2, so a top of 0 becomes 2.
            cr.setTop(cr.getTop()+varStartRowNo);
            // The threshold argument is the parsed field value when the percentage option is on,
            // otherwise 100.0.
            dataOk =
            proxy.getPreviewRecordsFromFile(mDac, mSheetInfos.get(selInd).getSheetName(),
                           mSheetInfos.get(selInd).getSheetIdx(), cr, isFullRange,
                                            isReadVarNamesSelected(), mIgnoreHiddenRowsColsCB.isSelected(),
                                            isPercentOfValuesThatDetermineDataTypeSelected() ? new Double(mPercentOfValuesDetermineDataTypeTextField.getText()).doubleValue() : 100.0);

            if (dataOk) {
                vardescs = new Vector();
                excelColInfo  = proxy.getPreviewColInfo();
            }
        } else if (mDac.getDacType().equals(DacType.DAC_XLSX)) {
            BaseExcelDataProxy proxy = ExcelXDataProxy.getExcelXProxy();
            cr.setTop(cr.getTop()+varStartRowNo);
             dataOk =
               ((BaseExcelDataProxy)proxy).getPreviewRecordsFromFile(mDac, mSheetInfos.get(selInd).getSheetName(),
                                            mSheetInfos.get(selInd).getSheetIdx(), cr, isFullRange,
                                            isReadVarNamesSelected(), mIgnoreHiddenRowsColsCB.isSelected(),
                                            isPercentOfValuesThatDetermineDataTypeSelected() ? new Double(mPercentOfValuesDetermineDataTypeTextField.getText()).doubleValue() : 100.0);

            if (dataOk) {
                vardescs = new Vector();
                excelColInfo  = proxy.getPreviewColInfo();
            }


        }

        if(dataOk){
            //Iterate through the ExcelColInfo
            for(int i=0;i< excelColInfo.size();i++){
                VariableDescriptor varDesc = new VariableDescriptor(((ExcelPreviewColInfo)excelColInfo.get(i)).getVarName()); 

				switch(((ExcelPreviewColInfo)excelColInfo.get(i)).getVarSPSSType()){
                    case 0: // numeric
                        
						switch (((ExcelPreviewColInfo)excelColInfo.get(i)).getVarSPSSFormatType()) {
                        case 3:
                            varDesc.setVarType(VariableDescriptor.VarType.eComma);
                            break;
                        case 4:
                            varDesc.setVarType(VariableDescriptor.VarType.eDollar);
                            break;
                        case 32:
                            varDesc.setVarType(VariableDescriptor.VarType.eDot);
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
                                varDesc.setVarType(VariableDescriptor.VarType.eDateTime);
                                break;
                        default:
                            varDesc.setVarType(VariableDescriptor.VarType.eNumeric);
                            break;
                        }
                    break;
                    default: //we don't know what it is so we'll assume string . . . only until we hear otherwise :)
                        varDesc.setVarType(VariableDescriptor.VarType.eString);
                }
                vardescs.add(varDesc);
            }
            // The descriptors are stored on the dac data before updateVarDescriptorData runs,
            // because that method reads them back from there and fills them with raw preview
            // values.
            mExcelDacData.setVariableDescriptors(vardescs);
            updateVarDescriptorData();
            //Reset the selection interval. This will avoid the unnecessary gui update when selection
            //changes to the first cell for different Worksheet names in the Worksheet combo.
            //This retains the previous selection which is not meaningful for a new set of Preview data select.
            mPreviewTable.getSelectionModel().setSelectionInterval(0,0);
 
        }

    }
	
	/**
	 * 
	 * Method for dynamically load the preview data table when user types any value in line number containing var names. 
	 */
    private void updatePreviewDataNew(int varNamVal) {
    	// Performs the same refresh as updatePreviewData, except that the names row comes from
    	// varNamVal, the in-range number just typed into the spinner's text field, rather than
    	// from the spinner value.
    	if (mPercentOfValuesDetermineDataTypeTextField.getText() == null) {
            return;
        }
        if(mPercentOfValuesDetermineDataTypeTextField.getText().length() < 1){
            return;
        }
        int selInd = mWorksheetCombo.getSelectedIndex();
        assert selInd > -1;

        validateRange();
        boolean isFullRange;
        
       	XlsCellRange cr = new XlsCellRange(mCellRange.getLeft(), mCellRange.getTop(),mCellRange.getRight(), mCellRange.getBottom());
       	// varNamVal is 1-based; 5 gives varStartRowNo 4.
       	varStartRowNo = varNamVal - 1;

       	isFullRange = mFullRangeSelected;
		// Limit the preview to the first 200 rows and 500 columns
		if(varStartRowNo != 0){
			isFullRange = false;
		}
		// tempCR ends with the sheet's left, right and bottom and the zero-based names row as its
		// top, the same result updatePreviewData reaches.
		tempCR = new XlsCellRange(mCellRange.getLeft(), mCellRange.getTop(),mCellRange.getRight(), mCellRange.getBottom());
		tempCR.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
		tempCR.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
		tempCR.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
		tempCR.setTop(varStartRowNo);
		// The clamping, the proxy request and the descriptor building from here on repeat
		// updatePreviewData step for step.
		if (cr.getLeft() == 0 && cr.getRight() == 0 &&
			cr.getBottom() == 0 && cr.getTop() == 0) {
			if(varStartRowNo>0){
				cr.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
				cr.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
				cr.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
				cr.setTop(mSheetInfos.get(selInd).getCellRng().getTop());
			}
           	if ((mSheetInfos.get(selInd).getCellRng().getRight() - mSheetInfos.get(selInd).getCellRng().getLeft()) > PREVIEW_COL_LIMIT ||
			  	(mSheetInfos.get(selInd).getCellRng().getBottom() - mSheetInfos.get(selInd).getCellRng().getTop()) > PREVIEW_ROW_LIMIT) {
               	cr.setBottom(mSheetInfos.get(selInd).getCellRng().getBottom());
               	cr.setLeft(mSheetInfos.get(selInd).getCellRng().getLeft());
               	cr.setRight(mSheetInfos.get(selInd).getCellRng().getRight());
               	cr.setTop(mSheetInfos.get(selInd).getCellRng().getTop());
				if ((mSheetInfos.get(selInd).getCellRng().getRight() - mSheetInfos.get(selInd).getCellRng().getLeft()) > PREVIEW_COL_LIMIT) {
					cr.setRight(PREVIEW_COL_LIMIT + mSheetInfos.get(selInd).getCellRng().getLeft());
					isFullRange = false;
				}
				if ((mSheetInfos.get(selInd).getCellRng().getBottom() - mSheetInfos.get(selInd).getCellRng().getTop()) > PREVIEW_ROW_LIMIT) {
					cr.setBottom(PREVIEW_ROW_LIMIT + mSheetInfos.get(selInd).getCellRng().getTop());
					isFullRange = false;
				}
			}
		}
		else
		{
            if ((cr.getRight() - cr.getLeft()) > PREVIEW_COL_LIMIT ||
			(cr.getBottom() - cr.getTop()) > PREVIEW_ROW_LIMIT) {
				if ((cr.getRight() - cr.getLeft()) > PREVIEW_COL_LIMIT) {
					cr.setRight(PREVIEW_COL_LIMIT + cr.getLeft());
					isFullRange = false;
				}
				if ((cr.getBottom() - cr.getTop()) > PREVIEW_ROW_LIMIT) {
					cr.setBottom(PREVIEW_ROW_LIMIT + cr.getTop());
					isFullRange = false;
				}
			}
		}

        boolean dataOk = false;
        Vector vardescs = null;
        Vector excelColInfo = null ;
        if (mDac.getDacType().equals(DacType.DAC_XLS)) { //old excel
            ExcelDataProxy proxy = ExcelDataProxy.getExcelProxy();
            cr.setTop(cr.getTop()+varStartRowNo);
            dataOk =
            proxy.getPreviewRecordsFromFile(mDac, mSheetInfos.get(selInd).getSheetName(),
                           mSheetInfos.get(selInd).getSheetIdx(), cr, isFullRange,
                                            isReadVarNamesSelected(), mIgnoreHiddenRowsColsCB.isSelected(),
                                            isPercentOfValuesThatDetermineDataTypeSelected() ? new Double(mPercentOfValuesDetermineDataTypeTextField.getText()).doubleValue() : 100.0);

            if (dataOk) {
                vardescs = new Vector();
                excelColInfo  = proxy.getPreviewColInfo();
            }
        } else if (mDac.getDacType().equals(DacType.DAC_XLSX)) {
            BaseExcelDataProxy proxy = ExcelXDataProxy.getExcelXProxy();
            cr.setTop(cr.getTop()+varStartRowNo);
             dataOk =
               ((BaseExcelDataProxy)proxy).getPreviewRecordsFromFile(mDac, mSheetInfos.get(selInd).getSheetName(),
                                            mSheetInfos.get(selInd).getSheetIdx(), cr, isFullRange,
                                            isReadVarNamesSelected(), mIgnoreHiddenRowsColsCB.isSelected(),
                                            isPercentOfValuesThatDetermineDataTypeSelected() ? new Double(mPercentOfValuesDetermineDataTypeTextField.getText()).doubleValue() : 100.0);

            if (dataOk) {
                vardescs = new Vector();
                excelColInfo  = proxy.getPreviewColInfo();
            }


        }

        if(dataOk){
            //Iterate through the ExcelColInfo
            for(int i=0;i< excelColInfo.size();i++){
                VariableDescriptor varDesc = new VariableDescriptor(((ExcelPreviewColInfo)excelColInfo.get(i)).getVarName());
                    
				switch(((ExcelPreviewColInfo)excelColInfo.get(i)).getVarSPSSType()){
                    case 0: // numeric
                        
						switch (((ExcelPreviewColInfo)excelColInfo.get(i)).getVarSPSSFormatType()) {
                        case 3:
                            varDesc.setVarType(VariableDescriptor.VarType.eComma);
                            break;
                        case 4:
                            varDesc.setVarType(VariableDescriptor.VarType.eDollar);
                            break;
                        case 32:
                            varDesc.setVarType(VariableDescriptor.VarType.eDot);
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
                                varDesc.setVarType(VariableDescriptor.VarType.eDateTime);
                                break;
                        default:
                            varDesc.setVarType(VariableDescriptor.VarType.eNumeric);
                            break;
                        }
                    break;
                    default: //we don't know what it is so we'll assume string . . . only until we hear otherwise :)
                        varDesc.setVarType(VariableDescriptor.VarType.eString);
                }
                vardescs.add(varDesc);
            }
            mExcelDacData.setVariableDescriptors(vardescs);
            updateVarDescriptorData();
            //Reset the selection interval. This will avoid the unnecessary gui update when selection
            //changes to the first cell for different Worksheet names in the Worksheet combo.
            //This retains the previous selection which is not meaningful for a new set of Preview data select.
            mPreviewTable.getSelectionModel().setSelectionInterval(0,0);
 
        }

    }

	/**
	 * Refills every descriptor's data from the proxy's raw preview rows and rebuilds the table,
	 * without reading the file again. The trimming checkboxes call only this method.
	 */
	public void updateVarDescriptorData(){ 

        BaseExcelDataProxy proxy;
		int row, col;
        String data;

        double numData;

		// Here the proxy is chosen by the class of the data object, while the refresh methods
		// choose it by dac type.
		if(mExcelDacData instanceof ExcelDac.ExcelDacData){ //old excel
			proxy = ExcelDataProxy.getExcelProxy();
		}else{
			proxy = ExcelXDataProxy.getExcelXProxy();
		}

        Vector vardescs = mExcelDacData.getVariableDescriptors();

        Vector tmptest = proxy.getPreviewRawData();
        // Old values are cleared first, so repeated calls do not append to earlier data.
        Iterator itr = vardescs.iterator();
        while(itr.hasNext()){
            ((VariableDescriptor)itr.next()).clearData();
        }
        // Cell c of raw row r is appended to descriptor c, so each raw row must have no more cells
        // than there are descriptors.
        for(row = 0;row < tmptest.size(); row++){
				for(col = 0; col < ((Vector)tmptest.get(row)).size(); col++){

					data = ((String)((Vector)tmptest.get(row)).get(col));

					//if time format detected do time conversion  
					if(((VariableDescriptor)vardescs.get(col)).getVarType().equals(VariableDescriptor.VarType.eDateTime)){

                        // Date-time cells that parse as numbers are converted: a value below 1 is
                        // a time of day, anything else a date shown as MM/dd/yyyy. Cells that do
                        // not parse are kept as they are. All three paths skip the trimming below
                        // through continue.
                        try{
							numData = Double.parseDouble(data);
							if(numData < 1) //check if its a time value, time values are fractions
							{
								data = parseExcelTime(data);
								((VariableDescriptor)vardescs.get(col)).addData(data);
								continue;
							}else{
								Date date = parseExcelDate(numData);
								SimpleDateFormat formatter = new SimpleDateFormat ("MM/dd/yyyy"); 
								((VariableDescriptor)vardescs.get(col)).addData(formatter.format(date));
								continue;
							}
                        }catch(NumberFormatException nfe){
							((VariableDescriptor)vardescs.get(col)).addData(data);
                            continue;
                        }

                    }else {
                        // An empty cell in a non-string column is shown as a single dot; string
                        // columns keep empty text.
                        if(!((VariableDescriptor)vardescs.get(col)).getVarType().equals(VariableDescriptor.VarType.eString)){
                            if(data.length() == 0){
                                data = ".";
                            }
                        }

                    }
					// string processing
                    if(mRemoveLeadingSpacesCB.isSelected()){
                         // The patterns remove all whitespace at the start or the end of the cell,
                         // and both may apply.
                         data = data.replaceAll("^\\s+", "");
                    }
                    if(mRemoveTrailingSpacesCB.isSelected()){
                         data = data.replaceAll("\\s+$", "");
                    }
					((VariableDescriptor)vardescs.get(col)).addData(data);
                }
		}
        mExcelDacData.setVariableDescriptors(vardescs);
        // Passing false keeps the user's column widths and selected column across the rebuild.
        updateTable(false);
    }

	/**
	 * Relies on GregorianCalendar being lenient by default, which rolls a day-of-month past the
	 * end of January forward into later months.
	 */
	private Date parseExcelDate(double numData){
		Calendar date = new GregorianCalendar();
		if(mExcelDacData instanceof ExcelDac.ExcelDacData){ //old excel
			// For .xls data the value is divided by 60, 60 and 24 and a fixed constant is
			// subtracted, and the result rolls forward from 1 January 1900.
			date.set(1900,0,(int)Math.floor(numData/60/60/24-115860) + 0,0,0,0);
		}else{
			int Year = 1900;
			int DayOfYear =(int)Math.floor(numData);
			// For .xlsx data, day numbers from 61 up are reduced by one. Serial 45 stays 45 and
			// gives 14 February 1900; serial 100 becomes 99 and gives 9 April 1900.
			date.set(Year,0,DayOfYear + (DayOfYear<61?0:-1),0,0,0);
        }
		return date.getTime();
	}


	/**
	 * Treats the value as a fraction of a day and formats it on a 12-hour clock, rounded to the
	 * nearest second. For example, 0.75 times 24 is 18 hours, or 64800 seconds, shown as 6:00:00
	 * PM. Text that fails to parse gives an empty string.
	 */
	private String parseExcelTime(String time){
		Double dbldata;
		short hour=0;
		short mins=0;
		short secs=0;
		String ampm ="";
		try{
			dbldata = Double.parseDouble(time);
			dbldata *= 24;
			// Rounded to the nearest second, then split into hours, minutes and seconds.
			long totalSecs = Math.round(dbldata*60*60);
			hour = (short)(totalSecs/3600);
			mins = (short)((totalSecs/60)%60);
			secs = (short)(totalSecs%60);
			// Hours of 12 and above become PM and are reduced modulo 12.
			if (hour>=12){
                hour = (short)(hour % 12);
                ampm ="PM"; 
            } else{
                ampm ="AM";
            }
			// An hour of zero with no minutes or seconds is shown as 12, so 0.5 gives 12:00:00 PM
			// and 0 gives 12:00:00 AM.
			if(hour == mins && mins == secs && secs ==0)
				hour = 12;
			time = String.format ("%d:%02d:%02d %s",hour,mins,secs,ampm);
		}
		catch(RuntimeException nfe){
			return "";
		}
		return time;
	}

	/**
	 * Checkboxes are matched by the event item and the combo by its source. Hidden-row and
	 * percentage changes alter what the proxy returns, so they reload the preview; the trimming
	 * options only reformat data already fetched. Checkbox events act on both select and deselect.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object component = e.getItem();
		if (component.equals(mIgnoreHiddenRowsColsCB)) {
			updatePreviewData();
		}
		else if (component.equals(mPercentOfValuesThatDetermineDataTypeCB)) {
			updatePreviewData();
		}
		else if (component.equals(mRemoveLeadingSpacesCB)) {
			updateVarDescriptorData();
		}
		else if (component.equals(mRemoveTrailingSpacesCB)) {
			updateVarDescriptorData();
		}
		else if (e.getSource().equals(mWorksheetCombo) ) {
			// The combo also reports a DESELECTED event for the old sheet. Only the SELECTED event
			// acts, so one switch reloads once.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				//Clear the Range because new worksheet is selected and by default AutoImportRng is selected.
				mRangeEdit.setText("");
				//Reset the allowed range of the variable names row because a new worksheet is selected.
				varNamesRowNo.setMin(1);
				varNamesRowNo.setMaximum(200);
				updatePreviewData();
			}
		}
	}

	private boolean updateTable(boolean isInitialLoad){
		return updateTable(isInitialLoad,false);
	}

	/**
	 * Rebuilds the preview from the descriptors in a fresh read-only model: column 0 holds row
	 * numbers 1 to n, and descriptor k fills column k+1. Every path that returns gives true.
	 */
	private boolean updateTable(boolean isInitialLoad, boolean cornerClick) {
        
		boolean retVal = false;
		// Column widths are saved before the model is replaced, unless this is the first load.
		int[] colSizes = (isInitialLoad)? null: TableUtilities.saveColSizes(mPreviewTable);

        int selCol  = mPreviewTable.getSelectedColumn();


		// the main part
			Vector vardescs = this.mExcelDacData.getVariableDescriptors();

			DefaultTableModel myModel = new DefaultTableModel() {
				@Override
				public boolean isCellEditable(int row, int column) {
					return false; // make it so not editable;
				}
			};

			// find the length   

			Iterator<VariableDescriptor> it = vardescs.iterator();
			// The row count is the length of the longest descriptor's data, found as the last
			// element of the sorted set. Lengths 5, 7 and 7 give the set {5, 7} and thus 7 rows;
			// cells past a shorter column's data stay empty.
			TreeSet<Integer> varCountsTS = new TreeSet<Integer>();
			while (it.hasNext()) {
				VariableDescriptor curvardesc = (VariableDescriptor) it.next();
				Vector s = curvardesc.getVarData();
				varCountsTS.add(new Integer(s.size()));
			}
			
			// With no descriptors the set is empty, and the table is cleared to no rows and no
			// columns.
			if (varCountsTS.size() < 1) { // clear the table
				myModel.setColumnCount(0);
				myModel.setRowCount(0);
				mPreviewTable.setModel(myModel);
				mPreviewTable.getTableHeader().resizeAndRepaint();
				myModel.fireTableDataChanged();
				return true;
			}
			
			int newRowCount = (varCountsTS.last()).intValue(); // the longest item in the TreeSet
			myModel.setRowCount(newRowCount);

			// add the default first column
			int kk = 0;
			// Runs exactly once, adding the blank-titled row-number column at index 0.
			for (kk=0; kk < 1; kk++) {
				int q = 0;
				myModel.addColumn("     ");
				for (int ll = 0; ll < myModel.getRowCount(); ll++) {
					q++;
					myModel.setValueAt(new Integer(q), ll, kk);
				}
			}

			// MAIN DATA
			for (kk=0; kk< vardescs.size(); kk++) {
				VariableDescriptor curvardesc = (VariableDescriptor)vardescs.get(kk);
				myModel.addColumn(curvardesc.getModifiedVarName());
				Vector s = curvardesc.getVarData();
				for (int ll = 0; ll < s.size(); ll++) {
					myModel.setValueAt(s.get(ll), ll, kk + 1);
				}
			}

			// do a hack to set the first column's size, cell renderer and header
			mPreviewTable.setModel(myModel);
			mPreviewTable.getColumnModel().getColumn(0).setMinWidth(0);
			mPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
			mPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);
			mPreviewTable.getTableHeader().resizeAndRepaint();
			// renderer
			mPreviewTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {

				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// Row-number cells borrow the header background and the header cell border, so
					// the column looks like a row header.
					Component newCell = null;

					// A null table returns the renderer without configuring it.
					if (null == table) {

						return this;
					}

					newCell = super.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, column);

					newCell.setBackground(table.getTableHeader()
							.getBackground());
					this.setBorder(javax.swing.UIManager
							.getBorder("TableHeader.cellBorder"));

					return newCell;
				}
			});

			myModel.fireTableDataChanged();

			// set the header column renderers
			for (int k5 = 1; k5 < mPreviewTable.getColumnCount(); k5++) {
				// Each data column header gets an IconTableHeaderColumnRenderer built from its
				// descriptor; the index is shifted by one to allow for the row-number column.
				mPreviewTable.getColumnModel().getColumn(k5).setHeaderRenderer(
						new IconTableHeaderColumnRenderer(mPreviewTable,
								null,
								(VariableDescriptor) vardescs.get(k5 - 1)));

			}

			if (!isInitialLoad) {
				TableUtilities.restoreColSizes(mPreviewTable, colSizes);
				if (selCol != -1) {
					mPreviewTable.getColumnModel().getSelectionModel()
							.setSelectionInterval(selCol, selCol);
				}
			}


			// Default widths are applied only when the column count changed, for example after a
			// switch to another sheet, so a plain refresh keeps the restored widths.
			if (mPreviewTable.getColumnCount() != mOldColCount) {

				setDefaultTableColWidths();

			}
			mOldColCount = mPreviewTable.getColumnCount();
			retVal = true;


		return retVal;
	}
	
	/**
	 * Widens data columns to fit their headers only when their combined width is below the table
	 * width, or below DEFAULT_TABLE_WIDTH when the table still has width 0. Column 0 is left out
	 * of both the sum and the resize.
	 */
	private void setDefaultTableColWidths() {
		// check the sum of the colums against the table width
		int sum = 0;
		for (int ll=1; ll < mPreviewTable.getColumnCount(); ll++) {
			sum += mPreviewTable.getColumnModel().getColumn(ll).getWidth();
		}
		int tableWidth = (mPreviewTable.getWidth() != 0) ? mPreviewTable.getWidth(): DEFAULT_TABLE_WIDTH;
		if (sum < tableWidth) {

			SwingUtilities.invokeLater(new Runnable() { // defer this step, table may not have been layed out yet
				public void run() {
					// Each data column gets its header width from calculateMinColumnHeaderSizes as
					// both its preferred and its current width.
					int[] mins = calculateMinColumnHeaderSizes(mPreviewTable);

					for (int ll = 1; ll < mins.length; ll++) {
						TableColumn tc = mPreviewTable.getColumnModel().getColumn(ll);
						int newwidth = mins[ll];
						tc.setPreferredWidth(newwidth);
						tc.setWidth(newwidth);
					}
					
					mPreviewTable.getTableHeader().resizeAndRepaint();
				}
			});
		}
	}

	/**
	 * For each column we will ask the column header for its default renderer and ask it for the header width.
	 * We then add any space we may need to hold the other components.
	 * @param table the preview table
	 * @return the minimum header width of each column
	 */
	protected int[] calculateMinColumnHeaderSizes(javax.swing.JTable table) {
		// Index 0 stays 0, because the row-number column is skipped.
		int[] hdrWidths = new int[table.getColumnCount()];
		if (table != null) {
			for (int k = 1; k < table.getColumnCount(); k++) {
				Component c = (Component) table.getTableHeader().getDefaultRenderer();
				if (c instanceof DefaultTableCellRenderer) {
					// let the renderer configure itself for this column's header
					DefaultTableCellRenderer cr = (DefaultTableCellRenderer) c;
					// Configuring the shared header renderer with this column's name makes its
					// getText return that name. The width is the scale icon width plus the text
					// width plus 15; a 16-pixel icon and 40-pixel text give 71.
					cr.getTableCellRendererComponent(table, table.getColumnName(k), false, false, 0, k);
					Icon icon = (Icon) ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eScaleIdx.ordinal()];
					if (icon != null) {
						hdrWidths[k] = icon.getIconWidth();
					}

					String text = ((JLabel) c).getText();
					if (text != null) {
						FontMetrics fm = c.getFontMetrics(c.getFont());
						if (fm != null) {
							hdrWidths[k] += fm.stringWidth(text) + 15;
						}
					}
				}
				// When nothing was measured, the width falls back to the name width plus 15, with
				// no icon.
				if (hdrWidths[k] == 0) {
					FontMetrics fm = c.getFontMetrics(c.getFont());
					if (fm != null) {
						hdrWidths[k] = fm.stringWidth(table.getColumnName(k)) + 15;
					}
				}
			}
		}
		return hdrWidths;
	}


	private void setDefaults() {
		
		// The first sheet is selected before the dialog registers as combo listener, so this
		// selection triggers no reload. The percentage, range and checkbox listeners are wired
		// after it.
		mWorksheetCombo.setSelectedIndex(0);
		mWorksheetCombo.addItemListener(this);
		mRangeEdit.setText(""); // validations and stuff is in addActionListener
		mPercentOfValuesThatDetermineDataTypeCB.addItemListener(this);
        // Enter in the percentage field reloads only when the option is on and checkRange accepts
        // the text.
        mPercentOfValuesDetermineDataTypeTextField.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {

				// this needs to update the preview table
				mPercentOfValuesDetermineDataTypeTextField.requestFocus();
				boolean isOk = isPercentOfValuesThatDetermineDataTypeSelected()  && mPercentOfValuesDetermineDataTypeTextField.checkRange(true);
				if (isOk) {
					updatePreviewData();
				}
        
            }
        });
    	// Leaving the field runs the same check. A temporary focus loss, such as switching to
    	// another window, is ignored.
    	mPercentOfValuesDetermineDataTypeTextField.addFocusListener(new FocusListener(){

			public void focusGained(FocusEvent e) {
				//do nothing
			}

			public void focusLost(FocusEvent e) {
				if(e.isTemporary()){
					return;
				}

				boolean isOk = isPercentOfValuesThatDetermineDataTypeSelected()  && mPercentOfValuesDetermineDataTypeTextField.checkRange(true);
				if (isOk) {
					updatePreviewData();
				}
			}
    	});
    	
    	// Enter in the range field validates the whole dialog through continuePressed and reloads
    	// only when that passes.
    	mRangeEdit.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae) {

				// this needs to update the preview table
				mRangeEdit.requestFocus();
				if (continuePressed()) {
					updatePreviewData();
				}
        
            }
        });
    	
    	// While the range field holds non-blank text the names-row spinner is disabled; clearing
    	// the field enables it again.
    	mRangeEdit.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            	onChange();
            }

            public void removeUpdate(DocumentEvent e) {
            	onChange();
            }

            public void changedUpdate(DocumentEvent e) {
            	onChange();
            }
            
            private void onChange(){
            	if(mRangeEdit != null && !mRangeEdit.getText().trim().isEmpty()) {
                	varNamesRowNo.setEnabled(false);
                }else {
                	varNamesRowNo.setEnabled(true);
                }
            }
    	});
    	
    	// Leaving a non-empty range field resets the names row to 1.
    	mRangeEdit.addFocusListener(new FocusListener(){
    		public void focusGained(FocusEvent e) {
				//do nothing
			}

			public void focusLost(FocusEvent e) {
				if(mRangeEdit != null && !mRangeEdit.getText().trim().isEmpty()) {
					varNamesRowNo.setValue(1);
				}
			}
    	});
		
		// The hidden-rows option is turned off and disabled for .xls data; for .xlsx data it
		// starts on and is watched by this dialog.
		if (this.mExcelDacData instanceof ExcelDac.ExcelDacData) {
			mIgnoreHiddenRowsColsCB.setSelected(false);
			mIgnoreHiddenRowsColsCB.setEnabled(false); // not available for .xls files
		}else{
			mIgnoreHiddenRowsColsCB.setSelected(true);
			mIgnoreHiddenRowsColsCB.addItemListener(this);
		}
		mRemoveLeadingSpacesCB.setSelected(false);
		mRemoveLeadingSpacesCB.addItemListener(this);
		mRemoveTrailingSpacesCB.setSelected(false);
		mRemoveTrailingSpacesCB.addItemListener(this);
		
    	
	}
	
	/**
	 * sets defaults that can only be applied after the preview data is fetched
	 */
	private void setDefaultsPostPreviewData(){
		// Reads the first two preview records from the proxy matching the data object and lets
		// ReadTextDataWizardDlg decide whether the first holds variable names. It must run after a
		// preview load, because the records come from that load.
		String rec1 = null;
		String rec2 = null;
		if (this.mExcelDacData instanceof ExcelDac.ExcelDacData) {
			ExcelDataProxy proxy = ExcelDataProxy.getExcelProxy();
			rec1 = proxy.getPreviewRecord();
			rec2 = proxy.getPreviewRecord();
		}
		if (this.mExcelDacData instanceof ExcelXDac.ExcelXDacData) {
			BaseExcelDataProxy proxy = ExcelXDataProxy.getExcelXProxy();
			rec1 = ((BaseExcelDataProxy)proxy).getPreviewRecord();
			rec2 = ((BaseExcelDataProxy)proxy).getPreviewRecord();
		}

		// auto selection ReadVarNames based on first row
		boolean areVarNames  = false;
		// Both records are needed; if either is missing, the answer is No.
		if((rec1 != null) & (rec2 != null)){
			areVarNames = ReadTextDataWizardDlg.isFirstLineVariableNames(rec1, rec2);
		}
		mAreVarsIncludedYesRadio.setSelected(areVarNames);
		// Only the Yes answer triggers a reload here.
		if (areVarNames) {
			updatePreviewData();
		}
	
	}
	
	@SuppressWarnings("unchecked")
	private Vector<Object> setTabTraversal(){
		// Sets the focus order: sheet combo, range field, the two radios, percentage checkbox and
		// field, the three option checkboxes, preview table, info text, then each command button
		// in panel order. The row spinner is not in the list.
		Vector comps = new Vector();
		
		comps.add(mWorksheetCombo);
		comps.add(mRangeEdit);
		comps.add(mAreVarsIncludedYesRadio);
        comps.add(mAreVarsIncludedNoRadio);
		comps.add(mPercentOfValuesThatDetermineDataTypeCB);
		comps.add(mPercentOfValuesDetermineDataTypeTextField);
		comps.add(mIgnoreHiddenRowsColsCB);
		comps.add(mRemoveLeadingSpacesCB);
		comps.add(mRemoveTrailingSpacesCB);
		comps.add(mPreviewTable);
		comps.add(mInfoText);
		for(int i = 0; i< this.mCmdButtonPanel.getComponentCount(); i++){
			comps.add(mCmdButtonPanel.getComponent(i));
		}
        return comps;
	}
	
    public boolean isReadVarNamesSelected() {return this.mAreVarsIncludedYesRadio.isSelected();}
	public boolean isPercentOfValuesThatDetermineDataTypeSelected() {return this.mPercentOfValuesThatDetermineDataTypeCB.isSelected();}
    public String getSelectedSheetName() {return mSelectedSheetName;}

	/**
	 * Called when the preview data thread has finished; swaps in the preview table
	 */
	public void previewThreadComplete(Runnable source) {
		// wait until the dialog is showing
		while(   !wasDialogShown()) {
			// Runs on the loader thread, so it sleeps in half-second steps until the dialog
			// reports that it is shown. An interrupt is printed and the wait continues.
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// The table work is posted to the event thread, since it touches Swing components.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {

			public void run() {

				// Order matters here. The table is built first, then the names-row guess may
				// trigger another reload, and only then is the state saved as the Reset baseline,
				// before the placeholder is replaced and the controls are enabled.
				if (updateTable(true)) {
					setDefaultsPostPreviewData();
					saveResetOptions();
					mTableScroll.getViewport().removeAll();
					mTableScroll.getViewport().add(mPreviewTable);
					setComponentsEnabled(true, getViewPanel());
					setComponentsEnabled(true, getCmdButtonPanel());
					// Enabling the whole view also enabled the hidden-rows checkbox, so for .xls
					// data it is switched off and disabled again.
					if(mExcelDacData instanceof ExcelDac.ExcelDacData){ 
						mIgnoreHiddenRowsColsCB.setSelected(false);
						mIgnoreHiddenRowsColsCB.setEnabled(false); // not available for .xls files
					}else{
						mIgnoreHiddenRowsColsCB.setSelected(true);
						mIgnoreHiddenRowsColsCB.addItemListener(ReadExcelFileDialog.this);
					}
					mWorksheetCombo.requestFocusInWindow();
				}else{
					throw new ExceptionInInitializerError();
				}
				
			}	
		});
	}
	
	/**
	 * Runnable for the first preview load: run performs one updatePreviewData and then tells each
	 * registered listener, passing itself as the source.
	 */
	public class GetPreviewDataThread implements Runnable {

    	// Listen to the thread's work
    	private List<IPreviewThreadListener> listeners = Collections.synchronizedList(new ArrayList<IPreviewThreadListener>());

    	// loads the preview data
    	public void doWork(){
    		updatePreviewData();
    	}
    	
    	public void addListener(IPreviewThreadListener toAdd) {
            listeners.add(toAdd);
        }
    	
    	public void removeListener(IPreviewThreadListener toRemove) {
            listeners.remove(toRemove);
        }    	
    	
    	//Call that function after you finished working
    	private final void notifyListeners() {
    		// The list stays locked while the listeners run, so adding or removing a listener
    		// waits for the whole notification.
    		synchronized(listeners) {
                for (IPreviewThreadListener hl : listeners)
                    hl.previewThreadComplete(this);
            }
    	}
    	
		public void run() {
			doWork();
			notifyListeners();
		}    	
    } 
	
    /**
     * OK and Paste share processOkPasteAction and differ only in the paste flag.
     */
    class OKAction extends AbstractAction {
    	OKAction() {
    		this.putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
    	}
    	public void actionPerformed(ActionEvent ae) {
    		processOkPasteAction(ae, false);
    	}
    }
    
    class PasteAction extends AbstractAction {
    	PasteAction() {
    		this.putValue(NAME,ResUtil.getCommonDlgString("IDS_PASTE"));
    	}
    	public void actionPerformed(ActionEvent ae) {
    		processOkPasteAction(ae, true);
    	}
    }

    class ResetAction extends AbstractAction {
    	ResetAction() {
    		this.putValue(NAME, ResUtil.getCommonDlgString("IDS_RESET"));
    	}
    	/**
    	 * Restores the Reset baseline, reloads the preview and clears any earlier paste flag on
    	 * the dac.
    	 */
    	public void actionPerformed(ActionEvent ae) {
    		restoreSaveResetOptions();
    		updatePreviewData();
    		mDac.setIsPaste(false);
    	}
    }

    class CancelAction extends AbstractAction {
    	CancelAction() {
    		this.putValue(NAME,ResUtil.getCommonDlgString("IDS_CANCEL"));
    	}
    	/**
    	 * Closing through Cancel leaves mOkToContinue false, so runExcelRangeDialog returns false.
    	 */
    	public void actionPerformed(ActionEvent ae) {
    		mDac.setIsPaste(false);
    		dispose();
    	}
    }

    class HelpAction extends AbstractAction {
    	HelpAction() {	
    		this.putValue(NAME,ResUtil.getCommonDlgString("IDS_HELP"));
    	}
    	public void actionPerformed(ActionEvent ae) {
    		doHelp();
    	}
    }

    /**
     * Spinner for the names row. It keeps its model so the bounds can change later, and checks
     * each edit of its text field to enable or disable OK and Paste and to reload the preview as
     * the user types.
     */
    private class IntSpinnerField extends NumberSpinner {

		SpinnerNumberModel model;

		IntSpinnerField(IntTextField textField, SpinnerNumberModel numberModel) {
			super(textField, numberModel);
			model =  numberModel; 
			// Every insert, removal or attribute change in the text goes through fireOnUserEntry.
			textField.getDocument().addDocumentListener(new DocumentListener() {
				
				@Override
				public void insertUpdate(DocumentEvent e) {
					
					fireOnUserEntry(textField);
				}
				
				@Override
				public void removeUpdate(DocumentEvent e) {
					fireOnUserEntry(textField);
					
				}
				
				@Override
				public void changedUpdate(DocumentEvent e) {
					fireOnUserEntry(textField);
					
				}
			});
		}
		
		
		
		
		public void setMaximum(int max) {
			model.setMaximum(max);
		}

		public void setMin(int min) {
			model.setMinimum(min);
		}
		
		
		@Override
		public void setValue(Object value) {
			// Values that are not Integers are ignored.
			if (value instanceof Integer) {
				super.setValue(value);
			}
		}
		
		/**
		 * Returns the spinner value as an int, or 1 when it is not an Integer. Values above 200
		 * come back as the model maximum plus 5, so 250 with maximum 200 gives 205.
		 */
		public int getRetValue() {
			Object maxObject = model.getMaximum();
			// 200 is used when the model maximum is not a Number.
			int maxInt = 200;
			if (maxObject instanceof Number) {
				maxInt = ((Number)maxObject).intValue();
			}
			Object retObject = super.getValue();
			if (retObject instanceof Integer) {
				try {
					if ( ((Integer) retObject).intValue() > 200 ) {
						return maxInt + 5;
					}
				} catch (Exception e) {
					return 1;
				}
				return ((Integer) retObject).intValue();
			}

			return 1;
		}
		
		/**
		 * Empty text disables OK and Paste. A number outside the model bounds disables them too;
		 * one inside enables them and reloads the preview from that row. Non-numeric text leaves
		 * the buttons as they were. With bounds 1 to 200, typing 7 enables both and loads from row
		 * 7, while 250 disables them.
		 */
		private void fireOnUserEntry(IntTextField source){
			if (source.getText().isEmpty()) {
				okButton.setEnabled(false);
				pasteButton.setEnabled(false);
				return;
			}
			try {
				Object maxObject = this.model.getMaximum();
				Object minObject = this.model.getMinimum();
				// The defaults 1 and 200 apply when the model bounds are not Integers.
				int maxInt = 200;
				int minInt = 1;
				if (maxObject instanceof Integer) {
					maxInt = ((Integer)maxObject).intValue();
				}
				if (minObject instanceof Integer) {
					minInt = ((Integer)minObject).intValue();
				}
				int value = Integer.parseInt(source.getText());
				if (value > maxInt || value < minInt) {
					okButton.setEnabled(false);
					pasteButton.setEnabled(false);
				}else {
					okButton.setEnabled(true);
					pasteButton.setEnabled(true);
					updatePreviewDataNew(value);
				}
			} catch (NumberFormatException e) {
				//Do nothing
				return;
			}
		}
	}

}
