package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

public class CriteriaTableCellLabel extends JLabel{

	/**
	 * Fills the whole label with a tiled 5x5 texture: light gray on row 0 and column 0, white
	 * elsewhere, which gives a grid every 5 pixels. super.paint is not called, so text and icon
	 * are never drawn.
	 */
	public void paint(Graphics g) {
		Graphics2D g2	= (Graphics2D)g;
		BufferedImage bImage;
		Rectangle fillRect;	

		//Create a texture to use for the fill.
		bImage	= new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
		Graphics2D	g2d	= bImage.createGraphics();

		//Paint the texture
		g2d.setColor(Color.lightGray);
		g2d.fillRect(0, 0, 5, 5);

		g2d.setColor(Color.white);
		g2d.fillRect(1, 1, 4, 4);

		//Set up our rectangle and use it to fill our object.
		fillRect	= new Rectangle(0,0,5,5);
		g2.setPaint(new TexturePaint(bImage, fillRect));
		g2.fill(new Rectangle(getSize()));

	}
	
}
