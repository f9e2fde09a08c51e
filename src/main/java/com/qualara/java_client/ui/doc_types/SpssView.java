package com.qualara.java_client.ui.doc_types;

import java.awt.GridBagLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base class for the client's views.
 */
public class SpssView extends JPanel implements ChangeListener, PropertyChangeListener {
	/**
	 * Kept so performClose can remove the same adapter that was added.
	 */
	private ComponentAdapter mComponentAdapter = null;
	
	/**
	 * Standard constructor.
	 */
	public SpssView(){
		super(new GridBagLayout());
		// This registers with UIManager, a global listener list, so performClose must run or the
		// view stays reachable.
		UIManager.addPropertyChangeListener(this);
		refreshLookAndFeel();
		addComponentListener();
	}
	
	/*
	 * Handle the change of look and feel in the view.
	 */
	public void propertyChange(PropertyChangeEvent theEvent) {
		// Only lookAndFeel changes refresh the view; other UIManager properties are ignored.
		if (theEvent.getPropertyName().equals("lookAndFeel")){
			refreshLookAndFeel();
		} 
	}
	
	public void stateChanged(ChangeEvent theEvent){
		
	}
	
	/**
	 * Resize events are queued on the event dispatch thread; the queued task does nothing here.
	 */
	private void addComponentListener(){
		mComponentAdapter = new ComponentAdapter() {
			public void componentResized(ComponentEvent theEvent) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override public void run() {
					}
				});
			}
		};
		super.addComponentListener(mComponentAdapter);
	}
	
	/**
	 * Subclasses override this; the base version only queues an empty task, so it is safe to call
	 * from the constructor.
	 */
	protected void refreshLookAndFeel(){
		SwingUtilities.invokeLater(new Runnable() {
			public void run(){
				
			}
		});
	}
	
	/*
	 * Close the object down and release the used resources.
	 */
	public void performClose(){
		// Remove the component listener added to the Spss view during instantiation
		// It has to be explicitly removed
		super.removeComponentListener(this.mComponentAdapter);
		// Cleared so a second performClose call removes nothing.
		mComponentAdapter = null;

		// Remove self as a look and feel listener
		UIManager.removePropertyChangeListener(this);
	}
}
