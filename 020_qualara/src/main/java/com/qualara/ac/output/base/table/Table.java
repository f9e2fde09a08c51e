/*
 * Collects the sections of one table, keyed by section type, and serializes them as an object. The
 * add methods return this for chaining and replace any section stored earlier under the same type.
 * toString asks each section to append itself using the localization processor given to the
 * constructor.
 */
package com.qualara.ac.output.base.table;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Table {

    private LocalizationProcessorBase LocalizationProcessor;

    private Map<Table_Type, TableSectionBase> table;

    public static enum Table_Type{
        tableId,
        title,
        dimension,
        cellsLabels,
        cells ,
        formate,
        footnotes
    }

    public Table(LocalizationProcessorBase LocalizationProcessor){
        this.LocalizationProcessor = LocalizationProcessor;
        table = new HashMap<>();
    }

    public Table addTableId(TableIdSection generator){
        this.put(Table_Type.tableId, generator);

        return this;
    }

    public Table addTitle(TitleSection generator){
        this.put(Table_Type.title, generator);

        return this;
    }

    public Table addDimension(DimensionSection... generators){
        // The varargs are copied into a new list and wrapped in one DimensionListSection, so all
        // dimensions share a single entry and a second call replaces the first list.
        this.put(Table_Type.dimension, new DimensionListSection(new ArrayList<>(Arrays.asList(generators))));

        return this;
    }

    public Table addCellsLabels(CellsLabelsSection generator){
        this.put(Table_Type.cellsLabels, generator);

        return this;
    }

    public Table addCells(CellsSection generator){
        this.put(Table_Type.cells, generator);

        return this;
    }

    public Table addFormate(FormateSection generator){
        this.put(Table_Type.formate, generator);

        return this;
    }

    private void put(Table_Type type, TableSectionBase generator){
        table.put(type, generator);
    }

    @Override
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Every entry is followed by a comma and newline; the comma after the last entry is removed
        // so the result ends with "\n}".
        for(Table_Type type : table.keySet()){
            // Entries are written in HashMap iteration order, not in the enum's declaration order.
            builder.append("\"").append(type.toString()).append("\"");
            builder.append(":");

            table.get(type).append(builder, LocalizationProcessor);

            builder.append(",");
            builder.append("\n");
        }
        // An empty table skips the deletion and yields {} with no newline.
        if(!table.isEmpty()){
            builder.deleteCharAt(builder.length() - 2);
        }
        builder.append("}");

        return builder.toString();
    }
}
