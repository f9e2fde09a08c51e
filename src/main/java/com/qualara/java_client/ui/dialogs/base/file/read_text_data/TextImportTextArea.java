/*
 * Lets the user place column breaks on fixed-width text shown in a text area of a text import
 * wizard. Breaks are kept as pixel x positions, each a multiple of the character width, in a
 * static list shared by every instance and cleared by each constructor. Clicks, drags and
 * left/right keys snap a position to a character boundary, update that list and the cursor line,
 * write the column number and variable width to the wizard's fixed-width page, then repaint this
 * area and the scale panel. setWizardDialog and setScalePanel must be called before mouse or key
 * input, since those paths read the wizard, its pages and the scale panel.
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
import java.util.LinkedHashMap;
import java.util.TreeSet;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.FocusManager;
import javax.swing.JTextArea;
import javax.swing.event.MouseInputAdapter;

public class TextImportTextArea extends JTextArea
{
	/**
	 * Working x position of the current mouse event, rewritten by snapping and clamping before
	 * checkLocation reads it.
	 */
	private int mLocationOfX;
	/**
	 * Pixel x of the break being dragged, or -1 when no drag is in progress; while set, it is
	 * painted instead of the cursor.
	 */
	private Integer mDragLocation = -1;
	private boolean mCutPointsChanged;
	private ReadTextDataWizardDlg mWizardDialog;
	private int mDragCount;
	/**
	 * Set by a drag so that the following release commits the dragged break; a release with no
	 * drag before it does nothing.
	 */
	private boolean mReleaseFlag;
	private TextImportFixedWidthStep4Of6Page mFourthPage;
	//This might be bug when i use two instance of this reference
	protected static ArrayList<Integer> mCutPoints = new ArrayList<Integer>();
	public TextImportScalePanel mScalePanel;
	protected boolean mDrawCursor;
	/**
	 * Pixel x of the keyboard cursor, moved in steps of one column width.
	 */
	private int mCursorLine;
	/**
	 * Pixels per character, copied once at construction from the scale panel's static width.
	 */
	private int mColumnWidth;
	private static final Color COLOR_SELECTED = Color.BLUE;
	
	public TextImportTextArea (final String text)
	{
		super (text);
		final MouseAndKeyHandler handler = new MouseAndKeyHandler ();
		this.addMouseMotionListener (handler);
		this.addMouseListener (handler);
		this.addKeyListener (handler);
	    setHighlighter (null);
		
		// The static list would otherwise keep breaks left by an earlier instance.
		mCutPoints.clear();
		setAutoscrolls (false);

		mColumnWidth = TextImportScalePanel.mCharWidth;
	}
	
	public ArrayList<Integer> getCutPoints() { return mCutPoints; }

	@Override
	protected void paintComponent(final Graphics g) 
	{
		super.paintComponent(g);
		
		final Graphics2D g2d = (Graphics2D) g;
		// The wider stroke applies to the break, drag and cursor lines drawn next.
		g2d.setStroke(new BasicStroke(2.5f));
		this.paintBreakPoints(g2d);
	} 
	
	public void paintBreakPoints(final Graphics2D g2d)
	{
		// The incoming colour is restored after each non-cursor break and at the end, so later
		// painting is unaffected.
		final Color mColor = g2d.getColor();
		for(final Integer curs : mCutPoints)
		{
			final Integer val = Integer.parseInt(curs.toString());	
			if( val == this.mCursorLine )
			{
				// The break under the cursor is blue while this area has keyboard focus and gray
				// otherwise.
				g2d.setColor(FocusManager.getCurrentKeyboardFocusManager().getFocusOwner()==this?COLOR_SELECTED:Color.GRAY);
			}
			else
			{
				g2d.setColor(mColor);
			}
			
			//a cut point at the very start is drawn one pixel further right
			final Integer lineX = curs.intValue() == 0 ? val.intValue() + 1 : val;			
						
			g2d.drawLine(lineX, 0, lineX, this.getHeight());	
		}
		
		if(mDragLocation != -1)
		{
			g2d.setColor(COLOR_SELECTED);
			g2d.drawLine(Integer.parseInt(mDragLocation.toString()), 0, Integer.parseInt(mDragLocation.toString()), this.getHeight());					
		}
		else if(this.mDrawCursor)
		{			
			g2d.setColor(FocusManager.getCurrentKeyboardFocusManager().getFocusOwner()==this?COLOR_SELECTED:Color.GRAY);			
			// The cursor is a short 15-pixel tick at the top, not a full-height line.
			g2d.drawLine(mCursorLine, 0, mCursorLine, 15);				
		}
		
		g2d.setColor(mColor);
	}
	
	public void setScalePanel(final TextImportScalePanel scalePanel){ mScalePanel = scalePanel; }
	
	public void setCurserLocation(final int currLocat)
	{
		// Converts a column index to pixels, e.g. column 5 with width 7 gives 35.
		mCursorLine = currLocat * mColumnWidth;
	}
	
	public void setWizardDialog(final BaseWizardDialog wizardDialog)
	{
		// Only a ReadTextDataWizardDlg is accepted; any other BaseWizardDialog makes this cast
		// throw.
		mWizardDialog = (ReadTextDataWizardDlg)wizardDialog;		
		mFourthPage = (TextImportFixedWidthStep4Of6Page)mWizardDialog.getWizardModel().getPage("STEP_FIXED_4_OF_6_PAGE_ID");
	}
	
	public void setLineLocation(final ArrayList<Integer> arrayList)
	{
		mCutPoints.clear();
		for(int iLoop = 0; iLoop < arrayList.size(); ++ iLoop)
		{
			// Column indices become pixel positions, e.g. columns 5 and 12 with width 7 give 35
			// and 84.
			mCutPoints.add(iLoop, Integer.parseInt(arrayList.get(iLoop).toString())*mColumnWidth);
		}
		
		doRepaint();
	}
	
	public void doRepaint()
	{
		this.repaint();
		if(mScalePanel != null)
		{
		this.mScalePanel.repaint();
		}
	}
	
	public final void setCurrentVariableWidth(final int locationOfX) 
	{
		// The sorted set yields the nearest break left of the position. E.g. breaks 35 and 84, x
		// 126, width 7: last is 84, width (126-84)/7 = 6 characters.
		final TreeSet<Integer> tree = new TreeSet<Integer>();

		for(final Integer curs : mCutPoints)
		{
		    if(curs < locationOfX)
		          tree.add(curs);
		}
		
		// With no break to the left, the width shown is 0.
		String curSize = "0";
		if(tree.size() >= 1)
		    curSize = Integer.valueOf((locationOfX-tree.last())/mColumnWidth).toString();
		this.mFourthPage.mCurrentVariableWidthLabel.setText(curSize);
	}
	
	public int getLastLocationFromCutPoints()
	{	
		// Copying into a TreeSet sorts and drops duplicates, so the largest break is returned, or
		// -1 when there is none.
		final TreeSet<Integer> tree = new TreeSet<Integer>();

		for(final Integer curs : mCutPoints)
		{
			tree.add(curs);
		}
		
		if(tree.size() > 0)
		{	
			return tree.last();
		}
		
		return -1;
	}
	
	public int getCutPointFromColumn(final int index)
	{	
		final TreeSet<Integer> tree = new TreeSet<Integer>();

		for(final Integer curs : mCutPoints)
		{
			tree.add(curs);
		}
		
		if(tree.size() > 0)
		{	
			// The index counts sorted, distinct breaks; an index outside that range throws
			// ArrayIndexOutOfBoundsException.
			return tree.toArray(new Integer[0])[index];
		}
		
		return -1;
	}
	
	public void setColumnNumberTextField(final int mLocationOfX)
	{
		// Pixels back to a column number, e.g. 84 with width 7 gives 12; zero or negative x shows
		// 0.
		final String colNum = mLocationOfX>0? Integer.toString(mLocationOfX/mColumnWidth) : "0";
		this.mFourthPage.mColumnNumberTextField.setText(colNum);
		
		final String name;
		// The accessible name also says a break is selected when the column already holds one.
		if(this.mFourthPage.doesCutPointsContainColumnNum(Integer.parseInt(colNum)))
		{
			name = mWizardDialog.getResString("IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME") + 
			" " + colNum + "," + 
			mWizardDialog.getResString("IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED");
		}
		else
		{
			name = mWizardDialog.getResString("IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME") + " " + colNum;
		}
		
		// The name is set only once getAccessibleContext has created the context.
		if (null != this.accessibleContext)
		{
			this.accessibleContext.setAccessibleName(name);
		}
		
	}
	
	public String getColumnNumberTextField()
	{
		final String value = this.mFourthPage.mColumnNumberTextField.getText(); 
		return value == null ? "" : value;
	}
	
	public boolean getCutPointsChanged(){ return mCutPointsChanged; }	
	public void doDrawCursor(final boolean value) { mDrawCursor = value; }
	
	public int getNumCutPoints()
	{
		if(mCutPoints != null)
			return mCutPoints.size();
		return 0;				
	}
	
	public Integer getCutPoint(final int index)
	{
		if(mCutPoints != null)
			return mCutPoints.get(index);
		return -1;	
	}	

	public boolean containsCutPoint(final Integer location)
	{
		return mCutPoints != null && mCutPoints.contains(location);
	}
	
	public boolean removeCutPoints(final Integer location)
	{
		// Returns true without removing anything when the list is null.
		return mCutPoints == null || mCutPoints.remove(location);
	}	
	
	public boolean addCutPoint(final int location)
	{
		boolean result = true;
		
		// A location already present is not added again; instead cursor drawing is switched on,
		// setCurserLocation is called with it and true is returned.
		if(containsCutPoint(location))
		{
			doDrawCursor(true);
			setCurserLocation(location);
		}
		else
		{
		result = this.mCutPoints.add(location);
		}
		
		return result;
	}	
	
	public boolean isDrawCursor(){ return mDrawCursor; }
	public int getCursorLine(){ return mCursorLine; }
	public void setCursorLine(final int cursorLine){ mCursorLine = cursorLine; }
	
	
	public boolean processKeyEvent(final int keyEvent)
	{
		boolean didMove = false;
		
		// Left only applies when the cursor is right of zero, so it never goes negative.
		if (keyEvent == KeyEvent.VK_RIGHT || (keyEvent == KeyEvent.VK_LEFT && mCursorLine > 0) )
		{
			if( keyEvent == KeyEvent.VK_RIGHT)
			{
				// Right stops at column max-1: with 80 characters and width 7, a cursor at 546
				// (column 78) moves to 553, and at 553 it stays.
				if( mCursorLine / this.mColumnWidth  <= this.mScalePanel.getMaxCharsPerLine()-2 )
				{
					mCursorLine += this.mColumnWidth;	
					didMove = true;
				}	
			}
			else 
			{
					mCursorLine -= this.mColumnWidth;
					didMove = true;
			}
			
			if (didMove)
			{
				TextImportTextArea.this.doDrawCursor(true);
				TextImportTextArea.this.setColumnNumberTextField(TextImportTextArea.this.mCursorLine);
				TextImportTextArea.this.setCurrentVariableWidth(TextImportTextArea.this.mCursorLine);
				TextImportTextArea.this.doRepaint();
			}
		}
		
		return didMove;
	}
	
	/**
	 * Clicked and released events are handled here and not passed to super, which is what would
	 * notify the registered listener, so each is processed once; other mouse events take the
	 * normal path.
	 */
	public void processMouseEvent(MouseEvent e) 
	{
		if (e.getID() == MouseEvent.MOUSE_CLICKED)
			processMouseClicked(e);
		else if (e.getID() == MouseEvent.MOUSE_DRAGGED)
			processMouseDragged(e);	
		else if (e.getID() == MouseEvent.MOUSE_RELEASED)
			processMouseReleased(e);	
		else
			super.processMouseEvent(e);
	}
	
	public void processMouseReleased(MouseEvent e)
	{
		// Drag state is cleared on every release, whether or not a drag came before it.
		mDragLocation = -1;
		mCutPointsChanged = true;
		mDragCount = 0;
		
		if(mReleaseFlag)		
		{
			 LinkedHashMap<Integer,String> caseMap = mWizardDialog.getTextDacData().getCaseMap();
			 CaseDescriptor caseDescriptor = mWizardDialog.getTextDacData().getCaseDescriptor();

			 int startLineNumber = caseDescriptor.getCaseStartLineNumber();	
			 int size = caseMap.size();	
			 
		     // Nothing is committed when the data has fewer lines than the case start line.
		     if(size < startLineNumber)
		     		return;
			
			 
			mLocationOfX = e.getX();			
		
			// The release must be inside the width and below the top edge to add a break.
			if ((mLocationOfX < this.getWidth())&&(e.getY()>0))
			{
				final int nXWidth = this.getCharLocationNearestToLocation(mLocationOfX);
				final int numLinesRepresentCase = mWizardDialog.getTextDacData().getCaseDescriptor().getNumLinesRepresentCase();
			
				// Positions past the last column of a case are clamped; with 80 characters, one
				// line per case and width 7, the limit is (80-1)*1*7 = 553.
				if(nXWidth / mColumnWidth > (this.mScalePanel.getMaxCharsPerLine()-1)*numLinesRepresentCase)
				{
					mLocationOfX = (this.mScalePanel.getMaxCharsPerLine()-1)*numLinesRepresentCase*mColumnWidth;
				}					
				this.checkLocation();			
			}
			
			mReleaseFlag = false;
			doRepaint();
			this.setStatechangedFlag();
			// When no break remains, the column and width fields fall back to 0.
			if(mCutPoints.size()==0)
			{
				this.setColumnNumberTextField(0);
				this.setCurrentVariableWidth(0);
			}
			
		}
	}
	
	public void processMouseDragged(MouseEvent e)
	{
		boolean isYes = true;
		final TextImportStep5Of6Page fivePage = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
		// If step five was already visited, the user must confirm because moving breaks discards
		// settings made there; refusing ignores the drag.
		if(fivePage.isStepFiveVisited())
		{
			isYes = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;			
		}
		
		if(isYes)
		{
			fivePage.setStepFiveVisited(false);
			 LinkedHashMap<Integer,String> caseMap = mWizardDialog.getTextDacData().getCaseMap();
			 CaseDescriptor caseDescriptor = mWizardDialog.getTextDacData().getCaseDescriptor();

			 int startLineNumber = caseDescriptor.getCaseStartLineNumber();	
			 int size = caseMap.size();	
			 
		     if(size < startLineNumber)
		     	return;

			
			mLocationOfX = e.getX();
			
			//snap the drag position to the nearest character boundary
			final int mod = mLocationOfX%mColumnWidth;
			
			// getLocationSet is half a character rounded up. With width 7 it is 4: x 38 has
			// remainder 3 and snaps down to 35, x 39 has remainder 4 and snaps up to 42.
			if(mod < getLocationSet())
			{
				if(mod != 0)
				{
					mLocationOfX -= mod;
				}
			}
			else
			{
				mLocationOfX += mColumnWidth-mod;
			}
			final int nXWidth = getCharLocationNearestToLocation(mLocationOfX);
			final int numLinesRepresentCase = mWizardDialog.getTextDacData().getCaseDescriptor().getNumLinesRepresentCase();
				
			if(nXWidth / mColumnWidth > (this.mScalePanel.getMaxCharsPerLine()-1)*numLinesRepresentCase)
			{
				mLocationOfX = (this.mScalePanel.getMaxCharsPerLine()-1)*numLinesRepresentCase*mColumnWidth;
			}					
				
			mCutPointsChanged = true;
			mDragCount++;
			mDragLocation = mLocationOfX;
			mReleaseFlag = true;
			
			// On the first drag event over an existing break, that break is lifted out so the
			// release re-adds it at the drop position.
			if(mDragCount == 1 && mCutPoints.contains( mLocationOfX ))
			{
				removeCutPoints(mLocationOfX);		
			}
			
			doRepaint();

			this.setColumnNumberTextField(mLocationOfX);
			this.setCurrentVariableWidth(mLocationOfX);
			
			this.setStatechangedFlag();
		}
	}
	
	public void processMouseClicked(MouseEvent e)
	{
		boolean isYes = true;
		final TextImportStep5Of6Page fivePage = (TextImportStep5Of6Page)mWizardDialog.getWizardModel().getPage("STEP_5_OF_6_PAGE_ID");
		if(fivePage.isStepFiveVisited())
		{
			isYes = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.YES_OPTION;			
		}
		if(isYes)
		{
			LinkedHashMap<Integer,String> caseMap = mWizardDialog.getTextDacData().getCaseMap();

			 CaseDescriptor caseDescriptor = mWizardDialog.getTextDacData().getCaseDescriptor();
			 
			 int startLineNumber = caseDescriptor.getCaseStartLineNumber();	
			 int size = caseMap.size();	
			 
			 if(size < startLineNumber)
					return;	
			 
			 final int nXWidth = this.getCharLocationNearestToLocation(e.getX());
			 final int numLinesRepresentCase = mWizardDialog.getTextDacData().getCaseDescriptor().getNumLinesRepresentCase();
			 
				// A click beyond the last column of a case is consumed and adds nothing.
				if(nXWidth / mColumnWidth > (this.mScalePanel.getMaxCharsPerLine()-1)*numLinesRepresentCase)
				{
				   //clicks beyond the last column are ignored
					e.consume();
				}	
				else
				{	
				fivePage.setStepFiveVisited(false);
				mLocationOfX = e.getX();
				checkLocation();
				mCutPointsChanged = true;
				doRepaint();
				this.setStatechangedFlag();
				}
		}
	}
	
	public boolean checkLocation()
	{
		mLocationOfX = getCharLocationNearestToLocation(mLocationOfX);
		// After snapping, a position at or right of zero is a multiple of the width; only then is
		// the break added.
		if(mLocationOfX>=0 && (mLocationOfX % mColumnWidth) == 0)
		{
			addCutPoint(mLocationOfX);
		}
		
		// The cursor follows the snapped position even when it matched an existing break.
		mCursorLine = mLocationOfX;
		this.setColumnNumberTextField(mCursorLine);
		this.setCurrentVariableWidth(mCursorLine);
		
		return true;
	}
	
	  /**
	   * Get char location  near to location  
	   * @param location
	   * @return charLocation
	   */
	private int getCharLocationNearestToLocation(final int location) 
	{
	    // Rounds to the nearest multiple of the width, with the halfway remainder rounding up.
	    // Java's remainder keeps the sign, so -3 with width 7 gives 0 and -10 gives -7.
	    int nXloc = location;
	    final int mod = getLocationSet();
	    final int m = nXloc % mColumnWidth;
	    if (m >= mod) 
	    {
	      nXloc += mColumnWidth - m;
	    } 
	    else 
	    {
	      nXloc -= m;
	    }
	    return nXloc;
	}
	 
	 /**
	 * Get the Charwidth/2 plus reminder of char width 
	 * @return
	 */
	private int getLocationSet() 
	{
		// Half the character width rounded up, e.g. 7 gives 4 and 8 gives 4.
		return (TextImportScalePanel.mCharWidth / 2 + TextImportScalePanel.mCharWidth%2 );
	}
	 
	    
	void setStatechangedFlag()
	{
	     // The finish-button flag is cleared first, so enableFinish reads the value just set, and
	     // the wizard is then marked as changed.
	     mWizardDialog.setStateChangedForFinishButton(false);
	     mWizardDialog.enableFinish(mWizardDialog.hasStateChangedForFinishButton());
	     mWizardDialog.setStateChanged(true);
	}    
	    
	class MouseAndKeyHandler extends MouseInputAdapter implements KeyListener
	{
	    
	    public MouseAndKeyHandler()
	    {
	    	// Runs inside the outer constructor, when no scale panel is set yet, so only this area
	    	// repaints.
	    	doRepaint();
	    }
	    
		public void mouseDragged(MouseEvent e)
		{
			processMouseDragged(e);
		}
		
		public void mouseClicked(MouseEvent e) 
		{
			processMouseClicked(e);
		}	
		
		public void mouseReleased(MouseEvent e) 
		{
			processMouseReleased(e);
		}	  
	  
		public void keyTyped(KeyEvent e) {}
		public void keyPressed(final KeyEvent e)
		{ 
			// A key press that moves no cursor is consumed, so it goes no further in event
			// handling.
			if ( ! processKeyEvent( e.getKeyCode() ) )
			{
				e.consume();
			}
		}

		/**
		 * This copy, not the outer one, is what keyPressed calls, since an unqualified call
		 * resolves to the inner class first; both apply the same movement rules.
		 */
		public boolean processKeyEvent(final int keyEvent)
		{
			boolean didMove = false;
			
			if (keyEvent == KeyEvent.VK_RIGHT || (keyEvent == KeyEvent.VK_LEFT && mCursorLine > 0))
			{
				if( keyEvent == KeyEvent.VK_RIGHT)
				{
					if( mCursorLine / mColumnWidth  <= mScalePanel.getMaxCharsPerLine()-2 )
					{
						mCursorLine += mColumnWidth;	
						didMove = true;
					}	
				}
				else 
				{
					mCursorLine -= mColumnWidth;
					didMove = true;
				}
				
				if (didMove)
				{
					doDrawCursor(true);
					setColumnNumberTextField(mCursorLine);
					setCurrentVariableWidth(mCursorLine);
					doRepaint();
				}
			}
			
			return didMove;
		}
		
		public void keyReleased(KeyEvent e) {}
	}

	@Override
	public AccessibleContext getAccessibleContext()
	{
		if (null == this.accessibleContext)
		{
			// Created lazily; setColumnNumberTextField updates its name only once it exists.
			this.accessibleContext = new AccessibleTextImportTextArea();
		}
		return this.accessibleContext;
	}
	
	/**
	 * The AccessibleContext for this TextImportTextArea
	 */
	protected class AccessibleTextImportTextArea extends AccessibleJComponent
	{
		/**
		 * Constructs the AccessibleTextImportTextArea
		 */
		protected AccessibleTextImportTextArea()
		{
			super();
		}
		
		/**
		 * Gets the role of this object.
		 * 
		 * @return AccessibleRole TEXT
		 */
	    public AccessibleRole getAccessibleRole() 
	    {        
	        return AccessibleRole.TEXT;    
	    }
	    
	    /**
	     * Gets the StateSet of this object.
	     * 
	     * @return the current state of this object
	     */
	    @Override
		public AccessibleStateSet getAccessibleStateSet() 
	    {
	        // MULTI_LINE is added to the states the base component reports.
	        AccessibleStateSet states = super.getAccessibleStateSet();
	        states.add(AccessibleState.MULTI_LINE);
	        return states;
	    }		
	}
}
