package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.ArrayUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Feature values for a state, stored in parallel arrays that are packed by the set bits
 * of a bit mask.
 * <p>

 * <b>This class is not thread safe.</b>
 */
public class CRFStateFeatureGloss extends Gloss
{

  /**
   * Bits set indicating that the corresponding index exists in the array.
   */
  private long _bits = 0L;

  /**
   * Weight for each label (state) y, packed in order by bit position in {@link #_bits}.
   * The index parameter (the name 'y' suggests an index into the Label set) is <i>not</i> the
   * index into this array. To obtain the internal index from an external index, one must call {@link #internalIndex(int)}. 
   */
  private double[]/* Y */_w = ArrayUtils.EMPTY_DOUBLE_ARRAY;

  /**
   * State sum for each label (state) y. The same comments apply here as for {@link #_w }.
   */
  private double[]/* Y */_q = ArrayUtils.EMPTY_DOUBLE_ARRAY;

  /**
   * Gradient for each label (state) y. The same comments apply here as for {@link #_w }.
   */
  private double[]/* Y */_g = ArrayUtils.EMPTY_DOUBLE_ARRAY;

  /**
   * Initializes a new, empty state feature vector.
   */
  public CRFStateFeatureGloss()
  {
    this(0);
  }

  /**
   * Initializes a new state feature vector with the specified weight capacity, all of which
   * is initialized to zero.
   * 
   * @param initSize the initial size of the weight array.
   */
  public CRFStateFeatureGloss(int initSize)
  {
    // A size of zero or less keeps the shared empty array, and _q and _g start empty either way.
    if (initSize > 0)
      _w = new double[initSize];
  }

  /**
   * Initializes a new state feature vector from a provided set of weights.
   * @param w the encoded weights
   */
  public CRFStateFeatureGloss(float[/* Y */] w)
  {
    this(w.length);
    
    // Only non-zero weights are stored.
    for (int y = 0; y < w.length; ++y)
    {
      // Zero weights are skipped so that their bits stay clear and they take no slot.
      if (w[y] != 0)
        w(y, w[y], 0);
    }
  }
  
  
  @Override
  public int getType()
  {
    return GlossTypes.TYPE_CRF_STATE_FEATURE;
  }

  /**
   * Normalizes a label to an internal index. Returns a -1 if the label
   * is not in the set of internal labels.
   * @param y the label
   * @return the index to use in the array.
   */
  private final int internalIndex(int y)
  {
    // The label must be in 0..63; Java masks the shift count to 6 bits, so 64 would alias label 0.
    // For example, with bits 1011 and y = 3, the bits below y are 011, so the index is 2.
    long mask = 1l << y;
    if ((_bits & mask) == 0)
      return -1;
    else
      return Long.bitCount(_bits & (mask - 1));
  }
  
  /**
   * Returns a bitvector indicating which labels are present in this instance.
   *  
   * @return the bits
   */
  public long bits()
  {
    return _bits;
  }
  
  /**
   * Returns the lowest label present in this vector.
   * @return the lowest set bit index, or 64 if none is set
   */
  public int first()
  {
    // Gives 64 when no bit is set.
    return Long.numberOfTrailingZeros(_bits);
  }
  
  /**
   * Returns one past the highest label present in this vector.
   * @return one past the highest set bit index, or 0 if none is set
   */
  public int last()
  {
    // For example, with bits 1011 this gives 4.
    return 64 - Long.numberOfLeadingZeros(_bits);
  }
  
  /**
   * Number of labels represented in this object,
   * @return The number of labels
   */
  private int size()
  {
    return Long.bitCount(_bits);
  }
  
  /**
   * Value for {@code y} in the given array.
   * @param a the packed array
   * @param y target label
   * @return the value, or 0 if absent.
   */
  private double get(double[] a, int y)
  {
    int i = internalIndex(y);
    // Absent labels read as 0, and so do arrays shorter than the bit count.
    if (i < 0 || i >= a.length)
      return 0.0;
    else
      return a[i];
  }

  private void set(double[] a, int y, double w, double thresh)
  {
    int i = internalIndex(y);
    if (i < 0)
      i = insertAt(y);

    // A value whose magnitude is below thresh is stored as 0, but its bit stays set and its slot
    // is kept.
    if (w == 0.0 || Math.abs(w) < thresh)
      a[i] = 0;
    else
      a[i] = w;
  }
  
  /**
   * Weight for {@code y}.
   * @param y target label
   * @return the weight.
   */
  public double w(int y)
  {
    return get(_w, y);
  }

  /**
   * Set the weight for the target label {@code y}.
   * 
   * @param y target label
   * @param w the weight
   * @param thresh values with a smaller magnitude are stored as zero
   */
  public void w(int y, double w, double thresh)
  {
    int i = internalIndex(y);
    // The new slot is inserted into all three arrays, so their indices stay aligned.
    if (i < 0)
      i = insertAt(y);

    if (w == 0.0 || Math.abs(w) < thresh)
      _w[i] = 0;
    else
      _w[i] = w;
  }

