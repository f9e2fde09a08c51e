package com.qualara.java_client.core.documents.output.text;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  Text-based output item
 *  Provide functionality for getting and setting the "items" displayed in the Output viewer
 *  and functionality for converting text output to separate formats for the various file exports.
 */
public class TextItem extends OutputItem {
	
	// raw contents of the text item
	protected String mContents = null;
	protected String mWebContents;
	private boolean curatedHelp;

	public TextItem() {
		
	}
	
	public OutputItemType getType() {
		return OutputItemType.TEXT;
	}

    public String getItemTypeString() {
          return "Text";
    }

	public boolean isComplete() {

		if (mContents != null) {
			return true;
		}
		return false;
    }
	
	/**
	 *   serialize/deserialize for saving/loading an output doc.
     */
    public boolean serialize(IDataStream dataStream) {

    	if (!super.serialize(dataStream))
    		return false;

    	if (dataStream.isStoring()) {
    		((OutputDataStream)dataStream).processStringUTF8(mContents);
    	} else {
    		mContents = ((InputDataStream)dataStream).retrieveStringUTF8();
    	}
		return true;
	}

	//**************************************************************************
	//*                       GET CONTENTS SECTION 
	//**************************************************************************

	// Get the contents of this text item in its raw form.
	public String getContents() {
		return mContents;
	}

	/**
     * Sets the text/style contents of this item
     * @param contents  item contents
     */
    public void setContents(String contents) {
	
    	// For certain text items, when read from disk, page breaks are represented by
    	// by a single character, which can't always be replaced w/ HTML <br style=\"page-break-before:always\">
		// unless the context is determined to be HTML  ("\n", etc.)
    	
    	boolean convertBreaks = true;
    	int entityIndex = contents.indexOf("&#15");
    	if (entityIndex + 4 < contents.length())  {
    		char idChar = contents.charAt(entityIndex + 4);
    		if ((idChar <= '9'  &&  idChar >= '0') ||
    			(idChar <= 'F'  &&  idChar >= 'A') ||
				(idChar <= 'f'  &&  idChar >= 'a')) {
    			// a hex digit follows, so the entity is not a page break
    			convertBreaks = false;
    		}
    	}
  
		// replace all the page break entities with page break characters
    	if (convertBreaks) {
    		mContents = contents.replace("&#15", "" + (char)0x0F);
    	} else {
    		mContents = contents;
    	}
    }

    /**
     * Invoked to destroy internal components
     */
    public void destroy() {
    	super.destroy();
    	mContents = null;
    }

    //**************************************************************************
    //*                        EXPORT SECTION 
    //**************************************************************************

    /**
     * Create the JSON_OBJECT for the text
     * @return  JSON_OBJECT for text
     */
    public JSONObject createElementJSON() {

    	JSONObject textJson = new JSONObject();

		JSONObject innerJson = new JSONObject();
		innerJson.put("type", getVtxType());

		// get the title and visibility attributes
		JSONObject titleJson = getTitleJson();
		innerJson.put("title", titleJson.get("title"));

		JSONObject viewableJson = getVisibilityJson();
		innerJson.put("visible", viewableJson.get("visible"));

		// get the command name attribute
		JSONObject cmdJson = getCommandNameJson();
		innerJson.put("command_name", cmdJson.get("command_name"));
		
		innerJson.put("content", getContents());
		
		if (isCuratedHelp())
			innerJson.put("curatedHelp",  "Yes");

		textJson.put("text", innerJson);

		return textJson;
	}
    
    // Get the XML definition for this type of object
    public Element createXMLElement(Element parentElement) {
       return createXMLElement(parentElement,false);
    }

