package com.qualara.java_client.core.common;

import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Files dropped on the client from other programs: a FileDrop made for a component (and the
 * components inside it) hands the dropped files to its listener; the static helpers tell file
 * drags apart from the client's own drags.
 */
public final class FileDrop {

    /** Told of the files dropped on the component. */
    public interface Listener {
        void filesDropped(File[] files);
    }

    /** The flavor in which desktops on Linux hand over dropped files. */
    private static DataFlavor sUriListFlavor = null;

    private final Component mComponent;

    private final Listener mListener;

    private final List<Component> mTargets = new ArrayList<Component>();

    private FileDrop() {
        mComponent = null;
        mListener = null;
    }

    /**
     * Accepts files dropped on the component and on every component inside it (those that have
     * no drop target of their own) and gives them to the listener.
     */
    public FileDrop(Component component, Listener listener) {
        mComponent = component;
        mListener = listener;
        install(component);
    }

    private void install(Component c) {
        // Components that already have a drop target keep it and are not recorded, so dispose
        // leaves them alone; their children are still visited.
        if (c.getDropTarget() == null) {
            // The true argument makes the new target active at once; it registers itself on c.
            new DropTarget(c, DnDConstants.ACTION_COPY_OR_MOVE, new DropHandler(), true);
            mTargets.add(c);
        }
        if (c instanceof Container) {
            // Only the children present now are covered; components added later get no drop
            // target.
            for (Component child : ((Container) c).getComponents())
                install(child);
        }
    }

    /** Stops accepting drops: the drop targets this FileDrop set are removed. */
    public void dispose() {
        for (Component c : mTargets)
            c.setDropTarget(null);
        mTargets.clear();
    }

    private final class DropHandler extends DropTargetAdapter {
        @Override
        public void dragEnter(DropTargetDragEvent e) {
            // Drags without files are refused on entry, so drop is normally reached only with
            // files.
            if (isDragFilesEvent(e))
                e.acceptDrag(DnDConstants.ACTION_COPY);
            else
                e.rejectDrag();
        }

        @Override
        public void drop(DropTargetDropEvent e) {
            List<File> files = getDroppedFiles(e);
            // Null means there was no file flavor or the read failed. An empty list, e.g. only
            // non-file URIs, still completes the drop but does not call the listener.
            if (files == null) {
                e.rejectDrop();
                return;
            }
            // Completed before the listener runs, so the drag source is not kept waiting on
            // listener work.
            e.dropComplete(true);
            if (mListener != null && !files.isEmpty())
                mListener.filesDropped(files.toArray(new File[files.size()]));
        }
    }

    /** The files of the drop, the drop being accepted; null when it holds no files. */
    @SuppressWarnings("unchecked")
    private static List<File> getDroppedFiles(DropTargetDropEvent e) {
        try {
            Transferable tr = e.getTransferable();
            if (tr.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                // acceptDrop has to come before getTransferData for the data to be readable.
                e.acceptDrop(DnDConstants.ACTION_COPY);
                // Copied into a new list so the caller owns the list it gets.
                return new ArrayList<File>((List<File>) tr.getTransferData(DataFlavor.javaFileListFlavor));
            }
            // Linux desktops offer only text/uri-list, not the Java file list.
            DataFlavor uriList = getUriListFlavor();
            if (uriList != null && tr.isDataFlavorSupported(uriList)) {
                e.acceptDrop(DnDConstants.ACTION_COPY);
                return textURIListToFileList((String) tr.getTransferData(uriList));
            }
        } catch (Exception ex) {
            // Any failure while reading gives null, and drop() then rejects the drop.
            java.util.logging.Logger.getLogger(FileDrop.class.getName()).fine("FileDrop: drop failed: " + ex);
        }
        return null;
    }

    private static synchronized DataFlavor getUriListFlavor() {
        // Built once and kept; if building fails, it is tried again on the next call.
        if (sUriListFlavor == null) {
            try {
                // class=java.lang.String asks for the whole uri list as one string.
                sUriListFlavor = new DataFlavor("text/uri-list;class=java.lang.String");
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        return sUriListFlavor;
    }

    /** True when the drag carries files (a file list, or a uri list as on Linux). */
    public static boolean isDragFilesEvent(DropTargetDragEvent e) {
        if (e.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
            return true;
        DataFlavor uriList = getUriListFlavor();
        return uriList != null && e.isDataFlavorSupported(uriList);
    }

    /** True when the drop carries files as a uri list, the way desktops on Linux hand them over. */
    public static boolean isLinuxDropFilesEvent(DropTargetDropEvent e) {
        DataFlavor uriList = getUriListFlavor();
        return uriList != null && e.isDataFlavorSupported(uriList);
    }

    /**
     * The files of a "text/uri-list" drop: one URI a line, lines starting with '#' are comments;
     * only file: URIs are taken.
     */
    public static List<File> textURIListToFileList(String data) {
        List<File> list = new ArrayList<File>();
        // Null data gives an empty list, never null.
        if (data == null)
            return list;
        // Lines may end in CRLF, as the uri-list format prescribes, or in a bare LF.
        for (String line : data.split("\r?\n")) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#"))
                continue;
            try {
                URI uri = new URI(line);
                if ("file".equalsIgnoreCase(uri.getScheme()))
                    list.add(new File(uri));
            } catch (Exception e) {
                java.util.logging.Logger.getLogger(FileDrop.class.getName()).fine("FileDrop: not a file URI: " + line);
            }
        }
        return list;
    }
}
