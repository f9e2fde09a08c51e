/*
 * Holds an ordered, growable list of TableRow objects and moves it to and from XML through Castor.
 * The static unmarshal builds an instance from a Reader, the two marshal overloads write this
 * instance to a Writer or a SAX ContentHandler, and validate and isValid check it. The list is the
 * only state, and every accessor and mutator works on it directly, so enumerations and iterators
 * already handed out see later changes.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class TableRows implements Serializable {
    /**
     * Starts empty and is never reassigned. It keeps insertion order and accepts duplicates and
     * nulls.
     */
    private java.util.List<TableRow> tableRowList = new ArrayList<>();

    public TableRows()
    {
        super();
    }

    public void addTableRow(TableRow vTableRow) throws IndexOutOfBoundsException
    {
        tableRowList.add(vTableRow);
    }

    /**
     * Delegates to ArrayList.add(int, E), which accepts indices 0 to size, so index size appends,
     * and shifts later rows right. Any other index throws IndexOutOfBoundsException.
     */
    public void addTableRow(int index, TableRow vTableRow) throws IndexOutOfBoundsException
    {
        tableRowList.add(index, vTableRow);
    }

    public Enumeration<? extends TableRow> enumerateTableRow()
    {
        return Collections.enumeration(tableRowList);
    }

    public TableRow getTableRow(int index) throws IndexOutOfBoundsException
    {
        // With 3 rows, index 3 fails and the message reads "[0..2]". On an empty list every index
        // fails and the range prints as "[0..-1]".
        if ((index < 0) || (index >= tableRowList.size())) {
            throw new IndexOutOfBoundsException(
                    "getTableRow: Index value '" + index + "' not in range "
                            + "[0.." + (tableRowList.size() - 1) + "]"
            );
        }

        return tableRowList.get(index);
    }

    public TableRow[] getTableRow()
    {
        // Passing a zero-length array makes toArray allocate a new array of exactly the list size,
        // so callers can change the returned array without touching the list.
        TableRow[] array = new TableRow[0];
        return tableRowList.toArray(array);
    }

    public int getTableRowCount()
    {
        return tableRowList.size();
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public Iterator<? extends TableRow> iterateTableRow()
    {
        // Returns the list's own iterator, so its remove() deletes from this object. Changing the
        // list through the other methods during iteration makes the iterator throw
        // ConcurrentModificationException.
        return tableRowList.iterator();
    }

    public void marshal(Writer out)
            throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void removeAllTableRow()
    {
        tableRowList.clear();
    }

    public boolean removeTableRow(TableRow vTableRow)
    {
        // Removes only the first row equal to the argument, and returns false when none matches.
        return tableRowList.remove(vTableRow);
    }

    public TableRow removeTableRowAt(int index)
    {
        // There is no range check here. ArrayList.remove(int) throws IndexOutOfBoundsException for
        // a bad index and shifts later rows left.
        return tableRowList.remove(index);
    }

    public void setTableRow(int index, TableRow vTableRow) throws IndexOutOfBoundsException
    {
        if ((index < 0) || (index >= tableRowList.size())) {
            throw new IndexOutOfBoundsException(
                    "setTableRow: Index value '" + index + "' not in range "
                            + "[0.." + (tableRowList.size() - 1) + "]"
            );
        }

        tableRowList.set(index, vTableRow);
    }

    public void setTableRow(TableRow[] vTableRowArray)
    {
        // Clearing first makes this a full replacement rather than an append. Rows keep the
        // array's order.
        tableRowList.clear();

        for (int i = 0; i < vTableRowArray.length; i++) {
            tableRowList.add(vTableRowArray[i]);
        }
    }

    public static TableRows unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        return (TableRows) Unmarshaller.unmarshal(TableRows.class, reader);
    }

    public void validate()
            throws ValidationException
    {
        new Validator().validate(this);
    }
}
