package com.zalviria.sdk;

/**
 * The server's FINAL_PAGE_EXTERNAL state: the study's last page is outside the SDK. Entering it
 * opens that page in the app the system picks and ends the study.
 */
public class ExternalFinalState extends BaseActionHandler {
    public ApplicationUtils applicationUtils;
    private String externalUrl = "";

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl != null ? externalUrl : "";
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    @Override
    public void present() {
        if (applicationUtils != null) {
            applicationUtils.openUrl(externalUrl);
        }
        StudyController coordinator = getStateMachine().getCoordinator();
        if (coordinator != null) {
            coordinator.finalizeStudy(false);
        }
    }
}
