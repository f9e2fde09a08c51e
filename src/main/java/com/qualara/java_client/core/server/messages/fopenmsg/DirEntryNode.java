/*
 * Holds one entry of a remote directory listing and moves it across the stream in a fixed order:
 * type ordinal, name, properties, byte size, last-write ticks and type description. The two
 * serialize overloads must keep that order in step. The reading overload first takes the block
 * size as a long and opens the block with it. The string setters turn null into empty text.
 */
package com.qualara.java_client.core.server.messages.fopenmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * One entry of a remote file system listing: its type, name, properties (attribute bits, bit 8
 * hidden), byte size, last write time (100ns ticks since 1601) and the system's type description.
 * Serialized in that order inside a block.
 */
public class DirEntryNode {

    public enum DirEntryNodeType {
        File, FileSystemFolder, SpecialFolderDesktop, SpecialFolderMyComp, SpecialFolderGeneric;

        /**
         * Maps a wire ordinal back to a constant, and any value outside 0 to 4 falls back to File;
         * for example 7 or -1 both give File. Because of this mapping, the order of the constants
         * above is part of the wire format.
         */
        static DirEntryNodeType fromInt(int v) {
            DirEntryNodeType[] all = values();
            return v >= 0 && v < all.length ? all[v] : File;
        }
    }

    private DirEntryNodeType mNodeType = DirEntryNodeType.File;
    private String mNodeName = "";
    private int mNodeProps;
    private long mNodeByteSize;
    private long mNodeLastWrite;
    private String mSystemTypeDescription = "";

    public DirEntryNode() {
    }

    public DirEntryNode(DirEntryNodeType type) {
        mNodeType = type;
    }

    public void serialize(OutputDataStream s) {
        s.startBlock();
        // The type is sent as its ordinal, so reordering the enum constants changes what fromInt
        // yields on the reading side.
        s.process(mNodeType.ordinal());
        s.processStringUTF8(mNodeName);
        s.process(mNodeProps);
        s.process(mNodeByteSize);
        s.process(mNodeLastWrite);
        s.processStringUTF8(mSystemTypeDescription);
        s.endBlock();
    }

    public void serialize(InputDataStream s) {
        // The block length arrives as a long and is narrowed to int before the block is opened.
        s.startBlock((int) s.retrieveLong());
        mNodeType = DirEntryNodeType.fromInt(s.retrieveInt());
        mNodeName = s.retrieveStringUTF8();
        mNodeProps = s.retrieveInt();
        mNodeByteSize = s.retrieveLong();
        mNodeLastWrite = s.retrieveLong();
        mSystemTypeDescription = s.retrieveStringUTF8();
        s.endBlock();
    }

    public DirEntryNodeType getNodeType() { return mNodeType; }
    public void setNodeType(DirEntryNodeType type) { mNodeType = type; }
    public String getNodeName() { return mNodeName; }
    public void setNodeName(String name) { mNodeName = name == null ? "" : name; }
    public int getNodeProps() { return mNodeProps; }
    public void setNodeProps(int props) { mNodeProps = props; }
    public long getNodeByteSize() { return mNodeByteSize; }
    public void setNodeByteSize(long size) { mNodeByteSize = size; }
    public long getNodeLastWrite() { return mNodeLastWrite; }
    public void setNodeLastWrite(long ticks) { mNodeLastWrite = ticks; }
    public String getSystemTypeDescription() { return mSystemTypeDescription; }
    public void setSystemTypeDescription(String d) { mSystemTypeDescription = d == null ? "" : d; }

    @Override
    public String toString() {
        return mNodeName;
    }
}
