/*
 * Computes a string feature from a token annotation: its whole text, or a fixed-length prefix or
 * suffix joined to a marker. Each result runs through the configured normalizers in order and is
 * then lowercased, unless the token's case property says it is a lowercase letter. The constructor
 * builds the normalizer chain and lengths from an argument map, and value picks the mode from
 * them.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.UnicodeCharacterCase;
import com.ibm.nlp.izumo.lib.dic.classifier.LowerCaseNormalizer;
import com.ibm.nlp.izumo.lib.dic.classifier.TextNormalizer;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public final class Text extends PrimitiveAttribute
{
	public static final String NAME = "TEXT";

	public static final Pattern TEXT_NAME_PATTERN = Pattern.compile(NAME + "((.*))");
	public static final Pattern PREFIX_NAME_PATTERN = Pattern.compile("PREFIX(\\d+)((.*))");
	public static final Pattern SUFFIX_NAME_PATTERN = Pattern.compile("SUFFIX(\\d+)((.*))");
	public static final Pattern ALT_NAME_PATTERN = Pattern.compile("/:coveredText\\(((.*))\\)");

	private static final String LOWERCASE_LETTER = UnicodeCharacterCase.LOWERCASE_LETTER.toString();

	protected final UnaryOperator<String> [] normalizers;
	protected final int prefixLength;
	protected final int suffixLength;
	protected final boolean inclusiveMatch;

	protected final String marker;

	@SuppressWarnings("unchecked")
	public Text(ResourceContext resources, String name, Map<String, Object> args)
	{
		super(name);

		Preconditions.checkNotNull(resources);
		Preconditions.checkNotNull(args);

		// Normalizers run in the order added, the "mapping" one before the dictionary one; a "dic"
		// key mapped to null adds no dictionary normalizer, while an absent key adds the default
		// one.
		List<UnaryOperator<String>> normalizers = new ArrayList<>();
		if(args.containsKey("mapping")) {
			String path = ((String) args.get("mapping"));
			if(path != null) {
				normalizers.add(new TextNormalizer(resources, path));
			}
		}
		
		if(args.containsKey("dic")) {
			String path = ((String) args.get("dic"));
			if(path != null) {
				normalizers.add(new TextNormalizer(resources, path));
			}
		}
		else {
			normalizers.add(new TextNormalizer(resources));
		}
		this.normalizers = normalizers.toArray(new UnaryOperator[normalizers.size()]);
		// A negative length, the default of -1, turns that mode off; a value that is not an
		// Integer fails the cast.
		prefixLength = (Integer) args.getOrDefault("prefix", -1);
		suffixLength = (Integer) args.getOrDefault("suffix", -1);
		marker = (String) args.getOrDefault("marker", "_");

		/*
		 * Whether a text exactly twice as long as the prefix or suffix
		 * still yields a prefix or suffix instead of the whole text.
		 */
		inclusiveMatch = (Boolean) args.getOrDefault("inclusiveMatch", Boolean.FALSE);
	}

	@Override
	public String value(Annotation a)
	{
		// When both lengths are set, the prefix wins.
		if(prefixLength >= 0) {
			return prefix(a);
		}
		else if(suffixLength >= 0) {
			return suffix(a);
		}

		return text(a);
	}

	private String prefix(Annotation a)
	{
		int minLength = prefixLength * 2;
		// Short texts fall back to the whole text: with prefixLength 2, minLength is 4, so a text
		// of length 4 yields the whole text unless inclusiveMatch is set, and "abcde" yields "ab_"
		// with the default marker.
		if(a.length() <= minLength && (!(inclusiveMatch && (a.length() == minLength)))) {
			return text(a);
		}

		String text = a.text();
		String prefix = normalize(a, text.substring(0, prefixLength));

		if(marker != null && !marker.isEmpty()) {
			return prefix + marker;
		}

		return prefix;
	}

	private String suffix(Annotation a)
	{
		int minLength = suffixLength * 2;
		if(a.length() <= minLength && (!(inclusiveMatch && (a.length() == minLength)))) {
			return text(a);
		}

		String text = a.text();
		// With suffixLength 3, "walking" (length 7, above 6) takes substring(4), giving "_ing"
		// with the default marker.
		String suffix = normalize(a, text.substring(text.length() - suffixLength));

		if(marker != null && !marker.isEmpty()) {
			return marker + suffix;
		}

		return suffix;
	}

	private String text(Annotation a)
	{
		return normalize(a, a.text());
	}

	private String normalize(Annotation a, String text)
	{
		String normalized = text;
		for(UnaryOperator<String> normalizer : normalizers) {
			normalized = normalizer.apply(normalized);
		}

		// Lowercasing comes after all normalizers and is skipped only when "uc:case" equals the
		// lowercase-letter value; any other value, null included, is lowercased.
		if(!LOWERCASE_LETTER.equals(a.property("uc:case"))) {
			normalized = LowerCaseNormalizer.INSTANCE.apply(normalized);
		}
		return normalized;
	}
}
