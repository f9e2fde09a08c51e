package com.qualara.java_client.core.documents.workbook.item;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.ISpssExportable;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.net.URL;
import java.text.AttributedCharacterIterator;
import java.util.HashMap;

/**
 * WorkbookHeader is the header element of a workbook.
 * <br><br>
 * A TitleItem present as the first child is "converted" into the contents
 * of this WorkbookHeaderItem (see {@code refineTitle()}).
 *
 * TODO:: this class is somewhat redundant to the HeaderItem class.
 */
public class WorkbookHeaderItem extends HeaderItem {
	// Contents of the HeaderItem.
	protected String mContents = null;
	
	// Contents to use in WebClient (if started with Workbook)
	protected String mWebContents;

	/** The item's comments and footnote (annotations) as the workbook file carries them */
	protected String mComments = "";
	protected String mFootnote = "";

	/**
	 * Converts a TitleItem that is the first child of this item into the
	 * contents of this WorkbookHeaderItem: its text is converted to plain
	 * text and the child node is removed and destroyed.
	 * @see #getContents()
	 */
	public synchronized void refineTitle() {
		IOutputItem aChild = mChildNodes.get(0);
		if (aChild instanceof TitleItem) {
			// ok ... the child is of type TitleItem (as expected)
			// resolve its contents to a plain text and remove it from the HeaderItem.
			TitleItem aTitleItem = (TitleItem)aChild;
			
			mContents  = convertToPlainText(aTitleItem.getContentAsText());			
			// remove the child node.
			mChildNodes.remove(0);
			aChild.destroy();
		}
	}
	
	/**
	 * Access to the plain text of our contents. In contrary to the method
	 * {@code getContents()}, this returns the plain text only.
	 * <br><br>
	 * @return the plain text of the contents of this WorkbookHeaderItem.
	 */
	public String getPlainTextOfContents() {
		return convertToPlainText(mContents);
	}
	
	/**
	 * This method cuts off the optional HTML header and returns the text
	 * behind it, with "&lt;BR&gt;" removed and "&amp;nbsp;" and "&amp;amp;" unescaped.
	 * <br>
	 * @param aTextWithHtmlHeader
	 * @return contents of passed in text w/o any leading HTML stuff 
	 */
	public static String convertToPlainText(String aTextWithHtmlHeader) {
		String aPlainText = aTextWithHtmlHeader;
		
		if (aTextWithHtmlHeader == null)
			return null;
		
		// as we are generating the HTML for this object in the makeHTMLFromPlainText method,
		// we know how it looks like 
		int endOfHeader = aTextWithHtmlHeader.indexOf("</head>");
		if (endOfHeader >= 0) {
			StringBuffer content = new StringBuffer(aTextWithHtmlHeader.substring(endOfHeader + "</head>".length()));
			aPlainText = content.toString().replaceAll("<BR>", "").replaceAll("&nbsp;", " ").replaceAll("&amp;", "&");
		}
		return aPlainText;
	}
	
	/*
	 * Implements the method as required by interface {@code IOutputItem}.
	 * @see com.qualara.java_client.core.documents.output.IOutputItem#getType()
	 */
	public OutputItemType getType() {
		return OutputItemType.WORKBOOK_HEAD;
	}
	
	/**
	 * Return the HTML contents of this entity.
	 * @return the HTML contents of this entity 
	 */
	public String getContentAsTextForHtmlExport() {
		JSONObject j;
		String contents = this.getContents();
		try {
			// extract HTML from JSON if needed
			j = JSONObject.parse(contents);
			contents = (String) j.get("html");
		} catch (IOException ie) {}
		return contents == null ? null : contents.replace("\u000f", "&#15").replace("\n", "<BR>");
	}
	
