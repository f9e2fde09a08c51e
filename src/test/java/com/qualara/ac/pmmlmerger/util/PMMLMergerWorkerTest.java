/*
 * Checks that merging a transformation PMML into a model PMML rewrites every MiningSchema when a
 * model field comes from a chain of derived fields. Both documents are built as strings and given
 * to a PMMLMergerWorker through fresh UTF-8 byte streams. The merged text is then split on the
 * MiningSchema start tag and each schema is checked.
 */
package com.qualara.ac.pmmlmerger.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** Merging a transformation PMML into a model PMML. */
class PMMLMergerWorkerTest {

    /**
     * A new stream is made on each call because a stream read to its end can't be read again, and
     * the worker is given separate streams for createPMMLReaders and for mergePMML.
     */
    private static InputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void derivedFieldReachedThroughAnotherIsReplacedInEveryMiningSchema() {
        // d is derived from d2, which is derived from x
        String transformation = "<PMML version=\"4.2\"><Header/><DataDictionary>"
                + "<DataField name=\"x\" optype=\"continuous\" dataType=\"double\"/>"
                + "<DataField name=\"y\" optype=\"continuous\" dataType=\"double\"/></DataDictionary>"
                + "<TransformationDictionary>"
                + "<DerivedField name=\"d2\" optype=\"continuous\" dataType=\"double\"><FieldRef field=\"x\"/></DerivedField>"
                + "<DerivedField name=\"d\" optype=\"continuous\" dataType=\"double\"><FieldRef field=\"d2\"/></DerivedField>"
                + "</TransformationDictionary></PMML>";
        // the ensemble and its one segment each list d in their MiningSchema
        String schema = "<MiningSchema><MiningField name=\"d\"/><MiningField name=\"y\" usageType=\"predicted\"/></MiningSchema>";
        // The regression table uses d as its only predictor, so d must stay usable in both schemas
        // after the merge.
        String model = "<PMML version=\"4.2\"><Header/><DataDictionary>"
                + "<DataField name=\"d\" optype=\"continuous\" dataType=\"double\"/>"
                + "<DataField name=\"y\" optype=\"continuous\" dataType=\"double\"/></DataDictionary>"
                + "<MiningModel functionName=\"regression\">" + schema
                + "<Segmentation multipleModelMethod=\"average\"><Segment><True/>"
                + "<RegressionModel functionName=\"regression\">" + schema
                + "<RegressionTable intercept=\"1\"><NumericPredictor name=\"d\" coefficient=\"2\"/></RegressionTable>"
                + "</RegressionModel></Segment></Segmentation></MiningModel></PMML>";

        // createPMMLReaders is called before mergePMML, each with its own pair of streams, and the
        // test keeps that order.
        PMMLMergerWorker worker = new PMMLMergerWorker();
        worker.createPMMLReaders(in(transformation), in(model));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        worker.mergePMML(in(transformation), in(model), out);
        String merged = new String(out.toByteArray(), StandardCharsets.UTF_8);

        // in both MiningSchemas d moves into the derived fields extension and x, its original, is listed
        String[] schemas = merged.split("<MiningSchema>");
        // Splitting on the start tag gives one leading piece plus one piece for each schema, so a
        // length of 3 means exactly two schemas are in the output, with none dropped or doubled.
        assertEquals(3, schemas.length, merged);
        for (int i = 1; i < schemas.length; i++) {
            // Each piece is cut at its closing tag so the checks see only that schema and not the
            // regression table that follows it.
            String ms = schemas[i].substring(0, schemas[i].indexOf("</MiningSchema>"));
            assertTrue(ms.startsWith("<Extension extender=\"qualara.com\" name=\"DerivedFields\"><MiningField name=\"d\"/></Extension>"), merged);
            // x is reached only through d2, so this passes only if the merge follows the chain
            // from d through d2 to x.
            assertTrue(ms.contains("<MiningField name=\"x\"/>"), merged);
        }
    }
}
