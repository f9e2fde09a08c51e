package com.qualara.uitools.dialogs;

import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

/**
 * Base of the client's dialogs. The constructor lays the dialog out through init(): a view panel
 * (mViewPanel, GridBagLayout) that subclasses fill, and the command buttons made by
 * setupCmdButtonPanel() (mCmdButtonPanel), below the view or at its right as
 * UIToolDialogUtil.areCommandButtonsBelow() says; its glass pane is a DragPane. Strings, mnemonics and images come from the
 * dialog's resource bundle and its image folder; doHelp (overridden by dialogs with help) shows
 * the dialog's help topic. Escape cancels, F1 asks for help. Once laid out, the dialog gets its key
 * handler (mKeyAdapter, made by addDlgKeyAdapter(), with the listeners of addDlgKeyPressListener()), and
 * each pack() makes the size it was laid out at the smallest one (getSizeConstraints()).
 */
public abstract class BaseDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private static boolean sAlwaysModal = false;

	protected JPanel mViewPanel;
	protected JPanel mCmdButtonPanel;
	protected ResourceBundle mResBundle;
	protected DlgKeyAdapter mKeyAdapter;
	/** The syntax made by the last OK or Paste, for callers that run the dialog to get syntax. */
	protected String mGeneratedSyntax;
	/** False when OK and Paste must only make the syntax, not run or paste it. */
	protected boolean mPasteExecuteSyntax = true;
	/** The classpath folder of the bundle's images ("com/.../res/images/"). */
	protected String mImageFilePath;
	private Dimension mSizeConstraints;
	private ResizeConstrainer mResizeConstrainer;
	private boolean mDialogShown;

	public BaseDialog(Window owner, ResourceBundle bundle, String imageFilePath) throws HeadlessException {
		this(owner, "", false, bundle, imageFilePath);
	}

	public BaseDialog(Window owner, boolean modal, ResourceBundle bundle, String imageFilePath) throws HeadlessException {
		this(owner, "", modal, bundle, imageFilePath);
	}

	public BaseDialog(Window owner, String title, ResourceBundle bundle, String imageFilePath) throws HeadlessException {
		this(owner, title, false, bundle, imageFilePath);
	}

	public BaseDialog(Window owner, String title, boolean modal, ResourceBundle bundle, String imageFilePath)
			throws HeadlessException {
		// Modality is fixed here, so a later setAlwaysModal does not change dialogs already made.
		super(owner, title, (modal || sAlwaysModal) ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
		// With no bundle given, the shared labels are used.
		mResBundle = bundle != null ? bundle : UIToolResUtil.getLabels();
		mImageFilePath = imageFilePath;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		installStandardKeys();
		// Registration comes before init() so that a pending invocation's paste/execute setting is
		// already in place while the layout is built.
		DialogInvocationUtil.dialogCreated(this);
		// init(), setupCmdButtonPanel() and addDlgKeyAdapter() run inside this constructor, before
		// a subclass's own field initializers and constructor body. Their overrides cannot rely on
		// subclass fields.
		init();
		// The key handler is made after init(), so the components are already laid out.
		addDlgKeyAdapter();
		addDlgKeyPressListener();
	}

	/** Makes the dialog's key handler; dialogs with a handler of their own override it. */
	protected void addDlgKeyAdapter() {
		mKeyAdapter = new DlgKeyAdapter(this);
	}

	/** Adds the dialog's key press listeners to mKeyAdapter; none here. */
	protected void addDlgKeyPressListener() {
	}

	/**
	 * Dialogs started by code that needs their syntax (tests, scripting) are made modal, so
	 * setVisible returns only when the dialog is done.
	 */
	public static void setAlwaysModal(boolean alwaysModal) {
		sAlwaysModal = alwaysModal;
	}

	/** Whether dialogs are forced modal (see {@link #setAlwaysModal(boolean)}). */
	public static boolean isAlwaysModal() {
		return sAlwaysModal;
	}

	/** Lays out the view panel and the command buttons in the content pane. */
	protected void init() {
		JPanel content = new JPanel(new BorderLayout());
		Insets in = UIToolDialogUtil.getStandardDialogInsets();
		content.setBorder(new EmptyBorder(in));
		mViewPanel = new JPanel(new GridBagLayout());
		content.add(mViewPanel, BorderLayout.CENTER);
		mCmdButtonPanel = setupCmdButtonPanel();
		if (mCmdButtonPanel != null) {
			content.add(mCmdButtonPanel, UIToolDialogUtil.areCommandButtonsBelow() ? BorderLayout.SOUTH : BorderLayout.EAST);
		}
		setContentPane(content);
		// the glass pane carries drags between the dialog's lists, canvases and fields
		setGlassPane(new com.qualara.uitools.controls.drag_drop.DragPane());
	}

	/** The command buttons; by default Cancel and Help. May return null for a dialog without them. */
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 5, 0));
		panel.add(new javax.swing.JButton(createCancelAction()));
		panel.add(new javax.swing.JButton(createHelpAction()));
		UIToolDialogUtil.normalizeButtonWidths(panel);
		return panel;
	}

	private void installStandardKeys() {
		JComponent root = getRootPane();
		// WHEN_IN_FOCUSED_WINDOW makes Escape and F1 work whichever component has focus. Both go
		// through the overridable processCancel() and doHelp().
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "qualara-cancel");
		root.getActionMap().put("qualara-cancel", new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) {
				processCancel();
			}
		});
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "qualara-help");
		root.getActionMap().put("qualara-help", new AbstractAction() {
			private static final long serialVersionUID = 1L;
			public void actionPerformed(ActionEvent e) {
				doHelp();
			}
		});
	}

	public JPanel getViewPanel() {
		return mViewPanel;
	}

	public JPanel getCmdButtonPanel() {
		return mCmdButtonPanel;
	}

	/** The components of the command button panel, in order (for focus traversal lists). */
	public List<Component> getCmdButtonComponents() {
		List<Component> comps = new ArrayList<Component>();
		if (mCmdButtonPanel != null) {
			for (Component c : mCmdButtonPanel.getComponents()) {
				comps.add(c);
			}
		}
		return comps;
	}

	public ResourceBundle getResourceBundle() {
		return mResBundle;
	}

	/** The string of the key; the key itself when the bundle lacks it. */
	public String getResString(String key) {
		return UIToolResUtil.getString(mResBundle, key);
	}

	/** A comma separated list in the bundle (or a String[] entry) as an array. */
	public String[] getResStringArray(String key) {
		try {
			Object o = mResBundle.getObject(key);
			if (o instanceof String[]) {
				return (String[]) o;
			}
			// StringTokenizer skips empty tokens: "a, b,,c" gives a, b and c.
			StringTokenizer st = new StringTokenizer(String.valueOf(o), ",");
			String[] out = new String[st.countTokens()];
			for (int i = 0; i < out.length; i++) {
				out[i] = st.nextToken().trim();
			}
			return out;
		} catch (MissingResourceException e) {
			return new String[0];
		}
	}

	public int getResInt(String key) {
		return getResInt(mResBundle, key);
	}

	/** A number (such as a mnemonic) stored under the key in the bundle; 0 when there is none. */
	public int getResInt(ResourceBundle bundle, String key) {
		try {
			Object o = bundle.getObject(key);
			// A number or numeric text: "77" gives 77, but a letter such as "M" gives 0.
			return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o).trim());
		} catch (MissingResourceException | NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The mnemonic stored under the key; for an IDS_X key the one stored under IDK_X_KEY. Zero when
	 * there is none.
	 */
	public Integer getDlgAccessKey(String key) {
		return accessKey(mResBundle, key);
	}

	static Integer accessKey(ResourceBundle bundle, String key) {
		if (bundle == null || key == null) {
			return Integer.valueOf(0);
		}
		// "IDS_OK" tries IDS_OK, IDK_OK_KEY and IDS_OK_KEY. "IDS_OK_KEY" tries IDS_OK_KEY and
		// IDK_OK_KEY.
		String[] tries = { key, key.startsWith("IDS_") ? "IDK_" + key.substring(4) + (key.endsWith("_KEY") ? "" : "_KEY") : null,
				key.endsWith("_KEY") ? null : key + "_KEY" };
		for (String k : tries) {
			// containsKey comes first because getObject throws for a missing key. A value that is
			// neither Integer nor Character moves on to the next try.
			if (k != null && bundle.containsKey(k)) {
				Object o = bundle.getObject(k);
				if (o instanceof Integer) {
					return (Integer) o;
				}
				if (o instanceof Character) {
					return Integer.valueOf((Character) o);
				}
			}
		}
		return Integer.valueOf(0);
	}

	/** The image whose file name the key holds, from the dialog's image folder. */
	public URL getResImageURL(String key) {
		String file = getResString(key);
		// The dialog's image folder is tried first, then the bundle's own image lookup.
		URL url = mImageFilePath != null ? UIToolResUtil.getImageResourceFullPath(mImageFilePath + file) : null;
		return url != null ? url : UIToolResUtil.getImageURL(mResBundle, key);
	}

	public String getImageFilePath() {
		return mImageFilePath;
	}

	/** Help: dialogs that have a help topic show it; here the user is told there is none. */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, null);
	}

	/** Cancel, Escape: closes the dialog. */
	public void processCancel() {
		dispose();
	}

	protected Action createCancelAction() {
		return new CancelAction();
	}

	protected Action createHelpAction() {
		return new HelpAction();
	}

	public void setPasteExecuteSyntax(boolean pasteExecute) {
		mPasteExecuteSyntax = pasteExecute;
	}

	public String getGeneratedSyntax() {
		return mGeneratedSyntax;
	}

	public void dispose() {
		// The waiting caller is released only after the dialog is gone. It gets whatever syntax
		// was set before dispose() was called.
		super.dispose();
		DialogInvocationUtil.dialogDisposed(this);
	}

	/** Packs without what subclasses add to pack(). */
	public void justPack() {
		super.pack();
	}

	/** Packs, and keeps the larger of the packed size and the size constraints as the constraints. */
	public void pack() {
		super.pack();
		// The constraints only grow. A packed size of 400x300 with constraints of 500x200 gives
		// 500x300.
		Dimension d = getSize();
		if (mSizeConstraints != null) {
			d.setSize(Math.max(d.width, mSizeConstraints.width), Math.max(d.height, mSizeConstraints.height));
		}
		setSizeConstraints(d);
	}

	public Dimension getSizeConstraints() {
		return mSizeConstraints;
	}

	/** The smallest size the user can make the dialog. */
	public void setSizeConstraints(Dimension min) {
		mSizeConstraints = min;
		// One constrainer is added once; later calls only update it.
		if (mResizeConstrainer == null) {
			mResizeConstrainer = new ResizeConstrainer(this, min);
			addComponentListener(mResizeConstrainer);
		} else {
			mResizeConstrainer.setSizeConstraints(min);
		}
		setMinimumSize(min);
	}

	public void setVisible(boolean visible) {
		if (visible) {
			// The flag is set first, because for a modal dialog super.setVisible(true) does not
			// return until the dialog is hidden.
			mDialogShown = true;
		}
		super.setVisible(visible);
	}

	/** Whether the dialog has been shown at least once. */
	public boolean wasDialogShown() {
		return mDialogShown;
	}

	/** Drops the key handling installed for automated runs, before the dialog hides itself. */
	public void resetAutomationListener() {
		if (mKeyAdapter != null) {
			// Nulled after detaching, so a second call does nothing.
			mKeyAdapter.detach();
			mKeyAdapter = null;
		}
	}

	/**
	 * For windows that some platforms open non-resizable: turns resizing back on once the window
	 * is up, from a worker.
	 */
	public static void makeResizableOnWorker(final Window window) {
		new SwingWorker<Void, Void>() {
			// The wait runs off the event thread. done() runs on the event thread, where
			// setResizable belongs.
			protected Void doInBackground() throws Exception {
				Thread.sleep(500);
				return null;
			}

			protected void done() {
				if (window instanceof java.awt.Frame) {
					((java.awt.Frame) window).setResizable(true);
				} else if (window instanceof java.awt.Dialog) {
					((java.awt.Dialog) window).setResizable(true);
				}
			}
		}.execute();
	}

	/** Cancel button action: processCancel() of the dialog. */
	public class CancelAction extends AbstractAction {
		private static final long serialVersionUID = 1L;
		protected final BaseDialog mDialog;

		public CancelAction() {
			this(BaseDialog.this);
		}

		public CancelAction(BaseDialog dialog) {
			super(UIToolResUtil.getString("IDS_CANCEL"));
			mDialog = dialog;
			// The shared labels are used, not the dialog's bundle, so Cancel and Help read the
			// same in every dialog.
			int key = UIToolResUtil.getAccessKey(UIToolResUtil.getLabels(), "IDK_CANCEL_KEY").intValue();
			// A missing mnemonic (0) or one that is not a letter or digit sets none.
			if (Character.isLetterOrDigit(key)) {
				putValue(MNEMONIC_KEY, Integer.valueOf(key));
			}
		}

		public void actionPerformed(ActionEvent e) {
			mDialog.processCancel();
		}
	}

	/** Help button action: doHelp() of the dialog. */
	public class HelpAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		public HelpAction() {
			super(UIToolResUtil.getString("IDS_HELP"));
			int key = UIToolResUtil.getAccessKey(UIToolResUtil.getLabels(), "IDK_HELP_KEY").intValue();
			if (Character.isLetterOrDigit(key)) {
				putValue(MNEMONIC_KEY, Integer.valueOf(key));
			}
		}

		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}
}
