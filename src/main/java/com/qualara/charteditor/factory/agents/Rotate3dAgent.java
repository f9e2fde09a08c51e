/*
 * Runs an interactive rotate session for a three-dimensional graph. When the rotate menu event
 * arrives, create either enters the session or leaves it. Entering swaps the image component's own
 * listeners for this agent, opens a Rotation3dDialog and redraws the graph with a dashed frame.
 * Mouse drags inside the graph bounds then change the phi and theta angles of the rectangular
 * transform and re-render after each step. Leaving, through a second toggle, ResetPointID or
 * Escape, restores the saved listeners, cursor and frame style and ends the session's compound
 * edit. The static mRotateMode flag is shared by all instances and decides which way each toggle
 * goes.
 */
package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.ChartEditorAction;
import com.qualara.charteditor.ChartEditorFrame;
import com.qualara.charteditor.Constants;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.ImageComponent;
import com.qualara.charteditor.MyEditor;
import com.qualara.charteditor.UILocale;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.factory.AgentWorker;
import com.qualara.charteditor.imageWriter.ScreenRenderer;
import com.qualara.charteditor.palettes.Rotation3dDialog;
import com.qualara.charteditor.util.CETracer;
import com.qualara.charteditor.util.ResUtil;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.RectangularCoordinateSpecification;
import com.qualara.vis.specification.guide.FrameGuideSpecification;
import com.qualara.vis.specification.guide.PlaneGuideSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.undo.CompoundEdit;

/**
 * Rotate a three-dimensional graph.
 *
 */
public class Rotate3dAgent extends AgentWorker implements Constants, MouseListener, MouseMotionListener, KeyListener {

	/** Rendering the image */
	private static ScreenRenderer mRenderer = new ScreenRenderer();
	/**
	 * Assigned only in create, and every handler below uses it, so create must run before any
	 * other method.
	 */
	private EditorInfo mInfo = null;

	// Action infos
	private ChartEditorAction cachedAction = null;
	
	/** We switch into Rotate mode */
	private static boolean mRotateMode = false;

	/**
	 * Listeners taken off the image component for the session; switchToNormalMode puts them back
	 * and nulls these arrays.
	 */
	private MouseMotionListener[] mMotionListeners;
	private MouseListener[] mMouseListeners;
	private KeyListener[] mKeyListeners;

	/**
	 * Cursor the component had before the session, put back when it ends.
	 */
	private Cursor mSavedCursor = null;
	

    /**
     * Loaded once per class and used only to build the closed-hand drag cursor.
     */
    private static  ImageIcon cursorIcon = new ImageIcon(ResUtil.getImageResource("closedhand.gif"));
      
    // closed-hand cursor shown while dragging
    private static Cursor sClosedHandCursor = Toolkit.getDefaultToolkit ().createCustomCursor(cursorIcon.getImage(), new Point(1,1), "Drag");

	private Rotation3dDialog mDlg; // Dialog UI when rotation mode

	// Used to rotate the model.
	private int mPrevMouseXPos;
	/**
	 * Last pointer position that was applied, so each drag event only rotates by the distance
	 * moved since then.
	 */
	private int mPrevMouseYPos;
	/**
	 * Set by mousePressed; a drag rotates only when it began on the graph.
	 */
	private boolean mClickInChart;

	// The location of the dialog box is kept between rotate sessions
	private static Point sDlgLocation = null; // Where to restore the dialog box

	/**
	 * Hit area for presses, drags and hover cursors, found once when the session starts.
	 */
	private Rectangle mGraphRect;
	private boolean mDIsplayBackPlane;
	/**
	 * Clone of the first frame guide's style taken before the dashed style replaces it; null if
	 * the frame had no style.
	 */
	private StyleSpecification mFrameStyle = null;
	/**
	 * Open for the whole session so its changes form one undo step; ended in switchToNormalMode.
	 */
	private CompoundEdit mCompoundEdit;

	/**
	 * Rotate3dAgent constructor.
	 */
	public Rotate3dAgent(IFactory factory) {
		super(factory);       
	}

