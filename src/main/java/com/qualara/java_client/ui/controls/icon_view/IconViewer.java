/*
 * A Swing panel that lays out IconViewerItem components in a grid, keeps them in a TreeMap keyed
 * by item id, and tracks at most one selected item. Items come in through addItem, which registers
 * the shared mouse, drag and tooltip listeners on each item. doLayout re-adds the items in
 * ascending id order so the ConstrainedFlowLayout grid follows the map. Mouse presses, arrow, Home
 * and End keys, focus gain and the accessibility selection calls change the selection through
 * setSelectedItem, which sets the items' selected flags, notifies an enclosing gallery list and
 * fires accessibility events. Double-click or Space passes the selected enabled item to the
 * registered action listeners. An inner AccessibleContext presents the items as a list, mapping
 * accessible indices to item ids and shifting by one when the lowest id is 1.
 */
package com.qualara.java_client.ui.controls.icon_view;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.GalleryFrontPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleIcon;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;
import javax.accessibility.AccessibleValue;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;

/**
 * The view part of an IconViewer.
 *
 */
public class IconViewer extends JPanel implements FocusListener
{
   /**
    * Passed to the layout manager as both of its gap arguments, and added as a right and bottom
    * margin in getPreferredSize.
    */
   private static int ITEM_GAP = 8;
   /**
    * Keyed by IconViewerItem.getId(), so iteration runs in ascending id order; doLayout, Home/End,
    * selectEnabledItem and the accessible index mapping all rely on that order. A second item with
    * an id already present replaces the earlier map entry.
    */
   private TreeMap<Integer, IconViewerItem> mItems = new TreeMap<Integer,IconViewerItem>();
   /**
    * The single selected item, or null when none; setSelectedItem and selectEnabledItem keep the
    * item's own selected flag in step with this field.
    */
   private IconViewerItem mSelectedItem;
   /**
    * Kept so handleKeystroke can ask it for row and column counts and for the item at a grid
    * position.
    */
   private ConstrainedFlowLayout mLayoutMgr;
   private ViewerKeyListener mKeyListener;
   /**
    * One instance shared by every item; it is attached to the items in addItemListeners, not to
    * the viewer itself, so its events come from items.
    */
   private MouseClickAdapter mMouseAdapter;
   /**
    * Null until setDragAdapter is called; when set, each item gets it as both mouse listener and
    * mouse motion listener.
    */
   private IconViewDragAdapter mDragAdapter;
   /**
    * Duplicates are refused in addActionListener; fireActionEvent notifies listeners in the order
    * they were added.
    */
   private Vector<IconViewerActionListener> mActionListeners = new Vector<IconViewerActionListener>();
   
   /**
    * Create an IconViewer object with no set column count.
    * 
    */
   public IconViewer()
   {
      this(-1);
   }

   /**
    * Create an IconViewer object with a given column count.
    * 
    * @param columns Number of columns.
    */
   public IconViewer(int columns)
   {
      // The true argument asks JPanel for double buffering. JPanel's constructor calls the
      // overridden updateUI before this class's field initializers run, so mItems and mKeyListener
      // are still null during that call; the null check in addListeners and removeListeners covers
      // it.
      super(true);
      // The column count from the caller, the fixed 3 and ITEM_GAP twice go straight to the layout
      // manager.
      mLayoutMgr = new ConstrainedFlowLayout(columns, 3, ITEM_GAP, ITEM_GAP);
      setLayout(mLayoutMgr);
      
      mSelectedItem = null;

      mDragAdapter = null;
      mKeyListener = new ViewerKeyListener();
      // The key listener is on the viewer, not on items, so keyboard navigation needs the viewer
      // itself to be focusable and hold focus.
      addKeyListener(mKeyListener);
      
      setFocusable(true);
      // The viewer is its own focus listener; see focusGained and focusLost.
      addFocusListener(this);
      
      //  Register for mouse events.
      mMouseAdapter = new MouseClickAdapter();      
   }
   
   /**
    * Registers the item's listeners, stores it under its id and adds it as a child; the current
    * selection is left as it is.
    */
   public void addItem(IconViewerItem item)
   {
      {
         addItemListeners(item);
         mItems.put(item.getId(), item);
         add(item);

         // The protected field is tested instead of calling getAccessibleContext(), so adding
         // items does not create the accessible context; the event fires only once something has
         // already asked for it.
         if (accessibleContext != null) 
         {
             getAccessibleContext().firePropertyChange(
                     AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                     false, true);
         }
      }
   }
   
   /**
    * After removal the selection is reset by selectEnabledItem to the lowest-id enabled item, even
    * when the removed item was not the selected one.
    */
   public void removeItem(IconViewerItem item)
   {
      removeItemListeners(item);
      mItems.remove(item.getId());
      remove(item);
      selectEnabledItem();
      
      if (accessibleContext != null) 
      {
          getAccessibleContext().firePropertyChange(
                  AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                  false, true);
      }
   }
   
