package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossReader;
import com.ibm.dltj.Messages;
import com.ibm.dltj.util.Utils;
import com.ibm.icu.text.Normalizer;

import java.io.DataInput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * A finite state automaton mapping keys to glosses. A Net starts out as a writable net which
 * allows adding new glosses for keys. A net read from a stream may be <i>contracted</i>, i.e.
 * read-only. The net also tracks the enchain policy and the link to its owning Dictionary.
 */
public class Net {

    /*
     * Fields
     */

    /**
     * Current node pool used in reading. We keep this pool of nodes around during reading, because
     * we use it for other administrative tasks, such as processing the glosses. During writing,
     * the net is a true graph and not just a picture of the graph, so in this case the field is
     * null.
     */
    protected Node[] node_pool = null;

    /**
     * The starting point for all traversals. This is usually not a key; usually all keys must start
     * with this node.
     */
    protected Node first = new NodeLSearch(8);

    /**
     * The Dictionary who owns this Net.
     */
    protected Dictionary ownerDictionary;

    /**
     * Whether new suffixes are stored in chain nodes.
     */
    protected boolean enchain;

    /**
     * Has this Net been contracted, that is, is it read-only?
     */
    protected boolean contracted;

    /*
     * Constructors and initializers
     */

    /**
     * Contruct new FSA. The FSA is an empty writable, chain disabled network.
     */
    public Net() {
        contracted = false;
        enchain = false;
    }

    /**
     * The starting point for all traversals. This is usually not a key; usually all keys must start
     * with this node.
     */
    public Node first() {
        return first;
    }

    /*
     * Node hooks
     */

    /**
     * Create an instance of given writable Node class.
     */
    final WritableNode instantiate_node(Class<? extends WritableNode> c, int num_ent) throws DLTException {
        try {
            return c.newInstance();
        } catch (Exception e) {
            throw new DLTException(Messages.format("cannot.instantiate", c.getName(), e.getClass().getName(),
                    e.getMessage()));
        }
    }

    /**
     * Deallocate given node. This is a hook for (optional) manual memory management.
     * 
     * @param n the node
     */
    final void deallocate(Node n) {
    }

    /**
     * The type of node to use with given incoming length. This is a hook for extensions.
     * 
     * @param c the target node
     * @param inc the size of incoming letters
     * @return a node that can contain these incoming letters
     */
    Class<? extends WritableNode> next_recommended_type(Node c, int inc) {
        return NodeBSearch.class;
    }

    /**
     * Process a gloss. The gloss object is passed on and stored to the destination gloss node.
     * Default action is to set the gloss. This function is called when we have added a new gloss
     * for a new key.
     * 
     * @param n the new node
     * @param gloss the gloss
     */
    void processNew(Node n, Object gloss) throws DLTException {
        ((WritableNode) n).setGloss(gloss);
    }

    /**
     * Process a gloss for an existing key. The gloss object is passed on and stored to the
     * destination gloss node. Default action is to set the gloss.
     * 
     * @param n the existing node
     * @param gloss the gloss
     */
    void processExisting(Node n, Object gloss) throws DLTException {
        ((WritableNode) n).setGloss(gloss);
    }

    /**
     * Add a new suffix path to given node. This operation precedes the final addition of a new
     * gloss at the end of the suffix.
     * 
     * @param ci a character iterator for the Net
     * @param length the length of the incoming word for the addition operation, if > 1 we
     *        eventually may chain
     * @param p_prev the node before p_last
     * @param p_last the last node on the path matching the prefix, not a gloss node
     * @param gloss the gloss object, will be associated with the new suffix
     * @throws DLTException
     */
    private final void addTail(CharacterIterator ci, int length, WritableNode p_prev, WritableNode p_last,
            Object gloss) throws DLTException {
        Class<? extends WritableNode> glossClass = NodeGloss.class;
        int glossCount = 1;
        Class<? extends WritableNode> recommendedClass = next_recommended_type(p_last, 1);
        int lastTransCount = p_last.num_trans() + 1;
        WritableNode replacement;
        // 
        // switch p_last for the recommended node type
        //
        if (p_last.getClass() != recommendedClass) {
            replacement = instantiate_node(recommendedClass, lastTransCount);
            replacement.copy(p_last);
            // The start node has no parent, so the field itself must be swapped.
            if (p_last == first) {
                first = replacement;
            } else {
                //
                // update the reference to p_last in p_prev with the new node
                //
                if (p_prev != null) {
                    // Re-adding on the same character overwrites p_prev's transition with the
                    // replacement node.
                    p_prev.add(ci, Integer.MAX_VALUE, 1073741824, replacement);
                } else
                {
                    // Only the start node can lack a parent; a non-first node without p_prev means
                    // the path walk went wrong.
                    throw new DLTException(Messages.getString("error.logicFSA"));
                }
            }
            deallocate(p_last);
        } else {
            if (p_prev != null) {
                // Advance the iterator past the p_prev to p_last character so both branches leave
                // ci in the same position.
                p_prev.next(ci);
            }
            replacement = p_last;
        }
        //
        // add a chain (or a sequence of NodeLSearch) from p_last to a new gloss node
        // the case (length == 1) attaches the gloss node directly to p_last
        //

        int tailLength = length - 1;
        WritableNode glossNode;
        if (tailLength > 0) {
            WritableNode tailNode;
            // A single tail character, or chaining switched off, gives one NodeLSearch per
            // character; otherwise one NodeChain holds the whole tail.
            if (tailLength == 1 || !enchain) {
                Class<? extends WritableNode> tailClass = NodeLSearch.class;
                tailNode = instantiate_node(tailClass, 1);
                // The first tail node is already counted, so the loop creates only the remaining
                // ones; for a tail of 3 it makes 2 more.
                tailLength--;
                replacement.add(ci, Integer.MAX_VALUE, 0, tailNode);
                while (tailLength-- > 0) {
                    WritableNode nextNode = instantiate_node(tailClass, 1);
                    tailNode.add(ci, 1, 0, nextNode);
                    tailNode = nextNode;
                }
            } else {
                Class<? extends WritableNode> tailClass = NodeChain.class;
                tailNode = instantiate_node(tailClass, tailLength);
                replacement.add(ci, Integer.MAX_VALUE, 0, tailNode);
            }
            glossNode = instantiate_node(glossClass, 1);
            // The last tail node takes the final character of the key and leads to the gloss node.
            tailNode.add(ci, length - 1, Integer.MIN_VALUE, glossNode);
        } else {
            glossNode = instantiate_node(glossClass, 1);
            // With length 1 the key ends with the single new character, so the gloss hangs
            // directly off replacement.
            replacement.add(ci, Integer.MAX_VALUE, 0, glossNode);
        }
        processNew(glossNode, gloss);
    }