	/**
	 * Handling the create function here
	 * 
	 */
	public Object create(Object input) throws Exception {
		Object result = null;
		EventState state = (EventState) input;
		MenuItemEvent event = (MenuItemEvent) state.getEvent();

		if (event != null) {
			// Connect 3d Rotation Agent and the Editor
			mInfo = state.getInfo();
			mInfo.setRotate3dAgent(this);
			
			int id = event.getID();
			String actionCommand = event.getActionCommand();
			// Menu id 32789 is the same id that getAction gives the cached action, so either the
			// id or the command string selects rotation.
			if (id == 32789 || actionCommand.equals("Rotation3D")) {

				ImageComponent imageComponent = mInfo.getImageComponent();

				// mRotateMode is static, so this toggle reflects any instance's session, not only
				// this one.
				if (mRotateMode) { // toggle to normal mode
					switchToNormalMode(imageComponent);

				} else { // switch to rotate on mode - wait for new position from start position

					switchToRotateMode(imageComponent);

					// A new dialog is built for each session and disposed when the session ends.
					mDlg = new Rotation3dDialog(mInfo.getEditor().getFrame(), UILocale.getLabel("Rotation3dTitle"), mInfo);

					// first time on we're starting
					if (sDlgLocation == null) {
						// The first session places the dialog at the editor frame's location;
						// later sessions reuse wherever the user last left it.
						sDlgLocation = mInfo.getFrame().getLocation();
					}

					// set the location for the dialog box								
					mDlg.setLocation(sDlgLocation);
					mDlg.setVisible(true);
				}
			}

			// A reset ends an active rotate session and leaves normal mode unchanged.
			if (actionCommand.equals("ResetPointID")) {
				if (mRotateMode) {
					switchToNormalMode(mInfo.getImageComponent());
				}
			}
		}

		return result;
	}

	/**
	 * tells which events this agent cares about
	 */
	public Class getSpec() throws ClassNotFoundException {
		return Class.forName("com.qualara.charteditor.events.MenuItemEvent");
	}

	/**
	 * Get the action command id for this action
	 */
	protected String getActionId() {
	    return "Rotation3D";
	}
	
	/**
	 * Create the swing action for this agent.
	 * @param id The action command id
	 * @param info EditorInfo instance
	 */
	public Action getAction(String id, EditorInfo info)
	{
	    Action action = null;
	    if (id.equals(getActionId()))
	    {
			if (cachedAction == null)
			{
			    // Built once and reused, so the state set by updateEnableState applies to the same
			    // action object the menus hold.
			    cachedAction = new ChartEditorAction(info, getActionId(), 32789);
			    cachedAction.configureAction(true);
			}
			action = cachedAction;
	    }
	    
	    return action;
	}

	/**
	 * Update the enabled/disabled state for this action.
	 * @param info EditorInfo instance
	 */
	public void updateEnableState(EditorInfo info)
	{
	    boolean specialMode = isInSpecialMode(this);
	    boolean editMode = info.getTextEditor() != null;
	    // Enabled only outside special modes and text editing, and only when the selected graph is
	    // 3D.
	    boolean enable = !(specialMode || editMode) && getEnableState(info);
	    if (cachedAction != null)
	    	cachedAction.setEnabled(enable);
	}

	/**
	 * Say whether this action is enabled or disabled
	 * @param info EditorInfo instance
	 * @return boolean if the action can be clicked on 
	 */
	public boolean getEnableState(EditorInfo info)
	{
	    GraphSpecification gs = TrinityUtil.getSelectedGraphSpec(info);
		return TrinityUtil.is3DChart(gs);
	}
	
	public void dialogFocus() {

		// ensure that the dialog box has the focus

		if (mDlg != null) {
			mDlg.requestFocus();
		}
	}

	/**
	 * Static, so other code can check the mode without a reference to this agent.
	 */
	public static boolean inRotate3dMode() {
		return mRotateMode;
	}

