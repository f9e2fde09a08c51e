package com.qualara.shared.syntaxeditor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads syntax schema files: XML files whose Command elements (in any namespace) describe the
 * commands the syntax editor knows, such as the specification files of extension commands
 * (&lt;Command Name="SPSSINC CREATE DUMMIES" ...&gt;).
 */
public class SchemaReader {

	private SchemaReader() {
	}

	/**
	 * The commands of all schema files in the given places: a directory is searched for .xml files,
	 * itself and its direct subdirectories (one per extension); a file is read as it is.
	 */
	public static ArrayList<SyntaxCommand> initSchema(ArrayList<File> places) {
		ArrayList<File> files = new ArrayList<File>();
		if (places != null) {
			for (File place : places) {
				if (place == null)
					continue;
				if (place.isDirectory()) {
					addXmlFiles(place, files);
					// Only one level down: subdirectories of subdirectories are not searched.
					File[] subDirs = place.listFiles(File::isDirectory);
					if (subDirs != null) {
						// Sorted so the order of the commands does not depend on the order the
						// file system lists them in.
						Arrays.sort(subDirs);
						for (File dir : subDirs)
							addXmlFiles(dir, files);
					}
				} else if (place.isFile()) {
					files.add(place);
				}
			}
		}
		return parseSyntaxSchemaFiles(files);
	}

	private static void addXmlFiles(File dir, ArrayList<File> files) {
		// The .xml ending is matched in any case, so Spec.XML is read too.
		File[] xml = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".xml"));
		// listFiles gives null for a directory it cannot read, which is then skipped.
		if (xml != null) {
			Arrays.sort(xml);
			files.addAll(Arrays.asList(xml));
		}
	}

	/** The commands described in the files; a file that is not a readable schema is skipped. */
	public static ArrayList<SyntaxCommand> parseSyntaxSchemaFiles(ArrayList<File> files) {
		ArrayList<SyntaxCommand> commands = new ArrayList<SyntaxCommand>();
		if (files == null)
			return commands;
		DocumentBuilder builder;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Needed so getElementsByTagNameNS can match Command in any namespace.
			factory.setNamespaceAware(true);
			builder = factory.newDocumentBuilder();
		} catch (Exception e) {
			// Without a parser no file can be read, so the empty list is returned.
			e.printStackTrace();
			return commands;
		}
		for (File file : files) {
			try {
				Document doc = builder.parse(file);
				NodeList nodes = doc.getElementsByTagNameNS("*", "Command");
				if (nodes.getLength() == 0)
					nodes = doc.getElementsByTagName("Command");
				for (int i = 0; i < nodes.getLength(); i++) {
					Element cmd = (Element) nodes.item(i);
					String name = cmd.getAttribute("Name");
					// A Command with no Name attribute (empty string) or a blank one is left out.
					if (name.trim().length() > 0)
						commands.add(new SyntaxCommand(cmd));
				}
			} catch (Exception e) {
				// not a schema file: skip it
			}
		}
		return commands;
	}
}
