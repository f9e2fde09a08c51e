/*
 * Shows a preview of a delimited text file and collects the options for parsing it: delimiter,
 * decimal symbol, text qualifier, header line, space trimming, type-detection percentage and local
 * caching. These options are written into the CaseDescriptor of the TextDacData. The constructor
 * builds the controls with myInit, disables them, and starts a GetPreviewDataThread. That thread
 * opens the file through DacMgrUICallback and queues updateTextArea on the event thread to fill
 * the preview and detect the header and delimiter. It then calls previewThreadComplete, which
 * applies setDefaults, snapshots the values for Reset and re-enables the controls. OK and Paste
 * validate the options, save them and record flags for the caller; Advanced Options hands the same
 * container to ReadTextDataWizardDlg and imports from there.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.ui.doc_types.output.lighttable.util.FileUtil;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessCallback;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.TextDac;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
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

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Create a dialog to read comma separated value files.
 */
public class ReadCSVFileDialog extends BaseDialog implements IPreviewThreadListener {

    /**
     * Set to true only by OKAction and PasteAction, after canCloseDialog passes. Cancel, closing
     * the window and Advanced Options leave it false.
     */
    private boolean mOkToContinue;
    /**
     * Set to true only by PasteAction, which also sets mOkToContinue, so a paste always reads as
     * OK too.
     */
    protected boolean mWasPasteSelected = false;

    protected JCheckBox mFirstLineContainsVarNamesCB;
    protected JCheckBox mRemoveLeadingSpacesCB;
    protected JCheckBox mRemoveTrailingSpacesCB;
    protected JLabel mDelimeterLabel;
    protected JComboBox mDelimeterComboBox;
    protected JLabel mDecimalSymbolLabel;
    protected JComboBox mDecimalSymbolComboBox;
    protected JLabel mTextQualifierLabel;
    protected JComboBox mTextQualifierComboBox;

    SpssFrame mParentFrame;
    DataAccessContainer mDac;
    TextDac.TextDacData mTextDacData;
    FocusableLabel mFileTextAreaLabel;
    private FocusableTextArea mFileTextArea;
    JScrollPane mTextAreaScrollPane;

    protected JLabel mPercentOfValuesDetermineDataTypeSpinnerLabel;
    protected FloatTextField mPercentOfValuesDetermineDataTypeTextField;
    protected JCheckBox mCacheDataLocallyCB;
    protected JButton mAdvancedOptionsButton;

    /**
     * One-based line counter used to place the header and the first case. updateTextArea adds one
     * for each blank line before the first record, then adds one more after storing the case
     * start. Example: with two leading blank lines it reaches 3, the case start is set to 3 and
     * the field ends at 4.
     */
    protected int mfirstDetectedRecordLineNumber = 1;

    /**
     * Snapshot of the control values taken by saveResetOptions once the preview is loaded. Reset
     * and Advanced Options put these values back into the controls.
     */
    protected boolean mOldFirstLineContainsVarNames;
    protected boolean mOldAutoRecognizeDatesTimes;
    protected boolean mOldRemoveLeadingSpaces;
    protected boolean mOldRemoveTrailingSpaces;
    protected int mOldSelectedDelimeterIndex;
    protected int mOldSelectedDecimalSymbolIndex;
    protected int mOldSelectedTextQualifierIndex;
    /**
     * Placeholder until saveResetOptions replaces it with the field's parsed value when the
     * preview completes.
     */
    protected Double mOldPercentOfValuesDetermineDataType = -1.1;

    /**
     * Positions of the entries in the delimiter combo built in initVars. The selection code in
     * this class compares against the same numbers 0, 1 and 2.
     */
    public static final int DELIMITER_COMMA = 0;
    public static final int DELIMITER_SEMICOLON = 1;
    public static final int DELIMITER_TAB = 2;

    /**
     * Positions in the decimal-symbol combo; index 0 is the one saved as "period" by
     * saveSelectionsToTextDac.
     */
    public static final int DECIMAL_PERIOD = 0;
    public static final int DECIMAL_COMMA = 1;

    /**
     * Positions in the text-qualifier combo. Index 2 (none) sets neither qualifier flag when the
     * selections are saved.
     */
    public static final int TEXT_QUALIFIER_DOUBLE_QUOTE = 0; // "
    public static final int TEXT_QUALIFIER_QUOTE = 1; // '
    public static final int TEXT_QUALIFIER_NONE = 2;

	/**
	 * Modal dialog: the constructor does not return until the dialog is closed, so callers can
	 * query isOkToContinue and isPaste right after construction. mDac and mTextDacData are
	 * assigned before myInit because initVars reads mDac for the file name.
	 */
	public ReadCSVFileDialog(SpssFrame parentFrame, DataAccessContainer dac, TextDac.TextDacData textDacData) {
		super(parentFrame, "", true,
                ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                FileResBundle.getImageFolder());

		mParentFrame = parentFrame;
		mDac = dac;
        mTextDacData = textDacData;

        setTitle(getResString("IDS_READ_CSV_DATA_DIALOG_TITLE"));
		myInit();
        setLocationRelativeTo(getParent());

        // Disable until preview text area is fully loaded - until then,
        // the user shouldn't be able to mess with various selections and poorly influence
        // the preview string data
        setComponentsEnabled(false, getViewPanel());
        setComponentsEnabled(false, getCmdButtonPanel());
        // The preview area is re-enabled because the recursive pass above also disabled it; it
        // stays usable while the file loads.
        mFileTextArea.setEnabled(true);

        // Load the preview data in a separate thread; the controls are enabled
        // again in the previewThreadComplete() callback once it finishes
        GetPreviewDataThread gpdt = GetPreviewDataThread();
        gpdt.addListener(this);
        // The worker runs doWork and then notifyListeners off the event thread, so the modal
        // setVisible below can open while the file is still loading.
        Thread t = new Thread(gpdt);
        t.start();

        // Show this modal dialog - this blocks until the dialog is closed
        setVisible(true);

        // The dialog has been closed, so remove listener
        gpdt.removeListener(this);
	}

