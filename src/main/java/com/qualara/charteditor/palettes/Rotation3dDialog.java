package com.qualara.charteditor.palettes;

import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import com.qualara.charteditor.EditorInfo;

/** The non-modal dialog shown while a 3-D chart is rotated with the mouse: it shows the two rotation angles. */
public class Rotation3dDialog extends JDialog {
    private static final long serialVersionUID = 1L;
    private final JLabel mTheta = new JLabel(), mPhi = new JLabel();
    private final EditorInfo mInfo;

    public Rotation3dDialog(JFrame owner, String title, EditorInfo info) {
        // Non-modal, so the user can keep dragging on the chart while it is open.
        super(owner, title, false);
        mInfo = info;
        getContentPane().setLayout(new GridLayout(2, 1));
        getContentPane().add(mTheta);
        getContentPane().add(mPhi);
        // The labels are filled before pack() so that the dialog is sized to fit their text.
        setRotationValues(0, 0);
        pack();
    }

    public EditorInfo getEditorInfo() {
        return mInfo;
    }

    /** Shows the horizontal (theta) and vertical (phi) rotation in degrees. */
    public void setRotationValues(int theta, int phi) {
        mTheta.setText("\u03b8 = " + theta + "\u00b0");
        mPhi.setText("\u03c6 = " + phi + "\u00b0");
    }
}
