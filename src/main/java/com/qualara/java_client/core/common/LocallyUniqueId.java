package com.qualara.java_client.core.common;

/**
 * An id that is unique within one client/server session: the originator that made it and a
 * sequence number of that originator. The default id (NULL_ORIGINATOR, 0) is the null id.
 */
public class LocallyUniqueId implements Comparable<LocallyUniqueId> {

    private final ORIGINATOR_ID mOriginator;
    private final int mSequence;

    public LocallyUniqueId() {
        this(ORIGINATOR_ID.NULL_ORIGINATOR, 0);
    }

    public LocallyUniqueId(ORIGINATOR_ID originator, int sequence) {
        // A null originator becomes NULL_ORIGINATOR, so mOriginator is never null.
        mOriginator = originator == null ? ORIGINATOR_ID.NULL_ORIGINATOR : originator;
        mSequence = sequence;
    }

    /** Builds an id from its two wire values: originator and sequence. */
    public LocallyUniqueId(int originator, int sequence) {
        // Unknown originator values become NULL_ORIGINATOR.
        this(originatorFromInt(originator), sequence);
    }

    /** Rebuilds an id from the packed form of asInt. */
    public LocallyUniqueId(int packed) {
        // The top 8 bits hold the originator and the low 24 the sequence; >>> keeps the shift
        // unsigned. Example: 0x02000005 gives (2, 5).
        this(originatorFromInt(packed >>> 24), packed & 0x00FFFFFF);
    }

    public static ORIGINATOR_ID originatorFromInt(int value) {
        return ORIGINATOR_ID.fromInt(value);
    }

    public ORIGINATOR_ID getOriginator() {
        return mOriginator;
    }

    public int getSequence() {
        return mSequence;
    }

    public boolean isNull() {
        return mOriginator == ORIGINATOR_ID.NULL_ORIGINATOR && mSequence == 0;
    }

    /** Both parts packed into one int: originator in the top byte, sequence below. */
    public int asInt() {
        // Only the low 24 bits of the sequence are kept, so larger sequences do not survive the
        // round trip; sequence 0x1000001 packs to sequence 1.
        return (mOriginator.value() << 24) | (mSequence & 0x00FFFFFF);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocallyUniqueId))
            return false;
        LocallyUniqueId other = (LocallyUniqueId) o;
        return mOriginator == other.mOriginator && mSequence == other.mSequence;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since both use originator and sequence only.
        return mOriginator.value() * 31 + mSequence;
    }

    public int compareTo(LocallyUniqueId o) {
        int c = Integer.compare(mOriginator.value(), o.mOriginator.value());
        // Orders by originator value first, then by sequence.
        return c != 0 ? c : Integer.compare(mSequence, o.mSequence);
    }

    @Override
    public String toString() {
        return "(" + mOriginator.value() + ", " + mSequence + ")";
    }

    /**
     * Hands out ids of one originator with increasing sequence numbers, starting after the given
     * first value.
     */
    public static class LocallyUniqueIDGenerator {
        private final ORIGINATOR_ID mOriginator;
        private int mNext;

        public LocallyUniqueIDGenerator(ORIGINATOR_ID originator) {
            this(originator, 0);
        }

        public LocallyUniqueIDGenerator(ORIGINATOR_ID originator, int start) {
            mOriginator = originator;
            mNext = start;
        }

        /**
         * Synchronized so that concurrent callers never get the same sequence.
         */
        public synchronized LocallyUniqueId next() {
            // Pre-increment, so the first id has sequence start + 1; with the default start 0 it
            // is 1, never the null id's 0.
            return new LocallyUniqueId(mOriginator, ++mNext);
        }
    }
}
