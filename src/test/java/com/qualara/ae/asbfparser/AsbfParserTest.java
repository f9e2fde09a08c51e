/*
 * Writes a two-field data model and two records with AsbfWriter into memory, then reads the bytes
 * back with AsbfParser. It checks the field names, the storage types and the record values in
 * order. The writer must be closed before its bytes are read.
 */
package com.qualara.ae.asbfparser;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.asbfwriter.AsbfWriter;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** What the engine's asbf writer writes, the asbf parser (the default reader of push-back and PSM results) reads back. */
class AsbfParserTest {

    @Test
    void readsBackTheWritersModelAndRecords() throws Exception {
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("id", Measure.CONTINUOUS, Storage.INT, Role.INPUT))
            .addField(new Field("name", Measure.DISCRETE, Storage.STRING, Role.INPUT)).build()).build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        AsbfWriter writer = new AsbfWriter();
        writer.init(bytes, model, new Properties());
        writer.write(rec(new IntVal(1), new StringVal("ann")));
        writer.write(rec(new IntVal(2), new StringVal("bob")));
        // Closing the writer before toByteArray means the parser receives the writer's complete
        // output.
        writer.close();

        AsbfParser parser = new AsbfParser();
        parser.init(new ByteArrayInputStream(bytes.toByteArray()), new Properties());
        assertEquals("id", parser.getDataModel().getFields().getField(0).getName());
        assertEquals(Storage.STRING, parser.getDataModel().getFields().getField(1).getStorage());
        List<String> rows = new ArrayList<>();
        // The parser is iterated directly as records; each value's string form is "1", "ann" and
        // so on, per the expected list.
        for (Record r : parser) rows.add(r.getField(0) + " " + r.getField(1));
        assertEquals(List.of("1 ann", "2 bob"), rows);
    }

    /**
     * A record view that reads its fields from the given array by position.
     */
    private static Record rec(DataVal... v) {
        return new Record() {
            public DataVal getField(int p) { return v[p]; }
            public int getNumFields() { return v.length; }
        };
    }
}
