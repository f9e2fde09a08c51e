/*
 * Parses small CSV text with the delimited parser, feeds every record to the data model builder,
 * calls postProcess, and then reads the model XML and the discovered input formats. The first test
 * mixes value shapes within columns, so each column must settle on a single storage and collect
 * every date or time pattern it saw. The second configures an input format that gives only a
 * decimal separator and checks that the score column still ends up real. All records pass through
 * process before postProcess, and results are read only after it.
 */
package com.qualara.ac.dataModelBuilder;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.delimitedparser.DelimitedParser;
import com.qualara.datarecord.Record;
import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** The data model builder discovers each field's storage, and the date and time formats, from the parsed text. */
class DataModelBuilderTest {

    @Test
    void discoversStoragesAndInputFormats() throws Exception {
        DelimitedParser parser = new DelimitedParser();
        Properties options = new Properties();
        options.put("hasHeader", true);
        // The third row has an empty name, a score in exponent form (7e2), a slash-style date and
        // an empty time. So score mixes 1.5, 2 and 7e2 and must become real, while born mixes two
        // date patterns.
        parser.init(new ByteArrayInputStream(("id,name,score,born,at\n1,Smith,1.5,2020-01-05,10:30\n"
            + "2,Jones,2,1999-12-31,23:59:59\n3,,7e2,01/02/2003,\n").getBytes()), options);
        DataModelBuilder builder = new DataModelBuilder(parser.getDataModel(), new Properties());
        Iterator<Record> it = parser.iterator();
        while (it.hasNext()) {
            builder.process(it.next());
        }
        builder.postProcess();

        String xml = builder.getDataModelXml();
        // Each fragment is matched as a plain substring, so the attributes must appear in exactly
        // this order in the XML.
        for (String field : new String[] {"name=\"id\" measure=\"continuous\" storage=\"int\"", "name=\"name\" measure=\"discrete\" storage=\"string\"",
                "name=\"score\" measure=\"continuous\" storage=\"real\"", "name=\"born\" measure=\"continuous\" storage=\"date\"",
                "name=\"at\" measure=\"continuous\" storage=\"time\""}) {
            assertTrue(xml.contains(field), field + " in " + xml);
        }
        // Whitespace is stripped so that JSON layout cannot break the match. The format lists must
        // still appear in the order shown, with the slash date before the ISO date and the seconds
        // pattern before the minutes-only one.
        String formats = builder.getInputFormats().toString().replaceAll("\\s", "");
        assertTrue(formats.contains("\"formats\":[\"MM/dd/yyyy\",\"yyyy-MM-dd\"]"), formats);
        assertTrue(formats.contains("\"formats\":[\"HH:mm:ss\",\"HH:mm\"]"), formats);
    }

    @Test
    void keepsTheModelStorageWhenAnInputFormatGivesOnlySeparators() throws Exception {
        DelimitedParser parser = new DelimitedParser();
        Properties options = new Properties();
        options.put("hasHeader", true);
        parser.init(new ByteArrayInputStream("id,score\n1,1.5\n2,2.5\n".getBytes()), options);
        Properties configuration = new Properties();
        // The entry names only the field and a decimal separator, with no pattern.
        configuration.put("inputFormats", List.of(Map.of("fieldName", "score", "decimalSeparator", ".")));
        DataModelBuilder builder = new DataModelBuilder(parser.getDataModel(), configuration);
        Iterator<Record> it = parser.iterator();
        while (it.hasNext()) {
            builder.process(it.next());
        }
        builder.postProcess();

        String xml = builder.getDataModelXml();
        assertTrue(xml.contains("name=\"score\" measure=\"continuous\" storage=\"real\""), xml);
    }
}
