/*
 * Exports a text or log item as an HTML fragment. The title and comment come first, then the
 * item's text, cut to the part between body tags when both tags are present, with all font tags
 * removed, wrapped in a div and paragraph.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;

import java.io.UnsupportedEncodingException;

/**
 * This CloudTextItemWriter is used to write the text of IOutputItem
 * to the exported document, such as: HTML.
 * 
 */
public class CloudTextItemWriter extends AbstractCloudItemWriter
{
	@Override
	public void exportItem(CloudClientOption option, StringBuilder sb, IOutputItem pItem)
	{
	    super.writeTitleAndComment(sb, pItem);
	    
        String strTempHTML = pItem.getContentAsText();
        // For a LogItem, the HTML contents replace the plain text, through a cast to TextItem.
        if (pItem instanceof LogItem)
        {
            strTempHTML = ((TextItem) pItem).getHTMLContents();
        }
        // Only the first exact lowercase <body> and </body> are matched, so a tag like <body
        // class=x> is not found and the whole string is kept.
        int bodyIndex = strTempHTML.indexOf("<body>");
        int bodyEnd = strTempHTML.indexOf("</body>");
        if (bodyIndex > -1 && bodyEnd > -1)
        {
            strTempHTML = strTempHTML.substring(bodyIndex + 
                    "<body>".length(), bodyEnd);
        }
        // The reluctant pattern drops each opening font tag along with its attributes, up to the
        // first >. For example, <font color=red>Hi</font> becomes Hi once the next line also
        // removes the closing tag.
        strTempHTML = strTempHTML.replaceAll("<font(([\\s\\S])*?)>", "");
        strTempHTML = strTempHTML.replace("</font>","");
        sb.append("<div ><p>" + strTempHTML + "</p></div>");//$NON-NLS-1$
	}

    private static String removeNonUtf8CompliantCharacters( String inString )
    {
        try
        {
            if (null == inString)
                return null;
            byte[] byteArr = inString.getBytes("UTF-8");
            for (int i = 0; i < byteArr.length; i++)
            {
                byte ch = byteArr[i];
                // remove any characters outside the valid UTF-8 range as well
                // as all control characters
                // except tabs and new lines
                if (!((ch > 31 && ch < 253) || ch == 9 || ch == 10 || ch == 13))
                {
                    byteArr[i] = 32;
                }
            }
            return new String(byteArr);
            }
            catch (UnsupportedEncodingException ignor)
            {
            return  null;
        }
    }
}
