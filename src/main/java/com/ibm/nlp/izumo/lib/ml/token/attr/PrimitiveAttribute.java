/*
 * Builds primitive token attributes from their names and gives each a string value per token
 * position. newInstance tries each name form in a fixed order and returns the first match, parsing
 * any JSON argument into a map for the Text or LanguageWarePosCode constructor. value(tokens,
 * index) turns out-of-range positions into padding markers and missing values into NIL, and passes
 * in-range tokens to the subclass hook. Equality, hashing and ordering use only the name, so
 * instances with the same name count as one.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Bias;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.CharType;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.LanguageWareCharTypeFull;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.LanguageWareCharTypeShort;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.LanguageWareGrammarCode;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.LanguageWarePosCode;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Lemma;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.NoSpaceBefore;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Text;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Unknown;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Upos;
import com.ibm.nlp.izumo.lib.ml.token.attr.impl.Xpos;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

/*
 * A first-order string-valued attribute of a token annotation.
 */

public abstract class PrimitiveAttribute
implements Comparable<PrimitiveAttribute>
{
	protected final String name;

	protected PrimitiveAttribute(String name)
	{
		this.name = name;
	}

	public static final PrimitiveAttribute newInstance(ResourceContext resources, String name)
	{
		Preconditions.checkNotNull(resources);

		Matcher m;

		// Order matters: a name that matches a Text pattern never reaches the fixed-name checks
		// below.
		if((m = Text.TEXT_NAME_PATTERN.matcher(name)).matches())
		{
			Map<String, Object> args = mapFrom(m.group(1));
			return new Text(resources, name, args);
		}
		else if((m = Text.PREFIX_NAME_PATTERN.matcher(name)).matches())
		{
			// For the prefix and suffix forms group 1 holds the length, stored under "prefix" or
			// "suffix" on top of any JSON arguments from group 2.
			Map<String, Object> args = mapFrom(m.group(2));
			args.put("prefix", Integer.valueOf(m.group(1)));

			return new Text(resources, name, args);
		}
		else if((m = Text.SUFFIX_NAME_PATTERN.matcher(name)).matches())
		{
			Map<String, Object> args = mapFrom(m.group(2));
			args.put("suffix", Integer.valueOf(m.group(1)));

			return new Text(resources, name, args);
		}
		else if((m = Text.ALT_NAME_PATTERN.matcher(name)).matches())
		{
			Map<String, Object> args = mapFrom(m.group(1));
			return new Text(resources, name, args);
		}
		else if("CHAR_TYPE".equals(name) || "/:charCategories()".equals(name))
		{
			return new CharType(name);
		}
		else if("LW_CHAR_TYPE_FULL".equals(name) || "/:typeName()".equals(name))
		{
			return new LanguageWareCharTypeFull(name);
		}
		else if("LW_CHAR_TYPE".equals(name))
		{
			return new LanguageWareCharTypeShort(name);
		}
		else if("LW_GRAMMAR_CODE".equals(name) || "/:grammarCode32()".equals(name))
		{
			return new LanguageWareGrammarCode(name);
		}
		else if("LW_POS_CODE".equals(name))
		{
			return new LanguageWarePosCode(name);
		}
		else if((m = LanguageWarePosCode.ALT_NAME_PATTERN.matcher(name)).matches())
		{
			Map<String, Object> args = mapFrom(m.group(1));
			return new LanguageWarePosCode(name, args);
		}
		else if("LEMMA".equals(name))
		{
			return new Lemma(resources, name);
		}
		else if("UPOS".equals(name))
		{
			return new Upos(name);
		}
		else if("XPOS".equals(name) || "posTag".equals(name))
		{
			return new Xpos(name);
		}
		else if("UNKNOWN".equals(name) || "/:unknown()".equals(name))
		{
			return new Unknown(name);
		}
		else if("NO_SPACE_BEFORE".equals(name) || "/:isConnectedToPrevious()".equals(name))
		{
			return new NoSpaceBefore(name);
		}
		else if("BIAS".equals(name))
		{
			return new Bias(name);
		}

		// Any name that no branch accepts is rejected.
		throw new IllegalArgumentException(name);
	}

	public String name()
	{
		return name;
	}

	public static final String NIL = "__nil__", NILS[] = { "__nil0__", "__nil1__", "__nil2__", "__nil3__", "__nil4__",
		"__nil5__", "__nil6__", "__nil7__", };

	public String value(Annotation[] tokens, int tokenIndex)
	{
		// Positions before the first token map to NILS by distance: index -1 gives __nil1__, and
		// -3 gives __nil3__.
		if(tokenIndex < 0)
		{
			return NILS[-tokenIndex];
		}
		else if(tokenIndex >= tokens.length)
		{
			// Positions after the last token count from the last one: with 5 tokens, index 5 gives
			// __nil1__ and 6 gives __nil2__; a distance beyond 7 either way throws
			// ArrayIndexOutOfBoundsException.
			return NILS[tokenIndex - (tokens.length - 1)];
		}

		String value = value(tokens[tokenIndex]);

		// A null from the subclass hook becomes NIL, so callers get a non-null string.
		return (value != null) ? value : NIL;
	}

	/**
	 * Returns null, so a subclass that does not override this yields NIL for every in-range token.
	 */
	protected String value(Annotation a)
	{
		return null;
	}

	// ---- utilities for jr ----

	private static final Map<String, Object> mapFrom(String arg)
	{
		// Null or empty argument text gives a new HashMap, so callers can add entries such as
		// prefix.
		return (arg == null || arg.isEmpty()) ? new HashMap<>() : mapFrom0(arg);
	}

	private static final Map<String, Object> mapFrom0(String arg)
	{
		try
		{
			return JSON.std.mapFrom(arg);
		}
		catch(IOException e)
		{
			// Malformed JSON surfaces as an unchecked exception from newInstance.
			throw new UncheckedIOException(e);
		}
	}

	// --- comparison ---

	@Override
	public int hashCode()
	{
		return Objects.hash(name);
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}

		if(!(obj instanceof PrimitiveAttribute))
		{
			return false;
		}

		PrimitiveAttribute other = (PrimitiveAttribute) obj;

		return Objects.equals(name, other.name);
	}

	@Override
	public int compareTo(PrimitiveAttribute o)
	{
		// TEXT sorts before every other name; other pairs compare by name, which keeps the
		// ordering consistent with equals.
		if(Objects.equals("TEXT", name()) && !Objects.equals("TEXT", o.name()))
		{
			return -1;
		}
		else if(!Objects.equals("TEXT", name()) && Objects.equals("TEXT", o.name()))
		{
			return +1;
		}

		return name().compareTo(o.name());
	}

	@Override
	public String toString()
	{
		return name();
	}
}
