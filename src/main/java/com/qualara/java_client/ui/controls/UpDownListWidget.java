package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Provides the control that contains a  list and buttons
 */
public class UpDownListWidget extends JPanel implements
                                             ListSelectionListener {
	
   protected JLabel       	  mTopLabel;
   protected PlainList        mItemList;
   protected Color            mEnabledColor;
   protected DefaultListModel mListModel;
   protected UpDownArrowButton 	mUpButton;
   protected UpDownArrowButton 	mDnButton;
   protected ExcludeButton    	mExcludeButton;
   protected Vector<IUpDownListListener> mListeners =new Vector<IUpDownListListener>();
   protected JScrollPane      mScroller;
   /*
    * Defines the enum of changes that are used in
    * the Listener.
    */
   public enum ListChangeType {
	   itemMoved,
	   itemDeleted
   }
   
   /**
    * Supports a list label and mnemonic
    *
    * @param aLabel 		Label to add above the list.  Can be an empty
    * string.
    *
    * @param aMnemonic Mnemonic for label above list box.
    */
   public UpDownListWidget(String aLabel,int aMnemonic)    {
      super(new GridBagLayout(), true);
      init(aLabel, aMnemonic);
      updateListButtons();
      mItemList.addListSelectionListener(this);
      mItemList.addKeyListener(new ListKeyListener(mItemList));
   }

   /**
    * Adds a list item with the given label and user object
    * to the end of the list
    * @param aLabel
    * @param aUserObject
    */
   public void addListItem(String aLabel,Object aUserObject)    {
	
	   int index =	mListModel.getSize();
	   mListModel.addElement(new ListItem(aLabel,aUserObject));
	   mItemList.ensureIndexIsVisible(index);
	   updateListButtons();
   }

   
   /**
    * Inserts as ListItem at a given index.
    * @param aIndex - index to insert item before
    * @param aLabel - List Label
    * @param aUserObject - Object to be associated with the label
    */
   public void insertListItem(int aIndex,String aLabel,Object aUserObject) {
	 
	   int temIndex =aIndex;
	   
	   // An index below zero or at or past the end appends the item, so insertion never throws for
	   // a bad index.
	   if (temIndex  < 0 || temIndex  >= mListModel.getSize()) {
		   temIndex = mListModel.getSize();
	   }
	   
	   mListModel.add(temIndex,new ListItem(aLabel,aUserObject));
	   mItemList.ensureIndexIsVisible(temIndex);
	   updateListButtons();
   }

   /**
    * Returns a Vector of ListItems contained in the list.  
    * 
    * @return A Vector with all ListItems contained in this object.
    * An empty Vector shall be returned if there are no items found.
    */
   public Vector<ListItem> getListItems()  {
       // ListItems are stored in the list model and
       // are the items displayed by the list.
   	Vector<ListItem> list = new Vector<ListItem>();
   	for (int i=0;i<mListModel.getSize();i++)   {
          list.add((ListItem)mListModel.getElementAt(i));
      }
      return list;
   }

   /**
    * Gets a reference to the list.
    * @return The list component that list items are added to.
    */
   public PlainList getList()   {
      return mItemList;
   }

   /**
    * Set the selection to a particular item 
    *
    * @param aIndex The position of the index item.
    */
   public void setSelectedItem(int aIndex)  {
      // An index of -1 is accepted and clears the selection; any other out-of-range index is
      // ignored.
      if (aIndex >= -1  && aIndex < mListModel.getSize()) {
         mItemList.setSelectedIndex( aIndex );
         mItemList.ensureIndexIsVisible( aIndex ) ;
      }
   }
   
   /**
    * Adds the components of this widget
    * to the given vector in tab order.
    * @param aComponents
    */
   public void addTabTraversalComponents(Vector<Object> aComponents) {
	   aComponents.add( mItemList );
	   aComponents.add( mUpButton );
	   aComponents.add( mDnButton );
	   aComponents.add( mExcludeButton );
   }
   
   /**
    * Enables and disables the widget. 
    */
   public void enableWidget(boolean aEnabled)    {
	  if (aEnabled) {
		  mItemList.setBackground(mEnabledColor);
	  }
	  else {
		  mItemList.setBackground(SystemColor.control);
	  }
      if (mTopLabel != null)
         mTopLabel.setEnabled(aEnabled);
      mItemList.setEnabled(aEnabled);
      mUpButton.setEnabled(aEnabled);
      mDnButton.setEnabled(aEnabled);
      mExcludeButton.setEnabled(aEnabled);
      mScroller.setEnabled( aEnabled );
   }
   
   /**
    * Clears all items from the list
    */
   public void clear()    {
      mListModel.removeAllElements();
      updateListButtons();
   }
   
   /**
    * Sets the list to a set size
    * @param aDimension
    */
   public void setListSize(Dimension aDimension) {
	   mScroller.setMinimumSize(aDimension);
	   mScroller.setPreferredSize(aDimension);
   }
   
   /**
    * Adds listener for event that occur 
    * when widget changes state
    * @param aListener
    */
   public void addListListener(IUpDownListListener aListener) {
	   // Duplicate listeners are refused, so each listener gets one call per change.
	   if (!mListeners.contains(aListener)) {
		   mListeners.add(aListener);
	   }
   }
   
   /**
    * Removes listener for event that occur 
    * when widget changes state
    * @param aListener
    */
   public void removeListListener(IUpDownListListener aListener) {
   		mListeners.remove(aListener);
   }
   
   /* (non-Javadoc)
    * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
    */
   public void valueChanged(ListSelectionEvent aSelectionEvent)    {
      // Buttons are updated only once the selection settles, not on every intermediate drag event.
      if (aSelectionEvent.getValueIsAdjusting())
         return;
      updateListButtons();
   }
   
   /**
    * Initiates list changed events the are sent to listeners
    * @param aListChangeType
    * @param aUserObjectsOfListItemsThatChanged
    */
   protected void fireListChangeEvent(ListChangeType aListChangeType,
		                              Vector<Object> aUserObjectsOfListItemsThatChanged) {
	   Iterator<IUpDownListListener> Iter = mListeners.iterator();
	   while (Iter.hasNext()) {
		   IUpDownListListener listener = Iter.next();
		   listener.listItemChanged(aListChangeType, aUserObjectsOfListItemsThatChanged);
	   }
   }
   
   
   /** Implements the exclude button
    */
   protected void excludeSelected()     {
      // The Exclude button was pushed-->process the excludes
	   int[] selectedIndexes = mItemList.getSelectedIndices();
	   if (selectedIndexes.length == 0) {
	         return;	       
	   }
      // Delete all the selected items from the list and update        
	  Vector<Object> deleteList = new Vector<Object>();
      // Deleting from the highest selected index down keeps the lower indices valid while elements
      // are removed; the user objects reach listeners in that reverse order.
      for (int index = selectedIndexes.length - 1;index >= 0;index--) {
    	  deleteList.add(((ListItem)mListModel.getElementAt(selectedIndexes[index])).getUserObject());
          mListModel.removeElementAt(selectedIndexes[index]);
      }

      // Reposition the selection after all deletions are completed
      if (selectedIndexes[0] >= mListModel.getSize() )
          selectedIndexes[0]--;
      
      if (selectedIndexes[0]  > -1)
          mItemList.setSelectedIndex(selectedIndexes[0]);
      
      updateListButtons();
      fireListChangeEvent(ListChangeType.itemDeleted, deleteList);
   }  
   
   /**
    * Logic performed when the state of the source
    * list changes
    */
   protected void updateListButtons() {
	   int[] selectedIndexes = mItemList.getSelectedIndices();
	   int listSize = mListModel.getSize();
	   
	   // Selected indices come back ascending, so Up needs the first one above row 0 and Down
	   // needs the last one above the final row. With 5 items and rows 1 and 4 selected, Up is on
	   // and Down is off.
	   boolean upEnabled = selectedIndexes.length > 0 && selectedIndexes[0] > 0;
	   boolean dnEnabled = selectedIndexes.length > 0 && selectedIndexes[0] > -1 && selectedIndexes[selectedIndexes.length - 1] < listSize - 1;
	   
	    mUpButton.setEnabled(upEnabled);
	    mDnButton.setEnabled(dnEnabled);
	    mExcludeButton.setEnabled(selectedIndexes.length > 0);
   }
   
   /**
    * @param  down  A value of true indicates selections should be moved down,
    *               otherwise up.
    */
   protected void moveSelected(boolean down)     {
      int[] selectedIndexes = mItemList.getSelectedIndices();
      if (selectedIndexes.length == 0) {
         return;	       
      }

      /**
       * We have something, so remember which is going, to be first/last one
       */
      int place = (down) ? selectedIndexes[selectedIndexes.length-1] : selectedIndexes[0];
      int count = mItemList.getModel().getSize();

      // See if we need to move one of the selections up or down before we begin
      boolean noMove = ( !down && (place == 0) ) ||
                       (  down && (place == count - 1) );

      /**
       * Move each selected item one position up/down, keep it selected
       * and collect its user object.
       */
      if (!noMove)     {
    	  Vector<Object>selections = new Vector<Object>();
    	  	for (int i=0; i< count; i++) {
    	  		// Moving down walks from the bottom and moving up walks from the top, so each
    	  		// selected item is moved before the neighbour it swaps with is visited.
    	  		int idx = (down) ? count -i - 1 : i;
    	  		if (mItemList.isSelectedIndex(idx)) {
    	  			Object sel = mListModel.getElementAt(idx);
    	  			mListModel.removeElementAt(idx);
    	  			int selectIndex = (down) ? (idx + 1) : idx - 1;
    	  			mListModel.insertElementAt(sel, selectIndex);
    	  			// The new position is added to the selection so every moved item stays
    	  			// selected after the remove and insert.
    	  			mItemList.addSelectionInterval(selectIndex, selectIndex);
    	  			selections.add(((ListItem)sel).getUserObject());
    	  		}
    	  	}
     	int selectedIdx[] = mItemList.getSelectedIndices();
     	// The scroll targets the leading edge of the block in the direction of the move.
     	int scrollIdx = (down) ? selectedIdx[selectedIdx.length - 1]: selectedIdx[0];
     	mItemList.ensureIndexIsVisible(scrollIdx);
     	fireListChangeEvent(ListChangeType.itemMoved, selections);
      }
      
   }
   
   /**
    * Initializes the widget. 
    * @param aLabel - List Label
    * @param aMnemonic - List mnemonic
    */
   protected void init(String aLabel, int aMnemonic)   {
      /* Initialize the constraints, inset settings, and container*/
      GridBagConstraints constraints = new GridBagConstraints();
      // Fixed row height passed to every addUsingGBL call in this layout.
      int height = 23;
      int gap = DialogUtil.getGroupBoxInnerMargin();
      Insets lblInsets = new Insets(0,gap,2,gap);;

      constraints.weightx = 0.0;
      constraints.weighty = 0.0;
      constraints.fill = GridBagConstraints.HORIZONTAL;

      int row = 0;
      mTopLabel = null;
      
      // If we have a top label, add it
      if (aLabel != null && aLabel.length() > 0)      {
         mTopLabel = new JLabel( aLabel );
         mTopLabel.setDisplayedMnemonic( aMnemonic );
         // The label spans both grid columns across the list and the buttons, and takes row 0,
         // which pushes the list and buttons down one row.
         DialogUtil.addUsingGBL(this, mTopLabel, constraints, 0, row++, 2, 1, height, lblInsets);
      }

      // Now add the list with a scroller
      mListModel = new DefaultListModel();
      mItemList = new PlainList( mListModel,"UpDownWidget",PlainList.DragType.eAutoDragMove);
      mScroller = new JScrollPane( mItemList );
      mItemList.setCellRenderer(new CustomVarListCellRenderer());
      constraints.weightx = 1;
      constraints.weighty = 1;
      constraints.fill = GridBagConstraints.BOTH;
      Insets listInsets = new Insets(0,gap, gap,2);
      // The list spans three rows so that the Up, Down and Exclude buttons stack beside it in
      // column 1.
      DialogUtil.addUsingGBL(this, mScroller, constraints, 0, row, 1, 3, height, listInsets);
      setListSize( new Dimension(160,80) );
      
      // Set the label to associate with the list box
      // and store the background color when enabled.
      if (mTopLabel != null)
         mTopLabel.setLabelFor( mItemList );
      // Saved after the list is built so enableWidget can restore this color after a disabled
      // state.
      mEnabledColor = mItemList.getBackground();

      // Add the buttons to the dialog box
      Dimension buttonSize = new Dimension(24,22);
      mUpButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.up);
      AccessibleContext aCtx = mUpButton.getAccessibleContext();
      aCtx.setAccessibleName(ResUtil.getCommonDlgString("TXT_MOVE_UP_MESSAGE"));
      mUpButton.setPreferredSize(buttonSize);
      constraints.weightx = 0;
      constraints.weighty = 0;
      constraints.fill = GridBagConstraints.NONE;
      // The shared insets are cloned because the changes below would otherwise alter the standard
      // values for every caller.
      Insets btnInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
      btnInsets.left -= 2;
      btnInsets.bottom += 2;
      DialogUtil.addUsingGBL(this, mUpButton, constraints, 1, row++, 1, 1, height, btnInsets);

      mDnButton = new UpDownArrowButton(SpssArrowButton.ButtonOrientation.down);
      aCtx = mDnButton.getAccessibleContext();
      aCtx.setAccessibleName(ResUtil.getCommonDlgString("TXT_MOVE_DOWN_MESSAGE"));
      constraints.weighty = 0;
      mDnButton.setPreferredSize(buttonSize);
      DialogUtil.addUsingGBL(this, mDnButton, constraints, 1, row++, 1, 1, height, btnInsets);

      mExcludeButton = new ExcludeButton();
      String removeMessage;
      if (mTopLabel != null) {
    	  removeMessage = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"), mTopLabel.getText());  	  
      }
      else  {
    	  removeMessage = MessageFormat.format(ResUtil.getCommonDlgString("TXT_REMOVE_MESSAGE"),"");
      }
      aCtx = mExcludeButton.getAccessibleContext();
      aCtx.setAccessibleName(removeMessage);
      mExcludeButton.setPreferredSize(buttonSize);
      // Extra top space sets Exclude apart from the arrows; weighty 1 lets its row take the
      // leftover height.
      btnInsets .top += 2;
      constraints.weighty = 1;
      DialogUtil.addUsingGBL(this, mExcludeButton, constraints, 1, row, 1, 1, height, btnInsets);
   }

   /**
    * Custom Button. used to Exclude/Remove items from the  list.
    */
   class ExcludeButton extends JButton{

	   public ExcludeButton()    {
		   Action action = new AbstractAction() {
			   public void actionPerformed(ActionEvent aEvt) 
			   {
				   excludeSelected();
			   }
		   };

		   // Set-up the icons used for disabled, normal and rollover states

		   setAction(action);
		   String codeName = ResUtil.getCommonDlgString("IDS_EXCLUDE_IMAGE");
		   ImageIcon icon = new ImageIcon(ResUtil.getCommonDlgImageResource(codeName));
		   setIcon(icon);


		   codeName = ResUtil.getCommonDlgString("IDS_EXCLUDE_DISABLED_IMAGE");
		   ImageIcon newIcon = new ImageIcon(ResUtil.getCommonDlgImageResource(codeName));
		   setDisabledIcon(newIcon );

		   // Scale the image for a rollover icon
		   Image toolImage = icon.getImage();
		   // The rollover icon is one pixel larger and the pressed icon one pixel smaller than the
		   // normal icon; both sides use the icon height, so the scaled images come out square.
		   Image scaledImage = toolImage.getScaledInstance( icon.getIconHeight()+1, 
		                                                    icon.getIconHeight()+1, 
		                                                    Image.SCALE_SMOOTH );
		   newIcon = new ImageIcon( scaledImage );
		   setRolloverIcon(newIcon);
		   // Make it look depressed 1 pixel
		   Image pressedImage = toolImage.getScaledInstance( icon.getIconHeight()-1, 
                                                       icon.getIconHeight()-1, 
                                                       Image.SCALE_SMOOTH );
		   newIcon = new ImageIcon( pressedImage  );
		   setPressedIcon(newIcon);
	   }   
   }

   /**
    * Custom Arrow Button. The button is used for the up and down buttons
    */
   class UpDownArrowButton extends PlainListArrowButton  {
     
      /** Construct the arrowButton with the proper orientation.
       */
      public UpDownArrowButton(SpssArrowButton.ButtonOrientation aOrient) {
    	  super(aOrient);
  
      }

      /**
       * Moves the selected items in the direction of the arrow
       */
      public void actionPerformed(ActionEvent e) {
    	 // The arrow's own orientation selects the direction, so one class serves both buttons.
    	 moveSelected( (mArrowOrientation == SpssArrowButton.ButtonOrientation.down) );
      }
   } 

   /**
    * An Item in the List box.
    */
   public class ListItem extends JLabel {
	   /*
	    * An Item contain a string (List display) and corresponding user object
	    */
	 private String mLabel;
	 private Object mObject;

	 public ListItem(String aLabel, Object aObject) {
		 super();
		 mLabel = aLabel;
		 mObject = aObject;
	 }
	 /**
	  * Object to string function.
	  */
	 public String toString() {
		// The list shows this label, since the default list renderer uses toString.
		return mLabel;
	 }
	 
	 /**
	  * Return the user object
	  * @return Object assoicated with List item
	  */
	 public Object getUserObject() {
		 return mObject;
	 }
   }
}
