/*
 * Contract for objects that can turn themselves into a SerializableComposite tree and fill
 * themselves back in from one.
 */
package com.ibm.vis.internal.serialize;

import com.ibm.vis.internal.serialize.objects.SerializableComposite;

public interface IRaveSerializable
{
    SerializableComposite createSerializableComposite();

    IRaveSerializable populateFromSerialized(SerializableComposite serializableComposite);
}
