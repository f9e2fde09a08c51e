/*
 * Draws one ImageIcon as a lightweight component in an icon view, carrying an id, arbitrary user
 * data, and enabled and selected flags. Painting uses the disabled icon when the item is disabled
 * and one exists. When the item is selected and enabled and its parent has focus, it draws a
 * lazily built checkerboard copy of the normal icon instead. Tooltip text doubles as the
 * accessible name and description.
 */
package com.qualara.java_client.ui.controls.icon_view;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.ToolTipManager;

public class IconViewerItem extends JComponent{
	
	private int mId;
	private ImageIcon mIcon;
	private ImageIcon mDisabledIcon;
	/**
	 * setEnabled and isEnabled use this field and do not call the superclass.
	 */
	private boolean mEnabled;
	private boolean mSelected;
	/**
	 * Selected rendering built from mIcon; null until first painted selected and cleared whenever
	 * the icon changes.
	 */
	private Image mSelectedimage;
	private Object mUserData;
	
	public IconViewerItem(int id, ImageIcon icon){
		this(id, icon, null, null);
	}

	@Override
	public AccessibleContext getAccessibleContext(){
		if(accessibleContext == null){
			accessibleContext = new AccessibleIconViewerItem();
		}
	  	return accessibleContext;
	}
	
	public IconViewerItem(int id, ImageIcon icon, String tip){
		this(id, icon, null, tip, null);
	}

	public IconViewerItem(int id, ImageIcon icon, ImageIcon disabledIcon, String tip){
		this(id, icon, disabledIcon, tip, null);
	}
	
	public IconViewerItem(int id, ImageIcon icon, ImageIcon disabledIcon, String tip, Object userData){
		super();
		mId = id;
		mIcon = icon;
		mUserData = userData;
		mDisabledIcon = disabledIcon;
		mEnabled = true;
		mSelected = false;
		mSelectedimage = null;
		// Only a non-empty tip registers with the shared tooltip manager; cleanup undoes that
		// registration.
		if(tip != null && tip.length() > 0){
			ToolTipManager.sharedInstance().registerComponent(this);
			setToolTipText(tip);
		}
	}
	
	public int getId(){
		return mId;
	}

	@Override
	public boolean isEnabled(){
		return mEnabled;
	}
	
	@Override
    public void setEnabled(boolean enabled){
		mEnabled = enabled;
		repaint(100);
	}
	
	public boolean isSelected(){
		return mSelected;
	}

	public void setSelected(boolean selected){
		// Repaints only on an actual change.
		if(mSelected != selected){
			mSelected = selected;
			repaint(100);
		}
	}
	
	public ImageIcon getIcon(){
		return mIcon;
	}

	public void setIcon(ImageIcon icon){
		mIcon = icon;
		mSelectedimage = null;
		repaint(100);
	}
	
	public ImageIcon getDisabledIcon(){
		return mDisabledIcon;
	}

	
	public void setDisabledIcon(ImageIcon disabledIcon){
		mDisabledIcon = disabledIcon;
		repaint(100);
	}

	public Object getUserData(){
		return mUserData;
	}

	public void setUserData(Object userData){
		mUserData = userData;
	}

	@Override
    public Dimension getMinimumSize(){
		if(mIcon != null){
			return new Dimension(mIcon.getIconWidth(), mIcon.getIconHeight());
		}
		// Without an icon the item still reserves a 16 by 16 cell.
		return new Dimension(16, 16);
	}

	@Override
    public Dimension getPreferredSize(){
		// Preferred size equals minimum size, so a layout that sizes children by preference gives
		// each item exactly its icon's area.
		return getMinimumSize();
	}
	
	void cleanup(){
		ToolTipManager.sharedInstance().unregisterComponent(this);
	}
	
	@Override
    protected void paintComponent(Graphics graphics){
		ImageIcon icon = (!mEnabled && mDisabledIcon != null) ? mDisabledIcon : mIcon;
		// The selected look appears only while the parent has focus; otherwise a selected item
		// draws like an unselected one.
		if(mSelected && mEnabled && getParent() != null && getParent().hasFocus()){
			if(mSelectedimage == null){
				generateSelectedImage(mIcon);
			}
			graphics.drawImage(mSelectedimage, 0, 0, null);
		} else{
			graphics.drawImage(icon.getImage(), 0, 0, null);
		}
	}

	private void generateSelectedImage(ImageIcon icon){

		// Checkerboard pattern: every other pixel is replaced by light gray, keeping alpha
		RGBImageFilter filter = new RGBImageFilter(){
			@Override
			public final int filterRGB(int x, int y, int rgb){
				// On even rows the odd columns are replaced and on odd rows the even ones, e.g.
				// (1,0) and (0,1) turn gray while (0,0) keeps its colour.
				if(((x+(y%2==0?1:0)) % 2) == 0){
					return (rgb & 0xff000000) | 0x00c0c0c0;
				}
				return rgb;
			}
		};

    	Dimension imgSize = new Dimension(icon.getIconWidth(), icon.getIconHeight());
    	BufferedImage img = new BufferedImage(imgSize.width, imgSize.height, BufferedImage.TYPE_INT_ARGB);
	    Graphics2D gc = img.createGraphics();
		gc.setClip(0, 0, imgSize.width, imgSize.height);
	    // The icon is painted into an ARGB buffer first so the filter sees its pixels,
	    // transparency included.
	    icon.paintIcon(this, gc, 0, 0);
	    ImageProducer prod = img.getSource();
	    FilteredImageSource source = new FilteredImageSource(prod, filter);
	    mSelectedimage = Toolkit.getDefaultToolkit().createImage(source);
	}
	
	/**
	 * Exposes the item to assistive technology as a list item.
	 */
	class AccessibleIconViewerItem extends AccessibleJComponent{
		/**
		 * Get the accessible name of the IconViewerItem. This defaults to the tip text 
		 * used when creating the IconViewerItem
		 */
		@Override
		public String getAccessibleName(){
			return getToolTipText();
		}
	
		/**
		 * Get the accessible description of the IconViewerItem. This defaults to the tip text 
		 * used when creating the IconViewerItem
		 */
		@Override
		public String getAccessibleDescription(){
			return getToolTipText();
		}
	
		@Override
		public AccessibleRole getAccessibleRole(){
			return AccessibleRole.LIST_ITEM;
		}
	}
}
