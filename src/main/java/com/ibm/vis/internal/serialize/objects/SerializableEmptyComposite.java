/*
 * Composite with no content that getNodeById returns for an unknown id. It is flagged null at
 * construction and reports EMPTY, which JSONSerializer writes nothing for.
 */
package com.ibm.vis.internal.serialize.objects;

public class SerializableEmptyComposite extends SerializableComposite
{

    public SerializableEmptyComposite(String id)
    {
        super(id);
        setIsNull(true);
    }

    @Override
    public SerializableType getType()
    {
        return SerializableType.EMPTY;
    }

    @Override
    protected Object getValue()
    {
        return null;
    }
}