  /**
   * State sum for the target label {@code y}.
   * @param y target label
   * @return the state sum.
   */
  public double q(int y)
  {
    return get(_q, y);
  }

  /**
   * Set the state sum for the target label {@code y}.
   * 
   * @param y target label
   * @param q the state sum
   * @param thresh values with a smaller magnitude are stored as zero
   */
  public void q(int y, double q, double thresh)
  {
    int i = internalIndex(y);
    if (i < 0)
      i = insertAt(y);

    if (q == 0.0 || Math.abs(q) < thresh)
      _q[i] = 0;
    else
      _q[i] = q;
  }

  /**
   * Gradient for the target label {@code y}.
   * @param y target label
   * @return the gradient
   */
  public double g(int y)
  {
    return get(_g, y);
  }

  /**
   * Set the gradient for the specified target label {@code y}.
   * 
   * @param y Target label
   * @param g the gradient
   * @param thresh values with a smaller magnitude are stored as zero
   */
  public void g(int y, double g, double thresh)
  {
    int i = internalIndex(y);
    if (i < 0)
      i = insertAt(y);
    
    if (g == 0.0 || Math.abs(g) < thresh)
      _g[i] = 0.0;
    else
      _g[i] = g;
  }

  /**
   * Zero all gradients.
   */
  public void clear()
  {
    Arrays.fill(_g, 0.0);
  }

  /**
   * This uses a strict comparison, so weights equal to thresh still count as empty.
   */
  public boolean isEmpty(double thresh)
  {
    for (double w : _w)
    {
      if (Math.abs(w) > thresh)
        return false;
    }

    return true;
  }

  public void ensureCapacity(int length)
  {
    // Arrays.copyOf also truncates when length is smaller than the current size.
    _w = Arrays.copyOf(_w,  length);
    _q = Arrays.copyOf(_q,  length);
    _g = Arrays.copyOf(_g,  length);
  }

  /**
   * Marks the label as present and inserts a zero value for it in every array.
   * @param externalIndex the label to insert.
   * @return the internal index of the inserted label.
   */
  private int insertAt(int externalIndex)
  {
    // The bit is set before computing the index so that internalIndex returns the slot position
    // instead of -1.
    _bits |= (1l << externalIndex);
    int internalIndex = internalIndex(externalIndex);
    int size = size();
    
    // The array grows only when the bit count exceeds its length; otherwise the spare tail slot is
    // reused by shifting right from the new index.
    if (size > _w.length)
      _w = ArrayUtils.insertAt(_w, internalIndex, 0.0);
    else
    {
      ArrayUtils.rotateRight(_w, internalIndex, _w.length);
      _w[internalIndex] = 0.0;
    }
    
    if (size > _q.length)
      _q = ArrayUtils.insertAt(_q, internalIndex, 0.0);
    else
    {
      ArrayUtils.rotateRight(_q, internalIndex, _q.length);
      _q[internalIndex] = 0.0;
    }
    
    if (size > _g.length)
      _g = ArrayUtils.insertAt(_g, internalIndex, 0.0);
    else
    {
      ArrayUtils.rotateRight(_g, internalIndex, _g.length);
      _g[internalIndex] = 0.0;
    }
      
    return internalIndex;
  }
  
  @Override
  public void read(DataInputStream s, int glossSize) throws IOException, DLTException
  {

    // Bit length of the mask, not used
    s.readInt();
    // Only the mask and weights are restored; _q and _g are reset to zeros of the same length.
    _bits = s.readLong();
    int count = s.readInt();

    // Allocate the weight vector; the other fields are zeroed below
    if (count == 0)
      _w = ArrayUtils.EMPTY_DOUBLE_ARRAY;
    else
    {
      _w = new double[count];

      for (int i = 0; i < _w.length; ++i)
      {
        _w[i] = s.readFloat();
      }
    }
    _q = new double[_w.length];
    _g = new double[_w.length];
  }

  @Override
  public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException
  {
    int selfIndex = gm.getGlossIndex(this);
    s.writeInt(selfIndex);

    // Bit length of the mask
    s.writeInt(64);
    s.writeLong(_bits);
    // Writes the array length, which can exceed the bit count when spare capacity exists; read
    // uses this count as stored.
    s.writeInt(_w.length);

    // Weights are narrowed to float, so read returns them at float precision.
    for (double w : _w)
      s.writeFloat((float) w);
  }

  @Override
  public boolean equals(Object obj)
  {
    return this == obj;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(this);
  }

  @Override
  public String toString()
  {
    StringBuilder str = new StringBuilder();

    str.append("CRFStateFeaturegloss(");
    str.append(Arrays.toString(_w));
    str.append(")");

    str.trimToSize();
    return str.toString();
  }

}
