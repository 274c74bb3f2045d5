/*
 * A lesson recording's row in the lesson panel (LessonsScreen kind 3): "Запись открывается на
 * сайте", so it opens the recording's page in the browser, ServerAddress.baseUrl() + "/recordings/"
 * + the record's id (the site's address for it is not in the sample).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;

public final class RecordingLink implements xs0 {
    public final Context context;
    public final WhiteboardState board;
    public final JsonObject record;

    public RecordingLink(Context context, WhiteboardState board, JsonObject record) {
        this.context = context;
        this.board = board;
        this.record = record;
    }

    @Override
    public Object a() {
        String id = JsonUtils.str(JsonUtils.field(record, "id"));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerAddress.baseUrl() + "/recordings/" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
