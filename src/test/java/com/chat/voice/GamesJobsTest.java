package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.chat.common.bean.Link;
import com.chat.voice.databinding.DialogBetGameBinding;
import com.chat.voice.databinding.DialogFerrisWheelBinding;
import com.chat.voice.databinding.DialogGameCenterTaskBinding;
import com.chat.voice.databinding.DialogGameGreedyBoxBinding;
import com.chat.voice.databinding.DialogGameHallBinding;
import com.chat.voice.databinding.DialogGuessAnimalBinding;
import com.chat.voice.databinding.DialogJoyGameHallBinding;
import com.chat.voice.databinding.DialogMagicCardBinding;
import com.chat.voice.databinding.DialogNetFruitSlotBinding;
import com.chat.voice.databinding.DialogPokerCardBinding;
import com.chat.voice.databinding.DialogRoomLuckyPanGameBinding;
import com.chat.voice.ui.activity.FerrisWheelActivity;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.GameActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.fragment.GameCenterFragment;
import com.garrolin.game.GarroLinGame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.net.URI;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import app.auth.GameController;
import app.auth.GameDialogManager;
import app.auth.LinkDispatcher;
import app.auth.ThirdGameManager;
import app.chat.SessionManager;
import app.chat.im.ImSocketManager;
import app.chat.im.SocketManager;
import app.util.ThreadPool;
import stubserver.StubServer;

