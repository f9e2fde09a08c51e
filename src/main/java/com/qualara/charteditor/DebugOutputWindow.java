package com.qualara.charteditor;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** A window showing the chart editor's trace output (see CETracer); traced only while it exists. */
public class DebugOutputWindow extends JFrame {
    private static final long serialVersionUID = 1L;
    /**
     * 25 rows by 80 columns sets the preferred size that pack uses.
     */
    private final JTextArea text = new JTextArea(25, 80);

    public DebugOutputWindow() {
        super("Chart Editor Trace");
        text.setEditable(false);
        getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        pack();
    }

    public void println(String line) {
        text.append(line + "\n");
        // Moving the caret to the end makes the scroll pane follow the newest line.
        text.setCaretPosition(text.getDocument().getLength());
    }
}
