/*
 * The board's left-hand editor. A combo box lists the sample files. Choosing one reads the file,
 * takes its "statJson" and "dataJson" objects, parses the filter text area, and calls the board's
 * statJSONChanged to rebuild the table. Afterwards the filter area is reset to its placeholder.
 * The chosen stat JSON is shown pretty-printed in the main text area. An EditorActionPanel wired
 * to the same board sits below, for actions on the table that was built.
 */
package com.qualara.output.table;

import com.ibm.json.java.JSONObject;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class EditorPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private JComboBox fileCombox;
    private JTextArea textArea;
    /**
     * Wraps each File in a FileComboxItem, so the combo shows file names while the listener can
     * still reach the full path.
     */
    private FileListDefaultComboBoxModel fileComboxModel;
    private OutPutTableBoard outPutTableBoard;

    private EditorActionPanel actionPanel;

    JTextArea filterJSONPanel;
    JTextArea dataModelJSONPanel;

    public EditorPanel(List<File> sampleFiles, OutPutTableBoard outPutTableBoard) {
        super(new BorderLayout());
        // Must be set before the action panel is created on the line that passes this board to it.
        this.outPutTableBoard = outPutTableBoard;
        textArea = new JTextArea();
        textArea.setRows(18);

        fileComboxModel = new FileListDefaultComboBoxModel(sampleFiles);
        fileCombox = new JComboBox(fileComboxModel);
        fileCombox.addItemListener(new FileComboxItemListener());

        actionPanel = new EditorActionPanel(this.outPutTableBoard);

        filterJSONPanel = new JTextArea();
        filterJSONPanel.setRows(5);
        filterJSONPanel.setText("Input additonal data json here, like the data filter");

        dataModelJSONPanel = new JTextArea();
        dataModelJSONPanel.setRows(10);
        dataModelJSONPanel.setText("Input data model json here");

        // Upper block layout: the filter area sits on top, and beneath it the file combo sits
        // above the scrollable stat JSON view; the action panel fills the space below that block.
        JPanel statJSONPanel = new JPanel(new BorderLayout());

        statJSONPanel.add(fileCombox, BorderLayout.NORTH);
        statJSONPanel.add(new JScrollPane(textArea), BorderLayout.CENTER);

        JPanel jsonPanel = new JPanel(new BorderLayout());
        jsonPanel.add(new JScrollPane(filterJSONPanel), BorderLayout.NORTH);
        jsonPanel.add(statJSONPanel, BorderLayout.CENTER);

        JPanel splitPane = new JPanel(new BorderLayout());
        splitPane.add(jsonPanel, BorderLayout.NORTH);
        splitPane.add(actionPanel, BorderLayout.CENTER);

        add(splitPane, BorderLayout.CENTER);
    }

    /**
     * Returns the file's text with every line joined and no line separators, so "{\n\"a\":1\n}"
     * becomes "{\"a\":1}". This is harmless for JSON. If the file is missing or reading fails, it
     * prints a message and returns whatever was read so far, possibly an empty string.
     */
    private String readFileContent(String filePath) {
        StringBuffer sb = new StringBuffer();

        try {
            FileReader fr = new FileReader(new File(filePath));
            BufferedReader br = new BufferedReader(fr);
            String line = null;

            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
        } catch (FileNotFoundException ex) {
            System.out.println("Unable to open file '" + filePath + "'");
        } catch (IOException ex) {
            System.out.println("Error reading file '" + filePath + "'");
        }

        String jsonText = new String(sb);

        return jsonText;
    }

    class FileComboxItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent evt) {
            Object item = evt.getItem();

            // A selection change fires DESELECTED for the old item and SELECTED for the new one.
            // Acting only on SELECTED gives one rebuild per choice.
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                FileComboxItem fci = (FileComboxItem) item;
                String fileContent = readFileContent(fci.getPath());

                try {
                    JSONObject tableJson = null;
                    JSONObject dataModel = null;
                    JSONObject filter = null;
                    // If the whole file fails to parse, the outer catch prints the stack trace and
                    // skips both the rebuild and the filter reset.
                    JSONObject obj = JSONObject.parse(fileContent);
                    // A filter that fails to parse only leaves filter null. tableJson and
                    // dataModel keep the values already read, and the rebuild below still runs.
                    try {
                        // A missing key leaves its object null. Without "statJson" the text area
                        // keeps its previous content.
                        if (obj.get("statJson") != null) {
                            tableJson = (JSONObject) obj.get("statJson");
                            textArea.setText(tableJson.serialize(true));
                        }
                        if (obj.get("dataJson") != null) {
                            dataModel = (JSONObject) obj.get("dataJson");
                        }

                        if (filterJSONPanel.getText() != null) {
                            filter = JSONObject.parse(filterJSONPanel.getText());
                        }
                    } catch (IOException e) {

                    }
                    outPutTableBoard.statJSONChanged(tableJson, dataModel, filter);
                    // Restore the filter placeholder once it has been applied
                    filterJSONPanel.setText("Input additonal data json here, like the data filter");
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    class FileListDefaultComboBoxModel extends DefaultComboBoxModel {
        private static final long serialVersionUID = 1L;
        List<FileComboxItem> comboxItems = new ArrayList<FileComboxItem>();

        /**
         * Copies the list into its own items once, at construction, and getSize/getElementAt read
         * only that copy.
         */
        public FileListDefaultComboBoxModel(List<File> files) {
            for (File file : files) {
                comboxItems.add(new FileComboxItem(file));
            }
        }

        @Override
        public int getSize() {
            return this.comboxItems.size();
        }

        @Override
        public Object getElementAt(int index) {
            return comboxItems.get(index);
        }
    }

    class FileComboxItem {
        File f;

        FileComboxItem(File f) {
            this.f = f;
        }

        public int hashCode() {
            return f.hashCode();
        }

        public boolean equals(Object o) {
            return super.equals(o);
        }

        /**
         * Resolves the canonical path. If resolution fails, it prints the stack trace and returns
         * null.
         */
        public String getPath() {
            String path = null;
            try {
                path = this.f.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return path;
        }

        /**
         * The combo box renders items through toString, so only the bare file name is shown.
         */
        public String toString() {
            return this.f.getName();
        }
    }
}
