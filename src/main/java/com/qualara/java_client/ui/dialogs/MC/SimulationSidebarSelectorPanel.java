package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A list on the left chooses which panel the swapper panel shows, with a help panel below the
 * list. Each list model entry holds the panel added in the same addPanel call, and the swapper
 * knows that panel by its list name.
 */
public class SimulationSidebarSelectorPanel
extends JPanel
implements ListSelectionListener {

    /**
     * Loaded once, when the class is loaded, from the MC resource bundle for the current locale.
     */
    private static String[] sMessages = (String[]) 
            UIToolResUtil.getObject("IDS_MC_SIMULATED_TAB_INFO_ARRARY",
            		UIToolResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale()));
	/**
	 * The "no focus" border for the JLabel to use in the list if
	 * it does not have focus
	 */
	protected static Border sNoFocusBorder = null;
	/**
	 * The "focus" border to use in the list if it does have focus
	 * and the list item is enabled
	 */
	protected static Border sFocusBorder = null;
	
    /**
     * Floor for the list's size. recalcPreferredListSize never goes below 100 x 20.
     */
    protected static final Dimension sMinListSize = new Dimension(100, 20);
	
    protected JList itemList;
    protected JScrollPane listScrollPane;
    protected DefaultListModel listModel;
    protected SimulationPanel swapperPanel;
    private SimulationHelper.HelpPanel mInfoPanel;
    
    /**
     * valueChanged casts this to MonteCarloSimulationDlg, so the parent must be of that type once
     * items get selected.
     */
    BaseTabbedDialog mParent;
    
    /**
     * Construct a new SimulationSidebarSelectorPanel.
     *
     */
    public SimulationSidebarSelectorPanel(BaseTabbedDialog parent, String id, String title, Integer mnemonic) {
        // GridBagLayout is needed because initialize places every child with grid-bag constraints.
        super(new GridBagLayout());
        setDoubleBuffered(true);
        mParent = parent;
        setName(id);
        // initialize creates the list model, list and swapper panel. Every other method relies on
        // them existing.
        initialize(title, mnemonic);
    }
    
	/**
	 * The panel is appended at the end, so the returned count minus one is the new panel's index.
	 * The same name becomes both the list label and the swapper key.
	 */
	public int addUIElement (JPanel element, String uniqueID) {
		if (element instanceof JPanel) {
            String listName = uniqueID;
            addPanel(element, listName != null ? listName : uniqueID);
            return this.getPanelCount() - 1;
        }
        return this.getPanelCount() - 1;
    }

    public int getSelectedIndex () {
        return this.getSelectedPanel();
    }

    /**
     * Indexes the swapper's children directly. An out-of-range position throws from
     * Container.getComponent.
     */
    public JPanel getUIElementAt (int panelPosition) {
        JPanel element = (JPanel) swapperPanel.getComponent(panelPosition);
        return element;
    }
    
    /**
     * Matches on getUIClassID, not on the list name. The first match wins, null means no match,
     * and uiClassID must not be null.
     */
    public JPanel getUIElement (String uiClassID) {
    	int count = swapperPanel.getComponentCount();
    	for (int i= 0 ; i < count ; i ++) {
    		Component component = swapperPanel.getComponent(i);
    		if ((component instanceof JPanel) && uiClassID.equals(((JPanel) component).getUIClassID())) {
    			return (JPanel)component;
    		}
    	}
        return null;
    }

    public int getUIElementCount () {
        return this.getPanelCount();
    }
	
    public void removeAllUIElements () {
        this.removeAllPanels();
    }

    public boolean removeUIElement (int elementPosition) {
        return this.removePanel(elementPosition);
    }

    public void setSelectedIndex (int elementPosition) {
        this.setSelectedPanel(elementPosition);
    }

	/**
	 * Return the component associated with the selected tab. 
	 * Return null for no selection.
	 * 
	 * @return the selected component
	 */
	public Component getSelectedComponent() {
		// -1 is the list's value when nothing is selected.
		int selectedIndex = getSelectedIndex();
		if (selectedIndex == -1) {
			return null;
		}
		return swapperPanel.getComponent(selectedIndex);
	}

	/**
	 * Add a panel with the specified list (non-tab) name.
	 * 
	 * @param panel the panel to associate with the list name
	 * @param listName the panel's list name
	 */
	public void addPanel(JPanel panel, String listName) {
		addPanel(panel, listName, null, "", "");
	}

	/**
	 * Add a panel with the specified list (non-tab) name, icon, description and help id.
	 * 
	 * @param panel the panel to associate with the list name
	 * @param listName the panel's list name
	 * @param listIcon the panel's list icon
	 * @param itemDesc an item description
	 * @param helpID the panel's help id
	 */
	public void addPanel(JPanel panel, String listName, Icon listIcon, 
						 String itemDesc, String helpID) {
		addPanel(panel, listName, listIcon, itemDesc, helpID, -1);
	}

	/**
	 * Add a panel with the specified list (non-tab) name, icon, description, help id, and
	 * at the specified index.
	 * 
	 * @param panel the panel to associate with the list name
	 * @param listName the panel's list name
	 * @param listIcon the panel's list icon
	 * @param itemDesc an item description
	 * @param helpID the panel's help id
	 * @param atIndex the index at which to add the panel
	 */
	public void addPanel(JPanel panel, String listName, Icon listIcon, 
						 String itemDesc, String helpID, int atIndex) {
		// Adjust the index to append to the end of the list
		// if index is less than zero or greater than the number
		// of list elements.
		// If index equals list's size, the panel is appended to the end.
		if ((atIndex < 0) || (atIndex > listModel.size())) {
			// An out-of-range index appends instead of failing, e.g. -1 with 3 items becomes 3.
			atIndex = listModel.size();
		}
		
		// add panel info to the list
		listModel.add(atIndex, new SimulationSidebarSelectorPanel.PanelItem(panel, listName, listIcon, itemDesc, helpID));

		// add panel to panel switcher
		// NOTE: use list name for panel switcher panel name
		swapperPanel.addPanel(panel, listName);

		// need to recalculate prefered size
		// of the list, because given panel 
		// name can be longer, than the 
		// name beeing longest before addPanel call
		recalcPreferredListSize();

		// if this is the first item, select it
		if (listModel.size() == 1) {
			// Selecting the first panel added fires valueChanged, which makes the swapper show it
			// and sets the help text.
			setSelectedPanel(atIndex);
		}
	}

	/**
	 * Remove the panel with the specified list (non-tab) name.
	 * 
	 * @param listName the name of the panel to remove
	 */
	public boolean removePanel(String listName) {
		// An unknown name yields -1, which the index overload rejects with false.
		return removePanel(findPanelIndex(listName));
	}

	/**
	 * Remove the panel at the specified index.
	 * 
	 * @param panelIndex the index of the panel to remove
	 * 
	 * @return whether the panel has been removed 
	 */
	public boolean removePanel(int panelIndex) {
		
		// Can't remove an invalid index
		if (panelIndex < 0 || panelIndex >= listModel.size()) {
			return false;
		}
		
		// If the panel is the one that is currently selected,
		// select another panel if possible
		boolean selectAnother = (itemList.getSelectedIndex() == panelIndex);
		// Remove the item from the listModel
		PanelItem pItem = (PanelItem)listModel.remove(panelIndex);
		// Remove the panel from the panel switcher
		swapperPanel.remove(pItem.getPanel());

		// The longest remaining name may now be shorter, so the list can shrink.
		recalcPreferredListSize();

		// Select another item if the index being removed is the currently
		// selected panel and the listModel is still "populated"
		if (selectAnother) {
			if (listModel.size() > 0) {
				// After removing the selected panel, selection moves to the first panel, not to a
				// neighbour.
				setSelectedPanel(0);
			}
		}
		
		// successfully removed ...
		return true;
	}

	/**
	 * Removes all panels from this SimulationSidebarSelectorPanel.
	 *
	 */
	public void removeAllPanels() {
		listModel.clear();
		swapperPanel.removeAll();
	}

	/**
	 * Returns the number of panels in this SimulationSidebarSelectorPanel.
	 * 
	 * @return the number of items in this list
	 */
	public int getPanelCount()
	{
		// The count comes from the list model, not from the swapper's children.
		return listModel.size();
	}

	/**
	 * Sets the selected panel for this SimulationSidebarSelectorPanel by panel 
	 * name.
	 * 
	 * @param listName the name of the panel to select
	 * @return whether the selection was successfully set
	 */
	public boolean setSelectedPanel(String listName)
	{
		int panelIndex = findPanelIndex(listName);

		return setSelectedPanel(panelIndex);
	}

	/**
	 * Sets the panel at the specified index as the selected panel.
	 * 
	 * @param panelIndex the index of the panel to select
	 * @return whether the selection was successfully set
	 */
	public boolean setSelectedPanel(int panelIndex)
	{
		// panels are indexed from 0
		// list elements are indexed from 0
		int indexInList = panelIndex;

		// Check for index in range
		if (indexInList >= 0 && indexInList < listModel.size()) {
			// let panelList to select new name
			itemList.setSelectedIndex(indexInList);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gets the index of the selected panel, -1 if no panel is selected.
	 * 
	 * @return index of the selected panel
	 */
	public int getSelectedPanel()
	{
		// The list allows single selection only, so this is one index or -1.
		return itemList.getSelectedIndex();
	}

	/**
	 * Gets panel item at passed valid index. Null otherwise.
	 * 
	 * @param listIndex
	 * 		index of item to retreive
	 * @return panel
	 * 		PanelItem at passed index. null if invalid index.
	 */
	public SimulationSidebarSelectorPanel.PanelItem getPanelItem(int listIndex)
	{
		if (listIndex >= 0 && listIndex < listModel.size()) {
			return (SimulationSidebarSelectorPanel.PanelItem) listModel.get(listIndex);
		} else {
			return null;
		}
	}

	/**
	 * Finds panel index for passed list name
	 * 
	 * @param listName
	 * 		list name to find index for
	 * @return index
	 * 		zero-based index for listName passed. -1 if no match.
	 */
	public int findPanelIndex(String listName)
	{
		for (int i = 0; i < listModel.getSize(); i++) {
			SimulationSidebarSelectorPanel.PanelItem pItem 
				= getPanelItem(i);
			// The comparison is case-sensitive. With duplicate names, the lowest index wins.
			if (pItem.getListName().equals(listName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Changes listname for specified item.
	 * Has to remove and add panel ...
	 * 
	 * @param listIndex
	 * 		index of listname to change
	 * @param newListName
	 * 		new listname
	 * @return success
	 * 		true if successfull, false otherwise
	 */
	public boolean changeListItemName(int listIndex, String newListName)
	{
		// Check for index in range
		if (listIndex >= 0 && listIndex < listModel.size()) {
			// remember item which was selected before
			int oldSelectedItem = itemList.getSelectedIndex();
			PanelItem item = getPanelItem(listIndex);
			item.setListName(newListName);
			// The swapper keys panels by name, so a rename must re-register the panel under the
			// new name.
			int swapperPos = swapperPanel.getComponentZOrder(item.getPanel());
			swapperPanel.removePanel(item.getPanel());
			swapperPanel.addPanel(item.getPanel(), newListName);
			if (swapperPos >= 0) {
				// Keep the panel at its former position among the swapper's children.
				swapperPanel.setComponentZOrder(item.getPanel(), swapperPos);
			}
			if (oldSelectedItem == listIndex) {
				// The renamed panel is shown again only if it was selected before, because its old
				// key is gone.
				swapperPanel.setActivePanel(newListName);
			}

	    	recalcPreferredListSize();
			return true;
		}
		return false;
	}
	
	public boolean isRequired() {
		return false;
	}
	
	public void setRequired(boolean required) {
	}

	
    public void setInforText (String text, ImageIcon image){
    	mInfoPanel.setHelpTextAndIcon(text, image);
    }
    
	/**
	 * Intermediate adjusting events are skipped, and so is -1, which occurs when the selection is
	 * cleared.
	 */
	public void valueChanged(ListSelectionEvent e) {
		boolean adjust = e.getValueIsAdjusting();
		int selectedIndex = itemList.getSelectedIndex();
		if (!adjust && selectedIndex >= 0) {
			PanelItem pItem = getPanelItem(selectedIndex);
			swapperPanel.setActivePanel(pItem.getListName());
			// Help text is picked by list position: 1 for correlation, 2 for options, 5 for save.
			// Position 0 lets the simulation tab refresh its own help. Any other position clears
			// the text, so reordering panels changes which help appears.
			if (selectedIndex == 1){
				setInforText(((MonteCarloSimulationDlg)mParent).getSimulationTab().getCorrelationPanelHelpText(), null);
			}else if (selectedIndex == 5){
				setInforText(((MonteCarloSimulationDlg)mParent).getSimulationTab().getSavePanelHelpText(), null);
			}else if (selectedIndex ==2){
				setInforText(((MonteCarloSimulationDlg)mParent).getSimulationTab().getOptionPanelHelpText(), null);
			}else if (selectedIndex == 0) {
				// The help text of the first tab depends on its state
				if (((MonteCarloSimulationDlg)mParent).getSimulationTab() != null)
					((MonteCarloSimulationDlg)mParent).getSimulationTab().updateSimulatedPanelHelp();
			}else {
				setInforText("", null);
			}
			// Runs after the swapper has switched, so the tab order follows the panel now shown.
			mParent.updateTabOrderForSelectedTab();
		}
		
	}
	
	public JComponent asComponent() {
		return this;
	}

	public String getID() {
		return this.getName();
	}
	
	/**
	 * Returns the list of items.
	 * 
	 * @return the JList representing the list of items
	 */
	public JList getItemList()
	{
		return itemList;
	}

	public JPanel getHelpPanel(){
		return mInfoPanel;
	}
	
	/**
	 * Initializes the UI elements of this component.
	 * 
	 * @param title the title to display for the list of panels
	 * @param titleMnemonic the key code to associate with the title as a mnemonic
	 */
	protected void initialize(String title, Integer titleMnemonic) 
	{
		JLabel titleLabel = new JLabel(title);

		listModel = new DefaultListModel();
		itemList = new JList(listModel);
		// Single selection keeps valueChanged working with one index.
		itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// fix the height to display better
        itemList.setFixedCellHeight(26);
		itemList.setCellRenderer(new SimulationSidebarSelectorPanel.SelectorCellRenderer());
		// Starting size before any item exists. addPanel replaces it.
		itemList.setPreferredSize(sMinListSize);

		listScrollPane = new JScrollPane(itemList);
		
		listScrollPane.setMinimumSize(sMinListSize);
		
		// The list never scrolls sideways. Instead, recalcPreferredListSize widens it to fit the
		// longest name.
		listScrollPane.setHorizontalScrollBarPolicy(
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		swapperPanel = new SimulationPanel();
		// fixed minimum and preferred size of the panel switcher
		swapperPanel.setMinimumSize(new Dimension(550,550));
		swapperPanel.setPreferredSize(new Dimension(550,550));
		// The mnemonic moves focus to the item list.
		if (titleMnemonic != null) {
			titleLabel.setDisplayedMnemonic(titleMnemonic.intValue());
			titleLabel.setLabelFor(itemList);
		}
		// layout constraints
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = 3;
		// The grid puts the title in row 0 across both columns, the list at (0,1), the swapper at
		// (1,1) spanning rows 1 and 2, and the help panel at (0,2). These insets are reset before
		// each add.
		Insets defaultInsets = new Insets(0, 0, 2, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(this, titleLabel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets ); 
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.2;
		gbc.weighty = 0;
		defaultInsets.set(0, 0, 0, 4);
		DialogUtil.addUsingGBL(this, listScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets); 
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.8;
		gbc.weighty = 1.0;
		defaultInsets.set(0, 4, 0, 0);
		DialogUtil.addUsingGBL(this, swapperPanel, gbc, 1, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, defaultInsets);
	
		// help message panel	
		mInfoPanel = createHelpPanel();
		mInfoPanel.setMinimumSize(new Dimension(100, 400));
		mInfoPanel.setPreferredSize(new Dimension(100, 400));
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = .2;
        gbc.weighty = 1.0;
        defaultInsets.set(0,0,0,4);
        DialogUtil.addUsingGBL(this, mInfoPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		
		// adding listener to listen for selected item valueChanges ...
		itemList.addListSelectionListener(this);
	}

	private SimulationHelper.HelpPanel createHelpPanel(){
		   // Takes the font of a plain JTextArea so the help text looks like ordinary text-area
		   // content.
		   Font font = (new JTextArea()).getFont();
		   SimulationHelper.HelpPanel panel = new SimulationHelper.HelpPanel(font, PanelFactory.PanelType.yaxis);		   
		   // Focusable so keyboard users can reach the help text.
		   panel.setFocusable(true);
		   return panel;
	}
	
	/**
	 * Resizes the list so that it can display all the items in its model
	 * without scrolling vertically. It computes the maximum of what the
	 * vertical bar size and the list text size sum up to be. The height
	 * of the list is computed from fixed cell height * number of elements.
	 */
	protected void recalcPreferredListSize() {
		int listWidth = sMinListSize.width;
		Insets insets = itemList.getInsets();
		int listMargins = insets.left + insets.right;
		// Fallback used only when the renderer is not a JLabel.
		int additionalMargins = 3 * 2; // 3px. = margin at the left and right in the renderer
		// if the renderer is a label, use its insets
		Component rendererComponent = itemList.getCellRenderer().getListCellRendererComponent(itemList, "", 0, false, false);
		if (rendererComponent instanceof JLabel) {
			Insets rInsets = ((JLabel)rendererComponent).getInsets();
			additionalMargins = rInsets.left + rInsets.right;
		}
		for (int i= 0; i < this.listModel.getSize(); i++) {
			PanelItem item = (PanelItem)listModel.getElementAt(i);
			// For example, a name 80 px wide with list insets 0 and renderer margins 6 gives 86.
			// That is below the 100 minimum, so the width stays 100, and 110 after the +10 below.
			int width = SwingUtilities.computeStringWidth(itemList.getFontMetrics(itemList.getFont()), item.getListName()) + listMargins + additionalMargins;
			listWidth = Math.max(listWidth, width);
		}
		// adding vertical scrollbar width
		JScrollBar vsb = this.listScrollPane.getVerticalScrollBar();
		// The scrollbar's width counts only while it is visible at the time of the call.
		int sbWidth = vsb.isVisible() ? vsb.getWidth() : 0;
		listWidth += sbWidth;
		
		// For example, 6 items at 26 px give 156. An empty list still gets 20.
		int listHeight= Math.max(sMinListSize.height, itemList.getFixedCellHeight() * listModel.getSize());
		itemList.setPreferredSize(new Dimension(listWidth+10, listHeight));
		// The extra 4 px of height leave room for the scroll pane's border.
		listScrollPane.setMinimumSize(new Dimension(listWidth+10, listHeight + 4));
		itemList.invalidate();
	}

	public static class PanelItem {
		private String listName;
		private Icon icon;
		private String itemDesc;
		private JPanel panel;
		private String helpId;
		
		public PanelItem(JPanel panel, String listName, Icon icon
						, String itemDesc, String helpId) {
			super();
			this.panel = panel;
			this.listName = listName;
			this.icon = icon;
			this.itemDesc = itemDesc;
			this.helpId = helpId;
		}
		
		public JPanel getPanel() {
			return panel;
		}
		// java-beans compliant accessors/mutators
		public String getListName()
		{
			return listName;
		}
		
		public void setListName(String listName)
		{
			this.listName = listName;
		}
		// java-beans compliant accessors/mutators
		public Icon getItemIcon() {
			return icon;
		}

		// java-beans compliant accessors/mutators
		public String getItemDesc() {
			return itemDesc;
		}

		public void setItemDesc(String itemDesc) {
		}
		// java-beans compliant accessors/mutators
		public String getHelpID() {
			return helpId;
		}

		public void setHelpID(String helpId) {
		}

		/**
		 * The renderer shows this text, so an item's label is its list name.
		 */
		public String toString() {
			return getListName();
		}
	}
	
    class SelectorCellRenderer extends JLabel implements ListCellRenderer {
		public SelectorCellRenderer() {
		}
		/**
		 * Configures the renderer based on the passed in components.
		 * The value is set from the model element at index.<p>
		 * 
		 * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
	
		    // value must not be null. Its toString supplies the label text.
		    setText(value.toString());
			if (value instanceof PanelItem)
			{
				PanelItem item = (PanelItem) value;
				// setting icon
				setIcon(item.getItemIcon());
			}
	
			if (list.isEnabled()) {
				setOpaque(true);
				if (isSelected) {
				    // A selected item keeps the look-and-feel selection colours only while the
				    // list has focus. Otherwise it is shown light gray with black text.
				    if(SimulationSidebarSelectorPanel.this.itemList.hasFocus()) {
	                    setBackground(list.getSelectionBackground());
	                    setForeground(list.getSelectionForeground());
				    } else{
				        setBackground(Color.lightGray);
	                    setForeground(Color.black);
				    }
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
			} else {
				// A disabled list leaves cells transparent so the list background shows through.
				setOpaque(false);
			}
	
			setEnabled(list.isEnabled());
			setFont(list.getFont());
	
			handleBorder(list, cellHasFocus);
			return this;
		}
		// prepares the text for bidi rendering when needed
		public void setText(String text) {
			// Bidi preparation applies only to non-empty text and only when bidi rendering is
			// active.
			if (ComponentState.isBtdRtlOrLtr()==true && text != null && text.length() > 0) {
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}
		}
	    // prepares the tooltip for bidi rendering when needed
	    public void setToolTipText (String text) {
			if (ComponentState.isBtdRtlOrLtr()==true &&
				text != null && text.length() > 0) {
				super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
			} else {
				super.setToolTipText(text);
			}
	    }
		
		/*
		 *  Add or remove a border to a list item based on whether the current
		 *  component has focus and is not disabled.
		 */
		private void handleBorder(JList list, boolean hasFocus) {
			// The borders are static, created lazily on first use and shared by all renderers.
			if ((sNoFocusBorder == null) || (sFocusBorder == null)) {
				createBorders();
			}
			// The focus border appears only on the focused cell of an enabled list.
			this.setBorder(hasFocus && list.isEnabled() ? sFocusBorder : sNoFocusBorder);
		}
	
		/*
		 *  Creates the borders used for focus/nofocus for an item in the list
		 */
		private void createBorders() {
			Border mm = BorderFactory.createEmptyBorder(0, 2, 0, 2);
			sFocusBorder = BorderFactory.createCompoundBorder(
												UIManager.getBorder("List.focusCellHighlightBorder"),
												mm);
			sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1),
													mm);
		}
	
	}
}
