package com.qualara.modelviewer.common.imagemap;

import com.qualara.modelviewer.common.copyright.Copyright;

import java.util.Vector;

/**
 * A class encapsulating the data required to make an AREA tag for an HTML
 * image map.
 */
@Copyright
public class ImageMapElement {
	// Shape indicating polygonal area
	public static final String POLY_SHAPE = "POLY";
	
	// Shape indicating circular area
	public static final String CIRCLE_SHAPE = "CIRCLE";

	// Shape indicating rectangular area
	public static final String RECT_SHAPE = "RECT";
	
	// The shape of this area.
	private String mShape;
	
	// The coordinates for this shape.
	private Vector mCoordinates;
	
	// The URI string for this area.
	private String mHref;
	
	// The ALT text for this element of the area map.
	private String mAlt;
	
	/**
	 * Get the area tag HTML for the image map, given the passed parameters.
	 * 
	 * @param href The href attribute of the area tag.
	 * @param altText The value of the alt attribute.
	 * @param shape The shape attribute #ImageMapElement.POLY_SHAPE.
	 * @param coordinates The coordinates attribute (x1, y1, x2, y2)
	 * @return The HTML for the 'area' tag in the HTML image map.
	 */
	public static String getAreaTag(String href, String altText, String shape,
			int[] coordinates) {
		// The string buffer which we will use to form the output
		StringBuffer tagBuffer = new StringBuffer();
		
		// Each attribute is written only when its value is non-null. Values are not escaped, so a
		// quote in href or alt text ends the attribute early.
		tagBuffer.append("<AREA ");
		if (href != null) {
			tagBuffer.append("HREF=\"" + href + "\" ");
		}
		
		if (altText != null) {
			tagBuffer.append("ALT=\"" + altText + "\" ");
		}
		
		if (shape != null) {
			tagBuffer.append("SHAPE=\"" + shape + "\" ");
		}
		
		// COORDS is always written. A null array throws NullPointerException, and an empty array
		// gives COORDS="". For example, {1, 2, 3, 4} gives COORDS="1,2,3,4".
		tagBuffer.append("COORDS=\"");
		
		// Append the coordinate data to the buffer.
		for (int count = 0; count < coordinates.length; ++count) {
			tagBuffer.append(coordinates[count]);
			
			// Append a comma if necessary.
			if (count < coordinates.length - 1) {
				// The comma goes between values only, so there is never a trailing comma.
				tagBuffer.append(",");
			}
		}
		
		tagBuffer.append("\"");
		tagBuffer.append(">");
		
		return tagBuffer.toString();
	}
	
	/**
	 * Gets the area tag HTML to be included in the HTML image map.
	 * @return The area tag.
	 */
	public String toAreaTag() {
		StringBuffer tagBuffer = new StringBuffer();
		
		tagBuffer.append("<AREA ");
		// Unlike getAreaTag, this method writes every attribute; an unset field appears as the
		// text "null".
		tagBuffer.append("HREF=\"" + mHref + "\" ");
		tagBuffer.append("ALT=\"" + mAlt + "\" ");
		tagBuffer.append("SHAPE=\"" + mShape + "\" ");
		tagBuffer.append("COORDS=\"");
		
		// Append the coordinate data to the buffer.
		for (int count = 0; count < mCoordinates.size(); ++count) {
			// Each element is formatted with toString. A null Vector throws NullPointerException,
			// and a null element inside it also throws.
			tagBuffer.append(mCoordinates.elementAt(count).toString());
			
			// Append a comma if necessary.
			if (count < mCoordinates.size() - 1) {
				tagBuffer.append(",");
			}
		}
		
		tagBuffer.append("\"");
		tagBuffer.append(">");
		
		return tagBuffer.toString();
	}
	
	
	/**
	 * Sets the shape of the area hotspot.
	 * @param shape
	 */
	public void setShape(String shape) {
		mShape = shape;
	}
	
	/**
	 * Returns the shape of the area (e.g. #ImageMapElement.POLY_SHAPE)
	 * @return The shape of the hotspot.
	 */
	public String getShape() {
		return mShape;
	}
	
	/**
	 * Sets the coordinates used to draw the hotspot area.  The format is 
	 * specific to each shape.
	 * @param coordinates A vector of coordinates.
	 */
	public void setCoordinates(Vector coordinates) {
		// The Vector is stored by reference, so later changes made by the caller show up in the
		// tag.
		mCoordinates = coordinates;
	}
	
	/**
	 * Gets the coordinates that are used to draw the hotspot area.
	 * @return A vector of coordinates.
	 */
	public Vector getCoordinates() {
		return mCoordinates;
	}
	
	/**
	 * Sets the alternate text for the hotspot area.
	 * @param text
	 */
	public void setAlt(String text) {
		mAlt = text;
	}
	
	/**
	 * Gets the alternate text for the hotspot area.
	 * @return The alternate text.
	 */
	public String getAlt() {
		return mAlt;
	}
	
	/**
	 * Sets the URI for the hotspot area.
	 * @param href
	 */
	public void setHref(String href) {
		mHref = href;
	}
	
	/**
	 * Gets the URI of the hotspot area.
	 * @return The URI.
	 */
	public String getHref() {
		return mHref;
	}
}
