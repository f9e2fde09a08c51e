package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.gloss.MWEntryLemmaGloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationFactory;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.lib.dic.Glosses;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Builds token, term, fragment and component annotations over one text, filling character
 * properties on every token and lemma properties when glosses are given.
 */
public class TokenAnnotationFactory extends AnnotationFactory {
	/**
	 * an instance of {@link CharacterProperties}.
	 */
	private final CharacterProperties characterProperties;
	
	/**
	 * an instance of {@link LemmaProperties}.
	 */
	private final LemmaProperties lemmaProperties;
	
	/**
	 * creates and initializes an instance of {@link TokenAnnotationFactory}.
	 * @param signature  a signature of this instance.
	 * @param text text.
	 * @param locale default locale.
	 */
	public TokenAnnotationFactory(String signature, String text, ULocale locale) {
		// Uses the signature as the annotator name too.
		this(signature, text, locale, signature);
	}
	
	/**
	 * creates and initializes an instance of {@link TokenAnnotationFactory}.
	 * @param signature  a signature of this instance.
	 * @param text text.
	 * @param locale default locale.
	 * @param annotatedBy annotator
	 */
	public TokenAnnotationFactory(String signature, String text, ULocale locale, String annotatedBy) {
		this(signature, text, locale, annotatedBy, null);
	}

	/**
	 * creates and initializes an instance of {@link TokenAnnotationFactory}.
	 * @param signature  a signature of this instance.
	 * @param text text.
	 * @param locale default locale.
	 * @param annotatedBy annotator
	 * @param charTypeClassifier character type classifier.
	 */
	public TokenAnnotationFactory(String signature, String text, ULocale locale, String annotatedBy, UnaryOperator<String> charTypeClassifier) {
		// A null classifier is passed through to CharacterProperties as is; the lemma properties
		// are always a fresh instance.
		this(signature, text, locale, annotatedBy, new CharacterProperties(charTypeClassifier), new LemmaProperties());
	}
	
	/**
	 * creates and initializes an instance of {@link TokenAnnotationFactory}.
	 * @param signature  a signature of this instance.
	 * @param text text.
	 * @param locale default locale.
	 * @param annotatedBy annotator
	 * @param characterProperties character properties.
	 * @param lemmaProperties lemma properties.
	 */
	public TokenAnnotationFactory(String signature, String text, ULocale locale, String annotatedBy, CharacterProperties characterProperties, LemmaProperties lemmaProperties) {
		super(signature, text, locale, annotatedBy);
		
		// Both helpers are required; a null here fails at construction rather than on the first
		// token.
		this.characterProperties = Preconditions.checkNotNull(characterProperties);
		this.lemmaProperties     = Preconditions.checkNotNull(lemmaProperties);
	}

	/**
	 * creates an instance of {@link Annotation}.
	 * @param beginIndex begin index
	 * @param endIndex end index
	 * @return an instance of {@link Annotation}.
	 */
	@Override
	public Annotation token(int beginIndex, int endIndex) {
		IzumoTokenProperties properties = new IzumoTokenProperties();
		// The properties object is kept so it can be filled after the token exists; the token
		// holds this same instance.
		Annotation token = super.token(beginIndex, endIndex, properties);
		
		/*
		 * fills out character properties.
		 */
		Object[] characterProperty = characterProperties.getCharacterProperties(token.text());
		// The first three slots are always read, so getCharacterProperties must return at least
		// three values: category, script, case.
		properties.put(IzumoTokenProperties.PropertyName.UC_CATEGORY, characterProperty[0]);
		properties.put(IzumoTokenProperties.PropertyName.UC_SCRIPT, characterProperty[1]);
		properties.put(IzumoTokenProperties.PropertyName.UC_CASE, characterProperty[2]);
		// A fourth slot, the character type, is present only in some cases, so it is stored only
		// when the array has length 4.
		if(characterProperty.length == 4) {
			properties.put(IzumoTokenProperties.PropertyName.LW_CHAR_TYPE, characterProperty[3]);
		}
		
		return token;
	}

