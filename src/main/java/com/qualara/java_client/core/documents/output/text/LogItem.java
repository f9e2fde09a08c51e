/*
 * Keeps log text that grows as blocks are appended, and writes it into an XML container whose
 * vtx:text element has type log. append merges each new block according to whether the existing
 * contents begin with a head section, with an html tag or with neither, cutting a repeated head
 * from the block. The XML output strips html and body tags from the contents before placing them
 * in CDATA, because the container supplies its own html element.
 */
package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An output item that represents log text
 */
public class LogItem extends TextItem
{
    /**
     * The prefix has no closing bracket, so a head tag with attributes still matches.
     */
    public static final String HEADER_TAG = "<head";

    @Override
    public OutputItemType getType()
    {
        return OutputItemType.LOG;
    }

    @Override
    public String getItemTypeString()
    {
        return "Log";
    }

    /**
     * When the contents are null the block is not stored; only existing contents are extended.
     */
    public void append(String block) {
        String newContent = block;
        if (mContents != null) {
            // Contents that open with a head section are extended by plain concatenation, after
            // the block's own head is cut off through its closing tag.
            if (mContents.startsWith(HEADER_TAG)) {
                if(block.startsWith(HEADER_TAG)) {
                    int location = block.indexOf("</head>");
                    newContent = block.substring(location + "</head>".length());
                }
                mContents = mContents + newContent;
            }
            else if (mContents.startsWith("<html")) {
                if(mContents.indexOf(HEADER_TAG) > -1 && block.startsWith(HEADER_TAG)) {
                    int location = block.indexOf("</head>");
                    newContent = block.substring(location + "</head>".length());
                }
                // The block, plus a newline, is inserted before each closing html tag, so
                // <html>a</html> with block b gives <html>ab\n</html>.
                mContents = mContents.replace("</html>", newContent +"\n</html>");
            }
            else {
                mContents = mContents + newContent;
            }
        }
    }

    @Override
    public Element createXMLElement(Element parentElement) {
        Document doc = parentElement.getOwnerDocument();
        Element returnVal = null;

        try
        {
            returnVal = doc.createElement("container");
            String visibility = "visible";
            if (!getVisible())
                visibility = "hidden";

            // visual properties

            returnVal.setAttribute("visibility", visibility);
            if (getPageBreak())
                returnVal.setAttribute("page-break-before", "always");

            int width = getWidth();
            returnVal.setAttribute("width", width + "px");

            // label element

            Element labelElement = doc.createElement("label");
            String label = getDescription();
            if (label == null || label.equals(""))
                label = getItemTypeString();

            labelElement.appendChild(doc.createTextNode(label));
            returnVal.appendChild(labelElement);

            // text element and contents

            Element textElement = doc.createElement("vtx:text");
            textElement.setAttribute("type", "log");

            Element htmlElement = doc.createElement("html");
            htmlElement.setAttribute("lang", "en");
            htmlElement.setAttribute("xmlns", "http://www.w3.org/1999/xhtml");
            // Form feeds become newlines, and the wrapper tags are removed wherever they occur, so
            // <html><body>x</body></html> becomes x.
            htmlElement.appendChild(doc.createCDATASection(this.getContents().replace("<html>", "").replace("</html>", "").replace("<body>", "").replace("</body>", "").replace("\f", "\n")));

            textElement.appendChild(htmlElement);
            returnVal.appendChild(textElement);
            parentElement.appendChild(returnVal);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        return returnVal;
    }
}
