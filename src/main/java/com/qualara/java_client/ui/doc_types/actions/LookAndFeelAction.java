/*
 * Lets the user switch the Swing look and feel from a modal dialog that lists every installed look
 * and feel as a radio button in one group, with the current one preselected. Each button's action
 * command is its index in UIManager's installed list; RadioButtonHandler reads that index back,
 * looks the class name up again and hands it to the look-and-feel manager, so the change applies
 * as soon as a button is clicked.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

public class LookAndFeelAction extends SpssAction {

	private RadioButtonHandler mHandler;
	
	public LookAndFeelAction() {
		this("view_look_and_feel");
	}
	public LookAndFeelAction(String key) {
		super(key);
		mHandler = new RadioButtonHandler();
		configureAction(false);
	}
	
	 public void actionPerformed(ActionEvent event) {
		try {
			LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
			JDialog dialog = new JDialog(
					getFrame(((Container) event.getSource()).getParent()),
					ResUtil.getString("view_look_and_feel"), true);
			LookAndFeel lf = UIManager.getLookAndFeel();
			JPanel panel = new JPanel();
			// One grid row per look and feel plus one for the label; with three installed entries
			// the grid is 4 by 1.
			panel.setLayout(new GridLayout(info.length + 1, 1));
			panel.add(new JLabel("Select a look and feel: "));

			JRadioButton aButton;
			ButtonGroup group = new ButtonGroup();
			JRadioButton selectedButton = null;
			
			int i = 0;
			for (LookAndFeelInfo aInfo : info) {
				aButton = new JRadioButton(aInfo.getName());
				aButton.setActionCommand(String.valueOf(i++));
				aButton.addActionListener(mHandler);
				panel.add(aButton);
				group.add(aButton);
				
				// Preselection compares the current look and feel's class name with each entry;
				// with no match no button starts selected.
				if (lf.getClass().getCanonicalName().equals(aInfo.getClassName()))
					selectedButton = aButton;
			}

			if (selectedButton != null)
				group.setSelected(selectedButton.getModel(), true);
			
			dialog.setLocationRelativeTo(null);
			dialog
					.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			panel.setBorder(BorderFactory.createEmptyBorder(20, 50, 20, 50));
			dialog.add(panel);
			dialog.pack();
			dialog.setVisible(true);
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	// ====================================================================
	// INNER CLASS
	// ====================================================================
	class RadioButtonHandler implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			try {
				JRadioButton aButton = (JRadioButton) event.getSource();
				LookAndFeelInfo[] info = UIManager.getInstalledLookAndFeels();
				// The command is the index as a string, e.g. "2" parses to 2.0 and then 2; the
				// lookup relies on the installed list being in the same order as when the dialog
				// was built.
				int index = Double.valueOf(aButton.getActionCommand()).intValue();
				String className = info[index].getClassName();
				
				SpssMgr.getSpssMgr().getLookAndFeelManager().setLookAndFeel(className);
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}
}
