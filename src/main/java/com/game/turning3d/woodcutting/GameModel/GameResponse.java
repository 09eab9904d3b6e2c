/*
 * Gson fills both lists from the body; a list absent from the JSON stays null, not empty.
 */
package com.game.turning3d.woodcutting.GameModel;

import java.util.ArrayList;

/**
 * The backend's "games" answer: every game and the top games.
 */
public class GameResponse {
    private ArrayList<Game> games;
    private ArrayList<TopGame> topGames;

    public ArrayList<Game> getGames() {
        return games;
    }

    public ArrayList<TopGame> getTopGames() {
        return topGames;
    }
}