	/**
	 * Return the XHTML contents of this entity.
	 * @return XHTML contents of this entity
	 */
	public String getXHTMLContents() {
		String xml = getContents(); 
		if(xml == null)
			return null;
		try {
			// extract HTML from JSON if needed
			JSONObject j = JSONObject.parse(xml);
			xml = (String) j.get("html");
		} catch (IOException ie) {}
		if(xml != null)
			xml = xml.replace("\u000f", "&#15");
		String res = null;
		if(xml != null) {
			boolean containsHTML = xml.startsWith("<html>");
			if(!containsHTML) {
				if(!xml.toLowerCase().contains("<head>"))
					xml = "<head></head>" + xml;
				
				xml = "<html>"+ xml +"</html>";
			}
			
			int headIdx = xml.indexOf("</head>");
			String headNode = "";
			String textNode = xml;
			if(headIdx > -1) {
				headNode = xml.substring(0, headIdx + 7);
				textNode = xml.substring(headIdx + 7);
			}
			textNode = textNode.replace("<br>", "<br />").replace("<BR>", "<BR />").replace("</br>", "").replace("</BR>", "").replace("<br style=\"page-break-before:always\"/>", "<br style=\"page-break-before:always;\"/>").replace("<br style=\"page-break-before:always\">", "<br style=\"page-break-before:always;\"/>");
			if(!containsHTML)
				textNode = textNode.replace("\n", "<BR />");
			
			boolean isCSharpImg  = textNode.contains("<img src");
			if(textNode.contains("<img alignment") || isCSharpImg) {
				URL imgURL = WorkbookHeaderItem.class.getResource("/com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");
				String img  = (isCSharpImg ? "<img src=\""+ imgURL +"\" alignment=\"left\">" :  "<img alignment=\"left\" src=\""+ imgURL +"\">");
				textNode = textNode.replaceAll(img, "<br style=\"page-break-before:always;\"/>");
			}
			if(textNode.contains("<p-implied $ename=\"icon\">")) {
				StringBuffer buf = new StringBuffer(textNode);
				String search = "<p-implied $ename=\"icon\">";
				int index = buf.indexOf(search);
				textNode = buf.replace(index, index+search.length(), "").toString(); 
			}
			res = headNode + textNode;
		}
		return res;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.text.ITextOutputItem#getExportTextContents()
	 */
	@Override
	public String getExportTextContents() {
		return getXHTMLContents();
	}

	/*
	 * Implement the Interface ISPsSExportable.
	 * @see com.qualara.shared.export.ISpssExportable#getExportItemType()
	 */
	@Override
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eText;	// not exactly true, but somehow appropriate ...
	}
	
	
	/**
	 * Returns the contents of this item as text.
	 * @see com.qualara.java_client.core.documents.output.text.ITextOutputItem#getContentAsText()
	 */
	public String getContentAsText() {
		return getContents();	
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.ITextContainingNode#getContents()
	 */
	public String getContents() {
		return mContents;
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.ITextContainingNode#setContents(String)
	 */
	public void setContents(String aText) {
		if (aText == null) {
			return;
		}
		boolean doReplace = true;
		int i1 = aText.indexOf("&#15");
		if ((i1 + 5) < aText.length()) {
			char ch = aText.charAt(i1+5);
			if ((ch <= '9' && ch >= '0') || 
				(ch <= 'F' && ch >= 'A') ||
				(ch <= 'f' && ch >= 'a')) {
				doReplace = false;
			}
		}
		if (doReplace) {
			aText = aText.replace("&#15", "\u000F");
		}
		mContents = aText;
	}

	/**
	 * Sets the web content for this node, kept separately from the contents.
	 * {@code WebContents} contains the contents as it is passed from the webclient.
	 * @param webContents String contents to display in the browsers editiorpanel for this node
	 * @see com.qualara.java_client.core.documents.output.ITextContainingNode#setWebContents(String)
	 */
	public void setWebContents(String webContents) {
		mWebContents = webContents;
	}
	
	/**
  	 * Return the contents to display (= WebContents) in the browser editor.
	 * If no web contents were set, the regular contents are returned.
	 *
	 * @return String Contents of the text editor component in the browser for this node
	 * @see com.qualara.java_client.core.documents.output.ITextContainingNode#getWebContents()
	 */
	public String getComments() {
		return mComments;
	}

	public void setComments(String comments) {
		mComments = (comments == null) ? "" : comments;
	}

	public String getFootnote() {
		return mFootnote;
	}

	public void setFootnote(String footnote) {
		mFootnote = (footnote == null) ? "" : footnote;
	}

	public String getWebContents() {
		if (mWebContents == null) {
			return getContents();
		}
		return mWebContents;
	}

	/**
	 * serialize the internal members to and from an external file stream
	 * @param  s                    the stream
	 * @return                      true/false
	 */
	public boolean serialize(IDataStream s) {
		if (!super.serialize(s))
			return false;

		if (s.isStoring()) {
			((OutputDataStream) s).processStringUTF8(mContents);
		}
		else {
			mContents = ((InputDataStream)s).retrieveStringUTF8();
		}
		
		return true;
	} // serialize
	
	
	/**
	 * Creates a HTML code from the passed in plain text. The following transformations
	 * are used:
	 * <br>
	 * <br>
	 *  "<" => "&lt;<br>
	 *  ">" => "&gt;<br>
	 */
	public String makeHTMLFromPlainText(String aContent) {		
		String html; //storage for the HTML code
		
		if (aContent != null && aContent.startsWith("<html>")) {
			// it's already HTML ;-)
			return aContent;
		}
		
		if (aContent == null)
			aContent = "";
		else {
			// remove a previous HTML header if existent and return the plain
			// text portion of the content
			if(aContent.toLowerCase().contains("</head><br>"))
				aContent = aContent.substring(aContent.toLowerCase().lastIndexOf("</head><br>") + 11); 
		}
		
		
		aContent = aContent.replace("<", "&lt;").replace(">", "&gt;").replace("\u000F\n", "<br style=\"page-break-before:always\"/>").replace("\n", "<BR>");

		// Lets create first the HTML header where we put the styling of the style element.
		// 1. get the font of the title text type
		DefaultTextFontInfo fontInfo = new DefaultTextFontInfo(DefaultTextFontInfo.TextType.Title);
		String fontFamily = fontInfo.getFontName();
		Color fontColor = TextItem.getColor(fontInfo.getFontColor());
		int fontSize = fontInfo.getFontSize();
		String fontStyle = fontInfo.isItalic() ? "italic" : "normal";
		String fontWeight = fontInfo.isBold() ? "bold" : "normal";
		String textDecoration = fontInfo.isUnderline() ? "underline" : "none";

		// Put the TextAttributes for the font family, size, style, weight and color in a Map
		HashMap<TextAttribute, Object> aTextAttr = new HashMap<TextAttribute, Object>();
		aTextAttr.put(TextAttribute.FAMILY, fontInfo.getFontName());
		aTextAttr.put(TextAttribute.SIZE, (float) fontInfo.getFontSize());
		aTextAttr.put(TextAttribute.POSTURE, fontInfo.isItalic() ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
		aTextAttr.put(TextAttribute.WEIGHT, fontInfo.isBold() ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
		if (fontInfo.isUnderline())
			aTextAttr.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		aTextAttr.put(TextAttribute.FOREGROUND, TextItem.getColor(fontInfo.getFontColor()));
		
		// 2. create the style element as required.
		String aColor = DrawUtil.hex(fontColor.getRed()) + DrawUtil.hex(fontColor.getGreen()) + DrawUtil.hex(fontColor.getBlue());
		String className = this.getType() + "-" + this.getId();
		html = String.format("<head><style type=\"text/css\">." + className +
							 " p{color:%s;font-family:%s;font-size:%dpt;font-style:%s;font-weight:%s;text-decoration:%s}</style></head>",
							 aColor, fontFamily, fontSize, fontStyle, fontWeight, textDecoration);

		StringBuffer aContentAsHTML = new StringBuffer("<body><div class=\"" + className + "\">");
		aContentAsHTML.append(TextItem.wrapInHTMLStyle(aTextAttr, aContent));  		
		aContentAsHTML.append("</div></body>");
		return "<html>" + html + aContentAsHTML.toString() + "</html>";
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.documents.output.header.HeaderItem#getHTMLContents()
	 */
	@Override
	public String getHTMLContents() {
		String resultStr = getContents();

		boolean weHaveToDoIt =  resultStr == null ||
				                !resultStr.startsWith("<html>") && 
				                !resultStr.contains("</font>") && 
				                !resultStr.contains("</BODY>") &&
				                !resultStr.trim().endsWith("</HTML>");
		
		if (weHaveToDoIt) {
		   	resultStr = this.makeHTMLFromPlainText(resultStr);
		}
		return resultStr;
	}
	
	/**
	 * Called to release all internal references.
	 */
	public void destroy() {
		super.destroy();
		mContents = null;
	}
}
