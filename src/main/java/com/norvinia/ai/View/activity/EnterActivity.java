/*
 * Collects a doctor's registration data over two steps and uploads it as one multipart request.
 * Step one (llOne) takes name, phone, hospital, department and title. The title-bar right button
 * switches to step two (llTwo) for the photos, and a second press calls submitInfo. The hospital
 * is chosen in a pop-up, either by keyword search or by city from a province list, while
 * department and title come back from other activities through onActivityResult. Photos share one
 * chooser pop-up, and pictureType, set by the tapped area before the chooser opens, decides
 * whether a picture is cropped into the head image or kept as the certificate or qualification
 * image.
 */
package com.norvinia.ai.View.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.Module.HospitalNameModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.HospitalAdapter;
import com.norvinia.ai.View.activity.adapter.HospitalNameAdapter;
import com.norvinia.ai.View.activity.doctro.ChosekeshiActivity;
import com.norvinia.ai.View.activity.doctro.ZhichengActivity;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.defined.colorgradientprogressbar.EnterColorGradientPB;
import com.norvinia.ai.defined.popup.CustomPopupWindow;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.BitmapUtils;
import com.norvinia.ai.tools.FileUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;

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
 * Implements OnContentShownListener so that the hospital pop-up built in sonClick calls back into
 * onContentShown with its layout id once its content view exists.
 */
