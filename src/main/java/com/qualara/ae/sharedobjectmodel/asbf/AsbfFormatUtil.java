/*
 * Writes and reads the binary ASBF header, which holds a signature, a version, a 4-byte length and
 * an optional block describing each field's type, list depth and name. buildAsbfHeader writes the
 * fixed signature-plus-version bytes and gets the field block from buildDmHeader.
 * readDataModelFromAsbfHeader checks the same bytes in the same order and rebuilds a DataModel
 * from that block. Writer and reader must stay in step, because the reader takes bytes in exactly
 * the order the writer emits them.
 */
package com.qualara.ae.sharedobjectmodel.asbf;

import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.ae.sharedobjectmodel.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.utilities.i18n.LocMsg;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AsbfFormatUtil {
    private final static Logger log = Logger.getLogger(AsbfFormatUtil.class);

    private static final byte[] ASBF_HEADER;
    private static final byte[] ASBF_FILE_HEADER;

    private static final byte[] VERSION;

    static {
        // ASBF_HEADER is ASBF_FILE_HEADER's four bytes followed by VERSION's two, so written
        // headers pass the reader's separate signature and version checks; changing one array
        // without the others breaks round-trips.
        ASBF_HEADER = new byte[] {0x41, 0x53, 0x42, 0x46, 0x01, 0};
        ASBF_FILE_HEADER = new byte[] {0x41, 0x53, 0x42, 0x46};
        VERSION = new byte[] {1, 0};
    }

    private AsbfFormatUtil() {
        // hide
    }

    /**
     *
     * @param dai
     * @return extracted data model
     * @throws IOException
     * @throws ParserException in case of malformed or unrecognized asbf header
     * or when asbf protocol version is unrecognized
     */
    public static DataModel readDataModelFromAsbfHeader(DataInputStream dai) throws IOException {
        // Stays null when the stored length is zero, so a header written without fields yields
        // null rather than an empty model.
        DataModel outputDM = null;
        for (int i = 0; i < ASBF_FILE_HEADER.length; i++) {
            int read = dai.read();
            // A -1 on the first byte means the stream was empty and raises EOFException; a -1 on a
            // later byte, or any mismatched byte, fails the comparison and raises ParserException
            // instead.
            if (read < 0 && i == 0) {
                throw new EOFException("Empty binary file");
            }
            if (read != ASBF_FILE_HEADER[i]) {
                throw new ParserException(new LocMsg(Messages.INVALID_ASBF_HEADER), "Invalid ASBF header");
            }
        }

        int verByteHi = dai.read();
        int verByteLo = dai.read();
        // Only version 1.0 is accepted; for example, bytes 2 and 0 raise an error whose text is
        // "2.0", and a stream that ends here reads -1 and fails the same check.
        if (verByteHi != VERSION[0] || verByteLo != VERSION[1]) {
            StringBuilder sb = new StringBuilder();
            sb.append(verByteHi).append('.').append(verByteLo);
            throw new ParserException(new LocMsg(Messages.UNSUPPORTED_ASBF_VERSION), sb.toString());
        }
        // The length is checked only for sign and for zero; the block after it is parsed by its
        // own field count, not bounded by this value.
        int dmHeaderLenght = dai.readInt();
        if (dmHeaderLenght < 0) {
            throw new ParserException(new LocMsg(Messages.INVALID_ASBF_HEADER), "Invalid file data model size "
                                                                                + dmHeaderLenght);
        }
        if (dmHeaderLenght > 0) {
            Fields.Builder fBuilder = new Fields.Builder();

            int fieldsNo = dai.readInt();
            for (int i = 0; i < fieldsNo; i++) {
                int intFieldType = dai.read();

                int depth = 0;
                Structure structure = Structure.PRIMITIVE;
                Field.Builder fieldBuilder = new Field.Builder();

                DataVal.DataType dType = DataVal.DataType.fromInt(intFieldType);
                // A list field arrives as the LIST type byte, a depth byte, then the element's own
                // type byte, matching what buildDmHeader writes; the element type then chooses the
                // storage below.
                if (dType == DataVal.DataType.LIST) {
                    depth = dai.read();
                    structure = Structure.LIST;
                    fieldBuilder.setStructure(structure);
                    fieldBuilder.setDepth(depth);
                    // next in the primitive list type
                    int primitiveType = dai.read();
                    dType = DataVal.DataType.fromInt(primitiveType);
                }

                String fieldName = dai.readUTF();
                fieldBuilder.setName(fieldName);

                // only input fields
                fieldBuilder.setRole(Role.INPUT);

                // Strings become discrete and every other type continuous; any type byte outside
                // the six handled cases, including the OPAQUE that the writer uses, comes back as
                // Storage.UNKNOWN.
                Measure measure = Measure.CONTINUOUS;
                Storage storage = Storage.UNKNOWN;
                switch(dType) {
                    case DATE:
                        storage = Storage.DATE;
                        break;
                    case TIME:
                        storage = Storage.TIME;
                        break;
                    case TIMESTAMP:
                        storage = Storage.TIMESTAMP;
                        break;
                    case REAL:
                        storage = Storage.REAL;
                        break;
                    case INT:
                        storage = Storage.INT;
                        break;
                    case STRING:
                        storage = Storage.STRING;
                        measure = Measure.DISCRETE;
                        break;
                    default:
                        storage = Storage.UNKNOWN;
                        break;
                }
                fieldBuilder.setStorage(storage);
                fieldBuilder.setMeasure(measure);

                fBuilder.addField(fieldBuilder.build());
            }
            outputDM = new DataModel.Builder().setFields(fBuilder.build()).build();
        }
        return outputDM;
    }

    /**
     *
     * @param writeDmHeader
     * @param fields
     * @return asbf header
     */
    public static byte[] buildAsbfHeader(boolean writeDmHeader, Fields fields) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        // If an IOException occurs it is logged and the bytes written so far are returned.
        // Example: one INT field named "a" gives a block of 4 (count) + 1 (type) + 2 (UTF length)
        // + 1 (name) = 8 bytes, so the whole header is 6 + 4 + 8 = 18 bytes.
        try {
            dos.write(ASBF_HEADER);
            if (writeDmHeader && fields != null) {
                byte[] dmHeader = buildDmHeader(fields);
                dos.writeInt(dmHeader.length);
                dos.write(dmHeader);
                dos.flush();
            } else {
                // A zero length, written when no model is wanted or fields is null, is what makes
                // the reader return null.
                dos.writeInt(0);
            }
        } catch (IOException ioEx) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("ERROR", ioEx);
            }
        }

        return baos.toByteArray();
    }

    /**
     * Records only structure, storage and name per field; role and measure are not stored, so the
     * reader derives them again from the type.
     */
    private static byte[] buildDmHeader(Fields fields) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.writeInt(fields.getNumberOfFields());
            for (Field field : fields) {
                if (field.getStructure() == Structure.LIST) {
                    dos.write(DataVal.DataType.LIST.toInt());
                    // write(int) keeps only the low eight bits, so depth survives a round trip
                    // only within 0 to 255, the range that read() returns.
                    dos.write(field.getDepth());
                }
                switch (field.getStorage()) {
                    case DATE:
                        dos.write(DataVal.DataType.DATE.toInt());
                        break;
                    case TIME:
                        dos.write(DataVal.DataType.TIME.toInt());
                        break;
                    case TIMESTAMP:
                        dos.write(DataVal.DataType.TIMESTAMP.toInt());
                        break;
                    case REAL:
                        dos.write(DataVal.DataType.REAL.toInt());
                        break;
                    case INT:
                        dos.write(DataVal.DataType.INT.toInt());
                        break;
                    case STRING:
                        dos.write(DataVal.DataType.STRING.toInt());
                        break;
                    default:
                        // Storages with no matching data type are written as OPAQUE.
                        dos.write(DataVal.DataType.OPAQUE.toInt());
                        break;
                }
                // writeUTF adds a 2-byte length before the modified UTF-8 bytes; a name longer
                // than 65535 encoded bytes throws, and the catch below logs it.
                dos.writeUTF(field.getName());
            }
            dos.flush();
        } catch (IOException ioEx) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("ERROR", ioEx);
            }
        }

        return baos.toByteArray();
    }
}
