package com.qualara.java_client.ui.doc_types.data;


import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * This class arranges the panes in a two row, two column composite layout.
 * The position of the divider between columns is common to both rows. Similarly
 * the position of the divider between rows is common to both columns.
 * 
 * The SplitPane is constructed with four panes and two tables. The tables
 * are only needed in order to convert the user's divider pixel positions to row and
 * column boundaries. A CompositeSplitPane contains two sub-splitPanes, one on
 * top of the other. The top and bottom split panes each have a vertical divider
 * dividing the panes along a horizontal boundary. They also show (invisible) the
 * dividers between the column edges. The outer pane has a horizontal divider
 * dividing the top and bottom halves and shows (again invisible) the edge between
 * the rows.
 */
@SuppressWarnings("serial")
public class CompositeSplitPane extends JSplitPane implements PropertyChangeListener, AdjustmentListener{

	private JSplitPane mTopSplitPane;
	private JSplitPane mBottomSplitPane;

	private JScrollPane mPane11;
	private JScrollPane mPane12;
	private JScrollPane mPane21;
	private JScrollPane mPane22;

	private JScrollPane[] mScrollPanes;

	private JViewport mLastViewport; // last viewport with the focus
	private FocusChangeListener mFocusListener = null;

	private JScrollBar mBarHorz1, mBarHorz2, mBarVert1, mBarVert2; // 1-> upper,
																	// 2->lower
	private JTable mTable;
	private JTable mRowHeaderTable;

	private BasicStroke  mDragStroke = new BasicStroke(4); // thick on screen
	private int mLastPos = 19999;
	private int mDelta   = 0;
	private Color mDividerDraggingColor = UIManager.getColor("SplitPaneDivider.draggingColor");

	private int mHorzThumbOffset = 30;

	// defaults from MotifSplitPaneDivider
	protected int mHorzThumbWidth = 12, mHorzThumbHeight = 18;
	protected int mVertThumbWidth = 18, mVertThumbHeight = 12;

	private boolean mIsInThumb; // true if mouse clicked in area of thumb

	/**
	 * Creates a CopositeSplit pane arranged as top pair and bottom pair.
	 * The <b>tables</b> are used to determine horizontal and vertical
	 * page edges. 
	 * 
	 * @param pane11          scrollpane upper, left
	 * @param pane12          scrollpane upper, right
	 * @param pane21          scrollpane lower, left
	 * @param pane22          scrollpane lower, right
	 * @param table           data table
	 * @param rowHeaderTable  row header table
	 */
	public CompositeSplitPane(JScrollPane pane11, JScrollPane pane12,
			                    JScrollPane pane21, JScrollPane pane22,
			                    JTable table, JTable rowHeaderTable){

		super(JSplitPane.VERTICAL_SPLIT);

		// use constructor argument parameters
		this.mPane11 = pane11;
		this.mPane12 = pane12;
		this.mPane21 = pane21;
		this.mPane22 = pane22;
		this.mTable = table;
		this.mRowHeaderTable = rowHeaderTable;

		init();

		mScrollPanes = new JScrollPane[]{mPane11, mPane12, mPane21, mPane22};
		
		// keep a reference to the listener so that we can disconnect it later
		this.mFocusListener = new FocusChangeListener();
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener(this.mFocusListener);
	}

	protected void init(){

		mPane11.setMinimumSize(new Dimension(0,0));
		mPane12.setMinimumSize(new Dimension(0,0));
		mPane21.setMinimumSize(new Dimension(0,0));
		mPane22.setMinimumSize(new Dimension(0,0));

		//1st and 3rd pane share same horz scrolling, as do 2nd and 4th
		mBarHorz1 = mPane11.getHorizontalScrollBar();
		mBarHorz2 = mPane12.getHorizontalScrollBar();
		mBarVert1 = mPane11.getVerticalScrollBar();
		mBarVert2 = mPane12.getVerticalScrollBar();
		// Each shared JScrollBar model links two panes. The upper bars drive the left column and
		// top row, and propertyChange later swaps which pane displays each bar.
		mPane21.setHorizontalScrollBar(mBarHorz1);
		mPane11.setHorizontalScrollBar(mBarHorz1);
		mPane22.setHorizontalScrollBar(mBarHorz2);
		mPane12.setHorizontalScrollBar(mBarHorz2);

		mPane12.setVerticalScrollBar(mBarVert1);
		mPane11.setVerticalScrollBar(mBarVert1);
		mPane22.setVerticalScrollBar(mBarVert2);
		mPane21.setVerticalScrollBar(mBarVert2);

		//create split panes
		mTopSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				                       mPane11,
				                       mPane12
		);

		mBottomSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				                          mPane21,
				                          mPane22
		);

		// A location of 9999 is used all through this class as "tucked". It is larger than any
		// real pane, so the divider sits at the far edge. Together with resize weight 1.0 it marks
		// that only the first column or row is shown.
		mTopSplitPane.setDividerLocation(9999);
		mBottomSplitPane.setDividerLocation(9999);
		mTopSplitPane.setResizeWeight(1.0);
		mBottomSplitPane.setResizeWeight(1.0);

		//put top-left and bottom-left split components into
		//top and bottom halves of outer splitPane,
		setTopComponent(mTopSplitPane);
		setBottomComponent(mBottomSplitPane);
		setDividerLocation(9999);
		setResizeWeight(1.0);

		//set adjust listener for scroll bars to sync them
		mBarHorz1.addAdjustmentListener(this);
		mBarHorz2.addAdjustmentListener(this);
		mBarVert1.addAdjustmentListener(this);
		mBarVert2.addAdjustmentListener(this);

		// listen for horizontal dividers setting/resetting
		mTopSplitPane.addPropertyChangeListener(this);
		mBottomSplitPane.addPropertyChangeListener(this);

		addPropertyChangeListener(this);

		addDividerListener();

	}
	
	/**
	 * Re-adds the divider mouse listeners after a look and feel
	 * change, once the new UI has been installed.
	 */
	@Override
	public void updateUI() {
		super.updateUI();
		// The call is deferred because super.updateUI may still be installing the new divider, and
		// the sub-panes are null while the superclass constructor runs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				addDividerListener();
			}
		});
	}
	
	/**
	 * Disconnects the limbs of the composite split pane so
	 * that this CompositeSplitPane can be garbage-collected.
	 */
	public void disconnect() {
		// The top split pane is null after a first call, so calling this again does nothing.
		if (mTopSplitPane == null) return;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener(this.mFocusListener);
		this.mBarHorz1.removeAdjustmentListener(this);
		this.mBarHorz2.removeAdjustmentListener(this);
		this.mBarVert1.removeAdjustmentListener(this);
		this.mBarVert2.removeAdjustmentListener(this);
		this.mTopSplitPane.removePropertyChangeListener(this);
		this.mBottomSplitPane.removePropertyChangeListener(this);
		this.removePropertyChangeListener(this);
		mFocusListener   = null;
		this.mLastViewport = null;
		this.mDragStroke   = null;
		this.mTopSplitPane = null;
		this.mBottomSplitPane = null;
		this.mPane11 = null;
		this.mPane12 = null;
		this.mPane21 = null;
		this.mPane22 = null;
		this.mScrollPanes = null;
		this.mBarHorz1 = null;
		this.mBarHorz2 = null;
		this.mBarVert1 = null;
		this.mBarVert2 = null;
		this.mTable = null;
		this.mDividerDraggingColor = null;
	}

	/**
	 * Adds listeners to the divider in a SplitPane.
	 */
	private void addDividerListener() {
		// A new divider instance is created by every UI install, and this method adds fresh
		// listeners to it. The outer pane's divider gets its own handler for the column crossing.
		VerticalDividerMouseHandler listener = new VerticalDividerMouseHandler();
		if (this.mTopSplitPane != null)  {
	        BasicSplitPaneUI ui = (BasicSplitPaneUI)this.mTopSplitPane.getUI();
	        if (ui != null) {
	            ui.getDivider().addMouseListener(listener);
	            ui.getDivider().addMouseMotionListener(listener);
	        }
		}
		
		if (this.mBottomSplitPane != null)  {
	        BasicSplitPaneUI ui = (BasicSplitPaneUI)this.mBottomSplitPane.getUI();
	        if (ui != null) {
	            ui.getDivider().addMouseListener(listener);
	            ui.getDivider().addMouseMotionListener(listener);
	        }
		}
		
        BasicSplitPaneUI ui = (BasicSplitPaneUI)getUI();
        if (ui != null) {
        	HorizontalDividerMouseHandler horizListener = new HorizontalDividerMouseHandler();
            ui.getDivider().addMouseListener(horizListener);
            ui.getDivider().addMouseMotionListener(horizListener);
        }
        // The drag line is one pixel narrower than the divider. It is rebuilt here because each
        // call of updateUI re-runs this method, and the divider size may differ under a new look
        // and feel.
        this.mDragStroke = new BasicStroke(this.getDividerSize()-1);
	}

	/**
	 * Tuck or Untuck the topSplit and the outer divider such that all four panes become visible.
	 * 
	 * @param visible - a value of true shows the dividers in the middle. A value of false tucks them away.
	 */
	public void showDivider(boolean visible){
		if (visible){
			mTopSplitPane.setDividerLocation(getSize().width/2);
			this.setDividerLocation(getSize().height/2);
		}else{
			mTopSplitPane.setDividerLocation(9999);
			this.setDividerLocation(9999);
		}
	}
	
	/**
	 * Checks whether the divider is displayed or not
	 */
	public boolean isDividerOn() {
		// Weight 1.0 is set only while a divider is tucked, so a lower weight on either pane means
		// a divider is shown.
		return mTopSplitPane.getResizeWeight() < 1.0 || 
			   this.getResizeWeight() < 1.0;
	}

	/**
	 * 
	 * Event.source instanceof
	 * 		topsplit:  keep bottom split in step
	 * 		outer:     when resize top portion, keep scrollbar in step
	 */
	@Override
	public void propertyChange(PropertyChangeEvent e) {

		if (e.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)){
			final JSplitPane src = (JSplitPane)e.getSource();
			if (src == mTopSplitPane || src == mBottomSplitPane) {
				int loc = src.getDividerLocation();
				// Both sub-panes run at resize weight 1.0 only while the right column is tucked
				// away, so a real location below 9999 here means the user is dragging the column
				// divider out of the tucked position. It is snapped to a column edge and the right
				// scroll bar moves so that its first visible column begins at that edge.
				if (src.getResizeWeight() == 1.0 && loc < 9999){ // left panes displayed
					loc = normalizeCol(loc);
					// The preferred width of column 0 is subtracted, so the right pane starts one
					// column past the left edge. With widths of 80 and a snapped location of 247,
					// the right pane scrolls to 167.
					mBarHorz2.setValue(loc - mTable.getColumnModel().getColumn(0).getPreferredWidth());
				}
				// when split pane is nearly full size, display only left panes
				if (loc + 50 > mTopSplitPane.getSize().width){
					// The change from two columns back to one moves the vertical scroll bars onto
					// the left panes and restores weight 1.0 on both sub-panes, so that
					// isDividerOn reports false again.
					if (src.getResizeWeight() < 1.0) {
						mPane11.setVerticalScrollBar(mBarVert1);
						mPane21.setVerticalScrollBar(mBarVert2);
						mTopSplitPane.setResizeWeight(1.0);
						mBottomSplitPane.setResizeWeight(1.0);
						// The guards stop each setDividerLocation from firing another property
						// change, and this handler, once the pane is already tucked.
						if (mTopSplitPane.getDividerLocation() < 9999)
							mTopSplitPane.setDividerLocation(9999);
						if (mBottomSplitPane.getDividerLocation() < 9999)
							mBottomSplitPane.setDividerLocation(9999);
					} else {
						if (src.getDividerLocation()<9999)
							src.setDividerLocation(9999);
						if (src == mBottomSplitPane)
							mTopSplitPane.repaint();
						else
							if (src == mTopSplitPane)
								mBottomSplitPane.repaint();
					}
				}else{
					mPane12.setVerticalScrollBar(mBarVert1);
					mPane22.setVerticalScrollBar(mBarVert2);
					mTopSplitPane.setResizeWeight(0.0);
					mBottomSplitPane.setResizeWeight(0.0);
					// Each sibling is set only when it differs, so the change bounced back from
					// the other sub-pane ends this recursion instead of looping.
					if (loc != mBottomSplitPane.getDividerLocation())
						mBottomSplitPane.setDividerLocation(loc);
					if (loc != mTopSplitPane.getDividerLocation())
						mTopSplitPane.setDividerLocation(loc);
				}
			} else if (src == this) {
				// set scroll bar for display when scroll out of thumb visibility area
				int loc = src.getDividerLocation();
				// This mirrors the column case for rows. The outer divider snaps to a row bottom,
				// and the lower vertical bar scrolls so the bottom panes start at that row.
				if (src.getResizeWeight() == 1.0 && loc < 9999){ // top panes displayed
					loc = normalizeRow(loc);
					mBarVert2.setValue(loc - mTable.getTableHeader().getHeight());
				}
				// when split pane is at the bottom of the divider area, display only top panes
				if (loc +50 > this.getSize().height) {
					if (src.getResizeWeight() < 1.0) {
						mPane11.setHorizontalScrollBar(mBarHorz1);
						mPane12.setHorizontalScrollBar(mBarHorz2);
						this.setResizeWeight(1.0);
					}
					if (this.getDividerLocation()<9999)
						this.setDividerLocation(9999);
				} else {
					mPane21.setHorizontalScrollBar(mBarHorz1);
					mPane22.setHorizontalScrollBar(mBarHorz2);
					this.setResizeWeight(0.0); // display both top and bottom panes
					if (loc != this.getDividerLocation())
						this.setDividerLocation(loc);
				}
			}
		}
	}

	/**
	 * When a scroll bar is moved, sync up the normal
	 * scrollbar on the opposing pane. This keeps
	 * corresponding columns or rows together.
	 */
	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {

		// The shared bars move only one pane of each pair through the scroll pane itself. Here the
		// partner viewport gets its position copied from the pane that did move, so that rows or
		// columns stay aligned. Only one axis is copied, and the other coordinate is kept.
		JScrollBar src = (JScrollBar)e.getSource();
		if (src == mBarVert1){
			JViewport viewOne = mPane11.getViewport();
			Point p = viewOne.getViewPosition();
			viewOne.setViewPosition(new Point(p.x, mPane12.getViewport().getViewPosition().y));
		} else if (src == mBarVert2){
			JViewport viewTwo = mPane21.getViewport();
			Point p = viewTwo.getViewPosition();
			viewTwo.setViewPosition(new Point(p.x, mPane22.getViewport().getViewPosition().y));
		}
		if (src == mBarHorz1){
			JViewport viewOne = mPane11.getViewport();
			Point p = viewOne.getViewPosition();
			viewOne.setViewPosition(new Point(mPane21.getViewport().getViewPosition().x, p.y));
		} else if (src == mBarHorz2){
			JViewport viewTwo = mPane12.getViewport();
			Point p = viewTwo.getViewPosition();
			viewTwo.setViewPosition(new Point(mPane22.getViewport().getViewPosition().x, p.y));
		}

	}

	/**
	 * Uses the table to convert screen dividerLocation in pixels
	 * to rows boundary line.
	 *
	 * @param pos user proposed value of dividerLocation in pixels
	 * @return  converted table position
	 */
	private int normalizeRow(int pos){

		int newPos = pos;
		int dataModelRow = mTable.getRowCount();
		int curRow  = 0;
		// Row edges are counted from below the table header. The loop returns the first row bottom
		// at or beyond pos. With a 20 pixel header, rows 16 high and pos 45, the edges are 36 and
		// then 52, so 52 is returned. When pos lies past the last row, or the table has no rows,
		// pos comes back unchanged.
		int curPos  = mTable.getTableHeader().getHeight();

		//move proposed position down until it is below the
		//top row, then compute the row bottom corner in actual pixel location
		while (curRow < dataModelRow) {
			curPos += mTable.getRowHeight(curRow);
			if (curPos >= pos) {
				newPos = curPos;
				break;
			}
			curRow++;
		}
		return newPos;
	}

	/**
	 * Uses the table to convert screen dividerLocation in pixels
	 * to column boundary line.
	 * 
	 * @param pos user proposed value of dividerLocation in pixels
	 * @return  converted boundary column position
	 */
	private int normalizeCol(int pos){

		int newPos = pos;
		int dataModelCol = mTable.getColumnCount();
		int curCol  = 0;
		// Column edges are counted from the row header width plus 7 pixels. As in normalizeRow,
		// pos comes back unchanged when it lies past the last column or when there are no columns.
		int curPos  = 7 + (int)mRowHeaderTable.getPreferredSize().getWidth();

		//move proposed position right until it is beyond the
		//left column, then compute the column right edge in actual pixel location
		while (curCol < dataModelCol) {
			curPos += mTable.getColumnModel().getColumn(curCol).getPreferredWidth();
			if (curPos >= pos) {
				newPos = curPos;
				break;
			}
			curCol++;
		}
		return newPos;
	}

	/**
	 * Resets the divider to its current position by moving it
	 * one pixel and back again.
	 */
	public void forceRedraw(){
		int dividerLoc = this.getDividerLocation();
		// Moving the divider by one pixel and back fires two divider location changes. These
		// re-run the synchronising logic in propertyChange.
		this.setDividerLocation(dividerLoc + 1);
		this.setDividerLocation(dividerLoc);
	}

	/**
	 * Called when we dbl click on the divider(BasicSplitPaneDivider).
	 * Tucks data into one pane adjustment for all.
	 * @param divider
	 * @param xPos x position on divider where the dbl-click originated
	 * 
	 * The clicked divider is always hidden. If it is the outer divider and the x position
	 * is within the vertical divider of the top split pane, that divider is hidden as well.
	 */
	private void hideBothDivider(BasicSplitPaneDivider divider, int xPos){
		JSplitPane initSrc = divider.getBasicSplitPaneUI().getSplitPane(); // find who was clicked on
		JSplitPane topSplit = mTopSplitPane;				
		
		if (initSrc != null) {
			initSrc.setDividerLocation(9999);
			if (initSrc == this) {
				// The outer divider also hides the column divider when the double click falls on
				// the spot where it crosses that divider's span.
				if (xPos >= topSplit.getDividerLocation() && xPos <= (topSplit.getDividerLocation() + topSplit.getDividerSize()) ) 					
					topSplit.setDividerLocation(9999); // tuck in pane
			} // end if xPos is within the vertical divider
		} // end if initSrc != null 
	}

	/**
	 * 
	 * @param curPos - x position of the cursor
	 * @return true if current position of cursor is on the vertical divider of the top split pane
	 */
	private boolean isCrossedPoint(int curPos){
		JSplitPane topSplit = mTopSplitPane;
		boolean toreturn = false;	
		
		// Both ends are inclusive, so the whole width of the column divider counts as the
		// crossing.
		if ((curPos >= topSplit.getDividerLocation() && curPos <= (topSplit.getDividerLocation() + topSplit.getDividerSize())) ) {
			toreturn = true;	
		} // end if crosspoint
		
		return toreturn;
	}

	static int X = 0;

	/**
	 * If pixel(x, y) lies within the thumb area, return true
	 * @param x
	 * @param y
	 * @return
	 */
	/**
	 * True for the divider of the Motif look and feel, which has a drag thumb. Its class is not
	 * exported by the JDK, so it is recognised by name.
	 */
	private static boolean isMotifDivider(Object divider){
		return divider != null
				&& "com.sun.java.swing.plaf.motif.MotifSplitPaneDivider".equals(divider.getClass().getName());
	}

	private boolean isInThumb(int x, int y,  BasicSplitPaneDivider divider){
		int thumbWidth    = mHorzThumbWidth;
		int thumbHeight   = mHorzThumbHeight;
		// The thumb is centred across the divider and starts mHorzThumbOffset pixels down. With a
		// width of 12 on a divider 100 wide, it spans x 44 to 55 and y 30 to 47.
		int thumbX        = divider.getSize().width / 2 - mHorzThumbWidth / 2;
		int thumbY        = mHorzThumbOffset;

		return  (x >= thumbX && x < thumbX + thumbWidth) &&
		(y >= thumbY && y < thumbY + thumbHeight);
	}

	/**
	 * 
	 * @return the last active view port of this composite split pane.
	 */
	public JViewport getLastActiveViewPort() {
		return mLastViewport;
	}

	/**
	 * 
	 * @return the last active table of this composite split pane.
	 */
	public JTable getLastActiveTable() {
		JTable toReturn = null;
		// The first child of the viewport is taken as its view. The result is null until focus has
		// entered one of the four panes, and also for views that are not tables.
		if (mLastViewport != null && mLastViewport.getComponent(0) instanceof JTable) {
			toReturn = (JTable)mLastViewport.getComponent(0);
		}
		return toReturn;
	}

	/**
	 * 	Tracks the last active view port of this composite split pane.
	 */
	class FocusChangeListener implements PropertyChangeListener {
		
		/* (non-Javadoc)
		 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
		 */
		public void propertyChange(PropertyChangeEvent e) {
			if (e.getNewValue() instanceof Component) {
				Component v = (Component)e.getNewValue();
				// Only focus gains that arrive with no previous owner are recorded. The viewport
				// of the first pane that contains the new owner is the one kept.
				if ("focusOwner".equals(e.getPropertyName()) && e.getOldValue() == null) {
					for (JScrollPane pane : mScrollPanes) {
						if (pane.isAncestorOf(v)) {
							Component[] comp = pane.getComponents();
							if (comp != null && comp.length > 0 && comp[0] instanceof JViewport)
								mLastViewport = (JViewport)comp[0];
							break;
						}
					}

				}
			}
		}
	}
	/**
	 * Handles the vertical dividers of this composite split pane.
	 */
	class VerticalDividerMouseHandler extends MouseAdapter implements MouseMotionListener{
		
		@Override
		public void mouseDragged(MouseEvent e) {
			Point curPoint = e.getPoint();
			BasicSplitPaneDivider src = (BasicSplitPaneDivider)e.getSource();
			JSplitPane sibling;
			//get the sibling vertical divider from source divider.
			JSplitPane initSrc = src.getBasicSplitPaneUI().getSplitPane();
			if (initSrc == mTopSplitPane) {
				sibling = mBottomSplitPane;
			}
			else if (initSrc == mBottomSplitPane) {
				sibling = mTopSplitPane;				
			}
			else return;

			if (isMotifDivider(src)){
				// On Motif dividers only a drag that started in the thumb counts. mIsInThumb is
				// set in mousePressed and cleared in mouseReleased.
				if (mIsInThumb == false) return;	// drag was not in the thumb area

				int initDot = src.getBasicSplitPaneUI().getSplitPane().getDividerLocation();
				// A tucked pane reports location 9999, so the visible right edge, minus the
				// divider size, stands in for it.
				if (initSrc.getResizeWeight() == 1.0) 
					// if splitPane function in semi- mode
					initDot = mBottomSplitPane.getSize().width - 
					          (getDividerSize() + 1);
				
				// The drag offset relative to the press point gives the new divider position,
				// centred on the stroke. With initDot 200, a press at x 3, the pointer at x 13 and
				// a divider 7 wide, the line is drawn at x 213.
				int curPos  = initDot + curPoint.x - mDelta + (getDividerSize()-1) / 2;
				// The sibling is repainted to wipe the previous line, and the new line is drawn
				// afterwards on the EDT so that the repaint does not paint over it.
				sibling.repaint(0, 0, sibling.getWidth(), sibling.getHeight()); //TODO - repaint bounds?
				final int pos2 = curPos;
				final JSplitPane pane = sibling;
				SwingUtilities.invokeLater(new Runnable() {
				    public void run() {
				        // this code runs in the EDT
						Graphics2D g = (Graphics2D) pane.getGraphics();
						g.setColor(mDividerDraggingColor);
						g.setStroke(mDragStroke); // thick on screen
						g.drawLine(pos2, 0, pos2, pane.getHeight());
						g.dispose();
				    }
				});
			}
			else {  //non-MotifSplitPane
				Graphics g = sibling.getGraphics();
				Graphics2D g2 = (Graphics2D)g;

				g2.setColor(java.awt.Color.white);
				// In XOR mode, drawing a line a second time erases it. The previous line at
				// mLastPos is therefore redrawn first to remove it, and 19999 means there is no
				// previous line yet.
				g2.setXORMode(java.awt.Color.black);
				g2.setStroke(mDragStroke); // thick on screen

				int initDot = src.getBasicSplitPaneUI().getSplitPane().getDividerLocation();
				if (initSrc.getResizeWeight() == 1.0) // if splitPane function in semi- mode
					initDot = mBottomSplitPane.getSize().width - (getDividerSize() + 1);
				int curPos  = initDot + curPoint.x - mDelta + (getDividerSize()-1) / 2;

				if (mLastPos != 19999){
					g.drawLine(mLastPos, 0, mLastPos, sibling.getSize().height);
				}

				g.drawLine(curPos, 0, curPos, sibling.getSize().height);
				g.dispose();
				mLastPos = curPos;

			}
		}
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseMoved(MouseEvent e) {
		}

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
		 */
		public void mouseClicked(MouseEvent e) {
			Object src = e.getSource();
			if (e.getClickCount()==2 && src instanceof BasicSplitPaneDivider){
				hideBothDivider((BasicSplitPaneDivider)src, e.getX());
			}
		}
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
		 */
		public void mousePressed(MouseEvent e) {
			// Each press resets the XOR trail and records the grab offset within the divider.
			mLastPos = 19999;
			mDelta = e.getPoint().x;
			Point curPoint = e.getPoint();
			BasicSplitPaneDivider src = (BasicSplitPaneDivider)e.getSource();

			if (isMotifDivider(src)){
				mIsInThumb = isInThumb(curPoint.x, curPoint.y,  src);
			}
		}
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
			mIsInThumb = false;
			BasicSplitPaneDivider source = (BasicSplitPaneDivider)e.getSource();
			final JSplitPane splitPane = source.getBasicSplitPaneUI().getSplitPane();
			SwingUtilities.invokeLater(new Runnable() {
			    public void run() {
			        // code runs in EDT
				    	JSplitPane pane;
				    	if (splitPane == mTopSplitPane)
							pane = mBottomSplitPane;
						else
							pane = mTopSplitPane;
						pane.repaint(0, 0, pane.getWidth(), pane.getHeight()); //TODO - repaint bounds - does not work?
			    }
			});
		}
	}

	/**
	 * Handles the horizontal divider of this composite split pane.
	 *
	 */
	class HorizontalDividerMouseHandler extends MouseAdapter implements MouseMotionListener{

		/**
		 * Moves the vertical divider of the top split pane to the release position
		 * when the move cursor is shown.
		 */
		@Override
		public void mouseReleased(MouseEvent e) {
			BasicSplitPaneDivider src = (BasicSplitPaneDivider)e.getSource();
			
			// The move cursor is shown only over the crossing, as set in mouseMoved, so releasing
			// there moves the column divider instead of the row divider.
			if (src.getCursor() == Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR)) {
				final int curPos = e.getPoint().x - (getDividerSize()-1) / 2;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mTopSplitPane.setDividerLocation(curPos);
						repaint(0, 0, getWidth(), getHeight());
					}
				});
			}
		}
		
		/* 
		 * Draws the dragged vertical divider line in the dragging color.
		 * (non-Javadoc)
		 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseDragged(MouseEvent e) {
			BasicSplitPaneDivider src = (BasicSplitPaneDivider)e.getSource();
			if (src.getCursor() == Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR)){
				final int curPos = e.getPoint().x + (getDividerSize()-1) / 2;
				repaint(0, 0, getWidth(), getHeight());
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
				        Graphics2D g2 = (Graphics2D)getGraphics();
				        g2.setColor(mDividerDraggingColor);
						g2.setStroke(mDragStroke); // thick on screen
						g2.drawLine(curPos, 0, curPos, getHeight());
						g2.dispose();
					}
				});
			}
			
		}
		
		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseMoved(MouseEvent e) {
			BasicSplitPaneDivider src = (BasicSplitPaneDivider)e.getSource();
			// Motif dividers get no crossing cursor, so on them a drag of the crossing never moves
			// the column divider.
			if (isMotifDivider(src)) return;
			
			if(isCrossedPoint(e.getPoint().x)) {
				src.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
			}
			else {
				src.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
			}
		}

		/*
		 * (non-Javadoc)
		 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
		 */
		public void mouseClicked(MouseEvent e) {
			Object src = e.getSource();
			if (e.getClickCount()==2 && src instanceof BasicSplitPaneDivider){
				hideBothDivider((BasicSplitPaneDivider)src, e.getX());
			}
		}

	}
}