   /**
    * cleanup runs first because it walks mItems; clearing the map before it would leave every item
    * registered with the shared ToolTipManager.
    */
   public void removeAllItems()
   {
      cleanup();
      mItems.clear();
      removeAll();
      mSelectedItem = null;
      
      if (accessibleContext != null) 
      {
          getAccessibleContext().firePropertyChange(
                  AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                  false, true);
      }
   }
   
   /**
    * Adding a listener that is already present has no effect, so it is notified once per action.
    */
   public void addActionListener(IconViewerActionListener listener)
   {
      if (!mActionListeners.contains(listener))
      {
         mActionListeners.add(listener);
      }
   }
   
   public void removeActionListener(IconViewerActionListener listener)
   {
      mActionListeners.remove(listener);
   }
   
   /**
    * Only tooltip registration is undone here; the mouse and drag listeners stay on the items.
    */
   public void cleanup()
   {
      Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
      while (it.hasNext())
      {
         Map.Entry <Integer, IconViewerItem> entry = it.next();
         ToolTipManager.sharedInstance().unregisterComponent(entry.getValue());
      }
   }
   
   /**
    * Returns false and changes nothing for an unknown id. On success the selection is reset to the
    * lowest-id enabled item; with ids 1, 2 and 3 and item 3 selected, disabling item 2 moves the
    * selection to item 1.
    */
   public boolean setItemEnabledState(int itemId, boolean state)
   {
      if (mItems.containsKey(itemId))
      {
         mItems.get(itemId).setEnabled(state);
         selectEnabledItem();
         return true;
      }
      return false;
   }
   
   /**
    * The selection is not touched here, so a disabled item can stay selected; fireActionEvent then
    * ignores it.
    */
   public void enableAllItems(boolean state)
   {
      Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
      while (it.hasNext())
      {
         Map.Entry<Integer,IconViewerItem> entry = it.next();
         entry.getValue().setEnabled(state);
      }
   }
   
   /**
    * Null when nothing is selected.
    */
   public ImageIcon getSelectedItemImage()
   {
      if (mSelectedItem == null)
      {
         return null;
      }
      return mSelectedItem.getIcon();
   }
   
   public IconViewerItem getSelectedItem()
   {
      return mSelectedItem;
   }
   
   /**
    * Enforces single selection: the previous item is deselected before the new one is marked. The
    * gallery notification above runs on every call, but the flags and events below run only when
    * the selection actually changes.
    */
   public void setSelectedItem(IconViewerItem newItem)
   {
      // The gallery panel is told about the selection before the local state changes. It receives
      // the newly selected item.
      if (newItem != null && newItem.getParent() instanceof GalleryFrontPanel.GalleryList) {
    	  ((GalleryFrontPanel.GalleryList)newItem.getParent()).getGalleryFrontPanel().iconSelected(newItem);
      }
      
      if (mSelectedItem != newItem)
      {
         Accessible oldItem = null;       
         // The old accessible child is looked up before its flag is cleared, because the
         // isSelected test would fail afterwards.
         if (mSelectedItem != null && mSelectedItem.isSelected())
         {
             // Accessible indices are zero-based while ids may start at 1; with ids 1 to 4 and
             // item 3 selected, index 2 is requested, and getAccessibleChild adds one back to
             // reach key 3.
             oldItem = getAccessibleContext().getAccessibleChild(isOneBased()?mSelectedItem.getId()-1:mSelectedItem.getId());
         }
         if (mSelectedItem != null)
         {
            mSelectedItem.setSelected(false);
         }
         if (newItem != null)
         {
            newItem.setSelected(true);
         }
         
         mSelectedItem = newItem;
         
         Accessible newItemAcc = null;       
         if (mSelectedItem != null && mSelectedItem.isSelected())
         {
             newItemAcc = getAccessibleContext().getAccessibleChild(isOneBased()?mSelectedItem.getId()-1:mSelectedItem.getId());
         }
         // Either old or new value may be null, for example when selecting from nothing or
         // clearing the selection.
         getAccessibleContext().firePropertyChange(
                 AccessibleContext.ACCESSIBLE_ACTIVE_DESCENDANT_PROPERTY,
                 oldItem, newItemAcc);
         
         getAccessibleContext().firePropertyChange(
                 AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                 false, true);         
         getAccessibleContext().firePropertyChange(
                 AccessibleContext.ACCESSIBLE_SELECTION_PROPERTY,
                 false, true);
      }
   }
   
   /**
    * Both -1 and an id with no item clear the selection.
    */
   public void setSelectedItem(int itemId)
   {
      if (itemId == -1)
      {
         setSelectedItem((IconViewerItem)null);
      }
      else
      {
         IconViewerItem item = getItem(itemId);
         if (item == null)
         {
            setSelectedItem((IconViewerItem)null);
         }
         else
         {
            setSelectedItem(item);
         }
      }
   }
   
