/*
 * Builds and runs the General page of an options dialog: it creates the controls, lays them out,
 * loads their state from a Preferences node and from the core server preference node, writes them
 * back, and reacts to user edits. The expected call order is initVars (creates every control),
 * then readPrefs (fills the controls, snapshots the auto-recovery settings, then attaches
 * listeners), then initPanel (builds the layout, which seeds the recovery controls from that
 * snapshot), and finally savePrefs and resetAutoRecovery when settings are applied. Event handlers
 * record pending warnings and errors in OptionsDlg's shared static maps. They also raise two
 * flags, for look-and-feel and thread edits, that callers read through getters. Auto-recovery
 * changes are compared against the load-time snapshot, so the recovery timer restarts only when
 * something really changed. The MODELER and MODELERCLOUD application types get a reduced layout
 * showing only the output section.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.CPUInfo;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.AutoRecoveryUpdater;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.util.IOptionConstants;

import info.clearthought.layout.TableLayout;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;

/**
 * General option panel
 * 
 */

public class GeneralOptionPanel extends OptionPanel
{
    public static final String[] LANG_ITEMS = { "IDS_LANG_ENGLISH", "IDS_LANG_SIMPLIFILED_CHINESE",
            "IDS_LANG_TRADITIONAL_CHINESE", "IDS_LANG_FRENCH", "IDS_LANG_GERMAN", "IDS_LANG_ITALIAN",
            "IDS_LANG_JAPANESE", "IDS_LANG_KOREAN", "IDS_LANG_POLISH", "IDS_LANG_PORTUGUESE_BRAZIL", "IDS_LANG_RUSSIAN",
            "IDS_LANG_SPANISH" };

    /**
     * Radio pair for how variable lists show variables. Their order in mDisplayButtonGrp (labels
     * at 0, names at 1) is the index that readPrefs selects and that savePrefs maps to
     * VAR_LIST_DISPLAY_VALUES.
     */
    private JRadioButton mDisplayLbls;
    private JRadioButton mDisplayNames;
    private SpssButtonGroup mDisplayButtonGrp;

    /**
     * Sort-order radios. Group positions 0, 1 and 2 (alphabetical, file, measurement level)
     * correspond to VAR_LIST_SORT_VALUES entries 0, 1 and 2 in both readPrefs and savePrefs.
     */
    private JRadioButton mAlphaButton;
    private JRadioButton mFileButton;
    private JRadioButton mMeasurementLevelButton;

    /**
     * Mutually exclusive pair backed by the boolean use_roles preference, which defaults to true.
     */
    private JRadioButton mUseRoles, mDontUseRoles;

    /**
     * Thread-count controls. The automatic radio stores THREADS=AUTO in the core server
     * preferences; the other radio stores threadsValue's raw text. The change listeners added in
     * addListeners keep the text field enabled only while the explicit-count radio is selected.
     */
    private JRadioButton threadsAutomation;
    private JRadioButton numberOfThreads;
    private IntTextField threadsValue;

    private SpssButtonGroup mSortButtonGrp;

    /**
     * mSynWinCbox stays null unless VersionInfo.allowSyntax() held when initVars ran, and
     * mMacNativeFileDialogs stays null except on OSType.MAC. Each later use of either field
     * repeats the matching null check or OS check.
     */
    private JCheckBox mSynWinCbox;
    private JCheckBox mOnlyOneDataset;
    private JCheckBox mMacNativeFileDialogs;

    private JLabel mMeasureLbl;
    private JComboBox mMeasureList;

    private JLabel mNotifiLbl;
    private JCheckBox mRaiseCheck;
    private JCheckBox mScrollCheck;

    /**
     * Sound radios, in group order none, beep, file (positions 0, 1 and 2 of OUTPUT_SOUND_VALUES).
     * Only the file choice enables mBrowseSound and mSoundFileText.
     */
    private JRadioButton mNoneRadio;
    private JRadioButton mBeepRadio;
    private JRadioButton mSoundRadio;
    private SpssButtonGroup mSoundButtonGrp;
    private JButton mBrowseSound;
    private FileTextField mSoundFileText;

    /**
     * Multi-line check boxes for number formatting in output. The first is stored as a boolean;
     * the other two are stored as the strings "Yes" or "No".
     */
    private JCheckBox mSciNotation;
    private JCheckBox mGrouping;
    private JCheckBox mDisplayLeadZero;

    private JComboBox mLookAndFeelCombo;
    private JLabel mLookAndFeelLbl;
    /**
     * mLookAndFeelModified is set by any combo action once listeners are attached and is reset
     * only in initVars. mThreadsModified, declared next, is raised by edits to the thread controls
     * and cleared each time actionPerformed forwards an event to the base handler.
     */
    private boolean mLookAndFeelModified; // flag for listener to indicate L&F
                                          // combobox has been changed
    private boolean mThreadsModified;

    /**
     * Created for every application type and loaded from is_auto_update (default true). It is only
     * placed in the layout and in the component order for subscription builds, as reported by
     * VersionInfo.
     */
    private JCheckBox mAutoCheckUpdateCheckbox;

    /**
     * Auto-recovery controls. createAutoRecoveryItems builds them at the start of initVars, so
     * they exist even in layouts that never show them.
     */
    private JCheckBox mAutoRecoveryEnabledCheckbox;
    private IntTextField mAutoRecoveryIntervalText;
    private IntTextField mAutoRecoveryNumRestorePointsText;
    private FileTextField mAutoRecoveryFolderText;
    private JButton mAutoRecoveryFolderBrowseBtn;
    /**
     * Directory currently in effect for auto-recovery. initVars sets it to autoRecovery under the
     * application-data directory, restoreRecoveryPrefs replaces it with a stored non-empty folder,
     * and resetAutoRecovery updates it after a valid change. Invalid folder entries are reset back
     * to this value.
     */
    private String mAutoRecoveryDir = "";
    /**
     * Snapshot of the stored auto-recovery settings, taken by restoreRecoveryPrefs.
     * resetAutoRecovery compares the controls against these values to detect changes, and
     * createAutoRecoveryPanel seeds the controls from them. The two Integer fields must therefore
     * be filled before that panel is built.
     */
    private boolean mAutoRecoveryEnabled;
    private Integer mAutoRecoveryInterval;
    private Integer mAutoRecoveryRestorePoints;

    /**
     * Marks the page unchanged at construction. No controls exist until initVars runs.
     */
    public GeneralOptionPanel(OptionsDlg dialog, Preferences optionPrefs, String title)
    {
        super(dialog, optionPrefs, title);
        this.setOpaque(false);
        setOptionsChanged(false);
    }

    public String getDialogHelpID()
    {
        return "idh_pref_general";
    }

    /**
     * Determine if Look and Feel selector has been changed
     * 
     * @return True if has been changed
     */
    public boolean getLAFModified()
    {
        return mLookAndFeelModified;
    }

    /**
     * 
     * @return True if theads selector has been changed
     */
    public boolean getThreadsModified()
    {
        return mThreadsModified;
    }

