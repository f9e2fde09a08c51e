/*
 * Boots the data module and the delimited parser module, fetches the data service from the shared
 * service registrar and asks it for parsers by MIME type. One test checks header handling, quoting
 * and the refusal of an unknown parser name on a small CSV. The other splits a UTF-16 byte stream
 * into two byte ranges and checks that the two range parsers together yield each line exactly
 * once.
 */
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/** The engine's data service hands out the delimited parser by its MIME type, and refuses unknown parsers. */
class DelimitedParserModuleTest {

    @Test
    void csvIsParsedByTheRegisteredParser() {
        IODataService service = bootService();

        Parser parser = service.createParser("text/csv");
        Properties properties = new Properties();
        properties.put("hasHeader", true);
        // The header line names the fields, so only one record follows. The quoted comma stays
        // inside the first value, and the CRLF ending must not be left in the second value, which
        // is asserted to be exactly 42.
        parser.init(new ByteArrayInputStream("name,age\n\"Smith, J\",42\r\n".getBytes(StandardCharsets.UTF_8)), properties);
        Iterator<Record> records = parser.iterator();
        Record record = records.next();
        assertEquals("Smith, J", ((StringVal) record.getField(0)).getVal(), "a quoted delimiter stays in the value");
        assertEquals("42", ((StringVal) record.getField(1)).getVal());
        // The parser itself, not the record, carries the data model built from the header line.
        assertEquals("age", ((DelimitedParser) parser).getDataModel().getFields().getField(1).getName());
        assertFalse(records.hasNext());

        assertThrows(ParserException.class, () -> service.createParser("no_such_parser"));
    }

    @Test
    void aUtf16FileSplitIntoTwoByteRangesReadsEveryLineOnce() {
        IODataService service = bootService();
        // Eight characters at two bytes each give 16 bytes, so mid is 8. The inclusive ranges are
        // then bytes 0 to 7 (a and b) and bytes 8 to 15 (c and d).
        byte[] bytes = "a\nb\nc\nd\n".getBytes(StandardCharsets.UTF_16BE);
        int mid = bytes.length / 2;

        List<String> lines = new ArrayList<>();
        long[][] ranges = {{0, mid - 1}, {mid, bytes.length - 1}};
        for (long[] range : ranges) {
            Parser parser = service.createParser("text/csv");
            Properties properties = new Properties();
            // Java's UTF-16 decoder reads bytes without a byte order mark as big-endian, which
            // matches the bytes written above.
            properties.setProperty("charset", "UTF-16");
            properties.put("startPos", range[0]);
            properties.put("endPos", range[1]);
            // each range's stream begins at its start position
            parser.init(new ByteArrayInputStream(bytes, (int) range[0], bytes.length - (int) range[0]), properties);
            for (Record record : parser) {
                lines.add(((StringVal) record.getField(0)).getVal());
            }
        }
        assertEquals(List.of("a", "b", "c", "d"), lines);
    }

    /**
     * The data module is booted before the delimited parser module. The service is then fetched
     * from the process-wide registrar that both boots use.
     */
    private static IODataService bootService() {
        new IODataModule().boot();
        new DelimitedParserModule().boot();
        return ServiceRegistrar.get().getService(IODataService.class);
    }
}