   public IconViewerItem getItem(int itemId)
   {
      return mItems.get(itemId);
   }
   
   /**
    * The adapter is stored first so that addListeners, run afterwards, attaches it to every
    * current item as mouse and motion listener.
    */
   public void setDragAdapter(IconViewDragAdapter adapter)
   {
      mDragAdapter = adapter;
      removeListeners();
      addListeners();
   }

   /**
    * Called with the item, a point in this viewer's coordinates, the extended modifiers and
    * whether a mouse popup or a key triggered it; the body here is empty.
    */
   public void doContextMenu(IconViewerItem item, Point loc, int modifiers, boolean isMouseEvent)
   {}
   
   /**
    * @return This object's accessible object.
    */
   public AccessibleContext getAccessibleContext( ) 
   {
       // Created lazily on first request; the addItem and removal paths check the field directly
       // so they never trigger this creation.
       if ( accessibleContext == null ) 
       {
           accessibleContext = new AccessibleIconViewer(  );
       }
       return accessibleContext;
   }

   public void focusGained(FocusEvent e){
      // Only acts when nothing is selected; an existing selection is kept across focus changes.
      if (mSelectedItem == null)
      {
         //  Oftentimes, this gets instantiated, but then a layout does not come
         //  into play; and you can never select an item with the keyboard
         //  without first clicking on it.  Most Swing components grab the first
         //  one when they get focus.  So we emulate that here.
         Component [] comps = getComponents();
         // Walks children in component order, which matches ascending id order once doLayout has
         // run.
         for (Component comp : comps)
         {
            if (comp instanceof IconViewerItem && comp.isEnabled())
            {
               setSelectedItem(mItems.get(((IconViewerItem)comp).getId()));
               break;
            }
         }
      }


      //  Update persistent selection in screen
      if (mSelectedItem != null)
      {
         // Repainting lets the item redraw its selection now that the viewer holds focus.
         mSelectedItem.repaint();
      }
   }

   public void focusLost(FocusEvent e){
      if (mSelectedItem != null)
      {
         // Repainting lets the item redraw its selection without focus.
         mSelectedItem.repaint();
      }
   }
   
   //  Re-add the items in id order before laying them out.
   public void doLayout()
   {
      // Removing and re-adding every item makes child order equal id order even when items were
      // added out of order; items added with ids 3, 1, 2 become children 1, 2, 3, so grid
      // positions and navigation follow ids.
      this.removeAll();
      Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
      while (it.hasNext())
      {
         Map.Entry<Integer, IconViewerItem> entry = it.next();
         this.add(entry.getValue());
      }
      
      super.doLayout();
   }
   
   /**
    * Paired with removeListeners; calling this twice without removing first would register the
    * same listeners again.
    */
   public void addListeners()
   {
      addKeyListener(mKeyListener);
      // mItems is null when this runs from updateUI inside JPanel's constructor, before field
      // initializers.
      if (mItems != null)
      {
         Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
         while (it.hasNext())
         {
            Map.Entry<Integer, IconViewerItem> entry = it.next();
            addItemListeners(entry.getValue());
         }
      }
   }
   
   public void removeListeners()
   {
      if (mItems != null)
      {
         Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
         while (it.hasNext())
         {
            Map.Entry<Integer, IconViewerItem> entry = it.next();
            removeItemListeners(entry.getValue());
         }
      }
      removeKeyListener(mKeyListener);
   }
   
   /**
    * Grows to cover the far edge of every visible item plus ITEM_GAP, so an enclosing scroll pane
    * can scroll to all items. An item at x 100 with width 64 has maxX 164, giving a width of at
    * least 172.
    */
   public Dimension getPreferredSize()
   {
      Dimension size = new Dimension(0,0);
      // An explicitly set preferred size acts as a lower bound; without one the bound is 0 by 0.
      Dimension prefSize = isPreferredSizeSet() ? super.getPreferredSize() : size;
      //  Ensure that the scroll bars will activate if necessary
      if (mItems != null){
         IconViewerItem item;
         Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
         while (it.hasNext())
         {
            Map.Entry<Integer, IconViewerItem> entry = it.next();
            item = entry.getValue();
            if (item.isVisible())
            {
               size.width = Math.max(size.width, (int)item.getBounds().getMaxX() + ITEM_GAP);
               size.height = Math.max(size.height, (int)item.getBounds().getMaxY()+ ITEM_GAP);
            }
         }
         size.width = Math.max(size.width, prefSize.width);
         size.height = Math.max(size.height, prefSize.height);
      }
      else{
         size = prefSize;
      }
      return size;
   }

   /**
    * Listeners are taken off before the look-and-feel change and put back after, so each stays
    * registered once.
    */
   public void updateUI()
   {
      removeListeners();
      super.updateUI();
      addListeners();
   }
   
