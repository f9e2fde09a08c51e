package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import java.net.URL;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SimpleMoveList extends BaseDataList implements PopupMenuListener {
	/** Context Menu Display methods */
	public static final int CONTEXT_MENU_VARIABLE_INFO = 1;
	public static final int CONTEXT_MENU_NAMES_LABELS = 2;
	public static final int CONTEXT_MENU_ITEM_SORT = 4;
	public static final int CONTEXT_MENU_MEASUREMENT_LEVEL = 8;
	
	/** Used if SimpleMoveList has drag behavior that moves/copies one ListCtrl's items to another */
	public enum ListMoveType { eDoNothing, eKeepOriginal, eMoveOriginal };
	
	/** Indexes into the variable icon array */
	enum VarImage {eScaleIdx, eOrdinalIdx, eNominalIdx,eStringOrdinalIdx, eStringNominalIdx, eDateScaleIdx, eDateOrdinalIdx, 
		eDateNominalIdx, eTimeScaleIdx, eTimeOrdinalIdx, eTimeNominalIdx, eMCSetIdx, eMDSetIdx, eCalculatedScale, eFactor, eCovariate, eRandom,eTimeDependentIdx}
	/**
	 * This must stay equal to the number of VarImage constants and to the number of resource keys
	 * in loadImageIcons.
	 */
	protected static final int NUM_VAR_ICONS = 18;
	protected static final int MIN_LIST_ITEM_HEIGHT = 18;
	public Vector<IVarFilter> mVarFilters = new Vector<IVarFilter>(1);
	protected static Icon[] sVarIcons = new Icon[NUM_VAR_ICONS];
	protected static Border sNoFocusBorder;
	protected static Border sFocusBorder;
	/**
	 * Entries are keyed by list instance and live in a static map, so a window stays reachable
	 * until it is removed from the map.
	 */
	protected static HashMap<SimpleMoveList, VariableInfoWindow> sVarInfoDlgMap;
	
	protected String mIdentifier = "VarList";
	protected JPopupMenu mContextMenu = null;
	protected int mContextMenuFlags = 0;
	protected VariableInfoAction mVarInfoAction = null;
	protected ListMoveType mDragType = ListMoveType.eDoNothing;
	protected int mDropFeedbackIndex = -1;
	protected boolean mLockSelections = false;
	
	protected FocusHighlighter mFocusHighlighter = new FocusHighlighter(this);
	protected ContextEventListener mContextEventListener = new ContextEventListener();
	protected SelectionAdapter mSelectionListener = new SelectionAdapter();
	protected boolean mShowIcon = true;
	protected boolean mLockTextDisplay = false;
	protected Component[] mAdditionalMenuItems = null;
	
	private boolean mLoadFromPersistent = true;
	private Vector<IDoubleClickListener> mDoubleClickListener = new Vector<IDoubleClickListener>();
	private boolean mDoubleClickEnabled = true;
	
	private boolean mDragSupported = true;
	public void setDragSupported(boolean mDragSupported) {
		this.mDragSupported = mDragSupported;
	}
	
	public boolean isDragSupported() {
		return mDragSupported;
	}
	public int mMaxLimitOfList = -1;
	static {
		loadImageIcons();
		sNoFocusBorder = null;
		sFocusBorder = null;

		sVarInfoDlgMap = new HashMap<SimpleMoveList, VariableInfoWindow>();
	}
	
	public SimpleMoveList() {
		this((BaseMoveListModel)null, SimpleMoveList.ListMoveType.eDoNothing);
	}

	public SimpleMoveList(SimpleMoveList.ListMoveType dragType) {
		this((BaseMoveListModel)null, dragType);
	}

	/** 
	 * Simple move list constructor takes an optional model object and a drag flav for drag and drop behavior.
	 * 
	 * @param moveModel - model associated with this list control
	 * @param dragType - drag operation between an original and a result list
	 */
	public SimpleMoveList(BaseMoveListModel moveModel, SimpleMoveList.ListMoveType dragType) {
		// A null model is replaced by an empty BaseMoveListModel, so getModel never returns null
		// to init.
		super(moveModel == null ? new BaseMoveListModel(null) : moveModel);
		init(getModel());
		setDragType(dragType);
		addMouseListener(new DoubleClickHandler());
		setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 10));
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		// A disabled list is made non-opaque so that its parent's background shows through, which
		// matches the renderer, which also turns opacity off.
		setOpaque(b);
		
		// Enable or disable the enclosing scroll pane's scroll bars as well
        Container par = this.getParent();
        if (par instanceof JViewport) {
            par = ((JViewport) par).getParent();
            if (par instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane)par;
                scrollPane.getVerticalScrollBar().setEnabled(b);
                scrollPane.getHorizontalScrollBar().setEnabled(b);
                scrollPane.setWheelScrollingEnabled(b);
            }            
        }         
	}
	
	/**
	 *  Overrides the setSelectedIndex function
	 *  in order to keep the selected index visible
	 */
	public void setSelectedIndex(int index) {
		super.setSelectedIndex (index);
	
		// The list is scrolled even when selections are locked and the selection did not change.
		ensureIndexIsVisible(index);
	}

	/**
	 * Get variable list identifier string.
	 *
	 * @return	variable list identifier
	 */
	public String getIdentifier() {
		return mIdentifier;
	}

	/**
	 * Set variable list identifier.
	 *
	 * @param identifier the identifier of the variable list.
	 */
	public void setIdentifier(String identifier) {
		mIdentifier = identifier;
	}

	/**
	 * Returns true if it is allowable to include the given object in this list control; false otherwise.
	 */
	public boolean canIncludeObject(Object item) {
		return true;
	}
	
	/** Get the drag type supported by this list */
	public final SimpleMoveList.ListMoveType getDragType() { return mDragType; }

	/**
	 * Sets the drag type.
	 *
	 * @param dragType the drag type of the variable list
	 */
	public void setDragType(SimpleMoveList.ListMoveType dragType) {
		mDragType = dragType;
		
		// Whatever the drag type, Swing's built-in drag support stays off.
		setDragEnabled(false);
	}
	
	/**
	 * Returns the associated model object.
	 * 
	 * @return BaseMoveListModel
	 */
	public BaseMoveListModel getModel() {
		return (BaseMoveListModel) super.getModel();
	}

	/**
	 * Sets selection for the given objects.
	 * 
	 * @param values - objects to select
	 */
	public void setSelection(Object[] values) {
		setSelection(values, false);
	}

	/**
	 * Sets selection for the given objects.
	 * 
	 * @param values - objects to select
	 * @param byName - indicates whether name or value is used in order to
	 *               find the correct indices for selection
	 */
	public void setSelection(Object[] values, boolean byName) {
		// The earlier selection is cleared first, so the call replaces it rather than adding to
		// it. When selections are locked the adds below do nothing.
		clearSelection();

		// The first selected index is made visible
		int minIndex = -1;

		BaseMoveListModel model = getModel();
		// Select the given indices.
		for (Object value : values) {
            Integer[] indices;
            // By name a value can match several elements, and all of them are selected; by value
            // only the first index found is used, and a value that is not found selects nothing.
            if (byName) {
                indices = model.findElementIndexesByName(value.toString());
            }
            else {
                int tmp = model.findElementIndex(value);
                indices = tmp > -1 ? new Integer[]{tmp} : new Integer[0]; 
            }
			
			for (int i : indices) {
				addSelectionInterval(i, i);
                if (minIndex == -1)
                    minIndex = i;
            }
		}

		// Only the first index that was matched is scrolled into view.
		if (minIndex > -1)
			ensureIndexIsVisible(minIndex);
	}

	public int getContextMenuFlags() {
		return mContextMenuFlags;
	}

	public void setContextMenuFlags(int contextMenuFlags) {
		mContextMenuFlags = contextMenuFlags;
	}

	/**
	 * Gets all the items in this SimpleMoveList as a single ArrayList object.
	 * 
	 * @return All the items in this SimpleMoveList
	 */
	public ArrayList<Object> getAllListObjects() {
		ArrayList<Object> items = new ArrayList<Object>();
		
		for ( int i=0; i < getModel().getSize(); i++ ) {
			items.add(getModel().getElementAt(i));
		}
			
		return items;
	}
	
	/**
	 * Returns an array of the selected items in this list (or this list's subclass). An empty array is
	 * returned if no valid selection is found.
	 *   
	 * @return an array of selected objects.
	 */
	public Object[] getSelectedValues() {
		ListSelectionModel selectionModel = getSelectionModel();
		ListModel data = getModel();
		int minIdx = selectionModel.getMinSelectionIndex(); 
		int maxIdx = selectionModel.getMaxSelectionIndex();
		
		// The selection may lie beyond the end of the model, so clamp it
		if (maxIdx >= data.getSize()) {
			maxIdx = data.getSize() - 1;
		}

        // No valid selection: return an empty array
        if ( (minIdx < 0) || (maxIdx < 0) ) {
            return new Object[ 0 ];
        }
		
		// The clamp above can bring maxIdx below minIdx when the model has shrunk, so the bounds
		// are swapped to keep the loop range valid.
		if (minIdx > maxIdx) {
			int tmp = minIdx;
			minIdx = maxIdx;
			maxIdx = tmp;
		}
		
		// Sized for the whole min..max span, the largest the selection can be; only the first z
		// slots are filled and then copied out. For a selection of 2 and 5 the array has 4 slots
		// and z ends at 2.
		Object[] selectedTemp = new Object[1 + (maxIdx - minIdx)];
		int z = 0;
		// The bound on the model size keeps a stale selection past the end of the model from being
		// read.
		for( int i = minIdx; i <= maxIdx && i < data.getSize(); i++ ) {
			if ( selectionModel.isSelectedIndex(i)) {
				selectedTemp[z++] = data.getElementAt(i);
			}
		}				
				
		Object[] selected = new Object[z];
		System.arraycopy(selectedTemp, 0, selected, 0, z);
				
		return selected;
	}
	
	/**
	 * Determines whether the model of this list contains all the given elements.
	 * 
	 * @param containsMe -- a collection of elements which must be absolutely contained in 'this' list.
	 * @return boolean -- identifices whether this list contains the elements
	 */
	public boolean containsAll(List containsMe) {
		return getModel().containsAll(containsMe);
	}

	/**
	 * Removes all elements from the underlying model.
	 */
	public void removeAll() {
		getModel().removeAll();
        repaint();
	}
	
	// Override all of the list selection functions...if mLockSelections is true, just
	// return...
	/**
	 * Like the superclass's method, but it does nothing if lock selections is set to true.
	 * 
	 * Refer to JList.setSelectionInterval() for full details.
	 */
	public void setSelectionInterval(int anchor, int lead) {
		// While locked, every change made through these intervals, including clicks passed on by
		// the UI, is ignored.
		if (mLockSelections) {
			return;
		}
		
		super.setSelectionInterval(anchor, lead);
	}
	
	/**
	 * Like the superclass's method, but it does nothing if lock selections is set to true.
	 * 
	 * Refer to JList.addSelectionInterval() for full details.
	 */
	public void addSelectionInterval(int anchor, int lead) {
		if (mLockSelections) {
			return;
		}
		
		super.addSelectionInterval(anchor, lead);
	}
	
	/**
	 * Like the superclass's method, but it does nothing if lock selections is set to true.
	 * 
	 * Refer to JList.removeSelectionInterval() for full details.
	 */
	public void removeSelectionInterval(int index0, int index1) {
		if (mLockSelections) {
			return;
		}
		
		super.removeSelectionInterval(index0, index1);
	}

	public void setShowIcon(boolean b) {
		mShowIcon = b;
		if (isVisible())
			repaint();		
	}
	
	public boolean getShowIcon() {
		return mShowIcon;
	}

	public void setSortDirection(boolean asc) {
		getModel().setSortDirection(asc);
		if (isVisible())
			repaint();		
	}
	
	public boolean isSortAscending() {
		return getModel().isSortAscending();
	}
	
	public void setShowVarLabels(boolean b, boolean lock) {

        // The lead item is captured before names and labels are switched, so it can be scrolled
        // back into view afterwards.
        Object selectedObj = null;
        int labelindex = getLeadSelectionIndex();
        if (labelindex > -1 && labelindex < getModel().getSize())
            selectedObj = getModel().getElementAt(labelindex);

		getModel().setShowVarLabels(b);
		mLockTextDisplay = lock;

		if (isVisible()) {
            if (selectedObj != null)
                ensureIndexIsVisible(getModel().findElementIndex(selectedObj));
			repaint();
		}
	}
	
	public boolean getShowVarLabels() {
		return getModel().getShowVarLabels();
	}
	
	public boolean getLockItemDisplay() {
		return mLockTextDisplay;
	}

	public boolean getLockSelections() {
		return mLockSelections;
	}

	public void setLockSelections(boolean lock) {
		mLockSelections = lock;
	}

	/**
	 * Draws the drop feedback line next to the item closest to the given point,
	 * or erases the previous line if the point is null or the list is empty.
	 */
	public void showDropFeedback(Point pt) {
		if (pt != null && getModel().getSize() > 0) {
			// Locate the closest index to the given point...add one if not in
			// upper half of item...
			int index = locationToIndex(pt);

			boolean upperHalf = itemInUpperHalf(pt);

			// In the lower half the drop goes after the item, so the index moves to the next slot
			// and can equal the model size.
			if (!upperHalf)
				index++;

			if (index > -1) {
				// If the index is different erase the previous feedback line...
				if (index != mDropFeedbackIndex && mDropFeedbackIndex > -1)
					renderDropLine(mDropFeedbackIndex, false);

				// The new location gets the drop feedback lines...
				renderDropLine(index, true);

				// Remember the last index this function is called with...
				mDropFeedbackIndex = index;
			}
		} else if (mDropFeedbackIndex > -1) {
			// Erase the previous feedback line...
			renderDropLine(mDropFeedbackIndex, false);
			mDropFeedbackIndex = -1;
		}
	}
	
	/**
	 * Returns the drop feedback index.
	 * 
	 * @return The drop feedback index.
	 */
	public int getDropFeedbackIndex() {
		return mDropFeedbackIndex;
	}

	/**
	 * Given the specified point from a dragOver event this function determines
	 * if the given point is in the upper or lower half of the closest index.
	 */
	public boolean itemInUpperHalf(Point pt) {
		int index = locationToIndex(pt);

		if (index > -1) {
			Rectangle r = getCellBounds(index, index);

			// locationToIndex returns the nearest cell even when the point lies below the last
			// item, so only points inside the cell count as upper half.
			if (r.contains(pt)) {
				// For a cell at y 36 with height 18, halfY is 45; a point at y 40 is in the upper
				// half.
				int halfY = (int) (r.getMinY() + r.getHeight() / 2);

				return halfY > pt.y;
			}
		}

		return false;
	}

	/**
	 * Return a TransferData constructed from the selected items of the variable list.
	 */
	public TransferData getTransferData() {		
		Object[] sels = getSelectedValues();
		
		int[] selidxs = getSelectedIndices();
		
		return new TransferData(sels, selidxs);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JList#updateUI()
	 */
	public void updateUI() {
		// The listeners are removed before super.updateUI and added back afterwards, so that
		// repeated look-and-feel changes never register the same listener twice.
		removeFocusListener(mFocusHighlighter);
		removeListSelectionListener(mSelectionListener);
		removeMouseListener(mContextEventListener);
		removeKeyListener(mContextEventListener);
		super.updateUI();
		addMouseListener(mContextEventListener);
		addKeyListener(mContextEventListener);
		addFocusListener(mFocusHighlighter);
		addListSelectionListener(mSelectionListener);
	}
	 
	public static void clearBorders(){
		FocusHighlighter.sTargetBorder = null;
		sFocusBorder = null;
		sNoFocusBorder = null;
	}
	
	protected static void loadImageIcons() {
		// The icons are shared across all lists, so they are loaded only once; the first and last
		// slots are checked as a sign that the table is filled.
		if (sVarIcons[0] != null  && sVarIcons[NUM_VAR_ICONS-1] != null)
			return;

		String[] varImageResourceKeys = { "IDS_SCALE_VAR_IMAGE", "IDS_ORDINAL_VAR_IMAGE", "IDS_NOMINAL_VAR_IMAGE", 
				"IDS_ORDINAL_STRING_VAR_IMAGE", 	"IDS_NOMINAL_STRING_VAR_IMAGE", "IDS_SCALE_DATE_VAR_IMAGE",
				"IDS_ORDINAL_DATE_VAR_IMAGE", "IDS_NOMINAL_DATE_VAR_IMAGE", "IDS_SCALE_TIME_VAR_IMAGE", "IDS_ORDINAL_TIME_VAR_IMAGE",
				"IDS_NOMINAL_TIME_VAR_IMAGE", "IDS_MC_SET_VAR_IMAGE", "IDS_MD_SET_VAR_IMAGE", "IDS_CALCULATED_SCALE_VAR_IMAGE",
				"IDS_FACTOR_IMAGE", "IDS_COVARIATE_IMAGE","IDS_RANDOM_IMAGE","IDS_TIME_DEPENDENT_VAR_IMAGE" };

		// The key array is in the same order as VarImage, and its length must match NUM_VAR_ICONS.
		for (int i = 0; i < NUM_VAR_ICONS; i++) {
			URL u = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString(varImageResourceKeys[i]));
			sVarIcons[i] = new ImageIcon(u);
		}
	}
	
	public boolean isLoadFromPersistent() {
		return mLoadFromPersistent;
	}
	
	public void setLoadFromPersistent(boolean loadFromPersistent) {
		this.mLoadFromPersistent = loadFromPersistent;
	}
	
	public int getMaxLimitOfList() {
		return mMaxLimitOfList;
	}
	
	public void setMaxLimitOfList(int maxLimitOfList) {
		this.mMaxLimitOfList = maxLimitOfList;
	}

	protected BaseDialog getBaseDialogParent() {
		Container parent = getParent();

		while (parent != null && !(parent instanceof BaseDialog)) {
			parent = parent.getParent();
		}

		return parent != null ? (BaseDialog) parent : null;
	}
	
	public FocusHighlighter getFocusHighlighter() {
		return mFocusHighlighter;
	}
	
	public void addDoubleClickListener(IDoubleClickListener listener) {
		// Null and duplicate listeners are ignored, so each listener is registered at most once.
		if (listener == null || mDoubleClickListener.contains(listener))
			return;
		
		mDoubleClickListener.add(listener);
	}
	
	public void removeDoubleClickListener(IDoubleClickListener listener) {
		if (listener == null || !mDoubleClickListener.contains(listener))
			return;

		mDoubleClickListener.remove(listener);
	}
	
	public void setDoubleClickEnabled(boolean doubleClickEnabled) {
		this.mDoubleClickEnabled = doubleClickEnabled;		
	}
	
	public void setAdditonalMenuItems(Component[] addedMenuItems) {
		mAdditionalMenuItems = addedMenuItems;
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}
	
	/**
	 * Called from the constructor, this function initializes the custom cell
	 * renderer and enforces the minimum item height of the list.
	 * 
	 * @param model The list model
	 */
	protected void init(BaseMoveListModel model) {
		// Let the model know which list control it belongs to
		model.setListCtrl(this);

		// Use a custom cell renderer...
		setCellRenderer(new VarlistCellRenderer());				
		
		// The prototype value fixes the cell height from the font without measuring every element.
		setPrototypeCellValue("123-45-6789");
		int fixheight = getFixedCellHeight();
		// The height never drops below MIN_LIST_ITEM_HEIGHT, so the 18 pixel icons always fit in a
		// row.
		setFixedCellHeight( fixheight < MIN_LIST_ITEM_HEIGHT ? MIN_LIST_ITEM_HEIGHT : fixheight );
		
		// This is run after the renderer is set so that the listeners get attached once the list
		// is set up.
		updateUI();
	}
	
	/**
	 * Draws a red line indicating where a drop is allowed to occur.
	 */
	protected void renderDropLine(int index, boolean show) {
		int y = 0;
		// An index equal to the model size means a drop after the last item, which is what
		// showDropFeedback produces for the lower half of the last cell.
		boolean lastItem = index >= getModel().getSize();
		Rectangle r;
		Color c;

		// Past the end the line goes below the last item
		int cellIndex = index;
		if (lastItem)
			cellIndex = getModel().getSize() - 1;

		r = getCellBounds(cellIndex, cellIndex);

		if (r != null) {
			// Past the end the line sits at the bottom edge of the last cell; otherwise it sits at
			// the top edge of the target cell.
			y = (int) (lastItem ? r.getY() + r.getHeight() : r.getY());
		}

		// This draws straight onto the component outside of paint, so the next repaint of the list
		// wipes the line.
		Graphics g = getGraphics();

		// Erasing redraws the line in the cell's own background, so a selected row does not get a
		// stripe of the plain background across it.
		if (isSelectedIndex(index))
			c = getSelectionBackground();
		else
			c = getBackground();

		g.setColor(show ? Color.red : c);

		g.drawLine(0, y, getWidth(), y);
		g.dispose();
	}
	
	protected void addContextMenuItems(Component[] additionalMenuItems) {
		for (Component comp : additionalMenuItems) {
			mContextMenu.add(comp);
		}
	}
	
	/**
	 * Class responsible for rendering the individual cells of the list.
	 */
	class VarlistCellRenderer extends JLabel implements ListCellRenderer {
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			/* Highlighting of the variable name and label is not set */
			boolean identifyIdAndLbl = false;

			boolean isVariable = value instanceof ISpssVariable;

			getShowVarLabels();

			setText(value != null ? value.toString() : "");

			if (list.isEnabled()) {
				setOpaque(true);							
				// A selection in a list without focus is drawn light gray on black rather than in
				// the look-and-feel selection colors.
				if (isSelected) {
				    if (SimpleMoveList.this.hasFocus()) {
				        setBackground(list.getSelectionBackground());
						setForeground(list.getSelectionForeground());
					} else {
						setBackground(Color.lightGray);
						setForeground(Color.black);
					}					
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				
				if (identifyIdAndLbl) {
					setForeground(Color.RED);
				}

			} else {
				setOpaque(false);
			}

			setEnabled(list.isEnabled());
			setFont(list.getFont());

			// Set the border
			handleBorder(list, cellHasFocus);

			return this;
		}
		
		/**
		 * If variable names are displayed with their corresponding labels and
		 * have right to left orientation then we may need bidi directional markers
		 * to set the correct order of the string. Returns this modified string.
		 */
		private String concatLabelNameForBidiDispaly(String id, String lbl) {
			String name = null;

			if (id == null && lbl == null) {
				/* Nothing to display so return null */
				return name;
			} else if (id != null && id.length() > 0) {
				// A right-to-left marker is added before text that starts left-to-right in
				// right-to-left mode, and a left-to-right marker the other way round, so the name
				// and label pair is laid out in order.
				if (ComponentState.getBTD() == 1
						&& !(new Bidi(Character.toString(id.charAt(0)), 1))
								.isRightToLeft()) {
					/*
					 * If the overall string is right to left rtl, then if the
					 * first string(Id) that is being displayed is left to right
					 * ltr then append the rtl directional marker so that the
					 * string can be displayed in the correct order
					 */
					name = '\u200f' + id + " [" + lbl + "]";
				} else if (ComponentState.getBTD() == 2
						&& (new Bidi(Character.toString(id.charAt(0)), 1))
								.isRightToLeft()) {
					/*
					 * If the overall string is ltr and the Id to be displayed
					 * first is rtl then append the ltr marker
					 */
					name = '\u200e' + id + " [" + lbl + "]";
				} else {
					name = id + " [" + lbl + "]";
				}

			} else {
				// In this branch id is null or empty, so lbl must be non-empty or charAt throws.
				if (ComponentState.getBTD() == 1
						&& !(new Bidi(Character.toString(lbl.charAt(0)), 1))
								.isRightToLeft()) {
					/*
					 * If the overall string is right to left rtl, then if the
					 * first string(label) that is being displayed is left to
					 * right ltr then append the rtl directional marker so that
					 * the string can be displayed in the correct order
					 */
					name = '\u200f' + lbl;
				} else if (ComponentState.getBTD() == 2
						&& (new Bidi(Character.toString(lbl.charAt(0)), 1))
								.isRightToLeft()) {
					/*
					 * If the overall string is ltr and the label to be
					 * displayed first is rtl then append the ltr marker
					 */
					name = '\u200e' + lbl;
				}else{
					name = lbl;
				}

			}

			return name;
		}
		
		private void handleBorder(JList list, boolean hasFocus) {
			// The borders are static and built lazily, so clearBorders forces them to be rebuilt
			// from the current UIManager values on the next paint.
			if (sNoFocusBorder == null || sFocusBorder == null)
				createBorders();

			Border b = hasFocus && list.isEnabled() ? sFocusBorder
					: sNoFocusBorder;
			setBorder(b);
		}

		private void createBorders() {
	        Border shift = BorderFactory.createEmptyBorder(0,2,0,0);
	        
			sFocusBorder = BorderFactory.createCompoundBorder(
	        		UIManager.getBorder("List.focusCellHighlightBorder"), shift);
			
			/* Added shift to account for is targeted border difference of 2 */
			sNoFocusBorder = BorderFactory.createCompoundBorder(
	        		BorderFactory.createEmptyBorder(1,1,1,1), shift); 	        		
	    }
	}
	
	/**
	 * Class for storage of the selected indices and selected objects of a
	 * variable list.
	 */
	public class TransferData implements Cloneable {
		private Object[] mVars;

		private int[] mSelectedIndices;

		public TransferData(Object[] vars, int[] selectedIndices) {
			mVars = vars;

			mSelectedIndices = selectedIndices;
		}

		public int[] getSelectedIndices() {
			return mSelectedIndices;
		}
		
		public Object[] getVariables() {
			return mVars;
		}

		/**
		 * Both arrays are copied, so the clone does not share selection data with the original.
		 */
		public Object clone() throws CloneNotSupportedException {
			TransferData newTransferData = (TransferData) super.clone();

			newTransferData.mVars = mVars.clone();

			newTransferData.mSelectedIndices = mSelectedIndices.clone();

			return newTransferData;
		}
	}

	/**
	 * Hides the VariableInfoWindow of this list once nothing is selected.
	 */
	class SelectionAdapter implements ListSelectionListener {
		/** 
		 * @param: event - selection event that caused a value to change when 
		 * 			adjusting or when selection changed.
		 * @return: void - none.
		 */
		public void valueChanged(ListSelectionEvent event) {
			VariableInfoWindow var;

			// Events in the middle of a drag are skipped, so the check runs once the selection has
			// settled.
			if (event.getValueIsAdjusting())
				return;

			int idx = getSelectedIndex();

			// When the selection empties, this list's info window is hidden but stays in the map.
			if (idx <= -1) { // There are no selected items left in the list control
				var = sVarInfoDlgMap.get(SimpleMoveList.this);

				if (var != null) {
					// Make the var info dialog invisible
					var.setVisible(false);
				}
			}
		}
	}
	
	/**
	 * This action shows the variable info window
	 * 
	 */
	class VariableInfoAction extends AbstractAction {

		private int mIndex = -1;

		public VariableInfoAction() {
			this.mIndex = 0;
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_VARIABLE_INFO"));
			// Mnemonics are left off on the Mac.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				Integer mnemonic = ResUtil
						.getCommonDlgAccessKey("IDK_VARIABLE_INFO");
				if (mnemonic != null)
					putValue(Action.MNEMONIC_KEY, mnemonic);
			}
		}

		public void setItemIndex(int idx) {
			this.mIndex = idx;
		}

		/**
		 * Executes the Variable Info Action. Refer to the Abstract Action
		 * class for full details.
		 */
		public void actionPerformed(ActionEvent evt) {
			// A negative index means no item is chosen, and the action is skipped.
			if (mIndex < 0)
				return;

			BaseDialog parent = getBaseDialogParent();
			
			if (parent == null)
				return;
		}
	}
	
	/**
	 * This action controls if the variable list displays Names or Labels
	 * 
	 */
	class NamesLabelsAction extends AbstractAction {

		private boolean mNames;

		public NamesLabelsAction(boolean names) {
			mNames = names;
			putValue(Action.NAME, ResUtil
                    .getCommonDlgString(names ? "IDS_DISPLAY_NAMES" : "IDS_DISPLAY_LABELS"));
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
				Integer mnemonic = ResUtil.getCommonDlgAccessKey(
                        names ? "IDK_DISPLAY_NAMES" : "IDK_DISPLAY_LABELS");
				if (mnemonic != null)
					putValue(Action.MNEMONIC_KEY, mnemonic);
			}
		}

		/**
		 * Handles display names vs labels menu item
		 * 
		 * @param	evt - action event object when a user uses a menu item to select labels or names
		 * 			only accepts NAMES or LABELS for context menu.
		 * @return	void - none.
		 */
		public void actionPerformed(ActionEvent evt) {
			// When the display is locked by setShowVarLabels, the menu cannot switch between names
			// and labels.
			if (getLockItemDisplay()) { // The item display is locked
				return;
			}

			BaseDialog parent = getBaseDialogParent();
			
			if (parent != null) {
				// The dialog types are checked in this order, and the setting is applied through
				// the first matching type; any other BaseDialog uses the shared static update.
				if (parent instanceof BaseProcedureDialog) {
					((BaseProcedureDialog) parent).setNameLabelOverride(mNames ? BaseProcedureDialog.NameLabelOption.show_names
							: BaseProcedureDialog.NameLabelOption.show_labels, true);
				} else if (parent instanceof BaseSubDialog) {
					((BaseSubDialog) parent).setNameLabelOverride(mNames ? BaseProcedureDialog.NameLabelOption.show_names
							: BaseProcedureDialog.NameLabelOption.show_labels, true);
				} else if (parent instanceof BaseWizardDialog) {
					((BaseWizardDialog) parent).setNameLabelOverride(mNames ? BaseProcedureDialog.NameLabelOption.show_names
							: BaseProcedureDialog.NameLabelOption.show_labels, true);
				} else {
					BaseSpssDialog.updateListTextDisplaySetting(mNames ? BaseProcedureDialog.NameLabelOption.show_names
								: BaseProcedureDialog.NameLabelOption.show_labels, parent, true);
				}
			}
		}
	}

	/**
	 * Handles focus and selection on mouse presses and releases, and space bar
	 * selection on the MAC.
	 */
	class ContextEventListener extends MouseAdapter implements KeyListener {
		
		/**
		 * Grabs the focus and, unless a selection modifier key is held, selects
		 * the unselected item under the mouse.
		 * 
		 * @param event the mouse event
		 * @return: void - none.
		 */
		public void mousePressed(MouseEvent event) {
			if (event.isConsumed())
				return;

			if (isEnabled()) {
				grabFocus();

				Point p = event.getPoint();

				int idx = locationToIndex(p);

				// A plain press on a row that is already selected keeps a multiple selection as it
				// is, so it can be dragged or used in a context menu; with a modifier held, the
				// selection is left to the list UI.
				if (idx > -1
						&& !isDiscontinuousSelectionKeyPressed(event) && !event.isShiftDown()
						&& !isSelectedIndex(idx))
					setSelectedIndex(idx);
			}
		}
		
		/**
		 * Grabs the focus when the mouse is released over an enabled list.
		 * 
		 * @param event the mouse event
		 */
        public void mouseReleased(MouseEvent event) {
        	if (event.isConsumed())
				return;
					
			if (isEnabled()) {
				grabFocus();
			}
        }
        
        /** 
		 * Allows the user to use the space bar to select an item. This is
		 * only implemented on the MAC, since it is the standard pattern
		 * for the platform.
		 */
		public void keyPressed(KeyEvent event) {
			if (event.isConsumed())
				return;

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				if (event.getKeyCode() == KeyEvent.VK_SPACE) {
					// The lead index is the one the user is currently working on.         
					setSelectedIndex(getLeadSelectionIndex());
				}
			}
		}

		public void keyReleased(KeyEvent event) {
		}

		public void keyTyped(KeyEvent event) { 
		}

		/**
		 * Indicates if the Ctrl(Windows) or Meta(MAC) is pressed.
		 * 
		 * @param event The event to query.
		 * 
		 * @return Whether or not the discontinuous selection key is pressed.
		 */
		public boolean isDiscontinuousSelectionKeyPressed(MouseEvent event) {
			// Discontinuous selection uses Meta on the Mac and Ctrl elsewhere.
			return OSInfo.getOSType() == OSInfo.OSType.MAC ? event.isMetaDown() : event.isControlDown();
		}
    }
	
	/**
	 * Handles double click actions
	 */
	class DoubleClickHandler extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			if (mDoubleClickEnabled && isEnabled()) {
				// The action fires only when exactly one listener is registered; with none or with
				// several, a double click does nothing.
				if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2 && mDoubleClickListener.size() == 1) {
					IDoubleClickListener listener = mDoubleClickListener.get(0);
					listener.doDoubleClickAction();
				}
			}
		}
	}
	
}
