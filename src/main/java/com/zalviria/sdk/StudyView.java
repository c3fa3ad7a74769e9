/*
 * Contract for a study screen that exposes its Android View, controls for its visibility and
 * progress, its title and subtitle, and an integer state.
 */
package com.zalviria.sdk;

import android.view.View;

public interface StudyView {

    View getView();

    void show();

    void hide();

    void showProgress();

    void hideProgress();

    void setTitle(String title);

    void setVisible(boolean visible);

    void clear();

    int getState();

    String getTitle();

    String getSubtitle();
}
