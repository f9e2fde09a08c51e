package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.charteditor.util.DrawUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * This class is used for Matrix and Exterior Line Dialogs. When
 * an image of these dialogs is referred into this class, then some of its property
 * changed using this class.
 */
@SuppressWarnings("serial")
public class MatrixImageEx extends JLabel {


	/* Local Data */
	private Icon mImageLabelIcon;
	private MatrixImagesGroupEx mILGroup;

	private Vector<IMatrixListener> mListeners = new Vector<IMatrixListener>();	

	/**
	 * Constructor responsible to create and set an image using the specified image directory represented by paramteres url.
	 * @param url URL representation of an image path.
	 */
	public MatrixImageEx(URL url) {

        // The accessible name is filled in later with invokeLater, so a description or labeledBy
        // set by the caller right after construction is already in place.
        mImageLabelIcon = new ImageIcon(url); 
        setIcon(mImageLabelIcon);
        
        
	   	javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Accessibility
				AccessibleContext accessibleContext = getAccessibleContext();
				if (accessibleContext != null) {
					// First, set our name to be the accessibility description if it has one.
					String accessibilityDescription = accessibleContext.getAccessibleDescription();
					if ((accessibilityDescription != null) && (!accessibilityDescription.equals(""))) {
						accessibleContext.setAccessibleName(accessibilityDescription);
					} 
					// If our name is unset, try to grab the name from a label which is meant to describe us.
					// If there is no labeledBy clientProperty, no problem since we don't require it.
					else {
						Object labeledByClientProperty = getClientProperty("labeledBy");
						// Unlike MatrixImage, a labeledBy value that is not a JLabel is ignored
						// rather than cast.
						if ((labeledByClientProperty != null) && (labeledByClientProperty instanceof JLabel)) { 
							JLabel labeledByLabel = (JLabel)labeledByClientProperty;
							String labeledDescription = labeledByLabel.getText();
							if ((labeledDescription != null) && (!labeledDescription.equals(""))) {
								accessibleContext.setAccessibleName(labeledDescription);
							}
						}
					}
				}

			}});
		
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent pEvent) {
				// If no image in the group is selected yet, this is null and the focus step
				// below is skipped.
				MatrixImageEx previouslySelectedLabel = getImagesGroup().getSelectedMatrixImage();
				
				// Focusing the previous selection first lets it have a focus-lost and focus-gained
				// cycle, so its border is reset before this image takes the selection.
				if( previouslySelectedLabel != null && !previouslySelectedLabel.equals(MatrixImageEx.this) ){ 
					previouslySelectedLabel.requestFocusInWindow();
			   	}
								
				MatrixImageEx		imageLabel = MatrixImageEx.this;				
				imageLabel.setSelected( true );
				imageLabel.requestFocusInWindow();
				if( !pEvent.isPopupTrigger() && pEvent.getClickCount() > 1 ) {
					fireMatrixEvent(IMatrixListener.EventType.doubleClick, getImagesGroup().getMatrixImageIndex(MatrixImageEx.this)); 
				}
			}
			
			// Both enter and exit call resetBorder, which checks the pointer position again, so
			// the hover border follows the pointer whatever the event order.
			public void mouseEntered(MouseEvent pEvent){
				MatrixImageEx imageLabel = MatrixImageEx.this;
				imageLabel.resetBorder();
			}

			public void mouseExited(MouseEvent pEvent){
				MatrixImageEx imageLabel = MatrixImageEx.this;
				imageLabel.resetBorder();
			}
		});

		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent pEvent) {
				MatrixImageEx imageLabel = MatrixImageEx.this;
				// Focus alone, for example from the keyboard, moves the group selection without
				// firing selectionChange; only setSelected notifies listeners.
				imageLabel.getImagesGroup().setSelected(imageLabel, true); 
				imageLabel.resetBorder();
			}

			public void focusLost(FocusEvent pEvent) {
				MatrixImageEx imageLabel = MatrixImageEx.this;
				imageLabel.resetBorder();
			}
		});
	}

	/**		 
	 *  This will notify everyone that listens to the matrix image that this image has been selected.
	 */
	public void setSelected(boolean pSelected) {
		// No event when the state is unchanged; setSelected(false) only asks the group, which
		// ignores false.
		if( pSelected == isSelected() ) 
			return;

		getImagesGroup().setSelected(MatrixImageEx.this, pSelected);

		if( pSelected ) {
			fireMatrixEvent(IMatrixListener.EventType.selectionChange, getImagesGroup().getMatrixImageIndex(MatrixImageEx.this)); 

		}
	}

	/**		 
	 *  This method returns a boolean basis on whether a particular image is selected or not in the matrix dialog
	 */
	public boolean isSelected() {
		return getImagesGroup().isSelected(MatrixImageEx.this);
	}

	/**		 
	 *  This method will fill up mILGroup with the Matrix Image
	 */
	public void setImageLabelGroup(MatrixImagesGroupEx pIMGroup) {
		if( pIMGroup == null ) return;
		mILGroup = pIMGroup;
		mILGroup.addMatrixImageItem(this);
	}

	/**		 
	 * 	This method returns the group of matrix images this image belongs to
	 */		
	public MatrixImagesGroupEx getImagesGroup() {
		if( mILGroup == null ) {
			mILGroup = new MatrixImagesGroupEx();
		}

		return mILGroup;
	}

	/**		 
	 * 	It simply adds listeners to the Matrix Image
	 */		
	public void addMatrixListener(IMatrixListener pListener) {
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
			getImagesGroup().setSelected(MatrixImageEx.this, isDefault);
			// Raised bevel and black ring mean selected; white ring means unselected. resetBorder
			// uses the same pair.
			this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),BorderFactory.createLineBorder(Color.BLACK, 2)));
		}else {
			this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),BorderFactory.createLineBorder(Color.WHITE, 2)));
		}
	}

	/**		 
	 *  This will fire the given event to all listeners of the matrix image
	 */
	public void fireMatrixEvent(IMatrixListener.EventType pEventType, int pMatrixImageIndex) {
		for( IMatrixListener listener : mListeners ) {
			listener.matrixImageEvent(pEventType, pMatrixImageIndex);
		}
	}

	
	/**
	 * Hover border, 4 pixels wide, the same overall width as bevel plus 2-pixel ring, so hovering
	 * does not shift the icon.
	 */
	private final static Border SELECT_BORDER = BorderFactory.createLineBorder(Color.LIGHT_GRAY, 4);
	
	public void resetBorder(){
		// getBounds is in parent coordinates, so the screen point is converted against the parent,
		// not this label. The label must have a parent.
		Point location = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen(location, getParent());
		if( getBounds().contains(location) ){
			setBorder(MatrixImageEx.SELECT_BORDER);
		}else {
			if( isSelected() ){
				this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),BorderFactory.createLineBorder(Color.BLACK, 2)));
			}else {
				this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),BorderFactory.createLineBorder(Color.WHITE, 2)));
			}
		}
		repaint();
	}
	
	public void clearSelectionBorder(){
		// Used by the group when this image loses the selection; the hover border is not kept even
		// if the pointer is over it.
		this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED),BorderFactory.createLineBorder(Color.WHITE, 2)));
		repaint();
	}

	/**
	 * Paints the label and, when it has the focus, a focus rectangle inside the border.
	 */
	@Override
	protected void paintComponent( Graphics pGraphics )
	{
		super.paintComponent( pGraphics );
		
		if( hasFocus() ){
			// Focus rectangle sits one pixel inside the border. Example: 40x30 label, insets 4 on
			// each side, gives a rectangle at (5,5), size 30x20.
			Insets borderInsets = getBorder().getBorderInsets(this);
			Rectangle bounds = getBounds();
			int leftInset2pix = borderInsets.left + 1;
			int topInset2pix = borderInsets.top + 1;
			int width2pix = bounds.width - borderInsets.left - borderInsets.right - 2;
			int height2pix = bounds.height - borderInsets.top - borderInsets.bottom - 2;
			
			DrawUtil.paintFocus( pGraphics, 
					null, 
					this, 
					new Rectangle( leftInset2pix, 
							topInset2pix, 
							width2pix, 
							height2pix )   );
		}
	}

}
