package com.ibm.nlp.izumo.lib.viterbi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.trellis.StateMatrix;
import com.ibm.nlp.commons.annotation.Resources;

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
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Viterbi Trellis.
 * 
 * <p>A sequential arrangement of "sets of paths" and the "search trellis".
 */
@SuppressWarnings({ "squid:S1104" })
public class ViterbiTrellis {
  /**
   * Start state id number.
   */
  public static final int START_STATE_ID = 0;
  /**
   * Final state id number.
   */
  public static final int FINAL_STATE_ID = 1;

  /**
   * Path elements.
   */
  @SuppressWarnings({ "squid:S1700", "squid:S2094" })
  static final class PathElement extends Path {
    int beginState;
    int endState;
    int weight;

    PathElement(
        int beginIndex,
        int endIndex,
        int beginState,
        int endState,
        Object value,
        int weight) {
      super(beginIndex, endIndex, value);
      this.beginState = beginState;
      this.endState = endState;
      this.weight = weight;
    }
  }

  /**
   * A heterogeneous set of paths of a given length that connect a range of
   * trellis nodes.
   */
  @SuppressWarnings({ "squid:S1700", "squid:S2094" })
  static final class PathSet extends Path {
    final StateMatrix transitions;
    final int extWeight;

    PathSet(
        int beginIndex,
        int endIndex,
        StateMatrix transitions,
        Object value,
        int extWeight) {
      super(beginIndex, endIndex, value);
      this.transitions = Preconditions.checkNotNull(transitions);
      this.extWeight = extWeight;
    }
  }

  /**
   * The smallest index at which a path begins.
   */
  public int firstIndex = -1;

  /**
   * The largest index at which a path ends.
   */
  public int lastIndex = -1;

  /**
   * List of {@link PathSet}s by where the path begins.
   *
   * <p>for lookup of the paths that <em>begin</em> at an index.
   */
  public final ArrayListMultimap<Integer, PathSet> beginAt =
      ArrayListMultimap.create();

  /**
   * List of {@link PathSet}s by where the path ends.
   *
   * <p>for lookup of the paths that <em>end</em> at an index.
   */
  public final ArrayListMultimap<Integer, PathSet> endAt =
      ArrayListMultimap.create();
  
  // DEBUG must be initialised before this field; static fields are set at class load, before any
  // instance exists.
  private final Map<Integer, String> stateNameById =
      DEBUG ? stateNameById() : Collections.emptyMap();
  private static final String STATE_NAME_BY_ID_FNAME = "state.dat";
  private static final String IZUMO_TRELLIS = "izumo-trellis";
  protected static final boolean DEBUG =
      Boolean.getBoolean(
          Reflection.getPackageName(ViterbiTrellis.class)
              + ".debug");

  /**
   * Add a set of paths to this trellis.
   *
   * @param beginIndex
   * @param endIndex
   * @param transitions
   * @param value
   * @param extWeight
   */
  public void add(
      int beginIndex,
      int endIndex,
      StateMatrix transitions,
      Object value,
      int extWeight) {
    // Indices must be non-negative and a set may not end before it begins; zero-length sets are
    // allowed.
    Preconditions.checkArgument(
        0 <= beginIndex && beginIndex <= endIndex);
    Preconditions.checkNotNull(transitions);
    // -1 marks an empty trellis; the first added set initialises both bounds.
    firstIndex = (firstIndex == -1)
        ? beginIndex
        : Math.min(firstIndex, beginIndex);
    lastIndex = (lastIndex == -1)
        ? endIndex
        : Math.max(lastIndex, endIndex);
    PathSet pathSet =
        new PathSet(
            beginIndex,
            endIndex,
            transitions,
            value,
            extWeight);
    beginAt.put(beginIndex, pathSet);
    endAt.put(endIndex, pathSet);
  }

