package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.LightTableListener;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.table_export.LightTableTextExporter;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

import javax.swing.SwingUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A LightTableItem is an output item that holds a Light pivot table and renders,
 * serializes and exports it.
 *
 */

public class LightTableItem extends OutputItem implements LightTableListener{

	private OutputItemType tableType;
	private LightPivotTable lightPivotTable;
	/**
	 * This is passed as the table handle when deserialize builds a table, so it must be set before
	 * deserialize is called.
	 */
	private long tableId;
	protected TableProperties displayedTableProperties;

	static String copyright() {
		return "\n\n(C) Copyright IBM Corp. 2010.\n\n";
	}

	/**
	 * Class constructor.
	 * Creates a new LightTableItem of the given table type; the table itself is attached later.
	 *
	 * @param tableType the type of the table
	 */
	public LightTableItem(OutputItemType tableType) {
		super();

		this.tableType = tableType;
		lightPivotTable = null;
		displayedTableProperties = new TableProperties();
	}

	public LightPivotTable getLightPivotTable() {
		return (lightPivotTable);
	}

	/**
	 * Sets the table's displayed properties
	 * @param displayedTableProperties
	 */
	public void setDisplayedTableProperties(TableProperties displayedTableProperties) {
		if (this.displayedTableProperties == null) {
			this.displayedTableProperties = new TableProperties();
		}
		this.displayedTableProperties.cloneValues(displayedTableProperties);
	}

	/**
	 * Gets the table's displayed properties
	 * @return
	 */
	public TableProperties getDisplayedTableProperties() {
		return this.displayedTableProperties;
	}

	/**
	 * These strings are for display. getTableTypeString gives the lower-case values written to
	 * XML.
	 */
	public String getItemTypeString() {
		if (tableType == OutputItemType.NOTE) {
			return "Notes";
		}
		else if (tableType == OutputItemType.WARNING) {
			return "Warning";
		}
		return "Table";
	}

	public OutputItemType getType() {
		return (tableType);
	}

	@Override
	public void destroy() {
		super.destroy();
		if (lightPivotTable != null) {
			lightPivotTable.destroy();
		}
		lightPivotTable = null;
	}


	// Implementation of ISpssExportable
	public ISpssExportable.ExportItemType getExportItemType() {
		return ISpssExportable.ExportItemType.eLtTable;
	}

	public LightPivotTable getExportSource() {
		return this.lightPivotTable;
	}
	
	// currently selected cells Array in LightPivotTable
	private ArrayList<ArrayList<Rectangle2D>> selectedCells;
	
	public ArrayList<ArrayList<Rectangle2D>> getSelectedCells() {
		return selectedCells;
	}
	
	public void setSelectedCells(ArrayList<ArrayList<Rectangle2D>> selectedCells) {
		this.selectedCells = selectedCells;
	}
	
	/**
	 * Used to determine if all layers of the table are exported
	 * @return boolean - true if the table exists and its print settings print all layers
	 */
	public boolean isExportAllLayers() {
		return (this.lightPivotTable != null &&  this.lightPivotTable.getPrintSettings().isPrintAllLayers());
	}

	//
	// Implementation of LightTableListener
	//
	public void tableComplete(long tableHandle, long dataHandle) {

		// Any earlier table's native resources are freed before the new table replaces it.
		if (this.lightPivotTable != null)
			this.lightPivotTable.destroy();
		// Identity transform, anti-aliased text, no fractional metrics.
		this.lightPivotTable = new LightPivotTable(tableHandle, dataHandle, new FontRenderContext(null, true, false));

		// may need to apply pending table look.  In its absence we'll apply
		// default properties
		applyTableLook(this.displayedTableProperties);
		// The pending look is used once. After a table arrives, getDisplayedTableProperties
		// returns null.
		displayedTableProperties = null;

		// The layer is reset to the first one before the size is read, so the item's width and
		// height match layer 0.
		this.lightPivotTable.setCurrentLayerIndex(0);
		Dimension tableSize = this.lightPivotTable.getTableSize();
		setWidth(tableSize.width);
		setHeight(tableSize.height);
		// trigger asynchronous ui-agent update (e.g. viewer panel repaint)
		updateDisplay();

	}  // end of tableComplete()



