/*
 * Copies a dictionary network into the net a RegExBuilder is producing, keeping only entries whose
 * gloss collection matches a gloss filter. build first merges the dictionary's character map into
 * the builder's, so each source transition index maps to a set of destination indices. It then
 * walks the dictionary through DictionaryMapping, has the builder's merger integrate the result,
 * and lets the loop maker attach the trail after it. The validateGloss overloads decide,
 * recursively over nested glosses, whether a gloss satisfies the filter, and both inner node views
 * call them together with the merge_data translation tables. merge_data is filled by build or
 * getNode and must exist before either view is walked.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.annotate.Annotate;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.fst.CharacterMap;
import com.ibm.dltj.fst.NetGenericDictionary;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.StringArrayGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.dltj.util.IntArray;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DictInserter implements RegExBuilder.RegExElement
{

    final NetGeneric net;
    final NetGenericDictionary dict;

    final CharacterMap char_map;

    final RegExBuilder builder;

    /**
     * Index translation from the last combineMaps call; each build or getNode replaces it, and the
     * inner classes read it.
     */
    CharacterMap.MapMergeData merge_data;

    // merger
    final BitSet final_val;

    /**
     * The filter that each dictionary entry's glosses must match; a null filter accepts any
     * non-null gloss.
     */
    final Gloss gloss_filter;

    public DictInserter(RegExBuilder builder, CharacterMap char_map, NetGenericDictionary dict, Gloss gloss_filter)
            throws DLTException
    {
        this.dict = dict;
        this.net = dict.getNet();
        this.gloss_filter = gloss_filter;
        this.char_map = char_map;
        this.builder = builder;

        final_val = new BitSet();
    }

    public void adjustCharacterMap(CharacterMap map)
    {
        // Only folds the dictionary's characters into map; the merge result is discarded.
        map.combineMaps(dict.getCharacterMap(), dict.isStaged());
    }

    @SuppressWarnings("unchecked")
    public int build(int trail) throws DLTException
    {
        final int loopnest = builder.loopnest;

        // Reset so that final_val holds exactly the current loop nest, for example {2} when
        // loopnest is 2.
        final_val.clear();
        final_val.set(loopnest);

        NetGenericFullAccess dest = builder.net;

        int oldcnt = char_map.getMaxIndex();
        merge_data = char_map.combineMaps(dict.getCharacterMap(), dict.isStaged());
        // The asserts require char_map to already hold every dictionary character, so combining
        // adds no index and produces no destination duplications.
        assert oldcnt == char_map.getMaxIndex();
        assert merge_data.destDuplications == null;

        // Swaps entries 1 and 3 of the dest-to-source table: destination index 1 reads the
        // source's index 3 (its gloss slot), and destination index 3 reads source index 1.
        merge_data.destToSource.set(1, 3);
        merge_data.destToSource.set(3, 1);

        // Every accepted path ends at this node. Its index 1 carries the loop-nest id obtained by
        // merging -1 with final_val.
        RegExBuilder.RegExNode end = new RegExBuilder.RegExNode(1,
                Integer.valueOf(builder.loopMaker.loop_nests.merge(-1, final_val)));

        // build the dict, then merge the ends
        BuildNode bn = NonDeterministicNodeAdapter.createAdapter(new DictionaryMapping(net.first_base(), end), dest);
        // The adapter wraps the mapping, rooted at the dictionary's first base, as a build node of
        // dest.
        bn = dest.adaptBuildNode(bn);

        int lead = builder.merger.buildAndIntegrate(bn);
        // A lead of -1 means nothing was built. The trail is referenced and released so that its
        // count ends where it began, and -1 is returned.
        if (lead == -1) {
            dest.getReferences().addReference(-1, trail);
            dest.getReferences().removeReference(-1, trail);
            return -1;
        }

        // Trail and lead are both held while attachTrail rebuilds. Afterwards the trail is
        // released, and lead's reference is dropped while the attached result is kept.
        dest.getReferences().addReference(-1, trail);
        dest.getReferences().addReference(-1, lead);
        int attached = builder.loopMaker.attachTrail(lead, trail, loopnest);
        dest.getReferences().removeReference(-1, trail);
        dest.getReferences().removeReferenceKeeping(-1, lead, attached);
        return attached;
    }

    /**
     * Static cache shared by all inserters, so an object keeps its first draw. With factor 4 the
     * result is true only when nextInt(4) returns 2, a 1-in-4 chance.
     */
    static Map<Object, Boolean> randomMap = new HashMap<Object, Boolean>();

    Random random = new Random(1);

    boolean randomize(Object o, int factor)
    {
        Boolean b = randomMap.get(o);
        if (b == null) {
            b = (random.nextInt(factor) == factor / 2) ? true : false;
            randomMap.put(o, b);
        }
        return b;
    }

    /**
     * Checks each filter child from startidx onward against g's child of the same class. A missing
     * child fails, and an empty range passes.
     */
    boolean validateMidGloss(MidGloss g, MidGloss filter, int startidx) throws DLTException
    {
        for (int i = startidx; i < filter.numChildren(); i++) {
            Gloss fltg = filter.getChild(i);
            Gloss agg = g.getGloss(fltg.getClass());
            if (!validateGloss(agg, fltg)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Order of checks matters. A null g fails, while a null filter or a StringArrayGloss filter
     * accepts. Feature-structure and token-class filters return directly. An Annotate filter only
     * acts as a gate before the generic MidGloss, FeatureSetGloss and equals checks below.
     */
    boolean validateGloss(Gloss g, Gloss filter) throws DLTException
    {
        if (g == null) {
            return false;
        } else if (filter == null) {
            return true;
        } else if (filter instanceof StringArrayGloss) {
            return true;
        } else if (filter instanceof FeatureStructureGloss) {
            if (g.getType() != filter.getType()) {
                return false;
            }

            FeatureStructureGloss fsg = (FeatureStructureGloss) g;
            FeatureStructureGloss ffsg = (FeatureStructureGloss) filter;

            if (!fsg.getFSType().equals(ffsg.getFSType())) {
                return false;
            }

            // spec is a sorted copy used for binary search, but each value gloss is looked up by
            // its position in the unsorted spec. The filter's feature children end just before its
            // last child: with 5 children and 2 features, start is 2, so children 2 and 3 are
            // checked.
            String[] fspec = ffsg.getFeatureSpec();
            String[] spec = fsg.getFeatureSpec().clone();
            Arrays.sort(spec);
            int start = ffsg.numChildren() - 1 - fspec.length;

            for (int i = 0; i < fspec.length; i++) {
                int idx = Arrays.binarySearch(spec, fspec[i]);
                if (idx < 0) {
                    return false;
                } else if (!validateGloss(fsg.getFeatureGlosses().get(Arrays.asList(fsg.getFeatureSpec()).indexOf(fspec[i])),
                        ffsg.getChild(i + start))) {
                    return false;
                }
            }
            // The remaining filter children, from index fspec.length on, are matched by class
            // against fsg's children.
            return validateMidGloss(fsg, ffsg, fspec.length);
        } else if (filter instanceof TokenClassGloss) {
            if (g.getType() != filter.getType()) {
                return false;
            }

            TokenClassGloss tkg = (TokenClassGloss) g;

            TokenClassGloss flt = (TokenClassGloss) filter;

            // The match end probed over 0..16384 must agree exactly, and the filter's best class
            // may not exceed g's.
            if (flt.getMatchEnd(0, 16384) != tkg.getMatchEnd(0, 16384)) {
                return false;
            }

            if (flt.getBestClass() > tkg.getBestClass()) {
                return false;
            }

            // i walks the 32 single-bit masks, and shifting past bit 31 yields 0, which ends the
            // loop. Every flag set in the filter must also be set in g.
            for (int i = 1; i != 0; i <<= 1) {
                if (flt.is(i) && !tkg.is(i)) {
                    return false;
                }
            }

            // Only the filter's first post gloss is checked, against g's post gloss.
            if (flt.getPostGloss() != null) {
                if (!validateGloss(tkg.getPostGloss(), flt.getPostGloss().first())) {
                    return false;
                }
            }

            return true;
        } else if (filter instanceof Annotate) {
            if (!(g instanceof Annotate)) {
                return false;
            } else if (!sameAnnoTypes(filter, g)) {
                return false;
            }
        }

        // A mid-gloss filter needs a mid-gloss g. A plain filter facing a mid gloss is compared
        // with g's child of the filter's class.
        if (filter instanceof MidGloss && g instanceof MidGloss) {
            return validateMidGloss((MidGloss) g, (MidGloss) filter, 0);
        } else if (filter instanceof MidGloss) {
            return false;
        } else if (g instanceof MidGloss) {
            g = ((MidGloss) g).getGloss(filter.getClass());
        }

        if (filter instanceof FeatureSetGloss && g instanceof FeatureSetGloss) {
            FeatureSetGloss fsg = (FeatureSetGloss) g;

            FeatureSetGloss ffsg = (FeatureSetGloss) filter;

            // Feature sets pass when their BOFA masks share at least one bit; for example, 0b0110
            // and 0b0011 share bit 1.
            return (fsg.getBOFA() & ffsg.getBOFA()) != 0;
        } else {
            return filter.equals(g);
        }
    }

    /**
     * Compares the toString text before the first '('. A string without '(' makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private boolean sameAnnoTypes(Gloss filter, Gloss g)
    {

        String sf = filter.toString();
        String sg = g.toString();

        sf = sf.substring(0, sf.indexOf('('));
        sg = sg.substring(0, sg.indexOf('('));

        return sf.equals(sg);
    }

    /**
     * Passes if any gloss in the collection meets gloss_filter; an empty collection fails.
     */
    boolean validateGloss(GlossCollection gc) throws DLTException
    {
        for (Gloss g : gc) {
            if (validateGloss(g, gloss_filter)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The same any-match rule, applied against an explicit filter.
     */
    boolean validateGloss(GlossCollection gc, Gloss flt) throws DLTException
    {
        for (Gloss g : gc) {
            if (validateGloss(g, flt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Refreshes merge_data as build does, then returns a mapping rooted at the dictionary's first
     * base whose accepted ends lead to trail's nondeterministic node.
     */
    public NonDeterministicBuildNode getNode(Object trail) throws DLTException
    {
        int oldcnt = char_map.getMaxIndex();
        merge_data = char_map.combineMaps(dict.getCharacterMap(), dict.isStaged());
        assert oldcnt == char_map.getMaxIndex();
        assert merge_data.destDuplications == null;

        return new DictionaryMapping(net.first_base(), NonDeterministicNodeAdapter.nonDeterministicNode(builder.net,
                trail));
    }

    /**
     * Non-deterministic view of one dictionary node. Its transitions are the source links
     * translated into destination indices, and an accepting entry adds an epsilon move to the
     * trail.
     */
    class DictionaryMapping implements NonDeterministicBuildNode
    {
        final int node;
        NonDeterministicBuildNode trail;

        int index;
        int subindex;
        DictionaryMapping cur_child;

        IntArray cur_set;

        int[] links;

        public DictionaryMapping(int node, NonDeterministicBuildNode trail)
        {
            this.node = node;
            this.trail = trail;
        }

        /**
         * An epsilon move exists only if the node's index-3 gloss payload is present and passes
         * the filter.
         */
        public boolean startEpsilonEnumeration() throws DLTException
        {
            index = -1;

            GlossCollection gc = (GlossCollection) net.getPayload(node, 3, null);

            return (gc != null && validateGloss(gc));
        }

        public NonDeterministicBuildNode nextEpsilonTransition()
        {
            index++;

            // Yields the trail once, then null.
            return index == 0 ? trail : null;
        }

        public void startEnumeration() throws DLTException
        {
            links = net.gatherNodeLinks(node);
            index = -1;
            cur_set = null;
            subindex = -1;
        }

        public Object getChild() throws DLTException
        {
            return cur_child;
        }

        public int getIndex()
        {
            return cur_set.get(subindex);
        }

        /**
         * One source link can map to several destination indices. subindex walks them, and when
         * they run out, or the set is empty, index advances to the next link. Example: a link
         * mapping to {7,12} gives index 7, then 12, with the same child.
         */
        public boolean nextTransition()
        {
            subindex++;
            while (cur_set == null || subindex >= cur_set.size()) {
                index++;
                if (index >= links.length) {
                    return false;
                }
                cur_set = merge_data.sourceToDest[links[index]];
                // One child is made per source link and shared by all of that link's destination
                // indices.
                cur_child = new DictionaryMapping(net.transitionValue(node, links[index]), trail);
                subindex = 0;
            }
            return true;
        }

        public void endEnumeration()
        {
            cur_set = null;
            cur_child = null;
            links = null;
        }

        /**
         * Identity combines the outer inserter, node and trail, matching equals.
         */
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + node;
            result = prime * result + ((trail == null) ? 0 : trail.hashCode());
            return result;
        }

        public boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            } else if (obj == null) {
                return false;
            } else if (this.getClass() != obj.getClass()) {
                return false;
            }
            DictionaryMapping other = (DictionaryMapping) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            } else if (node != other.node) {
                return false;
            } else if (trail == null) {
                if (other.trail != null) {
                    return false;
                }
            } else if (!trail.equals(other.trail)) {
                return false;
            }
            return true;
        }

        private DictInserter getOuterType()
        {
            return DictInserter.this;
        }

        public String toString()
        {
            return DictInserter.this.toString() + trail;
        }

        public void updateMaxIndex() throws DLTException {}
    }

    class MultiMappedMergerNode implements Merger.MergerNode
    {

        final int node;

        MultiMappedMergerNode(int node)
        {
            this.node = node;
        }

        public boolean startCopy() throws DLTException
        {
            return true;
        }

        /**
         * Expands every source link into all of its destination indices and sorts them. No
         * duplicate removal is done here.
         */
        public int[] gatherLinks()
        {
            int[] strans = net.gatherNodeLinks(node);

            IntArray trans = new IntArray(strans.length);
            for (int i : strans) {
                trans.addAll(merge_data.sourceToDest[i]);
            }

            int[] tarr = trans.toArray();
            Arrays.sort(tarr);
            return tarr;
        }

        /**
         * Indices arrive in destination numbering and are translated back first. Source index 3,
         * the gloss slot, counts as present only if its glosses pass the filter. DLTException is
         * rethrown unchecked because this method declares none.
         */
        public boolean transitionPresent(int index)
        {
            index = merge_data.destToSource.get(index);

            if (index == 3) { // gloss payload in the source dictionary
                try {
                    GlossCollection gc = (GlossCollection) net.getPayload(node, index, null);
                    return gc != null && validateGloss(gc);
                } catch (DLTException e) {
                    throw new IllegalArgumentException(e);
                }
            }

            return net.transitionPresent(node, index);
        }

        public Object transitionValue(int index) throws DLTException
        {
            // An accepted entry yields the shared final_val; anything else yields null.
            index = merge_data.destToSource.get(index);

            if (net.transitionPresent(node, index) && validateGloss((GlossCollection) net.getPayload(node, index, null))) {
                return final_val;
            } else {
                return null;
            }
        }

        public Merger.MergerNode getTransition(int index)
        {
            index = merge_data.destToSource.get(index);
            return new MultiMappedMergerNode(net.transitionValue(node, index));
        }

        public void finalizeCopy()
        {}

        public int hashCode()
        {
            return node;
        }

        public boolean equals(Object rhs)
        {
            return node == ((MultiMappedMergerNode) rhs).node;
        }

        public String toString()
        {
            return Integer.toString(node);
        }

    }

    /**
     * Shows '@' plus the filter; DictionaryMapping.toString puts this before its trail.
     */
    public String toString()
    {
        return "@" + gloss_filter;
    }
}
