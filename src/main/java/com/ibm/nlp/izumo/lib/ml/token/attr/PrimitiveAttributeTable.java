package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.nlp.commons.annotation.Annotation;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * This class constructs a matrix of primitive attributes in the string form and their numeric (aka feature index) form.
 * The matrix is 2-dimensional, the first dimension corresponds to the tokens in a sentence and the second to the
 * primitive attributes.
 * 
 * <p>The mapping between strings and feature indices are done using a {@link FeatureValueMapping}.</p>
 * 
 * @see FeatureValueMapping
 */
public final class PrimitiveAttributeTable {
	/** The primitive attributes used to build a matrix. */
	final PrimitiveAttribute[] primitiveAttrs;
	
	/** The tokens the attributes of which are put into this configuration */
	private Annotation[] tokens;

	/**
	 * This class is used to give readonly access to primitive attribute values
	 * without directly specifying the index in the matrix.
	 */
	final class PrimitiveValueAccessor implements Accessor {
		/** 
		 * Index to the <b>primitiveAttrs</b> of a specific <b>PrimitiveAttributeTable</b>
		 * instance from which this instance is made.
		 */
		private final int attrIndex;
		
		/**
		 * Added to the caller's token index before the lookup, so one accessor can read a
		 * neighbouring token, e.g. offset -1 reads the previous token.
		 */
		private final int tokenIndexOffset;
		
		PrimitiveValueAccessor(int attrIndex, int tokenIndexOffset) {
			Preconditions.checkArgument(0 <= attrIndex);
			// The offset's magnitude must stay below NILS.length so that stepping past either
			// sentence edge can still map to a NILS entry.
			Preconditions.checkArgument(Math.abs(tokenIndexOffset) < PrimitiveAttribute.NILS.length);
			
			this.attrIndex = attrIndex;
			this.tokenIndexOffset = tokenIndexOffset;
		}
		
		@Override
		public String strValue(int tokenIndex) {
			return PrimitiveAttributeTable.this.strValue(tokenIndex + this.tokenIndexOffset, this.attrIndex);
		}
		
		@Override
		public int intValue(int tokenIndex) {
			return PrimitiveAttributeTable.this.intValue(tokenIndex + this.tokenIndexOffset, this.attrIndex);
		}
		
		@Override
		public int hashCode() {
			// Accessors built from equal attribute and offset compare equal, which is what lets
			// the visitor builder share states between composite attributes.
			return Objects.hash(this.attrIndex, this.tokenIndexOffset);
		}
		
		@Override
		public boolean equals(Object obj) {
			if ( this == obj )
				return true;
			
			if ( !(obj instanceof PrimitiveValueAccessor) )
				return false;
			
			PrimitiveValueAccessor other = (PrimitiveValueAccessor)obj;
			return (this.attrIndex == other.attrIndex) && (this.tokenIndexOffset == other.tokenIndexOffset);
		}
		
		@Override
		public String toString() {
			return PrimitiveAttributeTable.this.primitiveAttrs[this.attrIndex].name + "[" + this.tokenIndexOffset + "]";
		}
	}
	
	final class ConstantValueAccessor implements Accessor {
		private final String strValue;
		private final int intValue;
		
		ConstantValueAccessor(String strValue, int intValue) {
			this.strValue = Preconditions.checkNotNull(strValue);
			this.intValue = intValue;
		}
		
		@Override
		public String strValue(int tokenIndex) {
			return this.strValue;
		}

		@Override
		public int intValue(int tokenIndex) {
			return this.intValue;
		}
		
		@Override
		public int hashCode() {
			return Objects.hash(this.intValue, this.strValue);
		}
		
		@Override
		public boolean equals(Object obj) {
			if ( this == obj )
				return true;
			
			if ( !(obj instanceof ConstantValueAccessor) )
				return false;
			
			ConstantValueAccessor other = (ConstantValueAccessor)obj;
			return (this.intValue == other.intValue) && Objects.equals(this.strValue, other.strValue);
		}
		
