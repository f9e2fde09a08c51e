/*
 * Text field that paints optional prefix and suffix icons inside its padding and a two-pixel
 * outline colored by focus. Each icon setter stores its icon and rebuilds the border so the text
 * clears it; paintComponent draws the text first, then the icons and outline on top.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTextField;

public class IconTextField extends JTextField {

	final private Color FOCUSON_BORDER_COLOR = new Color(15,98,254);
	final private Color FOCUSOFF_BORDER_COLOR = Color.GRAY;
	
	
	/**
	 * Picks the vertical padding in initBorder, 5 pixels if true and 2 if false; the constructor's
	 * border ignores it until an icon setter runs.
	 */
	private boolean mShowLarge;
	private Icon mPrefixIcon;
	
	private Icon mSuffixIcon;

	
	public IconTextField(boolean showLarge){
		
		mShowLarge = showLarge;
		
		setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
		
	}
	
	public void setPrefixIcon(Icon prefixIcon){
		
	 
		mPrefixIcon = prefixIcon;
		
		initBorder();
	}

	public void setSuffixIcon(Icon suffixIcon){ 
		 
		mSuffixIcon = suffixIcon;
		
		initBorder();
	}

	
	 @Override
     protected void paintComponent(Graphics g) {
         
		 super.paintComponent(g);
	     paintIcon(g);
	     if (isFocusOwner()) {
	    	 g.setColor(FOCUSON_BORDER_COLOR);
	    	 // Two nested one-pixel rectangles form a 2-pixel outline drawn over the padding.
	    	 g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	    	 g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);	    	 
		} else {
		   g.setColor(FOCUSOFF_BORDER_COLOR);
		   g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		   g.drawRect(1, 1, getWidth() - 3, getHeight() - 3);
	     } 
         
     }

	 /**
	  * draw the prefix icon at the left and the suffix icon at the right, both vertically centered
	  * @param g
	  */
	 private void paintIcon(Graphics g)  
	 {
		 
		 Graphics2D g2d = (Graphics2D)g;
		 
			 
		 if (mPrefixIcon!=null)
		 {
		     // Drawn at x=5; initBorder's left inset of icon width plus 7 leaves a 2-pixel gap
		     // before the text.
		     g2d.drawImage(((ImageIcon)this.mPrefixIcon).getImage(),5,  
		              (getHeight() - this.mPrefixIcon.getIconHeight()) / 2, this);
		 }
	     if (this.mSuffixIcon != null)
	     {
	          Image   image = ((ImageIcon)this.mSuffixIcon).getImage();
	          int   w = this.mSuffixIcon.getIconWidth();
	          int   h = (getHeight() - this.mSuffixIcon.getIconHeight()) / 2;
	          
	          // A 16-pixel icon on a 200-wide field spans x=181 to 196, while the 21-pixel right
	          // inset ends the text at x=179.
	          g2d.drawImage(image, getWidth() - w - 3, h, this);
	     }
	     
	 }
	

	 private void initBorder(){
		
		 int leftIndent = 5;
		 int rightIndent = 5;
		 
		 if (this.mPrefixIcon!=null){
		     leftIndent = this.mPrefixIcon.getIconWidth() + 7;
		 }

		 if (this.mSuffixIcon!=null){
		     rightIndent = this.mSuffixIcon.getIconWidth() + 5;
		 }
		 int topBottomIndent = 5;
		 
		 if (!this.mShowLarge){
			topBottomIndent = 2;
		 }
		 
		 setBorder(BorderFactory.createEmptyBorder(topBottomIndent, leftIndent, topBottomIndent, rightIndent));
	 }
	 
	 
	 
	 
}
