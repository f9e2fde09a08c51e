/*
 * Builds and runs the Scripts page of the options dialog. initVars makes the controls, fills both
 * language combos with the same language names, lays them out and sets the tab order. readPrefs
 * copies the script language manager's default language and the autoscript registry's settings
 * into the controls, and savePrefs writes them back and persists the registry. isValidPanel
 * rejects a base autoscript path that is not an existing file. The enable checkbox and the Browse
 * button reach actionPerformed, which keeps the base autoscript controls in step with the checkbox
 * and fills the path and language from a chosen file.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.script.autoscripts.AutoscriptRegistry;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptRegistry;
import com.qualara.java_client.core.script.autoscripts.IScriptFile;
import com.qualara.java_client.core.script.autoscripts.ScriptFile;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.core.common.VersionInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Scripts options panel: the language new scripts are created in, whether autoscripts run, and the base
 * autoscript (the script applied to every output object before its own autoscript) with its language. The
 * settings are the client's own (the script language manager and the autoscript registry); the back end is
 * not told about them.
 */
public class ScriptsOptionPanel extends OptionPanel {

	private JLabel mDefaultLanguageLabel;
	private JComboBox mDefaultLanguageCombo;
	private JTextArea mDefaultLanguageDescription;
	private JCheckBox mEnableAutoscriptsCheck;
	private JLabel mBaseFileLabel;
	private JTextField mBaseFileField;
	private JButton mBaseBrowseButton;
	private JLabel mBaseLanguageLabel;
	private JComboBox mBaseLanguageCombo;
	private JTextArea mBaseDescription;

	public ScriptsOptionPanel(OptionsDlg dlg, Preferences prefs, String title) {
		super(dlg, prefs, title);
	}

	@Override
	protected int getId() {
		// Nothing here is sent to the back end.
		return 0;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_pref_scripts";
	}

	@Override
	protected void initVars() {
		// Combo items are plain language names in the manager's order, so readPrefs selects by
		// name and savePrefs looks a language up by name again.
		Vector<String> languages = new Vector<String>();
		for (IScriptLanguage language : getLanguageMgr().getAllLanguages()) {
			languages.add(language.getLanguageName());
		}

		mDefaultLanguageLabel = DialogUtil.createLabel(mOptionDialog, "IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL");
		mDefaultLanguageCombo = new JComboBox(languages);
		mDefaultLanguageLabel.setLabelFor(mDefaultLanguageCombo);
		mDefaultLanguageDescription = createDescription("IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION");

		// Passing this as listener makes each toggle reach actionPerformed, which enables or
		// disables the base autoscript controls.
		mEnableAutoscriptsCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_AUTOSCRIPTS_ENABLE_LABEL", this);

		mBaseFileLabel = DialogUtil.createLabel(mOptionDialog, "IDS_AUTOSCRIPTS_FILE_LABEL");
		mBaseFileField = new JTextField(30);
		// Edits of the path are reported to this panel's document listener methods as they are
		// typed.
		mBaseFileField.getDocument().addDocumentListener(this);
		mBaseFileLabel.setLabelFor(mBaseFileField);
		mBaseBrowseButton = DialogUtil.createButton(mOptionDialog, "IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", this);
		mBaseLanguageLabel = DialogUtil.createLabel(mOptionDialog, "IDS_AUTOSCRIPTS_LANGUAGE_LABEL");
		mBaseLanguageCombo = new JComboBox(languages);
		mBaseLanguageLabel.setLabelFor(mBaseLanguageCombo);
		mBaseDescription = createDescription("IDS_AUTOSCRIPTS_BASE_DESCRIPTION");

		mDefaultLanguageCombo.addActionListener(this);
		mBaseLanguageCombo.addActionListener(this);

		addComponents();
		setTabTraversal();
	}

	private JTextArea createDescription(String key) {
		JTextArea area = new JTextArea(getResString(key));
		area.setBorder(new EmptyBorder(1, 1, 1, 1));
		area.setOpaque(false);
		area.setEditable(false);
		area.setFocusable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		return area;
	}

