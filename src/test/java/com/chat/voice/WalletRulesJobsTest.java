package com.chat.voice;

import static com.chat.voice.AppTestSupport.answer;
import static com.chat.voice.AppTestSupport.waitFor;
import static com.chat.voice.WalletJobsTest.follow;
import static com.chat.voice.WalletJobsTest.got;
import static com.chat.voice.WalletJobsTest.start;
import static com.chat.voice.WalletJobsTest.text;
import static com.chat.voice.WalletJobsTest.type;
import static com.chat.voice.WalletJobsTest.view;
import static com.chat.voice.WalletJobsTest.waitRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.MyPurseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.auth.LinkDispatcher;

/** Rules and error paths the wallet jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** walletV2 with p1 "2" opens the agent wallet: agent prices (type 2) on a single page. */
    @Test
    public void agentWalletAsksAgentPrices() throws Exception {
        answer("api/payment/list", WalletJobsTest.PRODUCTS);
        Link link = Link.getLocalLink("walletV2");
        link.pm = new LinkPm();
        link.pm.p1 = "2";
        Activity a = start(nextOf(link));
        waitRequest("GET api/payment/list [type=2, country=]");
        waitFor(() -> "120".equals(text(a, "tv_balance")));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) view(a, "purse_vp")).getAdapter().getCount());
    }

    private static android.content.Intent nextOf(Link link) throws Exception {
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        return AppTestSupport.nextStarted();
    }

    /** A failed price list never shows the quick recharge sheet. */
    @Test
    public void failedPriceListShowsNoSheet() throws Exception {
        answer("api/payment/list.error", "{\"code\":2001,\"msg\":\"busy\"}");
        Activity host = Robolectric.buildActivity(AgentActivity.class).setup().get();
        LinkDispatcher.handleLink(host, Link.getLocalLink("payment"));
        waitRequest("GET api/payment/list [type=1");
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Stars are exchanged in hundreds and never beyond the balance. */
    @Test
    public void starExchangeCappedByBalance() throws Exception {
        answer("api/payment/list", WalletJobsTest.PRODUCTS);
        answer("api/stars/init", "{\"stars\":250,\"exchange\":{\"ratio\":0.5}}");
        Activity a = start(nextOf(Link.getLocalLink("exchangeStars")));
        waitFor(() -> "250".equals(text(a, "tv_balance")));
        type(a, "et_star", "9");
        assertEquals("2", text(a, "et_star"));
        assertEquals("100", text(a, "tv_diamond"));
    }

    /** Game coins: a balance under 100 diamonds offers recharge; input is capped by the balance. */
    @Test
    public void gameCoinsLowBalanceOffersRecharge() throws Exception {
        answer("api/casualGame/coins", "{\"balance\":50,\"gameCoins\":0,\"ratio\":10}");
        Activity a = follow("exchangeCoins");
        // Shown from the start: the balance's answer gives it its tap.
        waitFor(() -> view(a, "tvGoRecharge").getVisibility() == View.VISIBLE && view(a, "tvGoRecharge").hasOnClickListeners());
        type(a, "etInput", "3");
        assertEquals("0", text(a, "etInput"));
        view(a, "tvGoRecharge").performClick();
        assertEquals(MyPurseActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertFalse(got("POST api/casualGame/exchange"));
    }

    /** An agent can't sell more coins than held, nor without a receiver. */
    @Test
    public void agentSaleNeedsReceiverAndBalance() throws Exception {
        answer("api/agent/rechargeAgency", "{\"agentCoins\":40}");
        Activity a = follow("agentAdmin");
        waitFor(() -> "40".equals(text(a, "tv_balance")));
        type(a, "et_amount", "100");
        assertEquals("40", text(a, "et_amount"));
        assertFalse(view(a, "tv_confirm").isEnabled());
        type(a, "et_id", "20002");
        assertTrue(view(a, "tv_confirm").isEnabled());
    }
}