	/**
	 * Clears only the flag; listeners, cursor and dialog stay as they are.
	 */
	public static void clearRotate3dMode() {
		mRotateMode = false;
	}
	
	
	/**
	 * Order matters: the undo entries come first, then the listener swap, then saveStatus before
	 * redrawChart, because redrawChart in rotate mode overwrites the frame style that saveStatus
	 * clones.
	 */
	private void switchToRotateMode(ImageComponent component) {		
		
		// Make all changes into an undoable edit
		mCompoundEdit = new CompoundEdit();
		// Added while still in progress; switchToNormalMode calls end() on it.
		mInfo.getUndoManager().addEdit(mCompoundEdit);
		
		mInfo.getUndoManager().addSpecUndo();
		
		// Remove all mouse, mouse-motion, and key listeners		
		mMouseListeners = component.getMouseListeners();
		mMotionListeners = component.getMouseMotionListeners();
		mKeyListeners = component.getKeyListeners();
		
		for (int i = 0; i < mMouseListeners.length; i++) {
			component.removeMouseListener(mMouseListeners[i]);
		}
		
		for (int i = 0; i < mMotionListeners.length; i++) {
			component.removeMouseMotionListener(mMotionListeners[i]);
		}
		
		for (int i = 0; i < mKeyListeners.length; i++) {
			component.removeKeyListener(mKeyListeners[i]);
		}
		
		component.addMouseListener(this);
		component.addMouseMotionListener(this);
		component.addKeyListener(this);
        
		saveStatus();

		mSavedCursor = component.getCursor();
		// Set before redrawChart so the redraw applies the dashed session frame.
		mRotateMode = true;

		// image component is drawing the highlight so this dangling reference should be removed...
        component.setHighlightImage(null);
			        
		redrawChart();
		// If the graph bounds cannot be read from its locations, the whole component area is used
		// instead.
		mGraphRect = getSelectedGraphRectangle();
		if (mGraphRect == null) {
			mGraphRect = new Rectangle(component.getSize());
		}
		// Palettes stay disabled until switchToNormalMode enables them again.
		mInfo.getPaletteMgr().enablePalette(false);
				
	}
	
	/**
	 * Needs a prior switchToRotateMode, since it reads the saved listener arrays and mDlg, which
	 * are set there and in create.
	 */
	private void switchToNormalMode(ImageComponent component) {
		
			component.removeMouseListener(this);
			component.removeMouseMotionListener(this);
			component.removeKeyListener(this);  
			
			// Listeners are re-added in the order saved, and each slot is cleared.
			for (int i = 0; i < mMouseListeners.length; i++) {
				component.addMouseListener(mMouseListeners[i]);
				mMouseListeners[i] = null;
			}
			
			for (int i = 0; i < mMotionListeners.length; i++) {
				component.addMouseMotionListener(mMotionListeners[i]);
				mMotionListeners[i] = null;
			}
			
			for (int i = 0; i < mKeyListeners.length; i++) {
				component.addKeyListener(mKeyListeners[i]);
				mKeyListeners[i] = null;
			}
			
			mMouseListeners = null;
			mMotionListeners = null;
			mKeyListeners = null;
						
        	component.setCursor(mSavedCursor);
        	mSavedCursor = null;
		
        	// Cleared before redrawChart so the redraw restores the saved frame style instead of
        	// the dashed one.
        	mRotateMode = false;
			
        	// Store current location of dialog box for later
        	sDlgLocation = mDlg.getLocation();
        	mDlg.dispose();
        	mDlg = null;
			
        	// chart rendering
        	redrawChart();

        	// make sure the 2d palette is enabled
        	mInfo.getPaletteMgr().enablePalette(true);
        	
			// Ending the edit closes the session's undo group.
			if (mCompoundEdit!=null) {
				mCompoundEdit.end();
				mCompoundEdit = null;
			}
	}


	//*************************************************************************************************
	//	Methods implemented for the Mouse Listener interface                                                  
	//*************************************************************************************************

	public void mouseClicked(MouseEvent e) {

	}

	/**
	 * Records the start of a drag only if the press lies in the graph bounds and within the editor
	 * frame's width and height.
	 */
	public void mousePressed(MouseEvent e) {
		int xpos = e.getX();
		int ypos = e.getY();

		if (mGraphRect.contains (e.getPoint()) &&
				xpos < mInfo.getFrame().getSize().width && ypos < mInfo.getFrame().getSize().height) 
		{

			mPrevMouseXPos = xpos;
			mPrevMouseYPos = ypos;
			mClickInChart = true;

		} else {
			mClickInChart = false;
		}

	}

	/**
	 * Switches from the closed hand shown during a drag to the default cursor.
	 */
	public void mouseReleased(MouseEvent e) {
		mInfo.getImageComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}

