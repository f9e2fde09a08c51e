/*
 * Builds a Swing window for browsing JSON samples found under the folder named by a
 * "-testSrc=<path>" argument, with an editor panel on the left and, on the right, the chart above
 * tabs for the vis spec and hit messages. All panels share one visualization component:
 * statJSONChanged loads data and stat JSON into it and renders with no actions,
 * performStatJSONActon renders with a single action, and refreshView replays the last action list
 * kept in currentActionJSON. Debug menu items load external sources or stylesheets from chosen
 * JSON files and toggle field/value labels, and the Effect menu toggles pan/zoom. The board also
 * listens to the component so the spec text follows chart template changes.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import com.qualara.output.vis.charting.nativeImpl.OutputVisPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

public class OutPutVisBoard extends JFrame implements OutputVisCompStateListener {

	private OutputVisComponent visComp;
	private OutputVisPanel chartingPanel;
	private EditorPanel editorPanel;
	private List<File> sampleFiles;
	private VisSpecPanel visSpecPanel;
	private HitMessagePanel hitMsgPanel;
	private List<JSONObject> currentActionJSON;

	/**
	 * Each argument is split at "=" and kept only if it has a value, so "-testSrc=tests" maps
	 * "-testSrc" to "tests", "a=b=c" keeps only "b", and an argument without "=" is dropped; the
	 * window is then built on the event dispatch thread.
	 */
	public static void main(String[] args) {
		final Map<String, String> arguments = new HashMap<String, String>();
		for (String argument : args) {
			String[] keyValuePair = argument.split("=");
			if (keyValuePair.length > 1) {
				arguments.put(keyValuePair[0], keyValuePair[1]);
			}
		}
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				new OutPutVisBoard(arguments).setVisible(true);
			}

		});
	}

	public OutPutVisBoard() {
	}

	/**
	 * The order matters: initResources fills sampleFiles before constructGUI hands them to
	 * EditorPanel, the menu listeners reach visComp created in constructGUI, and misc sets the
	 * preferred size before pack uses it.
	 */
	public OutPutVisBoard(Map<String, String> arguments) {
		super("OutPut VisBoard");
		initResources(arguments);
		constructGUI();
		constructMenu();
		misc();
	}

	private void initResources(Map<String, String> arguments) {
		File testFolder = new File(arguments.get("-testSrc"));
		sampleFiles = loadStatJSONResources(testFolder);
	}

	/**
	 * Walks folders depth-first, skipping any folder named geoJSON or stylesheet at every level,
	 * and collects files whose names end in "json" with no dot required, so "x.geojson" also
	 * matches; a missing path or a plain file gives an empty list.
	 */
	private List<File> loadStatJSONResources(File resFolder) {
		List<File> resouceFiles = new ArrayList<File>();
		if (resFolder.exists() && resFolder.isDirectory()) {
			File[] listFiles = resFolder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					if (pathname.isDirectory()) {
						String folder = pathname.getName();
						if (folder.equals("geoJSON") || folder.equals("stylesheet")) {
							return false;
						} else {
							return true;
						}
					} else {
						if (pathname.getName().endsWith("json")) {
							return true;
						} else {
							return false;
						}
					}
				}
			});
			for (File file : listFiles) {
				if (file.isDirectory()) {
					resouceFiles.addAll(loadStatJSONResources(file));
				} else {
					resouceFiles.add(file);
				}
			}
		}
		return resouceFiles;
	}

	private void misc() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setPreferredSize(computePreferredSize());
		pack();
	}

	/**
	 * Half of the first screen device's bounds, e.g. a 1920x1080 screen gives 960x540.
	 */
	private Dimension computePreferredSize() {
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gd = ge.getScreenDevices()[0];
		GraphicsConfiguration gc = gd.getDefaultConfiguration();
		return new Dimension(gc.getBounds().width / 2, gc.getBounds().height / 2);
	}

	/**
	 * The shared visComp is rendered by the chart panel, given to the editor panel along with the
	 * chart panel and this board, watched by the hit message panel for interactivity, and watched
	 * by this board for state changes. The editor pane's divider starts at 200 px and the
	 * chart/tabs divider at 500 px.
	 */
	private void constructGUI() {
		visComp = new OutputVisComponentImpl();
		chartingPanel = new OutputVisPanel(visComp);
		editorPanel = new EditorPanel(sampleFiles, visComp, chartingPanel, this);
		visSpecPanel = new VisSpecPanel();
		hitMsgPanel = new HitMessagePanel();
		visComp.getViewInteractivity().addInteractivityListener(
				hitMsgPanel);
		visComp.addComponentStateListener(this);
		JTabbedPane specPanel = new JTabbedPane(JTabbedPane.TOP);
		specPanel.addTab("VisSpec", visSpecPanel);
		specPanel.addTab("HitMessage", hitMsgPanel);
		JSplitPane contentPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT, chartingPanel, specPanel);
		contentPanel.setDividerLocation(500);
		contentPanel.setDividerSize(10);
		contentPanel.setOneTouchExpandable(true);
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, editorPanel, contentPanel);
		splitPane.setDividerLocation(200);
		splitPane.setDividerSize(10);
		splitPane.setOneTouchExpandable(true);
		add(splitPane, BorderLayout.CENTER);

	}

	private void constructMenu() {
		JMenuBar menuBar = new JMenuBar();

		JMenu debugMenu = new JMenu("Debug");
		JMenuItem addExternalSouceItem = new JMenuItem("AddExternalDataSource");
		JMenuItem addExternalStyleSheet = new JMenuItem("AddExtrnalStyelSheet");
		JCheckBoxMenuItem showFieldAndValueLabel = new JCheckBoxMenuItem("ShowFieldAndValueLabels");
		addExternalSouceItem.addActionListener(new AddExternalSourceListener(this));
		addExternalStyleSheet.addActionListener(new AddExternalStyleSheetListener(this));
		showFieldAndValueLabel.addActionListener(new ShowFieldAndValueLabelListener(this));
		debugMenu.add(showFieldAndValueLabel);
		debugMenu.add(addExternalSouceItem);
		debugMenu.add(addExternalStyleSheet);
		menuBar.add(debugMenu);

		JMenu effectMenu = new JMenu("Effect");
		JCheckBoxMenuItem panZoomItem = new JCheckBoxMenuItem("PanZoom");
		panZoomItem.addItemListener(new PanZoomItemListener());
		effectMenu.add(panZoomItem);
		menuBar.add(effectMenu);

		setJMenuBar(menuBar);
	}

	/**
	 * The action list is reset to empty, so the new data/stat pair renders without actions and a
	 * later refreshView replays that empty list; the spec text then shows what the chart panel is
	 * rendering.
	 */
	public void statJSONChanged(JSONObject dataJSON, JSONObject statJSON) {
		currentActionJSON = new ArrayList<>();
		visComp.setViewDataModelJSON(dataJSON);
		visComp.setViewStatJSON(statJSON);
		visComp.showView(currentActionJSON);
		visSpecPanel.showVisSpec(chartingPanel.getRenderingVisSpec());
	}

	/**
	 * Builds one action {"id": actionKey, "param": actionParam}; if either argument is null the
	 * list stays empty, which clears any earlier action. The list is kept for refreshView.
	 */
	public void performStatJSONActon(String actionKey,JSONObject actionParam) {
		currentActionJSON = new ArrayList<>();
		if(actionKey != null && actionParam != null){
			JSONObject actionJSON = new JSONObject();
			actionJSON.put("id", actionKey);
			actionJSON.put("param",actionParam);
			currentActionJSON.add(actionJSON);
		}
		visComp.showView(currentActionJSON);
	}

	/**
	 * Does nothing until statJSONChanged or performStatJSONActon has set currentActionJSON.
	 */
	public void refreshView() {
		if (visComp != null && currentActionJSON != null) {
			visComp.showView(currentActionJSON);
		}
	}

	public void updateViewStylesheet(JSONArray updatedStyleSheets) {
		visComp.setExternalConfig(updatedStyleSheets);
	}

	class PanZoomItemListener implements ItemListener {

		public PanZoomItemListener() {
		}

		@Override
		public void itemStateChanged(ItemEvent e) {
			// The checkbox state goes straight to the chart panel.
			chartingPanel.setPanZoom(((JCheckBoxMenuItem) e.getSource()).getState());
		}
	}

	class ShowFieldAndValueLabelListener implements ActionListener {
		private final OutPutVisBoard outPutVisBoard;

		public ShowFieldAndValueLabelListener(OutPutVisBoard outPutVisBoard) {
			this.outPutVisBoard = outPutVisBoard;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The view is re-rendered with the current action list so the label change shows at
			// once.
			boolean showLabel = ((JCheckBoxMenuItem) e.getSource()).getState();
			outPutVisBoard.visComp.displayFieldAndValueLabel(showLabel);
			outPutVisBoard.refreshView();
		}

	}

	class AddExternalStyleSheetListener extends ChooseFileAction {
		public AddExternalStyleSheetListener(OutPutVisBoard outPutVisBoard) {
			super(outPutVisBoard, false);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The chooser allows one file, and its top-level JSON is expected to be an array.
			super.actionPerformed(e);
			if (selectedFiles != null && selectedFiles.length == 1) {
				JSONArray styleSheet = (JSONArray) parserExternalSourceFile(selectedFiles[0]);
				outPutVisBoard.visComp.setExternalConfig(styleSheet);
			}
		}

	}

	class AddExternalSourceListener extends ChooseFileAction {
		public AddExternalSourceListener(OutPutVisBoard outPutVisBoard) {
			super(outPutVisBoard, true);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			super.actionPerformed(e);
			if (selectedFiles != null) {
				for (File file : selectedFiles) {
					addExternalSource(file);
				}
			}
		}

		/**
		 * The file must hold an object with a string "id" and an object "source"; a file missing
		 * either one is ignored.
		 */
		private void addExternalSource(File file) {
			JSONObject externalSourceJSON = (JSONObject) parserExternalSourceFile(file);
			// unreadable or invalid files yield no JSON
			if (externalSourceJSON == null) {
				return;
			}
			String id = (String) externalSourceJSON.get("id");
			JSONObject source = (JSONObject) externalSourceJSON.get("source");
			if (id != null && source != null) {
				outPutVisBoard.visComp.addExternalSource(id, source);
			}
		}

	}

	/**
	 * Base for the menu actions that pick JSON files: the chooser opens in the working directory
	 * and filters to .json, and subclasses call super.actionPerformed first to fill selectedFiles,
	 * then read it.
	 */
	abstract class ChooseFileAction implements ActionListener {

		protected final JFileChooser jfc;
		protected final OutPutVisBoard outPutVisBoard;
		protected File[] selectedFiles;
		private final Boolean isMultiSelection;

		public ChooseFileAction(OutPutVisBoard outPutVisBoard, Boolean isMultiSelection) {
			this.outPutVisBoard = outPutVisBoard;
			this.isMultiSelection = isMultiSelection;
			jfc = new JFileChooser(".");
			jfc.setMultiSelectionEnabled(isMultiSelection);
			jfc.setFileFilter(new FileNameExtensionFilter("JSON", "json"));

		}

		/**
		 * Returns null when the file can't be read or parsed; the exception is dropped.
		 */
		protected JSONArtifact parserExternalSourceFile(File f) {
			JSONArtifact externalJSON = null;
			try {
				externalJSON = JSON.parse(new FileReader(f));
			} catch (Exception e) {

			}
			return externalJSON;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// A single selection is wrapped in a one-element array so that subclasses read
			// selectedFiles the same way in both modes.
			int userOption = jfc.showOpenDialog(outPutVisBoard);
			if (userOption == JFileChooser.APPROVE_OPTION) {
				if (isMultiSelection) {
					selectedFiles = jfc.getSelectedFiles();
				} else {
					selectedFiles = new File[] { jfc.getSelectedFile() };
				}
			}
		}

	}

	@Override
	public void viewUpdate() {
		//ignore it
	}

	/**
	 * The null checks guard against a callback arriving while the panels are unset.
	 */
	@Override
	public void viewChartTemplateUpdate() {
		if (visSpecPanel != null && chartingPanel != null) {
			visSpecPanel.showVisSpec(chartingPanel.getRenderingVisSpec());
		}
	}
}
