/*
 * Lets the user write a refund reason, pick images and submit both in one multipart upload. A
 * click on the image button opens ImageSelector. The chosen paths come back in onActivityResult,
 * are kept in imagePaths and are shown in a one-row grid by showSelectedImages. The title_right
 * case of sonClick calls submitRefund, which requires non-empty text, turns every kept path into a
 * JPEG part and sends the parts with the AGENT value and the text. A successful response shows a
 * toast and closes the activity.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scrat.app.selectorlibrary.ImageSelector;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.ExpertRefundAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.defined.AdaptationGridView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ExpertRefundActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ib_img)
    ImageButton ibImg;
    @BindView(R.id.wgv)
    AdaptationGridView wgv;
    @BindView(R.id.et_info)
    ContainsEmojiEditText etInfo;
    private RelativeLayout rlTitleBar, rlBottomBar;
    private PopupAnimator backKeyHandler;
    private final String imageFileName = "faceImage.jpg";
    private File photoFile;
    private Uri photoUri;
    private Uri cropUri;
    private Bitmap photoBitmap;
    private ExpertRefundAdapter imageAdapter;
    /**
     * Holds only the most recent selection: each new result from the picker replaces the list
     * instead of adding to it. submitRefund uploads whatever is held here.
     */
    private List<String> imagePaths;
    /**
     * Read from the AGENT extra in initParam and sent as the first multipart field of the upload.
     */
    private String agent;

    private final int requestCodeImage = 3;
    private final int requestCodeCamera = 4;
    private final int requestCodeCrop = 5;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_expert_refund;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, patchRedirect, false, 382, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.initParam(bundle);
            // The bundle must be non-null. A missing AGENT key leaves agent null.
            this.agent = bundle.getString("AGENT");
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 383, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Sets the title with a right-hand submit label and registers this activity as the right
        // view's click listener. sonClick's title_right case starts the upload.
        assignTitle(1, R.string.patient_appraise_submit, R.string.title_expert_refund);
        this.right.setOnClickListener(this);
        return view;
    }

    @Override
    public void initData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 384, new Class[0], Void.TYPE).isSupported) {
            this.ibImg.setOnClickListener(this);
        }
    }

    @Override
    public void sonClick(int i) {
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, patchRedirect, false, 385, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            switch (i) {
                case R.id.ib_img:
                    // Opens the image picker. onActivityResult acts only on request code 3, which
                    // is how the picked paths come back.
                    ImageSelector.show(this, 3, 3);
                    return;
                case R.id.title_right:
                    submitRefund();
                    return;
                default:
                    return;
            }
        }
    }

    private void submitRefund() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 386, new Class[0], Void.TYPE).isSupported) {
            // The text is trimmed first, so input made only of spaces counts as empty and stops
            // the upload with a toast.
            String trim = this.etInfo.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                AppUtils.showToastMessage(AppUtils.getString2(R.string.expert_refund_info_null));
                return;
            }
            ArrayList arrayList = new ArrayList();
            // Submitting with no images is allowed; the upload then carries an empty part list.
            if (this.imagePaths != null && this.imagePaths.size() > 0) {
                int i = 0;
                while (i < this.imagePaths.size()) {
                    // Each path is decoded to a full bitmap and re-encoded as JPEG at quality 100.
                    // Every part shares the field name uploadedFileList, and its file name is the
                    // current millisecond time followed by uploadedFileListOne.jpg. Parts built
                    // within the same millisecond therefore get the same name.
                    RequestBody create = RequestBody.create(MediaType.parse("multipart/form-data"), compressBitmap(BitmapFactory.decodeFile(this.imagePaths.get(i))));
                    arrayList.add(MultipartBody.Part.createFormData("uploadedFileList", new Date().getTime() + "uploadedFileListOne.jpg", create));
                    i++;
                }
            }
            // Sends the agent value, the reason text and the image parts, each with type
            // multipart/form-data. onNext casts the response to InfoModule.
            RetrofitClient.getFService().uploadRefundCause(RequestBody.create(MediaType.parse("multipart/form-data"), this.agent), RequestBody.create(MediaType.parse("multipart/form-data"), trim), arrayList).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onNext(Object obj) {
                    handleSubmitResult((InfoModule) obj);
                }

                public void handleSubmitResult(InfoModule infoModule) {
                    if (!PatchProxy.proxy(new Object[]{infoModule}, this, patchRedirect, false, 391, new Class[]{InfoModule.class}, Void.TYPE).isSupported) {
                        // Only a successful response leads here: the completion toast is shown and
                        // the activity closes, and the entered text and images are not kept.
                        AppUtils.showToastMessage("提交完成!");
                        ExpertRefundActivity.this.finish();
                    }
                }
            });
        }
    }

    private byte[] compressBitmap(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, patchRedirect, false, 387, new Class[]{Bitmap.class}, byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        // The JPEG is encoded into memory. Flushing and closing a ByteArrayOutputStream does not
        // discard its bytes, so toByteArray still returns the whole image after close.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        try {
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, patchRedirect, false, 388, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            // Only request code 3 is handled, and only with a non-null intent. A null intent
            // leaves the previous selection and grid unchanged.
            switch (requestCode) {
                case 3:
                    if (data != null) {
                        this.imagePaths = ImageSelector.getImagePaths(data);
                        showSelectedImages(this.imagePaths);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void showSelectedImages(List<String> list) {
        if (!PatchProxy.proxy(new Object[]{list}, this, patchRedirect, false, 389, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Reads the screen density so the sizes below scale from dp to pixels.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float f = displayMetrics.density;
            int size = list.size();
            // Sizes the grid so all images sit in one row: the width is count × 104 dp and each
            // column is 100 dp. With 3 images at density 2.0, that is 624 px wide with 200 px
            // columns. The height is MATCH_PARENT. An empty list gives zero width and no columns.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (size * 104 * f), LinearLayout.LayoutParams.MATCH_PARENT);
            this.wgv.setLayoutParams(layoutParams);
            this.wgv.setColumnWidth((int) (f * 100.0f));
            this.wgv.setNumColumns(size);
            // Each call builds a new adapter for the given list, replacing the grid's previous
            // content.
            this.imageAdapter = new ExpertRefundAdapter(list, this);
            this.wgv.setAdapter(this.imageAdapter);
            this.wgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static ChangeQuickRedirect patchRedirect;

                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                }
            });
        }
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, patchRedirect, false, 390, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Key code 4 is KEYCODE_BACK. While backKeyHandler is set, a back press hides the handler
        // if it is shown and returns false without calling super.onKeyDown. Any other key, or back
        // with no handler, goes to the superclass.
        if (i == 4 && this.backKeyHandler != null) {
            if (this.backKeyHandler.isShown()) {
                this.backKeyHandler.hide();
            }
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }
}
