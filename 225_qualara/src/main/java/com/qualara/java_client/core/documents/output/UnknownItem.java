/*
 * Stands in for an output node the client cannot handle: it renders a fixed warning image instead
 * of real content, and serializes only the shared item properties (type, title, visibility,
 * command name) to JSON and XML. render() draws through getErrorImage(), which takes the item's
 * current width and height and stores them in mWidth and mHeight.
 */
package com.qualara.java_client.core.documents.output;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.canvas.CommonUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.SwingConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An OutputItem object that is created when the current node is unknown
 * or cannot be handled in this system.
 */
public class UnknownItem extends OutputItem
{   
    
    /**
     * Layout sizes in pixels: the title band height, the message inset from the edges, and the
     * border inset.
     */
    private static final int TITLE_HEIGHT = 24;
    private static final int MSG_OFFSET = 10;
    private static final int BOX_OFFSET = 5;
        
    public UnknownItem()
    {
       setDescription(CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_NODE"));
    }
    
    @Override
    public String getItemTypeString() 
    {
        return "Unknown";
    }

    @Override
    public OutputItemType getType() 
    {
        return OutputItemType.UNKNOWN;
    }

	@Override
	public BufferedImage render() 
	{
		return getErrorImage();
	}

    @Override
    public JSONObject createElementJSON() 
    {
        // Each get...Json() helper returns a small object, and only its single value is copied,
        // giving {"unknown": {"type": "Unknown", "title": ..., "visible": ..., "command_name":
        // ...}}.
        JSONObject baseJson = new JSONObject();
        
        JSONObject jsonElement = new JSONObject();
        jsonElement.put("type", getItemTypeString());
        jsonElement.put("title", getTitleJson().get("title"));
        jsonElement.put("visible", getVisibilityJson().get("visible"));
        jsonElement.put("command_name", getCommandNameJson().get("command_name"));
        baseJson.put("unknown", jsonElement);
        
        return baseJson;
    }
    
    @Override
    public org.w3c.dom.Element createXMLElement(org.w3c.dom.Element parentElement)
    {
        Document doc = parentElement.getOwnerDocument();
        org.w3c.dom.Element containerElement = null;
        
        try
        {
            containerElement = doc.createElement("container");
            // The vtb:unknown element is wrapped in a container, and the container is what gets
            // appended to the parent and returned.
            org.w3c.dom.Element unknownElement = doc.createElement("vtb:unknown");  
            String visibility = "hidden";
            if (getVisible())
                visibility = "visible";
            unknownElement.setAttribute("text-align", getAlignment().toString().toLowerCase());
            unknownElement.setAttribute("visibility", visibility);
            unknownElement.setAttribute("commandName", getProcedureName());
            if (getCreatorVersion().length() > 0)
                    unknownElement.setAttribute("creator-version", getCreatorVersion());
            containerElement.appendChild(unknownElement);          
            parentElement.appendChild(containerElement);
        
        }
        catch (Exception e)
        {
            // Failures are logged, not thrown; if creating the container itself fails, null is
            // returned.
            CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
        }
        
        return containerElement;    
    }
     
    private BufferedImage getErrorImage()
    {   	
    	// Refreshes the inherited size fields, so later reads of mWidth and mHeight see the
    	// rendered dimensions.
    	mWidth = getWidth(); 
    	mHeight = getHeight();	
    	// An ABGR image keeps an alpha channel, so areas not drawn on stay transparent.
    	BufferedImage img = new BufferedImage(mWidth, mHeight, BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g = (Graphics2D)img.getGraphics();
		
		g.setColor(Color.black);
		Font currentFont = g.getFont(); 
        g.setFont(currentFont.deriveFont(Font.BOLD, 12f));       	        
	    String warning_title = CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_MSG_TITLE"); 
	    
        //draw title
        Rectangle rect = new Rectangle(0, 0, mWidth, TITLE_HEIGHT);
        CommonUtil.drawIconAndText(g, null, rect, null, warning_title, 0, 0);  
        
        //draw error message
        g.setFont(currentFont);  
        String warning_message = CoreResUtil.getString("IDS_OUTPUT_UNKNOWN_MSG");         
        Rectangle rect2 = new Rectangle(MSG_OFFSET, MSG_OFFSET+TITLE_HEIGHT, mWidth - (MSG_OFFSET*2), mHeight - MSG_OFFSET*2);
        CommonUtil.drawWrappedText(g, warning_message, rect2, 0, 0, SwingConstants.LEFT, SwingConstants.TOP);
        
        //draw box around it all
      	g.setStroke(new BasicStroke(2));
      	// The border starts below the title band; for a 200 x 100 image it spans x 5..195 and y
      	// 29..95.
      	g.drawRect(BOX_OFFSET, TITLE_HEIGHT + BOX_OFFSET, mWidth - (BOX_OFFSET*2), mHeight - TITLE_HEIGHT - MSG_OFFSET);
      	  	
      	g.dispose();
      	return img;
    }   
}
