package com.qualara.modelviewer.common.imagemap;

import com.qualara.modelviewer.common.copyright.Copyright;

/**
 * Simple class to create an image map.  The image map is simply area tags
 * with the appropriate <map> tags before and after each area tag that is passed
 * in.  The image map is case insensitive in that <Map> is accepted by all
 * browsers as the same image map as <map>.  However, calling code should ensure
 * that the area tag is properly formatted.
 */
@Copyright
public class ImageMap {
	
	// String buffer to hold the contents of the image map.
	private StringBuffer mMap;
	
	/**
	 * The name is put into the MAP tag unescaped, so a quote character in it breaks the attribute.
	 */
	private String mImageMapName;
	
	/**
	 * Constructor which takes a name for the image map as a parameter.
	 * @param imageMapName The name of the image map.
	 */
	public ImageMap(String imageMapName) {
		mImageMapName = imageMapName;
		String mapStart = "<MAP NAME = \"" + mImageMapName + "\">";
		// The opening tag is written at construction, so all areas appended later fall between it
		// and the closing tag.
		mMap = new StringBuffer(mapStart + "\n");
	}
	
	/**
	 * Appends an area tag to the image map.
	 * @param areaTagHTML The area tag, which should begin with <AREA and end
	 * with >
	 */
	public void appendArea(String areaTagHTML) {
		// Area text is appended exactly as given, with no check that it is a well-formed AREA tag.
		mMap.append(areaTagHTML + "\n");
	}
	
	/**
	 * Gets the contents of the image map and ends by adding the </map> tag to 
	 * the text.
	 * @return The image map HTML with leading <map> tag and closing </map> tag.
	 */
	public String getImageMap() {
		// Close off the map before returning it.
		mMap.append("</MAP>\n");
		
		// Each call appends another closing </MAP> tag, so getImageMap should be called only once,
		// after all areas are added.
		return mMap.toString();
	}
}
