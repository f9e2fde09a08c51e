/*
 * Turns a warning output item, which is stored like a table, into an XML container element with
 * visibility, alignment, page-break and label settings plus a vtb:table element. The table element
 * does not embed the data; instead it names an XML structure file and a binary data file, both
 * built from the file prefix and the visualization source id. A null parent yields null, and any
 * exception raised while building is printed rather than rethrown.
 */
package com.qualara.java_client.core.documents.output.table;

import com.qualara.java_client.core.common.OutputItemType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * An output item that represents warning text rendered as a table
 */
public class WarningItem extends TableItem
{
    @Override
    public OutputItemType getType()
    {
        return OutputItemType.WARNING;
    }

    @Override
    public String getItemTypeString()
    {
        return "Warning";
    }

    /**
     * create the xml for this particular item
     *
     * @param parentElement -- element to which to append generated XML
     * @return -- the Element that was generated
     */
    @Override
    public Element createXMLElement(Element parentElement)
    {
        Element returnVal = null;
        // The parent is checked for null here, before getOwnerDocument is called on it.
        if (parentElement == null)
            return null;
        Document doc = parentElement.getOwnerDocument();
        try
        {
            returnVal = doc.createElement("container");
            String visibilityState = "visible";
            if (!getVisible())
                visibilityState = "hidden";

            // visual properties

            returnVal.setAttribute("text-align", getAlignment().toString().toLowerCase());
            returnVal.setAttribute("visibility", visibilityState);
            if (getPageBreak())
                returnVal.setAttribute("page-break-before", "always");

            // label element

            Element labelElement = doc.createElement("label");
            String label = getDescription();
            if (label == null || label.equals(""))
                label = getItemTypeString();

            labelElement.appendChild(doc.createTextNode(label));
            returnVal.appendChild(labelElement);

            // table element and contents

            Element tableElement = doc.createElement("vtb:table");
            tableElement.setAttribute("commandName", getProcedureName());
            tableElement.setAttribute("VDPId", Long.toString(getVDPid()));
            tableElement.setAttribute("ViZmlSource", getVizSourceId());
            tableElement.setAttribute("subType", getSubType());
            tableElement.setAttribute("type", "warning");
            // The displayed table properties are written as a child element by their own writer,
            // in the same document.
            tableElement.appendChild(mDisplayedTableProperties.writeTableProperty(doc));

            Element tableStructureElement = doc.createElement("vtb:tableStructure");
            // The prefix is extended in place with the source id before the files are named, so
            // out and v1 give out_v1_warning.xml and out_v1_warningData.bin.
            mFilePref = mFilePref + "_" + getVizSourceId();

            Element dataPathElement = doc.createElement("vtb:dataPath");
            dataPathElement.appendChild(doc.createTextNode(mFilePref + "_warningData.bin"));
            Element pathElement = doc.createElement("vtb:path");
            pathElement.appendChild(doc.createTextNode(mFilePref + "_warning.xml"));
            // The path element is appended before the data path element, so the structure file
            // comes first in the output.
            tableStructureElement.appendChild(pathElement);
            tableStructureElement.appendChild(dataPathElement);
            tableElement.appendChild(tableStructureElement);
            returnVal.appendChild(tableElement);
            parentElement.appendChild(returnVal);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return returnVal;
    }
}
