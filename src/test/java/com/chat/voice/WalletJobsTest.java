package com.chat.voice;

import static com.chat.voice.AppTestSupport.answer;
import static com.chat.voice.AppTestSupport.requests;
import static com.chat.voice.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.ui.activity.AddAgentActivity;
import com.chat.voice.ui.activity.AgainActivity;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.AgentHistoryActivity;
import com.chat.voice.ui.activity.CountryAgencyActivity;
import com.chat.voice.ui.activity.EditBankActivity;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.HwAgentActivity;
import com.chat.voice.ui.activity.MyProfitActivity;
import com.chat.voice.ui.activity.PayAgentActivity;
import com.chat.voice.ui.activity.BillHistoryActivity;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.LinkDispatcher;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** Follows a local link the way the app does and builds the activity it starts. */
    static Activity follow(String tg) throws Exception {
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), Link.getLocalLink(tg));
        return start(AppTestSupport.nextStarted());
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean got(String request) {
        synchronized (requests()) {
            return requests().stream().anyMatch(r -> r.startsWith(request));
        }
    }

    static void waitRequest(String request) throws Exception {
        waitFor(() -> got(request));
    }

    /** Lays the list out and taps the item at the position. */
    static void tapItem(RecyclerView rv, int position) throws Exception {
        tapItem(rv, position, null);
    }

    static void tapItem(RecyclerView rv, int position, String child) throws Exception {
        View[] target = new View[1];
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                target[0] = child == null ? holder.itemView
                        : holder.itemView.findViewById(rv.getResources().getIdentifier(child, "id", rv.getContext().getPackageName()));
            }
            return target[0] != null;
        });
        if (child == null) {
            target[0].performClick();
            return;
        }
        // A row's control is tapped as a finger does: at its middle, through the list, so it must be shown and hold room.
        View t = target[0];
        assertTrue(child + " is not shown", t.isShown() && t.getWidth() > 0 && t.getHeight() > 0);
        android.graphics.Rect r = new android.graphics.Rect();
        t.getDrawingRect(r);
        rv.offsetDescendantRectToMyCoords(t, r);
        long now = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String text(Activity a, String id) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    static View view(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static final String PRODUCTS = "{\"balance\":\"120\",\"country\":\"US\",\"list\":[{\"typeid\":\"p1\",\"realPrice\":\"$1\",\"coinsStr\":\"100\"}],"
            + "\"pl\":[{\"name\":\"Card\",\"paytype\":5,\"mixdata\":\"m\"}]}";

    @Test
    public void walletWebRecharge() throws Exception {
        answer("api/payment/list", PRODUCTS);
        answer("api/payment/placeOrder", "{\"redirectUrl\":\"https://pay.example/o1\"}");
        Activity a = follow("wallet");
        assertTrue(a instanceof MyPurseActivity);
        waitFor(() -> "120".equals(text(a, "tv_balance")));
        tapItem((RecyclerView) view(a, "rv_country_list"), 0, "ll_item_pay");
        waitRequest("POST api/payment/placeOrder [btype=2, type=1, country=US, typeid=p1, paytype=5, mixdata=m]");
        Intent web = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://pay.example/o1", web.getStringExtra("WEB_URL"));
    }

    @Test
    public void billHistoryFromWalletIcon() throws Exception {
        answer("api/payment/list", PRODUCTS);
        answer("api/app/page", "{\"list\":[{\"title\":\"Recharge\"}]}");
        Activity a = follow("wallet");
        waitFor(() -> "120".equals(text(a, "tv_balance")));
        view(a, "ivRight").performClick();
        Intent bills = AppTestSupport.nextStarted();
        assertEquals(BillHistoryActivity.class.getName(), bills.getComponent().getClassName());
        start(bills);
        waitRequest("GET api/app/page [module=stars, type=2, page=1");
    }

    static View dialogView(String id) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(d.getContext().getResources().getIdentifier(id, "id", d.getContext().getPackageName()));
    }

    static void type(Activity a, String id, String value) {
        ((TextView) view(a, id)).setText(value);
    }

    @Test
    public void quickRechargeSheetFromPaymentLink() throws Exception {
        answer("api/payment/list", PRODUCTS);
        answer("api/payment/placeOrder", "{\"redirectUrl\":\"https://pay.example/o2\"}");
        Activity host = Robolectric.buildActivity(AgentActivity.class).setup().get();
        LinkDispatcher.handleLink(host, Link.getLocalLink("payment"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapItem((RecyclerView) dialogView("rv_country_list"), 0, "ll_item_pay");
        waitRequest("POST api/payment/placeOrder [btype=2, type=1, country=US, typeid=p1, paytype=5, mixdata=m]");
        assertEquals("https://pay.example/o2", AppTestSupport.nextStarted().getStringExtra("WEB_URL"));
    }

    @Test
    public void rechargeBagGoesToBillingUnpaid() throws Exception {
        answer("api/payment/bags", "{\"list\":[{\"typeid\":\"bag1\",\"price\":\"$2\",\"coins\":\"200\"}]}");
        Robolectric.buildActivity(AgentActivity.class).setup();
        Link link = Link.getLocalLink("bagsPack");
        link.pm = new LinkPm();
        link.pm.p1 = "1";
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        waitRequest("GET api/payment/bags [rtype=1]");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The pay row as a user sees it: shown, enabled and holding the price it pays.
        View goPay = dialogView("llGoPay");
        waitFor(() -> goPay.isShown() && goPay.isEnabled() && goPay.getWidth() > 0);
        assertEquals(goPay, dialogView("tvPrice").getParent());
        assertEquals("$2", ((TextView) dialogView("tvPrice")).getText().toString());
        goPay.performClick();
        waitRequest("POST api/payment/order [typeid=bag1, type=8, btype=4]");
        Thread.sleep(500);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(got("POST api/pay/google"));
    }

    @Test
    public void exchangeStarsForDiamonds() throws Exception {
        answer("api/payment/list", PRODUCTS);
        answer("api/stars/init", "{\"stars\":500,\"exchange\":{\"ratio\":1.0,\"tips\":\"1:1\"}}");
        Link link = Link.getLocalLink("exchangeStars");
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        Activity a = start(AppTestSupport.nextStarted());
        waitFor(() -> "500".equals(text(a, "tv_balance")));
        type(a, "et_star", "3");
        assertEquals("300", text(a, "tv_diamond"));
        view(a, "tv_exchange").performClick();
        waitRequest("POST api/stars/exchange [stars=300]");
    }

    @Test
    public void withdrawStars() throws Exception {
        answer("api/stars/init", "{\"stars\":500,\"again\":1,\"email\":\"me@example.com\",\"config\":[{\"stars\":300,\"price\":\"$3\"}]}");
        Activity a = follow("stars");
        assertTrue(a instanceof AgainActivity);
        waitFor(() -> "500".equals(text(a, "tv_balance")));
        tapItem((RecyclerView) view(a, "pay_rv"), 0);
        assertEquals("me@example.com", ((TextView) dialogView("et_email")).getText().toString());
        dialogView("tv_recharge").performClick();
        waitRequest("POST api/stars/submit [email=me@example.com, stars=300]");
    }

    @Test
    public void exchangeGameCoins() throws Exception {
        answer("api/casualGame/coins", "{\"balance\":1000,\"gameCoins\":7,\"ratio\":10}");
        Activity a = follow("exchangeCoins");
        assertTrue(a instanceof FreeCoinWalletActivity);
        waitFor(() -> "7".equals(text(a, "tvBalance")));
        type(a, "etInput", "5");
        assertEquals("5000", text(a, "tvGameCoinAmount"));
        view(a, "tvExchange").performClick();
        waitRequest("POST api/casualGame/exchange [coins=500]");
    }

    @Test
    public void findRechargeAgent() throws Exception {
        answer("api/agent/rechargeAgent", "{\"list\":[{\"phone\":\"555\",\"userInfo\":{\"userid\":7,\"nickname\":\"Agent Seven\"}}]}");
        Activity a = follow("rechargeAgent");
        assertTrue(a instanceof AgentActivity);
        RecyclerView rv = (RecyclerView) view(a, "rvAgent");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        tapItem(rv, 0);
        assertEquals("555", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(a.getResources().getIdentifier("tv_phone", "id", a.getPackageName()))).getText().toString());
    }

    @Test
    public void agentSellsCoins() throws Exception {
        answer("api/agent/rechargeAgency", "{\"agentCoins\":900}");
        Activity a = follow("agentAdmin");
        assertTrue(a instanceof PayAgentActivity);
        waitFor(() -> "900".equals(text(a, "tv_balance")));
        type(a, "et_id", "20002");
        type(a, "et_amount", "50");
        view(a, "tv_confirm").performClick();
        dialogView("tv_sure").performClick();
        waitRequest("POST api/agent/postRecharge [coins=50, chatid=20002]");
        view(a, "tv_add").performClick();
        Activity add = start(AppTestSupport.nextStarted());
        assertTrue(add instanceof AddAgentActivity);
        type(add, "et_id", "30003");
        view(add, "tv_add").performClick();
        waitRequest("POST api/agent/addAgent");
        view(a, "tv_history").performClick();
        assertTrue(start(AppTestSupport.nextStarted()) instanceof AgentHistoryActivity);
        waitRequest("GET api/agent/rechargeFlow [page=1]");
    }

    @Test
    public void huaweiAgentPurchaseList() throws Exception {
        answer("api/payment/list", PRODUCTS);
        Activity a = follow("huaweiAgentPay");
        assertTrue(a instanceof HwAgentActivity);
        waitFor(() -> "120".equals(text(a, "tv_balance")));
        assertTrue(got("GET api/payment/list [type=18"));
        // A product row orders through billing; billing answers unpaid here and the loading closes.
        answer("api/payment/order", "{\"orderId\":\"o1\"}");
        tapItem((RecyclerView) view(a, "pay_rv"), 0);
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentByTag(LoadingDialog.LOADING_DIALOG) != null);
        waitRequest("POST api/payment/order [typeid=p1, type=8, btype=2]");
        waitFor(() -> fm.findFragmentByTag(LoadingDialog.LOADING_DIALOG) == null);
        assertFalse(got("POST api/pay/google"));
    }

    @Test
    public void earningsWithdrawAndBank() throws Exception {
        answer("api/family/income", "{\"balance\":300,\"limit\":50,\"bankCard\":{\"account\":\"A1\",\"email\":\"b@example.com\",\"mobile\":\"1\",\"name\":\"Bo\"}}");
        Activity a = follow("proceeds");
        assertTrue(a instanceof MyProfitActivity);
        waitFor(() -> view(a, "iv_edit").getVisibility() == View.VISIBLE);
        type(a, "et_count", "100");
        view(a, "tv_withdraw").performClick();
        waitRequest("POST api/family/cash [account=, num=100]");
        view(a, "fl_edit_info").performClick();
        Activity bank = start(AppTestSupport.nextStarted());
        assertTrue(bank instanceof EditBankActivity);
        type(bank, "et_account", "A2");
        view(bank, "tv_save").performClick();
        waitRequest("POST api/family/savePayoneer [account=A2, name=Bo, mobile=1, email=b@example.com]");
        waitFor(bank::isFinishing);
    }

    @Test
    public void countryAgencyAdmin() throws Exception {
        answer("api/family/countryAgency", "{\"valueStr\":\"$90\",\"total\":90}");
        Activity a = follow("countryAgency");
        assertTrue(a instanceof CountryAgencyActivity);
        waitFor(() -> "$90".equals(text(a, "tv_total_amount")));
        view(a, "tv_add_agency").performClick();
        ((TextView) dialogView("etInput")).setText("777");
        dialogView("tv_confirm").performClick();
        waitRequest("POST api/family/agencyAdd [chatid=777]");
        view(a, "tv_withdraw").performClick();
        Intent profit = AppTestSupport.nextStarted();
        assertEquals(MyProfitActivity.class.getName(), profit.getComponent().getClassName());
        assertEquals(90L, profit.getLongExtra("ID", 0));
    }

    @Test
    public void countryAgencyTypeListClosesByATouchBesideIt() throws Exception {
        answer("api/family/countryAgency", "{\"valueStr\":\"$90\",\"total\":90}");
        Activity a = follow("countryAgency");
        View list = view(a, "ll_other_type");
        view(a, "ll_current_type").performClick();
        AppTestSupport.idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        // A finger on the screen's background, 40dp beside the open list, closes it.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() + 40 * a.getResources().getDisplayMetrics().density, y = at[1] + list.getHeight() / 2f;
        AppTestSupport.tapAt(a.getWindow().getDecorView(), x, y);
        assertEquals(View.GONE, list.getVisibility());
    }
}