    /**
     * Split an existing chain node at the point where the incoming key diverges from it (or ends
     * inside it), and attach the new gloss.
     * 
     * @param ci a character iterator positioned before the transition into the chain
     * @param length the number of characters of the key still to add
     * @param p_prev the node leading to the chain
     * @param p_chain node that contains a partially matching chain
     * @param gloss the gloss
     * @throws DLTException
     */
    private final void split_chain5(CharacterIterator ci, int length, WritableNode p_prev, NodeChain p_chain,
            Object gloss) throws DLTException {
        //
        // determine node types
        //
        // str_chain is an existing character chain that matches a part of the incoming key made up
        // of the following concatenation:
        //
        // number of chars that are shared ++ (excess in chain ? 2 : 0) ++ number of chars in chain
        // not matched
        //
        // Remember: key = incoming key,
        // str_chain = our matching candidate chain,
        // p_chain = the node holding that chain
        //

        Class<? extends WritableNode> glossClass = NodeGloss.class;
        int glossLen = 1;
        Class<? extends WritableNode> firstClass = NodeChain.class;
        Class<? extends WritableNode> secondClass = firstClass;
        Class<? extends WritableNode> thirdClass = firstClass;
        Class<? extends WritableNode> fifthClass = firstClass;
        int prevIndex = ci.getIndex();
        // The caller found a transition from p_prev into the chain, so this next succeeds and ci
        // then sits at the chain's first character.
        p_prev.next(ci); // we know there is a transition to get from the "prev" node to the chain
        int matched = p_chain.match(ci); // match length for chain (common chars for chain and
                                         // incoming key)
        int bridge = (length > matched && p_chain.num_chars() > matched) ? 2 : 0;
        // Example: length 6, chain "abcd", 2 matched, so bridge is 2, tailLen is 6-2-1 = 3 and
        // restLen is 4-2-1 = 1.
        int tailLen = length - matched - (bridge >> 1);
        glossLen = 1; // only one char for glosses
        int restLen = p_chain.num_chars() - matched - bridge / 2; // remaining characters not
                                                                  // matched by incoming key
        //
        // first segment is expected to be of type NodeChain (the matching prefix)
        //
        if (matched == 1) {
            // A single shared character does not need a chain node.
            firstClass = NodeLSearch.class;
        }
        //
        // second segment is the bridge, a LSearch node
        //
        secondClass = NodeLSearch.class;
        //
        // third segment holds the unmatched tail of the incoming key
        //
        if (tailLen == 1)
            thirdClass = NodeLSearch.class;

        //
        // glossNode signals the end of the incoming key; it becomes a NodePtrGloss when the key
        // ends inside the existing chain
        //
        if (bridge == 0)
            glossClass = NodePtrGloss.class;
        //
        // fifth segment holds the unmatched rest of the existing chain
        //
        if (restLen == 1)
            fifthClass = NodeLSearch.class;

        // No bridge and no remaining chain means the key equals the chain; add should not send
        // that case here.
        if (bridge == 0 && restLen == 0)
            throw new DLTException(Messages.getString("error.logic"));

        //
        // create the nodes, we will later attach them to Net
        //
        WritableNode headNode = null;
        WritableNode bridgeNode = null;
        WritableNode middleNode = null;
        WritableNode restNode = null;

        if (matched > 0) {
            headNode = instantiate_node(firstClass, matched);
        }
        if (bridge > 0) {
            bridgeNode = instantiate_node(secondClass, bridge);
        }
        if (tailLen > 0) {
            middleNode = instantiate_node(thirdClass, tailLen);
        }
        WritableNode glossNode = instantiate_node(glossClass, glossLen);
        if (restLen > 0) {
            restNode = instantiate_node(fifthClass, restLen);
        }
        //
        // remember the node the chain leads to, so that the rest of the chain can be
        // reattached to it
        //
        WritableNode restTarget = (WritableNode) p_chain.get_trans(0);
        //
        // reattach nodes again
        //
        ci.setIndex(prevIndex);
        p_prev.add(ci, Integer.MAX_VALUE, 1073741824, headNode);
        if (matched > 0) {
            int len = matched;
            headNode.add(ci, len, Integer.MIN_VALUE, bridge > 0 ? bridgeNode : glossNode);
        }
        if (bridge > 0) {
            // The bridge branches on the chain's next character toward the old rest and on the
            // key's next character toward the new tail.
            bridgeNode.addChar(p_chain.get_char(matched), 536870912, restNode);
            int len = 1;
            bridgeNode.add(ci, len, 536870912, tailLen > 0 ? middleNode : glossNode);
        }
        if (tailLen > 0) {
            int len = tailLen;
            middleNode.add(ci, len, 0, glossNode);
        }
        if (bridge == 0) {
            // add nothing, just a transition to the restNode
            glossNode.addChar(' ', 1073741824, restNode);
        }

        //
        // assign gloss
        //
        processNew(glossNode, gloss);

        //
        // reattach the rest of the chain to restNode
        //

        if (restLen > 0) {
            // The rest starts after the matched characters and the one taken by the bridge.
            for (int i = matched + bridge / 2, N = p_chain.num_chars(); i < N; i++) {
                restNode.addChar(p_chain.get_char(i), 536870912, restTarget);
            }
        }
    }

