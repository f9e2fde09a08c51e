/*
 * Editor shell split vertically: the top shows a combo of sample files with the chosen file's
 * statJson, and the bottom holds tabs for the action, stylesheet and animation panels. All three
 * tabs share the same board. Selecting a file reads it and pulls out an optional dataJson and the
 * statJson. It then shows the statJson as text, refills the action ids and hands both JSON objects
 * to the board's statJSONChanged. The animation tab also gets the vis component and charting panel
 * so it can read effect targets and install effects.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.OutputVisPanel;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class EditorPanel extends JPanel {
	private JComboBox fileCombox;
	private JTextArea textArea;
	private FileListDefaultComboBoxModel fileComboxModel;
	private JPanel statJSONPanel;
	private EditorActionPanel actionPanel;
	private EditingStyleSheetPanel styleSheetPanel;
	private AnimationPanel animationPanel;
	private OutPutVisBoard outPutVisBoard;
	private OutputVisComponent visComp;
	private OutputVisPanel chartingPanel;

	public EditorPanel(List<File> sampleFiles, OutputVisComponent visComp, OutputVisPanel chartingPanel, OutPutVisBoard outPutVisBoard) {
		super(new BorderLayout());

		this.visComp = visComp;
		this.chartingPanel = chartingPanel;
		this.outPutVisBoard = outPutVisBoard;
		textArea = new JTextArea();
		fileComboxModel = new FileListDefaultComboBoxModel(sampleFiles);
		fileCombox = new JComboBox(fileComboxModel);
		// The model starts with no selected item, so no file is loaded until the user picks one.
		fileCombox.addItemListener(new FileComboxItemListener());

		actionPanel = new EditorActionPanel(this.outPutVisBoard);
		styleSheetPanel = new EditingStyleSheetPanel(this.outPutVisBoard);
		animationPanel = new AnimationPanel(this.outPutVisBoard, this.chartingPanel, this.visComp);
		statJSONPanel = new JPanel(new BorderLayout());
		statJSONPanel.add(fileCombox, BorderLayout.NORTH);
		statJSONPanel.add(new JScrollPane(textArea), BorderLayout.CENTER);
		
		JTabbedPane interactionPanel = new JTabbedPane();
		interactionPanel.addTab("Interaction", actionPanel);
		interactionPanel.addTab("StyleSheet", styleSheetPanel);
		interactionPanel.addTab("Animation", animationPanel);

		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, statJSONPanel, interactionPanel);
		// The top pane starts 300 pixels tall, and the one-touch arrows let either pane be
		// collapsed.
		splitPane.setDividerLocation(300);
		splitPane.setDividerSize(10);
		splitPane.setOneTouchExpandable(true);
		add(splitPane, BorderLayout.CENTER);

	}

	// Reads the file as UTF-8, joining its lines without separators
	private String readFileContent(String filePath) {

		StringBuffer sb = new StringBuffer();

		try {
			InputStreamReader fr = new InputStreamReader(new FileInputStream(filePath), "UTF-8");
			BufferedReader br = new BufferedReader(fr);
			String line = null;
			// readLine drops line terminators, so a file split over many lines becomes one line of
			// text; JSON still parses because those breaks are only whitespace.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			br.close();
		} catch (FileNotFoundException ex) {
		} catch (IOException ex) {
		}

		final String jsonText = new String(sb);

		return jsonText;
	}

	class FileComboxItemListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent evt) {
			Object item = evt.getItem();
			// A selection change fires DESELECTED for the old item and SELECTED for the new one;
			// only the latter loads a file.
			if (evt.getStateChange() == ItemEvent.SELECTED) {
				FileComboxItem fci = (FileComboxItem) item;
				String fileContent = readFileContent(fci.getPath());
				try {
					JSONObject obj = JSONObject.parse(fileContent);
					JSONObject dataJSON = null;
					JSONObject statJSON = null;
					// Both branches read statJson. dataJSON stays null when the file has no
					// dataJson entry, and that null is passed to the board.
					if (BasicFactory.getItem(obj, "dataJson") != null) {
						dataJSON = (JSONObject) BasicFactory.getItem(obj, "dataJson");
						statJSON = (JSONObject) BasicFactory.getItem(obj, "statJson");

					} else {
						statJSON = (JSONObject) BasicFactory.getItem(obj, "statJson");
					}
					// The text area shows the statJson serialized with serialize(true), not the
					// raw file text.
					textArea.setText(statJSON.serialize(true));
					actionPanel.setStatJSON(statJSON);
					outPutVisBoard.statJSONChanged(dataJSON, statJSON);
				} catch (IOException e) {
					System.out.println(e.getMessage());
				}
			}
		}

	}

	/**
	 * Backs the file combo with a list of FileComboxItem built once from the given files.
	 */
	class FileListDefaultComboBoxModel extends DefaultComboBoxModel {
		List<FileComboxItem> comboxItems = new ArrayList<FileComboxItem>();

		public FileListDefaultComboBoxModel(List<File> files) {
			for (File file : files) {
				comboxItems.add(new FileComboxItem(file));
			}
		}

		@Override
		public int getSize() {
			return comboxItems.size();
		}

		@Override
		public Object getElementAt(int index) {
			return comboxItems.get(index);
		}

	}

	/**
	 * Wraps one sample file. hashCode follows the File, but equals uses object identity, so two
	 * wrappers of the same file are not equal.
	 */
	class FileComboxItem {
		File f;

		FileComboxItem(File f) {
			this.f = f;
		}

		public int hashCode() {
			return f.hashCode();
		}

		public boolean equals(Object o) {
			return super.equals(o);
		}

		/**
		 * Returns the canonical path, or null after printing the stack trace if it cannot be
		 * resolved.
		 */
		public String getPath(){
			String path = null;
			try {
				path = f.getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			return path;
		}
		
		/**
		 * Returns just the file name in both branches, whatever its length.
		 */
		public String toString() {
			String fileName = f.getName();

			if (fileName.length() > 50)
				return fileName;

			return fileName;
		}
	}
}
