/*
 * Holds one node's display values for the tree renderer: background paint, text color, border
 * color and stroke, and label, all null until set. Most setters just store their value.
 * setBorderStroke caps the stroke width at the limit from TreeDisplaySettings, and setLabel marks
 * the shared TreeDisplaySettings for relayout.
 */
package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.external.INodeDisplaySettings;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;

@Copyright
/**
 * This is used for storing user customizable settings of the nodes.
 * 
 */
public class NodeDisplaySettings implements INodeDisplaySettings 
{

    private Paint mNodeBackground;
    private Color mNodeTextColor;
    
    private Color mNodeBorderColor;
    private BasicStroke mNodeBorderStroke;
    
    private String mNodeLabel;
    
    /**
     * Shared tree settings; used here only by setLabel to flag a relayout.
     */
    private TreeDisplaySettings mTreeDisplaySettings;
    

    /**
     * Creates a <code>NodeDisplaySettings</code> object. This object
     * is used to store the nodes' display details.
     * 
     * @param treeDisplaySettings The tree display settings.
     */
    public NodeDisplaySettings (TreeDisplaySettings treeDisplaySettings)
    {
        // Not null-checked here, so with a null argument setLabel later throws a
        // NullPointerException.
        mTreeDisplaySettings = treeDisplaySettings;
    }


    public Paint getBackgroundPaint() 
    {
    	return mNodeBackground;
    }
    
    public void setBackgroundPaint(Paint backgroundColor) 
    {
    	mNodeBackground = backgroundColor;
    }
    
    public void setTextColor(Color textColor)
    {
    	mNodeTextColor = textColor;
    }
    
    public Color getTextColor() 
    {
    	return mNodeTextColor;
    }
    
    public void setBorderColor(Color borderColor)
    {
    	mNodeBorderColor = borderColor;
    }
    
    public Color getBorderColor() 
    {
    	return mNodeBorderColor;
    }
    
    public void setBorderStroke(BasicStroke stroke)
    {
    	mNodeBorderStroke = stroke;
    	// A null stroke throws a NullPointerException here. For example, with a maximum of 3 and a
    	// width of 5, the stroke is rebuilt at width 3, keeping its cap, join, miter limit and
    	// dash pattern.
    	if(TreeDisplaySettings.getMaximumStrokeWidth() < mNodeBorderStroke.getLineWidth())
    	{
    		mNodeBorderStroke = new BasicStroke(TreeDisplaySettings.getMaximumStrokeWidth(), mNodeBorderStroke.getEndCap(), mNodeBorderStroke.getLineJoin(), mNodeBorderStroke.getMiterLimit(), mNodeBorderStroke.getDashArray(), mNodeBorderStroke.getDashPhase());
    	}
    }
    
    public BasicStroke getBorderStroke() 
    {
    	return mNodeBorderStroke;
    }
    
    public void setLabel(String nodeLabel)
    {
    	mNodeLabel = nodeLabel;
    	// Flags a relayout on every call, even when the label is unchanged.
    	mTreeDisplaySettings.setReLayout(true);
    }
    
    public String getLabel() 
    {
    	return mNodeLabel;
    }
}