    /**
     * Add a new tail after a gloss node so as to match a given key. A new NodePtrGloss is placed
     * before the existing gloss node and takes over its gloss; the new tail leads from the
     * NodePtrGloss back to the existing gloss node, which receives the new gloss.
     * 
     * @param ci a character iterator for the Net
     * @param length the number of characters of the key still to add
     * @param p_prev the node leading to the gloss node
     * @param p_gloss current gloss node
     * @param gloss the gloss
     * @throws DLTException
     */
    private final void add_gloss_tail(CharacterIterator ci, int length, WritableNode p_prev, NodeGloss p_gloss,
            Object gloss) throws DLTException {
        Class<? extends WritableNode> ptrGlossClass = NodeGloss.class;
        Class<? extends WritableNode> tailClass = p_prev.getClass();
        int glossCount = 1;
        int remaining = length;
        // The key must continue past the gloss node; a zero or negative length would mean an exact
        // match, which add handles elsewhere.
        if (length <= 0) {
            throw new IllegalArgumentException(Messages.getString("length.positive")); // $NON-NLS-1$
        }
        ptrGlossClass = NodePtrGloss.class;
        WritableNode ptrNode = instantiate_node(ptrGlossClass, 1);
        // The pointer gloss replaces p_gloss in p_prev, so the shorter key keeps its old gloss
        // through ptrNode.
        p_prev.add(ci, Integer.MAX_VALUE, 1073741824, ptrNode);
        ptrNode.setGloss(p_gloss.getGloss());
        //
        // the old gloss moves to the new NodePtrGloss, the existing gloss node takes the new gloss
        //
        processNew(p_gloss, gloss);
        if (remaining != 1 && enchain) // chain
        {
            tailClass = NodeChain.class;
            WritableNode tailNode = instantiate_node(tailClass, remaining);
            ptrNode.addChar(' ', 1073741824, tailNode);
            tailNode.add(ci, remaining, Integer.MIN_VALUE, p_gloss);
        } else {
            tailClass = NodeLSearch.class;
            WritableNode tailNode = instantiate_node(tailClass, 1);
            remaining--;
            ptrNode.addChar(' ', 1073741824, tailNode);
            // The first node is already counted in remaining, so the loop adds one fewer node.
            while (remaining-- > 0) {
                WritableNode nextNode = instantiate_node(tailClass, 1);
                tailNode.add(ci, length, 0, nextNode);
                tailNode = nextNode;
            }
            tailNode.add(ci, length, 0, p_gloss);
        }
    }

    /**
     * Add a gloss for a key that is a prefix of an existing path, by interposing a new
     * NodePtrGloss between p_prev and p_last.
     * 
     * @param ci
     * @param foo
     * @param p_prev
     * @param p_last
     * @param gloss
     * @throws DLTException
     */
    private final void slipGloss(CharacterIterator ci, int foo, WritableNode p_prev, WritableNode p_last, Object gloss)
            throws DLTException {
        //
        // interpose a new NodePtrGloss carrying the gloss between prev and last
        //
        WritableNode p_new = instantiate_node(NodePtrGloss.class, 1);
        if (p_prev != null) {
            p_prev.add(ci, Integer.MAX_VALUE, 1073741824, p_new);
        }
        // A zero-length pass-through, so p_last stays reachable for the longer keys.
        p_new.add(ci, 0, 1073741824, p_last);
        processNew(p_new, gloss);
    }

    /**
     * Add a new gloss to the Net. Depending on where the key leaves the existing paths, we either
     * a) replace the gloss at an existing gloss node b) add a gloss to a prefix of an existing path
     * c) add a suffix (and gloss) after an existing gloss node d) split an existing chain e) add a
     * suffix (and gloss) to an existing prefix of this key
     * 
     * @param ci a character iterator for Net traversal
     * @param length the length of the incoming word for the addition operation
     * @param gloss the gloss
     * @throws DLTException if the Net is contracted (read-only) or if the operation could not
     *         complete because the network was misconstructed
     */
    public final void add(CharacterIterator ci, int length, Object gloss) throws DLTException {
        if (contracted) {
            throw new DLTException(Messages.getString("cannot.modifyFSA"));
        }
        int currIndex = ci.getIndex();
        int prevIndex = currIndex;
        int maxIndex = ci.getEndIndex();
        // Clamp the key end to the iterator end: with index 2, end 10 and length 20, maxIndex
        // becomes 10; with length 5 it becomes 7.
        maxIndex = (maxIndex - currIndex) < length ? maxIndex : currIndex + length;
        // Empty keys, or an iterator already at its end, cannot be added.
        if (maxIndex <= currIndex) {
            throw new IllegalArgumentException(Messages.getString("length.length")); // $NON-NLS-1$
        }
        //
        // move down recording the "current path "
        //
        Node p_last = first(), p_prev = null, p_next = null;
        // Walk down the existing path as far as the key matches; p_prev trails p_last by one step
        // so the last node can be replaced in its parent.
        while (currIndex < maxIndex) {
            p_next = p_last.next(ci);
            if (p_next == null) {
                break;
            }
            p_prev = p_last;
            p_last = p_next;
            prevIndex = currIndex;
            currIndex = ci.getIndex();
        }
        //
        // we should distinguish the following cases :
        //
        // a) we have matched str completely without explicit exit
        // processExisting (replace existing gloss)
        // b) we are at the last known node, p_last, and there are adjoining chars in
        // the incoming str
        // add the gloss at a chain from p_last (from mismatch point to end of string
        // add gloss at the end of that chain)
        // c) str and p_last share a common chain of characters
        // split up chain into (matching prefix chain, bridging transition, postfix chain and
        // gloss)
        // add unshared chars at end of gloss chain
        //
        if (currIndex == maxIndex) {
            // position iterator at last known position
            ci.setIndex(prevIndex);
            if (p_last.isFinal())
                processExisting(p_last, gloss);
            else
            // the key is a prefix of an existing path that carries no gloss yet:
            // interpose a gloss node after the previous node
            {
                slipGloss(ci, maxIndex - currIndex, (WritableNode) p_prev, (WritableNode) p_last,
                        gloss);
            }
        } else {
            // The key continues past the matched path; rewinding lets the helper replay the last
            // transition from p_prev.
            ci.setIndex(prevIndex);
            if (p_last instanceof NodeGloss) // we try to match beyond a gloss node
            {
                add_gloss_tail(ci, maxIndex - currIndex, (WritableNode) p_prev, (NodeGloss) p_last,
                        gloss);
            } else if (p_last instanceof NodeChain)
                split_chain5(ci, maxIndex - currIndex, (WritableNode) p_prev, (NodeChain) p_last,
                        gloss);
            else {
                addTail(ci, maxIndex - currIndex, (WritableNode) p_prev, (WritableNode) p_last,
                        gloss);
            }
        }
    }

