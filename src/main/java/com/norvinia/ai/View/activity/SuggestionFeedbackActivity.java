/*
 * Collects a feedback text, a contact string and up to two optional images, then uploads them as
 * one multipart request. Tapping either image slot records which slot is active in currentTarget
 * and toggles a popup that offers the camera or the gallery. Both choices start an activity for a
 * result. onActivityResult turns the returned image into a URI and passes it to loadImage, which
 * decodes a Bitmap and stores it in the slot named by currentTarget. submitFeedback checks the two
 * text fields, compresses any stored bitmaps to JPEG and sends everything; on success it shows a
 * toast and closes the screen.
 */
package com.norvinia.ai.View.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.BitmapUtils;
import com.norvinia.ai.tools.FileUtils;
import com.norvinia.ai.tools.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestionFeedbackActivity extends BaseActivity {
    @BindView(R.id.ed)
    ContainsEmojiEditText ed;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.ed_number)
    ContainsEmojiEditText edNumber;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.parent)
    RelativeLayout parent;
    /**
     * Holds TARGET_ONE or TARGET_TWO after an image slot is tapped; while it is still "",
     * loadImage discards any decoded image.
     */
    private String currentTarget = "";
    private String TARGET_ONE = "ONE";
    private String TARGET_TWO = "TWO";

    private PopupAnimator optionsPopup;
    private RelativeLayout cameraLayout;
    private RelativeLayout photoLayout;
    /**
     * On API 24 and above, this file name under the external storage root is where the camera
     * writes and where onActivityResult reads, so both places must use the same name.
     */
    private final String imageName = "faceImage.jpg";
    private Uri cameraUri;
    private File cameraFile;
    private final int REQUEST_PICK = 3, REQUEST_CAMERA = 4, REQUEST_SPARE = 5;
    /**
     * These hold the chosen images until submit; a null slot is simply left out of the upload.
     */
    private Bitmap image1;
    private Bitmap image2;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_suggestion_feedback;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, 0, R.string.title_feedback);

        // The chooser layout is inflated once, wrapped in a PopupAnimator and added to parent at
        // full size, so show and hide act on this one view.
        View in = AppUtils.inflateView(R.layout.chose_pics_view);
        optionsPopup = new PopupAnimator(this).setOptions(new DiaplayOptionsPop(in, 3));

        cameraLayout = in.findViewById(R.id.relative_chose_camera);
        LinearLayout linearLayout = in.findViewById(R.id.ll_whole_chose_view);
        linearLayout.setOnClickListener(this);

        photoLayout = in.findViewById(R.id.relative_chose_photo);

        cameraLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        parent.addView(in, lp);
        return view;
    }

    @Override
    public void initData() {
        iv.setOnClickListener(this);
        ivTwo.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.iv:
                // The slot is recorded before the popup opens because the result comes back later
                // through onActivityResult and is routed to a slot only by this value.
                currentTarget = TARGET_ONE;
                if (!optionsPopup.isShown()) {
                    optionsPopup.show();
                } else {
                    optionsPopup.hide();
                }

                break;
            case R.id.iv_two:
                currentTarget = TARGET_TWO;
                if (!optionsPopup.isShown()) {
                    optionsPopup.show();
                } else {
                    optionsPopup.hide();
                }

                break;
            case R.id.relative_chose_camera:
                // The camera opens only when camera permission is held and storage write
                // permission is already granted. If storage permission is missing, it is only
                // requested here, and the user must tap again once it is granted.
                if (PermissionHelper.checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像", true)) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        String root = android.os.Environment.getExternalStorageState();
                        if (root.equals(android.os.Environment.MEDIA_MOUNTED)) {


                            // The file is deleted and created again empty each time, so an old
                            // capture cannot be read as the new one.
                            cameraFile = new File(getExternalCacheDir(), "out_image.jpg");
                            try {
                                if (cameraFile.exists()) {
                                    cameraFile.delete();
                                }
                                cameraFile.createNewFile();

                                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

                                // On API 24 and above the camera gets a FileProvider content URI
                                // for imageName. Below that it gets a file URI to cameraFile, and
                                // the REQUEST_CAMERA branch of onActivityResult reads back from
                                // the same place for each version.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(this, new File(android.os.Environment.getExternalStorageDirectory(), imageName)));
                                } else {
                                    cameraUri = Uri.fromFile(cameraFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                }

                                intent.putExtra("orientation", 0);
                                startActivityForResult(intent, REQUEST_CAMERA);

                            } catch (Exception e) {
                                AppUtils.showToastMessage("没有找到储存目录");
                            }
                        } else {
                            AppUtils.showToastMessage("没有储存卡");
                        }
                        // The popup is hidden only on this path; the permission-request paths
                        // above leave it open.
                        optionsPopup.hide();
                    }
                }
                break;
            case R.id.relative_chose_photo:
                // Gallery picking needs only the storage permission, and the popup closes once the
                // picker has been started.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    pickPhoto();
                    optionsPopup.hide();
                }
                break;
            case R.id.btn:
                submitFeedback();
                break;
        }

    }

    private void pickPhoto() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, REQUEST_PICK);

    }

    /**
     * Throws NullPointerException at once if either argument is null. From Android N it returns a
     * content URI through the FileProvider authority; below that it returns a plain file URI.
     */
    private Uri getFileUri(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(), "com.norvinia.ai.FileProvider", file);
        }
        return Uri.fromFile(file);
    }

    private void submitFeedback() {
        String cbContent = ed.getText().toString().trim();
        // Validation stops at the first failure with a toast and sends nothing; the text is
        // trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(cbContent)) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.feedback_ed_hint));
            return;
        }

        String contactWay = edNumber.getText().toString().trim();
        // A contact string shorter than 11 characters is rejected; for example "1380013800" has 10
        // characters and fails.
        if (TextUtils.isEmpty(contactWay) || contactWay.length() < 11) {
            AppUtils.showToastMessage(AppUtils.getString2(R.string.feedback_number_hint));
            return;
        }
        // Each text field is sent as its own multipart part, with the form field names as the map
        // keys.
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("cbContent", RequestBody.create(MediaType.parse("multipart/form-data"), cbContent));
        params.put("contactWay", RequestBody.create(MediaType.parse("multipart/form-data"), contactWay));
        params.put("alyOssPathEnum", RequestBody.create(MediaType.parse("multipart/form-data"), "alyOssPathEnum_11"));
        MultipartBody.Part filePart1 = null;
        if (image1 != null) {
            byte[] bytes = bitmapToBytes(image1);
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            // The file name is the current time in milliseconds divided by 10, followed by a fixed
            // suffix; 12345 ms gives "1234headPortraitUrl.jpg".
            filePart1 = MultipartBody.Part.createFormData("image1", System.currentTimeMillis() / 10 + "headPortraitUrl.jpg", requestBody1);
        }
        MultipartBody.Part filePart2 = null;
        if (image2 != null) {
            byte[] bytes = bitmapToBytes(image2);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);

            filePart2 = MultipartBody.Part.createFormData("image2", System.currentTimeMillis() / 10 + "headPortraitUrl.jpg", requestBody);
        }

        // Either image part may be null when its slot was never filled. onNext only runs for a
        // result that passes through ResultTransformer, and it ends the screen with finish.
        RetrofitClient.getFService().addCoupleBack(params, filePart1, filePart2)
                .compose(new ResultTransformer<>())
                .subscribe(new ProgressSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        InfoModule resultModule = (InfoModule) o;
                        handleResult(resultModule);
                    }

                    public void handleResult(InfoModule resultModule) {
                        AppUtils.showToastMessage(AppUtils.getString2(R.string.feedback_success));
                        SuggestionFeedbackActivity.this.finish();
                    }
                });
    }

    private byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Uses JPEG at quality 100 into memory. Closing a ByteArrayOutputStream does not discard
        // its buffer, so toByteArray still returns the full image afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        try {
            bytes.flush();
            bytes.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK:
                // The picker branch checks that data is not null but does not check resultCode.
                if (data != null) {
                    // Below API 19 the returned URI is opened directly. From 19 on, the bitmap is
                    // decoded from the intent, inserted into the media store, reopened through
                    // the new URI and that copy removed again; one that cannot be stored is dropped.
                    if (Build.VERSION.SDK_INT < 19) {
                        loadImage(data.getData());
                    } else {
                        Bitmap bitmap = BitmapUtils.resolveBitmapFromIntent(this, data);
                        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                        if (path != null) {
                            Uri copy = Uri.parse(path);
                            loadImage(copy);
                            // Only the temporary media-store copy is deleted here; loadImage has
                            // already decoded the bitmap, so the slot keeps the image.
                            getContentResolver().delete(copy, null, null);
                        }
                    }
                }
                break;
            case REQUEST_CAMERA:
                // A cancelled or failed capture leaves both slots unchanged.
                if (resultCode != android.app.Activity.RESULT_OK) {
                    break;
                }
                if (FileUtils.isExternalStorageAvailable()) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        loadImage(FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", new File(Environment.getExternalStorageDirectory(), imageName)));
                    } else {
                        loadImage(Uri.fromFile(cameraFile));
                    }
                } else {
                    AppUtils.showToastMessage("未找到存储卡，无法存储照片！");
                }
                break;
        }

    }

    /**
     * A decode failure is logged and leaves the current slot and its ImageView as they were; only
     * a non-null bitmap replaces them.
     */
    private void loadImage(Uri data) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapUtils.decodeUri(this, data);
        } catch (Exception e) {
            Logger.logErrorObject(e.toString());
        }
        if (bitmap != null) {
            if (currentTarget.equals(TARGET_ONE)) {
                image1 = bitmap;
                iv.setImageBitmap(bitmap);

            } else if (currentTarget.equals(TARGET_TWO)) {
                image2 = bitmap;
                ivTwo.setImageBitmap(bitmap);
            }
        }
    }

}
