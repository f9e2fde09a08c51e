/*
 * Draws a join line between a column row in one internal frame and a column row in another, as a
 * transparent component whose bounds are sized to just enclose the line. The constructor stores
 * both frames, both columns and the join type, then init selects this connector alone, computes
 * geometry and listens for frame moves, resizes, scroll bar changes and focus. Every paint, move,
 * resize or scroll runs calculate: initPoints chooses the left frame as source, finds the two
 * anchor points and picks one of four directions, then initBounds sizes the component and one of
 * initLine1, initLine2 or initLine3 places the shapes. paintComponent then draws the line, filled
 * triangles and, for outer joins, a thick stub.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.geom.Line2D;
import java.util.LinkedList;

import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

public class JConnector extends javax.swing.JComponent implements ComponentListener,AdjustmentListener,FocusListener {

	
	/**
	 * Line directions: 1 when the origin is above the target and left of it, 2 when the origin is
	 * level with or below it and left of it; 3 and 4 are those same two cases when the origin's x
	 * lies right of the target's x, as happens when the frames overlap horizontally.
	 */
	private static final int s_Dir_1 = 1;
	private static final int s_Dir_2 = 2;
	private static final int s_Dir_3 = 3;
	private static final int s_Dir_4 = 4;
	
	/**
	 * The two frames as passed in; mSource and mTarget hold the same two frames reordered by x on
	 * every calculate, with the leftmost, or mComp1 on a tie, as mSource.
	 */
	private JInternalFrame mComp1;
	private JInternalFrame mComp2;
	private JInternalFrame mSource;
	private JInternalFrame mTarget;
	private com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn mSrcColumn;
	private com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn mTargetColumn;
	/**
	 * Endpoints in the frames' parent coordinates, with the origin on the source's right edge and
	 * the target on the target frame's left edge, recomputed by every calculate.
	 */
	private Point mPtOrigin;
	private Point mPtTarget;
	/**
	 * mPoint1 to mPoint3 form the triangle built by initLeftTrianglePoints and mPoint4 to mPoint6
	 * the one built by initRightTrianglePoints, in this component's own coordinates.
	 */
	private Point mPoint1;
	private Point mPoint2;
	private Point mPoint3;
	private Point mPoint4;
	private Point mPoint5;
	private Point mPoint6;
	/**
	 * mLinUnion is the main line across this component; mConLine1 is the short stub drawn 6 pixels
	 * thick for left and right joins, and zero length for inner joins.
	 */
	transient private Line2D mLinUnion;
	transient private Line2D mConLine1;
	transient private boolean mSelected;
	transient private boolean mFocused;
	private int m_LineDirection;
	private JoinType mJointype;
	private MDIDesktopPane mReDskTop;
	
	/**
	 * mReDskTop must be assigned before init runs, because init selects this connector and
	 * setSelected repaints the desktop.
	 */
	public JConnector(JInternalFrame comp1,JInternalFrame comp2, com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn srcColumn,com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn targetColumn,JoinType jointype, MDIDesktopPane redskTop)
	{
		super();
		mComp1          = comp1;
		mComp2          = comp2;
		mSrcColumn      = srcColumn;
		mTargetColumn   = targetColumn;
		mReDskTop       = redskTop;
		mJointype       = jointype;
		init();
	}

	public JoinType getJoinType()
	{
		return mJointype;
	}

	public com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn getSrcColumn()
	{
		return mSrcColumn;
	}

	public com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn getTargetColumn()
	{
		return mTargetColumn;
	}

	public javax.swing.JInternalFrame getComp1()
	{
		return mComp1;
	}

	public javax.swing.JInternalFrame getComp2()
	{
		return mComp2;
	}

	public MDIDesktopPane getReDskTop()
	{
		return mReDskTop;
	}

	public void setReDskTop(MDIDesktopPane redskTop)
	{
		mReDskTop = redskTop;
	}

	public void setJointype(JoinType jointype)
	{
		mJointype = jointype;
	}

	/**
	 * @return the mSelected
	 */
	public boolean isSelected() {
		return mSelected;
	}
	/**
	 * @param selected the mSelected to set
	 */
	public void setSelected(boolean selected) {
		mSelected = selected;
		// Selected connectors use a 2-pixel stroke, so the line is repainted at once when the flag
		// changes.
		this.paintImmediately(this.getBounds());// Repaint the joinconnector line
		if(mSelected)
		{
			//if the joinconnector selected, clear the selection of all the columns.
			LinkedList l_list = SpecifyRelationshipsPage.getAllSelectedColumns();
			for(int i = 0; i < l_list.size(); i++)
			{
			    com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.RelationShipTable l_tbColumn = (RelationShipTable) l_list.get(i);
			    l_tbColumn.clearSelection();
			}
		}
		mReDskTop.repaint();
	}
	/**
	 * @param focused the mFocused to set
	 */
	public void setFocused(boolean focused) {
		mFocused = focused;
	}
	/**
	 * @return the mFocused
	 */
	public boolean isFocused() {
		return mFocused;
	}
	/**
	 * Builds a new line from the endpoints last computed by calculate, so later frame moves do not
	 * change a line already returned.
	 */
	public Line2D getLine()
	{
		return new Line2D.Float(mPtOrigin,mPtTarget);
	}

	/**
	 * Matches connectors regardless of direction: each frame of this connector must be one of
	 * jNew's frames and each column name one of jNew's column names, so A.x to B.y equals B.y to
	 * A.x; the join type is not compared.
	 */
	public boolean equals(com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JConnector jNew)
	{

		 if(!(this.getComp1().equals(jNew.getComp1())||this.getComp1().equals(jNew.getComp2())))
		 {
		  return false;
		 }
		 if(!(this.getComp2().equals(jNew.getComp1())||this.getComp2().equals(jNew.getComp2())))
		 {
		  return false;
		 }
		 if(!(this.getSrcColumn().getColumnName().equals(jNew.getSrcColumn().getColumnName())||this.getSrcColumn().getColumnName().equals(jNew.getTargetColumn().getColumnName())))
		 {
		  return false;
		 }
		 if(!(this.getTargetColumn().getColumnName().equals(jNew.getSrcColumn().getColumnName())||this.getTargetColumn().getColumnName().equals(jNew.getTargetColumn().getColumnName())))
		 {
		  return false;
		 }
		return true;
		}

	/**
	 * The line and point objects are created before calculate, which writes into mLinUnion and
	 * mConLine1 through setLine.
	 */
	public void init()
	{
		mPtOrigin   = null;
		mPtTarget   = null;
		mLinUnion   = new Line2D.Float();
		mConLine1   = new Line2D.Float();
		mPoint1     = new Point(0,0);
		mPoint2     = new Point(0,0);
		mPoint3     = new Point(0,0);
		mPoint4     = new Point(0,0);
		mPoint5     = new Point(0,0);
		mPoint6     = new Point(0,0);
		// Clears selection on every connector and then selects this one, which also clears any
		// selected table columns.
		selectOnlyMe();            
		mFocused    = false;
		setOpaque(false);
		calculate();
		mComp1.addComponentListener(this);
		mComp2.addComponentListener(this);
		// Scrolling either table moves the anchored column row, so each vertical scroll bar change
		// recalculates the line.
		RelationshipPageUtils.getScrollPane(mComp1).getVerticalScrollBar().addAdjustmentListener(this);
		RelationshipPageUtils.getScrollPane(mComp2).getVerticalScrollBar().addAdjustmentListener(this);
		this.addFocusListener(this);
	}

	private void selectOnlyMe()
	{
	    MDIDesktopPane.unSelectAllJoins(MDIDesktopPane.getAllConnectors());
	    setSelected(true);
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
	{
		calculate();
		this.paintImmediately(this.getBounds());
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		g.setColor(Color.black);
	}

	/**
	 * Geometry is recomputed on every paint; the line is blue when focused and 2 pixels wide when
	 * selected. Inner joins fill both triangles, while left and right joins fill only the triangle
	 * set that calculate placed, chosen by the same test on whether mComp1 is the source, then
	 * draw the stub with a 6-pixel stroke.
	 */
	public void paintComponent( Graphics g )
	{
		calculate();
		Graphics2D g2 = (Graphics2D)g;
		g2.setColor(mFocused?Color.blue:Color.black); 
		g2.setStroke(new BasicStroke( (mSelected?2:1)));
		g2.draw(mLinUnion);
		if(mJointype.equals(JoinType.INNER_JOIN))
		{
			g2.fillPolygon(new int[]{(int)mPoint1.getX(),(int)mPoint2.getX(),(int)mPoint3.getX()},new int[]{(int)mPoint1.getY(),(int)mPoint2.getY(),(int)mPoint3.getY()},3);
			g2.fillPolygon(new int[]{(int)mPoint4.getX(),(int)mPoint5.getX(),(int)mPoint6.getX()},new int[]{(int)mPoint4.getY(),(int)mPoint5.getY(),(int)mPoint6.getY()},3);
		}
		else if(mJointype.equals(JoinType.LEFT_JOIN))
		{
			if(mSource.equals(mComp1))
			{
				g2.fillPolygon(new int[]{(int)mPoint4.getX(),(int)mPoint5.getX(),(int)mPoint6.getX()},new int[]{(int)mPoint4.getY(),(int)mPoint5.getY(),(int)mPoint6.getY()},3);
			}
			else
			{
				g2.fillPolygon(new int[]{(int)mPoint1.getX(),(int)mPoint2.getX(),(int)mPoint3.getX()},new int[]{(int)mPoint1.getY(),(int)mPoint2.getY(),(int)mPoint3.getY()},3);
			}
			g2.setStroke(new BasicStroke( 6));
			g2.draw(mConLine1);
		}
		else if(mJointype.equals(JoinType.RIGHT_JOIN))
		{
			if(mSource.equals(mComp1))
			{
				g2.fillPolygon(new int[]{(int)mPoint1.getX(),(int)mPoint2.getX(),(int)mPoint3.getX()},new int[]{(int)mPoint1.getY(),(int)mPoint2.getY(),(int)mPoint3.getY()},3);
			}
			else
			{
				g2.fillPolygon(new int[]{(int)mPoint4.getX(),(int)mPoint5.getX(),(int)mPoint6.getX()},new int[]{(int)mPoint4.getY(),(int)mPoint5.getY(),(int)mPoint6.getY()},3);
			}
			g2.setStroke(new BasicStroke( 6));
			g2.draw(mConLine1);
		}
	}

	/**
	 * Moving or resizing a frame moves its anchor, and the desktop is repainted too because
	 * calculate may have changed this component's bounds within it.
	 */
	public void componentMoved(ComponentEvent e)
	{        
		calculate();
		this.paintImmediately(this.getBounds());
		mReDskTop.repaint();
	}

	public void componentResized(ComponentEvent e)
	{
		calculate();
		this.paintImmediately(this.getBounds());
		mReDskTop.repaint();
	}


	public void componentShown(ComponentEvent e) {}

	public void componentHidden(ComponentEvent e) {}

    /**
     * Only one connector ends up focused: all are unfocused first, then the connector that gained
     * focus is marked, drawn blue and repainted.
     */
    public void focusGained(FocusEvent e)
    {	
    	JConnector source = (JConnector) e.getComponent();
	    MDIDesktopPane.unFocusAllJoins(MDIDesktopPane.getAllConnectors());
		source.setForeground(Color.blue);
		source.setFocused(true);
		source.paintImmediately(this.getBounds());
	}

	/**
	 * Unfocuses every connector, including the one losing focus, and resets it to black.
	 */
	public void focusLost(FocusEvent e)
	{
		JConnector source = (JConnector) e.getComponent();
		MDIDesktopPane.unFocusAllJoins(MDIDesktopPane.getAllConnectors());
		source.setForeground(Color.black);
		source.setFocused(false);
		source.paintImmediately(this.getBounds());	
	}

	/**
	 * For directions 3 and 4 the origin moves 8 pixels right and the target 8 pixels left before
	 * sizing; origin x 320 and target x 300 become 328 and 292, a 36-pixel width. A left join
	 * always gets its triangle at mComp2's frame and its stub at mComp1's, and a right join the
	 * reverse, whichever frame is leftmost.
	 */
	private void calculate()
	{
		initPoints();
		if(m_LineDirection == s_Dir_1 || m_LineDirection == s_Dir_2)
		{
		    initBounds(mPtOrigin,mPtTarget);
		}
		else if(m_LineDirection == s_Dir_4 || m_LineDirection == s_Dir_3)
		{
		    mPtOrigin = new Point((int)mPtOrigin.getX() + 8,(int)mPtOrigin.getY());
		    mPtTarget = new Point((int)mPtTarget.getX() - 8,(int)mPtTarget.getY());
		    initBounds(mPtOrigin,mPtTarget);

		}
		if(mJointype.equals(JoinType.INNER_JOIN))
		{
			initLine1();       
		}
		else if(mJointype.equals(JoinType.LEFT_JOIN))
		{
			if(mSource.equals(mComp1))
			{
				initLine3();
			}
			else
			{
				initLine2();
			}
		}
		if(mJointype.equals(JoinType.RIGHT_JOIN))
		{
			if(mSource.equals(mComp1))
			{
				initLine2();
			}
			else
			{
				initLine3();
			}
		}
	}
	/**
	 * Inner join: the line joins opposite corners inset by 4 pixels and both triangles are placed,
	 * with apexes at the component's edges for directions 1 and 2 and 8 pixels in from them for 3
	 * and 4; resetPoints leaves the stub at zero length.
	 */
	private void initLine1()
	{
		resetPoints();
		if(m_LineDirection == s_Dir_1)
		{
			mLinUnion.setLine(4,4,this.getWidth()-4,this.getHeight()-4);
			Point dirLeft = new Point(0, 4);
			Point dirRight = new Point(this.getWidth(), this.getHeight() - 4);
			initLeftTrianglePoints(dirLeft);
			initRightTrianglePoints(dirRight);
		}
		if(m_LineDirection == s_Dir_2)
		{
			mLinUnion.setLine(4,this.getHeight()-4,this.getWidth()-4,4);
			Point dirLeft = new Point(0,this.getHeight() - 4);
			Point dirRight = new Point(this.getWidth(), 4);
			initLeftTrianglePoints(dirLeft);
			initRightTrianglePoints(dirRight);
		}
		if(m_LineDirection == s_Dir_4)
		{
			mLinUnion.setLine(this.getWidth()-4,this.getHeight()-4,4,4);
			initRightTrianglePoints(new Point(8,4));
			initLeftTrianglePoints(new Point(this.getWidth() - 8, this.getHeight() - 4));
		}
		if(m_LineDirection == s_Dir_3)
		{
			mLinUnion.setLine(this.getWidth()-4,4,4,this.getHeight()-4);
			initLeftTrianglePoints(new Point(this.getWidth() - 8, 4));
			initRightTrianglePoints(new Point(8,this.getHeight() - 4));
		}
	}
	/**
	 * Places the mPoint1 to mPoint3 triangle at the origin's end of the line and the 4-pixel stub
	 * at the target's end, in all four directions.
	 */
	private void initLine2()
	{
		resetPoints();
		if(m_LineDirection == s_Dir_1)
		{
			mLinUnion.setLine(4,4,this.getWidth()-4,this.getHeight()-4);
			mConLine1.setLine(this.getWidth()-4,this.getHeight()-4,this.getWidth(),this.getHeight()-4);
			initLeftTrianglePoints(new Point(0,4));
		}
		if(m_LineDirection == s_Dir_2)
		{
			mLinUnion.setLine(4,this.getHeight() -4,this.getWidth()-4,4);
			mConLine1.setLine(this.getWidth() -4,4,this.getWidth(), 4);
			initLeftTrianglePoints(new Point(0, this.getHeight() -4));          
		}
		if(m_LineDirection == s_Dir_4)
		{
			mLinUnion.setLine(0,4,this.getWidth()-4,this.getHeight() -4);
			mConLine1.setLine(0,4,4 ,4);
			initLeftTrianglePoints(new Point(this.getWidth()-8, this.getHeight() -4));           
		}
		if(m_LineDirection == s_Dir_3)
		{
			mLinUnion.setLine(this.getWidth()-4,4,0,this.getHeight()-4);
			mConLine1.setLine(0,this.getHeight() -4,4 ,this.getHeight()-4);
			initLeftTrianglePoints(new Point(this.getWidth()-8, 4));           
		}
	}
	/**
	 * Zeroes all six triangle points and the stub, so shapes left from an earlier join type or
	 * direction collapse to (0,0).
	 */
	private void resetPoints()
	{
		mPoint1 = new Point(0,0);
		mPoint2 = new Point(0,0);
		mPoint3 = new Point(0,0);
		mPoint4 = new Point(0,0);
		mPoint5 = new Point(0,0);
		mPoint6 = new Point(0,0);
		mConLine1.setLine(0,0,0,0);
	}

	/**
	 * Places the mPoint4 to mPoint6 triangle at the target's end of the line and the 4-pixel stub
	 * at the origin's end, in all four directions.
	 */
	private void initLine3()
	{
		resetPoints();
		if(m_LineDirection == s_Dir_1)
		{
			mLinUnion.setLine(4,4,this.getWidth()-4,this.getHeight()-4);
			mConLine1.setLine(0,4,4,4);
			initRightTrianglePoints(new Point(this.getWidth(), this.getHeight() - 4));        
		}
		if(m_LineDirection == s_Dir_2)
		{
			mLinUnion.setLine(4,this.getHeight() -4,this.getWidth()-4,4);            
			mConLine1.setLine(0,this.getHeight() -4,4,this.getHeight() -4);
			initRightTrianglePoints(new Point(this.getWidth(),4));          
		}
		if(m_LineDirection == s_Dir_4)
		{
			mLinUnion.setLine(this.getWidth(),this.getHeight(),4,4);           
			mConLine1.setLine(this.getWidth(),this.getHeight() -4, this.getWidth()-4,this.getHeight() -4);
			initRightTrianglePoints(new Point(8,4));           
		}
		if(m_LineDirection == s_Dir_3)
		{
			mLinUnion.setLine(this.getWidth(),4, 4, this.getHeight() -4);
			mConLine1.setLine(this.getWidth(),4, this.getWidth()-4,4);
			initRightTrianglePoints(new Point(8, this.getHeight() -4 ));
		}
	}

	/**
	 * Apex at dirLeft with a base 4 pixels to its right, reaching sqrt(20), about 4.47, above and
	 * below, truncated toward zero; apex (0,4) gives points (0,4), (4,0) and (4,8).
	 */
	private void initLeftTrianglePoints(Point dirLeft)
	{
		mPoint1 = dirLeft;
		int mPoint2X = (int) (dirLeft.getX() + 4);
		int mPoint2Y = (int) (dirLeft.getY() - Math.sqrt(20));
		mPoint2 = new Point(mPoint2X,mPoint2Y);
		int mPoint3X = (int) (dirLeft.getX() + 4);
		int mPoint3Y = (int) (dirLeft.getY() + Math.sqrt(20));
		mPoint3 = new Point(mPoint3X,mPoint3Y);
	}

	/**
	 * Mirror of the left triangle, with its base 4 pixels left of the apex; apex (100,36) gives
	 * points (100,36), (96,31) and (96,40).
	 */
	private void initRightTrianglePoints(Point dirRight)
	{
		mPoint4 = dirRight;
		int mPoint5X = (int) (dirRight.getX() - 4);
		int mPoint5Y = (int) (dirRight.getY() - Math.sqrt(20));
		mPoint5 = new Point(mPoint5X,mPoint5Y);
		int mPoint6X = (int) (dirRight.getX() - 4);
		int mPoint6Y = (int) (dirRight.getY() + Math.sqrt(20));
		mPoint6 = new Point(mPoint6X,mPoint6Y);
	}

	// Calculate the bounds of the union component based on the starting point and end point of the joinconnector line.
	private void initBounds(Point pntStart, Point pntEnd)
	{
		Rectangle bnds = new Rectangle();
		bnds.x = (int) Math.min(pntStart.getX(),pntEnd.getX());
		bnds.y = (int) Math.min(pntStart.getY(),pntEnd.getY());
		bnds.height = (int)(Math.max(pntStart.getY(),pntEnd.getY()) - bnds.y);
		// Height is raised to at least 10 and a zero width becomes 5, so a flat or vertical line
		// still gets a visible box; start (100,50) and end (200,48) give x 100, y 48, width 100
		// and height 10.
		if(bnds.height < 10)
		{
		  bnds.height = 10;
		}
		bnds.width = (int)(Math.max(pntStart.getX(),pntEnd.getX()) - bnds.x);
		if(bnds.width == 0)
		{
			bnds.width =5;
		}
		setBounds(bnds);
	}

	// Calculate the starting point and end point of the join connector line and the line direction.
	private void initPoints()
	{

		// Determine if the join component is left or right.
		Point pnt1 = mComp1.getLocation();
		Point pnt2 = mComp2.getLocation();
		// The frame with the smaller x becomes the source and mComp1 wins a tie, so source and
		// target swap as frames are dragged past each other.
		if(pnt1.getX() <= pnt2.getX())
		{
			mSource = mComp1;
			mTarget = mComp2;
		}
		else
		{
			mSource = mComp2;
			mTarget = mComp1;
		}
		pnt1 = mSource.getLocation();
		pnt2 = mTarget.getLocation();
		RelationShipTable oTable1 = RelationshipPageUtils.getRelationTable(mComp1);
		RelationShipTable oTable2 = RelationshipPageUtils.getRelationTable(mComp2);

		// mSrcColumn's row is looked up in mComp1's table and mTargetColumn's in mComp2's,
		// whatever their left-to-right order.
		int iCol1 = ((RelationshipTableModel)oTable1.getModel()).getIndexOfCol(mSrcColumn.getColumnName());
		int iCol2 = ((RelationshipTableModel)oTable2.getModel()).getIndexOfCol(mTargetColumn.getColumnName());
		if(mSource.equals(mComp1))
		{
			// Anchor y is the frame's top plus 16 pixels per row index plus 4, so frame y 100 with
			// index 2 gives 136; converting from the table to its viewport adds the table's offset
			// in the viewport, so scrolling shifts the anchor.
			mPtOrigin = new Point((int) (pnt1.getX() + mSource.getWidth()),mSource.getY() + 16 * iCol1  + 4);
			mPtTarget = new Point((int) pnt2.getX(),mTarget.getY()  + 16 * iCol2 + 4);
			mPtOrigin = SwingUtilities.convertPoint(oTable1, mPtOrigin, RelationshipPageUtils.getScrollPane(mSource).getViewport());
			mPtTarget = SwingUtilities.convertPoint(oTable2, mPtTarget, RelationshipPageUtils.getScrollPane(mTarget).getViewport());
			// An anchor more than one frame height below the frame's top is pinned 8 pixels above
			// its bottom, and one above the top is pinned 8 pixels below it, keeping the line on
			// the frame's edge.
			if(mPtOrigin.getY() - mSource.getY() > mSource.getBounds().height)
			{
			  mPtOrigin = new Point((int)mPtOrigin.getX(),mSource.getY()+ mSource.getBounds().height - 8);   
			}
			if(mPtTarget.getY() - mTarget.getY() > mTarget.getBounds().height )
			{
			  mPtTarget = new Point((int)mPtTarget.getX(),mTarget.getY() + mTarget.getBounds().height - 8);
			}
			if(mPtOrigin.getY() < mSource.getBounds().getY())
			{            
			    mPtOrigin = new Point((int) (pnt1.getX() + mSource.getWidth()),mSource.getY()+ 8);
			}
			if(mPtTarget.getY() < mTarget.getBounds().getY())
			{            
			    mPtTarget = new Point((int) pnt2.getX(),mTarget.getY()+ 8);
			}
		}
		else
		{
			// Same steps with the frames swapped, so mComp2's row index and table serve the
			// origin; here the lower pin applies only beyond the frame height plus 10.
			mPtOrigin = new Point((int) (pnt1.getX() + mSource.getWidth()),mSource.getY() + 16 * iCol2 + 4);
			mPtTarget = new Point((int) pnt2.getX(),mTarget.getY()  + 16 * iCol1 + 4 );
			mPtOrigin = SwingUtilities.convertPoint(oTable2, mPtOrigin, RelationshipPageUtils.getScrollPane(mSource).getViewport());
			mPtTarget = SwingUtilities.convertPoint(oTable1, mPtTarget, RelationshipPageUtils.getScrollPane(mTarget).getViewport());
			if(mPtOrigin.getY() - mSource.getY() > mSource.getBounds().height + 10)
			{            
			     mPtOrigin = new Point((int) (pnt1.getX() + mSource.getWidth()),mSource.getY() + mSource.getBounds().height - 8);
			}
			if(mPtTarget.getY() - mTarget.getY() > mTarget.getBounds().height + 10)
			{            
			     mPtTarget = new Point((int) pnt2.getX(),mTarget.getY() + mTarget.getBounds().height - 8);
			}
			if(mPtOrigin.getY() < mSource.getBounds().getY())
			{            
			     mPtOrigin = new Point((int) (pnt1.getX() + mSource.getWidth()),mSource.getY() + 8);
			}
			if(mPtTarget.getY() < mTarget.getBounds().getY())
			{            
			     mPtTarget = new Point((int) pnt2.getX(),mTarget.getY() + 8);
			}
		}
		// The origin is put back on the source frame's right edge whatever the conversion did to
		// x; the target goes to the target frame's left edge unless it sits exactly one frame
		// width right of it.
		if(mPtOrigin.getX() - mSource.getX() != mSource.getBounds().width)
		{
		    mPtOrigin = new Point(mSource.getX() + mSource.getBounds().width,(int)mPtOrigin.getY());
		}
		if(mPtTarget.getX() - mTarget.getX() != mTarget.getBounds().width)
		{
		    mPtTarget = new Point(mTarget.getX(),(int)mPtTarget.getY());
		}            
		// To Determine the line direction.
		if(mPtOrigin.getY() >= mPtTarget.getY())
		{
		    m_LineDirection = s_Dir_2;
		}
		else
		{
		    m_LineDirection = s_Dir_1;
		}

		if(mPtOrigin.getX() > mPtTarget.getX())
		{
			if(m_LineDirection == s_Dir_2)
			{
			    m_LineDirection = s_Dir_4;
			}
			else
			{
			    m_LineDirection = s_Dir_3;
			}
		}
	}
}
