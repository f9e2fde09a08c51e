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
 * <b>This class is not thread safe.</b>
 */
public class CRFTransitionFeatureGloss extends Gloss
{

  /**
   * Weight for each (y,y') pair, stored at column y' + 2. Columns 0 and 1 of each row hold
   * the minimum and maximum weight of that row.
   */
  private float[/* Y */][/* Y + 2 */] _w;

  /**
   * State sum for (y,y') pair.
   */
  private float[/* Y */][/* Y + 2 */] _q = ArrayUtils.EMPTY_FLOAT_DARRAY;

  /**
   * Gradient for (y,y') pair.
   */
  private float[/* Y */][/* Y + 2 */] _g = ArrayUtils.EMPTY_FLOAT_DARRAY;

  /**
   * Indicates whether the max and min have been calculated over the dense transition features.
   */
  private boolean _wMaxCalculated = false;  
  
  /**
   * Initializes a new transition feature matrix with size =0.
   */
  public CRFTransitionFeatureGloss()
  {
    this(0);
  }
  
  /**
   * Initializes a new transition feature matrix with the specified initial size.
   * 
   * @param initSize
   *          the number of labels
   */
  public CRFTransitionFeatureGloss(int initSize)
  {
    // A size of 0 shares the empty array, and _q and _g always start empty until first set.
    if (initSize < 0)
      throw new IllegalArgumentException();
    else if (initSize == 0)
      _w = ArrayUtils.EMPTY_FLOAT_DARRAY;
    else
      _w = new float[initSize][initSize + 2];
  }

  @Override
  public int getType()
  {
    return GlossTypes.TYPE_CRF_TRANSITION_FEATURE;
  }

  /**
   * Complete weight vector.
   * @return the weight encoded weight vector.
   */
  public float[][] w()
  {
    calcMaxes(_w);
    return _w;
  }

  /**
   * Column offset 2 skips the per-row minimum and maximum. Pairs outside the matrix, including an
   * empty _q or _g, read as 0.
   */
  private static double get(float[][] a, int y0, int y1)
  {
    // Pairs outside the matrix read as zero.
    if (y0 < 0 || y0 >= a.length || y1 < 0 || y1 + 2 >= a[y0].length)
      return 0.0;
    else
      return a[y0][y1 + 2];
  }

  /**
   * There is no bounds check, so out-of-range labels throw ArrayIndexOutOfBoundsException.
   */
  private static void set(float[][] a, int y0, int y1, double w, double thresh)
  {
    if (w == 0.0 || Math.abs(w) < thresh)
      a[y0][y1 + 2] = 0;
    else
      a[y0][y1 + 2] = (float) w;
  }

  /**
   * Weight for the pair ({@code y0}, {@code y1}).
   * 
   * @param y0
   *          the previous label
   *          
   * @param y1
   *          the next label
   * @return the associated weight
   */
  public double w(int y0, int y1)
  {
    return get(_w, y0, y1);
  }

  /**
   * Set weight for the pair ({@code y0}, {@code y1}).
   *
   * @param y0
   *          the previous label
   * @param y1
   *          the next label
   * @param w
   *          the new weight
   * @param thresh
   *          values with a smaller magnitude are stored as zero
   */
  public void w(int y0, int y1, double w, double thresh)
  {
    set(_w, y0, y1, w, thresh);
    // Any weight change invalidates the cached row minimum and maximum.
    _wMaxCalculated = false;
  }

  /**
   * State sum for the pair ({@code y0}, {@code y1}).
   * 
   * @param y0
   *          the previous label
   * @param y1
   *          the next label
   * @return the associated state sum
   */
  public double q(int y0, int y1)
  {
    return get(_q, y0, y1);
  }

  /**
   * Set state sum for the pair ({@code y0}, {@code y1}).
   * 
   * @param y0
   *          the previous label
   * @param y1
   *          the next label
   * @param q
   *          the state sum
   * @param thresh
   *          values with a smaller magnitude are stored as zero
   */
  public void q(int y0, int y1, double q, double thresh)
  {
    // The matrix is sized from _w at first use, so later growth must go through ensureCapacity.
    if (_q == ArrayUtils.EMPTY_FLOAT_DARRAY)
      _q = new float[_w.length][_w.length+2];
    
    set(_q, y0, y1, q, thresh);
  }

  /**
   * Gradient for the pair ({@code y0}, {@code y1}).
   * 
   * @param y0
   *          the previous label
   *
   * @param y1
   *          the next label
   * @return the associated gradient
   */
  public double g(int y0, int y1)
  {
    return get(_g, y0, y1);
  }

