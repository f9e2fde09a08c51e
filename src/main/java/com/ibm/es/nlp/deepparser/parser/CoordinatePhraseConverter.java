/*
 * Rewrites coordination in a dependency tree so that a child labeled coord that has a conj child
 * heads the phrase, instead of the word it was attached to. convert builds a Node tree from the
 * head array returned by getLink, with node 0 as the root. traverse then walks that tree top-down,
 * editing the link and linkLabels arrays in place and moving Node children to match. Nothing is
 * touched when the label list lacks conj or coord, when the tree has no labels, or when neither
 * label occurs in it.
 */
package com.ibm.es.nlp.deepparser.parser;

import com.ibm.tparser.model.Tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CoordinatePhraseConverter {
    protected final short conjLabel;
    protected final short coordLabel;
    protected final boolean enabled;

    CoordinatePhraseConverter(String[] _linkLabelList) {
        int conjLabel = -1;
        int coordLabel = -1;

        // If a label appears more than once in the list, the last index wins. -1 means the label
        // is missing, which disables the converter.
        for (int i = 0; i < _linkLabelList.length; ++i) {
            if (_linkLabelList[i].equals("conj")) {
                conjLabel = i;
            }

            if (_linkLabelList[i].equals("coord")) {
                coordLabel = i;
            }
        }

        this.enabled = conjLabel != -1 && coordLabel != -1;
        this.conjLabel = (short) conjLabel;
        this.coordLabel = (short) coordLabel;
    }

    public boolean convert(Tree tree) {
        if (!this.enabled) {
            return false;
        } else {
            int n = tree.getSize();
            short[] linkLabels = tree.getLinkLabels();
            short[] link = tree.getLink();
            if (linkLabels == null) {
                return false;
            } else if (!this.hasCoordPhrase(n, linkLabels)) {
                return false;
            } else {
                CoordinatePhraseConverter.Node[] nodes = new CoordinatePhraseConverter.Node[n];

                int i;
                // One Node per tree slot, indexed by word position, so link values can be used
                // directly as array indices.
                for (i = 0; i < n; ++i) {
                    nodes[i] = new CoordinatePhraseConverter.Node((short) i);
                }

                // words without a head are attached to the root node
                for (i = 1; i < n; ++i) {
                    if (link[i] != -1) {
                        nodes[link[i]].children.add(nodes[i]);
                    } else {
                        nodes[0].children.add(nodes[i]);
                    }
                }

                return this.traverse(nodes[0], link, linkLabels);
            }
        }
    }

    // Makes the rightmost coordinator having a conjunct the head of the phrase
    // and attaches the former head below it as a conjunct.
    private boolean traverse(CoordinatePhraseConverter.Node top, short[] link,
                             short[] linkLabels) {
        boolean changed = false;
        List<CoordinatePhraseConverter.Node> children = top.children;
        if (children.size() < 1) {
            return changed;
        } else {
            Collections.sort(children);
            // Example: root 0, word 1 headed by 0, word 2 headed by 1 and labeled coord, and word
            // 3 headed by 2 and labeled conj. From node 1, newTop is node 2. Node 2 takes word 1's
            // head 0 and label, and word 1 gets head 2 with label conj, so node 2 now heads both
            // conjuncts.
            CoordinatePhraseConverter.Node newTop = getRightMostCoordWithConjChild(linkLabels, children);
            if (newTop == null) {
                for (CoordinatePhraseConverter.Node c : children) {
                    changed |= this.traverse(c, link, linkLabels);
                }

                return changed;
            } else {
                // newTop must copy top's head and label before top's own entries are overwritten
                // just below.
                link[newTop.id] = link[top.id];
                linkLabels[newTop.id] = linkLabels[top.id];
                children.remove(newTop);
                short newTopId = newTop.id;
                link[top.id] = newTopId;
                linkLabels[top.id] = this.conjLabel;
                newTop.children.add(top);

                // Remaining siblings labeled conj or coord also move under newTop and are
                // relabeled conj. i is stepped back after each removal so the element that shifts
                // into slot i is not skipped.
                for (int i = 0; i < children.size(); ++i) {
                    CoordinatePhraseConverter.Node c = children.get(i);
                    if (linkLabels[c.id] == this.conjLabel
                            || linkLabels[c.id] == this.coordLabel) {
                        newTop.children.add(c);
                        if (children.remove(c)) {
                            --i;
                        }

                        link[c.id] = newTopId;
                        linkLabels[c.id] = this.conjLabel;
                    }
                }

                // Recursion continues from newTop's children, including the old top, whose child
                // list no longer holds newTop.
                for (CoordinatePhraseConverter.Node c : newTop.children) {
                    this.traverse(c, link, linkLabels);
                }

                return changed;
            }
        }
    }

    /**
     * Scans children in list order, which traverse has sorted by id, and overwrites the result on
     * each match. It therefore returns the highest-id coord child that has at least one conj
     * child, or null if there is none.
     */
    private Node getRightMostCoordWithConjChild(short[] linkLabels,
                                                List<Node> children) {
        CoordinatePhraseConverter.Node newTop = null;

        for (CoordinatePhraseConverter.Node c : children) {
            if (linkLabels[c.id] == this.coordLabel) {
                for (CoordinatePhraseConverter.Node d : c.children) {
                    if (linkLabels[d.id] == this.conjLabel) {
                        newTop = c;
                        break;
                    }
                }
            }
        }

        return newTop;
    }

    /**
     * A quick scan of the first n labels, done before any Node objects are built.
     */
    private boolean hasCoordPhrase(int n, short[] linkLabels) {
        for (int i = 0; i < n; ++i) {
            if (linkLabels[i] == this.conjLabel
                    || linkLabels[i] == this.coordLabel) {
                return true;
            }
        }

        return false;
    }

    static final class Node implements Comparable<Node> {
        final short id;
        /**
         * Children in the rebuilt tree. traverse sorts this list and moves nodes between lists as
         * it rewrites heads.
         */
        List<CoordinatePhraseConverter.Node> children = new ArrayList<CoordinatePhraseConverter.Node>(
                3);

        Node(short id) {
            this.id = id;
        }

        @Override
        public int compareTo(CoordinatePhraseConverter.Node o) {
            // Ids are shorts, so their difference fits in an int without overflow.
            return this.id - o.id;
        }
    }
}
