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
 * This class is used for Matrix and Exterior Line Dialogs. When
 * an image of these dialogs is referred into this class, then some of its property
 * changed using this class.
 */

public class MatrixImage extends JLabel {


	/* Local Data */
	private Icon mImageLabelIcon;
	/**
	 * Shared with the other images of one dialog once setImageLabelGroup is called; until then
	 * getImagesGroup creates a private group that holds only this image.
	 */
	private MatrixImagesGroup mILGroup;

	/**
	 * Holds each listener once, in the order added; fireMatrixEvent notifies them in that order.
	 */
	private Vector<IMatrixListener> mListeners = new Vector<IMatrixListener>();	

	/**
	 * Constructor responsible to create and set an image using the specified image directory represented by paramteres url.
	 * @param url URL representation of an image path.
	 */
	public MatrixImage(URL url) {

		// ImageIcon loads the image synchronously, so the icon size is known before the label is
		// laid out.
		mImageLabelIcon = new ImageIcon(url); 
		setIcon(mImageLabelIcon); 
		setBorder(
				BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(Color.WHITE, 2)
						, BorderFactory.createLineBorder(Color.WHITE, 2)
				)
		);
		
		// One click selects the image and takes focus. A second click also reports a double click,
		// with the image's index in the group, or -1 if it was never added to the group.
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent event) {
				// The source is always this label, because the listener is added only here.
				MatrixImage		imageLabel = (MatrixImage) event.getSource();				
				imageLabel.setSelected(true);
				imageLabel.setBorder(						
						BorderFactory.createCompoundBorder(
								BorderFactory.createLineBorder(Color.BLACK, 2),
								BorderFactory.createCompoundBorder(
										BorderFactory.createLineBorder(Color.BLACK, 1),
										BorderFactory.createLineBorder(Color.WHITE, 1)
										)									
								)
				);
				imageLabel.requestFocusInWindow();
				// getClickCount counts the clicks of the sequence, so a double click also runs the
				// selection code above on its first click.
				if( !event.isPopupTrigger() && event.getClickCount() > 1 ) {
					fireMatrixEvent(IMatrixListener.EventType.doubleClick, getImagesGroup().getMatrixImageIndex(MatrixImage.this)); 
				}
			}
		});

		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				Border	blackBorder = BorderFactory.createLineBorder(Color.BLACK, 2);
				Border	blackInnerBorder = BorderFactory.createLineBorder(Color.BLACK, 1);
				Border	whiteBorder = BorderFactory.createLineBorder(Color.WHITE, 1);

				// The border goes on the group's selected image, not always on the one that gained
				// focus. If nothing in the group was ever selected, this dereferences null.
				getImagesGroup().getSelectedMatrixImage().setBorder(
					BorderFactory.createCompoundBorder(
						blackBorder,
						BorderFactory.createCompoundBorder(blackInnerBorder, whiteBorder)
					)
				);
				
				// Accessibility described text
				MatrixImage selectedMatrixImage = getImagesGroup().getSelectedMatrixImage();
				// The check is on the selected image's context, and the description is read from
				// that same context. The name is then set on the image that gained
				// focus.
				if (selectedMatrixImage.accessibleContext != null) {
					String accessibleDescription = selectedMatrixImage.accessibleContext.getAccessibleDescription();
					if (accessibleDescription != null && !accessibleDescription.equals("")) {
						((MatrixImage)e.getSource()).getAccessibleContext().setAccessibleName(accessibleDescription);
					} else {
						Object labeledByClientProperty = selectedMatrixImage.getClientProperty("labeledBy");
						if (labeledByClientProperty != null) {
							// Any non-null labeledBy value must be a JLabel, or this cast throws
							// ClassCastException.
							JLabel labeledByLabel = (JLabel)labeledByClientProperty;
							String labeledDescription = labeledByLabel.getText();
							if (labeledDescription != null && !labeledDescription.equals("")) {
								((MatrixImage)e.getSource()).getAccessibleContext().setAccessibleName(labeledDescription);
							}
						}
					}
				}
			}

			// On focus loss the selected image keeps a plain black frame without the inner white
			// ring. The outer width stays at 2 pixels black, so the icon does not shift.
			public void focusLost(FocusEvent e) {

				Border	blackBorder	= BorderFactory.createLineBorder(Color.BLACK, 2);
				Border	whiteBorder = BorderFactory.createLineBorder(Color.WHITE, 2);

				getImagesGroup().getSelectedMatrixImage().setBorder(
					BorderFactory.createCompoundBorder(blackBorder, whiteBorder)
				);
			}
		});
	}

	/**		 
	 *  This method returns a boolean basis on whether a particular image is selected or not in the matrix dialog
	 */
	public boolean isSelected() {
		// False whenever no image in the group is selected, and also for images the group has
		// never marked.
		return getImagesGroup().isSelected(MatrixImage.this);
	}

	/**		 
	 *  This will notify everyone that listens to the matrix image that this image has been selected.
	 */
	public void setSelected(boolean pSelected) {
		// Selecting an image that is already selected does nothing: no event, and no name refresh.
		if( pSelected == isSelected() ) 
			return;

		// The group clears the previous selection's border and marks this one. Passing false
		// changes nothing in the group.
		getImagesGroup().setSelected(MatrixImage.this, pSelected);

		if( pSelected ) {
			// Listeners hear only about gaining a selection, never about losing one.
			fireMatrixEvent(IMatrixListener.EventType.selectionChange, getImagesGroup().getMatrixImageIndex(MatrixImage.this)); 

			AccessibleContext accessibleContext = getAccessibleContext();
			if (accessibleContext != null) {
				// First, set our name to be the accessibility description if it has one.
				String accessibilityDescription = accessibleContext.getAccessibleDescription();
				if ((accessibilityDescription != null) && (!accessibilityDescription.equals(""))) {			
					// The name is first cleared, so that setting it again always changes the value
					// and raises a property change, even if the text is the same.
					accessibleContext.setAccessibleName("");
					accessibleContext.setAccessibleName(accessibilityDescription);
				} 
				// If our name is unset, try to grab the name from a label which is meant to describe us.
				// If there is no labeledBy clientProperty, no problem since we don't require it.
				else {
					Object labeledByClientProperty = getClientProperty("labeledBy");
					if (labeledByClientProperty != null) {
						JLabel labeledByLabel = (JLabel)labeledByClientProperty;
						String labeledDescription = labeledByLabel.getText();
						if ((labeledDescription != null) && (!labeledDescription.equals(""))) {
							accessibleContext.setAccessibleName("");
							accessibleContext.setAccessibleName(labeledDescription);
						}
					}
				}
			}
			
		}
	}

	/**		 
	 *  This method will fill up mILGroup with the Matrix Image
	 */
	public void setImageLabelGroup(MatrixImagesGroup pIMGroup) {
		// A null group is ignored, so the current group, possibly an implicit one, stays in place.
		if( pIMGroup == null ) return;
		mILGroup = pIMGroup;
		mILGroup.addMatrixImageItem(this);
	}

	/**		 
	 * 	This method returns the group of matrix images this image belongs to
	 */		
	public MatrixImagesGroup getImagesGroup() {
		// Created lazily, so an image used without a group still answers isSelected and index
		// queries; its index is then -1.
		if( mILGroup == null ) {
			mILGroup = new MatrixImagesGroup();
		}

		return mILGroup;
	}

	/**		 
	 * 	It simply adds listeners to the Matrix Image
	 */		
	public void addMatrixListener(IMatrixListener pListener) {
		// A listener that is already registered is not added again, so it is notified at most once
		// per event.
		if( mListeners.contains(pListener) == false ) 
			mListeners.add(pListener);
	}

	/**		 
	 * 	It simply removes listeners from the Matrix Image
	 */		
	public void removeMatrixListener(IMatrixListener pListener) {
		mListeners.remove(pListener);
	}

	/**		 
	 *  This method set border to a particular matrix image which is selected as default when its diloag is opened  
	 */
	public void setDefaultSelectedImage(boolean isDefault) {
		if( isDefault ){
			// Marks the image selected in the group without firing selectionChange, so listeners
			// are not told about the initial choice.
			getImagesGroup().setSelected(MatrixImage.this, isDefault);
			this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.BLACK, 2),BorderFactory.createLineBorder(Color.WHITE, 2)));
		}else {
			this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),BorderFactory.createLineBorder(Color.WHITE, 2)));
		}
	}

	/**		 
	 *  This will fire the given event to all listeners of the matrix image
	 */
	public void fireMatrixEvent(IMatrixListener.EventType pEventType, int pMatrixImageIndex) {
		// Listeners run on the caller's thread. Vector's iterator is fail-fast, so a listener that
		// adds or removes listeners during the loop causes ConcurrentModificationException.
		for( IMatrixListener listener : mListeners ) {
			listener.matrixImageEvent(pEventType, pMatrixImageIndex);
		}
	}
}
