/*
 * Gives serializers such as BufferHelper a buffer on request, given a minimum remaining size. Each
 * implementer decides when to switch to a new buffer.
 */
package com.ibm.spss.eas.adaptor.local.provider;

import java.nio.ByteBuffer;

public interface ByteBufferProvider {
    ByteBuffer getBuffer(int minReaminingSize);
}
