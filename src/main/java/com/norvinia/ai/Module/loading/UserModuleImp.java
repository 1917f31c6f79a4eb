/*
 * Sends each user request through RetrofitClient's service, converts the reply into a User with
 * ResultTransformer, and handles it in a ProgressSubscriber bound to the given Context. Every
 * result and error from one instance goes to the single DataCallback given at construction, so
 * that callback must tell the calls apart itself. Successful logins through the check, password
 * and WeChat binding paths also record a profile sign-in with MobclickAgent before the callback
 * runs. Error handling comes in two orders: the login paths notify the callback first and treat
 * code 7 specially, while the SMS and password-update paths run the default handler first for
 * every code.
 */
package com.norvinia.ai.Module.loading;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.api.user.UserService;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.dialog.DialogHelper;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

import java.util.HashMap;

public class UserModuleImp implements UserService {
    /**
     * Receives onSuccess with the User on success and onError2 with the HttpException2 on failure,
     * for every request made through this instance.
     */
    private DataCallback netPresenter;

    public UserModuleImp(DataCallback dataCallback) {
        this.netPresenter = dataCallback;
    }

    @Override
    public void getUserData(Context context, String username, String pwd) {
        // Sends the username and password as separate arguments; unlike the other login paths,
        // success here records no MobclickAgent sign-in.
        RetrofitClient.getFService().UserLogin(username, pwd)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {
                    @Override
                    public void onNext(User baseModel) {
                        netPresenter.onSuccess(baseModel);
                    }

                    @Override
                    public void onError(HttpException2 response) {
                        // The callback hears the error first; then code 7 only closes open
                        // dialogs, while any other code goes to ProgressSubscriber's own error
                        // handling.
                        netPresenter.onError2(response);
                        if (response.code == 7) {
                            DialogHelper.dismissDialogs();
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }

    @Override
    public void getCheckUser(Context context, HashMap<String, Object> params) {
        RetrofitClient.getFService().ajaxUserLogin(params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {
                    @Override
                    public void onNext(User baseModel) {
                        // The sign-in is recorded with the partyId of the returned User before the
                        // callback is notified.
                        MobclickAgent.onProfileSignIn(baseModel.getPartyId());
                        netPresenter.onSuccess(baseModel);

                    }

                    @Override
                    public void onError(HttpException2 response) {
                        netPresenter.onError2(response);
                        // Same code-7 split as getUserData: dialogs are dismissed and the default
                        // handler is skipped.
                        if (response.code == 7) {
                            DialogHelper.dismissDialogs();
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }

    @Override
    public void getSMS(Context context, HashMap<String, Object> params) {
        RetrofitClient.getFService().getSms(params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {
                    @Override
                    public void onNext(User baseModel) {
                        netPresenter.onSuccess(baseModel);
                    }

                    @Override
                    public void onError(HttpException2 response) {
                        // Here the default handler runs before the callback and for every code,
                        // including 7, unlike the login paths.
                        super.onError(response);
                        netPresenter.onError2(response);
                    }
                });
    }

    @Override
    public void wxUserLogin(Context context, HashMap<String, Object> params) {


    }

    @Override
    public void wxBindingUserLogin(Context context, HashMap<String, Object> params) {
        RetrofitClient.getFService().wxBindingUserLogin(params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {
                    @Override
                    public void onNext(User baseModel) {
                        // Tags the sign-in with "WeiXin" as the provider, unlike the one-argument
                        // sign-in calls in the other login paths.
                        MobclickAgent.onProfileSignIn("WeiXin", baseModel.getPartyId());
                        netPresenter.onSuccess(baseModel);
                    }

                    @Override
                    public void onError(HttpException2 response) {
                        netPresenter.onError2(response);
                        if (response.code == 7) {
                            DialogHelper.dismissDialogs();
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }

    @Override
    public void updateUserPassword(Context context, HashMap<String, Object> params) {
        RetrofitClient.getFService().updatePass(params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {
                    @Override
                    public void onNext(User baseModel) {
                        netPresenter.onSuccess(baseModel);
                    }

                    @Override
                    public void onError(HttpException2 response) {
                        // As in getSMS, default error handling runs first and code 7 gets no
                        // special case.
                        super.onError(response);
                        netPresenter.onError2(response);
                    }
                });
    }

    @Override
    public void pwdUserLogin(Context context, HashMap<String, Object> params) {
        RetrofitClient.getFService().pwdUserLogin(params)
                .compose(new ResultTransformer<User>())
                .subscribe(new ProgressSubscriber<User>(context) {

                    @Override
                    public void onNext(User baseModel) {
                        // Records the sign-in before notifying the callback, in the same order as
                        // getCheckUser.
                        MobclickAgent.onProfileSignIn(baseModel.getPartyId());
                        netPresenter.onSuccess(baseModel);

                    }

                    @Override
                    public void onError(HttpException2 response) {
                        netPresenter.onError2(response);
                        // Code 7 only dismisses dialogs; by this point the callback has already
                        // been told through onError2.
                        if (response.code == 7) {
                            DialogHelper.dismissDialogs();
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }
}
