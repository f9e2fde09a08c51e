package com.qualara.java_client.ex_access;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *	The harness's frame for the external API: it starts the client through an ExUIAdapter, gives it the
 *	harness's sample variables as the dataset, carries the adapter's Analyze menu (actions cloned with
 *	this frame as their procedure dialog listener) and lists the syntax each dialog hands back.
 *	Closing the frame ends the harness.
 */
public class ExFrame extends JFrame implements ProcedureDialogLoader.ProcDialogListener {

	private final ExUIAdapter mAdapter;
	private final ISpssDataSrc mDataSource;
	private final JTextArea mSyntaxArea = new JTextArea(20, 60);

	public ExFrame() throws Exception {
		// The client is started by the adapter before the frame is built, as the other constructor
		// expects.
		this(new ExUIAdapter(true));
	}

	/**
	 * Takes an adapter whose client has started.
	 */
	ExFrame(ExUIAdapter adapter) {
		super("External Access Harness");
		mAdapter = adapter;
		mDataSource = Harness.makeTestDatasource();
		// The sample data source is added before the Analyze menu is built. It is removed again
		// when the window closes.
		mAdapter.addDataSource(mDataSource);

		JMenuBar menuBar = new JMenuBar();
		// The menu's actions are cloned with this frame as their dialog listener, so preDialog and
		// postDialog below are called for them.
		menuBar.add(mAdapter.getAnalyzeMenu(this));
		setJMenuBar(menuBar);

		mSyntaxArea.setEditable(false);
		getContentPane().add(new JScrollPane(mSyntaxArea), BorderLayout.CENTER);

		// DISPOSE_ON_CLOSE is what makes windowClosed fire. With HIDE_ON_CLOSE the data source
		// would stay and the program would not exit.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent event) {
				mAdapter.removeDataSource(mDataSource);
				System.exit(0);
			}
		});
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * The dialog keeps its state in the model the client holds for the active dataset and the dialog's
	 * key, so the client hands that model back (with this listener on it) when the dialog exits.
	 */
	public DialogDataModel preDialog(String dialogId) {
		LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// With no active dataset there is no model to hand back, so null is returned.
		if (activeId == null) {
			return null;
		}
		// The dialog id is mapped through the adapter before the model is looked up.
		return ProcedureDlgMgr.getMgr().getDialogDDM(activeId, mAdapter.getDialogId(dialogId));
	}

	public void postDialog(String dialogId, LocallyUniqueId activeDataSetId, String cmdLine, boolean isRollback) {
		// Null or empty syntax is not listed. Otherwise the area gets "* id", then the syntax,
		// each on its own line.
		if (cmdLine != null && cmdLine.length() > 0) {
			mSyntaxArea.append("* " + dialogId + "\n" + cmdLine + "\n");
		}
	}

	public void dialogError(DialogErrorCode errorCode) {
		JOptionPane.showMessageDialog(this,
			"The dialog needs a known measurement level for every variable (" + errorCode + ").",
			getTitle(), JOptionPane.WARNING_MESSAGE);
	}
}
