/*
 * Tests ICU locales against a fixed list. One variant accepts locales that fall back to one given
 * locale; the other accepts every locale except those that fall back to a listed one. Answers are
 * memoized per tested locale in a concurrent map seeded with TRUE for each listed locale. A cache
 * miss walks each candidate's getFallback chain, and RejectLocales inverts the shared answer.
 */
package com.ibm.nlp.commons.annotation;

import com.ibm.icu.util.ULocale;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

abstract class LocaleMatcher implements Predicate<ULocale> {
	private static final class AcceptLocale extends LocaleMatcher {
		AcceptLocale(ULocale locale) {
			super(new ULocale[] { locale });
		}
		
		public boolean test(ULocale locale) {
			return super.test(locale)? true : false;
		}

		public String toString() {
			return String.format("accept: %s", toString(this.locales[0]));
		}
	}
	
	private static final class RejectLocales extends LocaleMatcher {
		RejectLocales(List<ULocale> locales) {
			super(locales.toArray(new ULocale[locales.size()]));
		}
		
		public boolean test(ULocale locale) {
			return !super.test(locale)? true : false;
		}

		public String toString() {
			return String.format("other than: %s", Arrays.toString(toString(this.locales)));
		}
	}
	
	protected final ULocale[] locales;
	
	private final Map<ULocale, Boolean> resultCache = new ConcurrentHashMap<>();

	/**
	 * The passed array is kept and edited in place, so the caller's array also sees
	 * Locales.ANY_LANGUAGE replaced by ROOT.
	 */
	protected LocaleMatcher(ULocale[] locales) {
		this.locales = locales;
		for (int i=0; i<locales.length; i++) {
			if (Objects.equals(locales[i], Locales.ANY_LANGUAGE)) {
				locales[i] = ULocale.ROOT;
			}
			this.resultCache.put(locales[i], Boolean.TRUE);
		}
	}

	static final LocaleMatcher accept(ULocale locale) {
		return new AcceptLocale(locale);
	}

	static final LocaleMatcher reject(List<ULocale> locales) {
		return new RejectLocales(locales);
	}
	
	@Override
	public boolean test(ULocale locale) {
		// Once ROOT is a cache key, every locale matches, null included, so a RejectLocales list
		// that holds ANY_LANGUAGE accepts nothing.
		if (this.resultCache.containsKey(ULocale.ROOT)) {
			return true;
		}
		Boolean result;
		if (locale != null) {
			result = this.resultCache.get(locale);
			if (result == null) {
				// putIfAbsent keeps whichever answer another thread stored first; both threads
				// compute the answer from the same fixed list.
				this.resultCache.putIfAbsent(locale, (result = this.testLocaleFallBack(locale)) );
			}
		} else {
			result = Boolean.FALSE;
		}
		return result;
	}

	/**
	 * For example, with the list [en] and the input en_US, the chain en_US, en stops at en and
	 * gives TRUE. With [fr], the chain en_US, en, root runs out to null and gives FALSE.
	 */
	private Boolean testLocaleFallBack(ULocale locale) {
		boolean result = false;
		if (this.locales != null) {
			for (ULocale l : this.locales) {
				ULocale u = locale;
				while(u != null && !(result = l.equals(u))) {
					u = u.getFallback();
				}
				if (result) {
					break;
				}
			}
		}
		return result? Boolean.TRUE : Boolean.FALSE;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Arrays.hashCode(this.locales);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LocaleMatcher other = (LocaleMatcher) obj;
		if (!Arrays.equals(this.locales, other.locales))
			return false;
		return true;
	}

	/**
	 * Null and ROOT both print as "*".
	 */
	protected static String toString(ULocale locale) {
		return (locale != null && !Objects.equals(ULocale.ROOT, locale))? locale.toString() : "*";
	}
	
	protected static String[] toString(ULocale[] locales) {
		return Arrays.stream(locales)
				.map(LocaleMatcher::toString)
				.toArray(String[]::new);
	}

}
