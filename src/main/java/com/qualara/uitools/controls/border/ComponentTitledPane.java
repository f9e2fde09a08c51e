package com.qualara.uitools.controls.border;

import java.awt.BorderLayout;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * A group box whose title is a control (usually a check box) rather than text; the dialog decides
 * what the title control does to the contents.
 */
public class ComponentTitledPane extends JPanel {

	private static final long serialVersionUID = 1L;
	private final JComponent mTitle;
	private final JPanel mContent;

	public ComponentTitledPane(JComponent title, JPanel content, int margin) {
		super(new BorderLayout());
		mTitle = title;
		mContent = content;
		JPanel box = new JPanel(new BorderLayout());
		box.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
				BorderFactory.createEmptyBorder(margin, margin, margin, margin)));
		box.add(content, BorderLayout.CENTER);
		// The title sits above the etched box, not inside its border.
		add(title, BorderLayout.NORTH);
		add(box, BorderLayout.CENTER);
	}

	public JComponent getTitleComponent() {
		return mTitle;
	}

	public JPanel getContentPanel() {
		return mContent;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Only the title follows; the content's children keep their state.
		mTitle.setEnabled(enabled);
	}
}
