package com.qualara.ae.resttaapi;

import com.ibm.spss.textanalytics.DocInfo;
import com.ibm.spss.textanalytics.StorageException;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.security.User;
import com.qualara.ae.security.UserScope;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the documents of the text analytics repositories and marks in them the terms a query
 * looks for.
 * <p>
 * A repository is the folder root.folder.path/CONSUMER/.ta/REPOSITORY of the current user's
 * consumer; its documents are its files (UTF-8 text) in the order of their names, the first one
 * being document 0.
 * <p>
 * A query is a list of terms joined by the tags &lt;AND&gt;, &lt;OR&gt; and &lt;NOT&gt; (or plain
 * blanks); a double quoted phrase is one term and "_+_" stands for a '+'. Every term that no
 * &lt;NOT&gt; precedes is marked.
 */
public final class ResttaHelpers {

	/**
	 * Group 1 is a tag, group 2 the inside of a quoted phrase, and group 3 a bare word. A lone '<'
	 * that starts no tag is also taken as a word. An unmatched quote matches nothing and is
	 * skipped.
	 */
	private static final Pattern TOKEN = Pattern.compile("<(AND|OR|NOT)>|\"([^\"]*)\"|([^\\s<\"]+|<)");

	private ResttaHelpers() {
	}

	/**
	 * The document idoc of the repository with the query's terms marked: in HTML mode its text,
	 * escaped, in a body element with each match in a span of class "hl"; in JSON mode
	 * {"repository":..,"idoc":..,"document":..,"text":..,"highlights":[{"start":..,"end":..}]}
	 * with the character offsets of the matches. With besthl only the matches of the sentence
	 * holding most of them are marked.
	 */
	public static String getDoc(String repository, DocInfo.DocSearchKind searchkind, int idoc, String query,
			boolean besthl, boolean jsonMode) throws StorageException {
		User user = UserScope.get().getValue();
		// Without a user in scope there is no consumer folder to read.
		if (user == null) {
			throw new StorageException("No user to read the text analytics repository " + repository + " for");
		}
		// The name must be one path part, so that the folder stays inside the consumer's .ta
		// folder.
		if (repository == null || repository.isEmpty() || repository.contains("/") || repository.contains("..")) {
			throw new StorageException("Invalid text analytics repository name: " + repository);
		}
		Path folder = new Path(Config.getString("root.folder.path", "/")).appendPart(user.getConsumer().getName())
				.appendPart(".ta").appendPart(repository).asAbsolute();
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
		if (!fs.exists(folder)) {
			throw new StorageException("No text analytics repository " + repository);
		}
		List<Path> docs = new ArrayList<Path>();
		for (Path entry : fs.readFolder(folder)) {
			docs.add(entry.isAbsolute() ? entry : folder.concat(entry));
		}
		// Sorted by Path's natural order, so the same idoc names the same file on every call.
		Collections.sort(docs);
		if (idoc < 0 || idoc >= docs.size()) {
			throw new StorageException("No document " + idoc + " in the text analytics repository " + repository);
		}
		Path doc = docs.get(idoc);
		String text;
		try {
			InputStream in = fs.readFile(doc);
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				// Reads until read returns -1. The whole file is decoded at once, so a multi-byte
				// character is never split across two buffers.
				for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
					bytes.write(buf, 0, n);
				}
				text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new StorageException("Cannot read document " + idoc + " of the text analytics repository " + repository, e);
		}

