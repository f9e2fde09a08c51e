/*
 * Turns a composite location into map-side join splits. Each member location's splits come from
 * whatever builder the registrar returns for it, and they are pooled per branch. The pools are
 * then crossed so that every output split holds one input split from each non-empty branch.
 * getInputSplits gathers and groups the splits, computePairSplits enumerates the combinations, and
 * getLocSplits delegates a single location. Only composite locations are accepted; any other
 * location ends in an InterruptedException.
 */
package com.qualara.ae.m3r;

import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.mapreduce.common.join.mapside.MapSideJoinSplit;
import com.qualara.ae.sharedobjectmodel.locations.CompositeLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class M3RCompositeInputSplitBuilder implements InputSplitBuilder<M3RJob> {

    public static final Logger log = LogManager.getLogger(M3RCompositeInputSplitBuilder.class);

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo loc, M3RJob job) throws IOException, InterruptedException {

        List<InputSplit> splits = new ArrayList<>();

        if (loc instanceof CompositeLocInfo) {

            // Getting the splits for each of the pairs
            Map<String, List<InputSplit>> tupleSplits = new HashMap<String, List<InputSplit>>();

            CompositeLocInfo tupelsLocation = (CompositeLocInfo) loc;

            Collection<LocInfo> allLocations = tupelsLocation.getLocations();

            for (LocInfo location : allLocations) {
                // Several member locations can share a branch, and their splits are appended to
                // one list. The branch therefore offers the union of them to the combinations.
                if (!tupleSplits.containsKey(location.getBranch())) {
                    tupleSplits.put(location.getBranch(), new ArrayList<InputSplit>());
                }

                Collection<InputSplit> locSplits = getLocSplits(location, job);

                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("The input split " + location + " has " + locSplits.size() + " splits");
                }

                tupleSplits.get(location.getBranch()).addAll(locSplits);

            }

            splits = computePairSplits(tupleSplits);

            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Compute splits: " + splits + " for the current map side join");
            }

            return splits;
        }

        // Reached for any location that is not composite, including null, because instanceof is
        // false for null.
        throw new InterruptedException("Invalid location info " + loc);

    }

    // Builds one join split for every combination of one split per branch, stepping
    // through the branch positions like an odometer
    private List<InputSplit> computePairSplits(Map<String, List<InputSplit>> tupleSplits) {

        List<InputSplit> inputSplits = new ArrayList<>();

        // With zero branches (a composite with no members) neither path below produces anything:
        // the loop's first pass finds no keys and an empty list is returned.
        int branches = tupleSplits.keySet().size();

        if (log.isEnabled(Level.DEBUG)) {
            log.debug("Build map side join for " + branches + " branches");
        }

        // A single branch needs no crossing. All of its splits go into one join split, so the
        // result has exactly one element however many splits the branch holds.
        if (branches == 1) {

            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Build block for one branch");
            }

            List<InputSplit> oneBlockBranches = tupleSplits.values().iterator().next();

            MapSideJoinSplit mrSplit = new MapSideJoinSplit();

            mrSplit.addSplits(oneBlockBranches);

            inputSplits.add(mrSplit);

            return inputSplits;

        }

        // Null marks a branch with no position yet. The first pass sets every non-empty branch to
        // 0 and emits the all-first combination.
        Map<String, Integer> splitsMap = new HashMap<>();

        for (String branch : tupleSplits.keySet()) {
            splitsMap.put(branch, null);
        }

        boolean hasNext = true;

        Map<String, InputSplit> inputSplitsPairs = new HashMap<>();

        while (hasNext) {

            hasNext = false;

            // Worked case with branch A holding 2 splits and B holding 3, visited A then B in
            // key-set order. Pass 1 gives (A0,B0) and pass 2 advances A to (A1,B0). Pass 3 resets
            // A and advances B to (A0,B1). This continues to (A1,B2), after which both wrap, so 6
            // = 2*3 splits result.
            for (String branch : splitsMap.keySet()) {

                // Empty branches are skipped on every pass, so they add nothing to any
                // combination, and the warning repeats once per pass.
                if (tupleSplits.get(branch).size() == 0) {
                    if (log.isEnabled(Level.WARN)) {
                        log.warn("Branch " + branch + " is empty ");
                    }
                    continue;
                }

                Integer position = splitsMap.get(branch);

                if (position == null) {
                    inputSplitsPairs.put(branch, tupleSplits.get(branch).get(0));
                    splitsMap.put(branch, 0);
                    hasNext = true;

                    continue;
                }

                // Advancing one branch and breaking leaves the branches after it untouched, like
                // an odometer digit that does not carry.
                if ((position) < tupleSplits.get(branch).size() - 1) {
                    splitsMap.put(branch, ++position);
                    inputSplitsPairs.put(branch, tupleSplits.get(branch).get(position));
                    hasNext = true;
                    break;

                }

                // The branch is at its last split, so it wraps to 0 and the loop carries into the
                // next branch. If every branch wraps, hasNext stays false and enumeration ends.
                splitsMap.put(branch, 0);
                inputSplitsPairs.put(branch, tupleSplits.get(branch).get(0));

            }

            // The final pass, where every branch wrapped back to 0, emits nothing, so the
            // all-first combination is not produced twice.
            if (hasNext) {

                MapSideJoinSplit split = new MapSideJoinSplit();
                // Takes the current split of each non-empty branch from the map, one per branch.
                split.addSplits(inputSplitsPairs.values());

                inputSplits.add(split);

            }

        }

        if (log.isEnabled(Level.DEBUG)) {
            log.debug("Composite input splits: " + inputSplits.size());
        }

        return inputSplits;
    }

    private Collection<InputSplit> getLocSplits(LocInfo location, M3RJob job) throws IOException, InterruptedException {

        // The builder is whichever one the registrar returns for this location, and its splits are
        // passed back unchanged.
        M3RInputSplitBuilderRegistrar service = ServiceRegistrar.get().getService(M3RInputSplitBuilderRegistrar.class);

        InputSplitBuilder setup = (InputSplitBuilder) service.get(location);

        return setup.getInputSplits(location, job);

    }
}
