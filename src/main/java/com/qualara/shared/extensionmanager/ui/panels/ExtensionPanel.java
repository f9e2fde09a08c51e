/*
 * Shows one extension as a row and turns clicks on its check boxes into a pending action for it.
 * The constructor runs init, which creates the boxes this tab and the update state allow, then
 * setupPanel, which lays them out, then updateStatus, which ticks them from the extension's stored
 * status. Each click goes through storeStatus, which writes the status to ExtensionMgr and the
 * info object. It then tells the counters listener and has the parent dialog recheck its OK
 * button. The get/update box and the remove box exclude each other, so at most one action is
 * pending.
 */
package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionDetailsDialog;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionDetailInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionActionStatus;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionProperty;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One extension in an extension list: its name, summary and versions, a button for its details,
 * and the check boxes that choose what to do with it: on the tab of extensions to get, get it; on
 * the installed tab, update it (when an update is available) or remove it. A choice sets the
 * extension's action status in ExtensionMgr, tells the counters listener and updates the dialog's
 * OK button.
 */
@SuppressWarnings("serial")
public class ExtensionPanel extends JPanel implements ICountersNotifier {

	private final ExtensionsManageDialog mParent;
	private final ExtensionGeneralInfo mInfo;
	private final boolean mIsInstalled;

	private JCheckBox mGetBox;		// get, or update on the installed tab; null when there is none
	private JCheckBox mRemoveBox;	// installed tab only
	private JButton mDetailsButton;
	private ICountersListener mICountersListener;

	public ExtensionPanel(ExtensionsManageDialog parent, ExtensionGeneralInfo info, boolean isInstalled) {
		// The second argument turns on double buffering for the panel.
		super(new GridBagLayout(), true);
		mParent = parent;
		mInfo = info;
		mIsInstalled = isInstalled;
		// The order matters: setupPanel and updateStatus both use the boxes that init creates.
		init();
		setupPanel();
		updateStatus();
	}

	private static String text(String key, String english) {
		String s = EmResUtil.getString(key);
		// A lookup that gives null, or gives back the key itself, means no translation exists, so
		// the English text is shown.
		return s == null || s.equals(key) ? english : s;
	}

	private boolean isUpdateAvailable() {
		return mInfo.getProperty() == ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE;
	}