public class EnterActivity extends BaseActivity implements CustomPopupWindow.OnContentShownListener {
    /**
     * Read by every PatchProxy.proxy call in this class; each anonymous class below declares its
     * own field of the same name for its own calls.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Views bound by ButterKnife from their layout ids; initView and initData use them straight
     * away, so binding must already have happened when those run.
     */
    @BindView(R.id.iv_fices)
    ImageView ivFices;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.iv_positional)
    ImageView ivPositional;
    @BindView(R.id.ll_aptitude)
    LinearLayout llAptitude;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;
    @BindView(R.id.ll_fices)
    RelativeLayout llFices;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.ll_hospital)
    RelativeLayout llHospital;
    @BindView(R.id.ll_name)
    RelativeLayout llName;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_parent)
    RelativeLayout llParent;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;
    @BindView(R.id.ll_positional)
    RelativeLayout llPositional;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /**
     * Progress bar for the two steps; initView sets it to 50 of 100, and only tvInfo's text
     * changes when moving between steps.
     */
    @BindView(R.id.pb)
    EnterColorGradientPB pb;
    @BindView(R.id.tv_fices)
    TextView tvFices;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * An edit field despite its name; its trimmed text is sent as partyName.
     */
    @BindView(R.id.tv_name)
    ContainsEmojiEditText tvName;
    /**
     * Its trimmed text is sent as cellPhone.
     */
    @BindView(R.id.tv_phone)
    ContainsEmojiEditText tvPhone;
    @BindView(R.id.tv_positional)
    TextView tvPositional;

    /**
     * Request codes keep the results of the started activities apart in onActivityResult, so each
     * used code must stay distinct from the others.
     */
    private final int REQUEST_CODE_DEPT = 1;
    private final int REQUEST_CODE_TWO = 2;
    private final int REQUEST_CODE_POSITION = 6;
    /**
     * File in the external storage root that the camera writes to on API 24 and above; the capture
     * branch of onActivityResult rebuilds the same path to read it back, so both places must use
     * this one name.
     */
    private final String FACE_IMAGE_NAME = "faceImage.jpg";
    private final int REQUEST_CODE_PICK = 3;
    private final int REQUEST_CODE_CAPTURE = 4;
    private final int REQUEST_CODE_CROP = 5;

    /**
     * Set by a click in either hospital list; submitInfo refuses to send while it is null and
     * takes hospitalId from it.
     */
    private HospitalNameModule.DeptTypeListBean selectedHospital;
    /**
     * Set from the department activity's result; deptId is copied from it at the same time.
     */
    private InquiryFilter.DeptTypeListBean.DeptListBean selectedDept;
    /**
     * Adapter for hospitals of a tapped city; created on the first city result after each showing
     * of the pop-up and reused for later ones.
     */
    private HospitalNameAdapter cityHospitalAdapter;
    /**
     * Adapter for keyword search results; follows the same create-once, then replace pattern as
     * cityHospitalAdapter.
     */
    private HospitalNameAdapter hospitalAdapter;
    /**
     * Rebuilt on every tap of ll_hospital; a click in either result list dismisses it.
     */
    private CustomPopupWindow doctorNamePopup;
    /**
     * Chooser pop-up for camera or gallery, created in initView; finishSelf and onKeyDown hide it
     * first before anything else on back.
     */
    private PopupAnimator photoPopup;
    private RelativeLayout photoOption;
    private RelativeLayout cameraOption;
    /**
     * Required for submission; set by applyPicture when pictureType is TYPE_FRONT.
     */
    private Bitmap certificateBitmap;
    /**
     * Optional qualification image; set by applyPicture for TYPE_OPPOSITE and uploaded only when
     * not null.
     */
    private Bitmap aptitudeBitmap;
    /**
     * Which image the next camera or gallery result is for; onActivityResult and applyPicture call
     * equals on it, so it has to be set by tapping a photo area before the chooser is used.
     */
    private String pictureType;
    private String TYPE_FRONT = "FRONT";
    private String TYPE_OPPOSITE = "OPPOSITE";
    /**
     * Required head image, filled only from the crop result.
     */
    private Bitmap headBitmap;
    private String TYPE_HEAD="HEAD";
    /**
     * Title id returned by the title activity and sent as pfsnalTitleEnum; submitInfo refuses an
     * empty value.
     */
    private String positionalId;
    private String deptId;
    /**
     * Kept only to show the title's name in tvPositional.
     */
    private String positionalName;

    @Override
    public int getLayout() {
        return R.layout.activity_enter;
    }

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View success) {
        // When PatchProxy reports the call as supported, its result is returned and the body below
        // does not run; the same guard opens every method here, each with its own number.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{success}, this, patchRedirect, false, 306, new Class[]{View.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The right title button starts with the guide_next text; the title_right case in sonClick
        // reads this text to tell which step is showing.
        assignTitle(1, R.string.guide_next, R.string.title_enter);
        pb.setMax(100.0f);
        // Half of the 100 marks step one of two, matching the 50% label.
        pb.setProgress(50.0f);
        tvInfo.setText("50%");
        RelativeLayout.LayoutParams params;
        // Inflates the chooser layout once; its whole area, camera row and photo row all send
        // clicks to this activity, and the matching ids are handled in sonClick.
        View choseView = AppUtils.inflateView(R.layout.chose_pics_view);
        photoPopup = new PopupAnimator(this)
                .setOptions(new DiaplayOptionsPop(choseView, 3));
        cameraOption = (RelativeLayout) choseView.findViewById(R.id.relative_chose_camera);
        LinearLayout wholeOption = (LinearLayout) choseView.findViewById(R.id.ll_whole_chose_view);
        wholeOption.setOnClickListener(this);
        photoOption = (RelativeLayout) choseView.findViewById(R.id.relative_chose_photo);
        cameraOption.setOnClickListener(this);
        photoOption.setOnClickListener(this);
        // The chooser is added full size on top of llParent; photoPopup's show and hide decide
        // whether it is seen.
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        llParent.addView(choseView, params);
        return success;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers the step-one and step-two tap targets; the title's right button is given this
        // listener again when switching to step two.
        llHospital.setOnClickListener(this);
        llFices.setOnClickListener(this);
        llPositional.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        llHead.setOnClickListener(this);
        llCertificate.setOnClickListener(this);
        llAptitude.setOnClickListener(this);
    }

    /**
     * Checks the inputs in a fixed order: name, phone, hospital, department, title, head image,
     * certificate. The first one missing shows its hint and stops, so, for example, a form with
     * everything but the head image only reports the head image. The qualification image is not
     * checked.
     */
    private void submitInfo() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String partyName = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(partyName)) {
            AppUtils.showToast(R.string.hint_nike);
            return;
        }
        String mobilePhone = tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobilePhone)) {
            AppUtils.showToast(R.string.hint_phone);
            return;
        }
        if (selectedHospital == null) {
            AppUtils.showToast(R.string.enter_hospital_hint);
            return;
        }
        if(TextUtils.isEmpty(deptId)){
            AppUtils.showToast(R.string.enter_fices_hint);
            return;
        }
        if(TextUtils.isEmpty(positionalId)){
            AppUtils.showToast(R.string.enter_positional_hint);
            return;
        }
        if(headBitmap==null){
            AppUtils.showToast(R.string.enter_head_hint);
            return;
        }
        if(certificateBitmap==null){
            AppUtils.showToast(R.string.enter_certificate_hint);
            return;
        }
        // Each text value becomes a multipart/form-data body keyed by the form field name the
        // upload call expects.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("partyName", RequestBody.create(MediaType.parse("multipart/form-data"), partyName));
        params.put("cellPhone", RequestBody.create(MediaType.parse("multipart/form-data"),mobilePhone));
        params.put("pfsnalTitleEnum", RequestBody.create(MediaType.parse("multipart/form-data"), positionalId));
        params.put("hospitalId", RequestBody.create(MediaType.parse("multipart/form-data"), selectedHospital.getHospitalId()));
        params.put("deptId", RequestBody.create(MediaType.parse("multipart/form-data"), deptId));

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), toBytes(headBitmap));
        // File names start with the current millisecond time divided by 10, so at 123456789 ms the
        // name is "12345678headPortraitUrl.jpg".
        MultipartBody.Part headPortraitUrl = MultipartBody.Part.createFormData("headPortraitUrl", System.currentTimeMillis() / 10 + "headPortraitUrl.jpg", requestFile);

        RequestBody requestFile2 = RequestBody.create(MediaType.parse("multipart/form-data"),toBytes(certificateBitmap));
        MultipartBody.Part medicalCertificateUrl = MultipartBody.Part.createFormData("medicalCertificateUrl", System.currentTimeMillis() / 10 + "medicalCertificateUrl.jpg", requestFile2);

        // Stays null when no qualification image was picked and is passed to the upload call as
        // is.
        MultipartBody.Part qualificationCertificateUrl=null;
        if(aptitudeBitmap!=null){
            RequestBody requestFile3 = RequestBody.create(MediaType.parse("multipart/form-data"),toBytes(aptitudeBitmap));
            qualificationCertificateUrl = MultipartBody.Part.createFormData("qualificationCertificateUrl", System.currentTimeMillis() / 10 + "medicalCertificateUrl.jpg", requestFile3);

        }

        // ResultTransformer shapes the upload response, and onNext receives the result cast to
        // InfoModule.
        RetrofitClient.getFService().uploadSigningDoctorData(params,headPortraitUrl,medicalCertificateUrl,qualificationCertificateUrl).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this){
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onNext(Object o) {
                handleInfo((InfoModule)o);
            }

            // No fields of the response are read: success opens the success screen and closes this
            // one, so back does not return to the form.
            public void handleInfo(InfoModule infoModule) {
                if (!PatchProxy.proxy(new Object[]{infoModule}, this, patchRedirect, false, 319, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                    EnterActivity.this.startActivity(EnterSuccessActivity.class);
                    EnterActivity.this.finish();
                }
            }
        });

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and returns the bytes; the bitmap
     * must not be null, which submitInfo ensures before each call.
     */
    private byte[] toBytes(Bitmap bitmap){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bitmap}, this, patchRedirect, false, 309, new Class[]{Bitmap.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            // Flushing and closing a ByteArrayOutputStream has no effect on its buffer, so
            // toByteArray still returns the data after close.
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    @Override
    public void finishSelf() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (photoPopup != null) {
            if (photoPopup.isShown()) {
                photoPopup.hide();
            } else if (llTwo.getVisibility() == View.VISIBLE) {
                // Restoring the guide_next text matters because the title_right case reads this
                // text to decide between submitting and switching steps.
                right.setText(AppUtils.getString2(R.string.guide_next));
                tvInfo.setText("50%");
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        }
    }

    @Override
    public void sonClick(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, patchRedirect, false, 311, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (id) {
            case R.id.iv_head:
            case R.id.ll_head:
                // Records that the coming picture is the head image, which goes through cropping,
                // then toggles the chooser.
                pictureType = TYPE_HEAD;
                if (photoPopup.isShown()) {
                    photoPopup.hide();
                } else {
                    photoPopup.show();
                }
                break;

            case R.id.ll_positional:
                // Opens the title list; its result returns with ZHICHENG_ID and ZHICHENG_NAME
                // under REQUEST_CODE_POSITION.
                Intent positional = new Intent(EnterActivity.this, ZhichengActivity.class);
                startActivityForResult(positional, REQUEST_CODE_POSITION);
                break;
            case R.id.ll_fices:
                // Opens the department list; its result returns the chosen department as a
                // Serializable under the key AGENT.
                Intent intent = new Intent(this, ChosekeshiActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DEPT);
                break;
            case R.id.ll_hospital:
                // A new pop-up is built on each tap; setListener(this) makes it call
                // onContentShown with doctor_name_layout, where its lists and search field get
                // wired.
                doctorNamePopup = new CustomPopupWindow.Builder(this)
                        .setContentViewId(R.layout.doctor_name_layout)
                        .setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimBottomAnd)
                        .setDimAmount(0.5f)
                        .setListener(this)
                        .setOutsideTouchable(true)
                        .create();
                //显示软件盘，但防止挤压
                doctorNamePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                doctorNamePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Shown anchored below the name row.
                doctorNamePopup.showAsDropDown(llName);
                break;
            case R.id.ll_certificate:
                // Certificate and qualification pictures are not cropped; applyPicture stores them
                // directly.
                pictureType = TYPE_FRONT;
                if (photoPopup.isShown()) {
                    photoPopup.hide();
                } else {
                    photoPopup.show();
                }
                break;

            case R.id.ll_aptitude:
                pictureType = TYPE_OPPOSITE;
                if (photoPopup.isShown()) {
                    photoPopup.hide();
                } else {
                    photoPopup.show();
                }
                break;
            // A tap on the chooser's background toggles it, which hides it while it is shown.
            case R.id.ll_whole_chose_view:
                if (photoPopup.isShown()) {
                    photoPopup.hide();
                } else {
                    photoPopup.show();
                }
                break;
            case R.id.relative_chose_photo:
                // Without storage permission the request is made and the chooser stays open, so
                // the user taps again after granting; with permission the gallery opens and the
                // chooser hides.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    break;
                } else {
                    openGallery();
                }
                photoPopup.hide();
                break;
            case R.id.title_right:
                // The button's text is the step state: real_two_btn means step two is showing and
                // the tap submits; any other text moves to step two and sets 100%.
                String rightText = right.getText().toString().trim();
                if (AppUtils.getString2(R.string.real_two_btn).equals(rightText)) {
                    submitInfo();
                } else {
                    right.setText(AppUtils.getString2(R.string.real_two_btn));
                    right.setOnClickListener(this);
                    tvInfo.setText("100%");
                    llOne.setVisibility(View.GONE);
                    llTwo.setVisibility(View.VISIBLE);
                }
                break;
            //拍照
            case R.id.relative_chose_camera:
                // When camera permission is missing, checkAndRequest returns false and the method
                // returns at once, leaving the chooser open.
                if (!PermissionHelper.checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像", true)) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    break;
                } else {
                    if (Environment.getExternalStorageState().equals(Environment.
                            MEDIA_MOUNTED)) {
                        // An empty out_image.jpg is recreated in the app's external cache on every
                        // capture, replacing any earlier one.
                        cameraFile = new File(getExternalCacheDir(), "out_image.jpg");
                        try {
                            if (cameraFile.exists()) {
                                cameraFile.delete();
                            }
                            cameraFile.createNewFile();
                            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // From API 24 the camera gets a FileProvider content URI for
                            // FACE_IMAGE_NAME, because file URIs passed to another app throw
                            // there; below 24 it gets a file URI for cameraFile, which the capture
                            // result reads back.
                            if (Build.VERSION.SDK_INT >= 24) {
                                File nomediafile = new File(Environment.getExternalStorageDirectory(), FACE_IMAGE_NAME);
                                Uri uri = getFileUri(this, nomediafile);
                                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            } else {
                                cameraUri = Uri.fromFile(cameraFile);
                                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                            }
                            intentFromCapture.putExtra("orientation", 0);
                            startActivityForResult(intentFromCapture, REQUEST_CODE_CAPTURE);
                        } catch (Exception e) {
                            AppUtils.showToastMessage("没有找到储存目录");
                        }
                    } else {
                        AppUtils.showToastMessage("没有储存卡");
                    }
                }
                photoPopup.hide();
                break;
        }
    }

    /**
     * Output file for the camera below API 24; onActivityResult builds the URI to read from it.
     */
    private File cameraFile;
    private Uri cameraUri;
    /**
     * Asks for any image through ACTION_PICK; the result arrives under REQUEST_CODE_PICK.
     */
    private void openGallery() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 312, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, patchRedirect, false, 313, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && photoPopup != null) {
            if (photoPopup.isShown()) {
                photoPopup.hide();
                return false;
            } else if(llTwo.getVisibility()==View.VISIBLE){
                right.setText(AppUtils.getString2(R.string.guide_next));
                tvInfo.setText("50%");
                llTwo.setVisibility(View.GONE);
                llOne.setVisibility(View.VISIBLE);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Output URI of the last crop request, set in cropImage and read when the crop result arrives.
     */
    private Uri cropUri;

    /**
     * Gives a content URI through FileProvider from API 24 and a file URI below; the authority
     * string must match the one used in the capture branch of onActivityResult. A null context or
     * file throws NullPointerException.
     */
    private Uri getFileUri(Context context, final File f) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, f}, this, patchRedirect, false, 314, new Class[]{Context.class, File.class}, Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        } else if (context != null && f != null) {
            return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context.getApplicationContext(), "com.norvinia.ai.FileProvider", f) : Uri.fromFile(f);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, patchRedirect, false, 315, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CAPTURE:
                // 在调用相机拍照完毕后触发，大致过程就是调用相机-》拍照-》显示在屏幕上-》确认-》回到APP界面
                if (resultCode != RESULT_OK) {
                    break;
                }
                // Reads back the path the camera was given: FACE_IMAGE_NAME through FileProvider
                // from API 24, cameraFile below.
                if (FileUtils.isExternalStorageAvailable()) {
                    File nomediafile = new File(Environment.getExternalStorageDirectory(), FACE_IMAGE_NAME);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", nomediafile);
                    } else {
                        uri = Uri.fromFile(cameraFile);
                    }
                    // The head image goes to cropping first, while certificate pictures are
                    // decoded directly.
                    if(pictureType.equals(TYPE_HEAD)){
                        cropImage(uri);
                    }else {
                        applyPicture(uri);
                    }
                } else {
                    AppUtils.showToastMessage("未找到存储卡，无法存储照片！");
                }
                break;
            case REQUEST_CODE_PICK:
                // 在调用系统相册后触发，大致过程就是打开相册-》选择图片-》回到APP界面
                if (data != null) {
                    if (Build.VERSION.SDK_INT < 19) {
                        if (pictureType.equals(TYPE_HEAD)) {
                            cropImage(data.getData());
                        } else {
                            applyPicture(data.getData());
                        }
                    } else {
                        // From API 19 the picked image is decoded and inserted into MediaStore.
                        // This yields a content URI that cropImage and applyPicture can open.
                        // Below 19 the returned data URI is used as is. An image that cannot be
                        // decoded or stored is dropped, and the copy that applyPicture has read
                        // is removed from the gallery again.
                        Bitmap bitmap = BitmapUtils.resolveBitmapFromIntent(this, data);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                        if (path == null) {
                            break;
                        }
                        Uri cameraBmPath = Uri.parse(path);
                        if (pictureType.equals(TYPE_HEAD)) {
                            // For the head image the inserted copy is kept, because from API 19
                            // cropImage uses it both as input and as crop output, and the crop
                            // result is decoded from it.
                            cropImage(cameraBmPath);
                        } else {
                            applyPicture(cameraBmPath);
                            getContentResolver().delete(cameraBmPath, null, null);
                        }
                    }
                }
                break;
            case REQUEST_CODE_DEPT:
                if(data!=null){
                     // The department comes back as a Serializable under AGENT; its id is kept for
                     // submission and its name is shown.
                     selectedDept = (InquiryFilter.DeptTypeListBean.DeptListBean) data.getExtras().getSerializable("AGENT");
                    deptId = selectedDept.getDeptId();
                    tvFices.setText(selectedDept.getDeptName());
                }
                break;
            case REQUEST_CODE_POSITION:
                if(data!=null){
                    positionalId = data.getStringExtra("ZHICHENG_ID");
                    positionalName= data.getStringExtra("ZHICHENG_NAME");
                    // emptyIfInvalid feeds the title name to the label, so no raw invalid value is
                    // displayed.
                    tvPositional.setText(StringUtils.emptyIfInvalid(positionalName));
                }
                break;
            case REQUEST_CODE_CROP:
                if (data != null) {
                    try {
                        // Decodes from cropUri saved in cropImage rather than from data; if the
                        // file cannot be opened the trace is printed and headBitmap keeps its
                        // previous value.
                        headBitmap = BitmapUtils.decodeUri(this, cropUri);
                        ivHead.setImageBitmap(headBitmap);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the URI and stores the bitmap according to pictureType, also showing it as the
     * tapped area's background. A decode failure is logged and leaves both images unchanged, and
     * TYPE_HEAD stores nothing here.
     */
    private void applyPicture(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, patchRedirect, false, 316, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.decodeUri(this, uri);
        } catch (Exception e) {
            Logger.logErrorObject(e.toString());
        }
        if (bitmap != null) {
            if (pictureType.equals(TYPE_FRONT)) {
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                certificateBitmap = bitmap;
                llCertificate.setBackground(bd);

            } else if (pictureType.equals(TYPE_OPPOSITE)) {
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                aptitudeBitmap = bitmap;
                llAptitude.setBackground(bd);
            }
        }
    }

    /**
     * Starts the system crop action for a square image of 120 dp per side. The output goes to
     * crop_image.jpg in the external cache below API 19 and back to the input URI from 19 on, so
     * there the crop overwrites its source.
     */
    public void cropImage(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, patchRedirect, false, 317, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            // Mode 3 is the read flag 1 ORed with the write flag 2, granting the camera package
            // both on this URI.
            grantUriPermission("com.android.camera", uri, 3);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", AppUtils.dpToPx(120.0));
        intent.putExtra("outputY", AppUtils.dpToPx(120.0));
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        // Writing outputFormat again replaces the earlier value under the same key;
        // CompressFormat.JPEG.toString() is also "JPEG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        Uri outputUri = Build.VERSION.SDK_INT < 19 ? Uri.fromFile(new File(getExternalCacheDir(), "crop_image.jpg")) : uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        // Saved before the crop starts because the crop result is read from this URI. The crop
        // writes its output to this URI through EXTRA_OUTPUT.
        this.cropUri = outputUri;
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    public void onContentShown(View view, int layout) {
        if (!PatchProxy.proxy(new Object[]{view, new Integer(layout)}, this, patchRedirect, false, 318, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            switch (layout) {
                case R.layout.doctor_name_layout:
                    final EditText searchEdit = (EditText) view.findViewById(R.id.et_sertch);
                    final RecyclerView resultList = (RecyclerView) view.findViewById(R.id.rv_ed);
                    RecyclerView brandRv = (RecyclerView) ButterKnife.findById(view, R.id.rv_one);
                    final RecyclerView citybrandRv = (RecyclerView) ButterKnife.findById(view, R.id.rv_two);
                    // each showing of the pop-up has new lists, which get adapters of their own
                    hospitalAdapter = null;
                    cityHospitalAdapter = null;
                    searchEdit.addTextChangedListener(new TextWatcher() {
                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, patchRedirect, false, 320, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                                // Each change with a non-empty trimmed key shows the result list
                                // and queries hospitals by keyword with an empty city id; an empty
                                // key sends nothing and leaves the list as it was.
                                final String seaKey = searchEdit.getText().toString().trim();
                                if (!TextUtils.isEmpty(seaKey)) {
                                    resultList.setVisibility(View.VISIBLE);
                                    RetrofitClient.getFService().getHospital("", seaKey).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(EnterActivity.this, false) {
                                        public static ChangeQuickRedirect patchRedirect;

                                        @Override
                                        public void onNext(Object entity) {
                                            bindDeptTypes((HospitalNameModule) entity);
                                        }

                                        public void bindDeptTypes(HospitalNameModule hospitalNameModule) {
                                            if (!PatchProxy.proxy(new Object[]{hospitalNameModule}, this, patchRedirect, false, 321, new Class[]{HospitalNameModule.class}, Void.TYPE).isSupported) {
                                                // Drops responses for an outdated key: if "a" was
                                                // sent and the field reads "ab" when its response
                                                // arrives, that response is ignored and only the
                                                // "ab" response fills the list.
                                                if (!seaKey.equals(searchEdit.getText().toString().trim())) {
                                                    return;
                                                }
                                                // The adapter is created and attached on the pop-up's
                                                // first result only. Later results replace its items.
                                                if (EnterActivity.this.hospitalAdapter == null) {
                                                    EnterActivity.this.hospitalAdapter = new HospitalNameAdapter(hospitalNameModule.getDeptTypeList(), EnterActivity.this);
                                                    EnterActivity.this.hospitalAdapter.setListener(new HospitalNameAdapter.DeptTypeClickListener() {
                                                        public static ChangeQuickRedirect patchRedirect;

                                                        @Override
                                                        public void onClick(HospitalNameModule.DeptTypeListBean projectTypeBetweenListBean) {
                                                            if (!PatchProxy.proxy(new Object[]{projectTypeBetweenListBean}, this, patchRedirect, false, 322, new Class[]{HospitalNameModule.DeptTypeListBean.class}, Void.TYPE).isSupported) {
                                                                // A keyword pick also hides the result list, so the
                                                                // list is gone when the pop-up is opened again.
                                                                EnterActivity.this.selectedHospital = projectTypeBetweenListBean;
                                                                resultList.setVisibility(View.GONE);
                                                                tvHospital.setText("" + projectTypeBetweenListBean.getHospitalName());
                                                                doctorNamePopup.dismiss();
                                                            }
                                                        }
                                                    });
                                                    resultList.setLayoutManager(new LinearLayoutManager(EnterActivity.this, LinearLayoutManager.VERTICAL, false));
                                                    resultList.addItemDecoration(new DividerItemDecoration(EnterActivity.this, 1));
                                                    resultList.setAdapter(EnterActivity.this.hospitalAdapter);
                                                } else {
                                                    EnterActivity.this.hospitalAdapter.replaceItems(hospitalNameModule.getDeptTypeList());
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Loads the province data through a callback; the province list adapter is
                    // attached only once it arrives.
                    AccurateModuleLoader.loadAccurateModuleWithCallback(EnterActivity.this, new AccurateModuleLoader.ModuleCallback() {
                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void onModuleLoaded(AccurateModule accurateModule) {
                            if (!PatchProxy.proxy(new Object[]{accurateModule}, this, patchRedirect, false, 323, new Class[]{AccurateModule.class}, Void.TYPE).isSupported) {
                                List<AccurateModule.ProvinceListBean> provinceListBeans = accurateModule.getProvinceList();
                                HospitalAdapter brandAdapter = new HospitalAdapter(provinceListBeans, EnterActivity.this);
                                brandAdapter.setListener(new HospitalAdapter.CityClickListener() {
                                    public static ChangeQuickRedirect patchRedirect;

                                    @Override
                                    public void onClick(AccurateModule.ProvinceListBean.CityListBean cityListBean) {
                                        if (!PatchProxy.proxy(new Object[]{cityListBean}, this, patchRedirect, false, 324, new Class[]{AccurateModule.ProvinceListBean.CityListBean.class}, Void.TYPE).isSupported) {
                                            // A city tap queries hospitals by that city's geo id
                                            // with an empty keyword.
                                            RetrofitClient.getFService().getHospital(cityListBean.getGeoId(), "").compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(EnterActivity.this) {
                                                public static ChangeQuickRedirect patchRedirect;

                                                @Override
                                                public void onNext(Object entity) {
                                                    bindCityDeptTypes((HospitalNameModule) entity);
                                                }

                                                public void bindCityDeptTypes(HospitalNameModule hospitalNameModule) {
                                                    if (!PatchProxy.proxy(new Object[]{hospitalNameModule}, this, patchRedirect, false, 325, new Class[]{HospitalNameModule.class}, Void.TYPE).isSupported) {
                                                        // Created and attached on the first city result of
                                                        // this showing; later city taps replace its items.
                                                        if (EnterActivity.this.cityHospitalAdapter == null) {
                                                            EnterActivity.this.cityHospitalAdapter = new HospitalNameAdapter(hospitalNameModule.getDeptTypeList(), EnterActivity.this);
                                                            EnterActivity.this.cityHospitalAdapter.setListener(new HospitalNameAdapter.DeptTypeClickListener() {
                                                                public static ChangeQuickRedirect patchRedirect;

                                                                @Override
                                                                public void onClick(HospitalNameModule.DeptTypeListBean deptTypeListBean) {
                                                                    if (!PatchProxy.proxy(new Object[]{deptTypeListBean}, this, patchRedirect, false, 326, new Class[]{HospitalNameModule.DeptTypeListBean.class}, Void.TYPE).isSupported) {
                                                                        // Unlike the keyword list, a city pick does not hide
                                                                        // its list before the pop-up is dismissed.
                                                                        EnterActivity.this.selectedHospital = deptTypeListBean;
                                                                        tvHospital.setText("" + deptTypeListBean.getHospitalName());
                                                                        doctorNamePopup.dismiss();
                                                                    }
                                                                }
                                                            });
                                                            citybrandRv.setLayoutManager(new LinearLayoutManager(EnterActivity.this, LinearLayoutManager.VERTICAL, false));
                                                            citybrandRv.addItemDecoration(new DividerItemDecoration(EnterActivity.this, 1));
                                                            citybrandRv.setAdapter(EnterActivity.this.cityHospitalAdapter);
                                                        } else {
                                                            EnterActivity.this.cityHospitalAdapter.replaceItems(hospitalNameModule.getDeptTypeList());
                                                        }
                                                    }
                                                }
                                            });

                                        }
                                    }
                                });
                                brandRv.setAdapter(brandAdapter);
                                brandRv.setLayoutManager(new LinearLayoutManager(EnterActivity.this, LinearLayoutManager.VERTICAL, false));
                                brandRv.addItemDecoration(new DividerItemDecoration(EnterActivity.this, 1));
                            }
                        }
                    });
                    break;
            }
        }
    }
}