    /**
     * Read the net from a stream. The stream starts with a header (signature, node count, gloss
     * count and flags) followed by the nodes.
     * 
     * @param s the stream to read from
     * @param map an auxiliary map used for resolving gloss numbers to glosses
     * @return the gloss count recorded in the stream
     * @exception DLTException something went wrong: erroneous format
     * @exception IOException the due to problems with the input Stream
     */
    public synchronized long read_contents(DataInput s, GlossReader map) throws DLTException,
            IOException {
        int sig = s.readInt();
        // The stream must open with this fixed signature int; any other value is rejected before
        // the header is trusted.
        if (sig != -1161904401) { throw new DLTException(Messages
                .getString("error.dict.format")); } //$NON-NLS-1$
        int count = s.readInt();
        int gloss_count = s.readInt();
        int flags = s.readInt();
        // Negative counts can only come from a corrupt header; rejecting them here keeps the node
        // array allocation valid.
        if (count < 0 || gloss_count < 0) { throw new DLTException(Messages
                .getString("error.dict.format")); } //$NON-NLS-1$
        // Bit 0 of the flags restores the chain policy and bit 1 the read-only state, so a net
        // read back keeps the policy it was written with.
        enchain = (flags & 1) != 0;
        contracted = (flags & 2) != 0;
        // read nodes into temporary node pool (until we have completed reading)
        node_pool = new Node[count];
        read_nodes(s, count, map);
        // Node 0 of the stream is always the start node; read_nodes rejects a count of zero, so
        // this index exists.
        first = node_pool[0];
        return gloss_count;
    }

    protected static class ReaderNode extends NodeEmpty {
        public int n;
    }

    /**
     * read the node contents, adjust node transitions with node numbers to fit array indexes.
     * Returns the number of nodes read. map is used to resolve the glosses.
     */
    private final int read_nodes(DataInput s, int count, GlossReader map) throws IOException,
            DLTException {
        // A net needs at least its start node, so an empty node list is a format error.
        if (count <= 0) { throw new DLTException(Messages.getString("error.dict.format")); } //$NON-NLS-1$

        //
        // read nodes into an array
        // create placeholder nodes that carry the node number while reading
        // PASS 1
        //

        ReaderNode[] conversion_table = new ReaderNode[count];
        for (int i = 0; i < count; i++) {
            conversion_table[i] = new ReaderNode();
            conversion_table[i].n = i;
        }
        for (int i = 0; i < count; i++) {
            // Each node header is four bytes: char size, node type and two reserved bytes,
            // followed by the char count in 1 or 2 bytes.
            int char_size = s.readByte();
            int node_type = s.readByte();
            // reserved bytes
            s.readByte();
            s.readByte();
            int num_char;
            if (char_size == 2)
                num_char = s.readShort();
            else if (char_size == 1)
                num_char = s.readByte();
            else
                throw new DLTException(Messages.format("node.charsize", //$NON-NLS-1$
                        Integer.valueOf(char_size)));
            // Types outside 0..8 are rejected here; readNode still rejects the unhandled ones
            // inside that range.
            if (num_char < 0 || node_type < 0 || node_type >= 9)
                throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
            Node n = readNode(s, conversion_table, map, char_size, node_type, num_char);
            node_pool[i] = n;
        }
        //
        // PASS 2: use the conversion table to initialize pointers
        //
        for (int i = 0; i < count; i++) {
            Node node = node_pool[i];
            final int N = node.num_trans();
            for (int j = 0; j < N; j++) {
                // Every transition at this point still holds a ReaderNode from readNode, so the
                // cast holds and rn.n indexes node_pool.
                ReaderNode rn = (ReaderNode) node.get_trans(j);
                ((WritableNode) node).set_trans(j, node_pool[rn.n]);
            }
        }
        return count;

    }

    /**
     * Find the gloss, if any, associated with given key. This should be an exact match all the way
     * from the starting node to a final node.
     * 
     * @param ci a character iterator for the Net
     * @param length the length of the key
     * @return the gloss, if any, for the key
     */
    public GlossCollection get(CharacterIterator ci, int length) {
        int current = ci.getIndex();
        int end = current + length;
        Node node = first();
        // The loop also runs at current == end so the final pass-through node can still be
        // reached.
        while (current <= end) {
            Node next = node.next(ci);
            current = ci.getIndex();
            if (next == null)
                return null;
            else if (next.isFinal() && current == end) {
                return ((NodeBaseGloss) next).getGloss();
            }
            node = next;
        }
        return null;
    }

    /**
     * Find the gloss, if any, associated with given key. This should be an exact match all the way
     * from the starting node to a final node.
     * 
     * @param s a string to retrieve
     * @return the gloss, if any, for given string
     */
    public GlossCollection get(String s) {
        return get(new StringCharacterIterator(s), s.length());
    }

    /**
     * Traverse the Net from the current position of the iterator, recording every final node
     * reached in the MatchBuffer.
     * 
     * @param ci a character iterator
     * @param mb a MatchBuffer keeping match data
     * @return the match length reported by the MatchBuffer
     */
    public int traverse(CharacterIterator ci, MatchBuffer mb) {
        Node node = first();
        while (true) {
            Node next = node.next(ci);
            if (next == null) {
                // Every final node passed was added to mb; pushMatch commits them only when
                // something matched.
                int matchLength = mb.matchLength();
                if (matchLength > 0)
                    mb.pushMatch();
                return matchLength;
            }
            if (next.isFinal()) {
                mb.add(ci.getIndex(), next.getGloss());
            }
            node = next;
        }
    }

