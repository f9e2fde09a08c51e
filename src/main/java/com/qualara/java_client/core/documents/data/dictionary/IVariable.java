/*
 * Declares the name, dataset position and short type code that every variable exposes.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public interface IVariable
{
    public String getName();

    public void setName(String name);

    public int getDatasetIndex();

    public void setDatasetIndex(int x);

    public short getType();

    public void setType(short aType);
}
