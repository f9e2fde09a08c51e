/*
 * Represents a title as a text item that reports the TITLE type and produces no rendered image.
 * Its XML container follows the base text item: alignment, visibility, an optional page break,
 * width, a label that falls back to the type name, and a vtx:text element holding the raw contents
 * in CDATA. The type attribute of that element is derived from the type name, so it reads title.
 */
package com.qualara.java_client.core.documents.output.text;

import com.qualara.java_client.core.common.OutputItemType;

import java.awt.image.BufferedImage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An output item that represents a title
 */
public class TitleItem extends TextItem
{
    @Override
    public OutputItemType getType()
    {
        return OutputItemType.TITLE;
    }

    @Override
    public String getItemTypeString()
    {
        return "Title";
    }

    @Override
    public BufferedImage render()
    {
        // No image is produced for titles; callers get null.
        return null;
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
            returnVal.setAttribute("visibility", visibility);
            if (getPageBreak()) {
                returnVal.setAttribute("page-break-before", "always");
            }
            int width = getWidth();
            returnVal.setAttribute("width", width + "px");

            // label element

            Element labelElement = doc.createElement("label");
            String label = getDescription();
            if (label == null || label.equals("")) {
                label = getItemTypeString();
            }
            labelElement.appendChild(doc.createTextNode(label));
            returnVal.appendChild(labelElement);

            // text element and contents

            Element textElement = doc.createElement("vtx:text");
            textElement.setAttribute("commandName", getProcedureName());
            // Lowercasing the type string gives title here. A subclass that overrides
            // getItemTypeString changes this attribute as well.
            textElement.setAttribute("type", getItemTypeString().toLowerCase());

            Element htmlElement = doc.createElement("html");
            htmlElement.setAttribute("lang", "en");
            htmlElement.setAttribute("xmlns", "http://www.w3.org/1999/xhtml");
            htmlElement.appendChild(doc.createCDATASection(getContents()));

            textElement.appendChild(htmlElement);
            returnVal.appendChild(textElement);
            parentElement.appendChild(returnVal);
        }
        catch (Exception e) {
            // Errors are printed, and the element built so far, or null, is returned.
            e.printStackTrace();
        }

        return returnVal;
    }

}
