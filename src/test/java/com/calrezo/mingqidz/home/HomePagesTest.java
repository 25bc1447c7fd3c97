/*
 * Robolectric tests of two home pages for a logged-in user: the web page screen with its share
 * menu, and the news page with its pushed messages and chat entry. setUp starts the backend,
 * creates the user and logs in. Each test then builds the screen, drives clicks and waits on
 * TestBackend for the asynchronous results.
 */
package com.calrezo.mingqidz.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.calrezo.mingqidz.AppTest;
import com.calrezo.mingqidz.R;
import com.calrezo.mingqidz.TestBackend;
import com.calrezo.mingqidz.activity.ChatListActivity;
import com.calrezo.mingqidz.activity.WebViewActivity;
import com.calrezo.mingqidz.fragment.PushFragment;
import com.calrezo.mingqidz.fragment.main.PagerHomeNewsFragment;
import com.calrezo.mingqidz.houses.Houses;
import com.calrezo.mingqidz.server.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest extends AppTest {

    /**
     * An instance field, so each test gets a fresh 137 number from nanoTime, since JUnit creates a
     * new instance for every test.
     */
    private final String phone = String.format("137%08d", System.nanoTime() % 100000000);

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        Houses.user(phone, "小明", false);
        TestBackend.logIn(phone, "abc123");
    }

    @Test
    public void aWebPageShowsItsTitleAndSharingSaysWhenTheAppIsMissing() throws Exception {
        Intent intent = new Intent().putExtra("urlTitle", "公告详情").putExtra("urlString", "http://www.portal.example/notice/7.html")
                .putExtra("shareId", "7").putExtra("shareTitle", "春季招聘会").putExtra("shareDescription", "下月开始");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("公告详情", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        // The WebView shadow records the last URL loaded, showing that the page opened the
        // urlString extra.
        assertEquals("http://www.portal.example/notice/7.html", shadowOf((android.webkit.WebView) activity.findViewById(R.id.web_view_web_view)).getLastLoadedUrl());

        activity.findViewById(R.id.common_btn).performClick();
        android.widget.PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // With the sharing app missing from the test device, picking this share entry must end in
        // the failure toast.
        pop.getContentView().findViewById(R.id.pop_share_txt2).performClick();
        assertTrue(TestBackend.idleUntil(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void theNewsPageListsMyMessagesPageByPageAndOpensTheChats() throws Exception {
        // Eleven messages go to this user and the twelfth to another phone, which must not be
        // listed.
        for (int i = 1; i <= 12; i++) {
            JsonObject news = new JsonObject();
            news.addProperty("Phone", i == 12 ? "13700000000" : phone);
            news.addProperty("Title", "消息" + i);
            news.addProperty("Content", "内容" + i);
            Store.table("News").insert(news);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted in a bare FragmentActivity, so the news page is tested apart from
        // the home screen.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PagerHomeNewsFragment.getInstance(100)).commitNow();

        activity.findViewById(R.id.pager_news_push).performClick();
        TestBackend.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PushFragment") != null, 2000);
        PushFragment push = (PushFragment) activity.getSupportFragmentManager().findFragmentByTag("PushFragment");
        ListView list = push.getView().findViewById(R.id.push_list);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10, 10000));
        // Rows are built straight from the adapter; the first one being "消息11" shows that my
        // newest message comes first and that the other phone's "消息12" is left out.
        assertEquals("消息11", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.push_title)).getText().toString());

        // Eleven messages at ten per page leave one for the second page, so loading it gives
        // eleven rows and the all-loaded text.
        push.onScrolledToBottom();
        TextView end = push.getView().findViewById(R.id.push_txt);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getCount() == 11, 10000));
        assertEquals("已加载全部内容!", end.getText().toString());

        activity.findViewById(R.id.pager_news_chat).performClick();
        // The chat button starts the conversation list screen.
        assertEquals(ChatListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
