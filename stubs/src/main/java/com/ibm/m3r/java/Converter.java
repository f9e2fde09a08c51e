// Stand-in for IBM M3R's com.ibm.m3r.java.Converter (not served by any registry): writes map output keys and
// values to bytes and reads them back, so the engine holds a copy that the mapper can't change afterwards.
package com.ibm.m3r.java;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Converter<K, V> {
    void writeKey(K key, DataOutput out) throws IOException;

    void writeValue(V value, DataOutput out) throws IOException;

    K readKey(DataInput in) throws IOException;

    V readValue(DataInput in) throws IOException;
}