	private void init() {
		// The online state is read only once, here. On the installed tab, a box for an update
		// appears only when an update exists and the hub is online; otherwise the row has only the
		// remove box.
		boolean online = ExtensionMgr.getExtensionMgr().getInternetStatus();
		if (!mIsInstalled) {
			mGetBox = new JCheckBox(text("IDS_GET_EXTENSION", "Get extension"));
		} else if (isUpdateAvailable() && online) {
			mGetBox = new JCheckBox(text("IDS_UPDATE_EXTENSION", "Update"));
		}
		if (mIsInstalled) {
			mRemoveBox = new JCheckBox(text("IDS_REMOVE_EXTENSION", "Remove extension"));
		}
		if (mGetBox != null) {
			mGetBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Calling setSelected does not fire action listeners, so unticking the other
					// box here causes no second storeStatus call.
					if (mGetBox.isSelected() && mRemoveBox != null) {
						mRemoveBox.setSelected(false);
					}
					storeStatus();
				}
			});
		}
		if (mRemoveBox != null) {
			mRemoveBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (mRemoveBox.isSelected() && mGetBox != null) {
						mGetBox.setSelected(false);
					}
					storeStatus();
				}
			});
		}
		mDetailsButton = new JButton(text("IDS_MORE_INFO", "More info..."));
		mDetailsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDetails();
			}
		});
	}

	private void setupPanel() {
		setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.LIGHT_GRAY));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The name goes into HTML, so it is escaped first; a name holding "<" or "&" then shows as
		// written.
		JLabel name = new JLabel("<html><b>" + escape(ExtensionMgr.getExtensionMgr().extensionNameToLabel(mInfo.getName()))
				+ "</b></html>");
		DialogUtil.addUsingGBL(this, name, gbc, 0, 0, 1, 1, anchor, new Insets(6, 6, 2, 6));
		JLabel summary = new JLabel("<html>" + escape(mInfo.getSummary()) + "</html>");
		DialogUtil.addUsingGBL(this, summary, gbc, 0, 1, 1, 1, anchor, new Insets(0, 6, 2, 6));
		DialogUtil.addUsingGBL(this, new JLabel(versionText()), gbc, 0, 2, 1, 1, anchor, new Insets(0, 6, 6, 6));

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int row = 0;
		if (mGetBox != null) {
			// Row numbers follow which boxes exist; the details button always takes the next free
			// row.
			DialogUtil.addUsingGBL(this, mGetBox, gbc, 1, row++, 1, 1, anchor, new Insets(6, 6, 0, 6));
		}
		if (mRemoveBox != null) {
			// When row is 1 after the increment, the remove box took row 0 and gets the 6-pixel
			// top gap. For example, on the installed tab with no update, the remove box is at row
			// 0 and details at row 1. With an update, get is at row 0, remove at row 1 with top 0,
			// and details at row 2.
			DialogUtil.addUsingGBL(this, mRemoveBox, gbc, 1, row++, 1, 1, anchor, new Insets(row == 1 ? 6 : 0, 6, 0, 6));
		}
		DialogUtil.addUsingGBL(this, mDetailsButton, gbc, 1, row, 1, 1, anchor, new Insets(2, 6, 6, 6));
	}

	private String versionText() {
		StringBuilder sb = new StringBuilder();
		if (mInfo.getInstalledVersion() != null && mInfo.getInstalledVersion().length() > 0) {
			sb.append(text("IDS_INSTALLED_VERSION", "Installed version:")).append(' ').append(mInfo.getInstalledVersion());
		}
		if (mInfo.getLatestVersion() != null && mInfo.getLatestVersion().length() > 0
				&& (!mIsInstalled || isUpdateAvailable())) {
			sb.append(sb.length() == 0 ? "" : "    ");
			sb.append(text("IDS_LATEST_VERSION", "Latest version:")).append(' ').append(mInfo.getLatestVersion());
		}
		return sb.toString();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Puts the choice of the check boxes into the extension's action status. */
	private void storeStatus() {
		ExtensionActionStatus status = ExtensionActionStatus.NONE;
		// The get box is checked first, so it wins if both were ticked. With neither ticked the
		// status goes back to NONE.
		if (mGetBox != null && mGetBox.isSelected()) {
			status = ExtensionActionStatus.GET_PENDING;
		} else if (mRemoveBox != null && mRemoveBox.isSelected()) {
			status = ExtensionActionStatus.REMOVE_PENDING;
		}
		// The status is stored in the manager by name and also in the info object, which
		// updateStatus reads back.
		ExtensionMgr.getExtensionMgr().setExtensionActionStatus(mInfo.getName(), status);
		mInfo.setExtensionActionStatus(status);
		notifyCountersChange();
		mParent.updateOkButton();
	}

	/** Shows the check boxes as the extension's action status says. */
	public void updateStatus() {
		ExtensionActionStatus status = mInfo.getActionStatus();
		if (mGetBox != null) {
			mGetBox.setSelected(status == ExtensionActionStatus.GET_PENDING);
		}
		if (mRemoveBox != null) {
			mRemoveBox.setSelected(status == ExtensionActionStatus.REMOVE_PENDING);
		}
	}

	/**
	 * Select all: chooses (or clears) getting the extension, or its update on the installed tab;
	 * an extension without that choice is left as it is.
	 */
	public void setSelected(boolean selected) {
		// Rows with no get box, a disabled one, or one already in the wanted state are skipped, so
		// select-all sends no needless notifications.
		if (mGetBox == null || !mGetBox.isEnabled() || mGetBox.isSelected() == selected) {
			return;
		}
		mGetBox.setSelected(selected);
		if (selected && mRemoveBox != null) {
			mRemoveBox.setSelected(false);
		}
		storeStatus();
	}

	public Vector<Object> getTraversalComponents() {
		Vector<Object> v = new Vector<Object>();
		if (mGetBox != null) {
			v.add(mGetBox);
		}
		if (mRemoveBox != null) {
			v.add(mRemoveBox);
		}
		// The tab order follows the layout from top to bottom, with the details button last.
		v.add(mDetailsButton);
		return v;
	}

	private void showDetails() {
		ExtensionDetailInfo details = ExtensionMgr.getExtensionMgr().getExtensionDetailInfo(mInfo.getName());
		// When no details are found, the button does nothing.
		if (details != null) {
			new ExtensionDetailsDialog(mParent, details).setVisible(true);
		}
	}

	public void setICountersListener(ICountersListener listener) {
		mICountersListener = listener;
	}

	public void notifyCountersChange() {
		if (mICountersListener != null) {
			mICountersListener.updateCounters();
		}
	}
}
