package com.zalviria.sdk;

/**
 * The kind of HTML the study page renders (UZ.bridge.sdk.render_content's contentType): the
 * state's standard page, a questionnaire, the GDPR consent or the final page.
 */
public enum HtmlType {
    STANDARD,
    QUESTIONNAIRE,
    GDPR,
    FINAL_PAGE
}
