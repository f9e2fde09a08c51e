package com.ibm.statistics.lighttable.ui.edit.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Picks a table look by name only (nothing is applied): the looks of the table-look folder of the
 * tables options are listed by name, or a look file is browsed for. After OK, either
 * getBrowsedLookPath gives the browsed file, or (when it is null) getSelectedTableLookName the
 * listed look.
 */
public class TableLookSelectNameOnlyDialog extends JDialog {
	private static final long serialVersionUID = 1L;

	private final ResourceBundle mBundle;
	private final LtEditorInfo mInfo;
	private final DefaultListModel<String> mNames = new DefaultListModel<String>();
	private final JList<String> mList = new JList<String>(mNames);
	private boolean mOKPressed;
	private String mBrowsedPath;
	private String mHelpID;

	/**
	 * An editor context for a light table item of the viewer (or, without an item, one that only
	 * carries the user preferences), as the table look dialogs need it.
	 */
	public static LtEditorInfo getEditorInfo(LightTableViewerItem item) {
		// The context takes the language of the interface locale.
		String language = ComponentState.getILangLocale().getLanguage();
		LtEditorInfo info;
		if (item != null) {
			info = new LtEditorInfo(item.getCoreItem(), language);
			info.setViewerItem(item);
			info.setLightPivotTable(item.getCoreItem().getLightPivotTable());
		} else {
			info = new LtEditorInfo(null, language);
		}
		// Set in both branches, so the dialogs can always reach the user preferences.
		info.setUIUserPrefs(PrefsMgr.getPrefsMgr().getUIUserPrefs());
		return info;
	}

	/**
	 * @param owner the window the dialog belongs to
	 * @param title the dialog title
	 * @param bundle texts of the dialog (missing texts fall back to English)
	 * @param selectedLookName the look to select at first (null: the first one)
	 * @param info the editor context (its user preferences give the table-look folder)
	 */
	public TableLookSelectNameOnlyDialog(Frame owner, String title, ResourceBundle bundle, String selectedLookName,
			LtEditorInfo info) {
		// Modal: setVisible(true) blocks until a button hides the dialog, and the getters are read
		// after that.
		super(owner, title, true);
		mBundle = bundle;
		mInfo = info;
		for (String name : listLookNames()) {
			mNames.addElement(name);
		}
		mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// A null or unlisted name selects the first entry, the system default.
		int selected = selectedLookName == null ? -1 : mNames.indexOf(selectedLookName);
		mList.setSelectedIndex(selected >= 0 ? selected : (mNames.isEmpty() ? -1 : 0));

		JButton browse = new JButton(text("TableLookBrowse", "Browse...")); //$NON-NLS-1$ //$NON-NLS-2$
		// OK and Cancel labels come from the look and feel, matching the option panes.
		JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText")); //$NON-NLS-1$
		JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText")); //$NON-NLS-1$
		JButton help = new JButton(text("Help", "Help")); //$NON-NLS-1$ //$NON-NLS-2$
		browse.addActionListener(e -> browse());
		ok.addActionListener(e -> {
			// With nothing selected and nothing browsed, OK does nothing and the dialog stays
			// open.
			if (mList.getSelectedValue() != null || mBrowsedPath != null) {
				mOKPressed = true;
				setVisible(false);
			}
		});
		// Cancel, like closing the window, leaves mOKPressed false, so both getters return null.
		cancel.addActionListener(e -> setVisible(false));
		help.addActionListener(e -> {
			if (mHelpID != null) {
				// Without a help id the button does nothing.
				StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, mHelpID);
			}
		});

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(browse);
		buttons.add(ok);
		buttons.add(cancel);
		buttons.add(help);
		JPanel content = new JPanel(new BorderLayout(6, 6));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(new JScrollPane(mList), BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
		setSize(420, 360);
		setLocationRelativeTo(owner);
	}

	private String text(String key, String fallback) {
		try {
			return mBundle != null ? mBundle.getString(key) : fallback;
		} catch (MissingResourceException e) {
			return fallback;
		}
	}

	private Preferences userPrefs() {
		// The editor context's preferences come first, then the global UI preferences.
		return mInfo != null && mInfo.getUIUserPrefs() != null ? mInfo.getUIUserPrefs()
				: PrefsMgr.getPrefsMgr().getUIUserPrefs();
	}

	/** The names (without extension) of the looks in the table-look folder, the system default first. */
	private String[] listLookNames() {
		ArrayList<String> names = new ArrayList<String>();
		// Listed even when the folder is missing or unreadable (listFiles then gives null).
		names.add(SysDefaultTableProperties.SYS_DEFAULT_NAME);
		File[] files = new File(TableLookDialog.getTableLookDirectory(userPrefs(), false)).listFiles();
		if (files != null) {
			// File order is by path name, and whether case matters depends on the platform.
			Arrays.sort(files);
			for (File f : files) {
				String n = f.getName();
				int dot = n.lastIndexOf('.');
				// The extension is compared ignoring case. dot > 0 skips names that start with
				// their only dot, such as ".stt".
				if (f.isFile() && dot > 0 && n.substring(dot).equalsIgnoreCase(".stt")) { //$NON-NLS-1$
					String name = n.substring(0, dot);
					// A file named like the system default, or "a.stt" beside "a.STT", is listed
					// once.
					if (!names.contains(name)) {
						names.add(name);
					}
				}
			}
		}
		return names.toArray(new String[names.size()]);
	}

	private void browse() {
		JFileChooser chooser = new JFileChooser(TableLookDialog.getTableLookDirectory(userPrefs(), false));
		chooser.setFileFilter(new FileNameExtensionFilter(text("TableLookFiles", "TableLooks (*.stt)"), "stt")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// An accepted file ends the dialog as OK at once; the list selection is then ignored.
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
			mBrowsedPath = chooser.getSelectedFile().getAbsolutePath();
			mOKPressed = true;
			setVisible(false);
		}
	}

	public void setHelpID(String helpID) {
		mHelpID = helpID;
	}

	public boolean wasOKPRessed() {
		return mOKPressed;
	}

	/** The look file browsed for, or null when a listed look was picked. */
	public String getBrowsedLookPath() {
		// Null unless OK ended the dialog.
		return mOKPressed ? mBrowsedPath : null;
	}

	/** The name of the listed look picked (null when a file was browsed for or nothing was picked). */
	public String getSelectedTableLookName() {
		// A browsed path takes precedence over the list selection.
		return mOKPressed && mBrowsedPath == null ? mList.getSelectedValue() : null;
	}
}
