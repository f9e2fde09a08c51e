/*
 * Concatenates a rule's regex fragments into one pattern and records, for each capturing group,
 * whether its text feeds a named field. A named fragment must hold exactly one capturing group,
 * and that field takes the next position in the rule's field order. An unnamed fragment may
 * capture any number of groups; these are flagged so their text is ignored when values are
 * collected.
 */
package com.qualara.ae.regexparser;

import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.regexparser.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ExtractionRule
{
	/**
	 * Indexed by group number minus one; TRUE marks a group whose text becomes a field value.
	 */
	private List<Boolean> groups = new ArrayList<Boolean>();

	private Map<String,Integer> fieldOrder = new TreeMap<String,Integer>();

	private Pattern pattern;


	/**
	 * A fragment counts as capturing when it contains "(" followed by a character other than "?"
	 * and then a ")", so a lone "(?:...)" group does not count.
	 */
	private static final Pattern CAPTURING_GROUP = Pattern.compile(".*?\\([^\\?][^)]*\\).*?");

	private static final String EMPTY = "";


	ExtractionRule(List<RegexPair> regexes)
	{
		StringBuilder stringBuilder = new StringBuilder();

		for (int regexIndex=0;  regexIndex<regexes.size(); regexIndex++)
		{
			RegexPair pair = regexes.get(regexIndex);
			String name = pair.getName();
			String regex = pair.getRegex();

			boolean capturingGroup = isCapturingGroup(regex);

			// Unnamed fragments that capture still take one slot per group so group numbers line up
			// with the groups list.
			if (StringUtils.isEmpty(name))
			{
				if (capturingGroup)
				{
					// The group count comes from compiling the fragment on its own, so each of its
					// groups gets one FALSE slot.
					for (int count = Pattern.compile(regex).matcher(EMPTY).groupCount(); count > 0; count--)
					{
						groups.add(Boolean.FALSE);
					}
				}
			}
			else
			{
				if (capturingGroup)
				{
					if (isUnitaryCapturingGroup(regex))
					{
						groups.add(Boolean.TRUE);
						fieldOrder.put(name, fieldOrder.size());
					}
					else
					{
						throw new ParserException(new LocMsg(Messages.MULTIPLE_CAPTURING_GROUPS_NOT_SUPPORTED, new Object[]{name}));
					}
				}
				else
				{
					// A named fragment with no capturing group is rejected with an
					// IllegalStateException.
					throw new IllegalStateException();
				}
			}
			stringBuilder.append(regex);
		}

		pattern = Pattern.compile(stringBuilder.toString());
	}

	private boolean isUnitaryCapturingGroup(String regex)
	{
		return Pattern.compile(regex).matcher(EMPTY).groupCount() == 1;
	}


	/**
	 * groupIndex is the 1-based Matcher group number, hence the minus one.
	 */
	boolean isField(int groupIndex)
	{
		return groups.get(groupIndex-1).booleanValue();
	}


	private boolean isCapturingGroup(String regex)
	{
		return CAPTURING_GROUP.matcher(regex).matches();
	}


	Matcher getMatcher(CharSequence input)
	{
		return pattern.matcher(input);
	}


	boolean isMultiline()
	{
		return (pattern.flags() & Pattern.MULTILINE) != 0;
	}

	Map<String, Integer> getFieldOrder()
	{
		return fieldOrder;
	}

}
