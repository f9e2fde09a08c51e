/*
 * Checks the filter-fields component two ways: loaded by the engine's jar component provider from
 * a module folder, and built directly. The first test creates a module folder holding a jar that
 * contains only a manifest naming the component class under AF-Component-Class. It fetches the
 * component through the provider, feeds two records and expects only income and id, in the
 * requested order. The second test checks that two iterators taken from one output channel keep
 * separate positions.
 */
package com.qualara.ac.filterFields;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.analyticframework.api.loader.JarComponentProvider;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The engine loads the filter-fields component from a module folder and it keeps the chosen fields, in order. */
class FilterFieldsComponentTest {

    /**
     * JUnit creates this directory for each test and removes it afterwards; it serves as the
     * provider's root.
     */
    @TempDir
    Path root;

    @Test
    void loadedComponentKeepsTheChosenFields() throws Exception {
        // The folder name is the module name that getComponent asks for below.
        File module = root.resolve("filterFields").toFile();
        module.mkdirs();
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().putValue("AF-Component-Class", FilterFieldsComponent.class.getName());
        // Opening and at once closing the stream writes a jar with the manifest and no other
        // entries.
        new JarOutputStream(new FileOutputStream(new File(module, "filterfields.jar")), manifest).close();
        JarComponentProvider provider = new JarComponentProvider(root.toString());
        // The refresh runs after the folder and jar exist and before the lookup.
        provider.refresh();
        AnalyticComponent component = provider.getComponent("filterFields", "filterFields");

        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("id", Measure.NOMINAL, Storage.INT, Role.INPUT))
            .addField(new Field("name", Measure.NOMINAL, Storage.STRING, Role.INPUT))
            .addField(new Field("income", Measure.CONTINUOUS, Storage.REAL, Role.TARGET)).build()).build();
        List<Record> rows = new ArrayList<>();
        rows.add(record(new IntVal(1L), new StringVal("ann"), new RealVal(52000.5)));
        rows.add(record(new IntVal(2L), new StringVal("bob"), new RealVal(31000.0)));
        // The context is null. The field list asks for income before id, the reverse of their
        // model order, so the output order must follow the list, not the model.
        component.init(null, new Parameters(new Parameter<ListParamValue>("fieldList",
            new ListParamValue(new ParamValue[] {new StringParamValue("income"), new StringParamValue("id")}))));
        component.setInputData(AFUtils.toTraversableBuilder(AFUtils.iterableToRecordChannel("input", model, rows)));

        // The provider hands back an AnalyticComponent, so a cast is needed to reach the output
        // channels.
        RecordChannel out = ((RecordProducer) component).getRecordChannels().next();
        assertEquals("income", out.getDataModel().getFields().getField(0).getName());
        assertEquals(2, out.getDataModel().getFields().getNumberOfFields());
        List<String> values = new ArrayList<>();
        RecordIterator it = out.getRecordIterator();
        while (it.hasNext()) {
            Record r = it.next();
            values.add(r.getField(0) + "|" + r.getField(1));
        }
        // Values appear in field-list order, and a RealVal of 31000.0 prints with its trailing
        // ".0".
        assertEquals(List.of("52000.5|1", "31000.0|2"), values);
    }

    /**
     * Minimal record backed by the given array, indexed directly by position.
     */
    private static Record record(final DataVal... values) {
        return new Record() {
            public DataVal getField(int pos) {
                return values[pos];
            }

            public int getNumFields() {
                return values.length;
            }
        };
    }

    @Test
    void anEarlierIteratorKeepsItsPlaceWhenAnotherIsTaken() throws Exception {
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("id", Measure.NOMINAL, Storage.INT, Role.INPUT))
            .addField(new Field("income", Measure.CONTINUOUS, Storage.REAL, Role.TARGET)).build()).build();
        List<Record> rows = new ArrayList<>();
        rows.add(record(new IntVal(1L), new RealVal(52000.5)));
        rows.add(record(new IntVal(2L), new RealVal(31000.0)));
        FilterFieldsComponent component = new FilterFieldsComponent();
        component.init(null, new Parameters(new Parameter<ListParamValue>("fieldList",
            new ListParamValue(new ParamValue[] {new StringParamValue("income")}))));
        component.setInputData(AFUtils.toTraversableBuilder(AFUtils.iterableToRecordChannel("input", model, rows)));

        RecordChannel out = component.getRecordChannels().next();
        // The first iterator reads record 1, and only then is a second iterator taken. The first
        // must go on to record 2 and then end, while the second starts again at record 1.
        RecordIterator first = out.getRecordIterator();
        assertEquals("52000.5", first.next().getField(0).toString());
        RecordIterator second = out.getRecordIterator();
        assertEquals("31000.0", first.next().getField(0).toString());
        assertFalse(first.hasNext());
        assertEquals("52000.5", second.next().getField(0).toString());
    }
}
