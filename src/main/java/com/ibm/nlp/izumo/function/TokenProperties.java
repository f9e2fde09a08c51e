package com.ibm.nlp.izumo.function;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Static readers for the token properties set by the annotators; most return empty values rather
 * than null when the token or property is absent.
 */
public abstract class TokenProperties {
	/**
	 * gets lower-case text using the locale of the token.
	 * @param token token.
	 * @return lower-case text, or an empty string if {@code token} is {@code null}.
	 */
	public static final String ltext(Annotation token) {
		// The token must carry a locale property; the cast expects a String.
		return
				(token != null) ?
				ltext(token, new ULocale((String)token.property("locale")))
				: ""
				;
	}

	/**
	 * gets lower-case text.
	 * @param token token.
	 * @param locale locale.
	 * @return lower-case text, or an empty string if {@code token} is {@code null}.
	 */
	public static final String ltext(Annotation token, ULocale locale) {
		return
				(token != null) ?
				UCharacter.toLowerCase(locale, token.text())
				: ""
				;
	}

	/**
	 * gets lemma of the token, or its lower-case text if it has no lemma.
	 * @param token token.
	 * @return lemma as {@link String}
	 */
	public static final String lemma(Annotation token) {
		if(token != null) {
			String lemma = (String)token.property("ud:lemma");
			
			// An existing lemma is returned even when it is empty; only a null lemma falls back to
			// lower-cased text.
			return
					(lemma != null) ?
					lemma
					: ltext(token, new ULocale((String)token.property("locale")))
					;
		}
		
		return "";
	}

	/**
	 * gets lemma of the token, or its lower-case text if it has no lemma.
	 * @param token token.
	 * @param locale locale.
	 * @return lemma as {@link String}
	 */
	public static final String lemma(Annotation token, ULocale locale) {
		if(token != null) {
			String lemma = (String)token.property("ud:lemma");
			
			return
					(lemma != null) ?
					lemma
					: ltext(token, locale)
					;
		}
		
		return "";
	}

	/**
	 * gets {@linkplain LemmaProperty} entries that have grammar and pass the filter.
	 * @param token token.
	 * @param filter filter, or {@code null} to accept all entries.
	 * @return {@linkplain List} of {@linkplain LemmaProperty}
	 */
	@SuppressWarnings("unchecked")
	public static final List<LemmaProperty> lemmaProperties(Annotation token, Predicate<LemmaProperty> filter) {
		if(token != null) {
			List<LemmaProperty> entries = (List<LemmaProperty>)token.property("lw:gloss");
			
			if(entries == null || entries.isEmpty()) {
				return Collections.emptyList();
			}
			
			// Always returns a new list, so callers may change it; entries with a null grammar are
			// always dropped, whatever the filter says.
			List<LemmaProperty> filteredEntries = new ArrayList<>(entries.size());
			
			for(LemmaProperty entry : entries) {
				int[] grammar = entry.grammar();
				
				if(grammar != null && (filter == null || filter.test(entry))) {
					filteredEntries.add(entry);
				}
			}
			
			return filteredEntries;
		}
		
		return Collections.emptyList();
	}
	
	/**
	 * gets Universal Dependency Part of Speech of current token.
	 * @param token current token.
	 * @return Universal Dependency Part of Speech.
	 */
	public static final String upos(Annotation token) {
		if(token != null) {
			String upos = (String)token.property("ud:pos");
			if(upos != null) {
				return upos;
			}
		}
		
		return "";
	}

	/**
	 * gets Universal Dependency Features of current token.
	 * @param token current token.
	 * @return Universal Dependency Features.
	 */
	@SuppressWarnings("unchecked")
	public static final Map<String, List<String>> ufeats(Annotation token) {
		if(token != null) {
			Map<String, List<String>> ufeats = (Map<String, List<String>>)token.property("ud:features");
			
			if(ufeats != null) {
				return ufeats;
			}
		}
		
		return Collections.emptyMap();
	}

	/**
	 * gets grammar of the lemma entry whose part of speech matches that of current token.
	 * @param token current token.
	 * @return grammar, or {@code null} if no entry matches.
	 */
	public static final int[] grammar(Annotation token) {
		// Unlike the other readers this one does not accept a null token and will throw.
		String upos = (String)token.property("ud:pos");
		
		@SuppressWarnings("unchecked")
		List<LemmaProperty> entries = (List<LemmaProperty>)token.property("lw:gloss");
		if(entries == null || entries.isEmpty()) {
			return null;
		}
		
		for(LemmaProperty entry : entries) {
			LanguageWarePos lwpos = LanguageWarePos.of(entry.pos());
			
			// A null ud:pos matches no entry because lwpos.upos() is compared with null-safe
			// equality; the first matching entry wins.
			if(lwpos != null && Objects.equal(upos, lwpos.upos())) {
				return entry.grammar();
			}
		}
		
		return null;
	}

	/**
	 * gets Universal Dependency Relation of current token.
	 * @param token current token.
	 * @return Universal Dependency Relation.
	 */
	public static final String deprel(Annotation token) {
		if(token != null) {
			String deprel = (String)token.property("ud:relation");
			if(deprel != null) {
				return deprel;
			}
		}
		
		return "";
	}

	/**
	 * gets parent token of current token.
	 * @param token current token.
	 * @return parent token.
	 */
	public static final Annotation parent(Annotation token) {
		if(token != null) {
			Annotation parent = (Annotation)token.property("ud:parent");
			if(parent != null) {
				return parent;
			}
		}
		
		return null;
	}

