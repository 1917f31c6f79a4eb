/*
 * Plays one video in a full-window player, taking its URL from the "AGENT" bundle key and its
 * title from "USER_TITLE". initParam stores both, and initView hides the base title bar and calls
 * initPlayer. initPlayer sets up the player, makes the fullscreen button rotate the screen through
 * OrientationUtils, and starts playback. The lifecycle overrides pause and resume the player and
 * release the orientation listener. Back first undoes the rotated state before it lets the
 * activity close.
 */
package com.norvinia.ai.View.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.e_2;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.defined.LoadingPage;

public class VideoActivity extends BaseActivity {
  @BindView(R.id.detail_player)
  StandardGSYVideoPlayer detailPlayer;
  private String videoUrl;
  private String videoTitle;
  OrientationUtils orientationUtils;

  @Override
  public int loadStateBar() {
    return 0;
  }

  @Override
  public int getLayout() {
    return R.layout.activity_web_video;
  }

  @Override
  public LoadingPage.PageState load() {
    return LoadingPage.PageState.SUCCEED;
  }

  @Override
  public void initParam(Bundle bundle) {
    super.initParam(bundle);
    // A missing key falls back to an empty string, so setUp never receives null from here.
    videoUrl = bundle.getString("AGENT", "");
    videoTitle = bundle.getString("USER_TITLE", "");
  }

  @Override
  public View initView(View view) {
    setTitleVisbility(false);
    initPlayer();
    return view;
  }

  @Override
  public void initData() {}

  @Override
  public void sonClick(int i) {}

  private void initPlayer(){
    detailPlayer.setUp(videoUrl,true,videoTitle);
    //显示标题和返回按钮
    detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
    detailPlayer.getBackButton().setVisibility(View.VISIBLE);
    //设置旋转
    orientationUtils = new OrientationUtils(this, detailPlayer);
    //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
    detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        orientationUtils.resolveByClick();
      }
    });
    //是否可以滑动调整
    detailPlayer.setIsTouchWiget(true);
    //设置返回按键功能
    detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    detailPlayer.startPlayLogic();
  }

  @Override
  public void onPause() {
    super.onPause();
    detailPlayer.onVideoPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (detailPlayer != null) {
      detailPlayer.onVideoResume();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    e_2.b();
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }
  }

  @Override
  public void onBackPressed() {
    // When the screen type is 0, back acts like a fullscreen-button press so OrientationUtils
    // handles it instead of closing. Any other type clears the player callback and finishes
    // normally.
    if (orientationUtils.getScreenType() == 0) {
      detailPlayer.getFullscreenButton().performClick();
    } else {
      // Clearing the callback first means the player no longer reports events to this activity
      // while it closes.
      detailPlayer.setVideoAllCallBack(null);
      super.onBackPressed();
    }
  }
}
