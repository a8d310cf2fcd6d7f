/*
 * Shared screen services that let view models show progress, errors and alerts and read string
 * resources without holding Android views.
 */
package com.garrizo.util;

/** What every screen offers its view model; each XxxNavigator extends it. */
public interface CommonNavigator {
    void showProgress();

    void hideProgress();

    void showNetworkError(String message);

    void showValidationError(String message);

    String getStringResource(int id);

    void showSessionExpireAlert(String message);

    void showAppVersionUpdate(String message);

    void init();
}
