/*
 * Declares the operations a client uses to drive the statistics engine: set it up from an install
 * home, open and close server connections, run syntax with execution parameters and a timeout,
 * change connection timeouts, and stream data records in and out through sockets. Each operation
 * signals failure with StatisticsApiException, and most report success as a boolean or a count as
 * an int. Operations on a connection take the IConnection that getConnection returned.
 */
package com.qualara.statistics.api;

import com.qualara.statistics.api.connection.IConnection;
import com.qualara.statistics.api.data.Variables;
import com.qualara.statistics.api.output.OutputExecutionParameters;
import com.qualara.statistics.api.server.IServer;
import com.qualara.statistics.api.syntax.SyntaxWrapper;

import java.security.cert.Certificate;

public interface IStatisticsApi {

	public boolean initilize(String installHome, String nickname,
			boolean unicodeMode) throws StatisticsApiException;
                public void setCertificate(Certificate certificate) throws StatisticsApiException;
	public IConnection getConnection(String sessionName, IServer server)
			throws StatisticsApiException;

	public boolean disconnect(IConnection connection)
			throws StatisticsApiException;

	public boolean sendStatisticsSyntax(IConnection connection,
			SyntaxWrapper syntax, OutputExecutionParameters execParams,
			long timeout) throws StatisticsApiException;

	public void setServerConnectionTimeout(IConnection connection, long timeout)
			throws StatisticsApiException;

	public boolean resetServerConnectionTimeout(IConnection connection)
			throws StatisticsApiException;
        
	public boolean openSocketForInputData(IConnection connection, Variables variables, int bufferSize,
			int port) throws StatisticsApiException;

	public boolean openSocketForDataInput(IConnection connection, String host,
			int port, String sessionName, int recordsPerChunk)
			throws StatisticsApiException;
	
	public boolean writeSocketInputDataRecords(IConnection connection,
			byte[] records) throws StatisticsApiException;

	public boolean closeSocketForInputData(IConnection connection)
			throws StatisticsApiException;

	public boolean openSocketForOutputData(IConnection connection,
			int bufferSize, int port) throws StatisticsApiException;

	/**
	 * Unlike the other socket-opening calls, this one returns an int instead of a boolean.
	 */
	public int openSocketForDataOutput(IConnection connection)
			throws StatisticsApiException;

	public int readOutputDataRecords(IConnection connection, byte[] records)
			throws StatisticsApiException;
}