   public void fireActionEvent(IconViewerItem item)
   {
      // Null or disabled items are ignored, so no listener ever receives a disabled item.
      if (item == null || !item.isEnabled()){
         return;
      }

      for (IconViewerActionListener listener : mActionListeners){
         listener.itemChosen(item);
      }
   }
 //-----------------------------------------------------------------------------------------------
  //                               internal class definitions
 //-----------------------------------------------------------------------------------------------

   class ViewerKeyListener extends KeyAdapter
   {
      public void keyPressed(KeyEvent ke)
      {
         // When nothing is selected, the first key press only selects the first enabled item and
         // is not otherwise acted on.
         if (mSelectedItem == null)
         {
            //  Oftentimes, this gets instantiated, but then a layout does not come
            //  into play; and you can never select an item with the keyboard
            //  without first clicking on it.  Most Swing components grab the first
            //  one when they get focus.  So we emulate that here.
            Component [] comps = getComponents();
            for (Component comp : comps)
            {
               if (comp instanceof IconViewerItem && comp.isEnabled())
               {
                  setSelectedItem(mItems.get(((IconViewerItem)comp).getId()));
                  break;
               }
            }
            return;
         }
         //  Show the context menu in The only way we can.  We have no idea if
         //  the calling client has used a wrapper to disregard the API for
         //  getting the context menu, so we listen for a Shift+F10 event on any of our
         //  icons.
         if (ke.getKeyCode() == KeyEvent.VK_CONTEXT_MENU ||
             (ke.isShiftDown() && ke.getKeyCode() == KeyEvent.VK_F10))
         {
            IconViewerItem item = getSelectedItem();
            if (item != null)
            {
               Rectangle bounds = item.getBounds();
               // Centre of the item in viewer coordinates; bounds (10, 20, 64, 80) give the point
               // (42, 60).
               Point point = new Point(bounds.x + bounds.width/2, bounds.y + bounds.height/2);
               doContextMenu(item, point, ke.getModifiersEx(), false);
            }
            // Consumed even when nothing is selected, so other listeners do not treat the key
            // press as well.
            ke.consume();
            return;
         }

         switch(ke.getKeyCode())
         {
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
               // Grid movement is delegated to handleKeystroke, which uses the layout manager's
               // row and column positions.
               handleKeystroke(ke.getKeyCode());
               break;

            case KeyEvent.VK_SPACE:
               // Space acts like a double-click on the selected item.
               fireActionEvent(getSelectedItem());
               break;

            case KeyEvent.VK_HOME:
               // firstKey and lastKey give the lowest and highest id, so Home and End select by id
               // order even if that item is disabled.
               setSelectedItem(mItems.get(mItems.firstKey()));
               break;

            case KeyEvent.VK_END:
               setSelectedItem(mItems.get(mItems.lastKey()));
               break;

            default:
               break;
         }
      }
   }

   class MouseClickAdapter extends MouseAdapter
   {
      /**
       * Popup checks run on both press and release because platforms differ in which mouse event
       * is the popup trigger.
       */
      public void mousePressed(MouseEvent e)
      {
         showPopup(e);
         // Focus is requested so later key presses reach the viewer's key listener.
         requestFocusInWindow();
         //  We get events from children as well, so set the selected item to
         //  the Icon and not to the viewer
         if (e.getSource() instanceof IconViewerItem)
         {
            setSelectedItem((IconViewerItem)e.getSource());
         }
         //  If a double-click, fire whatever behavior attaches to the event
         if (e.getButton() == MouseEvent.BUTTON1 &&
             e.getClickCount() > 1)
         {
            fireActionEvent(getSelectedItem());
         }
      }

      public void mouseReleased(MouseEvent e) { showPopup(e); }
   }

 //-----------------------------------------------------------------------------------------------
  //                               private internals
 //-----------------------------------------------------------------------------------------------

   private void selectEnabledItem()
   {
      // Sets the field directly rather than through setSelectedItem, so neither the gallery
      // notification nor the accessibility events are sent. The lowest-id enabled item wins; if no
      // item is enabled the selection stays null.
      if (mSelectedItem != null)
      {
         mSelectedItem.setSelected(false);
      }

      mSelectedItem = null;
      //  Select the first enabled item
      Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
      while (it.hasNext())
      {
         Map.Entry<Integer, IconViewerItem> entry = it.next();
         if (entry.getValue().isEnabled())
         {
            mSelectedItem = entry.getValue();
            mSelectedItem.setSelected(true);
            break;
         }
      }
   }
   
   /**
    * The drag adapter is attached only when one is set, and tooltip registration is what makes
    * each item's tooltip appear.
    */
   private void addItemListeners(IconViewerItem item)
   {
      item.addMouseListener(mMouseAdapter);
      if (mDragAdapter != null)
      {
         item.addMouseListener(mDragAdapter);
         item.addMouseMotionListener(mDragAdapter);
      }
      ToolTipManager.sharedInstance().registerComponent(item);
   }
   
