package com.ibm.dltj;

/**
 * An element of a linked list of glosses, with the dictionary the gloss came from.
 */
public class GlossListElement {

	public final Gloss gloss;

	/**
	 * The fields are final, so a list can only grow by making a new head in front.
	 */
	public final GlossListElement next;

	/**
	 * Each element keeps its own dictionary, so one list can hold glosses of several dictionaries.
	 */
	private final Dictionary ownerDictionary;

	public GlossListElement(Gloss gloss, GlossListElement next, Dictionary ownerDictionary) {
		this.gloss = gloss;
		this.next = next;
		this.ownerDictionary = ownerDictionary;
	}

	public Dictionary getOwnerDictionary() {
		return ownerDictionary;
	}
}
