/*
 * Holds the settings of a production job and maps them to and from the attributes and child
 * elements of a job XML element. parseJob reads the format, error handling, print, unicode and
 * code-page flags, passes the first output element to ProductionOutput, builds an optional
 * repository connection from the repository_* attributes, and appends syntax paths and symbols.
 * writeDOM emits the same structure, adding repository attributes only when the output path is a
 * PES URI and a repository is connected. Symbols are keyed by name in insertion order, so a later
 * symbol with the same name replaces the earlier one but keeps its original position.
 */
package com.qualara.java_client.core.documents.production;

import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.xml.SchemaType;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.security.schema.jaxb.ProviderInfo;
import com.qualara.util.crypto.SwordFish;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProductionJob {
	
	/**
	 * The val strings are the exact attribute values read and written in the job XML.
	 */
	public enum SyntaxFormat {
		INTERACTIVE("interactive"),
		BATCH("batch");

		private final String val;

		SyntaxFormat(String value) {
			val = value;
		}

		public String getValue() {
			return(val);
		}
	}

	public enum SyntaxErrorHandling {
		CONTINUE("continue"),
		STOP("stop");

		private final String val;

		SyntaxErrorHandling(String value) {
			val = value;
		}

		public String getValue() {
			return(val);
		}
	}

	/**
	 * Defaults for a new job; parseJob only moves format, error handling, print and unicode away
	 * from these values, never back.
	 */
	private SyntaxFormat mFormat = SyntaxFormat.INTERACTIVE;
	private SyntaxErrorHandling mSyntaxErrorHandling = SyntaxErrorHandling.CONTINUE;
	private boolean mPrint = false;
	private ProductionOutput mOutput = new ProductionOutput();
	private LinkedList<String> mSyntaxFilenames = new LinkedList<String>();
	private LinkedHashMap<String, ProductionSymbol> mSymbols = new LinkedHashMap<String,ProductionSymbol>();
	
	// repository connection information (optional) used when running against a repository
	private RepositoryConnectionDescriptor mRepositoryConnectionDescriptor = null;
	
	// Encoding
	private boolean mEncoding = true;

	// In code page mode: the syntax files are read in the code page, not as UTF-8
	private boolean mCodepageSyntaxFiles = false;
	
	void parseJob(Element job) {

		// getAttribute returns an empty string for a missing attribute, so anything other than
		// batch keeps the interactive format.
		if (job.getAttribute("syntaxFormat").equals(SyntaxFormat.BATCH.getValue())) {
			mFormat = SyntaxFormat.BATCH;
		}

		if (job.getAttribute("syntaxErrorHandling").equals(SyntaxErrorHandling.STOP.getValue())) {
			mSyntaxErrorHandling = SyntaxErrorHandling.STOP;
		}

		if (job.getAttribute("print").equals("true")) {
			mPrint = true;
		}
		
		// Only an explicit false turns Unicode off; a missing or any other value keeps the default
		// of true.
		if (job.getAttribute("unicode").equals("false")) {
			mEncoding = false;
		}

		mCodepageSyntaxFiles = "true".equals(job.getAttribute("codepageSyntaxFiles"));

		NodeList pOutput = job.getElementsByTagName("output");
		// Uses the first output element in document order, searching all descendants.
		Element output = (Element) pOutput.item(0);
		mOutput.parseOutput(output);

		// Host and port must both be non-empty for a descriptor to be built; otherwise the field
		// stays null.
		if (job.getAttribute("repository_host") != null && job.getAttribute("repository_host").length()>0 &&
			job.getAttribute("repository_port") != null && job.getAttribute("repository_port").length()>0) {
			
			String host = job.getAttribute("repository_host");
			// A non-numeric port throws NumberFormatException out of parseJob.
			int port = Integer.parseInt(job.getAttribute("repository_port"));
			
			// parseBoolean gives true only for "true" in any case, so a missing attribute means no
			// SSL.
			boolean ssl = Boolean.parseBoolean(job.getAttribute("repository_ssl"));
			
			String user = job.getAttribute("repository_user");
			
			// If decryption throws IOException, the password stays empty and parsing continues.
			String password = "";
			try {
				password = SwordFish.decrypt(job.getAttribute("repository_password"), "PLACEHOLDER_KEY");
			} catch (IOException e) {
				e.printStackTrace();
			}

			mRepositoryConnectionDescriptor = new RepositoryConnectionDescriptor(host, port, user, "", password, ssl);
			
			String providerID = job.getAttribute("repository_provider");
			// An empty or missing provider attribute leaves the descriptor's provider info as
			// constructed.
			if (providerID.length() != 0){
				ProviderInfo providerInfo = mRepositoryConnectionDescriptor.getProviderInfoById(providerID);
				mRepositoryConnectionDescriptor.setProviderInfo(providerInfo);				
			}
		}
		
		NodeList pSyntaxFiles = job.getElementsByTagName("syntax");
		// Syntax paths are appended in document order after any already in the list.
		for (int i = 0; i < pSyntaxFiles.getLength(); i++) {
			Element pSyntaxFile = (Element) pSyntaxFiles.item(i);
			mSyntaxFilenames.add(pSyntaxFile.getAttribute("syntaxPath"));
		}
		
		NodeList pSymbolInputs = job.getElementsByTagName("symbol");
		for (int i = 0; i < pSymbolInputs.getLength(); i++) {
			ProductionSymbol symbol = new ProductionSymbol();
			Element pSymbolInput = (Element) pSymbolInputs.item(i);
			symbol.parseSymbol(pSymbolInput);
			// A repeated symbol name replaces the earlier symbol in its original position.
			mSymbols.put(symbol.getName(), symbol);
		}
	}
	
	
	/**
	 * Package-private, so only classes in this package can create a job.
	 */
	ProductionJob() {
		super();
	}
	
	/**
	 * Appends the job element as the document root, so pDoc must not already have a document
	 * element.
	 */
	void writeDOM(Document pDoc)
	throws IOException {
		Element job = pDoc.createElement("job");
		// Namespace and schema location tie the file to the same schema ProductionDocument
		// validates against on open.
		job.setAttribute("xmlns", SchemaType.SCHEMA_PRODUCTION_JOB_V4.getNamespace());
		job.setAttributeNS(SchemaType.SCHEMA_XMLSCHEMA_INSTANCE.getNamespace(),
		"xsi:schemaLocation", SchemaType.SCHEMA_PRODUCTION_JOB_V4.getLocation());
		pDoc.appendChild(job);
		job.setAttribute("syntaxFormat", mFormat.getValue());
		job.setAttribute("syntaxErrorHandling", mSyntaxErrorHandling.getValue());
		job.setAttribute("print", mPrint ? "true" : "false");
		job.setAttribute("unicode", mEncoding ? "true" : "false");
		// Written only when true; parseJob reads a missing attribute back as false.
		if (mCodepageSyntaxFiles)
			job.setAttribute("codepageSyntaxFiles", "true");
		mOutput.writeDOM(job);
		
		// Repository attributes come from the currently connected repository, not from
		// mRepositoryConnectionDescriptor, and only when the output path is a PES URI.
		if
		(
			PES_Repository.isPesUri(mOutput.getPath()) 
			&&
			PES_Repository.getRepository() != null
		) {
			RepositoryConnectionDescriptor repositoryConnectionDescriptor = PES_Repository.getRepository().getRepositoryConnectionDescriptor();
			if (repositoryConnectionDescriptor != null) {
				job.setAttribute("repository_host", repositoryConnectionDescriptor.getHostName());
				job.setAttribute("repository_port", Integer.toString(repositoryConnectionDescriptor.getPortNumber()));
				job.setAttribute("repository_ssl", Boolean.toString(repositoryConnectionDescriptor.getUseSSL()));
				job.setAttribute("repository_user", repositoryConnectionDescriptor.getUserName());
				// Encrypted with the same SwordFish key that parseJob decrypts with; an
				// IOException here propagates to the caller.
				job.setAttribute("repository_password", SwordFish.encrypt(repositoryConnectionDescriptor.getPassword(), "PLACEHOLDER_KEY"));
				if (repositoryConnectionDescriptor.getProviderInfo() != null){
					job.setAttribute("repository_provider", repositoryConnectionDescriptor.getProviderInfo().getProviderID());
				}
			}
		}

		for (String syntaxFilename : mSyntaxFilenames) {
			Element syntax = pDoc.createElement("syntax");
			syntax.setAttribute("syntaxPath", syntaxFilename);
			job.appendChild(syntax);
		}

		// Symbols are written in map order, which is the order their names were first added.
		for (Map.Entry<String,ProductionSymbol> symbolEntry : mSymbols.entrySet()) {
			symbolEntry.getValue().writeDOM(job);
		}
	}
	
	public SyntaxErrorHandling getSyntaxErrorHandling() {
		return mSyntaxErrorHandling;
	}

	public void setSyntaxErrorHandling(SyntaxErrorHandling syntaxErrorHandling) {
		this.mSyntaxErrorHandling = syntaxErrorHandling;
	}
	
	public SyntaxFormat getSyntaxFormat() {
		return mFormat;
	}

	public void setSyntaxFormat(SyntaxFormat format) {
		this.mFormat = format;
	}

	public boolean print() {
		return mPrint;
	}

	public void setPrint(boolean print) {
		this.mPrint = print;
	}
	
	public boolean encoding() {
		return mEncoding;
	}
	
	public void setEncoding(boolean encoding) {
		this.mEncoding = encoding;
	}

	/** Whether the job runs in Unicode mode (the same setting as encoding()). */
	public boolean getUnicode() {
		return mEncoding;
	}

	public void setUnicode(boolean unicode) {
		this.mEncoding = unicode;
	}

	public boolean getCodepageSyntaxFiles() {
		return mCodepageSyntaxFiles;
	}

	public void setCodepageSyntaxFiles(boolean codepageSyntaxFiles) {
		this.mCodepageSyntaxFiles = codepageSyntaxFiles;
	}

	public ProductionOutput getOutput() {
		return(mOutput);
	}
	
	public RepositoryConnectionDescriptor getRepositoryConnectionDescriptor(){
		return mRepositoryConnectionDescriptor;
	}
	
	/**
	 * Returns the live map, so caller changes alter what writeDOM saves.
	 */
	public LinkedHashMap<String,ProductionSymbol> getSymbols() {
		return mSymbols;
	}

	/**
	 * A name already present is replaced by the new symbol, keeping that name's original position.
	 */
	public void addSymbol(String symbolName, boolean quoteValue, String defaultValue, String symbolPrompt) {
		ProductionSymbol symbol = new ProductionSymbol();
		symbol.setName(symbolName);
		symbol.setQuoteValue(quoteValue);
		symbol.setDefault(defaultValue);
		symbol.setPrompt(symbolPrompt);
		mSymbols.put(symbolName, symbol);
	}
	
	/**
	 * Returns the live list, so caller changes alter what writeDOM saves.
	 */
	public LinkedList<String> getSyntaxFilenames() {
		return mSyntaxFilenames;
	}

	public void addSyntaxFilename(String syntaxFilename) {
		mSyntaxFilenames.add(syntaxFilename);
	}

}