   private void removeItemListeners(IconViewerItem item)
   {
      item.removeMouseListener(mMouseAdapter);
      if (mDragAdapter != null)
      {
         item.removeMouseListener(mDragAdapter);
         item.removeMouseMotionListener(mDragAdapter);
      }
      ToolTipManager.sharedInstance().unregisterComponent(item);
   }

   private void showPopup(MouseEvent e)
   {
      if (e.isPopupTrigger() && e.getSource() instanceof IconViewerItem)
      {
         // The item's own coordinates are converted to the viewer's; a click at (5, 5) on an item
         // placed at (100, 50) gives (105, 55).
         Point loc = SwingUtilities.convertPoint(((IconViewerItem)e.getSource()), e.getPoint(), this);
         doContextMenu(((IconViewerItem)e.getSource()), loc, e.getModifiersEx(), true);
      }
   }

   /**
    * The Point's x is the column and y the row, as the Left/Right checks against numCols show.
    */
   private void handleKeystroke(int key)
   {
      if (mSelectedItem == null)
      {
         return;
      }
   
      Point nextRC;
      int numRows = mLayoutMgr.getRowCount();
      int numCols = mLayoutMgr.getColCount();
      
      // A null result means the layout cannot place the selected item, and the key is ignored.
      Point currentRC = mLayoutMgr.getComponentRowCol(this, mSelectedItem);
   
      if (currentRC == null)
      {
         return;
      }
      // nextRC is the same Point object as currentRC; currentRC is not read again, so changing it
      // in place is harmless.
      nextRC = currentRC;
   
      //  This switch handles the special cases at the extremes of each direction,
      //  and also increments the next position for each key pressed
      switch (key)
      {
         case KeyEvent.VK_LEFT:
            if (nextRC.x == 0)
            {
               return;
            }
            else
            {
               // Movement goes only onto an enabled item in the adjacent cell; a disabled or empty
               // neighbour stops the move instead of skipping over it. Selected in column 2 with
               // column 1 disabled, Left does nothing even if column 0 is enabled.
               if (isComponentEnabledAt(nextRC.x - 1, nextRC.y))
                  nextRC.x -= 1;
               else
                  return;
            }
            break;

         case KeyEvent.VK_RIGHT:
            // numCols - 1 is the last column index, so Right stops at the right edge.
            if (nextRC.x == numCols - 1)
            {
               return;
            }
            else
            {
               if (isComponentEnabledAt(nextRC.x + 1, nextRC.y))
                  nextRC.x += 1;
               else
                  return;
            }
            break;

         case KeyEvent.VK_UP:
            if (nextRC.y == 0)
            {
               return;
            }
            else
            {
               if (isComponentEnabledAt(nextRC.x, nextRC.y - 1))
                  nextRC.y -= 1;
               else
                  return;
            }
            break;

         case KeyEvent.VK_DOWN:
            // numRows - 1 is the last row index, so Down stops at the bottom row.
            if (nextRC.y == numRows - 1)
            {
               return;
            }
            else
            {
               if (isComponentEnabledAt(nextRC.x, nextRC.y + 1))
                  nextRC.y += 1;
               else
                  return;
            }
            break;

         case KeyEvent.VK_PAGE_UP:
            // For the page keys the row and column are left as they are; the only check is the
            // first or last row.
            if (nextRC.y == 0)
            {
               return;
            }
            break;

         case KeyEvent.VK_PAGE_DOWN:
            if (nextRC.y == numRows - 1)
            {
               return;
            }
            break;

         default:
            break;
   
      }
   
      //  Select the item at the new position and scroll it into view
      Component next = mLayoutMgr.getComponentAt(this, nextRC.x, nextRC.y);
      // The cell may hold no item, in which case nothing changes.
      if (next instanceof IconViewerItem)
      {
         setSelectedItem((IconViewerItem)next);
         // Scrolling happens only when the grandparent is a JScrollPane, that is when this viewer
         // is the viewport's view; the item's bounds are already in this viewer's coordinates, as
         // scrollRectToVisible expects.
         if (getParent() != null)
         {
            Container c = getParent().getParent();
            if ( c instanceof JScrollPane)
            {
               scrollRectToVisible(next.getBounds());
            }
         }
      }
   }

   private boolean isComponentEnabledAt(int x, int y)
   {
      boolean enabled = false;
      // False for an empty cell or a component that is not an IconViewerItem.
      Component comp = mLayoutMgr.getComponentAt(this, x, y);

      if (comp instanceof IconViewerItem)
      {
         enabled = comp.isEnabled();
      }

      return enabled;
   }
   
   protected boolean isOneBased()
   {
      // Decided only by the lowest id: ids 1, 2, 3 give true; ids 0, 1, 2 or 2, 3 give false, and
      // an empty map gives false, so accessible indices are then used as ids unchanged.
      return mItems.size()>0 && mItems.get(mItems.firstKey()).getId()==1;
   }
   
