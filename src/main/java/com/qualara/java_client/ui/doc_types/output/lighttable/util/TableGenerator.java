package com.qualara.java_client.ui.doc_types.output.lighttable.util;

import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;

import java.awt.Dimension;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.swing.SwingUtilities;

/**
 * Builds the light pivot table objects of light table viewer items off the event thread. A viewer
 * item that is painted before its table exists shows the wait image and asks for its table here;
 * once the core item has built the table (which also measures it and stores its size), the
 * viewer item is resized and repainted on the event thread.
 *
 * Requests for an item already waiting are ignored, so repeated paints queue one build only.
 */
public class TableGenerator {

    // Items whose table is queued or being built.
    private final Set<LightTableViewerItem> mPending =
            Collections.newSetFromMap(new IdentityHashMap<LightTableViewerItem, Boolean>());

    // One worker builds the tables in request order.
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "LightTableGenerator");
            // As a daemon thread the worker does not keep the application alive. Its lower
            // priority leaves painting ahead of it.
            t.setDaemon(true);
            t.setPriority(Thread.NORM_PRIORITY - 1);
            return t;
        }
    });

    private TableGenerator() {
    }

    /**
     * Holder for the singleton
     */
    private static class TableGeneratorHolder {
        /**
         * The holder class builds the single instance lazily on first use; class initialisation
         * makes that thread-safe.
         */
        static final TableGenerator TABLE_GENERATOR = new TableGenerator();
    }

    /**
     * Returns the only instance of this class
     */
    public static TableGenerator getImageGenerator() {
        return TableGeneratorHolder.TABLE_GENERATOR;
    }

    /**
     * Queues the building of the table of the given viewer item, unless it is already queued.
     */
    public void createTable(final LightTableViewerItem item) {
        synchronized (mPending) {
            // add is false when the item is already queued, so repeated paints make one request.
            // The set compares by identity, not equals.
            if (!mPending.add(item)) {
                return;
            }
        }
        mWorker.execute(new Runnable() {
            public void run() {
                try {
                    final LightTableItem coreItem = item.getCoreItem();
                    // Builds (and measures) the table unless the item was destroyed meanwhile.
                    if (coreItem != null && !coreItem.isDestroyed()) {
                        // This is called only for its side effect of building and measuring the
                        // table.
                        coreItem.getLightPivotTable();
                    }
                    // A table whose data has not arrived yet stays incomplete; the core item
                    // tells its UI agent when it completes, so no repaint is asked for here
                    // (a repaint would only ask for the table again).
                    if (coreItem == null || !coreItem.isComplete()) {
                        return;
                    }
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // The size is only taken when both sides are positive; otherwise the
                            // current size stays, but the item is still revalidated and repainted.
                            if (coreItem.getWidth() > 0 && coreItem.getHeight() > 0) {
                                Dimension size = new Dimension(coreItem.getWidth(), coreItem.getHeight());
                                item.setPreferredSize(size);
                                item.setSize(size);
                            }
                            item.revalidate();
                            item.repaint();
                        }
                    });
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    // Removing in finally lets an item whose build failed, or stayed incomplete,
                    // be requested again by a later paint.
                    synchronized (mPending) {
                        mPending.remove(item);
                    }
                }
            }
        });
    }
}
