/*
 * Describes one byte range of a file as an input split: path, start offset, size, preferred host
 * locations, a parser descriptor and an optional decompressor class, on top of the inherited
 * branch fields. Instances are assembled through Builder, which fills a held instance and hands
 * out copies, and travel between processes through writeFields and readFields, which put the
 * inherited fields first. Equality and hashing consider only path, start, size and locations,
 * while compareTo orders splits of this class by start offset.
 */
package com.qualara.mapreduce.input;

import com.qualara.json.JsonHelper;
import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

/**
 * The input split class.
 *
 * It contains a file, start, length, and set of locations where split could
 * be preferable executed (locality).
 */
public class FileBlockInputSplit extends BranchInputSplit{

    public static final String DECOMPRESSOR = "decompressor";
    private long splitSize;
    private String[] locations;
    private String path;
    private long splitStart;
    protected String parserInfo;
    protected String decompressorClass;

    public FileBlockInputSplit() {
    }

    /**
     * Locations are copied into a new array so the copy and the source never share it; a null
     * array stays null.
     */
    public FileBlockInputSplit(FileBlockInputSplit that) {
        super(that);
        this.splitSize = that.splitSize;
        if (that.locations != null)
            this.locations = Arrays.copyOf(that.locations, that.locations.length);
        this.path = that.path;
        this.splitStart = that.splitStart;
        this.parserInfo = that.parserInfo;
        this.decompressorClass = that.decompressorClass;
    }

     /**
     * Returns the path.
     *
     * @return the path
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the start.
     *
     * @return the start
     */
    public long getSplitStart() {
        return this.splitStart;
    }

    /**
     * Returns the length.
     *
     * @return the length
     */
    public long getSplitSize() {
        return this.splitSize;
    }

    /**
     * Returns the locations.
     *
     * @return the locations. May be null if no locations were set.
     */
    public String[] getLocations() {
        return this.locations;
    }

    /**
     * Returns the serialized parser descriptor for this split.
     */
    public String getParserInfo() {
        return parserInfo;
    }

    public String getDecompressorClass() {
        return decompressorClass;
    }

    /**
     * The input id is derived from the path's hash instead of the inherited field, which is what
     * the superclass still serializes.
     */
    @Override
    public Integer getInputId() {
        return path.hashCode();
    }

    /**
     * Must mirror writeFields field for field: inherited fields, size, location count and names,
     * start, path, parser info, then the decompressor flag and value. A split written with null
     * locations reads back with an empty array, not null.
     */
    @Override
    public void readFields(DataInput in) throws IOException {
        super.readFields(in);
        splitSize = in.readLong();
        final int locLength = in.readInt();
        locations = new String[locLength];
        for (int i = 0; i < locLength; i++) {
            locations[i] = in.readUTF();
        }
        splitStart = in.readLong();
        path = in.readUTF();
        parserInfo = in.readUTF();
        boolean hasDecompressorInfo = in.readBoolean();
        if (hasDecompressorInfo)
            decompressorClass = in.readUTF();
    }

    @Override
    public void writeFields(DataOutput out) throws IOException {
        super.writeFields(out);
        out.writeLong(splitSize);
        if (locations != null) {
            out.writeInt(locations.length);
            for (final String location : locations)
                out.writeUTF(location);
        }
        else
            out.writeInt(0);
        out.writeLong(splitStart);
        out.writeUTF(path);
        out.writeUTF(parserInfo);
        final boolean hasDecompressorInfo = decompressorClass != null;
        out.writeBoolean(hasDecompressorInfo);
        if (hasDecompressorInfo)
            out.writeUTF(decompressorClass);
    }

    /**
     * Leaves out the branch, parser and decompressor details.
     */
    @Override
    public String toString() {
        return "FileBlockInputSplit [path=" + path
                + ", splitStart=" + splitStart
                + ", getSplitSize()=" + getSplitSize()
                + ", getLocations()="
                + Arrays.toString(getLocations()) + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Only the fields of this class are hashed, so equal splits hash the same.
        int result = 1;
        result = prime * result + Arrays.hashCode(locations);
        result = prime * result + ((path == null) ? 0 : path.hashCode());
        // Folds the long's high 32 bits onto the low 32: a size of 4294967297 (high 1, low 1)
        // contributes 0.
        result = prime * result + (int) (splitSize ^ (splitSize >>> 32));
        result = prime * result + (int) (splitStart ^ (splitStart >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Only the fields of this class are compared, not the identity-based superclass equals.
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final FileBlockInputSplit other = (FileBlockInputSplit) obj;
        if (!Arrays.equals(locations, other.locations))
            return false;
        if (path == null) {
            if (other.path != null)
                return false;
        } else if (!path.equals(other.path))
            return false;
        if (splitSize != other.splitSize)
            return false;
        if (splitStart != other.splitStart)
            return false;
        return true;
    }

    /**
     * Splits of this class compare by start, so a start of 0 sorts before 1048576; against any
     * other Binary this split reports itself as smaller.
     */
    @Override
    public int compareTo(Binary o) {
        if (o instanceof FileBlockInputSplit) {
            FileBlockInputSplit fo = (FileBlockInputSplit) o;
            return Long.compare(splitStart, fo.splitStart);
        }
        return -1;
    }

    public Builder getBuilder() {
        return new Builder();
    }

    /**
     * Setters write straight into one held instance; build returns a copy of it, so the builder
     * can keep changing after build without affecting splits already built.
     */
    public static class Builder {

        FileBlockInputSplit reader;

        public Builder() {
            this.reader = new FileBlockInputSplit();
        }

        public FileBlockInputSplit build() {
            return new FileBlockInputSplit(this.reader);
        }

        public Builder setBranchId(String branchId) {
            this.reader.branchId = branchId;
            return this;
        }

        public Builder setRecordReaderClass(String recordReaderClass) {
            this.reader.recordReaderClass = recordReaderClass;
            return this;
        }

        public Builder setSplitSize(long splitSize) {
            this.reader.splitSize = splitSize;
            return this;
        }

        /**
         * The array is stored as given; the copy made by build is what detaches it from the
         * caller.
         */
        public Builder setLocations(String[] locations) {
            this.reader.locations = locations;
            return this;
        }

        public Builder setPath(String path) {
            this.reader.path = path;
            return this;
        }

        public Builder setSplitStart(long splitStart) {
            this.reader.splitStart = splitStart;
            return this;
        }

        public Builder setParserInfo(String parserInfo) {
            this.reader.parserInfo = parserInfo;
            return this;
        }

        /**
         * Parses the JSON argument to Properties, takes the nested Properties stored under the
         * decompressor key and uses its class entry; when any step yields null the previously set
         * class is kept.
         */
        public Builder setDecompressorClass(String decompressorInfo) {
            final Properties decompressorConverterProps = JsonHelper.jsonToProps(decompressorInfo);
            final Properties decompressorProps = decompressorConverterProps != null ?
                    (Properties)decompressorConverterProps.get(DECOMPRESSOR) : null;
            final String decompressorClass = decompressorProps != null ?
                    decompressorProps.getProperty("class") : null;
            if (decompressorClass != null) {
                this.reader.decompressorClass = decompressorClass;
            }
            return this;
        }

        /**
         * There is no setter for the input id, since getInputId derives it from the path.
         */
        public Builder setSplitId(int splitId) {
            this.reader.splitId = splitId;
            return this;
        }
    }
}