   //-----------------------------------------------------------------------------------
   //                   Internal classes for Accessibility
   //-----------------------------------------------------------------------------------
   class AccessibleIconViewer extends AccessibleJComponent implements AccessibleSelection 
   {
      AccessibleIconViewer() 
      {
      }
      
      public AccessibleRole getAccessibleRole()
      {
          return AccessibleRole.LIST;
      }
      
      public int getAccessibleChildrenCount()
      {
         // Counts map entries, so an item with a duplicate id counts once.
         return mItems.size();
      }
      
      public Accessible getAccessibleChild(int i)
      {
         // In one-based mode the accessible index is turned into the item id by adding one; index
         // 0 becomes key 1.
         if (isOneBased())
         {
            ++i;
            if (i > mItems.size()+1){
               return null;
            }
         }
         else
         {  
            if (i > mItems.size()){
               return null;
            }
         }
         
         // A new wrapper is built on each call and holds the id, not the item, so it looks the
         // item up again on every query.
         return new AccessibleIconViewerItemChild(IconViewer.this, i);
      }
      
      public AccessibleSelection getAccessibleSelection()
      {
          return this;
      }
      
      public int getAccessibleSelectionCount()
      {
         // Counts selected flags over the actual children; with single selection this is 0 or 1.
         int selections = 0;
         Component [] components = IconViewer.this.getComponents();
         for (Component component : components)
         {
            if (component instanceof IconViewerItem)
            {
               if (((IconViewerItem)component).isSelected())
               {
                  selections++;
               }
            }
         }
         return selections;
      }
      
      public Accessible getAccessibleSelection(int i)
      {
          // Only single selection exists, so any in-range index returns the selected item's child.
          int len = this.getAccessibleSelectionCount();
          if (i < 0 || i >= len) {
              return null;
          } else {
              if(IconViewer.this.getSelectedItem() != null) 
              {
                  if(isOneBased())
                  {
                      return getAccessibleChild(IconViewer.this.getSelectedItem().getId() -1);
                  }
                  else
                  {
                      return getAccessibleChild(IconViewer.this.getSelectedItem().getId());
                  }
              } 
              else
              {
                  return null;
              }
          }
      }
      
      public boolean isAccessibleChildSelected(int i)
      {
          //single based index
          if(isOneBased()) {
              // Turns the accessible index into an id, matching getAccessibleChild.
              i++;
          }
          
          Component [] components = IconViewer.this.getComponents();
          for (Component component : components)
          {
             if (component instanceof IconViewerItem)
             {
                if (((IconViewerItem)component).getId() == i)
                {
                    return ((IconViewerItem)component).isSelected();
                }
             }
          }

          return false;
      }
      
      public void addAccessibleSelection(int i)
      {
          //single based index
          if(isOneBased()) {
              i++;
          }
          Component [] components = IconViewer.this.getComponents();
          for (Component component : components)
          {
             if (component instanceof IconViewerItem)
             {
                if (((IconViewerItem)component).getId() == i)
                {
                    // Selecting goes through setSelectedItem, so it replaces any current selection
                    // and fires the usual events.
                    IconViewer.this.setSelectedItem((IconViewerItem)component);
                }
             }
          }
      }
      
      public void removeAccessibleSelection(int i)
      {
          // The index is ignored; with single selection any removal clears the selection.
          IconViewer.this.setSelectedItem((IconViewerItem)null);
      }
      
      public void clearAccessibleSelection() 
      {
          IconViewer.this.setSelectedItem((IconViewerItem)null);
      }
      
      public void selectAllAccessibleSelection()
      {
          //no multi-selection supported
      }
      
      /**
       * Accessible wrapper for one item, addressed by its id; most calls delegate to the item's
       * own AccessibleContext, and component calls fall back to the item component when that
       * context is not an AccessibleComponent.
       */
      protected class AccessibleIconViewerItemChild extends AccessibleContext 
      implements Accessible, AccessibleComponent 
      {
         private IconViewer parent = null;
         // since we can't change the indexInParent, it is safe to store the
         // index, because the parent can't change.
         private int indexInParent;  

         public AccessibleIconViewerItemChild(IconViewer parent, int indexInParent) 
         {
            this.parent=parent;
            this.setAccessibleParent(parent);
            this.indexInParent = indexInParent;        
         }

         private Component getCurrentComponent() 
         {
            return getComponentAtIndex(indexInParent);
         }

         private AccessibleContext getCurrentAccessibleContext() 
         {
            Component c= getComponentAtIndex(indexInParent);
            if (c instanceof IconViewerItem) {
               return c.getAccessibleContext();
            } else {
               return null;
            }
         }

         private Component getComponentAtIndex(int index) 
         {
            // Valid keys are 1 to size in one-based mode and 0 to size - 1 otherwise; with three
            // one-based items, 1 to 3 pass. A key with no item still returns null from the map
            // lookup.
            if (isOneBased())
            {
                if ((index < 1) || (index >= mItems.size()+1))
                {
                   return null;
                }
            }
            else
            {
                if ((index < 0) || (index >= mItems.size()))
                {
                   return null;
                }
            }
            
            if (parent != null) 
            {
                return mItems.get(index);
            }
            else
            {
               return null;
            }
         }

         // AccessibleContext methods

         public AccessibleContext getAccessibleContext() 
         {
            return this;
         }

         public String getAccessibleName()  
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getAccessibleName();
            } else 
            {
               return null;
            }
         }

