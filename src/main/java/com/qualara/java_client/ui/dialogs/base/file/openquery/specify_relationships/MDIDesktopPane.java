package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.UIManager;

/**
 * A subclass of the JDesktop pane that we add all our internal frames to that
 * represent tables in the Relationships page.
 */
@SuppressWarnings("serial")
public class MDIDesktopPane extends JDesktopPane implements MouseListener, ComponentListener, ContainerListener
{
	final private static int FRAME_OFFSET = 70;
	
	private static MDIDesktopPane sDesktopPane = null;
	private static ArrayList<JConnector>  sConnectorList;
	
    private MDIDesktopManager mManager;

    public MDIDesktopPane()
    {
        super();
        mManager = new MDIDesktopManager(this);
        setDesktopManager(mManager);
        setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
        addMouseListener(this);
        addContainerListener(this);
    }
    
    /**
     * Get all of the JConnector objects that are either parts of joins or
     * are active elements for possible new joins
     * 
     * @return	list of the connector objects in the pane.
     */
    public static  ArrayList <JConnector> getAllConnectors() {
    	MDIDesktopPane pane = getMDIDesktopPane();
    	
    	// The static list is rebuilt on every call, so a list returned earlier does not see
    	// connectors added or removed afterwards.
    	sConnectorList = new ArrayList<JConnector>();
    	
    	for (int i = 0; i < pane.getComponentCount(); i++) {
    		if (pane.getComponent(i) instanceof JConnector)
    			sConnectorList.add((JConnector) pane.getComponent(i));
    	}
    	return sConnectorList;
    }
    
    /**
     * Get the connectors that can be used as active elements for joining tables
     * 
     * @return	list of the selected connectors in the pane.
     */
    public static ArrayList <JConnector> getActiveConnectors() {
    	// Called for its side effect of refreshing sConnectorList from the pane's current children
    	// before filtering.
    	getAllConnectors();
    	
    	ArrayList <JConnector>  activeConnectors = new ArrayList <JConnector> ();
    	
    	if (sConnectorList != null) {
			for (JConnector connector : sConnectorList) {
				if (connector.isSelected())
					activeConnectors.add(connector);
			}
    	}
    	
    	return activeConnectors;
    }
    
    /**
     * Reset the single instance of the desktop pane. The next call to
     * getMDIDesktopPane creates a new one.
     */
    public static void resetMDIDesktopPane() {
    	sDesktopPane = null;
    }
    
    /**
     * Singleton access to the one instance of the desktop pane.
     * @return	the shared desktop pane
     */
    public static MDIDesktopPane getMDIDesktopPane() {	
    	// The pane is created lazily and reused until resetMDIDesktopPane clears it; the Windows
    	// look and feel gets a fixed background colour.
    	if (sDesktopPane == null) {
			sDesktopPane = new MDIDesktopPane();
    		if (UIManager.getLookAndFeel().getName().contains("Windows")) {
                sDesktopPane.setBackground(new Color(198, 211, 214));
    		}
    	}
    	
    	return sDesktopPane;
    }
    
    public void setBounds(int x, int y, int w, int h)
    {
        super.setBounds(x, y, w, h);
        checkDesktopSize();
    }

