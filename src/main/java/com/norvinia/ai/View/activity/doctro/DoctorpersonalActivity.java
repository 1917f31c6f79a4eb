/*
 * Loads the signed-in doctor's profile from the server into an editable form and sends the edited
 * fields back in one update request. initView binds the views, builds the picture chooser and
 * starts loadDoctorInfo; initData registers the click targets, and sonClick sends each tap to a
 * child screen, the hospital popup or the picture chooser. onActivityResult writes child results
 * into both the views and fields such as deptId and titleEnum, which saveProfile reads at save
 * time. The avatar goes from camera or gallery to cropImage, then to uploadAvatar, whose returned
 * path saveProfile sends only if the upload succeeded. Back, the back button and finishSelf first
 * close an open chooser, otherwise they ask whether to save.
 */
package com.norvinia.ai.View.activity.doctro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvinia.ai.R;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.Module.HospitalNameModule;
import com.norvinia.ai.Module.ImportPicUrl;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.View.activity.adapter.HospitalAdapter;
import com.norvinia.ai.View.activity.adapter.HospitalNameAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.defined.popup.CustomPopupWindow;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.BitmapUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.FileUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 *医生个人信息
 */
public class DoctorpersonalActivity extends BaseActivity implements CustomPopupWindow.OnContentShownListener {

    /**
     * Filled by loadDoctorInfo from the server; deptId and titleEnum are later overwritten by
     * child screen results and are the values saveProfile sends.
     */
    private String cellPhone, deptName, nickName, partyId, deptId, headPortraitUrl, specialties, titleEnum, hospitalName;

    private TextView phoneText, deptText, titleText, goodAtText, nameText, nameHintText, cancelText, takePhotoText, albumText,
            hospitalText,
            consultPriceText, videoPriceText, titleOneText, titleTwoText;
    private CircleImageView headIcon;
    private LinearLayout hospitalLayout, headLayout, nameLayout, dateLayout, titleLayout, goodAtLayout;
    private LinearLayout contentParent, rootLayout, consultLayout, videoLayout;

    private View popupView;
    private CircleImageView headView;
    private PopupAnimator picPopup, unusedPopup;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * File name in the external storage root that the camera writes to and the camera result reads
     * from; both places build the path from this one name, so they must stay in step.
     */
    private final String faceImageName = "faceImage.jpg";
    /**
     * photoUri is the camera output target; cropUri is whatever URI was last passed to cropImage,
     * and the crop result is decoded from it because the crop is told to write back to its own
     * input.
     */
    private Uri photoUri, cropUri;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each one
     * must stay distinct from the others.
     */
    private final int requestPickPhoto = 3;
    private final int requestCamera = 4;
    private final int requestCrop = 5;
    private final int requestDept = 1;
    private final int requestName = 2;
    private final int requestZhicheng = 6;
    private final int requestGoodAt = 7;
    private final int requestVideoPrice = 8;
    private final int requestConsultPrice = 9;

