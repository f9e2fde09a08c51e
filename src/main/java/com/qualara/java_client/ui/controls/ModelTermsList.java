/*
 * A Swing list of term strings whose text before the first "*" names a variable in the active
 * dataset. It lets users reorder selected items with Ctrl+Up and Ctrl+Down, draws a red drop line
 * between rows, and can lock selection changes made through its own interval methods. A context
 * menu and mouse or selection events open and refresh a VariableInfoWindow for the clicked item.
 * Those windows sit in a static map keyed by list, so each list has at most one window at a time.
 * Drag type, data-source flag, list type and registered arrow buttons are stored here and returned
 * through getters.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.VariableInfoWindow;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ModelTermsList extends SerializableList implements KeyListener
{
    //---------------------------------------------------------------------------
	// Attributes 
	//---------------------------------------------------------------------------
    protected static final  int     MIN_LIST_ITEM_HEIGHT    = 18;
    /**
     * Shared one-pixel empty border that the renderer gives cells without focus.
     */
    protected static		Border	sNoFocusBorder 			= new EmptyBorder(1, 1, 1, 1);
    protected               Border  mOriginalBorder         = null;
	protected               String  mIdentifier             = "VarList";
	/**
	 * Gap index where the red drop line is drawn, or -1 when none is shown; a value equal to the
	 * model size means the gap below the last row.
	 */
	protected               int     mDropFeedbackIndex      = -1;
	/**
	 * While true, the three interval methods overridden below return without changing the
	 * selection.
	 */
	protected				boolean	mLockSelections			= false;
	/**
	 * Reported by getLockItemDisplay; nothing in this class changes it from false.
	 */
	protected				boolean	mLockTextDisplay		= false;
	protected				ContextEventListener mContextEventListener = new ContextEventListener();
	private					DragType mDragType;
	private					boolean mDataSource;
	
	private Vector<SpssArrowButton> mRegisteredArrowButtons = new Vector<SpssArrowButton>();
    private ListType mListType;

    // Variable-Context Popup menu
	protected               JPopupMenu          mContextMenu = null;
	protected               VariableInfoAction	mVarInfoAction = null;
	
	/**
	 * Shared by every instance, holding one info window per list. Entries are added by
	 * createVarInfoDialog and removed only when updateVariableInfo finds the window belongs to
	 * another dialog.
	 */
	protected				static HashMap<SerializableList, VariableInfoWindow> sVarInfoDlgMap = new HashMap<SerializableList, VariableInfoWindow>();
	
	protected				SelectionAdapter	mSelectionListener = new SelectionAdapter();

	
	
     //---------------------------------------------------------------------------
    // Constructor 
     //---------------------------------------------------------------------------
	public ModelTermsList(String name) 
	{
		super(name);
		// Runs after the superclass constructor so the minimum row height takes effect before any
		// rows are measured.
		init();
		setDragEnabled(false);
		addKeyListener(this);
		addMouseListener(mContextEventListener);
		this.addListSelectionListener(mSelectionListener);
		this.setCellRenderer(new TermsCellRenderer());
		// Width comes from DialogUtil; the height of 10 only bounds how far layouts may shrink the
		// list.
		setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 10));
	}

	 //---------------------------------------------------------------------------
    // Overrides 
     //---------------------------------------------------------------------------
	public String getIdentifier() 
	{
		return mIdentifier;
	}
	
	public void setIdentifier(String id) 
	{
		mIdentifier = id;
	}
	
	/**
	 * Returns the selected items as Strings in ascending index order by scanning from the lowest
	 * to the highest selected index. For a selection of {2,4}, tmp gets 3 slots, count ends at 2,
	 * and the result is trimmed to 2 entries. Each element is cast to String.
	 */
	public String[] getSelectedValues() 
	{
		ListSelectionModel	selectionModel = getSelectionModel();
		ListModel			model = getModel();
		int					minIndex = selectionModel.getMinSelectionIndex();
		int					maxIndex = selectionModel.getMaxSelectionIndex();
		
		// An empty selection yields an empty array rather than null.
		if (minIndex < 0 || maxIndex < 0)
			return new String[0];
		
		// Keeps the scan below ascending.
		if (minIndex > maxIndex)
		{
			int swap = minIndex;
			minIndex = maxIndex;
			maxIndex = swap;
		}
		
		String[]			tmp = new String[1 + (maxIndex - minIndex)];
		int					count = 0;
		
		for (int selectionIndex = minIndex; selectionIndex <= maxIndex; ++selectionIndex) 
		{
			if (selectionModel.isSelectedIndex(selectionIndex))
				tmp[count++] = (String)(model.getElementAt(selectionIndex));
		}
		
		String[]			result = new String[count];
		System.arraycopy(tmp, 0, result, 0, count);
		
		return result;
	}
	
	public void setSelectionInterval(int anchor, int lead)
	{
	    // Lock blocks only direct calls to this method on the list, not changes made on the
	    // selection model itself.
	    if (mLockSelections)
	        return;
	    
	    super.setSelectionInterval(anchor, lead);
	}	
	
	public void setDragType(DragType type)
	{
		mDragType = type;
	}
	
	public DragType getDragType()
	{
		return mDragType;
	}
	
	public void addSelectionInterval(int anchor, int lead)
	{
	    if (mLockSelections)
	        return;
	    
	    super.addSelectionInterval(anchor, lead);
	}	
	
	public void removeSelectionInterval(int index0, int index1)
	{
	    if (mLockSelections)
	        return;
	    
	    super.removeSelectionInterval(index0, index1);
	}
	
	public boolean getLockItemDisplay()
	{
	    return mLockTextDisplay;
	}
	
	public boolean getLockSelections()
	{
	    return mLockSelections;
	}
	
	public void setLockSelections(boolean lock)
	{
	    mLockSelections = lock;
	}

	 //---------------------------------------------------------------------------
    // Public Methods 
     //---------------------------------------------------------------------------
	public void showDropFeedback(Point pt)
	{
		if (pt != null && getModel().getSize() > 0) 
		{
			int indexOfPointedAt = locationToIndex(pt);
			int newDropFeedbackIndex;
			if (itemInUpperHalf(pt)) 
			{
				newDropFeedbackIndex = indexOfPointedAt;
			} 
			else 
			{
				newDropFeedbackIndex = indexOfPointedAt+1;
			}
			
			if (newDropFeedbackIndex > -1) 
			{
				// The old line is erased before the new one is drawn, so only one drop line is
				// visible at a time.
				if (newDropFeedbackIndex != mDropFeedbackIndex && mDropFeedbackIndex > -1)	
				{
					renderDropLine(mDropFeedbackIndex, false); // remove stale
				}
				
				renderDropLine(newDropFeedbackIndex, true);
				mDropFeedbackIndex = newDropFeedbackIndex;
			}
			
		}
		else	if (mDropFeedbackIndex > -1)	 
		{	// No drop point or the list is empty
			renderDropLine(mDropFeedbackIndex, false);
			mDropFeedbackIndex = -1;
		}
	}
	
	public int getDropFeedbackIndex() 
	{
		return mDropFeedbackIndex;
	}
	
	/**
	 * Returns true only when the point lies inside a row and strictly above its midpoint. A point
	 * exactly on the midpoint, or outside every cell, counts as not upper.
	 */
	public boolean itemInUpperHalf(Point pt)
	{
		boolean isUpperHalf = false;
		int index = locationToIndex(pt);
		if (index > -1) 
		{
			Rectangle itemBounds = getCellBounds(index, index);
			if (itemBounds.contains(pt)) 
			{
				int y   = (int)itemBounds.getMinY();
				int mid = (int)(y + itemBounds.getHeight() / 2.0);
				isUpperHalf = mid > pt.y;
			}
		}
		
		return isUpperHalf;
	}	
	
	/**
	 * Pairs the selected strings with their indices; both arrays are in ascending index order, so
	 * positions match.
	 */
	public TermsTransferData getTransferData() 
	{
		String[]			selectedVariables = getSelectedValues();
		int[]				selectedIndices = getSelectedIndices();
		
		return new TermsTransferData(selectedVariables, selectedIndices);
	}	
	
	 //---------------------------------------------------------------------------
    // Protected Methods 
     //---------------------------------------------------------------------------

    protected void init()
    {
        // Try to add some room between lines but don't actually change the fixedCellHeight
        // if it's already set at an acceptable minimum height.
        int h = getFixedCellHeight();
        // JList's default fixed height of -1 becomes 18, while a height of 24 is kept.
        setFixedCellHeight(h < MIN_LIST_ITEM_HEIGHT ? MIN_LIST_ITEM_HEIGHT : h);
    }
    
    
	/**
	 * Does nothing unless this list already has an info window. If the visible window belongs to a
	 * different dialog, it is hidden, dropped from the map and rebuilt through
	 * initializeVarInfoWindow. Otherwise the window shows the variable at index, or is hidden for
	 * an out-of-range index.
	 */
	protected void updateVariableInfo(int index)
	{
	    if (sVarInfoDlgMap.isEmpty() || !sVarInfoDlgMap.containsKey(this))
	        return;
	    
	    String temp = "";
	    int varIndex = 0;
	    LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
	    ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(datasetId);
	    VariableInfoWindow dlg = sVarInfoDlgMap.get(this);

	    if (dlg != null)
	    {
	        if (dlg.isVisible())
	        {
                /*
                 * If the parent dialog of the InputList is different than the
                 * parent dialog of the VariableInfoWindow, initialize the
                 * VariableInfoWindow.
                 */
                if (dlg.getParent() != this.getBaseDialogParent()) {
                    dlg.setVisible(false);
                    sVarInfoDlgMap.remove(this);
                    initializeVarInfoWindow(index);
                }
                else if (index > -1 && index < this.getModel().getSize())
                {
                    // Only the text before the first "*" is looked up, so an interaction term such
                    // as "age*sex" resolves to "age".
                    temp = getModel().getElementAt(index).toString();
                    if (temp.contains("*"))
                        temp = temp.substring(0, temp.indexOf("*"));
                    varIndex = source.findVarIndex(temp);
                    dlg.setVariable(source.getVariable(varIndex));
                }
                else
                    dlg.setVisible(false);
	        }
            // Refreshes the window's variable for any in-range index, whether or not the window is
            // visible.
            if (index > -1 && index < this.getModel().getSize())
            {
                temp = getModel().getElementAt(index).toString();
                if (temp.contains("*"))
                    temp = temp.substring(0, temp.indexOf("*"));
                varIndex = source.findVarIndex(temp);
                dlg.setVariable(source.getVariable(varIndex));
            }
	    }

	}
	
	// Build the context menu when it's asked for, or if the menu
	// has not yet been asked for.
	protected void doContextMenu() 
	{
		JPopupMenu popupMenu;
		// No menu appears without a selection.
		int[] selectedIndices = getSelectedIndices();
		if (selectedIndices.length > 0) 
		{
			popupMenu = getContextMenu(selectedIndices);
			if (popupMenu != null) 
            {
				int selectedIndex = this.getLeadSelectionIndex();
				Rectangle bounds = this.getCellBounds(selectedIndex, selectedIndex);
				// The menu opens 18 pixels right of the lead cell's left edge, just below its
				// bottom edge.
				popupMenu.show(this, (int)bounds.getMinX()+18, (int)bounds.getMaxY());
            }
		} 
	}
	
	/**
	 * Walks up the container chain to the nearest BaseDialog ancestor and returns null when there
	 * is none.
	 */
	protected BaseDialog getBaseDialogParent()
	{
	    Container c = this.getParent();
	    BaseDialog parent = null;
	    
	    while(c != null && ! (c instanceof BaseDialog))
	    {
	        c = c.getParent();
	    }
	    
	    if(c != null)
	        parent = (BaseDialog)c; 
	    
	    return parent;
	}
	
    /**
     * Places a new window 3 pixels beyond the bottom-right corner of the cell, converting list
     * coordinates to dialog coordinates and then to screen coordinates. It needs a non-null parent
     * dialog for these conversions. The window is registered in the map only after it is shown.
     */
    protected void createVarInfoDialog(int index)
    {
        BaseDialog parent = getBaseDialogParent();
        VariableInfoWindow dlg = new VariableInfoWindow(parent);
        int varIndex = 0;
        String temp = "";
        
        Rectangle r = this.getCellBounds(index, index);
        r = SwingUtilities.convertRectangle(this, r, parent);   // convert from list to dialog coords
        
        Point p = new Point((int)(r.getMaxX() + 3), (int)(r.getMaxY() + 3));
        SwingUtilities.convertPointToScreen(p, parent);  // convert from dialog to screen coords
        dlg.setLocation(p);
        
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(datasetId);
        temp = getModel().getElementAt(index).toString();
        if (temp.contains("*"))
            temp = temp.substring(0, temp.indexOf("*"));
        varIndex = source.findVarIndex(temp);
        dlg.setVariable(source.getVariable(varIndex));
        
        dlg.setVisible(true);
        
        sVarInfoDlgMap.put(this, dlg);
    }
    
    protected void initializeVarInfoWindow(int index)
    {
        String temp = getModel().getElementAt(index).toString();
        
        if (temp.contains("*"))
            temp = temp.substring(0, temp.indexOf("*"));
        
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(datasetId);
        int varIndex = source.findVarIndex(temp);
        // A name that is not found gives -1, which is turned into a null variable here instead of
        // being passed to getVariable.
        ISpssVariable var = varIndex == -1 ? null : source.getVariable(varIndex);
        
        // The second lookup by id also rejects a variable whose id is not found in the source;
        // either failure shows an alert naming the stripped term.
        if (var == null || source.findVarIndex(var.getId()) == -1)
        {
            String msg = String.format(ComponentState.getSPSSLocale(),
                                       ResUtil.getCommonDlgString("ERR_VAR_NOT_PRESENT_IN_DATASET"),
                                       temp);
            String title = VersionInfo.getAppVersionString();
            SpssAlertOptionPane.showInformationMessageDialog(this, msg, title);
        }
        else if (sVarInfoDlgMap.isEmpty())
        {
            createVarInfoDialog(index);
        }
        else if (!sVarInfoDlgMap.containsKey(this))
        {
            createVarInfoDialog(index);
        }
        else
        {
            // Reuses this list's window by refreshing its variable and then showing it.
            VariableInfoWindow dlg = sVarInfoDlgMap.get(this);
            updateVariableInfo(index);
            dlg.setVisible(true);
        }
    }
	
	protected JPopupMenu buildPopupMenu() 
	{
		JPopupMenu pm = new JPopupMenu();
		// Rebuilding replaces the action as well, so the menu item and mVarInfoAction always
		// belong together.
		mVarInfoAction = new VariableInfoAction(); 
		pm.add(new JMenuItem(mVarInfoAction));
		
		return  pm;
	}
	
	/**
	 * Builds the menu lazily and rebuilds it if the menu or its action is missing. The action is
	 * aimed at selectedVarIndices[0], which is the lowest selected index, while doContextMenu
	 * places the menu at the lead cell.
	 */
	public JPopupMenu getContextMenu(int[] selectedVarIndices) 
	{
		if (selectedVarIndices == null || selectedVarIndices.length == 0)
			return null;
		
		if (mContextMenu == null || mVarInfoAction == null)
		{
			mContextMenu = buildPopupMenu();
		}
		
		if (mContextMenu == null)
			return null;
		
		// Set index to information we'll need when the menu item is activated.
		mVarInfoAction.setItemIndex(selectedVarIndices[0]);
		
		return mContextMenu;
	}	
	
	/**
	 * if vars contains entries that aren't in the model, they will
	 * be ignored.
	 * if vars contains entries that are in the model, only the
	 * first instance will be selected.
	 * The list will be scrolled to the last item found in the list.
	 * @param vars
	 */
	public void setSelection(String[] vars)
	{
		clearSelection();
		int lastIdxFound = -1;
		String var;
		ArrayList<Integer> tmpFoundIndices = new ArrayList<Integer>();
		// Requires a DefaultListModel; any other model type fails this cast.
		DefaultListModel model = (DefaultListModel)getModel();
		
		for (int varIdx = 0; varIdx < vars.length; ++varIdx)
		{
			var = vars[varIdx];
			// indexOf finds the first equal entry only. With model [a,b,c] and vars [c,x,a], the
			// indices found are [2,0], and the list scrolls to row 0 because "a" was found last in
			// vars order.
			int varIdxInModel = model.indexOf(var);
			if (varIdxInModel > -1)
			{
				tmpFoundIndices.add(varIdxInModel);
				lastIdxFound = varIdxInModel;
			}
		}
		
		int[] foundIndices = new int[tmpFoundIndices.size()];
		for (int varIdx = 0; varIdx < foundIndices.length; ++varIdx)
		{
			foundIndices[varIdx] = tmpFoundIndices.get(varIdx).intValue();
		}
		
		setSelectedIndices(foundIndices);
		
		if (lastIdxFound > -1)
			ensureIndexIsVisible(lastIdxFound);
	}
	
	/**
	 * Draws directly with getGraphics rather than through paint, so any later repaint of the list
	 * also removes the line. A gap at or past the end is drawn along the bottom edge of the last
	 * cell. Erasing repaints the line in the selection background when the gap's row is selected,
	 * and in the list background otherwise.
	 */
	protected void renderDropLine(int dropFeedbackIndex, boolean bDropLineOn)
	{
		boolean bDrawInLast = false;
		int index;
		if (dropFeedbackIndex >= getModel().getSize()) 
		{
			bDrawInLast = true;
			index = getModel().getSize()-1;
		} 
		else 
		{
			index = dropFeedbackIndex;
		}
		
		Rectangle bounds = getCellBounds(index, index);

		int yPos = 0; 
		// With no cell bounds the line stays at the top edge, y=0.
		if (bounds != null) 
		{
			if (bDrawInLast) 
			{
				yPos = (int)(bounds.getY() + bounds.getHeight());
			} 
			else 
			{
				yPos = (int)(bounds.getY());
			}
		}

		Graphics g = getGraphics();
		Color colorToUse;
		if (isSelectedIndex(dropFeedbackIndex)) 
		{
			colorToUse = getSelectionBackground();
		} 
		else 
		{
			colorToUse = getBackground();
		}
		
		g.setColor(bDropLineOn ? Color.RED : colorToUse);
		g.drawLine(0, yPos, getWidth(), yPos);
		// The Graphics object obtained above is released here once the line is drawn.
		g.dispose();
	}
	
	/**
	 * Moves every selected item one row up or down as a block.
	 */
	private void moveSelected(boolean bDown)
	{
		int[] selectedIndices = getSelectedIndices();
		int selectionLen = selectedIndices.length;

		if (selectionLen == 0) 
        {
            return;
        }

		int selectedIndex = bDown ? selectedIndices[selectionLen-1] : selectedIndices[0];
		int lastIndex = this.getModel().getSize()-1;

		// If the block already touches the end it is heading toward, nothing moves.
		if ((!bDown && selectedIndex==0) || (bDown && selectedIndex==lastIndex)) 
        {
            return;
        }
		
		DefaultListModel model = (DefaultListModel)getModel();
		int size	= model.size();
	
		int	direction	= bDown ? 1 : -1;
		int first		= bDown ? size-1 : 0;
		int last		= bDown ? -1 : size;
		int start;	
		
		// Iterates from the end the block moves toward, so each item goes into a slot that is
		// already free. With [a,b,c,d] and b and c selected, moving down handles c first, giving
		// [a,b,d,c], and then b, giving [a,d,b,c].
		for (int i=first; i != last; i += direction)
	    {
	    	if (isSelectedIndex(i)) 
        {
        	String o = (String)model.getElementAt(i);
			model.removeElementAt(i);
			start = (bDown ? i+1 : i-1);
			model.insertElementAt(o, start);
			// Keep the same variables selected.
			addSelectionInterval(start, start);
        }
    }
    
    // Ensure that the moved variable is visible
	selectedIndices = getSelectedIndices();
	// Scrolls to the bottom-most selected item after a down move and the top-most after an up
	// move.
	int visibleIndex = bDown ? selectedIndices[selectedIndices.length - 1] : selectedIndices[0]; 
    ensureIndexIsVisible(visibleIndex);
	}
	
	 //---------------------------------------------------------------------------
    // Other methods 
     //---------------------------------------------------------------------------

	public void keyTyped(KeyEvent e) 
	{}

	public void keyPressed(KeyEvent e) 
	{
		// Only Ctrl+Up and Ctrl+Down reorder items; every other key is ignored here.
		if (e.isControlDown()) 
        {
			if (e.getKeyCode() == KeyEvent.VK_UP) 
            {
				moveSelected(false);
            } 
			else if (e.getKeyCode() == KeyEvent.VK_DOWN) 
            {
				moveSelected(true);
            }
		}
	}

	public void keyReleased(KeyEvent e) 
	{}

	/**
	 * @param isDataSource the mDataSource to set
	 */
	public void setDataSource(boolean isDataSource)
	{
		mDataSource = isDataSource;
	}

	/**
	 * @return the mDataSource
	 */
	public boolean isDataSource()
	{
		return mDataSource;
	}

	/**
	 * Unlike the String[] overload, it does not scroll to any match. Found indices are packed at
	 * the front of the array and trimmed with Arrays.copyOf; for example, 3 inputs with 2 matches
	 * give a 2-element array.
	 */
	public void setSelection(Object[] vars)
	{
		clearSelection();
		int lastIdxFound = -1;
		Object var;
		DefaultListModel model = (DefaultListModel)getModel();
		int[] foundIndices = new int[vars.length];
		int idx = 0;
		for (int varIdx = 0; varIdx < vars.length; ++varIdx)
		{
			var = vars[varIdx];
			int varIdxInModel = model.indexOf(var);
			if (varIdxInModel > -1)
			{
				foundIndices[idx++] = varIdxInModel;
			}
		}
		
		setSelectedIndices(Arrays.copyOf(foundIndices, idx));
	}
	
	public void addRegisteredArrowButton(SpssArrowButton arrowBtn)
	{
		mRegisteredArrowButtons.add(arrowBtn);
	}
	
	public void removeRegisteredArrowButton(SpssArrowButton arrowBtn)
	{
		// Removes only the first matching entry.
		if (mRegisteredArrowButtons.contains(arrowBtn))
			mRegisteredArrowButtons.remove(arrowBtn);
	}
	
	public Vector<SpssArrowButton> getRegisteredArrowButtons() 
	{
		// Returns the live Vector, so callers that change it change this list's registrations.
		return mRegisteredArrowButtons;
	}

    /**
     * The minimum size is always the variable-list width by 20 pixels. single_item also pins the
     * preferred and maximum sizes to that, while any other value, null included, clears them so
     * layout sizes the list from its content.
     */
    public void setListType(ListType listType)
    {
        mListType = listType;
        
        Dimension itemDim = new Dimension(DialogUtil.getVarListWidth(), 20);
        setMinimumSize(itemDim);
        if(mListType == ListType.single_item)
        {
            setPreferredSize(itemDim);
            setMaximumSize(itemDim);
        }
        else
        {
            setPreferredSize(null);
            setMaximumSize(null);
        }
    }

    
    public ListType getListType()
    {
        return mListType;
    }
    
    /**
     * Inner class, so each instance keeps a reference to its list. The constructor stores the
     * arrays it is given without copying them.
     */
    public class TermsTransferData implements Cloneable
	{	
		private String[] 	mVars;
		private int[]		mSelectedIndices;
		
		public TermsTransferData(String[] vars, int[] selectedIndices)
		{
			mVars = vars;
			mSelectedIndices = selectedIndices;
		}
		
		public int[] getSelectedIndices()
		{
			return mSelectedIndices;
		}
		
		public String[] getVariables()
		{
			return mVars;
		}
		
		@Override
		public TermsTransferData clone() throws CloneNotSupportedException
		{
			TermsTransferData result = null;
			
			result = (TermsTransferData)super.clone();
			// super.clone copies only the array references, so both arrays are cloned here so that
			// the copy shares no arrays with the original.
			result.mVars	= this.mVars.clone();
			result.mSelectedIndices	= this.mSelectedIndices.clone();
			
			return result;
		}
	}
	
	   //---------------------------------------------------------------------------
    // Event Listener classes and inner classes 
     //---------------------------------------------------------------------------
	class ContextEventListener extends MouseAdapter 
	{    
	    public void mousePressed(MouseEvent event) 
        {
	    	if(event.isConsumed())
	    		return;

	    	if (isEnabled())
	    	{
	    		grabFocus();
	    	}
                        
	    	int index = locationToIndex(event.getPoint());
	    	
	    	// Don't deselect if point is outside of cell boundaries.
	    	if(index > -1 && !event.isControlDown() && !event.isShiftDown() && !isSelectedIndex(index))
	    	{
	    		setSelectedIndex(index);
	    		updateVariableInfo(index);
	    	}
	    	
	    	if (event.isPopupTrigger() && isEnabled())
	    	{
	    		doContextMenu();
	    		// Consumed so that later listeners skip the event.
	    		event.consume();
	    	}
        }

	    public void mouseReleased(MouseEvent event) 
	    {
	    	if(event.isConsumed())
	    		return;
	    	
	    	if (isEnabled())
	    	{
	    		grabFocus();
	    	}
	    	
	    	if (event.isPopupTrigger() && isEnabled())
	    	{
	    		doContextMenu();
	    		event.consume();
	    	}
	    }
    }
	
	/**
	 * Reuses one opaque JLabel for every row and resets its text, colours, font, enabled state and
	 * border on each call.
	 */
	class TermsCellRenderer extends JLabel implements ListCellRenderer
	{
	    TermsCellRenderer()
	    {
	    	super();
	    	setBorder(sNoFocusBorder);
	    	setOpaque(true);
	    }
	    
	    public Component getListCellRendererComponent(JList list, Object value, 
	            int row, boolean isSelected, boolean hasFocus)
	    {
	        // Bidirectional preparation applies only to non-empty text while that display mode is
	        // on.
	        if(ComponentState.isBtdRtlOrLtr() && value != null && ((String)value).length() > 0)
	            setText(ComponentState.prepareStringForBidiRendering(value.toString()));
	        else
	            setText(value.toString());
	        
	        if (isSelected) 
	        {
	        	 // Tests focus on the list itself, not on the cell's hasFocus parameter. Selected
	        	 // rows in an unfocused list show black text on light gray.
	        	 if (ModelTermsList.this.hasFocus()) 
	        	 {
	                 setBackground(list.getSelectionBackground());
	                 setForeground(list.getSelectionForeground());
	             }
	        	 else 
	        	 {
	                 setBackground(Color.lightGray);
	                 setForeground(Color.black);
	             }
	        } 
	        else 
	        {
	            setBackground(list.getBackground());
	            setForeground(list.getForeground());
	        }
	        
	        setEnabled(list.isEnabled());
	        setFont(list.getFont());

	        Border b = null;
	        if (hasFocus) 
	        {
	            // Selected cells prefer the look-and-feel's focus-selected border and fall back to
	            // the plain focus border when none is defined.
	            if (isSelected) 
	                b = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
	            
	            if (b == null) 
	                b = UIManager.getBorder("List.focusCellHighlightBorder");
	        } 
	        else 
	            b = sNoFocusBorder;
	        
	        setBorder(b);
	        
	        return this;
	    }
	}
    
    class SelectionAdapter implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            // Intermediate events of a drag selection are skipped, so the window updates once per
            // finished change.
            if (e.getValueIsAdjusting())
                return;
            
            // getSelectedIndex gives the smallest selected index, or -1 when nothing is selected;
            // -1 hides this list's window.
            int max = getSelectedIndex();
            VariableInfoWindow dlg = sVarInfoDlgMap.get(ModelTermsList.this);
            
            if (max > -1)
                updateVariableInfo(max);
            else if (dlg != null)
                dlg.setVisible(false);
        }
    }
	
	class VariableInfoAction extends AbstractAction
	{	
		private int mIndex = -1;
		
		public VariableInfoAction()
		{
			// The constructor sets the index to 0 even though the field starts at -1;
			// getContextMenu then sets the real index before the menu is shown.
			this.mIndex = 0;
			this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_VARIABLE_INFO"));
			// The mnemonic is skipped on Mac and whenever the resource supplies no key.
			if(OSInfo.getOSType() != OSInfo.OSType.MAC)
			{
				Integer key = ResUtil.getCommonDlgAccessKey("IDK_VARIABLE_INFO");
				if(key != null)
					this.putValue(Action.MNEMONIC_KEY, key);
			}
		}
		
		public void setItemIndex(int index)
		{
			mIndex = index; 
		}
		
		public void actionPerformed(ActionEvent e) 
        {
			if (mIndex < 0)
	    		return;
			
			// A list with no dialog ancestor opens nothing, because placing the window needs that
			// dialog's coordinates.
			if(getBaseDialogParent() == null)
			    return; 
			
			initializeVarInfoWindow(mIndex);
        }
	}

    public enum ListType {normal, single_item}
    public enum DragType {eNoAutoDrag, eAutoDragCopy, eAutoDragMove, eAutoDragCopyOrMove};
} // end class
