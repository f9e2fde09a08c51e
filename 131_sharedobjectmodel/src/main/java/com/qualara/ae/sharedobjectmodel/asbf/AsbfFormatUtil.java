/*
 * Reads and writes the ASBF binary header: four magic bytes, a two-byte version, a 4-byte length,
 * and optionally a field list describing a data model. buildAsbfHeader writes this layout into a
 * byte array, and buildDmHeader encodes the field list for it. readDataModelFromAsbfHeader
 * consumes the same bytes from a stream and rebuilds a DataModel. Reader and writers must stay in
 * step: each field is a type byte, then a depth byte and an element type byte for lists, then a
 * modified-UTF-8 name. The writers only log I/O errors, while the reader throws ParserException on
 * malformed input.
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
import com.qualara.datarecord.DataVal.DataType;
import com.qualara.utilities.i18n.LocMsg;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AsbfFormatUtil {
    
    private static final Logger log = LogManager.getLogger(AsbfFormatUtil.class);
    
    /**
     * Magic bytes followed by version 1.0. The reader checks the first four against
     * ASBF_FILE_HEADER and the last two against VERSION, so these three arrays must agree.
     */
    private static final byte[] ASBF_HEADER = new byte[]{'A','S','B','F', 0x01, 0};
    private static final byte[] ASBF_FILE_HEADER = new byte[]{'A','S','B','F'};
    private static final byte[] VERSION = new byte[] {0x01, 0x00};

    private AsbfFormatUtil() {

    }

    /**
     * Reads from the stream's current position and leaves the stream just past the field list.
     * Returns null when the length word is zero, which means no data model was written.
     */
    public static DataModel readDataModelFromAsbfHeader(DataInputStream dai) throws IOException {
        DataModel outputDM = null;
        for (int i = 0; i < ASBF_FILE_HEADER.length; i++) {
            int read = dai.read();
            // Only an end of stream on the very first byte is reported as an empty file. An end
            // later in the magic gives -1, which matches no magic byte and so raises
            // ParserException.
            if (read < 0 && i == 0) {
                throw new EOFException("Empty binary file");
            } else {
                if (read != ASBF_FILE_HEADER[i]) {
                    throw new ParserException(new LocMsg(Messages.INVALID_ASBF_HEADER), "Invalid ASBF header");
                }
            }
        }
        int verByteHi = dai.read();
        int verByteLo = dai.read();
        // Any version other than 1.0 is rejected, and the message text is built as "hi.lo"; for
        // example, bytes 2 and 0 give "2.0".
        if(verByteHi == VERSION[0] && verByteLo == VERSION[1]) {
            int dmHeaderLenght = dai.readInt();
            // Only the sign of the length is checked. Zero means no model follows, a negative
            // value is rejected, and a positive value leads straight to reading the field count
            // and the fields.
            if(dmHeaderLenght < 0) {
                throw new ParserException(new LocMsg(Messages.INVALID_ASBF_HEADER)
                        , "Invalid file data model size " + dmHeaderLenght);
            }
            if(dmHeaderLenght > 0) {
                Fields.Builder fBuilder = new Fields.Builder();
                int fieldsNo = dai.readInt();
                for(int i=0; i<fieldsNo; i++) {
                    int intFieldType = dai.read();
                    int depth = 0;
                    Structure structure = Structure.PRIMITIVE;
                    Field.Builder fieldBuilder = new Field.Builder();
                    DataType dType = DataType.fromInt(intFieldType);
                    // A list field carries its nesting depth and its element type after the LIST
                    // code, and that element type then decides the storage below.
                    if(dType == DataType.LIST) {
                        depth = dai.read();
                        structure = Structure.LIST;
                        fieldBuilder.setStructure(structure);
                        fieldBuilder.setDepth(depth);
                        int primitiveType = dai.read();
                        dType = DataType.fromInt(primitiveType);
                    }
                    String fieldName = dai.readUTF();
                    fieldBuilder.setName(fieldName);
                    // The header carries no role or measure, so every field is read as an input.
                    // Measure is continuous except for strings, which are discrete.
                    fieldBuilder.setRole(Role.INPUT); 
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
                        // Codes outside the six cases come back as Storage.UNKNOWN. This includes
                        // the OPAQUE code that buildDmHeader writes for other storages.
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
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(verByteHi).append('.').append(verByteLo);
            throw new ParserException(new LocMsg(Messages.UNSUPPORTED_ASBF_VERSION), sb.toString());
        }
        return outputDM;
    }
    
    /**
     * Without a data model, or with null fields, the result is ten bytes: the six header bytes and
     * a zero length. With a model, the length word holds the byte size of the encoded field list
     * that follows it.
     */
    public static byte[] buildAsbfHeader(boolean writeDmHeader, Fields fields) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.write(ASBF_HEADER);
            if(writeDmHeader && (fields != null)) {
                byte[] dmHeader = buildDmHeader(fields);
                dos.writeInt(dmHeader.length);
                dos.write(dmHeader);
                dos.flush();
            } else {
                dos.writeInt(0);
            }
        } catch(IOException ioEx) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("ERROR", ioEx);
            }
        }
        return baos.toByteArray();
    }
    
    /**
     * Encodes the field count as a 4-byte int, then each field as its type byte or bytes and its
     * name, mirroring what readDataModelFromAsbfHeader expects.
     */
    private static byte[] buildDmHeader(Fields fields) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.writeInt(fields.getNumberOfFields());
            for(Field field : fields) {
                if(field.getStructure() == Structure.LIST) {
                    dos.write(DataType.LIST.toInt());
                    // write(int) keeps only the low 8 bits, so type codes and depths must fit in
                    // one byte to read back unchanged.
                    dos.write(field.getDepth());
                }
                switch(field.getStorage()) {
                    case DATE:
                        dos.write(DataType.DATE.toInt());
                        break;
                    case TIME:
                        dos.write(DataType.TIME.toInt());
                        break;
                    case TIMESTAMP:
                        dos.write(DataType.TIMESTAMP.toInt());
                        break;
                    case REAL:
                        dos.write(DataType.REAL.toInt());
                        break;
                    case INT:
                        dos.write(DataType.INT.toInt());
                        break;
                    case STRING:
                        dos.write(DataType.STRING.toInt());
                        break;
                    // Storages other than the six listed are written as OPAQUE, which the reader
                    // turns into UNKNOWN, so such a storage does not survive a round trip.
                    default:
                        dos.write(DataType.OPAQUE.toInt());
                }
                dos.writeUTF(field.getName());
            }
            dos.flush();
        } catch(IOException ioEx) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("ERROR", ioEx);
            }
        }
        return baos.toByteArray();
    }
}
