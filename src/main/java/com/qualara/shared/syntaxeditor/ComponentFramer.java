/*
 * Draws a LineBorder around a Swing component to mark it as framed, switching between a framing
 * color and a normal color. The component is held through a WeakReference, so the framer does not
 * keep it reachable, and the framing calls skip the border change once it is gone. doFraming and
 * removeFraming change the border only while mStopFraming is false; stopFraming sets that flag and
 * restartFraming clears it. The constructor gives the component its normal-color border right
 * away.
 */
package com.qualara.shared.syntaxeditor;

import java.awt.Color;
import java.lang.ref.WeakReference;

import javax.swing.JComponent;
import javax.swing.border.LineBorder;

public class ComponentFramer {
	protected static boolean active = false;
	protected Color framingColor; //color to set around frame
	protected Color normalColor; //normal color to restore frame
	protected int borderSize; //size of frame border 
	private WeakReference componentRef;
	/**
	 * Set true by a successful framing call and false by a successful removeFraming, so it tracks
	 * which color the last border change applied.
	 */
	boolean framed = false;
	boolean mStopFraming = false;
	
	ComponentFramer(JComponent comp, Color framingColor, int borderSize) {		
		this(comp, framingColor, null, borderSize);		
	}
	
	ComponentFramer(JComponent comp, Color framingColor, Color normalColor, int borderSize) {
		this.framingColor = framingColor;
		this.normalColor = normalColor;
		this.borderSize = borderSize;
		componentRef = new WeakReference(comp);
		//set initial border
		getMasterComponent().setBorder(new LineBorder(getNormalColor(), borderSize, false));
	}
	
	void setNormalColor(Color normalColor) { 
		this.normalColor = normalColor;		
	}
	
	public void setFramingColor(Color framingColor) { 
		this.framingColor = framingColor;		
	}
	
	/**
	 * With no normal color given, the component's own background is used, so the resting border
	 * blends into the component.
	 */
	public Color getNormalColor() {
		return (normalColor != null ? normalColor : getMasterComponent().getBackground());		
	}
	
	//call this method to always stop frame
	public void stopFraming() {
		// Must run before the flag is set: removeFraming does nothing once mStopFraming is true,
		// so swapping these two lines would leave the frame drawn.
		removeFraming();
		mStopFraming = true;
	}
	
	//call this method to resume framing after stopFraming
	public void restartFraming() {
		mStopFraming = false;
		doFraming();
	}
	
	public void doFraming() {
		if (!mStopFraming && isActive()) {
			JComponent comp = getMasterComponent();
			if (comp != null) {
				comp.setBorder(new LineBorder(framingColor, borderSize, false));
				framed = true;
			}
		}
	}
	
	void doFraming(Color frameColor) {
		if (!mStopFraming && isActive()) {
			JComponent comp = getMasterComponent();
			if (comp != null) {
				comp.setBorder(new LineBorder(frameColor, borderSize, false));
				framed = true;
			}
		}
	}
	
	public void removeFraming()  {
		if (!mStopFraming) {
			JComponent comp = getMasterComponent();
			if (comp != null && isActive()) {
				comp.setBorder(new LineBorder(getNormalColor(), borderSize, false));
				framed = false;
			}
		}
	}
	
	protected JComponent getMasterComponent() {
		return (JComponent) componentRef.get();
	}
	
	static boolean isActive() {
		return true;
	}
	
	static void setActive(boolean activeFlg) { 
		active = activeFlg;
	}
	
	void dispose() {
		framingColor = null;
		normalColor = null;
		componentRef = null; 
	}
	
}
