/*
 * A tool's row content on the toolbar page (ScreenLambda kind 1): kind 2 its name, kind 3 its
 * icon's place (the tools' icons are drawn by the toolbar itself; here it stays empty).
 */
package unnamed;

import kotlin.Unit;

public final class ToolLambda implements mt0 {
    public final ToolType tool;
    public final byte kind;

    public ToolLambda(ToolType tool, byte kind) {
        this.tool = tool;
        this.kind = kind;
    }

    /** The tool's name as the settings show it. */
    public static String label(ToolType tool) {
        switch (tool) {
            case HAND: return "Рука";
            case SELECT: return "Выбор";
            case PEN: return "Перо";
            case PENCIL: return "Карандаш";
            case PENCIL_COLOR: return "Цветной карандаш";
            case HATCH: return "Штриховка";
            case FILL: return "Заливка";
            case ERASER: return "Ластик";
            case TEXT: return "Текст";
            case STICKY: return "Стикер";
            case IMAGE: return "Картинка";
            case SHAPE: return "Фигуры";
            case ARROW: return "Стрелка";
            case STICKER: return "Эмодзи";
            case COMMENT: return "Комментарий";
            case TABLE: return "Таблица";
            case YOUTUBE: return "Видео";
            case SCREEN: return "Демонстрация экрана";
            case LASER: return "Лазер";
            case EPHEMERAL: return "Исчезающие чернила";
            case MATH: return "Формула";
            case TIMER: return "Таймер";
            case POLL: return "Опрос";
            default: return "Рамка";
        }
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.Q(changed & 1, (changed & 3) != 2)) {
            composer.T();
        } else if (kind == 2) {
            Snackbars.b(Res.c(label(tool)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
