/*
 * Turns a SqlLocInfo into the SqlSplits of an M3R job. Each split carries the driver class, driver
 * URL, user name, password, one query, the branch and the name of the record reader class that
 * tasks use to read it. The reader name is the job property "record.reader.class" when the job
 * sets it, otherwise the default below. The number of queries asked for comes from the
 * "mmr.threads" setting.
 */
package com.qualara.ae.m3r;

import com.qualara.ae.m3r.mapreduce.M3RJob;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.transform.sql.mapreduce.SqlSplit;
import com.qualara.ae.transform.sql.reader.SqlLocInfo;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.utilities.config.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Splits a database table into one SqlSplit a query: as many queries as map threads when the
 * location allows splitting and a partition helper fits its database, otherwise one query (the
 * fallback SQL, or the whole table).
 */
public class M3RSqlInputSplitBuilder implements InputSplitBuilder<M3RJob> {
    private static final String RECORD_READER = "com.qualara.ae.transform.sql.mapreduce.SqlRecordReader";

    @Override
    public Collection<InputSplit> getInputSplits(LocInfo locInfo, M3RJob job) throws IOException, InterruptedException {
        SqlLocInfo sql = (SqlLocInfo) locInfo;
        // A job can name its own record reader, and that name is copied into every split this
        // builder makes.
        String recordReader = job.getJobProperties().get("record.reader.class");
        if (recordReader == null) {
            recordReader = RECORD_READER;
        }
        // With "mmr.threads" unset, a splittable location is asked for two queries. A null or
        // empty result falls through to the single-query case below.
        String[] queries = sql.isSplit() ? sql.getQueries(Config.getInt("mmr.threads", 2)) : null;
        if (queries == null || queries.length == 0) {
            String fallback = sql.getFallBackSql();
            // The table name is quoted and any embedded double quote is doubled, so the table my"t
            // gives SELECT * FROM "my""t".
            queries = new String[] {fallback != null && !fallback.isEmpty() ? fallback
                    : "SELECT * FROM \"" + sql.getTableName().replace("\"", "\"\"") + "\""};
        }
        List<InputSplit> splits = new ArrayList<>();
        for (String query : queries) {
            // A null user name or password is passed on as an empty string.
            splits.add(new SqlSplit(sql.getDriverClass(), sql.getDriverUrl(), nonNull(sql.getUserName()),
                    nonNull(sql.getPassword()), query, sql.getBranch(), recordReader));
        }
        return splits;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
