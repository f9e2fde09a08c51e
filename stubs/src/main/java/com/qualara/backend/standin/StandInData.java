// Stand-in for the statistics backend (see StatsBackendStandIn): a dataset it opened from a file it
// was told to open (a delimited text file: the first line names the variables), with the data
// editor messages that describe it (InsertVarsMsg, built with the client's own SpssVariable) and the
// cells the data editor asks for (SrvGetDataMsg); it keeps the cell values the client sends
// (SetCellValuesMsg); it answers the data view's Find in a column (FindValueMsg). It computes nothing.
package com.qualara.backend.standin;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.ReceiverDataStream;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.core.server.messages.DataEditorMsg.DataSetMsgContainer;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValueMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.InsertVarsMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.SetCellValuesMsg;

class StandInData {

    /** The system-missing value as the client's data cache reads it. */
    static final double SYSMIS = -Double.MAX_VALUE;

    final int seq;
    final String file;
    final List<String> names = new ArrayList<String>();
    /** 0 for a numeric variable, else the string width. */
    final List<Integer> widths = new ArrayList<Integer>();
    final List<String[]> rows = new ArrayList<String[]>();

    StandInData(int seq, String file) {
        this.seq = seq;
        this.file = file;
    }

    /** Reads a delimited text file; the first line holds the variable names. */
    static StandInData readDelimited(int seq, File f, String delimiter) throws IOException {
        StandInData d = new StandInData(seq, f.getPath());
        List<String> lines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
        if (lines.isEmpty())
            throw new IOException("The file is empty: " + f);
        String split = java.util.regex.Pattern.quote(delimiter);
        for (String n : lines.get(0).split(split, -1))
            d.names.add(n.trim().replaceAll("[^\\p{L}\\p{N}_.@#$]", "_"));
        for (String line : lines.subList(1, lines.size())) {
            if (line.trim().isEmpty())
                continue;
            String[] cells = new String[d.names.size()];
            String[] parts = line.split(split, -1);
            for (int i = 0; i < cells.length; i++)
                cells[i] = i < parts.length ? unquote(parts[i].trim()) : "";
            d.rows.add(cells);
        }
        for (int c = 0; c < d.names.size(); c++) {
            int width = 0;
            boolean numeric = true;
            for (String[] r : d.rows) {
                width = Math.max(width, r[c].getBytes(StandardCharsets.UTF_8).length);
                if (!r[c].isEmpty() && number(r[c]) == null)
                    numeric = false;
            }
            d.widths.add(numeric ? 0 : Math.max(1, width));
        }
        return d;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private static Double number(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    LocallyUniqueId varId(int column) {
        return new LocallyUniqueId(ORIGINATOR_ID.SERVER_ORIGINATOR, column + 1);
    }

    /** The dictionary as the client's InsertVarsMsg, with the client's own variable objects. */
    InsertVarsMsg insertVars() {
        Vector<ISpssVariable> vars = new Vector<ISpssVariable>();
        for (int c = 0; c < names.size(); c++) {
            SpssVariable v = new SpssVariable();
            v.setName(names.get(c));
            int w = widths.get(c);
            v.setType((short) w);
            SPSS_Format fmt = w == 0 ? new SPSS_Format(FormatType.F, (short) 8, (byte) decimals(c))
                    : new SPSS_Format(FormatType.A, (short) w, (byte) 0);
            v.setFormat(fmt);
            v.setWriteFormat(fmt);
            v.setDisplayWidth((short) Math.max(8, w));
            v.setMeasurementLevel(w == 0 ? MeasurementLevel.scale : MeasurementLevel.nominal);
            v.setId(varId(c));
            vars.add(v);
        }
        InsertVarsMsg msg = new InsertVarsMsg();
        msg.setOriginator(ORIGINATOR_ID.SERVER_ORIGINATOR);
        msg.setDataSetId(new LocallyUniqueId(ORIGINATOR_ID.SERVER_ORIGINATOR, seq));
        msg.setNextVarId(new LocallyUniqueId()); // none: the variables are appended
        msg.setVarList(vars);
        return msg;
    }

    /**
     * The dictionary as a change to the (new) dataset: its InsertVarsMsg in a container, as the
     * client's data editor takes a server's several variables (one dictionary modification).
     */
    DataSetMsgContainer dictionary() {
        DataSetMsgContainer c = new DataSetMsgContainer();
        c.setOriginator(ORIGINATOR_ID.SERVER_ORIGINATOR);
        c.setDataSetId(new LocallyUniqueId(ORIGINATOR_ID.SERVER_ORIGINATOR, seq));
        c.appendMessage(insertVars());
        return c;
    }

    /**
     * Keeps the cell values of a SetCellValuesMsg, read by the client's own message class, in the
     * dataset it names (row, the variable's column, the new value; cells outside the data are left).
     */
    static void setCells(Map<Integer, StandInData> data, Wire.In in) {
        SetCellValuesMsg msg = new SetCellValuesMsg();
        try {
            msg.readContent(new ReceiverDataStream("UTF-8", in.buf));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        StandInData d = data.get(msg.getDataSetId().getSequence());
        for (CellValue v : msg.getCellValues()) {
            int c = v.getColumnId().getSequence() - 1;
            if (d == null || v.getRowIndex() >= d.rows.size() || c < 0 || c >= d.names.size())
                continue;
            double num = v.getNewValue().getNum();
            d.rows.get((int) v.getRowIndex())[c] = d.widths.get(c) != 0 ? v.getNewValue().getString()
                    : num == SYSMIS ? "" : BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
        }
    }

    /**
     * Answers a find in one column (a FindValueMsg, read by the client's own message class, action
     * find): the message back with the first row from its start whose cell, as the data editor shows
     * it, matches (match case, contains/exact/starts/ends); rows up to an end after the start, else to
     * the last row and on from the first row up to the end; -1 when none does. The stand-in has no
     * value labels. Null for a replace, which it does not do.
     */
    static Wire.Out find(Map<Integer, StandInData> data, Wire.In in) {
        FindValueMsg msg = new FindValueMsg();
        try {
            msg.readContent(new ReceiverDataStream("UTF-8", in.buf));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        if (msg.getAction() != FindValueMsg.ActionE.find)
            return null;
        StandInData d = data.get(msg.getDataSetId().getSequence());
        int c = msg.getColumn().getSequence() - 1;
        msg.setOriginator(ORIGINATOR_ID.SERVER_ORIGINATOR);
        msg.setResult(-1);
        if (d == null || c < 0 || c >= d.names.size())
            return new Wire.Out().msg(msg);
        int n = d.rows.size(), decimals = d.decimals(c);
        long start = Math.max(0, msg.getStart()), end = msg.getEnd();
        String find = msg.getMatchCase() ? msg.getFindStr() : msg.getFindStr().toLowerCase(Locale.ROOT);
        for (long i = start, stop = end > start ? Math.min(end, n) : n + Math.max(end, 0); i < stop; i++) {
            String cell = d.rows.get((int) (i % n))[c];
            if (d.widths.get(c) == 0 && number(cell) != null)
                cell = new BigDecimal(cell).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
            if (!msg.getMatchCase())
                cell = cell.toLowerCase(Locale.ROOT);
            FindValueMsg.SearchType t = msg.getSearchType();
            if (t == FindValueMsg.SearchType.exact ? cell.equals(find) : t == FindValueMsg.SearchType.startsWith
                    ? cell.startsWith(find) : t == FindValueMsg.SearchType.endsWith ? cell.endsWith(find) : cell.contains(find)) {
                msg.setResult(i % n);
                break;
            }
        }
        return new Wire.Out().msg(msg);
    }

    private int decimals(int column) {
        int d = 0;
        for (String[] r : rows) {
            int dot = r[column].indexOf('.');
            if (dot >= 0 && number(r[column]) != null)
                d = Math.max(d, r[column].length() - dot - 1);
        }
        return Math.min(d, 16);
    }

    private int slots(int column) {
        int w = widths.get(column);
        return w == 0 ? 1 : (w + 7) / 8;
    }

    /**
     * The SrvGetDataMsg answering a ClGetDataMsg: the cells of the asked columns in the asked rows
     * (row by row, 8 bytes a number, strings padded to 8-byte slots, little-endian as the client's
     * cache reads them).
     */
    Wire.Out cells(int timeCounter, long start, long end, List<Integer> columns) {
        long last = Math.min(end, rows.size() - 1);
        long first = Math.min(start, last + 1);
        int rowWidth = 0;
        for (int c : columns)
            rowWidth += slots(c);
        int count = (int) Math.max(0, last - first + 1);
        ByteBuffer buf = ByteBuffer.allocate(count * rowWidth * 8).order(ByteOrder.LITTLE_ENDIAN);
        for (long r = first; r <= last; r++) {
            for (int c : columns) {
                String cell = rows.get((int) r)[c];
                if (widths.get(c) == 0) {
                    Double v = number(cell);
                    buf.putDouble(v != null ? v : SYSMIS);
                } else {
                    byte[] b = new byte[slots(c) * 8];
                    java.util.Arrays.fill(b, (byte) ' ');
                    byte[] s = cell.getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(s, 0, b, 0, Math.min(s.length, widths.get(c)));
                    buf.put(b);
                }
            }
        }
        Wire.Out out = new Wire.Out().head("VSMessages::SrvGetDataMsg").open(2).dataSet(seq).i32(timeCounter)
                .i32(buf.capacity()).raw(buf.array()).lng(start).lng(end).lng(first).lng(last).i32(columns.size());
        for (int c : columns)
            out.i32(widths.get(c)).i32(widths.get(c) == 0 ? 0 : 1).i32(1).i32(c + 1);
        return out.i32(0).close();
    }
}
