/*
 * Turns CRF++-style template lines into FeatureTemplate objects. Each line is split into
 * "%x[row,col]" references, which become RefFeatureEntry, and literal runs, which become
 * ConstantEntry built with the shared FeatureMapping. A literal that is wholly a U or B id, such
 * as "U01:", sets the template type.
 */
package com.ibm.dltj.crf.feature.template;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.ml.feature.FeatureMapping;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeatureTemplateParser {

	private final FeatureMapping _mapping;
	/**
	 * Matches either a reference such as "%x[-1,0]" or a run of characters other than '%'. find
	 * skips a '%' that starts no reference.
	 */
	private final Pattern _templatePattern = Pattern
			.compile(Entry.REF_FEATURE_TEMPLATE_PREFIX + "\\[[-,\\d]+\\]|[^%]+");
	/**
	 * Used with matches, so the whole literal must be an id, such as "U", "U01:" or ":U2". A
	 * literal like "/" does not match.
	 */
	private final Pattern _idPattern1 = Pattern.compile("([:]?" + FeatureTemplate.UNIGRAM_TEMPLATE_PREFIX
			+ "[\\d]*[:]?)");
	private final Pattern _idPattern2 = Pattern.compile("([:]?" + FeatureTemplate.BIGRAM_TEMPLATE_PREFIX
			+ "[\\d]*[:]?)");
	private final Pattern _digitPattern = Pattern.compile("-?\\d+");

	private static final String COMMENT = "#";

	public FeatureTemplateParser(FeatureMapping mapping) {
		if (mapping == null) {
			throw new IllegalArgumentException();
		}
		_mapping = mapping;
	}

	public List<FeatureTemplate> parse(File file, Charset charset) throws IOException, DLTException {
		return parse(Files.readAllLines(file.toPath(), charset));
	}

	/**
	 * Returns templates in line order, skipping lines that produce no template.
	 */
	public List<FeatureTemplate> parse(List<String> lines) throws DLTException {
		ArrayList<FeatureTemplate> list = new ArrayList<FeatureTemplate>();
		FeatureTemplate template;
		for (String line : lines) {
			template = parse(line);
			if (template != null) {
				list.add(template);
			}
		}
		if (list.isEmpty()) {
			Collections.emptyList();
		}
		return list;
	}

	public FeatureTemplate parse(String line) throws DLTException {
		// Null lines, empty lines and lines starting with '#' produce no template.
		if (line == null || line.length() == 0 || line.startsWith(COMMENT)) {
			return null;
		}
		// The type stays VOID unless an id literal appears. When several id literals appear, the
		// last one decides the type.
		FeatureTemplate.Type type = FeatureTemplate.Type.VOID;
		ArrayList<Entry> list = new ArrayList<Entry>();

		Matcher matcher = _templatePattern.matcher(line);
		while (matcher.find()) {
			String segment = matcher.group();
			if (segment.startsWith(Entry.REF_FEATURE_TEMPLATE_PREFIX)) {
				/*
				 * grab row and col index and build RefEntry
				 */
				Matcher m = _digitPattern.matcher(segment);
				// The first digit run is the row and the second is the column, so "%x[-2,1]" gives
				// row -2 and column 1.
				m.find();
				int row = Integer.parseInt(m.group());
				m.find();
				int col = Integer.parseInt(m.group());
				list.add(new RefFeatureEntry(row, col));
			} else { // constant
				/*
				 * decide about type
				 */
				if (_idPattern1.matcher(segment).matches()) {
					type = FeatureTemplate.Type.UNIGRAM;
				} else if (_idPattern2.matcher(segment).matches()) {
					type = FeatureTemplate.Type.BIGRAM;
				}
				// TODO maybe it is possible to eliminate it!
				list.add(new ConstantEntry(_mapping, segment));
			}
		}
		// If every character was skipped, as with a lone "%", the list is empty and the
		// constructor throws IllegalArgumentException.
		return new FeatureTemplate(type, list);
	}
}
