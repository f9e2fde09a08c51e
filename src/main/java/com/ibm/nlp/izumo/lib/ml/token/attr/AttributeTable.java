/*
 * Turns a list of higher-order attributes into per-token feature lookups against a
 * FeatureValueMapping. The constructor gathers the distinct primitive attributes of all attributes
 * into one PrimitiveAttributeTable, takes one accessor array per attribute from it, and builds a
 * flat visitor list over those accessors. Callers pass a token sequence to extractAttributes
 * first, then call accumulateValues for each token index; that walks the mapping's value store
 * with the visitors and adds the coefficients of each matched entry into the given array.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.google.common.base.Preconditions;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttributeTable.Accessor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public final class AttributeTable
{

	/**
	 * Attributes in the order that attrIndex refers to in strValue and intValue.
	 */
	private final Attribute[] attrs;

	/**
	 * Set by extractAttributes; read only by accumulateValues0 and the debug dump.
	 */
	private Annotation[] tokens;

	private final PrimitiveAttributeTable primitiveAttributeTable;

	private final Accessor[][] primitiveAttributeAccessors;

	private final PrimitiveAttributeVisitor[] visitors;
	
	/**
	 * Value-store state reached at each visitor depth: slot 0 is the root, and slot depth+1 is the
	 * state after a visitor at that depth.
	 */
	private final int[] stack;
	
	private final FeatureValueMapping map;

	/**
	 * Turned on by setting the system property named after this package plus ".debug" to true.
	 */
	private static final boolean DEBUG = Boolean.getBoolean(Reflection.getPackageName(AttributeTable.class) + ".debug");

	public AttributeTable(Attribute[] attrs, FeatureValueMapping map)
	{
		this.attrs = Preconditions.checkNotNull(attrs);
		this.map = Preconditions.checkNotNull(map);
		
		this.primitiveAttributeTable = new PrimitiveAttributeTable(primitiveAttributes(attrs), map);
		this.primitiveAttributeAccessors = new Accessor[attrs.length][];
		
		for(int i = 0; i < attrs.length; i++)
		{
			this.primitiveAttributeAccessors[i] = primitiveAttributeTable.getPrimitiveAttributeAccessors(attrs[i]);
		}
		
		this.visitors = PrimitiveAttributeVisitor.newVisitors(primitiveAttributeAccessors);
		// Visitors write stack[depth + 1], so the deepest visitor needs max depth + 2 slots; with
		// no visitors getAsInt throws NoSuchElementException.
		this.stack = new int[Arrays.stream(visitors).mapToInt(v -> v.depth).max().getAsInt() + 2];
	}

	/**
	 * Collects each distinct primitive attribute once (equality is by name) and sorts them so TEXT
	 * comes first, then the rest by name.
	 */
	private static final PrimitiveAttribute[] primitiveAttributes(Attribute[] attrs)
	{
		Set<PrimitiveAttribute> primitiveAttrSet = new HashSet<>();

		for(Attribute attr : attrs)
		{
			for(PrimitiveAttribute primitiveAttr : attr.primitiveAttributes())
			{
				primitiveAttrSet.add(primitiveAttr);
			}
		}

		PrimitiveAttribute[] primitiveAttrs = primitiveAttrSet.toArray(new PrimitiveAttribute[primitiveAttrSet.size()]);
		Arrays.sort(primitiveAttrs);

		return primitiveAttrs;
	}

	public void extractAttributes(Annotation[] tokens)
	{
		this.tokens = tokens;
		primitiveAttributeTable.extractAttributes(tokens);

		if(DEBUG)
		{
			println();
		}
	}

	public String[] strValue(int tokenIndex, int attrIndex)
	{
		Accessor[] accessors = primitiveAttributeAccessors[attrIndex];

		// The last accessor of the attribute is left out of the returned values.
		String values[] = new String[accessors.length - 1];

		for(int i = 0; i < values.length; i++)
		{
			values[i] = accessors[i].strValue(tokenIndex);
		}

		return values;
	}

	public int[] intValue(int tokenIndex, int attrIndex)
	{
		Accessor[] accessors = primitiveAttributeAccessors[attrIndex];

		int values[] = new int[accessors.length - 1];

		for(int i = 0; i < values.length; i++)
		{
			values[i] = accessors[i].intValue(tokenIndex);
		}

		return values;
	}

	// ---- accumulation implementations -----------------------------------------------------------

	public void accumulateValues(int tokenIndex, float[] coefs)
	{
		accumulateValues2(tokenIndex, coefs);
	}

	/**
	 * Recomputes string values per attribute and maps each to a feature id, appending the id of
	 * the attribute name as the last key element before the lookup.
	 */
	private void accumulateValues0(int tokenIndex, float[] coefs)
	{
		for(Attribute attr : attrs)
		{
			String[] strValues = attr.value(tokens, tokenIndex);

			int intValues[] = new int[strValues.length + 1];

			for(int i = 0; i < strValues.length; i++)
			{
				intValues[i] = map.getFeature(strValues[i]);
			}

			intValues[strValues.length] = map.getFeature(attr.name());

			map.getValue(new IntIndexIterator(intValues), coefs);
		}
	}

	/**
	 * Builds one key per attribute from the ids of all its accessors, including the last one.
	 */
	private void accumulateValues1(int tokenIndex, float[] coefs)
	{
		for(Accessor[] primitiveAttributeAccessor : primitiveAttributeAccessors)
		{
			int intValues[] = new int[primitiveAttributeAccessor.length];

			for(int i = 0; i < primitiveAttributeAccessor.length; i++)
			{
				intValues[i] = primitiveAttributeAccessor[i].intValue(tokenIndex);
			}

			map.getValue(new IntIndexIterator(intValues), coefs);
		}
	}

	/**
	 * Each visitor takes one transition from the state saved at its depth, using its accessor's id
	 * for this token, and a final visitor adds the coefficients stored at the reached node.
	 */
	private void accumulateValues2(int tokenIndex, float[] coefs)
	{
		NetGenericReadOnly valueStore = map.getValueStore();
		
		stack[0] = valueStore.first_base();
		
		// v advances on success or jumps to nextOnFail, and the loop ends once v reaches
		// visitors.length.
		for(int v = 0; v < visitors.length; )
		{
			PrimitiveAttributeVisitor visitor = visitors[v];
			
			int state = stack[visitor.depth];
			
			int intValue = visitor.accessor.intValue(tokenIndex);
			int dest = valueStore.takeTransition(state, intValue, -1);
			
			// -1 is the value passed to takeTransition for a missing edge, so control jumps to the
			// visitor's nextOnFail index instead of the next visitor.
			if(dest == -1)
			{
				v = visitor.nextOnFail;
			}
			else
			{
				// Later visitors at depth+1 start from this state.
				stack[visitor.depth + 1] = dest;
				
				if(visitor.isFinal)
				{
					map.getValue(dest, coefs);
				}
				
				v++;
			}
		}
	}
	
	/** for debugging. */
	private void println()
	{
		StringWriter s = new StringWriter();

		try(PrintWriter w = new PrintWriter(s))
		{
			w.println(Arrays.stream(attrs).map(Attribute::name).collect(Collectors.joining(",")));

			for(int tokenIndex = 0; tokenIndex < tokens.length; tokenIndex++)
			{
				for(int attrIndex = 0; attrIndex < attrs.length; attrIndex++)
				{
					String[] strValue = strValue(tokenIndex, attrIndex);
					int[] intValue = intValue(tokenIndex, attrIndex);
					// Node for the full key of this attribute, printed in hex beside its string
					// and int values.
					int node = map.getValueStore().getEntry(new IntIndexIterator(intValue));
					
					w.print(Arrays.stream(strValue).collect(Collectors.joining("|")) + ":");
					w.print(Arrays.stream(intValue).mapToObj(Integer::toString).collect(Collectors.joining("|")));
					w.print("(0x" + Integer.toHexString(node).toUpperCase() + ")");

					if(attrIndex != attrs.length - 1)
					{
						w.print(",");
					}
				}

				w.println();
			}
		}

		System.out.println(s.toString());
	}
}
