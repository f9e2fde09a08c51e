// Stand-in for the statistics backend (see StatsBackendStandIn): its file-open package's answers
// about its machine's file system, as the client's RemoteFileSysUtil and RemoteFileSystemView read
// them: the status of a file and of its folder (RemoteFileSystemFileStatRequest), and a folder's
// node path and contents or a typed name's match in it (OpenFolderRequest: the desktop node, an
// unnamed one standing for the root, then a folder node for each folder of the path). Relative
// paths are taken in the stand-in's folder, as its commands take them; in an OpenFolderRequest,
// in the folder its node path names. The utility package's copy of one of its files to the client
// (SetupToCopyFileRequest, then FileChunkMsg for each chunk, as UtilityProxy.copyServerFile asks).
package com.qualara.backend.standin;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode;
import com.qualara.java_client.core.server.messages.fopenmsg.DirEntryNode.DirEntryNodeType;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderRequestMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.OpenFolderResponseMsg;
import com.qualara.java_client.core.server.messages.fopenmsg.RemoteFileSystemFileStatResponse;
import com.qualara.java_client.core.server.messages.utilitymsg.FileChunkMsg;

final class StandInFiles {

    private StandInFiles() {
    }

    /** Answers a file-open request; false when it is none. */
    static boolean request(StandInSession session, Wire.Packet pk) throws IOException {
        if ("VSerializable::RemoteFileSystemFileStatRequest".equals(pk.call.sig)) {
            pk.call.in.open();
            File f = file(session, pk.call.in.str());
            File dir = f.getParentFile();
            session.reply(pk, (short) 0, new Wire.Out().begin("VSerializable::RemoteFileSystemFileStatResponse", 4)
                    .i16(status(dir)).i16(status(f)).str(dir == null ? "" : dir.getPath()).str(f.getPath())
                    .bool(f.isDirectory()).bool(false).end());
            return true;
        }
        if ("VSerializable::OpenFolderRequest".equals(pk.call.sig)) {
            session.reply(pk, (short) 0, openFolder(session, pk.call.in));
            return true;
        }
        if ("UtilityPackage::SetupToCopyFileRequest".equals(pk.call.sig)) {
            pk.call.in.open();
            File f = file(session, pk.call.in.str());
            // version 1: the chunks come uncompressed, as FileChunkMsg
            session.reply(pk, (short) 0, new Wire.Out().begin("UtilityPackage::SetupToCopyFileResponse", 1)
                    .bool(f.isFile() && f.canRead())
                    .i32(f.isFile() && f.canRead() ? UtilityProxy.UTIL_NO_ERROR : UtilityProxy.UTIL_ERR_CANNOT_READ_FILE_ON_SRVR).end());
            return true;
        }
        if ("UtilityPackage::FileChunkMsg".equals(pk.call.sig)) {
            session.reply(pk, (short) 0, new Wire.Out().msg(chunk(session, pk.call.in)));
            return true;
        }
        return false;
    }

    /** The chunk of a file a FileChunkMsg asks for: up to its buffer's size from its offset; the last one says so. */
    private static FileChunkMsg chunk(StandInSession session, Wire.In in) throws IOException {
        in.open();
        in.bytes(4); // read-only, last chunk (two-byte booleans)
        int offset = in.i32();
        in.i32(); // buffer size
        FileChunkMsg chunk = new FileChunkMsg();
        chunk.setFileName(in.str());
        try (RandomAccessFile f = new RandomAccessFile(file(session, chunk.getFileName()), "r")) {
            f.seek(offset);
            int n = Math.max(0, f.read(chunk.getBuffer(), 0, FileChunkMsg.MAX_BUFFER_SIZE));
            chunk.setBufferSize(n);
            chunk.incrementOffset(offset);
            chunk.setLastChunk(offset + n >= f.length());
        } catch (IOException e) {
            chunk.setErrorCode(UtilityProxy.UTIL_ERR_CANNOT_READ_FILE_ON_SRVR);
            chunk.setLastChunk(true);
        }
        return chunk;
    }

