/*
 * Runs a keyword place search through the AMap search service and lists the results. The search
 * button passes the trimmed text to searchPoi. searchPoi builds a 20-item query for page 0, keeps
 * it in poiQuery and starts an asynchronous search with this activity as listener. onPoiSearched
 * later shows matching results in lv through MapHistoryAdapter.
 */
package com.norvinia.ai.View.activity.map;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.core.PoiItem;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.MapHistoryAdapter;
import com.norvinia.ai.tools.AppUtils;

/**
 * 周边搜索：按关键字搜地点，结果列在下方。
 */
public class PoiAroundSearchActivity extends Activity implements PoiSearch.OnPoiSearchListener {
    private EditText tvSearch;
    private ListView lv;
    /**
     * The most recent query; onPoiSearched compares against it to drop responses to older
     * searches.
     */
    private PoiSearch.Query poiQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi_around_search);
        tvSearch = (EditText) findViewById(R.id.tv_search);
        lv = (ListView) findViewById(R.id.lv);
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPoi(tvSearch.getText().toString().trim());
            }
        });
    }

    private void searchPoi(String keyword) {
        // Empty or whitespace-only input starts no search, since the text was trimmed before this
        // call.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        poiQuery = new PoiSearch.Query(keyword, "", "");
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(0);
        try {
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            AppUtils.showToastMessage(e.getErrorMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is the AMap search success code.
        if (rcode != 1000) {
            AppUtils.showToastMessage("搜索失败（" + rcode + "）");
        } else if (result != null && result.getQuery() != null && result.getQuery().equals(poiQuery)) {
            lv.setAdapter(new MapHistoryAdapter(result.getPois(), this));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
    }
}
