/*
 * Represents a page title as a text item whose page-break flag is switched on by its constructor.
 * Its XML output is a container with alignment, visibility and width attributes, a label and a
 * vtx:text element of type page-title that holds the raw contents as CDATA. Any exception during
 * building is printed, and the element built so far, or null, is returned.
 */
package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  An output item that represents a page title
 */
public class PageTitleItem extends TextItem
{
    public PageTitleItem()
    {
        // Each new page title starts with the page-break flag on.
        this.setPageBreak (true);
    }
    @Override
    public OutputItemType getType()
    {
        return OutputItemType.PAGETITLE;
    }

    @Override
    public String getItemTypeString() {
        return "PageTitle";
    }

    @Override
    public Element createXMLElement(Element parentElement) {
        Element returnVal = null;
        Document doc = parentElement.getOwnerDocument();

        try {
            returnVal = doc.createElement("container");

            // visual properties

            returnVal.setAttribute("text-align", getAlignment().toString().toLowerCase());
            String visibility = "visible";
            if (! getVisible()) {
                visibility = "hidden";
            }
            // This container carries visibility and width attributes but no page-break-before
            // attribute.
            returnVal.setAttribute("visibility", visibility);
            int width = getWidth();
            returnVal.setAttribute("width", width + "px");

            // label element

            Element labelElement = doc.createElement("label");
            String label = getDescription();
            if (label == null || label.equals("")) {
                // The default label is spelled with a space, unlike the PageTitle type string.
                label = "Page Title";
            }
            labelElement.appendChild(doc.createTextNode(label));
            returnVal.appendChild(labelElement);

            // text element and contents

            Element textElement = doc.createElement("vtx:text");
            textElement.setAttribute("commandName", getProcedureName());
            textElement.setAttribute("type", "page-title");

            Element htmlElement = doc.createElement("html");
            htmlElement.setAttribute("lang", "en");
            htmlElement.setAttribute("xmlns", "http://www.w3.org/1999/xhtml");
            htmlElement.appendChild(doc.createCDATASection(getContents()));

            textElement.appendChild(htmlElement);
            returnVal.appendChild(textElement);
            parentElement.appendChild(returnVal);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return returnVal;
    }
}