    // useHTML specifies whether to export the HTML form of the contents or the raw contents
    public Element createXMLElement(Element parentElement, boolean useHTML) {

    	Document doc = parentElement.getOwnerDocument();
    	Element containerElement = null;

    	try {  
		    // Create a new element for this item.
    	    containerElement = doc.createElement("container");

    	    // set any attributes
    	    containerElement.setAttribute("text-align", getAlignment().toString().toLowerCase());
    	    containerElement.setAttribute("visibility", getVisible() ? "visible" : "hidden");
    	    if (getPageBreak()) {
        	    containerElement.setAttribute("page-break-before", "always");
    	    }
    	    int width = getWidth();
    	    String widthString = "" + width + "px";
    	    containerElement.setAttribute("width", widthString);    	    

    	    // create and set the label name.   
    	    Element descElement = doc.createElement("label");
    	    String desc = getDescription();
    	    if ((desc == null) || (desc.equals(""))) {
    	    	desc = getItemTypeString();
    	    }
	        descElement.appendChild(doc.createTextNode(desc));
	        containerElement.appendChild(descElement);

        	Element vtxElement = doc.createElement("vtx:text");
        	String creatorVersion = getCreatorVersion();
        	if (creatorVersion.length() > 0) {
        		vtxElement.setAttribute("creator-version", creatorVersion);
        	}
    	    vtxElement.setAttribute("commandName", getProcedureName());
    	    vtxElement.setAttribute("type", getVtxType());
    	    if (this.isCuratedHelp())
    	    	vtxElement.setAttribute("curatedHelp", "yes");

    	    Element htmlElement = doc.createElement("html");
    	    htmlElement.setAttribute("lang", "en");
    	    htmlElement.setAttribute("xmlns", "http://www.w3.org/1999/xhtml");

    	    String htmlContents = "";
	    		htmlContents = useHTML ? getHTMLContents() : getContents();
    	    
    	    // Since this is going to be written out to the SPV, the entirety of the html will  be escaped
    	    // when it's converted to CDATA, so here, we want to replace the page break character within
    	    // the unescaped html so that when the CDATA is created, it will be replaced by the entity we need.
    	    
    	    // replace tags with entities
    	    htmlContents = htmlContents.replace("\u000F", "&#15");

    	    htmlElement.appendChild(doc.createCDATASection(htmlContents));

	   	    // Add html element to the vtx text element
    	    vtxElement.appendChild(htmlElement);
    	    
			// Add the vtx text element to the container element
    	    containerElement.appendChild(vtxElement);

    	    // Add the container element to the passed in element
    	    parentElement.appendChild(containerElement);
    	    
    	 }
    	    catch(Exception e) {
    		e.printStackTrace();
    	}
          
    	return containerElement;
    }

    // Return contents as wrapped for HTML
    public String getXHTMLContents() {

		// make sure this string is in XHTML format (i.e. it has to start with <html> and
		//   have either a head or a body and everything has to be closed)
    	JSONObject json = null;
    	String htmlString = getContents();
    	
    	// if it's a JSON representation of the text object, the data will be in the "html" property
    	try {
			json = JSONObject.parse(htmlString);
			htmlString = (String)json.get("html");
		} catch (IOException e) {
			// do nothing -- the htmlString as it is will be fine
		}

   	    // replace tags with entities
	    htmlString = htmlString.replace("\u000F", "&#15");

		// if the contents as retrieved from the item doesn't start with <html>, 
		// it's likely it isn't XHTML, so make it a bit more xhtml-like.  essentially, 
		// we're trying to get it to the point where we first unescape the html in the 
		// document and then re-escape it once it's converted to a cdata section in
		// order to deal with anything that contains "<style" tags.
		if (htmlString != null) {
			boolean alreadyHTMLFormatted = (htmlString.startsWith("<html>"));
			// if we haven't already formatted it, make it look a bit more like xhtml
			if (!alreadyHTMLFormatted) {
				int bodyIndex = htmlString.toLowerCase().indexOf("<head>");
				if (bodyIndex < 0) {
					htmlString = "<head></head>" +  htmlString;
				}
				// add the <html> tags
				htmlString = "<html>" + htmlString + "</html>";
			}

			String headString = "";
			String bodyString = htmlString;
			String htmlElements = "";
			int headEndIndex = htmlString.indexOf("</head>");
			if (headEndIndex > -1) {
				headString = htmlString.substring(0, headEndIndex + 7);
				bodyString = htmlString.substring(headEndIndex + 7);
			}

			 bodyString = bodyString.replace("<br>", "<br />");
			 bodyString = bodyString.replace("<BR>", "<BR />");			 
			 bodyString = bodyString.replace("</br>", "");
			 bodyString = bodyString.replace("</BR>", "");

			bodyString = bodyString.replace("<br style=\"page-break-before:always\"/>", "<br style=\"page-break-before:always;\"/>");
			bodyString = bodyString.replace("<br style=\"page-break-before:always\">", "<br style=\"page-break-before:always;\"/>");			
			 
			 // plain text line breaks become XHTML breaks
			 if (!alreadyHTMLFormatted) {			 
			    bodyString = bodyString.replace("\n", "<BR />");
			 }		

			boolean bodyContainsBreakImage = bodyString.contains("<img src");
			boolean hasImageResourceConversion = bodyString.contains("pageBreak.png");
			if (hasImageResourceConversion && ((bodyString.contains("<img alignment") || bodyContainsBreakImage))) {
				URL imgUrl = TextItem.class.getResource("/com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");
				String imageStr = bodyContainsBreakImage 
										? "<img src=\"" + imgUrl + "\" alignment=\"left\">"
										: "<img alignment=\"left\" src=\"" + imgUrl + "\">";
				bodyString = bodyString.replaceAll(imageStr, "<br style=\"page-break-before:always;\"/>");		
			} else if (!hasImageResourceConversion && bodyString.contains("<img")) {
				int imgStart = bodyString.indexOf("<img");
				int imgClose = bodyString.indexOf("</img");
				if (imgStart > imgClose) {
					int tagEnd = bodyString.indexOf(">", imgStart);
					if (tagEnd > -1) {
						bodyString = bodyString.substring(0, tagEnd+1) + "</img>" + bodyString.substring(tagEnd+1);
					
					}
				}
			}

			if (bodyString.contains("<p-implied $ename=\"icon\">")) {
				StringBuffer unicodeConversion = new StringBuffer(bodyString);
				String icon = "<p-implied $ename=\"icon\">";
				int idx = unicodeConversion.indexOf(icon);
				unicodeConversion = unicodeConversion.replace(idx, idx+icon.length(), "");
				bodyString = unicodeConversion.toString();
			}			
			
			// join the head and body back together
			htmlElements = headString + bodyString;
			htmlString = htmlElements;
		}
		return htmlString;
	}

