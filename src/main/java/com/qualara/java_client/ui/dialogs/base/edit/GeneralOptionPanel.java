/*
 * Builds the General page of the options dialog. initVars creates every control and sets its
 * defaults. initPanel arranges the controls into titled sub-panels, readPrefs copies stored values
 * from mOptionsPrefs into the controls, and savePrefs writes the controls back to the same node.
 * The thread setting is the exception: it lives under the THREADS key of the core server
 * preferences. initVars must run first, because the other methods use the fields it creates;
 * addListeners runs only at the end of readPrefs, so loading stored values does not reach the
 * handlers it registers. For the MODELER and MODELERCLOUD application types, only the measurement
 * part of the output panel is shown.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.CPUInfo;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.IOptionConstants;

import info.clearthought.layout.TableLayout;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The page's controls are fields created once in initVars. The inherited OptionPanel members used
 * here (mOptionDialog, mOptionsPrefs, mComponentOrder, setOptionsChanged) come from the base
 * class.
 */
public class GeneralOptionPanel extends OptionPanel {

	static final String UI_HELP_KEY = "ui_help";

	public static final String[] LANG_ITEMS = { "IDS_LANG_ENGLISH", "IDS_LANG_SIMPLIFILED_CHINESE", "IDS_LANG_TRADITIONAL_CHINESE",
			"IDS_LANG_FRENCH", "IDS_LANG_GERMAN", "IDS_LANG_ITALIAN", "IDS_LANG_JAPANESE", "IDS_LANG_KOREAN", "IDS_LANG_POLISH",
			"IDS_LANG_PORTUGUESE_BRAZIL", "IDS_LANG_RUSSIAN", "IDS_LANG_SPANISH" };

	/**
	 * Two radio buttons in one group that choose labels or names for variable lists; savePrefs
	 * maps them to index 0 and 1 of VAR_LIST_DISPLAY_VALUES.
	 */
	private JRadioButton mDisplayLbls;
	private JRadioButton mDisplayNames;
	private SpssButtonGroup mDisplayButtonGrp;

	/**
	 * Sort-order buttons, added to mSortButtonGrp in the order alpha, file, measurement level,
	 * which is the order savePrefs uses for indexes 0, 1 and 2 of VAR_LIST_SORT_VALUES.
	 */
	private JRadioButton mAlphaButton;
	private JRadioButton mFileButton;
	private JRadioButton mMeasurementLevelButton;
	private JRadioButton mUseRoles;
	private JRadioButton mDontUseRoles;
	/**
	 * threadsValue is enabled only while numberOfThreads is selected; the two change listeners in
	 * initVars and the branches in readPrefs keep that rule.
	 */
	private JRadioButton threadsAutomation;
	private JRadioButton numberOfThreads;
	private IntTextField threadsValue;

	private SpssButtonGroup mSortButtonGrp;

	private JCheckBox mSynWinCbox;

	private JCheckBox mOnlyOneDataset;

	private JLabel mMeasureLbl;
	private JComboBox mMeasureList;

	private JLabel mNotifiLbl;
	private JCheckBox mRaiseCheck;
	private JCheckBox mScrollCheck;

	private JRadioButton mNoneRadio;
	private JRadioButton mBeepRadio;
	private JRadioButton mSoundRadio;
	/**
	 * Sound choice group; mBrowseSound and mSoundFileText are enabled only while mSoundRadio is
	 * the selected member.
	 */
	private SpssButtonGroup mSoundButtonGrp;

	private JButton mBrowseSound;

	private FileTextField mSoundFileText;

	private JCheckBox mSciNotation;
	private JCheckBox mGrouping;
	private JCheckBox mDisplayLeadZero;

	private JComboBox mLookAndFeelCombo;
	private JLabel mLookAndFeelLbl;
	/**
	 * Cleared in initVars and set in actionPerformed when the look-and-feel combo fires an action;
	 * callers read it through getLAFModified.
	 */
	private boolean mLookAndFeelModified;
	/**
	 * Set by the automatic-threads change listener and by actionPerformed when a usable count or
	 * the automatic option is chosen; read through getThreadsModified. It is never cleared in this
	 * class.
	 */
	private boolean mThreadsModified;
	private JCheckBox mAutoCheckUpdateCheckbox;

	public GeneralOptionPanel(final OptionsDlg dialog, final Preferences originalPrefs, final String name) {
		super(dialog, originalPrefs, name);
		setOpaque(false);
		// Starts the page as unchanged; the listeners set the change flag once the user edits
		// something.
		setOptionsChanged(false);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_pref_general";
	}

	public boolean getLAFModified() {
		return mLookAndFeelModified;
	}

	public boolean getThreadsModified() {
		return mThreadsModified;
	}

