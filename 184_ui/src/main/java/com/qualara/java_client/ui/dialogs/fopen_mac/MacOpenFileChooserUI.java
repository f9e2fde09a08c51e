package com.qualara.java_client.ui.dialogs.fopen_mac;

import ch.randelshofer.quaqua.leopard.QuaquaLeopardFileChooserUI;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.actions.PerRetrieveAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class MacOpenFileChooserUI extends QuaquaLeopardFileChooserUI implements ActionListener {
// component - JFileChooser (top level)
    protected JFileChooser mFileChooser;
// panel holding the file format label and combo
    protected JPanel mFormatPanel;
// dummy panel filling the space after mFilterComboBox
    protected JPanel mSpringPanel;
// label - files of type
    protected JLabel mFileTypes;
// combo - file formats
    protected JComboBox mFilterComboBox;
    protected FilterComboBoxModel mFilterComboBoxModel;

// panel holding the PES retrieve button
    protected JPanel mPESPanel;
// button - retrieve file from PES
    protected JButton mPESButton;
// panel holding the Help, New Folder, Paste, Cancel and Open buttons
    protected JPanel mButtonsPanel;
// button - "Help"
    protected JButton mHelpButton;
    protected HelpSelectedAction mHelpAction = null;
// button - "New Folder"
    protected JButton mNewFolderButton;
// button - "Paste"
    protected JButton mPasteButton;
// is this option enabled
    boolean mPasteEnabled = false;
    protected ApprovePasteSelectionAction mPasteAction = null;
// button - "Cancel"
    protected JButton mCancelButton;
// button - "Open"
    protected JButton mOpenButton;
// JPanel directly under JFileChooser
    protected JPanel mControlsPanel;
    protected JLabel mEncodingLabel;
    protected JComboBox mEncodingComboBox;
    protected String mSelectedEncoding;
    private JCheckBox mMinStringWidthsCheckbox;

  // creates new MacOpenFileChooserUI
    public MacOpenFileChooserUI(JFileChooser b)
    {
        super(b);
    }


    /**
     * Installs the components for this view.
     */
    public void installComponents(JFileChooser fc)
    {
        super.installComponents(fc);

        mFileChooser = fc;

        GridBagConstraints c;
        int componentGroupGap;
        RemoteFileChooser rfc;

        rfc = (RemoteFileChooser) getFileChooser();

        // Determine licensing and state.
        // The PES license status is not used to decide which buttons are shown.
        boolean pastePermitted;
        // The result is discarded; the call is made only for its side effects, if it has any.
        LicenseManager.getLicenseManager().getStatus(
                LicenseOption.PES);
        // Paste is offered only when syntax is allowed and the chooser is for Data or Output.
        pastePermitted = VersionInfo.allowSyntax()
                && ((rfc.getChooserOption() == RemoteFileChooser.ChooserOption.Data) || (rfc
                        .getChooserOption() == RemoteFileChooser.ChooserOption.Output));
        mPasteEnabled = pastePermitted;

        boolean enableHelpButton = true;
        // The PES button appears only when PES is allowed and the chooser permits it, and never
        // for dimension export, scripts, folder selection or the GenericWithoutPES option.
        boolean enablePESButton = VersionInfo.allowPES()
                && rfc.getAllowPesButton()
                && (rfc.getChooserOption() != RemoteFileChooser.ChooserOption.ExportDimensions)
                && (rfc.getChooserOption() != RemoteFileChooser.ChooserOption.Script)
                && (rfc.getChooserType() != RemoteFileChooser.ChooserType.OpenFolder)
                && (rfc.getChooserOption() != RemoteFileChooser.ChooserOption.GenericWithoutPES);

        // Reset gridbag constraints for the mFormatPanel:
        c = new GridBagConstraints();
        componentGroupGap = DialogUtil.getComponentGroupGap();

        Insets insetDialog = new Insets(0, 0, componentGroupGap, 0);

        // Create panel to hold File format label and combos.
        mFormatPanel = new JPanel();
        mFormatPanel.setLayout(new GridBagLayout());
        mFormatPanel.setBorder(new EmptyBorder(new Insets(6, 0, 0, 0)));

        mSpringPanel = new JPanel();
        mSpringPanel.setLayout(null);

        // component - label - File Format
        mFileTypes = new JLabel();
        mFileTypes.setHorizontalAlignment(SwingConstants.RIGHT);
        mFileTypes.setText(UIManager.getString("FileChooser.filesOfTypeLabelText"));
        // component - combo - file types
        mFilterComboBox = new JComboBox();

        mFilterComboBoxModel = createFilterComboBoxModel();
        mFilterComboBox.setModel(mFilterComboBoxModel);
        mFilterComboBox.setRenderer(createFilterComboBoxRenderer());
        // This adds the double-click listener to the chooser component itself. The same listener
        // type also comes from createDoubleClickListener.
        fc.addMouseListener(createDoubleClickListener(fc));

        // Add file type Label and field.
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.EAST;
        c.weightx = 0.5;
        c.insets = new Insets(0, 0, 0, 6);
        mFormatPanel.add(mFileTypes, c);
        // A new set of constraints is used so the combo does not inherit the label's fill, anchor,
        // weight and insets.
        c = new GridBagConstraints(); // force reset to alignment and anchor
        c.ipadx = 5;
        mFormatPanel.add(mFilterComboBox, c);

        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;
        c.insets = new Insets(0, 6, 0, 0);
        // The spring panel has the same 0.5 weight as the label, so the combo stays centred and
        // the extra width is split on both sides.
        mFormatPanel.add(mSpringPanel, c);

        if (enablePESButton) {
            // Create panel to hold PES open button.
            mPESPanel = new JPanel();
            mPESPanel.setLayout(new GridBagLayout());
            c = new GridBagConstraints();

            int componentAndLabelGap = 10;

            // Button - retrieve from PES
            mPESButton = new JButton(CoreResUtil
                    .getString("IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES"));
            mPESButton.addActionListener(new PesRetrieveAction());
            DialogUtil.addUsingGBL(mPESPanel, mPESButton, c, 0, 0, 1, 1, componentAndLabelGap,
                    insetDialog);

            mPESButton.setEnabled(enablePESButton);

            if (rfc.ShowDownloadInfoMsg()) {

                JTextArea pesNote = new JTextArea(CoreResUtil
                        .getString("IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET"));
                pesNote.setColumns(30);
                pesNote.setEditable(false);
                pesNote.setOpaque(false);
                pesNote.setFocusable(false);
                pesNote.setWrapStyleWord(true);
                pesNote.setLineWrap(true);
                DialogUtil.addUsingGBL(mPESPanel, pesNote, c, 0, 1, 1, 1,
                        componentAndLabelGap, insetDialog);
            }

        }

        // Create panel to hold buttons Help, New Folder, & Cancel, Open.
        mButtonsPanel = new JPanel(new GridBagLayout());
        // component - button - New Folder
        mNewFolderButton = new JButton();
        String newfolder = UIManager.getString("FileChooser.newFolderTitleText");
        // If the title text is empty, the Windows new-folder text is used instead. A null lookup
        // would throw here.
        if (newfolder.length() < 1) {
            newfolder = UIManager.getString("FileChooser.win32.newFolder");
        }
        mNewFolderButton.setText(newfolder);
        mNewFolderButton.addActionListener(getNewFolderAction());

        // component - button - Cancel
        mCancelButton = new JButton();
        mCancelButton.setText(cancelButtonText);
        mCancelButton.addActionListener(getCancelSelectionAction());

        // component - button - Open
        mOpenButton = new JButton();
        mOpenButton.setText(getApproveButtonText(mFileChooser));

        ApproveOpenSelectionAction openAction = new ApproveOpenSelectionAction();
        mOpenButton.addActionListener(openAction);

        // Add buttons in order Help, New Folder, Cancel, Open.
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.weighty = 0;

        int componentGap1 = 21;
        if (enableHelpButton) {
            mHelpAction = new HelpSelectedAction();
            mHelpButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_HELP_BUTTON"));
            mHelpButton.addActionListener(mHelpAction);
            DialogUtil.addUsingGBL(mButtonsPanel, mHelpButton, c, 0, 0, 1, 1, componentGap1,
                    insetDialog);
        }
        DialogUtil.addUsingGBL(mButtonsPanel, mNewFolderButton, c, 1, 0, 1, 1, componentGap1,
                insetDialog);

        if (pastePermitted) {
            mPasteAction = new ApprovePasteSelectionAction();
            mPasteButton = new JButton((String) mPasteAction.getValue(Action.NAME));
            mPasteButton.addActionListener(mPasteAction);
            DialogUtil.addUsingGBL(mButtonsPanel, mPasteButton, c, 2, 0, 1, 1, componentGap1,
                    insetDialog);
        }
        int componentGap2 = 22;

        // Add the Cancel and Open button as a panel so as to keep them
// together.
        JPanel lButtonPanel = new JPanel();
        lButtonPanel.add(mCancelButton);
        lButtonPanel.add(mOpenButton);
        // Only the Cancel/Open group takes the extra width, so the buttons to its left keep their
        // natural size.
        c.weightx = 1;
        DialogUtil.addUsingGBL(mButtonsPanel, lButtonPanel, c, 3, 0, 1, 1, componentGap2,
                insetDialog);

        // Stack the panels vertically.
        mControlsPanel = new JPanel();
        mControlsPanel.setLayout(new BoxLayout(mControlsPanel, BoxLayout.Y_AXIS));

        mControlsPanel.add(mFormatPanel);

// add the encoding label and combobox for a "Syntax" file chooser, or the
// minimize string widths checkbox for an opening "Data" file chooser
// splitting this out into boolean variables keeps the code more readable.
        boolean bDataFileChooser;
        boolean bHasEncodingCombo = hasEncodingCombo(rfc);
        // The string-width checkbox is shown only when opening Data, not when saving data as a
        // file. A Syntax chooser shows the encoding combo instead.
        bDataFileChooser = !rfc.isSaveDataAsFileChooser()
                && (rfc.getChooserOption() == RemoteFileChooser.ChooserOption.Data);

        if (bHasEncodingCombo) {
            // Create panel to hold Encoding label and combo.
            GridBagConstraints c1;
            c1 = new GridBagConstraints();
            c1.weightx = 0;
            c1.weighty = 1;
            c1.fill = GridBagConstraints.NONE;

            int componentGap3 = 23;
            JPanel encodingPanel = new JPanel();
            // component - label - "IDS_FILE_CHOOSER_ENCODING_LABEL"
            mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
            DialogUtil.addUsingGBL(encodingPanel, mEncodingLabel, c1, 0, 0, 1, 1, componentGap3,
                    insetDialog);

            // component - combo - encoding type
            String[] data = new String[2];
            data[0] = CoreResUtil.getString("IDS_UNICODE_UTF8");
            data[1] = CoreResUtil.getString("IDS_LOCAL_ENCODING");
            mEncodingComboBox = new JComboBox(data);
            mEncodingComboBox.setEditable(false);
            c1.weightx = 1;
            DialogUtil.addUsingGBL(encodingPanel, mEncodingComboBox, c1, 1, 0, 1, 1, componentGap3,
                    insetDialog);

            mEncodingLabel.setLabelFor(mEncodingComboBox);
            mControlsPanel.add(encodingPanel);
            // The listener is added before the initial selection is made, so setSelectedIndex
            // below already calls actionPerformed and stores the starting encoding on the chooser.
            mEncodingComboBox.addActionListener(this);

// initial state
            boolean alreadyUnicode = ComponentState.isUnicodeServer();
            // A Unicode server starts at UTF-8 (index 0); otherwise the local encoding (index 1)
            // is selected.
            mEncodingComboBox.setSelectedIndex(alreadyUnicode ? 0 : 1);

        } else if (bDataFileChooser) {
// wrap mMinStringWidthsCheckbox in a JPanel so that it lines up correctly with
// the open and cancel buttons
            JPanel minStringWidthPanel = new JPanel();
            mMinStringWidthsCheckbox = new JCheckBox(CoreResUtil.getString("IDS_MIN_STRING_WIDTHS"));
            mMinStringWidthsCheckbox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    boolean checked = mMinStringWidthsCheckbox.isSelected();
                    rfc.setIsMinimizeStringWidths(checked);
                }
            });

            DialogUtil
                    .addUsingGBL(minStringWidthPanel, mMinStringWidthsCheckbox, c, 0, 0, 1, 1,
                            componentGap2, insetDialog);
            mControlsPanel.add(minStringWidthPanel);
        }

        // finally, add mPESPanel to the dialog
        if (enablePESButton) {
            // The PES panel goes under the format and encoding rows and above the buttons; the add
            // order sets the vertical order.
            mControlsPanel.add(mPESPanel);
        }

        mControlsPanel.add(mButtonsPanel);

        // Add mControlsPanel to fc at position SOUTH.
        fc.add(mControlsPanel, BorderLayout.SOUTH);
    }

    /**
     * This class is used as an interceptor for PropertyChangeEvents, allowing
     * for protected access to add code if necessary
     */
    protected class ExtendedPropertyChangeListener implements PropertyChangeListener {

        private PropertyChangeListener mParentListener;

        public ExtendedPropertyChangeListener(PropertyChangeListener parent) {
            super();
            mParentListener = parent;
        }

        public void propertyChange(PropertyChangeEvent e) {
            // The parent listener runs first so the base UI has handled the new selection before
            // the encoding controls are updated.
            mParentListener.propertyChange(e);

            String property = e.getPropertyName();
            RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();
            if (property.equals(RemoteFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
                // Encoding detection is done only in an open-file chooser that shows the encoding
                // combo, and not for a PES URI, which is not a local file that can be read.
                if ((rfc.getChooserType() == RemoteFileChooser.ChooserType.OpenFile)
                        && hasEncodingCombo(rfc) && !isPESURI()) {
                    doSelectedFileChanged(e);
                }
            }
        }

        /**
         * Updates the encoding controls for the newly selected file.
         */
        private void doSelectedFileChanged(PropertyChangeEvent e) {
            File f = (File) e.getNewValue();
            JFileChooser chooser = getFileChooser();
            // Only a file the chooser would accept is probed: a plain file when file selection is
            // on, or a directory when directory selection is on. A null selection is skipped.
            if (f != null
                    && ((chooser.isFileSelectionEnabled() && !f.isDirectory()) || (f.isDirectory() && chooser
                            .isDirectorySelectionEnabled()))) {
                try {
                    // The stream is closed only on the success path; if getEncoding throws, the
                    // catch below logs it and the stream is not closed here.
                    FileInputStream iStream = new FileInputStream(f);
                    String encoding = CharacterUtil.getEncoding(iStream);

                    // use iStream and get the encoding...
                    iStream.close();

                    boolean bExternallyEditable = false;
                    if (encoding == null) {
                        // no encoding detected -> enable !
                        bExternallyEditable = true;
                        // With no encoding detected, the local encoding is preselected and the
                        // combo is left enabled so the user can choose.
                        mEncodingComboBox.setSelectedIndex(1);
                    } else {
                        bExternallyEditable = false;
                        if (encoding.equals("UTF-8")) {
                            mEncodingComboBox.setSelectedIndex(0);
                        } else if (encoding.equals("UTF-16BE")) {
                            // Index -1 clears the selection and marks the file as UTF-16;
                            // ApproveOpenSelectionAction reads -1 as the cue to ask before
                            // converting. The same -1 is used for both byte orders.
                            mEncodingComboBox.setSelectedIndex(-1);
                        } else if (encoding.equals("UTF-16LE")) {
                            mEncodingComboBox.setSelectedIndex(-1);
                        }
                    }

                    // Enable only when no encoding was detected
                    mEncodingLabel.setEnabled(bExternallyEditable);
                    mEncodingComboBox.setEnabled(bExternallyEditable);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

    }

    /**
     * Implementation of PES retrieve action
     */
    protected class PesRetrieveAction extends AbstractAction {
        public void actionPerformed(ActionEvent aEvent) {
            PerRetrieveAction miscAction = new PerRetrieveAction();
            String mimeFilters = PES_Repository.MapFilterToMimeType(getFileChooser().getFileFilter()
                    .getDescription());
            PerRetrieveAction.DialogResult result = miscAction.doRetrieveDialog(aEvent, mimeFilters,
                    mPasteEnabled);
            if (result != PerRetrieveAction.DialogResult.CANCEL) {
                // The retrieved URI is put in the file name field before the click, because the
                // Paste and Open actions read the name from that field.
                MacOpenFileChooserUI.this.setFileName(miscAction.GetURIName());
                if (result == PerRetrieveAction.DialogResult.PASTE)
                {
                    // User clicked Paste
                    mPasteButton.doClick();
                }
                else
                {
                    /* force user through the approve option */
                    mOpenButton.doClick();
                }
                return;
            }
        }
    }


    /**
     * Listens to the user's request to provide Help for this dialog
     */
    protected class HelpSelectedAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();
            rfc.doHelp();
        }
    }

    /**
     * Intercept action requests from the GUI to check for Paste mode vs.
     * normal processing.
     */
    protected class ApprovePasteSelectionAction extends BasicFileChooserUI.ApproveSelectionAction {
        protected ApprovePasteSelectionAction() {
            super();
            putValue(NAME, CoreResUtil.getString("IDS_FILE_CHOOSER_PASTE_BUTTON"));
        }

        public void actionPerformed(ActionEvent e) {
            RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();

            // Paste mode is set only for a file; for a directory, approve goes on as normal
            // navigation.
            if (!isDirectorySelected()) {
                rfc.setPasteSelected(true);
            }
            super.actionPerformed(e);
        }
    }

    /**
     * Intercept action requests from the GUI to check for PES files, expand
     * environment variables and set the encoding selection.
     */
    protected class ApproveOpenSelectionAction extends
            QuaquaLeopardFileChooserUI.QuaquaApproveSelectionAction {
        protected ApproveOpenSelectionAction() {
            super();
        }

        public void actionPerformed(ActionEvent e) {
            // get hold of what is stored in the hidden text field
            // as this is authoritative to the user.
            RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();
            String uriName = getFileName();

            if (!rfc.isServerFileSystem()) {
                // approve PES files directly
                if (PES_Repository.getPesFile(uriName) != null) {
                    setFileName(uriName);
                    rfc.setSelectedFile(new File(uriName));
                    rfc.approveSelection();
                    return;
                }

// expand any Windows style variables into corresponding environment strings.
                LocalFileSysUtil lfsUtil = LocalFileSysUtil
                        .getLocalFileSysUtil();
                String expandedUriName = lfsUtil.ExpandEnvVars(uriName);
                // The name with the environment variables expanded replaces the typed text, so the
                // superclass approve works on the expanded name.
                setFileName(expandedUriName); // set it back
            }

            if (hasEncodingCombo(rfc)) {
                // The default is the current charset; each branch below may override it.
                mSelectedEncoding = ComponentState.getCurrentCharsetName();
                int selectedIndex = mEncodingComboBox.getSelectedIndex();

// -1 means a UTF-16 file was detected; ask before converting
                if (selectedIndex == -1) {
                    String yesNoMessage = CoreResUtil.getString("IDS_CHANGE_ENCODING_QUERY");

                    JFrame parent = null;
                    if (rfc.getParentComponent() instanceof JFrame)
                    {
                        parent = (JFrame) rfc.getParentComponent();
                    }

                    int choice = SpssAlertOptionPane.showConfirmDialog(parent,
                            yesNoMessage, VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    // Any choice other than 0 (the OK option) stops the approve, so the chooser
                    // stays open and nothing is selected.
                    if (choice != 0) {
                        // user clicked "Cancel" - no good going any further
                        return;
                    }

                    // though the user said yes, it's possible that the file is
                    // already UTF-8
                    mSelectedEncoding = getEncoding(rfc);
                } else if (mEncodingComboBox.isEnabled()) {
                    // still enabled when no encoding was detected
                    switch (selectedIndex) {
                    case 0:
                        mSelectedEncoding = "UTF-8"; // open as UTF-8
                        break;
                    case 1:
                        mSelectedEncoding = ComponentState.getCurrentCharsetName();
                        break;
                    }
                } else {
// disabled when an encoding was detected in the file

                    if (rfc.getChooserType() == RemoteFileChooser.ChooserType.OpenFile) {
                        String encoding = getEncoding(rfc);
                        if (null != encoding) {
                            mSelectedEncoding = encoding;
                        }
                    } else if (rfc.getChooserType() == RemoteFileChooser.ChooserType.SaveFile) {
                        // In a save chooser, UTF-8 is used only when the server is Unicode;
                        // otherwise the current charset is kept.
                        if (ComponentState.isUnicodeServer()) {
                            mSelectedEncoding = "UTF-8";
                        }
                    }
                }

                // set the encoding on the RemoteFileChooser
                rfc.setEncodingSelection(mSelectedEncoding);
            }
            super.actionPerformed(e);
        }
    }

// clicks the Open button on a left double click outside save dialogs
    protected class MacDoubleClickListener extends MouseAdapter {
        public void mouseClicked(MouseEvent e) {
            JFileChooser fc = getFileChooser();
            // Only a left-button double click opens; in a save dialog a double click is left to
            // the base UI, so typing a new name is not cut short by an approve.
            if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2
                    && fc.getDialogType() != JFileChooser.SAVE_DIALOG) {
                mOpenButton.doClick();
            }
        }
    }

    protected boolean hasEncodingCombo(RemoteFileChooser rfc) {
        return rfc.getChooserOption() == RemoteFileChooser.ChooserOption.Syntax;
    }

    /**
     * Returns null when the file cannot be opened or when no encoding is detected. The stream is
     * not closed if getEncoding throws.
     */
    protected String getEncoding(RemoteFileChooser rfc) {
        String encoding = null;

        try {
            FileInputStream iStream = new FileInputStream(rfc.getSelectedFile());
            encoding = CharacterUtil.getEncoding(iStream);
            // use iStream and get the encoding...
            iStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return encoding;
    }

    /**
     * consult the Checkbox setting for this chooser
     */
    public boolean getIsMinimizeStringWidths() {
        // This is false whenever the checkbox was not created, that is, for any chooser other than
        // opening Data.
        return mMinStringWidthsCheckbox != null && mMinStringWidthsCheckbox.isSelected();
    }


    public void update(Graphics g, JComponent c) {
        // A call with both arguments null is treated as a request to make Open the default button,
        // not as a paint.
        if ((g == null) && (c == null)) {
            // no graphics: make the Open button the default button
            JRootPane rootPane = mFileChooser.getRootPane();
            if (rootPane != null) {
                rootPane.setDefaultButton(mOpenButton);
            }
        } else {
            super.update(g, c);
        }
    }


    /**
     * Update the encoding selection after a selection has been made in the
     * encoding combo.
     */
    public void actionPerformed(ActionEvent e) {
        // This UI also listens to other sources, so only events from the encoding combo are
        // handled.
        if (mEncodingComboBox != null && e.getSource() == mEncodingComboBox)
        {
            RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();
            if (hasEncodingCombo(rfc)) {
                // The logic follows ApproveOpenSelectionAction without the -1 query. Index -1
                // reaches neither case, so the current charset is kept.
                mSelectedEncoding = ComponentState.getCurrentCharsetName();

                int selectedIndex = mEncodingComboBox.getSelectedIndex();

                if (mEncodingComboBox.isEnabled()) {
                    // still enabled when no encoding was detected
                    switch (selectedIndex) {
                    case 0:
                        mSelectedEncoding = "UTF-8"; // open as UTF-8
                        break;
                    case 1:
                        mSelectedEncoding = ComponentState.getCurrentCharsetName();
                        break;
                    }
                } else {
// disabled when an encoding was detected in the file

                    if (rfc.getChooserType() == RemoteFileChooser.ChooserType.OpenFile) {
                        String encoding = getEncoding(rfc);
                        if (null != encoding) {
                            mSelectedEncoding = encoding;
                        }
                    } else if (rfc.getChooserType() == RemoteFileChooser.ChooserType.SaveFile) {
                        if (ComponentState.isUnicodeServer()) {
                            mSelectedEncoding = "UTF-8";
                        }
                    }
                }

                // set the encoding on the RemoteFileChooser
                rfc.setEncodingSelection(mSelectedEncoding);
            }
        }
    }

    /**
     * This is a simple utility routine that detects if the filename is
     * definitely a PES URI
     * 
     * @return boolean true if its definitely a PES URI
     */
    private boolean isPESURI() {
        boolean isPesURI = false;
        RemoteFileChooser rfc = (RemoteFileChooser) getFileChooser();

        // Any name that PES_Repository resolves counts as a PES URI.
        if (PES_Repository.getPesFile(getFileName()) != null)
        {
            isPesURI = true;
        }
        return isPesURI;
    }


    /**
     * Creates an object to handle the double click from the the mac jfilechooser
     *
     * @param fc
     *            The calling jfilechooser
     * @return The mouse listener
     */
    protected MouseListener createDoubleClickListener(JFileChooser fc)
    {
        return new MacDoubleClickListener();
    }


    /**
     * override installListeners as we need to keep the FilterComboModel
     * notified of changes to files in the table
     */
    protected void installListeners(JFileChooser c) {
        super.installListeners(c);
        // The filter model is added as a property listener here and removed in uninstallListeners;
        // both use the same field, so it must not be replaced between the two calls.
        c.addPropertyChangeListener(mFilterComboBoxModel);
    }

    /**
     * override uninstallListeners so that we can remove the instance we added
     * earlier in installListeners
     */
    protected void uninstallListeners(JFileChooser c) {
        super.uninstallListeners(c);
        c.removePropertyChangeListener(mFilterComboBoxModel);
    }
    protected JButton getApproveButton(JFileChooser fc) {
        // the Open button is the approve button
        return mOpenButton;
    }

    public PropertyChangeListener createPropertyChangeListener(JFileChooser fc) {
        PropertyChangeListener pcl = super.createPropertyChangeListener(fc);
        return new ExtendedPropertyChangeListener(pcl);
    }

    /**
     * Undo installComponents by removing the listeners we've added, and
     * finishing up anything else that's needed
     */
    public void uninstallComponents(JFileChooser fc) {
        super.uninstallComponents(fc);
        mCancelButton.removeActionListener(getCancelSelectionAction());
        // The Open button's listener was an ApproveOpenSelectionAction instance, so removing
        // getApproveSelectionAction here matches only if it returns that same instance.
        mOpenButton.removeActionListener(getApproveSelectionAction());
        mNewFolderButton.removeActionListener(getNewFolderAction());
        if (mHelpAction != null) {
            // mHelpAction and mPasteAction are non-null only when their buttons were created, so
            // these checks prevent a null button.
            mHelpButton.removeActionListener(mHelpAction);
        }

        if (mPasteAction != null) {
            mPasteButton.removeActionListener(mPasteAction);
        }
    }

}
