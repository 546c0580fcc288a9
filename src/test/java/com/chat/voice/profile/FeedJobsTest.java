package com.chat.voice.profile;

import static com.chat.voice.profile.ProfileJobsTest.find;
import static com.chat.voice.profile.ProfileJobsTest.item;
import static com.chat.voice.profile.ProfileJobsTest.laidOut;
import static com.chat.voice.profile.ProfileJobsTest.request;
import static com.chat.voice.profile.ProfileJobsTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.BigImagesActivity;
import com.chat.voice.ui.activity.DynamicDetailActivity;
import com.chat.voice.ui.activity.DynamicLikeListActivity;
import com.chat.voice.ui.activity.DynamicMsgActivity;
import com.chat.voice.ui.activity.DynamicPublishActivity;
import com.chat.voice.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.chat.SessionManager;
import app.config.ConfigManager;

/** Moments jobs (jobs.md 3.6 D), from the moments tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    private static final String POST = "{\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"},"
            + "\"timelineInfo\":{\"timelineId\":\"t1\",\"txt\":\"Hello feed\",\"likes\":2,\"comments\":\"0\"}}";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        // A first start: no config yet, the main screen loads it.
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** Starts the main screen and, once its config has come, taps its moments tab. */
    private static Activity moments() throws Exception {
        Activity main = laidOut(Robolectric.buildActivity(MainActivity.class).setup().get());
        AppTestSupport.waitFor(() -> ConfigManager.getInstance().getMenuList("timeLine") != null);
        ((ViewGroup) main.findViewById(R.id.llBottom)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return laidOut(main);
    }

    /** The first post of the feed's first tab. */
    private static View firstPost(Activity main) throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + POST + "]}");
        request("GET api/app/page [module=timeLine");
        laidOut(main);
        return item(find(main.findViewById(R.id.dynamicVp), RecyclerView.class), 0);
    }

    @Test
    public void feedShowsPostsAndLikes() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + POST + "]}");
        Activity main = moments();
        request("GET api/app/dataInit [types=hotCountry");
        View post = firstPost(main);
        assertEquals("Hello feed", ((TextView) post.findViewById(R.id.tvDynamicContent)).getText().toString());
        post.findViewById(R.id.tvDynamicSupport).performClick();
        assertEquals("POST api/timeline/like [timelineId=t1]", request("POST api/timeline/like"));
    }

    /** A liked post bound again, as after scrolling it away and back, keeps its like, and the next tap takes it back. */
    @Test
    public void likedPostKeepsItsLikeWhenBoundAgain() throws Exception {
        String post = POST.replace("\"timelineInfo\"", "\"relation\":{},\"timelineInfo\"");
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + post + "]}");
        Activity main = moments();
        request("GET api/app/page [module=timeLine");
        RecyclerView rv = find(laidOut(main).findViewById(R.id.dynamicVp), RecyclerView.class);
        TextView likes = item(rv, 0).findViewById(R.id.tvDynamicSupport);
        likes.performClick();
        AppTestSupport.waitFor(() -> "3".contentEquals(likes.getText()) && likes.isEnabled());
        rv.getAdapter().notifyItemChanged(0);
        TextView bound = item(rv, 0).findViewById(R.id.tvDynamicSupport);
        assertEquals("3", bound.getText().toString());
        bound.performClick();
        AppTestSupport.waitFor(() -> "2".contentEquals(bound.getText()) && bound.isEnabled());
    }

    /** A post's images without their sizes: a tap on one opens the image viewer. */
    @Test
    public void postImageWithoutSizesOpensTheViewer() throws Exception {
        String post = POST.replace("\"txt\"", "\"pics\":[\"p1.png\",\"p2.png\"],\"txt\"");
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + post + "]}");
        Activity main = moments();
        request("GET api/app/page [module=timeLine");
        View first = item(find(laidOut(main).findViewById(R.id.dynamicVp), RecyclerView.class), 0);
        item(first.findViewById(R.id.rvDynamicPics), 0).findViewById(R.id.llDynamicImageItem).performClick();
        assertEquals(BigImagesActivity.class, startNext().getClass());
    }

    /** A post longer than three lines is cut there and offers "more", which shows it whole. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void longPostOffersMoreAndOpensWhole() throws Exception {
        String post = POST.replace("Hello feed", "Sing along with us tonight. ".repeat(40));
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + post + "]}");
        Activity main = moments();
        request("GET api/app/page [module=timeLine");
        View first = item(find(laidOut(main).findViewById(R.id.dynamicVp), RecyclerView.class), 0);
        laidOut(main);
        View more = first.findViewById(R.id.tvDynamicContentMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals(Integer.MAX_VALUE, ((TextView) first.findViewById(R.id.tvDynamicContent)).getMaxLines());
    }

    /** A post whose author is not given is listed without a follow button, and its text opens the translator. */
    @Test
    public void postWithoutAuthorIsListed() throws Exception {
        String post = "{\"type\":1,\"relation\":{},\"timelineInfo\":{\"timelineId\":\"t2\",\"txt\":\"No author\",\"likes\":0,\"comments\":\"0\"}}";
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + post + "]}");
        Activity main = moments();
        request("GET api/app/page [module=timeLine");
        View first = item(find(laidOut(main).findViewById(R.id.dynamicVp), RecyclerView.class), 0);
        assertEquals(View.GONE, first.findViewById(R.id.tvDynamicFollow).getVisibility());
        first.findViewById(R.id.tvDynamicContent).performLongClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void postDetailCommentedAndLikersListed() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[" + POST + "]}");
        Activity main = moments();
        firstPost(main).findViewById(R.id.tvDynamicComment).performClick();
        Activity detail = startNext();
        assertEquals(DynamicDetailActivity.class, detail.getClass());
        assertEquals("GET api/timeline/detail [timelineId=t1]", request("GET api/timeline/detail"));
        ((EditText) detail.findViewById(R.id.etLiveMsg)).setText("Nice");
        detail.findViewById(R.id.ivLiveSendMsg).performClick();
        assertTrue(request("POST api/timeline/comment").startsWith("POST api/timeline/comment [timelineId=t1, txt=Nice"));
        detail.findViewById(R.id.viewSupporters).performClick();
        Activity likers = startNext();
        assertEquals(DynamicLikeListActivity.class, likers.getClass());
        assertTrue(request("GET api/timeline/like/list").contains("t1"));
    }

    @Test
    public void postPublishedFromMoments() throws Exception {
        Activity main = moments();
        main.findViewById(R.id.ivDynamicFilter).performClick();
        Activity publish = startNext();
        assertEquals(DynamicPublishActivity.class, publish.getClass());
        ((EditText) publish.findViewById(R.id.etInput)).setText("My first post");
        // The add cell opens the system picker; the picked picture is uploaded, then Post is on.
        item(publish.findViewById(R.id.rvPics), 0).findViewById(R.id.ivPublishPic).performClick();
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/1");
        shadowOf(publish.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        AppTestSupport.answer("api/upload/photos", "{\"list\":[{\"name\":\"p1\",\"displayName\":\"p1.jpg\",\"width\":4,\"height\":3}]}");
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picked));
        request("POST api/upload/photos");
        View send = publish.findViewById(R.id.tvSend);
        AppTestSupport.waitFor(send::isEnabled);
        send.performClick();
        assertEquals("POST api/timeline/publish [txt=My first post, pics=p1, picinfos=[[4,3]]]", request("POST api/timeline/publish"));
        AppTestSupport.waitFor(publish::isFinishing);
    }

    @Test
    public void removedPictureTurnsPostOff() throws Exception {
        Activity main = moments();
        main.findViewById(R.id.ivDynamicFilter).performClick();
        Activity publish = startNext();
        ((EditText) publish.findViewById(R.id.etInput)).setText("My first post");
        item(publish.findViewById(R.id.rvPics), 0).findViewById(R.id.ivPublishPic).performClick();
        AppTestSupport.answer("api/upload/photos", "{\"list\":[{\"name\":\"p1\",\"displayName\":\"p1.jpg\",\"width\":4,\"height\":3}]}");
        AppTestSupport.pickPicture(publish, 4, 3);
        View send = publish.findViewById(R.id.tvSend);
        AppTestSupport.waitFor(send::isEnabled);
        // The picture's delete mark takes it out again: a post needs a picture, so Post is off.
        item(publish.findViewById(R.id.rvPics), 1).findViewById(R.id.ivPublishPicDelete).performClick();
        assertFalse(send.isEnabled());
    }

    @Test
    public void postScreenOpenedByOneThatClosesStillPicks() throws Exception {
        ActivityController<DynamicPublishActivity> opener = Robolectric.buildActivity(DynamicPublishActivity.class).setup();
        Activity publish = Robolectric.buildActivity(DynamicPublishActivity.class).setup().get();
        // The screen under it finishes and releases the picker at its end, while the new one is on top.
        opener.get().finish();
        opener.pause().stop().destroy();
        item(publish.findViewById(R.id.rvPics), 0).findViewById(R.id.ivPublishPic).performClick();
        AppTestSupport.answer("api/upload/photos", "{\"list\":[{\"name\":\"p1\",\"displayName\":\"p1.jpg\",\"width\":4,\"height\":3}]}");
        AppTestSupport.pickPicture(publish, 4, 3);
        request("POST api/upload/photos");
    }

    @Test
    public void noticesOpenFromMoments() throws Exception {
        Activity main = moments();
        main.findViewById(R.id.ivDynamicNotice).performClick();
        assertEquals(DynamicMsgActivity.class, startNext().getClass());
    }
}
