/*
 * Runs a modal editor with two lists. The left list holds tools from the menu category whose key
 * is the localized "Analyze" string, minus that category's first entry. The right list holds up to
 * MAX_FAVORITES favourites, and the arrow buttons move selected items between the lists. init
 * builds the lists and buttons, lays them out, then fills the favourites from the user preference
 * node defaultfav/defaultSet. Custom labels live in mCustomNames, keyed by action id, which the
 * favourites renderer reads. OK rewrites the preference node from the right list, asks
 * ProcedureDlgMgr to reload its favourites and closes the dialog; Cancel closes without writing.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;

/**
 * Modal dialog for editing favourites.
 */
public class EditFavourites extends BaseDialog implements ListSelectionListener {
	
	/**
	 * Upper bound on favourites. It is enforced when reading preferences, before each added item
	 * and by disabling the add button, and it is shown in the count label.
	 */
	public static final int MAX_FAVORITES = 5;
	
	/**
	 * Tools not moved to favourites. Adding an item takes it out of this model, and removing a
	 * favourite appends it back at the end.
	 */
	private com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItemList mToolsList;
	/**
	 * Ordered favourites. The order here becomes the item0, item1, ... order written to
	 * preferences on OK.
	 */
	private com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItemList mFavoritesList;
	
	private JButton mAddButton;
	private JButton mRemoveButton;
	private JButton mRenameButton;
	private JButton mOkButton;
	private JLabel mFavoritesCountLabel;
	
	/**
	 * Custom labels keyed by action id. The same map object is passed to
	 * FavoritesListCellRenderer, so an entry shows after the next repaint. Entries stay when a
	 * favourite is removed, but OK writes them only for items still in the favourites list.
	 */
	private java.util.Map<String, String> mCustomNames;
	
	/**
	 * Shared by all dialog instances and guarded by sCacheLock. A null value means the next
	 * loadMenuItemsWithCache call rebuilds the list from MenuUtil.
	 */
	private static java.util.List<MenuItem> sCachedMenuItems = null;
	private static final Object sCacheLock = new Object();

	private boolean mDialogResult = false;

	public EditFavourites(JFrame parent) {
		super(parent, true, 
			  ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			  ViewResBundle.getImageFolder());
		setTitle(getResString("IDS_TB_EDIT_FAVOURITES_TITLE"));
	}

	@Override
	public void doHelp() {
		// Opens the toolbar customization topic in the base help book.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_customize_toolbar");
	}
	
