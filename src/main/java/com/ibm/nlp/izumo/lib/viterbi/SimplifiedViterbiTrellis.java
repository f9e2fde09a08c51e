/*
 * Finds the lowest-total-weight chain of spans from the smallest added begin to the largest added
 * end. add indexes weighted spans by begin position and widens the tracked bounds; find sweeps
 * positions forward, keeping the cheapest chain ending at each position, then walks back from the
 * end. Spans persist across calls until clear.
 */
package com.ibm.nlp.izumo.lib.viterbi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.reflect.Reflection;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimplifiedViterbiTrellis
{
	/**
	 * Sentinel for an unset bound, safe because add rejects negative indexes; find also keys the
	 * end entry with it.
	 */
	public static final int LAST_INDEX = -1;

	static final class PathElement extends Path
	{
		/**
		 * Span weight when added; in find's entries it is the accumulated chain weight, lower
		 * being better.
		 */
		int weight;

		PathElement(int beginIndex, int endIndex, Object value, int weight)
		{
			super(beginIndex, endIndex, value);
			this.weight = weight;
		}
	}

	public int firstIndex;

	public int lastIndex;

	public final ArrayListMultimap<Integer, PathElement> beginAt;
	public final ArrayListMultimap<Integer, PathElement> endAt;

	private static final String IZUMO_TRELLIS = "izumo-trellis";
	/**
	 * Read once at class load from the system property named by this package plus ".debug"; when
	 * true, find prints each relaxation and writes a Graphviz file.
	 */
	protected static final boolean DEBUG;

	static {
        final String clazz = Reflection.getPackageName(SimplifiedViterbiTrellis.class);
        DEBUG = Boolean.getBoolean(clazz + ".debug");
    }

	public SimplifiedViterbiTrellis()
	{
		firstIndex = LAST_INDEX;
		lastIndex = LAST_INDEX;
		beginAt = ArrayListMultimap.create();
		endAt = ArrayListMultimap.create();
	}

	public void add(int beginIndex, int endIndex, Object value, int weight) {

		Preconditions.checkArgument(0 <= beginIndex && beginIndex <= endIndex);

		/* Track begin and end */
		firstIndex = (firstIndex == LAST_INDEX)? beginIndex : Math.min(firstIndex, beginIndex);
		lastIndex = (lastIndex == LAST_INDEX)? endIndex : Math.max(lastIndex, endIndex);

		/* Create link */
		PathElement pathElement = new PathElement(beginIndex, endIndex, value, weight);

		/* Index */
		beginAt.put(beginIndex, pathElement);
		endAt.put(endIndex, pathElement);
	}

	public List<Path> find()
	{
		ArrayList<Path> path = new ArrayList<>();

		// No spans, or only zero-width spans at one position, give an empty path.
		if(beginAt.isEmpty() || endAt.isEmpty() || firstIndex >= lastIndex) {
			return path;
		}
		
		/* Path trace */
		Map<Integer, PathElement> pathAt = new HashMap<>();
		
		/* Insert root */
		PathElement root = new PathElement(firstIndex, firstIndex, null, 0);
		// pathAt maps each end position to the cheapest chain element ending there; the root seeds
		// the start at weight 0.
		pathAt.put(firstIndex, root);
		
		/* Iterate over trellis */
		for(int nextBeginIndex = firstIndex; nextBeginIndex <= lastIndex; nextBeginIndex++) {
			// Positions no chain reaches are skipped, since no chain can continue from them.
			PathElement prev = pathAt.get(nextBeginIndex);
			if(prev == null) {
				continue;
			}
			
			for(PathElement next : beginAt.get(nextBeginIndex)) {
				if(next == null) {
					continue;
				}
				
				/* Calculate total accumulated cost */
				int nextEndIndex = next.endIndex;
				int nextWeight = prev.weight + next.weight;
				
				/* Update path */
				PathElement existingPath = pathAt.get((nextBeginIndex == lastIndex && nextEndIndex == lastIndex)? LAST_INDEX : nextEndIndex);
				if(existingPath != null) {
					// Only a strictly lower total replaces an entry, so ties keep the first chain
					// relaxed: with 0→2 weight 5 and 0→1→2 weights 2+3, the direct span stays.
					if(existingPath.weight > nextWeight) {
						existingPath.beginIndex = nextBeginIndex;
						assert(existingPath.endIndex == nextEndIndex);
						existingPath.value = next.value;
						existingPath.weight = nextWeight;

						if(DEBUG) {
							System.out.printf("%d -> %d = %d*, %s%n", nextBeginIndex, nextEndIndex, nextWeight, next.value);
						}
					}
					else {
						if(DEBUG) {
							System.out.printf("%d -> %d = %d, %s%n", nextBeginIndex, nextEndIndex, nextWeight, next.value);
						}
					}
				}
				else {
					// A fresh element is stored so the added span's own weight stays unchanged.
					pathAt.put(
							(nextBeginIndex == lastIndex && nextEndIndex == lastIndex)? LAST_INDEX : nextEndIndex,
									new PathElement(nextBeginIndex, nextEndIndex, next.value, nextWeight));

					if(DEBUG) {
						System.out.printf("%d -> %d = %d*, %s%n", nextBeginIndex, nextEndIndex, nextWeight, next.value);
					}
				}
			}
		}
		
		/* Find graph traversal from end. */
		for(PathElement ptr = pathAt.get(LAST_INDEX); ptr != null; ptr = pathAt.get(ptr.beginIndex)) {
			path.add(ptr);
			if(ptr.beginIndex <= firstIndex)
				break;
		}
		
		if(DEBUG) {
			graphviz(pathAt);
		}
		
		/* Final path */
		Collections.reverse(path);

		return path;
	}

	public void clear() {
		firstIndex = LAST_INDEX;
		lastIndex = LAST_INDEX;
		beginAt.clear();
		endAt.clear();
	}

	public boolean isEmpty()
	{
		// Also true when every added span is zero-width at one position, as both bounds are then
		// equal.
		return firstIndex == lastIndex;
	}

	/**
	 * Writes pathAt as a DOT file under an izumo-trellis directory in the working directory, one
	 * edge per entry labelled with its accumulated weight; an IOException escapes find unchecked.
	 */
	private void graphviz(Map<Integer, PathElement> pathAt)
	{
        try {
            String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(LocalDateTime.now());
            java.nio.file.Path dir = Files.createDirectories(Paths.get(IZUMO_TRELLIS));
            java.nio.file.Path file = Files.createTempFile(dir, IZUMO_TRELLIS + "-" + timestamp, ".dot");
            System.out.println("Graphviz file: " + file.toAbsolutePath());
            try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(file, StandardCharsets.UTF_8))) {
                w.println("digraph \"G\" {");
                w.println("\trankdir=LR; fontsize=8; fontname=\"sans-serif\";");
                w.printf("\t{ node [style=invis]; \"%d\"; }%n", -1);
                w.printf("\t{ node [shape=plaintext]; ");

                for (int n = this.firstIndex; n < this.lastIndex; n++) {
                    w.printf("\"%d\" -> \"%d\"; ", n, n + 1);
                }
                w.println("}");

                pathAt.forEach((index, path) -> {
                    w.printf("\t{ node [shape=ellipse, width=.25, height=.25]; { rank=same; \"%d\"; ", index);
                    w.printf("\"s%d\" [label=\"\"]; ", path.endIndex);
                    w.println("}}");
                    w.printf("\t{ edge [] ");
                    w.printf("\"s%d\"->\"s%d\" [label=\"%d\"]; ", path.beginIndex, path.endIndex, path.weight);
                    w.println("}");
                });
                w.println("}");
            }
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
	}
}
