package com.qualara.java_client.core.documents.data;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.ToolbarDefaults;
import com.qualara.java_client.ui.controlbar.ToolbarObject;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataCellEdit;
import com.qualara.java_client.ui.doc_types.data.DataEditBar;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.SpssRowHeaderTable;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Behind the licence check, logged on to the statistics backend stand-in as AppMgrLogonTest does,
 * with a CSV opened by GET DATA in the data editor: a value typed into a cell is kept by the backend,
 * so the grid shows it when it asks for the cells again; File > Save of the edited data reaches the
 * backend (its SAVE command is printed back in the viewer's log); with Search unchecked in View >
 * Toolbars, a click in a data editor opened afterwards reaches its cell without an error; Edit >
 * Copy of a block of cells that runs past the last variable and Edit > Paste put the copied values.
 */
class DataEditorEditAndSaveTest {

    @TempDir
    static Path home;
    private static StatsBackendStandIn sBackend;
    private static DataFrame sData;
    private static DataViewTable sGrid;

    @BeforeAll
    static void openData() throws Exception {
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        sBackend = new StatsBackendStandIn(0, "alice", "s3cret", null).start();
        CommandLine.initializeCommandLine(new String[] {"-nologo"});
        CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
        AppMgr app = (AppMgr) AppMgr.getAppMgr();
        app.registerCoreErrorHandler(true);
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        HierarchyDocumentManager.getManager();
        OutputManager.getOutputManager();
        app.getUIAgent().setLookAndFeel();
        ServerObject server = new ServerObject("127.0.0.1", "stand-in", sBackend.getPort());
        server.setUserID("alice");
        server.setPassword("s3cret");
        server.setUseCredentials(true);
        server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
        LogonMgr logon = LogonMgr.getLogonMgr();
        logon.setDefaultServer(logon.AddServer(server) - 1, true);
        app.getUIAgent().startUI();
        assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");

        StringBuilder csv = new StringBuilder("weight,height,region,visits\n");
        for (int i = 0; i < 10; i++)
            csv.append(60 + i).append(',').append(170 + i).append(',').append(i % 2 == 0 ? "north" : "south").append(',').append(i + 5).append('\n');
        // This waits for visits (column 3) of row 2: 2+5 = 7, shown as 7.0.
        sGrid = open("visits.csv", csv, 3, "visits", 2, "7.0");
        assertNotNull(sGrid, "the data editor's grid shows the CSV");
        // The shared data editor is the window that holds the grid found.
        sData = (DataFrame) SwingUtilities.getWindowAncestor(sGrid);
    }

    @AfterAll
    static void logOff() throws Exception {
        DataServerProxy.getDataProxy().disconnect();
        sBackend.close();
    }

    @Test
    void typedValueIsKeptByTheBackendAndShownByTheGrid() throws Exception {
        type(2, 3, "99");
        Thread.sleep(1000); // the client asks the backend for the cells again
        assertEquals("99.0", await(() -> "99.0".equals(cell(sGrid, 2, 3)) ? "99.0" : null), "the grid shows the typed value");
        SwingUtilities.invokeAndWait(() -> { // as View > Value Labels does: the cells are asked for again
            // Clearing the cache makes the grid fetch the cells from the backend again, so the
            // next check sees the backend's value, not the client's copy.
            sData.getDataView().getDataSrc().getCacheMgr().clearCache();
            sGrid.repaint();
        });
        Thread.sleep(1000);
        assertEquals("99.0", await(() -> "99.0".equals(cell(sGrid, 2, 3)) ? "99.0" : null), "the backend keeps the typed value");
    }

    @Test
    void saveOfTheEditedDataReachesTheBackend() throws Exception {
        // The edit is what enables File > Save.
        type(0, 0, "61");
        // File > Save, the menu item of the catalog's action as the frame makes its items
        JMenuItem fileSave = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("file_save"));
        SwingUtilities.invokeAndWait(() -> sData.getJMenuBar().getMenu(0).add(fileSave));
        assertNotNull(await(() -> fileSave.isEnabled() ? fileSave : null), "File > Save is enabled after the edit");
        // The click is queued, and the log item it leads to is awaited below.
        SwingUtilities.invokeLater(fileSave::doClick);
        LogItem log = await(() -> {
            ViewerFrame viewer = null;
            // The loop keeps going, so the last showing viewer found is used.
            for (Window w : Window.getWindows())
                if (w instanceof ViewerFrame && w.isShowing())
                    viewer = (ViewerFrame) w;
            IOutputDocument doc = viewer == null ? null : (IOutputDocument) viewer.getCoreDocument();
            for (int i = 0; doc != null && i < doc.getRootItem().getChildCount(); i++)
                if (doc.getRootItem().getChildItem(i) instanceof LogItem
                        && ((LogItem) doc.getRootItem().getChildItem(i)).getContents().replace('\u00A0', ' ').contains("SAVE OUTFILE"))
                    return (LogItem) doc.getRootItem().getChildItem(i);
            return null;
        });
        assertNotNull(log, "the backend prints back the SAVE command");
    }

    @Test
    void clickInADataEditorOpenedWithTheSearchToolbarHiddenGoesThroughWithoutError() throws Exception {
        showSearchToolbar(false);
        try {
            // score is column 1. Row 2 is the third record, whose score of 3 shows as 3.0.
            DataViewTable grid = open("scores.csv", "age,score\n30,1\n40,2\n50,3\n", 1, "score", 2, "3.0");
            assertNotNull(grid, "a second data editor, opened with the search toolbar hidden, shows the CSV");
            // a click on a cell, as the window hands it to the grid; the frames' listener for every click sees it
            click(grid, 1, 1, 0);
            SwingUtilities.invokeAndWait(() -> assertTrue(grid.getSelectedRow() == 1 && grid.getSelectedColumn() == 1, "the clicked cell is selected"));
            Window second = SwingUtilities.getWindowAncestor(grid);
            // The second editor is closed so it does not stay open beside the shared one.
            SwingUtilities.invokeAndWait(() -> second.dispatchEvent(new WindowEvent(second, WindowEvent.WINDOW_CLOSING)));
            assertNotNull(await(() -> second.isShowing() ? null : second), "the second data editor closes");
        } finally {
            // The toolbar is restored in finally, so later tests get it back even when a check
            // fails.
            showSearchToolbar(true);
        }
    }

    @Test
    void copyOfCellsRunningPastTheLastVariablePastesTheCopiedValues() throws Exception {
        // region and visits of rows 0 to 2 and the blank column after them: a click, then a shift-click
        click(sGrid, 0, 2, 0);
        // The shift-click extends the selection to rows 0 to 2 and columns 2 to 4. Column 4 lies
        // past visits, the last of the four variables.
        click(sGrid, 2, 4, InputEvent.SHIFT_DOWN_MASK);
        // Only the two variable columns are recorded; the blank column has no value to compare.
        String[][] copied = new String[3][2];
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(sGrid.getSelectedRowCount() == 3 && sGrid.getSelectedColumnCount() == 3, "the block is selected");
            for (int row = 0; row < 3; row++)
                for (int column = 0; column < 2; column++)
                    copied[row][column] = cell(sGrid, row, column + 2);
        });
        editMenuItem("edit_copy");
        // This is the top-left target cell of the paste: row 5, region.
        click(sGrid, 5, 2, 0);
        editMenuItem("edit_paste");
        assertNotNull(await(() -> {
            for (int row = 0; row < 3; row++)
                for (int column = 0; column < 2; column++)
                    if (!copied[row][column].equals(cell(sGrid, row + 5, column + 2)))
                        return null;
            return copied;
        }), "rows 5 to 7 show the copied region and visits");
        // The four variables are columns 0 to 3; the paste must not add a fifth.
        SwingUtilities.invokeAndWait(() -> assertEquals(4, sData.getDataView().getDataSrc().columnCount(), "the blank column adds no variable"));
    }

    /**
     * Opens a CSV file by GET DATA and waits until a data editor's grid shows it: the named column
     * and the given value in that column's cell of the given row.
     */
    private static DataViewTable open(String name, CharSequence csv, int column, String columnName, int row, String value) throws Exception {
        Path file = Files.writeString(home.resolve(name), csv);
        assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='" + file + "' /DELIMITERS=\",\".\n"));
        return await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof DataFrame && w.isShowing())
                    for (DataViewTable t : find(w, DataViewTable.class))
                        if (t.getColumnCount() > column && columnName.equals(t.getColumnName(column)) && value.equals(cell(t, row, column)))
                            return t;
            return null;
        });
    }

    /**
     * Checks or unchecks the data editor's Search toolbar in View > Toolbars, as a user does in the
     * active data editor: the menu lists the toolbars when it opens.
     */
    private static void showSearchToolbar(boolean show) throws Exception {
        SwingUtilities.invokeAndWait(() -> { // the user brings the data editor to the front
            sData.toFront();
            sGrid.requestFocus();
        });
        // This waits until the client's last active frame is this editor before the menu is used.
        assertNotNull(await(() -> SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame() == sData ? sData : null), "the data editor is the active window");
        SwingUtilities.invokeAndWait(() -> {
            ToolbarObject search = null;
            // The Search toolbar is the one stored under
            // ToolbarDefaults.DATA_DEFAULT2_PREF_NODE_KEY.
            for (ToolbarObject t : sData.getToolbarPrefCache())
                if (ToolbarDefaults.DATA_DEFAULT2_PREF_NODE_KEY.equals(t.getPreferencesNode()))
                    search = t;
            JMenu toolbars = null;
            JMenuBar bar = sData.getJMenuBar();
            for (int i = 0; i < bar.getMenuCount(); i++)
                for (Component c : bar.getMenu(i).getMenuComponents())
                    if (c instanceof JMenu && ((JMenu) c).getAction() instanceof SpssAction
                            && "view_toolbar".equals(((SpssAction) ((JMenu) c).getAction()).getActionId()))
                        toolbars = (JMenu) c;
            // Selecting the menu makes it list the toolbars; it is deselected afterwards.
            toolbars.setSelected(true);
            // Only an item whose state differs from show is clicked, so passing the current state
            // changes nothing.
            for (Component c : toolbars.getMenuComponents())
                if (c instanceof JCheckBoxMenuItem && ((JCheckBoxMenuItem) c).getText().endsWith(search.getName())
                        && ((JCheckBoxMenuItem) c).isSelected() != show)
                    ((JCheckBoxMenuItem) c).doClick();
            toolbars.setSelected(false);
            assertEquals(show, search.isVisible(), "View > Toolbars > Search is " + (show ? "checked" : "unchecked"));
        });
    }

    /** Presses, releases and clicks the first button on a cell, as the window hands the mouse to the grid. */
    private static void click(DataViewTable grid, int row, int column, int modifiers) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The events land at the centre of the cell's rectangle.
            Rectangle r = grid.getCellRect(row, column, true);
            // The button-down mask is set on the press only, since the button is up by the release
            // and the click.
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
                grid.dispatchEvent(new MouseEvent(grid, id, System.currentTimeMillis(),
                        modifiers | (id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0),
                        (int) r.getCenterX(), (int) r.getCenterY(), 1, false, MouseEvent.BUTTON1));
        });
    }

    /** Chooses the catalog's Edit action in the data editor's Edit menu, once the action is enabled. */
    private static void editMenuItem(String actionId) throws Exception {
        // A fresh item bound to the catalog's action is added to the Edit menu, which is menu
        // index 1.
        JMenuItem item = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction(actionId));
        SwingUtilities.invokeAndWait(() -> sData.getJMenuBar().getMenu(1).add(item));
        assertNotNull(await(() -> item.isEnabled() ? item : null), actionId + " is enabled");
        // The click is queued, not waited for, so this returns before the action runs and callers
        // await its effect.
        SwingUtilities.invokeLater(item::doClick);
    }

    /** Types a value into a cell of the grid and presses Return. */
    private static void type(int row, int column, String value) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(sGrid.editCellAt(row, column), "the cell can be edited");
            ((JTextField) sGrid.getEditorComponent()).setText(value);
            // Stopping the edit commits the typed text.
            sGrid.getCellEditor().stopCellEditing();
        });
    }

    private static String cell(DataViewTable t, int row, int column) {
        // Every check compares cells as trimmed text.
        return String.valueOf(t.getValueAt(row, column)).trim();
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    private static <T> java.util.List<T> find(Container c, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }

    @Test
    void valueTypedInTheEditBarAfterReturnOnTheLastRowIsKept() throws Exception {
        DataCellEdit bar = find(find(sData, DataEditBar.class).get(0), DataCellEdit.class).get(0);
        // This is the last row of the grid, where Return is pressed in the edit bar.
        int last = sGrid.getRowCount() - 1;
        click(sGrid, last, 1, 0);
        // Return is pressed in the edit bar with the last row selected, before any value is typed
        // there.
        SwingUtilities.invokeLater(() -> bar.dispatchEvent(new KeyEvent(bar, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
        click(sGrid, 4, 1, 0);
        // Row 4's height is 170+4 = 174, shown as 174.0.
        assertNotNull(await(() -> "174.0".equals(cell(sGrid, 4, 1)) ? "174.0" : null), "the selected cell shows its value");
        SwingUtilities.invokeAndWait(() -> bar.setText("201"));
        SwingUtilities.invokeLater(() -> bar.dispatchEvent(new KeyEvent(bar, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')));
        assertEquals("201.0", await(() -> "201.0".equals(cell(sGrid, 4, 1)) ? "201.0" : null), "the grid shows the value typed in the edit bar");
    }

    @Test
    void replaceOfAValueWithADotPutsTheNewValue() throws Exception {
        // Two cells hold the text with a dot, so a match is left after the first replace.
        type(8, 2, "n.a");
        type(9, 2, "n.a");
        assertNotNull(await(() -> "n.a".equals(cell(sGrid, 9, 2)) ? "n.a" : null), "the grid shows the typed values");
        click(sGrid, 8, 2, 0);
        assertNotNull(await(() -> "n.a".equals(cell(sGrid, 8, 2)) ? "n.a" : null), "the selected cell shows its value");
        // Edit > Replace, Replace on the selected cell (the next "n.a" is then found): the search text holds a dot
        SwingUtilities.invokeAndWait(() -> sData.getDataView().replaceNext("n.a", "none", new DataSearchOptions()));
        assertEquals("none", await(() -> "none".equals(cell(sGrid, 8, 2)) ? "none" : null), "the cell shows the new value");
    }

    @Test
    void replaceOfAValueWithAPlusSignPutsTheNewValue() throws Exception {
        // Two cells hold the text with a plus sign, so a match is left after the first replace.
        type(6, 2, "a+b");
        type(7, 2, "a+b");
        assertNotNull(await(() -> "a+b".equals(cell(sGrid, 7, 2)) ? "a+b" : null), "the grid shows the typed values");
        click(sGrid, 6, 2, 0);
        assertNotNull(await(() -> "a+b".equals(cell(sGrid, 6, 2)) ? "a+b" : null), "the selected cell shows its value");
        // Edit > Replace, Replace on the selected cell: the search text holds a plus sign
        SwingUtilities.invokeAndWait(() -> sData.getDataView().replaceNext("a+b", "plus", new DataSearchOptions()));
        assertEquals("plus", await(() -> "plus".equals(cell(sGrid, 6, 2)) ? "plus" : null), "the cell shows the new value");
    }

    @Test
    void pressInTheRowHeaderBelowTheLastRowGoesThroughWithoutError() throws Exception {
        SpssRowHeaderTable header = find(sData, SpssRowHeaderTable.class).get(0);
        // a press, release and click with the first button below the last row of the row header
        SwingUtilities.invokeAndWait(() -> {
            // rowCount × rowHeight is the bottom of the last row when every row has the header's
            // row height, so y lies 5 pixels below it.
            int below = header.getRowCount() * header.getRowHeight() + 5;
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
                header.dispatchEvent(new MouseEvent(header, id, System.currentTimeMillis(),
                        id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, 5, below, 1, false, MouseEvent.BUTTON1));
        });
    }
}
