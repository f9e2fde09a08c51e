/*
 * Draws a histogram with draggable cut points on a panel and turns mouse gestures into cut point
 * edits. All drawing and coordinate conversion go through the static Plane, which holds the
 * scanned variable whose cut point vector is read and changed here. A press selects the cut point
 * under the pointer, each drag stores the pointer's pixel x in the field x and repaints, and paint
 * moves the selected cut point to that position in units. Release checks range and overlap, clears
 * x and redraws. Every loop over the cut points stops two short of the vector's end, so its last
 * two entries are never drawn or hit-tested.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Vector;

import javax.swing.JPanel;

class VisualBanderHistogram extends JPanel{

	boolean mMouseDragged = false;
	boolean mMouseReleased = false;
	boolean mMarkAxis = false, mPlotData = false, mPlotCutPoints = false;
	/**
	 * Static, so it refers to the most recently constructed panel; the listeners repaint through
	 * it.
	 */
	public static JPanel mThisRef;
	/**
	 * Pending horizontal pixel position of a dragged cut point, or null when no move is pending;
	 * paint only moves a cut point while it is non-null.
	 */
	Double x;

	/**
	 * Static, so every instance shares it and setXyPlane replaces it for all of them.
	 */
	public static Plane mXYPlane = new Plane(530.0, 130.0);
	/**
	 * Drag anchor and current point in pixels; only the x values feed the release offset.
	 */
	int x1,y1,x2,y2;
	Cursor mCurrentCursor;
	
	/**
	 * Copy of the previously selected cut point, used to erase its old mark when the plane no
	 * longer has a cut point at its value.
	 */
	CutPoint mOldCp;
	boolean mPressedOnCutPoint = false;

	public VisualBanderHistogram(){
			
		mThisRef = this;
		addMouseListener(new MyMouseListener());
		addMouseMotionListener(new MyMouseMotionListener());
	}
	
	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2 = (Graphics2D) g;
		mXYPlane.plotAxis(g2);
		if(mMarkAxis){
			mXYPlane.markXaxis(g2);
		}
		if(mPlotData){
			mXYPlane.plot(g2);
		}		
		
		if(mPlotCutPoints){
			
			VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
			if(sv == null || sv.getCutPts().size() <= 1 )
				return;
						
			Vector cutpts = sv.getCutPts();
			
			// With no remembered cut point, or one that still exists at its value, snapshot the
			// selected cut point; otherwise draw over its old mark in the background colour.
			if(mOldCp == null || mXYPlane.cutPointExist(mOldCp.getOBS().getNum())){
				for(int i=0;i<cutpts.size()-2;i++){
					CutPoint prevcp = (CutPoint)cutpts.get(i);
					if(prevcp.isSelected()){
						mOldCp = new CutPoint(prevcp.getOBS());
						break;
					}
				}
			}
			else{
				mXYPlane.removeCutPoint(g2,mOldCp,this.getBackground());
			}
			for(int i = 0; i < cutpts.size()-2;i++){
				CutPoint cp = (CutPoint)cutpts.get(i);
				if(cp.isSelected()){
					mOldCp.setOBS(cp.getOBS());
					break;
				}
			}
			CutPoint selectedCp = getSelectedCutPoint();
			if(x != null && selectedCp != null){
				
					// Converts the drag pixel to units, so the selected cut point follows the
					// pointer on each repaint during a drag.
					selectedCp.setOBS(new OBS(mXYPlane.mBinWidthelToUnits(x.doubleValue())));
			}
			for(int i = 0; i < cutpts.size()-2;i++){
				CutPoint cp = (CutPoint)cutpts.get(i);					
				mXYPlane.plotCutPoint(g2,cp);
			}	
		}
		g2.setColor(Color.black);
		if (mCurrentCursor != null) {
			setCursor(mCurrentCursor);
		}
	}
	
	/**
	 * If x overlaps another cut point, warns the user, drops the selected cut point, redraws and
	 * clears x.
	 */
	private void testForOverlappingCutPoints(CutPoint selectedCp){
	
		if(mXYPlane.cutPointOverlapped(x)){
			SpssAlertOptionPane.showWarningMessageDialog(this, mXYPlane.mCPOverlapedMessage, VersionInfo.getAppVersionString());
			mXYPlane.removeCutPoint(selectedCp);
			mThisRef.repaint();
			mXYPlane.displayCutPoints();
			x = null;			
		}
		
	}
	
	/**
	 * Returns the first selected cut point before the last two entries, or null when none is
	 * selected or no variable is scanned.
	 */
	private CutPoint getSelectedCutPoint(){
		CutPoint cp = null;
		VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
		if(sv!=null){
			Vector cutpts = sv.getCutPts();
			for(int i=0;i<cutpts.size()-2;i++){
				CutPoint candidate = (CutPoint)cutpts.get(i);
				if(candidate.isSelected()){
					return candidate;
				}
			}
		}
		return cp;
	}
	
	public Plane getXyPlane() {
		return mXYPlane;
	}
	public void setXyPlane(Plane xyPlane) {
		mXYPlane = xyPlane;
	}
	
	public void setMarkAxis(boolean markAxis){
		this.mMarkAxis = markAxis;
	}
	
	public void setPlotCutPoints(boolean plotCutPoints){
		this.mPlotCutPoints = plotCutPoints;
	}
	
	public void setPlotData(boolean plotData){
		this.mPlotData = plotData;
	}
	
	public void setScannedVariable(VisualBanderDlg.ScannedVarListVar tmp){
		mXYPlane.setScannedVariable(tmp);
	}
	
	public void setMaximumHt(double y){
		mXYPlane.setMaxY(y);
	}
	
	class MyMouseListener extends MouseAdapter{

		public void mousePressed(MouseEvent me){
			mPressedOnCutPoint = false;
			VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
			if(sv == null )
				return;
							
			Vector cutpts = sv.getCutPts();
			for(int i=0;i<cutpts.size()-2;i++){
				CutPoint cp = (CutPoint)cutpts.get(i);
				if(cp.isMouseOn(me.getX(), me.getY(),VisualBanderHistogram.mXYPlane)){					
					// Selects by index and records the press point as the drag anchor; only the
					// first cut point under the pointer is taken.
					mXYPlane.setSelectedCutPoint(i);					
					x1=me.getX();
					y1=me.getY();
					mPressedOnCutPoint = true;
					break;
				}
			}
		}
		
		public void mouseReleased(MouseEvent me)	{
			VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
			if(sv == null )
				return;
						
			mMouseReleased = true;
			if(mMouseDragged){
				Vector cutpts = sv.getCutPts();
				for(int i=0;i<cutpts.size()-2;i++){
					CutPoint cp = (CutPoint)cutpts.get(i);
					if(cp.isSelected() && cp.isMouseOn(me.getX(), me.getY(),VisualBanderHistogram.mXYPlane)){
						// Rebuilds x from the cut point's own value: for a value drawn at pixel
						// 110, a last drag at 110 and a release at 112, x = 110 + 112 - 110 = 112.
						x = ((CutPoint)cutpts.get(i)).getOBS().getNum();
						x = VisualBanderHistogram.mXYPlane.xUnitsToPixel(x.doubleValue());
						x2 = me.getX();
						y2=me.getY();
						// shift the cut point's pixel position by the horizontal drag distance
						x = Double.valueOf(x.doubleValue()+x2-x1);
					}
				}
				mMouseDragged = false;
			}
			
			CutPoint selectedcp = getSelectedCutPoint();
			
			if (selectedcp !=null) {
				// A cut point moved outside the variable's start and end positions is removed.
				if (selectedcp.getOBS().getNum() > sv.getEndPos() || selectedcp.getOBS().getNum() < sv.getStartPos() ) {
					mXYPlane.removeCutPoint(selectedcp);
				}
			}
			testForOverlappingCutPoints(selectedcp);
			// Cleared before the repaint, so the release offset only serves the overlap test and
			// paint does not move the cut point again.
			x = null;
			
			mXYPlane.displayCutPoints();
			mThisRef.repaint();
		}
		
	}

	class MyMouseMotionListener extends MouseMotionAdapter{	
		
		public void mouseDragged(MouseEvent me){
			
			
			// Drags that did not start on a cut point change nothing.
			if(!mPressedOnCutPoint)
				return;
			mMouseReleased = false;
			VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
			if(sv == null )
				return;
			mMouseDragged = true;			
			x =new Double(me.getX());
			
			// Resetting the anchor to the current point makes x2 - x1 at release the motion since
			// the last drag event.
			x1=me.getX();
			x2=me.getX();
			y1=me.getY();
			y2=me.getY();
			mThisRef.repaint();					
		}
		
		public void mouseMoved(MouseEvent me){
			VisualBanderDlg.ScannedVarListVar sv = mXYPlane.getScannedVar();
			if(sv == null )
				return;
						
			Vector cutpts = sv.getCutPts();
			CutPoint cp = null;
			for(int i=0;i<cutpts.size()-2;i++){
				cp = (CutPoint)cutpts.get(i);
				if(cp.isMouseOn(me.getX(), me.getY(), VisualBanderHistogram.mXYPlane)){
					// The cursor is only stored here; paint applies it at its end.
					mCurrentCursor = java.awt.Cursor.getPredefinedCursor(Cursor.HAND_CURSOR); 
					mThisRef.repaint();
					return;
				}
			}
			mCurrentCursor = java.awt.Cursor.getDefaultCursor();
			mThisRef.repaint();
		}
	}
}
