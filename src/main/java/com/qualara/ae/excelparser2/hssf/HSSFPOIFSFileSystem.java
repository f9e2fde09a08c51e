/*
 * Wraps a POIFSFileSystem opened from a file and exposes it for reading only. Root access and
 * closing go to the wrapped instance, while document and directory creation, writing, document
 * streams and the viewable and block-size queries all throw UnsupportedOperationException. Before
 * returning the root, getRoot checks that it holds a workbook entry under one of the accepted
 * names and throws a ParserException if none is found. The wrapped instance is created in the
 * constructor and cleared by close, so getRoot needs a filesystem that has not been closed.
 */
package com.qualara.ae.excelparser2.hssf;

import com.qualara.ae.excelparser.i18n.Messages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

/**
 * Delegate HSSF Filesystem implementation that uses common NPOIFS implementation.
 */
public class HSSFPOIFSFileSystem extends POIFSFileSystem implements Closeable {

    /**
     * Candidate workbook entry names, tried in this order; the first one present is accepted.
     */
    private static final String[] WORKBOOK_DIR_ENTRY_NAMES = new String[] {
                        "Workbook",
                        "WORKBOOK",
                    };

    private static final Logger logger = Logger.getLogger(HSSFPOIFSFileSystem.class);

    /**
     * Assigned only by the constructor and set back to null by close; getRoot reads it.
     */
    private POIFSFileSystem delegate = null;

    /**
     * An IOException is logged and rethrown as an UncheckedIOException, so construction fails
     * with an I/O error.
     */
    public HSSFPOIFSFileSystem(File file) {
        try {
            delegate = new POIFSFileSystem(file);
        } catch (IOException e) {
            logger.error("Cannot create NIO POI file system for " + file.getAbsolutePath(), e);
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public DocumentEntry createDocument(InputStream stream, String name) throws IOException {
        // Creating documents is refused because the file is opened for reading only.
        throw new UnsupportedOperationException();
    }

    @Override
    public DocumentEntry createDocument(String name, int size, POIFSWriterListener writer) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DirectoryEntry createDirectory(String name) throws IOException {
        // cant operate on file in read only mode
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeFilesystem(OutputStream stream) throws IOException {
        // cant operate on file in read only mode
        throw new UnsupportedOperationException();
    }

    @Override
    public DirectoryNode getRoot() {
        DirectoryNode directoryNode = delegate.getRoot();
        // This call matters for its check: it throws ParserException when no workbook entry
        // exists, so callers only receive roots that contain a workbook.
        String name = getWorkbookDirEntryName(directoryNode);
        logger.debug("Found BIFF8 workbook name:" + name);
        return directoryNode;
    }


    private static String getWorkbookDirEntryName(DirectoryNode directory) {

        for (String wbName : WORKBOOK_DIR_ENTRY_NAMES) {
            try {
                // getEntry throws FileNotFoundException for a missing name, so reaching the return
                // means the entry exists.
                directory.getEntry(wbName);
                return wbName;
            } catch(FileNotFoundException e) {
                // try the next candidate name
            }
        }


        // No workbook entry was found: if a "Book" entry exists, error AEQAE0060E is raised;
        // otherwise AEQAE0063E is raised.
        try {
            directory.getEntry("Book");
            throw new ParserException(new LocMsg(Messages.AEQAE0060E));
        } catch (FileNotFoundException e) {
            throw new ParserException(new LocMsg(Messages.AEQAE0063E));
        }
    }

    @Override
    public DocumentInputStream createDocumentInputStream(String documentName) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Viewable inspection and block-size queries are not supported either.
     */
    @Override
    public Object[] getViewableArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator getViewableIterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean preferArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getShortDescription() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getBigBlockSize() {
        throw new UnsupportedOperationException();
    }

	@Override
	public void close() throws IOException {
        // The finally block drops the reference even when closing throws, so the wrapped
        // filesystem is never used again after close.
        try {
            IOUtils.close(delegate);
        } finally {
            delegate = null;
        }
	}
}
