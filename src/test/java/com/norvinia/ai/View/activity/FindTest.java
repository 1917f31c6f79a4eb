/*
 * Tests the find tab's article and video pages and the services screen by driving MainActivity
 * under Robolectric and checking what each opened screen loads against the ApiStub server's base
 * URL. Each test signs in first. findPage then switches to the find tab, waits for a page title
 * and taps it through tapShown. tapShown looks for a shown TextView with exactly the given text
 * and clicks its nearest laid-out clickable ancestor. Items inside a page are tapped the same way,
 * and the like test also reads the article back from the server to check the stored count.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.norvinia.ai.MainActivity;
import com.norvinia.ai.R;
import com.norvinia.ai.support.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Health content: the find tab's articles and videos, the news screen and the service pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    /** The find tab on the page whose title is given; returns the main screen. */
    private static MainActivity findPage(String page) {
        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_find).performClick();
        // The page titles appear only after the tab loads, so this wait must come before the tap;
        // tapping at once would find no matching text, and tapShown would just return false
        // without failing the test.
        ApiStub.await(() -> AccountTest.hasText(main.getWindow().getDecorView(), page));
        tapShown(main.getWindow().getDecorView(), page);
        // Two seconds of main-looper time let the page switch's posted and delayed work finish
        // before callers search the page for items.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    /** Taps the shown text's nearest clickable parent, as a finger on it would. */
    private static boolean tapShown(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.equals(((android.widget.TextView) root).getText().toString())) {
            // Climbs from the matching text through its parents; the loop ends when a parent is
            // not a View, which happens at the top of the hierarchy.
            for (View view = root; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
                // A clickable ancestor with zero height is passed over and the climb goes on, so
                // only a laid-out target gets the click.
                if (view.hasOnClickListeners() && view.getHeight() > 0) {
                    return view.performClick();
                }
            }
        }
        // Depth-first search in child order: with duplicate texts, only the first shown match that
        // has a clickable ancestor is tapped.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (tapShown(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anArticleOpensWithItsPageItsSourceALikeAndAShare() throws Exception {
        String token = ApiStub.signIn("13800000701");
        MainActivity main = findPage("健康养生");
        // Used as the wait condition, tapShown both waits for the article list and taps once,
        // since it returns true only when performClick reported a click.
        ApiStub.await(() -> tapShown(main.getWindow().getDecorView(), "每天走一万步有必要吗"));
        NewsDetailActivity article = AccountTest.open(AccountTest.next(main));
        String base = ApiStub.server().baseUrl();
        assertEquals(base + "files/article/A2.html", Shadows.shadowOf((WebView) article.findViewById(R.id.wv)).getLastLoadedUrl());

        ApiStub.click(article.findViewById(R.id.iv_click));
        ApiStub.await(() -> "1".equals(AccountTest.text(article, R.id.tv_number)));
        // matches needs the whole string to match, hence the surrounding .*; the comma after 1
        // keeps a count such as 10 from passing.
        assertTrue(ApiStub.post("getArticle", "atcTypeEnum=atcTypeEnum_1", token).matches(".*\"countNum\":1,.*\"whetherAssist\":\"true\".*"));
        ApiStub.click(article.findViewById(R.id.iv_click));
        ApiStub.await(() -> "0".equals(AccountTest.text(article, R.id.tv_number)));
        assertTrue(ApiStub.post("getArticle", "atcTypeEnum=atcTypeEnum_1", token).matches(".*\"countNum\":0,.*\"whetherAssist\":\"false\".*"));

        ApiStub.click(article.findViewById(R.id.ib_look));
        WebActivity source = AccountTest.open(AccountTest.next(article));
        assertEquals(base + "files/source/A2.html", Shadows.shadowOf((WebView) source.findViewById(R.id.wv)).getLastLoadedUrl());

        ApiStub.click(article.findViewById(R.id.title_right));
        Intent share = Shadows.shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's text must
        // carry the article's URL.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(base + "files/article/A2.html"));
    }

    @Test
    public void aVideoOpensInThePlayer() throws Exception {
        ApiStub.signIn("13800000702");
        MainActivity main = findPage("健康视频");
        ApiStub.await(() -> tapShown(main.getWindow().getDecorView(), "中医谈养生"));
        VideoActivity video = AccountTest.open(AccountTest.next(main));
        android.widget.VideoView player = (android.widget.VideoView) ((android.view.ViewGroup) video.findViewById(R.id.detail_player)).getChildAt(0);
        assertEquals(ApiStub.server().baseUrl() + "files/video/V1.mp4", Shadows.shadowOf(player).getVideoURIString());
    }

    @Test
    public void theServicePagesOpenTheirSites() throws Exception {
        ApiStub.signIn("13800000703");
        ApiStub.topActivity(MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ApiStub.click(main.findViewById(R.id.rb_enjoy));
        EnjoyActivity services = AccountTest.open(AccountTest.next(main));
        ApiStub.click(services.findViewById(R.id.ib_gold));
        WebActivity site = AccountTest.open(AccountTest.next(services));
        assertEquals("https://wap.goldnurse.com", Shadows.shadowOf((WebView) site.findViewById(R.id.wv)).getLastLoadedUrl());
    }
}
