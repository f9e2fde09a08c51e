/*
 * Shows a single image as a selectable label within a group of such images, where the shared
 * MatrixImagesGroup holds which image is selected and gives each image its index. Mouse clicks
 * select the image, draw its selection border, take focus and, on a second click, notify listeners
 * of a double click. Focus changes redraw the border of whichever image the group reports as
 * selected and refresh the accessible name. Registered listeners receive selectionChange and
 * doubleClick events carrying the group index. The group should be assigned before any selection
 * call, because an earlier call creates a private group for this image alone.
 */
package com.qualara.java_client.ui.dialogs.base.graphs;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * 
 * This represents generic class involving Matrix images.<br>
 * Its function is to show image and also has methods to add listeners .
 * 
 *
 */
public class MatrixImage extends JLabel {

	private Icon mImageLabelIcon;
	/**
	 * Listeners in the order they were added; addMatrixListener refuses duplicates.
	 */
	private Vector<IMatrixListener > mListeners = new Vector<IMatrixListener >();
	/**
	 * Shared selection group; stays null until it is assigned or until getImagesGroup creates a
	 * private one.
	 */
	private MatrixImagesGroup mILGroup ;
	public MatrixImage( URL resourcePath ) {
		mImageLabelIcon = new ImageIcon( resourcePath );
		setIcon( mImageLabelIcon );
		// Two 2-pixel white lines give a 4-pixel inset, the same as the 2+1+1 black/black/white
		// selection border, so the image does not shift when selected.
		setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.WHITE, 2),
				 					   BorderFactory.createLineBorder(Color.WHITE, 2)));
		
		addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
            	MatrixImage source = (MatrixImage) e.getSource();
            	// setSelected returns early when the image is already selected, so the second
            	// click of a double click fires no second selectionChange.
            	source.setSelected( true );
            	Border raisedbevel1,lowerbevel1,frameBorder1;
            	raisedbevel1 = BorderFactory.createLineBorder(Color.BLACK, 2);
            	lowerbevel1 = BorderFactory.createLineBorder(Color.BLACK, 1);
            	frameBorder1 = BorderFactory.createLineBorder(Color.WHITE, 1);
            	source.setBorder(BorderFactory.createCompoundBorder(raisedbevel1, BorderFactory.createCompoundBorder(lowerbevel1,frameBorder1)));
            	source.requestFocusInWindow();
            	// A double click calls mouseClicked twice, with counts 1 and 2; the first call
            	// selects, and the second fires doubleClick with this image's index in the group.
            	if ( !e.isPopupTrigger() && e.getClickCount() > 1 ) {
            		fireMatrixEvent(IMatrixListener.EventType.doubleClick, getImagesGroup().getMatrixImageIndex(MatrixImage.this));
            	}
            }
		});
		
		addFocusListener(new FocusAdapter() {
		     public void focusGained(FocusEvent e) {
		    	 Border raisedbevel,lowerbevel,frameBorder;
		    	 raisedbevel = BorderFactory.createLineBorder(Color.BLACK, 2);
		    	 lowerbevel = BorderFactory.createLineBorder(Color.BLACK, 1);
		    	 frameBorder = BorderFactory.createLineBorder(Color.WHITE, 1);
		    	 // The border goes on the group's selected image, which may not be the component
		    	 // that gained focus.
		    	 getImagesGroup().getSelectedMatrixImage().setBorder(BorderFactory.createCompoundBorder(raisedbevel, BorderFactory.createCompoundBorder(lowerbevel,frameBorder)));
		    	 MatrixImage source = getImagesGroup().getSelectedMatrixImage();
		    	 // The accessible name comes from the description, or else from the text of the
		    	 // label stored under the labeledBy client property; it is applied to the
		    	 // component that gained focus.
		    	 if (source.accessibleContext!=null){
		    		 String description = source.accessibleContext.getAccessibleDescription();
		    		 if (description==null || description.equals("")){
		    			 JLabel label= (JLabel)source.getClientProperty("labeledBy");
		    			 if (label!=null){
		    				 description = label.getText();
		    				 if (description!=null && !description.equals(""))
		    					((MatrixImage)e.getSource()).getAccessibleContext().setAccessibleName(description);
		    			 }
		    		 }
		    		 else
		    			 ((MatrixImage)e.getSource()).getAccessibleContext().setAccessibleName(description);
		    	 }
		    }

		     public void focusLost(FocusEvent e){
		    	 Border raisedbevel,lowerbevel;
		    	 raisedbevel = BorderFactory.createLineBorder(Color.BLACK, 2);
		    	 lowerbevel = BorderFactory.createLineBorder(Color.WHITE, 2);
		    	 // Black 2 plus white 2 keeps the 4-pixel inset while dropping the inner focus
		    	 // line.
		    	 getImagesGroup().getSelectedMatrixImage().setBorder(BorderFactory.createCompoundBorder(raisedbevel,lowerbevel));
		    }
		});
	}

	public void setSelected( boolean selected ) {
		// A call that matches the current state does nothing, so events fire only on a real
		// change.
		if ( selected != isSelected() ) {
			getImagesGroup().setSelected( this, selected );
			if ( selected ) {
				// Only selecting, not deselecting, fires an event and refreshes the accessible
				// name.
				fireMatrixEvent(IMatrixListener.EventType.selectionChange, getImagesGroup().getMatrixImageIndex(MatrixImage.this));
				AccessibleContext accContext = getAccessibleContext();
				if (accContext!=null){
					String description = accContext.getAccessibleDescription();
					if (description==null || description.equals("")){
						JLabel label= (JLabel)getClientProperty("labeledBy");
						if (label!=null){
							description = label.getText();
							if (description!=null && !description.equals("")){
								// Clearing the name first makes the next call a real change, so
								// the property-change event is sent even when the name already
								// equals this text.
								accContext.setAccessibleName("");
								accContext.setAccessibleName(description);
							}
						}
					}
					else{
						// Same clearing step, this time with the description as the name.
						accContext.setAccessibleName("");
						accContext.setAccessibleName(description);
					}
				}
			}
		}
	}

	public boolean isSelected() {
		return getImagesGroup().isSelected( this );
	}
	
	public void setImageLabelGroup(MatrixImagesGroup ilGroup) {
		// A null group is ignored, and any existing group stays in place.
		if ( ilGroup == null ) {
			return;
		}
		mILGroup = ilGroup;
		// The group records this image here; its position there is the index that listeners
		// receive.
		mILGroup.addMatrixImageItem(this);
	}
	
	public MatrixImagesGroup getImagesGroup() {
		// Lazy creation means this method never returns null, but a fallback group keeps only the
		// state set before setImageLabelGroup and is replaced when a real group is assigned.
		if ( mILGroup == null ) {
			mILGroup = new MatrixImagesGroup();
		}
		return mILGroup;
	}
	
	/**
	 * This method add listener to the class for any event fired
	 * @param listener
	 */
	public void addMatrixListener( IMatrixListener  listener ) {
		// Adding the same listener twice keeps one entry, so each event reaches it only once.
		if ( !mListeners.contains( listener ) ) {
			mListeners.add( listener );
		}
	}

	/**
	 * This method removes listener that is already added.
	 * @param listener
	 */
	public void removeMatrixListener( IMatrixListener  listener ) {
		mListeners.remove( listener );
	}

	public void setDefaultSelectedImage(boolean flag){
		// true selects through the group without firing selectionChange, unlike setSelected, and
		// draws a black 2 / white 2 border.
		if(flag){
			getImagesGroup().setSelected(this,flag);
			Border raisedbevel,frameborder;
			raisedbevel = BorderFactory.createLineBorder(Color.BLACK, 2);
			frameborder = BorderFactory.createLineBorder(Color.WHITE, 2);
			setBorder(BorderFactory.createCompoundBorder(raisedbevel,frameborder));
		}
		else{
			// false only redraws, using a lowered bevel plus white 2, and leaves the group's
			// selection as it is.
			Border loweredbevel,frameborder;
			loweredbevel = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
			frameborder = BorderFactory.createLineBorder(Color.WHITE, 2);
			setBorder(BorderFactory.createCompoundBorder(loweredbevel,frameborder));
		}
	}
	/**
	 * This method fires event to all listeners added , all events included in {@link IMatrixListener} interface 
	 * @param feType 
	 * @param index
	 */
	public void fireMatrixEvent( IMatrixListener.EventType feType, int index ) {
		// Listeners are called in the order they were added, on the caller's thread.
		for( IMatrixListener  matrixListener : mListeners ) {
			matrixListener.matrixImageEvent( feType, index );
		}
	}

}
