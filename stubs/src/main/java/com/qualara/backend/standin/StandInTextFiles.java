// Stand-in for the statistics backend (see StatsBackendStandIn): its text wizard data access package
// (TextWizardDACPkg), as the client's TextDacProxy asks it and reads its answers: a FileOpenRequest
// opens a text file of its machine (verb 1002; relative names in the stand-in's folder), rewinds it
// (1003), gives its next line (1004, a TextWizardDacStringResponse; 1006 at the end) and closes it
// (1005). Each answer carries the DACErrorResponse the client checks (0, or the client's text
// wizard error 2004: the file cannot be opened).
package com.qualara.backend.standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import com.qualara.java_client.core.server.messages.DataAccess.textmsg.TextWizardDacStringResponse;

final class StandInTextFiles {

    static final String PACKAGE = "TextWizardDACPkg";

    private final StandInSession mSession;
    /** The open file's lines and the next one to give; null when none is open. */
    private List<String> mLines;
    private int mNext;

    StandInTextFiles(StandInSession session) {
        mSession = session;
    }

    /** Answers a text wizard request; false when it is none. */
    boolean request(Wire.Packet pk) throws IOException {
        if (!"VSerializable::FileOpenRequest".equals(pk.call.sig) || pk.verb < 1002 || pk.verb > 1005)
            return false;
        int error = 0;
        String text = "";
        if (pk.verb == 1002) {
            pk.call.in.open();
            String name = pk.call.in.str();
            File f = new File(name);
            if (!f.isAbsolute())
                f = new File(mSession.getServer().getDir(), name);
            try {
                mLines = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
                mNext = 0;
            } catch (IOException e) {
                mLines = null;
                error = 2004;
                text = name;
            }
        } else if (pk.verb == 1003) {
            mNext = 0;
        } else if (pk.verb == 1005) {
            mLines = null;
        } else {
            TextWizardDacStringResponse line = new TextWizardDacStringResponse();
            line.initialize();
            if (mLines != null && mNext < mLines.size())
                line.setRecordBuffer(mLines.get(mNext++));
            else
                line.getErrorResponse().setResourceId(1006); // the end of the file
            mSession.reply(pk, (short) 0, new Wire.Out().msg(line));
            return true;
        }
        // a FileOpenResponse: the error response, then the dataset id (none)
        mSession.reply(pk, (short) 0, new Wire.Out().begin("VSerializable::FileOpenResponse", 1)
                .i32(error).str(text).i32(0).i32(0).end());
        return true;
    }
}
