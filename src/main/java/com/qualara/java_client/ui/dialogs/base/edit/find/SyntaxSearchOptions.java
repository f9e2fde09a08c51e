/*
 * Holds the position state of an incremental text search on top of the inherited search options:
 * the next match offset, where the search began, how many items were covered, whether it has
 * wrapped, the user and current selection bounds, and a length difference. Calling
 * setFirstSearch(true) resets all of this to its not-started values, mostly -1. After a
 * replacement, offsetEndsBasedOnReplace shifts both selection ends by the size change, and clone
 * rebuilds a full copy field by field.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

public class SyntaxSearchOptions extends SearchOptions {

    // The offset of the next match
    private int mOffset;
    // The point which denotes the beginning of the search, to know when we have reached the end
    private int mStartOffset;
    // The number of objects that have been searched so far
    private int mItemsSearched;
    /**
     * A value of -1 means the bound is not set.
     */
    private int mUserSelectionStart;
	private int mUserSelectionEnd;
	private int mCurrentSelectionStart;
	private int mCurrentSelectionEnd;
    // Whether we're at the end of the text/list
    private boolean mIsWrapped;

    private int mWordLengthDiff = 0;

    /**
     * Offsets start at 0 but selections at -1; setFirstSearch(true) later moves the offsets to -1
     * as well.
     */
    public SyntaxSearchOptions() {
        mOffset = 0;
        mStartOffset = 0;
        mItemsSearched = 0;
        mUserSelectionStart = -1;
    	mUserSelectionEnd = -1;
    	mCurrentSelectionStart = -1;
    	mCurrentSelectionEnd = -1;
        mIsWrapped = false;
    }

    public int getOffset()              { return mOffset;                    }
    public void setOffset(int anOffset) { mOffset = anOffset;                }

    public int getItemsSearched()               { return mItemsSearched;               }
    public void setItemsSearched(int anAmount)  { mItemsSearched = anAmount;           }
    public void incrementItemsSearched()        { mItemsSearched++;                    }
    
    @Override
    public void setFirstSearch(boolean isFirstSearch) { 
    	// The superclass flag is updated first; passing false keeps all position state, so only a
    	// new search clears it.
    	super.setFirstSearch(isFirstSearch);
    	if (isFirstSearch) {
        	setOffset (-1);
        	setStartOffset (-1);
        	setItemsSearched (0);
        	setIsWrapped (false);
        	mUserSelectionStart = -1;
        	mUserSelectionEnd = -1;
        	mCurrentSelectionStart = -1;
        	mCurrentSelectionEnd = -1;
        	mWordLengthDiff = 0;
    	}
    }
    
    public int getStartOffset()                 { return mStartOffset;                 }
    public void setStartOffset(int anOffset)    { mStartOffset = anOffset;             }
    
    public int getUserSelectionEnd() { return mUserSelectionEnd; }
    public void setUserSelectionEnd(int aUserSelectionEnd) { mUserSelectionEnd = aUserSelectionEnd; }
    public int getUserSelectionStart() { return mUserSelectionStart; }
    public void setUserSelectionStart(int aUserSelectionStart) { mUserSelectionStart = aUserSelectionStart; }
    /**
     * Moves only the current end back by offset; an end of 20 with offset 3 becomes 17, and the
     * start is unchanged.
     */
    public void offsetCurrentSelection (int offset) { mCurrentSelectionEnd -= offset; }
    public int getCurrentSelectionStart() { return mCurrentSelectionStart; }
    public void setCurrentSelectionStart(int aUserSelectionStart) { mCurrentSelectionStart = aUserSelectionStart; }
    public int getCurrentSelectionEnd() { return mCurrentSelectionEnd; }
    // Adds to the current selection end rather than replacing it
    public void setCurrentSelectionEnd(int aUserSelectionEnd) { mCurrentSelectionEnd += aUserSelectionEnd ; }
    /**
     * Shifts both ends by the same amount, e.g. 5 for a replacement five characters longer: a
     * current end of 10 and a user end of 12 become 15 and 17. A negative size moves them back.
     */
    public void offsetEndsBasedOnReplace(int offsetSize) {
    	setCurrentSelectionEnd (offsetSize);
    	setUserSelectionEnd (mUserSelectionEnd + offsetSize);
    }

    public boolean getIsWrapped()                   { return mIsWrapped;                   }
    public void setIsWrapped(boolean aFlag)         { mIsWrapped = aFlag;                  }

    public int getWordLengthDiff() { return mWordLengthDiff; }
    public void setWordLengthDiff(int aWordLengthDiff) { mWordLengthDiff = aWordLengthDiff; }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
     	SyntaxSearchOptions options = new SyntaxSearchOptions ();
     	// setFirstSearch is copied first because passing true would reset the position fields; the
     	// setters that follow overwrite those with this object's values.
     	options.setFirstSearch (mFirstSearch);
     	options.setMatchCase (mMatchCase);
     	options.setSearchArea (mSearchArea);
     	options.setSearchDirection (mSearchDirection);
     	options.setOffset (mOffset);
     	options.setStartOffset (mStartOffset);
     	options.setItemsSearched (mItemsSearched);
     	options.setUserSelectionStart (mUserSelectionStart);
     	options.setUserSelectionEnd (mUserSelectionEnd);
     	options.setCurrentSelectionStart (mCurrentSelectionStart);
     	// Assigned directly because the setter adds to the existing value: the copy's end starts
     	// at -1, so passing 10 through it would give 9.
     	options.mCurrentSelectionEnd = mCurrentSelectionEnd;
     	options.setIsWrapped (mIsWrapped);
     	options.setWordLengthDiff (mWordLengthDiff);
     	return options;
    }
}
