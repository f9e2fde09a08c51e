package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.ISelectedItem;
import com.qualara.charteditor.ISelection;
import com.qualara.charteditor.events.AddSelectedItemAtPointEvent;
import com.qualara.charteditor.events.ContextMenuAtPointEvent;
import com.qualara.charteditor.events.SelectItemAtPointEvent;
import com.qualara.charteditor.factory.AgentWorker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class MouseAgent extends AgentWorker implements ActionListener
{
	private MouseEvent mCachedMouseEvent;
	private EditorInfo mEditorInfo;
	private boolean mDoDoubleClick;
	private boolean mDoPopupMenu = false;
	private Timer mTimer;

	/**
	 * Shared by all instances; a single click waits this many milliseconds for a possible second
	 * click.
	 */
	private static int mDoubleClickInterval = 300; //ms


	public MouseAgent( IFactory dispatcher )
	{
		super(dispatcher);
	}

	/**
	 * Get the event class that this agent handles.
	 */
	public Class getSpec() throws ClassNotFoundException
	{
		return Class.forName("java.awt.event.ActionEvent");
	}

	/**
	 * Process a mouse event wrapped in the specified event state.
	 *
	 * @param   obj Event state (including the event object) to process.
	 *
	 * @return  An empty string when the release was handled, otherwise null.
	 */
	public Object create( Object obj )
	{
		// Stays null unless a release was handled, in which case "" is returned.
		String itemSelected = null; //indicate something is selected, if not, we will go into "pass-thru" mode.
		
		EventState state = (EventState)obj;
		ActionEvent evt = (ActionEvent)state.getEvent();
		
		Object src = evt.getSource();
		if ( src instanceof MouseEvent )
		{
			MouseEvent e = (MouseEvent)src;
			int id = evt.getID();
			
			// Releases that end a drag of a selected item are ignored.
			if ( id == MouseEvent.MOUSE_RELEASED && !dragging(state.getInfo()) )
			{								
				mDoPopupMenu = e.isPopupTrigger() ;
								
				if ( SwingUtilities.isLeftMouseButton(e) || mDoPopupMenu)
				{
					// A second click sets the flag; the timer still pending from the first click
					// then sends one selection event marked as a double click, or, when that timer
					// has already fired, the event is sent at once.
					if (e.getClickCount() > 1 && !mDoPopupMenu)
					{
						mDoDoubleClick = true;						
						if ( mTimer == null || !mTimer.isRunning() )
						{
							mCachedMouseEvent = e;
							mEditorInfo = state.getInfo();
							actionPerformed(null);
						}
					}
					else
					{
						mCachedMouseEvent = e;
						mEditorInfo = state.getInfo();					
						mDoDoubleClick = false;
						
						// delay single click handling so a double click can be detected
						mTimer = new Timer( mDoubleClickInterval, this );
						mTimer.setRepeats(false);
						mTimer.start();					
					}
				}
				else if (SwingUtilities.isMiddleMouseButton(e))
				{
					// Currently this is "pass through mode" 
				}
				itemSelected = "";
			}
			else if (id == MouseEvent.MOUSE_PRESSED && SwingUtilities.isRightMouseButton(e) )
			{
				// On platforms where the popup trigger comes with the press, the menu is shown at
				// once rather than after the delay.
				mDoPopupMenu = e.isPopupTrigger();				
				if ( mDoPopupMenu )
				{	
					mCachedMouseEvent = e;
					mEditorInfo = state.getInfo();
					mDoDoubleClick = false;
					
					// The event argument is ignored by actionPerformed, which works only from the
					// fields cached just above.
					actionPerformed(new ContextMenuAtPointEvent(mCachedMouseEvent.getPoint()));					
				}
			}
		}

		return itemSelected;
	}
	
	/**
	 * True when any selected item is moving; a null or empty selection counts as not dragging.
	 */
	public static boolean dragging( EditorInfo info )
	{
		boolean dragging = false;
		
		ISelection selection = info.getSelection();
		if ( selection != null )
		{
			Enumeration iter = selection.elements();
			while (iter.hasMoreElements())
			{	
				ISelectedItem selItem = (ISelectedItem)iter.nextElement();
				if ( selItem.isMoving() )
				{	
					dragging = true;
					break;
				}				
			}
		}
		return dragging;
	}
	
	boolean isItemSelected( EditorInfo info )
	{
		boolean itemSelected = false;
		
		ISelection selection = info.getSelection();		
      if ( selection != null )
		{	
			itemSelected = selection.elements().hasMoreElements();
		} 
      return itemSelected;
	}
	
	public void actionPerformed(ActionEvent e)
	{
	    // Relies on mCachedMouseEvent and mEditorInfo having been set by create before the timer
	    // or direct call.
	    final boolean EXTEND_SELECT = mCachedMouseEvent.isShiftDown();
		
		final boolean ARG = mCachedMouseEvent.isControlDown();
		// Control adds the item at the point to the selection; otherwise the selection is
		// replaced, extended when Shift is down.
		if ( ARG )
			mEditorInfo.getEventScheduler().actionPerformed( new AddSelectedItemAtPointEvent(mCachedMouseEvent.getPoint() ) );
		else
			mEditorInfo.getEventScheduler().actionPerformed( new SelectItemAtPointEvent(mCachedMouseEvent.getPoint(), mDoPopupMenu, mDoDoubleClick, EXTEND_SELECT) );
		// The item is selected before the context menu is requested, so the menu applies to the
		// item under the pointer.
		if ( mDoPopupMenu )
			mEditorInfo.getEventScheduler().actionPerformed( new ContextMenuAtPointEvent(mCachedMouseEvent.getPoint()));
	}
}
