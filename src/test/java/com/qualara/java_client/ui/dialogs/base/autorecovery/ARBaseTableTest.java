package com.qualara.java_client.ui.dialogs.base.autorecovery;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The arrow keys of the auto-recovery tables, on the restore point table as the Save Restore Point dialog builds it. */
class ARBaseTableTest {

    @Test
    void downOnTheSpannedColumnStopsAtTheLastSpan() throws Exception {
        AtomicReference<RestorePointTable> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // one session over three documents: the session cell spans all rows, down to the last one
            Vector<Object> rows = new Vector<>();
            rows.add(new Vector<Object>(Arrays.asList("Session 1", "Data", "a.sav")));
            rows.add(new Vector<Object>(Arrays.asList(null, null, "b.sav")));
            rows.add(new Vector<Object>(Arrays.asList(null, "Output", "c.spv")));
            RestorePointTable table = new RestorePointTable();
            table.setModel(new RestorePointTableModel(rows, new String[] {"Session", "Type", "File"}));
            ref.set(table);
        });
        RestorePointTable table = ref.get();
        assertEquals(0, table.getSelectedRow());
        assertEquals(0, table.getSelectedColumn());

        // the key as the focused table's listeners get it
        SwingUtilities.invokeAndWait(() -> {
            KeyEvent down = new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener l : table.getKeyListeners()) l.keyPressed(down);
        });
        assertEquals(0, table.getSelectedRow(), "no span below the last one: the selection stays on the session cell");
        assertEquals(0, table.getSelectedColumn());
    }
}
