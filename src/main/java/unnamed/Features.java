/*
 * App-wide switches the board screen asks for: current.isEnabled() is whether the AI helper is
 * turned on in the settings ("ИИ-помощник на доске"); the board's own aiEnabled says whether the
 * server offers it.
 */
package unnamed;

public final class Features {
    public static final Features current = new Features();

    private Features() {
    }

    public boolean isEnabled() {
        return Settings.INSTANCE.getAiEnabled();
    }
}
