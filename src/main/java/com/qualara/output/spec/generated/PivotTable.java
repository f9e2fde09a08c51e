package com.qualara.output.spec.generated;

import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/**
 * Output specification object "PivotTable": a table as TableCreator writes it. Title, caption,
 * footnotes, dimensions and cells keep their JSON form.
 */
public class PivotTable extends SimpleMappedJSONObject {
    public String tableId;
    public Object title;
    public Object caption;
    public Object footnotes;
    public Object dimensions;
    public Object cells;
    public Formats[] formats;

    @Override
    protected String getDeclaredFields() {
        return "[['tableId','String'],['title','object'],['caption','object'],['footnotes','object'],['dimensions','object'],['cells','object'],['formats','Formats',1]]";
    }

    public String getClassName() {
        return "PivotTable";
    }
}