    /**
     * Traverse the Net backwards from the current position of the iterator, recording every final
     * node reached in the MatchBuffer.
     * 
     * @param ci a character iterator
     * @param mb a MatchBuffer keeping match data
     * @return the match length reported by the MatchBuffer
     */
    public int traverseReversed(CharacterIterator ci, MatchBuffer mb) {
        Node node = first();
        while (true) {
            Node next = node.previous(ci);
            if (next == null) {
                int matchLength = mb.matchLength();
                if (matchLength > 0)
                    mb.pushMatch();
                return matchLength;
            }
            if (next.isFinal()) {
                mb.addReversed(ci.getIndex(), next.getGloss());
            }
            node = next;
        }
    }

    public final int normalizingTraverse(CharacterIterator ci, MatchBuffer mb, Normalizer.Mode mode) {
        Node node = first();
        while (true) {
            Node next = node.next(ci);
            if (next == null) {
                // On a miss the current character is normalized and retried from the same node; if
                // the retry consumes the whole form, ci moves on by one character.
                String normalized = Normalizer.normalize(ci.current(), mode);
                CharacterIterator retryCi = new StringCharacterIterator(normalized);
                do {
                    next = node.next(retryCi);
                    node = next;
                } while (next != null && retryCi.current() != CharacterIterator.DONE);
                if (next == null) {
                    int matchLength = mb.matchLength();
                    if (matchLength > 0)
                        mb.pushMatch();
                    return matchLength;
                }
                // The retry used its own iterator, so ci must be advanced past the original
                // character here.
                ci.setIndex(ci.getIndex() + 1);
            }
            if (next.isFinal()) {
                mb.add(ci.getIndex(), next.getGloss());
            }
            node = next;
        }
    }

    public final int whitespaceIgnoringTraverse(CharacterIterator ci, MatchBuffer mb) {
        Node node = first();
        while (true) {
            Node next = node.next(ci);
            if (next == null) {
                // Spaces are skipped only inside a word; at the start node a space ends the
                // traversal.
                if (node == first || !Character.isSpaceChar(ci.current())) {
                    int matchLength = mb.matchLength();
                    if (matchLength > 0)
                        mb.pushMatch();
                    return matchLength;
                } else {
                    ci.next();
                    continue;
                }
            }
            if (next.isFinal()) {
                mb.add(ci.getIndex(), next.getGloss());
            }
            node = next;
        }
    }

    /**
     * Traverse the Net from the current position of the iterator, recording final nodes in the
     * MatchBuffer through {@link MatchBuffer#addMax}.
     * 
     * @param ci a character iterator
     * @param mb a MatchBuffer keeping match data
     * @return true if a match was recorded
     */
    public boolean traverseLongest(CharacterIterator ci, MatchBuffer mb) {
        Node node = first();
        boolean foundMatch = false;
        while (true) {
            Node next = node.next(ci);
            if (next == null) {
                if (foundMatch) mb.pushMatch();
                return foundMatch;
            }
            if (next.isFinal() && mb.addMax(ci.getIndex(), next.getGloss()))
                foundMatch = true;
            node = next;
        }
    }

    /**
     * Traverse the Net backwards from the current position of the iterator, recording final nodes
     * in the MatchBuffer through {@link MatchBuffer#addMin}.
     * 
     * @param ci a character iterator
     * @param mb a MatchBuffer keeping match data
     * @return true if a match was recorded
     */
    public boolean traverseLongestReversed(CharacterIterator ci, MatchBuffer mb) {
        Node node = first();
        boolean foundMatch = false;
        while (true) {
            Node next = node.previous(ci);
            if (next == null) {
                if (foundMatch) mb.pushMatch();
                return foundMatch;
            }
            if (next.isFinal() && mb.addMin(ci.getIndex(), next.getGloss()))
                foundMatch = true;
            node = next;
        }
    }

    /**
     * Finds the best match for the characters preceding the current position of <code>itr</code>.
     * The Net is traversed backwards and the matches are searched from the last one found: a
     * non-generic gloss must cover exactly <code>length</code> characters, a generic gloss may
     * cover fewer.
     * 
     * @param itr - character iterator for the Net
     * @param length - number of characters before the current position to match
     * @return the best matching gloss, or null
     */
    public Object oovLookup(CharacterIterator itr, int length) {
        MatchBuffer mb = new MatchBuffer();
        mb.setMaxIndex(Integer.MAX_VALUE);
        // Positions recorded while going backwards are compared to this start point of the key.
        int end_pos = itr.getIndex() - length;
        traverseReversed(itr, mb);
        Object[] glosses = mb.gloss;
        int[] index = mb.index;
        final int end = mb.mpos - 1;
        boolean isGenericGloss;
        for (int i = end; i >= 0; --i) {
            isGenericGloss = false;
            if (glosses[i] instanceof GlossCollection) {
                GlossCollection gc = (GlossCollection) glosses[i];
                isGenericGloss = gc.isGeneric();
            }
            // Scan from the last recorded match: a non-generic gloss must start exactly at
            // end_pos; a generic gloss is accepted when it covers fewer characters.
            if (!isGenericGloss && index[i] == end_pos)
                return glosses[i];
            if (isGenericGloss && index[i] > end_pos)
                return glosses[i];
        }
        return null;
    }

