package com.qualara.pivottable.dialogs.pivoting_trays;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.scripting.Dimension;
import com.qualara.pivottable.scripting.PivotManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The pivoting trays of the pivot table editor: the layer, row and column dimensions of the
 * table, outermost first, in three trays. A dimension chosen in a tray is moved to the end of
 * another tray (or one place up or down in its own tray) with the buttons; the table is
 * re-pivoted at once. The trays follow the table (refreshDialog()).
 */
public class PivotingTrayDlg extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * These indexes are used for mTrays, mDimensions and the tray titles alike.
	 */
	private static final int LAYER = 0;
	private static final int ROW = 1;
	private static final int COLUMN = 2;

	private final PTInfo mInfo;
	private final JList[] mTrays = new JList[3];
	@SuppressWarnings("unchecked")
	private final List<Dimension>[] mDimensions = new List[3];

	public PivotingTrayDlg(JFrame owner, PTInfo info) {
		// Not modal, so the editor stays usable while the trays are open.
		super(owner, PTResUtil.getString("PivotingTraysTitle"), false);
		mInfo = info;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JPanel trays = new JPanel(new GridLayout(1, 3, 5, 5));
		trays.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		String[] titles = { PTResUtil.getString("PivotTraysLayer"), PTResUtil.getString("PivotTraysRow"),
				PTResUtil.getString("PivotTraysColumn") };
		for (int i = 0; i < 3; i++) {
			mDimensions[i] = new ArrayList<Dimension>();
			mTrays[i] = new JList(new DefaultListModel());
			mTrays[i].setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			final int tray = i;
			// one dimension is chosen at a time: choosing in a tray clears the others
			mTrays[i].addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Clearing the other trays fires their listeners with index -1, which do
					// nothing, so there is no loop.
					if (mTrays[tray].getSelectedIndex() >= 0) {
						for (int j = 0; j < 3; j++) {
							// Covers trays not yet created while the constructor runs.
							if (j != tray && mTrays[j] != null) {
								mTrays[j].clearSelection();
							}
						}
					}
				}
			});
			JScrollPane scroll = new JScrollPane(mTrays[i]);
			scroll.setBorder(BorderFactory.createTitledBorder(titles[i]));
			trays.add(scroll);
		}

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttons.add(new JButton(new MoveAction(titles[LAYER], LAYER)));
		buttons.add(new JButton(new MoveAction(titles[ROW], ROW)));
		buttons.add(new JButton(new MoveAction(titles[COLUMN], COLUMN)));
		buttons.add(new JButton(new ShiftAction("\u2191", -1)));
		buttons.add(new JButton(new ShiftAction("\u2193", 1)));

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(trays, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);

		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// The editor's reference is dropped only if it still points to this dialog, so a
				// newer trays dialog stays registered.
				if (mInfo.getTraysDlg() == PivotingTrayDlg.this) {
					mInfo.setTraysDlg(null);
				}
			}
		});

		refreshDialog();
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Fills the trays again from the table's current pivoting.
	 */
	public void refreshDialog() {
		TableEditor editor = mInfo.getTableEditor();
		// Both lists are cleared together to keep them parallel. Without an editor or
		// specification, the trays stay empty.
		for (int i = 0; i < 3; i++) {
			mDimensions[i].clear();
			((DefaultListModel) mTrays[i].getModel()).clear();
		}
		if (editor == null || mInfo.getVisualizationSpecification() == null) {
			return;
		}
		PivotManager mgr = new PivotManager(editor);
		for (int i = 0; i < mgr.getNumLayerDimensions(); i++) {
			add(LAYER, mgr.getLayerDimension(i));
		}
		for (int i = 0; i < mgr.getNumRowDimensions(); i++) {
			add(ROW, mgr.getRowDimension(i));
		}
		for (int i = 0; i < mgr.getNumColumnDimensions(); i++) {
			add(COLUMN, mgr.getColumnDimension(i));
		}
	}

	@SuppressWarnings("unchecked")
	private void add(int tray, Dimension dim) {
		// A null dimension is left out of both lists, which keeps them aligned.
		if (dim != null) {
			mDimensions[tray].add(dim);
			((DefaultListModel) mTrays[tray].getModel()).addElement(dim.getDimensionName());
		}
	}

	/**
	 * Closes the trays (when the editor is reset or closed).
	 */
	public void disposeTraysDlg() {
		// dispose() fires windowClosed, which clears the editor's reference to this dialog.
		setVisible(false);
		dispose();
	}

	/** The tray holding the chosen dimension, or -1. */
	private int selectedTray() {
		// Only one tray can hold a selection, because of the listener in the constructor.
		for (int i = 0; i < 3; i++) {
			if (mTrays[i].getSelectedIndex() >= 0) {
				return i;
			}
		}
		return -1;
	}

	private void move(Dimension dim, int tray, int index) {
		if (tray == LAYER) {
			dim.MoveToLayer(index);
		} else if (tray == ROW) {
			dim.MoveToRow(index);
		} else {
			dim.MoveToColumn(index);
		}
		// The refresh shows the table's new pivoting. It clears all selections.
		refreshDialog();
	}

	/** Moves the chosen dimension to the end of a tray. */
	private class MoveAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		private final int mTarget;

		MoveAction(String name, int target) {
			super(name);
			mTarget = target;
		}

		public void actionPerformed(ActionEvent e) {
			int tray = selectedTray();
			// A move into the dimension's own tray does nothing; the arrow buttons reorder within
			// a tray.
			if (tray < 0 || tray == mTarget) {
				return;
			}
			Dimension dim = mDimensions[tray].get(mTrays[tray].getSelectedIndex());
			// The target tray's size is the append position. For example, a row tray holding 2
			// dimensions receives the moved one at index 2.
			move(dim, mTarget, mDimensions[mTarget].size());
		}
	}

	/** Moves the chosen dimension one place up or down in its tray. */
	private class ShiftAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		private final int mStep;

		ShiftAction(String name, int step) {
			super(name);
			mStep = step;
		}

		public void actionPerformed(ActionEvent e) {
			int tray = selectedTray();
			if (tray < 0) {
				return;
			}
			int index = mTrays[tray].getSelectedIndex();
			int target = index + mStep;
			// The first entry cannot go up and the last cannot go down.
			if (target < 0 || target >= mDimensions[tray].size()) {
				return;
			}
			move(mDimensions[tray].get(index), tray, target);
			// Reselected because move() cleared the lists, so repeated presses keep moving the
			// same dimension. For example, index 1 with step -1 lands at 0.
			mTrays[tray].setSelectedIndex(target);
		}
	}
}
