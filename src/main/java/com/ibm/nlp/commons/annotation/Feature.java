/*
 * Holds a typed feature: an optional UUID, a required type string, and two string-keyed maps,
 * properties and footnotes. Jackson writes these fields in the order id, type, properties,
 * footnotes, and leaves out null fields and null map values. While a map field is null, its getter
 * returns an empty map. The two-argument property and footnote calls create a HashMap on the first
 * write and return the feature itself, so calls can be chained.
 */
package com.ibm.nlp.commons.annotation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIdentityReference;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@JsonIdentityInfo(generator=ObjectIdGenerators.PropertyGenerator.class, property="id")
@JsonInclude(value=JsonInclude.Include.NON_NULL, content=JsonInclude.Include.NON_NULL)
@JsonPropertyOrder( { "id", "type", "properties", "footnotes" } )
public class Feature {
	public static final String ID = "id";
	public static final String TYPE = "type";
	public static final String PROPERTIES = "properties";
	public static final String FOOTNOTES = "footnotes";

	@JsonProperty(value=ID)
	protected final UUID id;

	@JsonProperty(value=TYPE)
	protected final String type;

	@JsonProperty(value=PROPERTIES)
	@JsonIdentityReference(alwaysAsId = true)
	protected Map<String, Object> properties;

	@JsonProperty(value=FOOTNOTES)
	@JsonIdentityReference(alwaysAsId = true)
	protected Map<String, Object> footnotes;

	// Jackson builds instances through this constructor, which takes no id, so a deserialized
	// feature gets a null id.
	@JsonCreator
	Feature(
	    @JsonProperty(value=TYPE) String type,
	    @JsonProperty(value=PROPERTIES) Map<String, Object> properties,
	    @JsonProperty(value=FOOTNOTES) Map<String, Object> footnotes) {
		this(null, type, properties, footnotes);
	}

	// Only type is checked, and a null type throws NullPointerException. The id and both maps may
	// be null, and the maps are stored as given rather than copied.
	Feature(
			UUID id,
			String type,
	        Map<String, Object> properties,
	        Map<String, Object> footnotes) {
		/* preconditions - arguments */
		Preconditions.checkNotNull(type);

		/* pre-initialize final fields */
		this.id = id;
		this.type = type;

		/* post-condition - property propagation */
		this.properties = properties;
		this.footnotes = footnotes;
	}

	public UUID id() {
		return this.id;
	}

	public String type() {
		return this.type;
	}

	// Until a property is set, this returns the shared immutable empty map, so entries must be
	// added through property(key, value) and not through the returned map.
	public Map<String, Object> properties() {
		return (this.properties != null)? this.properties : Collections.EMPTY_MAP;
	}

	// The cast is unchecked: the caller's target type decides V, and a mismatch shows up as a
	// ClassCastException where the result is used. A missing key and a map that was never set both
	// give null.
	public <V> V property(String key) {
		Preconditions.checkNotNull(key);
		return (this.properties != null)? (V)this.properties.get(key) : null;
	}

	public <F extends Feature> F property(String key, Object value) {
		Preconditions.checkNotNull(key);
		if (this.properties == null) {
			this.properties = new HashMap<>();
		}
		this.properties.put(key, value);
		return (F)this;
	}

	public Map<String, Object> footnotes() {
		return (this.footnotes != null)? this.footnotes : Collections.EMPTY_MAP;
	}

	public <V> V footnote(String key) {
		Preconditions.checkNotNull(key);
		return (this.footnotes != null)? (V)this.footnotes.get(key) : null;
	}

	public <F extends Feature> F footnote(String key, Object value) {
		Preconditions.checkNotNull(key);
		if (this.footnotes == null) {
			this.footnotes = new HashMap<>();
		}
		this.footnotes.put(key, value);
		return (F)this;
	}

}