    /**
     * The answer to an OpenFolderRequest: the folder the typed text (empty: the folder of the
     * node path itself; the default-folder marker: the stand-in's folder) names or holds, its node
     * path and contents, the text's full path and whether it is a folder, a file or nothing there.
     */
    private static Wire.Out openFolder(StandInSession session, Wire.In in) {
        in.open();
        String text = in.str();
        in.str(); // filter: the client filters the contents itself
        in.str(); // default extension
        int n = in.i32();
        File folder = new File(File.separator);
        for (int i = 0; i < n; i++) {
            in.lng();
            DirEntryNodeType type = DirEntryNodeType.values()[in.i32()];
            String name = in.str();
            in.i32();
            in.lng();
            in.lng();
            in.str();
            if (type == DirEntryNodeType.FileSystemFolder || type == DirEntryNodeType.File)
                folder = new File(folder, name);
        }
        int request = in.i32();
        File target = OpenFolderRequestMsg.SpecialInitDefaultDir.equals(text) ? session.getServer().getDir()
                : text.isEmpty() ? folder : new File(text).isAbsolute() ? new File(text) : new File(folder, text);
        target = target.getAbsoluteFile().toPath().normalize().toFile();
        int state = target.isDirectory() ? OpenFolderResponseMsg.FORES_FOLDER_MATCH
                : target.isFile() ? OpenFolderResponseMsg.FORES_ONE_FILE_MATCH
                : OpenFolderResponseMsg.FORES_ONE_FILE_DOES_NOT_EXIST;
        File selected = state == OpenFolderResponseMsg.FORES_FOLDER_MATCH || target.getParentFile() == null
                ? target : target.getParentFile();
        List<DirEntryNode> path = new ArrayList<DirEntryNode>();
        for (File f = selected; f != null; f = f.getParentFile())
            path.add(0, f.getParentFile() == null ? new DirEntryNode(DirEntryNodeType.SpecialFolderDesktop)
                    : node(f));
        File[] files = request == OpenFolderRequestMsg.FOPEN_FOLDERS_ONLY ? null : selected.listFiles();
        if (files == null)
            files = new File[0];
        Arrays.sort(files);
        Wire.Out out = new Wire.Out().begin("VSerializable::OpenFolderResponse", 1).i32(path.size());
        for (DirEntryNode node : path)
            node.serialize(out.s);
        out.i32(files.length);
        for (File f : files)
            node(f).serialize(out.s);
        return out.str(target.getPath()).i32(0).str("").str("") // no error
                .i32(state).bool(request == OpenFolderRequestMsg.FOPEN_FILES_AND_FOLDERS_SAVE && selected.canWrite())
                .str("").end();
    }

    /** A file's or folder's node: name, hidden (8) and read-only (0x10) bits, size, last write in 100 ns ticks since 1601. */
    private static DirEntryNode node(File f) {
        DirEntryNode node = new DirEntryNode(f.isDirectory() ? DirEntryNodeType.FileSystemFolder : DirEntryNodeType.File);
        node.setNodeName(f.getName());
        node.setNodeProps((f.isHidden() ? 8 : 0) | (f.canWrite() ? 0 : 0x10));
        node.setNodeByteSize(f.length());
        node.setNodeLastWrite(f.lastModified() * 10000 + 116444736000000000L);
        return node;
    }

    /** The file a client's path names: absolute, relative ones in the stand-in's folder. */
    private static File file(StandInSession session, String path) {
        File f = new File(path);
        return (f.isAbsolute() ? f : new File(session.getServer().getDir(), path)).getAbsoluteFile();
    }

    /** A file's status as the response tells it. */
    private static short status(File f) {
        if (f == null || !f.exists())
            return RemoteFileSystemFileStatResponse.DOES_NOT_EXIST;
        return f.canWrite() ? RemoteFileSystemFileStatResponse.WRITEABLE : RemoteFileSystemFileStatResponse.READ_ONLY;
    }
}
