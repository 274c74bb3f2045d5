/*
 * Helpers the code calls under this name: bundleOf and mapOf over pairs (androidx core's and
 * kotlin's), the permission check (ContextCompat.checkSelfPermission, 0 when granted), and the
 * loaders that the template and class code calls under this name; parse reads one board comment
 * (Comment) from the comments API.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class CommentParser {
    private CommentParser() {
    }

    /**
     * material3 AlertDialog as the board body calls it (ConnectionScreen): onDismiss, the confirm
     * button, modifier, the dismiss button, title, text; the rest (icon, colours, properties) stay
     * at the defaults.
     */
    public static void a(ActionCallback onDismiss, kotlin.jvm.functions.Function2 confirm, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismiss, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
            kotlin.jvm.functions.Function2 icon, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerCore composer, int changed, int changed1, int mask) {
        BoardBody.alertDialog(onDismiss, confirm, dismiss, title, text, composer, 0);
    }

    /**
     * The same AlertDialog as a restart lambda replays it (RecomposeCall): onDismiss, confirm,
     * modifier, dismiss, title, text, shape, four colours, properties; shape, colours and
     * properties stay at the defaults, as in a.
     */
    public static void composeContent(ActionCallback onDismiss, kotlin.jvm.functions.Function2 confirm, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 dismiss, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text,
            androidx.compose.ui.graphics.Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        BoardBody.alertDialog(onDismiss, confirm, dismiss, title, text, composer, 0);
    }

    /** A Bundle with each pair's first (a String) as key and second as value. */
    public static Bundle bundleOf(ValuePair[] pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair((String) pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(entries);
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /**
     * One comment of api/boards/{id}/comments (id, author_id, author_name, body, parent_id,
     * object_id, resolved, edited, created_at, mentions), or null without an id. Missing texts are
     * "", missing flags false, a missing parent or object null.
     */
    public static Comment parse(JsonElement item) {
        String id = JsonUtils.stringOrNull(JsonUtils.field(item, "id"));
        if (id == null) {
            return null;
        }
        List<String> mentions = new ArrayList<>();
        JsonArray mentionArray = JsonUtils.arrayOrNull(JsonUtils.field(item, "mentions"));
        if (mentionArray != null) {
            for (JsonElement mention : mentionArray) {
                String userId = JsonUtils.stringOrNull(mention);
                if (userId != null) {
                    mentions.add(userId);
                }
            }
        }
        return new Comment(id, text(item, "author_id"), text(item, "author_name"), text(item, "body"),
                JsonUtils.stringOrNull(JsonUtils.field(item, "parent_id")), JsonUtils.stringOrNull(JsonUtils.field(item, "object_id")),
                Boolean.TRUE.equals(JsonUtils.booleanOrNull(JsonUtils.field(item, "resolved"))),
                Boolean.TRUE.equals(JsonUtils.booleanOrNull(JsonUtils.field(item, "edited"))), text(item, "created_at"), mentions);
    }

    private static String text(JsonElement item, String key) {
        String value = JsonUtils.stringOrNull(JsonUtils.field(item, key));
        return value == null ? "" : value;
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Loads the board templates for the language (locale) into templatesState, as the
     * create-board form reads them (see HomeRequests.loadTemplates); the load runs in the app's
     * scope and this returns at once.
     */
    public static void loadTemplates(AppNav client, String locale, androidx.compose.runtime.MutableState templatesState) {
        HomeRequests.launchLoadTemplates(client, locale, templatesState);
    }

    /**
     * The reload after an action of AssignmentStateMachine (TemplateDeleteTask.kt). Nothing in the
     * sample builds that machine, so which screen's states it reloads (and from where) is unknown:
     * it fails, and the machine shows the failure in its error state.
     */
    public static void reloadStates(AppNav client, androidx.compose.runtime.MutableState logsState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState uiState,
            androidx.compose.runtime.MutableState resultState) {
        throw new IllegalStateException("reloadStates: the screen it reloads is not in the sample");
    }
}
