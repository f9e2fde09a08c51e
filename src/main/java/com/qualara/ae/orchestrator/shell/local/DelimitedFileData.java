package com.qualara.ae.orchestrator.shell.local;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The data of a delimited text file with a header line (read by the engine's "text/csv" parser)
 * for the executions run in this server.
 */
public final class DelimitedFileData {

	private DelimitedFileData() {
	}

	/**
	 * The fields of the file's header: a field whose values are all numbers is a continuous real,
	 * any other a nominal string; the target field (when given) has the target role.
	 */
	public static DataModel dataModel(FileSystemProvider fs, Path file, String target) {
		List<String> names = new ArrayList<String>();
		List<Boolean> numeric = new ArrayList<Boolean>();
		Parser parser = parse(fs, file);
		// The records are kept so that one parse gives both the header and the column types.
		List<Record> records = new ArrayList<Record>();
		for (Record r : parser) {
			records.add(r);
		}
		// the parser knows the header once it has read the file
		DataModel header = ((com.qualara.ae.delimitedparser.DelimitedParser) parser).getDataModel();
		for (int i = 0; i < header.getFields().getNumberOfFields(); i++) {
			names.add(header.getFields().getField(i).getName());
			// Every column starts out numeric. The first value that is neither blank nor a number
			// makes it a string. For example, "1", "", "2.5" stay real, while "1", "n/a" become a
			// string. A column with only blanks stays real.
			numeric.add(Boolean.TRUE);
		}
		for (Record r : records) {
			// Fields beyond the header are ignored. A short record checks only the fields it has.
			for (int i = 0; i < names.size() && i < r.getNumFields(); i++) {
				if (numeric.get(i) && toDouble(r.getField(i)) == null && !isEmpty(r.getField(i))) {
					numeric.set(i, Boolean.FALSE);
				}
			}
		}
		Fields.Builder fields = new Fields.Builder();
		for (int i = 0; i < names.size(); i++) {
			// A null target never matches, so every field then has the input role.
			Role role = names.get(i).equals(target) ? Role.TARGET : Role.INPUT;
			fields.addField(numeric.get(i) ? new Field(names.get(i), Measure.CONTINUOUS, Storage.REAL, role)
					: new Field(names.get(i), Measure.NOMINAL, Storage.STRING, role));
		}
		return new DataModel.Builder().setFields(fields.build()).build();
	}

	/** The records of the file, the values of the real fields as reals. */
	public static List<Record> records(FileSystemProvider fs, Path file, DataModel model) {
		List<Record> rows = new ArrayList<Record>();
		// The file is read and parsed a second time here; dataModel does not share its records.
		for (Record r : parse(fs, file)) {
			final DataVal[] values = new DataVal[model.getFields().getNumberOfFields()];
			// Fields missing from a short record stay null.
			for (int i = 0; i < values.length && i < r.getNumFields(); i++) {
				values[i] = model.getFields().getField(i).getStorage() == Storage.REAL ? new RealVal(toDouble(r.getField(i)))
						: r.getField(i);
			}
			rows.add(new Record() {
				public DataVal getField(int pos) {
					return values[pos];
				}

				public int getNumFields() {
					return values.length;
				}
			});
		}
		return rows;
	}

	private static Parser parse(FileSystemProvider fs, Path file) {
		byte[] content;
		InputStream in = fs.readFile(file);
		try {
			// The whole file is held in memory.
			content = in.readAllBytes();
		} catch (java.io.IOException e) {
			// Any read failure is reported as a file that was not found.
			throw new LocException(ApplicationCode.FILESYSTEM_FILE_NOT_FOUND, file.asString());
		} finally {
			IOUtils.close(in);
		}
		Parser parser = ServiceRegistrar.get().getService(IODataService.class).createParser("text/csv");
		Properties p = new Properties();
		// The first line is read as the field names, not as a record.
		p.put("hasHeader", true);
		parser.init(new ByteArrayInputStream(content), p);
		return parser;
	}

	private static boolean isEmpty(DataVal v) {
		return v == null || (v instanceof StringVal && ((StringVal) v).getVal().trim().isEmpty());
	}

	private static Double toDouble(DataVal v) {
		if (!(v instanceof StringVal)) {
			return null;
		}
		try {
			// Values are trimmed and parsed with Java's double syntax, so " 3 ", "1e3" and "NaN"
			// all count as numbers.
			return Double.valueOf(((StringVal) v).getVal().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
