package com.qualara.java_client.core.comp_util;

import java.util.NoSuchElementException;

/**
 * Walks through all combinations of k distinct elements out of n (the element indexes 0..n-1), in
 * lexicographic order: for n=4, k=2 it gives {0,1} {0,2} {0,3} {1,2} {1,3} {2,3}.
 * With k larger than n, or k less than 1, there is no combination at all.
 */
public class UniqueElementCombinationGenerator {

    private final int mN;
    private final int[] mCurrent;
    private boolean mHasMore;

    public UniqueElementCombinationGenerator(int n, int k) {
        mN = n;
        // A negative k gives an empty array instead of an exception; mHasMore is then false.
        mCurrent = new int[Math.max(k, 0)];
        // k of 0 also yields no combination, not one empty one.
        mHasMore = k >= 1 && k <= n;
        for (int i = 0; i < mCurrent.length; i++) {
            mCurrent[i] = i;
        }
    }

    /** True while there is a combination left. */
    public boolean hasMore() {
        return mHasMore;
    }

    /** The next combination, as ascending element indexes (a new array each time). */
    public int[] getNext() {
        if (!mHasMore) {
            throw new NoSuchElementException();
        }
        // The copy is taken before advancing, so the returned array never changes afterwards.
        int[] result = mCurrent.clone();
        int k = mCurrent.length;
        // Advance: find the rightmost index that can still move right.
        int i = k - 1;
        // The highest value position i can hold is n-k+i. For n=4, k=2 that is 2 at position 0 and
        // 3 at position 1.
        while (i >= 0 && mCurrent[i] == mN - k + i) {
            i--;
        }
        if (i < 0) {
            // The last combination {n-k, ..., n-1} has just been returned.
            mHasMore = false;
        } else {
            mCurrent[i]++;
            for (int j = i + 1; j < k; j++) {
                // Everything after i becomes the smallest ascending run, e.g. {0,3} becomes {1,2}.
                mCurrent[j] = mCurrent[j - 1] + 1;
            }
        }
        return result;
    }
}
