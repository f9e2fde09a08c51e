package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controlbar.IToolbarConstants;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.controlbar.ToolbarsUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FocusTraversalPolicy;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Preview panel that shows toolbar preview. As items in this panel usually
 * toolbar items are used.
 */
public class ToolbarPreviewPanel extends JPanel implements IDropListener, Scrollable,
	MouseListener, KeyListener, ActionListener, FocusListener
{
	//
	// dimension of toolbar images
	//
	private static final int	PREVIEW_BUTTON_WIDTH      = 20;
	private static final int	PREVIEW_BUTTON_HEIGHT	  = 20;


	private EditToolBarDlg mEditToolBarDlg;

	private List<ToolbarItem> mTbItems = new ArrayList<ToolbarItem>();

	private ToolbarPreviewPanelButtonGroup mGroup;

	/*
	 * Constants for setting autoscroll inset
	 */
	private static final int AUTOSCROLL_INSET = 5;

	private Timer mTimer=null;
	private Point mLastPosition=null;
	private Rectangle mOuterRect = new Rectangle();
	private Rectangle mInnerRect = new Rectangle();
	private int mHysteresis=10;


	public ToolbarPreviewPanel(EditToolBarDlg editToolBarDlg)
	{
	    super();

	    mEditToolBarDlg = editToolBarDlg;

	    mGroup = new ToolbarPreviewPanelButtonGroup(this);

	    // The dialog's panel adapter gets mouse and motion events to handle drags. This panel
	    // listens as well for the popup trigger.
	    addMouseListener(mEditToolBarDlg.getPanelAdapter());
	    addMouseMotionListener(mEditToolBarDlg.getPanelAdapter());
	    addMouseListener(this);
	    addKeyListener(this);
	    addFocusListener(this);

	    setFocusTraversalPolicy(new ToolbarPreviewPanelFocusTraversalPolicy());

	    bindKeys();

	    // The panel starts at the fixed 600x20 viewport size.
	    setPreferredSize(getPreferredScrollableViewportSize());

	}


	//
	// focus traversal between the preview buttons
	//
	private class ToolbarPreviewPanelFocusTraversalPolicy extends FocusTraversalPolicy
	{
		public Component getComponentAfter(Container con, Component c)
		{
			if(c != null && c instanceof ToolbarPreviewPanelButton)
			{
				int cnt = mGroup.getButtonCount();

				if(cnt > 0)
				{
					int index	=	mGroup.getComponentIndex(c);

					// Moving forward from the last button wraps around to the first.
					if(index == cnt - 1)		// in last
					{
						index = 0;
					}
					else
					{
						index++;
					}

					return mGroup.getButtonAtIndex(index);
				}
			}

			return null;
		}


		public Component getComponentBefore(Container con, Component c)
		{
			if(c != null && c instanceof ToolbarPreviewPanelButton)
			{
				int index	=	mGroup.getComponentIndex(c);

				if(index != mGroup.getButtonCount() - 1)
				{
					index = 0;
				}
				else
				{
					index++;
				}

				mGroup.getButtonAtIndex(index);
			}

			return null;
		}


		public Component getFirstComponent(Container s)
		{
			return s.getComponents()[0];
		}

		public Component getLastComponent(Container s)
		{
			Component comps[] = s.getComponents();

			return	comps[comps.length - 1];
		}


		public Component getDefaultComponent(Container s)
		{
			//
			// we return a button on which we should set default focussed value
			//
			if(mGroup.getSelectedButton() != null)
			{
				return mGroup.getSelectedButton();
			}
			else if(mTbItems.size() > 0)
			{
				// With nothing selected, focus goes to the first button, or to nothing when the
				// toolbar is empty.
				return mGroup.getButtonAtIndex(0);
			}
			else
				return null;
		}

	}

	//
	// mouse listener events
	//
	public void mouseClicked(MouseEvent e) {}
	public void mousePressed(MouseEvent e)
	{
		initPopup(e);
	}
	public void mouseReleased(MouseEvent e)
	{
		initPopup(e);
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}


	//
	// key listener events
	//
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}
	public void keyReleased(KeyEvent e)
	{
		// constants
		final int VK_POPUP_MENU = 525;
		final int VK_F10_KEY = 121;

		if ( e.isConsumed() )
			return;

		int keyChar = e.getKeyCode();

		// Context menu can be dropped down via either the Menu key
		// or by pressing Shift+F10.
		if ( keyChar == VK_POPUP_MENU || ( e.isShiftDown() && keyChar == VK_F10_KEY ) )
		{
			// Opens the menu at a fixed offset, since keyboard use has no pointer position.
			doContextMenu(10, 10, hasFocus());
			e.consume();
		}
	}

	//
	// focus listener events
	//
	/**
	 * Focus manipulation. Resizes the panel to at least the preferred
	 * scrollable viewport size.
	 */
	public void focusGained(FocusEvent e)
	{
		//
		// Resize to be preferred size if preferred is smaller than preferred
		// scrollable size otherwise it will be scrollable.
		//
		Dimension pszDim  = getPreferredSize();
		Dimension pszScr  = getPreferredScrollableViewportSize();

		// When the content is narrower than the viewport, the panel is widened to the viewport
		// size. Otherwise it keeps its preferred size and scrolls.
		if(pszDim.width < pszScr.width)
		{
			setPreferredSize(getPreferredScrollableViewportSize());
			setSize(getPreferredScrollableViewportSize());
		}
		else
		{
			setSize(pszDim);
		}

		if(mGroup.getButtonCount() > 0)
		{
			if(mGroup.getSelectedButton() == null)
				mGroup.setSelectedButtonIndex(0);

			// Focus is passed on to a button, and the first one is selected if none is. The panel
			// keeps focus only while it is empty.
			mGroup.getSelectedButton().requestFocus();
		}

		else
			repaint();

	}

	public void focusLost(FocusEvent e)
	{
		if(mGroup.getButtonCount() < 1)
		{
			repaint();
		}
	}

	//
	// Scrollable interface implementation
	//
	public Dimension getPreferredScrollableViewportSize()
	{
		//
		// fixed viewport size of 600x20
		//
		return new Dimension(600, 20);
	}
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		//
		// unit increment is the width of one preview button
		//
		return PREVIEW_BUTTON_WIDTH;
	}

	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction)
	{
		// One block scroll moves three buttons (60 pixels).
		return 3 * PREVIEW_BUTTON_WIDTH;
	}
	public boolean getScrollableTracksViewportWidth()
	{
		return false;
	}
	public boolean getScrollableTracksViewportHeight()
	{
		return false;
	}



	//
	// ActionListener interface implementation
	//
	public synchronized void actionPerformed(ActionEvent e){
		updateAutoscrollRegion(this);

		Rectangle r = (Rectangle) mInnerRect.clone();
		// The band between the outer rectangle and this shrunken inner rectangle is the zone where
		// the pointer triggers a scroll.
		r.grow(-mHysteresis, -mHysteresis);

		if(mLastPosition != null && pointWithin(mLastPosition, mOuterRect) && !pointWithin(mLastPosition, r))
			autoscroll(this, mLastPosition);
	}


	/**
	* draw focus rectangle
	*/
	public void paint(Graphics g)
	{
		super.paint(g);

		// With no buttons the panel draws a 14-pixel box that shows whether it has focus: blue
		// when it does, gray when it does not.
		if(mGroup.getButtonCount() < 1)
		{
			if(hasFocus())
				g.setColor(Color.blue);
			else
				g.setColor(Color.gray);

			g.drawRect(2, 2, 14, 14);

		}
	}

	/**
	* Return selected button index
	*/
	public int getSelectedComponentIndex()
	{
		return mGroup.getSelectedButtonIndex();
	}

	/**
	* Return selected button
	*/
	public Component getSelectedComponent()
	{
		return mGroup.getSelectedButton();
	}

	/**
	* return if point, given in screen coordinates, is in visible area
	*/
	public boolean containsInVisibleArea(Point p)
	{
		// Copied so the conversion to panel coordinates does not change the caller's point.
		p = (Point)p.clone();

		SwingUtilities.convertPointFromScreen(p, this);

		return getVisibleRect().contains(p);
	}



	public  boolean canDrop(DragDropAdapter dda)
	{
		boolean ret = false;

		if(isEnabled() && isShowing())
		{
			Object data = dda.getTransferData();
			ret =  ((data instanceof ToolbarItem));
		}

		return ret;
	}


	/**
	 * Current drag position
	 * @param pnt
	 */
	public Cursor dragItemOver(Point pnt, DragDropAdapter dda)
	{
		boolean canDrop = false;
		Cursor cur = null;

		// A drag started from the preview itself always shows the hand cursor, even outside the
		// visible area, because dropping it outside removes the button.
		if( dda instanceof ToolbarPreviewPanelDragAdapter)
		{
			if(containsInVisibleArea(pnt))
			{
				canDrop = true;
			}

			cur = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

		}
		else if(containsInVisibleArea(pnt) && dda instanceof MenuItemListDragAdapter  &&  canDrop(dda) )
		{
			canDrop = true;
			cur = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		}
		else
		{
			cur = DragPane.getNoDropCursor();
		}

		if(canDrop)
		{
			// The screen point is copied before it is converted, so the caller's point is not
			// changed.
			pnt = (Point)pnt.clone();
			SwingUtilities.convertPointFromScreen(pnt, this);
			checkAutoScroll(pnt);
		}

		return cur;
	}


	/**
	 * Handles drop action.
	 */
	public void itemDropped(DropEvent dropItemEvent)
	{
		Object data = dropItemEvent.getTransferData();

		Component comps [] = getComponents();
		Point component = null;
		Point dropLoc = (Point)dropItemEvent.getDropLocation().clone();

		for(Component c : comps)
		{
			component = c.getLocation();
		}

		int lastCompX = 0;

		if(component == null)
			lastCompX = 0;
		else
			lastCompX = component.x;

		// Ends any autoscroll still in progress so the timer stops firing after the drop.
		if(mLastPosition != null)
		{
			mLastPosition = null;

			if(mTimer != null)
			{
				mTimer.stop();
			}
		}

		//
		// we handle drag paste
		//
		if( dropItemEvent.getSource() instanceof JList &&
		     containsInVisibleArea((Point)dropItemEvent.getDropLocation().clone()))
		{
			//
			// which button to insert before (so if it is first or between existing buttons we
			// put drop location to be x of button
			//
			SwingUtilities.convertPointFromScreen(dropLoc, this);

			// Converts the x position to a slot index: each preview button is 20 pixels wide, so x
			// = 47 gives 47 / 20 = 2, and the remainder 7 is not past half a button, so the item
			// goes before the button at index 2. x = 55 has a remainder of 15, which is past half,
			// so the index becomes 3.
			int dragX	=	dropLoc.x / PREVIEW_BUTTON_WIDTH;

			if(dropLoc.x % PREVIEW_BUTTON_WIDTH > PREVIEW_BUTTON_WIDTH / 2)
				dragX++;

			//
			// get transferable data
			//
			ToolbarItem tbi	=	(ToolbarItem)dropItemEvent.getTransferData();

			//
			// check if we can add this object
			//
			List items = mEditToolBarDlg.getToolbarPreviewPanel().getToolbarItems();

			// Separators may appear any number of times. Any other item is rejected when an equal
			// one is already in the list, going by ToolbarItem equality.
			if(!tbi.getActionId().equals("separator") && items.contains(tbi))
			{
				SpssAlertOptionPane.showWarningMessageDialog(this,
				    mEditToolBarDlg.getResString("ERR_TB_ITEM_ALREADY_EXISTS"),
				    VersionInfo.getAppVersionString());
			}
			else
			{
				// The loop above leaves lastCompX at the x of the last button, or 0 when there are
				// none. A drop to the right of that point appends the item at the end, so dragX
				// can never be past the list size.
				if(lastCompX < dropLoc.x)
					addToolbarItem(tbi );
				else
					addToolbarItem(tbi, dragX );
			}
		}
		//
		// we handle moving a preview button
		//
		else
		{
			if(dropItemEvent.getSource() instanceof JButton)	// preview button
			{

				if(containsInVisibleArea(dropLoc))
				{
					Point p = (Point)dropItemEvent.getDropLocation().clone();

					SwingUtilities.convertPointFromScreen(p, this);

					int dropIndex	=	p.x / PREVIEW_BUTTON_WIDTH;

					if(p.x % PREVIEW_BUTTON_WIDTH > PREVIEW_BUTTON_WIDTH / 2)
						dropIndex++;

					//
					// remove item and get it's index
					//
					int index = getSelectedComponentIndex();
					// The dragged button is the selected one, and it is removed before it is
					// reinserted. Every index to its right shifts left by one, which is why
					// dropIndex is adjusted further down.
					removeToolbarItemAtIndex(index);

					//
					// add item
					//
					if(lastCompX < p.x)
						addToolbarItem((ToolbarItem) data);
					else
					{
						// Example: moving index 1 to dropIndex 4. After the removal, the old slot
						// 4 is now slot 3, so the item is inserted at 3 to land where it was
						// dropped.
						if(index < dropIndex)
							dropIndex--;

						addToolbarItem((ToolbarItem) data, dropIndex);
					}
				}
				else
				{
					// A preview button dropped outside the visible area is removed from the
					// toolbar.
					removeToolbarItemAtIndex(getSelectedComponentIndex());
				}
			}
		}
	}

	/**
	 * Returns button index by button object
	 * @param comp
	 * @return int index
	 */
	public int getComponentIndex(Component comp)
	{
		return mGroup.getComponentIndex(comp);
	}

	/**
	 * Returns button by button index
	 * @param index
	 * @return button
	 */
	public ToolbarPreviewPanelButton getButtonAtIndex(int index)
	{
		return mGroup.getButtonAtIndex(index);
	}

	public void setSelectedComponentIndex(int index)
	{
		mGroup.setSelectedButtonIndex(index);
	}

	public void addToolbarItem(ToolbarItem tbi)
	{
		int cnt	=	mGroup.getButtonCount();

		// Keeps the append index from going negative.
		if(cnt < 0)
			cnt = 0;

		addToolbarItem(tbi, cnt);
	}

	public void addToolbarItem(ToolbarItem tbi, int index)
	{
		// The list is the model. refresh() rebuilds every button from it, so the list must be
		// updated first.
		mTbItems.add(index, tbi);

		refresh();
		revalidate();
		repaint();

		setNewSize();
		// The new item is selected only after the buttons have been rebuilt, so the index refers
		// to the new button.
		mGroup.setSelectedButtonIndex(index);

		mEditToolBarDlg.updateContinueButton();
	}

	public void removeToolbarItem(ToolbarItem item)
	{
	    int index = mTbItems.indexOf(item);
		removeToolbarItemAtIndex(index);
	}

    /**
     * Remove toolbar item with given index from panel and selects item that
     * is left after this one.
     * @param index index of the item that we wanted to remove
     */
	public void removeToolbarItemAtIndex(int index)
	{
		// A negative index means nothing is selected, and the call does nothing.
		if(index >= 0)
		{
			//
			// get object on index and check if it is user defined. In case it is add
			// it to the deleted user image set of the dialog.
			//
		    ToolbarItem tbi = mTbItems.get(index);
	        if (tbi.isUserDefinedImage())
	        {
	            // Keys of user images are collected in the dialog so it can handle the images of
	            // items that were removed.
	            mEditToolBarDlg.getDeletedUserImagesSet().add(tbi.getImageKey());
	        }

	        //
	        // remove item and its button representation
	        //
	        mTbItems.remove(index);
	        ToolbarPreviewPanelButton btn =	mGroup.getButtonAtIndex(index);
	        mGroup.remove(btn);
	        remove(btn);

			revalidate();
			setNewSize();
			repaint();

			//
			// decide which item to select
			//
			int cnt	=	mGroup.getButtonCount();

			// After the last item is removed, the selection moves back to the item that is now
			// last. Otherwise the item that took the removed one's index is selected.
			if(cnt >= 1 && index == cnt)
				index--;

			if(mGroup.getButtonCount() > 0)
				mGroup.setSelectedButtonIndex(index);
			else
			{
				// With no buttons left, focus returns to the panel so that the empty-panel focus
				// box is drawn and paste keys still work.
				buttonSelectionChanged();
				requestFocus();
			}

			mEditToolBarDlg.updateContinueButton();
		}

	}

	public void buttonSelectionChanged()
	{
		mEditToolBarDlg.updateChangeImageButton();

		final ToolbarPreviewPanelButton btn =	mGroup.getSelectedButton();

		//
		// scroll later, once pending layout changes are done
		//
		SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				if(btn != null)
				{
					//
			    	//	calculate rectangle and ask for it to be visible (scrolled if
			    	// necessary)
			    	//
					Point p = btn.getLocation();

					// The layout's horizontal gap is added on both sides so that the space around
					// the button also scrolls into view.
					FlowLayout layout = (FlowLayout) getLayout();
					int gap = layout.getHgap();

					Rectangle r = new Rectangle(p.x - gap, p.y, btn.getWidth() + 2 * gap, btn.getHeight());

					scrollRectToVisible(r);
				}
			}
		});
	}

	public List<ToolbarItem> getToolbarItems() {
		return mTbItems;
	}

	public void setTbItems(List<ToolbarItem> tbItems) {
		mTbItems = tbItems;
	}


	public void freshLayout()
	{
		refresh();
		revalidate();
		repaint();

		setNewSize();
	}

	private void refresh()
	{
		// Every button and every group entry is thrown away and created again from mTbItems.
		// Clearing the preferred size lets the layout measure the new buttons.
		removeAll();
		mGroup.removeAll();

		setPreferredSize(null);

		if(mTbItems != null)
		{
			for(ToolbarItem tbi : mTbItems)
			{
				ToolbarPreviewPanelButton button = new ToolbarPreviewPanelButton();

				//
				// record it's mouse and key listeners
				//
				button.addMouseListener(mEditToolBarDlg.getPanelAdapter());
			    button.addMouseMotionListener(mEditToolBarDlg.getPanelAdapter());
			    button.addMouseListener(this);
			    button.addKeyListener(this);

				//
				// add it to visual representation and to button group
				//
				mGroup.add(button);

				ImageIcon ii = null;

				if (tbi.isUserDefinedImage())
	            {
	                ii = ToolbarsUtil.getUserImageIcon(tbi.getImageKey(), IToolbarConstants.SMALL_IMAGE_SIZE);
	            }
	            else
	            {
	                URL url = null;
	                url = ResUtil.getImageURL(tbi.getImageKey());

	                //
	                // if url is null get default icon for a toolbar element
	                //
	                if (url == null)
	                {
	                    // Changes the item's own image key, so an item whose image is missing is
	                    // stored with the generic icon from then on.
	                    tbi.setImageKey("generic_menu_icon");
	                    url = ResUtil.getImageURL(tbi.getImageKey());
	                }

	                if (url != null)
	                {
	                    ii = new ImageIcon(url);
	                }
	            }

				button.setIcon(ii);
				button.setPreferredSize(new Dimension(PREVIEW_BUTTON_WIDTH, PREVIEW_BUTTON_HEIGHT));

				add(button);
			}
		}
		else
		{
			removeAll();
		}
	}

	/**
	 * If preffered size is smaller than prefferedViewport size set new preferred viewport size
	 * as preffered size.
	 */
	private void setNewSize()
	{
		// Keeps the panel at least 600 pixels wide so that an empty or short toolbar still fills
		// the viewport.
		if(getPreferredSize().width < getPreferredScrollableViewportSize().width)
			setPreferredSize(getPreferredScrollableViewportSize());

	}

	/**
	* Binds keys for the paste, cut and delete actions
	*/
	private void bindKeys(){

        // paste action
        KeyStroke key = KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK );
        // Bound for when focus is on the panel or any of its buttons, so the keys work on
        // whichever button has focus.
        InputMap keyMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT	);
        ActionMap actMap = getActionMap();
        keyMap.put( key, "pasteAction" );
        actMap.put( "pasteAction", new PasteAction());

        // cut action
        key = KeyStroke.getKeyStroke( KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK );
        keyMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT	);
        actMap = getActionMap();
        keyMap.put( key, "cutAction" );
        actMap.put( "cutAction", new CutAction());

        // delete action
        key = KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0);
        keyMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT	);
        actMap = getActionMap();
        keyMap.put( key, "deleteAction" );
        actMap.put( "deleteAction", new DeleteAction());

	}

    /**
     * paste action
     */
	private class PasteAction extends AbstractAction
	{

		public PasteAction( )
		{
			//
			// toolbar paste localized
			//
			String pasteM =	mEditToolBarDlg.getResString("IDS_TB_PASTE_TOOL");

			putValue(NAME,	pasteM);

            //
            // mnemonic everywhere but on mac
            //
            if(OSInfo.getOSType() != OSInfo.OSType.MAC)
            {
				putValue(MNEMONIC_KEY, mEditToolBarDlg.getDlgAccessKey("IDK_TB_PASTE_TOOL_KEY"));
			}
		}


		public void actionPerformed(ActionEvent e)
		{
			Clipboard c = mEditToolBarDlg.getClipboard();

			Transferable t = c.getContents(ToolbarPreviewPanel.this);

			// Pasting is only done when the dialog's clipboard holds a toolbar item.
			if(t != null && t.isDataFlavorSupported(ToolbarItemTransferable.TOOLBAR_ITEM_FLAVOR))
			{
				try
				{
					ToolbarItem tbi	=	(ToolbarItem)t.getTransferData(ToolbarItemTransferable.TOOLBAR_ITEM_FLAVOR);

					//
					// items other than separators may appear only once
					//
					if(!tbi.getActionId().equals("separator") &&
					    ToolbarPreviewPanel.this.getToolbarItems().contains(tbi))
					{
						SpssAlertOptionPane.showWarningMessageDialog(mEditToolBarDlg,
						    mEditToolBarDlg.getResString("ERR_TB_ITEM_ALREADY_EXISTS"),
						    VersionInfo.getAppVersionString());
					}
					else
					{
						//
						// get selected and add after it
						//
						int index =	getSelectedComponentIndex();

						// The pasted item goes right after the selection, or at the end when
						// nothing is selected.
						if(index >= 0)
							addToolbarItem(tbi, index + 1 );
						else
							addToolbarItem(tbi );
					}
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}

			}
		}

	}


    /**
     * delete action
     */
	private class DeleteAction extends AbstractAction
	{

		public DeleteAction( )
		{
			//
			// delete tool localized
			//
			String delM =	mEditToolBarDlg.getResString("IDS_TB_DELETE_TOOL");

			putValue(NAME,	delM);

            //
            // mnemonic everywhere but on mac
            //
            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
            {
				putValue(MNEMONIC_KEY, mEditToolBarDlg.getDlgAccessKey("IDK_TB_DELETE_TOOL_KEY"));
            }
		}


		public void actionPerformed(ActionEvent e)
		{
			removeToolbarItemAtIndex(getSelectedComponentIndex());
		}
	}

    /**
     * cut action
     */
	private class CutAction extends AbstractAction
	{

		public CutAction( )
		{
			//
			// cut tool localized
			//
			String cutM =	mEditToolBarDlg.getResString("IDS_TB_CUT_TOOL");

			putValue(NAME,	cutM);

            //
            // mnemonic everywhere but on mac
            //
            if(OSInfo.getOSType() != OSInfo.OSType.MAC)
            {
				putValue(MNEMONIC_KEY, mEditToolBarDlg.getDlgAccessKey("IDK_TB_CUT_TOOL_KEY"));
			}
		}


		public void actionPerformed(ActionEvent e)
		{
			int index =	getSelectedComponentIndex();

			if(index >= 0)
			{
				List tbItems =	getToolbarItems();
				ToolbarItem tbi	=	(ToolbarItem)tbItems.get(index);

				Clipboard c	=	mEditToolBarDlg.getClipboard();

				ToolbarItemTransferable t	=	new ToolbarItemTransferable(tbi);

				//
				// copy object to clipboard
				//
				c.setContents(t, mEditToolBarDlg);

				//
				// delete item
				//
				removeToolbarItemAtIndex(index);
			}
		}
	}


	//
	// scrolling functionality
	//
	private void updateAutoscrollRegion(JComponent c){

		//
		//	Define the inner rectangle
		//
		Rectangle visible = c.getVisibleRect();
		mInnerRect.setBounds(visible.x, visible.y, visible.width, visible.height);

		//
		//	Define the scroll region insets - before the hysteresis is considered.
		//
		Insets insets = new Insets(0, 0, 0, 0);

		if(c instanceof Scrollable ){

			int MIN_ACTIVATION_WIDTH = 10;
			int MIN_ACTIVATION_HEIGHT = 10;

			if (visible.width >= MIN_ACTIVATION_WIDTH){
				insets.right = AUTOSCROLL_INSET;
				insets.left  = AUTOSCROLL_INSET;
			}

			if (visible.height >= MIN_ACTIVATION_HEIGHT){
				insets.bottom = AUTOSCROLL_INSET;
				insets.top = AUTOSCROLL_INSET;
			}
		}

		//
		//	Define the rectangle that bounds the scroll autoscroll region
		//
		int left = visible.x;
		int top = visible.y;
		mOuterRect.setBounds(visible.x - insets.left,visible.y - insets.top,
			left+visible.width+insets.right,top+visible.height+insets.bottom
		);
	}

	private void autoscroll(JComponent c, Point pos){

		if (c instanceof Scrollable){

			Scrollable s = (Scrollable) c;

			// North?
			if (pos.y < (mInnerRect.y + mHysteresis)){

				Rectangle comp = getVisibleRect();

				int dy = s.getScrollableUnitIncrement(comp, SwingConstants.VERTICAL, -1);

				c.scrollRectToVisible(new Rectangle(comp.x, comp.y-dy, comp.width, dy));

				// mLastPosition moves with the content so that the hysteresis test in
				// checkAutoScroll still matches the pointer after the view scrolls.
				mLastPosition.y -= dy;
			}

			// South?
			else if (pos.y > ((mInnerRect.y + mInnerRect.height) - mHysteresis)){

				Rectangle comp = getVisibleRect();

				int dy = s.getScrollableUnitIncrement(comp, SwingConstants.VERTICAL, 1);

				c.scrollRectToVisible(new Rectangle(comp.x, comp.y+comp.height, comp.width, dy));

				mLastPosition.y += dy;
			}

			// West?
			if (pos.x < (mInnerRect.x + mHysteresis)){

				// One step is the width of one preview button (20 pixels).
				int dx = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, -1);

				c.scrollRectToVisible(new Rectangle(mInnerRect.x-dx, mInnerRect.y, dx, mInnerRect.height));

				mLastPosition.x -= dx;
			}

			// East?
			else if (pos.x > ((mInnerRect.x + mInnerRect.width) - mHysteresis)){

				int dx = s.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, 1);

				c.scrollRectToVisible(new Rectangle(mInnerRect.x+mInnerRect.width, mInnerRect.y, dx, mInnerRect.height));

				mLastPosition.x += dx;
			}
		}
	}

	private void checkAutoScroll(Point positionOfDrag){
		//
		//	if we have just entered a target, register outer rect
		//
		if (mLastPosition==null){

			if (contains(positionOfDrag)){

				// A copy is stored because autoscroll changes mLastPosition in place and must not
				// move the caller's point.
				mLastPosition = positionOfDrag.getLocation();

				updateAutoscrollRegion(this);
				initPropertiesIfNecessary();

			}
		}else{

			// Synchronized on the panel, as actionPerformed is, because both read and change
			// mLastPosition and the timer.
			synchronized (this){

				// Autoscroll only continues while the pointer stays within mHysteresis (10) pixels
				// of the last position on both axes. A larger move stops the timer and clears
				// mLastPosition, and the next drag event then starts tracking again.
				if (Math.abs(positionOfDrag.x - mLastPosition.x) <= mHysteresis &&
					Math.abs(positionOfDrag.y - mLastPosition.y) <= mHysteresis){

					// mTimer is not null here, because it is created the first time mLastPosition
					// is set.
					if (!mTimer.isRunning())
						mTimer.start();

					mLastPosition = positionOfDrag;

				}else{

					if (mTimer.isRunning())
						mTimer.stop();

					mLastPosition = null;
				}
			}
		}
	}

	private void initPropertiesIfNecessary(){

		if (mTimer == null){

			final int initialDelay = 100;

			final int timerdelay = 100;

			// The timer fires actionPerformed on this panel every 100 ms once the pointer has
			// stayed still for 100 ms. Coalescing merges events that queue up into one.
			mTimer = new Timer(timerdelay, this);
			mTimer.setCoalesce(true);
			mTimer.setInitialDelay(initialDelay);
		}
	}

	private boolean pointWithin(Point point,Rectangle rect){

		return ((point.x > rect.x) && (point.y>rect.y) && (point.x < rect.width) && (point.y < rect.height));
	}

	private void initPopup(MouseEvent e)
	{
		if(e.isConsumed())
			return;

		if(e.isPopupTrigger() && (e.getSource() instanceof ToolbarPreviewPanelButton || e.getSource() == this))
		{
			Point p =	e.getPoint();
			SwingUtilities.convertPointToScreen(p, (Component)e.getSource());
			SwingUtilities.convertPointFromScreen(p, this);
			// Selects the button under the click by its slot index, so the Cut and Delete entries
			// act on that button.
			setSelectedComponentIndex(p.x / PREVIEW_BUTTON_WIDTH);

			// When the click is on the panel itself the menu is shown in panel coordinates with
			// Cut and Delete disabled. When the click is on a button it is shown relative to the
			// selected button.
			doContextMenu(e.getX(), e.getY(), e.getSource() == this);

			e.consume();

		}
	}

	private void doContextMenu(int x, int y, boolean focused)
	{

		JPopupMenu popup = new JPopupMenu();

		//
		// add cut item
		//
		JMenuItem mi = new JMenuItem(new CutAction());
		mi.setEnabled(!focused);
		popup.add(mi);

		//
		// add paste menu item
		//
		mi = new JMenuItem(new PasteAction());
		Clipboard c =	mEditToolBarDlg.getClipboard();
		Transferable t = c.getContents(ToolbarPreviewPanel.this);

		//
		// check if clipboard has requested data
		//
		boolean	enablePasteAction = t != null && t.isDataFlavorSupported(ToolbarItemTransferable.TOOLBAR_ITEM_FLAVOR);
		mi.setEnabled(enablePasteAction);
		popup.add(mi);

		//
		// add delete menu
		//
		mi = new JMenuItem(new DeleteAction());
		mi.setEnabled(!focused);
		popup.add(mi);

		//
		// show popup
		//
		if(focused)
			popup.show(this, x, y);
		else
			popup.show(getSelectedComponent(), x, y);
	}

}
