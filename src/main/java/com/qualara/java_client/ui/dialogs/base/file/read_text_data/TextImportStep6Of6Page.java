package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Text Wizard Step 6. Serves as the last step of the Import Data from Text
 * File dialog wizard.
 */
public class TextImportStep6Of6Page extends AbstractWizardPage
		implements ItemListener, ActionListener {

	// /////////////////////////////////////////////////////////////////////////////
	// Constants
	// /////////////////////////////////////////////////////////////////////////////

	/** Borders. */
	static final String DATA_PREVIEW_PANEL_BORDER = "IDS_RTD_DATA_PREVIEW";

	/** Title for this page. */
	static final String STEP_SIX_TITLE = "IDS_RTD_STEP_SIX";

	/** Labels. */
	static final String DEFINED_FORMAT_LABEL = "IDS_RTD_DEFINED_THE_FORMAT";
	static final String SAVE_FILE_PANEL_TITLE = "IDS_RTD_SAVE_FILE_QUES";
	static final String PASTE_SYNTAX_PANEL_TITLE = "IDS_RTD_PASTE_SYNTAX_QUES";

	/** Radio buttons. */
	static final String YES_RADIO = "IDS_RTD_YES_RADIO";
	static final String NO_RADIO = "IDS_RTD_NO_RADIO";
	static final String PASTE_YES_RADIO = "IDS_RTD_PASTE_YES_RADIO";
	static final String PASTE_NO_RADIO = "IDS_RTD_PASTE_NO_RADIO";

	/** Buttons. */
	static final String SAVE_AS_BUTTON = "IDS_RTD_SAVE_AS";

	/** Checkboxes. */
	static final String CACHE_DATA = "IDS_RTD_CACHE_DATA_CHECK";

	/** Text next to an image. */
	static final String PRESS_FINISH_LABEL = "IDS_RTD_PRESS_FINISH";
	static final String PRESS_DONE_LABEL = "IDS_RTD_PRESS_DONE";

	static final String STEP_6_OF_6_PAGE_ID = "STEP_6_OF_6_PAGE_ID";

	// /////////////////////////////////////////////////////////////////////////////
	// Instance variables
	// /////////////////////////////////////////////////////////////////////////////

	private JRadioButton mYesRadio;
	private JRadioButton mNoRadio;
	private JRadioButton mPasteSyntaxRadio;
	private JRadioButton mDoNotPasteSyntaxRadio;

	private SpssButtonGroup mYesNoRadioButtonGrp;
	private SpssButtonGroup mPasteSyntaxRadioButtonGrp;

	private JCheckBox mCacheDataCheck;
	private FileTextField mFileTextField;
	private JButton mBrowseButton;
	private JTable mDataPreviewTable;
	private JScrollPane mTableScroll;

	// Preview table model
	private DefaultTableModel mTableModel;

	private int[] mLastSelectedCols; // Last column selections by user

	// /////////////////////////////////////////////////////////////////////////////
	// Constructor and overridden methods
	// /////////////////////////////////////////////////////////////////////////////

	TextImportStep6Of6Page(BaseWizardDialog dlg) {
		// The last argument passes true to the base page. Its meaning is defined in
		// AbstractWizardPage.
		super(STEP_6_OF_6_PAGE_ID, dlg.getResString(STEP_SIX_TITLE), dlg, true);
	}

	/**
	 * Respond to item state changes for the radio buttons and for the cache
	 * data checkbox.
	 * 
	 * @param e
	 *            the event information
	 */
	public void itemStateChanged(ItemEvent e) {

		Object source = e.getItem();
		boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;

		// Activate/disactivate the text field and Save As button when yes or no
		// is selected for the Save file? question
		if (source.equals(mYesRadio)) {
			mFileTextField.setEnabled(isSelected);
			mFileTextField.setOpaque(isSelected);
			mBrowseButton.setEnabled(isSelected);
		} else if (source.equals(mNoRadio)) {
			// The No radio drives the same controls inversely to Yes, so either radio's event
			// alone leaves them consistent. Choosing No also clears any chosen path, so a later
			// Yes starts empty.
			mFileTextField.setEnabled(!isSelected);
			mFileTextField.setOpaque(!isSelected);
			mFileTextField.setText("");
			mBrowseButton.setEnabled(!isSelected);
		} else if (source.equals(mPasteSyntaxRadio) || source.equals(mDoNotPasteSyntaxRadio)) {
			TextDac.TextDacData ds = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData();
            // Both paste radios report here, and each selection change fires one event for the
            // button that lost selection and one for the one that gained it. Reading the current
            // selection keeps the stored flag right whichever event comes last.
            if (mPasteSyntaxRadio.isSelected()) {
                ds.setPasteButtonClick(mPasteSyntaxRadio.isSelected());
            } else {
                ds.setPasteButtonClick(false);
            }
		}

		// Enable/disable Step 6 Data caching option
		if (source.equals(mCacheDataCheck)) {
			((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor().setCacheData(isSelected);
		}
	}

	/**
	 * Respond to action of Save As button.
	 * 
	 * @param e
	 *            the event information
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(mBrowseButton)) {
			String filename = saveTpfFile();
			if (filename != null)
				mFileTextField.setText(filename);
		}
	}

	/**
	 * Returns true if the Step 6 syntax should be pasted.
	 * 
	 * @return true if syntax should be pasted, false if it should not be
	 *         pasted.
	 */
	public boolean isPasteSelected() {
		// The paste radios exist only when VersionInfo.allowSyntax() is true, so this returns
		// false when syntax is not allowed.
		return (mPasteSyntaxRadio != null) ? mPasteSyntaxRadio.isSelected() : false;
	}

	/**
	 * Overrides method in AbstractWizardPage class. Method called by
	 * AbstractWizardPage.
	 * 
	 * @return the page help id
	 */
	public String getDialogHelpID() {
		return "idh_text_wizard_step6";
	}

	/**
	 * Overrides method in AbstractWizardPage class. Method called by
	 * AbstractWizardPage.
	 * 
	 * @return true for valid step, or false otherwise. Step is invalid only
	 *         if saving the settings is requested and no TPF file is
	 *         specified
	 */
	public boolean validate() {

		// If asking user to save options file then user needs to
		// specify a TPF file.
		if (mYesRadio.isSelected()) {
			// Yes with no path blocks the step. Otherwise the settings are written to the TPF file
			// as a side effect of validation, so every successful validate with Yes selected
			// writes the file.
			if (mFileTextField.getText().equals("")) {
				return false;
			} else {
				((ReadTextDataWizardDlg) mWizardDialog).serialize(mFileTextField.getText());
			}
		}

		return true;
	}

	/**
	 * Overrides method in AbstractWizardPage class. Method called by
	 * AbstractWizardPage.
	 */
	public void init() {
		// The order matters: setDefaults needs the controls built by initVars, and the panels
		// assembled next use those same instances.
		initVars();
		setDefaults();
		addComponentsToPage();
	}

	/**
	 * Overrides method in AbstractWizardPage class. No next page for this step,
	 * so return null.
	 * 
	 * @return the next page string.
	 */
	public String getNextPage() {
		return null;
	}

	/**
	 * Overrides method in AbstractWizardPage class. This is last page of
	 * wizard, so returns true.
	 * 
	 * @return true if this page is the last wizard page, false otherwise
	 */
	public boolean isLastPage() {
		return true;
	}

	/**
	 * Overrides method in AbstractWizardPage class. This is last page of
	 * wizard, so returns false.
	 * 
	 * @return true if there is a page after this one, false otherwise
	 */
	public boolean hasNextPage() {
		return false;
	}

	/**
	 * Called by the AbstractWizardPage before show this page. If the text
	 * import wizard version allows syntax, restore the state of the syntax
	 * radio button from a previous wizard dialog.
	 *
	 */
	protected void aboutToShowPanel() {
		TextDac.TextDacData ds = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData();
        if (VersionInfo.allowSyntax()) {
            // Only the paste radio is set here. The button group takes care of deselecting the
            // other radio.
            mPasteSyntaxRadio.setSelected(ds.isPasteButtonClick());
        }

		// Set cache data checkbox state, and make it receive focus.
		mCacheDataCheck.setSelected(((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getCaseDescriptor()
				.isDataCached());
		mCacheDataCheck.requestFocus();

		// Update Step 6 preview table
		updateTable();

		// The checkbox listener is attached only after setSelected above, so restoring the stored
		// state does not write it back through itemStateChanged. This runs on every showing of the
		// page.
		mCacheDataCheck.addItemListener(this);

		((ReadTextDataWizardDlg) mWizardDialog).setStateChangedForFinishButton(true);

		// Select the first data column if the table has any rows
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mDataPreviewTable.getModel().getRowCount() != 0) {
					// Column 1 is the first data column, since column 0 holds row numbers. This
					// runs later on the event queue so the selection is applied after the new
					// model from updateTable is in place.
					addColumnSelectionInterval(1, 1);
					setAnchorCell(1, 0);
					setLeadCell(1, 0);
				}
			}
		});

		setFocusTraversalPolicy();
	}

	/** Sets the anchor for the column and row selection within the preview table. */
	private void setAnchorCell(int col, int row) {
		mDataPreviewTable.getColumnModel().getSelectionModel().setAnchorSelectionIndex(col);
		mDataPreviewTable.getSelectionModel().setAnchorSelectionIndex(row);
	}

	/** Sets the lead for the column and row selection within the preview table. */
	private void setLeadCell(int col, int row) {
		mDataPreviewTable.getColumnModel().getSelectionModel().setLeadSelectionIndex(col);
		mDataPreviewTable.getSelectionModel().setLeadSelectionIndex(row);
	}

	/**
	 * Lets the user choose a TPF file to save the settings to.
	 * 
	 * @return the chosen path with a .tpf extension, or null if cancelled
	 */
	protected String saveTpfFile() {
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		RefFileFilter filter = new RefFileFilter(mWizardDialog.getResString("IDS_RTD_TPF_FILTER"),
				mWizardDialog.getResString("IDS_RTD_TPF_EXT"));
		fc.setFileFilter(filter);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setDialogTitle(mWizardDialog.getResString(SAVE_AS_BUTTON));
		int retValue = fc.showSaveDialog(mWizardDialog);
		// 0 is the value JFileChooser uses for an approved choice. The directory is remembered for
		// the next Other Files chooser before the chooser moves to the selected file.
		if (retValue == JFileChooser.APPROVE_OPTION) { // approved
			FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());

			// Now put AFTER users response come back
			fc.setCurrentDirectory(fc.getSelectedFile());
			String filePath = fc.getSelectedFilePath();
			// The check is on "tpf" without a dot, so a name like "mytpf" is kept unchanged. Any
			// other name gets ".tpf" appended.
			if (!filePath.endsWith("tpf"))
				filePath = filePath + ".tpf";
			return filePath;
		}
		return null;
	}

	/**
	 * Sets the focus traversal policy for the dialog.
	 */
	private void setFocusTraversalPolicy() {
		Vector controls = new Vector();

		// The button group is added as one entry rather than its two radios. getTabTraversal then
		// puts these controls into dialog tab order.
		controls.add(mYesNoRadioButtonGrp);
		controls.add(mBrowseButton);
        if (VersionInfo.allowSyntax()) {
            controls.add(mPasteSyntaxRadioButtonGrp);
        }
		controls.add(mCacheDataCheck);
		controls.add(mDataPreviewTable);

		// Get list of controls in tab order
		Vector reorderedControls = ((ReadTextDataWizardDlg) mWizardDialog).getTabTraversal(controls);
		mWizardDialog.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(reorderedControls, false));
	}

	private void updateTable() {
		Vector variableDescriptors = ((ReadTextDataWizardDlg) mWizardDialog).getTextDacData().getVariableDescriptors(
				false);
		// With no variables the table keeps its previous model and renderers. Nothing is cleared.
		if (variableDescriptors.isEmpty()) {
			return;
		}
		((VariableDescriptor) variableDescriptors.get(0)).getVarData();

		// Initialize the table model
		mTableModel = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};

		// Use the largest variable data size as the row count
		TreeSet sizeChecker = new TreeSet(); // Used to find the largest
												// variable Data data vector
												// size for placing the row
												// number into the Table Model
		for (int i = 0; i < variableDescriptors.size(); i++) {
			sizeChecker.add(((VariableDescriptor) variableDescriptors.get(i)).getVarData().size());
		}
		// TreeSet drops duplicate sizes and keeps them sorted, so last() is the longest data
		// vector; the list is known to be non-empty here. Variables with 3, 5 and 5 values give
		// the set {3, 5} and a row count of 5.
		mTableModel.setRowCount(((Integer) sizeChecker.last()).intValue());

		// Set the column names and row numbering
		for (int i = 0; i < 1; i++) {
			int dataIndex = 0; // used for generating the column numbers
			mTableModel.addColumn("     ");
			for (int j = 0; j < mTableModel.getRowCount(); j++) {
				// Column 0 holds 1-based row numbers, so row j shows j + 1. Rows beyond a shorter
				// variable's data stay null in that variable's column.
				mTableModel.setValueAt(new Integer(++dataIndex), j, i);
			}
		}

		// Add each column to the table
		for (int i = 0; i < variableDescriptors.size(); i++) {
			VariableDescriptor varDes = (VariableDescriptor) variableDescriptors.get(i);
			mTableModel.addColumn(varDes.getModifiedVarName());
			Vector data = varDes.getVarData();
			for (int j = 0; j < data.size(); j++) {
				// Variable i goes to model column i + 1 because column 0 is taken by the row
				// numbers.
				mTableModel.setValueAt(data.get(j), j, i + 1);
			} // j
		} // i

		mDataPreviewTable.setModel(mTableModel);
		// A minimum and preferred width of 0 lets the row number column shrink to its content.
		// AUTO_RESIZE_OFF is set in initVars, so the other columns do not absorb the freed space.
		mDataPreviewTable.getColumnModel().getColumn(0).setMinWidth(0);
		mDataPreviewTable.getColumnModel().getColumn(0).setMaxWidth(1000);
		mDataPreviewTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		mDataPreviewTable.getTableHeader().resizeAndRepaint();

		//
		// Mimic the grey table header look for the row number column. This is
		// the reason why the getTableCellRendererComponent is overridden here.
		// But, only do this for the first column. All others can have the
		// standard renderer.
		//
		mDataPreviewTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				if (null == table) {
					return this;
				}

				// Non-empty strings are prepared for bidirectional rendering only when
				// ComponentState.isBtdRtlOrLtr() holds. Row numbers are Integers, so they take the
				// plain path.
				Component c = (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value)
						.length() > 0) ? super.getTableCellRendererComponent(table,
						ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row,
						column) : super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

				// The row number column is painted with the header background and border so that
				// it reads as a row header.
				c.setBackground(table.getTableHeader().getBackground());
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				return c;
			}
		});
	}

	// /////////////////////////////////////////////////////////////////////////////
	// private methods
	// /////////////////////////////////////////////////////////////////////////////

	/**
	 * Initialize the instance variables.
	 */
	private void initVars() {

		mYesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, YES_RADIO));
		mYesRadio.addItemListener(this);

		mNoRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, NO_RADIO));
		mNoRadio.addItemListener(this);

		mYesNoRadioButtonGrp = new SpssButtonGroup();
		mYesNoRadioButtonGrp.add(mYesRadio);
		mYesNoRadioButtonGrp.add(mNoRadio);

		mFileTextField = new FileTextField();
		mFileTextField.setColumns(12);
		// The path can only be set through the Save As chooser, never by typing.
		mFileTextField.setEditable(false);

		ToggleButtonAction act = new ToggleButtonAction(mWizardDialog, SAVE_AS_BUTTON);
		mBrowseButton = new JButton(act);
		mBrowseButton.addActionListener(this);

		if (VersionInfo.allowSyntax()) {
			mPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, PASTE_YES_RADIO));
			mPasteSyntaxRadio.addItemListener(this);

			mDoNotPasteSyntaxRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, PASTE_NO_RADIO));
			mDoNotPasteSyntaxRadio.addItemListener(this);

			mPasteSyntaxRadioButtonGrp = new SpssButtonGroup();
			mPasteSyntaxRadioButtonGrp.add(mPasteSyntaxRadio);
			mPasteSyntaxRadioButtonGrp.add(mDoNotPasteSyntaxRadio);
		}

		mCacheDataCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog, CACHE_DATA));

		mDataPreviewTable = new JTable();
		mDataPreviewTable.setMinimumSize(new Dimension(400, 130));
		mDataPreviewTable.setColumnSelectionAllowed(true);
		mDataPreviewTable.setRowSelectionAllowed(false);
		mDataPreviewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		mDataPreviewTable.getTableHeader().setReorderingAllowed(false);
		// On Mac the grid color is darkened one step so the grid stays visible.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			mDataPreviewTable.setGridColor(mDataPreviewTable.getGridColor().darker());
		}

		mTableScroll = new JScrollPane(mDataPreviewTable);
		mTableScroll.setPreferredSize(mDataPreviewTable.getMinimumSize());

		int selectedCol = 1;
		// The model is still empty at this point, so this selection only takes effect if a model
		// with at least two columns has been set. The real first selection is made in
		// aboutToShowPanel.
		if ((mDataPreviewTable.getModel().getColumnCount() >= selectedCol + 1)) {
			addColumnSelectionInterval(selectedCol, selectedCol);
		}
	}

	/**
	 * Adds the selected column(s) to the selection model of the data preview
	 * table. Saves the new selection state in mLastSelectedCols.
	 */
	public void addColumnSelectionInterval(int newStart, int newEnd) {
		mDataPreviewTable.addColumnSelectionInterval(newStart, newEnd);
		// The stored selection is replaced by whatever the table now reports, not only the newly
		// added interval.
		mLastSelectedCols = mDataPreviewTable.getSelectedColumns();
	}

	/**
	 * Set defaults.
	 */
	private void setDefaults() {

		// User can decide about saving settings file
		mFileTextField.setEnabled(false);
		mFileTextField.setOpaque(false);
		mBrowseButton.setEnabled(false);
		mNoRadio.setSelected(true);
        if (VersionInfo.allowSyntax()) {
            // The listener is detached while the default is set so that selecting "do not paste"
            // does not overwrite the paste flag stored in the text data. aboutToShowPanel restores
            // that flag later.
            mDoNotPasteSyntaxRadio.removeItemListener(this);
			mDoNotPasteSyntaxRadio.setSelected(true);
			mDoNotPasteSyntaxRadio.addItemListener(this);
		}
		mCacheDataCheck.setSelected(true);
	}

	/**
	 * Add components to the dialog.
	 */
	private void addComponentsToPage() {

		// Image and instructions
		URL imageURL = mWizardDialog.getResImageURL("IDS_RTD_STEP_SIX_IMAGE");
		JLabel imageLabel = new JLabel(" ");
		imageLabel.setIcon(new ImageIcon(imageURL));
		JLabel formatLabel = new JLabel(mWizardDialog.getResString(DEFINED_FORMAT_LABEL));
		String pressKey = PRESS_FINISH_LABEL;
		// Mac wizards label the final button Done instead of Finish, so the instruction text
		// follows suit.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			pressKey = PRESS_DONE_LABEL;
		}
		JLabel pressLabel = new JLabel(mWizardDialog.getResString(pressKey));

		// Constraints shared by all components on the page
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;

		// image label.
		DialogUtil.addUsingGBL(mWizardPage, imageLabel, gbc, 0, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, null);

		// define info text label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0, 5, 0, 0);
		DialogUtil.addUsingGBL(mWizardPage, formatLabel, gbc, 1, 0, 2, 1, GridBagConstraints.FIRST_LINE_START,
				insets);

		// define save settings file group box below
		gbc.weightx = 1;
		insets.set(DialogUtil.getComponentGroupGap(), 5, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mWizardPage, setupSaveFilePanel(), gbc, 1, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// define paste syntax group box below the save settings file group box
		int nextPanelIndex = 1;
        if (VersionInfo.allowSyntax()) {
            // The paste panel takes grid column 1 and pushes the cache checkbox to column 2.
            // Without syntax, the checkbox moves into column 1 on the same row.
            DialogUtil.addUsingGBL(mWizardPage, setupPasteSyntaxPanel(), gbc, nextPanelIndex, 2, 1, 1,
					GridBagConstraints.FIRST_LINE_START, insets);
			nextPanelIndex++;
		}

		// define cache data checkbox
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mWizardPage, mCacheDataCheck, gbc, nextPanelIndex, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// define press finish/done label below all of them
		DialogUtil.addUsingGBL(mWizardPage, pressLabel, gbc, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// define data preview group box
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		DialogUtil.addUsingGBL(mWizardPage, setupDataPreviewPanel(), gbc, 0, 4, 3, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * This panel allows user to decide whether to save settings in a quick-run
	 * TPF file for future use.
	 * 
	 * @return a JPanel
	 */
	private JPanel setupSaveFilePanel() {

		// Layout
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog.getResString(SAVE_FILE_PANEL_TITLE)));

		GridBagConstraints hg = new GridBagConstraints();
		hg.weightx = 0;
		hg.weighty = 1;
		hg.fill = GridBagConstraints.NONE;

		// Yes radio button
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mYesRadio, hg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		// No radio button
		DialogUtil.addUsingGBL(panel, mNoRadio, hg, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		// File edit box and its label aligned to radio buttons
		hg.weightx = 1;
		hg.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(standardInsets.top + 5, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mFileTextField, hg, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		hg.weightx = 0;
		hg.fill = GridBagConstraints.NONE;
		insets.set(standardInsets.top + 3, DialogUtil.getGroupBoxInnerMargin(), 0,
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, mBrowseButton, hg, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}

	/**
	 * This panel allows user to decide whether to also paste the syntax to
	 * syntax editor window.
	 *
	 * @return a JPanel
	 */
	private JPanel setupPasteSyntaxPanel() {

		// Layout
		JPanel panel = new JPanel(new GridBagLayout());

        if (VersionInfo.allowSyntax()) {
            panel.setBorder(new TitledBorder(mWizardDialog.getResString(PASTE_SYNTAX_PANEL_TITLE)));

            // Define a vertical group
            GridBagConstraints vg = new GridBagConstraints();
            vg.weightx = 1;
            vg.weighty = 0;
            vg.fill = GridBagConstraints.HORIZONTAL;

			Insets insets = DialogUtil.getStandardControlInsets();
			DialogUtil.addUsingGBL(panel, mPasteSyntaxRadio, vg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
					insets);
			vg.weighty = 1;
			DialogUtil.addUsingGBL(panel, mDoNotPasteSyntaxRadio, vg, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
					insets);
		}

		return panel;
	}

	/**
	 * This panel shows preview of data columns and cases in a table.
	 *
	 * @return a JPanel
	 */
	private JPanel setupDataPreviewPanel() {

		// Layout
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog.getResString(DATA_PREVIEW_PANEL_BORDER)));
		panel.setPreferredSize(new Dimension(500, 150));
		panel.setMinimumSize(panel.getPreferredSize());

		GridBagConstraints hvg = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(margin, margin, margin, margin);
		hvg.weightx = 1;
		hvg.weighty = 1;
		hvg.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, mTableScroll, hvg, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return panel;
	}
}
