/*
 * Drives the complex-sampling mapper over six records grouped by field g and weighted by frequency
 * field f. The strata list samples A by ratio 0 and B by a count of 2, and gives C no settings.
 * The context is a dynamic proxy that answers only getProperties, with task id 2, and returns null
 * for any other method. The test reads the first output channel, flattens each record to a
 * pipe-joined string with "-" for null fields, and expects only B's rows as data records, followed
 * by one summary record.
 */
package com.qualara.ac.complexSampling.mapper;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.parameters.*;
import com.qualara.analyticframework.api.parameters.values.*;
import com.qualara.analyticframework.api.pull.*;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.datamodel.*;
import com.qualara.datarecord.*;
import com.qualara.datarecord.Record;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.jupiter.api.Test;

/** Stratum A is sampled by ratio 0 (dropped), B passes to a count draw (with summary counts), C has no settings. */
class ComplexSamplingMapComponentTest {

    /**
     * Wraps plain strings into a list parameter value. The stratification parameter is such a list
     * of field names, and each stratum entry is a list of stratum value, method and amount.
     */
    static ListParamValue strings(String... s) {
        List<ParamValue> l = new ArrayList<>();
        for (String x : s) l.add(new StringParamValue(x));
        return new ListParamValue(l);
    }

    @Test
    void passesCountStrataAndSendsTheirSizes() {
        ContextProperties props = new ContextProperties();
        props.put("task.id", 2);
        // Any method other than getProperties returns null; a method with a primitive return type
        // would throw a NullPointerException through the proxy, so the component may only use
        // getProperties here.
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
            (p, m, a) -> m.getName().equals("getProperties") ? props : null);
        List<ParamValue> strata = List.of(strings("A", "ratio", "0"), strings("B", "count", "2"));
        Parameters params = new Parameters(new Parameter<>("stratification", strings("g")), new Parameter<>("strata", new ListParamValue(strata)),
            Parameter.makeStringParam("frequencyField", "f"));
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("g", Measure.NOMINAL, Storage.STRING, Role.INPUT))
            .addField(new Field("f", Measure.CONTINUOUS, Storage.INT, Role.FREQ_WEIGHT)).build()).build();
        // The two A rows carry frequency 10 each and are dropped by ratio 0. The C row (frequency
        // 5) has no stratum entry and does not appear either. The B rows carry 3, 4 and 1.
        String[] g = {"A", "B", "C", "B", "A", "B"};
        long[] f = {10, 3, 5, 4, 10, 1};
        List<Record> rows = new ArrayList<>();
        for (int i = 0; i < g.length; i++) {
            DataVal[] v = {new StringVal(g[i]), new IntVal(f[i])};
            rows.add(new Record() { public DataVal getField(int p) { return v[p]; } public int getNumFields() { return v.length; } });
        }
        ComplexSamplingMapComponent c = new ComplexSamplingMapComponent();
        c.init(ctx, params);
        c.setInputData(AFUtils.toTraversableBuilder(AFUtils.iterableToRecordChannel("input", model, rows)));
        RecordChannel out = c.getRecordChannels().next();
        // The output's first field is the record type, so every flattened row below begins with
        // its type, 1 or 0.
        assertEquals("ComplexSamplingMapperChannel_3", out.getName());
        assertEquals("__record_type__", out.getDataModel().getFields().getField(0).getName());
        List<String> got = new ArrayList<>();
        for (RecordIterator it = out.getRecordIterator(); it.hasNext(); ) {
            Record r = it.next();
            StringBuilder sb = new StringBuilder();
            // Null fields print as "-". That is why the summary row reads 0|B|-|8: its third field
            // is empty and its count comes fourth.
            for (int i = 0; i < r.getNumFields(); i++) sb.append(i > 0 ? "|" : "").append(r.getField(i).isNull() ? "-" : r.getField(i).toString());
            got.add(sb.toString());
        }
        // data records (type 1) of B, then one summary record (type 0): B with its count 3 + 4 + 1
        assertEquals(List.of("1|B|3", "1|B|4", "1|B|1", "0|B|-|8"), got);
    }
}