		List<int[]> spans = findTerms(text, terms(query), searchkind);
		if (besthl) {
			spans = bestSentence(text, spans);
		}
		if (jsonMode) {
			JsonWriter writer = new JsonWriter(true);
			writer.openObject().field("repository", repository).field("idoc", idoc).field("document", doc.lastPart())
					.field("text", text).field("highlights").openArray();
			for (int[] s : spans) {
				writer.openObject().field("start", s[0]).field("end", s[1]).closeObject();
			}
			writer.closeArray().closeObject();
			return writer.toString();
		}
		StringBuilder html = new StringBuilder("<body>\n");
		// The spans are sorted and never overlap (see findTerms), so at never moves backwards and
		// each substring is valid.
		int at = 0;
		for (int[] s : spans) {
			html.append(escape(text.substring(at, s[0]))).append("<span class=\"hl\">").append(escape(text.substring(s[0], s[1])))
					.append("</span>");
			at = s[1];
		}
		html.append(escape(text.substring(at))).append("\n</body>\n");
		return html.toString();
	}

	/** The terms of the query that no NOT precedes. */
	static List<String> terms(String query) {
		List<String> terms = new ArrayList<String>();
		if (query == null) {
			return terms;
		}
		boolean not = false;
		Matcher m = TOKEN.matcher(query);
		while (m.find()) {
			if (m.group(1) != null) {
				// A NOT covers only the next term. AND and OR clear it.
				not = m.group(1).equals("NOT");
				continue;
			}
			// A phrase keeps its inner blanks but is trimmed. For example, "a_+_b" gives the term
			// a+b.
			String term = (m.group(2) != null ? m.group(2) : m.group(3)).replace("_+_", "+").trim();
			if (!term.isEmpty() && !not) {
				terms.add(term);
			}
			// Cleared after any term, even an empty one, so "<NOT> \"\" x" still marks x.
			not = false;
		}
		return terms;
	}

	/** The [start, end) spans of the terms in the text, in order and without overlaps. */
	static List<int[]> findTerms(String text, List<String> terms, DocInfo.DocSearchKind kind) {
		List<int[]> found = new ArrayList<int[]>();
		for (String term : terms) {
			// EXACT matches the literal case-sensitively anywhere. Otherwise the match ignores
			// case and must stand alone: "cat" matches in "Cat." but not in "cats".
			Pattern p = kind == DocInfo.DocSearchKind.EXACT ? Pattern.compile(Pattern.quote(term))
					: Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(term) + "(?![\\p{L}\\p{N}])",
							Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
			Matcher m = p.matcher(text);
			while (m.find()) {
				found.add(new int[] { m.start(), m.end() });
			}
		}
		// Sorted by start, and on an equal start the longer span comes first, so the merge below
		// keeps the longest.
		Collections.sort(found, (a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(b[1], a[1]));
		List<int[]> merged = new ArrayList<int[]>();
		for (int[] s : found) {
			int[] last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
			// Overlapping spans merge, so [2,5) and [4,8) give [2,8). Spans that only touch, [2,5)
			// and [5,7), stay separate. The merge changes the arrays in found.
			if (last != null && s[0] < last[1]) {
				last[1] = Math.max(last[1], s[1]);
			} else {
				merged.add(s);
			}
		}
		return merged;
	}

	/** The spans of the sentence (ended by '.', '!', '?' or a line break) holding most spans; the first on a tie. */
	static List<int[]> bestSentence(String text, List<int[]> spans) {
		List<int[]> best = new ArrayList<int[]>();
		List<int[]> current = new ArrayList<int[]>();
		// A sentence ends after a run of '.', '!' or '?' followed by a blank or the end of the
		// text, or at a line break. The blank belongs to the ending sentence.
		Matcher end = Pattern.compile("[.!?]+(\\s|$)|\\n").matcher(text);
		int i = 0;
		int from = 0;
		while (from <= text.length()) {
			// When no end is found, text.length() + 1 closes the last piece and also ends the
			// loop.
			int to = end.find(from) ? end.end() : text.length() + 1;
			current.clear();
			// A span belongs to the sentence it starts in, even if it runs past that sentence's
			// end.
			while (i < spans.size() && spans.get(i)[0] < to) {
				current.add(spans.get(i++));
			}
			// Strictly greater, so on a tie the earliest sentence wins. With no spans the result
			// is empty.
			if (current.size() > best.size()) {
				best = new ArrayList<int[]>(current);
			}
			if (to > text.length() || to == from) {
				break;
			}
			from = to;
		}
		return best;
	}

	private static String escape(String s) {
		// The ampersand is escaped first, so the entities added after it are not escaped twice.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
