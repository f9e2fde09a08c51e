/*
 * Maps feature strings to integer indices and stores a numeric vector for each sequence of those
 * indices, using two tries. The feature trie is walked with translated characters, and the end
 * node of a key keeps that feature's index in slot 3. A new feature gets the value store's current
 * maximum index, which is then raised by one, so every feature index is also a valid link symbol
 * in the value store. The value store keeps each vector in the integer slots from PAYLOAD up to
 * its first link index, and subclasses decide how floats are packed into those slots. save and the
 * loading constructor handle both tries together, and trimToSize rebuilds them by replaying every
 * stored vector.
 */
package com.ibm.dltj.ml.feature;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.fst.CharacterMap;
import com.ibm.dltj.netgeneric.BuildNode;
import com.ibm.dltj.netgeneric.BuildNodeBase;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.dltj.netgeneric.PayloadManipulator;
import com.ibm.dltj.util.ArrayUtils;
import com.ibm.dltj.util.IntArray;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A mapping of training or data features to a common vocabulary and then to indices, so fast
 * machine learning operations can take place.
 */
public abstract class FeatureValueMapping implements FeatureMapping, Initializer {
  /**
   * Translates key characters into link indices of _featureMap; initialize attaches it to
   * whichever feature trie is current.
   */
  protected final CharacterMap _charMap;

  /**
   * Trie from character sequences to feature index; indices below 4 are reserved, and slot 3 both
   * ends a key and holds its index.
   */
  protected NetGeneric _featureMap;

  /**
   * Trie keyed by sequences of feature indices, whose end nodes hold encoded vector entries in
   * slots PAYLOAD to getFirstLinkIndex() - 1.
   */
  protected NetGeneric _valueStore;

  /**
   * Returned by isEditable; the add methods here do not check it.
   */
  private boolean _editable = false;

  /**
   * First slot used for payload integers in both tries; initialize leaves the slots below it
   * untouched.
   */
  protected static final int PAYLOAD = 2;

  /**
   * Create from scratch.
   * 
   * @param payloadSize the size of the value vectors wrapped by this class
   * @param charMap the character map used to index features
   */
  protected FeatureValueMapping(final int payloadSize, final CharacterMap charMap)
      throws DLTException {
    assert payloadSize >= 0;
    assert charMap != null;

    // The first link index becomes PAYLOAD + payloadSize, which leaves exactly payloadSize integer
    // slots per node.
    _valueStore =
        NetGenericFactory.create(448061489, PAYLOAD + payloadSize, this);
    _featureMap = NetGenericFactory.create(448061489, 4, this);
    _charMap = charMap;

    initialize();
  }

  /**
   * Load from stream.
   * 
   * @param istream a stream containing data loaded
   * @param charMap the character map used to index features
   */
  protected FeatureValueMapping(final DataInput istream, final CharacterMap charMap)
      throws IOException, DLTException {
    assert istream != null;
    assert charMap != null;

    // These two ints are read in the order save writes them, and then the two tries follow in the
    // same order. Any signature written by a subclass must already have been consumed, because it
    // is not read here.
    int firstLinkIndex = istream.readInt();
    int maxIndex = istream.readInt();
    _valueStore = NetGenericFactory.load(istream, firstLinkIndex, maxIndex, this);
    _featureMap = NetGenericFactory.load(istream, 4, charMap.getMaxIndex(), this);
    _charMap = charMap;

    initialize();
  }

  /**
   * This is run after each time the tries are created or replaced, so the payload slots decode as
   * plain integers and the character map is bound to the current feature trie.
   */
  protected void initialize() {
    for (int i = PAYLOAD; i < _valueStore.getFirstLinkIndex(); ++i) {
      _valueStore.setPayloadManipulator(i, PayloadManipulator.SimpleInteger);
    }
    for (int i = PAYLOAD; i < _featureMap.getFirstLinkIndex(); ++i) {
      _featureMap.setPayloadManipulator(i, PayloadManipulator.SimpleInteger);
    }

    _charMap.attachToNet(_featureMap);
  }

  @Override
  public void startModify() throws DLTException {
    _charMap.startModify();
    _featureMap.startModify();
    _valueStore.startModify();
  }

  @Override
  public void endModify() {
    _charMap.endModify();
    _featureMap.endModify();
    _valueStore.endModify();
  }

  @Override
  public void reset() {
    _charMap.reset();
    _featureMap.reset();
    _valueStore.reset();
  }

  public void save(final DataOutput ostream) throws IOException, DLTException {
    ostream.writeInt(_valueStore.getFirstLinkIndex());
    ostream.writeInt(_valueStore.getMaxIndex());
    NetGenericFactory.save(ostream, _valueStore);
    NetGenericFactory.save(ostream, _featureMap);
  }

  @Override
  public boolean isEditable() {
    return _editable;
  }

  public void setEditable(final boolean editable) {
    _editable = editable;
  }

