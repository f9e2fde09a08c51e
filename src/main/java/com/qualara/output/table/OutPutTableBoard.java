/*
 * The main window. It collects the sample JSON files under the folder named by the -testSrc
 * argument, then places the EditorPanel and a "Table View" tab side by side in a split pane. When
 * the editor reports new stat, data and filter JSON, statJSONChanged builds a new OutputTable,
 * swaps its component into the tab's panel and prints timings. performStatJSONAction forwards
 * action JSON to the table built most recently. The constructor's order matters: the file list
 * must exist before the EditorPanel is built, and sizing and pack run only once the components are
 * in place.
 */
package com.qualara.output.table;

import com.ibm.json.java.JSONObject;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.client.table.OutputTableCallback;
import com.qualara.output.spec.generated.PivotTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class OutPutTableBoard extends JFrame {

    private static final long serialVersionUID = 1L;

    private EditorPanel editorPanel;
    private JPanel tablePanel;

    private JTabbedPane tab;

    private OutputTable outputTableComponent;
    private List<File> sampleFiles;

    /**
     * Arguments take the form key=value. Splitting on "=" keeps only the text up to the next "=",
     * so "-testSrc=a=b" maps -testSrc to "a". An argument with no "=" is ignored. The window is
     * created on the Swing event thread.
     */
    public static void main(String[] args) {

        final Map<String, String> arguments = new HashMap<String, String>();

        // Arguments are given as key=value pairs
        for (String argument : args) {
            String[] keyValuePair = argument.split("=");
            if (keyValuePair.length > 1) {
                arguments.put(keyValuePair[0], keyValuePair[1]);
            }
        }

        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    new OutPutTableBoard(arguments).setVisible(true);
                }
            });
    }

    public OutPutTableBoard(Map<String, String> arguments) {
        initResources(arguments);
        constructGUI();
        misc();
    }

    private void initResources(Map<String, String> arguments) {
        // Requires -testSrc. Without it, get returns null and new File(null) throws
        // NullPointerException, so no window is built.
        File testFolder = new File(arguments.get("-testSrc"));
        sampleFiles = loadStatJSONResources(testFolder);
    }

    // Recursively collects all json files below the given folder
    private List<File> loadStatJSONResources(File resFolder) {
        List<File> resouceFiles = new ArrayList<File>();

        // A path that is missing or is not a directory yields an empty list, which leaves the file
        // combo empty.
        if (resFolder.exists() && resFolder.isDirectory()) {
            // Keeps directories so they can be recursed into, plus any file whose name ends in
            // "json", such as "a.json". The order follows listFiles, which File does not
            // guarantee.
            File[] listFiles = resFolder.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        if (pathname.isDirectory()) {
                            return true;
                        }

                        if (pathname.getName().endsWith("json")) {
                            return true;
                        }

                        return false;
                    }
                });

            for (File file : listFiles) {
                if (file.isDirectory()) {
                    resouceFiles.addAll(loadStatJSONResources(file));
                } else {
                    resouceFiles.add(file);
                }
            }

        }

        return resouceFiles;
    }

    private void misc() {
        this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        // Half of the first screen device's bounds; for example, a 1920x1080 screen gives 960x540.
        setPreferredSize(computePreferredSize());
        pack();
    }

    private Dimension computePreferredSize() {
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gd = ge.getScreenDevices()[0];
        GraphicsConfiguration gc = gd.getDefaultConfiguration();
        return new Dimension(gc.getBounds().width / 2, gc.getBounds().height / 2);
    }

    private void constructGUI() {
        editorPanel = new EditorPanel(sampleFiles, this);
        tablePanel = new JPanel(new BorderLayout());

        tab = new JTabbedPane(JTabbedPane.TOP);
        tab.addTab("Table View", tablePanel);

        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, editorPanel, tab);
        // The editor starts 200 pixels wide, and one-touch expansion lets it be collapsed or
        // expanded with one click.
        splitPane.setDividerLocation(200);
        splitPane.setDividerSize(10);
        splitPane.setOneTouchExpandable(true);

        add(splitPane, BorderLayout.CENTER);
    }

    public JPanel getTablePanel() {
        return tablePanel;
    }

    public void statJSONChanged(JSONObject obj, JSONObject dataModel, JSONObject filter) {
        try {
            long begin = System.currentTimeMillis();
            // The parsed spec supplies the tableId for the final timing line. An exception here or
            // further down prints its stack trace; if it occurs before the panel is cleared, the
            // table already shown stays on screen.
            PivotTable pivotTable = (PivotTable) PivotTable.makeSpec(obj, PivotTable.class);

            outputTableComponent = new OutputTable(obj, dataModel, filter);

            long end1 = System.currentTimeMillis();
            System.out.println("Time of outputTableComponent =" + (end1 - begin) / 1000.0 + "s");

            // The callback only prints whatever JSON the table reports.
            outputTableComponent.setCallback(new OutputTableCallback() {
                    public void takeAction(JSONObject callbackJsonObject) {
                        System.out.println(callbackJsonObject);
                    }
                });

            // The window is already visible, so after swapping children, revalidate and repaint
            // are needed for the new table to be laid out and drawn.
            getTablePanel().removeAll();
            getTablePanel().add(outputTableComponent.getTableComponent(), BorderLayout.CENTER);

            // Gives the panel the tab's current size before relayout.
            getTablePanel().setSize(tab.getSize());
            // lay out and show the new component in the visible panel
            getTablePanel().revalidate();
            getTablePanel().repaint();

            long end = System.currentTimeMillis();

            System.out.println("Time of " + pivotTable.tableId + " =" + (end - begin) / 1000.0 + "s");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing until statJSONChanged has built a table at least once; after that it always
     * targets the latest table.
     */
    public void performStatJSONAction(JSONObject param) {
        if (outputTableComponent != null) {
            outputTableComponent.applyTableAction(param);
        }
    }

}
