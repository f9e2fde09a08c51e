// Stand-in for the statistics backend (see StatsBackendStandIn): its file-open package's answers
// about its machine's file system, as the client's RemoteFileSysUtil reads them: the status of a
// file and of its folder (RemoteFileSystemFileStatRequest). Relative paths are taken in the
// stand-in's folder, as its commands take them.
package com.qualara.backend.standin;

import java.io.File;
import java.io.IOException;

import com.qualara.java_client.core.server.messages.fopenmsg.RemoteFileSystemFileStatResponse;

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
        return false;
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
