/*
 * Runs a seven-step onboarding screen that asks for a nickname, sex, birth date, height and
 * weight, gathers the answers in one map and sends them to the server before opening the main
 * screen. The current step lives in the step field. Each step's button checks its answer, advances
 * step, clears the running animations and calls playExitAnimations, whose last fade-out calls
 * showStep again so the next step is drawn. At the end submitInfo posts the map, copies the
 * answers into the stored user and navigates to MainActivity. Most methods first ask PatchProxy
 * whether a patch handles the call, and they return early if it does.
 */
package com.norvinia.ai.View.activity.guide;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.MainActivity;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.SexWheelAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.wheelView.adapter.WheelAdapter;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.JsonUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Hook field read by each PatchProxy.proxy call in this class. When a patch makes a call
     * supported, the method returns at once and its body is skipped. Each anonymous class below
     * declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Title line of each step: it holds the question text, and in step 7 it becomes a blank view
     * with a background image.
     */
    @BindView(R.id.stv_one)
    TextView stvOne;
    @BindView(R.id.line)
    View line;
    /**
     * Answer line. It shows the guide_sel placeholder until a choice is made, then the chosen
     * value. The button handlers of steps 3 to 6 compare its text with the placeholder to decide
     * whether the step is answered.
     */
    @BindView(R.id.stv_two)
    TextView stvTwo;
    @BindView(R.id.stv_three)
    TextView stvThree;
    /**
     * Row that opens the pickers from step 3 to step 6; step 7 removes its listener.
     */
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Single advance button shared by all steps. showStep replaces its listener each time, so a
     * tap runs the handler of the step drawn last.
     */
    @BindView(R.id.btn)
    Button btn;
    /**
     * Nickname input. It is made visible when step 1 is left and hidden again once a non-empty
     * nickname is accepted in step 2.
     */
    @BindView(R.id.ed_nike)
    ContainsEmojiEditText ed_nike;
    /**
     * Current step, 1 to 7. Button handlers set it to the next value before the exit animation
     * starts, because that animation's end callback passes this field to showStep.
     */
    private int step = 1;
    private boolean isFirst = true;
    @BindView(R.id.tv_offwards)
    TextView tvOffwards;
    /**
     * Request body for partyUpdate. showStep creates it lazily, and the steps fill it with
     * partyId, nickName, sexEnum, birthDate, stature and weight.
     */
    private HashMap<String, Object> params;
    /**
     * Sex options delivered by the callback in initData. It stays null until onModuleLoaded runs,
     * and the step 3 picker is given whatever it holds when it opens.
     */
    private List<AccurateModule.SexEnumBean> sexEnumList;
    /**
     * Last sex picked in step 3. Its enumId goes into params and is copied onto the stored user in
     * submitInfo.
     */
    private AccurateModule.SexEnumBean selectedSex;

    @Override
    public int loadStateBar() {
        return R.color.white;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    /**
     * Reports SUCCEED on every call, without checking anything first.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * Hides the title bar and rewrites the SKIP preference as true, removing it first and then
     * saving it. It then draws step 1 at once, so step 1's texts and entrance animation start
     * before any tap, and wires the skip link.
     */
    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1428, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        setTitleVisbility(false);
        PreferenceUtils.remove2("SKIP");
        PreferenceUtils.saveBoolean(this, "SKIP", true);
        showStep(step);
        tvOffwards.setOnClickListener(this);
        return view;
    }

    /**
     * Starts loading the AccurateModule and keeps only its sex list, which arrives through the
     * callback below.
     */
    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1429, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // com.norvinia.ai.tools.AccurateModuleLoader.ModuleCallback
            public void onModuleLoaded(AccurateModule module) {
                if (!PatchProxy.proxy(new Object[]{module}, this, changeQuickRedirect, false, 1436, new Class[]{AccurateModule.class}, Void.TYPE).isSupported) {
                    GuideActivity.this.sexEnumList = module.getSexEnum();
                }
            }
        });
    }

    @Override
    public void sonClick(int position) {
    }

    /**
     * Fades a step in. stvOne and stvThree fade in together, while stvTwo stays invisible until
     * stvOne's fade-in ends and only then fades in itself. Steps 1 and 3 to 6 call this after
     * setting their texts.
     */
    private void playEntranceAnimations() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animationOne = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        stvOne.setAnimation(animationOne);
        stvTwo.setVisibility(View.INVISIBLE);
        stvThree.setVisibility(View.VISIBLE);
        Animation animationThree = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        stvThree.setAnimation(animationThree);
        stvThree.startAnimation(animationThree);
        // Chains stvTwo's fade-in to the end of stvOne's, which gives the staggered order.
        animationOne.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1447, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                GuideActivity.this.stvTwo.setVisibility(View.VISIBLE);
                Animation animationTwo = AnimationUtils.loadAnimation(GuideActivity.this, R.anim.alpha_in);
                GuideActivity.this.stvTwo.setAnimation(animationTwo);
                GuideActivity.this.stvTwo.startAnimation(animationTwo);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }
        });
        stvOne.startAnimation(animationOne);
    }

    /**
     * Fades out all three text views at once. When stvThree's fade-out ends, it redraws the screen
     * for the current step value. Callers must set step to the next number first; calling this
     * without changing step replays the same step.
     */
    private void playExitAnimations() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Animation animationOne = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        stvOne.setAnimation(animationOne);
        Animation animationTwo = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        stvTwo.setAnimation(animationTwo);
        Animation animationThree = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
        stvThree.setAnimation(animationThree);
        // Only stvThree's animation drives the transition, so the next step appears when that
        // fade-out ends. The three fade-outs are started together further down.
        animationThree.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationStart(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {
                if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1448, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    GuideActivity.this.showStep(GuideActivity.this.step);
                }
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }
        });
        stvOne.startAnimation(animationOne);
        stvTwo.startAnimation(animationTwo);
        stvThree.startAnimation(animationThree);
    }

    /**
     * Handles the skip link wired in initView. tv_offwards leaves the guide for MainActivity
     * without submitting anything; other ids are ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1432, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_offwards:
                AppUtils.navigateTo(this, MainActivity.class, true);
                return;
            default:
                return;
        }
    }

    /* Shows the given guide step and wires up its buttons. */
    private void showStep(int step) {
        // Replaces btn's listener on each step, and llTwo's from step 3 on, so each tap handler
        // belongs to the step drawn last. Steps 1 to 6 move on through the button; step 7's button
        // submits.
        if (PatchProxy.proxy(new Object[]{new Integer(step)}, this, changeQuickRedirect, false, 1433, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // params is created only on the first call, and only that call looks up the partyId. With
        // an empty partyId it shows a login toast and returns before any step is drawn.
        if (this.params == null) {
            this.params = new HashMap<>();
            String partyId = UserSessionManager.getCurrentUser().getPartyId();
            if (TextUtils.isEmpty(partyId)) {
                AppUtils.showToastMessage("请登录~");
                return;
            }
            this.params.put("partyId", partyId);
        }
        switch (step) {
            case 1:
                this.stvOne.setText(AppUtils.getString2(R.string.guide_hello));
                this.stvTwo.setText(AppUtils.getString2(R.string.guide_info));
                playEntranceAnimations();
                // Step 1 only greets, so its button needs no answer. It moves to step 2, stops the
                // running fade-ins so the fade-outs can replace them, and reveals the nickname
                // field.
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1449, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // step must change before playExitAnimations, because its end callback
                        // draws this value.
                        GuideActivity.this.step = 2;
                        GuideActivity.this.stvOne.clearAnimation();
                        GuideActivity.this.stvTwo.clearAnimation();
                        GuideActivity.this.stvThree.clearAnimation();
                        GuideActivity.this.playExitAnimations();
                        GuideActivity.this.ed_nike.setVisibility(View.VISIBLE);
                    }
                });
                return;
            case 2:
                // Step 2 does not replay the entrance animation. It hides stvTwo and fades in the
                // underline. When that fade-in ends, it makes line visible and raises the soft
                // keyboard on ed_nike.
                this.stvTwo.setVisibility(8);
                Animation animView = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
                this.line.setAnimation(animView);
                animView.setAnimationListener(new Animation.AnimationListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationEnd(Animation animation) {
                        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1450, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        GuideActivity.this.line.setVisibility(View.VISIBLE);
                        GuideActivity.showSoftInputFromWindow(GuideActivity.this.ed_nike);
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1451, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The nickname is trimmed, so input made only of spaces counts as empty
                        // and shows the hint toast instead of moving on.
                        String hintval = GuideActivity.this.ed_nike.getText().toString().trim();
                        if (!TextUtils.isEmpty(hintval)) {
                            GuideActivity.this.params.put("nickName", hintval);
                            GuideActivity.this.step = 3;
                            GuideActivity.this.stvOne.clearAnimation();
                            GuideActivity.this.stvTwo.clearAnimation();
                            GuideActivity.this.stvThree.clearAnimation();
                            GuideActivity.this.ed_nike.setVisibility(View.GONE);
                            GuideActivity.this.playExitAnimations();
                            return;
                        }
                        AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_nike_hint));
                    }
                });
                return;
            case 3:
                // Step 3 brings stvTwo back, since step 2 hid it. It also resets stvTwo to the
                // guide_sel placeholder that the button check compares against.
                this.stvTwo.setVisibility(View.VISIBLE);
                this.stvTwo.setText(R.string.guide_sel);
                this.stvOne.setText(AppUtils.getString2(R.string.guide_sex));
                this.stvThree.setText(AppUtils.getString2(R.string.guide_sex_sel));
                playEntranceAnimations();
                this.llTwo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        // The sex picker opens only while the activity is visible, and it uses
                        // SexWheelAdapter over sexEnumList.
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1452, new Class[]{View.class}, Void.TYPE).isSupported && GuideActivity.this.isActVisible()) {
                            DatePickerUtils.showSelectDialog(GuideActivity.this, GuideActivity.this.sexEnumList, new SexWheelAdapter(GuideActivity.this), new DatePickerUtils.PickerCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.norvinia.ai.tools.DatePickerUtils.PickerCallback
                                public void onClick(Object... args) {
                                    if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1453, new Class[]{Object[].class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // args[0] is cast to SexEnumBean. The chosen bean is stored,
                                    // its enumId goes into params and its description replaces the
                                    // placeholder in stvTwo.
                                    GuideActivity.this.selectedSex = (AccurateModule.SexEnumBean) args[0];
                                    GuideActivity.this.params.put("sexEnum", GuideActivity.this.selectedSex.getEnumId());
                                    GuideActivity.this.stvTwo.setText(GuideActivity.this.selectedSex.getDescription());
                                }
                            }, 0);
                        }
                    }
                });
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1454, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The step counts as answered once stvTwo no longer shows exactly the
                        // guide_sel text, which the picker callback overwrites.
                        String stringPatient = GuideActivity.this.stvTwo.getText().toString().trim();
                        if (AppUtils.getString2(R.string.guide_sel).equals(stringPatient)) {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.guide_sel));
                            return;
                        }
                        GuideActivity.this.step = 4;
                        GuideActivity.this.stvOne.clearAnimation();
                        GuideActivity.this.stvTwo.clearAnimation();
                        GuideActivity.this.stvThree.clearAnimation();
                        GuideActivity.this.playExitAnimations();
                    }
                });
                return;
            case 4:
                // Steps 4 to 6 keep stvTwo visible from step 3 and only reset its text to the
                // placeholder before the new question fades in.
                this.stvTwo.setText(R.string.guide_sel);
                this.stvOne.setText(AppUtils.getString2(R.string.guide_date));
                this.stvThree.setText(AppUtils.getString2(R.string.guide_date_sel));
                playEntranceAnimations();
                this.llTwo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        // Each date pick overwrites the previous stvTwo text and the birthDate
                        // entry.
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1455, new Class[]{View.class}, Void.TYPE).isSupported && GuideActivity.this.isActVisible()) {
                            DatePickerUtils.showDatePicker(GuideActivity.this, new DatePickerUtils.PickerCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.norvinia.ai.tools.DatePickerUtils.PickerCallback
                                public void onClick(Object... args) {
                                    if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1456, new Class[]{Object[].class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The date parts are joined with dashes in the order given.
                                    // For example, args 1990, 5 and 20 give "1990-5-20", and the
                                    // same string is shown and stored as birthDate.
                                    GuideActivity.this.stvTwo.setText(args[0] + "-" + args[1] + "-" + args[2]);
                                    GuideActivity.this.params.put("birthDate", args[0] + "-" + args[1] + "-" + args[2]);
                                }
                            });
                        }
                    }
                });
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1437, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String stringPatient = GuideActivity.this.stvTwo.getText().toString().trim();
                        if (AppUtils.getString2(R.string.guide_sel).equals(stringPatient)) {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.guide_sel));
                            return;
                        }
                        GuideActivity.this.step = 5;
                        GuideActivity.this.stvOne.clearAnimation();
                        GuideActivity.this.stvTwo.clearAnimation();
                        GuideActivity.this.stvThree.clearAnimation();
                        GuideActivity.this.playExitAnimations();
                    }
                });
                return;
            case 5:
                this.stvTwo.setText(R.string.guide_sel);
                this.stvOne.setText(AppUtils.getString2(R.string.guide_height));
                this.stvThree.setText(AppUtils.getString2(R.string.guide_height_sel));
                playEntranceAnimations();
                this.llTwo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1438, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        // Builds the height choices from 50 to 350 inclusive, 301 entries from
                        // "50cm" to "350cm". The list is rebuilt on every tap.
                        for (int i = 50; i < 351; i++) {
                            list.add(i + "cm");
                        }
                        if (GuideActivity.this.isActVisible()) {
                            DatePickerUtils.showSelectDialog(GuideActivity.this, list, new WheelAdapter(GuideActivity.this), new DatePickerUtils.PickerCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.norvinia.ai.tools.DatePickerUtils.PickerCallback
                                public void onClick(Object... args) {
                                    if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1439, new Class[]{Object[].class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // The entry is stored with its unit, so picking "170cm" puts
                                    // "170cm" both in stvTwo and in params under stature.
                                    GuideActivity.this.stvTwo.setText(args[0] + "");
                                    String stature = (String) args[0];
                                    GuideActivity.this.params.put("stature", stature);
                                }
                            }, 110);
                        }
                    }
                });
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1440, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String stringPatient = GuideActivity.this.stvTwo.getText().toString().trim();
                        if (AppUtils.getString2(R.string.guide_sel).equals(stringPatient)) {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.guide_sel));
                            return;
                        }
                        GuideActivity.this.step = 6;
                        GuideActivity.this.stvOne.clearAnimation();
                        GuideActivity.this.stvTwo.clearAnimation();
                        GuideActivity.this.stvThree.clearAnimation();
                        GuideActivity.this.playExitAnimations();
                    }
                });
                return;
            case 6:
                this.stvTwo.setText(R.string.guide_sel);
                this.stvOne.setText(AppUtils.getString2(R.string.guide_weight));
                this.stvThree.setText(AppUtils.getString2(R.string.guide_weight_sel));
                playEntranceAnimations();
                this.llTwo.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1441, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        // Weight choices run from 20 to 300 inclusive, 281 entries from "20kg" to
                        // "300kg".
                        for (int i = 20; i < 301; i++) {
                            list.add(i + "kg");
                        }
                        if (GuideActivity.this.isActVisible()) {
                            DatePickerUtils.showSelectDialog(GuideActivity.this, list, new WheelAdapter(GuideActivity.this), new DatePickerUtils.PickerCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override // com.norvinia.ai.tools.DatePickerUtils.PickerCallback
                                public void onClick(Object... args) {
                                    if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 1442, new Class[]{Object[].class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // As with height, the stored weight keeps its suffix, for
                                    // example "65kg".
                                    GuideActivity.this.stvTwo.setText(args[0] + "");
                                    String weight = (String) args[0];
                                    GuideActivity.this.params.put("weight", weight);
                                }
                            }, 30);
                        }
                    }
                });
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1443, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        String stringPatient = GuideActivity.this.stvTwo.getText().toString().trim();
                        if (AppUtils.getString2(R.string.guide_sel).equals(stringPatient)) {
                            AppUtils.showToastMessage(AppUtils.getString2(R.string.guide_sel));
                            return;
                        }
                        GuideActivity.this.step = 7;
                        // Step 6 goes to step 7 directly, without the exit fade: stvThree is
                        // hidden and showStep is called at once.
                        GuideActivity.this.stvThree.setVisibility(8);
                        GuideActivity.this.showStep(GuideActivity.this.step);
                    }
                });
                return;
            case 7:
                // Step 7 first drops both listeners, so the picker row stops responding and no
                // earlier step's handler can fire. It then turns stvOne into an image-only view
                // and relabels the button.
                this.btn.setOnClickListener(null);
                this.llTwo.setOnClickListener(null);
                this.line.setVisibility(8);
                this.stvOne.setText("");
                this.stvOne.setBackgroundResource(R.drawable.yindaoyeqt);
                this.stvTwo.setText(R.string.guide_info_over);
                this.btn.setText(R.string.guide_start_home);
                this.btn.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1444, new Class[]{View.class}, Void.TYPE).isSupported) {
                            GuideActivity.this.submitInfo();
                        }
                    }
                });
                return;
            default:
                return;
        }
    }

    /**
     * Sends the collected params through partyUpdate, passing the stream through ResultTransformer
     * and a ProgressSubscriber bound to this activity. When a result is emitted, onNext casts it
     * to InfoModule and hands it to onInfoReceived, which updates the stored user and opens
     * MainActivity.
     */
    private void submitInfo() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1434, new Class[0], Void.TYPE).isSupported) {
            RetrofitClient.getFService().partyUpdate(this.params).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object response) {
                    // Casts the untyped emission to InfoModule before handling it.
                    onInfoReceived((InfoModule) response);
                }

                public void onInfoReceived(InfoModule response) {
                    if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 1445, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    User user = UserSessionManager.getCurrentUser();
                    // selectedSex is non-null here, because step 3 cannot be left until the sex
                    // picker has set it. The answers are copied into the locally stored user, as
                    // the server now holds them.
                    user.setSexEnum(GuideActivity.this.selectedSex.getEnumId());
                    // The other answers are read back from params under the same keys the steps
                    // wrote. stature and weight are the strings with their units, such as "170cm".
                    user.setNickName((String) GuideActivity.this.params.get("nickName"));
                    user.setBirthDate((String) GuideActivity.this.params.get("birthDate"));
                    user.setStature((String) GuideActivity.this.params.get("stature"));
                    user.setWeight((String) GuideActivity.this.params.get("weight"));
                    // The updated user is serialised with JsonUtils and saved through
                    // UserSessionManager before the navigation call.
                    UserSessionManager.saveUser(JsonUtils.toJson(user, 1));
                    AppUtils.navigateTo(GuideActivity.this, MainActivity.class, true);
                }
            });
        }
    }

    /**
     * Back never closes the guide directly, because super.onBackPressed is not called. A dialog
     * asks first. Confirming opens MainActivity without submitting, and cancelling leaves the
     * current step as it is.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1435, new Class[0], Void.TYPE).isSupported) {
            DialogUtils.showTitledDeleteDialog(this, null, AppUtils.getString2(R.string.patient_dialog), null, null, new DialogUtils.DialogListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                public void onConfirm() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1446, new Class[0], Void.TYPE).isSupported) {
                        AppUtils.navigateTo(GuideActivity.this, MainActivity.class, true);
                    }
                }

                @Override // com.norvinia.ai.tools.DialogUtils.DialogListener
                public void onCancel() {
                }
            });
        }
    }
}
