/*
 * Builds the translucent image shown while an icon-view item is dragged, leaving transfer data to
 * subclasses through acquireTransferData.
 */
package com.qualara.java_client.ui.controls.icon_view;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public abstract class IconViewDragAdapter extends ComponentDragAdapter{

	public IconViewDragAdapter(DragPane dragOwner, String flavor){
		super(dragOwner, flavor);
	}
	
	protected abstract void acquireTransferData();
	
	@Override
	protected BufferedImage getDragImage(Component current){
	  	// Components other than an IconViewerItem get no drag image.
	  	if(!(current instanceof IconViewerItem)){
      		return null;
    	}
		//Create an image for transparent drag
    	IconViewerItem component = (IconViewerItem)current;
    	ImageIcon icon = component.getIcon();
    	Dimension imgSize = new Dimension(icon.getIconWidth(), icon.getIconHeight());
    	// Padding around the icon; at zero the image is exactly the icon's size and the icon is
    	// painted at the origin.
    	int additionalSpace = 0;
	    Dimension tranImageSize = new Dimension(imgSize.width + additionalSpace, 
	    											   imgSize.height + additionalSpace);
	    BufferedImage tranImage = new BufferedImage(tranImageSize.width, 
	    										    tranImageSize.height, 
	    										    BufferedImage.TYPE_INT_ARGB);
	    Graphics2D graphics = tranImage.createGraphics();
	    graphics.setClip(0, 0, tranImageSize.width, tranImageSize.height);
	    // The SRC rule with alpha 0.75 writes the icon's pixels at three-quarters of their
	    // opacity, so whatever lies under the drag shows through.
	    graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.75f));
	    icon.paintIcon(component, graphics, additionalSpace, additionalSpace);
	    return tranImage;
	}
}