    /**
     * Factory node method: at the point of entry the stream s is placed exactly before the node
     * contents. <code>conversion_table</code> holds placeholder nodes carrying the node numbers,
     * used for the transitions until they are resolved.
     * 
     * @param s the stream to read from
     * @param conversion_table an array holding the references for recalculation
     * @param gmap an auxiliary map used for resolving gloss numbers to glosses
     * @param charsize the size in bytes of the characters
     * @param type the type of node to create
     * @param char_num the number of transitions to create for the node
     * @exception IOException problem with the input stream
     */
    Node readNode(DataInput s, ReaderNode[] conversion_table, GlossReader gmap, int charsize,
            int type, int char_num) throws IOException, DLTException {
        Node node = null;
        switch (type) {
        // NodeLSearch (array - linear search)
        case _NetDefs.DLT_NODE_LSEARCH: {
            if (charsize != 2)
                throw new DLTException(Messages.format("dlt.charsize", Integer //$NON-NLS-1$
                        .valueOf(charsize)));
            NodeLSearch newnode = new NodeLSearch(char_num);
            for (int i = 0; i < char_num; i++) {
                char c = (charsize == 2) ? (char) s.readShort() : (char) s.readByte();
                newnode.inChar[i] = c;
            }
            for (int i = 0; i < char_num; i++) {
                int transition_to = s.readInt();
                newnode.outNode[i] = transitionTarget(conversion_table, transition_to);
            }
            newnode.size = char_num;
            node = newnode;
            break;
        }
        // NodeBSearch (array - binary search)
        case _NetDefs.DLT_NODE_BSEARCH:
            if (charsize >= 1 && charsize <= 2) {
                NodeBSearch newnode = new NodeBSearch(char_num);

                for (int i = 0; i < char_num; i++) {
                    char c = (charsize == 2) ? (char) s.readShort() : (char) s.readByte();
                    newnode.inChar[i] = c;
                }
                for (int i = 0; i < char_num; i++) {
                    int transition_to = s.readInt();
                    newnode.outNode[i] = transitionTarget(conversion_table, transition_to);
                }
                newnode.size = char_num;
                node = newnode;
            } else
                throw new DLTException(Messages.format("dlt.bsearch", Integer //$NON-NLS-1$
                        .valueOf(charsize)));
            break;
        // NodeTable (array)
        case _NetDefs.DLT_NODE_TABLE:
            if (charsize >= 1 && charsize <= 2) {
                NodeTable newnode = new NodeTable(char_num);
                for (int i = 0; i < char_num; i++) {
                    int transition_to = s.readInt();
                    newnode.outNode[i] = transitionTarget(conversion_table, transition_to);
                    // Table slots may be empty, so size counts only the non-null transitions, not
                    // char_num.
                    if (newnode.outNode[i] != null) {
                        newnode.size++;
                    }
                }
                node = newnode;
            } else
                throw new DLTException(Messages.format("dlt.bsearch", Integer //$NON-NLS-1$
                        .valueOf(charsize)));
            break;
        // NodeChain (character chain with a single transition)
        case _NetDefs.DLT_NODE_CHAIN: {
            if (charsize < 1 || charsize > 2)
                throw new DLTException(Messages.format("dlt.lsearch", Integer //$NON-NLS-1$
                        .valueOf(charsize)));
            NodeChain newnode = new NodeChain(char_num);
            for (int i = 0; i < char_num; i++) {
                char c = (charsize == 2) ? (char) s.readShort() : (char) s.readByte();
                newnode.inChar[i] = c;
            }
            // there is one outNode transition
            int transition_to = s.readInt();
            newnode.outNode = transitionTarget(conversion_table, transition_to);
            node = newnode;
            break;
        }
        // NodeGloss (no outgoing transitions)
        case _NetDefs.DLT_NODE_GLOSS: {
            node = new NodeGloss(char_num);
            int gl_number = s.readInt();
            ((NodeGloss) node).setGloss(gmap.recalc(gl_number));
            break;
        }
        // NodePtrGloss (a glossed, epsilon transition)
        case _NetDefs.DLT_NODE_PTR_GLOSS: {
            node = new NodePtrGloss(char_num);
            // there is one outNode transition
            int transition_to = s.readInt();
            // The transition number precedes the gloss number in the stream, so the read order
            // matters.
            int gl_number = s.readInt();
            ((NodePtrGloss) node).next = transitionTarget(conversion_table, transition_to);
            ((NodePtrGloss) node).setGloss(gmap.recalc(gl_number));
            break;
        }
        // NodeFork
        case _NetDefs.DLT_NODE_FORK: {
            NodeFork newnode = new NodeFork(char_num);
            for (int i = 0; i < char_num; i++) {
                int transition_to = s.readInt();
                newnode.outNode[i] = transitionTarget(conversion_table, transition_to);
            }
            node = newnode;
            break;
        }
        default:
            throw new DLTException(Messages.format("node.type", Integer.valueOf(type))); //$NON-NLS-1$
        }
        return node;
    }

    private static Node transitionTarget(ReaderNode[] conversion_table, int transition_to)
            throws DLTException {
        // Node numbers come from the stream; out-of-range numbers are a format error rather than
        // an index exception.
        if (transition_to < 0 || transition_to >= conversion_table.length)
            throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
        return (Node) conversion_table[transition_to];
    }

    /**
     * Set whether to chain.
     * 
     * @param b choose TRUE to enable chaining
     */
    public final void setChainPolicy(boolean b) {
        enchain = b;
    }

    /**
     * Set the owner dictionary of this network.
     * 
     * @param d the dictionary
     */
    public void setOwnerDictionary(Dictionary d) {
        ownerDictionary = d;
    }

    /**
     * Is chaining enabled?
     * 
     * @return TRUE if chaining is enabled
     */
    public final boolean getChainPolicy() {
        return enchain;
    }

    /**
     * Has this dictionary been contracted, i.e. is it read-only?
     */
    public final boolean isContracted() {
        return contracted;
    }

    /**
     * Can this net still be modified, i.e. is it not contracted?
     */
    public boolean isModifiable() {
        return !isContracted();
    }

    /*
     * Public utils
     */
    public void processGlosses(GlossProcessor gp) throws DLTException {
        // While node_pool is held after reading, every node is visited once; otherwise the graph
        // is walked recursively from the start node.
        if (node_pool != null)
            for (int i = 0; i < node_pool.length; i++) {
                ((WritableNode) node_pool[i]).process_glosses(gp);
            }
        else
            processGlosses(first(), gp);

    }