	/**
	 * Creates every control and sets its default state before any stored value is loaded. Later
	 * methods rely on these fields being non-null, except mSynWinCbox, which stays null when
	 * syntax is not allowed.
	 */
	@Override
	public void initVars() {
		mLookAndFeelModified = false;
		// The combo has to exist before checkOS runs, because checkOS adds its items directly to
		// this field.
		mLookAndFeelCombo = new JComboBox();
		checkOS();    // Populate combo before it's used
		mLookAndFeelLbl = DialogUtil.createLabel(mOptionDialog, "IDS_LOOK_AND_FEEL");
		mLookAndFeelLbl.setLabelFor(mLookAndFeelCombo);

		mDisplayLbls = DialogUtil.createRadioButton(mOptionDialog, "IDS_DISPLAY_LBLS", this);
		mDisplayNames = DialogUtil.createRadioButton(mOptionDialog, "IDS_DISPLAY_NAMES", this);
		// This default applies only until readPrefs selects the stored choice.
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
		// A button's ChangeEvent fires on every model change, not only on selection. So this marks
		// the threads setting and the page as changed on each such event, and disables the count
		// field only when the automatic button ends up selected.
		threadsAutomation.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(final ChangeEvent event) {
				mThreadsModified = true;
				setOptionsChanged(true);
				if (threadsAutomation.isSelected()) {
					threadsValue.setEnabled(false);
				}
			}
		});
		// Enables the count field but does not mark anything modified; that happens in
		// actionPerformed once the typed value is checked.
		numberOfThreads.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(final ChangeEvent event) {
				if (numberOfThreads.isSelected()) {
					threadsValue.setEnabled(true);
				}
			}
		});
		SpssButtonGroup threadsGroup = new SpssButtonGroup();
		threadsGroup.add(threadsAutomation);
		threadsGroup.add(numberOfThreads);
		threadsAutomation.setSelected(true);

		// Outside the MODELER application types, the count field starts with the machine's logical
		// CPU count. For those types the field gets no default here.
		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			final int numCPUs = CPUInfo.getLogicalCPUCount();
			this.threadsValue.setText(String.valueOf(numCPUs));
			// Disable threading options when connected to a remote server.
			if (DataServerProxy.getDataProxy().isRemoteConnection()) {
				threadsAutomation.setEnabled(false);
				numberOfThreads.setEnabled(false);
				threadsValue.setEnabled(false);
			}
		}
		// The syntax-window check box exists only when syntax is allowed. Every later use of
		// mSynWinCbox tests it for null first.
		if (VersionInfo.allowSyntax()) {
			mSynWinCbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_SYNTAX_WIN", this);
		}

		mOnlyOneDataset = DialogUtil.createCheckBox(mOptionDialog, "IDS_ONLY_ONE_DATASET", this);

		// measurement system
		mMeasureLbl = DialogUtil.createLabel(mOptionDialog, "IDS_MEASURE_SYSTEM");
		// The combo index is used directly as an index into OUTPUT_MEASUREMENT_SYSTEM_VALUES in
		// readPrefs and savePrefs, so these three entries must stay in that array's order.
		final String[] items = { getResString("IDS_MEASURE_POINTS"), getResString("IDS_MEASURE_INCHES"),
				getResString("IDS_MEASURE_CENTIMETERS") };
		mMeasureList = new JComboBox(items);
		mMeasureLbl.setLabelFor(mMeasureList);

		mNotifiLbl = DialogUtil.createLabel(mOptionDialog, "IDS_NOTIFICATION");
		mRaiseCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_RAISE_VIEW", this);
		mScrollCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_SCROLL_OUT", this);
		mNotifiLbl.setLabelFor(mRaiseCheck);
		mRaiseCheck.setSelected(true);
		mScrollCheck.setSelected(true);
		// The button group gives arrow-key moves between the two check boxes; a group of check
		// boxes does not tie them together, so both may stay selected.
		final SpssButtonGroup notifyGroup = new SpssButtonGroup();
		notifyGroup.add(mRaiseCheck);
		notifyGroup.add(mScrollCheck);

		JLabel soundLbl = DialogUtil.createLabel(mOptionDialog, "IDS_SOUND");
		mNoneRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_NONE", this);
		mNoneRadio.setSelected(true);
		mBeepRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SYSTEM_BEEP", this);
		mSoundRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_SOUND_SELECTED", this);
		// The label is tied to the first radio button only, so its mnemonic targets None.
		soundLbl.setLabelFor(mNoneRadio);
		mSoundButtonGrp = new SpssButtonGroup();
		mSoundButtonGrp.add(mNoneRadio);
		mSoundButtonGrp.add(mBeepRadio);
		mSoundButtonGrp.add(mSoundRadio);

		// The sound path is shown read-only and without a border; it is filled from preferences or
		// from the Browse button, never typed.
		mSoundFileText = new FileTextField();
		mSoundFileText.setOpaque(false);
		mSoundFileText.setEditable(false);
		mSoundFileText.setEnabled(false);
		mSoundFileText.setBorder(javax.swing.BorderFactory.createEmptyBorder());

		mBrowseSound = DialogUtil.createButton(mOptionDialog, "IDS_SOUND_BROWSE", this);

		// scientific notation suppression
		final ToggleButtonAction sciNotationAction = new ToggleButtonAction(mOptionDialog, "IDS_NO_SCI_NTN");
		// Each of the three number-format check boxes takes its text from a ToggleButtonAction
		// built on a resource key, and sends its actions to this panel, where actionPerformed
		// passes them on to the base class.
		mSciNotation = new SpssMultiLineCheckBox(sciNotationAction, 360);
		mSciNotation.addActionListener(this);

		final ToggleButtonAction grpAction = new ToggleButtonAction(mOptionDialog, "IDS_DIGIT_GROUPING");
		mGrouping = new SpssMultiLineCheckBox(grpAction, 360);
		mGrouping.addActionListener(this);

		final ToggleButtonAction lzAction = new ToggleButtonAction(mOptionDialog, "IDS_DISPLAY_LEAD_ZERO");
		mDisplayLeadZero = new SpssMultiLineCheckBox(lzAction, 360);
		mDisplayLeadZero.addActionListener(this);

		// Browse stays disabled until the sound-file radio is selected, which is also when
		// itemStateChanged or readPrefs enables it.
		mBrowseSound.setEnabled(false);

		mAutoCheckUpdateCheckbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_AUTO_CHECK_UPDATE", this);
		// Created and saved on every platform, even though createNotifyPanel shows it only when
		// the application runs on cloud.
		mAutoCheckUpdateCheckbox.setSelected(true);

		// Fills the inherited mComponentOrder list: button groups first, then single controls,
		// then the optional syntax box and the dataset box, and finally the dialog's command
		// buttons.
		mComponentOrder.add(mDisplayButtonGrp);
		mComponentOrder.add(mSortButtonGrp);
		mComponentOrder.add(rolesGroup);
		mComponentOrder.add(threadsGroup);
		mComponentOrder.add(mSciNotation);
		mComponentOrder.add(mGrouping);
		mComponentOrder.add(mDisplayLeadZero);
		mComponentOrder.add(mMeasureList);
		mComponentOrder.add(mRaiseCheck);
		mComponentOrder.add(mScrollCheck);
		mComponentOrder.add(mAutoCheckUpdateCheckbox);
		mComponentOrder.add(mLookAndFeelCombo);

		if (mSynWinCbox != null) {
			mComponentOrder.add(mSynWinCbox);
		}

		mComponentOrder.add(mOnlyOneDataset);
		// The command-button panel's components go last, so they follow every control of this page
		// in the list.
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));

	}

	/**
	 * Lays the page out in a TableLayout with two equal FILL columns and a gap row followed by
	 * three preferred-height rows.
	 */
	@Override
	public void initPanel() {
		super.initPanel();

		double[] col = { TableLayout.FILL, TableLayout.FILL };
		// Here -2 is TableLayout.PREFERRED.
		final double[] row = { DialogUtil.getComponentGroupGap(), -2, -2, -2 }; // TableLayout.PREFERRED
		final int hgap = 3;
		TableLayout layout = new TableLayout(col, row);
		setLayout(layout);
		layout.setHGap(hgap);
		layout.setVGap(hgap);

		// Both panels are built for every application type; the variable, roles and threads column
		// is simply not added for the MODELER types.
		final JPanel varSessTempPanel = createVarSessTempPanel();
		final JPanel outputPanel = createOutputPanel();

		// Non-Modeler load
		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			// The constraint strings are "col1,row1,col2,row2", so each panel spans rows 1 to 3 of
			// its own column.
			add(varSessTempPanel, "0,1,0,3");
			add(outputPanel, "1,1,1,3");
		} else {
			// Modeler load
			add(outputPanel, "0,1,0,1");
		}

	}

	/**
	 * Copies stored values into the controls, using the defaults shown when a key is absent, then
	 * attaches the listeners.
	 */
	@Override
	public void readPrefs() {
		// read prefs values and set up gui

		Preferences prefs = mOptionsPrefs;
		int index;

		String valsStr = prefs.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
		// The stored string is looked up in VAR_LIST_DISPLAY_VALUES, and the resulting position
		// selects the button at that place in the group.
		index = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_DISPLAY_VALUES, valsStr);
		DialogUtil.setSelectedButton(mDisplayButtonGrp, index);

		// var list sort order
		valsStr = prefs.get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE);
		index = DialogUtil.getIndexOfItem(IOptionConstants.VAR_LIST_SORT_VALUES, valsStr);
		DialogUtil.setSelectedButton(mSortButtonGrp, index);

		// sci notation suppression
		valsStr = prefs.get("no_sci_notation", "false");
		// Only the exact text "false" clears the box. Any other stored text, such as "true" or
		// "False", selects it. savePrefs writes the value with putBoolean, which stores "true" or
		// "false".
		if (valsStr.equals("false")) {
			mSciNotation.setSelected(false);
		} else {
			mSciNotation.setSelected(true);
		}

		// digit grouping
		valsStr = prefs.get("digit_grouping", "No");
		// Matches "yes" in any case. Any other text, including the default "No", clears the box.
		// savePrefs writes "Yes" or "No".
		if (valsStr.equalsIgnoreCase("yes")) {
			mGrouping.setSelected(true);
		} else {
			mGrouping.setSelected(false);
		}

		valsStr = prefs.get("lead_zero", "No");
		if (valsStr.equalsIgnoreCase("yes")) {
			mDisplayLeadZero.setSelected(true);
		} else {
			mDisplayLeadZero.setSelected(false);
		}

		// measurement system
		valsStr = prefs.get("measurement_system", PrefDefaults.DEF_MEASUREMENT_UNITS);
		index = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, valsStr);
		// The position in OUTPUT_MEASUREMENT_SYSTEM_VALUES selects the combo entry at the same
		// index.
		mMeasureList.setSelectedIndex(index);

		mRaiseCheck.setSelected(prefs.getBoolean("raise_viewer_window", true));
		mScrollCheck.setSelected(prefs.getBoolean("scroll_to_new", true));

		// Sound settings
		String soundValStr = prefs.get("output_sound", PrefDefaults.DEF_OUTPUT_SOUND);
		int soundIndex = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_SOUND_VALUES, soundValStr);
		DialogUtil.setSelectedButton(mSoundButtonGrp, soundIndex);

		// Index 0 is none, 1 is beep and 2 is a file. Only 2 enables the browse button and path
		// field; any other index leaves them as initVars set them, which is disabled.
		switch (soundIndex) {
			case 0: // none
			case 1: // beep
				mBrowseSound.setEnabled(false);
				mSoundFileText.setEnabled(false);
				break;
			case 2: // file
				mBrowseSound.setEnabled(true);
				mSoundFileText.setEnabled(true);
				break;
		}

		// The saved path is shown even when None or Beep is selected, so switching back to the
		// file option restores it.
		mSoundFileText.setText(prefs.get("sound_file", ""));

		if (mSynWinCbox != null) {
			mSynWinCbox.setSelected(prefs.getBoolean("open_syntax_window", false));
		}

		mOnlyOneDataset.setSelected(prefs.getBoolean("only_one_dataset", false));
		// The stored value is a combo position, not a class name, and checkOS fills the combo
		// differently per OS. For example, index 1 is the plastic entry on Windows or Linux but
		// the cobalt entry on a Mac not running Java 1.5. Because the combo's action listener is
		// attached only later, this selection does not set mLookAndFeelModified.
		mLookAndFeelCombo.setSelectedIndex(prefs.getInt("look_and_feel_index", 0));
		final boolean usingRoles = prefs.getBoolean("use_roles", true);
		if (usingRoles) {
			this.mUseRoles.setSelected(true);
		} else {
			this.mDontUseRoles.setSelected(true);
		}
		// Note: The THREADS preference is stored in the core server
		// preferences, not in this panel's preferences.
		final Preferences coreServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		// THREADS lives in the core server preferences, so it is read here rather than from
		// mOptionsPrefs; any other value that does not parse as an integer is treated as 0.
		final String threadsValue = coreServerPrefs.get("THREADS", "AUTO");
		// "AUTO" matches in any case and leaves the count field disabled, with its CPU-count text
		// from initVars.
		if (threadsValue.equalsIgnoreCase("AUTO")) {
			this.threadsAutomation.setSelected(true);
			this.threadsValue.setEnabled(false);
		} else {
			int threads;
			try {
				threads = Integer.valueOf(threadsValue);
			} catch (final NumberFormatException e) {
				threads = 0;
			}
			// A stored 0 or unparsable value is shown as the logical CPU count. For example, an
			// empty THREADS value on an 8-CPU machine selects the number option with 8 in the
			// field. A negative number such as -2 is shown as it stands.
			if (0 == threads) {
				threads = CPUInfo.getLogicalCPUCount();
			}
			this.numberOfThreads.setSelected(true);
			this.threadsValue.setText(String.valueOf(threads));
			// The field is enabled explicitly as well as through the numberOfThreads change
			// listener.
			this.threadsValue.setEnabled(true);
		}
		if (prefs.getBoolean("is_auto_update", true)) {
			this.mAutoCheckUpdateCheckbox.setSelected(true);
		} else {
			this.mAutoCheckUpdateCheckbox.setSelected(false);
		}
		// Listeners are attached only after loading. This keeps the combo selection above from
		// reaching actionPerformed, and makes the first user change the first event this panel
		// sees.
		addListeners();
	}

	/**
	 * Writes every control back to mOptionsPrefs, except the thread count, which goes to the core
	 * server preferences.
	 */
	@Override
	public void savePrefs() {
		// write prefs values based on gui settings
		Preferences prefs = mOptionsPrefs;

		// Look and Feel Combo
		if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_SPSS"))) {
			prefs.put("look_and_feel", "com.qualara.cobalt_laf.CobaltLookAndFeel");
		} else if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_SPSSFASHION"))) {
			prefs.put("look_and_feel", "com.qualara.analytics_laf.AnalyticsLafLookAndFeel");
		} else if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_WINDOWS"))) {
			prefs.put("look_and_feel", UIManager.getSystemLookAndFeelClassName());
		} else if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_LINUX"))) {
			prefs.put("look_and_feel", "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		} else if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_MACINTOSH"))) {
			prefs.put("look_and_feel", UIManager.getSystemLookAndFeelClassName());
		} else if (mLookAndFeelCombo.getSelectedItem().equals(getResString("IDS_LOOK_AND_FEEL_PLASTIC"))) {
			prefs.put("look_and_feel", SpssPlasticXPLookAndFeel.class.getName());
		}

		// This position is what readPrefs restores; look_and_feel holds the class name for
		// whatever applies the look and feel.
		prefs.putInt("look_and_feel_index", mLookAndFeelCombo.getSelectedIndex());

		// var list display
		if (mDisplayLbls.isSelected()) {
			prefs.put("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
		} else {
			prefs.put("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[1]);
		}

		// var list sort order
		if (mAlphaButton.isSelected()) {
			prefs.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[0]);
		} else if (mFileButton.isSelected()) {
			prefs.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[1]);
		} else {
			prefs.put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[2]);
		}

		// Sci notation suppression
		if (mSciNotation.isSelected()) {
			// Stored as "true" or "false"; readPrefs reads it back as a string and compares with
			// "false".
			prefs.putBoolean("no_sci_notation", true);
		} else {
			prefs.putBoolean("no_sci_notation", false);
		}

		// grouping
		if (mGrouping.isSelected()) {
			prefs.put("digit_grouping", "Yes");
		} else {
			prefs.put("digit_grouping", "No");
		}

		// Leading zero when < 1
		if (mDisplayLeadZero.isSelected()) {
			prefs.put("lead_zero", "Yes");
		} else {
			prefs.put("lead_zero", "No");
		}

		// measurement system
		prefs.put("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[mMeasureList.getSelectedIndex()]);

		// raise output
		if (mRaiseCheck.isSelected()) {
			prefs.putBoolean("raise_viewer_window", true);
		} else {
			prefs.putBoolean("raise_viewer_window", false);
		}

		if (mScrollCheck.isSelected()) {
			prefs.putBoolean("scroll_to_new", true);
		} else {
			prefs.putBoolean("scroll_to_new", false);
		}

		// Index 2, the sound file, is the fallback when neither None nor Beep is selected.
		if (mNoneRadio.isSelected()) {
			prefs.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[0]);
		} else if (mBeepRadio.isSelected()) {
			prefs.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[1]);
		} else {
			prefs.put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[2]);
		}

		// The path is written whatever sound option is chosen, so an unused path survives a save.
		prefs.put("sound_file", mSoundFileText.getText());

		// open syntax window
		if ((mSynWinCbox != null) && mSynWinCbox.isSelected()) {
			prefs.putBoolean("open_syntax_window", true);
		} else {
			prefs.putBoolean("open_syntax_window", false);
		}

		if (mOnlyOneDataset.isSelected()) {
			prefs.putBoolean("only_one_dataset", true);
		} else {
			prefs.putBoolean("only_one_dataset", false);
		}
		// Note: The THREADS preference is stored in the core server
		// preferences, not in this panel's preferences.
		final Preferences coreServerPrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		// The typed text is stored as it stands, with no check here. For example, an empty field
		// writes "", which readPrefs later shows as the CPU count. The range warnings come only
		// from actionPerformed.
		if (this.threadsAutomation.isSelected()) {
			coreServerPrefs.put("THREADS", "AUTO");
		} else {
			coreServerPrefs.put("THREADS", this.threadsValue.getText());
		}
		prefs.putBoolean("use_roles", this.mUseRoles.isSelected());

		if (mAutoCheckUpdateCheckbox.isSelected()) {
			prefs.putBoolean("is_auto_update", true);
		} else {
			prefs.putBoolean("is_auto_update", false);
		}
	}

	/**
	 * handle events for dialog elements
	 *
	 * @param actionEvent
	 */

	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		final Object source = actionEvent.getSource();
		if ((source == mDisplayLbls) || (source == mDisplayNames) || (source == mFileButton) || (source == mAlphaButton)
			|| (source == mMeasurementLevelButton)) {
			// All five variable-list buttons record the same confirmation message under
			// mDisplayLbls as the key, whichever button fired.
			OptionsDlg.sConfirmDialogs.put(mDisplayLbls, getResString("ERR_VARIBLE_LIST_CHANGED"));

		} else if (source == mBrowseSound) {
			// browse for sound files
			final RemoteFileChooser soundLoc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);

			final String str = getResString("IDS_SOUND_FILE_FILTER");
			final RefFileFilter soundFF = new RefFileFilter(str, getResString("IDS_WAV"));

			soundLoc.addChoosableFileFilter(soundFF);
			soundLoc.setAcceptAllFileFilterUsed(true);
			soundLoc.setFileFilter(soundFF);
			// With a path already shown, the chooser is pointed at that path; an empty field keeps
			// the starting directory.
			if (!mSoundFileText.getText().equals("")) {
				soundLoc.setCurrentDirectory(new File(mSoundFileText.getText()));
			}

			if (soundLoc.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION) {
				String result = soundLoc.getSelectedFilePath();
				// Selecting the sound radio here also runs itemStateChanged, which enables the
				// path field and Browse button.
				mSoundRadio.setSelected(true);

				// The suffix is checked on a lowercase copy, but it is appended to the path as the
				// chooser returned it. With W as the IDS_WAV text: a path without W gets W
				// appended. A path whose first W is at its end is kept. A path where W also occurs
				// earlier, such as in a folder name, fails the equality test and gets W appended.
				final String ucSelFile = result.toLowerCase();
				int extPos = ucSelFile.indexOf(getResString("IDS_WAV"));
				if (extPos == -1) { // no extension at all
					result = result.concat(getResString("IDS_WAV"));

				} else {
					final String ext = ucSelFile.substring(extPos);
					if (!ext.equals(getResString("IDS_WAV"))) {
						result = result.concat(getResString("IDS_WAV")); // add .wav
					}
				}
				mSoundFileText.setText(result);
			}
		} else if (source == mLookAndFeelCombo) {    // don't change on selection, change on save
			// The combo fires this on each selection change once addListeners has run.
			mLookAndFeelModified = true;
		} else if ((source == this.numberOfThreads) || (source == this.threadsValue)) {
			// An empty or non-numeric field is treated as 0; this branch also runs on every
			// focus loss of the field.
			int value;
			try {
				value = Integer.parseInt(this.threadsValue.getText());
			} catch (final NumberFormatException e) {
				value = 0;
			}
			// The two checks are separate, so a value above the CPU count both queues the maximum
			// warning and marks the threads modified. For example, on 8 CPUs, "12" does both,
			// while "" becomes 0 and queues only the zero warning. Both warnings use threadsValue
			// as the key.
			if (value > CPUInfo.getLogicalCPUCount()) {
				OptionsDlg.sConfirmDialogs.put(this.threadsValue, getResString("IDS_THREADS_WARN_MAX"));
			}
			if (value <= 0) {
				OptionsDlg.sConfirmDialogs.put(this.threadsValue, getResString("IDS_THREADS_WARN_ZERO"));
			} else {
				this.mThreadsModified = true;
			}
		} else if (source == this.threadsAutomation) {
			this.mThreadsModified = true;
		}

		// The base class still gets every event, including those handled above.
		super.actionPerformed(actionEvent);
	}

	@Override
	public void stateChanged(final ChangeEvent e) {
		// Change events from the controls are left entirely to the base class.
		super.stateChanged(e);
	}

	/**
	 * handle state change events for dialog elements
	 *
	 * @param itemEvent
	 */
	@Override
	public void itemStateChanged(final ItemEvent itemEvent) {
		final Object source = itemEvent.getSource();
		if ((source == mNoneRadio) || (source == mBeepRadio)) {
			mBrowseSound.setEnabled(false);
			mSoundFileText.setEnabled(false);

		} else if (source == mSoundRadio) {
			mBrowseSound.setEnabled(true);
			mSoundFileText.setEnabled(true);
		}

		super.itemStateChanged(itemEvent);
	}

	/**
	 * Fills the look-and-feel combo according to the OS. The item order matters because readPrefs
	 * and savePrefs store only the index. On Windows it is cobalt, plastic, Windows; on Linux it
	 * is cobalt, plastic, Linux; on a Mac it is Macintosh, then cobalt unless running Java 1.5,
	 * then plastic. Any other OS type leaves the combo empty.
	 */
	private void checkOS() {
		final String cobaltItem = getResString("IDS_LOOK_AND_FEEL_SPSS");
		getResString("IDS_LOOK_AND_FEEL_SPSSFASHION");
		final OSInfo.OSType os = OSInfo.getOSType();
		if (os == OSInfo.OSType.WIN) {
			mLookAndFeelCombo.addItem(cobaltItem);
			mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_PLASTIC"));
			mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_WINDOWS"));
		} else
			if (os == OSInfo.OSType.LINUX) {
				mLookAndFeelCombo.addItem(cobaltItem);
				mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_PLASTIC"));
				mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_LINUX"));
			} else
				if (os == OSInfo.OSType.MAC) {
					mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_MACINTOSH"));
					// Only a java.version string beginning with "1.5" skips the cobalt entry on a
					// Mac.
					if (!System.getProperty("java.version").startsWith("1.5")) { // add it unless java 5
						mLookAndFeelCombo.addItem(cobaltItem);
					}
					mLookAndFeelCombo.addItem(getResString("IDS_LOOK_AND_FEEL_PLASTIC"));
				}
	}

	@Override
	protected int getId() {
		return 1;
	}

	/**
	 * Registers this panel for the item and action events handled above; readPrefs calls it after
	 * loading.
	 */
	private void addListeners() {
		mDisplayLbls.addItemListener(this);
		mDisplayNames.addItemListener(this);
		mAlphaButton.addItemListener(this);
		mFileButton.addItemListener(this);
		mMeasurementLevelButton.addItemListener(this);
		// The measurement combo's actions reach actionPerformed, which passes them to the base
		// class without any branch of its own.
		mMeasureList.addActionListener(this);
		mNoneRadio.addItemListener(this);
		mBeepRadio.addItemListener(this);
		mSoundRadio.addItemListener(this);
		mLookAndFeelCombo.addActionListener(this);
		this.threadsAutomation.addActionListener(this);
		this.numberOfThreads.addActionListener(this);
		this.threadsValue.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(final FocusEvent e) {
				;
			}

			@Override
			public void focusLost(final FocusEvent e) {
				// Leaving the count field sends a synthetic action with threadsValue as the
				// source. This runs the same range checks as selecting the number option.
				GeneralOptionPanel.this.actionPerformed(new ActionEvent(GeneralOptionPanel.this.threadsValue, 0, ""));
			}
		});
	}

	/**
	 * Stacks the variable-list, roles and threads panels in rows 0 to 2 of one GridBag column,
	 * each growing vertically and horizontally with weight 1.
	 */
	private JPanel createVarSessTempPanel() {
		final JPanel varsesspanel = new JPanel();
		varsesspanel.setLayout(new java.awt.GridBagLayout());

		final JPanel varpanel = createVariableListPanel();
		final JPanel rolesPanel = createRolesPanel();
		final JPanel threadsPanel = createThreadsPanel();

		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		final Insets insets = new Insets(0, 0, 0, 0);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// OptionsUtil.addUsingGBL receives the panel, the child, the shared constraints, the grid
		// x and y, the width and height, the anchor and the insets.
		OptionsUtil.addUsingGBL(varsesspanel, varpanel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		gridBagConstraints.weighty = 1.0;
		OptionsUtil.addUsingGBL(varsesspanel, rolesPanel, gridBagConstraints, 0, 1, 1, 1, anchor, insets);
		OptionsUtil.addUsingGBL(varsesspanel, threadsPanel, gridBagConstraints, 0, 2, 1, 1, anchor, insets);

		// add a filler panel at the bottom to take up the rest of the space
		final JPanel filler = new JPanel();
		gridBagConstraints.weighty = 0.0;
		OptionsUtil.addUsingGBL(varsesspanel, filler, gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
			new Insets(12, 12, 12, 12));

		return varsesspanel;
	}

	/**
	 * Puts the roles text and the two role buttons in the middle column of a three-row
	 * TableLayout, with fixed gap columns on both sides.
	 */
	private JPanel createRolesPanel() {
		JPanel pnlRoles = new JPanel();
		pnlRoles.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_ROLES")));
		SpssStaticText roleText = new SpssStaticText(getResString("INFO_ROLES_MSG"));
		final int gap = 3;
		double[] row = { TableLayout.PREFERRED, TableLayout.PREFERRED, TableLayout.PREFERRED };
		double[] col = { gap, TableLayout.FILL, gap };
		TableLayout layout = new TableLayout(col, row);
		pnlRoles.setLayout(layout);
		layout.setHGap(gap);
		layout.setVGap(gap);
		int pnlRow = 0;

		// pnlRow advances after each add, so the text, the use button and the don't-use button
		// land in rows 0, 1 and 2.
		pnlRoles.add(roleText, "1," + pnlRow);
		pnlRow++;

		pnlRoles.add(mUseRoles, "1," + pnlRow);
		pnlRow++;

		pnlRoles.add(mDontUseRoles, "1," + pnlRow);
		pnlRow++;

		return pnlRoles;
	}

	/**
	 * Places the automatic button in row 0 and the number button in row 1 of the first column,
	 * with the count field beside the number button in column 1, right-anchored and stretched
	 * horizontally.
	 */
	private JPanel createThreadsPanel() {
		final JPanel threadsPanel = new JPanel();
		threadsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_THREADS")));
		threadsPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// row 0 (Auto)
		gridBagConstraints.weighty = 0;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		OptionsUtil.addUsingGBL(threadsPanel, this.threadsAutomation, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		// row 1 (Number)
		OptionsUtil.addUsingGBL(threadsPanel, this.numberOfThreads, gridBagConstraints, 0, 1, 1, 1, anchor, insets);
		// row 1 (Text)
		final int anchor2 = GridBagConstraints.FIRST_LINE_END;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 2);
		OptionsUtil.addUsingGBL(threadsPanel, this.threadsValue, gridBagConstraints, 1, 1, 1, 1, anchor2, insets);

		return threadsPanel;
	}

	/**
	 * Builds the titled panel with the look-and-feel label and combo in row 0, the syntax and
	 * dataset check boxes in row 2 spanning both columns, and a filler in row 3.
	 */
	private JPanel createWindowsPanel() {
		final JPanel lafPanel = new JPanel();
		lafPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_WINDOWS_PANEL")));
		lafPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// row 0
		gridBagConstraints.weighty = 0;
		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0); // indent
		OptionsUtil.addUsingGBL(lafPanel, mLookAndFeelLbl, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		final int anchor2 = GridBagConstraints.FIRST_LINE_END;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 2);
		OptionsUtil.addUsingGBL(lafPanel, mLookAndFeelCombo, gridBagConstraints, 1, 0, 1, 1, anchor2, insets);
		// row 1 (check boxes)
		gridBagConstraints.weighty = 1.0;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		OptionsUtil.addUsingGBL(lafPanel, createSyntaxDatasetPanel(), gridBagConstraints, 0, 2, 2, 1, anchor, insets);

		// add a filler panel at the bottom to take up the rest of the space
		final JPanel filler = new JPanel();
		gridBagConstraints.weighty = 0.0;
		OptionsUtil.addUsingGBL(lafPanel, filler, gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, OptionsUtil.DROPDOWN_INSETS);

		return lafPanel;
	}

	// check boxes for syntax window and single dataset
	private JPanel createSyntaxDatasetPanel() {
		JPanel synDataPanel = new JPanel();
		synDataPanel.setLayout(new java.awt.GridBagLayout());

		final int margin = DialogUtil.getGroupBoxInnerMargin();

		final GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		Insets insets = new Insets(margin, margin, 0, margin);
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		int row = 0;

		// the syntax window check box exists only when syntax is allowed
		if (mSynWinCbox != null) {
			insets.set(DialogUtil.getComponentGroupGap(), margin, margin, margin);
			OptionsUtil.addUsingGBL(synDataPanel, mSynWinCbox, gridBagConstraints, 0, row, 1, 1, anchor, insets);
			row++;
		}

		insets.set(3, margin, margin, margin);
		OptionsUtil.addUsingGBL(synDataPanel, mOnlyOneDataset, gridBagConstraints, 0, row, 1, 1, anchor, insets);

		return synDataPanel;
	}

	/**
	 * Creates Variable List panel
	 */
	private JPanel createVariableListPanel() {
		final JPanel varListPanel = new JPanel();
		varListPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_VAR_LISTS")));
		varListPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		final Insets insets = DialogUtil.getStandardControlInsets();
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// Display panel
		OptionsUtil.addUsingGBL(varListPanel,
			PanelFactory.getBasicPanel(new JComponent[] { mDisplayLbls, mDisplayNames }, PanelFactory.PanelType.yaxis, "", true),
			gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		// Horizontal seperator
		JPanel sepPnl = new JPanel();
		DialogUtil.applyTopBorder(sepPnl);
		gridBagConstraints.weighty = 0;
		OptionsUtil.addUsingGBL(varListPanel, sepPnl, gridBagConstraints, 0, 2, 3, 1, anchor,
			new Insets(4, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin()));

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		final JPanel sortPanel = PanelFactory.getBasicPanel(new JComponent[] { mAlphaButton, mFileButton, mMeasurementLevelButton },
				PanelFactory.PanelType.yaxis, "", true);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		OptionsUtil.addUsingGBL(varListPanel, sortPanel, gridBagConstraints, 0, 4, 1, 1, anchor, insets);

		return varListPanel;
	}

	/**
	 * Creates output panel
	 */
	private JPanel createOutputPanel() {
		final JPanel outPanel = new JPanel();

		// outpanel
		outPanel.setLayout(new java.awt.GridBagLayout());
		outPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_OUTPUT")));

		// subpanels onoutpanel
		// measure sys panel

		JPanel measurePanel = createMeasurePanel();

		JPanel notePanel = createNotifyPanel();

		JPanel sciNotePanel = createSciNotationPanel();

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		Insets insets;

		gridBagConstraints.weightx = 1.0;
		final int hgap = DialogUtil.getGroupBoxInnerMargin();

		insets = new Insets(0, 0, 0, hgap);
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		// not shown for Modeler
		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			gridBagConstraints.weighty = 0;
			OptionsUtil.addUsingGBL(outPanel, sciNotePanel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		}

		gridBagConstraints.weighty = 0;
		// The same Insets object is reset before the measurement and notification rows, giving
		// each a top margin and a right margin of the group-box margin.
		insets.set(hgap, 0, 0, hgap);
		OptionsUtil.addUsingGBL(outPanel, measurePanel, gridBagConstraints, 0, 2, 1, 1, anchor, insets);

		gridBagConstraints.weighty = 0.5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// not shown for Modeler
		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			OptionsUtil.addUsingGBL(outPanel, notePanel, gridBagConstraints, 0, 4, 1, 1, anchor, insets);
		}
		// The window panel is built for every application type but added only outside the MODELER
		// types.
		JPanel lafPnl = createWindowsPanel();

		// arrange panes collectively
		final JPanel allPanel = new JPanel();
		allPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		gridBagConstraints2.weightx = 1.0;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets2 = new Insets(0, 0, 0, 0);
		final int anchor2 = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.weighty = 0;
		OptionsUtil.addUsingGBL(allPanel, outPanel, gridBagConstraints2, 0, 0, 1, 1, anchor2, insets2);

		// Modeler have no windows panel
		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			gridBagConstraints2.weighty = 1.0;
			OptionsUtil.addUsingGBL(allPanel, lafPnl, gridBagConstraints2, 0, 1, 1, 2, anchor2, insets2);
		}
		return allPanel;
	}

	/**
	 * Creates scientific notation panel
	 */
	private JPanel createSciNotationPanel() {
		JPanel sciPanel = new JPanel();
		sciPanel.setLayout(new java.awt.GridBagLayout());

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;

		Insets insets = DialogUtil.getStandardControlInsets();
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		final int topMargin = DialogUtil.getGroupBoxInnerMargin();
		insets = new Insets(topMargin, insets.left, topMargin, insets.right);
		OptionsUtil.addUsingGBL(sciPanel, mSciNotation, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		OptionsUtil.addUsingGBL(sciPanel, mGrouping, gridBagConstraints, 0, 1, 1, 1, anchor, insets);

		gridBagConstraints.weighty = 1.0;
		// The last row gets 10 extra pixels below it and takes the spare vertical space, with
		// weighty 1.
		insets.bottom += 10;
		OptionsUtil.addUsingGBL(sciPanel, mDisplayLeadZero, gridBagConstraints, 0, 2, 1, 1, anchor, insets);

		return sciPanel;
	}

	/**
	 * Creates Notification panel
	 */
	private JPanel createNotifyPanel() {
		JPanel noteLblPnl = new JPanel();
		noteLblPnl.setLayout(new java.awt.GridBagLayout());
		DialogUtil.applyTopBorder(noteLblPnl);

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1;

		Insets insets;

		final int hgap = DialogUtil.getGroupBoxInnerMargin();
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		insets = new Insets(hgap, hgap, 0, hgap);
		OptionsUtil.addUsingGBL(noteLblPnl, mNotifiLbl, gridBagConstraints, 0, 0, 1, 1, anchor, insets);
		OptionsUtil.addUsingGBL(noteLblPnl, mRaiseCheck, gridBagConstraints, 0, 1, 1, 1, anchor, insets);
		OptionsUtil.addUsingGBL(noteLblPnl, mScrollCheck, gridBagConstraints, 0, 2, 1, 1, anchor, insets);

		// the auto update check box is shown only on cloud
		if (VersionInfo.IsApplicationOnCloud()) {
			OptionsUtil.addUsingGBL(noteLblPnl, mAutoCheckUpdateCheckbox, gridBagConstraints, 0, 3, 1, 1, anchor, insets);
		}
		return noteLblPnl;
	}

	/**
	 * Creates measurement panel
	 */
	private JPanel createMeasurePanel() {
		JPanel mLblPnl = new JPanel();
		mLblPnl.setLayout(new java.awt.GridBagLayout());

		if ((CommonState.getApplicationType() != CommonState.AppType.MODELER)
				&& (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)) {
			DialogUtil.applyTopBorder(mLblPnl);
		}

		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		Insets insets;

		final int hgap = DialogUtil.getGroupBoxInnerMargin();
		final int vgap = DialogUtil.getComponentGroupGap();
		final int anchor = GridBagConstraints.FIRST_LINE_START;

		// row 0
		insets = new Insets(vgap, hgap, 0, 0);
		OptionsUtil.addUsingGBL(mLblPnl, mMeasureLbl, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		final int anchor2 = GridBagConstraints.FIRST_LINE_END;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		insets.set(vgap, 0, 0, 0);
		OptionsUtil.addUsingGBL(mLblPnl, mMeasureList, gridBagConstraints, 1, 0, 1, 1, anchor2, insets);

		// add a filler panel at the bottom to take up the rest of the space
		final JPanel filler = new JPanel();
		gridBagConstraints.weighty = 1;
		insets.set(0, 0, 0, 0);
		// The filler uses OptionsUtil.DROPDOWN_INSETS, not the insets zeroed just before it.
		OptionsUtil.addUsingGBL(mLblPnl, filler, gridBagConstraints, 0, 1, 1, 1, anchor, OptionsUtil.DROPDOWN_INSETS);

		return mLblPnl;
	}
}
