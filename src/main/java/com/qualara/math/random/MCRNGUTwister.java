/*
 * Produces uniform random numbers from a 624-word state: nextInt32 rebuilds every word once all
 * are used and tempers one per call; nextDouble joins two outputs.
 */
package com.qualara.math.random;

/** The Mersenne Twister (MT19937) uniform random number generator. */
public class MCRNGUTwister {

    private static final int N = 624, M = 397;
    private final int[] mt = new int[N];
    private int mti;

    public MCRNGUTwister(long seed) {
        // Only the low 32 bits of seed are kept.
        mt[0] = (int) seed;
        for (mti = 1; mti < N; mti++) {
            mt[mti] = 1812433253 * (mt[mti - 1] ^ (mt[mti - 1] >>> 30)) + mti;
        }
    }

    public MCRNGUTwister(int seed) {
        this((long) seed);
    }

    private int nextInt32() {
        // The constructor leaves mti at N, so the first call rebuilds the state.
        if (mti >= N) {
            for (int k = 0; k < N; k++) {
                int y = (mt[k] & 0x80000000) | (mt[(k + 1) % N] & 0x7fffffff);
                mt[k] = mt[(k + M) % N] ^ (y >>> 1) ^ ((y & 1) != 0 ? 0x9908b0df : 0);
            }
            mti = 0;
        }
        int y = mt[mti++];
        y ^= y >>> 11;
        y ^= (y << 7) & 0x9d2c5680;
        y ^= (y << 15) & 0xefc60000;
        y ^= y >>> 18;
        return y;
    }

    /** A uniform number in [0, 1) with 53 random bits. */
    public double nextDouble() {
        // a keeps 27 bits and b 26, so a*2^26+b stays below 2^53 and the result below 1.
        long a = (nextInt32() >>> 5) & 0x7ffffffL, b = (nextInt32() >>> 6) & 0x3ffffffL;
        return (a * 67108864.0 + b) / 9007199254740992.0;
    }
}
