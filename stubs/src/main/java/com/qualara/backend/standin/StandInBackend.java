// Stand-in for the statistics backend (see StatsBackendStandIn): the packages a logged-on client
// works through (SpsswPackage: locale handshake, start, commands; the data editor, utility and
// file-open and text wizard packages). Commands: each is printed back as a log line; GET DATA /TYPE=TXT opens a
// delimited file; every other command gets the backend's syntax error message. Requests it has no
// answer for are refused by the session with the protocol's error reply.
package com.qualara.backend.standin;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;

class StandInBackend {

    private static final List<String> PACKAGES = Arrays.asList("DataEditorPkg", "UtilityPkg", "SpsswPackage",
            "FileOpenPkg", StandInTextFiles.PACKAGE);

    private final StandInSession mSession;
    private final StandInTextFiles mTextFiles;
    private boolean mStarted;
    /** The syntax window whose run the commands come from (-1: none) and the window's line of the next text. */
    private int mSyntaxWindow = -1, mSyntaxLine = -1;
    private int mDataSetSeq;
    /** The lines of a command the client has sent so far (it sends a command one line a message). */
    private final StringBuilder mCommandLines = new StringBuilder();
    private final Map<Integer, StandInData> mData = new HashMap<Integer, StandInData>();
    private static final Pattern GET_DATA = Pattern.compile(
            "^GET\\s+DATA\\b.*?/TYPE\\s*=\\s*TXT\\b.*?/FILE\\s*=\\s*['\"]([^'\"]+)['\"]",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern DELIMITERS = Pattern.compile("/DELIMITERS\\s*=\\s*['\"]([^'\"]*)['\"]",
            Pattern.CASE_INSENSITIVE);
    private static final Pattern SLINE = Pattern.compile("_SLINE\\s+(?:(\\d+)\\s+(\\d+)|OFF)", Pattern.CASE_INSENSITIVE);

    StandInBackend(StandInSession session) {
        mSession = session;
        mTextFiles = new StandInTextFiles(session);
    }

    static boolean serves(String packageName) {
        return PACKAGES.contains(packageName);
    }

    /** Answers a synchronous request; false when it has no answer. */
    boolean request(Wire.Packet pk) throws IOException {
        String sig = pk.call.sig;
        Wire.In in = pk.call.in;
        if (StandInFiles.request(mSession, pk) || mTextFiles.request(pk))
            return true;
        if ("VSerializable::SpsswMsgAreYouThere".equals(sig)) {
            // the locale the backend runs in: this machine's
            Locale l = Locale.getDefault();
            mSession.reply(pk, (short) 0, new Wire.Out().begin("VSerializable::SpsswMsgNewLocale", 1)
                    .str(l.getLanguage()).str(l.getVariant()).str(l.getCountry()).str("UTF-8").end());
            return true;
        }
        if ("DEMessages::ClGetDataMsg".equals(sig)) {
            mSession.reply(pk, (short) 0, cells(in));
            return true;
        }
        if ("VSerializable::SpsswMsgClientId".equals(sig)) {
            in.open();
            int id = in.i32();
            mSession.reply(pk, (short) 0, new Wire.Out().begin("VSerializable::SpsswMsgClientId", 1).i32(id).end());
            return true;
        }
        return false;
    }

    /** The cells a ClGetDataMsg asks for, as a SrvGetDataMsg. */
    private Wire.Out cells(Wire.In in) {
        in.head();
        int seq = in.dataSet();
        int timeCounter = in.i32();
        long start = in.lng();
        long end = in.lng();
        int n = in.i32();
        List<Integer> columns = new ArrayList<Integer>();
        for (int i = 0; i < n; i++) {
            in.i32();
            columns.add(in.i32() - 1);
        }
        StandInData d = mData.containsKey(seq) ? mData.get(seq) : new StandInData(seq, "");
        columns.removeIf(c -> c < 0 || c >= d.names.size());
        return d.cells(timeCounter, start, end, columns);
    }

    /**
     * Runs a command: the stand-in opens delimited text files (GET DATA /TYPE=TXT /FILE='...'
     * [/DELIMITERS="..."]) and answers every other command with the backend's syntax error message.
     */
    private void command(String text) throws IOException {
        // a command runs once a line ends it with its period
        mCommandLines.append(text);
        if (!text.trim().endsWith(".")) {
            mCommandLines.append('\n');
            return;
        }
        text = mCommandLines.toString();
        mCommandLines.setLength(0);
        int at = 0;
        for (String cmd : text.split("(?m)\\.\\s*$")) {
            int start = text.indexOf(cmd, at);
            at = start + cmd.length();
            // the line of the text the command starts on
            int line = lines(text.substring(0, start + cmd.length() - cmd.replaceFirst("^\\s+", "").length()));
            cmd = cmd.trim();
            if (cmd.isEmpty())
                continue;
            Matcher sline = SLINE.matcher(cmd);
            if (sline.matches()) {
                // a syntax window's run (_SLINE first-line window-id ... _SLINE OFF): the line after it is the first
                mSyntaxWindow = sline.group(1) == null ? -1 : Integer.parseInt(sline.group(2));
                mSyntaxLine = sline.group(1) == null ? -1 : Integer.parseInt(sline.group(1)) - line - 1;
                continue;
            }
            int syntaxLine = mSyntaxWindow < 0 ? -1 : mSyntaxLine + line;
            if (!cmd.startsWith("_"))
                log(cmd + ".");
            Matcher get = GET_DATA.matcher(cmd);
            if (get.find()) {
                Matcher delim = DELIMITERS.matcher(cmd);
                String d = delim.find() ? delim.group(1) : ",";
                File f = new File(get.group(1));
                if (!f.isAbsolute())
                    f = new File(mSession.getServer().getDir(), get.group(1));
                try {
                    StandInData data = StandInData.readDelimited(++mDataSetSeq, f, d.isEmpty() ? "," : d.substring(0, 1));
                    mData.put(data.seq, data);
                    newDataSet(data.file, data.rows.size(), "DataSet" + data.seq, data);
                } catch (IOException e) {
                    error(cmd, mSyntaxWindow, syntaxLine, "The file cannot be read: " + e.getMessage());
                }
            } else if (!cmd.startsWith("_") && !cmd.toUpperCase(Locale.ROOT).startsWith("SET ")) {
                // the client's own startup settings (SET, internal _ commands) change nothing here
                error(cmd, mSyntaxWindow, syntaxLine, "The statistics backend stand-in does not run this command.");
            }
        }
        if (mSyntaxWindow >= 0) // the client sends a run one line a message
            mSyntaxLine += lines(text) + 1;
    }

    private static int lines(String text) {
        return text.length() - text.replace("\n", "").length();
    }

    /**
     * Prints a command back to the client's output, as the backend does with Printback on: a
     * SpsswMsgCombined carrying one IPC log message (type 73, little-endian header, the text and a
     * NUL, padded to 8 bytes).
     */
    private void log(String line) throws IOException {
        byte[] text = (line + "\0").getBytes(StandardCharsets.UTF_8);
        int size = (4 + text.length + 7) & ~7;
        ByteBuffer ipc = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        ipc.putShort((short) 73);
        ipc.putShort((short) text.length);
        ipc.put(text);
        mSession.send("SpsswPackage", (short) 0, new Wire.Out().begin("VSerializable::SpsswMsgCombined", 1)
                .i32(size).raw(ipc.array()).end());
    }

    /** The backend's syntax error: its text, then the command after the client's key; the syntax window's id and line. */
    private void error(String cmd, int window, int line, String text) throws IOException {
        SpsswMsgSyntaxError err = new SpsswMsgSyntaxError();
        err.setBackendErrorText(text + " (" + cmd.split("\\s+")[0] + ")\n" + SpsswMsgSyntaxError.COMMAND_KEY + cmd + ".");
        err.setSyntaxWindowId(window);
        err.setSyntaxLine(line);
        mSession.send("SpsswPackage", err.getVerb(), new Wire.Out().msg(err));
    }

    /** Tells the client's data editor about a new dataset (file, rows) and makes it the active one. */
    private void newDataSet(String file, long rows, String name, StandInData data) throws IOException {
        // the dataset, its dictionary (a change to it, in a container), its activation
        mSession.send("DataEditorPkg", (short) 0, new Wire.Out().head("DEMessages::NewDataSetMsg").open(2)
                .dataSet(mDataSetSeq).bool(false).lng(rows).str(file).str("").bool(false).close());
        if (data != null)
            mSession.send("DataEditorPkg", (short) 0, new Wire.Out().msg(data.dictionary()));
        mSession.send("DataEditorPkg", (short) 0, new Wire.Out().head("DEMessages::ActivateDataSetMsg").open(1)
                .dataSet(mDataSetSeq).bool(false).bool(true).bool(true).str(name).close());
    }

    /** Takes a one-way message. */
    void message(Wire.Packet pk) throws IOException {
        String sig = pk.msg.sig;
        if ("VSerializable::SpsswMsgCommand".equals(sig)) {
            pk.msg.in.open();
            String text = pk.msg.in.str();
            if (Boolean.getBoolean("standin.trace"))
                System.err.println("stand-in    command " + text.replace('\n', ' '));
            command(text);
        } else if ("DEMessages::ClGetDataMsg".equals(sig)) {
            mSession.send("DataEditorPkg", (short) 0, cells(pk.msg.in));
        } else if ("DEMessages::SetCellValuesMsg".equals(sig)) {
            StandInData.setCells(mData, pk.msg.in);
        } else if ("DEMessages::FindValueMsg".equals(sig)) {
            Wire.Out found = StandInData.find(mData, pk.msg.in);
            if (found != null)
                mSession.send("DataEditorPkg", (short) 0, found);
        }
        if ("VSerializable::SpsswMsgStartParams".equals(sig) && !mStarted && mSession.packageHandle("DataEditorPkg") != 0) {
            mStarted = true;
            // the session starts with an empty active dataset, as the backend's does
            newDataSet("", 0, "DataSet" + (++mDataSetSeq), null);
        }
    }
}