    /**
     * The recursion visits a node once for each path that reaches it, so shared nodes are
     * processed repeatedly.
     */
    static void processGlosses(Node n, GlossProcessor gp) throws DLTException {
        if (n == null)
            return;
        ((WritableNode) n).process_glosses(gp);
        for (int i = 0; i < n.num_trans(); i++) {
            processGlosses(n.get_trans(i), gp);
        }
    }

    /**
     * The pool is only kept so that glosses can be processed after reading; dropping it releases
     * the array.
     */
    public void endReading() {
        node_pool = null;
    }

    private void processToMap(Map<String, GlossCollection> map, Node n, StringBuffer stringSoFar) {
        if (n.isFinal()) {
            map.put(stringSoFar.toString(), n.getGloss());
            // A pass-through gloss also has keys beyond it, so the walk continues with the same
            // prefix.
            if (n instanceof NodePtrGloss) {
                processToMap(map, n.get_trans(0), stringSoFar);
            }
            return;
        }
        int L = stringSoFar.length();
        if (n instanceof NodeChain) {
            int K = n.num_chars();
            for (int i = 0; i < K; i++) {
                stringSoFar.append(n.get_char(i));
            }
            processToMap(map, n.get_trans(0), stringSoFar);
            // Restore the prefix length so sibling branches start from the same string.
            stringSoFar.setLength(L);
            return;
        }
        final int N = n.num_trans();
        for (int i = 0; i < N; i++) {
            Node to = n.get_trans(i);
            if (to != null) {
                char c = n.get_char(i);
                stringSoFar.append(c);
                processToMap(map, to, stringSoFar);
                stringSoFar.setLength(L);
            }
        }
    }

    public void asMap(Map<String, GlossCollection> to) {
        if (to != null) {
            to.clear();
            Node nd = first();
            if (nd != null) {
                StringBuffer stringSoFar = new StringBuffer();
                processToMap(to, first(), stringSoFar);
            }
        }
    }

    /**
     * Remove a given entry from the Net. The operation leaves the other entries alone.
     * 
     * @param ci a character iterator positioned at the key to remove
     * @param full_len the length of the key
     * @return 1 if the entry was removed, 0 if it was not found
     * @throws DLTException if the network is misconstructed
     */
    public int remove(CharacterIterator ci, int full_len) throws DLTException {
        int initIndex = ci.getIndex();
        if (ci.current() == CharacterIterator.DONE)
            return 0;
        int currIndex = 0;
        Node p_last = first(), p_lastToStay = first();
        int iLastToStay = ci.getIndex();
        // nextRestricted limits each step to the characters left in the key, so chains cannot run
        // past its end.
        while (ci.getIndex() < (initIndex + full_len)) {
            currIndex = ci.getIndex();
            Node p_next = p_last.nextRestricted(ci, full_len + initIndex - currIndex);
            if (p_next == null) {
                return 0;
            }
            // Remember the last node that must survive: a branching node, or the parent of a
            // pass-through gloss that other keys still use.
            if (((p_last.num_trans() > 1) || (p_next instanceof NodePtrGloss))) {
                p_lastToStay = p_last;
                iLastToStay = currIndex;
            }
            p_last = p_next;
        }
        // The key must have been used up exactly, unless the iterator ended first.
        if ((ci.getIndex() != (full_len + initIndex)) && (ci.current() != CharacterIterator.DONE))
            return 0;
        if (!((p_last instanceof NodePtrGloss) || (p_last instanceof NodeGloss)))
            return 0;

        // Two cases
        if (p_last instanceof NodePtrGloss) { // the entry ends inside a longer path
            // For a pass-through gloss only that node is bypassed; the longer keys behind it stay.
            ci.setIndex(iLastToStay);
            Node pNext = p_lastToStay.nextRestricted(ci, full_len + initIndex);
            Node pnext = pNext.get_trans(0);
            deallocate(pNext);
            ci.setIndex(iLastToStay);
            ((WritableNode) p_lastToStay).add(ci, full_len + initIndex, 1073741824, pnext);
            return 1;
        } else {
            ci.setIndex(iLastToStay);
            Node pNext = p_lastToStay.nextRestricted(ci, full_len + initIndex - currIndex);
            // The path to be removed begins after a pass-through gloss, which becomes a plain
            // gloss node.
            if (pNext instanceof NodePtrGloss) { // Case of gloss glued to prefix
                Node next = pNext.get_trans(0);
                Object gloss = pNext.getGloss();
                deallocate(pNext);
                NodeGloss p_gloss = new NodeGloss();
                p_gloss.setGloss(gloss);
                ci.setIndex(iLastToStay);
                ((WritableNode) p_lastToStay).add(ci, full_len + initIndex, 1073741824, p_gloss);
                pNext = next;
            } else { // Sufficient to remove one transition
                ci.setIndex(iLastToStay);
                ((WritableNode) p_lastToStay).removeChar(ci.current(), 0);
            }
            // Everything after the cut served only this key, so every node there must have a
            // single transition; anything else means the net is broken.
            while (pNext != null) { // Removing useless nodes afterward
                if (pNext.num_trans() > 1) {
                    throw new DLTException(Messages.getString("error.network"));
                }
                Node pnext = pNext.get_trans(0);
                deallocate(pNext);
                pNext = pnext;
            }
        }
        return 1;
    }

    /**
     * Traverses all possible tails from a point of entry.
     */
    static class WordIterator implements Iterator<Map.Entry<String, Object>> {
        private final StringBuffer buff = new StringBuffer();

        protected class ArrayListStack extends ArrayList<StackElement> {
            private static final long serialVersionUID = 1L;
            int baseLength = 0;

            public void push(StackElement o) {
                this.add(o);
            }

            /**
             * Elements below baseLength are the fixed prefix and are never popped.
             */
            public StackElement pop() {
                if (size() > baseLength)
                    return this.remove(size() - 1);
                else
                    return null;
            }

            public StackElement top() {
                if (size() > 0)
                    return this.get(size() - 1);
                return null;
            }
        }

        protected class StackElement {
            public Node n;

            public int pos;

            String chars = "";

