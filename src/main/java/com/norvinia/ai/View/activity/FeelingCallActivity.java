/*
 * Shows the contacts linked to one watch in a RecyclerView and lets the user add a contact through
 * two dialogs. loadFamilyList fetches the contact data and builds a FeelingCallAdapter. It builds
 * a new adapter whenever the adapter reports a new step. Adding a contact starts with an SMS-code
 * dialog, whose confirm calls presenter.launchPrimary. If that succeeds with code 2, a profile
 * dialog opens, and its submit calls presenter.launchSecondary. Results arrive in onSuccess, which
 * tells requests apart by pendingAction, while a Handler drives a one-second countdown on the code
 * button.
 */
package com.norvinia.ai.View.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.FamilyLoveModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.loading.UserModuleImp;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.FeelingCallAdapter;
import com.norvinia.ai.View.activity.adapter.SexWheelAdapter;
import com.norvinia.ai.View.activity.presenter.InfoPresenter;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.CommonDialog;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.PreferenceUtils;

import java.util.HashMap;
import java.util.List;

/**
 * UserModuleImp and InfoPresenter are both built with this activity, which implements
 * DataCallback. onSuccess and onError2 handle the outcomes of the SMS, code-check and profile
 * requests.
 */
public class FeelingCallActivity extends BaseActivity implements DataCallback {
    @BindView(R.id.rv)
    RecyclerView rv;
    private FeelingCallAdapter adapter;
    // Page state reported by the adapter; on back, 2 returns to 1
    private int step;
    /**
     * Read from the bundle in initParam and sent with the contact fetch, the code check and the
     * profile submit.
     */
    private String watchId;//绑定成员ID
    private UserModuleImp userModule;
    private InfoPresenter presenter;