	/**
	 * gets child tokens of current token.
	 * @param token current token.
	 * @return child tokens.
	 */
	@SuppressWarnings("unchecked")
	public static final List<Annotation> children(Annotation token) {
		if(token != null) {
			List<Annotation> children = (List<Annotation>)token.property("ud:children");
			if(children != null) {
				return children;
			}
		}
		
		return Collections.emptyList();
	}

	/**
	 * gets component tokens of current token.
	 * @param token current token.
	 * @return component tokens.
	 */
	@SuppressWarnings("unchecked")
	public static final List<Annotation> components(Annotation token) {
		if(token != null) {
			List<Annotation> components = (List<Annotation>)token.property("components");
			
			if(components != null) {
				return components;
			}
		}
		
		return Collections.emptyList();
	}

	/**
	 * gets token index of current token.
	 * @param token current token.
	 * @return token index of current token.
	 */
	public static final int index(Annotation token) {
		if(token != null) {
			Integer idx = (Integer)token.property("tokenIndex");
			
			if(idx != null) {
				return idx.intValue();
			}
		}
		
		// A missing index reads as 0, the same as the first token.
		return 0;
	}
	
	/**
	 * gets previous token of specified token.
	 * @param tokens tokens.
	 * @param current current token.
	 * @return previous token of specified token.
	 */
	public static final Annotation prev(Annotation[] tokens, Annotation current) {
		if(current != null) {
			Integer index = (Integer)current.property("tokenIndex");
			
			if(index != null) {
				return prev(tokens, index.intValue());
			}
		}
		
		return null;
	}

	/**
	 * gets previous token of specified token.
	 * @param tokens tokens.
	 * @param index index.
	 * @return previous token of specified token.
	 */
	public static final Annotation prev(Annotation[] tokens, int index) {
		// Index 0 and indices past the array give null; index equal to length still returns the
		// last token.
		return
				(0 < index && index <= tokens.length) ?
						tokens[index - 1]
						: null;
	}
	
	/**
	 * These four keys are derived from the text and are recomputed per text, so transliteration
	 * copies skip them.
	 */
	public static final boolean isCharacterProperty(String propertyName) {
		Preconditions.checkNotNull(propertyName);
		
		switch(propertyName) {
		case "uc:category":
		case "uc:case":
		case "uc:script":
		case "lw:charType":
			return true;
		default:
			return false;
		}
	}

	public static final boolean isUpos(Annotation token, String... uposs) {
		return anyMatch(upos(token), uposs);
	}

	public static final boolean isDeprel(Annotation token, String... deprels) {
		return anyMatch(deprel(token), deprels);
	}

	/**
	 * get child token that matches specified ud:pos key.
	 * @param token token.
	 * @param uposs Universal Dependency Parts of Speech.
	 * @return child token that matches specified key.
	 */
	public static final Annotation getChildByUpos(Annotation token, String... uposs) {
		return getChildBy(token, child -> anyMatch(upos(child), uposs));
	}
	
	/**
	 * get child token that matches specified ud:lemma key.
	 * @param token token.
	 * @param lemmata Universal Dependency lemmata.
	 * @return child token that matches specified key.
	 */
	public static final Annotation getChildByLemma(Annotation token, String... lemmata) {
		return getChildBy(token, child -> anyMatch(lemma(child), lemmata));
	}

	/**
	 * gets child token that matches specified ud:relation key.
	 * @param token token.
	 * @param deprels Universal Dependency Relations.
	 * @return child token that matches specified key.
	 */
	public static final Annotation getChildByDeprel(Annotation token, String... deprels) {
		return getChildBy(token, child -> anyMatch(deprel(child), deprels));
	}

	/**
	 * gets child tokens that match specified ud:relation key.
	 * @param token token.
	 * @param deprels Universal Dependency Relations.
	 * @return child tokens that match specified key.
	 */
	public static final List<Annotation> getChildrenByDeprel(Annotation token, String... deprels) {
		return getChildrenBy(token, child -> anyMatch(deprel(child), deprels));
	}

	/**
	 * gets child token that matches specified criteria.
	 * @param token token.
	 * @param filter criteria, or {@code null} to accept any child.
	 * @return child token that matches specified criteria.
	 */
	private static final Annotation getChildBy(Annotation token, Predicate<Annotation> filter) {
		if(token != null) {
			@SuppressWarnings("unchecked")
			List<Annotation> children = (List<Annotation>)token.property("ud:children");
			
			if(children != null && !children.isEmpty()) {
				for(Annotation child : children) {
					// Returns the first match in children order.
					if(filter == null || filter.test(child)) {
						return child;
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * gets child tokens that matches specified criteria.
	 * @param token token.
	 * @param filter criteria, or {@code null} to accept any child.
	 * @return child tokens that matches specified criteria.
	 */
	private static final List<Annotation> getChildrenBy(Annotation token, Predicate<Annotation> filter) {
		if(token != null) {
			@SuppressWarnings("unchecked")
			List<Annotation> children = (List<Annotation>)token.property("ud:children");
			
			if(children != null && !children.isEmpty()) {
				// Returns a new list, unlike children(), which returns the stored list itself.
				List<Annotation> result = new ArrayList<>();
				
				for(Annotation child : children) {
					if(filter == null || filter.test(child)) {
						result.add(child);
					}
				}
				
				return result;
			}
		}
		
		return Collections.emptyList();
	}

	/**
	 * tells if the value of current token matches with one of strings specified by keys.
	 * @param value token.
	 * @param keys keys.
	 * @return {@code true} if any element of {@code keys} equals {@code value}, otherwise {@code false}.
	 */
	protected static final boolean anyMatch(String value, String... keys) {
		// A null value never matches; keys containing null are harmless because equals is called
		// on the value.
		return value != null && Arrays.stream(keys).anyMatch(value::equals);
	}
}
