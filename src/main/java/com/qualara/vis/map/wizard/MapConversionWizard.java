/*
 * Runs a three-step Swing wizard in one frame: the first step reads a shapefile and its attribute
 * table into a ShapeData, the second offers the table's field names as the map key, and the third
 * writes the zipped map file and, when asked, the attribute data file. nextStep checks each step
 * before showStep moves on. finish relies on the ShapeData read in step one and the key indices
 * picked in step two. After a successful conversion the window is closed through a closing event,
 * and the caller can then read the external and temporary data file paths.
 */
package com.qualara.vis.map.wizard;

import com.qualara.pes.help.Helper;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The map conversion wizard: it turns an ESRI shapefile (the .shp with its .dbf attribute table)
 * into a map file (.smz) that map charts can draw, keyed by the attribute fields the user picks.
 * It can also save the map's attribute table as a data file (csv or tab-delimited text), so data
 * can be matched to the map keys. When an external file chooser is set (a remote server), the
 * data file is written to a local temporary file and its target is the path picked on the
 * server; the caller copies it there once the wizard is closed.
 * <p>
 * The map file is a zip archive with one entry, "map.xml": a map element (its key fields and
 * bounds) with one feature per record, each holding its attributes and its parts (rings or paths
 * of "x y" pairs).
 */
public class MapConversionWizard extends JFrame {

	private static final long serialVersionUID = 1L;

	private static final String HELP_ID = "map_conversion_wizard";
	/**
	 * Their count sets the last step: showStep enables Finish only there, and card names 0 to 2
	 * match their indexes.
	 */
	private static final String[] STEP_TITLES = { "Step 1 of 3: Choose the shapefile", "Step 2 of 3: Choose the map key",
			"Step 3 of 3: Save the map" };

	private final Helper mHelper;
	private JFileChooser mExternalFileChooser;
	/**
	 * Set only when a data file is written through the external chooser: the picked target and the
	 * local file holding the data, for the caller to copy.
	 */
	private String mExternalDataFilePath;
	private String mTmpDataFilePath;

	private final CardLayout mCards = new CardLayout();
	private final JPanel mCardPanel = new JPanel(mCards);
	private final JLabel mStepLabel = new JLabel();
	/**
	 * Index of the shown card, kept between 0 and 2 by showStep.
	 */
	private int mStep = 0;

	private final JTextField mShapeFileField = new JTextField(30);
	private final JList<String> mFieldList = new JList<String>();
	private final JTextField mMapFileField = new JTextField(30);
	private final JCheckBox mSaveDataCheck = new JCheckBox("Also save the map's attribute data as a data file");
	private final JTextField mDataFileField = new JTextField(30);

	private final JButton mBackButton = new JButton("< Back");
	private final JButton mNextButton = new JButton("Next >");
	private final JButton mFinishButton = new JButton("Finish");

	/**
	 * Read in step one and replaced by each new read; finish and the writers use it, so it must be
	 * set before step three.
	 */
	private ShapeData mShapeData;