	@Override
	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		// Both lists register this listener. Intermediate events during a drag-selection are
		// ignored, and the buttons are updated once the selection settles.
		if (!e.getValueIsAdjusting()) {
			updateButtonStates();
		}
	}
	
	@Override
	protected void init() {
		super.init();
		
		// The order matters. initVars creates the lists and buttons that setupViewPanel places.
		// setupViewPanel creates mFavoritesCountLabel, which loadExistingFavorites updates through
		// updateFavoritesCount.
		initVars();
		setupViewPanel(getViewPanel());
		loadExistingFavorites();
		updateButtonStates();
	
		// Packing first fixes the preferred size, so the centering relative to the parent uses the
		// final dialog size.
		pack();
		this.setLocationRelativeTo(this.getParent());
	}
	
	/**
	 * Builds the OK, Cancel and Help buttons in one of three arrangements, chosen by
	 * DialogUtil.areCommandButtonsBelow and the operating system type.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);
		
		int interButtonGap = 0;
		Insets interButtonInsets = DialogUtil.getStandardButtonInsets();
		
		JButton okButton = new JButton(new OkAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);
		
		if (DialogUtil.areCommandButtonsBelow()) {
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			interButtonGap = interButtonInsets.left + interButtonInsets.right;
			// On Mac, Help takes column 0 with no horizontal weight. Cancel in column 1 takes all
			// the spare width (weightx 1) and is anchored to the line end, which pushes Cancel and
			// OK to the right edge.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				buttonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gblConstraints = new GridBagConstraints();

				Insets buttonInsets = new Insets(0, interButtonGap, 0, 0);

				int hAnchor = GridBagConstraints.FIRST_LINE_START;
				int hFill = GridBagConstraints.HORIZONTAL;
				double hWeight = 0.0, vWeight = 1.0;

				int x = 0, y = 0, w = 1, h = 1;
				gblConstraints.weightx = hWeight;
				gblConstraints.weighty = vWeight;
				gblConstraints.fill = hFill;
				DialogUtil.addUsingGBL(buttonPanel, helpButton, gblConstraints,
						x, y, w, h, hAnchor, null);

				hAnchor = GridBagConstraints.FIRST_LINE_END;
				hFill = GridBagConstraints.NONE;
				hWeight = 1.0;
				x = 1;
				gblConstraints.weightx = hWeight;
				gblConstraints.fill = hFill;
				DialogUtil.addUsingGBL(buttonPanel, cancelButton, gblConstraints,
						x, y, w, h, hAnchor, buttonInsets);

				hFill = GridBagConstraints.HORIZONTAL;
				hWeight = 0.0;
				x = 2;
				gblConstraints.fill = hFill;
				gblConstraints.weightx = hWeight;
				DialogUtil.addUsingGBL(buttonPanel, okButton, gblConstraints, x, y,
						w, h, hAnchor, buttonInsets);
			} else {
				// On other systems the buttons sit in a centered row with the order OK, Cancel,
				// Help. The gap equals the left plus right button insets.
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, interButtonGap, 0));
				buttonPanel.add(okButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);
			}
		} else { // Buttons to be right-aligned.
			// When the buttons are not below, they form a column beside the view. The gap between
			// buttons is the sum of the top and bottom insets, and the strut above OK is twice
			// that. For example, insets of 5 and 5 give 10-pixel gaps and a 20-pixel top strut.
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int hSize = interButtonInsets.top + interButtonInsets.bottom;
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
			buttonPanel.add(Box.createVerticalStrut(2 * hSize));
			buttonPanel.add(okButton);
			buttonPanel.add(Box.createVerticalStrut(hSize));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(hSize));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(hSize));
		}

		// Pressing Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);
		DialogUtil.createCmdButtonGroup(buttonPanel);
		
		return buttonPanel;
	}
	

	/**
	 * Loads the Analyze menu items, caching them until clearMenuCache() is called.
	 */
	private java.util.List<MenuItem> loadMenuItemsWithCache() {
		// Holding the lock keeps two callers from both loading the list and both removing an entry
		// from it.
		synchronized (sCacheLock) {
			if (sCachedMenuItems == null) {
				java.util.Map<String, java.util.List<MenuItem>> categoryMap = MenuUtil.loadActionCategoryToMenuItemListMap();
				sCachedMenuItems = categoryMap.get(ResUtil.getString("Analyze"));
				// The first entry of the category is not offered as a tool
				sCachedMenuItems.remove(0);
			}
			// Returns the shared cached list itself, not a copy. initVars only copies its elements
			// into a list model.
			return sCachedMenuItems;
		}
	}

	/**
	 * Drops the cache so that the next dialog rebuilds its tool list from MenuUtil.
	 */
	public static void clearMenuCache() {
		synchronized (sCacheLock) {
			sCachedMenuItems = null;
		}
	}

	private void initVars() {
		// Created before the favourites renderer below, which keeps a reference to this map.
		mCustomNames = new java.util.HashMap<>();
		
		java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> menuItems = loadMenuItemsWithCache();
		
		mToolsList = new MenuItemList(new javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>());
		mToolsList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mToolsList.setCellRenderer(new ToolsListCellRenderer());
		mToolsList.getSelectionModel().addListSelectionListener(this);
		
		// Add all tools to available list
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> model = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mToolsList.getModel();
		// The model is new, so this clear leaves it empty before the cached items are copied in.
		model.removeAllElements();
		// With no cached list, the tools list stays empty and nothing can be added.
		if (menuItems != null) {
			for (com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item : menuItems) {
				model.addElement(item);
			}
		}
		
		// Both lists allow multiple selection. The favourites renderer shows custom names from
		// mCustomNames in place of display names.
		mFavoritesList = new MenuItemList(new javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>());
		mFavoritesList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mFavoritesList.setCellRenderer(new FavoritesListCellRenderer(mCustomNames));
		mFavoritesList.getSelectionModel().addListSelectionListener(this);
		
		mAddButton = new JButton(">");
		mAddButton.setToolTipText(getResString("IDS_TB_EDIT_FAVOURITES_ADDBTN_TOOLTIP"));
		mAddButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				addToFavorites();
			}
		});
		
		mRemoveButton = new JButton("<");
		mRemoveButton.setToolTipText(getResString("IDS_TB_EDIT_FAVOURITES_RMVBTN_TOOLTIP"));
		mRemoveButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				removeFromFavorites();
			}
		});
		
		mRenameButton = new JButton(getResString("IDS_TB_EDIT_FAVOURITES_RENAMEBTN"));
		mRenameButton.setToolTipText(getResString("IDS_TB_EDIT_FAVOURITES_RENAME_TOOLTIP"));
		mRenameButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				renameFavorite();
			}
		});
		
		// The first click of a double-click selects the row, so this adds every selected tool, not
		// only the clicked one.
		mToolsList.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 2 && mToolsList.getSelectedIndex() >= 0) {
					addToFavorites();
				}
			}
		});
		
		// A double-click on a favourite opens the rename prompt for the lowest selected index.
		mFavoritesList.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseClicked(java.awt.event.MouseEvent e) {
				if (e.getClickCount() == 2 && mFavoritesList.getSelectedIndex() >= 0) {
					renameFavorite();
				}
			}
		});
	}

	/**
	 * Reads entries item0 to itemN from defaultfav/defaultSet, where dataSetKeyCount gives N+1 and
	 * defaults to 0. Each entry is resolved against the tools list and appended to favourites. The
	 * tools list is not changed here.
	 */
	private void loadExistingFavorites() {
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
			
		footerModel.removeAllElements();
		
		try {
			java.util.prefs.Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			
			if (prefs.nodeExists("defaultfav")) {
				java.util.prefs.Preferences defPrefs = prefs.node("defaultfav");
				
				if (defPrefs.nodeExists("defaultSet")) {
					java.util.prefs.Preferences notebookPrefs = defPrefs.node("defaultSet");
					int size = notebookPrefs.getInt("dataSetKeyCount", 0);
					
					// Reads at most MAX_FAVORITES entries. With a stored count of 7, only indexes
					// 0 to 4 are read.
					for (int i = 0; i < size && i < MAX_FAVORITES; i++) {
						String name = notebookPrefs.get("item" + i + "_name", null);
						String id = notebookPrefs.get("item" + i + "_id", null);
						String customName = notebookPrefs.get("item" + i + "_customname", "");
						
						// An entry with no name or id, or one that matches no tool, is skipped, so
						// the list can be shorter than the stored count.
						if (name != null && id != null) {
							com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem menuItem = findMenuItemById(id, name);
							if (menuItem != null) {
								// Store custom name if exists
								if (customName != null && !customName.isEmpty()) {
									// An empty stored custom name means no custom label, so no map
									// entry is made.
									mCustomNames.put(id, customName);
								}
								footerModel.addElement(menuItem);
							}
						}
					}
				}
			}
		} catch (java.util.prefs.BackingStoreException e) {
			// If the preference store fails, the favourites loaded so far are kept, and the count
			// label is still refreshed below.
			e.printStackTrace();
		}
		
		updateFavoritesCount();
	}
	
	/**
	 * Find MenuItem by actionId or displayName
	 */
	private com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem findMenuItemById(String actionId, String displayName) {
		// Searches the current tools model in two passes: first by action id, then by display
		// name. It returns the first match in list order, or null when neither pass matches.
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> toolsModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mToolsList.getModel();
		
		// First try to find by exact actionId match
		for (int i = 0; i < toolsModel.getSize(); i++) {
			com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item = toolsModel.getElementAt(i);
			if (item.getActionId().equals(actionId)) {
				return item;
			}
		}
		
		// Fallback: try to find by displayName match
		for (int i = 0; i < toolsModel.getSize(); i++) {
			com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item = toolsModel.getElementAt(i);
			if (item.getDisplayName().equals(displayName)) {
				return item;
			}
		}
		
		return null;
	}
	
	private void setupViewPanel(JPanel viewPanel) {
		// Grid of three columns: tools, transfer buttons and favourites. Row 0 holds the titles,
		// row 1 the lists and row 2 the count under the favourites. One GridBagConstraints object
		// is reused, so each add sets only the fields that change from the previous add.
		viewPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JLabel titleLabel1 = DialogUtil.createLabel(this, "IDS_TB_AVAILABLE_TOOLS");
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, titleLabel1, gbc, 0, 0, 1, 1, anchor, standardControlInsets);
		
		JLabel titleLabel2 = DialogUtil.createLabel(this, "IDS_TB_FAVORITES");
		DialogUtil.addUsingGBL(viewPanel, titleLabel2, gbc, 2, 0, 1, 1, anchor, standardControlInsets);
		
		JScrollPane scrollPane1 = new JScrollPane(mToolsList);
		// Both lists start at 250x300. Because the two list columns have weightx 1 and the button
		// column has weightx 0, extra width is shared between the lists.
		scrollPane1.setPreferredSize(new Dimension(250, 300));
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, scrollPane1, gbc, 0, 1, 1, 1, anchor, standardControlInsets);
		
		JPanel buttonPanel = createTransferButtonPanel();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		// Fixed 10-pixel side insets separate the transfer buttons from both lists. The buttons
		// take the column's top and bottom insets.
		DialogUtil.addUsingGBL(viewPanel, buttonPanel, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, 
			new Insets(standardControlInsets.top, 10, standardControlInsets.bottom, 10));
		
		JScrollPane scrollPane2 = new JScrollPane(mFavoritesList);
		scrollPane2.setPreferredSize(new Dimension(250, 300));
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, scrollPane2, gbc, 2, 1, 1, 1, anchor, standardControlInsets);
		
		// Placeholder text showing 0. updateFavoritesCount sets the real count after loading.
		mFavoritesCountLabel = new JLabel("0 / " + MAX_FAVORITES + getResString("IDS_TB_EDIT_FAVOURITES_SELECTED_LBL"));
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets countInsets = new Insets(5, standardControlInsets.left, standardControlInsets.bottom, standardControlInsets.right);
		DialogUtil.addUsingGBL(viewPanel, mFavoritesCountLabel, gbc, 2, 2, 1, 1, anchor, countInsets);
	}

	/**
	 * Needs the buttons from initVars. Glue above and below centers the buttons vertically. The
	 * maximum sizes stop BoxLayout from stretching them to the column width.
	 */
	private JPanel createTransferButtonPanel() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
		
		Dimension transferBtnSize = new Dimension(50, 30);
		mAddButton.setPreferredSize(transferBtnSize);
		mAddButton.setMaximumSize(transferBtnSize);
		mAddButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		mRemoveButton.setPreferredSize(transferBtnSize);
		mRemoveButton.setMaximumSize(transferBtnSize);
		mRemoveButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		Dimension renameBtnSize = new Dimension(80, 30);
		mRenameButton.setPreferredSize(renameBtnSize);
		mRenameButton.setMaximumSize(renameBtnSize);
		mRenameButton.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		buttonPanel.add(Box.createVerticalGlue());
		buttonPanel.add(mAddButton);
		buttonPanel.add(Box.createVerticalStrut(10));
		buttonPanel.add(mRemoveButton);
		buttonPanel.add(Box.createVerticalStrut(10));
		buttonPanel.add(mRenameButton);
		buttonPanel.add(Box.createVerticalGlue());
		
		return buttonPanel;
	}

	/**
	 * Moves the selected tools, in list order, to the end of the favourites and removes each from
	 * the tools list.
	 */
	private void addToFavorites() {
		java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> selectedItems = mToolsList.getSelectedValuesList();
		
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> toolsModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mToolsList.getModel();
		
		for (com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item : selectedItems) {
			// The limit is checked before each item. With 3 favourites and 4 tools selected, 2
			// tools move, a warning appears and the other 2 stay.
			if (footerModel.getSize() >= MAX_FAVORITES) {
				JOptionPane.showMessageDialog(this, getResString("IDS_TB_EDIT_FAVOURITES_MAX") + MAX_FAVORITES +
							getResString("IDS_TB_EDIT_FAVOURITES_MAX_ALLOWED"), 
						getResString("IDS_TB_EDIT_FAVOURITES_LIMIT_REACHED_TITLE"), JOptionPane.WARNING_MESSAGE);
				break;
			}
			
			// Uses MenuItem equality. An item already in the favourites is not added again and is
			// not removed from the tools list.
			if (!footerModel.contains(item)) {
				footerModel.addElement(item);
				toolsModel.removeElement(item);
			}
		}
		
		// The models changed without a selection event, so the count and buttons are refreshed
		// here.
		updateFavoritesCount();
		updateButtonStates();
	}

	/**
	 * Moves the selected favourites back to the end of the tools list. Their custom names stay in
	 * mCustomNames.
	 */
	private void removeFromFavorites() {
		java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> selectedItems = mFavoritesList.getSelectedValuesList();
		
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> toolsModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mToolsList.getModel();
		
		for (com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item : selectedItems) {
			footerModel.removeElement(item);
			
			// Stops a tool appearing twice in the tools list.
			if (!toolsModel.contains(item)) {
				toolsModel.addElement(item);
			}
		}
		
		updateFavoritesCount();
		updateButtonStates();
	}

	private void renameFavorite() {
		int selectedIndex = mFavoritesList.getSelectedIndex();
		// A double-click with several favourites selected renames only the lowest selected index.
		if (selectedIndex < 0) return;
		
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem selectedItem = footerModel.getElementAt(selectedIndex);
		// Pre-fills the prompt with the custom name, or with the display name when there is none.
		String currentName = mCustomNames.getOrDefault(selectedItem.getActionId(), selectedItem.getDisplayName());
		
		String newName = (String) JOptionPane.showInputDialog(this, 
				getResString("IDS_TB_EDIT_FAVOURITES_CUSTOM_NAME"),
				getResString("IDS_TB_EDIT_FAVOURITES_CUSTOM_NAME_TITLE"),
				JOptionPane.PLAIN_MESSAGE, null, null, currentName);
		
		// Cancelling the prompt (null) or entering only whitespace leaves the name unchanged. Any
		// other input is stored trimmed.
		if (newName != null && !newName.trim().isEmpty()) {
			mCustomNames.put(selectedItem.getActionId(), newName.trim());
			// The renderer reads the map while painting, so a repaint is enough to show the new
			// label.
			mFavoritesList.repaint();
		}
	}

	private void updateButtonStates() {
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		// Add needs a selected tool and room below the limit. Remove needs any selected favourite.
		// Rename needs exactly one selected favourite.
		mAddButton.setEnabled(mToolsList.getSelectedIndex() >= 0 && footerModel.getSize() < MAX_FAVORITES);
		mRemoveButton.setEnabled(mFavoritesList.getSelectedIndex() >= 0);
		mRenameButton.setEnabled(mFavoritesList.getSelectedIndex() >= 0 && mFavoritesList.getSelectedIndices().length == 1);
	}

	private void updateFavoritesCount() {
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		// For example, 3 favourites give "3 / 5" followed by the resource suffix.
		mFavoritesCountLabel.setText(footerModel.getSize() + " / " + MAX_FAVORITES + getResString("IDS_TB_EDIT_FAVOURITES_SELECTED_LBL"));
	}

	public java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> getSelectedFavorites() {
		// Returns a new list in display order, so changing it does not affect the dialog's model.
		java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> selectedFavorites = new java.util.ArrayList<>();
		javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> footerModel = 
			(javax.swing.DefaultListModel<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem>) mFavoritesList.getModel();
		
		for (int i = 0; i < footerModel.getSize(); i++) {
			selectedFavorites.add(footerModel.getElementAt(i));
		}
		
		return selectedFavorites;
	}

	private String extractFileName(String caption) {
		// Null or blank input is returned unchanged.
		if (caption == null || caption.trim().isEmpty()) {
			return caption;
		}
		
		caption = caption.trim();
		
		// Keeps the trimmed text before the first " [", so "Data.sav [2]" becomes "Data.sav". Text
		// with no " [" is returned trimmed.
		int bracketIndex = caption.indexOf(" [");
		if (bracketIndex != -1) {
			return caption.substring(0, bracketIndex);
		}
		
		return caption;
	}

	private class OkAction extends AbstractAction {
		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e) {
			java.util.List<com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem> favoritesToSave = getSelectedFavorites();
			
			// Save the favorites list
			java.util.prefs.Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			
			try {
				// With no favourites, the whole defaultfav node is removed, so the next load reads
				// nothing.
				if (favoritesToSave.isEmpty()) {
					if (prefs.nodeExists("defaultfav")) {
						java.util.prefs.Preferences defPrefs = prefs.node("defaultfav");
						defPrefs.removeNode();
						prefs.flush();
					}
				} else {
					// Clear existing defaultfav node and create fresh one
					if (prefs.nodeExists("defaultfav")) {
						java.util.prefs.Preferences defPrefs = prefs.node("defaultfav");
						defPrefs.removeNode();
					}
					java.util.prefs.Preferences defPrefs = prefs.node("defaultfav");
					
					java.util.prefs.Preferences notebookPrefs = defPrefs.node("defaultSet");
					
					// Save each favorite item
					int index = 0;
					for (com.qualara.java_client.ui.dialogs.base.view.toolbars.MenuItem item : favoritesToSave) {
						notebookPrefs.put("item" + index + "_name", item.getDisplayName());
						notebookPrefs.put("item" + index + "_id", item.getActionId());
						notebookPrefs.put("item" + index + "_customname", mCustomNames.getOrDefault(item.getActionId(), ""));
						// Each saved entry gets a _count of 0.
						notebookPrefs.putInt("item" + index + "_count", 0);
						index++;
					}
					
					// Save the count
					notebookPrefs.putInt("dataSetKeyCount", favoritesToSave.size());
					
					prefs.flush();
				}
			} catch (java.util.prefs.BackingStoreException ex) {
				// If the write fails, the exception is printed and the code still reloads and
				// closes below.
				ex.printStackTrace();
			}
			
			// Reload in ProcedureDlgMgr
			ProcedureDlgMgr.getMgr().loadFavPersistentStore();
			
			// Close dialog
			EditFavourites.this.dispose();
		}
	}

	private class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		/**
		 * Closes without touching preferences, so all edits made in the dialog are lost.
		 */
		public void actionPerformed(ActionEvent e) {
			EditFavourites.this.mDialogResult = false;
			EditFavourites.this.dispose();
		}
	}
	
	private class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent e) {
			EditFavourites.this.doHelp();
		}
	}
}
