/*
 * The constructor lays out the widgets and then copies the container's properties and file names
 * into them. Edits stay in the widgets until save() copies them back with store(), checks the
 * required properties, asks for a target path and has the container write the bundle. Add and
 * Remove change the file list model and the container together, so the list keeps matching the
 * container's file names. Save and Install both go through save(), and only a successful save
 * closes the dialog.
 */
package com.qualara.shared.custom_gui.ui_builder.extension;

import com.qualara.shared.custom_gui.ui_builder.BaseDialogExecutor;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.UIComponents.BuilderAlertPane;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Edits the properties of an extension bundle (name, summary, description, author, versions,
 * links, categories, the plug-ins it needs) and the files it holds, then saves the bundle to an
 * .spe file (the host's save chooser, through the dialog executor) or installs it into the host.
 */
@SuppressWarnings("serial")
public class ExtensionPropertyDlg extends JDialog {

	/**
	 * Shared with the caller: store() writes the edits into it before the path is asked for, so
	 * the caller sees them even when the save is then cancelled or fails.
	 */
	private final ExtensionPropertyContainer mContainer;
	private final BaseDialogExecutor mExecutor;
	/**
	 * The owner as a JFrame, which getSaveFilePath and installExtensionBundle receive; Install
	 * passes it after this dialog has been disposed.
	 */
	private final JFrame mOwner;

	private final JTextField mName = new JTextField(30);
	private final JTextField mSummary = new JTextField(30);
	private final JTextArea mDescription = new JTextArea(4, 30);
	private final JTextField mAuthor = new JTextField(30);
	private final JTextField mVersion = new JTextField(10);
	/**
	 * Minimum product version, written as the manifest's Product-Version; the maximum field below
	 * becomes Product-Version-Maximum.
	 */
	private final JTextField mStatsVersion = new JTextField(10);
	private final JTextField mMaxStatsVersion = new JTextField(10);
	private final JTextField mLinks = new JTextField(30);
	private final JTextField mCategories = new JTextField(30);
	private final JCheckBox mPython = new JCheckBox("Python");
	private final JCheckBox mR = new JCheckBox("R");
	/**
	 * Mirrors the container's file names: in the container's order on load, then appended as Add
	 * brings new names.
	 */
	private final DefaultListModel<String> mFiles = new DefaultListModel<String>();
	private final JList<String> mFileList = new JList<String>(mFiles);

	public ExtensionPropertyDlg(JFrame owner, ExtensionPropertyContainer container, BaseDialogExecutor executor) {
		// Modal, so the caller's setVisible(true) blocks until a button or the window close
		// disposes the dialog.
		super(owner, true);
		mOwner = owner;
		mContainer = container;
		mExecutor = executor;
		setTitle(text("IDS_EXTENSION_PROPERTIES", "Extension Properties"));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// build() must run before load(), which fills the widgets it creates, and pack() after
		// both; the dialog is centred on the owner only once pack() has given it a size.
		build();
		load();
		pack();
		setLocationRelativeTo(owner);
	}

	/** The key's text of the builder bundle, else the English text. */
	private static String text(String key, String english) {
		String s = BuilderResUtil.getString(key);
		// Falls back to English both when the lookup gives null and when it returns the key
		// itself, as the builder bundle does for a missing key; e.g. an absent IDS_SAVE shows
		// Save, not IDS_SAVE.
		return s == null || s.equals(key) ? english : s;
	}

	private void build() {
		JPanel fields = new JPanel(new GridBagLayout());
		fields.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// Each addRow puts a label and its field on the given grid row and returns the next index,
		// so rows stack in call order from 0.
		int row = 0;
		row = addRow(fields, row, text("IDS_EXT_PROP_NAME", "Name:"), mName);
		row = addRow(fields, row, text("IDS_EXT_PROP_SUMMARY", "Summary:"), mSummary);
		mDescription.setLineWrap(true);
		mDescription.setWrapStyleWord(true);
		row = addRow(fields, row, text("IDS_EXT_PROP_DESCRIPTION", "Description:"), new JScrollPane(mDescription));
		row = addRow(fields, row, text("IDS_EXT_PROP_AUTHOR", "Author:"), mAuthor);
		row = addRow(fields, row, text("IDS_EXT_PROP_VERSION", "Version:"), mVersion);
		row = addRow(fields, row, text("IDS_EXT_PROP_MIN_VERSION", "Minimum product version:"), mStatsVersion);
		row = addRow(fields, row, text("IDS_EXT_PROP_MAX_VERSION", "Maximum product version:"), mMaxStatsVersion);
		row = addRow(fields, row, text("IDS_EXT_PROP_LINKS", "Links:"), mLinks);
		row = addRow(fields, row, text("IDS_EXT_PROP_CATEGORIES", "Keywords:"), mCategories);
		JPanel plugins = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		plugins.add(mPython);
		plugins.add(mR);
		row = addRow(fields, row, text("IDS_EXT_PROP_PLUGINS", "Required plug-ins:"), plugins);

		JPanel files = new JPanel(new BorderLayout(4, 4));
		files.setBorder(BorderFactory.createTitledBorder(text("IDS_EXT_PROP_FILES", "Files")));
		mFileList.setVisibleRowCount(6);
		files.add(new JScrollPane(mFileList), BorderLayout.CENTER);
		JPanel fileButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fileButtons.add(new JButton(new AbstractAction(text("IDS_ADD", "Add...")) {
			public void actionPerformed(ActionEvent e) {
				addFiles();
			}
		}));
		fileButtons.add(new JButton(new AbstractAction(text("IDS_REMOVE", "Remove")) {
			public void actionPerformed(ActionEvent e) {
				// getSelectedValuesList returns a new list, so removing from the model inside the
				// loop doesn't disturb it; each name leaves the container and the list together.
				for (String name : mFileList.getSelectedValuesList()) {
					mContainer.removeFile(name);
					mFiles.removeElement(name);
				}
			}
		}));
		files.add(fileButtons, BorderLayout.SOUTH);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(new JButton(new AbstractAction(text("IDS_SAVE", "Save")) {
			public void actionPerformed(ActionEvent e) {
				// save() returns null on a missing property, a cancelled chooser or a write error,
				// and the dialog then stays open with its edits.
				if (save() != null) {
					dispose();
				}
			}
		}));
		// Install is offered only with an executor, since installing goes through it.
		if (mExecutor != null) {
			buttons.add(new JButton(new AbstractAction(text("IDS_INSTALL", "Install")) {
				public void actionPerformed(ActionEvent e) {
					// Saves first so the installer gets the written .spe file; the dialog is
					// closed before the install starts.
					File bundle = save();
					if (bundle != null) {
						dispose();
						mExecutor.installExtensionBundle(bundle, mOwner);
					}
				}
			}));
		}
		buttons.add(new JButton(new AbstractAction(text("IDS_CANCEL", "Cancel")) {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		}));

		JPanel content = new JPanel(new BorderLayout());
		content.add(fields, BorderLayout.NORTH);
		content.add(files, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
	}

	private static int addRow(JPanel panel, int row, String label, JComponent field) {
		// The label goes to the first column (gridx left RELATIVE) and the field to column 1 with
		// weightx 1 and horizontal fill, so only the field column grows as the dialog widens;
		// NORTHWEST keeps labels at the top of tall fields such as the description.
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.insets = new Insets(2, 2, 2, 6);
		c.anchor = GridBagConstraints.NORTHWEST;
		panel.add(new JLabel(label), c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		panel.add(field, c);
		return row + 1;
	}

	private void load() {
		mName.setText(mContainer.getName());
		mSummary.setText(mContainer.getSummary());
		mDescription.setText(mContainer.getDescription());
		mAuthor.setText(mContainer.getAuthor());
		mVersion.setText(mContainer.getVersion());
		mStatsVersion.setText(mContainer.getStatsVersion());
		mMaxStatsVersion.setText(mContainer.getMaxStatsVersion());
		mLinks.setText(mContainer.getLinks());
		mCategories.setText(mContainer.getCategories());
		mPython.setSelected(mContainer.isPythonRequired());
		mR.setSelected(mContainer.isRRequired());
		// For a bundle read from disk these are the files its manifest lists that the bundle
		// really holds.
		for (String name : mContainer.getFileNames()) {
			mFiles.addElement(name);
		}
	}

	/**
	 * The container's setters trim each text and turn null into an empty string, so a field of
	 * only spaces counts as missing in getMissingProperty.
	 */
	private void store() {
		mContainer.setName(mName.getText());
		mContainer.setSummary(mSummary.getText());
		mContainer.setDescription(mDescription.getText());
		mContainer.setAuthor(mAuthor.getText());
		mContainer.setVersion(mVersion.getText());
		mContainer.setStatsVersion(mStatsVersion.getText());
		mContainer.setMaxStatsVersion(mMaxStatsVersion.getText());
		mContainer.setLinks(mLinks.getText());
		mContainer.setCategories(mCategories.getText());
		mContainer.setPythonRequired(mPython.isSelected());
		mContainer.setRRequired(mR.isSelected());
	}

	private void addFiles() {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Each chosen file is added under its bare name; a file whose name is already in the
		// bundle replaces the earlier one in the container, and the list is left alone so no name
		// shows twice.
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			for (File f : chooser.getSelectedFiles()) {
				String name = mContainer.addFile(f);
				if (!mFiles.contains(name)) {
					mFiles.addElement(name);
				}
			}
		}
	}

	/** Writes the bundle where the user chooses; the file, or null when cancelled or failed. */
	private File save() {
		// store() runs first so the check and the written manifest use the current widget texts.
		store();
		String missing = mContainer.getMissingProperty();
		if (missing != null) {
			// Names the first missing property in the order Name, Summary, Version,
			// Product-Version, Files, e.g. "Required property missing: Version".
			BuilderAlertPane.showWarningMessageDialog(this,
					text("IDS_EXT_PROP_MISSING", "Required property missing: ") + missing,
					BuilderUtil.getInstance().getAppVersionString());
			return null;
		}
		// A bundle read from disk suggests its own file; a new one suggests its trimmed name with
		// spaces turned to underscores, e.g. My Tool gives My_Tool.spe.
		File suggested = mContainer.getSourceBundle() != null ? mContainer.getSourceBundle()
				: new File(mContainer.getName().replace(' ', '_') + ".spe");
		String path;
		if (mExecutor != null) {
			path = mExecutor.getSaveFilePath(false, suggested, null, mOwner);
		} else {
			JFileChooser chooser = new JFileChooser();
			chooser.setSelectedFile(suggested);
			path = chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION
					? chooser.getSelectedFile().getPath() : "";
		}
		// Either source of the path may end as null or empty, and both count as cancelled.
		if (path == null || path.length() == 0) {
			return null;
		}
		File target = new File(path);
		try {
			// writeBundle writes a .tmp file next to the target first, so a failure while writing
			// the entries leaves an existing target untouched.
			mContainer.writeBundle(target);
			return target;
		} catch (Exception e) {
			e.printStackTrace();
			BuilderAlertPane.showErrorMessageDialog(this, e.getMessage(),
					BuilderUtil.getInstance().getAppVersionString());
			return null;
		}
	}
}