	private void addComponents() {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets inner = new Insets(margin, margin, 0, margin);

		// Default language
		JPanel languagePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		// The label keeps its own width and the combo (fill NONE) its preferred width; the
		// description below spans three columns with weightx 1.0, so it takes the full width and
		// wraps its words.
		OptionsUtil.addUsingGBL(languagePanel, mDefaultLanguageLabel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, margin));
		gbc.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(languagePanel, mDefaultLanguageCombo, gbc, 1, 0, 1, 1, anchor, null);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		OptionsUtil.addUsingGBL(languagePanel, mDefaultLanguageDescription, gbc, 0, 1, 3, 1, anchor, new Insets(margin, 0, 0, 0));

		// Autoscripts: enable, and the base autoscript
		JPanel basePanel = new JPanel(new GridBagLayout());
		basePanel.setBorder(new TitledBorder(getResString("IDS_AUTOSCRIPTS_GROUP_BASE_LABEL")));
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		// Base group grid: row 0 is label, path field and Browse; row 1 is label and language
		// combo; row 2 is the description across all three columns. Only the path field and the
		// description take extra width.
		OptionsUtil.addUsingGBL(basePanel, mBaseFileLabel, gbc, 0, 0, 1, 1, anchor, inner);
		gbc.weightx = 1.0;
		OptionsUtil.addUsingGBL(basePanel, mBaseFileField, gbc, 1, 0, 1, 1, anchor, inner);
		gbc.weightx = 0.0;
		OptionsUtil.addUsingGBL(basePanel, mBaseBrowseButton, gbc, 2, 0, 1, 1, anchor, inner);
		OptionsUtil.addUsingGBL(basePanel, mBaseLanguageLabel, gbc, 0, 1, 1, 1, anchor, inner);
		gbc.fill = GridBagConstraints.NONE;
		OptionsUtil.addUsingGBL(basePanel, mBaseLanguageCombo, gbc, 1, 1, 1, 1, anchor, inner);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		OptionsUtil.addUsingGBL(basePanel, mBaseDescription, gbc, 0, 2, 3, 1, anchor,
				new Insets(margin, margin, margin, margin));

