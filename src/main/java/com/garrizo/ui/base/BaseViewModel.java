package com.garrizo.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/** Holds the screen's navigator and the requests in flight, which end with the view model. */
public abstract class BaseViewModel<N> extends ViewModel {
    private N navigator;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
        super.onCleared();
    }
}