  /**
   * Find a path through this trellis.
   */
  public List<Path> find() {
    // Final path
    ArrayList<Path> path = new ArrayList<>();
    
    // if no path available, return empty list.
    if (beginAt.isEmpty()
        || endAt.isEmpty()
        || firstIndex >= lastIndex) {
      return path;
    }
    
    // Path elements by the index where they end; at most one element per
    // end state is kept at each index.
    ArrayListMultimap<Integer, PathElement> pathAt =
        ArrayListMultimap.create();

    // Let us start from the beginning of an index. The initial value is
    // set for this 'start' state.
    pathAt.put(
        firstIndex,
        new PathElement(
            firstIndex,
            firstIndex,
            START_STATE_ID,
            START_STATE_ID,
            null/* no value */,
            0/* weight zero */));

    // One forward pass in index order is enough because every path set has beginIndex <= endIndex,
    // so all elements ending at an index are in place before paths leaving it are expanded, except
    // those a zero-length path set adds at the same index: they are appended to the list being
    // walked and reached by its index, or, at the last index, left out by the copy below.
    for (
        int nextBeginIndex = firstIndex;
        nextBeginIndex <= lastIndex;
        nextBeginIndex++) {
      List<PathElement> prevPaths = pathAt.get(nextBeginIndex);
      if (nextBeginIndex == lastIndex) {
        // At the last index new elements may be added to this same list while it is iterated (a
        // zero-length path set ending where it begins), so a copy is iterated instead.
        prevPaths = new ArrayList<>(prevPaths);
      }
      for (int k = 0; k < prevPaths.size(); k++) {
        final PathElement prev = prevPaths.get(k);
        final int nextBeginState = prev.endState;
        hypotheses:
        for (PathSet next : beginAt.get(nextBeginIndex)) {
          // A negative index means this path set has no transitions out of the state the previous
          // element ended in.
          final int ptrIndex = next.transitions.index(nextBeginState);
          if (ptrIndex < 0) {
            // this is not a valid path.
            continue hypotheses;
          }
          int ptrHead = next.transitions.head(ptrIndex);
          int ptrTail = next.transitions.tail(ptrIndex);
          // Transitions for one begin state occupy the half-open range head to tail; an empty
          // range adds nothing.
          for (int ptr = ptrHead;
              ptr != ptrTail;
              ptr++) {
            final int nextEndIndex = next.endIndex;
            final int nextEndState = next.transitions.endStates(ptr);
            // Weights add up along the path, so lower is better; for example previous 5,
            // transition 3 and extWeight 2 give 10.
            final int nextWeight =
                prev.weight
                    + next.transitions.weights(ptr)
                    + next.extWeight;
            // This list is live in the multimap, so adding to it records the new element at
            // nextEndIndex.
            List<PathElement> existingPaths =
                pathAt.get(nextEndIndex);
            Optional<PathElement> o =
                existingPaths
                    .stream()
                    .filter(existingPath -> {
                      return (existingPath.endState == nextEndState);
                    })
                    .findFirst();
            if (o.isPresent()) {
              PathElement existingPath = o.get();
              // Only a strictly lighter path replaces the kept one, so on equal weights the first
              // path found wins.
              if (existingPath.weight > nextWeight) {
                // Lighter path found
                existingPath.beginIndex = nextBeginIndex;
                existingPath.beginState = nextBeginState;
                assert (existingPath.endIndex == nextEndIndex);
                assert (existingPath.endState == nextEndState);
                existingPath.value = next.value;
                existingPath.weight = nextWeight;
                
                if (DEBUG) {
                  System.out.printf(
                      "(%d, %s) -> (%d, %s) = %d*, %s%n",
                      nextBeginIndex,
                      stateNameById.containsKey(nextBeginState)
                          ? nextBeginState + ":"
                              + stateNameById.get(nextBeginState)
                          : nextBeginState,
                      nextEndIndex,
                      stateNameById.containsKey(nextEndState)
                          ? nextEndState + ":"
                              + stateNameById.get(nextEndState)
                          : nextEndState,
                      nextWeight,
                      next.value);
                }
              }
              else {
                if (DEBUG) {
                  System.out.printf(
                      "(%d, %s) -> (%d, %s) = %d, %s%n",
                      nextBeginIndex,
                      stateNameById.containsKey(nextBeginState)
                          ? nextBeginState + ":"
                              + stateNameById.get(nextBeginState)
                          : nextBeginState,
                      nextEndIndex,
                      stateNameById.containsKey(nextEndState)
                          ? nextEndState + ":"
                              + stateNameById.get(nextEndState)
                          : nextEndState,
                      nextWeight,
                      next.value);
                }
              }
            }
            else {
              existingPaths.add(
                  new PathElement(nextBeginIndex,
                      nextEndIndex,
                      nextBeginState,
                      nextEndState,
                      next.value,
                      nextWeight));
              if (DEBUG) {
                System.out.printf(
                    "(%d, %s) -> (%d, %s) = %d*, %s%n",
                    nextBeginIndex,
                    stateNameById.containsKey(nextBeginState)
                        ? nextBeginState + ":"
                            + stateNameById.get(nextBeginState)
                        : nextBeginState,
                    nextEndIndex,
                    stateNameById.containsKey(nextEndState)
                        ? nextEndState + ":"
                            + stateNameById.get(nextEndState)
                        : nextEndState,
                    nextWeight,
                    next.value);
              }
            }
          }
        }
      }
    }

    // lookup the best running path to the 'final' state 1.
    int endState = FINAL_STATE_ID;
    Integer endIndex = lastIndex;
    // Walks backpointers from the final state at lastIndex; stops early with a partial path if a
    // state is missing, and returns an empty list when the final state was never reached at
    // lastIndex.
    while (endState != START_STATE_ID) {
      final int state = endState;
      PathElement ptr = pathAt.get(endIndex)
          .stream()
          .filter(prev -> prev.endState == state)
          .findFirst()
          .orElse(null);
      if (ptr == null) {
        break;
      }
      path.add(ptr);
      // The next lookup is at the element's begin index and state, which hold the best predecessor
      // after relaxation.
      endIndex = ptr.beginIndex;
      endState = ptr.beginState;
    }
    
    if (DEBUG) {
      graphviz(pathAt);
    }

    // reverse the path so that it begins at the start state 0.
    Collections.reverse(path);

    return path;
  }