    private CommonDialog addDialog;
    private CommonDialog perfectDialog;
    private Button countdownButton;
    private final int stepType = 1;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // Assumes the bundle is non-null and carries WATCH_ID; otherwise watchId stays null and
        // every request sends null.
        watchId = bundle.getString("WATCH_ID");
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feeling_call;
    }

    @Override
    public View initView(View view) {
        right.setText(AppUtils.getString2(R.string.health_add));
        Drawable mImgRight = AppUtils.getDrawable2(R.drawable.feling_tianjia);
        // setCompoundDrawables draws a drawable using its own bounds, so without setBounds the
        // icon would have zero size and not show.
        mImgRight.setBounds(0, 0, mImgRight.getMinimumWidth(), mImgRight.getMinimumHeight());
        right.setCompoundDrawables(mImgRight, null, null, null);
        assignTitle(1, 1, R.string.feeling_title);
        return view;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initData() {
        userModule = new UserModuleImp(this);
        presenter = new InfoPresenter(this);
        // First load; onResume reloads only once rv is bound.
        loadFamilyList();
    }

    private void loadFamilyList() {
        // Responses pass through ResultTransformer, and ProgressSubscriber hands each result to
        // onNext, which casts it to FamilyLoveModule.
        RetrofitClient.getFService().getWatchContactInfo(watchId, "1000")
                .compose(new ResultTransformer<FamilyLoveModule>())
                .subscribe(new ProgressSubscriber(this) {
                    @Override
                    public void onNext(Object obj) {
                        showFamilyList((FamilyLoveModule) obj);
                    }

                    public void showFamilyList(final FamilyLoveModule familyLoveModule) {
                        List<FamilyLoveModule.FutureBean> list = familyLoveModule.getFuture();
                        // When the total record count is above 10, one extra bean is appended
                        // whose only set field is contactOneEnum "超限". For example, 12 records
                        // yields the fetched entries plus that one marker row.
                        if (familyLoveModule.getRecords() > 10) {
                            FamilyLoveModule.FutureBean bean = new FamilyLoveModule.FutureBean();
                            bean.setContactOneEnum("超限");
                            list.add(bean);
                        }
                        // The current step goes to the adapter, so a reload after the back
                        // handling in onClick or onKeyDown starts at step 1.
                        adapter = new FeelingCallAdapter(list, FeelingCallActivity.this, presenter, step, familyLoveModule.getController());
                        rv.setLayoutManager(new LinearLayoutManager(FeelingCallActivity.this));
                        rv.setItemAnimator(new DefaultItemAnimator());
                        rv.setAdapter(adapter);
                        adapter.setListener(new FeelingCallAdapter.FeelingClickListener() {
                            @Override
                            public void onPositionSelected(int index) {
                                // The adapter reports a page change by index. The activity keeps
                                // that index so the back handling knows whether step 2 is showing.
                                step = index;
                                // Rather than notifying the old adapter, a fresh one is built with
                                // the new step from the same module data, and the RecyclerView is
                                // re-set.
                                adapter = new FeelingCallAdapter(familyLoveModule.getFuture(), FeelingCallActivity.this, presenter, step, familyLoveModule.getController());
                                rv.setLayoutManager(new LinearLayoutManager(FeelingCallActivity.this));
                                rv.setItemAnimator(new DefaultItemAnimator());
                                rv.setAdapter(adapter);
                                // This anonymous listener itself is re-attached, so selections on
                                // every rebuilt adapter keep landing here.
                                adapter.setListener(this);
                            }
                        });
                    }
                });
    }

    @Override
    public void sonClick(int position) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume once the page is built (initData makes the first
        // load), so returning to this screen shows fresh data.
        if (rv != null) loadFamilyList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                showAddDialog();
                break;
            case R.id.title_left:
                // Same rule as onKeyDown: from step 2 the left title button goes back to step 1
                // and reloads instead of closing the screen.
                if (step == 2) {
                    step = 1;
                    loadFamilyList();
                } else {
                    finishSelf();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set when the add dialog is confirmed and read again by the profile dialog's submit. The
     * profile request is therefore only complete after the add dialog has been confirmed.
     */
    private String phone;
    private void showAddDialog() {
        addDialog = new CommonDialog(mAct);
        View view = LayoutInflater.from(mAct).inflate(R.layout.dialog_add, null);
        ImageButton ib_close = view.findViewById(R.id.ib_close);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        final EditText userField = view.findViewById(R.id.ed_user);
        final EditText passwordField = view.findViewById(R.id.ed_password);
        countdownButton = view.findViewById(R.id.btn_password_forget);
        ImageButton load = view.findViewById(R.id.btn_load);
        tv_info.setText(AppUtils.getString2(R.string.feeling_add));
        countdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countdown is 60 only while no countdown is running, since it is reset to 60 at
                // zero and in onError2. Taps during a countdown are ignored.
                if (countdown != 60) return;
                String phone = userField.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
                    return;
                }
                // Marked before the request so onSuccess can match the result. The stateR branch
                // there does nothing.
                pendingAction = stateR;
                countdownButton.setEnabled(true);
                // Starts the countdown: the first message drops it to 59 and shows that on the
                // button.
                handler.sendEmptyMessage(1);
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                // The code check below sends the same codeType, so the code requested here is the
                // one being verified.
                map.put("codeType", "codeTypeEnum_5");
                userModule.getSMS(mAct, map);
            }
        });
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in the field, not a local, so showPerfectDialog's submit can send the
                // same phone.
                phone = userField.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
                    return;
                }

                String code = passwordField.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_password_input));
                    return;
                }
                // With stateT set, onSuccess treats the result as an InfoModule and reads its code
                // to choose the next dialog.
                pendingAction = stateT;
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", phone);
                params.put("codeType", "codeTypeEnum_5");
                params.put("watchId", watchId);
                params.put("codeValue", code);
                // Phone, code type, watch ID and the typed code are all sent so the code is
                // checked against this watch.
                presenter.launchPrimary(mAct, params);
            }
        });
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog.dismiss();
            }
        });
        addDialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        addDialog.setContentView(view);
        // The add dialog closes on an outside touch; the profile dialog below does not, so the
        // second step is left only through its close button or a successful submit.
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.show();
    }

    private AccurateModule.SexEnumBean selectedSex;
    private List<AccurateModule.SexEnumBean> sexEnums;
    private void showPerfectDialog() {
        perfectDialog = new CommonDialog(mAct);
        View view = LayoutInflater.from(mAct).inflate(R.layout.dialog_perfect, null);
        ImageButton ib_close = view.findViewById(R.id.ib_close);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        final EditText nickField = view.findViewById(R.id.ed_nike);
        final TextView sexView = view.findViewById(R.id.ed_sex);
        final TextView dateView = view.findViewById(R.id.ed_date);
        ImageButton btn_load = view.findViewById(R.id.btn_load);
        tv_info.setText(AppUtils.getString2(R.string.feeling_perfect));
        sexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sex options come from AccurateModuleLoader's callback. The picker is shown only
                // if the activity is still visible when the callback runs.
                AccurateModuleLoader.loadAccurateModuleWithCallback(mAct, new AccurateModuleLoader.ModuleCallback() {
                    @Override
                    public void onModuleLoaded(AccurateModule module) {
                        sexEnums = module.getSexEnum();
                        if (isActVisible()) {
                            DatePickerUtils.showSelectDialog(mAct, sexEnums, new SexWheelAdapter(mAct), new DatePickerUtils.PickerCallback() {
                                @Override
                                public void onClick(Object... paramVarArgs) {
                                    // The first callback argument is the chosen SexEnumBean. It is
                                    // kept for the submit check and shown by its description.
                                    selectedSex = (AccurateModule.SexEnumBean) paramVarArgs[0];
                                    sexView.setText(selectedSex.getDescription());
                                }
                            }, 0);
                        }

                    }
                });
            }
        });
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isActVisible()) return;
                DatePickerUtils.showDatePicker(mAct, new DatePickerUtils.PickerCallback() {
                    @Override
                    public void onClick(Object... paramVarArgs) {
                        // The three picker values are joined with hyphens as given, with no zero
                        // padding here. Values a, b, c become "a-b-c".
                        String date = paramVarArgs[0] + "-" + paramVarArgs[1] + "-" + paramVarArgs[2];
                        dateView.setText(date);

                    }
                });
            }
        });
        btn_load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = nickField.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    AppUtils.showToastMessage(AppUtils.getString2(R.string.login_user_input));
                    return;
                }
                // The date is sent as shown and may be empty. Only nickname and sex block
                // submission.
                String date = dateView.getText().toString().trim();
                // With no sex chosen, the submit opens the sex picker instead of showing a
                // message.
                if (selectedSex == null) {
                    sexView.performClick();
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", phone);
                params.put("watchId", watchId);
                params.put("nickName", nickname);
                params.put("sexEnum", selectedSex.getEnumId());
                params.put("birthDate", date);
                // Set just before the request so onSuccess closes this dialog and reloads the
                // list.
                pendingAction = stateS;
                presenter.launchSecondary(mAct, params);
            }
        });
        ib_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                perfectDialog.dismiss();
            }
        });
        perfectDialog.setBackground(AppUtils.getDrawable2(R.drawable.material_dialog_window_r10));
        perfectDialog.setContentView(view);
        perfectDialog.setCanceledOnTouchOutside(false);
        perfectDialog.show();
    }

    // Tells which request the next result callback belongs to
    private String pendingAction = "登陆";
    /**
     * These final String fields hold constant values, which is what lets them serve as case labels
     * in onSuccess. Any other pendingAction value, including the initial and reset "登陆", falls to
     * the default branch.
     */
    private final String stateR = "短信";
    private final String stateS = "完善信息";
    private final String stateT = "验证码校验";
    private final String stateU = "密码登录";

    @Override
    public void onSuccess(Object o) {
        switch (pendingAction) {
            case stateR:
                break;
            case stateS:
                // The profile step finished: close its dialog, refresh the list, and return
                // pendingAction to its default.
                if (perfectDialog != null) perfectDialog.dismiss();
                loadFamilyList();
                pendingAction = "登陆";
                break;
            case stateT:
                InfoModule infoModule = (InfoModule) o;
                // Code 2 sends the user on to the profile dialog. Any other code closes the add
                // dialog and refreshes the list.
                if (infoModule.getCode() == 2) {
                    if (addDialog != null) addDialog.dismiss();
                    showPerfectDialog();
                } else {
                    if (addDialog != null) addDialog.dismiss();
                    loadFamilyList();
                }
                pendingAction = "登陆";
                break;
            // Reached whenever pendingAction holds its default. It shows a toast, removes the
            // WATCH_ID preference and closes the screen.
            default:
                AppUtils.showToastMessage("管理员移交成功!");
                PreferenceUtils.remove2("WATCH_ID");
                finishSelf();
                break;
        }

    }

    /**
     * 60 is the idle value that the countdown button's click check looks for.
     */
    private int countdown = 60;
    /**
     * Each tick re-enters handleMessage through message 1, so the decrement and stop check live in
     * one place.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * The no-argument Handler binds to the Looper of the thread that builds it. That is the thread
     * creating the activity, so button updates run on the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Trace: 60 becomes 59 on the first message and the button shows 59. One
                    // second later it becomes 58, and so on until 0.
                    countdown -= 1;
                    countdownButton.setText(countdown + "");
                    // At zero the countdown returns to 60 and the button gets its label back.
                    // Pending ticks are removed so no stray message restarts it.
                    if (countdown == 0) {
                        countdown = 60;
                        countdownButton.setText(AppUtils.getString2(R.string.password_verify));
                        countdownButton.setPressed(false);
                        handler.removeCallbacksAndMessages(null);
                        return;
                    }
                    // Schedules the next tick one second later, giving one decrement per second.
                    this.postDelayed(countdownRunnable, 1000);
                    break;
            }
        }
    };

    @Override
    public void onError2(HttpException2 t) {
        // Any error stops the countdown and restores the button, so a new code can be requested at
        // once.
        countdown = 60;
        countdownButton.setText(AppUtils.getString2(R.string.password_verify));
        countdownButton.setPressed(false);
        handler.removeCallbacksAndMessages(null);
        // An error whose message matches this exact text is handled like a code-2 success: the add
        // dialog closes and the profile dialog opens.
        if ("用户注册成功！".equals(t.message)) {
            if (addDialog != null) addDialog.dismiss();
            showPerfectDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Clears queued ticks so no message updates countdownButton after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On step 2 the back key returns to step 1 and reloads. Returning false without calling
        // super keeps the activity open.
        if (keyCode == KeyEvent.KEYCODE_BACK && step == 2) {
            step = 1;
            loadFamilyList();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
