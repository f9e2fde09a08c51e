package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/*
 * A higher-order attribute is a list of one or more first-order primitive attributes located at some relative position.
 * Each element of the spec is expressed as a string in the following grammar:
 * <ELEMENT> = <PRIMITIVE> ("[" <INT> "]")? ;
 * The default name joins the spec elements with "|".
 */
public class Attribute
{
	private final String name;

	private final List<String> spec;

	private final PrimitiveAttribute[] primitiveAttributes;

	private final int[] tokenIndexOffsets;

	public Attribute(ResourceContext resources, List<String> spec)
	{
		// Default name joins the elements, e.g. ["TEXT[-1]", "TEXT"] becomes "TEXT[-1]|TEXT".
		this(resources, spec.stream().collect(Collectors.joining("|")), spec);
	}

	public Attribute(ResourceContext resources, String name, List<String> spec)
	{
		Preconditions.checkNotNull(resources);

		this.name = Preconditions.checkNotNull(name);
		this.spec = Preconditions.checkNotNull(spec);

		this.primitiveAttributes = new PrimitiveAttribute[spec.size()];
		this.tokenIndexOffsets = new int[spec.size()];

		for(int i = 0; i < spec.size(); i++)
		{
			String s = spec.get(i);

			Matcher m = SPEC_PATTERN.matcher(s);
			boolean matches = m.matches();
			// A spec element that does not fit the grammar fails here with VerifyException before
			// any primitive is built for it.
			Verify.verify(matches);

			primitiveAttributes[i] = PrimitiveAttribute.newInstance(resources, m.group(1));
			tokenIndexOffsets[i] = (m.group(2) != null) ? Integer.parseInt(m.group(3)) : 0;
		}
	}

	/**
	 * Group 1 is the primitive name (no '['); group 3 is the optional signed offset, e.g.
	 * "TEXT[-2]" gives name "TEXT" and offset -2, "TEXT" alone gives offset 0.
	 */
	private static final Pattern SPEC_PATTERN = Pattern.compile("([^\\[]+)(\\[((-?\\d+))\\])?");

	public String name()
	{
		return name;
	}

	public PrimitiveAttribute[] primitiveAttributes()
	{
		return primitiveAttributes;
	}

	public int[] tokenIndexOffsets()
	{
		return tokenIndexOffsets;
	}

	public String[] value(Annotation[] tokens, int tokenIndex)
	{
		String[] value = new String[primitiveAttributes.length];

		for(int i = 0; i < primitiveAttributes.length; i++)
		{
			// Offsets may point before the first or past the last token; PrimitiveAttribute.value
			// maps those to boundary NIL markers.
			value[i] = primitiveAttributes[i].value(tokens, tokenIndex + tokenIndexOffsets[i]);
		}

		return value;
	}

	@Override
	public String toString()
	{
		return name + "=" + spec;
	}

}