  /**
   * Set gradient for the pair ({@code y0}, {@code y1}).
   * 
   * @param y0
   *          the previous label
   *
   * @param y1
   *          the next label
   * @param g
   *          the gradient
   * @param thresh
   *          values with a smaller magnitude are stored as zero
   */
  public void g(int y0, int y1, double g, double thresh)
  {
    // Allocate the gradient matrix on demand.
    if (_g == ArrayUtils.EMPTY_FLOAT_DARRAY)
      _g = new float[_w.length][_w.length+2];

    set(_g, y0, y1, g, thresh);
  }

  /**
   * Clear all gradients
   */
  public void clear()
  {
    for (float[] g : _g)
      Arrays.fill(g, 0.0f);
  }

  public void ensureCapacity(int size)
  {
    assert size >= 0;
    _w = ensureCapacity(_w, size);
    _wMaxCalculated = false;
    _q = ensureCapacity(_q, size);
    _g = ensureCapacity(_g, size);
  }

  private static float[][] ensureCapacity(float[][] a, int size)
  {
    // Only grows when there are fewer rows than size. New rows get size + 2 columns and shorter
    // rows are widened; a larger matrix is returned as is.
    if (a.length < size)
    {
      a = Arrays.copyOf(a, size);
      for (int i = 0; i < a.length; ++i)
      {
        if (a[i] == null)
          a[i] = new float[size+2];
        else if (a[i].length < size+2)
          a[i] = Arrays.copyOf(a[i],  size+2);
      }
    }
    return a;
  }


  /**
   * Eliminate any weights < the threshold value and drop the state sums and gradients.
   * 
   * @param thresh
   *          weights with a smaller magnitude are set to zero
   */
  public void trimToSize(double thresh)
  {
    // This pass also covers columns 0 and 1, the cached row minimum and maximum.
    for (int i = 0; i < _w.length; ++i) 
    { 
      for (int j = 0; j < _w[i].length; ++j)
      {
        if (Math.abs(_w[i][j]) < thresh)
          _w[i][j] = 0;
      }
    }
    
    // Get rid of the gradients and state counts. We won't need these anymore!
    _q = ArrayUtils.EMPTY_FLOAT_DARRAY;
    _g = ArrayUtils.EMPTY_FLOAT_DARRAY;
  }

  public boolean isEmpty(double thresh)
  {
    for (float[] w : _w)
    {
      for (float ww : w)
      {
        if (Math.abs(ww) > thresh)
          return false;
      }
    }
    return true;
  }

  @Override
  public void read(DataInputStream s, int glossSize) throws IOException, DLTException
  {
    // The stream holds glossSize × glossSize floats row by row, with no row count; columns 0 and 1
    // are not stored. For example, glossSize 3 gives 9 floats.
    _w = new float[glossSize][glossSize+2];
    for (int i = 0; i < _w.length; ++i)
    {
      for (int j = 2; j < _w[i].length; ++j)
        _w[i][j] = s.readFloat();
    }
    
    // precalculate the max and min for the nearsighted viterbi.
    calcMaxes(_w);
  }
  
  /**
   * Performance optimization for nearsighted viterbi. Calculates the normal max over all
   * features, i.e _w[i][0] contains the minimum in row i, and _w[i][1] contains the 
   * maximum.
   * @param w weight array.
   */
  private void calcMaxes(float[][] w)
  {
    if (!_wMaxCalculated)
    {
      for (int i = 0; i < w.length; ++i)
      {
        float ww[] = w[i];
        
        int minAt = 2;
        int maxAt = 2;
        
        // The scan starts at column 2 so the cached values do not compare against themselves. For
        // example, a row [_, _, 1, -2, 5] gets 0 = -2 and 1 = 5.
        for (int j = 3; j < ww.length; ++j)
        {
          if (ww[maxAt] < ww[j])
            maxAt = j;
          if (ww[minAt] > ww[j])
            minAt = j;
        }
        ww[0] = ww[minAt];
        ww[1] = ww[maxAt];
      }
      
      _wMaxCalculated = true;
    }
  }

  @Override
  public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException
  {
    int selfIndex = gm.getGlossIndex(this);
    s.writeInt(selfIndex);
    
    // Writes the row count, which read receives as glossSize, followed by columns from 2 onward
    // for each row.
    s.writeInt(_w.length);
    for (float[] ww : _w)
    {
      for (int j = 2; j < ww.length; ++j)
        s.writeFloat(ww[j]);
    }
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

    str.append("CRF(");
    for (float[] w : _w)
    {
      str.append(Arrays.toString(w));
    }
    str.append(")");

    str.trimToSize();
    return str.toString();
  }

}
