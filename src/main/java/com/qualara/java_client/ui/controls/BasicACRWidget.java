package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel pairing a single-selection list with Add, Change and Remove buttons. It handles no button
 * press itself: each press, list selection, focus change and model change is sent as a
 * BasicACREvent to the registered IBasicACRListeners. All three buttons start disabled and are
 * enabled only by the caller.
 */
@SuppressWarnings("serial")
public class BasicACRWidget extends JPanel implements
    ListSelectionListener, FocusListener, ListDataListener
{
    private JButton mAddButton;
    private JButton mChangeButton;
    private JButton mRemoveButton;
    protected SerializableList mItemList;
    protected JScrollPane mScrollPane;
    protected Action mAddAction;
    protected Action mChangeAction;
    protected Action mRemoveAction;
    private List<IBasicACRListener> mListeners = new ArrayList<IBasicACRListener>();
    private boolean mAllowDuplicates = false;
    protected ButtonOrienation mButtonOrienation;
    protected String mListKey;

	/**
	 * Determines whether the wrapped list is serializable.
	 * 
	 * @return 'true' if the wrapped list is serializable, 'false' otherwise.
	 * @see #setSerializable
	 */
	public boolean isSerializable()
    {
        // mItemList is created in init(), which every constructor runs, so it is non-null once the
        // widget is built.
        return mItemList.isSerializable();
	}

	/**
	 * Sets whether the wrapped list is serializable.
     * 
	 * @param aFlag
	 *            'true' to make the wrapped list serializable; 'false' otherwise.
     * @see #isSerializable
     */
	public void setSerializable(boolean aFlag)
    {
        mItemList.setSerializable(aFlag);
	}

	/**
	 * Sets the preferred size of the scroll pane that holds the list.
	 * 
	 * @param aPreferredSize
     *            The preferred size.
	 */
	public void setListPreferredSize(Dimension aPreferredSize)
    {
        mScrollPane.setPreferredSize(aPreferredSize);
	}

    /**
	 * Clears all of the elements of the wrapped list model.
	 */
	public void clearListModel()
    {
        ((DefaultListModel)mItemList.getModel()).clear();
	}
    
	/**
	 * Returns a count of the elements that are in the wrapped list model.
     * 
	 * @return The number of elements contained in the wrapped list model.
     */
	public int getListItemCount()
    {
		return mItemList.getModel().getSize();
	}

    /**
     * Gets the wrapped list model elements
     * 
     * @return all of the elements from the wrapped list model
     */
    public Object[] getListItems()
    {
        // The element count is read once, so the returned array is a snapshot of the model at the
        // time of the call.
        int count = mItemList.getModel().getSize();
        Object[] answer = new Object[count];
        
        for (int i=0; i<count; ++i)
        {
            answer[i] = mItemList.getModel().getElementAt(i);
        }
        
        return answer;
    }

    /**
     * Sets the elements on the list model. If duplicates are not allowed, then array
     * is trimmed so that there are no duplicate elements
     * 
     * @param aListItems The elements to set on the list model.
     */
    public void setListItems(final Object[] aListItems)
    {
		// Clearing fires intervalRemoved to the listeners, and each later add fires intervalAdded,
		// so one call produces a series of events.
		clearListModel();

        DefaultListModel model = (DefaultListModel)mItemList.getModel();
        
        // When duplicates are not allowed, each item is checked against what is already in the
        // model. That includes items added earlier from the same array, so only the first copy is
        // kept: [a, b, a] becomes [a, b].
        for (Object item : aListItems)
        {
            if (mAllowDuplicates)
            {
                model.addElement(item);
            }
            else if (model.contains(item) == false)
            {
                model.addElement(item);
            }
		}
	}

    /**
     * Sets the selected item in the list.
     * 
     * @param aIndex
     *            The item to select.
     */
    public void setListSelectedIndex(int aIndex)
    {
        mItemList.setSelectedIndex(aIndex);
    }

    /**
     * If the list is empty, there's no selection and -1 is returned. Otherwise, the selected item's
     * index is returned.
     * 
     * @return The index of the selected item.
     */
    public int getListSelectedIndex()
    {
		// An empty model always reports -1, whatever the selection model still holds.
		if (mItemList.getModel().getSize() == 0)
			return -1;
		else
			return mItemList.getSelectedIndex();
	}

    /**
     * Removes the list item at the specified index.
     * 
     * @param aIndex
     *            The index of the item to be removed.
     */
	public void removeListItemAt(int aIndex)
    {
        ((DefaultListModel)mItemList.getModel()).removeElementAt(aIndex);
	}
    
    /**
     * @param aIndex
     * @return the list item at aIndex
     */
    public Object getListItemAt(int aIndex)
    {
        return mItemList.getModel().getElementAt(aIndex);
    }

    /**
     * @param aItem
     * @return the index of aItem
     */
    public int indexOf(Object aItem)
    {
        return ((DefaultListModel)mItemList.getModel()).indexOf(aItem);
    }

    /**
     * Adds aItem at aIndex. No duplicates are added if not allowed
     * 
     * @param aIndex
     * @param aItem
     */
    public void addListItemAt(int aIndex, Object aItem)
    {
        DefaultListModel model = (DefaultListModel)mItemList.getModel();
        // A duplicate is dropped silently, and the caller gets no sign of it. An out-of-range
        // index is not checked here; it is left to DefaultListModel.add.
        if (mAllowDuplicates == false && model.contains(aItem))
        {
            return;
        }
        else
        {
            model.add(aIndex, aItem);
        }
    }
    
	/**
	 * Clears the item list selections, and ensures that no item is in a
     * selected state.
	 */
	public void clearItemListSelection()
    {
        ListSelectionModel model = mItemList.getSelectionModel();
		// The anchor and lead are moved to 0 before clearing, so no stale lead index is kept once
		// the selection is gone.
		model.setAnchorSelectionIndex (0);
		model.setLeadSelectionIndex (0);
		model.clearSelection ();
	}

    /**
     * Gets the internal SerializableList that backs the widget
     * 
     * @return the list instance
     */
    public SerializableList getList()
    {
        return mItemList;
    }

    @Override
	public void valueChanged(ListSelectionEvent aEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listSelectionValueChange, aEvent);
    }

    public void setAddEnabled(boolean bEnabled)
    {
        mAddAction.setEnabled(bEnabled);
    }
    
    public void setChangeEnabled(boolean bEnabled)
    {
        mChangeAction.setEnabled(bEnabled);
    }

    public void setRemoveEnabled(boolean bEnabled)
    {
        mRemoveAction.setEnabled(bEnabled);
    }
    
    public boolean isAddEnabled()
    {
        return mAddAction.isEnabled();
    }
    
    public boolean isChangeEnabled()
    {
        return mChangeAction.isEnabled();
    }

    public boolean isRemoveEnabled()
    {
        return mRemoveAction.isEnabled();
    }
    
    public boolean getAllowDuplicates()
    {
        return mAllowDuplicates;
    }

    public void setAllowDuplicates(boolean aAllowDuplicates)
    {
        // Only later adds see this flag; duplicates already in the model stay.
        this.mAllowDuplicates = aAllowDuplicates;
    }

    public void addBasicACRListener(IBasicACRListener aListener)
    {
        // Nothing is checked here, so a listener added twice gets every event twice.
        mListeners.add(aListener);
    }

    public void removeBasicACRListener(IBasicACRListener aListener)
    {
        mListeners.remove(aListener);
    }

    public static enum ButtonOrienation {eWEST, eSOUTH};
    
    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent aEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listGotFocus, aEvent);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent aEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listLostFocus, aEvent);
    }

    public void intervalAdded(ListDataEvent aListDataEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listItemAdd, aListDataEvent);
    }

    public void intervalRemoved(ListDataEvent aListDataEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listItemRemove, aListDataEvent);
    }

    public void contentsChanged(ListDataEvent aListDataEvent)
    {
        fireBasicACREvent(BasicACREvent.EventType.listItemChange, aListDataEvent);
    }

    public void setAddMnemonic(int aKey)
    {
        // Mac gets no mnemonics. A key of 0 is ignored, so the current mnemonic stays rather than
        // being cleared.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC && aKey != 0)
        {
            mAddAction.putValue(Action.MNEMONIC_KEY, aKey);
        }
    }
    
    public void setAddText(String text)
    {
    	mAddButton.setText(text);
    }

    public void setRemoveText(String text)
    {
    	mRemoveButton.setText(text);
    }

    public void setChangeText(String text)
    {
    	mChangeButton.setText(text);
    }
    
    public void setChangeMnemonic(int aKey)
    {
        if (OSInfo.getOSType() != OSInfo.OSType.MAC && aKey != 0)
        {
            mChangeAction.putValue(Action.MNEMONIC_KEY, aKey);
        }
    }

    public void setRemoveMnemonic(int aKey)
    {
        if (OSInfo.getOSType() != OSInfo.OSType.MAC && aKey != 0)
        {
            mRemoveAction.putValue(Action.MNEMONIC_KEY, aKey);
        }
    }
    
	/**
	 * Enables or disables scrolling of the list's scroll pane.
	 */
	public void enableListScrollPane(boolean aEnable)
    {
		mScrollPane.getVerticalScrollBar().setEnabled(aEnable);
		mScrollPane.getHorizontalScrollBar().setEnabled(aEnable);
		mScrollPane.setWheelScrollingEnabled(aEnable);
	}

    /**
     * Sets up the widget with the specified serialization key for the list The default button
     * orientation is eWEST.
     * 
     * @param aListKey
     *            The serialization key for the list.
     * @see #init()
     */
    public BasicACRWidget(final String aListKey)
    {
        this(ButtonOrienation.eWEST, aListKey);
    }

    /**
     * Allows both the list serialization key and the button orientation to be set.
     * 
     * @param aButtonOrientation
     * @param aListKey
     *            The serialization key for the list.
     */
    public BasicACRWidget(ButtonOrienation aButtonOrientation, final String aListKey)
    {
        // Double-buffered panel.
        super(true);
        // Both fields must be set before init(), because init() reads them to lay out the buttons
        // and to name the list.
        mButtonOrienation = aButtonOrientation;
        mListKey = aListKey;
        init();
    }

	/**
	 * Notifies all registered listeners of the given event.
	 */
	protected void fireBasicACREvent(BasicACREvent.EventType aEvent, EventObject aBaseEvent)
    {
		BasicACREvent lEvent = new BasicACREvent(this, aEvent, aBaseEvent);

		// The listener list is iterated directly. A listener must not add or remove listeners from
		// inside acrEventOccured.
		Iterator<IBasicACRListener> iter = mListeners.iterator();
		while (iter.hasNext())
        {
            iter.next().acrEventOccured(lEvent);
		}
	}

	/**
	 * Builds the buttons, the list and the layout of the widget.
	 */
	protected void init()
    {
		setLayout(new GridBagLayout());
		
		// ******************************************************
		// Create the button panel.
		// ******************************************************
		GridBagConstraints lGbc1 = new GridBagConstraints();
		lGbc1.weightx=0;
		lGbc1.weighty=0;
		lGbc1.fill=GridBagConstraints.NONE;
		Insets lButtonInsets = DialogUtil.getStandardButtonInsets();
		
		mAddAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_ADD"))
        {
            @Override
            public void actionPerformed(ActionEvent aEvent)
            {
                fireBasicACREvent(BasicACREvent.EventType.addButtonPress, aEvent);
            }
        };
		mChangeAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_CHANGE"))
        {
            @Override
            public void actionPerformed(ActionEvent aEvent)
            {
                fireBasicACREvent(BasicACREvent.EventType.changeButtonPress, aEvent);
            }
        };
        mRemoveAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_REMOVE"))
        {
            @Override
            public void actionPerformed(ActionEvent aEvent)
            {
                fireBasicACREvent(BasicACREvent.EventType.removeButtonPress, aEvent);
            }
        };

        // setup mnemonics
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            // The mnemonics come from the common dialog resources and are set only off Mac, the
            // same rule the set*Mnemonic methods follow.
            final Integer ADD_MNEMONIC_KEY = ResUtil.getCommonDlgAccessKey("IDK_ADD");
            final Integer CHANGE_MNEMONIC_KEY = ResUtil.getCommonDlgAccessKey("IDK_CHANGE");
            final Integer REMOVE_MNEMONIC_KEY = ResUtil.getCommonDlgAccessKey("IDK_REMOVE");
    		mAddAction.putValue(Action.MNEMONIC_KEY, ADD_MNEMONIC_KEY);
            mChangeAction.putValue(Action.MNEMONIC_KEY, CHANGE_MNEMONIC_KEY);
            mRemoveAction.putValue(Action.MNEMONIC_KEY, REMOVE_MNEMONIC_KEY);
        }

        
		mAddButton = new JButton(mAddAction);
		mChangeButton = new JButton(mChangeAction);
		mRemoveButton = new JButton(mRemoveAction);
		
		JPanel lButtonPanel = new JPanel();
		lButtonPanel.setLayout(new GridBagLayout());
		// Add the buttons to the button panel
		if (mButtonOrienation == ButtonOrienation.eWEST)
        {
			DialogUtil.addUsingGBL(lButtonPanel, mAddButton, lGbc1, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
			DialogUtil.addUsingGBL(lButtonPanel, mChangeButton, lGbc1, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
			DialogUtil.addUsingGBL(lButtonPanel, mRemoveButton, lGbc1, 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
		}
		// The orientation checks are separate ifs. Any value other than eWEST or eSOUTH places no
		// buttons and no list.
		if (mButtonOrienation == ButtonOrienation.eSOUTH)
        {
			DialogUtil.addUsingGBL(lButtonPanel, mAddButton, lGbc1, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
			DialogUtil.addUsingGBL(lButtonPanel, mChangeButton, lGbc1, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
			// lGbc1 is reused, so only the last button gets the extra horizontal weight. It takes
			// the spare width and keeps the three buttons packed to the left.
			lGbc1.weightx = 1;
			DialogUtil.addUsingGBL(lButtonPanel, mRemoveButton, lGbc1, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, lButtonInsets);
		}
		// Run after all buttons are in the panel, so every button ends up the same width.
		UIToolDialogUtil.normalizeButtonWidths(lButtonPanel);
		
		// add the button panel to this panel
		GridBagConstraints lGbc2 = new GridBagConstraints();
		lGbc2.weightx=0;
		lGbc2.weighty=0;
		lGbc2.fill=GridBagConstraints.NONE;
		if (mButtonOrienation == ButtonOrienation.eWEST)
        {
			// In eWEST the button column stretches vertically beside the list.
			lGbc2.weighty=0.5;
			lGbc2.fill=GridBagConstraints.VERTICAL;
			DialogUtil.addUsingGBL(this, lButtonPanel, lGbc2, 0, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
		}
		if (mButtonOrienation == ButtonOrienation.eSOUTH)
        {
			DialogUtil.addUsingGBL(this, lButtonPanel, lGbc2, 0, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
		}

		// ******************************************************
		// Now add the list to the panel.
		// ******************************************************
		mItemList = new SerializableList(mListKey);
		// Single selection keeps getListSelectedIndex meaningful as the one chosen item.
		mItemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		lGbc2.weightx=1;
		lGbc2.weighty=1;
		lGbc2.fill = GridBagConstraints.BOTH;
		mScrollPane = new JScrollPane(mItemList);
        // Default preferred size of 50x100; setListPreferredSize replaces it.
        mScrollPane.setPreferredSize(new Dimension(50,100));
		// The bottom inset reuses the top button inset, and the right inset is 0 so the list meets
		// the panel edge.
		Insets lListInsets = new Insets(lButtonInsets.top, lButtonInsets.left, lButtonInsets.top, 0);
		if (mButtonOrienation == ButtonOrienation.eWEST)
        {
			// In eWEST the list sits in column 1 and spans three rows, beside the button column.
			DialogUtil.addUsingGBL(this, mScrollPane, lGbc2, 1, 0, 1, 3,
					GridBagConstraints.FIRST_LINE_START, lListInsets);
		}
		if (mButtonOrienation == ButtonOrienation.eSOUTH)
        {
			// In eSOUTH the list spans three columns in row 0, above the button row at row 1.
			DialogUtil.addUsingGBL(this, mScrollPane, lGbc2, 0, 0, 3, 1,
					GridBagConstraints.FIRST_LINE_START, lListInsets);
		}

		mAddAction.setEnabled(false);
		mChangeAction.setEnabled(false);
		mRemoveAction.setEnabled(false);
		
		// The listeners are attached last, so building the widget fires no BasicACREvents.
		mItemList.addListSelectionListener(this);
        mItemList.addFocusListener(this);
		// The casts to DefaultListModel elsewhere in this class rely on this list's model being a
		// DefaultListModel.
		mItemList.getModel().addListDataListener(this);
	}

	public JButton getAddButton() {
		return mAddButton;
	}

	public JButton getChangeButton() {
		return mChangeButton;
	}

	public JButton getRemoveButton() {
		return mRemoveButton;
	}

	public Point getListboxLocation() {
		Point lPt = new Point();
		if (mButtonOrienation == ButtonOrienation.eWEST) {
			Insets lButtonInsets = DialogUtil.getStandardButtonInsets();
			// The offset is left inset + Add button width + right inset + left inset. With 5-pixel
			// insets and an 80-pixel button, x is 95. In eSOUTH the point stays (0,0).
			lPt.x = lButtonInsets.left + (int)getAddButton().getPreferredSize().getWidth() + lButtonInsets.right + lButtonInsets.left;
		}
		return lPt;
	}
}
