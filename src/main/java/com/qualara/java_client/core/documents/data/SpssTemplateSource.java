package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.vis.Row;
import com.qualara.vis.Source;
import com.qualara.vis.model.data.source.VariableType;
import com.qualara.vis.model.data.source.VariableType.IntrinsicType;
import com.qualara.vis.model.data.source.VariableType.MeasurementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The active dataset as the source of a Graphboard template: its variables are the columns (with
 * their storage type and measurement level, which decide the templates that fit), and its cases
 * the rows, read through the dataset's data cache. The variables are taken when the source is
 * made; the chooser makes a new source each time it loads the dataset.
 */
public class SpssTemplateSource implements Source {

    /**
     * Null when there is no data manager or it has no source for the active document; every method
     * then behaves as for an empty dataset.
     */
    private final ISpssDataSrc mDataSrc;
    private final String mId;
    private final List<ISpssVariable> mVariables = new ArrayList<ISpssVariable>();

    /** A source over the active dataset (an empty one when there is none). */
    public SpssTemplateSource() {
        DataMgr mgr = DataMgr.getDataMgr();
        mDataSrc = mgr == null ? null : mgr.getDataSource(mgr.getActiveDocumentId());
        // Empty, never null, when there is no source or the source has no dataset name.
        mId = mDataSrc == null || mDataSrc.getDatasetName() == null ? "" : mDataSrc.getDatasetName();
        if (mDataSrc != null) {
            // Variables are read once, here; later changes to the dataset are not seen by this
            // source.
            for (int i = 0; i < mDataSrc.columnCount(); i++) {
                ISpssVariable var = mDataSrc.getVariable(i);
                // Null variables are skipped, so the list can be shorter than columnCount().
                if (var != null) {
                    mVariables.add(var);
                }
            }
        }
    }

    public String getID() {
        return mId;
    }

    public String[] getColumnNames() {
        String[] names = new String[mVariables.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mVariables.get(i).getName();
        }
        return names;
    }

    /** The variables' names in the dataset (the same as the column names). */
    public String[] getSourceNames() {
        return getColumnNames();
    }

    public VariableType[] getType() {
        VariableType[] types = new VariableType[mVariables.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = typeOf(mVariables.get(i));
        }
        return types;
    }

    /** The cases, each giving the formatted values of the requested variables (all when null). */
    public Iterator<Row> iterator(String[] columns) {
        // Fixed when the iterator is made; a variable outside this list reads as null on every
        // row.
        final List<String> wanted = columns == null ? Arrays.asList(getColumnNames()) : Arrays.asList(columns);
        // The row count is also taken once, when the iterator is made; rows added later are not
        // visited.
        final long rows = mDataSrc == null ? 0 : mDataSrc.rowCount();
        return new Iterator<Row>() {
            private long mNext = 0;

            public boolean hasNext() {
                return mNext < rows;
            }

            public Row next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Each Row keeps its own case index, so it still reads its own case after the
                // iterator has moved on.
                final long row = mNext++;
                return new Row() {
                    public String getString(String variable) {
                        // A name the caller did not request gives null even when the dataset has
                        // that variable.
                        if (!wanted.contains(variable)) {
                            return null;
                        }
                        return valueAt(row, variable);
                    }
                };
            }

            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /** The value of the variable in the case as its format shows it; null when missing or unknown. */
    private String valueAt(long row, String variable) {
        // A linear search by name: the first variable with that name wins.
        for (int col = 0; col < mVariables.size(); col++) {
            ISpssVariable var = mVariables.get(col);
            if (var.getName().equals(variable)) {
                OBS value = mDataSrc.getCacheMgr().getCellValue(row, col);
                // Missing and empty cells both read as null, never as an empty string.
                if (value == null || value.isEmpty()) {
                    return null;
                }
                return CellValueFormatter.obsToString(value, var.getFormat());
            }
        }
        return null;
    }

    private static VariableType typeOf(ISpssVariable var) {
        IntrinsicType intrinsic;
        // Any positive type is taken as a string variable; zero and below are numeric.
        if (var.getType() > 0) {
            intrinsic = IntrinsicType.STRING;
        } else {
            // A variable without a format is typed as a plain number (F).
            FormatType format = var.getFormat() == null ? FormatType.F : var.getFormat().getFormatType();
            switch (format) {
            case DATE: case ADATE: case EDATE: case SDATE: case JDATE: case MOYR: case QYR: case WKYR:
                intrinsic = IntrinsicType.DATE;
                break;
            case TIME: case DTIME: case MTIME:
                intrinsic = IntrinsicType.TIME;
                break;
            case DATETIME: case YMDHMS:
                intrinsic = IntrinsicType.DATETIME;
                break;
            default:
                intrinsic = IntrinsicType.NUMBER;
            }
        }
        MeasurementType measurement;
        // A null measurement level is handled like an unknown one.
        switch (var.getMeasurementLevel() == null ? com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel.unknown : var.getMeasurementLevel()) {
        case nominal:
            measurement = MeasurementType.NOMINAL;
            break;
        case ordinal:
            measurement = MeasurementType.ORDINAL;
            break;
        case scale:
            measurement = MeasurementType.SCALE;
            break;
        default:
            // Unknown or other levels fall back by storage: strings become nominal, numbers and
            // dates scale.
            measurement = intrinsic == IntrinsicType.STRING ? MeasurementType.NOMINAL : MeasurementType.SCALE;
        }
        return new VariableType(intrinsic, measurement);
    }
}
