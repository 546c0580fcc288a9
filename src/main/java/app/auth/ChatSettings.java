package app.auth;

/**
 * Whether the chat screen set up by attachToActivity is in use; while it is, the games count as
 * showing (GameDialogManager.isAnyGameShowing).
 */
public class ChatSettings {
    private static ChatSettings instance;
    private boolean active;

    public static synchronized ChatSettings getInstance() {
        if (instance == null) {
            instance = new ChatSettings();
        }
        return instance;
    }

    public void init() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }
}
