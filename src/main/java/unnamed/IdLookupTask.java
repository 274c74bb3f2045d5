/*
 * Reads one string field from a JSON map and hands it to the callback when it is present. Types 1
 * and 3 read "board_id", and every other type reads "id". All branches return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;

public final class IdLookupTask implements Task2 {
   public final byte type;
   public final JsonElement json;
   public final Function callback;

   public IdLookupTask(JsonElement json, Function callback, byte type) {
      this.type = type;
      this.json = json;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Cases 0, 2 and the default behave the same, as do cases 1 and 3, because the byte only
      // picks the key. A missing field, or one that asString turns into null, skips the callback.
      switch (this.type) {
         case 0:
            String id = JsonUtils.asString(JsonUtils.getField(this.json, "id"));
            if (id != null) {
               this.callback.apply(id);
            }

            return Unit.INSTANCE;
         case 1:
            String boardId = JsonUtils.asString(JsonUtils.getField(this.json, "board_id"));
            if (boardId != null) {
               this.callback.apply(boardId);
            }

            return Unit.INSTANCE;
         case 2:
            String itemId = JsonUtils.asString(JsonUtils.getField(this.json, "id"));
            if (itemId != null) {
               this.callback.apply(itemId);
            }

            return Unit.INSTANCE;
         case 3:
            String parentBoardId = JsonUtils.asString(JsonUtils.getField(this.json, "board_id"));
            if (parentBoardId != null) {
               this.callback.apply(parentBoardId);
            }

            return Unit.INSTANCE;
         default:
            String defaultId = JsonUtils.asString(JsonUtils.getField(this.json, "id"));
            if (defaultId != null) {
               this.callback.apply(defaultId);
            }

            return Unit.INSTANCE;
      }
   }
}
