/*
 * Preview text area for the fixed-width step of a text import wizard, where the user places
 * vertical cut points between character columns by clicking, dragging or moving a keyboard cursor.
 * Cut points are held as pixel x positions (column times character width) in a static list that
 * every instance shares and that each constructor clears. Clicks and drag releases snap the
 * pointer to the nearest column boundary in checkLocation, add the cut point or show the cursor,
 * and push the column number and current variable width to the fourth wizard page. setWizardDialog
 * must be called before any input event, since the handlers read the wizard, its pages and its
 * case data. Each change marks the wizard state changed and repaints this area and the optional
 * scale panel.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;

import javax.swing.FocusManager;
import javax.swing.JTextArea;
import javax.swing.event.MouseInputAdapter;

public class TextImportTextArea extends JTextArea {

	/**
	 * Number of drag events since the last release; only the first one of a drag lifts an existing
	 * cut point.
	 */
	private int  mDragCount;
	/**
	 * Pointer x of the current mouse event, snapped in place to a column boundary by checkLocation
	 * or the drag code.
	 */
	private int  mLocationOfX;
    /**
     * Set by a drag and cleared by a completed release, so a release only places a cut point after
     * a drag.
     */
    private boolean mReleaseFlag;
    /**
     * Set by any click, drag or release and never cleared here; read through getCutPointsChanged.
     */
    private boolean mCutPointsChanged;

    private ReadTextDataWizardDlg mWizardDialog;
    private TextImportFixedWidthStep4Of6Page mFourthPage;

    // Points inside the text area (preview) at which we wish to place cut points
    protected static ArrayList<Integer> mCutPoints = new ArrayList<Integer>();
    
    /**
     * Raw x of the line being dragged, or -1 when no drag is in progress; while set it is painted
     * instead of the cursor mark.
     */
    private Integer mDragLocation = -1;
    
    public TextImportScalePanel mScalePanel ; 

    /**
     * When true, paintBreakPoints draws a short cursor mark at mCursorLine.
     */
    protected boolean mDrawCursor;
    // width of one character column in pixels
    private int mColumnWidth;
    // horizontal pixel location for cursor
    private int mCursorLine;

    private final static Color COLOR_SELECTED = Color.BLUE;

    
    /**
     * Clears the shared static cut point list, so a new area discards the points of any earlier
     * instance. The column width is read from the scale panel's character width once, here, and
     * the highlighter is removed so selection is not painted over the cut lines.
     */
    public TextImportTextArea(String text) {
		super(text);
		MouseAndKeyHandler handler = new MouseAndKeyHandler();
		addMouseMotionListener(handler);
		addMouseListener(handler);
		addKeyListener(handler);
		setHighlighter(null);
		mCutPoints.clear();
		setAutoscrolls(false);
		mColumnWidth=TextImportScalePanel.mCharWidth;
	}

    
    
	/**
	 * Returns the live shared list, in pixels and in insertion order rather than sorted.
	 */
	public ArrayList<Integer> getCutPoints() {
		return mCutPoints;
	}

    protected void paintComponent(Graphics g) {
    	super.paintComponent(g);
    	Graphics2D g2 = (Graphics2D) g;
    	// Every cut line and the cursor mark are drawn 2.5 pixels wide.
    	g2.setStroke(new BasicStroke(2.5f));
        paintBreakPoints(g2);    	
    }

    /**
     * Draws each cut point as a full-height line; the one at the cursor position is blue when this
     * area has keyboard focus and gray otherwise. A drag line takes priority over the cursor mark,
     * and the original colour is restored at the end.
     */
    public void paintBreakPoints(Graphics2D g2) {
    	Integer cutPointValue;
    	Integer cutPointPbj = null;
        Color oldColor = g2.getColor();
    	Color newColor = oldColor;

    	for ( Iterator<Integer> iter = mCutPoints.iterator(); iter.hasNext(); ) {
          cutPointPbj = (Integer) iter.next();
          cutPointValue=Integer.parseInt(cutPointPbj.toString());
          if ( cutPointValue.intValue() == mCursorLine ) {
              newColor = (FocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == this) ? COLOR_SELECTED : Color.GRAY;
          }
          else {
              newColor = oldColor;
          }
          g2.setColor(newColor);
          // A line at x 0 is moved to x 1 so the wide stroke is not half cut off at the left edge.
          Integer cutPointXValue =  (cutPointPbj == 0)? cutPointValue+1:cutPointValue;
          g2.drawLine(cutPointXValue,0, cutPointXValue, getHeight());
        }

        if ( mDragLocation != -1 ) {
          g2.setColor(COLOR_SELECTED);
          g2.drawLine(Integer.parseInt(mDragLocation.toString()), 0, Integer.parseInt(mDragLocation.toString()), getHeight());
        }
        else if ( mDrawCursor ) {
          g2.setColor((FocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == this) ? COLOR_SELECTED : Color.GRAY );
          // The cursor mark is only 15 pixels tall, unlike the full-height cut lines.
          g2.drawLine(mCursorLine, 0, mCursorLine, 15);

        }
        g2.setColor(oldColor);
    }
    
    
    public void setScalePanel(TextImportScalePanel panel) {
		mScalePanel = panel;
	}
    
    /**
     * Converts a column number to pixels, e.g. column 3 with a 7-pixel column gives x 21.
     */
    public void setCurserLocation(int location) {
        mCursorLine = location * mColumnWidth;
    }

    /**
     * Must run before any mouse or key input, because the handlers use the wizard and its fourth
     * page; a dialog that is not a ReadTextDataWizardDlg fails the cast.
     */
    public void setWizardDialog(BaseWizardDialog wizardDialog) {
    	mWizardDialog = (ReadTextDataWizardDlg)wizardDialog;
        mFourthPage = (TextImportFixedWidthStep4Of6Page)((TextImportFixedWidthStep4Of6Page)(mWizardDialog.getWizardModel().getPage("STEP_FIXED_4_OF_6_PAGE_ID")));
    }

    /**
     * @param cutpoint column numbers at which to place cut points
     */
    
    public void setLineLocation(ArrayList<Integer> cutpoint) {
    	// Replaces all cut points; e.g. columns 2 and 5 at width 7 become pixels 14 and 35.
    	mCutPoints.clear();
    	for ( int i = 0; i < cutpoint.size(); i++ ) {
    	    mCutPoints.add(i,Integer.parseInt(cutpoint.get(i).toString()) * mColumnWidth);
    	}
        doRepaint();
    }

    /**
     * Also repaints the scale panel when one is set, so both views refresh together.
     */
    public void doRepaint() {
    	repaint();
    	if ( mScalePanel != null )
    	   mScalePanel.repaint();
    }

    /**
     * Shows how many columns lie between x and the nearest cut point left of it. E.g. cut points
     * 14 and 35, width 7, x 49: the largest point below 49 is 35, and (49 - 35) / 7 = 2. With no
     * cut point below x the label shows 0.
     */
    public final void setCurrentVariableWidth(int x) {
    	TreeSet<Integer > tempSet = new TreeSet<Integer>();
    	for ( Iterator<Integer> iter = mCutPoints.iterator(); iter.hasNext(); ) {
    	    Integer cutPoint = (Integer) iter.next();
    	    if ( cutPoint < x ) {
              tempSet.add( cutPoint );
    	    }
    	}
        String lastCutPointStr = "0";
        if ( tempSet.size() >= 1 ) {
            lastCutPointStr = Integer.valueOf((x - ((Integer)tempSet.last()).intValue()) / mColumnWidth).toString();
        }
        mFourthPage.mCurrentVariableWidthLabel.setText(lastCutPointStr);
    }
    
    /**
     * Largest cut point in pixels, or -1 when there are none; the TreeSet sorts the unordered
     * list.
     */
    public int getLastLocationFromCutPoints() {
    	
         TreeSet<Integer> newCutPoints = new TreeSet<Integer>();
         
         for ( Iterator<Integer> iter = mCutPoints.iterator(); iter.hasNext(); ) {
        	 Integer val = (Integer) iter.next();
        	 newCutPoints.add( val );
         }
         int size = newCutPoints.size();
         if (size > 0) {
             return ((Integer)newCutPoints.last()).intValue() ;
         }
         
         return -1;
    }

    /**
     * The argument is an index into the sorted, de-duplicated cut points, not a character column,
     * and must be below their count or the array access throws. Returns -1 when there are no cut
     * points.
     */
    public int getCutPointFromColumn(int column) {
    	
        TreeSet<Integer> newCutPoints = new TreeSet<Integer>();
        for ( Iterator<Integer> iter = mCutPoints.iterator(); iter.hasNext(); ) {
           Integer val = (Integer) iter.next();
           newCutPoints.add( val );
       }
        int size = newCutPoints.size();
        if (size > 0) {
       	    Integer[] ints = newCutPoints.toArray(new Integer[0]);
       	    return ((Integer[]) ints)[column];
        }
        return -1;
   }
    
    /**
     * Turns pixels into a column by integer division, e.g. 23 at width 7 gives 3; zero or negative
     * positions show 0. The same number forms the accessible name, such as "Column 3", once an
     * accessible context exists.
     */
    public void setColumnNumberTextField(int x) {
        String columnExpr = "";
        if ( x > 0 )
    	    columnExpr = Integer.toString(x / mColumnWidth);
        else
            columnExpr = "0";
    	mFourthPage.mColumnNumberTextField.setText( columnExpr );
        String newName = "Column " + columnExpr;
        if ( accessibleContext != null )
    	    accessibleContext.setAccessibleName(newName); 
    }

    /**
     * Null text from the field is returned as an empty string.
     */
    public String getColumnNumberTextField() {
        String retStr = mFourthPage.mColumnNumberTextField.getText();
        return (retStr == null) ? "" : retStr;
    }
    public boolean getCutPointsChanged() {
    	return mCutPointsChanged;
    }
    
    public void doDrawCursor(boolean b) {
        mDrawCursor = b;
    }
	public int getNumCutPoints() {
		return mCutPoints.size();
	}

	public Integer getCutPoint(int index) {
		return ((Integer) mCutPoints.get(index));
	}

	public boolean containsCutPoint(Integer location) {
		return mCutPoints.contains(location);
	}

	public void removeCutPoints(Integer location) {
		mCutPoints.remove(location);
	}

	/**
	 * Takes a pixel position and never adds it twice; a present one turns the cursor on instead.
	 * From checkLocation, mCursorLine is overwritten with the snapped pixel right after.
	 */
	public void addCutPoint(int locationOfX) {
		if ( !containsCutPoint(Integer.valueOf(locationOfX) )) {
		   mCutPoints.add(Integer.valueOf(locationOfX));
    	} 
		else { 
		   doDrawCursor(true);
		   setCurserLocation(locationOfX);
       	}
	}

	public boolean isDrawCursor() {
		return mDrawCursor;
	}

	public int getCursorLine() {
		return mCursorLine;
	}

	public void setCursorLine(int mCursorLine) {
		this.mCursorLine = mCursorLine;
	}

    /**
     * Arrows move the cursor by one column width; any other key still shows the cursor and
     * refreshes the labels. The position is not clamped, and a non-positive one shows column 0.
     */
    public void processKeyEvent(int key) {
		if (key == KeyEvent.VK_RIGHT) {
		    mCursorLine=mCursorLine+mColumnWidth;
		}
		else if (key == KeyEvent.VK_LEFT) {
		    mCursorLine = mCursorLine - mColumnWidth;
		}

		doDrawCursor(true);

		setColumnNumberTextField(mCursorLine);
		setCurrentVariableWidth(mCursorLine);
		doRepaint();
	}

    //
    // Mouse and Key Handlers
    //
    
    class MouseAndKeyHandler extends MouseInputAdapter implements KeyListener {
	    /**
	     * The constructor builds this handler before any scale panel is set, so only this area
	     * repaints here.
	     */
	    public MouseAndKeyHandler() {
	    	super();
	    	// initializing the text area view
	        doRepaint();
	    }

        //
        // Mouse Event overrides
        //
	      
	    public void mouseDragged(MouseEvent ev) {
	    	processMouseDragged( ev );	    	
	    }
	      
	    public void mouseClicked(MouseEvent ev) {
	    	processMouseClicked( ev );	    	
	    }
	    
	    public void mouseReleased(MouseEvent ev) {
	    	processMouseReleased(ev);
	    }

        // 
        // Key Event overrides
        //
	    
	    public void keyTyped(KeyEvent ev) {}
	      
	    /**
	     * Calls the handler's own processKeyEvent, which changes the enclosing area's cursor
	     * state.
	     */
	    public void keyPressed(KeyEvent ev) {
	    	processKeyEvent( ev.getKeyCode() );
	    }
	      	    	    
	    public void keyReleased(KeyEvent ev) {}

	    /**
	     * Same steps as the area's processKeyEvent(int).
	     */
	    public void processKeyEvent(int key) {
			if (key == KeyEvent.VK_RIGHT) {
			    mCursorLine=mCursorLine+mColumnWidth;
			}
			else if (key == KeyEvent.VK_LEFT) {
			    mCursorLine = mCursorLine - mColumnWidth;
			}
	
			doDrawCursor(true);
	
			setColumnNumberTextField(mCursorLine);
			setCurrentVariableWidth(mCursorLine);
			doRepaint();
		}

	}
    
    /**
     * Clicks and releases are handled here without calling super, so the listener's mouseClicked
     * and mouseReleased never see them and each is processed once. Drags reach processMouseDragged
     * through the motion listener; presses and other ids keep the normal JTextArea handling.
     */
    public void processMouseEvent(MouseEvent ev) {
    	if (ev.getID() == MouseEvent.MOUSE_CLICKED) {
    	    processMouseClicked(ev);
    	}
    	else if (ev.getID() == MouseEvent.MOUSE_DRAGGED) {
    		processMouseDragged(ev);
       	}
    	else if (ev.getID() == MouseEvent.MOUSE_RELEASED) {
    	    processMouseReleased(ev);
    	}
    	else
    		super.processMouseEvent(ev); 
    }
    
    /**
     * Without a preceding drag only the reset happens. When the case map has fewer entries than
     * the case start line number it returns with mReleaseFlag still set. A release outside the
     * area adds no cut point, so a point lifted by the drag is not put back.
     */
    public void processMouseReleased(MouseEvent ev) {
 		mDragLocation = -1;
        mCutPointsChanged = true;
		mDragCount = 0;
        if ( mReleaseFlag ) {
           LinkedHashMap<?, ?> caseMap = mWizardDialog.getTextDacData().getCaseMap();
           CaseDescriptor cs = mWizardDialog.getTextDacData().getCaseDescriptor();
           if ( caseMap.size() < cs.getCaseStartLineNumber() ) {
        	  return;
           }
        	  
 		   mLocationOfX = ev.getX();
           if ( (mLocationOfX < this.getWidth()) && (ev.getY()>0) ) {
		      checkLocation();
			 }
	         mReleaseFlag = false;
    	     doRepaint();

    	     setStatechangedFlag();

    	     // if we have no cut-points reset display values in page 4 to zero
  	         if (mCutPoints.size() == 0) {
  	            setColumnNumberTextField(0);
  	            setCurrentVariableWidth(0);
  	         }
	    }
    }
    
    /**
     * When step five was visited, a confirmation is shown and the drag proceeds only if it returns
     * 1; proceeding clears the visited flag so later events of the drag do not ask again.
     */
    public void processMouseDragged(MouseEvent ev) {
	    TextImportStep5Of6Page fifthPage = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
        boolean showCutPoints = true;
        if ( fifthPage.isStepFiveVisited() ) {
           int ans = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
            		mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),VersionInfo.getAppVersionString(),
        	          SpssAlertOptionPane.OptionType.YES_NO_OPTION);
           showCutPoints = (ans == 1);
        }
        if ( showCutPoints ) {
           fifthPage.setStepFiveVisited(false);
    	   LinkedHashMap<?, ?> caseMap = mWizardDialog.getTextDacData().getCaseMap();
           CaseDescriptor cs = mWizardDialog.getTextDacData().getCaseDescriptor();
           if ( caseMap.size() < cs.getCaseStartLineNumber() ) {
        	  return;
           }
           mCutPointsChanged=true;
		   mDragCount++;

		   mLocationOfX = ev.getX();
		   mDragLocation = mLocationOfX;
		   mReleaseFlag = true;

		   // Snaps to the nearest column boundary, half a column or more rounding up: width 7
		   // gives a threshold of 4, so x 23 (residue 2) becomes 21 and x 25 (residue 4) becomes
		   // 28. mDragLocation keeps the raw x, so the painted line follows the pointer.
		   int residue = mLocationOfX % mColumnWidth;
		   if ( residue < getLocationSet() ) {
				if ( residue != 0)
			       mLocationOfX = mLocationOfX - residue;
		   }
		   else {
			    mLocationOfX = mLocationOfX +(mColumnWidth-residue);
		   }
		   // Only the first drag event lifts a cut point at the snapped start, letting the user
		   // pick up an existing line; points passed over later are kept.
		   if ( mDragCount == 1 ) {
			   if ( mCutPoints.contains(mLocationOfX) ) {
				   mCutPoints.remove(new Integer(mLocationOfX));
			   }
		   }

		   doRepaint();

		   setColumnNumberTextField(mLocationOfX);
		   setCurrentVariableWidth(mLocationOfX);
		   setStatechangedFlag();   
	   }
	}

    /**
     * Same confirmation and case map checks as a drag; a click then snaps and places a cut point
     * at once, or only shows the cursor if one is already there.
     */
    public void processMouseClicked(MouseEvent ev) {
	    TextImportStep5Of6Page fifthPage = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
        boolean showCutPoints = true;
        if ( fifthPage.isStepFiveVisited() ) {
           int ans = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
            		mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"),VersionInfo.getAppVersionString(),
        	          SpssAlertOptionPane.OptionType.YES_NO_OPTION);
           showCutPoints = (ans == 1);
        }
        if ( showCutPoints ) {
           fifthPage.setStepFiveVisited(false);
           LinkedHashMap<?, ?> caseMap = mWizardDialog.getTextDacData().getCaseMap();
           CaseDescriptor cs = mWizardDialog.getTextDacData().getCaseDescriptor();
           if ( caseMap.size() < cs.getCaseStartLineNumber() ) {
        	  return;
           }
           mCutPointsChanged=true;
		   mLocationOfX = ev.getX();
           checkLocation();
    	   doRepaint();
    	   setStatechangedFlag();
   	    }
    }
    
	/**
	 * Uses the same half-column rounding as a drag, adds a cut point at non-negative results, and
	 * moves the cursor and fourth-page labels there. E.g. width 8: threshold 4, x 13 (residue 5)
	 * becomes 16, column 2.
	 */
	public void checkLocation() {

		int residue = mLocationOfX % mColumnWidth;
		int locationSet = getLocationSet();
		
	    if ( residue >= locationSet) {
		    mLocationOfX = mLocationOfX + (mColumnWidth - residue);
	    }
		else {
			mLocationOfX = mLocationOfX - residue;
		}

		if ( mLocationOfX >=0 && ((mLocationOfX % mColumnWidth) == 0) ) {
		    addCutPoint(mLocationOfX);
		}
		
		mCursorLine = mLocationOfX;
		setColumnNumberTextField(mCursorLine);
		setCurrentVariableWidth(mCursorLine);
	}

	/* 
	 * Return location set based on the font size. 
	 */
	private int getLocationSet() {
		// Half the character width rounded up, e.g. 7 gives 3 + 1 = 4 and 8 gives 4 + 0 = 4.
		return (TextImportScalePanel.mCharWidth / 2 + TextImportScalePanel.mCharWidth % 2);
	}


	/**
	 * Clears the finish state flag before enableFinish reads it, then marks the wizard as changed.
	 */
	void setStatechangedFlag() {
    	mWizardDialog.setStateChangedForFinishButton(false);
    	mWizardDialog.enableFinish(mWizardDialog.hasStateChangedForFinishButton());
    	mWizardDialog.setStateChanged(true);
    }
}