  /**
   * Builds an iterator that registers each list element as a feature while it walks, yielding that
   * feature's index. It yields 0 at the end of the list or when adding fails. first() reads
   * element 0, so the list must not be empty.
   */
  NetGeneric.IndexIterator addFeature(final List<String> featureList) {
    return new NetGeneric.IndexIterator() {
      private int _idx = 0;

      @Override
      public int first() {
        try {
          _idx = 0;
          return FeatureValueMapping.this.addFeature(featureList.get(0));
        } catch (final DLTException e) {
          return 0;
        }
      }

      @Override
      public int next() {
        if (++_idx == featureList.size()) {
          return 0;
        }
        try {
          return FeatureValueMapping.this.addFeature(featureList.get(_idx));
        } catch (final DLTException e) {
          return 0;
        }
      }
    };
  }

  @Override
  public int addFeature(final CharSequence key) throws DLTException {
    return addFeature(_charMap.makeAddingIterator(key));
  }

  /**
   * Returns the existing index if the key is already known. Otherwise it claims the value store's
   * current maximum index, so if getMaxIndex() is 5, the feature gets 5 and the maximum becomes 6.
   * The iterator is passed to both trie calls, so it must give the same sequence each time it
   * restarts.
   */
  @Override
  public int addFeature(final NetGeneric.IndexIterator it) throws DLTException {
    int val = _featureMap.getEntry(it);
    if (val != -1) {
      return val;
    }
    val = _valueStore.getMaxIndex();
    _featureMap.modifyEntry(it, new NetGeneric.ChangeEncapsulator.Setter(val));
    _valueStore.setMaxIndex(val + 1);
    return val;
  }

  @Override
  public int getFeature(final CharSequence key) {
    final CharacterMap charMap = _charMap;
    final NetGenericReadOnly featureMap = _featureMap;
    // Walks the trie one translated character at a time and returns 1 as soon as a transition is
    // missing.
    int node = featureMap.first_base();
    for (int i = 0; i < key.length(); ++i) {
      final int ch = charMap.translate(key.charAt(i));
      if (!featureMap.transitionPresent(node, ch)) {
        return 1;
      }
      node = featureMap.transitionValue(node, ch);
    }

    // The end node gives the index stored in slot 3, or 1 when the walk stopped at a prefix that
    // is not itself a feature.
    return featureMap.takeTransition(node, 3, 1);
  }

  @Override
  public int getFeature(final NetGeneric.IndexIterator it) {
    final NetGenericReadOnly featureMap = _featureMap;
    int node = featureMap.first_base();
    // The iterator yields link indices directly, and the walk ends when it yields 3, the same slot
    // that holds the feature index.
    for (int ch = it.first(); ch != 3; ch = it.next()) {
      if (!featureMap.transitionPresent(node, ch)) {
        return 1;
      }
      node = featureMap.transitionValue(node, ch);
    }

    return featureMap.takeTransition(node, 3, 1);
  }

  public abstract void addValue(final NetGeneric.IndexIterator itr, final double[] values)
      throws DLTException;

  /**
   * Any existing entry for this key is first set to -1, the value getEntry reports for a missing
   * key, before the new payload chain is attached.
   */
  protected void addValue(final NetGeneric.IndexIterator itr, final int[] payload)
      throws DLTException {
    if (_valueStore.getEntry(itr) != -1) {
      _valueStore.modifyEntry(itr, new NetGeneric.ChangeEncapsulator.Setter(-1));
    }
    _valueStore.attachFSA(itr, new BuildNodeBase() {
      @Override
      public BuildNode getChild() {
        // Zero payload entries get no node and nextTransition skips them, so zeros are never
        // stored; reading them back gives the default 0.
        if (payload[depth] == 0) {
          return null;
        }
        return makeAssignedNode(payload[depth]);
      }

      @Override
      public int getIndex() {
        // Payload position depth is stored at trie index PAYLOAD + depth.
        return PAYLOAD + depth;
      }

      @Override
      public boolean nextTransition() {
        do {
          ++depth;
        } while (depth < payload.length && payload[depth] == 0);
        return depth < payload.length;
      }

      @Override
      public String toString() {
        return Arrays.toString(payload);
      }
    });
  }

  /**
   * When the key has no entry, theta is left as it is; otherwise the decoded values are added into
   * it.
   */
  public void getValue(final NetGeneric.IndexIterator itr, final float[] theta) {
    final int node = _valueStore.getEntry(itr);
    if (node == -1) {
      return;
    }
    getValue(node, theta);
  }

  public abstract void getValue(final int node, final float[] values);

  public NetGeneric getValueStore() {
    return _valueStore;
  }

  public int getValueVectorSize() {
    // Counts payload slots, which is twice the vector size for the sparse layout.
    return _valueStore.getFirstLinkIndex() - PAYLOAD;
  }

  @Override
  public String[] inverseMap() {
    // Sized by the value store's maximum index because feature indices are drawn from it. Indices
    // that no feature holds stay null.
    final String[] backMap = new String[_valueStore.getMaxIndex()];
    inverseMap(_featureMap.first_base(), "", backMap);
    return backMap;
  }

