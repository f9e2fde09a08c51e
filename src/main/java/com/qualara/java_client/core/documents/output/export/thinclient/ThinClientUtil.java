/*
 * Builds markup fragments with images embedded inline. PNGImageToString reads a named image
 * resource located through CoreResUtil and returns it as a data:image/png;base64 URI. The tag
 * methods place that URI into fixed MessageFormat templates, together with alt text looked up by
 * resource key, an optional id and extra attributes. getComboTag builds a select element from
 * plain strings.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;

import javax.xml.bind.DatatypeConverter;

/**
 * Helpers for the thin client export, such as creating the image tag.
 */
public class ThinClientUtil {
	/**
	 * In every template that has alt, {0} fills both alt and title; the last slot takes raw extra
	 * attributes such as class="noBorder".
	 */
	private static String imageElement = 
			"<input type=\"image\" alt=\"{0}\" title=\"{0}\" id=\"{1}\" src=\"{2}\" {3}/>\n";
	private static String imageElementNoId = 
			"<input type=\"image\" alt=\"{0}\" title=\"{0}\" src=\"{1}\" {2}/>\n";
	private static String imageElement2 = 
			"<img alt=\"{0}\" title=\"{0}\" id=\"{1}\" src=\"{2}\" {3}/>\n";
	private static String imageElement3 = "<img id=\"{0}\" src=\"{1}\" {2}/>\n";
	private static String imageElementNoId2 = "<img alt=\"{0}\" title=\"{0}\" src=\"{1}\" {2}/>\n";
	
	private ThinClientUtil() {

	}

	public static String PNGImageToString(String name) {
		String lServletContext = "";
		URL url = CoreResUtil.getImageResource(name);

		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		try {
			// Reads in chunks until the end of the stream, so the buffer size does not limit the
			// image size.
			byte[] buffer = new byte[100000];
			InputStream is = url.openStream();
			int bytesRead = 0;
			while ((bytesRead = is.read(buffer)) > 0) {
				bout.write(buffer, 0, bytesRead);
			}
			String base64Img = DatatypeConverter.printBase64Binary(bout.toByteArray());

			StringBuffer format = new StringBuffer();
			format.append(String.format("data:image/png;base64,%s", base64Img));

			lServletContext = lServletContext + format.toString();

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		return lServletContext;
	}
	
	public static String getPNGImageTag(String aId, String aAlt, String aImg, String style) {
		String resString = CoreResUtil.getString(aAlt);
		String style1 = "";
		if(style != null)
			style1 = style;
		
		String image = "";
		// A null or empty id selects the template without an id attribute; a null style becomes no
		// extra attributes.
		if(aId == null || aId.isEmpty()) {
			image = MessageFormat.format(imageElementNoId, resString, ThinClientUtil.PNGImageToString(aImg), style1);
		}else {
			image = MessageFormat.format(imageElement, resString, aId, ThinClientUtil.PNGImageToString(aImg), style1);
		}	
		return image;
	}
	
	public static String getPNGImageTagEx(String aId, String aAlt, String aImg, String style) {
		String style1 = "";
		if(style != null)
			style1 = style;
		
		String image = "";
		if(aId == null || aId.isEmpty()) {
			String resString = CoreResUtil.getString(aAlt);
			image = MessageFormat.format(imageElementNoId2, resString, ThinClientUtil.PNGImageToString(aImg), style1);
		}
		else
		{
			// With an id, a null or empty alt gives an img with no alt or title, as for the header
			// logo; otherwise the alt key is resolved and written to both attributes.
			if(aAlt == null || aAlt.isEmpty()) {
				image = MessageFormat.format(imageElement3, aId, ThinClientUtil.PNGImageToString(aImg), style1);
			}else
			{
				String resString = CoreResUtil.getString(aAlt);
				image = MessageFormat.format(imageElement2, resString, aId, ThinClientUtil.PNGImageToString(aImg), style1);				
			}			
		}	
		return image;
	}
	
	public static String getComboTag(String aId, String aStyle, String aTitle, String[] aItems) {
		StringBuilder lSB = new StringBuilder();
		lSB.append(String.format("<select id=\"%s\" style=\"%s\" title=\"%s\" >\n", aId, aStyle, aTitle));
		// Each item becomes one option, in array order and written as given; an empty array yields
		// a select with no options.
		for (String item : aItems)
			lSB.append(String.format("<option>%s</option>\n", item));
		lSB.append("</select>\n");
		return lSB.toString();
	}

}
