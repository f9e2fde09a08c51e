package com.qualara.java_client.ui.controls;

import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Reusable scrollable list base class providing a serializable context.  This 
 * base list also installs key handling, focus highlighting and double-click
 * notification.
 */
public class SerializableList extends BaseDataList
{

	protected FocusHighlighter    mFocusHighlighter   = new FocusHighlighter(this);
	private   String              mActionKey;
	private   boolean             mIsSerializable;
	/**
	 * -1 is the initial value; this class stores the limit but never enforces it.
	 */
	private   int                 mMaxLimitOfList = -1;
	private   ListKeyListener     mListKeyListener;
	private   Vector<IDoubleClickListener> mDoubleClickListener = new Vector<IDoubleClickListener>();
	private   boolean             mDoubleClickEnabled = true;

	/**
	 * Constructs a SerializableList containing the context of this list
	 * @param actionKey The unique context id for this list
	 */
	public SerializableList(String actionKey)
	{
		// The list always starts with an empty DefaultListModel, and updateUI is called before the
		// key listener exists, so its remove/add of mListKeyListener handles a null listener on
		// this first pass.
		super(new DefaultListModel());
		updateUI();
		mActionKey = actionKey;
		mIsSerializable = true;
		mListKeyListener = new ListKeyListener(this);
		addKeyListener(mListKeyListener);
		addMouseListener(new DoubleClickHandler());
	}

	/**
	 * Overrides the JComponent method to also set the opaque property on this component and
	 * to enable or disable scrolling of an enclosing scroll pane
	 * @param enable true to enable the list, false to disable it
	 */
	@Override
    public void setEnabled(boolean enable)
	{
		super.setEnabled(enable);
		// A disabled list is made transparent so the parent's background shows through it.
		setOpaque(enable);
	    Container parentContainer = getParent();
	    // Scroll bars and wheel are switched only when the list sits directly in a JScrollPane's
	    // viewport; otherwise only the list itself changes.
	    if (parentContainer instanceof JViewport) {
	    	Container gParentContainer = ((JViewport)parentContainer).getParent();
	    	if (gParentContainer instanceof JScrollPane) {
	    		JScrollPane scrollPane = (JScrollPane)gParentContainer;
	    			// if disabled, disable scrolling by disabling the scroll bars
		    	scrollPane.getVerticalScrollBar().setEnabled(enable);
		    	scrollPane.getHorizontalScrollBar().setEnabled(enable);
	    			// if disabled, disable scrolling via wheel
	    		scrollPane.setWheelScrollingEnabled(enable);
	    	}
	    }
	}

	/**
	 * Selects the given index and scrolls it into view
	 * @see javax.swing.JList#setSelectedIndex(int)
	 */
	@Override 
	public void setSelectedIndex(int index)
	{
		super.setSelectedIndex(index);
		// Ensure the selected row is visible
		ensureIndexIsVisible(index);
	}
	
	/**
	 * Removes the focus and key listeners while the UI is updated and
	 * adds them back afterwards
	 */
	@Override 
	public void updateUI()
	{
		// Both listeners are taken off before the look-and-feel is reinstalled and added back
		// after, so repeated updateUI calls never register them twice.
		removeFocusListener(mFocusHighlighter);
		removeKeyListener(mListKeyListener);

		super.updateUI();

		addKeyListener(mListKeyListener);
		// Reset the highlighter's cached border
		FocusHighlighter.sTargetBorder = null;
		addFocusListener(mFocusHighlighter);
	}

	/**
	 * The reference string shared between Model-View serialization processes
	 * @return A unique string representing contextual data for this list, or an empty
	 * string if this list is not serializable
	 */
	public String getActionKey()
	{
		// The stored key is kept while not serializable, so turning serialization back on returns
		// the same key.
		return mIsSerializable ? mActionKey :""; 
	}

	/**
	 * Sets the actionKey identifying this component
	 * @param s The string key to set the list's action key context
	 */
	public void setActionKey(String s)
	{
		mActionKey = s; 
	}

	public FocusHighlighter getFocusHighlighter()
	{
		return mFocusHighlighter;
	}

	/**
	 * @return a boolean, true if this is a serializable list, otherwise false
	 */
	public boolean isSerializable()
	{
		return mIsSerializable;
	}

	/**
	 * @param isSerializable the serializable state for this list
	 */
	public void setSerializable(boolean isSerializable)
	{
		mIsSerializable = isSerializable;
	}

	/**
	 * @return the upper limit set for this list
	 */
	public int getMaxLimitOfList()
	{
		return mMaxLimitOfList;
	}

	/**
	 * @param max the upper limit for this list
	 */
	public void setMaxLimitOfList(int max)
	{
		mMaxLimitOfList = max;
	}

	/**
	 *     Adds a IDoubleClickListener
	 *     
	 *     @param listener IDoubleClickListener - a clickable items listener
	 */
	public void addDoubleClickListener(IDoubleClickListener listener)
	{
		// Null and duplicate listeners are ignored, so each listener is held at most once.
		if (listener != null && !mDoubleClickListener.contains(listener)) {
			mDoubleClickListener.add(listener);
		}
	}
	
	/**
	 *      Removes a IDoubleClickListener
	 *      
	 *      @param listener IDoubleClickListener - a clickable items listener
	 */
	public void removeDoubleClickListener(IDoubleClickListener listener)
	{
		if (listener != null && mDoubleClickListener.contains(listener)) {
			mDoubleClickListener.remove(listener);
		}
	}
	
	/**
	 *      Sets whether this list's double-click event are enabled.
	 *      Default is true.
	 *      
	 *      @param isEnabled boolean
	 */
	public void setDoubleClickEnabled(boolean isEnabled)
	{
		mDoubleClickEnabled = isEnabled;
	}
	
	/**
	 * Grabs focus on mouse press or release and notifies the
	 * double-click listener on a left-button double click
	 */
	class DoubleClickHandler extends MouseAdapter 
	{
		public void mousePressed (MouseEvent e)
		{
			// Focus is taken on both press and release so the list owns keyboard focus after any
			// click while enabled.
			if (isEnabled())
				grabFocus();
		}

		public void mouseReleased (MouseEvent e)
		{
			if (isEnabled())
				grabFocus();
		}
		
		
		public void mouseClicked(MouseEvent event) 
		{
			// Only notified when exactly one listener is registered
			if (mDoubleClickEnabled && isEnabled() && 
					event.getButton() == MouseEvent.BUTTON1 &&
					event.getClickCount() == 2 &&
					mDoubleClickListener.size() == 1) {
				(mDoubleClickListener.get(0)).doDoubleClickAction();
			}
		}
	}

}
