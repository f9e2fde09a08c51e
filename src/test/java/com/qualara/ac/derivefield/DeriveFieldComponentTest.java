/*
 * Runs the derive-field component on two records with ASL lambdas that each add one named field,
 * and checks that the compiler rejects bad input. The context is a proxy that returns properties
 * holding a FunctionHolder, a seed of 0 and no-data mode false, and null for anything else.
 * Programs arrive as string parameters inside a struct named lambdas. The second program refers to
 * age2, so it depends on the first program's derived value being visible to it. The output keeps
 * the two input fields and appends the derived ones after them.
 */
package com.qualara.ac.derivefield;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.asl.compiler.AslCompiler;
import com.qualara.ae.asl.compiler.FunctionHolder;
import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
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
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The derive component compiles its ASL programs and adds the derived fields to each record. */
class DeriveFieldComponentTest {

    @Test
    void derivesFieldsFromAslPrograms() throws Exception {
        FunctionHolder functions = new FunctionHolder();
        ContextProperties props = new ContextProperties();
        props.put(FunctionHolder.class.getName(), functions);
        // the engine's part: a context that hands the component the registered ASL functions
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {ComponentContext.class}, (p, m, args) -> m.getName().equals("getProperties") ? props
                : m.getName().equals("getContextSeed") ? 0 : m.getName().equals("isNoDataMode") ? false : null);
        List<Parameter> lambdas = new ArrayList<>();
        // Each lambda returns a pair of field name and value. For age 30 this gives 30 * 2 + 1 =
        // 61, and for 41 it gives 83.
        lambdas.add(Parameter.makeStringParam("age2", "val age2 = ctx => x => (\"age2\", x.age * 2 + 1)"));
        // Refers to name and age2 without the x. prefix. For the first record, upper("ann") + ":"
        // + 61 yields "ANN:61".
        lambdas.add(Parameter.makeStringParam("tag", "val tag = ctx => x => (\"tag\", upper(name) + \":\" + age2)"));
        DeriveFieldComponent component = new DeriveFieldComponent();
        component.init(ctx, new Parameters(new Parameter("lambdas", new StructParamValue(lambdas))));

        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("name", Measure.NOMINAL, Storage.STRING, Role.INPUT))
            .addField(new Field("age", Measure.CONTINUOUS, Storage.INT, Role.INPUT)).build()).build();
        List<Record> rows = List.of(record(new StringVal("ann"), new IntVal(30L)), record(new StringVal("bob"), new IntVal(41L)));
        component.setInputData(AFUtils.toTraversableBuilder(AFUtils.iterableToRecordChannel("input", model, rows)));

        RecordChannel out = component.getRecordChannels().next();
        // Two input fields plus two derived fields make 4. Position 2 is age2, expected as int
        // storage because it comes from integer arithmetic.
        assertEquals(4, out.getDataModel().getFields().getNumberOfFields());
        assertEquals(Storage.INT, out.getDataModel().getFields().getField(2).getStorage());
        List<String> values = new ArrayList<>();
        RecordIterator it = out.getRecordIterator();
        while (it.hasNext()) {
            Record r = it.next();
            values.add(r.getField(2) + "|" + r.getField(3));
        }
        assertEquals(List.of("61|ANN:61", "83|BOB:83"), values);
    }

    @Test
    void compilerRejectsWrongArgumentTypesAndBrokenText() {
        FunctionHolder functions = new FunctionHolder();
        // The first text passes a number where length expects a string; the second lacks its
        // closing parenthesis. Both must fail at compile time.
        assertThrows(Exception.class, () -> new AslCompiler(functions).compile("val bad = length(3)"));
        assertThrows(Exception.class, () -> new AslCompiler(functions).compile("val bad = length(\"a\" "));
    }

    /**
     * Minimal record backed by the given array: getField indexes it directly, so a position
     * outside the array throws.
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
}
