package com.qualara.java_client.core.documents.data.dictionary;

import java.nio.ByteBuffer;

/**
 * code that turns the dataset attributes as well as other dataset extensions (such as multiple response groups) into structured data
 * 
 */
public interface IExtension
{

    ExtensionType type();

    int elementSize();

    long length();

    void resetIterator();

    /**
     * Adds the given string to the extension at position index.
     */
    void extend(int index, String added);

    /**
     * stops at the end of the next null terminated string or when the buffer space is exhausted with no change to the buffer position 
     * returns -1, 0 at end otherwise 1
     * @param dst - ByteBuffer to hold extension values
     */
    int getNext(ByteBuffer dst);

    /**
     * String form of the iterator; call resetIterator to start again from the first element.
     */
    String getNext();
}