	/**
	 * Apply the given table look to this table.  If null or has no non-null properties,
	 * reapply the system default properties
	 * @param displayedProperties table properties to apply or null to apply defaults
	 */
	public void applyTableLook(TableProperties displayedProperties) {
		// A null or empty look falls back to the system default. It is loaded from the directory
		// in the user's table preferences, or from the default path if no preference is set.
		if (displayedProperties == null || displayedProperties.isEmpty()) {
			String tableLookDirPath = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables")
					.get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH);
			displayedProperties = SysDefaultTableProperties.getSysDefaultTableProperties(tableLookDirPath);
		}
		// The table must already exist. tableComplete calls this only after creating it.
		this.lightPivotTable.applyTableLook(displayedProperties);
}

	/**
	 * Serializes a table into a byte array, after flushing the table's settings.
	 *
	 * @return                                         the serialized table, or an empty array if there is no table or on error
	 */
	public byte [] serialize() {
		try {
			if (lightPivotTable == null) {
				return (new byte[0]);
			}
			// Settings kept on the Java side are written into the table before the native
			// serializer reads it.
			lightPivotTable.flushSettings();
			return (PivotTable.Serialize(lightPivotTable.getTableHandle()));
		}
		catch(Exception e) {
			e.printStackTrace();
			return (new byte[0]);
		}
	}


	/**
	 * Returns the new data handle, or 0 on failure. The current table is replaced only when the
	 * handle is non-zero, so a failed load keeps the previous table.
	 */
	public long deserialize(byte [] bytes) {
		long dataHandle = 0;

		try {
			dataHandle = PivotTable.DeSerialize(bytes);
			if (dataHandle != 0) {
				if (lightPivotTable != null) {
					lightPivotTable.destroy();
				}
				lightPivotTable = new LightPivotTable(tableId, dataHandle, new FontRenderContext(null, true, false));
				// The settings are restored first, then the table is measured, and only then is
				// the size read.
				lightPivotTable.restoreSettings();
				lightPivotTable.measureTable();
				Dimension tableSize = lightPivotTable.getTableSize();
				setWidth(tableSize.width);
				setHeight(tableSize.height);
				// trigger asynchronous ui-agent update (e.g. viewer panel repaint)
				updateDisplay();
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return (dataHandle);
	}


	//the following methods delegate to the superclass
	@Override
	public String getAutoScriptName() {
		return super.getAutoScriptName();
	}

	@Override
	public boolean isComplete() {
		// An item counts as complete as soon as a table exists, whether it was loaded or delivered
		// through tableComplete.
		return(this.lightPivotTable != null);

	}

	@Override
	public ByteBuffer getCompressedXML() {
		return super.getCompressedXML();
	}

	@Override
	public void setCompressedXML(ByteBuffer xml) {
		super.setCompressedXML(xml);
	}

	@Override
	public void replaceCompressedXML(byte[] xml) {
		super.replaceCompressedXML(xml);
	}

	@Override
	public BufferedImage render() throws Exception {
		if (this.lightPivotTable == null) {
			return (null);
		}

		BufferedImage image = null;
		Graphics g = null;

		try {
			Dimension tableSize = this.lightPivotTable.getTableSize();
			// If creating or drawing the image fails, the exception is logged. The image drawn so
			// far, or null, is returned, and the graphics context is always disposed.
			image = new BufferedImage(tableSize.width, tableSize.height, BufferedImage.TYPE_INT_RGB);
			g = image.createGraphics();

			SimpleRenderer simpleRenderer = new SimpleRenderer(this.lightPivotTable);
			simpleRenderer.render(g);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (g != null) {
				g.dispose();
			}
		}

		return (image);
	}

	@Override
	public boolean serialize(IDataStream stream) {
		if (!super.serialize(stream)) {
			return (false);
		}

		// Writes a length prefix, then the bytes. With no table the length is 0, which the read
		// branch rejects by returning false.
		if (stream.isStoring()) {
			OutputDataStream dos = (OutputDataStream) stream;

			byte [] bytes = serialize();
			if (bytes.length == 0 && lightPivotTable != null) {
				return (false);
			}
			ByteBuffer buf = ByteBuffer.wrap(bytes);
			dos.process(buf.limit());
			dos.process(buf.array());
		}
		else {
			InputDataStream idf = (InputDataStream) stream;

			int byteCount = idf.retrieveInt();
			if (byteCount <= 0) {
				return (false);
			}
			// A new id is taken from the high 64 bits of a random UUID. It must be set here
			// because deserialize builds the table with tableId.
			this.tableId = UUID.randomUUID().getMostSignificantBits();
			this.deserialize(idf.retrieveBytes(byteCount));
		}
		// Invalidate the cache
		setCompressedXML(null);

		return (true);
	}

	public long getTableId() {
		return tableId;
	}

	public void setTableId(long tableId) {
		this.tableId = tableId;
	}

	/**
	 * The selected flag does not change the rendering.
	 */
	public BufferedImage render(boolean selected) throws Exception {
		return render();
	}

	/*
	 * Appends a container element describing this table (label, table attributes and
	 * the path of its data file) to the given parent element and returns it.
	 */
	public Element createXMLElement(Element topParentEl) {

		Document doc = topParentEl.getOwnerDocument();
		Element containerNode = null;
		Element tableNode = null;

		try {
			containerNode = doc.createElement("container");
			String sVal;
			sVal = (this.getVisible() ? "visible" : "hidden");
			containerNode.setAttribute("visibility", sVal);
			// The alignment value is written in lower case.
			containerNode.setAttribute("text-align", this.getAlignment().toString().toLowerCase());
			if (this.getPageBreak())
				containerNode.setAttribute("page-break-before", "always");

			//
			//Create container node and specify the description
			//
			String label = this.getDescription();
			Element labelNode = doc.createElement("label");
			labelNode.appendChild(doc.createTextNode(label));
			containerNode.appendChild(labelNode);

			tableNode = doc.createElement("vtb:table");
			tableNode.setAttribute("commandName", this.getProcedureName());
			tableNode.setAttribute("subType", this.getSubType());
			tableNode.setAttribute("type", getTableTypeString());
			tableNode.setAttribute("tableId", String.valueOf(this.tableId));

			Element tableStructureNode = doc.createElement("vtb:tableStructure");
			StringBuffer sbTemp = new StringBuffer();
			// The data path is mFilePref plus a suffix that depends on the type. A note with
			// prefix "out1" gives "out1_lightNotesData.bin".
			sbTemp.append(mFilePref);
			String pathSuffix = "_lightTableData.bin"; //path suffix for tables
			if (this.getType() == OutputItemType.NOTE) {
				pathSuffix = "_lightNotesData.bin";
			} else if (this.getType() == OutputItemType.WARNING) {
				pathSuffix = "_lightWarningData.bin";
			}
			sbTemp.append(pathSuffix);

			Element dataPath = doc.createElement("vtb:dataPath");
			dataPath.appendChild(doc.createTextNode(sbTemp.toString()));
			tableStructureNode.appendChild(dataPath);
			tableNode.appendChild(tableStructureNode);

			containerNode.appendChild(tableNode);

			// finally, append to container node
			topParentEl.appendChild(containerNode);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returns null if the container could not be created. If a later step fails, the returned
		// container may not be attached to the parent.
		return containerNode;
	}

	@Override
	public Element createHeading() {

		return super.createHeading();
	}

	@Override
	public void writeXML(Element topParentEl, OutputStream out) {
		super.writeXML(topParentEl, out);

	}



	@Override
	public String getContentAsText() {
		return super.getContentAsText();
	}

	/**
	 * Get the table as a tab delimited text string
	 * @return the table as a string
	 */
	public String getTableTabDelimitedText() {

		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		DocumentExportOptions exportOptions = new DocumentExportOptions();
		// Tab separators are chosen here instead of the exporter's default layout.
		exportOptions.setTextDocOption(IExportOptions.TextOptions.TxtUseTabs);

		LightTableTextExporter textExporter = new LightTableTextExporter();
		textExporter.exportTable(this.getLightPivotTable(), exportOptions, pw);
		String result = sw.toString();

		return result;
	}

	private void updateDisplay() {
		// The refresh runs later on the Swing event thread. The UI agent is checked at that moment
		// because it may be null by then.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (getUIAgent() != null) {
					getUIAgent().refreshDisplay();
				}
			}
		});
	}

	private String getTableTypeString() {
		String tableTypeString = "table";
		if (this.tableType == OutputItemType.NOTE) {
			tableTypeString = "note";
		} else if (this.tableType == OutputItemType.WARNING) {
			tableTypeString = "warning";
		}
		return tableTypeString;
	}
}
