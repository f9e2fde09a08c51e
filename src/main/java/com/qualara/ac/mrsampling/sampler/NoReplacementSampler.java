package com.qualara.ac.mrsampling.sampler;

import com.qualara.math.random.MCRNGUTwister;

/**
 * Draws a simple random sample without replacement of desired records out of total records
 * read in sequence (selection sampling): each record in turn is chosen with probability
 * (records still to choose) / (records still to come), so exactly desired records are chosen.
 */
public class NoReplacementSampler {

    private final long total;
    private final long desired;
    private final MCRNGUTwister random;
    private long seen;
    private long chosen;

    public NoReplacementSampler(long total, long desired, long seed) {
        this.total = total;
        // No more records can be chosen than there are.
        this.desired = Math.min(desired, total);
        this.random = new MCRNGUTwister(seed);
    }

    /** The weight of the next record: 1 when it is chosen, 0 when not. Call once per record, in order. */
    public int getWeight() {
        // Records past total get weight 0 and are not counted.
        if (seen >= total) {
            return 0;
        }
        // Chosen with probability (desired - chosen) / (total - seen). With total 5 and desired 2,
        // the first record is picked with chance 2/5. Once as many records remain as are still to
        // choose, each is picked, since nextDouble is below 1.
        boolean pick = (total - seen) * random.nextDouble() < desired - chosen;
        seen++;
        if (pick) {
            chosen++;
        }
        return pick ? 1 : 0;
    }
}
