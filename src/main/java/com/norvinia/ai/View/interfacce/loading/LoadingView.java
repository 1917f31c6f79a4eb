/*
 * Loading screen contract: receives the loaded User through loadUser.
 */
package com.norvinia.ai.View.interfacce.loading;

import com.norvinia.ai.Module.User;
import com.norvinia.ai.Presenter.BasePresenter;

public interface LoadingView extends BasePresenter {
    void loadUser(User user);
}