            public StackElement(Node _n, int pos, String chars) {
                n = _n;
                this.chars = chars;
                this.pos = pos;
            }
        }

        private final ArrayListStack stack = new ArrayListStack();

        public final class Entry implements Map.Entry<String, Object> {
            private final String key;

            private final Object value;

            public Entry(String word, Object gloss) {
                key = word;
                value = gloss;
            }

            @Override
            public String getKey() {
                return key;
            }

            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public Object setValue(Object o) {
                throw new UnsupportedOperationException();
            }
        }

        private boolean hasNext = false;

        /**
         * Traverses all entries in the Net.
         */
        WordIterator(Node n) {
            hasNext = propagate(n);
        }

        /**
         * Traverses all entries reachable from the point in the Net corresponding to a given
         * string.
         * 
         * @param n the starting point for traversal
         * @param startWith the string to match
         */
        WordIterator(Node n, String startWith) {
            hasNext = propagate(n, new StringCharacterIterator(startWith), false);
        }

        /**
         * Traverses all entries reachable from the point in the Net corresponding to a given string.
         * 
         * @param n the starting point for traversal
         * @param startWith the string to skip
         * @param reset whether the matched prefix is kept fixed at the bottom of the stack
         */
        WordIterator(Node n, String startWith, boolean reset) {
            hasNext = propagate(n, new StringCharacterIterator(startWith), reset);
        }

        private boolean propagate(Node n) {
            if (n == null)
                return false;
            // Go down the first non-null transition each time until a final node, pushing the path
            // so next can resume from any level.
            for (; n != null;) {
                Node prev = n;
                if (prev.isFinal()) {
                    // A final node is pushed with pos -1 so that next tries its transitions from
                    // index 0.
                    stack.add(new StackElement(n, -1, ""));
                    return true;
                }
                int N = prev.num_trans();
                n = null;
                for (int t = 0; t < N; t++) {
                    n = prev.get_trans(t);
                    if (n != null) {
                        stack.add(new StackElement(prev, t, prev.get_chars(t)));
                        break;
                    }
                }
            }
            return false;
        }

        private boolean propagate(Node n, CharacterIterator startWith, boolean reset) {
            if (n == null)
                return false;
            Node prev;
            for (;;) {
                prev = n;
                int prevIndex = startWith.getIndex();
                n = n.next(startWith);
                if (n == null)
                    break;
                int N = prev.num_trans();
                // Without reset each step is pushed with its transition index so next can move on
                // to siblings; with reset the matched prefix is pushed as plain text and
                // baseLength keeps it fixed.
                if (!reset) {
                    for (int t = 0; t < N; t++)
                        if (n == prev.get_trans(t)) {
                            stack.add(new StackElement(prev, t, prev.get_chars(t)));
                            break;
                        }
                } else {
                    Utils.memcpy(buff, startWith, prevIndex, startWith.getIndex()); //~ Initializes buffer
                    stack.add(new StackElement(prev, -1, buff.toString())); //~ Initializes chars
                }
                if (reset)
                    stack.baseLength++; //~ Prefix elements stay below baseLength
            }
            if (reset && stack.baseLength <= 0) // Means that the stack is empty
                return false;
            // The prefix did not fully match a path in the net, so there are no entries.
            if (startWith.getIndex() != startWith.getEndIndex()) {
                stack.baseLength = 0;
                return false;
            }
            return propagate(prev);
        }

        @Override
        public boolean hasNext() {
            return hasNext;
        }

        private Entry collectWord() {
            // Only the fixed prefix is left on the stack, so there is no word to build.
            if (stack.size() <= stack.baseLength)
                return null;
            StackElement element;
            final int stackSize = stack.size();
            buff.setLength(0);
            for (int i = 0; i < stackSize; i++) {
                element = stack.get(i);
                buff.append(element.chars);
            }
            buff.trimToSize();
            final String result = buff.toString();
            return new Entry(result, stack.top().n.getGloss());
        }

        @Override
        public Entry next() {
            Entry res = collectWord();
            // The word is built before the stack moves to the next entry; next returns the old
            // word.
            int i = stack.size() - 1;
            while (i >= stack.baseLength) {
                StackElement element = stack.get(i);

                // Try the remaining siblings of each level, deepest first, before popping it.
                for (int N = element.n.num_trans(); N > element.pos + 1;) {

                    element.pos++;
                    Node n = element.n.get_trans(element.pos);

                    if (n != null && propagate(n)) {
                        element.chars = element.n.get_chars(element.pos);
                        return res;
                    }
                }
                stack.remove(i--);
            }
            if (stack.size() <= stack.baseLength)
                hasNext = false;
            return res;
        }

        @Override
        public void remove() {
            throw new IllegalStateException(Messages.getString("cannot.removeword")); //$NON-NLS-1$
        }
    }

    public Iterator<Map.Entry<String, Object>> iterator() {
        return new WordIterator(first());
    }

    public Iterator<Map.Entry<String, Object>> iteratorAC(String word) {
        return new WordIterator(first(), word, true);
    }

    public GlossCollection get(CharacterIterator ci, int length, int case_method, int case_promotion) {
        return get(ci, length);
    }

    public GlossCollection get(String s, int case_method, int case_promotion) {
        return get(s);
    }

    public int traverse(CharacterIterator ci, MatchBuffer mb, int case_method, int case_promotion) {
        return traverse(ci, mb);
    }

    public boolean traverseLongest(CharacterIterator ci, MatchBuffer mb, int case_method,
            int case_promotion) {
        return traverseLongest(ci, mb);
    }

    public int traverseReversed(CharacterIterator ci, MatchBuffer mb, int case_method,
            int case_promotion) {
        return traverseReversed(ci, mb);
    }

    public boolean traverseLongestReversed(CharacterIterator ci, MatchBuffer mb, int case_method,
            int case_promotion) {
        return traverseLongestReversed(ci, mb);
    }

    public Object oovLookup(CharacterIterator itr, int end_pos, int case_method, int case_promotion) {
        return oovLookup(itr, end_pos);
    }
}
