package com.qualara.ae.client.local;

import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.CoordinateSystemApi;
import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.FileApi;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.ae.security.User;

import java.util.Locale;

/**
 * In-process client of the engine's API: it runs each part of the API in this server as the
 * given user, answering in the given locale.
 */
public class LocalClient implements ApiStub, AnalyticApi, DataSourceApi, FileApi, ContainerApi, CoordinateSystemApi {

	private final User user;
	private final Locale locale;

	public LocalClient(User user, Locale locale) {
		this.user = user;
		this.locale = locale == null ? Locale.getDefault() : locale;
	}

	public User getUser() {
		return user;
	}

	public Locale getLocale() {
		return locale;
	}

	@Override
	public AnalyticApi getAnalyticApi() {
		return this;
	}

	@Override
	public DataSourceApi getDataSourceApi() {
		return this;
	}

	@Override
	public FileApi getFileApi() {
		return this;
	}

	@Override
	public ContainerApi getContainerApi() {
		return this;
	}

	@Override
	public CoordinateSystemApi getCoordinateSystemApi() {
		return this;
	}

	/**
	 * The in-process engine keeps no executions that could be monitored by id, so the listener is
	 * told at once that the execution's data is missing.
	 */
	@Override
	public void monitorExecution(String executionId, ExecutionListener listener) {
		LocMsg msg = new LocMsg(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId);
		listener.onError(msg.getCode(), msg.getLocalizedMessage(locale), executionId);
	}
}