  /**
   * Depth-first walk of the feature trie that builds each key from the inverted characters and
   * records it at the index found in slot 3.
   */
  private void inverseMap(final int node, final String soFar, final String[] backMap) {
    final NetGeneric net = _featureMap;
    if (net.transitionPresent(node, 3)) {
      backMap[net.transitionValue(node, 3)] = soFar;
    }
    for (int i = net.getFirstLinkIndex(); i < net.getMaxIndex(); ++i) {
      if (net.transitionPresent(node, i)) {
        inverseMap(net.transitionValue(node, i), soFar + _charMap.invert(i), backMap);
      }
    }
  }

  /**
   * Keeps the old tries and the index-to-name table, starts fresh tries with the same slot counts,
   * and re-adds every stored vector. Features are renumbered in the order the walk meets them, and
   * only features on the path of some stored vector are kept.
   */
  public FeatureValueMapping trimToSize() throws DLTException {
    final String[] inverseMap = inverseMap();
    final NetGeneric valueStore = _valueStore;
    final NetGeneric featureMap = _featureMap;
    _valueStore = NetGenericFactory.create(448061489,
        valueStore.getFirstLinkIndex(), this);
    _featureMap = NetGenericFactory.create(448061489,
        featureMap.getFirstLinkIndex(), this);
    initialize();

    final List<String> path = new ArrayList<String>();
    trimToSize(valueStore, valueStore.first_base(), path, inverseMap);

    return this;
  }

  private void trimToSize(final NetGeneric net, final int node, final List<String> path,
      final String[] inverseMap) throws DLTException {
    // These are raw encoded ints, so the protected int[] addValue is used below and the float
    // encoding is not applied twice.
    final int[] values = new int[net.getFirstLinkIndex() - PAYLOAD];
    for (int i = 0; i < values.length; ++i) {
      values[i] = net.takeTransition(node, i + PAYLOAD, 0);
    }
    if (!ArrayUtils.isEmpty(values)) {
      // Turns the path of feature names into new indices in the rebuilt feature trie.
      final NetGeneric.IndexIterator itr = addFeature(path);
      addValue(itr, values);
    }

    // Each link symbol t is an old feature index, which inverseMap turns back into its name.
    for (final int t : net.gatherNodeLinks(node)) {
      path.add(inverseMap[t]);
      trimToSize(net, net.transitionValue(node, t), path, inverseMap);
      path.remove(path.size() - 1);
    }
  }

  /**
   * Writes one line for each value-store node with a nonzero vector, then the printed statistics
   * of both tries, each captured in a buffer and decoded as UTF-8.
   */
  public void dump(final PrintWriter writer, final List<String> labelSet,
      final NumberFormat format) {
    final String[] inverseMap = inverseMap();

    writer.println("[Contents]");
    dump(writer, _valueStore.first_base(), "", inverseMap, labelSet, format);

    writer.println();
    writer.println();
    writer.println("[Statistics]");

    ByteArrayOutputStream ostream = new ByteArrayOutputStream();
    _featureMap.printStatistics(new PrintStream(ostream));
    writer.print("feature map: ");
    writer.print(new String(ostream.toByteArray(), StandardCharsets.UTF_8));
    ostream.reset();
    _valueStore.printStatistics(new PrintStream(ostream));
    writer.print("value store: ");
    writer.print(new String(ostream.toByteArray(), StandardCharsets.UTF_8));
  }

  private void dump(final PrintWriter writer, final int node, final String soFar,
      final String[] inverseMap, final List<String> labelSet, final NumberFormat format) {
    final NetGeneric net = _valueStore;
    final float[] values = new float[net.getFirstLinkIndex() - PAYLOAD];
    // The array is new, so it starts at zero and holds only this node's decoded values.
    getValue(node, values);
    if (!ArrayUtils.isEmpty(values)) {
      writer.print(soFar);
      writer.print(" -> {");
      for (int i = 0; i < values.length; ++i) {
        // Zero entries are left blank between the commas, so a path like /a/b prints as "/a/b ->
        // {" followed by the values.
        if (values[i] != 0) {
          writer.print(format.format(values[i]));
        }
        if (i != values.length - 1) {
          writer.print(", ");
        }
      }
      writer.println('}');
    }

    for (final int t : net.gatherNodeLinks(node)) {
      // Paths begin with '/', since each step adds a separator followed by the feature name.
      dump(writer, net.transitionValue(node, t), soFar + '/' + inverseMap[t], inverseMap, labelSet,
          format);
    }
  }

  /**
   * Returns an array of state indices that is produced by this iterator, including the
   * terminating 0.
   */
  public IntArray toArray(final NetGeneric.IndexIterator itr) {
    final IntArray array = new IntArray();

    // The iterator must eventually yield 0, or this loop does not end.
    int node = itr.first();
    while (true) {
      array.add(node);
      if (node == 0) {
        break;
      }
      node = itr.next();
    }
    array.trimToSize();
    return array;
  }


}
