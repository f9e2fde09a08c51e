// Stand-in for the maker's JSON library (com.ibm.json.java), which is not fetched; the parsing and
// writing are handed to Jackson (see JSON).
package com.ibm.json.java;

/** A JSON object whose names keep the order in which they were put, when iterated and written. */
public class OrderedJSONObject extends JSONObject {
	private static final long serialVersionUID = 1L;

	public OrderedJSONObject() {
	}
}
