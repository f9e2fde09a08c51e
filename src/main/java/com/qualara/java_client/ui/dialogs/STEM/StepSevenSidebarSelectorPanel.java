package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.uitools.controls.CardLayoutPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Sidebar selector panel: a list of items on the left, each switching the card shown on the right.
 */
public class StepSevenSidebarSelectorPanel 
	  extends JPanel
	  implements ListSelectionListener
{
	
	/**
	 * Simple container for each panel item
	 */
	public static class PanelItem
	{
		private String listName;
		private Icon icon;
		private String itemDesc;
		private JPanel panel;
		private String helpId;
		private DialogFocusTraversalPolicy mPolicy;
		
		public PanelItem(JPanel panel, String listName, Icon icon, 
				String itemDesc, String helpId, DialogFocusTraversalPolicy policy) 
	    {
	        this.panel = panel;
	        this.listName = listName;
	        this.icon = icon;
	        this.itemDesc = itemDesc;
	        this.helpId = helpId;
	        mPolicy = policy;
	    }
		
		public JPanel getPanel() 
	    {
	        return panel;
	    }
		
		public String getListName() 
	    {
	        return listName;
	    }
		
		public void setListName(String listName) 
	    {
	        this.listName = listName;
	    }
		
		public Icon getItemIcon() 
	    {
	        return this.icon;
	    }
		
		public String getItemDesc() 
	    {
	        return this.itemDesc;
	    }
		
		public DialogFocusTraversalPolicy getTraversalPolicy() {
			return mPolicy;
		}
		
		public void setItemDesc(String itemDesc) 
	    {
	        // desc not implemented yet
	    }
		
		public String getHelpID() 
	    {
	        return this.helpId;
	    }
		
		public void setHelpID(String helpId) 
	    {
	        // help not implemented yet
	    }
		
		public String toString() 
	    {
	        return getListName();
	    }
	}
	
	/**
	 * A simple subclass of JLabel with all the overriding necessary to become a cell renderer
	 * for any JList that exhibits simple text representation with an optional icon and doesn't
	 * generally include any controls.
	 */
	class SelectorCellRenderer extends JLabel
	      implements ListCellRenderer
	{
	    /**
	     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
	     */
	    
		public Component getListCellRendererComponent(
			JList list, Object value, int index, 
			boolean isSelected, boolean cellHasFocus) 
		{
	        // we can count on this (because we created the data)
			setText(value.toString());
			
	        // if we have an icon, use it
	        if (value instanceof PanelItem) {
	        	setIcon(((PanelItem)value).getItemIcon());
	        }
	        
	        if (list.isEnabled()) {
	        	setOpaque(true);
	        	
	        	if (isSelected) 
	        	{
	        		// Reads the enclosing panel's list, not the list parameter, so focus is judged
	        		// on this panel's own list.
	        		if (itemList.hasFocus())
	        		{
		        		setBackground(list.getSelectionBackground());
		        		setForeground(list.getSelectionForeground());
	        		}
	        		else
	        		{
	        			// A selected item without list focus is shown in light gray so the
	        			// selection stays visible when focus leaves the list.
	        			setBackground(Color.lightGray);
	        			setForeground(Color.black);
	        		}
	        	} else {
	        		setBackground(list.getBackground());
	        		setForeground(list.getForeground());
	        	}
	        } else {
	        	// A disabled list gets a transparent cell, so its background shows through.
	        	setOpaque(false);
	        }

	        setEnabled(list.isEnabled());
	        setFont(list.getFont());
	        handleBorder(list, cellHasFocus);
	        return this;
	    }
	    
	    private void handleBorder(JList list, boolean cellHasFocus) {
	        Border border = null;
	        
	        // The borders are static and built lazily on first render, then shared by every
	        // renderer instance.
	        if (sNoFocusBorder == null || sFocusBorder == null) {
	            createBorders();
	        }
	        
	        if (cellHasFocus && list.isEnabled()) {
	            border = sFocusBorder;
	        } else {
	            border = sNoFocusBorder;
	        }
	        setBorder(border);
	    }
	    
	    private void createBorders()
	    {
	        final int INSET = 2;
	        Border inContent = BorderFactory.createEmptyBorder(0, INSET, 0, INSET);
	        
	        sFocusBorder = BorderFactory.createCompoundBorder(UIManager.getBorder("List.focusCellHighlightBorder"), inContent);
	        sNoFocusBorder = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1), inContent);
	    }
	}
	
	protected static Border sNoFocusBorder = null;
	
	protected static Border sFocusBorder = null;
	
	
	/** 
	 * The min size of the scrollers and wells.  Acts as a min dimension for the list.  The controls
	 * it surrounds may get larger based on content, but the dimensions won't get any smaller.
	 */
	protected final static Dimension sMinListSize = new Dimension(100, 20);
	
	
	private FocusableTextArea mInfo;
	
	/**
	 * The list of items
	 */
	protected JList itemList;
	
	/**
	 * The scroll pane holding the list
	 */
	protected JScrollPane listScrollPane;
	
	/**
	 * The data model of the list
	 */
	protected DefaultListModel listModel;
	
	/**
	 * The swapper panel that manages the cards
	 */
	protected CardLayoutPanel mSwapperPanel;

	private BaseWizardDialog mParent;

    /**
	 * Creates a new Sidebar panel with the specified name label and info text. No items will 
     * be added at creation.
	 */
	public StepSevenSidebarSelectorPanel(BaseWizardDialog parent, String id, String name, Integer mnemonic, String info)
	{
		super(new GridBagLayout(), true);
		mParent = parent;
		setName(id);
		initialize(name, mnemonic, info);
	}
	
    /**
     * Returns the selected index
     * @return int
     */
    public int getSelectedIndex() 
    {
        return getSelectedPanel();
    }

    /**
     * Retreives the UI element at the specified index.
     * @param index
     * @return JPanel the panel at the index
     */
    public JPanel getUIElementAt(int index) 
    {
        // Assumes card order matches list order; addPanel with an index below the end inserts into
        // the list but appends the card.
        return (JPanel) mSwapperPanel.getComponent(index);
    }
    
    /**
     * Retreives the UI element by class id. Returns null if there is no match. 
     * @param useClassId
     * @return JPanel a JPanel that matches the specified class id
     */
    public JPanel getUIElement(String useClassId) 
    {
        int count = mSwapperPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            Component obj = mSwapperPanel.getComponent(i);
            // Throws NullPointerException if useClassId is null; the first matching card wins.
            if (obj instanceof JPanel && useClassId.equals(((JPanel) obj).getUIClassID())) {
                return (JPanel) obj;
            }
        }
        return null;
    }
    
    /**
     * Returns the count of UI elements
     * @return int
     */
    public int getUIElementCount() 
    {
        return getPanelCount();
    }
    
    /**
     * Removes all UI elements
     */
    public void removeAllUIElements() 
    {
        removeAllPanels();
    }
    
    /**
     * Removes the UI element at the specified element. Returns true if the index
     * was valid. False otherwise
     * @param index
     * @return boolean
     */
    public boolean removeUIElement(int index) 
    {
        return removePanel(index);
    }
    
    /**
     * Sets the selected Index
     * @param selectedIndex
     */
    public void setSelectedIndex(int selectedIndex) 
    {
       setSelectedPanel(selectedIndex);
    }
    
    /**
     * Get the selected component
     * @return Component
     */
    public Component getSelectedComponent() 
    {
        int index = getSelectedIndex();
        if (index == -1) {
            return null;
        }
        
        // Uses the list index against the card container, so it relies on the same ordering as
        // getUIElementAt.
        return mSwapperPanel.getComponent(index);
    }
    
	/**
	 * Convenience adder that calls it with no icon, empty description and empty help ID 
	 */
	public void addPanel(JPanel panel, String listName, DialogFocusTraversalPolicy policy) 
    {
        addPanel(panel, listName, null, "", "", -1, policy);
    }
    
	/**
	 * Convenience adder that appends the panel at the end of the list 
	 */
	public void addPanel(JPanel panel, String listName, Icon listIcon, String desc, 
										String helpId, DialogFocusTraversalPolicy policy)
    {
        addPanel(panel, listName, listIcon, desc, helpId, -1, policy);
    }
    
	/**
	 * Adds a panel to this selector.
	 * 
	 * @param panel the (main) panel on which the focusable content is located
	 * @param listName the name for this item in the list of items
	 * @param listIcon a small icon to be shown in the list of items
	 * @param desc the item description
	 * @param helpId the help ID of the item
	 * @param index the index to insert the new item
	 * @param policy the focus traversal policy used while the item is selected
	 */
	public void addPanel(JPanel panel, String listName, Icon listIcon, String desc, 
								   String helpId, int index, DialogFocusTraversalPolicy policy)
    {
	    // An out-of-range or negative index appends instead, so -1 from the convenience adders
	    // means "at the end".
	    if (index < 0  ||  index > listModel.size())
        {
            index = listModel.size();
        }
        
        listModel.add(index, new PanelItem(panel, listName, listIcon, desc, helpId, policy));
        // The card is keyed by listName, so two items with the same name share one card key and
        // name lookups find the first.
        mSwapperPanel.addPanel(panel, listName);
        mSwapperPanel.setComponentZOrder(panel, index);
        
        recalcPreferredListSize();
        
        // Set the first panel to be active
        if (listModel.size() == 1) {
            // Only the first item added selects itself; later adds leave the current selection
            // alone, even when inserted before it.
            setSelectedPanel(index);
        }
    }
    
	/**
	 * Removes the name items panel from the selector.
	 * 
	 * @param listName the selector name
	 * @return <code>true</code> if the item could be removed, otherwise <code>false</code>
	 */
	public boolean removePanel(String listName) 
    {
        return removePanel(findPanelIndex(listName));
    }
    
	/**
	 * Removes the panel from the selector.
	 * 
	 * @param index the item's index
	 * @return <code>true</code> if the item could be removed, otherwise <code>false</code>
	 */
	public boolean removePanel(int index) 
    {
		if (index >= 0  &&  index < listModel.size()) {
            // Checked before removal because removing shifts the selection; afterwards the index
            // would no longer identify the removed item.
            boolean replaceSelected = itemList.getSelectedIndex() == index;
            
            // if we are removing the item that is currently selected,
			// we change the selection to another item
            PanelItem panelItem = (PanelItem)(listModel.remove(index));
			mSwapperPanel.remove(panelItem.getPanel());
            
            recalcPreferredListSize();
			
            // A removed selected item moves the selection to the first item; if the list is now
            // empty nothing is selected.
            if (replaceSelected  &&  listModel.size() > 0) {
                setSelectedPanel(0);
            }
			
            return true;
		}
		return false;
	}
	
    /**
	 * Removes all sections (may raise change events).
	 */
	public void removeAllPanels() 
    {
        // Clearing the model fires selection changes; valueChanged ignores them because the
        // selected index is then -1.
        listModel.clear();
        mSwapperPanel.removeAll();
    }
    
	/**
	 * Returns the number of panels.
	 * 
	 * @return the number of panles
	 */
	public int getPanelCount() 
    {
        return listModel.size();
	}
	
	/**
	 * Attempts to find the named panel in the pane. Sets the selected panel to 
     * the one located by the specified name.
	 */
    public boolean setSelectedPanel(String listName) 
    {
        return setSelectedPanel(findPanelIndex(listName));
    }
    
	/**
	 * Attempts to select the panel as specified by the index. 
     * 
     * @param index
     * @return boolean false if the specified index is invalid true otherwise
	 */
	public boolean setSelectedPanel(int index)
	{
		if (index >= 0  &&  index < listModel.size()) {
			itemList.setSelectedIndex(index);
			return true;
		}
		return false;
	}

	/**
     * Returns the index of the currently selected index; -1 otherwise
     * 
	 * @return the current index; <code>-1</code> if no panel selected
	 */
    public int getSelectedPanel() 
    {
        return itemList.getSelectedIndex();
    }
	
	/**
	 * Returns the item object for a given index.
	 *  
	 */
    public PanelItem getPanelItem(int index) 
    {
        if (index >= 0  &&  index < listModel.size()) {
            return (PanelItem) (listModel.get(index));
        }
        return null;
    }
    
	/**
	 * Returns the index of the item with the given name. Returns 
     * <code>-1</code> if the specified name is not mapped to a panel.
	 *
     * @param listName
	 */
	public int findPanelIndex(String listName) 
    {
        for (int i = 0; i < listModel.getSize(); i++) {
            // Throws NullPointerException if an item's list name is null; the first item with an
            // equal name wins.
            if (getPanelItem(i).getListName().equals(listName)) {
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Changes the user label for an item.
	 * 
	 * @param index the item's index
	 * @param name the new user label
	 */
    public boolean changeListItemName(int index, String name) 
    {
        boolean success = false;
        if (index >= 0  &&  index < listModel.size()) {
			int selected = itemList.getSelectedIndex();
			PanelItem panelItem = getPanelItem(index);
			panelItem.setListName(name);
			// The card is removed and re-added to rekey it under the new name, which is why the
			// active card must be set again when this item is selected.
			mSwapperPanel.removePanel(panelItem.getPanel());
			mSwapperPanel.addPanel(panelItem.getPanel(), name);
			mSwapperPanel.setComponentZOrder(panelItem.getPanel(), index);
			if (selected == index) {
				mSwapperPanel.setActivePanel(name);
			}
            
            recalcPreferredListSize();
            
			success = true;
		}
		return success;
	}

	/**
	 * This panel is never required.
	 */
	public boolean isRequired()
	{
		return false;
	}
	
	/**
	 * Does nothing.
	 */
	public void setRequired(boolean required)
	{
	}

	/**
	 * Implementation of ListSelectionListener.
	 */
	public void valueChanged(ListSelectionEvent listSelectionEvent) 
    {
		// Only acts once the selection has settled and an item is selected, so clearing the
		// selection leaves the last card and policy in place.
		final int index = itemList.getSelectedIndex();
		if (!listSelectionEvent.getValueIsAdjusting()  &&  index >= 0) {
			PanelItem item = getPanelItem(index);
			mSwapperPanel.setActivePanel(item.getListName());
			// Each item carries its own traversal policy, which is installed on the parent dialog
			// whenever that item is selected.
			mParent.setFocusTraversalPolicy(item.getTraversalPolicy());
			return;
		}
    }
    
    public Vector<Object> getTraversalComponent()
    {
        Vector<Object> v = new Vector<Object>();
        v.add(mInfo);
        v.add(itemList);
        return v;
    }
    
    public JComponent asComponent()
    {
        return this;
    }

    public String getID()
    {
        return getName();
    }

    public JList getItemList()
    {
        return itemList;
    }
    
	//////////////////////////////////////////////////////////////////////////////////
	// helper implementation details
	//////////////////////////////////////////////////////////////////////////////////

	protected void initialize(String name, Integer mnemonic, String info)
	{
		JLabel listLabel = new JLabel(name);
		
		listModel = new DefaultListModel();
        itemList = new JList(listModel);
        itemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        // The fixed height is what recalcPreferredListSize multiplies by the item count.
        itemList.setFixedCellHeight(26);
        itemList.setCellRenderer(new SelectorCellRenderer());
        itemList.setPreferredSize(sMinListSize);
        
        listScrollPane = new JScrollPane(itemList);
        listScrollPane.setMinimumSize(sMinListSize);
        listScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		mSwapperPanel = new CardLayoutPanel();
		
		if (mnemonic != null) {
			listLabel.setDisplayedMnemonic(mnemonic.intValue());
			listLabel.setLabelFor(itemList);
		}
		
        int anc = GridBagConstraints.FIRST_LINE_START;
        int fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(0, 0, 2, 0);
        mInfo = new FocusableTextArea(info, null);
  		GridBagConstraints gbc = new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, anc, fill, insets, 0, 0);
        add(mInfo, gbc);

        // The same Insets object is reused; this is safe because GridBagConstraints copies the
        // insets passed to its constructor.
        insets.set(4, 0, 2, 0);
		gbc = new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0, anc, fill, insets, 0, 0);
		add(listLabel, gbc);
		
        fill = GridBagConstraints.BOTH;
		insets = new Insets(0, 0, 0, 4);
		// With a zero x weight the list column keeps its preferred width, and the card area takes
		// all the extra width.
		gbc = new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, anc, fill, insets, 0, 0);
		add(listScrollPane, gbc);
		
		gbc = new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, anc, fill, new Insets(0, 4, 0, 0), 0, 0);
		add(mSwapperPanel, gbc);
		      
        itemList.addListSelectionListener(this);
	}
	
    protected void recalcPreferredListSize() 
    {
    	// set up as if this is the biggest thing we find
    	int prefWidth = sMinListSize.width;
    	
    	Insets cellBorder = itemList.getInsets();
    	int cellPadding = cellBorder.left + cellBorder.right; 
        int iconWidth = 6;

        // get the listcellrenderer (one for all items) to help with the border/padding computations;
        // an empty string works to cause the cell insets to be figured out
        Component cellRender = itemList.getCellRenderer().getListCellRendererComponent(itemList, "", 0, false, false);
        if (cellRender instanceof JLabel) {
            Insets insets = ((JLabel)cellRender).getInsets();
            iconWidth = insets.left + insets.right;
        }
        
        // now walk through each item and see if the item would make it the new "max" item
        for (int i = 0; i < listModel.getSize(); i++) {
            PanelItem singleObj = (PanelItem)listModel.getElementAt(i);
            
            // if the total size of the space ever bigger than our starting prefWidth, this is it
            prefWidth = Math.max(prefWidth, 
                                 SwingUtilities.computeStringWidth(itemList.getFontMetrics(itemList.getFont()), 
                                                                   singleObj.getListName()) + cellPadding + iconWidth);
        }
        
        // account for any scrollbars that are present
        JScrollBar scroller = listScrollPane.getVerticalScrollBar();
        // The scrollbar only counts when it is currently visible, so the width can change between
        // calls.
        prefWidth += scroller.isVisible() ? scroller.getWidth() : 0;
        
        // compute sizes using what we found as necessary
        int prefHeight = Math.max(sMinListSize.height, itemList.getFixedCellHeight() * listModel.getSize());
        // Adds 10 pixels of slack on top of the text, padding and scrollbar width. The scroll
        // pane's minimum also gets 4 more pixels of height.
        itemList.setPreferredSize(new Dimension(prefWidth + 10, prefHeight));
        listScrollPane.setMinimumSize(new Dimension(prefWidth + 10,	prefHeight + 4));
        itemList.invalidate();
    }
}
