/*
 * Feeds an int array to the value store as a key, one element per call, followed by a trailing
 * code.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr;

import com.ibm.dltj.netgeneric.NetGeneric;

/** an iterator of integer array; It is used for <em>intID path key</em>. */
public final class IntIndexIterator implements NetGeneric.IndexIterator
{
	private final int[] key;
	private final int trailing_code;
	private int index = 0;

	public IntIndexIterator(int[] key)
	{
		this(key, 0);
	}

	IntIndexIterator(int[] key, int trailing_code)
	{
		this.key = key;
		this.trailing_code = trailing_code;
	}

	@Override
	public int first()
	{
		index = 0;
		return key[0];
	}

	@Override
	public int next()
	{
		// Past the end, every call returns trailing_code, which is 0 by default.
		if(++index >= key.length)
		{
			return trailing_code;
		}
		return key[index];
	}
}
