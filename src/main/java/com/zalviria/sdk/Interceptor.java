package com.zalviria.sdk;

import com.zalviria.sdk.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Checks the URLs visited during a task against the current task's intercepts (each an id with its
 * conditions, read from the task's rawInfo: the subclass names which list). An intercept is met once,
 * by the first of its conditions that matches; the subclass hands the met condition on.
 */
public abstract class Interceptor {
    Provider<Logger> loggerProvider;
    SurveyTask surveyTask;
    Provider<UrlInterceptManager2> interceptManagerProvider;

    private JSONArray loadedFrom;
    private ArrayList<InterceptModel> intercepts;

    protected abstract void onConditionMet(InterceptResponse conditionModel);

    /** The current task's intercepts for this kind of condition. */
    protected JSONArray interceptsOf(TaskInfoModel task) {
        return task.getInterceptQuestions();
    }

    /** Builds one condition of an intercept. */
    protected ConditionModel conditionOf(JSONObject json) {
        return new ConditionModel(json);
    }

    /** Called when a task's intercepts have been read. */
    protected void onInterceptsLoaded(ArrayList<InterceptModel> intercepts) {
    }

    public Provider<Logger> getLoggerProvider() {
        return loggerProvider;
    }

    public Provider<UrlInterceptManager2> getInterceptManagerProvider() {
        return interceptManagerProvider;
    }

    /** The intercepts of the current task; read again when the task changes, null without a task. */
    public ArrayList<InterceptModel> getIntercepts() {
        JSONArray json = surveyTask != null ? interceptsOf(surveyTask.getTaskInfo()) : null;
        if (json == null) {
            return null;
        }
        if (json != loadedFrom) {
            ArrayList<InterceptModel> list = new ArrayList<InterceptModel>();
            for (int i = 0; i < json.length(); i++) {
                JSONObject intercept = json.optJSONObject(i);
                if (intercept == null) {
                    continue;
                }
                ArrayList<ConditionModel> conditions = new ArrayList<ConditionModel>();
                JSONArray conditionsJson = intercept.optJSONArray("conditions");
                for (int j = 0; conditionsJson != null && j < conditionsJson.length(); j++) {
                    JSONObject condition = conditionsJson.optJSONObject(j);
                    if (condition != null) {
                        conditions.add(conditionOf(condition));
                    }
                }
                list.add(new InterceptModel(intercept.optString("id", ""), conditions));
            }
            loadedFrom = json;
            intercepts = list;
            onInterceptsLoaded(list);
        }
        return intercepts;
    }

    public boolean matchesUrl(String url, MatchType matchType, String value) {
        if (url == null || value == null) {
            return false;
        }
        switch (matchType) {
            case EXACT:
                return url.equals(value);
            case STARTS_WITH:
                return url.startsWith(value);
            case NOT_CONTAINS:
                return !url.contains(value);
            case CONTAINS:
            default:
                return url.contains(value);
        }
    }

    /** Each intercept not yet met is met by the first of its conditions that the URL matches. */
    public void checkUrl(String url) {
        ArrayList<InterceptModel> list = getIntercepts();
        if (list == null) {
            return;
        }
        for (InterceptModel intercept : list) {
            if (intercept.isAlreadyIntercepted()) {
                continue;
            }
            for (ConditionModel condition : intercept.getConditions()) {
                if (matchesUrl(url, condition.getMatchType(), condition.getValue())) {
                    intercept.setAlreadyIntercepted(true);
                    condition.setChecked(true);
                    onConditionMet(new InterceptResponse(condition, url));
                    break;
                }
            }
        }
    }
}