    /**
     * Initialize variables
     *
     */
    public void initVars()
    {
        // The default folder is set before restoreRecoveryPrefs, which uses it as the fallback
        // when no folder is stored. createAutoRecoveryItems runs here first so the recovery
        // widgets exist before they are added to mComponentOrder below.
        mAutoRecoveryDir = LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator + "autoRecovery";
        createAutoRecoveryItems();
        // reset flag for listener to indicate L&F combobox has been changed
        mLookAndFeelModified = false;

        // The combo starts empty and checkOS fills it for the running OS. readPrefs and savePrefs
        // keep the selection as an index, so they depend on the order checkOS uses.
        mLookAndFeelCombo = new JComboBox<String>();
        checkOS();
        mLookAndFeelLbl = DialogUtil.createLabel(mOptionDialog, "IDS_LOOK_AND_FEEL");
        mLookAndFeelLbl.setLabelFor(mLookAndFeelCombo);

        // Variable Lists
        mDisplayLbls = DialogUtil.createRadioButton(mOptionDialog, "IDS_DISPLAY_LBLS", this);
        mDisplayNames = DialogUtil.createRadioButton(mOptionDialog, "IDS_DISPLAY_NAMES", this);
        // Defaults shown until readPrefs runs: labels, file order, use roles and automatic
        // threads. The order in which buttons are added to each group fixes the indices that
        // DialogUtil.setSelectedButton uses.
        mDisplayLbls.setSelected(true);
        mDisplayButtonGrp = new SpssButtonGroup();
        mDisplayButtonGrp.add(mDisplayLbls);
        mDisplayButtonGrp.add(mDisplayNames);

        mAlphaButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_ALPHA", this);
        mFileButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_FILE", this);
        mMeasurementLevelButton = DialogUtil.createRadioButton(mOptionDialog, "IDS_MEASUREMENT_LEVEL", this);
      
        mFileButton.setSelected(true);
        mSortButtonGrp = new SpssButtonGroup();
        mSortButtonGrp.add(mAlphaButton);
        mSortButtonGrp.add(mFileButton);
        mSortButtonGrp.add(mMeasurementLevelButton);

        mUseRoles = DialogUtil.createRadioButton(mOptionDialog, "IDS_USE_ROLES", this);
        mDontUseRoles = DialogUtil.createRadioButton(mOptionDialog, "IDS_DONT_USE_ROLES", this);
        SpssButtonGroup rolesGroup = new SpssButtonGroup();
        rolesGroup.add(mUseRoles);
        rolesGroup.add(mDontUseRoles);
        mUseRoles.setSelected(true);

        threadsAutomation = DialogUtil.createRadioButton(mOptionDialog, "IDS_THREADS_AUTO", this);
        numberOfThreads = DialogUtil.createRadioButton(mOptionDialog, "IDS_THREADS_NUMBER", this);
        threadsValue = new IntTextField(true);

        SpssButtonGroup group = new SpssButtonGroup();
        group.add(threadsAutomation);
        group.add(numberOfThreads);
        threadsAutomation.setSelected(true);

        // Other Options
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
        {
        	// Only the non-MODELER application types prefill the count with the logical CPU count,
        	// e.g. "8" on an 8-way machine. For MODELER types the field stays empty until
        	// readPrefs writes an explicit value.
        	int count = CPUInfo.getLogicalCPUCount();
        	
        	threadsValue.setText(String.valueOf(count));

        	// disable it if the server is running remotely.
        	if (DataServerProxy.getDataProxy().isRemoteConnection())
        	{
        		threadsAutomation.setEnabled(false);
        		numberOfThreads.setEnabled(false);
        		threadsValue.setEnabled(false);
        	}
        }

        //synwin checkbox should be added only when SPSS is allowed to call syntax
        if(VersionInfo.allowSyntax())
        {
              mSynWinCbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_SYNTAX_WIN", this);
        } 
        mOnlyOneDataset = DialogUtil.createCheckBox(mOptionDialog, "IDS_ONLY_ONE_DATASET", this);
        OSInfo.OSType thisOS = OSInfo.getOSType();
        if (thisOS == OSInfo.OSType.MAC) {
            mMacNativeFileDialogs = DialogUtil.createCheckBox(mOptionDialog, "IDS_MAC_NATIVE_FILE_DIALOGS", this);
        }

        // Output
        mMeasureLbl = DialogUtil.createLabel(mOptionDialog, "IDS_MEASURE_SYSTEM");
        // The entry order points, inches, centimeters must match OUTPUT_MEASUREMENT_SYSTEM_VALUES,
        // because the selected position is what readPrefs and savePrefs translate to and from the
        // stored string.
        String[] measureItems = { getResString("IDS_MEASURE_POINTS"), getResString("IDS_MEASURE_INCHES"),
                getResString("IDS_MEASURE_CENTIMETERS") };
        mMeasureList = new JComboBox<String>(measureItems);
        mMeasureLbl.setLabelFor(mMeasureList);

        mNotifiLbl = DialogUtil.createLabel(mOptionDialog, "IDS_NOTIFICATION");
        mRaiseCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_RAISE_VIEW", this);
        mScrollCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_SCROLL_OUT", this);
        // Binding the notification label to the first check box gives the label's mnemonic a focus
        // target.
        mNotifiLbl.setLabelFor(mRaiseCheck);
        mRaiseCheck.setSelected(true);
        mScrollCheck.setSelected(true);
        // The button group gives arrow-key moves between the two check boxes; a group of check
        // boxes does not tie them together, so both may stay selected.
        SpssButtonGroup group2 = new SpssButtonGroup();
        group2.add(mRaiseCheck);
        group2.add(mScrollCheck);

        JLabel soundLabel = DialogUtil.createLabel(mOptionDialog, "IDS_SOUND");
        mNoneRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_NONE", this);
        mNoneRadio.setSelected(true);
        mBeepRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SYSTEM_BEEP", this);
        mSoundRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SOUND_SELECTED", this);
        soundLabel.setLabelFor(mNoneRadio);
        mSoundButtonGrp = new SpssButtonGroup();
        mSoundButtonGrp.add(mNoneRadio);
        mSoundButtonGrp.add(mBeepRadio);
        mSoundButtonGrp.add(mSoundRadio);

        // The field is read-only, transparent and borderless, so the chosen path reads as plain
        // text. It is filled only by readPrefs or by the browse button, never by typing.
        mSoundFileText = new FileTextField();
        mSoundFileText.setOpaque(false);// take on containing panel's color
        mSoundFileText.setEditable(false);
        mSoundFileText.setEnabled(false);
        mSoundFileText.setBorder(BorderFactory.createEmptyBorder());

        mBrowseSound = DialogUtil.createButton(mOptionDialog, "IDS_SOUND_BROWSE", this);

        ToggleButtonAction action1 = new ToggleButtonAction(mOptionDialog, "IDS_NO_SCI_NTN");
        // Each formatting box is built from a ToggleButtonAction carrying its resource key. It
        // also gets this panel as an action listener, so toggles reach actionPerformed and from
        // there the base handler.
        mSciNotation = new SpssMultiLineCheckBox(action1, 360);
        mSciNotation.addActionListener(this);

        ToggleButtonAction action2 = new ToggleButtonAction(mOptionDialog, "IDS_DIGIT_GROUPING");
        mGrouping = new SpssMultiLineCheckBox(action2, 360);
        mGrouping.addActionListener(this);

        ToggleButtonAction action3 = new ToggleButtonAction(mOptionDialog, "IDS_DISPLAY_LEAD_ZERO");
        mDisplayLeadZero = new SpssMultiLineCheckBox(action3, 360);
        mDisplayLeadZero.addActionListener(this);

        // initially no sound: so disable the browse button
        mBrowseSound.setEnabled(false);

        mAutoCheckUpdateCheckbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_AUTO_CHECK_UPDATE", this);
        // The value is read here as well as in readPrefs, so the box reflects the stored value as
        // soon as it exists.
        boolean isAutoUpdate = mOptionsPrefs.getBoolean("is_auto_update", true); //default check update
        mAutoCheckUpdateCheckbox.setSelected(isAutoUpdate);
        
        // item order for the default button
        mComponentOrder.add(mDisplayButtonGrp);
        // The variable-list, sort, roles and thread groups enter the order first, followed by the
        // recovery controls and the output controls.
        mComponentOrder.add(mSortButtonGrp);
        mComponentOrder.add(rolesGroup);
        mComponentOrder.add(group);
        // Auto Recovery
        mComponentOrder.add(mAutoRecoveryEnabledCheckbox);
        mComponentOrder.add(mAutoRecoveryIntervalText);
        mComponentOrder.add(mAutoRecoveryNumRestorePointsText);
        mComponentOrder.add(mAutoRecoveryFolderText);
        mComponentOrder.add(mAutoRecoveryFolderBrowseBtn);
        
        mComponentOrder.add(mSciNotation);
        mComponentOrder.add(mGrouping);
        mComponentOrder.add(mDisplayLeadZero);
        mComponentOrder.add(mMeasureList);
        mComponentOrder.add(mRaiseCheck);
        mComponentOrder.add(mScrollCheck);
        // Added only for subscription builds, matching createNotifyPanel, which places the box on
        // screen only in that case.
        if (VersionInfo.IsSPSSSubscription()) {
            mComponentOrder.add(mAutoCheckUpdateCheckbox);
        }
        mComponentOrder.add(mLookAndFeelCombo);

        // The syntax box is absent when syntax is not allowed, and the macOS box exists only on
        // that OS; both are skipped so that no null reaches the list.
        if (mSynWinCbox != null)
        {
            mComponentOrder.add(mSynWinCbox);
        }
        mComponentOrder.add(mOnlyOneDataset);
        if (thisOS == OSInfo.OSType.MAC) {
            mComponentOrder.add(mMacNativeFileDialogs);
        }
        // The dialog's command buttons are appended last, after every control on this page.
        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    }

    /**
     * Create panel
     *
     */
    public void initPanel()
    {
        // The base initialisation runs first; this panel then installs its own GridBagLayout.
        super.initPanel();

        // The TableLayout defines two fill columns and four rows, but only cell 0,1 is ever used,
        // and only in the MODELER branch.
        double size[][] =
        { { TableLayout.FILL, TableLayout.FILL },
        { DialogUtil.getComponentGroupGap(), TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED } };

        JPanel theMiddlePanel = new JPanel();
        int gap = 3;
        TableLayout layout = new TableLayout(size);
        theMiddlePanel.setLayout(layout);
        layout.setHGap(gap);
        layout.setVGap(gap);

        // Both top panels are built for every application type; createOutputPanel itself leaves
        // out sections for the MODELER types.
        JPanel topLeftPanel = createVarSessTempPanel();
        JPanel topRightPanel = createOutputPanel();
        CommonState.AppType modnsClass = CommonState.getApplicationType();
        // MODELER types show the output panel alone, stretched in both directions. Other types get
        // the variable/roles/threads column and the output column side by side, above a full-width
        // auto-recovery panel.
        if (modnsClass == CommonState.AppType.MODELER || modnsClass == CommonState.AppType.MODELERCLOUD)
        {
            theMiddlePanel.add(topRightPanel, "0, 1, 0, 1"); // need colSpan of X because we had to give only 1 component to allocate space
            setLayout(new GridBagLayout());
            GridBagConstraints mc = new GridBagConstraints();
            mc.weightx = 1.0;
            mc.weighty = 1.0;
            mc.fill = GridBagConstraints.BOTH;
            OptionsUtil.addUsingGBL(this, theMiddlePanel, mc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        }
        else
        {
            // createAutoRecoveryPanel is reached only here. MODELER types therefore never place
            // the recovery controls or read the snapshot fields, although the controls still exist
            // from initVars.
            JPanel bottomTwoColPanel = createAutoRecoveryPanel();
            setLayout(new GridBagLayout()); // use GBL for this panel
            GridBagConstraints c = new GridBagConstraints();

            c.weightx = 0.5;
            c.fill = GridBagConstraints.BOTH;

            // top row
            int anchor = GridBagConstraints.FIRST_LINE_START;
            OptionsUtil.addUsingGBL(this, topLeftPanel, c, 0, 0, 1, 1, anchor, null); // with
                                                                                      // one
                                                                                      // component
                                                                                      // for
                                                                                      // col
                                                                                      // don't
                                                                                      // specify
                                                                                      // colSpan
                                                                                      // (default
                                                                                      // is 1)
            OptionsUtil.addUsingGBL(this, topRightPanel, c, 1, 0, 1, 1, anchor, null);

            // weighty is set to 1 only for the bottom row, so any extra height goes to the
            // auto-recovery panel, which fills horizontally only. The top row was added with
            // weighty 0.
            c.weighty = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;

            // bottom two-column row
            OptionsUtil.addUsingGBL(this, bottomTwoColPanel, c, 0, 1, 2, 1, anchor, null); // specify
            // 2
            // for
            // colSpan
        }
    }

    /**
     * Loads every control from mOptionsPrefs and from the core server preferences. It must follow
     * initVars because it dereferences the controls. It ends by snapshotting the recovery settings
     * and then attaching listeners.
     */
    public void readPrefs()
    {
        Preferences pref = mOptionsPrefs;
        String strVal = null;
        int index = 0;
        // variable list
        String defVarListDisplay = PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS;
        // The stored string becomes a position in VAR_LIST_DISPLAY_VALUES. That position selects
        // the button added at the same place in mDisplayButtonGrp.
        strVal = pref.get("var_list_display", defVarListDisplay);
        index = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_DISPLAY_VALUES, strVal);
        DialogUtil.setSelectedButton(mDisplayButtonGrp, index);

        // string default
        String defVarListSortOrder = PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE;
        strVal = pref.get("var_list_sort", defVarListSortOrder);
        index = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_SORT_VALUES, strVal);
        DialogUtil.setSelectedButton(mSortButtonGrp, index);
        
