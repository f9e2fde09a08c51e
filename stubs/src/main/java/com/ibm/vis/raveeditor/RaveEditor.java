// Stand-in for the Rave chart editor library (com.ibm.vis.raveeditor): a plain editor of the chart's JSON specification.
package com.ibm.vis.raveeditor;

import com.ibm.json.java.JSONObject;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor window of a JSON chart: shows the chart specification as text; while the text is valid
 * JSON it becomes the chart of the editor info. Closing the window tells the listeners.
 */
public class RaveEditor {
    private final RaveEditorInfo mInfo;
    private final ArrayList<IEditorListener> mListeners = new ArrayList<IEditorListener>();
    private final JLabel mStatus = new JLabel(" ");

    /**
     * @param chartData the chart specification (UTF-8 JSON)
     */
    public RaveEditor(InputStream chartData) {
        JSONObject json;
        try {
            json = chartData != null ? JSONObject.parse(chartData) : new JSONObject();
        } catch (IOException | RuntimeException e) {
            // Unreadable chart data: the editor starts from an empty specification.
            json = new JSONObject();
            mStatus.setText("Chart data could not be read: " + e.getMessage());
        }
        JFrame frame = new JFrame("Chart Editor");
        mInfo = new RaveEditorInfo(json, frame);

        String shown;
        try {
            shown = json.serialize(true);
        } catch (IOException e) {
            shown = "{}";
        }
        final JTextArea text = new JTextArea(shown);
        text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        text.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { reparse(text.getText()); }
            public void removeUpdate(DocumentEvent e) { reparse(text.getText()); }
            public void changedUpdate(DocumentEvent e) { reparse(text.getText()); }
        });
        frame.getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        frame.getContentPane().add(mStatus, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                for (IEditorListener l : new ArrayList<IEditorListener>(mListeners)) {
                    l.close();
                }
            }
        });
        frame.setSize(600, 500);
    }

    // Text that parses as a JSON object becomes the edited chart; otherwise the last valid one stays.
    private void reparse(String text) {
        try {
            mInfo.setChartJson(JSONObject.parse(text));
            mStatus.setText(" ");
        } catch (IOException | RuntimeException e) {
            mStatus.setText("Invalid JSON: " + e.getMessage());
        }
    }

    public RaveEditorInfo getRaveEditorInfo() {
        return mInfo;
    }

    public void addEditorListener(IEditorListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setVisible(boolean visible) {
        mInfo.getEditorFrame().setVisible(visible);
    }
}