	/**
	 * creates an instance of {@link Annotation}.
	 * @param beginIndex begin index
	 * @param endIndex end index
	 * @param glosses glosses.
	 * @return an instance of {@link Annotation}.
	 */
	public Annotation token(int beginIndex, int endIndex, List<Gloss> glosses) {
		Preconditions.checkNotNull(glosses);
		
		// Calls the two-index overload first so character properties are set before lemma
		// properties are added.
		Annotation token = token(beginIndex, endIndex);
		
		/*
		 * fills out lemma properties.
		 */
		List<LemmaProperty> entries = lemmaProperties.getLemmaProperties(token.text(), glosses);
		// An empty or null lemma list leaves no lw:gloss property rather than an empty one.
		if(entries != null && !entries.isEmpty()) {
			// The cast holds because token(int, int) always builds an IzumoTokenProperties.
			IzumoTokenProperties properties = (IzumoTokenProperties)token.properties();
			properties.put(IzumoTokenProperties.PropertyName.LW_GLOSS, entries);
		}
		
		/*
		 * check if this token is compositional or not.
		 */
		for(Gloss gloss : glosses) {
			if(Glosses.isCompositional(gloss)) {
				token.property("lw:compositional", Boolean.TRUE);
				break;
			}
		}

		return token;
	}

	/**
	 * creates an instance of {@link Annotation}.
	 * @param beginIndex begin index
	 * @param endIndex end index
	 * @param gloss an instance of {@link MWValidationGloss}.
	 * @return an instance of {@link Annotation}.
	 */
	public Annotation token(int beginIndex, int endIndex, MWValidationGloss gloss) {
		// The POS is read before the token is built; lwpos is dereferenced below without a null
		// check, so the gloss must yield a POS.
		LanguageWarePos lwpos = Glosses.getPos(gloss);
		
		Annotation token = token(beginIndex, endIndex);

		/*
		 * fills out UD part of speech
		 */
		IzumoTokenProperties properties = (IzumoTokenProperties)token.properties();
		properties.put(IzumoTokenProperties.PropertyName.UD_POS, lwpos.upos());
		
		/*
		 * check if this token is compositional or not.
		 */
		if(Glosses.isCompositional(gloss)) {
			token.property("lw:compositional", Boolean.TRUE);
		}
		
		return token;
	}

	/**
	 * creates an instance of {@link Annotation}.
	 * @param beginIndex begin index
	 * @param endIndex end index
	 * @param gloss an instance of {@link FeatureStructureGloss}.
	 * @return an instance of {@link Annotation}.
	 */
	public Annotation term(int beginIndex, int endIndex, FeatureStructureGloss gloss) {
		Preconditions.checkNotNull(gloss);
		
		// The type is read before the features but checked only after them, so asFeatures still
		// runs when the type is null.
		String glossary = gloss.getFSType();
		
		Map<String, Object> properties = Glosses.asFeatures(text, beginIndex, endIndex, gloss);
		
		Preconditions.checkNotNull(glossary);
		
		Annotation term = term(beginIndex, endIndex).property("g:name", glossary);
		
		// A null or empty feature map leaves g:properties unset; callers that add to it must
		// create the map.
		if(properties != null && !properties.isEmpty()) {
			term.property("g:properties", properties);
		}
		
		return term;
	}

	/**
	 * Builds a term spanning the first to last token, or returns null when the user gloss is not a
	 * FeatureStructureGloss.
	 */
	@SuppressWarnings({ "unchecked" })
	public Annotation term(List<Annotation> tokens, MWValidationGloss gloss, List<MWEntryLemmaGloss> glosses) {
		Preconditions.checkNotNull(tokens);
		Preconditions.checkNotNull(gloss);
		
		Gloss ugloss = gloss.getUserGloss();
		if(ugloss instanceof FeatureStructureGloss) {
			// Tokens must be non-empty; get(0) throws on an empty list.
			int beginIndex = tokens.get(0).beginIndex();
			int endIndex   = tokens.get(tokens.size() - 1).endIndex();
			
			String normalForm = Glosses.getLemma(text, beginIndex, endIndex, tokens, gloss, glosses);
			
			Annotation term = term(beginIndex, endIndex, FeatureStructureGloss.class.cast(ugloss));
			if(normalForm != null) {
				Map<String, Object> properties =
						(Map<String, Object>)term.property("g:properties");
				// The term method sets g:properties only when features exist, so the map is
				// created here when the lemma is the only entry.
				if(properties == null) {
					term.property("g:properties", properties = new HashMap<>(1));
				}
				properties.put("g:normalForm", normalForm);
			}
			return term;
		} else {
			return null;
		}
	}

