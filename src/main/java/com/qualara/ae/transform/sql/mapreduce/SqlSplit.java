/*
 * Carries everything a task needs to run one SQL query: driver class, connection URL, credentials
 * and the query text, plus the branch fields inherited from BranchInputSplit. Fields are
 * serialized after the base split's own fields, in a fixed order that readFields and writeFields
 * share. The split reports size 0, no preferred locations, and compares equal to every other
 * split.
 */
package com.qualara.ae.transform.sql.mapreduce;

import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.input.BranchInputSplit;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class SqlSplit extends BranchInputSplit
{
    private String  driverClass;
    private String  driverUrl;
    private String  username;
    private String  password;
    private String  query;

    public SqlSplit()
    {
    }

    public SqlSplit(String driverClass, String driverUrl, String username, String password, String query)
    {
        this.driverClass = driverClass;
        this.driverUrl = driverUrl;
        this.username = username;
        this.password = password;
        this.query = query;
    }
    
    public SqlSplit(String driverClass, String driverUrl, String username, String password, String query, String branchId, String recordReaderClass)
    {
        this(driverClass,driverUrl,username,password,query);
        this.branchId = branchId;
        // branchId and recordReaderClass are fields inherited from the base split.
        this.recordReaderClass = recordReaderClass;
    }

    /**
     * Positional form: class, URL, user name, password, query; the array needs at least five
     * entries and the branch fields stay unset.
     */
    SqlSplit(String[] locations)
    {
        driverClass = locations[0];
        driverUrl   = locations[1];
        username    = locations[2];
        password    = locations[3];
        query       = locations[4];
    }

    @Override
    public long getSplitSize()
    {
        return 0;
    }

    @Override
    public String[] getLocations()
    {
        return new String[0];
    }

    public String getDriverClass()
    {
        return driverClass;
    }

    public String getDriverUrl()
    {
        return driverUrl;
    }

    public String getUsername()
    {
        return username;
    }

    public String getPassword()
    {
        return password;
    }

    public String getQuery()
    {
        return query;
    }

    @Override
    public int compareTo(Binary o)
    {
        return 0;
    }

    @Override
    public void readFields(DataInput in) throws IOException
    {
        // Order must match writeFields exactly, base fields first; writeUTF rejects null and
        // strings over 65535 encoded bytes, so every field, the query included, must be set and
        // within that size before serializing.
        super.readFields(in);
        driverClass = in.readUTF();
        driverUrl = in.readUTF();
        username = in.readUTF();
        password = in.readUTF();
        query = in.readUTF();
    }

    @Override
    public void writeFields(DataOutput out) throws IOException
    {
        super.writeFields(out);
        out.writeUTF(driverClass);
        out.writeUTF(driverUrl);
        out.writeUTF(username);
        out.writeUTF(password);
        out.writeUTF(query);
    }

    @Override
    public String toString() {
        return "SqlSplit [driverClass=" + driverClass + ", driverUrl="
                + driverUrl + ", username=" + username + ", password="
                + (password == null ? null : "****") + ", query=" + query + "]";
    }
}
