package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Color;
import java.awt.Font;

/**
 * <code>TextSettings</code> holds information about the settings of a text.
 */
@Copyright
public class TextSettings {

	/**
	 * Alignment is limited to 0 through 4; the default is 1.
	 */
	private byte mAlignment = 1;
	private Font mFont = new Font("Lucida Sans Bold", Font.PLAIN, 10);
	private Color mColor = Color.black;
	private double mRotationAngle = 0;

	/**
	 * @return Alignment of text
	 */
	public byte getAlignment() {
		return mAlignment;
	}
	
	/**
	 * @param alignment Alignment of text; only the values 0 to 4 are accepted
	 */
	public void setAlignment(byte alignment) {
		// Any value outside 0 to 4 is silently ignored and the current alignment is kept.
		if (alignment == 1 || alignment == 0 || alignment == 2 || alignment == 3 || alignment == 4) {
			mAlignment = alignment;
		}
	}

	/**
	 * @return Font of text
	 */
	public Font getFont() {
		return mFont;
	}	
	
	/**
	 * @param font Font of text
	 */	
	public void setFont(Font font) {
		if(font != null) {
			mFont = font;
		}
	}
	
	/**
	 * @return Color of text
	 */
	public Color getColor() {
		return mColor;
	}	
	
	/**
	 * @param color Color of text
	 */	
	public void setColor(Color color) {
		if(color != null) {
			mColor = color;
		}
	}

	/**
	 * @return Rotation angle of text
	 */
	public double getRotationAngle() {
		return mRotationAngle;
	}	
	
	/**
	 * @param rotationAngle Rotation angle of text
	 */	
	public void setRotationAngle(double rotationAngle) {
			// Any angle is accepted, with no range check or normalisation.
			mRotationAngle = rotationAngle;
	}
}
