package com.qualara.ae.delimitedparser;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.iodata.IODataModule;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.services.ServiceRegistrar;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** The engine's data service hands out the delimited parser by its MIME type, and refuses unknown parsers. */
class DelimitedParserModuleTest {

    @Test
    void csvIsParsedByTheRegisteredParser() {
        new IODataModule().boot();
        new DelimitedParserModule().boot();
        IODataService service = ServiceRegistrar.get().getService(IODataService.class);

        Parser parser = service.createParser("text/csv");
        Properties properties = new Properties();
        properties.put("hasHeader", true);
        parser.init(new ByteArrayInputStream("name,age\n\"Smith, J\",42\r\n".getBytes(StandardCharsets.UTF_8)), properties);
        Iterator<Record> records = parser.iterator();
        Record record = records.next();
        assertEquals("Smith, J", ((StringVal) record.getField(0)).getVal(), "a quoted delimiter stays in the value");
        assertEquals("42", ((StringVal) record.getField(1)).getVal());
        assertEquals("age", ((DelimitedParser) parser).getDataModel().getFields().getField(1).getName());
        assertFalse(records.hasNext());

        assertThrows(ParserException.class, () -> service.createParser("no_such_parser"));
    }
}
