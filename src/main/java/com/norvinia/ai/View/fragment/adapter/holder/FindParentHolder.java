/*
 * Binds a feed article to a card. From a comma-separated URL list it shows a single-image video
 * frame, a horizontal image strip, or neither, then fills the title, description, like count, like
 * state and a month-day date, and routes taps to a video or news detail screen. An empty
 * atcTypeEnum marks the item as a video throughout. The like button sends cancelAssist or
 * clickAssist depending on the radio button's current state; on success it updates the item model
 * and, if the card still shows that item, the views. boundItem exists so that late responses don't
 * repaint a card that now shows a different item.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.FindParentModule;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.NewsDetailActivity;
import com.norvinia.ai.View.activity.VideoActivity;
import com.norvinia.ai.View.fragment.adapter.FindImagsAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.AdaptationGridView;
import com.norvinia.ai.defined.roundedimageview.RoundedImageView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FindParentHolder extends RecyclerItemHolder<FindParentModule.FutureBean> {
    @BindView(R.id.hs)
    HorizontalScrollView hs;
    @BindView(R.id.civ)
    RoundedImageView civ;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_click)
    ImageView ivClick;
    @BindView(R.id.rb)
    RadioButton rb;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.wgv)
    AdaptationGridView wgv;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Rebuilt on every multi-image bind; only the latest adapter is kept.
     */
    private FindImagsAdapter imagesAdapter;
    /**
     * Set at the start of each bind. The like callbacks compare it by reference with the item they
     * captured to tell whether this card still shows that item.
     */
    private FindParentModule.FutureBean boundItem;

    public FindParentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Activity activity, final FindParentModule.FutureBean item) {
        super.bindData(activity, item);
        boundItem = item;
        String imageurls = item.getImageurls();
        if (!TextUtils.isEmpty(imageurls)) {
            // A one-character string takes the else branch and hides both the video frame and the
            // strip, the same as an empty string.
            if (imageurls.length() > 1) {
                String[] split = imageurls.split(",");
                // One entry selects the video layout. Both "a.jpg" and "a.jpg," split to a single
                // element, because trailing empty strings are dropped. Two or more entries, such
                // as "a.jpg,b.jpg", go to the strip.
                if (split.length == 1) {
                    flVideo.setVisibility(View.VISIBLE);
                    hs.setVisibility(View.GONE);
                    // Loads the single entry from the split list.
                    Glide.with(activity).load(split[0]).into(civ);
                    String atcTypeEnum = item.getAtcTypeEnum();
                    // An empty atcTypeEnum marks a video item, which gets a play overlay that
                    // opens VideoActivity with the video path under "AGENT" and the title under
                    // "USER_TITLE".
                    if (TextUtils.isEmpty(atcTypeEnum)) {
                        ivShow.setVisibility(View.VISIBLE);
                        ivShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("AGENT", item.getVdoPath());
                                bundle.putString("USER_TITLE", item.getTitle());
                                AppUtils.navigateToWithArgs(activity, VideoActivity.class, false, bundle);
                            }
                        });
                    } else {
                        ivShow.setVisibility(View.GONE);
                    }
                } else {
                    flVideo.setVisibility(View.GONE);
                    hs.setVisibility(View.VISIBLE);
                    showImages(activity, Arrays.asList(split));
                }
            } else {
                flVideo.setVisibility(View.GONE);
                hs.setVisibility(View.GONE);
            }
        }else {
            flVideo.setVisibility(View.GONE);
            hs.setVisibility(View.GONE);
        }
        tvTitle.setText(StringUtils.emptyIfInvalid(item.getTitle()));
        String subTitle = item.getArtDesc();
        if (!TextUtils.isEmpty(subTitle)) {
            // Drops the first two characters, the length of two U+3000 spaces, without checking
            // what they are. A description shorter than two characters becomes empty.
            int length = "\u3000\u3000".length();
            tvInfo.setVisibility(View.VISIBLE);
            subTitle = subTitle.substring(Math.min(length, subTitle.length()));
            tvInfo.setText(StringUtils.emptyIfInvalid(subTitle));
        } else {
            tvInfo.setVisibility(View.GONE);
        }
        int countNum = item.getCountNum();
        tvNumber.setText(countNum + "");

        // Only the exact lowercase string "true" checks the button; "TRUE", "yes", empty and null
        // all leave it unchecked. This matters because the like click reads that state.
        String whetherAssist = item.getWhetherAssist();
        if (!TextUtils.isEmpty(whetherAssist)) {
            if ("true".equals(whetherAssist)) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        } else {
            rb.setChecked(false);
        }
        ivClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The click decides from the radio button alone whether the user already liked the
                // item: checked sends cancelAssist, unchecked sends clickAssist. Both calls pass
                // the article id, with "assistTypeEnum_1" for video items and "assistTypeEnum_0"
                // for others.
                if (rb.isChecked()) {

                    String atcTypeEnum = item.getAtcTypeEnum();
                    RetrofitClient.getFService().cancelAssist(TextUtils.isEmpty(atcTypeEnum) ? "assistTypeEnum_1" : "assistTypeEnum_0", item.getArticleId())
                            .compose(new ResultTransformer<InfoModule>())
                            .subscribe(new ProgressSubscriber<InfoModule>(activity, false) {
                                @Override
                                public void onNext(InfoModule result) {
                                    onCancelAssistSuccess(result);
                                }

                                public void onCancelAssistSuccess(InfoModule module) {
                                    // The count is read from the item when the response arrives,
                                    // not from the view. With a count of 5, a cancel makes it 4 in
                                    // the model even if the card has since been rebound.
                                    int countNum = item.getCountNum();
                                    countNum--;
                                    item.setCountNum(countNum);
                                    item.setWhetherAssist("false");
                                    // If the holder was rebound to another item while the request
                                    // ran, only the model changes. The visible card now shows a
                                    // different item and is left alone.
                                    if (boundItem == item) {
                                        tvNumber.setText(countNum + "");
                                        rb.setChecked(false);
                                    }
                                }
                            });


                } else {

                    String atcTypeEnum = item.getAtcTypeEnum();
                    RetrofitClient.getFService().clickAssist(TextUtils.isEmpty(atcTypeEnum) ? "assistTypeEnum_1" : "assistTypeEnum_0", item.getArticleId())
                            .compose(new ResultTransformer<InfoModule>())
                            .subscribe(new ProgressSubscriber<InfoModule>(activity, false) {
                                @Override
                                public void onNext(InfoModule result) {
                                    onAssistSuccess(result);
                                }

                                public void onAssistSuccess(InfoModule module) {
                                    // Mirrors the cancel path: a count of 5 becomes 6 and
                                    // whetherAssist becomes "true". The views change only while
                                    // boundItem is still this item.
                                    int countNum = item.getCountNum();
                                    countNum++;
                                    item.setCountNum(countNum);
                                    item.setWhetherAssist("true");
                                    if (boundItem == item) {
                                        tvNumber.setText(countNum + "");
                                        rb.setChecked(true);
                                    }
                                }
                            });
                }
            }
        });
        String pubDate = item.getPubDate();
        // When pubDate is empty, tvDate is cleared.
        if (!TextUtils.isEmpty(pubDate)) {
            // The parse pattern expects the full Chinese-labelled year, month, day, hour, minute
            // and second text. The card shows only the two-digit month and day, joined by a
            // hyphen.
            Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", pubDate);
            tvDate.setText(StringUtils.emptyIfInvalid(DateUtils.formatDate("MM-dd", date)));
        } else {
            tvDate.setText("");
        }
        llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same video/article split as the play overlay. Video items open
                // VideoActivity with the path and title strings; other items pass the whole item
                // as a Serializable under "AGENT" to NewsDetailActivity.
                if (TextUtils.isEmpty(item.getAtcTypeEnum())){
                    Bundle bundle = new Bundle();
                    bundle.putString("AGENT", item.getVdoPath());
                    bundle.putString("USER_TITLE", item.getTitle());
                    AppUtils.navigateToWithArgs(activity, VideoActivity.class, false, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AGENT", item);
                    AppUtils.navigateToWithArgs(activity, NewsDetailActivity.class, false, bundle);
                }
            }
        });
    }

    /**
     * Sizes the grid as a single row holding every image, so the surrounding HorizontalScrollView
     * can scroll it sideways. Each image gets a 92 dp slot and an 88 dp column, converted to
     * pixels with the display density.
     */
    public void showImages(Activity activity, List<String> imgs) {
        // 获取分辨率
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        int size = imgs.size();
        int picwidth = 92;
        int size1 = size * picwidth;
        // For example, 3 images at density 2.0 give 3 × 92 = 276 dp, which is 552 px wide, with
        // 176 px columns.
        int Width = (int) (size1 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Width, ViewGroup.LayoutParams.MATCH_PARENT);
        wgv.setLayoutParams(params);
        wgv.setColumnWidth((int) (88 * density));
        // Setting the column count to the image count keeps all images in one row instead of
        // wrapping.
        wgv.setNumColumns(size);
        imagesAdapter = new FindImagsAdapter(imgs, activity);
        wgv.setAdapter(imagesAdapter);
        wgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });
    }
}
