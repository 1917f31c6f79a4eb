/*
 * Profile editing screen: it shows a user's stored profile, lets the fields be changed through
 * wheel pickers, a date picker and two sub-screens, and saves them with one update request.
 * initParam takes the user from the launch bundle, initView wires the rows and the photo popup to
 * onClick, and initData fills the views from that user and may refresh the approval state from the
 * server. A new head photo goes from camera or gallery to the system crop activity, then
 * onActivityResult decodes the cropped image, shows it and uploads it at once, apart from the
 * profile save. approveState, the selected enum beans, cropUri and hasEdited are shared between
 * the click, result and submit paths.
 */
package com.norvinia.ai.View.activity;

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
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.Module.ImportPicUrl;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.RealSuccessModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ProfessionWheelAdapter;
import com.norvinia.ai.View.activity.adapter.SexWheelAdapter;
import com.norvinia.ai.View.activity.real.RealSuccessActivity;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.defined.wheelView.adapter.WheelAdapter;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AccurateModuleLoader;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.BitmapUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.FileUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 个人档案
 */

public class ArchivesActivity extends BaseActivity {
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    @BindView(R.id.ll_surgery)
    LinearLayout llSurgery;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_stature)
    LinearLayout llStature;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_surgery)
    TextView tvSurgery;
    @BindView(R.id.ed_profession)
    TextView edProfession;
    @BindView(R.id.ed_stature)
    TextView edStature;
    @BindView(R.id.ed_weight)
    TextView edWeight;
    @BindView(R.id.ed_nike)
    ContainsEmojiEditText edNike;
    @BindView(R.id.lt_profession)
    LinearLayout ltProfession;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Popup with camera and gallery rows, laid over the page's root layout in initView and toggled
     * from the head row, its own backdrop and the back key; it is also hidden after a photo source
     * is chosen.
     */
    private PopupAnimator choosePicPopup;
    private RelativeLayout cameraLayout;
    private RelativeLayout photoLayout;
    private Bitmap headBitmap;
    /**
     * Name of the file the camera writes to in the external storage root on Android N and later;
     * the camera result branch rebuilds the same File so it can crop it.
     */
    private final String faceImageName = "faceImage.jpg";
    /**
     * Request codes for startActivityForResult; as final fields with constant initializers they
     * are compile-time constants, so onActivityResult can use them as case labels beside the
     * literal 0x1 and 0x2 used for the disease and surgery screens.
     */
    private final int requestPick = 0x3;
    private final int requestCamera = 0x4;
    private final int requestCrop = 0x5;
    /**
     * URI handed to the crop activity, kept so the crop result decodes the same URI, since
     * cropImage also names it as the crop output.
     */
    private Uri cropUri;
    private Uri photoUri;
    /**
     * Capture file in the app's external cache dir; it is the camera target and crop source only
     * below Android N.
     */
    private File cameraFile;
    private User user;
    private List<AccurateModule.ProfessionEnumBean> professionList;
    private List<AccurateModule.SexEnumBean> sexEnumList;
    private AccurateModule.ProfessionEnumBean selectedProfession;
    private AccurateModule.SexEnumBean selectedSex;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_archives;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    /**
     * "AGENT" carries the serialized User to show; with no bundle or no such entry, user stays
     * null and fillUserInfo only shows a network toast.
     */
    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            user = (User) bundle.getSerializable("AGENT");
        }
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 1, R.string.archives_title);
        ltProfession.setOnClickListener(this);
        llDisease.setOnClickListener(this);
        llSurgery.setOnClickListener(this);
        llSex.setOnClickListener(this);
        llDate.setOnClickListener(this);
        llHead.setOnClickListener(this);
        llStature.setOnClickListener(this);
        llWeight.setOnClickListener(this);
        tvName.setOnClickListener(this);

        edNike.setOnClickListener(this);

        // The popup view is inflated once and added full size over rlParent, so taps on its rows
        // and backdrop arrive in onClick like the page's own rows.
        View popView = AppUtils.inflateView(R.layout.chose_pics_view);
        choosePicPopup = new PopupAnimator(this).setOptions(new DiaplayOptionsPop(popView, 3));
        cameraLayout = (RelativeLayout) popView.findViewById(R.id.relative_chose_camera);
        popView.findViewById(R.id.ll_whole_chose_view).setOnClickListener(this);
        photoLayout = (RelativeLayout) popView.findViewById(R.id.relative_chose_photo);
        cameraLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams popParms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rlParent.addView(popView, popParms);

        // professionList is filled only by this callback; the profession picker reads it. A device
        // with no stored lists gets them after fillUserInfo, so the user's profession is matched here.
        AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
            @Override
            public void onModuleLoaded(AccurateModule module) {
                professionList = module.getProfessionEnum();
                for (AccurateModule.ProfessionEnumBean beanIn : professionList) {
                    if (user != null && beanIn.getDescription().equals(user.getProfession())) {
                        selectedProfession = beanIn;
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void initData() {
        // fillUserInfo runs before refreshApproval, so a "REFRESH" medium replaces the approval
        // text and approveState that fillUserInfo has just set.
        fillUserInfo(user);
        refreshApproval();
    }

    @Override
    public void sonClick(int type) {
    }

    /**
     * Set at the end of every onClick, so any tap, even one that only opens and dismisses a
     * picker, makes exitPage ask before leaving. A title_left tap calls exitPage before the flag
     * is set, so if it is the first tap the page closes with no dialog.
     */
    private boolean hasEdited = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lt_profession:
                if (isActVisible()) {
                    DatePickerUtils.showSelectDialog(this, professionList, new ProfessionWheelAdapter(this), new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... param) {
                            selectedProfession = (AccurateModule.ProfessionEnumBean) param[0];
                            edProfession.setText(selectedProfession.getDescription());
                        }
                    }, 0);
                }
                break;
            case R.id.tv_name:
                // Taps route by approveState as set in fillUserInfo and refreshApproval; any state that matches
                // neither branch does nothing.
                if ("\u672a\u8ba4\u8bc1".equals(approveState) || "\u8ba4\u8bc1\u5931\u8d25".equals(approveState)) {
                    startActivity(RealNameActivity.class);
                } else if ("\u8ba4\u8bc1\u901a\u8fc7".equals(approveState)) {
                    startActivity(RealSuccessActivity.class);
                }
                break;
            case R.id.ll_sex:
                // The loader is called on each tap and its sex list shown. The chosen bean is
                // stored, but submitInfo reads the sex back from tvSex's text, mapping "男" to
                // sexEnum_0 and any other text to sexEnum_1.
                AccurateModuleLoader.loadAccurateModuleWithCallback(this, new AccurateModuleLoader.ModuleCallback() {
                    @Override
                    public void onModuleLoaded(AccurateModule module) {
                        sexEnumList = module.getSexEnum();
                        if (isActVisible()) {
                            DatePickerUtils.showSelectDialog(ArchivesActivity.this, sexEnumList, new SexWheelAdapter(ArchivesActivity.this), new DatePickerUtils.PickerCallback() {
                                @Override
                                public void onClick(Object... param) {
                                    selectedSex = (AccurateModule.SexEnumBean) param[0];
                                    tvSex.setText(selectedSex.getDescription());
                                }
                            }, 0);
                        }
                    }
                });
                break;
            case R.id.ll_date:
                if (isActVisible()) {
                    DatePickerUtils.showDatePicker(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... param) {
                            // Each part is printed as the callback passes it and joined with "-",
                            // with no zero padding, so a value of 5 shows as 5, not 05; submitInfo
                            // sends this text as birthDate.
                            tvDate.setText("" + param[0] + "-" + param[1] + "-" + param[2]);
                        }
                    });
                }
                break;
            case R.id.ll_stature:
                // 301 entries from 50cm to 350cm, so position 110 holds "160cm". The chosen string
                // keeps its unit, becomes the row text and is sent as stature, for example
                // "172cm".
                List<String> stature = new ArrayList<>();
                for (int i = 50; i < 351; i++) {
                    stature.add(i + "cm");
                }
                if (isActVisible()) {
                    DatePickerUtils.showSelectDialog(this, stature, new WheelAdapter(this), new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... param) {
                            edStature.setText("" + param[0]);
                            String selectWeight = (String) param[0];
                        }
                    }, 110);
                }
                break;
            case R.id.ll_weight:
                // 281 entries from 20kg to 300kg, so position 30 holds "50kg". The chosen string
                // keeps its unit and is sent as weight.
                List<String> weight = new ArrayList<>();
                for (int i = 20; i < 301; i++) {
                    weight.add(i + "kg");
                }
                if (isActVisible()) {
                    DatePickerUtils.showSelectDialog(this, weight, new WheelAdapter(this), new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... param) {
                            edWeight.setText("" + param[0]);
                            String selectWeight = (String) param[0];
                        }
                    }, 30);
                }
                break;
            case R.id.ll_disease:
                // The current text goes to the sub-screen as "INFO". Its reply comes back under
                // request code 0x1 and replaces tvDisease only when non-empty.
                Intent diseaseIntent = new Intent(this, DiseaseActivity.class);
                String diseaseInfo = tvDisease.getText().toString().trim();
                diseaseIntent.putExtra("INFO", diseaseInfo);
                startActivityForResult(diseaseIntent, 0x1);
                break;
            case R.id.ll_surgery:
                // Same exchange as the disease row, under request code 0x2 and into tvSurgery.
                Intent surgeryIntent = new Intent(this, SurgeryActivity.class);
                String surgeryInfo = tvSurgery.getText().toString().trim();
                surgeryIntent.putExtra("INFO", surgeryInfo);
                startActivityForResult(surgeryIntent, 0x2);
                break;
            // A tap on the popup's backdrop or on the head row toggles the popup, so the backdrop
            // tap closes a shown popup.
            case R.id.ll_whole_chose_view:
            case R.id.ll_head:
                if (choosePicPopup.isShown()) {
                    choosePicPopup.hide();
                } else {
                    choosePicPopup.show();
                }
                break;
            case R.id.relative_chose_camera:
                // The camera starts only once checkAndRequest returns true and write storage is
                // granted. Without storage, the request goes out with code 1, and that code's
                // result handler opens the gallery picker, not the camera.
                if (PermissionHelper
                        .checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像", true)) {
                    if (ContextCompat.checkSelfPermission(ArchivesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ArchivesActivity.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        if (Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            // Any earlier capture file is deleted and recreated empty before each
                            // capture; an exception in this block shows the no-directory toast and
                            // no camera is started.
                            cameraFile = new File(getExternalCacheDir(), "out_image.jpg");
                            try {
                                if (cameraFile.exists()) {
                                    cameraFile.delete();
                                }
                                cameraFile.createNewFile();
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    File imageFile = new File(Environment.getExternalStorageDirectory(), faceImageName);
                                    Uri imageUri = fileToUri(ArchivesActivity.this, imageFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            imageUri);
                                } else {
                                    photoUri = Uri.fromFile(cameraFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            photoUri);
                                }
                                intent.putExtra("orientation", 0);
                                startActivityForResult(intent, requestCamera);
                            } catch (Exception e) {
                                AppUtils.showToastMessage("没有找到储存目录");
                            }
                        } else {
                            AppUtils.showToastMessage("没有储存卡");
                        }
                        // The popup hides after a camera attempt whether or not storage was
                        // mounted or the capture started.
                        choosePicPopup.hide();
                    }
                }
                break;
            case R.id.relative_chose_photo:
                if (ContextCompat.checkSelfPermission(ArchivesActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ArchivesActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    openPhotoPicker();
                    choosePicPopup.hide();
                }
                break;
            case R.id.title_left:
                exitPage();
                break;
            case R.id.title_right:
                submitInfo();
                break;
        }
        hasEdited = true;
    }

    /**
     * With edits, confirming runs submitInfo, which closes the page in its success callback, while
     * cancelling closes without saving. With no edits, finishSelf closes at once.
     */
    private void exitPage() {
        if (hasEdited) {
            DialogUtils.showConfirmDialog(this, null, AppUtils.getString2(R.string.archives_info), null, null, new DialogUtils.DialogListener() {
                @Override
                public void onConfirm() {
                    submitInfo();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {
            finishSelf();
        }
    }

    /**
     * Approval state that decides where tv_name taps go; written by fillUserInfo and
     * refreshApproval.
     */
    private String approveState;

    private void fillUserInfo(User user) {
        if (user == null) {
            AppUtils.showToastMessage("请检查网络情况!");
            return;
        }
        // A missing head URL becomes "", so Glide is always given a non-null model.
        String headUrl = user.getHeadPortraitUrl();
        if (headUrl == null) {
            headUrl = "";
        }
        Glide.with(this)
                .load(headUrl)
                .into(civHead);// Glide 加载

        String nikeName = user.getNickName();
        if (!TextUtils.isEmpty(nikeName)) {
            edNike.setText(nikeName);
        }

        // An unknown approval value is shown as received and a missing one as empty, but
        // approveState falls back to the same value as the first case.
        String approveEnum = user.getApproveEnum();
        approveState = "未认证";
        switch (StringUtils.emptyIfInvalid(approveEnum)) {
            case "未认证":
                approveState = "未认证";
                tvName.setText(approveState);
                break;
            case "认证通过":
                approveState = "认证通过";
                tvName.setText(user.getPartyName());
                // setCompoundDrawables uses the drawable's own bounds, and a drawable with empty
                // bounds draws nothing, so the bounds are set to its minimum size first.
                Drawable drawable = AppUtils.getDrawable2(R.drawable.real_ysm);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(null, null, drawable, null);
                break;
            case "认证中":
                approveState = "认证中";
                tvName.setText("认证中");
                break;
            default:
                approveState = "未认证";
                tvName.setText(approveEnum);
                break;
        }

        String profession = user.getProfession();
        if (!TextUtils.isEmpty(profession)) {
            edProfession.setText(profession);
        }

        String cellPhone = user.getCellPhone();
        if (!TextUtils.isEmpty(cellPhone)) {
            tvPhone.setText(cellPhone);
        }

        String sexEnum = user.getSexEnum();
        if (!TextUtils.isEmpty(sexEnum)) {
            // Only "sexEnum_0" shows as 男, and every other non-empty value shows as 女. submitInfo
            // maps the text back the same way, so sexEnum_0 and sexEnum_1 round-trip unchanged.
            tvSex.setText("sexEnum_0".equals(sexEnum) ? "男" : "女");
        }

        String birthDate = user.getBirthDate();
        if (!TextUtils.isEmpty(birthDate)) {
            tvDate.setText(birthDate);
        }


        String stature = user.getStature();
        if (!TextUtils.isEmpty(stature)) {
            edStature.setText(stature);
        }

        String weight = user.getWeight();
        if (!TextUtils.isEmpty(weight)) {
            edWeight.setText(weight);
        }

        String diseasesHistory = user.getDiseasesHistory();
        if (!TextUtils.isEmpty(diseasesHistory)) {
            tvDisease.setText(diseasesHistory);
        }

        String operation = user.getOperation();
        if (!TextUtils.isEmpty(operation)) {
            tvSurgery.setText(operation);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // the views are bound once the page is built: initData refreshes first
        if (tvName != null) refreshApproval();
    }

    /**
     * Runs from initData and from each onResume once views are bound, so returning from the
     * real-name screens fetches the state again when the medium is "REFRESH"; any other medium
     * changes nothing.
     */
    private void refreshApproval() {
        // On "REFRESH", the in-progress text shows at once and is then replaced by the approval
        // value fetched from the server, which the row's taps then follow.
        String medium = (String) getMedium();
        if ("REFRESH".equals(medium)) {
            if (tvName != null)
                tvName.setText("认证中");
            approveState = "认证中";

            RetrofitClient.getFService()
                    .getApproveInfo()
                    .compose(new ResultTransformer<>())
                    .subscribe(new ProgressSubscriber<RealSuccessModule>(this) {
                        @Override
                        public void onNext(RealSuccessModule o) {
                            handleRealSuccess(o);
                        }

                        private void handleRealSuccess(RealSuccessModule module) {
                            if (module != null && tvName != null) {
                                tvName.setText(StringUtils.emptyIfInvalid(module.getApproveEnum()));
                                // the row's taps follow the state it shows
                                approveState = module.getApproveEnum();
                            }
                        }
                    });
        }

    }

    /**
     * ACTION_PICK with an image type lets the user choose one image, whose URI returns under
     * requestPick.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, requestPick);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera and gallery rows both ask for write storage under code 1, so a grant here
        // always opens the gallery picker. A denial, or an empty result array as after a dismissed
        // dialog, shows the no-permission toast.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker();
                } else {
                    AppUtils.showToastMessage("你没有开启权限!");
                }
                break;
            default:
        }
    }

    /**
     * 将文件转成uri
     *
     * @param context
     * @param file
     * @return uri
     */
    private static Uri fileToUri(Context context, File file) {
        // Null arguments fail at once with a NullPointerException. From Android N the file is
        // exposed as a content URI through the app's FileProvider authority so the camera app can
        // write to it; below N a file URI is returned.
        if (context == null || file == null) throw new NullPointerException();
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.norvinia.ai.FileProvider", file);
        } else {
            imgUri = Uri.fromFile(file);
        }
        return imgUri;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The disease and surgery replies are read from "INFO" without checking resultCode; an
        // absent or empty value keeps the current text.
        switch (requestCode) {
            case 0x1:
                if (data != null) {
                    String info = data.getStringExtra("INFO");
                    if (!TextUtils.isEmpty(info))
                        tvDisease.setText(StringUtils.emptyIfInvalid(info));
                }
                break;
            case 0x2:
                if (data != null) {
                    String info = data.getStringExtra("INFO");
                    if (!TextUtils.isEmpty(info))
                        tvSurgery.setText(StringUtils.emptyIfInvalid(info));
                }
                break;
            //相册选择图片
            case requestPick:
                if (data != null) {
                    // Below KITKAT the picked URI is cropped directly. Otherwise the image is
                    // decoded and inserted into MediaStore so the crop activity gets a MediaStore
                    // content URI; each pick adds a copy to the device gallery. An image that
                    // cannot be decoded or stored is not cropped.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        cropImage(data.getData());
                    } else {
                        Bitmap bitmap = BitmapUtils.resolveBitmapFromIntent(this, data);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                        if (path != null) {
                            cropImage(Uri.parse(path));
                        }
                    }
                }
                break;
            case requestCamera:
                // A cancelled or failed capture stops here. Otherwise the URI rebuilt below points
                // at the same file that the capture intent named on this Android version.
                if (resultCode != RESULT_OK) {
                    break;
                }
                if (FileUtils.isExternalStorageAvailable()) {
                    File imageFile = new File(Environment.getExternalStorageDirectory(), faceImageName);
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", imageFile);
                    } else {
                        imageUri = Uri.fromFile(cameraFile);
                    }
                    cropImage(imageUri);
                } else {
                    AppUtils.showToastMessage("未找到存储卡，无法存储照片！");
                }
                break;
            case requestCrop:
                // The crop activity wrote its result to cropUri, the same URI it read from, so
                // decoding cropUri yields the cropped image, which is shown and then uploaded. A
                // missing file only prints the stack trace.
                if (data != null) {
                    try {
                        headBitmap = BitmapUtils.decodeUri(this, cropUri);
                        civHead.setImageBitmap(headBitmap);
                        uploadHeadImage();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }

    public void cropImage(Uri uri) {
        if (uri == null) {
            Log.i("tag", "The uri is not exist.");
        }
        // The system crop activity is asked for a square 1:1 crop scaled to 120dp on each side in
        // JPEG, returning data and writing to the source URI itself.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, the camera package and the receiving activity get read and write
            // grants on the content URI, needed both to read the source and to write the crop back
            // into it.
            grantUriPermission("com.android.camera", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AppUtils.dpToPx(120.0));
        intent.putExtra("outputY", AppUtils.dpToPx(120.0));
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        cropUri = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // "outputFormat" and "noFaceDetection" are put a second time. A later put on the same key
        // replaces the earlier value, and CompressFormat.JPEG.toString() is the enum name "JPEG",
        // so the extras stay the same.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCrop);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean onKeyDown = false;
        // While the popup exists, Back never reaches super: it hides a shown popup or runs
        // exitPage, and false is returned. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && choosePicPopup != null) {
            if (choosePicPopup.isShown()) {
                choosePicPopup.hide();
            } else {
                exitPage();
            }
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

    private String partyId;

    private void submitInfo() {
        // The party id comes from the session user, not from the user passed in the bundle; an
        // empty id stops the save with a login toast.
        partyId = UserSessionManager.getCurrentUser().getPartyId();
        if (TextUtils.isEmpty(partyId)) {
            AppUtils.showToastMessage("请登录~");
            return;
        }

        // Only non-empty fields are added, so an empty row is left out of the request. The
        // nickname is required: an empty one stops with a hint toast before any request is made.
        HashMap<String, Object> unSurePostParams = new HashMap<>();
        unSurePostParams.put("partyId", partyId);
        String nikeName = edNike.getText().toString().trim();
        if (TextUtils.isEmpty(nikeName)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.hint_nike_hint));
            return;
        }
        unSurePostParams.put("nickName", nikeName);
        String sexStr = tvSex.getText().toString().trim();
        if (!TextUtils.isEmpty(sexStr)) {
            unSurePostParams.put("sexEnum", "男".equals(sexStr) ? "sexEnum_0" : "sexEnum_1");
        }
        String date = tvDate.getText().toString().trim();
        if (!TextUtils.isEmpty(date)) {
            unSurePostParams.put("birthDate", date);
        }
        String pro = edProfession.getText().toString().trim();
        if (!TextUtils.isEmpty(pro) && selectedProfession != null) {
            // The profession is sent from selectedProfession, not from the shown text. A shown
            // profession that no list entry matched is left as it is stored.
            unSurePostParams.put("profession", selectedProfession.getDescription());
            unSurePostParams.put("professionEnum", selectedProfession.getEnumId());
        }
        String stature = edStature.getText().toString().trim();
        if (!TextUtils.isEmpty(stature)) {
            unSurePostParams.put("stature", stature);
        }
        String weight = edWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight)) {
            unSurePostParams.put("weight", weight);
        }

        // On success the page shows a toast and closes; this subscriber overrides only onNext, so
        // no other path closes the page here.
        RetrofitClient.getFService()
                .partyUpdate(unSurePostParams)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber<InfoModule>(this) {
                    @Override
                    public void onNext(InfoModule o) {
                        handleInfoSaved(o);
                    }

                    private void handleInfoSaved(InfoModule module) {
                        AppUtils.showToastMessage("修改成功！");
                        finish();
                    }
                });
    }

    /**
     * 将bitmap转换成byte[]
     *
     * @param bitmap
     * @return
     */
    private byte[] bitmapToBytes(Bitmap bitmap) {
        // Quality 100 is the highest JPEG setting. Closing a ByteArrayOutputStream has no effect,
        // so toByteArray still returns all the written bytes.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        try {
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage() {
        // Called after each successful crop; without a decoded bitmap nothing is sent.
        if (headBitmap == null) {
            return;
        }
        //1.bitmap是网络请求需要发送的数据之一,所以我们将bitmap转换为一个请求体,注意后边的媒体类型,网络请求的格式一般有3类(字符串,流,文件)这里我们采用文件。
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bitmapToBytes(headBitmap));
        // The multipart file name is the current time in whole seconds; for example, 12345678 ms
        // gives 12345, sent as "12345.jpg".
        long fileName = System.currentTimeMillis() / 1000;
        //2.第一个参数是后台的文件接收参数名,第三个参数我们以文件流的形式存储bitmap
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("filename", fileName + ".jpg", requestBody);
        //3. 这个就是发送bimap数据的名称,后台按名获取的
        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), "alyOssPathEnum_1");

        // Success shows a toast only; the returned ImportPicUrl is not stored on the page.
        RetrofitClient.getFService()
                .ajaxImportPicUrl(filePart, id)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber<ImportPicUrl>(this) {
                    @Override
                    public void onNext(ImportPicUrl o) {
                        handleImportedUrl(o);
                    }

                    private void handleImportedUrl(ImportPicUrl url) {
                        AppUtils.showToastMessage("上传成功!");
                    }
                });
    }

    /**
     * Builds an upload by hand with OkHttp: the head bitmap as Base64 text labeled image/jpg under
     * "filename", plus "alyOssPathEnum_1" as a form field, posted to a fixed path under BASE_URL.
     * The file name here counts tenths of a second; for example, 12345678 ms gives "123456.jpg".
     */
    public void uploadImage(String id, String path) {
        File sourceFile = new File(path);
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpg"), BitmapUtils.bitmapToBase64(headBitmap));
        long fileName = System.currentTimeMillis() / 100;
        MultipartBody.Part part = MultipartBody.Part.createFormData("filename", fileName + ".jpg", photo);
        MultipartBody.Part id2 = MultipartBody.Part.createFormData("alyOssPathEnum", "alyOssPathEnum_1");

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(part)
                .addPart(id2)
                .build();
        Request request = new Request.Builder()
                .url(RetrofitClient.BASE_URL + "zhjk/control/restful/ajaxImportPicUrl")
                .post(multipartBody)
                .build();
        // A client with a 100 s connect timeout and a 150 s write timeout is built for each call.
        // enqueue runs the request off the calling thread and delivers both callbacks on an OkHttp
        // worker thread, so they must not touch views directly.
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();// retrofit内部其实也是OkHttpClient来请求
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String reponMsg = "";
                Logger.logDebugObject(reponMsg);
            }
        });
    }
}
