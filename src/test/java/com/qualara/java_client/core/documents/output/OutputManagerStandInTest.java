package com.qualara.java_client.core.documents.output;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.output.export.CorePdfExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonWarningItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.spsswin.SpssOutputDoc;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssHeaderItemImpl;
import com.qualara.java_client.core.script.cps.spssclient.viewer.SpssOutputItemImpl;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** A command run from syntax on the statistics backend stand-in comes back to the output viewer's document as a log item. */
class OutputManagerStandInTest {

    @Test
    void commandComesBackAsALogItem() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            assertTrue(DataServerProxy.getDataProxy().connect(server), "logged on");

            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("FREQUENCIES VARIABLES=age.\n"));
            String log = null;
            long end = System.currentTimeMillis() + 30000;
            // the document may still hold the log items of commands run before (tests share it)
            while ((log == null || !log.contains("FREQUENCIES")) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                IOutputDocument doc = OutputManager.getOutputManager().getDesignatedDocument();
                for (int i = 0; doc != null && i < doc.getRootItem().getChildCount(); i++)
                    if (doc.getRootItem().getChildItem(i) instanceof LogItem)
                        log = ((LogItem) doc.getRootItem().getChildItem(i)).getContents();
            }
            assertNotNull(log, "a log item in the output document");
            assertTrue(log.contains("FREQUENCIES"), log);
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    @Test
    void nestedHeadingsOfAProcedureBecomeSectionsUnderItsHeading() throws Exception {
        // a procedure heading holding two sections, the first with a sub-section, inside the document
        // heading that the client writes around every entry (OutputItem.createHeading)
        String xml = "<heading creator-version=\"1\"><label>Output</label><heading><label>Frequencies</label>"
                + "<heading><label>Statistics</label><heading><label>Inner</label></heading></heading>"
                + "<heading><label>Age</label></heading></heading></heading>";
        HeaderItem top = new HeaderItem();
        ViewerXmlHandler handler = new ViewerXmlHandler(top, null);
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        assertEquals("Frequencies", top.getDescription());
        assertEquals(2, top.getChildCount(), "one child heading per section");
        assertEquals("Statistics", ((HeaderItem) top.getChildItem(0)).getDescription());
        assertEquals("Age", ((HeaderItem) top.getChildItem(1)).getDescription());
        assertEquals(1, ((HeaderItem) top.getChildItem(0)).getChildCount(), "the sub-section stays under its section");
    }

    /** A document saved and opened, then saved and opened again, keeps the outline it was written with. */
    @Test
    void aSavedDocumentOpensAgainWithTheHeadingsItWasWrittenWith() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        OutputManager manager = OutputManager.getOutputManager();
        IOutputDocument doc = manager.newDocument();
        HeaderItem heading = new HeaderItem();
        heading.setDescription("Harbour survey");
        TitleItem title = new TitleItem();
        title.setDescription("Survey title");
        TextItem text = new TextItem();
        text.setDescription("Boat counts");
        text.setContents(""); // as a new text item of the viewer's Insert menu
        heading.insertChildItem(title, -1);
        heading.insertChildItem(text, -1);
        doc.getRootItem().insertChildItem(heading, -1);
        File file = File.createTempFile("harbour", ".spv");
        file.deleteOnExit();
        for (int round = 1; round <= 2; round++) {
            assertTrue(manager.saveDocument(doc, file, false), "saved, round " + round);
            manager.closeDocument(doc);
            doc = manager.openDocument(file);
            assertNotNull(doc, "opened, round " + round);
            for (Thread load : Thread.getAllStackTraces().keySet()) // the document loads on its own thread
                if (load.getName().equals("SPV Open"))
                    load.join(30000);
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, doc.getRootItem().getChildCount(), "one heading under Output, round " + round);
            HeaderItem opened = (HeaderItem) doc.getRootItem().getChildItem(0);
            assertEquals("Harbour survey", opened.getDescription(), "round " + round);
            assertEquals(2, opened.getChildCount(), "round " + round);
            assertEquals("Survey title", opened.getChildItem(0).getDescription(), "round " + round);
            assertEquals("Boat counts", opened.getChildItem(1).getDescription(), "round " + round);
        }
    }

    /** A rules map item without original VDP data is stored and read back without shifting the data that follows it. */
    @Test
    void rulesMapItemWithoutDataRoundTrips() {
        OutDataStream out = new OutDataStream();
        assertTrue(new RulesMapInteractiveItem("en_US").serialize(out));
        out.process(12345);
        InDataStream in = new InDataStream(ByteBuffer.wrap(out.getStreamAsBytes()));
        assertTrue(new RulesMapInteractiveItem().serialize(in));
        assertEquals(12345, in.retrieveInt(), "the value stored after the item");
    }

    /** A hidden interactive (JSON) item written to the viewer XML comes back hidden. */
    @Test
    void hiddenInteractiveItemStaysHiddenAfterRestore() throws Exception {
        RulesWordCloudInteractiveItem item = new RulesWordCloudInteractiveItem("en_US");
        item.setVisible(false);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("root");
        doc.appendChild(root);
        Element container = item.createXMLElement(root);
        RulesWordCloudInteractiveItem restored = new RulesWordCloudInteractiveItem();
        restored.restoreFromXMLElement(container, new ProcedureAggregator(null));
        assertFalse(restored.getVisible());
    }

    /** A PDF export whose target file cannot be created reports the failure to the caller as an ExportError. */
    @Test
    void pdfExportToAMissingFolderFails() {
        File target = new File(System.getProperty("java.io.tmpdir"), "no-such-folder-" + System.nanoTime() + "/out.pdf");
        CorePdfExporter exporter = new CorePdfExporter(new PDFDocumentExportOptions(), target.getPath(), IExportOptions.ObjectToExport.All);
        assertThrows(ExportError.class, () -> exporter.export(null));
    }

    /** A table saved with display filtering off loads back without reading into the next item's data. */
    @Test
    void tableSavedWithoutFilteringLoadsBack() {
        TableItem table = new TableItem();
        table.getDataFilterInfo().setDisplayFiltering(false);
        OutDataStream out = new OutDataStream();
        assertTrue(table.serialize(out));
        out.process(12345); // the next item's data
        InDataStream in = new InDataStream(ByteBuffer.wrap(out.getStreamAsBytes()));
        TableItem loaded = new TableItem();
        assertTrue(loaded.serialize(in));
        assertFalse(loaded.getDataFilterInfo().isDisplayFiltering());
        assertEquals(12345, in.retrieveInt());
    }

    /** An image item without VDP data is saved and loaded back without desynchronizing the stream. */
    @Test
    void imageItemWithoutDataLoadsBack() {
        OutDataStream out = new OutDataStream();
        assertTrue(new ImageItem().serialize(out));
        out.process(12345); // the next item's data
        InDataStream in = new InDataStream(ByteBuffer.wrap(out.getStreamAsBytes()));
        ImageItem loaded = new ImageItem();
        assertTrue(loaded.serialize(in));
        assertNull(loaded.getVDPData());
        assertEquals(12345, in.retrieveInt());
    }

    /** A syntax line starting with "= " keeps its equals sign when the syntax is wrapped for the backend. */
    @Test
    void wrappingKeepsLeadingEqualsSign() {
        String wrapped = SyntaxMgr.getSyntaxMgr().wrapSyntax("COMPUTE x\n= 1.\nEXECUTE.\n");
        assertEquals("COMPUTE x\n=1.\nEXECUTE.\n", wrapped);
    }

    /** A script's SaveAs of an output document that cannot be saved reports the failure (ERR_COM_FailedToSave). */
    @Test
    void scriptSaveAsReportsAFailedSave() {
        IOutputDocument doc = (IOutputDocument) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IOutputDocument.class }, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class)
                        return Boolean.FALSE; // saveDocument fails
                    if (type == int.class)
                        return Integer.valueOf(0);
                    if (type == long.class)
                        return Long.valueOf(0);
                    return null;
                });
        File target = new File(System.getProperty("java.io.tmpdir"), "no-such-dir-" + System.nanoTime() + "/out.spv");
        assertThrows(COMException.class, () -> new SpssOutputDoc(doc).SaveAs(target.getPath()));
    }

    /** A script inserting a child at position 2 of a heading whose first child is a heading with items of its own puts it under that heading, as its third child. */
    @Test
    void scriptInsertsAChildAtItsPositionAfterANestedHeading() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        OutputDocument doc = new OutputDocument();
        HeaderItem outer = new HeaderItem();
        HeaderItem inner = new HeaderItem();
        inner.insertChildItem(new TableItem(), -1);
        outer.insertChildItem(inner, -1);
        outer.insertChildItem(new TableItem(), -1);
        doc.getRootItem().insertChildItem(outer, -1);
        TableItem added = new TableItem();
        new SpssHeaderItemImpl(outer, doc).InsertChildItem(new SpssOutputItemImpl(added, doc), 2);
        assertEquals(3, outer.getChildCount(), "the item goes into the heading the script named");
        assertSame(added, outer.getChildItem(2));
        assertEquals(1, inner.getChildCount(), "the nested heading keeps its own items");
    }

    /** A JSON warning whose subtype was read back from a saved file is saved again with its JSON data. */
    @Test
    void loadedJsonWarningIsSavedWithItsData() throws Exception {
        JsonWarningItem warning = new JsonWarningItem("en_US");
        warning.setSubType(new String("JsonWarning".toCharArray())); // a string of its own, as a load reads it
        warning.setVDPData(ByteBuffer.wrap(ZipUtil.compressBytes("{\"warning\":1}".getBytes(StandardCharsets.UTF_8))));
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("root");
        doc.appendChild(root);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        try (JarOutputStream jar = new JarOutputStream(saved)) {
            assertTrue(OutputDocument.processOneOutputItem(warning, root, jar, "0000000000", new ArrayList<>(), new Hashtable<>(),
                    IOutputDocument.StoreModel.NO));
        }
        String data = null;
        try (JarInputStream jar = new JarInputStream(new ByteArrayInputStream(saved.toByteArray()))) {
            for (JarEntry entry; (entry = jar.getNextJarEntry()) != null;)
                if (entry.getName().endsWith("_jsontableData.bin"))
                    data = new String(jar.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals("{\"warning\":1}", data, "the warning's JSON data is in the saved document");
    }

    /** A stream reset for reuse starts again with the byte-order marker, so what is written after the reset reads back. */
    @Test
    void aStreamResetForReuseReadsBackWhatFollows() {
        OutDataStream out = new OutDataStream();
        out.process("first copy");
        out.reset();
        out.process("second copy");
        InDataStream in = new InDataStream(ByteBuffer.wrap(out.getStreamAsBytes()));
        assertEquals("second copy", in.retrieveString());
    }

    @Test
    void twoLogTextsUnderOneHeadingBothReachTheLog() throws Exception {
        // a procedure heading holding two log containers, as when two commands write to one heading
        String xml = "<heading><label>Frequencies</label>"
                + "<container><label>Log</label><vtx:text type=\"log\"><html><head></head><body><p>FREQUENCIES age.</p></body></html></vtx:text></container>"
                + "<container><label>Log</label><vtx:text type=\"log\"><html><head></head><body><p>DESCRIPTIVES age.</p></body></html></vtx:text></container>"
                + "</heading>";
        ViewerXmlHandler handler = new ViewerXmlHandler(new HeaderItem(), null);
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        String log = handler.acquireCurrentLog();
        assertTrue(log.contains("FREQUENCIES age."), log);
        assertTrue(log.contains("DESCRIPTIVES age."), log);
    }

    @Test
    void aNumericEntityThatStartsLikeAPageBreakStaysText() {
        // "&#150;" (an en dash) begins with the four characters of the page-break entity
        TextItem item = new TextItem();
        item.setContents("1990&#150;2000");
        assertEquals("1990&#150;2000", item.getContents());
    }
}
