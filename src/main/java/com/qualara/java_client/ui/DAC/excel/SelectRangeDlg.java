/*
 * Shows a dialog where the user picks a worksheet, an optional cell range, whether to read
 * variable names and a maximum string width before a spreadsheet file is opened. Each of the three
 * static run methods builds the dialog for the container's data spec, shows it, and on OK copies
 * the dialog's five results into the container's format-specific DAC data. The worksheet list is a
 * static vector shared by every instance and set through setSheetInfos, and the combo box mirrors
 * its order one item per sheet. On OK, continuePressed validates the range text, checks it against
 * the chosen sheet's bounds and checks the width field, and only then stores the values the
 * getters return.
 */
package com.qualara.java_client.ui.DAC.excel;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.ODF.ODFCalcDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelDac;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelSheetInfo;
import com.qualara.java_client.core.documents.data.data_access.excel.ExcelXDac;
import com.qualara.java_client.core.documents.data.data_access.excel.XlsCellRange;
import com.qualara.java_client.core.server.messages.DACErrorResponse;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.DAC.resources.DacResBundle;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class SelectRangeDlg extends BaseDialog 
{
	/**
	 * Data spec path; initializeControls shows it in the top label, so it must be set before
	 * initialize runs.
	 */
	private String mFilePath = null;

	/**
	 * Set true only by ContinueAction after continuePressed succeeds, so Cancel or closing the
	 * window leaves the run methods returning false.
	 */
	private boolean mOkToContinue = false;
	/**
	 * True when the range field is left empty; continuePressed then skips the check against the
	 * sheet's bounds.
	 */
	private boolean mFullRangeSelected = false;
	private boolean mReadVarNamesSelected = false;
	/**
	 * Defaults to 32767, the same value initializeControls puts in the width field; on OK it is
	 * replaced by the parsed field text.
	 */
	private int mMaxStringWidth = Short.MAX_VALUE;
	private String mSelectedSheetName = "";
	
	/**
	 * Static, so every dialog instance reads the list last passed to setSheetInfos; index i here
	 * must match combo item i, which continuePressed and getSelectedSheetRange rely on.
	 */
	private static Vector<ExcelSheetInfo> mSheetInfos = new Vector<ExcelSheetInfo>();
	
	/**
	 * One object is reused: validateRange resets and reparses into it on every OK press, and
	 * getCellRange hands out this same instance.
	 */
	private XlsCellRange mCellRange = new XlsCellRange();
	
	private JLabel mFilePathStatic = null;
	private JCheckBox mReadVarNamesCheck = null;	
	private JComboBox mWorksheetCombo = null;
	private StringTextField mRangeEdit = null;
	private IntTextField mMaxStringWidthEdit = null;
		
	/**
	 * Does not read the sheet list itself, so the combo shows whatever list was last set through
	 * setSheetInfos. If the DAC data is not ExcelDacData, the dialog is still shown and its result
	 * returned, but nothing is stored.
	 */
	public static boolean runExcelRangeDialog(final SpssFrame spssFrame, DataAccessContainer container)
	{						
		ExcelDac.ExcelDacData dacData = null;				
		if(container != null && container.getDacData() instanceof ExcelDac.ExcelDacData)
			dacData = (ExcelDac.ExcelDacData) container.getDacData();
		
		assert(container != null && container.getDataSpec() != null);
		
		SelectRangeDlg  selectRangeDlg = new SelectRangeDlg(spssFrame, container.getDataSpec());		
		
		// Packing before centering lets setLocationRelativeTo(null) center the final size on the
		// screen; the result is read right after setVisible returns.
		selectRangeDlg.pack();
		selectRangeDlg.setLocationRelativeTo(null);		
		selectRangeDlg.setVisible(true);
			
		boolean okToContinue = selectRangeDlg.isOkToContinue();
		if(okToContinue && dacData != null)
		{
			dacData.setCellRange(selectRangeDlg.getCellRange());
			dacData.setFullRangeSelected(selectRangeDlg.isFullRangeSelected());
			dacData.setMaxStringWidth(selectRangeDlg.getMaxStringWidth());
			dacData.setReadVarNames(selectRangeDlg.isReadVarNamesSelected());
			dacData.setSheetName(selectRangeDlg.getSelectedSheetName());
		}
		
		return okToContinue;
	}

	/**
	 * Same flow as runExcelRangeDialog, but the results are stored only into ExcelXDacData.
	 */
	public static boolean runExcelXRangeDialog(final SpssFrame spssFrame, DataAccessContainer container)
	{						
		ExcelXDac.ExcelXDacData dacData = null;				
		if(container != null && container.getDacData() instanceof ExcelXDac.ExcelXDacData)
			dacData = (ExcelXDac.ExcelXDacData) container.getDacData();
		
		assert(container != null && container.getDataSpec() != null);
		
		SelectRangeDlg  selectRangeDlg = new SelectRangeDlg(spssFrame, container.getDataSpec());		
				
		selectRangeDlg.pack();
		selectRangeDlg.setLocationRelativeTo(null);		
		selectRangeDlg.setVisible(true);
			
		boolean okToContinue = selectRangeDlg.isOkToContinue();
		if(okToContinue && dacData != null)
		{
			dacData.setCellRange(selectRangeDlg.getCellRange());
			dacData.setFullRangeSelected(selectRangeDlg.isFullRangeSelected());
			dacData.setMaxStringWidth(selectRangeDlg.getMaxStringWidth());
			dacData.setReadVarNames(selectRangeDlg.isReadVarNamesSelected());
			dacData.setSheetName(selectRangeDlg.getSelectedSheetName());
		}
		
		return okToContinue;
	}

	/**
	 * Unlike the other runners, this one reads the sheet list from the container first and returns
	 * false without showing the dialog when that read fails.
	 */
	public static boolean runODFCalcRangeDialog(final SpssFrame spssFrame, DataAccessContainer container)
	{						
		ODFCalcDac.ODFCalcDacData dacData = null;				
		if(container != null && container.getDacData() instanceof ODFCalcDac.ODFCalcDacData)
			dacData = (ODFCalcDac.ODFCalcDacData) container.getDacData();
		
		assert(container != null && container.getDataSpec() != null);
		
		SelectRangeDlg  selectRangeDlg = new SelectRangeDlg(spssFrame, container.getDataSpec());
				
		DacMgrUICallback.ExcelReadInfo xlsReadInfo = DacMgrUICallback.retrieveXlsSheetVector(container);
		DACErrorResponse resp = xlsReadInfo.getRetVal();
		// A nonzero resource id means the read failed; 2005 and 2067 get their own messages, and
		// every other id gets the generic file access message.
		if (resp.getResourceId() != 0)
		{
			switch((xlsReadInfo.getRetVal().getResourceId()))
			{
				case 2005:
					selectRangeDlg.showErrorMessage(spssFrame, "ERR_JVM_CREATE_ERROR_MSG", container.getDataSpec());
					break;

				case 2067:
					// The response text is passed as the key, so showErrorMessage shows it as-is
					// when no resource string has that name.
					selectRangeDlg.showErrorMessage(spssFrame, resp.getTextStr(), container.getDataSpec());
					break;

				default:
					selectRangeDlg.showErrorMessage(spssFrame, "ERR_FILE_ACCESS_ERROR_MSG", container.getDataSpec());
					break;
			}
			
			return false;
		}

		// The sheet list was read after the dialog was built, so it is set and the combo is filled
		// again here.
		setSheetInfos(xlsReadInfo.getSheetInfos());
		// The constructor already filled the combo from the older static list, so it is rebuilt
		// here before showing.
		selectRangeDlg.fillWorksheetCombo();
		
		selectRangeDlg.pack();
		selectRangeDlg.setLocationRelativeTo(null);		
		selectRangeDlg.setVisible(true);
			
		boolean okToContinue = selectRangeDlg.isOkToContinue();
		if(okToContinue && dacData != null)
		{
			dacData.setCellRange(selectRangeDlg.getCellRange());
			dacData.setFullRangeSelected(selectRangeDlg.isFullRangeSelected());
			dacData.setMaxStringWidth(selectRangeDlg.getMaxStringWidth());
			dacData.setReadVarNames(selectRangeDlg.isReadVarNamesSelected());
			dacData.setSheetName(selectRangeDlg.getSelectedSheetName());
		}
		
		return okToContinue;
	}
	
	
	public String getDialogHelpID()
	{
		// Help topic id passed to the help system by doHelp.
		return "idh_idd_xlscellrange";
	}

	public String getSelectedSheetName()
	{
		return mSelectedSheetName;
	}

	public boolean isFullRangeSelected()
	{
		return mFullRangeSelected;
	}

	/**
	 * Returns the live object rather than a copy, so a later validateRange on this dialog would
	 * change what the caller holds.
	 */
	public XlsCellRange getCellRange()
	{
		return mCellRange;
	}

	public boolean isReadVarNamesSelected()
	{
		return mReadVarNamesSelected;
	}

	public int getMaxStringWidth()
	{
		return mMaxStringWidth;
	}

	/**
	 * Looks msgKey up as a resource; when no string is found it shows the key text itself with no
	 * file info, otherwise it appends a newline and the quoted textInfo, e.g. "Cannot open"
	 * becomes Cannot open followed by "data.ods" on the next line.
	 */
	private void showErrorMessage(Component parent, String msgKey, String textInfo)
	{
		String msg = getResString(msgKey);
		if (msg == null)
			SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msgKey, VersionInfo.getAppVersionString());
		else
		{
			msg += "\n\"" + textInfo + "\"";
			SpssAlertOptionPane.showErrorMessageDialog((Window) parent, msg, VersionInfo.getAppVersionString());
		}
	}

	/**
	 * Private, so dialogs are made only through the run methods; the title comes from the DAC
	 * resource bundle.
	 */
	private SelectRangeDlg(SpssFrame parent, String filePath) throws HeadlessException
	{
		super(parent, true, com.qualara.java_client.ui.resources.ResUtil.getBundle(DacResBundle.getDefaultResourceBundleName(), com.qualara.java_client.ui.resources.ResUtil.getLocale()), DacResBundle.getImageFolder());
		
		this.setTitle(getResString("IDS_OPEN_XLS_TITLE"));

		mFilePath = filePath;
		initialize();		
	}

	private boolean isOkToContinue()
	{
		return mOkToContinue;
	}

	/**
	 * Runs three checks in order; each failure shows a message, selects and focuses the faulty
	 * field and returns false so the dialog stays open. mCellRange and mFullRangeSelected are
	 * updated by validateRange even if a later check fails, while the check box, width and sheet
	 * name are stored only after all checks pass.
	 */
	private boolean continuePressed()
	{
		if (!validateRange())
		{
			SpssAlertOptionPane.showWarningMessageDialog(
				this, String.format(getResString("ERR_INVALID_CELL_RANGE_MSG"), new Object[] { mRangeEdit.getText() }), VersionInfo.getAppVersionString());
			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			
			return false;
		}
		
		XlsCellRange selRange = getSelectedSheetRange();

		// A typed range needs a selected sheet and must lie within its bounds, e.g. A1:C10 on a
		// sheet bounded by A1:F20 passes, while A1:Z5 is rejected.
		if (!mFullRangeSelected && (selRange == null || !mCellRange.isSubset(selRange)))
		{
			SpssAlertOptionPane.showWarningMessageDialog(
				this, String.format(getResString("ERR_BAD_CELL_RANGE_MSG"), new Object[] { mRangeEdit.getText() }), VersionInfo.getAppVersionString());
			mRangeEdit.selectAll();
			mRangeEdit.requestFocus();
			
			return false;
		}

		if (!validateMaxStringWidth())
		{
			SpssAlertOptionPane.showErrorMessageDialog(
				this, getResString("ERR_MAX_WIDTH_ERROR_MSG"), VersionInfo.getAppVersionString());
			mMaxStringWidthEdit.selectAll();
			mMaxStringWidthEdit.requestFocus();
			
			return false;
		}

		mReadVarNamesSelected = mReadVarNamesCheck.isSelected();
		// Parsed only after validateMaxStringWidth has confirmed the text is not empty.
		mMaxStringWidth = Integer.valueOf(mMaxStringWidthEdit.getText()).intValue();
		int selSheetIndex = mWorksheetCombo.getSelectedIndex();
		assert(selSheetIndex > -1);

		// Looks up the name by combo index, which works because fillWorksheetCombo adds sheets in
		// list order.
		mSelectedSheetName = mSheetInfos.get(selSheetIndex).getSheetName();

		return true;
	}

	/**
	 * Returns null when the list is empty, nothing is selected or the index is outside the list;
	 * callers treat null as a failed bounds check.
	 */
	private XlsCellRange getSelectedSheetRange()
	{
		int selSheetIndex = mWorksheetCombo.getSelectedIndex();
		XlsCellRange selRange = null;
		
		if (mSheetInfos.size() == 0 || selSheetIndex < 0 || selSheetIndex >= mSheetInfos.size())
			return selRange;
			
		selRange = mSheetInfos.get(selSheetIndex).getCellRng();
		
		return selRange;
	}

	private boolean validateRange()
	{
		// Upper-casing lets "a1:c5" parse the same as "A1:C5".
		String rangeText = mRangeEdit.getText().toUpperCase();

		// Reset before each parse so every attempt starts from a fresh range object.
		mCellRange.reset();
		
		// Empty text is valid and means the whole sheet; any other text is valid only if
		// ExcelCellRngToCellRect accepts it.
		mFullRangeSelected = rangeText.length() == 0;
		
		return (rangeText.length() == 0 || mCellRange.ExcelCellRngToCellRect(rangeText));
	}

	private boolean validateMaxStringWidth()
	{
		// Checks only that the field is not empty.
		return (mMaxStringWidthEdit.getText().length() > 0);
	}

	private void initialize()
	{
		// addControls must run before initializeControls, which uses the fields it creates.
		setResizable(true);
		
		addControls();
		initializeControls();
	}
	
	private void initializeControls()
	{
		mFilePathStatic.setText(mFilePath);
		// Defaults: read variable names checked and width 32767.
		mReadVarNamesCheck.setSelected(true);						
		mMaxStringWidthEdit.setText(Short.toString(Short.MAX_VALUE));
	}

	/**
	 * Builds OK, Cancel and Help in one of three layouts: below the view on Mac in a grid with
	 * Help left and Cancel then OK right, below it elsewhere as a centered row OK, Cancel, Help,
	 * or beside it as a vertical column spaced by struts.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel buttonPanel = new JPanel(true);

		Insets stdButtonInsets = DialogUtil.getStandardButtonInsets();
		Insets buttonInsets = stdButtonInsets;
		boolean btnsBelow = DialogUtil.areCommandButtonsBelow();

		JButton okButton = new JButton(new ContinueAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton( new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);

		if (btnsBelow)
		{
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int horzInset = buttonInsets.left + buttonInsets.right;

			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				buttonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
		
				int anchor;
				Insets margins = new Insets(0, horzInset, 0, 0);
				int row = 0, col = 0;
				
				anchor = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, col, row, 1, 1, anchor, null);
				
				anchor = GridBagConstraints.FIRST_LINE_END;
				
				// Giving Cancel all the extra width pushes Cancel and OK to the right end while
				// Help stays at the left.
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc, ++col, row, 1, 1, anchor, margins);
				
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(buttonPanel, okButton, gbc, ++col, row, 1, 1, anchor, margins);
			}
			else
			{
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, horzInset, 0));
				buttonPanel.add(okButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);
			}
		}
		else
		{
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vertInset = buttonInsets.top + buttonInsets.bottom;
			
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

			// A double strut above OK sets the column apart from the top.
			buttonPanel.add(Box.createVerticalStrut(vertInset * 2));
			buttonPanel.add(okButton);
			buttonPanel.add(Box.createVerticalStrut(vertInset));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(vertInset));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(vertInset));
		}

		// OK is the default button, so Enter triggers ContinueAction and its validation.
		getRootPane().setDefaultButton(okButton);
		DialogUtil.createCmdButtonGroup(buttonPanel);
		
		return buttonPanel;
	}

	/**
	 * Clears the combo and adds one "name [bounds]" item per sheet in list order, the order the
	 * index lookups depend on.
	 */
	private void fillWorksheetCombo()
	{
		mWorksheetCombo.removeAllItems();
		if (mSheetInfos != null)
		{
			for (ExcelSheetInfo sheetInfo : mSheetInfos)
			{
				String sheetName = sheetInfo.getSheetName();
				XlsCellRange bounds = sheetInfo.getCellRng();

				// BiDi rendering support is requested when the UI text direction requires it
				String itemText = String.format("%s [%s]", sheetName, bounds.toString());
				// When the text direction calls for BiDi, the item text is first prepared for BiDi
				// rendering.
				if(ComponentState.isBtdRtlOrLtr())
					mWorksheetCombo.addItem(ComponentState.prepareStringForBidiRendering(itemText));
				else
				{
					mWorksheetCombo.addItem(itemText);
				}
			}
		}
	}

	private void addControls()
	{
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		mFilePathStatic = new JLabel();
		mReadVarNamesCheck = new JCheckBox(getResString("IDS_READ_VAR_NAMES"));
		JLabel lWorksheet = new JLabel(getResString("IDS_WORKSHEET_COLON"));
		mWorksheetCombo = new JComboBox<Object>();
		// Fills from whatever the static list holds at construction time, which may come from an
		// earlier dialog or be empty.
		fillWorksheetCombo();
		JLabel lRange = new JLabel(getResString("IDS_RANGE_COLON"));
		mRangeEdit = new StringTextField();
		JLabel lMaxStringWidth = new JLabel(getResString("IDS_MAX_STRING_WIDTH"));
		mMaxStringWidthEdit = new IntTextField(1, Short.MAX_VALUE, true);

		// The grid has three columns: the path and check box rows span all three, worksheet and
		// range put their label in column 0 and the control across columns 1 and 2, and the width
		// field sits only in column 2.
		int row = 0, col = 0;
		
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = col;
		gbc.gridy = row;
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.insets = new Insets(2, 12, 12, 12);
		viewPanel.add(mFilePathStatic, gbc);

		gbc.gridy = ++row;
		gbc.insets = new Insets(4, 12, 4, 12);
		viewPanel.add(mReadVarNamesCheck, gbc);
		
		gbc.gridy = ++row;
		gbc.gridwidth = 1;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		viewPanel.add(lWorksheet, gbc);
		gbc.gridx = ++col;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		mWorksheetCombo.setEnabled(true);
		mWorksheetCombo.setEditable(false);
		viewPanel.add(mWorksheetCombo, gbc);

		col = 0;
		gbc.gridx = col;
		gbc.gridy = ++row;
		gbc.gridwidth = 1;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		viewPanel.add(lRange, gbc);
		gbc.gridx = ++col;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		viewPanel.add(mRangeEdit, gbc);

		col = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = col;
		gbc.gridy = ++row;
		gbc.weightx = 0.0;
		viewPanel.add(lMaxStringWidth, gbc);
		
		gbc.anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 2;
		gbc.gridy = row;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0;
		// Giving the last row all extra vertical space keeps the earlier rows packed at the top
		// when the dialog is resized.
		gbc.weighty = 1.0;
		viewPanel.add(mMaxStringWidthEdit, gbc);

	}

    @Override
    public void doHelp()
    {
    	StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
    }

    /**
     * Replaces the list shared by all instances; an open dialog shows it only after
     * fillWorksheetCombo runs again.
     */
    public static void setSheetInfos(Vector<ExcelSheetInfo> sheetInfos)
    {
    	SelectRangeDlg.mSheetInfos = sheetInfos;
    }
	
	/**
	 * Disposes without setting mOkToContinue, so the run methods store nothing and return false.
	 */
	class CancelAction extends AbstractAction
	{
		CancelAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));			
		} 

		public void actionPerformed(ActionEvent e)
		{
			SelectRangeDlg.this.dispose();
		}
	}

	/**
	 * Closes the dialog only when continuePressed succeeds; otherwise it stays open with the
	 * faulty field focused.
	 */
	class ContinueAction extends AbstractAction
	{
		ContinueAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e)
		{
			if (continuePressed())
			{
				SelectRangeDlg.this.mOkToContinue = true;
				SelectRangeDlg.this.dispose();
			}
		}
	}

	/**
	 * Opens the help topic named by getDialogHelpID through doHelp.
	 */
	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent e)
		{
			SelectRangeDlg.this.doHelp();
		}
	}

}