        // Any stored value other than exactly "false" selects the box. savePrefs writes this key
        // with putBoolean, so normally it holds "true" or "false".
        strVal = pref.get("no_sci_notation", "false");

        if (strVal.equals("false"))
        {
            mSciNotation.setSelected(false);
        }
        else
        {
            mSciNotation.setSelected(true);
        }

        // The comparison ignores case, so "Yes", "YES" and "yes" all select the box; anything
        // else, including the default "No", clears it.
        strVal = pref.get("digit_grouping", "No");
        boolean isSelected = strVal.equalsIgnoreCase("yes") ? true : false;

        mGrouping.setSelected(isSelected);

        strVal = pref.get("lead_zero", "No");

        isSelected = strVal.equalsIgnoreCase("yes") ? true : false;
        mDisplayLeadZero.setSelected(isSelected);

        // string default
        String defMeasurementSystemOutput = PrefDefaults.DEF_MEASUREMENT_UNITS;
        strVal = pref.get("measurement_system", defMeasurementSystemOutput);

        // The looked-up position is used directly as the combo index, so the value array and the
        // three combo entries must stay in the same order.
        index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, strVal);
        mMeasureList.setSelectedIndex(index);

        mRaiseCheck.setSelected(pref.getBoolean("raise_viewer_window", true));
        mScrollCheck.setSelected(pref.getBoolean("scroll_to_new", true));
        // string default
        String defOutputSound = PrefDefaults.DEF_OUTPUT_SOUND;
        strVal = pref.get("output_sound", defOutputSound);
        index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_SOUND_VALUES, strVal);

        DialogUtil.setSelectedButton(mSoundButtonGrp, index);
        // Index 0 or 1 (none or beep) disables the sound-file controls and 2 enables them. Any
        // other index leaves their current state, which initVars sets to disabled.
        switch (index)
        {
        case 0:
        case 1:
            mBrowseSound.setEnabled(false);
            mSoundFileText.setEnabled(false);

            break;
        case 2:
            mBrowseSound.setEnabled(true);
            mSoundFileText.setEnabled(true);
        }

        // The file path is restored even when the sound choice is not the file option, so a later
        // switch to that option shows the earlier path.
        strVal = pref.get("sound_file", "");

        mSoundFileText.setText(strVal);

        if (mSynWinCbox != null)
        {
            mSynWinCbox.setSelected(pref.getBoolean("open_syntax_window", false));
        }
        mOnlyOneDataset.setSelected(pref.getBoolean("only_one_dataset", false));
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mMacNativeFileDialogs.setSelected(pref.getBoolean("mac_native_file_dialogs", PrefDefaults.DEF_MAC_NATIVE_FILE_DIALOGS));
        }
        // The stored index must lie within the list checkOS built for this OS, because
        // JComboBox.setSelectedIndex throws IllegalArgumentException for an index beyond the last
        // item. Index 0 names a different entry on each OS.
        mLookAndFeelCombo.setSelectedIndex(pref.getInt("look_and_feel_index", 0));
        if( pref.getBoolean("use_roles", true) == true)
            mUseRoles.setSelected(true);
        else 
            mDontUseRoles.setSelected(true);
        
        // THREADS is read from the core server preference node, not from mOptionsPrefs. A value of
        // "AUTO" in any letter case selects the automatic radio and disables the count field.
        strVal = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs().get("THREADS", "AUTO");

        if (strVal.equalsIgnoreCase("AUTO"))
        {
            threadsAutomation.setSelected(true);
            threadsValue.setEnabled(false);
        }
        else
        {
        	// A non-AUTO THREADS value that does not parse as an integer is treated as 0.
        	int value = 0;
        	try
        	{
        		value = Integer.parseInt(strVal);
        	}catch (NumberFormatException e)
        	{
        	}
        	
        	/* To handle where THREADS value is explicitly set to 0 
        	 * like SPSS written at some places in config 
        	 * file
        	 */
        	if ( 0 == value)
        	{
        		// Example on an 8-CPU machine: a stored "abc" parses to 0 and a stored "0" is 0,
        		// so both display 8. A stored "4" displays 4, and negative numbers are kept as
        		// they are.
        		value = CPUInfo.getLogicalCPUCount();
        	}
        	numberOfThreads.setSelected(true);
            threadsValue.setText(String.valueOf(value));
            threadsValue.setEnabled(true);
        }

        // The update setting is read again, so any change to the stored value since initVars is
        // shown.
        boolean isAutoUpdate = mOptionsPrefs.getBoolean("is_auto_update", true); // initialized
        mAutoCheckUpdateCheckbox.setSelected(isAutoUpdate);
  
        // This only refreshes the snapshot fields; createAutoRecoveryPanel later copies them into
        // the recovery controls.
        restoreRecoveryPrefs();

        // Listeners are attached last, so the selections made above do not fire the handlers
        // registered in addListeners.
        addListeners();
    }

    //**********************************************************************************
    // savePrefs
    //
    /**
     * Save the dialog settings to the pref store.
     */
    //**********************************************************************************
    public void savePrefs()
    {
        // Writes the control states back. Each radio group is stored using the same array
        // positions that readPrefs reads, so the two methods must change together.
        Preferences pref = mOptionsPrefs;

        // look and feel
        String strVal = (String) mLookAndFeelCombo.getSelectedItem();

        if (null != strVal)
        {
            if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_SPSS")))
            {
                pref.put("look_and_feel", "com.qualara.cobalt_laf.CobaltLookAndFeel");
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_SPSSFASHION")))
            {
                pref.put("look_and_feel", "com.qualara.analytics_laf.AnalyticsLafLookAndFeel");
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_SPSSLIGHT")))
            {
                pref.put("look_and_feel", "com.qualara.carbonlight_laf.CarbonLightLookAndFeel");
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_WINDOWS")))
            {
                pref.put("look_and_feel", UIManager.getSystemLookAndFeelClassName());
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_LINUX")))
            {
                pref.put("look_and_feel", "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_MACINTOSH")))
            {
                pref.put("look_and_feel", UIManager.getSystemLookAndFeelClassName());
            }
            else if (strVal.equals(getResString("IDS_LOOK_AND_FEEL_PLASTIC")))
            {
                pref.put("look_and_feel", SpssPlasticXPLookAndFeel.class.getName());
            }
        }

        // The index is stored as well, and readPrefs restores the selection from the index rather
        // than from the class name.
        pref.putInt("look_and_feel_index", mLookAndFeelCombo.getSelectedIndex());
        // store label display preference
        if (mDisplayLbls.isSelected())
        {
            pref.put("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
        }
        else
        {
            pref.put("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[1]);
        }

        // store sort order preference
        if (mAlphaButton.isSelected())
        {
            pref.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[0]);
        }
        else if (mFileButton.isSelected())
        {
            pref.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[1]);
        }
        else
        {
            // Reached when neither the alphabetical nor the file radio is selected, which leaves
            // the measurement-level radio at position 2.
            pref.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[2]);
        }

        
        // Stored as a boolean; readPrefs reads it back by comparing the string with "false".
        pref.putBoolean("no_sci_notation", mSciNotation.isSelected());

        // store digit grouping preference

        if (mGrouping.isSelected())
        {
            // Written as the capitalised strings "Yes" and "No", which readPrefs reads without
            // regard to case.
            pref.put("digit_grouping", "Yes");
        }
        else
        {
            pref.put("digit_grouping", "No");
        }
        // store lead zero display preference

        if (mDisplayLeadZero.isSelected())
        {
            pref.put("lead_zero", "Yes");
        }
        else
        {
            pref.put("lead_zero", "No");
        }

        // Combo position 0, 1 or 2 maps straight to the value at that position in
        // OUTPUT_MEASUREMENT_SYSTEM_VALUES.
        pref.put("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[mMeasureList.getSelectedIndex()]);

        pref.putBoolean("raise_viewer_window", mRaiseCheck.isSelected());
        pref.putBoolean("scroll_to_new", mScrollCheck.isSelected());

        // The sound choice is stored by group position, with the file choice handled by the final
        // else branch.
        if (mNoneRadio.isSelected())
        {
            pref.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[0]);
        }
        else if (mBeepRadio.isSelected())
        {
            pref.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[1]);
        }
        else
        {
            pref.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[2]);
        }

        // The path is saved whatever the sound choice, matching readPrefs, which always restores
        // it.
        pref.put("sound_file", mSoundFileText.getText());

        // When the syntax-window box was never created, this preference is written as false.
        pref.putBoolean("open_syntax_window", mSynWinCbox != null ? mSynWinCbox.isSelected() : false);
        pref.putBoolean("only_one_dataset", mOnlyOneDataset.isSelected());
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            pref.putBoolean("mac_native_file_dialogs", mMacNativeFileDialogs.isSelected());
        }
        // The thread setting goes to the core server preference node: "AUTO" for the automatic
        // radio, otherwise the field text as typed, e.g. "12". actionPerformed only records
        // warnings about the count and never changes the text, so any typed text is saved.
        Preferences spssPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();

        if (threadsAutomation.isSelected())
        {
            spssPrefs.put("THREADS", "AUTO");
        }
        else
        {
            spssPrefs.put("THREADS", threadsValue.getText());
        }
        
        pref.putBoolean("use_roles", mUseRoles.isSelected());

        // Recovery settings are written after all the general keys.
        saveRecoveryPrefs(); 
    }

    //**********************************************************************************
    // saveRecoveryPrefs
    //
    /**
     * Save the dialog settings to the pref store.
     */
    //**********************************************************************************
    private void saveRecoveryPrefs()
    {
        // The enabled flag and the cleaned folder path are written every time; the numeric fields
        // are written only when isValidPanel agrees.
        mOptionsPrefs.putBoolean("auto_restore", mAutoRecoveryEnabledCheckbox.isSelected());
        mOptionsPrefs.put("auto_restore_folder", getAutoRecoveryPath());
        if (isValidPanel())
        {
            int interval;
            // A field that does not parse, such as an empty one, falls back to the default, and
            // the field is rewritten to match so that the control and the stored value agree.
            try
            {
                interval = Integer.parseInt(mAutoRecoveryIntervalText.getText());
            }
            catch (NumberFormatException e)
            {
                interval = PrefDefaults.DEF_AUTO_RESTORE_INTERVAL;
                mAutoRecoveryIntervalText.setText(Integer.toString(interval));
            }
            mOptionsPrefs.putInt("auto_restore_interval", interval);

            int numPoints;
            try
            {
                numPoints = Integer.parseInt(mAutoRecoveryNumRestorePointsText.getText());
            }
            catch (NumberFormatException e)
            {
                numPoints = PrefDefaults.DEF_AUTO_RESTORE_POINTS;
                mAutoRecoveryNumRestorePointsText.setText(Integer.toString(numPoints));
            }
            mOptionsPrefs.putInt("auto_restore_points", numPoints);
        }
        // if the control setting were NOT valid the prefs would not have changed
    }

    //**********************************************************************************
    // restoreRecoveryPrefs
    //
    /**
     * Restore the Auto Recovery prefs from the pref settings.
     */
    //**********************************************************************************
    private void restoreRecoveryPrefs()
    {
        // Auto-recovery counts as enabled when no value is stored.
        mAutoRecoveryEnabled = mOptionsPrefs.getBoolean("auto_restore", true);
        // The current mAutoRecoveryDir is the fallback. With no stored folder, or an empty one,
        // the application-data default from initVars stays in effect.
        String recoveryDir = mOptionsPrefs.get("auto_restore_folder", mAutoRecoveryDir);
        if (null != recoveryDir)
        {
            if (!recoveryDir.isEmpty())
            { // use the one from the prefs only if one is configured
                mAutoRecoveryDir = recoveryDir; // keep track of current setting for onOK
            }
        }
        // Missing interval and restore-point keys fall back to the PrefDefaults values.
        mAutoRecoveryInterval = mOptionsPrefs.getInt("auto_restore_interval", PrefDefaults.DEF_AUTO_RESTORE_INTERVAL);
        mAutoRecoveryRestorePoints = mOptionsPrefs.getInt("auto_restore_points", PrefDefaults.DEF_AUTO_RESTORE_POINTS);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Dispatches on the event source, does the work for that source, and then decides through
        // the check at the end whether the base handler also sees the event.
        RemoteFileChooser fileChooser = null;

        Object source = event.getSource();

        // Var List controls.
        if (source == mDisplayLbls || source == mDisplayNames
                || source == mAlphaButton || source == mFileButton || source == mMeasurementLevelButton)
        {
            // All five variable-list buttons use mDisplayLbls as the key, so repeated changes
            // leave a single pending confirmation message in OptionsDlg.sConfirmDialogs.
            String message = getResString("ERR_VARIBLE_LIST_CHANGED");
            OptionsDlg.sConfirmDialogs.put(mDisplayLbls, message);
        }
        else if (source == mBrowseSound)
        {
            // The sound chooser opens in the other-files directory and offers the sound filter,
            // preselected, as well as all files. When a sound path is already set, the chooser
            // moves to it as its current directory.
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
                    .getOtherFilesDirectoryPath(), false);
            RefFileFilter refFilter = new RefFileFilter(getResString("IDS_SOUND_FILE_FILTER"), getResString("IDS_WAV"));
            fileChooser.addChoosableFileFilter(refFilter);
            fileChooser.setAcceptAllFileFilterUsed(true);

            fileChooser.setFileFilter(refFilter);
            if (!mSoundFileText.getText().equals(""))
                fileChooser.setCurrentDirectory(new File(mSoundFileText.getText()));

            int returnVal = fileChooser.showOpenDialog(mOptionDialog);

            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                String fileName = fileChooser.getSelectedFilePath();

                // Choosing a file also selects the file radio. Once listeners are attached, that
                // change goes through itemStateChanged, which enables the sound controls.
                mSoundRadio.setSelected(true);

                int startIndex = fileName.toLowerCase().indexOf(getResString("IDS_WAV")); // may
                                                                                          // false
                                                                                          // match,
                                                                                          // e.g.
                                                                                          // "xxxWxxxAxxxVxxx"
                if (startIndex == -1)
                {
                    // The extension string is appended when it is missing, or when its first
                    // occurrence in the lower-cased name is followed by more text. For an
                    // extension string E, a name ending in E is kept, while nameEold becomes
                    // nameEoldE.
                    fileName = fileName.concat(getResString("IDS_WAV"));
                }
                else if (!fileName.toLowerCase().substring(startIndex).equals(getResString("IDS_WAV")))
                {
                    fileName = fileName.concat(getResString("IDS_WAV"));
                }
                mSoundFileText.setText(fileName);
            }
        }
        else if (source == mLookAndFeelCombo)
        {
            // Any action from the combo, including programmatic selections made after
            // addListeners, marks the look and feel as changed.
            mLookAndFeelModified = true;
        }
        else if (source == numberOfThreads || source == this.threadsValue)
        {
        	// Runs for the explicit-count radio and for focus loss on the field, where
        	// addListeners sends a synthetic event with the field as source. Unparseable text
        	// counts as 0. The old error entry is removed before the new check, so a corrected
        	// value clears it. On 8 CPUs, 16 queues the too-many confirmation, and 0 or -1 queues
        	// the error.
        	int numThreads = 0;
        	try 
        	{
        		numThreads = Integer.parseInt(threadsValue.getText());
        	}catch (NumberFormatException e) 
        	{
        		
        	}
        	OptionsDlg.sErrorMessagesDialogs.remove(this.threadsValue);
        	if (numThreads > CPUInfo.getLogicalCPUCount())
        	{
        		OptionsDlg.sConfirmDialogs.put(this.threadsValue, getResString("IDS_THREADS_WARN_MAX"));
        	} 
        	
        	if (numThreads <= 0)
        	{
        		OptionsDlg.sErrorMessagesDialogs.put(this.threadsValue, getResString("IDS_THREADS_WARN_ZERO"));
        	}
        }
        else if (source == this.threadsAutomation)
        {
            // Choosing automatic only raises the flag here; the change listener from addListeners
            // disables the count field.
            mThreadsModified = true;
        }
        else if (source == mAutoRecoveryFolderBrowseBtn)
        {
            // The folder chooser starts at the typed recovery path and is told whether the data
            // server connection is remote.
            RemoteFileChooser folderChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder,
                    RemoteFileChooser.ChooserOption.GenericWithoutPES, getAutoRecoveryPath(), DataServerProxy.getDataProxy().isRemoteConnection(), false, true);
            String title = getResString("IDS_RECOVERY_BROWSE_TITLE");
            folderChooser.setDialogTitle(title);
            String buttonText = getResString("IDS_RECOVERY_CHOOSER_APPROVE_BUTTON_TEXT");
            folderChooser.setApproveButtonText(buttonText);
            // The chooser's starting directory is created if it is missing. If it still does not
            // exist, or is not writable, an information message names it; otherwise it is
            // preselected.
            File dir = folderChooser.getCurrentDirectory();
            if (!dir.exists())
            {
                dir.mkdirs();
            }
            if (!dir.exists() || !dir.canWrite())
            {
                String f = MessageFormat.format((String) getResString("ERR_DIR_INVALID_FOLDER"), dir.getAbsolutePath());
                // Note: passing name of the dialog
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, f, VersionInfo.getAppVersionString());
            }
            else
            {
                folderChooser.setSelectedFile(dir);
            }
            // A non-empty typed path then replaces the chooser's current directory.
            if (!getAutoRecoveryPath().equals(""))
            {
                folderChooser.setCurrentDirectory(new File(getAutoRecoveryPath()));
            }

            int returnVal = folderChooser.showOpenDialog(mOptionDialog);

            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                String folderPath = folderChooser.getSelectedFilePath();
                // isValidARDir may create the folder, and on failure it resets the field and
                // reports the error itself, so only a valid folder reaches the text field.
                if (isValidARDir(folderPath))
                {
                    mAutoRecoveryFolderText.setText(folderPath);
                    ComponentState.trace1("..AR changing directory to " + folderPath, 67108864);
                }
            }
        }
        else if (source == mAutoRecoveryEnabledCheckbox)
        {
            // Ticking or clearing the enable box recomputes which recovery controls are enabled.
            updateAutoRecoveryStatus();
        }
        else if (source == mAutoRecoveryFolderText)
        {
            updateAutoRecoveryStatus();
        }
        // Events from threadsValue reach the base handler only if the field was edited since the
        // last forwarded event, so leaving an untouched field does not count as a change. Every
        // forwarded event clears mThreadsModified.
        if (source != this.threadsValue || mThreadsModified)
        {
        	super.actionPerformed(event);
        	mThreadsModified = false;
        }
    }

    //**********************************************************************************
    // updateAutoRecoveryStatus
    //
    /**
     * Update the status of the checkboxes for Auto-Recovery.
     */
    //**********************************************************************************
    private void updateAutoRecoveryStatus()
    {
        // The dependent controls follow the enable box. disableIfClientServer runs last, so with a
        // remote server every recovery control, the box included, ends up disabled whatever the
        // box says.
        boolean enabled = mAutoRecoveryEnabledCheckbox.isSelected();
        mAutoRecoveryIntervalText.setEnabled(enabled);
        mAutoRecoveryNumRestorePointsText.setEnabled(enabled);
        mAutoRecoveryFolderBrowseBtn.setEnabled(enabled);
        mAutoRecoveryFolderText.setEnabled(enabled);
        disableIfClientServer();
    }

    private boolean disableIfClientServer()
    {
        // Returns true and leaves the controls alone when the data server is local. When the
        // server is remote, it disables all five recovery controls and returns false.
        boolean isDisable = !DataMgr.getDataMgr().isServerRemote();

        if (!isDisable)
        {
            mAutoRecoveryEnabledCheckbox.setEnabled(false);
            mAutoRecoveryIntervalText.setEnabled(false);
            mAutoRecoveryNumRestorePointsText.setEnabled(false);
            mAutoRecoveryFolderText.setEnabled(false);
            mAutoRecoveryFolderBrowseBtn.setEnabled(false);
        }
        
        return isDisable;
    }
    
    //**********************************************************************************
    // resetAutoRecovery
    //
    /**
     * reset the timer and other resources used for auto recovery.
     */
    //**********************************************************************************
    public void resetAutoRecovery()
    {
        // With a remote server there is nothing to apply, so the method returns once the controls
        // have been disabled.
        if (!disableIfClientServer())
        {
            // this routine responds to changes in the prefs, if there can be no changed
            //    then there's nothing to do (other than maybe updated the displayed values)
            return;
        }
        
        boolean restartNeeded = false; // only restart if the conditions have changed
        boolean enabled = mAutoRecoveryEnabled;
        // The enable box, the cleaned folder path and the interval field are each compared against
        // the snapshot taken by restoreRecoveryPrefs.
        boolean usePrefsStatus = mAutoRecoveryEnabledCheckbox.isSelected();
        String currentRecoveryDir = mAutoRecoveryDir;
        String providedUserDir = getAutoRecoveryPath();
        AutoRecoveryHandler arh = AutoRecoveryHandler.getAutoRecoveryHandler();
        // A changed enabled state updates the status bar. Enabling starts state monitoring and
        // schedules the restart at the end; disabling stops the timer at once.
        if (usePrefsStatus != enabled)
        {
            StatusBar.RecoveryStatus recoveryStatus = usePrefsStatus ? StatusBar.RecoveryStatus.ENABLED : StatusBar.RecoveryStatus.DISABLED;
            AutoRecoveryUpdater.getAutoRecoveryUpdater().updateAutoRecoveryStatusBar(recoveryStatus);
            if (usePrefsStatus)
            {
                ComponentState.trace1("..AR enabled, restarting timer", 67108864);
                restartNeeded = true;
                AutoRecoveryUpdater.getAutoRecoveryUpdater().monitorARState();
            }
            else
            {
                ComponentState.trace1("..AR disabled, stopping timer", 67108864);
                arh.stopTimer();
            }
        }
        // The folder check follows the same rules as isValidARDir: an empty path is invalid, a
        // missing folder is created with mkdirs, and an existing folder must be readable and
        // writable.
        if (!currentRecoveryDir.equals(providedUserDir))
        {
            boolean dirValid = !providedUserDir.isEmpty(); // empty is not valid
            File dir = new File(providedUserDir);
            if (!dir.exists())
            {
                if (!dir.mkdirs())
                {
                    dirValid = false;
                }
            }
            else
            // exists already, need to check write permissions
            {
                if (!dir.canWrite() || !dir.canRead())
                {
                    dirValid = false;
                }
            }
            if (dirValid)
            {
                if (usePrefsStatus) // new directory only matters if auto-recovery enabled
                {
                    ComponentState.trace1("..AR directory changed to " + providedUserDir, 67108864);
                    // mAutoRecoveryDir and the stored folder both switch to the new path, and the
                    // handler is initialised again before the restart.
                    mAutoRecoveryDir = providedUserDir;
                    mOptionsPrefs.put("auto_restore_folder", mAutoRecoveryDir);
                    arh.initAutoRecovery();
                    restartNeeded = true;
                }
            }
            else
            // not valid
            {
                mAutoRecoveryFolderText.setText(mAutoRecoveryDir); // reset
                String transl = getResString("ERR_DIR_INVALID_FOLDER");
                String f = MessageFormat.format(transl, providedUserDir);
                // Note: passing name of the dialog
                SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, f, VersionInfo.getAppVersionString());
                SPSSTextField.setSelectionText(mAutoRecoveryFolderText, 0); // highlight it
            }
        }

        // Example: snapshot 10, field "15", box ticked, so 15 is stored and the timer restarts;
        // with the box clear nothing is written. The field text is used after the earlier save has
        // already substituted a default for unparseable input.
        int prevInterval = mAutoRecoveryInterval;
        String strInterval = mAutoRecoveryIntervalText.getText(); // use the 'managed control' value (which has already had processed done)
        int newInterval = Integer.parseInt(strInterval);
        if (prevInterval != newInterval)
        {
            if (usePrefsStatus) // if auto-recovery is off, does it make sense to mess with the prefs for this?
            {
                ComponentState.trace1("..AR interval changed to " + strInterval + ", restarting", 67108864);
                mOptionsPrefs.putInt("auto_restore_interval", newInterval);
                restartNeeded = true;
            }
        }
        
        // All detected changes share one restart, so enabling recovery and changing the folder
        // together restart the timer only once.
        if (restartNeeded)
        {
            arh.restartTimer(true);
        }
    }

    public void stateChanged(ChangeEvent evt)
    {

        super.stateChanged(evt);
    }

    public void itemStateChanged(ItemEvent event)
    {
        Object source = event.getSource();

        // Same enablement rule as the switch in readPrefs: none or beep disables the sound-file
        // controls and the file choice enables them. The event then goes to the base handler.
        if (source == mNoneRadio || source == mBeepRadio)
        {
            mBrowseSound.setEnabled(false);
            mSoundFileText.setEnabled(false);
        }
        else if (source == mSoundRadio)
        {
            mBrowseSound.setEnabled(true);
            mSoundFileText.setEnabled(true);
        }
        super.itemStateChanged(event);
    }

    //*******************************************************************************
    // checkOS
    //
    /**
     * Make appropriate OS UI settings
     */
    //*******************************************************************************
    private void checkOS()
    {
        // strVal starts as the standard entry and is reused for each following item. The Windows
        // and Linux lists therefore read: light, standard, plastic, then the platform's own entry.
        String strVal = getResString("IDS_LOOK_AND_FEEL_SPSS");
        String spssStandardLook = getResString("IDS_LOOK_AND_FEEL_SPSSLIGHT");

        OSInfo.OSType thisOS = OSInfo.getOSType();

        if (thisOS == OSInfo.OSType.WIN)
        {
            // setup the combobox items
            mLookAndFeelCombo.addItem(spssStandardLook);
            mLookAndFeelCombo.addItem(strVal);
            strVal = getResString("IDS_LOOK_AND_FEEL_PLASTIC");
            mLookAndFeelCombo.addItem(strVal);
            strVal = getResString("IDS_LOOK_AND_FEEL_WINDOWS");
            mLookAndFeelCombo.addItem(strVal);
        }

        else if (thisOS == OSInfo.OSType.LINUX)
        {
            // setup the combobox items
            mLookAndFeelCombo.addItem(spssStandardLook);
            mLookAndFeelCombo.addItem(strVal);
            strVal = getResString("IDS_LOOK_AND_FEEL_PLASTIC");
            mLookAndFeelCombo.addItem(strVal);
            strVal = getResString("IDS_LOOK_AND_FEEL_LINUX");
            mLookAndFeelCombo.addItem(strVal);
        }

        else if (thisOS == OSInfo.OSType.MAC)
        {
            // OSType.MAC lists the platform entry first, then standard and light unless
            // java.version starts with "1.5", then plastic. Index 1 therefore means standard on
            // current Java but plastic on 1.5. Any other OS type leaves the combo empty.
            strVal = getResString("IDS_LOOK_AND_FEEL_MACINTOSH");
            // setup the combobox items
            mLookAndFeelCombo.addItem(strVal);
   
            if (!System.getProperty("java.version").startsWith("1.5"))
            { // not offered on Java 1.5
                strVal = getResString("IDS_LOOK_AND_FEEL_SPSS");
                mLookAndFeelCombo.addItem(strVal);
                strVal = getResString("IDS_LOOK_AND_FEEL_SPSSLIGHT");
                mLookAndFeelCombo.addItem(strVal);
            }
            strVal = getResString("IDS_LOOK_AND_FEEL_PLASTIC");
            mLookAndFeelCombo.addItem(strVal);
        }
    }

    //**********************************************************************************
    // getId
    //
    /**
     * 
     * 
     * @return The panel ID
     */
    //**********************************************************************************
    protected int getId()
    {
        return 1;
    }

    //**********************************************************************************
    // addListeners
    //
    /**
     * Add listeners for this dialog
     */
    //**********************************************************************************
    private void addListeners()
    {
        // Radios get item listeners, which feed itemStateChanged; the two combos get action
        // listeners, so every selection reaches actionPerformed.
        mDisplayLbls.addItemListener(this);
        mDisplayNames.addItemListener(this);

        mAlphaButton.addItemListener(this);
        mFileButton.addItemListener(this);
        mMeasurementLevelButton.addItemListener(this);
        mMeasureList.addActionListener(this);

        mNoneRadio.addItemListener(this);
        mBeepRadio.addItemListener(this);
        mSoundRadio.addItemListener(this);

        mLookAndFeelCombo.addActionListener(this);

        // The thread radios get action listeners, for validation and flags in actionPerformed, and
        // also change listeners that keep the count field's enabled state in step.
        threadsAutomation.addActionListener(this);
        
        numberOfThreads.addActionListener(this);
        // This panel's document handlers raise mThreadsModified for edits to this field.
        threadsValue.getDocument().addDocumentListener(this);
        // Any state change of the automatic radio, deselection included, marks both the threads
        // setting and the page as changed. The field is disabled only when the radio ends up
        // selected.
        threadsAutomation.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                mThreadsModified = true;
                GeneralOptionPanel.this.setOptionsChanged(true);
                if (threadsAutomation.isSelected())
                {
                	threadsValue.setEnabled(false);
                }
            }
        });
        // Selecting the explicit-count radio enables the field. Deselection does nothing here,
        // because the automatic radio's listener disables the field when it takes over.
        numberOfThreads.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                if (numberOfThreads.isSelected() )
                {
                	threadsValue.setEnabled(true);
                } 
            }
        });

        threadsValue.addFocusListener(new FocusListener()
        {
			
			@Override
			public void focusLost(FocusEvent event) 
			{
				// Leaving the field replays it through actionPerformed with the field as source.
				// The count is validated again and reaches the base handler only if the text was
				// edited.
				GeneralOptionPanel.this.actionPerformed(new ActionEvent(GeneralOptionPanel.this.threadsValue, 0, ""));
			}
			
			@Override
			public void focusGained(FocusEvent event) 
			{
				
			}
		});
        threadsValue.getDocument().addDocumentListener(this);
        // Auto Recovery
        mAutoRecoveryIntervalText.getDocument().addDocumentListener(this);
        mAutoRecoveryNumRestorePointsText.getDocument().addDocumentListener(this);
        mAutoRecoveryFolderText.getDocument().addDocumentListener(this);
        mAutoRecoveryFolderText.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent event)
            {
            }

            //**********************************************************************************
            // focusLost
            //
            /**
             * Validate the auto recovery path if it has changed.
             * 
             * @param event
             */
            //**********************************************************************************
            public void focusLost(FocusEvent event)
            {
                if (null != event.getOppositeComponent())
                {
                    String componentName = event.getOppositeComponent().getName();
                    if (null != componentName && componentName.equals("CANCEL"))
                    {
                        return; // the user canceled, no need to validate the path
                    }
                }

                // convert to the appropriate string format
                String autoRecoveryFolder = getAutoRecoveryPath();
                // A relative entry is rewritten in the field in its absolute form, e.g. "rec"
                // becomes the working directory joined with rec. The checks below still use the
                // string read before the rewrite.
                if (!autoRecoveryFolder.isEmpty())
                {
                    File dir = new File(autoRecoveryFolder);
                    if (!autoRecoveryFolder.equals(dir.getAbsolutePath()))
                    {
                        mAutoRecoveryFolderText.setText(dir.getAbsolutePath()); // so it'll be right when user goes back to the manual path/dir control
                    }
                }

                // don't re-check if the same one as the current AR dir
                if (!autoRecoveryFolder.equalsIgnoreCase(mAutoRecoveryDir))
                {
                    // a change has been made from the current AR directory
                    isValidARDir(autoRecoveryFolder); // validate
                }
            }
        });
    }

    private JPanel createVarSessTempPanel()
    {
        // Stacks the variable-list, roles and threads panels in rows 0 to 2 of one column, all
        // filling both ways with equal vertical weight.
        JPanel varSessPanel = new JPanel();
        varSessPanel.setLayout(new GridBagLayout());

        JPanel varListPanel = createVariableListPanel();
        JPanel rolesPanel = createRolesPanel();

        JPanel threadsPanel = createThreadsPanel();

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        Insets insetsObj = new Insets(0, 0, 0, 0); // no margins needed

        int anchor = GridBagConstraints.FIRST_LINE_START; // general components
        OptionsUtil.addUsingGBL(varSessPanel, varListPanel, c, 0, 0, 1, 1, anchor, insetsObj); // with
        // component
        // for
        // col
        // don't
        // specify
        // colSpan
        // (default
        // is 1)
        c.weighty = 1.0; // major component
        OptionsUtil.addUsingGBL(varSessPanel, rolesPanel, c, 0, 1, 1, 1, anchor, insetsObj);
        OptionsUtil.addUsingGBL(varSessPanel, threadsPanel, c, 0, 2, 1, 1, anchor, insetsObj);
        return varSessPanel;
    }

    private JPanel createRolesPanel()
    {
        JPanel rolesPanel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_ROLES"));
        rolesPanel.setBorder(border);

        // The explanation text gets a fixed preferred size of 400 by 35, so its wrapped height is
        // reserved. The TableLayout frames the content column with 3-pixel columns on both sides.
        SpssStaticText staticText = new SpssStaticText(getResString("INFO_ROLES_MSG"));
        staticText.setPreferredSize(new Dimension(400, 35));

        int gap = 3;
        double size[][] = { { gap, TableLayout.FILL, gap }, { TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED } };
        TableLayout layout = new TableLayout(size);
        rolesPanel.setLayout(layout);
        layout.setHGap(gap);
        layout.setVGap(gap);
        rolesPanel.add(staticText, "1, 0");
        rolesPanel.add(mUseRoles, "1, 1");
        rolesPanel.add(mDontUseRoles, "1, 2");
        return rolesPanel;
    }

    private JPanel createThreadsPanel()
    {
        JPanel threadsPanel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_THREADS"));
        threadsPanel.setBorder(border);
        threadsPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        Insets insetsObj = new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0);
        int anchor = GridBagConstraints.FIRST_LINE_START; // general components

        // Both radios sit in column 0 with no vertical weight. The count field goes in column 1 of
        // row 1, beside the explicit-count radio, and is anchored to the trailing edge.
        c.weighty = 0.0; // minor component, remove weight
        insetsObj.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0); // layouts on left border
        OptionsUtil.addUsingGBL(threadsPanel, threadsAutomation, c, 0, 0, 1, 1, anchor, insetsObj);
        OptionsUtil.addUsingGBL(threadsPanel, numberOfThreads, c, 0, 1, 1, 1, anchor, insetsObj);
        
        anchor = GridBagConstraints.FIRST_LINE_END;
        c.fill = GridBagConstraints.HORIZONTAL;
        insetsObj.set( DialogUtil.getComponentGroupGap(), 0, 0, 2);
        OptionsUtil.addUsingGBL(threadsPanel, threadsValue, c, 1, 1, 1, 1, anchor, insetsObj);
        
        
        
        return threadsPanel;
    }
    
    private JPanel createWindowsPanel()
    {
        JPanel winPanel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_WINDOWS_PANEL"));
        winPanel.setBorder(border);
        winPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        Insets insetsObj = DialogUtil.getStandardButtonInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START; // general components
        c.weighty = 0.0; // minor component, remove weight
        // The label and the combo share row 0; the syntax/dataset sub-panel spans both columns in
        // row 2 and takes the vertical weight.
        insetsObj.left = DialogUtil.getGroupBoxInnerMargin(); // layouts on
                                                                // left border
        OptionsUtil.addUsingGBL(winPanel, mLookAndFeelLbl, c, 0, 0, 1, 1, anchor, insetsObj);

        anchor = GridBagConstraints.FIRST_LINE_END;
        c.fill = GridBagConstraints.HORIZONTAL;
        insetsObj.set( DialogUtil.getComponentGroupGap(), 0, 0, 2);
        OptionsUtil.addUsingGBL(winPanel, mLookAndFeelCombo, c, 1, 0, 1, 1, anchor, insetsObj);


        anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0;

        OptionsUtil.addUsingGBL(winPanel, createSyntaxDatasetPanel(), c, 0, 2, 2, 1, anchor, insetsObj);

        return winPanel;
    }

    /**
     * create panel contain syntax window and ondly one dataset checkboxes
     * 
     * @return
     */
    private JPanel createSyntaxDatasetPanel()
    {
        JPanel syntaxPanel = new JPanel();
        syntaxPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0.0;
        // The standard insets are cloned, so the adjustments below apply only to this copy.
        Insets insetsObj = (Insets) DialogUtil.getStandardControlInsets().clone();
        insetsObj.left = DialogUtil.getGroupBoxInnerMargin(); // layouts on
                                                                // left border
        insetsObj.bottom += 3; // extra space between checkboxes
        // row advances only for boxes that exist, so optional boxes leave no gap. Without the
        // syntax box, for example, the dataset box takes row 0 and the macOS box row 1.
        int row = 0;
        if (mSynWinCbox != null)
        {
            OptionsUtil.addUsingGBL(syntaxPanel, mSynWinCbox, c, 0, row++, 1, 1, anchor, insetsObj);
        }
        OptionsUtil.addUsingGBL(syntaxPanel, mOnlyOneDataset, c, 0, row++, 1, 1, anchor, insetsObj);
        OSInfo.OSType thisOS = OSInfo.getOSType();
        if (thisOS == OSInfo.OSType.MAC) {
            OptionsUtil.addUsingGBL(syntaxPanel, mMacNativeFileDialogs, c, 0, row++, 1, 1, anchor, insetsObj);
        }
        return syntaxPanel;
    }

    //**********************************************************************************
    // createVariableListPanel
    //
    /**
     * 
     * 
     * @return variable list panel
     */
    //**********************************************************************************
    private JPanel createVariableListPanel()
    {
        // Create variable list panel
        JPanel varPanel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_VAR_LISTS"));
        varPanel.setBorder(border);
        varPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0.0; // no need
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        Insets insetsObj = (Insets) DialogUtil.getStandardControlInsets().clone();

        // top left panel
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Display radios go in row 0, a separator line spanning three columns in row 2, and sort
        // radios in row 4. GridBagLayout gives the empty rows 1 and 3 no height.
        JComponent[] rdPanel = new JComponent[2];
        rdPanel[0] = mDisplayLbls;
        rdPanel[1] = mDisplayNames;
        JPanel displayRDPanel = PanelFactory.getBasicPanel(rdPanel, PanelFactory.PanelType.yaxis, "", true);

        OptionsUtil.addUsingGBL(varPanel, displayRDPanel, c, 0, 0, 1, 1, anchor, insetsObj); // display
                                                                                               // panel
                                                                                               // radio
                                                                                               // button
                                                                                               // panel

        JPanel separator = new JPanel();
        DialogUtil.applyTopBorder(separator);// Add a horizontal line
        c.weighty = 0.0; // no vertical break
        OptionsUtil.addUsingGBL(varPanel, separator, c, 0, 2, 3, 1, anchor,
                new Insets(4, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin()));

        
        anchor = GridBagConstraints.FIRST_LINE_START;
        c.weightx = 0.0;// no need
        c.weighty = 0.0;
        // middle left panel
        JComponent[] sortRDPanel = new JComponent[3];
        sortRDPanel[0] = mAlphaButton;
        sortRDPanel[1] = mFileButton;
        sortRDPanel[2] = mMeasurementLevelButton;
        JPanel sortingPanel = PanelFactory.getBasicPanel(sortRDPanel, PanelFactory.PanelType.yaxis, "", true);

        c.weightx = 1.0; // spans col-wise
        c.weighty = 1.0;
        OptionsUtil.addUsingGBL(varPanel, sortingPanel, c, 0, 4, 1, 1, anchor, insetsObj);

        return varPanel;
    }

    private JPanel createOutputPanel()
    {
        JPanel outputPanel = new JPanel();
        outputPanel.setLayout(new GridBagLayout());
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_OUTPUT"));
        outputPanel.setBorder(border);

        JPanel measurePanel = createMeasurePanel();
        JPanel raiseViewerPanel = createNotifyPanel();
        JPanel sciPanel = createSciNotationPanel();
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise

        int gap = DialogUtil.getGroupBoxInnerMargin();
        Insets insetsObj = new Insets(0, 0, 0, gap);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.BOTH;
        // Row 0 (number formatting) and row 4 (notifications) are added only for non-MODELER
        // types. The measurement row 2 is always present.
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
        {
            c.weighty = 0.0;
            OptionsUtil.addUsingGBL(outputPanel, sciPanel, c, 0, 0, 1, 1, anchor, insetsObj);
        }

        c.weighty = 0.0;
        insetsObj.set(gap, 0, 0, gap);
        OptionsUtil.addUsingGBL(outputPanel, measurePanel, c, 0, 2, 1, 1, anchor, insetsObj);

        c.weighty = 0.5;
        c.fill = GridBagConstraints.HORIZONTAL;
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
        {
            OptionsUtil.addUsingGBL(outputPanel, raiseViewerPanel, c, 0, 4, 1, 1, anchor, insetsObj);
        }

        // The windows panel is built for every type but added below the output panel only for
        // non-MODELER types, where it takes the vertical weight.
        JPanel winPanel = createWindowsPanel();

        JPanel topLayer = new JPanel();
        topLayer.setLayout(new GridBagLayout());
        GridBagConstraints cTop = new GridBagConstraints();

        cTop.weightx = 1.0; // spans col-wise
        Insets insetsObjTop = new Insets(0, 0, 0, 0); // no margins needed

        int topLayerAnchor = GridBagConstraints.FIRST_LINE_START; // general
                                                                  // components
        cTop.fill = GridBagConstraints.BOTH;

        cTop.weighty = 1.0;

        cTop.weighty = 0.0; // minor component, remove weight

        OptionsUtil.addUsingGBL(topLayer, outputPanel, cTop, 0, 0, 1, 1, topLayerAnchor, insetsObjTop);
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
        {
            cTop.weighty = 1.0;
            OptionsUtil.addUsingGBL(topLayer, winPanel, cTop, 0, 1, 1, 2, topLayerAnchor, insetsObjTop); // ONLY
                                                                                                           // in
                                                                                                           // SPSS
        }
        return topLayer;
    }

    //**********************************************************************************
    // createSciNotationPanel
    //
    /**
     * Create the pane containing the settings regarding scientific notation,
     * digit grouping, and displaying lead zero
     */
    //**********************************************************************************

    private JPanel createSciNotationPanel()
    {
        JPanel sciPanel = new JPanel();

        sciPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 0.0;
        Insets insetsObj = (Insets) DialogUtil.getStandardControlInsets().clone();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // Fill NONE keeps each multi-line box at its preferred size. Only the last box gets
        // weighty 1, so spare height collects below the group.
        c.fill = GridBagConstraints.NONE;
        
        Insets newInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), insetsObj.left, DialogUtil.getGroupBoxInnerMargin(), insetsObj.right);
        OptionsUtil.addUsingGBL(sciPanel, mSciNotation, c, 0, 0, 1, 1, anchor, newInsets);

        OptionsUtil.addUsingGBL(sciPanel, mGrouping, c, 0, 1, 1, 1, anchor, newInsets);

        c.weighty = 1.0;

        newInsets.bottom = DialogUtil.getGroupBoxInnerMargin();
        
        OptionsUtil.addUsingGBL(sciPanel, mDisplayLeadZero, c, 0, 2, 1, 1, anchor, newInsets);

        return sciPanel;
    }

    //**********************************************************************************
    // createNotifyPanel
    //
    /**
     * Create notification panel
     * 
     * @return Notification sub panel
     */
    //**********************************************************************************
    private JPanel createNotifyPanel()
    {
        JPanel raisePanel = new JPanel();
        raisePanel.setLayout(new GridBagLayout());
        DialogUtil.applyTopBorder(raisePanel);// Add a horizontal line

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise
        c.weighty = 1.0;

        Insets insetsObj = (Insets) DialogUtil.getStandardControlInsets().clone();
        int gap = DialogUtil.getGroupBoxInnerMargin();
        insetsObj.left = gap; // margin for the panel
        insetsObj.top = gap; // gap on top for separation line
        int anchor = GridBagConstraints.FIRST_LINE_START;
        OptionsUtil.addUsingGBL(raisePanel, mNotifiLbl, c, 0, 0, 1, 1, anchor, insetsObj);
        OptionsUtil.addUsingGBL(raisePanel, mRaiseCheck, c, 0, 1, 1, 1, anchor, insetsObj);
        // The scroll box carries the bottom margin unless the update box follows it; in that case
        // the margin moves to that last box.
        insetsObj.bottom = VersionInfo.IsSPSSSubscription() ? 0 : gap; // no extra space if there's also the Checkbox below
        OptionsUtil.addUsingGBL(raisePanel, mScrollCheck, c, 0, 2, 1, 1, anchor, insetsObj);
        if (VersionInfo.IsSPSSSubscription())
        {
            insetsObj.bottom = gap; // margin for last checkbox
            OptionsUtil.addUsingGBL(raisePanel, mAutoCheckUpdateCheckbox, c, 0, 3, 1, 1, anchor, insetsObj);
        }
        return raisePanel;
    }

    //**********************************************************************************
    // createMeasurePanel
    //
    /**
     * Create measurement unit panel
     * 
     * @return Measurement unit subpanel
     */
    //**********************************************************************************
    private JPanel createMeasurePanel()
    {
        JPanel measurePanel = new JPanel();

        measurePanel.setLayout(new GridBagLayout());
        
        // draw a line above the measurements settings for apps that are not Modeler
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER && CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD){
            DialogUtil.applyTopBorder(measurePanel);
        }

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0; // spans col-wise
        c.weighty = 0.0;
        c.fill = GridBagConstraints.BOTH;

        // The label goes in column 0 with the group-box left margin; the combo goes in column 1,
        // filling horizontally and anchored to the trailing edge.
        int gap = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insetsObj = new Insets(gap, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        OptionsUtil.addUsingGBL(measurePanel, mMeasureLbl, c, 0, 0, 1, 1, anchor, insetsObj);
        c.fill = GridBagConstraints.HORIZONTAL;

        anchor = GridBagConstraints.FIRST_LINE_END;
        insetsObj.set(gap, 0, 0, 0);
        OptionsUtil.addUsingGBL(measurePanel, mMeasureList, c, 1, 0, 1, 1, anchor, insetsObj);

        return measurePanel;
    }

    /**
     * Creates widgets used on the frame. These items are created even if they will not be displayed on the panel so that
     * the logic will work independent of display (since they can be mucked with internally)
     */
    private void createAutoRecoveryItems()
    {
        mAutoRecoveryEnabledCheckbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_RECOVERY_ENABLED", this);
        // The interval and restore-point fields are constructed with the arguments 1, 1440 and 1,
        // 20. Both are pinned to 60 pixels wide as preferred and minimum size, so GridBagLayout
        // keeps that width when space is short.
        mAutoRecoveryIntervalText = new IntTextField(1, 1440, true);
        mAutoRecoveryIntervalText.setColumns(2);
        Dimension size = mAutoRecoveryIntervalText.getPreferredSize();
        size = new Dimension(60, size.height); // force the width
        mAutoRecoveryIntervalText.setPreferredSize(size);
        mAutoRecoveryIntervalText.setMinimumSize(size);  // float in layout pane
        
        mAutoRecoveryNumRestorePointsText = new IntTextField(1, 20, true);
        mAutoRecoveryNumRestorePointsText.setColumns(2);
        size = mAutoRecoveryNumRestorePointsText.getPreferredSize();
        size = new Dimension(60, size.height);
        mAutoRecoveryNumRestorePointsText.setPreferredSize(size);
        mAutoRecoveryNumRestorePointsText.setMinimumSize(size);
        
        mAutoRecoveryFolderText = new FileTextField();
        mAutoRecoveryFolderText.setColumns(45);  // make smaller if this squeezes the dialog out to wide screen which squishes the left
        mAutoRecoveryFolderBrowseBtn = DialogUtil.createButton(mOptionDialog, "IDS_RECOVERY_FOLDER_BROWSE", this);
        // When the data server is remote, all recovery controls are disabled right away.
        disableIfClientServer();
    }
    
    //**********************************************************************************
    // createAutoRecoveryPanel
    //
    /**
     * initialize UI elements of the panel on the screen
     */
    //**********************************************************************************
    private JPanel createAutoRecoveryPanel()
    {
        JPanel autoRecoveryPanel = new JPanel();
        TitledBorder border = BorderFactory.createTitledBorder(getResString("IDS_AUTO_RECOVERY"));
        autoRecoveryPanel.setBorder(border);
        
        autoRecoveryPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        
        Insets insetsObj = new Insets( DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        int row = 0, anchor = GridBagConstraints.FIRST_LINE_START; // general components

        // The controls are seeded from the snapshot, so restoreRecoveryPrefs must already have
        // run. The Integer fields are read with toString below and would fail if still null.
        mAutoRecoveryEnabledCheckbox.setSelected(mAutoRecoveryEnabled);

        Insets indentInsets = (Insets)DialogUtil.getStandardControlInsets().clone();    // indented under the checkbox
        indentInsets.left += 14; // "slight" indent
        Insets dialogInsets = (Insets)DialogUtil.getStandardControlInsets().clone();  // spacing things out inside the Recovery panel
        
        JLabel lblInterval = DialogUtil.createLabel(mOptionDialog, "IDS_RECOVERY_DESC_INTERVAL");
        lblInterval.setLabelFor(mAutoRecoveryIntervalText);
        mAutoRecoveryIntervalText.getDocument().removeDocumentListener(this); // while initing the value (the first time around) don't respond
        mAutoRecoveryIntervalText.setText(mAutoRecoveryInterval.toString());
        mAutoRecoveryIntervalText.getDocument().addDocumentListener(this);

        JLabel lblRestorePoints = DialogUtil.createLabel(mOptionDialog, "IDS_RECOVERY_RESTORE_POINTS");
        lblRestorePoints.setLabelFor(mAutoRecoveryNumRestorePointsText);
        mAutoRecoveryNumRestorePointsText.getDocument().removeDocumentListener(this); // skip the response to the update in the list handler
        mAutoRecoveryNumRestorePointsText.setText(mAutoRecoveryRestorePoints.toString());
        mAutoRecoveryNumRestorePointsText.getDocument().addDocumentListener(this);
        
        // Shows the effective folder: the stored one, or otherwise the application-data default.
        mAutoRecoveryFolderText.setText(mAutoRecoveryDir);
        JLabel lblFolder = DialogUtil.createLabel(mOptionDialog, "IDS_RECOVERY_FOLDER_FILES");
        lblFolder.setLabelFor(mAutoRecoveryFolderText);
        
        // Row 0 holds the enable box. Row 1 holds the indented interval label, its field, the
        // restore-points label and field, and an info icon in column 4. Row 2 holds the folder
        // label, the folder field spanning columns 1 and 2, and the browse button in column 3.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(autoRecoveryPanel, mAutoRecoveryEnabledCheckbox, c, 0, row++, 1, 1, anchor, insetsObj);
        
        // disabled items are below ====================
        
        // row 1 consisting of:
        // label- Minutes between checks            //  textbox
        //    label- Number of restore points        //   textbox
        OptionsUtil.addUsingGBL(autoRecoveryPanel, lblInterval, c, 0, row, 1, 1, anchor, indentInsets);
        OptionsUtil.addUsingGBL(autoRecoveryPanel, mAutoRecoveryIntervalText, c, 1, row, 1, 1, anchor, dialogInsets);
        OptionsUtil.addUsingGBL(autoRecoveryPanel, lblRestorePoints, c, 2, row, 1, 1, anchor, dialogInsets);
        OptionsUtil.addUsingGBL(autoRecoveryPanel, mAutoRecoveryNumRestorePointsText, c, 3, row, 1, 1, anchor, dialogInsets);
        
        // add an 'i' with EXPLANATION TEXT in case the number is not high enough
        JLabel l = new JLabel();
        // The icon's file name is looked up in the common dialog bundle for the current locale and
        // resolved under that bundle's image folder.
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale( ));
        URL iUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        l.setIcon(new ImageIcon(iUrl));
        l.setToolTipText(getResString("INFO_MAX_USER_SESSIONS_MSG"));
        OptionsUtil.addUsingGBL(autoRecoveryPanel, l, c, 4, row, 1, 1, anchor, dialogInsets); // just place to the right of this line
        
        row++;
        OptionsUtil.addUsingGBL(autoRecoveryPanel, lblFolder, c, 0, row, 1, 1, anchor, indentInsets);
        OptionsUtil.addUsingGBL(autoRecoveryPanel, mAutoRecoveryFolderText, c, 1, row, 2, 1, anchor, dialogInsets);
        OptionsUtil.addUsingGBL(autoRecoveryPanel, mAutoRecoveryFolderBrowseBtn, c, 3, row, 1, 1, anchor, null);

        // Applies the enablement rule once the box reflects the stored state.
        updateAutoRecoveryStatus();
        
        return autoRecoveryPanel;
    }
    
    //**********************************************************************************
    // isValidPanel
    //
    /**
     * If for some reason a field is not valid don't store it in the prefs.
     * Currently checking for valid items is done at the time of LOSING FOCUS, so have already been modified and this content has already been
     * tested. Fall throughs for empty content (or not a number) have a default set up.
     * Empty FILENAME validation done before this point.
     * 
     * @return true if all of the components and their values (the ones being touched above the limits) are valid, false if not
     */
    //**********************************************************************************
    public boolean isValidPanel()
    {
        return true; // all checks done at the time of editing now
    }
    
    //**********************************************************************************
    // getAutoRecoveryPath
    //
    /**
     * Return the current Auto-Recovery user selected path.
     * 
     * @return
     */
    //**********************************************************************************
    private String getAutoRecoveryPath()
    {
        String dirPath = mAutoRecoveryFolderText.getText();
        // Removes every U+200E code point and then surrounding whitespace, e.g. " C:/rec " becomes
        // "C:/rec". Saving, browsing, focus-loss checks and resetAutoRecovery all read the folder
        // through this method.
        dirPath = dirPath.replace("\u200e", "");
        dirPath = dirPath.trim(); // sometimes moving from the edit to the button can get spaces included at the end
        return dirPath;
    }
    
    //**********************************************************************************
    // isValidARDir
    //
    /**
     * Use this method to check if user-selected AutoRecovery directory is valid.
     * 
     * @return
     */
    //**********************************************************************************
    private boolean isValidARDir()
    {
        // Validates whatever is currently typed in the folder field.
        String autoRecoveryFolder = getAutoRecoveryPath();
        return isValidARDir(autoRecoveryFolder);
    }

    //**********************************************************************************
    // isValidARDir
    //
    /**
     * Validate a directory for Auto Recovery persistence.
     * 
     * @param autoRecoveryFolder
     * @return
     */
    //**********************************************************************************
    private boolean isValidARDir(String autoRecoveryFolder)
    {
        // Null or empty is invalid. A missing folder is created with mkdirs, so validation can
        // create directories: a new D:/a/b gets both levels and passes. An existing folder must be
        // readable and writable.
        boolean isValid = true;
        if (null == autoRecoveryFolder || autoRecoveryFolder.isEmpty())
        {
            isValid = false; // empty is not valid
        }
        else
        {
            File dir = new File(autoRecoveryFolder);
            if (!dir.exists())
            {
                if (!dir.mkdirs())
                {
                    isValid = false;
                }
            }
            else
            // exists already, need to check write permissions
            {
                if (!dir.canWrite() || !dir.canRead())
                {
                    isValid = false;
                }
            }
        }
        if (!isValid)
        {
            // On failure the field reverts to the effective folder. The message receives the
            // folder label as its first argument and the rejected path as its second, and the
            // field is then passed to SPSSTextField.setSelectionText.
            mAutoRecoveryFolderText.setText(mAutoRecoveryDir); // set back
            String transl = getResString("ERR_DIR_INVALID_FOLDER");
            String options = getResString("IDS_RECOVERY_FOLDER_FILES");
            String f = MessageFormat.format(transl, options, autoRecoveryFolder);
            // Note: passing name of the dialog
            SpssAlertOptionPane.showInformationMessageDialog(mOptionDialog, f, VersionInfo.getAppVersionString());
            SPSSTextField.setSelectionText(mAutoRecoveryFolderText, 0);
        }
        return isValid;
    }
    
    //**********************************************************************************
    // insertUpdate
    //
    /**
     * Override to flag changes of the threadsValue field
     */
    public void insertUpdate(DocumentEvent event)
    {
        // Base handling runs first. Only edits to threadsValue's document raise mThreadsModified,
        // which lets the field's next event reach the base action handler.
        super.insertUpdate(event);
        if (event.getDocument() == threadsValue.getDocument())
        {
            mThreadsModified = true;
        }
    }

    //**********************************************************************************
    // removeUpdate
    //
    /**
     * Override to flag changes of the threadsValue field
     */
    public void removeUpdate(DocumentEvent event)
    {
        // Deleting text, such as clearing the count, also counts as a threads edit.
        super.removeUpdate(event);
        if (event.getDocument() == threadsValue.getDocument())
        {
            mThreadsModified = true;
        }
    }

    //**********************************************************************************
    // changedUpdate
    //
    /**
     * Override to flag changes of the threadsValue field
     */
    public void changedUpdate(DocumentEvent event)
    {
        // Attribute changes on the count field's document also mark the threads setting as
        // modified.
        super.changedUpdate(event);
        if (event.getDocument() == threadsValue.getDocument())
        {
            mThreadsModified = true;
        }
    }
}
