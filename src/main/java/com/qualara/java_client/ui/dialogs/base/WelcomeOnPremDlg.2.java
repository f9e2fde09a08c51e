/*
 * Builds the welcome dialog's main panel for the on-premises client. On the left it stacks a
 * new-files list, a tabbed pane and an Open button; on the right it places a what's-new panel over
 * either a trial panel or a getting-started panel. The tabbed pane holds an optional
 * restore-points tab, a recent-files tab, and a sample-files tab that is only added when the data
 * connection is not remote. Sample files are reloaded whenever the filter toggle buttons or the
 * language combo change, and both read the shared fields mFileFilterType and
 * mUserSelectedSampleFolder. createFilesLabelPanel records the widest label panel in a field, and
 * the new-files list is sized from that width, so every files panel must be built before that
 * sizing step runs.
 */
package com.qualara.java_client.ui.dialogs.base;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

/**
 * The fields hold the controls built in this code; the tab-change listener, the filter actions and
 * the language combo listener all read them.
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

    private JButton mOpenButton;
    private PlainList mNewFilesList;
    private JLabel mWhatsNewLabel;
    private PlainList mRecentFilesList;

    private PlainList mSampleFilesList;
    private JPanel mRestorePointsPanel;

    JTabbedPane mFileSelectionTabbedPane;

    // widest preferred width of the files label panels, used to size the new files list
    int mFileLabelPanelPrefferedWidth = Integer.MIN_VALUE;
    JToggleButton mAllButton;
    JToggleButton mDataButton;
    JToggleButton mSyntaxButton;
    JToggleButton mOutputButton;
    SpssButtonGroup buttonGroup;

    /**
     * Which sample file types are listed; the toggle buttons choose it, and it starts as ALL.
     */
    public enum FileFilterType {
        ALL,
        DATA,
        SYNTAX,
        OUTPUT
    }
    FileFilterType mFileFilterType = FileFilterType.ALL;
    JComboBox mSamplesLanguagesCombo;
    /**
     * Set by the language combo listener and passed to each reload of the sample list, so a later
     * filter change keeps the chosen language.
     */
    File mUserSelectedSampleFolder;

    /**
     * One instance is bound to each filter toggle button; each carries a fixed filter type.
     */
    private class FileTypeFilterAction extends AbstractAction {

        FileFilterType mType;

        public FileTypeFilterAction(FileFilterType type) {
            mType = type;
        }

        @Override
        public void actionPerformed(ActionEvent event) {
            // Stores the type in the shared field before reloading, so a later language change
            // reloads with this filter too.
            mFileFilterType = mType;
            loadSampleFilesList(mUserSelectedSampleFolder, mFileFilterType);
        }
    }

    /**
     * Builds the panels in a fixed order: the files panels come first so that
     * mFileLabelPanelPrefferedWidth is known before the new-files pane is sized from it.
     */
    private JPanel createTrialOrLicensedPanel() {
        ResourceBundle rb =
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale());

        JLabel newFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_NEW_FILES"));
        JScrollPane newFilesListPane = new JScrollPane(mNewFilesList);
        newFilesLabel.setLabelFor(mNewFilesList);
        addListKeyBoardListener(mNewFilesList);
        // Mnemonics come from the resource bundle as Integer key codes and are not set on Mac.
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            newFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject(
                            "IDK_WELCOME_DIALOG_NEW_FILES_KEY", rb));
        }
        // Both scrollbars are off, so the new-files list is clipped to the fixed 50-pixel-high
        // pane sized further down.
        newFilesListPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        newFilesListPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        JLabel recentFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_RECENT_FILES"));
        JScrollPane recentFilesListPane = new JScrollPane(mRecentFilesList);
        JPanel recentFilesPanel = createFilesPanel(recentFilesLabel, recentFilesListPane, false, false);

        JPanel restorePointsPanel = null;
        // The restore-points tab and its Alt+P binding exist only when mRestorePointsPanel was
        // created.
        if (null != mRestorePointsPanel) {
            JLabel restoreLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_RESTORE_POINTS"));
            JScrollPane restoreFilesListPane = new JScrollPane(mRestorePointsPanel);
            // The restore pane asks for 500x300 and will not shrink below 500x200; its scrollbars
            // appear as needed.
            restoreFilesListPane.setPreferredSize(new Dimension(500, 300));
            restoreFilesListPane.setMinimumSize(new Dimension(500, 200));
            restoreFilesListPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            restoreFilesListPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            restorePointsPanel = createFilesPanel(restoreLabel, restoreFilesListPane, false, false);
        }
        
        JLabel sampleFilesLabel = new JLabel(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_LABEL"));
        JScrollPane sampleFilesListPane = new JScrollPane(mSampleFilesList);

        sampleFilesListPane.setVerticalScrollBarPolicy(
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        sampleFilesListPane.setHorizontalScrollBarPolicy(
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Only the sample panel gets the filter buttons and the language combo.
        JPanel sampleFilesPanel  = createFilesPanel(sampleFilesLabel, sampleFilesListPane, true, true);

        mFileSelectionTabbedPane = new JTabbedPane();
        // Counts the tabs added so far, so each setMnemonicAt call targets the tab it has just
        // added, whichever tabs came before.
        int tabOrdinal = 0;
        
        if (null != mRestorePointsPanel) {
            mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_RESTORE_POINTS_TAB"), restorePointsPanel);
           
            String keyId = "ALT_P";
            // The WHEN_IN_FOCUSED_WINDOW binding makes Alt+P work from anywhere in the dialog: it
            // selects tab 0 and moves focus to the tabbed pane.
            KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.ALT_DOWN_MASK, false);
            mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_P);

            Action action = new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Set the tab selection
                    mFileSelectionTabbedPane.setSelectedIndex(0);
                    mFileSelectionTabbedPane.requestFocusInWindow();
                }
            };
            mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, keyId);
            mFileSelectionTabbedPane.getActionMap().put(keyId, action);
        }
        
        mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_RECENT_FILES_TAB"), recentFilesPanel);
        
        String keyId1 = "ALT_R";
        KeyStroke key1 = KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_DOWN_MASK, false);
        mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_R);

        Action action1 = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Set the tab selection
                mFileSelectionTabbedPane.setSelectedIndex(null != mRestorePointsPanel ? 1 : 0);
                mFileSelectionTabbedPane.requestFocusInWindow();
            }
        };
        mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key1, keyId1);
        mFileSelectionTabbedPane.getActionMap().put(keyId1, action1);

        // The samples tab, its mnemonic and its Alt+A binding are added only for a local
        // connection.
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            mFileSelectionTabbedPane.addTab(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_TAB"), sampleFilesPanel);
            
            mFileSelectionTabbedPane.setMnemonicAt(tabOrdinal++, KeyEvent.VK_A);

            String keyId2 = "ALT_A";
            KeyStroke key2 = KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_DOWN_MASK, false);

            Action action2 = new AbstractAction() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Set the tab selection
                    mFileSelectionTabbedPane.setSelectedIndex(null != mRestorePointsPanel ? 2 : 1);
                    mFileSelectionTabbedPane.requestFocusInWindow();
                }
            };
            mFileSelectionTabbedPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key2, keyId2);
            mFileSelectionTabbedPane.getActionMap().put(keyId2, action2);
        }

        mFileSelectionTabbedPane.setTabPlacement(SwingConstants.BOTTOM);
        
        mFileSelectionTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent event) {
                KeyboardFocusManager currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
                Component focusOwner = currentKeyboardFocusManager.getFocusOwner();
                // Focus moves only if it is already inside one of the tab contents or the language
                // combo; a tab switch made while focus is elsewhere leaves focus alone.
                if (focusOwner != null && (focusOwner == mRecentFilesList || focusOwner == mSampleFilesList || focusOwner == mRestorePointsPanel || focusOwner == mSamplesLanguagesCombo)) {
                    int selection = mFileSelectionTabbedPane.getSelectedIndex();
                    // Maps the tab index onto the layout that includes the restore tab (0 restore,
                    // 1 recent, 2 samples). For example, with no restore panel, tab 1 becomes 2
                    // and focuses the sample list. Because of this shift, 0 can only occur when
                    // the restore panel exists.
                    if (null == mRestorePointsPanel) {
                        selection++;
                    }
                    if (selection == 0) {
                        mRestorePointsPanel.requestFocusInWindow();
                    } else if (selection == 1) {
                        mRecentFilesList.requestFocusInWindow();
                    } else {
                        mSampleFilesList.requestFocusInWindow();
                    }
                }
                // Runs on every tab change, whether or not focus moved, so Open's enabled state
                // and the focus order follow the newly visible tab.
                enableOpen();
                setFocusTraversalPolicy();
            }
        });
        
        // Uses the widest label-panel width recorded by the createFilesPanel calls above, so the
        // new-files list lines up with the tab panels.
        newFilesListPane.setPreferredSize(new Dimension(mFileLabelPanelPrefferedWidth, 50));
        newFilesListPane.setMinimumSize(new Dimension(mFileLabelPanelPrefferedWidth, 50));

        DefaultListSelectionModel newFilesSelectionModel = new DefaultListSelectionModel();
        newFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        // Each list allows one selected item, and listeners are not notified of changes to only
        // the lead or anchor index.
        newFilesSelectionModel.setLeadAnchorNotificationEnabled(false);

        mNewFilesList.setSelectionModel(newFilesSelectionModel);

        DefaultListSelectionModel recentFilesSelectionModel = new DefaultListSelectionModel();
        recentFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        recentFilesSelectionModel.setLeadAnchorNotificationEnabled(false);

        mRecentFilesList.setSelectionModel(recentFilesSelectionModel);
        recentFilesLabel.setLabelFor(mRecentFilesList);
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            recentFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject("IDK_WELCOME_DIALOG_RECENT_FILES_KEY", rb));
        }

        DefaultListSelectionModel sampleFilesSelectionModel = new DefaultListSelectionModel();
        sampleFilesSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        sampleFilesSelectionModel.setLeadAnchorNotificationEnabled(false);
        mSampleFilesList.setSelectionModel(sampleFilesSelectionModel);

        sampleFilesLabel.setLabelFor(mSampleFilesList);
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            sampleFilesLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject(
                            "IDK_WELCOME_DIALOG_SAMPLE_FILES_LABEL_KEY", rb));
        }

        JPanel upperPanel = new JPanel(new GridBagLayout());
        // Add a titled border
        JPanel leftPanel = new JPanel(new GridBagLayout());
        // Don't do this for carbonlight
        LookAndFeel laf = UIManager.getLookAndFeel();
        // The empty titled border is left off under the CarbonLight look and feel.
        if (!laf.getName().contains("CarbonLightLookAndFeel")) {
            leftPanel.setBorder(BorderFactory.createTitledBorder(""));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned so that the copy can be changed without touching the object DialogUtil returned.
        Insets stdTextInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Starts at -1 so that the first row++ places the first component in row 0.
        int row = -1;
        gbc.fill = GridBagConstraints.BOTH;

        // Labels are inset 3 pixels more than standard on the left and right.
        Insets lblInset = new Insets(
                stdTextInset.top, stdTextInset.left + 3,
                stdTextInset.bottom, stdTextInset.right + 3);

        row++;
        DialogUtil.addUsingGBL(leftPanel, newFilesLabel, gbc, 0, row, 1, 1, anchor, lblInset);

        row++;
        DialogUtil.addUsingGBL(leftPanel, newFilesListPane, gbc, 0, row, 1, 1, anchor, lblInset);

        int gap = DialogUtil.getComponentGroupGap();
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        // The tabbed pane gets no left inset and, with both weights at 1, takes all the spare
        // space in the left panel.
        lblInset.left = 0;
        DialogUtil.addUsingGBL(leftPanel, mFileSelectionTabbedPane, gbc, 0, ++row, 1, 1, anchor, lblInset);

        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // The Open button goes in the last row at its preferred size, anchored to the right end.
        Insets openInset = new Insets(8, 0, 8, 8);
        DialogUtil.addUsingGBL(leftPanel, mOpenButton, gbc, 0, ++row, 1, 1, GridBagConstraints.FIRST_LINE_END, openInset);

        JPanel rightPanel = createWhatsNewPanel();
        if (OSInfo.OSType.MAC != OSInfo.getOSType()) {
            mWhatsNewLabel.setDisplayedMnemonic(
                    (Integer) UIToolResUtil.getObject("IDK_WELCOME_DIALOG_WHATSNEW_KEY", rb));
        }
        JPanel licensedPanel = null;
        // A trial licence or a licence in its grace period shows the trial panel; any other
        // licence shows the getting-started panel.
        if (isTrialLicense() || isLicenseInGracePeriod()) {
            licensedPanel = createTrialPanel();
        } else {
            licensedPanel = createGettingStartedLicensedPanel();
        }

        JPanel rightSubPanel = new JPanel(new GridBagLayout());
        GridBagConstraints rcgbc = new GridBagConstraints();
        rcgbc.weightx = 1.0;
        rcgbc.weighty = 1.0;
        rcgbc.fill = GridBagConstraints.BOTH;

        // The what's-new panel is placed in row 0 and the licence panel in row 1; both stretch
        // with equal weights.
        DialogUtil.addUsingGBL(rightSubPanel, rightPanel, rcgbc, 1, 0, 1, 1, GridBagConstraints.CENTER, null);

        DialogUtil.addUsingGBL(rightSubPanel, licensedPanel, rcgbc, 1, 1, 1, 1, GridBagConstraints.CENTER, null);

        Insets upperInset = new Insets(0, gap, 0, gap);
        GridBagConstraints ucgbc = new GridBagConstraints();

        // Stick leftPanel on the left hand side
        ucgbc.weightx = 0.0;
        ucgbc.weighty = 0.0;
        ucgbc.fill = GridBagConstraints.NONE;
        // The left panel fills its cell and takes spare width and height.
        ucgbc.weightx = 1.0;
        ucgbc.weighty = 1.0;
        ucgbc.fill = GridBagConstraints.BOTH;
        Insets newInset = new Insets(upperInset.top + 4, upperInset.left, upperInset.bottom, upperInset.right);
        DialogUtil.addUsingGBL(upperPanel, leftPanel, ucgbc, 0, 1, 1, 1, anchor, newInset);

        // With weightx 0 the right column keeps its preferred width, so any extra width goes to
        // the left panel.
        ucgbc.weightx = 0.0;
        DialogUtil.addUsingGBL(upperPanel, rightSubPanel, ucgbc, 1, 1, 1, 1, anchor,
                new Insets(upperInset.top + 4, upperInset.left, upperInset.bottom, upperInset.right));

        // The Open button becomes the Enter-key default only under the CarbonLight look and feel.
        if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            getRootPane().setDefaultButton(mOpenButton);
        }
        // Sets Open's initial enabled state before any tab change has occurred.
        enableOpen();
        return upperPanel;
    }
    
    /**
     * Lays out rows top to bottom: the label panel, the component stretched in both directions,
     * and optionally a right-aligned language combo, which is added only when withLanguages is
     * true and more than one sample language is installed.
     */
    private JPanel createFilesPanel(JLabel label, JComponent component, boolean withFilters, boolean withLanguages) {
        JPanel filesPanel = new JPanel(new GridBagLayout());
        // Don't do this for carbonlight
        LookAndFeel laf = UIManager.getLookAndFeel();
        if (!laf.getName().contains("CarbonLightLookAndFeel")) {
            filesPanel.setBorder(BorderFactory.createTitledBorder(""));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdTextInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int row = -1;
        gbc.fill = GridBagConstraints.BOTH;

        Insets lblInset = new Insets(
                stdTextInset.top, stdTextInset.left + 3,
                stdTextInset.bottom, stdTextInset.right + 3);
        // Building the label panel also updates mFileLabelPanelPrefferedWidth.
        JPanel panel = createFilesLabelPanel(label, withFilters);

        row++;
        DialogUtil.addUsingGBL(filesPanel, panel, gbc, 0, row, 1, 1, anchor, lblInset);

        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        row++;
        DialogUtil.addUsingGBL(filesPanel, component, gbc, 0, row, 1, 1, anchor, lblInset);
        if (withLanguages) {
            Vector<String> languages = getSamplesLanguagesInstalled();
            if (languages.size() > 1) {
                mSamplesLanguagesCombo = new JComboBox(languages);
                // The combo holds folder names but shows their localized names through
                // getDisplayName.
                mSamplesLanguagesCombo.setRenderer(new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index,
                            boolean isSelected, boolean cellHasFocus) {
                        JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        label.setText(getDisplayName((String) value));
                        return label;
                    }
                });

                String LanguageFolderName = getSamplesLanguageFolderName();
                // Falls back to index 0, or to index 7 on Mac when there are more than seven
                // languages; a case-insensitive match with the current language folder name
                // replaces either choice.
                int defaultSel = 0;
                if (OSInfo.OSType.MAC == OSInfo.getOSType() && languages.size() > 7) {
                    defaultSel = 7;
                }
                for (int i = 0; i < mSamplesLanguagesCombo.getItemCount(); i++) {
                    if (LanguageFolderName.equalsIgnoreCase((mSamplesLanguagesCombo.getItemAt(i)).toString())) {
                        defaultSel = i;
                        break;
                    }
                }
                // The listener is added before setSelectedIndex, so selecting the default fires
                // it, which sets mUserSelectedSampleFolder and loads the sample list for that
                // language with the current filter.
                mSamplesLanguagesCombo.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        String selLanguage = (String) mSamplesLanguagesCombo.getSelectedItem();
                        mUserSelectedSampleFolder = setUserSelectedSampleFolder(selLanguage);
                        loadSampleFilesList(mUserSelectedSampleFolder, mFileFilterType);
                    }
                });
                mSamplesLanguagesCombo.setSelectedIndex(defaultSel);
                JPanel languagesComboPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                languagesComboPanel.add(mSamplesLanguagesCombo);
                // The combo row keeps its height when the panel grows; the list row above takes
                // the extra height.
                gbc.weighty = 0.0;
                gbc.weightx = 1.0;
                row++;
                DialogUtil.addUsingGBL(filesPanel, languagesComboPanel, gbc, 0, row, 1, 1, anchor, lblInset);
            }
        }
        return filesPanel;
    }

    /**
     * Matches the folder name case-insensitively against a fixed set of language names; any other
     * name yields the empty string, so that entry shows as blank in the combo.
     */
    public String getDisplayName(String folderName) {
        String displayName = "";
        if (folderName.equalsIgnoreCase("English")) {
            displayName = getResString("IDS_WELCOME_DIALOG_ENGLISH");
        } else if (folderName.equalsIgnoreCase("French")) {
            displayName = getResString("IDS_WELCOME_DIALOG_FRENCH");
        } else if (folderName.equalsIgnoreCase("German")) {
            displayName = getResString("IDS_WELCOME_DIALOG_GERMAN");
        } else if (folderName.equalsIgnoreCase("Italian")) {
            displayName = getResString("IDS_WELCOME_DIALOG_ITALIAN");
        } else if (folderName.equalsIgnoreCase("Japanese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_JAPANESE");
        } else if (folderName.equalsIgnoreCase("Korean")) {
            displayName = getResString("IDS_WELCOME_DIALOG_KOREAN");
        } else if (folderName.equalsIgnoreCase("Polish")) {
            displayName = getResString("IDS_WELCOME_DIALOG_POLISH");
        } else if (folderName.equalsIgnoreCase("Russian")) {
            displayName = getResString("IDS_WELCOME_DIALOG_RUSSIAN");
        } else if (folderName.equalsIgnoreCase("Spanish")) {
            displayName = getResString("IDS_WELCOME_DIALOG_SPANISH");
        } else if (folderName.equalsIgnoreCase("Simplified Chinese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_SIMPLIFILED_CHINESE");
        } else if (folderName.equalsIgnoreCase("Traditional Chinese")) {
            displayName = getResString("IDS_WELCOME_DIALOG_TRADITIONAL_CHINESE");
        }
        return displayName;
    }

    /**
     * Places the label in column 0 and, when withFilters is true, a row of four filter toggle
     * buttons in column 1. It also raises mFileLabelPanelPrefferedWidth to this panel's preferred
     * width if that is wider.
     */
    private JPanel createFilesLabelPanel(JLabel label, boolean withFilters) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbcLabelPanel = new GridBagConstraints();
        Insets std = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbcLabelPanel.weightx = 1.0;
        gbcLabelPanel.weighty = 0.0;
        gbcLabelPanel.fill = GridBagConstraints.HORIZONTAL;
        JPanel leftButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        leftButtonPanel.add(label);
        JPanel rightButtonPanel = null;
        if (withFilters) {
            rightButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            // Each toggle button's action sets the filter and reloads the sample list; the All
            // button shows text and the other three show window icons.
            mAllButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.ALL));
            mAllButton.setText(getResString("IDS_WELCOME_DIALOG_SAMPLE_FILES_ALL"));

            mDataButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.DATA));
            ImageIcon dataIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_DE_WINDOW_INACTIVE_IMAGE")));
            mDataButton.setIcon(dataIcon);

            mSyntaxButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.SYNTAX));
            ImageIcon syntaxIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_SYNTAX_WINDOW_INACTIVE_IMAGE")));
            mSyntaxButton.setIcon(syntaxIcon);

            mOutputButton = new JToggleButton(new FileTypeFilterAction(FileFilterType.OUTPUT));
            ImageIcon outputIcon = new ImageIcon(
                    ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                            + getResString("IDI_OUTPUT_WINDOW_INACTIVE_IMAGE")));
            mOutputButton.setIcon(outputIcon);

            // Size the All button to match the icon buttons' height
            Dimension d = new Dimension(mAllButton.getPreferredSize().width + 15,
                    mOutputButton.getPreferredSize().height);
            if (OSInfo.OSType.MAC == OSInfo.getOSType() && !UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
                d = new Dimension(mOutputButton.getPreferredSize().width,
                        mOutputButton.getPreferredSize().height);
            }

            mAllButton.setPreferredSize(d);
            mAllButton.setMaximumSize(d);
            mAllButton.setMinimumSize(d);
            rightButtonPanel.add(mAllButton);
            rightButtonPanel.add(mDataButton);
            rightButtonPanel.add(mSyntaxButton);
            rightButtonPanel.add(mOutputButton);

            buttonGroup = new SpssButtonGroup();
            // The group makes the four toggles act as radio buttons, and All starts selected to
            // match the initial ALL filter.
            buttonGroup.setToggleBehaveAsRadioGroup(true);
            buttonGroup.add(mAllButton);
            buttonGroup.add(mDataButton);
            buttonGroup.add(mSyntaxButton);
            buttonGroup.add(mOutputButton);
            mAllButton.setSelected(true);
        }

        int anchor = GridBagConstraints.FIRST_LINE_END;
        gbcLabelPanel.fill = GridBagConstraints.BOTH;
        // The label fills its cell and is anchored at the end of the first line.
        DialogUtil.addUsingGBL(panel, label, gbcLabelPanel, 0, 0, 1, 1, anchor, std);

        if (rightButtonPanel != null) {
            gbcLabelPanel.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, rightButtonPanel, gbcLabelPanel, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, std);
        }
        // Keeps the largest width seen. For example, label panels 320 and 410 pixels wide leave
        // 410 for sizing the new-files list.
        mFileLabelPanelPrefferedWidth = Math.max(mFileLabelPanelPrefferedWidth,
                (int) panel.getPreferredSize().getWidth());
        return panel;
    }

}
