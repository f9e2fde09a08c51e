package com.qualara.java_client.ui.dialogs.base.graphs;

import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * This class is used for Matrix Dialog. It maintains a group of all image available in Matrix Dialog.
 */

@SuppressWarnings("serial")
public class MatrixImagesGroupEx extends JComponent {
	
	private HashMap<MatrixImageEx, Boolean> 	mImageLabelGroupHashMap = new HashMap<MatrixImageEx, Boolean>();
	private Vector<MatrixImageEx>				mImageLabelVector = new Vector<MatrixImageEx>();
	private Vector<MatrixImageEx>				mAllImages = new Vector<MatrixImageEx>();
	private MatrixImageEx								mSelectedImageLabel;
	
	/**
	 *  Adds the given images to this group and installs keyboard navigation between them.
	 */
	public void addMatrixImages( Vector<MatrixImageEx> pMatricImageExs ){
		// Every image in the list gets its own key listener, each given the whole list, so it can
		// move among the images in list order.
		for( MatrixImageEx imageEx : pMatricImageExs ){
			imageEx.setImageLabelGroup(this);
			imageEx.addKeyListener( new ImageLabelKeyListenerEx(pMatricImageExs,this) ); 
		}

	}

	/**
	 *  This method set the different matrix images into a particular state.The particular state 
	 *  here means here, whether it has been selected or not.  
	 */
	public void setSelected(MatrixImageEx pImageLabel, boolean pSelected) {
		
		if( pSelected ) {
			// clearSelectionBorder runs on the old selection before the new one is recorded. The
			// new image draws its own border through resetBorder.
			resetImageLabelObjects();
			
			mImageLabelGroupHashMap.remove(pImageLabel);
			mImageLabelGroupHashMap.put(pImageLabel, true);
			mImageLabelVector.add(pImageLabel);
			
			// Only set when pSelected is true; it is null until the first selection.
			this.mSelectedImageLabel = pImageLabel;
		}
	}
	
	/**
	 *  This method returns the matrix image which is selected.  
	 */	
	public MatrixImageEx getSelectedMatrixImage() {
		return this.mSelectedImageLabel;
	}
	
	/**
	 *  This method returns a boolean basis on whether a particular image is selected or not
	 */
	public boolean isSelected(MatrixImageEx pImageLabel) {
		if( notSelected() ) return false;		
		
		return 	mImageLabelGroupHashMap.get(pImageLabel) != null ?
				mImageLabelGroupHashMap.get(pImageLabel).booleanValue() : false;
	}
	
	/**
	 *  This method returns the index of a particular matrix image in the group, or -1 if it is not there.  
	 */
	public int getMatrixImageIndex(MatrixImageEx pImageLabel) {
		for( int nx = 0; nx < mAllImages.size(); nx++ ) {
			if( mAllImages.get(nx).equals(pImageLabel) ) {
				return nx;
			}
		}
		return -1;
	}
	
	/** 
	 *	This method adds the different images of type MatrixImageEx to a vector  
	 */
	public void addMatrixImageItem(MatrixImageEx pImageLabel) {
		// Duplicates are skipped, so indexes stay stable when an image is added twice.
		if( mAllImages.contains(pImageLabel) == false ) {
			mAllImages.add(pImageLabel);
		}
	}
	
	/**
	 *  This method resets the previously selected matrix images to the unselected state.  
	 */
	private void resetImageLabelObjects(){
		
		for( MatrixImageEx imageLabel : mImageLabelVector) {
			imageLabel.clearSelectionBorder();
		}
		
		mImageLabelGroupHashMap.clear();
		
		for( MatrixImageEx imageLabel : mImageLabelVector) {
			mImageLabelGroupHashMap.put(imageLabel, false);
		}

		mImageLabelVector.clear();
	}
	
	/**
	 *  This method returns whether no image of the group is selected
	 */
	public boolean notSelected(){
		
		for( MatrixImageEx label : mImageLabelGroupHashMap.keySet() ) {
			if( mImageLabelGroupHashMap.get(label).booleanValue() ) return false;
		}
		
		return true;
	}
}
