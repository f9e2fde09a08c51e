/*
 * Flattens feature templates into a prefix-sharing array. Templates whose entries are equal at the
 * same depth share one node. Nodes are emitted depth first. _stackPos is a node's depth, and
 * _nextFinal marks that at least one template ends at that node. _indexOnFail is the array index
 * just past the node's subtree, which is where to continue when the node's entry does not match.
 */
package com.ibm.dltj.crf.feature.template;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeatureTemplateGraph {
    public final Entry _entry;
    /**
     * is pointed out one feature template
     */
    public final boolean _nextFinal;
    public final int _stackPos;
    public int _indexOnFail;

    protected FeatureTemplateGraph(Entry entry, boolean nextFinal, int stackPos) {
        _entry = entry;
        _nextFinal = nextFinal;
        _stackPos = stackPos;
    }

    public static FeatureTemplateGraph[] buildGraph(List<FeatureTemplate> templates) {
        List<FeatureTemplateGraph> graph = new ArrayList<FeatureTemplateGraph>(templates.size() * 2);
        // The input list is copied because the recursive builder removes templates as it groups
        // them.
        buildGraph(0, new ArrayList<FeatureTemplate>(templates), graph);
        return graph.toArray(new FeatureTemplateGraph[graph.size()]);
    }

    private static void buildGraph(int pos, List<FeatureTemplate> templates, List<FeatureTemplateGraph> states) {
        List<FeatureTemplate> newList = new ArrayList<FeatureTemplate>();
        // Each pass takes the first remaining template, pulls out every template with an equal
        // entry at pos, and recurses on those that continue. For [A,B], [A,C] and [D], this gives
        // A(0), B(1), C(1), D(0), with _indexOnFail values of 3, 2, 3 and 4.
        while (!templates.isEmpty()) {
            FeatureTemplate template = templates.get(0);
            Entry entry = template._entries[pos];
            boolean nextFinal = false;
            if (template._entries.length == pos + 1) {
                nextFinal = true;
            } else {
                newList.add(template);
            }
            templates.remove(0);
            Iterator<FeatureTemplate> it = templates.iterator();
            while (it.hasNext()) {
                template = it.next();
                // Grouping relies on Entry.equals.
                if (template._entries[pos].equals(entry)) {
                    if (template._entries.length == pos + 1) {
                        nextFinal = true;
                    } else {
                        newList.add(template);
                    }
                    it.remove();
                }
            }
            FeatureTemplateGraph state = new FeatureTemplateGraph(entry, nextFinal, pos);
            states.add(state);
            buildGraph(pos + 1, newList, states);
            // The recursion consumes every template in newList, so the same list can be reused on
            // the next pass.
            assert newList.isEmpty();
            // This is set after the recursion, so it points past all of the node's descendants.
            state._indexOnFail = states.size();
        }
    }

    public String toString() {
        return _entry.toString() + (_nextFinal ? "#" : "") + "_st" + _stackPos + "_in" + _indexOnFail;
    }
}
