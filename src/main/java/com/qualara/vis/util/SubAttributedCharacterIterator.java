package com.qualara.vis.util;

import java.text.AttributedCharacterIterator;
import java.util.Map;
import java.util.Set;

/**
 * A view of the range [begin, end) of another attributed character iterator: its text and
 * attributes, with runs clipped to the range. Used to lay out part of a text (e.g. one line).
 */
public class SubAttributedCharacterIterator implements AttributedCharacterIterator
{
    private final AttributedCharacterIterator mBase;

    private final int mBegin;

    private final int mEnd;

    /**
     * @param base the iterator to take the range from
     * @param begin first index of the range (clamped to the base's range)
     * @param end index after the range (clamped to the base's range, and not before begin)
     */
    public SubAttributedCharacterIterator(AttributedCharacterIterator base, int begin, int end)
    {
        mBase = base;
        // With a base range of 0..10, begin -3 and end 20 give 0..10, while begin 8 and end 5 give
        // the empty range 8..8.
        mBegin = Math.max(base.getBeginIndex(), Math.min(begin, base.getEndIndex()));
        mEnd = Math.max(mBegin, Math.min(end, base.getEndIndex()));
        // Moves the shared base iterator; its earlier index is not restored.
        mBase.setIndex(mBegin);
    }

    /**
     * Used by clone to keep the bounds and the position as they are, without clamping them again.
     */
    private SubAttributedCharacterIterator(AttributedCharacterIterator base, int begin, int end, int index)
    {
        mBase = base;
        mBegin = begin;
        mEnd = end;
        mBase.setIndex(index);
    }

    public int getRunStart()
    {
        // The base's runs are clipped so no run reaches outside [begin, end).
        return Math.max(mBegin, mBase.getRunStart());
    }

    public int getRunStart(Attribute attribute)
    {
        return Math.max(mBegin, mBase.getRunStart(attribute));
    }

    public int getRunStart(Set<? extends Attribute> attributes)
    {
        return Math.max(mBegin, mBase.getRunStart(attributes));
    }

    public int getRunLimit()
    {
        return Math.min(mEnd, mBase.getRunLimit());
    }

    public int getRunLimit(Attribute attribute)
    {
        return Math.min(mEnd, mBase.getRunLimit(attribute));
    }

    public int getRunLimit(Set<? extends Attribute> attributes)
    {
        return Math.min(mEnd, mBase.getRunLimit(attributes));
    }

    public Map<Attribute, Object> getAttributes()
    {
        // The attributes at the current index are the base's, unchanged; only run bounds are
        // clipped.
        return mBase.getAttributes();
    }

    public Object getAttribute(Attribute attribute)
    {
        return mBase.getAttribute(attribute);
    }

    public Set<Attribute> getAllAttributeKeys()
    {
        return mBase.getAllAttributeKeys();
    }

    public char first()
    {
        return setIndex(mBegin);
    }

    public char last()
    {
        // On an empty range first and last both stand at end and return DONE.
        return (mEnd > mBegin) ? setIndex(mEnd - 1) : setIndex(mEnd);
    }

    public char current()
    {
        int index = mBase.getIndex();
        return (index >= mBegin && index < mEnd) ? mBase.current() : DONE;
    }

    public char next()
    {
        int index = mBase.getIndex();
        // Stepping past the last character leaves the index at end, as CharacterIterator requires.
        if (index >= mEnd - 1)
        {
            mBase.setIndex(mEnd);
            return DONE;
        }
        return mBase.next();
    }

    public char previous()
    {
        int index = mBase.getIndex();
        // At begin the index stays where it is and DONE is returned.
        if (index <= mBegin)
            return DONE;
        return mBase.previous();
    }

    public char setIndex(int position)
    {
        // Only [begin, end] is allowed; end itself gives DONE.
        if (position < mBegin || position > mEnd)
            throw new IllegalArgumentException("Invalid index: " + position); //$NON-NLS-1$
        if (position == mEnd)
        {
            mBase.setIndex(position);
            return DONE;
        }
        return mBase.setIndex(position);
    }

    public int getBeginIndex()
    {
        return mBegin;
    }

    public int getEndIndex()
    {
        return mEnd;
    }

    public int getIndex()
    {
        return mBase.getIndex();
    }

    public Object clone()
    {
        // The base is cloned so the copy moves independently of this iterator.
        return new SubAttributedCharacterIterator((AttributedCharacterIterator) mBase.clone(), mBegin, mEnd, mBase.getIndex());
    }
}