    /**
     * Cropped avatar, shown in headIcon and encoded by uploadAvatar; stays null until a crop
     * succeeds.
     */
    private Bitmap avatarBitmap;
    /**
     * Server path of the uploaded avatar, set only in uploadAvatar's onNext; while it is empty
     * saveProfile leaves headPortraitUrl out of the request.
     */
    private String uploadedPicUrl;
    /**
     * Rebuilt on every hospital tap; the hospital click handlers in onContentShown dismiss it once
     * a choice is made.
     */
    private CustomPopupWindow inquiryPopup;
    private List<AccurateModule.PfsnalTitleEnumBean> titleList;
    /**
     * Created from the first city response, after which city clicks only replace its items.
     */
    private HospitalNameAdapter cityDeptAdapter;
    /**
     * Holds name search results; onContentShown sets it to null each time a popup opens, so the
     * first search in a new popup builds a fresh adapter on that popup's list.
     */
    private HospitalNameAdapter hospitalDeptAdapter;
    /**
     * Null until a hospital is picked in the popup; saveProfile adds hospitalId only when it is
     * set.
     */
    private HospitalNameModule.DeptTypeListBean selectedHospital;
    /**
     * Start as empty strings so the equals checks in sonClick work before the profile arrives;
     * loadDoctorInfo replaces them with the server flags, and "true" both shows the badge icon and
     * stops the price screen from opening.
     */
    private String consultEnabled = "", videoEnabled = "";
    /**
     * Current prices from the server, handed to PriceSettingActivity so it opens with the existing
     * value.
     */
    private String consultPrice, videoPrice;
    private String zhichengName;
    private String goodAtName;
    /**
     * Department returned by ChosekeshiActivity; its id is copied into deptId for saveProfile.
     */
    private InquiryFilter.DeptTypeListBean.DeptListBean selectedDept;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_doctorpersonal;
    }

    /**
     * Reports success straight away; the profile itself is fetched by loadDoctorInfo from
     * initView.
     */
    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * Binds the form views, builds the picture chooser and starts the profile request.
     * loadDoctorInfo is called last because its callback writes into the views bound above.
     */
    @Override
    public View initView(View view) {
        assignTitle(1, R.string.title_right, R.string.doctro_presonal);

        headIcon = (CircleImageView) view.findViewById(R.id.icon_head);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        hospitalText = (TextView) view.findViewById(R.id.tv_hospitalName);
        deptText = (TextView) view.findViewById(R.id.chosekeshi);
        goodAtText = (TextView) view.findViewById(R.id.ed_goodat);
        nameText = (TextView) view.findViewById(R.id.real_name);
        titleText = (TextView) view.findViewById(R.id.tv_zhicheng);
        hospitalLayout = (LinearLayout) view.findViewById(R.id.ll_hospital);

        // Inflated with no parent, separately from the picture chooser built below.
        popupView = View.inflate(this, R.layout.pop_window, null);
        takePhotoText = (TextView) popupView.findViewById(R.id.take);
        cancelText = (TextView) popupView.findViewById(R.id.pop_quxiao);
        albumText = (TextView) popupView.findViewById(R.id.pop_tuku);

        headView = (CircleImageView) view.findViewById(R.id.civ_head);
        headLayout = (LinearLayout) view.findViewById(R.id.ll_head);
        nameLayout = (LinearLayout) view.findViewById(R.id.lt_name);
        dateLayout = (LinearLayout) view.findViewById(R.id.ll_date);
        titleLayout = (LinearLayout) view.findViewById(R.id.ll_zhicheng);
        goodAtLayout = (LinearLayout) view.findViewById(R.id.ll_goodat);
        contentParent = (LinearLayout) view.findViewById(R.id.view_parent);
        rootLayout = (LinearLayout) view.findViewById(R.id.ll_parent);
        consultPriceText = (TextView) view.findViewById(R.id.ed_consult);
        videoPriceText = (TextView) view.findViewById(R.id.ed_video);
        consultLayout = (LinearLayout) view.findViewById(R.id.ll_consult);
        videoLayout = (LinearLayout) view.findViewById(R.id.ll_video);

        //图片选择弹出窗口
        View chosePicsView = AppUtils.inflateView(R.layout.chose_pics_view);
        // picPopup controls showing and hiding of chosePicsView, which is added to contentParent
        // further down; the background tap and both option taps are routed to sonClick.
        picPopup = new PopupAnimator(this).setOptions(new DiaplayOptionsPop(chosePicsView, 3));
        LinearLayout wholeChosePicsView = (LinearLayout) chosePicsView.findViewById(R.id.ll_whole_chose_view);
        // A tap on the chooser background reaches the ll_whole_chose_view case, which hides the
        // chooser while it is shown.
        wholeChosePicsView.setOnClickListener(this);

        RelativeLayout relativeCamera = (RelativeLayout) chosePicsView.findViewById(R.id.relative_chose_camera);
        RelativeLayout relativePhoto = (RelativeLayout) chosePicsView.findViewById(R.id.relative_chose_photo);

        relativeCamera.setOnClickListener(this);
        relativePhoto.setOnClickListener(this);

        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The chooser view fills contentParent; whether it is visible is left to picPopup.
        contentParent.addView(chosePicsView, layoutParams);
        loadDoctorInfo();
        return view;
    }

    /**
     * Sets this activity as the click listener for the form rows; their ids are the cases sonClick
     * handles.
     */
    @Override
    public void initData() {
        deptText.setOnClickListener(this);
        titleLayout.setOnClickListener(this);
        goodAtLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        hospitalLayout.setOnClickListener(this);
        consultLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
    }

    /**
     * Behaves like back: an open picture chooser is closed first, otherwise the save prompt is
     * shown; before initView has built picPopup it does nothing.
     */
    @Override
    public void finishSelf() {
        if (picPopup == null) return;

        if (picPopup.isShown()) {
            picPopup.hide();
        } else {
            confirmExit();
        }
    }

    /**
     * Dispatches taps by view id to child screens opened for result, the hospital popup, the
     * picture chooser or the save request.
     */
    @Override
    public void sonClick(int id) {
        Bundle bundle;
        switch (id) {
            case R.id.back:
                if (picPopup == null) return;
                if (picPopup.isShown()) {
                    picPopup.hide();
                } else {
                    confirmExit();
                }
                break;
            case R.id.chosekeshi:
                // The result comes back under requestDept, where the department is stored and the
                // good-at text is cleared.
                startActivityForResult(new Intent(this, ChosekeshiActivity.class),requestDept);
                break;
            case R.id.ed_name:
                nameHintText.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_one:
                titleOneText.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_two:
                titleTwoText.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_hospital:
                // A new popup is built on every tap; setListener(this) makes onContentShown
                // receive its content view, which wires the name search and the province and city
                // lists.
                inquiryPopup = new CustomPopupWindow.Builder(this)
                        .setContentViewId(R.layout.doctor_name_layout)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimBottomAnd)
                        .setDimAmount(0.5f)
                        .setListener(this)
                        .setOutsideTouchable(true)
                        .create();
                // The popup needs input focus so the keyboard can open for the search field, and
                // resize mode lets the window shrink above the keyboard.
                inquiryPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                inquiryPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Anchored below the hospital row.
                inquiryPopup.showAsDropDown(hospitalLayout);
                break;
            case R.id.ll_zhicheng:
                startActivityForResult(new Intent(this, ZhichengActivity.class), requestZhicheng);
                break;
            case R.id.ll_goodat:
                // Passes the current deptId and the trimmed good-at text so the screen opens with
                // them; after a department change that text has been cleared, so it opens empty
                // for the new department.
                Intent intent=new Intent(this,GoodatActivity.class);
                intent.putExtra("deptId",deptId);
                specialties = goodAtText.getText().toString().trim();
                intent.putExtra("specialBusineEs", specialties);
                startActivityForResult(intent,requestGoodAt);
                break;
            case R.id.lt_name:
                startActivityForResult(new Intent(this, RealnameActivity.class), requestName);
                break;
            case R.id.ll_consult:
                // Opens only while the consult flag is not "true". The same PriceSettingActivity
                // serves both prices: "AGENT" names which price is meant, and that same name is
                // the key for the current value.
                if (!consultEnabled.equals("true")) {
                    bundle = new Bundle();
                    bundle.putString("AGENT", "CONSULT_PRICE");
                    bundle.putString("CONSULT_PRICE", consultPrice);
                    Intent openConsult = new Intent(DoctorpersonalActivity.this, PriceSettingActivity.class);
                    openConsult.putExtras(bundle);
                    startActivityForResult(openConsult, requestConsultPrice);
                }

                break;
            case R.id.ll_video:
                if (!videoEnabled.equals("true")) {
                    bundle = new Bundle();
                    bundle.putString("AGENT", "VIDEO_PRICE");
                    bundle.putString("VIDEO_PRICE", videoPrice);
                    Intent openPrice = new Intent(DoctorpersonalActivity.this, PriceSettingActivity.class);
                    openPrice.putExtras(bundle);
                    startActivityForResult(openPrice, requestVideoPrice);
                }
                break;
            // Save button in the title bar; the same save runs when the exit prompt is confirmed.
            case R.id.title_right:
                saveProfile();
                break;
            // The head row opens the chooser and the chooser background closes it, since both
            // cases toggle the same popup.
            case R.id.ll_head:
            case R.id.ll_whole_chose_view:
                if (picPopup.isShown()) {
                    picPopup.hide();
                } else {
                    picPopup.show();
                }
                break;
            case R.id.relative_chose_camera:
                // If camera permission is missing the method returns with the chooser still open;
                // if storage permission is missing it is requested with code 1 and nothing is
                // launched, so the user must tap again after granting.
                if (!PermissionHelper.checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像", true)) {
                    return;
                } else {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        if (!Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            AppUtils.showToastMessage("没有储存卡");
                        } else {
                            // out_image.jpg is deleted and recreated before each capture. The
                            // camera writes to the faceImageName file on every version.
                            File outFile = new File(getExternalCacheDir(),
                                    "out_image.jpg");
                            try {
                                if (outFile.exists()) {
                                    outFile.delete();
                                }
                                outFile.createNewFile();
                                Intent it = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                File file = new File(Environment.getExternalStorageDirectory(), faceImageName);
                                if (Build.VERSION.SDK_INT >= 24) {
                                    photoUri = getFileUri(this, file);
                                } else {
                                    photoUri = Uri.fromFile(file);
                                }
                                // Extra read by some camera apps; it has no effect on apps that
                                // ignore it.
                                it.putExtra("orientation", 0);
                                it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                startActivityForResult(it, requestCamera);
                            } catch (Exception e) {
                                AppUtils.showToastMessage("没有找到储存目录");
                            }
                        }
                        // The chooser is hidden after the launch attempt, including when no
                        // storage is mounted or file creation failed.
                        picPopup.hide();
                    }
                }
                break;
            case R.id.relative_chose_photo:
                // As with the camera, a missing storage permission only triggers the request and
                // leaves the chooser open; the gallery opens on the next tap.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, mPermissionList, 1);
                } else {
                    openGallery();
                    picPopup.hide();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 打开系统相册选图片
     */
    private void openGallery() {
        // ACTION_PICK with an image type lets the user pick from any gallery app; the result comes
        // back under requestPickPhoto.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, requestPickPhoto);
    }

    /**
     * Builds the update from the current form. No session partyId or an empty name stops with a
     * toast and no request. deptId and titleEnum are sent only when their displayed text is
     * non-empty, so a department loaded from the server but never changed still sends the deptId
     * read in loadDoctorInfo. hospitalId and headPortraitUrl are sent only when changed in this
     * session.
     */
    private void saveProfile() {
        // Takes partyId from the session, replacing the value read in loadDoctorInfo.
        partyId = UserSessionManager.getCurrentUser().getPartyId();
        if (TextUtils.isEmpty(partyId)) {
            AppUtils.showToastMessage("请登录~");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("partyId", partyId);
        String name = nameText.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            params.put("nickName", name);
            if (!TextUtils.isEmpty(deptText.getText().toString().trim())) {
                params.put("deptId", deptId);
            }

            if (!TextUtils.isEmpty(titleText.getText().toString().trim())) {
                params.put("pfsnalTitleEnum", titleEnum);
            }
        } else {
            AppUtils.showToastMessage("请添加姓名!");
            return;
        }
        if (null != selectedHospital) {
            params.put("hospitalId", selectedHospital.getHospitalId());
        }
        if (!TextUtils.isEmpty(uploadedPicUrl)) {
            params.put("headPortraitUrl", uploadedPicUrl);
        }

        // On success the screen finishes; on error it stays open with the edits kept, so the user
        // can retry.
        RetrofitClient.getFService().partyUpdate(params)
                .compose(new ResultTransformer<InfoModule>())
                .subscribe(new ProgressSubscriber<InfoModule>(this){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AppUtils.showToastMessage("修改失败！");
                    }
                    @Override
                    public void onNext(InfoModule module) {
                        AppUtils.showToastMessage("修改成功！");
                        // Finishing only happens here, so confirming the exit prompt leaves the
                        // screen only after a successful save.
                        DoctorpersonalActivity.this.finish();
                    }
                });

    }

    /**
     * 读取医生信息
     */
    private void loadDoctorInfo() {
        // Fetches the profile with the fixed argument shown and fills both the fields and the
        // views. The title comes back as display text; once AccurateModuleLoader has delivered its
        // title list, titleEnum is swapped for the enum id of the first entry whose description
        // matches, and with no match it keeps the text.
        RetrofitClient.getFService().getDoctorInfo("appTypeEnum_0")
                .compose(new ResultTransformer<DoctroBean>())
                .subscribe(new ProgressSubscriber<DoctroBean>(this,false){
                    @Override
                    public void onNext(DoctroBean bean) {
                        deptName = bean.getDeptName();
                        cellPhone = bean.getCellPhone();
                        titleEnum = bean.getPfsnalTitleEnum();
                        titleText.setText(titleEnum);
                        AccurateModuleLoader.loadAccurateModuleWithCallback(DoctorpersonalActivity.this, new AccurateModuleLoader.ModuleCallback() {
                            @Override
                            public void onModuleLoaded(AccurateModule accurateModule) {
                                titleList = accurateModule.getPfsnalTitleEnum();
                                for (AccurateModule.PfsnalTitleEnumBean titleBean : titleList) {
                                    if (titleBean.getDescription().equals(titleEnum)) {
                                        titleEnum = titleBean.getEnumId();
                                        break;
                                    }
                                }
                            }
                        });
                        specialties = bean.getSpecialBusineEs();
                        nickName = bean.getNickName();
                        partyId = bean.getPartyId();
                        headPortraitUrl = bean.getHeadPortraitUrl();
                        deptId = bean.getDeptId();
                        hospitalName = bean.getHospitalName();
                        if (!TextUtils.isEmpty(hospitalName)) hospitalText.setText(hospitalName);
                        // Loads the server avatar URL into the head image.
                        Glide.with(DoctorpersonalActivity.this).load(headPortraitUrl).into(headIcon);
                        nameText.setText(StringUtils.emptyIfInvalid(nickName));
                        phoneText.setText(cellPhone);
                        deptText.setText(deptName);
                        goodAtText.setText(specialties);
                        consultEnabled = bean.getInquiryByauth();
                        // setCompoundDrawables draws nothing unless bounds are set, so the badge
                        // is sized to its minimum width and height; one drawable instance serves
                        // both price rows.
                        Drawable drawable=AppUtils.getDrawable2(R.drawable.doc_shenhezhong);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        if (consultEnabled.equals("true")){
                            consultPriceText.setCompoundDrawables(null,null, drawable,null);
                            consultPriceText.setCompoundDrawablePadding(13);
                        }
                        consultPrice = bean.getInquiryPrice();
                        // Price shown with a currency sign before it.
                        consultPriceText.setText("￥" + StringUtils.emptyIfInvalid(consultPrice));

                        videoEnabled = bean.getVideoByauth();
                        if (videoEnabled.equals("true")){
                            videoPriceText.setCompoundDrawables(null,null, drawable,null);
                            videoPriceText.setCompoundDrawablePadding(13);
                        }
                        videoPrice = bean.getVideoPrice();
                        videoPriceText.setText("￥" + StringUtils.emptyIfInvalid(videoPrice));
                    }
                });
    }

    private static Uri getFileUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.norvinia.ai.FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Writes each child screen's result into the form. Only the camera and crop cases check
     * resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        String name;
        switch (requestCode) {
            // The camera and crop cases check resultCode. Elsewhere a null data intent is the only
            // thing that skips a result, which a cancelled child screen normally produces.
            case requestDept:
                if (data != null) {
                    extras = data.getExtras();
                    // The department arrives as a serializable under "AGENT". The good-at text is
                    // cleared, so ll_goodat next opens GoodatActivity with the new deptId and an
                    // empty value.
                    selectedDept = (InquiryFilter.DeptTypeListBean.DeptListBean) extras.getSerializable("AGENT");
                    deptId = selectedDept.getDeptId();
                    deptText.setText(selectedDept.getDeptName());
                    goodAtText.setText("");
                }
                break;
            case requestName:
                if (data != null) {
                    // The name is only shown here; saveProfile reads it back from nameText.
                    name = data.getStringExtra("NAME");
                    nameText.setText(StringUtils.emptyIfInvalid(name));
                }
                break;
            case requestGoodAt:
                if (data != null) {
                    goodAtName = data.getStringExtra("NAME");
                    goodAtText.setText(StringUtils.emptyIfInvalid(goodAtName));
                }
                break;
            case requestZhicheng:
                if (data != null) {
                    // The id goes into titleEnum, which saveProfile sends; the name is only
                    // displayed.
                    titleEnum = data.getStringExtra("ZHICHENG_ID");
                    zhichengName = data.getStringExtra("ZHICHENG_NAME");
                    titleText.setText(StringUtils.emptyIfInvalid(zhichengName));
                }
                break;
            case requestPickPhoto:
                if (data != null) {
                    // Before KitKat the picked URI goes straight to the crop activity. Later
                    // versions decode the bitmap and insert it into MediaStore to get a content
                    // URI the crop activity can open, which also adds a copy of every picked image
                    // to the gallery. An image that cannot be decoded or stored is not cropped.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        Uri originUri = data.getData();
                        cropImage(originUri);
                    } else {
                        Bitmap originBitmap = BitmapUtils.resolveBitmapFromIntent(this, data);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), originBitmap, null, null);
                        if (path != null) {
                            cropImage(Uri.parse(path));
                        }
                    }
                }
                break;
            case requestCamera:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Reads the file named by faceImageName in the external storage root, the same
                // path the camera launch targets.
                if (FileUtils.isExternalStorageAvailable()) {
                    // The FileProvider URI lets the crop app open the photo from API 24 on.
                    File file = new File(Environment.getExternalStorageDirectory(), faceImageName);
                    Uri contentUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        contentUri = FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", file);
                    } else {
                        contentUri = Uri.fromFile(file);
                    }
                    cropImage(contentUri);
                } else {
                    AppUtils.showToastMessage("未找到存储卡，无法存储照片！");
                }
                break;
            case requestCrop:
                if (resultCode != RESULT_OK) {
                    break;
                }
                try {
                    // The crop was told to write back over its input, so decoding cropUri yields
                    // the cropped image. If the file cannot be found the error is only logged, and
                    // the head image and uploaded path stay as they were.
                    avatarBitmap = BitmapUtils.decodeUri(this, cropUri);
                    headIcon.setImageBitmap(avatarBitmap);
                    uploadAvatar();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case requestVideoPrice:
            case requestConsultPrice:
                // The returned data is ignored, and the whole profile is fetched again whatever
                // the result code. This also resets the name, department, title, good-at and
                // hospital text on screen, and deptId and titleEnum, to the server's values.
                loadDoctorInfo();
                break;
        }
    }

    /**
     * Sends the cropped avatar as a multipart upload. The file name is the current time in whole
     * seconds plus ".jpg", so 12345678 ms gives "12345.jpg", and the second part is the fixed path
     * string shown. Only onNext is overridden, so uploadedPicUrl changes only when an upload
     * succeeds.
     */
    private void uploadAvatar() {
        if (avatarBitmap == null)
            return;
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), bitmapToBytes(avatarBitmap));
        MultipartBody.Part file = MultipartBody.Part.createFormData("filename", System.currentTimeMillis() / 1000 + ".jpg", body);
        RequestBody path=RequestBody.create(MediaType.parse("multipart/form-data"),"alyOssPathEnum_1");
        RetrofitClient.getFService().ajaxImportPicUrl(file,path)
                .compose(new ResultTransformer<ImportPicUrl>())
                .subscribe(new ProgressSubscriber<ImportPicUrl>(this){
                    @Override
                    public void onNext(ImportPicUrl url) {
                        Glide.with(DoctorpersonalActivity.this).load(avatarBitmap).into(headIcon);
                        AppUtils.showToastMessage("上传成功!");
                        uploadedPicUrl = url.getFilePath();
                    }
                });
    }

    /**
     * Encodes the whole bitmap as JPEG at quality 100 into memory. Closing a ByteArrayOutputStream
     * does not clear its buffer, so toByteArray still returns the full data after the close.
     */
    private byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] result;
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        result = baos.toByteArray();
        return result;
    }

    /**
     * 剪切图片
     */
    public void cropImage(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }

        grantUriPermission("com.android.camera", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AppUtils.dpToPx(120.0));
        intent.putExtra("outputY", AppUtils.dpToPx(120.0));
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        cropUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, requestCrop);
    }

    /**
     * Never calls super, so back never closes the screen directly: it hides an open picture
     * chooser, otherwise it shows the save prompt.
     */
    @Override
    public void onBackPressed() {
        if (picPopup == null) return;

        if (picPopup.isShown()) {
            picPopup.hide();
        } else {
            confirmExit();
        }
    }

    /**
     * onConfirm runs saveProfile, which finishes only on success; onCancel finishes at once and
     * drops the unsaved edits.
     */
    private void confirmExit() {
        DialogUtils.showTitledDeleteDialog(DoctorpersonalActivity.this, null, "您保存更改的吗？", "取消", "确定", new DialogUtils.DialogListener() {
            @Override
            public void onConfirm() {
                saveProfile();
            }

            @Override
            public void onCancel() {
                DoctorpersonalActivity.this.finish();
            }
        });
    }

    /**
     * Wires the hospital popup each time it opens. Typing searches hospitals by name into rv_ed,
     * while rv_one lists provinces and a city tap fills rv_two with that city's hospitals.
     * Choosing from either list stores selectedHospital, shows its name and dismisses the popup.
     */
    @Override
    public void onContentShown(View contentView, int layoutResourceId) {
        switch (layoutResourceId) {
            case R.layout.doctor_name_layout: {
                final EditText editText = (EditText) contentView.findViewById(R.id.et_sertch);
                final RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_ed);
                final RecyclerView rvOne = ButterKnife.findById(contentView, R.id.rv_one);
                final RecyclerView rvTwo = ButterKnife.findById(contentView, R.id.rv_two);
                hospitalDeptAdapter = null;

                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change to non-empty trimmed text sends a search with an empty first
                        // argument and the name. Clearing the field sends nothing and leaves the
                        // last results in place.
                        String name = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(name)) {
                            recyclerView.setVisibility(View.VISIBLE);
                            RetrofitClient.getFService().getHospital("", name)
                                    .compose(new ResultTransformer<HospitalNameModule>())
                                    .subscribe(new ProgressSubscriber<HospitalNameModule>(DoctorpersonalActivity.this,false){
                                        @Override
                                        public void onNext(HospitalNameModule module) {
                                            // The adapter is created on the first response in
                                            // each popup, and later responses only replace its items.
                                            if (hospitalDeptAdapter == null) {
                                                hospitalDeptAdapter = new HospitalNameAdapter(module.getDeptTypeList(), DoctorpersonalActivity.this);
                                                hospitalDeptAdapter.setListener(new HospitalNameAdapter.DeptTypeClickListener() {
                                                    @Override
                                                    public void onClick(HospitalNameModule.DeptTypeListBean bean) {
                                                        // Stores the choice for saveProfile, hides the
                                                        // results list, shows the name and closes the popup.
                                                        selectedHospital = bean;
                                                        recyclerView.setVisibility(View.GONE);
                                                        hospitalText.setText(bean.getHospitalName() + "");
                                                        inquiryPopup.dismiss();
                                                    }
                                                });
                                                recyclerView.setLayoutManager(new LinearLayoutManager(DoctorpersonalActivity.this, LinearLayoutManager.VERTICAL, false));
                                                recyclerView.addItemDecoration(new DividerItemDecoration(DoctorpersonalActivity.this, 1));
                                                recyclerView.setAdapter(hospitalDeptAdapter);

                                            } else {
                                                hospitalDeptAdapter.replaceItems(module.getDeptTypeList());

                                            }

                                        }
                                    });
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // The province list comes from AccurateModuleLoader. A city tap asks for hospitals
                // by the city's geo id with an empty name, the reverse of the search call above.
                AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
                    @Override
                    public void onModuleLoaded(AccurateModule accurateModule) {
                        List<AccurateModule.ProvinceListBean> provinceList = accurateModule.getProvinceList();
                        HospitalAdapter adapter = new HospitalAdapter(provinceList, DoctorpersonalActivity.this);
                        adapter.setListener(new HospitalAdapter.CityClickListener() {
                            @Override
                            public void onClick(AccurateModule.ProvinceListBean.CityListBean bean) {
                                RetrofitClient.getFService().getHospital(bean.getGeoId(), "")
                                        .compose(new ResultTransformer<HospitalNameModule>())
                                        .subscribe(new ProgressSubscriber<HospitalNameModule>(DoctorpersonalActivity.this){
                                            @Override
                                            public void onNext(HospitalNameModule module) {
                                                if (cityDeptAdapter == null) {
                                                    cityDeptAdapter = new HospitalNameAdapter(module.getDeptTypeList(), DoctorpersonalActivity.this);
                                                    cityDeptAdapter.setListener(new HospitalNameAdapter.DeptTypeClickListener() {
                                                        @Override
                                                        public void onClick(HospitalNameModule.DeptTypeListBean bean) {
                                                            selectedHospital = bean;
                                                            hospitalText.setText(bean.getHospitalName() + "");
                                                            inquiryPopup.dismiss();
                                                        }
                                                    });
                                                    rvTwo.setLayoutManager(new LinearLayoutManager(DoctorpersonalActivity.this, LinearLayoutManager.VERTICAL, false));
                                                    rvTwo.addItemDecoration(new DividerItemDecoration(DoctorpersonalActivity.this, 1));
                                                    rvTwo.setAdapter(cityDeptAdapter);
                                                } else {
                                                    cityDeptAdapter.replaceItems(module.getDeptTypeList());
                                                }

                                            }
                                        });
                            }
                        });

                        // Province adapter for the first list; its city clicks feed rv_two through
                        // cityDeptAdapter.
                        rvOne.setAdapter(adapter);
                        rvOne.setLayoutManager(new LinearLayoutManager(DoctorpersonalActivity.this, LinearLayoutManager.VERTICAL, false));
                        rvOne.addItemDecoration(new DividerItemDecoration(DoctorpersonalActivity.this, 1));
                    }
                });

                break;
            }
        }
    }

}