    /**
     * Factory method that shares the inner class's name. It returns a new runner bound to this
     * dialog's mDac and fields.
     */
    private GetPreviewDataThread GetPreviewDataThread(){
        return new GetPreviewDataThread();
    }

    /**
     * Depth-first walk: the component itself is switched first, then each child of a Container,
     * recursively.
     */
    private void setComponentsEnabled(boolean enabled, Component comp) {
        comp.setEnabled(enabled);
        if (comp instanceof Container) {
            Component[] components = ((Container)comp).getComponents();
            if (components != null && components.length > 0) {
                for(Component c: components) {
                    setComponentsEnabled(enabled, c);
                }
            }
        }
    }

    /**
     * Our callback from the GetPreviewDataThread class - we will update our UI elements
     * now that the preview data is ready.
     * @param runnable the GetPreviewDataThread that ran the work
     */
    @Override
    public void previewThreadComplete(Runnable runnable) {
        // Make sure this dlg is ready for viewing, before we update or enable any of its controls
        while (!wasDialogShown()) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Posted after the updateTextArea runnable that doWork queued earlier. Because invokeLater
        // keeps FIFO order, setDefaults always sees the preview and the detected delimiter first,
        // and setDefaults may then override that delimiter from the CaseDescriptor flags.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                setDefaults();
                // The snapshot is taken after the defaults are applied, so Reset returns to the
                // detected values rather than to the blank initial state.
                saveResetOptions();

                setComponentsEnabled(true, getViewPanel());
                setComponentsEnabled(true, getCmdButtonPanel());
            }
        });
    }

    /**
     * Records the current control state for Reset. The percentage comes from parsing the field
     * text; at this point the field still holds "95" from initVars, because the controls have been
     * disabled until now.
     */
    private void saveResetOptions() {
        mOldFirstLineContainsVarNames = mFirstLineContainsVarNamesCB.isSelected();
        mOldRemoveLeadingSpaces = mRemoveLeadingSpacesCB.isSelected();
        mOldRemoveTrailingSpaces = mRemoveTrailingSpacesCB.isSelected();
        mOldSelectedDelimeterIndex = mDelimeterComboBox.getSelectedIndex();
        mOldSelectedDecimalSymbolIndex = mDecimalSymbolComboBox.getSelectedIndex();
        mOldSelectedTextQualifierIndex = mTextQualifierComboBox.getSelectedIndex();
        mOldPercentOfValuesDetermineDataType = new Double(mPercentOfValuesDetermineDataTypeTextField.getText());
    }

    /**
     * Writes the snapshot back into the controls. The cache checkbox is not snapshotted; it is
     * forced back on, matching setDefaults.
     */
    private void restoreSaveResetOptions() {
        mFirstLineContainsVarNamesCB.setSelected(mOldFirstLineContainsVarNames);
        mRemoveLeadingSpacesCB.setSelected(mOldRemoveLeadingSpaces);
        mRemoveTrailingSpacesCB.setSelected(mOldRemoveTrailingSpaces);
        mDelimeterComboBox.setSelectedIndex(mOldSelectedDelimeterIndex);
        mDecimalSymbolComboBox.setSelectedIndex(mOldSelectedDecimalSymbolIndex);
        mTextQualifierComboBox.setSelectedIndex(mOldSelectedTextQualifierIndex);
        // The stored value is a Double, so a snapshot of "95" comes back as "95.0".
        mPercentOfValuesDetermineDataTypeTextField.setText("" + mOldPercentOfValuesDetermineDataType);
        mCacheDataLocallyCB.setSelected(true);
    }

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	/**
	 * Builds the command button panel in one of three layouts. On Mac it uses a single row with
	 * Help at the left. On other systems with buttons below, it uses a centered row. With buttons
	 * beside the options, it uses a column. Paste is added in every layout only when
	 * VersionInfo.allowSyntax() is true. OK becomes the root pane's default button.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel cmdButtonPanel;
		cmdButtonPanel = new JPanel(true);

        // Determine if command buttons need to be placed in single column.
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        // When true the buttons are laid out in a row beneath the options; otherwise they are
        // stacked in a column to the right.
        boolean cmdButtonsInSingleColumn = DialogUtil.areCommandButtonsBelow();

		// Create the buttons
        Action okAction = new OKAction();
        JButton okButton = new JButton(okAction);
        Action pasteAction = new PasteAction();
        JButton pasteButton = new JButton(pasteAction);
        Action resetAction = new ResetAction();
        JButton resetButton = new JButton(resetAction);
        Action cancelAction = new CancelAction();
        JButton cancelButton = new JButton(cancelAction);
        Action helpAction = new HelpAction();
        JButton helpButton = new JButton(helpAction);
        DialogUtil.setupMacHelpButton(helpButton);

		if (cmdButtonsInSingleColumn) {
			// Set the border
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));

            // The sum of the left and right button insets becomes the gap between adjacent buttons
            // in both row layouts.
            int horizInsetsTotal = buttonInsets.left + buttonInsets.right;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                // On mac, lay the buttons out in a single row using GridBagLayout
                cmdButtonPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();

                // No top inset, only a gap to the left of each button
                Insets helpButtonInsets = new Insets(0, horizInsetsTotal, 0, 0);

                int anchor = GridBagConstraints.FIRST_LINE_START; // Top left
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                int gridx = 0;
                DialogUtil.addUsingGBL(cmdButtonPanel, helpButton, gbc, gridx, 0, 1, 1, anchor, null);

                anchor = GridBagConstraints.FIRST_LINE_END; // Top right
                // Cancel's cell is the only one with horizontal weight, so it absorbs the extra
                // width. With its end anchor, this keeps Cancel, Paste, Reset and OK grouped at
                // the right edge.
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                gridx++;
                DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton, gbc, gridx, 0, 1, 1,anchor, helpButtonInsets);
                if (VersionInfo.allowSyntax()) {
                    gridx++;
                    DialogUtil.addUsingGBL(cmdButtonPanel, pasteButton, gbc, gridx, 0, 1, 1,anchor, helpButtonInsets);
                }
                gridx++;
                DialogUtil.addUsingGBL(cmdButtonPanel, resetButton, gbc, gridx, 0, 1, 1,anchor, helpButtonInsets);

                anchor = GridBagConstraints.FIRST_LINE_END; // Top right
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                gridx++;
                DialogUtil.addUsingGBL(cmdButtonPanel, okButton, gbc, gridx, 0, 1, 1,anchor, helpButtonInsets);

            } else {
                // Elsewhere, use a centered FlowLayout
                cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, horizInsetsTotal, 0));

                cmdButtonPanel.add(okButton);
                if (VersionInfo.allowSyntax()) {
                    cmdButtonPanel.add(pasteButton);
                }
                cmdButtonPanel.add(resetButton);
                cmdButtonPanel.add(cancelButton);
                cmdButtonPanel.add(helpButton);
            }
		} else {
			// Set the border
			cmdButtonPanel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));

            // Layout is a simple column with vertical spaces between buttons
            int vertStrutSize = buttonInsets.top + buttonInsets.bottom;
            cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
            cmdButtonPanel.add(Box.createVerticalStrut(2*vertStrutSize));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vertStrutSize));
            if (VersionInfo.allowSyntax()) {
                cmdButtonPanel.add(pasteButton);
                cmdButtonPanel.add(Box.createVerticalStrut(vertStrutSize));
            }
            cmdButtonPanel.add(resetButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vertStrutSize));
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vertStrutSize));
            cmdButtonPanel.add(helpButton);
            cmdButtonPanel.add(Box.createVerticalStrut(vertStrutSize));
		}

		// The Enter key triggers OKAction, so it passes the same canCloseDialog checks as a click.
		getRootPane().setDefaultButton(okButton);
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

		return cmdButtonPanel;
	}

	public String getDialogHelpID() {
		return "idh_read_csv_file";
	}

	// Initialization is done in myInit() once the dialog's fields are set
	@Override
    protected void init()
    {
	}


    /**
     * Does the work of init once the constructor's fields are set; it calls super.init() itself.
     * initVars must run before setupMainPanel, which places the controls it creates. pack() comes
     * last so the dialog is sized with all panels and the 600x150 preview in place.
     */
    protected void myInit()
    {
        // Call superclass
        super.init();

        // Initialize class variables
        initVars();

        // Set up the view panel
        JPanel viewPanel;
        viewPanel = getViewPanel();

        JPanel mainPanel;
        mainPanel = setupMainPanel();

        GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		int anchor;
		int gridx, gridy;
		gridx = gridy = 0;
		anchor = GridBagConstraints.FIRST_LINE_START; // Top left
		gbc.weightx = gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, gridx, gridy, 1,1,anchor,null);

        // Set Tab key (traversal) hierarchy
        Vector<Object> tabComponents = setTabTraversal();
        // The component order comes from setTabTraversal: the options from top to bottom, then the
        // command panel's children.
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(tabComponents, false);
        this.setFocusTraversalPolicy(dftp);
        this.pack();

    }

    /**
     * Single-column grid. Row 0 holds the label, row 1 the preview, rows 2 to 4 the checkboxes,
     * row 5 the combo boxes, row 6 the percentage, row 7 the cache checkbox and row 8 the Advanced
     * Options button. Only the preview row has weight and fill BOTH, so it alone grows when the
     * dialog is resized.
     */
    private JPanel setupMainPanel()
    {
        // Declare variables
        JPanel mainPanel;

        // Create main panel
        mainPanel = new JPanel(true);
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
        int anchor;
        int gridx, gridy;

        Insets regInsets = DialogUtil.getStandardControlInsets();
        // Standard control insets with 4 extra pixels above each row.
        Insets horizInset10 = new Insets(regInsets.top+4, regInsets.left, regInsets.bottom, regInsets.right);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = gbc.weighty = 0.0;

        // Add the label and the preview text area showing the file contents
        gridx = gridy = 0;
        DialogUtil.addUsingGBL(mainPanel, mFileTextAreaLabel, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        gbc.weightx = gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, mTextAreaScrollPane, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        // Insert the other main dlg components on the main panel
		gridx = 0;
		// The row is set explicitly to 2 because rows 0 and 1 hold the label and the preview.
		gridy = 2;
        gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mFirstLineContainsVarNamesCB, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        DialogUtil.addUsingGBL(mainPanel, mRemoveLeadingSpacesCB, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        DialogUtil.addUsingGBL(mainPanel, mRemoveTrailingSpacesCB, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        JPanel comboPanel = this.createComboboxesPanel();
        DialogUtil.addUsingGBL(mainPanel, comboPanel, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        JPanel spinnerPanel = this.createSpinnersPanel();
        DialogUtil.addUsingGBL(mainPanel, spinnerPanel, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        gridy++;
        DialogUtil.addUsingGBL(mainPanel, mCacheDataLocallyCB, gbc, gridx, gridy, 1,1,anchor, horizInset10);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(mAdvancedOptionsButton);
        gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Fill HORIZONTAL lets the FlowLayout panel span the column, which centers the Advanced
        // Options button.
        DialogUtil.addUsingGBL(mainPanel, buttonPanel, gbc, gridx, gridy, 1,1,anchor, regInsets);

        return mainPanel;
    }

    /**
     * Two-column grid with each label in column 0 and its combo box in column 1. The combo column
     * gets 10 extra pixels of left inset.
     */
    private JPanel createComboboxesPanel() {
        // Create the panel
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor;
        int gridx, gridy;

        // Add components to panel
        Insets regInsets = DialogUtil.getStandardControlInsets();
        Insets horizInset10 = new Insets(regInsets.top+4, regInsets.left, regInsets.bottom, regInsets.right);
        Insets horizInset20 = new Insets(regInsets.top+4, regInsets.left+10, regInsets.bottom, regInsets.right);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = gbc.weighty = 0.0;

        gridy = 0;
        gridx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDelimeterLabel, gbc, gridx, gridy, 1,1,anchor, horizInset10);
        gridx = 1;
        DialogUtil.addUsingGBL(panel, mDelimeterComboBox, gbc, gridx, gridy, 1,1,anchor, horizInset20);

        gridy++;
        gridx = 0;
        DialogUtil.addUsingGBL(panel, mDecimalSymbolLabel, gbc, gridx, gridy, 1,1,anchor, horizInset10);
        gridx = 1;
        DialogUtil.addUsingGBL(panel, mDecimalSymbolComboBox, gbc, gridx, gridy, 1,1,anchor, horizInset20);

        gridy++;
        gridx = 0;
        DialogUtil.addUsingGBL(panel, mTextQualifierLabel, gbc, gridx, gridy, 1,1,anchor, horizInset10);
        gridx = 1;
        DialogUtil.addUsingGBL(panel, mTextQualifierComboBox, gbc, gridx, gridy, 1,1,anchor, horizInset20);

        return panel;
    }

    /**
     * One row: the percentage label, then the numeric field with the same extra left inset as the
     * combo boxes.
     */
    private JPanel createSpinnersPanel() {
        // Create the panel
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor;
        int gridx, gridy;

        // Add components to panel
        Insets regInsets = DialogUtil.getStandardControlInsets();
        Insets horizInset10 = new Insets(regInsets.top+4, regInsets.left, regInsets.bottom, regInsets.right);
        Insets horizInset20 = new Insets(regInsets.top+4, regInsets.left+10, regInsets.bottom, regInsets.right);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = gbc.weighty = 0.0;

        // Add components to panel
        gridx = 0;
        gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mPercentOfValuesDetermineDataTypeSpinnerLabel, gbc, gridx, gridy, 1,1,anchor, horizInset10);
        gridx = 1;
        DialogUtil.addUsingGBL(panel, mPercentOfValuesDetermineDataTypeTextField, gbc, gridx, gridy, 1,1,anchor, horizInset20);

        return panel;
    }

    private void initVars() {

        // A placeholder message, built from the wait text plus the full data spec, shown until
        // updateTextArea replaces it. Line wrap is on so the long path wraps; updateTextArea turns
        // it off so each record stays on one row.
        mFileTextArea = new FocusableTextArea("\n\n\n" + getResString("IDS_RTD_PLEASE_WAIT") + mDac.getDataSpec());
        mFileTextArea.setLineWrap(true);
        mTextAreaScrollPane = new JScrollPane(mFileTextArea);
        mTextAreaScrollPane.setPreferredSize(new Dimension(600,150));

        StringBuffer sb = new StringBuffer(getResString("IDS_READ_CSV_DATA_TEXT_AREA_LABEL"));
        // The label shows only the base name and extension of the data spec, not its full path.
        String fileBaseNameAndExt = FileUtil.getBaseNameAndExtension(mDac.getDataSpec());
        sb.append(" ");
        sb.append(fileBaseNameAndExt);
        mFileTextAreaLabel = new FocusableLabel(sb.toString());

        mFirstLineContainsVarNamesCB = DialogUtil.createCheckBox(this, "IDS_READ_CSV_DATA_FIRST_LINE_CONTAINS_VAR_NAMES_CHECKBOX");
        mRemoveLeadingSpacesCB = DialogUtil.createCheckBox(this, "IDS_READ_CSV_DATA_REMOVE_LEADING_SPACES_CHECKBOX");
        mRemoveTrailingSpacesCB = DialogUtil.createCheckBox(this, "IDS_READ_CSV_DATA_REMOVE_TRAILING_SPACES_CHECKBOX");
        mDelimeterLabel = DialogUtil.createLabel(this, "IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_CB");
        mDelimeterComboBox = new JComboBox();
        // This order fixes the indexes the rest of the class relies on: comma is 0, semicolon 1
        // and tab 2. The strings also have to equal those returned by
        // getResStringForDelimiterInUse, because setSelectedItem matches by value.
        String[] comboBoxNames = new String[] {
                getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_COMMA"),
                getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_SEMICOLON"),
                getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_TAB"),
        };
        setComboEntries(mDelimeterComboBox, comboBoxNames);
        mDelimeterLabel.setLabelFor(mDelimeterComboBox);

        mDecimalSymbolLabel = DialogUtil.createLabel(this, "IDS_READ_CSV_DATA_DECIMAL_SYMBOL_CB");
        mDecimalSymbolComboBox = new JComboBox();
        // Period is at index 0 and comma at index 1. canCloseDialog warns when index 1 is selected
        // together with the comma delimiter.
        comboBoxNames = new String[] {
                getResString("IDS_READ_CSV_DATA_DECIMAL_SYMBOL_PERIOD"),
                getResString("IDS_READ_CSV_DATA_DECIMAL_SYMBOL_COMMA"),
        };
        setComboEntries(mDecimalSymbolComboBox, comboBoxNames);
        mDecimalSymbolLabel.setLabelFor(mDecimalSymbolComboBox);

        mTextQualifierLabel = DialogUtil.createLabel(this, "IDS_READ_CSV_DATA_TEXT_QUALIFIER_CB");
        mTextQualifierComboBox = new JComboBox();
        // Double quote is 0, single quote 1 and none 2. setDefaults always selects 0.
        comboBoxNames = new String[] {
                getResString("IDS_READ_CSV_DATA_TEXT_QUALIFIER_DOUBLE_QUOTE"),
                getResString("IDS_READ_CSV_DATA_TEXT_QUALIFIER_SINGLE_QUOTE"),
                getResString("IDS_READ_CSV_DATA_TEXT_QUALIFIER_NONE"),
        };
        setComboEntries(mTextQualifierComboBox, comboBoxNames);
        mTextQualifierLabel.setLabelFor(mTextQualifierComboBox);

        mPercentOfValuesDetermineDataTypeSpinnerLabel = DialogUtil.createLabel(this,
                "IDS_READ_CSV_DATA_PERCENT_OF_VALUES_DETERMINE_DATA_TYPE_SPINNER");
        mPercentOfValuesDetermineDataTypeTextField = new FloatTextField(50.0,100.0,6);
		// "95" is the starting percentage; saveResetOptions snapshots it and Reset restores it.
		mPercentOfValuesDetermineDataTypeTextField.setText("95");
        mPercentOfValuesDetermineDataTypeTextField.setIncludeMinRange(false);
        mPercentOfValuesDetermineDataTypeSpinnerLabel.setLabelFor(mPercentOfValuesDetermineDataTypeTextField);

        mCacheDataLocallyCB = DialogUtil.createCheckBox(this, "IDS_READ_CSV_DATA_CACHE_DATA_CHECKBOX");

        // Handing off to the wizard happens in this order. This dialog is disposed, its controls
        // are restored to the snapshot, and the open file is closed. The container and text data
        // are then passed to ReadTextDataWizardDlg through its static setter, and the wizard is
        // opened. Its result is read right after construction. If the wizard confirms, its paste
        // and run flags are copied to mDac and doFileImport runs here, while this dialog's own
        // mOkToContinue stays false.
        mAdvancedOptionsButton = DialogUtil.createButton(this, "IDS_READ_CSV_DATA_ADVANCED_OPTIONS_CB",
                new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						ReadCSVFileDialog.this.dispose();
						restoreSaveResetOptions();
						DacMgrUICallback.closeFile();
						ReadTextDataWizardDlg.setDacInfo(mDac, mTextDacData);
						ReadTextDataWizardDlg rtdw = new ReadTextDataWizardDlg(mParentFrame);
						if (rtdw.isOkToContinue()) {
							mDac.setIsPaste(rtdw.isPaste());
						    mDac.setIsPasteOrRun(rtdw.isPasteOrRun());
							DacMgrUICallback dmuic = new DacMgrUICallback(mParentFrame);
							doFileImport(mDac, dmuic);
						}
					}
        		});
    }

    /**
     * Returns false only when the container has no generated syntax; otherwise it returns true
     * even if nothing was run. When pasting, the syntax goes to the callback if it accepts pasted
     * syntax, else to SyntaxMgr. The dataset-name command is pasted only if pasting reported
     * success. When running, the syntax executes only if the callback agrees to a new dataset. The
     * data path, or the repository URI when PES_Repository knows the file, is then added to the
     * recent-file list.
     */
    private boolean doFileImport(DataAccessContainer dac, IDataAccessCallback dacCallback)
    {
        String genSyntax = dac.getGeneratedSyntax();
        if (genSyntax == null) {
            return false;
        }

        if (dac.getIsPasteOrRun()) {
            if (dac.getIsPaste()) {

                boolean syntaxPasted = true;
                if (dacCallback.canProcessPasteSyntax()) {
                    // A leading newline starts the generated syntax on a fresh line wherever it is
                    // inserted.
                    dacCallback.pasteSyntax("\n" + genSyntax);
                }
                else {
                    syntaxPasted = SyntaxMgr.getSyntaxMgr().pasteSyntax("\n" + genSyntax);
                }
                if (syntaxPasted && dac.getGenerateDatasetName()) {
                    DataDocument.pasteSetDatasetName();
                }
            }
            else if (dacCallback.proceedWithNewDataset()) {
                if (SyntaxMgr.getSyntaxMgr().executeSyntax(genSyntax)) {
                    if (dac.getGenerateDatasetName()) {
                        DataDocument.runSetDatasetName();
                    }
                }

                String addDocPath = dac.getDataSpec();
                PesFile pesFile = PES_Repository.getPesFile(addDocPath);
                if (pesFile != null) {
                    addDocPath = pesFile.getUri();
                }
                MRUMgr.getMRUMgr().addDataDocumentPath(addDocPath);
            }
        }
        return true;
    }

    /**
     * Runs on the event thread and rebuilds the preview from the case map's values, in the map's
     * order. Lines equal to "\n" or "\r\n" before the first record are left out and only counted.
     * Any later line is appended, including blank ones. A newline separates entries but is not
     * added after the last one. If every line is blank, the preview ends up empty.
     */
    private void updateTextArea() {
        mFileTextArea.setLineWrap(false);
        mFileTextArea.setText(null);
        Iterator iter = mTextDacData.getCaseMap().values().iterator();
        StringBuffer sb = new StringBuffer();
        String firstDetectedRecordLine = null;
        String secondDetectedRecordLine = null;
        while (iter.hasNext()) {
            String line = (String)iter.next();

            // Count any "blank" non-recognized record prior to first detected "record"
            // so we are able to determine if "variable names are in first line of data"
            // checkbox should be checked - we will also use this info to select the
            // correct delimeter in the combo box.
            if (firstDetectedRecordLine == null &&
                (line.equals("\n") || line.equals("\r\n"))) {
                mfirstDetectedRecordLineNumber++;
            }
            else {
                // The first real detected line is considered the first "VARIABLE" line
                if (firstDetectedRecordLine == null && line.length() > 0) {
                    firstDetectedRecordLine = line;
                }
                // The second real detected line is considered the first "case" line
                else if (firstDetectedRecordLine != null && secondDetectedRecordLine == null) {
                    secondDetectedRecordLine = line;
                }
                sb.append(line);
                // Lines within the buffer - break lines
                if (iter.hasNext()) {
                    sb.append("\n");
                }
            }

        }

        // The post-increment stores the current line as the case start, then moves the counter one
        // line past it. Example: with no leading blanks, the case start is 1 and the counter
        // becomes 2.
        mTextDacData.getCaseDescriptor().setCaseStartLineNumber(mfirstDetectedRecordLineNumber++);
        mFileTextArea.setText(sb.toString());
        // Deferred so it runs after the events caused by setText, which leaves the preview
        // scrolled to its first line.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                mTextAreaScrollPane.getVerticalScrollBar().setValue(0);
            }
        });

        // Determine whether first line is variable names
        boolean firstLineVariableNames =
                ReadTextDataWizardDlg.isFirstLineVariableNames(mTextDacData);
        // The header check sets both the checkbox and the descriptor, so both agree before the
        // user changes anything.
        mFirstLineContainsVarNamesCB.setSelected(firstLineVariableNames);
        mTextDacData.getCaseDescriptor().setVarsAtTopOfFile(firstLineVariableNames);

        // Always set the "variable descriptors" start at the next record after any blank "non-record" lines
        mTextDacData.getCaseDescriptor().setVarsStartLineNumber(mfirstDetectedRecordLineNumber-1);

        // Select the delimiter (comma, tab or semicolon) detected in the first record line
        mDelimeterComboBox.setSelectedItem(getResStringForDelimiterInUse(firstDetectedRecordLine));
    }

    /**
     * Maps the delimiter character reported by ReadTextDataWizardDlg to the matching combo entry
     * text. Any other character yields null.
     */
    private String getResStringForDelimiterInUse(String firstDetectedRecordLine) {
        String resStr = null;
        switch(ReadTextDataWizardDlg.getDelimiterInUse(firstDetectedRecordLine)) {
            case '\t':
                resStr = getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_TAB");
                break;
            case ';':
                resStr = getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_SEMICOLON");
                break;
            case ',':
                resStr = getResString("IDS_READ_CSV_DATA_DELIMETER_BETWEEN_VALUES_COMMA");
                break;
            default:
                break;
        }
        return resStr;
    }


    /**
     * A null combo or a null array leaves the combo box unchanged.
     */
    protected void setComboEntries(JComboBox combo, String[] names)
    {
        if (combo != null && names != null) {
            DefaultComboBoxModel model = new DefaultComboBoxModel(names);
            combo.setModel(model);
        }
    }

    /**
     * Returns the same flag as isOkToContinue.
     */
    public boolean wasOkPressed()
    {
        return mOkToContinue;
    }

    public boolean isOkToContinue()
    {
        return mOkToContinue;
    }

    public boolean isPaste()
    {
        return mWasPasteSelected;
    }

    /**
     * True after either OK or Paste; Cancel and Advanced Options leave both flags false.
     */
    public boolean isPasteOrRun()
    {
        return (mWasPasteSelected || mOkToContinue);
    }

    /**
     * Copies the dialog's choices into the case descriptor, always as delimited rather than fixed
     * width, and then normalizes the variable names. The case start depends on the header
     * checkbox. Example: with no leading blanks the counter is 2 here, so a checked box starts the
     * cases at 2 and an unchecked one at 1, while the variables start at 1 either way.
     */
    private void saveSelectionsToTextDac() {
        CaseDescriptor caseDesc = mTextDacData.getCaseDescriptor();

        caseDesc.setIsFixedWidth(false);

        // If there are variable names at top of file, only start cases after all of those
        caseDesc.setVarsAtTopOfFile(mFirstLineContainsVarNamesCB.isSelected());
        caseDesc.setCaseStartLineNumber(mFirstLineContainsVarNamesCB.isSelected() ?
                mfirstDetectedRecordLineNumber : mfirstDetectedRecordLineNumber-1);

        caseDesc.setVarsAtTopOfFile(mFirstLineContainsVarNamesCB.isSelected());
        caseDesc.setStripLeadingSpaces(mRemoveLeadingSpacesCB.isSelected());
        caseDesc.setStripTrailingSpaces(mRemoveTrailingSpacesCB.isSelected());

        // Set decimal symbol
        caseDesc.setIsDecimalSymbolPeriod(mDecimalSymbolComboBox.getSelectedIndex() == 0);

        // Set start of variable names to one before cases start
        caseDesc.setVarsStartLineNumber(mfirstDetectedRecordLineNumber-1);

        // Initialize delimiter flags
        caseDesc.setIsCommaDelim(false);
        caseDesc.setIsSemiColonDelim(false);
        caseDesc.setIsTabDelim(false);

        // Set the flag for the delimiter in use
        if (mDelimeterComboBox.getSelectedIndex() == 0) {
            caseDesc.setIsCommaDelim(true);
        }
        else if (mDelimeterComboBox.getSelectedIndex() == 1) {
            caseDesc.setIsSemiColonDelim(true);
        }
        else if (mDelimeterComboBox.getSelectedIndex() == 2) {
            caseDesc.setIsTabDelim(true);
        }

        // Set the flag for the text qualifier in use
        if (mTextQualifierComboBox.getSelectedIndex() == 0) {
            caseDesc.setIsDoubleQuoteQualifier(true);
        }
        else if (mTextQualifierComboBox.getSelectedIndex() == 1) {
            caseDesc.setIsSingleQuoteQualifier(true);
        }

        // The percentage is parsed from the field text. The number of lines scanned for the data
        // format is fixed at 200.
        caseDesc.setPercentageOfValuesToDetermineType((new Double(mPercentOfValuesDetermineDataTypeTextField.getText())).doubleValue());
        caseDesc.setLinesToScanForDataFormat(200);
        caseDesc.setCacheDataLocally(mCacheDataLocallyCB.isSelected());

        // Runs last so the names reflect the descriptor after all the settings above.
        validateVariableNames(mTextDacData.getVariableDescriptors(true));
    }

    /**
     * Returns false to keep the dialog open. When comma is chosen as both the delimiter and the
     * decimal symbol, the user is asked to confirm; Cancel sends focus back to the delimiter
     * combo. Otherwise an empty percentage field shows an error and sends focus back to that
     * field.
     */
    private boolean canCloseDialog()
    {
        boolean okToClose = true;

        // If delimiter is comma, and the decimal symbol is a comma, throw up warning
        if (mDelimeterComboBox.getSelectedIndex() == 0 &&
            mDecimalSymbolComboBox.getSelectedIndex() == 1) {
            if (SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("IDS_READ_CSV_DATA_COMMA_AS_BOTH_DECIMAL_AND_DELIMETER_ERROR"),
                                                      getResString("IDS_READ_CSV_WARNING_DLG_TITLE"),
                                                      SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)
                                == SpssAlertOptionPane.CANCEL_OPTION) {
                mDelimeterComboBox.requestFocus();
                okToClose = false; }
        }
        else if (mPercentOfValuesDetermineDataTypeTextField.getText().trim().length() == 0) {

            SpssAlertOptionPane.showErrorMessageDialog(
                    SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
                    getResString("IDS_READ_CSV_PERCENTAGE_OF_VALUES_EMPTY_WARNING"),
                    VersionInfo.getAppVersionString());
            mPercentOfValuesDetermineDataTypeTextField.requestFocus();
            okToClose = false;
        }
        return okToClose;
    }

    /**
     * Replaces the modified variable names with valid generated SPSS names.
     */
    private void validateVariableNames(Vector<VariableDescriptor> descriptorVector) {

        Vector<String> tempNameVector = new Vector<String>();
        for (int i = 0; i < descriptorVector.size(); i++) {
            tempNameVector.add(i, descriptorVector.get(i).getModifiedVarName());
        }

        if (VarNameValidator.generateSPSSNameForDac(tempNameVector, true)) {
            for (int x = 0; x < tempNameVector.size(); x++) {
                descriptorVector.get(x).setModifiedVarName(tempNameVector.get(x));
            }
        }
    }

    /**
     * Applies defaults once the preview has loaded. The delimiter comes from the descriptor flags,
     * checked in the order comma, semicolon, tab; if none is set, the selection made by
     * updateTextArea stays. The decimal symbol follows the period flag. The qualifier is set to
     * double quote and caching is turned on.
     */
    private void setDefaults() {

        CaseDescriptor caseDesc = mTextDacData.getCaseDescriptor();

        if (caseDesc.isCommaDelim()) {
            mDelimeterComboBox.setSelectedIndex(0);
        }
        else if (caseDesc.isSemiColonDelim()) {
            mDelimeterComboBox.setSelectedIndex(1);
        }
        else if (caseDesc.isTabDelim()) {
            mDelimeterComboBox.setSelectedIndex(2);
        }

        // Set decimal symbol
        if (caseDesc.isDecimalSymbolPeriod()) {
            mDecimalSymbolComboBox.setSelectedIndex(0);
        }
        else {
            mDecimalSymbolComboBox.setSelectedIndex(1);
        }

        // Default to the double quote text qualifier
        this.mTextQualifierComboBox.setSelectedIndex(0);

        this.mCacheDataLocallyCB.setSelected(true);
    }

    /**
     * Lists the option controls from top to bottom, then every child of the command panel in the
     * order added. In the column layout that includes the vertical struts between the buttons.
     */
    private Vector<Object> setTabTraversal()
    {
        Vector<Object> compVector = new Vector<Object>();
        compVector.add(mFileTextAreaLabel);
        compVector.add(mFileTextArea);
        compVector.add(mFirstLineContainsVarNamesCB);
        compVector.add(mRemoveLeadingSpacesCB);
        compVector.add(mRemoveTrailingSpacesCB);
        compVector.add(mDelimeterComboBox);
        compVector.add(mDecimalSymbolComboBox);
        compVector.add(mTextQualifierComboBox);
        compVector.add(mPercentOfValuesDetermineDataTypeTextField);
        compVector.add(mCacheDataLocallyCB);
        compVector.add(mAdvancedOptionsButton);

        // Don't forget the standard command buttons
        for (int i=0; i<mCmdButtonPanel.getComponentCount(); i++) {
            compVector.add(mCmdButtonPanel.getComponent(i));
        }

        return compVector;
    }


    /**
     * Opens the help topic for this dialog through doHelp.
     */
    class HelpAction extends AbstractAction{

        HelpAction () {
        	// Set name
            putValue (NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /**
     * Closes the dialog without saving any selections or setting any flag, so the caller sees no
     * OK and no paste.
     */
    class CancelAction extends AbstractAction{

        CancelAction () {
        	// Set name
            putValue (NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Perform cancel operation
            dispose();
        }
    }

    /**
     * Restores the snapshot from saveResetOptions; the dialog stays open.
     */
    class ResetAction extends AbstractAction{

        ResetAction () {
        	// Set name
            putValue (NAME, ResUtil.getCommonDlgString("IDS_RESET"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Perform the reset operation
            restoreSaveResetOptions();
        }
    }

    /**
     * Same as OKAction, but it also marks the result as a paste, so isPaste returns true.
     */
    class PasteAction extends AbstractAction{

        PasteAction () {
            // Set name
            putValue (NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Perform Paste
            if(canCloseDialog()){
                saveSelectionsToTextDac();
                mOkToContinue = true;
                mWasPasteSelected = true;
                dispose();
            }
        }
    }

    /**
     * Saves the selections only after canCloseDialog passes; otherwise the dialog stays open with
     * nothing written.
     */
    class OKAction extends AbstractAction{

        OKAction () {
            // Set name
            putValue (NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // Close the dialog
            if(canCloseDialog()){
                saveSelectionsToTextDac();
                mOkToContinue = true;
                dispose();
            }
        }
    }


    /**
     * Background worker that loads the file for the preview and then notifies its listeners. The
     * listener list is wrapped with Collections.synchronizedList, so the dialog can register or
     * remove itself from another thread while the worker runs.
     */
    public class GetPreviewDataThread implements Runnable {

        private List<IPreviewThreadListener> listeners = Collections.synchronizedList(new ArrayList<IPreviewThreadListener>());

        public void doWork() {
            // Status -3 alone skips the preview load after its warning. Any other status,
            // including -2 after its own warning, goes on to take the container's text data and
            // queue updateTextArea.
            int dacOpenFileStatus = DacMgrUICallback.openFileInitTextDacData(mDac);

            if (dacOpenFileStatus == -2) {
                // File is blank error
                ResourceBundle resBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                SpssAlertOptionPane.showWarningMessageDialog(getOwner(),
                        UIToolResUtil.getString(resBundle, "ERR_RTD_BLANK_FILE_WARNING"),
                                UIToolResUtil.getString(resBundle, "IDS_RTD_WARNING_TITLE"));
            }

            if (dacOpenFileStatus == -3) {
                // File too big
                ResourceBundle resBundle = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                SpssAlertOptionPane.showWarningMessageDialog(getOwner(),
                        UIToolResUtil.getString(resBundle, "ERR_RTD_TOOBIG_WARNING"),
                                UIToolResUtil.getString(resBundle, "IDS_RTD_WARNING_TITLE"));
            }
            else {
                // Replaces the TextDacData passed to the constructor with the one the container
                // now holds, so every later step works on the freshly opened file's data.
                mTextDacData = (TextDac.TextDacData)mDac.getDacData();
                // updateTextArea changes Swing components, so it is queued on the event thread
                // instead of running on this worker.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        updateTextArea();
                    }
                });
            }

        }

        public void addListener(IPreviewThreadListener listener){
            listeners.add(listener);
        }

        public void removeListener(IPreviewThreadListener listener){
            listeners.remove(listener);
        }

        /**
         * Iterates while holding the list's lock, so add and remove calls from other threads wait
         * until every listener has returned. Each listener receives this runner as the argument.
         */
        private final void notifyListeners(){
            synchronized(listeners)
            {
                for(IPreviewThreadListener listener : listeners)
                {
                    listener.previewThreadComplete(this);
                }
            }
        }

        /**
         * Listeners are notified after doWork even when the file was too big, so the dialog's
         * controls are always re-enabled.
         */
        @Override
        public void run() {
            doWork();
            notifyListeners();
        }

    }

}
