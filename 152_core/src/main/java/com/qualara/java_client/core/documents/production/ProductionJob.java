package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.xml.SchemaType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The representation of a production mode job */
public class ProductionJob {

    /** The format of files to be executed. */
    public enum SyntaxFormat {
        INTERACTIVE("interactive"), BATCH("batch");
        
        private final String value;
        SyntaxFormat(String value) { this.value = value; }
        public String getValue() { return this.value; }
    }
    private SyntaxFormat mFormat = SyntaxFormat.INTERACTIVE;

    /** Syntax error handling strategies */
    public enum SyntaxErrorHandling {
        CONTINUE("continue"), STOP("stop");
        
        private final String value;
        SyntaxErrorHandling(String value) { this.value = value; }
        public String getValue() { return this.value; }
    }
    private SyntaxErrorHandling mSyntaxErrorHandling = SyntaxErrorHandling.CONTINUE;
    
    /** Whether to turn on print generation during execution */
    private boolean mPrint = false;
    
    /** The data representing the output specification */
    private ProductionOutput mOutput = new ProductionOutput();

    /** Filenames to be executed */
    private LinkedList<String> mSyntaxFilenames = new LinkedList<String>();

    /**
     * Keyed by symbol name, so adding or parsing a duplicate name replaces the earlier symbol
     * while keeping its first insertion order.
     */
    private LinkedHashMap<String, ProductionSymbol> mSymbols = new LinkedHashMap<String, ProductionSymbol>();

    /**
     * Constructor.
     */
    ProductionJob () {
    }

    /**
     * Get the syntax error handling
     */
    public SyntaxErrorHandling getSyntaxErrorHandling() {
        return mSyntaxErrorHandling;
    }

    /**
     * Set the syntax error handling
     */
    public void setSyntaxErrorHandling(SyntaxErrorHandling syntaxErrorHandling) {
        mSyntaxErrorHandling = syntaxErrorHandling;
    }

    /**
     * Get the syntax format
     */
    public SyntaxFormat getSyntaxFormat() {
        return mFormat;
    }

    /**
     * Set the syntax format
     */
    public void setSyntaxFormat(SyntaxFormat format) {
        mFormat = format;
    }

    /**
     * Should a print control file be generated?
     */
    public boolean print() {
        return mPrint;
    }

    /**
     * Set whether a print control file should be generated
     * @param print  <code>true</code> if print should be generated, <code>false</code> if not.
     */
    public void setPrint(boolean print) {
        mPrint = print;
    }

    /**
     * Get the output specification
     */
    public ProductionOutput getOutput() {
        return mOutput;
    }

    public LinkedHashMap<String, ProductionSymbol> getSymbols() {
        return mSymbols;
    }

    public void addSymbol(String name, boolean quoteValue, String value, String prompt) {
        ProductionSymbol symbol = new ProductionSymbol();
        symbol.setName(name);
        symbol.setQuoteValue(quoteValue);
        symbol.setDefault(value);
        symbol.setPrompt(prompt);
        mSymbols.put(name, symbol);
    }
    /**
     * Get the list of syntax files to execute.
     */
    public LinkedList<String> getSyntaxFilenames() {
        return mSyntaxFilenames;
    }

    /**
     * Add a filename to the list of files to execute.
     */
    public void addSyntaxFilename(String syntaxFilename) {
        mSyntaxFilenames.add(syntaxFilename);
    }

    /**
     * Populate this job from the specified DOM element.
     */
    void parseJob (Element root) {
        // Missing or unknown attribute values leave the current values, so interactive, continue
        // and no print stay the defaults; parsing into a used job also adds to the existing file
        // and symbol lists.
        String syntaxFormatString = root.getAttribute("syntaxFormat");
        if (syntaxFormatString.equals(SyntaxFormat.BATCH.getValue())) {
            mFormat = SyntaxFormat.BATCH;
        }
        String syntaxErrorHandlingString = root.getAttribute("syntaxErrorHandling");
        if (syntaxErrorHandlingString.equals(SyntaxErrorHandling.STOP.getValue())) {
            mSyntaxErrorHandling = SyntaxErrorHandling.STOP;
        }
        String printString = root.getAttribute("print");
        if (printString.equals("true")) {
            mPrint = true;
        }
        NodeList outputNodes = root.getElementsByTagName("output");
        // Only the first output element is used; if there is none, null is passed on to
        // parseOutput.
        mOutput.parseOutput((Element)outputNodes.item(0));
        // Process the syntax nodes
        NodeList syntaxNodes = root.getElementsByTagName("syntax");
        for (int i = 0; i < syntaxNodes.getLength(); i++) {
            Element syntaxNode = (Element)syntaxNodes.item(i);
            mSyntaxFilenames.add(syntaxNode.getAttribute("syntaxPath"));
        }
        NodeList symbolNodes = root.getElementsByTagName("symbol");
        for (int i = 0; i < symbolNodes.getLength(); i++) {
            ProductionSymbol symbol = new ProductionSymbol();
            symbol.parseSymbol((Element)symbolNodes.item(i));
            mSymbols.put(symbol.getName(), symbol);
        }
   }
    
    /**
     * Write the job XML into the specified DOM document.
     * @param productionJobDoc
     */
   void writeDOM(Document productionJobDoc) {
        Element root = productionJobDoc.createElement("job");
        // The namespace is set as a plain xmlns attribute and the schema location in the XML
        // Schema instance namespace, so the written file names the schema it is validated against
        // when reopened.
        root.setAttribute("xmlns", SchemaType.SCHEMA_PRODUCTION_JOB_V1.getNamespace());
        root.setAttributeNS(SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace(), "xsi:schemaLocation", SchemaType.SCHEMA_PRODUCTION_JOB_V1.getLocation());
        productionJobDoc.appendChild(root);
        root.setAttribute("syntaxFormat", mFormat.getValue());
        root.setAttribute("syntaxErrorHandling", mSyntaxErrorHandling.getValue());
        root.setAttribute("print", (mPrint) ? "true" : "false");
        // Output comes before the syntax and symbol elements; this child order is what the written
        // job file contains and may be what the schema expects.
        mOutput.writeDOM(root);
        Iterator<String> syntaxFilenameIter = mSyntaxFilenames.iterator();
        while (syntaxFilenameIter.hasNext()) {
            String syntaxFilename = syntaxFilenameIter.next();
            Element syntaxElement = productionJobDoc.createElement("syntax");
            syntaxElement.setAttribute("syntaxPath", syntaxFilename);
            root.appendChild(syntaxElement);
        }
        for (Iterator<Map.Entry<String, ProductionSymbol>> symbolIter = mSymbols.entrySet().iterator(); symbolIter.hasNext();) {
            Map.Entry<String, ProductionSymbol> entry = symbolIter.next();
            ((ProductionSymbol)(entry.getValue())).writeDOM(root);
        }
    }
}
//End of file