  /**
   * Clear this trellis.
   */
  public void clear() {
    firstIndex = this.lastIndex = -1;
    beginAt.clear();
    endAt.clear();
  }

  /**
   * Is this trellis empty?
   *
   * @return <code>true</code> if empty.
   */
  public boolean isEmpty() {
    // True when nothing was added (both -1), but also when every set added began and ended at one
    // index.
    return firstIndex == lastIndex;
  }

  /**
   * Retrieves state names.
   */
  private Map<Integer, String> stateNameById() {
    try {
      return
          com.google.common.io.Resources.readLines(
              Resources.getResource("com/ibm/nlp/izumo/lib/viterbi/state.dat"),
              StandardCharsets.UTF_8)
            .stream()
            .filter(l -> !l.isEmpty() && !l.startsWith("#"))
            .collect(
                Collectors.toMap(
                    l -> Integer.parseInt(l.substring(0, l.indexOf(32))),
                    l -> l.substring(l.indexOf(32) + 1)));
    } catch (IOException e) {
      // A missing or unreadable name file only loses names in debug output.
      return Collections.emptyMap();
    }
  }
  
  /**
   * Write this trellis in Graphviz format for visualization.
   * 
   * @param pathAt
   */
  @SuppressWarnings({ "squid:S106" })
  private void graphviz(
      ArrayListMultimap<Integer, PathElement> pathAt) {
    try {
      String timestamp =
          DateTimeFormatter
              .ofPattern("yyyyMMdd-HHmmss")
              .format(LocalDateTime.now());
      final java.nio.file.Path dir =
          Files.createDirectories(Paths.get(IZUMO_TRELLIS));
      // A temp file name keeps two dumps in the same second from overwriting each other.
      final java.nio.file.Path file =
          Files.createTempFile(dir,
              IZUMO_TRELLIS + "-" + timestamp,
              ".dot");
      
      // Let the user know where this file goes.
      System.out.println("Graphviz file: " + file.toAbsolutePath());
      
      try (PrintWriter w =
          new PrintWriter(
              Files.newBufferedWriter(
                  file,
                  StandardCharsets.UTF_8))) {
        w.println("digraph \"G\" {");
        w.println("\trankdir=LR; fontsize=8; fontname=\"sans-serif\";");
        
        // same rank
        w.printf("\t{ node [shape=plaintext]; ");
        // Chains the index nodes left to right so the Graphviz ranks line up with trellis
        // positions.
        for (int index = firstIndex;
            index < lastIndex;
            index++) {
          w.printf("\"%d\" -> \"%d\"; ", index, index + 1);
        }
        w.println("}");
        
        pathAt
            .asMap()
            .forEach((index, paths) -> {
              // same rank
              w.printf(
                  "\t{ node [shape=ellipse, width=.25, height=.25]; { rank=same; \"%d\"; ",
                  index);
              paths.forEach(path -> {
                w
                  .printf(
                      "\"s%d_%d\" [label=\"%s\"]; ",
                      path.endIndex,
                      path.endState,
                      stateNameById
                        .getOrDefault(
                            path.endState,
                            "#" + path.endState));
              });
              w.println("}}");
              
              // edges
              w.printf("\t{ edge [] ");
              paths.forEach(path -> {
                w.printf("\"s%d_%d\"->\"s%d_%d\" [label=\"%d\"]; ",
                    path.beginIndex,
                    path.beginState,
                    path.endIndex,
                    path.endState,
                    path.weight);
              });
              w.println("}");
            });
        w.println("}");
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
  
}
