/*
 * Shows a scrolling list of extension rows above a counters panel, one row per entry in the
 * current extension list. The list is sorted once at construction. Rows are then built or reused
 * from a cache keyed by name and laid out one per grid row. Filter and control panels drive it
 * through the list and selection listener callbacks: a new list replaces the contents in place and
 * the rows are rebuilt, while selection and status changes go to the cached rows of entries still
 * in the list. Each row is handed the counters panel so it can report count changes.
 */
package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ExtensionListPanel extends JPanel implements IExtensionListListener, IExtensionSelectionListener {

	/**
	 * Owning dialog, passed to every row panel and to the counters panel, and repainted after each
	 * rebuild.
	 */
	private ExtensionsManageDialog mParent;
	
	/**
	 * Selects installed-mode rows and counters, and the sort rule applied in init.
	 */
	private boolean mIsInstalled;
	
	private ArrayList<ExtensionGeneralInfo> mExtensionList;
	/**
	 * Row panels keyed by extension name and kept across rebuilds, so a row shown again after
	 * filtering reuses its existing panel and its state instead of getting a new one.
	 */
	private HashMap<String, ExtensionPanel> mExtensionPanelMap;
	private JPanel mContentsPanel;
	private JScrollPane mScrollPane;
	
	private ExtensionCountersPanel mCountersPanel;
	
	private JLabel mEmptyLabel;
	private JLabel mNoExtLabel;
	/**
	 * Format that wraps a resource message in an HTML level-two heading for the empty-list labels.
	 */
	private static final String EMPTY_CONTENTS = "<html><h2>%s</h2></html>";
	
	
	public ExtensionListPanel(ExtensionsManageDialog dialog, boolean isInstalled, ArrayList<ExtensionGeneralInfo> extInfo) {
		super(new GridBagLayout(), true);
		mParent = dialog;
		mIsInstalled = isInstalled;
		mExtensionList = extInfo;
		mExtensionPanelMap = new HashMap<String, ExtensionPanel>();
		// init must run before setupPanel, because setupPanel adds the scroll pane and counters
		// panel that init creates.
		init();
		setupPanel();
	}
	
	private void init() {
		mCountersPanel = new ExtensionCountersPanel(mParent, mIsInstalled);
		mContentsPanel = new JPanel(true);
		mContentsPanel.setLayout(new GridBagLayout());
		mEmptyLabel = new JLabel(String.format(EMPTY_CONTENTS, EmResUtil.getString("IDS_NO_EXTENSION_MATCH")));
		mNoExtLabel = new JLabel(String.format(EMPTY_CONTENTS, EmResUtil.getString("IDS_NO_EXTENSION_INSTALLED")));
		if (mIsInstalled) {
			// The installed view with no internet and an expired index sorts by name; every other
			// case, including the non-installed view, sorts by date.
			if ((!ExtensionMgr.getExtensionMgr().getInternetStatus()) && ExtensionMgr.isIndexExpired()) {  // offline install mode
				mExtensionList = ExtensionMgr.getExtensionMgr().sortExtensions(mExtensionList, ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_NAME);
			} else {  // online install mode
				mExtensionList = ExtensionMgr.getExtensionMgr().sortExtensions(mExtensionList, ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_DATE);
			}
		} else {  // get online mode
			mExtensionList = ExtensionMgr.getExtensionMgr().sortExtensions(mExtensionList, ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_DATE);
		}
		// Passing true makes an empty list show the no-extensions-installed label rather than the
		// no-match label.
		setupContentsPanel(true);
		mScrollPane=new JScrollPane(mContentsPanel);
		mScrollPane.setPreferredSize(new Dimension(740, 500));
		mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// Each wheel notch or arrow click scrolls 20 pixels.
		mScrollPane.getVerticalScrollBar().setUnitIncrement(20);
		if (ExtensionManageUtil.isDebugMode()) {
			mCountersPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
			mContentsPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
			mScrollPane.setBorder(BorderFactory.createLineBorder(Color.RED));
		}
	}
	
	@SuppressWarnings("unchecked")
	public Vector<Object> getTraversalComponents() {
		Vector<Object> aVec = new Vector<Object>();
		// Rows are visited in list order so keyboard focus follows the displayed order; each entry
		// needs a row in the map, which setupContentsPanel creates for every entry it lays out.
		if (mExtensionList.size() > 0) {
			for (ExtensionGeneralInfo info : mExtensionList) {
				aVec.addAll(mExtensionPanelMap.get(info.getName()).getTraversalComponents());
			}
		}
		
		return aVec;
	}
	
	private void setupContentsPanel(boolean init) {
		
		// An empty list gets a single centered label at cell (0,0); the init flag decides which
		// message it shows.
		if (mExtensionList.size() == 0) {
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			int anchor = GridBagConstraints.CENTER;
			gbc.fill = GridBagConstraints.VERTICAL;
			if (init) {
				DialogUtil.addUsingGBL(mContentsPanel, mNoExtLabel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, 0));
			} else {
				DialogUtil.addUsingGBL(mContentsPanel, mEmptyLabel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, 0));
			}
		} else {
			for (int i = 0; i < mExtensionList.size(); i++) {
				ExtensionGeneralInfo info = mExtensionList.get(i);
				ExtensionPanel panel = mExtensionPanelMap.get(info.getName());
				// A row is created only the first time a name is seen; later rebuilds reuse it.
				if (null == panel) {
					panel = new ExtensionPanel(mParent, info, mIsInstalled);
					mExtensionPanelMap.put(info.getName(), panel);
				}	
				// This is set again on every rebuild, so reused rows also report to this panel's
				// counters.
				panel.setICountersListener(getICountersListener());
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.weightx = 1.0;
				gbc.weighty = 0.0;
				int anchor = GridBagConstraints.FIRST_LINE_START;
				gbc.fill = GridBagConstraints.BOTH;
				// Row i goes to grid row i with zero weighty, so the rows stack at their preferred
				// heights in list order.
				DialogUtil.addUsingGBL(mContentsPanel, panel, gbc, 0, i, 1, 1, anchor, new Insets(0, 0, 0, 0));
			}
		}
		
	}
	
	/**
	 * The scroll pane sits in row 0 spanning four columns with weighty 10, and the counters sit in
	 * row 1 with weighty 1, so spare height is split 10 to 1 in favour of the list.
	 */
	private void setupPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 10.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets ins = new Insets(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mScrollPane, gbc, 0, 0, 4, 1, anchor, ins);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, mCountersPanel, gbc, 0, 1, 1, 1, anchor, ins); 
	}
	
	public void updateInfoPanel() {
		mCountersPanel.updateCounters();
	}
	
	public void scrollToTop() {
		// moved off the top first, then back to 0
		mScrollPane.getViewport().setViewPosition(new Point(0, 2));
		mScrollPane.getViewport().setViewPosition(new Point(0, 0));
	}
	
	/*
	 * @see com.qualara.shared.extensionmanager.ui.panels.IExtensionSelectionListener
	 */
	public void updateSelection(boolean selected) {
		// Only rows of entries in the current list change; cached rows of filtered-out entries
		// keep their old selection.
		for (ExtensionGeneralInfo info : mExtensionList) {
			ExtensionPanel panel = mExtensionPanelMap.get(info.getName());
			if (null != panel) {
				panel.setSelected(selected);
			}
		}
	}
	
	/*
	 * @see com.qualara.shared.extensionmanager.ui.panels.IExtensionListListener#updateExtensionList(java.util.ArrayList)
	 */
	public void updateExtensionList(ArrayList<ExtensionGeneralInfo> extList) {
		// A null list skips the replacement and only rebuilds the rows from the current list.
		if(extList!=null) {
			setExtensionList(extList);
		}
		updateExtensionList();
	}
	
	/**
	 * Asks each row of the current list to refresh its status without rebuilding any rows.
	 */
	public void updateExtensionListPanelStatus() {
		for (ExtensionGeneralInfo info : mExtensionList) {
			ExtensionPanel panel = mExtensionPanelMap.get(info.getName());
			if (null != panel) {
				panel.updateStatus();
			}
		}
	}
	
	private void updateExtensionList() {
		// Clears all rows and installs a fresh layout before re-adding them, then revalidates and
		// repaints so the new rows appear; passing false makes an empty result show the no-match
		// label.
		mContentsPanel.removeAll();
		mContentsPanel.setLayout(new GridBagLayout());
		setupContentsPanel(false);
		mContentsPanel.revalidate();
		repaint();
		mParent.repaint();
	}
	
	/**
	 * The counters panel also serves as the counters listener handed to each row.
	 */
	public ICountersListener getICountersListener() {
		return mCountersPanel;
	}
	
	public ArrayList<ExtensionGeneralInfo> getExtensionList() {
		return mExtensionList;
	}

	/**
	 * Copies into the existing list object instead of replacing the reference, so anyone holding
	 * the list from getExtensionList sees the new contents.
	 */
	public void setExtensionList(ArrayList<ExtensionGeneralInfo> extInfo) {
		mExtensionList.clear();
		mExtensionList.addAll(extInfo);
	}
}