/** Games: links that open third-party and socket games, the game hall, lucky draw, records and tasks. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {
    private MainActivity main;
    private int wsPort;
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = AppTestSupport.startServer();
        // The socket servers of the config are the relay of the server stand-in.
        Field f = AppTestSupport.class.getDeclaredField("server");
        f.setAccessible(true);
        wsPort = ((StubServer) f.get(null)).webSocketPort();
        String port = String.valueOf(wsPort);
        for (String name : new String[]{"api/app/config", "api/app/dataInit"}) {
            AppTestSupport.answer(name, Files.readString(data.resolve(name + ".json")).replace("\"8081\"", "\"" + port + "\""));
        }
        for (Class<?> c : new Class<?>[]{SessionManager.class, SocketManager.class, ImSocketManager.class,
                GameController.class, GameDialogManager.class, ThirdGameManager.class, GarroLinGame.class}) {
            AppTestSupport.reset(c, "instance");
        }
        AppTestSupport.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    static Link link(String json) {
        return App.getGson().fromJson(json, Link.class);
    }

    private void open(String tg, String p1) {
        LinkDispatcher.handleLink(main, link("{\"type\":1,\"tg\":\"" + tg + "\",\"pm\":{\"p1\":\"" + p1 + "\"}}"));
    }

    /** The shown dialog whose content is the given binding's layout, or null. */
    static View shown(Class<?> binding) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View content = d.findViewById(android.R.id.content);
            if (d.isShowing() && content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
                View root = ((ViewGroup) content).getChildAt(0);
                try {
                    binding.getMethod("bind", View.class).invoke(null, root);
                    return root;
                } catch (Exception notThisOne) {
                    // another dialog
                }
            }
        }
        return null;
    }

    static boolean requested(String prefix) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    static long timesRequested(String prefix) {
        return AppTestSupport.requests().stream().filter(r -> r.startsWith(prefix)).count();
    }

    /** Serves at res/<path> a game pack cut off in its second file (its index.html unpacks); returns its URL. */
    private String brokenPack(String path, String folder) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry(folder + "index.html"));
            out.write("<html></html>".getBytes());
            byte[] script = new byte[8192];
            new Random(1).nextBytes(script);
            out.putNextEntry(new ZipEntry(folder + "game.js"));
            out.write(script);
        }
        Path file = data.resolve("res/" + path);
        Files.createDirectories(file.getParent());
        Files.write(file, Arrays.copyOf(zip.toByteArray(), zip.size() / 2));
        return System.getProperty("api.base.url") + "res/" + path;
    }

    /** Waits until the app's thread pool has run all it was given, then lets what it posted run. */
    private static void poolDone() throws Exception {
        Field executor = ThreadPool.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor.get(null);
        AppTestSupport.waitFor(() -> pool.getTaskCount() == pool.getCompletedTaskCount());
        AppTestSupport.idle();
    }

    /** Waits until the app socket is open and has taken its open callback (the app sends only then). */
    private static void waitAppSocket() throws Exception {
        java.lang.reflect.Field connected = SocketManager.class.getDeclaredField("connected");
        connected.setAccessible(true);
        AppTestSupport.waitFor(() -> {
            try {
                return SocketManager.getInstance().socket != null && SocketManager.getInstance().socket.isOpen()
                        && connected.getBoolean(SocketManager.getInstance());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static void waitShown(Class<?> binding) throws InterruptedException {
        AppTestSupport.waitFor(() -> shown(binding) != null);
    }

    @Test
    public void dressUpLinkOpensTheGarroLinGame() throws Exception {
        AppTestSupport.answer("api/garrolin/get_code", "{\"gameId\":\"1014\",\"gameType\":1,\"code\":\"c\",\"gameInfo\":{\"download_url\":\"http://127.0.0.1:1/g/dress.zip\",\"gameVersion\":\"1\"}}");
        open("dressUp", "");
        Intent next = AppTestSupport.nextStarted();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(GameActivity.class, next).setup();
        AppTestSupport.waitFor(() -> GarroLinGame.getInstance().isGaming());
        assertTrue(requested("GET api/garrolin/get_code [gameId=1014"));
    }

    @Test
    public void garroLinLinkOpensTheGameOverTheScreen() throws Exception {
        AppTestSupport.answer("api/garrolin/get_code", "{\"gameId\":\"7\",\"gameType\":1,\"code\":\"c\",\"gameInfo\":{\"download_url\":\"http://127.0.0.1:1/g/seven.zip\",\"gameVersion\":\"1\"}}");
        open("garroLinGame", "7");
        AppTestSupport.waitFor(() -> GarroLinGame.getInstance().isGaming());
        assertTrue(requested("GET api/garrolin/get_code [gameId=7"));
    }

    /** A game whose pack can't be downloaded closes instead of loading on. */
    @Test
    public void garroLinGameWhosePackIsMissingCloses() throws Exception {
        AppTestSupport.answer("api/garrolin/get_code", "{\"gameId\":\"7\",\"gameType\":1,\"code\":\"c\",\"gameInfo\":{\"gameId\":\"7\",\"download_url\":\"" + System.getProperty("api.base.url") + "res/g/missing.zip\",\"gameVersion\":\"1\"}}");
        open("garroLinGame", "7");
        AppTestSupport.waitFor(() -> requested("GET res/g/missing.zip"));
        AppTestSupport.waitFor(() -> !GarroLinGame.getInstance().isGaming());
    }

    /** A game whose pack fails to unpack closes, and opened again it fetches the pack again and closes again. */
    @Test
    public void garroLinGameWhosePackFailsToUnpackCloses() throws Exception {
        String url = brokenPack("g/broken.zip", "");
        AppTestSupport.answer("api/garrolin/get_code", "{\"gameId\":\"7\",\"gameType\":1,\"code\":\"c\",\"gameInfo\":{\"gameId\":\"7\",\"download_url\":\"" + url + "\",\"gameVersion\":\"1\"}}");
        for (int i = 1; i <= 2; i++) {
            int fetched = i;
            open("garroLinGame", "7");
            AppTestSupport.waitFor(() -> timesRequested("GET res/g/broken.zip") == fetched);
            AppTestSupport.waitFor(() -> !GarroLinGame.getInstance().isGaming());
        }
    }

    /** A game folded to its icon by the keep button opens out again on a tap on the icon, and the icon goes. */
    @Test
    public void garroLinGameKeptToItsIconOpensAgain() throws Exception {
        AppTestSupport.answer("api/garrolin/get_code", "{\"gameId\":\"7\",\"gameType\":1,\"code\":\"c\",\"gameInfo\":{\"download_url\":\"" + System.getProperty("api.base.url") + "g/seven.zip\",\"gameVersion\":\"1\"}}");
        open("garroLinGame", "7");
        AppTestSupport.waitFor(() -> GarroLinGame.getInstance().isGaming());
        ViewGroup content = main.findViewById(android.R.id.content);
        View game = content.getChildAt(content.getChildCount() - 1);
        game.findViewById(R.id.ivGameKeep).performClick();
        game.findViewById(R.id.ivGameIcon).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.ivGameKeep).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.ivGameIcon).getVisibility());
    }

    @Test
    public void hotGameAndH5GameLinksShowTheGameView() throws Exception {
        AppTestSupport.answer("api/hotgame/get_code", "{\"gameUrl\":\"http://127.0.0.1:1/hot/index.html\"}");
        open("HotGame", "3");
        AppTestSupport.waitFor(() -> ThirdGameManager.getInstance().isViewAttached());
        assertTrue(requested("GET api/hotgame/get_code [gameId=3"));
        ThirdGameManager.getInstance().closeGame();
        LinkDispatcher.handleLink(main, link("{\"type\":4,\"tg\":\"http://127.0.0.1:1/h5/index.html\",\"pm\":{\"p2\":\"{\\\"rate\\\":1.2}\"}}"));
        AppTestSupport.waitFor(() -> ThirdGameManager.getInstance().isViewAttached());
    }

    /** A game opened on another screen closes the game left on the screen before it. */
    @Test
    public void gameOnAnotherScreenClosesTheOneBefore() throws Exception {
        AppTestSupport.answer("api/hotgame/get_code", "{\"gameUrl\":\"http://127.0.0.1:1/hot/index.html\"}");
        Link h5 = link("{\"type\":4,\"tg\":\"http://127.0.0.1:1/h5/index.html\",\"pm\":{\"p2\":\"{\\\"rate\\\":1.2}\"}}");
        Field held = ThirdGameManager.class.getDeclaredField("webView");
        held.setAccessible(true);
        LinkDispatcher.handleLink(main, h5);
        View first = (View) held.get(ThirdGameManager.getInstance());
        AppTestSupport.waitFor(first::isAttachedToWindow);
        Robolectric.buildActivity(MainActivity.class).setup();
        open("HotGame", "3");
        AppTestSupport.waitFor(() -> requested("GET api/hotgame/get_code [gameId=3"));
        AppTestSupport.settle();
        assertTrue(!first.isAttachedToWindow());
        View second = (View) held.get(ThirdGameManager.getInstance());
        AppTestSupport.waitFor(second::isAttachedToWindow);
        Robolectric.buildActivity(MainActivity.class).setup();
        LinkDispatcher.handleLink(main, h5);
        assertTrue(!second.isAttachedToWindow());
    }

    @Test
    public void baiShunLinkFetchesTheCodeThenTheGamePack() throws Exception {
        AppTestSupport.answer("api/baishun/get_code", "{\"gameType\":1,\"gameInfo\":{\"download_url\":\"" + System.getProperty("api.base.url") + "games/bs/pack.zip\",\"gameVersion\":\"2\"}}");
        open("baiShunGame", "12");
        AppTestSupport.waitFor(() -> requested("GET games/bs/pack.zip"));
        assertTrue(requested("GET api/baishun/get_code [gameId=12"));
    }

    /** A pack that fails to unpack opens no game, and the next open fetches it again instead of opening what was half unpacked. */
    @Test
    public void baiShunPackThatFailsToUnpackIsFetchedAgain() throws Exception {
        String url = brokenPack("games/bs/broken.zip", "broken/");
        AppTestSupport.answer("api/baishun/get_code", "{\"gameType\":1,\"gameInfo\":{\"download_url\":\"" + url + "\",\"gameVersion\":\"2\"}}");
        for (int i = 1; i <= 2; i++) {
            int fetched = i;
            open("baiShunGame", "12");
            AppTestSupport.waitFor(() -> timesRequested("GET res/games/bs/broken.zip") == fetched);
            poolDone();
            assertTrue(!ThirdGameManager.getInstance().isViewAttached());
        }
    }

    @Test
    public void joyPlayLinkShowsTheJoyHall() throws Exception {
        AppTestSupport.answer("api/joyplay/game/token", "{\"token\":\"joy\",\"gameList\":[{\"gameId\":5,\"name\":\"Ludo\"}]}");
        open("joyPlayGame", "");
        waitShown(DialogJoyGameHallBinding.class);
        assertTrue(requested("GET api/joyplay/game/token [gameId=0]"));
    }

    @Test
    public void gameHallListsGamesAndOpensThePickedOne() throws Exception {
        AppTestSupport.answer("api/app/dataInit", "{\"gameList\":{\"list\":[{\"icon\":\"\",\"link\":{\"type\":1,\"tg\":\"luckyDraw\"}}]}}");
        open("gamList", "3");
        waitShown(DialogGameHallBinding.class);
        assertTrue(requested("GET api/app/dataInit [types=gameList, userid=0, mixdata={\"type\":3}]"));
        DialogGameHallBinding hall = DialogGameHallBinding.bind(shown(DialogGameHallBinding.class));
        View decor = hall.getRoot().getRootView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        hall.rvGame.getChildAt(0).findViewById(R.id.ivGame).performClick();
        AppTestSupport.waitFor(() -> requested("GET api/luckyDraw/init"));
    }

    /** A hall already built on this screen is shown again without a new request; a game without a pack URL opens nothing. */
    @Test
    public void gameHallIsReusedAndAGameWithoutPackIsNotLoaded() throws Exception {
        AppTestSupport.answer("api/app/dataInit", "{\"gameList\":{\"list\":[{\"icon\":\"\",\"link\":{\"type\":1,\"tg\":\"luckyDraw\"}}]}}");
        open("gamList", "2");
        waitShown(DialogGameHallBinding.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        AppTestSupport.requests().clear();
        open("gamList", "2");
        assertTrue(shown(DialogGameHallBinding.class) != null);
        AppTestSupport.answer("api/baishun/get_code", "{\"gameType\":1,\"gameInfo\":{\"download_url\":\"\",\"gameVersion\":\"2\"}}");
        open("baiShunGame", "13");
        AppTestSupport.waitFor(() -> requested("GET api/baishun/get_code [gameId=13"));
        AppTestSupport.waitFor(() -> true);
        assertTrue(!requested("GET api/app/dataInit [types=gameList"));
        assertTrue(!ThirdGameManager.getInstance().isViewAttached());
    }

    @Test
    public void luckyDrawLinkShowsTheWheelAndDraws() throws Exception {
        AppTestSupport.answer("api/luckyDraw/init", "{\"coins\":\"90\",\"drawNumConfig\":[{\"type\":1,\"ctype\":2,\"name\":\"x1\",\"price\":\"10\"}],"
                + "\"items\":[{\"icon\":\"\",\"itemsid\":\"1\",\"value\":\"5\"},{\"icon\":\"\",\"itemsid\":\"2\",\"value\":\"9\"}]}");
        open("luckyDraw", "");
        waitShown(DialogRoomLuckyPanGameBinding.class);
        assertTrue(requested("GET api/luckyDraw/init [type=1]"));
        DialogRoomLuckyPanGameBinding wheel = DialogRoomLuckyPanGameBinding.bind(shown(DialogRoomLuckyPanGameBinding.class));
        assertEquals("90", wheel.tvCoin.getText().toString());
        wheel.llClickItem1.performClick();
        AppTestSupport.waitFor(() -> requested("POST api/luckyDraw/draw [type=1, ctype=2]"));
    }

    /** A draw that won nothing shows its empty result and the new balance once the wheel stops. */
    @Test
    public void luckyDrawWithoutRewardShowsTheResult() throws Exception {
        AppTestSupport.answer("api/luckyDraw/init", "{\"coins\":\"90\",\"drawNumConfig\":[{\"type\":1,\"ctype\":2,\"name\":\"x1\",\"price\":\"10\"}],"
                + "\"items\":[{\"icon\":\"\",\"itemsid\":\"1\",\"value\":\"5\"},{\"icon\":\"\",\"itemsid\":\"2\",\"value\":\"9\"}]}");
        AppTestSupport.answer("api/luckyDraw/draw", "{\"luckyid\":\"2\",\"coins\":\"80\",\"item\":[]}");
        open("luckyDraw", "");
        waitShown(DialogRoomLuckyPanGameBinding.class);
        DialogRoomLuckyPanGameBinding wheel = DialogRoomLuckyPanGameBinding.bind(shown(DialogRoomLuckyPanGameBinding.class));
        wheel.llClickItem1.performClick();
        AppTestSupport.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return wheel.llResult.getVisibility() == View.VISIBLE;
        });
        assertEquals("80", wheel.tvCoin.getText().toString());
    }

    @Test
    public void ferrisWheelLinkConnectsTheGameSocketAndShowsTheWheel() throws Exception {
        open("ferrisWheel", "");
        waitShown(DialogFerrisWheelBinding.class);
        assertTrue(requested("GET api/app/dataInit [types=gameService, game=ferrisWheel]"));
    }

    @Test
    public void guessAnimalsLinkShowsTheGame() throws Exception {
        open("guessAnimals", "");
        waitShown(DialogGuessAnimalBinding.class);
    }

    /** Sends a message as the game server would, through the relay to the game's socket room. */
    private void pushFromGameServer(String game, String message) throws Exception {
        AppTestSupport.waitFor(() -> requested("GET api/app/dataInit [types=gameService, game=" + game));
        AppTestSupport.waitFor(() -> ImSocketManager.getInstance().socketClient != null && ImSocketManager.getInstance().socketClient.isOpen());
        WebSocketClient server = new WebSocketClient(new URI("wss://127.0.0.1:" + wsPort + "/?game=" + game + "&roomid=")) {
            public void onOpen(ServerHandshake h) { }
            public void onMessage(String m) { }
            public void onClose(int c, String r, boolean remote) { }
            public void onError(Exception e) { }
        };
        assertTrue(server.connectBlocking(30, TimeUnit.SECONDS));
        server.send(message);
        server.closeBlocking();
    }

    @Test
    public void greedyBoxLinkShowsTheGame() throws Exception {
        open("greedyBox", "");
        pushFromGameServer("greedyBox", "{\"A\":\"init\",\"C\":0,\"D\":{\"balance\":\"50\",\"status\":1,\"prices\":[100,500],\"list\":[{\"fruit\":1,\"times\":\"5\"}]}}");
        waitShown(DialogGameGreedyBoxBinding.class);
    }

    @Test
    public void ferrisWheel2LinkOpensTheWheelScreen() throws Exception {
        open("ferrisWheel2", "");
        assertEquals(FerrisWheelActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void fruitMachineLinkShowsTheFruitGame() throws Exception {
        waitAppSocket();
        open("fruitMachine", "");
        waitShown(DialogNetFruitSlotBinding.class);
    }

    @Test
    public void goldenFlowerLinkShowsThePokerGame() throws Exception {
        waitAppSocket();
        open("goldenFlower", "");
        waitShown(DialogPokerCardBinding.class);
    }

    @Test
    public void goldenFlower2AndRacingLinksShowTheirBetGames() throws Exception {
        waitAppSocket();
        open("goldenFlower2", "");
        waitShown(DialogBetGameBinding.class);
        shown(DialogBetGameBinding.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        open("racing", "");
        waitShown(DialogBetGameBinding.class);
    }

    @Test
    public void dragonTigerLinkOpensTheGameScreen() throws Exception {
        open("dragonTiger", "");
        Intent next = AppTestSupport.nextStarted();
        assertEquals(TigerDragonActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(TigerDragonActivity.class, next).setup();
    }

    @Test
    public void fruitSlotLinkOpensTheSlotScreen() throws Exception {
        open("fruitSlot", "");
        Intent next = AppTestSupport.nextStarted();
        assertEquals(FruitSlotActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(FruitSlotActivity.class, next).setup();
        AppTestSupport.waitFor(() -> requested("GET api/fruitSlot/init"));
    }

    @Test
    public void magicCardLinkShowsTheCards() throws Exception {
        AppTestSupport.answer("api/magicCard/init", "{\"balance\":\"120\",\"price\":\"10\"}");
        open("magicCard", "");
        waitShown(DialogMagicCardBinding.class);
        AppTestSupport.waitFor(() -> requested("GET api/magicCard/init"));
    }

    private GameCenterFragment gameTab() {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GameCenterFragment) {
                return (GameCenterFragment) f;
            }
        }
        return null;
    }

    @Test
    public void gameCenterTaskBoxShowsTheTasks() throws Exception {
        AppTestSupport.answer("api/casualGame/task", "{}");
        AppTestSupport.answer("api/casualGame/init", "{}");
        AppTestSupport.answer("api/casualGame/room", "{\"pageData\":[]}");
        // The task box sits on the game tab.
        main.vb.llBottom.getChildAt(2).performClick();
        AppTestSupport.waitFor(() -> gameTab() != null && gameTab().getView() != null);
        GameCenterFragment tab = gameTab();
        tab.getView().findViewById(R.id.ivTaskBg).performClick();
        waitShown(DialogGameCenterTaskBinding.class);
        assertTrue(requested("GET api/casualGame/task"));
    }
}
