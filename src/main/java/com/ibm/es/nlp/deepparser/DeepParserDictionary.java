package com.ibm.es.nlp.deepparser;

import com.ibm.dltj.DLT;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.DictionaryInfo;
import com.ibm.dltj.fst.NetGenericDictionary;
import com.ibm.dltj.ml.feature.FeatureValueMapping;
import com.ibm.dltj.ml.feature.FeatureValueMappingDense;
import com.ibm.dltj.ml.feature.FeatureValueMappingSparse;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class DeepParserDictionary {

    private final Dictionary _dic;
    private final FeatureValueMapping _mapping;
    private final DeepParserConfiguration _config;

    /**
     * True only for instances from create; it gates setCopyright and setVersion.
     */
    private final boolean _editable;

    public static final String NOT_FOUND_ID = "_not_found_";
    public static final String EMPTY_ID = "_empty_";
    public static final String ROOT_ID = "_root_";
    public static final String INFREQUENT_ID = "_infrequent_";

    private static final String DICTIONARY_BUILDER_VERSION = "1";

    protected DeepParserDictionary(Dictionary dic,
            DeepParserConfiguration config, FeatureValueMapping mapping,
            boolean editable) {
        this._dic = dic;
        this._config = config;
        this._mapping = mapping;
        this._editable = editable;
    }

    /**
     * Builds an editable dictionary for file with an empty configuration and a dense mapping sized
     * by vectorSize.
     */
    public static DeepParserDictionary create(File file, int vectorSize)
            throws DLTException, IOException {

        if (file == null) {
            throw new FileNotFoundException(Messages.getMessage("error.file.notfound"));
        }

        // Zero is accepted; only negative sizes are rejected.
        if (vectorSize < 0) {
            throw new DLTException(Messages.getMessage("error.parameter"));
        }

        final DictionaryInfo summary = new DictionaryInfo(
                1677721605L, true, true, false, true, false, null,
                false, true, false, 7000);
        summary.setDescription(String.format("Deep Parser Dictionary (%s)",
                DLT.getStrVersion()));

        final Dictionary dic = Dictionary.createDictionary(file, summary);

        final DeepParserConfiguration config = new DeepParserConfiguration(
                file.toURI());

        // The mapping uses the character map of the new dictionary's net, which must be a
        // NetGenericDictionary for the cast to succeed.
        final FeatureValueMapping mapping = new FeatureValueMappingDense(
                vectorSize,
                ((NetGenericDictionary) dic.getNet()).getCharacterMap());

        return new DeepParserDictionary(dic, config, mapping, true);
    }

    public static DeepParserDictionary load(File file) throws DLTException,
            IOException {

        long length, head;
        {
            RandomAccessFile r = null;
            try {
                r = new RandomAccessFile(file, "r");
                final long fileLength = r.length();
                // The file must hold at least the 8-byte trailer.
                if (fileLength < 8) {
                    throw new DLTException(Messages.getMessage("error.dict.format"));
                }

                final long tail = fileLength - 8;
                r.seek(tail);

                // The trailer is the length of the appended part, counting itself, as written by
                // save.
                length = r.readLong();
                // Example: a 10000-byte file with trailer 300 gives head 9700. A length below 8 or
                // above the file size cannot have come from save.
                if (length < 8 || length > fileLength) {
                    throw new DLTException(Messages.getMessage("error.dict.format"));
                }
                head = fileLength - length;
            } finally {
                if (r != null) {
                    r.close();
                }
            }
        }

        DataInputStream istream = null;
        try {
            istream = new DataInputStream(new BufferedInputStream(
                    new FileInputStream(file)));
            // Moves the stream to the first appended block, past the data the Dictionary itself
            // stores.
            istream.skip(head);
            istream.mark((int) length);

            // The trailer is still in the stream; the loader reads it as a signature, and when it
            // matches none of the known values the loop stops.
            return load(file.toURI(), istream);

        } finally {
            if (null != istream) {
                istream.close();
            }
        }
    }

    public static DeepParserDictionary load(URI uri) throws DLTException,
            IOException {
        // Local files take the random-access path; other schemes are read whole into memory.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return load(new File(uri));
        }

        byte b[];
        try (InputStream istream = new BufferedInputStream(uri.toURL()
                .openConnection().getInputStream())) {
            final ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            final byte[] bytes = new byte[1024];
            int length = 0;
            while ((length = istream.read(bytes)) != -1) {
                ostream.write(bytes, 0, length);
            }
            b = ostream.toByteArray();
        }

        final long fileLength = b.length;
        if (fileLength < 8) {
            throw new DLTException(Messages.getMessage("error.dict.format"));
        }
        final long tail = fileLength - 8;
        // ByteBuffer reads big-endian by default, matching DataOutputStream.writeLong in save. The
        // int casts hold because the length comes from a byte array.
        final long length = ByteBuffer.wrap(b).getLong((int) tail);
        if (length < 8 || length > fileLength) {
            throw new DLTException(Messages.getMessage("error.dict.format"));
        }
        final long head = fileLength - length;

        DataInputStream istream = null;
        try {
            // The stream is limited to the appended part, so the loader sees the same bytes as in
            // the file case.
            istream = new DataInputStream(new ByteArrayInputStream(b,
                    (int) head, (int) length));

            return load(uri, istream);

        } finally {
            if (istream != null) {
                istream.close();
            }
        }
    }

    private static DeepParserDictionary load(URI uri, DataInputStream istream)
            throws DLTException, IOException {

        // The Dictionary is built before the blocks are read, because both mapping types need its
        // net's character map.
        final Dictionary dic = new Dictionary(uri);

        DeepParserConfiguration config = null;
        FeatureValueMapping mapping = null;

        for (;;) {
            // Reading stops when no data is left, at end of stream, or at the first unknown
            // signature, such as the trailing length.
            if (istream.available() <= 0) {
                // no more data
                break;
            }

            long signature;
            try {
                signature = istream.readLong();
            } catch (EOFException e) {
                break;
            }

            // A later block with the same signature replaces an earlier one, and the blocks may
            // come in any order.
            if (signature == DeepParserConfiguration.SIGNATURE) {
                config = new DeepParserConfiguration(istream, uri);
            } else if (signature == 4851017085447075174L) {
                mapping = new FeatureValueMappingDense(istream,
                        ((NetGenericDictionary) dic.getNet()).getCharacterMap());
            } else if (signature == 4851017085447075175L) {
                mapping = new FeatureValueMappingSparse(istream,
                        ((NetGenericDictionary) dic.getNet()).getCharacterMap());
            } else {
                break;
            }
        }

        // The configuration and the mapping are both required; if either is missing the data is
        // rejected as a format error.
        if (config == null) {
            throw new DLTException(Messages.getMessage("error.dict.format"));
        }

        if (mapping == null) {
            throw new DLTException(Messages.getMessage("error.dict.format"));
        }
        return new DeepParserDictionary(dic, config, mapping, false);
    }

    public void save() throws DLTException, IOException {
        save(null);
    }

    /**
     * historyValues may be null, as save() passes; the values go into a build history step named
     * after this class plus the builder version.
     */
    public void save(Collection<Map.Entry<String, String>> historyValues)
            throws DLTException, IOException {
        final File dicFile = _dic.getFile();
        final File dicDir = dicFile.getParentFile();
        // Parent directories are created only when the file does not exist yet; a bare file name
        // has no parent.
        if (dicDir != null) {
            if (!dicFile.exists()) {
                dicDir.mkdirs();
            }
        }
        _dic.getSummary().addBuildHistoryStep(
                this.getClass().getSimpleName() + DICTIONARY_BUILDER_VERSION,
                historyValues);
        // The Dictionary writes its own data first, and the blocks below are appended after it.
        _dic.save();

        DataOutputStream ostream = null;
        try {
            // Opened in append mode so the blocks follow what _dic.save wrote.
            ostream = new DataOutputStream(new BufferedOutputStream(
                    new FileOutputStream(dicFile, true)));
            // size counts only the bytes written through this stream, so head is 0 here.
            final int head = ostream.size();

            _config.save(ostream);
            _mapping.save(ostream);

            final int tail = ostream.size();
            // Example: a 120-byte configuration block and an 880-byte mapping block give 1008,
            // which load subtracts from the file size to find the first block.
            final long length = (tail - head) + 8; // includes the trailing length field itself
            ostream.writeLong(length);

        } finally {
            if (ostream != null) {
                ostream.close();
            }
        }
    }

    public boolean setCopyright(String copyright) throws DLTException {
        if (_editable) {
            _dic.getSummary().setCopyrightStatement(copyright);
            return true;
        }
        return false;
    }

    /**
     * version is read as hexadecimal: "1A" sets 26, and a non-hex string throws
     * NumberFormatException.
     */
    public boolean setVersion(String version) {
        if (_editable && version != null) {
            _dic.getSummary().setVersion(Integer.parseInt(version, 16));
            return true;
        }
        return false;
    }

    public DeepParserConfiguration getConfig() {
        assert null != this._config;
        return this._config;
    }

    public FeatureValueMapping getFeatureValueMapping() {
        assert null != this._mapping;
        return this._mapping;
    }

    void dump(File file) throws IOException, DLTException {
        PrintWriter w = null;
        try {
            w = new PrintWriter(new OutputStreamWriter(
                    new BufferedOutputStream(new FileOutputStream(file)),
                    StandardCharsets.UTF_8));
            // Writes the configuration properties first, then the mapping, into one UTF-8 text
            // file.
            _config.dump(w);

            // The mapping dump receives the link labels from the configuration and prints numbers
            // with one to ten decimal places.
            _mapping.dump(w, Arrays.asList(_config.getLinkLabelList()),
                    new DecimalFormat("####0.0#########"));

        } finally {
            if (w != null) {
                w.close();
            }
        }
    }
}
