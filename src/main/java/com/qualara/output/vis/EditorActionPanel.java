/*
 * Offers the actions of the current chart spec and sends one of them to the board with user-typed
 * JSON parameters. setStatJSON maps the stat JSON onto ChartTemplateSpec and refills the combo
 * with each action's id. Update parses the text area as a JSON object and calls
 * performStatJSONActon with the selected id and that object.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSONObject;
import com.qualara.output.spec.generated.ActionSpec;
import com.qualara.output.spec.generated.ChartTemplateSpec;
import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EditorActionPanel extends JPanel {
	private JComboBox actionCombox;
	private JTextArea actionParamArea;
	private JButton updateBtn;
	private final OutPutVisBoard outPutVisBoard;

	public EditorActionPanel(OutPutVisBoard outPutVisBoard) {
		super(new BorderLayout());
		this.outPutVisBoard = outPutVisBoard;
		actionCombox = new JComboBox();
		actionParamArea = new JTextArea();
		actionParamArea.setFont(new Font("SansSerif", Font.BOLD, 20));
		updateBtn = new JButton("Update");
		updateBtn.addActionListener(new UpdateBtnActionListener());
		add(actionCombox, BorderLayout.NORTH);
		add(new JScrollPane(actionParamArea), BorderLayout.CENTER);
		add(updateBtn, BorderLayout.SOUTH);
	}

	class UpdateBtnActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// This is null when the combo has no items, and that null is passed on as the key.
			String key = (String) actionCombox.getSelectedItem();
			try {
				JSONObject param = JSONObject
						.parse(actionParamArea.getText());
				// Only reached when the text parses. An IOException from parsing is ignored, so
				// nothing is sent for bad input.
				outPutVisBoard.performStatJSONActon(key, param);
			} catch (IOException ex) {
			}
		}

	}

	public void setStatJSON(JSONObject statJSON) {
		// Casting through Object lets the result of makeSpec be treated as ChartTemplateSpec.
		ChartTemplateSpec viewDesc = (ChartTemplateSpec) (Object) SimpleMappedJSONObject
				.makeSpec(statJSON, ChartTemplateSpec.class);
		ActionSpec[] actions = viewDesc.actions;
		// When the spec has no actions, the previous ids stay in the combo instead of being
		// cleared.
		if (actions != null) {
			actionCombox.removeAllItems();
			for (ActionSpec actionDesc : actions) {
				actionCombox.addItem(actionDesc.id);
			}
		}
	}
}
