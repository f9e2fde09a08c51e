package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.uuid.UUIDGenerators;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.logging.Logger;

/**
 * Annotation Factory.
 *
 */
public class AnnotationFactory {

	private final Supplier<UUID> uuid;

	/**
	 * Document text.
	 */
	protected final String text;

	/**
	 * The locale.
	 */
	protected final ULocale locale;

	/**
	 * Annotated by.
	 */
	protected final String annotatedBy;

	/**
	 * The thread safe string substring interner.
	 */
	private final Map<Object, Object> interner = new ConcurrentHashMap<>();

	/**
	 * Logger.
	 */
	protected final Logger logger = Logger.getLogger(AnnotationFactory.class.getName());

	/**
	 * Constructor.
	 * 
	 * @param signature unique signature used to generate the identifier, also used as annotated by information.
	 * @param text        normalized document text
	 * @param locale      normalized locale
	 */
	public AnnotationFactory(String signature, String text, ULocale locale) {
		this(signature, text, locale, signature);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param signature unique signature used to generate the identifier.
	 * @param text        normalized document text
	 * @param locale      normalized locale
	 * @param annotatedBy annotated by information (usually the embedding resource identifier such as file path or URI.)
	 */
	public AnnotationFactory(String signature, String text, ULocale locale, String annotatedBy) {

		Preconditions.checkNotNull(signature);
		Preconditions.checkNotNull(text);
		Preconditions.checkNotNull(locale);
		Preconditions.checkNotNull(annotatedBy);

		// thread safe identifier provider
		uuid = AnalysisFunction.TEST_FLAG ? UUIDGenerators.v3(signature) : UUIDGenerators.v1();

		this.text = text;
		// The ANY_LANGUAGE and OTHER_LANGUAGES placeholders are stored as null, so annotations
		// from such a factory get no locale property.
		this.locale = !locale.equals(Locales.ANY_LANGUAGE) && !locale.equals(Locales.OTHER_LANGUAGES) //
				? locale //
				: null;
		this.annotatedBy = annotatedBy;
	}

	/**
	 * Interns a unique object.
	 * 
	 * @param o1 the object to intern.
	 * @return a unique object
	 */
	@SuppressWarnings("unchecked")
	protected final <T> T intern(T o1) {
		// putIfAbsent returns the existing value, so equal objects share one instance across
		// threads. Entries are never removed for the life of the factory.
		T o2 = (T) interner.putIfAbsent(o1, o1);
		return (o2 == null) ? o1 : o2;
	}

	/**
	 * Returns the interned substring for the specified indices.
	 * 
	 * @param beginIndex the begin index, inclusive.
	 * @param endIndex   the end index, exclusive.
	 * @return a unique substring object for the given indices.
	 */
	protected final String substring(int beginIndex, int endIndex) {

		String substring = this.text.substring(beginIndex, endIndex);
		// Only substrings shorter than 16 chars are interned, to limit how much the interner
		// keeps.
		if (substring.length() < 16) {
			substring = intern(substring);
		}
		return substring;
	}

	/**
	 * Constructs a new feature.
	 * 
	 * @param type feature type
	 * @return a new feature for the given type.
	 */
	public Feature feature(String type) {
		return feature(type, null);
	}

	/**
	 * Constructs a new feature.
	 * 
	 * @param type       feature type
	 * @param properties properties associated with the feature.
	 * @return a new feature for the given type.
	 */
	public Feature feature(String type, Map<String, Object> properties) {
		return new Feature(uuid.get(), type, properties, null);
	}

	/**
	 * Constructs a new annotation.
	 * 
	 * @param type       annotation type
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation for the given type and indices.
	 */
	public Annotation annotation(String type, int beginIndex, int endIndex) {
		return annotation(type, beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new annotation.
	 * 
	 * @param type       annotation type
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the annotation.
	 * @return a new annotation for the given type and indices.
	 */
	public Annotation annotation(String type, int beginIndex, int endIndex, Map<String, Object> properties) {
		String substring = substring(beginIndex, endIndex);
		Annotation a = new Annotation(uuid.get(), type, substring, beginIndex, endIndex, properties, null);
		// Each annotation is stamped with annotatedBy, and with the locale when there is one. An
		// entry in properties under those keys is overwritten.
		a.property("annotatedBy", annotatedBy);
		if (locale != null) {
			a.property("locale", locale.toString());
		}
		return a;
	}

	// document

	/**
	 * Constructs a new document (document) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type document for the given indices
	 */
	public Annotation document(int beginIndex, int endIndex) {
		return document(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new document (document) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the new annotation.
	 * @return a new annotation of type document for the given indices
	 */
	public Annotation document(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("document", beginIndex, endIndex, properties);
	}

	// paragraph

	/**
	 * Constructs a new paragraph (paragraph) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type paragraph for the given indices
	 */
	public Annotation paragraph(int beginIndex, int endIndex) {
		return paragraph(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new paragraph (paragraph) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the new annotation.
	 * @return a new annotation of type paragraph for the given indices
	 */
	public Annotation paragraph(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("paragraph", beginIndex, endIndex, properties);
	}

	// sentence

	/**
	 * Constructs a new sentence (sentence) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type sentence for the given indices
	 */
	public Annotation sentence(int beginIndex, int endIndex) {
		return sentence(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new sentence (sentence) annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the sentence annotation.
	 * @return a new annotation of type sentence for the given indices
	 */
	public Annotation sentence(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("sentence", beginIndex, endIndex, properties);
	}

	// token

	/**
	 * Constructs a new token annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type token for the given indices
	 */
	public Annotation token(int beginIndex, int endIndex) {
		return token(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new token annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the token annotation.
	 * @return a new annotation of type token for the given indices
	 */
	public Annotation token(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("token", beginIndex, endIndex, properties);
	}

	// term

	/**
	 * Constructs a new term annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type term for the given indices
	 */
	public Annotation term(int beginIndex, int endIndex) {
		return term(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new term annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the term annotation.
	 * @return a new annotation of type term for the given indices
	 */
	public Annotation term(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("term", beginIndex, endIndex, properties);
	}

	// fragment

	/**
	 * Constructs a new fragment annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type fragment for the given indices
	 */
	public Annotation fragment(int beginIndex, int endIndex) {
		return fragment(beginIndex, endIndex, null);
	}

	/**
	 * Constructs a new fragment annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @param properties properties associated with the fragment annotation.
	 * @return a new annotation of type fragment for the given indices
	 */
	public Annotation fragment(int beginIndex, int endIndex, Map<String, Object> properties) {
		return annotation("fragment", beginIndex, endIndex, properties);
	}

	// component

	/**
	 * Constructs a new component annotation.
	 * 
	 * @param beginIndex begin index or start offset
	 * @param endIndex   end index or end offset.
	 * @return a new annotation of type component for the given indices
	 */
	public Annotation component(int beginIndex, int endIndex) {
		return annotation("component", beginIndex, endIndex, null);
	}
}