		JPanel autoscriptsPanel = new JPanel(new GridBagLayout());
		autoscriptsPanel.setBorder(new TitledBorder(getResString("IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL")));
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		// The enable checkbox sits above the base group, which is nested inside the autoscripts
		// group.
		OptionsUtil.addUsingGBL(autoscriptsPanel, mEnableAutoscriptsCheck, gbc, 0, 0, 1, 1, anchor, inner);
		OptionsUtil.addUsingGBL(autoscriptsPanel, basePanel, gbc, 0, 1, 1, 1, anchor, inner);

		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		OptionsUtil.addUsingGBL(this, languagePanel, gbc, 0, 0, 1, 1, anchor, new Insets(gap, 0, 0, 0));
		OptionsUtil.addUsingGBL(this, autoscriptsPanel, gbc, 0, 1, 1, 1, anchor, new Insets(gap, 0, 0, 0));
		// The filler takes the remaining height, keeping the groups at the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(this, new JPanel(), gbc, 0, 2, 1, 1, anchor, null);
	}

	private void setTabTraversal() {
		// Focus order follows the visual order, then continues into the dialog's command buttons.
		mComponentOrder.add(mDefaultLanguageCombo);
		mComponentOrder.add(mEnableAutoscriptsCheck);
		mComponentOrder.add(mBaseFileField);
		mComponentOrder.add(mBaseBrowseButton);
		mComponentOrder.add(mBaseLanguageCombo);
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
	}

	@Override
	protected void readPrefs() {
		IScriptLanguageMgr mgr = getLanguageMgr();
		IScriptLanguage defaultLanguage = mgr.getDefaultLanguage();
		// With no default language the combo keeps the selection it already has.
		if (defaultLanguage != null) {
			mDefaultLanguageCombo.setSelectedItem(defaultLanguage.getLanguageName());
		}

		IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
		mEnableAutoscriptsCheck.setSelected(registry.isAutoscriptingEnabled());
		IScriptFile base = registry.getBaseScriptFile();
		// A base script needs a file to be shown; without one the field is cleared and the base
		// combo starts at the default language, so a path typed later pairs with it.
		if (base != null && base.getFile() != null) {
			mBaseFileField.setText(base.getFile().getPath());
			if (base.getLanguage() != null) {
				mBaseLanguageCombo.setSelectedItem(base.getLanguage().getLanguageName());
			}
		} else {
			mBaseFileField.setText("");
			if (defaultLanguage != null) {
				mBaseLanguageCombo.setSelectedItem(defaultLanguage.getLanguageName());
			}
		}
		// JCheckBox.setSelected fires no ActionEvent, so the enabled state of the base controls
		// must be set here explicitly.
		updateBaseControls();
	}

	@Override
	protected void savePrefs() {
		IScriptLanguageMgr mgr = getLanguageMgr();
		Object language = mDefaultLanguageCombo.getSelectedItem();
		// A null selection, as with an empty language list, leaves the manager's default language
		// unchanged.
		if (language != null) {
			mgr.setDefaultLanguage(language.toString());
		}

		IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
		registry.setAutoscriptingEnabled(mEnableAutoscriptsCheck.isSelected());
		// The path is saved whether or not autoscripting is enabled; an empty or all-blank field
		// leaves base null, which clears the registry's base script.
		String path = mBaseFileField.getText().trim();
		IScriptFile base = null;
		if (path.length() > 0) {
			Object baseLanguage = mBaseLanguageCombo.getSelectedItem();
			// No selected language gives a ScriptFile with a null language.
			IScriptLanguage scriptLanguage = baseLanguage == null ? null : mgr.getLanguageByName(baseLanguage.toString());
			try {
				base = new ScriptFile(new File(path), scriptLanguage);
			} catch (Exception e) {
				// isValidPanel has checked the file; a file that vanished since leaves no base script.
				e.printStackTrace();
			}
		}
		// The registry is updated in memory first and only then written out, so the persisted
		// state includes the enable flag and base script set above.
		registry.setBaseScriptFile(base);
		registry.writeToPersistentStore();
	}

	/**
	 * The base autoscript, when one is named, must be an existing file.
	 */
	public boolean isValidPanel() {
		// Before initVars has run there is no field, and the panel counts as valid. Example: "   "
		// trims to "" and passes; a path naming a directory or nothing fails, because isFile is
		// false for both.
		String path = mBaseFileField == null ? "" : mBaseFileField.getText().trim();
		if (path.length() > 0 && !new File(path).isFile()) {
			SpssAlertOptionPane.showErrorMessageDialog(mOptionDialog, getResString("ERR_FILE_DOES_NOT_EXIST"),
					VersionInfo.getAppVersionString());
			mBaseFileField.requestFocus();
			mBaseFileField.selectAll();
			return false;
		}
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Two separate tests, and every event, combo changes included, still goes on to the
		// superclass handler.
		if (e.getSource() == mBaseBrowseButton) {
			browseBaseScript();
		}
		if (e.getSource() == mEnableAutoscriptsCheck) {
			updateBaseControls();
		}
		super.actionPerformed(e);
	}

	/** The base autoscript can be set only while autoscripting is enabled. */
	private void updateBaseControls() {
		// The description text stays enabled; only the five input controls and their labels follow
		// the checkbox.
		boolean enabled = mEnableAutoscriptsCheck.isSelected();
		mBaseFileLabel.setEnabled(enabled);
		mBaseFileField.setEnabled(enabled);
		mBaseBrowseButton.setEnabled(enabled);
		mBaseLanguageLabel.setEnabled(enabled);
		mBaseLanguageCombo.setEnabled(enabled);
	}

	/** Lets the user pick the base autoscript; its language follows from the file's extension. */
	private void browseBaseScript() {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(getResString("IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE"));
		String current = mBaseFileField.getText().trim();
		// Opening the chooser on the current path lets the user start from the existing base
		// script.
		if (current.length() > 0) {
			chooser.setSelectedFile(new File(current));
		}
		if (chooser.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			mBaseFileField.setText(file.getPath());
			String name = file.getName();
			// The extension is the text after the last dot. Example: "report.py" gives dot 6 and
			// "py". A name such as ".py" has dot 0 and is skipped, as is a name without a dot; an
			// extension the manager does not know leaves the combo unchanged.
			int dot = name.lastIndexOf('.');
			if (dot > 0) {
				IScriptLanguage language = getLanguageMgr().getLanguageByExtention(name.substring(dot + 1));
				if (language != null) {
					mBaseLanguageCombo.setSelectedItem(language.getLanguageName());
				}
			}
		}
	}

	/**
	 * Every lookup goes through the manager's single shared instance, so reads and writes here act
	 * on the same language settings.
	 */
	private static IScriptLanguageMgr getLanguageMgr() {
		return ScriptLanguageMgr.getInstance();
	}
}