    public Component add(JInternalFrame frame)
    {
    	// frame is the target frame sometimes called a 'target db table frame'
    	
        JInternalFrame[] array = getAllFrames();

        // Resizing happens before the new frame is positioned, so the desktop reflects only the
        // frames already present.
        checkDesktopSize();

        Point p;
        int w;
        int h;
        
        final int n = array.length;
        // New frames go to the right of the last frame, 70 pixels apart. Example: last frame at
        // x=0 with width 200 puts the new one at x=270; the next at 270+200+70=540 passes the 400
        // fence and wraps to x=0, y=height+70.
        if (n > 0)
        {
            h = RelationshipPageUtils.getRelationTable(array[n-1]).getSize().height;
            w = RelationshipPageUtils.getRelationTable(array[n-1]).getSize().width;
            p = array[n-1].getLocation();
            
            int fenceWidth = 400;	// wrap to a new row past this x position
            p.x = p.x + w + FRAME_OFFSET;
            p.y = 0;
            if (p.x > fenceWidth)
            {
            	p.x = 0;
            	// The wrap uses only the last frame's height, so a third row would land at the
            	// same y as the second.
            	p.y = h + FRAME_OFFSET;
            }	
        }
        else
        {
            p = new Point(0, 0);
        }
        
        frame.setLocation(p.x, p.y);
        moveToFront(frame);
        
        frame.setSize(RelationshipPageUtils.getRelationTable(frame).getSize());
        frame.setVisible(true);
        frame.setResizable(true);
        try
        {
            // If selecting the frame is vetoed, it is sent behind the others instead of failing
            // the add.
            frame.setSelected(true);
        }
        catch (PropertyVetoException e)
        {
            frame.toBack();
        }

        // The frame is positioned, sized and selected before being added, so the container
        // listener sees a fully set-up frame.
        super.add(frame);
        return frame;
    }

    public void remove(Component c)
    {
        super.remove(c);
        checkDesktopSize();
    }

    public void setAllSize(Dimension d)
    {
        setMinimumSize(d);
        setMaximumSize(d);
        setPreferredSize(d);
    }

    public void setAllSize(int x, int y)
    {
        setAllSize(new Dimension(x, y));
    }

    public void mouseClicked(MouseEvent e)
    {
        // Select the connector line closest to the click; shift keeps the existing selection.
        boolean shiftKeyDown =  ((e.getModifiers() & (InputEvent.SHIFT_MASK | InputEvent.SHIFT_DOWN_MASK)) != 0);
        JConnector theConnector = null;
        ArrayList<JConnector> joinList = MDIDesktopPane.getAllConnectors();
        // Only a connector line closer than 2 pixels to the click is picked; the nearest one wins
        // when several are in range.
        double closestDist = 2.0; // maximum distance from a line that still counts as a hit
        int closestIndex = -1;
        int size = joinList.size();
        
        for (int i = 0; i < size; i++){
            double d = joinList.get(i).getLine().
            ptLineDist(e.getPoint().x, e.getPoint().y);
            if (d < closestDist){
                closestDist = d;
                closestIndex = i;
            }
        }
        if (closestIndex >= 0 ){
            // Without shift, the click replaces the selection; with shift, other selected
            // connectors stay selected.
            if (!shiftKeyDown) {
            	MDIDesktopPane.unSelectAllJoins(joinList);
            }
            
        	theConnector =  joinList.get(closestIndex);
        	theConnector.setSelected(true);

        	// unfocus all connectors, then focus this one.
        	MDIDesktopPane.unFocusAllJoins(joinList);
        	theConnector.setFocused(true);
                
            // The pane takes keyboard focus so key handling applies to the newly focused
            // connector.
            this.requestFocus();
        }
    }
    
    /**
     * Deselect all connectors in the list, essentially turning off all
     * joins.
     * 
     * @param connectors
     */
    public static void unSelectAllJoins(ArrayList<JConnector> connectors) {
    	for (JConnector connector : connectors) 
    		connector.setSelected(false);
    }
    
