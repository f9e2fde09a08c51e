package com.qualara.java_client.core.documents.output.table;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.OutputItemType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Table item that is hidden by default; it carries no data of its own but still writes a vtb:table
 * with file paths so the notes can be located.
 */
public class NotesItem extends TableItem {
	public NotesItem() {
		super();
		setVisible(false);
	}

	/**
	 * <b>getType</b> OutputItemType getType() - returns OutputItemType.NOTE.
	 * 
	 * @return OutputItemType.NOTE - type of <b>NotesItem</b> Item.
	 */
	@Override
	public OutputItemType getType() {
		return OutputItemType.NOTE;
	}

	/**
	 * <b>getItemTypeString</b> String - returns string "Notes".
	 * 
	 * @return String - string representing the Item.
	 */
	@Override
	public String getItemTypeString() {
		return "Notes";
	}

	/**
	 * <b>createElementJSON</b> JSONObject - creates this Item JSON to be
	 * written to the output file
	 * 
	 * @return JSONObject with the Item Result information.
	 */
	@Override
	public JSONObject createElementJSON() {
		JSONObject resultItemObj = new JSONObject();
		JSONObject tableObject = createTableJSONObject();

		tableObject.put("type", "note");
		// mFilePref is extended, not rebuilt, on every call, so calling this twice (or after
		// createXMLElement) appends the source id again and the paths change, e.g. "out" becomes
		// "out_7" then "out_7_7".
		mFilePref = mFilePref + "_" + getVizSourceId();
		tableObject.put("path", mFilePref + "_notes.xml");
		tableObject
				.put("data_path", mFilePref + "_notesData.bin");

		resultItemObj.put("table", tableObject);

		return resultItemObj;
	}

	/**
	 * <b>createXMLElement</b> Element createXMLElement(Element xmlDoc) - returns
	 * an Element object with the information of the Item Type specific object
	 * for this item. While the NotesItem doesn't have any data attached to the
	 * item it still needs the vtb:table element with its child elements.
	 * 
	 * @param xmlDoc
	 *            A node where Item object information should be appended.
	 * 
	 * @return Element object with information of this item that can be
	 *         transformed to XML.
	 */
	@Override
	public Element createXMLElement(Element xmlDoc) {
		// Without a parent there is no owner document to build nodes from.
		if (xmlDoc == null) {
			return null;
		}

		Document doc = xmlDoc.getOwnerDocument();
		Element outputNode = null;
		try {

			String visibility = "visible";

			// create the output node
			outputNode = doc.createElement("container");
			if (!getVisible()) {
				visibility = "hidden";
			}

			outputNode.setAttribute("text-align", getAlignment()
					.toString().toLowerCase());
			outputNode.setAttribute("visibility", visibility);

			// page break property
			if (getPageBreak()) {
				outputNode.setAttribute("page-break-before", "always");
			}

			// create the label node
			Element elementLabel = doc.createElement("label");

			// set the label value -> must have
			String label = getDescription();
			// The label must not be empty, so the type name "Notes" is used when there is no
			// description.
			if (label == null || label.equals("")) {
				label = getItemTypeString();
			}

			elementLabel.appendChild(doc.createTextNode(label));
			outputNode.appendChild(elementLabel);

			// vtb:table
			Element pivotTable = doc.createElement("vtb:table");
			// creator-version is written only when non-empty.
			if (getCreatorVersion().length() > 0) {
				pivotTable.setAttribute("creator-version", getCreatorVersion());
			}
			pivotTable.setAttribute("commandName", getProcedureName());
			pivotTable.setAttribute("VDPId", Long.toString(getVDPid()));
			pivotTable.setAttribute("ViZmlSource", getVizSourceId());
			pivotTable.setAttribute("subType", getSubType());

			pivotTable.setAttribute("type", "note");

			// set the Props of the DisplayedTableProperties -> vtb:props
			Element vtbProps = mDisplayedTableProperties.writeTableProperty(doc);

			// append to the vtb:table element the vtb:properties vtbProps
			pivotTable.appendChild(vtbProps);

			// vtb:tableStructure
			Element tableStruct = doc.createElement("vtb:tableStructure");

			// vtb:dataPath - must be the last element
			mFilePref = mFilePref + "_" + getVizSourceId();
			Element vtbData = doc.createElement("vtb:dataPath");
			vtbData.appendChild(doc.createTextNode(mFilePref + "_notesData.bin"));

			// vtb:path
			Element vtbPath = doc.createElement("vtb:path");
			vtbPath.appendChild(doc.createTextNode(mFilePref + "_notes.xml"));

			// append the vtb:path
			tableStruct.appendChild(vtbPath);

			// append the vtb:dataPath
			tableStruct.appendChild(vtbData);

			// append the vtb:path & vtb:dataPath to the vtb:tableStructure
			pivotTable.appendChild(tableStruct);

			// append the vtb:table to the Item output node
			outputNode.appendChild(pivotTable);

			xmlDoc.appendChild(outputNode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outputNode;
	}
}