	public MapConversionWizard(Helper helper) {
		super("Map Conversion Utility");
		mHelper = helper;
		mFieldList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// Cards are named by the step number as text because showStep selects a card that way.
		mCardPanel.add(createShapeFilePanel(), "0");
		mCardPanel.add(createKeyPanel(), "1");
		mCardPanel.add(createSavePanel(), "2");

		mStepLabel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton help = new JButton("Help");
		JButton cancel = new JButton("Cancel");
		buttons.add(mBackButton);
		buttons.add(mNextButton);
		buttons.add(mFinishButton);
		buttons.add(cancel);
		buttons.add(help);
		// Back passes the step below the current one; showStep clamps it, so it never goes below
		// 0.
		mBackButton.addActionListener(e -> showStep(mStep - 1));
		mNextButton.addActionListener(e -> nextStep());
		mFinishButton.addActionListener(e -> finish());
		cancel.addActionListener(e -> dispose());
		help.addActionListener(e -> {
			if (mHelper != null)
				mHelper.handleHelp(HELP_ID);
		});

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mStepLabel, BorderLayout.NORTH);
		getContentPane().add(mCardPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Showing step 0 before pack sets the title text and button states before the frame is
		// sized.
		showStep(0);
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * The chooser of the data file's target when the data lives elsewhere (on a remote server);
	 * the wizard then writes the data to a local temporary file.
	 */
	public void setExternalFileChooser(JFileChooser chooser) {
		mExternalFileChooser = chooser;
	}

	/** The target picked with the external chooser for the data file; null if none was saved. */
	public String getExternalDataFilePath() {
		return mExternalDataFilePath;
	}

	/** The local temporary file the data was written to for the external target; null if none. */
	public String getTmpDataFilePath() {
		return mTmpDataFilePath;
	}

	/* Pages */

	private static GridBagConstraints gbc(int x, int y, double weightx) {
		// Shared page constraints: a column with positive weight stretches horizontally, the
		// others keep their natural width, all anchored left with equal margins.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.weightx = weightx;
		c.anchor = GridBagConstraints.WEST;
		c.fill = weightx > 0 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
		c.insets = new Insets(4, 8, 4, 8);
		return c;
	}

	private JPanel createShapeFilePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new JLabel("Shapefile (.shp; its .dbf file must be in the same folder):"), gbc(0, 0, 0));
		panel.add(mShapeFileField, gbc(0, 1, 1));
		JButton browse = new JButton("Browse...");
		browse.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setFileFilter(new FileNameExtensionFilter("ESRI shapefile (*.shp)", "shp"));
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				// The chosen path only fills the field; the file is read when Next is pressed.
				mShapeFileField.setText(chooser.getSelectedFile().getPath());
			}
		});
		panel.add(browse, gbc(1, 1, 0));
		return panel;
	}

	private JPanel createKeyPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel("Select the attribute field(s) that identify each feature of the map:"), BorderLayout.NORTH);
		panel.add(new JScrollPane(mFieldList), BorderLayout.CENTER);
		panel.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		return panel;
	}

	private JPanel createSavePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.add(new JLabel("Map file (.smz):"), gbc(0, 0, 0));
		panel.add(mMapFileField, gbc(0, 1, 1));
		JButton browseMap = new JButton("Browse...");
		browseMap.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setFileFilter(new FileNameExtensionFilter("Map file (*.smz)", "smz"));
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
				// The extension is added unless the name already ends in .smz in any case.
				mMapFileField.setText(withExtension(chooser.getSelectedFile().getPath(), ".smz"));
			}
		});
		panel.add(browseMap, gbc(1, 1, 0));
		panel.add(mSaveDataCheck, gbc(0, 2, 0));
		panel.add(mDataFileField, gbc(0, 3, 1));
		JButton browseData = new JButton("Browse...");
		browseData.addActionListener(e -> {
			// An external chooser is used as it is, without adding a file filter; choosing a file
			// also ticks the checkbox so the data file gets written.
			JFileChooser chooser = mExternalFileChooser;
			if (chooser == null) {
				chooser = new JFileChooser();
				chooser.setFileFilter(new FileNameExtensionFilter("Data file (*.csv, *.txt)", "csv", "txt"));
			}
			if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
				mDataFileField.setText(chooser.getSelectedFile().getPath());
				mSaveDataCheck.setSelected(true);
			}
		});
		panel.add(browseData, gbc(1, 3, 0));
		return panel;
	}

	private void showStep(int step) {
		// Clamps the step, e.g. -1 becomes 0 and 3 becomes 2, then shows the matching card and
		// enables Back, Next and Finish for that position.
		mStep = Math.max(0, Math.min(STEP_TITLES.length - 1, step));
		mCards.show(mCardPanel, String.valueOf(mStep));
		mStepLabel.setText(STEP_TITLES[mStep]);
		mBackButton.setEnabled(mStep > 0);
		mNextButton.setEnabled(mStep < STEP_TITLES.length - 1);
		mFinishButton.setEnabled(mStep == STEP_TITLES.length - 1);
	}

	private void nextStep() {
		// Step 0 reads the whole shapefile now, so a bad file keeps the wizard on the first page
		// with the reason shown; a good read refills the key list and preselects its first field.
		if (mStep == 0) {
			File shp = new File(mShapeFileField.getText().trim());
			try {
				mShapeData = ShapeData.read(shp);
			} catch (IOException ex) {
				showError("The shapefile cannot be read: " + ex.getMessage());
				return;
			}
			mFieldList.setListData(mShapeData.fieldNames.toArray(new String[0]));
			if (!mShapeData.fieldNames.isEmpty()) {
				mFieldList.setSelectedIndex(0);
			}
			// The map file name defaults to the shapefile's path with .smz in place of its
			// extension, but only while the field is empty, so a name entered earlier is kept.
			if (mMapFileField.getText().trim().isEmpty()) {
				mMapFileField.setText(withExtension(stripExtension(shp.getPath()), ".smz"));
			}
		} else if (mStep == 1 && mFieldList.getSelectedIndices().length == 0) {
			showError("Select at least one key field.");
			return;
		}
		showStep(mStep + 1);
	}

	private void finish() {
		// The map file is written first; the data file only when the box is ticked and a target is
		// given.
		String mapPath = mMapFileField.getText().trim();
		if (mapPath.isEmpty()) {
			showError("Enter the name of the map file.");
			return;
		}
		int[] keys = mFieldList.getSelectedIndices();
		try {
			writeMapFile(new File(withExtension(mapPath, ".smz")), keys);
			if (mSaveDataCheck.isSelected() && !mDataFileField.getText().trim().isEmpty()) {
				String target = mDataFileField.getText().trim();
				// Any target not ending in .csv is written tab-delimited, e.g. data.txt or data
				// with no extension; a .sav target is refused with a message after the map file
				// has been written.
				boolean tab = !target.toLowerCase().endsWith(".csv");
				if (target.toLowerCase().endsWith(".sav")) {
					showError("The attribute data can be saved as a csv or txt file only.");
					return;
				}
				if (mExternalFileChooser != null) {
					// With an external chooser the picked path lies on another machine, so the
					// data goes to a local temporary file and both paths are kept for the caller.
					File tmp = File.createTempFile("mapdata", tab ? ".txt" : ".csv");
					writeDataFile(tmp, tab);
					mTmpDataFilePath = tmp.getPath();
					mExternalDataFilePath = target;
				} else {
					writeDataFile(new File(target), tab);
				}
			}
		} catch (IOException ex) {
			showError("The map could not be saved: " + ex.getMessage());
			return;
		}
		JOptionPane.showMessageDialog(this, "The map was converted (" + mShapeData.records.size() + " features).");
		// closing through the window event lets the caller copy the data file to the server
		dispatchEvent(new java.awt.event.WindowEvent(this, java.awt.event.WindowEvent.WINDOW_CLOSING));
	}

	private void showError(String message) {
		JOptionPane.showMessageDialog(this, message, getTitle(), JOptionPane.ERROR_MESSAGE);
	}

	private static String stripExtension(String path) {
		int dot = path.lastIndexOf('.');
		// A dot counts only after the last separator, so with '/' as separator a/b.c/file keeps
		// its path while a/b/file.shp becomes a/b/file.
		return dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path;
	}

	private static String withExtension(String path, String ext) {
		// The check ignores case, so a.SMZ is kept as is and a becomes a.smz.
		return path.toLowerCase().endsWith(ext) ? path : path + ext;
	}

	/* Output */

	private static String xml(String s) {
		// Escapes the characters that would end a double-quoted attribute or open markup; every
		// other character passes unchanged.
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private void writeMapFile(File file, int[] keys) throws IOException {
		// Key names are joined with ',' in the order of the selected indices, while each feature's
		// key joins its values with ', ', e.g. fields NAME and CODE give keys NAME,CODE and a
		// feature key Lyon, 69.
		StringBuilder keyNames = new StringBuilder();
		for (int k : keys) {
			if (keyNames.length() > 0)
				keyNames.append(',');
			keyNames.append(mShapeData.fieldNames.get(k));
		}
		try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
			zip.putNextEntry(new ZipEntry("map.xml"));
			// Only the zip stream is closed by the try block, so the buffered writer is flushed
			// before the entry is closed, else buffered text would be lost.
			Writer w = new BufferedWriter(new OutputStreamWriter(zip, StandardCharsets.UTF_8));
			double[] b = mShapeData.bounds;
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			// The bounds are the four header doubles as readShp stored them, written space
			// separated.
			w.write("<map keys=\"" + xml(keyNames.toString()) + "\" shapeType=\"" + mShapeData.shapeType + "\" bounds=\"" + b[0] + " " + b[1]
					+ " " + b[2] + " " + b[3] + "\">\n");
			for (Feature f : mShapeData.records) {
				StringBuilder key = new StringBuilder();
				for (int k : keys) {
					if (key.length() > 0)
						key.append(", ");
					key.append(f.values.get(k));
				}
				w.write(" <feature key=\"" + xml(key.toString()) + "\">\n");
				// Every attribute is written, not only the keys, each named by index from
				// fieldNames.
				for (int i = 0; i < f.values.size(); i++) {
					w.write("  <attribute name=\"" + xml(mShapeData.fieldNames.get(i)) + "\" value=\"" + xml(f.values.get(i)) + "\"/>\n");
				}
				for (double[] part : f.parts) {
					w.write("  <part>");
					// Each pair is x then y, pairs separated by single spaces, e.g. {1, 2, 3, 4}
					// gives 1.0 2.0 3.0 4.0.
					for (int i = 0; i + 1 < part.length; i += 2) {
						if (i > 0)
							w.write(' ');
						w.write(part[i] + " " + part[i + 1]);
					}
					w.write("</part>\n");
				}
				w.write(" </feature>\n");
			}
			w.write("</map>\n");
			w.flush();
			zip.closeEntry();
		}
	}

	/** Writes the attribute table: a header row of the field names, then one row per feature. */
	private void writeDataFile(File file, boolean tabDelimited) throws IOException {
		// Header and value rows use the same separator; only the comma form quotes values.
		String sep = tabDelimited ? "\t" : ",";
		try (Writer w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
			w.write(joinRow(mShapeData.fieldNames, sep, !tabDelimited));
			w.write("\n");
			for (Feature f : mShapeData.records) {
				w.write(joinRow(f.values, sep, !tabDelimited));
				w.write("\n");
			}
		}
	}

	/**
	 * Quotes a value only when it holds a comma or a double quote, doubling its quotes, e.g. say
	 * "hi" becomes "say ""hi"""; tab-delimited rows are never quoted.
	 */
	private static String joinRow(List<String> values, String sep, boolean quote) {
		StringBuilder sb = new StringBuilder();
		for (String v : values) {
			if (sb.length() > 0)
				sb.append(sep);
			if (quote && (v.contains(",") || v.contains("\"")))
				sb.append('"').append(v.replace("\"", "\"\"")).append('"');
			else
				sb.append(v);
		}
		return sb.toString();
	}

	/* Shapefile reading */

	/** One record: its attribute values (as text) and its parts (x, y pairs). */
	private static final class Feature {
		/**
		 * Values are index-aligned with ShapeData.fieldNames; each part is a flat array x0, y0,
		 * x1, y1 and so on.
		 */
		final List<String> values;
		final List<double[]> parts;

		Feature(List<String> values, List<double[]> parts) {
			this.values = values;
			this.parts = parts;
		}
	}

	/** The shapes and the attribute table of a shapefile. */
	private static final class ShapeData {
		/**
		 * shapeType and bounds come from the main file's header and are set by readShp.
		 */
		int shapeType;
		double[] bounds = new double[4];
		final List<String> fieldNames = new ArrayList<String>();
		final List<Feature> records = new ArrayList<Feature>();

		/**
		 * Both files are read fully before pairing: the i-th table row goes with the i-th shape up
		 * to the shorter list, and a deleted row drops its shape too, so later pairs keep their
		 * positions.
		 */
		static ShapeData read(File shpFile) throws IOException {
			if (!shpFile.isFile()) {
				throw new IOException(shpFile.getPath() + " not found");
			}
			File dbfFile = sibling(shpFile, ".dbf");
			if (dbfFile == null) {
				throw new IOException("the .dbf file of " + shpFile.getName() + " is missing");
			}
			// Table text is decoded as ISO-8859-1 unless a .cpg file beside the shapefile names a
			// charset.
			Charset charset = StandardCharsets.ISO_8859_1;
			File cpg = sibling(shpFile, ".cpg");
			if (cpg != null) {
				try {
					charset = Charset.forName(new String(Files.readAllBytes(cpg.toPath()), StandardCharsets.US_ASCII).trim());
				} catch (RuntimeException e) {
					// an unknown code page: the default is kept
				}
			}
			ShapeData data = new ShapeData();
			List<List<String>> rows = data.readDbf(dbfFile, charset);
			List<List<double[]>> shapes = data.readShp(shpFile);
			for (int i = 0; i < Math.min(rows.size(), shapes.size()); i++) {
				if (rows.get(i) != null) {
					data.records.add(new Feature(rows.get(i), shapes.get(i)));
				}
			}
			return data;
		}

		/**
		 * Tries the extension in lower case, then upper case, e.g. for roads.shp it looks for
		 * roads.dbf, then roads.DBF.
		 */
		private static File sibling(File shp, String ext) {
			String base = stripExtension(shp.getPath());
			for (String e : new String[] { ext, ext.toUpperCase() }) {
				File f = new File(base + e);
				if (f.isFile())
					return f;
			}
			return null;
		}

		/** The rows of the table (null for a deleted row), the field names into fieldNames. */
		private List<List<String>> readDbf(File file, Charset charset) throws IOException {
			// The 32-byte header is little-endian: the record count at offset 4, the header and
			// record lengths at 8 and 10, both read as unsigned 16-bit values.
			List<List<String>> rows = new ArrayList<List<String>>();
			try (InputStream in = new FileInputStream(file)) {
				DataInputStream din = new DataInputStream(new java.io.BufferedInputStream(in));
				byte[] head = new byte[32];
				din.readFully(head);
				ByteBuffer hb = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
				int numRecords = hb.getInt(4);
				int headerLength = hb.getShort(8) & 0xFFFF;
				int recordLength = hb.getShort(10) & 0xFFFF;
				List<Integer> lengths = new ArrayList<Integer>();
				// read counts the header bytes consumed, so the descriptor loop stops before the
				// declared header length and the rest can be skipped.
				int read = 32;
				while (read + 32 <= headerLength) {
					byte[] fd = new byte[32];
					// Each 32-byte field descriptor is read one byte first; a 0x0D byte there ends
					// the descriptors.
					din.readFully(fd, 0, 1);
					read++;
					if (fd[0] == 0x0D)
						break;
					din.readFully(fd, 1, 31);
					read += 31;
					// The name is the bytes before the first zero within the first 11, trimmed;
					// the field's width is the unsigned byte at offset 16.
					int nameEnd = 0;
					while (nameEnd < 11 && fd[nameEnd] != 0)
						nameEnd++;
					fieldNames.add(new String(fd, 0, nameEnd, StandardCharsets.US_ASCII).trim());
					lengths.add(fd[16] & 0xFF);
				}
				din.skipBytes(Math.max(0, headerLength - read));
				// A file that ends early stops the loop, leaving fewer rows than the header's
				// count.
				for (int r = 0; r < numRecords; r++) {
					byte[] row = new byte[recordLength];
					try {
						din.readFully(row);
					} catch (EOFException e) {
						break;
					}
					// A record starting with '*' is deleted; a null placeholder keeps the later
					// rows aligned with their shapes.
					if (row[0] == '*') {
						rows.add(null);
						continue;
					}
					List<String> values = new ArrayList<String>();
					// Values start after the flag byte and follow in field order, each cut to the
					// bytes left, e.g. widths 10 and 4 read bytes 1 to 10 and 11 to 14.
					int offset = 1;
					for (int len : lengths) {
						int n = Math.min(len, Math.max(0, row.length - offset));
						values.add(new String(row, offset, n, charset).trim());
						offset += len;
					}
					rows.add(values);
				}
			}
			return rows;
		}

		/** The parts of each record of the main file (empty for a null shape). */
		private List<List<double[]>> readShp(File file) throws IOException {
			// The whole main file is read at once; its header is 100 bytes and must start with the
			// big-endian int 9994.
			byte[] all = Files.readAllBytes(file.toPath());
			if (all.length < 100) {
				throw new IOException(file.getName() + " is not a shapefile");
			}
			ByteBuffer big = ByteBuffer.wrap(all).order(ByteOrder.BIG_ENDIAN);
			ByteBuffer little = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
			if (big.getInt(0) != 9994) {
				throw new IOException(file.getName() + " is not a shapefile");
			}
			// The shape type at 32 and the four bounds doubles from 36 are little-endian.
			shapeType = little.getInt(32);
			for (int i = 0; i < 4; i++)
				bounds[i] = little.getDouble(36 + 8 * i);
			List<List<double[]>> shapes = new ArrayList<List<double[]>>();
			int pos = 100;
			// Records start at 100, each with an 8-byte big-endian header whose length counts
			// 16-bit words and is doubled to bytes, e.g. 48 gives 96; the next record starts that
			// many bytes after the header.
			while (pos + 12 <= all.length) {
				int contentLength = big.getInt(pos + 4) * 2;
				int content = pos + 8;
				int type = little.getInt(content);
				List<double[]> parts = new ArrayList<double[]>();
				// 1x and 2x are the same shapes with Z or M values; 31 (multipatch) is not drawn
				switch (type == 31 ? 0 : type % 10) {
				case 1: // point
					// A point's x and y follow its 4-byte type.
					parts.add(new double[] { little.getDouble(content + 4), little.getDouble(content + 12) });
					break;
				case 3: // polyline
				case 5: { // polygon
					// After the type and a 32-byte box come the part and point counts, then the
					// part start indices and the points as 16-byte x, y pairs; each part runs from
					// its start to the next part's start, the last to numPoints, e.g. starts 0 and
					// 4 of 10 points give parts of 4 and 6 points.
					int numParts = little.getInt(content + 36);
					int numPoints = little.getInt(content + 40);
					int partsAt = content + 44;
					int pointsAt = partsAt + 4 * numParts;
					for (int p = 0; p < numParts; p++) {
						int from = little.getInt(partsAt + 4 * p);
						int to = (p + 1 < numParts) ? little.getInt(partsAt + 4 * (p + 1)) : numPoints;
						double[] xy = new double[2 * (to - from)];
						for (int k = from; k < to; k++) {
							xy[2 * (k - from)] = little.getDouble(pointsAt + 16 * k);
							xy[2 * (k - from) + 1] = little.getDouble(pointsAt + 16 * k + 8);
						}
						parts.add(xy);
					}
					break;
				}
				case 8: { // multipoint
					// Each point of a multipoint becomes a part of its own with one x, y pair.
					int numPoints = little.getInt(content + 36);
					for (int k = 0; k < numPoints; k++) {
						parts.add(new double[] { little.getDouble(content + 40 + 16 * k), little.getDouble(content + 48 + 16 * k) });
					}
					break;
				}
				default: // null shape or a multipatch: no parts
					break;
				}
				// A shape is added for every record, even one with no parts, so indexes stay
				// aligned with the table rows.
				shapes.add(parts);
				pos = content + contentLength;
			}
			return shapes;
		}
	}
}
