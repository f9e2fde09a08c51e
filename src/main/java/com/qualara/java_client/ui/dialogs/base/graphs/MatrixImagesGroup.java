package com.qualara.java_client.ui.dialogs.base.graphs;

import java.awt.Color;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

/**
 * This class is used for Matrix Dialog. It maintains a group of all image available in Matrix Dialog.
 */

@SuppressWarnings("serial")
public class MatrixImagesGroup extends JComponent {
	
	/**
	 * Value true marks the selected image. After a reset, former selections stay as false entries.
	 */
	private HashMap<MatrixImage, Boolean> 	mImageLabelGroupHashMap = new HashMap<MatrixImage, Boolean>();
	/**
	 * Images marked selected since the last reset; normally at most one.
	 */
	private Vector<MatrixImage>				mImageLabelVector = new Vector<MatrixImage>();
	/**
	 * Every member in the order added; an image's position here is its event index.
	 */
	private Vector<MatrixImage>				mAllImages = new Vector<MatrixImage>();
	private MatrixImage								mSelectedImageLabel;

	/**
	 *  This method set the different matrix images into a particular state.The particular state 
	 *  here means here, whether it has been selected or not.  
	 */
	public void setSelected(MatrixImage pImageLabel, boolean pSelected) {
		
		if( pSelected ) {
			// Reset comes first, so the previous selection loses its border and flag before the
			// new image is marked.
			resetImageLabelObjects();
			
			// Removing first gives a fresh entry even if the key was already present with false.
			mImageLabelGroupHashMap.remove(pImageLabel);
			mImageLabelGroupHashMap.put(pImageLabel, true);
			mImageLabelVector.add(pImageLabel);
			pImageLabel.setBorder(						
					BorderFactory.createCompoundBorder(
							BorderFactory.createLineBorder(Color.BLACK, 2),
							BorderFactory.createCompoundBorder(
									BorderFactory.createLineBorder(Color.BLACK, 1),
									BorderFactory.createLineBorder(Color.WHITE, 1)
									)									
							)
			);
			this.mSelectedImageLabel = pImageLabel;
		}
	}
	
	/**
	 *  This method returns the matrix image which is selected.  
	 */	
	public MatrixImage getSelectedMatrixImage() {
		return this.mSelectedImageLabel;
	}
	
	/**
	 *  This method returns a boolean basis on whether a particular image is selected or not
	 */
	public boolean isSelected(MatrixImage pImageLabel) {
		// Scans the whole map each call, so the cost grows with the number of marked images.
		if( notSelected() ) return false;		
		
		return 	mImageLabelGroupHashMap.get(pImageLabel) != null ?
				mImageLabelGroupHashMap.get(pImageLabel).booleanValue() : false;
	}
	
	/**
	 *  This method returns the index of a particular matrix image in the group, or -1 if it is not there.  
	 */
	public int getMatrixImageIndex(MatrixImage pImageLabel) {
		for( int nx = 0; nx < mAllImages.size(); nx++ ) {
			if( mAllImages.get(nx).equals(pImageLabel) ) {
				return nx;
			}
		}
		return -1;
	}
	
	/** 
	 *	This method adds the different images of type MatrixImage to a vector  
	 */
	public void addMatrixImageItem(MatrixImage pImageLabel) {
		// Duplicates are skipped, so each image keeps the index of its first add.
		if( mAllImages.contains(pImageLabel) == false ) {
			mAllImages.add(pImageLabel);
		}
	}
	
	/**
	 *  This method resets the previously selected matrix images to the unselected state.  
	 */
	private void resetImageLabelObjects(){
		
		for( MatrixImage imageLabel : mImageLabelVector) {
			if( mImageLabelGroupHashMap.get(imageLabel) != null && 
				mImageLabelGroupHashMap.get(imageLabel).booleanValue() ) {
				
				// Lowered bevel with a white ring is the unselected look that
				// setDefaultSelectedImage(false) also applies.
				imageLabel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED),BorderFactory.createLineBorder(Color.WHITE, 2)));
			}
		}
		
		mImageLabelGroupHashMap.clear();
		
		for( MatrixImage imageLabel : mImageLabelVector) {
			// Former selections stay as false keys, so they still count as known to the group.
			mImageLabelGroupHashMap.put(imageLabel, false);
		}

		mImageLabelVector.clear();
	}
	
	/**
	 *  This method returns whether no image of the group is selected
	 */
	private boolean notSelected(){
		
		for( MatrixImage label : mImageLabelGroupHashMap.keySet() ) {
			if( mImageLabelGroupHashMap.get(label).booleanValue() ) return false;
		}
		
		return true;
	}
}
