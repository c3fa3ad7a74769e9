/*
 * Holds the values of one SDK session and turns them into server URLs. applySession and
 * applyParticipant copy fields from response models. The getters join those fields to base, server
 * or API URLs taken from the injected ServerConfig, and buildSdkPath and buildSdkUrl add a
 * device-class segment from DeviceInfo. The logging methods write into the config's environment
 * value rather than keeping state here.
 */
package com.zalviria.sdk;

public class SdkSession {

	/**
	 * Both are set by SdkSessionMembersInjector; the URL methods dereference config, and the two
	 * build methods dereference deviceInfo.
	 */
	ServerConfig config;
	DeviceInfo deviceInfo;
	private String sessionId;
	private String surveyId;
	private String projectPath;
	private String language;
	private String participantStatus;
	private String clientName;
	private String resultPath;
	private String participantKey;
	private String completionPath;
	private String locale;

	/**
	 * Returns false as soon as any argument, checked left to right, is null or empty; whitespace
	 * counts as content, and no arguments give true.
	 */
	private boolean allNonEmpty(String... params){
		boolean result = true;
		for (int i = 0; (i < params.length) && result; i++){
			result = (params[i] != null) && !(params[i].equalsIgnoreCase(""));
		}
		return result;
	}

	public String getClientIpUrl(){
	    return config.getServerUrl() + "/trueintent/modules/getClientIP.js";
	}

	/**
	 * Example: project p1 gives the base URL followed by voc/app/p1/initial.json; a null or empty
	 * id throws IllegalArgumentException.
	 */
	public String getInitialJsonUrl(String projectId){
		if (allNonEmpty(projectId)){
			return config.getBaseUrl() + "voc/app/" + projectId + "/initial.json";
		}
		else {
			throw new IllegalArgumentException("Parameters cannot be empty");
		}
	}

	public String getResourcesJsonUrl(String projectId, String locale){
		if (allNonEmpty(projectId, locale)){
			return config.getBaseUrl() + "voc/app/" + projectId + "/" + locale + "/resources.json";
		}
		else {
			throw new IllegalArgumentException("Parameters cannot be empty");
		}
	}

	/**
	 * Stores the code's decimal text, e.g. 404 becomes "404", as the config environment.
	 */
	public void logCode(int code){
		config.setEnvironment("" + code);
	}

	public void applySession(SessionData session){
		this.setSessionId(session.getSessionId());
	}

	/**
	 * Copies every participant field; a null redirect URL is skipped, so the one already in the
	 * config stays.
	 */
	public void applyParticipant(ResourceModel model)
	{
		this.setSurveyId(model.getSurveyId());
		this.setProjectPath(model.getProjectPath());
		this.setLanguage(model.getLanguage());
		this.setParticipantStatus(model.getParticipantStatus());
		this.setClientName(model.getClientName());
		this.setResultPath(model.getResultPath());
		this.setLocale(model.getLocale());
		this.setCompletionPath(model.getCompletionPath());
		this.setParticipantKey(model.getParticipantKey());
		this.setRedirectUrl(model.getRedirectUrl());
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Example: "abc" gives "abc/3/1" on a tablet and "abc/2/1" otherwise.
	 */
	public String buildSdkPath(String terminalPathPart){
		StringBuilder path = new StringBuilder();
		path.append(terminalPathPart);
		path.append("/");
		path.append((deviceInfo.isTablet() ? "3" : "2"));
		path.append("/1");

		return path.toString();
	}

	/**
	 * sid comes before deployId in the path, e.g. sid s and deploy d on a phone give the server
	 * URL followed by /sdk/s/d/2/1.
	 */
	public String buildSdkUrl(String deployId, String sid){
		StringBuilder path = new StringBuilder();
		path.append(config.getServerUrl());
		path.append("/sdk/");
		path.append(sid);
		path.append("/");
		path.append(deployId);
		path.append("/");
		path.append((deviceInfo.isTablet() ? "3" : "2"));
		path.append("/1");

		return path.toString();
	}

	/**
	 * The stored path is appended directly, with no separator added.
	 */
	public String getProjectUrl() {
		return config.getServerUrl() + projectPath;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getParticipantUrl() {
		return config.getServerUrl() + participantKey;
	}
	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	public String getCompletionUrl() {
		return config.getServerUrl() + completionPath;
	}

	public void setProjectPath(String projectPath) {
		this.projectPath = projectPath;
	}

	public String getHomeUrl() {
		return config.getApiUrl();
	}
	public void setLanguage(String language) {
		this.language = language;
	}

	public String getParticipantStatusUrl() {
		return config.getServerUrl() + "/init/updateParticipantStatus.ashx";
	}

	public void setParticipantStatus(String participantStatus) {
		this.participantStatus = participantStatus;
	}

	public void setParticipantKey(String participantKey) {
		this.participantKey = participantKey;
	}

	public void setCompletionPath(String completionPath) {
		this.completionPath = completionPath;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setResultPath(String resultPath) {
		this.resultPath = resultPath;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

    public void setServerUrl(String uri){
        config.setServerUrl(uri);
    }

	public void setApiUrl(String uri){
		config.setApiUrl(uri);
	}

	public void setRedirectUrl(String redirectUrl) {
		// Null is ignored, so a model without a redirect cannot clear an existing one.
		if (redirectUrl != null){
			config.setRedirectUrl(redirectUrl);
		}
	}

	public void logMessage(String message) {
		// Overwrites the same environment value that logCode sets.
		config.setEnvironment(message);
	}

	/**
	 * Where the log batches of this session go: "{base URL}log/{session id}"; null until the
	 * server URL and the session (applySession) are set.
	 */
	public String getLogUrl() {
		if (config.getBaseUrl() == null || sessionId == null) {
			return null;
		}
		return config.getBaseUrl() + "log/" + sessionId;
	}
}
