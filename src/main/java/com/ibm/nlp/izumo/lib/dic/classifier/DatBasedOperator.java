/*
 * Loads a binary table from a resource and looks strings up in it by walking a compact transition
 * array one character at a time. The file holds an int header, 65536 signed byte offsets indexed
 * by UTF-16 char value, another int header, a count, and that many chars forming the array.
 * classify returns 0 for any string that has no entry.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.function.UnaryOperator;

abstract class DatBasedOperator
  implements UnaryOperator<String>
{
  private final char[] net;
  /**
   * Offsets are signed bytes, so a character can move the walk between -128 and 127 slots from the
   * current node.
   */
  private final byte[] charMap;

  private static final int FIRST_NODE = 1;
  private final static int CHAR_SIZE = 65536;

  DatBasedOperator(ResourceContext resources, String path)
  {
    Preconditions.checkNotNull(resources);
    Preconditions.checkArgument(path != null && !path.isEmpty());

    URL url = resources.getResource(path);
    Preconditions.checkNotNull(url, String.format("Not found: %s", path));
    try (DataInputStream istream = new DataInputStream(new BufferedInputStream(url.openStream()))) {
      int value;
      value = istream.readInt();
      // Assertions run only with -ea; otherwise the header ints are read and ignored.
      assert value == Byte.SIZE;
      charMap = new byte[CHAR_SIZE];
      istream.readFully(charMap);
      value = istream.readInt();
      assert value == Character.SIZE;
      value = istream.readInt();
      net = new char[value];
      for (int i = 0; i < net.length; i++) {
        net[i] = istream.readChar();
      }
    } catch (IOException e0) {
      throw new AnalysisRuntimeException(e0);
    }
  }

  protected final int classify(CharSequence str) {
    if (str != null) {
      return classify(str, 0, str.length());
    } else {
      return 0;
    }
  }

  protected final int classify(CharSequence str, int begin, int end) {
    // An empty range leaves node at 1, so payload is 0, which is below FIRST_NODE, and 0 is
    // returned.
    if (str != null && 0 <= begin && end <= str.length()) {
      int node = FIRST_NODE;
      int index = begin;
      while (index < end) {
        char label = str.charAt(index);
        int pivot = node + charMap[label];
        // Example: at node 1 with charMap[label] = 3, pivot is 4 and the next node is net[4]; an
        // out-of-range pivot means no entry.
        if (pivot < FIRST_NODE || pivot >= net.length) return 0;
        node = net[pivot];
        index += 1;
      }
      // A node's result is stored in the slot just before it.
      int payload = node - 1;
      if (payload >= FIRST_NODE && payload < net.length) {
        return net[payload];
      }
    }
    return 0;
  }

}