         public void setAccessibleName(String s) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               ac.setAccessibleName(s);
            } 
         }

         public String getAccessibleDescription() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getAccessibleDescription();
            } else 
            {
               return null;
            }
         }

         public void setAccessibleDescription(String s) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               ac.setAccessibleDescription(s);
            } 
         }

         public AccessibleRole getAccessibleRole() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getAccessibleRole();
            } else 
            {
               return null;
            }

         }

         public AccessibleStateSet getAccessibleStateSet() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            AccessibleStateSet states;
            if (ac != null) 
            {
               // When the item has no context a fresh set is used, so the states below are still
               // reported.
               states = ac.getAccessibleStateSet();
            }
            else
            {
               states = new AccessibleStateSet();
            }
            
            states.add(AccessibleState.SELECTABLE);
            // Selection is judged by comparison with the viewer's selected item, not by the item's
            // own flag.
            boolean selected = getCurrentComponent() != null && getCurrentComponent().equals((parent.getSelectedItem())) ? true: false;
            
            // ACTIVE is reported only for the selected item while the viewer itself owns focus.
            if (parent.isFocusOwner() && selected) 
            {
               states.add(AccessibleState.ACTIVE);
            }
            if (selected){
               states.add(AccessibleState.SELECTED);
            }
            // SHOWING and VISIBLE are recomputed from this wrapper rather than taken from the
            // item's context.
            if (isShowing()) 
            {
               states.add(AccessibleState.SHOWING);
            } 
            else if (states.contains(AccessibleState.SHOWING)) 
            {
               states.remove(AccessibleState.SHOWING);
            }

            if (isVisible()) 
            {
               states.add(AccessibleState.VISIBLE);
            } 
            else if (states.contains(AccessibleState.VISIBLE)) 
            {
               states.remove(AccessibleState.VISIBLE);
            }

            return states;
         }

         public int getAccessibleIndexInParent() 
         {
            if (isOneBased())
            {
                // Converts the stored id back to a zero-based index; id 3 in one-based mode gives
                // 2.
                return indexInParent -1;
            }
            else
            {
                return indexInParent;
            }
         }

         public int getAccessibleChildrenCount() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getAccessibleChildrenCount();
            } else 
            {
               return 0;
            }
         }

         public Accessible getAccessibleChild(int i) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               Accessible accessibleChild = ac.getAccessibleChild(i);
               // The item's context gets this wrapper as its parent, so upward navigation from the
               // item's children passes through the wrapper.
               ac.setAccessibleParent(this);
               return accessibleChild;
            } else 
            {
               return null;
            }        
         }

         public Locale getLocale()
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getLocale();
            } else 
            {
               return null;
            }
         }

         public void addPropertyChangeListener(PropertyChangeListener l) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               ac.addPropertyChangeListener(l);
            }          
         }

         public void removePropertyChangeListener(PropertyChangeListener l) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               ac.removePropertyChangeListener(l);
            }        
         }

         public AccessibleAction getAccessibleAction() 
         {
            return (getCurrentAccessibleContext() != null) ? getCurrentAccessibleContext().getAccessibleAction(): null; 
         }

         public AccessibleComponent getAccessibleComponent() 
         {
            // Returning this means bounds, size and hit testing go through the methods below,
            // which read the item's rectangle inside the viewer.
            return this; // to override getBounds()
         }

         public AccessibleSelection getAccessibleSelection() 
         {
            return (getCurrentAccessibleContext() != null) ? getCurrentAccessibleContext().getAccessibleSelection(): null; 
         }

         public AccessibleText getAccessibleText() 
         {
            return (getCurrentAccessibleContext() != null) ? getCurrentAccessibleContext().getAccessibleText(): null; 
         }

         public AccessibleValue getAccessibleValue() 
         {
            return (getCurrentAccessibleContext() != null) ? getCurrentAccessibleContext().getAccessibleValue(): null; 
         }

         // AccessibleComponent methods

         public Color getBackground() 
         {
            // Prefers the item's own accessible component; otherwise reads the item component, and
            // returns null when the id has no item.
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getBackground();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.getBackground();
               } else 
               {
                  return null;
               }
            }
         }

         public void setBackground(Color c) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).setBackground(c);
            } else 
            {
               Component cp = getCurrentComponent();
               if (cp != null) 
               {
                  cp.setBackground(c);
               } 
            }
         }

         public Color getForeground() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getForeground();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.getForeground();
               } else 
               {
                  return null;
               }
            }
         }

         public void setForeground(Color c) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).setForeground(c);
            } else 
            {
               Component cp = getCurrentComponent();
               if (cp != null) 
               {
                  cp.setForeground(c);
               } 
            }
         }

         public Cursor getCursor() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getCursor();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.getCursor();
               } else 
               {
                  // With no item at all, the cursor of the accessible parent is used when it is an
                  // AccessibleComponent.
                  Accessible ap = getAccessibleParent();
                  if (ap instanceof AccessibleComponent) 
                  {
                     return ((AccessibleComponent) ap).getCursor();
                  } else 
                  {
                     return null;
                  }
               }
            }
         }

         public void setCursor(Cursor c) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).setCursor(c);
            } else 
            {
               Component cp = getCurrentComponent();
               if (cp != null) 
               {
                  cp.setCursor(c);
               } 
            }
         }

         public Font getFont() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getFont();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.getFont();
               } else 
               {
                  return null;
               }
            }
         }

         public void setFont(Font f) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).setFont(f);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  c.setFont(f);
               } 
            }
         }

         public FontMetrics getFontMetrics(Font f) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getFontMetrics(f);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.getFontMetrics(f);
               } else 
               {
                  return null;
               }
            }
         }

         public boolean isEnabled() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).isEnabled();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.isEnabled();
               } else 
               {
                  return false;
               }
            }
         }

         public void setEnabled(boolean b) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).setEnabled(b);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  c.setEnabled(b);
               } 
            }
         }

         public boolean isVisible() 
         {
            // True only when the wrapped item is one of the map's visible items; an id with no
            // item gives false.
            Iterator<Map.Entry<Integer,IconViewerItem>> it = mItems.entrySet().iterator();
            while (it.hasNext())
            {
               Map.Entry <Integer, IconViewerItem> entry = it.next();
               if (entry.getValue().isVisible()){
                  if (entry.getValue().equals(getCurrentComponent())){
                     return true;
                  }
               }
            }            
            return false;
         }

         public void setVisible(boolean b) {}

         public boolean isShowing() 
         {
            // The item counts as showing only when the viewer is showing and the item is visible.
            return (parent.isShowing() && isVisible());
         }

         public boolean contains(Point p) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               Rectangle r = ((AccessibleComponent) ac).getBounds();
               return r.contains(p);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  Rectangle r = c.getBounds();
                  return r.contains(p);
               } else 
               {
                  // Reached only when there is no item, so getBounds returns null here and the
                  // null check yields false.
                  Rectangle r = getBounds();
                  return r != null && r.contains(p);
               }
            }
         }

         public Point getLocationOnScreen() 
         {
            return null;
         }

         public Point getLocation() 
         {
            return null;
         }

         public void setLocation(Point p) 
         {
         }

         public Rectangle getBounds() 
         {
            // Bounds are in the viewer's coordinate space, since the item is a direct child of the
            // viewer.
            Component c = getComponentAtIndex(indexInParent);
            if (c instanceof IconViewerItem) 
            {
               return c.getBounds();
            } else 
            {
               return null;
            }
         }

         public void setBounds(Rectangle r) 
         {
            Component c = getComponentAtIndex(indexInParent);
            if (c instanceof IconViewerItem) 
            {
               c.setBounds(r);
            }         
         }

         public Dimension getSize() 
         {
            Component c = getComponentAtIndex(indexInParent);
            if (c instanceof IconViewerItem) 
            {
               return c.getSize();
            } else 
            {
               return null;
            }
         }

         public void setSize (Dimension d) 
         {
            Component c = getComponentAtIndex(indexInParent);
            if (c instanceof IconViewerItem) 
            {
               c.setSize(d);
            } 
         }

         public Accessible getAccessibleAt(Point p) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).getAccessibleAt(p);
            } else 
            {
               return null;
            }
         }

         public boolean isFocusTraversable() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               return ((AccessibleComponent) ac).isFocusTraversable();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  return c.isFocusable();
               } else 
               {
                  return false;
               }
            }
         }

         public void requestFocus() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).requestFocus();
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  c.requestFocus();
               } 
            }
         }

         public void addFocusListener(FocusListener l) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).addFocusListener(l);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  c.addFocusListener(l);
               } 
            }
         }

         public void removeFocusListener(FocusListener l) 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac instanceof AccessibleComponent) 
            {
               ((AccessibleComponent) ac).removeFocusListener(l);
            } else 
            {
               Component c = getCurrentComponent();
               if (c != null) 
               {
                  c.removeFocusListener(l);
               } 
            }
         }

         public AccessibleIcon[] getAccessibleIcon() 
         {
            AccessibleContext ac = getCurrentAccessibleContext();
            if (ac != null) 
            {
               return ac.getAccessibleIcon();
            } else 
            {
               return null;
            }
         }
      }
   }
}
