/*
 * Builds the chart builder's gallery panel: a list of chart groups on the left and an icon list of
 * chart prototypes on the right. The constructor lays out the components, then loads a base
 * library and a custom library that backs the Favorites group. Picking a group calls
 * selectChartGroup, which refills the icon list from one of the two libraries. Choosing an icon
 * hands its prototype to the parent dialog's canvas. The Delete key and context-menu actions
 * remove prototypes from whichever library owns them, and close() saves both libraries.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.icon_view.IconViewer;
import com.qualara.java_client.ui.controls.icon_view.IconViewerActionListener;
import com.qualara.java_client.ui.controls.icon_view.IconViewerItem;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.GalleryNamesDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**************************************************************
 *
 * C L A S S:   GalleryFrontPanel
 *
 *
 * DESCRIPTION:
 *		Class definition for Chart Builder's gallery panel.
 *
 **************************************************************/
public class GalleryFrontPanel extends JPanel
								implements IChart, ListSelectionListener, IconViewerActionListener
{

	/**
	 * Instantiates a new Chart Builder Front Panel
	 */
	public GalleryFrontPanel(ChartBuilderDlg mainParent)
	{
		super(new GridBagLayout(), true);
		mMainParent = mainParent;
		// init must run first, because loadChartLibraries selects a row in the group list it
		// creates, and that selection fills the icon list and label, which init also creates.
		init();
		loadChartLibraries();
		mChartsList.addActionListener(this);
		// The binding applies while the icon list or any component inside it has focus; the
		// key-bound DeleteChartAction has no item, so it acts on the current selection.
		mChartsList.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
			KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), DELETE_ACTION_KEY);
		mChartsList.getActionMap().put(DELETE_ACTION_KEY, new DeleteChartAction());
	}

	public void close()
	{
		// Either library can still be null if loadChartLibraries threw part way, so each save is
		// guarded.
		if (mChartLib != null)
		{
			mChartLib.save();
		}
		if (mCustomLib != null)
		{
			mCustomLib.save();
		}
		mChartsList.cleanup();
	}

	public int getActiveGroupIndex()
	{
		return mGroupsList.getSelectedIndex();
	}

	public void setActiveGroupIndex(int index)
	{
		// Out-of-range indices are ignored; a valid change fires valueChanged, which repopulates
		// the icon list.
		if(index > -1 && index < mGroupsList.getModel().getSize())
		{
			mGroupsList.setSelectedIndex(index);
		}
	}

	/**
	 * Adds electronic gallery chart prototype to Favorites group.
	 * @param chartProto
	 */
	public void addToFavorites(ChartPrototype chartProto)
	{
		mCustomLib.add(chartProto);
		// Favorites is row 0 of the group list; if it is already selected, setSelectedIndex would
		// fire no change, so the group is reloaded directly.
		if (getActiveGroupIndex() != 0)
		{
			setActiveGroupIndex(0); // This will select favorites group as well
		}
		else
		{
			selectChartGroup(0);
		}
		// Deferred so it runs after the pending repopulation events; it scrolls the bottom 64
		// pixels of the list into view (e.g. bounds height 300 gives y += 236, height 64).
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				Rectangle rect = mChartsList.getBounds();
				rect.y += rect.height - 64;
				rect.height = 64;
				mChartsList.scrollRectToVisible(rect);
			}
		});
	}

	public void updateUI()
	{
		// JPanel's constructor calls updateUI before the fields exist, hence the null checks; the
		// listener is detached so a look-and-feel change does not trigger a group reload.
		if (mGroupsList != null)
		{
			mGroupsList.removeListSelectionListener(this);
		}
		super.updateUI();
		if (mGroupsList != null)
		{
			mGroupsList.addListSelectionListener(this);
		}
	}

	//-----------------------------------------------
	// IconViewerActionListener methods implementation
	//-----------------------------------------------

	public void iconSelected(IconViewerItem item)
	{
		// A null item clears the caption under the icons.
		if (item == null)
		{
			mSelectedChartIconLabel.setText("");
		}
		else
		{
			mSelectedChartIconLabel.setText(item.getToolTipText());
		}
	}

	public void itemChosen(IconViewerItem item)
	{
		// Shows a wait cursor during the drop; any exception is only printed, so the cursor is
		// always reset afterwards.
		mMainParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			// User data is the ChartPrototype that selectChartGroup stored in each item.
			mMainParent.getCanvas().dropGalleryChart((ChartPrototype)item.getUserData());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		mMainParent.setCursor(null);
	}


	//-----------------------------------------------------------
	// ListSelectionListener method
	//-----------------------------------------------------------

	public void valueChanged(ListSelectionEvent e)
	{
		// Intermediate events while the user is still dragging the selection are skipped; in
		// single-selection mode the anchor is the chosen row.
		if (!e.getValueIsAdjusting())
		{
			selectChartGroup(mGroupsList.getAnchorSelectionIndex());
		}
	}

	private void loadChartLibraries()
	{
		try
		{
			mChartLib = new ChartLib();
			boolean hasRegularCharts = mChartLib.load();
			// The custom library lives in the directory named by the user.home.spss system
			// property.
			String customLibPath = System.getProperty("user.home.spss") + File.separatorChar +
									ChartLib.getCustomLibFileName();
			mCustomLib = new ChartLib(customLibPath, true);
			mCustomLib.load();
			if (hasRegularCharts)
			{
				// display Favorites if not empty or Bar group otherwise
				int index = mCustomLib.size() > 0 ? 0 : 1;
				mGroupsList.setSelectedIndex(index);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void selectChartGroup(int index)
	{
		Object o;
		Vector<ChartPrototype> vProto;

		// Only GroupItem rows trigger a reload; any other element leaves the icon list unchanged.
		if ((o = mGroupsList.getModel().getElementAt(index)) instanceof GroupItem)
		{
			mMainParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try
			{
				GroupItem group = (GroupItem)o;
				ChartPrototype proto;

				int nIndex = 0;
				vProto = new Vector<ChartPrototype>();
				if (group.getGroupId() == IChart.ECG_FAVORITES)
				{
					// -1 is passed instead of a group id so the custom library returns all of its
					// prototypes.
					mCustomLib.getPrototypes(-1, vProto); // Build the entire list for favorites group
				}
				else
				{
					mChartLib.getPrototypes(group.getGroupId(), vProto); // Build list of prototypes based on selected group
				}
				mSelectedChartIconLabel.setText("");
				// The caption and items are cleared before the refill so no icons from the
				// previous group remain.
				mChartsList.removeAllItems();
				for(Iterator<ChartPrototype> it = vProto.iterator(); it.hasNext(); )
				{
					proto = it.next();
					// Items are numbered 0, 1, 2... in the order the library returned them.
					mChartsList.addItem(new IconViewerItem(nIndex++, new ImageIcon(proto.getImage()),
						null, proto.getTitle(), proto));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// This runs after the catch, so the cursor is reset even if loading failed.
			mMainParent.setCursor(null);
			mChartsList.setSelectedItem(0);
			mChartsList.validate();
			// Revalidating the scroll pane makes it pick up the list's new size after the item
			// count changed.
			mChartsScrollPane.revalidate();
			mChartsList.repaint();
		}
	}


	private void init()
	{
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;

		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Work on a copy so the shared standard insets are never modified.
		Insets insets = (Insets)DialogUtil.getStandardDialogInsets().clone();
		Insets tmpInsets = new Insets(2, insets.left, 0, insets.right);
		JLabel label = new JLabel(mMainParent.getResString("IDS_CHOOSE_FROM"));
		label.setDisplayedMnemonic(mMainParent.getDlgAccessKey("IDS_CHOOSE_FROM_KEY").intValue());
		// Row 0: the label spans both columns above the group list and the icon area.
		DialogUtil.addUsingGBL(this, label, gbc, 0, 0, 2, 1, anchor, tmpInsets);

		// The order matters: Favorites must stay at index 0, because addToFavorites and
		// loadChartLibraries select rows by position (0 and 1).
		GroupItem[] items =
		{
			new GroupItem(ECG_FAVORITES, mMainParent.getResString("IDS_FAVORITES")),
			new GroupItem(ECG_BAR, mMainParent.getResString("IDS_BAR")),
			new GroupItem(ECG_LINE, mMainParent.getResString("IDS_LINE")),
			new GroupItem(ECG_AREA, mMainParent.getResString("IDS_AREA")),
			new GroupItem(ECG_POLAR, mMainParent.getResString("IDS_PIE_POLAR")),
			new GroupItem(ECG_SCATTER, mMainParent.getResString("IDS_SCATTER_DOT")),
			new GroupItem(ECG_HISTOGRAM, mMainParent.getResString("IDS_HISTOGRAM")),
			new GroupItem(ECG_HILOCLOSE, mMainParent.getResString("IDS_HI_LO")),
			new GroupItem(ECG_SCHEMA, mMainParent.getResString("IDS_SCHEMA")),
			new GroupItem(ECG_DUALAXES, mMainParent.getResString("IDS_DUAL_AXES"))
		};

		CompoundBorder compoundBorder = BorderFactory.createCompoundBorder(
	            new LineBorder(new Color(0,128,128)),
				new EmptyBorder(1, 1, 1, 1));
		mGroupsList = new JList<>(items);
		mGroupsList.setBorder(compoundBorder);
		mGroupsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mGroupsList.addListSelectionListener(this);
		mGroupsList.setCellRenderer(new CustomVarListCellRenderer());

		label.setLabelFor(mGroupsList);

		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.VERTICAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupsInsets = new Insets(1, insets.left, insets.bottom, 3);
		// Column 0 of row 1: the group list fills vertically but gets no horizontal weight, so the
		// icon area takes any extra width.
		DialogUtil.addUsingGBL(this, mGroupsList, gbc, 0, 1, 1, 1, anchor, groupsInsets);

		JPanel panel = new JPanel(new BorderLayout());
		mChartsList = new GalleryList(this);
		mChartsList.setName(mMainParent.getResString("IDS_CHOOSE_FROM"));

		EmptyBorder emptyBorder = new EmptyBorder(0, 8, 5, 0);
		mSelectedChartIconLabel = new JLabel();
		mSelectedChartIconLabel.setBorder(emptyBorder);

		panel.add(mChartsList, BorderLayout.NORTH);
		panel.add(mSelectedChartIconLabel, BorderLayout.SOUTH);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		insets = new Insets(1, 3, insets.bottom, insets.right);
		mChartsScrollPane = new JScrollPane(panel);
		DialogUtil.addUsingGBL(this, mChartsScrollPane, gbc, 1, 1, 1, 1, anchor, insets);

		int h = mGroupsList.getCellBounds(0, 0).height * (items.length) + 2;

		// The parent's glass pane must be a DragPane, otherwise this cast throws.
		DragPane gp = (DragPane)mMainParent.getGlassPane();
		ElementDragAdapter a = new ElementDragAdapter(ElementDragAdapter.DragSrcType.gallery,
			gp, "Gallery");
		mChartsList.setDragAdapter(a);

		// Invalidating on resize makes the next validation lay the icon list out again for the new
		// size.
		mChartsScrollPane.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e)
			{
				mChartsList.invalidate();
			}
		});
	}

	private static final String DELETE_ACTION_KEY = "deleteChart";

	private ChartBuilderDlg mMainParent;
	private JList mGroupsList;
	private GalleryList mChartsList;
	/**
	 * mChartLib holds the base gallery and mCustomLib the user's favorites.
	 */
	private ChartLib mChartLib, mCustomLib;
	private JScrollPane mChartsScrollPane;
	private JLabel mSelectedChartIconLabel;


	class GroupItem
	{
		GroupItem(int groupId, String name)
		{
			mGroupId = groupId;
			mName = name;
		}
		/**
		 * Supplies the display name shown for each row.
		 */
		public String toString() {return mName;}
		public int getGroupId()
		{
			return mGroupId;
		}
		private int mGroupId;
		private String mName;
	}


	class EditChartsAction extends AbstractAction
	{
		EditChartsAction()
		{
			putValue(Action.NAME, mMainParent.getResString("IDS_EDIT_NAMES"));
		}

		public void actionPerformed(ActionEvent ev)
		{
			// The names dialog edits the base library; once setVisible returns, the current group
			// is reloaded so the updated titles show.
			new GalleryNamesDlg(mMainParent, mChartLib).setVisible(true);
			selectChartGroup(mGroupsList.getSelectedIndex());
		}
	}


	// This class does the dirty job of deleting prototypes from gallery panel
	class DeleteChartAction extends AbstractAction
	{
		private IconViewerItem mItem;

		public DeleteChartAction()
		{
			mItem = null;
			putValue(Action.NAME, mMainParent.getResString("IDS_DEL_FROM_FAVS"));
		}

		public DeleteChartAction(IconViewerItem item)
		{
			mItem = item;
			putValue(Action.NAME, mMainParent.getResString("IDS_DEL_FROM_FAVS"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// This must be recorded before mItem is filled from the selection below.
			boolean fromSelection = (mItem == null);
			if (mItem == null)
			{
				mItem = mChartsList.getSelectedItem();
			}
			if (mItem == null)
			{
				return;
			}
			String msg = mMainParent.getResString("ERR_DEL_CONFIRM_MSG");
			String title = VersionInfo.getAppVersionString();
			ChartPrototype proto = (ChartPrototype)mItem.getUserData();
			// The Delete key removes only custom charts; base gallery charts need the context menu.
			if (fromSelection && !proto.isCustomChart())
			{
				// Reset so that the next key press reads the selection again.
				mItem = null;
				return;
			}
			// The confirmation message is a format string that takes the chart title.
			msg = String.format(msg, proto.getTitle());
			int userOption = SpssAlertOptionPane.showConfirmDialog(GalleryFrontPanel.this,
					msg,
					title,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION );
			if (userOption == SpssAlertOptionPane.OK_OPTION)
			{
				( (proto.isCustomChart()) ? mCustomLib : mChartLib).remove(proto);
				mChartsList.removeItem(mItem);
				mChartsList.validate();
				mChartsList.repaint(100);
			}
			// Reset after every run, confirmed or cancelled, so the key-bound instance never
			// reuses a stale item.
			mItem = null;
		}
	}


	class CopyChartAction extends AbstractAction
	{
		private IconViewerItem mItem;

		public CopyChartAction(IconViewerItem item)
		{
			mItem = item;
			putValue(Action.NAME, mMainParent.getResString("IDS_COPY_TO_CANVAS"));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Fires the list's action event for this item; the panel is registered on the list as
			// its action listener in the constructor.
			mChartsList.fireActionEvent(mItem);
		}
	}


	public class GalleryList extends IconViewer
	{
		private GalleryFrontPanel mGalleryFrontPanel;

		public GalleryList(GalleryFrontPanel panel)
		{
			super();
			mGalleryFrontPanel = panel;
		}

		public void doContextMenu(final IconViewerItem item,
									 final Point pos, int modifiers, boolean canEdit)
		{
			JPopupMenu popupMenu = new JPopupMenu();

			popupMenu.add(new CopyChartAction(item));
			AbstractAction delConfirmAction = new DeleteChartAction(item);
			popupMenu.add(delConfirmAction);
			// Delete is enabled for custom charts, or for base charts when editing is allowed and
			// Shift is held.
			delConfirmAction.setEnabled(((ChartPrototype) item.getUserData()).isCustomChart() ||
					(canEdit && ((modifiers & InputEvent.SHIFT_DOWN_MASK) != 0)));

			// Editing group names is offered only with Shift+Ctrl+Alt held
			if ((modifiers & (InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK)) ==
				(InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK))
			{
				popupMenu.add(new EditChartsAction());
			}

			popupMenu.addSeparator();
			// A plain string entry has no action, so choosing it only closes the menu.
			popupMenu.add(ResUtil.getCommonDlgString("IDS_CANCEL"));
			// pos is taken relative to this list.
			popupMenu.show(this, pos.x, pos.y);
		}

		public GalleryFrontPanel getGalleryFrontPanel()
		{
			return mGalleryFrontPanel;
		}
	}
}
