/*
 * Builds a two-point shapefile (.shp) and its dBase attribute table (.dbf) byte by byte, then
 * reads them back through the shapefile module's parser. The module is booted and its builder is
 * looked up in the ServiceRegistrar singleton. The parser is started with a stream of the .shp and
 * with both file paths in the properties, then iterated record by record. Each row must join the
 * three attribute values and the point's coordinates, in that order.
 */
package com.qualara.ae.shapefile.parser;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.localfilesystem.impl.LocalFileSystemProvider;
import com.qualara.datarecord.Record;
import com.qualara.utilities.services.ServiceRegistrar;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The shapefile module's parser reads the points of a .shp with the attributes of its .dbf, record by record. */
class ShapeFileParserModuleTest {

    @TempDir
    Path dir;

    @Test
    void readsPointsWithTheirAttributes() throws Exception {
        // This is the same registrar singleton that the builder is taken from at 100, so the
        // provider is registered before the module boots.
        ServiceRegistrar.get().registerService(FileSystemProvider.class, new LocalFileSystemProvider());
        new ShapeFileParserModule().boot();
        String shp = dir.resolve("p.shp").toString(), dbf = dir.resolve("p.dbf").toString();
        writeShp(shp);
        writeDbf(dbf);
        Properties props = new Properties();
        props.setProperty("shpPath", shp);
        props.setProperty("dbfPath", dbf);

        ShapeFileParser parser = ServiceRegistrar.get().getService(ShapeFileParserBuilder.class).build();
        // The .dbf reaches the parser only through the dbfPath property; only the .shp is opened
        // as a stream.
        parser.init(new FileInputStream(shp), props);
        List<String> rows = new ArrayList<>();
        for (Record r : parser) {
            StringBuilder sb = new StringBuilder();
            // Fields are joined with " | ", so a row reads NAME | POP | AREA | point.
            for (int i = 0; i < r.getNumFields(); i++) sb.append(i > 0 ? " | " : "").append(r.getField(i));
            rows.add(sb.toString());
        }
        // The POP of Beta is blank in the .dbf, so it is read as $null$. The AREA text "3.50", in
        // a field with two decimals, is read as 3.5.
        assertEquals(List.of("Alpha | 12 | 3.5 | [1.0, 2.0]", "Beta | $null$ | 7.25 | [3.0, 4.0]"), rows);
        assertEquals(4, parser.getDataModel().getFields().getNumberOfFields(), "NAME, POP, AREA and the point field");
    }

    private static void writeShp(String path) throws Exception {
        // The .shp has a 100-byte header and two records. Each record has an 8-byte record header
        // and 20 bytes of content: a 4-byte type and two 8-byte doubles. That makes 156 bytes in
        // all.
        ByteBuffer b = ByteBuffer.allocate(100 + 2 * (8 + 20));
        // order() changes how every later put is written. The header mixes big-endian and
        // little-endian fields, so the order is switched as each group of fields begins.
        b.order(ByteOrder.BIG_ENDIAN).putInt(9994);
        for (int i = 0; i < 5; i++) b.putInt(0);
        // The file length is counted in 16-bit words: 156 / 2 = 78.
        b.putInt(b.capacity() / 2);
        b.order(ByteOrder.LITTLE_ENDIAN).putInt(1000).putInt(1);
        // These four doubles bound both points: x runs from 1 to 3 and y from 2 to 4.
        b.putDouble(1).putDouble(2).putDouble(3).putDouble(4);
        for (int i = 0; i < 4; i++) b.putDouble(0);
        double[][] pts = {{1, 2}, {3, 4}};
        for (int r = 0; r < 2; r++) {
            // Each record header is big-endian: the record number counts up from 1, and the
            // content length is 10 words, which is 20 bytes.
            b.order(ByteOrder.BIG_ENDIAN).putInt(r + 1).putInt(10);
            b.order(ByteOrder.LITTLE_ENDIAN).putInt(1).putDouble(pts[r][0]).putDouble(pts[r][1]);
        }
        try (FileOutputStream o = new FileOutputStream(path)) { o.write(b.array()); }
    }

    private static void writeDbf(String path) throws Exception {
        // The size is a 32-byte header, plus a 32-byte descriptor for each of the three fields,
        // plus one terminator byte, plus two records of 27 bytes, plus one final byte: 184 bytes.
        ByteBuffer d = ByteBuffer.allocate(32 + 3 * 32 + 1 + 2 * (1 + 26) + 1).order(ByteOrder.LITTLE_ENDIAN);
        // The header stores the record count 2, the header length 129 (32 + 96 + 1) and the record
        // length 27. That is one flag byte plus the field widths 10 + 8 + 8.
        d.put((byte) 3).put(new byte[3]).putInt(2).putShort((short) (32 + 3 * 32 + 1)).putShort((short) 27)
            .put(new byte[17]).put((byte) 0x57).put(new byte[2]);
        Object[][] fields = {{"NAME", 'C', 10, 0}, {"POP", 'N', 8, 0}, {"AREA", 'N', 8, 2}};
        for (Object[] f : fields) {
            byte[] name = new byte[11];
            byte[] s = ((String) f[0]).getBytes();
            System.arraycopy(s, 0, name, 0, s.length);
            // Each descriptor is 32 bytes: an 11-byte zero-padded name, the type letter, 4 unused
            // bytes, the width, the decimal count and 14 unused bytes.
            d.put(name).put((byte) (char) (Character) f[1]).put(new byte[4])
                .put((byte) (int) (Integer) f[2]).put((byte) (int) (Integer) f[3]).put(new byte[14]);
        }
        d.put((byte) 0x0D);
        // The leading space marks the record as present. The format pads the values to exactly the
        // field widths: NAME left-aligned in 10 characters, and POP and AREA right-aligned in 8
        // each.
        d.put((byte) ' ').put(String.format("%-10s%8s%8s", "Alpha", "12", "3.50").getBytes());
        d.put((byte) ' ').put(String.format("%-10s%8s%8s", "Beta", "", "7.25").getBytes());
        d.put((byte) 0x1A);
        try (FileOutputStream o = new FileOutputStream(path)) { o.write(d.array()); }
    }
}