		@Override
		public String toString() {
			return this.strValue;
		}
	}
	
	/** The string-form of attribute matrix. */
	private String[][] strValues = new String[0][];
	
	/** The integer-form of attribute matrix. */
	private int[][] intValues = new int[0][];
	
	/** The integer values of the NILS. */
	private final int[] nilValues;
	
	/** Mapping between string and feature index. */
	private final FeatureValueMapping map;
	
	/** The number of rows by which the matrix grows. */
	private static final int CAPACITY = 32;
	
	/** Enables printing the matrix after each extraction. */
	private static final boolean DEBUG = Boolean.getBoolean(Reflection.getPackageName(PrimitiveAttributeTable.class) + ".debug");
	
	/**
	 * Create a new instance of primitive-attribute matrix.
	 * 
	 * @param primitiveAttrs The primitive attributes to build a matrix.
	 * @param map The string-to-feature-index mapping.
	 */
	public PrimitiveAttributeTable(PrimitiveAttribute[] primitiveAttrs, FeatureValueMapping map) {
		// The caller's array is kept and sorted in place below, so attribute indices refer to the
		// sorted order.
		this.primitiveAttrs = Preconditions.checkNotNull(primitiveAttrs);
		this.map = Preconditions.checkNotNull(map);
		// Feature indices of the NILS are looked up once here, so intValue can return them without
		// querying the mapping.
		this.nilValues = Arrays.stream(PrimitiveAttribute.NILS).mapToInt(map::getFeature).toArray();
		
		// Nulls are rejected before sorting, and indexOf relies on every element being non-null.
		Verify.verify(Arrays.stream(primitiveAttrs).allMatch(Objects::nonNull));
		Arrays.sort(primitiveAttrs);
	}

	/**
	 * Extract the attributes of the give {@code tokens} then build a matrix.
	 * 
	 * @param tokens The tokens to extract their attributes.
	 */
	public void extractAttributes(Annotation[] tokens) {
		// The tokens are stored even when empty, because strValue and intValue bound their lookups
		// by the current sentence length.
		this.tokens = Preconditions.checkNotNull(tokens);
		
		if ( 0 < tokens.length ) {
			// Rows past tokens.length may still hold values from an earlier, longer sentence;
			// reads never reach them because lookups are bounded by tokens.length.
			ensureCapacity();
		
			for ( int tokenIndex = 0; tokenIndex < tokens.length; tokenIndex++ )
				for ( int attrIndex = 0; attrIndex < this.primitiveAttrs.length; attrIndex++ ) {
					// The whole token array is passed so that an attribute can look at
					// neighbouring tokens.
					String str = this.primitiveAttrs[attrIndex].value(tokens, tokenIndex);
					this.strValues[tokenIndex][attrIndex] = str;
					this.intValues[tokenIndex][attrIndex] = this.map.getFeature(str);
				}
			
			if ( DEBUG )
				println();
		}
	}
	
	/**
	 * Returns the primitive-attribute value of a specified attribute of a token.
	 * 
	 * @param tokenIndex The index of a token in question.
	 * @param attrIndex The index of a primitive attribute in question.
	 * @return the primitive-attribute value or <b>NIL</b> if token index is out of bound.
	 */
	public String strValue(int tokenIndex, int attrIndex) {
		// A negative index reads NILS[-tokenIndex], so index -1 gives NILS[1].
		if ( tokenIndex < 0 )
			return PrimitiveAttribute.NILS[-tokenIndex];
			
		// An index past the end counts from the last token, so with 5 tokens index 5 gives
		// NILS[1].
		if ( this.tokens.length <= tokenIndex ) 
			return PrimitiveAttribute.NILS[tokenIndex - (this.tokens.length - 1)];
		
		return this.strValues[tokenIndex][attrIndex];
	}
	
