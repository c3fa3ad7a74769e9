/*
 * Checks each visited URL against the current task's question URL conditions and reports matches
 * to the URL intercept manager through handleQuestionUrlIntercept. Conditions of any match type
 * other than NOT_CONTAINS are tested through matchesUrl and fire at once with the matching URL. A
 * NOT_CONTAINS condition instead sits in a pending list filled by onInterceptsLoaded and is
 * removed when a URL contains its value. checkPendingConditions fires whatever is still pending,
 * and checkUrl marks each condition checked once it fires or is ruled out, so it is never
 * evaluated there again.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.zalviria.sdk.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;

public final class UrlCondition extends Interceptor {
    /**
     * Holds conditions still pending; a NOT_CONTAINS match removes its entry, checkPendingConditions all.
     */
    private List<ConditionModel> interceptedConditions = (List)(new ArrayList());
    /**
     * Set by UrlConditionMembersInjector to a UrlLogger; checkUrl logs through the base class's
     * logger provider instead.
     */
    public UrlLogger logger;

    @Override
    protected void onConditionMet(InterceptResponse conditionModel) {
        Intrinsics.checkNotNullParameter(conditionModel, "conditionModel");
        UrlInterceptManager2 urlInterceptManager = (UrlInterceptManager2)this.getInterceptManagerProvider().get();
        urlInterceptManager.handleQuestionUrlIntercept(conditionModel);
    }

    @Override
    public void checkUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((Logger)this.getLoggerProvider().get()).debug("UZInterceptorQuestionnaireUrlCondition", "Starting url check for: " + url);
        // When the intercepts list is null, a critical entry is logged and no condition is
        // checked.
        ArrayList<InterceptModel> intercepts = this.getIntercepts();
        if (intercepts != null) {
            Iterator<InterceptModel> interceptIterator = intercepts.iterator();

            while(interceptIterator.hasNext()) {
                InterceptModel intercept = interceptIterator.next();
                Iterator<ConditionModel> conditionIterator = intercept.getConditions().iterator();

                while(conditionIterator.hasNext()) {
                    ConditionModel condition = conditionIterator.next();
                    boolean matched;
                    // Conditions already checked are skipped, so each fires at most once through
                    // checkUrl.
                    if (!condition.isChecked()) {
                        if (condition.getMatchType() != MatchType.NOT_CONTAINS) {
                            matched = this.matchesUrl(url, condition.getMatchType(), condition.getValue());
                            if (!matched) {
                                // A non-match leaves the condition unchecked, so a later URL can
                                // still match it.
                                continue;
                            }
                            Intrinsics.checkExpressionValueIsNotNull(condition, "condition");
                            this.onConditionMet(new InterceptResponse(condition, url));
                        } else {
                            // The URL contains the excluded value, so the condition is no longer pending
                            matched = StringsKt.contains((CharSequence)url, (CharSequence)condition.getValue(), false);
                            // This test is case-sensitive: with the value "promo", a URL that
                            // contains only "PROMO" leaves the condition pending.
                            if (!matched) {
                                continue;
                            }
                            // List.remove uses equals and removes only the first equal entry; if
                            // the condition is not pending, nothing changes.
                            this.interceptedConditions.remove(condition);
                        }

                        // Reached only after a match in either branch; unmatched conditions skip
                        // this line through continue.
                        condition.setChecked(true);
                    }
                }
            }
        } else {
            Logger log = (Logger)this.getLoggerProvider().get();
            log.critical("UZInterceptorQuestionnaireUrlCondition", "L10E008", "Cannot check URL because intercepts array is null.");
        }

    }

    /**
     * Fires every still-pending condition with an empty URL, since no single URL caused the match,
     * then drops them, so a later task's end does not fire them again.
     */
    public final void checkPendingConditions() {
        Iterator<ConditionModel> iterator = this.interceptedConditions.iterator();

        while(iterator.hasNext()) {
            ConditionModel condition = iterator.next();
            // An empty pending list fires nothing.
            this.onConditionMet(new InterceptResponse(condition, ""));
        }
        this.interceptedConditions.clear();

    }

    @Override
    protected JSONArray interceptsOf(TaskInfoModel task) {
        return task.getQuestionUrlConditions();
    }

    /** The NOT_CONTAINS conditions wait: met at the end unless a URL contained their value. */
    @Override
    protected void onInterceptsLoaded(ArrayList<InterceptModel> intercepts) {
        // Clearing first means pending conditions from an earlier set of intercepts never fire for
        // this one.
        this.interceptedConditions.clear();
        for (InterceptModel intercept : intercepts) {
            for (ConditionModel condition : intercept.getConditions()) {
                if (condition.getMatchType() == MatchType.NOT_CONTAINS) {
                    this.interceptedConditions.add(condition);
                }
            }
        }
    }
}
