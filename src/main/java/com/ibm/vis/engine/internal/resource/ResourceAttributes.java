/*
 * Copies the fields of a ResourceSpec and splits its slash-separated type into content, format and
 * native parts, throwing SpecException from the constructor when the combination is not allowed.
 * The allowed types are geo/json/text, data/csv/text, and image/<png|jpg|gif|bmp>/binary. testMode
 * skips that check, but the type must still have exactly three parts. getFormatType reports all
 * four image formats as "graphic", which is the name ResourceService uses to look up a format
 * handler. A null type leaves all three parts null.
 */
package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.ResourceSpec;

import java.util.ArrayList;
import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
public class ResourceAttributes
{
	private static final String TYPE_DELIMITER = "/";

    /**
     * Static, so it is shared by every instance; while it is true, any three-part type is
     * accepted.
     */
    protected static boolean testMode = false;

	private final String id ;
	private final String type ;
	private final String[] URIs ;
	private final Object embeddedData ;
	
    private String contentType = null;
    private String formatType = null;
    private String nativeType = null;
	
	/**
	 * The image formats accepted by validateResourceType; getFormatType reports each of them as
	 * "graphic".
	 */
	private static List<String> graphicFormats = null; 
	
	static
	{
		graphicFormats = new ArrayList<String>();
		graphicFormats.add("png");
		graphicFormats.add("jpg");
		graphicFormats.add("gif");
		graphicFormats.add("bmp");
	}

	public ResourceAttributes(ResourceSpec resourceSpec) 
	{
		id = resourceSpec.id ;
		type = resourceSpec.type ;
		if(resourceSpec.URIs != null)
		{
			// The array is copied, so later changes to the spec's array do not reach this object.
			URIs = new String[resourceSpec.URIs.length] ;
			for(int i=0; i<resourceSpec.URIs.length; i++)
			{
				URIs[i] = resourceSpec.URIs[i] ;
			}
		}
		else
		{
			URIs = null ;
		}
		embeddedData = resourceSpec.embeddedData ; 
		initResourceTypes() ;
	}
	
    private void initResourceTypes() 
    {
        if (type != null) 
        {
            // split drops trailing empty strings, so "image/png/" yields two parts and is
            // rejected, while "image//binary" keeps an empty middle part and fails the whitelist.
            String[] typeParts = type.split(TYPE_DELIMITER);
            if (typeParts.length != 3 || !validateResourceType(typeParts[0], typeParts[1], typeParts[2])) 
            {
				String message = "Invalid resource type specified: '" + type + "'";
				throw new SpecException(message, ErrorCode.SPEC_INVALID_VALUE);
			}
            contentType = typeParts[0];
            formatType = typeParts[1];
            nativeType = typeParts[2];
        }
    }

	
	public String getId()
	{
		return id ;
	}
	
	public String getType() 
	{
		return type;
	}
	
	public String[] getURIs() 
	{
		return URIs;
	}
	
	public String getContentType() 
	{
		return contentType;
	}
	
	public String getFormatType() 
	{
		// Example: image/png/binary has formatType "png" and returns "graphic", geo/json/text
		// returns "json", and a null formatType is not in the list and comes back as null.
		if(graphicFormats.contains(formatType))
		{
			return "graphic";
		}
		else
		{
			return formatType;
		}
	}

	public String getNativeType() 
	{
		return nativeType;
	}
	
	public Object getEmbeddedData()
	{
		return embeddedData ;
	}

    private static boolean validateResourceType(String contentType, String formatType, String nativeType) 
    {
        if (testMode) 
        {
            return true;
        }
        if (contentType.equals("geo") && formatType.equals("json") && nativeType.equals("text")) 
        {
            return true;
        }
        if (contentType.equals("data") && formatType.equals("csv") && nativeType.equals("text")) 
        {
            return true;
        }

        // Image types need the binary native type and one of the four listed formats;
        // image/jpg/text skips this test and falls through to false.
        if (contentType.equals("image") && nativeType.equals("binary")){
        	return graphicFormats.contains(formatType);
        }
        
        return false;
    }
}
