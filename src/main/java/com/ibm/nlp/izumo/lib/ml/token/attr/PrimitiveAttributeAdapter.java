/*
 * Rewrites a name of the form name(json) by adding arguments that depend on the name and on an
 * optional feature-handler class name, then writes it back with the arguments as JSON. Names that
 * do not match the pattern come back unchanged.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts decorated attribute names into the form accepted by the DLTJ CRF tagger.
 */
public class PrimitiveAttributeAdapter
{
	/**
	 * Group 1 is the text before the last opening parenthesis of a name that ends in ')', and
	 * group 2 is the text inside, possibly empty; "/:posCode32()" gives the name "/:posCode32" and
	 * empty arguments.
	 */
	private static final Pattern ALT_NAME_PATTERN = Pattern.compile("(.+)\\(((.*))\\)");

	private static final String
		SURFACE_TEXT_HANDLER = "com.ibm.dltj.crf.feature.handler.SurfaceTextHandler",
		PREFIX_TEXT_HANDLER = "com.ibm.dltj.crf.feature.handler.PrefixTextHandler",
		SUFFIX_TEXT_HANDLER = "com.ibm.dltj.crf.feature.handler.SuffixTextHandler"
		;

	// end-user interfaces
	
	/**
	 * Translates a decorated attribute name to the one accepted by the DLTJ CRF tagger.
	 * @param featurePath Attribute name to translate.
	 * @return Attribute name that can be accepted by DLTJ tagger. 
	 */
	public static final String apply(String featurePath)
	{
		return apply(featurePath, null);
	}

	public static final String apply(String featurePath, String featureHandler)
	{
		Preconditions.checkNotNull(featurePath);

		Matcher m = ALT_NAME_PATTERN.matcher(featurePath);

		if(m.matches())
		{
			try
			{
				String name = m.group(1);
				String json = m.group(2);

				Map<String, Object> arg = (json == null || json.isEmpty()) ? new HashMap<>() : JSON.std.mapFrom(json);

				if(name.equals("/:coveredText"))
				{
					if(!arg.isEmpty())
					{
						arg.put("inclusiveMatch", Boolean.TRUE);
					}
					// dic is always set here, so a coveredText name is never written with empty
					// parentheses.
					arg.put("dic", null);
				}
				else if(name.equals("/:posCode32"))
				{
					arg.put("useUnknown", Boolean.TRUE);
				}

				// Handler settings are applied last, so their dic replaces the null set for
				// coveredText.
				if(featureHandler != null)
				{
					if(featureHandler.equals(SURFACE_TEXT_HANDLER))
					{
						arg.put("dic", "com/ibm/dltj/crf/numsym.rule.dat");
					}
					else if(featureHandler.startsWith(PREFIX_TEXT_HANDLER))
					{
						arg.put("dic", "com/ibm/dltj/crf/numsym.rule.dat");
						// The handler string is a class name followed by a length, e.g.
						// PREFIX_TEXT_HANDLER + "3" gives prefix 3; with no digits,
						// Integer.valueOf throws NumberFormatException.
						arg.put("prefix", Integer.valueOf(featureHandler.substring(PREFIX_TEXT_HANDLER.length())));
						arg.put("marker", null);
					}
					else if(featureHandler.startsWith(SUFFIX_TEXT_HANDLER))
					{
						arg.put("dic", "com/ibm/dltj/crf/numsym.rule.dat");
						arg.put("suffix", Integer.valueOf(featureHandler.substring(SUFFIX_TEXT_HANDLER.length())));
						arg.put("marker", null);
					}
				}

				// WRITE_NULL_PROPERTIES keeps entries set to null, such as dic and marker, in the
				// output.
				return arg.isEmpty() ? String.format("%s()", name) :
					String.format("%s(%s)",
						name,
						JSON.std.with(JSON.Feature.WRITE_NULL_PROPERTIES).asString(arg));
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}

		return featurePath;
	}
}
