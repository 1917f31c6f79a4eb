/*
 * Lets a doctor edit the diseases they are good at for one department. initData reads the
 * department id and the current comma-separated tags from the intent, fills selectedTags from
 * them, and loads every disease of the department into a three-column grid. Tapping a grid item,
 * removing a selected tag or typing a new one updates selectedTags and redraws the lists.
 * submitSelection sends the selection as a quoted key map and returns the comma-joined names with
 * result code 8. onBackPressed and finishSelf both go through showSaveDialog, so leaving always
 * prompts to save first.
 */
package com.norvinia.ai.View.activity.doctro;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.GoodAtAdapter;
import com.norvinia.ai.View.activity.doctroAdapter.IllSelectAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.bean.IllBean;
import com.norvinia.ai.defined.ItemSpacingDecoration;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.defined.SeletedTextView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DatePickerUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.UserSessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoodatActivity extends BaseActivity {
    private RecyclerView illRecycler;
    private RecyclerView allRecycler;
    private TextView titleLeft;
    private TextView titleInfo;
    private TextView titleRight;
    private TextView etInfo;
    private List<String> tagList;

    /**
     * Names of every disease returned for the department, shown in the grid.
     */
    private ArrayList<String> indexNames;
    /**
     * List passed to the grid adapter; once showSelectedTags has run it is the same list object as
     * selectedTags.
     */
    private ArrayList<String> tagNames;

    private GoodAtAdapter tagAdapter;
    /**
     * Current selection, in order; this is what submitSelection sends.
     */
    private ArrayList<String> selectedTags;
    /**
     * Comma-separated tags received in the intent; a missing extra becomes an empty string, so it
     * is never null after initData.
     */
    private String specialBusiness;

    /**
     * Kept so the spacing decoration is added to the grid only once, even though showAllTags runs
     * many times.
     */
    private ItemSpacingDecoration gridSpacing;
    private String deptId;
    private List<IllBean.FutureBean> futureList;

    @Override
    public int loadStateBar() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goodat;
    }

    @Override
    public LoadingPage.PageState load() {
        return LoadingPage.PageState.SUCCEED;
    }

    @Override
    public View initView(View view) {
        assignTitle(1, R.string.title_right, R.string.goodat);
        illRecycler = (RecyclerView) view.findViewById(R.id.ill_view);
        allRecycler = (RecyclerView) view.findViewById(R.id.all_view);
        titleLeft = (TextView) view.findViewById(R.id.title_left);
        titleInfo = (TextView) view.findViewById(R.id.title_info);
        titleRight = (TextView) view.findViewById(R.id.title_right);
        etInfo = (TextView) view.findViewById(R.id.et_info);
        return view;
    }

    @Override
    public void initData() {
        etInfo.setOnClickListener(this);
        Intent intent = getIntent();
        deptId = intent.getStringExtra("deptId");
        specialBusiness = intent.getStringExtra("specialBusineEs");
        if (specialBusiness == null) {
            specialBusiness = "";
        }

        RetrofitClient.getFService().getDiseaseAll(deptId).compose(new ResultTransformer<IllBean>()).subscribe(new ProgressSubscriber<IllBean>(this, false) {
            @Override
            public void onNext(IllBean infoModule) {
                List<IllBean.FutureBean> future = infoModule.getFuture();
                // Split of the existing tags, or null when there are none.
                List<String> specialBusi = !TextUtils.isEmpty(specialBusiness) ? Arrays.asList(specialBusiness.split(",")) : null;
                if (indexNames == null)
                    indexNames = new ArrayList<>();
                for (IllBean.FutureBean bean : future) {
                    String indexName = bean.getIndexName();
                    indexNames.add(indexName);
                }
                if (tagNames == null)
                    tagNames = new ArrayList<>();
                // Each existing tag is removed before it is added, so a tag already in tagNames is
                // not listed twice and moves to the end.
                if (specialBusi != null) {
                    for (String spec : specialBusi) {
                        tagNames.remove(spec);
                        tagNames.add(spec);
                    }
                }
                showAllTags(indexNames, tagNames);
            }
        });
        // The existing tags are shown as selected right away, without waiting for the disease list
        // to arrive.
        selectedTags = new ArrayList<>();
        if (!TextUtils.isEmpty(specialBusiness)) {
            for (String spec : Arrays.asList(specialBusiness.split(","))) {
                selectedTags.add(spec);
            }
            showSelectedTags(selectedTags);
        }
    }

    @Override
    public void finishSelf() {
        showSaveDialog();
    }

    /**
     * 确定已选标签，上传
     */
    private void submitSelection() {
        // Without a department no request is made and the screen stays open.
        if (TextUtils.isEmpty(deptId)) {
            AppUtils.showToastMessage("请先选择科室，再添加疾病!");
            return;
        }
        User currentUser = UserSessionManager.getCurrentUser();
        StringBuilder tagSb = new StringBuilder();
        //传参用tag
        StringBuilder paramSB = new StringBuilder();
        // Empty strings, such as those from a leading or doubled comma in the incoming extra, are
        // dropped before the payload is built.
        selectedTags.removeAll(Collections.singleton(""));
        if (selectedTags != null && selectedTags.size() > 0) {
            // Builds a single-quoted map with each tag as a key and an empty value, alongside a
            // plain comma list. Example: tags A and B give tagSb "A,B" and the payload
            // {'A':'','B':''}; with no tags both stay empty and an empty string is sent.
            paramSB.append("{'");
            for (int i = 0; i < selectedTags.size(); i++) {
                String s = selectedTags.get(i);
                if (i < selectedTags.size() - 1) {
                    tagSb.append(s + ",");
                    paramSB.append(escapeKey(s) + "':'','");
                } else {
                    tagSb.append(s);
                    //最后一个不带逗号的标签
                    paramSB.append(escapeKey(s) + "':''}");
                }
            }
        }
        String result = paramSB.toString();
        RetrofitClient.getFService().setDiseaseData(currentUser.getPartyId(), result, deptId).compose(new ResultTransformer<InfoModule>())
                .subscribe(new ProgressSubscriber<InfoModule>(this) {
                    @Override
                    public void onNext(InfoModule infoModule) {
                        Intent intent = new Intent();
                        intent.putExtra("NAME", tagSb.toString());
                        // Result code 8 and the NAME extra carry the comma-joined tags back to the
                        // caller; the screen closes only after the upload succeeds.
                        setResult(8, intent);
                        AppUtils.showToastMessage("修改擅长疾病成功！");
                        finish();
                    }
                });
    }

    /**
     * Escapes backslashes before quotes so that the backslash added in front of a quote is not
     * doubled again. Example: a'b becomes a\'b, and a\b becomes a\\b.
     */
    private static String escapeKey(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onBackPressed() {
        showSaveDialog();
    }

    /**
     * 未保存提示
     */
    private void showSaveDialog() {
        // Confirm submits, which finishes only when the upload succeeds; cancel closes the screen
        // without saving.
        DialogUtils.showTitledDeleteDialog(this, null, "您添加的疾病还未保存！是否保存？", "取消", "确定", new DialogUtils.DialogListener() {
            @Override
            public void onConfirm() {
                submitSelection();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }


    /**
     * 显示所有疾病
     */
    private void showAllTags(ArrayList<String> indexNames, ArrayList<String> tags) {
        // A new adapter is built on every call, so the grid always reflects the current indexNames
        // and tags lists.
        IllSelectAdapter adapter = new IllSelectAdapter(this, indexNames, tags);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        // 1 is the vertical orientation.
        layoutManager1.setOrientation(1);
        if (gridSpacing == null) {
            gridSpacing = new ItemSpacingDecoration(3);
            allRecycler.addItemDecoration(gridSpacing);
        }
        allRecycler.setAdapter(adapter);
        allRecycler.setLayoutManager(layoutManager1);
        adapter.setOnIllSelectedListener(new IllSelectAdapter.OnIllSelectedListener() {
            @Override
            public void onSelected(SeletedTextView view) {
                String text = view.getText().toString().trim();
                // If the tapped item reports itself selected, its text is removed from
                // selectedTags; otherwise it is added. The selected list is then redrawn.
                if (view.isSeleted()) {
                    selectedTags.remove(text);
                } else {
                    selectedTags.add(text);
                }
                showSelectedTags(selectedTags);
            }
        });
    }

    /**
     * 显示已选标签
     */
    private void showSelectedTags(ArrayList<String> tags) {
        // tagNames is pointed at the list passed in, and every caller passes selectedTags, so
        // afterwards both fields share one list.
        tagNames = tags;
        tagAdapter = new GoodAtAdapter(this, tagNames);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        illRecycler.setLayoutManager(linearLayoutManager);

        illRecycler.setAdapter(tagAdapter);

        tagAdapter.setOnGoodAtSelectedListener(new GoodAtAdapter.OnGoodAtSelectedListener() {
            @Override
            public void onSelected(String deleteILL) {
                // tagNames and selectedTags are the same list by now, so the tag is removed from
                // it (a second copy too, if present) before both views are rebuilt.
                tagNames.remove(deleteILL);
                selectedTags.remove(deleteILL);
                showAllTags(indexNames, tagNames);
                showSelectedTags(selectedTags);
            }
        });
    }

    @Override
    public void sonClick(int id) {
        switch (id) {
            case R.id.title_right:
                // Saving from the title button skips the confirmation dialog.
                submitSelection();
                break;
            case R.id.et_info:
                // The input popup opens only while the activity is visible.
                if (isActVisible()) {
                    DatePickerUtils.showPopup(DatePickerUtils.createInputView(this, new DatePickerUtils.PickerCallback() {
                        @Override
                        public void onClick(Object... paramDatas) {
                            String add = (String) paramDatas[0];
                            // Input containing an ASCII or full-width comma is refused, because
                            // tags are joined and later split on commas. Accepted input is removed
                            // and then re-added, so it appears once, at the end.
                            if (add.indexOf(",") == -1 && add.indexOf("，") == -1) {
                                selectedTags.remove(add);
                                selectedTags.add(add);
                                showSelectedTags(selectedTags);
                            } else {
                                AppUtils.showToastMessage("包含,或者，非法，请重新输入！");
                            }
                        }
                    }));
                }
                break;
        }
    }
}
