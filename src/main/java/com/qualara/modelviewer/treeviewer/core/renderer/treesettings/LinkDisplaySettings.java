/*
 * Holds the color, stroke and text color used to draw links. The color and stroke setters ignore
 * null, so those two always have a value, and every stroke is capped at the maximum width from
 * TreeDisplaySettings. The text color has no default and accepts null.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.ILinkDisplaySettings;

import java.awt.BasicStroke;
import java.awt.Color;

@Copyright
public class LinkDisplaySettings implements ILinkDisplaySettings
{
	
	private Color mColor = Color.BLACK;
	private BasicStroke mStroke = new BasicStroke();
	private Color mNodeTextColor;
	
	public Color getColor()
	{
		return mColor;
	}
	
	
	public void setColor (Color lColor)
	{
		if (lColor == null)
		{
			return;
		}
		
		mColor = lColor;
	}
	
	public void setTextColor (Color pNodeTextColor)
	{
		mNodeTextColor = pNodeTextColor;
	}


	public Color getTextColor ()
	{
		return mNodeTextColor;
	}

	
	public BasicStroke getStroke()
	{
		return mStroke;
	}
	
	
	public void setStroke (BasicStroke pStroke)
	{
		if (pStroke == null)
		{
			return;
		}
		
		mStroke = pStroke;
		
		// A stroke that is too wide is rebuilt at the maximum width, keeping its cap, join, miter
		// limit and dash pattern. For example, with a maximum of 4, a requested width of 6 becomes
		// 4.
		if (TreeDisplaySettings.getMaximumStrokeWidth() < mStroke.getLineWidth ())
			{
			mStroke = new BasicStroke (TreeDisplaySettings.getMaximumStrokeWidth(),
			                           mStroke.getEndCap(),
			                           mStroke.getLineJoin(),
			                           mStroke.getMiterLimit(),
			                           mStroke.getDashArray(),
			                           mStroke.getDashPhase());
			}
	}
}
