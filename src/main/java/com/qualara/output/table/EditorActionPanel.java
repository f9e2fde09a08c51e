/*
 * A panel with a text area for action JSON and an Update button. Pressing the button parses the
 * area's text as a JSON object and passes it to the board's performStatJSONAction, which applies
 * it to the table built most recently. If the text does not parse, a message is printed to
 * standard output and nothing else happens.
 */
package com.qualara.output.table;

import com.ibm.json.java.JSONObject;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class EditorActionPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private JComboBox actionCombox;
    private JTextArea actionParamArea;
    private JButton updateBtn;
    /**
     * Shared with the EditorPanel that creates this panel, so actions reach the same board that
     * builds the table.
     */
    private final OutPutTableBoard outPutTableBoard;

    public EditorActionPanel(OutPutTableBoard outPutTableBoard) {
        super(new BorderLayout());
        this.outPutTableBoard = outPutTableBoard;

        actionCombox = new JComboBox();
        actionParamArea = new JTextArea();
        actionParamArea.setRows(10);
        // Placeholder text that is not JSON; pressing Update without replacing it takes the
        // parse-failure path.
        actionParamArea.setText("Input apply selection json here");
        updateBtn = new JButton("Update");
        updateBtn.addActionListener(new UpdateBtnActionListener());

        add(new JScrollPane(actionParamArea), BorderLayout.CENTER);
        add(updateBtn, BorderLayout.SOUTH);
    }

    public void setStatJSON(JSONObject statJSON) {

    }

    class UpdateBtnActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            try {
                // Any IOException from JSONObject.parse lands in the catch below, so
                // performStatJSONAction is reached only with a successfully parsed object.
                JSONObject param = JSONObject.parse(actionParamArea.getText());
                outPutTableBoard.performStatJSONAction(param);
            } catch (IOException e1) {
                System.out.println("The input parameter value is not valid json format!");
            }
        }

    }
}
