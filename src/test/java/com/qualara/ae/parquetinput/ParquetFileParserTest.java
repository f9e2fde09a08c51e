/*
 * Writes small Parquet files with the Parquet example writer into a per-test temporary folder and
 * reads them back through ParquetFileParser, given a plain path or a file URI. The model from
 * fields matches the written schema column for column. One test also boots the orchestrator and
 * Parquet input modules, has the registered input reader build a read stage for the file, and runs
 * that stage's parameters through a fresh ParquetReadComponent. The last test reads a nested group
 * as a list field.
 */
package com.qualara.ae.parquetinput;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.orchestrator.OrchestratorModule;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.parquetinput.component.ParquetFileParser;
import com.qualara.ae.parquetinput.component.ParquetReadComponent;
import com.qualara.ae.pathservice.PathServiceModule;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.services.ServiceRegistrar;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.hadoop.conf.Configuration;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.SimpleGroupFactory;
import org.apache.parquet.hadoop.ParquetWriter;
import org.apache.parquet.hadoop.example.ExampleParquetWriter;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.MessageTypeParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The engine reads a Parquet file into records of its data model, every record once, also through its read stage. */
class ParquetFileParserTest {

    @TempDir
    Path dir;

    @Test
    void readsEveryRecordWhetherOrNotHasNextIsAsked() throws Exception {
        // Expects one record per written row, in write order, with the name in field 1.
        ParquetFileParser parser = new ParquetFileParser(writePeople(), new DataModel(fields()));
        List<String> names = new ArrayList<>();
        while (parser.hasNext()) {
            Record record = parser.next();
            names.add(String.valueOf(record.getField(1)));
        }
        assertEquals(List.of("ann", "bob", "cy"), names);
        // Once the rows are used up, next returns null instead of throwing.
        assertNull(parser.next(), "past the end the parser answers null");
    }

    @Test
    void engineBuildsAReadStageForAParquetLocation() throws Exception {
        // Booting both modules registers the services the input reader lookup needs in the shared
        // registrar.
        new OrchestratorModule().boot();
        new ParquetInputModule().boot();
        DefaultInputLocInfoReader reader = ServiceRegistrar.get().getService(DefaultInputLocInfoReader.class);
        InputDataComponent stage = reader.getReader(new DataModel(fields()), List.of(writePeople()));

        ParquetReadComponent component = new ParquetReadComponent();
        // A fresh component takes only the parameters of the stage the reader built; null is
        // passed for the first argument.
        component.init(null, stage.getComponent().getParameters());
        // The read stage is a source, so it gets an empty list of input channels.
        component.setInputData(AFUtils.toTraversableBuilder(Collections.<RecordChannel>emptyList()));
        // Reads the first record channel the component offers.
        RecordIterator it = component.getRecordChannels().next().getRecordIterator();
        List<String> rows = new ArrayList<>();
        while (it.hasNext()) {
            Record r = it.next();
            rows.add(r.getField(0) + " " + r.getField(1) + " " + r.getField(2));
        }
        // Rows follow the writer: id i + 1 and score 1.5 * (i + 1), so cy is 3 and 4.5.
        assertEquals(List.of("1 ann 1.5", "2 bob 3.0", "3 cy 4.5"), rows);
    }

    @Test
    void readsEveryRecordOfAFileGivenAsAFileUri() throws Exception {
        // The same file named as a file URI must read the same three names as the plain path.
        String uri = "file://" + writePeopleFile().getAbsolutePath();
        ParquetFileParser parser = new ParquetFileParser(
            new ParquetFileLocInfo(new com.qualara.utilities.path.Path(uri)), new DataModel(fields()));
        List<String> names = new ArrayList<>();
        while (parser.hasNext()) {
            names.add(String.valueOf(parser.next().getField(1)));
        }
        assertEquals(List.of("ann", "bob", "cy"), names);
    }

    private ParquetFileLocInfo writePeople() throws Exception {
        return new ParquetFileLocInfo(new com.qualara.utilities.path.Path(writePeopleFile().getAbsolutePath()));
    }

    private File writePeopleFile() throws Exception {
        // The path service module is booted before any path-based location info is made from the
        // file.
        new PathServiceModule().boot();
        File file = dir.resolve("people.parquet").toFile();
        // The Parquet writer's default create mode fails on an existing file, so any earlier copy
        // is deleted first.
        file.delete();
        MessageType schema = MessageTypeParser.parseMessageType(
            "message r { required int64 id; required binary name (UTF8); required double score; }");
        try (ParquetWriter<Group> writer = ExampleParquetWriter.builder(new org.apache.hadoop.fs.Path(file.toURI()))
                .withType(schema).withConf(new Configuration()).build()) {
            SimpleGroupFactory groups = new SimpleGroupFactory(schema);
            String[] names = {"ann", "bob", "cy"};
            for (int i = 0; i < names.length; i++) {
                // Row i gets id i + 1 and score 1.5 * (i + 1), for example bob at i = 1 gets id 2
                // and score 3.0.
                writer.write(groups.newGroup().append("id", (long) i + 1).append("name", names[i]).append("score", 1.5 * (i + 1)));
            }
        }
        return file;
    }

    private static Fields fields() {
        // The order and storage here (INT, STRING, REAL) line up with the schema's int64, UTF8
        // binary and double columns.
        return new Fields.Builder().addField(new Field("id", Measure.CONTINUOUS, Storage.INT, Role.INPUT))
            .addField(new Field("name", Measure.NOMINAL, Storage.STRING, Role.INPUT))
            .addField(new Field("score", Measure.CONTINUOUS, Storage.REAL, Role.INPUT)).build();
    }

    @Test
    void readsTheValuesOfAListField() throws Exception {
        new PathServiceModule().boot();
        File file = dir.resolve("tags.parquet").toFile();
        // tags is a group of two required int64 members, which the model below declares as a LIST
        // of INT at depth 0.
        MessageType schema = MessageTypeParser.parseMessageType(
            "message r { required int64 id; required group tags { required int64 a; required int64 b; } }");
        try (ParquetWriter<Group> writer = ExampleParquetWriter.builder(new org.apache.hadoop.fs.Path(file.toURI()))
                .withType(schema).withConf(new Configuration()).build()) {
            SimpleGroupFactory groups = new SimpleGroupFactory(schema);
            for (int i = 1; i <= 2; i++) {
                Group group = groups.newGroup().append("id", (long) i);
                // Row i gets a = 10 * i and b = 20 * i, so row 2 holds 20 and 40.
                group.addGroup("tags").append("a", 10L * i).append("b", 20L * i);
                writer.write(group);
            }
        }
        Fields fields = new Fields.Builder().addField(new Field("id", Measure.CONTINUOUS, Storage.INT, Role.INPUT))
            .addField(new Field.Builder().setName("tags").setMeasure(Measure.CONTINUOUS).setStorage(Storage.INT)
                .setRole(Role.INPUT).setStructure(Structure.LIST).setDepth(0).build()).build();
        ParquetFileParser parser = new ParquetFileParser(
            new ParquetFileLocInfo(new com.qualara.utilities.path.Path(file.getAbsolutePath())), new DataModel(fields));
        List<String> rows = new ArrayList<>();
        while (parser.hasNext()) {
            Record record = parser.next();
            rows.add(record.getField(0) + " " + ((ListVal) record.getField(1)).getVal());
        }
        // The list's values come out in schema order, a then b.
        assertEquals(List.of("1 [10, 20]", "2 [20, 40]"), rows);
    }
}
