/*
 * Presenter contract: attach to a view, then let it go when detached.
 */
package com.bravenix.pmkino3.models.mvp;

public interface Presenter<V extends MvpView> {
	void attachView(V view);

	void detachView();
}
