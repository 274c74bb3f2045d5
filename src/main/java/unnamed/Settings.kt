/*
 * The app's settings, each a property stored in the settings store (Preferences). Kotlin code
 * reads and writes them as properties (Settings.penColor, Settings.fontKey = ...); Java code goes
 * through the delegate with the property's descriptor, Settings.flag9.setValue(Settings.properties[9],
 * on), so the delegates keep the index of their slot in properties. The R8 letters of the same
 * delegates (Preferences.i = slot 0 ... Preferences.J = slot 27) are in Preferences, and
 * Settings2 names the list settings (slots 2, 3, 12, 13) as other files read them.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.KProperty

object Settings {
    /** "Рисовать только стилусом": a finger pans and selects instead of drawing. */
    @JvmField val flag0 = SettingsProperty("stylusOnly", false)
    var fingerSelects by flag0

    /** "Инструмент при открытии": the id of the tool a board opens with ("pen", "select", "hand"). */
    @JvmField val text1 = SettingsProperty("startTool", "pen")
    var lastTool by text1

    /** "Цвета и толщины пера": the pen's saved colours (hex) offered on the toolbar. */
    @JvmField val list2 = SettingsProperty("penColors", listOf("#1a2420", "#e53935", "#1e88e5", "#43a047", "#fb8c00", "#8e24aa"))
    var penColors by list2

    /** The pen's saved thicknesses in px (1 to 60), offered on the toolbar. */
    @JvmField val list3 = SettingsProperty("penWidths", listOf(2f, 4f, 8f))
    var penWidths by list3

    @JvmField val text4 = SettingsProperty("penColor", "#1a2420")
    var penColor by text4

    @JvmField val float5 = SettingsProperty("penWidth", 4f)
    var penWidth by float5

    /** The font-family list of new text (FontInfo.name). */
    @JvmField val text6 = SettingsProperty("textFont", FontInfo.DEFAULT.name)
    var fontKey by text6

    /** The shape tool's kind, as the ShapeType constant's name. */
    @JvmField val text7 = SettingsProperty("lastShape", ShapeType.RECT.name)
    var shapeKind by text7

    /** "Сетка": "dots", "lines" or "none". */
    @JvmField val text8 = SettingsProperty("grid", "dots")
    var snapMode by text8

    /** "Прилипать к сетке". */
    @JvmField val flag9 = SettingsProperty("snapToGrid", false)
    var snapEnabled by flag9

    /** "Курсоры других участников". */
    @JvmField val flag10 = SettingsProperty("showCursors", true)
    var showCursors by flag10

    /** "Мини-карта доски". */
    @JvmField val flag11 = SettingsProperty("showMinimap", true)
    var showMinimap by flag11

    /** "Инструменты на панели": the toolbar's tool ids in their order. */
    @JvmField val list12 = SettingsProperty("toolOrder", ToolType.values().map { it.id })
    var toolOrder by list12

    /** The ids of the tools taken off the toolbar ("Рука" and "Выбор" are always on it). */
    @JvmField val list13 = SettingsProperty("hiddenTools", emptyList<String>())
    var hiddenTools by list13

    /** The colour of new sticky notes. */
    @JvmField val text14 = SettingsProperty("stickyColor", "#fff3a3")
    var stickyColor by text14

    /** The emoji the sticker tool stamps. */
    @JvmField val text15 = SettingsProperty("stickerEmoji", "\ud83d\ude00")
    var stickerEmoji by text15

    /** "Несколько фото": "ask" or the CascadeMode name several pictures are laid out by. */
    @JvmField val text16 = SettingsProperty("multiPhoto", "ask")
    var cascadeMode by text16

    /** "Сжимать фото": pictures are scaled to at most 2048 pixels before upload. */
    @JvmField val flag17 = SettingsProperty("optimizeImages", true)
    var optimizeImages by flag17

    /** "Страниц PDF": at most this many pages of a PDF are inserted. */
    @JvmField val int18 = SettingsProperty("maxPdfPages", 20)
    var maxPdfPages by int18

    /** "Входить с выключенным микрофоном": a call starts with the microphone off. */
    @JvmField val flag19 = SettingsProperty("joinMicOff", false)
    var joinMicOff by flag19

    /** "Входить с выключенной камерой": a call starts with the camera off. */
    @JvmField val flag20 = SettingsProperty("joinCameraOff", false)
    var joinCameraOff by flag20

    /** "Камера": true for the main (back) camera, false for the front one. */
    @JvmField val flag21 = SettingsProperty("mainCamera", false)
    var mainCamera by flag21

    /** "Звук": true for the speakerphone, false for the earpiece. */
    @JvmField val flag22 = SettingsProperty("speakerphone", true)
    var speakerphone by flag22

    /** "ИИ-помощник на доске". */
    @JvmField val flag23 = SettingsProperty("aiEnabled", true)
    var aiEnabled by flag23

    /** "Язык ответов": "app" or a language code. */
    @JvmField val text24 = SettingsProperty("aiLanguage", "app")
    var aiLanguage by text24

    /** "Тема": "system", "light" or "dark". */
    @JvmField val text25 = SettingsProperty("theme", "system")
    var theme by text25

    /** "Тёмный фон доски". */
    @JvmField val flag26 = SettingsProperty("darkBoard", false)
    var darkBoard by flag26

    /** "Язык": the app's language code (the key Preferences.language reads). */
    @JvmField val text27 = SettingsProperty("language", Locale.getDefault().language)
    var language by text27

    @JvmField
    val properties: Array<KProperty<*>?> = arrayOf(
        Settings::fingerSelects, Settings::lastTool, Settings::penColors, Settings::penWidths, Settings::penColor, Settings::penWidth,
        Settings::fontKey, Settings::shapeKind, Settings::snapMode, Settings::snapEnabled, Settings::showCursors,
        Settings::showMinimap, Settings::toolOrder, Settings::hiddenTools, Settings::stickyColor, Settings::stickerEmoji, Settings::cascadeMode, Settings::optimizeImages,
        Settings::maxPdfPages, Settings::joinMicOff,
        Settings::joinCameraOff, Settings::mainCamera, Settings::speakerphone, Settings::aiEnabled, Settings::aiLanguage,
        Settings::theme, Settings::darkBoard,
        Settings::language,
    )

    /**
     * The grid step in board units at a zoom (scale over density): the smallest of 10, 20, 50,
     * 100, 200, ... that is at least 20 dp on screen, so the grid never gets denser than 20 dp.
     * Zoom 1 gives 20, zoom 0.3 gives 100 and zoom 4 gives 10.
     */
    @JvmStatic
    fun toRoundedValue(zoom: Float): Float {
        val wanted = 20f / zoom.coerceAtLeast(0.0001f)
        var step = 10f
        var multiples = 0
        while (step < wanted) {
            step *= if (multiples % 3 == 1) 2.5f else 2f
            multiples++
        }
        return step
    }
}
