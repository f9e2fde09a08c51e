package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.server.IDataStream;

import java.io.Serializable;
import java.util.Map;
import java.util.Vector;

/**
 * Named attributes for a variable or a data file, each name holding a list of string values;
 * array-type attributes hold more than one value.
 */
public interface IDatasourceAttributes extends Cloneable, Serializable
{
    enum NameType
    {
        eInvalidName, eValidUserName, eValidSystemName, eUnknownSystemName
    }

    // Registered Variable and Datafile Attribute names
    String[] RegisteredVariableAttributeNames = { "$CreationDate", "$ExtendedVariableLabel", "$ModificationDate", "$VD.SRuleRef", "$VD.RuleOutcomeVar", "$TR.Formula", "$TR.Timestamp"  };
    /**
     * Registered names beginning with "$" are reserved; the variable and data-file lists share
     * some names but differ in others.
     */
    String[] RegisteredDatafileAttributeNames = { "$CreationDate", "$ExtendedFileLabel", "$ModificationDate", "$VD.SRule", "$VD.CRule", "$TR.Formula", "$TR.Timestamp"  };

    // SPSS System Attribute names
    String DISPLAYED_ATTRIBUTES = "$de.displayedattributes";
    String VARVIEW_ATTRIBUTES = "$VariableView2";  // variable view display attributes list

    // misc methods
    int size();

    /**
     * Index-based access assumes 0 <= i < size(); values outside that range throw.
     */
    String name(int i) throws IndexOutOfBoundsException;

    // get a list of associated string values for the given attribute index (normally this will be a single value unless
    // it is an array type attribute.
    Vector<String> values(int index) throws IndexOutOfBoundsException;

    // get a list of associated string values for the given attribute name.
    Vector<String> values(String name);

    // return the index in the attributes list for the given name
    int index(String name);

    /**
     * Returns the whole set of attributes as a map from name to its list of values.
     */
    Map<String, Vector<String>> attributes();   // return a HashMap of the attribute names and values

    boolean equals(IDatasourceAttributes att); // test for equality

    int version();

    // method to add a new name/value pair to the list
    void put(String name, Vector<String> values);

    void remove(int index) throws IndexOutOfBoundsException;

    boolean remove(String name);

    /**
     * When overwrite is false, existing values are presumably kept when the same name appears in
     * attrs.
     */
    boolean merge(IDatasourceAttributes attrs, boolean overwrite); // merge other attributes into the current object

    String toString();

    // clone method
    Object clone() throws CloneNotSupportedException;

    /**
     * serialize writes the attributes into a stream, while deserializeStringData reads them back
     * from a string; both return a success flag.
     */
    boolean serialize(IDataStream buffer);

    boolean deserializeStringData(String buffer);
}