    /**
     * Remove the focus from all connectors, this would be done
     * every time before we set focus to anew connector. That is
     * the net effect of the 'focus' behavior, but we have to 
     * implement the focus code ourselves.
     * 
     * @param connectors
     */
    public static void unFocusAllJoins(ArrayList<JConnector> connectors) {
    	for (JConnector connector : connectors) {
    		connector.setFocused(false);
    	}
    }

    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}

    /**
     * Resize the space of the desktop pane we have available if we detect
     * that we are running out of room.
     */
    private void checkDesktopSize()
    {
        // Resizing is skipped until the pane has a parent and is visible, since there is no layout
        // space to measure before that.
        if (getParent() != null && isVisible())
        {
        	mManager.resizeDesktop();
        }
    }
    
    /**
     * Remove the join matching a given connector from the auto join list, or,
     * if it is not found there, from the user join list.
     * 
     * @param connector
     */
    protected void removeConnectorFromList(JConnector connector){
    	ArrayList<JoinInfo> userJoinList=JoinData.getJoinData().getUserJoinList();
    	ArrayList<JoinInfo> autoJoinList=JoinData.getJoinData().getAutoJoinList();
    	
        ArrayList<JoinInfo> newUserJoinList = new ArrayList<JoinInfo>();
        ArrayList<JoinInfo> newAutoJoinList = new ArrayList<JoinInfo>();
        
        // Copies are edited and then stored back, so the iterations below never modify the lists
        // they walk over.
        if (autoJoinList != null && autoJoinList.size() > 0)
            newAutoJoinList.addAll(autoJoinList);  
        if (userJoinList != null && userJoinList.size() > 0)
            newUserJoinList.addAll(userJoinList);  
    	
    	boolean removed = false;
    	
    	// A JoinInfo built from the connector's frames, columns and join type is the key matched
    	// against stored joins with equals.
    	JoinInfo tempJoinInfo = new JoinInfo();
    	tempJoinInfo.setSrcFrame(connector.getComp1());
    	tempJoinInfo.setTargetFrame(connector.getComp2());
    	tempJoinInfo.setSrcField(connector.getSrcColumn());
    	tempJoinInfo.setTargetField(connector.getTargetColumn());
    	tempJoinInfo.setJoinType(connector.getJoinType());
        if (newAutoJoinList.size() > 0 && autoJoinList != null){
        	Iterator iter = autoJoinList.iterator();
        	while (iter.hasNext()){
        		JoinInfo joinInfo = (JoinInfo)iter.next();
        		if (joinInfo.equals(tempJoinInfo)){
        			newAutoJoinList.remove(joinInfo);
        			removed = true;
        		}      		
        	}
        }
        // The user list is searched only when no matching auto join was found, so one connector
        // removes from at most one list.
        if (!removed){
           	if (newUserJoinList.size() > 0 && userJoinList != null){
            	Iterator iter = userJoinList.iterator();
            	while (iter.hasNext()){
            		JoinInfo joinInfo = (JoinInfo)iter.next();
            		if (joinInfo.equals(tempJoinInfo)){
            			newUserJoinList.remove(joinInfo);
            		}      		
            	}
        	}     	
        }
        // Both lists are replaced even when nothing matched, so JoinData always ends up holding
        // new list instances.
        JoinData.getJoinData().setAutoJoinList(newAutoJoinList);
        JoinData.getJoinData().setUserJoinList(newUserJoinList);
    }

	@Override
	public void componentResized(ComponentEvent e) {
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}
	@Override
	public void componentShown(ComponentEvent e) {
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	/**
	 * A new component was added to our desktop pane. Enables the finish
	 * button of the dialog if there are connectors in the pane, and the Join
	 * button if any connector is selected.
	 */
	@Override
	public void componentAdded(ContainerEvent event) {
        // Finish is enabled whenever any connector exists; Join needs at least one selected
        // connector.
        boolean enabled = MDIDesktopPane.getAllConnectors().size() > 0;
		DBWizardUtil.getDialog().enableFinish(enabled);

		enabled = MDIDesktopPane.getActiveConnectors().size() > 0;
		SpecifyRelationshipsPage.sJoinButton.setEnabled(enabled);
	}
	
	/**
	 * A component was removed from the desktop pane. Enables the finish
	 * button of the dialog if there are connectors in the pane, and the Join
	 * button if any connector is selected.
	 */
	@Override
	public void componentRemoved(ContainerEvent event) {
        boolean enabled = MDIDesktopPane.getAllConnectors().size() > 0;
		DBWizardUtil.getDialog().enableFinish(enabled);

		enabled = MDIDesktopPane.getActiveConnectors().size() > 0;
		SpecifyRelationshipsPage.sJoinButton.setEnabled(enabled);
	}
}
