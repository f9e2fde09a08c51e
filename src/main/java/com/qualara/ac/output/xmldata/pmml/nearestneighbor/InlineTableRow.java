package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmlhelper.annotation.DefinedParser;
import com.qualara.ac.output.xmlhelper.dom.impl.UserDefinedParser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A row element of a PMML InlineTable: each child element is a cell, named after its column (a
 * field name, or "_casecount" for the record's id), with the value in its text.
 */
@DefinedParser(clazz = InlineTableRow.Parser.class)
public class InlineTableRow {
	/**
	 * LinkedHashMap keeps cells in document order. A repeated column name keeps its first position
	 * but takes the last value.
	 */
	private final Map<String, String> cells = new LinkedHashMap<String, String>();

	/** The value of the column of this name, null where the row has no such cell. */
	public String get(String column) {
		return cells.get(column);
	}

	/** Reads the cells of a row element (the element's children, by local name). */
	public static class Parser implements UserDefinedParser<InlineTableRow> {
		@Override
		public InlineTableRow process(Element element) {
			InlineTableRow row = new InlineTableRow();
			NodeList children = element.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				// Only element children are cells; text and white space between them are skipped.
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					// The local name is null for a node built without namespace awareness, so the
					// node name stands in.
					String name = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
					// Trimmed, so an empty cell gives an empty string, not null.
					row.cells.put(name, child.getTextContent().trim());
				}
			}
			return row;
		}
	}
}
