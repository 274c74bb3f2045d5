/*
 * One Function with three behaviours picked by a type byte. Types 0 and 1 handle submitted text.
 * Type 0 launches a NavigationJob in the scope and passes the raw text to the handler. Type 1
 * normalizes the text first, and only for a non-null result launches a HomeworkHandOutJob and
 * passes the normalized text on. Type 2, set by the first constructor, fills a lazy list with a
 * header, the store's comment threads filtered by the toggle, and a placeholder when no thread
 * remains.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

public final class MultiStepAction implements Function {
   public final byte type;
   /**
    * handler, target, extraState and extraAction are typed Object because their types depend on
    * type. The second constructor stores a Function, an AppNav and two MutableStates. The first
    * stores a BoardCommentStore, a WhiteboardState, a WindowHolder and a Task2.
    */
   public final Object handler;
   public final Object target;
   public final CoroutineScope scope;
   public final MutableState state;
   public final MutableState toggleState;
   public final Object extraState;
   public final Object extraAction;

   /**
    * This constructor always produces type 2, the comment-list builder.
    */
   public MultiStepAction(BoardCommentStore store, WhiteboardState board, CoroutineScope scope, MutableState state, MutableState toggleState, WindowHolder registry, Task2 task) {
      this.type = (byte)2;
      this.handler = store;
      this.target = board;
      this.scope = scope;
      this.state = state;
      this.toggleState = toggleState;
      this.extraState = registry;
      this.extraAction = task;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.type) {
         case 0: {
            Function handler = (Function)this.handler;
            AppNav nav = (AppNav)this.target;
            MutableState extraState = (MutableState)this.extraState;
            MutableState extraAction = (MutableState)this.extraAction;
            String input = (String)value;
            input.getClass();
            // The navigation job is scheduled before handler.apply is called with the input.
            Launcher.launch(this.scope, null, new NavigationJob(nav, this.state, this.toggleState, extraState, extraAction, null, (byte)1), 3);
            handler.apply(input);
            return Unit.INSTANCE;
         }
         case 1: {
            Function handler = (Function)this.handler;
            AppNav nav = (AppNav)this.target;
            MutableState extraState = (MutableState)this.extraState;
            MutableState extraAction = (MutableState)this.extraAction;
            String input = (String)value;
            input.getClass();
            OkHttpClient config = ApiClient.clientConfig;
            String normalized = ComposeUtilsKt.normalizeInput(input);
            // A null from normalizeInput drops the input with no job and no handler call.
            if (normalized != null) {
               Launcher.launch(this.scope, null, new HomeworkHandOutJob(nav, normalized, this.state, this.toggleState, extraState, extraAction, null, (byte)0), 3);
               handler.apply(normalized);
            }

            return Unit.INSTANCE;
         }
         default: {
            BoardCommentStore store = (BoardCommentStore)this.handler;
            WhiteboardState board = (WhiteboardState)this.target;
            WindowHolder registry = (WindowHolder)this.extraState;
            Task2 task = (Task2)this.extraAction;
            LazyListScope listScope = (LazyListScope)value;
            listScope.getClass();
            CoroutineScope scope = this.scope;
            HeaderContent header = new HeaderContent(board, store, scope, this.state, (byte)3);
            // The header is always the first list item, even when there are no threads.
            LazyListScope.item(listScope, new ComposableLambda(776390979, true, header));
            Iterable threads = store.getThreads();
            ArrayList list = new ArrayList<>();

            for (Object thread : threads) {
               // Each thread is a Pair whose first element is the Comment checked for hidden.
               Pair pair = (Pair)thread;
               // hidden comments are listed only while the toggle is on
               if (!(Boolean)this.toggleState.getValue() && ((Comment)pair.getFirst()).resolved) {
                  continue;
               }

               list.add(thread);
            }

            // The placeholder is added alongside the items call, which then receives a size of
            // zero.
            if (list.isEmpty()) {
               LazyListScope.item(listScope, HomeworkUiKt.emptyContent);
            }

            KeySelector keySelector = new KeySelector((byte)10);
            int size = list.size();
            // Keys, content types and row content all read the same filtered list, so each row
            // index matches a list position.
            ListKeyLambda key = new ListKeyLambda(keySelector, list, (byte)7);
            ListContentTypeLambda contentType = new ListContentTypeLambda(list, (byte)3);
            CommentItemContent content = new CommentItemContent(list, board, store, registry, scope, task);
            listScope.items(size, key, contentType, new ComposableLambda(802480018, true, content));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * This constructor is used for types 0 and 1. Any other byte selects the comment-list branch,
    * whose casts expect the types stored by the first constructor.
    */
   public MultiStepAction(CoroutineScope scope, Function handler, AppNav nav, MutableState state, MutableState toggleState, MutableState extraState, MutableState extraAction, byte type) {
      this.type = type;
      this.scope = scope;
      this.handler = handler;
      this.target = nav;
      this.state = state;
      this.toggleState = toggleState;
      this.extraState = extraState;
      this.extraAction = extraAction;
   }
}
