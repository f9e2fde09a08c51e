/*
 * Holds an output item's text contents as a single string and moves it through three paths: binary
 * streaming via serialize, an XML container element via createXMLElement, and an XHTML string via
 * getXHTMLContents, which the export interface also returns. The contents start null, so
 * isComplete reports false until setContents or a loaded stream supplies a value. Subclasses for
 * titles, page titles and logs reuse the contents field and replace the type, the label and the
 * XML output.
 */
package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.table_export.common.ISpssExportable;

import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An output item that represents simple text (Superclass for various text item types)
 */
public class TextItem extends OutputItem
{
    /**
     * Raw text, possibly HTML, shared with subclasses, which read it and append to it directly.
     */
    protected String mContents = null;

	
    public OutputItemType getType()
    {
        return OutputItemType.TEXT;
    }

    public String getItemTypeString()
    {
        return "Text";
    }
    @Override
    public boolean isComplete()
    {
        return (mContents != null);
    }

    @Override
    public boolean serialize(IDataStream dataStream)
    {
        // The superclass fields go first and the contents last, in the same order when storing and
        // loading, so a stream written here reads back aligned. A superclass failure returns
        // before the contents are touched.
        if (!super.serialize(dataStream))
            return false;
        else
        {
            // One method handles both directions, casting the stream to its output or input type
            // according to isStoring.
            if (dataStream.isStoring())
                ((OutputDataStream)dataStream).processStringUTF8(mContents);
            else
                mContents = ((InputDataStream)dataStream).retrieveStringUTF8 ();

            return true;
        }
    }

    // TextItem already has a string containing contents, so just return it.

    @Override
    public String getContentAsText()
    {
        return getContents();
    }

    public String getContents()
    {
        return mContents;
    }

    public void setContents(String pString) {
      this.mContents = pString;
    }


  /**
   * create the xml for this particular item
   * @param parentElement -- element to which to append generated XML
   * @return -- the Element that was generated
   */
    @Override
    public Element createXMLElement(Element parentElement) {
        // Exceptions are caught and printed. Callers get null if the container was never created,
        // or an element that may not be attached to the parent if a later step failed.
        Element returnVal = null;
        Document doc = parentElement.getOwnerDocument();

        try
        {
            returnVal = doc.createElement("container");

            // visual properties

            returnVal.setAttribute("text-align", getAlignment().toString().toLowerCase());
            String visibility = "visible";
            if (!getVisible())
                visibility = "hidden";

            returnVal.setAttribute("visibility", visibility);
            if (getPageBreak())
                returnVal.setAttribute("page-break-before", "always");

            int width = getWidth();
            returnVal.setAttribute("width", width + "px");

            // label element

            Element labelElement = doc.createElement("label");
            // A null or empty description falls back to the type name, which is Text for this
            // class.
            String label = getDescription();
            if (label == null || label.equals(""))
                label = getItemTypeString();

            labelElement.appendChild(doc.createTextNode(label));
            returnVal.appendChild(labelElement);

            // text element and contents

            Element textElement = doc.createElement("vtx:text");
            textElement.setAttribute("commandName", getProcedureName());
            textElement.setAttribute("type", "text");

            Element htmlElement = doc.createElement("html");
            htmlElement.setAttribute("lang", "en");
            htmlElement.setAttribute("xmlns", "http://www.w3.org/1999/xhtml");
            // The raw contents go into a CDATA section without the XHTML normalisation that
            // getXHTMLContents performs.
            htmlElement.appendChild(doc.createCDATASection(this.getContents()));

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


    /**
     * Return the contents as XHTML: wrapped in html tags if needed, with
     * line-break and page-break tags normalised. Any head section is kept
     * unchanged in front of the body.
     * @return -- the formatted XHTML contents
     */
    public String getXHTMLContents() {

        String contents = this.getContents();

        if (contents != null) {

            // Only contents that begin exactly with <html> count as HTML. Anything else is
            // wrapped, and its newlines are later turned into breaks, so a\nb becomes <html>a<BR
            // />b</html>.
            boolean workingHTML = contents.startsWith("<html>");
            if (!workingHTML)
                contents = "<html>" + contents + "</html>";

            String beginning = "";
            String actualContents = contents;
            int end = contents.indexOf("</head>");

            // The offset 7 is the length of </head>. The head, closing tag included, is kept
            // untouched in beginning, and only the rest is rewritten.
            if (end > -1) {
                beginning = contents.substring(0, end+7);
                actualContents = contents.substring(end + 7);
            }

            // Bare br tags are made self-closing and stray closing br tags are removed, so the
            // result parses as XML.
            String repl2 = actualContents.replace("<br>", "<br />").replace("<BR>", "<BR />");

            repl2 = repl2.replace("</br>", "");
            repl2 = repl2.replace("</BR>", "");

            // Normalise page-break tags so they parse properly
            repl2 = repl2.replace("<br style=\"page-break-before:always\"/>", "<br style=\"page-break-before:always;\"/>");
            repl2 = repl2.replace("<br style=\"page-break-before:always\">", "<br style=\"page-break-before:always;\"/>");

            if (!workingHTML)
                repl2 = repl2.replace("\n", "<BR />");

            URL imgURL = ClassLoader.getSystemResource("com/qualara/java_client/ui/texteditor/resources/images/pageBreak.png");

            // Replace page-break images with page-break tags
            boolean isImgFormat = repl2.contains("<img src");
            // Page-break icons are matched by building the exact img tag around the image resource
            // URL. Its attribute order depends on which form appears in the text, and the match is
            // replaced with a page-break br tag.
            if(repl2.contains("<img alignment") || isImgFormat) {
                String defaultPageBreakTag;
                if (isImgFormat)
                    defaultPageBreakTag = "<img src=\"" + imgURL + "\" alignment=\"left\">";
                else
                    defaultPageBreakTag = "<img alignment=\"left\" src=\"" + imgURL + "\">";
                repl2 = repl2.replaceAll(defaultPageBreakTag, "<br style=\"page-break-before:always;\"/>");
            }

            // Only the first occurrence of this marker is removed.
            if(repl2.contains("<p-implied $ename=\"icon\">")) {
                StringBuffer sb = new StringBuffer(repl2);
                String searchStr = "<p-implied $ename=\"icon\">";
                int startIndex = sb.indexOf(searchStr);
                int endIndex = startIndex + searchStr.length();
                repl2 = sb.replace(startIndex, endIndex, "").toString();
            }

            // The untouched head is joined back in front of the rewritten body. Null contents are
            // returned as null.
            contents = beginning + repl2;
        }

        return contents;
    }

    // Exportable Methods - Begin

    @Override
    public ISpssExportable.ExportItemType getExportItemType() {
        return ISpssExportable.ExportItemType.eText;
    }

    @Override
    public String getExportTextContents () {
        return this.getXHTMLContents ();
    }

    // Exportable Methods - End
}
