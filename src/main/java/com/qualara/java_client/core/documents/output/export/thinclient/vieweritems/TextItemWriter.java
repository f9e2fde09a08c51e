package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.thinclient.ThinClientOption;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;

import java.io.UnsupportedEncodingException;

public class TextItemWriter extends AbstractItemWriter
{
	
	@Override
	public void exportItem(ThinClientOption thinClientOption, StringBuilder buffer, IOutputItem item)
	{
		super.writeTitleAndComment(buffer, item);
		String contentData = item.getContentAsText();
		if (item instanceof LogItem)
		{
			contentData = ((TextItem) item).getHTMLContents();
		}
		
		contentData = contentData.replace("Monospaced", "monospace");
		contentData = contentData.replace("\u000f", "&#15");
		
		String html = contentData;
		
		// removes body tags
		int sIndex = html.indexOf("<body>");
		int eIndex = html.indexOf("</body>");
		if (sIndex > -1 && eIndex > -1)
		{	// both positions found
			html = html.substring(sIndex + "<body>".length(), eIndex);
		}
		
		// Shifts font sizes 3-7 down by one, going through temporary values so no size is shifted twice
		html = html.replace("size=\"3\"", "size=\"30\"");
		html = html.replace("size=\"4\"", "size=\"40\"");
		html = html.replace("size=\"5\"", "size=\"50\"");
		html = html.replace("size=\"6\"", "size=\"60\"");
		html = html.replace("size=\"7\"", "size=\"70\"");
		html = html.replace("size=\"30\"", "size=\"2\"");
		html = html.replace("size=\"40\"", "size=\"3\"");
		html = html.replace("size=\"50\"", "size=\"4\"");
		html = html.replace("size=\"60\"", "size=\"5\"");
		html = html.replace("size=\"70\"", "size=\"6\"");
        html = html.replace("<head>", "").replace("</head>", "");
		
		
		buffer.append("<div class=\"itemBody\" tabindex=\"0\"><p>"+ html + "</p></div>");
		
	}


	private static String removeNonUtf8CompliantCharacters( final String inString )
	{
		try {
			if (null == inString) return null;
	
			byte[] byteArr = inString.getBytes("UTF-8");
	
			for (int i=0; i < byteArr.length; i++)
			{
				byte ch= byteArr[i];
	
				// replaces control characters and every non-ASCII byte with a space,
				// except tab, line feed and carriage return
				if ((ch < 0x20  || ch >= 0xFD) && ch != 0x09 && ch != 0x0A && ch != 0x0D)
				{
					byteArr[i]=' ';
				}
			}
	
			String utf8 = new String( byteArr );
			return utf8;
	
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

}