	public void mouseEntered(MouseEvent e) {
		mInfo.getImageComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	public void mouseExited(MouseEvent e) {
		mInfo.getImageComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Each two pixels of motion count as one degree, with integer division truncating toward zero:
	 * moving from (100,50) to (105,47) gives dx = 2 and dy = -1.
	 */
	public void mouseDragged(MouseEvent e) {
		int xpos = e.getX();
		int ypos = e.getY();
		int dx = (xpos - mPrevMouseXPos) / 2;	//Degree of phi
		int dy = (ypos - mPrevMouseYPos) / 2;	//Degree of theta

		if ( mGraphRect.contains (e.getPoint()) && 
				mClickInChart &&
				xpos < mInfo.getFrame().getSize().width && 
				ypos < mInfo.getFrame().getSize().height ) {

			mInfo.getImageComponent().setCursor(sClosedHandCursor);

			// Get the rectangular coordinate transform to set the phi and theta values..
			GraphSpecification gspec = TrinityUtil.getSelectedGraphSpec (mInfo);
			RectangularCoordinateSpecification ts = (RectangularCoordinateSpecification) TrinityUtil.getFirstSpecByName(gspec, "rectangularTransform");
			// Graphs without a rectangularTransform spec are not rotated.
			if (ts == null) return;
			
			// Vertical motion changes theta and horizontal motion changes phi.
			Double Theta = ts.getTheta() + dy;
			Double Phi = ts.getPhi() + dx;

			ts.setTheta(Theta);
			ts.setPhi(Phi);

			redrawChart();	
			// The stored position advances only after a rotation is applied.
			mPrevMouseXPos = xpos;
			mPrevMouseYPos = ypos;
            	        
			// Notify dialog box of the new rotation values
			int theta = Phi.intValue();
			// The dialog receives the phi angle first and the theta angle second; the local names
			// carry the opposite labels.
			int phi   = Theta.intValue();
			mDlg.setRotationValues(theta, phi);
		}
	}

	/**
	 * Hand cursor only when an image is present and the pointer is over the graph inside the
	 * frame; otherwise the default cursor.
	 */
	public void mouseMoved(MouseEvent e) {
		int xpos = e.getX();
		int ypos = e.getY();
		if (mInfo.getImageComponent().getImage() == null ||
				!mGraphRect.contains ( e.getPoint() ) ||
				xpos >= mInfo.getFrame().getSize().width || 
				ypos >= mInfo.getFrame().getSize().height) 
		{
			mInfo.getImageComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		} else {
			mInfo.getImageComponent().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}

	}

	//*************************************************************************************************
	//	Methods implemented for the KeyListener interface                                                  
	//*************************************************************************************************

	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}
	public void keyReleased (KeyEvent e)
	{

		switch (e.getKeyCode ())
		{
		case KeyEvent.VK_ESCAPE:
			
			// Posts the same menu id 32789 that create handles, so Escape toggles the session off,
			// and the toolbar button is unselected to match.
			mInfo.getEventScheduler().actionPerformed(new MenuItemEvent(this, 32789));
			((ChartEditorFrame)mInfo.getFrame()).mIDButtonConnector.setSelectStatus(UILocale.getActionLabel("Rotation3D"), false);

	        break;

		}
	}

	
	/**
	 * Redraw the chart, showing a dashed frame while in rotate mode
	 */	
	private void redrawChart() 
	{
		// Only the first FrameGuideSpecification is styled; with no frame guide nothing is
		// re-rendered.
		try {
			VisualizationSpecification topSpec = mInfo.getVisualizationSpecification();

			FrameGuideSpecification[] frameSpecs = 
				topSpec.findDescendantsOfType (FrameGuideSpecification.class);
			
			if (frameSpecs != null && frameSpecs.length > 0) 
			{
				PlaneGuideSpecification[] planeSpecs = 
					topSpec.findDescendantsOfType (PlaneGuideSpecification.class);

				// A missing style is created and attached so the setters below have a target.
				StyleSpecification gridStyle = frameSpecs[0].getStyle ("");
				if (gridStyle == null) 
				{
					gridStyle = new StyleSpecification();
					frameSpecs[0].setStyle(gridStyle);
				}

				if (mRotateMode) 
				{

					// Session look: a complete frame drawn 1pt wide in gray, dashed 3px on and 2px
					// off.
					frameSpecs[0].setComplete(true);
					gridStyle.setStrokeWidth (new Length ("1pt"));
					gridStyle.setColor (Color.gray);

					gridStyle.setStrokeDashing (new Length [] { new Length ("3px"), new Length ("2px") });
					gridStyle.setVisible (true);

				}
				else 
				{
					
					frameSpecs[0].setComplete(false);
					// Puts back the clone from saveStatus, which is null when the frame had no
					// style.
					frameSpecs[0].setStyle(mFrameStyle);

				}

				// Marks the chart dirty before rendering, then repaints the component with the new
				// image.
				mInfo.setChartDirt(true);
				mRenderer.drawChart(mInfo);
				mInfo.getImageComponent().repaint();

			}
		} 
		catch (Exception e) 
		{
			// Failures are only traced; the caller carries on.
			CETracer.printStackTrace (e, MyEditor.debug);
		}

	}
	
	/**
	 * Creates the plane's style if it has none, then sets only its visibility.
	 */
	private void setSpecVisible (PlaneGuideSpecification planeSpec, boolean bVisible)
	{
		StyleSpecification style = planeSpec.getStyle ("");
		if (style == null) 
		{
			style = new StyleSpecification();
			planeSpec.setStyle (style);
		}

		style.setVisible (bVisible);
	}
	
	/**
	 * Reads the graph's LEFT, TOP, RIGHT and BOTTOM fixed lengths; the unit of RIGHT picks pixel
	 * or percent handling, and any other case returns null.
	 */
	private Rectangle getSelectedGraphRectangle ()
	{
		Rectangle graphRect = null;
		GraphSpecification gspec = TrinityUtil.getSelectedGraphSpec (mInfo);
		LocationSpecification[] logs = gspec.getLocations();
		Length x = null;
		Length y = null;
		Length x1 = null;
		Length y1 = null;

		for (int i = 0; i < logs.length; i++) 
		{
			LocationPartType part = logs[i].getPart();

			if (LocationPartType.RIGHT == part) 
			{
				x1 = logs[i].getFixedValue();
			}
			else if (LocationPartType.BOTTOM == part) 
			{
				y1 = logs[i].getFixedValue();
			}
			else if (LocationPartType.TOP == part) 
			{
				y = logs[i].getFixedValue();
			}
			else if (LocationPartType.LEFT == part) 
			{
				x = logs[i].getFixedValue();
			}
		}

		// graph bounds given in pixels, or in percent of the whole chart
		if (x1 != null && x1.getUnit() == UnitType.PX) 
		{	
			// The pixel case needs all four edges; width is right minus left and height is bottom
			// minus top.
			if (y != null && x != null && x1 != null && y1 != null) 
			{
				graphRect = new Rectangle((int)x.getValue(), 
						(int)y.getValue(), 
						(int)(x1.getValue() - x.getValue()), 
						(int)(y1.getValue() - y.getValue()));
			}
		} 
		else if (x1 != null && x1.getUnit() == UnitType.PERCENT) 
		{
			VisualizationSpecification topSpec = gspec.getTop();
			LocationSpecification right = topSpec.getLocation (LocationPartType.RIGHT);
			LocationSpecification bottom = topSpec.getLocation (LocationPartType.BOTTOM);
			if (right != null && bottom != null) 
			{
				Length fullWidth = right.getFixedValue();
				Length fullHeight = bottom.getFixedValue();

				if (fullWidth!=null && fullHeight!=null) 
				{
					// A missing TOP counts as 0 percent.
					float top = 0;
					if (y != null) 
						top = y.getValue();

					// Percent edges scale by the chart size from getValueInPixels(100): with left
					// 10, right 60, bottom 80 and a chart size of 800 by 600, the result is x 80,
					// y 0, width 400, height 480.
					graphRect = new Rectangle((int)(x.getValue() * fullWidth.getValueInPixels(100) / 100), 
							(int)(top * fullHeight.getValueInPixels(100) / 100), 
							(int)((x1.getValue()-x.getValue()) * fullWidth.getValueInPixels(100) / 100), 
							(int)((y1.getValue() - top) * fullHeight.getValueInPixels(100) / 100));
				}
			}
		}

		return graphRect;

	}
	
	/**
	 * Saves the first frame guide's style for restoring later, and records whether the first plane
	 * guide's style is explicitly set to invisible.
	 */
	private void saveStatus() 
	{                 
		VisualizationSpecification topSpec = mInfo.getVisualizationSpecification();

		FrameGuideSpecification[] frameSpecs = 
			topSpec.findDescendantsOfType (FrameGuideSpecification.class);
		
		if (frameSpecs!= null && frameSpecs.length > 0) 
		{
			// Reset first so that a frame without a style is restored to no style.
			mFrameStyle = null;
			StyleSpecification gridStyle = frameSpecs[0].getStyle ("");

			if (gridStyle != null)
				mFrameStyle = gridStyle.clone();

		}

		PlaneGuideSpecification[] planeSpecs = 
			topSpec.findDescendantsOfType (PlaneGuideSpecification.class);

		if (planeSpecs != null && planeSpecs.length > 0) 
		{
			mDIsplayBackPlane = true;
			StyleSpecification bgStyle = planeSpecs[0].getStyle ("");

			if (bgStyle != null) 
			{
				Boolean visible = bgStyle.getVisible();
				if (visible != null && visible == Boolean.FALSE)
					mDIsplayBackPlane = false;
			}
		}
                     

	}

}
