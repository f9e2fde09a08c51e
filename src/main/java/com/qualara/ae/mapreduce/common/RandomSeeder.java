package com.qualara.ae.mapreduce.common;

import java.util.Random;

/**
 * Derives the random seeds of a job's parts from one seed, so runs with the same seed hand out the
 * same sequence of seeds.
 */
public class RandomSeeder {
    private final Random random;

    public RandomSeeder(int seed) {
        random = new Random(seed);
    }

    /** @return the next seed, never negative */
    public int nextIntSeed() {
        // The range is 0 to Integer.MAX_VALUE - 1, so a seed is never negative.
        return random.nextInt(Integer.MAX_VALUE);
    }
}
