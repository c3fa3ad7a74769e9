/*
 * Study coordinator step that reacts to a resource-download error by hiding its study view, shows
 * that view on start and sets its visibility on finalize, and builds its study URL and identifiers
 * from that view and the session model. The view comes from getStudyListener(), which may return
 * null, so each method reads it again and checks for null before using it.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Reflection;

public final class ResourcesDownloadStep extends BaseStudyCoordinator {

    /**
     * Set by ResourcesDownloadStepMembersInjector.injectBlockUrlCheckManager; isExcluded
     * dereferences it, so calling isExcluded before injection throws a NullPointerException.
     */
    public BlockUrlCheckManager blockUrlCheckManager;
    public UrlInterceptManager2 resourceManager2;

    @Override
    public void onResourceLoadFailed(Exception exception) {
        // Only a real error gets special handling: it is logged and the view is hidden; without a
        // view, or on success (null), the superclass handles it instead.
        if (null != exception) {
            getLog().error(getTag(), "L00E016", "Error downloading the resources file");
            final StudyView studyListener = getStudyListener();
            if (null != studyListener) {
                studyListener.hide();
            } else {
                super.onResourceLoadFailed(exception);
            }
        } else {
            super.onResourceLoadFailed(exception);
        }
    }

    @Override
    public boolean isExcluded(String url) {
        // Returns whatever blockUrlCheckManager.isAllowed returns for the url.
        return blockUrlCheckManager.isAllowed(url);
    }

    @Override
    public void finalizeStudy(boolean appExiting) {
        // Base finalization runs first; the view then receives appExiting through setVisible, and
        // the intercept listener is cleared last.
        super.finalizeStudy(appExiting);
        final StudyView studyListener = getStudyListener();
        if (null != studyListener) {
            studyListener.setVisible(appExiting);
        }
        setInterceptListener(null);
    }

    @Override
    public void onStudyStart() {
        // The state change to EndStudyHandler happens before the view is shown.
        getStateMachine().changeState(Reflection.getOrCreateKotlinClass(EndStudyHandler.class));

        final StudyView studyListener = getStudyListener();

        if (null != studyListener) {
            studyListener.show();
        }
    }

    @Override
    public String buildStudyUrl() {
        final StringBuilder builder = new StringBuilder();

        final SessionData m = getValidManager().getModel();
        final StringBuilder urlBuilder = builder.append(m.getBaseUrl())
                .append("?mos=android&mv=");
        final StudyView studyListener = getStudyListener();
        return urlBuilder
                .append(studyListener != null ? studyListener.getState() : null)
                .toString();
    }

    @Override
    public String getParticipantId() {
        final StudyView studyListener = getStudyListener();

        String subtitle = null != studyListener ? studyListener.getSubtitle() : null;

        return null != subtitle ? subtitle : "";
    }

    @Override
    public String getSessionToken() {
        final StudyView studyListener = getStudyListener();

        String title = null != studyListener ? studyListener.getTitle() : null;

        return null != title ? title : "";
    }

}
