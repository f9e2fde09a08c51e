/*
 * Assembles a Parquet group into a ListVal with one element per child field index. Each child
 * index gets its own DataValHolder, which element converters fill during the group. start clears
 * the holders, and end gathers them in index order into the list it places in this converter's
 * holder. Fields with depth above zero recurse, which produces lists of lists.
 */
package com.qualara.ae.parquetinput.converter;

import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DataVal.DataType;
import com.qualara.datarecord.ListVal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.parquet.io.api.Converter;
import org.apache.parquet.io.api.GroupConverter;

/**
 * Parquet Converter to convert List and Nested types into {@link ListVal}
 */
public class ParquetArrayConverter extends GroupConverter {

    private Field field;
    private Converters.DataValHolder holder;
    /**
     * Child holders are keyed by field index. getConverter creates them on first use and reuses
     * them for the same index across records.
     */
    private Map<Integer, Converters.DataValHolder> children;
    private DataType primitiveType;

    public ParquetArrayConverter(Field field,
            Converters.DataValHolder holder) {
        this.field = field;
        this.holder = holder;
        this.children = new HashMap<Integer, Converters.DataValHolder>();
        primitiveType = storageToDataType(field.getStorage());
    }

    @Override
    public Converter getConverter(int i) {
        // Repeated calls for one index return new converters that share a single holder, so their
        // values land in the same slot.
        Converters.DataValHolder child = children.get(i);
        if (child == null) {
            child = new Converters.DataValHolder();
            children.put(i, child);
        }
        // nested array
        if (field.getDepth() > 0) {
            // An element of a nested list is itself a list one level shallower. Depth 2 yields
            // elements of depth 1, and those elements hold primitives.
            Field newField = new Field.Builder().setName(field.getName())
                    .setStorage(field.getStorage())
                    .setMeasure(field.getMeasure()).setRole(field.getRole())
                    .setStructure(Structure.LIST).setDepth(field.getDepth() - 1)
                    .build();
            return new ParquetArrayConverter(newField, child);
        }

        Field newField = new Field(field.getName(), field.getMeasure(),
                field.getStorage(), field.getRole());
        return Converters.makeConverter(newField, child);
    }

    @Override
    public void start() {
        holder.clear();
        for (Converters.DataValHolder child : children.values()) {
            child.clear();
        }
    }

    @Override
    public void end() {
        // Walks indices upward from 0 and stops at the first index with no holder, so holders for
        // 0, 1 and 3 give a two-element list. A holder not set since start adds a null element.
        List<DataVal> vals = new ArrayList<DataVal>();
        Integer i = 0;
        Converters.DataValHolder h = null;
        while ((h = children.get(i)) != null) {
            vals.add(h.get());
            i += 1;
        }

        holder.set(new ListVal(field.getDepth() > 0 ? DataType.LIST
                : primitiveType, primitiveType, vals));
    }

    private DataType storageToDataType(Storage storage) {
        switch (storage) {
        case DATE:
            return DataType.DATE;
        case INT:
            return DataType.INT;
        case REAL:
            return DataType.REAL;
        case STRING:
            return DataType.STRING;
        case TIME:
            return DataType.TIME;
        case TIMESTAMP:
            return DataType.TIMESTAMP;
        case UNKNOWN:
            return DataType.OPAQUE;
        }
        // should be impossible
        return null;
    }

}