	@Override
	public String makeHTMLFromPlainText(String plain) {

		String startOfBodyToRemove = "</head><br>";
		
		if (plain == null) {
			plain = "";

		} else {
			// Check if we have to remove the html gumpf before starting again.
			//   Ex.   <html><head><style...>....</style></head><br>text to keep</br></body></html>
			//   ... would mean removing everything up to and including '</head><br>'
			if (plain.toLowerCase().contains(startOfBodyToRemove)) {
				plain = plain.substring(plain.toLowerCase().lastIndexOf(startOfBodyToRemove)+startOfBodyToRemove.length());
			
			}
		}
			
		// Replace at this point else the '<br style="..."/>' in the second step will also be screwed.
		String html = plain.replace("<", "&lt;").replace(">", "&gt;").replace("\u000f\n", "<br style=\"page-break-before:always\"/>").replace("\n", "<BR>");
			
		// Get font stuff
		DefaultTextFontInfo optionViewerFont = getOptionViewerFont();

		// Need the attributes for the css
		String fontName = optionViewerFont.getFontName();
		Color fontColour = getColor(optionViewerFont.getFontColor());
		int fontSize = optionViewerFont.getFontSize();
		String fontStyle = optionViewerFont.isItalic() ? "italic" : "normal";
		String fontWeight = optionViewerFont.isBold() ? "bold" : "normal";
		String textDeco = optionViewerFont.isUnderline() ? "underline" : "none";

		// Put what's needed in a map for the next bit
		HashMap<TextAttribute, Object> attribs = new HashMap<TextAttribute, Object>();
		attribs.put(TextAttribute.FAMILY     , optionViewerFont.getFontName());
		attribs.put(TextAttribute.SIZE       , (float)optionViewerFont.getFontSize());
		attribs.put(TextAttribute.POSTURE    , optionViewerFont.isItalic() ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
		attribs.put(TextAttribute.WEIGHT     , optionViewerFont.isBold() ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
		if (optionViewerFont.isUnderline())
			attribs.put(TextAttribute.UNDERLINE  , TextAttribute.UNDERLINE_ON);
		attribs.put(TextAttribute.FOREGROUND , getColor(optionViewerFont.getFontColor()));

		// Get the colour hex for style colour attr
		String hexColour = DrawUtil.hex(fontColour.getRed()) + DrawUtil.hex(fontColour.getGreen()) + DrawUtil.hex(fontColour.getBlue());

		String css = String.format( "<head><style type=\"text/css\">%s{color:%s;font-family:%s;font-size:%dpt;font-style:%s;font-weight:%s;text-decoration:%s}</style></head>",
									"p",hexColour, fontName, fontSize, fontStyle, fontWeight, textDeco);

		StringBuffer bodyContents = new StringBuffer("<body>");
		bodyContents.append(wrapInHTMLStyle(attribs, html));
		bodyContents.append("</body>");
		html = bodyContents.toString();

		return "<html>" + css + html + "</html>";
	}

	public static String wrapInHTMLStyle(HashMap<TextAttribute, Object> styleAttrs, String text) {
		/* attrs to be considered
			- family
			- size
			- posture		- Italics
			- weight
			- underline
			- foreground (color)
		*/

		String family = (String)styleAttrs.get(TextAttribute.FAMILY);
    	family = family == null ? "Monospaced" : family;
		Float f = (Float) styleAttrs.get(TextAttribute.SIZE);
		int size = f != null ? f.intValue() : 14;
		f = (Float) styleAttrs.get(TextAttribute.POSTURE);
		boolean hasItalics = (f != null && f.equals(TextAttribute.POSTURE_OBLIQUE));
		f = (Float) styleAttrs.get(TextAttribute.WEIGHT);
		boolean hasBold = (f != null && f.equals(TextAttribute.WEIGHT_BOLD));
		Integer i = (Integer) styleAttrs.get(TextAttribute.UNDERLINE);
		boolean hasUnderline = (i != null && i.equals(TextAttribute.UNDERLINE_ON));
		String hexColour = "000000";
		Color col = (Color) styleAttrs.get(TextAttribute.FOREGROUND);
		if (col != null) {
			hexColour = DrawUtil.hex(col.getRed()) + DrawUtil.hex(col.getGreen()) + DrawUtil.hex(col.getBlue());
		} else {
			col = Color.black;
			hexColour = DrawUtil.hex(col.getRed()) + DrawUtil.hex(col.getGreen()) + DrawUtil.hex(col.getBlue());
		}
        
        // Map standard point font sizes to HTML font size
		size = mapFontSize(size);
        String fontTag = String.format("<font size=\"%d\" face=\"%s\" color=\"#%s\">", size, family, hexColour);
        StringBuffer sb = new StringBuffer(fontTag);

		if (hasUnderline) 
			sb.append("<u>");
		if (hasBold) 
			sb.append("<b>");
		if (hasItalics)
			sb.append("<i>");

		sb.append(text);

		if (hasItalics)
			sb.append("</i>");
		if (hasBold) 
			sb.append("</b>");
		if (hasUnderline)
			sb.append("</u>");

        sb.append("</font>");
        return sb.toString();
    }

	public static int mapFontSize(float size) {
        int result = 7;
        if(size <= 9) {
            result = 1;
        }
        else if(size <= 10) {
            result = 2;
        }
        else if(size <= 12) {
            result = 3;
        }
        else if(size <= 14) {
            result = 4;
        }
        else if(size <= 18) {
            result = 5;
        }
        else if(size <= 24) {
            result = 6;
        }
        return result;
    }

    public static Color getColor(int aRGB) {
    	Color result = null;
    	String s;
    	if (aRGB > 0) {
    		s = Integer.toHexString(aRGB);
    		for (int i = 0, numZerosNeeded = 6 - s.length(); i < numZerosNeeded; i++) s = "0" + s;

    		int red   = Integer.parseInt( s.substring(0,2 )    ,16);
    		int green = Integer.parseInt( s.substring(2,4 )  ,16);
    		int blue  = Integer.parseInt( s.substring(2*2,2*3) ,16);
    		result = new Color(red,green,blue);
    	} else {
    		// non-positive values map to black
    		result = new Color(0, 0, 0);
    	}
    
    	return result;
    }

	/**
	 * Return the export item type for the text.
	 */
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eText;
	}

	/**
	 * Return the contents as XHTML for export.
	 */
	public String getExportTextContents() {
		return getXHTMLContents();
	}

	// externally apply a change to the style
	public void applyStyleChanges(HashMap<TextAttribute, Object> attributes) {

	   if (getUIAgent() != null)  {
		   // pushes the contents to the Text Agent and gets them back
		   // and updates our own contents too
		   getUIAgent().applyStyleChanges(attributes);
	   }
	}

	// Web related stuff:
	public String getWebContents() {
		if (mWebContents == null) {
			String s = getContents();
			JSONObject json = null;
			try {
				json = JSONObject.parse(s);
				s = (String)json.get("html");
			} catch (IOException e) {
				// do nothing -- the htmlString as it is will be fine
			}
			return s;
		} else
			return mWebContents;
	}

	public void setWebContents(String html) {
		mWebContents = html;
	}

	/**
	 * The contents as HTML for an HTML document export: the web (HTML) contents, with page-break
	 * characters written as the &#15 entity and line ends as <BR>.
	 */
	public String getContentAsTextForHtmlExport() {
		return getWebContents().replace("\u000f", "&#15").replace("\n", "<BR>");
	}

	protected String getVtxType() {
		return "text";
	}

	@Override
	public String getHTMLContents() {
		String body = getContents();
		if (!body.startsWith("<html>") 
			&& !body.contains("</font>") 
			&& !body.contains("</BODY>") 
			&& !body.trim().endsWith("</HTML>")) /*Cases for text as well as old HTMLs*/ {
			body = makeHTMLFromPlainText(body);
		}
		return body;
	}

	private DefaultTextFontInfo getOptionViewerFont() {
		DefaultTextFontInfo.TextType textType = DefaultTextFontInfo.TextType.TextOutput;

		OutputItemType type = getType();
		if (type == OutputItemType.TITLE) {
			textType = DefaultTextFontInfo.TextType.Title;
		} else if (type == OutputItemType.PAGETITLE) {
			textType = DefaultTextFontInfo.TextType.PageTitle;
		}

		return new DefaultTextFontInfo(textType);
	}
	

	public boolean isCuratedHelp() {
		return curatedHelp;
	}

	public void setCuratedHelp(boolean oldHelpContent) {
		this.curatedHelp = oldHelpContent;
	}
}
