package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * List that adds the ability to lock the selections so that they cannot be changed.
 */
public class MenuItemList extends JList
{
	/**
	 * Creates a new list containing the data in the given model.
	 * @param model concrete data model for a <code>JList</code>.
	 */
	public MenuItemList(DefaultListModel model)
	{
		super(model);
		// A fixed height is also used by the drag adapter to size the drag image.
		setFixedCellHeight(18);
	}
	
	@Override
	public void addSelectionInterval(int anchor, int lead)
	{
		// While locked, all three selection-changing entry points are ignored, so the mouse
		// handling that runs during a drop cannot alter the selection.
		if (!mLockSelections)
		{
			super.addSelectionInterval(anchor, lead);
		}
	}

	/**
	 * @return the lockSelections
	 */
	public boolean getLockSelections()
	{
		return mLockSelections;
	}

	@Override
	public void removeSelectionInterval(int index0, int index1)
	{
		if (!mLockSelections)
		{
			super.removeSelectionInterval(index0, index1);
		}
	}

	/**
	 * @param lockSelections the lockSelections to set
	 */
	public void setLockSelections(boolean lockSelections)
	{
		this.mLockSelections = lockSelections;
	}

	@Override
	public void setSelectionInterval(int anchor, int lead)
	{
		if (!mLockSelections)
		{
			super.setSelectionInterval(anchor, lead);
		}
	}
	
	/**
	 * If this is <tt>true</tt> the selections on the component cannot be changed.
	 * Default is <tt>false</tt>.
	 */
	private boolean mLockSelections;
}