	/**
	 * Returns the feature index of a specified attribute of a token.
	 * 
	 * @param tokenIndex The index of a token in question.
	 * @param attrIndex The index of a primitive attribute in question.
	 * @return the corresponding feature index of the attribute value or <b>NIL</b> if token index is out of bound.
	 */
	public int intValue(int tokenIndex, int attrIndex) {
		// This mirrors strValue but returns the feature index of the matching NIL.
		if ( tokenIndex < 0 )
			return this.nilValues[-tokenIndex];
		
		if ( this.tokens.length <= tokenIndex ) 
			return this.nilValues[tokenIndex - (this.tokens.length - 1)];
		
		return this.intValues[tokenIndex][attrIndex];
	}
	
	/* package */
	Accessor[] getPrimitiveAttributeAccessors(Attribute attr) {
		PrimitiveAttribute[] primitiveAttributes = attr.primitiveAttributes();		
		int[] tokenIndexOffsets = attr.tokenIndexOffsets();
		// The extra final slot holds a constant accessor for the attribute's own name.
		Accessor[] accessors = new Accessor[primitiveAttributes.length + 1];
		
		for ( int i = 0; i < primitiveAttributes.length; i++ ) {
			// indexOf returns -1 when the attribute is absent, and the accessor constructor
			// rejects that index.
			int attrIndex = indexOf(primitiveAttributes[i]);
			int tokenIndexOffset = tokenIndexOffsets[i];
			accessors[i] = new PrimitiveValueAccessor(attrIndex, tokenIndexOffset);
		}
			
		String name = attr.name();
		// The attribute name and its feature index are the same for every token.
		accessors[accessors.length-1] = new ConstantValueAccessor(name, this.map.getFeature(name));
		
		return accessors;
	}
	
	private int indexOf(PrimitiveAttribute primitiveAttr) {
		for ( int attrIndex = 0; attrIndex < this.primitiveAttrs.length; attrIndex++ ) {
			if ( Objects.equals(this.primitiveAttrs[attrIndex], primitiveAttr) )
				return attrIndex;
		}
		
		// -1 marks an attribute that is not in this table.
		return -1;
	}
	
	private void ensureCapacity() {
		int currentLength = this.strValues.length;
		
		if ( currentLength < this.tokens.length ) {
			// The length is rounded up to the next multiple of 32 above the token count, so 40
			// tokens give 64 rows and 32 tokens also give 64 rows.
			int newLength = ((this.tokens.length / CAPACITY) + 1) * CAPACITY;
	
			this.strValues = Arrays.copyOf(this.strValues, newLength);
			this.intValues = Arrays.copyOf(this.intValues, newLength);
			
			// Only the newly added rows are allocated; Arrays.copyOf keeps the existing row
			// arrays.
			for ( int i = currentLength; i < newLength; i++ ) {
				this.strValues[i] = new String[this.primitiveAttrs.length];
				this.intValues[i] = new int[this.primitiveAttrs.length];
			}
		}
	}
	
	private void println() {
		StringWriter buffer = new StringWriter();
		// Closing the writer flushes everything into the buffer before it is printed.
		try (PrintWriter out = new PrintWriter(buffer)) {
			out.println(Arrays.stream(this.primitiveAttrs).map(PrimitiveAttribute::name).collect(Collectors.joining(",")));
			for ( int tokenIndex = 0; tokenIndex < this.tokens.length; tokenIndex++ ) {
				for ( int attrIndex = 0; attrIndex < this.primitiveAttrs.length; attrIndex++ ) {
					out.print(this.strValues[tokenIndex][attrIndex] + ":" + this.intValues[tokenIndex][attrIndex] );
					if ( attrIndex != (this.primitiveAttrs.length - 1) )
						out.print(",");
				}
				out.println();
			}
		}
		
		System.out.println(buffer.toString());
	}
	
	/* package */
	interface Accessor {
		public String strValue(int tokenIndex);
		
		public int intValue(int tokenIndex);
	}
}
