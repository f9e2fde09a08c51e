package com.ibm.nlp.commons.annotation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.UUID;

/**
 * Annotation with index.
 *
 */
@JsonPropertyOrder(value = { "id", "type", "text", "beginIndex", "endIndex", "properties", "footnotes" })
public class Annotation extends Feature {

	/**
	 * Annotation text property name.
	 */
	public final static String TEXT = "text";

	/**
	 * Annotation text begin index property name.
	 */
	public final static String BEGIN_INDEX = "beginIndex";

	/**
	 * Annotation text end index property name.
	 */
	public final static String END_INDEX = "endIndex";

	/**
	 * Annotation text length property name.
	 */
	public final static String LENGTH = "length";

	/**
	 * Annotation text.
	 */
	@JsonProperty(Annotation.TEXT)
	protected final String text;

	/**
	 * Begin (inclusive) index of the annotation.
	 */
	@JsonProperty(Annotation.BEGIN_INDEX)
	protected final int beginIndex;

	/**
	 * End (exclusive) index of the annotation.
	 */
	@JsonProperty(Annotation.END_INDEX)
	protected final int endIndex;

	/**
	 * Constructor.
	 * 
	 * @param type       annotation type
	 * @param text       annotation text
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties annotation properties
	 * @param footnotes  annotation footnotes
	 */
	@JsonCreator
	Annotation(@JsonProperty("type") String type, //
			@JsonProperty(Annotation.TEXT) String text, //
			@JsonProperty(Annotation.BEGIN_INDEX) int beginIndex, //
			@JsonProperty(Annotation.END_INDEX) int endIndex, //
			@JsonProperty("properties") Map<String, Object> properties, //
			@JsonProperty("footnotes") Map<String, Object> footnotes) {
		// Used by Jackson for deserialization. The id is null here, and the Feature constructor
		// decides how a null id is handled.
		this(null, type, text, beginIndex, endIndex, properties, footnotes);
	}

	/**
	 * Constructor.
	 * 
	 * @param id         UUID (optional)
	 * @param type       annotation type
	 * @param text       annotation text
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 */
	Annotation(UUID id, String type, String text, int beginIndex, int endIndex) {
		this(id, type, text, beginIndex, endIndex, null, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param id         UUID (optional)
	 * @param type       annotation type
	 * @param text       annotation text
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties annotation properties
	 * @param footnotes  annotation footnotes
	 */
	Annotation(UUID id, String type, String text, int beginIndex, int endIndex, Map<String, Object> properties, Map<String, Object> footnotes) {
		super(id, type, properties, footnotes);

		// Invariant: 0 <= beginIndex <= endIndex, and the text length equals the span. For
		// example, begin 3 and end 7 need text of length 4.
		Preconditions.checkNotNull(text);
		Preconditions.checkArgument(0 <= beginIndex);
		Preconditions.checkArgument(beginIndex <= endIndex);
		// This checks only the length, not that the text matches the document at those offsets.
		Preconditions.checkArgument(endIndex - beginIndex == text.length());

		this.text = text;
		this.beginIndex = beginIndex;
		this.endIndex = endIndex;
	}

	/**
	 * The begin (inclusive) index or start offset.
	 * 
	 * @return The begin (inclusive) index or start offset.
	 */
	public int beginIndex() {
		return beginIndex;
	}

	/**
	 * The end (exclusive) index or end offset.
	 * 
	 * @return The end (exclusive) index or end offset.
	 */
	public int endIndex() {
		return endIndex;
	}

	/**
	 * Returns the length of the annotation. The length is equal to the end index minus the begin index.
	 * 
	 * @return the length of the annotation.
	 */
	public int length() {
		// Always equals text.length(), because the constructor enforces that.
		return endIndex - beginIndex;
	}

	/**
	 * Returns the text beneath the annotation.
	 * 
	 * @return the text beneath the annotation.
	 */
	public String text() {
		return text;
	}
}
