/*
 * Span from beginIndex to endIndex with an attached value; the constructor requires 0 <= begin <=
 * end, though the public fields stay writable afterwards.
 */
package com.ibm.nlp.izumo.lib.viterbi;

import com.google.common.base.Preconditions;

public abstract class Path
{
    public int beginIndex;

    public int endIndex;

    public Object value;

	Path(int beginIndex, int endIndex, Object value)
	{
		Preconditions.checkArgument(0 <= beginIndex && beginIndex <= endIndex);

		this.beginIndex = beginIndex;
		this.endIndex = endIndex;
		this.value = value;
	}
}