	/**
	 * creates an instance of {@link Annotation}.
	 * @param beginIndex begin index
	 * @param endIndex end index
	 * @param gloss an instance of {@link FeatureStructureGloss}.
	 * @return an instance of {@link Annotation}.
	 */
	public Annotation fragment(int beginIndex, int endIndex, FeatureStructureGloss gloss) {
		Preconditions.checkNotNull(gloss);
		
		String glossary = gloss.getFSType();
		
		Map<String, Object> properties = Glosses.asFeatures(text, beginIndex, endIndex, gloss);
		
		Preconditions.checkNotNull(glossary);
		
		Annotation fragment = fragment(beginIndex, endIndex).property("g:name", glossary);

		if(properties != null && !properties.isEmpty()) {
			fragment.property("g:properties", properties);
		}
		
		return fragment;
	}
	
	@SuppressWarnings("unchecked")
	public Annotation component(Annotation token) {
		// Reuses the token's lw:gloss list as is, so the component shares the same list object.
		Annotation component = component(token.beginIndex(), token.endIndex(), (List<LemmaProperty>)token.property("lw:gloss"));
		Boolean unknown = (Boolean)token.property("unknown");
		// Reference comparison works for Boolean.TRUE and autoboxed true; a Boolean made with new
		// would not match and would be dropped.
		if(unknown == Boolean.TRUE) {
			component.property("unknown", unknown);
		}
		return component;
	}
	
	public Annotation component(int beginIndex, int endIndex, List<Gloss> glosses, boolean unknown) {
		// Looks up lemma properties on the raw substring; the indices must lie within the text.
		Annotation component = component(beginIndex, endIndex, lemmaProperties.getLemmaProperties(text.substring(beginIndex, endIndex), glosses)); 
		if(unknown) {
			component.property("unknown", unknown);
		}
		return component;
	}
	
	public Annotation component(int beginIndex, int endIndex, Gloss gloss, boolean unknown) {
		Annotation component = component(beginIndex, endIndex); 

		LemmaProperty entry = lemmaProperties.getLemmaProperty(text.substring(beginIndex, endIndex), gloss);
		if(entry != null) {
			LanguageWarePos lwpos = LanguageWarePos.of(entry.pos());
			String lemma = entry.lemma();
			// Entry data is attached only when it has a POS or a non-empty lemma; otherwise
			// lw:gloss is not set.
			if(lwpos != null || (lemma != null && !lemma.isEmpty())) {
				if(lwpos != null) {
					component.property("ud:pos", lwpos.upos());
				}
				if(lemma != null && !lemma.isEmpty()) {
					component.property("ud:lemma", lemma);
				}
				
				// Wraps the single entry in a list so lw:gloss has the same list shape as in the
				// multi-entry form.
				component.property("lw:gloss", Arrays.asList(entry));
			}
		}

		if(unknown) {
			component.property("unknown", unknown);
		}
			
		return component;
	}
	
	protected Annotation component(int beginIndex, int endIndex, List<LemmaProperty> entries) {
		Annotation component = component(beginIndex, endIndex); 
		
		// Null or empty entries yield a bare component without lw:gloss.
		if(entries == null || entries.isEmpty()) {
			return component;
		}
		
		// takes pos and lemma from the first entry that has either of them.
		for(LemmaProperty entry : entries) {
			LanguageWarePos lwpos = LanguageWarePos.of(entry.pos());
			String lemma = entry.lemma();
			if(lwpos == null && (lemma == null || lemma.isEmpty())) {
				continue;
			}
			if(lwpos != null) {
				component.property("ud:pos", lwpos.upos());
			}
			if(lemma != null && !lemma.isEmpty()) {
				component.property("ud:lemma", lemma);
			}
			break;
		}
		
		// The full list is stored even when no entry had a POS or lemma.
		component.property("lw:gloss", entries);

		return component;
	}
}
