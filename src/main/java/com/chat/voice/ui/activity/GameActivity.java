/*
 * Hosts one game at a time. The intent's ID extra picks the game, the presenter loads its data,
 * and gameData opens it through GarroLinGame with a GameEventListener. A new intent with a
 * different id closes the current game before loading the next one; an empty or identical id is
 * ignored, and finish closes the game that is running.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityGameBinding;
import com.chat.voice.listener.GameEventListener;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import app.presenter.GamePresenter;

public class GameActivity extends BaseActivity<ActivityGameBinding, GamePresenter> {

    private String gameId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        String id = intent.getStringExtra("ID");
        if (TextUtils.isEmpty(id) || TextUtils.equals(gameId, id)) {
            return;
        }
        // On the first load gameId is still null, and that null is what closeGame receives.
        GarroLinGame.getInstance().closeGame(gameId);
        gameId = id;
        getP().loadGameData(id);
    }

    @Override
    public void finish() {
        GarroLinGame.getInstance().closeGame(gameId);
        super.finish();
    }

    public void gameData(GarroLinResult data) {
        GarroLinGame.getInstance().openGame(context, data, new GameEventListener(context, data.gameType,data.getGameId(), null));
    }
}
