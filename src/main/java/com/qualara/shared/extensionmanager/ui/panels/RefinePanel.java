/*
 * Gathers the refine controls of a list tab, and every one of them shares a single listener that
 * runs applyFilters. applyFilters turns the tab into a set of extension properties and each check
 * box group into the set of its ticked values (null when none is ticked). It passes these and the
 * search text (null when blank) to ExtensionMgr.resolveExtensionList, and sorts the result with
 * the parent's option for this tab. It then tells the list listener, the counters listener and the
 * OK button, in that order. mControls holds every control in creation order, for enabling them
 * together and for the tab order.
 */
package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;
import com.qualara.shared.extensionmanager.utilities.GitHubInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The refine part of an extension list tab: a search text and the category, language and
 * provider an extension must have (and, on the installed tab, whether private extensions are
 * shown). Each change filters the tab's extensions again (ExtensionMgr.resolveExtensionList),
 * sorts them as the tab's control panel says and sends the list to the list listener.
 */
@SuppressWarnings("serial")
public class RefinePanel extends JPanel implements ICountersNotifier, IExtensionListChangeNotifier,
		IExtensionSelectionChangeNotifier {

	private final ExtensionsManageDialog mParent;
	private final boolean mIsInstalled;

	/**
	 * The width is 14 columns.
	 */
	private final JTextField mSearchField = new JTextField(14);
	private JButton mSearchButton;
	private JButton mClearButton;
	private JCheckBox mShowPrivate;
	/**
	 * These maps keep the order of the enum constants, so the boxes are laid out and tabbed
	 * through in that order.
	 */
	private final Map<GitHubInfo.CATEGORY, JCheckBox> mCategoryBoxes = new LinkedHashMap<GitHubInfo.CATEGORY, JCheckBox>();
	private final Map<GitHubInfo.LANGUAGE, JCheckBox> mLanguageBoxes = new LinkedHashMap<GitHubInfo.LANGUAGE, JCheckBox>();
	private final Map<GitHubInfo.PROVIDER, JCheckBox> mProviderBoxes = new LinkedHashMap<GitHubInfo.PROVIDER, JCheckBox>();
	/**
	 * Holds the search field, the two buttons, then the category, language and provider boxes, and
	 * last the show-private box, in that order.
	 */
	private final Vector<JComponent> mControls = new Vector<JComponent>();

	private ICountersListener mICountersListener;
	private IExtensionListListener mIExtensionListListener;
	private IExtensionSelectionListener mIExtensionSelectionListener;

	public RefinePanel(ExtensionsManageDialog parent, boolean isInstalled) {
		super(new GridBagLayout(), true);
		mParent = parent;
		mIsInstalled = isInstalled;
		init();
		setupPanel();
	}

	private static String text(String key, String english) {
		String s = EmResUtil.getString(key);
		return s == null || s.equals(key) ? english : s;
	}

	private void init() {
		// Pressing Enter in the search field, the Search button and every filter box all run this
		// listener.
		ActionListener apply = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				applyFilters();
			}
		};
		mSearchField.addActionListener(apply);
		mSearchButton = new JButton(text("IDS_SEARCH", "Search"));
		mSearchButton.addActionListener(apply);
		mClearButton = new JButton(text("IDS_CLEAR", "Clear"));
		mClearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearFilters();
			}
		});
		mControls.add(mSearchField);
		mControls.add(mSearchButton);
		mControls.add(mClearButton);
		for (GitHubInfo.CATEGORY c : GitHubInfo.CATEGORY.values()) {
			// Each box is labelled with its constant's tag, not with a text from the resources.
			mCategoryBoxes.put(c, box(c.getTag(), apply));
		}
		for (GitHubInfo.LANGUAGE l : GitHubInfo.LANGUAGE.values()) {
			mLanguageBoxes.put(l, box(l.getTag(), apply));
		}
		for (GitHubInfo.PROVIDER p : GitHubInfo.PROVIDER.values()) {
			mProviderBoxes.put(p, box(p.getTag(), apply));
		}
		if (mIsInstalled) {
			mShowPrivate = box(text("IDS_SHOW_PRIVATE_EXTENSIONS", "Show private extensions"), apply);
			// It starts ticked, which matches clearFilters and what isShowPrivateExtensions
			// reports when the box is absent.
			mShowPrivate.setSelected(true);
		}
	}

	private JCheckBox box(String label, ActionListener apply) {
		JCheckBox box = new JCheckBox(label);
		box.addActionListener(apply);
		// Each box is added to mControls when it is created, so every filter box is enabled with
		// the others and is in the tab order.
		mControls.add(box);
		return box;
	}

	private void setupPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;
		JLabel searchLabel = new JLabel(text("IDS_SEARCH_FOR", "Search:"));
		searchLabel.setLabelFor(mSearchField);
		// The label is on row 0 and the field on row 1. Search and Clear share row 2 in columns 0
		// and 1, the three groups are on rows 3 to 5, and show-private is on row 6.
		DialogUtil.addUsingGBL(this, searchLabel, gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 2, 4));
		DialogUtil.addUsingGBL(this, mSearchField, gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 4, 4));
		DialogUtil.addUsingGBL(this, mSearchButton, gbc, 0, row, 1, 1, anchor, new Insets(0, 4, 8, 2));
		DialogUtil.addUsingGBL(this, mClearButton, gbc, 1, row++, 1, 1, anchor, new Insets(0, 2, 8, 4));
		DialogUtil.addUsingGBL(this, group(text("IDS_CATEGORY", "Category"), mCategoryBoxes.values()), gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 4, 4));
		DialogUtil.addUsingGBL(this, group(text("IDS_LANGUAGE", "Language"), mLanguageBoxes.values()), gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 4, 4));
		DialogUtil.addUsingGBL(this, group(text("IDS_PROVIDER", "Provider"), mProviderBoxes.values()), gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 4, 4));
		if (mShowPrivate != null) {
			DialogUtil.addUsingGBL(this, mShowPrivate, gbc, 0, row++, 2, 1, anchor, new Insets(0, 4, 4, 4));
		}
	}

	private static JPanel group(String title, Iterable<JCheckBox> boxes) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.setBorder(BorderFactory.createTitledBorder(title));
		for (JCheckBox box : boxes) {
			panel.add(box);
		}
		return panel;
	}

	/** Whether the installed tab lists private extensions too. */
	public boolean isShowPrivateExtensions() {
		// The get tab has no such box, so this returns true there.
		return mShowPrivate == null || mShowPrivate.isSelected();
	}

	public void setControlsEnabled(boolean enable) {
		for (JComponent control : mControls) {
			control.setEnabled(enable);
		}
	}

	public Vector<Object> getTraversalComponents() {
		// A copy is returned, so callers cannot change mControls.
		return new Vector<Object>(mControls);
	}

	private void clearFilters() {
		mSearchField.setText("");
		// Every category, language and provider box is unticked.
		for (Map<?, JCheckBox> boxes : java.util.Arrays.<Map<?, JCheckBox>>asList(mCategoryBoxes, mLanguageBoxes, mProviderBoxes)) {
			for (JCheckBox box : boxes.values()) {
				box.setSelected(false);
			}
		}
		if (mShowPrivate != null) {
			mShowPrivate.setSelected(true);
		}
		// setSelected fires no action listeners, so the list is refreshed here with the defaults
		// back in place.
		applyFilters();
	}

	private static <T> Set<T> chosen(Map<T, JCheckBox> boxes) {
		Set<T> set = new HashSet<T>();
		for (Map.Entry<T, JCheckBox> e : boxes.entrySet()) {
			if (e.getValue().isSelected()) {
				set.add(e.getKey());
			}
		}
		// When nothing is ticked this returns null, not an empty set, just as a blank search is
		// passed as null.
		return set.isEmpty() ? null : set;
	}

	/** Filters the tab's extensions by the refine settings and sends the sorted list on. */
	private void applyFilters() {
		// The installed tab asks for both installed properties, plus PRIVATE when private
		// extensions are shown; the get tab asks only for NOT_INSTALLED. For example, with
		// show-private unticked, private extensions drop out of the installed list.
		Set<ExtensionGeneralInfo.ExtensionProperty> status = new HashSet<ExtensionGeneralInfo.ExtensionProperty>();
		if (mIsInstalled) {
			status.add(ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE);
			status.add(ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE);
			if (isShowPrivateExtensions()) {
				status.add(ExtensionGeneralInfo.ExtensionProperty.PRIVATE);
			}
		} else {
			status.add(ExtensionGeneralInfo.ExtensionProperty.NOT_INSTALLED);
		}
		// The text is trimmed, so a search of only spaces counts as no search.
		String search = mSearchField.getText().trim();
		ExtensionMgr mgr = ExtensionMgr.getExtensionMgr();
		ArrayList<ExtensionGeneralInfo> list = mgr.resolveExtensionList(mgr.getExtensionGeneralInfos(),
				chosen(mProviderBoxes), chosen(mCategoryBoxes), chosen(mLanguageBoxes), status,
				search.length() == 0 ? null : search);
		// Filtering comes first, then sorting with the sort option the parent holds for this tab.
		list = mgr.sortExtensions(list, mParent.getSortOption(mIsInstalled));
		// The list is sent before the counters are updated and the OK button is rechecked.
		notifyExtensionListChange(list);
		notifyCountersChange();
		mParent.updateOkButton();
	}

	public void setICountersListener(ICountersListener listener) {
		mICountersListener = listener;
	}

	public void notifyCountersChange() {
		if (mICountersListener != null) {
			mICountersListener.updateCounters();
		}
	}

	public void setIExtensionListListener(IExtensionListListener listener) {
		mIExtensionListListener = listener;
	}

	public void notifyExtensionListChange(ArrayList<ExtensionGeneralInfo> extensionList) {
		if (mIExtensionListListener != null) {
			mIExtensionListListener.updateExtensionList(extensionList);
		}
	}

	public void setIExtensionSelectionListener(IExtensionSelectionListener listener) {
		mIExtensionSelectionListener = listener;
	}

	/** Tells the listener that the refined list starts with nothing chosen. */
	public void notifyExtensionSelectionChange() {
		if (mIExtensionSelectionListener != null) {
			// It always reports false.
			mIExtensionSelectionListener.updateSelection(false);
		}
	}
}
