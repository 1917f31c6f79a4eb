/*
 * Lets the user supply two images, one for the front side and one for the opposite side, and
 * upload both together. Tapping a side's image button records that side in selectedSide and
 * toggles a chooser popup overlaid on the screen. From the popup the user opens the camera or the
 * gallery, first requesting storage permission if needed. onActivityResult hands the returned Uri
 * to showPickedImage, which decodes it into the bitmap and button for the recorded side. The load
 * button JPEG-encodes both bitmaps and sends them as multipart parts through RealNamePresenter,
 * and onSuccess closes the flow.
 */
package com.norvinia.ai.View.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.DiaplayOptionsPop;
import com.norvinia.ai.R;
import com.norvinia.ai.api.DataCallback;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.PopupAnimator;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.View.activity.real.RealNamePresenter;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.BitmapUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.FileUtils;
import com.norvinia.ai.tools.PermissionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameTwoActivity extends BaseActivity implements DataCallback {
	@BindView(R.id.title_left)
	TextView titleLeft;
	@BindView(R.id.title_info)
	TextView titleInfo;
	@BindView(R.id.title_right)
	TextView titleRight;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_title)
	RelativeLayout llTitle;
	@BindView(R.id.ib_front)
	ImageButton ibFront;
	@BindView(R.id.ib_opposite)
	ImageButton ibOpposite;
	@BindView(R.id.btn_load)
	Button btnLoad;
	@BindView(R.id.rl_Parent)
	RelativeLayout rlParent;
	/**
	 * Wraps the chooser view; the side buttons, the chooser backdrop and the back key toggle it
	 * through isShown, show and hide.
	 */
	private PopupAnimator picsPopup;
	private RelativeLayout cameraLayout, photoLayout;
	/**
	 * Deleted and recreated in the external cache dir on each camera launch; below API 24 the
	 * camera writes here and the result is read back from here.
	 */
	private File cameraFile;
	/**
	 * On API 24 and above the camera output goes to this name under the external storage root, so
	 * launch and result must build the same File.
	 */
	private final String imageName = "realImage.jpg";
	/**
	 * Request codes 3 and 4 tell gallery and camera results apart in onActivityResult, so they
	 * must stay distinct. Gallery permission requests use code 1 and camera ones otherRequestCode.
	 */
	private final int pickRequestCode = 3;
	private final int cameraRequestCode = 4;
	private final int otherRequestCode = 5;
	/**
	 * Holds which side the next decoded image belongs to; showPickedImage compares it with
	 * frontSide and oppositeSide by equals.
	 */
	private String selectedSide;
	/**
	 * frontBitmap and oppositeBitmap hold the latest decoded image per side, and uploadImages
	 * needs both to be non-null.
	 */
	private Bitmap frontBitmap, oppositeBitmap, tempBitmap;
	private Uri pendingUri;
	private RealNamePresenter uploader;
	private String frontSide = "FRONT";
	private String oppositeSide = "OPPOSITE";

	@Override
	public int loadStateBar() {
		return 1;
	}

	@Override
	public int getLayout() {
		return R.layout.activity_real_name_two;
	}

	@Override
	public LoadingPage.PageState load() {
		return LoadingPage.PageState.SUCCEED;
	}

	@Override
	public void initParam(Bundle bundle) {
		super.initParam(bundle);
	}

	@Override
	public View initView(View view) {
		setTitleVisbility(false);//这句的作用，设置没有title
		// Registers this screen with BaseApplication; onSuccess later calls
		// BaseApplication.finishActivities.
		BaseApplication.addActivity(this);
		View title = view.findViewById(R.id.title);
		correctTitle(title);
		titleInfo.setVisibility(View.INVISIBLE);
		titleRight.setVisibility(View.INVISIBLE);
		title.setBackgroundResource(R.color.transparent);
		// This activity is the listener for every view here; sonClick switches on these same ids.
		titleLeft.setOnClickListener(this);
		btnLoad.setOnClickListener(this);
		ibFront.setOnClickListener(this);
		ibOpposite.setOnClickListener(this);

		// Passes this activity, which implements DataCallback, so upload results come back to
		// onSuccess and onError2.
		uploader = new RealNamePresenter(this);
		View pickPhoto = AppUtils.inflateView(R.layout.chose_pics_view);
		picsPopup = new PopupAnimator(this).setOptions(new DiaplayOptionsPop(pickPhoto, 3));
		cameraLayout = (RelativeLayout) pickPhoto.findViewById(R.id.relative_chose_camera);
		LinearLayout wholePhotoLayout = (LinearLayout) pickPhoto.findViewById(R.id.ll_whole_chose_view);
		wholePhotoLayout.setOnClickListener(this);
		photoLayout = (RelativeLayout) pickPhoto.findViewById(R.id.relative_chose_photo);
		cameraLayout.setOnClickListener(this);
		photoLayout.setOnClickListener(this);
		RelativeLayout.LayoutParams phone = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The chooser fills rlParent and sits over the screen; picsPopup controls its visibility.
		rlParent.addView(pickPhoto, phone);
		return view;
	}

	@Override
	public void initData() {

	}

	@Override
	public void sonClick(int id) {
		switch (id) {
			case R.id.relative_chose_camera:
				// Camera permissions are checked through PermissionHelper first. If storage write
				// is then missing, the request uses otherRequestCode and nothing launches until
				// onRequestPermissionsResult re-enters this case.
				if (PermissionHelper.checkAndRequest(this, AppConfig.CAMERA_PERMISSIONS, "摄像", true)) {
					if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, otherRequestCode);
					} else {
						if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
							// Any earlier out_image.jpg is deleted and an empty file is created,
							// so a stale capture is never read back.
							cameraFile = new File(getExternalCacheDir(), "out_image.jpg");
							try {
								if (cameraFile.exists()) {
									cameraFile.delete();
								}
								cameraFile.createNewFile();

							/*Android7.0之后启动相机的方式发生改变*/
								Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								if (Build.VERSION.SDK_INT >= 24) {
									Uri fileUri = buildFileUri(this, new File(Environment.getExternalStorageDirectory(), imageName));
									cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
								} else {
									cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
								}

								cameraIntent.putExtra("orientation", 0);
								startActivityForResult(cameraIntent, cameraRequestCode);

							} catch (Exception e) {
								// Failures while creating the file or building the Uri end up
								// here, and no camera is started.
								AppUtils.showToastMessage("没有找到储存目录!");
							}
						} else {
							AppUtils.showToastMessage("没有储存卡!");
						}
						// Runs after every launch attempt, failed or not, but not when the
						// permission prompt was shown instead.
						picsPopup.hide();
					}
				}
				break;
			case R.id.relative_chose_photo:
				if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
				} else {
					openGallery();
					picsPopup.hide();
				}
				break;
			case R.id.ib_front://正面
				// The side is stored before the toggle, so a tap while the popup is shown hides it
				// yet still overwrites selectedSide.
				selectedSide = frontSide;
				if (picsPopup.isShown())
					picsPopup.hide();
				else picsPopup.show();
				break;
			case R.id.ib_opposite://反面
				selectedSide = oppositeSide;
				if (picsPopup.isShown())
					picsPopup.hide();
				else picsPopup.show();
				break;
			case R.id.ll_whole_chose_view:
				// Tapping the chooser's backdrop while it is shown closes it.
				if (picsPopup.isShown()) picsPopup.hide();
				else picsPopup.show();
				break;
			case R.id.btn_load:
				uploadImages();
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// The gallery branch requests code 1 and the camera branch otherRequestCode, so a grant
		// resumes the matching action.
		switch (requestCode) {
			case 1:
				// Each request asks for a single permission, so only the first grant result is
				// read.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openGallery();
				} else {
					AppUtils.showToastMessage("你没有开启权限!");
				}
				break;
			case otherRequestCode:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Re-enters the camera case, which checks both permissions again before
					// launching.
					sonClick(R.id.relative_chose_camera);
				} else {
					AppUtils.showToastMessage("你没有开启权限!");
				}
				break;
			default:
		}
	}


	private void openGallery() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_PICK);
		startActivityForResult(intent, pickRequestCode);
	}

	/*-----------获取文件uri--------*/
	private static Uri buildFileUri(Context context, File file) {
		// Null arguments fail at once instead of inside FileProvider.
		if (context == null || file == null) {
			throw new NullPointerException();
		}
		Uri uri;
		if (Build.VERSION.SDK_INT >= 24) {
			// The authority must match the FileProvider declared for the app, and onActivityResult
			// uses the same string.
			uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.norvinia.ai.FileProvider", file);
		} else {
			uri = Uri.fromFile(file);
		}
		return uri;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {//for camera and photo
		switch (requestCode) {
			//******从图库选取******
			case pickRequestCode:
				//Android4.4以下获取图片
				if (data != null) {
					// Below API 19 the returned Uri is decoded directly. From 19 the returned
					// content Uri is decoded directly as well.
					if (Build.VERSION.SDK_INT < 19) showPickedImage(data.getData());
					else {
						//解析该Intent获取bitmap
						Uri uri = data.getData();
						showPickedImage(uri);
					}
				}
				break;

			//******拍照图像******
			case cameraRequestCode:
				// A cancelled or failed capture leaves the earlier bitmap and button image
				// unchanged.
				if (resultCode != RESULT_OK) break;
				if (FileUtils.isExternalStorageAvailable()) {
					Uri uri;
					if (Build.VERSION.SDK_INT >= 24) {
						// Rebuilds the same Uri handed to the camera at launch; cameraFile is not
						// read on this path.
						uri = FileProvider.getUriForFile(this, "com.norvinia.ai.FileProvider", new File(Environment.getExternalStorageDirectory(), imageName));
					} else {
						uri = Uri.fromFile(cameraFile);
					}
					showPickedImage(uri);
				} else {
					AppUtils.showToastMessage("未找到存储卡，无法存储照片！");
				}
				break;
		}
	}

	private void showPickedImage(Uri selected) {
		Bitmap bitmap = null;
		try {
			// Decode errors are logged and swallowed, leaving bitmap null so nothing on screen
			// changes.
			bitmap = BitmapUtils.decodeUri(this, selected);
		} catch (Exception e) {
			Logger.logErrorObject(e.toString());
		}
		if (bitmap != null) {
			// The new image replaces any earlier one for the same side.
			if (selectedSide.equals(frontSide)) {
				frontBitmap = bitmap;
				ibFront.setImageBitmap(bitmap);
			} else if (selectedSide.equals(oppositeSide)) {
				oppositeBitmap = bitmap;
				ibOpposite.setImageBitmap(bitmap);
			}
		}
	}

	//android返回键返回
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with no popup asks to confirm leaving. Back with the popup shown only hides it.
		// Back with the popup hidden also asks to confirm leaving.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning false without calling super.onKeyDown keeps the default back handling from
			// starting, so the screen stays until the dialog is confirmed.
			if (picsPopup == null || !picsPopup.isShown()) {
				showExitConfirm();
				return false;
			} else if (picsPopup.isShown()) {
				picsPopup.hide();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 显示确认退出dialog
	 */
	private void showExitConfirm() {
		// Only the confirm button finishes the activity; cancel just closes the dialog.
		DialogUtils.showTitledDeleteDialog(this, null, "您还未上传,确定要返回吗？", "取消", "确定", new DialogUtils.DialogListener() {
			@Override
			public void onConfirm() {
				finish();
			}

			@Override
			public void onCancel() {

			}
		});
	}

	private void uploadImages() {
		// Front is checked first, so with both images missing only the front message is shown.
		if (frontBitmap == null) {
			AppUtils.showToastMessage(AppUtils.getString2(R.string.real_two_front_null));
		} else if (oppositeBitmap == null) {
			AppUtils.showToastMessage(AppUtils.getString2(R.string.real_two_opposite_null));
		} else {
			// Each bitmap is re-encoded at JPEG quality 100 rather than sent from its source file.
			RequestBody bodyFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), compressToJpeg(frontBitmap));
			RequestBody bodyFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), compressToJpeg(oppositeBitmap));
			// The front image goes under form field uploadedFileList and the opposite image under
			// reverseImage, each with a fixed file name.
			MultipartBody.Part partFile1 = MultipartBody.Part.createFormData("uploadedFileList", "uploadedFileList.jpg", bodyFile1);
			MultipartBody.Part partFile2 = MultipartBody.Part.createFormData("reverseImage", "reverseImage.jpg", bodyFile2);
			// A fixed text part is sent with the two file parts and passed to uploadParts as its
			// first part.
			RequestBody partB = RequestBody.create(MediaType.parse("multipart/form-data"), "alyOssPathEnum_7");
			uploader.uploadParts(mAct, partB, partFile1, partFile2);
		}
	}

	/**
	 * 将Bitmap压缩成JPEG编码
	 */
	private byte[] compressToJpeg(Bitmap bm) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Quality 100 is the top JPEG setting, and the boolean result of compress is ignored.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
		try {
			// Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
			// returns the encoded bytes.
			os.flush();
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return os.toByteArray();
	}

	@Override
	public void onSuccess(Object response) {
		AppUtils.showToastMessage(AppUtils.getString2(R.string.real_two_success));
		// Shows the toast, then passes REFRESH to setMedium, then calls finishActivities with an
		// empty array.
		setMedium("REFRESH");
		BaseApplication.finishActivities(new Activity[0]);
	}

	@Override
	public void onError2(HttpException2 error2) {

	}
}
